/*
 * Sends a tapped push notification to the screen it names. onCreate copies the string extras into
 * fields, calls dispatchByAppType and then finishes, so the activity never stays on screen.
 * appType picks the branch; for "8;" and "6;", skipByJmsType picks a target from jmsType and
 * parses url, whose layout depends on the type: fields split on '#', ';' or '&&'. Most targets
 * call openHome first, so the detail screen is started after home and sits on top of it. onMessage
 * also reposts a notification body as a sticky ItemSubtitle event.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.message.UmengNotifyClickActivity;
import com.sylevo.caibo.CaiboActivity;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.KaiJiangActivity;
import com.sylevo.cp365.caibodata.ExpertsAnswerEvaluateBean;

import app.common.ExpertHelper;
import app.event.ItemSubtitle;
import app.event.ViewMode;
import app.util.NumberParser;
import app.util2.ActivityStack;

import org.greenrobot.eventbus.EventBus;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;

public class UmengSkipActivity extends UmengNotifyClickActivity {
    /**
     * The same key strings are written by UmengPushActivity.buildIntent; changing one side alone
     * breaks the routing.
     */
    private static String JMS_TYPE_KEY = "jms_type";
    private static String JMS_TYPE_URL_KEY = "jms_type_url";
    private static String APP_TYPE_KEY = "app_type";
    private static String TYPE_KEY = "type";

    private String jmsType = "";
    private String url = "";
    private String appType = "";
    private String messageType = "";
    private String kind = "";
    private String videoId = "";
    private String roomId = "";
    private String placeId = "";
    private String matchType = "";
    private String playId = "";


    /**
     * The "8;" and "6;" cases include the trailing semicolon, so a plain "8" falls to the default
     * and only opens home. An absent app_type becomes "" and also lands in the default.
     */
    private void dispatchByAppType() {
        switch (appType) {
            case "8;":
            case "6;":
                skipByJmsType();
                break;
            case "-1":
                skipByMessageType();
                break;
            case "1":
                openExpertCoupon();
                break;
            default:
                openHome();
                break;
        }
    }

    /**
     * Each jmsType is matched as an exact string. An unknown or empty type reaches the final else
     * and only opens home. Where two screens are started, the one started later ends up on top.
     */
    private void skipByJmsType() {
        if ("1".equals(jmsType)) {
            openHome();
        } else if ("4".equals(jmsType)) {
            // Type "4" needs a non-empty url and a logged-in user; otherwise only the home screen
            // opens.
            if (TextUtils.isEmpty(url) || CaiboApp.getInstance() == null || !CaiboApp.getInstance().isLoggedIn()) {
                openHome();
            } else {
                startActivity(MyNewsDetailActivity.createIntent(this, url, true));
            }
        } else if ("101".equals(jmsType)) {
            if (!TextUtils.isEmpty(url)) {
                openHome();
                startActivity(CrazyInfoDetailsActivity.getStartIntent(this, url));
            } else {
                openHome();
            }
        } else if ("102".equals(jmsType)) {
            if (!TextUtils.isEmpty(url)) {
                openHome();
                // Types 102 and 103 differ only in the first argument, 1 or 2, and url is passed
                // through unchanged.
                MatchAnalysisActivity.start(this, 1, url);
            } else {
                openHome();
            }
        } else if ("103".equals(jmsType)) {
            if (!TextUtils.isEmpty(url)) {
                openHome();
                MatchAnalysisActivity.start(this, 2, url);
            } else {
                openHome();
            }
        } else if ("3".equals(jmsType)) {
            openHome();
            startActivity(CustomWebActivity.getNormalWebIntent(this, url, ""));
        } else if ("120".equals(jmsType)) {
            openHome();
            CustomWebActivity.startNoTitleWebNoneRefresh(this, url, "", false, "");
        } else if ("105".equals(jmsType) || "116".equals(jmsType)) {
            if (TextUtils.isEmpty(url)) {
                openHome();
            } else {
                openHome();
                String[] expertInfos = url.split("#");
                if (expertInfos.length > 1) {
                    String expertId = expertInfos[0];
                    String subId = expertInfos[1];

                    if (ExpertHelper.isSpecialLottery(subId)) {
                        ExpertHelper.startFigureDetail(this, expertId, "", subId);
                    } else {
                        ExpertHelper.startBallBettingDetail(this, expertId, "", subId);
                    }
                }
            }
        } else if ("104".equals(jmsType)) {
            // Opens the home tabs on tab MODE_C with sub-item 10. Branch 106 uses sub-item 2 and
            // does not call openHome first.
            openHome();
            Intent intent = BallHomeTabActivity.getStartIntent(this);
            intent.putExtra("tab_position", ViewMode.MODE_C);
            intent.putExtra("tab_position_item", 10);
            startActivity(intent);
        } else if ("106".equals(jmsType)) {
            Intent intent = BallHomeTabActivity.getStartIntent(this);
            intent.putExtra("tab_position", ViewMode.MODE_C);
            intent.putExtra("tab_position_item", 2);
            // kind is treated as one-based: kind "3" gives video position 2, and an empty kind
            // becomes "0", giving -1.
            intent.putExtra("tab_video_position", Integer.valueOf(TextUtils.isEmpty(kind) ? "0" : kind) - 1);
            startActivity(intent);
        } else if ("107".equals(jmsType)) {
            openHome();
            VideoActivity.start(this, TextUtils.isEmpty(kind) ? "" : kind, TextUtils.isEmpty(videoId) ? "" : videoId);
        } else if ("108".equals(jmsType)) {
            openHome();
            // With no matchType, the live detail screen opens. Otherwise matchType is parsed with
            // a fallback of 1, and the match analysis opens with the play, room and place ids, any
            // of them empty when absent.
            if (TextUtils.isEmpty(matchType))
                LiveObsActivity.launchLiveDetail(this, TextUtils.isEmpty(videoId) ? "" : videoId, TextUtils.isEmpty(roomId) ? "" : roomId, TextUtils.isEmpty(placeId) ? "" : placeId,true);
            else
                MatchAnalysisActivity.startWithRoom(this, NumberParser.parseIntSafe(matchType, 1), TextUtils.isEmpty(playId) ? "" : playId, TextUtils.isEmpty(roomId) ? "" : roomId, TextUtils.isEmpty(placeId) ? "" : placeId);
        } else if ("110".equals(jmsType)) {
            if (TextUtils.isEmpty(url)) {
                openHome();
            } else {
                openHome();
                // url is split on ';' into an id and a selector: "123;1" opens match analysis type
                // 1 for "123" on tab 0, and "123;2" opens type 2. Any other selector opens only
                // home. Branch 112 does the same with tab 1.
                String[] matchInfo = url.split(";");
                if ("1".equals(matchInfo[1])) {
                    MatchAnalysisActivity.startWithTab(this, 1, matchInfo[0], 0);
                } else if ("2".equals(matchInfo[1])) {
                    MatchAnalysisActivity.startWithTab(this, 2, matchInfo[0], 0);
                }
            }
        } else if ("112".equals(jmsType)) {
            // Logs an analytics event before navigating. Every tracked branch uses the same event
            // name and differs only by its label.
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "比赛详情");
            if (TextUtils.isEmpty(url)) {
                openHome();
            } else {
                openHome();
                String[] matchInfo = url.split(";");
                if ("1".equals(matchInfo[1])) {
                    MatchAnalysisActivity.startWithTab(this, 1, matchInfo[0], 1);
                } else if ("2".equals(matchInfo[1])) {
                    MatchAnalysisActivity.startWithTab(this, 2, matchInfo[0], 1);
                }
            }
        } else if ("113".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "方案详情");
            if (TextUtils.isEmpty(url)) {
                openHome();
            } else {
                openHome();
                // Three ';'-separated fields: "001" in the middle selects the VIP plan detail, and
                // "002" selects the number scheme detail. Both get the first and third fields, so
                // "55;001;9" opens the plan detail with "55" and "9".
                String[] columbInfos = url.split(";");
                if ("001".equals(columbInfos[1])) {
                    startActivity(BallPlanDetailActivity.getIntentVip(this, columbInfos[0], columbInfos[2], false));
                } else if ("002".equals(columbInfos[1])) {
                    startActivity(SchemeDetailNumberActivity.createIntent(this, columbInfos[0], columbInfos[2], false));
                }
            }
        } else if ("115".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "帖子详情");
            if (TextUtils.isEmpty(url))
                openHome();
            else {
                openHome();
                PostContentActivity.start(this, url);
            }
        } else if ("114".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "社区消息");
            openHome();
            MyNewsListActivity.start(this);
        } else if ("117".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "页面");
            openHome();
            Intent intent = new Intent(this, KaiJiangActivity.class);
            intent.putExtra("backtohome", false);
            startActivity(intent);
        } else if ("118".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "红包页面");
            openHome();
            startActivity(ExpertCouponActivity.newIntent(this));
        } else if ("119".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "会员页面");
            openHome();
            VIPCenterBuyActivity.start(this);
        } else if ("121".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "视频方案");
            openHome();
            // Lengths are checked here: "7;1" opens the video project for "7", and "7;0;abc" opens
            // the news detail with "abc". Any other shape leaves only the home screen.
            String[] projectInfo = url.split(";");
            if (projectInfo.length > 1 && "1".equals(projectInfo[1])) {
                VideoProjectActivity.start(this, -1, projectInfo[0]);
            } else if (projectInfo.length > 2 && "0".equals(projectInfo[1])) {
                startActivity(MyNewsDetailActivity.createIntent(this, projectInfo[2], true));
            }


        } else if ("123".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "我的页面");
            openHome();
            // Opens the home tabs at tab index 4, sub-position 0.
            BallHomeTabActivity.start(this, 4, 0);

        } else if ("124".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "已购套餐");
            openHome();
            startActivity(new Intent(this, BoughtPackageListActivity.class));

        } else if ("push_answer_2085".equals(jmsType) || "push_answer_2094".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "咨询列表");
            openHome();
            AskAnswerListActivity.start(this);

        } else if ("push_answer_2093".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "咨询详情");
            openHome();
            try {
                ExpertsAnswerEvaluateBean.DataBean expert = new ExpertsAnswerEvaluateBean.DataBean();
                // The consultation url carries four '&&'-separated fields: answer id, expert name,
                // nickname and new nickname. A url with fewer fields throws inside the try and is
                // caught, so only home opens.
                String[] converInfos = url.split("&&");
                expert.setAnswer_id(converInfos[0]);
                expert.setExperts_name(converInfos[1]);
                expert.setNick_name(converInfos[2]);
                expert.setNick_name_new(converInfos[3]);
                ConversationActivity.start(CaiboApp.getInstance().getApplicationContext(), expert);
            } catch (Exception e) {
            }
        } else if ("push_answer_2095".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "咨询详情");
            openHome();
            AskAnswerListActivity.start(this, 1);

        } else if ("125".equals(jmsType)) {
            CaiboApp.getInstance().trackHdEventWithLabel("push_to_detail_change", "审核头像通过");
            openHome();
            startActivity(CompleteInfoActivity.createIntent(this));

        } else if ("127".equals(jmsType)) {
            // Types 127 and 128 start the subscription screen directly without openHome; 128 also
            // passes skip position 1.
            ExpertSubscribeActivity.start(this);
        } else if ("128".equals(jmsType)) {
            ExpertSubscribeActivity.startWithSkipPosition(this, 1);
        } else if ("132".equals(jmsType)) {
            if (TextUtils.isEmpty(url)) {
                openHome();
            } else {
                openHome();
                // Only the text before the first '#' is used, as the expert id, and only when the
                // url contains a '#'.
                String[] expertInfos = url.split("#");
                if (expertInfos.length > 1) {
                    String expertId = expertInfos[0];
                    ExpertHelper.startBallBettingDetailByMatch(this, expertId, "推送栏");
                }
            }

        } else {
            openHome();
        }
    }

    /**
     * Only "1" and "4" open home. Any other messageType starts nothing, and onCreate still
     * finishes the activity.
     */
    private void skipByMessageType() {
        switch (messageType) {
            case "1":
            case "4":
                openHome();
                return;
            default:
        }
    }

    /**
     * Makes the same choice as UmengPushActivity.openHome: the launcher activity when the home tab
     * activity is not in ActivityStack, otherwise the home tabs.
     */
    private void openHome() {
        if (!ActivityStack.isActive(BallHomeTabActivity.class)) {
            startActivity(new Intent(this, CaiboActivity.class));
        } else {
            startActivity(BallHomeTabActivity.getStartIntent(this));
        }
    }

    /**
     * The coupon screen is started after home so it lands on top, and only for a logged-in user.
     */
    private void openExpertCoupon() {
        openHome();
        if (CaiboApp.getInstance() != null && CaiboApp.getInstance().isLoggedIn()) {
            startActivity(ExpertCouponActivity.newIntent(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_umeng_push);

        // Each getString is given "" as its default, so an absent key yields "" rather than null
        // in the switches and equals checks.
        if (getIntent() != null && getIntent().getExtras() != null) {
            jmsType = getIntent().getExtras().getString(JMS_TYPE_KEY, "");
            url = getIntent().getExtras().getString(JMS_TYPE_URL_KEY, "");
            appType = getIntent().getExtras().getString(APP_TYPE_KEY, "");
            messageType = getIntent().getExtras().getString(TYPE_KEY, "");
            kind = getIntent().getExtras().getString("kind", "");
            videoId = getIntent().getExtras().getString("videoId", "");
            roomId = getIntent().getExtras().getString("roomId", "");
            placeId = getIntent().getExtras().getString("placeId", "");
            playId = getIntent().getExtras().getString("playId", "");
            matchType = getIntent().getExtras().getString("matchType", "");

            dispatchByAppType();
        } else {
            openHome();
        }
        // Called after every startActivity, so this screen is gone once the target opens.
        finish();
    }

    @Override
    public void onMessage(Intent intent) {
        if (intent != null) {
            super.onMessage(intent);
            String msg = intent.getStringExtra("body");
            if (!TextUtils.isEmpty(msg))
                EventBus.getDefault().postSticky(new ItemSubtitle(msg));
        }
    }
}
