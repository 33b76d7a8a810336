/*
 * Holds non-null references to fourteen views of the activity_machine layout: four ImageViews,
 * three FrameLayouts, two LinearLayouts, a SearchView, an AppBarLayout, a Toolbar, a TextView and
 * a RecyclerView. Screen code reaches them by field. An inflate overload builds the tree from the
 * layout, and bind wraps a tree that was already inflated. Either way the data binding library
 * picks the concrete subclass by layout id, and the result is cast to this type. The overloads
 * without a component forward to those that take one, supplying DataBindingUtil's default
 * component.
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

public abstract class ActivityMachineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMachine;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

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
  public final RecyclerView rvMachine;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the order the fields are declared. Swapping two views of the same type at
   * the call site would still compile, so the subclass must pass them in exactly this order.
   */
  protected ActivityMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMachine, ImageView back, FrameLayout bannerView, SearchView editsearch,
      LinearLayout end, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      AppBarLayout llToolbar, LinearLayout nodata, ImageView pdf, RecyclerView rvMachine,
      ImageView search, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMachine = addMachine;
    this.back = back;
    this.bannerView = bannerView;
    this.editsearch = editsearch;
    this.end = end;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llToolbar = llToolbar;
    this.nodata = nodata;
    this.pdf = pdf;
    this.rvMachine = rvMachine;
    this.search = search;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the tree
   * stays detached. With true, the tree is added under root and the binding is still what is
   * returned.
   */
  @NonNull
  public static ActivityMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMachineBinding>inflateInternal(inflater, R.layout.activity_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and carries no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMachineBinding>inflateInternal(inflater, R.layout.activity_machine, null, false, component);
  }

  public static ActivityMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from activity_machine, since the lookup is keyed on that
   * layout id before the cast.
   */
  @Deprecated
  public static ActivityMachineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMachineBinding)bind(component, view, R.layout.activity_machine);
  }
}
