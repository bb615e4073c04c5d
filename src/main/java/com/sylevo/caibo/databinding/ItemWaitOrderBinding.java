/*
 * Abstract holder for a layout with two TextViews, createTimeText and userMobileText, which a
 * subclass passes in that order to the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWaitOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView userMobileText;

  protected ItemWaitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTimeText, TextView userMobileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeText = createTimeText;
    this.userMobileText = userMobileText;
  }
}
