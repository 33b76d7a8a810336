/*
 * Exposes the task screen's views as public final fields and offers two ways to create the
 * binding: the inflate overloads inflate R.layout.activity_task, and the bind overloads wrap an
 * existing view tree. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. A subclass supplies the views
 * to the protected constructor, which assigns each to its field once.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of R.layout.activity_task: the toolbar with back, title, filter and pdf, the banner frames,
 * the task list, the empty state and the add button.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTask;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView pdf;

  @NonNull
  public final RecyclerView taskRecyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run in alphabetical order of the field names, from addTask to toolbar. The subclass
   * must cast its slots in exactly this order, because two views of the same type (the four
   * ImageViews, say) could be swapped without any error.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addTask, ImageView back, FrameLayout bannerView, ImageView filter,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, AppBarLayout llToolbar,
      LinearLayout nodata, ImageView pdf, RecyclerView taskRecyclerview, TextView title,
      Toolbar toolbar) {
    // The local field count goes to ViewDataBinding, which sizes its observer tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.back = back;
    this.bannerView = bannerView;
    this.filter = filter;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llToolbar = llToolbar;
    this.nodata = nodata;
    this.pdf = pdf;
    this.taskRecyclerview = taskRecyclerview;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent, the root takes layout params from it; it is added to the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters come from whatever DataBindingUtil has
    // installed as default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view tree was inflated from activity_task.
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
