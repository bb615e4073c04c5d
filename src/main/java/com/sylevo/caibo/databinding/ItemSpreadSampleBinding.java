/*
 * Declares a divider view and a sample text view for a data-binding item, passed in by a subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpreadSampleBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView sampleText;

  /**
   * Hands the component, root and field count to ViewDataBinding, then keeps both views.
   */
  protected ItemSpreadSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView sampleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.sampleText = sampleText;
  }
}
