/*
 * Holds four TextViews as final public fields, set once by the protected constructor that
 * DialogSignVideoBindingImpl calls with views found by id.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_sign_video; the subclass DialogSignVideoBindingImpl maps the views.
 */
public abstract class DialogSignVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnWatchVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * All four view parameters share the type TextView, so the caller must keep this order
   * (btnConfirm, btnWatchVideo, tvContent, tvVideoHint); a swap would still compile.
   */
  protected DialogSignVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, TextView btnWatchVideo, TextView tvContent, TextView tvVideoHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnWatchVideo = btnWatchVideo;
    this.tvContent = tvContent;
    this.tvVideoHint = tvVideoHint;
  }
}
