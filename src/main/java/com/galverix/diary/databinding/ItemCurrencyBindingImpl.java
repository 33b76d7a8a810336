/*
 * Keeps a currency row in step with a CurrencyModel. setModel stores the model and sets dirty bit
 * 0x1, and the next binding pass copies the symbol into one text view and a "currency , name"
 * string into another. A long bit set, guarded by the instance lock, is the only state the setters
 * and executeBindings share. Bit 0x2 forces a full refresh, so invalidateAll in the constructor
 * fills both views even before any model arrives.
 */
package com.galverix.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCurrencyBindingImpl extends ItemCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the bits to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so mapBindings finds all three slots from layout tags: slot
        // 0 is the root, slot 1 is the combined text view and slot 2 is the symbol view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.currencySymbol.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the id setModel reports, is accepted. Any other id returns false and leaves
        // the model untouched, and a non-CurrencyModel value under id 3 fails the cast.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.CurrencyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galverix.diary.model.CurrencyModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel that arrives during this
            // pass leaves a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCurrency = null;
        com.galverix.diary.model.CurrencyModel model = mModel;
        java.lang.String modelCurrencyName = null;
        java.lang.String modelCurrencySymbol = null;
        java.lang.String textViewA = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.currencyName
                    modelCurrencyName = model.getCurrencyName();
                    // read model.currencySymbol
                    modelCurrencySymbol = model.getCurrencySymbol();
                    // read model.currency
                    modelCurrency = model.getCurrency();
                }


                // read (model.currency + " , ") + (model.currencyName)
                textViewA = (modelCurrency + " , ") + (modelCurrencyName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencySymbol, modelCurrencySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewA);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.null
    flag mapping end*/
}
