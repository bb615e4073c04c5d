package com.sylevo.cp365.ui.activity;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.MatchShowTabData;
import com.sylevo.cp365.dialog.SelectChannelView;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchDetailsLiveCountFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import com.sylevo.cp365.util.Navigator;

import app.util.DialogUtils;

import app.util2.DisplayUtils;
import app.util2.Logger;
import app.util2.ActivityStack;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import master.flame.danmaku.ui.widget.DanmakuView;
import app.event.MatchFloatEvent;
import app.event.ItemText;
import app.event.IndexHolder;
import app.event.TextCarrier;
import app.event.DualRecord;

import eventbus.EventDispatcher;

import appbar.AppBarListener;
import popup.PopupBuilder;

/**
 * Match detail screen for football (matchType2 1) and basketball (matchType2 2). It shows a
 * collapsing score header, live source selection, danmaku input and a follow toggle. Tab and odds
 * switches are not applied here; they are posted as events on EventDispatcher.
 */
public class MatchAnalysisActivity extends BaseCompleteInfoActivity {

    private Disposable liveDisposable;

    ForetellFragment foretellFragment;

    LiveObsFragment liveObsFragment;

    private RaceDetailRecommendFragment recommendFragment;

    private MatchDetailsLiveCountFragment liveCountFragment;

    private MatchOddsFragment oddsFragment;

    List<MatchShowTabData.DataBean> tabBeans = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;

    ActivityMatchAnalysisBinding binding;

    int matchType2;
    String matchId;
    boolean collected = false;

    MatchAnalysisDetailData.MatchData matchData;

    MatchAnalysisBasketballData basketballData;

    private boolean hasStarted = false;

    private Disposable countdownDisposable;
    int currentTab;
    private int secondTapCount;
    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimer2;

    private Drawable drawableOne, drawableTwo;

    View maskLayer;

    private String recommendType = "0";

    /**
     * Stays -1 unless the launching intent supplies a "position" extra.
     */
    private int position = -1;

    private SoundPool soundPool;
    private Vibrator vibrator;
    private int soundId;
    private String eventId;
    private String matchTag;
    private boolean animationEnabled;
    private boolean autoRefreshOnShow;
    private boolean hasAnalysisData;

    private SelectChannelView channelView;


    private Disposable chatDisposable;

    /**
     * Replaced in onCreate by a random UUID, so every instance of this screen gets a distinct id.
     */
    private String liveRoomId = "";
    private String homeScore = "";
    private String awayScoreInput = "";
    private String matchMinutesInput = "";


    private int liveCount = 0;

    boolean danmakuClosed;
    private boolean isFloatWindowShown = false;

    private String roomId = "";
    private String initialRoomId = "";
    private boolean hasPendingRefresh = false;

    private ServiceConnection videoServiceConnection;

    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private HashMap<String, Integer> tabIndexMap = new HashMap<String, Integer>();

    DanmakuView danmakuView;
    private boolean danmakuShown = false;
    private int liveSourceIndex = 0;

    /**
     * Read by the danmaku button: "0" means chat has not opened yet, "1" means it is open, and any
     * other value means unavailable.
     */
    private String chatEndStatus = "0";

    private String danmakuText = "";

    public Map<String, String> hostTabTitles = new HashMap<>();

    private boolean isCollapsed = false;

    private int displayMode = 0;

    public boolean allowLive = true;
    private boolean isTabOneEnabled = true;
    private boolean isTabTwoEnabled = true;

    private boolean hasSetHeaderImages = false;

    private boolean isFirstChatRoomLoad = true;
    private boolean isFirstSourceLoad = true;
    private boolean isFirstAdapterSetup = true;

    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> allLiveSources =
            new ArrayList<>();

    private String extraInfo = "";

    private ArrayList<LiveGiftBean.DataBean> giftList = new ArrayList<>();

