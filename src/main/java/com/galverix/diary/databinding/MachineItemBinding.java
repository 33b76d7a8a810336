/*
 * Gives typed access to four views of the machine_item layout: an ImageView llEditDelete, a
 * CardView llMain and TextViews for the machine name and unit of measurement. It also holds a
 * bindable MachineModel. The static inflate and bind overloads create or attach the binding with
 * DataBindingUtil's default component unless one is passed. How a model set through setModel
 * reaches the views is left to the concrete subclass; getModel reads it back.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.MachineModel;

public abstract class MachineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llEditDelete;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final TextView txtMachineName;

  @NonNull
  public final TextView txtUnitOfMeasurement;

  @Bindable
  protected MachineModel mModel;

  /**
   * _localFieldCount is the number of observable fields tracked; each view argument is stored as
   * it is.
   */
  protected MachineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llEditDelete, CardView llMain, TextView txtMachineName,
      TextView txtUnitOfMeasurement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditDelete = llEditDelete;
    this.llMain = llMain;
    this.txtMachineName = txtMachineName;
    this.txtUnitOfMeasurement = txtUnitOfMeasurement;
  }

  /**
   * Abstract: the subclass decides whether storing a model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable MachineModel Model);

  @Nullable
  public MachineModel getModel() {
    // Returns the last model stored, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static MachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot work as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.machine_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.machine_item through ViewDataBinding, typed to this class.
    return ViewDataBinding.<MachineItemBinding>inflateInternal(inflater, R.layout.machine_item, root, attachToRoot, component);
  }

  @NonNull
  public static MachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.machine_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view stands alone until a container adds it.
    return ViewDataBinding.<MachineItemBinding>inflateInternal(inflater, R.layout.machine_item, null, false, component);
  }

  @NonNull
  public static MachineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static MachineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to machine_item.
    return (MachineItemBinding)bind(component, view, R.layout.machine_item);
  }
}
