/*
 * Gives typed access to the three CardViews of the dialog_backup_restore layout: cancle, restore
 * and takebackup. Instances come from inflate, which builds the layout through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to a view that was already
 * inflated. Either way the base class constructs the concrete subclass and hands the views to the
 * protected constructor.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;

public abstract class DialogBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancle;

  @NonNull
  public final CardView restore;

  @NonNull
  public final CardView takebackup;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected DialogBackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancle, CardView restore, CardView takebackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.restore = restore;
    this.takebackup = takebackup;
  }

  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout params
    // and is left unattached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, null, false, component);
  }

  public static DialogBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBackupRestoreBinding)bind(component, view, R.layout.dialog_backup_restore);
  }
}
