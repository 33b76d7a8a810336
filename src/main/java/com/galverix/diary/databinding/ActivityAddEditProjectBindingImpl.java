/*
 * Binds a ProjectModel to the add/edit project screen in both directions. executeBindings copies
 * eight model properties into EditTexts, and the InverseBindingListener fields write typed text
 * back into the model. The constructor resolves 25 view slots through mapBindings, hands them to
 * the superclass, and ends with invalidateAll so the first pass also attaches the text watchers.
 * setModel and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the same lock. The project value is a double, shown as
 * its Java string form and parsed back with the current value as the fallback.
 */
package com.galverix.diary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galverix.diary.R;

/**
 * Concrete binding for the project form; the view fields it fills and the mModel it reads are
 * declared by the ActivityAddEditProjectBinding superclass.
 */
public class ActivityAddEditProjectBindingImpl extends ActivityAddEditProjectBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 9 to 24 of the bindings array; slots 0 to 8 are not listed
     * here, so mapBindings fills them from the views' binding tags, which the constructor later
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llToolbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.frmMainBannerView, 13);
        sViewsWithIds.put(R.id.frmShimmer, 14);
        sViewsWithIds.put(R.id.bannerView, 15);
        sViewsWithIds.put(R.id.imagepicker, 16);
        sViewsWithIds.put(R.id.profileLayout, 17);
        sViewsWithIds.put(R.id.PersonProfile, 18);
        sViewsWithIds.put(R.id.removeProfile, 19);
        sViewsWithIds.put(R.id.startDateLayout, 20);
        sViewsWithIds.put(R.id.startdate, 21);
        sViewsWithIds.put(R.id.endDateLayout, 22);
        sViewsWithIds.put(R.id.enddate, 23);
        sViewsWithIds.put(R.id.saveProject, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The 25 passed to mapBindings is the array length, one more than the highest slot (24) used
     * below; adding a view to the layout means raising it.
     */
    public ActivityAddEditProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast picks a slot by index and must line up with the superclass constructor's parameter
     * order, e.g. the first view argument is bindings[18], the PersonProfile id in sViewsWithIds.
     * A shifted index gives a ClassCastException or puts the wrong view in a field.
     */
    private ActivityAddEditProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[18]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.widget.EditText) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
        );
        // Clears the binding tags on the tagged views (slots 0 to 8) once mapBindings has used
        // them to find those views.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.city.setTag(null);
        this.email.setTag(null);
        this.investerName.setTag(null);
        // Slot 0 is the root RelativeLayout; the superclass has no field for it, so it is kept
        // only here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phone.setTag(null);
        this.projectName.setTag(null);
        this.projectvalue.setTag(null);
        // Marks the root view so this binding can be found again from that view.
        setRootTag(root);
        // Runs after every field is set; the listener fields and the -1L mDirtyFlags initializer
        // have already run once super returned, so this replaces -1 with 0x2 and the first pass
        // also attaches the watchers.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2 rather than OR-ing it in; a pending 0x1 is still covered, because
     * executeBindings reads the model when either bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the same id setModel reports through notifyPropertyChanged, is accepted
     * and routed to setModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.galverix.diary.model.ProjectModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; the next pass then writes null into the seven string fields and
     * "0.0" into the value field. Only bit 0x1 is set, so the watchers are not attached again;
     * they read mModel each time they fire and follow the new model anyway.
     */
    @Override
    public void setModel(@Nullable com.galverix.diary.model.ProjectModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules the rebind that
        // will call executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Always false: the superclass was given 0 local fields, so no observable model fields are
     * tracked and model setters never re-trigger a bind through here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Pushes model values into the EditTexts and, on a full rebind only, attaches the text
     * watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setModel that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProjectValueModelEmptyBlank = null;
        java.lang.String modelAddress1 = null;
        double modelProjectValue = 0.0;
        java.lang.String modelEmail = null;
        java.lang.String modelCity = null;
        java.lang.String modelProjectName = null;
        java.lang.String modelInvesterName = null;
        java.lang.String modelPhone = null;
        // Reads mModel once into a local so every field in this pass comes from the same model
        // object.
        com.galverix.diary.model.ProjectModel model = mModel;
        java.lang.String modelAddress2 = null;

        // Bit 0x1 (new model) or 0x2 (full rebind) both mean the model must be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the strings stay null and the value stays 0.0, so the value
                // field shows "0.0".
                if (model != null) {
                    // read model.address_1
                    modelAddress1 = model.getAddress_1();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.city
                    modelCity = model.getCity();
                    // read model.projectName
                    modelProjectName = model.getProjectName();
                    // read model.investerName
                    modelInvesterName = model.getInvesterName();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.address_2
                    modelAddress2 = model.getAddress_2();
                    // read model.projectValue
                    modelProjectValue = model.getProjectValue();
                }

                // model.projectValue as text
                modelProjectValueModelEmptyBlank = (modelProjectValue)+"";
        }
        // Writes all eight fields; the value uses Java double formatting, e.g. 1500 becomes
        // "1500.0" and 12345678 becomes "1.2345678E7".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address1, modelAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, modelAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, modelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.investerName, modelInvesterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, modelProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectvalue, modelProjectValueModelEmptyBlank);
        }
        // Watchers are attached only on a full rebind (invalidateAll), not on each setModel.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address1TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address2TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.investerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, investerNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectvalue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectvalueTextChanged);
        }
    }
    // dirty flags: 0x1 = model changed, 0x2 = full rebind including text watchers
    private long mDirtyFlags = -1L;
    /**
     * Fires when address1 text changes after its watcher is attached and copies the text into the
     * current model. Nothing here sets a dirty bit, so the edit is not written back into the same
     * field by another pass.
     */
    private  InverseBindingListener address1TextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address_1
            //         is model.setAddress_1(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address1);
            // localize variables for thread safety
            com.galverix.diary.model.ProjectModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // With no model set, the typed text is dropped rather than stored.
            if (modelJavaLangObjectNull) {
                model.setAddress_1(callbackArg_0);
            }
        }
    };
    /**
     * Same path as address1TextChanged: address2 text goes to setAddress_2 on the current model,
     * if there is one.
     */
    private  InverseBindingListener address2TextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address_2
            //         is model.setAddress_2(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address2);
            // localize variables for thread safety
            com.galverix.diary.model.ProjectModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAddress_2(callbackArg_0);
            }
        }
    };
    /**
     * City text goes to setCity on the current model, if one is set.
     */
    private  InverseBindingListener cityTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.city
            //         is model.setCity(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            com.galverix.diary.model.ProjectModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCity(callbackArg_0);
            }
        }
    };
    /**
     * Email text goes to setEmail on the current model, if one is set.
     */
    private  InverseBindingListener emailTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            com.galverix.diary.model.ProjectModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * InvesterName text goes to setInvesterName on the current model, if one is set.
     */
    private  InverseBindingListener investerNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.investerName
            //         is model.setInvesterName(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(investerName);
            // localize variables for thread safety
            com.galverix.diary.model.ProjectModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setInvesterName(callbackArg_0);
            }
        }
    };
    /**
     * Phone text goes to setPhone on the current model, if one is set.
     */
    private  InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone
            //         is model.setPhone(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            com.galverix.diary.model.ProjectModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * ProjectName text goes to setProjectName on the current model, if one is set.
     */
    private  InverseBindingListener projectNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.projectName
            //         is model.setProjectName(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(projectName);
            // localize variables for thread safety
            com.galverix.diary.model.ProjectModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setProjectName(callbackArg_0);
            }
        }
    };
    /**
     * Turns the value field's text back into a double before storing it, unlike the string fields
     * above.
     */
    private  InverseBindingListener projectvalueTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.projectValue
            //         is model.setProjectValue(parse(callbackArg_0, model.getProjectValue()))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(projectvalue);
            // localize variables for thread safety
            double modelProjectValue = 0.0;
            // The model is read once; the current value is fetched only when a model exists, since
            // it is the fallback for parse.
            com.galverix.diary.model.ProjectModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // Worked case: text "2500.5" stores 2500.5, while text "25x" fails to parse and leaves
            // an existing 1500.0 in place.
            if (modelJavaLangObjectNull) {
                // read model.projectValue
                modelProjectValue = model.getProjectValue();

                // unparsable text keeps the current value
                model.setProjectValue(ActivityAddEditProjectBindingImpl.parse(callbackArg_0, modelProjectValue));
            }
        }
    };
}
