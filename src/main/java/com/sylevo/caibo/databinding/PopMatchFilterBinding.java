/*
 * Holds typed references to the four views of the pop_match_filter layout, two TextView buttons
 * and two RecyclerViews, so callers can use them without a lookup. The subclass finds each view
 * and passes it in once, through the constructor, and the final fields never change after that.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for pop_match_filter; the subclass PopMatchFilterBindingImpl maps the views.
 */
public abstract class PopMatchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final TextView resetButton;

  /**
   * Only a subclass can call this, and it passes views that are already cast to the declared
   * types. _localFieldCount goes straight to ViewDataBinding.
   */
  protected PopMatchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, RecyclerView filterRecyclerView, RecyclerView gridRecyclerView, TextView resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.filterRecyclerView = filterRecyclerView;
    this.gridRecyclerView = gridRecyclerView;
    this.resetButton = resetButton;
  }
}
