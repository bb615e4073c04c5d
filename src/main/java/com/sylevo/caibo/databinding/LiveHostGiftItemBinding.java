package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for live_host_gift_item; the subclass LiveHostGiftItemBindingImpl maps the views.
 */
public abstract class LiveHostGiftItemBinding extends ViewDataBinding {
  protected LiveHostGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
