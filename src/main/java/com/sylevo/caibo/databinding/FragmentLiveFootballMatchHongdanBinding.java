/*
 * Base binding exposing nineteen typed views of a layout: two RelativeLayouts named
 * castrateUpgradeHint*, ball ImageViews and row containers numbered 1 and 2, a Material TabLayout,
 * a NonSwipeableViewPager and a grid of TextViews. Each field is public, final and assigned once
 * in the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveFootballMatchHongdanBinding extends ViewDataBinding {
  /**
   * castrateUpgradeHintView is a RelativeLayout and castrateUpgradeHintX an ImageView; they are
   * separate fields with no link made here.
   */
  @NonNull
  public final android.widget.RelativeLayout castrateUpgradeHintView;

  @NonNull
  public final android.widget.ImageView castrateUpgradeHintX;

  @NonNull
  public final android.widget.ImageView ivBall1;

  @NonNull
  public final android.widget.ImageView ivBall2;

  @NonNull
  public final android.widget.RelativeLayout rlView1;

  @NonNull
  public final android.widget.RelativeLayout rlView2;

  /**
   * Named tablayout in lower case, unlike tabLayout in the other bindings, so shared code cannot
   * reach it through the same member name.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayout;

  /**
   * The score, team and time TextViews come in numbered pairs (1 and 2) with top and bottom
   * variants, twelve fields in all, and are all one type.
   */
  @NonNull
  public final android.widget.TextView tvScoreBottom1;

  @NonNull
  public final android.widget.TextView tvScoreBottom2;

  @NonNull
  public final android.widget.TextView tvScoreTop1;

  @NonNull
  public final android.widget.TextView tvScoreTop2;

  @NonNull
  public final android.widget.TextView tvTeamBottom1;

  @NonNull
  public final android.widget.TextView tvTeamBottom2;

  @NonNull
  public final android.widget.TextView tvTeamTop1;

  @NonNull
  public final android.widget.TextView tvTeamTop2;

  @NonNull
  public final android.widget.TextView tvTime1;

  @NonNull
  public final android.widget.TextView tvTime2;

  @NonNull
  public final android.widget.TextView tvUnread;

  /**
   * Also lower case (viewpager), and typed as NonSwipeableViewPager.
   */
  @NonNull
  public final com.sylevo.cp365.customview.NonSwipeableViewPager viewpager;

  /**
   * Sixteen of the nineteen view arguments are TextViews or ImageViews, so a wrong position
   * compiles but binds the wrong view; the order here is the order of the assignments below.
   */
  protected FragmentLiveFootballMatchHongdanBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout castrateUpgradeHintView
      , android.widget.ImageView castrateUpgradeHintX
      , android.widget.ImageView ivBall1
      , android.widget.ImageView ivBall2
      , android.widget.RelativeLayout rlView1
      , android.widget.RelativeLayout rlView2
      , com.google.android.material.tabs.TabLayout tablayout
      , android.widget.TextView tvScoreBottom1
      , android.widget.TextView tvScoreBottom2
      , android.widget.TextView tvScoreTop1
      , android.widget.TextView tvScoreTop2
      , android.widget.TextView tvTeamBottom1
      , android.widget.TextView tvTeamBottom2
      , android.widget.TextView tvTeamTop1
      , android.widget.TextView tvTeamTop2
      , android.widget.TextView tvTime1
      , android.widget.TextView tvTime2
      , android.widget.TextView tvUnread
      , com.sylevo.cp365.customview.NonSwipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castrateUpgradeHintView = castrateUpgradeHintView;
    this.castrateUpgradeHintX = castrateUpgradeHintX;
    this.ivBall1 = ivBall1;
    this.ivBall2 = ivBall2;
    this.rlView1 = rlView1;
    this.rlView2 = rlView2;
    this.tablayout = tablayout;
    this.tvScoreBottom1 = tvScoreBottom1;
    this.tvScoreBottom2 = tvScoreBottom2;
    this.tvScoreTop1 = tvScoreTop1;
    this.tvScoreTop2 = tvScoreTop2;
    this.tvTeamBottom1 = tvTeamBottom1;
    this.tvTeamBottom2 = tvTeamBottom2;
    this.tvTeamTop1 = tvTeamTop1;
    this.tvTeamTop2 = tvTeamTop2;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvUnread = tvUnread;
    this.viewpager = viewpager;
  }
}
