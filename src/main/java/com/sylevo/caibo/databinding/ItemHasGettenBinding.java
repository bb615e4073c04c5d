/*
 * Abstract data-binding holder for a row of four TextViews: amount, cash amount, create time and
 * user mobile text. A subclass supplies the resolved views once through the protected constructor,
 * and they stay fixed in final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHasGettenBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cashAmountText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView userMobileText;

  protected ItemHasGettenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView cashAmountText, TextView createTimeText,
      TextView userMobileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.cashAmountText = cashAmountText;
    this.createTimeText = createTimeText;
    this.userMobileText = userMobileText;
  }
}
