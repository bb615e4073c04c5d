/*
 * Exposes twenty-one views of a plan-order layout as public final fields, assigned once by the
 * constructor in declaration order. They cover a tab strip with pager, a toolbar and app bar,
 * three rule title/value text pairs, and a selection CheckBox and RadioGroup. A subclass must
 * supply the views in exactly the parameter order below.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.androidkun.xtablayout.XTabLayout;

public abstract class ActivityPlanOrderBinding extends ViewDataBinding {
  /**
   * An XTabLayout from com.androidkun.xtablayout, not the Material TabLayout used by the other
   * bindings here. It needs that library's API.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.TextView explainTextView;

  @NonNull
  public final android.widget.LinearLayout ruleLayout;

  /**
   * ruleEntryView, ruleIconView and planEntryView are typed as plain View.
   */
  @NonNull
  public final android.view.View ruleEntryView;

  @NonNull
  public final android.view.View ruleIconView;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.widget.TextView myPlanButton;

  /**
   * ruleTitle1 to ruleValue3 are three TextView pairs, and the constructor takes them alternating
   * title, value.
   */
  @NonNull
  public final android.widget.TextView ruleTitle1;

  @NonNull
  public final android.widget.TextView ruleValue1;

  @NonNull
  public final android.widget.TextView ruleTitle2;

  @NonNull
  public final android.widget.TextView ruleValue2;

  @NonNull
  public final android.widget.TextView ruleTitle3;

  @NonNull
  public final android.widget.TextView ruleValue3;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.view.View planEntryView;

  /**
   * The CheckBox and RadioGroup are the last two constructor arguments.
   */
  @NonNull
  public final android.widget.CheckBox orderSelectDeal;

  @NonNull
  public final android.widget.RadioGroup orderSelectGroup;

  /**
   * Views follow the component, root and local field count, in the same order as the fields, and
   * each is stored unchanged.
   */
  protected ActivityPlanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , XTabLayout tabLayout
      , androidx.viewpager.widget.ViewPager viewPager
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.ImageView backView
      , android.widget.TextView explainTextView
      , android.widget.LinearLayout ruleLayout
      , android.view.View ruleEntryView
      , android.view.View ruleIconView
      , android.widget.RelativeLayout topLayout
      , android.widget.TextView myPlanButton
      , android.widget.TextView ruleTitle1
      , android.widget.TextView ruleValue1
      , android.widget.TextView ruleTitle2
      , android.widget.TextView ruleValue2
      , android.widget.TextView ruleTitle3
      , android.widget.TextView ruleValue3
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.LinearLayout headerLayout
      , android.view.View planEntryView
      , android.widget.CheckBox orderSelectDeal
      , android.widget.RadioGroup orderSelectGroup) {
    // The superclass keeps the component, root and number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.backView = backView;
    this.explainTextView = explainTextView;
    this.ruleLayout = ruleLayout;
    this.ruleEntryView = ruleEntryView;
    this.ruleIconView = ruleIconView;
    this.topLayout = topLayout;
    this.myPlanButton = myPlanButton;
    this.ruleTitle1 = ruleTitle1;
    this.ruleValue1 = ruleValue1;
    this.ruleTitle2 = ruleTitle2;
    this.ruleValue2 = ruleValue2;
    this.ruleTitle3 = ruleTitle3;
    this.ruleValue3 = ruleValue3;
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.planEntryView = planEntryView;
    this.orderSelectDeal = orderSelectDeal;
    this.orderSelectGroup = orderSelectGroup;
  }
}
