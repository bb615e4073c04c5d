package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for tab_count; the subclass TabCountBindingImpl maps the views.
 */
public abstract class TabCountBinding extends ViewDataBinding {
  protected TabCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
