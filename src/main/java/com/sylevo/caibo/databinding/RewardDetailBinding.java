/*
 * Holds the amountText TextView and backButton ImageView as final fields, plus a bindable
 * RewardDetail that a subclass stores through setDetail. The views arrive once through the
 * constructor, while the detail can be replaced through the public setter.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.caibodata.RewardDetail;

/**
 * Data binding for activity_rewarddetails; the subclass RewardDetailBindingImpl maps the views.
 */
public abstract class RewardDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView backButton;

  /**
   * Protected, so only subclasses write it; it is null until setDetail is called.
   */
  @Bindable
  protected RewardDetail mDetail;

  protected RewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.backButton = backButton;
  }

  public abstract void setDetail(@Nullable RewardDetail detail);
}
