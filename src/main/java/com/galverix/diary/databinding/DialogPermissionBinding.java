/*
 * Gives typed access to the dialog_permission layout: two CardViews, cardCancel and cardDelete,
 * and two TextViews, dialogDesc and dialogTitle. inflate creates the view tree from that layout
 * and bind wraps one that already exists. Either route ends in ViewDataBinding, which constructs
 * the concrete subclass and passes the views to the protected constructor, after which the fields
 * never change.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardDelete;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Both pairs share a type, so a subclass must keep this order: passing dialogTitle where
   * dialogDesc is expected would compile and bind the wrong text.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView cardDelete, TextView dialogDesc,
      TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardDelete = cardDelete;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated unattached and with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose binding type is this class; the layout id decides which binding
    // is built.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
