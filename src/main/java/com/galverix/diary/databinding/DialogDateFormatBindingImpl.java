/*
 * Concrete binding for dialog_date_format. It collects the layout's views into an array once and
 * hands them to DialogDateFormatBinding in that class's parameter order. A dirty-flag word drives
 * rebinding; no variables are stored and no fields are observed, so a rebind only clears the
 * flags.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

public class DialogDateFormatBindingImpl extends DialogDateFormatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // take slots 1 to 9, and mapBindings below is told 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardClose, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.rbgroup, 3);
        sViewsWithIds.put(R.id.rbdd1, 4);
        sViewsWithIds.put(R.id.rbdd2, 5);
        sViewsWithIds.put(R.id.rbdd3, 6);
        sViewsWithIds.put(R.id.rbdd4, 7);
        sViewsWithIds.put(R.id.rbdd5, 8);
        sViewsWithIds.put(R.id.rbdd6, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public DialogDateFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDateFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: rbgroup sits in slot 3 but is
        // passed last. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        // setRootTag records this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Starts with every bit set, but field initializers run after super returns, and the
     * constructor's invalidateAll then lowers it to 1; executeBindings clears it to 0, which is
     * the value hasPendingBindings tests against.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
