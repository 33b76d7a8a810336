/*
 * Holds the views of one worker row in R.layout.item_task_worker and the CombineTaskWorkerModel it
 * shows. The views come in through the constructor and never change. setModel belongs to a
 * subclass that stores the model in mModel, and getModel returns the last model set, or null.
 * Every inflate and bind overload ends in a ViewDataBinding call with the item_task_worker layout
 * id, and the plain ones fill in DataBindingUtil's default component.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.CombineTaskWorkerModel;

/**
 * Row of R.layout.item_task_worker with the bindable CombineTaskWorkerModel: worker name, hours and
 * the include checkbox.
 */
public abstract class ItemTaskWorkerBinding extends ViewDataBinding {
  /**
   * end, layout and line are container views handed over as found; nothing in this class writes to
   * them.
   */
  @NonNull
  public final LinearLayout end;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView workerHours;

  @NonNull
  public final TextView workerName;

  /**
   * The check box for including a worker. Its state comes from whatever the subclass binds.
   */
  @NonNull
  public final CheckBox workerSelect;

  @Bindable
  protected CombineTaskWorkerModel mModel;

  protected ItemTaskWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout end, LinearLayout layout, LinearLayout line, TextView workerHours,
      TextView workerName, CheckBox workerSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.layout = layout;
    this.line = line;
    this.workerHours = workerHours;
    this.workerName = workerName;
    this.workerSelect = workerSelect;
  }

  /**
   * Implementations store the model and request a rebind. The row updates on the next binding
   * pass, not immediately.
   */
  public abstract void setModel(@Nullable CombineTaskWorkerModel model);

  @Nullable
  public CombineTaskWorkerModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTaskWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The layout id decides which binding class is created.
    return ViewDataBinding.<ItemTaskWorkerBinding>inflateInternal(inflater, R.layout.item_task_worker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ItemTaskWorkerBinding>inflateInternal(inflater, R.layout.item_task_worker, null, false, component);
  }

  @NonNull
  public static ItemTaskWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_task_worker.
    return (ItemTaskWorkerBinding)bind(component, view, R.layout.item_task_worker);
  }
}
