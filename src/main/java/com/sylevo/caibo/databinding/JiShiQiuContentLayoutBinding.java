package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for ji_shi_qiu_content_layout; the subclass JiShiQiuContentLayoutBindingImpl maps the views.
 */
public abstract class JiShiQiuContentLayoutBinding extends ViewDataBinding {
  protected JiShiQiuContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
