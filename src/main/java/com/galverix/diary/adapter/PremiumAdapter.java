/*
 * Shows purchase plans, each bound to its PremiumModel, and sends taps on a plan card to the
 * onIclickpostion listener. A card is tappable only when its plan is enabled and not yet
 * purchased. Purchased plans show the subscription badge and tick. Other plans show their
 * description with the badge and tick hidden, and INVISIBLE still reserves their layout space. The
 * plan type string selects the discount display. "Standard" hides the discount card, while "Best
 * Value" and "Popular" show a "Save N%" label only for a positive discount. setIclickpostion must
 * be called before any card is tapped.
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
import com.galverix.diary.databinding.LayoutAdapterProBinding;
import com.galverix.diary.model.PremiumModel;
import com.galverix.diary.utils.onIclickpostion;
import com.galverix.diary.utils.onPopupClick;

import java.util.List;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {
    public int mCheckedPostion = -1;
    private final List<PremiumModel> premiumModelList;
    private final Context context;
    private onPopupClick click;
    /**
     * Receives the adapter position of a tapped card; a null listener would throw on the first
     * tap.
     */
    private onIclickpostion iclickpostion;

    public PremiumAdapter(Context context, List<PremiumModel> premiumModelList) {
        this.context = context;

        this.premiumModelList = premiumModelList;

    }

    public void setClick(onPopupClick click) {

        this.click = click;

    }

    public void setIclickpostion(onIclickpostion iclickpostion) {

        this.iclickpostion = iclickpostion;

    }

    /**
     * Returns the caller's list object, so edits through it change what the next rebind shows.
     */
    public List<PremiumModel> getItemList() {

        return premiumModelList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        PremiumModel model = premiumModelList.get(position);
        holder.binding.setData(model);
        // Both conditions are needed, so a purchased plan stays untappable even if it is marked
        // enabled.
        holder.binding.cardView.setEnabled(premiumModelList.get(position).isEnable() && !premiumModelList.get(position).isPurchase());
        if (premiumModelList.get(position).isPurchase()) {
            holder.binding.cardSubscription.setVisibility(View.VISIBLE);
            holder.binding.ivtickYes.setVisibility(View.VISIBLE);
        } else {
            holder.binding.planDesc.setText(premiumModelList.get(position).getPlaneDesc());
            holder.binding.cardSubscription.setVisibility(View.INVISIBLE);
            holder.binding.ivtickYes.setVisibility(View.INVISIBLE);
        }

        // A switch on a null String throws NullPointerException, so every plan needs a non-null
        // type; types other than the three listed leave discount views untouched.
        switch (model.getPlaneType()) {
            case "Standard":
                holder.binding.cardDiscount.setVisibility(View.INVISIBLE);
                break;
            case "Best Value":
            case "Popular":
                // For example, a discount of 20 shows "Save 20%"; a discount of 0 or less removes
                // the label with GONE, freeing its space.
                if (premiumModelList.get(position).getDiscount() > 0) {
                    holder.binding.txtDiscount.setVisibility(View.VISIBLE);
                    holder.binding.txtDiscount.setText("Save " + premiumModelList.get(position).getDiscount() + "%");
                } else {
                    holder.binding.txtDiscount.setVisibility(View.GONE);
                }
                break;
        }

        holder.binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        public LayoutAdapterProBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            binding = DataBindingUtil.bind(view);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap reports getAdapterPosition, which is RecyclerView.NO_POSITION (-1)
                    // if the row is being removed.
                    iclickpostion.onIclickLisner(getAdapterPosition());
                }
            });
        }
    }
}
