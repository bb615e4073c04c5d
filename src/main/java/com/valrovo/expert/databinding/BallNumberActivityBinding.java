/*
 * Holds the TabLayout and ViewPager of activity_ball_number as public final fields, which the
 * protected constructor stores from views a subclass locates. Unlike the item bindings, it
 * declares no inflate helper.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding for activity_ball_number; the subclass BallNumberActivityBindingImpl maps the views.
 */
public abstract class BallNumberActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  protected BallNumberActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }
}
