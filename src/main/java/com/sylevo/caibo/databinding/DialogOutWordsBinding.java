package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_out_words; the subclass DialogOutWordsBindingImpl maps the views.
 */
public abstract class DialogOutWordsBinding extends ViewDataBinding {
  protected DialogOutWordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
