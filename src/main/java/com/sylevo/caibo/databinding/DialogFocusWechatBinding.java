/*
 * Holds final references to a dialog's focus TextView and close ImageView. Both are set once by
 * the protected constructor, which the mapping subclass below calls.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_focus_wechat; the subclass DialogFocusWechatBindingImpl maps the views.
 */
public abstract class DialogFocusWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final ImageView ivClose;

  /**
   * Arguments come in field order, from slots 1 and 2 of the subclass's mapped array.
   */
  protected DialogFocusWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFocus, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocus = btnFocus;
    this.ivClose = ivClose;
  }
}
