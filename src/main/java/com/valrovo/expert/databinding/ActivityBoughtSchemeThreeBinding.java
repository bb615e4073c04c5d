/*
 * Holds fixed references to the tab strip, number tab view, pager and back button of a layout. The
 * constructor receives them in that order and assigns each once.
 * ActivityBoughtSchemeThreeBindingImpl looks the views up and supplies them.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBoughtSchemeThreeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View numberTabView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.ImageView backButton;

  protected ActivityBoughtSchemeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.view.View numberTabView
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.ImageView backButton) {
    // The superclass keeps the component, root and local field count;
    // ActivityBoughtSchemeThreeBindingImpl passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.numberTabView = numberTabView;
    this.viewPager = viewPager;
    this.backButton = backButton;
  }
}
