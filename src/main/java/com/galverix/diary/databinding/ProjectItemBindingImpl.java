/*
 * Binds a ProjectModel's project name one way into the txtProjectName view of a project list item.
 * setModel stores the model and sets bit 0x1, and the constructor's invalidateAll sets bit 0x2.
 * executeBindings takes either bit as a reason to copy the current name into the view. The other
 * views are located and handed to the parent but receive no data here.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class ProjectItemBindingImpl extends ProjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        // Slots 2 to 8 come from ids. Slot 0 is the root and slot 1 is txtProjectName, which is
        // not listed in this table, giving 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagepicker, 2);
        sViewsWithIds.put(R.id.profileLayout, 3);
        sViewsWithIds.put(R.id.PersonProfile, 4);
        sViewsWithIds.put(R.id.txtProjectValue, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.llPrint, 7);
        sViewsWithIds.put(R.id.llEditDelete, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and txtProjectName, the two views absent from the id
        // table.
        this.txtProjectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the model. Other ids return false and leave the binding unchanged.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.ProjectModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.ProjectModel Model) {

        this.mModel = Model;
        synchronized (this) {
            // The bit is ORed in, so a pending invalidate-all bit survives. A model set right
            // after construction gives 0x3 and one set later gives 0x1; both pass the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step lets a model change that lands mid-pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.galverix.diary.model.ProjectModel model = mModel;
        java.lang.String modelProjectName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, and the view's text is set to null.
                if (model != null) {
                    // read model.getProjectName()
                    modelProjectName = model.getProjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, modelProjectName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
