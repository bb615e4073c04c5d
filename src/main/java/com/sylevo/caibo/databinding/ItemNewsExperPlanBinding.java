/*
 * Declares one ImageView and three TextViews (logo, name, price and title) that the concrete
 * binding supplies. The base class receives the component, the root and the observed-field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsExperPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The argument order here must match the order of the casts in the implementation's super call.
   */
  protected ItemNewsExperPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv, TextView nameTv, TextView priceTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }
}
