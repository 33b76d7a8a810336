/*
 * Shows a grid or list of color swatches, each painted from its model's dark color, with a lock
 * icon on premium entries and a tick on the selected one. When the app is ad-free, binding clears
 * each item's premium flag in the shared list, so locks never show. A tap reports the row's
 * position to the callback, stores it in mCheckedPostion and redraws. The tap does not move the
 * tick. Only setPosition changes which model is flagged as selected, so the caller decides whether
 * a tapped color becomes the chosen one.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.databinding.ItemColorBinding;
import com.galverix.diary.model.TempColorSelectionModel;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.OnProjectItemClick;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.DataHolder> {
    /**
     * -1 means no position is recorded, and setPosition then leaves every selection flag as it is.
     */
    public int mCheckedPostion = -1;
    List<TempColorSelectionModel> colorList;
    Context context;
    OnProjectItemClick onItemClick;

    public ColorAdapter(Context context, List<TempColorSelectionModel> colorList, OnProjectItemClick onProjectItemClick) {
        this.context = context;
        this.colorList = colorList;
        this.onItemClick = onProjectItemClick;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        TempColorSelectionModel colorSelectionModel = colorList.get(position);

        // This writes to the model in the caller's list, so the cleared premium flag stays after
        // the row scrolls away.
        if (AppPref.getIsAdfree(context)) {
            colorList.get(position).setPremium(false);
        }

        if (colorSelectionModel.isPremium()) {
            holder.binding.lock.setVisibility(View.VISIBLE);
        } else {
            holder.binding.lock.setVisibility(View.GONE);

        }

        // The dark color must be a string Color.parseColor accepts, such as "#RRGGBB"; any other
        // value throws IllegalArgumentException while binding.
        holder.binding.cardColor.setCardBackgroundColor(Color.parseColor(colorSelectionModel.getDarkColor()));
        holder.binding.imgSelect.setVisibility(colorSelectionModel.isIsselected() ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getItemCount() {
        return colorList.size();
    }

    /**
     * @param Postion Set the position in list
     */
    public void setPosition(int Postion) {
        // Any value other than -1 must be a valid index. For example, setPosition(2) on five
        // colors clears items 0, 1, 3 and 4, flags item 2, then redraws every row.
        mCheckedPostion = Postion;
        if (mCheckedPostion != -1) {
            for (int i = 0; i < colorList.size(); i++) {
                if (i != mCheckedPostion) {
                    colorList.get(i).setIsselected(false);
                }
            }
            colorList.get(mCheckedPostion).setIsselected(true);
            notifyDataSetChanged();
        }
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemColorBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback sees the position before mCheckedPostion is updated;
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is
                    // mid-removal.
                    onItemClick.OnItemClick(getAdapterPosition());
                    mCheckedPostion = getAdapterPosition();
                    notifyDataSetChanged();

                }
            });
        }
    }
}
