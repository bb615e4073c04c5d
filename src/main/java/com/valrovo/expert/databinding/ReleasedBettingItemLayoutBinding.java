/*
 * Exposes the views of a released-betting row as final fields. These are texts for play type,
 * price, appraise tag and title, a status image, an issue block, and two match blocks, each with
 * left and right logos and names, a vs text and match info. A subclass resolves the views and
 * passes them to the protected constructor, which stores each once. No variable is declared, so
 * callers fill the views themselves.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for released_betting_item_layout; ReleasedBettingItemLayoutBindingImpl maps the views and passes them in.
 */
public abstract class ReleasedBettingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appraiseTag;

  @NonNull
  public final LinearLayout issueLayout;

  @NonNull
  public final TextView issueText;

  @NonNull
  public final ImageView leftLogo;

  /**
   * The fields ending in 2 mirror leftLogo, leftName, rightLogo, rightName, vsText, matchInfo and
   * matchLayout as a second set, so a change to one set usually needs the same change to the
   * other.
   */
  @NonNull
  public final ImageView leftLogo2;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftName2;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final TextView matchInfo2;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout matchLayout2;

  @NonNull
  public final TextView playTypeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final ImageView rightLogo;

  @NonNull
  public final ImageView rightLogo2;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightName2;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView vsText;

  @NonNull
  public final TextView vsText2;

  /**
   * Parameter order differs from field order: playTypeText comes first and matchLayout2 precedes
   * priceText. Many parameters share a type, so a swapped TextView or ImageView argument still
   * compiles and puts data in the wrong view.
   */
  protected ReleasedBettingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView playTypeText, TextView appraiseTag, ImageView leftLogo, ImageView leftLogo2, TextView matchInfo, LinearLayout issueLayout, TextView issueText, TextView recommendTitle, LinearLayout matchLayout2, TextView priceText, ImageView statusImage, TextView matchInfo2, LinearLayout matchLayout, ImageView rightLogo, ImageView rightLogo2, TextView leftName, TextView leftName2, TextView rightName, TextView rightName2, TextView vsText, TextView vsText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playTypeText = playTypeText;
    this.appraiseTag = appraiseTag;
    this.leftLogo = leftLogo;
    this.leftLogo2 = leftLogo2;
    this.matchInfo = matchInfo;
    this.issueLayout = issueLayout;
    this.issueText = issueText;
    this.recommendTitle = recommendTitle;
    this.matchLayout2 = matchLayout2;
    this.priceText = priceText;
    this.statusImage = statusImage;
    this.matchInfo2 = matchInfo2;
    this.matchLayout = matchLayout;
    this.rightLogo = rightLogo;
    this.rightLogo2 = rightLogo2;
    this.leftName = leftName;
    this.leftName2 = leftName2;
    this.rightName = rightName;
    this.rightName2 = rightName2;
    this.vsText = vsText;
    this.vsText2 = vsText2;
  }
}
