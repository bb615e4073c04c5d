/*
 * Gives callers typed access to four views of the layout: a card, a constraint layout and two text
 * views. Nothing is bound to them, and they never change after construction.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_scheme_view; PopSchemeViewBindingImpl maps the views and passes them in.
 */
public abstract class PopSchemeViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView schemeContent;

  @NonNull
  public final CardView schemeLayout;

  @NonNull
  public final TextView schemeTitle;

  /**
   * The card comes first in the parameter list although the fields declare container first. A
   * subclass must therefore pass schemeLayout, container, schemeContent and schemeTitle in that
   * order.
   */
  protected PopSchemeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView schemeLayout, ConstraintLayout container, TextView schemeContent, TextView schemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schemeLayout = schemeLayout;
    this.container = container;
    this.schemeContent = schemeContent;
    this.schemeTitle = schemeTitle;
  }
}
