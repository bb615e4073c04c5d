/*
 * Gives callers final references to a text-entry dialog's views: an AppCompatEditText for input,
 * confirm and close labels, a title, and the containers around them. All of them are set once by
 * the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_add_url; DialogAddUrlBindingImpl maps the views and passes them in.
 */
public abstract class DialogAddUrlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drawResultRl;

  @NonNull
  public final AppCompatEditText etUrl;

  /**
   * ivClose is a TextView, not an ImageView, and tvHint is a plain View, so callers cannot use
   * image or text setters on them without a cast.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RelativeLayout titleResultRl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View tvHint;

  @NonNull
  public final TextView tvTitle;

  protected DialogAddUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout drawResultRl, View tvHint, RelativeLayout titleResultRl, TextView ivClose, TextView tvConfirm, AppCompatEditText etUrl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawResultRl = drawResultRl;
    this.tvHint = tvHint;
    this.titleResultRl = titleResultRl;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.etUrl = etUrl;
    this.tvTitle = tvTitle;
  }
}
