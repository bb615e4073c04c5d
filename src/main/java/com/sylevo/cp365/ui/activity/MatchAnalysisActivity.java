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

import delay.DelayUtil;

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

import event.EventCenter;

import app.util2.DisplayUtils;
import log.Logger;
import io.reactivex.disposables.Disposable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.ui.widget.DanmakuView;

import app.event.ItemDescription;
import app.event.IdNameRecord;

import org.greenrobot.eventbus.EventBus;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.sylevo.caibo.R;
import com.sylevo.cp365.adapter.LiveLivingAdapter;
import app.util.LivePlayerManager;
import app.util2.LogUtils;
import timer.TimerCallback;
import app.event.ItemDetail;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ComponentName;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.FrameLayout;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.service.FloatMatchWindowService;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.PayMatchData;
import com.sylevo.cp365.customview.CommonDialog;
import app.util.DateFormatUtil;
import app.util.DialogUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.event.FocusUpdateEvent;
import api.banner.ErrorToastConsumer;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.databinding.DataBindingUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.databinding.ItemMatchdetailsShareLeftBinding;
import com.sylevo.caibo.databinding.ItemMatchdetailsShareRightBinding;
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.caibodata.MatchDetailsLiveEvent;
import com.zentarex.common.ScreenShot;
import app.util.ImageUtils;
import app.util.ViewAnimations;
import java.io.File;
import app.image.ImageLoader;
import app.common.ExpertHelper;
import app.common.PermissionRequester;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import api.banner.ApiConfig;
import com.sylevo.caibo.databinding.BarLiveSendTitleBinding;
import com.sylevo.cp365.caibodata.MatchDetailData;
import com.sylevo.cp365.ui.fragment.EmptyFragment;
import popup.PopupBuilder;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import com.sylevo.cp365.ui.fragment.BasketBallFundamentalsFragment;
import com.sylevo.cp365.ui.fragment.MatchGuessFragment;
import com.sylevo.cp365.ui.fragment.PredictFragment;
import com.sylevo.cp365.ui.fragment.ZhanbaoParentFragment;
import app.util.AppUtils;
import app.event.LabelPair;
import app.util.NumberParser;
import app.common.NetworkUtils2;
import app.dialog2.HintDialogs;
import android.os.Bundle;
import android.util.Log;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.ui.fragment.CustomWebFragment;
import com.sylevo.cp365.ui.fragment.FundamentalsFragment;
import com.sylevo.cp365.ui.fragment.HDExpertVideoListFragment;
import java.io.FileInputStream;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import org.jetbrains.annotations.NotNull;
import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.sylevo.cp365.dialog.DialogHelper;
import event.EventMessage;
import com.google.gson.Gson;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.imsdk.TIMMessage;
import com.sylevo.cp365.suixinbo.customviews.SnsChatInput;
import im.sdk.live.chat.model.ChatMessageFactory;
import im.sdk.live.chat.model.ChatMessageItem;
import com.sylevo.cp365.caibodata.HdLiveOnsaleListData;
import android.graphics.Rect;
import android.media.AudioManager;
import android.text.Editable;
import android.text.TextWatcher;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import app.util2.ActivityStack;
import java.util.UUID;
import app.event.MatchFloatEvent;
import app.event.ItemText;
import app.event.IndexHolder;
import app.event.TextCarrier;
import app.event.DualRecord;
import appbar.AppBarListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.Glide;
import com.valrovo.corelib.http.bean.RefreshMatchBasketData;
import com.valrovo.expert.photoview.PicPreviewListActivity;
import g3.ImageLoadSettings;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import app.event.GestureEvent;
import app.event.LevelHolder;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import com.valrovo.corelib.http.bean.RefreshMatchFootData;
import app.event.AmountHolder;
import app.event.ContentRecord;
import app.event.DataStateEvent;
import events.ExpandAppBarEvent;
import events.PredictTabEvent;
import app.event.QuantityHolder;
import events.RoomEndedEvent;
import app.event.SixFieldRecord;
import utils.SvgaLoader;
import com.sylevo.cp365.dialog.PopReceiveRedView;
import app.util2.ActivityTracker;
import app.util2.Finishable;
import event.CloseActivityEvent;
import app.event.ItemTitle;
import app.event.SectionEvent;
import app.event.TitledCodeRecord;

/**
 * Match analysis screen that holds the tab pages, the live sources and chat rooms, danmaku, and
 * the staged close behaviour.
 *
 * Match analysis screen: the web view, the content pager, the live-view toolbar and the share
 * poster.
 *
 * @description 赛况分析
 *
 * Match detail screen for football (matchType2 1) and basketball (matchType2 2). It shows a
 * collapsing score header, live source selection, danmaku input and a follow toggle. Tab and odds
 * switches are not applied here; they are posted as events on EventBus.
 *
 * Match detail screen for football, basketball and guess-play matches. It shows the live score
 * header, inline or floating live video, danmaku, and tabs for recommendations, odds, VIP content,
 * forecasts and model data.
 *
 * Match analysis screen with a live video panel, animated record banners, gift playback and live
 * score refresh, all driven by bus events.
 *
 * 比赛分析详情
 */
