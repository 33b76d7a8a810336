/*
 * Exposes four views of the item_task_detail layout, including a nested RecyclerView and an
 * ImageView, together with a TaskDetailModel slot and factories that inflate or bind that layout.
 * The subclass implements setModel to store the model, and getModel returns whatever was last
 * stored.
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
import com.galverix.diary.model.TaskDetailModel;

public abstract class ItemTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ImageView llEditDelete;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected TaskDetailModel mModel;

  protected ItemTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView llEditDelete, TextView note, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llEditDelete = llEditDelete;
    this.note = note;
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable TaskDetailModel model);

  @Nullable
  public TaskDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailBinding>inflateInternal(inflater, R.layout.item_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ItemTaskDetailBinding>inflateInternal(inflater, R.layout.item_task_detail, null, false, component);
  }

  public static ItemTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result, so the view must be the root of an item_task_detail layout.
    return (ItemTaskDetailBinding)bind(component, view, R.layout.item_task_detail);
  }
}
