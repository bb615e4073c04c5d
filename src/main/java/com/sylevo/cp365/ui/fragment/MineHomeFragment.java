/*
 * Builds the "mine" tab: onCreateView inflates the view binding, copies its child views into
 * fields and wires the click handlers, then onViewCreated creates the HTML formatter and hides
 * entries according to stored shield flags, the channel and helper checks. updateLoginViews
 * switches between the guest panel and the member panel and is called from onActivityCreated and
 * onRefresh. onResume and onRefresh start the RxJava requests in loadData, whose results are
 * written into the cached views on the main thread. Most click handlers record an analytics event
 * and then either open a screen or, when isUserReady is false, send the user to login. Pending
 * subscriptions are held in Disposable fields and disposed in onDestroyView, and EventBus events
 * reload the balance or coupon count.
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
import com.sylevo.caibo.databinding.FragmentMineHomeBinding;
import com.sylevo.common.wxapi.ShareUtil;
import com.sylevo.cp365.caibodata.BonusHintBean;
import com.sylevo.cp365.caibodata.JumpH5Data;
import com.sylevo.cp365.ui.activity.AccountDetailActivity;
import com.sylevo.cp365.ui.activity.AlreadyPublishActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.sylevo.cp365.ui.activity.CompleteInfoActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.InviteFriendsActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.MyCutPriceRecordActivity;
import com.sylevo.cp365.ui.activity.MyGoldBeanActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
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

import app.util.AppUtils;

import app.util2.DisplayUtils;

import app.lottery2.LotteryViews;

import app.image.ImageLoader;

import app.common.ExpertHelper;
import app.common.NetworkChecker;
import app.common.SpannableBuilder;
import app.common.UrlConfig;

import app.event.CouponRefreshEvent;

import app.rx.ApiUrls;
import api.banner.ErrorToastConsumer;

import api.banner.ApiConfig;
import api.banner.ExpertApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import appevents.BalanceEvent;
import message.UserEvent;

/**
 * Helpers called unqualified below, such as isLogin, getUserName, getNickName, getHeadUrl,
 * getExpertsCodeArray, showToast and onRefresh, are not declared here and are inherited through
 * BaseFragment.
 */
public class MineHomeFragment extends com.valrovo.expert.ui.fragment.BaseFragment {

    /**
     * Evaluated once, when the class is initialised, so it keeps the alternate module host
     * returned at that moment. The two %s slots take the user id and then the user name, in that
     * order.
     */
    private static final String RECHARGE_URL_TEMPLATE = ApiUrls.getAltModuleUrl() + "expert/zcrechargenew.jsp?userId=%s&userName=%s";

