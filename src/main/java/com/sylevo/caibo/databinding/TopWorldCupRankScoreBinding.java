/*
 * Keeps final references to thirteen views: two ImageViews, eight TextViews, one LinearLayout and
 * two BracketLineViews. The constructor first hands the root and field count to ViewDataBinding,
 * then assigns each field exactly once. The subclass supplies every view already cast to its field
 * type, so callers read the views directly instead of searching the tree.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.customview.BracketLineView;

/**
 * Data binding for top_world_cup_rank_score; the subclass TopWorldCupRankScoreBindingImpl maps the views.
 */
public abstract class TopWorldCupRankScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  /**
   * BracketLineView is a custom view from the cp365 package, not a platform widget, so the layout
   * view with this id must be of that class or the subclass cast throws.
   */
  @NonNull
  public final BracketLineView downBracketLine;

  @NonNull
  public final TextView firstOvertime;

  @NonNull
  public final TextView firstPenalty;

  @NonNull
  public final TextView firstScore;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView secondOvertime;

  @NonNull
  public final TextView secondPenalty;

  @NonNull
  public final TextView secondScore;

  @NonNull
  public final BracketLineView upBracketLine;

  /**
   * Parameters follow the field names in alphabetical order, the same order as slots 1 to 13 in
   * the subclass's id map.
   */
  protected TopWorldCupRankScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView awayLogo, TextView awayName, BracketLineView downBracketLine, TextView firstOvertime, TextView firstPenalty, TextView firstScore, ImageView homeLogo, TextView homeName, LinearLayout matchLayout, TextView secondOvertime, TextView secondPenalty, TextView secondScore, BracketLineView upBracketLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayLogo = awayLogo;
    this.awayName = awayName;
    this.downBracketLine = downBracketLine;
    this.firstOvertime = firstOvertime;
    this.firstPenalty = firstPenalty;
    this.firstScore = firstScore;
    this.homeLogo = homeLogo;
    this.homeName = homeName;
    this.matchLayout = matchLayout;
    this.secondOvertime = secondOvertime;
    this.secondPenalty = secondPenalty;
    this.secondScore = secondScore;
    this.upBracketLine = upBracketLine;
  }
}
