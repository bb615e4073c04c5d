/*
 * Holds typed references to a filter row's layout and text views on top of ViewDataBinding;
 * ItemTabFilterBindingImpl locates both views and passes them to the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterText;

  protected ItemTabFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterLayout, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.filterText = filterText;
  }
}
