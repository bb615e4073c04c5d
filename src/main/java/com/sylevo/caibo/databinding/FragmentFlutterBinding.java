/*
 * Abstract data-binding base with one public final View, set once by a subclass through the
 * protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFlutterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loadingView;

  protected FragmentFlutterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }
}
