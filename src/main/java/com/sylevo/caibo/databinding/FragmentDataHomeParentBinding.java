/*
 * Abstract data-binding holder for eleven views of one layout: ImageViews, TextViews, layouts, a
 * ViewPager and a Material TabLayout. A subclass constructor passes the views in, and they are
 * kept in public final fields. It declares no binding variables and no methods of its own, so its
 * whole job is to expose these views to code that works with the binding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDataHomeParentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.view.View firstTitleBar;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.widget.TextView notLoginText;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.FrameLayout loginContainer;

  @NonNull
  public final androidx.viewpager.widget.ViewPager communityViewPager;

  /**
   * This is the Material TabLayout, while FragmentDataHomeBinding binds an XTabLayout, even though
   * both look up the id tab_layout.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final android.widget.ImageView msgHint;

  @NonNull
  public final android.widget.TextView msgCommentHint;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields it tracks, and the subclass
   * shown passes 0. Views are stored in parameter order, so a subclass must pass them in exactly
   * this order or they land in the wrong fields.
   */
  protected FragmentDataHomeParentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView closeIcon
      , android.view.View firstTitleBar
      , android.widget.RelativeLayout topLayout
      , android.widget.TextView notLoginText
      , android.widget.ImageView headImage
      , android.widget.FrameLayout loginContainer
      , androidx.viewpager.widget.ViewPager communityViewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.ImageView searchIcon
      , android.widget.ImageView msgHint
      , android.widget.TextView msgCommentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.firstTitleBar = firstTitleBar;
    this.topLayout = topLayout;
    this.notLoginText = notLoginText;
    this.headImage = headImage;
    this.loginContainer = loginContainer;
    this.communityViewPager = communityViewPager;
    this.tabLayout = tabLayout;
    this.searchIcon = searchIcon;
    this.msgHint = msgHint;
    this.msgCommentHint = msgCommentHint;
  }
}
