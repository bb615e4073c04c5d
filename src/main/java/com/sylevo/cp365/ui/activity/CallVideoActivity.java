/*
 * Runs the screen for a one-to-one video or voice call: it binds to a remote user service to learn
 * the current user name, shows the call controls, and reports the end of the call to the server
 * before closing two seconds later. Cancel, confirmed hang-up, reject and back press all reach
 * endCall and so updateRoomEnd, whose callback starts the delayed finish. A gift popup, built on
 * first use, loads the ordinary and VIP gift lists, counts pages of eight gifts with dot
 * indicators, and sends gifts with a signed timestamp. Gifts without an animation file then get a
 * three-second combo countdown. When the screen stops, a caller can fold into a floating-window
 * service, and a non-caller starts a foreground service that onResume and onDestroy stop again.
 */
package com.sylevo.cp365.ui.activity;

import chat.ChatActionListener;

import android.animation.AnimatorSet;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.rtmp.TXLivePlayer;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivitySimpleVideoCallBinding;
import com.sylevo.caibo.service.FloatVideoWindowService;
import com.sylevo.caibo.service.ForegroundLiveService;
import com.sylevo.cp365.adapter.LiveGiftPagerAdapter;
import com.sylevo.cp365.caibodata.GoldenMoney;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.sylevo.cp365.caibodata.LuckyMost;
import com.sylevo.cp365.caipiaodata.GiftSendModel;
import com.sylevo.cp365.customview.GiftNumberPopup;
import com.sylevo.cp365.suixinbo.model.ChatEntity;
import com.sylevo.cp365.suixinbo.model.CurLiveInfo;
import com.sylevo.cp365.suixinbo.model.LiveInfoJson;

import app.util2.ActivityStack;
import app.util2.DisplayUtils;
import log.Logger;

import event.CallStateEvent;
import app.event.FlagHolder;
import app.event.LimitCarrier;
import event.ListCallback;

import app.livechat.InputQuickReplyDialog;

import app.live.LiveHelper;

import api.banner.ErrorToastConsumer;

import com.jakewharton.rxbinding2.view.RxView;

import aidl.IUserService;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shared room and role state lives in fields that the click handlers, lifecycle methods and
 * network callbacks all read. isInitiator and isCaller decide which side of the call this device
 * plays.
 */
