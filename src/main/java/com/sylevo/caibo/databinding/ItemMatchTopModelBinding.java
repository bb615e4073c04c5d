/*
 * Gives typed access to a top-model item's views: an icon ImageView, name and surplus TextViews, a
 * divider View, an actionButton typed as TextView and a viewAllButton typed as Button. The
 * protected constructor stores each one once in a final field for callers to use directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchTopModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView surplusText;

  @NonNull
  public final Button viewAllButton;

  /**
   * All six views are passed by position in alphabetical field order. The subclass's casts must
   * match these parameter types, for instance a Button for the last argument.
   */
  protected ItemMatchTopModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, View dividerView, ImageView iconImage, TextView nameText,
      TextView surplusText, Button viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.surplusText = surplusText;
    this.viewAllButton = viewAllButton;
  }
}
