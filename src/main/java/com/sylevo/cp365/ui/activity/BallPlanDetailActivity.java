/*
 * Shows one betting plan and runs its purchase, reward, follow, share and appraisal actions.
 * Loading is a chain: onResume, pull-to-refresh, login results, payments and timers call
 * loadPlanDetail. Its response goes to loadCoupons, and each outcome of that request ends in
 * onPlanLoaded, which points planData, mPlanData and data at the same bean. onPlanLoaded then runs
 * bindExpertInfo and bindPlanInfo(NewUserRedBean); the latter picks one header renderer by
 * lotteryClassCode and prices unbought plans through updatePriceView. Flags such as
 * mHasbuyPlanFlag, hasPendingUnlock, isHistory and tabState choose between the unpaid and
 * purchased layouts and between the two list tabs. The bottom right button's text also serves as
 * state: onClick, handleBuyClick and maybeShowSetMealPopup read it back to choose a purchase path.
 */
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
import app.util.NumberParser;
import app.util2.SettingsPrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import event.ShareTypeEvent;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import app.common.PermissionUtil;
import app.common.UrlConfig;
import app.common.ToastUtil2;
import app.common.ExpertHelper;
import app.widget.LoadMoreHelper;
import popup.SharePopup;
import android.graphics.Color;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sylevo.cp365.adapter.ZjqItemAdapter;
import com.valrovo.corelib.util.recyclerutil.DividerGridDecoration;
import com.valrovo.expert.databinding.BallDetailItemBasketBettingBinding;
import app.analytics.AdReporter;
import app.common.DateUtil;
import popup.PopupBuilder;
import app.util2.DisplayUtils;
import app.image.ImageLoader;
import request.VipRequest;
import app.util.DialogUtils;
import static app.util2.DisplayUtils.fontSizeToPx;
import android.graphics.Paint;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.expert.databinding.ExpertLabelItemBinding;
import app.util.ImageUtils;
import app.util.CouponHelper;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import api.banner.ApiConfig;
import android.view.ViewTreeObserver;
import blur.BlurUtil;
import java.util.Arrays;
import common.AppHelper;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.cp365.customview.GlideImageGetter;
import com.sylevo.cp365.customview.ImageTagHandler;
import com.valrovo.expert.data.FlipData;
import com.sylevo.cp365.dialog.PopSetMealView;
import com.valrovo.expert.data.ApplyForCutBean;
import app.util.DateFormatUtil;
import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;
import app.common.text.StringUtil2;
import org.jetbrains.annotations.NotNull;
import event.AttentionEvent;
import event.BuyPlanEvent;
import app.dialog2.HintDialogs;
import org.greenrobot.eventbus.EventBus;
import android.os.AsyncTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.SetMealBuyPlan;
import com.sylevo.cp365.event.RefreshEvent;
import app.util.PopupManager;
import app.util.GiftShowHelper;
import log.Logger;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.cp365.dialog.PopGiftRecordView;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.expert.data.PayUseSubscribeBean;
import common.DetailHelper;
import app.common.NetworkUtils2;
import event.LabelHolder;
import event.TokenHolder;
import event.ExpertGuideEvent;
import ptr.AbstractRefreshChecker;
import statusbar.StatusBarUtil;
import in.srain.cube.views.ptr.PtrFrameLayout;
import org.greenrobot.eventbus.Subscribe;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.sylevo.caibo.databinding.ItemAppraiseCommentBinding;
import java.util.Iterator;
import app.common.text.StyledTextParser;
import org.greenrobot.eventbus.ThreadMode;
import event.AdFilterEvent;
import event.ActivityFinishEvent;

/**
 * This screen shows one plan's detail. The header holds one betting item per content entry, built
 * in renderPlanInfo.
 *
 * Plan detail screen: header with match or plan content, a bottom pay or purchased bar, and tabs
 * for other plans and user appraisals.
 *
 * Activity that displays plan details (lottery recommendation) and handles purchase, gift, follow actions.
 *
 * 方案详情页
 */
