/*
 * Declares typed references to two ImageViews and one TextView of a data-binding layout, leaving
 * construction and rebinding to a subclass that supplies the views through the protected
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLeagueFocusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailAttentionIv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  protected ItemLeagueFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailAttentionIv, ImageView headImg, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAttentionIv = detailAttentionIv;
    this.headImg = headImg;
    this.nameTv = nameTv;
  }
}
