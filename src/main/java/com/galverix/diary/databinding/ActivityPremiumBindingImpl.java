/*
 * Looks up the premium screen's views once, when the binding is built, and passes them to the base
 * class; nothing is bound afterwards. mapBindings fills an array in which slot 0 is the root
 * ScrollView and the other slots follow sViewsWithIds. The private constructor casts each slot
 * into the matching base-class parameter. A single dirty flag then drives the ViewDataBinding
 * rebind cycle: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

/**
 * Finds the feature table, the plan list and the header views by id. There are no variables.
 */
public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root, so the ids take slots
        // 1 to 17, which is why 18 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lltop, 1);
        sViewsWithIds.put(R.id.cardBack, 2);
        sViewsWithIds.put(R.id.tvPremium1, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.llProItem, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.txt_create_project, 7);
        sViewsWithIds.put(R.id.free_project, 8);
        sViewsWithIds.put(R.id.txt_worker, 9);
        sViewsWithIds.put(R.id.free_worker, 10);
        sViewsWithIds.put(R.id.txt_machine, 11);
        sViewsWithIds.put(R.id.free_machine, 12);
        sViewsWithIds.put(R.id.txt_backup_restore, 13);
        sViewsWithIds.put(R.id.txt_color_lock, 14);
        sViewsWithIds.put(R.id.txt_pro_mood, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.bottom, 17);
    }
    /**
     * Kept here because the root ScrollView has no field in the base class.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable fields are tracked. The casts must match the
        // id table above: for example, slot 17 is R.id.bottom and goes to the base's first view
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag the layout gave the root for lookup, so later getTag() calls on it
        // return null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with all bits set from its initialiser, drops to 0x1 here, and
                // drops to 0 after executeBindings. So hasPendingBindings returns true, true,
                // false across those steps.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return true;
    }

    /**
     * With no observed fields, there is never a change to react to, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
