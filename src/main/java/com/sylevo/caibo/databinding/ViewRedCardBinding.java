package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for view_red_card; the subclass ViewRedCardBindingImpl maps the views.
 */
public abstract class ViewRedCardBinding extends ViewDataBinding {
  protected ViewRedCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
