/*
 * Exposes a TabLayout, an indicator view and a ViewPager from the match selection layout as typed
 * final fields, which the protected constructor assigns once from the arguments a subclass passes
 * in this order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentMatchSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.view.View indicator
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
