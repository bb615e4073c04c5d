/*
 * Holds final, typed references to eighteen views of one layout: one button, two LinearLayouts,
 * two plain views, five image views and eight text views, so callers reach them as fields. A
 * subclass locates every view and passes it in through the protected constructor, which stores
 * each in its same-named field.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBoughtBettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button commentBtn;

  @NonNull
  public final View commentedTag;

  @NonNull
  public final View freeTag;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView matchInfoTv;

  @NonNull
  public final TextView playTypeTv;

  @NonNull
  public final ImageView resultIv;

  @NonNull
  public final TextView secondMatchInfoTv;

  @NonNull
  public final LinearLayout secondMatchLayout;

  @NonNull
  public final ImageView secondTeamLogoLeftIv;

  @NonNull
  public final ImageView secondTeamLogoRightIv;

  @NonNull
  public final TextView secondTeamNameLeftTv;

  @NonNull
  public final TextView secondTeamNameRightTv;

  @NonNull
  public final ImageView teamLogoLeftIv;

  @NonNull
  public final ImageView teamLogoRightIv;

  @NonNull
  public final TextView teamNameLeftTv;

  @NonNull
  public final TextView teamNameRightTv;

  /**
   * The parameter order follows the alphabetical order of the field names; with many same-typed
   * TextView and ImageView arguments, a misordered caller compiles yet fills the wrong fields.
   */
  protected ItemBoughtBettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, Button commentBtn, View commentedTag, View freeTag,
      LinearLayout itemLayout, TextView matchInfoTv, TextView playTypeTv, ImageView resultIv,
      TextView secondMatchInfoTv, LinearLayout secondMatchLayout, ImageView secondTeamLogoLeftIv,
      ImageView secondTeamLogoRightIv, TextView secondTeamNameLeftTv,
      TextView secondTeamNameRightTv, ImageView teamLogoLeftIv, ImageView teamLogoRightIv,
      TextView teamNameLeftTv, TextView teamNameRightTv) {
    // The base class is set up with the root before the eighteen assignments that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.commentBtn = commentBtn;
    this.commentedTag = commentedTag;
    this.freeTag = freeTag;
    this.itemLayout = itemLayout;
    this.matchInfoTv = matchInfoTv;
    this.playTypeTv = playTypeTv;
    this.resultIv = resultIv;
    this.secondMatchInfoTv = secondMatchInfoTv;
    this.secondMatchLayout = secondMatchLayout;
    this.secondTeamLogoLeftIv = secondTeamLogoLeftIv;
    this.secondTeamLogoRightIv = secondTeamLogoRightIv;
    this.secondTeamNameLeftTv = secondTeamNameLeftTv;
    this.secondTeamNameRightTv = secondTeamNameRightTv;
    this.teamLogoLeftIv = teamLogoLeftIv;
    this.teamLogoRightIv = teamLogoRightIv;
    this.teamNameLeftTv = teamNameLeftTv;
    this.teamNameRightTv = teamNameRightTv;
  }
}
