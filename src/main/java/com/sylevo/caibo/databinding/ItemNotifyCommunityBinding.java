/*
 * Declares the fifteen view references of a notification item that the concrete binding fills in.
 * They are a mix of TextViews, ImageViews, a RecyclerView, two LinearLayouts and one plain View.
 * The constructor passes the component, root and observed-field count to the base class and then
 * stores each view exactly once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemNotifyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTv;

  /**
   * unreadDot is declared only as a View, so code that uses it gets just the View API unless it
   * casts.
   */
  @NonNull
  public final View unreadDot;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * The fifteen view parameters must arrive in this exact order, because the implementation passes
   * its slots 1 to 15 positionally to match.
   */
  protected ItemNotifyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTv, TextView contentText, TextView contentTv, ImageView headImage,
      ImageView headIv, RecyclerView imageRecyclerView, LinearLayout itemLayout, TextView nameTv,
      TextView nickNameText, TextView noticeText, TextView timeText, TextView timeTv,
      View unreadDot, ImageView videoCover, LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.contentText = contentText;
    this.contentTv = contentTv;
    this.headImage = headImage;
    this.headIv = headIv;
    this.imageRecyclerView = imageRecyclerView;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.nickNameText = nickNameText;
    this.noticeText = noticeText;
    this.timeText = timeText;
    this.timeTv = timeTv;
    this.unreadDot = unreadDot;
    this.videoCover = videoCover;
    this.videoLayout = videoLayout;
  }
}
