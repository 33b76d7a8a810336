/*
 * Lists currencies and narrows them by a search query through the Filterable contract. Two lists
 * are kept: the full list the caller passed in, and the list currently shown. Both start as the
 * same object. Binding, item count and click positions all use the shown list. The filter builds a
 * new list of matches off the UI thread, or falls back to the full list for a blank query, and
 * publishResults installs it and redraws. Click positions are therefore indexes into
 * getFilterCurrency(), not into the caller's original list.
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
import com.galverix.diary.databinding.ItemCurrencyBinding;
import com.galverix.diary.model.CurrencyModel;
import com.galverix.diary.utils.OnProjectItemClick;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * Full, unfiltered list; the filter reads it but never modifies it.
     */
    ArrayList<CurrencyModel> currencyArrayList;
    /**
     * List that is currently shown; it is replaced wholesale by each filter result.
     */
    ArrayList<CurrencyModel> filterCurrencyArrayList;
    OnProjectItemClick onClick;

    public CurrencyAdapter(Context context, ArrayList<CurrencyModel> currencyArrayList, OnProjectItemClick onClick) {
        this.context = context;
        this.currencyArrayList = currencyArrayList;
        this.filterCurrencyArrayList = currencyArrayList;
        this.onClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_currency, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CurrencyModel currencyModel = filterCurrencyArrayList.get(position);

        holder.binding.setModel(currencyModel);
        holder.binding.executePendingBindings();
    }

    /**
     * Callers should resolve clicked positions against this list, because after a search it
     * differs from the full list.
     */
    public List<CurrencyModel> getFilterCurrency() {
        return filterCurrencyArrayList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Trimming makes a whitespace-only query count as empty, so it restores the full
                // list.
                String searchText = charSequence.toString().trim();
                ArrayList<CurrencyModel> result;
                if (TextUtils.isEmpty(searchText)) {
                    // The full list itself is returned, not a copy, so the shown list and the full
                    // list become the same object again.
                    result = currencyArrayList;
                } else {
                    ArrayList<CurrencyModel> filteredList = new ArrayList<>();
                    for (CurrencyModel model : currencyArrayList) {
                        if (model == null || TextUtils.isEmpty(searchText)) {
                            continue;
                        }

                        // Case-insensitive substring match on name, getCurrency or symbol; all
                        // three getters must return non-null or toLowerCase throws. A query "us"
                        // keeps any entry where any of the three contains "us" or "US".
                        if (model.getCurrencyName().toLowerCase().contains(searchText.toLowerCase()) || model.getCurrency().toLowerCase().contains(searchText.toLowerCase()) || model.getCurrencySymbol().toLowerCase().contains(searchText.toLowerCase())) {
                            filteredList.add(model);
                            Log.d("File name", model.getCurrencyName());
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                // publishResults swaps these values into the field on the UI thread.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filterCurrencyArrayList = (ArrayList<CurrencyModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so it shrinks while a search is active.
        return filterCurrencyArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCurrencyBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is the row's index as currently laid out, which matches
                    // filterCurrencyArrayList after the last publish.
                    onClick.OnItemClick(getLayoutPosition());
                }
            });
        }
    }
}
