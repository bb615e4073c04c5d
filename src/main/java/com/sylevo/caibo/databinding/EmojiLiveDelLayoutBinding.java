/*
 * Exposes one plain View, emojiDelete, as a final public field that EmojiLiveDelLayoutBindingImpl
 * sets once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for emoji_live_del_layout; the subclass EmojiLiveDelLayoutBindingImpl maps the views.
 */
public abstract class EmojiLiveDelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emojiDelete;

  /**
   * Only the view is stored here; the root and the observed-field count go to ViewDataBinding.
   */
  protected EmojiLiveDelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View emojiDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiDelete = emojiDelete;
  }
}
