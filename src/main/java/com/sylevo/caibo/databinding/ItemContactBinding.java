/*
 * Abstract binding exposing three TextViews of a layout as public final fields. Its constructor
 * forwards root and field count to ViewDataBinding and stores the views it is given.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }
}
