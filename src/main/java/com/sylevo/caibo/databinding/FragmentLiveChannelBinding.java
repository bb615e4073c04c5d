package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView payButton;

  @NonNull
  public final android.widget.TextView payMsgText;

  @NonNull
  public final android.widget.ImageView anchorImg;

  @NonNull
  public final android.widget.TextView anchorName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView audienceRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatRecycler;

  @NonNull
  public final master.flame.danmaku.ui.widget.DanmakuView danmakuView;

  @NonNull
  public final com.sylevo.cp365.customview.EnterFrameLayout enterLayoutBottom;

  @NonNull
  public final com.sylevo.cp365.customview.EnterFrameLayout enterLayoutTop;

  @NonNull
  public final android.widget.TextView feeContent;

  @NonNull
  public final android.widget.TextView feeLook;

  @NonNull
  public final android.widget.RelativeLayout danmakuLayout;

  @NonNull
  public final android.widget.TextView feeTitle;

  @NonNull
  public final com.sylevo.cp365.customview.GiftFrameLayout rankingLayout;

  @NonNull
  public final com.sylevo.cp365.customview.GiftFrameLayout liveInfoLayout;

  @NonNull
  public final android.widget.RelativeLayout chatLayout;

  @NonNull
  public final android.view.View attentionView;

  @NonNull
  public final android.widget.RelativeLayout payLayout;

  @NonNull
  public final android.widget.TextView newMsgTip;

  @NonNull
  public final android.widget.RelativeLayout view0;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  protected FragmentLiveChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView payButton
      , android.widget.TextView payMsgText
      , android.widget.ImageView anchorImg
      , android.widget.TextView anchorName
      , androidx.recyclerview.widget.RecyclerView audienceRecycler
      , androidx.recyclerview.widget.RecyclerView chatRecycler
      , master.flame.danmaku.ui.widget.DanmakuView danmakuView
      , com.sylevo.cp365.customview.EnterFrameLayout enterLayoutBottom
      , com.sylevo.cp365.customview.EnterFrameLayout enterLayoutTop
      , android.widget.TextView feeContent
      , android.widget.TextView feeLook
      , android.widget.RelativeLayout danmakuLayout
      , android.widget.TextView feeTitle
      , com.sylevo.cp365.customview.GiftFrameLayout rankingLayout
      , com.sylevo.cp365.customview.GiftFrameLayout liveInfoLayout
      , android.widget.RelativeLayout chatLayout
      , android.view.View attentionView
      , android.widget.RelativeLayout payLayout
      , android.widget.TextView newMsgTip
      , android.widget.RelativeLayout view0
      , android.widget.RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.payMsgText = payMsgText;
    this.anchorImg = anchorImg;
    this.anchorName = anchorName;
    this.audienceRecycler = audienceRecycler;
    this.chatRecycler = chatRecycler;
    this.danmakuView = danmakuView;
    this.enterLayoutBottom = enterLayoutBottom;
    this.enterLayoutTop = enterLayoutTop;
    this.feeContent = feeContent;
    this.feeLook = feeLook;
    this.danmakuLayout = danmakuLayout;
    this.feeTitle = feeTitle;
    this.rankingLayout = rankingLayout;
    this.liveInfoLayout = liveInfoLayout;
    this.chatLayout = chatLayout;
    this.attentionView = attentionView;
    this.payLayout = payLayout;
    this.newMsgTip = newMsgTip;
    this.view0 = view0;
    this.rootLayout = rootLayout;
  }
}
