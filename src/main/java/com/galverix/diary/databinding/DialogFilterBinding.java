/*
 * Binds the dialog_filter layout, exposing eleven views: the TextViews title, startDate and
 * endDate; the LinearLayouts bottom, layout, llincluded, startDateLayout and endDateLayout; the
 * CheckBox checkbox; and the CardViews cancle and save. A subclass supplies the views through the
 * protected constructor. Callers obtain an instance with inflate, which builds the layout via
 * ViewDataBinding.inflateInternal, or with bind, which wraps a tree already inflated from it.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final CardView cancle;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llincluded;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final TextView title;

  /**
   * The eleven views arrive in alphabetical field order. Five are LinearLayouts and three are
   * TextViews, so a subclass that swaps two of the same type compiles but binds the wrong view.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, CardView cancle, CheckBox checkbox, TextView endDate,
      LinearLayout endDateLayout, LinearLayout layout, LinearLayout llincluded, CardView save,
      TextView startDate, LinearLayout startDateLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancle = cancle;
    this.checkbox = checkbox;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.layout = layout;
    this.llincluded = llincluded;
    this.save = save;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
    this.title = title;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; a non-null root lends its layout params
    // and, if attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  public static DialogFilterBinding bind(@NonNull View view) {
    // bind inflates nothing: it builds a binding over an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
