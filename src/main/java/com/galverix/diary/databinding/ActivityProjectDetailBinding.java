/*
 * Exposes the project detail screen's views as final fields and offers static factories that
 * inflate R.layout.activity_project_detail or attach to a view tree that already holds it. All
 * factories route through ViewDataBinding, which builds the concrete subclass. That subclass looks
 * up each view and passes it to the protected constructor, the only place the fields are written.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of R.layout.activity_project_detail: the title and the task, worker, machine and
 * transaction buttons.
 */
public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final CardView machine;

  @NonNull
  public final CardView task;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView transaction;

  @NonNull
  public final CardView worker;

  /**
   * The four CardView parameters share a type, so their order must match the subclass's arguments
   * exactly. A mix-up would compile and store the wrong card.
   */
  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppBarLayout llToolbar, CardView machine, CardView task, TextView title,
      Toolbar toolbar, CardView transaction, CardView worker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llToolbar = llToolbar;
    this.machine = machine;
    this.task = task;
    this.title = title;
    this.toolbar = toolbar;
    this.transaction = transaction;
    this.worker = worker;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.activity_project_detail.
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
