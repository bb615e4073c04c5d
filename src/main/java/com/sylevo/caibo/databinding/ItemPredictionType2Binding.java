/*
 * Holds the views of a row showing a rank, a medal image, a logo, a name, a label and a unit text,
 * each passed in by a subclass and kept in a final field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPredictionType2Binding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Views arrive in alphabetical field order, which a subclass must match.
   */
  protected ItemPredictionType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv, ImageView logoIv, ImageView medalIv, TextView nameTv, TextView rankTv,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.logoIv = logoIv;
    this.medalIv = medalIv;
    this.nameTv = nameTv;
    this.rankTv = rankTv;
    this.unitTv = unitTv;
  }
}
