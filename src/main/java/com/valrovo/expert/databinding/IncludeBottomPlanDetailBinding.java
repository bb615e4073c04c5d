/*
 * Keeps final typed references to the views of a bottom plan-detail area. These are price texts, a
 * subscribe row with left and right parts, countdown texts, a reward card with a gift list, a pay
 * hint area and a VIP guide. The constructor receives every view already found and cast by the
 * subclass and stores each in the field of the same name. It takes them in the order the fields
 * are declared, so screens set text, visibility and listeners on these fields directly.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.customview.RunTextView;

/**
 * Data binding for include_bottom_plan_detail; IncludeBottomPlanDetailBindingImpl maps the views and passes them in.
 */
public abstract class IncludeBottomPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ConstraintLayout bottomLayoutActivity;

  @NonNull
  public final TextView bottomPriceDescTv;

  @NonNull
  public final TextView bottomPriceElideTv;

  @NonNull
  public final TextView bottomSbLeftTv;

  @NonNull
  public final LinearLayout bottomSbLl;

  @NonNull
  public final ConstraintLayout bottomSbRightRl;

  @NonNull
  public final TextView bottomSbRightTime;

  @NonNull
  public final TextView bottomSbRightTv;

  @NonNull
  public final TextView bottomTextCounttime;

  /**
   * The corelib RunTextView, unlike bottomTextCounttime, which is a plain TextView.
   */
  @NonNull
  public final RunTextView bottomTextCounttimeSmall;

  @NonNull
  public final TextView bottomTextDes;

  @NonNull
  public final TextView bottomTextNext;

  @NonNull
  public final RelativeLayout cardReward;

  @NonNull
  public final TextView commentRed;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView detailPayHint;

  @NonNull
  public final LinearLayout detailPayView;

  @NonNull
  public final ImageView explain;

  @NonNull
  public final RelativeLayout explainRl;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final LinearLayout layoutRecord;

  /**
   * leftEmpty and whiteView are typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View leftEmpty;

  /**
   * Needs an adapter and a layout manager set by the screen before it shows any item.
   */
  @NonNull
  public final RecyclerView recyclerGift;

  @NonNull
  public final TextView returnOrder;

  @NonNull
  public final TextView subHint;

  @NonNull
  public final TextView textGiftTotal;

  @NonNull
  public final ImageView vipGuideArrowIv;

  @NonNull
  public final TextView vipGuideLeftTv;

  @NonNull
  public final TextView vipGuideRightTv;

  @NonNull
  public final RelativeLayout vipGuideView;

  @NonNull
  public final ConstraintLayout wardCl;

  @NonNull
  public final View whiteView;

  /**
   * Parameters follow field declaration order. A new view must go in the same place in this list
   * and in the subclass call, and two swapped TextViews would still compile.
   */
  protected IncludeBottomPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomCl, ConstraintLayout bottomLayoutActivity, TextView bottomPriceDescTv, TextView bottomPriceElideTv, TextView bottomSbLeftTv, LinearLayout bottomSbLl, ConstraintLayout bottomSbRightRl, TextView bottomSbRightTime, TextView bottomSbRightTv, TextView bottomTextCounttime, RunTextView bottomTextCounttimeSmall, TextView bottomTextDes, TextView bottomTextNext, RelativeLayout cardReward, TextView commentRed, TextView commentTv, TextView detailPayHint, LinearLayout detailPayView, ImageView explain, RelativeLayout explainRl, ImageView iconVip, LinearLayout layoutRecord, View leftEmpty, RecyclerView recyclerGift, TextView returnOrder, TextView subHint, TextView textGiftTotal, ImageView vipGuideArrowIv, TextView vipGuideLeftTv, TextView vipGuideRightTv, RelativeLayout vipGuideView, ConstraintLayout wardCl, View whiteView) {
    // The base constructor runs before any field here is set, so none of these views is visible to
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCl = bottomCl;
    this.bottomLayoutActivity = bottomLayoutActivity;
    this.bottomPriceDescTv = bottomPriceDescTv;
    this.bottomPriceElideTv = bottomPriceElideTv;
    this.bottomSbLeftTv = bottomSbLeftTv;
    this.bottomSbLl = bottomSbLl;
    this.bottomSbRightRl = bottomSbRightRl;
    this.bottomSbRightTime = bottomSbRightTime;
    this.bottomSbRightTv = bottomSbRightTv;
    this.bottomTextCounttime = bottomTextCounttime;
    this.bottomTextCounttimeSmall = bottomTextCounttimeSmall;
    this.bottomTextDes = bottomTextDes;
    this.bottomTextNext = bottomTextNext;
    this.cardReward = cardReward;
    this.commentRed = commentRed;
    this.commentTv = commentTv;
    this.detailPayHint = detailPayHint;
    this.detailPayView = detailPayView;
    this.explain = explain;
    this.explainRl = explainRl;
    this.iconVip = iconVip;
    this.layoutRecord = layoutRecord;
    this.leftEmpty = leftEmpty;
    this.recyclerGift = recyclerGift;
    this.returnOrder = returnOrder;
    this.subHint = subHint;
    this.textGiftTotal = textGiftTotal;
    this.vipGuideArrowIv = vipGuideArrowIv;
    this.vipGuideLeftTv = vipGuideLeftTv;
    this.vipGuideRightTv = vipGuideRightTv;
    this.vipGuideView = vipGuideView;
    this.wardCl = wardCl;
    this.whiteView = whiteView;
  }
}
