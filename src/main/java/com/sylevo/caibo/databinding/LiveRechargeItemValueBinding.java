/*
 * Holds the four views of live_recharge_item_value: the TextViews amountTv, tagTv and valueTv, and
 * the LinearLayout itemLayout. The constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding and stores the views in the order given, so callers
 * must pass them in that positional order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for live_recharge_item_value; the subclass LiveRechargeItemValueBindingImpl maps the views.
 */
public abstract class LiveRechargeItemValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView valueTv;

  protected LiveRechargeItemValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountTv, LinearLayout itemLayout, TextView tagTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.itemLayout = itemLayout;
    this.tagTv = tagTv;
    this.valueTv = valueTv;
  }
}
