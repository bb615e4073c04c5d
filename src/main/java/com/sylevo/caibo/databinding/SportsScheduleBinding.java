/*
 * Exposes the live button, tab strip and pager of the schedule fragment as final fields, assigned
 * once through the constructor by a subclass that has located the views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding for fragment_sports_schedule; the subclass SportsScheduleBindingImpl maps the views.
 */
public abstract class SportsScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are accepted by position in this order, which the subclass has to match.
   */
  protected SportsScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView liveButton, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveButton = liveButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
