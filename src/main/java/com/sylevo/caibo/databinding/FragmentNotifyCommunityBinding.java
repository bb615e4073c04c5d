/*
 * Abstract data-binding base for a list screen that holds an empty-state TextView, a
 * pull-to-refresh PtrFrameLayout and a RecyclerView. The constructor forwards component, root and
 * observed-field count to ViewDataBinding and stores the three views, which a subclass resolves.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotifyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentNotifyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }
}
