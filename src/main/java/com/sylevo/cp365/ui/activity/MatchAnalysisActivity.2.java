package com.sylevo.cp365.ui.activity;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import timer.DelayUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.cp365.adapter.LiveLivingAdapter;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.MatchShowTabData;
import com.sylevo.cp365.dialog.SelectChannelView;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;

import manager.EventCenter;
import app.util.LivePlayerManager;

import app.util2.DisplayUtils;
import utils.LogUtils;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.TimerCallback;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import danmaku.DanmakuItem;
import app.event.ItemDetail;

import eventbus.EventBus;

/**
 * Match analysis screen that holds the tab pages, the live sources and chat rooms, danmaku, and
 * the staged close behaviour.
 */
public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    public static final int DEFAULT_TYPE;
    View arrowView;
    ActivityMatchAnalysisBinding binding;
    DanmakuView danmakuView;
    List<Fragment> fragments = new ArrayList();
    int hintTapCount;
    MatchAnalysisDetailData.MatchData matchData;
    int matchType2;
    List<MatchShowTabData.DataBean> tabBeans = new ArrayList();
    List<String> tabTitles = new ArrayList();
    private boolean chatEnabled = false;
    private Disposable chatDisposable;
    private String currentRoomId = "";
    private String roomId = "";
    private String initialRoomId = "";
    private boolean detailEnabled = false;
    private FragmentListAdapter pagerAdapter;
    private DanmakuContext danmakuContext;
    private ArrayList<String> endedRoomIds = new ArrayList();
    private MatchOddsFragment oddsFragment;
    private RaceDetailRecommendFragment recommendFragment;
    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimer2;
    private int secondTapCount;
    private SelectChannelView channelView;
    boolean isPanelVisible = false;
    private int liveCount = 0;
    private boolean isPlaying = false;
    private boolean isFloatWindowShown = false;
    private boolean isFirstChatRoomLoad = true;
    private boolean isFirstSourceLoad = true;
    private boolean isFirstAdapterSetup = true;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList();
    private HashMap<String, Integer> tabIndexMap = new HashMap();
    private String leagueName;
    public Map<String, String> hostTabTitles = new HashMap();
    public Map<String, String> altTabNameMap = new HashMap();
    private Disposable liveDisposable;
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> allLiveSources = new ArrayList();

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
                        if (((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.liveSourceList.get(index)).isSelect()) {
                            selectedChannelId = ((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.liveSourceList.get(index)).getUniId();
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(selectedChannelId)) {
                        for (index = 0; index < bean.getLiveSourceListAndroid().size(); index++) {
                            if (selectedChannelId.equalsIgnoreCase(((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getLiveSourceListAndroid().get(index)).getUniId())) {
                                ((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getLiveSourceListAndroid().get(index)).setSelect(true);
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
                            if (1 == ((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.liveSourceList.get(sourceIndex)).getLiveType() &&
                                    !TextUtils.isEmpty(this.roomId) && this.roomId.equalsIgnoreCase(((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.liveSourceList.get(sourceIndex)).getRoomId())) {
                                index = sourceIndex;
                            }
                        }
                        if (-1 != index) {
                            selectLiveSource((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.liveSourceList.get(index), 0);
                        }
                    }
                }
                // With a single source there is nothing to switch to, so the switch-related texts
                // are hidden.
                if (this.liveSourceList.size() == 1) {
                    this.binding.infoTextEighth.setVisibility(8);
                    this.binding.headerTitleText.setVisibility(8);
                    this.binding.infoTextEleventh.setVisibility(8);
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
                                    public void onTick(long l) {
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
                        if (1 == ((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(i)).getLiveType() ||
                                4 == ((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(i)).getLiveType() || 5 == ((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(i)).getLiveType() || 7 == ((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(i)).getLiveType()) {
                            if (!TextUtils.isEmpty(this.roomId) && this.roomId.equalsIgnoreCase(((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(i)).getRoomId())) {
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
                        ((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(index)).setSelect(true);
                        for (int k = 0; k < this.liveSourceList.size(); k++) {
                            ((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.liveSourceList.get(k)).setSelect(false);
                            if (!TextUtils.isEmpty(((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(index)).getVideoId()) && ((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(index)).getVideoId().equalsIgnoreCase(((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.liveSourceList.get(k)).getVideoId())) {
                                ((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.liveSourceList.get(k)).setSelect(true);
                            }
                        }
                        selectLiveSource((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(index), 0);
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
                            onLiveSourceChanged((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(0));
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
                // 0 is HORIZONTAL. A fresh layout manager is set on every refresh.
                this.binding.analysisRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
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
                                ((MatchAnalysisDetailData.LiveSourceListAndroidBean) MatchAnalysisActivity.this.liveSourceList.get(i)).setSelect(false);
                                if (!TextUtils.isEmpty(item.getVideoId())) {
                                    if (item.getVideoId().equalsIgnoreCase(((MatchAnalysisDetailData.LiveSourceListAndroidBean) MatchAnalysisActivity.this.liveSourceList.get(i)).getVideoId())) {
                                        ((MatchAnalysisDetailData.LiveSourceListAndroidBean) MatchAnalysisActivity.this.liveSourceList.get(i)).setSelect(true);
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
                        if (((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.allLiveSources.get(j)).isSelect()) {
                            selectedUniId = ((MatchAnalysisDetailData.LiveSourceListAndroidBean) this.allLiveSources.get(j)).getUniId();
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(selectedUniId)) {
                        sourceIndex = 0;
                        while (sourceIndex < bean.getChatRoomList().size()) {
                            if (selectedUniId.equalsIgnoreCase(((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(sourceIndex)).getUniId())) {
                                ((MatchAnalysisDetailData.LiveSourceListAndroidBean) bean.getChatRoomList().get(sourceIndex)).setSelect(true);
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
     * Nothing is queued when the item cannot be created or danmakuView is null.
     */
    private void addDanmakuText(SpannableStringBuilder text, int danmuType, int dt) {
        DanmakuItem danmaku = this.danmakuContext.A.e(1, this.danmakuContext);
        if (danmaku != null && this.danmakuView != null) {
            danmaku.danmuType = danmuType;
            danmaku.text = text;
            danmaku.padding = 0;
            danmaku.priority = 0;
            danmaku.isLive = false;
            // dt is in seconds ahead of the view clock, e.g. dt = 3 at 10000 ms gives 13000 ms.
            danmaku.setTime((long) ((dt * 1000) +
                    this.danmakuView.getCurrentTime()));
            danmaku.textSize = 35.0f;
            danmaku.textColor = Color.parseColor("#333333");
            danmaku.textShadowColor = -1;
            // Alpha 00 makes the border fully transparent.
            danmaku.borderColor = Color.parseColor("#00000000");
            this.danmakuView.a(danmaku);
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
        this.binding.infoTextEighth.setVisibility(8);
        this.binding.headerTitleText.setVisibility(8);
        this.binding.infoTextNinth.setVisibility(8);
        this.binding.infoTextTenth.setVisibility(8);
        EventCenter.getInstance().setEnabled(false);
        logHdEvent("match_detail_close_" + this.matchType2);
        releaseDanmaku();
        if (this.binding.analysisWebView.getVisibility() == View.VISIBLE) {
            this.binding.headerContainerB.setVisibility(View.VISIBLE);
            this.binding.infoTextEleventh.setVisibility(8);
            resetVideoLayout();
            return;
        }
        if (this.binding.oddsContainerB.getVisibility() == View.VISIBLE) {
            this.binding.headerContainerB.setVisibility(View.VISIBLE);
            this.binding.infoTextEleventh.setVisibility(8);
            this.binding.oddsContainerB.setVisibility(View.GONE);
            // 128 is FLAG_KEEP_SCREEN_ON; the screen may sleep again once the live view is gone.
            getWindow().clearFlags(128);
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

}
