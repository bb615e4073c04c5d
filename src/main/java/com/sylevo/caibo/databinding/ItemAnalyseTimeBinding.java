/*
 * Abstract data-binding holder whose subclass supplies one TextView, timeText, while
 * ViewDataBinding keeps the binding component, root view and count of observed fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAnalyseTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  protected ItemAnalyseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }
}
