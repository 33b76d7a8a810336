/*
 * Holds typed references to the views of the activity_add_edit_worker layout and a WorkerModel
 * variable, and offers inflate and bind factories that all resolve to that layout's resource id.
 * Callers create or attach the binding, then pass a model to the abstract setModel. The subclass
 * implements setModel so the worker's name, phone and email reach the three EditTexts. getModel
 * returns whatever setModel stored last. Apart from mModel, the fields are final and set once in
 * the constructor.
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
import com.galverix.diary.model.WorkerModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddEditWorkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final CardView saveWorker;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText workerEmail;

  @NonNull
  public final EditText workerName;

  @NonNull
  public final EditText workerPhone;

  /**
   * Null until setModel runs; getModel hands it back as it is.
   */
  @Bindable
  protected WorkerModel mModel;

  /**
   * The three EditText arguments come last, in email, name, phone order. They share one type, so
   * passing them in the wrong position would still compile and bind the wrong field.
   */
  protected ActivityAddEditWorkerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, AppBarLayout llToolbar, CardView saveWorker, TextView title,
      Toolbar toolbar, EditText workerEmail, EditText workerName, EditText workerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llToolbar = llToolbar;
    this.saveWorker = saveWorker;
    this.title = title;
    this.toolbar = toolbar;
    this.workerEmail = workerEmail;
    this.workerName = workerName;
    this.workerPhone = workerPhone;
  }

  /**
   * The implementation shown records the change in its dirty flags and requests a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable WorkerModel Model);

  @Nullable
  public WorkerModel getModel() {
    // The subclass's edit listeners write into this same object, so its fields reflect what the
    // user typed.
    return mModel;
  }

  @NonNull
  public static ActivityAddEditWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this same layout id; only the parent,
    // attach flag and component differ.
    return ViewDataBinding.<ActivityAddEditWorkerBinding>inflateInternal(inflater, R.layout.activity_add_edit_worker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ActivityAddEditWorkerBinding>inflateInternal(inflater, R.layout.activity_add_edit_worker, null, false, component);
  }

  public static ActivityAddEditWorkerBinding bind(@NonNull View view) {
    // The default component is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditWorkerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_add_edit_worker.
    return (ActivityAddEditWorkerBinding)bind(component, view, R.layout.activity_add_edit_worker);
  }
}
