/*
 * Keeps one worker row in step with a CombineTaskWorkerModel by showing the worker's name, the
 * hours as text ending in " h", and a checkbox ticked when the worker is included. The constructor
 * finds the views once through mapBindings. After that, updates come through setModel or
 * setVariable, which set a bit in mDirtyFlags and ask for a rebind. executeBindings copies and
 * clears those bits under the object lock, and writes the three views only when the model bit or
 * the full-refresh bit is set. A null model, or a model with no task worker, gives a null name, an
 * unticked box and "0.0 h".
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

public class ItemTaskWorkerBindingImpl extends ItemTaskWorkerBinding  {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views found only by id sit at the slots given here. Slots 0 to 3 hold the root and
        // the three views the bindings write; mapBindings finds those through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.end, 6);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, cover the root, the three written views and the three id-only
        // views, and the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched. Each cast must match
        // the view type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used. Then setRootTag attaches this binding to root,
        // and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.workerHours.setTag(null);
        this.workerName.setTag(null);
        this.workerSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value. Flag 0x2 alone
                // still passes the 0x3 test in executeBindings, so every view is written even
                // before any model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable. Any other id returns false so the caller knows the value was
        // not taken, and a non-null value of another type fails the cast.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.CombineTaskWorkerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.CombineTaskWorkerModel Model) {
        // The field is written before the flag, so the rebind that the flag leads to sees the new
        // model. notifyPropertyChanged(3) informs registered listeners, and requestRebind
        // schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no field change can trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModel call arriving during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWorkerName = null;
        boolean modelTaskWorkerModelInclude = false;
        // Reading the model once into a local keeps this pass on one model even if setModel runs
        // meanwhile.
        com.galverix.diary.model.CombineTaskWorkerModel model = mModel;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxModelTaskWorkerModelHoursHToString = null;
        double modelTaskWorkerModelHours = 0.0;
        com.galverix.diary.model.TaskWorkerModel modelTaskWorkerModel = null;

        // 0x3 is the model bit or the invalidateAll bit; with neither set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.workerName
                    modelWorkerName = model.getWorkerName();
                    // read model.taskWorkerModel
                    modelTaskWorkerModel = model.getTaskWorkerModel();
                }


                // Checked separately because a non-null model can still return a null task worker,
                // which leaves include false and hours 0.0.
                if (modelTaskWorkerModel != null) {
                    // read model.taskWorkerModel.include
                    modelTaskWorkerModelInclude = modelTaskWorkerModel.isInclude();
                    // read model.taskWorkerModel.hours
                    modelTaskWorkerModelHours = modelTaskWorkerModel.getHours();
                }


                // hours rounded to one decimal, followed by " h"
                androidXDatabindingViewDataBindingSafeUnboxModelTaskWorkerModelHoursHToString = java.lang.String.format(java.util.Locale.US, "%.1f",modelTaskWorkerModelHours);
                // Locale.US keeps '.' as the decimal separator, so Double.parseDouble can read the
                // formatted text back. For example, 7.25 becomes "7.3" and then "7.3 h", and 8
                // gives "8.0 h". Double.toString uses exponent form from ten million upward, so
                // 12345678 gives "1.2345678E7 h".
                androidXDatabindingViewDataBindingSafeUnboxModelTaskWorkerModelHoursHToString = ""+Double.parseDouble(androidXDatabindingViewDataBindingSafeUnboxModelTaskWorkerModelHoursHToString) + " h";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the read block, so views are written only in a pass where the
            // model or full-refresh bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerHours, androidXDatabindingViewDataBindingSafeUnboxModelTaskWorkerModelHoursHToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerName, modelWorkerName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.workerSelect, modelTaskWorkerModelInclude);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
