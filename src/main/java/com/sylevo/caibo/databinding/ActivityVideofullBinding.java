/*
 * Exposes nine typed views of its layout as final public fields, among them a TXCloudVideoView and
 * CustomControl. The protected constructor assigns them once, in the same order the concrete
 * subclass passes its binding slots.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sylevo.cp365.customview.CustomControl;

public abstract class ActivityVideofullBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout controlLayout;

  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

  @NonNull
  public final CustomControl mediaController;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final android.widget.TextView exitBtn;

  @NonNull
  public final android.widget.TextView anchorNameTv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView hotTv;

  /**
   * exitBtn, anchorNameTv, titleTv and hotTv are four consecutive TextViews, and controlLayout,
   * headerLayout and infoLayout are all LinearLayouts, so a reordered argument still compiles but
   * assigns the wrong field.
   */
  protected ActivityVideofullBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout controlLayout
      , com.tencent.rtmp.ui.TXCloudVideoView videoView
      , CustomControl mediaController
      , android.widget.LinearLayout headerLayout
      , android.widget.LinearLayout infoLayout
      , android.widget.TextView exitBtn
      , android.widget.TextView anchorNameTv
      , android.widget.TextView titleTv
      , android.widget.TextView hotTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlLayout = controlLayout;
    this.videoView = videoView;
    this.mediaController = mediaController;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.exitBtn = exitBtn;
    this.anchorNameTv = anchorNameTv;
    this.titleTv = titleTv;
    this.hotTv = hotTv;
  }
}
