/*
 * Exposes six views of the gift item layout as final public fields, so callers can reach them
 * without looking them up by id. The protected constructor receives the views already found and
 * cast. It passes the component, root and local field count to ViewDataBinding and then stores
 * each view once. LiveGiftItemLayoutBindingImpl supplies the views from its id-to-slot table.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for live_gift_item_layout; the subclass LiveGiftItemLayoutBindingImpl maps the views.
 */
public abstract class LiveGiftItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View authMark;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final View typeMark;

  /**
   * The views arrive by position, so this parameter order must match the casts in the subclass's
   * super call, or a view would land in the wrong field.
   */
  protected LiveGiftItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View authMark, LinearLayout giftContainer, ImageView ivGiftIcon, TextView tvGiftName, TextView tvGiftPrice, View typeMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authMark = authMark;
    this.giftContainer = giftContainer;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.typeMark = typeMark;
  }
}
