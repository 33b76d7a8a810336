/*
 * Binds the note EditText of the task detail screen to TaskDetailModel in both directions.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits under the lock. It then copies the model's note into the field
 * and, on a full rebind, attaches a text watcher. That watcher runs noteandroidTextAttrChanged,
 * which writes each edit back with setNote. A null model leaves the field with null text, and
 * edits made while it is null are not stored anywhere.
 */
package com.galverix.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galverix.diary.R;
import com.galverix.diary.model.TaskDetailModel;

public class ActivityAddEditTaskDetailBindingImpl extends ActivityAddEditTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root and
        // slot 1 the tagged note field, so these ids take slots 2 to 11, giving the size 12 used
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.save, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener noteandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change once executeBindings has attached the watcher. It passes the
        // text as typed, with no parsing.
        @Override
        public void onChange() {
            // Inverse of model.note
            //         is model.setNote((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(note);
            // localize variables for thread safety
            // model
            TaskDetailModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddEditTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 12 slots: the root, the note field, and one
        // for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the base constructor expects. Passing 0
        // local fields means no observable objects are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views. setRootTag then marks
        // the root so the binding can be looked up from it.
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which both shows the note and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is replaced. 0x2 on its own
                // still passes the 0x3 test in executeBindings, so the text is refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, and reports true while any bit waits for
        // executeBindings.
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
        // Only id 3 is accepted, the same id that setModel announces through
        // notifyPropertyChanged. Any other id returns false to tell the caller nothing was set.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.TaskDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galverix.diary.model.TaskDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the next bind rewrites the text but does not attach the
            // watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setModel calls made
        // before the next frame end in one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so any field change is ignored; the views change
        // only on setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made while binding mark a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.galverix.diary.model.TaskDetailModel Model
        com.galverix.diary.model.TaskDetailModel model = mModel;
        // field com.galverix.diary.model.TaskDetailModel.Note
        java.lang.String modelNote = null;

        // For example, setModel alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the note is read
        // again; the first bind leaves 0x2, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read com.galverix.diary.model.TaskDetailModel.Note
                    modelNote = model.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // echoing a user's own edit neither moves the cursor nor fires the watcher again.
            TextViewBindingAdapter.setText(this.note, modelNote);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, which happens after construction or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind, attaches the text watcher
    flag mapping end*/
}
