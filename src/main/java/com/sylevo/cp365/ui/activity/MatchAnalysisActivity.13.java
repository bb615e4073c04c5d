package com.sylevo.cp365.ui.activity;

import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import androidx.fragment.app.Fragment;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.sylevo.cp365.customview.VideoCustomView;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.MatchTeamDetailFragment;
import com.sylevo.cp365.ui.fragment.ModelDataFragment;
import com.sylevo.cp365.ui.fragment.PredictFragment;
import com.valrovo.corelib.http.bean.RefreshMatchFootData;

import bus.EventCenter;
import app.event.AmountHolder;
import app.event.ContentRecord;
import app.event.DataStateEvent;
import events.ExpandAppBarEvent;
import app.event.ItemDescription;
import events.PredictTabEvent;
import app.event.QuantityHolder;
import events.RoomEndedEvent;
import app.event.SixFieldRecord;
import app.util.LivePlayerManager;
import app.util2.DisplayUtils;
import utils.LogUtils;
import utils.SvgaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Match analysis screen with a live video panel, animated record banners, gift playback and live
 * score refresh, all driven by bus events.
 */
public class MatchAnalysisActivity extends BaseCompleteInfoActivity {

    ActivityMatchAnalysisBinding binding;

    String matchId;

    private String homeName;

    private String hostImage;

    private VideoCustomView videoView;

    ForetellFragment foretellFragment;

    List<Fragment> fragments = new ArrayList<>();

    private MatchTeamDetailFragment teamDetailFragment;

    private ModelDataFragment modelDataFragment;

    public static final int DEFAULT_TYPE = 0;

    private boolean hostAlertShown = false;

    private boolean guestAlertShown = true;

    private boolean isPlaying = false; //视频播放的状态

    private ArrayList<String> endedRoomIds = new ArrayList<>(); //已停播直播间ids

    private boolean hasAnalysisData;
    private Vibrator vibrator; //震动
    private boolean animationEnabled;
    private boolean autoRefreshOnShow;
    private String currentRoomId = ""; //当前直播间ID
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();
    private boolean detailEnabled = false;
    private ArrayList<LiveGiftBean.DataBean> giftList = new ArrayList<>();
    private boolean giftPlaying = false;
    private long recordTime = 0L;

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
     * forwarded unchanged through EventCenter. Quantity 3 or 4 turns detailEnabled on, and nothing
     * here turns it off again.
     */
    @Subscribe(sticky = true)
    public void onEvent(QuantityHolder event) {
        if (event.getQuantity() == 1) {
            EventCenter.getDefault().post(event);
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

}
