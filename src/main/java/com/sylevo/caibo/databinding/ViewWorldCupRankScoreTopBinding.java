/*
 * Keeps final references to twelve views, six LinearLayouts and six TextViews. They are assigned
 * once in the constructor after ViewDataBinding has taken the root and field count, and the
 * subclass supplies each one already cast to its field type, in parameter order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for view_world_cup_rank_score_top; the subclass ViewWorldCupRankScoreTopBindingImpl maps the views.
 */
public abstract class ViewWorldCupRankScoreTopBinding extends ViewDataBinding {
  /**
   * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout or the
   * subclass cast throws.
   */
  @NonNull
  public final LinearLayout bracketContainer;

  @NonNull
  public final TextView bracketNameText;

  @NonNull
  public final LinearLayout bracketTitleLayout;

  @NonNull
  public final TextView firstColumnTitle;

  @NonNull
  public final LinearLayout leagueMsgLayout;

  @NonNull
  public final TextView leagueMsgText;

  @NonNull
  public final LinearLayout rankHeaderLayout;

  @NonNull
  public final LinearLayout scoreTitleLayout;

  @NonNull
  public final TextView secondColumnTitle;

  @NonNull
  public final LinearLayout subLeagueLayout;

  @NonNull
  public final TextView subLeagueText;

  @NonNull
  public final TextView thirdColumnTitle;

  /**
   * Parameters run in alphabetical order of the field names, matching slots 1 to 12 of the
   * subclass's id map; reordering them means reordering those casts too.
   */
  protected ViewWorldCupRankScoreTopBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bracketContainer, TextView bracketNameText, LinearLayout bracketTitleLayout, TextView firstColumnTitle, LinearLayout leagueMsgLayout, TextView leagueMsgText, LinearLayout rankHeaderLayout, LinearLayout scoreTitleLayout, TextView secondColumnTitle, LinearLayout subLeagueLayout, TextView subLeagueText, TextView thirdColumnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bracketContainer = bracketContainer;
    this.bracketNameText = bracketNameText;
    this.bracketTitleLayout = bracketTitleLayout;
    this.firstColumnTitle = firstColumnTitle;
    this.leagueMsgLayout = leagueMsgLayout;
    this.leagueMsgText = leagueMsgText;
    this.rankHeaderLayout = rankHeaderLayout;
    this.scoreTitleLayout = scoreTitleLayout;
    this.secondColumnTitle = secondColumnTitle;
    this.subLeagueLayout = subLeagueLayout;
    this.subLeagueText = subLeagueText;
    this.thirdColumnTitle = thirdColumnTitle;
  }
}
