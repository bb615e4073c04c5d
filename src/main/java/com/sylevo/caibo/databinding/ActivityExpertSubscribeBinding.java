/*
 * Abstract data-binding base for the expert subscription layout. It exposes a RadioGroup, four
 * RadioButtons and a ViewPager as final fields. Subclasses resolve these views and pass them to
 * the protected constructor, after the ViewDataBinding arguments.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExpertSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton firstRb0;

  @NonNull
  public final android.widget.RadioButton firstRb2;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioButton firstRb1;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton firstRb11;

  /**
   * The argument order is firstRb0, firstRb2, viewPager, firstRb1, radioGroup, firstRb11, not the
   * order the numbers suggest, so callers must match the positions exactly.
   */
  protected ActivityExpertSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton firstRb0
      , android.widget.RadioButton firstRb2
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioButton firstRb1
      , android.widget.RadioGroup radioGroup
      , android.widget.RadioButton firstRb11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRb0 = firstRb0;
    this.firstRb2 = firstRb2;
    this.viewPager = viewPager;
    this.firstRb1 = firstRb1;
    this.radioGroup = radioGroup;
    this.firstRb11 = firstRb11;
  }
}
