/*
 * Holds final references to the views of a homepage layout: an app bar with a collapsing toolbar,
 * an auto-scrolling pager with an indicator, a RecyclerView, and a bottom row of text and image
 * views. The class is abstract and extends ViewDataBinding. It gets its views from a subclass
 * through the protected constructor, which assigns each one once, so the references stay fixed for
 * the binding's life.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveHomepageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attentionTv;

  @NonNull
  public final android.widget.RelativeLayout aboutAttentionIvBg;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.sylevo.cp365.customview.TopicListIndicator bannerIndicator;

  /**
   * attentionLayout is typed as a CollapsingToolbarLayout, the Material container that collapses
   * as an AppBarLayout scrolls, not as a plain layout.
   */
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout attentionLayout;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager bannerViewPager;

  @NonNull
  public final android.widget.ImageView editIv;

  /**
   * goLetterLayout is a TextView and goServiceLayout is an ImageView, not layout containers. Code
   * that treats either as a ViewGroup would not compile.
   */
  @NonNull
  public final android.widget.TextView goLetterLayout;

  @NonNull
  public final android.widget.ImageView goServiceLayout;

  @NonNull
  public final android.widget.TextView idTv;

  @NonNull
  public final android.widget.ImageView moreIv;

  @NonNull
  public final android.widget.TextView videoPriceTv;

  @NonNull
  public final android.widget.LinearLayout videoCallLayout;

  @NonNull
  public final android.widget.TextView videoCallTv;

  @NonNull
  public final android.widget.ImageView returnIv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar pageToolbarActionbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Nineteen views follow the three base-class arguments, in the same order as the fields. Many
   * share TextView or ImageView, so a swapped pair would still compile and bind the wrong view.
   */
  protected ActivityLiveHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView attentionTv
      , android.widget.RelativeLayout aboutAttentionIvBg
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , com.sylevo.cp365.customview.TopicListIndicator bannerIndicator
      , com.google.android.material.appbar.CollapsingToolbarLayout attentionLayout
      , android.widget.LinearLayout bottomLayout
      , com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager bannerViewPager
      , android.widget.ImageView editIv
      , android.widget.TextView goLetterLayout
      , android.widget.ImageView goServiceLayout
      , android.widget.TextView idTv
      , android.widget.ImageView moreIv
      , android.widget.TextView videoPriceTv
      , android.widget.LinearLayout videoCallLayout
      , android.widget.TextView videoCallTv
      , android.widget.ImageView returnIv
      , android.widget.TextView titleTv
      , androidx.appcompat.widget.Toolbar pageToolbarActionbar
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The super call must come first. It hands the binding component, the root and the local field
    // count to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTv = attentionTv;
    this.aboutAttentionIvBg = aboutAttentionIvBg;
    this.appBarLayout = appBarLayout;
    this.bannerIndicator = bannerIndicator;
    this.attentionLayout = attentionLayout;
    this.bottomLayout = bottomLayout;
    this.bannerViewPager = bannerViewPager;
    this.editIv = editIv;
    this.goLetterLayout = goLetterLayout;
    this.goServiceLayout = goServiceLayout;
    this.idTv = idTv;
    this.moreIv = moreIv;
    this.videoPriceTv = videoPriceTv;
    this.videoCallLayout = videoCallLayout;
    this.videoCallTv = videoCallTv;
    this.returnIv = returnIv;
    this.titleTv = titleTv;
    this.pageToolbarActionbar = pageToolbarActionbar;
    this.recyclerView = recyclerView;
  }
}
