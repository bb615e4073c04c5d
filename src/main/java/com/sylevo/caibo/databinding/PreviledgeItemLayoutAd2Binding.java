package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_layout_ad2; the subclass PreviledgeItemLayoutAd2BindingImpl maps the views.
 */
public abstract class PreviledgeItemLayoutAd2Binding extends ViewDataBinding {
  protected PreviledgeItemLayoutAd2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
