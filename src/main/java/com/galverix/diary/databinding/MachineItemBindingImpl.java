/*
 * Keeps the two text views of a machine list item in step with a MachineModel in both directions.
 * setModel stores the model and sets a dirty bit. executeBindings then copies the machine name and
 * unit of measurement into the views, and attaches text watchers only on a pass that follows
 * invalidateAll. Those watchers fire the two InverseBindingListener fields, which write the typed
 * text back into whichever model is current at that moment. mDirtyFlags is shared between callers
 * and the binding pass and is read or written only under the object's lock.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galverix.diary.R;
import com.galverix.diary.model.MachineModel;

public class MachineItemBindingImpl extends MachineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        // Gives llMain slot 3 and llEditDelete slot 4 of the bindings array. Slot 0 is the root,
        // and slots 1 and 2 hold the two TextViews cast in the private constructor, which are not
        // listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.llEditDelete, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtMachineNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMachineName()
            //         is model.setMachineName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtMachineName);
            // Reads mModel at each text change, so once setModel swaps the model, later edits go
            // to the new one. While no model is set, the typed text is simply dropped.
            MachineModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setMachineName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener txtUnitOfMeasurementandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getUnitOfMeasurement()
            //         is model.setUnitOfMeasurement((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtUnitOfMeasurement);
            MachineModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setUnitOfMeasurement(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    public MachineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MachineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked, which is why onFieldChange has
        // nothing to do. The view arguments are positional, so they follow the parent
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.txtMachineName.setTag(null);
        this.txtUnitOfMeasurement.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first binding pass fills both texts and attaches
        // the watchers.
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
        // Variable id 3 is the model, and any other id is rejected with false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.MachineModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.MachineModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Example: a fresh binding holds 0x2, so after this it holds 0x3 and the next pass
            // sets both texts and the watchers. A later setModel leaves only 0x1, which refreshes
            // the texts without re-adding watchers.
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
            // Taking and clearing the flags in one locked step means a setModel arriving during
            // this pass sets a new bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUnitOfMeasurement = null;
        com.galverix.diary.model.MachineModel model = mModel;
        java.lang.String modelMachineName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both strings stay null, and the text views are set to null.
            if (model != null) {
                // read model.getUnitOfMeasurement()
                modelUnitOfMeasurement = model.getUnitOfMeasurement();
                // read model.getMachineName()
                modelMachineName = model.getMachineName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMachineName, modelMachineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitOfMeasurement, modelUnitOfMeasurement);
        }
        // Bit 0x2 is set only by invalidateAll, so watchers are attached on those passes and not
        // on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMachineName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, txtMachineNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUnitOfMeasurement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, txtUnitOfMeasurementandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
