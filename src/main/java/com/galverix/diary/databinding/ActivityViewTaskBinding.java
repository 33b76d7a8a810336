/*
 * Holds typed references to the views of the activity_view_task layout and the factory methods
 * that obtain them. Besides toolbar images and a title, the fields come in matching groups: four
 * CardViews, four TextViews and four RecyclerViews whose names share the words Machine, Material,
 * Worker and task. A further set of TextViews and LinearLayouts also share the names time,
 * temperature and weather. Callers either inflate R.layout.activity_view_task or bind an already
 * inflated view, and ViewDataBinding then builds the subclass that fills all twenty-seven final
 * fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityViewTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout end;

  /**
   * listLayout pairs with listofTask and taskDetailRecyclerview, the one group whose names do not
   * repeat a common word.
   */
  @NonNull
  public final CardView listLayout;

  @NonNull
  public final CardView listMachineLayout;

  @NonNull
  public final CardView listMaterialLayout;

  @NonNull
  public final CardView listWorkerLayout;

  @NonNull
  public final TextView listofMachine;

  @NonNull
  public final TextView listofMaterial;

  @NonNull
  public final TextView listofTask;

  @NonNull
  public final TextView listofWorker;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final ImageView pdf;

  /**
   * The four RecyclerViews arrive with no adapter or layout manager set here, so callers must
   * attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView taskDetailRecyclerview;

  @NonNull
  public final RecyclerView taskMachineRecyclerview;

  @NonNull
  public final RecyclerView taskMaterialRecyclerview;

  @NonNull
  public final RecyclerView taskWorkerRecyclerview;

  /**
   * temperatureLayout, timeLayout and weatherLayout each pair by name with a text field:
   * txtTemperature, txtTime and txtWeather.
   */
  @NonNull
  public final LinearLayout temperatureLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWeather;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Only a subclass calls this. Its twenty-seven view parameters follow the field names in sorted
   * order, so adding a view to the layout shifts the positions of every later argument.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityViewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView delete, ImageView edit, LinearLayout end, CardView listLayout,
      CardView listMachineLayout, CardView listMaterialLayout, CardView listWorkerLayout,
      TextView listofMachine, TextView listofMaterial, TextView listofTask, TextView listofWorker,
      AppBarLayout llToolbar, ImageView pdf, RecyclerView taskDetailRecyclerview,
      RecyclerView taskMachineRecyclerview, RecyclerView taskMaterialRecyclerview,
      RecyclerView taskWorkerRecyclerview, LinearLayout temperatureLayout,
      LinearLayout timeLayout, TextView title, Toolbar toolbar, TextView txtNote,
      TextView txtTemperature, TextView txtTime, TextView txtWeather, LinearLayout weatherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.edit = edit;
    this.end = end;
    this.listLayout = listLayout;
    this.listMachineLayout = listMachineLayout;
    this.listMaterialLayout = listMaterialLayout;
    this.listWorkerLayout = listWorkerLayout;
    this.listofMachine = listofMachine;
    this.listofMaterial = listofMaterial;
    this.listofTask = listofTask;
    this.listofWorker = listofWorker;
    this.llToolbar = llToolbar;
    this.pdf = pdf;
    this.taskDetailRecyclerview = taskDetailRecyclerview;
    this.taskMachineRecyclerview = taskMachineRecyclerview;
    this.taskMaterialRecyclerview = taskMaterialRecyclerview;
    this.taskWorkerRecyclerview = taskWorkerRecyclerview;
    this.temperatureLayout = temperatureLayout;
    this.timeLayout = timeLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.txtNote = txtNote;
    this.txtTemperature = txtTemperature;
    this.txtTime = txtTime;
    this.txtWeather = txtWeather;
    this.weatherLayout = weatherLayout;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged. The other overloads fill in
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ActivityViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewTaskBinding>inflateInternal(inflater, R.layout.activity_view_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, using the default component.
   */
  @NonNull
  public static ActivityViewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewTaskBinding>inflateInternal(inflater, R.layout.activity_view_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_view_task instead of inflating again.
   */
  public static ActivityViewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes the view came from
    // activity_view_task.
    return (ActivityViewTaskBinding)bind(component, view, R.layout.activity_view_task);
  }
}
