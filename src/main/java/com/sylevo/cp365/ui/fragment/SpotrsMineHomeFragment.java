/*
 * Builds the account home page: it shows either a signed-out or a signed-in header, then fills in
 * balance, coupon, gold, VIP and agent data from network calls. onCreateView copies the binding's
 * views into fields, onViewCreated wires clicks and applies hide flags from preferences, and
 * onActivityCreated sets login-dependent visibility and loads the jump buttons. onResume and
 * onRefresh run the loads in refreshAll only for a logged-in, verified user; each load subscribes
 * on the io scheduler, observes on the main thread, and keeps its Disposable for onDestroyView.
 * Most click handlers log an event, then either open a screen or send the user to login. EventBus
 * events reload the coupon or gold counts, or hide the message dot.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentMineHomeSportsBinding;
import com.sylevo.common.wxapi.ShareUtil;
import com.sylevo.cp365.caibodata.BonusHintBean;
import com.sylevo.cp365.caibodata.GoldenMoney;
import com.sylevo.cp365.caibodata.JumpH5Data;
import com.sylevo.cp365.ui.activity.AccountDetailActivity;
import com.sylevo.cp365.ui.activity.AlreadyPublishActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.sylevo.cp365.ui.activity.CompleteInfoActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.GameListActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.MyCutPriceRecordActivity;
import com.sylevo.cp365.ui.activity.MyGoldBeanActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.RoastActivity;
import com.sylevo.cp365.ui.activity.SalesVolumeActivity;
import com.sylevo.cp365.ui.activity.SettingActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.R;
import com.valrovo.expert.data.CheckIsHaveCoupon;
import com.valrovo.expert.data.MineVipInfo;
import com.valrovo.expert.data.UserAgentBaseState;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.ui.activity.AlreadyBoughtPlanActivity;
import com.valrovo.expert.ui.activity.AlreadyReleaseNumberActivity;

import app.common.ExpertHelper;
import app.common.SpannableBuilder;
import app.event.CouponRefreshEvent;
import app.event.TripleIntRecord;
import app.image.ImageLoader;
import app.lottery2.LotteryViews;
import app.rx.ApiUrls;
import api.banner.ErrorToastConsumer;
import app.util.AppUtils;
import app.util2.DisplayUtils;

import api.banner.ApiConfig;
import api.banner.ExpertApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.bus.GoldAmountEvent;
import com.valrovo.corelib.util.event.LoginStateEvent;

import org.greenrobot.eventbus.EventBus;

public class SpotrsMineHomeFragment extends com.valrovo.expert.ui.fragment.BaseFragment {
    /**
     * A format template with two %s slots, filled in order with a user id and then a user name by
     * String.format; the base URL is read once, when the class initializes.
     */
    private static final String RECHARGE_URL = ApiUrls.getAltModuleUrl() + "expert/zcrechargenew.jsp?userId=%s&userName=%s";
    /**
     * Set in onCreateView and cleared in onDestroyView. Most code reads the view fields copied
     * from it, but a few listeners in onViewCreated read the binding directly.
     */
    private FragmentMineHomeSportsBinding binding;
    ImageView settingIcon;
    ImageView messageIcon;
    ImageView badgeIcon;
    ImageView vipIcon;
    TextView levelText;
    TextView titleHintText;
    View vipDivider;
    RelativeLayout vipRow;
    RelativeLayout loginRow;
    ImageView avatarView;
    TextView levelBadgeText;
    TextView nicknameText;
    /**
     * Bound to the binding's balanceTv view, yet refreshUiState writes the account label into it.
     */
    TextView accountText;
    ImageView arrowIcon;
    RelativeLayout guestRow;
    View vipLine;
    TextView vipTextView;
    RelativeLayout vipCenterRow;
    TextView shareText;
    LinearLayout agentLayout;
    TextView saleListText;
    LinearLayout expertLayout;
    TextView publishPlanText;
    TextView saleCountText;
    TextView boughtPlanText;
    TextView boughtComboText;
    TextView bargainText;
    TextView extraItemText;
    TextView pendingItemText;
    TextView detailText;
    TextView questionText;
    TextView callUsText;
    TextView goldAmountText;
    TextView goldBeanText;
    FrameLayout bannerFrame;
    FrameLayout vipCard;
    RelativeLayout planLayout;
    RelativeLayout classLayout;
    TextView loginHintText;
    TextView guestPromptText;
    TextView balanceText;
    TextView couponCountText;
    TextView balanceLabelText;
    TextView couponLabelText;
    TextView vipLabelText;
    TextView vipCountText;
    TextView goldBadgeText;
    RelativeLayout rechargeLayout;
    RelativeLayout redPacketLayout;
    TextView reportText;
    TextView personalText;
    TextView expertRankText;
    ImageView newsDotIcon;
    View expertRankDivider;
    /**
     * Created in onViewCreated and used by loadVipInfo and loadUserMoney, so those loads must not
     * run before onViewCreated; onResume and onRefresh come later in the lifecycle.
     */
    private SpannableBuilder textFormatter;
    /**
     * Each of these holds the subscription from the latest call of its load method; onDestroyView
     * disposes every one that is non-null.
     */
    private Disposable agentDisposable;
    private Disposable userMoneyDisposable;
    private Disposable goldDisposable;
    private Disposable couponDisposable;
    private Disposable vipDisposable;
    private Disposable bonusDisposable;
    /**
     * The share title, content and URL start empty and are filled only when loadAgentState
     * succeeds. onShareClick passes whatever these fields hold at that moment, so a share opened
     * before that call returns gets empty strings.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shareCopyUrl = "";

    /**
     * Both checks must pass: the base class's login flag and the app's user-info validity. This
     * gates the network loads and most click handlers.
     */
    private boolean isLoggedInAndVerified() {
        return isLogin() && CaiboApp.getInstance().isUserInfoValid();
    }

    /**
     * Starts five independent requests, each of which updates only its own views, so their order
     * and completion order don't matter. Callers invoke this only after isLoggedInAndVerified has
     * passed, because every request is keyed by getUserName.
     */
    private void refreshAll() {
        loadUserMoney();
        loadAgentState();
        loadGoldAmount();
        loadCouponCount();
        loadVipInfo();
    }

    /**
     * Also called from the CouponRefreshEvent handler, so the count refreshes without a full
     * reload.
     */
    private void loadCouponCount() {
        couponDisposable = ExpertApiClient.getInstance()
                .checkIsHaveCoupon(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckIsHaveCoupon>() {
                    public void accept(CheckIsHaveCoupon checkIsHaveCoupon) {
                        if (checkIsHaveCoupon != null) {
                            // Only the outer result code "0000" reads the inner result; any other
                            // code shows resultDesc as a toast, and a null response is ignored.
                            if ("0000".equals(checkIsHaveCoupon.getResultCode())) {
                                // The inner code picks the text: "0400" shows the returned number,
                                // "0401" shows "0", and any other inner code leaves the previous
                                // text in place.
                                if (checkIsHaveCoupon.getResult().getCode().equals("0400")) {
                                    couponCountText.setText(checkIsHaveCoupon.getResult().getNumber());
                                } else if (checkIsHaveCoupon.getResult().getCode().equals("0401")) {
                                    couponCountText.setText("0");
                                }
                            } else {
                                showToast(checkIsHaveCoupon.getResultDesc());
                            }
                        }
                    }
                }, new api.banner.ErrorToastConsumer(getActivity()));
    }

    /**
     * Called by loadAgentState on the success path, after the share fields have been set from the
     * same result.
     */
    private void onAgentInfoLoaded(UserAgentBaseState.ResultBean bean) {
    }

    /**
     * Does its own login check, because onActivityCreated calls it whatever the login state is,
     * unlike the loads that refreshAll guards.
     */
    private void loadBonusHint() {
        if (!isLoggedInAndVerified()) {
            return;
        }
        bonusDisposable = CaiboApp.getInstance()
                .getAppClient()
                .getBonusHint(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BonusHintBean>() {
                    public void accept(BonusHintBean bonusHintBean) {
                        if (bonusHintBean != null && "0000".equals(bonusHintBean.getCode())) {
                        bonusHintBean.getData();
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * Also re-run by the GoldAmountEvent handler. On code "0000" the gold_amount value is written
     * as-is into goldAmountText.
     */
    private void loadGoldAmount() {
        goldDisposable = CaiboApp.getInstance()
                .getAppClient()
                .getGoldenMoney(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoldenMoney>() {
                    public void accept(GoldenMoney goldenMoney) {
                        if (goldenMoney != null && "0000".equals(goldenMoney.getCode())) {
                            goldAmountText.setText(goldenMoney.getData().getGold_amount());
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Uses a callback-style client call with separate success and error lambdas rather than an Rx
     * chain, so no Disposable is kept for it. Entries of type "1" configure the class row and type
     * "2" the plan row; other types are skipped. A non-empty URL only attaches a listener and
     * never makes a row visible. A row already hidden by a shield preference in onViewCreated
     * therefore stays hidden.
     */
    private void loadJumpButtons() {
        CaiboApp.getInstance().getAppClient()
                .getJumpButtons(data -> {
                        if ("0000".equals(data.getCode())) {
                            List<JumpH5Data.DataBean> buttons = data.getData();
                            int i = 0;
                            // Walks every entry in order. With duplicate types, a later entry
                            // replaces an earlier one's click listener, and an empty URL hides the
                            // row whatever earlier entries did.
                            while (i < buttons.size()) {
                                JumpH5Data.DataBean bean = buttons.get(i);
                                if ("1".equals(bean.getType())) {
                                    if (TextUtils.isEmpty(bean.getUrl())) {
                                        // A type "1" entry with no URL hides the
                                        // row.
                                        classLayout.setVisibility(View.GONE);
                                    } else {
                                        // The listener captures this entry, and login is checked
                                        // when the user clicks, not when the buttons load, so
                                        // signing in later still lets the row work.
                                        classLayout.setOnClickListener(view -> {
                                            CaiboApp.getInstance().trackHdEventWithRole("home_mine_class_buy", 0);
                                            if (isLoggedInAndVerified()) {
                                                String url = bean.getUrl();
                                                // When needLogin is "1", the user name and id are
                                                // appended; the separator depends on whether the URL
                                                // already has a query. For example "x?a=1" becomes
                                                // "x?a=1&username=u&userid=7", while "x" becomes
                                                // "x?username=u&userid=7".
                                                if ("1".equals(bean.getNeedLogin())) {
                                                    if (url.contains("?")) {
                                                        url = url + "&username=" + CaiboApp.getInstance().getCurrentAccount().userName + "&userid=" + CaiboApp.getInstance().getCurrentAccount().userId;
                                                    } else {
                                                        url = url + "?username=" + CaiboApp.getInstance().getCurrentAccount().userName + "&userid=" + CaiboApp.getInstance().getCurrentAccount().userId;
                                                    }
                                                }
                                                // headFlag "0" opens a web page with a fixed title
                                                // and "1" opens one with no title bar; any other
                                                // value makes the click do nothing beyond logging
                                                // the event.
                                                if ("0".equals(bean.getHeadFlag())) {
                                                    CustomWebActivity.startNormalWebIntent(getContext(), url, "已购课程");
                                                } else if ("1".equals(bean.getHeadFlag())) {
                                                    CustomWebActivity.startNormalWithoutTitle(getContext(), url);
                                                }
                                            } else {
                                                goToLogin();
                                            }
                                        });
                                    }
                                } else if ("2".equals(bean.getType())) {
                                    if (TextUtils.isEmpty(bean.getUrl())) {
                                        planLayout.setVisibility(View.GONE);
                                    } else {
                                        planLayout.setOnClickListener(view -> {
                                            CaiboApp.getInstance().trackHdEventWithRole("home_mine_plan_buy", 0);
                                            if (isLoggedInAndVerified()) {
                                                String url = bean.getUrl();
                                                // Same joining rule as the class row, but here the
                                                // query parameter is spelled userName rather than
                                                // username.
                                                if ("1".equals(bean.getNeedLogin())) {
                                                    if (url.contains("?")) {
                                                        url = url + "&userName=" + CaiboApp.getInstance().getCurrentAccount().userName + "&userid=" + CaiboApp.getInstance().getCurrentAccount().userId;
                                                    } else {
                                                        url = url + "?userName=" + CaiboApp.getInstance().getCurrentAccount().userName + "&userid=" + CaiboApp.getInstance().getCurrentAccount().userId;
                                                    }
                                                }
                                                if ("0".equals(bean.getHeadFlag())) {
                                                    CustomWebActivity.startNormalWebIntent(getContext(), url, "已购课程");
                                                } else if ("1".equals(bean.getHeadFlag())) {
                                                    CustomWebActivity.startNormalWithoutTitle(getContext(), url);
                                                }
                                            } else {
                                                goToLogin();
                                            }
                                        });
                                    }
                                }
                                ++i;
                            }

                        } else {
                            classLayout.setVisibility(View.GONE);
                            planLayout.setVisibility(View.GONE);
                        }
                }, error -> {
                        // A failed request also hides both rows, so neither row keeps a listener
                        // from stale data.
                        classLayout.setVisibility(View.GONE);
                        planLayout.setVisibility(View.GONE);
                });
    }


    /**
     * Sends the service name, the user name and the app channel. Both the outer resultCode and the
     * inner code must be "0000" before the agent section shows. This call is the only place shown
     * that makes agentLayout visible; refreshUiState hides it for signed-out users.
     */
    private void loadAgentState() {
        agentDisposable = ExpertApiClient.getInstance()
                .callService("zjtjIndexService,isAgent", getUserName(), CaiboApp.getInstance().getChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserAgentBaseState>() {
                    public void accept(UserAgentBaseState userAgentBaseState) {
                        if (userAgentBaseState != null && "0000".equals(userAgentBaseState.getResultCode())) {
                            UserAgentBaseState.ResultBean bean = userAgentBaseState.getResult();
                            if ("0000".equals(bean.getCode())) {
                                agentLayout.setVisibility(View.VISIBLE);
                                // These three values feed onShareClick; until this runs they stay
                                // at their previous values, empty at first.
                                shareTitle = userAgentBaseState.getResult().getTitle();
                                shareContent = userAgentBaseState.getResult().getContent();
                                shareUrl = userAgentBaseState.getResult().getWeixinShare();
                                onAgentInfoLoaded(bean);
                            }
                        }
                    }
                }, new api.banner.ErrorToastConsumer(getActivity()));
    }

    /**
     * The hint text is set whenever a result is present, even when the grade is empty and the card
     * is then hidden.
     */
    private void loadVipInfo() {
        vipDisposable = ExpertApiClient.getInstance()
                .getMyUserVipGrade(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MineVipInfo>() {
                    public void accept(MineVipInfo mineVipInfo) {
                        if (mineVipInfo != null && mineVipInfo.getResult() != null) {
                            vipTextView.setText(mineVipInfo.getResult().getText());
                            // An empty or null grade hides the VIP card and skips the badge
                            // update.
                            if (TextUtils.isEmpty(mineVipInfo.getResult().getGrade())) {
                                vipCard.setVisibility(View.GONE);
                                return;
                            }
                            vipCard.setVisibility(View.VISIBLE);
                            // When user_vip is "1", the badge reads "v" followed by the grade,
                            // with the grade colored and sized at 9 through DisplayUtils. Grade
                            // "3" shows as "v3" with only the "3" styled. Any other user_vip value
                            // shows the shadow background with empty text.
                            if ("1".equals(mineVipInfo.getResult().getUser_vip())) {
                                levelBadgeText.setBackgroundResource(R.drawable.icon_mine_head_level);
                                levelBadgeText.setText(textFormatter.build("v"
                                        + textFormatter.colorText("#EAC485", DisplayUtils.fontSizeToPx(9), mineVipInfo.getResult().getGrade())));
                            } else {
                                levelBadgeText.setBackgroundResource(R.drawable.icon_mine_vip_shadow);
                                levelBadgeText.setText("");
                            }
                        }
                    }
                }, new api.banner.ErrorToastConsumer(getActivity()));
    }

    /**
     * On code "0000" the valid-fee string is passed through textFormatter into balanceText; other
     * codes toast resultDesc, and a null response is ignored.
     */
    private void loadUserMoney() {
        userMoneyDisposable = ExpertApiClient.getInstance()
                .getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    public void accept(UserMoney userMoney) {
                        if (userMoney != null) {
                            if ("0000".equals(userMoney.getResultCode())) {
                                balanceText.setText(textFormatter.build(userMoney.getResult().getUserValidFee()));
                            } else {
                                showToast(userMoney.getResultDesc());
                            }
                        }
                    }
                }, new api.banner.ErrorToastConsumer(getActivity()));
    }

    private void goToLogin() {
        Navigator.goLogin(getActivity());
    }

    /**
     * Runs from onActivityCreated and again from onRefresh, so it sets visibility both ways rather
     * than relying on the layout defaults. The signed-in branch leaves agentLayout to
     * loadAgentState and doesn't touch vipRow or vipDivider.
     */
    private void refreshUiState() {
        if (!isLoggedInAndVerified()) {
            loginRow.setVisibility(View.VISIBLE);
            guestRow.setVisibility(View.GONE);
            vipLine.setVisibility(View.GONE);
            vipCenterRow.setVisibility(View.GONE);
            agentLayout.setVisibility(View.GONE);
            expertLayout.setVisibility(View.GONE);
            // The signed-out VIP row shows only when the home-mine mode is off and the
            // shield_mine_vip preference is false or absent.
            if (!ExpertHelper.getInstance().isHomeMineShown(getActivity()) && !PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_vip", false)) {
                vipRow.setVisibility(View.VISIBLE);
                vipDivider.setVisibility(View.VISIBLE);
            } else {
                vipRow.setVisibility(View.GONE);
                vipDivider.setVisibility(View.GONE);
            }
            loginHintText.setVisibility(View.VISIBLE);
            balanceText.setVisibility(View.GONE);
            balanceLabelText.setVisibility(View.GONE);
            vipLabelText.setVisibility(View.GONE);
            guestPromptText.setVisibility(View.VISIBLE);
            couponCountText.setVisibility(View.GONE);
            couponLabelText.setVisibility(View.GONE);
            vipCountText.setVisibility(View.GONE);
        } else {
            loginRow.setVisibility(View.GONE);
            guestRow.setVisibility(View.VISIBLE);
            // The same two conditions decide the signed-in VIP row and its line.
            if (!ExpertHelper.getInstance().isHomeMineShown(getActivity()) && !PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_vip", false)) {
                vipLine.setVisibility(View.VISIBLE);
                vipCenterRow.setVisibility(View.VISIBLE);
            } else {
                vipLine.setVisibility(View.GONE);
                vipCenterRow.setVisibility(View.GONE);
            }
            // The avatar uses user_img_bg as the placeholder, and -1 is passed for the second
            // drawable argument; onResume passes user_img_bg for both.
            ImageLoader.loadImageNoCatch(getActivity(), getHeadUrl(), avatarView, R.drawable.user_img_bg, -1);
            String nickName = CaiboApp.getInstance().getCurrentAccount().nickNameNew;
            // Falls back to getNickName when the account's nickNameNew is empty or null.
            nicknameText.setText(TextUtils.isEmpty(nickName) ? getNickName() : nickName);
            String phone = getNickName();
            accountText.setText(String.format("账号：%s", phone));
            // Only expert codes "001" and "002" show the expert section, and only "001" also shows
            // the rank entry and its divider; onPublishPlanClick routes on the same two codes.
            if (!"001".equals(getExpertsCodeArray()) && !"002".equals(getExpertsCodeArray())) {
                expertLayout.setVisibility(View.GONE);
            } else {
                expertLayout.setVisibility(View.VISIBLE);
                if ("001".equals(getExpertsCodeArray())) {
                    expertRankText.setVisibility(View.VISIBLE);
                    expertRankDivider.setVisibility(View.VISIBLE);
                } else {
                    expertRankText.setVisibility(View.GONE);
                    expertRankDivider.setVisibility(View.GONE);
                }
            }
            // The amount views and their labels trade places with the signed-out prompt texts, in
            // the reverse of the signed-out branch.
            loginHintText.setVisibility(View.GONE);
            balanceText.setVisibility(View.VISIBLE);
            balanceLabelText.setVisibility(View.VISIBLE);
            vipLabelText.setVisibility(View.VISIBLE);
            guestPromptText.setVisibility(View.GONE);
            couponCountText.setVisibility(View.VISIBLE);
            couponLabelText.setVisibility(View.VISIBLE);
            vipCountText.setVisibility(View.VISIBLE);
        }
    }

    void onMessageClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_message", 0);
        if (isLoggedInAndVerified()) {
            MyNewsListActivity.start(getActivity());
        } else {
            goToLogin();
        }
    }

    void onDetailClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_detail", 0);
        if (isLoggedInAndVerified()) {
            AccountDetailActivity.start(getActivity());
        } else {
            goToLogin();
        }
    }

    /**
     * Opens the sales list page with no event logged, appending the user name to the query.
     */
    void onSaleListClick() {
        if (isLoggedInAndVerified()) {
            startActivity(CustomWebActivity.getNormalWithoutTitleRefresh(getActivity(), ApiUrls.getAltModuleUrl() + "expert/saleList.jsp?type=android&userName=" + getUserName()));
        } else {
            goToLogin();
        }
    }

    void onShareClick() {
        // The share texts come from loadAgentState. The launcher icon is decoded into a bitmap on
        // every click, and the share popup is anchored to settingIcon.
        if (isLoggedInAndVerified()) {
            (new ShareUtil.Builder(getActivity())
                    .setTitle(shareTitle)
                    .setShareUrl(shareUrl)
                    .setContent(shareContent)
                    .setUserName(getUserName())
                    .setCopyUrl(shareCopyUrl)
                    .setShareBitMap(BitmapFactory.decodeResource(getActivity().getResources(), AppUtils.getLauncherIconRes())))
                    .create()
                    .show(settingIcon);
        } else {
            goToLogin();
        }
    }

    void onGameClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_game", 0);
        if (isLoggedInAndVerified()) {
            GameListActivity.start(getContext());
        } else {
            goToLogin();
        }
    }

    /**
     * Opens the message list and then passes a TripleIntRecord(0) to EventBus.post.
     */
    void onCommunityMsgClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_community_msg", 0);
        if (isLoggedInAndVerified()) {
            MyNewsListActivity.start(getActivity());
            // This class's onEvent(TripleIntRecord) subscriber hides newsDotIcon when such an
            // event arrives, whatever value the record carries.
            EventBus.getDefault().post(new TripleIntRecord(0));
        } else {
            goToLogin();
        }
    }

    void onPersonalClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_personal", 0);
        if (isLoggedInAndVerified()) {
            PersonalActivity.startFromActivity(getActivity(), getUserName());
        } else {
            goToLogin();
        }
    }

    void onQuestionClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_question", 0);
        // Uses ExpertHelper.isNotLoggedIn instead of isLoggedInAndVerified, so the user-info
        // validity check doesn't apply here.
        if (ExpertHelper.isNotLoggedIn(getActivity())) {
            goToLogin();
            return;
        }
        // The page title is a fixed prefix followed by the app label from ExpertHelper.
        Intent intent = CustomWebActivity.getNormalWebIntent(getActivity(), "https://www.help-center.example/hdgzcms/ty_hdsm.html", "常见问题-" + ExpertHelper.getAppLabel(getActivity()));

        startActivity(intent);
    }

    void onExpertRankClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_expert_rank_count", 0);
        if (isLoggedInAndVerified()) {
            // Appends the user name, the expert code as lcode, source 72, a fixed version string
            // and the app channel to the rank page URL.
            CustomWebActivity.startNormalWithoutTitleRefresh(getContext(), ApiUrls.getAltModuleUrl() + "huodong/hdrank/jfrank.html?userName=" + getUserName() + "&lcode=" + getExpertsCodeArray() + "&source=72&version=" + "8.8.6" + "&channel=" + CaiboApp.getInstance().getChannel());
        } else {
            goToLogin();
        }
    }

    void onRechargeClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_recharge", 0);
        if (isLoggedInAndVerified()) {
            startActivity(LiveMyRechargeActivity.getLiveMyRechargeActivity(getActivity()));
        } else {
            goToLogin();
        }
    }

    void onBargainClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_bargaining", 0);
        if (isLoggedInAndVerified()) {
            startActivity(new Intent(getActivity(), MyCutPriceRecordActivity.class));
        } else {
            goToLogin();
        }
    }

    void onRedPacketClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_red_packet", 0);
        if (isLoggedInAndVerified()) {
            startActivity(ExpertCouponActivity.getIntent(getActivity()));
        } else {
            goToLogin();
        }
    }

    void onReportClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_report", 0);
        if (isLoggedInAndVerified()) {
            RoastActivity.start(getActivity());
        } else {
            goToLogin();
        }
    }

    void onSaleCountClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_sale_count", 0);
        if (isLoggedInAndVerified()) {
            startActivity(new Intent(getActivity(), SalesVolumeActivity.class));
        } else {
            goToLogin();
        }
    }

    /**
     * Switches between VISIBLE and GONE, never INVISIBLE, so a hidden badge takes up no layout
     * space.
     */
    public void setGoldBadgeVisible(boolean show) {
        if (show) {
            goldBadgeText.setVisibility(View.VISIBLE);
        } else {
            goldBadgeText.setVisibility(View.GONE);
        }
    }

    /**
     * Same VISIBLE/GONE toggle for the message dot, which the TripleIntRecord handler also hides.
     */
    public void setNewsDotVisible(boolean show) {
        if (show) {
            newsDotIcon.setVisibility(View.VISIBLE);
        } else {
            newsDotIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Settings open with no login check.
     */
    void onSettingClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_setting", 0);
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * Attached to the signed-out header row; does nothing once the user is logged in and verified.
     */
    void onLoginRequiredClick() {
        if (!isLoggedInAndVerified()) {
            goToLogin();
        }
    }

    void onGoldBeanClick() {
        // Logged with trackEvent instead of trackHdEventWithRole, unlike most handlers here.
        CaiboApp.getInstance().trackEvent("home_mine_gold_bean");
        if (isLoggedInAndVerified()) {
            startActivity(new Intent(getActivity(), MyGoldBeanActivity.class));
        } else {
            goToLogin();
        }
    }

    void onBoughtComboClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_bought_combo", 0);
        if (isLoggedInAndVerified()) {
            startActivity(new Intent(getActivity(), BoughtPackageListActivity.class));
        } else {
            goToLogin();
        }
    }

    /**
     * Shows the call dialog with no login check.
     */
    void onCallUsClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_call_us", 0);
        LotteryViews.showCallDialog(getActivity());
    }

    void onEditProfileClick() {
        CaiboApp.getInstance().trackEvent("home_mine_edit");
        if (isLoggedInAndVerified()) {
            // The last argument is true when either audit status is "2", which onResume also
            // tests.
            startActivity(CompleteInfoActivity.createIntentWithInfo(getActivity(), getNickName(), getHeadUrl(), getExpertsIntroduction(), "2".equals(getSmgAuditStatus()) || "2".equals(getDigAuditStatus())));
        } else {
            goToLogin();
        }
    }

    /**
     * Runs after onViewCreated, so the view fields and textFormatter already exist. Only the
     * visibility state, the bonus hint and the jump buttons load here; the money, gold, coupon,
     * VIP and agent loads wait for onResume.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle data) {
        super.onActivityCreated(data);
        refreshUiState();
        loadBonusHint();
        loadJumpButtons();
    }

    @Override
    public void onCreate(Bundle data) {
        super.onCreate(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        binding = FragmentMineHomeSportsBinding.inflate(inflater, container, false);
        levelText = binding.titleView;
        messageIcon = binding.messageIv;
        settingIcon = binding.settingIv;
        badgeIcon = binding.unLoginHeadTv;
        titleHintText = binding.loginOrRegisterTv;
        vipDivider = binding.mineVipViewBgUn;
        vipIcon = binding.mineEnterVipLabelUn;
        vipRow = binding.mineVipViewUn;
        loginRow = binding.unLoginTopview;
        avatarView = binding.headIv;
        levelBadgeText = binding.mineHeadLevelTv;
        nicknameText = binding.nicknameTv;
        accountText = binding.balanceTv;
        guestRow = binding.loginTopview;
        vipLine = binding.mineVipViewBg;
        arrowIcon = binding.mineEnterVipLabel;
        vipTextView = binding.mineVipHintTv;
        vipCenterRow = binding.mineVipView;
        shareText = binding.agentShare;
        saleListText = binding.agentManager;
        agentLayout = binding.agentLayout;
        publishPlanText = binding.hadReleaseTv;
        saleCountText = binding.salenumTv;
        expertLayout = binding.expertOwnLl;
        boughtPlanText = binding.normalHadBuyTv;
        boughtComboText = binding.normalBoughtSetmealTv;
        bargainText = binding.recordCutpriceTv;
        extraItemText = binding.normalCouponNum;
        pendingItemText = binding.normalRedpacketTv;
        detailText = binding.moneyDetailsTv;
        questionText = binding.problemTv;
        reportText = binding.roastTv;
        callUsText = binding.contactUsTv;
        goldAmountText = binding.vrCoinNum;
        goldBeanText = binding.vrCoinTv;
        bannerFrame = binding.vrCoinView;
        vipCard = binding.mineHeadLevel;
        loginHintText = binding.tvMoneyTip;
        guestPromptText = binding.tvRedTip;
        balanceText = binding.tvMoneyPacket;
        couponCountText = binding.tvRedPacket;
        balanceLabelText = binding.tvMoneyUnit;
        couponLabelText = binding.tvRedUnit;
        vipLabelText = binding.tvMoneyBtn;
        vipCountText = binding.tvRedBtn;
        rechargeLayout = binding.walletRl;
        redPacketLayout = binding.redPacketRl;
        personalText = binding.tvUserInfo;
        newsDotIcon = binding.msgHint;
        goldBadgeText = binding.commentMsgHint;
        expertRankText = binding.expertRankTv;
        expertRankDivider = binding.rankLine;
        planLayout = binding.normalBoughtPlan;
        classLayout = binding.normalBoughtClass;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // After the binding is cleared, each stored subscription is disposed so that its
        // main-thread callback won't write into views of a destroyed layout.
        super.onDestroyView();
        binding = null;
        if (agentDisposable != null) {
            agentDisposable.dispose();
        }
        if (userMoneyDisposable != null) {
            userMoneyDisposable.dispose();
        }
        if (goldDisposable != null) {
            goldDisposable.dispose();
        }
        if (couponDisposable != null) {
            couponDisposable.dispose();
        }
        if (vipDisposable != null) {
            vipDisposable.dispose();
        }
        if (bonusDisposable != null) {
            bonusDisposable.dispose();
        }
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread; the only post shown comes
     * from a click handler on the main thread.
     */
    @Subscribe
    public void onEvent(TripleIntRecord data) {
        newsDotIcon.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all account data on every resume, so the values refresh after the user comes
        // back from recharge, coupon or profile screens.
        if (isLoggedInAndVerified()) {
            refreshAll();
            // The avatar keeps its current image when the source is non-empty, the expert code
            // isn't "-1" and either audit status is "2"; in every other case it reloads with
            // user_img_bg as both placeholder and fallback.
            if (!TextUtils.isEmpty(getSource()) && !getExpertsCodeArray().equals("-1") && (getDigAuditStatus().equals("2") || getSmgAuditStatus().equals("2"))) {
            } else {
                ImageLoader.loadImageNoCatch(getActivity(), getHeadUrl(), avatarView, R.drawable.user_img_bg, R.drawable.user_img_bg);
            }

            nicknameText.setText(TextUtils.isEmpty(CaiboApp.getInstance().getCurrentAccount().nickNameNew) ? getNickName() : CaiboApp.getInstance().getCurrentAccount().nickNameNew);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle data) {
        // Wires every click target, then applies the hide flags. Each preference flag defaults to
        // false when missing and only hides a view here, never shows one.
        super.onViewCreated(view, data);
        textFormatter = new SpannableBuilder();
        shareText.setText("分享" + ExpertHelper.getAppLabel(getActivity()));
        vipCard.setOnClickListener(v -> onVipSystemClick());
        vipCenterRow.setOnClickListener(v -> onVipInfoClick());
        // The signed-out VIP row goes to the same handler as the signed-in vipCenterRow.
        binding.mineVipViewUn.setOnClickListener(v -> onVipInfoClick());
        reportText.setOnClickListener(v -> onReportClick());
        bargainText.setOnClickListener(v -> onBargainClick());
        detailText.setOnClickListener(v -> onDetailClick());
        binding.mineGame.setOnClickListener(v -> onGameClick());
        loginRow.setOnClickListener(v -> onLoginRequiredClick());
        messageIcon.setOnClickListener(v -> onMessageClick());
        settingIcon.setOnClickListener(v -> onSettingClick());
        personalText.setOnClickListener(v -> onPersonalClick());
        nicknameText.setOnClickListener(v -> onEditProfileClick());
        rechargeLayout.setOnClickListener(v -> onRechargeClick());
        saleCountText.setOnClickListener(v -> onSaleCountClick());
        expertRankText.setOnClickListener(v -> onExpertRankClick());
        publishPlanText.setOnClickListener(v -> onPublishPlanClick());
        boughtPlanText.setOnClickListener(v -> onBoughtPlanClick());
        boughtComboText.setOnClickListener(v -> onBoughtComboClick());
        redPacketLayout.setOnClickListener(v -> onRedPacketClick());
        goldBeanText.setOnClickListener(v -> onGoldBeanClick());
        questionText.setOnClickListener(v -> onQuestionClick());
        callUsText.setOnClickListener(v -> onCallUsClick());
        shareText.setOnClickListener(v -> onShareClick());
        saleListText.setOnClickListener(v -> onSaleListClick());
        binding.mineCommunityMsg.setOnClickListener(v -> onCommunityMsgClick());
        binding.unloginBalanceTv.setOnClickListener(v -> Navigator.goLogin(getActivity()));
        binding.unloginTvUserInfo.setOnClickListener(v -> Navigator.goLogin(getActivity()));
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_buy_plan", false)) {
            planLayout.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_buy_class", false)) {
            classLayout.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_vip", false)) {
            vipCenterRow.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_wallet", false)) {
            rechargeLayout.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_redpacket", false)) {
            redPacketLayout.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_bought_plan", false)) {
            boughtPlanText.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_bought_combo", false)) {
            boughtComboText.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_record", false)) {
            bargainText.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_detail", false)) {
            detailText.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_questions", false)) {
            questionText.setVisibility(View.GONE);
        }
        // callUsText is hidden by the same shield_mine_questions key as questionText.
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_questions", false)) {
            callUsText.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_feedback", false)) {
            reportText.setVisibility(View.GONE);
        }
        // This one channel value hides the banner frame; other channels leave it as the layout
        // sets it.
        if ("27003100003".equals(CaiboApp.getInstance().getChannel())) {
            bannerFrame.setVisibility(View.GONE);
        }
        // In home-mine mode these seven views are hidden whatever the preference flags say.
        if (ExpertHelper.getInstance().isHomeMineShown(getActivity())) {
            bargainText.setVisibility(View.GONE);
            questionText.setVisibility(View.GONE);
            callUsText.setVisibility(View.GONE);
            boughtPlanText.setVisibility(View.GONE);
            boughtComboText.setVisibility(View.GONE);
            reportText.setVisibility(View.GONE);
            messageIcon.setVisibility(View.GONE);
        }
        // The font is loaded from assets once per view creation and applied only to the balance
        // and coupon amounts.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/score_type.ttf");
        couponCountText.setTypeface(typeface);
        balanceText.setTypeface(typeface);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginStateEvent event) {

    }

    /**
     * A base-class refresh hook. It resets the visibility state first, so that a change in login
     * state is shown even when the loads are skipped.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        refreshUiState();
        if (isLoggedInAndVerified()) {
            refreshAll();
        }
    }

    /**
     * Opens the VIP center with no login check, for both signed-in and signed-out users.
     */
    void onVipInfoClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_vip_info", 0);
        VIPCenterBuyActivity.start(getActivity());
    }

    void onVipSystemClick() {
        if (isLoggedInAndVerified()) {
            // Builds the URL from ApiConfig.backupHostUrl plus the user name as sendName, source
            // 72, and the app version and sid read from ExpertApiClient.
            startActivity(CustomWebActivity.getNormalWithoutTitle(getActivity(), ApiConfig.backupHostUrl + "/module/expert/vipSystem.html?sendName=" + getUserName() + "&source=72" + "&newVersion=" + ExpertApiClient.getInstance().getAppVersion() + "&sid=" + ExpertApiClient.getInstance().getSid()));
        } else {
            goToLogin();
        }
    }

    void onBoughtPlanClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_bought_plan", 0);
        if (isLoggedInAndVerified()) {
            startActivity(new Intent(getActivity(), AlreadyBoughtPlanActivity.class));
        } else {
            goToLogin();
        }
    }

    void onPublishPlanClick() {
        CaiboApp.getInstance().trackHdEventWithRole("home_mine_publish_plan", 0);
        if (isLoggedInAndVerified()) {
            // Code "001" and code "002" each open their own publish list; any other code does
            // nothing after logging the event, though refreshUiState hides this entry for other
            // codes anyway.
            if ("001".equals(getExpertsCodeArray())) {
                AlreadyPublishActivity.start(getActivity());
            } else if ("002".equals(getExpertsCodeArray())) {
                startActivity(new Intent(getActivity(), AlreadyReleaseNumberActivity.class));
            }
        } else {
            goToLogin();
        }
    }

    /**
     * Delivered on the main thread, so loadCouponCount may safely subscribe and update views
     * straight away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponRefreshEvent data) {
        loadCouponCount();
    }

    /**
     * Delivered on the main thread; it re-runs only the gold load, not the whole of refreshAll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoldAmountEvent data) {
        loadGoldAmount();
    }
}
