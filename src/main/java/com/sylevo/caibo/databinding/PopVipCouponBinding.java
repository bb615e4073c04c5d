/*
 * Holds seven views of pop_vip_coupon, among them amountText and useButton, in final public fields
 * that the protected constructor fills once; with no bindable variable declared, this class never
 * writes to those views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_vip_coupon; the subclass PopVipCouponBindingImpl maps the views.
 */
public abstract class PopVipCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useButton;

  /**
   * Parameters follow the field declaration order, and six of the seven are TextView or View. Only
   * their position in PopVipCouponBindingImpl's call decides which looked-up view each field
   * receives.
   */
  protected PopVipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView closeButton, LinearLayout contentLayout, View maskView, TextView subtitleText, TextView titleText, TextView useButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.maskView = maskView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.useButton = useButton;
  }
}
