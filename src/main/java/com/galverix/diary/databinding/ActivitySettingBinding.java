/*
 * Exposes the settings screen's views as final fields and offers static factories that inflate
 * R.layout.activity_setting or attach to a view tree that already holds it. Every factory goes
 * through ViewDataBinding, which builds the concrete subclass. That subclass looks the views up
 * and passes them to the protected constructor. The constructor is the only place the fields are
 * written, so each reference stays fixed for the binding's lifetime.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

/**
 * Binding for R.layout.activity_setting: one row each for date format, currency, decimal format,
 * reminder time and working days, the first-run save card and the banner frames.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateFormat;

  @NonNull
  public final LinearLayout decimalFormatLayout;

  @NonNull
  public final TextView format;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout llSelectDays;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtTime;

  /**
   * Many parameters share a type: five LinearLayouts, five TextViews and three FrameLayouts. The
   * argument order must therefore match the field order exactly, because a swap would compile and
   * store the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout bannerView, TextView currency, LinearLayout currencyLayout,
      TextView date, LinearLayout dateFormat, LinearLayout decimalFormatLayout, TextView format,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout llSelectDays,
      LinearLayout llSelectTime, CardView save, TextView txtDays, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.currency = currency;
    this.currencyLayout = currencyLayout;
    this.date = date;
    this.dateFormat = dateFormat;
    this.decimalFormatLayout = decimalFormatLayout;
    this.format = format;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llSelectDays = llSelectDays;
    this.llSelectTime = llSelectTime;
    this.save = save;
    this.txtDays = txtDays;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path. attachToRoot decides whether the new tree is added to root or root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the parent it is
    // later added to supplies defaults.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps an existing view, such as the activity's content view, without inflating the layout
   * again.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
