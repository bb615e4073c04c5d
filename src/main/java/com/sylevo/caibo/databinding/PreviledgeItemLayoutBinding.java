package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_layout; the subclass PreviledgeItemLayoutBindingImpl maps the views.
 */
public abstract class PreviledgeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View run;

  protected PreviledgeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View run) {
    super(_bindingComponent, _root, _localFieldCount);
    this.run = run;
  }
}
