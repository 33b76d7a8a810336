/*
 * Typed view holder for the add/edit project screen. The identified views of the
 * activity_add_edit_project layout are exposed as final fields: the name, value, contact and
 * address inputs, the start and end date rows, and the profile image controls. A ProjectModel is
 * held, which the abstract setModel lets a concrete subclass attach. Instances come from the
 * inflate or bind factories, and all of them resolve to that one layout resource.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.ProjectModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityAddEditProjectBinding extends ViewDataBinding {
  public final ImageView PersonProfile;

  public final EditText address1;

  public final EditText address2;

  public final ImageView back;

  public final FrameLayout bannerView;

  public final EditText city;

  public final EditText email;

  /**
   * The LinearLayout rows are separate fields from the startdate and enddate TextViews, so the row
   * container and the displayed date text are reached through different fields.
   */
  public final LinearLayout endDateLayout;

  public final TextView enddate;

  public final FrameLayout frmMainBannerView;

  public final FrameLayout frmShimmer;

  public final MaterialCardView imagepicker;

  public final EditText investerName;

  public final AppBarLayout llToolbar;

  public final EditText phone;

  public final RelativeLayout profileLayout;

  public final EditText projectName;

  public final EditText projectvalue;

  public final ImageView removeProfile;

  public final CardView saveProject;

  public final LinearLayout startDateLayout;

  public final TextView startdate;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Stays null until setModel is called, and getModel returns it unchanged.
   */
  @Bindable
  protected ProjectModel mModel;

  /**
   * Receives all 24 views by position. Eight of them are EditTexts and three are TextViews, so a
   * swapped argument still compiles but silently fills the wrong field.
   */
  protected ActivityAddEditProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView PersonProfile, EditText address1, EditText address2, ImageView back,
      FrameLayout bannerView, EditText city, EditText email, LinearLayout endDateLayout,
      TextView enddate, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      MaterialCardView imagepicker, EditText investerName, AppBarLayout llToolbar, EditText phone,
      RelativeLayout profileLayout, EditText projectName, EditText projectvalue,
      ImageView removeProfile, CardView saveProject, LinearLayout startDateLayout,
      TextView startdate, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PersonProfile = PersonProfile;
    this.address1 = address1;
    this.address2 = address2;
    this.back = back;
    this.bannerView = bannerView;
    this.city = city;
    this.email = email;
    this.endDateLayout = endDateLayout;
    this.enddate = enddate;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imagepicker = imagepicker;
    this.investerName = investerName;
    this.llToolbar = llToolbar;
    this.phone = phone;
    this.profileLayout = profileLayout;
    this.projectName = projectName;
    this.projectvalue = projectvalue;
    this.removeProfile = removeProfile;
    this.saveProject = saveProject;
    this.startDateLayout = startDateLayout;
    this.startdate = startdate;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here, so the implementing class decides how the model reaches the views and when a
   * rebind is requested.
   */
  public abstract void setModel(@Nullable ProjectModel Model);

  @Nullable
  public ProjectModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAddEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditProjectBinding>inflateInternal(inflater, R.layout.activity_add_edit_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityAddEditProjectBinding>inflateInternal(inflater, R.layout.activity_add_edit_project, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_add_edit_project instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityAddEditProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddEditProjectBinding)bind(component, view, R.layout.activity_add_edit_project);
  }
}
