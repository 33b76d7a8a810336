/*
 * Shows a TaskModel in a task row. setModel records the model and sets dirty bit 0x1, and
 * executeBindings then writes the note and a temperature string into two text views. The
 * constructor gathers seven slots once: slot 0 is the root, slots 1 and 2 are the text views that
 * receive data, and slots 3 to 6 come from the id table. The setters and the binding pass share
 * the dirty bits under the instance lock, and invalidateAll sets bit 0x2 for a full refresh.
 */
package com.galverix.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expression, so they are located by id into slots 3 to
        // 6.
        sViewsWithIds.put(R.id.txtCloud, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.temperatureLayout, 5);
        sViewsWithIds.put(R.id.llEditDelete, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNote.setTag(null);
        this.txtTemperature.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills both text views even before any model
        // is set.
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
        // Only id 3 is handled. Any other id returns false, and a value that is not a TaskModel
        // under id 3 fails the cast.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.TaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galverix.diary.model.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so every change
        // report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a model set mid-pass leaves a bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelTemperature = 0;
        java.lang.String concatStringTemperatureJava = null;
        com.galverix.diary.model.TaskModel model = mModel;
        java.lang.String modelNote = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.temperature
                    modelTemperature = model.getTemperature();
                    // read model.note
                    modelNote = model.getNote();
                }
                // read (model.temperature) + (" °C")
                concatStringTemperatureJava = (modelTemperature) + (" °C");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNote, modelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperature, concatStringTemperatureJava);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.null
    flag mapping end*/
}
