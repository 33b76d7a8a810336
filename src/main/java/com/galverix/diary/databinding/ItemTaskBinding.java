/*
 * Abstract binding for the task item layout. The constructor stores six views that the concrete
 * subclass has found, and the model sits in mModel for the subclass to read when it binds. A new
 * model goes in through the abstract setModel, while getModel just returns the field. The static
 * inflate and bind overloads all end in ViewDataBinding with R.layout.item_task, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.TaskModel;

/**
 * Row of R.layout.item_task with the bindable TaskModel whose note and temperature it shows.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llEditDelete;

  @NonNull
  public final LinearLayout temperatureLayout;

  @NonNull
  public final TextView txtCloud;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTemperature;

  @Bindable
  protected TaskModel mModel;

  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llEditDelete, LinearLayout temperatureLayout, TextView txtCloud, TextView txtDate,
      TextView txtNote, TextView txtTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditDelete = llEditDelete;
    this.temperatureLayout = temperatureLayout;
    this.txtCloud = txtCloud;
    this.txtDate = txtDate;
    this.txtNote = txtNote;
    this.txtTemperature = txtTemperature;
  }

  /**
   * Abstract: only the concrete subclass decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable TaskModel model);

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated row is added to root
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_task. The result is cast to ItemTaskBinding.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
