/*
 * Abstract data-binding class for a live ranking row, exposing fourteen child views: three
 * LinearLayouts, two ImageViews, a plain View, an SVGADisplayImageView from the SVGA player
 * library and seven TextViews. ItemLiveRankBindingImpl finds these views and passes them to the
 * protected constructor, which only stores them. Setting text, images or the animation is left to
 * the code that uses the binding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGADisplayImageView;

public abstract class ItemLiveRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutLiving;

  @NonNull
  public final View rankMark;

  /**
   * Typed as SVGADisplayImageView, so the layout element with id svga_living must be that class or
   * a subclass, or the cast in the implementation fails.
   */
  @NonNull
  public final SVGADisplayImageView svgaLiving;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankNumber;

  protected ItemLiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView ivAvatar, ImageView ivRank, LinearLayout layoutItem,
      LinearLayout layoutLiving, View rankMark, SVGADisplayImageView svgaLiving,
      TextView tvContribution, TextView tvName, TextView tvNickname, TextView tvNote,
      TextView tvPopularity, TextView tvRank, TextView tvRankNumber) {
    // The fields are final and assigned only here, so they refer to the same views for the
    // binding's whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.layoutItem = layoutItem;
    this.layoutLiving = layoutLiving;
    this.rankMark = rankMark;
    this.svgaLiving = svgaLiving;
    this.tvContribution = tvContribution;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNote = tvNote;
    this.tvPopularity = tvPopularity;
    this.tvRank = tvRank;
    this.tvRankNumber = tvRankNumber;
  }
}
