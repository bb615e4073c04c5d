/*
 * Abstract holder for a phone-binding dialog's views: two text fields, a get-code text, a bind
 * text and a close image. They are exposed as public final fields that
 * ActivityBindMobileDialogBindingImpl fills through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindMobileDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView tvBind;

  @NonNull
  public final android.widget.EditText etCode;

  /**
   * The parameter order must match the subclass casts, which pass slots 1 to 5 in this order.
   */
  protected ActivityBindMobileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvGetCode
      , android.widget.ImageView ivClose
      , android.widget.EditText etPhone
      , android.widget.TextView tvBind
      , android.widget.EditText etCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetCode = tvGetCode;
    this.ivClose = ivClose;
    this.etPhone = etPhone;
    this.tvBind = tvBind;
    this.etCode = etCode;
  }
}
