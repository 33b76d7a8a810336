/*
 * Exposes the task preview screen's views: the toolbar buttons for back, print, share and
 * download, the rvColor list, the webview and the progress bar. The inflate overloads build the
 * binding from R.layout.activity_task_preview, and the bind overloads wrap an existing view tree.
 * Overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of R.layout.activity_task_preview: the toolbar actions, the colour chips, the report
 * WebView and the progress bar.
 */
public abstract class ActivityTaskPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView download;

  /**
   * The subclass fills this with the root view from slot 0, so it is the same object as getRoot().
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
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Parameters are in alphabetical order of the field names, from back to webview. The subclass's
   * casts must follow this order, since the four ImageViews could be swapped silently.
   */
  protected ActivityTaskPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView download, RelativeLayout llMain, AppBarLayout llToolbar,
      ImageView print, ProgressBar progressBar, RecyclerView rvColor, ImageView share,
      Toolbar toolbar, WebView webview) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.download = download;
    this.llMain = llMain;
    this.llToolbar = llToolbar;
    this.print = print;
    this.progressBar = progressBar;
    this.rvColor = rvColor;
    this.share = share;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag pass through; a non-null parent supplies the root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskPreviewBinding>inflateInternal(inflater, R.layout.activity_task_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to add the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskPreviewBinding>inflateInternal(inflater, R.layout.activity_task_preview, null, false, component);
  }

  @NonNull
  public static ActivityTaskPreviewBinding bind(@NonNull View view) {
    // Forwards with the default component, so binding adapters come from the global default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_task_preview.
    return (ActivityTaskPreviewBinding)bind(component, view, R.layout.activity_task_preview);
  }
}
