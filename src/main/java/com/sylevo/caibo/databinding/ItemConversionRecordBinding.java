/*
 * Abstract binding that keeps four child views of a layout as public final fields: a plain View,
 * an ImageView and two TextViews. The protected constructor passes root and field count to
 * ViewDataBinding and stores the views given by the subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConversionRecordBinding extends ViewDataBinding {
  @NonNull
  public final View detailView;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView timeTv;

  protected ItemConversionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View detailView, ImageView productIv, TextView productNameTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.timeTv = timeTv;
  }
}
