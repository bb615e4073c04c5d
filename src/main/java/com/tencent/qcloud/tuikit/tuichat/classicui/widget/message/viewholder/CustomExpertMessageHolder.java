/*
 * Renders an expert-share chat message as a full-width card with a header, a rate row and, for
 * plan types "2" and "3", a plan card listing one row per match. The constructor looks up the
 * child views once, and each layoutVariableViews call copies the bean's string fields into locals
 * and sets every view from them. A tap on the bubble branches on the plan type and opens a screen
 * by looking up a method through reflection and invoking it with the application context.
 * getRoleStr reads a role from the message's cloud custom data JSON and falls back to an empty
 * string.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomExpertMessageBean;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BallPlanOrderActivity;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.databinding.IncludeMatchPlanOrderEmptyBinding;
import com.valrovo.corelib.databinding.IncludeMatchPlanOrderSingleBinding;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import app.net.api.AppContextHolder;

import app.util2.DisplayUtils;
import app.util2.StyledTextParser;
import log.Logger;

import app.image.ImageLoader;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomExpertMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomExpertMessageHolder";

    private ImageView headImageView;
    private TextView nickNameView;
    private TextView evenCountView;
    private TextView markLabelView;

    /**
     * Looks up each child view once, so each later bind only updates content; a missing id leaves
     * its field null.
     */
    public CustomExpertMessageHolder(View itemView) {
        super(itemView);

        headImageView = itemView.findViewById(R.id.item_head_Iv);
        nickNameView = itemView.findViewById(R.id.item_nick_tv);
        evenCountView = itemView.findViewById(R.id.id_even_count);
        markLabelView = itemView.findViewById(R.id.mark_label_tv);
        hintValueView = itemView.findViewById(R.id.hint_value_tv);
        hintMarkView = itemView.findViewById(R.id.hint_mark_tv);
        recentRateView = itemView.findViewById(R.id.recent_rate);
        labelLayout = itemView.findViewById(R.id.label_ll);
        hintValueLayout = itemView.findViewById(R.id.hint_value_view);
        listView = itemView.findViewById(R.id.list);

        planCl = (ConstraintLayout) itemView.findViewById(R.id.plan_cl);
        titleTv = (TextView) itemView.findViewById(R.id.title);
        planType = (TextView) itemView.findViewById(R.id.plan_type);
        price = (TextView) itemView.findViewById(R.id.price);
        matchResult = (FrameLayout) itemView.findViewById(R.id.match_result);
        hintRedBlackIv = itemView.findViewById(R.id.hint_red_black_iv);
        buyStatus = itemView.findViewById(R.id.buy_status);

    }

    private TextView hintValueView, titleTv, planType, price, buyStatus, hintMarkView, recentRateView;
    private View hintValueLayout;
    private LinearLayout labelLayout, listView;
    private ConstraintLayout planCl;
    private FrameLayout matchResult;
    private ImageView hintRedBlackIv;

    /**
     * Returns the "role" field of the cloud custom data JSON. An empty or unparseable string, a
     * missing role, or a message of another type all yield "", because parse errors are swallowed.
     */
    @Override
    protected String getRoleStr(TUIMessageBean msg) {
        if (msg instanceof CustomExpertMessageBean) {
            if (!TextUtils.isEmpty(((CustomExpertMessageBean) msg).getCloudCustomData())) {
                try {
                    JSONObject jsonObject = new JSONObject(((CustomExpertMessageBean) msg).getCloudCustomData());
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
     * Each branch below sets both the shown and the hidden state. This keeps a holder reused for
     * another message from carrying over anything from its previous bind.
     */
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // The content, area-and-reply and frame containers are widened to MATCH_PARENT, so the
        // card spans the row instead of wrapping its content like an ordinary bubble.
        ViewGroup.LayoutParams params = msgContentLinear.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgContentLinear.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = msgAreaAndReply.getLayoutParams();
        params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgAreaAndReply.setLayoutParams(params2);

        ((MaxWidthLinearLayout) msgArea).setMaxWidthPx(ViewGroup.LayoutParams.MATCH_PARENT);
        ((MaxWidthFrameLayout) msgContentFrame).setMaxWidthPx(ViewGroup.LayoutParams.MATCH_PARENT);

        ViewGroup.LayoutParams params3 = ((MaxWidthFrameLayout) msgContentFrame).getLayoutParams();
        params3.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ((MaxWidthFrameLayout) msgContentFrame).setLayoutParams(params3);

        // The "" defaults and the empty array apply to a message that is not a
        // CustomExpertMessageBean. Such a message gets an empty header and no plan card, because
        // its plan type matches none of the codes.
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
        String typeMsg = "";
        String price = "";
        String planType = "";
        String planStatus = "";
        String planOrderId = "";
        String planOrderIssueId = "";
        String planOrderClassCode = "";
        String planOrderMsg = "";


        String planFree = "";
        String planCloseStatus = "";
        String planOrderTag = "";
        String planOrderHitStatus = "";
        JSONArray array = new JSONArray();
        // If a getter returns null, TextUtils.isEmpty treats it as empty and "x".equals(null) is
        // false, so null fields take the same paths as empty ones below.
        if (msg instanceof CustomExpertMessageBean) {
            expertName = ((CustomExpertMessageBean) msg).getExpertName();
            expertImg = ((CustomExpertMessageBean) msg).getExpertImg();
            expertNickName = ((CustomExpertMessageBean) msg).getExpertNickName();
            mark1 = ((CustomExpertMessageBean) msg).getMark1();
            mark2 = ((CustomExpertMessageBean) msg).getMark2();
            dealRate = ((CustomExpertMessageBean) msg).getDealRate();
            dealTag = ((CustomExpertMessageBean) msg).getDealTag();
            dealName = ((CustomExpertMessageBean) msg).getDealName();
            title = ((CustomExpertMessageBean) msg).getTitle();
            fzTitle = ((CustomExpertMessageBean) msg).getFzTitle();
            array = ((CustomExpertMessageBean) msg).getMatchList();
            typeMsg = ((CustomExpertMessageBean) msg).getTypeMsg();
            price = ((CustomExpertMessageBean) msg).getPrice();
            planType = ((CustomExpertMessageBean) msg).getPlanType();
            planStatus = ((CustomExpertMessageBean) msg).getPlanStatus();
            planOrderId = ((CustomExpertMessageBean) msg).getPlanOrderId();
            planOrderIssueId = ((CustomExpertMessageBean) msg).getPlanOrderIssueId();
            planOrderClassCode = ((CustomExpertMessageBean) msg).getPlanOrderClassCode();
            planOrderMsg = ((CustomExpertMessageBean) msg).getPlanOrderMsg();
            planOrderHitStatus = ((CustomExpertMessageBean) msg).getPlanOrderHitStatus();
            planOrderTag = ((CustomExpertMessageBean) msg).getPlanOrderTag();
            planFree = ((CustomExpertMessageBean) msg).getPlanFree();
            planCloseStatus = ((CustomExpertMessageBean) msg).getPlanCloseStatus();
        }

        // Own and received messages use different bubble drawables; the bubble padding is cleared
        // afterwards.
        if (msg.isSelf()) {
            setMessageBubbleBackground(R.drawable.chat_bubble_self_share_group_bg);
        } else {
            setMessageBubbleBackground(R.drawable.chat_bubble_other_share_group_bg);
        }

        setMessageBubbleZeroPadding();

        nickNameView.setText(expertNickName);
        // Without an image URL the drawable is cleared, so a reused holder does not show the
        // previous expert's avatar.
        if (!TextUtils.isEmpty(expertImg)) {
            ImageLoader.loadImageNoCatch(headImageView.getContext(), expertImg, headImageView, -1, -1);
        } else {
            headImageView.setImageDrawable(null);
        }
        // mark1 and mark2 each control their own label. An empty value hides the label with GONE,
        // so it takes no space.
        if (!TextUtils.isEmpty(mark1)) {
            evenCountView.setText(mark1);
            evenCountView.setVisibility(View.VISIBLE);
        } else {
            evenCountView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mark2)) {
            markLabelView.setText(mark2);
            markLabelView.setVisibility(View.VISIBLE);
        } else {
            markLabelView.setVisibility(View.GONE);
        }

        // The rate row is hidden only when both dealRate and dealName are empty; if either is
        // present, the other's text is blanked rather than hidden. Example: dealRate "" and
        // dealName "x" shows the row with an empty value text next to "x".
        if (TextUtils.isEmpty(dealRate) && TextUtils.isEmpty(dealName)) {
            hintValueLayout.setVisibility(View.GONE);
        } else {
            hintValueLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dealRate)) {
                hintValueView.setText(dealRate);
                // A Typeface is created from assets on every bind that shows a rate.
                // createFromAsset throws if the font file is absent from assets/fonts.
                hintValueView.setTypeface(Typeface.createFromAsset(hintValueView.getContext().getAssets(), "fonts/score_type.ttf"));
            } else {
                hintValueView.setText("");
            }
            if (!TextUtils.isEmpty(dealName)) {
                recentRateView.setText(dealName);
            } else {
                recentRateView.setText("");
            }
            // dealTag only toggles the marker's visibility; its text is not set here.
            if (!TextUtils.isEmpty(dealTag)) {
                hintMarkView.setVisibility(View.VISIBLE);
            } else {
                hintMarkView.setVisibility(View.GONE);
            }
        }
        JSONArray matchList = array;

        // Effectively final copies for the click listener
        String planType2 = planType;
        String expertName2 = expertName;
        String planFree2 = planFree;
        String planOrderId2 = planOrderId;
        String planOrderClassCode2 = planOrderClassCode;
        String planCloseStatus2 = planCloseStatus;
        String planOrderIssueId2 = planOrderIssueId;
        // Each bind installs a new listener that replaces the previous one, so a click always uses
        // this message's values. A plan type matching no branch makes the click do nothing.
        msgContentFrame.setClickable(true);
        msgContentFrame.setOnClickListener(v -> {
            // Type "1" opens the betting detail screen with expertName. Any lookup or invocation
            // failure, including an exception thrown inside start, is only logged.
            if ("1".equals(planType2)) {//专家推荐
                try {
                    int detailValue = BallBettingDetailActivity.DEFAULT_INDEX;
                    // getMethod resolves a public start(Context, String). A signature change on
                    // the target breaks this only at run time, where it is caught and logged.
                    Method startMethod = BallBettingDetailActivity.class.getMethod("start"
                            , Context.class
                            , String.class);
                    // newInstance needs an accessible no-arg constructor. If start is static,
                    // Method.invoke ignores the receiver.
                    startMethod.invoke(BallBettingDetailActivity.class.newInstance()
                            , AppContextHolder.getInstance().getApplicationContext()
                            , expertName2);
                } catch (Exception e) {
                    Logger.logMessage("通用参数异常：" + e.toString());
                }
            } else if ("2".equals(planType2)) {//单场方案
                // Free plans ("1") call UserUtil.checkFree with the order id, class code and close
                // status. Invoking with a null receiver works only if checkFree is static;
                // failures are only printed.
                if ("1".equals(planFree2)) {
                    try {
                        Method startMethod2 = UserUtil.class
                                .getMethod("checkFree"
                                , String.class
                                , String.class
                                , String.class);
                        startMethod2.invoke(null, planOrderId2
                                , planOrderClassCode2
                                , planCloseStatus2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        int detailValue2 = BallPlanDetailActivity.DEFAULT_STATE;
                        // Paid single plans open the plan detail screen with the order id and
                        // class code, through the same reflective lookup.
                        Method method2 = BallPlanDetailActivity.class.getMethod("startPlanDetail"
                                , Context.class, String.class, String.class);
                        method2.invoke(BallPlanDetailActivity.class.newInstance()
                                , AppContextHolder.getInstance().getApplicationContext()
                                , planOrderId2
                                , planOrderClassCode2
                        );
                    } catch (Exception e) {
                        Logger.logMessage("通用参数异常：" + e.toString());
                    }
                }

            } else if ("3".equals(planType2)) {//竞彩
                try {
                    int flagValue3 = BallPlanOrderActivity.ZERO_FLAG;
                    // Type "3" opens the order screen with the issue id and a fixed label literal
                    // as its second argument.
                    Method method3 = BallPlanOrderActivity.class.getMethod("startPlanDetail"
                            , Context.class, String.class, String.class);
                    method3.invoke(BallPlanOrderActivity.class.newInstance()
                            , AppContextHolder.getInstance().getApplicationContext()
                            , planOrderIssueId2
                            , "群消息"
                    );
                } catch (Exception e) {
                    Logger.logMessage("通用参数异常：" + e.toString());
                }
            }

        });

        //方案
        if ("2".equals(planType) || "3".equals(planType)) {
            // Everything inside runs under one catch. Any exception, such as a non-object entry in
            // matchList or a null title meeting replace, hides the whole plan card rather than
            // showing it half-built.
            try {
                planCl.setVisibility(View.VISIBLE);
                titleTv.setText(title);//比赛标题
                this.planType.setText(typeMsg);//免费 红黑单 双选
                this.price.setText(price);//免费 ￥2 ￥4
                if (!TextUtils.isEmpty(fzTitle)) {
                    String fullString = title;// 整个字符串
                    String redPortion = fzTitle;// 字符串中高亮的部分

                    // String.replace removes every occurrence of fzTitle, and the highlighted part
                    // is always placed first. Example: title "AB vs CD" with fzTitle "AB" gives a
                    // coloured "AB" followed by " vs CD". If fzTitle does not occur in title, it
                    // is still prepended and the full title follows it.
                    String blackPortion = fullString.replace(redPortion, "");
                    StyledTextParser parser = new StyledTextParser();
                    StringBuilder htmlBuilder = new StringBuilder();
                    // The highlight size is a base of 14 scaled by screen width, then converted to
                    // pixels.
                    htmlBuilder.append(parser.wrapSized("#15407B", DisplayUtils.fontSizeToPx(DisplayUtils.scaleByScreenWidthRounded(14)), redPortion));
                    htmlBuilder.append(blackPortion);
                    titleTv.setText(parser.parse(htmlBuilder.toString()));
                } else {
                    titleTv.setText(title);
                }
                // Rows from the previous bind are removed first; without this, a reused holder
                // would pile up rows.
                listView.removeAllViews();
                // The result area, holding the hit icon or the status tag, is shown only for plan
                // type "3".
                if ("3".equals(planType)) {
                    matchResult.setVisibility(View.VISIBLE);
                    // With planStatus "4" the hit icon replaces the tag. planOrderHitStatus "1"
                    // picks the red icon, and any other value, including empty, picks the black
                    // one.
                    if ("4".equals(planStatus)) {//已开奖
                        hintRedBlackIv.setVisibility(View.VISIBLE);
                        buyStatus.setVisibility(View.GONE);
                        if ("1".equals(planOrderHitStatus)) {//命中
                            hintRedBlackIv.setImageResource(com.valrovo.corelib.R.drawable.icon_hint_red);
                        } else {//未命中
                            hintRedBlackIv.setImageResource(com.valrovo.corelib.R.drawable.icon_hint_black);
                        }
                    } else {
                        // For other statuses the icon is hidden and the tag appears only when
                        // planOrderTag is non-empty. Its background is the orange label for
                        // planStatus "1" and the grey one for any other status.
                        hintRedBlackIv.setVisibility(View.GONE);
                        buyStatus.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(planOrderTag)) {
                            buyStatus.setVisibility(View.VISIBLE);
                            buyStatus.setText(planOrderTag);
                            if ("1".equals(planStatus)) {//竞猜中
                                buyStatus.setBackgroundResource(R.drawable.lable_f48c38);
                            } else {
                                buyStatus.setBackgroundResource(com.valrovo.corelib.R.drawable.lable_c7c7c7);
                            }
                        }
                    }
                } else {
                    matchResult.setVisibility(View.GONE);
                }

                // Type "3" with status "2" shows a single placeholder row holding planOrderMsg,
                // and the match list is not read.
                if ("3".equals(planType) && "2".equals(planStatus)) {
                    IncludeMatchPlanOrderEmptyBinding binding = IncludeMatchPlanOrderEmptyBinding.inflate(LayoutInflater.from(listView.getContext()));
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayoutParams.topMargin = DisplayUtils.scaleToPxRounded(4);
                    binding.waitingTv.setText(planOrderMsg);
                    listView.addView(binding.getRoot(), linearLayoutParams);
                } else {
                    // Adds one row per match entry, each with a scaled top margin of 4; an empty
                    // list leaves the container empty.
                    for (int i = 0; i < matchList.length(); i++) {
                        // The cast throws ClassCastException for an entry that is not a
                        // JSONObject, and the outer catch handles it.
                        JSONObject json = (JSONObject) matchList.get(i);
                        IncludeMatchPlanOrderSingleBinding binding = IncludeMatchPlanOrderSingleBinding.inflate(LayoutInflater.from(listView.getContext()));
                        // All optional views start hidden, and each class-code branch shows again
                        // only the views it fills.
                        binding.endTimeText.setVisibility(View.GONE);
                        binding.guestNameText.setVisibility(View.GONE);
                        binding.hostNameText.setVisibility(View.GONE);
                        binding.vsText.setVisibility(View.GONE);

                        binding.ccIdText.setText(json.optString("ccId"));
                        binding.matchTimeText.setText(json.optString("matchTime") + " " + json.optString("leagueName"));
                        // Class code "205" replaces the time-and-league line with the issue value
                        // and shows the end time, leaving the team names hidden.
                        if ("205".equals(planOrderClassCode)) {//彩果单场
                            binding.matchTimeText.setText(json.optString("issue"));
                            binding.endTimeText.setText(json.optString("endTime"));
                            binding.endTimeText.setVisibility(View.VISIBLE);
                        } else if ("204".equals(planOrderClassCode)) {
                            binding.guestNameText.setText(json.optString("guestName"));
                            binding.hostNameText.setText(json.optString("hostName"));
                            binding.guestNameText.setVisibility(View.VISIBLE);
                            binding.hostNameText.setVisibility(View.VISIBLE);
                            binding.vsText.setVisibility(View.VISIBLE);
                        } else {
                            binding.guestNameText.setText(json.optString("hostName"));
                            binding.hostNameText.setText(json.optString("guestName"));
                            binding.guestNameText.setVisibility(View.VISIBLE);
                            binding.hostNameText.setVisibility(View.VISIBLE);
                            binding.vsText.setVisibility(View.VISIBLE);
                        }
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayoutParams.topMargin = DisplayUtils.scaleToPxRounded(4);
                        listView.addView(binding.getRoot(), linearLayoutParams);
                    }
                }
            } catch (Exception e) {
                // Rows added before a failure stay in listView but are hidden with the card.
                // removeAllViews clears them on the next bind that reaches it.
                planCl.setVisibility(View.GONE);
            }
        } else {
            // Plan type "1", and any other value, shows only the expert header and rate row.
            planCl.setVisibility(View.GONE);
        }
    }
}