    /**
     * The view fields from here down to classBuyLayout are assigned from the binding in
     * onCreateView and are null before it runs. Any method that touches them, including the
     * network callbacks, must therefore run only after the view exists.
     */
    TextView titleText;
    ImageView messageImage;
    ImageView settingImage;
    TextView unLoginHeadText;
    TextView loginOrRegisterText;
    TextView loginByPhoneText;
    TextView loginByWxText;
    TextView loginByWbText;
    View guestVipBackground;
    ImageView guestVipLabel;
    RelativeLayout guestVipLayout;
    RelativeLayout guestPanel;
    ImageView avatarImage;
    TextView gradeText;
    TextView nicknameText;
    TextView accountText;
    TextView rechargeText;
    RelativeLayout loggedInPanel;
    TextView hintText;
    TextView followCountText;
    TextView fansCountText;
    LinearLayout statsLayout;
    View dividerView;
    ImageView vipLabelImage;
    TextView vipText;
    RelativeLayout vipLayout;
    TextView shareText;
    TextView agentManagerText;
    LinearLayout accountLayout;
    TextView publishText;
    TextView saleNumText;
    LinearLayout expertStatsLayout;
    TextView boughtPlanText;
    TextView boughtComboText;
    TextView recordText;
    TextView couponNumText;
    TextView redPacketNumText;
    TextView detailText;
    TextView questionText;
    TextView feedbackText;
    TextView faqText;
    TextView goldAmountText;
    TextView goldBeanText;
    FrameLayout promoLayout;
    FrameLayout gradeLayout;
    TextView firstRechargeHintText;
    TextView moneyTipText;
    TextView saleCountText;
    TextView validFeeText;
    TextView couponCountText;
    TextView walletText;
    TextView pointText;
    TextView scoreText;
    TextView redPacketText;
    RelativeLayout walletLayout;
    RelativeLayout redPacketLayout;
    TextView expertRankText;
    View expertDividerOne;
    View expertDividerTwo;
    TextView unreadBadgeView;
    ImageView unreadIconImage;
    RelativeLayout planBuyLayout;
    RelativeLayout classBuyLayout;
    /**
     * Each field keeps only the latest subscription started by its loader, so that onDestroyView
     * can cancel it. A field stays null if its loader never ran, for example loadBonusHint for a
     * guest.
     */
    private Disposable vipDisposable;
    private Disposable balanceDisposable;
    private Disposable agentDisposable;
    private Disposable moneyDisposable;
    private Disposable couponDisposable;
    private Disposable bonusDisposable;
    /**
     * Created in onViewCreated. loadVipInfo, loadUserMoney and the expert stats in
     * updateLoginViews all use it, so those must run after onViewCreated.
     */
    private SpannableBuilder htmlFormatter;
    /**
     * weixinShareUrl, shareTitle and shareContent stay empty until loadAgentStatus gets a
     * successful agent result. Until then share() passes empty strings to the share builder.
     */
    private String weixinShareUrl = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String copyUrl = "";
    private FragmentMineHomeBinding binding;
    /**
     * Called from onCreateView after the fields are copied. Each lambda calls its handler at click
     * time, so login state is read when the view is tapped, not when the listener is bound.
     */
    private void bindListeners() {
        binding.expertRankTv.setOnClickListener(v -> openExpertRank());
        binding.mineHeadLevel.setOnClickListener(v -> openVipSystem());
        binding.mineVipView.setOnClickListener(v -> openVipInfo());
        binding.mineVipViewUn.setOnClickListener(v -> openVipInfo());
        binding.roastTv.setOnClickListener(v -> openReport());
        binding.recordCutpriceTv.setOnClickListener(v -> openBargaining());
        binding.moneyDetailsTv.setOnClickListener(v -> openAccountDetail());
        binding.unLoginTopview.setOnClickListener(v -> requireLogin());
        binding.messageIv.setOnClickListener(v -> openMessages());
        binding.settingIv.setOnClickListener(v -> openSetting());
        binding.nicknameTv.setOnClickListener(v -> openEditInfo());
        binding.walletRl.setOnClickListener(v -> openRecharge());
        binding.salenumTv.setOnClickListener(v -> openSaleCount());
        binding.hadReleaseTv.setOnClickListener(v -> openPublishPlan());
        binding.normalHadBuyTv.setOnClickListener(v -> openBoughtPlan());
        binding.normalBoughtSetmealTv.setOnClickListener(v -> openBoughtCombo());
        binding.redPacketRl.setOnClickListener(v -> openRedPacket());
        binding.vrCoinTv.setOnClickListener(v -> openGoldBean());
        binding.problemTv.setOnClickListener(v -> openFaq());
        binding.contactUsTv.setOnClickListener(v -> openCallUs());
        binding.agentShare.setOnClickListener(v -> share());
        binding.agentManager.setOnClickListener(v -> openSaleList());
        // These three views are looked up by id from com.sylevo.caibo.R, not through the binding,
        // so each may be absent from this layout. The null checks skip the listener instead of
        // failing.
        View communityMsg = binding.getRoot().findViewById(com.sylevo.caibo.R.id.mine_community_msg);
        if (communityMsg != null) {
            communityMsg.setOnClickListener(v -> {
                // The event is tracked before the login check, so taps by guests are counted as
                // well as taps by members.
                CaiboApp.getInstance().trackEvent("home_mine_community_msg", 0);
                if (isUserReady()) {
                    MyNewsListActivity.start(getActivity());
                } else {
                    goToLogin();
                }
            });
        }
        View counselorDetails = binding.getRoot().findViewById(com.sylevo.caibo.R.id.counselor_details_tv);
        if (counselorDetails != null) {
            counselorDetails.setOnClickListener(v -> {
                // For a ready user this opens the support page without a refresh control, and the
                // current nickname is added as the last query value. Guests are sent to login
                // instead.
                if (isUserReady()) {
                    CustomWebActivity.startNormalWebNoneRefresh(
                            getActivity(),
                            "http://float2006.tq.cn/static.jsp?version=vip&admiuin=ADMIN_UIN_PLACEHOLDER&ltype=1&iscallback=0&page_templete_id=104722&is_message_sms=0&is_send_mail=0&uin=UIN_PLACEHOLDER&clientname="
                                    + getNickName(),
                            "客服",
                            true,
                            "TYPE_GAME");
                } else {
                    goToLogin();
                }
            });
        }
        View recommendDetails = binding.getRoot().findViewById(com.sylevo.caibo.R.id.recommend_details_tv);
        if (recommendDetails != null) {
            recommendDetails.setOnClickListener(v -> {
                // Same gate as the other entries. Only a ready user reaches the invite screen.
                if (isUserReady()) {
                    InviteFriendsActivity.start(getActivity());
                } else {
                    goToLogin();
                }
            });
        }
    }

    /**
     * Starts five requests that do not depend on each other. Each one completes on its own
     * schedule and writes only its own views, so the call order here does not fix the order in
     * which results appear. onResume calls it only for a ready user, while onRefresh calls it with
     * no such check.
     */
    private void loadData() {
        loadUserMoney();
        loadAgentStatus();
        loadBalance();
        loadCouponInfo();
        loadVipInfo();
    }

    /**
     * Two result codes decide the outcome. An outer resultCode of "0000" means the request
     * succeeded; then an inner code of "0400" shows the returned number, and "0401" shows "0". Any
     * other inner code leaves the text as it was. A failed outer code shows resultDesc as a toast,
     * and a stream error goes to ErrorToastConsumer. Example: resultCode "0000" with inner code
     * "0401" sets couponCountText to "0".
     */
    private void loadCouponInfo() {
        couponDisposable = ExpertApiClient.getInstance()
                .checkIsHaveCoupon(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<CheckIsHaveCoupon>() {
                            public void accept(CheckIsHaveCoupon coupon) {
                                // A null response is ignored, and nothing on screen changes.
                                if (coupon != null) {
                                    if ("0000".equals(coupon.getResultCode())) {
                                        if (coupon.getResult().getCode().equals("0400")) {
                                            couponCountText.setText(coupon.getResult().getNumber());
                                        } else if (coupon.getResult().getCode().equals("0401")) {
                                            couponCountText.setText("0");
                                        }
                                    } else {
                                        showToast(coupon.getResultDesc());
                                    }
                                }
                            }
                        },
                        new ErrorToastConsumer(getActivity()));
    }

    private void onAgentStatus(UserAgentBaseState.ResultBean resultBean) {}

