/*
 * Exposes the single text view of a one-view layout as a final field, set once by a subclass
 * through the protected constructor.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAskSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  protected ItemAskSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }
}
