/*
 * Bundles the five child views of a row into final fields: an ImageView, a lineView typed as plain
 * View, and three TextViews. A subclass sets each once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayOkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments come in field-name order; the three TextViews share a type, so a swap compiles
   * without error.
   */
  protected ItemPayOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, View lineView, TextView moneyTv, TextView subTitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.lineView = lineView;
    this.moneyTv = moneyTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }
}
