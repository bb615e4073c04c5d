/*
 * Holds final references to eight views of one row: six TextViews, the LinearLayout itemLayout and
 * the plain View rowBackground. They are set once by the protected constructor, and the base
 * ViewDataBinding manages rebinding.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSalesVolumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView lotteryClass;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderInfoSecond;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView profit;

  @NonNull
  public final View rowBackground;

  /**
   * The subclass must pass views in this parameter order; two TextViews swapped there would
   * compile but show data in the wrong place.
   */
  protected ItemSalesVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, LinearLayout itemLayout, TextView lotteryClass, TextView orderInfo,
      TextView orderInfoSecond, TextView price, TextView profit, View rowBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.itemLayout = itemLayout;
    this.lotteryClass = lotteryClass;
    this.orderInfo = orderInfo;
    this.orderInfoSecond = orderInfoSecond;
    this.price = price;
    this.profit = profit;
    this.rowBackground = rowBackground;
  }
}
