/*
 * Base binding exposing four typed child views of a list layout (a PtrFrameLayout, a
 * RelativeLayout, a TextView and a RecyclerView), each final and set once in the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentListCommonBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.RelativeLayout emptyLayout;

  @NonNull
  public final android.widget.TextView tvGoAsk;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentListCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.RelativeLayout emptyLayout
      , android.widget.TextView tvGoAsk
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.emptyLayout = emptyLayout;
    this.tvGoAsk = tvGoAsk;
    this.recyclerView = recyclerView;
  }
}
