/*
 * Holds typed references to the views of the activity_redpacket_detail layout, so callers reach
 * them without searching. inflate builds the layout from a LayoutInflater and hands the root to
 * bind. bind looks up 45 views by id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. The object keeps no other state, and
 * getRoot returns the root that bind received.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * Final, with a private constructor, so every instance comes from bind and has all 45 views set.
 */
public final class ActivityRedpacketDetailBinding implements ViewBinding {
  /**
   * The same View passed to bind, cast to LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The six TextViews from here to shareAddressbookBtn are the first six lookups in bind. bind's
   * lookups follow the field order throughout.
   */
  @NonNull
  public final android.widget.TextView shareWechatBtn;

  @NonNull
  public final android.widget.TextView shareCircleBtn;

  @NonNull
  public final android.widget.TextView recordEntryBtn;

  @NonNull
  public final android.widget.TextView ruleBtn;

  @NonNull
  public final android.widget.TextView procedureActionBtn;

  @NonNull
  public final android.widget.TextView shareAddressbookBtn;

  /**
   * Two ImageViews. Like every field here they are final, so using different views means building
   * a new binding with bind.
   */
  @NonNull
  public final android.widget.ImageView ordinaryTabIv;

  @NonNull
  public final android.widget.ImageView koiTabIv;

  /**
   * The two content LinearLayouts; the binding only holds them and never toggles their visibility.
   */
  @NonNull
  public final android.widget.LinearLayout ordinaryContentLayout;

  @NonNull
  public final android.widget.LinearLayout koiContentLayout;

  @NonNull
  public final android.widget.TextView koiWithdrawBtn;

  @NonNull
  public final android.widget.TextView koiPrevPageBtn;

  @NonNull
  public final android.widget.TextView koiNextPageBtn;

  /**
   * Looked up after the three page and withdraw buttons and before the amount texts, following its
   * place in the field order.
   */
  @NonNull
  public final android.widget.LinearLayout tabSwitchLayout;

  @NonNull
  public final android.widget.TextView koiGainAmountTv;

  @NonNull
  public final android.widget.TextView koiWithdrawAmountTv;

  @NonNull
  public final android.widget.TextView koiRuleTv;

  @NonNull
  public final android.widget.TextView redpacketRuleTv;

  /**
   * A LinearLayout found by id under the root, not the root itself, which is held separately in
   * rootView.
   */
  @NonNull
  public final android.widget.LinearLayout redpacketMainLayout;

  @NonNull
  public final android.widget.ImageView procedureHeadIv;

  @NonNull
  public final android.widget.TextView procedureNicknameTv;

  /**
   * The only ProgressBar field. The binding sets no progress value or range; callers do.
   */
  @NonNull
  public final android.widget.ProgressBar procedureProgressBar;

  @NonNull
  public final android.widget.TextView procedureAmountTv;

  @NonNull
  public final android.widget.TextView procedureMessageTv;

  @NonNull
  public final android.widget.TextView procedureTipTv;

  /**
   * A TextView looked up just before the share seat group.
   */
  @NonNull
  public final android.widget.TextView firstOpenAmountTv;

  @NonNull
  public final android.widget.LinearLayout shareSeatLayout;

  @NonNull
  public final android.widget.TextView shareSeatAmountTv;

  /**
   * Typed as plain View, so bind accepts any view class under this id. A typed field instead
   * throws ClassCastException on assignment when the found view has another class.
   */
  @NonNull
  public final android.view.View shareSeatOpenedView;

  @NonNull
  public final android.view.View shareSeatUnopenedView;

  /**
   * Each of the three invite seat groups has the same four fields as the share seat group: a
   * LinearLayout, an amount TextView and two plain Views.
   */
  @NonNull
  public final android.widget.LinearLayout inviteSeat1Layout;

  @NonNull
  public final android.widget.TextView inviteSeat1AmountTv;

  @NonNull
  public final android.view.View inviteSeat1OpenedView;

  @NonNull
  public final android.view.View inviteSeat1UnopenedView;

