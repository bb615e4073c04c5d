package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for sai_qian_content_layout; the subclass SaiQianContentLayoutBindingImpl maps the views.
 */
public abstract class SaiQianContentLayoutBinding extends ViewDataBinding {
  protected SaiQianContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
