/*
 * Holds one final TextView, tabText, assigned once by the protected constructor from the view that
 * a subclass passes in.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  protected ItemTabMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }
}
