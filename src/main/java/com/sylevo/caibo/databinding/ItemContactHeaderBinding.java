/*
 * Abstract binding that exposes a single TextView of a layout as a public final field, set by the
 * constructor after ViewDataBinding receives the root and field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContactHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterText;

  protected ItemContactHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView letterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterText = letterText;
  }
}
