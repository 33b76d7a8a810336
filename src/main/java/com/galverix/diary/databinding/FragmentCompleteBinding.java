/*
 * Gives typed access to the nodata LinearLayout and the RecyclerView of the fragment_complete
 * layout. An instance is created by inflating the layout through an inflate overload, or by
 * wrapping an inflated view with bind. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;

public abstract class FragmentCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerview;

  protected FragmentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nodata, RecyclerView recyclerview) {
    // Both views come in already located and are stored in final fields, so they are never looked
    // up again.
    super(_bindingComponent, _root, _localFieldCount);
    this.nodata = nodata;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, though root can still supply its
    // layout params.
    return ViewDataBinding.<FragmentCompleteBinding>inflateInternal(inflater, R.layout.fragment_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the root is inflated with no container layout params.
    return ViewDataBinding.<FragmentCompleteBinding>inflateInternal(inflater, R.layout.fragment_complete, null, false, component);
  }

  public static FragmentCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of the fragment_complete layout, since the lookup uses that layout
    // id and the result is cast.
    return (FragmentCompleteBinding)bind(component, view, R.layout.fragment_complete);
  }
}
