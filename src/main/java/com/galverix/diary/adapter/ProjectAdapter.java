/*
 * Shows projects in a RecyclerView, with a name search and a bottom sheet of project details. Rows
 * are always drawn from filteList. It starts as the same list as projectModelList, and the Filter
 * replaces it with either that full list or a new list of name matches. Each row binds its
 * ProjectModel, loads the project image from the app database folder and formats the project
 * value. Row taps go to two callbacks supplied by the caller, and the print control opens the
 * detail sheet for the row's entry in filteList.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galverix.diary.R;
import com.galverix.diary.databinding.ItemProjectDetailBinding;
import com.galverix.diary.databinding.ProjectItemBinding;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * projectModelList is the full source that filtering searches; filteList is what the rows show
     * and index into, and the two are the same object until a filter result is published.
     */
    List<ProjectModel> projectModelList, filteList;
    OnProjectItemEditDeleteClick onClick;
    OnProjectItemClick onProjectItemClick;

    public ProjectAdapter(Context context, List<ProjectModel> projectModelList, OnProjectItemEditDeleteClick onClick, OnProjectItemClick onProjectItemClick) {
        this.context = context;
        this.projectModelList = projectModelList;
        // Sharing the reference makes the adapter show every project before any search runs.
        this.filteList = projectModelList;
        this.onClick = onClick;
        this.onProjectItemClick = onProjectItemClick;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ProjectAdapter.ViewHolder holder, int position) {
        // Position indexes the shown list, so while a search is active position 0 is the first
        // match, not the first project.
        ProjectModel projectModel = filteList.get(position);
        holder.binding.setModel(projectModel);

        // The image is looked up by its file name under the directory from
        // AppConstant.getDatabaseDir, joined with "/".
        Glide.with(context).load(AppConstant.getDatabaseDir(context) + "/" + projectModel.getProjectImage()).into(holder.binding.PersonProfile);
        holder.binding.txtProjectValue.setText(Constant.getFormattedValue(context, projectModel.projectValue));
        holder.binding.executePendingBindings();
    }

    /**
     * Positions passed to the click callbacks refer to this list, so while a search is active a
     * caller must look them up here rather than in its own list.
     */
    public List<ProjectModel> getFilterList() {
        return filteList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trimming means a query of only spaces counts as empty and restores the full
                // list.
                String searchKey = constraint.toString().trim();
                List<ProjectModel> result;
                if (searchKey.isEmpty()) {
                    result = projectModelList;
                } else {
                    List<ProjectModel> newList = new ArrayList<>();
                    // Matching is a case-insensitive substring test on the project name, so
                    // searching "tow" matches both "Tower B" and "Old Town"; null entries and
                    // entries without a name are never matched.
                    for (ProjectModel model : projectModelList) {
                        if (model != null && model.getProjectName() != null && searchKey != null) {
                            if (model.getProjectName().toLowerCase().contains(searchKey.toLowerCase())) {
                                newList.add(model);
                            }
                        }
                    }
                    result = newList;
                }
                // filteList is replaced in publishResults, on the same thread that draws the rows.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores a List<ProjectModel>; a
                // full refresh follows since any number of rows may have changed.
                filteList = (List<ProjectModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ProjectItemBinding binding;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The edit/delete control reports the current adapter position, the tapped view and
            // TYPE_EDIT, while a tap on the whole row reports only the position to the other
            // callback.
            binding.llEditDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.OnItemClick(getAdapterPosition(), v, Constant.TYPE_EDIT);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onProjectItemClick.OnItemClick(getAdapterPosition());
                }
            });
            binding.llPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog(getAdapterPosition());
                }
            });

        }
    }

    /**
     * Builds a full-width bottom sheet with a transparent window background for the project at
     * position in filteList. The optional rows for city, both address lines, investor, email and
     * phone are hidden with GONE when their value is null or empty. The dates are formatted with
     * AppConstant.getDateFormate and the value with Constant.getFormattedValue, as in the list.
     */
    private void bottomSheetDialog(int position) {
        ItemProjectDetailBinding detailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_project_detail, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.MyBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(detailBinding.getRoot());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();
        detailBinding.cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        detailBinding.setModel(filteList.get(position));
        Glide.with(context).load(AppConstant.getDatabaseDir(context) + "/" + filteList.get(position).getProjectImage()).into(detailBinding.PersonProfile);

        if (TextUtils.isEmpty(filteList.get(position).getCity())) {
            detailBinding.cityLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filteList.get(position).getAddress_1())) {
            detailBinding.addressLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filteList.get(position).getAddress_2())) {
            detailBinding.addressLayout2.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filteList.get(position).getInvesterName())) {
            detailBinding.investerLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filteList.get(position).getEmail())) {
            detailBinding.emailLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(filteList.get(position).getPhone())) {
            detailBinding.phoneLayout.setVisibility(View.GONE);
        }

        detailBinding.txtStartDate.setText(AppConstant.getDateFormate(context, filteList.get(position).startDate));
        detailBinding.txtEndDate.setText(AppConstant.getDateFormate(context, filteList.get(position).endDate));
        detailBinding.txtProjectValue.setText(Constant.getFormattedValue(context, filteList.get(position).projectValue));
    }
}
