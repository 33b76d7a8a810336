/*
 * Keeps four EditTexts on the task material screen in sync with TaskMaterialModel in both
 * directions. The name and unit fields hold strings, and the amount and price fields show doubles
 * as text. setModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, pushes the model's four values into the fields and,
 * on a full rebind, attaches one watcher per field. Each watcher runs its own
 * InverseBindingListener, which writes the edited text back through the matching setter and parses
 * the numbers first. Nothing is written back while mModel is null.
 */
package com.galverix.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galverix.diary.R;

public class ActivityAddEditTaskMaterialBindingImpl extends ActivityAddEditTaskMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 5 to 14, because slot 0 is the root and slots 1 to 4 hold the four
        // tagged EditTexts. That makes 15 slots, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.frmMainBannerView, 9);
        sViewsWithIds.put(R.id.frmShimmer, 10);
        sViewsWithIds.put(R.id.bannerView, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
        sViewsWithIds.put(R.id.save, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener materialAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Turns the amount text into qty on each edit. Typing 2.5 stores 2.5, while a lone minus
        // sign fails to parse, so the previous qty is written back unchanged.
        @Override
        public void onChange() {
            // Inverse of model.qty
            //         is model.setQty((double) androidx.databinding.ViewDataBinding.parse((java.lang.String) callbackArg_0 , model.qty))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(materialAmount);
            // localize variables for thread safety
            // model
            com.galverix.diary.model.TaskMaterialModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.qty
            double modelQty = 0.0;
            // androidxDatabindingViewDataBinding.parse((java.lang.String) callbackArg_0 , model.qty)
            double androidxDatabindingViewDataBindingParseCallbackArg_0ModelQty = 0.0;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // The current qty is read only to serve as the fallback value for parse.
                modelQty = model.getQty();

                // falls back to the current value when the text is not a number
                androidxDatabindingViewDataBindingParseCallbackArg_0ModelQty = ViewDataBinding.parse(callbackArg_0, modelQty);

                model.setQty(((double) androidxDatabindingViewDataBindingParseCallbackArg_0ModelQty));
            }
        }
    };
    private InverseBindingListener materialNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the name text into the model with no parsing or trimming, so it is stored exactly
        // as typed.
        @Override
        public void onChange() {
            // Inverse of model.materialName
            //         is model.setMaterialName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(materialName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galverix.diary.model.TaskMaterialModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMaterialName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener materialPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same scheme as the amount. Text that parses replaces price, and anything
        // else writes back the current price; for example 12,5 fails to parse, so price stays as
        // it was.
        @Override
        public void onChange() {
            // Inverse of model.price
            //         is model.setPrice((double) androidx.databinding.ViewDataBinding.parse((java.lang.String) callbackArg_0 , model.price))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(materialPrice);
            // localize variables for thread safety
            // model
            com.galverix.diary.model.TaskMaterialModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.price
            double modelPrice = 0.0;
            // androidxDatabindingViewDataBinding.parse((java.lang.String) callbackArg_0 , model.price)
            double androidxDatabindingViewDataBindingParseCallbackArg_0ModelPrice = 0.0;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelPrice = model.getPrice();

                // falls back to the current value when the text is not a number
                androidxDatabindingViewDataBindingParseCallbackArg_0ModelPrice = ViewDataBinding.parse(callbackArg_0, modelPrice);

                model.setPrice(((double) androidxDatabindingViewDataBindingParseCallbackArg_0ModelPrice));
            }
        }
    };
    private InverseBindingListener materialUnitOfMeasurementandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the unit text into the model with no parsing, on every edit while a model is set.
        @Override
        public void onChange() {
            // Inverse of model.unitOfMeasurement
            //         is model.setUnitOfMeasurement((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(materialUnitOfMeasurement);
            // localize variables for thread safety
            // model
            com.galverix.diary.model.TaskMaterialModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setUnitOfMeasurement(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddEditTaskMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: the root, the four tagged fields and the ten ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditTaskMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameters. Slot 2 goes to materialAmount, 1 to
        // materialName, 4 to materialPrice and 3 to materialUnitOfMeasurement, so each tag index
        // must stay paired with its field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then marks
        // the root so the binding can be found from it.
        this.materialAmount.setTag(null);
        this.materialName.setTag(null);
        this.materialPrice.setTag(null);
        this.materialUnitOfMeasurement.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which fills all four fields and attaches their watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 test, so the texts are
                // refreshed along with the watcher setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the writers use, and reports true while any bit waits for
        // executeBindings.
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
        // Only id 3 is accepted, the same id that setModel announces; any other id returns false.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.TaskMaterialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galverix.diary.model.TaskMaterialModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the next bind rewrites the four texts without attaching
            // the watchers again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it at once, so several calls before the
        // next frame end in one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a setter called from a watcher never triggers a
        // rebind; the views change only on setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the bind
            // mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.galverix.diary.model.TaskMaterialModel Model
        com.galverix.diary.model.TaskMaterialModel model = mModel;
        // field com.galverix.diary.model.TaskMaterialModel.Qty
        double modelQty = 0.0;
        // field com.galverix.diary.model.TaskMaterialModel.MaterialName
        java.lang.String modelMaterialName = null;
        // field com.galverix.diary.model.TaskMaterialModel.Price
        double modelPrice = 0.0;
        // field com.galverix.diary.model.TaskMaterialModel.UnitOfMeasurement
        java.lang.String modelUnitOfMeasurement = null;

        // When the model is null the locals keep their defaults, so amount and price show 0.0 and
        // name and unit get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read com.galverix.diary.model.TaskMaterialModel.Qty
                    modelQty = model.getQty();
                    // read com.galverix.diary.model.TaskMaterialModel.MaterialName
                    modelMaterialName = model.getMaterialName();
                    // read com.galverix.diary.model.TaskMaterialModel.Price
                    modelPrice = model.getPrice();
                    // read com.galverix.diary.model.TaskMaterialModel.UnitOfMeasurement
                    modelUnitOfMeasurement = model.getUnitOfMeasurement();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Concatenation formats the doubles with Double.toString, so a qty of 3 shows as 3.0
            // and 1e7 shows as 1.0E7, which parse still reads back. Since the watcher writes do
            // not trigger a rebind, a typed 3 stays as 3 until the next setModel or invalidateAll
            // rewrites it as 3.0.
            TextViewBindingAdapter.setText(this.materialAmount, ("" + (modelQty)));
            TextViewBindingAdapter.setText(this.materialName, modelMaterialName);
            TextViewBindingAdapter.setText(this.materialPrice, ("" + (modelPrice)));
            TextViewBindingAdapter.setText(this.materialUnitOfMeasurement, modelUnitOfMeasurement);
        }
        // Runs only when bit 0x2 is set, after construction or invalidateAll. Each field gets only
        // an after-change listener that runs its own inverse handler.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.materialAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, materialAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.materialName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, materialNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.materialPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, materialPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.materialUnitOfMeasurement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, materialUnitOfMeasurementandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind, attaches the text watchers
    flag mapping end*/
}
