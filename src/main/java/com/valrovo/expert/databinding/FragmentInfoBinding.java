/*
 * Holds final references to a title text, a WebView and an image button of one layout.
 * FragmentInfoBindingImpl supplies them once.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * Views arrive in the order of bindings slots 1, 2 and 3 from the Impl.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleView
      , android.webkit.WebView webView
      , android.widget.ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
    this.backButton = backButton;
  }
}
