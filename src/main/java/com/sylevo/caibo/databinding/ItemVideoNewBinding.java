/*
 * Holds direct references to the sixteen views of a video item layout, so callers reach each one
 * as a public final field instead of searching the view tree. The class is abstract. A subclass
 * constructor supplies the views in a fixed order. This constructor hands the root view and the
 * observed-field count to ViewDataBinding before storing each reference.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fk.video.component.TikTokView;

public abstract class ItemVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonGift;

  @NonNull
  public final ImageView buttonLike;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout layoutTalk;

  @NonNull
  public final LinearLayout matchInfo;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters after _localFieldCount are matched to fields by position, not by name, so a
   * subclass must pass the views in exactly this order. The types catch some swaps. Two TextViews
   * such as textLike and textShare, or two ImageViews such as buttonLike and buttonShare, would be
   * swapped silently.
   */
  protected ItemVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonGift, ImageView buttonLike, ImageView buttonShare, FrameLayout container,
      ImageView ivHeader, ImageView ivTalk, ImageView ivUserImage, RelativeLayout layoutTalk,
      LinearLayout matchInfo, TextView textLike, TextView textShare, TikTokView tiktokView,
      TextView tvContent, TextView tvMatch, TextView tvTalk, TextView tvUsername) {
    // ViewDataBinding must record the root and field count before the view fields are assigned,
    // because a Java constructor has to call super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGift = buttonGift;
    this.buttonLike = buttonLike;
    this.buttonShare = buttonShare;
    this.container = container;
    this.ivHeader = ivHeader;
    this.ivTalk = ivTalk;
    this.ivUserImage = ivUserImage;
    this.layoutTalk = layoutTalk;
    this.matchInfo = matchInfo;
    this.textLike = textLike;
    this.textShare = textShare;
    this.tiktokView = tiktokView;
    this.tvContent = tvContent;
    this.tvMatch = tvMatch;
    this.tvTalk = tvTalk;
    this.tvUsername = tvUsername;
  }
}
