/*
 * Shows a list of task entries, one row per TaskModel, inflating item_task and filling it through
 * data binding plus a few direct view settings. Each row reports taps to the
 * OnProjectItemEditDeleteClick callback with the row position and a type. The edit/delete area
 * sends Constant.TYPE_EDIT and the rest of the row sends Constant.TYPE_VIEW. setList swaps in a
 * new list and redraws every row.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.databinding.ItemTaskBinding;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;

import java.util.List;

public class TaskAdapter  extends RecyclerView.Adapter<TaskAdapter.ViewHolder>  {
     Context context;
     /**
      * Read by position in onBindViewHolder and getItemCount, and replaced as a whole by setList.
      */
     List<TaskModel> taskModels;
     OnProjectItemEditDeleteClick onClick;

    public TaskAdapter(Context context, List<TaskModel> taskModels, OnProjectItemEditDeleteClick onClick ) {
        this.context = context;
        this.taskModels = taskModels;
        this.onClick=onClick;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskModel model=taskModels.get(position);
        holder.binding.txtCloud.setText(model.cloudiness);
        // The date shown is the createdon value passed through AppConstant.getDateFormate with the
        // adapter's context.
        holder.binding.txtDate.setText(AppConstant.getDateFormate(context,(model.getCreatedon())));

        // An empty cloudiness or note hides its view with GONE, so the row takes no space for it.
        // The VISIBLE branches are needed because a recycled row may still carry GONE from an
        // earlier item.
        if(TextUtils.isEmpty(model.getCloudiness())){
            holder.binding.txtCloud.setVisibility(View.GONE);
        }
        else {
            holder.binding.txtCloud.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(model.getNote())){
            holder.binding.txtNote.setVisibility(View.GONE);
        }
        else {
            holder.binding.txtNote.setVisibility(View.VISIBLE);
        }
        holder.binding.setModel(model);
        // Applies the bound model now rather than on the next frame, so the row is complete when
        // RecyclerView measures it.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return taskModels.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTaskBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            binding.llEditDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is
                    // pending, and the callback receives that value as it is.
                    onClick.OnItemClick(getAdapterPosition(),v, Constant.TYPE_EDIT);

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClick.OnItemClick(getAdapterPosition(),v, Constant.TYPE_VIEW);

                }
            });

        }
    }
    public void setList(List<TaskModel> taskList) {
        // Keeps the caller's list itself, not a copy, and notifyDataSetChanged redraws every row
        // with no per-item diff.
        this.taskModels = taskList;
        notifyDataSetChanged();
    }
}
