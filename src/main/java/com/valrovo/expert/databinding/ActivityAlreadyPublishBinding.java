/*
 * Holds fixed references to the views of one screen: a back button, two tab labels with their
 * indicator views, a copy label, a title and a ViewPager2. A constructor stores them after handing
 * the root and binding component to ViewDataBinding.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAlreadyPublishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * magicIndicator, selectPlan and planIndicator are typed as plain View, so only View methods
   * such as setVisibility are available without a cast.
   */
  @NonNull
  public final android.view.View magicIndicator;

  @NonNull
  public final android.widget.TextView tvMagicTab;

  @NonNull
  public final android.widget.TextView orderCopy;

  @NonNull
  public final android.view.View selectPlan;

  @NonNull
  public final android.widget.TextView tvPlanTab;

  @NonNull
  public final android.view.View planIndicator;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The arguments follow the field order. tvMagicTab, orderCopy, tvPlanTab and titleView are all
   * TextView, so a swap among them still compiles and binds the wrong label.
   */
  protected ActivityAlreadyPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.view.View magicIndicator
      , android.widget.TextView tvMagicTab
      , android.widget.TextView orderCopy
      , android.view.View selectPlan
      , android.widget.TextView tvPlanTab
      , android.view.View planIndicator
      , android.widget.TextView titleView
      , androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.tvMagicTab = tvMagicTab;
    this.orderCopy = orderCopy;
    this.selectPlan = selectPlan;
    this.tvPlanTab = tvPlanTab;
    this.planIndicator = planIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
