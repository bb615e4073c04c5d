/*
 * Declares typed references to eight child views of a data-binding layout: a ConstraintLayout
 * container, a head image, three TextViews, a RatingBar and two Buttons. A subclass supplies them
 * once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListAskQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button textAskButton;

  @NonNull
  public final Button voiceAskButton;

  /**
   * Parameter order must match the subclass's casts of bindings[1] through bindings[8]. The two
   * Button parameters share a type, so swapping them would compile and still wire the wrong
   * buttons.
   */
  protected ItemListAskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout detailLayout, TextView fansText, ImageView headImage,
      TextView introductionText, TextView nameText, RatingBar ratingBar, Button textAskButton,
      Button voiceAskButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.fansText = fansText;
    this.headImage = headImage;
    this.introductionText = introductionText;
    this.nameText = nameText;
    this.ratingBar = ratingBar;
    this.textAskButton = textAskButton;
    this.voiceAskButton = voiceAskButton;
  }
}
