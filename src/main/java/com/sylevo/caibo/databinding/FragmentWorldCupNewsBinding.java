/*
 * Holds typed references to the RecyclerView and PtrFrameLayout of one fragment layout. A concrete
 * subclass fills them once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldCupNewsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  /**
   * The RecyclerView comes first here, and the subclass must cast its slots in the same order.
   */
  protected FragmentWorldCupNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
  }
}
