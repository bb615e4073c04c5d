package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRacedetailRecommendParentBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.cp365.customview.BannerView2 banner;

  @NonNull
  public final android.widget.RelativeLayout bannerRootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.view.View recommendRadio;

  @NonNull
  public final android.view.View bigDataRadio;

  @NonNull
  public final android.view.View spreadRadio;

  @NonNull
  public final android.widget.LinearLayout scrollLayout;

  @NonNull
  public final com.sylevo.caibo.databinding.FragmentRacedetailRecommendParentSpreadLayoutBinding spreadLayout;

  protected FragmentRacedetailRecommendParentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.cp365.customview.BannerView2 banner
      , android.widget.RelativeLayout bannerRootView
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioGroup radioGroup
      , android.view.View recommendRadio
      , android.view.View bigDataRadio
      , android.view.View spreadRadio
      , android.widget.LinearLayout scrollLayout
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
