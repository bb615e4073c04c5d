/*
 * Declares four typed view fields: a PtrFrameLayout, a loading View, an empty-state TextView and a
 * RecyclerView. The protected constructor passes the binding component, root and local field count
 * to ViewDataBinding, then stores the views its subclass passes, in order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFootballLiveRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentFootballLiveRealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.view.View loadingView
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
