/*
 * Lists materials used on a task. Each row shows a TaskMaterialModel with a formatted price, the
 * quantity with its unit, an optional edit/delete menu and a horizontal strip of attached images.
 * The images live on the model as one JSON array string; each bind splits it with splitImageList
 * and gives the names to a TaskDetailAttechAdapter. Tapping an image opens ViewImageActivity via
 * activityLauncher. Names it returns are removed from the list, their files deleted with
 * AppConstant.deleteImage, and the new JSON saved to the model and through taskMaterialDao before
 * all rows redraw. Edit and delete go to two separate position callbacks.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ItemTaskMaterialBinding;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;
import com.galverix.diary.view.ViewImageActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskMaterialAdapter extends RecyclerView.Adapter<TaskMaterialAdapter.ViewHolder> {
    Context context;
    /**
     * Set in the constructor; true hides edit/delete and moves the price to the end.
     */
    boolean isForView=false;
    List<TaskMaterialModel> taskMaterialModels;
    /**
     * Holds whichever row was bound last and is overwritten on every bind. For that reason the
     * image click, which runs later, reads taskMaterialModels by position instead.
     */
    TaskMaterialModel taskMaterialModel;
    List<String> imageList= new ArrayList<>();

    /**
     * Parsed from the tapped row's JSON when an image is opened, then trimmed by the names
     * returned from ViewImageActivity.
     */
    ArrayList<String> gsonList=new ArrayList<>();
    OnProjectItemClick delete;
    OnProjectItemClick edit;
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher;
    AppDatabase appDatabase;

    public TaskMaterialAdapter(Context context,boolean isForView ,List<TaskMaterialModel> taskMaterialModels, OnProjectItemClick delete, OnProjectItemClick edit) {
        this.context = context;
        this.isForView=isForView;
        this.taskMaterialModels = taskMaterialModels;
        this.delete = delete;
        this.edit = edit;
        // The context must implement ActivityResultCaller or this cast throws ClassCastException.
        this.activityLauncher = BetterActivityResult.registerActivityForResult((ActivityResultCaller) context);
        this.appDatabase = AppDatabase.getInstance(context);


    }

    /**
     * Despite its name, this sets the backing list and redraws all rows.
     */
    public void getList(List<TaskMaterialModel> taskMaterialModelList) {
        this.taskMaterialModels = taskMaterialModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_material, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         taskMaterialModel = taskMaterialModels.get(position);

        holder.binding.setModel(taskMaterialModel);

        // The price is passed through Constant.getFormattedValue with the context rather than
        // shown raw.
        holder.binding.price.setText(Constant.getFormattedValue(context,taskMaterialModel.price));
        String unitOfMeasurement = taskMaterialModel.getUnitOfMeasurement();
        // A null or empty unit becomes "". So qty 5 with unit "kg" shows "5 kg", and with no unit
        // it shows "5 " rather than "5 null".
        if (TextUtils.isEmpty(unitOfMeasurement)) {
            unitOfMeasurement = "";
        }
        holder.binding.qty.setText(taskMaterialModel.qty + " " + unitOfMeasurement);
        // Only the last row hides its divider: with 4 items, position 3 matches 4 - 1. Every other
        // row resets the divider to VISIBLE for recycled views.
        if (taskMaterialModels.size() - 1 == position) {
            holder.binding.line.setVisibility(View.GONE);
        }else
            {
            holder.binding.line.setVisibility(View.VISIBLE);
        }
        // Read-only mode hides the edit/delete control and puts the price at the end; edit mode
        // centers it.
        if(isForView){
            holder.binding.llEditDelete.setVisibility(View.GONE);
            holder.binding.price.setGravity(Gravity.END);
        }
        else {
            holder.binding.llEditDelete.setVisibility(View.VISIBLE);
            holder.binding.price.setGravity(Gravity.CENTER);

        }
        // Flushes pending bindings now so the row's bound views are current in this frame.
        holder.binding.executePendingBindings();


        // A null image string clears the strip's adapter so a recycled row drops old thumbnails.
        // An empty string still builds an empty strip.
        if(taskMaterialModel.getImageList()  != null) {
            imageList = splitImageList(taskMaterialModel.getImageList());
            holder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.binding.recyclerview.setHasFixedSize(true);
            TaskDetailAttechAdapter attechAdapter = new TaskDetailAttechAdapter(context, imageList, new OnProjectItemClick() {
                @Override
                public void OnItemClick(int pos) {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    // Uses the bind-time position to fetch this row's JSON, not imageList, which
                    // later binds replace.
                    gsonList = gson.fromJson(taskMaterialModels.get(position).getImageList(), listType);

                    // The extras are the full name list under "transactionAttechModels" and the
                    // tapped index under "position". The result carries the names to remove under
                    // the same key.
                    activityLauncher.launch(new Intent(context, ViewImageActivity.class).putStringArrayListExtra("transactionAttechModels", gsonList).putExtra("position", pos), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            List<String> transactionAttechModels = (List<String>) data.getSerializableExtra("transactionAttechModels");
                            // Nothing is written unless at least one name comes back. Each
                            // returned name is removed by value (first occurrence only) and its
                            // file is deleted.
                            if (transactionAttechModels.size() > 0) {
                                for (int i = 0; i < transactionAttechModels.size(); i++) {
                                    gsonList.remove(transactionAttechModels.get(i));
                                    AppConstant.deleteImage(context, transactionAttechModels.get(i));

                                }
                                Gson gsone = new Gson();
                                String listString = gsone.toJson(gsonList);
                                // Re-serializes the trimmed list and stores it on the model and in
                                // the database. For example, ["a.jpg","b.jpg"] minus b.jpg becomes
                                // ["a.jpg"].
                                taskMaterialModels.get(position).setImageList(listString);

                                appDatabase.taskMaterialDao().UpdateTaskMaterialField(taskMaterialModels.get(position));
                                // Redraws every row so each strip is rebuilt from the saved JSON.
                                notifyDataSetChanged();

                            }

                        }
                    });
                }
            });

            holder.binding.recyclerview.setAdapter(attechAdapter);

        } else {
            holder.binding.recyclerview.setAdapter(null);
        }
    }

    /**
     * Extracts each double-quoted substring in order with a lazy match, which pulls the names out
     * of a JSON string array without a parser. ["x.png"] yields x.png, and input with no quotes
     * yields an empty list.
     */
    public List<String> splitImageList(String selectedImage) {
        String patternString = "\"(.*?)\"";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(selectedImage);
        List<String> result = new ArrayList<>();
        while (matcher.find()) {
            result.add(matcher.group(1));
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return taskMaterialModels.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTaskMaterialBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.llEditDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PopupMenu popupMenu = new PopupMenu(context,v);
                    popupMenu.getMenuInflater().inflate(R.menu.title_popup_menu, popupMenu.getMenu());
                    MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.menu_delete);
                    MenuItem onGoingItem = popupMenu.getMenu().findItem(R.id.on_going);
                    // Recolors the Delete title red across its full length.
                    SpannableString spannableString = new SpannableString(deleteItem.getTitle().toString());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                    spannableString.setSpan(colorSpan, 0, spannableString.length(), 0);
                    deleteItem.setTitle(spannableString);
                    // The shared menu's on_going item does not apply here and is hidden.
                    onGoingItem.setVisible(false);
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.menu_delete:
                                    // The callbacks get getAdapterPosition, which is -1
                                    // (NO_POSITION) during a pending update.
                                    delete.OnItemClick(getAdapterPosition());
                                    return true;
                                case R.id.menu_edit:
                                    edit.OnItemClick(getAdapterPosition());

                                    return true;
                            }
                            // Other menu items are reported as not handled.
                            return false;
                        }
                    });
                }
            });

        }
    }
}
