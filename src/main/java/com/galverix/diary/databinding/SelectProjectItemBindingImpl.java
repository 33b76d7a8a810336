/*
 * Copies the project name from a ProjectModel into txtProjectName whenever the model changes or
 * the whole binding is invalidated. setModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock, and
 * it writes the text if either bit was set. The checkbox is only looked up and is never written
 * here.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

/**
 * One-way only: the project name is copied from the model. The checkbox is set by the adapter.
 */
public class SelectProjectItemBindingImpl extends SelectProjectItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the checkbox is listed by id. mapBindings places txtProjectName in slot 1 from the
        // view's own tag, which is why that tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root in 0, the name in 1 and the checkbox in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that placed this view now that the reference is held.
        this.txtProjectName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first rebind writes the name even if setModel is never
        // called. In that case null is passed to the text view.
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
        // Id 3 is the same id that setModel reports through notifyPropertyChanged. Any other id
        // returns false and leaves the model untouched. A value that is not a ProjectModel makes
        // the cast throw.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.ProjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.ProjectModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set even when the same model or null is passed, so the text is rewritten
            // on every call.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 3 changed before the rebind is scheduled.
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
            // Flags are taken and cleared in one locked step. A setModel that arrives while the
            // rest of this method runs sets its bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        com.galverix.diary.model.ProjectModel model = mModel;
        java.lang.String modelProjectName = null;

        // The mask 0x3 covers the model bit (0x1) and the full-invalidate bit (0x2). After
        // construction plus one setModel the flags are 0x2 | 0x1 = 0x3, so the name is read once
        // and written once.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves modelProjectName null instead of throwing.
                if (model != null) {
                    modelProjectName = model.getProjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, modelProjectName);
        }
    }
    /**
     * This initializer runs after the superclass constructor and before the constructor body, so
     * the invalidateAll call there replaces the all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
