/*
 * Typed view holder for the add/edit machine screen. Each identified view of the
 * activity_add_edit_machine layout is exposed as a final field, and a MachineModel is held whose
 * name and unit the concrete subclass pushes into the two text fields. Callers get an instance
 * from inflate or bind and then call setModel. Every static factory resolves to the same layout
 * resource, using either the default binding component or one that is passed in.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.MachineModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddEditMachineBinding extends ViewDataBinding {
  public final ImageView back;

  public final FrameLayout bannerView;

  public final FrameLayout frmMainBannerView;

  public final FrameLayout frmShimmer;

  public final AppBarLayout llToolbar;

  public final EditText machineName;

  public final CardView saveMachine;

  public final TextView title;

  public final Toolbar toolbar;

  public final EditText unit;

  /**
   * Returned unchanged by getModel and written by the subclass's setModel. It may be null, and in
   * that case the bound name and unit fields are cleared on the next pass.
   */
  @Bindable
  protected MachineModel mModel;

  /**
   * The views arrive already found and cast by the subclass and are matched by position. Because
   * machineName and unit are both EditTexts, swapping those two arguments still compiles but fills
   * the wrong fields.
   */
  protected ActivityAddEditMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, AppBarLayout llToolbar, EditText machineName, CardView saveMachine,
      TextView title, Toolbar toolbar, EditText unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llToolbar = llToolbar;
    this.machineName = machineName;
    this.saveMachine = saveMachine;
    this.title = title;
    this.toolbar = toolbar;
    this.unit = unit;
  }

  public abstract void setModel(@Nullable MachineModel Model);

  @Nullable
  public MachineModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  public static ActivityAddEditMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditMachineBinding>inflateInternal(inflater, R.layout.activity_add_edit_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is left detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityAddEditMachineBinding>inflateInternal(inflater, R.layout.activity_add_edit_machine, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_add_edit_machine instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityAddEditMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditMachineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddEditMachineBinding)bind(component, view, R.layout.activity_add_edit_machine);
  }
}
