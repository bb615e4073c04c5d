/*
 * Holds the two TextViews of menu_shielding_community, tvReport and tvShield. The constructor
 * passes the binding component, root and observable-field count to ViewDataBinding, then stores
 * the views in argument order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for menu_shielding_community; the subclass MenuShieldingCommunityBindingImpl maps the views.
 */
public abstract class MenuShieldingCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShield;

  protected MenuShieldingCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReport, TextView tvShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReport = tvReport;
    this.tvShield = tvShield;
  }
}
