/*
 * Declares the checkbox and machineName views of task_machine_item and the MachineModel variable,
 * and leaves the binding cycle to a subclass. An instance comes either from the inflate overloads,
 * which inflate the layout, or from bind, which wraps a view that already exists. The variants
 * without a component use the default component from DataBindingUtil.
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
import com.galverix.diary.model.MachineModel;

/**
 * Row of R.layout.task_machine_item with the bindable MachineModel whose name it shows beside a
 * checkbox.
 */
public abstract class TaskMachineItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView machineName;

  /**
   * Only the subclass setModel assigns this field, so it is null until a model is set.
   */
  @Bindable
  protected MachineModel mModel;

  /**
   * The subclass passes the views already located. _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected TaskMachineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView machineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.machineName = machineName;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind so the name text follows
   * it.
   */
  public abstract void setModel(@Nullable MachineModel model);

  @Nullable
  public MachineModel getModel() {
    return mModel;
  }

  @NonNull
  public static TaskMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.task_machine_item into root, adding it to root only if attachToRoot is
    // true.
    return ViewDataBinding.<TaskMachineItemBinding>inflateInternal(inflater, R.layout.task_machine_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached and takes no layout params from a container.
    return ViewDataBinding.<TaskMachineItemBinding>inflateInternal(inflater, R.layout.task_machine_item, null, false, component);
  }

  @NonNull
  public static TaskMachineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskMachineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the task_machine_item layout id, so the cast only holds for a view
    // inflated from that layout.
    return (TaskMachineItemBinding)bind(component, view, R.layout.task_machine_item);
  }
}
