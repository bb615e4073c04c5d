/*
 * Exposes three views of a fragment layout as final typed fields. The subclass finds the views and
 * stores them once through the constructor, in the same order it reads its bindings slots.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for fragment_ball_betting; the subclass BallBettingBindingImpl maps the views.
 */
public abstract class BallBettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order matches slots 1 to 3 in the subclass, and each view is stored exactly once.
   */
  protected BallBettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, PtrFrameLayout ptrFrameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }
}
