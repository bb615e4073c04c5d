/*
 * Holds the seven views of the dialog_head_wear layout as public final fields, so callers reach
 * them without lookups. The subclass finds the views and passes each one into the protected
 * constructor. The fields are set once there and never reassigned.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_head_wear; the subclass DialogHeadWearBindingImpl maps the views.
 */
public abstract class DialogHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the same order as the fields are declared, and the subclass fills them
   * from binding slots 1 to 7.
   */
  protected DialogHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, ImageView ivAvatar, ImageView ivClose, ImageView ivHeadWear, ImageView ivHint, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivHeadWear = ivHeadWear;
    this.ivHint = ivHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
