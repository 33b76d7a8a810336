/*
 * Binds the dialog_date_format layout: the CardView cardClose, the ImageView close, a RadioGroup
 * rbgroup and six RadioButtons rbdd1 to rbdd6. DialogDateFormatBindingImpl is the concrete
 * subclass. It maps the layout's ids to these fields and calls the protected constructor, while
 * the static inflate and bind methods let callers obtain an instance without naming that subclass.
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

public abstract class DialogDateFormatBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardClose;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton rbdd1;

  @NonNull
  public final RadioButton rbdd2;

  @NonNull
  public final RadioButton rbdd3;

  @NonNull
  public final RadioButton rbdd4;

  @NonNull
  public final RadioButton rbdd5;

  @NonNull
  public final RadioButton rbdd6;

  @NonNull
  public final RadioGroup rbgroup;

  /**
   * The RadioGroup comes last in this parameter list although it takes an earlier slot in the
   * Impl's view array, so the Impl reorders its casts to match; changing the order here means
   * changing it there too.
   */
  protected DialogDateFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardClose, ImageView close, RadioButton rbdd1, RadioButton rbdd2, RadioButton rbdd3,
      RadioButton rbdd4, RadioButton rbdd5, RadioButton rbdd6, RadioGroup rbgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClose = cardClose;
    this.close = close;
    this.rbdd1 = rbdd1;
    this.rbdd2 = rbdd2;
    this.rbdd3 = rbdd3;
    this.rbdd4 = rbdd4;
    this.rbdd5 = rbdd5;
    this.rbdd6 = rbdd6;
    this.rbgroup = rbgroup;
  }

  @NonNull
  public static DialogDateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate variants that take a parent end here, passing the parent and attach flag on
    // unchanged.
    return ViewDataBinding.<DialogDateFormatBinding>inflateInternal(inflater, R.layout.dialog_date_format, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDateFormatBinding>inflateInternal(inflater, R.layout.dialog_date_format, null, false, component);
  }

  public static DialogDateFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding must belong to dialog_date_format for the cast to succeed.
    return (DialogDateFormatBinding)bind(component, view, R.layout.dialog_date_format);
  }
}
