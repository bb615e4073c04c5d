/*
 * Abstract binding for the fenxi data row, exposing one content text view that the subclass passes
 * in after mapping.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFenxiDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  protected ItemFenxiDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
