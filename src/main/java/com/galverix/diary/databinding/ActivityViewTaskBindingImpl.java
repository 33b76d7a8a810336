/*
 * Wires the task-detail screen. mapBindings fills a 28-slot array from the inflated tree, and the
 * private constructor casts 27 of those slots into the ActivityViewTaskBinding constructor. The
 * root RelativeLayout is held separately. The screen has four list sections, for tasks, workers,
 * machines and materials, each made of a CardView, a TextView and a RecyclerView in consecutive
 * slots. With no variables, only the dirty flag changes: it is set when the binding is built and
 * cleared by executeBindings.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

/**
 * The layout declares no variables; ViewTaskActivity fills every view itself.
 */
public class ActivityViewTaskBindingImpl extends ActivityViewTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 27 in the order listed; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.pdf, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.weatherLayout, 9);
        sViewsWithIds.put(R.id.txtWeather, 10);
        sViewsWithIds.put(R.id.temperatureLayout, 11);
        sViewsWithIds.put(R.id.txtTemperature, 12);
        sViewsWithIds.put(R.id.timeLayout, 13);
        sViewsWithIds.put(R.id.txtTime, 14);
        sViewsWithIds.put(R.id.txtNote, 15);
        // From here the ids come in threes per section (card, label, list). For example, the
        // worker section sits at 19, 20 and 21, and the material section at 25, 26 and 27.
        sViewsWithIds.put(R.id.listLayout, 16);
        sViewsWithIds.put(R.id.listofTask, 17);
        sViewsWithIds.put(R.id.taskDetailRecyclerview, 18);
        sViewsWithIds.put(R.id.listWorkerLayout, 19);
        sViewsWithIds.put(R.id.listofWorker, 20);
        sViewsWithIds.put(R.id.taskWorkerRecyclerview, 21);
        sViewsWithIds.put(R.id.listMachineLayout, 22);
        sViewsWithIds.put(R.id.listofMachine, 23);
        sViewsWithIds.put(R.id.taskMachineRecyclerview, 24);
        sViewsWithIds.put(R.id.listMaterialLayout, 25);
        sViewsWithIds.put(R.id.listofMaterial, 26);
        sViewsWithIds.put(R.id.taskMaterialRecyclerview, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityViewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityViewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the constructor's parameter order, not the slot order. The four cards
        // are passed in the order 16, 22, 25, 19, and the four lists in the order 18, 24, 27, 21.
        // Because several arguments share a type, swapping two slots within a group would not
        // fail; it would silently bind the wrong section.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root is not among the super arguments, so it is kept here and its tag cleared after
        // mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees the whole binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; only the non-zero value
                // matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and value without storing them, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
