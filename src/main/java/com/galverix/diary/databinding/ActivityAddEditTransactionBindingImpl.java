/*
 * Connects a TransactionModel to two editable fields in both directions. The model's amount and
 * note are written into the amount and note EditTexts, and text the user types is written back
 * into the same model. setModel and invalidateAll only record work as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the instance lock, pushes
 * the model values into the views and, on a full pass, attaches text watchers that call the two
 * InverseBindingListener fields. Those listeners read mModel at each edit, so after setModel
 * replaces the model, edits go to the new one.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class ActivityAddEditTransactionBindingImpl extends ActivityAddEditTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only this layout's own views.
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings. Slots 0 to 2 (root,
        // amount, note) are not listed because they are found through their binding tags, which
        // gives 18 slots, numbered 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.rvTransaction, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.cash, 14);
        sViewsWithIds.put(R.id.bankTransfer, 15);
        sViewsWithIds.put(R.id.cheque, 16);
        sViewsWithIds.put(R.id.saveTransaction, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: bit 0 = model, bit 1 = text watchers
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddEditTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads indexes up to 17 (saveTransaction), so the array must hold
        // 18 entries. Adding a slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked. Each cast index must
        // agree with sViewsWithIds or with the tag number in the layout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // mapBindings located these three views by their tags, and clearing them leaves the tags
        // empty for other use.
        this.amount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) can return it.
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any value, including the initial all-ones, with bit 1 alone.
                // executeBindings still rewrites the text because its 0x3 test covers both bits,
                // and bit 1 also triggers the watcher setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setModel, until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this binding has no such variable. A non-null value that is
        // not a TransactionModel makes the cast throw ClassCastException.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.TransactionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galverix.diary.model.TransactionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Adds bit 0 only, so a model change rewrites the text on the next pass but does not
            // attach the watchers again.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property callbacks that the model changed. requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: with a local field count of 0, no observed field exists
        // whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the same lock that setModel uses. A setModel call
            // made during this pass therefore sets a fresh bit and gets its own later pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelAmount = 0.0;
        java.lang.String modelNote = null;
        java.lang.String modelAmountJavaLangObjectNull = null;
        com.galverix.diary.model.TransactionModel model = mModel;

        // Runs on a model change (bit 0) or a full pass (bit 1). The amount becomes text through
        // string concatenation, which means Double.toString: 100 becomes "100.0", 12.5 becomes
        // "12.5", and a null model leaves the default, giving "0.0".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelNote stays null and the note field is set from null.
                if (model != null) {
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.note
                    modelNote = model.getNote();
                }


                // read (model.amount)
                modelAmountJavaLangObjectNull = ("" + modelAmount);
        }
        // Repeats the 0x3 test so the views are written only in passes where the values above were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelAmountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, modelNote);
        }
        // Watchers are attached only when bit 1 is set, which is the invalidateAll from the
        // constructor or a later invalidateAll call. On the first pass this happens after the text
        // is set, so the initial fill does not run the inverse listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change listener is supplied, so nothing runs before or during an
            // edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteandroidTextAttrChanged);
        }
    }

    // inverse binding implementations
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each change to the amount field once its watcher is attached. The text is
        // read first, then the model is fetched once for the whole update.
        @Override
        public void onChange() {
            // Inverse of model.amount: the text is parsed back into a double
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // model
            com.galverix.diary.model.TransactionModel model = mModel;
            // model.amount
            double modelAmount = 0.0;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // parsed amount: an empty field is 0, other text that doesn't parse keeps model.amount
            double modelSetAmountCallbackArg_0 = 0.0;


            modelJavaLangObjectNull = (model) != (null);
            // With no model, the typed text is dropped; nothing is stored until setModel supplies
            // one.
            if (modelJavaLangObjectNull) {




                modelAmount = model.getAmount();


                // The second argument is a fallback: 0.0 when the field is empty, otherwise the
                // model's current amount. With the amount at 100, a cleared field passes 0.0 and
                // the text "12x" passes 100.
                modelSetAmountCallbackArg_0 = com.galverix.diary.databinding.ActivityAddEditTransactionBindingImpl.parse(callbackArg_0, callbackArg_0.isEmpty() ? 0.0 : modelAmount);

                // Writes into the same object the views were filled from, not into a separate
                // copy.
                model.setAmount(modelSetAmountCallbackArg_0);
            }
        }
    };
    /**
     * Follows the same pattern as the amount listener but with no conversion. The field text is
     * stored as the note as it is, so an emptied field gives an empty string.
     */
    private androidx.databinding.InverseBindingListener noteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.note
            //         is model.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galverix.diary.model.TransactionModel model = mModel;



            // A null model drops the edit.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
