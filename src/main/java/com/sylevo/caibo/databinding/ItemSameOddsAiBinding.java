/*
 * Exposes the three child views of one row layout, a text label, an image and a nested
 * RecyclerView, as final fields that row code reads directly without searching the view tree.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSameOddsAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView playTypeText;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final RecyclerView resultList;

  /**
   * The views arrive already resolved; the subclass finds them in the inflated layout and passes
   * them in this order.
   */
  protected ItemSameOddsAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playTypeText, ImageView resultImage, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playTypeText = playTypeText;
    this.resultImage = resultImage;
    this.resultList = resultList;
  }
}
