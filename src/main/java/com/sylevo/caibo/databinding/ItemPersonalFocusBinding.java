/*
 * Holds the four child views of a row, three TextViews and one ImageView, as final fields. A
 * subclass passes them in field-name order to the protected constructor. Since three share the
 * TextView type, swapping two would compile and would only show at run time as wrong content.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalFocusBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionButton;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nickNameText;

  protected ItemPersonalFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionButton, TextView fansCountText, ImageView headImage,
      TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionButton = attentionButton;
    this.fansCountText = fansCountText;
    this.headImage = headImage;
    this.nickNameText = nickNameText;
  }
}
