/*
 * Declares the typed view references of a plan detail screen for the data binding library. These
 * cover an app bar with collapsed and expanded title rows, header views with names, counts, a
 * rating and follow controls, a TagFlowLayout of labels, a plan review block, and a
 * pull-to-refresh frame around a RecyclerView. Several hint and new-user layouts are included too.
 * Some fields hold other binding objects rather than views. The constructor passes the root and
 * binding component to ViewDataBinding and then stores each argument once in a final field.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;

public abstract class ActivityBallPlanDetailBinding extends ViewDataBinding {
  /**
   * bottomInclude comes from the com.sylevo.caibo.databinding package, not this one. In
   * ActivityBallPlanDetailBindingImpl it is the only include registered with the base class, so it
   * is the one nested binding that receives forwarded invalidation, rebinds and lifecycle.
   */
  @NonNull
  public final com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding bottomInclude;

  @NonNull
  public final com.valrovo.expert.databinding.ActivityBallPlanDetailTitleIncludeBinding titleInclude;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout planHintLayout;

  /**
   * planHintClose, newUserRedOpen, newUserRedClose, infoHintView, noLabelView and followHintView
   * are plain View, so only View methods apply without a cast.
   */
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

  /**
   * There are two head images and two name labels, expertHeadIv with expertNameTv and titleHeadIv
   * with titleNameTv. Each is a separate view, so setting one leaves the other unchanged.
   */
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

  /**
   * hintLayout and hintCloseButton are distinct views from planHintLayout and planHintClose, so
   * hiding one hint leaves the other as it is.
   */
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

  /**
   * The parameter list matches the field order one for one, so the arguments in
   * ActivityBallPlanDetailBindingImpl must keep that sequence. Many neighbouring parameters share
   * a type, such as fansCountTv and focusCountTv, so a swap compiles and puts the wrong view in a
   * field.
   */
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
      , com.valrovo.expert.databinding.ActivityBallPlanDetailTitleBarBinding titleBar) {
    // ViewDataBinding must be set up first, because it keeps the binding component and root and
    // sizes its observed-field table from _localFieldCount.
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
  }
}
