/*
 * Holds final references to the views of a recharge layout: a RadioGroup with two radio buttons, a
 * RecyclerView, an agreement checkbox, several text views and a toolbar. The class extends
 * ViewDataBinding and is abstract. A subclass finds the views and passes them to the protected
 * constructor, which stores each one once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveMyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountDetailTv;

  @NonNull
  public final android.widget.TextView agreementLinkTv;

  /**
   * rechargeBtn is declared as a TextView, not a Button, so code using it gets only TextView
   * methods.
   */
  @NonNull
  public final android.widget.TextView rechargeBtn;

  @NonNull
  public final android.widget.TextView feedbackTv;

  /**
   * firstRb0 and firstRb1 are held apart from chargeTypeGroup. When the selection changes,
   * RadioGroup reports the checked button's ID, not one of these fields.
   */
  @NonNull
  public final android.widget.RadioButton firstRb0;

  @NonNull
  public final android.widget.RadioButton firstRb1;

  @NonNull
  public final android.widget.RadioGroup chargeTypeGroup;

  @NonNull
  public final android.widget.TextView chargeHintTv;

  @NonNull
  public final android.widget.LinearLayout agreeLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payWayRecyclerview;

  @NonNull
  public final android.widget.CheckBox agreeCheckbox;

  @NonNull
  public final android.widget.TextView agreementTv;

  @NonNull
  public final android.widget.TextView customerServiceTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  /**
   * Fourteen views follow the base-class arguments in field order. Most are TextViews, so a
   * swapped pair would compile yet bind the wrong view.
   */
  protected ActivityLiveMyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView accountDetailTv
      , android.widget.TextView agreementLinkTv
      , android.widget.TextView rechargeBtn
      , android.widget.TextView feedbackTv
      , android.widget.RadioButton firstRb0
      , android.widget.RadioButton firstRb1
      , android.widget.RadioGroup chargeTypeGroup
      , android.widget.TextView chargeHintTv
      , android.widget.LinearLayout agreeLayout
      , androidx.recyclerview.widget.RecyclerView payWayRecyclerview
      , android.widget.CheckBox agreeCheckbox
      , android.widget.TextView agreementTv
      , android.widget.TextView customerServiceTv
      , androidx.appcompat.widget.Toolbar toolbarActionbar) {
    // Runs first, as Java requires, and gives ViewDataBinding the component, the root and the
    // observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailTv = accountDetailTv;
    this.agreementLinkTv = agreementLinkTv;
    this.rechargeBtn = rechargeBtn;
    this.feedbackTv = feedbackTv;
    this.firstRb0 = firstRb0;
    this.firstRb1 = firstRb1;
    this.chargeTypeGroup = chargeTypeGroup;
    this.chargeHintTv = chargeHintTv;
    this.agreeLayout = agreeLayout;
    this.payWayRecyclerview = payWayRecyclerview;
    this.agreeCheckbox = agreeCheckbox;
    this.agreementTv = agreementTv;
    this.customerServiceTv = customerServiceTv;
    this.toolbarActionbar = toolbarActionbar;
  }
}
