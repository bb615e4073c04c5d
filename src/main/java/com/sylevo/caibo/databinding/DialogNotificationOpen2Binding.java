/*
 * Exposes the open, close and later views of dialog_notification_open2 as public final fields.
 * They are set once by the protected constructor, which the subclass calls with views it has
 * already found.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_notification_open2; the subclass DialogNotificationOpen2BindingImpl maps the views.
 */
public abstract class DialogNotificationOpen2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLater;

  protected DialogNotificationOpen2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOpen, ImageView ivClose, TextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.tvLater = tvLater;
  }
}
