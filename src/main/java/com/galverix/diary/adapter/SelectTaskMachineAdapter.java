/*
 * Lists task machines for a task, either read-only or editable depending on isForView. In edit
 * mode each row shows a selection toggle and a count with add and remove buttons, plus the
 * recorded work and unit for included machines. Tapping an included row opens a dialog that writes
 * the entered work straight to the database through taskMachineDao and then redraws that row.
 * Selection, add and remove are reported to four position callbacks supplied by the caller, which
 * decide how the list changes, and the caller hands over a new list with getList.
 */
package com.galverix.diary.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.DialogTaskmachineWorkBinding;
import com.galverix.diary.databinding.ItemTaskMachineBinding;
import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.utils.OnProjectItemClick;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectTaskMachineAdapter extends RecyclerView.Adapter<SelectTaskMachineAdapter.ViewHolder> {

    Context context;
    boolean isForView;
    List<CombineTaskMachineModel> taskMachineModels;
    /**
     * click receives toggle taps on a machine not yet included and clicks receives them on one
     * already included; add and remove receive the count buttons.
     */
    OnProjectItemClick click, clicks, add, remove;
    AppDatabase appDatabase;

    public SelectTaskMachineAdapter(Context context, boolean isForView, List<CombineTaskMachineModel> taskMachineModels, OnProjectItemClick click, OnProjectItemClick clicks, OnProjectItemClick add,
                                    OnProjectItemClick remove){
        this.context = context;
        this.isForView = isForView;
        this.taskMachineModels = taskMachineModels;
        this.click = click;
        this.clicks = clicks;
        this.add = add;
        this.remove = remove;
        // The database handle is kept for the save button in the work dialog.
        appDatabase = AppDatabase.getInstance(context);
    }

    /**
     * This sets the list: it replaces the reference and redraws all rows.
     */
    public void getList(List<CombineTaskMachineModel> combineTaskMachineModelList){
        this.taskMachineModels = combineTaskMachineModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_machine,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectTaskMachineAdapter.ViewHolder holder, int position) {
        final CombineTaskMachineModel combineTaskMachineModel = taskMachineModels.get(position);
        holder.binding.setModel(combineTaskMachineModel);

        // Read-only mode hides the trailing controls, the divider and the count block, and pushes
        // the text to the end.
        if (isForView) {
            holder.binding.end.setVisibility(View.GONE);
            holder.binding.line.setVisibility(View.GONE);
            holder.binding.textGravity.setGravity(Gravity.END);
            holder.binding.countLayout.setVisibility(View.GONE);
        } else {
            holder.binding.end.setVisibility(View.VISIBLE);
            holder.binding.textGravity.setGravity(Gravity.CENTER);
            holder.binding.countLayout.setVisibility(View.VISIBLE);
            // Every branch below sets visibility, tint and the row click listener one way or the
            // other, because a recycled holder keeps whatever the previous item left on it.
            if (taskMachineModels.get(position).getTaskMachineModel().isInclude()) {
                holder.binding.workerHours.setVisibility(View.VISIBLE);
                holder.binding.workerUnitof.setVisibility(View.VISIBLE);
                holder.binding.line.setVisibility(View.VISIBLE);
                holder.binding.workerSelect.setButtonTintList(context.getColorStateList(R.color.background_color));
                holder.binding.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each tap builds a new dialog bound to this row's model, full width with
                        // a transparent window background.
                        final DialogTaskmachineWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_taskmachine_work, null, false);
                        Dialog dialog = new Dialog(context, R.style.dialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.setContentView(binding.getRoot());
                        binding.setModel(combineTaskMachineModel);
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        dialog.show();
                        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        binding.save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s = binding.work.getText().toString();
                                // Empty or unparsable input is rejected with an error on the
                                // field; any other text is saved.
                                if (!s.isEmpty()) {
                                    // Double.parseDouble accepts "2.5", " 3 " or "1e2", while a
                                    // comma decimal such as "1,5" is rejected below.
                                    double x;
                                    try {
                                        // On success the row is marked included with work value x,
                                        // so entering "8" stores 8.0 for this machine's id.
                                        x = Double.parseDouble(s);
                                    } catch (NumberFormatException e) {
                                        binding.work.setError("Enter your work");
                                        return;
                                    }
                                    // These views are shown at once, so the row looks updated
                                    // before notifyItemChanged rebinds it from the model.
                                    holder.binding.workerHours.setVisibility(View.VISIBLE);
                                    holder.binding.workerUnitof.setVisibility(View.VISIBLE);
                                    holder.binding.line.setVisibility(View.VISIBLE);
                                    holder.binding.workerSelect.setChecked(true);

                                    appDatabase.taskMachineDao().updateIsActive(combineTaskMachineModel.getTaskMachineModel().getTaskMachineId(), true, x);
                                    // The rebind uses the position captured when this row was
                                    // bound.
                                    notifyItemChanged(position);
                                    dialog.dismiss();
                                } else {
                                    binding.work.setError("Enter your work");
                                }
                            }
                        });
                    }
                });
            } else {
                // INVISIBLE keeps the space of the hours, unit and divider so that unselected rows
                // line up with selected ones; clearing the listener stops a recycled row from
                // opening the dialog.
                holder.binding.workerHours.setVisibility(View.INVISIBLE);
                holder.binding.workerUnitof.setVisibility(View.INVISIBLE);
                holder.binding.line.setVisibility(View.INVISIBLE);
                holder.binding.layout.setOnClickListener(null);
                holder.binding.workerSelect.setButtonTintList(context.getColorStateList(R.color.sub_text_color));
            }

            holder.binding.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read after the callback runs, so whatever the callback did to
                    // the model shows in the text.
                    add.OnItemClick(position);
                    holder.binding.count.setText(taskMachineModels.get(position).getTaskMachineModel().getCount() + "");
                }
            });
            holder.binding.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is decremented on the model itself before the callback runs, so 3
                    // becomes 2 and the text shows "2".
                    int count = taskMachineModels.get(position).getTaskMachineModel().getCount() - 1;
                    taskMachineModels.get(position).getTaskMachineModel().setCount(count);
                    TaskMachineModel taskMachineModel = taskMachineModels.get(position).getTaskMachineModel();

                    // Finds the index of the first entry whose model equals the changed one and
                    // reads the count from there.
                    int pos = -1;
                    for (int i = 0; i < taskMachineModels.size(); i++) {
                        if (taskMachineModels.get(i).getTaskMachineModel().equals(taskMachineModel)) {
                            pos = i;
                            break;
                        }
                    }
                    // At zero or below the text is left unchanged, so when a count of 1 becomes 0
                    // the view still shows 1 and the remove callback handles that case.
                    if (taskMachineModels.get(pos).getTaskMachineModel().getCount() > 0) {
                        holder.binding.count.setText(taskMachineModels.get(pos).getTaskMachineModel().getCount() + "");
                    }

                    remove.OnItemClick(position);
                }
            });
        }

        // The toggle is wired in both modes and chooses its callback from the model's include flag
        // at tap time.
        holder.binding.workerSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (combineTaskMachineModel.getTaskMachineModel().isInclude()) {
                    clicks.OnItemClick(position);
                } else {
                    click.OnItemClick(position);
                }
            }
        });
        // Applies the bindings now, so the row shows its data in this frame instead of after a
        // deferred pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return taskMachineModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemTaskMachineBinding binding;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
