/*
 * Keeps final references to the views of a header with three places, each built from the same six
 * kinds of view: a popularity text, an avatar image, a name text, two container views and an SVGA
 * animation view. The protected constructor receives all eighteen views from a subclass, grouped
 * first, second, third. It forwards the binding component, root and tracked-field count to
 * ViewDataBinding, then assigns each field once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveSubRankHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPopularityFirst;

  @NonNull
  public final android.widget.ImageView ivAvatarFirst;

  @NonNull
  public final android.widget.TextView tvNameFirst;

  @NonNull
  public final android.view.View layoutFirst;

  @NonNull
  public final android.view.View layoutLivingFirst;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaLivingFirst;

  /**
   * In the second group the name text comes before the popularity text, unlike the first and third
   * groups, and the constructor parameters keep that order.
   */
  @NonNull
  public final android.widget.ImageView ivAvatarSecond;

  @NonNull
  public final android.widget.TextView tvNameSecond;

  @NonNull
  public final android.widget.TextView tvPopularitySecond;

  @NonNull
  public final android.view.View layoutSecond;

  @NonNull
  public final android.view.View layoutLivingSecond;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaLivingSecond;

  @NonNull
  public final android.widget.TextView tvPopularityThird;

  @NonNull
  public final android.widget.ImageView ivAvatarThird;

  @NonNull
  public final android.widget.TextView tvNameThird;

  @NonNull
  public final android.view.View layoutThird;

  @NonNull
  public final android.view.View layoutLivingThird;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaLivingThird;

  /**
   * Eighteen views arrive by position, and neighbouring TextViews or plain Views could be swapped
   * without a compile error, so this parameter order is the only guard.
   */
  protected FragmentLiveSubRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvPopularityFirst
      , android.widget.ImageView ivAvatarFirst
      , android.widget.TextView tvNameFirst
      , android.view.View layoutFirst
      , android.view.View layoutLivingFirst
      , com.opensource.svgaplayer.SVGAImageView svgaLivingFirst
      , android.widget.ImageView ivAvatarSecond
      , android.widget.TextView tvNameSecond
      , android.widget.TextView tvPopularitySecond
      , android.view.View layoutSecond
      , android.view.View layoutLivingSecond
      , com.opensource.svgaplayer.SVGAImageView svgaLivingSecond
      , android.widget.TextView tvPopularityThird
      , android.widget.ImageView ivAvatarThird
      , android.widget.TextView tvNameThird
      , android.view.View layoutThird
      , android.view.View layoutLivingThird
      , com.opensource.svgaplayer.SVGAImageView svgaLivingThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopularityFirst = tvPopularityFirst;
    this.ivAvatarFirst = ivAvatarFirst;
    this.tvNameFirst = tvNameFirst;
    this.layoutFirst = layoutFirst;
    this.layoutLivingFirst = layoutLivingFirst;
    this.svgaLivingFirst = svgaLivingFirst;
    this.ivAvatarSecond = ivAvatarSecond;
    this.tvNameSecond = tvNameSecond;
    this.tvPopularitySecond = tvPopularitySecond;
    this.layoutSecond = layoutSecond;
    this.layoutLivingSecond = layoutLivingSecond;
    this.svgaLivingSecond = svgaLivingSecond;
    this.tvPopularityThird = tvPopularityThird;
    this.ivAvatarThird = ivAvatarThird;
    this.tvNameThird = tvNameThird;
    this.layoutThird = layoutThird;
    this.layoutLivingThird = layoutLivingThird;
    this.svgaLivingThird = svgaLivingThird;
  }
}
