/*
 * Writes a PremiumModel's amount into llPrice and its plane type into txtPlaneType, and leaves the
 * other layout_adapter_pro views to callers. The constructor finds eleven view slots with
 * mapBindings, clears the tags on the root and the two written views, and schedules a first bind.
 * setData, or setVariable with id 2, stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the lock, and updates both texts when the
 * data bit or the full-refresh bit is set.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

public class LayoutAdapterProBindingImpl extends LayoutAdapterProBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views found by id fill slots 3 to 10. Slots 1 and 2 are the two TextViews the
        // bindings write, and slot 0 is the root.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.llGoPremiumBg, 4);
        sViewsWithIds.put(R.id.ivtickYes, 5);
        sViewsWithIds.put(R.id.llPlaneType, 6);
        sViewsWithIds.put(R.id.planDesc, 7);
        sViewsWithIds.put(R.id.cardSubscription, 8);
        sViewsWithIds.put(R.id.cardDiscount, 9);
        sViewsWithIds.put(R.id.txtDiscount, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAdapterProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 through 10, and the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAdapterProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used on llPrice, the root and txtPlaneType. Then setRootTag
        // attaches the binding, and invalidateAll schedules the first full bind.
        this.llPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPlaneType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value and still passes the 0x3 test,
                // so both texts are written before any data arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable; any other id returns false, and a value of another type fails
        // the cast.
        if (2 == variableId) {
            setData((com.galverix.diary.model.PremiumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galverix.diary.model.PremiumModel Data) {
        // Storing before flagging means the scheduled executeBindings reads the new data.
        // notifyPropertyChanged(2) informs listeners.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData call during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlaneType = null;
        com.galverix.diary.model.PremiumModel data = mData;
        java.lang.String dataAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both strings stay null and both text views are still given null.
                if (data != null) {
                    // read data.planeType
                    dataPlaneType = data.getPlaneType();
                    // read data.amount
                    dataAmount = data.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the reads, so a pass with neither bit set leaves the
            // texts alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llPrice, dataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlaneType, dataPlaneType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
