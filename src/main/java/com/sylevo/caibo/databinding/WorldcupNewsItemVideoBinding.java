/*
 * Exposes twelve views of a video news item as public final fields, each assigned once in the
 * protected constructor from views the subclass looks up. Two fields share the CustomControl type
 * and two share the video view type, so only the constructor's parameter order tells them apart.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.customview.CustomControl;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Data binding for worldcup_news_item_video; the subclass WorldcupNewsItemVideoBindingImpl maps the views.
 */
public abstract class WorldcupNewsItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CustomControl customControl;

  @NonNull
  public final CustomControl mediaControl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playImage;

  /**
   * Set from slot 7 of the subclass, while videoView comes from slot 12.
   */
  @NonNull
  public final TXCloudVideoView playerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Parameters arrive in field-name order and are stored as given. A subclass that swaps two
   * arguments of the same type gets no compile error, only the wrong view in each field.
   */
  protected WorldcupNewsItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, CustomControl customControl, CustomControl mediaControl, TextView nameTv, ImageView playIcon, ImageView playImage, TXCloudVideoView playerView, TextView timeText, TextView titleText, TextView titleTv, TextView topTv, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.customControl = customControl;
    this.mediaControl = mediaControl;
    this.nameTv = nameTv;
    this.playIcon = playIcon;
    this.playImage = playImage;
    this.playerView = playerView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.topTv = topTv;
    this.videoView = videoView;
  }
}
