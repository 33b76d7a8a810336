/*
 * Wraps the dialog_confirmation_item layout, exposing two TextViews, btnCancel and btnOk, and two
 * MaterialTextViews, dialogMsg and dialogTitle. A caller inflates the layout, or binds a view
 * already inflated from it, and then reads these fields directly. The static factories differ only
 * in whether a parent is given and whether a component is passed explicitly. Each one ends in
 * ViewDataBinding, which builds the concrete binding.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogConfirmationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final MaterialTextView dialogMsg;

  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * The parameter order is fixed: a subclass must pass the views in exactly this order, since both
   * pairs share a type and a swap would compile yet bind the wrong view.
   */
  protected DialogConfirmationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk,
      MaterialTextView dialogMsg, MaterialTextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, inflation uses its layout params; attachToRoot true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmationItemBinding>inflateInternal(inflater, R.layout.dialog_confirmation_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmationItemBinding>inflateInternal(inflater, R.layout.dialog_confirmation_item, null, false, component);
  }

  public static DialogConfirmationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmationItemBinding)bind(component, view, R.layout.dialog_confirmation_item);
  }
}
