/*
 * Binds the include_match_vs_info_copy layout by finding each of its required child views under a
 * LinearLayout root and keeping them in public final fields. bind is the only way in because the
 * constructor is private. It looks the views up one at a time in alphabetical order of field name
 * and stops at the first id it cannot find. If every view is present, it builds the binding with
 * the cast root. Otherwise it turns the failing id into a resource name and throws, so callers
 * never receive a partly filled binding. getRoot hands back the same LinearLayout that was passed
 * to bind.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrovo.expert.R;

/**
 * View binding for include_match_vs_info_copy.
 */
public final class IncludeMatchVsInfoCopyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the root cannot be swapped after binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allianceTv;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView bannerLayout;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView closeTimeTv;

  @NonNull
  public final RelativeLayout closedLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView dateBeforeTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView firstOrderTv;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView hintRedBlackIv;

  @NonNull
  public final TextView hitCountTv;

  @NonNull
  public final ImageView hitIv;

  @NonNull
  public final TextView hitText;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final ConstraintLayout itemBettingView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout itemNumberView;

  @NonNull
  public final RecyclerView matchRecyclerView;

  @NonNull
  public final RelativeLayout matchRl;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final View moreDivider;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView numberDeadlineTv;

  @NonNull
  public final TextView numberNameTv;

  @NonNull
  public final ConstraintLayout openLayout;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView ownerTv;

  @NonNull
  public final RelativeLayout planBgLayout;

  @NonNull
  public final TextView planLabelIvNine;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final TextView playTypeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout recommendTitleLl;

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
  public final TextView summaryText;

  @NonNull
  public final TextView tagText;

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
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipMissTv;

  @NonNull
  public final TextView winRateText;

  /**
   * Private, so bind is the only path that can produce an instance, and every argument has already
   * passed its null check there. The argument order must match the order in which bind passes
   * them. Several neighbouring parameters share the TextView type, so a reordering would still
   * compile but leave fields holding the wrong views.
   */
  private IncludeMatchVsInfoCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView allianceTv, @NonNull ImageView arrowImage, @NonNull TextView bannerLayout, @NonNull TextView bannerTitle, @NonNull TextView buyText, @NonNull TextView buyTv, @NonNull TextView closeTimeTv, @NonNull RelativeLayout closedLayout, @NonNull TextView commentText, @NonNull TextView dateBeforeTv, @NonNull View dividerView, @NonNull TextView firstOrderTv, @NonNull RelativeLayout followLayout, @NonNull RelativeLayout footerLayout, @NonNull ImageView hintRedBlackIv, @NonNull TextView hitCountTv, @NonNull ImageView hitIv, @NonNull TextView hitText, @NonNull TextView issueTv, @NonNull ConstraintLayout itemBettingView, @NonNull RelativeLayout itemLayout, @NonNull RecyclerView itemList, @NonNull RelativeLayout itemNumberView, @NonNull RecyclerView matchRecyclerView, @NonNull RelativeLayout matchRl, @NonNull TextView matchType, @NonNull View moreDivider, @NonNull TextView moreText, @NonNull TextView moreTv, @NonNull TextView numberDeadlineTv, @NonNull TextView numberNameTv, @NonNull ConstraintLayout openLayout, @NonNull TextView orderText, @NonNull TextView orderTypeTv, @NonNull TextView originalPriceTv, @NonNull TextView ownerTv, @NonNull RelativeLayout planBgLayout, @NonNull TextView planLabelIvNine, @NonNull RecyclerView planRecycler, @NonNull TextView playTypeText, @NonNull TextView priceText, @NonNull LinearLayout recommendTitleLl, @NonNull TextView refundHintTv, @NonNull TextView rightPriceFree, @NonNull TextView rightPriceTv, @NonNull View shade, @NonNull TextView shadeTv, @NonNull TextView spaceLineTv, @NonNull TextView summaryText, @NonNull TextView tagText, @NonNull TextView textRenjiuTarget, @NonNull TextView textVipMissOutHis, @NonNull TextView timeBeforeTv, @NonNull TextView titleTv, @NonNull TextView tvContent, @NonNull TextView typeTv, @NonNull ConstraintLayout vipLayout, @NonNull TextView vipMissTv, @NonNull TextView winRateText) {
    this.rootView = rootView;
    this.allianceTv = allianceTv;
    this.arrowImage = arrowImage;
    this.bannerLayout = bannerLayout;
    this.bannerTitle = bannerTitle;
    this.buyText = buyText;
    this.buyTv = buyTv;
    this.closeTimeTv = closeTimeTv;
    this.closedLayout = closedLayout;
    this.commentText = commentText;
    this.dateBeforeTv = dateBeforeTv;
    this.dividerView = dividerView;
    this.firstOrderTv = firstOrderTv;
    this.followLayout = followLayout;
    this.footerLayout = footerLayout;
    this.hintRedBlackIv = hintRedBlackIv;
    this.hitCountTv = hitCountTv;
    this.hitIv = hitIv;
    this.hitText = hitText;
    this.issueTv = issueTv;
    this.itemBettingView = itemBettingView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemNumberView = itemNumberView;
    this.matchRecyclerView = matchRecyclerView;
    this.matchRl = matchRl;
    this.matchType = matchType;
    this.moreDivider = moreDivider;
    this.moreText = moreText;
    this.moreTv = moreTv;
    this.numberDeadlineTv = numberDeadlineTv;
    this.numberNameTv = numberNameTv;
    this.openLayout = openLayout;
    this.orderText = orderText;
    this.orderTypeTv = orderTypeTv;
    this.originalPriceTv = originalPriceTv;
    this.ownerTv = ownerTv;
    this.planBgLayout = planBgLayout;
    this.planLabelIvNine = planLabelIvNine;
    this.planRecycler = planRecycler;
    this.playTypeText = playTypeText;
    this.priceText = priceText;
    this.recommendTitleLl = recommendTitleLl;
    this.refundHintTv = refundHintTv;
    this.rightPriceFree = rightPriceFree;
    this.rightPriceTv = rightPriceTv;
    this.shade = shade;
    this.shadeTv = shadeTv;
    this.spaceLineTv = spaceLineTv;
    this.summaryText = summaryText;
    this.tagText = tagText;
    this.textRenjiuTarget = textRenjiuTarget;
    this.textVipMissOutHis = textVipMissOutHis;
    this.timeBeforeTv = timeBeforeTv;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
    this.typeTv = typeTv;
    this.vipLayout = vipLayout;
    this.vipMissTv = vipMissTv;
    this.winRateText = winRateText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can add the root to a parent
   * or change its layout params without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the LinearLayout at the top of an inflated include_match_vs_info_copy tree. A
   * different root class fails at the final cast, and a root without the expected children fails
   * at the first absent id.
   */
  @NonNull
  public static IncludeMatchVsInfoCopyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message then names.
    int id;
    // Every failed lookup breaks out of this block to the throw below it. The return inside is
    // reached only when all the lookups have succeeded, so no chain of nested if statements is
    // needed.
    missingId: {
      // id is reassigned before each lookup. Once a break happens, the later lookups never run,
      // and the message names only the first absent view.
      id = R.id.alliance_tv;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
      // searches the subtrees of rootView's children, so the root's own id never matches. If two
      // views share an id, only the first one found is kept.
      TextView allianceTv = ViewBindings.findChildViewById(rootView, id);
      if (allianceTv == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      // bannerLayout is declared as TextView, and the generic lookup casts to that type at this
      // assignment. A view with this id that is not a TextView therefore fails here with a
      // ClassCastException instead of returning null.
      TextView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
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

      id = R.id.closed_layout;
      RelativeLayout closedLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedLayout == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.date_before_tv;
      TextView dateBeforeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateBeforeTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Typed as plain View, so any widget class with this id is accepted; the same holds for
      // moreDivider and shade below.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.first_order_tv;
      TextView firstOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderTv == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      RelativeLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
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

      id = R.id.hit_iv;
      ImageView hitIv = ViewBindings.findChildViewById(rootView, id);
      if (hitIv == null) {
        break missingId;
      }

      id = R.id.hit_text;
      TextView hitText = ViewBindings.findChildViewById(rootView, id);
      if (hitText == null) {
        break missingId;
      }

      id = R.id.issue_tv;
      TextView issueTv = ViewBindings.findChildViewById(rootView, id);
      if (issueTv == null) {
        break missingId;
      }

      id = R.id.item_betting_view;
      // Looked up as ConstraintLayout, so the layout must declare this id on a ConstraintLayout or
      // a subclass of it, or the assignment throws a ClassCastException.
      ConstraintLayout itemBettingView = ViewBindings.findChildViewById(rootView, id);
      if (itemBettingView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      // Only the RecyclerView reference is stored here; this method sets no adapter or layout
      // manager on it. The same holds for matchRecyclerView and planRecycler.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_number_view;
      RelativeLayout itemNumberView = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberView == null) {
        break missingId;
      }

      id = R.id.match_recycler_view;
      RecyclerView matchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchRecyclerView == null) {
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

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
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

      id = R.id.open_layout;
      ConstraintLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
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
      RelativeLayout planBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (planBgLayout == null) {
        break missingId;
      }

      id = R.id.plan_label_iv_nine;
      // Typed as TextView whatever its name suggests, so code that uses the field sees only
      // TextView methods.
      TextView planLabelIvNine = ViewBindings.findChildViewById(rootView, id);
      if (planLabelIvNine == null) {
        break missingId;
      }

      id = R.id.plan_recycler;
      RecyclerView planRecycler = ViewBindings.findChildViewById(rootView, id);
      if (planRecycler == null) {
        break missingId;
      }

      id = R.id.play_type_text;
      TextView playTypeText = ViewBindings.findChildViewById(rootView, id);
      if (playTypeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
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

      id = R.id.shade;
      // Held as a plain View like dividerView, so visibility and background are the main things
      // callers can change without a cast.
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

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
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

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_miss_tv;
      TextView vipMissTv = ViewBindings.findChildViewById(rootView, id);
      if (vipMissTv == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means every id the binding needs was
      // found under rootView.
      id = R.id.win_rate_text;
      TextView winRateText = ViewBindings.findChildViewById(rootView, id);
      if (winRateText == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child has been found. A root that is not a
      // LinearLayout therefore throws a ClassCastException here, not the missing-view error. The
      // arguments follow the constructor's parameter order exactly.
      return new IncludeMatchVsInfoCopyBinding((LinearLayout) rootView, allianceTv, arrowImage, bannerLayout, bannerTitle, buyText, buyTv, closeTimeTv, closedLayout, commentText, dateBeforeTv, dividerView, firstOrderTv, followLayout, footerLayout, hintRedBlackIv, hitCountTv, hitIv, hitText, issueTv, itemBettingView, itemLayout, itemList, itemNumberView, matchRecyclerView, matchRl, matchType, moreDivider, moreText, moreTv, numberDeadlineTv, numberNameTv, openLayout, orderText, orderTypeTv, originalPriceTv, ownerTv, planBgLayout, planLabelIvNine, planRecycler, playTypeText, priceText, recommendTitleLl, refundHintTv, rightPriceFree, rightPriceTv, shade, shadeTv, spaceLineTv, summaryText, tagText, textRenjiuTarget, textVipMissOutHis, timeBeforeTv, titleTv, tvContent, typeTv, vipLayout, vipMissTv, winRateText);
    }
    // Converts the failing numeric id into its full resource name of the form package:id/entry.
    // For example, if match_rl is absent, id still holds R.id.match_rl and the message ends with
    // the package name followed by :id/match_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout missing any required
    // view fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
