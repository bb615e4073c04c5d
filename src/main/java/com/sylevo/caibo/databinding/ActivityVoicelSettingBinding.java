/*
 * Exposes the twelve id-bearing views of the voice settings layout as public final fields. They
 * are a back button, a disturb checkbox with start and end time rows and their texts, voice and
 * graphic price rows with their texts, and two dividers around the disturb section. Each field is
 * set once in the constructor, in parameter order, and the implementation subclass supplies them
 * from array slots 1 to 12.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoicelSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.CheckBox disturbSwitch;

  @NonNull
  public final android.widget.TextView startTimeText;

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.LinearLayout voicePriceLayout;

  @NonNull
  public final android.widget.LinearLayout graphicPriceLayout;

  @NonNull
  public final android.widget.LinearLayout startTimeLayout;

  @NonNull
  public final android.widget.LinearLayout endTimeLayout;

  @NonNull
  public final android.widget.TextView voicePriceText;

  @NonNull
  public final android.widget.TextView graphicPriceText;

  @NonNull
  public final android.view.View disturbDividerTop;

  @NonNull
  public final android.view.View disturbDividerBottom;

  /**
   * The subclass must pass views in exactly this parameter order. Swapping two views of the same
   * type, such as startTimeText and endTimeText, would still compile but would bind the wrong view
   * to each field.
   */
  protected ActivityVoicelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backView
      , android.widget.CheckBox disturbSwitch
      , android.widget.TextView startTimeText
      , android.widget.TextView endTimeText
      , android.widget.LinearLayout voicePriceLayout
      , android.widget.LinearLayout graphicPriceLayout
      , android.widget.LinearLayout startTimeLayout
      , android.widget.LinearLayout endTimeLayout
      , android.widget.TextView voicePriceText
      , android.widget.TextView graphicPriceText
      , android.view.View disturbDividerTop
      , android.view.View disturbDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.disturbSwitch = disturbSwitch;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.voicePriceLayout = voicePriceLayout;
    this.graphicPriceLayout = graphicPriceLayout;
    this.startTimeLayout = startTimeLayout;
    this.endTimeLayout = endTimeLayout;
    this.voicePriceText = voicePriceText;
    this.graphicPriceText = graphicPriceText;
    this.disturbDividerTop = disturbDividerTop;
    this.disturbDividerBottom = disturbDividerBottom;
  }
}
