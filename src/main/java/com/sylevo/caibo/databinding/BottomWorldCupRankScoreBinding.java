/*
 * Holds typed, final references to the views of a two-sided score row. Left and right
 * image-and-text pairs sit around a middle block of two main scores, each followed by two
 * sub-labels, plus a BrokenLineView. A subclass finds the views and passes them through the
 * protected constructor, whose parameter order matches the field order here.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.customview.BrokenLineView;

/**
 * Data binding for bottom_world_cup_rank_score; BottomWorldCupRankScoreBindingImpl maps the views and passes them in.
 */
public abstract class BottomWorldCupRankScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final BrokenLineView lineType;

  @NonNull
  public final View middleLine;

  @NonNull
  public final LinearLayout middleScore;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score1Sub1;

  @NonNull
  public final TextView score1Sub2;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score2Sub1;

  @NonNull
  public final TextView score2Sub2;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Eight of the arguments are TextViews and six of them come in a row, so a swapped pair compiles
   * and only shows up as text in the wrong place. score1Sub1 and score1Sub2 directly follow
   * score1, and the same holds for score2.
   */
  protected BottomWorldCupRankScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeft, ImageView imgRight, BrokenLineView lineType, View middleLine, LinearLayout middleScore, TextView score1, TextView score1Sub1, TextView score1Sub2, TextView score2, TextView score2Sub1, TextView score2Sub2, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.lineType = lineType;
    this.middleLine = middleLine;
    this.middleScore = middleScore;
    this.score1 = score1;
    this.score1Sub1 = score1Sub1;
    this.score1Sub2 = score1Sub2;
    this.score2 = score2;
    this.score2Sub1 = score2Sub1;
    this.score2Sub2 = score2Sub2;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
