/*
 * Holds typed references to the views of the activity_add_edit_task_worker layout and supplies the
 * factories that create or attach that binding. Every inflate overload ends in the base class's
 * inflateInternal with this layout's resource id, and every bind overload ends in a base bind call
 * whose result is cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor forwards the base arguments and
 * stores the ten views, so a subclass must locate each view before calling it. No variable is
 * declared, so callers only read the view fields.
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

public abstract class ActivityAddEditTaskWorkerBinding extends ViewDataBinding {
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

  protected ActivityAddEditTaskWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout bannerView, ImageView create, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, AppBarLayout llToolbar, LinearLayout nodata, RecyclerView recyclerview,
      ImageView save, Toolbar toolbar) {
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
  public static ActivityAddEditTaskWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
    // root only supplies layout parameters, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditTaskWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditTaskWorkerBinding>inflateInternal(inflater, R.layout.activity_add_edit_task_worker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditTaskWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditTaskWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent layout parameters until the caller adds it, for example through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAddEditTaskWorkerBinding>inflateInternal(inflater, R.layout.activity_add_edit_task_worker, null, false, component);
  }

  public static ActivityAddEditTaskWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditTaskWorkerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_add_edit_task_worker.
    // Passing the root of another layout breaks that assumption.
    return (ActivityAddEditTaskWorkerBinding)bind(component, view, R.layout.activity_add_edit_task_worker);
  }
}
