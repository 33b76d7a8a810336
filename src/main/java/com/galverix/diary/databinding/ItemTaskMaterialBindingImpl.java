/*
 * Binds a TaskMaterialModel to its row by writing the material name into materialName. setModel
 * records the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, when either is set, reads the name
 * and writes it. The price, quantity, edit-delete icon, list and divider views are only located,
 * never written.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

/**
 * Shows the TaskMaterialModel name. Price, quantity and the image strip are set by the adapter.
 */
public class ItemTaskMaterialBindingImpl extends ItemTaskMaterialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qty, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.llEditDelete, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        // Id-only views fill slots 2 to 6. Slot 1 is materialName, which carries an expression.
        sViewsWithIds.put(R.id.line, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, materialName and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass parameter order (line, llEditDelete, materialName, price,
        // qty, recyclerview), not the slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only materialName gets its tag cleared, because it is the only bound child.
        this.materialName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which copies the current model's name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops bit 0x1, but both bits lead to the same update.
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
        // Id 3 matches the id setModel reports. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.TaskMaterialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.TaskMaterialModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2; a setModel before the first pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets property listeners on this binding see that the model changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed. A name changed inside the model shows only
        // after another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a setModel during the pass schedule a new
            // pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galverix.diary.model.TaskMaterialModel model = mModel;
        java.lang.String modelMaterialName = null;

        // The flags start as all ones, so this test also passes for a pass before invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null, which clears the text.
                if (model != null) {
                    // read model.materialName
                    modelMaterialName = model.getMaterialName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the write when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialName, modelMaterialName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
