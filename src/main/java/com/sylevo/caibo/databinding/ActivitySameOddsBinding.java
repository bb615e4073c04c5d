/*
 * Declares fifteen view fields for one screen. They cover an app bar with header title, subtitle
 * and content text, a tab layout and a view pager, a toolbar row with back and top-right buttons,
 * and a VIP area with message, open-VIP, activity message and level views. The class only stores
 * views. ActivitySameOddsBindingImpl finds them by id and passes them to the protected constructor
 * in the order declared here.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySameOddsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.TextView headerSubtitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.LinearLayout toolbarLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView topRightBtn;

  @NonNull
  public final android.widget.TextView tvVipMessage;

  @NonNull
  public final android.widget.LinearLayout openVipLayout;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.LinearLayout vipCenterLayout;

  @NonNull
  public final android.widget.TextView tvActivityMsg;

  @NonNull
  public final android.widget.ImageView ivVipLevel;

  /**
   * Parameter order must match the arguments in ActivitySameOddsBindingImpl, which passes
   * bindings[1] through bindings[15]. Several neighbours share a type, such as TextView or
   * LinearLayout, so swapping two of them would still compile but would bind the wrong view.
   */
  protected ActivitySameOddsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.TextView headerTitle
      , android.widget.TextView headerSubtitle
      , android.widget.TextView tvContent
      , android.widget.LinearLayout toolbarLayout
      , android.widget.ImageView ivBack
      , android.widget.TextView topRightBtn
      , android.widget.TextView tvVipMessage
      , android.widget.LinearLayout openVipLayout
      , android.widget.TextView tvOpenVip
      , android.widget.LinearLayout vipCenterLayout
      , android.widget.TextView tvActivityMsg
      , android.widget.ImageView ivVipLevel) {
    // Java requires the super call to come first. ViewDataBinding keeps the local field count for
    // tracking observable fields, and the subclass passes 0 because this binding has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.appBarLayout = appBarLayout;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.tvContent = tvContent;
    this.toolbarLayout = toolbarLayout;
    this.ivBack = ivBack;
    this.topRightBtn = topRightBtn;
    this.tvVipMessage = tvVipMessage;
    this.openVipLayout = openVipLayout;
    this.tvOpenVip = tvOpenVip;
    this.vipCenterLayout = vipCenterLayout;
    this.tvActivityMsg = tvActivityMsg;
    this.ivVipLevel = ivVipLevel;
  }
}
