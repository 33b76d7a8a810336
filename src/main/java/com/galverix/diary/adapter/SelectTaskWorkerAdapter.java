/*
 * Lists task workers, read-only or editable depending on isForView, like the machine list but
 * without counts or a unit. In edit mode a worker marked included shows its hours. Tapping that
 * worker's row opens a dialog whose saved number goes straight to taskWorkerDao as the worker's
 * work value, and then the row is redrawn. Toggle taps go to clicks for included workers and to
 * click for the rest, and getList swaps in a new list.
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
import com.galverix.diary.databinding.DialogTaskworkerWorkBinding;
import com.galverix.diary.databinding.ItemTaskWorkerBinding;
import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.utils.OnProjectItemClick;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectTaskWorkerAdapter extends RecyclerView.Adapter<SelectTaskWorkerAdapter.ViewHolder> {

    Context context;
    boolean isForView;
    List<CombineTaskWorkerModel> taskWorkerModels;
    /**
     * click handles a toggle tap on a worker not yet included; clicks handles one on a worker
     * already included.
     */
    OnProjectItemClick click, clicks;
    AppDatabase appDatabase;
    public SelectTaskWorkerAdapter(Context context,boolean isForView,List<CombineTaskWorkerModel> taskWorkerModels, OnProjectItemClick click,OnProjectItemClick clicks){
        this.context = context;
        this.isForView = isForView;
        this.taskWorkerModels = taskWorkerModels;
        this.click = click;
        this.clicks = clicks;
        // Kept for the work dialog's save button, which writes the entered value directly.
        appDatabase = AppDatabase.getInstance(context);
    }

    /**
     * Sets the list reference and redraws every row.
     */
    public void getList(List<CombineTaskWorkerModel> combineTaskWorkerModelList){
        this.taskWorkerModels = combineTaskWorkerModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_worker,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectTaskWorkerAdapter.ViewHolder holder, int position) {
        // Holds the worker row for this position; the row click, the dialog and the toggle all
        // capture it.
        final CombineTaskWorkerModel combineTaskMachineModel = taskWorkerModels.get(position);
        holder.binding.setModel(combineTaskMachineModel);

        // Read-only mode hides the trailing controls and divider and aligns the text to the end;
        // edit mode shows the end controls and centres the text.
        if (isForView){
            holder.binding.end.setVisibility(View.GONE);
            holder.binding.layout.setGravity(Gravity.END);
            holder.binding.line.setVisibility(View.GONE);
        }else {
            holder.binding.end.setVisibility(View.VISIBLE);
            holder.binding.layout.setGravity(Gravity.CENTER);
            // Both branches set the hours visibility, the tint and the row listener, so a recycled
            // holder does not keep the previous worker's state.
            if (taskWorkerModels.get(position).getTaskWorkerModel().isInclude()) {
                holder.binding.workerHours.setVisibility(View.VISIBLE);
                holder.binding.line.setVisibility(View.VISIBLE);
                holder.binding.workerSelect.setButtonTintList(context.getColorStateList(R.color.background_color));
                holder.binding.layout.setOnClickListener(view -> {

                    // A new dialog is built on each tap, full width on a transparent background
                    // and bound to this worker's model.
                    final DialogTaskworkerWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_taskworker_work, null, false);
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
                            // Empty or non-numeric input is rejected with an error; a number is saved.
                            if (!s.isEmpty()) {
                                // "7.5" parses to 7.5, but "7,5" or "abc" keep the dialog open with an error.
                                double x;
                                try {
                                    x = Double.parseDouble(s);
                                } catch (NumberFormatException e) {
                                    // unparsable input is not stored
                                    binding.work.setError("Enter your work");
                                    return;
                                }
                                // The row is updated on screen at once, and notifyItemChanged then
                                // rebinds it from the model.
                                holder.binding.workerHours.setVisibility(View.VISIBLE);
                                holder.binding.line.setVisibility(View.VISIBLE);
                                holder.binding.workerSelect.setChecked(true);

                                // Stores the parsed hours, for example "7.5" as 7.5, and marks the
                                // worker included by its id.
                                appDatabase.taskWorkerDao().updateIsActive(combineTaskMachineModel.getTaskWorkerModel().getTaskWorkerId(), true, x);
                                notifyItemChanged(position);
                                dialog.dismiss();
                            } else {
                                binding.work.setError("Enter your work");
                            }
                        }
                    });
                });
            }else {
                // INVISIBLE keeps the layout width; removing the listener stops a recycled row
                // from opening the dialog.
                holder.binding.workerHours.setVisibility(View.INVISIBLE);
                holder.binding.line.setVisibility(View.INVISIBLE);
                holder.binding.layout.setOnClickListener(null);
                holder.binding.workerSelect.setButtonTintList(context.getColorStateList(R.color.sub_text_color));
            }
        }

        // Chooses the callback at tap time from the include flag, so it always follows the model's
        // current state.
        holder.binding.workerSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (combineTaskMachineModel.getTaskWorkerModel().isInclude()){
                    clicks.OnItemClick(position);
                }else {
                    click.OnItemClick(position);
                }
            }
        });
        // Flushes the bindings at once, so the row is correct before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return taskWorkerModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemTaskWorkerBinding binding;
        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
