/*
 * Fills the project detail layout from a ProjectModel. setModel sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies seven text values from the model into seven text views.
 * The constructor gathers the views once into a 24-slot array: slot 0 is the root, slots 1 to 7
 * are the text views that receive model data, and slots 8 to 23 are found by id through the static
 * table. The dirty bits are the only state shared with the setters, and they are read and cleared
 * under the instance lock.
 */
package com.galverix.diary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public class ItemProjectDetailBindingImpl extends ItemProjectDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots for views that have no binding expression. For example,
        // R.id.txtStartDate goes to slot 18, which the constructor passes as txtStartDate. The
        // start date, end date and project value views are found this way and get no text from the
        // model here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardClose, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.imagepicker, 10);
        sViewsWithIds.put(R.id.profileLayout, 11);
        sViewsWithIds.put(R.id.PersonProfile, 12);
        sViewsWithIds.put(R.id.investerLayout, 13);
        sViewsWithIds.put(R.id.emailLayout, 14);
        sViewsWithIds.put(R.id.phoneLayout, 15);
        sViewsWithIds.put(R.id.txtProjectValue, 16);
        sViewsWithIds.put(R.id.startDateLayout, 17);
        sViewsWithIds.put(R.id.txtStartDate, 18);
        sViewsWithIds.put(R.id.endDateLayout, 19);
        sViewsWithIds.put(R.id.txtEndDate, 20);
        sViewsWithIds.put(R.id.cityLayout, 21);
        sViewsWithIds.put(R.id.addressLayout, 22);
        sViewsWithIds.put(R.id.addressLayout2, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so a binding counts as pending until the constructor's
     * invalidateAll replaces the bits with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemProjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 1
        // becomes txtProjectName, 2 txtInvester, 3 txtEmail, 4 txtPhone, 5 txtCity, 6 txtAdd1 and
        // 7 txtAdd2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and on each of the seven text views that the binding pass
        // writes.
        this.txtAdd1.setTag(null);
        this.txtAdd2.setTag(null);
        this.txtCity.setTag(null);
        this.txtEmail.setTag(null);
        this.txtInvester.setTag(null);
        this.txtPhone.setTag(null);
        this.txtProjectName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes all seven views even if
        // setModel is never called.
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
        // Id 3 is the id setModel reports. Any other id returns false, and a value of another type
        // under id 3 fails the cast.
        if (3 == variableId) {
            setModel((com.galverix.diary.model.ProjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galverix.diary.model.ProjectModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a model set during this pass leaves a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress_2 = null;
        java.lang.String modelPhone = null;
        java.lang.String modelAddress_1 = null;
        java.lang.String modelEmail = null;
        java.lang.String modelInvesterName = null;
        java.lang.String modelCity = null;
        java.lang.String modelProjectName = null;
        com.galverix.diary.model.ProjectModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every local stays null and each of the seven views is handed
                // null.
                if (model != null) {
                    // read model.address_2
                    modelAddress_2 = model.getAddress_2();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.address_1
                    modelAddress_1 = model.getAddress_1();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.investerName
                    modelInvesterName = model.getInvesterName();
                    // read model.city
                    modelCity = model.getCity();
                    // read model.projectName
                    modelProjectName = model.getProjectName();
                }
        }
        // Both bits fall under the 0x3 mask, so either a new model or a full refresh rewrites all
        // seven views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdd1, modelAddress_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdd2, modelAddress_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, modelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvester, modelInvesterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, modelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, modelProjectName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.null
    flag mapping end*/
}
