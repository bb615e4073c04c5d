/*
 * Holds the two views of a left-side share item, an event icon and its text, each stored once by
 * the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchdetailsShareLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventText;

  /**
   * The icon comes first and the text second, and the subclass must pass them in that order.
   */
  protected ItemMatchdetailsShareLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView eventIcon, TextView eventText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventIcon = eventIcon;
    this.eventText = eventText;
  }
}
