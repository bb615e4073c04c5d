/*
 * Holds the views of a row with an item layout and two pairs of texts, matchText with
 * orderTypeText and secondMatchText with secondOrderTypeText, each passed in by a subclass and
 * kept in a final field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProjectDelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final TextView secondMatchText;

  @NonNull
  public final TextView secondOrderTypeText;

  /**
   * A subclass must pass the views in this order.
   */
  protected ItemProjectDelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView matchText, TextView orderTypeText, TextView secondMatchText,
      TextView secondOrderTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.matchText = matchText;
    this.orderTypeText = orderTypeText;
    this.secondMatchText = secondMatchText;
    this.secondOrderTypeText = secondOrderTypeText;
  }
}
