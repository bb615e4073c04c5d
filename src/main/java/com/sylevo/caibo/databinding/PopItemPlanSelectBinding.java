/*
 * Holds the two id-bearing views of pop_item_plan_select as public final fields, a plain View and
 * a TextView. The constructor assigns them once from views a subclass has already found.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_item_plan_select; the subclass PopItemPlanSelectBindingImpl maps the views.
 */
public abstract class PopItemPlanSelectBinding extends ViewDataBinding {
  /**
   * The view whose id is root. It is not the layout root: the subclass passes bindings[1] here and
   * a separate root to the super constructor.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView textDes;

  protected PopItemPlanSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, View root, TextView textDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.textDes = textDes;
  }
}
