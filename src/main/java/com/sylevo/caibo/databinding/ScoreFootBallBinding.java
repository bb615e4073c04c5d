/*
 * Holds the XTabLayout and ViewPager of a tabbed layout as public final fields set once by the
 * constructor. ScoreFootBallBindingImpl looks them up by id and passes them in, and code holding
 * the binding reads them directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.androidkun.xtablayout.XTabLayout;

/**
 * Data binding for fragment_score_football; the subclass ScoreFootBallBindingImpl maps the views.
 */
public abstract class ScoreFootBallBinding extends ViewDataBinding {
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ScoreFootBallBinding(Object _bindingComponent, View _root, int _localFieldCount, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
