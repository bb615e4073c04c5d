/*
 * Abstract data-binding base that declares no views; callers reach the layout only through the
 * inherited getRoot.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNumTabInfoBinding extends ViewDataBinding {
  protected ItemNumTabInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
