/*
 * Holds the close button, outside area and list of the live source sheet as final fields, which
 * the protected constructor stores after passing the component, root and field count to
 * ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for live_live_layout; the subclass LiveLiveLayoutBindingImpl maps the views.
 */
public abstract class LiveLiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View outsideView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The order must match the subclass's casts of bindings[1] to bindings[3], where slot 3 must be
   * a RecyclerView.
   */
  protected LiveLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, View outsideView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.outsideView = outsideView;
    this.recyclerView = recyclerView;
  }
}
