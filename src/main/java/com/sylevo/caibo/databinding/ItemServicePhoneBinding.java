/*
 * Abstract base for a binding that exposes one non-null TextView, phoneText, which a subclass
 * locates and passes to the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemServicePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneText;

  protected ItemServicePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneText = phoneText;
  }
}
