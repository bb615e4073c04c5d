package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for emoji_del_layout; the subclass EmojiDelLayoutBindingImpl maps the views.
 */
public abstract class EmojiDelLayoutBinding extends ViewDataBinding {
  protected EmojiDelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
