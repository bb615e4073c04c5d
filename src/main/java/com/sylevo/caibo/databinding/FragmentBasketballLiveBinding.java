/*
 * Keeps two RadioButtons, their RadioGroup and a ViewPager as final fields set once by the
 * protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBasketballLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton countRb;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton textRb;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The order is countRb, radioGroup, textRb, viewPager. The group sits between its two buttons,
   * so swapping the two RadioButton arguments compiles but crosses the fields.
   */
  protected FragmentBasketballLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton countRb
      , android.widget.RadioGroup radioGroup
      , android.widget.RadioButton textRb
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countRb = countRb;
    this.radioGroup = radioGroup;
    this.textRb = textRb;
    this.viewPager = viewPager;
  }
}
