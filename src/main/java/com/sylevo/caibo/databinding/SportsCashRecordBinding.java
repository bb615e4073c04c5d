/*
 * Exposes the back button, pull-to-refresh frame and record list of the cash record screen as
 * final fields, set once through the constructor by a subclass that has already found the views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for activity_sports_cash_record; the subclass SportsCashRecordBindingImpl maps the views.
 */
public abstract class SportsCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views are taken by position in exactly this order.
   */
  protected SportsCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, PtrFrameLayout ptrFrameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }
}
