/*
 * Holds typed references to the fourteen id-bearing child views of middle_world_cup_rank_score.
 * The views come from the subclass's mapped array, passed through the constructor. Each reference
 * is assigned once and then read by callers that fill in the names, logos, icons and score texts.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for middle_world_cup_rank_score; the subclass MiddleWorldCupRankScoreBindingImpl maps the views.
 */
public abstract class MiddleWorldCupRankScoreBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final ImageView awayChampionIcon;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView firstOvertime;

  @NonNull
  public final TextView firstPenalty;

  @NonNull
  public final TextView firstScore;

  @NonNull
  public final ImageView homeChampionIcon;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeName;

  /**
   * matchLayout is a LinearLayout container; the other fields are ImageView or TextView leaves.
   */
  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView roundName;

  @NonNull
  public final TextView secondOvertime;

  @NonNull
  public final TextView secondPenalty;

  @NonNull
  public final TextView secondScore;

  /**
   * Parameters come in alphabetical order of the field names, and the subclass passes array slots
   * 1 to 14 in exactly that order; reordering one side without the other would hand a view to the
   * wrong field or fail a cast.
   */
  protected MiddleWorldCupRankScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView awayChampionIcon, ImageView awayLogo, TextView awayName, TextView firstOvertime, TextView firstPenalty, TextView firstScore, ImageView homeChampionIcon, ImageView homeLogo, TextView homeName, LinearLayout matchLayout, TextView roundName, TextView secondOvertime, TextView secondPenalty, TextView secondScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayChampionIcon = awayChampionIcon;
    this.awayLogo = awayLogo;
    this.awayName = awayName;
    this.firstOvertime = firstOvertime;
    this.firstPenalty = firstPenalty;
    this.firstScore = firstScore;
    this.homeChampionIcon = homeChampionIcon;
    this.homeLogo = homeLogo;
    this.homeName = homeName;
    this.matchLayout = matchLayout;
    this.roundName = roundName;
    this.secondOvertime = secondOvertime;
    this.secondPenalty = secondPenalty;
    this.secondScore = secondScore;
  }
}
