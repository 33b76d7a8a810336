/*
 * Fills a worker list row from a WorkerModel: the three text views show the model's name, email
 * and phone. A bit mask in mDirtyFlags records what has changed. invalidateAll and setModel set
 * bits and ask for a rebind. executeBindings later takes the mask and clears it under the object's
 * lock, then writes the texts only when bit 0x1 or 0x2 is set. The model is read again only on a
 * rebind, so editing its fields does not update the row by itself.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

/**
 * One-way only: name, email and phone are copied from the model.
 */
public class WorkerItemBindingImpl extends WorkerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views found by id go into slots 4 and 5 of the six-slot bindings array, which
        // the private constructor casts to CardView and ImageView; slot 0 is the root and slots 1
        // to 3 are the text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.llEditDelete, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WorkerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and the text views are set back to null once the views are mapped.
        // setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.txtWorkerName.setTag(null);
        this.txtEmail.setTag(null);
        this.txtPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it, replacing the initial all-ones
                // value with 0x2. The first executeBindings then writes all three texts, which are
                // null if no model has been set yet.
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.WorkerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.WorkerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property id 3 are told of the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a bound object marks nothing dirty;
        // only setModel and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked step. A setModel call during the rest of
            // this pass therefore leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galverix.diary.model.WorkerModel model = mModel;
        java.lang.String modelWorkerName = null;
        java.lang.String modelWorkerEmail = null;
        java.lang.String modelWorkerPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    modelWorkerName = model.getWorkerName();
                    modelWorkerEmail = model.getWorkerEmail();
                    modelWorkerPhone = model.getWorkerPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWorkerName, modelWorkerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, modelWorkerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, modelWorkerPhone);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
