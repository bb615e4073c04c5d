package com.sylevo.cp365.ui.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import delay.DelayUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.caibo.service.FloatVideoWindowService;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.dialog.PopReceiveRedView;
import com.sylevo.cp365.dialog.SelectChannelView;
import com.sylevo.cp365.ui.fragment.BasketBallFundamentalsFragment;
import com.sylevo.cp365.ui.fragment.FundamentalsFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.VIPContentFragment;

import click.EventCenter;
import app.util.LivePlayerManager;

import app.util2.ActivityTracker;
import app.util2.DisplayUtils;
import app.util2.Finishable;
import app.util2.Logger;

import popup.PopupBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.CloseActivityEvent;
import app.event.MatchFloatEvent;
import app.event.IndexHolder;
import app.event.ItemDetail;
import app.event.ItemTitle;
import app.event.SectionEvent;
import app.event.TitledCodeRecord;

/**
 * 比赛分析详情
 */
public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    public static final int DEFAULT_TYPE;

    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    ActivityMatchAnalysisBinding binding;
    MatchAnalysisBasketballData basketballData;
    LiveObsFragment liveObsFragment;
    private Disposable liveDisposable;
    private String liveRoomId = "";
    private ServiceConnection videoServiceConnection;                                      // 与浮窗服务的连接（解绑用）
    private ServiceConnection floatVideoConnection;
    private String currentSource = "";
    private boolean isPlaying = false;
    private ArrayList<String> endedRoomIds = new ArrayList<>();     // 已结束直播间ID列表
    private VIPContentFragment vipContentFragment;
    String matchId;
    private String currentRoomId = "";                                        // 当前直播间ID
    private String initialRoomId = "";
    private boolean alreadyPaid = false;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();
    private boolean danmakuShown = false;
    private boolean chatEnabled = false;
    private String chatEndStatus = "0";
    boolean isNoticeEnabled = true;
    private Disposable countdownDisposable;
    private boolean isTabOneEnabled = true;
    private boolean isTabTwoEnabled = true;
    private AnimatorSet animatorSet;                                           // 动画组
    private boolean hasSetHeaderImages = false;
    private boolean isFirstChatRoomLoad = true;
    private int soundId;
    private boolean isFirstSourceLoad = true;
    private boolean isFirstAdapterSetup = true;
    private SelectChannelView channelView;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> allLiveSources = new ArrayList<>();     // 直播源列表（all）
    private boolean firstTabEvent = true;

    /**
     * The adapter keeps the list it is given rather than a copy, so later edits to that list
     * change what it returns.
     */
    private static class FragmentListAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles are always empty, so the tab labels must come from the separate stat
            // text views.
            return "";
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
                MatchAnalysisActivity.launchLiveSource(CaiboApp.getInstance().getApplicationContext(), ItemDetail.getMatchType(), ItemDetail.getMatchId(), ItemDetail.getRoomId(), ItemDetail.getSource());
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
                        showLiveOverlay(currentSource, 0, "");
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
                MatchAnalysisActivity.launchLiveSource(CaiboApp.getInstance().getApplicationContext(), ItemDetail.getMatchType(), ItemDetail.getMatchId(), ItemDetail.getRoomId(), ItemDetail.getSource());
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
                        // i1 holds the index of the first visible child. If that child is at index
                        // 0, the loop stops and nothing is restyled. Otherwise the first visible
                        // child gets the filled red style and every later visible child gets the
                        // plain red style. Every child is cast to TextView.
                        int i1 = -1;
                        for (int i = 0; i < binding.rankLayoutD.getChildCount(); i++) {
                            if (binding.rankLayoutD.getChildAt(i)
                                    .getVisibility() == View.VISIBLE) {
                                if (i1 == -1) {
                                    if (i == 0) {
                                        break;
                                    }
                                    ((TextView) binding.rankLayoutD.getChildAt(i)).setTextColor(Color.WHITE);
                                    ((TextView) binding.rankLayoutD.getChildAt(i)).setBackgroundResource(R.drawable.app_bg_f64646_15);
                                    i1 = i;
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

    /**
     * -1 before any event, 0 after a show, 1 after a hide, 2 after a type 2 or 3 event. Only state
     * 0 suppresses a repeated show.
     */
    private int currentAnimState = -1;
    private long lastEventTime = 0;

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
