/*
 * Holds 58 final view references, set once through the protected constructor and read directly by
 * callers. They form a host set and a guest set, each with the same 19 names after the prefix and
 * the same view types, plus 20 unprefixed views. The per-side views include a name, four score and
 * four overtime TextViews, a total, expand controls, a stats ConstraintLayout, stat and player
 * RecyclerViews, a scope layout, a scope TabLayout and a player title. Declaration order mixes
 * these groups, and the constructor takes them in that exact order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBasketballCountBinding extends ViewDataBinding {
  /**
   * overtime2Tv, overtime3Tv and period4Tv are declared apart from period1Tv to period3Tv,
   * overtime1Tv and overtime4Tv. Code that picks one of these by number has to map the index to
   * the field itself.
   */
  @NonNull
  public final android.widget.TextView overtime2Tv;

  @NonNull
  public final android.widget.TextView overtime3Tv;

  @NonNull
  public final android.widget.TextView period4Tv;

  /**
   * Declared well away from the other host fields; its guest counterpart is guestPlayerTitleTv.
   */
  @NonNull
  public final android.widget.TextView hostPlayerTitleTv;

  /**
   * An ImageView despite its name. It is one of five report-prefixed views, with reportIv,
   * reportTitleTv, reportTimeTv and matchReportLayout, which is a RelativeLayout.
   */
  @NonNull
  public final android.widget.ImageView reportView;

  @NonNull
  public final android.widget.ImageView reportIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView liveTextRecyclerview;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  /**
   * Start of the guest fields. guestScore1Tv is declared before guestOvertime2Tv to
   * guestOvertime4Tv, while guestOvertime1Tv comes later, so the numbered guest fields are not in
   * numeric order.
   */
  @NonNull
  public final android.widget.TextView guestScore1Tv;

  @NonNull
  public final android.widget.TextView guestOvertime2Tv;

  @NonNull
  public final android.widget.TextView guestOvertime3Tv;

  @NonNull
  public final android.widget.TextView guestOvertime4Tv;

  /**
   * Expand controls come as three views per side, an ImageView, a LinearLayout and a TextView,
   * mirrored by hostExpandIv, hostExpandLayout and hostExpandTv.
   */
  @NonNull
  public final android.widget.ImageView guestExpandIv;

  @NonNull
  public final android.widget.LinearLayout guestExpandLayout;

  @NonNull
  public final android.widget.TextView guestExpandTv;

  /**
   * A ConstraintLayout, like hostStatsLayout, unlike the LinearLayout expand and scope containers.
   * Code that casts layout params must use the matching type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout guestStatsLayout;

  @NonNull
  public final android.widget.TextView guestNameTv;

  @NonNull
  public final android.widget.TextView guestScore2Tv;

  @NonNull
  public final android.widget.TextView guestScore3Tv;

  @NonNull
  public final android.widget.TextView guestScore4Tv;

  @NonNull
  public final android.widget.TextView guestOvertime1Tv;

  @NonNull
  public final android.widget.TextView guestTotalScoreTv;

  /**
   * Host overtime fields run 1 to 4 in order, unlike the guest ones. The host score fields that
   * follow are declared 2, 3, 4, then 1.
   */
  @NonNull
  public final android.widget.TextView hostOvertime1Tv;

  @NonNull
  public final android.widget.TextView hostOvertime2Tv;

  @NonNull
  public final android.widget.TextView hostOvertime3Tv;

  @NonNull
  public final android.widget.TextView hostOvertime4Tv;

  @NonNull
  public final android.widget.ImageView hostExpandIv;

  @NonNull
  public final android.widget.LinearLayout hostExpandLayout;

  @NonNull
  public final android.widget.TextView hostExpandTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout hostStatsLayout;

  @NonNull
  public final android.widget.TextView hostNameTv;

  @NonNull
  public final android.widget.TextView hostScore2Tv;

  @NonNull
  public final android.widget.TextView hostScore3Tv;

  @NonNull
  public final android.widget.TextView hostScore4Tv;

  @NonNull
  public final android.widget.TextView hostScore1Tv;

  @NonNull
  public final android.widget.TextView hostTotalScoreTv;

  @NonNull
  public final android.widget.LinearLayout liveTextTitleLayout;

  @NonNull
  public final android.widget.LinearLayout hostScopeLayout;

  /**
   * One of six RecyclerViews: liveTextRecyclerview, compareRecyclerview, and a stat list and a
   * player list for each side. Each needs its own adapter and layout manager before it shows
   * items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView compareRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView guestStatRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView guestPlayerRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hostStatRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hostPlayerRecyclerview;

  @NonNull
  public final android.widget.LinearLayout guestScopeLayout;

  /**
   * A HorizontalScrollView, so it can hold only one direct child; the NestedScrollView below has
   * the same limit.
   */
  @NonNull
  public final android.widget.HorizontalScrollView overtimeMoreView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  /**
   * One of three Material TabLayouts, with hostScopeTabLayout and guestScopeTabLayout, each of
   * which pairs by name with a LinearLayout scope container.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout eventTabLayout;

  @NonNull
  public final android.widget.TextView guestPlayerTitleTv;

  @NonNull
  public final com.google.android.material.tabs.TabLayout guestScopeTabLayout;

  @NonNull
  public final android.widget.TextView period1Tv;

  @NonNull
  public final com.google.android.material.tabs.TabLayout hostScopeTabLayout;

  @NonNull
  public final android.widget.TextView reportTimeTv;

  @NonNull
  public final android.widget.TextView overtime1Tv;

  @NonNull
  public final android.widget.TextView period2Tv;

  @NonNull
  public final android.widget.TextView period3Tv;

  @NonNull
  public final android.widget.TextView overtime4Tv;

  @NonNull
  public final android.widget.TextView reportTitleTv;

  @NonNull
  public final android.widget.RelativeLayout matchReportLayout;

  /**
   * Parameters match the field declarations one for one and in the same order. With dozens of
   * TextView parameters, an argument moved by one position still compiles and silently stores the
   * wrong view, so a subclass must pass its views in exactly this sequence.
   */
  protected FragmentBasketballCountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView overtime2Tv
      , android.widget.TextView overtime3Tv
      , android.widget.TextView period4Tv
      , android.widget.TextView hostPlayerTitleTv
      , android.widget.ImageView reportView
      , android.widget.ImageView reportIv
      , androidx.recyclerview.widget.RecyclerView liveTextRecyclerview
      , android.widget.RelativeLayout contentLayout
      , android.widget.TextView guestScore1Tv
      , android.widget.TextView guestOvertime2Tv
      , android.widget.TextView guestOvertime3Tv
      , android.widget.TextView guestOvertime4Tv
      , android.widget.ImageView guestExpandIv
      , android.widget.LinearLayout guestExpandLayout
      , android.widget.TextView guestExpandTv
      , androidx.constraintlayout.widget.ConstraintLayout guestStatsLayout
      , android.widget.TextView guestNameTv
      , android.widget.TextView guestScore2Tv
      , android.widget.TextView guestScore3Tv
      , android.widget.TextView guestScore4Tv
      , android.widget.TextView guestOvertime1Tv
      , android.widget.TextView guestTotalScoreTv
      , android.widget.TextView hostOvertime1Tv
      , android.widget.TextView hostOvertime2Tv
      , android.widget.TextView hostOvertime3Tv
      , android.widget.TextView hostOvertime4Tv
      , android.widget.ImageView hostExpandIv
      , android.widget.LinearLayout hostExpandLayout
      , android.widget.TextView hostExpandTv
      , androidx.constraintlayout.widget.ConstraintLayout hostStatsLayout
      , android.widget.TextView hostNameTv
      , android.widget.TextView hostScore2Tv
      , android.widget.TextView hostScore3Tv
      , android.widget.TextView hostScore4Tv
      , android.widget.TextView hostScore1Tv
      , android.widget.TextView hostTotalScoreTv
      , android.widget.LinearLayout liveTextTitleLayout
      , android.widget.LinearLayout hostScopeLayout
      , androidx.recyclerview.widget.RecyclerView compareRecyclerview
      , androidx.recyclerview.widget.RecyclerView guestStatRecyclerview
      , androidx.recyclerview.widget.RecyclerView guestPlayerRecyclerview
      , androidx.recyclerview.widget.RecyclerView hostStatRecyclerview
      , androidx.recyclerview.widget.RecyclerView hostPlayerRecyclerview
      , android.widget.LinearLayout guestScopeLayout
      , android.widget.HorizontalScrollView overtimeMoreView
      , androidx.core.widget.NestedScrollView nestedScrollView
      , com.google.android.material.tabs.TabLayout eventTabLayout
      , android.widget.TextView guestPlayerTitleTv
      , com.google.android.material.tabs.TabLayout guestScopeTabLayout
      , android.widget.TextView period1Tv
      , com.google.android.material.tabs.TabLayout hostScopeTabLayout
      , android.widget.TextView reportTimeTv
      , android.widget.TextView overtime1Tv
      , android.widget.TextView period2Tv
      , android.widget.TextView period3Tv
      , android.widget.TextView overtime4Tv
      , android.widget.TextView reportTitleTv
      , android.widget.RelativeLayout matchReportLayout) {
    // _localFieldCount goes to ViewDataBinding unchanged; the assignments below store each
    // reference as given, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.overtime2Tv = overtime2Tv;
    this.overtime3Tv = overtime3Tv;
    this.period4Tv = period4Tv;
    this.hostPlayerTitleTv = hostPlayerTitleTv;
    this.reportView = reportView;
    this.reportIv = reportIv;
    this.liveTextRecyclerview = liveTextRecyclerview;
    this.contentLayout = contentLayout;
    // Guest assignments begin here; the rest of them are interleaved with shared and host fields
    // further down, following declaration order.
    this.guestScore1Tv = guestScore1Tv;
    this.guestOvertime2Tv = guestOvertime2Tv;
    this.guestOvertime3Tv = guestOvertime3Tv;
    this.guestOvertime4Tv = guestOvertime4Tv;
    this.guestExpandIv = guestExpandIv;
    this.guestExpandLayout = guestExpandLayout;
    this.guestExpandTv = guestExpandTv;
    this.guestStatsLayout = guestStatsLayout;
    this.guestNameTv = guestNameTv;
    this.guestScore2Tv = guestScore2Tv;
    this.guestScore3Tv = guestScore3Tv;
    this.guestScore4Tv = guestScore4Tv;
    this.guestOvertime1Tv = guestOvertime1Tv;
    this.guestTotalScoreTv = guestTotalScoreTv;
    // The host overtime assignments run 1 to 4, then the score assignments run 2, 3, 4, 1, exactly
    // as the fields are declared.
    this.hostOvertime1Tv = hostOvertime1Tv;
    this.hostOvertime2Tv = hostOvertime2Tv;
    this.hostOvertime3Tv = hostOvertime3Tv;
    this.hostOvertime4Tv = hostOvertime4Tv;
    this.hostExpandIv = hostExpandIv;
    this.hostExpandLayout = hostExpandLayout;
    this.hostExpandTv = hostExpandTv;
    this.hostStatsLayout = hostStatsLayout;
    this.hostNameTv = hostNameTv;
    this.hostScore2Tv = hostScore2Tv;
    this.hostScore3Tv = hostScore3Tv;
    this.hostScore4Tv = hostScore4Tv;
    this.hostScore1Tv = hostScore1Tv;
    this.hostTotalScoreTv = hostTotalScoreTv;
    // The remaining assignments mix shared, host and guest fields in declaration order, so new
    // fields belong at the matching parameter position.
    this.liveTextTitleLayout = liveTextTitleLayout;
    this.hostScopeLayout = hostScopeLayout;
    this.compareRecyclerview = compareRecyclerview;
    this.guestStatRecyclerview = guestStatRecyclerview;
    this.guestPlayerRecyclerview = guestPlayerRecyclerview;
    this.hostStatRecyclerview = hostStatRecyclerview;
    this.hostPlayerRecyclerview = hostPlayerRecyclerview;
    this.guestScopeLayout = guestScopeLayout;
    this.overtimeMoreView = overtimeMoreView;
    this.nestedScrollView = nestedScrollView;
    this.eventTabLayout = eventTabLayout;
    this.guestPlayerTitleTv = guestPlayerTitleTv;
    this.guestScopeTabLayout = guestScopeTabLayout;
    this.period1Tv = period1Tv;
    this.hostScopeTabLayout = hostScopeTabLayout;
    this.reportTimeTv = reportTimeTv;
    this.overtime1Tv = overtime1Tv;
    this.period2Tv = period2Tv;
    this.period3Tv = period3Tv;
    this.overtime4Tv = overtime4Tv;
    this.reportTitleTv = reportTitleTv;
    this.matchReportLayout = matchReportLayout;
  }
}
