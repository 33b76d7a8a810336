/*
 * Gives typed access to the views of the dailog_save layout: a LinearLayout bottom, the CardViews
 * cancle and save, and the TextView title. Callers get an instance by inflating the layout through
 * an inflate overload or by wrapping an already inflated view with bind. Both routes end in
 * ViewDataBinding, which creates the concrete subclass and fills the final fields through the
 * protected constructor. The overloads that take an explicit component are deprecated; the others
 * pass DataBindingUtil's default component.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public abstract class DailogSaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final CardView cancle;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView title;

  /**
   * Each view is stored once in a final field, so a binding stays tied to the one inflated view
   * tree it was built from.
   */
  protected DailogSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, CardView cancle, CardView save, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancle = cancle;
    this.save = save;
    this.title = title;
  }

  @NonNull
  public static DailogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot keep their LayoutInflater meaning: a non-null root lends its layout
    // params, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogSaveBinding>inflateInternal(inflater, R.layout.dailog_save, root, attachToRoot, component);
  }

  @NonNull
  public static DailogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailogSaveBinding>inflateInternal(inflater, R.layout.dailog_save, null, false, component);
  }

  public static DailogSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailogSaveBinding)bind(component, view, R.layout.dailog_save);
  }
}
