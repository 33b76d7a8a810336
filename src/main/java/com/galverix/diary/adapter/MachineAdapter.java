/*
 * Lists machines and filters them by a search query. Each row offers two tap targets, an
 * edit/delete area and the main body. The caller's list is kept as the full set, and filterMachine
 * is the list on screen. Both start as the same object, and each filter pass replaces
 * filterMachine and redraws. Binding hands the model to the row layout and hides the unit label
 * when the machine has no unit. Taps report the position in the filtered list, the tapped view and
 * an action type from Constant, so the caller must index into getFilterMachine() to find the
 * machine.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.databinding.MachineItemBinding;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;

import java.util.ArrayList;
import java.util.List;

public class MachineAdapter extends RecyclerView.Adapter<MachineAdapter.ViewHolder> implements Filterable {
    /**
     * machineModels is the full set and is never modified here; filterMachine is what getItemCount
     * and binding read.
     */
    List<MachineModel> machineModels, filterMachine;
    Context context;
    OnProjectItemEditDeleteClick onClick;

    public MachineAdapter(Context context,
                          List<MachineModel> machineModels,
                          OnProjectItemEditDeleteClick onClick) {
        this.context = context;
        this.machineModels = machineModels;
        this.filterMachine = machineModels;
        this.onClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.machine_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MachineModel machineModel = filterMachine.get(position);

        holder.binding.setModel(machineModel);
        // TextUtils.isEmpty treats null and "" alike, so the unit label is hidden in both cases
        // and shown again when a recycled row binds a machine that has a unit.
        if (TextUtils.isEmpty(machineModel.getUnitOfMeasurement())) {
            holder.binding.txtUnitOfMeasurement.setVisibility(View.GONE);
        } else {
            holder.binding.txtUnitOfMeasurement.setVisibility(View.VISIBLE);
        }
        // Applying the binding now rather than on the next frame keeps a recycled row from briefly
        // showing the previous machine's values.
        holder.binding.executePendingBindings();
    }

    /**
     * Positions passed to onClick index this list, which after a search is the filtered subset.
     */
    public List<MachineModel> getFilterMachine() {
        return filterMachine;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchText = charSequence.toString().trim();
                List<MachineModel> result;
                // A blank or whitespace-only query restores the full list object itself rather
                // than a copy.
                if (TextUtils.isEmpty(searchText)) {
                    result = machineModels;
                } else {
                    ArrayList<MachineModel> filteredList = new ArrayList<>();
                    for (MachineModel model : machineModels) {
                        if (model == null || TextUtils.isEmpty(searchText)) {
                            continue;
                        }

                        // Case-insensitive substring match on machine name or unit. Unlike
                        // binding, this needs a non-null name; a machine without a unit matches by name.
                        if (model.getMachineName().toLowerCase().contains(searchText.toLowerCase()) || (model.getUnitOfMeasurement() != null && model.getUnitOfMeasurement().toLowerCase().contains(searchText.toLowerCase()))) {
                            // Matches keep the full list's order, because the loop walks
                            // machineModels front to back.
                            filteredList.add(model);
                            Log.d("File name", model.getMachineName());

                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // publishResults applies these values to filterMachine and redraws.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering only stores a List of MachineModel in
                // values.
                filterMachine = (List<MachineModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // While a search is active, this counts only the matches.
        return filterMachine.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MachineItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llEditDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit/delete area reports Constant.TYPE_EDIT and passes the tapped view
                    // along with the position.
                    onClick.OnItemClick(getAdapterPosition(), view, Constant.TYPE_EDIT);
                }
            });

            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the row body reports Constant.TYPE_VIEW for the same position.
                    onClick.OnItemClick(getAdapterPosition(), view, Constant.TYPE_VIEW);
                }
            });
        }
    }
}
