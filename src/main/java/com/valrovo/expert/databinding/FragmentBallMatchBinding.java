/*
 * Holds final references to a view pager, a tab strip and an image view from one layout.
 * FragmentBallMatchBindingImpl fills them once.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBallMatchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView backView;

  /**
   * Parameters follow bindings slots 1, 2 and 3, in the order the Impl casts them.
   */
  protected FragmentBallMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.ImageView backView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.backView = backView;
  }
}
