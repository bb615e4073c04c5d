/*
 * Declares the four text views of a data-binding row: name, reason, status and time. A concrete
 * subclass supplies these views, and the protected constructor hands the component, root and field
 * count to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShangtingBasketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Assigns the views in the order the subclass passes them; a swapped argument would silently
   * bind the wrong view to a field.
   */
  protected ItemShangtingBasketLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textName, TextView textReason, TextView textStatus,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.textReason = textReason;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }
}
