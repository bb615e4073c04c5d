/*
 * Abstract binding for a plan item layout with twelve views: four ImageViews, seven TextViews and
 * one LinearLayout. They are exposed as public final fields filled once by the protected
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanZjqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurCover;

  @NonNull
  public final TextView gameNameTv;

  /**
   * itemLayout is an inner LinearLayout found by id. It is distinct from the root LinearLayout
   * that the Impl keeps privately.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivHit;

  @NonNull
  public final ImageView ivOddsBlur;

  @NonNull
  public final TextView oddsBlurTv;

  @NonNull
  public final TextView oddsTv;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOddsMask;

  @NonNull
  public final TextView tvTag;

  /**
   * Parameters follow alphabetical field order, and the Impl passes slots 1 to 12 in that same
   * order. For example, slot 4 is ivHit and slot 12 is tvTag.
   */
  protected ItemPlanZjqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurCover, TextView gameNameTv, LinearLayout itemLayout, ImageView ivHit,
      ImageView ivOddsBlur, TextView oddsBlurTv, TextView oddsTv, ImageView resultIcon,
      TextView tvName, TextView tvOdds, TextView tvOddsMask, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurCover = blurCover;
    this.gameNameTv = gameNameTv;
    this.itemLayout = itemLayout;
    this.ivHit = ivHit;
    this.ivOddsBlur = ivOddsBlur;
    this.oddsBlurTv = oddsBlurTv;
    this.oddsTv = oddsTv;
    this.resultIcon = resultIcon;
    this.tvName = tvName;
    this.tvOdds = tvOdds;
    this.tvOddsMask = tvOddsMask;
    this.tvTag = tvTag;
  }
}
