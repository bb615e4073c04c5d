/*
 * Keeps typed fields for the three id-carrying views of include_plan_item. Its subclass maps them
 * from the inflated tree and passes them in.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for include_plan_item; the subclass IncludePlanItemBindingImpl maps the views.
 */
public abstract class IncludePlanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView matchInfoText;

  @NonNull
  public final TextView matchTagText;

  @NonNull
  public final LinearLayout planLayout;

  /**
   * The base class is set up first, and then each view argument is stored in its field in the same
   * order.
   */
  protected IncludePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView matchInfoText, TextView matchTagText, LinearLayout planLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchInfoText = matchInfoText;
    this.matchTagText = matchTagText;
    this.planLayout = planLayout;
  }
}
