/*
 * Abstract data-binding base holding a ViewPager, four RadioButtons, a RadioGroup and one plain
 * View as public final fields, all supplied by a subclass through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFirstBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioButton firstRb0;

  @NonNull
  public final android.widget.RadioButton firstRb1;

  @NonNull
  public final android.widget.RadioButton firstRb2;

  @NonNull
  public final android.widget.RadioButton firstRb3;

  @NonNull
  public final android.widget.RadioGroup tabGroup;

  @NonNull
  public final android.view.View serviceView;

  /**
   * The argument order must match the order in which the subclass casts bindings slots 1 to 7.
   * Swapping two RadioButton arguments would still compile but would bind the wrong views.
   */
  protected FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioButton firstRb0
      , android.widget.RadioButton firstRb1
      , android.widget.RadioButton firstRb2
      , android.widget.RadioButton firstRb3
      , android.widget.RadioGroup tabGroup
      , android.view.View serviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.firstRb0 = firstRb0;
    this.firstRb1 = firstRb1;
    this.firstRb2 = firstRb2;
    this.firstRb3 = firstRb3;
    this.tabGroup = tabGroup;
    this.serviceView = serviceView;
  }
}
