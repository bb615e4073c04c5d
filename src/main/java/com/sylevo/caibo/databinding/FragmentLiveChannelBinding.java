/*
 * Base binding holding twenty-one typed views of a layout, each a public final field set once by
 * the constructor. The views are two RecyclerViews, a DanmakuView, two EnterFrameLayouts, two
 * GiftFrameLayouts, several TextViews and RelativeLayouts, an ImageView and a plain View. A
 * subclass must look them up and pass them in, in the constructor's parameter order. No state
 * beyond these references is kept here.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveChannelBinding extends ViewDataBinding {
  /**
   * payButton is a TextView, so it uses TextView methods, not Button ones.
   */
  @NonNull
  public final android.widget.TextView payButton;

  @NonNull
  public final android.widget.TextView payMsgText;

  @NonNull
  public final android.widget.ImageView anchorAvatarView;

  @NonNull
  public final android.widget.TextView anchorNameView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView audienceRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatRecycler;

  /**
   * A DanmakuView held like any other view; this class does not start, stop or release it.
   */
  @NonNull
  public final master.flame.danmaku.ui.widget.DanmakuView danmakuView;

  /**
   * enterLayoutBottom and enterLayoutTop are two independent EnterFrameLayout references, and
   * which one is which depends only on which view the subclass passes in each position.
   */
  @NonNull
  public final com.sylevo.cp365.customview.EnterFrameLayout enterLayoutBottom;

  @NonNull
  public final com.sylevo.cp365.customview.EnterFrameLayout enterLayoutTop;

  /**
   * liveInfoLayout and rankingLayout are TextViews despite their names; code using them must go by
   * the type, not the name.
   */
  @NonNull
  public final android.widget.TextView liveInfoLayout;

  @NonNull
  public final android.widget.TextView rankingLayout;

  @NonNull
  public final android.widget.RelativeLayout danmakuLayout;

  @NonNull
  public final android.widget.TextView feeTitle;

  /**
   * giftLayoutTop and giftLayoutBottom follow the same top/bottom pairing as the enter layouts, as
   * separate GiftFrameLayout fields.
   */
  @NonNull
  public final com.sylevo.cp365.customview.GiftFrameLayout giftLayoutTop;

  @NonNull
  public final com.sylevo.cp365.customview.GiftFrameLayout giftLayoutBottom;

  @NonNull
  public final android.widget.RelativeLayout chatLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View attentionView;

  @NonNull
  public final android.widget.RelativeLayout payLayout;

  @NonNull
  public final android.widget.TextView newMsgTip;

  @NonNull
  public final android.widget.RelativeLayout view0;

  /**
   * A RelativeLayout field distinct from the binding's root reference; it is set from its own
   * constructor argument.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Twenty-one view arguments follow the three base ones; their order must match exactly, because
   * several share a type (nine TextViews, six RelativeLayouts) and a swap would compile but wire
   * the wrong view.
   */
  protected FragmentLiveChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView payButton
      , android.widget.TextView payMsgText
      , android.widget.ImageView anchorAvatarView
      , android.widget.TextView anchorNameView
      , androidx.recyclerview.widget.RecyclerView audienceRecycler
      , androidx.recyclerview.widget.RecyclerView chatRecycler
      , master.flame.danmaku.ui.widget.DanmakuView danmakuView
      , com.sylevo.cp365.customview.EnterFrameLayout enterLayoutBottom
      , com.sylevo.cp365.customview.EnterFrameLayout enterLayoutTop
      , android.widget.TextView liveInfoLayout
      , android.widget.TextView rankingLayout
      , android.widget.RelativeLayout danmakuLayout
      , android.widget.TextView feeTitle
      , com.sylevo.cp365.customview.GiftFrameLayout giftLayoutTop
      , com.sylevo.cp365.customview.GiftFrameLayout giftLayoutBottom
      , android.widget.RelativeLayout chatLayout
      , android.view.View attentionView
      , android.widget.RelativeLayout payLayout
      , android.widget.TextView newMsgTip
      , android.widget.RelativeLayout view0
      , android.widget.RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.payMsgText = payMsgText;
    this.anchorAvatarView = anchorAvatarView;
    this.anchorNameView = anchorNameView;
    this.audienceRecycler = audienceRecycler;
    this.chatRecycler = chatRecycler;
    this.danmakuView = danmakuView;
    this.enterLayoutBottom = enterLayoutBottom;
    this.enterLayoutTop = enterLayoutTop;
    this.liveInfoLayout = liveInfoLayout;
    this.rankingLayout = rankingLayout;
    this.danmakuLayout = danmakuLayout;
    this.feeTitle = feeTitle;
    this.giftLayoutTop = giftLayoutTop;
    this.giftLayoutBottom = giftLayoutBottom;
    this.chatLayout = chatLayout;
    this.attentionView = attentionView;
    this.payLayout = payLayout;
    this.newMsgTip = newMsgTip;
    this.view0 = view0;
    this.rootLayout = rootLayout;
  }
}
