/*
 * Concrete binding for the transaction list layout. A static table maps view ids to slots of a
 * lookup array, mapBindings walks the inflated tree once to fill that array, and the private
 * constructor casts each slot into the parent's typed fields. No variables or expressions are
 * bound, so the rebind cycle only moves a dirty flag. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all while holding this object's monitor.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class ActivityTransactionBindingImpl extends ActivityTransactionBinding {

    /**
     * Null because no included layout needs its own binding, so mapBindings has no included
     * sections to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids run from 1 to 20, which gives the array size of
        // 21 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.filter, 7);
        sViewsWithIds.put(R.id.pdf, 8);
        sViewsWithIds.put(R.id.editsearch, 9);
        sViewsWithIds.put(R.id.frmMainBannerView, 10);
        sViewsWithIds.put(R.id.frmShimmer, 11);
        sViewsWithIds.put(R.id.bannerView, 12);
        sViewsWithIds.put(R.id.rvTransaction, 13);
        sViewsWithIds.put(R.id.nodata, 14);
        sViewsWithIds.put(R.id.llMain, 15);
        sViewsWithIds.put(R.id.paymentInLayout, 16);
        sViewsWithIds.put(R.id.paymentin, 17);
        sViewsWithIds.put(R.id.paymentOutLayout, 18);
        sViewsWithIds.put(R.id.paymentout, 19);
        // For example, add_fab maps to 20, so bindings[20] is cast to ImageView and becomes
        // addFab, the first view argument below.
        sViewsWithIds.put(R.id.add_fab, 20);
    }
    /**
     * The root RelativeLayout from slot 0, kept here because the parent class has no field for the
     * root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings visits root and its descendants once and returns 21 slots: the root plus one
     * slot per mapped id.
     */
    public ActivityTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, not the slot numbers. A
     * mismatch would put views in the wrong fields or fail a cast.
     */
    private ActivityTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.SearchView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings finds bound views by their tags, so the root's tag is cleared once it has
        // been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup on the same view finds this object
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. This runs after the
        // field initializer, so it overwrites the all-ones starting value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, bit 0, stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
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
        // Any variable id is accepted and dropped, since this class has no field to store a
        // variable in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
