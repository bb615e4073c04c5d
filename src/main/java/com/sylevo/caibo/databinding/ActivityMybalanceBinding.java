/*
 * Declares the view fields of the balance layout and the static inflate factories that build it.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_mybalance and the default binding component, which yields a concrete subclass
 * whose constructor feeds the six views into this class's protected one.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class ActivityMybalanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balanceView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * memberEntry and detailView are typed only as View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View memberEntry;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.view.View detailView;

  @NonNull
  public final android.widget.TextView rechargeButton;

  protected ActivityMybalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView balanceView
      , android.widget.TextView titleView
      , android.view.View memberEntry
      , android.widget.ImageView backButton
      , android.view.View detailView
      , android.widget.TextView rechargeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.titleView = titleView;
    this.memberEntry = memberEntry;
    this.backButton = backButton;
    this.detailView = detailView;
    this.rechargeButton = rechargeButton;
  }

  @NonNull
  public static ActivityMybalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; with attachToRoot true the new view
    // is also added to root.
    return ViewDataBinding.<ActivityMybalanceBinding>inflateInternal(inflater, R.layout.activity_mybalance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMybalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent the root's layout_* attributes
    // get no parent to resolve against, and the caller must attach the view itself.
    return ViewDataBinding.<ActivityMybalanceBinding>inflateInternal(inflater, R.layout.activity_mybalance, null, false, DataBindingUtil.getDefaultComponent());
  }
}
