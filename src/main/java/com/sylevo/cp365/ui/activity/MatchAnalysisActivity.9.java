package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.media.SoundPool;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.PayMatchData;
import com.sylevo.cp365.caibodata.RiceGuessPlayMhssBean;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.ModelDataFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import com.sylevo.cp365.util.Navigator;

import core.EventCenter;
import app.util.ViewAnimations;
import app.util.LivePlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import master.flame.danmaku.ui.widget.DanmakuView;

import event.EventMessage;
import xg.c_2;

public class MatchAnalysisActivity extends BaseCompleteInfoActivity {

    String matchId;

    private String extraParam;

    DanmakuView danmakuView;

    int matchType2;

    private FragmentListAdapter pagerAdapter;

    MatchAnalysisBasketballData basketballData;

    RiceGuessPlayMhssBean.DataBean guessPlayData;

    ActivityMatchAnalysisBinding binding;

    List<Fragment> fragments = new ArrayList<>();

    private String homeScore = "";

    private String currentSource = "";

    private boolean isPlaying = false;

    private ArrayList<SpannableStringBuilder> spannedMessages = new ArrayList<>();

    ForetellFragment foretellFragment;
    private ModelDataFragment modelDataFragment;
    private RaceDetailRecommendFragment recommendFragment;
    private MatchOddsFragment oddsFragment;
    LiveObsFragment liveObsFragment;

    /**
     * Taps on infoImageThird not yet sent through praiseTeam.
     */
    int hintTapCount;

    /**
     * Taps on oddsImageFourth not yet sent through praiseTeam.
     */
    private int secondTapCount;

    private ServiceConnection floatVideoConnection;

    private SoundPool soundPool;

    private int soundId;

    private CountDownTimer countDownTimer;

    private CountDownTimer countDownTimer2;

    private String currentLiveSourceName = "";
    private String currentRoomId = "";
    private String currentPlaceId = "";

    /**
     * Holds the replay URLs still to play after the first of a "|"-separated list. It is cleared
     * at the start of each replay.
     */
    private Queue<String> pendingMessages = new java.util.ArrayDeque<>();
    private int currentLiveType = 0;

    private MatchAnalysisDetailData.LiveSourceListAndroidBean currentLiveSource;

    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> allLiveSources = new ArrayList<>();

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
                            liveObsFragment.bindLiveRoom(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId(), fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment, payMatchData, payType);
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
                            liveObsFragment.bindLiveRoom(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId(), fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment, payMatchData, payType);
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
                    liveObsFragment.bindLiveGroup(liveSourceBean.getLiveType(), liveSourceBean.getGroupId(), liveSourceBean.getPlayId(), false, payMatchData, payType);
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
                                liveObsFragment.bindLiveRoom(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId(), fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment, payMatchData, payType);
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
                            liveObsFragment.bindLiveRoom(liveSourceBean.getRoomId(), liveSourceBean.getPlaceId(), fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment, payMatchData, payType);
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
                    liveObsFragment.bindLiveGroup(liveSourceBean.getLiveType(), liveSourceBean.getGroupId(), liveSourceBean.getPlayId(), true, payMatchData, payType);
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
                            liveObsFragment.bindLiveGroup(sourceBean.getLiveType(), sourceBean.getGroupId(), sourceBean.getPlayId(), true, payMatchData, payType);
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
        FootballApi.queryPayResult(this, getUserName(), matchId, data -> {
            // "0000" is the only success code. Any other code is handled as not paid.
            if ("0000".equals(data.getCode())) {
                showToast(data.getMessage());
                logHdEventWithValue("other_detail_confirm_pay_success", "方案分布");
                if (recommendFragment != null){
                    recommendFragment.refreshList(0);
                }
                EventMessage message = new EventMessage(2);
                message.setMatchId(matchId);
                // An EventMessage of type 2 carrying this match id is passed on before the page
                // refreshes.
                c_2.c().j(message);
                refreshAfterPurchase();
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
                        }
                    };
                    countDownTimer2.start();
                }
            }
        });
    }

}
