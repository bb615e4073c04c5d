/*
 * Gives callers typed access to nine views of one layout through final fields fixed at
 * construction: a ViewPager, a TabLayout, five TextViews and two plain Views. The subclass decides
 * which views these are by finding them; this class only stores them.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomePredictBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vipEntry;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView totalHitCountTv;

  @NonNull
  public final android.widget.TextView lastWeekLabelTv;

  @NonNull
  public final android.widget.TextView lastWeekHitCountTv;

  @NonNull
  public final android.widget.TextView returnLabelTv;

  @NonNull
  public final android.widget.TextView returnPercentTv;

  @NonNull
  public final android.view.View nonVipView;

  /**
   * Each view argument lands in the field of the same name, so a subclass must pass them in the
   * declared order. The first three arguments go to ViewDataBinding unchanged.
   */
  protected FragmentHomePredictBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View vipEntry
      , androidx.viewpager.widget.ViewPager viewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView totalHitCountTv
      , android.widget.TextView lastWeekLabelTv
      , android.widget.TextView lastWeekHitCountTv
      , android.widget.TextView returnLabelTv
      , android.widget.TextView returnPercentTv
      , android.view.View nonVipView) {
    // Java requires the super call first, so the fields are assigned only after ViewDataBinding
    // has finished its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.vipEntry = vipEntry;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.totalHitCountTv = totalHitCountTv;
    this.lastWeekLabelTv = lastWeekLabelTv;
    this.lastWeekHitCountTv = lastWeekHitCountTv;
    this.returnLabelTv = returnLabelTv;
    this.returnPercentTv = returnPercentTv;
    this.nonVipView = nonVipView;
  }
}
