/*
 * Abstract data-binding base exposing five RadioButtons, a RadioGroup, a ViewPager and a plain
 * View as public final fields, which a subclass fills through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFirstSpecialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton firstRb0;

  @NonNull
  public final android.widget.RadioButton firstRb1;

  @NonNull
  public final android.widget.RadioButton firstRb2;

  @NonNull
  public final android.widget.RadioButton firstRb3;

  /**
   * The fifth button, which the subclass fills from bindings slot 5.
   */
  @NonNull
  public final android.widget.RadioButton firstRb4;

  @NonNull
  public final androidx.viewpager.widget.ViewPager firstViewpager;

  @NonNull
  public final android.widget.RadioGroup firstRadioGroup;

  @NonNull
  public final android.view.View customerService;

  protected FragmentFirstSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton firstRb0
      , android.widget.RadioButton firstRb1
      , android.widget.RadioButton firstRb2
      , android.widget.RadioButton firstRb3
      , android.widget.RadioButton firstRb4
      , androidx.viewpager.widget.ViewPager firstViewpager
      , android.widget.RadioGroup firstRadioGroup
      , android.view.View customerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRb0 = firstRb0;
    this.firstRb1 = firstRb1;
    this.firstRb2 = firstRb2;
    this.firstRb3 = firstRb3;
    this.firstRb4 = firstRb4;
    this.firstViewpager = firstViewpager;
    this.firstRadioGroup = firstRadioGroup;
    this.customerService = customerService;
  }
}
