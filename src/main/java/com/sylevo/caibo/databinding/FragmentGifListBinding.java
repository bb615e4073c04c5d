/*
 * Abstract data binding holding seven view fields of its layout. The protected constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores the
 * views by position.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

public abstract class FragmentGifListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView d;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout f;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView g;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View h;

  @NonNull
  public final android.view.View b;

  /**
   * Four parameters share the type View, so arguments in the wrong order would still compile but
   * would assign views to the wrong fields.
   */
  protected FragmentGifListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView d
      , in.srain.cube.views.ptr.PtrFrameLayout f
      , android.view.View c
      , androidx.recyclerview.widget.RecyclerView g
      , android.view.View e
      , android.view.View h
      , android.view.View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.f = f;
    this.c = c;
    this.g = g;
    this.e = e;
    this.h = h;
    this.b = b;
  }
}
