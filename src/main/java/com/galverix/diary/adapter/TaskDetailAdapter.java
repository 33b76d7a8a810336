/*
 * Lists task detail entries, each row showing a TaskDetailModel plus a horizontal strip of
 * attached images. The images are stored on the model as one JSON array string; each bind splits
 * it with splitImageList and hands the names to a TaskDetailAttechAdapter. Tapping an image opens
 * ViewImageActivity through activityLauncher with the full list and the tapped index. Names it
 * returns are taken out of the list and their files deleted through AppConstant.deleteImage. The
 * re-serialized JSON is then written to the model and the database before the whole list redraws.
 * Edit and delete come from a popup menu and go to two separate position callbacks.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.galverix.diary.databinding.ItemTaskDetailBinding;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.OnProjectItemClick;
import com.galverix.diary.view.ViewImageActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskDetailAdapter extends RecyclerView.Adapter<TaskDetailAdapter.ViewHolder> {
     Context context;
    /**
     * When true, each row's edit/delete control is hidden so the list is read-only.
     */
    boolean isForView;
     List<TaskDetailModel> taskModels;
    /**
     * Reassigned on each bind with the names for the row being bound. Each attachment adapter
     * keeps the list it was given at that bind.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * Filled by Gson from the tapped row's JSON when an image is opened, then trimmed by the names
     * returned in the result.
     */
    ArrayList<String> gsonList = new ArrayList<>();

    OnProjectItemClick delete;
    OnProjectItemClick edit;
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher;
    AppDatabase appDatabase;
    public TaskDetailAdapter(Context context,boolean isForView, List<TaskDetailModel> taskModels, OnProjectItemClick delete, OnProjectItemClick edit ) {
        this.context = context;
        this.isForView=isForView;
        this.taskModels=taskModels;
        this.delete = delete;
        this.edit = edit;
        // The cast requires the context to implement ActivityResultCaller; any other Context
        // throws ClassCastException here.
        this.activityLauncher = BetterActivityResult.registerActivityForResult((ActivityResultCaller) context);
        this.appDatabase = AppDatabase.getInstance(context);

    }


    /**
     * Despite its name, this replaces the backing list and redraws every row.
     */
    public void getList(List<TaskDetailModel> taskDetailModelList) {
        this.taskModels = taskDetailModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_detail, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskDetailModel model =taskModels.get(position);

        holder.binding.setModel(model);

        if(isForView){
            holder.binding.llEditDelete.setVisibility(View.GONE);
        }
        else {
            holder.binding.llEditDelete.setVisibility(View.VISIBLE);

        }
        holder.binding.executePendingBindings();
        // The last row hides its divider: with 3 items, position 2 gives 3 - 1 == 2, so line is
        // GONE. Every other row sets it VISIBLE again to undo what a recycled view carried.
        if (taskModels.size() - 1 == position) {
            holder.binding.line.setVisibility(View.GONE);
        } else {
            holder.binding.line.setVisibility(View.VISIBLE);
        }

        // A null image string clears the strip's adapter, so a recycled row does not show another
        // row's images. An empty string or "[]" yields an empty list and so an empty strip.
        if(model.getImageList()!=null) {
            imageList = splitImageList(model.getImageList());
            holder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.binding.recyclerview.setHasFixedSize(true);
            TaskDetailAttechAdapter attechAdapter = new TaskDetailAttechAdapter(context, imageList, new OnProjectItemClick() {
                @Override
                public void OnItemClick(int pos) {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    gsonList = gson.fromJson(taskModels.get(position).getImageList(), listType);
                    // ViewImageActivity gets the names under "transactionAttechModels" and the
                    // tapped index under "position". Its result uses the same key for the names to
                    // remove.
                    activityLauncher.launch(new Intent(context, ViewImageActivity.class).putStringArrayListExtra("transactionAttechModels", gsonList).putExtra("position", pos), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            List<String> transactionAttechModels = (List<String>) data.getSerializableExtra("transactionAttechModels");
                            // Each returned name is removed by value from gsonList (first
                            // occurrence only) and its file is deleted. The database update and
                            // redraw happen only when at least one name came back.
                            if (transactionAttechModels.size() > 0) {
                                for (int i = 0; i < transactionAttechModels.size(); i++) {
                                    gsonList.remove(transactionAttechModels.get(i));
                                    AppConstant.deleteImage(context,transactionAttechModels.get(i));
                                }
                                Gson gsone = new Gson();
                                String listString = gsone.toJson(gsonList);
                               taskModels.get(position).setImageList(listString);
                                // Persists the new JSON through taskDetailDao so the removal is
                                // stored, not just shown.
                                appDatabase.taskDetailDao().UpdateTaskDetailField(taskModels.get(position));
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
     * Returns the text inside each pair of double quotes, in order, using a lazy match. For
     * example, ["a.jpg","b.jpg"] gives a.jpg and b.jpg, and text with no quotes gives an empty
     * list.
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
        return taskModels.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTaskDetailBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            binding.llEditDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(context,v);
                    popupMenu.getMenuInflater().inflate(R.menu.title_popup_menu, popupMenu.getMenu());
                    MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.menu_delete);
                    MenuItem onGoingItem = popupMenu.getMenu().findItem(R.id.on_going);
                    // Colors the whole Delete title red with a span from 0 to its length.
                    SpannableString spannableString = new SpannableString(deleteItem.getTitle().toString());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                    spannableString.setSpan(colorSpan, 0, spannableString.length(), 0);
                    deleteItem.setTitle(spannableString);
                    // The on_going entry of the shared title_popup_menu is hidden for these rows.
                    onGoingItem.setVisible(false);
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.menu_delete:
                                    // Both callbacks receive getAdapterPosition, which is -1
                                    // (NO_POSITION) if the row is in a pending remove or move.
                                    delete.OnItemClick(getAdapterPosition());
                                    return true;
                                case R.id.menu_edit:
                                    edit.OnItemClick(getAdapterPosition());

                                    return true;
                            }
                            // Any other menu item is reported as not handled.
                            return false;
                        }
                    });

                }
            });

        }
    }
}
