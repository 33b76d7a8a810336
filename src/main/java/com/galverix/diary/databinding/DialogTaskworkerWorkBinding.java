/*
 * Exposes the views of the dialog_taskworker_work layout (two CardViews, a title TextView and the
 * work EditText) plus a CombineTaskWorkerModel variable. The inflate overloads build the hierarchy
 * and bind wraps an existing view; the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms. The model is kept in mModel while
 * setModel stays abstract. DialogTaskworkerWorkBindingImpl implements setModel: it flags the
 * change and schedules a rebind that shows the worker model's hours in work and writes typed
 * numbers back.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.CombineTaskWorkerModel;

public abstract class DialogTaskworkerWorkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText work;

  /**
   * Only setModel writes this field, and getModel returns it as is, so it reads null until a model
   * arrives.
   */
  @Bindable
  protected CombineTaskWorkerModel mModel;

  protected DialogTaskworkerWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, CardView save, TextView title, EditText work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.save = save;
    this.title = title;
    this.work = work;
  }

  /**
   * In DialogTaskworkerWorkBindingImpl this stores the model and requests a rebind; a null model
   * makes work display 0.0.
   */
  public abstract void setModel(@Nullable CombineTaskWorkerModel model);

  @Nullable
  public CombineTaskWorkerModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogTaskworkerWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskworkerWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskworkerWorkBinding>inflateInternal(inflater, R.layout.dialog_taskworker_work, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskworkerWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskworkerWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No model is bound on inflation, so the Impl's first pass shows 0.0 in work until setModel is
    // called.
    return ViewDataBinding.<DialogTaskworkerWorkBinding>inflateInternal(inflater, R.layout.dialog_taskworker_work, null, false, component);
  }

  public static DialogTaskworkerWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskworkerWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the dialog_taskworker_work layout.
    return (DialogTaskworkerWorkBinding)bind(component, view, R.layout.dialog_taskworker_work);
  }
}
