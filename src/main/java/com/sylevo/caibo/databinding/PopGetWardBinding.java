/*
 * Holds the four TextViews of the pop_get_ward layout as public final fields: two used as buttons
 * by id, a hint and a content text. The constructor stores each view once, in parameter order,
 * from views that the subclass has already located and cast.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_get_ward; the subclass PopGetWardBindingImpl maps the views.
 */
public abstract class PopGetWardBinding extends ViewDataBinding {
  /**
   * Typed as TextView even though its id names a button, so code using it gets TextView methods
   * without a cast.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView claimHintView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView contentText;

  protected PopGetWardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, TextView claimHintView, TextView closeButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.claimHintView = claimHintView;
    this.closeButton = closeButton;
    this.contentText = contentText;
  }
}
