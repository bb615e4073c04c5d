/*
 * Holds twenty-four child views of a team item as final public fields. There are sixteen TextViews
 * plus four ImageView and LinearLayout pairs, one pair each for assist, rebound, score and time
 * sorting. Each reference is passed once to the constructor, in the same alphabetical order as the
 * field list, and never reassigned. The component, root and observable-field count go to
 * ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchGroupTeamItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assistSortIv;

  @NonNull
  public final LinearLayout assistSortLayout;

  @NonNull
  public final TextView assistTurnoverRatioTv;

  @NonNull
  public final TextView assistTv;

  @NonNull
  public final TextView blockTv;

  @NonNull
  public final TextView foulTv;

  @NonNull
  public final TextView freeThrowTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView playTimeTv;

  @NonNull
  public final TextView plusMinusTv;

  @NonNull
  public final TextView reboundAttackTv;

  @NonNull
  public final TextView reboundDefendTv;

  @NonNull
  public final ImageView reboundSortIv;

  @NonNull
  public final LinearLayout reboundSortLayout;

  @NonNull
  public final TextView reboundTotalTv;

  @NonNull
  public final ImageView scoreSortIv;

  @NonNull
  public final LinearLayout scoreSortLayout;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView shootTv;

  @NonNull
  public final TextView stealTv;

  @NonNull
  public final TextView threePointTv;

  @NonNull
  public final ImageView timeSortIv;

  @NonNull
  public final LinearLayout timeSortLayout;

  @NonNull
  public final TextView turnoverTv;

  /**
   * The mixed parameter types fix the subclass's cast order: an ImageView comes first, then a
   * LinearLayout, and the other sort pairs sit at positions 13-14, 16-17 and 22-23. Reordering the
   * layout ids therefore changes which view fills which field.
   */
  protected ItemMatchGroupTeamItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView assistSortIv, LinearLayout assistSortLayout,
      TextView assistTurnoverRatioTv, TextView assistTv, TextView blockTv, TextView foulTv,
      TextView freeThrowTv, TextView locationTv, TextView playTimeTv, TextView plusMinusTv,
      TextView reboundAttackTv, TextView reboundDefendTv, ImageView reboundSortIv,
      LinearLayout reboundSortLayout, TextView reboundTotalTv, ImageView scoreSortIv,
      LinearLayout scoreSortLayout, TextView scoreTv, TextView shootTv, TextView stealTv,
      TextView threePointTv, ImageView timeSortIv, LinearLayout timeSortLayout,
      TextView turnoverTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistSortIv = assistSortIv;
    this.assistSortLayout = assistSortLayout;
    this.assistTurnoverRatioTv = assistTurnoverRatioTv;
    this.assistTv = assistTv;
    this.blockTv = blockTv;
    this.foulTv = foulTv;
    this.freeThrowTv = freeThrowTv;
    this.locationTv = locationTv;
    this.playTimeTv = playTimeTv;
    this.plusMinusTv = plusMinusTv;
    this.reboundAttackTv = reboundAttackTv;
    this.reboundDefendTv = reboundDefendTv;
    this.reboundSortIv = reboundSortIv;
    this.reboundSortLayout = reboundSortLayout;
    this.reboundTotalTv = reboundTotalTv;
    this.scoreSortIv = scoreSortIv;
    this.scoreSortLayout = scoreSortLayout;
    this.scoreTv = scoreTv;
    this.shootTv = shootTv;
    this.stealTv = stealTv;
    this.threePointTv = threePointTv;
    this.timeSortIv = timeSortIv;
    this.timeSortLayout = timeSortLayout;
    this.turnoverTv = turnoverTv;
  }
}