public class CallVideoActivity
        extends BaseActivity
        implements View.OnClickListener, ChatActionListener, java.util.Observer {

    /**
     * Walks every running service the ActivityManager reports and compares its class name with the
     * fully qualified name given. It logs each name on the way and returns true on the first
     * match.
     */
    private boolean isServiceRunning(String serviceName) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> list =
                manager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo info : list) {
            Logger.logMessage("service name :" + info.service.getClassName());
            if (serviceName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception is caught here, including the NullPointerException raised before
     * callServiceConnection has delivered remoteService, so an unbound service reads as logged out
     * and the user is told to re-enter.
     */
    private boolean isRemoteOnline() {
        try {
            return remoteService.isLogin();
        } catch (Exception e) {
            Logger.logMessage("remote exception2:" + e.toString());
            showToast("请退出重新进入");
            return false;
        }
    }

    /**
     * 1 is logged as a video call and 2 as a voice call by the fold button and the gift tabs; the
     * value is also appended to every analytics event name.
     */
    int callMode = 1;
    private int liveRoomId;
    private String placeId;
    private ActivitySimpleVideoCallBinding binding;
    public int transitionMode = 1;
    /**
     * suppressStop and foldRequested tell onStop that the stop was expected, so it clears them
     * instead of folding into the floating window a second time.
     */
    private boolean suppressStop = false;
    private int roomNum;
    private boolean foldRequested = false;
    LiveGiftPagerAdapter giftPagerAdapter;
    private boolean isCaller;
    /**
     * The three toggles below only flip these flags and swap button images or text.
     */
    private boolean videoBlurOn = true;
    private boolean soundOn = true;
    private boolean speakerOn = true;
    private int retryTimes = 0;
    private Disposable disposable4;
    private Disposable disposable5;
    private boolean canShowCall = true;
    private String callDescHint = "";
    private String sessionTag = "";
    private String channelTag = "";
    private String vendorTag = "";
    private long timeoutSec = 65L;
    private long callDurationLimit = 9999999L;
    private String roomId;
    private String source = "";
    private final int overlayRequestCode = 103;
    private final int settingsRequestCode = 105;
    private int roomCount;
    /**
     * When true, this user is the anchor side in updateRoomEnd, and the confirmed hang-up reports
     * end type "10" instead of "3".
     */
    private boolean isInitiator = true;
    private boolean isHungUp = false;
    private boolean isRefused = false;
    /**
     * A SimpleDateFormat instance is not thread-safe; it is only used from getTimeText on the main
     * thread.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public void sendCancelMessage(CallStateEvent data) {}

    /**
     * The current time as HH:mm:ss, stamped on the call state message.
     */
    private String getTimeText() {
        return timeFormat.format(new Date());
    }

    private LinearLayout giftSendView;
    private TextView giftNumText;
    private TextView giftBalanceText;
    private TextView giftSendText;
    private ViewPager giftViewPager;
    private LinearLayout giftDotLayout;
    /**
     * displayGifts is the list object handed to the pager adapter, so setGiftList refills it in
     * place. ordinaryGifts and vipGifts keep the two server lists the tabs switch between.
     */
    private ArrayList<LiveGiftBean.DataBean> displayGifts = new ArrayList<>();
    private ArrayList<LiveGiftBean.DataBean> vipGifts = new ArrayList<>();
    private ArrayList<LiveGiftBean.DataBean> ordinaryGifts = new ArrayList<>();
    private Disposable subscribeDisposable2;
    private AnimatorSet giftAnimatorSet;
    private Disposable subscribeDisposable3;
    private Disposable subscribeDisposable;
    private TextView countdownText;
    /**
     * Kept so that each new countdown can dispose of the running one and restart the combo window
     * from 30.
     */
    private Disposable countdownDisposable;
    private Disposable finishDisposable;
    private Button speakerButton;
    private LiveHelper callHelper;
    private int stopCount = 0;
    private int giftClickCount = 0;

    private void onEmptyAction() {}

    PopupWindow giftPopup;
    private boolean resumeFlag = true;
    private String peerId;

    @Override
    public View getChatView() {
        return null;
    }

    @Override
    public void onStateChanged(int VideoView, boolean code) {}

    @Override
    public void onInputReply(String text, InputQuickReplyDialog dialog) {}

    @Override
    public void onLiveInfoUpdated(int type, boolean flag, LiveInfoJson obj) {}

    @Override
    public void update(java.util.Observable o, Object arg) {}

    /**
     * The back key does nothing on the caller or initiator side; otherwise it rejects the call as
     * if hung up (end type "4").
     */
    @Override
    public void onBackPressed() {
        if (isCaller || isInitiator) return;
        hangUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * The custom slide-out animation is applied only in transition mode 2, after the normal
     * finish.
     */
    @Override
    public void finish() {
        super.finish();
        if (transitionMode == 2) {
            overridePendingTransition(0, R.anim.push_bottom_out);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_speaker) {
            toggleSpeaker();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            getIntent().getIntExtra("starttype", 0);
        }
        // Marks the call screen as foreground for the one second before the timer below clears the
        // flag again.
        ActivityStack.isForeground = true;
        ActivityStack.register(this, getClass());
        Logger.logMessage("Enter crazychat==4onCreate1111111");
        // One second after creation the timer clears the foreground flag and, on the non-initiator
        // side, launches this activity again from the application context. The lambda reads
        // timerDisposable, which is assigned by the time the timer fires.
        timerDisposable =
                Observable.timer(1000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                aLong -> {
                                    ActivityStack.isForeground = false;
                                    if (!isInitiator) {
                                        restartActivity();
                                    }
                                    timerDisposable.dispose();
                                });
        Logger.logMessage("Enter crazychat==4onCreate");
        // The window flags below are set after super.onCreate but before setContentView, so they
        // are in place when the layout first shows.
        super.onCreate(savedInstanceState);
        // 禁止截屏，锁屏时显示并点亮屏幕，保持常亮
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout comes from view binding, and the click listeners are attached straight after
        // inflation because they use binding's views.
        binding = ActivitySimpleVideoCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setClickListeners();
        // LAYOUT_FULLSCREEN draws the content under the transparent status bar, which is why each
        // top bar below gets the status bar height as top padding.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int statusBarHeight = DisplayUtils.getStatusBarHeight();
        // Only the top padding changes; the left, right and bottom padding of callSuccessTop are
        // kept.
        binding.callSuccessTop.setPadding(
                binding.callSuccessTop.getPaddingLeft(),
                statusBarHeight,
                binding.callSuccessTop.getPaddingRight(),
                binding.callSuccessTop.getPaddingBottom());
        // The cancel and receive bars copy callSuccessTop's side and bottom padding, so all three
        // bars line up.
        binding.callCancelTop.setPadding(
                binding.callSuccessTop.getPaddingLeft(),
                statusBarHeight,
                binding.callSuccessTop.getPaddingRight(),
                binding.callSuccessTop.getPaddingBottom());
        binding.receiveCallTop.setPadding(
                binding.callSuccessTop.getPaddingLeft(),
                statusBarHeight,
                binding.callSuccessTop.getPaddingRight(),
                binding.callSuccessTop.getPaddingBottom());
        // Binds by action and package to another app's login service. remoteService stays null
        // until onServiceConnected runs, and getUserName2 and isRemoteOnline fall back to "" and
        // false until then.
        Intent intent = new Intent();
        intent.setAction("com.aidl.service.login");
        intent.setPackage("com.sylevo.know");
        bindService(intent, callServiceConnection, BIND_AUTO_CREATE);
    }

    Handler handle1 =
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                }
            };
    private IUserService remoteService;

    /**
     * Wires every button of the three call states (calling, connected and incoming) to its action
     * and analytics event.
     */
    private void setClickListeners() {
        binding.callCancel.setOnClickListener(
                v -> {
                    cancelCall();
                    // The caller's cancel reports end type "2" with the reason text shown to the
                    // user.
                    endCall("2", "用户取消");
                });
        binding.blurSelfLl.setOnClickListener(v -> toggleVideoBlur());
        binding.successFinish.setOnClickListener(
                v -> {
                    // The hang-up only proceeds when the dialog reports choice 1.
                    showConfirmDialog(
                            "是否确认挂断？",
                            "提示",
                            new callbacks.ChoiceCallback() { @Override public void onChoice(int which) {
                                if (which == 1) {
                                    logHdEvent("chat_call_finish_" + callMode);
                                    // The initiator ends with type "10" and the other side with
                                    // type "3"; both close through the updateRoomEnd callback.
                                    if (isInitiator) {
                                        endCall("10", "");
                                    } else {
                                        endCall("3", "");
                                    }
                                }
                            }});
                });

        binding.successSend.setOnClickListener(
                v -> {
                    logHdEvent("chat_call_tv_send_" + callMode);
                    sendChatMessage();
                });
        binding.successGift.setOnClickListener(
                v -> {
                    logHdEvent("chat_call_gift_list_" + callMode);
                    // getGiftPopup builds the popup on first use, so the gift views exist before
                    // loadOrdinaryGifts calls setGiftList, which needs giftDotLayout.
                    PopupWindow popup = getGiftPopup();
                    popup.showAsDropDown(binding.successUserName, 0, 0);
                    // Each list is fetched only while it is empty, so later opens reuse the cached
                    // gifts. A failed fetch leaves it empty, and the next open tries again.
                    if (ordinaryGifts.size() == 0) {
                        loadOrdinaryGifts();
                    }
                    if (vipGifts.size() == 0) {
                        loadVipGifts();
                    }
                    // The balance is only requested when the remote service reports a login, since
                    // the request needs the user name from that service.
                    if (isRemoteOnline()) {
                        refreshBalance();
                    }
                });
        binding.successBeauty.setOnClickListener(
                v -> {
                    logHdEvent("chat_call_beauty_" + callMode);
                });
        binding.successBlur.setOnClickListener(v -> toggleVideoBlur());
        binding.successCamera.setOnClickListener(
                v -> {
                    logHdEvent("chat_call_camera_" + callMode);
                    switchCamera();
                });
        binding.successMic.setOnClickListener(
                v -> {
                    logHdEvent("chat_call_mic_" + callMode);
                    toggleMic();
                });
        binding.rlEmpty.setOnClickListener(v -> onEmptyAction());
        // Folding moves the task to the back, which later triggers onStop. Setting foldRequested
        // here makes that onStop skip a second fold.
        binding.successFold.setOnClickListener(
                v -> {
                    logHdEvent("chat_call_fold_" + callMode);
                    foldToFloatWindow();
                    foldRequested = true;
                    if (callMode == 1) {
                        logEvent("event_call_fold_video");
                    } else if (callMode == 2) {
                        logEvent("event_call_fold_voice");
                    }
                });
        // Rejecting the call also counts rejections. When three rejections fall within three
        // minutes of the first one kept, a limit event is posted once, and the show flag then
        // stops all further counting.
        binding.receiveCallReject.setOnClickListener(
                v -> {
                    refuseCall();
                    hangUp();

                    // Two timestamps (-1 when unset) hold the last rejections; the
                    // key_call_dial_show flag switches the whole counter off once set.
                    if (!com.sylevo.caibo.activity.PreferenceHelper.getBooleanOrDefault(
                            CallVideoActivity.this, "key_call_dial_show", false)) {

                        long callTime = System.currentTimeMillis();

                        // 如果未曾来电，则记录当前时间
                        long firstCallTime =
                                com.sylevo.caibo.activity.PreferenceHelper.getLongOrDefault(
                                        CallVideoActivity.this, "key_call_dial_1", -1L);
                        long secondCallTime =
                                com.sylevo.caibo.activity.PreferenceHelper.getLongOrDefault(
                                        CallVideoActivity.this, "key_call_dial_2", -1L);

                        // First rejection: only the first slot is filled.
                        if (firstCallTime == -1L && secondCallTime == -1L) {
                            com.sylevo.caibo.activity.PreferenceHelper.putLong(
                                    CallVideoActivity.this, "key_call_dial_1", callTime);
                            return;
                        }
                        // Second rejection: the second slot is filled, whatever the gap.
                        if (firstCallTime != -1L && secondCallTime == -1L) {
                            com.sylevo.caibo.activity.PreferenceHelper.putLong(
                                    CallVideoActivity.this, "key_call_dial_2", callTime);
                            return;
                        }
                        // 与记录1的时间间隔小于3分钟
                        if (callTime - firstCallTime < 3 * 60 * 1000L) {
                            // Example: rejections at 0 s, 60 s and 150 s. The third is 150 s after
                            // the first, under 180 s, so LimitCarrier(1) is posted and the flag is
                            // set.
                            EventBus.getDefault().post(new LimitCarrier(1));
                            com.sylevo.caibo.activity.PreferenceHelper.putBoolean(
                                    CallVideoActivity.this, "key_call_dial_show", true);
                            return;
                        }

                        // The first slot is too old, but the second is recent. Example: 0 s, 100
                        // s, 250 s: 250−0 ≥ 180 but 250−100 < 180, so the slots shift to 100 s and
                        // 250 s.
                        if (callTime - secondCallTime < 3 * 60 * 1000L) {
                            com.sylevo.caibo.activity.PreferenceHelper.putLong(
                                    CallVideoActivity.this,
                                    "key_call_dial_1",
                                    secondCallTime);
                            com.sylevo.caibo.activity.PreferenceHelper.putLong(
                                    CallVideoActivity.this, "key_call_dial_2", callTime);
                            return;
                        }
                        // Both slots are older than three minutes, so counting restarts with this
                        // rejection as the first.
                        com.sylevo.caibo.activity.PreferenceHelper.putLong(
                                CallVideoActivity.this, "key_call_dial_1", callTime);
                        com.sylevo.caibo.activity.PreferenceHelper.putLong(
                                CallVideoActivity.this, "key_call_dial_2", -1L);
                    }
                });
        binding.matchingFinish.setOnClickListener(v -> {});
    }

    /**
     * The call-screen button and the self-preview button always show the same blur icon, because
     * both are set from the one flag.
     */
    private void toggleVideoBlur() {
        this.videoBlurOn = !videoBlurOn;
        binding.successBlur.setImageResource(
                videoBlurOn ? R.drawable.call_blur_close : R.drawable.call_blur_open);
        binding.blurSelf.setImageResource(
                videoBlurOn ? R.drawable.call_blur_close : R.drawable.call_blur_open);
    }

    private void toggleMic() {
        this.soundOn = !soundOn;
        binding.successMic.setImageResource(
                soundOn ? R.drawable.call_sound_open : R.drawable.call_sound_close);
    }

    /**
     * Starts the combo window: the text counts 30 down to 1, one step every 100 ms (about three
     * seconds). After that the send button comes back.
     */
    private void startCountdown() {
        // Disposing of the running countdown first means a combo click restarts from 30 instead of
        // running two timers that both write the text.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // intervalRange(0, 30, 0, 100 ms) emits 0 to 29 with no initial delay, so the text runs
        // from "30" down to "1".
        countdownDisposable =
                Flowable.intervalRange(0L, 30L, 0L, 100L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(
                                new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        countdownText.setText("" + (30 - aLong));
                                        // At emission 22 the text reads "8"; from then on the
                                        // countdown button is disabled for the last moments.
                                        if (aLong == 22) {
                                            countdownText.setEnabled(false);
                                        }
                                    }
                                })
                        .doOnComplete(
                                new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // On completion the button is re-enabled for the next
                                        // combo, and the normal send view takes its place again.
                                        countdownText.setVisibility(View.GONE);
                                        countdownText.setEnabled(true);
                                        giftSendView.setVisibility(View.VISIBLE);
                                    }
                                })
                        .subscribe();
    }

    private void toggleSpeaker() {
        speakerOn = !speakerOn;
        speakerButton.setText(speakerOn ? "切换到听筒" : "切换到扬声器");
    }

    /**
     * Fetches the gold balance for the current user on an IO thread and shows it on the main
     * thread; bindToLifecycle drops the result if the screen goes away first.
     */
    private void refreshBalance() {
        appClient
                .getGoldenMoney(getUserName2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        (Consumer<GoldenMoney>)
                                peaGoldenMoney -> {
                                    // Only code "0000" counts as success. Other codes and network
                                    // errors leave the balance text unchanged, and errors are
                                    // swallowed by the empty consumer.
                                    if (peaGoldenMoney == null || !"0000".equals(peaGoldenMoney.getCode())) {
                                        return;
                                    }
                                    if (null != giftBalanceText) {
                                        giftBalanceText.setText(peaGoldenMoney.getData().getGold_amount());
                                    }
                                },
                        (Consumer<Throwable>) throwable -> {});
    }

    private void sendChatMessage() {}

    private Disposable timerDisposable;

    /**
     * Every way of ending the call arrives here; endType is the code the server gets ("2" cancel,
     * "3" or "10" confirmed hang-up, "4" reject or back).
     */
    private void endCall(String endType, String reason) {
        updateRoomEnd(endType, reason);
    }

    /**
     * Closes the screen two seconds after being called, on the main thread.
     */
    private void finishAfterDelay() {
        finishDisposable =
                Observable.timer(2000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                aLong -> {
                                    // hangUp starts one timer directly and another through the
                                    // updateRoomEnd callback. The isFinishing check keeps the
                                    // second timer from finishing the screen again.
                                    if (!CallVideoActivity.this.isFinishing()) {
                                        CallVideoActivity.this.finish();
                                    }
                                    if (finishDisposable != null) {
                                        finishDisposable.dispose();
                                    }
                                });
    }

    /**
     * Reports the end of the call with the room, place, mode, end type and reason, then closes the
     * screen whether the request succeeds or fails.
     */
    private void updateRoomEnd(String type, String reason) {
        Logger.logMessage("type:" + callMode + "............roomId:" + liveRoomId + "..........placeId:" + placeId);
        // The roles swap with isInitiator. For example, as initiator the anchor is this user's
        // name and the user is peerId; otherwise it is the other way round.
        String anchorId = isInitiator ? getUserName2() : peerId;
        String userId = isInitiator ? peerId : getUserName2();
        appClient.updateOneToOneEndRoom(
                this,
                anchorId,
                userId,
                String.valueOf(callMode),
                String.valueOf(liveRoomId),
                placeId,
                String.valueOf(roomCount),
                type,
                reason,
                caiboSetting -> {
                    Logger.logMessage(
                            "updateOneToOneEndRoom:" + caiboSetting.getCode() + ".." + caiboSetting.getMessage());
                    // Whatever code the server returns, the screen closes after the two-second
                    // delay.
                    if (isCaller && "0000".equals(caiboSetting.getCode())) {
                        finishAfterDelay();
                    } else {
                        finishAfterDelay();
                    }
                },
                throwable -> {
                    Logger.logMessage("updateOneToOneEndRoom:failed");
                    finishAfterDelay();
                });
    }

    /**
     * Sends the live-call cancel for this peer and place; the result and any error are ignored.
     */
    private void cancelRoom() {
        appClient.setLiveCall(
                this,
                peerId,
                getUserName2(),
                placeId,
                commonResultBean -> {},
                throwable -> {});
    }

    /**
     * Returns "" and shows a re-enter toast when the remote call throws, including when the
     * service is not bound yet.
     */
    private String getUserName2() {
        try {
            return remoteService.getUserName();
        } catch (Exception e) {
            Logger.logMessage("remote exception1:" + e.toString());
            showToast("请退出重新进入");
            return "";
        }
    }

    private ArrayList<ChatEntity> chatEntities = new ArrayList<>();
    private ArrayList<ChatEntity> pendingChats = new ArrayList<>();

    private void switchCamera() {
        cameraSwitched = true;
    }

    /**
     * Disposes of the two room subscriptions; onDestroy only calls this while the shared room
     * number still belongs to this call.
     */
    private void disposeSubscriptions() {
        if (subscribeDisposable != null) {
            subscribeDisposable.dispose();
        }
        if (subscribeDisposable2 != null) {
            subscribeDisposable2.dispose();
        }
    }

    /**
     * Releases everything the call holds: room state, helper, media player, popups, timers and
     * live player. It then stops the foreground service, tells listeners through ListCallback, and
     * unbinds both service connections.
     */
    @Override
    protected void onDestroy() {
        ActivityStack.unregister(this);
        ActivityStack.isForeground = false;
        com.sylevo.caibo.activity.PreferenceHelper.putString(this, "key_phone_name", "");
        Logger.logMessage("callactivity is destroy");
        // CurLiveInfo is shared; another room may have taken it over, and then its subscriptions
        // and values are left alone.
        if (CurLiveInfo.getRoomNum() == this.roomNum) {
            disposeSubscriptions();
        }
        if (callHelper != null) {
            callHelper.release();
        }
        releaseMediaPlayer();
        if (CurLiveInfo.getRoomNum() == this.roomNum) {
            CurLiveInfo.recoverValue();
        }
        // Popups are dismissed before the window goes away, so they are not left attached to a
        // destroyed activity.
        if (null != giftPopup) {
            giftPopup.dismiss();
            giftPopup = null;
        }
        if (null != floatWindowHelper) {
            floatWindowHelper.dismiss();
            floatWindowHelper = null;
        }
        if (null != countdownDisposable) {
            countdownDisposable.dispose();
        }

        if (null != timerDisposable) {
            timerDisposable.dispose();
        }
        if (disposable4 != null) {
            disposable4.dispose();
        }
        if (disposable5 != null) {
            disposable5.dispose();
        }

        if (subscribeDisposable3 != null) {
            subscribeDisposable3.dispose();
        }

        if (livePlayer != null) {
            livePlayer.stopPlay(true);
            livePlayer = null;
        }
        // The service stop, the event and the unbinds come after super.onDestroy.
        super.onDestroy();

        stopService(new Intent(this, ForegroundLiveService.class));

        EventBus.getDefault().post(new ListCallback());
        // callServiceConnection is always bound in onCreate, so it is unbound without a check. The
        // floating-window connection exists only after bindFloatWindow, hence its null check.
        this.unbindService(callServiceConnection);
        if (floatServiceConnection != null) {
            this.unbindService(floatServiceConnection);
            floatServiceConnection = null;
        }
    }

    private boolean cameraSwitched = false;
    private TXLivePlayer livePlayer;
    private boolean ended = false;

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * While a non-caller is back in front, the foreground service started in onStop is stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isCaller) {
            return;
        } else {
            stopService(new Intent(this, ForegroundLiveService.class));
        }
    }

    /**
     * A stop that this class triggered itself (fold button or suppressStop) only clears the flags.
     * Any other stop folds the caller's call into the floating window.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (foldRequested || suppressStop) {
            foldRequested = false;
            suppressStop = false;
        } else if (isCaller) {
            foldToFloatWindow();
        }
        // The non-caller side starts the foreground service each time it stops; onResume and
        // onDestroy stop it.
        if (isCaller) {
            return;
        } else {

            startService(new Intent(this, ForegroundLiveService.class));
        }
    }

    /**
     * Binds the floating window when overlays are possible: below Android O this is assumed
     * without a check, from O on it needs the SYSTEM_ALERT_WINDOW app-op.
     */
    private void foldToFloatWindow() {
        canDrawOverlays(this);
        boolean canDraw = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            canDraw = true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (canDrawOverlays(this)) {
                canDraw = true;
            }
        }

        if (canDraw) {
            bindFloatWindow();
        }
    }

    /**
     * On O and later this reads the app-op mode for this uid and package, and only MODE_ALLOWED
     * counts. A missing AppOpsManager counts as no permission.
     */
    public boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (null == manager) {
                return false;
            }
            return manager.checkOpNoThrow(
                                    AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                                    android.os.Process.myUid(),
                                    context.getPackageName())
                            == AppOpsManager.MODE_ALLOWED;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    private FloatVideoWindowService floatService;
    private boolean resumed = false;
    private boolean cameraOn = false;
    private transient boolean finished = false;
    private int stateCode = 0;
    private ServiceConnection floatServiceConnection;

    /**
     * Binds the floating-window service only when no instance is running yet, so a second fold
     * does not create a second connection.
     */
    private void bindFloatWindow() {
        if (!isServiceRunning("com.sylevo.caibo.service.FloatVideoWindowService")) {
            floatServiceConnection =
                    new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                            Logger.logMessage("connected......ok");
                            floatService = ((FloatVideoWindowService.LocalBinder) service).getService();
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {}
                    };
            // The task goes to the back before binding, so the call continues in the floating
            // window while this screen is hidden.
            moveTaskToBack(true);
            bindService(
                    new Intent(CallVideoActivity.this, FloatVideoWindowService.class),
                    floatServiceConnection,
                    BIND_AUTO_CREATE);
        }
    }

    /**
     * Holds the remote user service binder for the life of the screen; on disconnect remoteService
     * becomes null, and the user-name lookups fall back as described above.
     */
    private ServiceConnection callServiceConnection =
            new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    Logger.logMessage("----------------onServiceConnected--------");
                    CallVideoActivity.this.remoteService = IUserService.Stub.asInterface(service);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Logger.logMessage("----------------onServiceDisconnected-------------");
                    CallVideoActivity.this.remoteService = null;
                }
            };

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context, not
     * an activity. Failures are only logged.
     */
    private void restartActivity() {
        try {
            Intent intent =
                    new Intent(CaiboApp.getInstance().getApplicationContext(), CallVideoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CaiboApp.getInstance()
                    .getApplicationContext()
                    .startActivity(intent);
        } catch (Exception e) {
            Logger.logMessage("调起异常" + e.toString());
        }
    }

    /**
     * Maps a pager position to a dot index. It is only called inside a loop that runs while i <
     * giftPageCount, so the divisor is at least 1 there.
     */
    private int giftPageIndex(int position) {
        return position % (giftPageCount);
    }

    /**
     * Builds the gift popup once and caches it in giftPopup; later calls return the same window
     * until onDestroy clears it. All gift-related view fields are assigned here, and the list,
     * countdown and balance code depends on them.
     */
    private PopupWindow getGiftPopup() {
        if (null == giftPopup) {
            View view =
                    LayoutInflater.from(this).inflate(R.layout.live_gift_layout, null, false);
            TextView ordinary = view.findViewById(R.id.ordinary);
            TextView vip = view.findViewById(R.id.vip);
            countdownText = view.findViewById(R.id.gift_continuous_tv);
            giftSendView = view.findViewById(R.id.gift_send_view);
            giftNumText = view.findViewById(R.id.live_gift_num_tv);
            giftBalanceText = view.findViewById(R.id.live_gift_balance_tv);
            giftSendText = view.findViewById(R.id.live_gift_send_tv);
            giftDotLayout = view.findViewById(R.id.gift_dot_layout);
            giftViewPager = view.findViewById(R.id.live_gift_viewpager);
            // MATCH_PARENT makes the popup match the parent in both directions. Outside touches do not
            // dismiss it; the close view does.
            giftPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            giftPopup.setOutsideTouchable(false);
            // The adapter receives displayGifts itself, so refilling that list and calling
            // notifyDataSetChanged updates the pages.
            giftAnimatorSet = new AnimatorSet();
            giftPagerAdapter = new LiveGiftPagerAdapter(this, displayGifts, giftAnimatorSet);
            giftViewPager.setAdapter(giftPagerAdapter);
            giftPagerAdapter.setListener(
                    gift -> {
                        // Selection is exclusive: all gifts are cleared before the tapped one is
                        // marked, and the adapter redraws.
                        for (LiveGiftBean.DataBean displayGift : displayGifts) {
                            displayGift.setSelected(false);
                        }
                        gift.setSelected(true);
                        giftPagerAdapter.notifyDataSetChanged();
                        selectedGift = gift;
                        // A gift with an animation file resets the count to "1".
                        if (!TextUtils.isEmpty(gift.getGIFT_SVGA())) {
                            giftNumText.setText("1");
                        }
                        // Type "4" gifts trigger a lookup of the most that gift can return, which
                        // is shown as a toast.
                        if ("4".equals(gift.getTYPE())) {
                            checkLuckGift(String.valueOf(gift.getGIFT_ID()));
                        }
                    });
            giftViewPager.addOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(
                                int position, float positionOffset, int positionOffsetPixels) {}

                        @Override
                        public void onPageSelected(int position) {
                            // Highlights the dot for the selected page and dims the rest; missing
                            // dot views are skipped.
                            for (int i = 0; i < giftPageCount; i++) {
                                ImageView child = (ImageView) giftDotLayout.getChildAt(i);
                                if (null != child) {
                                    if (giftPageIndex(position) == i) {
                                        child.setImageResource(R.drawable.icon_gift_dot_on);
                                    } else {
                                        child.setImageResource(R.drawable.icon_gift_dot_off);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {}
                    });
            view.findViewById(R.id.live_gift_recharge_layout)
                    .setOnClickListener(
                            v -> {
                                logHdEvent("chat_call_gift_charge_" + callMode);
                                goToRecharge();
                                if (null != giftPopup && giftPopup.isShowing()) {
                                    giftPopup.dismiss();
                                }
                            });
            giftNumText.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap while the number popup is showing only closes it; otherwise,
                            // with a gift selected, the arrow flips up.
                            if (floatWindowHelper != null && floatWindowHelper.isShowing()) {
                                floatWindowHelper.dismiss();
                                return;
                            }
                            if (null != selectedGift) {
                                giftNumText.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, R.drawable.icon_num_arrow_up, 0);
                                logEvent("event_call_duosong");
                            }
                        }
                    });
            ordinary.setOnClickListener(
                    v -> {
                        // The tab events carry "video" for mode 1 and "voice" for every other
                        // mode.
                        String prefix = callMode == 1 ? "video" : "voice";
                        logEventWithValue("event_gift_btn_ordinary", prefix);
                        ordinary.setBackgroundResource(R.drawable.popu_gift_change_selected);
                        vip.setBackgroundResource(R.drawable.popu_gift_change_unselected);
                        setGiftList(ordinaryGifts);
                    });
            vip.setOnClickListener(
                    v -> {
                        String prefix = callMode == 1 ? "video" : "voice";
                        logEventWithValue("event_gift_btn_vip", prefix);
                        vip.setBackgroundResource(R.drawable.popu_gift_change_selected);
                        ordinary.setBackgroundResource(R.drawable.popu_gift_change_unselected);
                        setGiftList(vipGifts);
                    });
            // throttleFirst drops taps within 500 ms of the last accepted one, so a double tap
            // does not send the gift twice.
            RxView.clicks(giftSendText)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    logHdEvent("chat_call_gift_send_" + callMode);
                                    if (null != selectedGift) {
                                        // An empty count field falls back to "1". GIFT_ISCONTINUE
                                        // "0" marks a fresh send rather than a combo.
                                        selectedGift.setGIFT_COUNT(
                                                TextUtils.isEmpty(giftNumText.getText().toString())
                                                        ? "1"
                                                        : giftNumText.getText().toString());
                                        selectedGift.setGIFT_ISCONTINUE("0");
                                        sendGift(selectedGift);
                                        // Only gifts without an animation file get the combo
                                        // countdown in place of the send view.
                                        if (TextUtils.isEmpty(selectedGift.getGIFT_SVGA())) {
                                            giftSendView.setVisibility(View.GONE);
                                            countdownText.setVisibility(View.VISIBLE);
                                            startCountdown();
                                        }
                                    } else {
                                        showToast("请先选择礼物");
                                    }
                                }
                            });
            view.findViewById(R.id.gift_close_view)
                    .setOnClickListener(
                            v -> {
                                if (null != giftPopup && giftPopup.isShowing()) {
                                    giftPopup.dismiss();
                                }
                            });
            // The countdown text is also the combo button: each accepted tap re-sends the selected
            // gift as a continuation and restarts the window.
            RxView.clicks(countdownText)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    if (null == selectedGift) {
                                        showToast("请先选择礼物");
                                        return;
                                    }
                                    selectedGift.setGIFT_ISCONTINUE("1");
                                    sendGift(selectedGift);
                                    startCountdown();
                                    logEvent("event_call_gift_lianfa");
                                }
                            });
        }
        return giftPopup;
    }

    /**
     * Loads type "4", list "1" and, on success, shows it at once, so the ordinary tab is what the
     * popup shows first.
     */
    private void loadOrdinaryGifts() {
        appClient
                .getGiftList("4", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        new Consumer<LiveGiftBean>() {
                            @Override
                            public void accept(LiveGiftBean liveGiftBean) {
                                if (liveGiftBean == null || !"0000".equals(liveGiftBean.getCode())) {
                                    return;
                                }
                                ordinaryGifts.clear();
                                ordinaryGifts.addAll(liveGiftBean.getData());
                                // This needs the popup's views, because setGiftList rebuilds the
                                // dots in giftDotLayout.
                                setGiftList(ordinaryGifts);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {}
                        });
    }

    private int giftPageCount = 0;
    private ArrayList<LiveGiftBean.DataBean> tempGifts = new ArrayList<>();

    /**
     * Switches the pager to the given list and clears any selection, because the selected gift may
     * not be in the new list.
     */
    private void setGiftList(ArrayList<LiveGiftBean.DataBean> dataBeans) {
        displayGifts.clear();
        displayGifts.addAll(dataBeans);
        for (LiveGiftBean.DataBean displayGift : displayGifts) {
            displayGift.setSelected(false);
        }
        selectedGift = null;
        // Pages of eight, rounded up. Examples: 17 gifts give 17/8+1 = 3 pages, 16 give 2, 0 give
        // 0.
        giftPageCount = (displayGifts.size()) % 8 == 0 ? displayGifts.size() / 8 : displayGifts.size() / 8 + 1;
        updateGiftDots();
        if (null != giftPagerAdapter) {
            giftPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds one dot per page, the first one lit. With zero or one page no dots are shown.
     */
    private void updateGiftDots() {
        giftDotLayout.removeAllViews();
        if (giftPageCount == 0 || 1 == giftPageCount) {
            return;
        }
        for (int i = 0; i < giftPageCount; i++) {
            ImageView view = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtils.dpToPxRounded(8);
            if (i == 0) {
                view.setImageResource(R.drawable.icon_gift_dot_on);
            } else {
                view.setImageResource(R.drawable.icon_gift_dot_off);
            }
            view.setLayoutParams(params);
            giftDotLayout.addView(view);
        }
    }

    private LiveGiftBean.DataBean selectedGift = null;

    /**
     * Loads type "4", list "2" but only stores it; it appears when the VIP tab is tapped.
     */
    private void loadVipGifts() {
        appClient
                .getGiftList("4", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        new Consumer<LiveGiftBean>() {
                            @Override
                            public void accept(LiveGiftBean liveGiftBean) {
                                if (liveGiftBean == null || !"0000".equals(liveGiftBean.getCode())) {
                                    return;
                                }
                                vipGifts.clear();
                                vipGifts.addAll(liveGiftBean.getData());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {}
                        });
    }

    /**
     * Asks the server what a lucky gift can return at most; errors go to ErrorToastConsumer.
     */
    private void checkLuckGift(String giftId) {
        appClient
                .getLuckyMost(giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        (Consumer<LuckyMost>)
                                luckyMost -> {
                                    // The toast is shown only for a successful response that marks
                                    // the gift as lucky ("1").
                                    if (luckyMost != null
                                            && "0000".equals(luckyMost.getCode())
                                            && "1".equals(luckyMost.getIsLuckGift())) {
                                        showToast("最多可获得" + luckyMost.getReturnAccount() + "金豆");
                                    }
                                },
                        new ErrorToastConsumer(this));
    }

    private List<GiftSendModel> giftSendModels = new ArrayList<>();

    /**
     * Sends the gift with the current time as a string. The same string is checked against the
     * response signature, so only a verified reply is acted on.
     */
    private void sendGift(LiveGiftBean.DataBean gift) {
        String timeStamp = String.valueOf(System.currentTimeMillis());

        appClient
                .saveOneToOneLiveGiftAnchor(
                        timeStamp,
                        String.valueOf(gift.getGIFT_ID()),
                        String.valueOf(liveRoomId),
                        placeId,
                        getUserName2(),
                        peerId,
                        String.valueOf(callMode),
                        gift.getGIFT_COUNT())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        cService -> {
                            Logger.logMessage("send gift success" + cService.toString());
                            // A reply whose code, timestamp and sign fail verifySign only produces
                            // the "illegal parameter" toast.
                            if (verifySign(cService.getCode(), timeStamp, cService.getSign())) {
                                // On success the lucky-draw results are stored on the gift object,
                                // and the balance is refetched.
                                if ("0000".equals(cService.getCode())) {

                                    gift.setLuckGiftLotteryList(cService.getLuckGiftLotteryList());
                                    refreshBalance();
                                    TextUtils.isEmpty(gift.getGIFT_SVGA());
                                } else if ("0331".equals(cService.getCode())) {
                                    showConfirmDialog(
                                            "余额不足，是否充值?",
                                            getString(R.string.common_tips),
                                            new ChargeCallback(this));
                                } else if ("0901".equals(cService.getCode())) {
                                } else {
                                    // Every other code shows the server's message text.
                                    showToast(cService.getMessage());
                                }
                            } else {
                                showToast("参数非法");
                            }
                        },
                        throwable -> {
                            Logger.logMessage("send gift failed" + throwable.toString());
                        });
    }

    /**
     * Opens the recharge screen with chargeType 1; ChargeCallback calls this too, which is why it
     * is not private.
     */
    final void goToRecharge() {
        Bundle bundle = new Bundle();
        bundle.putInt("chargeType", 1);

        startActivity(LiveMyRechargeActivity.getLiveMyRechargeActivity(this).putExtras(bundle));
    }

    private GiftNumberPopup floatWindowHelper;
    private List<String> giftNums = new ArrayList<>();
    private float soundVolume = 10.0F;
    private boolean giftAnimating = false;
    private MediaPlayer mediaPlayer = null;
    private int stateCode1 = 0;
    private boolean isViewReady = true;

    /**
     * stop is called before release; the field is then cleared so a second call does nothing.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * EventBus delivers the result of leaving a live room. On success this call's room number
     * becomes current after 500 ms, and onDestroy compares against that value.
     */
    @Subscribe
    public void onExitLiveEvent(FlagHolder flag) {
        if (flag.isEnabled()) {
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(aLong -> CurLiveInfo.setRoomNum(roomNum));
        } else {
            // If the room could not be left, the call is cancelled and the screen closes at once.
            showToast("退出直播间失败，无法接听");
            cancelRoom();
            finish();
        }
    }

    /**
     * Cancels the live call and reports end type "4". The extra delayed finish closes the screen
     * even if the end report never calls back.
     */
    private void hangUp() {
        cancelRoom();
        endCall("4", "");
        finishAfterDelay();
    }

    /**
     * Builds the cancel event from the call mode, room, session tag and current time and passes it
     * to sendCancelMessage.
     */
    private void cancelCall() {
        showToast("已取消");
        "onekey".equals(source);
        sendCancelMessage(new CallStateEvent(
                callMode, "已取消", roomId, sessionTag, getTimeText()));
    }

    private void refuseCall() {
        showToast("已拒绝");
    }
}
