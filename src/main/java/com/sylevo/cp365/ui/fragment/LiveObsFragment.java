/*
 * Runs a live room inside the match analysis screen: joining, chat, floating danmaku, entry and
 * gift banners, likes, a gift panel, red packets and a pay overlay. The host passes room data to
 * onRoomInfoReceived or onLiveInfoReceived. These cache it and, depending on firstShow, joinMode
 * and first visibility, call enterRoom (fetches live details) or enterRoomWithCheck (logs in and
 * joins). Once chat history answers, chatLoaded lets onNewMessage filter each push and dispatch it
 * on push_status. Logins started here come back through onLoginSuccess, whose flag replays the
 * interrupted action.
 */
package com.sylevo.cp365.ui.fragment;

import ab.LiveRoomListener;
import ab.TxLoginListener;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import delay.DelayUtil;

import com.kaisengao.likeview.like.KsgLikeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.message.TxMessageCenter;
import com.tencent.liteav.message.TxMessageListener;
import com.tencent.rtmp.TXLivePlayer;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentLiveChannelBinding;
import com.sylevo.cp365.adapter.LiveAudienceAdapter;
import com.sylevo.cp365.adapter.LiveGiftPagerAdapter;
import com.sylevo.cp365.caibodata.AccessRoomData;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.caibodata.HdTencentMsgListData;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.sylevo.cp365.caibodata.LiveGiftGiveBean;
import com.sylevo.cp365.caibodata.LiveMatchGiftBean;
import com.sylevo.cp365.caibodata.LiveMemberBean;
import com.sylevo.cp365.caibodata.LuckyMost;
import com.sylevo.cp365.caibodata.PayMatchData;
import com.sylevo.cp365.caibodata.SendTexData;
import com.sylevo.cp365.caipiaodata.EnterLiveModel;
import com.sylevo.cp365.caipiaodata.GiftSendModel;
import com.sylevo.cp365.caipiaodata.LiveDetailsData;
import com.sylevo.cp365.customview.EnterFrameLayout;
import com.sylevo.cp365.customview.GiftFrameLayout;
import com.sylevo.cp365.customview.GiftNumberPopup;
import com.sylevo.cp365.customview.LiveOnsaleBettingPopup;
import com.sylevo.cp365.customview.SafeImageSpan;
import com.sylevo.cp365.dialog.PopSendRedView;
import com.sylevo.cp365.suixinbo.adapters.LiveChatAdapter;
import com.sylevo.cp365.suixinbo.model.ChatEntity;
import com.sylevo.cp365.suixinbo.model.CurLiveInfo;
import com.sylevo.cp365.suixinbo.model.LiveInfoJson;
import com.sylevo.cp365.suixinbo.model.MySelfInfo;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.LiveObsActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.SmoothScrollLayoutManager;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.expert.data.HdAnswerPriceData;
import com.valrovo.expert.data.UserMoney;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.NumberParser;
import app.util.PopupManager;
import app.util.ViewAnimations;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import popup.PopupBuilder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timer.TimerCallback;

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.text.StyledTextParser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import master.flame.danmaku.controller.DrawHandler;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

import app.event.BetRefreshEvent;
import app.event.BindPhoneRequiredEvent;
import event.BuyPlanEvent;
import app.event.ContentRecord;
import app.event.HorseRefreshEvent;
import app.event.HorseWinnerEvent;
import app.event.ItemDescription;
import app.event.LiveLoginEvent;
import app.event.LiveStateEvent;
import app.event.LoginSuccessEvent;
import app.event.RedPacketEvent;
import app.event.RoomStatusEvent;
import app.event.ShareEvent;
import app.event.ShowGiftEvent;
import app.event.ValueHolder;

import event.AttentionEvent;
import sc.FollowEvent;


import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.livechat.InputQuickReplyDialog;

import app.live.LiveCallback;
import app.live.LiveHelper;
import app.live.TxLoginHelper;

import app.common.ExpertHelper;
import app.common.UrlConfig;

public class LiveObsFragment extends BaseVisiableFragment implements LiveRoomListener, TxLoginListener, TxMessageListener {

    /**
     * Tag for the error log in liveLoginSucc; it takes the simple name of LiveObsActivity, not of
     * this fragment.
     */
    private static final String logTag = LiveObsActivity.class.getSimpleName();

    /**
     * 聊天消息列表
     */
    ArrayList<ChatEntity> chatList = new ArrayList<>();
    /**
     * Current room id. It stays empty until the first enterRoom or enterRoomWithCheck call, and
     * both methods use that emptiness to tell a first entry from a room switch. onNewMessage drops
     * room pushes whose group id is not equal to it, ignoring case.
     */
    private String roomId = "";
    /**
     * Group id paired with roomId. If either one is empty, the fragment counts as not yet entered.
     */
    private String groupId = "";
    private String groupSessionId = "";

    /**
     * Room details whose user name is treated as the anchor by the ranking popup, the follow
     * action in chat, FollowEvent handling and the 4004 banner check. reportAccessRoom and the
     * FollowEvent handler check it for null; the others need it set.
     */
    LiveDetailsData.DetailBean roomDetail = null;
    /**
     * Sent with the gift-giving calls and the scheme popup. A ContentRecord event only triggers a
     * room action when its title equals this value.
     */
    String giftSessionId = "";
    int roomMode = 0;
    String statusText = "";

    /**
     * Match play id from the arguments. Pushes with a different play_id are ignored, and the match
     * gift API gets it together with playType.
     */
    private String playId = "";
    private String playType = "1";
    /**
     * When "1", room data passed in by the host is entered at once. Otherwise entry waits for
     * joinRoom == 1, first visibility or a login replay with flag 72.
     */
    private String firstShow = "0";

    /**
     * Still 0 when onCreate passes it to LiveHelper, because nothing here assigns it before that
     * call.
     */
    int sourceType = 0;

    private boolean canShowChat = true;
    private boolean visibleToUser = false;
    /**
     * Lets onVisibleToUserChanged replay the cached entry only the first time the fragment becomes
     * visible.
     */
    private boolean firstVisible = true;

    /**
     * The isFirst flag from the last onRoomInfoReceived or onLiveInfoReceived call, replayed
     * together with the other pending values.
     */
    private boolean pendingFirstShow;
    /**
     * 上次的聊天室和房间id
     */
    private String lastGroupId;
    private String lastRoomId;
    /**
     * 缓存的最后一次进入参数
     */
    private String pendingPlayId;
    /**
     * Receives the groupId argument of the last room data passed in, and is passed back as
     * groupIdArg on every replay.
     */
    private String pendingType;
    /**
     * Cleared when the room quit that follows a LoginSuccessEvent succeeds.
     */
    boolean loginPending;
    /**
     * 暂存的支付数据
     */
    private PayMatchData pendingPayData;
    /**
     * Set to 0 by onRoomInfoReceived, and to 1 or 2 by the check path (2 when isFirst). It selects
     * the history and send flags, the gift API sendGift uses, whether entry banners and the
     * announcement appear, and the chat strip height.
     */
    private int roomType = 0;

    /**
     * Flag from onLiveInfoReceived. The value 7 sends gifts through the match gift API, and this
     * check runs before any roomType check.
     */
    private int matchType = -1;
    /**
     * Kept in step with the pay overlay's visibility so the host can query it through
     * isPayOverlayShown.
     */
    private boolean payOverlayShown = false;

    /**
     * Stays -1 until room data arrives without firstShow "1". After that, 0 replays
     * enterRoomWithCheck and 1 replays enterRoom, both on first visibility and on login flag 72.
     */
    private int joinMode = -1;
    boolean analysisShown = false;
    boolean lotteryShown = false;
    /**
     * Set before the request is sent, so requestLiveAccess runs at most once per fragment
     * instance, even when that request fails.
     */
    private boolean liveAccessRequested;

    /**
     * False until loadChatHistory gets any answer, success or error. Until then onNewMessage drops
     * every push, so no push can land in chatList before the history success path clears and
     * rebuilds it.
     */
    private boolean chatLoaded = false;
    /**
     * True while a flush cycle runs. flushChatQueue sets it, and it is cleared only when a delayed
     * re-flush finds nothing pending.
     */
    private boolean chatFlushing = false;
    /**
     * Set when pendingChats gets an entry and cleared when a flush takes the entries out.
     */
    private boolean chatPending = false;
    private ArrayList<ChatEntity> pendingChats = new ArrayList<>();
    /**
     * Scheme icon in the activity's top bar. Its visibility is passed to the chat dialog, and both
     * entry paths toggle it.
     */
    private TextView schemeView;
    /**
     * 键盘相关
     */
    private InputQuickReplyDialog chatDialog;

    /**
     * ui相关
     */
    private ConstraintLayout activityTopLayout;
    /**
     * Content area of the host activity; tapping it opens the scheme popup.
     */
    private ConstraintLayout bottomLayout;
    /**
     * Input shown in the top bar. Tapping it opens the chat dialog, it receives the dialog's draft
     * after the dialog closes, and push 4018 puts the end-of-live text in it.
     */
    TextView inputMessageView;
    /**
     * Overlay in the top bar. Its empty click listener swallows taps while it is visible, push
     * 4018 makes it visible, and the reply button passes its visibility to the dialog.
     */
    View topView;
    private ImageView replyButtonView;
    private ImageView giftIconView;
    private LinearLayoutManager chatLayoutManager;
    /**
     * Countdown of the continuous-send button. It is disposed before each restart so only one
     * countdown runs.
     */
    private Disposable countdownDisposable;
    /**
     * Room announcement. loadChatHistory inserts it into the chat when it is not empty.
     */
    String announcement = "";
    /**
     * Returned by the response to an entering report and sent with every later report, including
     * the leave report sent on a room switch.
     */
    private String derailsId = "";

    /**
     * Pay amount kept while a login started from the pay overlay is in progress; onLoginSuccess
     * flag 51 uses it and then clears it.
     */
    String sendBody = "";
    String sendTitle = "";
    /**
     * Experts class code of the room; the author name and avatar open the page it names.
     */
    String adOpenMode = "";
    /**
     * Amount and count chosen in the red packet popup. They are stored just before sendRedPacket
     * reads them.
     */
    String redPacketAmount = "";
    String redPacketCount = "";

    /**
     * Dismissed after a successful gift send if it is showing.
     */
    private AlertDialog rechargeDialog;

    /**
     * Room helper created in onCreate with role 1. enterRoomWithCheck sets role 1 again,
     * joinLiveRoom joins through it, and room switches quit or exit through it.
     */
    LiveHelper roomManager;
    /**
     * Player that is stopped, with its last frame cleared, on a room switch and in onDestroy.
     */
    private TXLivePlayer livePlayer;

    /**
     * Puts the three values in the arguments bundle under the keys onCreate reads back, so they
     * survive recreation of the fragment.
     */
    public static LiveObsFragment newInstance(String playId, String type, String firstShow) {
        LiveObsFragment fragment = new LiveObsFragment();
        Bundle args = new Bundle();
        args.putString("playId", playId);
        args.putString("type", type);
        args.putString("firstShow", firstShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to "", "1" and "0", the same values the fields start with.
            playId = getArguments().getString("playId", "");
            playType = getArguments().getString("type", "1");
            firstShow = getArguments().getString("firstShow", "0");
        }
        // Passes this fragment, which implements LiveRoomListener, as the helper's callback
        // target, so the entry callbacks arrive in onEnterRoomComplete and onRoomInfoChecked.
        roomManager = new LiveHelper(getContext(), this, sourceType);
        roomManager.setRole(1);
        // Registers for pushes that arrive in onNewMessage. onDestroy removes the registration, so
        // every registration here has a matching removal there.
        TxMessageCenter.getInstance().addListener(this);
    }

    FragmentLiveChannelBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated binding gives access to every view in the fragment's own layout;
        // activity-owned views are found separately in bindTopViews and onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_channel, container, false);
        return binding.getRoot();
    }

    private boolean chatEnabled = false;

    private DanmakuContext danmakuContext;
    private int shownDanmakuIndex;
    private int danmakuTime;

    /**
     * Builds the danmaku context and then prepares the view. danmakuContext must exist before
     * addDanmakuItem runs, because that method creates items through its factory. The map passed
     * to setMaximumLines caps type 1 (the library's right-to-left scrolling type) at one line. The
     * map passed to preventOverlapping applies to types 1 and 5. Duplicate merging is off, so
     * identical texts show separately.
     */
    private void initDanmaku(boolean show) {
        HashMap<Integer, Integer> overlappingEnablePair = new HashMap<>(16);
        overlappingEnablePair.put(1, 1);
        HashMap<Integer, Boolean> maxLinesPair = new HashMap<>(16);
        maxLinesPair.put(1, true);
        maxLinesPair.put(5, true);

        danmakuContext = DanmakuContext.create();
        danmakuContext.setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.4f)
                .setScaleTextSize(1f)
                .setCacheStuffer(new SpannedCacheStuffer(), danmakuCallback)
                .setMaximumLines(overlappingEnablePair)
                .preventOverlapping(maxLinesPair);
        setupDanmakuView(show);
    }

    /**
     * Cache proxy. For spanned text, prepareDrawing invalidates the item so it is measured and
     * drawn again, for example after an image span was attached. releaseResource frees nothing.
     */
    private BaseCacheStuffer.Proxy danmakuCallback = new BaseCacheStuffer.Proxy() {
        @Override
        public void prepareDrawing(BaseDanmaku item, boolean fromWorkerThread) {
            if (item.text instanceof Spanned) {
                binding.danmakuView.invalidateDanmaku(item, true);
            }
        }

        @Override
        public void releaseResource(BaseDanmaku danmakuItem) {

        }
    };

    /**
     * Parser that returns an empty collection, so the view starts with no items and every item
     * arrives through addDanmakuItem.
     */
    public static BaseDanmakuParser createDanmakuParser() {
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new master.flame.danmaku.danmaku.model.android.Danmakus();
            }
        };
    }

    private void setupDanmakuView(boolean show) {
        BaseDanmakuParser parser = createDanmakuParser();
        // The callback is set before prepare because prepared() is what starts playback. The
        // danmaku layout is shown when an item appears and hidden again when drawing finishes.
        binding.danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void danmakuShown(BaseDanmaku item) {
                binding.danmakuLayout.setVisibility(View.VISIBLE);
                // Keeps the index of the item just shown; addDanmakuItem fills that index from the
                // running danmakuTime counter.
                shownDanmakuIndex = item.index;
                Logger.logMessage("弹幕展示的时候回掉:" + shownDanmakuIndex);
            }

            @Override
            public void drawingFinished() {
                binding.danmakuLayout.setVisibility(View.GONE);
                Logger.logMessage("弹幕绘制完成时回掉。。。。。。。。。。");
            }

            @Override
            public void prepared() {
                Logger.logMessage("弹幕准备好的时候回掉，这里启动弹幕");
                binding.danmakuView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }
        });
        binding.danmakuView.prepare(parser, danmakuContext);
        binding.danmakuView.enableDanmakuDrawingCache(true);
    }

    /**
     * Queues the entry and starts a flush only if none is running. While a cycle runs, the entry
     * waits for the next 300 ms tick. Example: entries arrive at 0, 50 and 100 ms. The first is
     * inserted at once, the other two together at 300 ms, and the cycle ends at 600 ms when
     * nothing is pending.
     */
    private void addChatEntity(ChatEntity entity) {
        chatPending = true;
        pendingChats.add(entity);
        if (chatFlushing) {
            return;
        }

        flushChatQueue();
    }

    /**
     * 把暂存的消息批量加入列表，滚动结束后再处理新到的消息
     */
    private void flushChatQueue() {
        // Inserts all pending entries with one range notification, then schedules itself 300 ms
        // later, after a scroll to the end. chatPending is cleared before the delay so new
        // arrivals can set it again and keep the cycle going. A tick with nothing pending drops
        // chatFlushing, so the next addChatEntity flushes at once.
        if (chatPending) {
            chatFlushing = true;
            chatPending = false;
            int startSize = chatList.size();
            int count = pendingChats.size();
            chatList.addAll(pendingChats);
            pendingChats.clear();
            if (chatAdapter != null) {
                chatAdapter.notifyItemRangeInserted(startSize, count);
            }
            DelayUtil.postDelayed(this, 300L, new TimerCallback() {
                @Override
                public void onTimer(long param) {
                    binding.chatRecycler.smoothScrollToPosition(chatList.size());
                    flushChatQueue();
                }
            });
            return;
        }
        chatFlushing = false;
    }

    /**
     * Status 1 counts as verified and 0 as unverified. Any other status matches neither this
     * method nor isIdUnverified.
     */
    public static boolean isIdVerified() {
        return MySelfInfo.getInstance().getIdStatus() == 1;
    }

    private boolean isIdUnverified() {
        return MySelfInfo.getInstance().getIdStatus() == 0;
    }

    /**
     * 设置底部框
     */
    private void bindTopViews() {
        // Casts the host to MatchAnalysisActivity, so this fragment only works inside that
        // activity. The views found below belong to the activity's layout, not to the fragment's
        // binding.
        activityTopLayout = ((MatchAnalysisActivity) getActivity()).getConstraintLayoutTop();
        bottomLayout = ((MatchAnalysisActivity) getActivity()).getConstraintLayoutContent();
        schemeView = activityTopLayout.findViewById(R.id.icon_scheme_view);
        TextView numberView = activityTopLayout.findViewById(R.id.icon_scheme_num);

        inputMessageView = activityTopLayout.findViewById(R.id.input_message);
        topView = activityTopLayout.findViewById(R.id.top_view);
        replyButtonView = activityTopLayout.findViewById(R.id.icon_reply_666);
        giftIconView = activityTopLayout.findViewById(R.id.icon_gift);

        inputMessageView.setOnClickListener(v -> onChatInputClick());
        // Empty listener, so taps on the overlay are consumed and do not reach the input beneath.
        topView.setOnClickListener(v -> {

        });

        // Opens the dialog in mode 2 and passes whether the overlay is visible. Logged-out users
        // go to login with flag 22, whose replay clicks this button again.
        replyButtonView.setOnClickListener(v -> {
            if (isLogin()) {
                showChatInput(2, topView.getVisibility() == View.VISIBLE);
            } else {
                Navigator.goLogin(getContext(), 22);
            }
        });
        giftIconView.setOnClickListener(v -> showGiftPopup());
        // The scheme icon, its count label and the content area all open the same popup; only the
        // label sent for click tracking differs.
        schemeView.setOnClickListener(v -> openSchemeDialog("方案按钮"));
        numberView.setOnClickListener(v -> openSchemeDialog("方案按钮"));
        bottomLayout.setOnClickListener(view -> openSchemeDialog("推荐方案"));
    }

    /**
     * 键盘高度相关
     */
    private void showChatInput(int max, boolean isVisible) {
        // The chat dialog opens only when the key_chat_privacy preference is "1". Otherwise the
        // chat rules popup with the CHAT_RULES link is shown and no dialog is created. The dialog
        // is built once and reused; configureInput refreshes the mode, the overlay flag and the
        // scheme icon state on every call.
        String privacy = PreferenceHelper.getStringOrDefault(getContext(), "key_chat_privacy", "0");
        boolean showPrivacy = "1".equals(privacy);
        if (showPrivacy) {
            if (chatDialog != null) {
                chatDialog.configureInput(max, isVisible, schemeView.getVisibility() == View.VISIBLE);
            } else {
                chatDialog = new InputQuickReplyDialog(getActivity(), mAppClient, R.style.inputdialog, this, chatEnabled,
                        getNickName(), getUserID(), getUserName(), CurLiveInfo.getChatRoomId(), groupId);//全屏Dialog
                // Display.getWidth and getHeight give the full screen size in pixels, and the
                // dialog window is set to that size.
                Display display = getActivity().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                WindowManager.LayoutParams layoutParams = chatDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                layoutParams.width = display.getWidth(); // 宽度为屏幕全宽
                layoutParams.height = display.getHeight(); // 高度为屏幕全高
                chatDialog.getWindow().setAttributes(layoutParams);
                chatDialog.setCancelable(true);
                // Dismiss and cancel both copy the draft back into the top-bar input and shrink
                // the chat area to 53 dp, which restores the idle layout once the keyboard closes.
                chatDialog.setOnDismissListener(dialog -> {
                    if (chatDialog != null) {
                        inputMessageView.setText(chatDialog.inputEdit.getText().toString());
                    }

                    setChatAreaHeight(53, true);
                });
                chatDialog.configureInput(max, isVisible, schemeView.getVisibility() == View.VISIBLE);
            }
            // Attached again on every call. The listener reports a pixel height, so 53 dp is
            // converted to pixels and added, and isDp is false. Example: a 600 px keyboard plus 53
            // dp = 159 px gives a 759 px chat area.
            chatDialog.setHeightListener(max1 -> {
                setChatAreaHeight(max1 + DisplayUtils.dpToPxRounded(53), false);
            });
            chatDialog.setOnCancelListener(dialog -> {
                if (chatDialog != null) {
                    inputMessageView.setText(chatDialog.inputEdit.getText().toString());
                }

                setChatAreaHeight(53, true);
            });
        } else {
            List<String> list = new ArrayList<>();
            list.add(UrlConfig.CHAT_RULES);
            DialogUtils.showPrivacyPopup(getActivity(), 1, "1. 不发布非法、违禁信息和不良内容，如毒品、暴力、色情、种族歧视等\n\n2.不发送联系方式、网址、广告等信息\n\n" +
                    "3. 头像、昵称不能带有违规信息\n\n4.尊重他人，不会出言攻击、辱骂或恶意攻击他人\n\n请阅读《星辰比分聊天室规范》", list);
        }


    }

    /**
     * Scans the running services for an exact class name match. enterRoom uses it to skip leaving
     * the current room while the floating live window service runs.
     */
    private boolean isServiceRunning(String serviceName) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * isDp says whether keyboardHeight is in dp, which is converted here, or already in pixels.
     * After the resize the list jumps to its end so the newest message stays visible.
     */
    private void setChatAreaHeight(int keyboardHeight, boolean isDp) {
        ViewGroup.LayoutParams chatLayoutLayoutParams = binding.chatLayout.getLayoutParams();
        if (isDp) {
            chatLayoutLayoutParams.height = DisplayUtils.dpToPxRounded(keyboardHeight);
        } else {
            chatLayoutLayoutParams.height = keyboardHeight;
        }
        binding.chatLayout.setLayoutParams(chatLayoutLayoutParams);
        chatLayoutManager.scrollToPositionWithOffset(chatList.size(), 0);
    }

    /**
     * 上报进出房间
     *
     * @param action
     */
    private void reportAccessRoom(String action) {
        // Action "1" is sent after entering (from onEnterRoomComplete) and "0" before leaving for
        // another room. Only a response to an entering report updates derailsId, which later
        // reports send back. Failures are ignored. While roomDetail is null, the anchor name and
        // event id are sent as empty strings.
        mAppClient.accessRoom(getUserID(), getUserName(), roomDetail != null ? roomDetail
                        .getUser_name() : "", roomId, groupId, action, derailsId,
                roomDetail != null ? roomDetail.getEventId() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccessRoomData>() {
                    @Override
                    public void accept(AccessRoomData data) {
                        if (data != null && "1".equals(action) && data.getData() != null) {
                            derailsId = data.getData().getDerailsId();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    private void requestRoomEnter() {
        // Asks for the details of the current roomId and groupId and hands the result to
        // LiveDetailsConsumer together with this fragment. enterRoom calls this only after the new
        // ids are stored.
        mAppClient.getLiveDetails(getUserName(), roomId, groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LiveDetailsConsumer(this));
    }

    /**
     * Wires the follow button to the anchor and then sizes the audience row. When the user is the
     * anchor or already follows, the row gets 6 columns and the button is hidden. When the user
     * does not follow, the row gets 5 columns and the button is shown. Codes other than "0000" and
     * errors leave the row unloaded.
     */
    final void setupFollowButton(String anchor) {
        binding.attentionView.setOnClickListener(v -> attentionAnchor(anchor));
        if (anchor.equals(getUserName())) {
            isFollowing = true;
            binding.attentionView.setVisibility(View.GONE);
            loadMembers(6);
        } else {
            mAppClient.getComUserMsg(getUserName(), anchor, attentionData -> {
                if ("0000".equals(attentionData.getCode())) {
                    if ("1".equals(String.valueOf(attentionData.getData().getIsAttentioned()))) {
                        isFollowing = true;
                        binding.attentionView.setVisibility(View.GONE);
                        loadMembers(6);
                    } else {
                        isFollowing = false;
                        binding.attentionView.setVisibility(View.VISIBLE);
                        loadMembers(5);
                    }
                }
            }, throwable -> {

            });
        }
    }

    Disposable attentionDisposable;

    /**
     * Disposes any earlier subscription, then sends the new status for this room and ignores the
     * result. Logged-out users go to login without a replay flag.
     */
    final void setAttentionStatus(int status) {
        if (attentionDisposable != null) {
            attentionDisposable.dispose();
            attentionDisposable = null;
        }

        if (isLogin()) {
            mAppClient.updateAttentionStatus(this, getUserName(), String.valueOf(status), roomId, groupId, attentionData -> {

            }, throwable -> {

            });
        } else {
            Navigator.goLogin(getContext());
        }

    }

    /**
     * Follows the anchor. Only on code "0000" and only when the user was not already following, it
     * widens the avatars, collapses the follow button over 300 ms and reports room action "4".
     * Logged-out users go to login with flag 20, whose replay clicks the follow button.
     */
    private void attentionAnchor(String anchor) {
        if (isLogin()) {
            mAppClient.updateAttention(this, groupId, getUserName(), anchor, "1", attnetionStatusData -> {
                if ("0000".equals(attnetionStatusData.getCode())) {
                    doClickType("match_analysis_live_attentioin");

                    showToast("已关注");
                    if (!isFollowing) {
                        // Each avatar gets a sixth of the row width plus the 41 dp the button
                        // frees. Example: a 300 px row and 41 dp = 123 px give (300 + 123) / 6 =
                        // 70 px per avatar.
                        audienceAdapter.setItemWidth((int) ((binding.audienceRecycler.getWidth() + DisplayUtils.dpToPxRounded(41)) * 1f / 6));
                        audienceAdapter.notifyDataSetChanged();
                        isFollowing = true;
                        ViewAnimations.collapseWidth(binding.attentionView, 300);
                        sendRoomAction("4");
                    }
                }
            }, throwable -> {

            });
        } else {
            Navigator.goLogin(getContext(), 20);
        }
    }

    private TextView giftContinuousView;
    private LinearLayout giftSendView;
    private LiveAudienceAdapter audienceAdapter;

    private RelativeLayout likeContainer;

    /**
     * Like counter in the activity's layout, updated by the 4017 like timer.
     */
    TextView likeNumView;

    /**
     * Clicked again when login replay flag 25 arrives.
     */
    SVGAImageView likeSvgaView;
    SVGAImageView adSvgaView;
    RelativeLayout likeLayout;
    private TextView likeCountView;
    private ImageView adCloseView;
    RelativeLayout adLayout;

    /**
     * Adapter over chatList. Every direct change to chatList is followed by a notify call on it,
     * or the rows go out of step with the list.
     */
    LiveChatAdapter chatAdapter;
    RelativeLayout redLayout;

    /**
     * Replays the action that sent the user to log in, keyed by the flag given to
     * Navigator.goLogin: 20 follow, 21 chat input, 22 reply, 23 gift panel, 24 scheme popup, 25
     * like, 51 red packet payment with the saved amount, and 72 the cached room entry chosen by
     * joinMode.
     */
    @Override
    protected void onLoginSuccess(int flag) {
        super.onLoginSuccess(flag);
        switch (flag) {
            case 20:
                binding.attentionView.performClick();
                break;
            case 21:
                onChatInputClick();
                break;
            case 22:
                replyButtonView.performClick();
                break;
            case 23:
                showGiftPopup();
                break;
            case 24:
                openSchemeDialog("方案按钮");
                break;
            case 72:
                if (joinMode == 0) {
                    enterRoomWithCheck(pendingPlayId, pendingType, pendingFirstShow, pendingPayData);
                } else if (joinMode == 1) {
                    enterRoom(pendingPlayId, pendingType, pendingFirstShow, pendingPayData);
                }
                break;
            case 25:
                likeSvgaView.performClick();
                break;
            case 51:
                // sendBody is cleared after use so a later login does not start the payment again.
                if (!TextUtils.isEmpty(sendBody)) {
                    openPayRedPacket(sendBody);
                    sendBody = "";
                }
                break;
        }
    }


    /**
     * Subscription of the latest loadMembers call, disposed in onDestroy.
     */
    private Disposable memberDisposable;

    /**
     * Whether the user follows the anchor. It decides the audience column count, the follow
     * button's visibility and the status given to 4008 pushes.
     */
    private boolean isFollowing = false;
    /**
     * Time of the last completed room entry. A 4002 push within 2 s of it is checked for
     * duplicates.
     */
    private long lastInteractionTime = 0;

    @Override
    public void onEnterRoomComplete(int flag, boolean show) {
        // Only a shown entry is reported, but lastInteractionTime is stamped on every call so the
        // 2 s duplicate window starts at each entry.
        if (show) {
            reportAccessRoom("1");

            onLiveStarted();
        }
        lastInteractionTime = System.currentTimeMillis();
    }

    /**
     * Entry model last placed in the top banner slot; the next field holds the bottom slot's.
     */
    private EnterLiveModel leftEnterModel;
    private EnterLiveModel rightEnterModel;
    /**
     * Gift models last placed in the top and bottom slots. enqueueGiftModel compares continuous
     * gifts against them to merge counts.
     */
    private GiftSendModel leftGiftModel;
    private GiftSendModel rightGiftModel;

    int sendCount = 0;

    private long lastGiftTime = 0;
    private long lastLikeTime = 0;

    private ArrayList<HDVideoListData.DataBean> videoList = new ArrayList<>();

    /**
     * Reports a room action code and ignores both result and error. Callers send "4" after a
     * follow, "8" after opening the scheme popup, "3" on BuyPlanEvent type 1, and a link taken
     * from a matching ContentRecord.
     */
    private void sendRoomAction(String action) {
        mAppClient.checkSendTencentInfo(this.getUserName(), action, roomId,
                groupId, stringBaseStatus -> {

                }, throwable -> {

                });
    }

    @Override
    public void onTxLoginFailed(String module, int code, String msg) {
        // A failed login marks the app as not in the foreground and clears its login flag.
        CaiboApp.getInstance().setInForeground(false);
        CaiboApp.getInstance().setLoginFlag(false);
    }

    @Override
    public void onTxLoginSuccess() {
        // For a verified user, the user id is stored as both host id and host name in CurLiveInfo
        // before the room is entered.
        if (isIdVerified()) {
            CurLiveInfo.setHostID(MySelfInfo.getInstance().getId());
            CurLiveInfo.setHostName(MySelfInfo.getInstance().getId());

        }

        CaiboApp.getInstance().setInForeground(true);
        CaiboApp.getInstance().setLoginFlag(false);
        enterLiveRoom();
    }

    final void loginAndEnterRoom() {
        // Joins at once when the room helper is already logged in; otherwise it logs in first. A
        // failed login still loads chat history, so past messages appear although the room was not
        // joined.
        if (!roomManager.isLoggedIn()) {
            new TxLoginHelper(getContext(), new TxLoginListener() {
                @Override
                public void onTxLoginSuccess() {
                    Logger.logError("LiveLogin ==== ", "fragment login tx success");
                    CaiboApp.getInstance().setInForeground(true);
                    Logger.logMessage("login enter room");
                    enterLiveRoom();
                }

                @Override
                public void onTxLoginFailed(String module, int code, String msg) {
                    Logger.logError("LiveLogin ==== ", "fragment login tx failed");
                    CaiboApp.getInstance().setInForeground(false);
                    loadChatHistory();
                }
            }).login();
            return;
        }
        enterLiveRoom();
    }

    private void enterLiveRoom() {
        joinLiveRoom();
    }

    private void joinLiveRoom() {
        // Joins and loads history right away, without waiting for the join result.
        roomManager.join();
        loadChatHistory();
    }

    /**
     * Returns early once the flag is set; the flag is set before the request, so a failed request
     * is not retried.
     */
    private void requestLiveAccess() {
        if (liveAccessRequested) {
            return;
        }
        liveAccessRequested = true;
        mAppClient.applyLiveAccess(this, groupId, data -> "0000".equalsIgnoreCase(data.getCode()), throwable -> {
        });
    }

    /**
     * Messages appended while the user is scrolled up. It is shown in newMsgTip and reset when the
     * user returns to the end.
     */
    private int unreadCount = 0;


    /**
     * Timeline positions recorded for added danmaku. postDanmaku spaces each new item from the
     * last entry.
     */
    private List<Long> danmakuTimes = new ArrayList<>();

    private int pendingGroupIdCount = 1;

    /**
     * Only the first danmaku after creation goes through the 300 ms delay in showDanmakuDelayed.
     */
    private boolean firstDanmaku = true;


    /**
     * Creates a type 1 scrolling item. Its index holds the running counter passed as type. setTime
     * places it on the view's timeline, so a time ahead of getCurrentTime delays its appearance.
     * Items that fail to be created are skipped.
     */
    private void addDanmakuItem(Spannable spannable, int type, long time) {
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1, danmakuContext);
        if (danmaku != null) {
            danmaku.index = type;
            danmaku.text = spannable;
            danmaku.padding = 0;
            danmaku.priority = 0;
            danmaku.isLive = false;
            danmaku.setTime(time);
            danmaku.textSize = 35;
            danmaku.textShadowColor = 0;
            binding.danmakuView.addDanmaku(danmaku);
        }
    }


    /**
     * The first call waits 300 ms before posting; every later call posts at once.
     */
    private void showDanmakuDelayed(Spannable spanned, long time) {
        if (firstDanmaku) {
            firstDanmaku = false;
            DelayUtil.runAfter(this, 300L, l -> postDanmaku(spanned));
        } else {
            postDanmaku(spanned);
        }
    }

    /**
     * 与上一条弹幕至少间隔 3800ms
     */
    private void postDanmaku(Spannable spanned) {
        // Keeps items at least 3800 ms apart on the view's timeline. Example: the first, at
        // current time 1000, is recorded as 1000 and shown at 1300. One arriving at 2000 is within
        // 3800 ms of 1000, so it is recorded and shown at 4800. One at 9000 is 4200 ms past 4800,
        // so it shows at 9300.
        long duration = 300;
        long time = binding.danmakuView.getCurrentTime();
        if (danmakuTimes.size() == 0) {
            danmakuTimes.add(time);
            addDanmakuItem(spanned, danmakuTime + 1, time + duration);
        } else {
            long lastTime = danmakuTimes.get(danmakuTimes.size() - 1);

            if (time - lastTime > duration + 3500) {
                danmakuTimes.add(time);
                addDanmakuItem(spanned, danmakuTime + 1, time + duration);
            } else {
                danmakuTimes.add(lastTime + duration + 3500);
                addDanmakuItem(spanned, danmakuTime + 1, lastTime + duration + 3500);
            }
        }
        danmakuTime++;
    }


    /**
     * One entry per pending like animation from 4017 pushes; the 200 ms like timer takes one entry
     * per tick.
     */
    private Queue<String> likeQueue = new ArrayDeque<>();

    private Disposable likeTimerDisposable;

    /**
     * Hides the like count before the ad layout is set up.
     */
    private void initAdAndLikeViews() {
        likeNumView.setVisibility(View.GONE);
        DelayUtil.postDelayed(this, 3000L, new TimerCallback() {
            @Override
            public void onTimer(long param) {
            }
        });
        initadLayout();
    }

    private void initadLayout() {
        // The close icon hides the ad layout. The carousel response is ignored.
        adCloseView.setOnClickListener(v -> adLayout.setVisibility(View.GONE));
        ExpertApiClient.getInstance().getCarouselImages("113", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                }, throwable -> {
                });
    }

    /**
     * 发红包
     */
    final void showRedEnvelope() {
        // Fetches the balance first so the popup can show the valid fee. Codes other than "0000"
        // and errors show nothing. The popup is tagged "paySend", the tag sendRedPacket uses to
        // dismiss it after success.
        ExpertApiClient.getInstance().getLoginUserInfo(this.getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney userMoney) {
                        if (userMoney != null && "0000".equals(userMoney.getResultCode())) {
                            String moneyStr = userMoney.getResult().getUserValidFee();
                            PopSendRedView popSendRedView = new PopSendRedView(getContext(), moneyStr);
                            popSendRedView.setOnClicklistener(new PopSendRedView.SendListener() {
                                @Override
                                public void onSend(String num, String money) {
                                    sendPaidRedPacket(num, money);
                                }
                            });
                            PopupBuilder.with(getActivity())
                                    .setContent(popSendRedView)
                                    .show("paySend");
                        }
                    }
                }, throwable -> {
                });
    }


    /**
     * Fetches login info and only reports failure: a code other than "0000" shows its description
     * as a toast, and success shows nothing here.
     */
    private void openPayRedPacket(String body) {
        ExpertApiClient.getInstance().getLoginUserInfo(this.getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney userMoney) {
                        if (userMoney != null && !"0000".equals(userMoney.getResultCode())) {
                            showToast(userMoney.getResultDesc());
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Checks login info again, then stores count and amount in fields that sendRedPacket reads.
     * Failures are silent.
     */
    private void sendPaidRedPacket(String count, String amount) {
        ExpertApiClient.getInstance().getLoginUserInfo(this.getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney userMoney) {
                        if (userMoney != null && "0000".equals(userMoney.getResultCode())) {
                            redPacketAmount = amount;
                            redPacketCount = count;
                            sendRedPacket();
                        }
                    }
                }, throwable -> {
                });
    }

    public boolean isPayOverlayShown() {
        return payOverlayShown;
    }

    /**
     * Lets the host close the overlay and keeps payOverlayShown in step with it.
     */
    public void hidePayOverlay() {
        binding.payLayout.setVisibility(View.GONE);
        payOverlayShown = false;
    }

    /**
     * Shows the pay overlay. Its empty click listener absorbs taps so they never reach the views
     * beneath. The pay button pays at once when logged in; otherwise it saves payMoney in sendBody
     * and logs in with flag 51, whose replay resumes the payment.
     */
    private void showPayOverlay(String payMoney, String payMsg) {
        binding.payLayout.setVisibility(View.VISIBLE);
        payOverlayShown = true;
        binding.payLayout.setOnClickListener(v -> {
        });
        binding.payMsgText.setText(payMsg);
        binding.payButton.setOnClickListener(v -> {
            if (isLogin()) {
                openPayRedPacket(payMoney);
                return;
            }
            sendBody = payMoney;
            Navigator.goLogin(getContext(), 51);
        });
    }

    /**
     * Entry path for room data from onRoomInfoReceived; payMatchData must not be null. On a first
     * entry (roomId or groupId still empty) it stores the new ids. If the helper is in a room and
     * the floating window service is not running, it exits that room first; either outcome of the
     * exit continues to requestRoomEnter. On a switch it reports leaving with the old ids, stops
     * playback, clears the chat and quits, and only then stores the new ids.
     */
    public void enterRoom(final String roomIdArg, final String groupIdArg, final boolean isFirst, PayMatchData payMatchData) {
        if (activityTopLayout != null && isFirst) {
            activityTopLayout.setVisibility(View.VISIBLE);
            schemeView.setVisibility(View.VISIBLE);
        }
        // A showPay of 1 covers the room with the pay overlay and hides the top bar; any other
        // value clears the overlay and shows the top bar for a first entry.
        if (1 == payMatchData.getShowPay()) {
            showPayOverlay(payMatchData.getPayMoeny(), payMatchData.getPayMsg());
            activityTopLayout.setVisibility(View.GONE);
        } else {
            binding.payLayout.setVisibility(View.GONE);
            payOverlayShown = false;
            if (activityTopLayout != null && isFirst) {
                activityTopLayout.setVisibility(View.VISIBLE);
                schemeView.setVisibility(View.VISIBLE);
            }
        }
        binding.liveInfoLayout.setVisibility(View.VISIBLE);
        if (likeLayout != null) {
            likeLayout.setVisibility(View.VISIBLE);
        }
        binding.chatLayout.setVisibility(View.VISIBLE);
        binding.newMsgTip.setVisibility(View.GONE);
        binding.newMsgTip.setText("0条新消息");
        // The height is written into the chat layout's existing params object; the 53 dp strip is
        // the idle height that setChatAreaHeight also returns to.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.chatLayout.getLayoutParams();
        layoutParams.height = DisplayUtils.dpToPxRounded(53);


        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(groupId)) {
            roomId = roomIdArg;
            groupId = groupIdArg;
            if (roomManager.isInRoom() && !isServiceRunning("com.sylevo.caibo.service.FloatLiveWindowService")) {
                roomManager.exitRoom(new LiveCallback() {
                    @Override
                    public void onError(String module, final int errCode, String errMsg) {
                        Logger.logMessage("exit room:" + errCode + "......" + errMsg + "......." + module);
                        requestRoomEnter();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Logger.logMessage("exit room:" + data.toString());
                        requestRoomEnter();
                    }
                });
            } else {
                requestRoomEnter();
            }


        } else {
            // The old ids are kept and reported as left before the switch. The new ids are set in
            // both quit callbacks, so requestRoomEnter sees them whether the quit succeeds or
            // fails.
            lastRoomId = roomId;
            lastGroupId = groupId;
            reportAccessRoom("0");
            if (livePlayer != null && livePlayer.isPlaying()) {
                livePlayer.stopPlay(true); // true 代表清除最后一帧画面
            }
            chatList.clear();
            chatAdapter.notifyDataSetChanged();
            if (roomManager != null) {
                roomManager.quit(new LiveCallback() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        roomId = roomIdArg;
                        groupId = groupIdArg;
                        requestRoomEnter();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        roomId = roomIdArg;
                        groupId = groupIdArg;
                        requestRoomEnter();

                    }
                });
            }
        }
    }

    /**
     * Entry path for data from onLiveInfoReceived. With isFirst, roomType becomes 2 with a 53 dp
     * chat strip and the top bar shown without the scheme icon. Otherwise roomType becomes 1 with
     * a 0 dp strip and the top bar hidden. The like layout is hidden in both cases. The IM group
     * id is set from roomIdArg, and the room is joined through loginAndEnterRoom; a switch first
     * reports leaving, stops playback and clears the chat.
     */
    public void enterRoomWithCheck(final String roomIdArg, final String groupIdArg, final boolean isFirst, PayMatchData payMatchData) {
        if (1 == payMatchData.getShowPay()) {
            showPayOverlay(payMatchData.getPayMoeny(), payMatchData.getPayMsg());
        } else {
            binding.payLayout.setVisibility(View.GONE);
            payOverlayShown = false;
        }
        roomMode = 1;
        roomManager.setRole(1);
        binding.liveInfoLayout.setVisibility(View.GONE);
        if (isFirst) {
            roomType = 2;
            // The top bar is shown only while the host reports this page as showing, and stays
            // hidden under the pay overlay.
            if (activityTopLayout != null && getActivity() != null && ((MatchAnalysisActivity) getActivity()).isLiveObsShowing()) {
                activityTopLayout.setVisibility(View.VISIBLE);
                schemeView.setVisibility(View.GONE);
                if (1 == payMatchData.getShowPay()) {
                    activityTopLayout.setVisibility(View.GONE);
                }
            }
            if (likeLayout != null) {
                likeLayout.setVisibility(View.GONE);
            }
            binding.chatLayout.setVisibility(View.VISIBLE);
            binding.newMsgTip.setVisibility(View.GONE);
            binding.newMsgTip.setText("0条新消息");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.chatLayout.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPxRounded(53);

        } else {
            roomType = 1;
            if (activityTopLayout != null && getActivity() != null && ((MatchAnalysisActivity) getActivity()).isLiveObsShowing()) {
                activityTopLayout.setVisibility(View.GONE);
            }
            if (likeLayout != null) {
                likeLayout.setVisibility(View.GONE);
            }
            binding.chatLayout.setVisibility(View.VISIBLE);
            binding.newMsgTip.setVisibility(View.GONE);
            binding.newMsgTip.setText("0条新消息");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.chatLayout.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPxRounded(0);
        }
        // The IM group id is set before login and join, so both work with the new room.
        CurLiveInfo.setImGroupId(String.valueOf(roomIdArg));

        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(groupId)) {
            roomId = roomIdArg;
            groupId = groupIdArg;
            loginAndEnterRoom();
        } else {
            lastRoomId = roomId;
            lastGroupId = groupId;
            // Leave report for the old room goes out while roomId and groupId still hold the old
            // values; the new ids are stored only after that.
            reportAccessRoom("0");
            if (livePlayer != null && livePlayer.isPlaying()) {
                livePlayer.stopPlay(true); // true 代表清除最后一帧画面
            }
            chatList.clear();
            chatAdapter.notifyDataSetChanged();
            roomId = roomIdArg;
            groupId = groupIdArg;
            loginAndEnterRoom();

        }


    }


    public boolean isAnalysisShown() {
        return analysisShown;
    }

    public boolean isLotteryShown() {
        return lotteryShown;
    }

    /**
     * Logged-out users go to login with flag 21, whose replay reopens the input. Otherwise the
     * dialog opens in mode 1 with the overlay flag false.
     */
    public void onChatInputClick() {
        doMobClick("event_zhiboxiangqing_fasongxiaoxi");
        if (!isLogin()) {
            Navigator.goLogin(getContext(), 21);
        } else {
            showChatInput(1, false);
        }

    }

    /**
     * Shows the gift panel, built lazily, over the whole window. Login flag 23 reopens it after a
     * login.
     */
    public void showGiftPopup() {
        doMobClick("event_zhiboxiangqing_liwu");
        if (!isLogin()) {
            Navigator.goLogin(getContext(), 23);
        } else {
            getGiftPopup().showAsDropDown(getActivity().getWindow().getDecorView(), 0, 0);
            // Each gift list is fetched only while none is loaded. The balance is refreshed on
            // every open.
            if (allGifts.size() == 0) {
                loadGiftList();
            }
            if (vipGifts.size() == 0) {
                loadVipGifts();
            }
            if (isLogin()) refreshGiftBalance();
        }
    }


    /**
     * Builds a chat entry and hands it to addChatEntity, so the insert is batched and followed by
     * an auto-scroll. Push handling uses the add methods on its at-the-end path;
     * BindPhoneRequiredEvent uses this one directly.
     */
    public void addSystemMessage(String grpId, String nickname, String content, int type, List<ChatEntity.ChatImg> list) {
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(nickname);
        entity.setGrpSendId(grpId);
        entity.setContent(content);
        entity.setType(type);
        entity.setUserImgList(list);
        addChatEntity(entity);
    }

    /**
     * 送礼物消息
     */
    public void addGiftMessage(String grpId, String nickname, String nameColor, String content, int type, List<ChatEntity.ChatImg> list,
                               String num, String unit, String url, String giftName, String expertStatus) {
        // Adds the count, unit, gift image, gift name and the sender's expert status. 4003 pushes
        // use it when the list is at its end.
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(nickname);
        entity.setGrpSendNameColor(nameColor);
        entity.setGrpSendId(grpId);
        entity.setContent(content);
        entity.setType(type);
        entity.setUserImgList(list);
        entity.setNum(num);
        entity.setUnit(unit);
        entity.setGiftUrl(url);
        entity.setSendUserExpertStatus(expertStatus);
        entity.setGiftName(giftName);
        addChatEntity(entity);
    }

    /**
     * Carries both the label images and the content images. 4016 pushes use it.
     */
    public void addGradeMessage(String grpId, String nickname, String nameColor, String content, int type, List<ChatEntity.ChatImg> list, List<ChatEntity.ChatImg> imgList,
                                String expertStatus, String contentColor) {
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(nickname);
        entity.setGrpSendNameColor(nameColor);
        entity.setGrpSendId(grpId);
        entity.setContent(content);
        entity.setType(type);
        entity.setChatImgList(imgList);
        entity.setSendUserExpertStatus(expertStatus);
        entity.setUserImgList(list);
        entity.setContentColor(contentColor);
        addChatEntity(entity);
    }

    /**
     * Also keeps the sender's user name and a status. It serves text pushes, 4001 notices and the
     * local echo of a "0007" send result.
     */
    public void addPushMessage(String grpId, String userName, String nickname, String nameColor, String content, int type, List<ChatEntity.ChatImg> list, String status, String expertStatus,
                               String contentColor) {
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(nickname);
        entity.setSendUserName(userName);
        entity.setGrpSendNameColor(nameColor);
        entity.setGrpSendId(grpId);
        entity.setContent(content);
        entity.setType(type);
        entity.setStatus(status);
        entity.setSendUserExpertStatus(expertStatus);
        entity.setContentColor(contentColor);
        entity.setUserImgList(list);
        addChatEntity(entity);
    }

    /**
     * Reads redPacketAmount and redPacketCount, which sendPaidRedPacket sets just before. On
     * "0000" the "paySend" popup is dismissed. The server message is toasted in every case, and a
     * request error toasts a retry prompt.
     */
    public void sendRedPacket() {
        mAppClient.giveHdRedPacket(this, this.getUserName(), roomId, groupId, redPacketAmount, redPacketCount, payInfoData -> {
            if ("0000".equals(payInfoData.getCode())) {
                PopupBuilder.with(getActivity()).dismiss("paySend");
            }
            showToast(payInfoData.getMessage());
        }, throwable -> {
            showToast("发送失败，请重试");
        });
    }

    /**
     * Caches the entry arguments for replay and sets roomType to 0. With firstShow "1" it enters
     * at once and leaves joinMode unchanged, so first visibility does not enter a second time.
     * Otherwise joinMode becomes 1, and entry happens now only when joinRoom is 1; else it waits
     * for first visibility or login flag 72.
     */
    public void onRoomInfoReceived(final String roomId, final String groupId, final boolean isFirst, PayMatchData payMatchData, int joinRoom) {
        roomType = 0;
        pendingPlayId = roomId;
        pendingType = groupId;
        pendingFirstShow = isFirst;
        pendingPayData = payMatchData;
        if ("1".equals(firstShow)) {
            enterRoom(pendingPlayId, pendingType, pendingFirstShow, pendingPayData);
        } else {
            joinMode = 1;
            if (joinRoom == 1) {
                enterRoom(pendingPlayId, pendingType, pendingFirstShow, pendingPayData);
            }
        }
    }

    /**
     * Running like total shown in likeNumView; it grows by one on each tick of the like timer.
     */
    int pendingLikeCount = 0;

    /**
     * Same caching as onRoomInfoReceived for the check path. roomType comes from isFirst (2 or 1),
     * joinMode becomes 0, and matchType keeps the flag that sendGift later checks for 7.
     */
    public void onLiveInfoReceived(int flag, final String roomId, final String groupId, final boolean isFirst, PayMatchData payMatchData, int joinRoom) {
        matchType = flag;
        pendingPlayId = roomId;
        pendingType = groupId;
        pendingFirstShow = isFirst;
        pendingPayData = payMatchData;
        if (isFirst) {
            roomType = 2;
        } else {
            roomType = 1;
        }
        if ("1".equals(firstShow)) {
            enterRoomWithCheck(pendingPlayId, pendingType, pendingFirstShow, pendingPayData);
        } else {
            joinMode = 0;
            if (joinRoom == 1) {
                enterRoomWithCheck(pendingPlayId, pendingType, pendingFirstShow, pendingPayData);
            }
        }
    }


    /**
     * When no login is needed, or no info came back, and id status is 0, it asks for live access
     * (at most once). When login is needed, it asks the app to log in to live again.
     */
    @Override
    public void onRoomInfoChecked(int flag, boolean show, LiveInfoJson liveInfoJson) {
        if (liveInfoJson == null || !liveInfoJson.isNeedLogin) {
            if (isIdUnverified()) {
                requestLiveAccess();
            }
        }
        if (liveInfoJson != null && liveInfoJson.isNeedLogin) {
            CaiboApp.getInstance().reloginLive();
        }
    }

    public int getRoomType() {
        return roomType;
    }

    public void setAnalysisShown(boolean analysisShown) {
        this.analysisShown = analysisShown;
    }

    public void setLotteryShown(boolean lotteryShown) {
        this.lotteryShown = lotteryShown;
    }


    /**
     * Counts LiveLoginEvent retries. Entry is retried while the count is 0 to 3, so at most four
     * retries happen.
     */
    int loginRetryCount = 0;


    /**
     * After an app login the helper quits the room. loginPending is cleared only when the quit
     * succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucc(LoginSuccessEvent loginSuccessEvent) {
        roomManager.quit(new LiveCallback() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(Object o) {
                loginPending = false;
            }
        });
    }

    /**
     * Each live login event re-enters the room while loginRetryCount is 3 or less, then counts up.
     * From the fifth event on, it requests live access instead, and only for unverified users.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveLoginSucc(LiveLoginEvent liveLoginEvent) {
        Logger.logError(logTag, "livelogin success");
        if (loginRetryCount <= 3) {
            loginRetryCount++;
            enterLiveRoom();
        } else {
            if (isIdUnverified()) {
                requestLiveAccess();
            }
        }
    }


    private TimerTask refreshTask;
    /**
     * Daemon timer (constructor argument true). onDestroy cancels it together with its task.
     */
    private Timer refreshTimer = new Timer(true);


    /**
     * Releases the danmaku view, the player, the timer and its task, the room helper, the member
     * and like subscriptions, the message listener and running animations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.danmakuView.release();
        if (livePlayer != null && livePlayer.isPlaying()) {
            livePlayer.stopPlay(true); // true 代表清除最后一帧画面
            livePlayer = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        if (roomManager != null) {
            roomManager.release();
        }
        if (memberDisposable != null) {
            memberDisposable.dispose();
            memberDisposable = null;
        }
        if (likeTimerDisposable != null) {
            likeTimerDisposable.dispose();
            likeTimerDisposable = null;
        }
        roomManager.setExtra("");
        // Matches the addListener in onCreate; without it the message center would keep delivering
        // pushes to a destroyed fragment.
        TxMessageCenter.getInstance().removeListener(this);
        ViewAnimations.cancelPulse();
        likeLayout.clearAnimation();
        if (giftAnimator != null) {
            giftAnimator.cancel();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Only a prepared view is paused, and onResume resumes only a view that is both prepared
        // and paused.
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // chatAdapter and chatLayoutManager are created here, so the chat methods that use them
        // need the view to exist.
        chatAdapter = new LiveChatAdapter(chatList, 14);
        chatLayoutManager = new SmoothScrollLayoutManager(getContext());

        binding.chatRecycler.setLayoutManager(chatLayoutManager);

        binding.chatRecycler.setAdapter(chatAdapter);

        chatAdapter.setChatActionListener(new LiveChatAdapter.ChatActionListener() {
            @Override
            public void onFocusClicked() {
                // The chat's follow action takes the anchor from roomDetail, so it needs room
                // details to be set.
                attentionAnchor(roomDetail.getUser_name());
            }

            @Override
            public void onSenderClicked(String currentName, String code) {

                // Experts class code "001" and "002" open the two expert detail pages, and any
                // other code opens the personal page. The audience click below follows the same
                // rule.
                if ("001".equalsIgnoreCase(code)) {
                    ExpertHelper.startBallBettingDetailWithType(getContext(), currentName, "", "", "比赛详情-直播-作者");
                } else if ("002".equalsIgnoreCase(code)) {
                    ExpertHelper.startFigureDetailWithType(getContext(), currentName, "", "", "比赛详情-直播-作者");
                } else {
                    PersonalActivity.start(getContext(), currentName);
                }
                doClickType("match_live_obs_message_list_nickname");

            }

            @Override
            public void onShareClicked() {
                EventBus.getDefault().post(new BuyPlanEvent(2));
            }
        });
        // The danmaku context and view are set up here, before pushes start adding items.
        initDanmaku(false);


        binding.rankingLayout.setOnClickListener(v -> {
            doClickType("click_contribute_ranking");
            PopupManager.showContributeRanking(getContext(), mAppClient, roomDetail.getUser_name());
        });
        // Top-bar views come from the host activity. They are wired after the chat list exists
        // because the dialog callbacks scroll it.
        bindTopViews();


        binding.chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved down. When scrolling stops with the last item
            // fully visible after a downward scroll, the unread tip clears. Reaching the end by
            // scrolling up does not clear it.
            boolean flag = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    flag = true;
                } else {
                    flag = false;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && flag) {
                    binding.newMsgTip.setVisibility(View.GONE);
                    binding.newMsgTip.setText("0条新消息");
                    unreadCount = 0;
                }
            }
        });
        // Like, ad and red packet views live in the activity's analysis layout. likeNumView and
        // likeCountView both point at text_like_num.
        likeContainer = ((MatchAnalysisActivity) getActivity()).getAnalysisLayout();
        likeView = likeContainer.findViewById(R.id.live_view);
        likeNumView = likeContainer.findViewById(R.id.text_like_num);
        likeSvgaView = likeContainer.findViewById(R.id.svga_like);
        likeCountView = likeContainer.findViewById(R.id.text_like_num);
        likeLayout = likeContainer.findViewById(R.id.layout_like);
        adCloseView = likeContainer.findViewById(R.id.icon_ad_close);
        adLayout = likeContainer.findViewById(R.id.layout_ad);
        redLayout = likeContainer.findViewById(R.id.layout_red);
        adSvgaView = likeContainer.findViewById(R.id.svga_ad);
        initAdAndLikeViews();
        // Jumps to the end at once, then smooth-scrolls 300 ms later so the last row settles fully
        // in view. The unread count resets.
        binding.newMsgTip.setOnClickListener(v -> {
            chatLayoutManager.scrollToPositionWithOffset(chatList.size(), 0);

            binding.newMsgTip.setVisibility(View.GONE);
            binding.newMsgTip.setText("0条新消息");
            unreadCount = 0;
            DelayUtil.postDelayed(this, 300L, new TimerCallback() {
                @Override
                public void onTimer(long param) {
                    binding.chatRecycler.smoothScrollToPosition(chatList.size());
                }
            });
        });

        audienceAdapter = new LiveAudienceAdapter(audienceList);
        audienceAdapter.setAudienceClickListener(new LiveAudienceAdapter.AudienceClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAudienceClick(LiveMemberBean.DataListBean data) {
                String code = data.getExperts_class_code();
                if ("001".equalsIgnoreCase(code)) {
                    ExpertHelper.startBallBettingDetailWithType(getContext(), data.getUser_name(), "", "", "比赛详情-直播-作者");
                } else if ("002".equalsIgnoreCase(code)) {
                    ExpertHelper.startFigureDetailWithType(getContext(), data.getUser_name(), "", "", "比赛详情-直播-作者");
                } else {
                    PersonalActivity.start(getContext(), data.getUser_name());
                }


            }
        });

        // Horizontal layout with scrolling turned off. Item widths are set instead, so 5 or 6
        // avatars fill the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };


        binding.audienceRecycler.setLayoutManager(layoutManager);
        binding.audienceRecycler.setAdapter(audienceAdapter);

    }


    /**
     * Banners waiting for a free slot. Removal from each list happens inside a block synchronized
     * on that list.
     */
    private List<EnterLiveModel> pendingEnterModels = new ArrayList<>();
    private List<GiftSendModel> pendingGiftModels = new ArrayList<>();

    KsgLikeView likeView;

    /**
     * Does nothing when the activity is gone or finishing. When a banner finishes, the model at
     * the end of the waiting list is taken out and enqueued, so later arrivals show first.
     */
    private void showEnterFrame(EnterFrameLayout layout, EnterLiveModel model, boolean isLeft) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        layout.setModel(model);
        layout.show(new EnterFrameLayout.EnterAnimationListener() {
            @Override
            public void onEnterFinished() {
                synchronized (pendingEnterModels) {
                    if (pendingEnterModels.size() > 0) {
                        enqueueEnterModel(pendingEnterModels.get(pendingEnterModels.size() - 1));
                        pendingEnterModels.remove(pendingEnterModels.size() - 1);
                    }
                }
            }
        });
    }

    /**
     * Fills the top slot first, then the bottom slot, and otherwise adds the model to the waiting
     * list.
     */
    private void enqueueEnterModel(EnterLiveModel model) {
        if (!binding.enterLayoutTop.isShowing()) {
            leftEnterModel = model;
            showEnterFrame(binding.enterLayoutTop, model, true);
            return;
        }
        if (!binding.enterLayoutBottom.isShowing()) {
            rightEnterModel = model;
            showEnterFrame(binding.enterLayoutBottom, model, false);
            return;
        }
        pendingEnterModels.add(model);
    }

    /**
     * Per-push-type limits. config_data_value holds a push_status and config_data_params its
     * remaining count, which onNewMessage lowers as matching messages pass.
     */
    private List<HdAnswerPriceData.DataBean> hdMessageConfigs = new ArrayList<>();

    /**
     * Appends rather than replaces, so every call adds the configs again. Only code "0000" adds
     * anything.
     */
    private void loadTencentHints() {
        mAppClient.getAnswerPriceList(this, "hd_live_tencent_msg_hint", hdTencentConfig -> {
            if ("0000".equalsIgnoreCase(hdTencentConfig.getCode())) {
                hdMessageConfigs.addAll(hdTencentConfig.getData());
            }
        }, throwable -> {
        });
    }

    /**
     * Same as showEnterFrame for gift banners: nothing shows once the activity is finishing, and
     * when an animation ends, the newest waiting gift model is enqueued.
     */
    private void showGiftFrame(GiftFrameLayout layout, GiftSendModel model, boolean isLeft) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        layout.setModel(model);
        layout.startAnimation(new GiftFrameLayout.AnimationEndListener() {
            @Override
            public void onAnimationFinished() {
                synchronized (pendingGiftModels) {
                    if (pendingGiftModels.size() > 0) {
                        enqueueGiftModel(pendingGiftModels.get(pendingGiftModels.size() - 1));
                        pendingGiftModels.remove(pendingGiftModels.size() - 1);
                    }

                }

            }
        });
    }

    /**
     * 连发的礼物叠加到正在显示的同一发送者同一礼物上
     */
    private void enqueueGiftModel(GiftSendModel model) {
        // A continuous gift ("1") from the same nickname with the same sig as a slot's model adds
        // to that model's repeat count instead of taking a slot. Example: the top slot shows a
        // gift with repeat 1, and a continuous send of 3 gives repeat 4 and updateRepeatCount(4,
        // 3). Other gifts take the top slot, then the bottom slot, starting with repeat equal to
        // their count, or wait in the list.
        if ("1".equals(model.getGIFT_ISCONTINUE())) {
            if (leftGiftModel != null && leftGiftModel.getNickname().equals(model.getNickname())
                    && leftGiftModel.getSig().equals(model.getSig())) {
                int repeat = leftGiftModel.getRepeatNumber() + model.getGiftCount();
                leftGiftModel.setRepeatNumber(repeat);
                binding.giftLayoutTop.updateRepeatCount(repeat, model.getGiftCount());
                return;
            }
            if (rightGiftModel != null && rightGiftModel.getNickname().equals(model.getNickname())
                    && rightGiftModel.getSig().equals(model.getSig())) {
                int repeat = rightGiftModel.getRepeatNumber() + model.getGiftCount();
                rightGiftModel.setRepeatNumber(repeat);
                binding.giftLayoutBottom.updateRepeatCount(repeat, model.getGiftCount());
                return;
            }
        }
        if (!binding.giftLayoutTop.isShowing()) {
            leftGiftModel = model;
            model.setRepeatNumber(model.getGiftCount());
            showGiftFrame(binding.giftLayoutTop, model, true);
            return;
        }
        if (!binding.giftLayoutBottom.isShowing()) {
            rightGiftModel = model;
            model.setRepeatNumber(model.getGiftCount());
            showGiftFrame(binding.giftLayoutBottom, model, false);
            return;
        }
        pendingGiftModels.add(model);
    }

    private GiftSendModel newGiftModel(String nickname, String content, String giftName, String giftUrl, int giftCount,
                                       ArrayList<LiveGiftGiveBean.LuckGiftLotteryListBean> lotteryList, String isContinue) {
        return new GiftSendModel(nickname, content, giftName, giftUrl, giftCount, lotteryList, isContinue);
    }


    /**
     * 推荐方案弹框
     */
    private void openSchemeDialog(String type) {
        // Logged-out users go to login with flag 24, whose replay reopens it. Two click events are
        // tracked: the entry label and the room-group pair. The popup gets the user and room ids
        // with giftSessionId and source type 5, and room action "8" is reported.
        if (!isLogin()) {
            Navigator.goLogin(getContext(), 24);
        } else {
            doClickType("live_scheme_button_check_num", type);
            doClickType("live_scheme_button_check_num_1", roomId + "-" + groupId);
            LiveOnsaleBettingPopup onsaleBettingPopup = new LiveOnsaleBettingPopup(getContext());
            onsaleBettingPopup.setRoomInfo(getNickName(), getUserID(), getUserName(), roomId, groupId, giftSessionId);
            onsaleBettingPopup.setSourceType(5);
            onsaleBettingPopup.show(binding.rootLayout);
            sendRoomAction("8");
        }
    }

    /**
     * Login without a flag, so nothing is replayed after it.
     */
    public void goLogin() {
        Navigator.goLogin(getContext());
    }

    /**
     * Shows the gold amount in the gift panel once the panel is built. Codes other than "0000"
     * toast their description, and errors go to ErrorToastConsumer.
     */
    private void refreshGiftBalance() {

        ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney userMoney) {
                        if (userMoney != null) {
                            if ("0000".equals(userMoney.getResultCode())) {
                                if (giftBalanceView != null) {
                                    giftBalanceView.setText(userMoney.getResult().getGoldAmount());
                                }
                            } else {
                                showToast(userMoney.getResultDesc());
                            }
                        }
                    }
                }, new ErrorToastConsumer(getContext()));

    }

    @Subscribe
    public void onShareEvent(ShareEvent shareEvent) {
    }

    /**
     * Created together with the gift panel and shared with its pager adapter; cancelled in
     * onDestroy.
     */
    private AnimatorSet giftAnimator;


    @Subscribe
    public void onHorseWinnerEvent(HorseWinnerEvent event) {
    }

    @Subscribe
    public void onHorseRefresh(HorseRefreshEvent event) {
    }

    /**
     * 加载聊天
     */
    final void loadChatHistory() {
        // roomType 1 sends "0" and every other room type sends "1". On code "0000" the list is
        // rebuilt from the history entries as type 0 items, copying content color and images only
        // when present. Whatever the outcome, chatLoaded becomes true, which lets onNewMessage
        // start handling pushes.
        mAppClient.getHdTencentMsgList(this, this.getUserName(), roomId, groupId, roomType == 1 ? "0" : "1", hdTencentMsgListData -> {
            if ("0000".equalsIgnoreCase(hdTencentMsgListData.getCode())) {
                chatList.clear();
                chatAdapter.notifyDataSetChanged();
                if (hdTencentMsgListData.getData() != null && hdTencentMsgListData.getData().size() > 0) {
                    for (int i = 0; i < hdTencentMsgListData.getData().size(); i++) {
                        HdTencentMsgListData.PushParamsBean pushParamsBean = hdTencentMsgListData.getData().get(i).getPush_params();
                        ChatEntity entity = new ChatEntity();
                        entity.setSenderName(pushParamsBean.getShow_name());
                        entity.setSendUserName(pushParamsBean.getUser_name());
                        entity.setGrpSendNameColor(pushParamsBean.getNick_color());
                        // Each entry's push_status becomes its group send id, the same as for live
                        // pushes.
                        entity.setGrpSendId(hdTencentMsgListData.getData().get(i).getPush_status());
                        entity.setContent(pushParamsBean.getContent());
                        entity.setType(0);
                        entity.setUserImgList(pushParamsBean.getUser_label());
                        entity.setSendUserExpertStatus(pushParamsBean.getExpert_status());

                        if (!TextUtils.isEmpty(pushParamsBean.getContent_color())) {
                            entity.setContentColor(pushParamsBean.getContent_color());
                        }
                        if (pushParamsBean.getImg_url() != null && pushParamsBean.getImg_url().size() > 0) {
                            entity.setChatImgList(pushParamsBean.getImg_url());
                        }
                        chatList.add(entity);
                    }
                    // For roomType 0 with an announcement, at least one history entry was just
                    // added, so the announcement lands at index 1, right after the first entry.
                    if (!TextUtils.isEmpty(announcement) && roomType == 0) {
                        ChatEntity chatEntity = new ChatEntity();
                        chatEntity.setSenderName("主播公告");
                        chatEntity.setGrpSendId("2999");
                        chatEntity.setContent(announcement);
                        chatEntity.setType(5);
                        chatEntity.setContentColor("#666666");
                        chatEntity.setUserImgList(new ArrayList<>());
                        if (chatList.size() > 0) {
                            chatList.add(1, chatEntity);
                        } else {
                            chatList.add(0, chatEntity);
                        }
                    }
                    chatAdapter.notifyDataSetChanged();
                    // Jumps to the end, then smooth-scrolls 300 ms later so the last row settles
                    // fully in view.
                    chatLayoutManager.scrollToPositionWithOffset(chatList.size(), 0);
                    DelayUtil.postDelayed(this, 300L, new TimerCallback() {
                        @Override
                        public void onTimer(long param) {
                            binding.chatRecycler.smoothScrollToPosition(chatList.size());
                        }
                    });
                }

            }
            chatLoaded = true;
        }, throwable -> {
            // On error the announcement goes first, at index 0, with a different label and
            // whatever the room type.
            chatLoaded = true;
            if (!TextUtils.isEmpty(announcement)) {
                ChatEntity chatEntity = new ChatEntity();
                chatEntity.setSenderName("公告");
                chatEntity.setGrpSendId("2999");
                chatEntity.setContent(announcement);
                chatEntity.setType(5);
                chatEntity.setUserImgList(new ArrayList<>());
                chatList.add(0, chatEntity);
                chatAdapter.notifyItemInserted(0);
            }
            Logger.logMessage(".........:" + throwable.toString());
        });
    }

    private void onLiveStarted() {

    }


    /**
     * 送礼物
     */
    private LiveGiftBean.DataBean selectedGift = null;
    /**
     * List the pager adapter shows. setGiftPageData copies either allGifts or vipGifts into it.
     */
    private ArrayList<LiveGiftBean.DataBean> normalGifts = new ArrayList<>();
    private ArrayList<LiveGiftBean.DataBean> vipGifts = new ArrayList<>();
    private ArrayList<LiveGiftBean.DataBean> allGifts = new ArrayList<>();

    /**
     * Loads the normal gifts (second argument "1"), selects the first one and pages them. allGifts
     * keeps the full list so the normal tab can restore it.
     */
    private void loadGiftList() {
        mAppClient.getGiftList("2", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LiveGiftBean>() {
                    @Override
                    public void accept(LiveGiftBean liveGiftBean) {
                        if (liveGiftBean != null && "0000".equals(liveGiftBean.getCode())) {
                            allGifts.clear();
                            allGifts.addAll(liveGiftBean.getData());
                            allGifts.get(0).setSelected(true);
                            selectedGift = allGifts.get(0);
                            setGiftPageData(allGifts);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logMessage("gift exception is :" + throwable.toString());
                    }
                });
    }

    private void loadVipGifts() {
        mAppClient.getGiftList("2", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LiveGiftBean>() {
                    @Override
                    public void accept(LiveGiftBean liveGiftBean) {
                        // Only stored here; the VIP tab shows it.
                        if (liveGiftBean != null && "0000".equals(liveGiftBean.getCode())) {
                            vipGifts.clear();
                            vipGifts.addAll(liveGiftBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * columns sets each avatar to row width / columns. Example: a 360 px row with 6 columns gives
     * 60 px avatars. Only code "0000" replaces the list, and the disposable is kept so onDestroy
     * can dispose it.
     */
    private void loadMembers(int columns) {
        memberDisposable = mAppClient.getLiveAvatar("", roomId, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LiveMemberBean>() {
                    @Override
                    public void accept(LiveMemberBean liveMemberBean) {
                        if ("0000".equalsIgnoreCase(liveMemberBean.getCode())) {
                            audienceList.clear();
                            audienceList.addAll(liveMemberBean.getDataList());
                            audienceAdapter.setItemWidth((int) (binding.audienceRecycler.getWidth() * 1f / columns));
                            audienceAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Runs for type "4" gifts when one is selected; errors go to ErrorToastConsumer.
     */
    private void checkLuckyGift(String giftId) {
        mAppClient.getLuckyMost(giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LuckyMost>() {
                    @Override
                    public void accept(LuckyMost luckyMost) throws Exception {
                        if (luckyMost != null && "0000".equals(luckyMost.getCode())) {
                            "1".equals(luckyMost.getIsLuckGift());
                        }
                    }
                }, new ErrorToastConsumer(getContext()));
    }

    /**
     * 头部关注人
     */
    private List<LiveMemberBean.DataListBean> audienceList = new ArrayList<>();

    int audienceCount = 0;


    /**
     * Follow changes for the anchor resize the avatars, wherever in the app they happen. Following
     * uses (width + 41 dp) / 6 and hides the button; unfollowing uses (width − 41 dp) / 5 and
     * shows it. Example with a 300 px row and 41 dp = 123 px: 70 px against 35 px.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowEvent followEvent) {
        if (roomDetail != null && followEvent.getUserName().equalsIgnoreCase(roomDetail.getUser_name())) {
            if (1 == followEvent.getStatus()) {
                isFollowing = true;
                audienceAdapter.setItemWidth((int) ((binding.audienceRecycler.getWidth() + DisplayUtils.dpToPxRounded(41)) * 1f / 6));
                audienceAdapter.notifyDataSetChanged();
                binding.attentionView.setVisibility(View.GONE);
            } else {
                isFollowing = false;
                audienceAdapter.setItemWidth((int) ((binding.audienceRecycler.getWidth() - DisplayUtils.dpToPxRounded(41)) * 1f / 5));
                audienceAdapter.notifyDataSetChanged();
                binding.attentionView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyPlanEvent buyPlanEvent) {
        // Only type 1 reports room action "3".
        if (1 == buyPlanEvent.getType()) {
            sendRoomAction("3");
        }
    }

    @Subscribe
    public void onEvent(BindPhoneRequiredEvent event) {
        // Adds a type 12 notice to the chat through the batching queue.
        addSystemMessage("", " ", "  应政策要求，发言需绑定手机 >   ", 12, new ArrayList<>());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContentRecord event) {
        // Only TYPE_SIX records whose title equals giftSessionId cause a report, using the link as
        // the action code.
        if (event != null && ContentRecord.TYPE_SIX == event.getCount() && giftSessionId.equals(event.getTitle())) {
            sendRoomAction(event.getLink());
        }

    }

    @Subscribe
    public void onShowGiftEvent(ShowGiftEvent event) {
        doMobClick("event_zhiboxiangqing_liwu");
        // Works like showGiftPopup after 300 ms, except that login gets no flag, so the panel does
        // not reopen after a login.
        DelayUtil.postDelayed(300L, new TimerCallback() {
            @Override
            public void onTimer(long param) {
                if (!isLogin()) {
                    goLogin();
                } else {
                    getGiftPopup().showAsDropDown(getActivity().getWindow().getDecorView(), 0, 0);
                    if (allGifts.size() == 0) {
                        loadGiftList();
                    }
                    if (vipGifts.size() == 0) {
                        loadVipGifts();
                    }
                    if (isLogin()) refreshGiftBalance();
                }
            }
        });

    }

    @Subscribe
    public void onSockerBetRefresh(BetRefreshEvent event) {
    }

    @Subscribe
    public void onExitEvent(ValueHolder valueHolder) {
        valueHolder.getValue();
    }


    @Override
    public void onSendMessage(String s, InputQuickReplyDialog dialog) {
        doClickType("live_obs_detail_msg_send");
        boolean isBindmobile = CaiboApp.getInstance().getCurrentAccount().isBindMobile();
        if (!isBindmobile) {
            DialogUtils.showBindPhoneDialog(getActivity());
        } else {
            UserUtil.judgeAuthStatus(() -> sendChatMessage(s, dialog), "直播间发言");
        }
    }

    /**
     * roomType 0 sends an empty flag and other types "1". Code "0000" clears the dialog and posts
     * AttentionEvent("9"). "0007" returns the sent message, which is shown locally at once. "0005"
     * shows an explanation dialog, and other codes toast the message.
     */
    private void sendChatMessage(final String content, final InputQuickReplyDialog keyBoardDialog) {
        mAppClient.sendHdTencentMessage(this, groupId, roomId,
                getUserName(), content, roomType == 0 ? "" : "1", baseStatusData -> {
                    if ("0000".equals(baseStatusData.getCode())) {
                        if (keyBoardDialog != null) {
                            keyBoardDialog.clearState();
                        }
                        EventBus.getDefault().post(new AttentionEvent("9"));

                    } else {
                        if ("0007".equalsIgnoreCase(baseStatusData.getCode())) {
                            SendTexData.DataBean bean = baseStatusData.getData();
                            SendTexData.DataBean.PushParamsBean pushParams = bean.getPush_params();
                            List<ChatEntity.ChatImg> imgList = new ArrayList<>();
                            if (pushParams.getUser_label() != null && pushParams.getUser_label().size() > 0) {
                                imgList.addAll(pushParams.getUser_label());
                            }
                            // At the end of the list the echo goes through the batching queue.
                            // When scrolled up it is appended directly and the list still jumps to
                            // the end, so the user's own message comes into view.
                            if (chatLayoutManager.findLastVisibleItemPosition() >= chatList.size() - 1) {
                                addPushMessage(bean.getPush_status(), getUserName(), pushParams.getShow_name(), pushParams.getNick_color(),
                                        pushParams.getContent(), 0, imgList, "", pushParams.getExperts_status(), pushParams.getContent_color());
                            } else {
                                ChatEntity entity = new ChatEntity();
                                entity.setSenderName(pushParams.getShow_name());
                                entity.setGrpSendNameColor(pushParams.getNick_color());
                                entity.setGrpSendId(bean.getPush_status());
                                entity.setContent(pushParams.getContent());
                                entity.setType(0);
                                entity.setContentColor(pushParams.getContent_color());
                                entity.setStatus("");
                                entity.setUserImgList(imgList);
                                chatList.add(entity);
                                chatAdapter.notifyItemRangeInserted(chatList.size() - 1, 1);
                                if (chatList.size() >= 2) {
                                    chatLayoutManager.scrollToPositionWithOffset(chatList.size(), 0);
                                }
                                DelayUtil.postDelayed(this, 300L, new TimerCallback() {
                                    @Override
                                    public void onTimer(long param) {
                                        binding.chatRecycler.smoothScrollToPosition(chatList.size());
                                    }
                                });
                            }
                        } else if ("0005".equalsIgnoreCase(baseStatusData.getCode())) {
                            DialogUtils.showOutLawExplain(getActivity(), "提醒", baseStatusData.getMessage());
                        } else {
                            showToast(baseStatusData.getMessage());
                        }
                    }
                }, throwable -> {
                    showToast("发送失败，请重试");
                    Logger.logMessage("send error is :" + throwable.toString());
                });
    }

    /**
     * 处理聊天类推送 (4002/4007/4008/4010/4015)
     */
    private void handleChatPush(JSONObject object) {
        // Reads the shared fields first. Own 4007 and 4008 pushes are dropped. 4008 gets status
        // "0" when following and "1" otherwise. A 4010 from another user replaces every entry with
        // the same sender name by one new entry at the end; an own 4010 is dropped. Other types
        // are appended like any message, with unread counted when scrolled up. Any parse or cast
        // error drops the push silently.
        try {
            JSONObject params = object.optJSONObject("push_params");
            String pushStatus = object.optString("push_status");
            String userName = params.optString("user_name", "");
            String showName = params.optString("show_name", "");
            String content = params.optString("content", "");
            String nickColor = params.optString("nick_color", "");
            String status = params.optString("status", "");
            String nickName = params.optString("nick_name", "");
            String expertStatus = params.optString("experts_status", "");
            String contentColor = params.optString("content_color", "");
            JSONArray labels = params.optJSONArray("user_label");
            List<ChatEntity.ChatImg> imgList = new ArrayList<>();
            if (labels != null && labels.length() > 0) {
                for (int i = 0; i < labels.length(); i++) {
                    JSONObject label = (JSONObject) labels.get(i);
                    imgList.add(new ChatEntity.ChatImg(label.optString("url"), label.optString("width"),
                            label.optString("height")));
                }
            }
            Logger.logMessage(".........up:" + chatLayoutManager.findLastVisibleItemPosition());
            // 自己发出的 4007、4008 不显示
            if (!"4007".equalsIgnoreCase(pushStatus) && !"4008".equalsIgnoreCase(pushStatus)
                    || !getNickName().equalsIgnoreCase(nickName)) {
                if ("4008".equalsIgnoreCase(pushStatus)) {
                    status = isFollowing ? "0" : "1";
                }
                if ("4010".equalsIgnoreCase(pushStatus)) {
                    if (!nickName.equalsIgnoreCase(getNickName())) {
                        // Removal goes through the iterator so the scan over chatList does not
                        // throw ConcurrentModificationException. Positions shift, so the whole
                        // adapter is notified afterwards.
                        Iterator<ChatEntity> iterator = chatList.iterator();
                        while (iterator.hasNext()) {
                            if (showName.equalsIgnoreCase(iterator.next().getSenderName())) {
                                iterator.remove();
                            }
                        }
                        ChatEntity entity = new ChatEntity();
                        entity.setSendUserName(userName);
                        entity.setSenderName(showName);
                        entity.setGrpSendNameColor(nickColor);
                        entity.setGrpSendId(pushStatus);
                        entity.setContent(content);
                        entity.setType(0);
                        entity.setStatus(status);
                        entity.setSendUserExpertStatus(expertStatus);
                        entity.setContentColor(contentColor);
                        entity.setUserImgList(imgList);
                        chatList.add(entity);
                        chatAdapter.notifyDataSetChanged();
                        chatLayoutManager.scrollToPositionWithOffset(chatList.size(), 0);
                        DelayUtil.postDelayed(this, 300L, new TimerCallback() {
                            @Override
                            public void onTimer(long param) {
                                binding.chatRecycler.smoothScrollToPosition(chatList.size());
                            }
                        });
                        return;
                    }
                } else {
                    // 刚进房间 2 秒内收到的重复消息不再显示
                    if ("4002".equalsIgnoreCase(pushStatus) && System.currentTimeMillis() - lastInteractionTime < 2000L) {
                        // Scans from the newest entry backwards and drops the push if an entry has
                        // the same sender name and content, ignoring case. Example: entry at 10
                        // 000 ms; a 4002 at 11 500 ms is checked, one at 12 100 ms is not.
                        for (int i = chatList.size() - 1; i >= 0; i--) {
                            ChatEntity entity = chatList.get(i);
                            if (showName.equalsIgnoreCase(entity.getSenderName()) && content.equalsIgnoreCase(entity.getContent())) {
                                return;
                            }
                        }
                    }
                    // At the end of the list the message goes through the batching queue;
                    // otherwise it is appended directly below.
                    if (chatLayoutManager.findLastVisibleItemPosition() >= chatList.size() - 1) {
                        addPushMessage(pushStatus, userName, showName, nickColor, content, 0, imgList, status, expertStatus, contentColor);
                        return;
                    }
                    ChatEntity entity = new ChatEntity();
                    entity.setSendUserName(userName);
                    entity.setSenderName(showName);
                    entity.setGrpSendNameColor(nickColor);
                    entity.setGrpSendId(pushStatus);
                    entity.setContent(content);
                    entity.setType(0);
                    entity.setStatus(status);
                    entity.setSendUserExpertStatus(expertStatus);
                    entity.setContentColor(contentColor);
                    entity.setUserImgList(imgList);
                    chatList.add(entity);
                    chatAdapter.notifyItemRangeInserted(chatList.size() - 1, 1);
                    // The user's own 4002 still jumps to the end; messages from others raise the
                    // unread count and show the tip.
                    if ("4002".equalsIgnoreCase(pushStatus) && nickName.equalsIgnoreCase(getNickName())) {
                        if (chatList.size() >= 2) {
                            chatLayoutManager.scrollToPositionWithOffset(chatList.size(), 0);
                        }
                        DelayUtil.postDelayed(this, 300L, new TimerCallback() {
                            @Override
                            public void onTimer(long param) {
                                binding.chatRecycler.smoothScrollToPosition(chatList.size());
                            }
                        });
                        return;
                    }
                    unreadCount++;
                    binding.newMsgTip.setVisibility(View.VISIBLE);
                    binding.newMsgTip.setText(unreadCount + "条新消息");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Entry point for pushes, and the order matters. First the history gate, then the per-type
     * limits, then the show_type filter. Next come types handled whatever the room: 4020 danmaku,
     * 4019 red packet, 4018 end of live, 2075 and 2076 state. Only then does the room and play_id
     * filter run, ahead of the per-type switch. Any exception, including a missing push_params,
     * drops the message.
     */
    @Override
    public void onNewMessage(String imGroupId, String message) {
        try {
            if (!chatLoaded) {
                return;
            }
            JSONObject object = new JSONObject(message);
            JSONObject params = object.optJSONObject("push_params");
            String pushStatus = object.optString("push_status");
            // 配置了次数上限的消息类型，次数用完后不再处理
            for (int i = 0; i < hdMessageConfigs.size(); i++) {
                // A config whose value matches push_status lets the message through while its
                // count is above 0 and lowers it by one; a count of 0 or non-numeric text drops
                // the message. Example: "2" passes two messages, leaving "1" and then "0", and
                // drops the third.
                if (pushStatus.equalsIgnoreCase(hdMessageConfigs.get(i).getConfig_data_value())) {
                    String limit = hdMessageConfigs.get(i).getConfig_data_params();
                    if (NumberParser.toInt(limit, 0) <= 0) {
                        return;
                    }
                    hdMessageConfigs.get(i).setConfig_data_params(String.valueOf(NumberParser.toInt(limit, 0) - 1));
                }
            }
            // 指定了展示位置时，只处理包含 72 的消息
            if (!TextUtils.isEmpty(params.optString("show_type", ""))) {
                // Splitting a value made only of commas gives no parts, so such a value filters
                // nothing. "71,72" passes, and "71" alone is dropped.
                String[] showTypes = params.optString("show_type", "").split(",");
                if (showTypes.length > 0) {
                    boolean matched = false;
                    for (String showType : showTypes) {
                        if ("72".equalsIgnoreCase(showType)) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        return;
                    }
                }
            }
            // 4020 builds a five-segment colored line, loads img_1, sets it as an image span on
            // the first character and posts the result as danmaku. The two spaces put before
            // content1 give the text a leading character for the span.
            if ("4020".equalsIgnoreCase(pushStatus)) {
                String content1 = params.optString("content1", "");
                String content2 = params.optString("content2", "");
                String content3 = params.optString("content3", "");
                String content1Color = params.optString("content1_color", "");
                String content2Color = params.optString("content2_color", "");
                String content3Color = params.optString("content3_color", "");
                String image = params.optString("img_1", "");
                String message1 = params.optString("message_1", "");
                String message1Color = params.optString("message_1_color", "");
                String message2 = params.optString("message_2", "");
                String message2Color = params.optString("message_2_color", "");
                StyledTextParser parser = new StyledTextParser();
                StringBuilder builder = new StringBuilder();
                int textSize = DisplayUtils.spToPxRounded(13);
                Spannable span = parser.parse(builder.append(parser.coloredText(content1Color, textSize, "  " + content1))
                        .append(parser.coloredText(message1Color, DisplayUtils.spToPxRounded(13), message1))
                        .append(parser.coloredText(content2Color, DisplayUtils.spToPxRounded(13), content2))
                        .append(parser.coloredText(message2Color, DisplayUtils.spToPxRounded(13), message2))
                        .append(parser.coloredText(content3Color, DisplayUtils.spToPxRounded(13), content3)).toString());
                // Integer.MIN_VALUE for both sizes asks Glide for the bitmap at its original size.
                // Loading through the application context keeps the request apart from this
                // fragment. If loading fails, onResourceReady never runs and no danmaku is added.
                com.bumptech.glide.Glide.with(CaiboApp.getInstance()).asBitmap().load(image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate()
                        .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(CaiboApp.getInstance().getResources(), bitmap);
                                // Width keeps a 16:23 ratio to the 30 dp height. Example: 30 dp =
                                // 90 px gives 90 × 16 / 23 = 62 px wide.
                                drawable.setBounds(0, 0, (int) (DisplayUtils.dpToPxRounded(30) * 16 * 1.0 / 23.0),
                                        DisplayUtils.dpToPxRounded(30));
                                SafeImageSpan imageSpan = new SafeImageSpan(drawable);
                                span.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Both branches end in showDanmakuDelayed; the first also makes
                                // the danmaku layout visible right away.
                                if (binding.danmakuLayout.getVisibility() == View.GONE) {
                                    binding.danmakuLayout.setVisibility(View.VISIBLE);
                                    showDanmakuDelayed(span, 100L);
                                    return;
                                }
                                showDanmakuDelayed(span, 2800L);
                            }
                        });
                return;
            }
            if ("4019".equalsIgnoreCase(pushStatus)) {
                // 4019 posts a RedPacketEvent with red_packet_id.
                EventBus.getDefault().post(new RedPacketEvent(params.optString("red_packet_id")));
                return;
            }
            if ("4018".equalsIgnoreCase(pushStatus)) {
                // Switches the top-bar input to the end text, shows the overlay that swallows taps
                // on it, and posts RoomStatusEvent(1) with the room id.
                if (inputMessageView != null) {
                    inputMessageView.setText("直播已结束，去看其他直播吧");
                    topView.setVisibility(View.VISIBLE);
                }
                String liveRoomId = params.optString("room_id", "");
                EventBus.getDefault().post(new RoomStatusEvent(1, liveRoomId));
                return;
            }
            // 2075 and 2076 post a LiveStateEvent with state 5 or 6 and the room id.
            if ("2075".equalsIgnoreCase(pushStatus)) {
                String liveRoomId = params.optString("room_id", "");
                EventBus.getDefault().post(new LiveStateEvent(5, liveRoomId, "", "", 0));
                return;
            }
            if ("2076".equalsIgnoreCase(pushStatus)) {
                String liveRoomId = params.optString("room_id", "");
                EventBus.getDefault().post(new LiveStateEvent(6, liveRoomId, "", "", 0));
                return;
            }
            // The remaining types need the push's group to equal roomId, ignoring case, and
            // play_id to equal playId. A missing play_id defaults to playId and passes.
            if (!imGroupId.equalsIgnoreCase(roomId) || !playId.equalsIgnoreCase(params.optString("play_id", playId))) {
                return;
            }
            switch (pushStatus) {
                case "4001":
                    // Notice with the fixed name color #4c85fe and no labels. At the end of the
                    // list it is batched; otherwise it is appended and the unread count goes up.
                    if (!TextUtils.isEmpty(params.optString("content"))) {
                        String showName = params.optString("show_name");
                        String content = params.optString("content");
                        String contentColor = params.optString("content_color", "");
                        ArrayList<ChatEntity.ChatImg> imgList = new ArrayList<>();
                        if (chatLayoutManager.findLastVisibleItemPosition() >= chatList.size() - 1) {
                            addPushMessage("4001", "", showName, "#4c85fe", content, 0, imgList, "", "", contentColor);
                            return;
                        }
                        ChatEntity entity = new ChatEntity();
                        entity.setSenderName(showName);
                        entity.setGrpSendNameColor("#4c85fe");
                        entity.setGrpSendId("4001");
                        entity.setContent(content);
                        entity.setType(0);
                        entity.setStatus("");
                        entity.setUserImgList(imgList);
                        chatList.add(entity);
                        chatAdapter.notifyItemRangeInserted(chatList.size() - 1, 1);
                        unreadCount++;
                        binding.newMsgTip.setVisibility(View.VISIBLE);
                        binding.newMsgTip.setText(unreadCount + "条新消息");
                    }
                    return;
                case "4002":
                case "4007":
                case "4008":
                case "4010":
                case "4015":
                    // Chat types share one handler, which does its own duplicate, self and
                    // replacement checks.
                    handleChatPush(object);
                    return;
                // Gift push. It is added to the chat like other messages and always shown as a
                // gift banner. Another user's gift with a gift_img also posts an ItemDescription
                // with it. The sender's own is skipped here, and sendGift posts ItemDescription
                // itself for SVGA gifts.
                case "4003": {
                    String showName = params.optString("show_name", "");
                    String nickName = params.optString("nick_name", "");
                    String nickColor = params.optString("nick_color", "");
                    JSONArray labels = params.optJSONArray("user_label");
                    String content = params.optString("content", "");
                    String num = params.optString("num", "");
                    String unit = params.optString("unit", "");
                    String giftLogo = params.optString("gift_logo", "");
                    String giftImg = params.optString("gift_img", "");
                    String giftName = params.optString("gift_name", "");
                    String expertStatus = params.optString("experts_status", "");
                    List<ChatEntity.ChatImg> imgList = new ArrayList<>();
                    if (labels != null && labels.length() > 0) {
                        for (int i = 0; i < labels.length(); i++) {
                            JSONObject label = (JSONObject) labels.get(i);
                            imgList.add(new ChatEntity.ChatImg(label.optString("url"),
                                    label.optString("width"), label.optString("height")));
                        }
                    }
                    if (chatLayoutManager.findLastVisibleItemPosition() >= chatList.size() - 1) {
                        addGiftMessage("4003", showName, nickColor, content, 0, imgList, num, unit, giftLogo, giftName, expertStatus);
                    } else {
                        ChatEntity entity = new ChatEntity();
                        entity.setSenderName(showName);
                        entity.setGrpSendNameColor(nickColor);
                        entity.setGrpSendId("4003");
                        entity.setContent(content);
                        entity.setType(0);
                        entity.setUserImgList(imgList);
                        entity.setNum(num);
                        entity.setSendUserExpertStatus(expertStatus);
                        entity.setUnit(unit);
                        entity.setGiftUrl(giftLogo);
                        entity.setGiftName(giftName);
                        chatList.add(entity);
                        chatAdapter.notifyItemRangeInserted(chatList.size() - 1, 1);
                        unreadCount++;
                        binding.newMsgTip.setVisibility(View.VISIBLE);
                        binding.newMsgTip.setText(unreadCount + "条新消息");
                    }
                    // Backslashes in the logo path become forward slashes. num is parsed with 1
                    // passed as the fallback, and the banner is not marked continuous.
                    enqueueGiftModel(newGiftModel(showName, content, giftName, giftLogo.replace("\\", "/"),
                            NumberParser.parseInt(num, 1), new ArrayList<>(), "0"));
                    if (!getNickName().equalsIgnoreCase(nickName) && !TextUtils.isEmpty(giftImg)) {
                        EventBus.getDefault().post(new ItemDescription(giftImg));
                    }
                    return;
                }
                case "4004":
                    // Type 0 entry banner, shown only in roomType 0 and not when the anchor is
                    // viewing their own room. roomDetail must be set here.
                    if (roomType == 0 && !getUserName().equalsIgnoreCase(roomDetail.getUser_name())) {
                        JSONArray labels = params.optJSONArray("user_label");
                        List<ChatEntity.ChatImg> imgList = new ArrayList<>();
                        if (labels != null && labels.length() > 0) {
                            for (int i = 0; i < labels.length(); i++) {
                                JSONObject label = (JSONObject) labels.get(i);
                                label.optString("url");
                                imgList.add(new ChatEntity.ChatImg(label.optString("url"),
                                        label.optString("width"), label.optString("height")));
                            }
                        }
                        enqueueEnterModel(new EnterLiveModel(0,
                                params.optString("show_name") + " " + params.optString("content"), imgList));
                    }
                    return;
                case "4005":
                case "4009":
                case "4011":
                case "4012":
                // Type 1 entry banner for roomType 0, skipped for the user's own events.
                case "4014": {
                    JSONArray labels = params.optJSONArray("user_label");
                    String nickName = params.optString("nick_name", "");
                    List<ChatEntity.ChatImg> imgList = new ArrayList<>();
                    if (labels != null && labels.length() > 0) {
                        for (int i = 0; i < labels.length(); i++) {
                            JSONObject label = (JSONObject) labels.get(i);
                            imgList.add(new ChatEntity.ChatImg(label.optString("url"), label.optString("width"),
                                    label.optString("height")));
                        }
                    }
                    if (roomType == 0 && !nickName.equalsIgnoreCase(getNickName())) {
                        enqueueEnterModel(new EnterLiveModel(1,
                                params.optString("show_name") + " " + params.optString("content"), imgList));
                    }
                    return;
                }
                // Gift broadcast shown as danmaku. Names and the gift name are colored #501fdf and
                // connecting text #333333. anchor_nick_name is left out when empty. The gift logo
                // is loaded at 30 × 30 dp and set as an image span on the first character.
                case "4006": {
                    params.optString("nick_name", "");
                    params.optString("gift_img", "");
                    String giftLogo = params.optString("gift_logo", "");
                    String showName = params.optString("show_name", "");
                    String message1 = params.optString("message_1", "");
                    String anchorNickName = params.optString("anchor_nick_name", "");
                    String message2 = params.optString("message_2", "");
                    params.optString("amount", "");
                    params.optString("amount_unit", "");
                    String giftName = params.optString("gift_name", "");
                    String message3 = params.optString("message_3", "");
                    StyledTextParser parser = new StyledTextParser();
                    Spannable span = !TextUtils.isEmpty(anchorNickName)
                            ? parser.parse(parser.coloredText("#501fdf", DisplayUtils.spToPxRounded(13), "  " + showName)
                            + parser.coloredText("#333333", DisplayUtils.spToPxRounded(13), message1)
                            + parser.coloredText("#501fdf", DisplayUtils.spToPxRounded(13), anchorNickName)
                            + parser.coloredText("#333333", DisplayUtils.spToPxRounded(13), message2)
                            + parser.coloredText("#501fdf", DisplayUtils.spToPxRounded(13), giftName)
                            + parser.coloredText("#333333", DisplayUtils.spToPxRounded(13), message3))
                            : parser.parse(parser.coloredText("#501fdf", DisplayUtils.spToPxRounded(13), "  " + showName)
                            + parser.coloredText("#333333", DisplayUtils.spToPxRounded(13), message1)
                            + parser.coloredText("#333333", DisplayUtils.spToPxRounded(13), message2)
                            + parser.coloredText("#501fdf", DisplayUtils.spToPxRounded(13), giftName)
                            + parser.coloredText("#333333", DisplayUtils.spToPxRounded(13), message3));
                    com.bumptech.glide.Glide.with(CaiboApp.getInstance()).asBitmap().load(giftLogo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate()
                            .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    Drawable drawable = new BitmapDrawable(CaiboApp.getInstance().getResources(), bitmap);
                                    drawable.setBounds(0, 0, DisplayUtils.dpToPxRounded(30), DisplayUtils.dpToPxRounded(30));
                                    SafeImageSpan imageSpan = new SafeImageSpan(drawable);
                                    span.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    if (binding.danmakuLayout.getVisibility() == View.GONE) {
                                        binding.danmakuLayout.setVisibility(View.VISIBLE);
                                        showDanmakuDelayed(span, 100L);
                                        return;
                                    }
                                    showDanmakuDelayed(span, 2800L);
                                }
                            });
                    return;
                }
                case "4013":
                    // Shown only to the user named in the push.
                    if (getNickName().equalsIgnoreCase(params.optString("nick_name", ""))) {
                        DialogUtils.showOutLawExplain(getActivity(), params.optString("content"), params.optString("remark"));
                    }
                    return;
                case "4016":
                    // Message with content images as well as label images. It is skipped when
                    // content is empty.
                    if (!TextUtils.isEmpty(params.optString("content"))) {
                        String showName = params.optString("show_name", "");
                        String content = params.optString("content", "");
                        String contentColor = params.optString("content_color", "");
                        String nickColor = params.optString("nick_color", "");
                        JSONArray labels = params.optJSONArray("user_label");
                        JSONArray images = params.optJSONArray("img_url");
                        String expertStatus = params.optString("experts_status", "");
                        List<ChatEntity.ChatImg> imgList = new ArrayList<>();
                        List<ChatEntity.ChatImg> chatImgList = new ArrayList<>();
                        if (labels != null && labels.length() > 0) {
                            for (int i = 0; i < labels.length(); i++) {
                                JSONObject label = (JSONObject) labels.get(i);
                                imgList.add(new ChatEntity.ChatImg(label.optString("url"),
                                        label.optString("width"), label.optString("height")));
                            }
                        }
                        if (images != null && images.length() > 0) {
                            for (int i = 0; i < images.length(); i++) {
                                JSONObject imageObject = (JSONObject) images.get(i);
                                chatImgList.add(new ChatEntity.ChatImg(imageObject.optString("url"),
                                        imageObject.optString("width"), imageObject.optString("height")));
                            }
                        }
                        if (chatLayoutManager.findLastVisibleItemPosition() >= chatList.size() - 1) {
                            addGradeMessage(pushStatus, showName, nickColor, content, 0, imgList, chatImgList, expertStatus, contentColor);
                            return;
                        }
                        ChatEntity entity = new ChatEntity();
                        entity.setSenderName(showName);
                        entity.setGrpSendNameColor(nickColor);
                        entity.setGrpSendId(pushStatus);
                        entity.setContent(content);
                        entity.setType(0);
                        entity.setSendUserExpertStatus(expertStatus);
                        entity.setChatImgList(chatImgList);
                        entity.setUserImgList(imgList);
                        entity.setContentColor(contentColor);
                        chatList.add(entity);
                        chatAdapter.notifyItemRangeInserted(chatList.size() - 1, 1);
                        unreadCount++;
                        binding.newMsgTip.setVisibility(View.VISIBLE);
                        binding.newMsgTip.setText(unreadCount + "条新消息");
                    }
                    return;
                case "4017": {
                    // Likes from other users. num entries go into likeQueue, with 1 passed as the
                    // default when num is missing. One 200 ms timer takes one like per tick,
                    // raising the count and adding to the like view, and disposes itself when the
                    // queue empties. Later pushes only grow the queue. Example: num 3 gives three
                    // ticks over about 600 ms.
                    int likeNum = NumberParser.toInt(params.optString("num", ""), 1);
                    String likeUserName = params.optString("user_name", "");
                    if (!getUserName().equalsIgnoreCase(likeUserName)) {
                        for (int i = 0; i < likeNum; i++) {
                            likeQueue.offer("1");
                        }
                        // One timer at a time; likeTimerDisposable is null whenever none is
                        // running.
                        if (likeTimerDisposable == null) {
                            likeTimerDisposable = Observable.interval(200L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            pendingLikeCount += 1;
                                            likeNumView.setText(AppUtils.formatCount(pendingLikeCount));
                                            likeView.addLike();
                                            likeQueue.poll();
                                            if (likeQueue.size() == 0) {
                                                likeTimerDisposable.dispose();
                                                likeTimerDisposable = null;
                                            }
                                        }
                                    });
                        }
                    }
                    return;
                }
                default:
                    return;
            }
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the per-type push limits once the activity exists; onNewMessage reads them.
        loadTencentHints();
    }

    /**
     * Pages of eight gifts; 0 until setGiftPageData runs.
     */
    private int giftPageCount = 0;

    /**
     * Maps a pager position to a dot index; giftPageCount must be above 0.
     */
    private int giftPageIndex(int position) {
        return position % giftPageCount;
    }

    /**
     * Copies the list in and rounds the page count up. Example: 17 gifts give 17 / 8 = 2 with
     * remainder 1, so 3 pages; 16 give exactly 2.
     */
    private void setGiftPageData(ArrayList<LiveGiftBean.DataBean> dataLists) {
        normalGifts.clear();
        normalGifts.addAll(dataLists);
        giftPageCount = normalGifts.size() % 8 == 0 ? normalGifts.size() / 8 :
                normalGifts.size() / 8 + 1;
        updateGiftPageDots();
        if (giftPagerAdapter != null) {
            giftPagerAdapter.notifyDataSetChanged();
        }
    }

    private void updateGiftPageDots() {
        // giftDotLayout belongs to the gift panel, so getGiftPopup must have run; showGiftPopup
        // builds the panel before loading the lists. Dots appear only for 2 or more pages, the
        // first highlighted, each with an 8 dp right margin.
        giftDotLayout.removeAllViews();
        if (giftPageCount != 0 && 1 != giftPageCount) {
            for (int i = 0; i < giftPageCount; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                dotParams.rightMargin = DisplayUtils.dpToPxRounded(8);
                if (i == 0) {
                    dot.setImageResource(R.drawable.app_comment_red_dot2);
                } else {
                    dot.setImageResource(R.drawable.icon_banner_point);
                }
                dot.setLayoutParams(dotParams);
                giftDotLayout.addView(dot);
            }
        }
    }

    /**
     * 礼物弹框
     */
    private PopupWindow giftPopup;
    private TextView giftBalanceView;
    /**
     * Count selector in the panel. Its text is the count sent with a gift, and clicking it toggles
     * the number popup.
     */
    private TextView audienceCountView;
    private TextView giftSendButton;
    private LinearLayout giftDotLayout;

    private ViewPager giftViewPager;

    /**
     * Builds the panel once and keeps it. The pager adapter wraps normalGifts, so later
     * setGiftPageData calls change what it shows. The popup fills the window, is not focusable and
     * ignores outside taps; the close and recharge views dismiss it.
     */
    private PopupWindow getGiftPopup() {
        if (giftPopup == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.live_gift_layout, null);

            TextView ordinaryTv = view.findViewById(R.id.ordinary);
            TextView vipTv = view.findViewById(R.id.vip);
            giftContinuousView = view.findViewById(R.id.gift_continuous_tv);
            giftSendView = view.findViewById(R.id.gift_send_view);


            audienceCountView = view.findViewById(R.id.live_gift_num_tv);


            giftBalanceView = view.findViewById(R.id.live_gift_balance_tv);

            giftSendButton = view.findViewById(R.id.live_gift_send_tv);
            giftDotLayout = view.findViewById(R.id.gift_dot_layout);
            giftViewPager = view.findViewById(R.id.live_gift_viewpager);
            int w = ViewGroup.LayoutParams.MATCH_PARENT;
            int h = ViewGroup.LayoutParams.MATCH_PARENT;
            giftPopup = new PopupWindow(view, w, h, false);
            giftPopup.setOutsideTouchable(false);
            giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Logger.logMessage(".........11111");
                }
            });
            giftAnimator = new AnimatorSet();
            giftPagerAdapter = new LiveGiftPagerAdapter(getActivity(), normalGifts, giftAnimator);
            giftViewPager.setAdapter(giftPagerAdapter);
            // Clears the selection on every gift shown, then selects the tapped one. SVGA gifts
            // reset the count to "1", and type "4" gifts call checkLuckyGift.
            giftPagerAdapter.setListener(new LiveGiftPagerAdapter.GiftSelectListener() {
                @Override
                public void onGiftSelected(LiveGiftBean.DataBean data) {
                    for (LiveGiftBean.DataBean dataBean : normalGifts) {
                        dataBean.setSelected(false);
                    }
                    data.setSelected(true);
                    giftPagerAdapter.notifyDataSetChanged();
                    selectedGift = data;
                    if (!TextUtils.isEmpty(data.getGIFT_SVGA())) {
                        audienceCountView.setText("1");
                    }
                    if ("4".equals(data.getTYPE())) {
                        checkLuckyGift(String.valueOf(data.getGIFT_ID()));
                    }

                }
            });
            giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Highlights the dot of the selected page. When no dots exist, getChildAt
                    // returns null and the loop skips that index.
                    for (int j = 0; j < giftPageCount; j++) {
                        ImageView currentView = (ImageView) giftDotLayout.getChildAt(j);
                        if (currentView != null) {
                            if (giftPageIndex(i) == j) {
                                currentView.setImageResource(R.drawable.app_comment_red_dot2);

                            } else {
                                currentView.setImageResource(R.drawable.icon_banner_point);
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            view.findViewById(R.id.live_gift_recharge_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doMobClick("event_zhiboxiangqing_liwu_chongzhi");
                    openRechargePage();
                    if (giftPopup != null && giftPopup.isShowing()) {
                        giftPopup.dismiss();
                    }
                }
            });
            // Toggles the number popup. It opens only with a gift selected and flips the arrow up;
            // the popup's dismiss callback flips it back down.
            audienceCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (numberPopup != null && numberPopup.isShowing()) {
                        numberPopup.dismiss();
                    } else {
                        if (selectedGift != null) {
                            getNumberPopup().show(getActivity().getWindow().getDecorView());
                            audienceCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_num_arrow_up, 0);
                            doMobClick("event_zhiboxiangqing_duosong");
                        }
                    }
                }
            });
            ordinaryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doMobClick("event_gift_ordinary");
                    ordinaryTv.setBackgroundResource(R.drawable.popu_gift_change_selected);
                    vipTv.setBackgroundResource(R.drawable.popu_gift_change_unselected);
                    // Both tabs only swap the list copied into normalGifts and the tab
                    // backgrounds; neither loads anything.
                    setGiftPageData(allGifts);
                }
            });


            vipTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doMobClick("event_gift_vip");
                    vipTv.setBackgroundResource(R.drawable.popu_gift_change_selected);
                    ordinaryTv.setBackgroundResource(R.drawable.popu_gift_change_unselected);
                    setGiftPageData(vipGifts);
                }
            });
            // Taps are throttled to one per 500 ms. The count comes from the selector text, "1"
            // when empty, and GIFT_ISCONTINUE "0" marks a single send.
            RxView.clicks(giftSendButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            doClickType("zhiboxiangqing_liwu_fasong");
                            if (isLogin()) {
                                if (selectedGift != null) {
                                    selectedGift.setGIFT_COUNT(TextUtils.isEmpty(audienceCountView.getText().toString()) ? "1" : audienceCountView.getText().toString());
                                    selectedGift.setGIFT_ISCONTINUE("0");
                                    selectedGift.setNickNameNew(getNickNameNew());
                                    sendGift(selectedGift);
                                    doClickType("match_live_obs_send_gift");
                                } else {
                                    showToast("请先选择礼物");
                                }
                            } else {
                                goLogin();
                            }
                        }
                    });
            view.findViewById(R.id.gift_close_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (giftPopup != null && giftPopup.isShowing()) {
                        giftPopup.dismiss();
                    }
                }
            });
            // A continuous send sets GIFT_ISCONTINUE "1" and restarts the countdown on every tap,
            // so repeated taps keep the button showing.
            RxView.clicks(giftContinuousView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            selectedGift.setGIFT_ISCONTINUE("1");
                            selectedGift.setNickNameNew(getNickNameNew());
                            sendGift(selectedGift);
                            startGiftCountdown();
                            doMobClick("event_zhiboxiangqing_gift_lianfa");

                        }
                    });
        }
        return giftPopup;
    }

    private void openRechargePage() {
        Bundle bundle = new Bundle();
        bundle.putInt("chargeType", 1);
        // Opens recharge with chargeType 1.
        startActivity(LiveMyRechargeActivity.getLiveMyRechargeActivity(getContext()).putExtras(bundle));
    }

    LiveGiftPagerAdapter giftPagerAdapter;
    private GiftNumberPopup numberPopup;

    /**
     * Built once. Every call updates whether a number may be chosen: only gifts without SVGA allow
     * it, matching the reset to "1" for SVGA gifts on selection. selectedGift must not be null.
     */
    private GiftNumberPopup getNumberPopup() {
        if (numberPopup == null) {
            numberPopup = new GiftNumberPopup(getContext(), new GiftNumberPopup.GiftNumberCallback() {
                @Override
                public void onGiftNumberSelected(String number) {
                    audienceCountView.setText(number);
                    doMobClick("event_zhiboxiangqing_duosong_selected");
                }

                @Override
                public void onPopupDismissed() {
                    audienceCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_num_arrow_down, 0);
                }
            });
        }
        if (TextUtils.isEmpty(selectedGift.getGIFT_SVGA())) {
            numberPopup.setNumberSelectable(true);
        } else {
            numberPopup.setNumberSelectable(false);
        }
        return numberPopup;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInvisibleMethod) {
        // On the first visible change only, replays the cached entry chosen by joinMode. With
        // joinMode -1 nothing is entered here.
        super.onVisibleToUserChanged(isVisibleToUser, invokeInvisibleMethod);
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser && firstVisible) {
            firstVisible = false;
            if (joinMode == 0) {
                enterRoomWithCheck(pendingPlayId, pendingType, pendingFirstShow, pendingPayData);
            } else if (joinMode == 1) {
                enterRoom(pendingPlayId, pendingType, pendingFirstShow, pendingPayData);
            }
        }
    }

    private void sendGift(LiveGiftBean.DataBean selectedGift) {
        // The request id is the current time in ms. veritifySign checks it against the response
        // code and sign, and a failed check toasts an error. matchType 7 uses the match gift API
        // with playType and playId. Otherwise roomType 2 uses crazySportsGiveGiftInfo, and every
        // other room uses giveGiftToAnchor. On "0000" the balance is refreshed and the recharge
        // dialog closed. "0331" opens recharge and closes the panel, "0901" shows the send view
        // again, and other codes toast.
        final String requestId = String.valueOf(System.currentTimeMillis());
        if (matchType == 7) {
            mAppClient.giveMatchLiveGiftInfo(getUserName(), playType, playId, String.valueOf(selectedGift.getGIFT_ID()),
                    selectedGift.getGIFT_COUNT(), requestId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<LiveMatchGiftBean>() {
                        @Override
                        public void accept(LiveMatchGiftBean giftBean) {

                            boolean flag = veritifySign(giftBean.getCode(), requestId, giftBean.getData().getSign());
                            if (flag) {
                                if ("0000".equals(giftBean.getCode())) {
                                    refreshGiftBalance();
                                    if (rechargeDialog != null && rechargeDialog.isShowing()) {
                                        rechargeDialog.dismiss();
                                    }
                                    // Only gifts without SVGA switch to the continuous button with
                                    // its 3 s countdown.
                                    if (TextUtils.isEmpty(selectedGift.getGIFT_SVGA())) {
                                        giftSendView.setVisibility(View.GONE);
                                        giftContinuousView.setVisibility(View.VISIBLE);
                                        startGiftCountdown();
                                    }
                                } else if ("0331".equals(giftBean.getCode())) {
                                    openRechargePage();
                                    if (giftPopup != null && giftPopup.isShowing()) {
                                        giftPopup.dismiss();
                                    }
                                } else if ("0901".equals(giftBean.getCode())) {
                                    giftSendView.setVisibility(View.VISIBLE);
                                } else {
                                    showToast(giftBean.getMessage());
                                }
                            } else {
                                showToast("参数非法");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            showToast("发送失败，请重试");
                        }
                    });
        } else {
            if (2 == roomType) {
                mAppClient.crazySportsGiveGiftInfo(getUserName(), String.valueOf(selectedGift.getGIFT_ID()), "3", groupId,
                        roomId, CurLiveInfo.getUserName(), giftSessionId, selectedGift.getGIFT_COUNT(), requestId
                        , playId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new Consumer<LiveGiftGiveBean>() {
                            @Override
                            public void accept(LiveGiftGiveBean liveGiftGiveBean) {
                                boolean flag = veritifySign(liveGiftGiveBean.getCode(), requestId, liveGiftGiveBean.getSign());
                                if (flag) {
                                    if ("0000".equals(liveGiftGiveBean.getCode())) {
                                        // Type "4" gifts copy the lucky broadcast texts and
                                        // lottery list from the response onto the selected gift.
                                        if ("4".equals(selectedGift.getTYPE())) {
                                            selectedGift.setLuckyContent1(liveGiftGiveBean.getLuck_gift_broadcast_contant1());
                                            selectedGift.setLuckyContent2(liveGiftGiveBean.getLuck_gift_broadcast_contant2());
                                            selectedGift.setLuckyContent3(liveGiftGiveBean.getLuck_gift_broadcast_contant3());
                                            selectedGift.setLuckGiftLotteryList(liveGiftGiveBean.getLuckGiftLotteryList());
                                        }
                                        refreshGiftBalance();
                                        // SVGA gifts post an ItemDescription with the SVGA path
                                        // here; 4003 handling does not post one for the sender's
                                        // own gifts.
                                        if (!TextUtils.isEmpty(selectedGift.getGIFT_SVGA())) {
                                            EventBus.getDefault().post(new ItemDescription(selectedGift.getGIFT_SVGA()));
                                        }
                                        if (rechargeDialog != null && rechargeDialog.isShowing()) {
                                            rechargeDialog.dismiss();
                                        }
                                        if (TextUtils.isEmpty(selectedGift.getGIFT_SVGA())) {
                                            giftSendView.setVisibility(View.GONE);
                                            giftContinuousView.setVisibility(View.VISIBLE);
                                            startGiftCountdown();
                                        }
                                    } else if ("0331".equals(liveGiftGiveBean.getCode())) {
                                        openRechargePage();
                                        if (giftPopup != null && giftPopup.isShowing()) {
                                            giftPopup.dismiss();
                                        }
                                    } else if ("0901".equals(liveGiftGiveBean.getCode())) {
                                        giftSendView.setVisibility(View.VISIBLE);
                                    } else {
                                        showToast(liveGiftGiveBean.getMessage());
                                    }
                                } else {
                                    showToast("参数非法");
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        });
            } else {

                // This path does not start the countdown. On "0901" it hides the continuous
                // button, enables it again and shows the send view.
                mAppClient.giveGiftToAnchor(giftSessionId, requestId, String.valueOf(selectedGift.getGIFT_ID()), roomId,
                        groupId, getUserName(), CurLiveInfo.getUserName(), selectedGift.getGIFT_COUNT())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new Consumer<LiveGiftGiveBean>() {
                            @Override
                            public void accept(LiveGiftGiveBean liveGiftGiveBean) {
                                boolean flag = veritifySign(liveGiftGiveBean.getCode(), requestId, liveGiftGiveBean.getSign());
                                if (flag) {
                                    if ("0000".equals(liveGiftGiveBean.getCode())) {
                                        if ("4".equals(selectedGift.getTYPE())) {
                                            selectedGift.setLuckyContent1(liveGiftGiveBean.getLuck_gift_broadcast_contant1());
                                            selectedGift.setLuckyContent2(liveGiftGiveBean.getLuck_gift_broadcast_contant2());
                                            selectedGift.setLuckyContent3(liveGiftGiveBean.getLuck_gift_broadcast_contant3());
                                            selectedGift.setLuckGiftLotteryList(liveGiftGiveBean.getLuckGiftLotteryList());
                                        }
                                        refreshGiftBalance();
                                        if (!TextUtils.isEmpty(selectedGift.getGIFT_SVGA())) {
                                            EventBus.getDefault().post(new ItemDescription(selectedGift.getGIFT_SVGA()));
                                        }
                                        if (rechargeDialog != null && rechargeDialog.isShowing()) {
                                            rechargeDialog.dismiss();
                                        }
                                    } else if ("0331".equals(liveGiftGiveBean.getCode())) {
                                        openRechargePage();
                                        if (giftPopup != null && giftPopup.isShowing()) {
                                            giftPopup.dismiss();
                                        }
                                    } else if ("0901".equals(liveGiftGiveBean.getCode())) {
                                        giftContinuousView.setVisibility(View.GONE);
                                        giftContinuousView.setEnabled(true);
                                        giftSendView.setVisibility(View.VISIBLE);
                                    } else {
                                        showToast(liveGiftGiveBean.getMessage());
                                    }
                                } else {
                                    showToast("参数非法");
                                }

                            }
                        }, throwable -> Logger.logMessage("送礼物接口异常:" + throwable.toString()));
            }
        }
    }

    /**
     * 连发倒计时 3 秒，结束后恢复发送按钮
     */
    private void startGiftCountdown() {
        // Emits 0 to 29 every 100 ms starting now, 3 s in all, and shows 30 down to 1. At tick 22
        // (text "8") the button is disabled for the remaining ticks. On completion it is hidden
        // and re-enabled, and the send view returns. The previous countdown is disposed first, so
        // each tap restarts from 30.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Flowable.intervalRange(0L, 30L, 0L, 100L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        giftContinuousView.setText("" + (30L - aLong));
                        if (aLong == 22L) {
                            giftContinuousView.setEnabled(false);
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        giftContinuousView.setVisibility(View.GONE);
                        giftContinuousView.setEnabled(true);
                        giftSendView.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe();
    }

    /**
     * The fragment's root layout serves as the anchor for popups that ask for it.
     */
    @Override
    public View getPopupAnchor() {
        return binding.rootLayout;
    }
}
