/*
 * Gives typed, non-null handles to four card views in the activity_diaclosure layout: one plain
 * CardView and three MaterialCardViews. Code can reach each card directly through these fields.
 * Instances come from the inflate overloads, which create the tree from the layout, or from bind,
 * which wraps a tree already inflated. The overloads without a component delegate to the ones that
 * take one, supplying the library's default component.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityDiaclosureBinding extends ViewDataBinding {
  @NonNull
  public final CardView agreeAndContinue;

  @NonNull
  public final MaterialCardView privacyPolicy;

  @NonNull
  public final MaterialCardView termsOfService;

  @NonNull
  public final MaterialCardView userAgreement;

  /**
   * Stores the four cards found in the tree. The first three arguments pass to ViewDataBinding,
   * which keeps the root and sizes its observer table from _localFieldCount.
   */
  protected ActivityDiaclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView agreeAndContinue, MaterialCardView privacyPolicy, MaterialCardView termsOfService,
      MaterialCardView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityDiaclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of activity_diaclosure. Passing attachToRoot true adds the new tree
   * under root but still returns this binding, not the parent.
   */
  @Deprecated
  @NonNull
  public static ActivityDiaclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaclosureBinding>inflateInternal(inflater, R.layout.activity_diaclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiaclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiaclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityDiaclosureBinding>inflateInternal(inflater, R.layout.activity_diaclosure, null, false, component);
  }

  public static ActivityDiaclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding class by layout id, so a view inflated from another layout makes the
   * lookup fail instead of yielding this type.
   */
  @Deprecated
  public static ActivityDiaclosureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiaclosureBinding)bind(component, view, R.layout.activity_diaclosure);
  }
}
