/*
 * Stores six views of pop_web_data in final public fields set once by the protected constructor: a
 * TextView, four plain Views and a WebView. It declares no bindable variable.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_web_data; the subclass PopWebDataBindingImpl maps the views.
 */
public abstract class PopWebDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final WebView i;

  /**
   * c, d, f and g share the View type, so argument position alone decides which view each
   * receives.
   */
  protected PopWebDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView b, View c, View d, View f, View g, WebView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.i = i;
  }
}
