/*
 * Gives code typed, final access to ten views of one layout: a pull-to-refresh frame, a
 * RecyclerView, a NestedScrollView, an IssueDateLayout, three ImageViews, two TextViews and a
 * plain View named loadingView. A subclass resolves them and passes them to the protected
 * constructor, which stores each once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sylevo.cp365.customview.IssueDateLayout;

public abstract class ActivityBasketBallFullTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.core.widget.NestedScrollView issueScrollView;

  /**
   * PtrFrameLayout comes from the in.srain.cube pull-to-refresh library; this class sets no
   * refresh handler on it.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.ImageView filterIv;

  @NonNull
  public final android.widget.ImageView calendarIv;

  @NonNull
  public final IssueDateLayout issueDateView;

  /**
   * Typed as View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final android.view.View loadingView;

  /**
   * Three ImageViews sit among the parameters, so a swapped argument still compiles but binds the
   * wrong image.
   */
  protected ActivityBasketBallFullTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleTv
      , androidx.core.widget.NestedScrollView issueScrollView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.ImageView backIv
      , android.widget.TextView emptyView
      , android.widget.ImageView filterIv
      , android.widget.ImageView calendarIv
      , IssueDateLayout issueDateView
      , android.view.View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.issueScrollView = issueScrollView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.backIv = backIv;
    this.emptyView = emptyView;
    this.filterIv = filterIv;
    this.calendarIv = calendarIv;
    this.issueDateView = issueDateView;
    this.loadingView = loadingView;
  }
}
