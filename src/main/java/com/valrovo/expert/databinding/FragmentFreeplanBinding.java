/*
 * Holds final references to a pull-to-refresh frame (field refreshLayout), an empty-state text and
 * a list; FragmentFreeplanBindingImpl fills them once.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFreeplanBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout refreshLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameter order matches bindings slots 1 to 3 as cast in the Impl constructor.
   */
  protected FragmentFreeplanBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout refreshLayout
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
