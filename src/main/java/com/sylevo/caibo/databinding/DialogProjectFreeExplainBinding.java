package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_project_free_explain; the subclass DialogProjectFreeExplainBindingImpl maps the views.
 */
public abstract class DialogProjectFreeExplainBinding extends ViewDataBinding {
  protected DialogProjectFreeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
