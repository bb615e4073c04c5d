package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for menu_share; the subclass MenuShareBindingImpl maps the views.
 */
public abstract class MenuShareBinding extends ViewDataBinding {
  protected MenuShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
