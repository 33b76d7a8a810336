/*
 * Declares the views of the project_item layout and a bindable ProjectModel property, plus static
 * factories that inflate that layout or bind an existing view. The model lives in mModel; setModel
 * is left abstract here and is implemented by ProjectItemBindingImpl, which stores it and
 * schedules a rebind. getModel returns whatever was last stored, which may be null. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.ProjectModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ProjectItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView PersonProfile;
    @NonNull
    public final LinearLayout end;
    @NonNull
    public final MaterialCardView imagepicker;
    @NonNull
    public final ImageView llEditDelete;
    @NonNull
    public final ImageView llPrint;
    @NonNull
    public final RelativeLayout profileLayout;
    @NonNull
    public final TextView txtProjectName;
    @NonNull
    public final TextView txtProjectValue;
    @Bindable
    protected ProjectModel mModel;

    /**
     * Arguments are positional. The two TextViews and the three ImageViews share types, so a
     * swapped pair would compile and still assign the wrong view.
     */
    protected ProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView PersonProfile, LinearLayout end, MaterialCardView imagepicker, ImageView llEditDelete, ImageView llPrint, RelativeLayout profileLayout, TextView txtProjectName, TextView txtProjectValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PersonProfile = PersonProfile;
        this.end = end;
        this.imagepicker = imagepicker;
        this.llEditDelete = llEditDelete;
        this.llPrint = llPrint;
        this.profileLayout = profileLayout;
        this.txtProjectName = txtProjectName;
        this.txtProjectValue = txtProjectValue;
    }

    /**
     * ProjectItemBindingImpl stores the model, marks it dirty, notifies observers and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable ProjectModel model);

    @Nullable
    public ProjectModel getModel() {
        return mModel;
    }

    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.project_item, adding it to root only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, null, false, component);
    }

    public static ProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from project_item; the cast relies on
        // that layout.
        return (ProjectItemBinding)bind(component, view, R.layout.project_item);
    }
}
