/*
 * Holds the single TextView tvDelete of menu_delete_community. The constructor passes the binding
 * component, root and observable-field count to ViewDataBinding before storing the view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for menu_delete_community; the subclass MenuDeleteCommunityBindingImpl maps the views.
 */
public abstract class MenuDeleteCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  protected MenuDeleteCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
  }
}
