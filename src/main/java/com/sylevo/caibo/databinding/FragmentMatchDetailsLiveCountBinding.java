/*
 * Holds final references to thirty-five views of one layout, so callers reach them directly. Eight
 * host/guest text pairs come first, five of them with a ProgressBar. Then come two containers and
 * a recycler list, a help image, left and right tab texts and images, two name texts, and a report
 * container with two texts and an image. The protected constructor takes every view from a
 * subclass. It hands the binding component, root and tracked-field count to ViewDataBinding, then
 * assigns each field, which never changes afterwards.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchDetailsLiveCountBinding extends ViewDataBinding {
  /**
   * The attack, danger attack and possession groups each run host text, guest text, then
   * ProgressBar.
   */
  @NonNull
  public final android.widget.TextView tvAttackHost;

  @NonNull
  public final android.widget.TextView tvAttackGuest;

  @NonNull
  public final android.widget.ProgressBar progressAttack;

  @NonNull
  public final android.widget.TextView tvDangerAttackHost;

  @NonNull
  public final android.widget.TextView tvDangerAttackGuest;

  @NonNull
  public final android.widget.ProgressBar progressDangerAttack;

  @NonNull
  public final android.widget.TextView tvPossessionHost;

  @NonNull
  public final android.widget.TextView tvPossessionGuest;

  @NonNull
  public final android.widget.ProgressBar progressPossession;

  /**
   * The two shot groups reverse that: the ProgressBar comes before the host and guest texts, in
   * fields and constructor parameters alike.
   */
  @NonNull
  public final android.widget.ProgressBar progressShootTarget;

  @NonNull
  public final android.widget.TextView tvShootTargetHost;

  @NonNull
  public final android.widget.TextView tvShootTargetGuest;

  @NonNull
  public final android.widget.ProgressBar progressShoot;

  @NonNull
  public final android.widget.TextView tvShootHost;

  @NonNull
  public final android.widget.TextView tvShootGuest;

  /**
   * Corner, red card and yellow card pairs have no bar: just host text, then guest text.
   */
  @NonNull
  public final android.widget.TextView tvCornerHost;

  @NonNull
  public final android.widget.TextView tvCornerGuest;

  @NonNull
  public final android.widget.TextView tvRedCardHost;

  @NonNull
  public final android.widget.TextView tvRedCardGuest;

  @NonNull
  public final android.widget.TextView tvYellowCardHost;

  @NonNull
  public final android.widget.TextView tvYellowCardGuest;

  /**
   * Two LinearLayouts and the RecyclerView are separate views; nothing in this class sets their
   * visibility.
   */
  @NonNull
  public final android.widget.LinearLayout statisticsLayout;

  @NonNull
  public final android.widget.LinearLayout emptyStatisticsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStatistics;

  @NonNull
  public final android.widget.ImageView ivStatisticsHelp;

  /**
   * The right tab comes before the left one, text before image, and the constructor keeps that
   * order.
   */
  @NonNull
  public final android.widget.TextView tvTabRight;

  @NonNull
  public final android.widget.ImageView ivTabRight;

  @NonNull
  public final android.widget.TextView tvTabLeft;

  @NonNull
  public final android.widget.ImageView ivTabLeft;

  @NonNull
  public final android.widget.TextView tvHostName;

  @NonNull
  public final android.widget.TextView tvGuestName;

  /**
   * Report views: a LinearLayout, a title text, a time text, then an image.
   */
  @NonNull
  public final android.widget.LinearLayout reportLayout;

  @NonNull
  public final android.widget.TextView tvReportTitle;

  @NonNull
  public final android.widget.TextView tvReportTime;

  @NonNull
  public final android.widget.ImageView ivReportPic;

  /**
   * Thirty-five arguments bind by position, and many share a type. A swapped pair of TextViews
   * still compiles and crosses the fields, so this order must match the field order exactly.
   */
  protected FragmentMatchDetailsLiveCountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvAttackHost
      , android.widget.TextView tvAttackGuest
      , android.widget.ProgressBar progressAttack
      , android.widget.TextView tvDangerAttackHost
      , android.widget.TextView tvDangerAttackGuest
      , android.widget.ProgressBar progressDangerAttack
      , android.widget.TextView tvPossessionHost
      , android.widget.TextView tvPossessionGuest
      , android.widget.ProgressBar progressPossession
      , android.widget.ProgressBar progressShootTarget
      , android.widget.TextView tvShootTargetHost
      , android.widget.TextView tvShootTargetGuest
      , android.widget.ProgressBar progressShoot
      , android.widget.TextView tvShootHost
      , android.widget.TextView tvShootGuest
      , android.widget.TextView tvCornerHost
      , android.widget.TextView tvCornerGuest
      , android.widget.TextView tvRedCardHost
      , android.widget.TextView tvRedCardGuest
      , android.widget.TextView tvYellowCardHost
      , android.widget.TextView tvYellowCardGuest
      , android.widget.LinearLayout statisticsLayout
      , android.widget.LinearLayout emptyStatisticsLayout
      , androidx.recyclerview.widget.RecyclerView rvStatistics
      , android.widget.ImageView ivStatisticsHelp
      , android.widget.TextView tvTabRight
      , android.widget.ImageView ivTabRight
      , android.widget.TextView tvTabLeft
      , android.widget.ImageView ivTabLeft
      , android.widget.TextView tvHostName
      , android.widget.TextView tvGuestName
      , android.widget.LinearLayout reportLayout
      , android.widget.TextView tvReportTitle
      , android.widget.TextView tvReportTime
      , android.widget.ImageView ivReportPic) {
    // The count given here sizes the observable-field tracking in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttackHost = tvAttackHost;
    this.tvAttackGuest = tvAttackGuest;
    this.progressAttack = progressAttack;
    this.tvDangerAttackHost = tvDangerAttackHost;
    this.tvDangerAttackGuest = tvDangerAttackGuest;
    this.progressDangerAttack = progressDangerAttack;
    this.tvPossessionHost = tvPossessionHost;
    this.tvPossessionGuest = tvPossessionGuest;
    this.progressPossession = progressPossession;
    this.progressShootTarget = progressShootTarget;
    this.tvShootTargetHost = tvShootTargetHost;
    this.tvShootTargetGuest = tvShootTargetGuest;
    this.progressShoot = progressShoot;
    this.tvShootHost = tvShootHost;
    this.tvShootGuest = tvShootGuest;
    this.tvCornerHost = tvCornerHost;
    this.tvCornerGuest = tvCornerGuest;
    this.tvRedCardHost = tvRedCardHost;
    this.tvRedCardGuest = tvRedCardGuest;
    this.tvYellowCardHost = tvYellowCardHost;
    this.tvYellowCardGuest = tvYellowCardGuest;
    this.statisticsLayout = statisticsLayout;
    this.emptyStatisticsLayout = emptyStatisticsLayout;
    this.rvStatistics = rvStatistics;
    this.ivStatisticsHelp = ivStatisticsHelp;
    this.tvTabRight = tvTabRight;
    this.ivTabRight = ivTabRight;
    this.tvTabLeft = tvTabLeft;
    this.ivTabLeft = ivTabLeft;
    this.tvHostName = tvHostName;
    this.tvGuestName = tvGuestName;
    this.reportLayout = reportLayout;
    this.tvReportTitle = tvReportTitle;
    this.tvReportTime = tvReportTime;
    this.ivReportPic = ivReportPic;
  }
}
