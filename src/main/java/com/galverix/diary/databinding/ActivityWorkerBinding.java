/*
 * Exposes the worker screen's views as public final fields. The inflate overloads build the
 * binding from R.layout.activity_worker, and the bind overloads wrap a view tree already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one. A subclass passes the found views to the
 * protected constructor, which assigns each field exactly once.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_worker: the worker list with its search bar, report button and banner.
 */
public abstract class ActivityWorkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addWorker;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView, so the layout must declare
   * the AppCompat class or the cast fails.
   */
  @NonNull
  public final SearchView editsearch;

  @NonNull
  public final LinearLayout end;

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
  public final RecyclerView rvWorker;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run in alphabetical order of the field names, from addWorker to toolbar. A subclass
   * must cast its slots in the same order, because the four ImageViews and the three FrameLayouts
   * could be swapped without any error.
   */
  protected ActivityWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addWorker, ImageView back, FrameLayout bannerView, SearchView editsearch,
      LinearLayout end, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      AppBarLayout llToolbar, LinearLayout nodata, ImageView pdf, RecyclerView rvWorker,
      ImageView search, TextView text, Toolbar toolbar) {
    // The local field count is passed through for ViewDataBinding's observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWorker = addWorker;
    this.back = back;
    this.bannerView = bannerView;
    this.editsearch = editsearch;
    this.end = end;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llToolbar = llToolbar;
    this.nodata = nodata;
    this.pdf = pdf;
    this.rvWorker = rvWorker;
    this.search = search;
    this.text = text;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent, the root gets that parent's layout params; it is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerBinding>inflateInternal(inflater, R.layout.activity_worker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the root, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerBinding>inflateInternal(inflater, R.layout.activity_worker, null, false, component);
  }

  public static ActivityWorkerBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters come from the global default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view tree came from activity_worker.
    return (ActivityWorkerBinding)bind(component, view, R.layout.activity_worker);
  }
}
