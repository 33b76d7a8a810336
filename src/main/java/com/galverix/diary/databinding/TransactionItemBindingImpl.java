/*
 * Copies the note from a TransactionModel into txtnote when the model is set or the binding is
 * invalidated. The other nine views are only looked up and handed to the superclass. setModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits under the instance lock and writes the note when either was set.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

/**
 * One-way only: the note is copied from the model. The adapter sets the other texts.
 */
public class TransactionItemBindingImpl extends TransactionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views are found by id, in slots 2 to 10. Slot 0 is the root and slot 1 is txtnote,
        // which is placed from its own tag and has that tag cleared later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.txtdate, 4);
        sViewsWithIds.put(R.id.txttime, 5);
        sViewsWithIds.put(R.id.txtpaymenttype, 6);
        sViewsWithIds.put(R.id.attechLayOut, 7);
        sViewsWithIds.put(R.id.txtAttachment, 8);
        sViewsWithIds.put(R.id.payment, 9);
        sViewsWithIds.put(R.id.llEditDelete, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, txtnote and the nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order. For example, slot 7
        // (attechLayOut) comes first and slot 1 (txtnote) comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root is a RelativeLayout here, unlike the LinearLayout roots of the other rows.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only txtnote is placed by tag, so it is the only child whose tag is cleared.
        this.txtnote.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first rebind writes the note even with no model, passing
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 matches the id that setModel reports to notifyPropertyChanged. Other ids return
        // false, and a value that is not a TransactionModel fails the cast.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.TransactionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.TransactionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set without comparing against the old model, so the same model or null still
            // rewrites the note.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn that property 3 changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a setModel during the rest of
            // the pass re-marks the binding for another.
            mDirtyFlags = 0;
        }
        com.galverix.diary.model.TransactionModel model = mModel;
        java.lang.String modelNote = null;

        // The mask 0x3 is the model bit 0x1 plus the invalidate bit 0x2. A new binding given a
        // model holds 0x3, and one pass reads the note once and leaves 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model skips getNote and leaves modelNote null.
                if (model != null) {
                    modelNote = model.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the read above, so the note text changes only on a pass where
            // the model or full state was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtnote, modelNote);
        }
    }
    /**
     * This initializer runs after the superclass constructor and before the constructor body, so
     * invalidateAll there overwrites all ones with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
