/*
 * Concrete binding for the intro layout. It maps eight id-bearing views (a ViewPager, a
 * DotsIndicator, four TextViews and two LinearLayouts) into the parent's fields and keeps the
 * RelativeLayout root privately. There are no variables or observed fields, so the dirty flag only
 * records whether a binding pass is still pending. The constructor calls invalidateAll, which sets
 * the flag and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    /**
     * No included layouts here, so mapBindings needs only the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so
        // eight ids plus the root give the 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.skip, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.txtnext, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts pick slots by the table above, for example slot 1
        // for the ViewPager and slot 2 for the dots indicator.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag the layout placed on the root, now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later for that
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until the next
            // invalidateAll. The field starts with every bit set, so a pass is reported as pending
            // even before the constructor's invalidateAll runs.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
