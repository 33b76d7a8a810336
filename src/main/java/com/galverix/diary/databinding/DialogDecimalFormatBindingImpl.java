/*
 * Concrete binding for dialog_decimal_format. Its constructor gathers the root and the seven
 * id-bearing views into one array, passes them to DialogDecimalFormatBinding, tags the root and
 * schedules a first binding pass. That pass, like every later one, only clears the dirty flags,
 * because no variable is stored and no field is observed.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

public class DialogDecimalFormatBindingImpl extends DialogDecimalFormatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow insertion, from cardClose at 1 to three at 7, with slot 0 kept for
        // the root; mapBindings is told 8, one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardClose, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.none, 4);
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.two, 6);
        sViewsWithIds.put(R.id.three, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public DialogDecimalFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDecimalFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (three) is passed before slot 6 (two) because the parent's parameter list orders
        // three before two.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks the layout dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
