/*
 * Declares public final references to sixteen views of one layout, fourteen TextViews and two
 * plain Views, so callers reach them as fields. The protected constructor sets them once from
 * views that a subclass supplies, and the base ViewDataBinding handles rebinding.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordHistoryTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView classCodeNameText;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView hitStatusText;

  @NonNull
  public final TextView hitTv;

  @NonNull
  public final TextView matchStatusText;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final TextView matchTv;

  @NonNull
  public final TextView playTypeTv;

  @NonNull
  public final TextView resultStatusText;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView returnStatusText;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topSpaceView;

  /**
   * Parameter order is the contract with the subclass, which passes its binding slots 1 to 16 in
   * exactly this order; adding or moving a view means changing both lists together.
   */
  protected ItemRecordHistoryTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, TextView classCodeNameText, TextView dateTv,
      View headerView, TextView hitStatusText, TextView hitTv, TextView matchStatusText,
      TextView matchText, TextView matchTv, TextView playTypeTv, TextView resultStatusText,
      TextView resultTv, TextView returnStatusText, TextView rewardTv, TextView titleText,
      View topSpaceView) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.classCodeNameText = classCodeNameText;
    this.dateTv = dateTv;
    this.headerView = headerView;
    this.hitStatusText = hitStatusText;
    this.hitTv = hitTv;
    this.matchStatusText = matchStatusText;
    this.matchText = matchText;
    this.matchTv = matchTv;
    this.playTypeTv = playTypeTv;
    this.resultStatusText = resultStatusText;
    this.resultTv = resultTv;
    this.returnStatusText = returnStatusText;
    this.rewardTv = rewardTv;
    this.titleText = titleText;
    this.topSpaceView = topSpaceView;
  }
}
