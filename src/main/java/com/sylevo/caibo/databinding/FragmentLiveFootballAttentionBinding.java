/*
 * Base binding exposing six typed views of a layout: two TextViews, a ContentLoadingProgressBar, a
 * LinearLayout, a pull-to-refresh frame and a RecyclerView. All are final and are set once from
 * the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveFootballAttentionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * notLoginView is a ContentLoadingProgressBar, while the separate unloginview field is a
   * TextView; go by these types, not the similar names, when using them.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar notLoginView;

  /**
   * loadingView is a LinearLayout container here, so hiding it hides all of its children.
   */
  @NonNull
  public final android.widget.LinearLayout loadingView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView unloginview;

  /**
   * The two TextView parameters (emptyView first, unloginview last) share a type, so passing them
   * in the wrong order would compile and swap the views.
   */
  protected FragmentLiveFootballAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , androidx.core.widget.ContentLoadingProgressBar notLoginView
      , android.widget.LinearLayout loadingView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView unloginview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.notLoginView = notLoginView;
    this.loadingView = loadingView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.unloginview = unloginview;
  }
}
