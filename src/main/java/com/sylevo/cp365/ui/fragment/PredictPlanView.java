/*
 * Runs the prediction panel of a match page. loadCoupons calls loadOrderId on every outcome. A
 * non-empty order id leads to loadVipState, which picks loadPlanDetail or loadPaidPlanDetail, and
 * either one binds the returned play-type sections into a PredictContentBinding and the views
 * found by bindViews. refreshData and the login and pay hooks re-enter at loadVipState once an
 * order id exists. Callbacks share their state through fields (orderId, planDetail, price,
 * remainingCount, isVipUser and the coupon lists), and each response overwrites them. Non-members
 * buy through a PopDoBuyView popup, members unlock through a confirm dialog, and
 * updateLayoutVisibility switches between the pay rows and the full content rows.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.PredictContentBinding;
import com.sylevo.cp365.caibodata.PredictTopShowType;
import com.sylevo.cp365.dialog.PopDoBuyView;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PredictionActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.data.BallPlanDetailBean;
import com.valrovo.expert.data.BuyModel;

import app.util.CouponHelper;
import app.util.DialogUtils;

import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import app.common.DateUtil;
import app.common.NetworkUtils2;

import app.common.text.StyledTextParser;

import app.dialog2.HintDialogs;

import app.event.ContentRecord;
import app.event.DataStateEvent;
import app.event.ItemKey;
import app.event.LoginEvent;

import app.net.api.ApiRequests;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import api.banner.ExpertApiClient;

import com.sylevo.cp365.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Not a View subclass: it holds an Activity and a generated binding and only changes views it is
 * given, so the owner must call its public hooks (onResume, login and pay results) for it to stay
 * current.
 */
public class PredictPlanView {
    /**
     * Starts as the constructor argument; loadDirectionLabels replaces it with the first content
     * item's league name, and the view-more click reads this field at click time.
     */
    private String playId;
    private String matchId;
    private TextView subHintText;
    /**
     * Set only by loadOrderId; while it is empty, refreshData and the three event handlers return
     * at once.
     */
    private String orderId;
    /**
     * Sent with the order id lookup and with both detail requests, and posted as the ItemKey after
     * a free detail load.
     */
    private String sourceId;
    private ImageView vipImage;
    /**
     * Holds the constructor value until a not-bought VIP state arrives; from then on it is true
     * for any membership type other than "0". The buy model, showPlanInfo and bindPlanPrice read
     * it.
     */
    private boolean isVipUser;
    /**
     * Set by bindPlanPrice from the plan. An empty or null price skips both the coupon text and
     * the pay click handler.
     */
    private String price;
    private String discountPrice;
    private TextView vipContentText;
    private TextView freePriceText;
    private TextView payAmountText;
    private LinearLayout viewMoreLayout;
    private ImageView bottomShowImage;
    private Activity activity;
    /**
     * Latest response with result code "0000" from either detail call. It is stored even when its
     * result, expert info or plan info is null, so every reader checks those parts first.
     */
    private BallPlanDetailBean planDetail;
    /**
     * Set by loadCoupons and read when the coupon-aware price text is built.
     */
    private boolean isNewUser = false;
    private RelativeLayout payForVipLayout;
    private LinearLayout payForPredictionLayout;
    /**
     * Member unlock count as the server string. Empty or "0" means no unlocks left, and
     * showPlanInfo and updateLayoutVisibility then treat the member like a non-member.
     */
    private String remainingCount;
    /**
     * Filled only for new users by loadCoupons; otherwise it keeps its previous value, starting as
     * the empty string.
     */
    private String needPayMoney = "";
    /**
     * Both coupon lists are cleared and refilled by loadCoupons and passed to CouponHelper
     * whenever the price text is written.
     */
    private List<NewUserRedBean.NewUserCouponListBean> newUserCoupons = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> canUseCoupons = new ArrayList<>();
    /**
     * Latest buy popup; each showBuyDialog replaces it, and onResume forwards to it.
     */
    private PopDoBuyView buyPopView;
    /**
     * Guard that lets reportResult post its event only once per instance.
     */
    private boolean resultReported = false;
    private TextView payForPredictionText;
    /**
     * Passed to PredictionActivity by the view-more click. updateLayoutVisibility sets it to true
     * when the content rows are shown and to false when the pay rows are shown.
     */
    private boolean detailsCollapsed;
    private LinearLayout rootLayout;
    /**
     * Optional; notifyComplete calls it after detail requests.
     */
    private CompleteListener completeListener;

    /**
     * Shared parser for the styled member lines; the coupon text calls use a fresh
     * StyledTextParser instead.
     */
    public StyledTextParser textSpanBuilder;

    /**
     * Generated binding for the section rows; the unlock-area views are looked up separately in
     * bindViews.
     */
    private PredictContentBinding binding;
    private boolean loading = false;
    /**
     * Only mode 0 lets setBottomMargin change the scroll view margin.
     */
    private int displayMode = 0;

    /**
     * Only stores the arguments and wires the detail row. The unlock-area views stay null until
     * bindViews runs, so bindViews must be called before any load result is bound.
     */
    public PredictPlanView(int displayMode, PredictContentBinding binding,
                           Activity activity, String matchId, String playId,
                           boolean isVipUser, boolean detailsCollapsed, String sourceId) {
        this.binding = binding;
        this.activity = activity;
        this.matchId = matchId;
        this.sourceId = sourceId;
        this.playId = playId;
        this.isVipUser = isVipUser;
        this.detailsCollapsed = detailsCollapsed;
        this.displayMode = displayMode;
        // Inside this lambda, playId, isVipUser and detailsCollapsed are the constructor
        // parameters, not the fields. This click therefore keeps the values given at construction
        // even after loadDirectionLabels or loadVipState change the fields.
        binding.detailLl.setOnClickListener(view -> {
            if (isLoggedIn()) {
                PredictionActivity.start(activity, playId, isVipUser, detailsCollapsed);
            } else {
                Navigator.goLogin(ExpertApiClient.getInstance().getContext());
            }
        });
        // Reads the panel description from settings under "key_big_data_des" and falls back to the
        // built-in text when none is stored.
        String text = SettingsPrefs.getString3(ExpertApiClient.getInstance().getContext(), "key_big_data_des", "红单大数据锦囊，是经平台数百名作者共同打造的一款大数据分析产品，主要结合平台作者判断思路，历史数万场赛事盘赔走势变化结果推演而成。主要提供胜平负、进球数游戏玩法的分析内容，供您参考，提高命中率！");
        binding.showContentTv.setText(text);
        textSpanBuilder = new StyledTextParser();
    }

    /**
     * isBought is false when called from loadPlanDetail and true from loadPaidPlanDetail. In the
     * true case the price section is rebound only for non-members or for members whose
     * remainingCount is "0". Example: isVipUser true and remainingCount "2" skips bindPlanPrice,
     * so the layout built by loadVipState stays and only the content list is bound.
     */
    private void showPlanInfo(BallPlanDetailBean.ResultBean.PlanInfoBean data, boolean isBought) {
        if (isBought) {
            if (!isVipUser || (!TextUtils.isEmpty(remainingCount) && remainingCount.equals("0"))) {
                bindPlanPrice(data);
            }
        } else {
            bindPlanPrice(data);
        }
        // The content sections are rebound in every case, so the play-type rows follow the latest
        // plan.
        bindContentList(data.getContentInfo());
    }

    /**
     * Asks a member to confirm spending one of today's unlocks. The first callback only dismisses.
     * The second posts a ContentRecord of TYPE_ONE and then loads the plan through loadPlanDetail.
     * The count shown is whatever remainingCount held when the dialog opened.
     */
    private void confirmUnlock(String orderId) {
        DialogUtils.showConfirmOnlyDialog(activity, "确定立即解锁？\n今日剩余" + remainingCount + "次", dialogInterface -> {
            dialogInterface.dismiss();
        }, dialogInterface -> {
            ContentRecord record = new ContentRecord();
            record.count = ContentRecord.TYPE_ONE;
            record.title = "刷新";
            EventBus.getDefault().post(record);
            loadPlanDetail(orderId);
        });
    }

