/*
 * Gives typed, final access to the children of an already built view tree whose root is a
 * RelativeLayout. Unlike the plan binding, it has no inflate method, so callers inflate the layout
 * themselves and pass the root to bind. bind resolves each required child by id in declaration
 * order, and only when all are present does it call the private constructor. The first missing id
 * ends in a NullPointerException that carries that id's resource name. container holds the root
 * itself, so it and getRoot return the same view.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovo.expert.R;

/**
 * Built only by bind, so no field is ever null and none changes after construction.
 */
public final class IncludeMatchVsInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as container; both name one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintRedBlackIv;

  @NonNull
  public final ImageView hintRedBlackIvBottom;

  @NonNull
  public final TextView inGameTv;

  @NonNull
  public final LinearLayout itemBettingView;

  @NonNull
  public final LinearLayout itemMatchinfoLlTwo;

  @NonNull
  public final TextView itemMatchinfoOneTv;

  @NonNull
  public final TextView itemMatchinfoTwoTv;

  @NonNull
  public final RelativeLayout itemNumberView;

  @NonNull
  public final TextView itemOnevsLeftnameTv;

  @NonNull
  public final TextView itemOnevsRightnameTv;

  /**
   * Not found by id: bind stores the cast root here, so container == getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView itemTwovsLeftnameTv;

  @NonNull
  public final TextView itemTwovsRightnameTv;

  @NonNull
  public final FrameLayout matchResult;

  @NonNull
  public final RelativeLayout matchRl;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final TextView numberDeadlineTv;

  @NonNull
  public final TextView numberNameTv;

  /**
   * These plan_label fields are typed TextView, and bind assigns the found views to that type. If
   * the layout element under one of these ids is not a TextView, bind fails with
   * ClassCastException, so the field type must change along with the layout.
   */
  @NonNull
  public final TextView planLabelIvNine;

  @NonNull
  public final TextView planLabelIvOne;

  @NonNull
  public final TextView planLabelIvTwo;

  @NonNull
  public final LinearLayout recommendTitleLl;

  @NonNull
  public final TextView refundHintTv;

  @NonNull
  public final TextView rightPriceFree;

  @NonNull
  public final TextView rightPriceTv;

  /**
   * Typed as plain View, so any view class under space_line_tv is accepted without a cast failure.
   */
  @NonNull
  public final View spaceLineTv;

  @NonNull
  public final TextView textRenjiuTarget;

  @NonNull
  public final TextView textVipMissOutHis;

  @NonNull
  public final TextView timeBeforeTv;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores each argument as given, with no checks of its own. The null checks happen in bind
   * before this is reached.
   */
  private IncludeMatchVsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hintRedBlackIv, @NonNull ImageView hintRedBlackIvBottom,
      @NonNull TextView inGameTv, @NonNull LinearLayout itemBettingView,
      @NonNull LinearLayout itemMatchinfoLlTwo, @NonNull TextView itemMatchinfoOneTv,
      @NonNull TextView itemMatchinfoTwoTv, @NonNull RelativeLayout itemNumberView,
      @NonNull TextView itemOnevsLeftnameTv, @NonNull TextView itemOnevsRightnameTv,
      @NonNull RelativeLayout container, @NonNull TextView itemTwovsLeftnameTv,
      @NonNull TextView itemTwovsRightnameTv, @NonNull FrameLayout matchResult,
      @NonNull RelativeLayout matchRl, @NonNull TextView matchType,
      @NonNull TextView numberDeadlineTv, @NonNull TextView numberNameTv,
      @NonNull TextView planLabelIvNine, @NonNull TextView planLabelIvOne,
      @NonNull TextView planLabelIvTwo, @NonNull LinearLayout recommendTitleLl,
      @NonNull TextView refundHintTv, @NonNull TextView rightPriceFree,
      @NonNull TextView rightPriceTv, @NonNull View spaceLineTv, @NonNull TextView textRenjiuTarget,
      @NonNull TextView textVipMissOutHis, @NonNull TextView timeBeforeTv,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.hintRedBlackIv = hintRedBlackIv;
    this.hintRedBlackIvBottom = hintRedBlackIvBottom;
    this.inGameTv = inGameTv;
    this.itemBettingView = itemBettingView;
    this.itemMatchinfoLlTwo = itemMatchinfoLlTwo;
    this.itemMatchinfoOneTv = itemMatchinfoOneTv;
    this.itemMatchinfoTwoTv = itemMatchinfoTwoTv;
    this.itemNumberView = itemNumberView;
    this.itemOnevsLeftnameTv = itemOnevsLeftnameTv;
    this.itemOnevsRightnameTv = itemOnevsRightnameTv;
    this.container = container;
    this.itemTwovsLeftnameTv = itemTwovsLeftnameTv;
    this.itemTwovsRightnameTv = itemTwovsRightnameTv;
    this.matchResult = matchResult;
    this.matchRl = matchRl;
    this.matchType = matchType;
    this.numberDeadlineTv = numberDeadlineTv;
    this.numberNameTv = numberNameTv;
    this.planLabelIvNine = planLabelIvNine;
    this.planLabelIvOne = planLabelIvOne;
    this.planLabelIvTwo = planLabelIvTwo;
    this.recommendTitleLl = recommendTitleLl;
    this.refundHintTv = refundHintTv;
    this.rightPriceFree = rightPriceFree;
    this.rightPriceTv = rightPriceTv;
    this.spaceLineTv = spaceLineTv;
    this.textRenjiuTarget = textRenjiuTarget;
    this.textVipMissOutHis = textVipMissOutHis;
    this.timeBeforeTv = timeBeforeTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchVsInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Breaking out of this block skips the constructor call and goes to the error path. id keeps
    // the value of the lookup that failed. For example, if in_game_tv is absent, the first two
    // lookups succeed and the third breaks with id = R.id.in_game_tv. Later ids are never tried,
    // so only the first gap is reported.
    missingId: {
      id = R.id.hint_red_black_iv;
      ImageView hintRedBlackIv = ViewBindings.findChildViewById(rootView, id);
      if (hintRedBlackIv == null) {
        break missingId;
      }

      id = R.id.hint_red_black_iv_bottom;
      ImageView hintRedBlackIvBottom = ViewBindings.findChildViewById(rootView, id);
      if (hintRedBlackIvBottom == null) {
        break missingId;
      }

      id = R.id.in_game_tv;
      TextView inGameTv = ViewBindings.findChildViewById(rootView, id);
      if (inGameTv == null) {
        break missingId;
      }

      id = R.id.item_betting_view;
      LinearLayout itemBettingView = ViewBindings.findChildViewById(rootView, id);
      if (itemBettingView == null) {
        break missingId;
      }

      id = R.id.item_matchinfo_ll_two;
      LinearLayout itemMatchinfoLlTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchinfoLlTwo == null) {
        break missingId;
      }

      id = R.id.item_matchinfo_one_tv;
      TextView itemMatchinfoOneTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchinfoOneTv == null) {
        break missingId;
      }

      id = R.id.item_matchinfo_two_tv;
      TextView itemMatchinfoTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchinfoTwoTv == null) {
        break missingId;
      }

      id = R.id.item_number_view;
      RelativeLayout itemNumberView = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberView == null) {
        break missingId;
      }

      id = R.id.item_onevs_leftname_tv;
      TextView itemOnevsLeftnameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnevsLeftnameTv == null) {
        break missingId;
      }

      id = R.id.item_onevs_rightname_tv;
      TextView itemOnevsRightnameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnevsRightnameTv == null) {
        break missingId;
      }

      // Placed after the first ten lookups, so a non-RelativeLayout root is reported here as
      // ClassCastException only if all of those children exist. Otherwise the missing-id
      // NullPointerException comes first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.item_twovs_leftname_tv;
      TextView itemTwovsLeftnameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwovsLeftnameTv == null) {
        break missingId;
      }

      id = R.id.item_twovs_rightname_tv;
      TextView itemTwovsRightnameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwovsRightnameTv == null) {
        break missingId;
      }

      id = R.id.match_result;
      FrameLayout matchResult = ViewBindings.findChildViewById(rootView, id);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.match_rl;
      RelativeLayout matchRl = ViewBindings.findChildViewById(rootView, id);
      if (matchRl == null) {
        break missingId;
      }

      id = R.id.match_type;
      TextView matchType = ViewBindings.findChildViewById(rootView, id);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.number_deadline_tv;
      TextView numberDeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (numberDeadlineTv == null) {
        break missingId;
      }

      id = R.id.number_name_tv;
      TextView numberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (numberNameTv == null) {
        break missingId;
      }

      id = R.id.plan_label_iv_nine;
      TextView planLabelIvNine = ViewBindings.findChildViewById(rootView, id);
      if (planLabelIvNine == null) {
        break missingId;
      }

      id = R.id.plan_label_iv_one;
      TextView planLabelIvOne = ViewBindings.findChildViewById(rootView, id);
      if (planLabelIvOne == null) {
        break missingId;
      }

      id = R.id.plan_label_iv_two;
      TextView planLabelIvTwo = ViewBindings.findChildViewById(rootView, id);
      if (planLabelIvTwo == null) {
        break missingId;
      }

      id = R.id.recommend_title_ll;
      LinearLayout recommendTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleLl == null) {
        break missingId;
      }

      id = R.id.refund_hint_tv;
      TextView refundHintTv = ViewBindings.findChildViewById(rootView, id);
      if (refundHintTv == null) {
        break missingId;
      }

      id = R.id.right_price_free;
      TextView rightPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (rightPriceFree == null) {
        break missingId;
      }

      id = R.id.right_price_tv;
      TextView rightPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rightPriceTv == null) {
        break missingId;
      }

      // No narrower type is inferred here, so this lookup can fail only by returning null.
      id = R.id.space_line_tv;
      View spaceLineTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceLineTv == null) {
        break missingId;
      }

      id = R.id.text_renjiu_target;
      TextView textRenjiuTarget = ViewBindings.findChildViewById(rootView, id);
      if (textRenjiuTarget == null) {
        break missingId;
      }

      id = R.id.text_vip_miss_out_his;
      TextView textVipMissOutHis = ViewBindings.findChildViewById(rootView, id);
      if (textVipMissOutHis == null) {
        break missingId;
      }

      id = R.id.time_before_tv;
      TextView timeBeforeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeBeforeTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view. The root is passed twice, as rootView and
      // as container.
      return new IncludeMatchVsInfoBinding((RelativeLayout) rootView, hintRedBlackIv,
          hintRedBlackIvBottom, inGameTv, itemBettingView, itemMatchinfoLlTwo, itemMatchinfoOneTv,
          itemMatchinfoTwoTv, itemNumberView, itemOnevsLeftnameTv, itemOnevsRightnameTv, container,
          itemTwovsLeftnameTv, itemTwovsRightnameTv, matchResult, matchRl, matchType,
          numberDeadlineTv, numberNameTv, planLabelIvNine, planLabelIvOne, planLabelIvTwo,
          recommendTitleLl, refundHintTv, rightPriceFree, rightPriceTv, spaceLineTv,
          textRenjiuTarget, textVipMissOutHis, timeBeforeTv, tvContent);
    }
    // getResourceName gives the package:type/entry form, e.g. com.valrovo.expert:id/in_game_tv when
    // in_game_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to signal a layout mismatch, so any code that guards bind must
    // catch this type to recover from a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
