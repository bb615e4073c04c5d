/*
 * Abstract binding for the ItemJiShiQiu layout with no view fields, passing the component, root
 * and observed-field count straight to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJiShiQiuLayoutBinding extends ViewDataBinding {
  protected ItemJiShiQiuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
