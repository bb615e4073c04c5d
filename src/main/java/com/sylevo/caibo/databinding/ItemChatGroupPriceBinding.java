/*
 * Keeps final references to three views of one item, the ImageView bgView and the TextViews
 * nameView and priceView, each set once by the constructor so callers skip id lookups.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  protected ItemChatGroupPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgView, TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.nameView = nameView;
    this.priceView = priceView;
  }
}
