/*
 * Holds three id-bearing views of pop_item_record_gift as public final fields: two ImageViews and
 * a TextView. The constructor stores each view once, in parameter order, from views that a
 * subclass has already found and cast.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_item_record_gift; the subclass PopItemRecordGiftBindingImpl maps the views.
 */
public abstract class PopItemRecordGiftBinding extends ViewDataBinding {
  /**
   * ivGift and ivUser share a type, so swapping their order in a caller's argument list would
   * compile without error.
   */
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvNickName;

  protected PopItemRecordGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGift, ImageView ivUser, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivUser = ivUser;
    this.tvNickName = tvNickName;
  }
}
