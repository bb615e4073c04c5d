/*
 * Shows one expert's plan, found by order id and lottery class code, and lets the viewer follow
 * the expert, bargain the price down, or unlock the plan with a package or a single payment.
 * onCreate reads the two intent extras, binds the views and builds the share dialog. onResume
 * calls loadPlanDetail on every resume. When a response with result code "0000" is complete,
 * loadPlanDetail stores it in planDetail, derives isOwnPlan, isPurchased and orderStatus, and then
 * runs bindExpertInfo and bindPlanInfo in that order. bindPlanInfo picks one of three content
 * renderers by lotteryClassCode and, for a viewer who has neither bought nor published the plan,
 * calls updatePayButtons. onClick routes taps to login, follow or unfollow, a price-cut request, a
 * package purchase or a single purchase.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.glideutil.GlideUtils;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.customview.ShareDialog;
import com.valrovo.expert.data.ApplyForCutBean;
import com.valrovo.expert.data.BallPlanDetailBean;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.SetMealBuyPlan;
import com.valrovo.expert.databinding.BallPlanDetailBinding;
import com.valrovo.expert.event.ActivityCloseEvent;
import com.valrovo.expert.event.OrderRefreshEvent;
import com.valrovo.expert.photoview.PicPreviewActivity;
import app.util.AppUtils;
import com.valrovo.expert.util.DateUtils;
import com.valrovo.expert.util.HandicapFormatter;
import com.valrovo.expert.util.ShareHelper;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.util.SpanHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the click listener of the three pay buttons and the follow button, so
 * onClick tells them apart by view id; the head image has its own listener set in onCreate.
 */