    /**
     * Does nothing unless planDetail holds a result with plan info and expert info. The click
     * handlers fall back to this method even when planDetail is null.
     */
    private void showBuyDialog() {
        if (planDetail == null || planDetail.getResult() == null || planDetail.getResult().getPlanInfo() == null
                || planDetail.getResult().getExpertInfo() == null) {
            return;
        }
        // The same ContentRecord event as in confirmUnlock is posted before the popup is built.
        ContentRecord record = new ContentRecord();
        record.count = ContentRecord.TYPE_ONE;
        record.title = "刷新";
        EventBus.getDefault().post(record);

        BallPlanDetailBean.ResultBean.PlanInfoBean info = planDetail.getResult().getPlanInfo();

        // BuyModel carries the purchase into PopDoBuyView. Its price is the plan's discount price,
        // and type, lottery class and expert class are fixed codes.
        BuyModel sportsInfo = new BuyModel();
        sportsInfo.setType("10");
        sportsInfo.setPrice(info.getDiscountPrice());
        sportsInfo.setBuyByVIP(isVipUser);
        sportsInfo.setOrderId(orderId);
        // "209" is also the code onPaySuccess compares against a RefreshEvent before it reloads
        // the VIP state.
        sportsInfo.setLotteryClassCode("209");
        sportsInfo.setExpertClassCode("001");
        sportsInfo.setExpertNickname(planDetail.getResult().getExpertInfo().getExpertsNickName());
        sportsInfo.setRecommendTitle(info.getRecommendTitle());
        sportsInfo.setBuyByVIP(isVipUser);
        // With no VIP price, the discount price is used instead: vip_pric "" and discount "18"
        // give a VIP price of "18".
        if (!TextUtils.isEmpty(info.getVip_pric())) {
            sportsInfo.setVipPrice(info.getVip_pric());
        } else {
            sportsInfo.setVipPrice(info.getDiscountPrice());
        }

        // Match fields come from the first content item only and stay unset for an empty list. The
        // list itself must not be null.
        if (info.getContentInfo().size() > 0) {
            // The league line joins the league name, the match id and the match time formatted as
            // MM-dd HH:mm, separated by two spaces each.
            sportsInfo.setLeagueInfo1(info.getContentInfo().get(0).getLeagueName() + "  "
                    + info.getContentInfo().get(0).getMatchesId() + "  "
                    + DateUtil.format(info.getContentInfo().get(0).getMatchTime(), "MM-dd HH:mm"));

            sportsInfo.setHostName1(info.getContentInfo().get(0).getHomeName());
            sportsInfo.setGuestName1(info.getContentInfo().get(0).getAwayName());
            sportsInfo.setHostLogo1(info.getContentInfo().get(0).getHost_logo());
            sportsInfo.setGuestLogo1(info.getContentInfo().get(0).getAway_logo());

        }

        // The activity is cast to MatchAnalysisActivity for the popup's second argument, so this
        // flow requires that activity type; any other throws ClassCastException.
        buyPopView = new PopDoBuyView(activity, (MatchAnalysisActivity) activity, sportsInfo);
        PopupBuilder.with(activity).setView(buyPopView).show();
    }

    /**
     * Looks up the order id for sourceId. An empty id or a failed call reports state 0 and ends
     * the chain. A non-empty id reports 1 and continues into loadVipState with isLogin_come 0.
     * Because reportResult posts only once, later reloads never post again.
     */
    private void loadOrderId() {
        loading = true;
        CaiboApp.getInstance().getAppClient().getOrderIdByPlayId(sourceId,
                responseData -> {
                    // Stored before the check, so an empty answer also clears any earlier id and
                    // disables the refresh hooks.
                    orderId = responseData.getErAgintOrderId();
                    if (TextUtils.isEmpty(orderId)) {
                        loading = false;
                        reportResult(0);
                    } else {
                        reportResult(1);
                        loadVipState(orderId, 0);
                    }
                }, throwable -> {
                    reportResult(0);
                    throwable.printStackTrace();
                    loading = false;
                });
    }

    /**
     * Fetches the headline labels for the league and writes entries 0 to 2 into the top rows, so
     * the response must hold at least three entries. It also replaces the playId field with the
     * league name before the request goes out.
     */
    private void loadDirectionLabels(String leagueName) {
        playId = leagueName;
        CaiboApp.getInstance().getAppClient().getPredictAllDirections(leagueName,
                responseData -> {
                    // The same asset font is created and applied to each of the three value views
                    // on every response.
                    binding.showContent1Tv.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/score_type.ttf"));
                    binding.showContent2Tv.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/score_type.ttf"));
                    binding.showContent3Tv.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/score_type.ttf"));

                    // Entry 0 fills only its value. Entries 1 and 2 also set their caption from
                    // PredictTopShowType.getName of their type, followed by a full-width colon.
                    binding.showContent1Tv.setText(responseData.getData().get(0).getShowLabel());

                    binding.showItem2Tv.setText(PredictTopShowType.getName(responseData.getData().get(1).getType()) + "：");
                    // Types 3 and 6 get a percent sign: showLabel "62" with type 3 shows "62%",
                    // and with type 2 it shows "62".
                    binding.showContent2Tv.setText(responseData.getData().get(1).getShowLabel() + (responseData.getData().get(1).getType() == 3 || responseData.getData().get(1).getType() == 6 ? "%" : ""));

                    binding.showItem3Tv.setText(PredictTopShowType.getName(responseData.getData().get(2).getType()) + "：");
                    binding.showContent3Tv.setText(responseData.getData().get(2).getShowLabel() + (responseData.getData().get(2).getType() == 3 || responseData.getData().get(2).getType() == 6 ? "%" : ""));
                }, error -> {
                    // Errors are only printed, and the labels keep their previous text.
                    error.printStackTrace();
                });
    }

