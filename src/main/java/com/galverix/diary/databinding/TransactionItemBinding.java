/*
 * Declares the ten views of the transaction_item layout and its TransactionModel variable, and
 * leaves the binding cycle to a subclass. Callers get an instance either by inflating the layout
 * through an inflate overload or by wrapping an inflated view with bind. Overloads without a
 * component use the default component from DataBindingUtil. Every view field is final and set once
 * in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.TransactionModel;
import com.google.android.material.card.MaterialCardView;

/**
 * View references from transaction_item plus the bindable TransactionModel whose note is shown.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attechLayOut;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView llEditDelete;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView txtAttachment;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtnote;

  @NonNull
  public final TextView txtpaymenttype;

  @NonNull
  public final TextView txttime;

  /**
   * Only the subclass setModel assigns this field. It is null until then, and getModel returns it
   * as stored.
   */
  @Bindable
  protected TransactionModel mModel;

  /**
   * View parameters come in alphabetical order of field name, which is why the subclass hands its
   * array slots over out of numeric order. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attechLayOut, MaterialCardView card, ImageView image, ImageView llEditDelete,
      TextView payment, TextView txtAttachment, TextView txtdate, TextView txtnote,
      TextView txtpaymenttype, TextView txttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attechLayOut = attechLayOut;
    this.card = card;
    this.image = image;
    this.llEditDelete = llEditDelete;
    this.payment = payment;
    this.txtAttachment = txtAttachment;
    this.txtdate = txtdate;
    this.txtnote = txtnote;
    this.txtpaymenttype = txtpaymenttype;
    this.txttime = txttime;
  }

  /**
   * Implementations keep the model, mark it dirty and request a rebind that refreshes the bound
   * text.
   */
  public abstract void setModel(@Nullable TransactionModel model);

  @Nullable
  public TransactionModel getModel() {
    return mModel;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.transaction_item into root, attaching only if attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so no container layout params are applied to
    // it.
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.transaction_item, null, false, component);
  }

  public static TransactionItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the transaction_item layout id, so the cast holds only for a
    // view inflated from that layout.
    return (TransactionItemBinding)bind(component, view, R.layout.transaction_item);
  }
}
