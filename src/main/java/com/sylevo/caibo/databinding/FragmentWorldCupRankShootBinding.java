/*
 * Holds the four views of a layout: a RecyclerView, a pull-to-refresh frame, a plain View named
 * dataView and a TextView named empty. Each field is final and set once by the protected
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldCupRankShootBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.view.View dataView;

  @NonNull
  public final android.widget.TextView empty;

  /**
   * The views are taken in field order, with dataView typed only as View.
   */
  protected FragmentWorldCupRankShootBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.view.View dataView
      , android.widget.TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.dataView = dataView;
    this.empty = empty;
  }
}