  /**
   * Second invite group, with the same four-field shape and the same lookup order as the first.
   */
  @NonNull
  public final android.widget.LinearLayout inviteSeat2Layout;

  @NonNull
  public final android.widget.TextView inviteSeat2AmountTv;

  @NonNull
  public final android.view.View inviteSeat2OpenedView;

  @NonNull
  public final android.view.View inviteSeat2UnopenedView;

  /**
   * Third invite group. Its four lookups come right before recordEmptyView in bind.
   */
  @NonNull
  public final android.widget.LinearLayout inviteSeat3Layout;

  @NonNull
  public final android.widget.TextView inviteSeat3AmountTv;

  @NonNull
  public final android.view.View inviteSeat3OpenedView;

  @NonNull
  public final android.view.View inviteSeat3UnopenedView;

  /**
   * Plain View like the opened and unopened fields, so any view class with this id is accepted.
   */
  @NonNull
  public final android.view.View recordEmptyView;

  /**
   * FrameLayout containers. The binding only holds them and adds no children.
   */
  @NonNull
  public final android.widget.FrameLayout recordContainer;

  @NonNull
  public final android.widget.FrameLayout koiRecordContainer;

  /**
   * The parameter order must match the argument order in bind's final call. Adding or removing a
   * view means changing the field, this list, the assignments and bind together. No null checks
   * happen here, because bind has already rejected missing views.
   */
  private ActivityRedpacketDetailBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView shareWechatBtn,
      @NonNull android.widget.TextView shareCircleBtn,
      @NonNull android.widget.TextView recordEntryBtn,
      @NonNull android.widget.TextView ruleBtn,
      @NonNull android.widget.TextView procedureActionBtn,
      @NonNull android.widget.TextView shareAddressbookBtn,
      @NonNull android.widget.ImageView ordinaryTabIv,
      @NonNull android.widget.ImageView koiTabIv,
      @NonNull android.widget.LinearLayout ordinaryContentLayout,
      @NonNull android.widget.LinearLayout koiContentLayout,
      @NonNull android.widget.TextView koiWithdrawBtn,
      @NonNull android.widget.TextView koiPrevPageBtn,
      @NonNull android.widget.TextView koiNextPageBtn,
      @NonNull android.widget.LinearLayout tabSwitchLayout,
      @NonNull android.widget.TextView koiGainAmountTv,
      @NonNull android.widget.TextView koiWithdrawAmountTv,
      @NonNull android.widget.TextView koiRuleTv,
      @NonNull android.widget.TextView redpacketRuleTv,
      @NonNull android.widget.LinearLayout redpacketMainLayout,
      @NonNull android.widget.ImageView procedureHeadIv,
      @NonNull android.widget.TextView procedureNicknameTv,
      @NonNull android.widget.ProgressBar procedureProgressBar,
      @NonNull android.widget.TextView procedureAmountTv,
      @NonNull android.widget.TextView procedureMessageTv,
      @NonNull android.widget.TextView procedureTipTv,
      @NonNull android.widget.TextView firstOpenAmountTv,
      @NonNull android.widget.LinearLayout shareSeatLayout,
      @NonNull android.widget.TextView shareSeatAmountTv,
      @NonNull android.view.View shareSeatOpenedView,
      @NonNull android.view.View shareSeatUnopenedView,
      @NonNull android.widget.LinearLayout inviteSeat1Layout,
      @NonNull android.widget.TextView inviteSeat1AmountTv,
      @NonNull android.view.View inviteSeat1OpenedView,
      @NonNull android.view.View inviteSeat1UnopenedView,
      @NonNull android.widget.LinearLayout inviteSeat2Layout,
      @NonNull android.widget.TextView inviteSeat2AmountTv,
      @NonNull android.view.View inviteSeat2OpenedView,
      @NonNull android.view.View inviteSeat2UnopenedView,
      @NonNull android.widget.LinearLayout inviteSeat3Layout,
      @NonNull android.widget.TextView inviteSeat3AmountTv,
      @NonNull android.view.View inviteSeat3OpenedView,
      @NonNull android.view.View inviteSeat3UnopenedView,
      @NonNull android.view.View recordEmptyView,
      @NonNull android.widget.FrameLayout recordContainer,
      @NonNull android.widget.FrameLayout koiRecordContainer) {
    this.rootView = rootView;
    this.shareWechatBtn = shareWechatBtn;
    this.shareCircleBtn = shareCircleBtn;
    this.recordEntryBtn = recordEntryBtn;
    this.ruleBtn = ruleBtn;
    this.procedureActionBtn = procedureActionBtn;
    this.shareAddressbookBtn = shareAddressbookBtn;
    this.ordinaryTabIv = ordinaryTabIv;
    this.koiTabIv = koiTabIv;
    this.ordinaryContentLayout = ordinaryContentLayout;
    this.koiContentLayout = koiContentLayout;
    this.koiWithdrawBtn = koiWithdrawBtn;
    this.koiPrevPageBtn = koiPrevPageBtn;
    this.koiNextPageBtn = koiNextPageBtn;
    this.tabSwitchLayout = tabSwitchLayout;
    this.koiGainAmountTv = koiGainAmountTv;
    this.koiWithdrawAmountTv = koiWithdrawAmountTv;
    this.koiRuleTv = koiRuleTv;
    this.redpacketRuleTv = redpacketRuleTv;
    this.redpacketMainLayout = redpacketMainLayout;
    this.procedureHeadIv = procedureHeadIv;
    this.procedureNicknameTv = procedureNicknameTv;
    this.procedureProgressBar = procedureProgressBar;
    this.procedureAmountTv = procedureAmountTv;
    this.procedureMessageTv = procedureMessageTv;
    this.procedureTipTv = procedureTipTv;
    this.firstOpenAmountTv = firstOpenAmountTv;
    this.shareSeatLayout = shareSeatLayout;
    this.shareSeatAmountTv = shareSeatAmountTv;
    this.shareSeatOpenedView = shareSeatOpenedView;
    this.shareSeatUnopenedView = shareSeatUnopenedView;
    this.inviteSeat1Layout = inviteSeat1Layout;
    this.inviteSeat1AmountTv = inviteSeat1AmountTv;
    this.inviteSeat1OpenedView = inviteSeat1OpenedView;
    this.inviteSeat1UnopenedView = inviteSeat1UnopenedView;
    this.inviteSeat2Layout = inviteSeat2Layout;
    this.inviteSeat2AmountTv = inviteSeat2AmountTv;
    this.inviteSeat2OpenedView = inviteSeat2OpenedView;
    this.inviteSeat2UnopenedView = inviteSeat2UnopenedView;
    this.inviteSeat3Layout = inviteSeat3Layout;
    this.inviteSeat3AmountTv = inviteSeat3AmountTv;
    this.inviteSeat3OpenedView = inviteSeat3OpenedView;
    this.inviteSeat3UnopenedView = inviteSeat3UnopenedView;
    this.recordEmptyView = recordEmptyView;
    this.recordContainer = recordContainer;
    this.koiRecordContainer = koiRecordContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Narrows the View that ViewBinding.getRoot declares to LinearLayout, the class bind cast the
    // root to.
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root rather than
    // the parent. The root is then added by hand. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_redpacket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below, and reaching the
    // return means all 45 views were found. id is set before each lookup, so after a break it
    // names the missing view.
    missingId: {
      id = R.id.share_wechat_btn;
      // findChildViewById searches the views under rootView. Its result type is inferred from the
      // variable, so a view of another class under this id throws ClassCastException here instead
      // of taking the missing-view path.
      android.widget.TextView shareWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatBtn == null) {
        break missingId;
      }

      id = R.id.share_circle_btn;
      android.widget.TextView shareCircleBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCircleBtn == null) {
        break missingId;
      }

      id = R.id.record_entry_btn;
      android.widget.TextView recordEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordEntryBtn == null) {
        break missingId;
      }

      id = R.id.rule_btn;
      android.widget.TextView ruleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ruleBtn == null) {
        break missingId;
      }

      id = R.id.procedure_action_btn;
      android.widget.TextView procedureActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (procedureActionBtn == null) {
        break missingId;
      }

      id = R.id.share_addressbook_btn;
      android.widget.TextView shareAddressbookBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAddressbookBtn == null) {
        break missingId;
      }

      // The first missing id in field order is the one reported. For example, if both
      // ordinary_tab_iv and koi_tab_iv are absent, the break happens here and the message names
      // ordinary_tab_iv.
      id = R.id.ordinary_tab_iv;
      android.widget.ImageView ordinaryTabIv = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryTabIv == null) {
        break missingId;
      }

      id = R.id.koi_tab_iv;
      android.widget.ImageView koiTabIv = ViewBindings.findChildViewById(rootView, id);
      if (koiTabIv == null) {
        break missingId;
      }

      id = R.id.ordinary_content_layout;
      android.widget.LinearLayout ordinaryContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryContentLayout == null) {
        break missingId;
      }

      id = R.id.koi_content_layout;
      android.widget.LinearLayout koiContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (koiContentLayout == null) {
        break missingId;
      }

      id = R.id.koi_withdraw_btn;
      android.widget.TextView koiWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (koiWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.koi_prev_page_btn;
      android.widget.TextView koiPrevPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (koiPrevPageBtn == null) {
        break missingId;
      }

      id = R.id.koi_next_page_btn;
      android.widget.TextView koiNextPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (koiNextPageBtn == null) {
        break missingId;
      }

      id = R.id.tab_switch_layout;
      android.widget.LinearLayout tabSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitchLayout == null) {
        break missingId;
      }

      id = R.id.koi_gain_amount_tv;
      android.widget.TextView koiGainAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (koiGainAmountTv == null) {
        break missingId;
      }

      id = R.id.koi_withdraw_amount_tv;
      android.widget.TextView koiWithdrawAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (koiWithdrawAmountTv == null) {
        break missingId;
      }

      id = R.id.koi_rule_tv;
      android.widget.TextView koiRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (koiRuleTv == null) {
        break missingId;
      }

      id = R.id.redpacket_rule_tv;
      android.widget.TextView redpacketRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (redpacketRuleTv == null) {
        break missingId;
      }

      id = R.id.redpacket_main_layout;
      android.widget.LinearLayout redpacketMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (redpacketMainLayout == null) {
        break missingId;
      }

      id = R.id.procedure_head_iv;
      android.widget.ImageView procedureHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (procedureHeadIv == null) {
        break missingId;
      }

      id = R.id.procedure_nickname_tv;
      android.widget.TextView procedureNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (procedureNicknameTv == null) {
        break missingId;
      }

      // The lookup itself checks only for null. Whether the view really is a ProgressBar is
      // settled by the implicit cast on assignment.
      id = R.id.procedure_progress_bar;
      android.widget.ProgressBar procedureProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (procedureProgressBar == null) {
        break missingId;
      }

      id = R.id.procedure_amount_tv;
      android.widget.TextView procedureAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (procedureAmountTv == null) {
        break missingId;
      }

      id = R.id.procedure_message_tv;
      android.widget.TextView procedureMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (procedureMessageTv == null) {
        break missingId;
      }

      id = R.id.procedure_tip_tv;
      android.widget.TextView procedureTipTv = ViewBindings.findChildViewById(rootView, id);
      if (procedureTipTv == null) {
        break missingId;
      }

      id = R.id.first_open_amount_tv;
      android.widget.TextView firstOpenAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (firstOpenAmountTv == null) {
        break missingId;
      }

      id = R.id.share_seat_layout;
      android.widget.LinearLayout shareSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareSeatLayout == null) {
        break missingId;
      }

      id = R.id.share_seat_amount_tv;
      android.widget.TextView shareSeatAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (shareSeatAmountTv == null) {
        break missingId;
      }

      // Plain View lookup: any view class with this id passes.
      id = R.id.share_seat_opened_view;
      android.view.View shareSeatOpenedView = ViewBindings.findChildViewById(rootView, id);
      if (shareSeatOpenedView == null) {
        break missingId;
      }

      id = R.id.share_seat_unopened_view;
      android.view.View shareSeatUnopenedView = ViewBindings.findChildViewById(rootView, id);
      if (shareSeatUnopenedView == null) {
        break missingId;
      }

      // The three invite groups repeat the same four lookups: layout, amount text, opened view and
      // unopened view. Another group would need four more ids here plus matching fields,
      // constructor parameters and arguments.
      id = R.id.invite_seat1_layout;
      android.widget.LinearLayout inviteSeat1Layout = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat1Layout == null) {
        break missingId;
      }

      id = R.id.invite_seat1_amount_tv;
      android.widget.TextView inviteSeat1AmountTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat1AmountTv == null) {
        break missingId;
      }

      id = R.id.invite_seat1_opened_view;
      android.view.View inviteSeat1OpenedView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat1OpenedView == null) {
        break missingId;
      }

      id = R.id.invite_seat1_unopened_view;
      android.view.View inviteSeat1UnopenedView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat1UnopenedView == null) {
        break missingId;
      }

      id = R.id.invite_seat2_layout;
      android.widget.LinearLayout inviteSeat2Layout = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat2Layout == null) {
        break missingId;
      }

      id = R.id.invite_seat2_amount_tv;
      android.widget.TextView inviteSeat2AmountTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat2AmountTv == null) {
        break missingId;
      }

      id = R.id.invite_seat2_opened_view;
      android.view.View inviteSeat2OpenedView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat2OpenedView == null) {
        break missingId;
      }

      id = R.id.invite_seat2_unopened_view;
      android.view.View inviteSeat2UnopenedView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat2UnopenedView == null) {
        break missingId;
      }

      id = R.id.invite_seat3_layout;
      android.widget.LinearLayout inviteSeat3Layout = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat3Layout == null) {
        break missingId;
      }

      id = R.id.invite_seat3_amount_tv;
      android.widget.TextView inviteSeat3AmountTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat3AmountTv == null) {
        break missingId;
      }

      id = R.id.invite_seat3_opened_view;
      android.view.View inviteSeat3OpenedView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat3OpenedView == null) {
        break missingId;
      }

      id = R.id.invite_seat3_unopened_view;
      android.view.View inviteSeat3UnopenedView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSeat3UnopenedView == null) {
        break missingId;
      }

      id = R.id.record_empty_view;
      android.view.View recordEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recordEmptyView == null) {
        break missingId;
      }

      id = R.id.record_container;
      android.widget.FrameLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every local is non-null and the return below is reached.
      id = R.id.koi_record_container;
      android.widget.FrameLayout koiRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (koiRecordContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order exactly.
      return new ActivityRedpacketDetailBinding((android.widget.LinearLayout) rootView, shareWechatBtn, shareCircleBtn, recordEntryBtn, ruleBtn, procedureActionBtn, shareAddressbookBtn, ordinaryTabIv, koiTabIv, ordinaryContentLayout, koiContentLayout, koiWithdrawBtn, koiPrevPageBtn, koiNextPageBtn, tabSwitchLayout, koiGainAmountTv, koiWithdrawAmountTv, koiRuleTv, redpacketRuleTv, redpacketMainLayout, procedureHeadIv, procedureNicknameTv, procedureProgressBar, procedureAmountTv, procedureMessageTv, procedureTipTv, firstOpenAmountTv, shareSeatLayout, shareSeatAmountTv, shareSeatOpenedView, shareSeatUnopenedView, inviteSeat1Layout, inviteSeat1AmountTv, inviteSeat1OpenedView, inviteSeat1UnopenedView, inviteSeat2Layout, inviteSeat2AmountTv, inviteSeat2OpenedView, inviteSeat2UnopenedView, inviteSeat3Layout, inviteSeat3AmountTv, inviteSeat3OpenedView, inviteSeat3UnopenedView, recordEmptyView, recordContainer, koiRecordContainer);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
