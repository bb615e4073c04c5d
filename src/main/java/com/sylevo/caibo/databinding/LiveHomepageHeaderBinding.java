/*
 * Holds final references to the views of the homepage header layout, covering profile text, fan
 * and attention counters, gift, photo, short video, visitor, tag and voice sections. The protected
 * constructor receives every view already cast and stores each one once, after handing the
 * component, root and local field count to ViewDataBinding. LiveHomepageHeaderBindingImpl finds
 * these views through an id-to-slot table, and some field names there differ from their layout
 * ids.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;

/**
 * Data binding for live_homepage_header; the subclass LiveHomepageHeaderBindingImpl maps the views.
 */
public abstract class LiveHomepageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView answeringRateTv;

  /**
   * Filled from the view with id homepage_attentionNum_ll, so the id does not follow the field
   * name.
   */
  @NonNull
  public final LinearLayout attentionNumLayout;

  @NonNull
  public final TextView attentionNumTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final LinearLayout datingIntentionLayout;

  @NonNull
  public final TextView datingIntentionTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView fanFirstIv;

  @NonNull
  public final ImageView fanSecondIv;

  @NonNull
  public final ImageView fanThirdIv;

  @NonNull
  public final LinearLayout fansMoreLayout;

  /**
   * Filled from the view with id homepage_fansNum_ll.
   */
  @NonNull
  public final LinearLayout fansNumLayout;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final View giftEmptyView;

  /**
   * Typed as RecyclerView, so the layout view at gift_recycler_view must be a RecyclerView or the
   * cast in the subclass fails.
   */
  @NonNull
  public final RecyclerView giftRecyclerView;

  /**
   * Filled from page_gift_title; searching for gift_title_tv will not find it.
   */
  @NonNull
  public final TextView giftTitleTv;

  @NonNull
  public final View giveVipView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout picContainer;

  @NonNull
  public final ImageView picScrollView;

  /**
   * Filled from pic_title and declared as an ImageView, so text setters are not available on it
   * without another cast.
   */
  @NonNull
  public final ImageView picTitleTv;

  @NonNull
  public final TextView receiveSumTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final LinearLayout shortVideoContainer;

  @NonNull
  public final View shortVideoScrollView;

  /**
   * Filled from short_video_title.
   */
  @NonNull
  public final TextView shortVideoTitleTv;

  @NonNull
  public final TextView signatureTv;

  /**
   * Typed as the corelib TagFlowLayout, so the layout must use that exact class at
   * tag_flow_layout.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView userLevelIv;

  @NonNull
  public final ImageView userTagIv;

  @NonNull
  public final TextView videoPriceTv;

  @NonNull
  public final ImageView vipIv;

  /**
   * Filled from visitor_ll.
   */
  @NonNull
  public final LinearLayout visitorContainer;

  @NonNull
  public final TextView visitorHintView;

  @NonNull
  public final View visitorMoreView;

  /**
   * Filled from page_visitor_title.
   */
  @NonNull
  public final TextView visitorTitleTv;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final TextView voiceTimeTv;

  /**
   * Takes 42 views in the order the subclass casts bindings[1] through bindings[42]; reordering a
   * parameter without changing that super call would silently swap two views of the same type, or
   * throw ClassCastException when the types differ.
   */
  protected LiveHomepageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ageTv, TextView answeringRateTv, LinearLayout attentionNumLayout, TextView attentionNumTv, TextView cityTv, LinearLayout datingIntentionLayout, TextView datingIntentionTv, TextView distanceTv, ImageView fanFirstIv, ImageView fanSecondIv, ImageView fanThirdIv, LinearLayout fansMoreLayout, LinearLayout fansNumLayout, TextView fansNumTv, View giftEmptyView, RecyclerView giftRecyclerView, TextView giftTitleTv, View giveVipView, TextView idTv, TextView nickNameTv, LinearLayout picContainer, ImageView picScrollView, ImageView picTitleTv, TextView receiveSumTv, TextView scoreTv, LinearLayout shortVideoContainer, View shortVideoScrollView, TextView shortVideoTitleTv, TextView signatureTv, TagFlowLayout tagFlowLayout, LinearLayout tagLayout, ImageView userLevelIv, ImageView userTagIv, TextView videoPriceTv, ImageView vipIv, LinearLayout visitorContainer, TextView visitorHintView, View visitorMoreView, TextView visitorTitleTv, LinearLayout voiceLayout, ImageView voicePlayIv, TextView voiceTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.answeringRateTv = answeringRateTv;
    this.attentionNumLayout = attentionNumLayout;
    this.attentionNumTv = attentionNumTv;
    this.cityTv = cityTv;
    this.datingIntentionLayout = datingIntentionLayout;
    this.datingIntentionTv = datingIntentionTv;
    this.distanceTv = distanceTv;
    this.fanFirstIv = fanFirstIv;
    this.fanSecondIv = fanSecondIv;
    this.fanThirdIv = fanThirdIv;
    this.fansMoreLayout = fansMoreLayout;
    this.fansNumLayout = fansNumLayout;
    this.fansNumTv = fansNumTv;
    this.giftEmptyView = giftEmptyView;
    this.giftRecyclerView = giftRecyclerView;
    this.giftTitleTv = giftTitleTv;
    this.giveVipView = giveVipView;
    this.idTv = idTv;
    this.nickNameTv = nickNameTv;
    this.picContainer = picContainer;
    this.picScrollView = picScrollView;
    this.picTitleTv = picTitleTv;
    this.receiveSumTv = receiveSumTv;
    this.scoreTv = scoreTv;
    this.shortVideoContainer = shortVideoContainer;
    this.shortVideoScrollView = shortVideoScrollView;
    this.shortVideoTitleTv = shortVideoTitleTv;
    this.signatureTv = signatureTv;
    this.tagFlowLayout = tagFlowLayout;
    this.tagLayout = tagLayout;
    this.userLevelIv = userLevelIv;
    this.userTagIv = userTagIv;
    this.videoPriceTv = videoPriceTv;
    this.vipIv = vipIv;
    this.visitorContainer = visitorContainer;
    this.visitorHintView = visitorHintView;
    this.visitorMoreView = visitorMoreView;
    this.visitorTitleTv = visitorTitleTv;
    this.voiceLayout = voiceLayout;
    this.voicePlayIv = voicePlayIv;
    this.voiceTimeTv = voiceTimeTv;
  }
}
