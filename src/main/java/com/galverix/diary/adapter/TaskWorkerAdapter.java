/*
 * Lists workers with a checkbox each, bound from WorkerModel. Tapping a row reports its position
 * to OnProjectItemClick. setList replaces the list and redraws all rows.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.databinding.TaskWorkerItemBinding;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.OnProjectItemClick;

import java.util.List;

public class TaskWorkerAdapter  extends RecyclerView.Adapter<TaskWorkerAdapter.ViewHolder>  {
     Context context;
    List<WorkerModel> workers;
     OnProjectItemClick oncLick;

    public TaskWorkerAdapter(Context context, List<WorkerModel> workers, OnProjectItemClick oncLick ) {
        this.context = context;
        this.workers = workers;
        this.oncLick = oncLick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.task_worker_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        WorkerModel model =workers.get(position);
        // The checked state comes from isChecked on each bind, so a recycled row never shows a
        // previous item's tick.
        holder.binding.checkbox.setChecked(workers.get(position).isChecked());

        holder.binding.setModel(model);

        // Applies bindings now so the row is complete when RecyclerView measures it.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return workers.size();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TaskWorkerItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position may be NO_POSITION (-1) while an adapter update is pending.
                    oncLick.OnItemClick(getAdapterPosition());

                }
            });

        }
    }
    public void setList(List<WorkerModel> taskWorkerList) {
        // Stores the caller's list itself, not a copy, and redraws every row.
        this.workers = taskWorkerList;
        notifyDataSetChanged();
    }
}
