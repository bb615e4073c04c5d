/*
 * Keeps a final reference to the companyName TextView of a row, supplied by a subclass together
 * with the binding component, root view and observable-field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOddsDetailLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  protected ItemOddsDetailLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
  }
}
