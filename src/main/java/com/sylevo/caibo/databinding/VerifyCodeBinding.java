/*
 * Keeps final references to two views, a Captcha from the com.callezo.captcha library and a
 * TextView. Both are assigned once in the constructor, after ViewDataBinding's own setup, and the
 * subclass passes them already cast in this parameter order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.callezo.captcha.Captcha;

/**
 * Data binding for verify_code; the subclass VerifyCodeBindingImpl maps the views.
 */
public abstract class VerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final Captcha captcha;

  @NonNull
  public final TextView closeButton;

  protected VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Captcha captcha, TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    this.closeButton = closeButton;
  }
}
