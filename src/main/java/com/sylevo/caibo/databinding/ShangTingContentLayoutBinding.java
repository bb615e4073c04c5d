package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for shang_ting_content_layout; the subclass ShangTingContentLayoutBindingImpl maps the views.
 */
public abstract class ShangTingContentLayoutBinding extends ViewDataBinding {
  protected ShangTingContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
