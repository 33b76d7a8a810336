/*
 * Holds the views of one machine row in R.layout.item_task_machine and the CombineTaskMachineModel
 * the row shows. The constructor stores each view once. setModel is left to the subclass, which
 * records the model in mModel and schedules a rebind; getModel returns whatever was last set, or
 * null. Every static inflate and bind overload ends in a ViewDataBinding call with the
 * item_task_machine layout id, and the plain ones fill in DataBindingUtil's default component.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.galverix.diary.model.CombineTaskMachineModel;

/**
 * Row of R.layout.item_task_machine with the bindable CombineTaskMachineModel: machine name, units,
 * count and the include checkbox.
 */
public abstract class ItemTaskMachineBinding extends ViewDataBinding {
  /**
   * The binding sets nothing on add or remove, so any tap behavior comes from the code holding the
   * binding.
   */
  @NonNull
  public final ImageView add;

  /**
   * Receives TaskMachineModel.count converted to text, for example 3 becomes "3".
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout end;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final LinearLayout textGravity;

  /**
   * Receives TaskMachineModel.unit as text from double concatenation, so 2 shows as "2.0".
   */
  @NonNull
  public final TextView workerHours;

  @NonNull
  public final TextView workerName;

  /**
   * The checked state copies TaskMachineModel.include on each pass. It is written one way only;
   * user taps are not stored back into the model.
   */
  @NonNull
  public final CheckBox workerSelect;

  /**
   * Shows the model's unitOfMeasurement string as it is.
   */
  @NonNull
  public final TextView workerUnitof;

  @Bindable
  protected CombineTaskMachineModel mModel;

  protected ItemTaskMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView count, LinearLayout countLayout, LinearLayout end,
      LinearLayout layout, LinearLayout line, ImageView remove, LinearLayout textGravity,
      TextView workerHours, TextView workerName, CheckBox workerSelect, TextView workerUnitof) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.count = count;
    this.countLayout = countLayout;
    this.end = end;
    this.layout = layout;
    this.line = line;
    this.remove = remove;
    this.textGravity = textGravity;
    this.workerHours = workerHours;
    this.workerName = workerName;
    this.workerSelect = workerSelect;
    this.workerUnitof = workerUnitof;
  }

  /**
   * Implementations store the model and request a rebind. A null model leaves the texts cleared or
   * zeroed on the next pass.
   */
  public abstract void setModel(@Nullable CombineTaskMachineModel model);

  @Nullable
  public CombineTaskMachineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTaskMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The layout id decides which binding class is created.
    return ViewDataBinding.<ItemTaskMachineBinding>inflateInternal(inflater, R.layout.item_task_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ItemTaskMachineBinding>inflateInternal(inflater, R.layout.item_task_machine, null, false, component);
  }

  @NonNull
  public static ItemTaskMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_task_machine.
    return (ItemTaskMachineBinding)bind(component, view, R.layout.item_task_machine);
  }
}
