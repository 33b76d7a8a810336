/*
 * Shows a table of a worker's entries, one row per CombineWorkerDetail, with its date, project
 * name and hours. setList replaces the whole list and redraws all rows.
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
import com.galverix.diary.databinding.ItemWorkerDetailBinding;
import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.utils.AppConstant;

import java.util.List;

public class WorkerDetailAdapter extends RecyclerView.Adapter<WorkerDetailAdapter.ViewHolder> {
    Context context;
    List<CombineWorkerDetail> workers;

    public WorkerDetailAdapter(Context context, List<CombineWorkerDetail> workers) {
        this.context = context;
        this.workers = workers;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemWorkerDetailBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_worker_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CombineWorkerDetail model = workers.get(position);
        // Only the first row shows the column header, so the header appears once above the table.
        // It is set for every position because holders are reused.
        holder.binding.tbRowHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.binding.txtDate.setText(AppConstant.getDateFormate(context, model.getCreatedon()));
        holder.binding.txtConstruction.setText(model.getProjectName());
        // Hours are shown with one decimal place in the default locale, so 8 hours becomes 8.0 h.
        holder.binding.txtTotalWorkingHrs.setText(String.format("%.1f", model.getHours()) + " h");
    }

    @Override
    public int getItemCount() {
       return workers.size();
    }

    public void setList(List<CombineWorkerDetail> workerDetailList) {
        workers = workerDetailList;
        notifyDataSetChanged();
    }
}
