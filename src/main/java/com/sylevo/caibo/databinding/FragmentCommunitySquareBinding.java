/*
 * Holds final references to a radio group, a view pager and two radio buttons so callers can use
 * them directly. The subclass finds these views and passes them in once, through the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommunitySquareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioButton firstRb0;

  @NonNull
  public final android.widget.RadioButton firstRb1;

  /**
   * The shared binding state goes to ViewDataBinding first, then each view is stored. The subclass
   * must pass its views in this parameter order, and the two RadioButton parameters share a type,
   * so swapping them would compile but bind the wrong button.
   */
  protected FragmentCommunitySquareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioGroup radioGroup
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioButton firstRb0
      , android.widget.RadioButton firstRb1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
    this.firstRb0 = firstRb0;
    this.firstRb1 = firstRb1;
  }
}
