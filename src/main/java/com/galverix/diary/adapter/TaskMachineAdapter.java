/*
 * Lists machines with a checkbox each, filled from MachineModel through data binding. A tap
 * anywhere on a row reports its position to the OnProjectItemClick callback. setList swaps the
 * list and redraws all rows.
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
import com.galverix.diary.databinding.TaskMachineItemBinding;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.utils.OnProjectItemClick;

import java.util.List;

public class TaskMachineAdapter  extends RecyclerView.Adapter<TaskMachineAdapter.ViewHolder>  {
     Context context;
    List<MachineModel> machine;
     OnProjectItemClick oncLick;

    public TaskMachineAdapter(Context context, List<MachineModel> machine, OnProjectItemClick oncLick) {
        this.context = context;
        this.machine = machine;
        this.oncLick = oncLick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.task_machine_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MachineModel model =machine.get(position);
        // The checked state is set from isChecked on every bind, so a recycled row never keeps the
        // tick of the item it showed before.
        holder.binding.checkbox.setChecked(machine.get(position).isChecked());
        holder.binding.setModel(model);
        // Applies the bound model now so the row is complete when measured.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return machine.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TaskMachineItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
             itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                     // The position can be NO_POSITION (-1) while an adapter update is pending.
                     oncLick.OnItemClick(getAdapterPosition());

                }
            });

        }
    }
    public void setList(List<MachineModel> taskMachineList) {
        // Stores the caller's list itself rather than a copy, so later changes to it show after
        // the next notify. This call redraws every row.
        this.machine = taskMachineList;
        notifyDataSetChanged();
    }
}