public class BallPlanDetailActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout payView;
    private TextView payRightButton; //右边
    private TextView payButton;
    private TextView payLeftButton; //左边
    private ImageView headImage;
    private ImageView labelImage;
    private TextView gradeText;
    private TextView nickNameText;
    private TextView keepRedText;
    private TextView fansText;
    private TextView introduceText;
    private TextView attentionText;
    private TextView labelDescText;
    /**
     * Set in bindExpertInfo and read by the head image listener. Until the first load it is null,
     * so a tap on the head image opens nothing.
     */
    private String headPortraitUrl;

    private ShareDialog shareDialog;
    /**
     * Created by DataBindingUtil in onCreate; the plain view fields below are looked up on the
     * same content view with findViewById.
     */
    BallPlanDetailBinding binding;

    private ShareHelper shareHelper;
    /**
     * Stays null until a response arrives whose result, expertInfo and planInfo are all non-null.
     * hasSetMeal and updatePayButtons check it for null, while the bind methods and buySinglePlan
     * read it directly and expect loadPlanDetail to have set it.
     */
    private BallPlanDetailBean planDetail;
    /**
     * Written from the background thread in loadShareBitmap and passed as is to ShareHelper.share;
     * it keeps its earlier value, possibly null, when the head portrait is empty or loading fails.
     */
    private Bitmap shareBitmap;
    /**
     * Set in loadPlanDetail; together with isOwnPlan it decides whether recommendation content,
     * odds and results are rendered or the pay bar is shown instead.
     */
    private boolean isPurchased = false;//购买状态
    private boolean isOwnPlan = false;
    private String closeStatus = "";
    private String orderStatus = "";
    /**
     * Shared by followExpert and unfollowExpert; cleared in doFinally when their request ends.
     */
    private boolean followInProgress;
    private String expertName = "";
    private boolean isFocused;//是否关注
    private String orderId;
    private String lotteryClassCode;
    private String shareTitle = "";
    private String shareWechatTitle = "";
    private String shareDescription = "";
    private String shareUrl = "";
    /**
     * The four package fields are refreshed by each hasSetMeal call from the current planInfo and
     * keep their earlier values while planDetail is not loaded. setMealId goes to buySetMeal,
     * setMealNum feeds the remaining-count text and setMealName feeds the button and dialog
     * labels.
     */
    private String setMealType = "";
    private String setMealNum = "";
    private String setMealId = "";
    private String setMealName = "";
    /**
     * Each field holds only the latest subscription of its kind, so a new call overwrites the one
     * before; onDestroy disposes whatever each field holds at that point.
     */
    private Disposable detailSubscription;
    private Disposable followSubscription;
    private Disposable unfollowSubscription;
    private Disposable buySubscription;
    private Disposable cutSubscription;
    /**
     * Copied from planInfo only inside updatePayButtons, which runs only for a plan that is
     * neither bought nor own; in other cases it keeps "" or the value from an earlier load.
     * onClick reads it to pick the action of each pay button.
     */
    private String orderCutStatus = "";

    /**
     * 查看是否有套餐可用
     */
    private boolean hasSetMeal() {
        // Refreshes the cached package fields as a side effect, so onClick and startPayment see
        // the latest planInfo values even without a rebind.
        if (planDetail != null && planDetail.getResult() != null && planDetail.getResult().getPlanInfo() != null) {
            setMealType = planDetail.getResult().getPlanInfo().getSetMeal_type();
            setMealNum = planDetail.getResult().getPlanInfo().getSetMeal_num();
            setMealId = planDetail.getResult().getPlanInfo().getSetMeal_id();
            setMealName = planDetail.getResult().getPlanInfo().getSetMeal_name();
        }
        // Example: a non-empty type with setMealNum "3" gives true; setMealNum "0" gives false
        // even when the type is set, and an empty type gives false whatever the count is.
        return !TextUtils.isEmpty(setMealType) && AppUtils.toInt(setMealNum) > 0;
    }

    /**
     * 更新按钮状态
     */
    private void updatePayButtons() {
        // Returns before the pay bar is made visible, so with incomplete data the bar keeps its
        // previous visibility.
        if (planDetail == null || planDetail.getResult() == null || planDetail.getResult().getPlanInfo() == null)
            return;
        payView.setVisibility(View.VISIBLE);
        BallPlanDetailBean.ResultBean.PlanInfoBean planInfo = planDetail.getResult().getPlanInfo();
        orderCutStatus = planInfo.getOrder_cut_status();
        // Three cases: status "1" applies whether the user is logged in or not; a logged-in user
        // with any status other than "0" or "1" falls into the second case; a logged-out user, or
        // status "0", gets the default layout at the end.
        if ("1".equals(orderCutStatus)) {
            payButton.setVisibility(View.VISIBLE);
            payRightButton.setVisibility(View.GONE);
            payButton.setText("立即解锁");
            payLeftButton.setBackgroundResource(R.color.color_fea025);
            // In this state the left label is informational only: it is disabled and drawn in the
            // lighter colour, while the wide payButton carries the "unlock now" action.
            payLeftButton.setEnabled(false);
            if (hasSetMeal()) {
                // With setMealName M and setMealNum 3 the label reads "M解锁" on one line and
                // "使用M解锁（剩余3次）" on the next, meaning unlock with M, 3 uses left.
                payLeftButton.setText(setMealName + "解锁" + "\n" + "使用" + setMealName + "解锁（剩余" + setMealNum + "次）");
            } else {
                // The price string from coloredSpan, white at 16dp, is joined with the unit text
                // before buildSpan turns the whole string into the label.
                payLeftButton.setText(SpanHelper.buildSpan("支付" + SpanHelper.coloredSpan("#FFFFFF", DensityUtils.dpToPx(16), planInfo.getDiscountPrice()) + getString(R.string.str_unit) + "解锁此方案"));
            }
        } else if (isLogin() && !"0".equals(orderCutStatus)) {
            // Within the second case only status "2" changes the buttons; a logged-in user with
            // another status keeps whatever the buttons showed before.
            if ("2".equals(orderCutStatus)) {
                // With a package, both choices are offered: the right button buys at the reduced
                // price from getMore_price and the enabled left button unlocks with the package.
                if (hasSetMeal()) {
                    payButton.setVisibility(View.GONE);
                    payRightButton.setVisibility(View.VISIBLE);
                    payRightButton.setText(SpanHelper.buildSpan("当前价购买" + "\n" + "当前方案已砍到"
                            + SpanHelper.coloredSpan("#FFFFFF", DensityUtils.dpToPx(16), planInfo.getMore_price()) + getString(R.string.str_unit)));
                    payLeftButton.setEnabled(true);
                    payLeftButton.setBackgroundResource(R.color.color_fe6206);
                    payLeftButton.setText(setMealName + "解锁" + "\n" + "使用" + setMealName + "解锁（剩余" + setMealNum + "次）");
                } else {
                    // Without a package, only the wide payButton buys at the current price; the
                    // left label is disabled and only reports the reduced price.
                    payButton.setVisibility(View.VISIBLE);
                    payRightButton.setVisibility(View.GONE);
                    payButton.setText("当前价购买");
                    payLeftButton.setBackgroundResource(R.color.color_fea025);
                    payLeftButton.setEnabled(false);
                    payLeftButton.setText(SpanHelper.buildSpan("此方案已砍价，当前已砍到" + SpanHelper.coloredSpan("#FFFFFF", DensityUtils.dpToPx(16), planInfo.getMore_price()) + getString(R.string.str_unit)));
                }
            }
        } else {
            // Default layout: the right button offers bargaining ("cut the price, down to free")
            // and the left button is enabled for a package unlock or a direct purchase at
            // getDiscountPrice.
            payButton.setVisibility(View.GONE);
            payRightButton.setVisibility(View.VISIBLE);
            payRightButton.setText("砍价免费领" + "\n" + "最多可砍至免费");
            payLeftButton.setBackgroundResource(R.color.color_fe6206);
            payLeftButton.setEnabled(true);
            if (hasSetMeal()) {
                payLeftButton.setText(setMealName + "解锁" + "\n" + "使用" + setMealName + "解锁（剩余" + setMealNum + "次）");
            } else {
                payLeftButton.setText(SpanHelper.buildSpan("直接购买" + "\n" + "支付" + SpanHelper.coloredSpan("#FFFFFF", DensityUtils.dpToPx(16), planInfo.getDiscountPrice()) + getString(R.string.str_unit) + "解锁此方案"));
            }
        }
    }

    /**
     * 申请砍价
     */
    private void applyForCut() {
        // Sends the user name, order id and token. The result is handled on the main thread, and
        // transport errors go to ErrorConsumer.
        cutSubscription = ExpertApi.applyForCut(this.getUserName(), orderId, AppUtils.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApplyForCutBean>() {
                    @Override
                    public void accept(ApplyForCutBean bean) throws Exception {
                        // A null bean or a null result shows nothing at all.
                        if (bean != null && bean.getResult() != null) {
                            if ("0000".equals(bean.getResult().getResultCode())) {
                                // Result code "0000" opens the price-cut screen with the cut id
                                // returned by the server and this order id.
                                AppUtils.startCutSheet(BallPlanDetailActivity.this,bean.getResult().getCutId(),orderId);
                            } else if("1008".equals(bean.getResult().getResultCode())){
                                // Result code "1008" shows the server description in a modal
                                // dialog; any other code shows it as a toast.
                                buildKnowDialog(BallPlanDetailActivity.this,bean.getResult().getResultDesc()).show();
                            }else {
                                showToast(bean.getResult().getResultDesc());
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * 生成intent
     *
     * @param orderId          订单id
     * @param lotteryClassCode 彩种
     */
    public static Intent newIntent(Context context, String orderId, String lotteryClassCode) {
        // The two extra keys must match the keys that onCreate reads back. For example,
        // newIntent(ctx, "123", "201") opens the screen for order 123 with code "201".
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle args = new Bundle();
        args.putString("detail_orderId", orderId);
        args.putString("detail_lotteryClassCode", lotteryClassCode);
        intent.putExtras(args);
        return intent;
    }
    /**
     * Builds the dialog but does not show it; the caller calls show(). An empty desc leaves the
     * layout's own text in place, and the button only dismisses the dialog.
     */
    private AlertDialog buildKnowDialog(Context context, String desc){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.NoBgDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.cutprice_iknow_layout,null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView desc_view = view.findViewById(R.id.iknow_desc_tv);
        TextView know_view = view.findViewById(R.id.iknow_btn_tv);
        if (!TextUtils.isEmpty(desc)) {
            desc_view.setText(desc);
        }
        know_view.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
    /**
     * 更新专家信息
     */
    private void bindExpertInfo() {
        // Relies on loadPlanDetail having already rejected a response without expertInfo.
        BallPlanDetailBean.ResultBean.ExpertInfoBean expertInfo = planDetail.getResult().getExpertInfo();
        expertName = expertInfo.getExpertsName();
        // A follow status of "1" counts as followed; any other value, including null, counts as
        // not followed, which makes the next tap a follow.
        isFocused = "1".equals(expertInfo.getFocusStatus());
        labelDescText.setText(expertInfo.getExpertDes());

        String critic_error_pic_url = expertInfo.getSmall_pic();
        // The label image is hidden when its URL is empty, but the URL is still handed to
        // GlideUtils.load.
        labelImage.setVisibility(TextUtils.isEmpty(critic_error_pic_url) ? View.GONE : View.VISIBLE);
        GlideUtils.load(this, critic_error_pic_url, labelImage, -1, -1, new Transformation[0]);

        GlideUtils.loadImage(this, expertInfo.getHeadPortrait(), headImage, R.drawable.user_img_bg, -1);
        headPortraitUrl = expertInfo.getHeadPortrait();
        gradeText.setText(expertInfo.getExpertsLevelValue());
        keepRedText.setText(expertInfo.getKeep_red() + "连红");
        // The logic is inverted relative to the getter's name: the consecutive-wins text is hidden
        // when getEvenRedVisible() returns true and shown when it returns false.
        keepRedText.setVisibility(expertInfo.getEvenRedVisible() ? View.GONE : View.VISIBLE);
        nickNameText.setText(expertInfo.getExpertsNickName());
        fansText.setText("粉丝 " + AppUtils.formatCount(expertInfo.getTotalFans()));
        introduceText.setText("简介：" + expertInfo.getExpertsIntroduction());
        attentionText.setText(isFocused ? "已关注" : "+关注");
        // Share texts are built here and in the content renderers, so sharing before the first
        // load uses the empty strings the fields start with.
        shareDescription = "专家" + expertInfo.getExpertsNickName() + "在示例应用发布了本场比赛推荐，快来看！";
        // The query carries planid set to orderId and lotid set to lotteryClassCode; for example,
        // order "123" with code "201" gives planid=123&lotid=201.
        shareUrl = "http://share.example/module/expert/plans.jsp?planid=" + orderId + "&lotid=" + lotteryClassCode;

        // The bitmap fetch is skipped for an empty portrait, which leaves shareBitmap at its
        // earlier value.
        if (!TextUtils.isEmpty(expertInfo.getHeadPortrait())) {
            loadShareBitmap(expertInfo.getHeadPortrait());
        }
    }

    /**
     * 更新方案信息
     */
    private void bindPlanInfo() {
        BallPlanDetailBean.ResultBean.PlanInfoBean planInfo = planDetail.getResult().getPlanInfo();
        // Deny-reason views are handled only for the viewer's own plan; for other viewers they
        // keep their layout visibility.
        if (isOwnPlan) {
            if ("3".equals(orderStatus)) {
                binding.denyReasonTitle.setVisibility(View.VISIBLE);
                binding.denyReasonText.setVisibility(View.VISIBLE);
                binding.denyReasonText.setText(planInfo.getDeny_reason());
            } else {
                binding.denyReasonTitle.setVisibility(View.GONE);
                binding.denyReasonText.setVisibility(View.GONE);
            }
        }

        // A viewer who bought the plan, or who published it, gets the recommendation explanation
        // and no pay bar.
        if (isPurchased || isOwnPlan) {
            payView.setVisibility(View.GONE);
            //更新推荐内容
            binding.unpaidLayout.setVisibility(View.GONE);
            binding.recommendExplainLine.setVisibility(View.VISIBLE);
            binding.recommendExplainTitle.setVisibility(View.VISIBLE);
            binding.recommendExplainText.setVisibility(View.VISIBLE);
            binding.recommendExplainText.setText(planInfo.getRecommendExplain());

        } else {
            binding.unpaidLayout.setVisibility(View.VISIBLE);
            binding.recommendExplainLine.setVisibility(View.GONE);
            binding.recommendExplainTitle.setVisibility(View.GONE);
            binding.recommendExplainText.setVisibility(View.GONE);
            // Also makes the pay bar visible again, because updatePayButtons sets payView to
            // VISIBLE.
            updatePayButtons();
        }
        // lotteryClassCode comes from the intent and must be non-null here, because a switch on a
        // null String throws NullPointerException. A code not listed renders no content section.
        switch (lotteryClassCode) {
            case "-201":
            case "207":
            case "202":
            case "201":
                bindPlanContent();
                break;
            case "204":
                bindSingleMatch();
                break;
            case "205":
                bindNineMatch();
                break;
        }
    }

    /**
     * 显示方案内容
     */
    private void bindPlanContent() {
        // Removing the old rows first keeps rows from piling up, since onResume reloads and
        // rebinds on every return to this screen.
        binding.bettingContainer.removeAllViews();
        final BallPlanDetailBean.ResultBean.PlanInfoBean planInfo = planDetail.getResult().getPlanInfo();
        binding.bettingContainer.setVisibility(View.VISIBLE);
        binding.singleMatchLayout.setVisibility(View.GONE);
        binding.nineMatchLayout.setVisibility(View.GONE);
        // Share titles are set only for one or two matches; for other sizes they keep earlier
        // values. For example, home A and away B give "A VS B 方案推荐" as the chat title.
        if (1 == planInfo.getContentInfo().size()) {
            shareTitle = planDetail.getResult().getExpertInfo().getExpertsNickName() + "推荐：" + planInfo.getContentInfo().get(0).getHomeName() + " VS " + planInfo.getContentInfo().get(0).getAwayName();
            shareWechatTitle = planInfo.getContentInfo().get(0).getHomeName() + " VS " + planInfo.getContentInfo().get(0).getAwayName() + " 方案推荐";
        } else if (2 == planInfo.getContentInfo().size()) {
            shareTitle = planDetail.getResult().getExpertInfo().getExpertsNickName() + "推荐：" + planInfo.getContentInfo().get(0).getHomeName() + " VS " + planInfo.getContentInfo().get(0).getAwayName() + "  " + planInfo.getContentInfo().get(1).getHomeName() + " VS " + planInfo.getContentInfo().get(1).getAwayName();
            shareWechatTitle = planInfo.getContentInfo().get(0).getHomeName() + " VS " + planInfo.getContentInfo().get(0).getAwayName() + "  " + planInfo.getContentInfo().get(1).getHomeName() + " VS " + planInfo.getContentInfo().get(1).getAwayName() + " 方案推荐";
        }
        // Each match gets a freshly inflated row, inflated without attaching, then configured and
        // added at the end of the loop, so rows appear in list order.
        for (int i = 0, size = planInfo.getContentInfo().size(); i < size; i++) {
            BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean contentInfo = planInfo.getContentInfo().get(i);
            View itemView = LayoutInflater.from(BallPlanDetailActivity.this).inflate(R.layout.ball_detail_item_betting, binding.bettingContainer, false);

            RelativeLayout resultLayout = itemView.findViewById(R.id.plan_detail_recommend_result);
            LinearLayout resultLayoutN = itemView.findViewById(R.id.plan_detail_recommend_result_n);

            ImageView hostLogo = itemView.findViewById(R.id.plan_detail_hostLogo);
            ImageView guestLogo = itemView.findViewById(R.id.plan_detail_guestLogo);
            TextView hostName = itemView.findViewById(R.id.plan_detail_hostName);
            TextView guestName = itemView.findViewById(R.id.plan_detail_guestName);
            TextView oddsWin = itemView.findViewById(R.id.plan_detail_odds_win);
            TextView oddsDeuce = itemView.findViewById(R.id.plan_detail_odds_deuce);
            TextView oddsLose = itemView.findViewById(R.id.plan_detail_odds_lose);

            LinearLayout methodLayout = itemView.findViewById(R.id.method1_ll);

            LinearLayout methodTitle = itemView.findViewById(R.id.method_title);

            RelativeLayout topLayout = itemView.findViewById(R.id.top_layout);

            View topLayoutLine = itemView.findViewById(R.id.top_layout_line);
            // For code "-201" only the first row keeps its team header, method title and divider,
            // so later rows look like a continuation of the first.
            if (i != 0 && lotteryClassCode.equalsIgnoreCase("-201")) {
                topLayout.setVisibility(View.GONE);
                methodTitle.setVisibility(View.GONE);
                topLayoutLine.setVisibility(View.GONE);
            }

            RelativeLayout method1Rl1 = itemView.findViewById(R.id.method1_rl_1);
            TextView method1Tv1 = itemView.findViewById(R.id.method1_tv1);
            TextView method1Tv11 = itemView.findViewById(R.id.method1_tv1_1);
            ImageView method1Bid1 = itemView.findViewById(R.id.method1_bid1);
            RelativeLayout method1Rl2 = itemView.findViewById(R.id.method1_rl_2);
            TextView method1Tv2 = itemView.findViewById(R.id.method1_tv2);
            TextView method1Tv21 = itemView.findViewById(R.id.method1_tv2_1);
            ImageView method1Bid2 = itemView.findViewById(R.id.method1_bid2);
            RelativeLayout method1Rl3 = itemView.findViewById(R.id.method1_rl_3);
            TextView method1Tv3 = itemView.findViewById(R.id.method1_tv3);
            TextView method1Tv31 = itemView.findViewById(R.id.method1_tv3_1);
            ImageView method1Bid3 = itemView.findViewById(R.id.method1_bid3);
            ImageView mainIcon = itemView.findViewById(R.id.method1_main_icon);
            TextView mainName = itemView.findViewById(R.id.method1_main_name);
            View methodTitleLine = itemView.findViewById(R.id.method_title_line_1);
            TextView methodTitleTv0 = itemView.findViewById(R.id.method_title_tv0);

            View method1Line = itemView.findViewById(R.id.method1_line1);
            RelativeLayout methodRl = itemView.findViewById(R.id.method1_rl1);

            TextView methodTitleTv2 = itemView.findViewById(R.id.method_title_tv2);
            // Codes "-201" and "202" keep the extra column and title the second cell "平/盘口" or
            // "盘口"; all other codes hide that column and title it "平".
            if (lotteryClassCode.equalsIgnoreCase("-201") || lotteryClassCode.equalsIgnoreCase("202")) {
                if (lotteryClassCode.equalsIgnoreCase("202")) {
                    methodTitleTv2.setText("盘口");
                } else {
                    methodTitleTv2.setText("平/盘口");
                }
            } else {
                methodTitleLine.setVisibility(View.GONE);
                methodTitleTv0.setVisibility(View.GONE);
                method1Line.setVisibility(View.GONE);
                methodRl.setVisibility(View.GONE);
                methodTitleTv2.setText("平");
            }


            ((TextView) itemView.findViewById(R.id.plan_detail_ccid)).setText(contentInfo.getLeagueName() + "  " + contentInfo.getMatchesId());
            ((TextView) itemView.findViewById(R.id.plan_detail_matchTime)).setText(DateUtils.format(contentInfo.getMatchTime(), "MM-dd HH:mm"));

            //主客队信息
            GlideUtils.load(this, contentInfo.getHost_logo(), hostLogo, R.drawable.user_img_bg, R.drawable.user_img_bg, new Transformation[0]);
            GlideUtils.load(this, contentInfo.getAway_logo(), guestLogo, R.drawable.user_img_bg, R.drawable.user_img_bg, new Transformation[0]);

            // The handicap value is shown only to buyers or the owner, and only for play type
            // "01"; otherwise it stays empty.
            String rqs = "";
            if (isPurchased || isOwnPlan) {
                if ("01".equals(contentInfo.getPlayTypeCode())) {
                    rqs = contentInfo.getRqs();
                }
            }
            // For "-201" the home label never carries the handicap. For other codes, rqs "-1"
            // gives "(主-1)" and an empty rqs gives "(主)".
            if (lotteryClassCode.equalsIgnoreCase("-201")) {
                hostName.setText(SpanHelper.buildSpan(SpanHelper.coloredSpan("#333333", DensityUtils.dpToPx(15), contentInfo.getHomeName()) + SpanHelper.coloredSpan("#ef2b2b", DensityUtils.dpToPx(12), "(" + "主" + ")")));
            } else {
                hostName.setText(SpanHelper.buildSpan(SpanHelper.coloredSpan("#333333", DensityUtils.dpToPx(15), contentInfo.getHomeName()) + SpanHelper.coloredSpan("#ef2b2b", DensityUtils.dpToPx(12), "(" + "主" + rqs + ")")));
            }
            guestName.setText(SpanHelper.buildSpan(SpanHelper.coloredSpan("#333333", DensityUtils.dpToPx(15), contentInfo.getAwayName()) + SpanHelper.coloredSpan("#2d7dff", DensityUtils.dpToPx(12), "(客)")));

            /*主打推荐*/
            if ("1".equalsIgnoreCase(contentInfo.getIsMain())) {
                mainIcon.setVisibility(View.VISIBLE);
            }
            /*推荐结果*/
            if (isPurchased || isOwnPlan) {
                // If no play-type branch below matches, the array keeps three null entries, passes
                // the length check, and the TextViews receive null, which they show as empty text.
                String[] odds = new String[3];
                if ("01".equals(contentInfo.getPlayTypeCode())) {
                    // Odds are space-separated; for example "1.85 3.20 4.10" gives win, draw and
                    // lose odds of 1.85, 3.20 and 4.10.
                    odds = contentInfo.getRqOdds().split(" ");
                    mainName.setText("让球" + rqs);
                } else if ("10".equals(contentInfo.getPlayTypeCode())) {
                    odds = contentInfo.getOdds().split(" ");
                    mainName.setText("标赔");
                } else if ("202".equals(contentInfo.getPlayTypeCode()) || "202".equals(lotteryClassCode)) {
                    odds = contentInfo.getRqOdds().split(" ");
                    mainName.setText("亚盘");
                }
                // With fewer than three parts the odds views keep their layout text.
                if (odds.length > 2) {
                    oddsWin.setText("主胜 " + odds[0]);
                    oddsDeuce.setText("主平 " + odds[1]);
                    oddsLose.setText("主负 " + odds[2]);
                    method1Tv1.setText(odds[0]);
                    method1Tv2.setText(odds[1]);
                    method1Tv3.setText(odds[2]);
                    if ("202".equals(contentInfo.getPlayTypeCode()) || "202".equals(lotteryClassCode)) {
                        // Only the middle cell is converted, since for this type it holds the
                        // handicap line rather than a price.
                        method1Tv2.setText(HandicapFormatter.format(odds[1]));//转换 盘口
                    }
                }
                String result = contentInfo.getMatchResult();
                String betting = contentInfo.getRecommendContent();
                // Only two or three space-separated parts are accepted, and the last part holds
                // the picks joined by commas. For example, "x y 胜,平" gives the two picks 胜 and 平;
                // any other part count leaves every cell unmarked.
                String[] recommendResults = betting.split(" ");
                if (recommendResults.length == 2 || recommendResults.length == 3) {
                    String recommendResult = recommendResults[recommendResults.length - 1];
                    String[] recommendResult2 = recommendResult.split(",");
                    // A single pick turns its cell red with white text.
                    if (1 == recommendResult2.length) {
                        if ("胜".equals(recommendResult2[0])) {
                            method1Rl1.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv1.setTextColor(Color.parseColor("#ffffff"));
                        } else if ("平".equals(recommendResult2[0])) {
                            method1Rl2.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv2.setTextColor(Color.parseColor("#ffffff"));
                        } else if ("负".equals(recommendResult2[0])) {
                            method1Rl3.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv3.setTextColor(Color.parseColor("#ffffff"));
                        }
                        // Only the cell of the actual result gets an icon: sel when it matches the
                        // pick, sel_red when it does not. For example, result 平 with pick 胜 puts
                        // sel_red on the middle cell.
                        if ("胜".equalsIgnoreCase(result))
                            method1Bid1.setImageResource(result.equalsIgnoreCase(recommendResult2[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        else if ("平".equalsIgnoreCase(result))
                            method1Bid2.setImageResource(result.equalsIgnoreCase(recommendResult2[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        else if ("负".equalsIgnoreCase(result))
                            method1Bid3.setImageResource(result.equalsIgnoreCase(recommendResult2[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                    } else if (2 == recommendResult2.length) {
                        // Two picks are tagged 首 (first) and 次 (second). If both picks name the
                        // same outcome, that cell ends up tagged 次 because the second block runs
                        // after the first.
                        if ("胜".equals(recommendResult2[0])) {
                            method1Tv11.setText("首");
                            method1Rl1.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv1.setTextColor(Color.parseColor("#ffffff"));
                        } else if ("平".equals(recommendResult2[0])) {
                            method1Tv21.setText("首");
                            method1Rl2.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv2.setTextColor(Color.parseColor("#ffffff"));
                        } else if ("负".equals(recommendResult2[0])) {
                            method1Tv31.setText("首");
                            method1Rl3.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv3.setTextColor(Color.parseColor("#ffffff"));
                        }

                        if ("胜".equals(recommendResult2[1])) {
                            method1Tv11.setText("次");
                            method1Rl1.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv1.setTextColor(Color.parseColor("#ffffff"));
                        } else if ("平".equals(recommendResult2[1])) {
                            method1Tv21.setText("次");
                            method1Rl2.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv2.setTextColor(Color.parseColor("#ffffff"));
                        } else if ("负".equals(recommendResult2[1])) {
                            method1Tv31.setText("次");
                            method1Rl3.setBackgroundColor(Color.parseColor("#ef2b2b"));
                            method1Tv3.setTextColor(Color.parseColor("#ffffff"));
                        }

                        // The result icon is sel when the result equals either of the two picks.
                        if ("胜".equalsIgnoreCase(result))
                            method1Bid1.setImageResource(result.equalsIgnoreCase(recommendResult2[0]) || result.equalsIgnoreCase(recommendResult2[1]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        else if ("平".equalsIgnoreCase(result))
                            method1Bid2.setImageResource(result.equalsIgnoreCase(recommendResult2[0]) || result.equalsIgnoreCase(recommendResult2[1]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        else if ("负".equalsIgnoreCase(result))
                            method1Bid3.setImageResource(result.equalsIgnoreCase(recommendResult2[0]) || result.equalsIgnoreCase(recommendResult2[1]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                    }
                }

                // For buyers and owners the layout with the marked odds cells is shown; the other
                // result layout stays hidden in both branches.
                resultLayout.setVisibility(View.GONE);
                resultLayoutN.setVisibility(View.VISIBLE);
            } else {
                resultLayout.setVisibility(View.GONE);
                resultLayoutN.setVisibility(View.GONE);
            }
            binding.bettingContainer.addView(itemView);
        }
    }

    /**
     * 获取微信分享bitmap
     */
    private void loadShareBitmap(final String imgUrl) {

        // Loads the portrait on a background thread, center-cropped to 120 by 120 pixels, and
        // blocks on get() until Glide finishes.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // The field is assigned directly from the background thread; the share click
                    // later reads whatever value is there.
                    shareBitmap = Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(imgUrl)
                            .centerCrop()
                            .submit(120, 120)
                            .get();
                } catch (InterruptedException e) {
                    // On interruption or a load failure the trace is printed and the earlier
                    // shareBitmap is returned unchanged.
                    ThrowableExtension.printStackTrace(e);
                } catch (ExecutionException e) {
                    ThrowableExtension.printStackTrace(e);
                }
                return shareBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Only calls the superclass, so nothing on the screen changes when the bitmap
                // arrives.
                super.onPostExecute(bitmap);
            }
        }.execute();
    }

    /**
     * 显示单场方案内容
     */
    private void bindSingleMatch() {
        // Renders at most the first match; any further matches in contentInfo are ignored.
        BallPlanDetailBean.ResultBean.PlanInfoBean planInfo = planDetail.getResult().getPlanInfo();
        binding.bettingContainer.setVisibility(View.GONE);
        binding.singleMatchLayout.setVisibility(View.VISIBLE);
        binding.nineMatchLayout.setVisibility(View.GONE);
        // When there are no matches the single-match layout is already visible, but its fields
        // keep their layout text.
        if (planInfo.getContentInfo().size() <= 0)
            return;
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean contentInfo = planInfo.getContentInfo().get(0);
        // Away team comes first here, the reverse of bindPlanContent. For example, away B and home
        // A give "B VS A 方案推荐".
        shareTitle = planDetail.getResult().getExpertInfo().getExpertsNickName() + "推荐：" + contentInfo.getAwayName() + " VS " + contentInfo.getHomeName();
        shareWechatTitle = contentInfo.getAwayName() + " VS " + contentInfo.getHomeName() + " 方案推荐";

        //主客队信息
        GlideUtils.load(this, contentInfo.getAway_logo(), binding.awayLogo, R.drawable.user_img_bg, R.drawable.user_img_bg, new Transformation[0]);
        GlideUtils.load(this, contentInfo.getHost_logo(), binding.hostLogo, R.drawable.user_img_bg, R.drawable.user_img_bg, new Transformation[0]);
        binding.leagueText.setText(contentInfo.getLeagueName() + " " + contentInfo.getMatchesId());//联赛名+场次
        binding.matchTimeText.setText(DateUtils.format(contentInfo.getMatchTime(), "MM-dd HH:mm"));
        String rqs = "";
        if (isPurchased || isOwnPlan) {
            // For "29" the handicap goes into the score box; for "27" it is appended to the home
            // label instead.
            if ("29".equals(contentInfo.getPlayTypeCode())) {//大小分
                binding.scoreText.setText(contentInfo.getRqs());//大小分让分
            } else if ("27".equals(contentInfo.getPlayTypeCode())) {//胜负
                rqs = contentInfo.getRqs();
                //更新比分数据
                if (TextUtils.isEmpty(contentInfo.getHome_score())) {
                    // INVISIBLE rather than GONE keeps the space the score occupies, so the rest
                    // of the layout does not shift.
                    binding.scoreLayout.setVisibility(View.INVISIBLE);
                } else {
                    // Away score first, for example away 98 and home 102 show "98:102".
                    binding.scoreText.setText(contentInfo.getAway_score() + ":" + contentInfo.getHome_score());
                }
            }
        }
        binding.awayNameText.setText(SpanHelper.buildSpan(SpanHelper.coloredSpan("#333333", DensityUtils.dpToPx(15), contentInfo.getAwayName()) + SpanHelper.coloredSpan("#2d7dff", DensityUtils.dpToPx(12), "(客)")));
        binding.homeNameText.setText(SpanHelper.buildSpan(SpanHelper.coloredSpan("#333333", DensityUtils.dpToPx(15), contentInfo.getHomeName()) + SpanHelper.coloredSpan("#ef2b2b", DensityUtils.dpToPx(12), "(主" + rqs + ")")));

        //更新赔率，选择胜、负、大、小，推荐结果
        if (isPurchased || isOwnPlan) {
            binding.oddsLayout.setVisibility(View.VISIBLE);

            String recommendResult = "";
            String leftOdds = "";
            String rightOdds = "";
            String betting = contentInfo.getRecommendContent();
            String[] recommendResults = betting.split(" ");
            // The pick is the third space-separated part; with fewer than three parts it stays
            // empty and neither side is highlighted.
            if (recommendResults.length > 2) {
                recommendResult = recommendResults[2];
            }
            String odds = contentInfo.getOdds();
            // Two space-separated odds fill the left and right cells; with fewer than two, both
            // stay empty.
            String[] odds2 = odds.split(" ");
            if (odds2.length > 1) {
                leftOdds = odds2[0];
                rightOdds = odds2[1];
            }
            String result = contentInfo.getMatchResult();
            if ("27".equals(contentInfo.getPlayTypeCode())) {//胜负
                // For "27" the left cell is home loss and the right cell is home win; for example,
                // odds "1.70 1.90" show "主负 1.70" and "主胜 1.90".
                binding.leftOddsText.setText("主负 " + leftOdds);
                binding.rightOddsText.setText("主胜 " + rightOdds);
                if ("负".equals(recommendResult)) {
                    binding.leftOddsLayout.setBackgroundColor(Color.parseColor("#ef2b2b"));
                    binding.leftOddsText.setTextColor(Color.parseColor("#ffffff"));
                } else if ("胜".equals(recommendResult)) {
                    binding.rightOddsLayout.setBackgroundColor(Color.parseColor("#ef2b2b"));
                    binding.rightOddsText.setTextColor(Color.parseColor("#ffffff"));
                }
                // The icon goes on the side of the actual result, sel when it equals the pick and
                // sel_red otherwise; a result with no matching side gets no icon.
                if ("胜".equalsIgnoreCase(result)) {
                    binding.rightResultIcon.setImageResource(result.equalsIgnoreCase(recommendResult) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                } else if ("负".equalsIgnoreCase(result)) {
                    binding.leftResultIcon.setImageResource(result.equalsIgnoreCase(recommendResult) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                }
            } else if ("29".equals(contentInfo.getPlayTypeCode())) {//大小分
                // For "29" the left cell is over and the right cell is under, each highlighted
                // when it is the pick.
                binding.leftOddsText.setText("大分 " + leftOdds);
                binding.rightOddsText.setText("小分 " + rightOdds);
                if ("大".equals(recommendResult)) {
                    binding.leftOddsLayout.setBackgroundColor(Color.parseColor("#ef2b2b"));
                    binding.leftOddsText.setTextColor(Color.parseColor("#ffffff"));
                } else if ("小".equals(recommendResult)) {
                    binding.rightOddsLayout.setBackgroundColor(Color.parseColor("#ef2b2b"));
                    binding.rightOddsText.setTextColor(Color.parseColor("#ffffff"));
                }
                if ("大".equalsIgnoreCase(result)) {
                    binding.leftResultIcon.setImageResource(result.equalsIgnoreCase(recommendResult) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                } else if ("小".equalsIgnoreCase(result)) {
                    binding.rightResultIcon.setImageResource(result.equalsIgnoreCase(recommendResult) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                }
            }
        } else {
            binding.oddsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示任9情况
     */
    private void bindNineMatch() {
        // Cleared first because this method runs again on every reload.
        binding.nineContentContainer.removeAllViews();
        // Both share titles use the plan's recommend title here rather than team names.
        shareWechatTitle = planDetail.getResult().getPlanInfo().getRecommendTitle();
        shareTitle = planDetail.getResult().getPlanInfo().getRecommendTitle();
        BallPlanDetailBean.ResultBean.PlanInfoBean planInfo = planDetail.getResult().getPlanInfo();
        binding.bettingContainer.setVisibility(View.GONE);
        binding.singleMatchLayout.setVisibility(View.GONE);
        binding.nineMatchLayout.setVisibility(View.VISIBLE);
        binding.nineCloseTimeText.setText("截止日期  " + DateUtils.format(planInfo.getCloseTime(), "MM-dd HH:mm"));//截止时间
        binding.nineIssueText.setText(SpanHelper.buildSpan(SpanHelper.coloredSpan("#333333", DensityUtils.dpToPx(15), "任选九  ") + SpanHelper.coloredSpan("#ef2b2b", DensityUtils.dpToPx(15), planInfo.getErIssue() + "期")));//彩期
        if (isPurchased || isOwnPlan) {
            binding.nineContentTitle.setVisibility(View.VISIBLE);
            binding.nineContentContainer.setVisibility(View.VISIBLE);
            binding.nineContentLine.setVisibility(View.VISIBLE);
            // Each match adds a row and then a separator, which is inflated with attachToRoot true
            // so it joins the container directly. N matches give 2N children, with a separator
            // after the last row too.
            for (BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean contentInfo : planInfo.getContentInfo()) {
                View itemView = LayoutInflater.from(BallPlanDetailActivity.this).inflate(R.layout.item_ball_detail_nine, binding.nineContentContainer, false);
                ((TextView) itemView.findViewById(R.id.item_nine_leagueName)).setText(contentInfo.getLeagueName());
                ((TextView) itemView.findViewById(R.id.item_nine_leagueTime)).setText(DateUtils.format(contentInfo.getMatchTime(), "MM-dd HH:mm"));
                ((TextView) itemView.findViewById(R.id.item_nine_hostName)).setText(contentInfo.getHomeName());
                ((TextView) itemView.findViewById(R.id.item_nine_guestName)).setText(contentInfo.getAwayName());
                ((TextView) itemView.findViewById(R.id.item_nine_recommend_result)).setText(contentInfo.getRecommendContent());
                binding.nineContentContainer.addView(itemView);
                LayoutInflater.from(BallPlanDetailActivity.this).inflate(R.layout.ball_detail_line_view, binding.nineContentContainer, true);
            }
        } else {
            // Non-buyers see the issue and close time but no picks.
            binding.nineContentTitle.setVisibility(View.GONE);
            binding.nineContentContainer.setVisibility(View.GONE);
            binding.nineContentLine.setVisibility(View.GONE);
        }
    }

    /**
     * 向服务器发送请求加载方案数据
     */
    private void loadPlanDetail() {
        // The progress dialog is dismissed in the response handler before the result code is
        // checked.
        showProgressDialog(getString(R.string.str_please_wait));
        detailSubscription = ExpertApi.getPlanDetail(orderId, getUserName(), lotteryClassCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissProgressDialog();
                    if ("0000".equals(response.getResultCode())) {
                        // An incomplete response returns early and leaves the previous planDetail
                        // and flags untouched.
                        if (response.getResult() == null || response.getResult().getExpertInfo() == null || response.getResult().getPlanInfo() == null)
                            return;
                        planDetail = response;

                        //判断是否本人发布的方案
                        isOwnPlan = getUserName().equals(response.getResult().getExpertInfo().getExpertsName());
                        //1已支付
                        isPurchased = "1".equals(response.getResult().getPlanInfo().getIsBuy()) || response.getResult().getPlanInfo().isFree();
                        //3驳回
                        orderStatus = response.getResult().getPlanInfo().getOrderStatus();
                        // The flags must be set before the bind calls, because bindPlanInfo and
                        // the renderers it calls read isOwnPlan, isPurchased and orderStatus.
                        closeStatus = response.getResult().getPlanInfo().getCloseStatus();
                        // bindExpertInfo runs first and sets share texts, the follow state and the
                        // portrait.
                        bindExpertInfo();
                        bindPlanInfo();
                    } else if ("9999".equals(response.getResultCode())) {
                        // Result code "9999" shows its description; any other code is ignored
                        // without a message.
                        showToast(response.getResultDesc());
                    }
                }, new ErrorConsumer(this));

    }

    /**
     * 关注
     */
    private void followExpert() {
        // A single flag guards both follow and unfollow, so neither starts while either request is
        // pending. It is cleared when the request ends.
        if (followInProgress)
            return;
        // Sends the expert's account name, the user name, and the expert class code "001", the
        // same code that buySinglePlan puts into BuyModel.
        followInProgress = true;
        followSubscription = ExpertApi.followExpert(expertName, getUserName(), "001")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> followInProgress = false)
                .subscribe(plan -> {
                    // State and text change only for a non-null response with code "0000";
                    // otherwise the button keeps its old label.
                    if (plan != null && "0000".equals(plan.getResultCode())) {
                        isFocused = true;
                        attentionText.setText("已关注");
                        showToast("关注成功");
                        followInProgress = false;
                    }
                }, new ErrorConsumer(this));

    }

    /**
     * 取消关注
     */
    private void unfollowExpert() {
        // Guarded by the same flag as followExpert.
        if (followInProgress)
            return;
        followInProgress = true;
        // Passes the user argument from UserManager.currentUser().expertsName, whereas
        // followExpert passes getUserName().
        unfollowSubscription = ExpertApi.unfollowExpert(expertName, UserManager.currentUser().expertsName, "001")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> followInProgress = false)
                .subscribe(plan -> {
                    if (plan != null && "0000".equals(plan.getResultCode())) {
                        isFocused = false;
                        attentionText.setText("+关注");
                        showToast("已取消关注");
                        followInProgress = false;
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * 点击单场支付，或者解锁方案
     * 如果有套餐可用则询问
     * 如果没有套餐可用则直接支付
     */
    private void startPayment() {
        // With a package available the user chooses in a dialog; the callback maps which 2 to a
        // single purchase and which 1 to a package purchase.
        if (hasSetMeal()) {
            // The message shows the count left after this unlock; for example, setMealNum "3"
            // makes it say 2 remain.
            buildConfirmDialog(false, "在线支付", "确认", "是否确认立即解锁?\n解锁后还剩 " + (AppUtils.toInt(setMealNum) - 1) + " 次查看方案", which -> {
                if (2 == which) {
                    buySinglePlan();
                } else if (1 == which) {
                    buySetMeal();
                }
            }).show();
        } else {
            buySinglePlan();
        }
    }

    /**
     * 使用套餐购买功能
     */
    private void buySetMeal() {
        // Sends an empty first argument, the user name, the package id, the order id and the
        // expert's account name.
        buySubscription = ExpertApi.buySetMealPlan("", getUserName(), setMealId, orderId, expertName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SetMealBuyPlan>() {
                    @Override
                    public void accept(SetMealBuyPlan plan) throws Exception {
                        if (plan != null && plan.getResult() != null) {
                            if ("0000".equals(plan.getResult().getResultCode())) {
                                // The refresh event is posted before the reload; the reload then
                                // sees the plan as bought and shows its content.
                                EventBus.getDefault().post(new OrderRefreshEvent(orderId));
                                loadPlanDetail();
                            } else {
                                showToast(plan.getResult().getResultDesc());
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * 使用单场购买功能
     */
    private void buySinglePlan() {
        // Builds the summary the purchase screen receives; it uses getDiscountPrice even when the
        // pay bar showed the reduced getMore_price.
        BallPlanDetailBean.ResultBean.PlanInfoBean planInfo = planDetail.getResult().getPlanInfo();
        BuyModel model = new BuyModel();
        model.setPrice(planInfo.getDiscountPrice());
        model.setOrderId(orderId);
        model.setLotteryClassCode(lotteryClassCode);
        model.setExpertClassCode("001");
        model.setExpertNickname(planDetail.getResult().getExpertInfo().getExpertsNickName());
        model.setRecommendTitle(planInfo.getRecommendTitle());
        // Code "205" carries a deadline and issue; "201" carries two match slots; every other code
        // carries one match slot.
        if ("205".equals(lotteryClassCode)) {
            model.setDeadline("截止日期  " + DateUtils.format(planInfo.getCloseTime(), "MM-dd HH:mm"));//截止时间
            model.setIssue(planInfo.getErIssue());
        } else if ("201".equals(lotteryClassCode)) {
            // The two slots are filled only when there are at least two matches, so a "201" plan
            // with a single match sends no match details.
            if (planInfo.getContentInfo().size() > 1) {
                BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean contentInfo = planInfo.getContentInfo().get(0);
                model.setLeagueInfo1(contentInfo.getLeagueName() + "  " + contentInfo.getMatchesId() + "  " + DateUtils.format(contentInfo.getMatchTime(), "MM-dd HH:mm"));
                model.setHostName1(contentInfo.getHomeName());
                model.setGuestName1(contentInfo.getAwayName());
                model.setHostLogo1(contentInfo.getHost_logo());
                model.setGuestLogo1(contentInfo.getAway_logo());

                BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean contentInfo2 = planInfo.getContentInfo().get(1);
                model.setLeagueInfo2(contentInfo2.getLeagueName() + "  " + contentInfo2.getMatchesId() + "  " + DateUtils.format(contentInfo2.getMatchTime(), "MM-dd HH:mm"));
                model.setHostName2(contentInfo2.getHomeName());
                model.setGuestName2(contentInfo2.getAwayName());
                model.setHostLogo2(contentInfo2.getHost_logo());
                model.setGuestLogo2(contentInfo2.getAway_logo());
            }
        } else {
            if (planInfo.getContentInfo().size() > 0) {
                BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean contentInfo = planInfo.getContentInfo().get(0);
                model.setLeagueInfo1(contentInfo.getLeagueName() + "  " + contentInfo.getMatchesId() + "  " + DateUtils.format(contentInfo.getMatchTime(), "MM-dd HH:mm"));
                model.setHostName1(contentInfo.getHomeName());
                model.setGuestName1(contentInfo.getAwayName());
                model.setHostLogo1(contentInfo.getHost_logo());
                model.setGuestLogo1(contentInfo.getAway_logo());
            }
        }
        // Purchase flow is started with false as the third argument; this screen reloads its state
        // in onResume when the user comes back.
        AppUtils.startBuy(this, model, false);
    }

    @Override
    public void onClick(View view) {
        // Each branch first sends a logged-out user to login.
        if (view.getId() == R.id.detail_pay_tv) {
            if (!isLogin()) {
                AppUtils.goToLogin(view.getContext());
            } else  if("2".equals(orderCutStatus)&&!hasSetMeal()){
                buySinglePlan();
            } else {
                startPayment();
            }
        } else if (view.getId() == R.id.detail_attention_iv) {
            if (!isLogin()) {
                AppUtils.goToLogin(view.getContext());
            } else if (isFocused) {
                unfollowExpert();
            } else {
                followExpert();
            }
        } else if (view.getId() == R.id.detail_pay_left_tv) {
            if (!isLogin()) {
                AppUtils.goToLogin(view.getContext());
            }else if("2".equals(orderCutStatus)){
                buildConfirmDialog(false, "取消", "确认", "此方案已进行砍价\n确认使用"+setMealName+"解锁？", which -> {
                    if (1 == which){
                        startPayment();
                    }
                }).show();
            }else {
                startPayment();
            }
        } else if (view.getId() == R.id.detail_pay_right_tv) {
            if (!isLogin()) {
                AppUtils.goToLogin(view.getContext());
            } else if ("0".equals(orderCutStatus)) {
                applyForCut();
            } else if ("2".equals(orderCutStatus)) {
                buySinglePlan();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below.
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_ball_plan_detail);
        //支持Toolbar上显示icon（可选）
        binding.toolbar.setNavigationIcon(R.drawable.icon_title_return);
        // Keys match those written by newIntent; if the screen is started without them, both
        // fields are null.
        orderId = getIntent().getStringExtra("detail_orderId");
        lotteryClassCode = getIntent().getStringExtra("detail_lotteryClassCode");

        payView = findViewById(R.id.detail_pay_view);
        payRightButton = findViewById(R.id.detail_pay_right_tv);
        payButton = findViewById(R.id.detail_pay_tv);
        payLeftButton = findViewById(R.id.detail_pay_left_tv);
        payRightButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        payLeftButton.setOnClickListener(this);

        binding.recommendExplainTitle.getPaint().setFakeBoldText(true);
        binding.denyReasonTitle.getPaint().setFakeBoldText(true);

        keepRedText = ((TextView) findViewById(R.id.even_count_tv));
        headImage = (ImageView) findViewById(R.id.detail_head_iv);
        labelImage = (ImageView) findViewById(R.id.detail_label_iv);
        labelDescText = (TextView) findViewById(R.id.detail_label_des);
        attentionText = (TextView) findViewById(R.id.detail_attention_iv);
        nickNameText = (TextView) findViewById(R.id.detail_nickName_tv);
        fansText = (TextView) findViewById(R.id.detail_fansNum_tv);
        gradeText = (TextView) findViewById(R.id.detail_grade_tv);
        introduceText = (TextView) findViewById(R.id.detail_introduce_tv);

        attentionText.setOnClickListener(this);

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        shareHelper = new ShareHelper(BallPlanDetailActivity.this, api);
        // The dialog reports the id of the tapped option. The values are read when the tap
        // happens, so they reflect the latest load. One option sends shareTitle with an empty
        // description and mode 1; the other sends shareWechatTitle with shareDescription and mode
        // 0.
        shareDialog = new ShareDialog(this, (view, type) -> {
            if (type == R.id.ball_share_circle_tv) {
                shareHelper.share(shareBitmap, shareTitle, shareUrl, "", 1);
            } else if (type == R.id.ball_share_wechat_tv) {
                shareHelper.share(shareBitmap, shareWechatTitle, shareUrl, shareDescription, 0);
            }
        });

        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full-size preview only after a load has set a non-empty portrait URL.
                if (!TextUtils.isEmpty(headPortraitUrl)) {
                    view.getContext().startActivity(PicPreviewActivity.createIntent(view.getContext(), headPortraitUrl));
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item is inflated only when AppUtils.isShareHidden is false, so
        // onOptionsItemSelected can see menu_ball_share only in that case.
        if (!AppUtils.isShareHidden(this)) {
            getMenuInflater().inflate(R.menu.menu_ball_share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Disposes the latest subscription of each kind, so callbacks do not reach views after
        // destruction.
        if (detailSubscription != null) {
            detailSubscription.dispose();
        }
        if (followSubscription != null) {
            followSubscription.dispose();
        }
        if (unfollowSubscription != null) {
            unfollowSubscription.dispose();
        }
        if (buySubscription != null) {
            buySubscription.dispose();
        }
        if (cutSubscription!=null) {
            cutSubscription.dispose();
        }

        super.onDestroy();
    }

    /**
     * 收到关闭事件时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityCloseEvent event) {
        // Runs on the main thread; the isFinishing check keeps finish from being called twice when
        // the activity is already closing.
        if (!this.isFinishing())
            this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ball_share) {
            // Sharing needs a logged-in user; otherwise the user is sent to login.
            if (isLogin()) {
                if (shareDialog != null)
                    shareDialog.showAt(binding.rootLayout);
            } else {
                AppUtils.goToLogin(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from login, purchase or the price-cut screen
        // refreshes ownership, purchase and cut state and rebuilds the content rows.
        loadPlanDetail();
    }
}
