/*
 * Exposes seventeen non-null view references from the activity_premium layout: a CardView, a
 * LinearLayoutCompat, a TableLayout, two LinearLayouts, a RecyclerView, five TextViews and six
 * MaterialTextViews. The static inflate overloads build a fresh tree from that layout, and bind
 * wraps a tree already inflated from it. Each overload without a component argument forwards with
 * DataBindingUtil's default component. The data binding library chooses the concrete class by
 * layout id, and the result is cast to this type. The fields are final, so they point at the same
 * views for the life of the binding.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottom;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayoutCompat cardBack;

  @NonNull
  public final TextView freeMachine;

  @NonNull
  public final TextView freeProject;

  @NonNull
  public final TextView freeWorker;

  @NonNull
  public final TableLayout llBottom;

  @NonNull
  public final LinearLayout llProItem;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPremium1;

  @NonNull
  public final MaterialTextView txtBackupRestore;

  @NonNull
  public final MaterialTextView txtColorLock;

  @NonNull
  public final MaterialTextView txtCreateProject;

  @NonNull
  public final MaterialTextView txtMachine;

  @NonNull
  public final MaterialTextView txtProMood;

  @NonNull
  public final MaterialTextView txtWorker;

  /**
   * Fields are assigned once here from views already located in the tree. _bindingComponent, _root
   * and _localFieldCount go to ViewDataBinding unchanged, and the order of the view arguments must
   * match the field order at the call site.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottom, CardView card, LinearLayoutCompat cardBack, TextView freeMachine,
      TextView freeProject, TextView freeWorker, TableLayout llBottom, LinearLayout llProItem,
      LinearLayout lltop, RecyclerView recyclerView, TextView tvPremium1,
      MaterialTextView txtBackupRestore, MaterialTextView txtColorLock,
      MaterialTextView txtCreateProject, MaterialTextView txtMachine,
      MaterialTextView txtProMood, MaterialTextView txtWorker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.card = card;
    this.cardBack = cardBack;
    this.freeMachine = freeMachine;
    this.freeProject = freeProject;
    this.freeWorker = freeWorker;
    this.llBottom = llBottom;
    this.llProItem = llProItem;
    this.lltop = lltop;
    this.recyclerView = recyclerView;
    this.tvPremium1 = tvPremium1;
    this.txtBackupRestore = txtBackupRestore;
    this.txtColorLock = txtColorLock;
    this.txtCreateProject = txtCreateProject;
    this.txtMachine = txtMachine;
    this.txtProMood = txtProMood;
    this.txtWorker = txtWorker;
  }

  /**
   * With attachToRoot true, the inflated tree is added under root. With false, root is used only
   * for layout parameters. In both cases this binding, not the parent, is returned.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_premium and asks the library for the binding class registered for
    // that layout id.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, leaving the root without parent layout
   * parameters until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * Uses the default component, which stays null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_premium tree. The lookup is keyed on that layout id,
   * and the cast relies on the class it returns.
   */
  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
