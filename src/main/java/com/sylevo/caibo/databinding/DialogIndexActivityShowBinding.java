package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_index_activity_show; the subclass DialogIndexActivityShowBindingImpl maps the views.
 */
public abstract class DialogIndexActivityShowBinding extends ViewDataBinding {
  protected DialogIndexActivityShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
