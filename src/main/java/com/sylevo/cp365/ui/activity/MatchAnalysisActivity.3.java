package com.sylevo.cp365.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

import bb.DelayUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.caibo.service.FloatMatchWindowService;
import com.sylevo.caibo.service.FloatVideoWindowService;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.PayMatchData;
import com.sylevo.cp365.caibodata.RiceGuessPlayMhssBean;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import com.valrovo.corelib.http.bean.MatchFloatData;

import eb.EventCenter;
import app.util.DateFormatUtil;
import app.util.DialogUtils;

import app.util2.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import la.TimerCallback;

import master.flame.danmaku.ui.widget.DanmakuView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.event.FocusUpdateEvent;

import app.rx.ErrorToastConsumer;

import xg.EventDispatcher;

public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    int matchType2;
    String matchId;
    private String leagueId;
    private String matchDateAll;
    private boolean hasStarted = false;
    DanmakuView danmakuView;
    private int liveCount = 0;
    private boolean isPlaying = false;
    private ServiceConnection floatMatchConnection;
    private ServiceConnection videoServiceConnection;
    private FloatVideoWindowService floatVideoService;
    private AnimatorSet animatorSet;
    private boolean alreadyPaid = false;
    private Disposable matchStatusDisposable;

    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private MatchAnalysisDetailData.LiveSourceListAndroidBean currentLiveSource;

    private Disposable hideViewsDisposable;

    private String currentRoomId = "";
    private String currentPlaceId = "";

    private CountDownTimer countDownTimer2;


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

    ActivityMatchAnalysisBinding binding;
    List<Fragment> fragments = new ArrayList<>();

    int viewPagerTop = 0;

    private RaceDetailRecommendFragment recommendFragment;
    private MatchOddsFragment oddsFragment;

    private String homeName;


    View arrowView;

    MatchAnalysisDetailData.MatchData matchData;

    MatchAnalysisBasketballData basketballData;

    RiceGuessPlayMhssBean.DataBean guessPlayData;

    private boolean isDisplayed = false;


    private void scheduleHideLiveViews() {
        // Only the newest 5000 ms hide schedule stays active; an earlier one is disposed first.
        if (hideViewsDisposable != null) {
            hideViewsDisposable.dispose();
        }
        hideViewsDisposable = DelayUtil.schedule(this, 5000L,
                new TimerCallback() {
                    @Override
                    public void onTick(long t) {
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
                            EventDispatcher.getDefault().post(new FocusUpdateEvent("1", matchId, MatchAnalysisActivity.class.getSimpleName()));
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
                    EventDispatcher.getDefault().post(event);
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
            EventDispatcher.getDefault().post(event);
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


    private HashMap<String, Integer> tabIndexMap = new HashMap<>();


    private boolean danmakuShown = false;
    private int liveSourceIndex = 0;

    private String currentSource = "";
    private String currentSourceName = "";
    boolean collected = false;
    private int lastTabPosition = 0;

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
}
