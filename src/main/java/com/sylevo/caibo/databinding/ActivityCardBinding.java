/*
 * Abstract holder exposing three views of a card layout as public final fields set once by the
 * protected constructor: a ConstraintLayout, a title text and an AppCompat toolbar.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout alreadyBuy;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  /**
   * ActivityCardBindingImpl supplies these from slots 1, 2 and 3 of its binding array, in this
   * order.
   */
  protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout alreadyBuy
      , android.widget.TextView title
      , androidx.appcompat.widget.Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyBuy = alreadyBuy;
    this.title = title;
    this.toolbarActionbar = toolbarActionbar;
  }
}
