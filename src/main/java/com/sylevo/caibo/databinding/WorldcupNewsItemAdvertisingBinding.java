/*
 * Holds three views of one layout as public final fields that a subclass fills once through the
 * protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for worldcup_news_item_advertising; the subclass WorldcupNewsItemAdvertisingBindingImpl maps the views.
 */
public abstract class WorldcupNewsItemAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final View adActionView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView closeIv;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view
   * unchanged.
   */
  protected WorldcupNewsItemAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount, View adActionView, ImageView adImage, ImageView closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adActionView = adActionView;
    this.adImage = adImage;
    this.closeIv = closeIv;
  }
}
