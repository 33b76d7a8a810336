/*
 * Declares the five views of the worker_item layout and its WorkerModel variable, and leaves the
 * binding cycle to a subclass. Callers either inflate the layout through one of the inflate
 * overloads or wrap an inflated view with bind. The overloads without a component pass the default
 * component from DataBindingUtil. The view fields are final and set once from the constructor.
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
import com.galverix.diary.model.WorkerModel;

/**
 * View references from worker_item plus the bindable WorkerModel whose name, email and phone are
 * shown.
 */
public abstract class WorkerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llEditDelete;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtWorkerName;

  /**
   * Only the subclass setModel assigns this field. It stays null until a model is set, and
   * getModel returns it as stored.
   */
  @Bindable
  protected WorkerModel mModel;

  /**
   * View parameters are in alphabetical order of field name, not in layout order. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected WorkerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llEditDelete, CardView llMain, TextView txtEmail, TextView txtPhone,
      TextView txtWorkerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditDelete = llEditDelete;
    this.llMain = llMain;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtWorkerName = txtWorkerName;
  }

  /**
   * Implementations store the model and schedule a rebind through the base class.
   */
  public abstract void setModel(@Nullable WorkerModel model);

  @Nullable
  public WorkerModel getModel() {
    return mModel;
  }

  @NonNull
  public static WorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.worker_item into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<WorkerItemBinding>inflateInternal(inflater, R.layout.worker_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the row detached, so no container layout params are applied.
    return ViewDataBinding.<WorkerItemBinding>inflateInternal(inflater, R.layout.worker_item, null, false, component);
  }

  public static WorkerItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the worker_item layout id, so the cast holds only for a view
    // inflated from that layout.
    return (WorkerItemBinding)bind(component, view, R.layout.worker_item);
  }
}
