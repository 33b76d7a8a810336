/*
 * Gives typed access to the single RecyclerView, rvDays, in the dialog_select_day layout. An
 * instance comes from an inflate overload, which creates the view hierarchy, or from bind, which
 * wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated forms, and only those call into
 * ViewDataBinding with the layout id.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;

public abstract class DialogSelectDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDays;

  protected DialogSelectDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvDays is final and set once here, so callers can keep the reference for as long as they
    // hold the binding.
    this.rvDays = rvDays;
  }

  @NonNull
  public static DialogSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDayBinding>inflateInternal(inflater, R.layout.dialog_select_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root carries no container
    // layout params.
    return ViewDataBinding.<DialogSelectDayBinding>inflateInternal(inflater, R.layout.dialog_select_day, null, false, component);
  }

  public static DialogSelectDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_select_day layout id, so view should be the root of that layout
    // for the cast to succeed.
    return (DialogSelectDayBinding)bind(component, view, R.layout.dialog_select_day);
  }
}
