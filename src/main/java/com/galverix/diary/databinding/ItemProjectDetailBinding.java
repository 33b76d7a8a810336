/*
 * Declares final handles to every view in the project detail layout, a ProjectModel slot and
 * static factories that inflate or bind that layout. The subclass constructor fills each handle
 * once, so callers can use the handles right after inflate or bind. setModel is abstract, and the
 * subclass implements it to push model text into the views. getModel only reads the protected
 * field. Every factory ends in the library's inflateInternal or bind with the layout id, and the
 * shorter forms supply DataBindingUtil's default component.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.ProjectModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView PersonProfile;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout addressLayout2;

  @NonNull
  public final CardView cardClose;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final MaterialCardView imagepicker;

  @NonNull
  public final LinearLayout investerLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final TextView txtAdd1;

  @NonNull
  public final TextView txtAdd2;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtInvester;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtProjectValue;

  @NonNull
  public final TextView txtStartDate;

  @Bindable
  protected ProjectModel mModel;

  protected ItemProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView PersonProfile, LinearLayout addressLayout, LinearLayout addressLayout2,
      CardView cardClose, LinearLayout cityLayout, ImageView close, LinearLayout emailLayout,
      LinearLayout endDateLayout, MaterialCardView imagepicker, LinearLayout investerLayout,
      LinearLayout phoneLayout, RelativeLayout profileLayout, LinearLayout startDateLayout,
      TextView txtAdd1, TextView txtAdd2, TextView txtCity, TextView txtEmail, TextView txtEndDate,
      TextView txtInvester, TextView txtPhone, TextView txtProjectName, TextView txtProjectValue,
      TextView txtStartDate) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.PersonProfile = PersonProfile;
    this.addressLayout = addressLayout;
    this.addressLayout2 = addressLayout2;
    this.cardClose = cardClose;
    this.cityLayout = cityLayout;
    this.close = close;
    this.emailLayout = emailLayout;
    this.endDateLayout = endDateLayout;
    this.imagepicker = imagepicker;
    this.investerLayout = investerLayout;
    this.phoneLayout = phoneLayout;
    this.profileLayout = profileLayout;
    this.startDateLayout = startDateLayout;
    this.txtAdd1 = txtAdd1;
    this.txtAdd2 = txtAdd2;
    this.txtCity = txtCity;
    this.txtEmail = txtEmail;
    this.txtEndDate = txtEndDate;
    this.txtInvester = txtInvester;
    this.txtPhone = txtPhone;
    this.txtProjectName = txtProjectName;
    this.txtProjectValue = txtProjectValue;
    this.txtStartDate = txtStartDate;
  }

  public abstract void setModel(@Nullable ProjectModel model);

  @Nullable
  public ProjectModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectDetailBinding>inflateInternal(inflater, R.layout.item_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemProjectDetailBinding>inflateInternal(inflater, R.layout.item_project_detail, null, false, component);
  }

  public static ItemProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind is cast to this type, so the view must come from the
    // item_project_detail layout.
    return (ItemProjectDetailBinding)bind(component, view, R.layout.item_project_detail);
  }
}
