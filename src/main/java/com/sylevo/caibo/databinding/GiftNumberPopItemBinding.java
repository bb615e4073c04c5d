/*
 * Keeps final references to four text views (contentText, countText, giftContent and giftCount),
 * handed in through the protected constructor after the binding component, root and observed-field
 * count go to ViewDataBinding; the fields never change for the binding's lifetime.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for gift_number_pop_item; the subclass GiftNumberPopItemBindingImpl maps the views.
 */
public abstract class GiftNumberPopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final TextView giftCount;

  protected GiftNumberPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView countText, TextView giftContent, TextView giftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.countText = countText;
    this.giftContent = giftContent;
    this.giftCount = giftCount;
  }
}
