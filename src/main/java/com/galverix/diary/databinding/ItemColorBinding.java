/*
 * Abstract binding for the colour item layout. It holds three views as public final fields, set
 * once by the constructor from views that a concrete subclass has already found. It also offers
 * static inflate and bind factories, and every one of them ends in ViewDataBinding with
 * R.layout.item_color. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Colour chip of R.layout.item_color: the coloured card, the selection tick and the premium lock.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardColor;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView lock;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views are stored without any
   * check.
   */
  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardColor, ImageView imgSelect, ImageView lock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColor = cardColor;
    this.imgSelect = imgSelect;
    this.lock = lock;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching. The caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_color layout, because this layout id is what
    // selects the binding that is created.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
