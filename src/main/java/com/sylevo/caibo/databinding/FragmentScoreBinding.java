/*
 * Holds final references to the score screen's ViewPager, TabLayout and sort text, which the
 * concrete subclass passes in once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView sortButton;

  /**
   * Views are stored unchanged in the order the subclass casts them.
   */
  protected FragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView sortButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.sortButton = sortButton;
  }
}
