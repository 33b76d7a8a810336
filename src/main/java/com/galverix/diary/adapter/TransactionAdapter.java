/*
 * Shows a list of transactions in a RecyclerView and narrows it by a text search over their notes.
 * The constructor stores one list both as the full search source and as the displayed list.
 * onBindViewHolder, getItemCount and getFilterTransaction all read the displayed list, while the
 * filter searches the source and swaps the displayed list in publishResults. setList replaces only
 * the displayed list, so a later search still runs against the list given to the constructor.
 * Tapping a row's edit area reports the row position to the OnProjectItemEditDeleteClick callback
 * with Constant.TYPE_EDIT.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.databinding.TransactionItemBinding;
import com.galverix.diary.model.TransactionModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> implements Filterable {
    Context context;
    /**
     * transactionModel is the source the filter searches, and filterTransaction is what rows are
     * drawn from. Both start as the same list object, so until a filter or setList runs, a change
     * made through one is seen through the other.
     */
    List<TransactionModel> transactionModel, filterTransaction;
    OnProjectItemEditDeleteClick onClick;

    public TransactionAdapter(Context context, List<TransactionModel> transactionModel, OnProjectItemEditDeleteClick onClick) {
        this.context = context;
        this.transactionModel = transactionModel;
        filterTransaction = transactionModel;
        this.onClick = onClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TransactionItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The edit listener is attached once per holder and reads the position at click time,
            // so it stays right when the holder is reused for another row.
            binding.llEditDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick.OnItemClick(getAdapterPosition(), view, Constant.TYPE_EDIT);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.transaction_item, parent, false));
    }

    /**
     * Replaces the displayed rows and redraws all of them. The filter source is left unchanged, so
     * clearing the search query afterwards shows the constructor's list again, not this one.
     */
    public void setList(List<TransactionModel> transactionModelList) {
        filterTransaction = transactionModelList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TransactionModel transactionModel = filterTransaction.get(position);
        holder.binding.setModel(transactionModel);
        // Visibility is set in both branches because holders are recycled: a row hidden for an
        // empty note must be shown again when the holder is bound to a transaction that has a
        // note.
        if (TextUtils.isEmpty(transactionModel.getNote())){
            holder.binding.txtnote.setVisibility(View.GONE);
        }else {
            holder.binding.txtnote.setVisibility(View.VISIBLE);
        }
        if (transactionModel.isAttachmentExist()){
            holder.binding.attechLayOut.setVisibility(View.VISIBLE);
            // The count and the label are joined with no space, so three images give the text
            // 3Attachment.
            holder.binding.txtAttachment.setText(String.valueOf(transactionModel.jsonImageList.size())+"Attachment");
        }else {
            holder.binding.attechLayOut.setVisibility(View.GONE);
        }
        // Only types 1 and 2 set the card background, the arrow drawable and its tint. Each type
        // pairs its background color with a matching tint.
        if (transactionModel.getTransactionType() == 1){
            holder.binding.card.setCardBackgroundColor(context.getColor(R.color.bg_paymentIn));
            holder.binding.image.setImageResource(R.drawable.payment_in);
            holder.binding.image.setColorFilter(ContextCompat.getColor(context,R.color.arrow_paymentIn));
        }else if (transactionModel.getTransactionType() == 2){
            holder.binding.card.setCardBackgroundColor(context.getColor(R.color.bg_paymentOut));
            holder.binding.image.setImageResource(R.drawable.payment_out);
            holder.binding.image.setColorFilter(ContextCompat.getColor(context,R.color.arrow_paymentOut));
        }
        // Payment types 1 to 3 map to fixed labels. Any other value clears the label and hides it.
        if (transactionModel.getPaymentType() == 1){
            holder.binding.txtpaymenttype.setText("Cash");
            holder.binding.txtpaymenttype.setVisibility(View.VISIBLE);
        }else if (transactionModel.getPaymentType() == 2){
            holder.binding.txtpaymenttype.setText("Bank Transfer");
            holder.binding.txtpaymenttype.setVisibility(View.VISIBLE);
        }else if (transactionModel.getPaymentType() == 3){
            holder.binding.txtpaymenttype.setText("Cheque");
            holder.binding.txtpaymenttype.setVisibility(View.VISIBLE);
        }else {
            holder.binding.txtpaymenttype.setText("");
            holder.binding.txtpaymenttype.setVisibility(View.GONE);
        }
        holder.binding.txtdate.setText(AppConstant.getDateFormate(context, transactionModel.date));
        holder.binding.txttime.setText(Constant.getFormattedDate(transactionModel.time, Constant.TIME));
        holder.binding.payment.setText(Constant.getFormattedValue(context, transactionModel.amount));
        // Applies the model binding now rather than on the next frame, so the row has its final
        // content before it is measured.
        holder.binding.executePendingBindings();
    }

    public List<TransactionModel> getFilterTransaction(){
        return filterTransaction;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is trimmed, so one made only of spaces counts as empty and restores
                // the full source list.
                String number = charSequence.toString().trim();
                List<TransactionModel> result;
                if (TextUtils.isEmpty(number)) {
                    result = transactionModel;
                } else {
                    ArrayList<TransactionModel> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test on the note. Null entries and
                    // entries with a null note never match. For example, the query " Cem " is
                    // trimmed to Cem and keeps a note reading Cement order.
                    for (TransactionModel song : transactionModel) {
                        if (song != null && !TextUtils.isEmpty(number)) {
                            if (song.getNote() != null && song.getNote().toLowerCase().contains(number.toLowerCase())) {
                                filteredList.add(song);
                                Log.d("File name", song.getNote());
                            }
                        }
                    }
                    // The displayed list is swapped in publishResults, on the main thread.
                    result = filteredList;
                }

                final FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after filtering, swaps the displayed list and rebinds every row.
                filterTransaction = (List<TransactionModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filterTransaction.size();
    }
}
