/*
 * Binds a TaskModel to the add/edit task screen in both directions, for only two fields: the note
 * text and the temperature double. The constructor resolves 28 view slots through mapBindings,
 * passes 27 of them to the superclass and ends with invalidateAll. setModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings takes both bits under a lock, writes the two fields and,
 * on 0x2 only, attaches the listeners that copy edits back into the current model. Temperature
 * text that does not parse as a double keeps the model's current temperature.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galverix.diary.R;

public class ActivityAddEditTaskBindingImpl extends ActivityAddEditTaskBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 3 to 27; slots 0 to 2 (the root, temperature and note) are absent
     * and are filled by mapBindings from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.spinnerLayout, 10);
        sViewsWithIds.put(R.id.spinner, 11);
        sViewsWithIds.put(R.id.cloud, 12);
        sViewsWithIds.put(R.id.starttime, 13);
        sViewsWithIds.put(R.id.endtime, 14);
        sViewsWithIds.put(R.id.listLayout, 15);
        sViewsWithIds.put(R.id.taskDetailRecyclerview, 16);
        sViewsWithIds.put(R.id.taskDetail, 17);
        sViewsWithIds.put(R.id.listWorkerLayout, 18);
        sViewsWithIds.put(R.id.taskWorkerRecyclerview, 19);
        sViewsWithIds.put(R.id.taskWorker, 20);
        sViewsWithIds.put(R.id.listMachineLayout, 21);
        sViewsWithIds.put(R.id.taskMachineRecyclerview, 22);
        sViewsWithIds.put(R.id.taskMachine, 23);
        sViewsWithIds.put(R.id.listMaterialLayout, 24);
        sViewsWithIds.put(R.id.taskMaterialRecyclerview, 25);
        sViewsWithIds.put(R.id.taskMaterial, 26);
        sViewsWithIds.put(R.id.nextTask, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * 28 is the bindings array length, one more than the highest slot, 27 (nextTask).
     */
    public ActivityAddEditTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must follow the superclass parameter order; temperature is bindings[1] and note is
     * bindings[2], second to last and fourteenth in the argument list.
     */
    private ActivityAddEditTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Clears the binding tags of the three tagged views, then marks the root so the binding
        // can be found from it.
        this.note.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.temperature.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the 0x2 set here replaces the initial -1L and the
        // first pass attaches both watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright; any pending 0x1 is covered, because executeBindings rereads the model
     * for either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while a dirty bit is still waiting to be consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted and sent to setModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.galverix.diary.model.TaskModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only 0x1, so the watchers stay attached from the first full pass; they read mModel when
     * they fire. A null model shows an empty note value and "0.0" for temperature.
     */
    @Override
    public void setModel(@Nullable com.galverix.diary.model.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (count 0 was passed up), so nothing is rebound from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a concurrent setModel schedules a new
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTemperatureModelTempeEmptyBlank = null;
        double modelTemperature = 0.0;
        java.lang.String modelNote = null;
        com.galverix.diary.model.TaskModel model = mModel;

        // Either bit means note and temperature must be read again from the model captured above.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.temperature
                    modelTemperature = model.getTemperature();
                    // read model.note
                    modelNote = model.getNote();
                }

                // model.temperature as text
                modelTemperatureModelTempeEmptyBlank = (modelTemperature)+"";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, modelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, modelTemperatureModelTempeEmptyBlank);
        }
        // Listeners are attached only on a full rebind, never on a plain setModel.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.temperature, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, temperatureTextChanged);
        }
    }
    // dirty flags: 0x1 = model changed, 0x2 = full rebind including text watchers
    private long mDirtyFlags = -1L;
    /**
     * Copies the note text into the current model; does nothing when no model is set, and sets no
     * dirty bit, so the edit is not pushed back into the field.
     */
    private  InverseBindingListener noteTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.note
            //         is model.setNote(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note);
            // localize variables for thread safety
            com.galverix.diary.model.TaskModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNote(callbackArg_0);
            }
        }
    };
    /**
     * Parses temperature text back to a double with the model's current temperature as the
     * fallback.
     */
    private  InverseBindingListener temperatureTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.temperature
            //         is model.setTemperature(parse(callbackArg_0, model.getTemperature()))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(temperature);
            // localize variables for thread safety
            double modelTemperature = 0.0;
            // Reads mModel once; the fallback temperature is fetched only when a model exists.
            com.galverix.diary.model.TaskModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // Worked case: text "18.5" stores 18.5, while "18c" fails to parse and leaves a
            // current 20.0 unchanged.
            if (modelJavaLangObjectNull) {
                // read model.temperature
                modelTemperature = model.getTemperature();

                // unparsable text keeps the current value
                model.setTemperature(ActivityAddEditTaskBindingImpl.parse(callbackArg_0, modelTemperature));
            }
        }
    };
}
