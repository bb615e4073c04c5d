/*
 * Abstract data-binding holder for a three-view item layout, exposing two TextViews and one
 * ImageView as final fields that a subclass fills through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameArderBinding extends ViewDataBinding {
  @NonNull
  public final TextView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView d;

  protected ItemGameArderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b, ImageView c, TextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