    /**
     * Fetches the plan from the free-info endpoint on an io thread and handles the answer on the
     * main thread. Code "0000" stores the response and, when all three parts exist, loads
     * direction labels, binds with isBought false and posts an ItemKey. Code "9999" toasts the
     * description, and other codes change nothing.
     */
    private void loadPlanDetail(String orderId) {
        ExpertApiClient.getInstance().getRedFreePlanInfo(orderId, matchId, "", sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            loading = false;
                            if ("0000".equals(data.getResultCode())) {
                                planDetail = data;
                                // planDetail was already replaced above, so after this early exit
                                // the buy flow can see a response whose plan info is null.
                                if (data.getResult() == null || data.getResult().getExpertInfo() == null || data.getResult().getPlanInfo() == null) {
                                    // This return skips notifyComplete, so the listener is not
                                    // told about a successful response that lacks a part.
                                    return;
                                }
                                // Direction labels need a league name, so they are requested only
                                // when there is a first content item.
                                if (data.getResult().getPlanInfo().getContentInfo().size() > 0) {
                                    loadDirectionLabels(data.getResult().getPlanInfo().getContentInfo().get(0).getLeagueName());
                                }
                                showPlanInfo(data.getResult().getPlanInfo(), false);
                                // Only this free path posts the ItemKey; loadPaidPlanDetail does
                                // not.
                                EventBus.getDefault().post(new ItemKey(sourceId));
                            } else if ("9999".equals(data.getResultCode())) {
                                showToast(data.getResultDesc());
                            }
                            // Reached for every result code except the incomplete "0000" case. The
                            // error branch below also notifies, so the listener fires once per
                            // request in those cases.
                            notifyComplete();
                        },
                        error -> {
                            notifyComplete();
                        }
                );
    }

    /**
     * Asks the server for the purchase and membership state of this match and order, then builds
     * the unlock area. isLogin_come is 1 only from onLoginResult with code 8, the code the unlock
     * buttons pass to Navigator.goLogin. It makes the branches below continue straight into the
     * buy or unlock step without another tap.
     */
    private void loadVipState(String orderId, int isLogin_come) {
        CaiboApp.getInstance().getAppClient().getVipState(matchId, orderId, "1",
                responseData -> {
                    if ("0000".equals(responseData.getCode())) {
                        // The hint is hidden first and shown again only when a non-empty activity
                        // message comes back, so an earlier message does not linger.
                        subHintText.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(responseData.getData().getActivityMsg())) {
                            subHintText.setVisibility(View.VISIBLE);
                            subHintText.setText(responseData.getData().getActivityMsg());
                        }
                        // When isBuy is "1", only loadPlanDetail runs and the unlock area is left
                        // as it is. Every other value goes through the membership branches below.
                        if (responseData.getData().getIsBuy().equals("1")) {
                            loadPlanDetail(orderId);
                        } else {
                            // Type "0" makes the user a non-member and any other type a member.
                            // This field then steers showPlanInfo, the buy model and the view-more
                            // click.
                            isVipUser = !responseData.getData().getType().equals("0");
                            // Non-member branch: the paid detail is requested, and the pay button
                            // opens the buy popup, with an optional tips dialog first.
                            if (responseData.getData().getType().equals("0")) {
                                vipImage.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_month);
                                loadPaidPlanDetail(orderId);
                                vipContentText.setText(responseData.getData().getText());
                                bottomShowImage.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
                                // On a first load price is still null here, because
                                // loadPaidPlanDetail has only just started. When that detail
                                // arrives, bindPlanPrice writes the text and the handler.
                                if (!TextUtils.isEmpty(price)) {
                                    // isVipUser is passed as false here, while bindPlanPrice
                                    // passes the field. The coupon lists and needPayMoney come
                                    // from loadCoupons.
                                    CouponHelper.applyCouponText("1", "0", "1", payAmountText, freePriceText,
                                            isNewUser, false, needPayMoney,
                                            price, discountPrice, new StyledTextParser(), newUserCoupons, canUseCoupons);
                                    payForPredictionText.setOnClickListener(view -> {
                                        if (isLoggedIn()) {
                                            CaiboApp.getInstance().trackHdEventWithLabel("match_detail_predict_unlock", price + "球币");
                                            if (planDetail != null && planDetail.getResult() != null && planDetail.getResult().getPlanInfo() != null) {
                                                if (TextUtils.isEmpty(planDetail.getResult().getPlanInfo().getTipsText())) {
                                                    showBuyDialog();
                                                } else {
                                                    String tipShowCache = NetworkUtils2.getString(activity, "show_big_hint", "");
                                                    // Goes straight to the buy popup when the stored
                                                    // "show_big_hint" string is non-empty and contains
                                                    // this order id. Otherwise the plan's tips text is
                                                    // shown first, and the dialog's callback opens the
                                                    // popup.
                                                    if (!TextUtils.isEmpty(tipShowCache) && (TextUtils.isEmpty(tipShowCache) || tipShowCache.contains(orderId))) {
                                                        showBuyDialog();
                                                    } else {
                                                        HintDialogs.showUnlockDialog(activity, orderId, planDetail.getResult().getPlanInfo().getTipsText(), v -> showBuyDialog());
                                                    }
                                                }
                                            } else {
                                                showBuyDialog();
                                            }
                                        } else {
                                            // Login code 8 is the one onLoginResult turns into a
                                            // reload with isLogin_come 1.
                                            Navigator.goLogin(activity, 8);
                                        }
                                    });

                                    // After a code-8 login the buy popup opens at once, with the
                                    // same analytics event as a tap.
                                    if (1 == isLogin_come) {
                                        CaiboApp.getInstance().trackHdEventWithLabel("match_detail_predict_unlock", price + "球币");
                                        showBuyDialog();
                                    }
                                }
                            } else if (responseData.getData().getType().equals("1")) {
                                payForVipLayout.setVisibility(View.GONE);
                                payForPredictionLayout.setVisibility(View.VISIBLE);
                                bottomShowImage.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_year);
                                // A single grey styled segment, sized by fontSizeToPx(13), is
                                // wrapped and then parsed into the pay text.
                                payAmountText.setText(textSpanBuilder.parse(textSpanBuilder.wrapSized("#333333", DisplayUtils.fontSizeToPx(13), "尊敬的年会员，可免费解锁")));
                                loadPaidPlanDetail(orderId);


                                // This handler replaces any pay-button handler set by an earlier
                                // call or by bindPlanPrice.
                                payForPredictionText.setOnClickListener(view -> {
                                    if (isLoggedIn()) {
                                        CaiboApp.getInstance().trackHdEventWithLabel("match_detail_predict_unlock", "年会员");
                                        ContentRecord record = new ContentRecord();
                                        record.count = ContentRecord.TYPE_ONE;
                                        record.title = "刷新";
                                        EventBus.getDefault().post(record);
                                        loadPlanDetail(orderId);
                                    } else {
                                        Navigator.goLogin(activity, 8);
                                    }
                                });
                                // With isLogin_come 1 the unlock runs immediately, with the same
                                // steps as the click handler.
                                if (1 == isLogin_come) {
                                    ContentRecord record = new ContentRecord();
                                    record.count = ContentRecord.TYPE_ONE;
                                    record.title = "刷新";
                                    EventBus.getDefault().post(record);
                                    loadPlanDetail(orderId);
                                }
                            } else {
                                // Any other type is a member with a daily count in remainingCount.
                                payForPredictionLayout.setVisibility(View.VISIBLE);
                                vipImage.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_year);
                                remainingCount = responseData.getData().getNum();
                                // An empty or "0" count shows the upgrade text and requests the
                                // paid detail, whose showPlanInfo then rebinds the price section.
                                // A positive count builds the member unlock layout below. Example:
                                // num "0" takes this branch, while num "3" takes the else branch
                                // and shows "3" in red.
                                if (TextUtils.isEmpty(remainingCount) || remainingCount.equals("0")) {
                                    loadPaidPlanDetail(orderId);
                                    vipContentText.setText(!TextUtils.isEmpty(responseData.getData().getText()) ?
                                            responseData.getData().getText() : "您的会员次数已用完，开通年会员无限制查看");
                                    bottomShowImage.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
                                } else {
                                    bottomShowImage.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_month);
                                    loadPaidPlanDetail(orderId);
                                    // The shield_mine_vip preference, default false, hides the VIP
                                    // purchase area.
                                    if (PreferenceHelper.getBooleanOrDefault(activity, "shield_mine_vip", false)) {
                                        payForVipLayout.setVisibility(View.GONE);
                                    } else {
                                        payForVipLayout.setVisibility(View.VISIBLE);
                                    }
                                    vipContentText.setText(!TextUtils.isEmpty(responseData.getData().getText()) ?
                                            responseData.getData().getText() : "您的会员次数已用完，开通年会员无限制查看");

                                    // Same VIP-center flow as bindPlanPrice, but with its own
                                    // analytics label and source string and login code 9.
                                    payForVipLayout.setOnClickListener(view -> {
                                        if (isLoggedIn()) {
                                            CaiboApp.getInstance().trackHdEventWithLabel("match_bigdata_open_vip", "开通年会员");
                                            VIPCenterBuyActivity.start(activity, "比赛详情_大数据_开通年会员");
                                        } else {
                                            Navigator.goLogin(activity, 9);
                                        }
                                    });

                                    // The count line is three styled segments joined before
                                    // parsing: a grey prefix, the count in #ce160e and a grey
                                    // suffix.
                                    payAmountText.setText(textSpanBuilder.parse(textSpanBuilder.wrapSized("#333333", DisplayUtils.fontSizeToPx(13), "会员解锁：今日剩余") +
                                            textSpanBuilder.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), remainingCount)
                                            + textSpanBuilder.wrapSized("#333333", DisplayUtils.fontSizeToPx(13), "次")));
                                    payForPredictionText.setOnClickListener(view -> {
                                        if (isLoggedIn()) {
                                            // The analytics label chooses between two strings by
                                            // whether the type is "3".
                                            CaiboApp.getInstance().trackHdEventWithLabel("match_detail_predict_unlock", responseData.getData().getType().equals("3") ? "月会员" : "季会员");
                                            if (planDetail != null && planDetail.getResult() != null && planDetail.getResult().getPlanInfo() != null) {
                                                if (TextUtils.isEmpty(planDetail.getResult().getPlanInfo().getTipsText())) {
                                                    // Members go to confirmUnlock instead of the buy
                                                    // popup; the tips gating is the same as for the
                                                    // non-member button.
                                                    confirmUnlock(orderId);
                                                } else {
                                                    String tipShowCache = NetworkUtils2.getString(activity, "show_big_hint", "");
                                                    if (!TextUtils.isEmpty(tipShowCache) && (TextUtils.isEmpty(tipShowCache) || tipShowCache.contains(orderId))) {
                                                        confirmUnlock(orderId);
                                                    } else {
                                                        HintDialogs.showUnlockDialog(activity, orderId, planDetail.getResult().getPlanInfo().getTipsText(), v -> confirmUnlock(orderId));
                                                    }
                                                }
                                            } else {
                                                confirmUnlock(orderId);
                                            }
                                        } else {
                                            Navigator.goLogin(activity, 8);
                                        }
                                    });
                                    if (1 == isLogin_come) {
                                        // Same dialog as confirmUnlock, opened at once after a
                                        // code-8 login.
                                        DialogUtils.showConfirmOnlyDialog(activity, "确定立即解锁？\n今日剩余" + remainingCount + "次", dialogInterface -> {
                                            dialogInterface.dismiss();
                                        }, dialogInterface -> {
                                            ContentRecord record = new ContentRecord();
                                            record.count = ContentRecord.TYPE_ONE;
                                            record.title = "刷新";
                                            EventBus.getDefault().post(record);
                                            loadPlanDetail(orderId);
                                        });
                                    }
                                }

                            }
                        }
                    } else {
                        // On a non-"0000" code the server message is toasted and nothing is
                        // rebound.
                        showToast(responseData.getMessage());
                        loading = false;
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loading = false;
                });

    }

    /**
     * Same flow as loadPlanDetail, but against getPlanDetail, binding with isBought true and
     * posting no ItemKey. It runs after loadVipState has already set up its branch, so when
     * showPlanInfo rebinds the price here it can overwrite the pay text and handlers set there.
     */
    private void loadPaidPlanDetail(String orderId) {
        ExpertApiClient.getInstance().getPlanDetail(orderId, matchId, "", sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            loading = false;
                            if ("0000".equals(data.getResultCode())) {
                                planDetail = data;
                                // As in loadPlanDetail, a stored but incomplete response returns
                                // without notifying the listener.
                                if (data.getResult() == null || data.getResult().getExpertInfo() == null || data.getResult().getPlanInfo() == null) {
                                    return;
                                }
                                if (data.getResult().getPlanInfo().getContentInfo().size() > 0) {
                                    loadDirectionLabels(data.getResult().getPlanInfo().getContentInfo().get(0).getLeagueName());
                                }
                                // isBought true limits the price rebind to non-members or members
                                // with a "0" count.
                                showPlanInfo(data.getResult().getPlanInfo(), true);
                            } else if ("9999".equals(data.getResultCode())) {
                                showToast(data.getResultDesc());
                            }
                            notifyComplete();
                        },
                        error -> {
                            notifyComplete();
                        }
                );
    }

    private boolean isLoggedIn() {
        return CaiboApp.getInstance().isLoggedIn();
    }

    /**
     * Does nothing without a listener; set one through setCompleteListener before loading to hear
     * the detail results.
     */
    private void notifyComplete() {
        if (this.completeListener != null) {
            this.completeListener.onComplete();
        }
    }

    /**
     * Posts a DataStateEvent with the given state only the first time it runs; resultReported is
     * only ever set to true here.
     */
    private void reportResult(int state) {
        if (!resultReported) {
            resultReported = true;
            DataStateEvent event = new DataStateEvent();
            event.setState(state);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * showIcon true (plan isBuy "0") shows the eight pay rows and the pay layout and hides the
     * eight content rows and view-more. false does the reverse and hides both pay layouts. The
     * scroll view's bottom margin becomes 77 dp or 49 dp accordingly.
     */
    private void updateLayoutVisibility(boolean showIcon) {
        if (showIcon) {
            binding.payOutcomeLl.setVisibility(View.VISIBLE);
            binding.payHighlowLl.setVisibility(View.VISIBLE);
            binding.payTotalLl.setVisibility(View.VISIBLE);
            binding.letPayOutcomeLl.setVisibility(View.VISIBLE);
            binding.letWinLosePayLl.setVisibility(View.VISIBLE);
            binding.basketWinLosePayLl.setVisibility(View.VISIBLE);
            binding.basketLetWinLosePayLl.setVisibility(View.VISIBLE);
            binding.basketPayHighlowLl.setVisibility(View.VISIBLE);

            payForPredictionLayout.setVisibility(View.VISIBLE);

            // The VIP area is shown only to logged-out users, non-members or members with a "0"
            // count, and only when shield_mine_vip is unset. In every other case it keeps its
            // current visibility.
            if (!isLoggedIn() || (!TextUtils.isEmpty(remainingCount) && remainingCount.equals("0")) || !isVipUser) {
                if (PreferenceHelper.getBooleanOrDefault(activity, "shield_mine_vip", false)) {
                    payForVipLayout.setVisibility(View.GONE);
                } else {
                    payForVipLayout.setVisibility(View.VISIBLE);
                }
            }

            binding.showOutcomeLl.setVisibility(View.GONE);
            binding.showHighlowLl.setVisibility(View.GONE);
            binding.showTotalLl.setVisibility(View.GONE);
            binding.letShowOutcomeLl.setVisibility(View.GONE);
            binding.letWinLoseLl.setVisibility(View.GONE);
            binding.basketWinLoseLl.setVisibility(View.GONE);
            binding.basketLetWinLoseLl.setVisibility(View.GONE);
            binding.basketShowHighlowLl.setVisibility(View.GONE);

            viewMoreLayout.setVisibility(View.GONE);

            // The bottom spacer is set to 0 dp in both branches.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bottomSpaceV.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPxRounded(0);
            binding.bottomSpaceV.setLayoutParams(layoutParams);
            setBottomMargin(DisplayUtils.dpToPxRounded(77));
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bottomSpaceV.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPxRounded(0);
            binding.bottomSpaceV.setLayoutParams(layoutParams);

            binding.payOutcomeLl.setVisibility(View.GONE);
            binding.payHighlowLl.setVisibility(View.GONE);
            binding.payTotalLl.setVisibility(View.GONE);
            binding.letPayOutcomeLl.setVisibility(View.GONE);
            binding.letWinLosePayLl.setVisibility(View.GONE);

            binding.basketWinLosePayLl.setVisibility(View.GONE);
            binding.basketLetWinLosePayLl.setVisibility(View.GONE);
            binding.basketPayHighlowLl.setVisibility(View.GONE);

            payForPredictionLayout.setVisibility(View.GONE);
            payForVipLayout.setVisibility(View.GONE);

            binding.showOutcomeLl.setVisibility(View.VISIBLE);
            binding.showHighlowLl.setVisibility(View.VISIBLE);
            binding.showTotalLl.setVisibility(View.VISIBLE);
            binding.letShowOutcomeLl.setVisibility(View.VISIBLE);
            binding.letWinLoseLl.setVisibility(View.VISIBLE);

            binding.basketWinLoseLl.setVisibility(View.VISIBLE);
            binding.basketLetWinLoseLl.setVisibility(View.VISIBLE);
            binding.basketShowHighlowLl.setVisibility(View.VISIBLE);

            viewMoreLayout.setVisibility(View.VISIBLE);
            setBottomMargin(DisplayUtils.dpToPxRounded(49));
        }
        // Stored as the inverse, so the value passed to PredictionActivity is true when the
        // content rows are visible.
        detailsCollapsed = !showIcon;
    }

    /**
     * Fills the two-choice section from the "07" item. null hides the section and its result
     * image. The title appends the host handicap in brackets.
     */
    private void bindHandicapWinLose(BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean) {
        if (planInfoBean == null) {
            binding.letWinLoseRl.setVisibility(View.GONE);
            binding.letWinLoseResult.setVisibility(View.GONE);
            return;
        } else {
            binding.letWinLoseRl.setVisibility(View.VISIBLE);
        }

        // A non-empty odds string must hold at least two space-separated values: the first fills
        // win and the second fills lose.
        if (!TextUtils.isEmpty(planInfoBean.getOdds())) {
            String[] oddsRewardsArray = planInfoBean.getOdds().split(" ");
            binding.letWinLoseWin.setValue(oddsRewardsArray[0]);
            binding.letWinLoseLose.setValue(oddsRewardsArray[1]);
        }
        binding.asiaTitle.setText("让球胜负" + "（" + planInfoBean.getHostRq() + ")");

        String recommendexplain = planInfoBean.getRecommendexplain();
        if (!TextUtils.isEmpty(recommendexplain)) {
            binding.letWinLoseRecommend2Tv.setText(recommendexplain);
        } else {
            binding.letWinLoseRecommend2Tv.setText(activity.getResources().getString(R.string.predict_txt_show_no_recommended));
        }

        // Each space-separated token that is exactly the win or lose character hooks that cell,
        // and other tokens are ignored.
        String recommend = planInfoBean.getRecommendContent();

        if (!TextUtils.isEmpty(recommend)) {
            String[] arr = recommend.split(" ");
            String[] array = arr;
            for (String w : array) {
                switch (w) {
                    case "胜":
                        binding.letWinLoseWin.setShowHook(true);
                        break;
                    case "负":
                        binding.letWinLoseLose.setShowHook(true);
                        break;
                }
            }
            // The match result is read only when a recommendation exists. Once it is non-empty,
            // hitStatus must be non-null, because a switch on a null String throws
            // NullPointerException.
            String tag = planInfoBean.getMatchResult();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "胜":
                        binding.letWinLoseWin.setChecked(true);
                        break;
                    case "负":
                        binding.letWinLoseLose.setChecked(true);
                        break;
                }
                String hitStatus = planInfoBean.getHitStatus();
                binding.letWinLoseResult.setVisibility(View.VISIBLE);
                // hitStatus "1", "2" and "4" pick the deal, lose and draw images. Any other value
                // leaves the previous image but still makes the view visible.
                switch (hitStatus) {
                    case "1":
                        binding.letWinLoseResult.setImageResource(R.drawable.app_item_bigdata_result_deal);
                        break;
                    case "2":
                        binding.letWinLoseResult.setImageResource(R.drawable.app_item_bigdata_result_lose);
                        break;
                    case "4":
                        binding.letWinLoseResult.setImageResource(R.drawable.app_item_bigdata_result_draw);
                        break;
                }
            }
        }
    }

    /**
     * Fills the over/under section from the "29" item, writing the same host handicap value into
     * both cells. Unlike bindTotalGoals, hitStatus "4" has no image here.
     */
    private void bindOverUnder(BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean) {
        if (planInfoBean == null) {
            binding.basketBigSmallBallLl.setVisibility(View.GONE);
            binding.basketBigSmallBallResult.setVisibility(View.GONE);
            return;
        } else {
            binding.basketBigSmallBallLl.setVisibility(View.VISIBLE);
        }

        // An empty host handicap leaves both cell values as they were.
        if (!TextUtils.isEmpty(planInfoBean.getHostRq())) {
            binding.basketHighPitv.setValue(planInfoBean.getHostRq());
            binding.basketLowPitv.setValue(planInfoBean.getHostRq());
        }

        String recommendexplain = planInfoBean.getRecommendexplain();
        if (!TextUtils.isEmpty(recommendexplain)) {
            binding.basketRecommend2Tv.setText(recommendexplain);
        } else {
            binding.basketRecommend2Tv.setText(activity.getResources().getString(R.string.predict_txt_show_no_recommended));
        }

        String recommend = planInfoBean.getRecommendContent();

        if (!TextUtils.isEmpty(recommend)) {
            // Tokens are split on spaces, and each over or under character hooks its cell.
            String[] arr = recommend.split(" ");
            String[] array = arr;
            for (String w : array) {
                switch (w) {
                    case "大":
                        binding.basketHighPitv.setShowHook(true);
                        break;
                    case "小":
                        binding.basketLowPitv.setShowHook(true);
                        break;
                }
            }
            String tag = planInfoBean.getMatchResult();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "大":
                        binding.basketHighPitv.setChecked(true);
                        break;
                    case "小":
                        binding.basketLowPitv.setChecked(true);
                        break;
                }
                String hitStatus = planInfoBean.getHitStatus();
                binding.basketBigSmallBallResult.setVisibility(View.VISIBLE);
                // Only "1" and "2" set an image; other statuses keep whatever image was there.
                switch (hitStatus) {
                    case "1":
                        binding.basketBigSmallBallResult.setImageResource(R.drawable.app_item_bigdata_result_deal);
                        break;
                    case "2":
                        binding.basketBigSmallBallResult.setImageResource(R.drawable.app_item_bigdata_result_lose);
                        break;
                }
            }
        }
    }

    /**
     * Fills the section from the "27" item. The odds order is the reverse of bindHandicapWinLose:
     * odds "1.75 1.95" put 1.75 on lose and 1.95 on win.
     */
    private void bindScoreHandicap(BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean) {
        if (planInfoBean == null) {
            binding.basketLetWinLoseRl.setVisibility(View.GONE);
            binding.basketLetWinLoseResult.setVisibility(View.GONE);
            return;
        } else {
            binding.basketLetWinLoseRl.setVisibility(View.VISIBLE);
        }

        // Like the other two-value sections, this needs at least two odds values when the string
        // is non-empty.
        if (!TextUtils.isEmpty(planInfoBean.getOdds())) {
            String[] oddsRewardsArray = planInfoBean.getOdds().split(" ");
            binding.basketLetWinLoseLose.setValue(oddsRewardsArray[0]);
            binding.basketLetWinLoseWin.setValue(oddsRewardsArray[1]);
        }

        binding.basketLetWinTitle.setText("让分胜负" + "（" + planInfoBean.getHostRq() + ")");

        String recommendexplain = planInfoBean.getRecommendexplain();
        if (!TextUtils.isEmpty(recommendexplain)) {
            binding.basketLetWinLoseRecommend2Tv.setText(recommendexplain);
        } else {
            binding.basketLetWinLoseRecommend2Tv.setText(activity.getResources().getString(R.string.predict_txt_show_no_recommended));
        }
        String recommend = planInfoBean.getRecommendContent();

        if (!TextUtils.isEmpty(recommend)) {
            String[] arr = recommend.split(" ");
            String[] array = arr;
            for (String w : array) {
                switch (w) {
                    case "胜":
                        binding.basketLetWinLoseWin.setShowHook(true);
                        break;
                    case "负":
                        binding.basketLetWinLoseLose.setShowHook(true);
                        break;
                }
            }
            String tag = planInfoBean.getMatchResult();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "胜":
                        binding.basketLetWinLoseWin.setChecked(true);
                        break;
                    case "负":
                        binding.basketLetWinLoseLose.setChecked(true);
                        break;
                }
                String hitStatus = planInfoBean.getHitStatus();
                binding.basketLetWinLoseResult.setVisibility(View.VISIBLE);
                switch (hitStatus) {
                    case "1":
                        binding.basketLetWinLoseResult.setImageResource(R.drawable.app_item_bigdata_result_deal);
                        break;
                    case "2":
                        binding.basketLetWinLoseResult.setImageResource(R.drawable.app_item_bigdata_result_lose);
                        break;
                }
            }
        }
    }

    /**
     * Fills the section from the "26" item. The rules are those of bindScoreHandicap, including
     * lose-first odds, but there is no title.
     */
    private void bindWinLoseOdds(BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean) {
        if (planInfoBean == null) {
            binding.basketWinLoseRl.setVisibility(View.GONE);
            binding.basketWinLoseResult.setVisibility(View.GONE);
            return;
        } else {
            binding.basketWinLoseRl.setVisibility(View.VISIBLE);
        }

        // odds "1.60 2.20" shows 1.60 on lose and 2.20 on win.
        if (!TextUtils.isEmpty(planInfoBean.getOdds())) {
            String[] oddsRewardsArray = planInfoBean.getOdds().split(" ");
            binding.basketWinLoseLose.setValue(oddsRewardsArray[0]);
            binding.basketWinLoseWin.setValue(oddsRewardsArray[1]);
        }
        String recommendexplain = planInfoBean.getRecommendexplain();
        if (!TextUtils.isEmpty(recommendexplain)) {
            binding.basketWinLoseRecommend2Tv.setText(recommendexplain);
        } else {
            binding.basketWinLoseRecommend2Tv.setText(activity.getResources().getString(R.string.predict_txt_show_no_recommended));
        }
        String recommend = planInfoBean.getRecommendContent();

        if (!TextUtils.isEmpty(recommend)) {
            String[] arr = recommend.split(" ");
            String[] array = arr;
            for (String w : array) {
                switch (w) {
                    case "胜":
                        binding.basketWinLoseWin.setShowHook(true);
                        break;
                    case "负":
                        binding.basketWinLoseLose.setShowHook(true);
                        break;
                }
            }
            String tag = planInfoBean.getMatchResult();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "胜":
                        binding.basketWinLoseWin.setChecked(true);
                        break;
                    case "负":
                        binding.basketWinLoseLose.setChecked(true);
                        break;
                }
                String hitStatus = planInfoBean.getHitStatus();
                binding.basketWinLoseResult.setVisibility(View.VISIBLE);
                switch (hitStatus) {
                    case "1":
                        binding.basketWinLoseResult.setImageResource(R.drawable.app_item_bigdata_result_deal);
                        break;
                    case "2":
                        binding.basketWinLoseResult.setImageResource(R.drawable.app_item_bigdata_result_lose);
                        break;
                }
            }
        }
    }

    /**
     * Fills the over/under section from the "06" item. It is built like bindOverUnder but adds the
     * draw image for hitStatus "4".
     */
    private void bindTotalGoals(BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean) {
        if (planInfoBean == null) {
            binding.bigSmallBallLl.setVisibility(View.GONE);
            binding.bigSmallBallResult.setVisibility(View.GONE);
            return;
        } else {
            binding.bigSmallBallLl.setVisibility(View.VISIBLE);
        }

        // The same host handicap value goes into both the over and the under cell.
        if (!TextUtils.isEmpty(planInfoBean.getHostRq())) {
            binding.highPitv.setValue(planInfoBean.getHostRq());
            binding.lowPitv.setValue(planInfoBean.getHostRq());
        }

        String recommendexplain = planInfoBean.getRecommendexplain();
        if (!TextUtils.isEmpty(recommendexplain)) {
            binding.recommend2Tv.setText(recommendexplain);
        } else {
            binding.recommend2Tv.setText(activity.getResources().getString(R.string.predict_txt_show_no_recommended));
        }
        String recommend = planInfoBean.getRecommendContent();

        if (!TextUtils.isEmpty(recommend)) {
            String[] arr = recommend.split(" ");
            String[] array = arr;
            for (String w : array) {
                switch (w) {
                    case "大":
                        binding.highPitv.setShowHook(true);
                        break;
                    case "小":
                        binding.lowPitv.setShowHook(true);
                        break;
                }
            }
            String tag = planInfoBean.getMatchResult();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "大":
                        binding.highPitv.setChecked(true);
                        break;
                    case "小":
                        binding.lowPitv.setChecked(true);
                        break;
                }
                String hitStatus = planInfoBean.getHitStatus();
                binding.bigSmallBallResult.setVisibility(View.VISIBLE);
                switch (hitStatus) {
                    case "1":
                        binding.bigSmallBallResult.setImageResource(R.drawable.app_item_bigdata_result_deal);
                        break;
                    case "2":
                        binding.bigSmallBallResult.setImageResource(R.drawable.app_item_bigdata_result_lose);
                        break;
                    case "4":
                        binding.bigSmallBallResult.setImageResource(R.drawable.app_item_bigdata_result_draw);
                        break;
                }
            }
        }
    }

    /**
     * Fills the three-way section from the "01" item, titled with the host handicap. Odds are
     * written only when there are at least three values, so fewer leaves the cells untouched.
     */
    private void bindWinDrawLose(BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean) {
        if (planInfoBean == null) {
            binding.letWinDefaultLl.setVisibility(View.GONE);
            binding.letWinDefaultResult.setVisibility(View.GONE);
            return;
        } else {
            binding.letWinDefaultLl.setVisibility(View.VISIBLE);
        }
        String odds = planInfoBean.getOdds();
        // An empty or null odds string becomes an empty array instead of being split.
        String[] oddsArr = TextUtils.isEmpty(odds) ? new String[0] : odds.split(" ");
        if (oddsArr.length >= 3) {
            binding.letWinPitv.setValue(oddsArr[0]);
            binding.letTiePitv.setValue(oddsArr[1]);
            binding.letDefeatPitv.setValue(oddsArr[2]);
        }

        binding.letWinTitle.setText("让球胜平负" + "（" + planInfoBean.getHostRq() + ")");

        String recommendexplain = planInfoBean.getRecommendexplain();
        if (!TextUtils.isEmpty(recommendexplain)) {
            binding.letRecommendTv.setText(recommendexplain);
        } else {
            binding.letRecommendTv.setText(activity.getResources().getString(R.string.predict_txt_show_no_recommended));
        }
        String recommend = planInfoBean.getRecommendContent();

        if (!TextUtils.isEmpty(recommend)) {
            String[] arr = recommend.split(" ");
            // Only the text after the first space is used, split on commas: "x 胜,平" gives "胜,平",
            // which hooks win and tie. A recommendation with no space throws
            // ArrayIndexOutOfBoundsException here.
            String[] array = arr[1].split(",");
            for (String w : array) {
                switch (w) {
                    case "胜":
                        binding.letWinPitv.setShowHook(true);
                        break;
                    case "平":
                        binding.letTiePitv.setShowHook(true);
                        break;
                    case "负":
                        binding.letDefeatPitv.setShowHook(true);
                        break;
                }
            }
            // A matchResult outside the three characters checks nothing but still shows the result
            // image below.
            String tag = planInfoBean.getMatchResult();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "胜":
                        binding.letWinPitv.setChecked(true);
                        break;
                    case "平":
                        binding.letTiePitv.setChecked(true);
                        break;
                    case "负":
                        binding.letDefeatPitv.setChecked(true);
                        break;
                }
                String hitStatus = planInfoBean.getHitStatus();
                binding.letWinDefaultResult.setVisibility(View.VISIBLE);
                switch (hitStatus) {
                    case "1":
                        binding.letWinDefaultResult.setImageResource(R.drawable.app_item_bigdata_result_deal);
                        break;
                    case "2":
                        binding.letWinDefaultResult.setImageResource(R.drawable.app_item_bigdata_result_lose);
                        break;
                    case "4":
                        binding.letWinDefaultResult.setImageResource(R.drawable.app_item_bigdata_result_draw);
                        break;
                }
            }
        }
    }

    /**
     * Switches the layout by the plan's isBuy, skipping the switch when isBuy is empty, and stores
     * price and discount price. When a price exists it writes the coupon-aware text and wires the
     * pay button to the buy popup. The VIP area gets its handler every time.
     */
    private void bindPlanPrice(BallPlanDetailBean.ResultBean.PlanInfoBean planInfoBean) {
        if (!TextUtils.isEmpty(planInfoBean.getIsBuy())) {
            // isBuy "0" shows the pay layout, and any other non-empty value shows the content
            // rows.
            updateLayoutVisibility(planInfoBean.getIsBuy().equals("0"));
        }

        price = planInfoBean.getPrice();
        discountPrice = planInfoBean.getDiscountPrice();
        if (!TextUtils.isEmpty(price)) {
            CouponHelper.applyCouponText("1", "0", "1", payAmountText, freePriceText,
                    isNewUser, isVipUser, needPayMoney,
                    price, discountPrice, new StyledTextParser(), newUserCoupons, canUseCoupons);

            // Same tips gating as the non-member handler in loadVipState, and it replaces that
            // handler.
            payForPredictionText.setOnClickListener(view -> {
                if (isLoggedIn()) {
                    CaiboApp.getInstance().trackHdEventWithLabel("match_detail_predict_unlock", price + "球币");
                    if (planDetail != null && planDetail.getResult() != null && planDetail.getResult().getPlanInfo() != null) {
                        if (TextUtils.isEmpty(planDetail.getResult().getPlanInfo().getTipsText())) {
                            showBuyDialog();
                        } else {
                            String tipShowCache = NetworkUtils2.getString(activity, "show_big_hint", "");
                            if (!TextUtils.isEmpty(tipShowCache) && (TextUtils.isEmpty(tipShowCache) || tipShowCache.contains(orderId))) {
                                showBuyDialog();
                            } else {
                                HintDialogs.showUnlockDialog(activity, orderId, planDetail.getResult().getPlanInfo().getTipsText(), v -> showBuyDialog());
                            }
                        }
                    } else {
                        showBuyDialog();
                    }
                } else {
                    Navigator.goLogin(activity, 8);
                }
            });
        }
        // Opens the VIP center when logged in, otherwise login with code 9, which onLoginResult
        // follows with a reload and the VIP center.
        payForVipLayout.setOnClickListener(view -> {
            if (isLoggedIn()) {
                CaiboApp.getInstance().trackHdEventWithLabel("match_bigdata_open_vip", "开通会员");
                VIPCenterBuyActivity.start(activity, "比赛详情_大数据_开通月会员");
            } else {
                Navigator.goLogin(activity, 9);
            }
        });
    }

    /**
     * Sorts the content items into eight slots by playTypeCode. A later item with the same code
     * replaces an earlier one, and unknown codes are dropped. Every binder is then called, so any
     * slot left null hides its section.
     */
    private void bindContentList(List<BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean> planList) {
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean outCome = null;
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean handicapResult = null;
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean totalGoals = null;
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean halfTimeResult = null;
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean overUnder = null;
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean handicapWinLose = null;
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean scoreHandicap = null;
        BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean winLoseOdds = null;

        // The list must be non-null, and each playTypeCode must be non-null, since a switch on a
        // null String throws.
        for (BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean : planList) {

            String playTypeCode = planInfoBean.getPlayTypeCode();
            switch (playTypeCode) {
                case "01":
                    outCome = planInfoBean;
                    break;
                case "03":
                    handicapResult = planInfoBean;
                    break;
                case "29":
                    overUnder = planInfoBean;
                    break;
                case "06":
                    totalGoals = planInfoBean;
                    break;
                case "10":
                    halfTimeResult = planInfoBean;
                    break;
                case "07":
                    handicapWinLose = planInfoBean;
                    break;
                case "27":
                    scoreHandicap = planInfoBean;
                    break;
                case "26":
                    winLoseOdds = planInfoBean;
                    break;
            }
        }

        // Binders follow the slots: the "03" item goes to bindTotalScore and the "10" item to
        // bindHalfTimeResult.
        bindTotalScore(handicapResult);
        bindTotalGoals(totalGoals);
        bindHalfTimeResult(halfTimeResult);
        bindWinDrawLose(outCome);
        bindHandicapWinLose(handicapWinLose);

        bindWinLoseOdds(winLoseOdds);
        bindScoreHandicap(scoreHandicap);
        bindOverUnder(overUnder);
    }


    /**
     * Fills eight cells, one each for 0 to 6 and a last cell. Its recommendation must contain a
     * space, as in bindWinDrawLose.
     */
    private void bindTotalScore(BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean) {
        if (planInfoBean == null) {
            binding.totalScoreLl.setVisibility(View.GONE);
            binding.totalScoreResult.setVisibility(View.GONE);
            return;
        } else {
            binding.totalScoreLl.setVisibility(View.VISIBLE);
        }

        String odds = planInfoBean.getOdds();
        String[] oddsArr = TextUtils.isEmpty(odds) ? new String[0] : odds.split(" ");
        // Fewer than eight values, or an empty string, leaves every cell value as it was.
        if (oddsArr.length >= 8) {

            binding.zeroBallPitv.setValue(oddsArr[0]);
            binding.oneBallPitv.setValue(oddsArr[1]);
            binding.twoBallsPitv.setValue(oddsArr[2]);
            binding.threeBallsPitv.setValue(oddsArr[3]);
            binding.fourBallsPitv.setValue(oddsArr[4]);
            binding.fiveBallsPitv.setValue(oddsArr[5]);
            binding.sixBallsPitv.setValue(oddsArr[6]);
            binding.sevenPlusBallsPitv.setValue(oddsArr[7]);
        }

        String recommendexplain = planInfoBean.getRecommendexplain();
        if (!TextUtils.isEmpty(recommendexplain)) {
            binding.recommend3Tv.setText(recommendexplain);
        } else {
            binding.recommend3Tv.setText(activity.getResources().getString(R.string.predict_txt_show_no_recommended));
        }
        String recommend = planInfoBean.getRecommendContent();

        if (!TextUtils.isEmpty(recommend)) {
            String[] arr = recommend.split(" ");
            // The text after the first space is split on commas. Tokens 0 to 6 hook their own
            // cell, and any other token hooks the last cell: "x 1,2,9" hooks the one, two and last
            // cells.
            String[] array = arr[1].split(",");
            for (String w : array) {
                switch (w) {
                    case "0":
                        binding.zeroBallPitv.setShowHook(true);
                        break;
                    case "1":
                        binding.oneBallPitv.setShowHook(true);
                        break;
                    case "2":
                        binding.twoBallsPitv.setShowHook(true);
                        break;
                    case "3":
                        binding.threeBallsPitv.setShowHook(true);
                        break;
                    case "4":
                        binding.fourBallsPitv.setShowHook(true);
                        break;
                    case "5":
                        binding.fiveBallsPitv.setShowHook(true);
                        break;
                    case "6":
                        binding.sixBallsPitv.setShowHook(true);
                        break;
                    default:
                        binding.sevenPlusBallsPitv.setShowHook(true);
                        break;
                }
            }
            String tag = planInfoBean.getMatchResult();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "0":
                        binding.zeroBallPitv.setChecked(true);
                        break;
                    case "1":
                        binding.oneBallPitv.setChecked(true);
                        break;
                    case "2":
                        binding.twoBallsPitv.setChecked(true);
                        break;
                    case "3":
                        binding.threeBallsPitv.setChecked(true);
                        break;
                    case "4":
                        binding.fourBallsPitv.setChecked(true);
                        break;
                    case "5":
                        binding.fiveBallsPitv.setChecked(true);
                        break;
                    case "6":
                        binding.sixBallsPitv.setChecked(true);
                        break;
                    // The default also catches any unlisted matchResult, so an unexpected
                    // non-empty value checks the last cell.
                    default:
                        binding.sevenPlusBallsPitv.setChecked(true);
                        break;
                }
                // As in the other sections, hitStatus must be non-null once a match result exists.
                String hitStatus = planInfoBean.getHitStatus();
                binding.totalScoreResult.setVisibility(View.VISIBLE);
                switch (hitStatus) {
                    case "1":
                        binding.totalScoreResult.setImageResource(R.drawable.app_item_bigdata_result_deal);
                        break;
                    case "2":
                        binding.totalScoreResult.setImageResource(R.drawable.app_item_bigdata_result_lose);
                        break;
                    case "4":
                        binding.totalScoreResult.setImageResource(R.drawable.app_item_bigdata_result_draw);
                        break;
                }
            }
        }
    }

    /**
     * Fills the three-way section from the "10" item. It uses the same win/tie/defeat handling as
     * bindWinDrawLose, without a title.
     */
    private void bindHalfTimeResult(BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean planInfoBean) {
        if (planInfoBean == null) {
            binding.winDefaultLl.setVisibility(View.GONE);
            binding.winDefaultResult.setVisibility(View.GONE);
            return;
        } else {
            binding.winDefaultLl.setVisibility(View.VISIBLE);
        }

        String odds = planInfoBean.getOdds();
        String[] oddsArr = TextUtils.isEmpty(odds) ? new String[0] : odds.split(" ");
        if (oddsArr.length >= 3) {
            binding.winPitv.setValue(oddsArr[0]);
            binding.tiePitv.setValue(oddsArr[1]);
            binding.defeatPitv.setValue(oddsArr[2]);
        }

        String recommendexplain = planInfoBean.getRecommendexplain();
        if (!TextUtils.isEmpty(recommendexplain)) {
            binding.recommendTv.setText(recommendexplain);
        } else {
            binding.recommendTv.setText(activity.getResources().getString(R.string.predict_txt_show_no_recommended));
        }
        String recommend = planInfoBean.getRecommendContent();

        if (!TextUtils.isEmpty(recommend)) {
            String[] arr = recommend.split(" ");
            // Requires a space in the recommendation. "x 负" hooks only the defeat cell.
            String[] array = arr[1].split(",");
            for (String w : array) {
                switch (w) {
                    case "胜":
                        binding.winPitv.setShowHook(true);
                        break;
                    case "平":
                        binding.tiePitv.setShowHook(true);
                        break;
                    case "负":
                        binding.defeatPitv.setShowHook(true);
                        break;
                }
            }
            String tag = planInfoBean.getMatchResult();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "胜":
                        binding.winPitv.setChecked(true);
                        break;
                    case "平":
                        binding.tiePitv.setChecked(true);
                        break;
                    case "负":
                        binding.defeatPitv.setChecked(true);
                        break;
                }
                String hitStatus = planInfoBean.getHitStatus();
                binding.winDefaultResult.setVisibility(View.VISIBLE);
                switch (hitStatus) {
                    case "1":
                        binding.winDefaultResult.setImageResource(R.drawable.app_item_bigdata_result_deal);
                        break;
                    case "2":
                        binding.winDefaultResult.setImageResource(R.drawable.app_item_bigdata_result_lose);
                        break;
                    case "4":
                        binding.winDefaultResult.setImageResource(R.drawable.app_item_bigdata_result_draw);
                        break;
                }
            }
        }
    }

    /**
     * 加载新人红包
     */
    public void loadCoupons() {
        // Flags and lists are reset before the request, so a failed call leaves no coupons and
        // isNewUser false. Every outcome then calls loadOrderId, which starts the rest of the load
        // chain.
        isNewUser = false;
        newUserCoupons.clear();
        canUseCoupons.clear();
        ApiRequests.getNewUserCoupons(matchId, bean -> {
            if ("0".equals(bean.getCode())) {
                // On code "0", usable coupons are kept for any user. New-user coupons and
                // needPayMoney are added only when isNewUser is "1".
                canUseCoupons.addAll(bean.getData().getCanUseCouponList());
                if ("1".equals(bean.getData().getIsNewUser())) {
                    isNewUser = true;
                    newUserCoupons.addAll(bean.getData().getNewUserCouponList());
                    needPayMoney = bean.getData().getNeedPayMoney();
                    loadOrderId();
                } else {
                    isNewUser = false;
                    loadOrderId();
                }
            } else {
                isNewUser = false;
                loadOrderId();
            }
        }, e -> {
            isNewUser = false;
            loadOrderId();
        });
    }

    /**
     * Reloads the unlock state of the plan; ignored until loadOrderId has stored an order id.
     */
    public void refreshData() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Always uses isLogin_come 0, so no dialog opens by itself.
        loadVipState(orderId, 0);
    }

    /**
     * Reloads the VIP state after a LoginEvent once an order id exists, without continuing any
     * unlock.
     */
    public void onLoginEvent(LoginEvent event) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        loadVipState(orderId, 0);
    }

    /**
     * Reloads only for a RefreshEvent whose code is "209", the lottery class code set in
     * showBuyDialog.
     */
    public void onPaySuccess(RefreshEvent event) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if ("209".equals(event.getCode())) {
            loadVipState(orderId, 0);
        }
    }

    /**
     * Code 9 reloads and opens the VIP center. Code 8 reloads with isLogin_come 1 so the buy or
     * unlock step continues. Any other code only reloads. These are the codes the VIP and unlock
     * buttons pass to Navigator.goLogin.
     */
    public void onLoginResult(int code) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (code == 9) {
            loadVipState(orderId, 0);
            VIPCenterBuyActivity.start(activity, "比赛详情_大数据_开通月会员");
        } else if (code == 8) {
            loadVipState(orderId, 1);
        } else {
            loadVipState(orderId, 0);
        }
    }

    /**
     * Forwards to the latest buy popup, if one has been shown.
     */
    public void onResume() {
        if (buyPopView != null)
            buyPopView.onResume();
    }

    /**
     * Looks up the unlock-area views inside root_view and keeps root_view for setBottomMargin. It
     * must run before the load chain reaches loadVipState or a detail bind, since those write to
     * these fields without null checks.
     */
    public void bindViews(LinearLayout root_view) {
        this.rootLayout = root_view;
        this.viewMoreLayout = rootLayout.findViewById(R.id.view_more_tv);
        this.vipContentText = rootLayout.findViewById(R.id.show_vip_content);
        this.vipImage = rootLayout.findViewById(R.id.img_vip);
        this.subHintText = rootLayout.findViewById(R.id.sub_hint);
        this.bottomShowImage = rootLayout.findViewById(R.id.bottom_show_tv);
        this.payAmountText = rootLayout.findViewById(R.id.pay_amount_tv);
        this.freePriceText = rootLayout.findViewById(R.id.right_price_free);
        this.payForPredictionText = rootLayout.findViewById(R.id.pay_for_prediction_tv);
        payForVipLayout = rootLayout.findViewById(R.id.pay_for_vip_Rl);
        payForPredictionLayout = rootLayout.findViewById(R.id.pay_for_prediction_ll);

        // Reads the playId, isVipUser and detailsCollapsed fields at click time, unlike the detail
        // row wired in the constructor.
        viewMoreLayout.setOnClickListener(view -> {
            CaiboApp.getInstance().trackHdEvent("match_detail_predict_more");
            if (isLoggedIn()) {
                PredictionActivity.start(activity, playId, isVipUser, detailsCollapsed);
            } else {
                Navigator.goLogin(activity);
            }
        });
    }

    /**
     * Acts only in display mode 0 with a bound root. The value becomes the scroll view's bottom
     * margin on the root's next global layout, and the listener removes itself after one run. Each
     * call adds a new listener.
     */
    public void setBottomMargin(final int leftMar) {
        if (displayMode == 0) {
            if (rootLayout != null)
                rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The scroll view's params are cast to ConstraintLayout params, so its
                        // parent must be a ConstraintLayout.
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rootScrollView.getLayoutParams();
                        params.setMargins(0, 0, 0, leftMar);
                        binding.rootScrollView.setLayoutParams(params);
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        }
    }

    /**
     * Replaces any earlier listener; null turns notification off.
     */
    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Empty or null messages are dropped. The toast uses the application context, so it does not
     * depend on the activity.
     */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(CaiboApp.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called through notifyComplete after a detail request finishes, except after a successful
     * response that lacks result, expert info or plan info.
     */
    public interface CompleteListener {
        void onComplete();
    }
}
