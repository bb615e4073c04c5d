/*
 * Abstract base for a binding that exposes one non-null TextView, tabText, which a subclass finds
 * and passes in with the root and binding component.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSameOddsTabFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  protected ItemSameOddsTabFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }
}
