/*
 * Holds three final TextView references, date, income and lotteryClass, assigned once by the
 * protected constructor from the views a subclass passes in, in that parameter order.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSalesOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView lotteryClass;

  protected ItemSalesOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView income, TextView lotteryClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.income = income;
    this.lotteryClass = lotteryClass;
  }
}
