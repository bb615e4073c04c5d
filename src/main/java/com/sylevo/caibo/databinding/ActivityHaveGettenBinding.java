/*
 * Stores final references to a list screen's six views, including a pull-to-refresh frame, a
 * RecyclerView and an empty-state text, for a data-binding subclass to fill in through the
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHaveGettenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.ImageView finishImg;

  @NonNull
  public final android.widget.TextView mtreasuretitle;

  /**
   * ptrFrameLayout and recyclerView are separate fields. Refresh handling on the frame and the
   * adapter on the list are set up by the code using this binding, not here.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbaractionbar;

  protected ActivityHaveGettenBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , android.widget.ImageView finishImg
      , android.widget.TextView mtreasuretitle
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.Toolbar toolbaractionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is assigned to the field of the same name. The order must match the parameter
    // list, because both TextView arguments share a type.
    this.emptyView = emptyView;
    this.finishImg = finishImg;
    this.mtreasuretitle = mtreasuretitle;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.toolbaractionbar = toolbaractionbar;
  }
}
