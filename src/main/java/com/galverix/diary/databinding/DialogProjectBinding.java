/*
 * Gives typed access to the views of the dialog_project layout: a LinearLayout, two CardViews and
 * a RecyclerView. An instance comes either from inflating the layout through an inflate overload
 * or from wrapping an already inflated view with bind. The overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which hand the
 * layout id to ViewDataBinding to do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;

public abstract class DialogProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final CardView cancle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CardView save;

  protected DialogProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, CardView cancle, RecyclerView recyclerview, CardView save) {
    // The views arrive already located in the inflated hierarchy; the fields are final, so each is
    // set once here and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancle = cancle;
    this.recyclerview = recyclerview;
    this.save = save;
  }

  @NonNull
  public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is returned unattached, but it can still take its
    // layout params from root.
    return ViewDataBinding.<DialogProjectBinding>inflateInternal(inflater, R.layout.dialog_project, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is inflated without any container's layout params.
    return ViewDataBinding.<DialogProjectBinding>inflateInternal(inflater, R.layout.dialog_project, null, false, component);
  }

  public static DialogProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the dialog_project layout id, so view should be the root of that
    // layout for the cast to hold.
    return (DialogProjectBinding)bind(component, view, R.layout.dialog_project);
  }
}
