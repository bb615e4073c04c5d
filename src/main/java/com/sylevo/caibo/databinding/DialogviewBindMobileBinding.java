package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialogview_bind_mobile; the subclass DialogviewBindMobileBindingImpl maps the views.
 */
public abstract class DialogviewBindMobileBinding extends ViewDataBinding {
  protected DialogviewBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
