/*
 * Holds six views of one inflated layout as final fields (two plain Views, a LinearLayout, a
 * ProgressBar and two TextViews), which ItemMatchGuessItemBindingImpl fills through the protected
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchGuessItemBinding extends ViewDataBinding {
  @NonNull
  public final View betFlag;

  @NonNull
  public final View hitFlag;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ProgressBar rateProgress;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionRate;

  /**
   * Runs ViewDataBinding's setup first, then stores each view once; the parameter order must match
   * the casts the subclass makes.
   */
  protected ItemMatchGuessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View betFlag, View hitFlag, LinearLayout itemLayout, ProgressBar rateProgress,
      TextView tvOptionName, TextView tvOptionRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betFlag = betFlag;
    this.hitFlag = hitFlag;
    this.itemLayout = itemLayout;
    this.rateProgress = rateProgress;
    this.tvOptionName = tvOptionName;
    this.tvOptionRate = tvOptionRate;
  }
}
