/*
 * Declares typed fields for a schedule screen: a PtrFrameLayout pull-to-refresh frame, a recycler
 * view, a back button, an empty-state text, plain views for sort, date and loading, and an
 * IssueDateLayout. ActivityScheduleBindingImpl finds these views and passes them to the protected
 * constructor. The constructor stores them after ViewDataBinding has recorded the root.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sylevo.cp365.customview.IssueDateLayout;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.view.View sortEvent;

  @NonNull
  public final android.view.View dateView;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final IssueDateLayout issueDateView;

  /**
   * Arguments arrive in the slot order of ActivityScheduleBindingImpl, bindings[1] to bindings[8].
   * sortEvent, dateView and loadingView are all plain View, so reordering them would still compile
   * but would bind the wrong views.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.ImageView back
      , android.widget.TextView emptyView
      , android.view.View sortEvent
      , android.view.View dateView
      , android.view.View loadingView
      , IssueDateLayout issueDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.back = back;
    this.emptyView = emptyView;
    this.sortEvent = sortEvent;
    this.dateView = dateView;
    this.loadingView = loadingView;
    this.issueDateView = issueDateView;
  }
}
