/*
 * Holds final references to a dialog's Button, close ImageView, title LinearLayout and title
 * TextView. A subclass passes them through the protected constructor once, and ViewDataBinding
 * handles the root and the rebind state.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_bind_wechat; DialogBindWechatBindingImpl maps the views and passes them in.
 */
public abstract class DialogBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, so each argument lands in the field of the same name.
   */
  protected DialogBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnWechat, ImageView ivClose, LinearLayout layoutTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechat = btnWechat;
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }
}
