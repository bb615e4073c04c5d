/*
 * Hosts a Flutter match-list page inside a native fragment and carries messages both ways between
 * them. Flutter calls arrive on the "homepage/matchlist" method channel and are routed by method
 * name to native screens, login prompts or EventBus posts. Native EventBus events become JSON
 * strings with a "method" key and are pushed to Flutter through the sink captured from the
 * "homepage/apptoflutter" event channel. The sink only exists after Flutter starts listening, and
 * the first-visibility setup is deferred, so a few fields hold pending state until it can be
 * delivered. Goal events are shown natively in two overlay slots with animation, sound and
 * vibration.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentMatchListBinding;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.FlutterMineActivity;
import com.sylevo.cp365.ui.activity.FootballDataActivity;
import com.sylevo.cp365.ui.activity.GoalSettingActivity;
import com.sylevo.cp365.ui.activity.LeagueEditActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.RoastActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.RefreshFlutterMatchData;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.provider.AccountCache;

import app.util.NumberParser;

import app.util2.DisplayUtils;
import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import event.CountHolder;
import event.IndexHolder;
import event.LeagueFocusEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import appevent.AttentionMatchEvent;
import app.event.CodeHolder;
import app.event.FocusUpdateEvent;
import app.event.ItemCode;
import app.event.ItemRecord;
import app.event.ItemSummary;
import app.event.KeywordEvent;
import app.event.LeagueChangeEvent;
import app.event.SixFieldRecord;
import app.event.TripleIntRecord;

import sc.RefreshEvent2;
import uievent.TabCoverEvent;
import action.TabSelectEvent2;
import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Every push to Flutter goes through eventSink and is skipped while it is null, so messages sent
 * before Flutter listens are lost unless a pending field holds them.
 */
public class FlutterMatchFragment extends AbsFlutterFragment {

    private FlutterEngine flutterEngine;
    /**
     * Set only in onListen; null until Flutter subscribes to the event channel.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Set when the league editor is requested while logged out; "" means nothing pending, and it
     * is consumed and cleared in onEvent(UserInfoEvent) when the login result has code 14.
     */
    private String pendingLeagueType = "";
    private FragmentMatchListBinding binding;
    private boolean voiceEnabled;
    private boolean shockEnabled;
    private Vibrator vibrator;
    private SoundPool soundPool;
    private int goalSoundId;
    /**
     * Stays true until the fragment first becomes visible; onListen sends the initial data only
     * once this is false, and ItemRecord events are queued while it is true.
     */
    private boolean isFirstVisible = true;
    /**
     * Mirrors the last visibility callback; the goal overlay in onEvent(SixFieldRecord) is shown
     * only while this is true.
     */
    private boolean visibleToUser = false;
    /**
     * -1 means none; otherwise the last TripleIntRecord type that arrived before the sink existed,
     * replayed through sendNumChange in onListen or on first visibility.
     */
    private int pendingNumType = -1;
    /**
     * Holds a channel or ranking jump that arrived before first visibility; sent and cleared in
     * onVisibleToUserChanged.
     */
    private ItemRecord pendingChannelEvent = null;

