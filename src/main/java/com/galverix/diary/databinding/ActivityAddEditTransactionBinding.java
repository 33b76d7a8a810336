/*
 * Holds typed references to the views of the activity_add_edit_transaction layout together with a
 * TransactionModel variable, and offers inflate and bind factories that are all keyed to that
 * layout's resource id. A caller inflates or binds, then hands a model to setModel. Because
 * setModel is abstract, the subclass decides how the model reaches the views, while getModel
 * returns the last value stored in mModel. The views are final and fixed at construction; only
 * mModel changes afterwards.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.galverix.diary.model.TransactionModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddEditTransactionBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox bankTransfer;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CheckBox cash;

  @NonNull
  public final CheckBox cheque;

  @NonNull
  public final TextView date;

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
  public final RecyclerView rvTransaction;

  @NonNull
  public final CardView saveTransaction;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TransactionModel mModel;

  /**
   * View arguments follow the field order exactly. The three CheckBoxes, the two EditTexts and the
   * three TextViews share types, so two of them swapped would still compile and bind the wrong
   * view.
   */
  protected ActivityAddEditTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText amount, ImageView back, CheckBox bankTransfer,
      FrameLayout bannerView, CheckBox cash, CheckBox cheque, TextView date,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView image,
      AppBarLayout llToolbar, EditText note, RecyclerView rvTransaction,
      CardView saveTransaction, TextView time, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.back = back;
    this.bankTransfer = bankTransfer;
    this.bannerView = bannerView;
    this.cash = cash;
    this.cheque = cheque;
    this.date = date;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.image = image;
    this.llToolbar = llToolbar;
    this.note = note;
    this.rvTransaction = rvTransaction;
    this.saveTransaction = saveTransaction;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation shown stores the model, marks it dirty and requests a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable TransactionModel Model);

  @Nullable
  public TransactionModel getModel() {
    // Returns only what setModel stored. Text typed into the bound fields is written by the
    // subclass into this same object.
    return mModel;
  }

  @NonNull
  public static ActivityAddEditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads reach inflateInternal with the same layout id; only root,
    // attachToRoot and component differ.
    return ViewDataBinding.<ActivityAddEditTransactionBinding>inflateInternal(inflater, R.layout.activity_add_edit_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditTransactionBinding>inflateInternal(inflater, R.layout.activity_add_edit_transaction, null, false, component);
  }

  public static ActivityAddEditTransactionBinding bind(@NonNull View view) {
    // The default component is null unless the app has installed one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_add_edit_transaction.
    return (ActivityAddEditTransactionBinding)bind(component, view, R.layout.activity_add_edit_transaction);
  }
}
