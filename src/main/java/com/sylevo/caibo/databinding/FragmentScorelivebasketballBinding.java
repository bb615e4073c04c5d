/*
 * Keeps direct references to five child views of one fragment layout, among them a pull-to-refresh
 * frame, a RecyclerView, a text view and a plain View. A concrete subclass locates them, and the
 * protected constructor stores each in a final field, so the views are fixed for the binding's
 * life.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScorelivebasketballBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView issueTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.view.View loadingView;

  protected FragmentScorelivebasketballBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView issueTv
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView emptyView
      , android.view.View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.issueTv = issueTv;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }
}
