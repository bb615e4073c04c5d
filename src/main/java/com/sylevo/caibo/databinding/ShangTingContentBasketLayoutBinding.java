package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for shang_ting_content_basket_layout; the subclass ShangTingContentBasketLayoutBindingImpl maps the views.
 */
public abstract class ShangTingContentBasketLayoutBinding extends ViewDataBinding {
  protected ShangTingContentBasketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
