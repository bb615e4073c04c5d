/*
 * Abstract data binding that holds five view fields of its layout. The protected constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores the
 * views in argument order. A subclass must therefore supply them in exactly this sequence.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGameListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout d;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  @NonNull
  public final android.widget.RelativeLayout titleRl;

  protected FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView close
      , android.widget.TextView b
      , in.srain.cube.views.ptr.PtrFrameLayout d
      , androidx.recyclerview.widget.RecyclerView e
      , android.widget.RelativeLayout titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.b = b;
    this.d = d;
    this.e = e;
    this.titleRl = titleRl;
  }
}
