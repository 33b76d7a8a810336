/*
 * Keeps the work EditText and the hours of a CombineTaskWorkerModel's worker model in sync both
 * ways: hours are shown as text, and typed text is parsed back into hours. mDirtyFlags records
 * pending work: bit 0x1 for a new model and 0x2 for a full invalidation. setModel and
 * invalidateAll set these bits and request a rebind. executeBindings consumes the bits, refreshes
 * the text and, when 0x2 was set, attaches the text-change listener. Because the constructor ends
 * with invalidateAll, the first pass hooks up that listener.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class DialogTaskworkerWorkBindingImpl extends DialogTaskworkerWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 of the bindings array receive title, cardCancel and save; slot 0 (the root
        // CardView) and slot 1 (work) are located through binding tags.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cardCancel, 3);
        sViewsWithIds.put(R.id.save, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogTaskworkerWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTaskworkerWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts select slots by index and must follow the parent constructor's order: cancel
        // card, save card, title, work. Passing 0 local fields means no observable object is
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.work.setTag(null);
        // Attaches this binding to root, so a later bind on that view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1, which is harmless because 0x2 by itself
                // drives both the text branch and the listener branch.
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
        // Id 3 matches the one setModel notifies; other ids return false without effect, and a
        // value of the wrong type throws ClassCastException.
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
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1, so an outstanding 0x2 is kept and the listener is still attached.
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
        // Snapshotting and clearing the flags under the lock means a setModel that arrives
        // mid-pass sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galverix.diary.model.TaskWorkerModel modelTaskWorkerModel = null;
        com.galverix.diary.model.CombineTaskWorkerModel model = mModel;
        double modelTaskWorkerModelHours = 0.0;
        java.lang.String modelTaskWorkerModelHoursJavaLangString = null;

        // Mask 0x3 covers either a new model or a full invalidation. Hours of 7.5 become "7.5"; if
        // the model or its worker model is null, hours stay 0.0 and the text is "0.0".
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.taskWorkerModel
                    modelTaskWorkerModel = model.getTaskWorkerModel();
                }


                if (modelTaskWorkerModel != null) {
                    // read model.taskWorkerModel.hours
                    modelTaskWorkerModelHours = modelTaskWorkerModel.getHours();
                }


                // read (model.taskWorkerModel.hours) + ("")
                modelTaskWorkerModelHoursJavaLangString = (modelTaskWorkerModelHours) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.work, modelTaskWorkerModelHoursJavaLangString);
        }
        // The listener is attached only on a full invalidation, so a later setModel refreshes the
        // text without adding it again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.work, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;


    @Nullable
    private InverseBindingListener workandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.taskWorkerModel.hours
                //         is model.taskWorkerModel.hours = parse(getTextString(work)), keeping the old value if unparsable
                java.lang.String workText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(work);
                // is model.taskWorkerModel
                com.galverix.diary.model.TaskWorkerModel modelTaskWorkerModel = null;
                // model
                com.galverix.diary.model.CombineTaskWorkerModel model = mModel;
                // model.taskWorkerModel != null
                boolean modelTaskWorkerModelJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelTaskWorkerModel = model.getTaskWorkerModel();

                    modelTaskWorkerModelJavaLangObjectNull = (modelTaskWorkerModel) != (null);
                    if (modelTaskWorkerModelJavaLangObjectNull) {




                        modelTaskWorkerModel.setHours(DialogTaskworkerWorkBindingImpl.parse(workText, modelTaskWorkerModel.getHours()));
                    }
                }
            }
        };
}
