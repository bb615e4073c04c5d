/*
 * Holds direct references to a list layout's empty-state text and its recycler view, so screens
 * reach them without view lookups.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Subclasses pass views they have already found and cast; each is stored without a check.
   */
  protected FragmentRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
