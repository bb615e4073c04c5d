/*
 * Keeps direct references to nine child views of one fragment layout: five plain Views, an
 * ImageView, a ViewPager, an XTabLayout and an SVGAImageView. A concrete subclass locates them and
 * passes them in a fixed order to the protected constructor, which stores each in a final field.
 * The five typed as plain View expose only View methods unless callers cast them.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.androidkun.xtablayout.XTabLayout;

public abstract class FragmentSportVideoTabBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View firstHintView;

  @NonNull
  public final android.view.View secondHintView;

  @NonNull
  public final android.view.View loginView;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.view.View mineView;

  @NonNull
  public final android.view.View publishView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final SVGAImageView bannerImage;

  protected FragmentSportVideoTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View firstHintView
      , android.view.View secondHintView
      , android.view.View loginView
      , android.widget.ImageView headImage
      , android.view.View mineView
      , android.view.View publishView
      , androidx.viewpager.widget.ViewPager viewPager
      , XTabLayout tabLayout
      , SVGAImageView bannerImage) {
    // super has to run first, so the base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstHintView = firstHintView;
    this.secondHintView = secondHintView;
    this.loginView = loginView;
    this.headImage = headImage;
    this.mineView = mineView;
    this.publishView = publishView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.bannerImage = bannerImage;
  }
}
