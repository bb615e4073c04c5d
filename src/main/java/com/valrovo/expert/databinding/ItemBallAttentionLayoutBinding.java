/*
 * Holds final references to seven child views of one layout, five text views and two image views,
 * which a subclass finds and supplies once through the protected constructor.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBallAttentionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView expertDesText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView recommendNumText;

  @NonNull
  public final ImageView smallPicImage;

  protected ItemBallAttentionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expertDesText, TextView fansCountText, ImageView headImage,
      TextView introductionText, TextView nickNameText, TextView recommendNumText,
      ImageView smallPicImage) {
    // The parent constructor runs first and records the root; the fields are then assigned in the
    // same order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.expertDesText = expertDesText;
    this.fansCountText = fansCountText;
    this.headImage = headImage;
    this.introductionText = introductionText;
    this.nickNameText = nickNameText;
    this.recommendNumText = recommendNumText;
    this.smallPicImage = smallPicImage;
  }
}
