/*
 * Holds a NestedScrollView named emptyView and a RecyclerView, both final and assigned once by the
 * protected constructor in that order; here emptyView is a scroll container, not a TextView.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBasketballLiveTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentBasketballLiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.core.widget.NestedScrollView emptyView
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
