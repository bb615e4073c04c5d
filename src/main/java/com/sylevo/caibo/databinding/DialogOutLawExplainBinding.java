package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_out_law_explain; the subclass DialogOutLawExplainBindingImpl maps the views.
 */
public abstract class DialogOutLawExplainBinding extends ViewDataBinding {
  protected DialogOutLawExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
