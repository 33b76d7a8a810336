/*
 * Declares typed handles for the three views of R.layout.bottomsheet_personimage: cardClose,
 * openCamera and openGallery. The static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the resulting
 * subclass sets the final fields through the protected constructor. Overloads without a component
 * pass the default component, and those with one are deprecated.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

/**
 * Views of R.layout.bottomsheet_personimage: the camera and gallery choices and the close card.
 */
public abstract class BottomsheetPersonimageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardClose;

  @NonNull
  public final LinearLayout openCamera;

  @NonNull
  public final LinearLayout openGallery;

  /**
   * Parameters are positional and alphabetical by field name, so subclasses must pass cardClose,
   * openCamera and openGallery in that order.
   */
  protected BottomsheetPersonimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardClose, LinearLayout openCamera, LinearLayout openGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClose = cardClose;
    this.openCamera = openCamera;
    this.openGallery = openGallery;
  }

  @NonNull
  public static BottomsheetPersonimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters. The tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPersonimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPersonimageBinding>inflateInternal(inflater, R.layout.bottomsheet_personimage, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetPersonimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Lands in the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPersonimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<BottomsheetPersonimageBinding>inflateInternal(inflater, R.layout.bottomsheet_personimage, null, false, component);
  }

  @NonNull
  public static BottomsheetPersonimageBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPersonimageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from bottomsheet_personimage.
    return (BottomsheetPersonimageBinding)bind(component, view, R.layout.bottomsheet_personimage);
  }
}
