/*
 * Holds the item's root LinearLayout and three TextViews as final fields. Unlike most sibling row
 * bindings, the root itself is a public field, itemLayout, so callers reach the whole item
 * directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayDiscountItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  protected ItemPayDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView moneyTv, TextView titleTv, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.moneyTv = moneyTv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }
}
