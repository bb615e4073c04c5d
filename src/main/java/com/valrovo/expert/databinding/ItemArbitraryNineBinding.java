/*
 * Keeps final, typed references to nine child views of one layout so callers read them as fields
 * rather than searching by id. A subclass locates the views and passes them up; the base
 * ViewDataBinding holds the root, binding component and count of observed fields.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArbitraryNineBinding extends ViewDataBinding {
  @NonNull
  public final View appraiseMarkView;

  @NonNull
  public final View appraiseView;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView starView;

  @NonNull
  public final TextView titleText;

  protected ItemArbitraryNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appraiseMarkView, View appraiseView, ImageView expertImage, TextView fansCountText,
      ImageView headImage, TextView nickNameText, TextView priceText, TextView starView,
      TextView titleText) {
    // Parameters are stored by position, so a subclass passing two same-typed views in swapped
    // order would still compile but fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appraiseMarkView = appraiseMarkView;
    this.appraiseView = appraiseView;
    this.expertImage = expertImage;
    this.fansCountText = fansCountText;
    this.headImage = headImage;
    this.nickNameText = nickNameText;
    this.priceText = priceText;
    this.starView = starView;
    this.titleText = titleText;
  }
}
