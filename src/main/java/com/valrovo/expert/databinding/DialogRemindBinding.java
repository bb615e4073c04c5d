package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_remind; the subclass DialogRemindBindingImpl maps the views.
 */
public abstract class DialogRemindBinding extends ViewDataBinding {
  protected DialogRemindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
