/*
 * Holds four id-bearing views of pop_item_reward_gift as public final fields: an icon, an inner
 * LinearLayout and two TextViews. The constructor assigns them once from views that a subclass has
 * already located and cast in parameter order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_item_reward_gift; the subclass PopItemRewardGiftBindingImpl maps the views.
 */
public abstract class PopItemRewardGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftIcon;

  /**
   * The LinearLayout with id gift_layout. It is separate from the outer LinearLayout that the
   * subclass keeps as its own root.
   */
  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  protected PopItemRewardGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giftIcon, LinearLayout giftLayout, TextView giftName, TextView giftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.giftLayout = giftLayout;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
  }
}
