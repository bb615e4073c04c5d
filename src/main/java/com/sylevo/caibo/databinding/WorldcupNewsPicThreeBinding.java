/*
 * Keeps eleven views of a three-picture news item, six ImageViews and five TextViews, as public
 * final fields. A subclass looks them up and passes them once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for worldcup_news_pic_three; the subclass WorldcupNewsPicThreeBindingImpl maps the views.
 */
public abstract class WorldcupNewsPicThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView picOne;

  @NonNull
  public final ImageView picThree;

  @NonNull
  public final ImageView picTwo;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTv;

  /**
   * Parameters follow alphabetical field order, so picThree comes before picTwo. A caller that
   * mixes up same-typed arguments gets no compile error, only views stored under the wrong names.
   */
  protected WorldcupNewsPicThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, TextView nameTv, ImageView picOne, ImageView picThree, ImageView picTwo, ImageView secondImage, ImageView thirdImage, TextView timeText, TextView titleText, TextView titleTv, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.nameTv = nameTv;
    this.picOne = picOne;
    this.picThree = picThree;
    this.picTwo = picTwo;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.topTv = topTv;
  }
}
