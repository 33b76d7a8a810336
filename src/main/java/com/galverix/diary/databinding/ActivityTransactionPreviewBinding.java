/*
 * Holds typed references to the views of the activity_transaction_preview layout, among them a
 * WebView and a ProgressBar, and offers the usual ways to obtain them. The inflate overloads
 * inflate that layout, while bind wraps a view already inflated from it. Both paths go through
 * ViewDataBinding, so the concrete subclass fills the eleven final fields through the protected
 * constructor.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityTransactionPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout end;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its lookup array.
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
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtWorkerName;

  @NonNull
  public final WebView webview;

  /**
   * Called only by a subclass. Its view parameters follow the field names in sorted order, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityTransactionPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView download, LinearLayout end,
      RelativeLayout llMain, AppBarLayout llToolbar, ImageView print, ProgressBar progressBar,
      ImageView share, Toolbar toolbar, TextView txtWorkerName, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.download = download;
    this.end = end;
    this.llMain = llMain;
    this.llToolbar = llToolbar;
    this.print = print;
    this.progressBar = progressBar;
    this.share = share;
    this.toolbar = toolbar;
    this.txtWorkerName = txtWorkerName;
    this.webview = webview;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ActivityTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as given. The other overloads fill it with DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionPreviewBinding>inflateInternal(inflater, R.layout.activity_transaction_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, relying on the default component.
   */
  @NonNull
  public static ActivityTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionPreviewBinding>inflateInternal(inflater, R.layout.activity_transaction_preview, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityTransactionPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view came from
    // activity_transaction_preview.
    return (ActivityTransactionPreviewBinding)bind(component, view, R.layout.activity_transaction_preview);
  }
}
