/*
 * Gives code typed, final access to a layout's toolbar and web view without view lookups; a
 * subclass finds both views and passes them to the constructor, which fixes them for the binding's
 * life.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final com.valrovo.corelib.customview.CustomWebView webView;

  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , com.valrovo.corelib.customview.CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActionbar = toolbarActionbar;
    this.webView = webView;
  }
}
