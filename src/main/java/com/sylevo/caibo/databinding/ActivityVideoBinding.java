/*
 * Declares the twenty-six typed view references that this layout's binding exposes, each final and
 * set once by the protected constructor. A concrete subclass finds the views, casts them and calls
 * this constructor, so callers reach each view through a public field instead of looking it up by
 * id. The parameter order here is the contract with that subclass, which passes its binding slots
 * 1 to 26 in exactly this sequence.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View playView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.view.View planTipView;

  /**
   * giftFrame1 and giftFrame2 share a type, so swapping their constructor arguments would still
   * compile but point each field at the other view.
   */
  @NonNull
  public final com.sylevo.cp365.customview.GiftFrameLayout giftFrame1;

  @NonNull
  public final com.sylevo.cp365.customview.GiftFrameLayout giftFrame2;

  @NonNull
  public final android.widget.TextView shareCountText;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.view.View typeView;

  @NonNull
  public final android.widget.TextView nickNameText;

  @NonNull
  public final android.widget.TextView matchText;

  @NonNull
  public final android.widget.LinearLayout matchLayout;

  @NonNull
  public final android.widget.ImageView likeImage;

  @NonNull
  public final android.widget.TextView likeCountText;

  @NonNull
  public final android.widget.TextView commentCountText;

  @NonNull
  public final android.widget.LinearLayout planLayout;

  @NonNull
  public final android.widget.TextView planCountText;

  @NonNull
  public final android.widget.TextView reportText;

  @NonNull
  public final android.widget.ImageView giftImage;

  /**
   * The subclass must supply an SVGAImageView from slot 19, or its cast throws ClassCastException
   * during construction.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaImage;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.LinearLayout commentLayout;

  @NonNull
  public final android.widget.LinearLayout likeLayout;

  @NonNull
  public final android.widget.LinearLayout shareLayout;

  @NonNull
  public final android.view.View giftView;

  /**
   * Typed with the library's own view class, so the subclass must cast slot 25 to
   * TXCloudVideoView; any other view under that id fails the cast at construction.
   */
  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

  @NonNull
  public final android.view.View coverView;

  /**
   * Arguments go one-to-one into the same-named fields. Several neighbours share a type (the
   * TextViews, the LinearLayouts, the plain Views), so only the argument order, not the compiler,
   * keeps each view in its own field.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View playView
      , android.widget.TextView titleText
      , android.view.View planTipView
      , com.sylevo.cp365.customview.GiftFrameLayout giftFrame1
      , com.sylevo.cp365.customview.GiftFrameLayout giftFrame2
      , android.widget.TextView shareCountText
      , android.widget.ImageView headImage
      , android.view.View typeView
      , android.widget.TextView nickNameText
      , android.widget.TextView matchText
      , android.widget.LinearLayout matchLayout
      , android.widget.ImageView likeImage
      , android.widget.TextView likeCountText
      , android.widget.TextView commentCountText
      , android.widget.LinearLayout planLayout
      , android.widget.TextView planCountText
      , android.widget.TextView reportText
      , android.widget.ImageView giftImage
      , com.opensource.svgaplayer.SVGAImageView svgaImage
      , android.widget.ImageView backView
      , android.widget.LinearLayout commentLayout
      , android.widget.LinearLayout likeLayout
      , android.widget.LinearLayout shareLayout
      , android.view.View giftView
      , com.tencent.rtmp.ui.TXCloudVideoView videoView
      , android.view.View coverView) {
    // Runs first, as Java requires, so every view field below is still null while the superclass
    // constructor executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.playView = playView;
    this.titleText = titleText;
    this.planTipView = planTipView;
    this.giftFrame1 = giftFrame1;
    this.giftFrame2 = giftFrame2;
    this.shareCountText = shareCountText;
    this.headImage = headImage;
    this.typeView = typeView;
    this.nickNameText = nickNameText;
    this.matchText = matchText;
    this.matchLayout = matchLayout;
    this.likeImage = likeImage;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.planLayout = planLayout;
    this.planCountText = planCountText;
    this.reportText = reportText;
    this.giftImage = giftImage;
    this.svgaImage = svgaImage;
    this.backView = backView;
    this.commentLayout = commentLayout;
    this.likeLayout = likeLayout;
    this.shareLayout = shareLayout;
    this.giftView = giftView;
    this.videoView = videoView;
    this.coverView = coverView;
  }
}
