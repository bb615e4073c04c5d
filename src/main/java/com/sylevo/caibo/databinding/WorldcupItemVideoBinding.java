/*
 * Holds final references to six views: an ImageView, three TextViews, a LinearLayout and a
 * CustomControl from the cp365 package. They are set once in the constructor after
 * ViewDataBinding's setup, and callers of the protected constructor pass them already typed in
 * this order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.customview.CustomControl;

/**
 * Data binding for worldcup_item_video; the subclass WorldcupItemVideoBindingImpl maps the views.
 */
public abstract class WorldcupItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView playButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout videoContainer;

  /**
   * A custom view type rather than a platform widget; the view passed for this parameter must be a
   * CustomControl.
   */
  @NonNull
  public final CustomControl videoControl;

  protected WorldcupItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView durationText, TextView playButton, TextView titleText, LinearLayout videoContainer, CustomControl videoControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.playButton = playButton;
    this.titleText = titleText;
    this.videoContainer = videoContainer;
    this.videoControl = videoControl;
  }
}
