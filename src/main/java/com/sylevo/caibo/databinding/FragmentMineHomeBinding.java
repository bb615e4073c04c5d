/*
 * Gives typed access to the views of the fragment_mine_home layout, so a fragment can reach each
 * widget through a field instead of looking it up by id. inflate builds the view tree from the
 * layout, optionally attaches it to a parent and hands the root to bind. bind searches under that
 * root for every required id in a fixed order, stops at the first one it cannot find and throws
 * with that id's resource name. When every id is present, it casts the root to ScrollView and
 * passes all the views to the private constructor. After that, the object only holds the view
 * references and returns the root through getRoot.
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
 * Holds one reference per bound view. The constructor is private, so an instance comes only from
 * bind, directly or through inflate, and by then bind has checked every reference against null.
 * All fields are final, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class FragmentMineHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that was passed to bind,
     * cast to ScrollView.
     */
    @NonNull
    private final ScrollView scrollRoot;
    /**
     * Each public field is the view that bind found for the matching id under the root. Callers
     * may change that view's state but cannot reassign the field.
     */
    @NonNull
    public final LinearLayout agentLayout;
    @NonNull
    public final TextView agentManager;
    @NonNull
    public final TextView agentShare;
    @NonNull
    public final TextView attentionNumTv;
    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final TextView commentMsgHint;
    @NonNull
    public final TextView contactUsTv;
    @NonNull
    public final TextView counselorDetailsTv;
    @NonNull
    public final LinearLayout expertOwnLl;
    @NonNull
    public final TextView expertRankTv;
    @NonNull
    public final LinearLayout expertView0;
    @NonNull
    public final TextView fansNumTv;
    @NonNull
    public final TextView firstRechargeHintTv;
    @NonNull
    public final TextView hadReleaseTv;
    @NonNull
    public final ImageView headIv;
    @NonNull
    public final RelativeLayout integralRl;
    @NonNull
    public final TextView loginByOneKeyTv;
    @NonNull
    public final TextView loginByPhoneTv;
    @NonNull
    public final TextView loginByWbTv;
    @NonNull
    public final TextView loginByWxTv;
    @NonNull
    public final TextView loginOrRegisterTv;
    /**
     * Both loginTopview and unLoginTopview are bound, so the layout must contain both; nothing in
     * this class chooses which one is shown.
     */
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
    public final FrameLayout mineHeadLevel;
    @NonNull
    public final TextView mineHeadLevelTv;
    @NonNull
    public final TextView mineVipHintTv;
    @NonNull
    public final RelativeLayout mineVipView;
    /**
     * Declared as plain View, so any view class carrying this id satisfies bind, and callers get
     * only View methods unless they cast.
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
    /**
     * Like mineVipViewBg and mineVipViewBgUn, rankLine and rankLine1 are typed as View rather than
     * as a subclass.
     */
    @NonNull
    public final View rankLine;
    @NonNull
    public final View rankLine1;
    @NonNull
    public final TextView rechargeTv;
    @NonNull
    public final TextView recommendDetailsTv;
    @NonNull
    public final TextView recordCutpriceTv;
    @NonNull
    public final RelativeLayout redPacketRl;
    @NonNull
    public final TextView roastTv;
    @NonNull
    public final TextView saleIngTv;
    @NonNull
    public final TextView salenumTv;
    @NonNull
    public final ImageView settingIv;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvIntegralBtn;
    @NonNull
    public final TextView tvIntegralPacket;
    @NonNull
    public final TextView tvIntegralTip;
    @NonNull
    public final TextView tvIntegralUnit;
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
    public final TextView unLoginHeadTv;
    @NonNull
    public final RelativeLayout unLoginTopview;
    @NonNull
    public final TextView vrCoinNum;
    @NonNull
    public final TextView vrCoinTv;
    @NonNull
    public final FrameLayout vrCoinView;
    @NonNull
    public final RelativeLayout walletRl;

    /**
     * Only assigns fields, with no checks of its own; it relies on bind having already rejected
     * nulls. Its parameter order is the field order, and bind must pass arguments in exactly this
     * order. Most parameters are TextView, so swapping two of them would still compile but would
     * wire a field to the wrong widget.
     */
    private FragmentMineHomeBinding(@NonNull ScrollView scrollRoot, @NonNull LinearLayout agentLayout,
            @NonNull TextView agentManager, @NonNull TextView agentShare, @NonNull TextView attentionNumTv,
            @NonNull TextView balanceTv, @NonNull TextView commentMsgHint, @NonNull TextView contactUsTv,
            @NonNull TextView counselorDetailsTv, @NonNull LinearLayout expertOwnLl, @NonNull TextView expertRankTv,
            @NonNull LinearLayout expertView0, @NonNull TextView fansNumTv, @NonNull TextView firstRechargeHintTv,
            @NonNull TextView hadReleaseTv, @NonNull ImageView headIv,
            @NonNull RelativeLayout integralRl, @NonNull TextView loginByOneKeyTv, @NonNull TextView loginByPhoneTv,
            @NonNull TextView loginByWbTv, @NonNull TextView loginByWxTv,
            @NonNull TextView loginOrRegisterTv, @NonNull RelativeLayout loginTopview, @NonNull ImageView messageIv,
            @NonNull TextView mineCommunityMsg, @NonNull ImageView mineEnterVipLabel,
            @NonNull ImageView mineEnterVipLabelUn, @NonNull FrameLayout mineHeadLevel,
            @NonNull TextView mineHeadLevelTv, @NonNull TextView mineVipHintTv, @NonNull RelativeLayout mineVipView,
            @NonNull View mineVipViewBg, @NonNull View mineVipViewBgUn, @NonNull RelativeLayout mineVipViewUn,
            @NonNull TextView moneyDetailsTv, @NonNull ImageView msgHint,
            @NonNull TextView nicknameTv, @NonNull RelativeLayout normalBoughtClass,
            @NonNull RelativeLayout normalBoughtPlan, @NonNull TextView normalBoughtSetmealTv,
            @NonNull TextView normalCouponNum, @NonNull TextView normalHadBuyTv, @NonNull LinearLayout normalLl,
            @NonNull TextView normalRedpacketTv, @NonNull TextView problemTv, @NonNull View rankLine,
            @NonNull View rankLine1, @NonNull TextView rechargeTv,
            @NonNull TextView recommendDetailsTv, @NonNull TextView recordCutpriceTv,
            @NonNull RelativeLayout redPacketRl, @NonNull TextView roastTv, @NonNull TextView saleIngTv,
            @NonNull TextView salenumTv, @NonNull ImageView settingIv, @NonNull TextView titleView,
            @NonNull TextView tvIntegralBtn, @NonNull TextView tvIntegralPacket, @NonNull TextView tvIntegralTip,
            @NonNull TextView tvIntegralUnit, @NonNull TextView tvMoneyBtn, @NonNull TextView tvMoneyPacket,
            @NonNull TextView tvMoneyTip, @NonNull TextView tvMoneyUnit, @NonNull TextView tvRedBtn,
            @NonNull TextView tvRedPacket, @NonNull TextView tvRedTip, @NonNull TextView tvRedUnit,
            @NonNull TextView tvUserInfo, @NonNull TextView unLoginHeadTv, @NonNull RelativeLayout unLoginTopview,
            @NonNull TextView vrCoinNum, @NonNull TextView vrCoinTv, @NonNull FrameLayout vrCoinView,
            @NonNull RelativeLayout walletRl) {
        // The view objects are stored as given, so the binding and the view tree share the same
        // instances.
        this.scrollRoot = scrollRoot;
        this.agentLayout = agentLayout;
        this.agentManager = agentManager;
        this.agentShare = agentShare;
        this.attentionNumTv = attentionNumTv;
        this.balanceTv = balanceTv;
        this.commentMsgHint = commentMsgHint;
        this.contactUsTv = contactUsTv;
        this.counselorDetailsTv = counselorDetailsTv;
        this.expertOwnLl = expertOwnLl;
        this.expertRankTv = expertRankTv;
        this.expertView0 = expertView0;
        this.fansNumTv = fansNumTv;
        this.firstRechargeHintTv = firstRechargeHintTv;
        this.hadReleaseTv = hadReleaseTv;
        this.headIv = headIv;
        this.integralRl = integralRl;
        this.loginByOneKeyTv = loginByOneKeyTv;
        this.loginByPhoneTv = loginByPhoneTv;
        this.loginByWbTv = loginByWbTv;
        this.loginByWxTv = loginByWxTv;
        this.loginOrRegisterTv = loginOrRegisterTv;
        this.loginTopview = loginTopview;
        this.messageIv = messageIv;
        this.mineCommunityMsg = mineCommunityMsg;
        this.mineEnterVipLabel = mineEnterVipLabel;
        this.mineEnterVipLabelUn = mineEnterVipLabelUn;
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
        this.rankLine1 = rankLine1;
        this.rechargeTv = rechargeTv;
        this.recommendDetailsTv = recommendDetailsTv;
        this.recordCutpriceTv = recordCutpriceTv;
        this.redPacketRl = redPacketRl;
        this.roastTv = roastTv;
        this.saleIngTv = saleIngTv;
        this.salenumTv = salenumTv;
        this.settingIv = settingIv;
        this.titleView = titleView;
        this.tvIntegralBtn = tvIntegralBtn;
        this.tvIntegralPacket = tvIntegralPacket;
        this.tvIntegralTip = tvIntegralTip;
        this.tvIntegralUnit = tvIntegralUnit;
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
        this.vrCoinNum = vrCoinNum;
        this.vrCoinTv = vrCoinTv;
        this.vrCoinView = vrCoinView;
        this.walletRl = walletRl;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower ScrollView return type, so callers need no
     * cast; each call returns the same instance.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return scrollRoot;
    }

    /**
     * Inflates fragment_mine_home and binds it. parent may be null only when attachToParent is
     * false; with attachToParent true and a null parent, the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // when it is non-null. It still returns the layout's own root rather than parent, and that
        // root is the view bind needs.
        View view = inflater.inflate(R.layout.fragment_mine_home, parent, false);
        // Attaching here, after inflation, keeps the returned root the same view whether or not it
        // was added to parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // A missing required view makes bind throw, and that exception passes out of inflate. If
        // attachToParent was true, the view has already been added to parent by that point.
        return bind(view);
    }

    /**
     * Looks up every required view under rootView and either returns a binding that holds them all
     * or throws; it never returns a partly filled binding. rootView must be the root of a
     * fragment_mine_home tree, because besides the id checks it is cast to ScrollView at the end.
     */
    @NonNull
    public static FragmentMineHomeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails it still holds the failing id. It is
        // declared outside the labelled block so that the code after the block can read it.
        int id;
        // Left early with the id of the first view that is not found.
        missingId: {
            // Lookups run in the field order of the class. For example, if agent_share were
            // absent, agent_layout and agent_manager would be found, id would be set to
            // R.id.agent_share, that lookup would return null, and the break would carry control
            // past the return to the throw at the end with id still naming agent_share.
            id = R.id.agent_layout;
            // findChildViewById is generic in its result type, so the expected class comes from
            // the local's declared type. If a view with this id exists but is not a LinearLayout,
            // this assignment fails with ClassCastException instead of taking the null path.
            LinearLayout agentLayout = ViewBindings.findChildViewById(rootView, id);
            if (agentLayout == null) {
                // The break leaves the whole labelled block, skipping the remaining lookups and
                // the return. Locals declared inside the block go out of scope there, so the
                // failure path has no access to the views already found.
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

            id = R.id.attention_num_tv;
            TextView attentionNumTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionNumTv == null) {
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

            id = R.id.counselor_details_tv;
            TextView counselorDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (counselorDetailsTv == null) {
                break missingId;
            }

            // Each lookup is independent and searches the whole tree under rootView; bind never
            // checks which parent a view sits in, only that the id is present with a compatible
            // class.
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

            id = R.id.expert_view0;
            LinearLayout expertView0 = ViewBindings.findChildViewById(rootView, id);
            if (expertView0 == null) {
                break missingId;
            }

            id = R.id.fans_num_tv;
            TextView fansNumTv = ViewBindings.findChildViewById(rootView, id);
            if (fansNumTv == null) {
                break missingId;
            }

            id = R.id.first_recharge_hint_tv;
            TextView firstRechargeHintTv = ViewBindings.findChildViewById(rootView, id);
            if (firstRechargeHintTv == null) {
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

            id = R.id.integral_rl;
            RelativeLayout integralRl = ViewBindings.findChildViewById(rootView, id);
            if (integralRl == null) {
                break missingId;
            }

            id = R.id.login_by_one_key_tv;
            TextView loginByOneKeyTv = ViewBindings.findChildViewById(rootView, id);
            if (loginByOneKeyTv == null) {
                break missingId;
            }

            id = R.id.login_by_phone_tv;
            TextView loginByPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (loginByPhoneTv == null) {
                break missingId;
            }

            id = R.id.login_by_wb_tv;
            TextView loginByWbTv = ViewBindings.findChildViewById(rootView, id);
            if (loginByWbTv == null) {
                break missingId;
            }

            id = R.id.login_by_wx_tv;
            TextView loginByWxTv = ViewBindings.findChildViewById(rootView, id);
            if (loginByWxTv == null) {
                break missingId;
            }

            id = R.id.login_or_register_tv;
            TextView loginOrRegisterTv = ViewBindings.findChildViewById(rootView, id);
            if (loginOrRegisterTv == null) {
                break missingId;
            }

            // login_topview is required here, and un_login_topview is required later; a layout
            // variant that drops either one cannot be bound by this class.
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

            // The plain and Un variants of the vip label, vip view and vip background are looked
            // up separately, and each one of the pair is required.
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

            // mine_head_level and mine_head_level_tv are found independently, so nothing here
            // ensures that the TextView is inside the FrameLayout.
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

            // Because the local is typed View, any view carrying this id passes this step, and
            // only a missing id makes it fail.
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

            id = R.id.rank_line1;
            View rankLine1 = ViewBindings.findChildViewById(rootView, id);
            if (rankLine1 == null) {
                break missingId;
            }

            id = R.id.recharge_tv;
            TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTv == null) {
                break missingId;
            }

            id = R.id.recommend_details_tv;
            TextView recommendDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (recommendDetailsTv == null) {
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

            id = R.id.sale_ing_tv;
            TextView saleIngTv = ViewBindings.findChildViewById(rootView, id);
            if (saleIngTv == null) {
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

            // The next twelve lookups cover three groups, integral, money and red, each with btn,
            // packet, tip and unit views. A missing view in any group fails the whole bind, not
            // just that group.
            id = R.id.tv_integral_btn;
            TextView tvIntegralBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralBtn == null) {
                break missingId;
            }

            id = R.id.tv_integral_packet;
            TextView tvIntegralPacket = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralPacket == null) {
                break missingId;
            }

            id = R.id.tv_integral_tip;
            TextView tvIntegralTip = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralTip == null) {
                break missingId;
            }

            id = R.id.tv_integral_unit;
            TextView tvIntegralUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralUnit == null) {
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

            id = R.id.un_login_head_tv;
            TextView unLoginHeadTv = ViewBindings.findChildViewById(rootView, id);
            if (unLoginHeadTv == null) {
                break missingId;
            }

            // Counterpart of login_topview. Both must be present for bind to reach its return.
            id = R.id.un_login_topview;
            RelativeLayout unLoginTopview = ViewBindings.findChildViewById(rootView, id);
            if (unLoginTopview == null) {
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

            // This is the last check; reaching the return below means every lookup in the block
            // succeeded.
            id = R.id.wallet_rl;
            RelativeLayout walletRl = ViewBindings.findChildViewById(rootView, id);
            if (walletRl == null) {
                break missingId;
            }

            // The root is cast only now, after all the lookups. If rootView is not a ScrollView,
            // this throws ClassCastException rather than the missing-view exception. The arguments
            // follow the constructor's parameter order.
            return new FragmentMineHomeBinding((ScrollView) rootView, agentLayout, agentManager, agentShare,
                    attentionNumTv, balanceTv, commentMsgHint, contactUsTv, counselorDetailsTv, expertOwnLl,
                    expertRankTv, expertView0, fansNumTv, firstRechargeHintTv, hadReleaseTv, headIv,
                    integralRl, loginByOneKeyTv, loginByPhoneTv, loginByWbTv, loginByWxTv,
                    loginOrRegisterTv, loginTopview, messageIv, mineCommunityMsg, mineEnterVipLabel,
                    mineEnterVipLabelUn, mineHeadLevel, mineHeadLevelTv, mineVipHintTv, mineVipView,
                    mineVipViewBg, mineVipViewBgUn, mineVipViewUn, moneyDetailsTv, msgHint,
                    nicknameTv, normalBoughtClass, normalBoughtPlan, normalBoughtSetmealTv,
                    normalCouponNum, normalHadBuyTv, normalLl, normalRedpacketTv, problemTv,
                    rankLine, rankLine1, rechargeTv, recommendDetailsTv, recordCutpriceTv,
                    redPacketRl, roastTv, saleIngTv, salenumTv, settingIv,
                    titleView, tvIntegralBtn, tvIntegralPacket, tvIntegralTip, tvIntegralUnit,
                    tvMoneyBtn, tvMoneyPacket, tvMoneyTip, tvMoneyUnit, tvRedBtn,
                    tvRedPacket, tvRedTip, tvRedUnit, tvUserInfo, unLoginHeadTv,
                    unLoginTopview, vrCoinNum, vrCoinTv, vrCoinView, walletRl);
        }
        // Reached only through a break, so id names the first view that was not found.
        // getResourceName gives the full package:type/entry form, for instance one ending in
        // id/agent_share, which points the message at the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor inflate declares it. Callers get
        // a crash carrying this message unless they catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
