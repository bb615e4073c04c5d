/*
 * Abstract data-binding base for the draw-feed layout. It holds a back ImageView and a
 * LinearLayout ad container, which subclasses pass already resolved to the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDrawFeedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout adContainer;

  protected ActivityDrawFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.LinearLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.adContainer = adContainer;
  }
}
