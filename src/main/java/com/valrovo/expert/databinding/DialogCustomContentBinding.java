package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_custom_content; the subclass DialogCustomContentBindingImpl maps the views.
 */
public abstract class DialogCustomContentBinding extends ViewDataBinding {
  protected DialogCustomContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
