/*
 * Gives typed access to the id-bearing views of the recommendation statistics layout, stored once
 * in final fields by the protected constructor that the implementation subclass calls. The views
 * include buttons typed as TextView, a hint area, a locked background and cover, sample and spread
 * RecyclerView lists, bought and unbought panels held as plain View, and a logo and name for each
 * of two teams. Nothing here shows, hides or fills these views; callers work on the fields
 * directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchRecommendStatisticsBinding extends ViewDataBinding {
  /**
   * spreadMore, lockedBackground, spreadDetailView, boughtView and unboughtView are all typed only
   * as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final android.view.View spreadMore;

  @NonNull
  public final android.widget.TextView spreadListButton;

  @NonNull
  public final android.widget.TextView buyButton;

  @NonNull
  public final android.widget.TextView statisticsContent;

  @NonNull
  public final android.widget.ImageView hintIcon;

  @NonNull
  public final android.widget.RelativeLayout hintView;

  @NonNull
  public final android.view.View lockedBackground;

  @NonNull
  public final android.widget.ImageView lockedCover;

  @NonNull
  public final android.widget.TextView sampleTitle;

  @NonNull
  public final android.widget.LinearLayout sampleLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sampleRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView spreadRecyclerView;

  @NonNull
  public final android.view.View spreadDetailView;

  @NonNull
  public final android.view.View boughtView;

  @NonNull
  public final android.view.View unboughtView;

  /**
   * The team views come as two logos, then two names, rather than logo-and-name pairs; the
   * constructor and the subclass cast list follow the same order.
   */
  @NonNull
  public final android.widget.ImageView leftTeamLogo;

  @NonNull
  public final android.widget.ImageView rightTeamLogo;

  @NonNull
  public final android.widget.TextView leftTeamName;

  @NonNull
  public final android.widget.TextView rightTeamName;

  /**
   * Parameter order must equal slots 1 to 19 in the subclass cast list. Swapping two parameters of
   * the same type, such as the two team logos, still compiles but sends each view into the other's
   * field.
   */
  protected FragmentMatchRecommendStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View spreadMore
      , android.widget.TextView spreadListButton
      , android.widget.TextView buyButton
      , android.widget.TextView statisticsContent
      , android.widget.ImageView hintIcon
      , android.widget.RelativeLayout hintView
      , android.view.View lockedBackground
      , android.widget.ImageView lockedCover
      , android.widget.TextView sampleTitle
      , android.widget.LinearLayout sampleLayout
      , androidx.recyclerview.widget.RecyclerView sampleRecyclerView
      , androidx.recyclerview.widget.RecyclerView spreadRecyclerView
      , android.view.View spreadDetailView
      , android.view.View boughtView
      , android.view.View unboughtView
      , android.widget.ImageView leftTeamLogo
      , android.widget.ImageView rightTeamLogo
      , android.widget.TextView leftTeamName
      , android.widget.TextView rightTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spreadMore = spreadMore;
    this.spreadListButton = spreadListButton;
    this.buyButton = buyButton;
    this.statisticsContent = statisticsContent;
    this.hintIcon = hintIcon;
    this.hintView = hintView;
    this.lockedBackground = lockedBackground;
    this.lockedCover = lockedCover;
    this.sampleTitle = sampleTitle;
    this.sampleLayout = sampleLayout;
    this.sampleRecyclerView = sampleRecyclerView;
    this.spreadRecyclerView = spreadRecyclerView;
    this.spreadDetailView = spreadDetailView;
    this.boughtView = boughtView;
    this.unboughtView = unboughtView;
    this.leftTeamLogo = leftTeamLogo;
    this.rightTeamLogo = rightTeamLogo;
    this.leftTeamName = leftTeamName;
    this.rightTeamName = rightTeamName;
  }
}
