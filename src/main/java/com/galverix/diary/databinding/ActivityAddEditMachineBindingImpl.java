/*
 * Binds a MachineModel to the screen's two text fields in both directions. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. A later executeBindings then copies
 * the model's name and unit into the EditTexts and, on a full rebind, attaches text watchers whose
 * listeners write user edits back into whichever model is current. mDirtyFlags is the shared state
 * and is always read or changed under the object's lock.
 */
package com.galverix.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class ActivityAddEditMachineBindingImpl extends ActivityAddEditMachineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The two EditTexts are not listed because
        // the constructor reads them from slots 1 and 2, and the root takes slot 0, which is why
        // mapBindings asks for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.saveMachine, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener machineNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the user edits the name field. The text is written into the model only if
        // a model is set, so edits made while the model is null are kept nowhere.
        @Override
        public void onChange() {
            // Inverse of model.getMachineName()
            //         is model.setMachineName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(machineName);
            boolean model_javaLangObjectNull;
            // model
            com.galverix.diary.model.MachineModel model = mModel;
            // model != null
            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {
                model.setMachineName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener unitandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the name listener, but it reads the unit field and writes through
        // setUnitOfMeasurement.
        @Override
        public void onChange() {
            // Inverse of model.getUnitOfMeasurement()
            //         is model.setUnitOfMeasurement((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unit);
            boolean model_javaLangObjectNull;
            // model
            com.galverix.diary.model.MachineModel model = mModel;
            // model != null
            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {
                model.setUnitOfMeasurement(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // standard methods
    public ActivityAddEditMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. For example, slot 5 becomes
        // the back arrow and slot 10 the save card, matching the ids registered above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.machineName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them. The text is
                // still refreshed because executeBindings tests the 0x3 mask.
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
        // Only variable id 3 is accepted, and its value must be a MachineModel or the cast throws.
        // Any other id returns false so that the caller knows the variable was not handled.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.MachineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.MachineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // If setModel runs before the first pass, the flags become 0x2 | 0x1 = 0x3, so that
            // pass sets both texts and attaches the watchers. A later call on its own gives 0x1,
            // which only refreshes the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change made inside the model after binding does
        // not reach the views until setModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setModel that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUnitOfMeasurement = null;
        java.lang.String modelMachineName = null;
        com.galverix.diary.model.MachineModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null, and the two fields are cleared.
            if (model != null) {
                // read model.getUnitOfMeasurement()
                modelUnitOfMeasurement = model.getUnitOfMeasurement();
                // read model.getMachineName()
                modelMachineName = model.getMachineName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineName, modelMachineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, modelUnitOfMeasurement);
        }
        // Watchers are attached only when the full-rebind bit is set, so a model change alone does
        // not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.machineName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, machineNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitandroidTextAttrChanged);
        }
    }
    // dirty flags: 0x1L model changed, 0x2L full rebind (text watchers)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
