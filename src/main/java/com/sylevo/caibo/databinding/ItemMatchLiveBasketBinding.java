/*
 * Holds four views of an inflated layout, a logo ImageView and three TextViews, as final fields
 * that ItemMatchLiveBasketBindingImpl sets once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchLiveBasketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Parent setup runs before the fields are assigned; callers pass the views in this order.
   */
  protected ItemMatchLiveBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvContent, TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }
}
