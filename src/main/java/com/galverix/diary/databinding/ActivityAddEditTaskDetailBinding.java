/*
 * Gives typed access to the views of the activity_add_edit_task_detail layout and to the
 * TaskDetailModel bound to it. The static inflate and bind methods create a binding for that
 * layout or attach one to an existing view, and each overload without a component argument passes
 * DataBindingUtil's default component on to its deprecated twin. The view fields are fixed at
 * construction, while the model lives in mModel and changes only through the subclass's setModel,
 * which also schedules the rebind.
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
import com.galverix.diary.model.TaskDetailModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddEditTaskDetailBinding extends ViewDataBinding {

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
  public final EditText note;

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
  protected TaskDetailModel mModel;

  /**
   * Receives views the subclass has already found in the inflated hierarchy and keeps them in
   * final fields. _localFieldCount is handed to ViewDataBinding as the number of observable
   * objects to track.
   */
  protected ActivityAddEditTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView image, AppBarLayout llToolbar, EditText note,
      RecyclerView recyclerview, CardView save, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.image = image;
    this.llToolbar = llToolbar;
    this.note = note;
    this.recyclerview = recyclerview;
    this.save = save;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this by storing the model in mModel and requesting a rebind, so the
   * note field refreshes from the new model.
   */
  public abstract void setModel(@Nullable TaskDetailModel model);

  @Nullable
  public TaskDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddEditTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditTaskDetailBinding>inflateInternal(inflater, R.layout.activity_add_edit_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityAddEditTaskDetailBinding>inflateInternal(inflater, R.layout.activity_add_edit_task_detail, null, false, component);
  }

  @NonNull
  public static ActivityAddEditTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from activity_add_edit_task_detail; the base
    // bind looks up or creates the binding for it with the given component.
    return (ActivityAddEditTaskDetailBinding)bind(component, view, R.layout.activity_add_edit_task_detail);
  }
}
