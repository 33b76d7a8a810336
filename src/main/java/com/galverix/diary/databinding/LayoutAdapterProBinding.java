/*
 * Gives typed access to ten views of the layout_adapter_pro layout: two CardViews, a
 * MaterialCardView, an ImageView, two LinearLayouts and four TextViews. It also holds a bindable
 * PremiumModel. The static inflate and bind overloads create or attach the binding, using
 * DataBindingUtil's default component unless a component is passed. How mData reaches the views is
 * decided by the concrete setData; getData returns it.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.PremiumModel;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutAdapterProBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDiscount;

  @NonNull
  public final CardView cardSubscription;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivtickYes;

  @NonNull
  public final LinearLayout llGoPremiumBg;

  @NonNull
  public final LinearLayout llPlaneType;

  /**
   * A TextView that LayoutAdapterProBindingImpl fills with the model's amount.
   */
  @NonNull
  public final TextView llPrice;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView txtDiscount;

  /**
   * LayoutAdapterProBindingImpl fills this with the model's plane type.
   */
  @NonNull
  public final TextView txtPlaneType;

  @Bindable
  protected PremiumModel mData;

  /**
   * _localFieldCount is the number of observable fields tracked, and the ten views are stored in
   * the order received.
   */
  protected LayoutAdapterProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDiscount, CardView cardSubscription, MaterialCardView cardView,
      ImageView ivtickYes, LinearLayout llGoPremiumBg, LinearLayout llPlaneType, TextView llPrice,
      TextView planDesc, TextView txtDiscount, TextView txtPlaneType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDiscount = cardDiscount;
    this.cardSubscription = cardSubscription;
    this.cardView = cardView;
    this.ivtickYes = ivtickYes;
    this.llGoPremiumBg = llGoPremiumBg;
    this.llPlaneType = llPlaneType;
    this.llPrice = llPrice;
    this.planDesc = planDesc;
    this.txtDiscount = txtDiscount;
    this.txtPlaneType = txtPlaneType;
  }

  /**
   * Abstract: the subclass decides how storing data leads to a rebind.
   */
  public abstract void setData(@Nullable PremiumModel Data);

  @Nullable
  public PremiumModel getData() {
    // Returns the last data stored, or null if none has been set.
    return mData;
  }

  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot work as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_adapter_pro, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_adapter_pro through ViewDataBinding, typed to this class.
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_adapter_pro, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view stands alone until a container adds it.
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, null, false, component);
  }

  @NonNull
  public static LayoutAdapterProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to layout_adapter_pro.
    return (LayoutAdapterProBinding)bind(component, view, R.layout.layout_adapter_pro);
  }
}
