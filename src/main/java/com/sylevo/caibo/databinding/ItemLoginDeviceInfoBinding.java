/*
 * Holds typed references to five child views of a login-device item, received in the constructor
 * and exposed as final fields. The base ViewDataBinding gets the component, the root and the
 * observable-field count. Subclasses supply the views, which are declared non-null.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoginDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final View localMark;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvUpdateTime;

  protected ItemLoginDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, ImageView ivDevice, View localMark, TextView tvPhoneType,
      TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivDevice = ivDevice;
    this.localMark = localMark;
    this.tvPhoneType = tvPhoneType;
    this.tvUpdateTime = tvUpdateTime;
  }
}
