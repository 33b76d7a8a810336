/*
 * Exposes typed, non-null references to the views of the activity_currency layout: an ImageView,
 * an AppBarLayout with a Toolbar, a TextView, an EditText inside a LinearLayout, a ProgressBar and
 * a RecyclerView. Screen code reaches these views through fields instead of looking them up by id.
 * An instance comes from an inflate overload, which builds the tree from the layout, or from bind,
 * which wraps a tree that already exists. In both cases the data binding library picks the
 * concrete class by layout id, and the result is cast to this type.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView currencyRecyclerview;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchbar;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives each view already located in the tree and stores it once. The three leading arguments
   * go unchanged to ViewDataBinding, where _localFieldCount sizes its table of observed fields.
   */
  protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView currencyRecyclerview, AppBarLayout llToolbar,
      ProgressBar progressbar, EditText search, LinearLayout searchbar, TextView text,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.currencyRecyclerview = currencyRecyclerview;
    this.llToolbar = llToolbar;
    this.progressbar = progressbar;
    this.search = search;
    this.searchbar = searchbar;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component, which stays null unless one was set through
   * DataBindingUtil.setDefaultComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is left
   * detached.
   */
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_currency, because the lookup is
   * keyed on that layout id and the cast relies on it.
   */
  public static ActivityCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCurrencyBinding)bind(component, view, R.layout.activity_currency);
  }
}
