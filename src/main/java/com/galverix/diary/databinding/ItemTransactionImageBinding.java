/*
 * Holds direct references to four views of the item_transaction_image layout: two ImageViews, a
 * MaterialCardView and a RelativeLayout. It also offers static ways to create the binding. Each
 * inflate or bind overload without a component argument calls its matching overload with
 * DataBindingUtil's default component, which then hands off to ViewDataBinding. No bindable
 * variable is declared, so callers fill the views themselves through these fields.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so instances come only from the static inflate and bind methods, and each field is
 * final and set once by the constructor.
 */
public abstract class ItemTransactionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imagepicker;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final ImageView removeProfile;

  /**
   * _localFieldCount is the number of observable fields tracked for this binding; the views passed
   * in are stored as they are.
   */
  protected ItemTransactionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MaterialCardView imagepicker, RelativeLayout profileLayout,
      ImageView removeProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imagepicker = imagepicker;
    this.profileLayout = profileLayout;
    this.removeProfile = removeProfile;
  }

  @NonNull
  public static ItemTransactionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_transaction_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransactionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the generic argument types the result as
    // this class.
    return ViewDataBinding.<ItemTransactionImageBinding>inflateInternal(inflater, R.layout.item_transaction_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_transaction_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransactionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated view gets no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<ItemTransactionImageBinding>inflateInternal(inflater, R.layout.item_transaction_image, null, false, component);
  }

  @NonNull
  public static ItemTransactionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransactionImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to belong to item_transaction_image; a binding for another layout
    // would fail the cast.
    return (ItemTransactionImageBinding)bind(component, view, R.layout.item_transaction_image);
  }
}
