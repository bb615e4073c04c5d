/*
 * Holds typed references to a video list item's views on top of ViewDataBinding, in two groups. A
 * subclass hands the first 36 fields to the protected constructor; they cover the card, the top
 * and bottom user rows, the like and price labels, an SVGA display view and the obs panel. The
 * remaining 79 fields are looked up once with findViewById on the root at the end of the
 * constructor, so later changes to the view tree are not reflected. Callers read all fields
 * directly; nothing here binds data or sets listeners.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGADisplayImageView;
import com.sylevo.caibo.R;

public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRl;

  /**
   * A CardView from the androidx cardview library, and the only card-typed field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderBottom;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeBottom;

  /**
   * Despite the iv prefix this is a TextView, so image calls such as setImageResource do not
   * apply.
   */
  @NonNull
  public final TextView ivReview;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoTop;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RelativeLayout layoutUserBottom;

  @NonNull
  public final ImageView liveLable;

  /**
   * SVGADisplayImageView comes from the SVGA player library; typing it here lets callers use its
   * API without a cast.
   */
  @NonNull
  public final SVGADisplayImageView livingDisplay;

  @NonNull
  public final TextView livingStatus;

  /**
   * The obs-prefixed fields form a group: left and right images and names, a score, a time and a
   * status container.
   */
  @NonNull
  public final ConstraintLayout obsInfo;

  @NonNull
  public final ImageView obsLeftImg;

  @NonNull
  public final TextView obsLeftName;

  @NonNull
  public final RelativeLayout obsLivingStatus;

  @NonNull
  public final ImageView obsRightImg;

  @NonNull
  public final TextView obsRightName;

  @NonNull
  public final TextView obsScore;

  @NonNull
  public final TextView obsTime;

  @NonNull
  public final TextView textFreeFlag;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeBottom;

  @NonNull
  public final TextView tvMatch1;

  @NonNull
  public final TextView tvMatch2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBottom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBottom;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBottom;

  // Views that callers reach under names the generated Impl does not map; found by id
  // under the root.

  @NonNull
  public final LinearLayout altInfoLayout;

  /**
   * Unlike the first group, this field and the later ones are not checked at construction:
   * findViewById returns null when no view under the root carries the id.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView avatarImageBack;

  @NonNull
  public final ImageView avatarIv1;

  @NonNull
  public final ImageView avatarIv2;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  /**
   * Typed as plain View, as are coverBadge, coverFrame, deleteView, extraView, itemRoot,
   * liveBackground, payTag, payTagView and statusBadge, so any view type found under those ids
   * fits without a cast failure.
   */
  @NonNull
  public final View badgeView;

  @NonNull
  public final LinearLayout bigCardLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countTextBackup;

  @NonNull
  public final View coverBadge;

  @NonNull
  public final LinearLayout coverBottomLayout;

  @NonNull
  public final View coverFrame;

  @NonNull
  public final ImageView coverImage;

  /**
   * coverIv and coverImage are separate lookups under cover_iv and cover_image, and either can be
   * null independently of the other.
   */
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final View deleteView;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final View extraView;

  @NonNull
  public final ImageView hostLogo;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView imageFrame;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * findViewById also checks the root view itself, so if the root carries item_root, this field is
   * the root.
   */
  @NonNull
  public final View itemRoot;

  @NonNull
  public final ImageView labelImage;

  /**
   * Looked up by left_team_logo; it is distinct from obsLeftImg, which the subclass passes in.
   */
  @NonNull
  public final ImageView leftTeamLogo;

  @NonNull
  public final TextView leftTeamNameTv;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView likeCountTv1;

  @NonNull
  public final TextView likeCountTv2;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView likeIconAlt;

  @NonNull
  public final ImageView likeIv1;

  @NonNull
  public final ImageView likeIv2;

  @NonNull
  public final View liveBackground;

  @NonNull
  public final ImageView liveCoverImage;

  @NonNull
  public final ImageView liveCoverIv;

  @NonNull
  public final LinearLayout liveStatusLayout;

  /**
   * liveStatusText and liveStatusTv are distinct fields under live_status_text and live_status_tv,
   * separate from livingStatus in the first group.
   */
  @NonNull
  public final TextView liveStatusText;

  @NonNull
  public final TextView liveStatusTv;

  /**
   * With livingSvga and livingDisplay, the item holds three SVGADisplayImageView references under
   * different ids.
   */
  @NonNull
  public final SVGADisplayImageView liveSvga;

  @NonNull
  public final SVGADisplayImageView livingSvga;

  @NonNull
  public final TextView lotteryTag;

  @NonNull
  public final TextView lotteryTagTv;

  /**
   * matchInfo1, matchInfo2, matchInfoTv1 and matchInfoTv2 are four separate lookups, alongside
   * tvMatch1 and tvMatch2 passed in above.
   */
  @NonNull
  public final TextView matchInfo1;

  @NonNull
  public final TextView matchInfo2;

  @NonNull
  public final TextView matchInfoTv1;

  @NonNull
  public final TextView matchInfoTv2;

  @NonNull
  public final TextView matchMinutes;

  @NonNull
  public final TextView matchMinutesTv;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView nickNameTextAlt;

  @NonNull
  public final TextView nicknameTv1;

  @NonNull
  public final TextView nicknameTv2;

  @NonNull
  public final View payTag;

  @NonNull
  public final View payTagView;

  /**
   * priceText, priceTextAlt, priceTv1 and priceTv2 are looked up by their own ids, beside tvPrice
   * and tvPriceBottom from the first group.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTextAlt;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  @NonNull
  public final ImageView rightTeamLogo;

  @NonNull
  public final TextView rightTeamNameTv;

  /**
   * scoreText and scoreTv are looked up separately from obsScore, which the subclass passes in.
   */
  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView singleLineTitleTv;

  /**
   * smallCardLayout and bigCardLayout are both LinearLayouts found by id, and neither is required
   * to exist.
   */
  @NonNull
  public final LinearLayout smallCardLayout;

  @NonNull
  public final View statusBadge;

  /**
   * titleText, titleTextLarge, titleTv, singleLineTitleTv and vsTitleTv are five more title
   * lookups beside tvTitle and tvTitleBottom.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextLarge;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vsText;

  @NonNull
  public final TextView vsTitleTv;

  /**
   * The 36 parameters fill the first group in order; after super stores the root, the constructor
   * searches it once for each remaining id.
   */
  protected ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRl, CardView cardView, ImageView ivHeader, ImageView ivHeaderBottom,
      ImageView ivLike, ImageView ivLikeBottom, TextView ivReview, ImageView ivVideo,
      ImageView ivVideoTop, RelativeLayout rootLayout, RelativeLayout layoutUser,
      RelativeLayout layoutUserBottom, ImageView liveLable, SVGADisplayImageView livingDisplay,
      TextView livingStatus, ConstraintLayout obsInfo, ImageView obsLeftImg, TextView obsLeftName,
      RelativeLayout obsLivingStatus, ImageView obsRightImg, TextView obsRightName,
      TextView obsScore, TextView obsTime, TextView textFreeFlag, RelativeLayout topRl,
      TextView tvLike, TextView tvLikeBottom, TextView tvMatch1, TextView tvMatch2, TextView tvName,
      TextView tvNameBottom, TextView tvPrice, TextView tvPriceBottom, TextView tvTeam,
      TextView tvTitle, TextView tvTitleBottom) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments copy the parameters in declaration order and store each value as given.
    this.bottomRl = bottomRl;
    this.cardView = cardView;
    this.ivHeader = ivHeader;
    this.ivHeaderBottom = ivHeaderBottom;
    this.ivLike = ivLike;
    this.ivLikeBottom = ivLikeBottom;
    this.ivReview = ivReview;
    this.ivVideo = ivVideo;
    this.ivVideoTop = ivVideoTop;
    this.rootLayout = rootLayout;
    this.layoutUser = layoutUser;
    this.layoutUserBottom = layoutUserBottom;
    this.liveLable = liveLable;
    this.livingDisplay = livingDisplay;
    this.livingStatus = livingStatus;
    this.obsInfo = obsInfo;
    this.obsLeftImg = obsLeftImg;
    this.obsLeftName = obsLeftName;
    this.obsLivingStatus = obsLivingStatus;
    this.obsRightImg = obsRightImg;
    this.obsRightName = obsRightName;
    this.obsScore = obsScore;
    this.obsTime = obsTime;
    this.textFreeFlag = textFreeFlag;
    this.topRl = topRl;
    this.tvLike = tvLike;
    this.tvLikeBottom = tvLikeBottom;
    this.tvMatch1 = tvMatch1;
    this.tvMatch2 = tvMatch2;
    this.tvName = tvName;
    this.tvNameBottom = tvNameBottom;
    this.tvPrice = tvPrice;
    this.tvPriceBottom = tvPriceBottom;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
    // Each assignment infers the target field's type for findViewById, so a view of another type
    // under that id throws ClassCastException here, while an absent id leaves null.
    this.altInfoLayout = _root.findViewById(R.id.alt_info_layout);
    this.avatarImage = _root.findViewById(R.id.avatar_image);
    this.avatarImageBack = _root.findViewById(R.id.avatar_image_back);
    this.avatarIv1 = _root.findViewById(R.id.avatar_iv1);
    this.avatarIv2 = _root.findViewById(R.id.avatar_iv2);
    this.awayLogo = _root.findViewById(R.id.away_logo);
    this.awayName = _root.findViewById(R.id.away_name);
    this.badgeView = _root.findViewById(R.id.badge_view);
    this.bigCardLayout = _root.findViewById(R.id.big_card_layout);
    this.bottomLayout = _root.findViewById(R.id.bottom_layout);
    this.container = _root.findViewById(R.id.container);
    this.countText = _root.findViewById(R.id.count_text);
    this.countTextBackup = _root.findViewById(R.id.count_text_backup);
    this.coverBadge = _root.findViewById(R.id.cover_badge);
    this.coverBottomLayout = _root.findViewById(R.id.cover_bottom_layout);
    this.coverFrame = _root.findViewById(R.id.cover_frame);
    this.coverImage = _root.findViewById(R.id.cover_image);
    this.coverIv = _root.findViewById(R.id.cover_iv);
    this.coverLayout = _root.findViewById(R.id.cover_layout);
    this.deleteView = _root.findViewById(R.id.delete_view);
    this.extraInfoLayout = _root.findViewById(R.id.extra_info_layout);
    this.extraView = _root.findViewById(R.id.extra_view);
    this.hostLogo = _root.findViewById(R.id.host_logo);
    this.hostName = _root.findViewById(R.id.host_name);
    this.imageContainer = _root.findViewById(R.id.image_container);
    this.imageFrame = _root.findViewById(R.id.image_frame);
    this.infoLayout = _root.findViewById(R.id.info_layout);
    // When several views share item_layout, the first one found in findViewById's depth-first
    // search is kept.
    this.itemLayout = _root.findViewById(R.id.item_layout);
    this.itemRoot = _root.findViewById(R.id.item_root);
    this.labelImage = _root.findViewById(R.id.label_image);
    this.leftTeamLogo = _root.findViewById(R.id.left_team_logo);
    this.leftTeamNameTv = _root.findViewById(R.id.left_team_name_tv);
    this.likeCountText = _root.findViewById(R.id.like_count_text);
    this.likeCountTv1 = _root.findViewById(R.id.like_count_tv1);
    this.likeCountTv2 = _root.findViewById(R.id.like_count_tv2);
    this.likeIcon = _root.findViewById(R.id.like_icon);
    this.likeIconAlt = _root.findViewById(R.id.like_icon_alt);
    this.likeIv1 = _root.findViewById(R.id.like_iv1);
    this.likeIv2 = _root.findViewById(R.id.like_iv2);
    this.liveBackground = _root.findViewById(R.id.live_background);
    this.liveCoverImage = _root.findViewById(R.id.live_cover_image);
    this.liveCoverIv = _root.findViewById(R.id.live_cover_iv);
    this.liveStatusLayout = _root.findViewById(R.id.live_status_layout);
    this.liveStatusText = _root.findViewById(R.id.live_status_text);
    this.liveStatusTv = _root.findViewById(R.id.live_status_tv);
    // Both SVGA fields use distinct ids, live_svga and living_svga, so if one id is absent, only
    // that field is null.
    this.liveSvga = _root.findViewById(R.id.live_svga);
    this.livingSvga = _root.findViewById(R.id.living_svga);
    this.lotteryTag = _root.findViewById(R.id.lottery_tag);
    this.lotteryTagTv = _root.findViewById(R.id.lottery_tag_tv);
    this.matchInfo1 = _root.findViewById(R.id.match_info1);
    this.matchInfo2 = _root.findViewById(R.id.match_info2);
    this.matchInfoTv1 = _root.findViewById(R.id.match_info_tv1);
    this.matchInfoTv2 = _root.findViewById(R.id.match_info_tv2);
    this.matchMinutes = _root.findViewById(R.id.match_minutes);
    this.matchMinutesTv = _root.findViewById(R.id.match_minutes_tv);
    this.matchText = _root.findViewById(R.id.match_text);
    this.nameText = _root.findViewById(R.id.name_text);
    this.nickNameText = _root.findViewById(R.id.nick_name_text);
    this.nickNameTextAlt = _root.findViewById(R.id.nick_name_text_alt);
    this.nicknameTv1 = _root.findViewById(R.id.nickname_tv1);
    this.nicknameTv2 = _root.findViewById(R.id.nickname_tv2);
    this.payTag = _root.findViewById(R.id.pay_tag);
    this.payTagView = _root.findViewById(R.id.pay_tag_view);
    this.priceText = _root.findViewById(R.id.price_text);
    this.priceTextAlt = _root.findViewById(R.id.price_text_alt);
    this.priceTv1 = _root.findViewById(R.id.price_tv1);
    this.priceTv2 = _root.findViewById(R.id.price_tv2);
    this.rightTeamLogo = _root.findViewById(R.id.right_team_logo);
    this.rightTeamNameTv = _root.findViewById(R.id.right_team_name_tv);
    this.scoreText = _root.findViewById(R.id.score_text);
    this.scoreTv = _root.findViewById(R.id.score_tv);
    this.singleLineTitleTv = _root.findViewById(R.id.single_line_title_tv);
    this.smallCardLayout = _root.findViewById(R.id.small_card_layout);
    this.statusBadge = _root.findViewById(R.id.status_badge);
    this.titleText = _root.findViewById(R.id.title_text);
    this.titleTextLarge = _root.findViewById(R.id.title_text_large);
    this.titleTv = _root.findViewById(R.id.title_tv);
    this.vsText = _root.findViewById(R.id.vs_text);
    // This is the last lookup, so by the time the constructor returns, every final field has been
    // assigned exactly once.
    this.vsTitleTv = _root.findViewById(R.id.vs_title_tv);
  }
}