    private void loadBonusHint() {
        // Returns before building the request when the user is not ready, so no subscription is
        // created and bonusDisposable keeps its previous value.
        if (!isUserReady()) return;
        bonusDisposable = CaiboApp.getInstance()
                .getAppClient()
                .getBonusHint(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BonusHintBean>() {
                            public void accept(BonusHintBean bean) {
                                if (bean != null) {
                                    if ("0000".equals(bean.getCode())) {
                                        bean.getData();
                                    }
                                }
                            }
                        },
                        new ErrorToastConsumer());
    }

    /**
     * Also called from the BalanceEvent handler, so the gold amount can be refreshed without a
     * full reload. Unlike the coupon and money loaders, a code other than "0000" is dropped
     * without a toast.
     */
    private void loadBalance() {
        balanceDisposable = CaiboApp.getInstance()
                .getAppClient()
                .getGoldenMoney(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            if (data != null) {
                                if ("0000".equals(data.getCode())) {
                                    goldAmountText.setText(data.getData().getGold_amount());
                                }
                            }
                        },
                        new ErrorToastConsumer(getActivity()));
    }

    /**
     * Called only from onActivityCreated, so the two purchased-item rows are configured once for
     * each view creation and not on refresh. getJumpButtons takes success and failure callbacks
     * directly instead of returning a stream.
     */
    private void loadJumpEntries() {
        CaiboApp.getInstance()
                .getAppClient()
                .getJumpButtons(
                        data -> {
                            if ("0000".equals(data.getCode())) {
                                // Entries are matched by type: "1" configures the purchased-class
                                // row and "2" configures the purchased-plan row. Other types are
                                // skipped. If the list holds two entries of the same type, the
                                // later one wins, because setOnClickListener replaces the listener
                                // set earlier. An empty list leaves both rows unchanged.
                                List<JumpH5Data.DataBean> items = data.getData();
                                for (int i = 0; i < items.size(); i++) {
                                    JumpH5Data.DataBean bean = items.get(i);
                                    if ("1".equals(bean.getType())) {
                                        if (TextUtils.isEmpty(bean.getUrl())) {
                                            // A row with no URL is
                                            // hidden, and nothing in this method sets it visible
                                            // again. A row hidden earlier by a shield preference
                                            // therefore stays hidden even when a URL arrives.
                                            classBuyLayout.setVisibility(View.GONE);
                                        } else {
                                            // The listener captures this bean. The URL is rebuilt
                                            // from bean.getUrl() on every click, so repeated taps
                                            // never stack the user parameters onto an already
                                            // extended URL.
                                            classBuyLayout.setOnClickListener(
                                                    v -> {
                                                        CaiboApp.getInstance().trackEvent("home_mine_class_buy", 0);
                                                        if (isUserReady()) {
                                                            String url = bean.getUrl();
                                                            if ("1".equals(bean.getNeedLogin())) {
                                                                if (url.contains("?")) {
                                                                    url =
                                                                            url
                                                                                    + "&username="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userName
                                                                                    + "&userid="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userId
                                                                                    + "&userName="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userName
                                                                                    + "&userId="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userId;
                                                                } else {
                                                                    url =
                                                                            url
                                                                                    + "?username="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userName
                                                                                    + "&userid="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userId
                                                                                    + "&userName="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userName
                                                                                    + "&userId="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userId;
                                                                }
                                                            }

                                                            // headFlag "0" opens the page with a title bar and a
                                                            // fixed title, and "1" opens it without a title bar.
                                                            // Any other value opens nothing, although the tap
                                                            // has already been tracked.
                                                            if ("0".equals(bean.getHeadFlag())) {
                                                                CustomWebActivity.startNormalWebIntent(
                                                                        getContext(),
                                                                        url,
                                                                        "已购课程");
                                                            } else if ("1".equals(bean.getHeadFlag())) {
                                                                CustomWebActivity.startNormalWithoutTitle(
                                                                        getContext(),
                                                                        url);
                                                            }
                                                        } else {
                                                            goToLogin();
                                                        }
                                                    });
                                        }
                                    } else if ("2".equals(bean.getType())) {
                                        // The plan row follows the same empty-URL rule as the
                                        // class row above: it is hidden and never shown again by
                                        // this method.
                                        if (TextUtils.isEmpty(bean.getUrl())) {
                                            planBuyLayout.setVisibility(View.GONE);
                                        } else {
                                            // Same flow as the class row. The same four user
                                            // parameters are appended, in a different key order,
                                            // and the same headFlag choice decides how the page
                                            // opens.
                                            planBuyLayout.setOnClickListener(
                                                    v -> {
                                                        CaiboApp.getInstance().trackEvent("home_mine_plan_buy", 0);
                                                        if (isUserReady()) {
                                                            String url = bean.getUrl();
                                                            if ("1".equals(bean.getNeedLogin())) {
                                                                if (url.contains("?")) {
                                                                    url =
                                                                            url
                                                                                    + "&userName="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userName
                                                                                    + "&userid="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userId
                                                                                    + "&username="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userName
                                                                                    + "&userId="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userId;
                                                                } else {
                                                                    url =
                                                                            url
                                                                                    + "?userName="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userName
                                                                                    + "&userid="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userId
                                                                                    + "&username="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userName
                                                                                    + "&userId="
                                                                                    + CaiboApp.getInstance().getCurrentUser().userId;
                                                                }
                                                            }
                                                            if ("0".equals(bean.getHeadFlag())) {
                                                                CustomWebActivity.startNormalWebIntent(
                                                                        getContext(),
                                                                        url,
                                                                        "已购课程");
                                                            } else if ("1".equals(bean.getHeadFlag())) {
                                                                CustomWebActivity.startNormalWithoutTitle(
                                                                        getContext(),
                                                                        url);
                                                            }
                                                        } else {
                                                            goToLogin();
                                                        }
                                                    });
                                        }
                                    }
                                }
                            } else {
                                // A response code other than "0000" hides both rows, whatever
                                // their current state.
                                classBuyLayout.setVisibility(View.GONE);
                                planBuyLayout.setVisibility(View.GONE);
                            }
                        },
                        throwable -> {
                            // A failed request hides both rows too, so a broken call never leaves
                            // rows that lead nowhere.
                            classBuyLayout.setVisibility(View.GONE);
                            planBuyLayout.setVisibility(View.GONE);
                        });
    }

    /**
     * Calls a generic service by its "service,method" name, passing the user name and the app
     * channel. Both the outer resultCode and the inner code must be "0000". Only then is the agent
     * layout shown and the share fields filled for share(). updateLoginViews hides the agent
     * layout only for guests, so for a member its visibility depends on this response.
     */
    private void loadAgentStatus() {
        agentDisposable = ExpertApiClient.getInstance()
                .callService("zjtjIndexService,isAgent",
                        getUserName(),
                        CaiboApp.getInstance().getChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserAgentBaseState>() {
                    public void accept(UserAgentBaseState state) {
                        if (state != null
                                && "0000".equals(state.getResultCode())) {
                            if ("0000".equals(state.getResult().getCode())) {
                                accountLayout.setVisibility(View.VISIBLE);
                                shareTitle = state.getResult().getTitle();
                                shareContent = state.getResult().getContent();
                                weixinShareUrl = state.getResult().getWeixinShare();
                                // Runs after the share fields are stored, so any use of the result
                                // there already sees them.
                                onAgentStatus(state.getResult());
                            }
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * The VIP hint text is set whenever a result exists. An empty grade hides the whole grade
     * badge. Otherwise user_vip "1" gets the level background and "v" followed by the grade in a
     * gold 9-size font. Any other user_vip value gets the shadow background and empty text.
     * Example: grade "3" with user_vip "1" shows "v3", with the "3" coloured.
     */
    private void loadVipInfo() {
        vipDisposable = ExpertApiClient.getInstance()
                .getMyUserVipGrade(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<MineVipInfo>() {
                            public void accept(MineVipInfo info) {
                                // A null response or a null result skips every update, so the
                                // badge keeps whatever state it had before.
                                if (info != null && info.getResult() != null) {
                                    vipText.setText(info.getResult().getText());
                                    if (TextUtils.isEmpty(info.getResult().getGrade())) {
                                        gradeLayout.setVisibility(View.GONE);
                                    } else {
                                        gradeLayout.setVisibility(View.VISIBLE);
                                        if ("1".equals(info.getResult().getUser_vip())) {
                                            gradeText.setBackgroundResource(R.drawable.icon_mine_head_level);
                                            gradeText.setText(htmlFormatter
                                                    .fromHtml("v" + htmlFormatter.wrapFont("#EAC485",
                                                            DisplayUtils.fontSizeToPx(9),
                                                            info.getResult().getGrade())));
                                        } else {
                                            gradeText.setBackgroundResource(R.drawable.icon_mine_vip_shadow);
                                            gradeText.setText("");
                                        }
                                    }
                                }
                            }
                        },
                        new ErrorToastConsumer(getActivity()));
    }

    /**
     * The userValidFee value is parsed as HTML before display, so the server can send markup in
     * it. On a non-"0000" code, resultDesc is shown as a toast.
     */
    private void loadUserMoney() {
        moneyDisposable = ExpertApiClient.getInstance()
                .getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<UserMoney>() {
                            public void accept(UserMoney money) {
                                if (money != null) {
                                    if ("0000".equals(money.getResultCode())) {
                                        validFeeText.setText(
                                                htmlFormatter.fromHtml(money.getResult().getUserValidFee()));
                                    } else {
                                        showToast(money.getResultDesc());
                                    }
                                }
                            }
                        },
                        new ErrorToastConsumer(getActivity()));
    }

    /**
     * Every login redirect in this fragment goes through this method, so changing the login route
     * here changes it for all entries.
     */
    private void goToLogin() {
        Navigator.goLogin(getActivity());
    }

    /**
     * Sets every login-dependent view in one pass. The guest branch shows the guest panel and the
     * money and sale tips, and hides the member panels and value texts. The member branch does the
     * reverse and fills the avatar, names and, for expert codes, the stats. accountLayout is
     * hidden only in the guest branch, and loadAgentStatus shows it for members.
     */
    private void updateLoginViews() {
        if (!isUserReady()) {
            guestPanel.setVisibility(View.VISIBLE);
            loggedInPanel.setVisibility(View.GONE);
            statsLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            vipLayout.setVisibility(View.GONE);
            accountLayout.setVisibility(View.GONE);
            expertStatsLayout.setVisibility(View.GONE);

            // 判断游客会员显示
            if (!(ExpertHelper.getInstance().isHomeMineShown(getActivity()))
                    && !PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_vip", false)) {
                guestVipLayout.setVisibility(View.VISIBLE);
                guestVipBackground.setVisibility(View.VISIBLE);
            } else {
                guestVipLayout.setVisibility(View.GONE);
                guestVipBackground.setVisibility(View.GONE);
            }

            moneyTipText.setVisibility(View.VISIBLE);
            validFeeText.setVisibility(View.GONE);
            walletText.setVisibility(View.GONE);
            scoreText.setVisibility(View.GONE);
            saleCountText.setVisibility(View.VISIBLE);
            couponCountText.setVisibility(View.GONE);
            pointText.setVisibility(View.GONE);
            redPacketText.setVisibility(View.GONE);
        } else {
            guestPanel.setVisibility(View.GONE);
            loggedInPanel.setVisibility(View.VISIBLE);
            // 判断会员显示
            if (!(ExpertHelper.getInstance().isHomeMineShown(getActivity()))
                    && !PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_vip", false)) {
                dividerView.setVisibility(View.VISIBLE);
                vipLayout.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
                vipLayout.setVisibility(View.GONE);
            }
            // The image loader is given the default drawable and -1 as its last two arguments.
            // onResume passes the default drawable for both.
            ImageLoader.loadImageNoCatch(
                    getActivity(),
                    getHeadUrl(),
                    avatarImage,
                    R.drawable.user_img_bg,
                    -1);
            // The display name prefers nickNameNew and falls back to getNickName() when it is
            // empty. The account line applies the same fallback to the nickName field.
            String newNickName = CaiboApp.getInstance().getCurrentUser().nickNameNew;
            nicknameText.setText(
                    TextUtils.isEmpty(newNickName) ? getNickName() : newNickName);
            accountText.setText(String.format("账号：%s",
                    TextUtils.isEmpty(CaiboApp.getInstance().getCurrentUser().nickName) ? getNickName() : CaiboApp.getInstance().getCurrentUser().nickName));
            // Only expert codes "001" and "002" show the stats rows, and only "001" also shows the
            // rank entry and its two divider lines. Any other code, "-1" included, hides both
            // stats layouts.
            if ("001".equals(getExpertsCodeArray())
                    || "002".equals(getExpertsCodeArray())) {
                statsLayout.setVisibility(View.VISIBLE);
                expertStatsLayout.setVisibility(View.VISIBLE);
                if ("001".equals(getExpertsCodeArray())) {
                    expertRankText.setVisibility(View.VISIBLE);
                    expertDividerOne.setVisibility(View.VISIBLE);
                    expertDividerTwo.setVisibility(View.VISIBLE);
                } else {
                    expertRankText.setVisibility(View.GONE);
                    expertDividerOne.setVisibility(View.GONE);
                    expertDividerTwo.setVisibility(View.GONE);
                }

                // Each stat is a label followed by its value wrapped in a white 15-size font tag,
                // and fromHtml turns the markup into styled text. Example: a saling amount of 4
                // shows "在售 4", with the 4 enlarged.
                hintText.setText(
                        htmlFormatter.fromHtml(
                                "在售 "
                                        + htmlFormatter.wrapFont(
                                                "#FFFFFF",
                                                DisplayUtils.fontSizeToPx(15),
                                                getSalingAmount())));
                followCountText.setText(
                        htmlFormatter.fromHtml(
                                "关注  "
                                        + htmlFormatter.wrapFont(
                                                "#FFFFFF",
                                                DisplayUtils.fontSizeToPx(15),
                                                getTotalFocus())));
                fansCountText.setText(
                        htmlFormatter.fromHtml(
                                "粉丝 "
                                        + htmlFormatter.wrapFont(
                                                "#FFFFFF",
                                                DisplayUtils.fontSizeToPx(15),
                                                getTotalFans())));
            } else {
                statsLayout.setVisibility(View.GONE);
                expertStatsLayout.setVisibility(View.GONE);
            }
            // The member money row shows the value texts and hides the guest tips. This mirrors
            // the guest branch exactly.
            moneyTipText.setVisibility(View.GONE);
            validFeeText.setVisibility(View.VISIBLE);
            walletText.setVisibility(View.VISIBLE);
            scoreText.setVisibility(View.VISIBLE);
            saleCountText.setVisibility(View.GONE);
            couponCountText.setVisibility(View.VISIBLE);
            pointText.setVisibility(View.VISIBLE);
            redPacketText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the login flag and valid user info are required, so a session with incomplete user data
     * is treated as a guest. Most entries use this check. openFaq uses ExpertHelper.isNotLoggedIn
     * instead.
     */
    private boolean isUserReady() {
        return isLogin() && CaiboApp.getInstance().isUserInfoValid();
    }

    void openAccountDetail() {
        CaiboApp.getInstance().trackEvent("home_mine_detail", 0);
        if (isUserReady()) {
            AccountDetailActivity.start(getActivity());
        } else {
            goToLogin();
        }
    }

    /**
     * Opens the sale list page without a title bar and with refresh enabled. The query carries
     * type=android and the current user name.
     */
    void openSaleList() {
        if (isUserReady()) {
            startActivity(CustomWebActivity.getNormalWithoutTitleRefresh(
                    getActivity(),
                    ApiUrls.getAltModuleUrl()
                            + "expert/saleList.jsp?type=android&userName="
                            + getUserName()));
        } else {
            goToLogin();
        }
    }

    /**
     * The share sheet uses the title, content and URL stored by loadAgentStatus and the app
     * launcher icon as the bitmap, and it is anchored on the settings icon. If the agent call has
     * not succeeded, those fields are still empty strings.
     */
    void share() {
        if (isUserReady()) {
            new ShareUtil.Builder(getActivity())
                    .setTitle(shareTitle)
                    .setShareUrl(weixinShareUrl)
                    .setContent(shareContent)
                    .setUserName(getUserName())
                    .setCopyUrl(copyUrl)
                    .setShareBitMap(
                            BitmapFactory.decodeResource(
                                    getActivity().getResources(),
                                    AppUtils.getLauncherIconRes()))
                    .create()
                    .show(settingImage);
        } else {
            goToLogin();
        }
    }

    /**
     * Uses ExpertHelper.isNotLoggedIn rather than isUserReady, so a logged-in user with invalid
     * user info can still open this page.
     */
    void openFaq() {
        CaiboApp.getInstance().trackEvent("home_mine_question", 0);
        if (ExpertHelper.isNotLoggedIn(getActivity())) {
            goToLogin();
        } else {
            // UrlConfig.faqUrl is kept only when the network check fails. Whenever the network is
            // available it is replaced by the fixed page, and the title adds the app label.
            String url = UrlConfig.faqUrl;
            if (NetworkChecker.isAvailable(CaiboApp.getInstance().getApplicationContext())) {
                url = "https://www.mobile-sports.example/hdgzcms/ty_hdsm.html";
            }
            startActivity(
                    CustomWebActivity.getNormalWebIntent(
                            getActivity(),
                            url,
                            "常见问题-" + ExpertHelper.getAppLabel(getActivity())));
        }
    }

    /**
     * The rank page query sends the user name, the expert code as lcode, fixed source and version
     * values, and the app channel.
     */
    void openExpertRank() {
        CaiboApp.getInstance().trackEvent("home_mine_expert_rank_count", 0);
        if (isUserReady()) {
            CustomWebActivity.startNormalWithoutTitleRefresh(
                    getContext(),
                    ApiUrls.getAltModuleUrl()
                            + ("huodong/hdrank/jfrank.html?userName="
                                    + getUserName()
                                    + "&lcode="
                                    + getExpertsCodeArray()
                                    + "&source=72&version=8.8.6&channel="
                                    + CaiboApp.getInstance().getChannel()));
        } else {
            goToLogin();
        }
    }

    /**
     * Opens the recharge screen through that activity's own intent factory.
     */
    void openRecharge() {
        CaiboApp.getInstance().trackEvent("home_mine_recharge", 0);
        if (isUserReady()) {
            startActivity(LiveMyRechargeActivity.getLiveMyRechargeActivity(getActivity()));
        } else {
            goToLogin();
        }
    }

    void openBargaining() {
        CaiboApp.getInstance().trackEvent("home_mine_bargaining", 0);
        if (isUserReady()) {
            startActivity(new Intent(getActivity(), MyCutPriceRecordActivity.class));
        } else {
            goToLogin();
        }
    }

    /**
     * Opens the coupon screen through its intent factory for a ready user.
     */
    void openRedPacket() {
        CaiboApp.getInstance().trackEvent("home_mine_red_packet", 0);
        if (isUserReady()) {
            startActivity(ExpertCouponActivity.getIntent(getActivity()));
        } else {
            goToLogin();
        }
    }

    /**
     * The feedback entry opens RoastActivity for a ready user.
     */
    void openReport() {
        CaiboApp.getInstance().trackEvent("home_mine_report", 0);
        if (isUserReady()) {
            RoastActivity.start(getActivity());
        } else {
            goToLogin();
        }
    }

    /**
     * The sale-count entry opens SalesVolumeActivity for a ready user.
     */
    void openSaleCount() {
        CaiboApp.getInstance().trackEvent("home_mine_sale_count", 0);
        if (isUserReady()) {
            startActivity(new Intent(getActivity(), SalesVolumeActivity.class));
        } else {
            goToLogin();
        }
    }

    /**
     * Public so code outside this fragment can toggle the badge. GONE is used rather than
     * INVISIBLE, so the badge takes no space when hidden. It must only be called once the view
     * exists, because unreadBadgeView is null before onCreateView.
     */
    public void setUnreadBadgeVisible(boolean visible) {
        if (visible) {
            unreadBadgeView.setVisibility(View.VISIBLE);
        } else {
            unreadBadgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Same contract as setUnreadBadgeVisible, but for the message hint icon.
     */
    public void setUnreadIconVisible(boolean visible) {
        if (visible) {
            unreadIconImage.setVisibility(View.VISIBLE);
        } else {
            unreadIconImage.setVisibility(View.GONE);
        }
    }

    /**
     * Opens settings with no login check, so guests can reach it too.
     */
    void openSetting() {
        CaiboApp.getInstance().trackEvent("home_mine_setting", 0);
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * Tapping the guest panel leads to login. For a ready user the tap does nothing.
     */
    void requireLogin() {
        if (!isUserReady()) {
            goToLogin();
        }
    }

    /**
     * Records the tap with logEvent instead of trackEvent, then applies the usual login gate.
     */
    void openGoldBean() {
        CaiboApp.getInstance().logEvent("home_mine_gold_bean");
        if (isUserReady()) {
            startActivity(new Intent(getActivity(), MyGoldBeanActivity.class));
        } else {
            goToLogin();
        }
    }

    /**
     * The purchased-combo entry opens BoughtPackageListActivity for a ready user.
     */
    void openBoughtCombo() {
        CaiboApp.getInstance().trackEvent("home_mine_bought_combo", 0);
        if (isUserReady()) {
            startActivity(new Intent(getActivity(), BoughtPackageListActivity.class));
        } else {
            goToLogin();
        }
    }

    /**
     * Shows the call dialog with no login check, so guests can use it.
     */
    void openCallUs() {
        CaiboApp.getInstance().trackEvent("home_mine_call_us", 0);
        LotteryViews.showCallDialog(getActivity());
    }

    /**
     * The edit screen receives the nickname, avatar URL and introduction. Its last argument is
     * true when either audit status equals "2". Example: digital audit "2" and the other audit "0"
     * gives true.
     */
    void openEditInfo() {
        CaiboApp.getInstance().logEvent("home_mine_edit");
        if (isUserReady()) {
            startActivity(
                    CompleteInfoActivity.newIntent(
                            getActivity(),
                            getNickName(),
                            getHeadUrl(),
                            getExpertsIntroduction(),
                            "2".equals(getSmgAuditStatus()) || "2".equals(getDigAuditStatus())));
        } else {
            goToLogin();
        }
    }

    /**
     * Runs after onViewCreated, so the formatter and the shield-flag hides are already in place
     * when the login views are drawn. The bonus hint and the jump entries load only here, not on
     * resume.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        updateLoginViews();
        loadBonusHint();
        loadJumpEntries();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Inflates without attaching to the container, because the fragment host adds the returned
     * root itself. Fields are copied before bindListeners so that all view references are set
     * before any listener can fire.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineHomeBinding.inflate(inflater, container, false);
        titleText = binding.titleView;
        messageImage = binding.messageIv;
        settingImage = binding.settingIv;
        unLoginHeadText = binding.unLoginHeadTv;
        loginOrRegisterText = binding.loginOrRegisterTv;
        loginByPhoneText = binding.loginByPhoneTv;
        loginByWxText = binding.loginByWxTv;
        loginByWbText = binding.loginByWbTv;
        guestVipBackground = binding.mineVipViewBgUn;
        guestVipLabel = binding.mineEnterVipLabelUn;
        guestVipLayout = binding.mineVipViewUn;
        guestPanel = binding.unLoginTopview;
        avatarImage = binding.headIv;
        gradeText = binding.mineHeadLevelTv;
        nicknameText = binding.nicknameTv;
        accountText = binding.balanceTv;
        rechargeText = binding.rechargeTv;
        loggedInPanel = binding.loginTopview;
        hintText = binding.saleIngTv;
        followCountText = binding.attentionNumTv;
        fansCountText = binding.fansNumTv;
        statsLayout = binding.expertView0;
        dividerView = binding.mineVipViewBg;
        vipLabelImage = binding.mineEnterVipLabel;
        vipText = binding.mineVipHintTv;
        vipLayout = binding.mineVipView;
        shareText = binding.agentShare;
        agentManagerText = binding.agentManager;
        accountLayout = binding.agentLayout;
        publishText = binding.hadReleaseTv;
        saleNumText = binding.salenumTv;
        expertStatsLayout = binding.expertOwnLl;
        boughtPlanText = binding.normalHadBuyTv;
        boughtComboText = binding.normalBoughtSetmealTv;
        recordText = binding.recordCutpriceTv;
        couponNumText = binding.normalCouponNum;
        redPacketNumText = binding.normalRedpacketTv;
        detailText = binding.moneyDetailsTv;
        questionText = binding.problemTv;
        feedbackText = binding.roastTv;
        faqText = binding.contactUsTv;
        goldAmountText = binding.vrCoinNum;
        goldBeanText = binding.vrCoinTv;
        promoLayout = binding.vrCoinView;
        gradeLayout = binding.mineHeadLevel;
        firstRechargeHintText = binding.firstRechargeHintTv;
        moneyTipText = binding.tvMoneyTip;
        saleCountText = binding.tvRedTip;
        validFeeText = binding.tvMoneyPacket;
        couponCountText = binding.tvRedPacket;
        walletText = binding.tvMoneyUnit;
        pointText = binding.tvRedUnit;
        scoreText = binding.tvIntegralTip;
        redPacketText = binding.tvMoneyBtn;
        walletLayout = binding.walletRl;
        redPacketLayout = binding.redPacketRl;
        expertRankText = binding.expertRankTv;
        expertDividerOne = binding.rankLine;
        expertDividerTwo = binding.rankLine1;
        unreadBadgeView = binding.commentMsgHint;
        unreadIconImage = binding.msgHint;
        planBuyLayout = binding.normalBoughtPlan;
        classBuyLayout = binding.normalBoughtClass;
        // The listeners read binding and the fields at click time, and both are set by this point.
        bindListeners();


        return binding.getRoot();
    }

    /**
     * Cancels each pending request so that no callback writes into views of a destroyed view
     * hierarchy. The null checks cover loaders that never ran, such as loadBonusHint for a guest.
     * loadJumpEntries keeps no subscription here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (agentDisposable != null) agentDisposable.dispose();
        if (moneyDisposable != null) moneyDisposable.dispose();
        if (balanceDisposable != null) balanceDisposable.dispose();
        if (couponDisposable != null) couponDisposable.dispose();
        if (vipDisposable != null) vipDisposable.dispose();
        if (bonusDisposable != null) bonusDisposable.dispose();
    }

    /**
     * Delivered on the main thread, so loadBalance can be started directly. Only the gold amount
     * is reloaded.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public void onEvent(BalanceEvent event) {
        loadBalance();
    }

    /**
     * For a ready user, loadData runs, then the avatar is reloaded when the source is empty, the
     * expert code is "-1", or neither audit status is "2", and the display name is refreshed.
     * Guests get nothing here, and their views come from updateLoginViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isUserReady()) {
            loadData();
            // getExpertsCodeArray, getDigAuditStatus and getSmgAuditStatus are dereferenced
            // directly in this condition, so they must not return null for a ready user.
            if (TextUtils.isEmpty(getSource())
                    || getExpertsCodeArray().equals("-1")
                    || (!getDigAuditStatus().equals("2") && !getSmgAuditStatus().equals("2"))) {
                ImageLoader.loadImageNoCatch(
                        getActivity(),
                        getHeadUrl(),
                        avatarImage,
                        R.drawable.user_img_bg,
                        R.drawable.user_img_bg);
            }
            nicknameText.setText(
                    TextUtils.isEmpty(CaiboApp.getInstance().getCurrentUser().nickNameNew)
                            ? getNickName()
                            : CaiboApp.getInstance().getCurrentUser().nickNameNew);
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public void onEvent(UserEvent event) {}

    /**
     * Delivered on the main thread. It refreshes only the coupon count.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public void onEvent(CouponRefreshEvent event) {
        loadCouponInfo();
    }

    /**
     * The formatter is created first so that later callbacks can use it. Every shield preference
     * defaults to false, so a missing preference leaves the entry visible. These steps only hide
     * entries; loadJumpEntries and updateLoginViews decide the rest.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        htmlFormatter = new SpannableBuilder();
        shareText.setText("分享" + ExpertHelper.getAppLabel(getActivity()));
        // The plan and class rows hidden here are hidden again, not re-shown, by loadJumpEntries.
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_buy_plan", false)) {
            planBuyLayout.setVisibility(View.GONE);
        }
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_buy_class", false)) {
            classBuyLayout.setVisibility(View.GONE);
        }
        // 屏蔽会员
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_vip", false)) {
            vipLayout.setVisibility(View.GONE);
        }
        // 屏蔽钱包
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_wallet", false)) {
            walletLayout.setVisibility(View.GONE);
        }
        // 屏蔽红包
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_redpacket", false)) {
            redPacketLayout.setVisibility(View.GONE);
        }
        // 屏蔽已购计划
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_bought_plan", false)) {
            boughtPlanText.setVisibility(View.GONE);
        }
        // 屏蔽已购套餐
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_bought_combo", false)) {
            boughtComboText.setVisibility(View.GONE);
        }
        // 屏蔽记录
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_record", false)) {
            recordText.setVisibility(View.GONE);
        }
        // 屏蔽账户明细
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_detail", false)) {
            detailText.setVisibility(View.GONE);
        }
        // 屏蔽常见问题0
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_questions", false)) {
            questionText.setVisibility(View.GONE);
        }
        // 屏蔽常见问题1
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_questions", false)) {
            faqText.setVisibility(View.GONE);
        }
        // 屏蔽问题反馈
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_mine_feedback", false)) {
            feedbackText.setVisibility(View.GONE);
        }

        // In a partner package the WeChat and Weibo login buttons are removed, and otherwise both
        // are shown explicitly.
        if (ExpertHelper.isPartnerPackage(getActivity())) {
            loginByWxText.setVisibility(View.GONE);
            loginByWbText.setVisibility(View.GONE);
        } else {
            loginByWxText.setVisibility(View.VISIBLE);
            loginByWbText.setVisibility(View.VISIBLE);
        }

        // Only this exact channel value hides the gold-bean block. Every other channel keeps it.
        if ("27003100003".equals(CaiboApp.getInstance().getChannel())) {
            promoLayout.setVisibility(View.GONE);
        }

        // When this helper check is true, several entries and the message icon are removed.
        // Together with its use in updateLoginViews, this also keeps both VIP rows hidden.
        if (ExpertHelper.getInstance().isHomeMineShown(getActivity())) {
            recordText.setVisibility(View.GONE);
            questionText.setVisibility(View.GONE);
            faqText.setVisibility(View.GONE);
            boughtPlanText.setVisibility(View.GONE);
            boughtComboText.setVisibility(View.GONE);
            feedbackText.setVisibility(View.GONE);

            messageImage.setVisibility(View.GONE);
        }

        // The font is loaded from assets on every view creation. Typeface.createFromAsset throws
        // when the file cannot be loaded, so the asset must ship with the app.
        Typeface fontTypeface =
                Typeface.createFromAsset(getActivity().getAssets(), "fonts/score_type.ttf");
        couponCountText.setTypeface(fontTypeface);
        validFeeText.setTypeface(fontTypeface);
    }

    /**
     * No login gate, so guests tapping either VIP row reach the VIP purchase screen directly.
     */
    void openVipInfo() {
        CaiboApp.getInstance().trackEvent("home_mine_vip_info", 0);
        VIPCenterBuyActivity.start(getActivity());
    }

    /**
     * Redraws the login-dependent views before reloading. Unlike onResume, it calls loadData
     * without checking isUserReady.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        updateLoginViews();
        loadData();
    }

    /**
     * The page URL is built on the backup host with the user name as sendName, a fixed source
     * value, the client version and the session id. No analytics event is recorded for this entry.
     */
    void openVipSystem() {
        if (isUserReady()) {
            String expertHomeUrl = ApiConfig.backupHostUrl
                    + "/module/expert/vipSystem.html?sendName="
                    + getUserName()
                    + "&source=72"
                    + "&newVersion="
                    + ExpertApiClient.getInstance().getAppVersion()
                    + "&sid="
                    + ExpertApiClient.getInstance().getSid();
            startActivity(
                    CustomWebActivity.getNormalWithoutTitle(getActivity(), expertHomeUrl));
        } else {
            goToLogin();
        }
    }

    /**
     * The purchased-plan entry opens AlreadyBoughtPlanActivity for a ready user.
     */
    void openBoughtPlan() {
        CaiboApp.getInstance().trackEvent("home_mine_bought_plan", 0);
        if (isUserReady()) {
            startActivity(new Intent(getActivity(), AlreadyBoughtPlanActivity.class));
        } else {
            goToLogin();
        }
    }

    /**
     * The expert code picks the screen: "001" opens the published-plan list and "002" opens the
     * released-number list. Any other code opens nothing, although the tap is still tracked.
     */
    void openPublishPlan() {
        CaiboApp.getInstance().trackEvent("home_mine_publish_plan", 0);
        if (isUserReady()) {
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
     * The same screen is opened by the community message view wired in bindListeners.
     */
    void openMessages() {
        CaiboApp.getInstance().trackEvent("home_mine_message", 0);
        if (isUserReady()) {
            MyNewsListActivity.start(getActivity());
        } else {
            goToLogin();
        }
    }
}
