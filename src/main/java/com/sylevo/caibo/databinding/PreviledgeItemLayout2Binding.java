/*
 * Holds the icon ImageView and title TextView of one item as final fields, filled once by a
 * subclass constructor after ViewDataBinding records the root, component and local field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_layout2; the subclass PreviledgeItemLayout2BindingImpl maps the views.
 */
public abstract class PreviledgeItemLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The views must come in as icon, then title.
   */
  protected PreviledgeItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
