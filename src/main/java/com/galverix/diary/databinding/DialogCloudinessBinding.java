/*
 * Exposes the three TextViews of the dialog_cloudiness layout as the fields cloudy, partially and
 * sunny. inflate builds a new view tree from that layout, while bind wraps a tree that already
 * exists. Both end in ViewDataBinding, so a caller can read the three views without looking them
 * up by id.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public abstract class DialogCloudinessBinding extends ViewDataBinding {
  @NonNull
  public final TextView cloudy;

  @NonNull
  public final TextView partially;

  @NonNull
  public final TextView sunny;

  /**
   * The fields are final and set only here, so each binding keeps the views of the tree it was
   * built for.
   */
  protected DialogCloudinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cloudy, TextView partially, TextView sunny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudy = cloudy;
    this.partially = partially;
    this.sunny = sunny;
  }

  @NonNull
  public static DialogCloudinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path reaches this call or its parentless counterpart below, and
    // R.layout.dialog_cloudiness is the only layout this class inflates.
    return ViewDataBinding.<DialogCloudinessBinding>inflateInternal(inflater, R.layout.dialog_cloudiness, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloudinessBinding>inflateInternal(inflater, R.layout.dialog_cloudiness, null, false, component);
  }

  public static DialogCloudinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this view and layout id being of this type.
    return (DialogCloudinessBinding)bind(component, view, R.layout.dialog_cloudiness);
  }
}