public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    public static final int DEFAULT_TYPE;
    /** The play types of a football and of a basketball match. */
    public static final int TYPE_FOOTBALL = 1;
    public static final int TYPE_BASKETBALL = 2;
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
    /**
     * Filled only by the guess-play path.
     */
    private String matchDateAll;
    private String hostImage;
    boolean isDanmakuOn;
    /**
     * Left and right like counts. In basketball, left holds the away count because the guest is
     * drawn on the left.
     */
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
    /**
     * The match's issue (missue) from the detail response.
     */
    private String matchIssue;

    /**
     * Stays -1 unless the launching intent supplies a "position" extra.
     */
    private int position = -1;
    private FragmentListAdapter pagerAdapter;
    MatchAnalysisDetailData.MatchData matchData;
    private Disposable giftDisposable;
    MatchAnalysisBasketballData basketballData;
    /**
     * First item of the last successful guess-play response.
     */
    RiceGuessPlayMhssBean.DataBean guessPlayData;
    private Disposable matchStatusDisposable;
    int selectedIndex;
    LiveObsFragment liveObsFragment;

    /**
     * -1 before any event, 0 after a show, 1 after a hide, 2 after a type 2 or 3 event. Only state
     * 0 suppresses a repeated show.
     */
    private int currentAnimState = -1;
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
    private AnimatorSet animatorSet;                                           // 动画组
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
    /**
     * Mirrors the last attention flag read ("1" is true, "0" is false). Other values leave it
     * unchanged.
     */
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
        public void prepareDrawing(BaseDanmaku danmakuItem, boolean fromWorkerThread) {
            if ((danmakuItem.text instanceof Spanned) && (danmakuView != null)) {
                danmakuView.invalidateDanmaku(danmakuItem, false);
            }
        }


        @Override
        public void releaseResource(BaseDanmaku danmakuItem) {

        }
    };
    private boolean danmakuClosed = false;
    boolean isNoticeEnabled = true;
    private ArrayList<String> endedRoomIds = new ArrayList<>(); //已停播直播间ids
    private String chatRoomId = "";
    private String currentRoomId = "";
    private String liveRoomName = "";
    private String anchorId = "";
    private String anchorName = "";
    private boolean hasPendingRefresh = false;
    private Queue<String> messageQueue = new ArrayDeque<>();
    private int liveSourceIndex = 0;
    /**
     * One-shot guard so recommendFragment receives team order and logos only once.
     */
    private boolean hasSetHeaderImages = false;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();
    private boolean chatTabOneEnabled = false;
    /**
     * Taps on oddsImageFourth not yet sent through praiseTeam.
     */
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
    private boolean giftPlaying = false;
    // Clears the finished gift animation and moves on to the next queued gift
    Handler animationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            binding.svgaAnimationView.setImageBitmap(null);
            // Index 0 is the gift that just finished, so the list behaves as a FIFO queue. The
            // size check keeps an empty list from throwing.
            if (giftList.size() > 0) {
                giftList.remove(0);
            }
            giftPlaying = false;
            // giftPlaying is reset first, so onEvent already reads it as false when the next
            // gift is taken.
            onEvent(new ItemDescription(""));
        }
    };
    private boolean firstFloatCheck = true;
    private int lastPosition = -1;
    private long lastEventTime = 0L;

    /**
     * Taps on infoImageThird not yet sent through praiseTeam.
     */
    int hintTapCount;
    /**
     * 1 selects the football request, 2 selects basketball, and any other value selects the
     * guess-play request.
     */
    int matchType2;
    private String initialRoomId = "";
    private CountDownTimer countDownTimer2;
    /**
     * Set to true only by the finished branches of the football and basketball paths. Every other
     * branch resets it to false.
     */
    private boolean hasStarted = false;
    private ServiceConnection floatMatchConnection;
    private boolean alreadyPaid = false;
    private MatchAnalysisDetailData.LiveSourceListAndroidBean currentLiveSource;

    private Disposable hideViewsDisposable;

    int viewPagerTop = 0;

    private boolean isDisplayed = false;


    boolean danmakuShown = false;

    private String currentSource = "";
    private String currentSourceName = "";
    private int lastTabPosition = 0;
    boolean isHideHeader;
    private int displayMode = 0;//0 球赛详情；1 竞猜推荐详情
    /**
     * Disposed when a load reports the finished state. It is not cleared afterwards.
     */
    private Disposable matchEventDisposable;
    private ArrayList<SpannableStringBuilder> spannedMessages = new ArrayList<>();
    int previousTabIndex = -1;

    private int pageIndex = 0;
    private String guestImage;
    private String matchDay;
    private String matchId2;
    private MatchAnalysisDetailData.LiveSourceListAndroidBean liveSourceBean;
    ImageView limitFreeImage;
    View livingView;
    String matchStatus = "0";
    /**
     * Holds the replay URLs still to play after the first of a "|"-separated list. It is cleared
     * at the start of each replay.
     */
    private Queue<String> pendingMessages = new ArrayDeque<>();

    /**
     * Read by the danmaku button: "0" means chat has not opened yet, "1" means it is open, and any
     * other value means unavailable.
     */
    private String chatEndStatus = "0";
    boolean tabSwitched = false;
    private String season = "";
    private String subLeagueId = "";
    private String sysTime = "";
    private String extraContent = "";
    private String danmakuText = "";
    private String awayTeamLogo="";
    private Drawable drawableTwo;
    private Drawable drawableOne;
    View headerView;
    /**
     * Score values passed in from outside. They are applied once over the server score when both
     * are non-empty.
     */
    private String homeScore = "";
    private String awayScoreInput = "";
    /**
     * Optional minutes text applied together with the scores. In basketball it replaces the status
     * text.
     */
    private String matchMinutesInput = "";
    private boolean firstLoad = true;
    private boolean isFirstResume = true;
    private String currentLiveSourceName = "";
    private String guestTeamIdText = "";
    private String leagueNameText = "";
    private String hostTeamText;
    private String guestTeamText;
    private int pageIndex3;
    private boolean isTabOneEnabled = true;
    /**
     * One-shot guard for the swapped-team hint. It is cleared as soon as a response reports turn
     * "1".
     */
    private boolean showOppositeHint = true;
    /**
     * One-shot guard so the passed-in score overrides the server score only on the first rendered
     * load.
     */
    private boolean applyInitialScore = true;
    private String guessHomeTop;
    private String guessAwayTop;
    private int danmakuPosition;
    private Disposable disposable;
    private String payPrice = "";

    private String extraParam;
    private int currentLiveType = 0;

    private String extraInfo = "";

    private Disposable countdownDisposable;
    int currentTab;

    View maskLayer;
    private String matchTag;

    /**
     * Replaced in onCreate by a random UUID, so every instance of this screen gets a distinct id.
     */
    private String liveRoomId = "";
    private boolean isTabTwoEnabled = true;

    private boolean firstTabEvent = true;

    private boolean tabListenersAdded = false;

    public static final int REQUEST_CODE = 100;

    private boolean hostAlertShown = false;

    private boolean guestAlertShown = true;
    private long recordTime = 0L;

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
            appClient.useImmunity(this, getUserName(), this.matchId, data -> {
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

            DelayUtil.delay(this, 3000L, tick -> startLive(videoId, position));
        } else {

            startLive(videoId, position);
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
        danmakuContext.setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), this.danmakuCallback)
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
                logHdEventWithValue("match_analysis_change_live", bean.getChatRoomName());
                selectLiveSource(bean, 1);
            });
        }
    }

    /**
     * The adapter keeps the list it was given, not a copy. After the list changes,
     * notifyDataSetChanged must be called so the pager sees the new count.
     *
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * change the pages. Page titles are empty because each tab gets a custom view.
     *
     * The adapter keeps the list it is given rather than a copy, so later edits to that list
     * change what it returns.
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
            // Page titles are always empty, so the tab labels must come from the separate stat
            // text views.
            return "";
        }
    }

    /**
     * Merges a refreshed live message into liveSourceList and allLiveSources and keeps the current
     * selection across refreshes by matching uniId. A null bean changes nothing.
     */
    private void updateLiveData(MatchAnalysisDetailData.LiveSourceMsgBean bean) {
        if (bean != null) {
            List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceListAndroid = bean.getLiveSourceListAndroid();
            String selectedUniId = "";
            int index;
            if (liveSourceListAndroid != null &&
                    bean.getLiveSourceListAndroid().size() > 0) {
                this.binding.infoLayoutB.setVisibility(View.VISIBLE);
                this.binding.infoTextTwelfth.setText(bean.getLiveStr());
                if (3 == bean.getLiveStrFlag()) {
                    this.binding.infoImageFourth.setImageResource(R.drawable.app_live_animation_icon);
                } else {
                    this.binding.infoImageFourth.setImageResource(R.drawable.app_live_living_icon);
                }
                // On a refresh, the selected uniId is copied onto the matching new bean before the
                // list is replaced. On the first fill the list is empty, so it is filled and the
                // channel dialog opens instead.
                if (this.liveSourceList.size() != 0) {
                    String selectedChannelId = "";
                    for (index = 0; index < this.liveSourceList.size(); index++) {
                        if (this.liveSourceList.get(index).isSelect()) {
                            selectedChannelId = this.liveSourceList.get(index).getUniId();
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(selectedChannelId)) {
                        for (index = 0; index < bean.getLiveSourceListAndroid().size(); index++) {
                            if (selectedChannelId.equalsIgnoreCase(bean.getLiveSourceListAndroid().get(index).getUniId())) {
                                bean.getLiveSourceListAndroid().get(index).setSelect(true);
                                break;
                            }
                        }
                    }
                    // Replaced in place, not reassigned, so the same list object stays in use.
                    this.liveSourceList.clear();
                    this.liveSourceList.addAll(bean.getLiveSourceListAndroid());

                    if (this.channelView != null) {
                        this.channelView.refresh();
                    }
                } else {
                    this.liveSourceList.addAll(bean.getLiveSourceListAndroid());
                    showChannelDialog();
                }
                if (this.isFirstSourceLoad) {
                    this.isFirstSourceLoad = false;
                    // Runs once, only when initialRoomId is "-100". It looks for a liveType 1
                    // source whose roomId equals roomId. There is no break, so the last match
                    // wins, and nothing is selected when roomId is empty.
                    if ("-100".equals(this.initialRoomId)) {
                        index = -1;
                        for (int sourceIndex = 0; sourceIndex < this.liveSourceList.size(); sourceIndex++) {
                            if (1 == this.liveSourceList.get(sourceIndex).getLiveType() &&
                                    !TextUtils.isEmpty(this.roomId) && this.roomId.equalsIgnoreCase(this.liveSourceList.get(sourceIndex).getRoomId())) {
                                index = sourceIndex;
                            }
                        }
                        if (-1 != index) {
                            selectLiveSource(this.liveSourceList.get(index), 0);
                        }
                    }
                }
                // With a single source there is nothing to switch to, so the switch-related texts
                // are hidden.
                if (this.liveSourceList.size() == 1) {
                    this.binding.infoTextEighth.setVisibility(View.GONE);
                    this.binding.headerTitleText.setVisibility(View.GONE);
                    this.binding.infoTextEleventh.setVisibility(View.GONE);
                }
            } else {
                this.binding.infoLayoutB.setVisibility(View.GONE);
            }
            if (bean.getChatRoomList() != null && bean.getChatRoomList().size() > 0) {
                int sourceIndex;
                // Runs once. With more than one room and a LiveObsFragment page showing, the
                // header fades in over 1 s, and after 3 s it slides up by 50 scaled px.
                if (this.isFirstChatRoomLoad) {
                    this.isFirstChatRoomLoad = false;
                    if (bean.getChatRoomList().size() > 1 &&
                            this.fragments.get(this.binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment) {
                        this.binding.headerRelativeContainer.setVisibility(View.VISIBLE);
                        ObjectAnimator.ofFloat(this.binding.headerRelativeContainer, View.ALPHA, new float[]{0.0F, 1.0F}).setDuration(1000L).start();
                        this.liveDisposable =
                                DelayUtil.delay(3000L, new TimerCallback() {
                                    @Override
                                    public void onTimer(long l) {
                                        ObjectAnimator.ofFloat(MatchAnalysisActivity.this.binding.headerRelativeContainer, View.TRANSLATION_Y, new float[]{0.0F, (float)-DisplayUtils.scaleToPxRounded(50)}).setDuration(250L).start();
                                    }
                                });
                    }
                    // Prefers a room of type 1, 4, 5 or 7 whose roomId matches (the last match
                    // wins), else the first room of those types. If no room has those types,
                    // nothing is selected.
                    index = -1;
                    sourceIndex = -1;
                    for (int i = 0; i < bean.getChatRoomList().size(); i++) {
                        if (1 == bean.getChatRoomList().get(i).getLiveType() ||
                                4 == bean.getChatRoomList().get(i).getLiveType() || 5 == bean.getChatRoomList().get(i).getLiveType() || 7 == bean.getChatRoomList().get(i).getLiveType()) {
                            if (!TextUtils.isEmpty(this.roomId) && this.roomId.equalsIgnoreCase(bean.getChatRoomList().get(i).getRoomId())) {
                                index = i;
                            }
                            if (-1 == sourceIndex) {
                                sourceIndex = i;
                            }
                        }
                    }
                    if (-1 == index) {
                        index = sourceIndex;
                    }
                    // The choice is mirrored into liveSourceList by videoId. An empty videoId
                    // leaves every entry there unselected.
                    if (index != -1) {
                        bean.getChatRoomList().get(index).setSelect(true);
                        for (int k = 0; k < this.liveSourceList.size(); k++) {
                            this.liveSourceList.get(k).setSelect(false);
                            if (!TextUtils.isEmpty(bean.getChatRoomList().get(index).getVideoId()) && bean.getChatRoomList().get(index).getVideoId().equalsIgnoreCase(this.liveSourceList.get(k).getVideoId())) {
                                this.liveSourceList.get(k).setSelect(true);
                            }
                        }
                        selectLiveSource(bean.getChatRoomList().get(index), 0);
                    }
                }
                // Only the first LiveObsFragment is checked, and its tab is read at the same
                // index, so fragments and tabs must stay in the same order. If that tab is GONE,
                // the first chat room is passed on.
                int i = 0;
                while (i < this.fragments.size()) {
                    if (!(this.fragments.get(i) instanceof LiveObsFragment)) {
                        i++;
                    } else {
                        if (8 == DisplayUtils.getTabViewVisibility(this.binding.matchTabLayout.getTabAt(i))) {
                            onLiveSourceChanged(bean.getChatRoomList().get(0));
                        }
                        break;
                    }
                }
                if (this.arrowView != null) {
                    if (bean.getChatRoomList().size() > 1) {
                        this.arrowView.setVisibility(View.VISIBLE);
                    } else {
                        this.arrowView.setVisibility(View.GONE);
                    }
                }
                // A fresh layout manager is set on every refresh.
                this.binding.analysisRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // The adapter is built once over allLiveSources. Later refreshes update that list
                // in place and notify the existing adapter.
                if (this.isFirstAdapterSetup) {
                    this.isFirstAdapterSetup = false;
                    this.allLiveSources.addAll(bean.getChatRoomList());
                    LiveLivingAdapter adapter = new LiveLivingAdapter(this.allLiveSources, new LiveLivingAdapter.OnSourceClickListener() {
                        @Override
                        public void onSourceClick(MatchAnalysisDetailData.LiveSourceListAndroidBean item) {
                            for (MatchAnalysisDetailData.LiveSourceListAndroidBean source : MatchAnalysisActivity.this.allLiveSources) {
                                source.setSelect(false);
                            }
                            item.setSelect(true);
                            MatchAnalysisActivity.this.binding.analysisRecyclerView.getAdapter().notifyDataSetChanged();
                            for (int i = 0; i < MatchAnalysisActivity.this.liveSourceList.size(); i++) {
                                MatchAnalysisActivity.this.liveSourceList.get(i).setSelect(false);
                                if (!TextUtils.isEmpty(item.getVideoId())) {
                                    if (item.getVideoId().equalsIgnoreCase(MatchAnalysisActivity.this.liveSourceList.get(i).getVideoId())) {
                                        MatchAnalysisActivity.this.liveSourceList.get(i).setSelect(true);
                                    }
                                }
                            }
                            if (MatchAnalysisActivity.this.channelView != null) {
                                MatchAnalysisActivity.this.channelView.refresh();
                            }
                            MatchAnalysisActivity.this.logHdEventWithValue("match_analysis_change_pop_live", item.getChatRoomName());
                            if (MatchAnalysisActivity.this.arrowView != null) {
                                ObjectAnimator.ofFloat(MatchAnalysisActivity.this.arrowView, View.ROTATION, new float[]{180.0F, 360.0F}).setDuration(250L).start();
                            }
                            ObjectAnimator.ofFloat(MatchAnalysisActivity.this.binding.headerRelativeContainer, View.TRANSLATION_Y, new float[]{0.0F, (float)-DisplayUtils.scaleToPxRounded(50)}).setDuration(250L).start();
                            MatchAnalysisActivity.this.isPanelVisible = false;
                            MatchAnalysisActivity.this.selectLiveSource(item, 1);
                        }
                    });
                    this.binding.analysisRecyclerView.setAdapter(adapter);
                } else {
                    // Same uniId carry-over as for liveSourceList, so a refresh keeps the clicked
                    // room highlighted.
                    for (int j = 0; j < this.allLiveSources.size(); j++) {
                        if (this.allLiveSources.get(j).isSelect()) {
                            selectedUniId = this.allLiveSources.get(j).getUniId();
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(selectedUniId)) {
                        sourceIndex = 0;
                        while (sourceIndex < bean.getChatRoomList().size()) {
                            if (selectedUniId.equalsIgnoreCase(bean.getChatRoomList().get(sourceIndex).getUniId())) {
                                bean.getChatRoomList().get(sourceIndex).setSelect(true);
                                break;
                            }
                            sourceIndex++;
                        }
                    }
                    this.allLiveSources.clear();
                    this.allLiveSources.addAll(bean.getChatRoomList());
                    if (this.binding.analysisRecyclerView.getAdapter() != null) {
                        this.binding.analysisRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            } else if (this.arrowView != null) {
                this.arrowView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Records tenPage and resets isPlaying before anything else. If currentRoomId is among
     * endedRoomIds, the end overlay shows, the player pauses and nothing starts.
     */
    private void playVideo(String videoUrl, int tenPage, String tenPageTitle) {
        this.liveCount = tenPage;
        this.isPlaying = false;
        // When the floating video service is running, ItemDetail(8) is posted on the EventBus
        // before playback changes.
        if (isServiceRunning("com.sylevo.caibo.service.FloatVideoWindowService")) {
            EventBus.getDefault().post(new ItemDetail(8));
        }
        if (this.endedRoomIds.contains(this.currentRoomId)) {
            this.binding.headerTextTenth.setVisibility(View.VISIBLE);
            this.binding.liveEndOverlay.setVisibility(View.VISIBLE);
            this.binding.liveSendTitleBar.liveEndText.setText("直播已结束，去看其他直播吧");
            this.binding.liveSendTitleBar.otherLiveButton.setVisibility(View.VISIBLE);
            LivePlayerManager.getInstance().pause();
        } else {
            this.binding.headerTextTenth.setVisibility(View.GONE);
            this.binding.liveEndOverlay.setVisibility(View.GONE);
            // With a title, playback starts 3 s later through a lifecycle-bound delay. Without
            // one, it starts at once with an empty title.
            if (!TextUtils.isEmpty(tenPageTitle)) {
                MatchAnalysisActivity activity = this;
                DelayUtil.delayOnLifecycle(this, 3000L, l -> activity.startPlay(videoUrl, tenPage, tenPageTitle));
            } else {
                startPlay(videoUrl, tenPage, "");
            }
        }
    }

    /**
     * Both maps are cleared first, so repeated calls do not keep stale keys. Keys are strings, and
     * one title can sit under several keys, e.g. "46" and "38".
     */
    private void initTabNameMaps() {
        this.altTabNameMap.clear();
        this.hostTabTitles.clear();
        this.hostTabTitles.put("42", "分析");
        this.hostTabTitles.put("37", "阵容");
        this.hostTabTitles.put("62", "聊天");
        this.hostTabTitles.put("59", "竞猜");
        this.hostTabTitles.put("43", "数据");
        this.hostTabTitles.put("76", "推荐");
        this.hostTabTitles.put("46", "集锦");
        this.hostTabTitles.put("41", "赛况");
        this.hostTabTitles.put("38", "集锦");
        this.hostTabTitles.put("44", "大数据");
        this.hostTabTitles.put("45", "情报");
        this.hostTabTitles.put("63", "模型");
        this.hostTabTitles.put("74", "Foretell");
        this.altTabNameMap.put("48", "聊天");
        this.altTabNameMap.put("51", "赛况");
        this.altTabNameMap.put("61", "聊天");
        this.altTabNameMap.put("60", "竞猜");
        this.altTabNameMap.put("50", "分析");
        this.altTabNameMap.put("52", "数据");
        this.altTabNameMap.put("77", "推荐");
        this.altTabNameMap.put("49", "集锦");
        this.altTabNameMap.put("64", "模型");
        this.altTabNameMap.put("67", "大数据");
        this.altTabNameMap.put("73", "情报");
        this.altTabNameMap.put("75", "Foretell");
    }

    /**
     * Compares full class names. Every running service name is logged while scanning. On recent
     * Android versions getRunningServices reports only the caller's own services.
     */
    private boolean isServiceRunning(String serviceName) {
        for (ActivityManager.RunningServiceInfo service :
                ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            LogUtils.logMessage("service name :" + service.service.getClassName());
            if (serviceName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the text messages of the match chat room as danmaku and keeps them for the replay on
     * resume. A received batch is spread one second apart; the user's own message (received
     * false) shows at once. Nothing is drawn while the danmaku is closed or not set up yet.
     */
    public void showMessages(ArrayList<TIMMessage> messages, boolean received) {
        int dt = 0;
        for (TIMMessage message : messages) {
            ChatMessageItem item = ChatMessageFactory.create(message);
            if (item == null) {
                continue;
            }
            SpannableStringBuilder text = new SpannableStringBuilder(item.getSummary());
            spannedMessages.add(text);
            if (danmakuContext != null && !danmakuClosed) {
                addDanmakuText(text, spannedMessages.size() - 1, received ? dt++ : 0);
            }
        }
    }

    /**
     * This screen's chat goes through its own input bar (binding.chatInputBar), so it holds no
     * SnsChatInput and the chat fragment gets null.
     */
    public SnsChatInput getChatInput() {
        return null;
    }

    /**
     * Nothing is queued when the item cannot be created or danmakuView is null.
     */
    private void addDanmakuText(SpannableStringBuilder text, int danmuType, int dt) {
        BaseDanmaku danmaku = this.danmakuContext.mDanmakuFactory.createDanmaku(1, this.danmakuContext);
        if (danmaku != null && this.danmakuView != null) {
            danmaku.index = danmuType;
            danmaku.text = text;
            danmaku.padding = 0;
            danmaku.priority = 0;
            danmaku.isLive = false;
            // dt is in seconds ahead of the view clock, e.g. dt = 3 at 10000 ms gives 13000 ms.
            danmaku.setTime((dt * 1000) +
                    this.danmakuView.getCurrentTime());
            danmaku.textSize = 35.0f;
            danmaku.textColor = Color.parseColor("#333333");
            danmaku.textShadowColor = -1;
            // Alpha 00 makes the border fully transparent.
            danmaku.borderColor = Color.parseColor("#00000000");
            this.danmakuView.addDanmaku(danmaku);
        }
    }

    /**
     * Edges count as outside because the comparisons are strict. While the panel is visible, a 50
     * scaled px strip below it also counts as inside. Returns true only when the touch is outside
     * both areas.
     */
    private boolean isTouchOutsidePanel(View panel, MotionEvent event) {
        boolean touchInsidePanel = false;
        int[] leftTop = new int[]{0, 0};
        panel.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + panel.getHeight();
        int right = left + panel.getWidth();
        if (event.getX() > ((float) left) && event.getX() < ((float) right) && event.getY() > ((float) top) && event.getY() < ((float) bottom)) {
            touchInsidePanel = true;
        }
        boolean touchHasTab = false;
        if (this.isPanelVisible && event.getY() > ((float) bottom) && event.getY() < ((float) (bottom + DisplayUtils.scaleToPxRounded(50)))) {
            touchHasTab = true;
        }
        if (touchInsidePanel || touchHasTab) {
            return false;
        }
        return true;
    }

    /**
     * Pending tap counts are flushed through praiseTeam first (0 for hintTapCount, 1 for
     * secondTapCount), then teardown runs in stages: a visible web view only resets the video
     * layout, a visible odds container leaves live mode, and only otherwise does the activity
     * finish.
     */
    private void closeLiveDetail() {
        if (this.countDownTimer != null) {
            if (this.hintTapCount > 0) {
                praiseTeam(this.hintTapCount + "", 0);
            }
        }
        if (this.countDownTimer2 != null) {
            if (this.secondTapCount > 0) {
                praiseTeam(this.secondTapCount + "", 1);
            }
        }
        if (this.chatDisposable != null) {
            this.chatDisposable.dispose();
        }
        this.binding.actionToolbar.setVisibility(View.VISIBLE);
        this.binding.infoTextEighth.setVisibility(View.GONE);
        this.binding.headerTitleText.setVisibility(View.GONE);
        this.binding.infoTextNinth.setVisibility(View.GONE);
        this.binding.infoTextTenth.setVisibility(View.GONE);
        EventCenter.getInstance().setEnabled(false);
        logHdEvent("match_detail_close_" + this.matchType2);
        releaseDanmaku();
        if (this.binding.analysisWebView.getVisibility() == View.VISIBLE) {
            this.binding.headerContainerB.setVisibility(View.VISIBLE);
            this.binding.infoTextEleventh.setVisibility(View.GONE);
            resetVideoLayout();
            return;
        }
        if (this.binding.oddsContainerB.getVisibility() == View.VISIBLE) {
            this.binding.headerContainerB.setVisibility(View.VISIBLE);
            this.binding.infoTextEleventh.setVisibility(View.GONE);
            this.binding.oddsContainerB.setVisibility(View.GONE);
            // Clearing FLAG_KEEP_SCREEN_ON lets the screen sleep again once the live view is gone.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            for (MatchAnalysisDetailData.LiveSourceListAndroidBean LiveSourceListAndroidBean : this.allLiveSources) {
                LiveSourceListAndroidBean.setSelect(false);
            }
            for (MatchAnalysisDetailData.LiveSourceListAndroidBean LiveSourceListAndroidBean2 : this.liveSourceList) {
                LiveSourceListAndroidBean2.setSelect(false);
            }
            this.channelView.refresh();
            if (this.binding.analysisRecyclerView.getAdapter() != null) {
                this.binding.analysisRecyclerView.getAdapter().notifyDataSetChanged();
            }
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) this.binding.appBarLayout.getChildAt(0).getLayoutParams();
            // 19 is SCROLL | EXIT_UNTIL_COLLAPSED | SNAP (1 + 2 + 16), so the collapsing toolbar
            // scrolls and snaps again after live mode.
            params.setScrollFlags(19);
            this.binding.collapsingToolbar.setLayoutParams(params);
            this.isFloatWindowShown = false;
            handleFloatWindowPermission();
            return;
        }
        // EventCenter is released only when neither floating window service is running, so a
        // floating player that is still open keeps it.
        if (!isServiceRunning("com.sylevo.caibo.service.FloatLiveWindowService")
                && !isServiceRunning("com.sylevo.caibo.service.FloatVideoWindowService")) {
            EventCenter.getInstance().release();
        }
        finish();
    }

    /**
     * Type 1 is TYPE_WIFI. With no active network this returns false.
     */
    private boolean isWifiConnected() {
        NetworkInfo info = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return (info != null && info.getType() == 1) ? true : false;
    }

    /**
     * The tabs scroll (mode 0) from 6 visible tabs when the font scale is above 1.15, otherwise
     * from 7; fewer tabs stay fixed (mode 1). For example, 6 tabs scroll at scale 1.3 but stay
     * fixed at 1.0.
     */
    private void updateTabMode() {
        this.binding.matchTabLayout.setVisibility(View.VISIBLE);
        this.binding.contentViewPager.setVisibility(View.VISIBLE);
        int visibleCount = 0;
        for (int i = 0; i < this.binding.matchTabLayout.getTabCount(); i++) {
            if (DisplayUtils.getTabViewVisibility(this.binding.matchTabLayout.getTabAt(i)) == View.VISIBLE) {
                visibleCount++;
            }
        }
        if (DisplayUtils.getFontScale() > 1.15f) {
            if (visibleCount >= 6) {
                this.binding.matchTabLayout.setTabMode(0);
            } else {
                this.binding.matchTabLayout.setTabMode(1);
            }
        } else if (visibleCount >= 7) {
            this.binding.matchTabLayout.setTabMode(0);
        } else {
            this.binding.matchTabLayout.setTabMode(1);
        }
    }


    private void adjustLiveHeight(final int verticalOffset) {

        Logger.logMessage("verticalOffset：" + verticalOffset);

        // Resize only when the current tab is the live fragment. The size check keeps an empty
        // list from throwing on get().
        if (fragments.size() > 0 && fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment) {
            // Wait 160 ms before measuring, so the positions read below are taken after the layout
            // has settled rather than mid-change.
            Observable.timer(160, TimeUnit.MILLISECONDS).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {

                        int[] location = new int[2];
                        binding.contentViewPager.getLocationOnScreen(location);
                        int[] location2 = new int[2];
                        binding.oddsDividerC.getLocationOnScreen(location2);
                        viewPagerTop = location[1];
                        FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) binding.contentViewPager.getLayoutParams();
                        // The pager's height is the gap between its own screen top and the
                        // divider's top. For example, a pager top at 400 px and a divider at 1800
                        // px give a height of 1400 px.
                        int l = location2[1] - location[1];
                        layout.height = l;
                        binding.contentViewPager.setLayoutParams(layout);
                    });
        }
    }

    private void reportLiveSourceChange() {
        String firstSource = "";
        for (int i = 0; i < liveSourceList.size(); i++) {
            if (liveSourceList.get(i).isSelect()) {
                firstSource = liveSourceList.get(i).getChatRoomName() + "（默认）";
            }
        }
        logHdEventWithValue("match_analysis_change_live", firstSource);
    }

    private void onLiveSourceChanged(MatchAnalysisDetailData.LiveSourceListAndroidBean liveSource) {
    }

    private void showLiveWindowAnimated(int w) {
        binding.rankLayoutC.setVisibility(View.INVISIBLE);
        // Posting lets the view, now INVISIBLE, be laid out before it is moved. Translation and
        // alpha are set before it turns VISIBLE, so it never shows at its final place first.
        binding.rankLayoutC.post(() -> {
            // 初始化 rankLayoutC 的位置和透明度
            binding.rankLayoutC.setTranslationX(w);
            binding.rankLayoutC.setAlpha(0f);
            binding.rankLayoutC.setVisibility(View.VISIBLE);
            binding.rankLayoutC.requestLayout();
            binding.rankLayoutC.invalidate();
            // A second post runs after that layout pass.
            binding.rankLayoutC.post(() -> {
                // If the offset drifted by more than 1 px during layout, put it back to w so the
                // slide starts fully off to the side.
                if (Math.abs(binding.rankLayoutC.getTranslationX() - w) > 1) {
                    binding.rankLayoutC.setTranslationX(w);
                }
                // 隐藏 rankLayoutB 的动画
                ObjectAnimator hideB = ObjectAnimator.ofFloat(binding.rankLayoutB, "alpha", 1f, 0f);
                hideB.setDuration(300);
                hideB.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.rankLayoutB.setVisibility(View.GONE);
                    }
                });
                // 显示 rankLayoutC 的动画
                ObjectAnimator showC = ObjectAnimator.ofFloat(binding.rankLayoutC, "translationX", w, 0);
                ObjectAnimator showC1 = ObjectAnimator.ofFloat(binding.rankLayoutC, "alpha", 0f, 1f);
                AnimatorSet showCSet = new AnimatorSet();
                showCSet.playTogether(showC, showC1);
                showCSet.setDuration(300);

                // 组合动画
                AnimatorSet animatorSet = new AnimatorSet();
                // B fades out while C slides in and fades up, all over 300 ms. The field keeps
                // only the newest set; an older set that is still running is not cancelled here.
                animatorSet.playTogether(hideB, showCSet);
                this.animatorSet = animatorSet;
                animatorSet.start();
            });
        });
    }

    /**
     * A payType of "0" skips the server check. Only a source with liveStatus 1 is checked; any
     * other status gets the same free arguments.
     */
    private void checkLivePayment(MatchAnalysisDetailData.LiveSourceListAndroidBean liveSource, int position) {
        if ("0".equals(liveSource.getPayType())) {
            applyLiveSource(liveSource, new PayMatchData(0, "0"), position);
        } else {
            //调用检查用户付费状态的接口
            if (1 == liveSource.getLiveStatus()) {
                appClient.subtractHdLiveDetail(this, getUserName(), liveSource.getRoomId(), liveSource.getPlaceId(), "1", payStatus -> {
                    // With code "0000", alreadyPay "1" means paid. "0" hides the video and shows
                    // the price. Any other value is treated as free.
                    if ("0000".equals(payStatus.getCode())) {
                        if ("1".equals(payStatus.getAlreadyPay())) {
                            alreadyPaid = true;
                            applyLiveSource(liveSource, new PayMatchData(0, "0"), position);
                        } else if ("0".equals(payStatus.getAlreadyPay())) {
                            binding.liveSendTitleBar.videoLayout.setVisibility(View.GONE);
                            applyLiveSource(liveSource, new PayMatchData(1, liveSource.getPrice(), liveSource.getPayMsg()), position);
                        } else {
                            applyLiveSource(liveSource, new PayMatchData(0, "0"), position);
                        }
                    } else {
                        applyLiveSource(liveSource, new PayMatchData(1, liveSource.getPrice(), liveSource.getPayMsg()), position);
                    }
                }, throwable -> {

                });
            } else {
                applyLiveSource(liveSource, new PayMatchData(0, "0"), position);
            }
        }
    }

    private void hideLiveWindowAnimated(int w) {
        // 隐藏 rankLayoutC 的动画
        ObjectAnimator hideC = ObjectAnimator.ofFloat(binding.rankLayoutC, "translationX", 0, w);
        ObjectAnimator hideC1 = ObjectAnimator.ofFloat(binding.rankLayoutC, "alpha", 1f, 0f);
        AnimatorSet hideCSet = new AnimatorSet();
        hideCSet.playTogether(hideC, hideC1);
        hideCSet.setDuration(300);
        // At the end, hide C and reset its offset to 0, so the next show starts from a known
        // state.
        hideCSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 完全隐藏 rankLayoutC
                binding.rankLayoutC.setVisibility(View.GONE);
                binding.rankLayoutC.setTranslationX(0);
            }
        });

        // 恢复 rankLayoutB 的显示
        binding.rankLayoutB.setAlpha(0f);
        ObjectAnimator showB = ObjectAnimator.ofFloat(binding.rankLayoutB, "alpha", 0f, 1f);
        showB.setDuration(300);
        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(hideCSet, showB);
        this.animatorSet = animatorSet;
        animatorSet.start();
    }

    private void loadMatchPermission() {
        this.appClient.getNoVipIsLimitedImmunity(this, getUserName(), this.matchId, it -> {
            if ("0000".equals(it.getCode())) {
                // Either flag set to "1" leads to following the match, and only when the code is
                // "0000".
                if ("1".equals(it.getIsLook())) {
                    followMatch();
                }
                if ("1".equals(it.getData())) {
                    followMatch();
                }
            }
        }, throwable -> {
        });
    }

    private void submitClickStatus(String type, String clubMakeId) {
        // The type sent is matchType2 with 1 and 2 shifted down by one, so 1 is sent as "0" and 2
        // as "1". Other values are sent unchanged; 3 is sent as "3".
        this.appClient.likeMatch(this, getUserName(), matchId, type, String.valueOf(matchType2 == 1 || matchType2 == 2 ? matchType2 - 1 : matchType2),
                clubMakeId,
                status -> {
                    if ("0000".equals(status.getCode())) {
                        Logger.logMessage("点赞完成" + status.getCode());
                        // The two sports use different codes. With matchType2 1, type "0" marks
                        // home; otherwise type "1" marks home. Any other type marks away. Local
                        // data changes only on "0000".
                        if (matchType2 == 1) {
                            if ("0".equals(type)) {
                                matchData.setHomeClickStatus("1");
                            } else {
                                matchData.setAwayClickStatus("1");
                            }
                        } else {
                            if ("1".equals(type)) {
                                basketballData.setHomeClickStatus("1");

                            } else {
                                basketballData.setAwayClickStatus("1");

                            }
                        }
                    } else {
                        showToast(status.getMessage());
                    }

                }, throwable -> {

                });
    }

    private void reportFundamentalsTab(String text) {
        // Any matchType2 other than 1 logs the second event name.
        logHdEventWithValue(matchType2 == 1 ? "ball_match_fundamentals_quick_tab" :
                "ball_match_fundamentals_quick_tab2", text);
    }

    private void setLiveEventsEnabled() {
        EventCenter.getInstance().setLiveEnabled(true);
    }

    private void startLiveRefresh(String sourceType, String roomId) {
        //先取消定时器
        if (matchStatusDisposable != null) {
            matchStatusDisposable.dispose();
        }
        loadOnsaleScheme(sourceType, roomId);
        // 重置直播间的定时器
        matchStatusDisposable = DelayUtil.schedule(this, 30000L, (it) -> {
            // 在直播页且视频可见时才显示
            if (fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment
                    && binding.liveSendTitleBar.videoLayout.getVisibility() == View.VISIBLE) {
                showTemporaryBanner();
            }
        });
    }

    private void resetTabColors() {
        binding.statTextEighth.setTextColor(0xFFF64646);
        binding.statTextNinth.setTextColor(0xFFF64646);
        binding.statTextTenth.setTextColor(0xFFF64646);
        binding.statTextEleventh.setTextColor(0xFFF64646);
        binding.statTextTwelfth.setTextColor(0xFFF64646);
        binding.statTextThirteenth.setTextColor(0xFFF64646);
        binding.statTextFourteenth.setTextColor(0xFFF64646);
        binding.statTextFifteenth.setTextColor(0xFFF64646);
        binding.statTextEighth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        binding.statTextNinth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        binding.statTextTenth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        binding.statTextEleventh.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        binding.statTextTwelfth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        binding.statTextThirteenth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        binding.statTextFourteenth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        binding.statTextFifteenth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
    }


    private void scheduleHideLiveViews() {
        // Only the newest 5000 ms hide schedule stays active; an earlier one is disposed first.
        if (hideViewsDisposable != null) {
            hideViewsDisposable.dispose();
        }
        hideViewsDisposable = DelayUtil.schedule(this, 5000L,
                new TimerCallback() {
                    @Override
                    public void onTimer(long t) {
                        binding.actionToolbar.setVisibility(View.GONE);
                        binding.infoTextEighth.setVisibility(View.GONE);
                        binding.headerTitleText.setVisibility(View.GONE);
                        binding.infoImageFifth.setVisibility(View.GONE);
                        binding.infoTextThirteenth.setVisibility(View.GONE);
                        EventCenter.getInstance().setToolbarVisible(false);
                    }
                });
    }


    private void loadUserStatus() {
        appClient.recordTask(getUserID(), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus status) {

                    }
                }, new ErrorToastConsumer(this));
    }


    private void collectMatch() {
        appClient.attentionMatchNew(getUserID(), matchId, String.valueOf(matchType2), matchDateAll, leagueId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus status) {
                        if (status.getCode().equals("0000")) {
                            showToast("关注成功");
                            binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_collected_icon);
                            // This flips the flag rather than setting it, while the icon is always
                            // set to the collected image.
                            collected = !collected;
                            EventBus.getDefault().post(new FocusUpdateEvent("1", matchId, MatchAnalysisActivity.class.getSimpleName()));
                        } else {
                            showToast(status.getMessage());
                        }

                    }
                }, throwable -> {
                });
    }

    final void releaseDanmaku() {
        if (danmakuView != null) {
            danmakuView.release();
            // Nulling the field makes a second call a no-op.
            danmakuView = null;
        }
    }

    private void showFloatWindow() {
        logHdEvent("match_detail_fold");
        // Without overlay permission, send the user to the system settings for this package.
        // Request code 2 here keeps that result apart from code 1 used for the video window.
        if (!LiveObsActivity.canDrawOverlay(this)) {
            DialogUtils.showSimpleDialog(this,
                    "您的手机没有授予悬浮窗权限，请开启后再试",
                    "暂不开启",
                    "一键开启",
                    dialog -> {
                        // 取消回调
                        // 不处理
                    },
                    dialog -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 2);
                    });
            return;
        }
        // The string must match FloatMatchWindowService's fully qualified name, or the check
        // always fails and a new bind happens each time.
        if (!isServiceRunning("com.sylevo.caibo.service.FloatMatchWindowService")) {
            floatMatchConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    Logger.logMessage("connected......ok");
                    MatchFloatData event = new MatchFloatData();
                    // Data is posted only once the service is connected, so it is there to receive
                    // it. Then the connection is unbound once and cleared.
                    fillFloatData(event);
                    EventBus.getDefault().post(event);
                    if (floatMatchConnection != null) {
                        unbindService(floatMatchConnection);
                        floatMatchConnection = null;
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            Intent intent = new Intent(this, FloatMatchWindowService.class);
            bindService(intent, floatMatchConnection, Context.BIND_AUTO_CREATE);
            // Starting as well as binding keeps the service running after the unbind above.
            startService(intent);
        } else {
            MatchFloatData event = new MatchFloatData();
            fillFloatData(event);
            EventBus.getDefault().post(event);
        }
    }

    private void handleFloatWindowPermission() {
        // The float-window path runs only when liveCount is 0 and playback is active. Otherwise it
        // just leaves the live view.
        if (liveCount != 0 || !isPlaying) {
            EventCenter.getInstance().exitLive();
            return;
        }
        if (!LiveObsActivity.canDrawOverlay(this)) {
            String currentDate = DateFormatUtil.formatToday();
            String last = PreferenceHelper.getStringOrDefault(this, "key_last_live_permision_hint_date", "");
            // The permission hint appears at most once per formatted day. The date is stored
            // before the dialog shows, so dismissing it still counts for today.
            if (currentDate.equals(last)) {
                EventCenter.getInstance().exitLive();
                return;
            }
            PreferenceHelper.putString(this, "key_last_live_permision_hint_date", currentDate);
            DialogUtils.showNotificationEnableDialog(this,
                    "开启直播悬浮窗",
                    "开启直播悬浮窗功能，你可以边看直播边浏览其他内容。点击开启，获取系统权限即可。",
                    new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            // 取消回调

                            logHdEventWithValue("live_obs_detail_foldwindow", "暂不开启");
                            EventCenter.getInstance().exitLive();

                        }
                    }, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            logHdEventWithValue("live_obs_detail_foldwindow", "开启");
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1);
                        }
                    });
        } else {
            // When the video service is not yet running, bind and start it. On connection, it
            // previews the current room and place.
            if (!isServiceRunning("com.sylevo.caibo.service.FloatVideoWindowService")) {
                videoServiceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        Logger.logMessage("connected......ok");
                        FloatVideoWindowService.LocalBinder localBinder = (FloatVideoWindowService.LocalBinder) service;
                        floatVideoService = localBinder.getService();
                        floatVideoService.showPreview(currentRoomId, currentPlaceId, matchId, matchType2);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {

                    }
                };
                Intent intent = new Intent(this, FloatVideoWindowService.class);
                bindService(intent, videoServiceConnection, Context.BIND_AUTO_CREATE);
                startService(intent);
            } else {
                // When the video service is already running, the activity just finishes.
                finish();
            }

        }
    }

    private void setupSvgaLoader(SVGAParser parser) {
        parser.setFileDownloader(new SVGAParser.FileDownloader() {
            @Override
            public void resume(URL url, Function1<? super InputStream, Unit> function1, Function1<? super Exception, Unit> function11) {
                // The download runs on a new thread, with a new client for each call, since
                // execute() blocks. Only an IOException reaches the error callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder().url(url).get().build();
                        try {
                            Response response = client.newCall(request).execute();
                            function1.invoke(response.body().byteStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                            function11.invoke(e);
                        }
                    }
                }).start();
            }
        });
    }


    /**
     * 分享海报
     */
    private void showSharePoster() {
        // The poster container must be visible before sharing, because shareToPlatform screenshots
        // it by its height.
        binding.oddsContainerI.setVisibility(View.VISIBLE);

        ImageLoader.loadImage(this, PreferenceHelper.getString2(this, "key_share_image_url"),
                binding.oddsImageFifth, -1, -1);
        new ShareNewsUtil.Builder(this)
                .setBallSaveVisiable(View.VISIBLE)
                .setShareBitMap(BitmapFactory.decodeResource(getResources(), ExpertHelper.getLauncherIcon()))
                .setClickCallback(new ShareNewsUtil.ClickCallback() {
                    @Override
                    public void callbackId(int cid) {
                        // Only ids 0, 1 and 4 produce an image; any other id neither shares nor
                        // logs here.
                        if (cid == 0 || cid == 1 || cid == 4) {
                            shareToPlatform(cid);
                        }
                        if (cid == 0) {
                            logHdEventWithValue("hd_match_analysis_title_share", "海报微信");
                        } else if (cid == 1) {
                            logHdEventWithValue("hd_match_analysis_title_share", "海报朋友圈");
                        } else if (cid == 4) {
                            logHdEventWithValue("hd_match_analysis_title_share", "海报相册");
                        }
                    }
                }).setPopDismiss(new ShareNewsUtil.PopDismiss() {
            @Override
            public void onDismiss() {
                binding.oddsContainerI.setVisibility(View.GONE);
            }
        }).setShareIdType("13")
                .create().show(binding.oddsDividerC);
    }

    /**
     * 提示文字不为空时展示提示条，5 秒后收起
     */
    private void showTemporaryBanner() {
        // An empty notice text leaves the banner hidden and schedules nothing.
        if (!TextUtils.isEmpty(binding.noticeLayout.infoTextNinth.getText().toString())) {
            binding.noticeLayout.infoLayoutG.setVisibility(View.VISIBLE);
            ViewAnimations.flyToTarget(binding.noticeLayout.infoLayoutG, binding.videoLayout.videoPlayerView, 1000);
            //5 秒后再切回
            DelayUtil.delay(5000L, it -> {
                ViewAnimations.flyFromTarget(binding.noticeLayout.infoLayoutG, binding.videoLayout.videoPlayerView, 1000);
            });
        }
    }


    /**
     * Builds the event columns of the share poster when needed, then opens the share popup.
     */
    final void prepareShare() {
        // Only displayMode 1 fetches live events to fill the poster. Other modes show it with
        // whatever the event columns already hold.
        if (displayMode == 1) {
            appClient.getMatchInfo(getUserID(), matchId, "201", guestTeamTag, getUserName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<MatchDetailsLiveEvent>() {
                        @Override
                        public void accept(MatchDetailsLiveEvent data) throws Exception {
                            // A null or empty event list still opens the poster, only without
                            // event rows, and danmakuClosed stays as it was.
                            if (data != null && data.getMainMsgList() != null&&data.getMainMsgList().size()>0) {
                                binding.danmakuClosed.setVisibility(View.VISIBLE);
                                // Both columns are cleared first so that sharing again does not
                                // duplicate the rows from an earlier share.
                                binding.oddsLayoutD.removeAllViews();
                                binding.oddsLayoutE.removeAllViews();
                                for (int i = 0; i < data.getMainMsgList().size(); i++) {
                                    MatchDetailsLiveEvent.MsgListBean bean = data.getMainMsgList().get(i);
                                    // Only isHome "0" goes to the left column; any other value,
                                    // including null, goes to the right. With mins 45 and name
                                    // "X", the row reads "45' X".
                                    if ("0".equals(bean.getIsHome())) {
                                        ItemMatchdetailsShareLeftBinding shareLeftBinding = DataBindingUtil.inflate(LayoutInflater.from(MatchAnalysisActivity.this), R.layout.item_matchdetails_share_left, null, false);
                                        shareLeftBinding.eventText.setText(bean.getMins() + "' " + bean.getName());
                                        shareLeftBinding.eventIcon.setImageResource(getEventIcon(bean.getType()));
                                        binding.oddsLayoutD.addView(shareLeftBinding.getRoot());
                                    } else {
                                        ItemMatchdetailsShareRightBinding shareRightBinding = DataBindingUtil.inflate(LayoutInflater.from(MatchAnalysisActivity.this), R.layout.item_matchdetails_share_right, null, false);
                                        shareRightBinding.eventText.setText(bean.getMins() + "' " + bean.getName());
                                        shareRightBinding.eventIcon.setImageResource(getEventIcon(bean.getType()));
                                        binding.oddsLayoutE.addView(shareRightBinding.getRoot());
                                    }
                                }
                                showSharePoster();
                            }else {
                                showSharePoster();
                            }
                        }
                    }, (it) -> {
                        showToast("生成失败，请重试");
                    });
        }
        else {
            showSharePoster();
        }
    }

    /**
     * Switches the pager without animation. The flags can override the given position with fixed
     * page indices.
     */
    private void selectTab(int position) {
        // When chat is enabled the requested position is ignored. Page 7 is used for guessType "0"
        // and page 8 for any other value.
        if (chatEnabled) {
            if ("0".equals(guessType)) {
                binding.contentViewPager.setCurrentItem(7, false);
            } else {
                binding.contentViewPager.setCurrentItem(8, false);
            }
        } else {
            binding.contentViewPager.setCurrentItem(position, false);
        }
        // This check runs after the chat choice, so when both flags are set the detail page wins.
        // With displayMode 1 and a guessType other than "0", both branches land on page 8.
        if (detailEnabled) {
            if (displayMode == 1) {
                binding.contentViewPager.setCurrentItem(8, false);
            } else {
                binding.contentViewPager.setCurrentItem(5, false);
            }
        }
    }


    //给微信发送图片  0 聊天   1 朋友圈   4 保存到相册
    private void shareToPlatform(int platform) {
        // The capture uses the poster's current height, so it only works while the poster is laid
        // out; showSharePoster makes it visible before the popup opens and hides it again on
        // dismiss.
        int height = binding.oddsContainerI.getHeight();
        Bitmap shareImage = ScreenShot.takeViewShot(binding.oddsContainerI, height);
        File sdCard = ImageUtils.getImageCacheDir(this);
        //判断目录是否存在，不存在就建一个
        if (!sdCard.exists()) {
            sdCard.mkdirs();
        }
        // The cache file name is fixed, so each share overwrites the previous image. The file is
        // written for every platform value, including 4 and ids that are otherwise ignored.
        File file = new File(sdCard, "cp365shot_match_share_poster" + ".png");
        String filePath = file.getAbsolutePath();
        MatchTeamDetailFragment.saveBitmap(shareImage, filePath);

        if (platform == 0) {
            // A new WeChat API instance is created for each share.
            IWXAPI api = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID);
            WeixinUtil weixinUtil = new WeixinUtil(MatchAnalysisActivity.this, api);
            weixinUtil.shareToSession(file);
        } else if (1 == platform) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, MyConstants.WeChat_APP_ID);
            WeixinUtil weixinUtil = new WeixinUtil(MatchAnalysisActivity.this, api);
            weixinUtil.shareToTimeline(file);
        } else {
            // Saving to the gallery takes a second screenshot after the storage permission is
            // granted. Its timestamped name keeps earlier saves from being overwritten.
            if (4 == platform) {
                PermissionRequester.requestStorageOrImagesPermission(this, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onFail() {
                        showToast("请授予权限");
                    }

                    @Override
                    public void onSuccess() {
                        ScreenShot.shot(MatchAnalysisActivity.this, binding.oddsContainerI, binding.oddsContainerI.getHeight(), "fkhd_share_match_" + System.currentTimeMillis() + ".png");
                    }
                });
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // A transparent background lets the layout behind show through before and around the page.
        binding.analysisWebView.setBackgroundColor(Color.parseColor("#00000000"));
        WebSettings webSettings = binding.analysisWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置支持DOM storage API
        webSettings.setDomStorageEnabled(true);
        //设置支持数据库
        webSettings.setDatabaseEnabled(true);
        //开启file协议
        webSettings.setAllowFileAccess(true);
        //支持保存数据:FALSE:打开网页不保存密码,TRUE:打开网页需要记住密码
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);

        webSettings.setBuiltInZoomControls(false); //隐藏原生的缩放控件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 播放视频
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // The empty override means full-screen video requests from the page show nothing.
        binding.analysisWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }
        });
        /*
         * 设置自适应屏幕
         * 和UseWideViewPort一样,用于自适应手机屏幕
         * */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // setUseWideViewPort方法设置webview推荐使用的窗口。设置为true。
        webSettings.setUseWideViewPort(true);

        binding.analysisWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.analysisWebView.setHorizontalScrollbarOverlay(true);
        binding.analysisWebView.setHorizontalScrollBarEnabled(true);
        //恢复 WebView 的定时器
        binding.analysisWebView.resumeTimers();


        binding.analysisWebView.setDrawingCacheEnabled(true);
        binding.analysisWebView.buildDrawingCache();
        binding.analysisWebView.buildLayer();


        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        binding.analysisWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

        binding.contentDivider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.actionToolbar.getVisibility() == View.GONE) {
                    binding.actionToolbar.setVisibility(View.VISIBLE);
                    // Only exactly one live source hides the source title and switch. An empty
                    // list shows them.
                    if (liveSourceList.size() == 1) {
                        binding.infoTextEighth.setVisibility(View.GONE);
                        binding.headerTitleText.setVisibility(View.GONE);
                    } else {
                        binding.infoTextEighth.setVisibility(View.VISIBLE);
                        binding.headerTitleText.setVisibility(View.VISIBLE);
                    }
                    binding.infoImageFifth.setVisibility(View.GONE);
                    binding.infoTextThirteenth.setVisibility(View.GONE);
                        // The hide is scheduled only on the show path; hiding by hand does not
                        // schedule anything.
                        scheduleHideLiveViews();

                } else {
                    binding.actionToolbar.setVisibility(View.GONE);
                    binding.infoTextEighth.setVisibility(View.GONE);
                    binding.headerTitleText.setVisibility(View.GONE);
                    binding.infoImageFifth.setVisibility(View.GONE);
                    binding.infoTextThirteenth.setVisibility(View.GONE);
                }
            }
        });
        binding.infoDividerB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.actionToolbar.getVisibility() == View.GONE) {
                    binding.actionToolbar.setVisibility(View.VISIBLE);
                    if (liveSourceList.size() == 1) {
                        binding.infoTextEighth.setVisibility(View.GONE);
                        binding.headerTitleText.setVisibility(View.GONE);
                    } else {
                        binding.infoTextEighth.setVisibility(View.VISIBLE);
                        binding.headerTitleText.setVisibility(View.VISIBLE);
                    }
                    // Unlike the contentDivider handler, this one also shows infoTextThirteenth
                    // and mirrors the toolbar state into EventCenter's showing flag.
                    binding.infoTextThirteenth.setVisibility(View.VISIBLE);

                    EventCenter.getInstance()
                            .setToolbarVisible(true);
                    scheduleHideLiveViews();
                } else {
                    binding.actionToolbar.setVisibility(View.GONE);
                    binding.infoTextEighth.setVisibility(View.GONE);
                    binding.headerTitleText.setVisibility(View.GONE);
                    binding.infoImageFifth.setVisibility(View.GONE);
                    binding.infoTextThirteenth.setVisibility(View.GONE);
                    EventCenter.getInstance()
                            .setToolbarVisible(false);
                }
            }
        });
    }

    /**
     * Loads the match detail, then the tab list, and builds the pager from both. Any failure in
     * either request shows a toast and closes the activity, so the screen never stays open
     * half-built.
     */
    private void initData() {
        appClient.getMatchDetail(this, String.valueOf(matchType2), matchId, getUserName(), matchDetailData -> {
            // The detail response code is compared ignoring case, but the tab response code at the
            // nested call is compared exactly.
            if ("0000".equalsIgnoreCase(matchDetailData.getCode())) {
                MatchDetailData.DataBean dataBean = matchDetailData.getData();
                matchDateAll = dataBean.getMatch_date_all();
                sysTime = matchDetailData.getSystime();
                // The weather icon is looked up by resource name, and only for matchType2 == 1.
                // getIdentifier returns 0 when no drawable has that name, and then the weather
                // views keep their layout defaults.
                if (!TextUtils.isEmpty(dataBean.getWeatherNum()) && matchType2 == 1) {
                    int drawableResId = getResources().getIdentifier("weather_icon_" + dataBean.getWeatherNum(), "drawable", getPackageName());
                    if (drawableResId != 0) {
                        binding.contentImageFirst.setBackgroundResource(drawableResId);
                        binding.rankImageFirst.setBackgroundResource(drawableResId);
                        binding.contentTextSecond.setText(getWeatherText(dataBean.getWeatherNum()));
                        binding.rankTextThird.setText(getWeatherText(dataBean.getWeatherNum()));
                    }
                }
                eventId = dataBean.getEventId();
                homeName = dataBean.getHome_name();
                hostImage = dataBean.getHost_image();
                awayTeamName = dataBean.getGuest_name();
                guestImage = dataBean.getGuest_imgge();
                matchDate = dataBean.getMatch_date();
                matchDay = dataBean.getMatchDay();
                lotteryId = dataBean.getLotteryId();
                matchIssue = dataBean.getMissue();
                matchId2 = dataBean.getMatch_id();
                matchNo = dataBean.getMatchNo();
                matchTime = dataBean.getMatch_time();
                leagueId = dataBean.getLeague_id();
                leagueName = dataBean.getLeague_name();
                matchStatus = dataBean.getMatch_status();
                chatEndStatus = dataBean.getChatEnd_hd_status();
                // An empty host rank hides both rank views instead of showing blanks, and season
                // and subLeagueId then stay "".
                if (!TextUtils.isEmpty(dataBean.getHostRankNum())) {
                    season = dataBean.getSeason();
                    subLeagueId = dataBean.getSubLeagueId();
                    // For matchType2 other than 1, the two rank views swap sides: scoreTextFirst
                    // shows the guest rank and statTextThird shows the host rank.
                    binding.scoreTextFirst.setText(matchType2 == 1 ? dataBean.getHostRankNum() : dataBean.getGuestRankNum());
                    binding.statTextThird.setText(matchType2 == 1 ? dataBean.getGuestRankNum() : dataBean.getHostRankNum());
                    binding.scoreTextFirst.setOnClickListener(v -> {
                        logHdEvent("match_top_rank");
                        LeagueDataDetailActivity.startWithRound(this, leagueName, leagueId, matchType2 == 1 ? "1" : "2", leagueName, season, subLeagueId);
                    });
                    binding.statTextThird.setOnClickListener(v2 -> {
                        logHdEvent("match_top_rank");
                        LeagueDataDetailActivity.startWithRound(this, leagueName, leagueId, matchType2 == 1 ? "1" : "2", leagueName, season, subLeagueId);
                    });
                } else {
                    binding.scoreTextFirst.setVisibility(View.GONE);
                    binding.statTextThird.setVisibility(View.GONE);
                }
                binding.headerTextThird.setOnClickListener(v3 -> LeagueDataDetailActivity.startWithRound(this, leagueName, leagueId, matchType2 == 1 ? "1" : "2", leagueName, season, subLeagueId));
                // These lists are cleared before the tab request refills them, so a repeated
                // detail response cannot append duplicate tabs. The adapter holds this same
                // fragments list.
                fragments.clear();
                tabTitles.clear();
                tabBeans.clear();
                // The danmaku container stays visible only when matchStatus is exactly "2".
                if (!"2".equals(matchStatus)) {
                    binding.danmakuContainer.setVisibility(View.GONE);
                }
                // The tab request uses a shifted type: 1 becomes "0", 2 becomes "1", and any other
                // value is sent unchanged. For example, matchType2 = 2 requests type "1".
                appClient.getMatchShowTab(this, String.valueOf(matchType2 == 1 || matchType2 == 2 ? matchType2 - 1 : matchType2), matchId, getUserName(), tab -> {
                    if ("0000".equals(tab.getCode())) {
                        dismissLoadingDialog();
                        List<MatchShowTabData.DataBean> tabDatas = tab.getData();
                        if (matchType2 == 1) {
                            // Only tab ids with a known title are kept. tabTitles and tabBeans are
                            // appended together, so equal indexes always refer to the same tab.
                            for (int i = 0; i < tabDatas.size(); i++) {
                                String id = tabDatas.get(i).getId();
                                if (isFootballTabSupported(id)) {
                                    tabTitles.add(hostTabTitles.get(id));
                                    tabBeans.add(tabDatas.get(i));
                                }
                            }
                        } else if (matchType2 == 2) {
                            for (int i = 0; i < tabDatas.size(); i++) {
                                String id = tabDatas.get(i).getId();
                                if (isBasketballTabSupported(id)) {
                                    tabTitles.add(altTabNameMap.get(id));
                                    tabBeans.add(tabDatas.get(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < tabDatas.size(); i++) {
                                if (isCustomTabSupported(matchDetailData, tabDatas.get(i))) {
                                    tabTitles.add(tabDatas.get(i).getName());
                                    tabBeans.add(tabDatas.get(i));
                                }
                            }
                        }
                        int realPosition = 0;
                        boolean isShowSecret = false;
                        boolean isShowSameOdds = false;
                        boolean isYuroFinalAll = false;
                        // The requested jump position overrides the server's default tab
                        if (matchType2 == 1) {
                            String tzTab = tab.getTzTab();
                            // position -1, the default, matches none of these branches, so the
                            // server's tzTab is used as is.
                            if (position == 0) {
                                tzTab = "62";
                            } else if (position == 1) {
                                tzTab = "41";
                            } else if (position == 2) {
                                tzTab = "59";
                            } else if (position == 5) {
                                tzTab = "76";
                            } else if (position == 7) {
                                tzTab = "44";
                            } else if (position == 8) {
                                // The loop does not break. If both "43" and "45" are present, the
                                // one later in tabBeans wins, and isShowSameOdds is set whenever
                                // either exists.
                                for (int i = 0; i < tabBeans.size(); i++) {
                                    if ("43".equals(tabBeans.get(i).getId())) {
                                        isShowSameOdds = true;
                                        tzTab = "43";
                                    } else if ("45".equals(tabBeans.get(i).getId())) {
                                        isShowSameOdds = true;
                                        tzTab = "45";
                                    }
                                }
                            } else if (position == 10) {
                                for (int i = 0; i < tabBeans.size(); i++) {
                                    if ("45".equals(tabBeans.get(i).getId())) {
                                        isShowSecret = true;
                                        tzTab = "45";
                                    }
                                }
                            } else if (position == 11) {
                                tzTab = "76";
                                isYuroFinalAll = true;
                            }
                            // The first bean whose id matches wins. If none matches, realPosition
                            // stays 0 and the first tab opens.
                            for (int i = 0; i < tabBeans.size(); i++) {
                                if (tzTab.equalsIgnoreCase(tabBeans.get(i).getId())) {
                                    realPosition = i;
                                    break;
                                }
                            }
                        } else if (matchType2 == 2) {
                            String tzTab = tab.getTzTab();
                            if (position == 0) {
                                tzTab = "61";
                            } else if (position == 1) {
                                tzTab = "51";
                            } else if (position == 2) {
                                tzTab = "60";
                            } else if (position == 5) {
                                tzTab = "77";
                            } else if (position == 7) {
                                tzTab = "67";
                            } else if (position == 10) {
                                for (int i = 0; i < tabBeans.size(); i++) {
                                    if ("73".equals(tabBeans.get(i).getId())) {
                                        isShowSecret = true;
                                        tzTab = "73";
                                    }
                                }
                            } else if (position == 11) {
                                tzTab = "77";
                                isYuroFinalAll = true;
                            }
                            for (int i = 0; i < tabBeans.size(); i++) {
                                if (tzTab.equalsIgnoreCase(tabBeans.get(i).getId())) {
                                    realPosition = i;
                                    break;
                                }
                            }
                        } else {
                            String zuTab = tab.getTzTab();
                            for (int i = 0; i < tabBeans.size(); i++) {
                                if (zuTab.equalsIgnoreCase(tabBeans.get(i).getId())) {
                                    realPosition = i;
                                    break;
                                }
                            }
                        }
                        if (matchType2 == 1) {
                            boolean isShowKaiJiang = false;
                            // This scans the unfiltered tabDatas, so the flag is true even when
                            // tab "44" was dropped as unsupported.
                            for (int i = 0; i < tabDatas.size(); i++) {
                                if ("44".equals(tabDatas.get(i).getId())) {
                                    isShowKaiJiang = true;
                                }
                            }
                            // Tabs whose factory returns an EmptyFragment get no pager page.
                            for (int i = 0; i < tabBeans.size(); i++) {
                                Fragment fragment = createFragment(matchDetailData, tabBeans.get(i).getId(), tabBeans.get(i).getSubId(), realPosition, i, isShowKaiJiang, isYuroFinalAll);
                                if (!(fragment instanceof EmptyFragment)) {
                                    fragments.add(fragment);
                                }
                            }
                        } else if (matchType2 == 2) {
                            boolean isYuroFinalXp = false;
                            // As with "44" above, this checks the unfiltered server list.
                            for (int i = 0; i < tabDatas.size(); i++) {
                                if ("67".equals(tabDatas.get(i).getId())) {
                                    isYuroFinalXp = true;
                                }
                            }
                            for (int i = 0; i < tabBeans.size(); i++) {
                                Fragment fragment2 = createTabFragment(matchDetailData, tabBeans.get(i).getId(), tabBeans.get(i).getSubId(), realPosition, i, isYuroFinalXp, isYuroFinalAll);
                                if (!(fragment2 instanceof EmptyFragment)) {
                                    fragments.add(fragment2);
                                }
                            }
                        } else {
                            // This branch builds fragments from tabDatas, while the football and
                            // basketball branches use the filtered tabBeans.
                            for (int i = 0; i < tabDatas.size(); i++) {
                                Fragment fragment3 = createCustomTabFragment(matchDetailData, tabDatas.get(i));
                                if (!(fragment3 instanceof EmptyFragment)) {
                                    fragments.add(fragment3);
                                }
                            }
                        }
                        // Football only: before kickoff ("0") the tuijian and liaotianshi indexes
                        // are reset to -1, otherwise zhanbao and tongji are. Other match types
                        // leave the map untouched.
                        if (matchType2 == 1) {
                            if ("0".equals(matchStatus)) {
                                tabIndexMap.put("tuijian", -1);
                                tabIndexMap.put("liaotianshi", -1);
                            } else {
                                tabIndexMap.put("zhanbao", -1);
                                tabIndexMap.put("tongji", -1);
                            }
                        }
                        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
                        // The limit equals the page count, so every tab fragment stays alive once
                        // created. For example, 6 tabs keep all 6 in memory.
                        binding.contentViewPager.setOffscreenPageLimit(fragments.size());
                        binding.contentViewPager.setAdapter(pagerAdapter);
                        // setupWithViewPager creates one tab per adapter page, so the custom tab
                        // views below can only be attached after this call.
                        binding.matchTabLayout.setupWithViewPager(binding.contentViewPager);
                        String model_upgrade = PreferenceHelper.getStringOrDefault(this, "key_model_upgrade", "");
                        for (int i = 0; i < binding.matchTabLayout.getTabCount(); i++) {
                            View tabView = LayoutInflater.from(this).inflate(R.layout.match_tab_item2, null, false);
                            TextView tabText = tabView.findViewById(R.id.tv);
                            ImageView living = tabView.findViewById(R.id.living);
                            ImageView limitFree = tabView.findViewById(R.id.limit_free);
                            ImageView model_upgrade_icon = tabView.findViewById(R.id.model_update);
                            // Right after setAdapter the current item is 0, so this styling marks
                            // the first tab. selectTab(realPosition) runs later.
                            if (i == binding.contentViewPager.getCurrentItem()) {
                                tabText.setTextSize(DisplayUtils.scaleByScreenWidthRounded(14));
                                tabText.setTextColor(getResources().getColor(R.color.color_FE3C3E));
                                tabText.getPaint().setFakeBoldText(true);
                            } else {
                                tabText.setTextSize(DisplayUtils.scaleByScreenWidthRounded(14));
                                tabText.setTextColor(getResources().getColor(R.color.color_555555));
                                tabText.getPaint().setFakeBoldText(false);
                            }
                            tabText.setText(tabTitles.get(i));
                            // The tab whose title contains "聊天" keeps its live indicator and gets
                            // its own click listener; every other tab hides that indicator.
                            if (tabTitles.get(i).contains("聊天")) {
                                livingView = living;
                                arrowView = living;
                                chatTabView = tabView;
                                // Five seconds later, the send bar flips to the title bar over
                                // 2000 ms. This happens only if the live fragment exists, has room
                                // type 0, and its send container is still visible at that moment.
                                DelayUtil.schedule(this, 5000L, delay -> {
                                    if (liveObsFragment != null && liveObsFragment.getRoomType() == 0 && binding.liveSendTitleBar.sendContainer.getVisibility() == View.VISIBLE) {
                                        BarLiveSendTitleBinding titleBar = binding.liveSendTitleBar;
                                        ViewAnimations.flipViews(titleBar.sendContainer, titleBar.titleContainer, 2000L);
                                    }
                                });
                                tabView.setOnClickListener(new ExpandToggleClickListener(this, living));
                            } else {
                                living.setVisibility(View.GONE);
                            }
                            if (tabTitles.get(i).contains("情报")) {
                                // The limit-free icon is hidden first; checkLimitFree then
                                // decides its state through the stored reference.
                                followImage = limitFreeImage = limitFree;
                                limitFree.setVisibility(View.GONE);
                                checkLimitFree();
                            } else {
                                limitFree.setVisibility(View.GONE);
                            }
                            // The upgrade badge appears only when the stored flag is exactly "1"
                            // and the title contains "模型".
                            if ("1".equals(model_upgrade) && tabTitles.get(i).contains("模型")) {
                                // This is posted so the parent and title have real widths after
                                // layout. space is half the free width. For example, a parent 120
                                // px wide with a 60 px title gives 30; if that exceeds the 20-unit
                                // badge width, the badge sits right of the title, otherwise it is
                                // pinned to the parent's right edge.
                                model_upgrade_icon.post(() -> {
                                    model_upgrade_icon.setVisibility(View.VISIBLE);
                                    ViewGroup parent = (ViewGroup) model_upgrade_icon.getParent();
                                    int width = parent.getWidth();
                                    TextView title = parent.findViewById(R.id.tv);
                                    int title_width = title.getWidth();
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.scaleToPxRounded(20), DisplayUtils.scaleToPxRounded(11));
                                    float space = ((float) (width - title_width)) * 1.0f / 2.0f;
                                    if (space > DisplayUtils.scaleToPxRounded(20)) {
                                        params.addRule(RelativeLayout.RIGHT_OF, R.id.tv);
                                    } else {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    }
                                    params.topMargin = DisplayUtils.scaleToPxRounded(3);
                                    model_upgrade_icon.setLayoutParams(params);
                                });
                            } else {
                                model_upgrade_icon.setVisibility(View.GONE);
                            }
                            binding.matchTabLayout.getTabAt(i).setCustomView(tabView);
                            // Any failure while resizing a tab is ignored, and that tab keeps the
                            // TabLayout's default width.
                            try {
                                ViewGroup parent2 = (ViewGroup) binding.matchTabLayout.getTabAt(i).getCustomView().getParent();
                                if (parent2 != null) {
                                    // Titles longer than two characters get screenWidth ×
                                    // fontScale / 6, for example 1080 × 1.0 / 6 = 180 px. Shorter
                                    // ones get screenWidth / 6.5, about 166 px.
                                    if (tabTitles.get(i).length() > 2) {
                                        parent2.setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtils.getScreenWidth() * DisplayUtils.getFontScale() / 6.0f), LinearLayout.LayoutParams.MATCH_PARENT));
                                    } else {
                                        parent2.setLayoutParams(new LinearLayout.LayoutParams((int) ((float) DisplayUtils.getScreenWidth() / 6.5), LinearLayout.LayoutParams.MATCH_PARENT));
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (!tabListenersAdded) {
                            tabListenersAdded = true;
                            binding.matchTabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
                            binding.contentViewPager.addOnPageChangeListener(new PageChangeListener(this));
                        }
                        // The live layout is shown at start only when the first tab opens and
                        // holds a ForetellFragment.
                        if (realPosition == 0 && !fragments.isEmpty() && (fragments.get(0) instanceof ForetellFragment)) {
                            getLiveLayout().setVisibility(View.VISIBLE);
                        }
                        // Opening on tab 0 triggers no selection callback, so the default choice
                        // is logged here with the "（默认）" suffix and defaultTab is cleared.
                        if (realPosition == 0 && binding.matchTabLayout.getTabCount() > 0) {
                            defaultTab = false;
                            RelativeLayout relativeLayout = (RelativeLayout) binding.matchTabLayout.getTabAt(0).getCustomView();
                            logHdEventWithValue("matchanalysis_tab_click_" + matchType2, ((TextView) relativeLayout.findViewById(R.id.tv)).getText().toString().trim() + "（默认）");
                        }
                        // previousTabIndex is recorded before selectTab so it already holds the
                        // starting tab when selection listeners run.
                        previousTabIndex = realPosition;
                        selectTab(realPosition);
                        updateTabMode();
                        loadMatchData(0);
                        // The popups open only after the pager is built, and only when a jump
                        // position of 8 or 10 found its matching tab.
                        if (isShowSameOdds) {
                            popSameOddsView = new PopSameOddsView(this, DisplayUtils.dpToPxRounded(165), getUserName(), matchId, leagueId);
                            PopupBuilder.with(this).content(popSameOddsView).show("popSameView_1");
                        }
                        if (isShowSecret) {
                            popSecretInfoView = new PopSecretInfoView(this, DisplayUtils.dpToPxRounded(165), getUserName(), getUserID(), matchId, String.valueOf(matchType2));
                            PopupBuilder.with(this).content(popSecretInfoView).show("popSecretView");
                        }
                        // On success this returns early; any other tab code falls through to show
                        // the server message and close.
                        return;
                    }
                    showToast(tab.getMessage());
                    finish();
                }, error -> {
                    Logger.logMessage("数据异常-2" + error.getMessage());
                    showToast("数据异常，请稍候");
                    finish();
                });
                return;
            }
            showToast("数据异常，请稍候");
            finish();
        }, throwable -> {
            showToast(ApiConfig.getNetworkErrorMessage());
            finish();
        });
    }

    private void addLike(int i) {
        int[] location = new int[2];
        // Zero means the left side; any other value counts as the right.
        if (i == 0) {
            binding.likeLeftIv.setImageResource(R.drawable.icon_like_true_left);
            binding.likeLeftIv.getLocationInWindow(location);
            leftLikeCount++;
        } else {
            binding.likeRightIv.getLocationInWindow(location);
            binding.likeRightIv.setImageResource(R.drawable.icon_like_true_right);
            likeCountRight++;
        }
        // Both labels are refreshed because the bar split below depends on both counts.
        binding.likeLeftNumTv.setText(AppUtils.formatWanOneDecimal(String.valueOf(leftLikeCount)));
        binding.likeRightNumTv.setText(AppUtils.formatWanOneDecimal(String.valueOf(likeCountRight)));

        // Each bar's weight is its side's count, so the bars split the row in proportion. With 3
        // left and 1 right, the left bar gets three quarters of the width. A side still at zero
        // gets weight 0 and no width.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leftLikeCount*1f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, likeCountRight*1f);
        binding.likeLeftBar.setLayoutParams(layoutParams1);
        binding.likeRightBar.setLayoutParams(layoutParams2);


        int X=location[0];
        int Y=location[1];

        TextView textView = new TextView(MatchAnalysisActivity.this);
        textView.setText("+1");
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setTextSize(11);
        textView.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin follows the tapped icon's window x, so the "+1" appears near that icon.
        layoutParams.setMargins(DisplayUtils.scaleToPxRounded(X / 3), 0, DisplayUtils.scaleToPxRounded(4), 0);
        textView.setLayoutParams(layoutParams);
        binding.likeContainer.addView(textView);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 1, 0);
        // The label starts 30 dp above the icon's window y and rises another 60 dp while it fades
        // out over the 888 ms run.
        float startY = Y - DisplayUtils.scaleToPxRounded(30);
        float endY = Y - DisplayUtils.scaleToPxRounded(90);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(textView, "translationY", startY,endY );
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationY).with(alpha);
        animatorSet.setDuration(888);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden once the animation ends, so the faded label no longer takes space in
                // likeContainer.
                textView.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    /**
     * Maps a tab type code to its fragment. Several results are kept in fields so the activity can
     * reach those tabs later. Unknown codes get an EmptyFragment.
     */
    private Fragment createTabFragment(MatchDetailData matchDetailData, String type, String planName,
                                       int home_score, int away_score, boolean isloading, boolean isshowbanner){
        switch (type) {
            case "50":
                return BasketBallFundamentalsFragment.newInstance(homeName,awayTeamName,matchId, leagueId,
                        matchDetailData.getData().getLeague_name(),
                        matchDetailData.getData().getLeague_name(),danmakuText,awayTeamLogo);

            case "51":
                basketballCountFragment = BasketballCountFragment.newInstance(matchId, matchIssue, guessType,home_score, away_score);
                return basketballCountFragment;

            case "49":
                return ZhanbaoParentFragment.newInstance(matchId,String.valueOf(matchType2));

            case "52":
                oddsFragment  = MatchOddsFragment.newInstance(matchId,leagueId, matchType2);
                return oddsFragment;

            case "61":
                // The last argument is "0" only when the scores differ and the away score is not
                // zero. So 2-1 gives "0", while 1-1 and 3-0 give "1".
                return liveObsFragment = LiveObsFragment.newInstance(matchId, "2",(home_score != away_score)&&(away_score!=0)?"0":"1");

            case "77":
                return  recommendFragment= RaceDetailRecommendFragment.newInstance(matchId, "204",
                        leagueName + "_" + homeName + "VS" + awayTeamName, recommendType, "2", planName,isshowbanner);

            case "73":
                vipContentFragment = VIPContentFragment.newInstance(matchId, leagueId, matchType2, homeName, awayTeamName,guessType);//会员专享
                return vipContentFragment;

            case "60":
                return MatchGuessFragment.newInstance(matchId, "1", 0);

            case "67":
                return PredictFragment.createWithLeague(leagueName, matchId, ExpertHelper.isVipUser(MatchAnalysisActivity.this));

            case "64":
                modelDataFragment =  ModelDataFragment.newInstance(matchId, "1", recommendType, leagueId, leagueName,isloading);
                return modelDataFragment;

            case "75":
                foretellFragment = ForetellFragment.newInstance(matchId,leagueId,matchType2,homeName,awayTeamName,guessType,home_score,away_score);
                return foretellFragment;

            default:
                    return EmptyFragment.newInstance();

        }
    }


    private void showFloatHint() {
        // The hint is shown at most once, and only when the guide overlay is not on screen.
        if (!PreferenceHelper.getBooleanOrDefault(MatchAnalysisActivity.this, "key_match_float_hint", false)
                && binding.guideLayout.getVisibility() == View.GONE) {
            // The flag is stored before the popup is built, so the hint will not repeat even if it
            // never gets shown.
            PreferenceHelper.putBoolean(MatchAnalysisActivity.this, "key_match_float_hint", true);
            // Waiting for the pre-draw pass means floatView has been laid out, so getWidth returns
            // its real width.
            binding.floatView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    View xPopView = LayoutInflater.from(MatchAnalysisActivity.this).inflate(R.layout.popup_guide2, null, false);
                    TextView textView = xPopView.findViewById(R.id.pop_vote);
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    textView.setTextColor(0xFF333333);
                    textView.setBackgroundResource(R.drawable.app_match_detail_float_hint);
                    textView.setTextSize(12);
                    textView.setPadding(DisplayUtils.scaleToPxRounded(8),DisplayUtils.scaleToPxRounded(12),DisplayUtils.scaleToPxRounded(8),DisplayUtils.scaleToPxRounded(5));

                    final PopupWindow XPopupWindow = new PopupWindow(xPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    XPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    XPopupWindow.setContentView(xPopView);
                    XPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Measuring with no constraints gives the popup's natural width before it is
                    // shown, which the offset below needs.
                    xPopView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int width = xPopView.getMeasuredWidth();
                    // Puts the popup's right edge 22 dp past floatView's right edge. With
                    // floatView at 100 px, the popup at 300 px and 22 dp as 66 px, the x offset is
                    // 66 + 100 - 300 = -134.
                    XPopupWindow.showAsDropDown(binding.floatView, (DisplayUtils.scaleToPxRounded(22) + binding.floatView.getWidth()) - width, 0, Gravity.START);

                    //移除创建pop完成的回调
                    binding.floatView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Closes the hint after five seconds; the subscription is kept in
                    // eventDisposable.
                    eventDisposable = Observable.timer(5, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> XPopupWindow.dismiss());
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        }
    }


    private void showCommentInput(String hint) {
        binding.commentInputLayout.setVisibility(View.VISIBLE);
        binding.commentEt.setHint(hint);
        // The field must be focusable before requestFocus, and the keyboard is only requested once
        // the field holds focus.
        binding.commentEt.setFocusable(true);
        binding.commentEt.setFocusableInTouchMode(true);
        binding.commentEt.requestFocus();
        ((InputMethodManager) binding.commentEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(binding.commentEt, 0);
    }

    /**
     * Logged-in users get the post actions menu for the given result; others are sent to login.
     */
    private void submitIfLoggedIn(String result) {
        if (isLogin()) {
            DialogUtils.showPostActionsMenu(binding.moreIv, new MoreMenuItemListener(MatchAnalysisActivity.this,result));
        } else {
            Navigator.goLogin(MatchAnalysisActivity.this,26);
        }
    }


    /**
     * Must accept exactly the codes createTabFragment builds; any other code there falls back to
     * an EmptyFragment.
     */
    private boolean isBasketballTabSupported(String type) {
        switch (type){
            case "50":case "51":case "77":case "60":
            case "61": case "67": case "64": case "49":case "52": case "75":case "73":
                return true;
        }
        return false;
    }
    private void restoreVideoPanels() {
        binding.videoTopLayout.setVisibility(View.VISIBLE);
        binding.videoInfoLayout.setVisibility(View.VISIBLE);
        binding.videoBottomLayout.setVisibility(View.VISIBLE);
        // videoView may not exist yet; in that case only the panels are restored.
        if (videoView!=null){
            videoView.hideLoading();
       }
    }

    /**
     * Loads and renders the match header for the current sport. matchType2 == 1 selects football,
     * 2 selects basketball, and any other value uses the guess-play request. click == 1 marks a
     * call from the follow action (see the attention handling).
     */
    private void loadMatchData(int click) {
        // displayMode is reset to 0 before the request for both sports. The guess path sets it
        // inside its callback instead.
        if (1 == matchType2) {
            displayMode = 0;
            appClient.getMatchAnalysisDetail(this, matchId, getUserName(), data -> {
                onRequestFinish();
                // Nothing is rendered unless the code is "0000" and data is present. In that case
                // the only side effect is onRequestFinish.
                if ("0000".equalsIgnoreCase(data.getCode()) && data.getData() != null) {
                    // The flag is cleared only when turn is "1", whether or not the dialog then
                    // shows. So the stored hint list is read at most once per screen, and only for
                    // a swapped match.
                    if (showOppositeHint) {
                        if ("1".equals(data.getData().getTurn())) {
                            showOppositeHint = false;
                            String result = NetworkUtils2.getString(this, "show_match_opposite_hint", "");
                            // The hint is shown only when the stored string does not already
                            // contain this matchId. contains is a substring test, so an id that
                            // appears inside another stored id counts as already seen.
                            if (TextUtils.isEmpty(result) || !TextUtils.isEmpty(result) && !result.contains(matchId)) {
                                HintDialogs.showOppositeHintDialog(this, matchId, v -> {

                                });
                            }
                        }
                    }
                    matchData = data.getData();
                    // Team order is pushed to recommendFragment once per screen. If the fragment
                    // is still null on the first load, a later load sets it instead.
                    if (!hasSetHeaderImages && recommendFragment != null) {
                        hasSetHeaderImages = true;
                        // 判断是否为客队对调
                        if ("1".equals(data.getData().getTurn())) {
                            // 客队对调：客队在前，主队在后
                            recommendFragment.setTeamInfo(
                                    matchData.getGuestImage(),
                                    matchData.getHostImage(),
                                    matchData.getGuestName(),
                                    matchData.getHostName()
                            );
                        } else {
                            // 非客队对调：主队在前，客队在后
                            recommendFragment.setTeamInfo(
                                    matchData.getHostImage(),
                                    matchData.getGuestImage(),
                                    matchData.getHostName(),
                                    matchData.getGuestName()
                            );
                        }
                    }

                    leftLikeCount = NumberParser.parseInt(data.getData().getHomeClickCount(), 0);
                    likeCountRight = NumberParser.parseInt(data.getData().getAwayClickCount(), 0);
                    binding.infoTextSixth.setText(data.getData().getHomeClickCountStr());
                    binding.oddsTextNinth.setText(data.getData().getAwayClickCountStr());
                    binding.infoImageThird.setImageResource("1".equals(data.getData().getHomeClickStatus()) ? R.drawable.icon_like_true_left : R.drawable.app_match_left_praise);
                    binding.oddsImageFourth.setImageResource("1".equals(data.getData().getAwayClickStatus()) ? R.drawable.icon_like_true_right : R.drawable.app_match_right_praise);
                    // With no clicks on either side, equal weights of 50 split the bar evenly. The
                    // zero test uses the int parse, so a count that fails to parse as an int
                    // (giving 0) on both sides also lands here.
                    if (leftLikeCount == 0 && likeCountRight == 0) {
                        // The arguments are width 0, height -1 (MATCH_PARENT) and a weight, so the
                        // horizontal LinearLayout shares space by weight alone.
                        binding.infoDividerA.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 50));
                        binding.oddsDividerB.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 50));
                    } else {
                        // The weights are the raw click counts, so the two bars split in
                        // proportion. For example, 30 and 10 give a 3:1 split (75% and 25%), and
                        // 10 and 0 give the whole width to the left bar. A count that cannot be
                        // parsed as a float falls back to weight 50.
                        binding.infoDividerA.setLayoutParams(new LinearLayout.LayoutParams(0, -1, NumberParser.parseFloat(data.getData().getHomeClickCount(), 50)));
                        binding.oddsDividerB.setLayoutParams(new LinearLayout.LayoutParams(0, -1, NumberParser.parseFloat(data.getData().getAwayClickCount(), 50)));
                    }

                    // 发送主客队信息URL
                    EventBus.getDefault().post(new LabelPair(matchData.getHostTeamMsgUrl(), matchData.getGuestTeamMsgUrl()));

                    // 处理直播源数据
                    updateLiveData(matchData.getLiveSourceMsg());
                    // Host logos are paired with drawableOne and guest logos with drawableTwo, on
                    // every path. Keep that pairing when adding views.
                    ImageUtils.loadImageWithDrawable(this, matchData.getHostImage(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                    ImageUtils.loadImageWithDrawable(this, matchData.getHostImage(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                    ImageUtils.loadImageWithDrawable(this, matchData.getHostImage(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                    ImageUtils.loadImageWithDrawable(this, matchData.getGuestImage(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                    ImageUtils.loadImageWithDrawable(this, matchData.getGuestImage(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                    ImageUtils.loadImageWithDrawable(this, matchData.getGuestImage(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                    // Football shows the round text in both header slots and passes it to the team
                    // fragment as its match status. Basketball and guess use the league name
                    // instead.
                    binding.headerTextThird.setText(matchData.getRounds());
                    binding.rankTextSecond.setText(matchData.getRounds());

                    binding.teamTextHome.setText(matchData.getHostName());
                    binding.oddsTextFourteenth.setText(matchData.getHostName());
                    binding.statTextFirst.setText(matchData.getGuestName());
                    binding.oddsTextSixteenth.setText(matchData.getGuestName());

                    binding.teamTextAway.setText(matchData.getHostName());
                    binding.statTextSecond.setText(matchData.getGuestName());

                    if (teamDetailFragment != null) {
                        teamDetailFragment.setHostLogo(matchData.getHostImage());
                        teamDetailFragment.setGuestLogo(matchData.getGuestImage());
                        teamDetailFragment.setHostTeamName(matchData.getHostName());
                        teamDetailFragment.setGuestTeamName(matchData.getGuestName());
                        teamDetailFragment.setMatchStatus(matchData.getRounds());
                    }

                    // Scores handed in from outside override the server values only on the first
                    // load that returns data, and only when both sides are non-empty. Minutes are
                    // optional. Later loads show the server score. This has to run before the
                    // status branches so that the first render already shows the passed score.
                    if (!TextUtils.isEmpty(awayScoreInput) && !TextUtils.isEmpty(homeScore) && applyInitialScore) {
                        applyInitialScore = false;
                        matchData.setHostGoal(homeScore);
                        matchData.setGuestGoal(awayScoreInput);
                        if (!TextUtils.isEmpty(matchMinutesInput)) {
                            matchData.setMatchMinutes(matchMinutesInput);
                        }
                    }

                    // Football codes -1, -10, -12 and -13 take the else branch. That branch hides
                    // the danmaku container, sets hasStarted to true and stops the event
                    // subscription. All other codes go through the inner status checks below.
                    if (!"-1".equalsIgnoreCase(matchData.getMatchStatus()) &&
                            !"-10".equalsIgnoreCase(matchData.getMatchStatus()) &&
                            !"-12".equalsIgnoreCase(matchData.getMatchStatus()) &&
                            !"-13".equalsIgnoreCase(matchData.getMatchStatus())) {

                        // Codes 1, 3, 4 and 5 show the live score together with the match minutes,
                        // and the first-half score in brackets. Any code not named in this chain
                        // or the outer test leaves the views unchanged.
                        if ("1".equalsIgnoreCase(matchData.getMatchStatus()) || "3".equalsIgnoreCase(matchData.getMatchStatus()) || "4".equalsIgnoreCase(matchData.getMatchStatus()) || "5".equalsIgnoreCase(matchData.getMatchStatus())) {

                            hasStarted = false;
                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();

                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                            binding.commentSendText.setText(matchData.getMatchDate());
                            binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setHostTeamName(matchData.getMatchDate());
                            }
                            binding.scoreTextSecond.setText(matchData.getHostGoal());
                            binding.oddsTextFifteenth.setText(matchData.getHostGoal());
                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");
                            binding.scoreTextThird.setText(matchData.getHostGoal());
                            binding.statTextFourth.setText(matchData.getGuestGoal());
                            binding.oddsTextSeventeenth.setText(matchData.getGuestGoal());
                            binding.statTextFifth.setText(matchData.getGuestGoal());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setScore(matchData.getHostGoal() + " - " + matchData.getGuestGoal());
                            }
                            binding.rankTextFifth.setText(matchData.getMatchMinutes());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setRound(matchData.getMatchMinutes());
                            }
                            if ("4".equalsIgnoreCase(matchData.getMatchStatus())) {
                            }
                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            binding.statTextSixth.setText("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setSubtitle("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                            }
                        } else if ("2".equalsIgnoreCase(matchData.getMatchStatus())) {

                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();
                            hasStarted = false;

                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                            binding.commentSendText.setText(matchData.getMatchDate());
                            binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setHostTeamName(matchData.getMatchDate());
                            }
                            binding.scoreTextSecond.setText(matchData.getHostGoal());
                            binding.oddsTextFifteenth.setText(matchData.getHostGoal());
                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");
                            binding.scoreTextThird.setText(matchData.getHostGoal());
                            binding.statTextFourth.setText(matchData.getGuestGoal());
                            binding.oddsTextSeventeenth.setText(matchData.getGuestGoal());
                            binding.statTextFifth.setText(matchData.getGuestGoal());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setScore(matchData.getHostGoal() + " - " + matchData.getGuestGoal());
                            }

                            binding.rankTextFifth.setText(matchData.getMatchStatusDes());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setRound(matchData.getMatchStatusDes());
                            }
                            if ("4".equalsIgnoreCase(matchData.getMatchStatus())) {
                            }
                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            binding.statTextSixth.setText("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setSubtitle("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                            }
                        } else if ("0".equalsIgnoreCase(matchData.getMatchStatus())) {

                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();


                            hasStarted = false;
                            binding.teamImageHome.setVisibility(View.VISIBLE);
                            binding.scoreImageThird.setVisibility(View.VISIBLE);

                            binding.scoreTextSecond.setVisibility(View.GONE);
                            binding.oddsTextFifteenth.setVisibility(View.GONE);
                            binding.statTextSeventh.setText(" VS ");
                            binding.rankTextFirst.setText(" VS ");
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setScore(" VS ");
                            }
                            binding.statTextFourth.setVisibility(View.GONE);
                            binding.oddsTextSeventeenth.setVisibility(View.GONE);
                            binding.commentSendText.setText("比赛时间：" + matchData.getMatchDate());
                            binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setHostTeamName("比赛时间：" + matchData.getMatchDate());
                            }
                            binding.rankTextFifth.setText(matchData.getMatchStatusDes());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setRound(matchData.getMatchStatusDes());
                            }
                            binding.statTextSixth.setVisibility(View.GONE);
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setSubtitle("");
                            }

                        } else if ("-14".equalsIgnoreCase(matchData.getMatchStatus()) || "-11".equalsIgnoreCase(matchData.getMatchStatus())) {

                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();

                            hasStarted = false;
                            binding.teamImageHome.setVisibility(View.VISIBLE);
                            binding.scoreImageThird.setVisibility(View.VISIBLE);

                            binding.scoreTextSecond.setVisibility(View.GONE);
                            binding.oddsTextFifteenth.setVisibility(View.GONE);
                            binding.statTextFourth.setVisibility(View.GONE);
                            binding.oddsTextSeventeenth.setVisibility(View.GONE);
                            binding.rankTextFirst.setText(" VS ");
                            binding.statTextSeventh.setText(" VS ");
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setScore(" VS ");
                            }
                            binding.commentSendText.setText("比赛时间：" + matchData.getMatchDate());
                            binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setHostTeamName("比赛时间：" + matchData.getMatchDate());
                            }
                            binding.rankTextFifth.setVisibility(View.VISIBLE);
                            binding.rankTextFifth.setText(matchData.getMatchStatusDes());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setRound(matchData.getMatchStatusDes());
                            }
                            binding.statTextSixth.setVisibility(View.GONE);
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setSubtitle("");
                            }
                        }
                    } else {

                        binding.danmakuContainer.setVisibility(View.GONE);
                        hasStarted = true;

                        binding.scoreTextSecond.setVisibility(View.VISIBLE);
                        binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                        binding.statTextFourth.setVisibility(View.VISIBLE);
                        binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                        binding.scoreTextSecond.setText(matchData.getHostGoal());
                        binding.oddsTextFifteenth.setText(matchData.getHostGoal());
                        binding.statTextSeventh.setText(" - ");
                        binding.rankTextFirst.setText(" - ");
                        binding.scoreTextThird.setText(matchData.getHostGoal());
                        binding.statTextFourth.setText(matchData.getGuestGoal());
                        binding.oddsTextSeventeenth.setText(matchData.getGuestGoal());
                        binding.statTextFifth.setText(matchData.getGuestGoal());
                        if (teamDetailFragment != null) {
                            teamDetailFragment.setScore(matchData.getHostGoal() + " - " + matchData.getGuestGoal());
                        }

                        binding.commentSendText.setText(matchData.getMatchDate());
                        binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                        if (teamDetailFragment != null) {
                            teamDetailFragment.setHostTeamName(matchData.getMatchDate());
                        }
                        binding.rankTextFifth.setVisibility(View.VISIBLE);
                        binding.rankTextFifth.setText(matchData.getMatchStatusDes());
                        if (teamDetailFragment != null) {
                            teamDetailFragment.setRound(matchData.getMatchStatusDes());
                        }
                        binding.statTextSixth.setVisibility(View.VISIBLE);
                        binding.statTextSixth.setText("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                        if (teamDetailFragment != null) {
                            teamDetailFragment.setSubtitle("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                        }
                        // 比赛结束时停止查询
                        if (matchEventDisposable != null) {
                            matchEventDisposable.dispose();
                        }
                    }

                    // With click == 1 (the follow path), a match not yet followed is followed
                    // through collectMatch() once the state is known, and one already followed
                    // just shows a toast. Attention values other than "0" and "1" leave collected
                    // and the icon as they were.
                    if ("0".equalsIgnoreCase(matchData.getIsAttention())) {
                        binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_uncollected_icon);
                        collected = false;
                        if (click == 1) {
                            collectMatch();
                        }
                    } else if ("1".equalsIgnoreCase(matchData.getIsAttention())) {
                        binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_collected_icon);
                        collected = true;
                        if (click == 1) {
                            showToast("已关注");
                        }
                    }
                }
            }, error -> onRequestFinish());
            // This runs as soon as the request is issued, not after the response, so the
            // live-count fragment refreshes alongside the detail request.
            if (liveCountFragment != null) liveCountFragment.refreshEvents();
        } else {
            if (2 == matchType2) {
                displayMode = 0;
                Logger.logMessage("___11111111111111111");
                // Unlike the football path, no response-code check is made here. data.getAction()
                // is read on every path, so a response without it cannot be rendered.
                appClient.getBasketDetail(this, getUserName(), matchId, matchIssue, data -> {

                    Logger.logMessage("___2222222222222222");
                    onRequestFinish();
                    this.basketballData = data;

                    if (showOppositeHint) {
                        if ("1".equals(data.getAction().getTurn())) {
                            showOppositeHint = false;
                            String result = NetworkUtils2.getString(this, "show_match_opposite_hint", "");
                            if (TextUtils.isEmpty(result) || !TextUtils.isEmpty(result) && !result.contains(matchId)) {
                                HintDialogs.showOppositeHintDialog(this, matchId, v -> {

                                });
                            }
                        }
                    }
                    // 处理直播源数据
                    updateLiveData(basketballData.getLiveSourceMsg());

                    // 发送主客队信息URL
                    EventBus.getDefault().post(new LabelPair(basketballData.getHostTeamMsgUrl(), basketballData.getGuestTeamMsgUrl()));

                    // Basketball puts the guest team on the left: guest logos go into
                    // teamImageHome, and names are suffixed "（客）" and "（主）". So the left like
                    // count and bar use the away figures and the right ones use the home figures.
                    this.leftLikeCount = NumberParser.parseInt(basketballData.getAwayClickCount(), 0);
                    this.likeCountRight = NumberParser.parseInt(basketballData.getHomeClickCount(), 0);
                    if (leftLikeCount == 0 && likeCountRight == 0) {
                        binding.infoDividerA.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 50));
                        binding.oddsDividerB.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 50));
                    } else {
                        binding.infoDividerA.setLayoutParams(new LinearLayout.LayoutParams(0, -1, NumberParser.parseFloat(basketballData.getAwayClickCount(), 50)));
                        binding.oddsDividerB.setLayoutParams(new LinearLayout.LayoutParams(0, -1, NumberParser.parseFloat(basketballData.getHomeClickCount(), 50)));
                    }
                    binding.infoTextSixth.setText(data.getAwayClickCountStr());
                    binding.oddsTextNinth.setText(data.getHomeClickCountStr());
                    binding.infoImageThird.setImageResource("1".equals(data.getAwayClickStatus()) ? R.drawable.icon_like_true_left : R.drawable.app_match_left_praise);
                    binding.oddsImageFourth.setImageResource("1".equals(data.getHomeClickStatus()) ? R.drawable.icon_like_true_right : R.drawable.app_match_right_praise);
                    if (!hasSetHeaderImages && recommendFragment != null) {
                        hasSetHeaderImages = true;
                        // 判断是否为客队对调
                        if ("1".equals(basketballData.getAction().getTurn())) {
                            // 客队对调：客队在前，主队在后
                            recommendFragment.setTeamInfo(
                                    basketballData.getAction().getGuest_logo(),
                                    basketballData.getAction().getHost_logo(),
                                    basketballData.getAction().getGuest_name(),
                                    basketballData.getAction().getHost_name()
                            );
                        } else {
                            // 非客队对调：主队在前，客队在后
                            recommendFragment.setTeamInfo(
                                    basketballData.getAction().getHost_logo(),
                                    basketballData.getAction().getGuest_logo(),
                                    basketballData.getAction().getHost_name(),
                                    basketballData.getAction().getGuest_name()
                            );
                        }
                    }

                    // Same one-shot override as the football path, applied to the action object.
                    // Here the minutes text replaces status, and status is what rankTextFifth
                    // shows.
                    if (!TextUtils.isEmpty(awayScoreInput) && !TextUtils.isEmpty(homeScore) && applyInitialScore) {
                        applyInitialScore = false;
                        basketballData.getAction().setGuest_score(awayScoreInput);
                        basketballData.getAction().setHost_score(homeScore);
                        if (!TextUtils.isEmpty(matchMinutesInput)) {
                            basketballData.setStatus(matchMinutesInput);
                        }
                    }

                    // Basketball codes 0, -2, -4 and -5 take the pre-match style layout in the
                    // else branch. Code -1 is handled as the finished state inside.
                    if (!"0".equalsIgnoreCase(basketballData.getStateCode()) &&
                            !"-2".equalsIgnoreCase(basketballData.getStateCode()) &&
                            !"-4".equalsIgnoreCase(basketballData.getStateCode()) &&
                            !"-5".equalsIgnoreCase(basketballData.getStateCode())) {

                        // Basketball's finished state. It hides the danmaku container, sets
                        // hasStarted to true and disposes the event subscription. No other
                        // basketball branch changes hasStarted to true.
                        if ("-1".equalsIgnoreCase(basketballData.getStateCode())) {

                            binding.danmakuContainer.setVisibility(View.GONE);
                            hasStarted = true;

                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            Logger.logMessage("___4444444444444444");
                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                            binding.rankTextFifth.setVisibility(View.VISIBLE);
                            binding.scoreTextSecond.setText(basketballData.getAction().getGuest_score());
                            binding.oddsTextFifteenth.setText(basketballData.getAction().getGuest_score());
                            binding.scoreTextThird.setText(basketballData.getAction().getGuest_score());
                            binding.statTextFourth.setText(basketballData.getAction().getHost_score());
                            binding.oddsTextSeventeenth.setText(basketballData.getAction().getHost_score());
                            binding.statTextFifth.setText(basketballData.getAction().getHost_score());
                            binding.rankTextFifth.setText(basketballData.getStatus());
                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");
                            binding.commentSendText.setText("比赛时间：" + basketballData.getAction().getMatch_time());
                            binding.oddsTextThirteenth.setText(basketballData.getAction().getMatch_time());
                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            // The half-time score is also guest first, matching the left-to-right
                            // order of the basketball layout.
                            binding.statTextSixth.setText("(上半场" + basketballData.getAction().getHalfGuestScore() + " - " + basketballData.getAction().getHalfHostScore() + ")");
                            Logger.logMessage("___55555555555555555");
                            // 比赛结束时停止查询
                            if (matchEventDisposable != null) {
                                matchEventDisposable.dispose();
                            }
                        } else if ("1234567".contains(basketballData.getStateCode()) || "50".equalsIgnoreCase(basketballData.getStateCode())) {

                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();

                            hasStarted = false;
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);

                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);

                            binding.commentSendText.setText("比赛时间：" + basketballData.getAction().getMatch_time());
                            binding.oddsTextThirteenth.setText(basketballData.getAction().getMatch_time());

                            binding.scoreTextSecond.setText(basketballData.getAction().getGuest_score());

                            binding.oddsTextFifteenth.setText(basketballData.getAction().getGuest_score());
                            binding.scoreTextThird.setText(basketballData.getAction().getGuest_score());
                            binding.statTextFourth.setText(basketballData.getAction().getHost_score());
                            binding.oddsTextSeventeenth.setText(basketballData.getAction().getHost_score());
                            binding.statTextFifth.setText(basketballData.getAction().getHost_score());

                            binding.rankTextFifth.setText(basketballData.getStatus());

                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");

                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            binding.statTextSixth.setText("(上半场" + basketballData.getAction().getHalfGuestScore() + " - " + basketballData.getAction().getHalfHostScore() + ")");
                        }
                    } else {
                        // Among the pre-match codes, only -4 hides the two header icons and skips
                        // showFloatHint. The other three show them.
                        if (!"-4".equalsIgnoreCase(basketballData.getStateCode())) {
                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();
                        } else {
                            binding.infoImageSixth.setVisibility(View.GONE);
                            binding.infoImageEighth.setVisibility(View.GONE);
                        }

                        hasStarted = false;
                        binding.teamImageHome.setVisibility(View.VISIBLE);
                        binding.scoreImageThird.setVisibility(View.VISIBLE);

                        binding.scoreTextSecond.setVisibility(View.GONE);
                        binding.oddsTextFifteenth.setVisibility(View.GONE);
                        binding.statTextSeventh.setText(" VS ");
                        binding.rankTextFirst.setText(" VS ");

                        binding.statTextFourth.setVisibility(View.GONE);
                        binding.oddsTextSeventeenth.setVisibility(View.GONE);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);

                        binding.commentSendText.setText("比赛时间：" + basketballData.getAction().getMatch_time());
                        binding.oddsTextThirteenth.setText(basketballData.getAction().getMatch_time());

                        binding.rankTextFifth.setText(basketballData.getStatus());
                        binding.statTextSixth.setVisibility(View.GONE);
                    }

                    // Labels are set after the status branches, so every basketball state gets the
                    // same guest-first naming.
                    binding.headerTextThird.setText(basketballData.getAction().getLeague_name());
                    binding.rankTextSecond.setText(basketballData.getAction().getLeague_name());

                    binding.teamTextHome.setText(basketballData.getAction().getGuest_name() + "（客）");
                    binding.oddsTextFourteenth.setText(basketballData.getAction().getGuest_name() + "（客）");
                    binding.statTextFirst.setText(basketballData.getAction().getHost_name() + "（主）");
                    binding.oddsTextSixteenth.setText(basketballData.getAction().getHost_name() + "（主）");

                    binding.teamTextAway.setText(basketballData.getAction().getGuest_name());
                    binding.statTextSecond.setText(basketballData.getAction().getHost_name());

                    // The basketball callback ignores click, so it only reflects the follow state
                    // and never triggers collectMatch().
                    if ("0".equalsIgnoreCase(basketballData.getIsAttention())) {
                        binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_uncollected_icon);
                        collected = false;
                    } else if ("1".equalsIgnoreCase(basketballData.getIsAttention())) {
                        binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_collected_icon);
                        collected = true;
                    }
                }, error -> {
                    onRequestFinish();
                    Logger.logMessage("___33333333333333333" + error.toString());
                    Logger.logMessage("error" + error.toString());
                });
                // Like the football path, this refresh is issued right away and does not wait for
                // the detail response.
                if (basketballCountFragment != null) basketballCountFragment.refreshOnShow();
            } else {
                appClient.getMhssCustomMatchList(this, matchId, bean -> {
                    if ("0000".equalsIgnoreCase(bean.getCode())) {
                        // Only the first item of the list is used. A non-"0000" code or an empty
                        // list leaves the whole screen as it was.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            guessPlayData = bean.getData().get(0);

                            // 处理直播源数据
                            updateLiveData(guessPlayData.getLiveSourceMsg());

                            // With both team names present the screen uses the match layout
                            // (displayMode 0). If either name is empty it switches to the play
                            // card (displayMode 1).
                            if (!TextUtils.isEmpty(guessPlayData.getHome_name()) && !TextUtils.isEmpty(guessPlayData.getGuest_name())) {
                                displayMode = 0;
                                // The comment bar follows allowLive here and is always hidden in
                                // the play-card mode.
                                binding.commentBar.setVisibility(allowLive ? View.VISIBLE : View.GONE);
                                binding.rootConstraintLayout.setVisibility(View.GONE);

                                // matchDateAll and leagueId are filled only on the guess path, in
                                // both layouts. The football and basketball paths leave them
                                // untouched.
                                matchDateAll = guessPlayData.getMatch_date_all();
                                leagueId = guessPlayData.getLeague_id();

                                // The guess path excludes -1, -11, -12 and -13. This set differs
                                // from the football set (-1, -10, -12, -13), so a code shared
                                // between the two can take different branches. Keep the two lists
                                // independent when editing either one.
                                if (!"-1".equalsIgnoreCase(guessPlayData.getMatch_status()) && !"-11".equalsIgnoreCase(guessPlayData.getMatch_status()) && !"-12".equalsIgnoreCase(guessPlayData.getMatch_status()) && !"-13".equalsIgnoreCase(guessPlayData.getMatch_status())) {

                                    // Here the live group is 1, 3 and 4 only, and it shows a fixed
                                    // "进行中" label rather than server text. Code 5 matches nothing
                                    // in this chain.
                                    if ("1".equalsIgnoreCase(guessPlayData.getMatch_status()) || "3".equalsIgnoreCase(guessPlayData.getMatch_status()) || "4".equalsIgnoreCase(guessPlayData.getMatch_status())) {


                                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                                        showFloatHint();

                                        hasStarted = false;

                                        binding.scoreTextSecond.setVisibility(View.VISIBLE);
                                        binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                                        binding.statTextFourth.setVisibility(View.VISIBLE);
                                        binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                                        // The guess path joins date and time with two spaces,
                                        // because it has no combined date field like the football
                                        // data.
                                        binding.commentSendText.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setHostTeamName(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        }
                                        binding.scoreTextSecond.setText(guessPlayData.getHome_score());
                                        binding.oddsTextFifteenth.setText(guessPlayData.getHome_score());
                                        binding.statTextSeventh.setText(" - ");
                                        binding.rankTextFirst.setText(" - ");
                                        binding.statTextSeventh.setVisibility(View.VISIBLE);
                                        binding.rankTextFirst.setVisibility(View.VISIBLE);

                                        binding.scoreTextThird.setText(guessPlayData.getHome_score());
                                        binding.statTextFourth.setText(guessPlayData.getGuest_score());
                                        binding.oddsTextSeventeenth.setText(guessPlayData.getGuest_score());
                                        binding.statTextFifth.setText(guessPlayData.getGuest_score());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setScore(guessPlayData.getHome_score() + " - " + guessPlayData.getGuest_score());
                                        }

                                        binding.rankTextFifth.setText("进行中");
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setRound("进行中");
                                        }
                                        binding.statTextSixth.setVisibility(View.GONE);
                                    } else if ("2".equalsIgnoreCase(guessPlayData.getMatch_status())) {

                                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                                        showFloatHint();

                                        hasStarted = false;
                                        binding.scoreTextSecond.setVisibility(View.VISIBLE);
                                        binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                                        binding.statTextFourth.setVisibility(View.VISIBLE);
                                        binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                                        binding.commentSendText.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setHostTeamName(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        }
                                        binding.scoreTextSecond.setText(guessPlayData.getHome_score());
                                        binding.oddsTextFifteenth.setText(guessPlayData.getHome_score());
                                        binding.statTextSeventh.setText(" - ");
                                        binding.rankTextFirst.setText(" - ");
                                        binding.statTextSeventh.setVisibility(View.VISIBLE);
                                        binding.rankTextFirst.setVisibility(View.VISIBLE);
                                        binding.scoreTextThird.setText(guessPlayData.getHome_score());
                                        binding.statTextFourth.setText(guessPlayData.getGuest_score());
                                        binding.oddsTextSeventeenth.setText(guessPlayData.getGuest_score());
                                        binding.statTextFifth.setText(guessPlayData.getGuest_score());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setScore(guessPlayData.getHome_score() + " - " + guessPlayData.getGuest_score());
                                        }

                                        binding.rankTextFifth.setText(guessPlayData.getMatch_status_str());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setRound(guessPlayData.getMatch_status_str());
                                        }
                                        binding.statTextSixth.setVisibility(View.GONE);
                                    } else if ("0".equalsIgnoreCase(guessPlayData.getMatch_status())) {

                                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                                        showFloatHint();

                                        hasStarted = false;
                                        binding.teamImageHome.setVisibility(View.VISIBLE);
                                        binding.scoreImageThird.setVisibility(View.VISIBLE);

                                        binding.scoreTextSecond.setVisibility(View.GONE);
                                        binding.oddsTextFifteenth.setVisibility(View.GONE);
                                        binding.statTextSeventh.setText(" VS ");
                                        binding.rankTextFirst.setText(" VS ");
                                        binding.statTextSeventh.setVisibility(View.VISIBLE);
                                        binding.rankTextFirst.setVisibility(View.VISIBLE);
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setScore(" VS ");
                                        }

                                        binding.statTextFourth.setVisibility(View.GONE);
                                        binding.oddsTextSeventeenth.setVisibility(View.GONE);
                                        binding.commentSendText.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setHostTeamName(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        }
                                        binding.rankTextFifth.setText(guessPlayData.getMatch_status_str());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setRound(guessPlayData.getMatch_status_str());
                                        }
                                        binding.statTextSixth.setVisibility(View.GONE);
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setSubtitle("");
                                        }
                                    } else if ("-14".equalsIgnoreCase(guessPlayData.getMatch_status()) || "-10".equalsIgnoreCase(guessPlayData.getMatch_status())) {

                                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                                        showFloatHint();

                                        hasStarted = false;
                                        binding.teamImageHome.setVisibility(View.VISIBLE);
                                        binding.scoreImageThird.setVisibility(View.VISIBLE);

                                        binding.scoreTextSecond.setVisibility(View.GONE);
                                        binding.oddsTextFifteenth.setVisibility(View.GONE);
                                        binding.statTextFourth.setVisibility(View.GONE);
                                        binding.oddsTextSeventeenth.setVisibility(View.GONE);
                                        binding.statTextSeventh.setText(" VS ");
                                        binding.rankTextFirst.setText(" VS ");
                                        binding.statTextSeventh.setVisibility(View.VISIBLE);
                                        binding.rankTextFirst.setVisibility(View.VISIBLE);
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setScore(" VS ");
                                        }

                                        // Only this branch prefixes "比赛时间：" on the guess path. Its
                                        // fragment text carries the same prefix.
                                        binding.commentSendText.setText("比赛时间：" + guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setHostTeamName("比赛时间：" + guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        }
                                        binding.rankTextFifth.setVisibility(View.VISIBLE);
                                        binding.rankTextFifth.setText(guessPlayData.getMatch_status_str());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setRound(guessPlayData.getMatch_status_str());
                                        }
                                        binding.statTextSixth.setVisibility(View.GONE);
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setSubtitle("");
                                        }
                                    }


                                } else {
                                    // The guess path's finished layout also hides the two header
                                    // icons, which the football finished branch leaves alone.
                                    binding.danmakuContainer.setVisibility(View.GONE);
                                    hasStarted = true;

                                    binding.scoreTextSecond.setVisibility(View.VISIBLE);
                                    binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                                    binding.statTextFourth.setVisibility(View.VISIBLE);
                                    binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                                    binding.scoreTextSecond.setText(guessPlayData.getHome_score());
                                    binding.oddsTextFifteenth.setText(guessPlayData.getHome_score());
                                    binding.statTextSeventh.setText(" - ");
                                    binding.rankTextFirst.setText(" - ");
                                    binding.infoImageSixth.setVisibility(View.GONE);
                                    binding.infoImageEighth.setVisibility(View.GONE);
                                    binding.statTextSeventh.setVisibility(View.VISIBLE);
                                    binding.rankTextFirst.setVisibility(View.VISIBLE);
                                    binding.scoreTextThird.setText(guessPlayData.getHome_score());
                                    binding.statTextFourth.setText(guessPlayData.getGuest_score());
                                    binding.oddsTextSeventeenth.setText(guessPlayData.getGuest_score());
                                    binding.statTextFifth.setText(guessPlayData.getGuest_score());
                                    if (teamDetailFragment != null) {
                                        teamDetailFragment.setScore(guessPlayData.getHome_score() + " - " + guessPlayData.getGuest_score());
                                    }


                                    binding.commentSendText.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                    binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                    if (teamDetailFragment != null) {
                                        teamDetailFragment.setHostTeamName(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                    }
                                    binding.rankTextFifth.setVisibility(View.VISIBLE);
                                    binding.rankTextFifth.setText(guessPlayData.getMatch_status_str());
                                    if (teamDetailFragment != null) {
                                        teamDetailFragment.setRound(guessPlayData.getMatch_status_str());
                                    }


                                    binding.statTextSixth.setVisibility(View.GONE);

                                    // 比赛结束时停止查询
                                    if (matchEventDisposable != null) {
                                        matchEventDisposable.dispose();
                                    }
                                }
                                // This runs after every status branch, so on the guess path
                                // hasStarted always ends false, and both team images are made
                                // visible again whichever branch ran.
                                hasStarted = false;
                                binding.teamImageHome.setVisibility(View.VISIBLE);
                                binding.scoreImageThird.setVisibility(View.VISIBLE);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getHome_logo(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getHome_logo(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getHome_logo(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getGuest_logo(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getGuest_logo(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getGuest_logo(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                                binding.headerTextThird.setText(guessPlayData.getLeague_name());
                                binding.rankTextSecond.setText(guessPlayData.getLeague_name());

                                binding.teamTextHome.setText(guessPlayData.getHome_name());
                                binding.oddsTextFourteenth.setText(guessPlayData.getHome_name());
                                binding.statTextFirst.setText(guessPlayData.getGuest_name());
                                binding.oddsTextSixteenth.setText(guessPlayData.getGuest_name());

                                binding.teamTextAway.setText(guessPlayData.getHome_name());
                                binding.statTextSecond.setText(guessPlayData.getGuest_name());
                            } else {
                                // Play-card mode hides the comment bar and rankTextSixth. The live
                                // container is shown only when allowLive is true.
                                displayMode = 1;
                                binding.commentBar.setVisibility(View.GONE);
                                binding.rankTextSixth.setVisibility(View.GONE);

                                if (allowLive) {
                                    binding.rootConstraintLayout.setVisibility(View.VISIBLE);
                                }

                                binding.infoImageSixth.setVisibility(View.VISIBLE);
                                binding.infoImageEighth.setVisibility(View.VISIBLE);
                                showFloatHint();

                                // The play image uses default_match both as placeholder and as
                                // error image.
                                ImageUtils.loadImage(this, guessPlayData.getPlay_img(), binding.infoImageFifth, R.drawable.default_match, R.drawable.default_match);
                                ImageUtils.loadImage(this, guessPlayData.getPlay_img(), binding.scoreImageFirst, R.drawable.default_match, R.drawable.default_match);
                                binding.scoreTextFourth.setText(guessPlayData.getPlay_title());
                                binding.scoreTextFifth.setText(guessPlayData.getPlay_title());
                                binding.oddsTextFifth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                binding.oddsTextSixth.setText(guessPlayData.getMatch_status_str());


                                matchDateAll = guessPlayData.getMatch_date_all();
                                leagueId = guessPlayData.getLeague_id();

                                // In play-card mode, the same -1, -11, -12 and -13 set that
                                // selects the finished layout above hides the two header icons.
                                if ("-1".equalsIgnoreCase(guessPlayData.getMatch_status()) || "-11".equalsIgnoreCase(guessPlayData.getMatch_status()) || "-12".equalsIgnoreCase(guessPlayData.getMatch_status()) || "-13".equalsIgnoreCase(guessPlayData.getMatch_status())) {
                                    binding.infoImageSixth.setVisibility(View.GONE);
                                    binding.infoImageEighth.setVisibility(View.GONE);
                                }
                            }

                            // The guess path reads the follow flag from is_focus and also ignores
                            // click.
                            if ("0".equalsIgnoreCase(guessPlayData.getIs_focus())) {
                                binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_uncollected_icon);
                                collected = false;
                            } else if ("1".equalsIgnoreCase(guessPlayData.getIs_focus())) {
                                binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_collected_icon);
                                collected = true;
                            }
                        }
                    }

                }, e -> {
                });
            }
        }
    }

    private void showPayOkDialog() {
        List<PayOkData> arrayList = new ArrayList<>();
        // An empty payPrice yields just "球币" as the price text.
        arrayList.add(new PayOkData("方案分布", "查看详情 ", this.payPrice + "球币", 7));
        PopupBuilder.with(this).asCustom(new PopPayOkView(this, arrayList, this.payPrice, "稍后可前往【我的】-【已购内容】查看")).show();
    }

    /**
     * The parser starts with an empty collection. Messages are added afterwards through
     * addDanmakuText.
     */
    public static BaseDanmakuParser createParser() {
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    public boolean isHeaderCollapsed() {
        return isCollapsed;
    }

    public static void startWithPosition(Context context, int playType, String matchid, int position) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK is needed because the caller's context may not
        // be an Activity. Every static starter sets it and writes the same "type" and "play_id"
        // extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Builds the fragment shown for a match tab id
    private Fragment createFragment(MatchDetailData matchDetailData, String str, String recommendSource, int updateTime, int collectState, boolean modelFlag, boolean recommendFlag) {
        // A null tab id throws here because switch on a String dereferences it. Unknown ids get an
        // EmptyFragment.
        switch (str) {
            case "37":
                this.teamDetailFragment = MatchTeamDetailFragment.newInstance(1, this.matchId, this.homeName, this.awayTeamName, null);
                return this.teamDetailFragment;
            case "38":
                return ZhanbaoParentFragment.newInstance(this.matchId, String.valueOf(this.matchType));
            case "41":
                this.liveCountFragment = MatchDetailsLiveCountFragment.newInstance(this.matchId, "201", this.eventId, this.guessType, this.homeName, this.awayTeamName, this.guestTeamTag, updateTime, collectState);
                return this.liveCountFragment;
            case "42":
                return FundamentalsFragment.newInstance(updateTime, collectState, this.homeName, this.awayTeamName, this.matchId, this.leagueId, matchDetailData.getData().getLeague_name(), matchDetailData.getData().getLeague_name(), this.danmakuText, this.awayTeamLogo);
            case "43":
                this.oddsFragment = MatchOddsFragment.newInstance(this.matchId, this.leagueId, this.matchType);
                return this.oddsFragment;
            case "44":
                return PredictFragment.createWithLeague(matchDetailData.getData().getLeague_name(), this.matchId, ExpertHelper.isVipUser(this));
            case "45":
                this.vipContentFragment = VIPContentFragment.newInstance(this.matchId, this.leagueId, this.matchType, this.homeName, this.awayTeamName, this.guessType);
                return this.vipContentFragment;
            case "46":
                return HDExpertVideoListFragment.newInstance("", this.matchId, String.valueOf(this.matchType), false);
            case "59":
                return MatchGuessFragment.newInstance(this.matchId, "0", 0);
            case "62":
                // The third argument is "1" when updateTime equals collectState or collectState is
                // 0, and "0" otherwise.
                this.liveObsFragment = LiveObsFragment.newInstance(this.matchId, "1", updateTime == collectState || collectState == 0 ? "1" : "0");
                return this.liveObsFragment;
            case "63":
                this.modelDataFragment = ModelDataFragment.newInstance(this.matchId, "0", this.recommendType, this.leagueId, this.leagueName, modelFlag);
                return this.modelDataFragment;
            case "74":
                this.foretellFragment = ForetellFragment.newInstance(this.matchId, this.leagueId, this.matchType, this.homeName, this.awayTeamName, this.guessType, updateTime, collectState);
                return this.foretellFragment;
            case "76":
                // The title is league, home and away joined as league_homeVSaway. For example,
                // "Cup", "A" and "B" give "Cup_AVSB".
                this.recommendFragment = RaceDetailRecommendFragment.newInstance(this.matchId, "-201,202,201", this.leagueName + "_" + this.homeName + "VS" + this.awayTeamName, this.recommendType, "1", recommendSource, recommendFlag);
                return this.recommendFragment;
            default:
                return EmptyFragment.newInstance();
        }
    }

    public static void startWithSkipType(Context context, int playType, String matchid, String status) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        bundle.putString("skipType", status);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Whether createFragment has a fragment for this tab id
    private boolean isFootballTabSupported(String entryType) {
        // This must list exactly the cases of createFragment. An id added there but not here is
        // treated as unsupported.
        switch (entryType) {
            case "37":
            case "38":
            case "41":
            case "42":
            case "43":
            case "44":
            case "45":
            case "46":
            case "59":
            case "62":
            case "63":
            case "74":
            case "76":
                return true;
            default:
                return false;
        }
    }

    public static void startWithTab(Context context, int playType, String matchid, int position) {
        startWithPosition(context, playType, matchid, position);
    }

    public static void startAnalysis(Context context, int playType, String matchid, int position) {
        startWithPosition(context, playType, matchid, position);
    }

    public static void launchMatchAnalysis(Context context, int playType, String matchid, String roomId, String placeId) {
        startWithRoom(context, playType, matchid, roomId, placeId);
    }

    public static void startWithRoom(Context context, int playType, String matchid, String roomId, String placeId) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        bundle.putString("KEY_ROOMID", roomId);
        bundle.putString("KEY_PLACEID", placeId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, int playType, String matchid, int position) {
        startWithPosition(context, playType, matchid, position);
    }

    public static void startForVideo(Context context, int playType, String matchid, int position) {
        startWithPosition(context, playType, matchid, position);
    }

    public static void start(Context context, int playType, String matchid, String status) {
        startWithSkipType(context, playType, matchid, status);
    }

    public static void start(Context context, int playType, String matchid, String roomId, String placeId) {
        startWithRoom(context, playType, matchid, roomId, placeId);
    }


    private void checkLimitFree() {
        appClient.getNoVipIsLimitedImmunity(this, getUserName(), this.matchId, data -> {
            // A code of "0000" is the only response acted on. Any other code changes nothing.
            if ("0000".equals(data.getCode())) {
                if ("1".equals(data.getIsLook())) {
                    EventBus.getDefault().post(new IdNameRecord(1, this.matchId));
                }
                // The badge is shown only when the server returns "1", the user is not VIP and
                // guessType is "0" or "1". Failures are swallowed by the empty error handler and
                // leave the badge untouched.
                if ("1".equals(data.getData()) && !ExpertHelper.isVipUser(this)
                        && ("0".equals(this.guessType) || "1".equals(this.guessType))) {
                    this.followImage.setVisibility(View.VISIBLE);
                    this.followImage.setImageResource(R.drawable.app_match_detail_limit_free);
                    View parent = (ViewGroup) this.followImage.getParent();
                    int width = parent.getWidth();
                    int labelWidth = ((TextView) parent.findViewById(R.id.tv)).getWidth();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.scaleToPxRounded(20), DisplayUtils.scaleToPxRounded(11));
                    // Half the free width beside the tv label is compared with the badge width.
                    // For example, a parent of 300 px and a label of 240 px leave 30 px per side.
                    // With a 20 px badge, the badge then sits right of the label; otherwise it is
                    // pinned to the parent's right edge. Before layout both widths read 0, so the
                    // badge goes to the right edge.
                    if (((width - labelWidth) * 1.0f) / 2.0f > DisplayUtils.scaleToPxRounded(20)) {
                        // Rule 1 is RelativeLayout.RIGHT_OF.
                        layoutParams.addRule(1, R.id.tv);
                    } else {
                        // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT.
                        layoutParams.addRule(11);
                    }
                    layoutParams.topMargin = DisplayUtils.scaleToPxRounded(3);
                    this.followImage.setLayoutParams(layoutParams);
                }
            }
        }, throwable -> {
        });
    }

    private void startLive(String videoUrl, int tenPage) {
        // Only type 1 starts playback. Other types just reveal an existing video view and hide the
        // info and odds texts.
        if (1 == tenPage) {
            playVideo(videoUrl, tenPage, "");
            return;
        }
        View view = this.videoView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        this.binding.infoTextNinth.setVisibility(View.GONE);
        this.binding.infoTextTenth.setVisibility(View.GONE);
        this.binding.oddsTextFirst.setVisibility(View.GONE);
    }

    public static void start(Context context, int playType, String matchid) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private int getEventIcon(String str) {
        // Codes not listed, including an empty string, fall back to shape_event_label. A null code
        // throws.
        return str.equals("1") ? R.drawable.icon_live_jinqiu : str.equals("2") ? R.drawable.icon_live_hongpai : str.equals("3") ? R.drawable.icon_live_huangpai : str.equals("7") ? R.drawable.icon_live_dianqiu : str.equals("8") ? R.drawable.icon_live_wulong : str.equals("9") ? R.drawable.icon_live_lianghuang : str.equals("11") ? R.drawable.icon_live_huanren : str.equals("13") ? R.drawable.icon_live_dianqiu_no : str.equals("14") ? R.drawable.icon_live_video : str.equals("99") ? R.drawable.ic_flag : R.drawable.shape_event_label;
    }

    private void startDanmaku(boolean resume) {
        if (this.danmakuView != null) {
            BaseDanmakuParser parser = createParser();
            this.danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                    // Remembers the index of the most recently shown item. The prepared() callback
                    // uses it as the resume point when resume is true.
                    MatchAnalysisActivity.this.danmakuPosition = danmaku.index;
                    Logger.debug("弹幕展示的时候回掉:" + MatchAnalysisActivity.this.danmakuPosition);
                }

                @Override
                public void drawingFinished() {
                    Logger.debug("弹幕绘制完成时回掉。。。。。。。。。。");
                }

                @Override
                public void prepared() {
                    Logger.debug("弹幕准备好的时候回掉，这里启动弹幕");
                    MatchAnalysisActivity.this.danmakuView.start();
                    // The size check also prevents the modulo below from dividing by zero on an
                    // empty list.
                    if (resume && MatchAnalysisActivity.this.spannedMessages.size() > 0) {
                        // continue from the last shown message
                        int offset = MatchAnalysisActivity.this.danmakuPosition % MatchAnalysisActivity.this.spannedMessages.size();
                        int size = MatchAnalysisActivity.this.spannedMessages.size();
                        for (int i = offset; i < size; i++) {
                            MatchAnalysisActivity.this.addDanmakuText(MatchAnalysisActivity.this.spannedMessages.get(i), i, i - offset);
                        }
                    }
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {
                }
            });
            // The callback is set before prepare so that prepared(), which starts the view and
            // refills messages, is received.
            this.danmakuView.prepare(parser, this.danmakuContext);
            this.danmakuView.enableDanmakuDrawingCache(true);
        }
    }

    private void startPlay(String videoUrl, int tenPage, String tenPageTitle) {
        this.binding.oddsTextFirst.setVisibility(View.GONE);
        if (videoUrl.equalsIgnoreCase(this.currentSource) && this.isFloatWindowShown) {
            this.isPlaying = true;
        }
        this.currentSource = videoUrl;
        this.isFloatWindowShown = false;
        // FLAG_KEEP_SCREEN_ON keeps the display awake while video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The video view is created once and reused by later calls.
        if (this.videoView == null) {
            this.videoView = new VideoCustomView(CaiboApp.getInstance().getApplicationContext());
            // MATCH_PARENT for both width and height.
            this.videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.binding.oddsContainerB.addView(this.videoView, 0);
        }
        // The view is detached from its current parent and re-inserted at index 0, so it is always
        // the bottom child of oddsContainerB. This also happens right after it has just been
        // created and added.
        View view = this.videoView;
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(this.videoView);
            this.binding.oddsContainerB.addView(this.videoView, 0);
        }
        // Tapping the player opens full screen with the trimmed title text and the current room
        // id. 1001 is passed through unchanged.
        EventCenter.getInstance().play(tenPage, this.currentSource, "", this.videoView,
                v -> VideoFullScreenActivity.start(this, this.binding.infoTextThirteenth.getText().toString().trim(), this.currentRoomId, 1001));
        // Both flags end up true after every call, whatever the checks above set.
        this.isPlaying = true;
        this.isFloatWindowShown = true;
        this.binding.infoTextNinth.setVisibility(View.GONE);
        this.binding.infoTextTenth.setVisibility(View.GONE);
    }

    private Fragment createCustomTabFragment(MatchDetailData data, MatchShowTabData.DataBean item) {
        // Any flag other than "0" makes a web tab, whatever its id.
        if (!"0".equalsIgnoreCase(item.getFlag())) {
            return CustomWebFragment.newInstance(item.getH5Url(), item.getNeedLogin());
        }
        String id = item.getId();
        if (id.equals("-2")) {
            this.liveObsFragment = LiveObsFragment.newInstance(this.matchId, "0", "1");
            return this.liveObsFragment;
        }
        if (id.equals("-3")) {
            return MatchGuessFragment.newInstance(this.matchId, String.valueOf(this.matchType), 0);
        }
        return EmptyFragment.newInstance();
    }

    public static void startWithScore(Context context, int playType, String matchid, String status, String homescore, String guestscore, String time) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        bundle.putString("skipType", status);
        bundle.putString("homeScore", homescore);
        bundle.putString("guestScore", guestscore);
        bundle.putString("time", time);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * This must agree with createCustomTabFragment. Web tabs and ids "-2" and "-3" are the only
     * ones with a real fragment.
     */
    private boolean isCustomTabSupported(MatchDetailData data, MatchShowTabData.DataBean bean) {
        if (!"0".equalsIgnoreCase(bean.getFlag())) {
            return true;
        }
        // A null id throws here, but only for non-web tabs.
        String id = bean.getId();
        return id.equals("-2") || id.equals("-3");
    }

    private void playGiftAnimation(File file) {
        try {
            // While finishing, nothing is parsed and no handler message is sent.
            if (!isFinishing()) {
                SVGAParser parser = new SVGAParser(this);
                setupSvgaLoader(parser);
                parser.decodeFromInputStream(new FileInputStream(file), file.getName(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        // Parsing completes in a callback, so the activity may have started
                        // finishing in the meantime.
                        if (MatchAnalysisActivity.this.isFinishing()) {
                            return;
                        }
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        MatchAnalysisActivity.this.binding.svgaAnimationView.setVisibility(View.VISIBLE);
                        MatchAnalysisActivity.this.binding.svgaAnimationView.setImageDrawable(drawable);
                        // Playing once lets onFinished fire after a single pass.
                        MatchAnalysisActivity.this.binding.svgaAnimationView.setLoops(1);
                        MatchAnalysisActivity.this.binding.svgaAnimationView.setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int i, double d) {
                            }

                            @Override
                            public void onFinished() {
                                if (!MatchAnalysisActivity.this.isFinishing()) {
                                    MatchAnalysisActivity.this.binding.svgaAnimationView.stopAnimation(true);
                                    MatchAnalysisActivity.this.binding.svgaAnimationView.setVisibility(View.GONE);
                                    // Message 0 after 100 ms is the same signal sent when parsing
                                    // throws, so both paths continue the same way.
                                    MatchAnalysisActivity.this.animationHandler.sendEmptyMessageDelayed(0, 100L);
                                }
                            }

                            @Override
                            public void onPause() {
                            }
                        });
                        MatchAnalysisActivity.this.binding.svgaAnimationView.startAnimation();
                        Log.d("飘屏", "开始动画");
                    }

                    @Override
                    public void onError() {
                        MatchAnalysisActivity.this.animationHandler.sendEmptyMessageDelayed(0, 100L);
                    }
                }, true);
            }
        } catch (Exception e) {
            // Any failure, such as a missing file making FileInputStream throw, sends the same
            // message a finished animation would.
            this.animationHandler.sendEmptyMessageDelayed(0, 100L);
        }
    }

    /**
     * Switches the header area to one live source, branching on liveType and, where present, on
     * liveStatus. Status 1 plays or starts the pull URL and starts the room refresh. Status 4
     * turns replay mode on and plays the replay URL. Status 2 does nothing here.
     */
    private void applyLiveSource(MatchAnalysisDetailData.LiveSourceListAndroidBean liveSourceBean, final PayMatchData payMatchData, final int payType){

        currentLiveSourceName = liveSourceBean.getLiveSourceName();

        // Chat state is set from chatFlag before canPlay is checked, so it changes even when the
        // source cannot play and only the toast is shown.
        if ("0".equalsIgnoreCase(liveSourceBean.getChatFlag())) {
            binding.chatInputBar.chatEditText.setHint("该功能暂未开启");
            binding.chatInputBar.chatDisabledView.setVisibility(View.VISIBLE);
        } else {
            binding.chatInputBar.chatEditText.setHint("我也来说几句");
            binding.chatInputBar.chatDisabledView.setVisibility(View.GONE);
        }

        // Only "1", ignoring case, counts as playable. Otherwise currentLiveType keeps its
        // previous value.
        if ("1".equalsIgnoreCase(liveSourceBean.getCanPlay())) {
            currentLiveType = liveSourceBean.getLiveType();
            if (1 == liveSourceBean.getLiveType()) {
                binding.chatInputBar.liveToolView.setVisibility(View.VISIBLE);
                currentRoomId = liveSourceBean.getRoomId();
                currentPlaceId = liveSourceBean.getPlaceId();
                binding.oddsContainerB.setVisibility(View.VISIBLE);
                binding.headerContainerB.setVisibility(View.GONE);
                // The source-switch label is hidden only when exactly one source is listed. An
                // empty list still shows it.
                if (liveSourceList.size() ==1){
                    binding.infoTextEleventh.setVisibility(View.GONE);
                }else {
                    binding.infoTextEleventh.setVisibility(View.VISIBLE);
                }
                binding.infoTextThirteenth.setText(liveSourceBean.getLiveSourceName());
                resetVideoLayout();
                ((AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
                // Gate: off Wi-Fi, and unless key_app_live_hint was saved as true, playback is
                // stopped and waits for a tap on oddsTextSecond. That tap saves the checkbox state
                // under key_app_live_hint. Once it is saved as true, later calls skip this gate
                // and play at once.
                if (!isWifiConnected() && !PreferenceHelper.getBooleanOrDefault(this, "key_app_live_hint", false)) {
                    LivePlayerManager.getInstance().stopPlay();
                    setLiveEventsEnabled();
                    restoreVideoPanels();
                    if (1 == liveSourceBean.getLiveStatus()) {
                        // The field is copied to a local so the null check and the call use the
                        // same reference.
                        LiveObsFragment liveObsFragment = this.liveObsFragment;
                        if (liveObsFragment != null) {
                            // The third argument is true only when the pager's current page is the
                            // LiveObsFragment. fragments must stay index-aligned with the pager
                            // pages, or get picks the wrong page or throws.
                            liveObsFragment.onRoomInfoReceived(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId(), fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment, payMatchData, payType);
                        }
                    }

                    // setOnClickListener replaces any listener set for an earlier source, so a tap
                    // uses only the latest bean, pay data and pay type captured here.
                    binding.oddsTextSecond.setOnClickListener(v -> {
                        hideVideoViews();
                        PreferenceHelper.putBoolean(this, "key_app_live_hint", binding.followCheckBox.isChecked());
                        if (1 == liveSourceBean.getLiveStatus()) {
                            // A showPay of 0 plays the pull URL and schedules hiding the overlay.
                            // Any other value closes the live detail instead. The room refresh
                            // below starts in both cases.
                            if (payMatchData.getShowPay() == 0) {
                                playVideo(liveSourceBean.getPullUrlAndroid(), 0, liveSourceBean.getCopyrightText());
                                scheduleHideLiveViews();
                            } else {
                                closeLiveDetail();
                            }
                            startLiveRefresh(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId());
                        } else if (2 == liveSourceBean.getLiveStatus()) {
                        } else if (4 == liveSourceBean.getLiveStatus()) {
                            // Status 4 hides the source name and its icon and turns replay mode on
                            // before the replay URL plays.
                            binding.infoImageFifth.setVisibility(View.GONE);
                            binding.infoTextThirteenth.setVisibility(View.GONE);
                            EventCenter.getInstance().setReplayMode(true);
                            playVideo(liveSourceBean.getReplayUrl(), 1, liveSourceBean.getCopyrightText());
                        }
                    });
                } else {
                    hideVideoViews();
                    if (1 == liveSourceBean.getLiveStatus()) {
                        LiveObsFragment liveObsFragment = this.liveObsFragment;
                        if (liveObsFragment != null) {
                            liveObsFragment.onRoomInfoReceived(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId(), fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment, payMatchData, payType);
                        }
                        if (payMatchData.getShowPay() == 0) {
                            playVideo(liveSourceBean.getPullUrlAndroid(), 0, liveSourceBean.getCopyrightText());
                            scheduleHideLiveViews();
                        } else {
                            closeLiveDetail();
                        }
                        startLiveRefresh(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId());
                    } else if (2 == liveSourceBean.getLiveStatus()) {
                    } else if (4 == liveSourceBean.getLiveStatus()) {
                        binding.infoImageFifth.setVisibility(View.GONE);
                        binding.infoTextThirteenth.setVisibility(View.GONE);
                        EventCenter.getInstance().setReplayMode(true);
                        String replayUrl = liveSourceBean.getReplayUrl();
                        // 清空之前的队列，准备新的回放
                        pendingMessages.clear();

                        // Requires a non-null replay URL, because contains throws on null.
                        if (replayUrl.contains("|")) {
                            // 包含多个URL，按|分割存入队列
                            String[] parts = replayUrl.split("\\|");
                            for (String part : parts) {
                                pendingMessages.offer(part);
                            }
                            // 取出第一个URL播放
                            String firstUrl = pendingMessages.poll();
                            playVideo(firstUrl, 1, liveSourceBean.getCopyrightText());
                        } else {
                            // 单个URL，直接播放
                            playVideo(liveSourceBean.getReplayUrl(), 1, liveSourceBean.getCopyrightText());
                        }
                    }
                }
            } else if (2 == liveSourceBean.getLiveType()) {
                if (1 == liveSourceBean.getJumpType()){
                    openLiveWebPage(liveSourceBean.getVideoUrl());
                }else if (3 == liveSourceBean.getJumpType()){
                    binding.oddsContainerB.setVisibility(View.VISIBLE);
                    binding.headerContainerB.setVisibility(View.GONE);
                    if (liveSourceList.size() ==1){
                        binding.infoTextEleventh.setVisibility(View.GONE);
                    }else {
                        binding.infoTextEleventh.setVisibility(View.VISIBLE);
                    }
                    binding.infoTextThirteenth.setText(liveSourceBean.getLiveSourceName());
                    resetVideoLayout();
                    ((AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
                    if (!isWifiConnected() && !PreferenceHelper.getBooleanOrDefault(this, "key_app_live_hint", false)) {
                        LivePlayerManager.getInstance().stopPlay();
                        setLiveEventsEnabled();
                        restoreVideoPanels();
                        binding.oddsTextSecond.setOnClickListener(v -> {
                            hideVideoViews();
                            PreferenceHelper.putBoolean(this, "key_app_live_hint", binding.followCheckBox.isChecked());
                            playVideo(liveSourceBean.getVideoUrl(), 0, liveSourceBean.getCopyrightText());
                            scheduleHideLiveViews();
                        });
                    }else {
                        hideVideoViews();
                        playVideo(liveSourceBean.getVideoUrl(), 0, liveSourceBean.getCopyrightText());
                        scheduleHideLiveViews();
                    }
                }else  if (2 == liveSourceBean.getJumpType()){
                    try{
                        // ACTION_VIEW hands the video URL to another app. If that launch throws, a
                        // toast is shown and the download URL is opened instead, unless it is
                        // empty. A failure of the second launch is ignored.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(liveSourceBean.getVideoUrl())));
                        loadUserStatus();
                    }catch (Exception e){
                        showToast("请先安装客户端插件");
                        try{
                            if (!TextUtils.isEmpty(liveSourceBean.getDownloadUrl())){
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(liveSourceBean.getDownloadUrl())));
                            }
                        }catch (Exception ex){

                        }
                    }
                }

            } else if (3 == liveSourceBean.getLiveType()){
                // Clears currentSource and stops the player before the animation view is shown.
                // Both header containers are hidden in this branch.
                currentSource = "";
                LivePlayerManager.getInstance().stopPlay();
                setLiveEventsEnabled();
                binding.oddsContainerB.setVisibility(View.GONE);
                binding.headerContainerB.setVisibility(View.GONE);
                if (liveSourceList.size() ==1){
                    binding.infoTextEleventh.setVisibility(View.GONE);
                }else {
                    binding.infoTextEleventh.setVisibility(View.VISIBLE);
                }
                showAnimationLive(liveSourceBean.getAnimationUrl());
                logHdEventWithValue("match_detail_top_animatorlive_" + matchType2, userRole);
            }else if (4 == liveSourceBean.getLiveType()){
                LiveObsFragment liveObsFragment = this.liveObsFragment;
                if (liveObsFragment != null) {
                    // Passes false here, while liveType 7 passes true with the same arguments.
                    liveObsFragment.onLiveInfoReceived(liveSourceBean.getLiveType(), liveSourceBean.getGroupId(), liveSourceBean.getPlayId(), false, payMatchData, payType);
                }
            }else if (5 == liveSourceBean.getLiveType()){
                currentRoomId = liveSourceBean.getRoomId();
                LivePlayerManager.getInstance().stopPlay();
                binding.oddsContainerB.setVisibility(View.VISIBLE);
                binding.headerContainerB.setVisibility(View.GONE);
                if (liveSourceList.size() ==1){
                    binding.infoTextEleventh.setVisibility(View.GONE);
                }else {
                    binding.infoTextEleventh.setVisibility(View.VISIBLE);
                }
                binding.infoTextThirteenth.setText(liveSourceBean.getLiveSourceName());
                resetVideoLayout();
                ((AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
                if (!isWifiConnected() && !PreferenceHelper.getBooleanOrDefault(this, "key_app_live_hint", false)) {
                    LivePlayerManager.getInstance().stopPlay();
                    setLiveEventsEnabled();
                    restoreVideoPanels();
                    binding.oddsTextSecond.setOnClickListener(v -> {
                        hideVideoViews();
                        PreferenceHelper.putBoolean(this, "key_app_live_hint", binding.followCheckBox.isChecked());
                        if (1 == liveSourceBean.getLiveStatus()) {
                            LiveObsFragment liveObsFragment = this.liveObsFragment;
                            if (liveObsFragment != null) {
                                liveObsFragment.onRoomInfoReceived(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId(), fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment, payMatchData, payType);
                            }
                            // Status 1 in this branch goes through startLive rather than
                            // playVideo.
                            startLive(liveSourceBean.getPullUrlAndroid(), 0, liveSourceBean.getCopyrightText());
                            startLiveRefresh(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId());
                        } else if (2 == liveSourceBean.getLiveStatus()) {
                        } else if (4 == liveSourceBean.getLiveStatus()) {
                            binding.infoImageFifth.setVisibility(View.GONE);
                            binding.infoTextThirteenth.setVisibility(View.GONE);
                            String replayUrl = liveSourceBean.getReplayUrl();
                            EventCenter.getInstance().setReplayMode(true);
                            // 清空之前的队列，准备新的回放
                            pendingMessages.clear();

                            if (replayUrl.contains("|")) {
                                // 包含多个URL，按|分割存入队列
                                String[] parts = replayUrl.split("\\|");
                                for (String part : parts) {
                                    pendingMessages.offer(part);
                                }
                                // 取出第一个URL播放
                                String firstUrl = pendingMessages.poll();
                                playVideo(firstUrl, 1, liveSourceBean.getCopyrightText());
                            } else {
                                // 单个URL，直接播放
                                playVideo(liveSourceBean.getReplayUrl(), 1, liveSourceBean.getCopyrightText());
                            }
                        }
                        // scheduleHideLiveViews runs after any status, including 2, where nothing
                        // is played.
                        scheduleHideLiveViews();
                    });
                } else {
                    setLiveEventsEnabled();
                    hideVideoViews();
                    if (1 == liveSourceBean.getLiveStatus()) {
                        LiveObsFragment liveObsFragment = this.liveObsFragment;
                        if (liveObsFragment != null) {
                            liveObsFragment.onRoomInfoReceived(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId(), fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment, payMatchData, payType);
                        }
                        startLive(liveSourceBean.getPullUrlAndroid(), 0, liveSourceBean.getCopyrightText());
                        startLiveRefresh(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId());
                    } else if (2 == liveSourceBean.getLiveStatus()) {
                    } else if (4 == liveSourceBean.getLiveStatus()) {
                        binding.infoImageFifth.setVisibility(View.GONE);
                        binding.infoTextThirteenth.setVisibility(View.GONE);
                        EventCenter.getInstance().setReplayMode(true);
                        String replayUrl = liveSourceBean.getReplayUrl();
                        // 清空之前的队列，准备新的回放
                        pendingMessages.clear();

                        if (replayUrl.contains("|")) {
                            // 包含多个URL，按|分割存入队列
                            String[] parts = replayUrl.split("\\|");
                            for (String part : parts) {
                                pendingMessages.offer(part);
                            }
                            // 取出第一个URL播放
                            String firstUrl = pendingMessages.poll();
                            playVideo(firstUrl, 1, liveSourceBean.getCopyrightText());
                        } else {
                            // 单个URL，直接播放
                            playVideo(liveSourceBean.getReplayUrl(), 1, liveSourceBean.getCopyrightText());
                        }
                    }
                    // scheduleHideLiveViews runs after any status, including 2, where nothing is
                    // played.
                    scheduleHideLiveViews();
                }
            }else if (7 == liveSourceBean.getLiveType()){
                LiveObsFragment liveObsFragment = this.liveObsFragment;
                if (liveObsFragment != null) {
                    liveObsFragment.onLiveInfoReceived(liveSourceBean.getLiveType(), liveSourceBean.getGroupId(), liveSourceBean.getPlayId(), true, payMatchData, payType);
                }
                binding.chatInputBar.liveToolView.setVisibility(View.GONE);
            }else if (6 == liveSourceBean.getLiveType()){
                setLiveEventsEnabled();
                binding.oddsContainerB.setVisibility(View.VISIBLE);
                binding.headerContainerB.setVisibility(View.GONE);
                binding.infoImageSeventh.setVisibility(View.VISIBLE);
                if (liveSourceList.size() == 1) {
                    binding.infoTextEleventh.setVisibility(View.GONE);
                } else {
                    binding.infoTextEleventh.setVisibility(View.VISIBLE);
                }
                binding.infoTextThirteenth.setText(liveSourceBean.getLiveSourceName());
                resetVideoLayout();
                ((AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
                if (!isWifiConnected() && !PreferenceHelper.getBooleanOrDefault(this, "key_app_live_hint", false)) {
                    LivePlayerManager.getInstance().stopPlay();
                    setLiveEventsEnabled();
                    restoreVideoPanels();
                    binding.oddsTextSecond.setOnClickListener(v -> {
                        hideVideoViews();
                        PreferenceHelper.putBoolean(this, "key_app_live_hint", binding.followCheckBox.isChecked());
                        playVideo(liveSourceBean.getPullUrlAndroid(), 0, liveSourceBean.getCopyrightText());
                        scheduleHideLiveViews();
                    });
                } else {
                    hideVideoViews();
                    playVideo(liveSourceBean.getPullUrlAndroid(), 0, liveSourceBean.getCopyrightText());
                    scheduleHideLiveViews();
                }
                // After playback is set up, the first liveType 7 entry in allLiveSources is bound
                // to the fragment, and break stops later type 7 entries from rebinding it. Nothing
                // is bound when the fragment is null or no entry has type 7.
                if (liveObsFragment != null) {
                    for (int i = 0; i < allLiveSources.size(); i++) {
                        MatchAnalysisDetailData.LiveSourceListAndroidBean sourceBean = allLiveSources.get(i);
                        if (7 == sourceBean.getLiveType()){
                            liveObsFragment.onLiveInfoReceived(sourceBean.getLiveType(), sourceBean.getGroupId(), sourceBean.getPlayId(), true, payMatchData, payType);
                            break;
                        }
                    }
                }
            }
        } else {
            // Sources whose canPlay is not "1" only show their toast text. Apart from the chat bar
            // above, no view or player state changes.
            showToast(liveSourceBean.getToastText());
        }
    }

    @Override
    protected String getPageTag() {
        // The page tag is matchType2 as a decimal string.
        return String.valueOf(matchType2);
    }

    @Override
    protected void onCompleteInfo() {
    }

    public void confirmPayment(final boolean isAgainQuery) {
        appClient.openPlanSpread(this, getUserName(), matchId, data -> {
            // "0000" is the only success code. Any other code is handled as not paid.
            if ("0000".equals(data.getCode())) {
                showToast(data.getMessage());
                logHdEventWithValue("other_detail_confirm_pay_success", "方案分布");
                if (recommendFragment != null){
                    recommendFragment.loadSpreadInfo(0);
                }
                EventMessage message = new EventMessage(2);
                message.setMatchId(matchId);
                // An EventMessage of type 2 carrying this match id is passed on before the page
                // refreshes.
                EventBus.getDefault().post(message);
                initData();
            } else {
                // On the first failure the user is asked whether they paid. "支付完成" re-queries with
                // isAgainQuery true, so a second failure shows the server message instead of
                // asking again.
                if (!isAgainQuery) {
                    DialogHelper.showPayResultDialog(this, "", "请确认是否已完成支付？", "未支付", "支付完成",
                            dialog -> {
                                dialog.dismiss();
                            },
                            dialog -> confirmPayment(true), "方案分布");
                } else {
                    showPayResultDialog(data.getMessage(), "方案分布");
                }
            }
        }, error -> showToast("开通失败，请重试"));
    }

    public void playSound() {
        if (soundPool != null) {
            // Plays at full volume on both channels, priority 0, no loop, normal rate. Nothing
            // plays until soundPool is set.
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Each tap on either like button calls addLike at once and counts the tap. The count goes to
     * praiseTeam either on the 11th tap or 5 s after the last tap. Example: 3 taps within 5 s give
     * one praiseTeam("3", ...) 5 s after the third tap. 11 quick taps send "11" at once and reset
     * the count to 0.
     */
    public void bindClickListeners() {
        ViewAnimations.addPressScale(binding.infoImageThird);
        ViewAnimations.addPressScale(binding.oddsImageFourth);
        binding.infoImageThird.setOnClickListener(view -> {
            if (!BaseActivity.isLogin()) {
                // Login is required. The two buttons use request codes 33 and 34.
                Navigator.goLogin(this, 33);
                return;
            }
            // Cancelling the pending timer makes every tap restart the 5 s window, so only one
            // timer is pending per button.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            addLike(0);
            hintTapCount++;
            if (hintTapCount > 10) {
                praiseTeam(hintTapCount + "", 0);
                hintTapCount = 0;
            } else {
                // This button uses CountdownRefreshTimer with the same 5000 ms window and 1000 ms
                // tick.
                countDownTimer = new CountdownRefreshTimer(this, 5000, 1000).start();
            }
        });
        binding.oddsImageFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseActivity.isLogin()) {
                    Navigator.goLogin(MatchAnalysisActivity.this, 34);
                    return;
                }
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                addLike(1);
                secondTapCount++;
                if (secondTapCount > 10) {
                    praiseTeam(secondTapCount + "", 1);
                    secondTapCount = 0;
                } else {
                    // onTick is empty. Only onFinish, 5000 ms after the last tap, sends the count.
                    countDownTimer2 = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long miniSeconds) {

                        }

                        @Override
                        public void onFinish() {
                            //倒计时结束
                            praiseTeam(secondTapCount + "", 1);
                            secondTapCount = 0;
                        }
                    };
                    countDownTimer2.start();
                }
            }
        });
    }

    /**
     * Results arrive asynchronously; a non-"0000" code or a request error leaves the title bar and
     * pop view unchanged.
     */
    public void loadOnsaleScheme(String matchId, String type) {
        CaiboApp.getInstance().getAppClient().getHdLiveOnsaleList(getUserName(), matchId, type, data -> {
            if ("0000".equals(data.getCode())) {
                Logger.logMessage("直播中 - 在售方案 = " + new Gson().toJson(data.getData()));

                // A missing or "0" count shows the fixed label instead of a number.
                if (TextUtils.isEmpty(data.getNum()) || data.getNum().equals("0")) {
                    binding.liveSendTitleBar.schemeNumText.setText("福利");
                } else {
                    binding.liveSendTitleBar.schemeNumText.setText("" + data.getNum());
                }
                // Saves the text actually shown, so the fixed label is stored when there is no
                // count.
                NetworkUtils2.putString(this, "KEY_SCHEME_NUM", binding.liveSendTitleBar.schemeNumText.getText() + "");

                List<HdLiveOnsaleListData.DataBean> mDataList = data.getData();
                // Binds only the first entry with a non-empty experts name; if none has one, the
                // pop view keeps its earlier text.
                for (int i = 0; i < mDataList.size(); i++) {

                    if (!TextUtils.isEmpty(mDataList.get(i).getExpertsName())) {
                        HdLiveOnsaleListData.DataBean itemData = mDataList.get(i);
                        binding.popSchemeView.schemeTitle.setText(itemData.getRecommendTitle());

                        String contentString="";
                        List<HdLiveOnsaleListData.DataBean.RecommendListBean> recommendListBeanList = itemData.getRecommendList();
                        // An empty recommend list leaves the content text empty.
                        if (recommendListBeanList.size() > 0) {
                            // For these two class codes the away team is listed first; all others
                            // put the home team first.
                            if ("210".equals(itemData.getLotteryClassCode()) || "204".equals(itemData.getLotteryClassCode())) {
                                contentString = recommendListBeanList.get(0).getMatchDateTime() + " " + recommendListBeanList.get(0).getLeagueName() + " " +
                                        recommendListBeanList.get(0).getAwayName() + "(客) vs " + recommendListBeanList.get(0).getHomeName() + "(主)";
                            } else {

                                contentString = recommendListBeanList.get(0).getMatchDateTime() + " " + recommendListBeanList.get(0).getLeagueName() + " " +
                                        recommendListBeanList.get(0).getHomeName() + " vs " + recommendListBeanList.get(0).getAwayName();
                            }

                        }
                        binding.popSchemeView.schemeContent.setText(contentString);
                        binding.popSchemeView.schemeLayout.setOnClickListener(v -> {
                            if (ExpertHelper.isSpecialLottery(itemData.getLotteryClassCode())) {

                                v.getContext().startActivity(SchemeDetailNumberActivity.newIntent(v.getContext(), itemData.getErAgintOrderId(), itemData.getLotteryClassCode(), !TextUtils.isEmpty(getUserVip())));
                            } else {
                                v.getContext().startActivity(BallPlanDetailActivity.getIntentVip(v.getContext(), itemData.getErAgintOrderId(), itemData.getLotteryClassCode(), !TextUtils.isEmpty(getUserVip())));
                            }
                        });
                        break;
                    }
                }
            }
        }, error -> {
        });
    }

    /**
     * Collapses the opened header panel when a touch lands on the chat tab area.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reacts only to ACTION_DOWN, so the panel collapses at most once per gesture and never on
        // move or up events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (chatTabView != null && isTouchOutsidePanel(chatTabView, ev)) {
                if (isPanelVisible) {
                    if (arrowView != null) {
                        ObjectAnimator rotateAnim = ObjectAnimator
                                .ofFloat(arrowView, View.ROTATION, 180f, 360f).setDuration(250);
                        rotateAnim.start();
                    }
                    // Starts from 0 rather than the current offset and slides up by 50 scaled
                    // units, so an open panel always ends fully hidden.
                    ObjectAnimator moveAnim = ObjectAnimator
                            .ofFloat(binding.headerRelativeContainer, View.TRANSLATION_Y, 0f, -DisplayUtils.scaleToPxRounded(50)).setDuration(250);
                    moveAnim.start();
                    // Cleared as the animations start, so a second touch during the 250 ms slide
                    // does not restart them.
                    isPanelVisible = false;
                }
            }
        }
        // Always passes the event on, so the tap that collapses the panel still reaches the chat
        // tab underneath.
        return super.dispatchTouchEvent(ev);
    }

    public RelativeLayout getAnalysisLayout() {
        return binding.liveBannerLike.analysisLayout;
    }

    public void attachVideoView(TXCloudVideoView mTXCloudVideoView) {
        // Attach video view to current activity
        if (mTXCloudVideoView.getParent() != null) {
            ((ViewGroup) mTXCloudVideoView.getParent()).removeView(mTXCloudVideoView);
        }
        // Index 1 keeps the video above the container's first child.
        binding.oddsContainerB.addView(mTXCloudVideoView, 1);
    }

    public void setLiveUrl(String url) {
        extraInfo = url;
    }

    public RelativeLayout getLiveLayout() {
        return binding.contentContainerB;
    }

    public boolean isLiveAllowed() {
        return allowLive;
    }

    public boolean isLiveObsShowing() {
        return fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment;
    }
    public String getMatchId() {
        return currentRoomId;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 11 clear the shown flag before re-checking, so the float window can be shown
        // again; the check runs 500 ms after returning.
        if (requestCode == 1 || requestCode == 11) {
            DelayUtil.delay(500L, new TimerCallback() {
                @Override
                public void onTimer(long count) {
                    isFloatWindowShown = false;
                    handleFloatWindowPermission();
                }

            });
        } else if (requestCode == 2 || requestCode == 12) {
            // Codes 2 and 12 open the float window only if overlay drawing is now allowed.
            DelayUtil.delay(500L, new TimerCallback() {
                @Override
                public void onTimer(long count) {
                    if (LiveObsActivity.canDrawOverlay(MatchAnalysisActivity.this)) {
                        showFloatWindow();
                    } else {
                        showToast("请先开启悬浮窗权限");
                    }
                }
            });
        } else if (requestCode == 1001) {
            binding.oddsContainerB.setVisibility(View.VISIBLE);
            // Re-binds the tap with request code 1001, so each return from full screen repeats
            // this branch.
            EventCenter.getInstance().setOnClick(binding.oddsContainerB, v -> VideoFullScreenActivity.start(this, binding.infoTextThirteenth.getText().toString().trim(), currentRoomId, 1001));
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls the superclass directly; closeLiveDetail handles leaving.
        closeLiveDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_analysis);

        ActivityStack.register(this, getClass());

        ImmersionBar.with(this).init();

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
            matchType = matchType2;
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
                return;
            }

            // Header crests are read from per-sport host/guest files under the external cache dir.
            // Basketball and football use separate files. If anything here throws or a crest
            // file cannot be read, both crests fall back to the bundled defaults together.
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
            if (drawableOne == null || drawableTwo == null) {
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
        EventBus.getDefault().post(matchFloatEvent);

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
                isCollapsed = state == AppBarListener.AppBarState.COLLAPSED;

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
                    appClient.cancelAttentionMatchNew(getUserID(), matchId,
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
                EventBus.getDefault().post(textCarrier);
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
            EventBus.getDefault().post(dualRecord);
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
            EventBus.getDefault().post(dualRecord);
        });
        binding.tabRecent.setOnClickListener(v -> {
            reportFundamentalsTab("近期");

            resetTabColors();
            binding.tabRecent.setTextColor(0xffffffff);
            binding.tabRecent.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(3, matchId, "近期");
            EventBus.getDefault().post(dualRecord);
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
            EventBus.getDefault().post(dualRecord);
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
            EventBus.getDefault().post(dualRecord);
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
            EventBus.getDefault().post(dualRecord);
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
            EventBus.getDefault().post(dualRecord);
        });
        binding.tabFuture.setOnClickListener(v -> {
            reportFundamentalsTab("未来");

            resetTabColors();
            binding.tabFuture.setTextColor(0xffffffff);
            binding.tabFuture.setBackgroundResource(R.drawable.app_bg_f64646_15);

            DualRecord dualRecord = new DualRecord(8, matchId, "未来");
            EventBus.getDefault().post(dualRecord);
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
            EventBus.getDefault().post(indexHolder);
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
            EventBus.getDefault().post(itemText);

            logHdEventWithValue("match_detail_odds_type_" + matchType2, "全场");
        });

        binding.halfTimeTab.setOnClickListener(v -> {
            binding.halfTimeTab.setTextColor(0xffffffff);
            binding.halfTimeTab.setBackgroundResource(R.drawable.app_bg_f64646_15);
            binding.fullTimeTab.setTextColor(0xfff64646);
            binding.fullTimeTab.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.oddsPeriodText.setText("半场");
            ItemText itemText = new ItemText("2");
            EventBus.getDefault().post(itemText);

            logHdEventWithValue("match_detail_odds_type_" + matchType2, "半场");
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.unregister(this);
        // The pending key for this match is removed when the screen goes away.
        CaiboApp.getInstance().removePendingKey(matchId);

        if (matchEventDisposable != null) {
            matchEventDisposable.dispose();
        }

        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }

        if (soundPool != null) {
            soundPool.release();
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (matchStatusDisposable != null) {
            matchStatusDisposable.dispose();
            matchStatusDisposable = null;
        }



        if (this.eventDisposable != null) {
            this.eventDisposable.dispose();
            this.eventDisposable = null;
        }

        // The shared player is released here, and the flip animations and web view are torn down
        // after it.
        LivePlayerManager.getInstance().release();
        binding.oddsContainerE.clearAnimation();
        binding.infoImageFirst.clearAnimation();
        binding.oddsContainerE.setVisibility(View.GONE);
        binding.oddsContainerF.clearAnimation();
        binding.infoImageSecond.clearAnimation();
        binding.oddsContainerF.setVisibility(View.GONE);
        binding.analysisWebView.destroy();


        if (chatDisposable != null) {
            chatDisposable.dispose();
            chatDisposable = null;
        }

        if (liveDisposable != null) {
            liveDisposable.dispose();
            liveDisposable = null;
        }

        releaseDanmaku();

        // A null token removes every pending callback and message, so no delayed task reaches
        // views after destroy.
        if (animationHandler != null) {
            animationHandler.removeCallbacksAndMessages(null);
        }
        if (videoServiceConnection != null) {
            // The connection is unbound only while the float service is running.
            if (isServiceRunning("com.sylevo.caibo.service.FloatVideoWindowService")) {
                unbindService(videoServiceConnection);
            }
        }
        ViewAnimations.cancelFirstFlip();
        ViewAnimations.cancelSecondFlip();

        if (floatVideoService != null) {
            floatVideoService = null;
        }

        if (popSameOddsView != null) {
            popSameOddsView.dismiss();
        }

        if (popSecretInfoView != null) {
            popSecretInfoView.dismiss();
        }
    }

    @Subscribe
    public void onEvent(GestureEvent event) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchEvent(RefreshMatchBasketData data) {
        // Events for other matches are ignored. Type 0 carries period scores as JSON arrays, and
        // type 1 carries only the status and its name.
        if (matchId.equals(data.getId()) && data.getType() == 0) {
            Logger.logMessage("这场比赛刷新了...");
            String home_score = data.getHome_scores();
            String away_score = data.getAway_scores();
            JSONArray jsonArray0 = null;
            JSONArray jsonArray1 = null;
            try {

                jsonArray0 = new JSONArray(home_score);
                jsonArray1 = new JSONArray(away_score);

                // Only payloads with exactly five entries per side are applied. Any other length
                // leaves the header as it was. A malformed JSON string throws into the empty catch
                // with the same result.
                if (jsonArray0.length() == 5 && jsonArray1.length() == 5) {
                    String homePeriod1 = jsonArray0.optString(0);
                    String homePeriod2 = jsonArray0.optString(1);
                    String homePeriod3 = jsonArray0.optString(2);
                    String homePeriod4 = jsonArray0.optString(3);
                    String homePeriod5 = jsonArray0.optString(4);
                    String awayPeriod1 = jsonArray1.optString(0);
                    String awayPeriod2 = jsonArray1.optString(1);
                    String awayPeriod3 = jsonArray1.optString(2);
                    String awayPeriod4 = jsonArray1.optString(3);
                    String awayPeriod5 = jsonArray1.optString(4);

                    // Totals are the sums of the five period scores
                    int homeJifen = NumberParser.parseScore(homePeriod1, 0) + NumberParser.parseScore(homePeriod2, 0) + NumberParser.parseScore(homePeriod3, 0)
                            + NumberParser.parseScore(homePeriod4, 0) + NumberParser.parseScore(homePeriod5, 0);
                    int guestJifen = NumberParser.parseScore(awayPeriod1, 0) + NumberParser.parseScore(awayPeriod2, 0) + NumberParser.parseScore(awayPeriod3, 0)
                            + NumberParser.parseScore(awayPeriod4, 0) + NumberParser.parseScore(awayPeriod5, 0);
                    String homeTotalText = String.valueOf(homeJifen);
                    String guestTotalText = String.valueOf(guestJifen);
                    if (!TextUtils.isEmpty(homeTotalText)) {
                        // Statuses "0", "-2", "-4" and "-5" show the pre-match "VS" layout with
                        // the score views hidden. Only "-4" also hides infoImageSixth and
                        // infoImageEighth.
                        if ("0".equalsIgnoreCase(data.getFeiJingMatchStatus()) || "-2".equalsIgnoreCase(data.getFeiJingMatchStatus()) || "-4".equalsIgnoreCase(data.getFeiJingMatchStatus()) || "-5".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                            if ("-4".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                                binding.infoImageSixth.setVisibility(View.GONE);
                                binding.infoImageEighth.setVisibility(View.GONE);
                            } else {
                                binding.infoImageSixth.setVisibility(View.VISIBLE);
                                binding.infoImageEighth.setVisibility(View.VISIBLE);
                            }

                            binding.teamImageHome.setVisibility(View.VISIBLE);
                            binding.scoreImageThird.setVisibility(View.VISIBLE);
                            binding.scoreTextSecond.setVisibility(View.GONE);
                            binding.oddsTextFifteenth.setVisibility(View.GONE);
                            binding.statTextSeventh.setText(" VS ");
                            binding.rankTextFirst.setText(" VS ");
                            binding.statTextFourth.setVisibility(View.GONE);
                            binding.oddsTextSeventeenth.setVisibility(View.GONE);
                            binding.rankTextFifth.setVisibility(View.VISIBLE);
                            binding.rankTextFifth.setText(data.getMatchStatusName());
                            binding.statTextSixth.setVisibility(View.GONE);
                        } else if ("-1".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                            binding.danmakuContainer.setVisibility(View.GONE);
                            binding.infoImageSixth.setVisibility(View.GONE);
                            binding.infoImageEighth.setVisibility(View.GONE);
                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                            binding.rankTextFifth.setVisibility(View.VISIBLE);

                            // The away total goes into scoreTextSecond, oddsTextFifteenth and
                            // scoreTextThird, and the home total into the other three. Keep this
                            // pairing in step with the live branch below.
                            binding.scoreTextSecond.setText(guestTotalText);
                            binding.oddsTextFifteenth.setText(guestTotalText);
                            binding.scoreTextThird.setText(guestTotalText);
                            binding.statTextFourth.setText(homeTotalText);
                            binding.oddsTextSeventeenth.setText(homeTotalText);
                            binding.statTextFifth.setText(homeTotalText);
                            binding.rankTextFifth.setText(data.getMatchStatusName());

                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");
                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            // For match_type "2" the half-time figure is the first period entry of
                            // each array. Otherwise it is the sum of the first two entries. The
                            // away array always supplies the left figure: away [10,12,...] and
                            // home [8,9,...] give "(上半场22 - 17)", or "(上半场10 - 8)" for type "2".
                            if ("2".equals(data.getMatch_type())) {
                                binding.statTextSixth.setVisibility(View.VISIBLE);
                                binding.statTextSixth.setText("(上半场" + awayPeriod1 + " - " + homePeriod1 + ")");
                            } else {
                                int homeS = NumberParser.parseScore(awayPeriod1, 0) + NumberParser.parseScore(awayPeriod2, 0);
                                int guestS = NumberParser.parseScore(homePeriod1, 0) + NumberParser.parseScore(homePeriod2, 0);
                                binding.statTextSixth.setVisibility(View.VISIBLE);
                                binding.statTextSixth.setText("(上半场" + homeS + " - " + guestS + ")");
                            }
                        } else if ("1234567".contains(data.getFeiJingMatchStatus()) || "50".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);

                            binding.scoreTextSecond.setText(guestTotalText);
                            binding.oddsTextFifteenth.setText(guestTotalText);
                            binding.scoreTextThird.setText(guestTotalText);
                            binding.statTextFourth.setText(homeTotalText);
                            binding.oddsTextSeventeenth.setText(homeTotalText);
                            binding.statTextFifth.setText(homeTotalText);
                            binding.rankTextFifth.setVisibility(View.VISIBLE);
                            binding.rankTextFifth.setText(data.getMatchStatusName());
                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");
                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            // Same half-time rule as the finished branch: the first entry alone
                            // for match_type "2", otherwise the sum of the first two, with the
                            // away array on the left.
                            if ("2".equals(data.getMatch_type())) {
                                binding.statTextSixth.setVisibility(View.VISIBLE);
                                binding.statTextSixth.setText("(上半场" + awayPeriod1 + " - " + homePeriod1 + ")");
                            } else {
                                int homeS = NumberParser.parseScore(awayPeriod1, 0) + NumberParser.parseScore(awayPeriod2, 0);
                                int guestS = NumberParser.parseScore(homePeriod1, 0) + NumberParser.parseScore(homePeriod2, 0);
                                binding.statTextSixth.setVisibility(View.VISIBLE);
                                binding.statTextSixth.setText("(上半场" + homeS + " - " + guestS + ")");
                            }

                        }
                    }
                }
            } catch (Exception e) {
            }
        } else if (matchId.equals(data.getId()) && 1 == data.getType()) {
            Logger.logMessage("这场比赛刷新了...时间");
            try {
                binding.rankTextFifth.setVisibility(View.VISIBLE);
                binding.rankTextFifth.setText(data.getMatchStatusName());

                if ("0".equalsIgnoreCase(data.getFeiJingMatchStatus()) || "-2".equalsIgnoreCase(data.getFeiJingMatchStatus()) || "-4".equalsIgnoreCase(data.getFeiJingMatchStatus()) || "-5".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                    if ("-4".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                        binding.infoImageSixth.setVisibility(View.GONE);
                        binding.infoImageEighth.setVisibility(View.GONE);
                    } else {
                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                    }
                    binding.statTextSixth.setVisibility(View.GONE);

                } else if ("-1".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                    binding.danmakuContainer.setVisibility(View.GONE);
                    binding.infoImageSixth.setVisibility(View.GONE);
                    binding.infoImageEighth.setVisibility(View.GONE);
                    binding.statTextSixth.setVisibility(View.VISIBLE);
                } else if ("1234567".contains(data.getFeiJingMatchStatus()) || "50".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                    binding.infoImageSixth.setVisibility(View.VISIBLE);
                    binding.infoImageEighth.setVisibility(View.VISIBLE);

                }

                // A status other than "0" while the centre still reads "VS" means no score event
                // has arrived since kickoff. The header switches to " - " and shows 0 on both
                // sides until a type 0 event carries totals.
                if (!("0".equalsIgnoreCase(data.getFeiJingMatchStatus())) && binding.statTextSeventh.getText().toString().contains("VS")) {

                    binding.statTextSeventh.setText(" - ");
                    binding.rankTextFirst.setText(" - ");
                    binding.scoreTextSecond.setVisibility(View.VISIBLE);
                    binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                    binding.statTextFourth.setVisibility(View.VISIBLE);
                    binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);

                    binding.scoreTextSecond.setText(String.valueOf("0"));
                    binding.oddsTextFifteenth.setText(String.valueOf("0"));
                    binding.scoreTextThird.setText(String.valueOf("0"));
                    binding.statTextFourth.setText(String.valueOf("0"));
                    binding.oddsTextSeventeenth.setText(String.valueOf("0"));
                    binding.statTextFifth.setText(String.valueOf("0"));


                }
            } catch (Exception e) {
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Danmaku pauses only once prepared. onResume resumes it only if it is both prepared and
        // paused.
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
        LivePlayerManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //弹幕处理代码开始：
        if (danmakuView != null) {
            if (danmakuView.isPrepared()) {
                if (danmakuView.isPaused()) {
                    danmakuView.resume();
                }
            }
        }
        isInBackground = false;
        // The first resume follows creation directly, so everything after the danmaku resume runs
        // only on later returns to this screen.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // With no player left, a float window this screen had opened is shut down: the service is
        // unbound, then stopped. Otherwise playback resumes after a delay.
        if (LivePlayerManager.getInstance().player == null) {
            if (isFloatWindowShown && isServiceRunning("com.sylevo.caibo.service.FloatVideoWindowService")) {
                if (videoServiceConnection != null) {
                    unbindService(videoServiceConnection);
                }
                stopService(new Intent(this, FloatVideoWindowService.class));
            }
        } else {
            LivePlayerManager.getInstance().resumeDelayed();
        }

        if (liveObsFragment != null) {
            // Each one-shot flag is cleared before its action, so a single return triggers
            // payForLive or sendRedPacket at most once.
            if (liveObsFragment.isAnalysisShown()) {
                liveObsFragment.setAnalysisShown(false);
                payForLive();
            }
        }

        if (liveObsFragment != null) {
            if (liveObsFragment.isLotteryShown()) {
                liveObsFragment.setLotteryShown(false);
                liveObsFragment.sendRedPacket();
            }
        }

        if (recommendFragment != null && recommendFragment.isPurchased()) {
            recommendFragment.setPurchased(false);
            // The purchase flag is likewise consumed here, so confirmPayment(false) runs once per
            // purchase.
            confirmPayment(false);
        }

        if (oddsFragment != null) {
            oddsFragment.resumePopView();
        }

        if (vipContentFragment != null) {
            vipContentFragment.resumePopups();
        }

        if (foretellFragment != null) {
            foretellFragment.resumePopup();
        }

        if (modelDataFragment != null) {
            modelDataFragment.resumePopViews();
        }

        if (popSameOddsView != null) {
            popSameOddsView.onResume();
        }

        if (popSecretInfoView != null) {
            popSecretInfoView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Image loading is paused only when the setting allows it.
        if (ImageLoadSettings.isPauseEnabled()) {
            Logger.logMessage("glide is pause");
            Glide.with(this).pauseRequests();
        }
        //图片预览界面未打开、直播页弹窗没有并且app在前台时，进入悬浮窗
        if (!ActivityStack.isActive(PicPreviewListActivity.class) && liveCount == 0 && !isInBackground && LiveObsActivity.canDrawOverlay(MatchAnalysisActivity.this)) {
            // Only an inline video moves to the float window. Playback is stopped, the player
            // views are hidden, and keep-screen-on is cleared before handing over.
            if (binding.videoLayout.getRoot().getVisibility() == View.VISIBLE) {

                binding.liveCoverLayout.setVisibility(View.VISIBLE);
                binding.playerControlLayout.setVisibility(View.GONE);
                binding.playerTitleBar.setVisibility(View.GONE);
                binding.playerBottomBar.setVisibility(View.GONE);
                binding.playerLoadingView.setVisibility(View.GONE);
                EventCenter.getInstance().setActive(false);
                binding.matchHeaderLayout.setVisibility(View.VISIBLE);
                binding.playerContainer.setVisibility(View.GONE);
                binding.videoLayout.getRoot().setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                LivePlayerManager.getInstance().stopPlay();

                // Both source lists are deselected so that the channel picker and the inline
                // channel list show no source selected after playback stops.
                for (MatchAnalysisDetailData.LiveSourceListAndroidBean liveSourceListBean : allLiveSources) {
                    liveSourceListBean.setSelect(false);
                }
                for (MatchAnalysisDetailData.LiveSourceListAndroidBean liveSourceListBean : liveSourceList) {
                    liveSourceListBean.setSelect(false);
                }
                channelView.refreshList();
                if (binding.channelRecyclerView.getAdapter() != null) {
                    binding.channelRecyclerView.getAdapter().notifyDataSetChanged();
                }


                // The scroll flags are restored so that the header collapses on scroll again now
                // that the video is gone.
                AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
                lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                binding.collapsingToolbar.setLayoutParams(lp);
                // The flag is reset before handleFloatWindowPermission so that later resumes do
                // not treat an earlier window as still open.
                isFloatWindowShown = false;
                handleFloatWindowPermission();
            }
        }
    }

    public ConstraintLayout getConstraintLayoutTop() {
        return binding.headerInclude.topLayout;
    }

    public ConstraintLayout getConstraintLayoutContent() {
        return binding.contentInclude.contentLayout;
    }

    public RelativeLayout getRelativeLayoutContent() {
        return binding.relativeContentLayout;
    }

    public LinearLayout getLinearLayoutBottom() {
        return binding.bottomLinearLayout;
    }


    /**
     * Requires liveSource to be set. Only code "0000" counts as success: the pay overlay is hidden
     * and the same source is reapplied as paid. Failures change nothing on screen.
     */
    public void payForLive() {

        appClient.subtractHdLiveDetail(this, getUserName(), liveSource.getRoomId(), liveSource.getPlaceId(), "2", bean_0 -> {
            if ("0000".equals(bean_0.getCode())) {
                this.logHdEventWithValue("other_detail_confirm_pay_success", "付费直播");
                if (liveObsFragment != null) {
                    liveObsFragment.hidePayOverlay();
                }
                binding.headerInclude.topLayout.setVisibility(View.VISIBLE);
                PayMatchData data = new PayMatchData(0, "0");
                applyLiveSource(this.liveSource, data, 1);
            }
        }, error -> {
        });
    }

    @Override
    protected void onEventReceived(int what) {
        super.onEventReceived(what);
        switch (what) {
            // Every handled code reloads the match data. Cases 26, 33 and 34 then open a section
            // by simulated click, and case 32 also reloads permissions.
            case 26:
                loadMatchData(0);
                binding.oddsLayoutB.performClick();
                break;
            case 32:
                loadMatchData(0);
                loadMatchPermission();
                break;
            case 33:
                loadMatchData(0);
                // The click fires 1000 ms after the reload is started, not when the reload
                // finishes.
                DelayUtil.delay(1000L, aLong -> binding.infoImageThird.performClick());
                break;
            case 34:
                loadMatchData(0);
                DelayUtil.delay(1000L, aLong -> binding.oddsImageFourth.performClick());
                break;
            case 35:
                loadMatchData(1);
                break;
        }
    }

    @Subscribe
    public void onEvent(LevelHolder event) {
        if (2 == event.getLevel()) {
            MatchAnalysisDetailData.ShareMsgBean shareMsgBean;
            // The share data comes from whichever model matches matchType2: 1 uses matchData, 2
            // uses basketballData, and any other value uses guessPlayData. That model must already
            // be loaded.
            if (matchType2 == 1)//足球
                shareMsgBean = matchData.getShareMsg();
            else if (matchType2 == 2)//篮球
                shareMsgBean = basketballData.getShareMsg();
            else
                shareMsgBean = guessPlayData.getShareMsg();

            ShareNewsUtil.Builder builder = new ShareNewsUtil.Builder(this);
            builder.setContent(shareMsgBean.getShareDig());
            builder.setShareUrl(shareMsgBean.getShareUrl());
            builder.setTitle(shareMsgBean.getShareTitle());

            builder.setShareBitMap(BitmapFactory.decodeResource(getResources(), ExpertHelper.getLauncherIcon()));
            builder.setClickCallback(new ShareNewsUtil.ClickCallback() {
                @Override
                public void callbackId(int shareChannel) {
                    // The callback posts level 1, which this handler skips, so sharing does not
                    // reopen the share panel.
                    EventBus.getDefault().post(new LevelHolder(1));
                }
            });
            builder.create().show(binding.shareAnchorView);
        }
    }

    /**
     * The side code is mirrored between sports: index 0 sends "0" for football but "1" for
     * basketball, and index 1 the reverse. Other indexes or match types send nothing.
     */
    public void praiseTeam(String praiseTeam, int index) {
        if (index == 0) {
            if (matchType2 == 1) {
                logEvent("matchanalysis_football_team_praise");
                submitClickStatus("0", praiseTeam);
            } else if (matchType2 == 2) {
                logEvent("matchanalysis_basketball_team_praise");
                submitClickStatus("1", praiseTeam);
            }
        } else if (index == 1) {
            if (matchType2 == 1) {
                logEvent("matchanalysis_football_team_praise");
                submitClickStatus("1", praiseTeam);
            } else if (matchType2 == 2) {
                logEvent("matchanalysis_basketball_team_praise");
                submitClickStatus("0", praiseTeam);
            }
        }
    }

    /**
     * Type 1 records an ended room. Ids accumulate for the activity's lifetime and may repeat;
     * only membership matters.
     */
    @Subscribe
    public void onEvent(RoomEndedEvent event) {
        //停播事件
        if (1 == event.getType()) {
            endedRoomIds.add(event.getRoomId());
            // Playback is torn down only when the room now playing has ended and the live layout
            // is on screen. Otherwise the id is just remembered for later checks.
            if (endedRoomIds.contains(currentRoomId) && binding.liveLayout.getVisibility() == View.VISIBLE) {
                //视频停止播放
                isPlaying = false;
                LivePlayerManager.getInstance().stopPlay();
                setLiveEventsEnabled();
                binding.videoContainer.setVisibility(View.GONE);
                binding.liveEndCover.setVisibility(View.VISIBLE);
                binding.liveEndMask.setVisibility(View.VISIBLE);
                binding.videoLayout.statusText.setText("直播已结束，去看其他直播吧");
                binding.videoLayout.moreLiveButton.setVisibility(View.VISIBLE);
                if (videoView != null) {
                    videoView.hideLoading();
                }
            }
            // Match data is reloaded for every type 1 event, whether or not the current room was
            // affected.
            loadMatchData(0);
        }
    }

    /**
     * Only amount 1 acts. On Wi-Fi it replays the tap on oddsTextSecond when that view is visible.
     * Off Wi-Fi it pauses a playing stream and turns that view into the resume control.
     */
    @Subscribe
    public void onEvent(AmountHolder amountHolder) {
        //视频控制事件
        if (1 == amountHolder.getAmount()) {
            if (isWifiConnected()) {
                if (binding.oddsTextSecond.getVisibility() == View.VISIBLE) {
                    binding.oddsTextSecond.performClick();
                }
            } else if (LivePlayerManager.getInstance().isPlaying()) {
                LivePlayerManager.getInstance().pause();
                restoreVideoPanels();
                // This replaces any listener already on oddsTextSecond. The tap saves the checkbox
                // state under "key_app_live_hint" before resuming with a delay.
                binding.oddsTextSecond.setOnClickListener(v -> {
                    hideVideoViews();
                    PreferenceHelper.putBoolean(this, "key_app_live_hint", binding.followCheckBox.isChecked());
                    LivePlayerManager.getInstance().resumeDelayed();
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataStateEvent event) {
    }

    /**
     * Sticky, so the last posted QuantityHolder is also delivered on registration. Quantity 1 is
     * forwarded unchanged through EventBus. Quantity 3 or 4 turns detailEnabled on, and nothing
     * here turns it off again.
     */
    @Subscribe(sticky = true)
    public void onEvent(QuantityHolder event) {
        if (event.getQuantity() == 1) {
            EventBus.getDefault().post(event);
        }
        if (event.getQuantity() == 3 || event.getQuantity() == 4) {
            detailEnabled = true;
        }
    }

    @Subscribe
    public void onEvent(ExpandAppBarEvent event) {
        // false collapses the app bar.
        binding.appBarLayout.setExpanded(false);
    }

    @Subscribe
    public void onEvent(PredictTabEvent event) {
        // There is no break, so if several pages are PredictFragment the last one wins. false
        // switches pages without a scroll animation.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof PredictFragment) {
                binding.contentViewPager.setCurrentItem(i, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SixFieldRecord event) {
        if (animationEnabled) {
            // Slot E drops in from 150 scaled px below its place while fading in over 1000 ms.
            // fillAfter keeps the final state after it ends.
            Animation imageFlyDown = new TranslateAnimation(0.0f, 0.0f,
                    DisplayUtils.scaleToPxRounded(150), 0.0f);
            imageFlyDown.setFillAfter(true);
            imageFlyDown.setDuration(1000);

            // Slides the banner 500 scaled px to the left over 600 ms.
            Animation arrowFlyBack = new TranslateAnimation(0.0f,
                    -DisplayUtils.scaleToPxRounded(500), 0.0f, 0.0f);
            arrowFlyBack.setFillAfter(true);
            arrowFlyBack.setDuration(600);

            Animation imageFadeIn = new AlphaAnimation(0.0f, 1.0f);
            imageFadeIn.setFillAfter(true);
            imageFadeIn.setDuration(1000);


            // Slot F starts from 300 scaled px, twice slot E's offset, with the same 1000 ms
            // timing.
            Animation imageFlyDown2 = new TranslateAnimation(0.0f, 0.0f,
                    DisplayUtils.scaleToPxRounded(300), 0.0f);
            imageFlyDown2.setFillAfter(true);
            imageFlyDown2.setDuration(1000);

            Animation arrowFlyBack2 = new TranslateAnimation(0.0f,
                    -DisplayUtils.scaleToPxRounded(500), 0.0f, 0.0f);
            arrowFlyBack2.setFillAfter(true);
            arrowFlyBack2.setDuration(600);

            Animation imageFadeIn2 = new AlphaAnimation(0.0f, 1.0f);
            imageFadeIn2.setFillAfter(true);
            imageFadeIn2.setDuration(1000);

            AnimationSet arrowAnim = new AnimationSet(true);
            arrowAnim.addAnimation(imageFlyDown);
            arrowAnim.addAnimation(imageFadeIn);

            AnimationSet arrowAnim2 = new AnimationSet(true);
            arrowAnim2.addAnimation(imageFlyDown2);
            arrowAnim2.addAnimation(imageFadeIn2);

            // Spins a full turn about the view's centre. repeatCount 1 plays it twice, 2000 ms in
            // all. The same instance is handed to both slot listeners.
            RotateAnimation an = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            an.setFillAfter(true);
            an.setRepeatCount(1);
            an.setDuration(1000);

            // Two banner slots take records in turn, and the first hidden slot gets this record, E
            // before F. When both are showing, neither is filled or started, so the record is
            // dropped even though the animations above were built.
            if (binding.oddsContainerE.getVisibility() == View.GONE) {
                //第一
                binding.headerTextFifteenth.setText(event.getFifth());
                binding.headerTextThirteenth.setText(event.getFirst());
                binding.headerTextEleventh.setText(event.getSecond());
                binding.headerTextTwelfth.setText(event.getThird());
                binding.headerTextNinth.setText(event.getFourth());

                // getSixth must not be null here. "host" highlights the view holding the third
                // field, and any other value highlights the one holding the fourth.
                if (event.getSixth().equals("host")) {
                    //主队
                    binding.headerTextTwelfth.setTextColor(getResources().getColor(R.color.color_fffd37));
                    binding.headerTextNinth.setTextColor(getResources().getColor(R.color.white));
                } else {
                    //客队
                    binding.headerTextTwelfth.setTextColor(getResources().getColor(R.color.white));
                    binding.headerTextNinth.setTextColor(getResources().getColor(R.color.color_fffd37));
                }

                binding.oddsContainerE.setVisibility(View.VISIBLE);
                // Sound is gated by autoRefreshOnShow and vibration by hasAnalysisData, each
                // independently of the other.
                if (autoRefreshOnShow) {
                    playSound();
                }
                if (hasAnalysisData) {
                    vibrator.cancel();
                    // Pattern: wait 100 ms, vibrate 100 ms, pause 100 ms, vibrate 500 ms; -1 means
                    // no repeat. The cancel above stops a pattern still running so two do not
                    // overlap.
                    vibrator.vibrate(new long[]{100, 100, 100, 500}, -1);
                }
                binding.oddsContainerE.startAnimation(arrowAnim);
            } else if (binding.oddsContainerF.getVisibility() == View.GONE) {
                binding.headerTextSeventeenth.setText(event.getFifth());
                binding.headerTextSixteenth.setText(event.getFirst());
                binding.headerTextFourteenth.setText(event.getSecond());
                binding.headerTextEighteenth.setText(event.getThird());
                binding.headerTextTenth.setText(event.getFourth());

                if (event.getSixth().equals("host")) {
                    //主队
                    binding.headerTextEighteenth.setTextColor(getResources().getColor(R.color.color_fffd37));
                    binding.headerTextTenth.setTextColor(getResources().getColor(R.color.white));
                } else {
                    //客队
                    binding.headerTextEighteenth.setTextColor(getResources().getColor(R.color.white));
                    binding.headerTextTenth.setTextColor(getResources().getColor(R.color.color_fffd37));
                }
                binding.oddsContainerF.setVisibility(View.VISIBLE);
                if (autoRefreshOnShow) {
                    playSound();
                }
                if (hasAnalysisData) {
                    vibrator.cancel();
                    vibrator.vibrate(new long[]{100, 100, 100, 500}, -1);
                }
                binding.oddsContainerF.startAnimation(arrowAnim2);
            }

            // These listeners are attached after startAnimation, but within the same main-thread
            // call, so they are in place before the next frame runs the animation.
            arrowAnim.setAnimationListener(new ArrowAnimationListener(this, an, arrowFlyBack));

            arrowFlyBack.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // fillAfter leaves the final transform applied, so it is cleared before
                    // hiding. Hiding the container frees slot E for the next record.
                    binding.oddsContainerE.clearAnimation();
                    binding.infoImageFirst.clearAnimation();
                    binding.oddsContainerE.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            arrowAnim2.setAnimationListener(new SecondArrowAnimationListener(this, an, arrowFlyBack2));

            arrowFlyBack2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Same teardown for slot F, which frees it for the next record.
                    binding.oddsContainerF.clearAnimation();
                    binding.infoImageSecond.clearAnimation();
                    binding.oddsContainerF.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

    }

    /**
     * Queues a gift and starts playback if none is running. An empty description queues nothing
     * but can still start the head of the queue.
     */
    @Subscribe
    public void onEvent(ItemDescription event) {
        //礼物信息
        String str = event.getDescription();
        if (!TextUtils.isEmpty(str)) {
            giftList.add(new LiveGiftBean.DataBean(str));
        }
        if (giftList.size() > 0 && !giftPlaying) {
            // giftPlaying allows one load at a time. It is cleared on load failure or a thrown
            // exception so a failed gift does not block later ones. The head of the queue is not
            // removed here.
            giftPlaying = true;
            try {
                SvgaLoader.load(this, giftList.get(0).getGIFT_SVGA(), new SvgaLoader.Callback() {
                    @Override
                    public void onLoaded(File svga) {
                        playGiftAnimation(svga);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        giftPlaying = false;
                    }
                });
            } catch (Exception e) {
                giftPlaying = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContentRecord event) {
        // TYPE_FOUR shows a message from subtitle and summary, TYPE_FIVE shows a temporary banner,
        // and other counts are ignored.
        if (event != null) {
            if (ContentRecord.TYPE_FOUR == event.getCount()) {
                showMessage(event.getSubtitle(), event.getSummary());
            } else if (ContentRecord.TYPE_FIVE == event.getCount()) {
                showTemporaryBanner();
            }
        }
    }

    /**
     * 弹出只有一个按钮的提示框，标题和内容来自事件
     */
    private void showMessage(String title, String message) {
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setFlags(1 << CommonDialog.FLAG_ONE_BUTTON)
                .setRightButton("知道了", CommonDialog::dismiss)
                .build()
                .show();
    }

    /**
     * Applies a refresh only to this match; matchId must be set before any event arrives, since
     * equals is called on it. Type 0 carries goals, while type 1 updates status and images only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchEvent(RefreshMatchFootData data) {
        if (matchId.equals(data.getId()) && data.getType() == 0) {
            LogUtils.logMessage("这场比赛刷新了...");
            binding.rankTextFifth.setVisibility(View.VISIBLE);
            binding.rankTextFifth.setText(data.getMatchStatusName());

            // Without a host goal the score views stay as they are, and only the status name above
            // is updated.
            if (!TextUtils.isEmpty(data.getHostGoal())) {
                // Status codes form display groups. These hide the danmaku and show the score. 1,
                // 3, 4, 5 and 2 show the score with the info images. 0, -14 and -11 show "VS" and
                // hide the score. A null or unlisted status matches no branch and leaves the views
                // unchanged.
                if ("-1".equalsIgnoreCase(data.getFeiJingMatchStatus())
                        || "-10".equalsIgnoreCase(data.getFeiJingMatchStatus())
                        || "-12".equalsIgnoreCase(data.getFeiJingMatchStatus())
                        || "-13".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                    binding.danmakuContainer.setVisibility(View.GONE);
                    binding.scoreTextSecond.setVisibility(View.VISIBLE);
                    binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                    binding.statTextFourth.setVisibility(View.VISIBLE);
                    binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                    binding.scoreTextSecond.setText(data.getHostGoal());
                    binding.oddsTextFifteenth.setText(data.getHostGoal());
                    // statTextSeventh and rankTextFirst always get the same separator. The type 1
                    // branch reads only statTextSeventh to tell whether "VS" is still shown, so
                    // keep them in step.
                    binding.statTextSeventh.setText(" - ");
                    binding.rankTextFirst.setText(" - ");
                    binding.scoreTextThird.setText(data.getHostGoal());
                    binding.statTextFourth.setText(data.getGuestGoal());
                    binding.oddsTextSeventeenth.setText(data.getGuestGoal());
                    binding.statTextFifth.setText(data.getGuestGoal());

                    if (teamDetailFragment != null) {
                        teamDetailFragment.setScore(data.getHostGoal() + " - " + data.getGuestGoal());
                    }

                    binding.rankTextFifth.setVisibility(View.VISIBLE);
                    binding.rankTextFifth.setText(data.getMatchStatusName());
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setRound(data.getMatchStatusName());
                    }

                    binding.statTextSixth.setVisibility(View.VISIBLE);
                    // Example: half-time goals "1" and "0" give "(上半场1 - 0)".
                    binding.statTextSixth.setText("(上半场" + data.getHostGoalHalf() + " - " + data.getGuestGoalHalf() + ")");
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setSubtitle("(上半场" + data.getHostGoalHalf() + " - " + data.getGuestGoalHalf() + ")");
                    }
                } else if ("1".equalsIgnoreCase(data.getFeiJingMatchStatus())
                        || "3".equalsIgnoreCase(data.getFeiJingMatchStatus())
                        || "4".equalsIgnoreCase(data.getFeiJingMatchStatus())
                        || "5".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                    binding.infoImageSixth.setVisibility(View.VISIBLE);
                    binding.infoImageEighth.setVisibility(View.VISIBLE);
                    binding.scoreTextSecond.setVisibility(View.VISIBLE);
                    binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                    binding.statTextFourth.setVisibility(View.VISIBLE);
                    binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                    binding.scoreTextSecond.setText(data.getHostGoal());
                    binding.oddsTextFifteenth.setText(data.getHostGoal());
                    binding.statTextSeventh.setText(" - ");
                    binding.rankTextFirst.setText(" - ");
                    binding.scoreTextThird.setText(data.getHostGoal());
                    binding.statTextFourth.setText(data.getGuestGoal());
                    binding.oddsTextSeventeenth.setText(data.getGuestGoal());
                    binding.statTextFifth.setText(data.getGuestGoal());
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setScore(data.getHostGoal() + " - " + data.getGuestGoal());
                    }
                    binding.rankTextFifth.setVisibility(View.VISIBLE);
                    binding.rankTextFifth.setText(data.getMatchStatusName());
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setRound(data.getMatchStatusName());
                    }

                    binding.statTextSixth.setVisibility(View.VISIBLE);
                    binding.statTextSixth.setText("(上半场" + data.getHostGoalHalf() + " - " + data.getGuestGoalHalf() + ")");
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setSubtitle("(上半场" + data.getHostGoalHalf() + " - " + data.getGuestGoalHalf() + ")");
                    }
                } else if ("2".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                    binding.infoImageSixth.setVisibility(View.VISIBLE);
                    binding.infoImageEighth.setVisibility(View.VISIBLE);
                    binding.scoreTextSecond.setVisibility(View.VISIBLE);
                    binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                    binding.statTextFourth.setVisibility(View.VISIBLE);
                    binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                    binding.scoreTextSecond.setText(data.getHostGoal());
                    binding.oddsTextFifteenth.setText(data.getHostGoal());
                    binding.statTextSeventh.setText(" - ");
                    binding.rankTextFirst.setText(" - ");
                    binding.scoreTextThird.setText(data.getHostGoal());
                    binding.statTextFourth.setText(data.getGuestGoal());
                    binding.oddsTextSeventeenth.setText(data.getGuestGoal());
                    binding.statTextFifth.setText(data.getGuestGoal());
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setScore(data.getHostGoal() + " - " + data.getGuestGoal());
                    }
                    binding.rankTextFifth.setVisibility(View.VISIBLE);
                    binding.rankTextFifth.setText(data.getMatchStatusName());
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setRound(data.getMatchStatusName());
                    }
                    binding.statTextSixth.setVisibility(View.VISIBLE);
                    binding.statTextSixth.setText("(上半场" + data.getHostGoalHalf() + " - " + data.getGuestGoalHalf() + ")");

                    if (teamDetailFragment != null) {
                        teamDetailFragment.setSubtitle("(上半场" + data.getHostGoalHalf() + " - " + data.getGuestGoalHalf() + ")");
                    }
                } else if ("0".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                    binding.infoImageSixth.setVisibility(View.VISIBLE);
                    binding.infoImageEighth.setVisibility(View.VISIBLE);
                    binding.teamImageHome.setVisibility(View.VISIBLE);
                    binding.scoreImageThird.setVisibility(View.VISIBLE);
                    binding.scoreTextSecond.setVisibility(View.GONE);
                    binding.oddsTextFifteenth.setVisibility(View.GONE);
                    // Status 0 shows "VS" in both centre views and hides all four goal views. The
                    // half-time line is hidden and cleared in the detail fragment.
                    binding.statTextSeventh.setText(" VS ");
                    binding.rankTextFirst.setText(" VS ");
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setScore(" VS ");
                    }
                    binding.statTextFourth.setVisibility(View.GONE);
                    binding.oddsTextSeventeenth.setVisibility(View.GONE);
                    binding.rankTextFifth.setVisibility(View.VISIBLE);
                    binding.rankTextFifth.setText(data.getMatchStatusName());
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setRound(data.getMatchStatusName());
                    }
                    binding.statTextSixth.setVisibility(View.GONE);
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setSubtitle("");
                    }
                } else if ("-14".equalsIgnoreCase(data.getFeiJingMatchStatus())
                        || "-11".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                    binding.infoImageSixth.setVisibility(View.VISIBLE);
                    binding.infoImageEighth.setVisibility(View.VISIBLE);
                    binding.teamImageHome.setVisibility(View.VISIBLE);
                    binding.scoreImageThird.setVisibility(View.VISIBLE);
                    binding.scoreTextSecond.setVisibility(View.GONE);
                    binding.oddsTextFifteenth.setVisibility(View.GONE);
                    binding.statTextFourth.setVisibility(View.GONE);
                    binding.oddsTextSeventeenth.setVisibility(View.GONE);
                    binding.rankTextFirst.setText(" VS ");
                    binding.statTextSeventh.setText(" VS ");
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setScore(" VS ");
                    }
                    binding.rankTextFifth.setVisibility(View.VISIBLE);
                    binding.rankTextFifth.setText(data.getMatchStatusName());
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setRound(data.getMatchStatusName());
                    }
                    binding.statTextSixth.setVisibility(View.GONE);
                    if (teamDetailFragment != null) {
                        teamDetailFragment.setSubtitle("");
                    }
                }
            }
        } else if (matchId.equals(data.getId()) && 1 == data.getType()) {
            LogUtils.logMessage("这场比赛刷新了...");
            binding.rankTextFifth.setVisibility(View.VISIBLE);
            binding.rankTextFifth.setText(data.getMatchStatusName());
            // Type 1 only toggles the info images here. The score views change only through the
            // check below.
            if ("-1".equalsIgnoreCase(data.getFeiJingMatchStatus())
                    || "-10".equalsIgnoreCase(data.getFeiJingMatchStatus())
                    || "-12".equalsIgnoreCase(data.getFeiJingMatchStatus())
                    || "-13".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                binding.danmakuContainer.setVisibility(View.GONE);
                binding.infoImageSixth.setVisibility(View.GONE);
                binding.infoImageEighth.setVisibility(View.GONE);
            } else if ("1".equalsIgnoreCase(data.getFeiJingMatchStatus())
                    || "3".equalsIgnoreCase(data.getFeiJingMatchStatus())
                    || "4".equalsIgnoreCase(data.getFeiJingMatchStatus())
                    || "5".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                binding.infoImageSixth.setVisibility(View.VISIBLE);
                binding.infoImageEighth.setVisibility(View.VISIBLE);
            } else if ("2".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                binding.infoImageSixth.setVisibility(View.VISIBLE);
                binding.infoImageEighth.setVisibility(View.VISIBLE);
            } else if ("0".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                binding.infoImageSixth.setVisibility(View.VISIBLE);
                binding.infoImageEighth.setVisibility(View.VISIBLE);
            } else if ("-14".equalsIgnoreCase(data.getFeiJingMatchStatus())
                    || "-11".equalsIgnoreCase(data.getFeiJingMatchStatus())) {
                binding.infoImageSixth.setVisibility(View.VISIBLE);
                binding.infoImageEighth.setVisibility(View.VISIBLE);
            }
            // a started match still showing "VS" gets a 0 - 0 score
            if (!"0".equalsIgnoreCase(data.getFeiJingMatchStatus()) && binding.statTextSeventh.getText().toString().contains("VS")) {
                binding.statTextSeventh.setText(" - ");
                binding.rankTextFirst.setText(" - ");
                binding.scoreTextSecond.setVisibility(View.VISIBLE);
                binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                binding.statTextFourth.setVisibility(View.VISIBLE);
                binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                binding.scoreTextSecond.setText("0");
                binding.oddsTextFifteenth.setText("0");
                binding.scoreTextThird.setText("0");
                binding.statTextFourth.setText("0");
                binding.oddsTextSeventeenth.setText("0");
                binding.statTextFifth.setText("0");
            }
        }
    }

    /**
     * Another room of this same match has gone into the float window, so this page closes. matchId
     * must be set before any event arrives, or equalsIgnoreCase throws.
     */
    @Subscribe
    public void onEvent(MatchFloatEvent matchFloatEvent) {
        if (matchId.equalsIgnoreCase(matchFloatEvent.getMatchId())) {
            if (!liveRoomId.equalsIgnoreCase(matchFloatEvent.getRoomId())) {
                this.finish();
            }
        }

    }

    /**
     * Closes on every CloseActivityEvent, whatever match it belongs to.
     */
    @Subscribe
    public void onEvent(CloseActivityEvent closeActivityEvent) {
        this.finish();

    }

    @Subscribe
    public void onEvent(ItemDetail ItemDetail) {
        // Types 0, 1 and 10 unbind from the float-video service if a connection exists, then stop
        // the service by explicit class.
        if (ItemDetail.getType() == 0 || 1 == ItemDetail.getType() || ItemDetail.getType() == 10) {
            if (videoServiceConnection != null) {                                                       // 解绑服务连接
                unbindService(videoServiceConnection);
            }
            Intent videoService = new Intent(this, FloatVideoWindowService.class);
            stopService(videoService);                                                                    // 停止浮窗服务
        } else if (ItemDetail.getType() == 2) {

            // An event for another match opens a new page through the application context and
            // leaves this one as it is.
            if (!matchId.equalsIgnoreCase(ItemDetail.getMatchId())) {
                MatchAnalysisActivity.startWithRoom(CaiboApp.getInstance().getApplicationContext(), ItemDetail.getMatchType(), ItemDetail.getMatchId(), ItemDetail.getRoomId(), ItemDetail.getSource());
            } else {
                // The same room is selected again, so the inline player layout is restored.
                if (currentRoomId.equalsIgnoreCase(ItemDetail.getRoomId())) {
                    binding.oddsContainerB.setVisibility(View.VISIBLE);
                    binding.headerContainerB.setVisibility(View.GONE);
                    // The switch-source button is hidden only when there is exactly one source. An
                    // empty list leaves it visible.
                    if (liveSourceList.size() == 1) {
                        binding.infoTextEleventh.setVisibility(View.GONE);                                        // 隐藏 切换源
                    } else {
                        binding.infoTextEleventh.setVisibility(View.VISIBLE);
                    }
                    resetVideoLayout();
                    // The first child of the app bar must use AppBarLayout.LayoutParams. Scroll
                    // flags 0 keep the player header from collapsing while it is shown.
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
                    params.setScrollFlags(0);                                                   // 禁用 AppBarLayout 滚动折叠
                    hideVideoViews();
                    // contains() uses equals, so a room counts as ended only when its ID matches
                    // exactly, case included.
                    if (endedRoomIds.contains(currentRoomId)) {
                        binding.infoTextNinth.setVisibility(View.VISIBLE);
                        binding.infoTextTenth.setVisibility(View.VISIBLE);
                        binding.liveSendTitleBar.titleText.setText("直播已结束，去看其他直播吧");             // 直播已结束
                        binding.liveSendTitleBar.extraView.setVisibility(View.VISIBLE);
                    } else {
                        startLive(currentSource, 0, "");
                    }
                    scheduleHideLiveViews();
                    // 同步直播源列表的选中状态
                    for (int i = 0; i < liveSourceList.size(); i++) {
                        liveSourceList.get(i).setSelect(false);
                        if (currentRoomId.equalsIgnoreCase(liveSourceList.get(i).getRoomId())) {
                            liveSourceList.get(i).setSelect(true);
                        }
                    }
                    if (channelView != null) {
                        channelView.refresh();
                    }
                    // 同步下拉列表的选中状态
                    for (int i = 0; i < allLiveSources.size(); i++) {
                        allLiveSources.get(i).setSelect(false);
                        if (currentRoomId.equalsIgnoreCase(allLiveSources.get(i).getRoomId())) {
                            allLiveSources.get(i).setSelect(true);
                        }
                    }
                    if (binding.analysisRecyclerView.getAdapter() != null) {
                        binding.analysisRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }

                // 关闭列表中位于本页面之后的页面
                if (!this.equals(ActivityTracker.getCurrent())) {
                    boolean isClicked = false;
                    for (Finishable activity : ActivityTracker.getActivities()) {
                        if (isClicked) {
                            activity.close();
                        }
                        if (activity.equals(this)) {
                            isClicked = true;
                        }
                    }

                }
            }
        } else if (ItemDetail.getType() == 5) {
            // The overlay appears only while playing and only for the current room.
            if (isPlaying) {
                if (currentRoomId.equalsIgnoreCase(ItemDetail.getRoomId())) {
                    binding.oddsTextFirst.setVisibility(View.VISIBLE);
                }
            }
        } else if (ItemDetail.getType() == 6) {
            if (currentRoomId.equalsIgnoreCase(ItemDetail.getRoomId())) {

                binding.oddsTextFirst.setVisibility(View.GONE);
                // 5 秒后暂停，6 秒后恢复播放
                DelayUtil.delay(this, 5000L, aLong -> {
                    if (LivePlayerManager.getInstance().player != null) {
                        LivePlayerManager.getInstance().player.pause();
                    }
                });

                DelayUtil.delay(this, 6000L, aLong -> {
                    if (LivePlayerManager.getInstance().player != null) {
                        LivePlayerManager.getInstance().player.resume();
                    }
                });

            }
        } else if (ItemDetail.getType() == 7) {
            if (matchId.equalsIgnoreCase(ItemDetail.getMatchId())) {
                // Releases the shared player only when the event belongs to this match.
                LivePlayerManager.getInstance().release();
            }
        } else if (ItemDetail.getType() == 8) {
            if (videoServiceConnection != null) {                                                       // 解绑服务连接
                unbindService(videoServiceConnection);
            }
            Intent videoService = new Intent(this, FloatVideoWindowService.class);
            stopService(videoService);
        } else if (ItemDetail.getType() == 9) {
            // Same restore as type 2. It also shows the title views, and for a live room it stops
            // the float window and makes the header open full screen.
            if (matchId.equalsIgnoreCase(ItemDetail.getMatchId())) {
                binding.oddsContainerB.setVisibility(View.VISIBLE);
                binding.headerContainerB.setVisibility(View.GONE);

                binding.infoImageSeventh.setVisibility(View.VISIBLE);
                binding.infoTextThirteenth.setVisibility(View.VISIBLE);
                if (liveSourceList.size() == 1) {
                    binding.infoTextEleventh.setVisibility(View.GONE);                                        // 隐藏 切换源
                } else {
                    binding.infoTextEleventh.setVisibility(View.VISIBLE);
                }
                resetVideoLayout();
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
                params.setScrollFlags(0);                                                   // 禁用 AppBarLayout 滚动折叠

                if (endedRoomIds.contains(currentRoomId)) {
                    binding.infoTextNinth.setVisibility(View.VISIBLE);
                    binding.infoTextTenth.setVisibility(View.VISIBLE);
                    binding.liveSendTitleBar.titleText.setText("直播已结束，去看其他直播吧");             // 直播已结束
                    binding.liveSendTitleBar.extraView.setVisibility(View.VISIBLE);
                } else {

                    EventCenter.getInstance().setOnClick(binding.oddsContainerB, v -> {

                        // The trimmed text of infoTextThirteenth becomes the full-screen title.
                        // The result returns under request code 1001.
                        VideoFullScreenActivity.start(this, binding.infoTextThirteenth.getText()
                                .toString()
                                .trim(), currentRoomId, 1001);
                    });

                    if (videoServiceConnection != null) {                                                       // 解绑服务连接
                        unbindService(videoServiceConnection);
                    }
                    Intent videoService = new Intent(this, FloatVideoWindowService.class);
                    stopService(videoService);
                }
                scheduleHideLiveViews();
                // 同步直播源列表的选中状态
                for (int i = 0; i < liveSourceList.size(); i++) {
                    liveSourceList.get(i).setSelect(false);
                    if (currentRoomId.equalsIgnoreCase(liveSourceList.get(i).getRoomId())) {
                        liveSourceList.get(i).setSelect(true);
                    }
                }

                if (channelView != null) {
                    channelView.refresh();
                }
                // 同步下拉列表的选中状态
                for (int i = 0; i < allLiveSources.size(); i++) {
                    allLiveSources.get(i).setSelect(false);
                    if (currentRoomId.equalsIgnoreCase(allLiveSources.get(i).getRoomId())) {
                        allLiveSources.get(i).setSelect(true);
                    }
                }
                if (binding.analysisRecyclerView.getAdapter() != null) {
                    binding.analysisRecyclerView.getAdapter().notifyDataSetChanged();
                }

                // 关闭列表中位于本页面之后的页面
                if (!this.equals(ActivityTracker.getCurrent())) {
                    boolean isClicked = false;
                    for (Finishable activity : ActivityTracker.getActivities()) {
                        if (isClicked) {
                            activity.close();
                        }
                        if (activity.equals(this)) {
                            isClicked = true;
                        }
                    }
                }
            } else {
                // An event for another match opens a new page and leaves this one as it is.
                MatchAnalysisActivity.startWithRoom(CaiboApp.getInstance().getApplicationContext(), ItemDetail.getMatchType(), ItemDetail.getMatchId(), ItemDetail.getRoomId(), ItemDetail.getSource());
            }
        }
    }

    /**
     * 红包领取弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemTitle itemTitle) {
        // Shown only while chat is enabled. The popup tag includes the item ID, so each ID gets
        // its own tag.
        if (chatEnabled) {
            PopReceiveRedView popReceiveRedView = new PopReceiveRedView(this, itemTitle.getId());
            PopupBuilder.with(this).setView(popReceiveRedView).show("red_receive_" + itemTitle.getId());
        }
    }

    /**
     * 显示对应的Tab；首次收到时定时展示Tab栏并高亮第一个可见Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SectionEvent SectionEvent) {
        // Section indexes 0–7 each reveal one tab. Any other index reveals nothing but can still
        // start the first-event timer below.
        if (matchId.equals(SectionEvent.getMatchId())) {
            switch (SectionEvent.getIndex()) {
                case 0:
                    binding.statTextEighth.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.statTextNinth.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.statTextTenth.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.statTextTwelfth.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.statTextThirteenth.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    binding.statTextFourteenth.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    binding.statTextEleventh.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    binding.statTextFifteenth.setVisibility(View.VISIBLE);

                    break;
            }
            if (firstTabEvent) {
                firstTabEvent = false;
                // Runs only for the first SectionEvent. interval(200 ms) emits 0, 1, 2, 3 at about
                // 200, 400, 600 and 800 ms. Tick 2 (600 ms) shows the tab bar and clears
                // isNoticeEnabled; tick 3 (800 ms) styles the tabs and disposes the stream, so
                // nothing runs after 800 ms.
                countdownDisposable = Observable.interval(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    Logger.logMessage("tab time:" + aLong);
                    // fragments must be non-empty and the pager's current item a valid index, or
                    // get() throws. The tab bar is shown only while a football or basketball
                    // fundamentals page is current.
                    if (aLong == 2) if (fragments.get(binding.contentViewPager.getCurrentItem()) instanceof FundamentalsFragment || fragments.get(binding.contentViewPager.getCurrentItem()) instanceof BasketBallFundamentalsFragment) {
                        binding.rankLayoutD.setVisibility(View.VISIBLE);
                    }

                    if (aLong == 2) {
                        isNoticeEnabled = false;
                    }
                    if (aLong == 3) {
                        // firstVisibleIndex holds the index of the first visible child. If that child is at index
                        // 0, the loop stops and nothing is restyled. Otherwise the first visible
                        // child gets the filled red style and every later visible child gets the
                        // plain red style. Every child is cast to TextView.
                        int firstVisibleIndex = -1;
                        for (int i = 0; i < binding.rankLayoutD.getChildCount(); i++) {
                            if (binding.rankLayoutD.getChildAt(i)
                                    .getVisibility() == View.VISIBLE) {
                                if (firstVisibleIndex == -1) {
                                    if (i == 0) {
                                        break;
                                    }
                                    ((TextView) binding.rankLayoutD.getChildAt(i)).setTextColor(Color.WHITE);
                                    ((TextView) binding.rankLayoutD.getChildAt(i)).setBackgroundResource(R.drawable.app_bg_f64646_15);
                                    firstVisibleIndex = i;
                                } else {
                                    ((TextView) binding.rankLayoutD.getChildAt(i)).setTextColor(0xFFF64646);
                                    ((TextView) binding.rankLayoutD.getChildAt(i)).setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                                }
                            }
                        }
                        if (countdownDisposable != null) {
                            countdownDisposable.dispose();
                            countdownDisposable = null;
                        }
                    }
                });

            }
        }

    }

    /**
     * 高亮选中的Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TitledCodeRecord TitledCodeRecord) {
        // TitledCodeRecord indexes run opposite to SectionEvent indexes: record index = 7 −
        // section index. For example, record 0 highlights statTextFifteenth, which section 7
        // shows. Colors are reset first, so at most one tab is highlighted, and an index outside
        // 0–7 leaves all tabs reset.
        if (matchId.equals(TitledCodeRecord.getMatchId())) {
            resetTabColors();
            if ((TitledCodeRecord.getIndex() == 0)) {
                binding.statTextFifteenth.setTextColor(Color.WHITE);
                binding.statTextFifteenth.setBackgroundResource(R.drawable.app_bg_f64646_15);
            } else if ((TitledCodeRecord.getIndex() == 1)) {
                binding.statTextEleventh.setTextColor(Color.WHITE);
                binding.statTextEleventh.setBackgroundResource(R.drawable.app_bg_f64646_15);
            } else if ((TitledCodeRecord.getIndex() == 2)) {
                binding.statTextFourteenth.setTextColor(Color.WHITE);
                binding.statTextFourteenth.setBackgroundResource(R.drawable.app_bg_f64646_15);
            } else if ((TitledCodeRecord.getIndex() == 3)) {
                binding.statTextThirteenth.setTextColor(Color.WHITE);
                binding.statTextThirteenth.setBackgroundResource(R.drawable.app_bg_f64646_15);
            } else if ((TitledCodeRecord.getIndex() == 4)) {
                binding.statTextTwelfth.setTextColor(Color.WHITE);
                binding.statTextTwelfth.setBackgroundResource(R.drawable.app_bg_f64646_15);
            } else if ((TitledCodeRecord.getIndex() == 5)) {
                binding.statTextTenth.setTextColor(Color.WHITE);
                binding.statTextTenth.setBackgroundResource(R.drawable.app_bg_f64646_15);
            } else if ((TitledCodeRecord.getIndex() == 6)) {
                binding.statTextNinth.setTextColor(Color.WHITE);
                binding.statTextNinth.setBackgroundResource(R.drawable.app_bg_f64646_15);
            } else if ((TitledCodeRecord.getIndex() == 7)) {
                binding.statTextEighth.setTextColor(Color.WHITE);
                binding.statTextEighth.setBackgroundResource(R.drawable.app_bg_f64646_15);
            }
        }

    }

    @Subscribe
    public void onEvent(IndexHolder indexHolder) {
        // Type 3 cancels any running animation and hides both layouts.
        if (3 == indexHolder.getType()) {

            if (animatorSet != null) {
                if (animatorSet.isRunning()) {
                    animatorSet.cancel();                                // 终止动画
                }
            }
            binding.rankLayoutB.setVisibility(View.GONE);
            binding.rankLayoutC.setVisibility(View.GONE);
            currentAnimState = 2;
        } else if (2 == indexHolder.getType()) {
            // A cancelled animation leaves views at their mid-animation values, so alpha and
            // translation are set back to their resting values here.
            if (animatorSet != null) {
                if (animatorSet.isRunning()) {
                    animatorSet.cancel();                                // 终止动画
                }
            }
            binding.rankLayoutB.setVisibility(View.VISIBLE);
            binding.rankLayoutB.setAlpha(1);
            binding.rankLayoutC.setVisibility(View.GONE);
            binding.rankLayoutC.setTranslationX(0);
            currentAnimState = 2;
        } else {
            // 500ms 内的重复事件忽略
            long currentTimeMillis = System.currentTimeMillis();
            // The comparison is strict and only accepted events update lastEventTime. Events at 0,
            // 300 and 700 ms: 300 is dropped and 700 is accepted (700 − 0 > 500). Two events
            // exactly 500 ms apart: the second is dropped. Types 2 and 3 are never throttled.
            if (currentTimeMillis - lastEventTime > 500) {
                lastEventTime = currentTimeMillis;
                if (animatorSet != null) {
                    if (animatorSet.isRunning()) {
                        animatorSet.cancel();                                // 终止动画
                    }
                }

                if (indexHolder.getType() == 0) {

                    // The show animation is skipped when the window is already in state 0. The
                    // hide branch below always runs, even if the window is already hidden.
                    if (currentAnimState != 0) {
                        // 38 is scaled to pixels for the current display before it is passed to
                        // the animation.
                        showLiveWindowAnimated(DisplayUtils.scaleToPxRounded(38));
                    }
                    currentAnimState = 0;

                } else if (1 == indexHolder.getType()) {
                    binding.rankLayoutB.setVisibility(View.VISIBLE);
                    hideLiveWindowAnimated(DisplayUtils.scaleToPxRounded(38));
                    currentAnimState = 1;

                }
            }
        }
    }
}
