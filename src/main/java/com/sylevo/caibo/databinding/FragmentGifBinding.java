/*
 * Abstract data binding with three view fields. The protected constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores the views in the order
 * passed.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGifBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar d;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView c;

  @NonNull
  public final android.widget.TextView b;

  protected FragmentGifBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ProgressBar d
      , androidx.recyclerview.widget.RecyclerView c
      , android.widget.TextView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.c = c;
    this.b = b;
  }
}
