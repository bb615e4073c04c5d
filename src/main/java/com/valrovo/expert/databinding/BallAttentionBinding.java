/*
 * Holds final typed references to three views of a fragment layout. The subclass finds these views
 * and stores them once through the constructor, whose parameter order matches the subclass's slot
 * order.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding for fragment_ball_attention; the subclass BallAttentionBindingImpl maps the views.
 */
public abstract class BallAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hintView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow slots 1 to 3 of the subclass's bindings array, so reordering here requires
   * reordering the casts there.
   */
  protected BallAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout hintView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
