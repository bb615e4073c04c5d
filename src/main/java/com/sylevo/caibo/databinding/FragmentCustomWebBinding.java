/*
 * Holds the single CustomWebView of its layout in a final field that the subclass fills through
 * the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valrovo.corelib.customview.CustomWebView;

public abstract class FragmentCustomWebBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView customWebView;

  protected FragmentCustomWebBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomWebView customWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customWebView = customWebView;
  }
}
