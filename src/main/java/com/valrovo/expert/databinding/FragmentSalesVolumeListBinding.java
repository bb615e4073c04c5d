/*
 * Exposes typed references to a sales list screen: the recycler view, the pull-to-refresh frame,
 * an empty-state text and two header views. Each field is final and set once by the constructor,
 * which the subclass calls with views already found in the inflated layout.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSalesVolumeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView salesRecyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout salesPtrFrameLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.view.View topHeader2;

  @NonNull
  public final android.view.View topHeader;

  protected FragmentSalesVolumeListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView salesRecyclerView
      , in.srain.cube.views.ptr.PtrFrameLayout salesPtrFrameLayout
      , android.widget.TextView emptyView
      , android.view.View topHeader2
      , android.view.View topHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.salesRecyclerView = salesRecyclerView;
    this.salesPtrFrameLayout = salesPtrFrameLayout;
    this.emptyView = emptyView;
    this.topHeader2 = topHeader2;
    this.topHeader = topHeader;
  }
}
