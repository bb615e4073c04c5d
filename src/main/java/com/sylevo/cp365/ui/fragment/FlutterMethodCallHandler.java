/*
 * Turns method-channel calls from the Dart purchased-plans screen into native navigation.
 * onMethodCall tests methodCall.method against a chain of exact names. Each branch reads fields
 * from a HashMap of arguments, or from a plain string for gorefundQA, and then starts an activity
 * or web page, finishes the activity, or sends analytics. Every matched branch ends in
 * result.success(null), and unmatched names get notImplemented. If a branch throws, for example on
 * a missing argument map or a value that is not a String, the exception is logged and this method
 * sends no reply. The handler reads the fragment's activity and backToFront fields and calls its
 * doFlutterClickType.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallMagicPlanActivity;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BallPlanOrderActivity;
import com.sylevo.cp365.ui.activity.BallPlanTempActivity;
import com.sylevo.cp365.ui.activity.BetCommentActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.PlanOrderListActivity;
import com.sylevo.cp365.ui.activity.PlanSpreadListActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.RewardDetailsActivity;
import com.sylevo.cp365.ui.activity.RoastActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VideoProjectActivity;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.http.bean.GoldFlow;

import app.util.NumberParser;

import log.Logger;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import app.event.ViewMode;

import app.common.ExpertHelper;

/**
 * Routes Dart calls by exact method name. Unknown names get notImplemented. Known names open a
 * screen or finish the activity and send a success reply through result.
 */
class FlutterMethodCallHandler implements MethodChannel.MethodCallHandler {

    /**
     * Gives the handler its context, the activity to finish, the backToFront flag and the
     * analytics calls.
     */
    final FlutterBoughtPlanFragment fragment;

