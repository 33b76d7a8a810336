/*
 * Lists projects for selection, binding each row to its ProjectModel with a checkbox that mirrors
 * the model's check flag. Tapping a row sends its position, the row view and TYPE_VIEW to the
 * edit/delete callback, and the caller swaps in a new list with setList.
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
import com.galverix.diary.databinding.SelectProjectItemBinding;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectProjectAdapter extends RecyclerView.Adapter<SelectProjectAdapter.ViewHolder> {

    Context context;
    List<ProjectModel> projectModelList;
    OnProjectItemEditDeleteClick click;
    OnProjectItemClick oncLick;

    /**
     * This constructor leaves oncLick null; only click is used for row taps.
     */
    public SelectProjectAdapter(Context context, List<ProjectModel> projectModelList, OnProjectItemEditDeleteClick click) {
        this.context = context;
        this.projectModelList = projectModelList;
        this.click = click;
    }

    public SelectProjectAdapter(Context context, List<ProjectModel> projectModelList, OnProjectItemEditDeleteClick click, OnProjectItemClick oncLick) {
        this.context = context;
        this.projectModelList = projectModelList;
        this.click = click;
        this.oncLick = oncLick;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_project_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectProjectAdapter.ViewHolder holder, int position) {
        ProjectModel projectModel = projectModelList.get(position);
        holder.binding.setModel(projectModel);

        // Set explicitly on every bind so a recycled row never shows the previous item's checked
        // state.
        holder.binding.checkbox.setChecked(projectModelList.get(position).isCheck());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return projectModelList.size();
    }

    /**
     * Replaces the list reference and redraws every row; the list is not copied, so later changes
     * the caller makes to it appear on the next bind.
     */
    public void setList(List<ProjectModel> projectList) {
        this.projectModelList = projectList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SelectProjectItemBinding binding;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition gives the row's position at tap time, not the one it had
                    // when it was bound.
                    click.OnItemClick(getAdapterPosition(), itemView, Constant.TYPE_VIEW);
                }
            });
        }
    }
}
