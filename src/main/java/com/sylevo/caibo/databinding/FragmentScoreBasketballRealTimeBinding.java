/*
 * Holds final references to six views of a basketball live-score layout. They are two plain views,
 * a pull-to-refresh frame, a RecyclerView, an empty-state text and a date tab row. The concrete
 * subclass passes them in once through the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScoreBasketballRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.view.View extraView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.LinearLayout dateTabLayout;

  /**
   * Two of the views are typed only as View, so callers can use just the base View API on them
   * without casting.
   */
  protected FragmentScoreBasketballRealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View loadingView
      , android.view.View extraView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView emptyView
      , android.widget.LinearLayout dateTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.extraView = extraView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.dateTabLayout = dateTabLayout;
  }
}
