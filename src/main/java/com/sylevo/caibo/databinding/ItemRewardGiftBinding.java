/*
 * Abstract data-binding base that exposes two ImageViews and a gift-count TextView of its layout;
 * the concrete subclass passes them in, and the root and local field count go to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRewardGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCount;

  protected ItemRewardGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftIcon, ImageView ivGift, TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
  }
}
