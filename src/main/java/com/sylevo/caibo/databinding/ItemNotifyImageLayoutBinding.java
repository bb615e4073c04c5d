/*
 * Exposes the row's single ImageView as a final field, set once by a subclass through the
 * protected constructor along with the binding component and root.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotifyImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemNotifyImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
