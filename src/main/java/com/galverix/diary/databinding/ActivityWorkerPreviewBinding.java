/*
 * Declares typed handles for the nine views of R.layout.activity_worker_preview, including a
 * WebView, a colour list and the toolbar buttons. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the matching
 * subclass fills the final fields through the protected constructor. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(), and the overloads that take one are
 * deprecated.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_worker_preview: the worker-hours report page, its colour list and print, share
 * and download buttons.
 */
public abstract class ActivityWorkerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView download;

  /**
   * The layout's root view. The implementation passes it from slot 0 rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final ImageView print;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final ImageView share;

  @NonNull
  public final WebView webview;

  /**
   * Views arrive in alphabetical order of field name. Subclasses must match this order, because
   * the parameters are matched by position.
   */
  protected ActivityWorkerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView download, RelativeLayout llMain, AppBarLayout llToolbar,
      ImageView print, ProgressBar progressBar, RecyclerView rvColor, ImageView share,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.download = download;
    this.llMain = llMain;
    this.llToolbar = llToolbar;
    this.print = print;
    this.progressBar = progressBar;
    this.rvColor = rvColor;
    this.share = share;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWorkerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout parameters, and attachToRoot controls whether
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerPreviewBinding>inflateInternal(inflater, R.layout.activity_worker_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Lands in the deprecated overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityWorkerPreviewBinding>inflateInternal(inflater, R.layout.activity_worker_preview, null, false, component);
  }

  public static ActivityWorkerPreviewBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_worker_preview.
    return (ActivityWorkerPreviewBinding)bind(component, view, R.layout.activity_worker_preview);
  }
}
