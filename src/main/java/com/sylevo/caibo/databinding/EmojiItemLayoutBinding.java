/*
 * Holds two ImageViews, emojiImg and emojiIv, as final public fields that
 * EmojiItemLayoutBindingImpl sets once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for emoji_item_layout; the subclass EmojiItemLayoutBindingImpl maps the views.
 */
public abstract class EmojiItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final ImageView emojiIv;

  /**
   * Both view parameters are ImageView, so the caller's argument order alone decides which field
   * gets which view.
   */
  protected EmojiItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emojiImg, ImageView emojiIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImg = emojiImg;
    this.emojiIv = emojiIv;
  }
}
