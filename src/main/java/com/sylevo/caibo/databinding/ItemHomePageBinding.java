/*
 * Gives direct access to a home page item's indicator view and title text, both fixed at
 * construction once ViewDataBinding has the component, root and observed-field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePageBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView title;

  protected ItemHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.title = title;
  }
}
