/*
 * Lists days with a checkbox each and reports a tap on a row's signature area to an
 * OnProjectItemClick callback, identified by adapter position.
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
import com.galverix.diary.databinding.ItemRowBinding;
import com.galverix.diary.model.WorkingDays;
import com.galverix.diary.utils.OnProjectItemClick;

import java.util.List;

public class WorkingDayAdapter extends RecyclerView.Adapter<WorkingDayAdapter.DataHolder> {
    Context context;
    List<WorkingDays> daysList;
    OnProjectItemClick onClick;

    public WorkingDayAdapter(Context context, List<WorkingDays> daysList, OnProjectItemClick onClick) {
        this.context = context;
        this.daysList = daysList;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // The checkbox is set only from the model's isChecked() here. A tap therefore changes what
        // is shown only after the callback updates the model and the row is bound again.
        holder.binding.chkSignature.setChecked(daysList.get(position).isChecked());
        holder.binding.txtDays.setText(daysList.get(position).getDay());
    }

    @Override
    public int getItemCount() {
        return daysList.size();
    }
    class DataHolder extends RecyclerView.ViewHolder {
        ItemRowBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llSignature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so it matches the row even after
                    // the holder has been reused.
                    onClick.OnItemClick(getAdapterPosition());
                }
            });
        }
    }
}
