/*
 * Binds the dialog_decimal_format layout: the CardView cardClose, the ImageView close, the
 * RadioGroup group and four RadioButtons named none, one, two and three.
 * DialogDecimalFormatBindingImpl extends this class, resolves the views by id and passes them to
 * the protected constructor. Callers reach it only through the static inflate and bind methods,
 * which pick the layout and, unless given one, DataBindingUtil's default component.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public abstract class DialogDecimalFormatBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardClose;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton none;

  @NonNull
  public final RadioButton one;

  @NonNull
  public final RadioButton three;

  @NonNull
  public final RadioButton two;

  /**
   * Parameters follow alphabetical field order, so three comes before two; a subclass must pass
   * the views in this order, as the Impl does by passing slot 7 before slot 6.
   */
  protected DialogDecimalFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardClose, ImageView close, RadioGroup group, RadioButton none, RadioButton one,
      RadioButton three, RadioButton two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClose = cardClose;
    this.close = close;
    this.group = group;
    this.none = none;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @NonNull
  public static DialogDecimalFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDecimalFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDecimalFormatBinding>inflateInternal(inflater, R.layout.dialog_decimal_format, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDecimalFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDecimalFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root unattached and without
    // parent layout params.
    return ViewDataBinding.<DialogDecimalFormatBinding>inflateInternal(inflater, R.layout.dialog_decimal_format, null, false, component);
  }

  public static DialogDecimalFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDecimalFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_decimal_format.
    return (DialogDecimalFormatBinding)bind(component, view, R.layout.dialog_decimal_format);
  }
}
