/*
 * Gives callers typed access to two text views and a list of the layout, with no bound variable.
 * The constructor only stores the three views it is handed, and they never change afterwards.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for pop_same_odds_company; the subclass PopSameOddsCompanyBindingImpl maps the views.
 */
public abstract class PopSameOddsCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  protected PopSameOddsCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearButton, TextView confirmButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }
}
