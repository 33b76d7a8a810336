/*
 * Gives typed access to the views of the activity_add_edit_task_material layout and to the
 * TaskMaterialModel bound to it. The four material EditTexts are the ones the subclass keeps in
 * sync with the model. The static inflate and bind overloads create a binding for the layout or
 * attach one to an existing root view, and each overload without a component argument passes
 * DataBindingUtil's default component on to its deprecated twin. The model is held in mModel and
 * replaced only through setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.model.TaskMaterialModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddEditTaskMaterialBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final EditText materialAmount;

  @NonNull
  public final EditText materialName;

  @NonNull
  public final EditText materialPrice;

  @NonNull
  public final EditText materialUnitOfMeasurement;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setModel and is null until then; getModel returns it unchanged.
   */
  @Bindable
  protected TaskMaterialModel mModel;

  /**
   * Receives the views the subclass found in the inflated hierarchy. The four EditText parameters
   * sit next to one another and share a type, so swapping two of them would compile but bind the
   * wrong field.
   */
  protected ActivityAddEditTaskMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView image, AppBarLayout llToolbar, EditText materialAmount,
      EditText materialName, EditText materialPrice, EditText materialUnitOfMeasurement,
      RecyclerView recyclerview, CardView save, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.image = image;
    this.llToolbar = llToolbar;
    this.materialAmount = materialAmount;
    this.materialName = materialName;
    this.materialPrice = materialPrice;
    this.materialUnitOfMeasurement = materialUnitOfMeasurement;
    this.recyclerview = recyclerview;
    this.save = save;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this by storing the model and requesting a rebind, so all four text
   * fields refresh from it on the next bind.
   */
  public abstract void setModel(@Nullable TaskMaterialModel model);

  @Nullable
  public TaskMaterialModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddEditTaskMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_edit_task_material and returns the binding created for
    // its root, using the given component.
    return ViewDataBinding.<ActivityAddEditTaskMaterialBinding>inflateInternal(inflater, R.layout.activity_add_edit_task_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditTaskMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ActivityAddEditTaskMaterialBinding>inflateInternal(inflater, R.layout.activity_add_edit_task_material, null, false, component);
  }

  @NonNull
  public static ActivityAddEditTaskMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from activity_add_edit_task_material; the base
    // bind looks up or creates its binding with the given component.
    return (ActivityAddEditTaskMaterialBinding)bind(component, view, R.layout.activity_add_edit_task_material);
  }
}
