/*
 * Holds thirteen view references for one layout as public final fields marked @NonNull. They
 * include a ConversationChatInput, a ListView, a Toolbar, four TextViews, three ImageViews, two
 * RelativeLayouts and a LinearLayout. The protected constructor assigns each field once, after
 * passing the binding component, root and local field count to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.cp365.suixinbo.customviews.ConversationChatInput conversationInputPanel;

  @NonNull
  public final android.widget.ListView conversationListView;

  @NonNull
  public final android.widget.LinearLayout view1;

  @NonNull
  public final android.widget.TextView end;

  @NonNull
  public final android.widget.ImageView grade;

  @NonNull
  public final android.widget.ImageView ivSet;

  @NonNull
  public final android.widget.TextView msgStatus;

  @NonNull
  public final android.widget.RelativeLayout rlStatus;

  @NonNull
  public final android.widget.RelativeLayout view0;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final android.widget.TextView treasuretitle;

  @NonNull
  public final android.widget.ImageView vipTag;

  /**
   * Several parameters share a type: end, msgStatus, status and treasuretitle are TextViews;
   * grade, ivSet and vipTag are ImageViews; and rlStatus and view0 are RelativeLayouts. Within
   * each group only position keeps the fields apart, so a subclass must pass the views in exactly
   * this order.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.cp365.suixinbo.customviews.ConversationChatInput conversationInputPanel
      , android.widget.ListView conversationListView
      , android.widget.LinearLayout view1
      , android.widget.TextView end
      , android.widget.ImageView grade
      , android.widget.ImageView ivSet
      , android.widget.TextView msgStatus
      , android.widget.RelativeLayout rlStatus
      , android.widget.RelativeLayout view0
      , android.widget.TextView status
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , android.widget.TextView treasuretitle
      , android.widget.ImageView vipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationInputPanel = conversationInputPanel;
    this.conversationListView = conversationListView;
    this.view1 = view1;
    this.end = end;
    this.grade = grade;
    this.ivSet = ivSet;
    this.msgStatus = msgStatus;
    this.rlStatus = rlStatus;
    this.view0 = view0;
    this.status = status;
    this.toolbarActionbar = toolbarActionbar;
    this.treasuretitle = treasuretitle;
    this.vipTag = vipTag;
  }
}
