/*
 * Exposes three views as public final fields set once in the constructor: a loadingView typed only
 * as View, a PtrFrameLayout and a RecyclerView. ScoreFootballBindingImpl finds them by id and
 * passes them in, while the parent ViewDataBinding keeps the root and the binding component.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for fragment_score_football_match; the subclass ScoreFootballBindingImpl maps the views.
 */
public abstract class ScoreFootballBinding extends ViewDataBinding {
  @NonNull
  public final View loadingView;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ScoreFootballBinding(Object _bindingComponent, View _root, int _localFieldCount, View loadingView, PtrFrameLayout ptrFrameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }
}
