/*
 * Holds final references to a layout's views: a back image, three radio buttons in a RadioGroup
 * and a NoScrollViewPager. A ViewDataBinding subclass supplies them through the protected
 * constructor, which stores each one once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.RadioButton rbDeal;

  @NonNull
  public final android.widget.RadioButton rbMoney;

  @NonNull
  public final android.widget.RadioButton rbRed;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final com.pridavio.expert.recommend.app.view.NoScrollViewPager viewPager;

  /**
   * The three radio buttons share a type, so their argument order (deal, money, then red) must
   * match the field order, or each field gets the wrong button.
   */
  protected ActivityLiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.RadioButton rbDeal
      , android.widget.RadioButton rbMoney
      , android.widget.RadioButton rbRed
      , android.widget.RadioGroup radioGroup
      , com.pridavio.expert.recommend.app.view.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rbDeal = rbDeal;
    this.rbMoney = rbMoney;
    this.rbRed = rbRed;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }
}
