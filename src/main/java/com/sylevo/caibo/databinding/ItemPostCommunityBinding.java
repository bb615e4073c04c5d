/*
 * Holds direct references to the views of a post list item, so callers reach each view through a
 * field instead of looking it up by id. The views arrive through the protected constructor, which
 * ItemPostCommunityBindingImpl calls once it has mapped the inflated layout, and each view is
 * stored in a final field. A second group of final fields is filled from the same constructor
 * arguments, so two names point at one view object and a change made through either name shows
 * through both. The class keeps no other state of its own; the component, root and local field
 * count go to ViewDataBinding, which handles rebinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sylevo.cp365.customview.FolderTextView;
import com.sylevo.cp365.customview.RedCardView;
import com.valrovo.corelib.customview.RingProgressBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so it cannot be created directly; an instance comes from ItemPostCommunityBindingImpl,
 * whose constructor supplies each view already cast to the type declared here. Every field is
 * final and marked NonNull, so no reference changes after construction, and callers rely on the
 * Impl finding every id in the inflated layout.
 */
public abstract class ItemPostCommunityBinding extends ViewDataBinding {
  /**
   * Of bottom2, bottom3 and bottomRl, only bottom3 gets a second name below (bottom3Layout); the
   * other two are reachable only under these names.
   */
  @NonNull
  public final LinearLayout bottom2;

  @NonNull
  public final LinearLayout bottom3;

  @NonNull
  public final LinearLayout bottomRl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout contentPostLl;

  /**
   * A FolderTextView from the app's customview package, not a plain TextView; the alias
   * contentPostText keeps that type, so its extra methods stay reachable under both names.
   */
  @NonNull
  public final FolderTextView contentPostTv;

  /**
   * Typed RelativeLayout here, while ItemPostHeadBinding declares a field of the same name as
   * FrameLayout, so code shared by the two bindings cannot treat displayFl as one type.
   */
  @NonNull
  public final RelativeLayout displayFl;

  @NonNull
  public final ImageView expertPostImg;

  /**
   * The forwarding fields form a second, separate set of views next to the post's own content,
   * topic, image, single image, progress, GIF tag, video image and red card views; setting one set
   * leaves the other untouched.
   */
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
   * Declared as RelativeLayout here but as ImageView in ItemPostHeadBinding; this is also the view
   * behind the alias livingLayout further down.
   */
  @NonNull
  public final RelativeLayout forwardingIvLiving;

  /**
   * A LinearLayout here, while the same name is a RecyclerView in ItemPostHeadBinding, so code
   * written against one binding's plan list needs changes before it works with the other's.
   */
  @NonNull
  public final LinearLayout forwardingPlanList;

  @NonNull
  public final RelativeLayout forwardingPlanMore;

  /**
   * Also exposed as shareImage below; both names give this one ImageView.
   */
  @NonNull
  public final ImageView forwardingPostImg;

  @NonNull
  public final RingProgressBar forwardingProgressWheel;

  @NonNull
  public final RedCardView forwardingRedCardPostRcv;

  /**
   * A GifImageView from the android-gif-drawable library, which can show animated GIFs; singleImg
   * is the matching view for the post's own image.
   */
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

  /**
   * Also reachable as headImage; headWear and headImgRl have no second name.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout headImgRl;

  @NonNull
  public final ImageView headWear;

  /**
   * hotCommentRl and the hot-prefixed fields after it form their own group of views; each of them
   * except hotContentPostLl has a second name in the alias block below.
   */
  @NonNull
  public final RelativeLayout hotCommentRl;

  @NonNull
  public final LinearLayout hotContentPostLl;

  @NonNull
  public final FolderTextView hotContentPostTv;

  @NonNull
  public final ImageView hotExpertPostImg;

  @NonNull
  public final ImageView hotHeadImg;

  @NonNull
  public final ImageView hotLikePostImg;

  @NonNull
  public final LinearLayout hotLikePostImgLl;

  @NonNull
  public final TextView hotNameTv;

  @NonNull
  public final TextView hotNumLikePostTv;

  /**
   * Exposed a second time as richLevelImage; both fields hold this ImageView.
   */
  @NonNull
  public final ImageView idPostImg;

  /**
   * The vote views come in three sets, matched by number suffix with layoutVoteOptions1 to 3:
   * imageSelected, textTitle (the first has no digit), textVote and progress. There is no fourth
   * set, and layoutVoteOptionsMore is a TextView rather than a fourth container.
   */
  @NonNull
  public final ImageView imageSelected1;

  @NonNull
  public final ImageView imageSelected2;

  @NonNull
  public final ImageView imageSelected3;

  @NonNull
  public final RelativeLayout imagesRl;

  @NonNull
  public final RecyclerView imagesRv;

