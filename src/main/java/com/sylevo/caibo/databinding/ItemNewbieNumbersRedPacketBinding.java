/*
 * Declares two TextView references that the concrete binding supplies through this constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewbieNumbersRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the two views. The base constructor takes the component, the root and the count of
   * observed fields.
   */
  protected ItemNewbieNumbersRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.titleText = titleText;
  }
}
