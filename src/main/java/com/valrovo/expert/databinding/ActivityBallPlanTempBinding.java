/*
 * Declares the abstract data-binding base for a temporary plan screen, with 20 public final view
 * fields covering attention and head images, nickname and fan-count text, layouts, a
 * PtrFrameLayout, a RecyclerView and an AppBarLayout. Its only constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then stores each view once. Finding
 * the views and choosing their order is left to a subclass, which must pass them in the parameter
 * order listed.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Instances exist only through a subclass that supplies all 20 views when it is constructed.
 */
public abstract class ActivityBallPlanTempBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView detailAttentionIv;

  @NonNull
  public final android.widget.ImageView detailAttentionIvTop;

  @NonNull
  public final android.widget.ImageView headIv;

  @NonNull
  public final android.widget.ImageView headIvTop;

  /**
   * Unlike some sibling bindings, this class has a single headwear field, spelled headwearIv.
   */
  @NonNull
  public final android.widget.ImageView headwearIv;

  @NonNull
  public final android.widget.LinearLayout expertTagLayout;

  @NonNull
  public final android.widget.LinearLayout fansLayout;

  @NonNull
  public final android.widget.TextView fansCountTv;

  @NonNull
  public final android.widget.TextView nickNameTv;

  @NonNull
  public final android.widget.TextView nickNameTvTop;

  /**
   * Typed as ImageView, so the view bound here must be an image view.
   */
  @NonNull
  public final android.widget.ImageView redPacketIv;

  @NonNull
  public final android.widget.LinearLayout reportLayout;

  /**
   * Requires the library's PtrFrameLayout type for the view passed in this position.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout topBarLayout;

  @NonNull
  public final android.widget.RelativeLayout titleLayout;

  @NonNull
  public final android.widget.LinearLayout topExpertInfoLayout;

  @NonNull
  public final android.widget.ImageView shareIv;

  /**
   * Parameter order matches field order; because several parameters share a type, a subclass that
   * passes views out of order still compiles but fills the wrong fields.
   */
  protected ActivityBallPlanTempBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView detailAttentionIv
      , android.widget.ImageView detailAttentionIvTop
      , android.widget.ImageView headIv
      , android.widget.ImageView headIvTop
      , android.widget.ImageView headwearIv
      , android.widget.LinearLayout expertTagLayout
      , android.widget.LinearLayout fansLayout
      , android.widget.TextView fansCountTv
      , android.widget.TextView nickNameTv
      , android.widget.TextView nickNameTvTop
      , android.widget.ImageView redPacketIv
      , android.widget.LinearLayout reportLayout
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.RelativeLayout rootLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.LinearLayout topBarLayout
      , android.widget.RelativeLayout titleLayout
      , android.widget.LinearLayout topExpertInfoLayout
      , android.widget.ImageView shareIv) {
    // The superclass gets the component, root and field count first, and the view fields are set
    // once after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAttentionIv = detailAttentionIv;
    this.detailAttentionIvTop = detailAttentionIvTop;
    this.headIv = headIv;
    this.headIvTop = headIvTop;
    this.headwearIv = headwearIv;
    this.expertTagLayout = expertTagLayout;
    this.fansLayout = fansLayout;
    this.fansCountTv = fansCountTv;
    this.nickNameTv = nickNameTv;
    this.nickNameTvTop = nickNameTvTop;
    this.redPacketIv = redPacketIv;
    this.reportLayout = reportLayout;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.appBarLayout = appBarLayout;
    this.topBarLayout = topBarLayout;
    this.titleLayout = titleLayout;
    this.topExpertInfoLayout = topExpertInfoLayout;
    this.shareIv = shareIv;
  }
}