    FlutterMethodCallHandler(FlutterBoughtPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        try {
            // Logs every incoming call with its name and arguments before dispatch.
            Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....." + methodCall.arguments);
            // Opens BetCommentActivity directly, with the order id under "id" and from set to 1,
            // without the auth check that the goPingjia branch further down uses.
            if (methodCall.method.equals("goPingjia ")) {
                HashMap arguments = (HashMap) methodCall.arguments();
                Intent intent = new Intent(fragment.getContext(), BetCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", (String) arguments.get("ER_AGINT_ORDER_ID"));
                bundle.putInt("from", 1);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
            } else if (methodCall.method.equals("gozhuanjiaInfo")) {
                //跳转专家详情
                HashMap arguments = (HashMap) methodCall.arguments();
                if (methodCall.arguments != null) {
                    // The checks run in order: isExpert "0" opens the personal page, then
                    // isShendan "1", then isLinChang "1". Otherwise EXPERTS_CLASS_CODE "002" picks
                    // the figure detail and any other code picks the ball betting detail. For
                    // example, {isExpert:"1", isShendan:"0", isLinChang:"1"} opens
                    // startBallBettingDetailByTeam. The flags are compared as strings, so an
                    // integer 1 sent from Dart matches no branch.
                    if ("0".equals(arguments.get("isExpert"))) {
                        PersonalActivity.start(fragment.getContext(), (String) arguments.get("EXPERTS_NAME"));
                    } else if ("1".equals(arguments.get("isShendan"))) {
                        ExpertHelper.startBallBettingDetailByCode(CaiboApp.getInstance().getApplicationContext(), (String) arguments.get("EXPERTS_NAME"), "已购方案-作者");
                    } else if ("1".equals(arguments.get("isLinChang"))) {
                        ExpertHelper.startBallBettingDetailByTeam(CaiboApp.getInstance().getApplicationContext(), (String) arguments.get("EXPERTS_NAME"), "已购方案-作者");
                    } else {
                        if ("002".equals(arguments.get("EXPERTS_CLASS_CODE"))) {
                            ExpertHelper.startFigureDetailWithType(CaiboApp.getInstance().getApplicationContext(),
                                    (String) arguments.get("EXPERTS_NAME"), "", (String) arguments.get("LOTTEY_CLASS_CODE"),
                                    "已购方案-作者");
                        } else {
                            ExpertHelper.startBallBettingDetailWithType(CaiboApp.getInstance().getApplicationContext(),
                                    (String) arguments.get("EXPERTS_NAME"), "", (String) arguments.get("LOTTEY_CLASS_CODE"),
                                    "已购方案-作者");
                        }
                    }
                }
            } else if (methodCall.method.equals("goFananInfo")) {
                if (methodCall.arguments != null) {
                    HashMap arguments = (HashMap) methodCall.arguments();
                    // A non-empty IS_VIDEO_ID opens the video screen with -1. Otherwise
                    // LOTTEY_CLASS_CODE "209" opens match analysis on tab value 7. Any other code
                    // opens the scheme or plan detail, depending on isSpecialLottery. In both
                    // detail screens the boolean passed is whether labelcode equals "1007".
                    if (!TextUtils.isEmpty((CharSequence) arguments.get("IS_VIDEO_ID"))) {
                        VideoProjectActivity.start(fragment.getContext(), -1,
                                (String) arguments.get("IS_VIDEO_ID"));
                    } else {
                        if ("209".equals(arguments.get("LOTTEY_CLASS_CODE"))) {
                            // matchType is parsed with 1 passed as the fallback argument.
                            int matchType = NumberParser.parseIntSafe((String) arguments.get("matchType"), 1);
                            String matchId = (String) arguments.get("playid");
                            MatchAnalysisActivity.startAnalysis(fragment.getContext(), matchType, matchId,
                                    7);
                        } else {
                            if (ExpertHelper.isSpecialLottery((String) arguments.get("LOTTEY_CLASS_CODE"))) {
                                CaiboApp.getInstance().getApplicationContext().startActivity(
                                        SchemeDetailNumberActivity.getDetailIntent(CaiboApp.getInstance().getApplicationContext(),
                                                (String) arguments.get("ER_AGINT_ORDER_ID"),
                                                (String) arguments.get("LOTTEY_CLASS_CODE"),
                                                "1007".equals(arguments.get("labelcode"))));
                            } else {
                                CaiboApp.getInstance().getApplicationContext().startActivity(
                                        BallPlanDetailActivity.getIntentVip(CaiboApp.getInstance().getApplicationContext(),
                                                (String) arguments.get("ER_AGINT_ORDER_ID"),
                                                (String) arguments.get("LOTTEY_CLASS_CODE"),
                                                "1007".equals(arguments.get("labelcode"))));
                            }
                        }
                    }
                }
            } else if (methodCall.method.equals("goMatchInfo")) {
                HashMap arguments = (HashMap) methodCall.arguments();
                // Both paths parse isBasket as the match type, with 1 as the fallback argument,
                // and read matchId. isMiBao "1" passes 10 as the last argument, and anything else
                // passes 5.
                if ("1".equals(arguments.get("isMiBao"))) {//秘
                    int matchType = NumberParser.parseIntSafe((String) arguments.get("isBasket"),
                            1);
                    String matchId = (String) arguments.get("matchId");
                    MatchAnalysisActivity.startAnalysis(CaiboApp.getInstance(), matchType, matchId,
                            10
                    );
                } else {
                    int matchType = NumberParser.parseIntSafe((String) arguments.get("isBasket"),
                            1);
                    String matchId = (String) arguments.get("matchId");
                    MatchAnalysisActivity.startAnalysis(CaiboApp.getInstance(), matchType, matchId,
                            5
                    );
                }
            } else if (methodCall.method.equals("goJiHuaInfo")) {
                // String.valueOf turns a missing issueId into the text "null" rather than
                // throwing.
                String issueId = String.valueOf(((HashMap) methodCall.arguments()).get("issueId"));
                BallPlanOrderActivity.startPlanDetail(fragment.getContext(), issueId, "已购计划单列表");
            } else if (methodCall.method.equals("goJiHuaDanList")) {
                PlanOrderListActivity.start(fragment.getContext());
            } else if (methodCall.method.equals("goPingjia")) {
                if (methodCall.arguments != null) {
                    HashMap arguments = (HashMap) methodCall.arguments();
                    // Opening the comment screen is wrapped in judgeAuthStatus with the label
                    // "方案评价". The lambda captures the argument map and reads the order id only
                    // when it runs.
                    UserUtil.judgeAuthStatus(() -> BetCommentActivity.start(fragment.getContext(),
                            (String) arguments.get("ER_AGINT_ORDER_ID")), "方案评价");
                }
            } else if (methodCall.method.equals("doYiGouFanKui")) {
                RoastActivity.start(fragment.getContext(), 1);
            } else if (methodCall.method.equals("popBack")) {
                // Finishes the activity saved in onAttach. This does nothing if the fragment was
                // never attached.
                if (fragment.activity != null) {
                    fragment.activity.finish();
                }

            } else if (methodCall.method.equals("doMobClick")) {
                HashMap arguments = (HashMap) methodCall.arguments();

                // The four-argument analytics call is used only when both label1 and label2 are
                // non-empty. Otherwise they are dropped, so label1 "a" with label2 "" uses the
                // two-argument form.
                if (!TextUtils.isEmpty((CharSequence) arguments.get("label1")) && !TextUtils.isEmpty((CharSequence) arguments.get("label2"))) {
                    fragment.doFlutterClickType((String) arguments.get("eventid"),
                            (String) arguments.get("label"),
                            (String) arguments.get("label1"),
                            (String) arguments.get("label2"));
                } else {
                    fragment.doFlutterClickType((String) arguments.get("eventid"),
                            (String) arguments.get("label"));
                }
            } else if (methodCall.method.equals("goTuiJianList")) {
                //专家推荐列表
                Intent home_intent = BallHomeTabActivity.getStartIntent(fragment.getContext());
                // Opens the home tab screen on ViewMode.MODE_C with 10 as the inner item.
                home_intent.putExtra("tab_position", ViewMode.MODE_C);
                home_intent.putExtra("tab_position_item", 10);
                fragment.startActivity(home_intent);
            } else if (methodCall.method.equals("gorefundQA")) {
                //退款说明
                String type = (String) methodCall.arguments;
                // Here the arguments are a bare string. "1" and "2" each open a refund web page
                // whose URL comes from preferences, defaulting to empty. Any other value opens
                // nothing but still gets success.
                if ("1".equals(type)) {
                    CustomWebActivity.startNormalWebNoneRefresh(fragment.getContext(),
                            PreferenceHelper.getStringOrDefault(fragment.getContext(), "key_first_order_refundurl", ""),
                            "首单不中退", true, "");
                } else if ("2".equals(type)) {
                    CustomWebActivity.startNormalWebNoneRefresh(fragment.getContext(),
                            PreferenceHelper.getStringOrDefault(fragment.getContext(), "key_vip_missout_refundurl", ""),
                            "VIP不中退", true, "");
                }
            } else if (methodCall.method.equals("goRefund")) {
                //退款
                HashMap arguments = (HashMap) methodCall.arguments();
                String type = (String) arguments.get("refundType");
                // refundType "1" copies the detail fields into an IntegralListBean and passes it
                // as the serializable extra "goldflow". "2" opens coupons, "3" the bought package
                // list, and "4" the subscription screen at position 1. Other values open nothing.
                if ("1".equals(type)) {
                    GoldFlow.IntegralListBean integralListBean = new GoldFlow.IntegralListBean();
                    integralListBean.setGoal_amount((String) arguments.get("detailAmount"));
                    integralListBean.setCreate_time((String) arguments.get("detailTime"));
                    integralListBean.setRemark((String) arguments.get("detailRemark"));
                    integralListBean.setOpt_type2_info((String) arguments.get("refundMsgDetail"));


                    Intent intent = new Intent(fragment.getContext(), RewardDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goldflow", integralListBean);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                } else if ("2".equals(type)) {
                    //赠送券
                    fragment.startActivity(ExpertCouponActivity.getIntent(fragment.getActivity()));
                } else if ("3".equals(type)) {
                    //跳转到订阅会员
                    fragment.startActivity(new Intent(fragment.getActivity(), BoughtPackageListActivity.class));
                } else if ("4".equals(type)) {
                    //跳转到订阅方案
                    ExpertSubscribeActivity.startWithSkipPosition(fragment.getActivity(), 1);
                }
            } else if (methodCall.method.equals("goMatchList")) {
                // When the route args set backToFront, the activity is closed instead of opening
                // the plan list.
                if (fragment.backToFront == 1 && null != fragment.activity) {
                    fragment.activity.finish();
                } else {
                    PlanSpreadListActivity.start(fragment.getContext());
                }
            } else if (methodCall.method.equals("goShenDanInfo")) {
                //已购神单详情
                HashMap arguments = (HashMap) methodCall.arguments();
                BallMagicPlanActivity.startPlanDetail(fragment.getContext(), (String) arguments.get("orderId"), "已购神单");
            } else if (methodCall.method.equals("goShenDanList")) {
                //已购神单列表
                String url = PreferenceHelper.getStringOrDefault(fragment.getContext(), "key_shendan_url", "http://t.plans.example/module/mnsw/h5/index.html#/pages/ShenDan/ShenDan");
                // The page URL comes from the "key_shendan_url" preference, falling back to a
                // built-in default, and appendUrlParams adds parameters before the web page opens.
                CustomWebActivity.startNoTitleWebNoneRefresh(fragment.getContext(), CaiboApp.getInstance().appendUrlParams(url));
            } else if (methodCall.method.equals("goLinChang")) {
                //已购临场详情
                HashMap arguments = (HashMap) methodCall.arguments();
                // The order id is read from spotOrderId.
                BallPlanTempActivity.startPlanDetail(fragment.getContext(), (String) arguments.get("spotOrderId"), "已购列表");
            } else if (methodCall.method.equals("goLinChangList")) {
                //已购临场列表
                FlutterCommonActivity.start(fragment.getContext(), 12);
            } else if (methodCall.method.equals("goMiBaoList")) {
                //已购秘报列表
                FlutterCommonActivity.start(fragment.getContext(), 13, "1");
            } else if (methodCall.method.equals("goLogin")) {
                //跳转登录
                Navigator.goLogin(fragment.getContext());
            } else if (methodCall.method.equals("goRankBylabelList")) {
                HashMap arguments = (HashMap) methodCall.arguments();
                String clickStatus = (String) arguments.get("clickStatus");//是否可以跳转,1:可以跳转
                String type = (String) arguments.get("type");
                String lyClassCode = (String) arguments.get("lyClassCode");
                // The rank screen opens only when clickStatus is "1". Otherwise nothing opens, but
                // the call still gets success.
                if ("1".equals(clickStatus)) {
                    RankActivity.start(fragment.getContext(), type, lyClassCode);
                }
            } else {
                //未调用到
                result.notImplemented();
                // Returning here keeps success from also being sent, so the call gets one reply.
                return;
            }
            // One success reply covers every matched branch and is sent after its navigation call
            // returns.
            result.success(null);
        } catch (Exception ex) {
            // The exception is logged twice, to the stack trace and through Logger.
            ex.printStackTrace();
            Logger.logMessage("Flutter -> Android 回调内容：异常" + ex.toString());
        }
    }
}
