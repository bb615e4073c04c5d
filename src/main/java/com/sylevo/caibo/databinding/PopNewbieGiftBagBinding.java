/*
 * Gives direct, typed access to the four views of the pop_newbie_gift_bag layout: three TextViews
 * and one RecyclerView. The subclass locates them once and passes them through the constructor
 * into final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for pop_newbie_gift_bag; the subclass PopNewbieGiftBagBindingImpl maps the views.
 */
public abstract class PopNewbieGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The views must arrive in this parameter order, which matches slots 1–4 of the subclass's id
   * map.
   */
  protected PopNewbieGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buyButton, TextView closeButton, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
