/*
 * Holds typed references to the seven text views of a BiFa row: banker, banker index, cold/hot
 * index, number, price, ratio and type. The constructor stores each one once, in the order the
 * subclass passes them.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBiFaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBanker;

  @NonNull
  public final TextView textBankerIndex;

  @NonNull
  public final TextView textColdHotIndex;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRatio;

  @NonNull
  public final TextView textType;

  /**
   * All seven arguments are TextViews, so a swapped pair would compile and run while showing data
   * in the wrong field. The order must match bindings[1] to bindings[7] in the subclass.
   */
  protected ItemBiFaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBanker, TextView textBankerIndex, TextView textColdHotIndex, TextView textNumber,
      TextView textPrice, TextView textRatio, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBanker = textBanker;
    this.textBankerIndex = textBankerIndex;
    this.textColdHotIndex = textColdHotIndex;
    this.textNumber = textNumber;
    this.textPrice = textPrice;
    this.textRatio = textRatio;
    this.textType = textType;
  }
}
