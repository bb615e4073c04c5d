package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_two_layout; the subclass PreviledgeItemTwoLayoutBindingImpl maps the views.
 */
public abstract class PreviledgeItemTwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View run;

  protected PreviledgeItemTwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View run) {
    super(_bindingComponent, _root, _localFieldCount);
    this.run = run;
  }
}
