/*
 * Abstract data-binding base for the live match-details layout, exposing a ViewPager and a
 * RadioGroup with three RadioButtons as public final fields. A subclass finds the views and passes
 * them in. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores the rest.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchinfoDetailsLiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton countRb;

  @NonNull
  public final android.widget.RadioButton eventRb;

  @NonNull
  public final android.widget.RadioButton textRb;

  protected FragmentMatchinfoDetailsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioGroup radioGroup
      , android.widget.RadioButton countRb
      , android.widget.RadioButton eventRb
      , android.widget.RadioButton textRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.radioGroup = radioGroup;
    this.countRb = countRb;
    this.eventRb = eventRb;
    this.textRb = textRb;
  }
}
