/*
 * Holds the views of one material row in R.layout.item_task_material and the TaskMaterialModel
 * bound to it. The subclass fills only the material name from the model; every other view is
 * exposed for the code holding the binding to set. The inflate and bind overloads resolve to
 * ViewDataBinding with the item_task_material layout id, and the plain ones use DataBindingUtil's
 * default component.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.model.TaskMaterialModel;

/**
 * Row of R.layout.item_task_material with the bindable TaskMaterialModel; the adapter fills price,
 * qty and the image strip.
 */
public abstract class ItemTaskMaterialBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * An ImageView that the binding sets nothing on, so clicks depend on the holder's own wiring.
   */
  @NonNull
  public final ImageView llEditDelete;

  @NonNull
  public final TextView materialName;

  /**
   * price and qty are never written by the binding; they show only what the holder sets.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  /**
   * The binding attaches no adapter to this list.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected TaskMaterialModel mModel;

  protected ItemTaskMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView llEditDelete, TextView materialName, TextView price, TextView qty,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llEditDelete = llEditDelete;
    this.materialName = materialName;
    this.price = price;
    this.qty = qty;
    this.recyclerview = recyclerview;
  }

  /**
   * Implementations store the model and request a rebind. Only the material name is taken from it.
   */
  public abstract void setModel(@Nullable TaskMaterialModel model);

  @Nullable
  public TaskMaterialModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTaskMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The layout id decides which binding class is created.
    return ViewDataBinding.<ItemTaskMaterialBinding>inflateInternal(inflater, R.layout.item_task_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ItemTaskMaterialBinding>inflateInternal(inflater, R.layout.item_task_material, null, false, component);
  }

  @NonNull
  public static ItemTaskMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_task_material.
    return (ItemTaskMaterialBinding)bind(component, view, R.layout.item_task_material);
  }
}
