package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for tab_personal; the subclass TabPersonalBindingImpl maps the views.
 */
public abstract class TabPersonalBinding extends ViewDataBinding {
  protected TabPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
