/*
 * Gives typed access to the views of the activity_add_edit_task_machine layout, which declares no
 * bound variable. The static inflate and bind overloads create a binding for that layout or attach
 * one to an existing root view. Each overload without a component argument passes
 * DataBindingUtil's default component on to its deprecated twin. Because no model is bound, this
 * class sets no view state itself, and all content and listeners on these views must come from the
 * code that holds the binding.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddEditTaskMachineBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView create;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views found by the subclass. The fields are matched only by parameter position, so
   * the subclass must pass the views in this exact order.
   */
  protected ActivityAddEditTaskMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout bannerView, ImageView create,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, AppBarLayout llToolbar,
      LinearLayout nodata, RecyclerView recyclerview, ImageView save, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.create = create;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llToolbar = llToolbar;
    this.nodata = nodata;
    this.recyclerview = recyclerview;
    this.save = save;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddEditTaskMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_edit_task_machine and returns the binding created for
    // its root, using the given component.
    return ViewDataBinding.<ActivityAddEditTaskMachineBinding>inflateInternal(inflater, R.layout.activity_add_edit_task_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditTaskMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ActivityAddEditTaskMachineBinding>inflateInternal(inflater, R.layout.activity_add_edit_task_machine, null, false, component);
  }

  @NonNull
  public static ActivityAddEditTaskMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskMachineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from activity_add_edit_task_machine; the base
    // bind looks up or creates its binding with the given component.
    return (ActivityAddEditTaskMachineBinding)bind(component, view, R.layout.activity_add_edit_task_machine);
  }
}
