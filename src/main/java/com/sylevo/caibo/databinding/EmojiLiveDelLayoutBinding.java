package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for emoji_live_del_layout; the subclass EmojiLiveDelLayoutBindingImpl maps the views.
 */
public abstract class EmojiLiveDelLayoutBinding extends ViewDataBinding {
  protected EmojiLiveDelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
