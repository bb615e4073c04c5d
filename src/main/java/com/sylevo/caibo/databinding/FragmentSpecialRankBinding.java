/*
 * Keeps direct references to six child views of one fragment layout: a ViewPager, a RadioGroup,
 * three RadioButtons and a TextView. A concrete subclass locates them, and the protected
 * constructor stores each in a final field, so the set of views is fixed for the binding's life.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSpecialRankBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton rbRed;

  @NonNull
  public final android.widget.TextView rbMoney;

  @NonNull
  public final android.widget.RadioButton rbDeal;

  @NonNull
  public final android.widget.RadioButton rbActive;

  protected FragmentSpecialRankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioGroup radioGroup
      , android.widget.RadioButton rbRed
      , android.widget.TextView rbMoney
      , android.widget.RadioButton rbDeal
      , android.widget.RadioButton rbActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.radioGroup = radioGroup;
    this.rbRed = rbRed;
    this.rbMoney = rbMoney;
    this.rbDeal = rbDeal;
    this.rbActive = rbActive;
  }
}
