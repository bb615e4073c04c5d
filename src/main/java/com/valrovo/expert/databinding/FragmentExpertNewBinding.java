/*
 * Holds final references to eighteen views of one layout: LinearLayout sections, a news
 * FrameLayout, a pull-to-refresh frame, three ViewPagers, a tab strip and an app bar.
 * FragmentExpertNewBindingImpl finds each view by id and passes them to the constructor in slot
 * order 1 to 18. Every field is then fixed for the binding's life. Several fields share a type, so
 * the pairing between constructor order and Impl casts is the main thing to keep intact when the
 * layout changes.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpertNewBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 1, which sViewsWithIds ties to dot_layout.
   */
  @NonNull
  public final android.widget.LinearLayout dotLayout;

  @NonNull
  public final android.widget.LinearLayout newsLayout;

  @NonNull
  public final android.widget.FrameLayout newsContainer;

  /**
   * The pull-to-refresh frame comes from slot 4, which is tied to the ptrFrameLayout id.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  /**
   * typeViewPager (slot 5), expertViewPager (slot 6) and viewPager (slot 17) share one type, so
   * swapping their order in the constructor or the Impl casts compiles without error but puts each
   * pager in the wrong field.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager typeViewPager;

  @NonNull
  public final androidx.viewpager.widget.ViewPager expertViewPager;

  /**
   * The tab strip comes from slot 7 and the app bar below it from slot 8.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * The eight expert*Layout fields from here to expertAttentionLayout take slots 9 to 16 in
   * declaration order. All of them are LinearLayouts, so a misordering is not caught by the
   * compiler.
   */
  @NonNull
  public final android.widget.LinearLayout expertTvLayout;

  @NonNull
  public final android.widget.LinearLayout expertReporterLayout;

  @NonNull
  public final android.widget.LinearLayout expertFootballLayout;

  @NonNull
  public final android.widget.LinearLayout expertLotteryLayout;

  @NonNull
  public final android.widget.LinearLayout expertGoodLayout;

  @NonNull
  public final android.widget.LinearLayout expertAceLayout;

  @NonNull
  public final android.widget.LinearLayout expertFaceLayout;

  @NonNull
  public final android.widget.LinearLayout expertAttentionLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Slot 18 is the last and highest slot, which sets the Impl's array size to 19.
   */
  @NonNull
  public final android.widget.LinearLayout newsParentLayout;

  /**
   * The eighteen view parameters must stay in the same order as the Impl's casts of bindings[1]
   * through bindings[18]; the local field count is 0.
   */
  protected FragmentExpertNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout dotLayout
      , android.widget.LinearLayout newsLayout
      , android.widget.FrameLayout newsContainer
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.viewpager.widget.ViewPager typeViewPager
      , androidx.viewpager.widget.ViewPager expertViewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.LinearLayout expertTvLayout
      , android.widget.LinearLayout expertReporterLayout
      , android.widget.LinearLayout expertFootballLayout
      , android.widget.LinearLayout expertLotteryLayout
      , android.widget.LinearLayout expertGoodLayout
      , android.widget.LinearLayout expertAceLayout
      , android.widget.LinearLayout expertFaceLayout
      , android.widget.LinearLayout expertAttentionLayout
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.LinearLayout newsParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLayout = dotLayout;
    this.newsLayout = newsLayout;
    this.newsContainer = newsContainer;
    this.ptrFrameLayout = ptrFrameLayout;
    this.typeViewPager = typeViewPager;
    this.expertViewPager = expertViewPager;
    this.tabLayout = tabLayout;
    this.appBarLayout = appBarLayout;
    this.expertTvLayout = expertTvLayout;
    this.expertReporterLayout = expertReporterLayout;
    this.expertFootballLayout = expertFootballLayout;
    this.expertLotteryLayout = expertLotteryLayout;
    this.expertGoodLayout = expertGoodLayout;
    this.expertAceLayout = expertAceLayout;
    this.expertFaceLayout = expertFaceLayout;
    this.expertAttentionLayout = expertAttentionLayout;
    this.viewPager = viewPager;
    this.newsParentLayout = newsParentLayout;
  }
}
