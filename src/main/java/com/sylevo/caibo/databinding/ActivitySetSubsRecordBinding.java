/*
 * Holds typed references to six views of a data-bound layout: a RecyclerView, two header views, a
 * PtrFrameLayout, an ImageView and a TextView. A subclass looks these views up in the inflated
 * tree and passes them in.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetSubsRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View numHeader;

  @NonNull
  public final android.view.View normalHeader;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView emptyView;

  protected ActivitySetSubsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.view.View numHeader
      , android.view.View normalHeader
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.ImageView backButton
      , android.widget.TextView emptyView) {
    // The base class receives the binding component, the root and the count of observed local
    // fields before any view is stored; the fields are final, so they are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.numHeader = numHeader;
    this.normalHeader = normalHeader;
    this.ptrFrameLayout = ptrFrameLayout;
    this.backButton = backButton;
    this.emptyView = emptyView;
  }
}