public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener{

    /**
     * Set to 0 by the static initializer further down rather than at the declaration; being final,
     * it cannot change after that.
     */
    public static final int DEFAULT_STATE;

    /**
     * onCreate stores the same object in mBinding, so either name reaches the same views; the
     * bottomInclude, planTop, bottomBar, titleBar and bottomActionBar sections are all reached
     * through one of the two.
     */
    private ActivityBallPlanDetailBinding binding;
    /**
     * Inflated in onCreate without a parent and handed to headerAdapter as the list header, so the
     * plan content scrolls together with the other-orders and appraisal rows below it;
     * mHeaderBinding points to the same binding.
     */
    private HeaderBallPlanDetailBinding headerBinding;
    /**
     * Paging and footer helper for binding.recyclerView. Its load-more callback fetches the next
     * appraisal page only while tabState is 2, and showMessage and finishLoadMore set the footer
     * text for both tabs.
     */
    private LoadMoreHelper appraiseEmptyView;
    private ImageView closeButton;
    /**
     * Shared by both tabs: view type 0 lists other orders and view type 2 lists appraisal
     * comments. mOtherPlanAdapter refers to the same instance, so changes made through either name
     * reach one adapter.
     */
    private BallPlanOtherAdapter otherPlanAdapter;
    /**
     * Stays null until loadExpertGift gets a "0000" reply. onRewardClick treats null as "fetch the
     * gift catalogue first" and non-null as "show the cached catalogue".
     */
    public FindGiftBean.DataBean giftData;
    /**
     * Countdown for the VIP offer, started by startCountDown. A new call cancels the running one
     * first, and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    private PopGiftListView giftPopup;

    /**
     * Right-hand text of the VIP guide strip; refreshVipBanner sets it to "去看看" when the user's
     * VIP status is "0".
     */
    private TextView priceView;
    /**
     * Sub-hint of the VIP guide; refreshVipBanner hides it before its request and shows it again
     * only when the reply carries activity text.
     */
    private TextView issueText;
    /**
     * Shows first_order_out_str above the pay bar; updatePriceView hides it, together with its
     * explain icon, when that string is empty.
     */
    private TextView detailPayHintTv;
    private TextView expertNameView;
    private TextView expertLevelView;
    private TextView planTitleView;
    private TextView planTimeView;
    private TextView matchTimeView;
    private TextView hitRateView;
    private RelativeLayout topLayout;
    /**
     * Wraps otherPlanAdapter and puts headerBinding's root before its rows. LoadMoreHelper is
     * built on this wrapper rather than on the inner adapter.
     */
    private HeaderViewRecyclerAdapter headerAdapter;
    private String appraiseContent;
    private Disposable timerDisposable;
    private String lotteryClassCode;
    private boolean isVip;

    // --- Core state ---
    private String orderId;
    private String source;
    private boolean isBought;
    private boolean isLoaded;
    private String expertsName;
    /**
     * planData, mPlanData and data are assigned the same bean together in onPlanLoaded. All three
     * stay null until the first load finishes, so click handlers that dereference them rely on a
     * load having completed.
     */
    private PlanDetailData.DataBean planData;
    private GiftListReceiveAdapter giftAdapter;
    private ConstraintLayout couponLayout;
    private TextView couponText;
    private RunTextView noticeRunText;
    private TextView buyButtonText;
    private View headerView;
    private TextView originalPriceText;
    private LinearLayout matchLayout;
    /**
     * Together with isHistory, it switches several parts to their history variants: fz panels show
     * full detail, the VIP offer moves into the header, both countdowns stay off, the gift strip
     * loads, and other-order analytics labels change. Both start false.
     */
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
    /**
     * Gifts shown in the horizontal strip. giftAdapter holds this exact list, so the loads clear
     * and refill it in place and then notify, instead of replacing it.
     */
    private List<GiveAgintBean.DataBean.GiftTotalBean> giftList = new ArrayList<>();
    /**
     * Starts as an empty bean rather than null, so showRewardRecord can open the record popup
     * before any gift reply; loadGiftInfo and loadGiftInfoForOrder replace it with server data.
     */
    private GiveAgintBean.DataBean giftDataBean = new GiveAgintBean.DataBean();
    private ArrayList<String> tagList = new ArrayList<>();
    private int selectedIndex = 0;
    /**
     * Three label drawables; callers index them 0 to 2 in this order.
     *
     * This array is public and mutable. setResultLabels replaces it on each call.
     */
    public int[] labelIcons = {com.valrovo.corelib.R.drawable.label_zhutui, com.valrovo.corelib.R.drawable.label_citui,
        com.valrovo.corelib.R.drawable.label_motui};
    private boolean canClick = true;
    /**
     * Combinable plans from loadPlanList, limited to those with at least one match.
     * toggleNewPlanSelection flips each item's select flag, and the selected items drive the
     * summed price in the pay bar.
     */
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> expertPlanList = new ArrayList<>();
    private String couponId = "";
    private String couponMoney = "";
    private String discountPrice = "";
    private String payMoney = "";
    private String payType = "";
    private String couponName = "";
    private int remainSeconds = 0;

    /**
     * Appraisals accumulated across pages; loadAppraise clears it only when it loads page 1.
     */
    private ArrayList<AppraiseCommentData.DataBean> appraiseList = new ArrayList<>();
    private boolean isFirstLoad = true;//首次加载需要一个转圈的loading
    /**
     * Makes the entry-source analytics event in onPlanLoaded fire once per activity instance,
     * although onPlanLoaded runs on every reload.
     */
    private boolean isFirstSourceLog = true;
    /**
     * Kept so startRotateAnimation can cancel an older animator before starting a new one, and so
     * onDestroy can stop the endless swing.
     */
    private ObjectAnimator shakeAnimator;
    /**
     * Next appraisal page to request. loadAppraise resets it to 1 for a first load and increments
     * it after each successful page; a failed page leaves it unchanged, so the next attempt asks
     * for the same page.
     */
    private int appraisePage;
    /**
     * Selected combinable plans, rebuilt by toggleNewPlanSelection in expertPlanList order.
     * openBuyFlow copies at most the first two into the BuyModel, and loadPlanList clears it on
     * every plan load.
     */
    private List<PlanMultiSelectData> multiSelectList = new ArrayList<>();
    private LinearLayout bottomLayout;
    private ConstraintLayout bannerLayout;
    /**
     * Lets onResume load the ad banner only on the first resume of this screen.
     */
    private boolean isFirstPage = true;
    /**
     * Banner ads. loadBanner replaces the contents, and AdFilterEvent removes flagged entries from
     * this same list before rebinding the banner.
     */
    public List<AdData.AdBean> adList = new ArrayList<>();
    /**
     * Set to 1 by onResume when the user comes back from the buy screen. The next detail reply
     * resets it to 0 and posts AttentionEvent("5") if the plan is now bought.
     */
    private int currentTab = 0;
    /**
     * Both are sent with getPlanDetail; matchIdCode comes from the "placeId" extra in onCreate,
     * while matchInfo keeps its empty initial value in this class.
     */
    private String matchInfo = "";
    private String matchIdCode = "";

    /**
     * Set on every tick of the coupon countdown and cleared when it finishes;
     * showDiscountCountDown reloads the detail only if a tick ran since the previous finish.
     */
    private boolean isExpanded = false;
    /**
     * Holds the coupon-adjusted amount formatted by updatePriceView, such as "6.9" or "7". Every
     * updatePriceView call clears it first, and the subscription and set-meal dialogs read it to
     * show "到手…球币".
     */
    private String coinBalance = "";//球币
    /**
     * Container of the right-hand buy button. Its click goes to onClick, and updatePriceView
     * recolours it: grey for a sold-out plan, red otherwise.
     */
    private ConstraintLayout bottomBarLayout;
    /**
     * Plan price as an integer, parsed in updatePriceView with 0 as the given default;
     * maybeShowSetMealPopup compares it with the stored threshold.
     */
    private int currentTab2 = 0;
    /**
     * Expert description for the info page; the info layout's click does nothing while it is
     * empty.
     */
    private String expertDetails;
    /**
     * When it is non-empty while bindExpertInfo runs, a payment request is made with it; a failed
     * payment clears it so later reloads do not repeat the request.
     */
    public String currentRoomId = "";
    /**
     * The VIP guide strip; its click is routed through onClick.
     */
    private RelativeLayout headerRelativeLayout;
    private List<GiveAgintBean.DataBean.GiftTotalBean> list2 = new ArrayList<>();
    private String planId = "";
    private String successId = "";
    private View bottomView;
    private TextView bottomPriceDescTv;
    private TextView bottomPriceElideTv;
    private TextView bottomSbLeftTv;
    private TextView bottomSbRightTv;
    private TextView bottomSbRightTime;
    public List<AdData.AdBean> adBeanList = new ArrayList<>();
    /**
     * Background view under the content; updatePriceView resets its background colour on each
     * call.
     */
    private View contentBackgroundView;
    private LoadMoreHelper loadMoreHelper;
    /**
     * The "from" value that the gift popup reports. It is passed to requestPlanPayment and, once a
     * reward succeeds, to GiftShowHelper.
     */
    public String planSource = "";
    private PermissionUtil permissionUtil;
    /**
     * Whether the user follows this expert. It is set from focusStatus on each load and flipped by
     * BuyPlanEvent, and onClick uses it to choose between follow and unfollow.
     */
    private boolean followed;
    private String headPortraitUrl;
    private String planTitle = "";
    /**
     * Cut status copied from the plan in updatePriceView. "1" takes the main pricing path; onClick
     * applies for a cut on "0" and reopens the running cut on "2".
     */
    private String orderCutStatus = "";
    /**
     * hasSetMeal writes the set-meal type here; in the same call it writes the count into
     * lotteryName, the id into couponCode2 and the name into mPlanTitle.
     */
    private String couponCode = "";
    private String needPayMoneyText = "";
    private LinearLayout bottomSbLl;

    private TextView textView;

    private ImageView imageView;

    private PlanDetailData.DataBean data;

    private AppHelper appHelper;

    private String extraInfo = "";

    private String extraMessage = "";

    private int counter = 0;

    private boolean flagged = false;
    private BallPlanOtherAdapter mOtherPlanAdapter;
    private String sourceFrom;
    private TextView detailBottomOddsTipTv;
    private TextView detailBottomOddsTv;
    private boolean mPayStatusFlag;
    private PlanDetailData.DataBean mPlanData;
    private PermissionUtil mPresenter;
    private Bitmap mBitmap;
    private ActivityBallPlanDetailBinding mBinding;
    private HeaderBallPlanDetailBinding mHeaderBinding;
    private LinearLayout mBottomLayout;
    /*** 计划是否是已购买或者是否已经查看免费方案 */
    private boolean mHasbuyPlanFlag = false;
    /**
     * With mHasbuyPlanFlag it selects the purchased layout; when this one is set, an order status
     * of "3" also shows the deny reason.
     */
    private boolean mHasHistoryPlanFlag = false;
    /**
     * Copied from the subscribe map's isSubscribeFlag on every load.
     */
    private boolean isAuthorFollowed = false;
    private String mOrderNowType = "";
    /**
     * Holds planInfo.getOrderStatus() from the last load; bindPlanInfo compares it with "3" to
     * show the deny reason.
     */
    private String mExpertHead = "";
    private String mExpertId = "";
    /**
     * Starts as the "source" extra, or "其他" when that is empty, and is appended to the buy-button
     * analytics value; fillNineMatches replaces it with the plan's recommend title.
     */
    private String momentShareTitle = "";
    /**
     * Backing list for the first tab. bindPlanInfo refills it from the plan while tabState is 0,
     * and the tab listener hands it back to the adapter when that tab is chosen again.
     */
    private ArrayList<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> otherOrders = new ArrayList<>();
    private String shareContent = "";
    private List<GiveAgintBean.DataBean.GiftTotalBean> giftTotal = new ArrayList<>();
    /**
     * Tab captions, rebuilt on every bindPlanInfo call: the first depends on the bought state, the
     * second is "  用户评价" in both cases.
     */
    private ArrayList<String> tabTextList = new ArrayList<>();
    private int tabState = 0; // 0为历史战绩/其他推荐，2为用户评价
    /**
     * Set-meal id written by hasSetMeal and sent by buySetMealPlan.
     */
    private String couponCode2 = "";
    private String mPlanTitle = "";
    private boolean mCloseStatusFlag = false;

    /**
     * Stores "<today>_<count>" so maybeShowSetMealPopup can limit the set-meal popup to two
     * showings per day.
     */
    private static final String KEY_PLAN_MEAL_HINT = "key_plan_meal_hint";
    /**
     * Stores the price threshold for the set-meal popup as a string; a missing value reads as "0".
     */
    private static final String KEY_PLAN_SETMEAL_HINT = "key_plan_setmeal_hint";
    /**
     * Guards follow and unfollow against double taps. It is set when a request starts and cleared
     * when the request fails or when a BuyPlanEvent for this expert arrives.
     */
    private boolean followPending;
    /**
     * Left text of the VIP guide strip; loadPlanDetail fills it with the plan's styled VIP main
     * string.
     */
    private TextView closeDateText;
    /**
     * Delayed timer that shows the first-load spinner. Both detail callbacks dispose it, so a
     * reply within 500 ms shows no spinner at all.
     */
    private Disposable refreshDisposable;
    private TextView bottomTextDes;
    /**
     * From the "key_video_id" extra. When non-empty, openBuyFlow opens the video variant of the
     * buy screen, and buyPlan sends it with the subscription payment.
     */
    private String tipText = "";
    /**
     * Set by openBuyFlow so the next onResume knows the user returned from the buy screen;
     * onResume clears it after use.
     */
    private boolean adsVisible = false;

    private String roomId = "";
    private boolean hasForward;
    private String shareImageUrl = "";
    private DetailHelper detailHelper;
    private TextView bottomTextCountTime;
    private RunTextView bottomTextCountTimeSmall;
    private TextView bottomTextNext;
    private int expandState = 0;
    private String statisticsTag = "";
    private int requestCount = 0;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Fetches the gifts given to an order and updates the gift strip and the count card.
     * loadGiftInfoForOrder does the same without the first step below, which applies the
     * "key_shield_reward" preference. Errors are ignored and leave the views unchanged.
     */
    @SuppressLint("CheckResult")
    private void loadGiftInfo(String er_agint_order_id) {
        appClient.getGiveGiftOrders(er_agint_order_id, orderId).
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).
            subscribe(new Consumer<GiveAgintBean>() {
                @Override
                public void accept(GiveAgintBean data) throws Exception {
                    // This step runs before the reply code is checked, so the preference takes
                    // effect even when the reply reports a failure.
                    if (PreferenceHelper.getBooleanOrDefault(binding.bottomInclude.detailBasketballView.getContext(), "key_shield_reward", false)) {
                        binding.bottomInclude.detailBasketballView.setVisibility(View.GONE);
                    } else {
                        binding.bottomInclude.detailBasketballView.setVisibility(View.VISIBLE);
                    }
                    // A bad code hides the count card and shows the server message; giftList keeps
                    // its previous contents.
                    if (data == null || !"0000".equals(data.getCode())) {
                        hideGiftSection();
                        ToastUtil2.showToastText(BallPlanDetailActivity.this, data.getMessage());
                        return;
                    }

                    // Clearing first stops repeated loads from stacking duplicates in the
                    // adapter's list.
                    giftList.clear();
                    giftDataBean = data.getData();
                    // Over six gifts the strip shows the first five, because subList's end index
                    // is exclusive; six or fewer are shown in full. For example 7 gifts show 5,
                    // while 6 gifts show 6.
                    if (data.getData().getGift_total().size() > 6) {
                        giftList.addAll(data.getData().getGift_total().subList(0, 5));
                    } else {
                        giftList.addAll(data.getData().getGift_total());
                    }
                    giftAdapter.notifyDataSetChanged();

                    String order_gift_num = data.getData().getOrder_gift_num();
                    if (!TextUtils.isEmpty(order_gift_num)) {
                        // parseFloatSafe falls back to 0, so a non-numeric count hides the card; a
                        // count of "3" shows it with "已获3个礼物".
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

    /**
     * The card that tells how many gifts the plan has got.
     */
    private void showGiftSection() {
        // The load callbacks pick between this and hideGiftSection from the parsed gift count.
        binding.bottomInclude.getBuyCard.setVisibility(View.VISIBLE);
    }

    private void hideGiftSection() {
        binding.bottomInclude.getBuyCard.setVisibility(View.GONE);
    }

    /**
     * Opens the share popup, building it on first use and caching it in itemAdapter. Later calls
     * reuse the cached popup, so whichever branch builds it first fixes its click handling and
     * visible targets for the rest of the activity's life, even if groupShareView's visibility
     * changes afterwards.
     */
    private void showShareDialog() {
        if (binding.titleInclude.groupShareView.getVisibility() == View.VISIBLE) {
            // With "show_hide_group" on, the popup is skipped and FlutterCommonActivity opens page
            // 9 directly; this check comes before the cache check, so it applies even when a popup
            // already exists.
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
                // Stored on the activity because the other branch's share actions call it.
                presenter = new PermissionUtil(BallPlanDetailActivity.this, wxApi);
                itemAdapter = new SharePopup(this, (v, typePosition) -> {
                    // Both events are posted for whichever target is chosen, before the position
                    // is examined.
                    EventBus.getDefault().post(new UploadShareEvent("8", orderId));
                    EventBus.getDefault().post(new ShareTypeEvent("20"));
                    // In this variant only positions 10 and 9 do anything beyond posting the
                    // events.
                    if (typePosition == 10) {
                        logHdEventWithValue("plan_detail_share", "邀请");
                        FlutterCommonActivity.start(this, 9);
                    } else if (typePosition == 9) {
                        logHdEventWithValue("plan_detail_share", "社群");
                        ChatGroupJoinedListActivity.start(this, orderId, 2, expertId);
                    }
                });
                // This variant shows the circle-group and invite targets and hides both share
                // targets.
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
                itemAdapter = new SharePopup(this, (v, typePosition) -> {
                    EventBus.getDefault().post(new UploadShareEvent("8", orderId));
                    EventBus.getDefault().post(new ShareTypeEvent("20"));
                    // Position 0 shares with matchTime as title and matchName as description;
                    // position 1 uses recommendTitle with no description. Both send momentShareUrl
                    // and shareBitmap, which loadShareBitmap fills in the background, so they
                    // carry whatever bitmap has loaded by click time.
                    if (typePosition == 0) {
                        logHdEventWithValue("plan_detail_share", "微信");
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
                // The circle-group target is shown only while "show_hide_group" is off.
                if (!SettingsPrefs.getBoolean3(this, "show_hide_group", false)) {
                    itemAdapter.setCircleGroupVisibility(View.VISIBLE);
                }
                itemAdapter.show(binding.rootLayout);
            }
        }
    }

    /**
     * Same gift refresh as loadGiftInfo but without touching detailBasketballView; showPayOkDialog
     * calls it after a reward payment is confirmed.
     */
    final void loadGiftInfoForOrder(String er_agint_order_id) {
        appClient.getGiveGiftOrders(er_agint_order_id, orderId).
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

    /**
     * Time of the last accepted tap on the right buy button, compared in onClick for a 1000 ms
     * debounce.
     */
    private long lastClickTime;

    /**
     * Spends a free view on another order and then opens its detail screen. The activity is
     * started from the application context, which is why the intent builders add
     * FLAG_ACTIVITY_NEW_TASK: Android requires that flag when an activity is started from a
     * non-activity context.
     */
    final void openOtherOrder(PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean otherOrderListBean) {
        String otherorderid = otherOrderListBean.getER_AGINT_ORDER_ID();
        appClient.consumeFreeOrderCount(this, getUserName(),
            otherorderid, status -> {
            if ("0000".equals(status.getCode())) {
                String titleStatistics = "方案详情-历史战绩";
                // The analytics title tells apart the list the order was opened from.
                if (hasPendingUnlock || isHistory) {
                    titleStatistics = "方案详情-其他在售方案";
                }
                // Codes that ExpertHelper.isSpecialLottery accepts open the number-plan screen;
                // all other codes open another instance of this screen.
                if (ExpertHelper.isSpecialLottery(otherOrderListBean.getLOTTEY_CLASS_CODE())) {
                    CaiboApp.getInstance().getApplicationContext().startActivity(
                        SchemeDetailNumberActivity.createIntent(CaiboApp.getInstance().getApplicationContext(), otherorderid,
                        otherOrderListBean.getLOTTEY_CLASS_CODE(), false, titleStatistics));
                } else {
                    CaiboApp.getInstance().getApplicationContext().startActivity(
                        getIntentWithSource(CaiboApp.getInstance().getApplicationContext(), otherorderid,
                        otherOrderListBean.getLOTTEY_CLASS_CODE(), titleStatistics));
                }
            } else {
                // A status other than "0000" shows the server message and opens nothing; a network
                // error shows "解锁失败，请重试".
                showToast(status.getMessage());
            }
        }, e -> showToast("解锁失败，请重试"));
    }

    private boolean isAuthorSubscribed = false;

    /**
     * Every builder writes the order id and lottery class code under the keys onCreate reads,
     * "detail_orderId" and "detail_lotteryClassCode", and adds FLAG_ACTIVITY_NEW_TASK so that
     * callers may pass any Context.
     */
    public static Intent createIntent(Context context, String orderId, String lotteryClassCode) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("detail_lotteryClassCode", lotteryClassCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Adds "source", which onCreate stores in momentShareTitle and which ends up in the buy-button
     * analytics value.
     */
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

    /**
     * Adds "isVip", which onCreate reads into hasForward.
     */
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
     * This and the shorter createIntent and newIntent variants below forward their arguments
     * unchanged to the builders above, so they produce identical intents.
     */
    public static Intent getIntent2(Context context, String orderId, String lotteryClassCode) {
        return createIntent(context, orderId, lotteryClassCode);
    }

    public static Intent createIntent(Context context, String orderId, String lotteryClassCode, String titleStatistics) {
        return getIntentWithSource(context, orderId, lotteryClassCode, titleStatistics);
    }

    public static Intent newIntent(Context context, String orderId, String lotteryClassCode, String titleStatistics) {
        return getIntentWithSource(context, orderId, lotteryClassCode, titleStatistics);
    }

    public static Intent createIntentWithSource(Context context, String orderId, String lotteryClassCode, String titleStatistics) {
        return getIntentWithSource(context, orderId, lotteryClassCode, titleStatistics);
    }

    /**
     * Java picks this overload over the String one by the static type of the fourth argument.
     */
    public static Intent newIntent(Context context, String orderId, String lotteryClassCode, boolean isVip) {
        return getIntentVip(context, orderId, lotteryClassCode, isVip);
    }

    /**
     * Forwards to the eight-argument createIntent further down.
     */
    public static Intent newIntent(Context context, String orderId, String lotteryClassCode, boolean isVip, String roomId, String recommendId, String videoId, String source) {
        return createIntent(context, orderId, lotteryClassCode, isVip, roomId, recommendId, videoId, source);
    }


    /**
     * Fetches the expert's gift catalogue and opens the reward dialog. The expert's nickname and
     * portrait are stamped onto the result and the first gift is preselected before the dialog
     * reads them. An empty catalogue is still cached in giftData, so onRewardClick later shows
     * nothing without fetching again.
     */
    private void loadExpertGift(PlanDetailData.DataBean.ExpertMapBean expertMapBean) {
        appClient.findHdGiftList("101", getUserName(),
            expertMapBean.getExpertsName(), orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<FindGiftBean>() {
            @Override
            public void accept(FindGiftBean data) throws Exception {
                if (data != null && "0000".equals(data.getCode())) {
                    giftData = data.getData();
                    if (giftData.getGift_list().size() > 0) {
                        giftData.setEXPERTS_NICK_NAME(expertMapBean.getExpertsNickName());
                        giftData.setHeadPortrait(expertMapBean.getHeadPortrait());
                        giftData.getGift_list().get(0).setSelected(true);
                        showRewardDialog();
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
     * Loads carousel ads for the location saved under "key_bannerlocation". The banner shows only
     * for a "0000" reply with a non-empty result, and hides on a bad code, an empty result or an
     * error, after ErrorToastConsumer has shown its toast.
     */
    private void loadBanner() {
        ExpertApiClient.getInstance().getCarouselImages("112", PreferenceHelper.getStringOrDefault(this, "key_bannerlocation", "")).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).
            subscribe(data -> {
                if (data != null && "0000".equals(data.getResultCode())) {
                    if (data.getResult().size() > 0) {
                        headerBinding.advertisingBanner.setVisibility(View.VISIBLE);
                        headerBinding.advertisingBanner.bindActivity(this);
                        // adList is refilled in place; AdFilterEvent later edits this same list
                        // and rebinds it to the banner.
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
     * Builds, but does not show, a one-button dialog; an empty message keeps the layout's own
     * text. requestApplyForCut shows it for result code "1008".
     */
    private AlertDialog createKnowDialog(Context context, String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.NoBgDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.cutprice_iknow_layout, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        TextView cutpriceIknowDeVc = dialogView.findViewById(R.id.iknow_desc_tv);
        TextView cutpriceIknowBtnTv = dialogView.findViewById(R.id.iknow_btn_tv);
        cutpriceIknowBtnTv.setText("知道了");
        if (!TextUtils.isEmpty(str)) {
            cutpriceIknowDeVc.setText(str);
        }
        cutpriceIknowBtnTv.setOnClickListener(view -> dialog.dismiss());
        return dialog;
    }

    /**
     * Loads combinable plans for this order. The discount layout is hidden first and shown only
     * when the reply holds plans, and both lists are cleared before the code check, so a failed
     * reply leaves no stale selection behind.
     */
    private void loadPlanList() {
        headerBinding.planDiscountLayout.setVisibility(View.GONE);
        ApiRequests.getExpertCombinePlan(orderId, baseBean -> {
            dismissLoadingDialog();
            expertPlanList.clear();
            multiSelectList.clear();
            if ("0".equals(baseBean.getCode())) {
                List<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> data = baseBean.getData().getPlanInfos();
                if (data != null && data.size() > 0) {
                    // The hint keeps appearing until the user closes it once, which stores false
                    // under "key_plan_hint".
                    if (SettingsPrefs.getBoolean3(this, "key_plan_hint", true)) {
                        binding.planHintLayout.setVisibility(View.VISIBLE);
                        binding.planHintClose.setOnClickListener(view -> {
                            SettingsPrefs.putBoolean(this, "key_plan_hint", false);
                            binding.planHintLayout.setVisibility(View.GONE);
                        });
                    }
                    // Plans without any match are left out of the list.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getMatchs() != null && data.get(i).getMatchs().size() > 0)
                            expertPlanList.add(data.get(i));
                    }
                    headerBinding.planDiscountLayout.setVisibility(View.VISIBLE);
                }
            }
            // Runs for failed replies too, so the adapter shows the cleared list.
            expertPlanAdapter.notifyDataSetChanged();
        }, throwable -> {

        });
    }

    /**
     * Loads one page of 20 appraisals into the shared list adapter. Example: a first load asks for
     * page 1 and, on success, moves appraisePage to 2; reaching the list end on the appraisal tab
     * then asks for page 2 and moves it to 3.
     */
    private void loadAppraise(boolean firstLoad) {
        if (firstLoad) {
            appraisePage = 1;
        }
        appClient.getAppraiseList(this,
            getUserName(), "",
            orderId, appraisePage, 20, new Consumer<AppraiseCommentData>() {
                @Override
                public void accept(AppraiseCommentData data) {
                    // Ends a pull-to-refresh gesture whatever the reply code.
                    binding.ptrFrameLayout.refreshComplete();
                    if ("0000".equals(data.getCode())) {
                        if (firstLoad) {
                            appraiseList.clear();
                        }
                        appraisePage++;
                        otherPlanAdapter.setViewType(2);
                        appraiseList.addAll(data.getData());
                        // addComments receives the whole accumulated list, not only the page just
                        // loaded.
                        otherPlanAdapter.addComments(appraiseList);

                        // The footer message appears once a page comes back empty: "暂无评价" when
                        // nothing was loaded at all, otherwise "已展示全部评价". For example, an empty
                        // page 3 after 25 comments shows the latter.
                        appraiseEmptyView.showMessage(data.getData().size() < 1, appraiseList.size() == 0 ? "暂无评价" : "已展示全部评价");

                        // The appraiseButton value sets the two bottom views: "0" hides both, "1"
                        // shows only the nine view, "3" shows both; any other value leaves them as
                        // they are.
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

    /**
     * Adapter for expertPlanList inside the header, created in onCreate with type 3.
     */
    private BettingExpertPlanFragment.NewAdapter expertPlanAdapter;

    /**
     * Whether the last coupon reply offered a new-user coupon. loadCoupons reads the old value
     * before overwriting it, to decide whether to show the "already joined" toast.
     */
    private boolean hasNewUserCoupon = false;
    /**
     * Server time from the coupon reply; both countdowns prefer it over the device clock when it
     * is not empty.
     */
    private String serverTime = "";
    private String needPayMoney = "";

    private List<NewUserRedBean.NewUserCouponListBean> newUserCoupons = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();

    /**
     * Second step of every detail load. Whether the coupon request succeeds, returns a bad code or
     * fails, it ends in onPlanLoaded, so the plan renders without coupons too. A click value of 1,
     * passed in by loadPlanDetail(1) after a buy-login, then continues into the purchase.
     */
    private void loadCoupons(PlanDetailData.DataBean dataBean, int click) {
        newUserCoupons.clear();
        couponList.clear();
        ApiRequests.getNewUserCouponsByOrder(getUserName(), orderId,
            baseBean -> {
                serverTime = baseBean.getTime();
                if ("0".equals(baseBean.getCode())) {
                    // couponList feeds the pricing in updatePriceView and the free-coupon check in
                    // hasFreeCoupon.
                    couponList.addAll(baseBean.getData().getCanUseCouponList());
                    // The red-packet banner needs both a new-user flag of "1" and a non-empty
                    // new-user coupon list.
                    if ("1".equals(baseBean.getData().getIsNewUser()) && baseBean.getData().getNewUserCouponList() != null && baseBean.getData().getNewUserCouponList().size() > 0) {
                        hasNewUserCoupon = true;
                        needPayMoney = baseBean.getData().getNeedPayMoney();
                        newUserCoupons.addAll(baseBean.getData().getNewUserCouponList());
                        binding.newUserRedLayout.setVisibility(View.VISIBLE);
                        binding.newUserRedOpen.setOnClickListener(new NewbieRedPackageClickListener(this));
                        binding.newUserRedClose.setOnClickListener(view -> binding.newUserRedLayout.setVisibility(View.GONE));
                    } else {
                        binding.newUserRedLayout.setVisibility(View.GONE);
                        // The toast appears only when a purchase is being continued and the
                        // previous reply had offered the new-user coupon.
                        if (1 == click && hasNewUserCoupon) {
                            showToast("活动仅限新用户，您已参加过活动");
                        }
                        hasNewUserCoupon = false;
                    }
                    // onPlanLoaded runs after the coupon lists are filled, so updatePriceView
                    // prices with the current coupons.
                    onPlanLoaded(dataBean, baseBean.getData());
                } else {
                    hasNewUserCoupon = false;
                    onPlanLoaded(dataBean, null);
                }
                // This comes after onPlanLoaded so the bottom button text is rebuilt before
                // handleBuyClick reads it. A failed coupon request takes the error path below,
                // which does not continue the purchase.
                if (1 == click && !hasPendingUnlock && !isHistory) {
                    showAgreementDialog();
                }
            }, e -> {
                binding.newUserRedLayout.setVisibility(View.GONE);
                hasNewUserCoupon = false;
                onPlanLoaded(dataBean, null);
            });
    }

    /**
     * Share popup built once by showShareDialog and reused on every later open.
     */
    private SharePopup itemAdapter;
    private PermissionUtil presenter;
    private Bitmap shareBitmap;
    /**
     * Pending VIP-miss check; checkPlanPermission disposes it before starting another.
     */
    private Disposable disposable;
    /**
     * Share title set by the header renderers, in the form "X VS Y 方案推荐".
     */
    private String matchTime = "";
    /**
     * Share title set by the header renderers as "<nickname>推荐：X VS Y", or to the plan's recommend
     * title by fillNineMatches.
     */
    private String recommendTitle = "";

    // --- String data ---
    private String matchName = "";
    /**
     * Share page address built in bindExpertInfo from ApiConfig.backupHostUrl, the order id, the
     * app version and the session id.
     */
    private String momentShareUrl = "";
    /**
     * Countdown to the plan's close time in the header; each showCutCountDown replaces it and
     * onDestroy cancels it.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceDialog;
    /**
     * Countdown to the chosen coupon's expiry on the buy button; each showDiscountCountDown
     * replaces it and onDestroy cancels it.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceCallback;

    /**
     * Full builder: recommendId goes under "placeId", which onCreate reads into matchIdCode for
     * getPlanDetail, and videoId goes under "key_video_id", which becomes tipText.
     */
    public static Intent createIntent(Context context, String orderId, String lotteryClassCode, boolean isVip, String roomId, String recommendId, String videoId, String source) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("detail_lotteryClassCode", lotteryClassCode);
        bundle.putBoolean("isVip", isVip);
        bundle.putString("key_video_id", videoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putString("roomId", roomId);
        bundle.putString("placeId", recommendId);
        bundle.putString("source", source);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Shows the VIP guide only to users whose VIP status is "0". Because && binds tighter than ||,
     * the first test means "alliance message present and owner"; an IsWenDan value of "1" or the
     * "shield_mine_vip" preference also hides the guide. issueText is hidden before the request
     * and shown again only with non-empty activity text.
     */
    private void refreshVipBanner() {
        if (planData.getPlanInfo().getAllianceMsg() != null && "1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner()) ||
                "1".equals(planData.getPlanInfo().getIsWenDan()) || PreferenceHelper.getBooleanOrDefault(BallPlanDetailActivity.this, "shield_mine_vip", false)) {
            headerRelativeLayout.setVisibility(View.GONE);
        } else {
            issueText.setVisibility(View.GONE);
            VipRequest.getVipMsg(getUserName(), getVipMsgBean -> {
                if ("0".equals(getVipMsgBean.getCode())) {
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

    /**
     * Sends a payment for this order and hands a reply to PlanPayResultConsumer. bindExpertInfo
     * calls it with payType 1 and currentRoomId as subid, showRewardDialog with payType 0 and the
     * chosen gift name. On error it clears currentRoomId, shows a default popup and dismisses the
     * loading dialog.
     */
    final void requestPlanPayment(String planId, String subid, String useId, int payType) {
        showLoadingDialog();
        appClient.payPlan(getUserName(), subid, planId, this.orderId, this.lotteryClassCode, "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle()).subscribe(new PlanPayResultConsumer(this, payType, useId, planId, subid), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                BallPlanDetailActivity.this.currentRoomId = "";
                PopupBuilder.with(BallPlanDetailActivity.this).show();
                BallPlanDetailActivity.this.dismissLoadingDialog();
            }
        });


    }

    /**
     * Confirms unlocking with the author subscription. The remaining-use line appears only when
     * countFlag is "1" and more than zero uses remain: subLeftCount "3" shows useCountStr, "0"
     * shows nothing. The amount line reuses coinBalance from updatePriceView when it is
     * non-negative.
     */
    private void showSubscribePayDialog() {
        PlanDetailData.DataBean.SubscribeMapBean subscribeMap = planData.getSubscribeMap();
        int left_number = 0;
        try {
            left_number = NumberParser.parseIntSafe(subscribeMap.getSubLeftCount(), 0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String useCountText = "";
        if ("1".equals(subscribeMap.getCountFlag()) && left_number > 0) {
            useCountText = subscribeMap.getUseCountStr();
        }
        logHdEventWithValue("ball_plan_buy_subscribe", "作者订阅解锁");
        String coinText = "";
        if (!TextUtils.isEmpty(this.coinBalance) && NumberParser.parseFloatSafe(this.coinBalance, 0.0f) >= 0) {
            coinText = "到手" + this.coinBalance + "球币";
        }
        // The first handler pays online through the buy screen; the second spends the subscription
        // through buyPlan, passing the subscribe id as the payment type.
        DialogUtils.showOptionalTextDialog(this, "确认使用作者订阅解锁吗?", useCountText, coinText, "在线支付", "作者订阅解锁", dialog -> {
            logHdEventWithValue("ball_plan_buy_subscribe", "在线支付");
            openBuyFlow(isVipPlan());
        }, dialog -> {
            buyPlan(this.planData.getPlanInfo().getErAgintOrderId(), subscribeMap.getSubscribeId());
        });
    }

    /**
     * Asks for a single appraisal, page 1 of size 1, only to read appraiseButton: "0" hides the
     * top button and tip, "1" shows the button only, "3" shows both. It runs alongside every
     * loadPlanDetail and also ends the pull-to-refresh.
     */
    private void refreshAppraiseButtons() {
        appClient.getAppraiseList(BallPlanDetailActivity.this, getUserName(), "", orderId, 1, 1, getAppraiseButtonBean -> {
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(getAppraiseButtonBean.getCode())) {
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
        // Clearing both horizontal anchors and reattaching them to the parent (id 0 is
        // ConstraintSet.PARENT_ID) centers ward_cl in the content layout.
        set.connect(R.id.ward_cl, ConstraintSet.START, 0, ConstraintSet.START);
        set.connect(R.id.ward_cl, ConstraintSet.END, 0, ConstraintSet.END);
        set.applyTo(binding.planTop.contentLayout);

        // The action view gets a scaled width of 180 when the appraise button is gone and 150 when
        // it shows. The check reads the visibility at the moment bindPlanInfo runs; a later
        // refreshAppraiseButtons reply does not resize it.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.planTop.actionView.getLayoutParams();
        if (binding.planTop.appraiseButton.getVisibility() == View.GONE) {
            lp.width = DisplayUtils.scaleToPxRounded(180);
        } else {
            lp.width = DisplayUtils.scaleToPxRounded(150);
        }
        binding.planTop.actionView.setLayoutParams(lp);

        ConstraintLayout.LayoutParams appraiseLp = (ConstraintLayout.LayoutParams) binding.planTop.appraiseButton.getLayoutParams();
        appraiseLp.width = DisplayUtils.scaleToPxRounded(150);
        binding.planTop.appraiseButton.setLayoutParams(appraiseLp);
    }

    /**
     * Fills one betting item's zjq grid and its hit icon. Each call receives a freshly inflated
     * item, so the decoration below is added to a new RecyclerView rather than stacked onto an old
     * one.
     */
    private void bindZjqList(View scoreFootball, List<PlanDetailData.DataBean.ZjqRecListBean> zjqRecList, String hitStatus, boolean isDetail) {
        TextView zjqTitle = scoreFootball.findViewById(R.id.plan_name_2);
        CardView cvZjqList = scoreFootball.findViewById(R.id.total_goal);
        ImageView zjqZou = scoreFootball.findViewById(R.id.zjq_zou);

        if (zjqRecList != null && zjqRecList.size() > 0) {
            zjqTitle.setVisibility(View.VISIBLE);
            cvZjqList.setVisibility(View.VISIBLE);
            // Cell width is a quarter of the screen width minus two scaled margins: if
            // scaleToPxRounded gives 261 for 87 and 18 for 6 on a 1080-pixel screen, each cell is
            // (1080 - 261 - 18) / 4 = 200 px.
            int zjqWight = (int) ((1.0 * (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(87)) - DisplayUtils.scaleToPxRounded(6)) / 4);

            RecyclerView zjqList = scoreFootball.findViewById(R.id.zjq_list);

            // The column count follows the item count up to four: 2 items give 2 columns, 6 items
            // give 4 columns over two rows.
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
        // Hit status "1" and "2" pick the deal and undeal icons; any other value hides the icon.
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

    /**
     * Renders the header for the codes routed here, 204 and 210, with one basketball row per
     * content entry. Code 210 shows the "N中M" status and, when both the bet-count message and the
     * bonus range exist, the top summary; other codes show the single hit icon.
     */
    private void bindPlanInfo() {
        PlanDetailData.DataBean.PlanInfoBean planInfo = planData.getPlanInfo();
        headerBinding.detailBettingView.setVisibility(View.GONE);
        headerBinding.detailBasketballView.setVisibility(View.VISIBLE);
        headerBinding.detailNineView.setVisibility(View.GONE);
        if ("210".equals(planInfo.getLotteryClassCode())) {
            showStatusBunch(planInfo.getMatchHitCount(), planInfo.getContentInfo().size());
        } else {
            showPlanStatusIcon(planInfo.getHitStatus());
        }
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
            headerBinding.detailBasketballView.removeAllViews();
            // Inside this loop the local binding shadows the activity field of the same name, so
            // every binding.* below refers to the current row's views.
            for (int ii = 0, iiSize = planInfo.getContentInfo().size(); ii < iiSize; ii++) {
                PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean innerBean = planInfo.getContentInfo().get(ii);
                BallDetailItemBasketBettingBinding binding = BallDetailItemBasketBettingBinding.inflate(LayoutInflater.from(this), headerBinding.detailBasketballView, false);

                // The "key_plan_match_info" preference hides each row's match block.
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
                // Logs the two team names and opens match analysis with skip type 2 for this
                // entry's play id.
                binding.textView11.setOnClickListener(v -> {
                    logHdEventWithValue("plan_detail_to_match", innerBean.getHomeName() + "vs" + innerBean.getAwayName());
                    if (!"202".equals(innerBean.getPlayTypeCode()) && !"202".equals(lotteryClassCode)) {
                        "208".equals(lotteryClassCode);
                    }
                    MatchAnalysisActivity.startWithSkipType(this, 2, innerBean.getPlayId(), "0");
                });

                binding.textView2.setText(planInfo.getOrderType());
                // These share strings are overwritten on each pass, so with several entries the
                // last entry's teams end up in the share titles; this renderer lists the away team
                // first.
                recommendTitle = planData.getExpertMap().getExpertsNickName() + "推荐：" + innerBean.getAwayName() + " VS " + innerBean.getHomeName();
                matchTime = innerBean.getAwayName() + " VS " + innerBean.getHomeName() + " 方案推荐";
                ImageLoader.loadImageNoCatch(this, innerBean.getAwayLogo(), binding.imageView2,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                ImageLoader.loadImageNoCatch(this, innerBean.getHostLogo(), binding.imageView3,
                        R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
                String matchStatus = innerBean.getMatchStatus();
                // Status "0", "-2", "-4" or "-5" shows "vs"; any other status shows the score as
                // away:home.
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
                // Play types 29, 27 and 01 show the rqs value; other types leave that cell empty.
                String rq = "";
                if ("29".equals(innerBean.getPlayTypeCode())) {
                    rq = innerBean.getRqs();
                } else if ("27".equals(innerBean.getPlayTypeCode()) || "01".equals(innerBean.getPlayTypeCode())) {
                    rq = innerBean.getRqs();
                }
                // Away name first, tagged "(客)", and home name second, tagged "(主)"; the name is
                // drawn at 15 and the tag at 11 through fontSizeToPx.
                binding.textView3.setText(dataHelper.parse(dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(15), innerBean.getAwayName()) + dataHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(客)")));
                binding.textView5.setText(dataHelper.parse(dataHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(15), innerBean.getHomeName()) + dataHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(11), "(主)")));
                binding.textView9.setText(rq);
                binding.textView12.setText(innerBean.getPlayTypeCodeName());
                // The pick is the third space-separated token of recommendContent, so "a b 胜"
                // yields "胜". With two or fewer tokens the pick is empty and the masked branch
                // below runs.
                String playItem = innerBean.getRecommendContent();
                String[] str = playItem.split(" ");

                String ronglvall = "";
                if (str.length > 2) {
                    ronglvall = str[2];
                }
                // No pick: the overlay images are shown, and blurAfterDraw paints each one with a
                // blurred snapshot of the text view it covers once that view has been laid out.
                if (TextUtils.isEmpty(ronglvall)) {
                    binding.imageView5.setVisibility(View.VISIBLE);
                    binding.imageView7.setVisibility(View.VISIBLE);

                    binding.imageView15.setVisibility(View.VISIBLE);
                    binding.imageView8.setVisibility(View.VISIBLE);

                    binding.imageView4.setVisibility(View.VISIBLE);
                    blurAfterDraw(binding.textView7, binding.imageView7);
                    blurAfterDraw(binding.textView8, binding.imageView8);
                    blurAfterDraw(binding.textView9, binding.imageView5);
                    blurAfterDraw(binding.textView6, binding.imageView4);


                    // A two-line play name gets its own overlay; a one-line name keeps that
                    // overlay hidden.
                    if (innerBean.getPlayTypeCodeName().contains("\n")) {
                        blurAfterDraw(binding.textView12, binding.imageView15);
                    } else {
                        binding.imageView15.setVisibility(View.GONE);
                    }

                } else {
                    // With a pick every overlay is hidden, so the plain values show.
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
                // Play type 29 reads odds, all others read rqOdds; both need at least two
                // space-separated values, otherwise the odd cells stay empty.
                if ("29".equals(innerBean.getPlayTypeCode())) {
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

                // For play types 27 and 01 the left cell holds the first odd under "主负" and the
                // right cell the second under "主胜", so a pick of "负" reddens the left column and
                // "胜" the right. Play type 29 uses the same layout for "大分"/"小分" with picks
                // "大"/"小".
                if ("27".equals(innerBean.getPlayTypeCode()) || "01".equals(innerBean.getPlayTypeCode())) {
                    binding.textView7.setText(odd1_1);
                    binding.textView13.setText("主负");
                    binding.textView15.setText("主胜");
                    // Channels listed in AdReporter.channelIds see the longer captions "主场负" and
                    // "主场胜".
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
                    // Once a result is in, the icon over the result's column is
                    // icon_football_recommend_sel when the result equals the pick and the _red
                    // variant otherwise; imageView12 marks the left column and imageView14 the
                    // right.
                    if (!TextUtils.isEmpty(ronglvall)) {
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

                    // Same highlighting for the over/under play: "大" reddens the left cell, "小"
                    // the right.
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



    /**
     * Rebuilds the bottom pay bar from planData and the coupon lists. discountPrice and
     * originalPrice are the combo and original price sums of extra selected plans, "0" and "0"
     * from bindPlanInfo or the sums from toggleNewPlanSelection, and are added to the plan's own
     * price. Cut status "1" takes the main pricing path; other statuses show bargaining options.
     */
    private void updatePriceView(String discountPrice, String originalPrice) {
        // Cleared first so a branch that computes no coupon amount leaves no stale value for the
        // confirmation dialogs.
        coinBalance = "";
        if (planData == null || planData.getPlanInfo() == null) {
            return;
        }
        bottomSbRightTime.setVisibility(View.GONE);
        final PlanDetailData.DataBean.PlanInfoBean planInfo = planData.getPlanInfo();
        orderCutStatus = planInfo.getOrder_cut_status();

        // Integer price for the set-meal popup threshold, with 0 as the given default.
        currentTab2 = NumberParser.parseInt(planInfo.getPrice(), 0);

        // An empty first_order_out_str hides both the hint and its explain icon.
        if (TextUtils.isEmpty(planInfo.getFirst_order_out_str())) {
            detailPayHintTv.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        } else {
            detailPayHintTv.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            detailPayHintTv.setText(planInfo.getFirst_order_out_str());
            // The explain icon opens one of three pages: the IsWenDan explanation when that flag
            // is "1", the first-order refund page when the text contains "首单不中退", otherwise the
            // VIP refund page. Each address comes from preferences with an empty default.
            closeButton.setOnClickListener(v -> {
                if ("1".equals(planInfo.getIsWenDan())) {
                    logHdEventWithValue("ball_plan_return_fee", "首单不中退");
                    CustomWebActivity.startNormalWebNoneRefresh(BallPlanDetailActivity.this, PreferenceHelper.getStringOrDefault(BallPlanDetailActivity.this, "key_wendan_explain_url", ""), planInfo.getFirst_order_out_str(), true, "");
                } else if (planInfo.getFirst_order_out_str().contains("首单不中退")) {
                    logHdEventWithValue("ball_plan_return_fee", "首单不中退");
                    CustomWebActivity.startNormalWebNoneRefresh(BallPlanDetailActivity.this, PreferenceHelper.getStringOrDefault(BallPlanDetailActivity.this, "key_first_order_refundurl", ""), planInfo.getFirst_order_out_str(), true, "");
                } else {
                    logHdEventWithValue("ball_plan_return_fee", "VIP不中退");
                    CustomWebActivity.startNormalWebNoneRefresh(BallPlanDetailActivity.this, PreferenceHelper.getStringOrDefault(BallPlanDetailActivity.this, "key_vip_missout_refundurl", ""), planInfo.getFirst_order_out_str(), true, "");
                }
            });
        }

        contentBackgroundView.setBackgroundResource(com.valrovo.corelib.R.color.background);

        // Status "1" has three variants: alliance owner, IsWenDan plan, or an ordinary plan with
        // VIP or normal pricing and coupons.
        if ("1".equals(orderCutStatus)) {
            if (planData.getPlanInfo().getAllianceMsg() != null && "1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner())) {
                bottomPriceDescTv.setText(dataHelper.parse("需支付:"
                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), planInfo.getPrice())
                        + dataHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                bottomPriceElideTv.setText("");
                bottomSbRightTv.setText("立即购买");
                bottomBarLayout.setBackgroundColor(0xFFCE160E);
            } else if ("1".equals(planData.getPlanInfo().getIsWenDan())) {
                bottomPriceDescTv.setText(dataHelper.parse("需支付:"
                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), planInfo.getPrice())
                        + dataHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                bottomPriceElideTv.setText("");
                // A sold-out IsWenDan plan gets "已售罄" on a grey bar; handleBuyClick only proceeds
                // on "立即购买", so this text blocks the purchase.
                if ("1".equals(planData.getPlanInfo().getSale_out())) {
                    bottomSbRightTv.setText("已售罄");
                    bottomBarLayout.setBackgroundColor(0xFFCCCCCC);
                } else {
                    bottomSbRightTv.setText("立即购买");
                    bottomBarLayout.setBackgroundColor(0xFFCE160E);
                }
            } else {
                bottomSbLeftTv.setVisibility(View.GONE);
                bottomBarLayout.setVisibility(View.VISIBLE);
                // VIP plans show the original price struck through next to a VIP price, lowered by
                // the best coupon when one applies.
                if (isVipPlan()) {
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                    bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    bottomPriceElideTv.setText(NumberParser.addAmounts(planInfo.getDiscountPrice(), originalPrice) + getString(R.string.str_unit));
                    if (couponList.size() > 0) {
                        // pickBestCoupon chooses from couponList against the VIP price; null means
                        // no coupon applies.
                        NewUserRedBean.NewUserCouponListBean couponBean = CouponHelper.pickBestCoupon("1", couponList, planInfo.getVipPric());
                        if (couponBean != null) {
                            // Worked example: discountPrice "0", vipPric "9.9" and a coupon of "3"
                            // give 6.9, formatted "6.9" and shown as a large "6" with a small
                            // ".9"; a total of 10 minus 3 formats as "7.0", drops the ".0" and
                            // shows "7".
                            float minusMoney = NumberParser.parseFloat(discountPrice, 0) + NumberParser.parseFloat(planInfo.getVipPric(), 0) - NumberParser.parseFloat(couponBean.getCanMinusMoney(), 0);
                            float price = new BigDecimal(minusMoney).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                            String decimalFormat = new DecimalFormat("#0.0").format(price);
                            if (decimalFormat.endsWith(".0")) {
                                String[] split = decimalFormat.split("\\.");
                                decimalFormat = split[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "到手")
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), split[0])
                                        + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            } else {
                                String[] split = decimalFormat.split("\\.");
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "到手")
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), split[0])
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(13), "." + split[1])
                                        + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            }
                            // The formatted amount is kept for the confirmation dialogs, and the
                            // coupon's expiry starts the countdown on the buy button.
                            coinBalance = decimalFormat;
                            showDiscountCountDown(couponBean.getOverdueTime());
                        } else {
                            // Has coupon list but none usable as VIP
                            if (NumberParser.addAmounts(planInfo.getVipPric(), discountPrice).contains(".")) {
                                String[] split = NumberParser.addAmounts(planInfo.getVipPric(), discountPrice).split("\\.");
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "VIP")
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), split[0])
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(13), "." + split[1])
                                        + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            } else {
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "VIP")
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), planInfo.getVipPric())
                                        + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            }
                        }
                    } else {
                        // No coupon list
                        if (NumberParser.addAmounts(planInfo.getVipPric(), discountPrice).contains(".")) {
                            String[] split = NumberParser.addAmounts(planInfo.getVipPric(), discountPrice).split("\\.");
                            bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "VIP")
                                    + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), split[0])
                                    + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(13), "." + split[1])
                                    + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                        } else {
                            bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "VIP")
                                    + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), planInfo.getVipPric())
                                    + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                        }
                    }
                } else {
                    // Normal (non-VIP)
                    bottomPriceElideTv.setVisibility(View.INVISIBLE);
                    bottomPriceElideTv.setText("");
                    // A new-user coupon takes priority over the regular coupon list.
                    if (hasNewUserCoupon && newUserCoupons.size() > 0) {
                        NewUserRedBean.NewUserCouponListBean newUserBean = CouponHelper.pickBestCoupon("1", newUserCoupons, planInfo.getDiscountPrice());
                        if (newUserBean != null) {
                            // Each term is parsed with 0 as the given default; for example combo
                            // sum "0", plan price "10" and a coupon of "10" give 0.0, shown as
                            // "新人" with "0", and the original "10" struck through.
                            float total = NumberParser.parseFloat(discountPrice, 0) + NumberParser.parseFloat(needPayMoneyText, 0) + NumberParser.parseFloat(planInfo.getDiscountPrice(), 0) - NumberParser.parseFloat(newUserBean.getCanMinusMoney(), 0);
                            float price = new BigDecimal(total).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                            String formatted = new DecimalFormat("#0.0").format(price);
                            if (formatted.endsWith(".0")) {
                                String[] split = formatted.split("\\.");
                                formatted = split[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "新人")
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), split[0])
                                        + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            } else {
                                String[] split = formatted.split("\\.");
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "新人")
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), split[0])
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(13), "." + split[1])
                                        + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            }
                            coinBalance = formatted;
                            bottomPriceElideTv.setVisibility(View.VISIBLE);
                            bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            bottomPriceElideTv.setText(planInfo.getDiscountPrice() + getString(R.string.str_unit));
                        } else {
                            // Has coupon list but no usable new-user coupon
                            bottomPriceDescTv.setText(dataHelper.parse("需支付:"
                                    + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), planInfo.getDiscountPrice())
                                    + dataHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                        }
                    } else if (couponList.size() > 0) {
                        NewUserRedBean.NewUserCouponListBean couponBean = CouponHelper.pickBestCoupon("1", couponList, planInfo.getDiscountPrice());
                        if (couponBean != null) {
                            float maxTotal = NumberParser.parseFloat(discountPrice, 0) + NumberParser.parseFloat(planInfo.getDiscountPrice(), 0) - NumberParser.parseFloat(couponBean.getCanMinusMoney(), 0);
                            float rounded = new BigDecimal(maxTotal).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                            String formatted = new DecimalFormat("#0.0").format(rounded);
                            if (formatted.endsWith(".0")) {
                                String[] split = formatted.split("\\.");
                                formatted = split[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "到手")
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), split[0])
                                        + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            } else {
                                String[] split = formatted.split("\\.");
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", fontSizeToPx(13), "到手")
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), split[0])
                                        + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(13), "." + split[1])
                                        + dataHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            }
                            coinBalance = formatted;
                            bottomPriceElideTv.setVisibility(View.VISIBLE);
                            bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            bottomPriceElideTv.setText(NumberParser.addAmounts(planInfo.getDiscountPrice(), originalPrice) + getString(R.string.str_unit));
                            showDiscountCountDown(couponBean.getOverdueTime());
                        } else {
                            // Has coupon list but nothing usable
                            bottomPriceDescTv.setText(dataHelper.parse("需支付:"
                                    + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), NumberParser.addAmounts(planInfo.getDiscountPrice(), discountPrice))
                                    + dataHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                        }
                    } else {
                        // No coupon list
                        bottomPriceDescTv.setText(dataHelper.parse("需支付:"
                                + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), NumberParser.addAmounts(planInfo.getDiscountPrice(), discountPrice))
                                + dataHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                    }
                }

                // Right button logic
                if (isAuthorSubscribed) {
                    bottomSbRightTime.setVisibility(View.GONE);
                    bottomSbRightTv.setText("作者订阅解锁");
                } else if (hasSetMeal()) {
                    bottomSbRightTime.setVisibility(View.GONE);
                    bottomSbRightTv.setText("套餐卡解锁");
                } else {
                    // A new-user coupon flag of "1" overrides the price line to 0 and hides the
                    // struck price.
                    if ("1".equals(planInfo.getNew_user_coupon())) {
                        bottomPriceElideTv.setVisibility(View.INVISIBLE);
                        bottomPriceElideTv.setText("");
                        bottomPriceDescTv.setText(dataHelper.parse("需支付:"
                                + dataHelper.wrapCustomFont("#ffce160e", fontSizeToPx(20), "0")
                                + dataHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                    }
                    bottomSbRightTv.setText("立即购买");
                }
            }
        } else {
            // Logged-in users with status "2" see the bargained price and "继续砍价"; other statuses
            // besides "0" and "1" leave the bar's texts as they were.
            if (BaseActivity.isLogin() && !"0".equals(orderCutStatus)) {
                if ("2".equals(orderCutStatus)) {
                    // Partial discount
                    bottomSbLeftTv.setVisibility(View.VISIBLE);
                    bottomBarLayout.setVisibility(View.VISIBLE);
                    bottomSbLeftTv.setText("继续砍价");
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                    bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    bottomPriceElideTv.setText(planInfo.getDiscountPrice() + getString(R.string.str_unit));
                    bottomPriceDescTv.setText(dataHelper.parse("已砍到:"
                            + dataHelper.colorText("#DB1111", fontSizeToPx(14), planInfo.getMore_price())
                            + getString(R.string.str_unit)));
                    if (hasSetMeal()) {
                        bottomSbRightTv.setText("套餐卡解锁");
                    } else {
                        bottomSbRightTv.setText("立即购买");
                    }
                }
            } else {
                // Status "0" or a logged-out user: the left button offers "砍价购买" next to the VIP
                // or normal price.
                bottomSbLeftTv.setVisibility(View.VISIBLE);
                bottomBarLayout.setVisibility(View.VISIBLE);
                bottomSbLeftTv.setText("砍价购买");

                if (isVipPlan()) {
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                    bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    bottomPriceElideTv.setText(planInfo.getDiscountPrice() + getString(R.string.str_unit));
                    bottomPriceDescTv.setText(dataHelper.parse("VIP价:"
                            + dataHelper.colorText("#DB1111", fontSizeToPx(14), planInfo.getVipPric())
                            + getString(R.string.str_unit)));
                } else {
                    bottomPriceElideTv.setVisibility(View.INVISIBLE);
                    bottomPriceElideTv.setText("");
                    bottomPriceDescTv.setText(dataHelper.parse("需支付:"
                            + dataHelper.colorText("#ffce160e", fontSizeToPx(14), planInfo.getDiscountPrice()) + getString(R.string.str_unit) + "\n"
                            + dataHelper.colorText("#333333", fontSizeToPx(12), "最多可砍至免费")));
                }

                if (hasSetMeal()) {
                    bottomSbRightTv.setText("套餐卡解锁");
                } else {
                    if ("1".equals(planInfo.getNew_user_coupon())) {
                        bottomPriceElideTv.setVisibility(View.INVISIBLE);
                        bottomPriceElideTv.setText("");
                        bottomPriceDescTv.setText(dataHelper.parse("需支付:"
                                + dataHelper.colorText("#ffce160e", fontSizeToPx(14), "0") + getString(R.string.str_unit)));
                    }
                    bottomSbRightTv.setText("立即购买");
                }
            }
        }
    }

    private void bindExpertInfo() {
        // Fills the expert card, follow state, labels and share texts, then starts the requests
        // that need expertId. The expert's account name becomes expertId, the id used by the
        // follow, gift and payment calls.
        final PlanDetailData.DataBean.ExpertMapBean expertMap = planData.getExpertMap();
        PlanDetailData.DataBean.ExpertStatusMapBean expertStatusMap = planData.getExpertStatusMap();
        PlanDetailData.DataBean.SubscribeMapBean subscribeMap = planData.getSubscribeMap();

        expertId = expertMap.getExpertsName();
        followed = "1".equals(expertStatusMap.getFocusStatus());

        ImageLoader.loadImage(BallPlanDetailActivity.this, expertMap.getHeadPortrait(), binding.expertHeadIv, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
        ImageLoader.loadImage(BallPlanDetailActivity.this, expertMap.getHeadPortrait(), binding.titleHeadIv, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);

        // On the user's own plans the locally stored headwear replaces the server value.
        if (CaiboApp.getInstance().getUserName().equals(expertMap.getExpertsName())) {
            expertMap.setHeadwearUrl(SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", ""));
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.expertHeadIv.getLayoutParams();
        // With headwear the avatar shrinks from a scaled 50 to 45 so it fits inside the frame.
        if (!TextUtils.isEmpty(expertMap.getHeadwearUrl())) {
            binding.headwearIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(BallPlanDetailActivity.this, expertMap.getHeadwearUrl(), binding.headwearIv, -1, -1);
            params.width = DisplayUtils.scaleToPxRounded(45);
            params.height = DisplayUtils.scaleToPxRounded(45);
        } else {
            binding.headwearIv.setVisibility(View.GONE);
            params.width = DisplayUtils.scaleToPxRounded(50);
            params.height = DisplayUtils.scaleToPxRounded(50);
        }
        binding.expertHeadIv.setLayoutParams(params);

        headPortraitUrl = expertMap.getHeadPortrait();

        binding.expertLabelTv.setText(expertMap.getLabel1());
        binding.expertLabelTv.setVisibility(TextUtils.isEmpty(expertMap.getLabel1())
                ? View.GONE : View.VISIBLE);

        // The subscription hint is stored as shown on first display, so it appears once per
        // install.
        if ("1".equals(subscribeMap.getIsSubscribe())) {
            binding.subscribeLayout.setVisibility(View.VISIBLE);
            // The hint is shown only the first time
            if (!PreferenceHelper.getBooleanOrDefault(this, "key_info_hint", false)) {
                PreferenceHelper.putBoolean(this, "key_info_hint", true);
                binding.infoHintView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.subscribeLayout.setVisibility(View.GONE);
        }

        binding.expertNameTv.setText(expertMap.getExpertsNickName());
        binding.titleNameTv.setText(expertMap.getExpertsNickName());
        binding.fansCountTv.setText(ExpertHelper.formatAmountWan(expertMap.getTotalFans()));
        binding.focusCountTv.setText(ExpertHelper.formatAmountWan(expertMap.getTotalFocus()));
        // The rating bar shows avgStar, parsed with 0 as default, and is made read-only.
        binding.ratingBar.setRating(NumberParser.parseFloat(expertMap.getAvgStar(), 0));
        binding.ratingBar.setIsIndicator(true);
        binding.noLabelView.setVisibility(View.VISIBLE);

        // Follow controls are hidden on the user's own plans; the followed check below runs
        // afterwards and so sets the hint's final visibility.
        binding.followIv.setVisibility(getUserName().equals(expertMap.getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.followHintView.setVisibility(getUserName().equals(expertMap.getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.followIv.setImageResource(followed
                ? com.valrovo.expert.R.drawable.icon_expert_follow_off
                : com.valrovo.expert.R.drawable.icon_expert_follow_on);
        if (followed) {
            binding.followHintView.setVisibility(View.GONE);
        } else {
            binding.followHintView.setVisibility(View.VISIBLE);
        }

        // matchName and momentShareUrl are the description and link used by the share popup's
        // first targets.
        matchName = "作者" + expertMap.getExpertsNickName() + "在" + ExpertHelper.getAppLabel(BallPlanDetailActivity.this) + "发布了本场比赛推荐，快来看！";

        momentShareUrl = ApiConfig.backupHostUrl + "/module/hdH5/h5/index.html#/pages/planinfo/planinfo?planid=" + orderId + "&source=72&newVersion="
                + ExpertApiClient.getInstance().getAppVersion() + "&sid=" + ExpertApiClient.getInstance().getSid();

        // The avatar doubles as the share thumbnail, downloaded in the background.
        if (!TextUtils.isEmpty(expertMap.getHeadPortrait())) {
            loadShareBitmap(expertMap.getHeadPortrait());
        }

        expertDetails = expertMap.getExpertDetails();
        binding.expertDetailTv.setVisibility(View.GONE);
        // In history or pending state the gift strip is loaded, with expertId passed as the order
        // argument.
        if (isHistory || hasPendingUnlock) {
            loadGiftInfo(expertId);
        }
        // A pending room id triggers a payment with payType 1; on error requestPlanPayment clears
        // the id.
        if (!TextUtils.isEmpty(currentRoomId)) {
            requestPlanPayment(expertId, currentRoomId, planSource, 1);
        }

        // An alliance badge, when present, goes first with planType "1"; the expert's own labels
        // follow.
        final List<ExpertDetailData.DataBean.LabelListBean> labels = new ArrayList<ExpertDetailData.DataBean.LabelListBean>();
        if (expertMap.getAllianceMsg() != null) {
            ExpertDetailData.DataBean.LabelListBean labelListBean = new ExpertDetailData.DataBean.LabelListBean();
            labelListBean.setPlanType("1");
            labelListBean.setAllianceUrl(expertMap.getAllianceMsg().getTagurl());
            labelListBean.setAllianceExpertName(expertMap.getAllianceMsg().getExpertsName());
            labels.add(labelListBean);
        }
        if (expertMap.getLabelList() != null && (expertMap.getLabelList().size() > 0 || expertMap.getAllianceMsg() != null)) {
            labels.addAll(expertMap.getLabelList());
        }
        if (labels.size() > 0) {
            binding.noLabelView.setVisibility(View.GONE);
            binding.labelFlowLayout.setVisibility(View.VISIBLE);
            // Rows with planType "1" show only the alliance image; others show text, with an arrow
            // and brown styling when clickStatus is "1".
            TagAdapter labelAdapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, ExpertDetailData.DataBean.LabelListBean bean) {
                    ExpertLabelItemBinding labelBinding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), binding.labelFlowLayout, false);
                    if ("1".equals(bean.getPlanType())) {
                        labelBinding.allianceIv.setVisibility(View.VISIBLE);
                        labelBinding.labelTv.setVisibility(View.GONE);
                        labelBinding.arrowIv.setVisibility(View.GONE);
                        ImageUtils.loadRemoteImage(labelBinding.allianceIv.getContext(), bean.getAllianceUrl(), labelBinding.allianceIv, -1, -1);
                    } else {
                        if ("1".equals(bean.getClickStatus())) {
                            labelBinding.arrowIv.setVisibility(View.VISIBLE);
                            labelBinding.labelTv.setTextColor(0xFF9B5E39);
                            labelBinding.labelLayout.setBackgroundResource(com.valrovo.expert.R.drawable.app_circle_fad39e_2);
                        } else {
                            labelBinding.arrowIv.setVisibility(View.GONE);
                            labelBinding.labelTv.setTextColor(0xFFF13C1B);
                            labelBinding.labelLayout.setBackgroundResource(com.valrovo.expert.R.drawable.app_circle_fbf6f6_2);
                        }
                        labelBinding.labelTv.setText(bean.getTypeText());
                    }
                    return labelBinding.getRoot();
                }
            };
            binding.labelFlowLayout.setAdapter(labelAdapter);
            binding.labelFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    ExpertDetailData.DataBean.LabelListBean labelBean = labels.get(position);
                    if ("1".equals(labelBean.getPlanType())) {
                        ExpertHelper.startBallBettingDetail(view.getContext(), labelBean.getAllianceExpertName(), "", "");
                    } else if ("1".equals(labelBean.getClickStatus())) {
                        RankActivity.start(view.getContext(), labelBean.getType(), labelBean.getLyClassCode());
                    }
                    return true;
                }
            });
        } else {
            binding.noLabelView.setVisibility(View.VISIBLE);
            binding.labelFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Default header renderer: one ball_detail_item_betting row per content entry, with odds
     * columns, pick highlights, result marks and fz panels. It reads the data alias, so
     * onPlanLoaded must have set it first.
     */
    private void renderPlanInfo() {
        headerBinding.detailBettingView.removeAllViews();


        //header 数据
        PlanDetailData.DataBean.PlanInfoBean planInfo = data.getPlanInfo();

        headerBinding.detailBettingView.setVisibility(View.VISIBLE);
        headerBinding.detailBasketballView.setVisibility(View.GONE);
        headerBinding.detailNineView.setVisibility(View.GONE);

        // For code 201 the share titles list the first two matches, home team first, and need at
        // least two entries; other codes use the first entry only.
        if ("201".equals(lotteryClassCode)) {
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
        if ("201".equals(planInfo.getLotteryClassCode())) {
            showStatusBunch(planInfo.getMatchHitCount(), planInfo.getContentInfo().size());
        } else {
            showPlanStatusIcon(planInfo.getHitStatus());
        }

        //投注方案
        if (!"201".equals(planInfo.getLotteryClassCode()) || TextUtils.isEmpty(planInfo.getZhuCountMsg()) || TextUtils.isEmpty(planInfo.getBonusRange())) {
            headerBinding.topLayout.setVisibility(View.GONE);
            headerBinding.topLayoutLine.setVisibility(View.GONE);
        } else {
            headerBinding.topLayout.setVisibility(View.VISIBLE);
            headerBinding.topLayoutLine.setVisibility(View.VISIBLE);
            headerBinding.danChuanIcon.setText(planInfo.getOrderType());
            headerBinding.planDetailCcid.setText(planInfo.getZhuCountMsg());
            headerBinding.planEarn.setText("理论金额" + "\n" + planInfo.getBonusRange());
        }
        int size = planInfo.getContentInfo().size();
        for (int i = 0; i < size; i++) {
            PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean bean = planInfo.getContentInfo().get(i);
            final PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean clickBean = bean;


            BallPlanDetailActivity activity = BallPlanDetailActivity.this;
            View itemView = LayoutInflater.from(BallPlanDetailActivity.this).inflate(
                    R.layout.ball_detail_item_betting, headerBinding.detailBettingView, false);

            View topLine = itemView.findViewById(R.id.top_line);

            TextView danChuanView = (TextView) itemView.findViewById(R.id.dan_chuan_iv);
            final TextView planTypeTitleSub = (TextView) itemView.findViewById(R.id.plan_type_title_sub);
            ConstraintLayout bottomLayout = itemView.findViewById(R.id.bottom_layout);
            boolean shieldMatchTag = SettingsPrefs.getBoolean(CaiboApp.getInstance().getApplicationContext(), "key_plan_match_info", false);
            if (shieldMatchTag) {
                bottomLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(planInfo.getConfidenceMsg())) {
                planTypeTitleSub.setText(planInfo.getConfidenceMsg());
            } else {
                planTypeTitleSub.setText("");
            }
            if ("201".equals(planInfo.getLotteryClassCode())) {
                planTypeTitleSub.setVisibility(View.GONE);
                topLine.setVisibility(View.VISIBLE);
            } else {
                planTypeTitleSub.setVisibility(View.VISIBLE);
                topLine.setVisibility(View.GONE);
            }
            // The order-type badge stays hidden unless "key_shield_mine_tag" is explicitly false,
            // and even then code 201 keeps it hidden.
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
            // Status "0", "-14" or "-10" shows "vs"; any other status shows the score as
            // home:away.
            if ("0".equalsIgnoreCase(matchStatus) || "-14".equalsIgnoreCase(matchStatus) || "-10".equalsIgnoreCase(matchStatus)) {
                plan_vs_tv.setText("vs");
            } else {
                plan_vs_tv.setText(bean.getHome_score() + ":" + bean.getAway_score());
            }

            LinearLayout methodTitle = (LinearLayout) itemView.findViewById(R.id.method_title);
            RelativeLayout itemTopLayout = (RelativeLayout) itemView.findViewById(R.id.top_layout);
            View itemTopLayoutLine = itemView.findViewById(R.id.top_layout_line);
            // For code "-201" only the first row keeps its top block and method titles.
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
            // Listed channels also get "主场赢" and "客场赢" as the side captions.
            List<String> list = Arrays.asList(AdReporter.channelIds);
            for (String s : list) {
                if (s.equals(CaiboApp.getInstance().getChannel())) {
                    methodTitle1.setText("主场赢");
                    methodTitle3.setText("客场赢");
                }
            }

            if ("208".equals(lotteryClassCode)) {
                planDetailCcid.setText(planInfo.getErIssue() + "期 " + bean.getMatchesId() + " " + bean.getLeagueName() + " " + DateUtil.formatDate(bean.getMatchTime(), "MM-dd HH:mm"));
            } else {
                planDetailCcid.setText(bean.getMatchesId() + " " + bean.getLeagueName() + " " + DateUtil.formatDate(bean.getMatchTime(), "MM-dd HH:mm"));
            }


            ImageLoader.loadImageNoCatch(this, bean.getHostLogo(), hostLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageNoCatch(this, bean.getAwayLogo(), guestLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            String rqs = "";
            // Only play type 01 shows the handicap, wrapped in parentheses after the host name.
            if ("01".equals(bean.getPlayTypeCode())) {
                rqs = bean.getRqs();
            }
            hostName.setText(bean.getHomeName());
            if (!TextUtils.isEmpty(rqs)) {
                hostNameCount.setText("(" + rqs + ")");
            }
            guestName.setText(bean.getAwayName());
            if ((hasPendingUnlock || isHistory) && "1".equalsIgnoreCase(bean.getIsMain())) {
                methodMainIcon.setVisibility(View.VISIBLE);
            } else {
                methodMainIcon.setVisibility(View.GONE);
            }
            // Three empty slots by default; when no branch below matches, the odd cells receive
            // null, which a TextView shows as empty text.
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

            // The match link passes an event code to MatchAnalysisActivity with skip type 1: "2"
            // for 202, "3" for 208, "1" for -201 and "0" otherwise.
            match.setOnClickListener(v -> {
                activity.logHdEventWithValue("plan_detail_to_match", clickBean.getHomeName() + "vs" + clickBean.getAwayName());
                String event = "0";
                if ("202".equals(bean.getPlayTypeCode()) || "202".equals(lotteryClassCode)) {
                    event = "2";
                } else if ("208".equals(lotteryClassCode)) {
                    event = "3";
                } else if ("-201".equals(lotteryClassCode)) {
                    event = "1";
                }
                MatchAnalysisActivity.startWithSkipType(activity,1, clickBean.getPlayId(), event);
            });
            //投注方案
            if ("208".equals(lotteryClassCode)) {
                viewTv2.setText(rqs);
                if (arrOds.length > 1) {
                    viewTv1.setText(arrOds[0]);
                    viewTv3.setText(arrOds[1]);
                }
            } else {
                if (arrOds.length > 2) {
                    viewTv1.setText(arrOds[0]);
                    viewTv2.setText(arrOds[1]);
                    viewTv3.setText(arrOds[2]);
                    if ("202".equals(bean.getPlayTypeCode()) || "202".equals(lotteryClassCode)) {
                        viewTv2.setText(bean.getHostRq());
                    }
                }
            }
            //recommendContent
            String matchResult = bean.getMatchResult();
            // With two or three tokens the last one holds the picks, comma-separated, so "x 胜,平"
            // gives ["胜","平"]. Any other token count masks the options with blur instead.
            final String recommendContent = bean.getRecommendContent();
            final String[] recommendContents = recommendContent.split(" ");
            if (recommendContents.length == 2 || recommendContents.length == 3) {
                blurImage.setVisibility(View.GONE);
                hostNameCountImg.setVisibility(View.GONE);
                String recommend = recommendContents[recommendContents.length - 1];
                String[] recommends = recommend.split(",");
                // One pick gets label_tuijian; two picks get label_zhutui on the first pick's
                // column and label_citui on the second's. More than two picks mark nothing.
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
                        // The result column's icon is the normal check when the result equals the
                        // pick and the red variant otherwise; the fz status icon follows the
                        // entry's hit status.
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
                        // With two picks the result counts as covered if it equals either: picks
                        // "胜,平" with result "平" give the normal check on the middle column.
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
                // The masked view waits for the pre-draw pass so method1Ll has a size before its
                // drawing cache is blurred into blurImage.
                planName1Blur.setVisibility(View.VISIBLE);
                hostNameCountImg.setVisibility(View.VISIBLE);
                blurAfterDraw(hostNameCount, hostNameCountImg);
                method1Ll.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removing the listener first makes this a one-time snapshot;
                                // returning true lets the frame draw.
                                method1Ll.getViewTreeObserver().removeOnPreDrawListener(this);
                                method1Ll.buildDrawingCache();
                                Bitmap bitmapHome = method1Ll.getDrawingCache();
                                if (blurImage.getVisibility() == View.VISIBLE) {
                                    BlurUtil.blur(blurImage.getContext(), bitmapHome, blurImage);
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

            // fz panels are bound on each row before the row is attached to the header.
            bindFzPanels(itemView, bean, planInfo);
            headerBinding.detailBettingView.addView(itemView);
        }
    }

    /**
     * The gift row scrolls horizontally over giftList.
     */
    private void initGiftList() {
        // The adapter holds giftList itself, so later in-place refills followed by
        // notifyDataSetChanged update the strip.
        giftAdapter = new GiftListReceiveAdapter(giftList);
        mBinding.bottomBar.giftRecyclerView.setAdapter(giftAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.bottomBar.giftRecyclerView.setLayoutManager(layoutManager);
    }

    private void initClickListeners() {
        // Share needs login; login request 18 comes back through onEventReceived, which reloads
        // the plan and reopens the share popup.
        mBinding.titleBar.shareView.setOnClickListener(v -> {
            logHdEvent("event_expertdetail_share");
            if (isLogin()) {
                showShareDialog();
            } else {
                ExpertHelper.loginForResult(this, 18);
            }
        });
        mBinding.titleBar.serviceView.setOnClickListener(v -> {

            String url = "";
            // With no configured service address the click does nothing; otherwise the
            // placeholders are replaced by the user's nickname and id.
            String tempUrl = PreferenceHelper.getStringOrDefault(getApplicationContext(), "key_fkhd_server", url);
            if (TextUtils.isEmpty(tempUrl)) {
                return;
            }
            logHdEvent("event_plandetail_kefu");
            tempUrl = tempUrl.replace("nickNamePlaceholder", getNickName2());
            tempUrl = tempUrl.replace("userIdPlaceholder", getUserID());
            CustomWebActivity.startNormalWebNoneRefresh(getApplicationContext(), tempUrl, "客服", true, "TYPE_GAME");
        });
        mBinding.titleBar.reportView.setOnClickListener(v -> {
            if (isLogin()) {
                // The report page receives the order id and sourceType=1 after the app's common
                // address parameters.
                String url = PreferenceHelper.getStringOrDefault(this, "key_url_report_detail", "");
                CustomWebActivity.startNoTitleWebNoneRefresh(this, CaiboApp.getInstance().appendUrlParams(url) + "&sourceType=1&orderId=" + orderId);
            } else {
                ExpertHelper.login(this);
            }

        });
    }

    /**
     * Header renderer for the nine-match layout, used for code 205 and for 208 when the first
     * entry's itemType is "2". It hides the match and lottery info, fills close time and issue,
     * sets the status icon, and adds one row per entry unless "key_plan_match_info" is on.
     */
    private void fillNineMatches() {
        mHeaderBinding.nineMatchLayout.removeAllViews();

        // These replace the share title and the intent's source title, so the buy-button analytics
        // use the plan's recommend title as well.
        recommendTitle = mPlanData.getPlanInfo().getRecommendTitle();
        momentShareTitle = mPlanData.getPlanInfo().getRecommendTitle();


        PlanDetailData.DataBean.PlanInfoBean planInfo = mPlanData.getPlanInfo();

        mHeaderBinding.matchInfoLayout.setVisibility(View.GONE);
        mHeaderBinding.lotteryInfoLayout.setVisibility(View.GONE);
        mHeaderBinding.nineInfoLayout.setVisibility(View.VISIBLE);
        mHeaderBinding.closeDateText.setText("截止日期  "+DateUtil.formatDate(planInfo.getCloseTime(), "MM-dd HH:mm"));
        mHeaderBinding.issueText.setText(planInfo.getErIssue() + "期");
        mHeaderBinding.matchListLayout.setVisibility(View.GONE);
        mHeaderBinding.nineMatchLayout.setVisibility(View.VISIBLE);

        String matchHitFlag = planInfo.getMatchHitCount();
        // showStatusIcon turns the hit count into a drawable name, so "9" looks up
        // icon_plan_status_9.
        showStatusIcon(matchHitFlag);
        boolean isOpen = SettingsPrefs.getBoolean3(CaiboApp.getInstance().getApplicationContext(), "key_plan_match_info",
                false);
        //显示九场
        if (!isOpen) {
            for (PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean contentInfoBean : planInfo.getContentInfo()) {

                TextView[] resultTvs = new TextView[3];
                ImageView[] result_labels = new ImageView[3];

                View view = LayoutInflater.from(this).inflate(R.layout.item_ball_detail_nine2,
                        mHeaderBinding.nineMatchLayout, false);
                TextView nine_leagueName = view.findViewById(R.id.item_nine_leagueName);
                nine_leagueName.setText(contentInfoBean.getLeagueName());
                TextView item_nine_leagueName = view
                        .findViewById(R.id.item_nine_leagueName);
                TextView item_nine_leagueTime = view
                        .findViewById(R.id.item_nine_leagueTime);
                TextView item_nine_hostName = view
                        .findViewById(R.id.item_nine_hostName);
                TextView item_nine_guestName = view
                        .findViewById(R.id.item_nine_guestName);

                TextView item_nine_id = view
                        .findViewById(R.id.text_num);
                View viewLine = view
                        .findViewById(R.id.view_line);

                TextView nine_result_1 = view
                        .findViewById(R.id.nine_result_1);
                TextView nine_result_2 = view
                        .findViewById(R.id.nine_result_2);
                TextView nine_result_3 = view
                        .findViewById(R.id.nine_result_3);
                ImageView result_label_1 = view
                        .findViewById(R.id.result_label_1);
                ImageView result_label_2 = view
                        .findViewById(R.id.result_label_2);
                ImageView result_label_3 = view
                        .findViewById(R.id.result_label_3);
                result_labels[0] = result_label_1;
                result_labels[1] = result_label_2;
                result_labels[2] = result_label_3;

                TextView nine_title_vs = view.findViewById(R.id.nine_title_vs);
                ImageView nine_result_1_target = view
                        .findViewById(R.id.nine_result_1_target);
                ImageView nine_result_2_target = view
                        .findViewById(R.id.nine_result_2_target);
                ImageView nine_result_3_target = view
                        .findViewById(R.id.nine_result_3_target);


                ((TextView) view.findViewById(R.id.item_nine_leagueTime)).setText(DateUtil.formatDate(contentInfoBean.getMatchTime(), "MM-dd HH:mm"));

                ((TextView) view.findViewById(R.id.item_nine_hostName)).setText(contentInfoBean.getHomeName());
                ((TextView) view.findViewById(R.id.item_nine_guestName)).setText(contentInfoBean.getAwayName());

                resultTvs[0] = nine_result_1;
                resultTvs[1] = nine_result_2;
                resultTvs[2] = nine_result_3;

                nine_title_vs.setText("VS");

                String recommendContent = contentInfoBean.getRecommendContent();
                if (!TextUtils.isEmpty(recommendContent)) {
                    // Picks are comma-separated; the score replaces "VS" as soon as the split
                    // yields at least one pick.
                    String[] array = recommendContent.split(",");
                    if (array.length > 0) {
                        nine_title_vs.setText(contentInfoBean.getHome_score() + "-"
                                + contentInfoBean.getAway_score());
                        // setResultLabels marks the picks by order: a single pick gets the plain
                        // label, two or three get the ordered labels.
                        setResultLabels(result_labels, resultTvs, array);
                    }

                    // For one to three picks, the result column's mark is the normal check if the
                    // result equals any pick and the red variant otherwise.
                    if (1 == array.length) {
                        String matchResult = contentInfoBean.getMatchResult();

                        if ("胜".equalsIgnoreCase(matchResult)) {
                            nine_result_1_target
                                    .setImageResource(matchResult
                                            .equalsIgnoreCase(array[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("平".equalsIgnoreCase(matchResult)) {
                            nine_result_2_target
                                    .setImageResource(matchResult
                                            .equalsIgnoreCase(array[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("负".equalsIgnoreCase(matchResult)) {
                            nine_result_3_target
                                    .setImageResource(matchResult
                                            .equalsIgnoreCase(array[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        }
                    } else if (2 == array.length) {
                        String matchResult = contentInfoBean.getMatchResult();
                        if ("胜".equalsIgnoreCase(matchResult)) {
                            nine_result_1_target.setImageResource(matchResult.equalsIgnoreCase(array[0])
                                    || matchResult.equalsIgnoreCase(array[1])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("平".equalsIgnoreCase(matchResult)) {
                            nine_result_2_target.setImageResource(matchResult.equalsIgnoreCase(array[0])
                                    || matchResult.equalsIgnoreCase(array[1])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("负".equalsIgnoreCase(matchResult)) {
                            nine_result_3_target.setImageResource(matchResult.equalsIgnoreCase(array[0])
                                    || matchResult.equalsIgnoreCase(array[1])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        }
                    } else if (3 == array.length) {
                        String matchResult = contentInfoBean.getMatchResult();
                        if ("胜".equalsIgnoreCase(matchResult)) {
                            nine_result_1_target.setImageResource(matchResult.equalsIgnoreCase(array[0])
                                    || matchResult.equalsIgnoreCase(array[1]) || matchResult.equalsIgnoreCase(array[2])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("平".equalsIgnoreCase(matchResult)) {
                            nine_result_2_target.setImageResource(matchResult.equalsIgnoreCase(array[0])
                                    || matchResult.equalsIgnoreCase(array[1]) || matchResult.equalsIgnoreCase(array[2])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("负".equalsIgnoreCase(matchResult)) {
                            nine_result_3_target.setImageResource(matchResult.equalsIgnoreCase(array[0])
                                    || matchResult.equalsIgnoreCase(array[1]) || matchResult.equalsIgnoreCase(array[2])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        }
                    }
                }

                // Each row opens match analysis with skip type 1 and event "4".
                view.findViewById(R.id.root_view).setOnClickListener(v -> MatchAnalysisActivity.start(BallPlanDetailActivity.this,
                        1, contentInfoBean.getPlayId(), "4"));

                item_nine_id.setText(contentInfoBean.getMatchesId());
                // The separator next to the match number hides when there is no number.
                viewLine.setVisibility(TextUtils.isEmpty(contentInfoBean.getMatchesId()) ? View.GONE : View.VISIBLE);

                mHeaderBinding.nineMatchLayout.addView(view);
                // Passing true attaches a separator line after every row.
                LayoutInflater.from(this).inflate(R.layout.ball_detail_line_view, mHeaderBinding.nineMatchLayout, true);


            }
        }
    }

    /**
     * Lays out the header and bottom bar for the loaded plan, rebuilds the tabs, fills the
     * other-orders list and dispatches to one renderer by lotteryClassCode. newUserRedBean is the
     * coupon data, or null when the coupon request failed, and only feeds the recommendation
     * coupons shown in the other-orders list.
     */
    private void bindPlanInfo(NewUserRedBean.DataBean newUserRedBean) {
        // Ends pull-to-refresh first, even when no plan has been loaded.
        mBinding.ptrFrameLayout.refreshComplete();

        if (mPlanData == null) {
            return;
        }

        PlanDetailData.DataBean.PlanInfoBean planInfo = mPlanData.getPlanInfo();
        if (mHasHistoryPlanFlag) {
            if ("3".equals(mExpertHead)) {
                mHeaderBinding.denyReasonLabel.setVisibility(View.VISIBLE);
                mHeaderBinding.denyReasonText.setVisibility(View.VISIBLE);
                mHeaderBinding.denyReasonText.setText(planInfo.getDenyReason());
            } else {
                mHeaderBinding.denyReasonLabel.setVisibility(View.GONE);
                mHeaderBinding.denyReasonText.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(planInfo.getForwardExplain())) {
            mHeaderBinding.forwardExplainLayout.setVisibility(View.VISIBLE);
            // forwardExplain is HTML: GlideImageGetter loads its images and LinkMovementMethod
            // makes its links clickable.
            GlideImageGetter mImageGetter = new GlideImageGetter(this, mHeaderBinding.forwardExplainText);
            ImageTagHandler mImageTagHandler = new ImageTagHandler(this);
            Spanned mSpanned = Html.fromHtml(planInfo.getForwardExplain(), mImageGetter, mImageTagHandler);
            mHeaderBinding.forwardExplainText.setText(mSpanned);
            mHeaderBinding.forwardExplainText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mHeaderBinding.forwardExplainLayout.setVisibility(View.GONE);
        }

        mHeaderBinding.recommendTitleText.setText(planInfo.getRecommendTitle());

        mHeaderBinding.dateBeforeText.setText(planInfo.getDateBefore());

        //复盘文案
        String str = planInfo.getReplayContent();
        // The replay section shows only when the plan carries replay text.
        if (!TextUtils.isEmpty(str)) {
            mHeaderBinding.replayTitle.setVisibility(View.VISIBLE);
            mHeaderBinding.replayContentText.setVisibility(View.VISIBLE);
            mHeaderBinding.replayContentText.setText(str);
        } else {
            mHeaderBinding.replayTitle.setVisibility(View.GONE);
            mHeaderBinding.replayContentText.setVisibility(View.GONE);
        }

        // Alliance owners get no VIP guide request.
        if (mPlanData.getPlanInfo().getAllianceMsg() == null || !"1".equals(mPlanData.getPlanInfo().getAllianceMsg().getIsOwner())) {
            refreshVipGuide();
        }

        mBottomLayout.setVisibility(View.VISIBLE);
        // Unbought plans get the pay bar, the buyer ticker, the teaser explanation and a live
        // price from updatePriceView; bought or history plans get the purchased bar and the full
        // HTML explanation.
        if (!mHasbuyPlanFlag && !mHasHistoryPlanFlag) {
            mBinding.bottomBar.purchasedLayout.setVisibility(View.GONE);
            mBinding.bottomBar.payLayout.setVisibility(View.VISIBLE);

            mHeaderBinding.recommendExplainLayout.setVisibility(View.GONE);

            if ("0".equals(mPlanData.getPlanInfo().getHasContentFlag())) {
                mHeaderBinding.recommendExplainTitle.setVisibility(View.GONE);
            } else {
                mHeaderBinding.recommendExplainTitle.setVisibility(View.VISIBLE);
            }
            mHeaderBinding.unpaidLayout.setVisibility(View.VISIBLE);

            List<FlipData> data = new ArrayList<>();
            // Each ticker line joins a buyer's nickname and content, with the buyer's image.
            if (mPlanData.getErBuyOrderList() != null && mPlanData.getErBuyOrderList().size() > 0) {
                mHeaderBinding.buyerFlipLayout.setVisibility(View.VISIBLE);
                for (PlanDetailData.DataBean.ErBuyOrderListBean errBean : mPlanData.getErBuyOrderList()) {
                    data.add(new FlipData(errBean.getNick_name() + errBean.getContent(), errBean.getUser_img()));
                }
                mHeaderBinding.buyerFlipView.setFlipData(data);
            } else {
                mHeaderBinding.buyerFlipLayout.setVisibility(View.GONE);
            }

            mHeaderBinding.recommendExplainText.setVisibility(View.VISIBLE);
            // The teaser uses 15 dip, which ignores the system font scale, while the purchased
            // text below uses 15 sp, which follows it.
            mHeaderBinding.recommendExplainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            mHeaderBinding.recommendExplainText.setText(planInfo.getRecommendExplain_new());

            // No combo plan is selected at this point, so both extra prices are zero.
            String highestPrize = "0";
            String sellPrice = "0";
            updatePriceView(highestPrize, sellPrice);
        } else {
            mHeaderBinding.unpaidLayout.setVisibility(View.GONE);
            mHeaderBinding.recommendExplainLayout.setVisibility(View.VISIBLE);
            mHeaderBinding.buyerFlipLayout.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(planInfo.getRecommendExplain())) {
                mHeaderBinding.recommendExplainTitle.setVisibility(View.VISIBLE);
                mHeaderBinding.recommendExplainText.setVisibility(View.VISIBLE);
                mHeaderBinding.recommendExplainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                GlideImageGetter mImageGetter = new GlideImageGetter(this, mHeaderBinding.recommendExplainText);
                ImageTagHandler mImageTagHandler = new ImageTagHandler(this);
                Spanned mSpanned = Html.fromHtml(planInfo.getRecommendExplain(), mImageGetter, mImageTagHandler);
                mHeaderBinding.recommendExplainText.setText(mSpanned);

                mHeaderBinding.recommendExplainText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mHeaderBinding.recommendExplainLayout.setVisibility(View.GONE);
                mHeaderBinding.recommendExplainTitle.setVisibility(View.GONE);
            }
            mBinding.bottomBar.purchasedLayout.setVisibility(View.VISIBLE);
            mBinding.bottomBar.payLayout.setVisibility(View.GONE);
        }
        {
            adjustPlanHeaderLayout();
        }
        // Tabs are rebuilt on every load while tabState survives, so the selected tab stays put
        // across refreshes; the first caption reads "历史战绩" for unbought plans and "其他推荐"
        // otherwise.
        tabTextList.clear();
        mHeaderBinding.tabLayout.removeAllTabs();
        if (!mHasbuyPlanFlag && !mHasHistoryPlanFlag) {
            tabTextList.add("历史战绩  ");
        } else {
            tabTextList.add("其他推荐  ");
        }
        tabTextList.add("  用户评价");
        for (int i = 0; i < tabTextList.size(); i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab, null, false);
            TextView tabText = tabView.findViewById(R.id.text_tab);
            tabText.setText(tabTextList.get(i));

            // The initial tab is styled by hand because the listener that styles tabs is attached
            // only after this selection.
            if (tabState == 0) {
                if (i == 0) {
                    tabText.setTextColor(Color.parseColor("#CE160E"));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            } else if (i == 1) {
                tabText.setTextColor(Color.parseColor("#CE160E"));
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            mHeaderBinding.tabLayout.addTab(mHeaderBinding.tabLayout.newTab().setCustomView(tabView), false);
        }
        if (tabState == 0) {
            mHeaderBinding.tabLayout.getTabAt(0).select();
        } else {
            mHeaderBinding.tabLayout.getTabAt(1).select();
        }
        mHeaderBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                ConstraintLayout tabView = (ConstraintLayout) tab.getCustomView();
                TextView tabText = (TextView) tabView.findViewById(R.id.text_tab);
                tabText.setTextColor(Color.parseColor("#CE160E"));
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Tab 0 restores the other-orders list with a "暂无数据" footer when empty; tab 1 sets
                // tabState to 2, not 1, and reloads appraisals from page 1.
                if (tab.getPosition() == 0) {
                    tabState = 0;
                    mOtherPlanAdapter.setViewType(tabState);
                    mOtherPlanAdapter.setOtherOrders(otherOrders);
                    if (otherOrders.size() == 0) {
                        appraiseEmptyView.showMessage(true, "暂无数据");
                    } else {
                        appraiseEmptyView.showMessage(true, "");
                    }
                } else {
                    tabState = 2;
                    loadAppraise(true);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                ConstraintLayout tabView = (ConstraintLayout) tab.getCustomView();
                TextView tabText = (TextView) tabView.findViewById(R.id.text_tab);
                tabText.setTextColor(getResources().getColor(R.color.color_333333));
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        mHeaderBinding.otherPlanLayout.setVisibility(View.VISIBLE);
        if ((planInfo.getOtherOrderList() != null && planInfo.getOtherOrderList().size() > 0)) {
            // Recommendation coupons are reset and refilled from the coupon reply; new users also
            // get their new-user coupons and the need-pay amount. Null coupon data only turns the
            // recommendation loading flag off.
            if (newUserRedBean != null) {
                mOtherPlanAdapter.setRecommendLoading(false);
                mOtherPlanAdapter.setRecommendCoupons(new ArrayList<>());
                mOtherPlanAdapter.addRecommendCoupons(new ArrayList<>());
                mOtherPlanAdapter.setRecommendCoupons(newUserRedBean.getCanUseCouponList());
                if ("1".equals(newUserRedBean.getIsNewUser())) {
                    mOtherPlanAdapter.setRecommendLoading(true);
                    mOtherPlanAdapter.addRecommendCoupons(newUserRedBean.getNewUserCouponList());
                    mOtherPlanAdapter.setRecommendMessage(newUserRedBean.getNeedPayMoney());
                } else {
                    mOtherPlanAdapter.setRecommendLoading(false);
                }
            } else {
                mOtherPlanAdapter.setRecommendLoading(false);
            }

            // On the first tab the list is refreshed from this load; on the appraisal tab
            // appraisals are reloaded instead.
            if (tabState == 0) {
                otherOrders.clear();
                otherOrders.addAll(planInfo.getOtherOrderList());
                mOtherPlanAdapter.setViewType(0);
                mOtherPlanAdapter.setOtherOrders(otherOrders);
                appraiseEmptyView.finishLoadMore(true);
            } else {
                loadAppraise(true);
            }
        } else {
            // Without other orders the first tab only shows "暂无数据".
            if (tabState == 0) {
                appraiseEmptyView.showMessage(true, "暂无数据");
            } else {
                loadAppraise(true);
            }
        }

        // A null lotteryClassCode makes this String switch throw NullPointerException. Codes 204
        // and 210 use the basketball rows and 205 uses the nine-match rows. 208 uses the
        // nine-match rows only when the first content item has itemType "2"; otherwise, and for any
        // other code, it falls back to renderPlanInfo.
        switch (lotteryClassCode) {
            case "204":
            case "210":
                bindPlanInfo();
                break;
            case "205":
                fillNineMatches();
                break;
            case "208": {
                if (planInfo.getContentInfo() != null && planInfo.getContentInfo().size() > 0 && "2".equals(planInfo.getContentInfo().get(0).getItemType())) {
                    fillNineMatches();
                } else {
                    renderPlanInfo();
                }
            }
            break;
            default: {
                renderPlanInfo();
            }
        }

    }

    /**
     * Swings the icon 0 to 30 to 0 to -30 to 0 degrees once per second, forever. Any earlier
     * animator is cancelled first, and the last one is cancelled at destroy.
     */
    private void startRotateAnimation() {
        mBinding.titleBar.shakeView.setVisibility(View.VISIBLE);
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
        // Five keyframes over 1000 ms make four 250 ms segments: 0 to 30, 30 to 0, 0 to -30, and
        // -30 back to 0 degrees.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.titleBar.shakeView, "rotation", 0f, 30f, 0f, -30f, 0f);
        shakeAnimator = animator;
        animator.setRepeatCount(ValueAnimator.INFINITE); // 设置为无限次数
        animator.setInterpolator(new LinearInterpolator()); // 线性插值器，保证动画速度一致
        animator.setDuration(1000); // 动画时长
        animator.start(); // 启动动画
    }

    /**
     * Central step after each detail load. The combo request starts first; then the three plan
     * aliases and the buy flags are set before bindExpertInfo and bindPlanInfo read them.
     */
    private void onPlanLoaded(PlanDetailData.DataBean data, NewUserRedBean.DataBean newUserRedBean) {
        loadPlanList();
        this.mPlanData = data;
        planData = data;
        this.data = data;
        PlanDetailData.DataBean.PlanInfoBean planInfo = data.getPlanInfo();
        data.getExpertMap();
        PlanDetailData.DataBean.SubscribeMapBean subscribeMap = data.getSubscribeMap();

        // A plan counts as bought when isBuy or freeStatus is "1".
        mHasbuyPlanFlag = "1".equals(planInfo.getIsBuy()) || "1".equals(planInfo.getFreeStatus());
        isAuthorFollowed = "1".equals(subscribeMap.getIsSubscribeFlag());

        mExpertHead = planInfo.getOrderStatus();
        mOrderNowType = planInfo.getCloseStatus();

        // The adapter is told about item changes before rebinding; the second value is 1 for
        // bought or history plans and 2 otherwise.
        mOtherPlanAdapter.onRecommendItemChanged(1);
        mOtherPlanAdapter.onRecommendItemRemoved(mHasbuyPlanFlag || mHasHistoryPlanFlag ? 1 : 2);
        bindExpertInfo();
        // The class code from the intent wins; the plan's own code fills it only when the intent
        // had none, and this must happen before bindPlanInfo switches on it.
        if (TextUtils.isEmpty(lotteryClassCode)) {
            lotteryClassCode = planInfo.getLotteryClassCode();
        }

        bindPlanInfo(newUserRedBean);
        showCutCountDown(planInfo.getCloseTime());

        // The report entry shows only for paid plans.
        if ("1".equals(planInfo.getPaidStatus())) {
            mBinding.titleBar.reportView.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleBar.reportView.setVisibility(View.GONE);
        }
        // The source event fires once per screen, as bought, history, on-sale or logged-out.
        if (isFirstSourceLog) {
            isFirstSourceLog = false;
            if (isLogin()) {//已登录
                //已购方案
                if ("1".equals(planInfo.getPaidStatus())) {
                    logHdEventWithValue("ball_plan_detail_source_already_buy", sourceFrom);
                } else if (mHasbuyPlanFlag || mHasHistoryPlanFlag) {//历史
                    logHdEventWithValue("ball_plan_detail_source_already_history", sourceFrom);
                } else {
                    logHdEventWithValue("ball_plan_detail_source_onsale", sourceFrom);
                }
            } else {
                logHdEventWithValue("ball_plan_detail_source_unlogin", sourceFrom);
            }
        }
    }

    private boolean hasSetMeal() {
        // Refreshes the four set-meal fields from the plan, then reports a usable card when the
        // type is non-empty and the count is above zero: a count of "3" is usable, "0" is not.
        // With no plan loaded the fields keep their previous values.
        if (mPlanData != null && mPlanData.getPlanInfo() != null) {
            couponCode = mPlanData.getPlanInfo().getSetMealType();
            lotteryName = mPlanData.getPlanInfo().getSetMealNum();
            couponCode2 = mPlanData.getPlanInfo().getSetmealId();
            mPlanTitle = mPlanData.getPlanInfo().getSetmealName();
        }
        if (!TextUtils.isEmpty(couponCode) && ExpertHelper.parseIntSafe(lotteryName) > 0)
            return true;
        return false;
    }

    // 是否为 VIP 方案
    private boolean isVipPlan() {
        // VIP pricing applies only when IsVip is "1"; no loaded plan counts as not VIP.
        if (mPlanData != null && mPlanData.getPlanInfo() != null) {
            return "1".equals(mPlanData.getPlanInfo().getIsVip());
        }
        return false;
    }

    /**
     * 显示状态和串关
     */
    private void showStatusBunch(String status, int count) {
        // Shows "N中M": 3 entries with a hit count of "2" read "3中2". An empty hit count hides both
        // views.
        if (!TextUtils.isEmpty(status)) {
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setBackgroundResource(com.valrovo.corelib.R.drawable.icon_plan_status_bunch);
            headerBinding.planStatusText.setVisibility(View.VISIBLE);
            headerBinding.planStatusText.setText(count + "中" + status);
        } else {
            headerBinding.planStatusIcon.setVisibility(View.GONE);
            headerBinding.planStatusText.setVisibility(View.GONE);
        }
    }

    /**
     * 查询是否有可用的免费券
     */
    private boolean hasFreeCoupon() {
        // A coupon counts as free when its type is "0" or "1" and its isFree flag is "1".
        if (couponList.size() > 0) {
            for (int i = 0; i < couponList.size(); i++) {
                if ("0".equals(couponList.get(i).getType()) || "1".equals(couponList.get(i).getType())) {
                    if ("1".equals(couponList.get(i).getIsFree())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 方案的附子单控制
     */
    private void bindFzPanels(View head, PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean resultContentInfo, PlanDetailData.DataBean.PlanInfoBean planInfo) {
        LinearLayout fzTitle = head.findViewById(R.id.fz_title);
        ConstraintLayout fzBfContent = head.findViewById(R.id.fz_bf_content);
        RelativeLayout fzDxContent = head.findViewById(R.id.fz_dx_content);
        ConstraintLayout fzBqcContent = head.findViewById(R.id.fz_bqc_content);
        ConstraintLayout fzAllcContent = head.findViewById(R.id.fz_all_content);
        TextView fzZjqAllTitle = head.findViewById(R.id.fz_zjq_all_title);
        TextView fzBfAllTitle = head.findViewById(R.id.fz_bf_all_title);
        TextView fzDxAllTitle = head.findViewById(R.id.fz_dx_all_title);
        TextView fzBqcAllTitle = head.findViewById(R.id.fz_bqc_all_title);
        ConstraintLayout fzBfLayoutTitle1 = head.findViewById(R.id.fz_bf_layout_title_1);
        TextView fzBfViewTitle1 = head.findViewById(R.id.fz_bf_view_title1);
        ImageView fzBfMethod1Bid1 = head.findViewById(R.id.fz_bf_method1_bid1);
        ImageView fzBfMethod1Label11 = head.findViewById(R.id.fz_bf_label_method1_1);
        ConstraintLayout fzBfLayoutTitle2 = head.findViewById(R.id.fz_bf_layout_title_2);
        TextView fzBfViewTitle2 = head.findViewById(R.id.fz_bf_view_title2);
        ImageView fzBfMethod1Bid2 = head.findViewById(R.id.fz_bf_method1_bid2);
        ImageView fzBfMethod1Label2 = head.findViewById(R.id.fz_bf_label_method1_2);
        ImageView fzBfStatus1 = head.findViewById(R.id.fz_bf_status);
        TextView fzDxViewTitle1 = head.findViewById(R.id.fz_dx_view_title1);
        TextView fzDxViewTitle11 = head.findViewById(R.id.fz_dx_method1_tv1);
        ImageView fzDxMethod1Bid1 = head.findViewById(R.id.fz_dx_method1_bid1);
        ImageView fzDxStatus1 = head.findViewById(R.id.fz_dx_status);
        TextView fzBqcViewTitle1 = head.findViewById(R.id.fz_bqc_view_title1);
        ImageView fzBqcMethod1Bid1 = head.findViewById(R.id.fz_bqc_method1_bid1);
        ImageView fzBqcStatus1 = head.findViewById(R.id.fz_bqc_status);

        // In history or pending state each enabled fz section is shown in full with its picks and
        // hit marks; otherwise only summary titles list which sections exist.
        if (hasPendingUnlock || isHistory) {
            fzAllcContent.setVisibility(View.GONE);
            // With no zjq list and no bf, bqc or dxq flag, the whole fz block is hidden.
            if (!((resultContentInfo.getZjqRecList() != null && resultContentInfo.getZjqRecList().size() > 0) || "1".equals(planInfo.getFzBfFlag()) || "1".equals(planInfo.getFzBqcFlag()) || "1".equals(planInfo.getFzDxqFlag()))) {
                fzTitle.setVisibility(View.GONE);
                fzBfContent.setVisibility(View.GONE);
                fzDxContent.setVisibility(View.GONE);
                fzBqcContent.setVisibility(View.GONE);
            } else {
                fzTitle.setVisibility(View.VISIBLE);
                bindZjqList(head, resultContentInfo.getZjqRecList(), resultContentInfo.getZjqHitStatus(), hasPendingUnlock || isHistory);

                //比分
                if ("1".equals(planInfo.getFzBfFlag())) {
                    fzBfContent.setVisibility(View.VISIBLE);
                    // bf content holds one or two space-separated scores: "2:1 1:1" shows both
                    // with label_zhutui and label_citui, and a hit result of "1:1" marks the
                    // second.
                    String[] zhutuiContent = resultContentInfo.getFzBfContent().split(" ");
                    String bifenVictory = resultContentInfo.getFzBfHitResult();
                    fzBfMethod1Bid1.setVisibility(View.GONE);
                    fzBfMethod1Bid2.setVisibility(View.GONE);
                    fzBfMethod1Label11.setVisibility(View.GONE);
                    fzBfMethod1Label2.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bifenVictory) && bifenVictory.equals(zhutuiContent[0])) {
                        fzBfMethod1Bid1.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(bifenVictory) && zhutuiContent.length >= 2 && bifenVictory.equals(zhutuiContent[1])) {
                        fzBfMethod1Bid2.setVisibility(View.VISIBLE);
                    }
                    if (zhutuiContent.length == 1) {
                        fzBfLayoutTitle1.setVisibility(View.VISIBLE);
                        fzBfLayoutTitle2.setVisibility(View.GONE);
                        fzBfViewTitle1.setText(zhutuiContent[0]);
                    } else {
                        fzBfLayoutTitle1.setVisibility(View.VISIBLE);
                        fzBfLayoutTitle2.setVisibility(View.VISIBLE);
                        fzBfViewTitle1.setText(zhutuiContent[0]);
                        fzBfViewTitle2.setText(zhutuiContent[1]);
                        fzBfMethod1Label11.setVisibility(View.VISIBLE);
                        fzBfMethod1Label2.setVisibility(View.VISIBLE);
                        fzBfMethod1Label11.setImageResource(com.valrovo.corelib.R.drawable.label_zhutui);
                        fzBfMethod1Label2.setImageResource(com.valrovo.corelib.R.drawable.label_citui);
                    }
                    // Hit statuses "1", "2", "4" and "5" map to four status drawables; any other
                    // value hides the icon.
                    if ("1".equals(resultContentInfo.getFzBfHitStatus())) {
                        fzBfStatus1.setVisibility(View.VISIBLE);
                        fzBfStatus1.setImageResource(R.drawable.expert_plan_fz_deal);
                    } else if ("2".equals(resultContentInfo.getFzBfHitStatus())) {
                        fzBfStatus1.setVisibility(View.VISIBLE);
                        fzBfStatus1.setImageResource(R.drawable.expert_plan_fz_undeal);
                    } else if ("4".equals(resultContentInfo.getFzBfHitStatus())) {
                        fzBfStatus1.setVisibility(View.VISIBLE);
                        fzBfStatus1.setImageResource(R.drawable.expert_asia_zou);
                    } else if ("5".equals(resultContentInfo.getFzBfHitStatus())) {
                        fzBfStatus1.setVisibility(View.VISIBLE);
                        fzBfStatus1.setImageResource(R.drawable.expert_double_zou);
                    } else {
                        fzBfStatus1.setVisibility(View.GONE);
                    }
                } else {
                    fzBfContent.setVisibility(View.GONE);
                }

                //大小球
                if ("1".equals(planInfo.getFzDxqFlag())) {
                    fzDxContent.setVisibility(View.VISIBLE);
                    fzDxViewTitle1.setText(resultContentInfo.getFzDxqContent());
                    fzDxViewTitle11.setText(resultContentInfo.getFzDxqHadicap());
                    fzDxMethod1Bid1.setVisibility(View.GONE);

                    // A hit of "1" also shows the pick's mark; "2" shows only the miss icon.
                    if ("1".equals(resultContentInfo.getFzDxqHitStatus())) {
                        fzDxMethod1Bid1.setVisibility(View.VISIBLE);
                        fzDxStatus1.setVisibility(View.VISIBLE);
                        fzDxStatus1.setImageResource(R.drawable.expert_plan_fz_deal);
                    } else if ("2".equals(resultContentInfo.getFzDxqHitStatus())) {
                        fzDxStatus1.setVisibility(View.VISIBLE);
                        fzDxStatus1.setImageResource(R.drawable.expert_plan_fz_undeal);
                    } else {
                        fzDxStatus1.setVisibility(View.GONE);
                    }
                } else {
                    fzDxContent.setVisibility(View.GONE);
                }

                //半全场
                if ("1".equals(planInfo.getFzBqcFlag())) {
                    fzBqcContent.setVisibility(View.VISIBLE);
                    fzBqcViewTitle1.setText(resultContentInfo.getFzBqcContent());
                    fzBqcMethod1Bid1.setVisibility(View.GONE);

                    if ("1".equals(resultContentInfo.getFzBqcHitStatus())) {
                        fzBqcMethod1Bid1.setVisibility(View.VISIBLE);
                        fzBqcStatus1.setVisibility(View.VISIBLE);
                        fzBqcStatus1.setImageResource(R.drawable.expert_plan_fz_deal);
                    } else if ("2".equals(resultContentInfo.getFzBqcHitStatus())) {
                        fzBqcStatus1.setVisibility(View.VISIBLE);
                        fzBqcStatus1.setImageResource(R.drawable.expert_plan_fz_undeal);
                    } else {
                        fzBqcStatus1.setVisibility(View.GONE);
                    }
                } else {
                    fzBqcContent.setVisibility(View.GONE);
                }
            }
        } else {
            // Without the history variant only titles are listed, one for each section that
            // exists.
            if ((resultContentInfo.getZjqRecList() != null && resultContentInfo.getZjqRecList().size() > 0) || "1".equals(planInfo.getFzBfFlag()) || "1".equals(planInfo.getFzBqcFlag()) || "1".equals(planInfo.getFzDxqFlag())) {
                fzAllcContent.setVisibility(View.VISIBLE);
                fzTitle.setVisibility(View.VISIBLE);
                if (resultContentInfo.getZjqRecList() != null && resultContentInfo.getZjqRecList().size() > 0) {
                    fzZjqAllTitle.setVisibility(View.VISIBLE);
                } else {
                    fzZjqAllTitle.setVisibility(View.GONE);
                }
                if ("1".equals(planInfo.getFzBfFlag())) {
                    fzBfAllTitle.setVisibility(View.VISIBLE);
                } else {
                    fzBfAllTitle.setVisibility(View.GONE);
                }
                if ("1".equals(planInfo.getFzDxqFlag())) {
                    fzDxAllTitle.setVisibility(View.VISIBLE);
                } else {
                    fzDxAllTitle.setVisibility(View.GONE);
                }
                if ("1".equals(planInfo.getFzBqcFlag())) {
                    fzBqcAllTitle.setVisibility(View.VISIBLE);
                } else {
                    fzBqcAllTitle.setVisibility(View.GONE);
                }
            } else {
                fzTitle.setVisibility(View.GONE);
                fzAllcContent.setVisibility(View.GONE);
                fzBfContent.setVisibility(View.GONE);
                fzDxContent.setVisibility(View.GONE);
                fzBqcContent.setVisibility(View.GONE);
            }
        }


    }

    /**
     * 显示状态icon
     */
    private void showStatusIcon(String status) {
        // getIdentifier returns 0 for a missing drawable, and setBackgroundResource(0) clears the
        // background.
        if (!TextUtils.isEmpty(status)) {
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            int icon = getResources().getIdentifier("icon_plan_status_" + status, "drawable", getPackageName());
            headerBinding.planStatusIcon.setBackgroundResource(icon);
        } else {
            headerBinding.planStatusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否需要弹出套餐购买效果
     */
    private void maybeShowSetMealPopup() {
        // Decides whether to offer the set-meal package after the user backs out of the buy
        // screen. All of these must hold: not the alliance owner, IsWenDan not "1", the button
        // reads "立即购买", no new-user coupon, the price below the stored threshold, and no free
        // coupon. It then shows at most twice a day.
        if ((planData.getPlanInfo().getAllianceMsg() == null || !"1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner())) && !"1".equals(planData.getPlanInfo().getIsWenDan())) {
            //非本人，非稳胆
            if (bottomSbRightTv.getText().toString().trim().equals("立即购买")) {
                //按钮为立即购买时才弹出
                int hint = NumberParser.parseIntSafe(PreferenceHelper.getStringOrDefault(this, KEY_PLAN_SETMEAL_HINT, "0"), 0);
                if (!hasNewUserCoupon) {//没有新人红包券
                    // With the default threshold "0" no non-negative price qualifies; a threshold
                    // of "10" lets a price of 8 through.
                    if (currentTab2 < hint && !hasFreeCoupon()) {
                        String today = DateFormatUtil.formatToday();
                        String info = PreferenceHelper.getStringOrDefault(this, KEY_PLAN_MEAL_HINT, "");
                        // The stored value is "<date>_<count>": the first popup today writes
                        // "<today>_1", the second sees count 1 and writes "<today>_2", and a third
                        // sees 2 and shows nothing. A value from an older date starts the count
                        // again.
                        if (info.contains(today)) {//如果含有今天日期的时候
                            int count = NumberParser.parseIntSafe(info.split("_")[1], 0);
                            if (count < 2) {
                                PreferenceHelper.putString(this, KEY_PLAN_MEAL_HINT, today + "_2");
                                showSetMealPopup();
                            }
                        } else {
                            PreferenceHelper.putString(this, KEY_PLAN_MEAL_HINT, today + "_1");
                            showSetMealPopup();
                        }
                    }
                }

            }
        }
    }

    /**
     * 弹出套餐购买窗口
     */
    private void showSetMealPopup() {
        // Shown under the tag "setMealPackage".
        PopSetMealView mealView = new PopSetMealView(this);
        PopupBuilder
                .with(this)
                .asCustom(mealView)
                .show("setMealPackage");
    }


    private void showPlanStatusIcon(String status) {
        // Hit statuses "1", "2", "4" and "5" map to four status images; any other value hides the
        // icon.
        if ("1".equals(status)) {//命中
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_deal);
        } else if ("2".equals(status)) {//未命中
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_undeal);
        } else if ("4".equals(status)) {//走
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_zou);
        } else if ("5".equals(status)) {//走21
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_21);
        } else {
            headerBinding.planStatusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 服务协议的弹出
     */
    private void showAgreementDialog() {
        // Plans with tipsText require accepting the agreement dialog before handleBuyClick runs;
        // without tips the purchase proceeds at once. With planData loaded but no plan info
        // nothing happens.
        if (planData != null) {
            if (planData.getPlanInfo() != null) {
                if (TextUtils.isEmpty(planData.getPlanInfo().getTipsText())) {
                    handleBuyClick();
                } else {
                    HintDialogs.showContinueBuyDialog(this, 3, "我已阅读并同意《服务协议》", orderId,
                            planData.getPlanInfo().getTipsText(), (view) -> {
                                handleBuyClick();
                            });
                }
            }
        } else {
            handleBuyClick();
        }
    }

    /**
     * Applies for a price cut: "0000" opens the cut detail page with the new cut id, "1008" shows
     * the description in a one-button dialog, other codes toast it, and a null result does
     * nothing.
     */
    private void requestApplyForCut() {
        ExpertApiClient.getInstance()
                .applyOrderCut(getUserName(), orderId, ExpertHelper.getChannel(this))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApplyForCutBean>() {
                    @Override
                    public void accept(ApplyForCutBean data) {
                        if (null != data && null != data.getResult()) {
                            if ("0000".equals(data.getResult().getResultCode())) {
                                ExpertHelper.startCutPriceDetail(BallPlanDetailActivity.this, data.getResult().getCutId(), orderId);
                            } else {
                                if ("1008".equals(data.getResult().getResultCode())) {
                                    createKnowDialog(BallPlanDetailActivity.this, data.getResult().getResultDesc()).show();

                                } else {
                                    showToast(data.getResult().getResultDesc());
                                }
                            }
                        }
                    }
                }, new ErrorToastConsumer(BallPlanDetailActivity.this));
    }

    /**
     * Same status mapping as showPlanStatusIcon, but with the fz drawables and applied to the
     * given view.
     */
    private void setFzStatusIcon(String hitStatus, ImageView mFzTagTv) {
        if ("1".equals(hitStatus)) {//命中
            mFzTagTv.setVisibility(View.VISIBLE);
            mFzTagTv.setImageResource(R.drawable.expert_plan_fz_deal);
        } else if ("2".equals(hitStatus)) {//未命中
            mFzTagTv.setVisibility(View.VISIBLE);
            mFzTagTv.setImageResource(R.drawable.expert_plan_fz_undeal);
        } else if ("4".equals(hitStatus)) {//走
            mFzTagTv.setVisibility(View.VISIBLE);
            mFzTagTv.setImageResource(R.drawable.expert_asia_zou);
        } else if ("5".equals(hitStatus)) {//走21
            mFzTagTv.setVisibility(View.VISIBLE);
            mFzTagTv.setImageResource(R.drawable.expert_double_zou);
        } else {
            mFzTagTv.setVisibility(View.GONE);
        }
    }

    /**
     * 点击套餐效果购买
     */
    private void onBuySetMeal() {
        // With a usable set-meal card the user picks online payment or a card use. The dialog
        // shows the uses left after unlocking, so a count of "3" reads "解锁后还剩2次", plus the coupon
        // amount when one was computed.
        if (hasSetMeal()) {
            logHdEventWithValue("ball_plan_buy_setmeal", "套餐卡解锁");
            String setmeal = "解锁后还剩" + (ExpertHelper.parseIntSafe(lotteryName) - 1) + "次";
            String onLine = "";
            if (!TextUtils.isEmpty(coinBalance) && NumberParser.parseFloatSafe(coinBalance, 0f) >= 0) {
                onLine = "到手" + coinBalance + "球币";
            }
            DialogUtils.showOptionalTextDialog(this, "确认使用套餐卡解锁吗?", setmeal, onLine, "在线支付", "套餐卡解锁", view -> {
                logHdEventWithValue("ball_plan_buy_setmeal", "在线支付");
                openBuyFlow(isVipPlan());
            }, view -> buySetMealPlan());
        } else {
            openBuyFlow(isVipPlan());
        }
    }


    /**
     * Requests the plan detail; updateCoupon reaches loadCoupons as its click flag, where 1
     * continues into the purchase. On the first load only, a spinner appears if no reply arrives
     * within 500 ms. refreshAppraiseButtons starts alongside without waiting for this reply.
     */
    final void loadPlanDetail(final int updateCoupon) {
        if (isFirstLoad) {
            isFirstLoad = false;
            refreshDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(@NotNull Object o) throws Exception {
                            onRequestStart(getString(R.string.str_please_wait));
                        }
                    });
        }

        ApiRequests.getPlanDetail(getUserName(), orderId, matchInfo, matchIdCode, "0", "", dataBean -> {
            // Disposing the delayed timer here means a reply under 500 ms shows no spinner.
            if(null != refreshDisposable) {
                refreshDisposable.dispose();
                refreshDisposable = null;
            }
            dismissLoadingDialog();
            if ("0".equals(dataBean.getCode())) {//成功的数据
                // The review card appears only when the expert map carries a blog message with a
                // blog id.
                if (dataBean.getData().getExpertMap() != null && dataBean.getData().getExpertMap().getOrderBlogMsg() != null && !TextUtils.isEmpty(dataBean.getData().getExpertMap().getOrderBlogMsg().getBlogId())) {
                    binding.planReviewLayout.setVisibility(View.VISIBLE);
                    binding.planReviewContent.setText(dataBean.getData().getExpertMap().getOrderBlogMsg().getContent());
                    binding.planReviewLayout.setOnClickListener(v -> {
                        logHdEventWithValue("plan_detail_plan_review", BaseActivity.isLogin() ? "登录" : "未登录");
                        PostContentActivity.start(v.getContext(), dataBean.getData().getExpertMap().getOrderBlogMsg().getBlogId());
                    });
                } else {
                    binding.planReviewLayout.setVisibility(View.GONE);
                }

                // After the buy screen, a plan that is now bought posts AttentionEvent("5") once.
                if (currentTab == 1 && "1".equals(dataBean.getData().getPlanInfo().getIsBuy())) {
                    currentTab = 0;
                    EventBus.getDefault().post(new AttentionEvent("5"));
                }
                headerBinding.planContentHint.setText(dataBean.getData().getMsgMap().getResule_content());
                // The render chain continues in loadCoupons; the steps after it here do not depend
                // on coupons.
                loadCoupons(dataBean.getData(), updateCoupon);

                StringUtil2.setStyledText(closeDateText, dataBean.getData().getPlanInfo().getVip_main_str(), 12,
                        "#FFE3DE", 12, "#FFE3DE");

                // A share red-packet logo of "1" starts the endless icon swing.
                if ("1".equals(dataBean.getData().getBaseMap().getShareRedPacketLogo())) {
                    startRotateAnimation();
                }

            } else {
                showToast(dataBean.getMsg());
            }

        }, err-> {
            if(null != refreshDisposable) {
                refreshDisposable.dispose();
                refreshDisposable = null;
            }
            dismissLoadingDialog();
            // Errors are toasted through ErrorToastConsumer after the spinner is dismissed.
            new ErrorToastConsumer(BallPlanDetailActivity.this).accept(err);
        });
        refreshAppraiseButtons();
    }

    /**
     * 取消关注专家
     */
    private void unfollowExpert() {
        logHdEventWithValue("plan_detail_focus", "取消关注");
        // This flag blocks a second cancel request while it is set. This method sets it and
        // clears it only when the request fails.
        if (!followPending) {
            followPending = true;
            ExpertApiClient.getInstance()
                    .cancelFocusExpert(expertId, getUserName(), "001")
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        // Success posts BuyPlanEvent(0, nickname), which this activity's own
                        // subscriber receives to update the icon and release the guard.
                        if (data != null && "0000".equals(data.getResultCode())) {
                            showToast("已取消关注");
                            EventBus.getDefault().post(new BuyPlanEvent(0, planData.getExpertMap().getExpertsNickName()));
                        } else {
                            followPending = false;
                        }
                    }, new ErrorToastConsumer(this) {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            followPending = false;
                        }
                    });

        }
    }

    /**
     * Unlocks another order with the user's free views. "0000" opens a dialog: with no views left
     * it offers close and open-VIP actions, otherwise it shows the remaining count with unlock and
     * open-VIP actions. "0721" opens the order at once through openOtherOrder; other codes toast.
     */
    private void unlockOtherOrder(PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean) {
        String erAgintOrderId = bean.getER_AGINT_ORDER_ID();
        appClient.fetchFreeOrderCount(this, getUserName(), erAgintOrderId,
                data -> {
                    if ("0000".equals(data.getCode())) {
                        if ("0".equals(data.getData().getSurplusCount())) {
                            DialogUtils.showOptionDialog(BallPlanDetailActivity.this, 2,
                                    data.getData().getTitle(),
                                    data.getData().getTitle1(),
                                    new FreeLimitCloseListener(BallPlanDetailActivity.this, bean, erAgintOrderId),
                                    new FreeLimitOpenVipListener(BallPlanDetailActivity.this, bean, erAgintOrderId));
                        } else {
                            DialogUtils.showOptionDialog(BallPlanDetailActivity.this, 1,
                                    data.getData().getTitle(),
                                    data.getData().getSurplusCount(),
                                    new FreeLimitUnlockListener(BallPlanDetailActivity.this, bean, erAgintOrderId),
                                    new FreeLimitUnlockOpenVipListener(BallPlanDetailActivity.this, bean, erAgintOrderId));
                        }
                    } else if ("0721".equals(data.getCode())) {
                        openOtherOrder(bean);
                    } else {
                        showToast(data.getMessage());
                    }
                }, err -> showToast("解锁失败，请重试"));

    }

    private void showCutCountDown(String endTime) {
        // The views are reset to visible first so a re-render after an earlier finish shows them
        // again; the timer runs only with a non-empty end time and outside history or pending
        // state.
        headerBinding.deadHint.setVisibility(View.GONE);
        headerBinding.explainTitle.setVisibility(View.VISIBLE);
        headerBinding.explainTitleLeftIcon.setVisibility(View.VISIBLE);
        headerBinding.explainTitleRightIcon.setVisibility(View.VISIBLE);
        headerBinding.countDownHour.setVisibility(View.VISIBLE);
        headerBinding.countDownMark0.setVisibility(View.VISIBLE);
        headerBinding.countDownMinute.setVisibility(View.VISIBLE);
        headerBinding.countDownMark1.setVisibility(View.VISIBLE);
        headerBinding.countDownSecond.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(endTime) && !hasPendingUnlock && !isHistory) {
            if (cutPriceDialog != null) {
                cutPriceDialog.cancel();
                cutPriceDialog = null;
            }
            // Server time from the coupon reply is preferred; the device clock is used while it is
            // empty.
            long mCurrentTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(serverTime)) {
                mCurrentTime = DateUtil.toMillis(serverTime, "yyyy-MM-dd HH:mm:ss");
            }
            long remaining = DateUtil.toMillis(endTime, "yyyy-MM-dd HH:mm:ss");
            // A past end time clamps to 0; an end of 12:00:00 with server time 11:58:30 gives 90
            // 000 ms.
            long countDown = remaining <= mCurrentTime ? 0 : remaining - mCurrentTime;
            cutPriceDialog = new CutPriceDetailActivity.CutPriceCountDownTimer(countDown, 1000,
                    new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            headerBinding.countDownHour.setText(DateUtil.formatHours(millisUntilFinished));
                            headerBinding.countDownMinute.setText(DateUtil.formatMinutes(millisUntilFinished));
                            headerBinding.countDownSecond.setText(DateUtil.formatSeconds(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            headerBinding.deadHint.setVisibility(View.VISIBLE);
                            headerBinding.explainTitle.setVisibility(View.GONE);
                            headerBinding.explainTitleLeftIcon.setVisibility(View.GONE);
                            headerBinding.explainTitleRightIcon.setVisibility(View.GONE);
                            headerBinding.countDownHour.setText("00");
                            headerBinding.countDownMinute.setText("00");
                            headerBinding.countDownSecond.setText("00");
                            headerBinding.countDownHour.setVisibility(View.GONE);
                            headerBinding.countDownMark0.setVisibility(View.GONE);
                            headerBinding.countDownMinute.setVisibility(View.GONE);
                            headerBinding.countDownMark1.setVisibility(View.GONE);
                            headerBinding.countDownSecond.setVisibility(View.GONE);
                        }
                    });

            cutPriceDialog.start();
        }

    }

    /**
     * Posts a plan operation for this order; the reply is ignored and errors are toasted.
     */
    private void requestPlanOperation() {
        appClient.submitPlanOperation(getUserName(), orderId)
                .subscribeOn(Schedulers.io())
                .compose(BallPlanDetailActivity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus bean) {
                    }
                }, new ErrorToastConsumer());
    }
    private void showDiscountCountDown(String endTime) {
        // Counts down to the chosen coupon's expiry on the buy button as "优惠剩余" plus hours,
        // minutes and seconds, using formatTotalHours for the hour part where the header countdown
        // uses formatHours.
        if (!TextUtils.isEmpty(endTime) && !hasPendingUnlock && !isHistory) {
            if (cutPriceCallback != null) {
                cutPriceCallback.cancel();
                cutPriceCallback = null;
            }
            bottomSbRightTime.setVisibility(View.VISIBLE);
            long mCurrentTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(serverTime)) {
                mCurrentTime = DateUtil.toMillis(serverTime, "yyyy-MM-dd HH:mm:ss");
            }
            long remaining = DateUtil.toMillis(endTime, "yyyy-MM-dd HH:mm:ss");
            long countDown = remaining <= mCurrentTime ? 0 : remaining - mCurrentTime;
            cutPriceCallback = new CutPriceDetailActivity.CutPriceCountDownTimer(countDown, 1000,
                    new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            isExpanded = true;
                            bottomSbRightTime.setText("优惠剩余 " + DateUtil.formatTotalHours(millisUntilFinished) + ":" + DateUtil.formatMinutes(millisUntilFinished) + ":" + DateUtil.formatSeconds(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            bottomSbRightTime.setText("00:00:00");
                            // Reloading only when a tick ran since the last finish keeps a
                            // countdown that ends without ticking from reloading the detail, which
                            // would rebuild the price bar and start another countdown.
                            if (!isExpanded) return;
                            isExpanded = false;
                            loadPlanDetail(0);
                        }
                    });
            cutPriceCallback.start();
        }

    }
    /**
     * Builds and starts the detail intent in one call; the NEW_TASK flag lets callers pass a
     * non-activity Context.
     */
    public static void startPlanDetail(Context context, String orderId, String lotteryClassCode) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("detail_orderId", orderId);
        b.putString("detail_lotteryClassCode", lotteryClassCode);
        intent.putExtras(b);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void handleBuyClick() {
        // Routes a purchase. Alliance owners and IsWenDan plans go straight to the buy screen
        // without VIP pricing, but only while the button reads "立即购买"; author subscribers confirm
        // through showSubscribePayDialog; everyone else goes through onBuySetMeal.
        if (planData.getPlanInfo().getAllianceMsg() != null
                && "1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner())) {
            //联盟并且是队长
            if ("立即购买".equals(bottomSbRightTv.getText().toString().trim())) {
                openBuyFlow(false);
            }
        } else {
            if ("1".equals(planData.getPlanInfo().getIsWenDan())) {
                if ("立即购买".equals(bottomSbRightTv.getText().toString().trim())) {
                    openBuyFlow(false);
                }
            } else if (isAuthorSubscribed) {
                showSubscribePayDialog();
            } else {
                onBuySetMeal();
            }
        }
    }

    /**
     * Blurs a snapshot of v into target after v's next layout, when it has a size. The listener
     * removes itself, so the snapshot runs once; a target no longer visible by then is skipped,
     * and blur failures are logged and swallowed.
     */
    private void blurAfterDraw(final View v, final ImageView target) {
        v.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        v.getViewTreeObserver().removeOnPreDrawListener(this);
                        v.buildDrawingCache();

                        Bitmap bmp = v.getDrawingCache();
                        if (target.getVisibility() == View.VISIBLE) {
                            try {
                                BlurUtil.blur(target.getContext(), bmp, target);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return true;
                    }
                });
    }

    /**
     * Flips one combinable plan's selection, rebuilds multiSelectList from expertPlanList and
     * re-prices the bar with the sums.
     */
    private void toggleNewPlanSelection(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean newPlanListBean) {
        if (newPlanListBean.isSelect()) {
            newPlanListBean.setSelect(false);
            expertPlanAdapter.notifyDataSetChanged();
        } else {
            newPlanListBean.setSelect(true);
            expertPlanAdapter.notifyDataSetChanged();
        }
        multiSelectList.clear();
        for (ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean : expertPlanList) {
            if (bean.isSelect()) {
                PlanMultiSelectData info = new PlanMultiSelectData(bean.getErAgintOrderId(), bean.getPrice(),
                        bean.getComboPrice());
                multiSelectList.add(info);
            }
        }
        // Worked example: two selections with init prices 10 and 20 and combine prices 8 and 15
        // sum to 30.0 and 23.0, so updatePriceView receives ("23.0", "30.0").
        float init = 0, comb = 0;
        for (int i = 0; i < multiSelectList.size(); i++) {
            init += NumberParser.parseFloatSafe(multiSelectList.get(i).getInitPrice(), 0);
            comb += NumberParser.parseFloatSafe(multiSelectList.get(i).getCombinePrice(), 0);
        }
        updatePriceView(String.valueOf(comb), String.valueOf(init));
    }

    /**
     * Follows the expert under the same followPending guard as unfollowExpert; success posts
     * BuyPlanEvent(1, nickname), a bad code releases the guard and shows the server description.
     */
    private void followExpert() {
        logHdEventWithValue("plan_detail_focus", "关注");
        if (!followPending) {
            followPending = true;
            ExpertApiClient.getInstance().focusExpert(expertId, getUserName(), "001")
                    .subscribeOn(Schedulers.io())
                    .compose(BallPlanDetailActivity.this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(focusExpert -> {
                        if (focusExpert != null && "0000".equals(focusExpert.getResultCode())) {
                            showToast("关注成功");
                            EventBus.getDefault().post(new BuyPlanEvent(1, planData.getExpertMap().getExpertsNickName()));
                        } else {
                            followPending = false;
                            showToast(focusExpert.getResultDesc());
                        }
                    }, new api.banner.ErrorToastConsumer(BallPlanDetailActivity.this) {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            followPending = false;
                        }
                    });
        }
    }

    /**
     * Builds the BuyModel for the buy screen: price, ids, expert nickname, VIP choice and the
     * match summary shown in its header. Alliance owners are forced off VIP pricing. It sets
     * adsVisible so the next onResume recognises the return from the buy screen.
     */
    private void openBuyFlow(boolean useVipDiscount) {
        PlanDetailData.DataBean.PlanInfoBean info = planData.getPlanInfo();
        BuyModel buyModel = new BuyModel();
        buyModel.setPrice(info.getDiscountPrice());
        buyModel.setOrderId(orderId);
        buyModel.setLotteryClassCode(lotteryClassCode);
        buyModel.setExpertClassCode("001");
        buyModel.setExpertNickname(planData.getExpertMap().getExpertsNickName());
        buyModel.setRecommendTitle(info.getRecommendTitle());
        buyModel.setBuyByVIP(useVipDiscount);
        buyModel.setVipPrice(info.getVipPric());
        buyModel.setIsWenDan(planData.getPlanInfo().getIsWenDan());

        if (planData.getPlanInfo().getAllianceMsg() != null
                && "1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner())) {
            buyModel.setAlliance("1");
            buyModel.setBuyByVIP(false);
        }
        // 205 plans send the deadline and issue, 201 plans the first two matches when at least two
        // exist, other codes the first match.
        if ("205".equals(lotteryClassCode)) {
            buyModel.setDeadline("截止日期  " + DateUtil.formatDate(info.getCloseTime(), "MM-dd HH:mm"));
            buyModel.setIssue(info.getErIssue());
        } else if ("201".equals(lotteryClassCode)) {
            if (info.getContentInfo().size() > 1) {
                buyModel.setLeagueInfo1(info.getContentInfo().get(0).getLeagueName() + "  "
                        + info.getContentInfo().get(0).getMatchesId() + "  "
                        + DateUtil.formatDate(info.getContentInfo().get(0).getMatchTime(), "MM-dd HH:mm"));
                buyModel.setHostName1(info.getContentInfo().get(0).getHomeName());
                buyModel.setGuestName1(info.getContentInfo().get(0).getAwayName());
                buyModel.setHostLogo1(info.getContentInfo().get(0).getHostLogo());
                buyModel.setGuestLogo1(info.getContentInfo().get(0).getAwayLogo());

                buyModel.setLeagueInfo2(info.getContentInfo().get(1).getLeagueName() + "  "
                        + info.getContentInfo().get(1).getMatchesId() + "  "
                        + DateUtil.formatDate(info.getContentInfo().get(1).getMatchTime(), "MM-dd HH:mm"));
                buyModel.setHostName2(info.getContentInfo().get(1).getHomeName());
                buyModel.setGuestName2(info.getContentInfo().get(1).getAwayName());
                buyModel.setHostLogo2(info.getContentInfo().get(1).getHostLogo());
                buyModel.setGuestLogo2(info.getContentInfo().get(1).getAwayLogo());
            }
        } else {
            if (info.getContentInfo().size() > 0) {
                buyModel.setLeagueInfo1(info.getContentInfo().get(0).getLeagueName() + "  "
                        + info.getContentInfo().get(0).getMatchesId() + "  "
                        + DateUtil.formatDate(info.getContentInfo().get(0).getMatchTime(), "MM-dd HH:mm"));
                buyModel.setHostName1(info.getContentInfo().get(0).getHomeName());
                buyModel.setGuestName1(info.getContentInfo().get(0).getAwayName());
                buyModel.setHostLogo1(info.getContentInfo().get(0).getHostLogo());
                buyModel.setGuestLogo1(info.getContentInfo().get(0).getAwayLogo());
            }
        }
        adsVisible = true;
        //组合
        if (multiSelectList.size() > 0) {
            if (multiSelectList.size() > 0) {
                buyModel.setComPlanId1(multiSelectList.get(0).getOrderId());
                buyModel.setComPlanPrice1(multiSelectList.get(0).getCombinePrice());
                buyModel.setComPlanInitPrice1(multiSelectList.get(0).getInitPrice());
            }
            if (multiSelectList.size() > 1) {
                buyModel.setComPlanId2(multiSelectList.get(1).getOrderId());
                buyModel.setComPlanPrice2(multiSelectList.get(1).getCombinePrice());
                buyModel.setComPlanInitPrice2(multiSelectList.get(1).getInitPrice());
            }

            buyModel.setComType("1");

        }

        // A non-empty tipText picks the video variant of the buy screen.
        if (!TextUtils.isEmpty(tipText)) {
            ExpertHelper.startDoBuyWithVideo(this, buyModel, false, tipText);
        } else {
            ExpertHelper.startDoBuyWithDetail(this, buyModel, false);
        }
    }

    /**
     * Runs once from onCreate. It clears ward_cl's horizontal anchors inside binding.c.b, pins its
     * end to the parent's end, makes binding.c.w visible, and gives binding.c.o and binding.c.q a
     * scaled width of 90.
     */
    private void adjustCardLayout() {
        binding.c.w.setVisibility(View.VISIBLE);
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.c.b);
        set.clear(R.id.ward_cl, ConstraintSet.START);
        set.clear(R.id.ward_cl, ConstraintSet.END);
        set.connect(R.id.ward_cl,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END);
        set.applyTo(binding.c.b);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.c.o.getLayoutParams();
        params1.width = DisplayUtils.scaleToPxRounded(90);
        binding.c.o.setLayoutParams(params1);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.c.q.getLayoutParams();
        params2.width = DisplayUtils.scaleToPxRounded(90);
        binding.c.q.setLayoutParams(params2);
    }

    /**
     * Spends one set-meal card use on this order; "0000" posts RefreshEvent type 1 and reloads
     * this screen, and other codes toast the description.
     */
    private void buySetMealPlan() {
        ExpertApiClient.getInstance().payUseSetMealCart("", getUserName(), couponCode2, orderId, expertId)
                .subscribeOn(Schedulers.io())
                .compose(BallPlanDetailActivity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SetMealBuyPlan>() {
                    @Override
                    public void accept(SetMealBuyPlan setMealBuyPlan) {
                        if (setMealBuyPlan != null && setMealBuyPlan.getResult() != null) {
                            if ("0000".equals(setMealBuyPlan.getResult().getResultCode())) {
                                RefreshEvent refreshEvent = new RefreshEvent(orderId);
                                refreshEvent.setType(1);
                                EventBus.getDefault().post(refreshEvent);
                                loadPlanDetail(0);
                            } else {
                                showToast(setMealBuyPlan.getResult().getResultDesc());
                            }
                        }
                    }
                });
    }

    /**
     * The record popup is dismissed first so it and the reward popup do not stack. A chosen gift
     * becomes a payment with payType 0, the gift name as subid and the reported source.
     */
    private void showRewardDialog() {
        PopupBuilder.with(this).dismiss("record");
        giftPopup = new PopGiftListView(BallPlanDetailActivity.this, giftData, giftDataBean);
        giftPopup.setOnClicklistener((giftName, giftAmount, from) -> {
            Logger.logMessage("打赏 - " + giftName + "  --  " + giftAmount);
            logHdEvent("plan_detail_reward_pay");
            planSource = from;
            requestPlanPayment(expertId, giftName, planSource, 0);
        });
        PopupBuilder.with(this).setContent(giftPopup).showWithTag("reward");
    }

    /**
     * Downloads the avatar at 120×120, center-cropped, on a background thread and stores it in
     * shareBitmap for the share popup; a failed download keeps the previous bitmap.
     */
    private void loadShareBitmap(final String url) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    shareBitmap = (Bitmap) ((RequestBuilder) Glide.with(BallPlanDetailActivity.this.getApplicationContext())
                            .asBitmap().load(url).centerCrop()).submit(120, 120).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return shareBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                super.onPostExecute(result);

            }
        }.execute();
    }

    /**
     * Confirms a reward payment. Dismissing it reloads the detail, plays the gift animation for
     * planSource and refreshes the gift strip.
     */
    final void showPayOkDialog(String rechargePoints) {
        List<PayOkData> dataList = new ArrayList<>();
        PayOkData data = new PayOkData("方案打赏", "查看详情 ", rechargePoints + "球币", 11);
        dataList.add(data);

        PopPayOkView popPayOk = new PopPayOkView(this, dataList, rechargePoints, "稍后可前往【我的】-【钱包】查看");
        popPayOk.setOnPopDismissListener(new PopPayOkView.OnDismissListener() {
            @Override
            public void onDismiss() {
                loadPlanDetail(0);
                GiftShowHelper.showGift(BallPlanDetailActivity.this, planSource);
                loadGiftInfoForOrder(expertId);

            }
        });
        PopupBuilder.with(this).setContent(popPayOk).show();
    }

    /**
     * Click handler for the views registered in onCreate. The right button is debounced: taps at 0
     * ms and 600 ms count once, while a tap at 1200 ms counts again. Login requests use codes 4
     * for buy, 17 for follow and 18 for share, which onEventReceived turns into the matching
     * follow-up.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bottom_sb_left_tv) {
            logHdEvent("plan_detail_kanjia");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.login(this);
            } else {
                // Status "0" applies for a cut and "2" reopens the running cut; other statuses do
                // nothing.
                if ("0".equals(orderCutStatus)) {
                    requestApplyForCut();
                    logHdEvent("plan_cutprice_applyfor");
                }else if ("2".equals(orderCutStatus)){
                    startActivity(CutPriceDetailActivity.buildIntent(view.getContext(), planData.getPlanInfo().getOrder_cut_id(), planData.getPlanInfo().getErAgintOrderId(),false));
                    logHdEvent("plan_cutprice_buy");
                }
            }
        } else if (view.getId() == R.id.bottom_sb_right_rl) {
            long time = System.currentTimeMillis();
            if (time - lastClickTime > 1000) {
                lastClickTime = time;
                if (!BaseActivity.isLogin()) {
                    ExpertHelper.loginForResult(this,4);
                } else {
                    // The analytics value is the price line, or the unlock type when the button
                    // offers one, joined with the source title.
                    String logStr = bottomPriceDescTv.getText().toString().trim();
                    if ("套餐卡解锁".equals(bottomSbRightTv.getText().toString().trim())) {
                        logStr = "套餐卡解锁";
                    } else if ("作者订阅解锁".equals(bottomSbRightTv.getText().toString().trim())) {
                        logStr = "作者订阅解锁";
                    }
                    logHdEventWithValue("plan_detail_buy_immediately", logStr + "_" + momentShareTitle);
                    showAgreementDialog();
                }
            }
        } else if (view.getId() == R.id.vip_guide_view) {
            logHdEvent("plan_detail_vip_free");
            VIPCenterBuyActivity.start(this, 66, "方案详情_开通会员");
        } else if (view.getId() == R.id.detail_attention_iv) {
            logHdEvent("plan_detail_focus");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.loginForResult(this,17);
            } else {
                if (followed) {
                    unfollowExpert();
                } else {
                    followExpert();
                }
            }
        } else if (view.getId() == R.id.detail_attention_iv_top) {
            logHdEvent("plan_detail_focus_top");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.loginForResult(this,17);
            } else {
                if (followed) {
                    unfollowExpert();
                } else {
                    followExpert();
                }
            }
        } else if (view == binding.backButton) {
            finish();
        } else if (view == binding.shareButton) {
            if (isLogin()) {
                showShareDialog();
            } else {
                ExpertHelper.loginForResult(this, 18);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up views, adapters and listeners only; the first load comes from onResume.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_plan_detail);
        mBinding = binding;
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        initToolbar().setNavigationContentDescription(null);
        orderId = getIntent().getStringExtra("detail_orderId");
        try {
            roomId = getIntent().getStringExtra("roomId");
            matchIdCode = getIntent().getStringExtra("placeId");
            tipText = getIntent().getStringExtra("key_video_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // May be null or empty; onPlanLoaded fills it from the plan before bindPlanInfo switches
        // on it.
        lotteryClassCode = getIntent().getStringExtra("detail_lotteryClassCode");
        momentShareTitle = getIntent().getStringExtra("source");
        if (TextUtils.isEmpty(momentShareTitle)) {
            momentShareTitle = "其他";
        }
        hasForward = getIntent().getBooleanExtra("isVip", false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        otherPlanAdapter = new BallPlanOtherAdapter();
        mOtherPlanAdapter = otherPlanAdapter;

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), com.sylevo.caibo.R.layout.header_ball_plan_detail, null, false);
        mHeaderBinding = headerBinding;
        // The header and wrapper must exist before LoadMoreHelper, which is built on the wrapper.
        headerAdapter = new HeaderViewRecyclerAdapter(otherPlanAdapter);
        headerBinding.watermarkView.setName(getUserID());
        headerAdapter.addHeaderView(headerBinding.getRoot());

        // Reaching the end of the list pages in appraisals only when tabState is 2. In every
        // other state the callback does nothing.
        appraiseEmptyView = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                if (tabState == 2) {
                    loadAppraise(false);
                }
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerAdapter);
        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // A pull reloads the detail, which also ends the gesture through refreshComplete
                // in bindPlanInfo and refreshAppraiseButtons.
                loadPlanDetail(0);
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh works only while the app bar is fully expanded at offset 0; any
                // collapse disables it until the bar is back at 0.
                if (i >= 0) {
                    //全部展开
                    binding.ptrFrameLayout.setEnabled(true);
                } else {
                    binding.ptrFrameLayout.setEnabled(false);
                }

                // Titles swap only at the two extremes; partly collapsed offsets keep the last
                // layout.
                if (i == 0) {
                    binding.collapsedTitleLayout.setVisibility(View.GONE);
                    binding.expandedTitleLayout.setVisibility(View.VISIBLE);
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    binding.collapsedTitleLayout.setVisibility(View.VISIBLE);
                    binding.expandedTitleLayout.setVisibility(View.GONE);
                }

            }

        });

        contentBackgroundView = findViewById(R.id.white_view);
        bottomLayout = (LinearLayout) findViewById(R.id.detail_pay_view);
        mBottomLayout = bottomLayout;
        bottomSbLl = (LinearLayout) findViewById(R.id.bottom_sb_ll);
        headerRelativeLayout = (RelativeLayout) findViewById(R.id.vip_guide_view);
        closeDateText = (TextView) findViewById(R.id.vip_guide_left_tv);
        issueText = (TextView) findViewById(R.id.sub_hint);
        issueText.setTextSize(11.0F / DisplayUtils.getHalfScale());
        closeDateText.setTextSize(12.0F / DisplayUtils.getHalfScale());
        priceView = (TextView) findViewById(R.id.vip_guide_right_tv);
        priceView.setTextSize(12.0F / DisplayUtils.getHalfScale());
        detailPayHintTv = (TextView) findViewById(R.id.detail_pay_hint);
        closeButton = (ImageView) findViewById(R.id.explain);
        bottomPriceDescTv = (TextView) findViewById(R.id.bottom_price_desc_tv);
        bottomPriceDescTv.setTextSize(14.0F / DisplayUtils.getHalfScale());

        bottomPriceElideTv = (TextView) findViewById(R.id.bottom_price_elide_tv);

        bottomSbLeftTv = (TextView) findViewById(R.id.bottom_sb_left_tv);
        bottomSbRightTv = (TextView) findViewById(R.id.bottom_sb_right_tv);
        bottomSbRightTime = (TextView) findViewById(R.id.bottom_sb_right_time);

        bottomBarLayout = (ConstraintLayout) findViewById(R.id.bottom_sb_right_rl);
        bottomSbRightTv.setTextSize(16.0F / DisplayUtils.getHalfScale());
        bottomSbRightTime.setTextSize(12.0F / DisplayUtils.getHalfScale());

        bannerLayout = (ConstraintLayout) findViewById(R.id.bottom_layout_activity);
        bottomTextCountTime = (TextView) findViewById(R.id.bottom_text_counttime);
        bottomTextCountTimeSmall = (RunTextView) findViewById(R.id.bottom_text_counttime_small);
        bottomTextDes = (TextView) findViewById(R.id.bottom_text_des);
        bottomTextNext = (TextView) findViewById(R.id.bottom_text_next);

        bottomSbLeftTv.setOnClickListener(this);
        bottomBarLayout.setOnClickListener(this);
        headerRelativeLayout.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);

        binding.expertHeadLayout.setOnClickListener(new View.OnClickListener() {//专家详情
            @Override
            public void onClick(View v) {
                logHdEvent("plan_detail_head");
                ExpertHelper.goExpertDetail(v.getContext(), expertId, orderId, lotteryClassCode, "方案详情-顶部");
            }
        });

        otherPlanAdapter.setOrderClickListener(new BallPlanOtherAdapter.OrderClickListener() {
            @Override
            public void onOrderClick(int position, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean) {
                // Orders with a special identity unlock with free views; other orders open
                // directly, number lotteries on their own screen, and VIP-miss orders run the
                // permission check first unless "no_show_vip" is set.
                if (ExpertHelper.isSpecialIdentity(bean.getUserIdentity())) {
                    if (isLogin()) {
                        unlockOtherOrder(bean);
                    } else {
                        Navigator.goLogin(BallPlanDetailActivity.this, 58);
                    }
                } else {
                    if (isLogin()) {
                        // The same analytics titles as in openOtherOrder.
                        String label = !hasPendingUnlock && !isHistory ? "方案详情-历史战绩" : "方案详情-其他在售方案";
                        if (ExpertHelper.isNumberLottery(bean.getLOTTEY_CLASS_CODE())) {
                            startActivity(SchemeDetailNumberActivity.createIntent(BallPlanDetailActivity.this, bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE(), false, label));
                        } else {
                            if ("1".equals(bean.getVipMissOut())) {
                                if (!NetworkUtils2.getBoolean(BallPlanDetailActivity.this, "no_show_vip", false)) {
                                    checkPlanPermission(getUserName(), bean, label);
                                } else {
                                    startActivity(BallPlanDetailActivity.getIntentWithSource(BallPlanDetailActivity.this, bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE(), label));
                                }
                            } else {
                                startActivity(BallPlanDetailActivity.getIntentWithSource(BallPlanDetailActivity.this, bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE(), label));
                            }
                        }

                    } else {
                        Navigator.goLogin(BallPlanDetailActivity.this, 58);
                    }
                }
            }
        });
        binding.expertInfoLayout.setOnClickListener(v -> {
            logHdEvent("plan_detail_information");
            if (!TextUtils.isEmpty(expertDetails)) {
                ExpertHelper.goExpertInfo(v.getContext(), expertDetails);
            }
        });

        // The score views each get the asset font loaded from "fonts/score_type.ttf".
        headerBinding.homeScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字
        headerBinding.awayScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字
        headerBinding.scoreDividerView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字
        headerBinding.halfHomeScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字
        headerBinding.halfAwayScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字

        binding.bottomActionBar.commentButton.setOnClickListener(v -> {//评价
            logHdEventWithValue("plan_detail_comment", userRole);
            // judgeAuthStatus gates the comment page.
            UserUtil.judgeAuthStatus(() -> BetCommentActivity.start(BallPlanDetailActivity.this, orderId), "方案评价");
        });
        adjustCardLayout();
        binding.hintCloseButton.setOnClickListener(v -> {
            logHdEvent("plan_detail_hint_close");
            binding.hintLayout.setVisibility(View.GONE);
        });
        binding.bottomActionBar.rewardButton.setOnClickListener(new View.OnClickListener() {//专家打赏
            @Override
            public void onClick(View v) {
                logHdEvent("plan_detail_reward");
                if (isLogin()) {
                    onRewardClick();
                } else {
                    Navigator.goLogin(v.getContext());
                }
            }
        });
        binding.bottomActionBar.rewardRecordButton.setOnClickListener(new View.OnClickListener() {// 查看打赏记录
            @Override
            public void onClick(View v) {
                logHdEvent("plan_detail_reward_record");
                if (isLogin()) {
                    showRewardRecord();
                } else {
                    Navigator.goLogin(v.getContext());
                }
            }
        });

        initGiftList();

        initClickListeners();

        headerBinding.expertPlanRecyclerView.setLayoutManager(new LinearLayoutManager(headerBinding.expertPlanRecyclerView.getContext()));
        expertPlanAdapter = new BettingExpertPlanFragment.NewAdapter(expertPlanList);
        headerBinding.expertPlanRecyclerView.setAdapter(expertPlanAdapter);
        expertPlanAdapter.setType(3);

        // A plan tap opens another detail screen; the selection control re-prices the bar through
        // toggleNewPlanSelection.
        expertPlanAdapter.setClickListener(new BettingExpertPlanFragment.NewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean newPlanListBean) {
                Intent intent = createIntent(BallPlanDetailActivity.this, newPlanListBean.getErAgintOrderId(), newPlanListBean.getLotteryClassCode());
                startActivity(intent);
            }
        });
        expertPlanAdapter.setSelectListener(new BettingExpertPlanFragment.NewAdapter.OnSelectListener() {
            @Override
            public void onSelect(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
                toggleNewPlanSelection(bean);
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Stops the three countdowns and the swing animation so none keep updating views after
        // destroy, then posts ExpertGuideEvent while "key_expert_first" is still false.
        super.onDestroy();
        if (cutPriceDialog != null) {
            cutPriceDialog.cancel();
            cutPriceDialog = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (cutPriceCallback != null) {
            cutPriceCallback.cancel();
            cutPriceCallback = null;
        }
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
            shakeAnimator = null;
        }
        if (!PreferenceHelper.getBooleanOrDefault(this, "key_expert_first", false)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ExpertGuideEvent());
        }
    }

    @Subscribe
    public void onEvent(TokenHolder event) {
        // A token equal to this order id hides the comment button and its hint.
        if (event.getToken().equals(orderId)) {
            binding.bottomActionBar.commentButton.setVisibility(View.GONE);
            binding.bottomActionBar.commentHintView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Reloads the plan on every resume, so the results of the buy screen, a reward or a login
        // show up. currentTab is set before the reload so its reply can detect a completed
        // purchase.
        super.onResume();
        if (adsVisible) {
            currentTab = 1;
        }

        loadPlanDetail(0);

        if (isFirstPage) {
            isFirstPage = false;

            loadBanner();
        }

        // Posts this order id to LabelHolder subscribers on each resume.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LabelHolder(orderId));

        // The set-meal offer is considered only when returning from the buy screen via back;
        // closedByBack is then reset for the next visit.
        if (adsVisible && DoBuyActivity.closedByBack) {
            maybeShowSetMealPopup();
        }
        if (adsVisible) {
            adsVisible = false;
        }

        if (DoBuyActivity.closedByBack) {
            DoBuyActivity.closedByBack = false;
        }

    }

    public void checkPlanPermission(String userName, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean, String label) {
        // Disposing the previous check keeps one VIP-miss request in flight; VipCheckConsumer
        // handles the reply.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = ExpertApiClient.getInstance().getVipMissOrderDes(userName).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipCheckConsumer(BallPlanDetailActivity.this, bean, label), new ErrorToastConsumer(this));
    }

    public void buyPlan(String orderId, String payType) {
        // The orderId parameter shadows the field: it is sent as the paid order, while the refresh
        // event below uses the field. The server description is toasted for every reply, and
        // success posts RefreshEvent type 1 and reloads.
        onRequestStart(getString(R.string.str_please_wait));
        ExpertApiClient.getInstance().payUseSubscribe(getUserName(), orderId, payType, tipText).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PayUseSubscribeBean>() {
            @Override
            public void accept(PayUseSubscribeBean payUseSubscribeBean) throws Exception {
                onRequestFinish();
                ToastUtil2.showToastText(BallPlanDetailActivity.this, payUseSubscribeBean.getResultDesc());
                if (payUseSubscribeBean.getResultCode().equals("0000") && payUseSubscribeBean.getResult() != null) {
                    RefreshEvent event = new RefreshEvent(BallPlanDetailActivity.this.orderId);
                    event.setType(1);
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);

                    loadPlanDetail(0);
                }
            }
        }, new ErrorToastConsumer(BallPlanDetailActivity.this));
    }

    public void showRewardRecord() {
        // The reward popup is dismissed first; the record popup shows the stored gift data with
        // the expert's name and avatar.
        if (giftDataBean != null) {
            PopupBuilder.with(this).dismiss("reward");

            PopGiftRecordView pgrv = new PopGiftRecordView(this, giftDataBean, planData.getExpertMap().getExpertsNickName(), planData.getExpertMap().getHeadPortrait());
            PopupBuilder.with(this).addView(pgrv).show("record");
        }
    }

    public void startCountDown(String expireTime, String currentTime) {
        // Counts down the VIP offer. More than 24 hours (86 400 000 ms) away shows the expire time
        // as text: 26 hours ahead shows the text, 2 hours ahead ticks each second, and a past time
        // gives 0. The bottom banner is used outside history state and the header banner inside
        // it; finishing hides that banner.
        if (TextUtils.isEmpty(expireTime)) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long currentTimeMillis = DateUtil.parseTime(currentTime, "yyyy-MM-dd HH:mm:ss");
        long countDownTimeMillis = DateUtil.parseTime(expireTime, "yyyy-MM-dd HH:mm:ss");
        if ((countDownTimeMillis - currentTimeMillis) <= 0) {
            countDownTimeMillis = currentTimeMillis;
        }
        long millisInFuture = countDownTimeMillis - currentTimeMillis;
        if (millisInFuture > 24 * 3600 * 1000) {
            if (!hasPendingUnlock && !isHistory) {
                bottomTextCountTime.setText(expireTime);
            } else {
                headerBinding.vipCountdownText.setText(expireTime);
            }
        } else {
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onFinish() {
                    if (!hasPendingUnlock && !isHistory) {
                        bannerLayout.setVisibility(View.GONE);
                    } else {
                        headerBinding.vipBannerLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (!hasPendingUnlock && !isHistory) {
                        bottomTextCountTime.setText(DateUtil.formatHours(millisUntilFinished) + ":"
                                + DateUtil.formatMinutes(millisUntilFinished) + ":" + DateUtil.formatSeconds(millisUntilFinished) + ".");
                        bottomTextCountTimeSmall.startRun(9);
                    } else {
                        headerBinding.vipCountdownText.setText(DateUtil.formatHours(millisUntilFinished) + ":"
                                + DateUtil.formatMinutes(millisUntilFinished) + ":" + DateUtil.formatSeconds(millisUntilFinished) + ".");
                        headerBinding.vipCountdownRunText.startRun(9);
                    }
                }
            };
            countDownTimer.start();
        }
    }

    public void refreshVipGuide() {
        // Requests the VIP offer and shows it, only when isEnjoy is "1", in the bottom banner
        // outside history or pending state and in the header banner otherwise; that path also
        // hides the bottom banner. Errors are only logged.
        appClient.getChargeHint(this, getUserName(), bean -> {
            if ("0000".equals(bean.getCode())) {
                if (!hasPendingUnlock && !isHistory) {
                    //专家栏目开通会员banner
                    if ("1".equals(bean.getData().getIsEnjoy())) {
                        bannerLayout.setVisibility(View.VISIBLE);
                        bottomTextDes.setText(bean.getData().getPlanText());
                        startCountDown(bean.getData().getExpireTime(), bean.getData().getServiceTime());
                        bannerLayout.setOnClickListener(v -> {
                            logHdEvent("ball_plan_open_vip");
                            ExpertSubscribeActivity.start(BallPlanDetailActivity.this);
                        });
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                    }
                } else {
                    if ("1".equals(bean.getData().getIsEnjoy())) {
                        headerBinding.vipBannerLayout.setVisibility(View.VISIBLE);
                        headerBinding.vipPlanText.setText(bean.getData().getPlanText());
                        headerBinding.vipBannerLayout.setOnClickListener(v -> {
                            logHdEvent("ball_plan_open_vip");
                            ExpertSubscribeActivity.start(BallPlanDetailActivity.this);
                        });
                        startCountDown(bean.getData().getExpireTime(), bean.getData().getServiceTime());
                    } else {
                        headerBinding.vipBannerLayout.setVisibility(View.GONE);
                    }
                    bannerLayout.setVisibility(View.GONE);
                }

            }
        }, e -> {
            Logger.logMessage("error:" + e.toString());
        });
    }

    public void onRewardClick() {
        // A cached catalogue with gifts opens the dialog and an empty cached one shows nothing;
        // without a cache the catalogue is fetched and the dialog opens from there.
        if (giftData != null) {
            if (giftData.getGift_list().size() > 0) {
                showRewardDialog();// 显示打赏窗口
            }
        } else {
            loadExpertGift(planData.getExpertMap());
        }
    }

    @Override
    protected void onEventReceived(int eventType) {
        // Login results: 4 reloads and continues the purchase, 17 reloads and refreshes the VIP
        // guide, 18 reloads and reopens the share popup; any other event just reloads.
        super.onEventReceived(eventType);
        if (eventType == 4) {
            loadPlanDetail(1);
        } else if (eventType == 17) {
            loadPlanDetail(0);
            refreshVipBanner();
        } else if (eventType == 18) {
            loadPlanDetail(0);
            showShareDialog();
        } else {
            loadPlanDetail(0);
        }
    }

    public void setResultLabels(ImageView[] resultImgs, TextView[] resultTvs, String[] results) {
        // Marks picks on the 胜/平/负 columns by position: a single pick uses label_tuijian, while
        // with two or three picks the first gets label_zhutui, the second label_citui and the
        // third label_motui. ["平","胜"] puts zhutui on the draw column and citui on the win column.
        // Both arrays need three slots, and more than three picks would index past labelIcons.
        if (results.length == 1) {
            labelIcons = new int[]{com.valrovo.corelib.R.drawable.label_tuijian, com.valrovo.corelib.R.drawable.label_tuijian, com.valrovo.corelib.R.drawable.label_tuijian};
        } else {
            labelIcons = new int[]{com.valrovo.corelib.R.drawable.label_zhutui, com.valrovo.corelib.R.drawable.label_citui, com.valrovo.corelib.R.drawable.label_motui};
        }

        for (int i = 0; i < results.length; i++) {
            if ("胜".equals(results[i])) {
                resultImgs[0].setVisibility(View.VISIBLE);
                resultImgs[0].setImageResource(labelIcons[i]);
                resultTvs[0].setBackgroundColor(Color.parseColor("#FE3C3E"));
                resultTvs[0].setTextColor(Color.parseColor("#ffffff"));
            } else if ("平".equals(results[i])) {
                resultImgs[1].setVisibility(View.VISIBLE);
                resultImgs[1].setImageResource(labelIcons[i]);
                resultTvs[1].setBackgroundColor(Color.parseColor("#FE3C3E"));
                resultTvs[1].setTextColor(Color.parseColor("#ffffff"));
            } else if ("负".equals(results[i])) {
                resultImgs[2].setVisibility(View.VISIBLE);
                resultImgs[2].setImageResource(labelIcons[i]);
                resultTvs[2].setBackgroundColor(Color.parseColor("#FE3C3E"));
                resultTvs[2].setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyPlanEvent event) {
        // Matched by nickname, so follow changes for the same expert made on any screen update
        // this one; the guard is released too.
        if (planData != null && planData.getExpertMap().getExpertsNickName().equals(event.getNickName()) ) {
            if (1 == event.getType()) {
                followed = true;
                binding.followIcon.setImageResource(com.valrovo.expert.R.drawable.icon_expert_follow_off);
                binding.followTip.setVisibility(View.GONE);
                followPending = false;
            } else {
                followed = false;
                binding.followIcon.setImageResource(com.valrovo.expert.R.drawable.icon_expert_follow_on);
                binding.followTip.setVisibility(View.VISIBLE);
                followPending = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinishEvent event) {
        // Finishes this screen unless it is already finishing.
        if (!this.isFinishing()) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(AdFilterEvent sn) {
        // Drops ads whose ChuanShJAdvers flag is "1" and rebinds the banner; removing through the
        // iterator avoids changing the list under a for-each.
        Iterator<AdData.AdBean> iterator = adList.iterator();
        while (iterator.hasNext()) {
            AdData.AdBean ad = iterator.next();
            if ("1".equals(ad.getChuanShJAdvers())) {
                iterator.remove();
            }
        }
        headerBinding.advertisingBanner.setBannerData(adList);
    }

    /**
     * Appraisal list adapter showing avatar, headwear, stars, author reply and the reviewed plan.
     * It keeps the list it was given, so changes to that list show after a notify. Mode 1 makes
     * rows open the reviewed plan.
     */
    public static class CommentAdapter extends RecyclerView.Adapter {

        private ArrayList<AppraiseCommentData.DataBean> comments;
        private int mode = 0;
        /**
         * Builds the coloured, sized spans for the author reply and the team names.
         */
        private StyledTextParser textFormatter;

        public void setMode(int mode) {
            this.mode = mode;
        }

        public static class Holder extends RecyclerView.ViewHolder {
            ItemAppraiseCommentBinding binding;

            public Holder(ItemAppraiseCommentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public CommentAdapter(ArrayList<AppraiseCommentData.DataBean> comments) {
            this.comments = comments;
            textFormatter = new StyledTextParser();
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return comments == null ? 0 : comments.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppraiseCommentData.DataBean bean = comments.get(position);
            Holder commentHolder = (Holder) holder;
            Context context = commentHolder.binding.userAvatar.getContext();

            ImageUtils.loadImage(context, bean.getMID_IMAGE(),commentHolder.binding.userAvatar, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            // The signed-in user's own comments use the locally stored headwear.
            if (CaiboApp.getInstance().getNickName().equals(bean.getNICK_NAME())) {
                bean.setHeadwearUrl(SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", ""));
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commentHolder.binding.userAvatar.getLayoutParams();
            if (!TextUtils.isEmpty(bean.getHeadwearUrl())) {
                commentHolder.binding.headwear.setVisibility(View.VISIBLE);
                ImageLoader.load(commentHolder.binding.headwear.getContext(), bean.getHeadwearUrl(),commentHolder.binding.headwear, -1,-1);
                // With headwear the avatar shrinks from 30 to 25 dp so it fits inside the frame.
                layoutParams.width = DisplayUtils.dpToPx(25);
                layoutParams.height = DisplayUtils.dpToPx(25);
            } else {
                commentHolder.binding.headwear.setVisibility(View.GONE);
                layoutParams.width = DisplayUtils.dpToPx(30);
                layoutParams.height = DisplayUtils.dpToPx(30);
            }
            commentHolder.binding.userAvatar.setLayoutParams(layoutParams);

            commentHolder.binding.nickName.setText(bean.getNICK_NAME());
            if (!TextUtils.isEmpty(bean.getCREATE_TIME())) {
                commentHolder.binding.createTime.setText(bean.getCREATE_TIME());
                commentHolder.binding.createTime.setVisibility(View.VISIBLE);
            } else {
                commentHolder.binding.createTime.setVisibility(View.GONE);
            }
            commentHolder.binding.label.setText(bean.getLABEL());
            if (!TextUtils.isEmpty(bean.getCONTENT())) {
                commentHolder.binding.content.setVisibility(View.VISIBLE);
                commentHolder.binding.content.setText(bean.getCONTENT());
            } else {
                commentHolder.binding.content.setVisibility(View.GONE);
                commentHolder.binding.content.setText(bean.getCONTENT());
            }
            // Rows are recycled, so old stars are removed before new ones are added.
            commentHolder.binding.starLayout.removeAllViews();
            addStarIcons(commentHolder.binding.starLayout, bean.getSTAR());

            // INVISIBLE keeps the last row's divider space without drawing it.
            if (position == getItemCount() - 1) {
                commentHolder.binding.divider.setVisibility(View.INVISIBLE);
            } else {
                commentHolder.binding.divider.setVisibility(View.VISIBLE);
            }
            CommentAdapter adapter = this;
            commentHolder.binding.itemLayout.setOnClickListener(view -> {
                // The mode is read at click time, so a later setMode applies to rows already
                // bound.
                if (1 == adapter.mode) {
                    CaiboApp.getInstance().trackEvent("ball_betting_detail_comment_detail");
                    // Expert class "001" opens ball plans and "002" number plans; other classes do
                    // nothing.
                    if ("001".equals(bean.getEXPERTS_CLASS_CODE())) {
                        ExpertHelper.openBallPlanDetail(commentHolder.binding.itemLayout.getContext(), bean.getER_AGINT_ORDER_ID(), bean.getLOTTERY_CLASS_CODE());
                    } else if ("002".equals(bean.getEXPERTS_CLASS_CODE())) {
                        ExpertHelper.openNumberPlanDetail(commentHolder.binding.itemLayout.getContext(), bean.getER_AGINT_ORDER_ID(), bean.getLOTTERY_CLASS_CODE());
                    }
                }
            });
            if (!TextUtils.isEmpty(bean.getREPLY_SMG())) {
                commentHolder.binding.replyLayout.setVisibility(View.VISIBLE);
                commentHolder.binding.replyText.setText(this.textFormatter.parse(
                        this.textFormatter.wrapSized("#F13C1B", DisplayUtils.spToPx(15), "作者回复:") +
                                this.textFormatter.wrapSized("#333333", DisplayUtils.spToPx(15), bean.getREPLY_SMG())));
            } else {
                commentHolder.binding.replyLayout.setVisibility(View.GONE);
            }
            List<AppraiseCommentData.DataRecBean> recommendList = bean.getRecommendList();
            if (recommendList.size() > 0) {
                commentHolder.binding.recommendLayout.setVisibility(View.VISIBLE);
                AppraiseCommentData.DataRecBean recInfo = recommendList.get(0);

                // Issue-based lotteries show close time and issue instead of match info
                if ("205".equals(recInfo.getLottery_class_code()) || ExpertHelper.isNumberLottery(recInfo.getLottery_class_code())) {
                    commentHolder.binding.matchLayout.setVisibility(View.GONE);
                    commentHolder.binding.issueLayout.setVisibility(View.VISIBLE);
                    commentHolder.binding.closeTime.setText("截止时间" + recInfo.getClose_time());
                    commentHolder.binding.issueLotteryName.setText(recInfo.getLottery_class_code_name());
                    commentHolder.binding.issueNumber.setText(recInfo.getEr_issue() + "期");
                } else {
                    commentHolder.binding.matchLayout.setVisibility(View.VISIBLE);
                    commentHolder.binding.issueLayout.setVisibility(View.GONE);
                    // Code 201 reads a second entry for the second match, so its recommendList
                    // needs at least two items.
                    if ("201".equals(recInfo.getLottery_class_code())) {
                        AppraiseCommentData.DataRecBean secondRecInfo = recommendList.get(1);
                        commentHolder.binding.secondMatchLayout.setVisibility(View.VISIBLE);
                        commentHolder.binding.secondHomeName.setText(secondRecInfo.getHome_name());
                        commentHolder.binding.secondAwayName.setText(secondRecInfo.getAway_name());
                        commentHolder.binding.secondLotteryName.setText(secondRecInfo.getLottery_class_code_name());
                        commentHolder.binding.secondMatchInfo.setText(secondRecInfo.getLeague_name() + " " + secondRecInfo.getMatch_time());
                    } else {
                        commentHolder.binding.secondMatchLayout.setVisibility(View.GONE);
                    }
                    commentHolder.binding.matchInfo.setText(recInfo.getLeague_name() + " " + recInfo.getMatch_time());
                    // For 210 and 204 the home name, tagged "(主)", goes into the awayName view and
                    // the away name, tagged "(客)", into homeName, the reverse of the view order
                    // used for other codes.
                    if ("210".equals(recInfo.getLottery_class_code()) || "204".equals(recInfo.getLottery_class_code())) {
                        commentHolder.binding.lotteryName.setText(recInfo.getLottery_class_code_name());
                        commentHolder.binding.awayName.setText(this.textFormatter.parse(
                                this.textFormatter.wrapSized("#666666", DisplayUtils.spToPx(13), recInfo.getHome_name()) +
                                this.textFormatter.wrapSized("#999999", DisplayUtils.spToPx(11), "(主)")));
                        commentHolder.binding.homeName.setText(this.textFormatter.parse(
                                this.textFormatter.wrapSized("#666666", DisplayUtils.spToPx(13), recInfo.getAway_name()) +
                                this.textFormatter.wrapSized("#999999", DisplayUtils.spToPx(11), "(客)")));
                    } else {
                        commentHolder.binding.lotteryName.setText(recInfo.getLottery_class_code_name());
                        commentHolder.binding.homeName.setText(recInfo.getHome_name());
                        commentHolder.binding.awayName.setText(recInfo.getAway_name());
                    }
                }
            } else {
                commentHolder.binding.recommendLayout.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemAppraiseCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private void addStarIcons(LinearLayout starLayout, int star) {
            // Adds one star image per point; a count of zero or less adds none.
            for (int i = 0; i < star; ++i) {
                ImageView imageView = new ImageView(starLayout.getContext());
                imageView.setImageResource(com.sylevo.caibo.R.drawable.app_comment_item_star);
                starLayout.addView(imageView);
            }
        }
    }
}
