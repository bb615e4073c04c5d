/*
 * Holds six views as public final fields set once by the constructor: a TextView emptyView, a View
 * loadingView, a LinearLayout loginLayout, a View loginView, a PtrFrameLayout and a RecyclerView.
 * ScoreLiveAttentionBindingImpl finds them by id and passes them in parameter order, so code
 * holding the binding reaches them without calling findViewById.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for fragment_scoreliveattention; the subclass ScoreLiveAttentionBindingImpl maps the views.
 */
public abstract class ScoreLiveAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final View loginView;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ScoreLiveAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, View loadingView, LinearLayout loginLayout, View loginView, PtrFrameLayout ptrFrameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.loginLayout = loginLayout;
    this.loginView = loginView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }
}
