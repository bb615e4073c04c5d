/*
 * Carries final references to a layout's four views, two images, a tab strip and a view pager,
 * which a data-binding subclass supplies through the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView indicator;

  @NonNull
  public final android.widget.ImageView back;

  /**
   * The TabLayout and the ViewPager are exposed as separate fields; linking tabs to pages is left
   * to the code that uses this binding.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView indicator
      , android.widget.ImageView back
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.back = back;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
