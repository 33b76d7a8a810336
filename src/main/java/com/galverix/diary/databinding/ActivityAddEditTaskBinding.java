/*
 * Declares the views and the TaskModel variable of the add/edit task layout and offers static
 * factories that inflate or bind R.layout.activity_add_edit_task. The factories go through
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. A subclass supplies
 * the views in constructor order and implements setModel, which stores into mModel; getModel only
 * reads it back. The non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.galverix.diary.model.TaskModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that the concrete binding decides how views are found and how mModel is shown; every
 * view field is final and set once in the constructor.
 */
public abstract class ActivityAddEditTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Spinner cloud;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout listMachineLayout;

  @NonNull
  public final LinearLayout listMaterialLayout;

  @NonNull
  public final LinearLayout listWorkerLayout;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final CardView nextTask;

  @NonNull
  public final EditText note;

  @NonNull
  public final LinearLayout spinner;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final LinearLayout taskDetail;

  @NonNull
  public final RecyclerView taskDetailRecyclerview;

  @NonNull
  public final LinearLayout taskMachine;

  @NonNull
  public final RecyclerView taskMachineRecyclerview;

  @NonNull
  public final LinearLayout taskMaterial;

  @NonNull
  public final RecyclerView taskMaterialRecyclerview;

  @NonNull
  public final LinearLayout taskWorker;

  @NonNull
  public final RecyclerView taskWorkerRecyclerview;

  @NonNull
  public final EditText temperature;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TaskModel mModel;

  /**
   * View parameters come in field-name order and are stored unchanged; a subclass must pass its
   * views in exactly this order. _localFieldCount is the number of observable fields the subclass
   * tracks and goes straight to ViewDataBinding.
   */
  protected ActivityAddEditTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout bannerView, Spinner cloud, TextView date, TextView endtime,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout listLayout,
      LinearLayout listMachineLayout, LinearLayout listMaterialLayout, LinearLayout listWorkerLayout,
      AppBarLayout llToolbar, CardView nextTask, EditText note, LinearLayout spinner,
      RelativeLayout spinnerLayout, TextView starttime, LinearLayout taskDetail,
      RecyclerView taskDetailRecyclerview, LinearLayout taskMachine,
      RecyclerView taskMachineRecyclerview, LinearLayout taskMaterial,
      RecyclerView taskMaterialRecyclerview, LinearLayout taskWorker,
      RecyclerView taskWorkerRecyclerview, EditText temperature, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.cloud = cloud;
    this.date = date;
    this.endtime = endtime;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.listLayout = listLayout;
    this.listMachineLayout = listMachineLayout;
    this.listMaterialLayout = listMaterialLayout;
    this.listWorkerLayout = listWorkerLayout;
    this.llToolbar = llToolbar;
    this.nextTask = nextTask;
    this.note = note;
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.starttime = starttime;
    this.taskDetail = taskDetail;
    this.taskDetailRecyclerview = taskDetailRecyclerview;
    this.taskMachine = taskMachine;
    this.taskMachineRecyclerview = taskMachineRecyclerview;
    this.taskMaterial = taskMaterial;
    this.taskMaterialRecyclerview = taskMaterialRecyclerview;
    this.taskWorker = taskWorker;
    this.taskWorkerRecyclerview = taskWorkerRecyclerview;
    this.temperature = temperature;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which must store the model in mModel for getModel and the
   * bindings to see it.
   */
  public abstract void setModel(@Nullable TaskModel Model);

  /**
   * Returns null when no model has been set yet.
   */
  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is also added to
   * root.
   */
  @NonNull
  public static ActivityAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the inflate variants with a parent end here with the activity_add_edit_task layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditTaskBinding>inflateInternal(inflater, R.layout.activity_add_edit_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityAddEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the layout is inflated detached from any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditTaskBinding>inflateInternal(inflater, R.layout.activity_add_edit_task, null, false, component);
  }

  /**
   * Binds an already inflated activity_add_edit_task view using the default component.
   */
  public static ActivityAddEditTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from activity_add_edit_task.
    return (ActivityAddEditTaskBinding)bind(component, view, R.layout.activity_add_edit_task);
  }
}
