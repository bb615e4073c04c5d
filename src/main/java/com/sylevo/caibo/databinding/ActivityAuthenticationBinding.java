/*
 * Gives code typed, final access to fourteen views of one layout: ten TextViews, two ImageViews
 * and two plain Views named auth and status. Several text views, such as statusNameContent, share
 * the status prefix. A subclass resolves the views and passes them to the protected constructor,
 * which forwards the binding arguments to ViewDataBinding and stores each view once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameContent;

  @NonNull
  public final android.widget.TextView cardContent;

  @NonNull
  public final android.widget.TextView codeContent;

  @NonNull
  public final android.widget.TextView codeGet;

  /**
   * Typed as View, so only View methods such as setVisibility apply without a cast; this class
   * never changes them.
   */
  @NonNull
  public final android.view.View auth;

  @NonNull
  public final android.view.View status;

  @NonNull
  public final android.widget.ImageView statusImg;

  @NonNull
  public final android.widget.TextView statusTv;

  @NonNull
  public final android.widget.TextView statusNameContent;

  @NonNull
  public final android.widget.TextView statusCardContent;

  @NonNull
  public final android.widget.TextView phoneContent;

  @NonNull
  public final android.widget.TextView complete;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView hintMsg;

  /**
   * Subclasses must keep this exact parameter order: ten of the arguments are TextViews, and
   * swapping two of them still compiles but binds the wrong view.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView nameContent
      , android.widget.TextView cardContent
      , android.widget.TextView codeContent
      , android.widget.TextView codeGet
      , android.view.View auth
      , android.view.View status
      , android.widget.ImageView statusImg
      , android.widget.TextView statusTv
      , android.widget.TextView statusNameContent
      , android.widget.TextView statusCardContent
      , android.widget.TextView phoneContent
      , android.widget.TextView complete
      , android.widget.ImageView ivBack
      , android.widget.TextView hintMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameContent = nameContent;
    this.cardContent = cardContent;
    this.codeContent = codeContent;
    this.codeGet = codeGet;
    this.auth = auth;
    this.status = status;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.statusNameContent = statusNameContent;
    this.statusCardContent = statusCardContent;
    this.phoneContent = phoneContent;
    this.complete = complete;
    this.ivBack = ivBack;
    this.hintMsg = hintMsg;
  }
}
