/*
 * Holds the five views of an interest list item: a check icon, a description, an image, an inner
 * item LinearLayout and a name. The Impl subclass finds them by id and passes them in; the other
 * constructor arguments go unchanged to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for interest_item_layout; the subclass InterestItemLayoutBindingImpl maps the views.
 */
public abstract class InterestItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  protected InterestItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, TextView desc, ImageView image, LinearLayout itemLayout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.desc = desc;
    this.image = image;
    this.itemLayout = itemLayout;
    this.name = name;
  }
}
