/*
 * Exposes one TextView, emojiTv, as a final public field that EmojiLiveItemLayoutBindingImpl fills
 * once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for emoji_live_item_layout; the subclass EmojiLiveItemLayoutBindingImpl maps the views.
 */
public abstract class EmojiLiveItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emojiTv;

  /**
   * The field is final, so this constructor is the only place it can be set.
   */
  protected EmojiLiveItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emojiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiTv = emojiTv;
  }
}
