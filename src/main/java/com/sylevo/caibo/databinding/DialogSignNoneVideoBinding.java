/*
 * Exposes the ivClose and tvContent views as final public fields that
 * DialogSignNoneVideoBindingImpl fills once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_sign_none_video; the subclass DialogSignNoneVideoBindingImpl maps the views.
 */
public abstract class DialogSignNoneVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views in argument order; the third argument is the count of observed fields, which
   * the subclass passes as zero.
   */
  protected DialogSignNoneVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }
}
