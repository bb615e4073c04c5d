/*
 * Holds final references to the views of another post item layout, set once by a protected
 * constructor that a subclass calls with the views it found. Many field names match
 * ItemPostCommunityBinding, but several of them have other view types here, and the vote views are
 * reached through the included binding includeVote instead of separate fields. No view has a
 * second name, and the class keeps no state beyond the fields and what ViewDataBinding holds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.customview.RedCardView;
import com.valrovo.corelib.customview.RingProgressBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract; an instance comes from a subclass that passes each view in constructor order. All
 * fields are final and NonNull, so the references are fixed once the constructor ends.
 */
public abstract class ItemPostHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom2;

  @NonNull
  public final LinearLayout bottom3;

  @NonNull
  public final TextView contentPostTv;

  /**
   * iconImg has no counterpart in ItemPostCommunityBinding.
   */
  @NonNull
  public final ImageView iconImg;

  /**
   * A FrameLayout here, RelativeLayout in ItemPostCommunityBinding.
   */
  @NonNull
  public final FrameLayout displayFl;

  @NonNull
  public final ImageView expertPostImg;

  @NonNull
  public final LinearLayout forwardingContentLl;

  @NonNull
  public final TextView forwardingContentPostTv;

  @NonNull
  public final FrameLayout forwardingDisplayFl;

  @NonNull
  public final TextView forwardingGifTag;

  @NonNull
  public final RelativeLayout forwardingImagesRl;

  @NonNull
  public final RecyclerView forwardingImagesRv;

  /**
   * An ImageView here; ItemPostCommunityBinding declares the same name as RelativeLayout.
   */
  @NonNull
  public final ImageView forwardingIvLiving;

  /**
   * A RecyclerView here, unlike the LinearLayout of the same name in ItemPostCommunityBinding;
   * this class has neither forwardingPlanMore nor planMore.
   */
  @NonNull
  public final RecyclerView forwardingPlanList;

  @NonNull
  public final ImageView forwardingPostImg;

  @NonNull
  public final RingProgressBar forwardingProgressWheel;

  @NonNull
  public final RedCardView forwardingRedCardPostRcv;

  @NonNull
  public final GifImageView forwardingSingleImg;

  @NonNull
  public final RelativeLayout forwardingSingleImgRl;

  @NonNull
  public final TextView forwardingTopicTv;

  @NonNull
  public final TextView forwardingTvProgress;

  @NonNull
  public final ImageView forwardingVedioImg;

  @NonNull
  public final TextView gifTag;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout headImgRl;

  @NonNull
  public final ImageView headWear;

  @NonNull
  public final ImageView idPostImg;

  @NonNull
  public final RelativeLayout imagesRl;

  @NonNull
  public final RecyclerView imagesRv;

  /**
   * A binding for an included layout rather than a view, so its own views are reached through it;
   * ItemPostCommunityBinding instead declares layoutVote and each option view as fields of its
   * own.
   */
  @NonNull
  public final IncludeVoteLayoutBinding includeVote;

  /**
   * An ImageView here, TextView in ItemPostCommunityBinding, so text cannot be set on it.
   */
  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView likePostImg;

  @NonNull
  public final LinearLayout likePostImgLl;

  /**
   * No matchInfo container field exists here, only its left and right TextViews.
   */
  @NonNull
  public final TextView matchInfoLeft;

  @NonNull
  public final TextView matchInfoRight;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numForwardingPostTv;

  @NonNull
  public final TextView numLikePostTv;

  @NonNull
  public final TextView numReplyPostTv;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final TextView placedToTopPostTv;

  /**
   * A RecyclerView, so its content comes through an adapter set on it, unlike the LinearLayout
   * planList of ItemPostCommunityBinding.
   */
  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final RingProgressBar progressWheel;

  @NonNull
  public final RedCardView redCardPostRcv;

  @NonNull
  public final ImageView replyPostImg;

  @NonNull
  public final GifImageView singleImg;

  @NonNull
  public final RelativeLayout singleImgRl;

  @NonNull
  public final TextView sourceUserTv;

  @NonNull
  public final TextView timePostTv;

  @NonNull
  public final TextView topicTv;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView vedioImg;

  /**
   * Arguments are positional: the subclass must pass the views in exactly this order. includeVote
   * arrives as a binding already created, not as a view.
   */
  protected ItemPostHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom2, LinearLayout bottom3, TextView contentPostTv, ImageView iconImg,
      FrameLayout displayFl, ImageView expertPostImg, LinearLayout forwardingContentLl,
      TextView forwardingContentPostTv, FrameLayout forwardingDisplayFl, TextView forwardingGifTag,
      RelativeLayout forwardingImagesRl, RecyclerView forwardingImagesRv,
      ImageView forwardingIvLiving, RecyclerView forwardingPlanList, ImageView forwardingPostImg,
      RingProgressBar forwardingProgressWheel, RedCardView forwardingRedCardPostRcv,
      GifImageView forwardingSingleImg, RelativeLayout forwardingSingleImgRl,
      TextView forwardingTopicTv, TextView forwardingTvProgress, ImageView forwardingVedioImg,
      TextView gifTag, ImageView headImg, RelativeLayout headImgRl, ImageView headWear,
      ImageView idPostImg, RelativeLayout imagesRl, RecyclerView imagesRv,
      IncludeVoteLayoutBinding includeVote, ImageView ivReview, ImageView likePostImg,
      LinearLayout likePostImgLl, TextView matchInfoLeft, TextView matchInfoRight,
      LinearLayout nameLl, TextView nameTv, TextView numForwardingPostTv, TextView numLikePostTv,
      TextView numReplyPostTv, RelativeLayout parentRl, TextView placedToTopPostTv,
      RecyclerView planList, RingProgressBar progressWheel, RedCardView redCardPostRcv,
      ImageView replyPostImg, GifImageView singleImg, RelativeLayout singleImgRl,
      TextView sourceUserTv, TextView timePostTv, TextView topicTv, TextView tvProgress,
      ImageView vedioImg) {
    // The base class gets the component, root and observed field count before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom2 = bottom2;
    this.bottom3 = bottom3;
    this.contentPostTv = contentPostTv;
    this.iconImg = iconImg;
    this.displayFl = displayFl;
    this.expertPostImg = expertPostImg;
    this.forwardingContentLl = forwardingContentLl;
    this.forwardingContentPostTv = forwardingContentPostTv;
    this.forwardingDisplayFl = forwardingDisplayFl;
    this.forwardingGifTag = forwardingGifTag;
    this.forwardingImagesRl = forwardingImagesRl;
    this.forwardingImagesRv = forwardingImagesRv;
    this.forwardingIvLiving = forwardingIvLiving;
    this.forwardingPlanList = forwardingPlanList;
    this.forwardingPostImg = forwardingPostImg;
    this.forwardingProgressWheel = forwardingProgressWheel;
    this.forwardingRedCardPostRcv = forwardingRedCardPostRcv;
    this.forwardingSingleImg = forwardingSingleImg;
    this.forwardingSingleImgRl = forwardingSingleImgRl;
    this.forwardingTopicTv = forwardingTopicTv;
    this.forwardingTvProgress = forwardingTvProgress;
    this.forwardingVedioImg = forwardingVedioImg;
    this.gifTag = gifTag;
    this.headImg = headImg;
    this.headImgRl = headImgRl;
    this.headWear = headWear;
    this.idPostImg = idPostImg;
    this.imagesRl = imagesRl;
    this.imagesRv = imagesRv;
    // Stored like the view fields; the included binding is created before this constructor runs,
    // since it is passed in as an argument.
    this.includeVote = includeVote;
    this.ivReview = ivReview;
    this.likePostImg = likePostImg;
    this.likePostImgLl = likePostImgLl;
    this.matchInfoLeft = matchInfoLeft;
    this.matchInfoRight = matchInfoRight;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.numForwardingPostTv = numForwardingPostTv;
    this.numLikePostTv = numLikePostTv;
    this.numReplyPostTv = numReplyPostTv;
    this.parentRl = parentRl;
    this.placedToTopPostTv = placedToTopPostTv;
    this.planList = planList;
    this.progressWheel = progressWheel;
    this.redCardPostRcv = redCardPostRcv;
    this.replyPostImg = replyPostImg;
    this.singleImg = singleImg;
    this.singleImgRl = singleImgRl;
    this.sourceUserTv = sourceUserTv;
    this.timePostTv = timePostTv;
    this.topicTv = topicTv;
    this.tvProgress = tvProgress;
    // Last assignment; Java requires every final field to be set before the constructor returns,
    // so a new field needs both a parameter and a line here.
    this.vedioImg = vedioImg;
  }
}
