/*
 * Holds final references to a pull-to-refresh frame, an empty-state text and a list from one
 * layout. FragmentCompetitionListBindingImpl passes them in once.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCompetitionListBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The three views arrive in the order of bindings slots 1, 2 and 3 in the Impl constructor, and
   * the order must stay aligned with those casts.
   */
  protected FragmentCompetitionListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
