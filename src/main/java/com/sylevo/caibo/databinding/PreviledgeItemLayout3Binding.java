package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_layout3; the subclass PreviledgeItemLayout3BindingImpl maps the views.
 */
public abstract class PreviledgeItemLayout3Binding extends ViewDataBinding {
  protected PreviledgeItemLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
