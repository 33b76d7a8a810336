/*
 * Locates the views of the transaction image layout and passes them to
 * ItemTransactionImageBinding; nothing is bound from data. The constructor maps the view tree,
 * clears the root's tag, links the root to this binding and forces a first pass. That pass, like
 * every later one, only resets the dirty flag. hasPendingBindings is therefore true only until the
 * first pass runs.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

/**
 * This layout has no variables; only the dirty flag is tracked.
 */
public class ItemTransactionImageBindingImpl extends ItemTransactionImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the four views with ids; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.profileLayout, 1);
        sViewsWithIds.put(R.id.imagepicker, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.removeProfile, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTransactionImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransactionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass constructor's parameter order, not the slot order: 3, 2,
        // 1, 4. Reordering them either fails a cast or fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag after mapping. setRootTag then ties the root to this
        // binding for later bind(view) lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this layout has no bound values.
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
        boolean variableSet = true;
            return variableSet;
    }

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
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
