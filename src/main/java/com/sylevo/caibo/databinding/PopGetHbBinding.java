/*
 * Holds the eight id-bearing views of the pop_get_hb layout as public final references for the
 * code that shows this popup: six TextViews and two plain Views. The constructor assigns them
 * once, from views that a subclass has already found and cast in parameter order, and they never
 * change afterwards.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_get_hb; the subclass PopGetHbBindingImpl maps the views.
 */
public abstract class PopGetHbBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast. The same holds for useView.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final TextView tvHbType;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOverdueTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View useView;

  protected PopGetHbBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeView, TextView tvHbType, TextView tvIntroduce, TextView tvMoney, TextView tvOverdueTime, TextView tvTitle, TextView tvUse, View useView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.tvHbType = tvHbType;
    this.tvIntroduce = tvIntroduce;
    this.tvMoney = tvMoney;
    this.tvOverdueTime = tvOverdueTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.useView = useView;
  }
}
