/*
 * Declares the typed view fields that a data-binding class exposes for a layout with a
 * PtrFrameLayout, an empty-state RelativeLayout holding a View and two TextViews, a RecyclerView
 * and a close TextView. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view. A subclass looks the views up and passes them in.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivatePhotoListBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.RelativeLayout emptyLayout;

  @NonNull
  public final android.view.View emptyUploadView;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView uploadBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView closeBtn;

  protected ActivityPrivatePhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.RelativeLayout emptyLayout
      , android.view.View emptyUploadView
      , android.widget.TextView emptyText
      , android.widget.TextView uploadBtn
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView closeBtn) {
    // Java requires the super call to come first. The fields are final, so each view is set once
    // here and cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.emptyLayout = emptyLayout;
    this.emptyUploadView = emptyUploadView;
    this.emptyText = emptyText;
    this.uploadBtn = uploadBtn;
    this.recyclerView = recyclerView;
    this.closeBtn = closeBtn;
  }
}
