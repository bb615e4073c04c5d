/*
 * Holds the image, title and content views of a hint layout as final fields, filled once by a
 * subclass constructor after the views are found.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for spread_hint_layout; the subclass SpreadHintLayoutBindingImpl maps the views.
 */
public abstract class SpreadHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintContent;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TextView hintTitle;

  /**
   * Parameters are taken by position: content, then image, then title.
   */
  protected SpreadHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hintContent, ImageView hintImage, TextView hintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintContent = hintContent;
    this.hintImage = hintImage;
    this.hintTitle = hintTitle;
  }
}