    /**
     * The status bar height travels in the initial route string, e.g. a 24dp status bar gives a
     * route ending in "MatchList_24".
     */
    public static FlutterMatchFragment newInstance() {
        Bundle args = new Bundle();
        FlutterMatchFragment fragment = new FlutterMatchFragment();
        final int barHeight = DisplayUtils.pxToDp(DisplayUtils.getStatusBarHeight());
        args.putString("initial_route", getFlutterPre() + "MatchList_" + barHeight);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers both channels on the engine's binary messenger; called from onCreate, so the
     * handlers are in place before the view is created.
     */
    private void initChannels() {
        DisplayUtils.pxToDp(DisplayUtils.getStatusBarHeight());
        flutterEngine = getFlutterEngine();
        DartExecutor executor = flutterEngine.getDartExecutor();
        // Each known method ends by answering success(null) after the if-chain; an exception is
        // logged and leaves the call without a reply.
        new MethodChannel(executor.getBinaryMessenger(),"homepage/matchlist").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                try {
                    Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....." + methodCall.arguments);
                    if (methodCall.method.equals("goSheZhiPindao")) {
                        //联赛筛选 频道设置
                        HashMap<String,String> arguments = (HashMap)methodCall.arguments();
                        String type = arguments.get("isBasket");
                        if (isLogin()) {
                            if ("0".equals(type)) {
                                LeagueEditActivity.launch(getContext(), 0);
                            } else {
                                LeagueEditActivity.launch(getContext(), 1);
                            }
                            // Applies the slide-from-bottom transition to the editor just
                            // launched.
                            getActivity().overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, com.sylevo.caibo.R.anim.push_bottom_out);
                        } else {
                            // When logged out the requested mode is remembered and login opens
                            // with request code 14, which onEvent(UserInfoEvent) matches to reopen
                            // the editor afterwards.
                            pendingLeagueType = "0".equals(type) ? "0" : "1";
                            Navigator.goLogin(getContext(), 14);
                        }
                    }else if(methodCall.method.equalsIgnoreCase("gozixun")){
                        HashMap<String,String> arguments = (HashMap)methodCall.arguments();
                        String type = arguments.get("post_id");
                        // A missing or empty post_id opens nothing, but the call is still answered
                        // with success.
                        if(!TextUtils.isEmpty(type)){
                            startActivity(CrazyInfoDetailsActivity.getStartIntent(getContext(), type));
                        }
                    }else if (methodCall.method.equals("goMatchInfo")) {
                        HashMap<String,String> arguments = (HashMap)methodCall.arguments();
                        String type = arguments.get("skipType");
                        // skipType falls back to "0" when absent, so the analysis screen always
                        // gets a value.
                        if(TextUtils.isEmpty(type)) type = "0";
                        // A room id takes priority over scores; isBasket is parsed with default 1,
                        // so a missing or unparsable value is treated as 1.
                        if (!TextUtils.isEmpty(arguments.get("roomid"))) {
                            MatchAnalysisActivity.startWithRoom(getContext(), NumberParser.parseIntSafe(arguments.get("isBasket"),1), arguments.get("matchId"), arguments.get("roomid"), "-100");
                        } else {
                            String homeScore = arguments.get("homeScore");
                            String guestScore = arguments.get("guestScore");
                            String matchStatusName = arguments.get("matchStatusName");
                            // Scores are passed only when both are present; if either is empty the
                            // screen opens without them, and a missing status name becomes "".
                            if (TextUtils.isEmpty(homeScore) || TextUtils.isEmpty(guestScore)) {
                                MatchAnalysisActivity.startWithSkipType(getContext(),NumberParser.parseIntSafe(arguments.get("isBasket"),1), arguments.get("matchId"),type);
                            } else {
                                MatchAnalysisActivity.startWithScore(getContext(),NumberParser.parseIntSafe(arguments.get("isBasket"),1), arguments.get("matchId"),type, homeScore, guestScore, TextUtils.isEmpty(matchStatusName) ? "" : matchStatusName);
                            }
                        }
                    }else if(methodCall.method.equals("goMatchSet")){
                        if (isLogin()) {
                            Intent intent = new Intent(getContext(), GoalSettingActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else {
                            Navigator.goLogin(getContext());
                        }
                    }else if(methodCall.method.equals("goZiliaoKu")){
                        // This branch reads type as an Integer; if it is missing,
                        // String.valueOf(null) passes the text "null" on.
                        HashMap<String,Integer> arguments = (HashMap)methodCall.arguments();
                        Integer type = arguments.get("type");
                        FootballDataActivity.start(getContext(), "",String.valueOf(type));
                    }else if(methodCall.method.equals("doMobClick")){
                        HashMap<String,String> arguments = (HashMap)methodCall.arguments();
                        doFlutterClickType(arguments.get("eventid"),arguments.get("label"));
                    }else if(methodCall.method.equals("goLunBo")){
                        // serializeNulls keeps null fields in the output; the arguments'
                        // toString() text is parsed into an AdBean and handed to the app for
                        // opening.
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        AdData.AdBean bean = gson.fromJson(methodCall.arguments.toString(), AdData.AdBean.class);
                        CaiboApp.getInstance().openAdLoggedIn(bean);
                    }else if(methodCall.method.equals("goLogin")){
                        // Uses the application context with request code 55, unlike the other
                        // login calls, which use the fragment's context.
                        Navigator.goLogin(CaiboApp.getInstance(),55);
                    }else if(methodCall.method.equals("showMessage")){
                        HashMap<String,String> arguments = (HashMap)methodCall.arguments();
                        String message = arguments.get("message");
                        showToast(message);
                    }else if(methodCall.method.equals("goFanKui")){
                        RoastActivity.start(getContext(),1);
                    }else if(methodCall.method.equals("haveAttenMatch")){
                        EventBus.getDefault().post(new AttentionMatchEvent());
                    }else if (methodCall.method.equals("goCener")) {
                        FlutterMineActivity.start(getContext());
                    }else if(methodCall.method.equals("goMoNi")){
                        if (isLogin()) {
                            // The target URL comes from preferences; when it is empty nothing
                            // opens, even for a logged-in user.
                            String playUrl = PreferenceHelper.getStringOrDefault(getContext(), "key_test_play_url", "");
                            if (!TextUtils.isEmpty(playUrl)) {
                                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), CaiboApp.getInstance().appendUrlParams(playUrl));
                            }
                        } else {
                            Navigator.goLogin(getContext());
                        }
                    }else if(methodCall.method.equals("Scrollend")){
                        // Scroll end and begin become CountHolder 1 and 0 on the EventBus for
                        // other native listeners.
                        EventBus.getDefault().post(new CountHolder(1));
                    }else if(methodCall.method.equals("Scrollbegin")){
                        EventBus.getDefault().post(new CountHolder(0));
                    }else if(methodCall.method.equals("colseMatchAlert")){
                        // Closing the match alert posts TabSelectEvent2 with 0.
                        EventBus.getDefault().post(new TabSelectEvent2(0));
                    }else if(methodCall.method.equals("showtabarcover")){
                        // Showing and hiding the tab bar cover map to TabCoverEvent 1 and 0.
                        EventBus.getDefault().post(new TabCoverEvent(1));
                    }else if(methodCall.method.equals("hiddetabbarcover")){
                        EventBus.getDefault().post(new TabCoverEvent(0));
                    }else if(methodCall.method.equals("goMatchShaiXuan")){
                        HashMap<String,String> arguments = (HashMap)methodCall.arguments();
                        String exchangeinfo = arguments.get("exchangeinfo");
                        // The filter info string is forwarded unchanged with page type 14 to the
                        // common Flutter activity.
                        FlutterCommonActivity.start(getContext(),14,exchangeinfo);
                    }else{
                        // Unknown methods return early so notImplemented is not followed by a
                        // second reply.
                        result.notImplemented();
                        return;
                    }
                    result.success(null);
                }catch (Exception e){
                    e.printStackTrace();
                    Logger.logMessage("Flutter -> Android 回调内容：" + "异常" +e.toString());
                }
            }
        });


        // Native-to-Flutter stream; every message on it is a String, either the app parameters or
        // a JSON object with a "method" key.
        EventChannel apptoflutter = new EventChannel(executor.getBinaryMessenger(), "homepage/apptoflutter");
        apptoflutter.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // The sink is kept for all later pushes; the initial data is sent here only if
                // first visibility has already happened, otherwise onVisibleToUserChanged sends it
                // once the sink exists.
                eventSink = events;
                if(!isFirstVisible) {
                    if (events != null) {
                        try {
                            events.success(CaiboApp.getInstance().buildFlutterParams().toString());
                            // Title index comes from the stored interest type, default "0",
                            // whereas first visibility always sends "3".
                            String type = PreferenceHelper.getStringOrDefault(getContext(), "key_interest_type", "0"); //默认0
                            JSONObject object = new JSONObject();
                            object.put("method", "changeTilte");
                            object.put("index", type);
                            eventSink.success(object.toString());
                            if (-1 != pendingNumType) {
                                sendNumChange(pendingNumType);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onCancel(Object arguments) {
            }
        });
    }

    /**
     * Maps a count code to a badge message: 1 gives NoticeNumChange "1", 2 MessageNumChange "1", 3
     * NoticeNumChange "0", 4 MessageNumChange "0"; any other value sends "{}" with no method.
     * Every caller reaches it with a non-null eventSink.
     */
    private void sendNumChange(int count){
        try{
            JSONObject object = new JSONObject();
            if(1 == count){
                object.put("method", "NoticeNumChange");
                object.put("num", "1");
            }else if(2 == count){
                object.put("method", "MessageNumChange");
                object.put("num", "1");
            }else if(3 == count){
                object.put("method", "NoticeNumChange");
                object.put("num", "0");
            }else if(4 == count){
                object.put("method", "MessageNumChange");
                object.put("num", "0");
            }
            eventSink.success(object.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once onDestroyView has released and nulled the pool; plays at full left and
     * right volume, priority 0, no loop, normal rate.
     */
    public void playGoalSound() {
        if (soundPool != null) {
            soundPool.play(goalSoundId, 1, 1, 0, 0, 1);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The vibrator and the sound pool are created here and used only by the goal overlay.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Up to 5 sounds can play at once on the system stream.
        soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);

        // load returns the id at once while decoding runs in the background; playGoalSound uses
        // this id.
        goalSoundId = soundPool.load(getContext(), R.raw.jinqiu, 1);

    }

    @Override
    public void onDestroyView() {
        // Releasing and nulling the pool makes playGoalSound a no-op for later goal events.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroyView();
    }

    AccountCache expertProvider;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account cache is fetched with the application context, so it does not hold on to the
        // activity.
        expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
        // Channels are set up in onCreate, before onCreateView adds the Flutter view to the
        // layout.
        initChannels();
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the Flutter view; it is then placed inside the data-bound layout
        // instead of being returned directly.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_list, container, false);
        // Index 0 puts the Flutter view beneath any other children of flutterContainer.
        binding.flutterContainer.addView(view, 0);
        return binding.getRoot();
    }
    //关注赛事
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FocusUpdateEvent event) {
        // Events arriving before Flutter listens are dropped, and an empty play id is ignored.
        if (eventSink != null) {
            if (TextUtils.isEmpty(event.getPlayId())) {
                return;
            }
             try {
                 JSONObject object = new JSONObject();
                 object.put("method", "matchAttention");
                 // The key is sent spelled "palyId", along with the focus state.
                 object.put("palyId", event.getPlayId());
                 object.put("isFocus", event.getFocusState());
                 eventSink.success(object.toString());
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }

    /**
     * On the first visible call the initial data, title, pending badge and pending channel jump
     * are sent once; after that, every visibility change sends viewwillappear or
     * viewwilldisappear.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeResumeWhenUserVisible) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeResumeWhenUserVisible);
        visibleToUser = isVisibleToUser;
        // isFirstVisible is cleared even if the sink is still null, in which case onListen later
        // sends the initial data instead.
        if(isVisibleToUser && isFirstVisible){
            isFirstVisible = false;
            if(eventSink!=null){
                try {
                    eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                    JSONObject object = new JSONObject();
                    object.put("method", "changeTilte");
                    // First visibility always selects title index "3", unlike onListen, which uses
                    // the stored interest type.
                    object.put("index", "3");
                    eventSink.success(object.toString());
                    if(-1!=pendingNumType){
                        sendNumChange(pendingNumType);
                    }
                    // Only jump types 1 and 2 are replayed; any other queued type is left in place
                    // and not sent.
                    if(pendingChannelEvent!=null && (pendingChannelEvent.getType()==1 || pendingChannelEvent.getType()==2)){
                        try{
                            JSONObject flutterRecord = new JSONObject();
                            flutterRecord.put("method", "goChanel");
                            flutterRecord.put("channelid", pendingChannelEvent.getChannelId());
                            if(!TextUtils.isEmpty(pendingChannelEvent.getIndex())) {
                                flutterRecord.put("index",pendingChannelEvent.getIndex());
                            }
                            // rankType is the type minus one, e.g. type 2 gives "1" and type 1
                            // gives "0".
                            flutterRecord.put("rankType", String.valueOf(pendingChannelEvent.getType()-1));
                            eventSink.success(flutterRecord.toString());
                            // Cleared only after a successful send, so an exception leaves the
                            // event queued.
                            pendingChannelEvent = null;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs after the first-visibility block, so on first appearance Flutter receives the
        // initial data before viewwillappear.
        if (isVisibleToUser && eventSink != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "viewwillappear");
                eventSink.success(object.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (!isVisibleToUser && eventSink != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "viewwilldisappear");
                eventSink.success(object.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //关注联赛
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeagueFocusEvent event) {
        // Tells Flutter only that league focus changed; no league data is included.
        if (eventSink != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "leagueAttention");
                eventSink.success(object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //消息，系统通知的红点变化
    @Subscribe
    public void onEvent(TripleIntRecord evt) {
        // No thread mode is given, so this runs on the posting thread; only the most recent type
        // is kept while the sink is null.
        if(eventSink!=null){
            sendNumChange(evt.getNumType());
        }else{
            pendingNumType = evt.getNumType();
        }
    }

    //刷新选择的联赛频道
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeywordEvent event) {
        // Forwards the league list unchanged; onEvent(LeagueChangeEvent) sends the identical
        // resetLeagues message.
        if (eventSink != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "resetLeagues");
                object.put("Leagues", event.getLeagues());
                eventSink.success(object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //联赛选择变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeagueChangeEvent event) {
        // Same resetLeagues message as onEvent(KeywordEvent).
        if (eventSink != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "resetLeagues");
                object.put("Leagues", event.getLeagues());
                eventSink.success(object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeHolder event) {
        // Only code 2 triggers a channel reset; other codes are ignored.
        if (eventSink != null && 2 == event.getCode()) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "resetChanel");
                eventSink.success(object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //去聊天频道   去排行榜
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemRecord event) {

        // With no sink the event is dropped; before first visibility it replaces any earlier
        // queued jump.
        if (eventSink != null) {
            if(isFirstVisible) {
                pendingChannelEvent = event;
                return;
            }
            // Only types 1 and 2 are forwarded.
            if(event.getType()==1 || event.getType()==2){
                try{
                    JSONObject object = new JSONObject();
                    object.put("method", "goChanel");
                    object.put("channelid", event.getChannelId());
                    if(!TextUtils.isEmpty(event.getIndex())) {
                        object.put("index",event.getIndex());
                    }
                    //event.getType() 1聊天频道0 2:排行频道1
                    object.put("rankType", String.valueOf(event.getType()-1));
                    eventSink.success(object.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(UserInfoEvent event) {
        // Any user info change resends the full app parameters to Flutter.
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Completes a league-editor request that was interrupted by login: it runs only for code
        // 14 and a remembered type, then clears the type so it fires once.
        if (event.getCode() == 14 && !TextUtils.isEmpty(pendingLeagueType)) {
            if ("0".equals(pendingLeagueType)) {
                LeagueEditActivity.launch(getContext(), 0);
            } else {
                LeagueEditActivity.launch(getContext(), 1);
            }
            getActivity().overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, com.sylevo.caibo.R.anim.push_bottom_out);
            pendingLeagueType = "";
        }
    }

    //刷新用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        // Same parameter refresh as in onEvent(UserInfoEvent), without the league-editor
        // follow-up.
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //原生回调tab是第几个 需要flutter切换到哪个
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemCode event) {
        // The native tab index is passed through as the title index Flutter should switch to.
        if (eventSink != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "changeTilte");
                object.put("index", event.getIndex());
                eventSink.success(object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //原生点击了tab切换刷新赛事列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexHolder event) {
        if (eventSink != null) {
            // Only index 1 reloads the list; other tab indexes are ignored.
            if( 1 == event.getIndex()){
                try {
                    JSONObject object = new JSONObject();
                    object.put("method", "tabbarReLoad");
                    eventSink.success(object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //刷新赛事列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshFlutterMatchData event) {
        // The event's data is placed under "info" as-is.
        if (eventSink != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "MatchRefshInfo");
                object.put("info", event.getData());
                eventSink.success(object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //替换筛选方式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemSummary event) {
        // The filter info is sent back under the same "exchangeinfo" key that goMatchShaiXuan
        // receives.
        if (eventSink != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "ShaiXuanInfo");
                object.put("exchangeinfo", event.getExchangeInfo());
                eventSink.success(object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 进球提示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SixFieldRecord event) {
        // Goal alerts are shown only while the fragment is visible; sound and vibration switches
        // are re-read from preferences for each event.
        if(!visibleToUser){
            return;
        }
        voiceEnabled = PreferenceHelper.getBooleanOrDefault(getContext(), "push_switch_voice", false);
        shockEnabled = PreferenceHelper.getBooleanOrDefault(getContext(), "push_switch_shock", false);
        // First slot slides up from 150dp below and fades in over 1000ms; the second slot below
        // starts 300dp down. Both exit by sliding 500dp left in 600ms.
        final Animation animation = new TranslateAnimation(0, 0, DisplayUtils.dpToPxRounded(150), 0);
        animation.setFillAfter(true);
        animation.setDuration(1000);
        final Animation animation1 = new TranslateAnimation(0, -DisplayUtils.dpToPxRounded(500), 0, 0);
        animation1.setFillAfter(true);
        animation1.setDuration(600);
        final Animation animation2 = new AlphaAnimation(0, 1);
        animation2.setFillAfter(true);
        animation2.setDuration(1000);

        final Animation animation4 = new TranslateAnimation(0, 0, DisplayUtils.dpToPxRounded(300), 0);
        animation4.setFillAfter(true);
        animation4.setDuration(1000);
        final Animation animation5 = new TranslateAnimation(0, -DisplayUtils.dpToPxRounded(500), 0, 0);
        animation5.setFillAfter(true);
        animation5.setDuration(600);
        final Animation animation6 = new AlphaAnimation(0, 1);
        animation6.setFillAfter(true);
        animation6.setDuration(1000);
        // Each set shares one timeline, so the slide and the fade run together.
        AnimationSet animationSet1 = new AnimationSet(true);
        animationSet1.addAnimation(animation);
        animationSet1.addAnimation(animation2);
        AnimationSet animationSet2 = new AnimationSet(true);
        animationSet2.addAnimation(animation4);
        animationSet2.addAnimation(animation6);
        //旋转动画
        final Animation animation7 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation7.setFillAfter(true);
        animation7.setRepeatCount(1);
        animation7.setDuration(1000);
        // The first slot is used when it is hidden, otherwise the second; if both are showing,
        // this goal is not displayed.
        if (binding.layoutGoalFirst.getVisibility() == View.GONE) {
            binding.tvLeagueFirst.setText(event.getLeagueName());
            binding.tvTimeFirst.setText(event.getMatchTime());
            binding.tvScoreFirst.setText(event.getScore());
            binding.tvHostFirst.setText(event.getHostName());
            binding.tvGuestFirst.setText(event.getGuestName());
            // A scoreTeam of "host" highlights the host name in color_fffd37, and any other value
            // highlights the guest name.
            if (event.getScoreTeam().equals("host")) {
                binding.tvHostFirst.setTextColor(getResources().getColor(R.color.color_fffd37));
                binding.tvGuestFirst.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.tvHostFirst.setTextColor(getResources().getColor(R.color.white));
                binding.tvGuestFirst.setTextColor(getResources().getColor(R.color.color_fffd37));
            }
            binding.layoutGoalFirst.setVisibility(View.VISIBLE);
            if (voiceEnabled)
                playGoalSound();
            if (shockEnabled) {
                vibrator.cancel();
                // Pattern is wait 100ms, vibrate 100ms, wait 100ms, vibrate 500ms; -1 means no
                // repeat, and cancel first stops any vibration still running.
                vibrator.vibrate(new long[]{100, 100, 100, 500}, -1);
            }
            binding.layoutGoalFirst.startAnimation(animationSet1);
        } else if (binding.layoutGoalSecond.getVisibility() == View.GONE) {
            // Second slot, filled the same way as the first.
            binding.tvLeagueSecond.setText(event.getLeagueName());
            binding.tvTimeSecond.setText(event.getMatchTime());
            binding.tvScoreSecond.setText(event.getScore());
            binding.tvHostSecond.setText(event.getHostName());
            binding.tvGuestSecond.setText(event.getGuestName());
            if (event.getScoreTeam().equals("host")) {
                binding.tvHostSecond.setTextColor(getResources().getColor(R.color.color_fffd37));
                binding.tvGuestSecond.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.tvHostSecond.setTextColor(getResources().getColor(R.color.white));
                binding.tvGuestSecond.setTextColor(getResources().getColor(R.color.color_fffd37));
            }
            binding.layoutGoalSecond.setVisibility(View.VISIBLE);
            if (voiceEnabled)
                playGoalSound();
            if (shockEnabled) {
                vibrator.cancel();
                vibrator.vibrate(new long[]{100, 100, 100, 500}, -1);
            }
            binding.layoutGoalSecond.startAnimation(animationSet2);
        }
        // The listener chain drives each slot: entry ends, the icon spins, then 3000ms later the
        // slide-out starts, and its end hides the slot so it is free again.
        animationSet1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                binding.layoutGoalFirst.clearAnimation();
                binding.ivGoalFirst.clearAnimation();
                binding.ivGoalFirst.startAnimation(animation7);
                // This event runs on the main thread, so the new Handler posts the delayed
                // slide-out to the main looper.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        binding.layoutGoalFirst.startAnimation(animation1);
                    }
                }, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                binding.layoutGoalFirst.clearAnimation();
                binding.ivGoalFirst.clearAnimation();
                // Hiding the slot is what lets the next goal event use the first slot again.
                binding.layoutGoalFirst.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });

        animationSet2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                binding.layoutGoalSecond.clearAnimation();
                binding.ivGoalSecond.clearAnimation();
                // Same follow-up as the first slot: spin the icon, then slide out after 3000ms.
                binding.ivGoalSecond.startAnimation(animation7);
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        binding.layoutGoalSecond.startAnimation(animation5);
                    }
                }, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
        animation5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                binding.layoutGoalSecond.clearAnimation();
                binding.ivGoalSecond.clearAnimation();
                // Hiding the second slot frees it for a later goal while the first slot is busy.
                binding.layoutGoalSecond.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
    }

}
