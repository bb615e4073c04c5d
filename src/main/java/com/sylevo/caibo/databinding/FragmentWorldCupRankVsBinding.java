/*
 * Gives direct access to a WebView and a SwipeRefreshLayout; both fields are final and set once by
 * the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldCupRankVsBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * The WebView comes first and the refresh layout second.
   */
  protected FragmentWorldCupRankVsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.webkit.WebView webView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.refreshLayout = refreshLayout;
  }
}
