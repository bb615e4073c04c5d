/*
 * Gives typed, final access to six child views of one layout, among them a LinearLayout and a
 * plain View, each handed in once by a subclass.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBallRecommendExpertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expertHead;

  @NonNull
  public final TextView expertText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final View rankBadge;

  protected ItemBallRecommendExpertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expertHead, TextView expertText, LinearLayout itemLayout,
      ImageView labelImage, TextView nickName, View rankBadge) {
    // The base class is initialised with the root and binding component before the six fields are
    // filled in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.expertHead = expertHead;
    this.expertText = expertText;
    this.itemLayout = itemLayout;
    this.labelImage = labelImage;
    this.nickName = nickName;
    this.rankBadge = rankBadge;
  }
}
