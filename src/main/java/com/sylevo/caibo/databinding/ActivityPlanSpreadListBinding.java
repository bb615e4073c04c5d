/*
 * Gives screen code final, typed references to ten views of one layout: a ViewPager and TabLayout,
 * an AppBarLayout with header text, title and image views, a top bar with a back view, and two
 * further views. ActivityPlanSpreadListBindingImpl supplies them through the protected constructor
 * from the array filled by mapBindings. No variables are declared, so the class only passes the
 * local field count on to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlanSpreadListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView headerContentView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so callers get only View-level methods unless they cast.
   */
  @NonNull
  public final android.view.View headerTitleView;

  @NonNull
  public final android.widget.ImageView headerImageView;

  @NonNull
  public final android.widget.LinearLayout topBarLayout;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.view.View myPlanView;

  @NonNull
  public final android.widget.RelativeLayout hintView;

  /**
   * The parameters follow bindings[1] to bindings[10] in the implementation; reordering one side
   * alone misassigns views.
   */
  protected ActivityPlanSpreadListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView headerContentView
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.view.View headerTitleView
      , android.widget.ImageView headerImageView
      , android.widget.LinearLayout topBarLayout
      , android.widget.ImageView backView
      , android.view.View myPlanView
      , android.widget.RelativeLayout hintView) {
    // The implementation passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.headerContentView = headerContentView;
    this.appBarLayout = appBarLayout;
    this.headerTitleView = headerTitleView;
    this.headerImageView = headerImageView;
    this.topBarLayout = topBarLayout;
    this.backView = backView;
    this.myPlanView = myPlanView;
    this.hintView = hintView;
  }
}
