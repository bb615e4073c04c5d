/*
 * Holds seven views of one layout in final fields: a TabLayout, a ViewPager, an ImageView, a
 * TextView and three plain Views. A subclass locates them in the inflated tree and supplies them
 * once through the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.ImageView headIv;

  @NonNull
  public final android.widget.TextView channelEditBtn;

  @NonNull
  public final android.view.View errorView;

  @NonNull
  public final android.view.View placeholderView;

  @NonNull
  public final android.view.View contentHeader;

  /**
   * View arguments are assigned by name to the fields, so a subclass must keep the declared order;
   * the first three go to ViewDataBinding unchanged.
   */
  protected FragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.ImageView headIv
      , android.widget.TextView channelEditBtn
      , android.view.View errorView
      , android.view.View placeholderView
      , android.view.View contentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.headIv = headIv;
    this.channelEditBtn = channelEditBtn;
    this.errorView = errorView;
    this.placeholderView = placeholderView;
    this.contentHeader = contentHeader;
  }
}
