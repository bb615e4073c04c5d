/*
 * Builds the lottery app's home screen: a looping banner carousel, a hot single-match betting
 * pager that gives way to a random two-colour ball pick when no match is listed, header shortcuts,
 * an options-menu activity entry, and a tab pager hosting the buy and game child fragments. Four
 * async loads start in onActivityCreated; pull-to-refresh reruns three of them plus the loader of
 * the visible child tab. Results come back on the main thread and are kept in fields
 * (activityType, lotteryIssue, hotMatches, redBalls) that menu callbacks and click handlers read
 * later. Banner clicks and external callers route through jumpToLottery, which maps a lottery id
 * to the screen to open and may store a default play type first.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.robinhood.ticker.TickerView;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.core.bet.BetItem;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.core.response.IssueResponse;
import com.sylevo.core.util.BetBuilder;
import com.sylevo.common.lottery.LotteryPlayWayHelper;
import com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BeiDanActivity;
import com.sylevo.caibo.activity.BlogDetailsActivity;
import com.sylevo.caibo.activity.ChongQingShiShiCaiActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.FuCai3DActivity;
import com.sylevo.caibo.activity.GCBigLotteryActivity;
import com.sylevo.caibo.activity.GCShuangseqiuActivity;
import com.sylevo.caibo.activity.HappyPockerActivity;
import com.sylevo.caibo.activity.HappyTenActivity;
import com.sylevo.caibo.activity.JingcaiBasketBallActivity;
import com.sylevo.caibo.activity.JingcaiQRActivity;
import com.sylevo.caibo.activity.JingcaiZuQiuNewAcitivity;
import com.sylevo.caibo.activity.KaiJiangActivity;
import com.sylevo.caibo.activity.KuaiSanActivity;
import com.sylevo.caibo.activity.LotteryRankFiveActivity;
import com.sylevo.caibo.activity.LotterySevenStartActivity;
import com.sylevo.caibo.activity.MainTabActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.activity.PaiLieThreeActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.activity.SevenHappyActivity;
import com.sylevo.caibo.activity.ShengfuRenJiuActivity;
import com.sylevo.caibo.activity.ShiShiCaiActivity;
import com.sylevo.caibo.activity.ShiYiXuanWuActivity;
import com.sylevo.caibo.activity.ShuzicaiConfirmActivity;
import com.sylevo.caibo.activity.TransparentActivity;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.ActivityData;
import com.sylevo.cp365.caibodata.FootballGame;
import com.sylevo.cp365.caibodata.TopicListData;
import com.sylevo.cp365.caipiaodata.RESPONSETSK_HOTMATCH;
import com.sylevo.cp365.customview.PricePopupWindow;
import com.sylevo.cp365.customview.TopicListIndicator;
import app.rx.ResponseData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.util.JingcaiZuQiuIntents;
import com.sylevo.cp365.ui.activity.ChampionActivity;
import com.sylevo.cp365.ui.activity.GoodsDetailsActivity;
import com.sylevo.cp365.ui.activity.InviteFriendActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.MatchCenterActivity;
import com.sylevo.cp365.ui.activity.TreasureNewActivity;
import com.sylevo.know.R;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.expert.ui.activity.ExpertHomeActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Lottery ids, written as the same strings that jumpToLottery switches on.
     */
    private static final String[] lotteryCodes = new String[]{"201", "200", "400",
            "001", "113", "300", "301", "002", "108", "109", "110", "003"};
    /**
     * Both child fragments are created in onViewCreated; pull-to-refresh calls the loader of
     * whichever one belongs to the selected tab.
     */
    private LotteryHomeBuyFragment buyFragment;
    private LotteryHomeGameFragment gameFragment;
    @BindView(R.id.lottery_appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.lottery_home_viewPager)
    ViewPager mLotteryViewPager;
    @BindView(R.id.lottery_tabLayout)
    TabLayout mTabLayout;
    /**
     * Kept in tab order, buy fragment first and game fragment second, to match the titles in
     * LotteryPagerAdapter.
     */
    private ArrayList<Fragment> lotteryFragments = new ArrayList<>();
    /**
     * Last vertical offset reported by the app bar; 0 means fully expanded, and only then is
     * pull-to-refresh allowed.
     */
    private int appBarOffset = 0;
    String matchId;
    /**
     * Filled by showRandomNumbers and read by buildSsqBets, so a bet is built from the numbers
     * currently on screen.
     */
    private int[] redBalls;
    private int[] blueBalls;
    @BindView(R.id.rl_home_ssq)
    RelativeLayout ssqRl;
    @BindView(R.id.tv_red_ball1)
    TickerView red1;
    @BindView(R.id.tv_red_ball2)
    TickerView red2;
    @BindView(R.id.tv_red_ball3)
    TickerView red3;
    @BindView(R.id.tv_red_ball4)
    TickerView red4;
    @BindView(R.id.tv_red_ball5)
    TickerView red5;
    @BindView(R.id.tv_red_ball6)
    TickerView red6;
    @BindView(R.id.tv_blue_ball)
    TickerView blue;

    @BindView(R.id.hot_match_dot_layout)
    LinearLayout dotLayout;
    @BindView(R.id.hot_match_layout)
    LinearLayout hotLayout;
    @BindView(R.id.hot_match_viewpager)
    ViewPager hotViewPager;

    /**
     * Stays null until a hot-match load finds at least one match; refreshHotPager and onPause
     * check for null before using it.
     */
    HotPagerAdapter hotAdapter;
    /**
     * Created on first use. Each buy tap adds one bet to it, and onResume empties it.
     */
    ArrayList<BetItem> ssqBets;


    /**
     * A user who is not logged in goes to the login screen and the link is dropped. A logged-in
     * user gets the lottery web page with the three titles, or nothing when link is null.
     */
    private void openWebPage(String link, String title1, String title2, String title3) {
        if (!CaiboApp.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginHomeActivity.class);
            startActivity(intent);
        } else {
            if (link != null) {
                Intent intent = CustomWebActivity.getLotteryWebIntent(getActivity(), title1, link, title2, title3);
                startActivity(intent);
            }
        }
    }


    /**
     * Returns n distinct random ints drawn by retrying until n unique values are collected, or
     * null when n exceeds max - min + 1 or max < min.
     */
    public static int[] randomNumbers(int min, int max, int n) {
        if (n > (max - min + 1) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        // Each pass draws one candidate and keeps it only if it is not already in the array, so
        // count grows only on a new value.
        while (count < n) {
            // Math.random() is below 1, so the candidate lies in min..max-1; for example
            // randomNumbers(1, 34, 6) yields values 1 through 33.
            int num = (int) (Math.random() * (max - min)) + min;
            boolean flag = true;
            // Scans all n slots, including ones not yet filled, which still hold 0; with min at
            // least 1, as in both callers here, a 0 never matches a candidate.
            for (int j = 0; j < n; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }

        return result;
    }

    /**
     * Asks the server for the fan page of the given user and, when the reply code is "0000", opens
     * its URL in the in-app web screen. Any other reply shows the server's message as a toast, and
     * network errors go to ErrorHandler. The subscription is dropped when the fragment is
     * destroyed.
     */
    public void loadFanPage(String code) {
        mAppClient.getFootballGame(code)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY)).subscribe(new Consumer<FootballGame>() {
            @Override
            public void accept(FootballGame footballGame) {
                if (footballGame != null && footballGame.getCode().equals("0000")) {
                    Intent intent = CustomWebActivity.createIntent(getActivity(), footballGame.getData().getUrl(), "球迷制造");
                    startActivity(intent);
                } else {
                    showToast(footballGame.getMessage());
                }
            }
        }, new ErrorHandler(getActivity()));
    }

    /**
     * The title goes in as the first web title and the other two are empty; the login requirement
     * comes from openWebPage.
     */
    private void openH5Page(String title, String url) {
        openWebPage(url, title, "", "");
    }

    /**
     * Draws six red numbers and one blue number and shows them zero-padded in the ticker views.
     */
    private void showRandomNumbers() {
        redBalls = randomNumbers(1, 34, 6);
        // Sorting puts the red balls in ascending order on screen and in the bet that buildSsqBets
        // creates from them.
        Arrays.sort(redBalls);
        blueBalls = randomNumbers(1, 17, 1);
        if (redBalls.length == 6 && blueBalls.length > 0) {
            // Values below 10 get a leading zero, e.g. 7 shows as "07" and 23 as "23".
            red1.setText(redBalls[0] > 9 ? String.valueOf(redBalls[0]) : "0" + redBalls[0]);
            red2.setText(redBalls[1] > 9 ? String.valueOf(redBalls[1]) : "0" + redBalls[1]);
            red3.setText(redBalls[2] > 9 ? String.valueOf(redBalls[2]) : "0" + redBalls[2]);
            red4.setText(redBalls[3] > 9 ? String.valueOf(redBalls[3]) : "0" + redBalls[3]);
            red5.setText(redBalls[4] > 9 ? String.valueOf(redBalls[4]) : "0" + redBalls[4]);
            red6.setText(redBalls[5] > 9 ? String.valueOf(redBalls[5]) : "0" + redBalls[5]);
            blue.setText(blueBalls[0] > 9 ? String.valueOf(blueBalls[0]) : "0" + blueBalls[0]);
        }
    }

    /**
     * Adds one single-entry bet from the current redBalls and blueBalls and returns the whole
     * shared list.
     */
    private ArrayList<BetItem> buildSsqBets() {
        if (ssqBets == null) {
            ssqBets = new ArrayList<>();
        }
        // Nothing clears the list here, so two buy taps without an onResume in between hand two
        // bets to the confirm screen.
        ssqBets.add(BetBuilder.build("01", "单式", (byte) 3, (byte) 1, redBalls, blueBalls));
        return ssqBets;
    }

    /**
     * Opens the screen for a lottery id. A non-empty h5Url takes precedence and opens that page
     * with the lottery id as its title. Otherwise a default play type is looked up, stored in
     * preferences under a per-lottery key for some ids, and the matching betting activity is
     * started, usually followed by an analytics event tagged with lid. Ids not listed below do
     * nothing.
     */
    public void jumpToLottery(String h5Url, String lotteryId, String lid, String play, String bet, String intelligentPlay, String betMatchInfo, boolean isSetRemberState) {
        if (!TextUtils.isEmpty(h5Url)) {
            openH5Page(lotteryId, h5Url);
        } else {
            // The result is trimmed and tested with isEmpty in the branches below, so an empty
            // string means no stored default.
            String defalutPalyType = LotteryPlayWayHelper.getDefaultPlayType(intelligentPlay, lotteryId).trim();
            switch (lotteryId) {
                case "201":
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        // The football, basketball and single-match branches parse the default
                        // play type as an int, so it must be numeric or Integer.valueOf throws.
                        PrefsHelper.putInt(getActivity(), "jingcaizuqiuremberplaytype", Integer.valueOf(defalutPalyType).intValue());
                        startActivity(JingcaiZuQiuIntents.newIntentWithMatch(getActivity(), matchId, false, betMatchInfo));
                    } else {
                        startActivity(JingcaiZuQiuIntents.newIntent(getActivity(), matchId, false));
                    }
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "200":
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        PrefsHelper.putInt(getActivity(), "jingcailanqiuremberplaytype", Integer.valueOf(defalutPalyType).intValue());
                    }
                    startActivity(JingcaiBasketBallActivity.newIntent(getActivity(), matchId, false, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "400":
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        PrefsHelper.putInt(getActivity(), "beijingdanchangremberplaytype", Integer.valueOf(defalutPalyType).intValue());
                    }
                    startActivity(BeiDanActivity.newIntent(getActivity(), false, false, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "113":
                    startActivity(GCBigLotteryActivity.createIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "300":// 14场胜负彩
                    startActivity(ShengfuRenJiuActivity.newIntent(getActivity(), false, 14, "", bet, false, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "301":// 任九
                    startActivity(ShengfuRenJiuActivity.newIntent(getActivity(), false, 9, "", bet, false, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                // The champion and runner-up screens open without the analytics event the other
                // branches log.
                case "20106":
                    startActivity(ChampionActivity.newChampionIntent(getActivity()));
                    break;
                case "20107":
                    startActivity(ChampionActivity.newRunnerUpIntent(getActivity()));
                    break;
                // The fan page needs a logged-in user name; guests are sent to login.
                case "2000000000":
                    if (isLogin()) {
                        loadFanPage(getUserName());
                    } else {
                        Intent toLogin = new Intent(getActivity(), LoginHomeActivity.class);
                        startActivity(toLogin);
                    }
                    break;
                // The treasure screen opens without a login check and logs no event.
                case "1000000000":
                    Intent treasureIntent = new Intent(getActivity(), TreasureNewActivity.class);
                    startActivity(treasureIntent);
                    break;
                // Unlike case "400", this id always stores play type 10 for the single-match
                // screen, whatever the helper returned.
                case "400sf":
                    PrefsHelper.putInt(getActivity(), "beijingdanchangremberplaytype", 10);
                    startActivity(BeiDanActivity.newIntent(getActivity(), false, false, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "001":
                    startActivity(GCShuangseqiuActivity.createIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "002":
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        PrefsHelper.putString(getActivity(), "fucai3dlastplayway", defalutPalyType);
                    }
                    startActivity(FuCai3DActivity.createIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "006":
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        PrefsHelper.putString(getActivity(), "shishicailastplayway", defalutPalyType);
                    }
                    startActivity(ShiShiCaiActivity.newIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "003":
                    startActivity(SevenHappyActivity.newIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "108":
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        PrefsHelper.putString(getActivity(), "pailiesanlastplayway", defalutPalyType);
                    }
                    startActivity(PaiLieThreeActivity.createIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "109":
                    startActivity(LotteryRankFiveActivity.createIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "110":
                    startActivity(LotterySevenStartActivity.createSimpleIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                // Two events are logged here: a single-match event and the common per-lottery one.
                case "201dg":
                    MobclickAgent.onEvent(getActivity(), "event_goucai_jingcaidanguan");
                    startActivity(JingcaiZuQiuNewAcitivity.newIntent(getActivity(), false, matchId, false, isSetRemberState, (byte) 1, 1));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "201bf":
                    startActivity(JingcaiZuQiuNewAcitivity.newIntent(getActivity(), false, matchId, false, isSetRemberState, (byte) 2, 2));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                // All five ids open the same activity with the id passed through. Only 013, 018,
                // 019 and 020 store a default play way, each under its own key; 012 stores
                // nothing.
                case "013":// 快三
                case "018":// 快三
                case "019":// 快三
                case "020":// 快三
                case "012":// 快三
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        if (lotteryId.equals("013")) {
                            PrefsHelper.putString(getActivity(), "jskuaisanlastplayway", defalutPalyType);
                        }
                        if (lotteryId.equals("019")) {
                            PrefsHelper.putString(getActivity(), "hbkuaisanlastplayway", defalutPalyType);
                        }
                        if (lotteryId.equals("018")) {
                            PrefsHelper.putString(getActivity(), "jlkuaisanlastplayway", defalutPalyType);
                        }
                        if (lotteryId.equals("020")) {
                            PrefsHelper.putString(getActivity(), "ahkuaisanlastplayway", defalutPalyType);
                        }
                    }
                    startActivity(KuaiSanActivity.newIntent(getActivity(), play, isSetRemberState, lotteryId));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "014":// 时时彩
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        PrefsHelper.putString(getActivity(), "cqshishicailastplayway", defalutPalyType);
                    }
                    startActivity(ChongQingShiShiCaiActivity.newIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "122":// 快乐扑克
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        PrefsHelper.putString(getActivity(), "happypockerlastplayway", defalutPalyType);
                    }
                    startActivity(HappyPockerActivity.newIntent(getActivity(), play, isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                // All four ids share one activity, and each stores its default under its own key.
                // The activity gets an empty play argument instead of play.
                case "119":// 11选5
                case "121":// 广东11选5
                case "124":
                case "107":// 11选5
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        if (lotteryId.equals("119")) {
                            PrefsHelper.putString(getActivity(), "11xuan5lastplayway", defalutPalyType);
                        }
                        if (lotteryId.equals("121")) {
                            PrefsHelper.putString(getActivity(), "gd11xuan5lastplayway", defalutPalyType);
                        }
                        if (lotteryId.equals("107")) {
                            PrefsHelper.putString(getActivity(), "jx11xuan5lastplayway", defalutPalyType);
                        }
                        if (lotteryId.equals("124")) {
                            PrefsHelper.putString(getActivity(), "sx11xuan5lastplayway", defalutPalyType);
                        }
                    }
                    startActivity(ShiYiXuanWuActivity.newIntent(getActivity(), "", isSetRemberState, lotteryId));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
                case "011":
                    if (!TextUtils.isEmpty(defalutPalyType)) {
                        PrefsHelper.putString(getActivity(), "happytenlastplayway", defalutPalyType);
                    }
                    // As with the 11-choose-5 branch, the play argument is replaced by an empty
                    // string.
                    startActivity(HappyTenActivity.newIntent(getActivity(), "", isSetRemberState));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lid);
                    break;
            }
        }
    }

    /**
     * Filled by loadActivityData and read by the options menu; "0" means a web activity page and
     * "1" means the invite-friends flow.
     */
    String activityType = "";
    String activityH5Url = "";

    /**
     * Fetches the current promotion for the user. On code "0000" it saves the type and page URL
     * and rebuilds the menu so the activity entry can appear.
     */
    public void loadActivityData() {
        mAppClient.getActivityData(getUserName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActivityData>() {
                    @Override
                    public void accept(ActivityData data) {
                        if (data.getCode().equals("0000")) {
                            activityType = data.getType();
                            activityH5Url = data.getH5_url();
                            // Invalidating the menu makes Android call onCreateOptionsMenu again,
                            // which now sees the new activityType.
                            getActivity().invalidateOptionsMenu();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Starts the login screen and keeps this fragment on the back stack.
     */
    public void gotoLogin() {
        Intent intent = new Intent(getActivity(), LoginHomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would never be called for
        // this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The whole condition reduces to activityType being "1" or "0"; an empty or any other type
        // leaves the activity item off the menu.
        if (!TextUtils.isEmpty(activityType) && (activityType.equals("1") || (activityType.equals("0") && !TextUtils.isEmpty(activityType)))) {
            inflater.inflate(R.menu.home_active, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Only goSSQBet reads this field; jumpToLottery's parameter of the same name shadows it.
     */
    String betMatchInfo = "";

    /**
     * Handles the activity menu item. Type "0" opens activityH5Url directly. Type "1" requires
     * login and then a bound mobile number plus identity verification before opening
     * invite-friends. The menu event is consumed in every branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_home_activity:
                if (activityType.equals("0")) {
                    Intent intent = CustomWebActivity.createIntent(getActivity(), activityH5Url, "活动");
                    startActivity(intent);
                } else if (activityType.equals("1")) {
                    if (isLogin()) {
                        if (CaiboApp.getInstance().getCurrentAccount().isBindMobile() && CaiboApp.getInstance().getCurrentAccount().isAuthentication()) {
                            Intent intent = new Intent(getActivity(), InviteFriendActivity.class);
                            startActivity(intent);
                        } else {
                            // When either check fails, the flow goes to checkAuthentication with
                            // passwdType reset to 0, and nothing is opened here.
                            passwdType = 0;
                            checkAuthentication(passwdType, false);
                            return true;
                        }
                    } else {
                        gotoLogin();
                    }
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the banner topics and sets up the auto-scrolling carousel, or collapses it when the
     * list is empty. It also ends the pull-to-refresh animation on success and on failure.
     */
    public void loadTopicBanners() {
        mAppClient.getTopicList("10")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TopicListData>>() {
                    @Override
                    public void accept(List<TopicListData> topicListDatas) {
                        // Ending the refresh first means the pull header closes whether the list
                        // turns out empty or not.
                        mPtrFrameLayout.refreshComplete();
                        if (topicListDatas.size() > 0) {
                            //设置banner高度
                            if (mViewPager.getHeight() == 0) {
                                BitmapFactory.Options optionsOuter = new BitmapFactory.Options();
                                optionsOuter.inJustDecodeBounds = true;
                                BitmapFactory.decodeResource(getResources(), R.drawable.icon_bg_bannar_defaulrt, optionsOuter);
                                float width = optionsOuter.outWidth;
                                float height = optionsOuter.outHeight;
                                float scale = DensityUtils.getScreenWidth() * 1.0f / width;
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewPager.getLayoutParams();
                                layoutParams.width = DensityUtils.getScreenWidth();
                                layoutParams.height = (int) (height * scale);
                            }
                            //设置数据
                            TopicAdapter topicAdapter = new TopicAdapter(topicListDatas);
                            // Keeps one page per topic alive offscreen, so swiping through the
                            // topics does not rebuild images.
                            mViewPager.setOffscreenPageLimit(topicListDatas.size());
                            // Advances the carousel every 5000 ms once auto-scroll is started.
                            mViewPager.setInterval(5000L);
                            mViewPager.setAdapter(topicAdapter);
                            // The adapter reports a huge count and maps positions modulo the topic
                            // count, so starting at size * 1000 shows the first topic while
                            // leaving room to swipe back. With 4 topics it starts at 4000, and
                            // 4000 % 4 = 0.
                            mViewPager.setCurrentItem(topicListDatas.size() * 1000, false);
                            mIndicator.setIndicatorSize(topicListDatas.size());
                            // Auto-scroll starts after the pending layout pass, and only if the
                            // fragment is still attached by then.
                            mViewPager.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (isAdded()) {
                                        mViewPager.startAutoScroll();
                                    }
                                }
                            });
                        } else {
                            // An empty list hides a carousel that was shown before by setting its
                            // size to 0x0; one that was never laid out is left alone.
                            if (mViewPager.getHeight() > 0) {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewPager.getLayoutParams();
                                layoutParams.width = 0;
                                layoutParams.height = 0;
                            }
                        }
                    }
                }, new ErrorHandler(getActivity()) {
                    @Override
                    public void accept(Throwable throwable) {
                        // The refresh animation is stopped before the shared handler deals with
                        // the error.
                        mPtrFrameLayout.refreshComplete();
                        super.accept(throwable);
                    }
                });
    }


    /**
     * Current issue of lottery "001", filled by loadLotteryIssue and passed with the bet in
     * goSSQBet; it stays "" until the first reply arrives.
     */
    String lotteryIssue = "";

    /**
     * Fetches and parses the current issue for the given lottery code and stores its issue number
     * in lotteryIssue.
     */
    public void loadLotteryIssue(String code) {
        mAppClient.getCurrentLotteryInfo(code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        IssueResponse lotteryInfo = IssueResponse.parse(response.stream, response.code);
                        lotteryIssue = lotteryInfo.issue;
                    }
                }, new ErrorHandler(getActivity()));
    }

    /**
     * The same list instance is handed to HotPagerAdapter, so clearing it here also empties the
     * adapter that is on screen.
     */
    ArrayList<JingcaiBean> hotMatches = new ArrayList<JingcaiBean>();

    /**
     * Loads the hot single-match games, parses them into hotMatches, and shows the hot-match pager
     * when any exist or the random-pick panel when none do. It ends by rolling new random numbers
     * in either case.
     */
    public void loadHotMatches() {
        mAppClient.getBetList((byte) 1, (byte) 1, "-", "-", "-", "dg")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        RESPONSETSK_HOTMATCH hotMatch = RESPONSETSK_HOTMATCH.parse(response.stream, response.code);
                        hotMatches.clear();
                        // Entries are read in order until the first empty string; anything after
                        // it is ignored.
                        for (int i = 0; i < hotMatch.gameInfos.size(); i++) {
                            if (!hotMatch.gameInfos.get(i).equals("")) {
                                // Each game record is a "||"-separated field list, parsed into the
                                // bean by the football activity's parser and marked as match type
                                // 1.
                                String[] dgGameInfo = hotMatch.gameInfos.get(i).split("\\|\\|");
                                JingcaiBean itemData = new JingcaiBean();
                                JingcaiZuQiuNewAcitivity.parseMatchInfo(itemData, dgGameInfo, false);
                                itemData.setMatchType(1);
                                // Field 9, when present, holds space-separated date, time and day.
                                // All three are set only if there are at least three parts, e.g.
                                // "A B C" sets date A, time B and day C.
                                if (dgGameInfo.length > 9) {
                                    String[] time = dgGameInfo[9].split(" ");
                                    if (time != null && time.length > 2) {
                                        itemData.matchDate = time[0];
                                        itemData.matchTime = time[1];
                                        itemData.matchDay = time[2];
                                    }
                                }
                                hotMatches.add(itemData);
                            } else {
                                break;
                            }
                        }
                        // A single match needs no page dots, so the dot row is hidden.
                        if (hotMatches.size() > 0) {
                            if (1 == hotMatches.size()) {
                                dotLayout.setVisibility(View.GONE);
                            } else {
                                dotLayout.setVisibility(View.VISIBLE);
                            }
                            // Old dots are removed first because the new adapter's constructor
                            // adds one dot per match to this layout.
                            dotLayout.removeAllViews();
                            hotLayout.setVisibility(View.VISIBLE);
                            hotAdapter = new HotPagerAdapter(getActivity(), hotMatches, dotLayout, hotViewPager, hotMatch.getSystemTime());
                            hotViewPager.setAdapter(hotAdapter);
                            ssqRl.setVisibility(View.GONE);
                        } else {
                            hotLayout.setVisibility(View.GONE);
                            ssqRl.setVisibility(View.VISIBLE);
                        }
                        // New random numbers are rolled even when the random-pick panel stays
                        // hidden.
                        showRandomNumbers();
                    }
                }, new ErrorHandler(getActivity()));
    }

    /**
     * Called on every app bar offset change, so an open price popup closes as soon as the header
     * scrolls.
     */
    public void refreshHotPager() {
        if (hotAdapter != null) {
            hotAdapter.dismissPopup();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the header layout; the @BindView fields are bound to it elsewhere, and
        // onViewCreated relies on them being ready.
        return inflater.inflate(R.layout.header_home, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadTopicBanners();
        loadActivityData();
        loadHotMatches();
        loadLotteryIssue("001");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hotMatches.size() > 0 && hotAdapter != null) {
            hotAdapter.dismissPopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ssqBets != null) {
            ssqBets.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buyFragment = LotteryHomeBuyFragment.newInstance();
        gameFragment = LotteryHomeGameFragment.newInstance();
        // Clearing first prevents a recreated view from adding a second pair of fragments to the
        // list.
        lotteryFragments.clear();
        lotteryFragments.add(buyFragment);
        lotteryFragments.add(gameFragment);
        mLotteryViewPager.setAdapter(new LotteryPagerAdapter(getChildFragmentManager(), lotteryFragments));
        mTabLayout.setupWithViewPager(mLotteryViewPager);
        // Records the offset that checkCanDoRefresh reads and dismisses any price popup.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
                refreshHotPager();
            }
        });
        // onPageSelected passes the raw adapter position, which for the looping banner is in the
        // thousands, straight to the indicator.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.setSelectedPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registers the frame with the base class before the handler is attached.
        setPtrFrame(mPtrFrameLayout);
        // Horizontal swipes on the banner or hot pager are not treated as a pull-to-refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadTopicBanners();
                loadHotMatches();
                loadLotteryIssue("001");
                // Only the child fragment on the selected tab reloads; the other keeps its data
                // until it is selected and refreshed.
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    buyFragment.loadLotteryList();
                } else if (1 == mTabLayout.getSelectedTabPosition()) {
                    gameFragment.loadGames();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only while the app bar is fully expanded and the content can
                // be pulled down.
                return (appBarOffset == 0) && in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // Each ticker gets the digit list so number changes animate by rolling through digits.
        red1.setCharacterLists(com.robinhood.ticker.TickerUtils.provideNumberList());
        red2.setCharacterLists(com.robinhood.ticker.TickerUtils.provideNumberList());
        red3.setCharacterLists(com.robinhood.ticker.TickerUtils.provideNumberList());
        red4.setCharacterLists(com.robinhood.ticker.TickerUtils.provideNumberList());
        red5.setCharacterLists(com.robinhood.ticker.TickerUtils.provideNumberList());
        red6.setCharacterLists(com.robinhood.ticker.TickerUtils.provideNumberList());
        blue.setCharacterLists(com.robinhood.ticker.TickerUtils.provideNumberList());
    }


    /**
     * Looping banner carousel filled by loadTopicBanners; auto-scroll is stopped in onDestroyView.
     */
    @BindView(R.id.home_header_viewpager)
    AutoScrollViewPager mViewPager;
    @BindView(R.id.home_ptrframe)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.home_header_indicator)
    TopicListIndicator mIndicator;
    @BindView(R.id.header_home_tv_match)
    TextView tv_match;
    @BindView(R.id.header_home_tv_god)
    TextView tv_godPlan;
    @BindView(R.id.header_home_tv_info)
    TextView tv_info;
    @BindView(R.id.header_home_tv_kaijiang)
    TextView tv_kaijiang;
    @BindView(R.id.header_home_ll_tweet)
    LinearLayout ll_tweet;
    @BindView(R.id.header_home_ll_expert)
    LinearLayout ll_expert;
    @BindView(R.id.header_home_ll_treasure)
    LinearLayout ll_treasure;


    @OnClick(R.id.hot_match_refresh_tv)
    void refresh(View v) {
        showRandomNumbers();
    }

    @OnClick(R.id.hot_match_ssq_buy_tv)
    void goSSQBet(View v) {
        startActivity(ShuzicaiConfirmActivity.createIntent(getActivity(), buildSsqBets(), "001", "00", "单式", betMatchInfo, false, false, false, "", lotteryIssue, false, true));
    }

    @OnClick(R.id.header_home_ll_expert)
    void goExpert(View v) {
        MobclickAgent.onEvent(v.getContext(), "Zj_home_20161014");
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "专家推荐");
    }

    @OnClick(R.id.header_home_rl_expert)
    void goToExpert(View v) {
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "专家推荐");
    }

    @OnClick(R.id.header_home_ll_tweet)
    void goTweet(View v) {
        startActivity(MainTabActivity.createIntent(getActivity(), (byte) 32));
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "微博互动");
    }

    @OnClick(R.id.header_home_tv_weibo)
    void goWeiBo(View v) {
        startActivity(MainTabActivity.createIntent(getActivity(), (byte) 32));
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "微博互动");
    }

    @OnClick(R.id.header_home_tv_match)
    void goMatch(View v) {
        startActivity(new Intent(getActivity(), MatchCenterActivity.class));
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "赛事中心");
    }

    @OnClick(R.id.header_home_tv_kaijiang)
    void goKaijiang(View v) {
        // Opens the draw results screen without a login check.
        startActivity(new Intent(getActivity(), KaiJiangActivity.class));
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "开奖大厅");
    }

    @OnClick(R.id.header_home_tv_info)
    void goInfo(View v) {
        if (!isLogin()) {
            gotoLogin();
        } else {
            startActivity(CustomWebActivity.createIntent(getActivity(), "http://news.lottery-portal.example/ych5/?sign"));
        }
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "资讯");
    }

    @OnClick(R.id.header_home_ll_treasure)
    void goTreasure(View v) {
        goInfo(v);
    }

    @OnClick(R.id.header_home_tv_god)
    void goGodPlan(View v) {
        if (isLogin()) {
            Account account = CaiboApp.getInstance().getCurrentAccount();
            startActivity(ExpertHomeActivity.createIntent(getActivity(), account.userName, account.nickName, account.mid_image, account.isInfoComplete()));
        } else {
            startActivity(ExpertHomeActivity.createGuestIntent(getActivity()));
        }
        MobclickAgent.onEvent(getActivity(), "event_shouye_module", "神单");
    }

    @OnClick(R.id.header_home_tv_fans)
    void fansCreate(View v) {
        loadFanPage(getUserName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mViewPager != null) {
            mViewPager.stopAutoScroll();
        }
    }

    /**
     * Pager for the banner carousel, which loops by reporting a very large count and mapping each
     * position onto the topic list with modulo.
     */
    class TopicAdapter extends PagerAdapter {
        List<TopicListData> topics;

        public TopicAdapter(List<TopicListData> topics) {
            this.topics = topics;
        }

        @Override
        public int getCount() {
            // A non-empty list reports Integer.MAX_VALUE pages so swiping never reaches an end; an
            // empty list reports none.
            return topics.size() == 0 ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Maps the virtual position to a topic index, e.g. position 4001 with 4 topics is
            // topic 1.
            final int def = topics.size() == 0 ? 0 : position % topics.size();

            final TopicListData topic = topics.get(def);
            // Loads the topic picture into the page with caching, showing the default banner image
            // until it arrives.
            Glide.with(container.getContext())
                    .load(topic.picurl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_bg_bannar_defaulrt)
                    .centerCrop()
                    .into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The topic's typeId chooses the target, and flag carries that target's
                    // argument, such as a topic id, an order id or a URL; types 1 to 6 also log an
                    // event tagged with the type.
                    switch (topic.typeId) {
                        //新闻资讯
                        case "1":
                            Intent blogIntent = BlogDetailsActivity.buildTopicIntent(container.getContext(), topic.flag.trim(), 2, -1);
                            container.getContext().startActivity(blogIntent);
                            MobclickAgent.onEvent(container.getContext(), "event_home_banner", "1");
                            break;
                        //订单详情
                        case "2":
                            Intent betRecordIntent = MyBetRecordInfoActivity.createIntent(container.getContext(), topic.flag.trim(), 0);
                            container.getContext().startActivity(betRecordIntent);
                            MobclickAgent.onEvent(container.getContext(), "event_home_banner", "2");
                            break;
                        //h5
                        case "3":
                            Intent webIntent = CustomWebActivity.createIntent(container.getContext(), topic.flag.trim());
                            container.getContext().startActivity(webIntent);
                            MobclickAgent.onEvent(container.getContext(), "event_home_banner", "3");
                            break;
                        //通过ccid跳转彩种
                        case "4":
                            // The lottery path has no analytics tag, so lid is passed empty; the
                            // topic's play is used as the intelligent-play hint and its cc_id as
                            // the match info.
                            jumpToLottery(topic.h5_url, topic.lotteryId, "", "", "", topic.play, topic.cc_id, false);
                            MobclickAgent.onEvent(container.getContext(), "event_home_banner", "4");
                            break;
                        //打开H5页面
                        case "5":
                            // Goes through openWebPage, so a login is required and the lottery id,
                            // play and bet become the three page titles.
                            openWebPage(topic.h5_url, topic.lotteryId, topic.play, topic.bet);
                            MobclickAgent.onEvent(container.getContext(), "event_home_banner", "5");
                            break;
                        // Logged-in users get the transparent activity, guests get login; the
                        // event is logged before either.
                        case "6":
                            MobclickAgent.onEvent(container.getContext(), "event_home_banner", "6");
                            if (CaiboApp.getInstance().isLogin()) {
                                Intent intent = new Intent(container.getContext(), TransparentActivity.class);
                                container.getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(container.getContext(), LoginHomeActivity.class);
                                container.getContext().startActivity(intent);
                            }
                            break;
                        //商品详情
                        case "7":
                            // Opens the goods detail for the topic's product number with "-" as
                            // the first argument.
                            Intent goods = GoodsDetailsActivity.newIntent(container.getContext(), "-", topic.product_no);
                            container.getContext().startActivity(goods);
                            break;
                        // Type 8 and any unknown type do nothing on tap.
                        case "8":
                        default:
                            break;
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }
    }


    /**
     * Pager for hot single-match games. Each page preselects the lowest-odds result and shows the
     * expected bonus for the chosen stake. It also keeps the page dots in step and owns the one
     * price popup.
     */
    static class HotPagerAdapter extends PagerAdapter {

        private Activity activity;
        /**
         * Holds the fragment's hotMatches instance, so later loads change this list in place.
         */
        private ArrayList<JingcaiBean> matches = new ArrayList<>();
        private LinearLayout dotLayout;
        private ViewPager viewPager;
        /**
         * Single play-type label sent with every purchase from this pager.
         */
        private ArrayList<String> playTypes = new ArrayList<String>();
        /**
         * At most one popup is tracked; null means none is open, and the price row click uses that
         * to choose between open and close.
         */
        private PricePopupWindow pricePopup;
        /**
         * Server time from the hot-match reply, passed on to the confirm screen.
         */
        private String systemTime;

        /**
         * Builds the dots right away, so dotLayout must already be empty when the adapter is
         * constructed.
         */
        public HotPagerAdapter(Activity activity, ArrayList<JingcaiBean> matches, LinearLayout dotLayout, ViewPager viewPager, String systemTime) {
            this.activity = activity;
            this.matches = matches;
            this.dotLayout = dotLayout;
            this.viewPager = viewPager;
            this.systemTime = systemTime;
            playTypes.add("单关");
            addDots();
        }

        /**
         * Returns 0, 1 or 2 for the win, draw or loss odds, whichever is lowest. Odds 1.5, 3.2 and
         * 5.0 give 0, and 2.8, 2.8 and 2.1 give 2.
         */
        private int pickOutcomeIndex(float win, float draw, float loss) {
            float min = win;
            if (draw < min) {
                min = draw;
            }
            if (loss < min) {
                min = loss;
            }
            // Ties go to win first and then draw, e.g. 2.0, 2.0 and 3.0 give 0.
            if (min == win) {
                return 0;
            } else if (min == draw) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public int getCount() {
            return matches.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Position modulo the match count; getCount equals that count, so a real page position
         * comes back unchanged, e.g. 3 of 5 stays 3.
         */
        private int getRealPosition(int position) {
            return position % matches.size();
        }

        /**
         * Styles the text after the first line break, the odds line, with text_style_22. Text with
         * no break, or a break at index 0, is left plain.
         */
        private void applyTextSpan(RadioButton button) {
            String line = button.getText().toString();
            int newLineIndex = line.indexOf("\n");
            if (newLineIndex > 0) {
                SpannableStringBuilder str = new SpannableStringBuilder(line);
                str.setSpan(new TextAppearanceSpan(activity, R.style.text_style_22), newLineIndex, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                button.setText(str, TextView.BufferType.SPANNABLE);
            }
        }

        /**
         * Creates a new stake popup without showing it; the caller shows it. Choosing an amount
         * sets the price label, recomputes the bonus with the odds passed in, resets the arrow and
         * clears pricePopup.
         */
        private void showPricePopup(TextView priceTV, TextView sureBonusTV, ImageView arrowIV, float matchPlayOdd) {
            // The old reference is dropped before replacing it; this does not dismiss an open
            // popup.
            if (pricePopup != null) {
                pricePopup = null;
            }
            pricePopup = new PricePopupWindow(activity, new PricePopupWindow.OnPriceSelectedListener() {
                @Override
                public void onPriceSelected(int id) {
                    arrowIV.setImageResource(R.drawable.icon_arrow_down);
                    switch (id) {
                        case R.id.price_10_tv:
                            priceTV.setText("10元");
                            // Bonus is stake times odds with two decimals, e.g. 10 x 1.85 = 18.5,
                            // shown as "（预计奖金18.50元）".
                            sureBonusTV.setText("（预计奖金" + new DecimalFormat(".00").format(10 * matchPlayOdd) + "元）");
                            pricePopup = null;
                            break;
                        case R.id.price_50_tv:
                            priceTV.setText("50元");
                            sureBonusTV.setText("（预计奖金" + new DecimalFormat(".00").format(50 * matchPlayOdd) + "元）");
                            pricePopup = null;
                            break;
                        case R.id.price_100_tv:
                            priceTV.setText("100元");
                            sureBonusTV.setText("（预计奖金" + new DecimalFormat(".00").format(100 * matchPlayOdd) + "元）");
                            pricePopup = null;
                            break;
                        case R.id.price_200_tv:
                            priceTV.setText("200元");
                            sureBonusTV.setText("（预计奖金" + new DecimalFormat(".00").format(200 * matchPlayOdd) + "元）");
                            pricePopup = null;
                            break;
                        case R.id.price_500_tv:
                            priceTV.setText("500元");
                            sureBonusTV.setText("（预计奖金" + new DecimalFormat(".00").format(500 * matchPlayOdd) + "元）");
                            pricePopup = null;
                            break;
                    }
                }
            });
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With no matches getCount is 0, so this branch is the normal one.
            if (matches.size() > 0) {
                final JingcaiBean bean = matches.get(position);
                View view = LayoutInflater.from(activity).inflate(R.layout.item_hot_match_layout, container, false);
                final LinearLayout buyLayout = (LinearLayout) view.findViewById(R.id.hot_match_buy_layout);
                final LinearLayout priceLayout = (LinearLayout) view.findViewById(R.id.hot_match_price_layout);
                final TextView priceTV = (TextView) view.findViewById(R.id.hot_match_price_tv);
                final ImageView arrowIV = (ImageView) view.findViewById(R.id.hot_match_price_arrow);
                final TextView sureBonusTV = (TextView) view.findViewById(R.id.hot_match_sure_bonus_tv);
                final RadioButton homeBTN = (RadioButton) view.findViewById(R.id.hot_match_home_rb);
                final RadioButton drawBTN = (RadioButton) view.findViewById(R.id.hot_match_equal_rb);
                final RadioButton awayBTN = (RadioButton) view.findViewById(R.id.hot_match_away_rb);
                final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.hot_match_radio_group);

                // A one-element array lets the listeners below change the odds in use, since they
                // can only capture final locals.
                final float[] matchPlayOdd = new float[1];
                // The three odds are parsed once per page and must be numeric strings, or
                // Float.valueOf throws.
                final float homeMatchPlayOdd = Float.valueOf(bean.getHomeWinOdds());
                final float equlMatchPlayOdd = Float.valueOf(bean.getDrawOdds());
                final float awayMatchPlayOdd = Float.valueOf(bean.getAwayWinOdds());
                // The lowest-odds result is checked before the group listener is attached, so this
                // initial choice fires no callback and the bean's flags are set by hand below.
                int selectedId = pickOutcomeIndex(homeMatchPlayOdd, equlMatchPlayOdd, awayMatchPlayOdd);
                if (selectedId == 0) {
                    homeBTN.setChecked(true);
                    matchPlayOdd[0] = homeMatchPlayOdd;
                    // A handicap of "0" means the plain win, draw and lose flags are used; any
                    // other value uses the handicap flags. Exactly one flag of the chosen set is
                    // true.
                    if ("0".equals(bean.getHandicap())) {
                        bean.setWinSelected(true);
                        bean.setDrawSelected(false);
                        bean.setLoseSelected(false);
                    } else {
                        bean.setHandicapWinSelected(true);
                        bean.setHandicapDrawSelected(false);
                        bean.setHandicapLoseSelected(false);
                    }
                } else if (1 == selectedId) {
                    drawBTN.setChecked(true);
                    matchPlayOdd[0] = equlMatchPlayOdd;
                    if ("0".equals(bean.getHandicap())) {
                        bean.setWinSelected(false);
                        bean.setDrawSelected(true);
                        bean.setLoseSelected(false);
                    } else {
                        bean.setHandicapWinSelected(false);
                        bean.setHandicapDrawSelected(true);
                        bean.setHandicapLoseSelected(false);
                    }
                } else {
                    awayBTN.setChecked(true);
                    matchPlayOdd[0] = awayMatchPlayOdd;
                    if ("0".equals(bean.getHandicap())) {
                        bean.setWinSelected(false);
                        bean.setDrawSelected(false);
                        bean.setLoseSelected(true);
                    } else {
                        bean.setHandicapWinSelected(false);
                        bean.setHandicapDrawSelected(false);
                        bean.setHandicapLoseSelected(true);
                    }
                }

                // The first bonus uses the stake shown in the inflated layout, e.g. "10元" becomes
                // 10; the label must be digits followed by 元.
                int inputValue = Integer.valueOf(priceTV.getText().toString().replace("元", ""));
                sureBonusTV.setText("（预计奖金" + new DecimalFormat(".00").format(inputValue * matchPlayOdd[0]) + "元）");

                // Full-width spaces are stripped from team names before the odds are appended on a
                // second line.
                homeBTN.setText(bean.getHomeTeam().replace("　", "") + " 胜\n" + bean.getHomeWinOdds());
                awayBTN.setText(bean.getAwayTeam().replace("　", "") + " 胜\n" + bean.getAwayWinOdds());

                final int playType;
                // Play type 1 is sent for a plain match and 5 for a handicap match, and a handicap
                // draw label shows the handicap value.
                if ("0".equals(bean.getHandicap())) {
                    drawBTN.setText("平\n" + bean.getDrawOdds());
                    playType = 1;
                } else {
                    drawBTN.setText("平（" + bean.getHandicap() + "）\n" + bean.getDrawOdds());
                    playType = 5;
                }

                // Runs after the texts are set so the odds line of each button gets the smaller
                // style.
                applyTextSpan(homeBTN);
                applyTextSpan(drawBTN);
                applyTextSpan(awayBTN);

                // Keeps the odds in use, the bean's selection flags and the bonus text in step
                // with the checked button.
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.hot_match_home_rb) {
                            matchPlayOdd[0] = homeMatchPlayOdd;
                            if ("0".equals(bean.getHandicap())) {
                                bean.setWinSelected(true);
                                bean.setDrawSelected(false);
                                bean.setLoseSelected(false);
                            } else {
                                bean.setHandicapWinSelected(true);
                                bean.setHandicapDrawSelected(false);
                                bean.setHandicapLoseSelected(false);
                            }
                        } else if (checkedId == R.id.hot_match_equal_rb) {
                            matchPlayOdd[0] = equlMatchPlayOdd;
                            if ("0".equals(bean.getHandicap())) {
                                bean.setWinSelected(false);
                                bean.setDrawSelected(true);
                                bean.setLoseSelected(false);
                            } else {
                                bean.setHandicapWinSelected(false);
                                bean.setHandicapDrawSelected(true);
                                bean.setHandicapLoseSelected(false);
                            }
                        } else if (checkedId == R.id.hot_match_away_rb) {
                            matchPlayOdd[0] = awayMatchPlayOdd;
                            if ("0".equals(bean.getHandicap())) {
                                bean.setWinSelected(false);
                                bean.setDrawSelected(false);
                                bean.setLoseSelected(true);
                            } else {
                                bean.setHandicapWinSelected(false);
                                bean.setHandicapDrawSelected(false);
                                bean.setHandicapLoseSelected(true);
                            }
                        }
                        // Recomputed from the stake label currently shown, so a stake picked
                        // earlier in the popup is kept.
                        sureBonusTV.setText("（预计奖金" + new DecimalFormat(".00").format(Integer.valueOf(priceTV.getText().toString().replace("元", "")).intValue() * matchPlayOdd[0]) + "元）");
                    }
                });

                // Toggles the stake popup. With none open it creates one from the current odds and
                // shows it under the price row with the current stake; otherwise it dismisses and
                // forgets the open one.
                priceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        arrowIV.setImageResource(R.drawable.icon_arrow_up);
                        if (pricePopup == null) {
                            showPricePopup(priceTV, sureBonusTV, arrowIV, matchPlayOdd[0]);
                            pricePopup.showAt(priceLayout, priceTV.getText().toString());
                        } else {
                            arrowIV.setImageResource(R.drawable.icon_arrow_down);
                            pricePopup.dismissPopup();
                            pricePopup = null;
                        }
                    }
                });

                // Buys this single match: the bean with its current selection flags is sent in a
                // one-item list with the play type and server time.
                buyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        short dtBatnum;
                        // The stake in yuan is divided by 2 to get the multiple, e.g. 100元 gives
                        // 50 and 10元 gives 5.
                        dtBatnum = (short) (Integer.valueOf(priceTV.getText().toString().replace("元", "")).intValue() / 2);
                        ArrayList<JingcaiBean> beans = new ArrayList<>();
                        beans.add(bean);
                        activity.startActivity(JingcaiQRActivity.buildIntentWithMultiple(activity, 1, beans, playTypes, systemTime, (byte) playType, false, false, dtBatnum));
                    }
                });
                container.addView(view);
                return view;
            } else {
                // Returned only when matches is empty.
                return null;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Adds one dot per match with the first marked on, then installs the page listener that
         * moves the marker.
         */
        private void addDots() {
            for (int i = 0; i < matches.size(); i++) {
                ImageView dot = new ImageView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Spacing between dots is 10 pixels.
                params.rightMargin = 10;
                if (i == 0) {
                    dot.setImageResource(R.drawable.icon_dot_on);
                } else {
                    dot.setImageResource(R.drawable.icon_dot_off);
                }
                dot.setLayoutParams(params);
                dotLayout.addView(dot);
            }
            // setOnPageChangeListener replaces any listener set on the pager before, so the latest
            // adapter drives the dots.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < matches.size(); i++) {
                        ImageView dot = (ImageView) dotLayout.getChildAt(i);
                        if (getRealPosition(position) == i) {
                            dot.setImageResource(R.drawable.icon_dot_on);
                        } else {
                            dot.setImageResource(R.drawable.icon_dot_off);
                        }
                    }
                    // A popup belongs to the page it was opened on, so changing pages closes it.
                    if(pricePopup != null){
                        pricePopup.dismissPopup();
                        pricePopup = null;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        /**
         * Lets the fragment close the popup on pause or when the app bar scrolls.
         */
        public void dismissPopup() {
            if(pricePopup != null){
                pricePopup.dismissPopup();
                pricePopup = null;
            }
        }
    }

    /**
     * Child-tab pager whose page count comes from the titles; the fragment list needs an entry for
     * each title, and onViewCreated supplies two.
     */
    static class LotteryPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;
        /**
         * Tab labels read by TabLayout through getPageTitle after setupWithViewPager.
         */
        String[] titles = {"购彩大厅", "竞猜游戏"};

        public LotteryPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Always 2, matching the two titles rather than the list size.
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
