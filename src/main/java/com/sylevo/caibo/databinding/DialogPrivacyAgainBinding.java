/*
 * Holds the agree, content and disagree text views of dialog_privacy_again as public final fields.
 * The protected constructor assigns them once from views the subclass has found.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_privacy_again; the subclass DialogPrivacyAgainBindingImpl maps the views.
 */
public abstract class DialogPrivacyAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeText;

  protected DialogPrivacyAgainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreeText, TextView contentText, TextView disagreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.disagreeText = disagreeText;
  }
}
