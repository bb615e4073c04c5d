package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for emoji_live_item_layout; the subclass EmojiLiveItemLayoutBindingImpl maps the views.
 */
public abstract class EmojiLiveItemLayoutBinding extends ViewDataBinding {
  protected EmojiLiveItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