    private boolean firstTabEvent = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_analysis);

        ActivityStack.register(this, getClass());

        ImmersionBar.with(this).D();

        // The toolbar and the two containers below are pushed down by the status bar height so
        // their content starts below the status bar.
        CollapsingToolbarLayout.LayoutParams layoutParamsToolbar =
                (CollapsingToolbarLayout.LayoutParams) binding.actionToolbar.getLayoutParams();
        layoutParamsToolbar.topMargin = DisplayUtils.getStatusBarHeight();
        binding.actionToolbar.setLayoutParams(layoutParamsToolbar);

        binding.oddsContainerB.setPadding(0, DisplayUtils.getStatusBarHeight(), 0, 0);

        binding.contentContainerC.setPadding(0, DisplayUtils.getStatusBarHeight(), 0, 0);


        if (getIntent() != null && getIntent().getExtras() != null) {
            // matchType2 defaults to 1 (football) when the extra is absent.
            matchType2 = getIntent().getExtras().getInt("type", 1);
            matchId = getIntent().getExtras().getString("play_id");
            CaiboApp.getInstance().addSeenKey(matchId);

            recommendType = getIntent().getExtras().getString("skipType");

            homeScore = getIntent().getExtras().getString("homeScore");
            awayScoreInput = getIntent().getExtras().getString("guestScore");

            matchMinutesInput = getIntent().getExtras().getString("time");

            initialRoomId = getIntent().getExtras().getString("KEY_PLACEID");

            roomId = getIntent().getExtras().getString("KEY_ROOMID");

            position = getIntent().getExtras().getInt("position", -1);
            if (TextUtils.isEmpty(matchId)) {
                finish();
            }

            // Header crests are read from per-sport host/guest files under the external cache dir.
            // Basketball and football use separate files. If anything here throws, both crests
            // fall back to the bundled defaults together.
            try {
                if (matchType2 == 2) {
                    String pathOne = CaiboApp.getInstance().getExternalCacheDir() + "" +
                            "/sylevo/caibo/cache/match/basketball_host";
                    String pathTwo = CaiboApp.getInstance().getExternalCacheDir() + "" +
                            "/sylevo/caibo/cache/match/basketball_guest";

                    drawableOne = Drawable.createFromPath(pathOne);
                    drawableTwo = Drawable.createFromPath(pathTwo);
                } else {
                    String pathOne = CaiboApp.getInstance().getExternalCacheDir() + "" +
                            "/sylevo/caibo/cache/" + "match/football_host";
                    String pathTwo = CaiboApp.getInstance().getExternalCacheDir() + "" +
                            "/sylevo/caibo/cache/" + "match/football_guest";

                    drawableOne = Drawable.createFromPath(pathOne);
                    drawableTwo = Drawable.createFromPath(pathTwo);
                }
            } catch (Exception e) {
                drawableOne = getResources().getDrawable(R.drawable.default_match_host);
                drawableTwo = getResources().getDrawable(R.drawable.default_match_guest);
            }
        } else {
            finish();
        }

        initTabNameMaps();

        // The new id is posted together with matchId in a MatchFloatEvent, pairing this screen
        // instance with the match it shows.
        liveRoomId = UUID.randomUUID().toString();
        MatchFloatEvent matchFloatEvent = new MatchFloatEvent(matchId, liveRoomId);
        EventDispatcher.getDefault().post(matchFloatEvent);

        // The visible frame's top is read only for logging; layout offsets above use
        // DisplayUtils.getStatusBarHeight().
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        Logger.logMessage("status height:" + statusBarHeight);

        setupWebView();

        // EXPANDED and IDLE share one branch, so a partly scrolled header is treated as expanded:
        // live is allowed and the large header shows. Only COLLAPSED hides it and shows the
        // compact title with names and score.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarListener.AppBarState state,
                                       int verticalOffset) {
                Logger.logMessage("state is" + state + "......" + "...offset:" + verticalOffset);

                if (state == AppBarListener.AppBarState.EXPANDED || state == AppBarListener.AppBarState.IDLE) {

                    adjustLiveHeight(verticalOffset);

                    allowLive = true;

                    // displayMode 1 selects the secondary header layout; any other value uses the
                    // primary one.
                    if (displayMode == 1) {
                        binding.headerLayoutSecondary.setVisibility(View.VISIBLE);
                    } else {
                        binding.headerLayoutPrimary.setVisibility(View.VISIBLE);
                    }

                    binding.expandedTitleLayout.setVisibility(View.VISIBLE);

                    binding.collapsedTitleLayout.setVisibility(View.GONE);

                    // The float button is only switched between VISIBLE and INVISIBLE, so a button
                    // that is GONE stays GONE through scrolling.
                    if (binding.floatWindowButton.getVisibility() == View.INVISIBLE) {
                        binding.floatWindowButton.setVisibility(View.VISIBLE);
                    }

                    binding.expandedTitleView.setVisibility(View.VISIBLE);

                    binding.collapsedScoreText.setVisibility(View.INVISIBLE);

                    binding.collapsedHostName.setVisibility(View.GONE);
                    binding.collapsedGuestName.setVisibility(View.GONE);

                    binding.headerContentLayout.setVisibility(View.VISIBLE);

                } else if (state == AppBarListener.AppBarState.COLLAPSED) {

                    allowLive = false;

                    adjustLiveHeight(verticalOffset);

                    binding.headerContentLayout.setVisibility(View.GONE);

                    binding.headerLayoutPrimary.setVisibility(View.GONE);
                    binding.headerLayoutSecondary.setVisibility(View.GONE);

                    binding.expandedTitleLayout.setVisibility(View.GONE);

                    binding.collapsedTitleLayout.setVisibility(View.VISIBLE);

                    if (binding.floatWindowButton.getVisibility() == View.VISIBLE) {
                        binding.floatWindowButton.setVisibility(View.INVISIBLE);
                    }

                    binding.expandedTitleView.setVisibility(View.INVISIBLE);

                    binding.collapsedScoreText.setVisibility(View.VISIBLE);
                    // Without match data the compact score text keeps whatever it held before.
                    if (matchData != null) {
                        binding.collapsedHostName.setText(matchData.getHostName());
                        binding.collapsedGuestName.setText(matchData.getGuestName());
                        binding.collapsedHostName.setVisibility(View.VISIBLE);
                        binding.collapsedGuestName.setVisibility(View.VISIBLE);

                        // Statuses -1, -11, -12, -13 and 1 to 4 show "host:guest" goals. Statuses
                        // 0, -14 and -10 show " VS ". Any other status leaves the previous text in
                        // place.
                        if ("-1".equalsIgnoreCase(matchData.getMatchStatus()) || "-11".equalsIgnoreCase(matchData.getMatchStatus())
                                || "-12".equalsIgnoreCase(matchData.getMatchStatus()) || "-13".equalsIgnoreCase(matchData.getMatchStatus())) {
                            binding.collapsedScoreText.setText(matchData.getHostGoal() + ":" + matchData.getGuestGoal());
                        } else if ("1".equalsIgnoreCase(matchData.getMatchStatus()) || "2".equalsIgnoreCase(matchData.getMatchStatus())
                                || "3".equalsIgnoreCase(matchData.getMatchStatus()) || "4".equalsIgnoreCase(matchData.getMatchStatus())) {
                            binding.collapsedScoreText.setText(matchData.getHostGoal() + ":" + matchData.getGuestGoal());
                        } else if ("0".equalsIgnoreCase(matchData.getMatchStatus())) {
                            binding.collapsedScoreText.setText(" VS ");
                        } else if ("-14".equalsIgnoreCase(matchData.getMatchStatus()) || "-10".equalsIgnoreCase(matchData.getMatchStatus())) {
                            binding.collapsedScoreText.setText(" VS ");
                        }
                    }
                }

                // The web height mode is 0 when expanded and 1 when collapsed. IDLE leaves it
                // unchanged, so it keeps the last extreme reached.
                if (state == AppBarListener.AppBarState.EXPANDED) {
                    if (foretellFragment != null) {
                        foretellFragment.adjustWebHeight(0);
                    }
                } else if (state == AppBarListener.AppBarState.COLLAPSED) {
                    if (foretellFragment != null) {
                        foretellFragment.adjustWebHeight(1);
                    }
                }
            }
        });


        // Unknown match types get the football header, and oddsContainerD is hidden for them.
        if (matchType2 == 1) {
            binding.secondaryImageCenter.setBackgroundResource(R.drawable.match_header_bg);
        } else if (matchType2 == 2) {
            binding.secondaryImageCenter.setBackgroundResource(R.drawable.match_basket_header_bg);
        } else {
            binding.secondaryImageCenter.setBackgroundResource(R.drawable.match_header_bg);

            binding.oddsContainerD.setVisibility(View.GONE);
        }

        binding.statContainerB.setOnClickListener(v -> {
            closeLiveDetail();
        });

        binding.infoLayoutB.setOnClickListener(v -> {

            logHdEvent("match_detail_shipinzhibo_" + matchType2);

            // When the only source has live type 3, it is selected directly without the channel
            // popup. An empty list only shows a toast. Without a channelView the click does
            // nothing.
            if (liveSourceList.size() > 0) {
                if (liveSourceList.size() == 1 &&
                        3 == liveSourceList.get(0).getLiveType()) {
                    selectLiveSource(liveSourceList.get(0), 1);
                } else {
                    if (channelView != null) {
                        reportLiveSourceChange();
                        PopupBuilder.with(this).content(channelView).show("channel");
                    }
                }
            } else {
                showToast("暂无播放源");
            }
        });

        binding.infoImageSeventh.setOnClickListener(v -> submitIfLoggedIn(matchId));

        binding.infoImageSixth.setOnClickListener(v -> {

            // The follow event is logged before the login check, so logged-out taps are counted
            // too.
            logHdEventWithValue("match_detail_focus_" + matchType2, userRole);

            if (isLogin()) {
                if (collected) {
                    // Errors from unfollowing are ignored, so collected is left as it was.
                    appClient.cancelFocusMatch(getUserID(), matchId,
                            String.valueOf(matchType2))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                            .mainThread())
                            .subscribe(new UnfollowResultConsumer(this),
                                    throwable -> {
                                    });
                } else {
                    collectMatch();
                }
            } else {
                // 35 is the request code passed to the login screen for this follow action.
                Navigator.goLogin(this, 35);
            }

        });

        // Both score texts use a 30-unit base size divided by a display scale: getHalfScale for
        // football, getLightScale otherwise.
        if (matchType2 == 1) {
            binding.scoreTextSecond.setTextSize(30.0F / DisplayUtils.getHalfScale());
            binding.statTextFourth.setTextSize(30.0F / DisplayUtils.getHalfScale());
        } else {
            binding.scoreTextSecond.setTextSize(30.0F / DisplayUtils.getLightScale());
            binding.statTextFourth.setTextSize(30.0F / DisplayUtils.getLightScale());
        }

        initData();

        // Up to 5 simultaneous streams on the system audio stream; the loaded id is kept for
        // playback later.
        soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        soundId = soundPool.load(this, R.raw.jinqiu, 1);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // 根据设置项初始化开关状态（默认均为开启状态）
        animationEnabled = PreferenceHelper.getBooleanOrDefault(this,
                "push_switch", true);
        autoRefreshOnShow = PreferenceHelper.getBooleanOrDefault(this,
                "push_switch_voice", true);
        hasAnalysisData = PreferenceHelper.getBooleanOrDefault(this,
                "push_switch_shock", true);

        // This container opens the host team page for football but the guest team page for
        // basketball. statContainerA below does the reverse. Nothing happens until the matching
        // data object has loaded.
        binding.statContainerC.setOnClickListener(v -> {

            if (!isLogin()) {
                Navigator.goLogin(this);
                return;
            }

            if (matchType2 == 1 && matchData != null) {
                startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(),
                        CaiboApp.getInstance().appendUrlParams(matchData.getHostTeamMsgUrl()), "1"));
            } else if (matchType2 == 2 && basketballData != null) {
                startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(),
                        CaiboApp.getInstance().appendUrlParams(basketballData
                                .getGuestTeamMsgUrl()), "1"));
            }
        });
        binding.statContainerA.setOnClickListener(v -> {

            if (!isLogin()) {
                Navigator.goLogin(this);
                return;
            }

            if (matchType2 == 1 && matchData != null) {
                startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(),
                        CaiboApp.getInstance().appendUrlParams(matchData.getGuestTeamMsgUrl()), "1"));
            } else if (matchType2 == 2 && basketballData != null) {
                startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(),
                        CaiboApp.getInstance().appendUrlParams(basketballData.getHostTeamMsgUrl()), "1"));
            }
        });

        // The view must be looked up before initDanmaku(false) runs. Reopening danmaku looks it up
        // again and calls initDanmaku(true).
        danmakuView = (DanmakuView) findViewById(R.id.dv);
        initDanmaku(false);

        binding.oddsImageSecond.setOnClickListener(v -> {

            // The account null check comes before isBindMobile(), which dereferences the account.
            if (!isLogin() || CaiboApp.getInstance().getCurrentAccount() == null) {
                Navigator.goLogin(this);
                return;
            }

            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                DialogUtils.showBindPhoneDialog(MatchAnalysisActivity.this);
                return;
            }

            if ("0".equals(chatEndStatus)) {
                showToast("开赛前1小时开启聊天");
            } else if ("1".equals(chatEndStatus)) {
                showCommentInput("发表弹幕吧！");
            } else {
                showToast("房管不在家，暂不支持聊天");
            }
        });


        binding.keyboardMaskView.setOnClickListener(v -> {
            hideKeyboard();
        });

        binding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    binding.oddsTextTwelfth.setTextColor(getResources().getColor(R.color.color_F92E2D));
                    binding.oddsTextTwelfth.setClickable(true);
                } else {
                    binding.oddsTextTwelfth.setTextColor(getResources().getColor(R.color.color_888888));
                    binding.oddsTextTwelfth.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.oddsTextTwelfth.setOnClickListener(v -> {
            logHdEvent("match_detail_send_danmu_" + matchType2);
            // This local shadows the danmakuText field, which the send button leaves unchanged.
            String danmakuText = binding.commentEditText.getText().toString();
            // Blank input shows a toast instead of posting. After a send the box is cleared and
            // the keyboard hidden.
            if (!TextUtils.isEmpty(danmakuText)) {
                TextCarrier textCarrier = new TextCarrier(danmakuText);
                EventDispatcher.getDefault().post(textCarrier);
                binding.commentEditText.setText("");
                hideKeyboard();
            } else {
                showToast("请输入内容");
            }
        });

        binding.oddsImageFirst.setOnClickListener(v -> {

            logHdEventWithValue("match_detail_danmu_" + matchType2, "关");

            showLiveLoading();
        });

        // Reopening restores the close button, divider, input bar and chat button, and hides this
        // reopen button.
        binding.oddsImageThird.setOnClickListener(v -> {

            logHdEventWithValue("match_detail_danmu_" + matchType2, "开");

            danmakuClosed = false;
            binding.oddsImageFirst.setVisibility(View.VISIBLE);
            binding.oddsDividerA.setVisibility(View.VISIBLE);
            binding.danmakuInputBar.setVisibility(View.VISIBLE);
            binding.oddsImageSecond.setVisibility(View.VISIBLE);
            binding.oddsImageThird.setVisibility(View.GONE);
            danmakuView = (DanmakuView) findViewById(R.id.dv);

            initDanmaku(true);
        });

        // An empty listener makes the view clickable, so taps on it are consumed instead of
        // reaching the views behind.
        binding.oddsDividerA.setOnClickListener(v -> {

        });


        bindClickListeners();


        binding.channelSwitchFirst.setOnClickListener(v -> {
            if (liveSourceList.size() > 0) {
                if (channelView != null) {
                    reportLiveSourceChange();
                    PopupBuilder.with(this).content(channelView).show("channel");
                }
            } else {
                showToast("暂无视频源");
            }
        });

        binding.channelSwitchSecond.setOnClickListener(v -> {
            if (liveSourceList.size() > 0) {
                if (channelView != null) {
                    reportLiveSourceChange();
                    PopupBuilder.with(this).content(channelView).show("channel");
                }
            } else {
                showToast("暂无视频源");
            }
        });

        binding.channelSwitchThird.setOnClickListener(v -> {
            if (liveSourceList.size() > 0) {
                if (channelView != null) {
                    reportLiveSourceChange();
                    PopupBuilder.with(this).content(channelView).show("channel");
                }
            } else {
                showToast("暂无视频源");
            }
        });

        // Same as above: the listener only absorbs taps on this container.
        binding.oddsContainerB.setOnClickListener(v -> {
        });


        showLoadingDialog();


        // Each fundamentals tab resets all tab colors, highlights itself and posts a DualRecord
        // with a fixed index. The indexes are: points 1, head-to-head 2, recent 3, total goals 4,
        // half/full 5, goals 6, over/under 7, future 8. Handlers elsewhere rely on these numbers,
        // not on the tab order.
        binding.tabPoints.setOnClickListener(v -> {

            reportFundamentalsTab("积分");

            resetTabColors();
            binding.tabPoints.setTextColor(0xffffffff);
            binding.tabPoints.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(1, matchId, "积分");
            EventDispatcher.getDefault().post(dualRecord);
        });
        binding.tabHeadToHead.setOnClickListener(v -> {

            // The reported name follows the sport, but the DualRecord label stays the football
            // name in both sports.
            if (matchType2 == 1) {
                reportFundamentalsTab("交锋");
            } else {
                reportFundamentalsTab("历史");
            }

            resetTabColors();
            binding.tabHeadToHead.setTextColor(0xffffffff);
            binding.tabHeadToHead.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(2, matchId, "交锋");
            EventDispatcher.getDefault().post(dualRecord);
        });
        binding.tabRecent.setOnClickListener(v -> {
            reportFundamentalsTab("近期");

            resetTabColors();
            binding.tabRecent.setTextColor(0xffffffff);
            binding.tabRecent.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(3, matchId, "近期");
            EventDispatcher.getDefault().post(dualRecord);
        });
        binding.tabOverUnder.setOnClickListener(v -> {

            if (matchType2 == 1) {
                reportFundamentalsTab("大小");
            } else {
                reportFundamentalsTab("胜分差");
            }

            resetTabColors();
            binding.tabOverUnder.setTextColor(0xffffffff);
            binding.tabOverUnder.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(7, matchId, "大小");
            EventDispatcher.getDefault().post(dualRecord);
        });
        binding.tabTotalGoals.setOnClickListener(v -> {

            if (matchType2 == 1) {
                reportFundamentalsTab("总进球");
            } else {
                reportFundamentalsTab("未来");
            }

            resetTabColors();
            binding.tabTotalGoals.setTextColor(0xffffffff);
            binding.tabTotalGoals.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(4, matchId, "总进球");
            EventDispatcher.getDefault().post(dualRecord);
        });
        binding.tabHalfFull.setOnClickListener(v -> {
            if (matchType2 == 1) {
                reportFundamentalsTab("半/全场");
            } else {
                reportFundamentalsTab("赛季最佳");
            }

            resetTabColors();
            binding.tabHalfFull.setTextColor(0xffffffff);
            binding.tabHalfFull.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(5, matchId, "半/全场");
            EventDispatcher.getDefault().post(dualRecord);
        });
        binding.tabGoals.setOnClickListener(v -> {

            if (matchType2 == 1) {
                reportFundamentalsTab("进球");
            } else {
                reportFundamentalsTab("球队统计");
            }

            resetTabColors();
            binding.tabGoals.setTextColor(0xffffffff);
            binding.tabGoals.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(6, matchId, "进球");
            EventDispatcher.getDefault().post(dualRecord);
        });
        binding.tabFuture.setOnClickListener(v -> {
            reportFundamentalsTab("未来");

            resetTabColors();
            binding.tabFuture.setTextColor(0xffffffff);
            binding.tabFuture.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(8, matchId, "未来");
            EventDispatcher.getDefault().post(dualRecord);
        });

        // Basketball relabels five tabs and hides tabFuture, so index 8 is never posted for
        // basketball. Its "未来" lives on tabTotalGoals, which still posts 4. The two longest labels
        // get weight 1.5 for extra width.
        if (2 == matchType2) {
            binding.tabHeadToHead.setText("历史");
            binding.tabTotalGoals.setText("未来");
            binding.tabHalfFull.setText("赛季最佳");
            binding.tabGoals.setText("球队统计");
            binding.tabOverUnder.setText("胜分差");
            binding.tabFuture.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) binding.tabHalfFull.getLayoutParams();
            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) binding.tabGoals.getLayoutParams();
            layoutParams5.weight = 1.5f;
            layoutParams6.weight = 1.5f;
        }

        binding.floatWindowButton.setOnClickListener(v -> {
            showFloatWindow();
        });

        // Posts IndexHolder(1) for whichever listener handles odds index switching.
        binding.oddsIndexButton.setOnClickListener(v -> {
            IndexHolder indexHolder = new IndexHolder(1);
            EventDispatcher.getDefault().post(indexHolder);
        });

        // Full time posts ItemText "1" and half time posts "2". Each tab highlights itself and
        // resets the other to red text on the plain background.
        binding.fullTimeTab.setOnClickListener(v -> {
            binding.fullTimeTab.setTextColor(0xffffffff);
            binding.fullTimeTab.setBackgroundResource(R.drawable.app_bg_f64646_15);
            binding.halfTimeTab.setTextColor(0xfff64646);
            binding.halfTimeTab.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.oddsPeriodText.setText("全场");
            ItemText itemText = new ItemText("1");
            EventDispatcher.getDefault().post(itemText);

            logHdEventWithValue("match_detail_odds_type_" + matchType2, "全场");
        });

        binding.halfTimeTab.setOnClickListener(v -> {
            binding.halfTimeTab.setTextColor(0xffffffff);
            binding.halfTimeTab.setBackgroundResource(R.drawable.app_bg_f64646_15);
            binding.fullTimeTab.setTextColor(0xfff64646);
            binding.fullTimeTab.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.oddsPeriodText.setText("半场");
            ItemText itemText = new ItemText("2");
            EventDispatcher.getDefault().post(itemText);

            logHdEventWithValue("match_detail_odds_type_" + matchType2, "半场");
        });
    }
}
