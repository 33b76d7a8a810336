/*
 * Binds a WorkerModel's name, phone and email in both directions to three EditTexts. Model values
 * are written into the fields, and each edit is written back through a setter on the same model.
 * setModel and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock, writes the three texts and, on a full
 * pass, attaches one text watcher per field that calls the matching InverseBindingListener. Each
 * listener reads mModel at the moment of the edit, so edits follow the model set last and are
 * dropped while it is null.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class ActivityAddEditWorkerBindingImpl extends ActivityAddEditWorkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only this layout's own views are mapped.
        sIncludes = null;
        // Lists only the eight views without bindings, at slots 4 to 11. Slot 0 (root) and slots 1
        // to 3 (name, email, phone) are found through their binding tags, which gives 12 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.frmMainBannerView, 8);
        sViewsWithIds.put(R.id.frmShimmer, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
        sViewsWithIds.put(R.id.saveWorker, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: bit 0 = model, bit 1 = text watchers
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddEditWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11 read by the private constructor and must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the slots: name is 1, email is 2 and phone is 3, while the superclass
        // takes them in email, name, phone order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Slot 0 is the root. Its tag and the three EditTexts' tags held the markers that
        // mapBindings used and are cleared afterwards.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workerEmail.setTag(null);
        this.workerName.setTag(null);
        this.workerPhone.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can find it, then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone, which both rewrites the texts through the
                // 0x3 test and attaches the watchers through the 0x2 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass, and again after each setModel, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognised, the same id that setModel reports. A non-WorkerModel value
        // makes the cast throw, while null passes through and clears the model.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.WorkerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galverix.diary.model.WorkerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Adds bit 0 only: the texts are rewritten on the next pass and the watchers are left
            // in place.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks of the change. requestRebind defers executeBindings instead
        // of running it immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: the local field count is 0, so no observed field exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setModel during this
            // pass sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWorkerName = null;
        java.lang.String modelWorkerPhone = null;
        java.lang.String modelWorkerEmail = null;
        com.galverix.diary.model.WorkerModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null and the three fields are set from
                // null.
                if (model != null) {
                    // read model.workerName
                    modelWorkerName = model.getWorkerName();
                    // read model.workerPhone
                    modelWorkerPhone = model.getWorkerPhone();
                    // read model.workerEmail
                    modelWorkerEmail = model.getWorkerEmail();
                }
        }
        // Same 0x3 test as above, so the views are written only when the strings were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerEmail, modelWorkerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerName, modelWorkerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerPhone, modelWorkerPhone);
        }
        // Runs only on a full pass. On the first pass, the texts above are set before the watchers
        // exist, so filling the fields does not call the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workerEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workerEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workerPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workerPhoneandroidTextAttrChanged);
        }
    }

    // inverse binding implementations
    private androidx.databinding.InverseBindingListener workerEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after each change to the email field. It stores the field's full current text, so
        // an emptied field sets an empty string.
        @Override
        public void onChange() {
            // Inverse of model.workerEmail
            //         is model.setWorkerEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(workerEmail);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galverix.diary.model.WorkerModel model = mModel;



            // With no model, the edit is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setWorkerEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener workerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps as the email listener, for the name field. The text is stored without
        // trimming or checks.
        @Override
        public void onChange() {
            // Inverse of model.workerName
            //         is model.setWorkerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(workerName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galverix.diary.model.WorkerModel model = mModel;



            // A null model drops the edit.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setWorkerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener workerPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps for the phone field. The text goes to setWorkerPhone as a String, exactly as
        // the field holds it.
        @Override
        public void onChange() {
            // Inverse of model.workerPhone
            //         is model.setWorkerPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(workerPhone);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galverix.diary.model.WorkerModel model = mModel;



            // A null model drops the edit.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setWorkerPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
