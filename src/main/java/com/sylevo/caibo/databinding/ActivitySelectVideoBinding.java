/*
 * Holds typed references to a select-video screen's recycler view and two plain views, one for the
 * error state and one for content. ActivitySelectVideoBindingImpl supplies them in that order to
 * the protected constructor, which stores them after ViewDataBinding records the root.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View errorView;

  @NonNull
  public final android.view.View contentView;

  protected ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.view.View errorView
      , android.view.View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.contentView = contentView;
  }
}
