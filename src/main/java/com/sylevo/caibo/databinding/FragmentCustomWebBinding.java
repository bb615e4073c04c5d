package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCustomWebBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView customWebView;

  protected FragmentCustomWebBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.webkit.WebView customWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customWebView = customWebView;
  }
}
