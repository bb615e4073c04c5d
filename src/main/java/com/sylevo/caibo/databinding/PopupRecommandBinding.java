package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for popup_recommand; the subclass PopupRecommandBindingImpl maps the views.
 */
public abstract class PopupRecommandBinding extends ViewDataBinding {
  protected PopupRecommandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
