/*
 * Holds the open button, close icon and later text of dialog_notification_open as public final
 * fields. The subclass supplies these views once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_notification_open; the subclass DialogNotificationOpenBindingImpl maps the views.
 */
public abstract class DialogNotificationOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLater;

  protected DialogNotificationOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOpen, ImageView ivClose, TextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.tvLater = tvLater;
  }
}
