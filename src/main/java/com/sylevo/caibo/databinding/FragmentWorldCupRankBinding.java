/*
 * Holds direct references to the views of one layout: a season text label, five radio buttons
 * inside a radio group, and a ViewPager. Every field is final and set exactly once in the
 * protected constructor, so only a subclass that has already located these views can build an
 * instance.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldCupRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView seasonTv;

  @NonNull
  public final android.widget.RadioButton summaryRb;

  @NonNull
  public final android.widget.RadioButton scoreRb;

  @NonNull
  public final android.widget.RadioButton teamRb;

  @NonNull
  public final android.widget.RadioButton shootRb;

  @NonNull
  public final android.widget.RadioButton vsRb;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioGroup tabGroup;

  /**
   * The views must arrive in the same order as the fields; two RadioButtons swapped here would
   * still compile but each field would then point at the other widget.
   */
  protected FragmentWorldCupRankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView seasonTv
      , android.widget.RadioButton summaryRb
      , android.widget.RadioButton scoreRb
      , android.widget.RadioButton teamRb
      , android.widget.RadioButton shootRb
      , android.widget.RadioButton vsRb
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonTv = seasonTv;
    this.summaryRb = summaryRb;
    this.scoreRb = scoreRb;
    this.teamRb = teamRb;
    this.shootRb = shootRb;
    this.vsRb = vsRb;
    this.viewPager = viewPager;
    this.tabGroup = tabGroup;
  }
}
