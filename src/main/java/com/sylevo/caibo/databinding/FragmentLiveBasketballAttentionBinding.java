/*
 * Base binding holding five typed views of a layout: a pull-to-refresh frame, a RecyclerView, a
 * TextView, a generic View and a LinearLayout. All are final and are set once through the
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveBasketballAttentionBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View loginTipsView;

  @NonNull
  public final android.widget.LinearLayout loggedInLayout;

  /**
   * Parameters arrive in the same order as the fields; the subclass is responsible for the casts.
   */
  protected FragmentLiveBasketballAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView emptyView
      , android.view.View loginTipsView
      , android.widget.LinearLayout loggedInLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.loginTipsView = loginTipsView;
    this.loggedInLayout = loggedInLayout;
  }
}
