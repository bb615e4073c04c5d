/*
 * Gives typed access to the three text views of a basketball text-live row (content, score, time).
 * The constructor stores each one once, in the order the subclass passes them.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBasketballTextliveBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView timeTv;

  /**
   * All three arguments are TextViews, so a reordering would swap fields without any cast error.
   * The order must match bindings[1] to bindings[3] in the subclass.
   */
  protected ItemBasketballTextliveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, TextView scoreTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.scoreTv = scoreTv;
    this.timeTv = timeTv;
  }
}
