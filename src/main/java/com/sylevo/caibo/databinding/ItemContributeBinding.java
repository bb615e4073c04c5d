/*
 * Abstract binding that holds four child views of a layout as public final fields: one ImageView
 * and three TextViews. The protected constructor hands root and field count to ViewDataBinding,
 * then stores the views supplied by the subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView rankText;

  protected ItemContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nickNameText, TextView numText, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nickNameText = nickNameText;
    this.numText = numText;
    this.rankText = rankText;
  }
}
