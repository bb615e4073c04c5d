/*
 * Keeps the messageText view of pop_wait_check_layout in a final field, plus a bindable
 * PopWaitCheckView that arrives through the abstract setPopView.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.dialog.PopWaitCheckView;

/**
 * Data binding for pop_wait_check_layout; the subclass PopWaitCheckLayoutBindingImpl maps the views.
 */
public abstract class PopWaitCheckLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Protected so PopWaitCheckLayoutBindingImpl can store it in setPopView and read it when its
   * click fires; it is null until set.
   */
  @Bindable
  protected PopWaitCheckView mPopView;

  protected PopWaitCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setPopView(@Nullable PopWaitCheckView popView);
}
