/*
 * Abstract data-binding base for the recommendation tab of the race-detail screen. It exposes a
 * banner with its container, a ViewPager2, a RadioGroup with three RadioButtons, a scroll
 * container and the spread section. The spread section is held as a view-binding object for an
 * included layout, not as a data binding. Subclasses resolve these nine values and pass them to
 * the constructor in this order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRacedetailRecommendParentBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.cp365.customview.BannerView banner;

  @NonNull
  public final android.widget.RelativeLayout bannerRootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton recommendRadio;

  @NonNull
  public final android.widget.RadioButton bigDataRadio;

  @NonNull
  public final android.widget.RadioButton spreadRadio;

  @NonNull
  public final android.widget.RelativeLayout scrollLayout;

  /**
   * Being a ViewBinding, this section has no dirty flags or rebind cycle of its own; callers read
   * its views directly.
   */
  @NonNull
  public final com.sylevo.caibo.databinding.FragmentRacedetailRecommendParentSpreadLayoutBinding spreadLayout;

  protected FragmentRacedetailRecommendParentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.cp365.customview.BannerView banner
      , android.widget.RelativeLayout bannerRootView
      , androidx.viewpager2.widget.ViewPager2 viewPager
      , android.widget.RadioGroup radioGroup
      , android.widget.RadioButton recommendRadio
      , android.widget.RadioButton bigDataRadio
      , android.widget.RadioButton spreadRadio
      , android.widget.RelativeLayout scrollLayout
      , com.sylevo.caibo.databinding.FragmentRacedetailRecommendParentSpreadLayoutBinding spreadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerRootView = bannerRootView;
    this.viewPager = viewPager;
    this.radioGroup = radioGroup;
    this.recommendRadio = recommendRadio;
    this.bigDataRadio = bigDataRadio;
    this.spreadRadio = spreadRadio;
    this.scrollLayout = scrollLayout;
    this.spreadLayout = spreadLayout;
  }
}
