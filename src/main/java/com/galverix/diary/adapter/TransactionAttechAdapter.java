/*
 * Shows a row of attachment images and reports two kinds of tap to a deleteImageListner. Glide
 * loads each image from a file name kept in the list. A tap on the whole item passes flag 1, and a
 * tap on its remove button passes flag 0. The list and listener come from the three-argument
 * constructor; the no-argument constructor leaves an empty list, so it shows no rows.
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
import com.galverix.diary.databinding.ItemTransactionImageBinding;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.deleteImageListner;

import java.util.ArrayList;

public class TransactionAttechAdapter extends RecyclerView.Adapter<TransactionAttechAdapter.ViewHolder> {
    Context context;
    ArrayList<String> transactionAttechModels = new ArrayList<>();
    deleteImageListner onProjectItemClick;

    public TransactionAttechAdapter(){

    }
    public TransactionAttechAdapter(Context context, ArrayList<String> transactionAttechModels, deleteImageListner onProjectItemClick) {
        this.context = context;
        this.transactionAttechModels = transactionAttechModels;
        this.onProjectItemClick = onProjectItemClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTransactionImageBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onProjectItemClick.onImageDelete(getAdapterPosition(), 1);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_image, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Each entry is a name relative to the app's database directory, so the loaded path is
        // that directory, a slash and the name.
        Glide.with(context).load(AppConstant.getDatabaseDir(context) + "/" + transactionAttechModels.get(position)).into(holder.binding.image);
        // This listener is set again on each bind. It reads the holder's current position when
        // tapped rather than the bound position, so it follows the row if items shift before the
        // tap.
        holder.binding.removeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProjectItemClick.onImageDelete(holder.getAdapterPosition(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return transactionAttechModels.size();
    }
}
