package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for vip_big_data_content_layout; the subclass VipBigDataContentLayoutBindingImpl maps the views.
 */
public abstract class VipBigDataContentLayoutBinding extends ViewDataBinding {
  protected VipBigDataContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
