package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_layout_ai; the subclass PreviledgeItemLayoutAiBindingImpl maps the views.
 */
public abstract class PreviledgeItemLayoutAiBinding extends ViewDataBinding {
  @NonNull
  public final View run;

  protected PreviledgeItemLayoutAiBinding(Object _bindingComponent, View _root, int _localFieldCount, View run) {
    super(_bindingComponent, _root, _localFieldCount);
    this.run = run;
  }
}
