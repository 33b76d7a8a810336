/*
 * Gives callers the main screen's views as final fields, together with the nested binding for the
 * drawer. It also offers static factories that inflate R.layout.activity_main or bind to a view
 * tree that already holds it. The factories go through ViewDataBinding, which builds the concrete
 * subclass and passes every looked-up view to the protected constructor in declaration order. The
 * fields are set there once.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.utils.FullDrawerLayout;

/**
 * Binding for R.layout.activity_main. navDrawer is the binding of the included nav_drawer layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addProject;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView complete;

  @NonNull
  public final FullDrawerLayout drawerLayout;

  @NonNull
  public final SearchView editsearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ImageView menu;

  /**
   * Unlike the other fields, this is a whole binding rather than a view. The drawer's own views
   * are reached through it, and its root through navDrawer.getRoot().
   */
  @NonNull
  public final NavDrawerBinding navDrawer;

  @NonNull
  public final CardView ongoing;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textOngoing;

  /**
   * Parameters follow field order. Several share a type, such as the FrameLayout and TextView
   * groups, so a swapped argument would still compile and assign the wrong view; the caller and
   * this list must stay in step.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addProject, FrameLayout bannerView, CardView complete,
      FullDrawerLayout drawerLayout, SearchView editsearch, FrameLayout frameLayout,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout llToolbar,
      ImageView menu, NavDrawerBinding navDrawer, CardView ongoing, ImageView search,
      LinearLayout tabBar, TextView text, TextView textComplete, TextView textOngoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProject = addProject;
    this.bannerView = bannerView;
    this.complete = complete;
    this.drawerLayout = drawerLayout;
    this.editsearch = editsearch;
    this.frameLayout = frameLayout;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llToolbar = llToolbar;
    this.menu = menu;
    this.navDrawer = navDrawer;
    this.ongoing = ongoing;
    this.search = search;
    this.tabBar = tabBar;
    this.text = text;
    this.textComplete = textComplete;
    this.textOngoing = textOngoing;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path. The new tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as calling the four-argument form
    // with null and false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Reuses an existing view, such as the content view an activity has already set, so the layout
   * is not inflated twice.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
