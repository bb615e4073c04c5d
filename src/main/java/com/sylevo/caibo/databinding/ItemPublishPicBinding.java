/*
 * Abstract binding for a layout holding a CardView and two ImageViews, each stored once in the
 * constructor in a public final field after ViewDataBinding receives the component, root and local
 * field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPublishPicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView picImage;

  /**
   * Subclasses must pass the three views in this exact order, because each parameter is assigned
   * to its field by position.
   */
  protected ItemPublishPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView deleteImage, ImageView picImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deleteImage = deleteImage;
    this.picImage = picImage;
  }
}
