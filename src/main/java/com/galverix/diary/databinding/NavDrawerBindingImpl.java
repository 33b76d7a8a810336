/*
 * Supplies the concrete nav drawer binding. A static table ties each view id to a slot,
 * mapBindings fills an array of views by walking the root, and the constructor casts each slot
 * into the parent's fields. The layout binds no expressions, so the dirty flag only records
 * whether a pass after construction or invalidateAll is still pending, and executeBindings just
 * clears it. setVariable and onFieldChange keep no state.
 */
package com.galverix.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class NavDrawerBindingImpl extends NavDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slots 1 to 39 each hold one id, and slot 0 is the root, which is why mapBindings gets 40
        // slots. Adding a view means adding an entry here, raising that count and adding a
        // matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.pro, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.pronext, 6);
        sViewsWithIds.put(R.id.worker, 7);
        sViewsWithIds.put(R.id.worker_img, 8);
        sViewsWithIds.put(R.id.worker_next, 9);
        sViewsWithIds.put(R.id.machine, 10);
        sViewsWithIds.put(R.id.machine_img, 11);
        sViewsWithIds.put(R.id.machine_next, 12);
        sViewsWithIds.put(R.id.transaction, 13);
        sViewsWithIds.put(R.id.material_img, 14);
        sViewsWithIds.put(R.id.material_next, 15);
        sViewsWithIds.put(R.id.backup, 16);
        sViewsWithIds.put(R.id.backup_img, 17);
        sViewsWithIds.put(R.id.llEnd, 18);
        sViewsWithIds.put(R.id.imgPro, 19);
        sViewsWithIds.put(R.id.backup_next, 20);
        sViewsWithIds.put(R.id.currency, 21);
        sViewsWithIds.put(R.id.currency_img, 22);
        sViewsWithIds.put(R.id.currency_next, 23);
        sViewsWithIds.put(R.id.cardApplock, 24);
        sViewsWithIds.put(R.id.app_img, 25);
        sViewsWithIds.put(R.id.switchappLocak, 26);
        sViewsWithIds.put(R.id.rate, 27);
        sViewsWithIds.put(R.id.rate_img, 28);
        sViewsWithIds.put(R.id.rate_next, 29);
        sViewsWithIds.put(R.id.share, 30);
        sViewsWithIds.put(R.id.share_img, 31);
        sViewsWithIds.put(R.id.share_next, 32);
        sViewsWithIds.put(R.id.policy, 33);
        sViewsWithIds.put(R.id.policy_img, 34);
        sViewsWithIds.put(R.id.policy_next, 35);
        sViewsWithIds.put(R.id.terms, 36);
        sViewsWithIds.put(R.id.term_img, 37);
        sViewsWithIds.put(R.id.term_next, 38);
        sViewsWithIds.put(R.id.version, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from root and hands it to the private constructor, which does the
        // casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private NavDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, appImg comes
        // first from slot 25 because app_img is given 25 in the table, and version, from slot 39,
        // is fourth from the end.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[25]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (androidx.appcompat.widget.SwitchCompat) bindings[26]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.RelativeLayout) bindings[36]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[39]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices: with no variables, the only dirty state is that everything
            // needs a pass.
            mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for any variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views. Clearing the flag under the lock is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
