/*
 * Exposes five views of one inflated layout (a LinearLayout, a RecyclerView and three TextViews)
 * as public final fields, so callers reach them without lookups. ItemMatchGuessBindingImpl finds
 * the views and passes them in through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMatchGuessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding before any field is
   * stored, and each view is set exactly once.
   */
  protected ItemMatchGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView optionRecyclerView, TextView tvAmount,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.optionRecyclerView = optionRecyclerView;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }
}
