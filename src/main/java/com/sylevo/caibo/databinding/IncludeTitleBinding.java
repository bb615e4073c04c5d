package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for include_title; the subclass IncludeTitleBindingImpl maps the views.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
