/*
 * Concrete binding for the transaction preview layout. It maps ten view ids to array slots, fills
 * the slots in one tree walk with mapBindings, and passes them as typed views to the parent
 * constructor. With no variables or observed fields, binding work reduces to one dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it under the object's
 * monitor.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class ActivityTransactionPreviewBindingImpl extends ActivityTransactionPreviewBinding {

    /**
     * Null: no included layout needs a separate binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10 and slot 0 is the root, so mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.txtWorkerName, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.print, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.webview, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public ActivityTransactionPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The root in bindings[0] becomes llMain, so unlike the list binding no private root field is
     * needed.
     */
    private ActivityTransactionPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[9]
            );
        // Clears the root's tag that mapBindings used to find it, through the public field that
        // now holds the root.
        this.llMain.setTag(null);
        // Lets later lookups on the root view return this binding.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first executeBindings.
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
        // Every id is reported as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that executeBindings does, and it makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
