/*
 * Fills one machine row from a CombineTaskMachineModel. setModel stores the model, sets dirty bit
 * 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock. It then reads the name, the unit of measurement, and the nested
 * TaskMachineModel's unit, count and include flag, and writes them to the five bound views. Either
 * bit triggers the same full update. Changes made inside the model are not observed, so they show
 * only after another setModel or invalidateAll.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galverix.diary.R;

/**
 * Binds one CombineTaskMachineModel to a row: the machine name, the units with their measure, the
 * count and the include checkbox.
 */
public class ItemTaskMachineBindingImpl extends ItemTaskMachineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 12. Slots 1 to 5 belong to the views with expressions,
        // which are not listed here.
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.textGravity, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.end, 9);
        sViewsWithIds.put(R.id.countLayout, 10);
        sViewsWithIds.put(R.id.remove, 11);
        sViewsWithIds.put(R.id.add, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five bound views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTaskMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so the indices jump around. Swapping
        // two entries either fails the cast or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views also have their layout tags cleared, because the binding now keeps
        // direct references to them.
        this.workerName.setTag(null);
        this.workerHours.setTag(null);
        this.workerUnitof.setTag(null);
        this.workerSelect.setTag(null);
        this.count.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until it runs, the views show the values from the layout XML.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops bit 0x1, but nothing is lost because executeBindings treats
                // 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setModel or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setModel reports through notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (3 == variableId) {
            // A non-null value of another type throws ClassCastException; null passes through to
            // setModel.
            setModel((com.galverix.diary.model.CombineTaskMachineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galverix.diary.model.CombineTaskMachineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2. A setModel before the first pass therefore leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets property listeners registered on this binding see that the model changed.
        notifyPropertyChanged(3);
        // requestRebind merges repeated requests, so several setters called before the next frame
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. Edits inside the model are
        // not picked up on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setModel that arrives during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galverix.diary.model.CombineTaskMachineModel model = mModel;
        // These defaults remain when the model or its TaskMachineModel is null: unit 0.0, count 0,
        // include false.
        com.galverix.diary.model.TaskMachineModel modelTaskMachineModel = null;
        java.lang.String modelMachineName = null;
        java.lang.String modelUnitOfMeasurement = null;
        double modelTaskMachineModelUnit = 0.0;
        int modelTaskMachineModelCount = 0;
        boolean modelTaskMachineModelInclude = false;
        java.lang.String modelTaskMachineModelUnitJavaLangString = null;
        java.lang.String modelTaskMachineModelCountJavaLangString = null;

        // mDirtyFlags starts as all ones, so this test also passes for a pass that runs before
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.machineName
                    modelMachineName = model.getMachineName();
                    // read model.unitOfMeasurement
                    modelUnitOfMeasurement = model.getUnitOfMeasurement();
                    // read model.taskMachineModel
                    modelTaskMachineModel = model.getTaskMachineModel();
                }

                // Checked separately because the model can be non-null while getTaskMachineModel
                // returns null. In that case the name and measure still show, and unit and count
                // keep their defaults.
                if (modelTaskMachineModel != null) {
                    // read model.taskMachineModel.unit
                    modelTaskMachineModelUnit = modelTaskMachineModel.getUnit();
                    // read model.taskMachineModel.count
                    modelTaskMachineModelCount = modelTaskMachineModel.getCount();
                    // read model.taskMachineModel.include
                    modelTaskMachineModelInclude = modelTaskMachineModel.isInclude();
                }

                // read (model.taskMachineModel.unit) + ("")
                modelTaskMachineModelUnitJavaLangString = (modelTaskMachineModelUnit) + ("");
                // read (model.taskMachineModel.count) + ("")
                modelTaskMachineModelCountJavaLangString = (modelTaskMachineModelCount) + ("");
        }
        // Example: unit 2.5, count 3, include true gives the texts "2.5" and "3" and a checked
        // box. A null model gives "0.0" and "0", an unchecked box, and cleared name and measure.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, modelTaskMachineModelCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerHours, modelTaskMachineModelUnitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerName, modelMachineName);
            // The adapter calls setChecked only when the state differs, so an unchanged value
            // fires no change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.workerSelect, modelTaskMachineModelInclude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerUnitof, modelUnitOfMeasurement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