  /**
   * A TextView here but an ImageView in ItemPostHeadBinding; it is also the view behind the alias
   * planTypeText.
   */
  @NonNull
  public final TextView ivReview;

  @NonNull
  public final LinearLayout layoutVote;

  @NonNull
  public final ConstraintLayout layoutVoteOptions1;

  @NonNull
  public final ConstraintLayout layoutVoteOptions2;

  @NonNull
  public final ConstraintLayout layoutVoteOptions3;

  @NonNull
  public final TextView layoutVoteOptionsMore;

  @NonNull
  public final ImageView likePostImg;

  @NonNull
  public final LinearLayout likePostImgLl;

  /**
   * An SVGAImageView from the SVGA player library, which plays SVGA animations; neither it nor
   * livingStatus has a second name.
   */
  @NonNull
  public final SVGAImageView livingDisplay;

  @NonNull
  public final TextView livingStatus;

  @NonNull
  public final LinearLayout matchInfo;

  @NonNull
  public final TextView matchInfoLeft;

  @NonNull
  public final TextView matchInfoRight;

  @NonNull
  public final ImageView moreMenuPost;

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

  /**
   * The root view: ItemPostCommunityBindingImpl passes bindings[0], the slot holding the root it
   * was built with, in this position, and rootLayout names the same object.
   */
  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final TextView placedToTopPostTv;

  /**
   * A LinearLayout here, RecyclerView in ItemPostHeadBinding; planMore is a TextView, while
   * forwardingPlanMore is a RelativeLayout, so the two "more" views cannot be handled alike.
   */
  @NonNull
  public final LinearLayout planList;

  @NonNull
  public final TextView planMore;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  /**
   * A RingProgressBar from the corelib customview package, separate from the three plain
   * ProgressBar vote views above and from forwardingProgressWheel.
   */
  @NonNull
  public final RingProgressBar progressWheel;

  /**
   * A RedCardView, aliased as redCardPostView; the forwarding copy is aliased as
   * forwardingRedCardView.
   */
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
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textVote1;

  @NonNull
  public final TextView textVote2;

  @NonNull
  public final TextView textVote3;

  @NonNull
  public final TextView timePostTv;

  @NonNull
  public final ConstraintLayout topInfo;

  @NonNull
  public final TextView topicTv;

  /**
   * tvMatch1, tvMatch2 and tvPrice are also reachable as planMatchText1, planMatchText2 and
   * planPriceText.
   */
  @NonNull
  public final TextView tvMatch1;

  @NonNull
  public final TextView tvMatch2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView vedioImg;

  // Names that NewestCommunityAdapter reaches these views under; each is the same view as the
  // field it is assigned from.

  @NonNull
  public final LinearLayout bottom3Layout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FolderTextView contentPostText;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final ImageView expertPostImage;

  @NonNull
  public final LinearLayout forwardingContentLayout;

  @NonNull
  public final TextView forwardingContentPostText;

  @NonNull
  public final FrameLayout forwardingDisplayLayout;

  @NonNull
  public final RecyclerView forwardingImagesView;

  @NonNull
  public final RedCardView forwardingRedCardView;

  @NonNull
  public final RelativeLayout forwardingSingleImageLayout;

  @NonNull
  public final TextView forwardingTopicText;

  @NonNull
  public final ImageView forwardingVideoImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout hotCommentLayout;

  @NonNull
  public final FolderTextView hotContentPostText;

  @NonNull
  public final ImageView hotExpertPostImage;

  @NonNull
  public final ImageView hotHeadImage;

  @NonNull
  public final ImageView hotLikePostImage;

  @NonNull
  public final LinearLayout hotLikePostLayout;

  @NonNull
  public final TextView hotNameText;

  @NonNull
  public final TextView hotNumLikePostText;

  @NonNull
  public final RelativeLayout imagesLayout;

  @NonNull
  public final RecyclerView imagesView;

  @NonNull
  public final ImageView likePostImage;

  @NonNull
  public final LinearLayout likePostLayout;

  /**
   * Assigned from forwardingIvLiving, not from livingDisplay or livingStatus, so it is the
   * forwarding RelativeLayout under another name.
   */
  @NonNull
  public final RelativeLayout livingLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numForwardingPostText;

  @NonNull
  public final TextView numLikePostText;

  @NonNull
  public final TextView numReplyPostText;

  @NonNull
  public final TextView placedToTopPostText;

  @NonNull
  public final TextView planMatchText1;

  @NonNull
  public final TextView planMatchText2;

  @NonNull
  public final TextView planPriceText;

  /**
   * Assigned from ivReview, so this is that TextView.
   */
  @NonNull
  public final TextView planTypeText;

  @NonNull
  public final RedCardView redCardPostView;

