package com.sylevo.cp365.ui.activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import bb.DelayUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.caibo.service.FloatVideoWindowService;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.PayMatchData;
import com.sylevo.cp365.caibodata.RiceGuessPlayMhssBean;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.sylevo.cp365.dialog.PopSecretInfoView;
import com.sylevo.cp365.dialog.SelectChannelView;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.ModelDataFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import com.sylevo.cp365.ui.fragment.VIPContentFragment;
import com.valrovo.corelib.http.bean.RefreshMatchBasketData;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import eb.EventCenter;
import app.util.ViewAnimations;
import app.util.LivePlayerManager;

import g3.ImageLoadSettings;
import app.util2.ActivityStack;
import app.util2.Logger;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import ui.wheel.NumberParser;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import app.event.GestureEvent;
import app.event.LevelHolder;

import xg.EventDispatcher;
import app.common.ExpertHelper;

/**
 * Match detail screen for football, basketball and guess-play matches. It shows the live score
 * header, inline or floating live video, danmaku, and tabs for recommendations, odds, VIP content,
 * forecasts and model data.
 */
public class MatchAnalysisActivity extends BaseCompleteInfoActivity {

    public static final int REQUEST_CODE = 100;
    int matchType2;
    String matchId;
    MatchAnalysisDetailData.MatchData matchData;
    MatchAnalysisBasketballData basketballData;
    RiceGuessPlayMhssBean.DataBean guessPlayData;
    ForetellFragment foretellFragment;
    LiveObsFragment liveObsFragment;
    DanmakuView danmakuView;
    View headerView;
    ActivityMatchAnalysisBinding binding;

    private boolean isInBackground = false;
    private boolean isFirstResume = true;

    private Disposable chatDisposable;


    private String hostTeamTag;

    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();
    private Disposable matchStatusDisposable;
    private Disposable liveDisposable;
    private MatchAnalysisDetailData.LiveSourceListAndroidBean liveSource;
    private SelectChannelView channelView;

    private Disposable countdownDisposable;
    private Vibrator vibrator;
    private SoundPool soundPool;
    private Disposable matchEventDisposable;
    private ServiceConnection videoServiceConnection;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> allLiveSources = new ArrayList<>();

    private RaceDetailRecommendFragment recommendFragment;
    private MatchOddsFragment oddsFragment;
    private VIPContentFragment vipContentFragment;
    private FloatVideoWindowService floatVideoService;
    private ModelDataFragment modelDataFragment;



    private String homeScore = "";
    private int liveCount = 0;



    private boolean isFloatWindowShown = false;
    private boolean chatEnabled = false;

    private Disposable eventDisposable;
    private PopSameOddsView popSameOddsView;
    private CountDownTimer countDownTimer2;
    private CountDownTimer countDownTimer;
    private PopSecretInfoView popSecretInfoView;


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
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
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
                    String s0 = jsonArray0.optString(0);
                    String s1 = jsonArray0.optString(1);
                    String s2 = jsonArray0.optString(2);
                    String s3 = jsonArray0.optString(3);
                    String s4 = jsonArray0.optString(4);
                    String s10 = jsonArray1.optString(0);
                    String s11 = jsonArray1.optString(1);
                    String s12 = jsonArray1.optString(2);
                    String s13 = jsonArray1.optString(3);
                    String s14 = jsonArray1.optString(4);

                    // Totals are the sums of the five period scores
                    int homeJifen = NumberParser.parseScore(s0, 0) + NumberParser.parseScore(s1, 0) + NumberParser.parseScore(s2, 0)
                            + NumberParser.parseScore(s3, 0) + NumberParser.parseScore(s4, 0);
                    int guestJifen = NumberParser.parseScore(s10, 0) + NumberParser.parseScore(s11, 0) + NumberParser.parseScore(s12, 0)
                            + NumberParser.parseScore(s13, 0) + NumberParser.parseScore(s14, 0);
                    String str0 = String.valueOf(homeJifen);
                    String str1 = String.valueOf(guestJifen);
                    if (!TextUtils.isEmpty(str0)) {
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
                            binding.scoreTextSecond.setText(str1);
                            binding.oddsTextFifteenth.setText(str1);
                            binding.scoreTextThird.setText(str1);
                            binding.statTextFourth.setText(str0);
                            binding.oddsTextSeventeenth.setText(str0);
                            binding.statTextFifth.setText(str0);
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
                                binding.statTextSixth.setText("(上半场" + s10 + " - " + s0 + ")");
                            } else {
                                int homeS = NumberParser.parseScore(s10, 0) + NumberParser.parseScore(s11, 0);
                                int guestS = NumberParser.parseScore(s0, 0) + NumberParser.parseScore(s1, 0);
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

                            binding.scoreTextSecond.setText(str1);
                            binding.oddsTextFifteenth.setText(str1);
                            binding.scoreTextThird.setText(str1);
                            binding.statTextFourth.setText(str0);
                            binding.oddsTextSeventeenth.setText(str0);
                            binding.statTextFifth.setText(str0);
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
                                binding.statTextSixth.setText("(上半场" + s10 + " - " + s0 + ")");
                            } else {
                                int homeS = NumberParser.parseScore(s10, 0) + NumberParser.parseScore(s11, 0);
                                int guestS = NumberParser.parseScore(s0, 0) + NumberParser.parseScore(s1, 0);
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
            if (binding.videoLayout.getVisibility() == View.VISIBLE) {

                binding.liveCoverLayout.setVisibility(View.VISIBLE);
                binding.playerControlLayout.setVisibility(View.GONE);
                binding.playerTitleBar.setVisibility(View.GONE);
                binding.playerBottomBar.setVisibility(View.GONE);
                binding.playerLoadingView.setVisibility(View.GONE);
                EventCenter.getInstance().setActive(false);
                binding.matchHeaderLayout.setVisibility(View.VISIBLE);
                binding.playerContainer.setVisibility(View.GONE);
                binding.videoLayout.setVisibility(View.GONE);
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

        FootballApi.payLiveRoom(this, getUserName(), liveSource.getRoomId(), liveSource.getPlaceId(), "2", bean_0 -> {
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
                DelayUtil.delay(1000L, aLong -> binding.homeScore.performClick());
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
                    EventDispatcher.getDefault().post(new LevelHolder(1));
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


}
