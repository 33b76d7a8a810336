/*
 * Builds ActivityMainBinding over a FullDrawerLayout root that contains an included nav_drawer
 * layout. It maps fifteen id-bearing views plus the included NavDrawerBinding into the parent's
 * fields. A change reported for observed field 0 is treated as a change of navDrawer, which sets
 * dirty bit 0x1; bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on navDrawer, so the inner binding is
 * invalidated, queried, given the owner and executed together with this one.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.BR;
import com.galverix.diary.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots: slot 0 is the drawer root, slot 1 the included nav_drawer
        // binding, and slots 2 to 16 the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Under the view in slot 0, the include tagged nav_drawer is inflated from
        // R.layout.nav_drawer and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"nav_drawer"},
            new int[] {1},
            new int[] {R.layout.nav_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.editsearch, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.tabBar, 10);
        sViewsWithIds.put(R.id.ongoing, 11);
        sViewsWithIds.put(R.id.textOngoing, 12);
        sViewsWithIds.put(R.id.complete, 13);
        sViewsWithIds.put(R.id.textComplete, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.addProject, 16);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for navDrawer. Slot 0 is cast to
        // FullDrawerLayout because the drawer layout is the root itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.galverix.diary.utils.FullDrawerLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.galverix.diary.databinding.NavDrawerBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.drawerLayout.setTag(null);
        // Links navDrawer to this binding so that a rebind it requests is passed up to this
        // binding.
        setContainedBinding(this.navDrawer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, discarding any pending 0x1, then
                // invalidates navDrawer before scheduling.
                mDirtyFlags = 0x2L;
        }
        navDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags may be clear while navDrawer still has work, so its state is checked
        // too.
        if (navDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner inward so both bindings observe on one lifecycle.
        navDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavDrawer((com.galverix.diary.databinding.NavDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavDrawer(com.galverix.diary.databinding.NavDrawerBinding NavDrawer, int fieldId) {
        // BR._all means the whole nested binding changed. Any narrower fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs navDrawer's pending bindings right after this one's, so the included layout is
        // updated in the same pass.
        executeBindingsOn(navDrawer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
