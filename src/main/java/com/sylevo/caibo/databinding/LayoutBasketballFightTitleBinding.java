/*
 * Base binding for a title row that exposes four column views. The subclass finds them in the view
 * tree and passes them in through the constructor, which keeps them in final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for layout_basketball_fight_title; the subclass LayoutBasketballFightTitleBindingImpl maps the views.
 */
public abstract class LayoutBasketballFightTitleBinding extends ViewDataBinding {
  @NonNull
  public final View firstColumn;

  @NonNull
  public final View fourthColumn;

  @NonNull
  public final View secondColumn;

  @NonNull
  public final View thirdColumn;

  /**
   * Argument order must match the subclass's casts: bindings[1] is first_column and bindings[2] is
   * fourth_column.
   */
  protected LayoutBasketballFightTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstColumn, View fourthColumn, View secondColumn, View thirdColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstColumn = firstColumn;
    this.fourthColumn = fourthColumn;
    this.secondColumn = secondColumn;
    this.thirdColumn = thirdColumn;
  }
}
