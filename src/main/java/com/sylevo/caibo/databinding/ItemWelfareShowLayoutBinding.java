/*
 * Abstract holder for a layout with one ImageView (itemBg) and two TextViews (titleTv, valueTv). A
 * subclass supplies the views in that order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWelfareShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  /**
   * titleTv and valueTv share a type, so a subclass that swapped them would still compile.
   */
  protected ItemWelfareShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBg, TextView titleTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }
}
