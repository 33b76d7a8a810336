/*
 * Lists workers in a RecyclerView with a search by name and forwards taps to an
 * OnProjectItemEditDeleteClick callback. The constructor stores one list both as the search source
 * and as the displayed list. The filter builds a new displayed list from the source, and
 * publishResults swaps it in and redraws. getFilterWorkers returns the displayed list, which is
 * the list that reported positions index into, so a caller can map a position back to its
 * WorkerModel.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.databinding.WorkerItemBinding;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;

import java.util.ArrayList;
import java.util.List;

public class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.ViewHolder> implements Filterable {
    Context context;
    List<WorkerModel> workers, filterWorkers;
    OnProjectItemEditDeleteClick onClick;

    public WorkerAdapter(Context context, List<WorkerModel> workers, OnProjectItemEditDeleteClick onClick) {
        this.context = context;
        this.workers = workers;
        filterWorkers = workers;
        this.onClick = onClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WorkerItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The edit area reports Constant.TYPE_EDIT and the rest of the row reports
            // Constant.TYPE_VIEW. Both pass the layout position read at click time.
            binding.llEditDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick.OnItemClick(getLayoutPosition(), view, Constant.TYPE_EDIT);
                }
            });
            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick.OnItemClick(getLayoutPosition(), view, Constant.TYPE_VIEW);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.worker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkerModel workerModel = filterWorkers.get(position);
        holder.binding.setModel(workerModel);
        // The email and phone lines are hidden when empty and shown otherwise, so a reused holder
        // never keeps the previous worker's visibility.
        if (TextUtils.isEmpty(workerModel.getWorkerEmail())){
            holder.binding.txtEmail.setVisibility(View.GONE);
        }else {
            holder.binding.txtEmail.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(workerModel.getWorkerPhone())){
            holder.binding.txtPhone.setVisibility(View.GONE);
        }else {
            holder.binding.txtPhone.setVisibility(View.VISIBLE);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return filterWorkers.size();
    }

    public List<WorkerModel> getFilterWorkers(){
        return filterWorkers;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A blank or all-space query returns the source list itself. Otherwise a fresh
                // list keeps every non-null worker whose name contains the query, ignoring case,
                // so the query ali keeps a worker named Alina.
                String number = charSequence.toString().trim();
                List<WorkerModel> result;
                if (TextUtils.isEmpty(number)) {
                    result = workers;
                } else {
                    ArrayList<WorkerModel> filteredList = new ArrayList<>();
                    for (WorkerModel song : workers) {
                        if (song != null && !TextUtils.isEmpty(number)) {
                            if (song.getWorkerName().toLowerCase().contains(number.toLowerCase())) {
                                filteredList.add(song);
                                Log.d("File name", song.getWorkerName());
                            }
                        }
                    }
                    result = filteredList;
                }

                final FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast matches the List value set in performFiltering. notifyDataSetChanged
                // redraws every row because the new list may differ anywhere.
                filterWorkers = (List<WorkerModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
