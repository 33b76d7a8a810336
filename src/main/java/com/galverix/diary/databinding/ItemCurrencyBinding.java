/*
 * Gives typed access to the currencySymbol TextView of the item_currency layout, along with a
 * CurrencyModel variable. Instances come from an inflate overload or from bind on an inflated
 * view; the overloads without a component argument fill in DataBindingUtil's default component.
 * The model is held in mModel, but setModel is abstract, so how a new model reaches currencySymbol
 * depends on the implementing subclass.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.CurrencyModel;

public abstract class ItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencySymbol;

  /**
   * Returned as is by getModel, so it stays null until a model is set.
   */
  @Bindable
  protected CurrencyModel mModel;

  protected ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencySymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    // currencySymbol arrives already located and is fixed in a final field.
    this.currencySymbol = currencySymbol;
  }

  public abstract void setModel(@Nullable CurrencyModel model);

  @Nullable
  public CurrencyModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row view is returned detached, while root can still supply its
    // layout params.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated without container layout params.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  public static ItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the item_currency layout id, so view should be the root of that
    // layout for the cast to hold.
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
