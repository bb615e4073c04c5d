/*
 * Declares the typed view fields of a layout containing tab TextViews, a RecyclerView, a
 * SwipeRefreshLayout, a PtrFrameLayout, a filter LinearLayout and several status views. Binding
 * logic is left to a subclass. The protected constructor hands the binding component, root and
 * local field count to ViewDataBinding, then stores each view it is given in the order given.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFootballLiveAllBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView allTab;

  @NonNull
  public final android.widget.TextView jczqTab;

  @NonNull
  public final android.widget.TextView singleTab;

  @NonNull
  public final android.widget.TextView fourteenTab;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView refreshIcon;

  @NonNull
  public final android.widget.LinearLayout filterLayout;

  @NonNull
  public final android.view.View retryView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView refreshButton;

  @NonNull
  public final android.view.View loadErrorView;

  /**
   * Views are matched by position only, so this parameter order must match the casts in
   * FragmentFootballLiveAllBindingImpl. Swapping two parameters of the same type, such as two
   * TextViews, would still compile but would store the wrong views.
   */
  protected FragmentFootballLiveAllBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView allTab
      , android.widget.TextView jczqTab
      , android.widget.TextView singleTab
      , android.widget.TextView fourteenTab
      , android.widget.TextView emptyView
      , android.view.View loadingView
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
      , android.widget.ImageView refreshIcon
      , android.widget.LinearLayout filterLayout
      , android.view.View retryView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView refreshButton
      , android.view.View loadErrorView) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTab = allTab;
    this.jczqTab = jczqTab;
    this.singleTab = singleTab;
    this.fourteenTab = fourteenTab;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshIcon = refreshIcon;
    this.filterLayout = filterLayout;
    this.retryView = retryView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.refreshButton = refreshButton;
    this.loadErrorView = loadErrorView;
  }
}
