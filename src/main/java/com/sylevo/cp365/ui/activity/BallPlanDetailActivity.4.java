package com.sylevo.cp365.ui.activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import blur.BlurUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.expert.R;

import app.util2.SettingsPrefs;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.image.ImageLoader;

import app.analytics.AdReporter;
import common.AppHelper;
import app.common.DateUtil;

/**
 * This screen shows one plan's detail. The header holds one betting item per content entry, built
 * in renderPlanInfo.
 */
public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener {

    private TextView textView;

    private ImageView imageView;

    private String lotteryClassCode;

    private PlanDetailData.DataBean data;

    private AppHelper appHelper;

    private HeaderBallPlanDetailBinding headerBinding;

    private boolean hasPendingUnlock = false;

    private boolean isHistory = false;

    private String recommendTitle = "";

    private String matchTime = "";

    private ArrayList<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> otherOrderList = new ArrayList<>();

    private String extraInfo = "";

    private String extraMessage = "";

    private int counter = 0;

    private boolean flagged = false;

    /**
     * This rebuilds the whole header from data. It expects data, its plan info and the content
     * list to be non-null.
     */
    private void renderPlanInfo() {
        // Clearing first lets this method run again without stacking duplicate item views.
        headerBinding.detailBettingView.removeAllViews();


        //header 数据
        PlanDetailData.DataBean.PlanInfoBean planInfo = data.getPlanInfo();

        headerBinding.detailBettingView.setVisibility(View.VISIBLE);
        headerBinding.detailBasketballView.setVisibility(View.GONE);
        headerBinding.detailNineView.setVisibility(View.GONE);

        // The titles use the activity's class code, while the status and top summary below use the
        // plan's own code. If the entry count is too small, both strings keep their previous value
        // ("" at first).
        if ("201".equals(lotteryClassCode)) {
            // Class "201" builds the title from the first two entries, so it needs at least two.
            if (planInfo.getContentInfo().size() > 1) {
                recommendTitle = data.getExpertMap().getExpertsNickName() + "推荐：" + planInfo.getContentInfo().get(0).getHomeName() + " VS " + planInfo.getContentInfo().get(0).getAwayName() +
                        "  " + planInfo.getContentInfo().get(1).getHomeName() + " VS " + planInfo.getContentInfo().get(1).getAwayName();
                matchTime = planInfo.getContentInfo().get(0).getHomeName() + " VS " + planInfo.getContentInfo().get(0).getAwayName() +
                        "  " + planInfo.getContentInfo().get(1).getHomeName() + " VS " + planInfo.getContentInfo().get(1).getAwayName() + " 方案推荐";
            }
        } else {
            if (planInfo.getContentInfo().size() > 0) {
                recommendTitle = data.getExpertMap().getExpertsNickName() + "推荐：" + planInfo.getContentInfo().get(0).getHomeName() + " VS " + planInfo.getContentInfo().get(0).getAwayName();
                matchTime = planInfo.getContentInfo().get(0).getHomeName() + " VS " + planInfo.getContentInfo().get(0).getAwayName() + " 方案推荐";
            }
        }
        // Class "201" shows hits out of the number of entries. Other classes show a single hit
        // status.
        if ("201".equals(planInfo.getLotteryClassCode())) {
            showStatusBunch(planInfo.getMatchHitCount(), planInfo.getContentInfo().size());
        } else {
            showPlanStatusIcon(planInfo.getHitStatus());
        }

        //投注方案
        if (!"201".equals(planInfo.getLotteryClassCode()) || TextUtils.isEmpty(planInfo.getZhuCountMsg()) || TextUtils.isEmpty(planInfo.getBonusRange())) {
            // The top summary appears only for class "201" with both the bet count text and the
            // bonus range non-empty.
            headerBinding.topLayout.setVisibility(View.GONE);
            headerBinding.topLayoutLine.setVisibility(View.GONE);
        } else {
            headerBinding.topLayout.setVisibility(View.VISIBLE);
            headerBinding.topLayoutLine.setVisibility(View.VISIBLE);
            headerBinding.danChuanIcon.setText(planInfo.getOrderType());
            headerBinding.planDetailCcid.setText(planInfo.getZhuCountMsg());
            // The newline puts the range on its own line under the label.
            headerBinding.planEarn.setText("理论金额" + "\n" + planInfo.getBonusRange());
        }
        int size = planInfo.getContentInfo().size();
        for (int i = 0; i < size; i++) {
            PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean bean = planInfo.getContentInfo().get(i);
            // This final copy is what the click lambda and the pre-draw listener capture.
            final PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean clickBean = bean;


            BallPlanDetailActivity activity = (BallPlanDetailActivity) BallPlanDetailActivity.this;
            // The view is inflated against the container for layout params but not attached. It is
            // added only after binding.
            View itemView = LayoutInflater.from(BallPlanDetailActivity.this).inflate(
                    R.layout.ball_detail_item_betting, headerBinding.detailBettingView, false);

            View topLine = itemView.findViewById(R.id.top_line);

            TextView danChuanView = (TextView) itemView.findViewById(R.id.dan_chuan_iv);
            final TextView planTypeTitleSub = (TextView) itemView.findViewById(R.id.plan_type_title_sub);
            ConstraintLayout bottomLayout = itemView.findViewById(R.id.bottom_layout);
            // The preference is read for each item. When it is true, the bottom layout is hidden.
            // It defaults to false.
            boolean shieldMatchTag = SettingsPrefs.getBoolean(CaiboApp.getInstance().getApplicationContext(), "key_plan_match_info", false);
            if (shieldMatchTag) {
                bottomLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(planInfo.getConfidenceMsg())) {
                planTypeTitleSub.setText(planInfo.getConfidenceMsg());
            } else {
                planTypeTitleSub.setText("");
            }
            // Class "201" hides the confidence text and shows the top divider, and other classes
            // do the reverse.
            if ("201".equals(planInfo.getLotteryClassCode())) {
                planTypeTitleSub.setVisibility(View.GONE);
                topLine.setVisibility(View.VISIBLE);
            } else {
                planTypeTitleSub.setVisibility(View.VISIBLE);
                topLine.setVisibility(View.GONE);
            }
            // This defaults to true, so the order-type label stays hidden unless the preference is
            // stored as false.
            boolean shieldMineBoolean = PreferenceHelper.getBooleanOrDefault(this, "key_shield_mine_tag", true);
            if (!shieldMineBoolean) {
                if ("201".equals(planInfo.getLotteryClassCode())) {
                    danChuanView.setVisibility(View.GONE);
                } else {
                    danChuanView.setText(planInfo.getOrderType());
                }
            } else {
                danChuanView.setVisibility(View.GONE);
            }

            ImageView blurImage = (ImageView) itemView.findViewById(R.id.blur);
            final RelativeLayout planName1Layout = (RelativeLayout) itemView.findViewById(R.id.plan_name_1_rl);
            final ImageView planName1Blur = (ImageView) itemView.findViewById(R.id.plan_name_1_blur);
            ImageView hostLogo = (ImageView) itemView.findViewById(R.id.plan_detail_hostLogo);
            ImageView guestLogo = (ImageView) itemView.findViewById(R.id.plan_detail_guestLogo);
            ImageView asiaZou = (ImageView) itemView.findViewById(R.id.asia_zou);
            asiaZou.setVisibility(View.GONE);

            final TextView planNameTv = (TextView) itemView.findViewById(R.id.plan_name_1);
            TextView hostName = (TextView) itemView.findViewById(R.id.plan_detail_hostName);
            TextView guestName = (TextView) itemView.findViewById(R.id.plan_detail_guestName);
            TextView match = (TextView) itemView.findViewById(R.id.plan_detail_match);
            TextView plan_vs_tv = (TextView) itemView.findViewById(R.id.plan_vs_tv);
            LinearLayout method1Ll = itemView.findViewById(R.id.method1_ll);
            ConstraintLayout layoutTitle1 = itemView.findViewById(R.id.layout_title_1);
            ConstraintLayout layoutTitle2 = itemView.findViewById(R.id.layout_title_2);
            View layoutTitle2Line = itemView.findViewById(R.id.layout_title_2_line);
            ConstraintLayout layoutTitle3 = itemView.findViewById(R.id.layout_title_3);

            final TextView hostNameCount = itemView.findViewById(R.id.plan_detail_hostName_count);
            final ImageView hostNameCountImg = itemView.findViewById(R.id.plan_detail_hostName_count_img);

            String matchStatus = bean.getMatchStatus();
            // Only these three status codes show "vs". Every other status shows the score as
            // home:away.
            if ("0".equalsIgnoreCase(matchStatus) || "-14".equalsIgnoreCase(matchStatus) || "-10".equalsIgnoreCase(matchStatus)) {
                plan_vs_tv.setText("vs");
            } else {
                plan_vs_tv.setText(bean.getHome_score() + ":" + bean.getAway_score());
            }

            LinearLayout methodTitle = (LinearLayout) itemView.findViewById(R.id.method_title);
            RelativeLayout itemTopLayout = (RelativeLayout) itemView.findViewById(R.id.top_layout);
            View itemTopLayoutLine = itemView.findViewById(R.id.top_layout_line);
            // For class "-201", only the first item keeps its top rows, so the later items stack
            // under one header. The lotteryClassCode field must be non-null here.
            if (i != 0 && lotteryClassCode.equalsIgnoreCase("-201")) {
                itemTopLayout.setVisibility(View.GONE);
                methodTitle.setVisibility(View.GONE);
                itemTopLayoutLine.setVisibility(View.GONE);
            }

            RelativeLayout method1Rl1 = itemView.findViewById(R.id.method1_rl_1);
            final TextView viewTv1 = (TextView) itemView.findViewById(R.id.method1_tv1);
            TextView viewTv11 = (TextView) itemView.findViewById(R.id.method1_tv1_1);
            ImageView label1Img = (ImageView) itemView.findViewById(R.id.label_method1_1);
            ImageView bid1Img = (ImageView) itemView.findViewById(R.id.method1_bid1);

            RelativeLayout method1Rl2 = itemView.findViewById(R.id.method1_rl_2);
            RelativeLayout method1Rl2Copy = itemView.findViewById(R.id.method1_rl_2_copy);
            View method1Rl2Line = itemView.findViewById(R.id.method1_rl_2_line);
            View method1Rl2LineCopy = itemView.findViewById(R.id.method1_rl_2_line_copy);
            final TextView viewTv2 = (TextView) itemView.findViewById(R.id.method1_tv2);
            TextView viewTv21 = (TextView) itemView.findViewById(R.id.method1_tv2_1);
            ImageView bid2Img = (ImageView) itemView.findViewById(R.id.method1_bid2);
            ImageView label2Img = (ImageView) itemView.findViewById(R.id.label_method1_2);

            RelativeLayout method1Rl3 = itemView.findViewById(R.id.method1_rl_3);
            final TextView viewTv3 = (TextView) itemView.findViewById(R.id.method1_tv3);
            TextView viewTv31 = (TextView) itemView.findViewById(R.id.method1_tv3_1);
            ImageView bid3Img = (ImageView) itemView.findViewById(R.id.method1_bid3);
            ImageView label3Img = (ImageView) itemView.findViewById(R.id.label_method1_3);

            ImageView methodMainIcon = (ImageView) itemView.findViewById(R.id.method1_main_icon);
            TextView methodMainName = (TextView) itemView.findViewById(R.id.method1_main_name);

            TextView methodTitle0 = (TextView) itemView.findViewById(R.id.method_title_tv0);
            TextView methodTitle1 = (TextView) itemView.findViewById(R.id.view_title1);
            TextView methodTitle2 = (TextView) itemView.findViewById(R.id.method_title_tv2);
            TextView methodTitle3 = (TextView) itemView.findViewById(R.id.method_title_tv3);
            TextView planDetailCcid = (TextView) itemView.findViewById(R.id.plan_detail_ccid);
            planNameTv.setText(bean.getPlayTypeCodeName());

            //玩法名称
            if (lotteryClassCode.equalsIgnoreCase("201")) {
                methodTitle0.setVisibility(View.GONE);
                methodTitle2.setText("平");
            } else if (lotteryClassCode.equalsIgnoreCase("208")) {
                methodTitle2.setText("让球");
                // For channels in the list, the handicap title is shortened. The loop does not
                // stop at a match, but extra matches set the same text.
                List<String> list = Arrays.asList(AdReporter.channelIds);
                for (String s : list) {
                    if (s.equals(CaiboApp.getInstance().getChannel())) {
                        methodTitle2.setText("让");
                    }
                }
                method1Rl2.setVisibility(View.GONE);                              //隐藏平的选择按钮
                method1Rl2Copy.setVisibility(View.GONE);
                method1Rl2Line.setVisibility(View.GONE);
                method1Rl2LineCopy.setVisibility(View.GONE);
                layoutTitle2.setVisibility(View.GONE);                           //隐藏中间标题
                layoutTitle2Line.setVisibility(View.GONE);
                bid2Img.setVisibility(View.GONE);
            } else if (lotteryClassCode.equalsIgnoreCase("202")) {
                methodTitle2.setText("让球");
                List<String> list = Arrays.asList(AdReporter.channelIds);
                for (String s : list) {
                    if (s.equals(CaiboApp.getInstance().getChannel())) {
                        methodTitle2.setText("让");
                    }
                }
                method1Rl2.setVisibility(View.GONE);                              //隐藏平的选择按钮
                method1Rl2Copy.setVisibility(View.GONE);
                method1Rl2Line.setVisibility(View.GONE);
                method1Rl2LineCopy.setVisibility(View.GONE);
                layoutTitle2.setVisibility(View.GONE);                           //隐藏中间标题
                layoutTitle2Line.setVisibility(View.GONE);
                bid2Img.setVisibility(View.GONE);
            } else {
                methodTitle2.setText("平");
            }
            // Channels in the list get longer home and away column titles. This runs for every
            // class code.
            List<String> list = Arrays.asList(AdReporter.channelIds);
            for (String s : list) {
                if (s.equals(CaiboApp.getInstance().getChannel())) {
                    methodTitle1.setText("主场赢");
                    methodTitle3.setText("客场赢");
                }
            }

            if ("208".equals(lotteryClassCode)) {
                // Class "208" prefixes the issue number to the match line.
                planDetailCcid.setText(planInfo.getErIssue() + "期 " + bean.getMatchesId() + " " + bean.getLeagueName() + " " + DateUtil.formatDate(bean.getMatchTime(), "MM-dd HH:mm"));
            } else {
                planDetailCcid.setText(bean.getMatchesId() + " " + bean.getLeagueName() + " " + DateUtil.formatDate(bean.getMatchTime(), "MM-dd HH:mm"));
            }


            // The default team image serves as both the placeholder and the error image.
            ImageLoader.loadImageNoCatch(this, bean.getHostLogo(), hostLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageNoCatch(this, bean.getAwayLogo(), guestLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            String rqs = "";
            // A handicap value is taken only for play type "01". Otherwise rqs stays empty and the
            // host count text is left unset.
            if ("01".equals(bean.getPlayTypeCode())) {
                rqs = bean.getRqs();
            }
            hostName.setText(bean.getHomeName());
            if (!TextUtils.isEmpty(rqs)) {
                hostNameCount.setText("(" + rqs + ")");
            }
            guestName.setText(bean.getAwayName());
            // The main-pick icon needs both conditions: unlock is pending or the plan is history,
            // and the entry is flagged "1".
            if ((hasPendingUnlock || isHistory) && "1".equalsIgnoreCase(bean.getIsMain())) {
                methodMainIcon.setVisibility(View.VISIBLE);
            } else {
                methodMainIcon.setVisibility(View.GONE);
            }
            // The branch order matters. Play type or class "202" is checked before "208", so "202"
            // wins when both apply. The odds string is split on single spaces, so "1.85 3.20 4.10"
            // fills three cells.
            String[] arrOds = new String[3];
            if ("202".equals(bean.getPlayTypeCode()) || "202".equals(lotteryClassCode)) {
                arrOds = bean.getRqOdds().split(" ");
                methodMainName.setText("亚洲");
            } else if ("208".equals(lotteryClassCode)) {
                arrOds = bean.getRqOdds().split(" ");
                methodMainName.setText("胜负过关");
            } else if ("01".equals(bean.getPlayTypeCode())) {
                arrOds = bean.getRqOdds().split(" ");
                methodMainName.setText("让" + rqs);
            } else if ("10".equals(bean.getPlayTypeCode())) {
                arrOds = bean.getOdds().split(" ");
                methodMainName.setText("标准");
            }

            match.setOnClickListener(v -> {
                activity.logHdEventWithValue("plan_detail_to_match", clickBean.getHomeName() + "vs" + clickBean.getAwayName());
                String event = "0";
                // The event code passed to the match screen follows the same precedence as the
                // odds branches: "202" gives "2", "208" gives "3", "-201" gives "1", and anything
                // else gives "0".
                if ("202".equals(bean.getPlayTypeCode()) || "202".equals(lotteryClassCode)) {
                    event = "2";
                } else if ("208".equals(lotteryClassCode)) {
                    event = "3";
                } else if ("-201".equals(lotteryClassCode)) {
                    event = "1";
                }
                MatchAnalysisActivity.launch(activity,1, clickBean.getPlayId(), event);
            });
            //投注方案
            if ("208".equals(lotteryClassCode)) {
                viewTv2.setText(rqs);
                if (arrOds.length > 1) {
                    viewTv1.setText(arrOds[0]);
                    viewTv3.setText(arrOds[1]);
                }
            } else {
                // With fewer than three values, the cells keep whatever the layout gives them.
                if (arrOds.length > 2) {
                    viewTv1.setText(arrOds[0]);
                    viewTv2.setText(arrOds[1]);
                    viewTv3.setText(arrOds[2]);
                    if ("202".equals(bean.getPlayTypeCode()) || "202".equals(lotteryClassCode)) {
                        // For "202", the middle cell shows the host handicap instead of the second
                        // odds value.
                        viewTv2.setText(bean.getHostRq());
                    }
                }
            }
            //recommendContent
            String matchResult = bean.getMatchResult();
            final String recommendContent = bean.getRecommendContent();
            // The content is split on single spaces. Only 2 or 3 tokens count as a full
            // recommendation, and the last token holds the picks. For example, "A B 胜,平" gives the
            // picks "胜" and "平". Any other token count falls to the blurred branch. The content
            // must not be null.
            final String[] recommendContents = recommendContent.split(" ");
            if (recommendContents.length == 2 || recommendContents.length == 3) {
                blurImage.setVisibility(View.GONE);
                hostNameCountImg.setVisibility(View.GONE);
                String recommend = recommendContents[recommendContents.length - 1];
                String[] recommends = recommend.split(",");
                // With one pick, the chosen column (first, middle or last) gets the recommend
                // label and the red highlight.
                if (1 == recommends.length) {
                    if ("胜".equals(recommends[0])) {
                        label1Img.setVisibility(View.VISIBLE);
                        label1Img.setImageResource(com.valrovo.corelib.R.drawable.label_tuijian);
                        layoutTitle1.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        methodTitle1.setTextColor(Color.parseColor("#ffffff"));
                        method1Rl1.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv1.setTextColor(Color.parseColor("#ffffff"));
                    } else if ("平".equals(recommends[0])) {
                        label2Img.setVisibility(View.VISIBLE);
                        label2Img.setImageResource(com.valrovo.corelib.R.drawable.label_tuijian);
                        layoutTitle2.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        methodTitle2.setTextColor(Color.parseColor("#ffffff"));
                        method1Rl2.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv2.setTextColor(Color.parseColor("#ffffff"));
                    } else if ("负".equals(recommends[0])) {
                        label3Img.setVisibility(View.VISIBLE);
                        label3Img.setImageResource(com.valrovo.corelib.R.drawable.label_tuijian);
                        layoutTitle3.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        methodTitle3.setTextColor(Color.parseColor("#ffffff"));
                        method1Rl3.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv3.setTextColor(Color.parseColor("#ffffff"));
                    }
                    //对错直接用红色对号代表错的哪个
                    if ("胜".equalsIgnoreCase(matchResult)) {
                        bid1Img.setImageResource(matchResult.equalsIgnoreCase(recommends[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);

                        setFzStatusIcon(bean.getRecHitStatus(), asiaZou);

                    } else if ("平".equalsIgnoreCase(matchResult)) {
                        bid2Img.setImageResource(matchResult.equalsIgnoreCase(recommends[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        setFzStatusIcon(bean.getRecHitStatus(), asiaZou);
                    } else if ("负".equalsIgnoreCase(matchResult)) {
                        bid3Img.setImageResource(matchResult.equalsIgnoreCase(recommends[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        setFzStatusIcon(bean.getRecHitStatus(), asiaZou);
                    }
                } else if (2 == recommends.length) {
                    // With two picks, the first gets one label and the second gets another. If
                    // both name the same column, the second label replaces the first. Three or
                    // more picks highlight nothing.
                    if ("胜".equals(recommends[0])) {
                        label1Img.setVisibility(View.VISIBLE);
                        label1Img.setImageResource(com.valrovo.corelib.R.drawable.label_zhutui);
                        layoutTitle1.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        methodTitle1.setTextColor(Color.parseColor("#ffffff"));
                        method1Rl1.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv1.setTextColor(Color.parseColor("#ffffff"));
                    } else if ("平".equals(recommends[0])) {
                        label2Img.setVisibility(View.VISIBLE);
                        label2Img.setImageResource(com.valrovo.corelib.R.drawable.label_zhutui);
                        layoutTitle2.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        method1Rl2.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv2.setTextColor(Color.parseColor("#ffffff"));
                        methodTitle2.setTextColor(Color.parseColor("#ffffff"));
                    } else if ("负".equals(recommends[0])) {
                        label3Img.setVisibility(View.VISIBLE);
                        label3Img.setImageResource(com.valrovo.corelib.R.drawable.label_zhutui);
                        layoutTitle3.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        method1Rl3.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv3.setTextColor(Color.parseColor("#ffffff"));
                        methodTitle3.setTextColor(Color.parseColor("#ffffff"));
                    }
                    if ("胜".equals(recommends[1])) {
                        label1Img.setVisibility(View.VISIBLE);
                        label1Img.setImageResource(com.valrovo.corelib.R.drawable.label_citui);
                        layoutTitle1.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        methodTitle1.setTextColor(Color.parseColor("#ffffff"));
                        method1Rl1.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv1.setTextColor(Color.parseColor("#ffffff"));
                    } else if ("平".equals(recommends[1])) {
                        label2Img.setVisibility(View.VISIBLE);
                        label2Img.setImageResource(com.valrovo.corelib.R.drawable.label_citui);
                        layoutTitle2.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        methodTitle2.setTextColor(Color.parseColor("#ffffff"));
                        method1Rl2.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv2.setTextColor(Color.parseColor("#ffffff"));
                    } else if ("负".equals(recommends[1])) {
                        label3Img.setVisibility(View.VISIBLE);
                        label3Img.setImageResource(com.valrovo.corelib.R.drawable.label_citui);
                        layoutTitle3.setBackgroundColor((Color.parseColor("#FE3C3E")));
                        methodTitle3.setTextColor(Color.parseColor("#ffffff"));
                        method1Rl3.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        viewTv3.setTextColor(Color.parseColor("#ffffff"));
                    }
                    //对错直接用红色对号代表错的哪个
                    if ("胜".equalsIgnoreCase(matchResult)) {
                        bid1Img.setImageResource((matchResult.equalsIgnoreCase(recommends[0]) || matchResult.equalsIgnoreCase(recommends[1])) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        setFzStatusIcon(bean.getRecHitStatus(), asiaZou);

                    } else if ("平".equalsIgnoreCase(matchResult)) {
                        bid2Img.setImageResource((matchResult.equalsIgnoreCase(recommends[0]) || matchResult.equalsIgnoreCase(recommends[1])) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        setFzStatusIcon(bean.getRecHitStatus(), asiaZou);
                    } else if ("负".equalsIgnoreCase(matchResult)) {
                        bid3Img.setImageResource((matchResult.equalsIgnoreCase(recommends[0]) || matchResult.equalsIgnoreCase(recommends[1])) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        setFzStatusIcon(bean.getRecHitStatus(), asiaZou);
                    }
                }
            } else {
                // 推荐内容不是完整格式时，对选项区域做模糊处理
                blurImage.setVisibility(View.VISIBLE);
                planName1Blur.setVisibility(View.VISIBLE);
                hostNameCountImg.setVisibility(View.VISIBLE);
                bindHostCount(hostNameCount, hostNameCountImg);
                // The blur needs the options row already measured and drawn, so it waits for the
                // first pre-draw pass. The listener removes itself first so the blur runs only
                // once. Returning true lets that frame draw as usual.
                method1Ll.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                method1Ll.getViewTreeObserver().removeOnPreDrawListener(this);
                                method1Ll.buildDrawingCache();
                                Bitmap bitmapHome = method1Ll.getDrawingCache();
                                // This checks visibility again at draw time, since it may have
                                // changed after the listener was queued.
                                if (blurImage.getVisibility() == View.VISIBLE) {
                                    BlurUtil.blur(blurImage.getContext(), bitmapHome, blurImage);
                                    // The play-name blur runs only when the name holds a line
                                    // break, i.e. it spans more than one line.
                                    if (clickBean.getPlayTypeCodeName().contains("\n")) {
                                        planNameTv.buildDrawingCache();
                                        Bitmap bitmapHomeName = planNameTv.getDrawingCache();
                                        BlurUtil.blur(planName1Blur.getContext(), bitmapHomeName, planName1Blur);
                                    }
                                }
                                return true;
                            }
                        });
            }

            // Panels are bound before the view is added, so the item is complete when it enters
            // the container.
            bindFzPanels(itemView, bean, planInfo);
            headerBinding.detailBettingView.addView(itemView);
        }
    }

}
