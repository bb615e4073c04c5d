/*
 * Exposes the views of one inflated layout as final typed fields so callers can use them without
 * id lookups. The subclass finds each view and passes it up through the constructor in a fixed
 * order. The constructor stores each view once.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for already_released_betting; the subclass AlreadyReleasedBettingBindingImpl maps the views.
 */
public abstract class AlreadyReleasedBettingBinding extends ViewDataBinding {
  /**
   * arrowHistory, arrowNew, emptyView and publishButton are all TextViews. Only their constructor
   * position keeps them apart.
   */
  @NonNull
  public final TextView arrowHistory;

  @NonNull
  public final TextView arrowNew;

  @NonNull
  public final View emptyPublishView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The arguments arrive in the same order the subclass reads its bindings slots, so reordering
   * parameters here means reordering the casts there too.
   */
  protected AlreadyReleasedBettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView arrowHistory, TextView arrowNew, View emptyPublishView, TextView emptyView, PtrFrameLayout ptrFrameLayout, TextView publishButton, RadioGroup radioGroup, RadioButton rbNew, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowHistory = arrowHistory;
    this.arrowNew = arrowNew;
    this.emptyPublishView = emptyPublishView;
    this.emptyView = emptyView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.publishButton = publishButton;
    this.radioGroup = radioGroup;
    this.rbNew = rbNew;
    this.recyclerView = recyclerView;
  }
}
