package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for include_title_bar; the subclass IncludeTitleBarBindingImpl maps the views.
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
