package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for login_custom; the subclass LoginCustomBindingImpl maps the views.
 */
public abstract class LoginCustomBinding extends ViewDataBinding {
  protected LoginCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
