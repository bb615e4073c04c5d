/*
 * Holds the views of a row with a rank, medal image, logo, name and a returnPerTv text, supplied
 * by a subclass and fixed after construction.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPredictionType3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView returnPerTv;

  /**
   * The order of these parameters must match the subclass's casts, or views land in the wrong
   * fields.
   */
  protected ItemPredictionType3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv, ImageView medalIv, TextView nameTv, TextView rankTv, TextView returnPerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
    this.medalIv = medalIv;
    this.nameTv = nameTv;
    this.rankTv = rankTv;
    this.returnPerTv = returnPerTv;
  }
}
