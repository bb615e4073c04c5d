package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_newbie_error; the subclass DialogNewbieErrorBindingImpl maps the views.
 */
public abstract class DialogNewbieErrorBinding extends ViewDataBinding {
  protected DialogNewbieErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
