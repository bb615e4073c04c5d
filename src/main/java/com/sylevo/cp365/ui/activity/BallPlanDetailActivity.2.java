package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.sylevo.cp365.adapter.ZjqItemAdapter;
import com.sylevo.cp365.caibodata.FindGiftBean;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.corelib.util.recyclerutil.DividerGridDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBinding;
import com.valrovo.expert.databinding.BallDetailItemBasketBettingBinding;

import app.analytics.AdReporter;
import app.common.DateUtil;
import app.common.PermissionUtil;
import dialog.PopupBuilder;
import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;
import app.image.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import popup.SharePopup;
import request.VipRequest;
import app.util.DialogUtils;
import util.NumberParser;

public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener {

    private ActivityBallPlanDetailBinding binding;
    private HeaderBallPlanDetailBinding headerBinding;
    private String orderId;
    private boolean isVip;
    private String lotteryClassCode;

    private String recommendTitle = "";
    private String matchTime = "";
    private String coinBalance = "";//球币
    private ConstraintLayout bottomBarLayout;
    private int currentTab2 = 0;
    private boolean isExpanded = false;
    private SharePopup itemAdapter;
    private ImageView closeButton;
    private ArrayList<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> otherOrderList = new ArrayList<>();
    private String matchInfo = "";
    private PermissionUtil presenter;
    private String expertDetails;
    public String currentRoomId = "";
    private TextView priceView;
    private TextView issueText;
    private RelativeLayout headerRelativeLayout;
    private PlanDetailData.DataBean planData;
    private List<GiveAgintBean.DataBean.GiftTotalBean> list2 = new ArrayList<>();
    public FindGiftBean.DataBean giftData;
    private String needPayMoney = "";
    private String planId = "";
    private String successId = "";
    private View bottomView;
    private TextView detailPayHintTv;
    private TextView bottomPriceDescTv;
    private TextView bottomPriceElideTv;
    private LinearLayout bottomLayout;
    private TextView bottomSbLeftTv;
    private TextView bottomSbRightTv;
    private TextView bottomSbRightTime;
    private Disposable disposable;
    public List<AdData.AdBean> adBeanList = new ArrayList<>();

    public static Intent createIntent(Context context, String orderId, String lotteryClassCode, boolean isVip, String roomId, String recommendId, String videoId, String source) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        // These extra keys have to match the keys the screen reads back when it starts.
        bundle.putString("detail_orderId", orderId);
        bundle.putString("detail_lotteryClassCode", lotteryClassCode);
        bundle.putBoolean("isVip", isVip);
        bundle.putString("key_video_id", videoId);
        // NEW_TASK lets this intent be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putString("roomId", roomId);
        bundle.putString("placeId", recommendId);
        bundle.putString("source", source);
        intent.putExtras(bundle);
        return intent;
    }

    private void refreshVipBanner() {
        // && binds tighter than ||, so this reads as (alliance message present and isOwner is "1")
        // or isWenDan is "1" or the "shield_mine_vip" preference is set. Any one of the three
        // hides the banner without a network call.
        if (planData.getPlanInfo().getAllianceMsg() != null && "1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner()) ||
                "1".equals(planData.getPlanInfo().getIsWenDan()) || PreferenceHelper.getBooleanOrDefault(BallPlanDetailActivity.this, "shield_mine_vip", false)) {
            headerRelativeLayout.setVisibility(View.GONE);
        } else {
            // The issue text is hidden before the request, so old text is not shown while waiting.
            // The error callback is empty, so on failure the banner keeps its current visibility.
            issueText.setVisibility(View.GONE);
            VipRequest.getVipMsg(getUserName(), getVipMsgBean -> {
                if ("0".equals(getVipMsgBean.getCode())) {
                    // The banner is shown only for code "0" with vipStatus "0"; the activity text
                    // appears only when it is not empty.
                    if ("0".equals(getVipMsgBean.getData().getVipStatus())) {
                        headerRelativeLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(getVipMsgBean.getData().getActivityStr1())){
                            issueText.setText(getVipMsgBean.getData().getActivityStr1());
                            issueText.setVisibility(View.VISIBLE);
                        }else {
                            issueText.setVisibility(View.GONE);
                        }
                        priceView.setText("去看看");
                    } else {
                        headerRelativeLayout.setVisibility(View.GONE);
                    }
                } else {
                    headerRelativeLayout.setVisibility(View.GONE);
                }
            }, throwable -> {
            });
        }
    }

    final void requestPlanPayment(String planId, String subid, String useId, int payType) {
        showLoadingDialog();
        // Note the argument order: subid is passed before planId, the reverse of this method's
        // parameters, and the last argument is always "1". The request runs on the io scheduler,
        // delivers on the main thread and is bound to the lifecycle, so no callback fires once the
        // activity is gone. useId and payType reach only the result consumer.
        appClient.payPlan(getUserName(), subid, planId, this.orderId, this.lotteryClassCode, "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle()).subscribe(new PlanPayResultConsumer(this, payType, useId, planId, subid), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On failure the pending room id is cleared before the error popup is shown and
                // the loading dialog is closed.
                BallPlanDetailActivity.this.currentRoomId = "";
                PopupBuilder.with(BallPlanDetailActivity.this).show();
                BallPlanDetailActivity.this.dismissLoadingDialog();
            }
        });


    }

    private void showSubscribePayDialog() {
        PlanDetailData.DataBean.SubscribeMapBean subscribeMap = planData.getSubscribeMap();
        int left_number = 0;
        try {
            // An unparsable or missing count is taken as 0, which hides the usage text below.
            left_number = NumberParser.parseIntSafe(subscribeMap.getSubLeftCount(), 0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String str1 = "";
        // The use-count text appears only when countFlag is "1" and at least one use is left.
        if ("1".equals(subscribeMap.getCountFlag()) && left_number > 0) {
            str1 = subscribeMap.getUseCountStr();
        }
        logHdEventWithValue("ball_plan_buy_subscribe", "作者订阅解锁");
        String str2 = "";
        // The coin line appears only for a non-empty balance that parses to zero or more.
        if (!TextUtils.isEmpty(this.coinBalance) && NumberParser.parseFloatSafe(this.coinBalance, 0.0f) >= 0) {
            str2 = "到手" + this.coinBalance + "球币";
        }
        // The first button goes to online payment; the second unlocks with the author
        // subscription, using the alliance order id and the subscription id.
        DialogUtils.showOptionalTextDialog(this, "确认使用作者订阅解锁吗?", str1, str2, "在线支付", "作者订阅解锁", view2 -> {
            logHdEventWithValue("ball_plan_buy_subscribe", "在线支付");
            toPay(isVipPlan());
        }, view3 -> {
            buyPlan(this.planData.getPlanInfo().getErAgintOrderId(), subscribeMap.getSubscribeId());
        });
    }

    private void refreshAppraiseButtons() {
        appClient.getAppraiseButton(BallPlanDetailActivity.this, getUserName(), "", orderId, 1, 1, getAppraiseButtonBean -> {
            // The refresh indicator is stopped on every response, before the code is checked.
            binding.refreshLayout.refreshComplete();
            if ("0000".equals(getAppraiseButtonBean.getCode())) {
                // "0" hides both views, "1" shows only the button, "3" shows the button with its
                // tip; any other value leaves them as they were.
                if ("0".equals(getAppraiseButtonBean.getAppraiseButton())) {
                    binding.planTop.appraiseButton.setVisibility(View.GONE);
                    binding.planTop.appraiseTipView.setVisibility(View.GONE);
                } else if ("1".equals(getAppraiseButtonBean.getAppraiseButton())) {
                    binding.planTop.appraiseButton.setVisibility(View.VISIBLE);
                    binding.planTop.appraiseTipView.setVisibility(View.GONE);
                } else if ("3".equals(getAppraiseButtonBean.getAppraiseButton())) {
                    binding.planTop.appraiseButton.setVisibility(View.VISIBLE);
                    binding.planTop.appraiseTipView.setVisibility(View.VISIBLE);
                }
            }
        }, throwable -> {
        });
    }

    //隐藏侧边区域后让ward_cl水平居中，并重新设置按钮宽度
    private void adjustPlanHeaderLayout() {
        binding.planTop.sideView.setVisibility(View.GONE);
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.planTop.contentLayout);
        set.clear(R.id.ward_cl, ConstraintSet.START);
        set.clear(R.id.ward_cl, ConstraintSet.END);
        // Clearing both sides and connecting them to the parent (id 0) centers ward_cl
        // horizontally in contentLayout.
        set.connect(R.id.ward_cl, ConstraintSet.START, 0, ConstraintSet.START);
        set.connect(R.id.ward_cl, ConstraintSet.END, 0, ConstraintSet.END);
        set.applyTo(binding.planTop.contentLayout);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.planTop.actionView.getLayoutParams();
        // This reads the appraise button's visibility, so it must run after that visibility has
        // been set. The action button is 180 wide when it stands alone and 150 when it shares the
        // row.
        if (binding.planTop.appraiseButton.getVisibility() == View.GONE) {
            lp.width = DisplayUtils.scaleToPxRounded(180);
        } else {
            lp.width = DisplayUtils.scaleToPxRounded(150);
        }
        binding.planTop.actionView.setLayoutParams(lp);

        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.planTop.appraiseButton.getLayoutParams();
        lp2.width = DisplayUtils.scaleToPxRounded(150);
        binding.planTop.appraiseButton.setLayoutParams(lp2);
    }

    private void bindZjqList(View scoreFootball, List<PlanDetailData.DataBean.ZjqRecListBean> zjqRecList, String hitStatus, boolean isDetail) {
        TextView zjqTitle = scoreFootball.findViewById(R.id.plan_name_2);
        CardView cvZjqList = scoreFootball.findViewById(R.id.total_goal);
        ImageView zjqZou = scoreFootball.findViewById(R.id.zjq_zou);

        // A null or empty list hides both the title and the card; the hit icon below is still set
        // from hitStatus.
        if (zjqRecList != null && zjqRecList.size() > 0) {
            zjqTitle.setVisibility(View.VISIBLE);
            cvZjqList.setVisibility(View.VISIBLE);
            // Item width for four columns, whatever the column count. 1.0 turns the sum into a
            // double and the int cast truncates. Example: a 1080 px screen where 87 scales to 261
            // and 6 to 18 gives (1080 - 261 - 18) / 4 = 200.25, so 200.
            int zjqWight = (int) ((1.0 * (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(87)) - DisplayUtils.scaleToPxRounded(6)) / 4);

            RecyclerView zjqList = scoreFootball.findViewById(R.id.zjq_list);

            // The column count is capped at 4. With 2 items the grid has 2 columns; with 7 it has
            // 4 columns over two rows.
            zjqList.setLayoutManager(new GridLayoutManager(this, Math.min(zjqRecList.size(), 4)));
            ZjqItemAdapter zjqItemAdapter = new ZjqItemAdapter(zjqRecList, isDetail, zjqWight);
            zjqList.setAdapter(zjqItemAdapter);
            zjqList.addItemDecoration(new DividerGridDecoration.Builder(BallPlanDetailActivity.this)
                    .setColor("#ffffff")
                    .setHorizontalSpan(DisplayUtils.scaleToPxRounded(2))
                    .setVerticalSpan(DisplayUtils.scaleToPxRounded(2))
                    .setShowLastDivider(false)
                    .build());
        } else {
            zjqTitle.setVisibility(View.GONE);
            cvZjqList.setVisibility(View.GONE);
        }
        // Hit status "1" and "2" each show their own icon; any other value hides it.
        if ("1".equals(hitStatus)) {
            zjqZou.setVisibility(View.VISIBLE);
            zjqZou.setImageResource(R.drawable.expert_plan_fz_deal);
        } else if ("2".equals(hitStatus)) {
            zjqZou.setVisibility(View.VISIBLE);
            zjqZou.setImageResource(R.drawable.expert_plan_fz_undeal);
        } else {
            zjqZou.setVisibility(View.GONE);
        }
    }

    private void bindPlanInfo() {
        PlanDetailData.DataBean.PlanInfoBean planInfo = planData.getPlanInfo();
        headerBinding.detailBettingView.setVisibility(View.GONE);
        headerBinding.detailBasketballView.setVisibility(View.VISIBLE);
        headerBinding.detailNineView.setVisibility(View.GONE);
        // Lottery class 210 shows a bunch status from the hit count and the number of matches;
        // every other class shows a single hit-status icon.
        if ("210".equals(planInfo.getLotteryClassCode())) {
            showStatusBunch(planInfo.getMatchHitCount(), planInfo.getContentInfo().size());
        } else {
            showPlanStatusIcon(planInfo.getHitStatus());
        }
        // The top summary needs class 210 and both the bet-count message and the bonus range to be
        // non-empty.
        if ("210".equals(planInfo.getLotteryClassCode()) &&
                !TextUtils.isEmpty(planInfo.getZhuCountMsg()) &&
                !TextUtils.isEmpty(planInfo.getBonusRange())) {
            headerBinding.topLayout.setVisibility(View.VISIBLE);
            headerBinding.topLayoutLine.setVisibility(View.VISIBLE);
            headerBinding.danChuanIcon.setText(planInfo.getOrderType());
            headerBinding.planDetailCcid.setText(planInfo.getZhuCountMsg());
            headerBinding.planEarn.setText("理论金额" + "\n" + planInfo.getBonusRange());
        } else {
            headerBinding.topLayout.setVisibility(View.GONE);
            headerBinding.topLayoutLine.setVisibility(View.GONE);
        }

        if (planInfo.getContentInfo().size() > 0) {
            // Old rows are cleared before adding, so binding again does not duplicate them. When
            // the content list is empty this whole block is skipped and rows from an earlier bind
            // stay.
            headerBinding.detailBasketballView.removeAllViews();
            for (int ii = 0, iiSize = planInfo.getContentInfo().size(); ii < iiSize; ii++) {
                PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean innerBean = planInfo.getContentInfo().get(ii);
                BallDetailItemBasketBettingBinding binding = BallDetailItemBasketBettingBinding.inflate(LayoutInflater.from(this), headerBinding.detailBasketballView, false);

                // When the "key_plan_match_info" setting is on, the match info block is hidden on
                // every row.
                if (SettingsPrefs.getBoolean3(CaiboApp.getInstance().getApplicationContext(), "key_plan_match_info", false)) {
                    binding.constraintLayout1.setVisibility(View.GONE);
                }

                if ("210".equals(planInfo.getLotteryClassCode())) {
                    binding.view2.setVisibility(View.VISIBLE);
                    binding.textView2.setVisibility(View.GONE);
                } else {
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.view2.setVisibility(View.GONE);
                }
                binding.textView11.setOnClickListener(v -> {
                    logHdEventWithValue("plan_detail_to_match", innerBean.getHomeName() + "vs" + innerBean.getAwayName());
                    if (!"202".equals(innerBean.getPlayTypeCode()) && !"202".equals(lotteryClassCode)) {
                        "208".equals(lotteryClassCode);
                    }
                    MatchAnalysisActivity.start(this, 2, innerBean.getPlayId(), "0");
                });

                binding.textView2.setText(planInfo.getOrderType());
                // These fields are overwritten on every pass, so with several matches they
                // describe the last one.
                recommendTitle = planData.getExpertMap().getExpertsNickName() + "推荐：" + innerBean.getAwayName() + " VS " + innerBean.getHomeName();
                matchTime = innerBean.getAwayName() + " VS " + innerBean.getHomeName() + " 方案推荐";
                ImageLoader.loadImageNoCatch(this, innerBean.getAwayLogo(), binding.imageView2,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageNoCatch(this, innerBean.getHostLogo(), binding.imageView3,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                String matchStatus = innerBean.getMatchStatus();
                // Statuses 0, -2, -4 and -5 show "vs" instead of a score. The score is written
                // away:home, matching the away team on the left.
                if ("0".equalsIgnoreCase(matchStatus) || "-2".equalsIgnoreCase(matchStatus) || "-4".equalsIgnoreCase(matchStatus)
                        || "-5".equalsIgnoreCase(matchStatus)) {
                    binding.textView10.setText("vs");
                } else {
                    binding.textView10.setText(innerBean.getAway_score() + ":" + innerBean.getHome_score());
                }
                if ("208".equals(lotteryClassCode)) {
                    binding.textView1.setText(planInfo.getErIssue() + "期 " + innerBean.getMatchesId() + " " + innerBean.getLeagueName() + " " + DateUtil.formatDate(innerBean.getMatchTime(), "MM-dd HH:mm"));
                } else {
                    binding.textView1.setText(innerBean.getMatchesId() + " " + innerBean.getLeagueName() + " " + DateUtil.formatDate(innerBean.getMatchTime(), "MM-dd HH:mm"));
                }
                String rq = "";
                if ("29".equals(innerBean.getPlayTypeCode())) {
                    rq = innerBean.getRqs();
                } else if ("27".equals(innerBean.getPlayTypeCode()) || "01".equals(innerBean.getPlayTypeCode())) {
                    rq = innerBean.getRqs();
                }
                binding.textView3.setText(dataHelper.parse(dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(15), innerBean.getAwayName()) + dataHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(客)")));
                binding.textView5.setText(dataHelper.parse(dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(15), innerBean.getHomeName()) + dataHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(主)")));
                binding.textView9.setText(rq);
                binding.textView12.setText(innerBean.getPlayTypeCodeName());
                String playItem = innerBean.getRecommendContent();
                // The pick is the third space-separated token of the recommend content. For "a b
                // 胜" it is "胜". With fewer than three tokens it stays empty, and the placeholder
                // icons are shown instead of a highlighted side.
                String[] str = playItem.split(" ");

                String ronglvall = "";
                if (str.length > 2) {
                    ronglvall = str[2];
                }
                if (TextUtils.isEmpty(ronglvall)) {
                    binding.imageView5.setVisibility(View.VISIBLE);
                    binding.imageView7.setVisibility(View.VISIBLE);

                    binding.imageView15.setVisibility(View.VISIBLE);
                    binding.imageView8.setVisibility(View.VISIBLE);

                    binding.imageView4.setVisibility(View.VISIBLE);
                    adjustTextIcon(binding.textView7, binding.imageView7);
                    adjustTextIcon(binding.textView8, binding.imageView8);
                    adjustTextIcon(binding.textView9, binding.imageView5);
                    adjustTextIcon(binding.textView6, binding.imageView4);


                    if (innerBean.getPlayTypeCodeName().contains("\n")) {
                        adjustTextIcon(binding.textView12, binding.imageView15);
                    } else {
                        binding.imageView15.setVisibility(View.GONE);
                    }

                } else {
                    binding.imageView6.setVisibility(View.GONE);
                    binding.imageView5.setVisibility(View.GONE);
                    binding.imageView4.setVisibility(View.GONE);

                    binding.imageView7.setVisibility(View.GONE);
                    binding.imageView15.setVisibility(View.GONE);

                    binding.imageView8.setVisibility(View.GONE);
                }
                String odd1_1 = "";
                String odd1_2 = "";
                String matchResult = "";
                if ("29".equals(innerBean.getPlayTypeCode())) {
                    // Play type 29 reads getOdds, every other type reads getRqOdds. Only the first
                    // two tokens are used, and fewer than two leaves both odds blank.
                    String[] odds = innerBean.getOdds().split(" ");
                    if (odds.length > 1) {
                        odd1_1 = odds[0];
                        odd1_2 = odds[1];
                    }
                } else {
                    String[] odds = innerBean.getRqOdds().split(" ");
                    if (odds.length > 1) {
                        odd1_1 = odds[0];
                        odd1_2 = odds[1];
                    }
                }
                matchResult = innerBean.getMatchResult();

                // Each row binding is freshly inflated, so only the picked side needs to be
                // colored; no earlier highlight has to be cleared.
                if ("27".equals(innerBean.getPlayTypeCode()) || "01".equals(innerBean.getPlayTypeCode())) {
                    binding.textView7.setText(odd1_1);
                    binding.textView13.setText("主负");
                    binding.textView15.setText("主胜");
                    // If the app's channel is in AdReporter.channelIds, the labels become 主场负 and
                    // 主场胜. Further matches just set the same text again.
                    for (String channel_id : AdReporter.channelIds) {
                        if (channel_id.equals(CaiboApp.getInstance().getChannel())) {
                            binding.textView13.setText("主场负");
                            binding.textView15.setText("主场胜");
                        }
                    }

                    binding.textView8.setText(odd1_2);
                    if ("负".equals(ronglvall)) {
                        binding.relativeLayout2.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        binding.textView7.setTextColor(Color.parseColor("#ffffff"));
                        binding.textView7.setBackgroundColor(Color.parseColor("#FE3C3E"));

                        binding.textView13.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        binding.textView13.setTextColor(Color.parseColor("#ffffff"));
                        binding.imageView9.setVisibility(View.VISIBLE);
                        binding.imageView9.setImageResource(com.valrovo.corelib.R.drawable.label_tuijian);
                    } else if ("胜".equals(ronglvall)) {
                        binding.relativeLayout4.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        binding.textView8.setTextColor(Color.parseColor("#ffffff"));
                        binding.textView8.setBackgroundColor(Color.parseColor("#FE3C3E"));

                        binding.textView15.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        binding.textView15.setTextColor(Color.parseColor("#ffffff"));
                        binding.imageView11.setVisibility(View.VISIBLE);
                        binding.imageView11.setImageResource(com.valrovo.corelib.R.drawable.label_tuijian);
                    }
                    if (!TextUtils.isEmpty(ronglvall)) {
                        // imageView12 marks the left option and imageView14 the right. That is
                        // 负/主负 and 胜/主胜 for play types 27 and 01, and 大 and 小 for 29. The plain
                        // icon means the result equals the pick, the red one means it does not.
                        // The hit-status icon is set only once a result is known.
                        if ("胜".equalsIgnoreCase(matchResult)) {
                            binding.imageView14.setImageResource(matchResult.equalsIgnoreCase(ronglvall) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                            setFzStatusIcon(innerBean.getRecHitStatus(), binding.imageView1);
                        } else if ("负".equalsIgnoreCase(matchResult)) {
                            binding.imageView12.setImageResource(matchResult.equalsIgnoreCase(ronglvall) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                            setFzStatusIcon(innerBean.getRecHitStatus(), binding.imageView1);
                        }
                    }
                } else if ("29".equals(innerBean.getPlayTypeCode())) {
                    binding.textView13.setText("大分");
                    binding.textView15.setText("小分");
                    binding.textView7.setText(odd1_1);
                    binding.textView8.setText(odd1_2);

                    if ("大".equals(ronglvall)) {
                        binding.relativeLayout2.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        binding.textView7.setTextColor(Color.parseColor("#ffffff"));
                        binding.textView7.setBackgroundColor(Color.parseColor("#FE3C3E"));

                        binding.textView13.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        binding.textView13.setTextColor(Color.parseColor("#ffffff"));
                        binding.imageView9.setVisibility(View.VISIBLE);
                        binding.imageView9.setImageResource(com.valrovo.corelib.R.drawable.label_tuijian);
                    } else if ("小".equals(ronglvall)) {
                        binding.relativeLayout4.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        binding.textView8.setTextColor(Color.parseColor("#ffffff"));
                        binding.textView8.setBackgroundColor(Color.parseColor("#FE3C3E"));

                        binding.textView15.setBackgroundColor(Color.parseColor("#FE3C3E"));
                        binding.textView15.setTextColor(Color.parseColor("#ffffff"));
                        binding.imageView11.setVisibility(View.VISIBLE);
                        binding.imageView11.setImageResource(com.valrovo.corelib.R.drawable.label_tuijian);
                    }
                    if (!TextUtils.isEmpty(ronglvall)) {
                        if ("大".equalsIgnoreCase(matchResult)) {
                            binding.imageView12.setImageResource(matchResult.equalsIgnoreCase(ronglvall) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                            setFzStatusIcon(innerBean.getRecHitStatus(), binding.imageView1);
                        } else if ("小".equalsIgnoreCase(matchResult)) {
                            binding.imageView14.setImageResource(matchResult.equalsIgnoreCase(ronglvall) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                            setFzStatusIcon(innerBean.getRecHitStatus(), binding.imageView1);
                        }
                    }
                }
                headerBinding.detailBasketballView.addView(binding.getRoot());
            }
        }
    }
}
