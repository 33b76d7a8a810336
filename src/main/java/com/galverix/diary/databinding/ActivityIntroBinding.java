/*
 * Holds a final reference to each named view of the intro layout and offers static factories that
 * either inflate R.layout.activity_intro or wrap a view tree that already contains it. Every
 * factory ends in ViewDataBinding, which creates the concrete subclass, looks the views up and
 * hands them to the protected constructor. After that the fields never change.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galverix.diary.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for R.layout.activity_intro: the page pager with its dots, the page title and text, and
 * the skip and next controls.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtnext;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views the concrete subclass has already found, in the same order as the fields.
   * _localFieldCount is the number of observable fields that subclass tracks, and ViewDataBinding
   * sizes its listener slots from it.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, LinearLayout next, DotsIndicator pageIndicatorView, TextView skip,
      TextView text, TextView title, TextView txtnext, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.next = next;
    this.pageIndicatorView = pageIndicatorView;
    this.skip = skip;
    this.text = text;
    this.title = title;
    this.txtnext = txtnext;
    this.viewPager = viewPager;
  }

  /**
   * Uses the shared default DataBindingComponent. With attachToRoot false, a non-null root only
   * supplies layout parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and the layout_ attributes on its root are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example by setContentView, instead of inflating
   * again.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
