/*
 * Exposes the single ImageView of R.layout.item_task_detail_image and offers two ways to get a
 * binding: inflate the layout fresh, or attach to a view that is already inflated. The plain
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. A subclass supplies the view through the protected
 * constructor.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

/**
 * Thumbnail of R.layout.item_task_detail_image; the adapter loads the picture into image.
 */
public abstract class ItemTaskDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemTaskDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so the reference stays valid for the binding's whole life.
    this.image = image;
  }

  @NonNull
  public static ItemTaskDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component gives the same result as DataBindingUtil.inflate. Following
    // LayoutInflater rules, root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailImageBinding>inflateInternal(inflater, R.layout.item_task_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the returned root has no parent and no parent layout params, so the
    // caller has to add it to a container.
    return ViewDataBinding.<ItemTaskDetailImageBinding>inflateInternal(inflater, R.layout.item_task_detail_image, null, false, component);
  }

  @NonNull
  public static ItemTaskDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_task_detail_image. The layout id
    // is what selects the matching binding class.
    return (ItemTaskDetailImageBinding)bind(component, view, R.layout.item_task_detail_image);
  }
}
