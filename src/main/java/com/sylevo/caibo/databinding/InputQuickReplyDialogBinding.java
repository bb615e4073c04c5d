package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for input_quick_reply_dialog; the subclass InputQuickReplyDialogBindingImpl maps the views.
 */
public abstract class InputQuickReplyDialogBinding extends ViewDataBinding {
  protected InputQuickReplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
