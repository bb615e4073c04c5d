package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovo.expert.R;

/**
 * View binding for include_match_vs_info_copy.
 */
public final class IncludeMatchVsInfoCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allianceTv;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView closeTimeTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView firstOrderTv;

  @NonNull
  public final ImageView hintRedBlackIv;

  @NonNull
  public final TextView hitCountTv;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final LinearLayout itemBettingView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout itemNumberView;

  @NonNull
  public final RelativeLayout matchRl;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final View moreDivider;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView numberDeadlineTv;

  @NonNull
  public final TextView numberNameTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView ownerTv;

  @NonNull
  public final LinearLayout planBgLayout;

  @NonNull
  public final TextView planLabelIvNine;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final TextView refundHintTv;

  @NonNull
  public final TextView rightPriceFree;

  @NonNull
  public final TextView rightPriceTv;

  @NonNull
  public final View shade;

  @NonNull
  public final TextView shadeTv;

  @NonNull
  public final TextView spaceLineTv;

  @NonNull
  public final TextView textRenjiuTarget;

  @NonNull
  public final TextView textVipMissOutHis;

  @NonNull
  public final TextView timeBeforeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView vipMissTv;

  private IncludeMatchVsInfoCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView allianceTv, @NonNull TextView buyTv, @NonNull TextView closeTimeTv, @NonNull View dividerView, @NonNull TextView firstOrderTv, @NonNull ImageView hintRedBlackIv, @NonNull TextView hitCountTv, @NonNull TextView issueTv, @NonNull LinearLayout itemBettingView, @NonNull RecyclerView itemList, @NonNull RelativeLayout itemNumberView, @NonNull RelativeLayout matchRl, @NonNull TextView matchType, @NonNull View moreDivider, @NonNull TextView moreTv, @NonNull TextView numberDeadlineTv, @NonNull TextView numberNameTv, @NonNull TextView orderTypeTv, @NonNull TextView originalPriceTv, @NonNull TextView ownerTv, @NonNull LinearLayout planBgLayout, @NonNull TextView planLabelIvNine, @NonNull RecyclerView planRecycler, @NonNull TextView refundHintTv, @NonNull TextView rightPriceFree, @NonNull TextView rightPriceTv, @NonNull View shade, @NonNull TextView shadeTv, @NonNull TextView spaceLineTv, @NonNull TextView textRenjiuTarget, @NonNull TextView textVipMissOutHis, @NonNull TextView timeBeforeTv, @NonNull TextView titleTv, @NonNull TextView tvContent, @NonNull TextView typeTv, @NonNull TextView vipMissTv) {
    this.rootView = rootView;
    this.allianceTv = allianceTv;
    this.buyTv = buyTv;
    this.closeTimeTv = closeTimeTv;
    this.dividerView = dividerView;
    this.firstOrderTv = firstOrderTv;
    this.hintRedBlackIv = hintRedBlackIv;
    this.hitCountTv = hitCountTv;
    this.issueTv = issueTv;
    this.itemBettingView = itemBettingView;
    this.itemList = itemList;
    this.itemNumberView = itemNumberView;
    this.matchRl = matchRl;
    this.matchType = matchType;
    this.moreDivider = moreDivider;
    this.moreTv = moreTv;
    this.numberDeadlineTv = numberDeadlineTv;
    this.numberNameTv = numberNameTv;
    this.orderTypeTv = orderTypeTv;
    this.originalPriceTv = originalPriceTv;
    this.ownerTv = ownerTv;
    this.planBgLayout = planBgLayout;
    this.planLabelIvNine = planLabelIvNine;
    this.planRecycler = planRecycler;
    this.refundHintTv = refundHintTv;
    this.rightPriceFree = rightPriceFree;
    this.rightPriceTv = rightPriceTv;
    this.shade = shade;
    this.shadeTv = shadeTv;
    this.spaceLineTv = spaceLineTv;
    this.textRenjiuTarget = textRenjiuTarget;
    this.textVipMissOutHis = textVipMissOutHis;
    this.timeBeforeTv = timeBeforeTv;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
    this.typeTv = typeTv;
    this.vipMissTv = vipMissTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchVsInfoCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alliance_tv;
      TextView allianceTv = ViewBindings.findChildViewById(rootView, id);
      if (allianceTv == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.close_time_tv;
      TextView closeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTimeTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.first_order_tv;
      TextView firstOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderTv == null) {
        break missingId;
      }

      id = R.id.hint_red_black_iv;
      ImageView hintRedBlackIv = ViewBindings.findChildViewById(rootView, id);
      if (hintRedBlackIv == null) {
        break missingId;
      }

      id = R.id.hit_count_tv;
      TextView hitCountTv = ViewBindings.findChildViewById(rootView, id);
      if (hitCountTv == null) {
        break missingId;
      }

      id = R.id.issue_tv;
      TextView issueTv = ViewBindings.findChildViewById(rootView, id);
      if (issueTv == null) {
        break missingId;
      }

      id = R.id.item_betting_view;
      LinearLayout itemBettingView = ViewBindings.findChildViewById(rootView, id);
      if (itemBettingView == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_number_view;
      RelativeLayout itemNumberView = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberView == null) {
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

      id = R.id.more_divider;
      View moreDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreDivider == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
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

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.owner_tv;
      TextView ownerTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTv == null) {
        break missingId;
      }

      id = R.id.plan_bg_layout;
      LinearLayout planBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (planBgLayout == null) {
        break missingId;
      }

      id = R.id.plan_label_iv_nine;
      TextView planLabelIvNine = ViewBindings.findChildViewById(rootView, id);
      if (planLabelIvNine == null) {
        break missingId;
      }

      id = R.id.plan_recycler;
      RecyclerView planRecycler = ViewBindings.findChildViewById(rootView, id);
      if (planRecycler == null) {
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

      id = R.id.shade;
      View shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      id = R.id.shade_tv;
      TextView shadeTv = ViewBindings.findChildViewById(rootView, id);
      if (shadeTv == null) {
        break missingId;
      }

      id = R.id.space_line_tv;
      TextView spaceLineTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.vip_miss_tv;
      TextView vipMissTv = ViewBindings.findChildViewById(rootView, id);
      if (vipMissTv == null) {
        break missingId;
      }

      return new IncludeMatchVsInfoCopyBinding((LinearLayout) rootView, allianceTv, buyTv, closeTimeTv, dividerView, firstOrderTv, hintRedBlackIv, hitCountTv, issueTv, itemBettingView, itemList, itemNumberView, matchRl, matchType, moreDivider, moreTv, numberDeadlineTv, numberNameTv, orderTypeTv, originalPriceTv, ownerTv, planBgLayout, planLabelIvNine, planRecycler, refundHintTv, rightPriceFree, rightPriceTv, shade, shadeTv, spaceLineTv, textRenjiuTarget, textVipMissOutHis, timeBeforeTv, titleTv, tvContent, typeTv, vipMissTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
