/*
 * Gives typed access to five views of the item_worker_detail layout: a divider View, a TableRow
 * and three TextViews. It also holds a bindable TaskWorkerModel. Callers create it with the
 * inflate and bind overloads, which use DataBindingUtil's default component unless one is passed,
 * and can then hand a model to setModel. What setModel does with the model is left to the concrete
 * subclass; getModel only reads the field back.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.TaskWorkerModel;

public abstract class ItemWorkerDetailBinding extends ViewDataBinding {
  /**
   * Final view references assigned once in the constructor, so they can't be swapped after
   * binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TableRow tbRowHeader;

  @NonNull
  public final TextView txtConstruction;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTotalWorkingHrs;

  @Bindable
  protected TaskWorkerModel mModel;

  /**
   * _localFieldCount is the number of observable fields tracked; each view argument is stored as
   * it is.
   */
  protected ItemWorkerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TableRow tbRowHeader, TextView txtConstruction, TextView txtDate,
      TextView txtTotalWorkingHrs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tbRowHeader = tbRowHeader;
    this.txtConstruction = txtConstruction;
    this.txtDate = txtDate;
    this.txtTotalWorkingHrs = txtTotalWorkingHrs;
  }

  /**
   * Abstract: each subclass decides whether storing a model also marks the binding dirty or
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable TaskWorkerModel Model);

  @Nullable
  public TaskWorkerModel getModel() {
    // Returns the last model stored, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ItemWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot work as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_worker_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_worker_detail through ViewDataBinding, typed to this class.
    return ViewDataBinding.<ItemWorkerDetailBinding>inflateInternal(inflater, R.layout.item_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_worker_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view stands alone until a container adds it.
    return ViewDataBinding.<ItemWorkerDetailBinding>inflateInternal(inflater, R.layout.item_worker_detail, null, false, component);
  }

  @NonNull
  public static ItemWorkerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemWorkerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to item_worker_detail.
    return (ItemWorkerDetailBinding)bind(component, view, R.layout.item_worker_detail);
  }
}
