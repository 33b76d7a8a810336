/*
 * Holds the three views of the item_row layout, a checkbox, its containing layout and a text view,
 * and provides factories that inflate or bind that layout. No model variable is declared, so
 * callers set the text and check state on the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkSignature;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final TextView txtDays;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The three views are
   * stored once and never replaced.
   */
  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkSignature, LinearLayout llSignature, TextView txtDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSignature = chkSignature;
    this.llSignature = llSignature;
    this.txtDays = txtDays;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, null, false, component);
  }

  public static ItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result, so the view must come from the item_row layout.
    return (ItemRowBinding)bind(component, view, R.layout.item_row);
  }
}
