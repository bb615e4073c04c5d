/*
 * Holds typed references to the views of the fragment_mine_home_sports layout, whose root is a
 * ScrollView. A caller either passes an inflater to inflate, which inflates the layout, optionally
 * adds it to a parent and hands the root to bind, or passes an already inflated root to bind
 * directly. bind looks up every required child id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Once
 * built, an instance does not change: every field is final and refers to the view found during
 * bind.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * Implements ViewBinding so callers can treat it generically through getRoot; instances come only
 * from inflate or bind because the constructor is private.
 */
public final class FragmentMineHomeSportsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot with its concrete
   * ScrollView type; bind casts the incoming root to ScrollView, so a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the descendant of the root found under the id with the matching
   * snake_case name, for example agentLayout under R.id.agent_layout; the fields are final, set
   * once in the constructor, and non-null because bind throws before construction if any lookup
   * returns null.
   */
  @NonNull
  public final LinearLayout agentLayout;

  @NonNull
  public final TextView agentManager;

  @NonNull
  public final TextView agentShare;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView commentMsgHint;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final LinearLayout expertOwnLl;

  @NonNull
  public final TextView expertRankTv;

  @NonNull
  public final TextView hadReleaseTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView loginOrRegisterTv;

  @NonNull
  public final RelativeLayout loginTopview;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView mineCommunityMsg;

  @NonNull
  public final ImageView mineEnterVipLabel;

  @NonNull
  public final ImageView mineEnterVipLabelUn;

  @NonNull
  public final TextView mineGame;

  /**
   * Declared as FrameLayout, so the view under this id must be a FrameLayout or a subclass of it;
   * the same holds for every field's declared type, with the class check happening at the matching
   * assignment in bind.
   */
  @NonNull
  public final FrameLayout mineHeadLevel;

  @NonNull
  public final TextView mineHeadLevelTv;

  @NonNull
  public final TextView mineVipHintTv;

  @NonNull
  public final RelativeLayout mineVipView;

  /**
   * Typed as plain View, like mineVipViewBgUn and rankLine, so only View methods are available on
   * it without a cast, and bind accepts a view of any class under this id.
   */
  @NonNull
  public final View mineVipViewBg;

  @NonNull
  public final View mineVipViewBgUn;

  @NonNull
  public final RelativeLayout mineVipViewUn;

  @NonNull
  public final TextView moneyDetailsTv;

  @NonNull
  public final ImageView msgHint;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RelativeLayout normalBoughtClass;

  @NonNull
  public final RelativeLayout normalBoughtPlan;

  @NonNull
  public final TextView normalBoughtSetmealTv;

  @NonNull
  public final TextView normalCouponNum;

  @NonNull
  public final TextView normalHadBuyTv;

  @NonNull
  public final LinearLayout normalLl;

  @NonNull
  public final TextView normalRedpacketTv;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final View rankLine;

  @NonNull
  public final TextView recordCutpriceTv;

  @NonNull
  public final RelativeLayout redPacketRl;

  @NonNull
  public final TextView roastTv;

  @NonNull
  public final TextView salenumTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvMoneyBtn;

  @NonNull
  public final TextView tvMoneyPacket;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvRedBtn;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvRedTip;

  @NonNull
  public final TextView tvRedUnit;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final ImageView unLoginHeadTv;

  @NonNull
  public final RelativeLayout unLoginTopview;

  @NonNull
  public final TextView unloginBalanceTv;

  @NonNull
  public final TextView unloginTvUserInfo;

  @NonNull
  public final TextView vrCoinNum;

  @NonNull
  public final TextView vrCoinTv;

  @NonNull
  public final FrameLayout vrCoinView;

  /**
   * Last field, matching the last constructor parameter and the last lookup in bind; adding a view
   * means extending all three in the same order.
   */
  @NonNull
  public final RelativeLayout walletRl;

  /**
   * Only bind calls this; it copies each argument into the field of the same name without checks,
   * relying on bind having already rejected null lookups. The parameter order must match the
   * argument order at the call in bind, since many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private FragmentMineHomeSportsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout agentLayout, @NonNull TextView agentManager,
      @NonNull TextView agentShare, @NonNull TextView balanceTv, @NonNull TextView commentMsgHint,
      @NonNull TextView contactUsTv, @NonNull LinearLayout expertOwnLl,
      @NonNull TextView expertRankTv, @NonNull TextView hadReleaseTv, @NonNull ImageView headIv,
      @NonNull TextView loginOrRegisterTv, @NonNull RelativeLayout loginTopview,
      @NonNull ImageView messageIv, @NonNull TextView mineCommunityMsg,
      @NonNull ImageView mineEnterVipLabel, @NonNull ImageView mineEnterVipLabelUn,
      @NonNull TextView mineGame, @NonNull FrameLayout mineHeadLevel,
      @NonNull TextView mineHeadLevelTv, @NonNull TextView mineVipHintTv,
      @NonNull RelativeLayout mineVipView, @NonNull View mineVipViewBg,
      @NonNull View mineVipViewBgUn, @NonNull RelativeLayout mineVipViewUn,
      @NonNull TextView moneyDetailsTv, @NonNull ImageView msgHint, @NonNull TextView nicknameTv,
      @NonNull RelativeLayout normalBoughtClass, @NonNull RelativeLayout normalBoughtPlan,
      @NonNull TextView normalBoughtSetmealTv, @NonNull TextView normalCouponNum,
      @NonNull TextView normalHadBuyTv, @NonNull LinearLayout normalLl,
      @NonNull TextView normalRedpacketTv, @NonNull TextView problemTv, @NonNull View rankLine,
      @NonNull TextView recordCutpriceTv, @NonNull RelativeLayout redPacketRl,
      @NonNull TextView roastTv, @NonNull TextView salenumTv, @NonNull ImageView settingIv,
      @NonNull TextView titleView, @NonNull TextView tvMoneyBtn, @NonNull TextView tvMoneyPacket,
      @NonNull TextView tvMoneyTip, @NonNull TextView tvMoneyUnit, @NonNull TextView tvRedBtn,
      @NonNull TextView tvRedPacket, @NonNull TextView tvRedTip, @NonNull TextView tvRedUnit,
      @NonNull TextView tvUserInfo, @NonNull ImageView unLoginHeadTv,
      @NonNull RelativeLayout unLoginTopview, @NonNull TextView unloginBalanceTv,
      @NonNull TextView unloginTvUserInfo, @NonNull TextView vrCoinNum, @NonNull TextView vrCoinTv,
      @NonNull FrameLayout vrCoinView, @NonNull RelativeLayout walletRl) {
    // rootView is the same object bind received, only narrowed to ScrollView.
    this.rootView = rootView;
    this.agentLayout = agentLayout;
    this.agentManager = agentManager;
    this.agentShare = agentShare;
    this.balanceTv = balanceTv;
    this.commentMsgHint = commentMsgHint;
    this.contactUsTv = contactUsTv;
    this.expertOwnLl = expertOwnLl;
    this.expertRankTv = expertRankTv;
    this.hadReleaseTv = hadReleaseTv;
    this.headIv = headIv;
    this.loginOrRegisterTv = loginOrRegisterTv;
    this.loginTopview = loginTopview;
    this.messageIv = messageIv;
    this.mineCommunityMsg = mineCommunityMsg;
    this.mineEnterVipLabel = mineEnterVipLabel;
    this.mineEnterVipLabelUn = mineEnterVipLabelUn;
    this.mineGame = mineGame;
    this.mineHeadLevel = mineHeadLevel;
    this.mineHeadLevelTv = mineHeadLevelTv;
    this.mineVipHintTv = mineVipHintTv;
    this.mineVipView = mineVipView;
    this.mineVipViewBg = mineVipViewBg;
    this.mineVipViewBgUn = mineVipViewBgUn;
    this.mineVipViewUn = mineVipViewUn;
    this.moneyDetailsTv = moneyDetailsTv;
    this.msgHint = msgHint;
    this.nicknameTv = nicknameTv;
    this.normalBoughtClass = normalBoughtClass;
    this.normalBoughtPlan = normalBoughtPlan;
    this.normalBoughtSetmealTv = normalBoughtSetmealTv;
    this.normalCouponNum = normalCouponNum;
    this.normalHadBuyTv = normalHadBuyTv;
    this.normalLl = normalLl;
    this.normalRedpacketTv = normalRedpacketTv;
    this.problemTv = problemTv;
    this.rankLine = rankLine;
    this.recordCutpriceTv = recordCutpriceTv;
    this.redPacketRl = redPacketRl;
    this.roastTv = roastTv;
    this.salenumTv = salenumTv;
    this.settingIv = settingIv;
    this.titleView = titleView;
    this.tvMoneyBtn = tvMoneyBtn;
    this.tvMoneyPacket = tvMoneyPacket;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvRedBtn = tvRedBtn;
    this.tvRedPacket = tvRedPacket;
    this.tvRedTip = tvRedTip;
    this.tvRedUnit = tvRedUnit;
    this.tvUserInfo = tvUserInfo;
    this.unLoginHeadTv = unLoginHeadTv;
    this.unLoginTopview = unLoginTopview;
    this.unloginBalanceTv = unloginBalanceTv;
    this.unloginTvUserInfo = unloginTvUserInfo;
    this.vrCoinNum = vrCoinNum;
    this.vrCoinTv = vrCoinTv;
    this.vrCoinView = vrCoinView;
    this.walletRl = walletRl;
  }

  /**
   * Returns the ScrollView passed to the constructor, narrowing the return type declared by
   * ViewBinding; with inflate this is the inflated layout root, not the parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because addView is called on it directly; when false, parent may be null and only
   * serves the inflater.
   */
  @NonNull
  public static FragmentMineHomeSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so inflate returns the layout root
    // itself rather than parent; parent, when given, still lets the inflater build fitting layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_mine_home_sports, parent, false);
    // Attachment happens here, after inflation, so that bind below always receives the layout
    // root; addView appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated layout root. It looks up each required child in
   * alphabetical order of the ids and stops at the first miss, so only one id is reported even
   * when several are missing.
   */
  @NonNull
  public static FragmentMineHomeSportsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    // The labeled block stands in for a chain of nested ifs: each failed lookup breaks out of it,
    // skipping the constructor call, and control falls through to the error path below with id
    // still holding the failed id.
    missingId: {
      // id is set before each lookup rather than after, so at a break it names the view that was
      // not found; for instance, if agent_manager is absent, id ends as R.id.agent_manager and the
      // later lookups never run.
      id = R.id.agent_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id; the result is cast to the declared variable type, so a
      // view of another class under this id throws ClassCastException here instead of being
      // reported as missing.
      LinearLayout agentLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        break missingId;
      }

      id = R.id.agent_manager;
      TextView agentManager = ViewBindings.findChildViewById(rootView, id);
      if (agentManager == null) {
        break missingId;
      }

      id = R.id.agent_share;
      TextView agentShare = ViewBindings.findChildViewById(rootView, id);
      if (agentShare == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.comment_msg_hint;
      TextView commentMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (commentMsgHint == null) {
        break missingId;
      }

      id = R.id.contact_us_tv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.expert_own_ll;
      LinearLayout expertOwnLl = ViewBindings.findChildViewById(rootView, id);
      if (expertOwnLl == null) {
        break missingId;
      }

      id = R.id.expert_rank_tv;
      TextView expertRankTv = ViewBindings.findChildViewById(rootView, id);
      if (expertRankTv == null) {
        break missingId;
      }

      id = R.id.had_release_tv;
      TextView hadReleaseTv = ViewBindings.findChildViewById(rootView, id);
      if (hadReleaseTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.login_or_register_tv;
      TextView loginOrRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOrRegisterTv == null) {
        break missingId;
      }

      // Every id here is required: a layout variant that drops any of them makes bind throw rather
      // than leave the field null.
      id = R.id.login_topview;
      RelativeLayout loginTopview = ViewBindings.findChildViewById(rootView, id);
      if (loginTopview == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.mine_community_msg;
      TextView mineCommunityMsg = ViewBindings.findChildViewById(rootView, id);
      if (mineCommunityMsg == null) {
        break missingId;
      }

      id = R.id.mine_enter_vip_label;
      ImageView mineEnterVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineEnterVipLabel == null) {
        break missingId;
      }

      id = R.id.mine_enter_vip_label_un;
      ImageView mineEnterVipLabelUn = ViewBindings.findChildViewById(rootView, id);
      if (mineEnterVipLabelUn == null) {
        break missingId;
      }

      id = R.id.mine_game;
      TextView mineGame = ViewBindings.findChildViewById(rootView, id);
      if (mineGame == null) {
        break missingId;
      }

      id = R.id.mine_head_level;
      FrameLayout mineHeadLevel = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadLevel == null) {
        break missingId;
      }

      id = R.id.mine_head_level_tv;
      TextView mineHeadLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadLevelTv == null) {
        break missingId;
      }

      id = R.id.mine_vip_hint_tv;
      TextView mineVipHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mineVipHintTv == null) {
        break missingId;
      }

      id = R.id.mine_vip_view;
      RelativeLayout mineVipView = ViewBindings.findChildViewById(rootView, id);
      if (mineVipView == null) {
        break missingId;
      }

      // A view typed as plain View, like this one, passes any class check, so only its absence can
      // fail this step.
      id = R.id.mine_vip_view_bg;
      View mineVipViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mineVipViewBg == null) {
        break missingId;
      }

      id = R.id.mine_vip_view_bg_un;
      View mineVipViewBgUn = ViewBindings.findChildViewById(rootView, id);
      if (mineVipViewBgUn == null) {
        break missingId;
      }

      id = R.id.mine_vip_view_un;
      RelativeLayout mineVipViewUn = ViewBindings.findChildViewById(rootView, id);
      if (mineVipViewUn == null) {
        break missingId;
      }

      id = R.id.money_details_tv;
      TextView moneyDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyDetailsTv == null) {
        break missingId;
      }

      id = R.id.msg_hint;
      ImageView msgHint = ViewBindings.findChildViewById(rootView, id);
      if (msgHint == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.normal_bought_class;
      RelativeLayout normalBoughtClass = ViewBindings.findChildViewById(rootView, id);
      if (normalBoughtClass == null) {
        break missingId;
      }

      id = R.id.normal_bought_plan;
      RelativeLayout normalBoughtPlan = ViewBindings.findChildViewById(rootView, id);
      if (normalBoughtPlan == null) {
        break missingId;
      }

      id = R.id.normal_bought_setmeal_tv;
      TextView normalBoughtSetmealTv = ViewBindings.findChildViewById(rootView, id);
      if (normalBoughtSetmealTv == null) {
        break missingId;
      }

      id = R.id.normal_coupon_num;
      TextView normalCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (normalCouponNum == null) {
        break missingId;
      }

      id = R.id.normal_had_buy_tv;
      TextView normalHadBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (normalHadBuyTv == null) {
        break missingId;
      }

      // If the layout holds more than one view with this id, the lookup returns whichever the tree
      // search meets first; bind cannot tell duplicates apart.
      id = R.id.normal_ll;
      LinearLayout normalLl = ViewBindings.findChildViewById(rootView, id);
      if (normalLl == null) {
        break missingId;
      }

      id = R.id.normal_redpacket_tv;
      TextView normalRedpacketTv = ViewBindings.findChildViewById(rootView, id);
      if (normalRedpacketTv == null) {
        break missingId;
      }

      id = R.id.problem_tv;
      TextView problemTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTv == null) {
        break missingId;
      }

      id = R.id.rank_line;
      View rankLine = ViewBindings.findChildViewById(rootView, id);
      if (rankLine == null) {
        break missingId;
      }

      id = R.id.record_cutprice_tv;
      TextView recordCutpriceTv = ViewBindings.findChildViewById(rootView, id);
      if (recordCutpriceTv == null) {
        break missingId;
      }

      id = R.id.red_packet_rl;
      RelativeLayout redPacketRl = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRl == null) {
        break missingId;
      }

      id = R.id.roast_tv;
      TextView roastTv = ViewBindings.findChildViewById(rootView, id);
      if (roastTv == null) {
        break missingId;
      }

      id = R.id.salenum_tv;
      TextView salenumTv = ViewBindings.findChildViewById(rootView, id);
      if (salenumTv == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_money_btn;
      TextView tvMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBtn == null) {
        break missingId;
      }

      id = R.id.tv_money_packet;
      TextView tvMoneyPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPacket == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_red_btn;
      TextView tvRedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBtn == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_tip;
      TextView tvRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTip == null) {
        break missingId;
      }

      id = R.id.tv_red_unit;
      TextView tvRedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // This lookup expects an ImageView under un_login_head_tv; a view of another class there
      // fails with ClassCastException at this assignment.
      id = R.id.un_login_head_tv;
      ImageView unLoginHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (unLoginHeadTv == null) {
        break missingId;
      }

      id = R.id.un_login_topview;
      RelativeLayout unLoginTopview = ViewBindings.findChildViewById(rootView, id);
      if (unLoginTopview == null) {
        break missingId;
      }

      id = R.id.unlogin_balance_tv;
      TextView unloginBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (unloginBalanceTv == null) {
        break missingId;
      }

      id = R.id.unlogin_tv_user_info;
      TextView unloginTvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (unloginTvUserInfo == null) {
        break missingId;
      }

      id = R.id.vr_coin_num;
      TextView vrCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (vrCoinNum == null) {
        break missingId;
      }

      id = R.id.vr_coin_tv;
      TextView vrCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (vrCoinTv == null) {
        break missingId;
      }

      id = R.id.vr_coin_view;
      FrameLayout vrCoinView = ViewBindings.findChildViewById(rootView, id);
      if (vrCoinView == null) {
        break missingId;
      }

      // Last lookup; getting past it means all views were found.
      id = R.id.wallet_rl;
      RelativeLayout walletRl = ViewBindings.findChildViewById(rootView, id);
      if (walletRl == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, and the cast of rootView to ScrollView fails with
      // ClassCastException if the layout root is of another class.
      return new FragmentMineHomeSportsBinding((ScrollView) rootView, agentLayout, agentManager,
          agentShare, balanceTv, commentMsgHint, contactUsTv, expertOwnLl, expertRankTv,
          hadReleaseTv, headIv, loginOrRegisterTv, loginTopview, messageIv, mineCommunityMsg,
          mineEnterVipLabel, mineEnterVipLabelUn, mineGame, mineHeadLevel, mineHeadLevelTv,
          mineVipHintTv, mineVipView, mineVipViewBg, mineVipViewBgUn, mineVipViewUn, moneyDetailsTv,
          msgHint, nicknameTv, normalBoughtClass, normalBoughtPlan, normalBoughtSetmealTv,
          normalCouponNum, normalHadBuyTv, normalLl, normalRedpacketTv, problemTv, rankLine,
          recordCutpriceTv, redPacketRl, roastTv, salenumTv, settingIv, titleView, tvMoneyBtn,
          tvMoneyPacket, tvMoneyTip, tvMoneyUnit, tvRedBtn, tvRedPacket, tvRedTip, tvRedUnit,
          tvUserInfo, unLoginHeadTv, unLoginTopview, unloginBalanceTv, unloginTvUserInfo, vrCoinNum,
          vrCoinTv, vrCoinView, walletRl);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, such as package:id/agent_manager, so the message names the view to check in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view was null; callers of inflate and bind see
    // it as unchecked, so nothing forces them to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