  /**
   * Assigned from idPostImg; both names give the same ImageView.
   */
  @NonNull
  public final ImageView richLevelImage;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Assigned from forwardingPostImg; replyPostImg has no alias, and likePostImg is aliased
   * separately as likePostImage.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final GifImageView singleImage;

  @NonNull
  public final RelativeLayout singleImageLayout;

  @NonNull
  public final TextView sourceUserText;

  @NonNull
  public final TextView timePostText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView topicText;

  /**
   * Assigned from tvProgress, the post's own progress text, not from forwardingTvProgress.
   */
  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView voteText1;

  @NonNull
  public final TextView voteText2;

  @NonNull
  public final TextView voteText3;

  /**
   * Parameter order is the contract with ItemPostCommunityBindingImpl, which passes views by
   * position. Inserting, removing or reordering a parameter without changing that call moves every
   * later view into the wrong field, or fails to compile where the types differ. Only the primary
   * fields have parameters; the aliases are filled from them at the end.
   */
  protected ItemPostCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom2, LinearLayout bottom3, LinearLayout bottomRl, LinearLayout contentLl,
      LinearLayout contentPostLl, FolderTextView contentPostTv, RelativeLayout displayFl,
      ImageView expertPostImg, LinearLayout forwardingContentLl, TextView forwardingContentPostTv,
      FrameLayout forwardingDisplayFl, TextView forwardingGifTag, RelativeLayout forwardingImagesRl,
      RecyclerView forwardingImagesRv, RelativeLayout forwardingIvLiving,
      LinearLayout forwardingPlanList, RelativeLayout forwardingPlanMore, ImageView forwardingPostImg,
      RingProgressBar forwardingProgressWheel, RedCardView forwardingRedCardPostRcv,
      GifImageView forwardingSingleImg, RelativeLayout forwardingSingleImgRl,
      TextView forwardingTopicTv, TextView forwardingTvProgress, ImageView forwardingVedioImg,
      TextView gifTag, ImageView headImg, RelativeLayout headImgRl, ImageView headWear,
      RelativeLayout hotCommentRl, LinearLayout hotContentPostLl, FolderTextView hotContentPostTv,
      ImageView hotExpertPostImg, ImageView hotHeadImg, ImageView hotLikePostImg,
      LinearLayout hotLikePostImgLl, TextView hotNameTv, TextView hotNumLikePostTv,
      ImageView idPostImg, ImageView imageSelected1, ImageView imageSelected2,
      ImageView imageSelected3, RelativeLayout imagesRl, RecyclerView imagesRv, TextView ivReview,
      LinearLayout layoutVote, ConstraintLayout layoutVoteOptions1,
      ConstraintLayout layoutVoteOptions2, ConstraintLayout layoutVoteOptions3,
      TextView layoutVoteOptionsMore, ImageView likePostImg, LinearLayout likePostImgLl,
      SVGAImageView livingDisplay, TextView livingStatus, LinearLayout matchInfo,
      TextView matchInfoLeft, TextView matchInfoRight, ImageView moreMenuPost, LinearLayout nameLl,
      TextView nameTv, TextView numForwardingPostTv, TextView numLikePostTv,
      TextView numReplyPostTv, RelativeLayout parentRl, TextView placedToTopPostTv,
      LinearLayout planList, TextView planMore, ProgressBar progress1, ProgressBar progress2,
      ProgressBar progress3, RingProgressBar progressWheel, RedCardView redCardPostRcv,
      ImageView replyPostImg, GifImageView singleImg, RelativeLayout singleImgRl,
      TextView sourceUserTv, TextView textTitle, TextView textTitle2, TextView textTitle3,
      TextView textVote1, TextView textVote2, TextView textVote3, TextView timePostTv,
      ConstraintLayout topInfo, TextView topicTv, TextView tvMatch1, TextView tvMatch2,
      TextView tvPrice, TextView tvProgress, ImageView vedioImg) {
    // The base class receives the component, the root and the count of observed local fields
    // before any field here is set; the Impl passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom2 = bottom2;
    this.bottom3 = bottom3;
    this.bottomRl = bottomRl;
    this.contentLl = contentLl;
    this.contentPostLl = contentPostLl;
    this.contentPostTv = contentPostTv;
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
    this.forwardingPlanMore = forwardingPlanMore;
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
    this.hotCommentRl = hotCommentRl;
    this.hotContentPostLl = hotContentPostLl;
    this.hotContentPostTv = hotContentPostTv;
    this.hotExpertPostImg = hotExpertPostImg;
    this.hotHeadImg = hotHeadImg;
    this.hotLikePostImg = hotLikePostImg;
    this.hotLikePostImgLl = hotLikePostImgLl;
    this.hotNameTv = hotNameTv;
    this.hotNumLikePostTv = hotNumLikePostTv;
    this.idPostImg = idPostImg;
    this.imageSelected1 = imageSelected1;
    this.imageSelected2 = imageSelected2;
    this.imageSelected3 = imageSelected3;
    this.imagesRl = imagesRl;
    this.imagesRv = imagesRv;
    this.ivReview = ivReview;
    this.layoutVote = layoutVote;
    this.layoutVoteOptions1 = layoutVoteOptions1;
    this.layoutVoteOptions2 = layoutVoteOptions2;
    this.layoutVoteOptions3 = layoutVoteOptions3;
    this.layoutVoteOptionsMore = layoutVoteOptionsMore;
    this.likePostImg = likePostImg;
    this.likePostImgLl = likePostImgLl;
    this.livingDisplay = livingDisplay;
    this.livingStatus = livingStatus;
    this.matchInfo = matchInfo;
    this.matchInfoLeft = matchInfoLeft;
    this.matchInfoRight = matchInfoRight;
    this.moreMenuPost = moreMenuPost;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.numForwardingPostTv = numForwardingPostTv;
    this.numLikePostTv = numLikePostTv;
    this.numReplyPostTv = numReplyPostTv;
    this.parentRl = parentRl;
    this.placedToTopPostTv = placedToTopPostTv;
    this.planList = planList;
    this.planMore = planMore;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressWheel = progressWheel;
    this.redCardPostRcv = redCardPostRcv;
    this.replyPostImg = replyPostImg;
    this.singleImg = singleImg;
    this.singleImgRl = singleImgRl;
    this.sourceUserTv = sourceUserTv;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textVote1 = textVote1;
    this.textVote2 = textVote2;
    this.textVote3 = textVote3;
    this.timePostTv = timePostTv;
    this.topInfo = topInfo;
    this.topicTv = topicTv;
    this.tvMatch1 = tvMatch1;
    this.tvMatch2 = tvMatch2;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.vedioImg = vedioImg;
    // Aliases are copied from the parameters just stored and are not looked up again, so each
    // alias and its source hold one identical object. A new alias must be assigned in this block,
    // because Java rejects a constructor that leaves a final field unassigned.
    this.bottom3Layout = bottom3;
    this.contentLayout = contentLl;
    this.contentPostText = contentPostTv;
    this.displayLayout = displayFl;
    this.expertPostImage = expertPostImg;
    this.forwardingContentLayout = forwardingContentLl;
    this.forwardingContentPostText = forwardingContentPostTv;
    this.forwardingDisplayLayout = forwardingDisplayFl;
    this.forwardingImagesView = forwardingImagesRv;
    this.forwardingRedCardView = forwardingRedCardPostRcv;
    this.forwardingSingleImageLayout = forwardingSingleImgRl;
    this.forwardingTopicText = forwardingTopicTv;
    this.forwardingVideoImage = forwardingVedioImg;
    this.headImage = headImg;
    this.hotCommentLayout = hotCommentRl;
    this.hotContentPostText = hotContentPostTv;
    this.hotExpertPostImage = hotExpertPostImg;
    this.hotHeadImage = hotHeadImg;
    this.hotLikePostImage = hotLikePostImg;
    this.hotLikePostLayout = hotLikePostImgLl;
    this.hotNameText = hotNameTv;
    this.hotNumLikePostText = hotNumLikePostTv;
    this.imagesLayout = imagesRl;
    this.imagesView = imagesRv;
    this.likePostImage = likePostImg;
    this.likePostLayout = likePostImgLl;
    this.livingLayout = forwardingIvLiving;
    this.nameText = nameTv;
    this.numForwardingPostText = numForwardingPostTv;
    this.numLikePostText = numLikePostTv;
    this.numReplyPostText = numReplyPostTv;
    this.placedToTopPostText = placedToTopPostTv;
    this.planMatchText1 = tvMatch1;
    this.planMatchText2 = tvMatch2;
    this.planPriceText = tvPrice;
    this.planTypeText = ivReview;
    this.redCardPostView = redCardPostRcv;
    this.richLevelImage = idPostImg;
    this.rootLayout = parentRl;
    this.shareImage = forwardingPostImg;
    this.singleImage = singleImg;
    this.singleImageLayout = singleImgRl;
    this.sourceUserText = sourceUserTv;
    this.timePostText = timePostTv;
    this.titleText = textTitle;
    this.titleText2 = textTitle2;
    this.titleText3 = textTitle3;
    this.topicText = topicTv;
    this.tvProgressText = tvProgress;
    this.videoImage = vedioImg;
    this.voteText1 = textVote1;
    this.voteText2 = textVote2;
    // voteText1 to 3 mirror textVote1 to 3; the vote progress bars and selection images get no
    // alias.
    this.voteText3 = textVote3;
  }
}
