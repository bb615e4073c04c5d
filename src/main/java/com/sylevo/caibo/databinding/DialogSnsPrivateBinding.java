/*
 * Holds three TextViews as final public fields that DialogSnsPrivateBindingImpl fills once through
 * the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_sns_private; the subclass DialogSnsPrivateBindingImpl maps the views.
 */
public abstract class DialogSnsPrivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeButton;

  /**
   * The three view parameters are all TextView, so order alone decides which field each lands in;
   * callers pass agreeButton, contentText, disagreeButton.
   */
  protected DialogSnsPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreeButton, TextView contentText, TextView disagreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.disagreeButton = disagreeButton;
  }
}
