/*
 * Declares the checkbox and workerName views of task_worker_item and its WorkerModel variable, and
 * leaves the binding cycle to a subclass. Instances come from the inflate overloads, which inflate
 * the layout, or from bind, which wraps a view that already exists. Overloads without a component
 * fall back to the default component from DataBindingUtil.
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
import com.galverix.diary.model.WorkerModel;

/**
 * Row of R.layout.task_worker_item with the bindable WorkerModel whose name it shows beside a
 * checkbox.
 */
public abstract class TaskWorkerItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView workerName;

  /**
   * Written only by the subclass setModel. It is null until a model is set, and getModel returns
   * it as stored.
   */
  @Bindable
  protected WorkerModel mModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * fields to watch.
   */
  protected TaskWorkerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView workerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.workerName = workerName;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind that refreshes workerName.
   */
  public abstract void setModel(@Nullable WorkerModel model);

  @Nullable
  public WorkerModel getModel() {
    return mModel;
  }

  @NonNull
  public static TaskWorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskWorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.task_worker_item and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<TaskWorkerItemBinding>inflateInternal(inflater, R.layout.task_worker_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskWorkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskWorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the row detached, with no parent layout params applied.
    return ViewDataBinding.<TaskWorkerItemBinding>inflateInternal(inflater, R.layout.task_worker_item, null, false, component);
  }

  @NonNull
  public static TaskWorkerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskWorkerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is used to look up the binding, so the cast only holds for views inflated from
    // task_worker_item.
    return (TaskWorkerItemBinding)bind(component, view, R.layout.task_worker_item);
  }
}
