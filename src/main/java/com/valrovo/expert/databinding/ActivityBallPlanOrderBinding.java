/*
 * Declares the abstract data-binding base for the plan order screen, holding 33 public final view
 * references that subclasses pass in through the constructor. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores each view in the
 * field of the same name. No lookups or layout logic live here; a subclass locates the views and
 * decides their order before calling this constructor.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass, which supplies every view reference at
 * construction.
 */
public abstract class ActivityBallPlanOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView detailAttentionIv;

  @NonNull
  public final android.widget.ImageView detailAttentionIvTop;

  @NonNull
  public final android.widget.ImageView headIv;

  @NonNull
  public final android.widget.ImageView headIvTop;

  /**
   * headWearIv is a separate field from headwearIv below, even though the two names differ only in
   * case.
   */
  @NonNull
  public final android.widget.ImageView headWearIv;

  @NonNull
  public final android.widget.TextView planLabelTv;

  @NonNull
  public final android.widget.TextView nickNameTv;

  @NonNull
  public final android.widget.TextView nickNameTvTop;

  @NonNull
  public final android.view.View redPacketView;

  @NonNull
  public final android.view.View reportView;

  /**
   * Typed as the library's PtrFrameLayout, so the view bound here must be of that class.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * appBarLayout and appBar are two distinct fields, both of type AppBarLayout.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout collapsedTopLayout;

  @NonNull
  public final android.widget.LinearLayout expandedTopLayout;

  @NonNull
  public final android.widget.LinearLayout topHeadLayout;

  @NonNull
  public final android.view.View planRuleView;

  @NonNull
  public final android.view.View shareView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.RelativeLayout topTitleLayout;

  @NonNull
  public final android.widget.LinearLayout headerTitleLayout;

  @NonNull
  public final android.widget.LinearLayout expertHeadLayout;

  @NonNull
  public final android.widget.LinearLayout inviteLayout;

  @NonNull
  public final android.widget.LinearLayout floatLayout;

  @NonNull
  public final android.widget.ImageView topHeadIv;

  @NonNull
  public final android.widget.ImageView headwearIv;

  @NonNull
  public final android.widget.LinearLayout userTagLayout;

  @NonNull
  public final android.widget.LinearLayout fansLayout;

  @NonNull
  public final android.widget.TextView fansCountTv;

  @NonNull
  public final android.widget.TextView topNickNameTv;

  @NonNull
  public final android.widget.ImageView inviteIv;

  /**
   * Parameters arrive in the same order as the fields are declared, and the subclass must pass
   * views in exactly this order, because views of the same type could be swapped without any
   * compile error.
   */
  protected ActivityBallPlanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView detailAttentionIv
      , android.widget.ImageView detailAttentionIvTop
      , android.widget.ImageView headIv
      , android.widget.ImageView headIvTop
      , android.widget.ImageView headWearIv
      , android.widget.TextView planLabelTv
      , android.widget.TextView nickNameTv
      , android.widget.TextView nickNameTvTop
      , android.view.View redPacketView
      , android.view.View reportView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.RelativeLayout rootLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.LinearLayout collapsedTopLayout
      , android.widget.LinearLayout expandedTopLayout
      , android.widget.LinearLayout topHeadLayout
      , android.view.View planRuleView
      , android.view.View shareView
      , com.google.android.material.appbar.AppBarLayout appBar
      , android.widget.LinearLayout contentLayout
      , android.widget.RelativeLayout topTitleLayout
      , android.widget.LinearLayout headerTitleLayout
      , android.widget.LinearLayout expertHeadLayout
      , android.widget.LinearLayout inviteLayout
      , android.widget.LinearLayout floatLayout
      , android.widget.ImageView topHeadIv
      , android.widget.ImageView headwearIv
      , android.widget.LinearLayout userTagLayout
      , android.widget.LinearLayout fansLayout
      , android.widget.TextView fansCountTv
      , android.widget.TextView topNickNameTv
      , android.widget.ImageView inviteIv) {
    // ViewDataBinding gets the component, root and local field count first; the view fields are
    // then assigned once and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAttentionIv = detailAttentionIv;
    this.detailAttentionIvTop = detailAttentionIvTop;
    this.headIv = headIv;
    this.headIvTop = headIvTop;
    this.headWearIv = headWearIv;
    this.planLabelTv = planLabelTv;
    this.nickNameTv = nickNameTv;
    this.nickNameTvTop = nickNameTvTop;
    this.redPacketView = redPacketView;
    this.reportView = reportView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.appBarLayout = appBarLayout;
    this.collapsedTopLayout = collapsedTopLayout;
    this.expandedTopLayout = expandedTopLayout;
    this.topHeadLayout = topHeadLayout;
    this.planRuleView = planRuleView;
    this.shareView = shareView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.topTitleLayout = topTitleLayout;
    this.headerTitleLayout = headerTitleLayout;
    this.expertHeadLayout = expertHeadLayout;
    this.inviteLayout = inviteLayout;
    this.floatLayout = floatLayout;
    this.topHeadIv = topHeadIv;
    this.headwearIv = headwearIv;
    this.userTagLayout = userTagLayout;
    this.fansLayout = fansLayout;
    this.fansCountTv = fansCountTv;
    this.topNickNameTv = topNickNameTv;
    this.inviteIv = inviteIv;
  }
}
