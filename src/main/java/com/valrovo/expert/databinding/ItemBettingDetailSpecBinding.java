/*
 * Keeps typed references to five views of one layout, four text views and an image view, set once
 * by a subclass.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBettingDetailSpecBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  protected ItemBettingDetailSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, ImageView coverImage, TextView expandText, TextView timeText,
      TextView titleText) {
    // After the parent records the root, each argument goes to the field of the same name, in list
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.coverImage = coverImage;
    this.expandText = expandText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
