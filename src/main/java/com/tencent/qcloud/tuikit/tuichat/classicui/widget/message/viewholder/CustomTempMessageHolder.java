/*
 * Renders a custom chat message as a full-width card. The card has an expert header with avatar,
 * nickname and an optional rate block, and, for plan type "5", a plan panel with a styled title, a
 * price and one row per match. getRoleStr reads a role from the message's cloud custom data JSON.
 * layoutVariableViews copies every shown value from the CustomTempMessageBean getters into views
 * found once in the constructor. Because the same holder can be bound again, each check sets text
 * or visibility on both of its branches rather than relying on an earlier bind. Tapping the card
 * opens a plan detail screen for the message's issue id.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTempMessageBean;
import com.sylevo.cp365.ui.activity.BallPlanTempActivity;
import com.valrovo.corelib.databinding.IncludeMatchPlanOrderSingleBinding;

import app.net.api.AppContextHolder;

import app.util2.DisplayUtils;
import app.util2.GradientTagSpan;
import log.Logger;

import app.image.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomTempMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomTempMessageHolder";

    private ImageView headImageView;
    private TextView nickNameView;
    private TextView hintValueView;
    private TextView hintMarkView;
    private TextView recentRateView;
    private LinearLayout labelLayout;
    private View hintValueLayout;
    private LinearLayout listView;


    /**
     * Views of the plan panel; they are filled only when the plan type is "5", and planCl is
     * hidden otherwise.
     */
    private ConstraintLayout planCl;
    private TextView titleTv;
    private TextView planType;
    private TextView price;

    /**
     * matchResult is hidden on every plan-type "5" bind.
     */
    private FrameLayout matchResult;
    private ImageView hintRedBlackIv;
    private TextView buyStatus;

    /**
     * Each view is looked up once here, so later binds only update existing views.
     */
    public CustomTempMessageHolder(View itemView) {
        super(itemView);
        headImageView = itemView.findViewById(R.id.item_head_Iv);
        nickNameView = itemView.findViewById(R.id.item_nick_tv);
        hintValueView = itemView.findViewById(R.id.hint_value_tv);
        hintMarkView = itemView.findViewById(R.id.hint_mark_tv);
        recentRateView = itemView.findViewById(R.id.recent_rate);
        labelLayout = itemView.findViewById(R.id.label_ll);
        hintValueLayout = itemView.findViewById(R.id.hint_value_view);
        listView = itemView.findViewById(R.id.list);
        planCl = itemView.findViewById(R.id.plan_cl);
        titleTv = itemView.findViewById(R.id.title);
        planType = itemView.findViewById(R.id.plan_type);
        price = itemView.findViewById(R.id.price);
        matchResult = itemView.findViewById(R.id.match_result);
        hintRedBlackIv = itemView.findViewById(R.id.hint_red_black_iv);
        buyStatus = itemView.findViewById(R.id.buy_status);
    }

    /**
     * Returns the "role" string from the message's cloud custom data JSON. Any other message type,
     * empty data, unparsable JSON, or a missing or empty role all fall through to the empty
     * string. For example {"role":"host"} yields "host", while {"name":"x"} yields "".
     */
    @Override
    protected String getRoleStr(TUIMessageBean messageInfo) {    //设置发言人角色。
        if (messageInfo instanceof CustomTempMessageBean) {
            String data = ((CustomTempMessageBean) messageInfo).getCloudCustomData();
            if (!TextUtils.isEmpty(data)) {

                // Parse errors are swallowed, so a malformed payload yields the empty role instead
                // of failing the bind.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String role = jsonObject.optString("role");
                    if (!TextUtils.isEmpty(role)) {
                        return role;
                    }
                } catch (Exception e) {
                }

            }
        }
        return "";
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_expert;
    }

    /**
     * Binds one message in this order: widen the containers, copy the bean fields into locals,
     * then fill the header, the rate block, the click handler and the plan panel. The locals
     * default to empty strings and an empty array. A message that is not a CustomTempMessageBean
     * therefore still binds with blank text and a hidden plan panel.
     */
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The content row, the message area with reply and the content frame are set to
        // MATCH_PARENT, and the max-width limits of msgArea and msgContentFrame are set to -1, so
        // the card takes the full row width.
        ViewGroup.LayoutParams msgContentLinearLayoutParams = msgContentLinear.getLayoutParams();
        msgContentLinearLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgContentLinear.setLayoutParams(msgContentLinearLayoutParams);

        ViewGroup.LayoutParams msgAreaAndReplyParams = msgAreaAndReply.getLayoutParams();
        msgAreaAndReplyParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgAreaAndReply.setLayoutParams(msgAreaAndReplyParams);

        // These casts require msgArea and msgContentFrame to be the max-width layout types; any
        // other type throws ClassCastException.
        MaxWidthLinearLayout mWidthLinearLayout = (MaxWidthLinearLayout) msgArea;
        mWidthLinearLayout.setMaxWidthPx(-1);

        MaxWidthFrameLayout mWidthFrameLayout = (MaxWidthFrameLayout) msgContentFrame;
        mWidthFrameLayout.setMaxWidthPx(-1);
        ViewGroup.LayoutParams msgFrameLayout = mWidthFrameLayout.getLayoutParams();
        msgFrameLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWidthFrameLayout.setLayoutParams(msgFrameLayout);

        JSONArray matchList = new JSONArray();
        String expertName = "";
        String expertImg = "";
        String expertNickName = "";
        String mark1 = "";
        String mark2 = "";
        String dealRate = "";
        String dealTag = "";
        String dealName = "";
        String title = "";
        String fzTitle = "";
        String izMissCompensateSpotOrder = "";
        String typeMsg = "";

        String price = "";
        String planType = "";
        String planStatus = "";
        String planOrderId = "";
        String planOrderIssueId = "";
        String planOrderClassCode = "";
        String planOrderMsg = "";
        String planOrderHitStatus = "";
        String planOrderTag = "";
        String planFree = "";
        String planCloseStatus = "";

        // The checks below use TextUtils.isEmpty, so a null or an empty getter result is handled
        // the same way.
        if (msg instanceof CustomTempMessageBean) {
            CustomTempMessageBean messageBean = (CustomTempMessageBean) msg;
            expertName = messageBean.getExpertName();
            expertImg = messageBean.getExpertImg();
            expertNickName = messageBean.getExpertNickName();
            mark1 = messageBean.getMark1();
            mark2 = messageBean.getMark2();
            dealRate = messageBean.getDealRate();
            dealTag = messageBean.getDealTag();
            dealName = messageBean.getDealName();
            title = messageBean.getTitle();
            fzTitle = messageBean.getFzTitle();
            izMissCompensateSpotOrder = messageBean.isIzMissCompensateSpotOrder();
            matchList = messageBean.getMatchList();
            typeMsg = messageBean.getTypeMsg();

            price = messageBean.getPrice();
            planType = messageBean.getPlanType();
            planStatus = messageBean.getPlanStatus();
            planOrderId = messageBean.getPlanOrderId();
            planOrderIssueId = messageBean.getPlanOrderIssueId();
            planOrderClassCode = messageBean.getPlanOrderClassCode();
            planOrderMsg = messageBean.getPlanOrderMsg();
            planOrderHitStatus = messageBean.getPlanOrderHitStatus();
            planOrderTag = messageBean.getPlanOrderTag();
            planFree = messageBean.getPlanFree();
            planCloseStatus = messageBean.getPlanCloseStatus();

        }
        if (msg.isSelf()) {
            setMessageBubbleBackground(R.drawable.chat_bubble_self_share_group_bg);
        } else {
            setMessageBubbleBackground(R.drawable.chat_bubble_other_share_group_bg);
        }
        setMessageBubbleZeroPadding();
        nickNameView.setText(expertNickName);
        // Without an image URL the drawable is cleared explicitly, so a reused holder does not
        // keep the previous message's avatar.
        if (!TextUtils.isEmpty(expertImg)) {
            ImageLoader.loadImageNoCatch(headImageView.getContext(), expertImg, headImageView, -1, -1);
        } else {
            headImageView.setImageDrawable(null);
        }

        // The label row is hidden on every bind; nothing in this method shows it.
        labelLayout.setVisibility(View.GONE);
        // The hint block is hidden only when both rate and name are empty. An empty value alone
        // clears that view's text.
        if (TextUtils.isEmpty(dealRate) && TextUtils.isEmpty(dealName)) {
            hintValueLayout.setVisibility(View.GONE);
        } else {
            hintValueLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dealRate)) {
                hintValueView.setText(dealRate);
                Typeface typeNewFont = Typeface.createFromAsset(hintValueView.getContext().getAssets(), "fonts/score_type.ttf");
                hintValueView.setTypeface(typeNewFont);
            } else {
                hintValueView.setText("");
            }
            if (!TextUtils.isEmpty(dealName)) {
                recentRateView.setText(dealName);
            } else {
                recentRateView.setText("");
            }
            // dealTag only toggles hintMarkView's visibility; its text is not set here, so the
            // mark shows whatever the layout defines.
            if (!TextUtils.isEmpty(dealTag)) {
                hintMarkView.setVisibility(View.VISIBLE);
            } else {
                hintMarkView.setVisibility(View.GONE);
            }
        }

        msgContentFrame.setClickable(true);
        // Copied into a local because planOrderIssueId is reassigned above, and a lambda can only
        // capture effectively final variables.
        String issueId = planOrderIssueId;
        // The plan detail screen is opened by reflection
        msgContentFrame.setOnClickListener(v -> {
            // The call passes the application context, the captured issue id and a fixed source
            // label. Any reflection or invocation failure is only logged, so the tap then has no
            // visible effect.
            try {
                Class[] parameterTypes = {Context.class, String.class, String.class};
                BallPlanTempActivity.class.getMethod("startPlanDetail", parameterTypes)
                        .invoke(BallPlanTempActivity.class.newInstance(), AppContextHolder.get().getApplicationContext(), issueId, "群消息");
            } catch (Exception e) {
                Logger.logMessage("通用参数异常：" + e.toString());
            }
        });

        // Only plan type "5" shows the panel; any other value, including the empty default, hides
        // it. The whole branch runs inside one try. An exception anywhere, such as a non-object
        // match entry or a null match list, hides the panel instead of leaving it partly filled.
        if ("5".equals(planType)) {
            try {
                planCl.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE, so the plan type view keeps its space in the layout.
                this.planType.setVisibility(View.INVISIBLE);
                this.price.setText(price);
                //第一个可以指定起止位置
                SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(("1".equals(izMissCompensateSpotOrder) ? " 临场   不中补单  " : " 临场  ") + title);
                ssb.setSpan(new GradientTagSpan(0xFF835A54, 0xFF5C3432, 0xFFFFE3B6, DisplayUtils.dpToPxRounded(2)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if ("1".equals(izMissCompensateSpotOrder)) {
                    ssb.setSpan(new GradientTagSpan(0xFFCE160E, 0xFFCE160E, 0xFFFFFFFF, DisplayUtils.dpToPxRounded(2)), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // LineHeightSpan.Standard exists only from API 29 (Q), so older devices keep the
                // TextView's default line height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ssb.setSpan(new LineHeightSpan.Standard(DisplayUtils.scaleToPxRounded(24)), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                titleTv.setText(ssb);
                // Rows from a previous bind are removed first so they don't pile up when the
                // holder is reused.
                listView.removeAllViews();
                matchResult.setVisibility(View.GONE);
                if (matchList.length() > 0) {
                    for (int i = 0; i < matchList.length(); i++) {
                        JSONObject jsonObject = (JSONObject) matchList.get(i);
                        // Entries missing either hostName or guestName are skipped, so the row
                        // count can be smaller than the list length.
                        if (TextUtils.isEmpty(jsonObject.optString("hostName")) || TextUtils.isEmpty(jsonObject.optString("guestName"))) {
                            continue;
                        }
                        // Each row is a fresh binding inflated without a parent; its layout params
                        // are given when it is added below. The views hidden first are shown again
                        // only by the branch that fills them, and g stays hidden in every case.
                        IncludeMatchPlanOrderSingleBinding includeMatchPlanOrderSingleBinding = IncludeMatchPlanOrderSingleBinding.inflate(LayoutInflater.from(listView.getContext()));
                        includeMatchPlanOrderSingleBinding.b.setVisibility(View.GONE);
                        includeMatchPlanOrderSingleBinding.d.setVisibility(View.GONE);
                        includeMatchPlanOrderSingleBinding.e.setVisibility(View.GONE);
                        includeMatchPlanOrderSingleBinding.h.setVisibility(View.GONE);
                        includeMatchPlanOrderSingleBinding.g.setVisibility(View.GONE);
                        // The default text joins matchTime and leagueName with a space; class code
                        // "205" overwrites it with the issue value.
                        includeMatchPlanOrderSingleBinding.c.setText(jsonObject.optString("matchTime") + " " + jsonObject.optString("leagueName"));
                        // Class code "205" fills issue and endTime and no names. "204" writes
                        // guestName into d and hostName into e, the reverse of the default branch.
                        // Any other code, including empty, writes hostName into d and guestName
                        // into e.
                        if ("205".equals(planOrderClassCode)) {
                            includeMatchPlanOrderSingleBinding.c.setText(jsonObject.optString("issue"));
                            includeMatchPlanOrderSingleBinding.b.setText(jsonObject.optString("endTime"));
                            includeMatchPlanOrderSingleBinding.b.setVisibility(View.VISIBLE);
                        }else if ("204".equals(planOrderClassCode)) {
                            includeMatchPlanOrderSingleBinding.d.setText(jsonObject.optString("guestName"));
                            includeMatchPlanOrderSingleBinding.e.setText(jsonObject.optString("hostName"));
                            includeMatchPlanOrderSingleBinding.d.setVisibility(View.VISIBLE);
                            includeMatchPlanOrderSingleBinding.e.setVisibility(View.VISIBLE);
                            includeMatchPlanOrderSingleBinding.h.setVisibility(View.VISIBLE);
                        } else {
                            includeMatchPlanOrderSingleBinding.d.setText(jsonObject.optString("hostName"));
                            includeMatchPlanOrderSingleBinding.e.setText(jsonObject.optString("guestName"));
                            includeMatchPlanOrderSingleBinding.d.setVisibility(View.VISIBLE);
                            includeMatchPlanOrderSingleBinding.e.setVisibility(View.VISIBLE);
                            includeMatchPlanOrderSingleBinding.h.setVisibility(View.VISIBLE);
                        }
                        // Each row spans the list width, with a top margin of 4 scaled through
                        // DisplayUtils.scaleToPxRounded.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = DisplayUtils.scaleToPxRounded(4);
                        listView.addView(includeMatchPlanOrderSingleBinding.getRoot(), layoutParams);
                    }
                }

            } catch (Exception e) {
                planCl.setVisibility(View.GONE);
            }

        } else {
            // Hiding the panel here keeps a holder reused from a plan message from showing stale
            // plan content.
            planCl.setVisibility(View.GONE);
        }
    }
}
