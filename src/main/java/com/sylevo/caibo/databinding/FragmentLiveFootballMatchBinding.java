/*
 * Base binding exposing twenty-three typed views of a layout. These are ImageViews,
 * RelativeLayouts, a LinearLayout, a Material TabLayout, a NonSwipeableViewPager and a set of
 * TextViews paired by A and B suffixes. Every field is public, final and set once by the
 * constructor from views a subclass supplies.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveFootballMatchBinding extends ViewDataBinding {
  /**
   * goalTipA and goalTipB share a stem but not a type: A is a RelativeLayout and B is an
   * ImageView, so code treating them alike must stay within View methods.
   */
  @NonNull
  public final android.widget.RelativeLayout goalTipA;

  @NonNull
  public final android.widget.ImageView goalTipB;

  @NonNull
  public final android.widget.ImageView sportsOnlyView;

  /**
   * goalIconA and goalIconB are both ImageViews, unlike the goalTip pair above.
   */
  @NonNull
  public final android.widget.ImageView goalIconA;

  @NonNull
  public final android.widget.LinearLayout selectLeague;

  @NonNull
  public final android.widget.ImageView goalIconB;

  @NonNull
  public final android.widget.ImageView ivDownloadClose;

  @NonNull
  public final android.widget.RelativeLayout layoutDownload;

  @NonNull
  public final android.widget.RelativeLayout rlView2;

  @NonNull
  public final android.widget.RelativeLayout tabContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The A and B TextViews (first, second, fifth, host, guest) are eleven separate fields counting
   * tvUnread, all of one type, so the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final android.widget.TextView tvSecondA;

  @NonNull
  public final android.widget.TextView tvHostA;

  @NonNull
  public final android.widget.TextView tvGuestA;

  @NonNull
  public final android.widget.TextView tvFifthB;

  @NonNull
  public final android.widget.TextView tvFirstB;

  @NonNull
  public final android.widget.TextView tvSecondB;

  @NonNull
  public final android.widget.TextView tvHostB;

  @NonNull
  public final android.widget.TextView tvGuestB;

  @NonNull
  public final android.widget.TextView tvFifthA;

  @NonNull
  public final android.widget.TextView tvFirstA;

  @NonNull
  public final android.widget.TextView tvUnread;

  /**
   * Typed as NonSwipeableViewPager, not the androidx ViewPager used in the other bindings, so code
   * shared with them needs the common supertype.
   */
  @NonNull
  public final com.sylevo.cp365.customview.NonSwipeableViewPager viewPager;

  /**
   * Parameter order interleaves the suffixes (tvSecondA, tvHostA, tvGuestA, then tvFifthB to
   * tvGuestB, then tvFifthA, tvFirstA), and the constructor assigns in that same order, so a
   * positional caller must follow it exactly.
   */
  protected FragmentLiveFootballMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout goalTipA
      , android.widget.ImageView goalTipB
      , android.widget.ImageView sportsOnlyView
      , android.widget.ImageView goalIconA
      , android.widget.LinearLayout selectLeague
      , android.widget.ImageView goalIconB
      , android.widget.ImageView ivDownloadClose
      , android.widget.RelativeLayout layoutDownload
      , android.widget.RelativeLayout rlView2
      , android.widget.RelativeLayout tabContainer
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView tvSecondA
      , android.widget.TextView tvHostA
      , android.widget.TextView tvGuestA
      , android.widget.TextView tvFifthB
      , android.widget.TextView tvFirstB
      , android.widget.TextView tvSecondB
      , android.widget.TextView tvHostB
      , android.widget.TextView tvGuestB
      , android.widget.TextView tvFifthA
      , android.widget.TextView tvFirstA
      , android.widget.TextView tvUnread
      , com.sylevo.cp365.customview.NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalTipA = goalTipA;
    this.goalTipB = goalTipB;
    this.sportsOnlyView = sportsOnlyView;
    this.goalIconA = goalIconA;
    this.selectLeague = selectLeague;
    this.goalIconB = goalIconB;
    this.ivDownloadClose = ivDownloadClose;
    this.layoutDownload = layoutDownload;
    this.rlView2 = rlView2;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tvSecondA = tvSecondA;
    this.tvHostA = tvHostA;
    this.tvGuestA = tvGuestA;
    this.tvFifthB = tvFifthB;
    this.tvFirstB = tvFirstB;
    this.tvSecondB = tvSecondB;
    this.tvHostB = tvHostB;
    this.tvGuestB = tvGuestB;
    this.tvFifthA = tvFifthA;
    this.tvFirstA = tvFirstA;
    this.tvUnread = tvUnread;
    this.viewPager = viewPager;
  }
}
