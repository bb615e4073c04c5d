package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util.ViewAnimations;
import api.banner.ApiConfig;
import schedule.DelayUtil;
import app.util2.DisplayUtils;
import app.util2.Logger;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.caibo.databinding.BarLiveSendTitleBinding;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.MatchDetailData;
import com.sylevo.cp365.caibodata.MatchShowTabData;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.sylevo.cp365.dialog.PopSecretInfoView;
import com.sylevo.cp365.ui.fragment.EmptyFragment;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import popup.PopupBuilder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    public static final int INT_CONSTANT;
    String matchId;
    private PopSecretInfoView popSecretInfoView;
    private String lotteryId;
    private String matchType;
    private String homeName;
    private String hostImage;
    private String awayTeamName;
    private String guestImage;
    private String matchDate;
    private String matchDay;
    private String matchTime;
    private String leagueId;
    private String leagueName;
    private String matchId2;
    private String matchNo;
    int matchType2;
    private FragmentListAdapter pagerAdapter;
    LiveObsFragment liveObsFragment;
    private RaceDetailRecommendFragment recommendFragment;
    private MatchOddsFragment oddsFragment;
    private MatchAnalysisDetailData.LiveSourceListAndroidBean liveSourceBean;
    ImageView limitFreeImage;
    View livingView;
    private View chatTabView;
    ActivityMatchAnalysisBinding binding;
    private String eventId;
    private PopSameOddsView popSameOddsView;
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    List<MatchShowTabData.DataBean> tabBeans = new ArrayList<>();
    boolean collected = false;
    String matchStatus = "0";
    private int position = -1;
    private Queue<String> pendingMessages = new ArrayDeque<>();
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();
    private boolean chatEnabled = false;
    private boolean detailEnabled = false;
    private String chatEndStatus = "0";
    boolean defaultTab = true;
    boolean tabSwitched = false;
    private String season = "";
    private String subLeagueId = "";
    private String matchDateAll = "";
    private String sysTime = "";
    int previousTabIndex = -1;
    public Map<String, String> footballTabTitles = new HashMap<>();
    public Map<String, String> basketballTabTitles = new HashMap<>();
    private String extraContent = "";

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * change the pages. Page titles are empty because each tab gets a custom view.
     */
    private static class FragmentListAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments2) {
            super(fm);
            fragments = fragments2;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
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
                matchType = dataBean.getMissue();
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
                binding.statContainerC.setOnClickListener(v3 -> LeagueDataDetailActivity.startWithRound(this, leagueName, leagueId, matchType2 == 1 ? "1" : "2", leagueName, season, subLeagueId));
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
                                    tabTitles.add(footballTabTitles.get(id));
                                    tabBeans.add(tabDatas.get(i));
                                }
                            }
                        } else if (matchType2 == 2) {
                            for (int i5 = 0; i5 < tabDatas.size(); i5++) {
                                String id2 = tabDatas.get(i5).getId();
                                if (isBasketballTabSupported(id2)) {
                                    tabTitles.add(basketballTabTitles.get(id2));
                                    tabBeans.add(tabDatas.get(i5));
                                }
                            }
                        } else {
                            for (int i8 = 0; i8 < tabDatas.size(); i8++) {
                                if (isTabVisible(matchDetailData, tabDatas.get(i8))) {
                                    tabTitles.add(tabDatas.get(i8).getName());
                                    tabBeans.add(tabDatas.get(i8));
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
                                for (int i2 = 0; i2 < tabBeans.size(); i2++) {
                                    if ("43".equals(tabBeans.get(i2).getId())) {
                                        isShowSameOdds = true;
                                        tzTab = "43";
                                    } else if ("45".equals(tabBeans.get(i2).getId())) {
                                        isShowSameOdds = true;
                                        tzTab = "45";
                                    }
                                }
                            } else if (position == 10) {
                                for (int i3 = 0; i3 < tabBeans.size(); i3++) {
                                    if ("45".equals(tabBeans.get(i3).getId())) {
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
                            for (int i4 = 0; i4 < tabBeans.size(); i4++) {
                                if (tzTab.equalsIgnoreCase(tabBeans.get(i4).getId())) {
                                    realPosition = i4;
                                    break;
                                }
                            }
                        } else if (matchType2 == 2) {
                            String tzTab2 = tab.getTzTab();
                            if (position == 0) {
                                tzTab2 = "61";
                            } else if (position == 1) {
                                tzTab2 = "51";
                            } else if (position == 2) {
                                tzTab2 = "60";
                            } else if (position == 5) {
                                tzTab2 = "77";
                            } else if (position == 7) {
                                tzTab2 = "67";
                            } else if (position == 10) {
                                for (int i6 = 0; i6 < tabBeans.size(); i6++) {
                                    if ("73".equals(tabBeans.get(i6).getId())) {
                                        isShowSecret = true;
                                        tzTab2 = "73";
                                    }
                                }
                            } else if (position == 11) {
                                tzTab2 = "77";
                                isYuroFinalAll = true;
                            }
                            for (int i7 = 0; i7 < tabBeans.size(); i7++) {
                                if (tzTab2.equalsIgnoreCase(tabBeans.get(i7).getId())) {
                                    realPosition = i7;
                                    break;
                                }
                            }
                        } else {
                            String zuTab = tab.getTzTab();
                            for (int i9 = 0; i9 < tabBeans.size(); i9++) {
                                if (zuTab.equalsIgnoreCase(tabBeans.get(i9).getId())) {
                                    realPosition = i9;
                                    break;
                                }
                            }
                        }
                        if (matchType2 == 1) {
                            boolean isShowKaiJiang = false;
                            // This scans the unfiltered tabDatas, so the flag is true even when
                            // tab "44" was dropped as unsupported.
                            for (int i10 = 0; i10 < tabDatas.size(); i10++) {
                                if ("44".equals(tabDatas.get(i10).getId())) {
                                    isShowKaiJiang = true;
                                }
                            }
                            // Tabs whose factory returns an EmptyFragment get no pager page.
                            for (int i11 = 0; i11 < tabBeans.size(); i11++) {
                                Fragment fragment = createFootballTabFragment(matchDetailData, tabBeans.get(i11).getId(), tabBeans.get(i11).getSubId(), realPosition, i11, isShowKaiJiang, isYuroFinalAll);
                                if (!(fragment instanceof EmptyFragment)) {
                                    fragments.add(fragment);
                                }
                            }
                        } else if (matchType2 == 2) {
                            boolean isYuroFinalXp = false;
                            // As with "44" above, this checks the unfiltered server list.
                            for (int i12 = 0; i12 < tabDatas.size(); i12++) {
                                if ("67".equals(tabDatas.get(i12).getId())) {
                                    isYuroFinalXp = true;
                                }
                            }
                            for (int i13 = 0; i13 < tabBeans.size(); i13++) {
                                Fragment fragment2 = createBasketballTabFragment(matchDetailData, tabBeans.get(i13).getId(), tabBeans.get(i13).getSubId(), realPosition, i13, isYuroFinalXp, isYuroFinalAll);
                                if (!(fragment2 instanceof EmptyFragment)) {
                                    fragments.add(fragment2);
                                }
                            }
                        } else {
                            // This branch builds fragments from tabDatas, while the football and
                            // basketball branches use the filtered tabBeans.
                            for (int i14 = 0; i14 < tabDatas.size(); i14++) {
                                Fragment fragment3 = createTabFragment(matchDetailData, tabDatas.get(i14));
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
                        for (int i15 = 0; i15 < binding.matchTabLayout.getTabCount(); i15++) {
                            View tabView = LayoutInflater.from(this).inflate(R.layout.match_tab_item2, null, false);
                            TextView tabText = tabView.findViewById(R.id.tv);
                            ImageView living = tabView.findViewById(R.id.living);
                            ImageView limitFree = tabView.findViewById(R.id.limit_free);
                            ImageView model_upgrade_icon = tabView.findViewById(R.id.model_update);
                            // Right after setAdapter the current item is 0, so this styling marks
                            // the first tab. selectTab(realPosition) runs later.
                            if (i15 == binding.contentViewPager.getCurrentItem()) {
                                tabText.setTextSize(DisplayUtils.scaleByScreenWidthRounded(14));
                                tabText.setTextColor(getResources().getColor(R.color.color_FE3C3E));
                                tabText.getPaint().setFakeBoldText(true);
                            } else {
                                tabText.setTextSize(DisplayUtils.scaleByScreenWidthRounded(14));
                                tabText.setTextColor(getResources().getColor(R.color.color_555555));
                                tabText.getPaint().setFakeBoldText(false);
                            }
                            tabText.setText(tabTitles.get(i15));
                            // The tab whose title contains "聊天" keeps its live indicator and gets
                            // its own click listener; every other tab hides that indicator.
                            if (tabTitles.get(i15).contains("聊天")) {
                                livingView = living;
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
                            if (tabTitles.get(i15).contains("情报")) {
                                // The limit-free icon is hidden first; updateLimitFreeIcon then
                                // decides its state through the stored reference.
                                limitFreeImage = limitFree;
                                limitFree.setVisibility(View.GONE);
                                updateLimitFreeIcon();
                            } else {
                                limitFree.setVisibility(View.GONE);
                            }
                            // The upgrade badge appears only when the stored flag is exactly "1"
                            // and the title contains "模型".
                            if ("1".equals(model_upgrade) && tabTitles.get(i15).contains("模型")) {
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
                            binding.matchTabLayout.getTabAt(i15).setCustomView(tabView);
                            // Any failure while resizing a tab is ignored, and that tab keeps the
                            // TabLayout's default width.
                            try {
                                ViewGroup parent2 = (ViewGroup) binding.matchTabLayout.getTabAt(i15).getCustomView().getParent();
                                if (parent2 != null) {
                                    // Titles longer than two characters get screenWidth ×
                                    // fontScale / 6, for example 1080 × 1.0 / 6 = 180 px. Shorter
                                    // ones get screenWidth / 6.5, about 166 px. -1 is MATCH_PARENT
                                    // height.
                                    if (tabTitles.get(i15).length() > 2) {
                                        parent2.setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtils.getScreenWidth() * DisplayUtils.getFontScale() / 6.0f), -1));
                                    } else {
                                        parent2.setLayoutParams(new LinearLayout.LayoutParams((int) ((float) DisplayUtils.getScreenWidth() / 6.5), -1));
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        binding.matchTabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
                        binding.contentViewPager.addOnPageChangeListener(new PageChangeListener(this));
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
}
