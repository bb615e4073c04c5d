/*
 * Abstract binding for the expert label row, holding the nameTv and valueTv text views that its
 * subclass supplies after mapping the layout.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpertLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  protected ItemExpertLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }
}
