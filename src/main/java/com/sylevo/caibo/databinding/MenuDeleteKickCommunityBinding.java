/*
 * Holds the two TextViews of menu_delete_kick_community, tvDelete and tvKick. The constructor
 * forwards the binding component, root and observable-field count to ViewDataBinding and stores
 * the views in argument order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for menu_delete_kick_community; the subclass MenuDeleteKickCommunityBindingImpl maps the views.
 */
public abstract class MenuDeleteKickCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvKick;

  protected MenuDeleteKickCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvKick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvKick = tvKick;
  }
}
