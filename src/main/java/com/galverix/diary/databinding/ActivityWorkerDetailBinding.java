/*
 * Declares typed handles for the eight views of R.layout.activity_worker_detail, plus static ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. Either way, the concrete subclass
 * fills the final fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), while the overloads that take a component are
 * deprecated.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_worker_detail: the work history of one worker or machine.
 */
public abstract class ActivityWorkerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnPdf;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWorkerList;

  @NonNull
  public final TextView txtWorkerName;

  /**
   * Subclasses must pass the views in this fixed parameter order, which is alphabetical by field
   * name. _localFieldCount tells the base class how many observables to track.
   */
  protected ActivityWorkerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView btnPdf, ImageView filter, AppBarLayout llToolbar,
      LinearLayout nodata, ProgressBar progressBar, RecyclerView rvWorkerList,
      TextView txtWorkerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnPdf = btnPdf;
    this.filter = filter;
    this.llToolbar = llToolbar;
    this.nodata = nodata;
    this.progressBar = progressBar;
    this.rvWorkerList = rvWorkerList;
    this.txtWorkerName = txtWorkerName;
  }

  @NonNull
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_worker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and lands in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityWorkerDetailBinding>inflateInternal(inflater, R.layout.activity_worker_detail, null, false, component);
  }

  public static ActivityWorkerDetailBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_worker_detail.
    return (ActivityWorkerDetailBinding)bind(component, view, R.layout.activity_worker_detail);
  }
}
