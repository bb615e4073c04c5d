/*
 * Holds six view references, a plain View, three TextViews and two ImageViews, as public final
 * fields marked @NonNull. The protected constructor assigns each field once. nameTv, cardNumberTv
 * and cardPasswordTv share a type, as do picIv and backButton, so a subclass must pass them in
 * exactly this order or they swap silently.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversionRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View usageGuide;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.ImageView picIv;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView cardNumberTv;

  @NonNull
  public final android.widget.TextView cardPasswordTv;

  protected ActivityConversionRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View usageGuide
      , android.widget.TextView nameTv
      , android.widget.ImageView picIv
      , android.widget.ImageView backButton
      , android.widget.TextView cardNumberTv
      , android.widget.TextView cardPasswordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usageGuide = usageGuide;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.backButton = backButton;
    this.cardNumberTv = cardNumberTv;
    this.cardPasswordTv = cardPasswordTv;
  }
}
