/*
 * Shows image file names as thumbnails in a horizontal list, loading each with Glide from the
 * app's database directory. Taps are reported by position to an OnProjectItemClick.
 * TaskDetailAdapter and TaskMaterialAdapter create one of these for each row that has images.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galverix.diary.R;
import com.galverix.diary.databinding.ItemTaskDetailImageBinding;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.OnProjectItemClick;

import java.util.List;

public class TaskDetailAttechAdapter  extends RecyclerView.Adapter<TaskDetailAttechAdapter.ViewHolder>  {
     Context context;
     List<String> transactionAttechModels;
    OnProjectItemClick onProjectItemClick;

    /**
     * Leaves context, list and listener null; rows can be shown only when the three-argument
     * constructor supplies them.
     */
    public TaskDetailAttechAdapter() {
    }

    public TaskDetailAttechAdapter( Context context, List<String> resource,OnProjectItemClick onProjectItemClick) {

        this.context = context;
        this.transactionAttechModels=resource;
        this.onProjectItemClick=onProjectItemClick;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_detail_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The path is AppConstant.getDatabaseDir(context) + "/" + name, so list entries are bare
        // file names relative to that directory.
        Glide.with(context)
                .load(AppConstant.getDatabaseDir(context)+"/" + transactionAttechModels.get(position))
                 .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return transactionAttechModels.size();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTaskDetailImageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports getLayoutPosition, the position as currently laid out. The row
                    // adapters pass it on as the start index for ViewImageActivity.
                    onProjectItemClick.OnItemClick(getLayoutPosition());

                }
            });
        }
    }
}
