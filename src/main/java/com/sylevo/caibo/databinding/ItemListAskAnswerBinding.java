/*
 * Declares typed references to nine child views of a data-binding layout: a container, a head
 * image and seven TextViews for name, time, content, status, comment, re-ask text and unread
 * count. A subclass fills them through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListAskAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAskAgain;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadNum;

  /**
   * Parameter order must match the subclass, which casts bindings[1] through bindings[9] and
   * passes them in this exact sequence; swapping two TextView parameters would compile but attach
   * the wrong views.
   */
  protected ItemListAskAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView ivHead, TextView tvAskAgain, TextView tvComment,
      TextView tvContent, TextView tvName, TextView tvStatus, TextView tvTime,
      TextView tvUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.tvAskAgain = tvAskAgain;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUnreadNum = tvUnreadNum;
  }
}
