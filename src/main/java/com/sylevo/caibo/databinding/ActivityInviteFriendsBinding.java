/*
 * Holds final references to the 14 named views of an invite screen for data binding. These are
 * amount and count text views, a custom InviteTipsView, container layouts and clickable text
 * views. The concrete subclass finds the views and passes them to the protected constructor. This
 * class declares no bindable variables, so all text updates are made by code writing to these
 * fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView waitOrderCountTv;

  @NonNull
  public final android.widget.TextView haveGottenAmountTv;

  @NonNull
  public final android.widget.TextView readyDrawAmountTv;

  @NonNull
  public final android.widget.TextView withdrawAmountTv;

  /**
   * The only field of a custom view type. The subclass casts its slot to InviteTipsView, so the
   * layout must declare a view of that class, or the cast fails when the binding is built.
   */
  @NonNull
  public final com.sylevo.cp365.customview.InviteTipsView inviteTipsView;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout waitOrderLayout;

  @NonNull
  public final android.widget.TextView waitOrderTv;

  @NonNull
  public final android.widget.LinearLayout haveGottenLayout;

  @NonNull
  public final android.widget.TextView haveGottenTv;

  @NonNull
  public final android.widget.TextView inviteRuleTv;

  @NonNull
  public final android.widget.TextView oneKeyInviteBtn;

  @NonNull
  public final android.widget.TextView shareEarnBtn;

  @NonNull
  public final android.widget.TextView inviteMoreBtn;

  /**
   * ActivityInviteFriendsBindingImpl passes bindings[1] through bindings[14] in exactly this
   * parameter order. Adding, removing or reordering a parameter requires the same change to that
   * call, or slots will be cast to the wrong types.
   */
  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView waitOrderCountTv
      , android.widget.TextView haveGottenAmountTv
      , android.widget.TextView readyDrawAmountTv
      , android.widget.TextView withdrawAmountTv
      , com.sylevo.cp365.customview.InviteTipsView inviteTipsView
      , android.widget.RelativeLayout rootLayout
      , android.widget.LinearLayout waitOrderLayout
      , android.widget.TextView waitOrderTv
      , android.widget.LinearLayout haveGottenLayout
      , android.widget.TextView haveGottenTv
      , android.widget.TextView inviteRuleTv
      , android.widget.TextView oneKeyInviteBtn
      , android.widget.TextView shareEarnBtn
      , android.widget.TextView inviteMoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waitOrderCountTv = waitOrderCountTv;
    this.haveGottenAmountTv = haveGottenAmountTv;
    this.readyDrawAmountTv = readyDrawAmountTv;
    this.withdrawAmountTv = withdrawAmountTv;
    this.inviteTipsView = inviteTipsView;
    this.rootLayout = rootLayout;
    this.waitOrderLayout = waitOrderLayout;
    this.waitOrderTv = waitOrderTv;
    this.haveGottenLayout = haveGottenLayout;
    this.haveGottenTv = haveGottenTv;
    this.inviteRuleTv = inviteRuleTv;
    this.oneKeyInviteBtn = oneKeyInviteBtn;
    this.shareEarnBtn = shareEarnBtn;
    this.inviteMoreBtn = inviteMoreBtn;
  }
}
