/*
 * Exposes four typed views of its layout as final public fields, set once in the protected
 * constructor; the subclass must pass a TXCloudVideoView, a View, a LinearLayout for ivPlay and an
 * ImageView, in that order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.LinearLayout ivPlay;

  @NonNull
  public final android.widget.ImageView ivBack;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.tencent.rtmp.ui.TXCloudVideoView videoView
      , android.view.View loadingView
      , android.widget.LinearLayout ivPlay
      , android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.loadingView = loadingView;
    this.ivPlay = ivPlay;
    this.ivBack = ivBack;
  }
}
