package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for include_crazy_toolbar_actionbar; the subclass IncludeCrazyToolbarActionbarBindingImpl maps the views.
 */
public abstract class IncludeCrazyToolbarActionbarBinding extends ViewDataBinding {
  protected IncludeCrazyToolbarActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
