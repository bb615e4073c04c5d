package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_layout_ad; the subclass PreviledgeItemLayoutAdBindingImpl maps the views.
 */
public abstract class PreviledgeItemLayoutAdBinding extends ViewDataBinding {
  protected PreviledgeItemLayoutAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
