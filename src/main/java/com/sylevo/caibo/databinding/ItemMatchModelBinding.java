/*
 * Exposes eleven views of one inflated layout as final fields: eight TextViews, two ImageViews and
 * a Button. ItemMatchModelBindingImpl finds them in the view tree and passes them through the
 * protected constructor, so callers can use the views directly without lookups. The references
 * stay fixed for the life of the binding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView hitText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView secondAmountText;

  @NonNull
  public final TextView secondDiscountText;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView updateImage;

  /**
   * ViewDataBinding receives the component, root and observable-field count first; the eleven
   * views follow in the order the subclass casts them.
   */
  protected ItemMatchModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView contentText, TextView discountText, TextView hitText,
      ImageView iconImage, TextView nameText, TextView secondAmountText,
      TextView secondDiscountText, Button subscribeButton, TextView titleText,
      ImageView updateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.contentText = contentText;
    this.discountText = discountText;
    this.hitText = hitText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.secondAmountText = secondAmountText;
    this.secondDiscountText = secondDiscountText;
    this.subscribeButton = subscribeButton;
    this.titleText = titleText;
    this.updateImage = updateImage;
  }
}
