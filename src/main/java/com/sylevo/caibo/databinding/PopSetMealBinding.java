/*
 * Holds five views of pop_set_meal in final public fields that the protected constructor fills
 * once; it declares no bindable variable, so this class never updates those views itself.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for pop_set_meal; PopSetMealBindingImpl maps the views and passes them in.
 */
public abstract class PopSetMealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomParent;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView messageText;

  /**
   * Parameter order is not the field order, and bottomParent and closeButton are both ImageViews.
   * Swapping them in the subclass's call would compile and silently wire each field to the other
   * view.
   */
  protected PopSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goButton, ImageView bottomParent, ImageView closeButton, ConstraintLayout mainContent, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = goButton;
    this.bottomParent = bottomParent;
    this.closeButton = closeButton;
    this.mainContent = mainContent;
    this.messageText = messageText;
  }
}
