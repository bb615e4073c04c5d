/*
 * Exposes public final references to the ten views of the full-time layout, among them a custom
 * IssueDateLayout, a PtrFrameLayout from the in.srain.cube library, a NestedScrollView and a
 * RecyclerView. The subclass constructor supplies each view, and this class stores it after
 * passing the binding component, root and local field count up to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sylevo.cp365.customview.IssueDateLayout;

public abstract class ActivityFullTimeBinding extends ViewDataBinding {
  @NonNull
  public final IssueDateLayout issueDateView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.view.View filterView;

  @NonNull
  public final android.view.View dateView;

  /**
   * ActivityFullTimeBindingImpl fills these from bindings[1] through bindings[10] in this order;
   * loadingView, filterView and dateView share the View type, so the compiler would not catch a
   * reorder among them.
   */
  protected ActivityFullTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IssueDateLayout issueDateView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.view.View loadingView
      , android.widget.TextView emptyView
      , android.widget.TextView titleView
      , androidx.core.widget.NestedScrollView scrollView
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.ImageView backView
      , android.view.View filterView
      , android.view.View dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueDateView = issueDateView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.backView = backView;
    this.filterView = filterView;
    this.dateView = dateView;
  }
}
