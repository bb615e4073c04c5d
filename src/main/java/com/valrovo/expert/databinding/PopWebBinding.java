/*
 * Gives typed access to the views of the web pop-up layout: a mask, a top bar with title and close
 * button, and a WebView. A subclass resolves each view once and passes it to the protected
 * constructor, which fills the final fields.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_web; PopWebBindingImpl maps the views and passes them in.
 */
public abstract class PopWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View maskView;

  @NonNull
  public final RelativeLayout rootBg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order is not field order. maskView comes before closeButton, so arguments must
   * follow this sequence.
   */
  protected PopWebBinding(Object _bindingComponent, View _root, int _localFieldCount, View maskView, ImageView closeButton, RelativeLayout rootBg, TextView titleText, RelativeLayout topRl, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskView = maskView;
    this.closeButton = closeButton;
    this.rootBg = rootBg;
    this.titleText = titleText;
    this.topRl = topRl;
    this.webView = webView;
  }
}
