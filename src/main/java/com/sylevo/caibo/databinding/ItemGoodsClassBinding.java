/*
 * Abstract data-binding holder for an item layout with a ConstraintLayout click area, an ImageView
 * picture and three TextViews for ideal, title and type text. A subclass resolves these views and
 * passes them once to the protected constructor, which stores them in final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsClassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final TextView idealText;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  protected ItemGoodsClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clickArea, TextView idealText, ImageView picture, TextView titleText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.idealText = idealText;
    this.picture = picture;
    this.titleText = titleText;
    this.typeText = typeText;
  }
}
