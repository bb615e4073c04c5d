package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.sylevo.cp365.adapter.BallPlanOtherAdapter;
import com.sylevo.cp365.adapter.GiftListReceiveAdapter;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.sylevo.cp365.caibodata.FindGiftBean;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.dialog.PopGiftListView;
import com.sylevo.cp365.ui.fragment.BettingExpertPlanFragment;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.corelib.http.bean.PlanMultiSelectData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.UploadShareEvent;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBinding;

import app.net.api.ApiRequests;
import numbers.NumberParser;
import app.util2.SettingsPrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import events.ShareTypeEvent;

import app.rx.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import app.common.PermissionUtil;
import app.common.UrlConfig;
import app.common.ToastUtil2;
import app.common.ExpertHelper;
import app.widget.LoadMoreHelper;
import popup.SharePopup;
import bus.EventDispatcher;

public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener{

    public static final int DEFAULT_STATE;

    private ActivityBallPlanDetailBinding binding;
    private HeaderBallPlanDetailBinding headerBinding;
    private LoadMoreHelper appraiseEmptyView;
    private ImageView closeButton;
    private BallPlanOtherAdapter otherPlanAdapter;
    public FindGiftBean.DataBean giftData;
    private CountDownTimer countDownTimer;
    private PopGiftListView giftPopup;

    private TextView priceView;
    private TextView issueText;
    private TextView detailPayHintTv;
    private TextView expertNameView;
    private TextView expertLevelView;
    private TextView planTitleView;
    private TextView planTimeView;
    private TextView matchTimeView;
    private TextView hitRateView;
    private RelativeLayout topLayout;
    private HeaderViewRecyclerAdapter headerAdapter;
    private String appraiseContent;
    private Disposable timerDisposable;
    private String lotteryClassCode;
    private boolean isVip;
    private String orderId;
    private String source;
    private boolean isBought;
    private boolean isLoaded;
    private String expertsName;
    private PlanDetailData.DataBean planData;
    private GiftListReceiveAdapter giftAdapter;
    private ConstraintLayout couponLayout;
    private TextView couponText;
    private RunTextView noticeRunText;
    private TextView buyButtonText;
    private View headerView;
    private TextView originalPriceText;
    private LinearLayout matchLayout;
    private boolean hasPendingUnlock = false;
    private boolean isHistory = false;
    private boolean isRefreshing = false;
    private String userType = "";
    private String planPrice = "";
    private String expertId = "";
    private ArrayList<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> otherOrderList = new ArrayList<>();
    private String shareTitle = "";
    public String lotteryName = "";
    public String playType = "";
    private List<GiveAgintBean.DataBean.GiftTotalBean> giftList = new ArrayList<>();
    private GiveAgintBean.DataBean giftDataBean = new GiveAgintBean.DataBean();
    private ArrayList<String> tagList = new ArrayList<>();
    private int selectedIndex = 0;
    /**
     * Three label drawables; callers index them 0 to 2 in this order.
     */
    public int[] labelIcons = {com.valrovo.corelib.R.drawable.label_zhutui, com.valrovo.corelib.R.drawable.label_citui,
        com.valrovo.corelib.R.drawable.label_motui};
    private boolean canClick = true;
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> expertPlanList = new ArrayList<>();
    private String couponId = "";
    private String couponMoney = "";
    private String discountPrice = "";
    private String payMoney = "";
    private String payType = "";
    private String couponName = "";
    private int remainSeconds = 0;

    private ArrayList<AppraiseCommentData.DataBean> appraiseList = new ArrayList<>();
    private boolean isFirstLoad = true;
    private int appraisePage;
    private List<PlanMultiSelectData> multiSelectList = new ArrayList<>();
    private LinearLayout bottomLayout;
    private ConstraintLayout bannerLayout;
    private boolean isFirstPage = true;
    public List<AdData.AdBean> adList = new ArrayList<>();
    private int currentTab = 0;
    private String matchInfo = "";
    private String matchIdCode = "";

    private boolean isExpanded = false;

    static {
        // DEFAULT_STATE is final and set once here, to 0.
        DEFAULT_STATE = 0;
    }

    @SuppressLint("CheckResult")
    private void loadGiftInfo(String er_agint_order_id) {
        FootballApi.getOrderGifts(er_agint_order_id, orderId).
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).
            subscribe(new Consumer<GiveAgintBean>() {
                @Override
                public void accept(GiveAgintBean data) throws Exception {
                    // The shield preference is applied before the response code is checked, so the
                    // reward view follows it even when the gift request fails.
                    if (PreferenceHelper.getBooleanOrDefault(binding.bottomInclude.detailBasketballView.getContext(), "key_shield_reward", false)) {
                        binding.bottomInclude.detailBasketballView.setVisibility(View.GONE);
                    } else {
                        binding.bottomInclude.detailBasketballView.setVisibility(View.VISIBLE);
                    }
                    if (data == null || !"0000".equals(data.getCode())) {
                        hideGiftSection();
                        ToastUtil2.showToastText(BallPlanDetailActivity.this, data.getMessage());
                        return;
                    }

                    // The list is cleared before refilling, so repeated loads replace the gifts
                    // rather than append to them.
                    giftList.clear();
                    giftDataBean = data.getData();
                    if (data.getData().getGift_total().size() > 6) {
                        giftList.addAll(data.getData().getGift_total().subList(0, 5));
                    } else {
                        giftList.addAll(data.getData().getGift_total());
                    }
                    giftAdapter.notifyDataSetChanged();

                    String order_gift_num = data.getData().getOrder_gift_num();
                    if (!TextUtils.isEmpty(order_gift_num)) {
                        // parseFloatSafe falls back to 0, so a count that is not a number hides
                        // the gift section just as an empty or zero count does.
                        if(NumberParser.parseFloatSafe(order_gift_num, 0.0f) > 0) {
                            binding.bottomInclude.getBuyCard.setVisibility(View.VISIBLE);
                            // The label shows the server string as it came, not the parsed number.
                            binding.bottomInclude.nineIssueText.setText("已获" + data.getData().getOrder_gift_num() + "个礼物");

                            showGiftSection();
                        } else {
                            hideGiftSection();
                        }
                    } else {
                        hideGiftSection();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
    }

    private void showShareDialog() {
        // The popup is built once and reused on later calls, keeping the options set by whichever
        // branch built it first.
        if (binding.titleInclude.groupShareView.getVisibility() == View.VISIBLE) {
            // With the group share view visible and this flag set, the popup is skipped and the
            // page opens directly.
            if (SettingsPrefs.getBoolean3(this, "show_hide_group", false)) {
                logHdEventWithValue("plan_detail_share", "邀请");
                FlutterCommonActivity.start(this, 9);
                return;
            }
            if (itemAdapter != null) {
                itemAdapter.show(binding.rootLayout);
            } else {
                //微信
                IWXAPI wxApi = WXAPIFactory.createWXAPI(BallPlanDetailActivity.this, UrlConfig.getWechatAppId());
                presenter = new PermissionUtil(BallPlanDetailActivity.this, wxApi);
                itemAdapter = new SharePopup(this, (view1, typePosition) -> {
                    // Both share events are posted for every option tapped, before the option
                    // itself is handled.
                    EventDispatcher.getDefault().post(new UploadShareEvent("8", orderId));
                    EventDispatcher.getDefault().post(new ShareTypeEvent("20"));
                    if (typePosition == 10) {
                        logHdEventWithValue("plan_detail_share", "邀请");
                        FlutterCommonActivity.start(this, 9);
                    } else if (typePosition == 9) {
                        logHdEventWithValue("plan_detail_share", "社群");
                        ChatGroupJoinedListActivity.start(this, orderId, 2, expertId);
                    }
                });
                itemAdapter.setCircleGroupVisibility(View.VISIBLE);
                itemAdapter.setWechatVisibility(View.GONE);
                itemAdapter.setCircleVisibility(View.GONE);
                itemAdapter.setInviteVisibility(View.VISIBLE);
                itemAdapter.show(binding.rootLayout);
            }
        } else {
            if (itemAdapter != null) {
                itemAdapter.show(binding.rootLayout);
            } else {
                //微信
                IWXAPI wxApi = WXAPIFactory.createWXAPI(BallPlanDetailActivity.this, UrlConfig.getWechatAppId());
                presenter = new PermissionUtil(BallPlanDetailActivity.this, wxApi);
                itemAdapter = new SharePopup(this, (view1, typePosition) -> {
                    EventDispatcher.getDefault().post(new UploadShareEvent("8", orderId));
                    EventDispatcher.getDefault().post(new ShareTypeEvent("20"));
                    if (typePosition == 0) {
                        logHdEventWithValue("plan_detail_share", "微信");
                        // The share fields are read when the option is tapped, so they carry
                        // whatever values they hold at that moment.
                        presenter.share(shareBitmap, matchTime, momentShareUrl, matchName,
                            0);
                    } else if (typePosition == 1) {
                        logHdEventWithValue("plan_detail_share", "朋友圈");
                        presenter.share(shareBitmap, recommendTitle, momentShareUrl,
                            "", 1);
                    } else if (typePosition == 9) {
                        logHdEventWithValue("plan_detail_share", "社群");
                        ChatGroupJoinedListActivity.start(this, orderId, 2, expertId);
                    }
                });
                // The circle-group option stays at the popup's default unless the flag is false.
                if (!SettingsPrefs.getBoolean3(this, "show_hide_group", false)) {
                    itemAdapter.setCircleGroupVisibility(View.VISIBLE);
                }
                itemAdapter.show(binding.rootLayout);
            }
        }
    }

    /**
     * Same flow as loadGiftInfo, except it does not touch the reward view's visibility from the
     * shield preference.
     */
    final void loadGiftInfoForOrder(String er_agint_order_id) {
        FootballApi.getOrderGifts(er_agint_order_id, orderId).
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).
            subscribe(new Consumer<GiveAgintBean>() {
                @Override
                public void accept(GiveAgintBean data) throws Exception {
                    if (data == null || !"0000".equals(data.getCode())) {
                        hideGiftSection();
                        ToastUtil2.showToastText(BallPlanDetailActivity.this, data.getMessage());
                        return;
                    }

                    giftList.clear();
                    giftDataBean = data.getData();
                    if (data.getData().getGift_total().size() > 6) {
                        giftList.addAll(data.getData().getGift_total().subList(0, 5));
                    } else {
                        giftList.addAll(data.getData().getGift_total());
                    }
                    giftAdapter.notifyDataSetChanged();

                    String order_gift_num = data.getData().getOrder_gift_num();
                    if (!TextUtils.isEmpty(order_gift_num)) {
                        // A count is shown only when it parses to a value above zero; empty, zero
                        // or non-numeric counts hide the section.
                        if(NumberParser.parseFloatSafe(order_gift_num, 0.0f) > 0) {
                            binding.bottomInclude.getBuyCard.setVisibility(View.VISIBLE);
                            binding.bottomInclude.nineIssueText.setText("已获" + data.getData().getOrder_gift_num() + "个礼物");

                            showGiftSection();
                        } else {
                            hideGiftSection();
                        }
                    } else {
                        hideGiftSection();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
    }

    private long lastClickTime;

    /**
     * The plan is unlocked first; the detail page opens only when the unlock call returns "0000",
     * otherwise the server message is shown.
     */
    final void openOtherOrder(PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean otherOrderListBean) {
        String otherorderid = otherOrderListBean.getER_AGINT_ORDER_ID();
        FootballApi.unlockPlan(this, getUserName(),
            otherorderid, status -> {
            if ("0000".equals(status.getCode())) {
                String titleStatistics = "方案详情-历史战绩";
                // The statistics label depends on the current page's state, not on the plan being
                // opened.
                if (hasPendingUnlock || isHistory) {
                    titleStatistics = "方案详情-其他在售方案";
                }
                if (ExpertHelper.isSpecialLottery(otherOrderListBean.getLOTTEY_CLASS_CODE())) {
                    CaiboApp.getInstance().getApplicationContext().startActivity(
                        SchemeDetailNumberActivity.createIntent(CaiboApp.getInstance().getApplicationContext(), otherorderid,
                        otherOrderListBean.getLOTTEY_CLASS_CODE(), false, titleStatistics));
                } else {
                    // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK;
                    // getIntentWithSource adds it.
                    CaiboApp.getInstance().getApplicationContext().startActivity(
                        getIntentWithSource(CaiboApp.getInstance().getApplicationContext(), otherorderid,
                        otherOrderListBean.getLOTTEY_CLASS_CODE(), titleStatistics));
                }
            } else {
                showToast(status.getMessage());
            }
        }, e -> showToast("解锁失败，请重试"));
    }

    private boolean isAuthorSubscribed = false;

    /**
     * All intent factories write the same "detail_orderId" and "detail_lotteryClassCode" keys;
     * "source" and "isVip" are added only by the variants that take them.
     */
    public static Intent createIntent(Context context, String orderId, String lotteryClassCode) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("detail_lotteryClassCode", lotteryClassCode);
        // NEW_TASK lets callers pass a non-activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getIntentWithSource(Context context, String orderId, String lotteryClassCode, String titleStatistics) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("detail_lotteryClassCode", lotteryClassCode);
        bundle.putString("source", titleStatistics);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getIntentVip(Context context, String orderId, String lotteryClassCode, boolean isVip) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("detail_lotteryClassCode", lotteryClassCode);
        bundle.putBoolean("isVip", isVip);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getIntentFull(Context context, String orderId, String lotteryClassCode, boolean isVip, String titleStatistics) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("detail_lotteryClassCode", lotteryClassCode);
        bundle.putString("source", titleStatistics);
        bundle.putBoolean("isVip", isVip);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The gift popup opens only on a "0000" response with at least one gift.
     */
    private void loadExpertGift(PlanDetailData.DataBean.ExpertMapBean expertMapBean) {
        FootballApi.findGifts("101", getUserName(),
            expertMapBean.getExpertsName(), orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<FindGiftBean>() {
            @Override
            public void accept(FindGiftBean data) throws Exception {
                if (data != null && "0000".equals(data.getCode())) {
                    giftData = data.getData();
                    if (giftData.getGift_list().size() > 0) {
                        // The expert's nick name and portrait are copied into the gift data before
                        // it is displayed.
                        giftData.setEXPERTS_NICK_NAME(expertMapBean.getExpertsNickName());
                        giftData.setHeadPortrait(expertMapBean.getHeadPortrait());
                        // The first gift starts selected, so the popup always has a default
                        // choice.
                        giftData.getGift_list().get(0).setSelected(true);
                        showGiftPopup();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }


    /**
     * The banner is hidden on request failure, on a non-"0000" code and on an empty result; it is
     * shown only with at least one ad.
     */
    private void loadBanner() {
        ExpertApiClient.getInstance().getCarouselImages("112", PreferenceHelper.getStringOrDefault(this, "key_bannerlocation", "")).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).
            subscribe(data -> {
                if (data != null && "0000".equals(data.getResultCode())) {
                    if (data.getResult().size() > 0) {
                        headerBinding.advertisingBanner.setVisibility(View.VISIBLE);
                        headerBinding.advertisingBanner.bindActivity(this);
                        // adList is cleared before refilling so a reload replaces the old ads.
                        adList.clear();
                        adList.addAll(data.getResult());
                        headerBinding.advertisingBanner.setBannerData(adList);
                        headerBinding.advertisingBanner.setListener(new PlanBannerClickListener(this));
                    } else {
                        headerBinding.advertisingBanner.setVisibility(View.GONE);
                    }
                } else {
                    headerBinding.advertisingBanner.setVisibility(View.GONE);
                }
            }, new ErrorToastConsumer() {
                @Override
                public void accept(Throwable throwable) {
                    super.accept(throwable);
                    headerBinding.advertisingBanner.setVisibility(View.GONE);
                }
            });
    }

    /**
     * Builds a one-button dialog; the button only dismisses it.
     */
    private AlertDialog createKnowDialog(Context context, String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.NoBgDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.cutprice_iknow_layout, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        TextView cutpriceIknowDeVc = dialogView.findViewById(R.id.iknow_desc_tv);
        TextView cutpriceIknowBtnTv = dialogView.findViewById(R.id.iknow_btn_tv);
        cutpriceIknowBtnTv.setText("知道了");
        // With an empty or null text the layout's own description is kept.
        if (!TextUtils.isEmpty(str)) {
            cutpriceIknowDeVc.setText(str);
        }
        cutpriceIknowBtnTv.setOnClickListener(view -> dialog.dismiss());
        return dialog;
    }

    /**
     * The discount section is hidden up front and shown again only when this endpoint returns code
     * "0" with a non-empty plan list.
     */
    private void loadPlanList() {
        headerBinding.planDiscountLayout.setVisibility(View.GONE);
        ApiRequests.getExpertCombinePlan(orderId, baseBean -> {
            dismissLoadingDialog();
            // Both lists are cleared on every response, including an unsuccessful code, so the
            // adapter refresh below shows an empty list in that case.
            expertPlanList.clear();
            multiSelectList.clear();
            if ("0".equals(baseBean.getCode())) {
                List<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> data = baseBean.getData().getPlanInfos();
                if (data != null && data.size() > 0) {
                    // The hint shows on each load until the user closes it; closing stores false,
                    // so it stays hidden afterwards.
                    if (SettingsPrefs.getBoolean3(this, "key_plan_hint", true)) {
                        binding.planHintLayout.setVisibility(View.VISIBLE);
                        binding.planHintClose.setOnClickListener(view -> {
                            SettingsPrefs.putBoolean(this, "key_plan_hint", false);
                            binding.planHintLayout.setVisibility(View.GONE);
                        });
                    }
                    // Only plans with at least one match are kept for the adapter.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getMatchs() != null && data.get(i).getMatchs().size() > 0)
                            expertPlanList.add(data.get(i));
                    }
                    // Visibility follows the raw list size, so the section shows even when every
                    // plan was dropped by the match filter.
                    headerBinding.planDiscountLayout.setVisibility(View.VISIBLE);
                }
            }
            expertPlanAdapter.notifyDataSetChanged();
        }, throwable -> {

        });
    }

    /**
     * Loads appraisals 20 per page; a first load restarts at page 1 and replaces the list.
     */
    private void loadAppraise(boolean firstLoad) {
        if (firstLoad) {
            appraisePage = 1;
        }
        FootballApi.getAppraiseList(this,
            getUserName(), "",
            orderId, appraisePage, 20, new Consumer<AppraiseCommentData>() {
                @Override
                public void accept(AppraiseCommentData data) throws Exception {
                    // Refresh is stopped before the code check, so it also ends on an unsuccessful
                    // code.
                    binding.refreshLayout.stopRefresh();
                    if ("0000".equals(data.getCode())) {
                        if (firstLoad) {
                            appraiseList.clear();
                        }
                        // The page advances only after a "0000" response, so a failed page is
                        // requested again with the same number.
                        appraisePage++;
                        otherPlanAdapter.setViewType(2);
                        appraiseList.addAll(data.getData());
                        otherPlanAdapter.addComments(appraiseList);

                        // The message shows when the page just returned is empty: "暂无评价" if there
                        // are no appraisals at all, otherwise "已展示全部评价".
                        appraiseEmptyView.showMessage(data.getData().size() < 1, appraiseList.size() == 0 ? "暂无评价" : "已展示全部评价");

                        // Button codes "0", "1" and "3" set the two views; any other value leaves
                        // their visibility as it was.
                        if ("0".equals(data.getAppraiseButton())) {
                            binding.bottomInclude.detailNineView.setVisibility(View.GONE);
                            binding.bottomInclude.detailBettingView.setVisibility(View.GONE);
                        } else if ("1".equals(data.getAppraiseButton())) {
                            binding.bottomInclude.detailNineView.setVisibility(View.VISIBLE);
                            binding.bottomInclude.detailBettingView.setVisibility(View.GONE);
                        } else if ("3".equals(data.getAppraiseButton())) {
                            binding.bottomInclude.detailNineView.setVisibility(View.VISIBLE);
                            binding.bottomInclude.detailBettingView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, e -> { });
    }

    private BettingExpertPlanFragment.NewAdapter expertPlanAdapter;

    private boolean hasNewUserCoupon = false;
    private String serverTime = "";
    private String needPayMoney = "";
    private List<NewUserRedBean.NewUserCouponListBean> newUserCoupons = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();

    /**
     * Fetches coupons for this order; click is 1 when triggered by the user, and only then are the
     * toast and the agreement dialog shown.
     */
    private void loadCoupons(PlanDetailData.DataBean dataBean, int click) {
        // Both lists are emptied before the request, so earlier coupons never survive into the new
        // result.
        newUserCoupons.clear();
        couponList.clear();
        ApiRequests.getNewUserCouponsByOrder(getUserName(), orderId,
            baseBean -> {
                // Server time is stored before the code check, so it updates even on an
                // unsuccessful code.
                serverTime = baseBean.getTime();
                if ("0".equals(baseBean.getCode())) {
                    couponList.addAll(baseBean.getData().getCanUseCouponList());
                    // The new-user layout needs the new-user flag "1" and a non-empty new-user
                    // coupon list.
                    if ("1".equals(baseBean.getData().getIsNewUser()) && baseBean.getData().getNewUserCouponList() != null && baseBean.getData().getNewUserCouponList().size() > 0) {
                        hasNewUserCoupon = true;
                        needPayMoney = baseBean.getData().getNeedPayMoney();
                        newUserCoupons.addAll(baseBean.getData().getNewUserCouponList());
                        binding.newUserRedLayout.setVisibility(View.VISIBLE);
                        binding.newUserRedOpen.setOnClickListener(new NewbieRedPackageClickListener(this));
                        binding.newUserRedClose.setOnClickListener(view -> binding.newUserRedLayout.setVisibility(View.GONE));
                    } else {
                        binding.newUserRedLayout.setVisibility(View.GONE);
                        // hasNewUserCoupon still holds the previous result here; the toast shows
                        // only when a user click finds the coupon gone, and the flag is reset
                        // right after.
                        if (1 == click && hasNewUserCoupon) {
                            showToast("活动仅限新用户，您已参加过活动");
                        }
                        hasNewUserCoupon = false;
                    }
                    // onPlanLoaded runs on every path: with the coupon data on success, with null
                    // on an unsuccessful code or a request error.
                    onPlanLoaded(dataBean, baseBean.getData());
                } else {
                    hasNewUserCoupon = false;
                    onPlanLoaded(dataBean, null);
                }
                // The agreement dialog follows a user click only when the plan is neither pending
                // unlock nor history, and never after a request error.
                if (1 == click && !hasPendingUnlock && !isHistory) {
                    showAgreementDialog();
                }
            }, e -> {
                binding.newUserRedLayout.setVisibility(View.GONE);
                hasNewUserCoupon = false;
                onPlanLoaded(dataBean, null);
            });
    }

    private SharePopup itemAdapter;
    private PermissionUtil presenter;
    private Bitmap shareBitmap;
    private Disposable disposable;
    private String matchTime = "";
    private String recommendTitle = "";
    private String matchName = "";
    private String momentShareUrl = "";
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceDialog;
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceCallback;

}
