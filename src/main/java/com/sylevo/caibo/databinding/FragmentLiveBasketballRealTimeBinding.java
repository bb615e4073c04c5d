/*
 * Base binding holding four typed views of a layout: a generic View, a pull-to-refresh frame, a
 * TextView and a RecyclerView. All are final and are assigned once from the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveBasketballRealTimeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so showing or hiding it works without a cast, but anything more needs one.
   */
  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrame;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameter order follows the field order, which the subclass must match.
   */
  protected FragmentLiveBasketballRealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View loadingView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrame
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.ptrFrame = ptrFrame;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
