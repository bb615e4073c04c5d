/*
 * Holds five TextViews of a model data item: host and guest goal fields, host and guest loss
 * fields, and a time field. The protected constructor assigns each one once, in the alphabetical
 * order of its parameters, and callers set their text directly because no variables are bound.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemModelDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGuestGoal;

  @NonNull
  public final TextView tvGuestLoss;

  @NonNull
  public final TextView tvHostGoal;

  @NonNull
  public final TextView tvHostLoss;

  @NonNull
  public final TextView tvTime;

  protected ItemModelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGuestGoal, TextView tvGuestLoss, TextView tvHostGoal, TextView tvHostLoss,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuestGoal = tvGuestGoal;
    this.tvGuestLoss = tvGuestLoss;
    this.tvHostGoal = tvHostGoal;
    this.tvHostLoss = tvHostLoss;
    this.tvTime = tvTime;
  }
}
