package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;

public abstract class ActivityBallPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding bottomInclude;

  @NonNull
  public final com.valrovo.expert.databinding.ActivityBallPlanDetailTitleIncludeBinding titleInclude;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout planHintLayout;

  @NonNull
  public final android.view.View planHintClose;

  @NonNull
  public final android.widget.LinearLayout newUserRedLayout;

  @NonNull
  public final android.view.View newUserRedOpen;

  @NonNull
  public final android.view.View newUserRedClose;

  @NonNull
  public final com.valrovo.expert.databinding.ActivityBallPlanDetailPlanTopBinding planTop;

  @NonNull
  public final android.widget.ImageView expertHeadIv;

  @NonNull
  public final android.widget.ImageView titleHeadIv;

  @NonNull
  public final android.widget.ImageView headwearIv;

  @NonNull
  public final android.widget.TextView expertLabelTv;

  @NonNull
  public final android.widget.LinearLayout subscribeLayout;

  @NonNull
  public final android.view.View infoHintView;

  @NonNull
  public final android.widget.TextView expertNameTv;

  @NonNull
  public final android.widget.TextView titleNameTv;

  @NonNull
  public final android.widget.TextView fansCountTv;

  @NonNull
  public final android.widget.TextView focusCountTv;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.view.View noLabelView;

  @NonNull
  public final android.widget.ImageView followIv;

  @NonNull
  public final android.view.View followHintView;

  @NonNull
  public final android.widget.TextView expertDetailTv;

  @NonNull
  public final TagFlowLayout labelFlowLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout planReviewLayout;

  @NonNull
  public final android.widget.TextView planReviewContent;

  @NonNull
  public final com.valrovo.expert.databinding.ActivityBallPlanDetailCBinding c;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout collapsedTitleLayout;

  @NonNull
  public final android.widget.LinearLayout expandedTitleLayout;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView shareButton;

  @NonNull
  public final android.widget.LinearLayout expertHeadLayout;

  @NonNull
  public final android.widget.LinearLayout expertInfoLayout;

  @NonNull
  public final com.valrovo.expert.databinding.ActivityBallPlanDetailBottomActionBarBinding bottomActionBar;

  @NonNull
  public final android.widget.TextView hintCloseButton;

  @NonNull
  public final android.widget.LinearLayout hintLayout;

  @NonNull
  public final android.widget.ImageView followIcon;

  @NonNull
  public final android.widget.TextView followTip;

  @NonNull
  public final com.valrovo.expert.databinding.ActivityBallPlanDetailBottomBarBinding bottomBar;

  @NonNull
  public final com.valrovo.expert.databinding.ActivityBallPlanDetailTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView denyReasonTitle;

  @NonNull
  public final android.widget.TextView denyReasonText;

  @NonNull
  public final android.widget.LinearLayout unpaidLayout;

  @NonNull
  public final android.view.View recommendExplainLine;

  @NonNull
  public final android.widget.TextView recommendExplainTitle;

  @NonNull
  public final android.widget.TextView recommendExplainText;

  @NonNull
  public final android.widget.LinearLayout bettingContainer;

  @NonNull
  public final android.widget.LinearLayout singleMatchLayout;

  @NonNull
  public final android.widget.LinearLayout nineMatchLayout;

  @NonNull
  public final android.widget.ImageView awayLogo;

  @NonNull
  public final android.widget.ImageView hostLogo;

  @NonNull
  public final android.widget.TextView leagueText;

  @NonNull
  public final android.widget.TextView matchTimeText;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.LinearLayout scoreLayout;

  @NonNull
  public final android.widget.TextView awayNameText;

  @NonNull
  public final android.widget.TextView homeNameText;

  @NonNull
  public final android.widget.LinearLayout oddsLayout;

  @NonNull
  public final android.widget.TextView leftOddsText;

  @NonNull
  public final android.widget.TextView rightOddsText;

  @NonNull
  public final android.widget.LinearLayout leftOddsLayout;

  @NonNull
  public final android.widget.LinearLayout rightOddsLayout;

  @NonNull
  public final android.widget.ImageView rightResultIcon;

  @NonNull
  public final android.widget.ImageView leftResultIcon;

  @NonNull
  public final android.widget.LinearLayout nineContentContainer;

  @NonNull
  public final android.widget.TextView nineCloseTimeText;

  @NonNull
  public final android.widget.TextView nineIssueText;

  @NonNull
  public final android.widget.TextView nineContentTitle;

  @NonNull
  public final android.view.View nineContentLine;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityBallPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding bottomInclude
      , com.valrovo.expert.databinding.ActivityBallPlanDetailTitleIncludeBinding titleInclude
      , android.widget.RelativeLayout rootLayout
      , android.widget.LinearLayout planHintLayout
      , android.view.View planHintClose
      , android.widget.LinearLayout newUserRedLayout
      , android.view.View newUserRedOpen
      , android.view.View newUserRedClose
      , com.valrovo.expert.databinding.ActivityBallPlanDetailPlanTopBinding planTop
      , android.widget.ImageView expertHeadIv
      , android.widget.ImageView titleHeadIv
      , android.widget.ImageView headwearIv
      , android.widget.TextView expertLabelTv
      , android.widget.LinearLayout subscribeLayout
      , android.view.View infoHintView
      , android.widget.TextView expertNameTv
      , android.widget.TextView titleNameTv
      , android.widget.TextView fansCountTv
      , android.widget.TextView focusCountTv
      , android.widget.RatingBar ratingBar
      , android.view.View noLabelView
      , android.widget.ImageView followIv
      , android.view.View followHintView
      , android.widget.TextView expertDetailTv
      , TagFlowLayout labelFlowLayout
      , androidx.constraintlayout.widget.ConstraintLayout planReviewLayout
      , android.widget.TextView planReviewContent
      , com.valrovo.expert.databinding.ActivityBallPlanDetailCBinding c
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.LinearLayout collapsedTitleLayout
      , android.widget.LinearLayout expandedTitleLayout
      , android.widget.ImageView backButton
      , android.widget.TextView shareButton
      , android.widget.LinearLayout expertHeadLayout
      , android.widget.LinearLayout expertInfoLayout
      , com.valrovo.expert.databinding.ActivityBallPlanDetailBottomActionBarBinding bottomActionBar
      , android.widget.TextView hintCloseButton
      , android.widget.LinearLayout hintLayout
      , android.widget.ImageView followIcon
      , android.widget.TextView followTip
      , com.valrovo.expert.databinding.ActivityBallPlanDetailBottomBarBinding bottomBar
      , com.valrovo.expert.databinding.ActivityBallPlanDetailTitleBarBinding titleBar
      , android.widget.TextView denyReasonTitle
      , android.widget.TextView denyReasonText
      , android.widget.LinearLayout unpaidLayout
      , android.view.View recommendExplainLine
      , android.widget.TextView recommendExplainTitle
      , android.widget.TextView recommendExplainText
      , android.widget.LinearLayout bettingContainer
      , android.widget.LinearLayout singleMatchLayout
      , android.widget.LinearLayout nineMatchLayout
      , android.widget.ImageView awayLogo
      , android.widget.ImageView hostLogo
      , android.widget.TextView leagueText
      , android.widget.TextView matchTimeText
      , android.widget.TextView scoreText
      , android.widget.LinearLayout scoreLayout
      , android.widget.TextView awayNameText
      , android.widget.TextView homeNameText
      , android.widget.LinearLayout oddsLayout
      , android.widget.TextView leftOddsText
      , android.widget.TextView rightOddsText
      , android.widget.LinearLayout leftOddsLayout
      , android.widget.LinearLayout rightOddsLayout
      , android.widget.ImageView rightResultIcon
      , android.widget.ImageView leftResultIcon
      , android.widget.LinearLayout nineContentContainer
      , android.widget.TextView nineCloseTimeText
      , android.widget.TextView nineIssueText
      , android.widget.TextView nineContentTitle
      , android.view.View nineContentLine
      , androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInclude = bottomInclude;
    this.titleInclude = titleInclude;
    this.rootLayout = rootLayout;
    this.planHintLayout = planHintLayout;
    this.planHintClose = planHintClose;
    this.newUserRedLayout = newUserRedLayout;
    this.newUserRedOpen = newUserRedOpen;
    this.newUserRedClose = newUserRedClose;
    this.planTop = planTop;
    this.expertHeadIv = expertHeadIv;
    this.titleHeadIv = titleHeadIv;
    this.headwearIv = headwearIv;
    this.expertLabelTv = expertLabelTv;
    this.subscribeLayout = subscribeLayout;
    this.infoHintView = infoHintView;
    this.expertNameTv = expertNameTv;
    this.titleNameTv = titleNameTv;
    this.fansCountTv = fansCountTv;
    this.focusCountTv = focusCountTv;
    this.ratingBar = ratingBar;
    this.noLabelView = noLabelView;
    this.followIv = followIv;
    this.followHintView = followHintView;
    this.expertDetailTv = expertDetailTv;
    this.labelFlowLayout = labelFlowLayout;
    this.planReviewLayout = planReviewLayout;
    this.planReviewContent = planReviewContent;
    this.c = c;
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.appBarLayout = appBarLayout;
    this.collapsedTitleLayout = collapsedTitleLayout;
    this.expandedTitleLayout = expandedTitleLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.expertHeadLayout = expertHeadLayout;
    this.expertInfoLayout = expertInfoLayout;
    this.bottomActionBar = bottomActionBar;
    this.hintCloseButton = hintCloseButton;
    this.hintLayout = hintLayout;
    this.followIcon = followIcon;
    this.followTip = followTip;
    this.bottomBar = bottomBar;
    this.titleBar = titleBar;
    this.denyReasonTitle = denyReasonTitle;
    this.denyReasonText = denyReasonText;
    this.unpaidLayout = unpaidLayout;
    this.recommendExplainLine = recommendExplainLine;
    this.recommendExplainTitle = recommendExplainTitle;
    this.recommendExplainText = recommendExplainText;
    this.bettingContainer = bettingContainer;
    this.singleMatchLayout = singleMatchLayout;
    this.nineMatchLayout = nineMatchLayout;
    this.awayLogo = awayLogo;
    this.hostLogo = hostLogo;
    this.leagueText = leagueText;
    this.matchTimeText = matchTimeText;
    this.scoreText = scoreText;
    this.scoreLayout = scoreLayout;
    this.awayNameText = awayNameText;
    this.homeNameText = homeNameText;
    this.oddsLayout = oddsLayout;
    this.leftOddsText = leftOddsText;
    this.rightOddsText = rightOddsText;
    this.leftOddsLayout = leftOddsLayout;
    this.rightOddsLayout = rightOddsLayout;
    this.rightResultIcon = rightResultIcon;
    this.leftResultIcon = leftResultIcon;
    this.nineContentContainer = nineContentContainer;
    this.nineCloseTimeText = nineCloseTimeText;
    this.nineIssueText = nineIssueText;
    this.nineContentTitle = nineContentTitle;
    this.nineContentLine = nineContentLine;
    this.toolbar = toolbar;
  }
}
