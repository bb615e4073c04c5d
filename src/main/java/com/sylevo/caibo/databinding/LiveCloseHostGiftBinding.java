package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for live_close_host_gift; the subclass LiveCloseHostGiftBindingImpl maps the views.
 */
public abstract class LiveCloseHostGiftBinding extends ViewDataBinding {
  protected LiveCloseHostGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
