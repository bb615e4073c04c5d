/*
 * Holds the icon ImageView and title TextView of one item as final fields, set once by a subclass
 * constructor after ViewDataBinding has stored the root and component.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_layout; the subclass PreviledgeItemLayoutBindingImpl maps the views.
 */
public abstract class PreviledgeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Icon comes first, then title.
   */
  protected PreviledgeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
}
