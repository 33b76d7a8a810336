/*
 * Declares typed handles for the views of the activity_transaction layout and the factory methods
 * that produce them. Callers either inflate the layout through one of the inflate overloads or
 * wrap an already inflated view through bind. Both paths go through ViewDataBinding, which builds
 * the concrete subclass and hands the looked-up views to the protected constructor. The twenty
 * public fields are final, so each reference is fixed when the binding is built and stays tied to
 * that one view tree.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final SearchView editsearch;

  @NonNull
  public final LinearLayout end;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Typed as a plain View rather than a layout class, so a caller that needs container methods
   * must cast it.
   */
  @NonNull
  public final View llMain;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final LinearLayout paymentInLayout;

  @NonNull
  public final LinearLayout paymentOutLayout;

  @NonNull
  public final MaterialCardView paymentin;

  @NonNull
  public final MaterialCardView paymentout;

  @NonNull
  public final ImageView pdf;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass calls this. Its view parameters follow the field names in sorted order, not
   * their order in the layout. _localFieldCount is the number of observable fields the subclass
   * watches, and it goes straight to ViewDataBinding.
   */
  protected ActivityTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFab, ImageView back, FrameLayout bannerView, SearchView editsearch,
      LinearLayout end, ImageView filter, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      View llMain, AppBarLayout llToolbar, LinearLayout nodata, LinearLayout paymentInLayout,
      LinearLayout paymentOutLayout, MaterialCardView paymentin, MaterialCardView paymentout,
      ImageView pdf, RecyclerView rvTransaction, ImageView search, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.back = back;
    this.bannerView = bannerView;
    this.editsearch = editsearch;
    this.end = end;
    this.filter = filter;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llMain = llMain;
    this.llToolbar = llToolbar;
    this.nodata = nodata;
    this.paymentInLayout = paymentInLayout;
    this.paymentOutLayout = paymentOutLayout;
    this.paymentin = paymentin;
    this.paymentout = paymentout;
    this.pdf = pdf;
    this.rvTransaction = rvTransaction;
    this.search = search;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged. The non-deprecated overloads supply
   * DataBindingUtil's default component here.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until something adds
   * it to a parent.
   */
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_transaction instead of inflating a new tree, using
   * the default component.
   */
  public static ActivityTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast assumes the view
    // really came from activity_transaction.
    return (ActivityTransactionBinding)bind(component, view, R.layout.activity_transaction);
  }
}
