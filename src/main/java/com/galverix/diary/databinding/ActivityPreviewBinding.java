/*
 * Exposes the views of R.layout.activity_preview as final fields and offers static factories that
 * inflate that layout or bind to a view tree already built from it. Both inflation and binding
 * pass through ViewDataBinding, which creates the concrete subclass. That subclass finds the views
 * and hands them to the protected constructor, the only place the fields are set.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_preview: the attendance report page, its colour list and print, share and
 * download buttons.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView download;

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
  public final TextView txtWorkerName;

  @NonNull
  public final WebView webView;

  /**
   * Arguments arrive in the same order as the fields. The four ImageView parameters share a type,
   * so swapping two would still compile but store the wrong view.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView download, RelativeLayout llMain, AppBarLayout llToolbar,
      ImageView print, ProgressBar progressBar, RecyclerView rvColor, ImageView share,
      TextView txtWorkerName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.download = download;
    this.llMain = llMain;
    this.llToolbar = llToolbar;
    this.print = print;
    this.progressBar = progressBar;
    this.rvColor = rvColor;
    this.share = share;
    this.txtWorkerName = txtWorkerName;
    this.webView = webView;
  }

  /**
   * Delegates with the default DataBindingComponent. The layout is added to root only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by layout id for an existing view. The cast relies on that id belonging
   * to this class.
   */
  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
