/*
 * Holds twelve typed view references for a data-bound layout, including text views, two
 * ImageViews, two plain Views, a Toolbar and a ConstraintLayout. A subclass passes the views in
 * and the fields stay final.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvShareText;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.TextView btnShareWechat;

  /**
   * Declared as a plain View, so only View methods can be used without a cast; shareBottomBg is
   * the same.
   */
  @NonNull
  public final android.view.View bottomBg;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.view.View shareBottomBg;

  /**
   * Declared as a TextView, so the view behind it must be one.
   */
  @NonNull
  public final android.widget.TextView layoutShareContent;

  @NonNull
  public final android.widget.TextView btnShareMoments;

  @NonNull
  public final android.widget.ImageView ivShareImage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBg;

  @NonNull
  public final android.widget.TextView treasuretitle;

  /**
   * Parameter order differs from field order, with btnShareMoments first and tvShareText eighth; a
   * subclass must pass views in this parameter order, and each one is then stored by name.
   */
  protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnShareMoments
      , android.widget.TextView btnSave
      , android.widget.TextView btnShareWechat
      , android.view.View bottomBg
      , android.widget.ImageView ivShareImage
      , android.view.View shareBottomBg
      , android.widget.TextView layoutShareContent
      , android.widget.TextView tvShareText
      , android.widget.ImageView ivQrCode
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , androidx.constraintlayout.widget.ConstraintLayout topBg
      , android.widget.TextView treasuretitle) {
    // The base class is initialised first with the component, root and count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareText = tvShareText;
    this.btnSave = btnSave;
    this.btnShareWechat = btnShareWechat;
    this.bottomBg = bottomBg;
    this.ivQrCode = ivQrCode;
    this.shareBottomBg = shareBottomBg;
    this.layoutShareContent = layoutShareContent;
    this.btnShareMoments = btnShareMoments;
    this.ivShareImage = ivShareImage;
    this.toolbarActionbar = toolbarActionbar;
    this.topBg = topBg;
    this.treasuretitle = treasuretitle;
  }
}
