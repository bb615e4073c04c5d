package com.sylevo.cp365.ui.activity;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import timer.DelayUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.caibo.service.FloatVideoWindowService;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.MatchShowTabData;
import com.sylevo.cp365.caibodata.RiceGuessPlayMhssBean;
import com.sylevo.cp365.customview.VideoCustomView;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.sylevo.cp365.dialog.PopSecretInfoView;
import com.sylevo.cp365.dialog.SelectChannelView;
import com.sylevo.cp365.ui.fragment.BasketballCountFragment;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchDetailsLiveCountFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.MatchTeamDetailFragment;
import com.sylevo.cp365.ui.fragment.ModelDataFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import com.sylevo.cp365.ui.fragment.VIPContentFragment;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.MatchFloatData;

import live.EventCenter;

import app.util2.DisplayUtils;
import app.util2.Logger;
import io.reactivex.disposables.Disposable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.k_2;
import master.flame.danmaku.ui.widget.DanmakuView;

import danmaku.DanmakuItem;
import app.event.ItemDescription;
import app.event.IdNameRecord;

import eventbus.EventBus;

public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    public static final int DEFAULT_TYPE;
    String matchId;
    private PopSecretInfoView popSecretInfoView;
    private String lotteryId;
    private String awayTeamName;
    private String guestTeamTag;
    private String leagueId;
    private VideoCustomView videoView;
    private MatchDetailsLiveCountFragment liveCountFragment;
    private String leagueName;
    private BasketballCountFragment basketballCountFragment;
    private String matchNo;
    private String matchDateAll;
    private String hostImage;
    boolean isDanmakuOn;
    private int leftLikeCount;
    private String hostTeamTag;
    private int likeCountRight;
    private String homeName;
    DanmakuView danmakuView;
    private String eventId;
    private DanmakuContext danmakuContext;
    private String guessPlayId;
    private String currentPlaceId;
    boolean isPanelVisible;
    int matchType;
    private int position;
    private FragmentListAdapter pagerAdapter;
    MatchAnalysisDetailData.MatchData matchData;
    private Disposable giftDisposable;
    MatchAnalysisBasketballData basketballData;
    RiceGuessPlayMhssBean.DataBean guessPlayData;
    private Disposable matchStatusDisposable;
    int selectedIndex;
    LiveObsFragment liveObsFragment;
    private int currentAnimState;
    private RaceDetailRecommendFragment recommendFragment;
    private ServiceConnection videoServiceConnection;
    private MatchOddsFragment oddsFragment;
    private FloatVideoWindowService floatVideoService;
    private VIPContentFragment vipContentFragment;
    private ServiceConnection floatVideoConnection;
    ForetellFragment foretellFragment;
    private ModelDataFragment modelDataFragment;
    private MatchAnalysisDetailData.LiveSourceListAndroidBean liveSource;
    private Disposable timerDisposable;
    private AnimatorSet animatorSet;
    private Disposable eventDisposable;
    private SoundPool soundPool;
    private int soundId;
    private Vibrator vibrator;
    private boolean isCollapsed;
    private boolean animationEnabled;
    private boolean animationReady;
    private MatchTeamDetailFragment teamDetailFragment;
    private SelectChannelView channelView;
    private Disposable chatDisposable;
    ImageView followImage;
    private CountDownTimer countDownTimer;
    private CountDownTimer refreshTimer;
    private Drawable selectedDrawable;
    View arrowView;
    private Drawable normalDrawable;
    private View chatTabView;
    ActivityMatchAnalysisBinding binding;
    private Disposable liveDisposable;
    private String roomId;
    private PopSameOddsView popSameOddsView;
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    List<MatchShowTabData.DataBean> tabBeans = new ArrayList<>();
    boolean collected = false;
    private boolean detailEnabled = false;
    String guessType = "0";
    private String recommendType = "0";
    private int soundStreamId = -1;
    private String hostName = "";
    private String guestName = "";
    private String hostLogo = "";
    private String guestLogo = "";
    private boolean isFirstChatRoomLoad = true;
    private boolean chatEnabled = false;
    private boolean isFirstSourceLoad = true;
    private String liveUrl = "";
    private int liveCount = 0;
    private boolean isPlaying = false;
    private boolean isFloatWindowShown = false;
    int currentTabIndex = 0;
    private ArrayList<SpannableStringBuilder> danmakuTexts = new ArrayList<>();
    /**
     * Only items whose text is a Spanned are passed to the view, and only while danmakuView
     * exists. Plain-text items, or any item after the view is gone, are skipped.
     */
    private BaseCacheStuffer.Proxy danmakuCallback = new BaseCacheStuffer.Proxy() {
        @Override
        public void prepareDrawing(DanmakuItem danmakuItem, boolean fromWorkerThread) {
            if ((danmakuItem.text instanceof Spanned) && (danmakuView != null)) {
                danmakuView.m(danmakuItem, false);
            }
        }


        @Override
        public void releaseResource(DanmakuItem danmakuItem) {

        }
    };
    private boolean danmakuClosed = false;
    private boolean isNoticeEnabled = true;
    private ArrayList<String> endedRoomIds = new ArrayList<>();
    private String chatRoomId = "";
    private String currentRoomId = "";
    private String liveRoomName = "";
    private String anchorId = "";
    private String anchorName = "";
    private boolean hasPendingRefresh = false;
    private Queue<String> messageQueue = new ArrayDeque<>();
    private int liveSourceIndex = 0;
    private boolean hasSetHeaderImages = false;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();
    private boolean chatTabOneEnabled = false;
    private int secondTapCount = 0;
    private boolean chatTabTwoEnabled = false;
    private boolean autoRefreshOnShow = false;
    private String followState = "0";
    boolean defaultTab = true;
    boolean isInBackground = false;
    private String leagueShortName = "";
    private String matchDate = "";
    private String matchStartTime = "";
    private String matchTime = "";
    int selectedTabIndex = -1;
    boolean isDetailsVisible = true;
    public Map<String, String> hostTabTitles = new HashMap<>();
    public Map<String, String> altTabNameMap = new HashMap<>();
    private boolean homeAlertShown = false;
    private boolean firstResume = true;
    private int retryCount = 0;
    public boolean allowLive = true;
    private boolean showOdds = true;
    private boolean showRecommend = true;
    private boolean hasAnalysisData = false;
    private boolean isFirstAdapterSetup = true;
    private boolean firstLiveLoad = true;
    private boolean firstChatLoad = true;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> allLiveSources = new ArrayList<>();
    private String effectId = "";
    private ArrayList<LiveGiftBean.DataBean> giftList = new ArrayList<>();
    private boolean isGiftPlaying = false;
    // Clears the finished gift animation and moves on to the next queued gift
    Handler giftHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            binding.svgaAnimationView.setImageBitmap(null);
            // Index 0 is the gift that just finished, so the list behaves as a FIFO queue. The
            // size check keeps an empty list from throwing.
            if (giftList.size() > 0) {
                giftList.remove(0);
            }
            isGiftPlaying = false;
            // isGiftPlaying is reset first, so onEvent already reads it as false when the next
            // gift is taken.
            onEvent(new ItemDescription(""));
        }
    };
    private boolean firstFloatCheck = true;
    private int lastPosition = -1;
    private long lastEventTime = 0L;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * An empty or null url only shows a toast and leaves the layout untouched. The header height
     * is 42/75 of the screen width; for example, a width of 1080 gives 1080 * 42 / 75 = 604 after
     * integer division. The app bar is 33dp taller than the collapsing toolbar.
     */
    private void showAnimationLive(String url) {
        if (!TextUtils.isEmpty(url)) {
            ViewGroup.LayoutParams layoutParams = binding.appBarLayout.getLayoutParams();
            int height = DisplayUtils.getScreenWidth() * 42 / 75;
            Logger.logMessage("height is :" + height);
            layoutParams.height = DisplayUtils.scaleToPxRounded(33) + height + DisplayUtils.getStatusBarHeight();
            binding.appBarLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = binding.collapsingToolbar.getLayoutParams();
            layoutParams1.height = height + DisplayUtils.getStatusBarHeight();
            binding.collapsingToolbar.setLayoutParams(layoutParams1);
            binding.contentContainerC.setVisibility(View.VISIBLE);
            binding.analysisWebView.setVisibility(View.VISIBLE);
            binding.analysisWebView.loadUrl(url);
            ((AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
            scheduleHideLiveViews();
        } else {
            showToast("暂无动画直播");
        }

    }

    /**
     * Codes "1" to "13" map to weather text and any other code gives an empty string. The code
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    private String getWeatherText(String code) {
        switch (code) {
            case "1":
                return "天晴";
            case "2":
                return "大致天晴";
            case "3":
                return "间中有云";
            case "4":
                return "多云";
            case "5":
                return "微雨";
            case "6":
                return "大雨";
            case "7":
                return "雪";
            case "8":
                return "雷暴";
            case "9":
                return "地区性雷暴";
            case "10":
                return "有雾";
            case "11":
                return "中雨";
            case "12":
                return "阴天";
            case "13":
                return "雷阵雨";
            default:
                return "";
        }
    }

    /**
     * The follow icon is hidden and the IdNameRecord is posted only when the response code is
     * "0000". Other codes and errors leave the UI unchanged. Logged-out users are sent to login
     * with request code 32.
     */
    final void followMatch() {
        if (BaseActivity.isLogin()) {
            FootballApi.followMatch(this, getUserName(), this.matchId, data -> {
                if ("0000".equals(data.getCode())) {
                    followImage.setVisibility(View.GONE);
                    EventBus.getDefault().post(new IdNameRecord(1, matchId));
                }
            }, error -> {

            });
        } else {
            Navigator.goLogin(this, 32);
        }

    }

    private void openLiveWebPage(String url) {
        CustomWebActivity.startNormalWebIntent(this, url, "直播");
    }

    /**
     * The chosen source is stored before the payment check runs, so liveSource already holds it
     * during that check.
     */
    private void selectLiveSource(MatchAnalysisDetailData.LiveSourceListAndroidBean bean, int dex) {
        this.liveSource = bean;
        checkLivePayment(bean, dex);
    }


    /**
     * These visibilities are the same as initDanmaku(false), and the danmaku is also released.
     */
    private void showLiveLoading() {
        binding.oddsImageFirst.setVisibility(View.GONE);
        binding.oddsDividerA.setVisibility(View.GONE);
        binding.danmakuView.setVisibility(View.GONE);
        binding.oddsImageSecond.setVisibility(View.GONE);
        binding.oddsImageThird.setVisibility(View.VISIBLE);
        releaseDanmaku();
    }

    /**
     * This undoes showAnimationLive: the live-chat subscription is disposed, the fixed 258dp and
     * 225dp heights return, and the scroll/exit-until-collapsed/snap flags are restored.
     */
    private void resetVideoLayout() {
        if (chatDisposable != null) {
            chatDisposable.dispose();
        }
        binding.actionToolbar.setVisibility(View.VISIBLE);
        binding.analysisWebView.setVisibility(View.GONE);
        binding.contentContainerC.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = binding.appBarLayout.getLayoutParams();
        params.height = DisplayUtils.scaleToPxRounded(258);
        binding.appBarLayout.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = binding.collapsingToolbar.getLayoutParams();
        params1.height = DisplayUtils.scaleToPxRounded(225);
        binding.collapsingToolbar.setLayoutParams(params1);
        AppBarLayout.LayoutParams appBarParams = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
        appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        binding.collapsingToolbar.setLayoutParams(appBarParams);
    }


    private void hideKeyboard() {
        // The field is made non-focusable before focus is cleared, so it cannot take focus back
        // right away.
        binding.commentEditText.setFocusable(false);
        binding.commentEditText.clearFocus();
        binding.infoContainerA.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) binding.commentEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.commentEditText.getWindowToken(), 0);
    }

    private void hideVideoViews() {
        binding.oddsTextFourth.setVisibility(View.GONE);
        binding.oddsContainerA.setVisibility(View.GONE);
        binding.oddsTextSecond.setVisibility(View.GONE);
        // videoView can still be null here, for example before any player was created.
        if (videoView != null)
            videoView.showDefaultLoading();
    }

    /**
     * matchType 1 reads matchData, and any other value reads basketballData. Whichever is read
     * must be non-null, and for basketball its action must be non-null too.
     */
    private void fillFloatData(MatchFloatData matchFloat) {
        matchFloat.setType(matchType);
        matchFloat.setPlayId(matchId);
        matchFloat.setMatchStartTime(matchStartTime);
        // For football, statuses "2", "3" and "4" become "1", "-1" becomes "2", and every other
        // status is copied as is.
        if (1 == matchType) {
            if (!"2".equals(matchData.getMatchStatus()) && !"3".equals(matchData.getMatchStatus()) && !"4".equals(matchData.getMatchStatus())) {

                if ("-1".equals(matchData.getMatchStatus())) {
                    matchFloat.setMatchStatus("2");
                } else {
                    matchFloat.setMatchStatus(matchData.getMatchStatus());
                }
            } else {
                matchFloat.setMatchStatus("1");
            }
            matchFloat.setHostScore(matchData.getHostGoal());
            matchFloat.setGuestScore(matchData.getGuestGoal());
            matchFloat.setHostImg(matchData.getHostImage());
            matchFloat.setGuestImg(matchData.getGuestImage());
            // Statuses "1", "3", "4" and "5" show the running minutes. All other statuses show the
            // status description.
            if ("1".equalsIgnoreCase(matchData.getMatchStatus())
                    || "3".equalsIgnoreCase(matchData.getMatchStatus())
                    || "4".equalsIgnoreCase(matchData.getMatchStatus())
                    || "5".equalsIgnoreCase(matchData.getMatchStatus())) {
                matchFloat.setTime(matchData.getMatchMinutes());
            } else if ("2".equalsIgnoreCase(matchData.getMatchStatus())) {
                matchFloat.setTime(matchData.getMatchStatusDes());
            } else {
                matchFloat.setTime(matchData.getMatchStatusDes());
            }
        } else {

            // For basketball, state codes "2" to "7" and "50" become "1", "-1" becomes "2", and
            // every other code is copied as is. The time shown is always the status text.
            if (!"2".equals(basketballData.getStateCode()) && !"3".equals(basketballData.getStateCode()) &&
                    !"4".equals(basketballData.getStateCode()) && !"5".equals(basketballData.getStateCode()) &&
                    !"6".equals(basketballData.getStateCode()) && !"7".equals(basketballData.getStateCode()) &&
                    !"50".equals(basketballData.getStateCode())) {
                if ("-1".equals(basketballData.getStateCode())) {
                    matchFloat.setMatchStatus("2");
                } else {
                    matchFloat.setMatchStatus(basketballData.getStateCode());
                }
            } else {
                matchFloat.setMatchStatus("1");
            }
            matchFloat.setHostScore(basketballData.getAction().getHost_score());
            matchFloat.setGuestScore(basketballData.getAction().getGuest_score());
            matchFloat.setHostImg(basketballData.getAction().getHost_logo());
            matchFloat.setGuestImg(basketballData.getAction().getGuest_logo());
            matchFloat.setTime(basketballData.getStatus());

        }
    }

    /**
     * liveCount is set before the early returns, so it keeps the requested position even when
     * nothing plays. Nothing starts while FloatLiveWindowService is running.
     */
    private void startLive(String videoId, int position, String content) {
        isPlaying = false;
        liveCount = position;
        if (isServiceRunning("com.sylevo.caibo.service.FloatLiveWindowService")) {
            showToast("当前正在开播中");
            return;
        }
        if (isServiceRunning("com.sylevo.caibo.service.FloatVideoWindowService")) {
            // The connection is unbound before the service is stopped, so the activity is not left
            // bound to a service that is being stopped.
            if (videoServiceConnection != null) {
                unbindService(videoServiceConnection);
            }
            Intent intent = new Intent(this, FloatVideoWindowService.class);
            stopService(intent);

        }
        // The ended-room check applies only to position 0. It shows the ended tip, marks the live
        // as ended in EventCenter, and returns without playing.
        if (position == 0 && endedRoomIds.contains(currentRoomId)) {
            binding.infoDividerC.setVisibility(View.VISIBLE);
            binding.infoTextNinth.setVisibility(View.VISIBLE);
            binding.infoTextTenth.setVisibility(View.VISIBLE);

            binding.liveSendTitleBar.tipText.setText("直播已结束，去看其他直播吧");
            binding.liveSendTitleBar.tipLayout.setVisibility(View.VISIBLE);
            EventCenter.getInstance().setLiveEnded(true);
            return;
        }
        binding.infoDividerC.setVisibility(View.GONE);
        binding.infoTextNinth.setVisibility(View.GONE);
        binding.infoTextTenth.setVisibility(View.GONE);

        // A non-empty content delays playback by 3000 ms. An empty content plays at once.
        if (!TextUtils.isEmpty(content)) {

            DelayUtil.delay(this, 3000L, tick -> playLiveVideo(videoId, position));
        } else {

            playLiveVideo(videoId, position);
        }


    }

    /**
     * send false hides the danmaku views and shows oddsImageThird. A new DanmakuContext replaces
     * the old one on every call.
     */
    final void initDanmaku(boolean send) {
        if (!send) {
            binding.oddsImageFirst.setVisibility(View.GONE);
            binding.oddsDividerA.setVisibility(View.GONE);
            binding.danmakuView.setVisibility(View.GONE);
            binding.oddsImageSecond.setVisibility(View.GONE);
            binding.oddsImageThird.setVisibility(View.VISIBLE);
        }
        // Key 1 is limited to 2 lines, and overlap prevention is on for keys 1 and 5.
        HashMap<Integer, Integer> maxMap = new HashMap<>(16);
        maxMap.put(1, 2);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>(16);
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        danmakuContext = DanmakuContext.create();
        danmakuContext.p(false).t(1.2f).s(1.2f)
                .setCacheStuffer(new k_2(), this.danmakuCallback)
                .setMaximumLines(maxMap)
                .preventOverlapping(overlappingEnablePair);
        startDanmaku(send);
    }

    /**
     * The dialog is built only once. While liveSourceList is empty nothing is built, so a later
     * call tries again.
     */
    private void showChannelDialog() {
        if (channelView == null) {
            if (liveSourceList.size() == 0) {
                return;
            }
            channelView = new SelectChannelView(this, liveSourceList, bean -> {
                // Every source is cleared and only those whose videoId matches the chosen one
                // (ignoring case) are selected. A chosen bean with an empty videoId leaves none
                // selected.
                for (int i = 0; i < allLiveSources.size(); i++) {
                    allLiveSources.get(i).setSelect(false);
                    if (!TextUtils.isEmpty(bean.getVideoId()) && bean.getVideoId().equalsIgnoreCase(allLiveSources.get(i).getVideoId())) {
                        allLiveSources.get(i).setSelect(true);
                    }
                }
                if (binding.analysisRecyclerView.getAdapter() != null) {
                    binding.analysisRecyclerView.getAdapter().notifyDataSetChanged();
                }
                trackEvent("match_analysis_change_live", bean.getChatRoomName());
                selectLiveSource(bean, 1);
            });
        }
    }

    /**
     * The adapter keeps the list it was given, not a copy. After the list changes,
     * notifyDataSetChanged must be called so the pager sees the new count.
     */
    private static class FragmentListAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        @Override
        public int getCount() {
            return fragments.size();
        }

        public FragmentListAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
