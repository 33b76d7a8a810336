/*
 * Declares the two views of the select_project_item layout and its ProjectModel variable, and
 * leaves the binding cycle to a subclass. Callers get an instance in one of two ways: they inflate
 * the layout through one of the inflate overloads, or they wrap an already inflated view with
 * bind. The overloads that take no component fall back to the default component from
 * DataBindingUtil.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.ProjectModel;

/**
 * View references from select_project_item plus the bindable ProjectModel whose name is shown.
 */
public abstract class SelectProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtProjectName;

  /**
   * Only the subclass setModel writes this field. It stays null until a model is set, and getModel
   * returns it unchanged.
   */
  @Bindable
  protected ProjectModel mModel;

  /**
   * The subclass has already located the views. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected SelectProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView txtProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.txtProjectName = txtProjectName;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind that refreshes the shown
   * name.
   */
  public abstract void setModel(@Nullable ProjectModel model);

  @Nullable
  public ProjectModel getModel() {
    return mModel;
  }

  @NonNull
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.select_project_item into root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<SelectProjectItemBinding>inflateInternal(inflater, R.layout.select_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, so no parent layout params are applied to
    // its root.
    return ViewDataBinding.<SelectProjectItemBinding>inflateInternal(inflater, R.layout.select_project_item, null, false, component);
  }

  public static SelectProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from select_project_item, because bind looks
    // up the binding by that layout id.
    return (SelectProjectItemBinding)bind(component, view, R.layout.select_project_item);
  }
}
