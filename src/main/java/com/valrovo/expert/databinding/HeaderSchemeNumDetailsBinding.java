/*
 * Holds final typed references to every view of a scheme header. These include seven ball slots,
 * each split into a FrameLayout and a TextView, hour, minute and second texts with two colon
 * texts, subscription and gift areas with their own lists, and a nested
 * IncludeSchemeDetailsNumberBinding for the plan content. All fields are assigned once in the
 * constructor, so callers update views directly instead of looking them up. Fields are declared
 * alphabetically, but the constructor takes them in a different order that the subclass must
 * follow exactly.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.customview.RunTextView;

/**
 * Data binding for header_scheme_num_details; HeaderSchemeNumDetailsBindingImpl maps the views and passes them in.
 */
public abstract class HeaderSchemeNumDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView ballFiveTv;

  /**
   * Each ballXView frame pairs with the ballXTv text of the same number, One to Seven.
   */
  @NonNull
  public final FrameLayout ballFiveView;

  @NonNull
  public final TextView ballFourTv;

  @NonNull
  public final FrameLayout ballFourView;

  @NonNull
  public final TextView ballOneTv;

  @NonNull
  public final FrameLayout ballOneView;

  @NonNull
  public final TextView ballSevenTv;

  @NonNull
  public final FrameLayout ballSevenView;

  @NonNull
  public final TextView ballSixTv;

  @NonNull
  public final FrameLayout ballSixView;

  @NonNull
  public final TextView ballThreeTv;

  @NonNull
  public final FrameLayout ballThreeView;

  @NonNull
  public final TextView ballTwoTv;

  @NonNull
  public final FrameLayout ballTwoView;

  @NonNull
  public final TextView closeTimeTv;

  @NonNull
  public final TextView colonFirstTv;

  @NonNull
  public final TextView colonSecondTv;

  @NonNull
  public final FrameLayout countDownLayout;

  @NonNull
  public final TextView dateBeforeTv;

  @NonNull
  public final TextView giftCountTv;

  /**
   * Typed as LinearLayout, so any click handling is set on it as a plain view.
   */
  @NonNull
  public final LinearLayout giftRecordBtn;

  /**
   * giftRecyclerView and otherPlanRecyclerView are separate lists; each needs its own adapter and
   * layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final TextView lotteryNameTv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final RecyclerView otherPlanRecyclerView;

  @NonNull
  public final TextView otherPlanTitleTv;

  /**
   * A nested binding, not a view: callers reach the included layout's views through its own
   * fields.
   */
  @NonNull
  public final IncludeSchemeDetailsNumberBinding planContent;

  @NonNull
  public final TextView recommendTitleTv;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final CardView rewardBtn;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final ConstraintLayout subscribeLayout;

  @NonNull
  public final TextView subscribePlanTv;

  /**
   * Typed as the corelib RunTextView, so its own methods are available without a cast.
   */
  @NonNull
  public final RunTextView subscribeRunTv;

  @NonNull
  public final TextView subscribeTimeTv;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView titleTv;

  /**
   * An ordinary field filled from the parameter list, in addition to the _root passed to the base
   * class.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameters run from rewardBtn to lotteryNameTv, unlike the field order; swapping two views of
   * the same type, such as two TextViews, still compiles but fills the wrong field.
   */
  protected HeaderSchemeNumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView rewardBtn, TextView hourTv, TextView minuteTv, TextView colonFirstTv, TextView colonSecondTv, TextView secondTv, FrameLayout countDownLayout, IncludeSchemeDetailsNumberBinding planContent, ConstraintLayout subscribeLayout, LinearLayout giftRecordBtn, LinearLayout rewardLayout, FrameLayout ballSixView, FrameLayout ballSevenView, TextView ballSixTv, TextView ballSevenTv, TextView recommendTitleTv, FrameLayout ballOneView, FrameLayout ballTwoView, FrameLayout ballThreeView, FrameLayout ballFourView, FrameLayout ballFiveView, TextView ballOneTv, TextView ballTwoTv, TextView ballThreeTv, TextView ballFourTv, TextView ballFiveTv, LinearLayout rootLayout, TextView otherPlanTitleTv, RecyclerView otherPlanRecyclerView, RecyclerView giftRecyclerView, TextView subscribeTimeTv, RunTextView subscribeRunTv, TextView subscribePlanTv, TextView giftCountTv, TextView textNext, TextView dateBeforeTv, TextView titleTv, RelativeLayout resultLayout, TextView closeTimeTv, TextView issueTv, TextView lotteryNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardBtn = rewardBtn;
    this.hourTv = hourTv;
    this.minuteTv = minuteTv;
    this.colonFirstTv = colonFirstTv;
    this.colonSecondTv = colonSecondTv;
    this.secondTv = secondTv;
    this.countDownLayout = countDownLayout;
    this.planContent = planContent;
    this.subscribeLayout = subscribeLayout;
    this.giftRecordBtn = giftRecordBtn;
    this.rewardLayout = rewardLayout;
    this.ballSixView = ballSixView;
    this.ballSevenView = ballSevenView;
    this.ballSixTv = ballSixTv;
    this.ballSevenTv = ballSevenTv;
    this.recommendTitleTv = recommendTitleTv;
    this.ballOneView = ballOneView;
    this.ballTwoView = ballTwoView;
    this.ballThreeView = ballThreeView;
    this.ballFourView = ballFourView;
    this.ballFiveView = ballFiveView;
    this.ballOneTv = ballOneTv;
    this.ballTwoTv = ballTwoTv;
    this.ballThreeTv = ballThreeTv;
    this.ballFourTv = ballFourTv;
    this.ballFiveTv = ballFiveTv;
    this.rootLayout = rootLayout;
    this.otherPlanTitleTv = otherPlanTitleTv;
    this.otherPlanRecyclerView = otherPlanRecyclerView;
    this.giftRecyclerView = giftRecyclerView;
    this.subscribeTimeTv = subscribeTimeTv;
    this.subscribeRunTv = subscribeRunTv;
    this.subscribePlanTv = subscribePlanTv;
    this.giftCountTv = giftCountTv;
    this.textNext = textNext;
    this.dateBeforeTv = dateBeforeTv;
    this.titleTv = titleTv;
    this.resultLayout = resultLayout;
    this.closeTimeTv = closeTimeTv;
    this.issueTv = issueTv;
    this.lotteryNameTv = lotteryNameTv;
  }
}
