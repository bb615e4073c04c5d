/*
 * Shows one season of a league's data: a season label that opens a wheel picker, and a
 * radio-button tab bar kept in step with a ViewPager of child pages (summary, standings,
 * player/team or shooter rankings, schedule). Arguments read in onCreate decide when the season
 * list is fetched and which tab opens first. loadSeasonData fetches the list, picks the starting
 * season and its flags, calls setupTabs and builds the picker; choosing another season in the
 * picker calls setupTabs again. setupTabs rebuilds the page list and adapter and attaches
 * listeners that translate between radio ids and page indices using the shared fields pointsFlag,
 * summaryFlag and hasShootChart, so those fields must describe the page list last built.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.OptionsPickerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentWorldCupRankBinding;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.valrovo.expert.data.SeasonMsgDetailData;
import com.valrovo.expert.data.SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * mAppClient, getUserName, doClickType, isVisible and isActivityCreated are inherited from
 * BaseVisiableFragment; this class only calls or reads them.
 */
public class WorldCupRankFragment extends BaseVisiableFragment {
    FragmentWorldCupRankBinding binding;
    private String leagueId;//联赛id
    /**
     * Only "1" takes the football branches of setupTabs and of both listeners; every other value,
     * not just "2", is handled as basketball there.
     */
    private String navigator = "1";//足球、篮球标记
    /**
     * Passed unchanged to every child page factory and never read here.
     */
    private String select = "";
    /**
     * Starts as the "jifen" argument, but loadSeasonData and the picker overwrite it from the
     * season's scoreFlag, with a knockout season forcing "1". Football builds a score page for "1"
     * or "2"; basketball only for "1".
     */
    private String pointsFlag = "";
    private String pendingText = "";
    /**
     * "1" puts a summary page at index 0 in football, which shifts every later index by one in the
     * listeners through isSummaryShown.
     */
    private String summaryFlag = "";
    /**
     * 1 fetches the season list in onActivityCreated; 0 waits until the fragment becomes visible;
     * other values never fetch.
     */
    private int from;
    private LeagueDataDetailActivity activity;
    /**
     * When non-empty, replaces the server's current season as the starting season, and forces the
     * score tab as default if that season shows points.
     */
    private String yearRound = "";
    /**
     * Sub-league id that setupTabs marks as current inside the score page's season bean.
     */
    private String subRound = "";
    /**
     * "1" makes the score tab the initial tab unless skipSchedule overrides it.
     */
    private String showScore = "";
    /**
     * Set by setupTabs with opposite meanings per sport: in football true means one shooter page,
     * in basketball true means player and team chart pages.
     */
    private boolean hasShootChart;
    private SeasonMsgDetailData.DataBean seasonMsgData;
    /**
     * Set only when a non-empty season was resolved, so an empty season or a failed call leaves it
     * false and, with from == 0, the next visibility change fetches again.
     */
    private boolean dataLoaded;//探测数据是否加载完毕

    /**
     * 1 forces the schedule tab as the initial tab; it is applied last in loadSeasonData, so it
     * beats yearRound and showScore.
     */
    private int skipSchedule = 0;//是否跳转赛程
    /**
     * 1 summary, 2 score, 3 player chart, 4 team chart, 5 schedule; read only on the first build
     * (needCheck 0). Any other value falls back to the scoreFlag default.
     */
    private int skipPosition = -1;

    /**
     * Replaced by a new instance on every setupTabs; the field only keeps the latest.
     */
    private LeagueSummaryFragment summaryFragment;//联赛概要
    private WorldCupRankScoreFragment scoreFragment;//积分 排名

    /**
     * The same list object is handed to every TabPagerAdapter and cleared and refilled in place by
     * setupTabs; the index mappings in both listeners assume its order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    /**
     * Trimmed text of the last checked tab; after a season switch it is compared with the checked
     * button's text to reopen the same kind of page.
     */
    private String currentTabTitle = "";

    /**
     * All values go into the arguments bundle so they survive recreation; "jifen" ends up in
     * pointsFlag.
     */
    public static WorldCupRankFragment newInstance(String league_id,String navigator,String select,String jifen,String yearRound,String subRound,int from,String showScore,int skipSchedule,int skipPosition) {
        WorldCupRankFragment orderBallSchedulerFragment = new WorldCupRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("league_id", league_id);
        bundle.putString("navigator", navigator);
        bundle.putString("select", select);
        bundle.putString("jifen", jifen);
        bundle.putString("yearRound", yearRound);
        bundle.putString("subRound", subRound);
        bundle.putString("showScore", showScore);
        bundle.putInt("skipSchedule", skipSchedule);
        bundle.putInt("skipPosition", skipPosition);
        bundle.putInt("from", from);
        orderBallSchedulerFragment.setArguments(bundle);
        return orderBallSchedulerFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the fields keep their declared defaults: navigator "1", from 0,
        // skipPosition -1.
        if (getArguments() != null) {
            leagueId = getArguments().getString("league_id");
            navigator = getArguments().getString("navigator");
            select = getArguments().getString("select");
            pointsFlag = getArguments().getString("jifen");
            yearRound = getArguments().getString("yearRound");
            subRound = getArguments().getString("subRound");
            showScore = getArguments().getString("showScore");
            from = getArguments().getInt("from");
            skipSchedule=getArguments().getInt("skipSchedule");
            // Explicit -1 default when the key is missing; getInt would otherwise give 0, which
            // also matches no jump.
            skipPosition=getArguments().getInt("skipPosition",-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_world_cup_rank, viewGroup, false);
        // The picker exists only after a successful load; until then a tap does nothing.
        binding.seasonTv.setOnClickListener(v -> onReloadClick());
        return binding.getRoot();
    }

    /**
     * Intentionally empty: loading is driven by onActivityCreated and onVisibleToUserChanged.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Null until showSeasonPicker runs; rebuilt with a fresh season list on every successful load.
     */
    OptionsPickerView pickerView;

    void onReloadClick() {
        if (pickerView != null) {
            pickerView.show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With from == 1 the fetch runs here once, whether or not the fragment is visible and
        // without checking dataLoaded.
        if (from == 1) {
            loadSeasonData();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept only for this host type; otherwise it stays null and the attention status from the
        // response is not forwarded.
        if (activity instanceof LeagueDataDetailActivity) {
            this.activity = ((LeagueDataDetailActivity) activity);
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeAndPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeAndPause);
        if (from == 0) {
            if (isVisibleToUser) {
                // Needs all three: not yet loaded, visible per the base class, and activity
                // created, so the response callback can write into the already inflated binding.
                if (!dataLoaded && isVisible && isActivityCreated) {
                    loadSeasonData();
                }
            }
        }
    }

    /**
     * 获取联赛季节列表
     */
    private void loadSeasonData() {
        // Only code "0000" is handled; other codes and the error callback do nothing, leaving the
        // screen and dataLoaded unchanged.
        mAppClient.getSeasonMsgDetail(WorldCupRankFragment.this, getUserName(), navigator, leagueId, baseBean -> {
            if ("0000".equals(baseBean.getCode())) {

                seasonMsgData = baseBean.getData();
                if(activity!=null){
                    activity.setCollected(seasonMsgData.getAttentionStatus());
                }

                // The starting season is the server's current season unless yearRound was passed,
                // e.g. yearRound "2019/2020" wins over any server value.
                String season = seasonMsgData.getLeagueMsg().getCurrSeason();
                if (!TextUtils.isEmpty(yearRound)) {
                    season = yearRound;
                }
                if (!TextUtils.isEmpty(season)) {
                    //联赛探测数据已经加载
                    dataLoaded = true;
                    binding.seasonTv.setText(season);
                    // The loop has no break, so it keeps the last matching index, and stays 0 when
                    // no season matches; findLeagueSeason, by contrast, returns the first match.
                    int currPosition = 0;
                    for (int p = 0; p < seasonMsgData.getLeagueSeasonMsg().size(); p++) {
                        if (seasonMsgData.getLeagueSeasonMsg().get(p).getSeason().equals(season)) {
                            currPosition = p;
                        }
                    }
                    // Flags for the chosen season; a knockout season forces "1" so football still
                    // builds a score page.
                    pointsFlag = seasonMsgData.getLeagueSeasonMsg().get(currPosition).getScoreFlag();
                    if ("1".equals(seasonMsgData.getLeagueSeasonMsg().get(currPosition).getKnockoutFlag())) {
                        pointsFlag = "1";//淘汰赛也显示积分
                    }
                    summaryFlag = seasonMsgData.getLeagueSeasonMsg().get(currPosition).getSummaryFlag();
                    // Precedence, later steps winning: scoreDefault "0", yearRound set with
                    // pointsFlag "1" gives "1", showScore "1" keeps "1", skipSchedule 1 turns it
                    // back to "0".
                    String showJiFen = seasonMsgData.getLeagueSeasonMsg().get(currPosition).getScoreDefault();
                    if (!TextUtils.isEmpty(yearRound)) {
                        if ("1".equals(pointsFlag)) {
                            showJiFen = "1";
                        }
                    }
                    if (!TextUtils.isEmpty(showScore)) {
                        if ("1".equals(showScore)) {
                            showJiFen = "1";
                        }
                    }
                    if (1 == skipSchedule) {
                        showJiFen = "0";
                    }

                    // Pages are built only when the season is in the list; otherwise flags change
                    // but no pages exist. needCheck 0 makes setupTabs apply skipPosition, and
                    // rankFlag becomes shootFlag.
                    LeagueSeasonMsgBean leagueSeasonMsgBean = findLeagueSeason(season);
                    if (leagueSeasonMsgBean != null) {
                        setupTabs(0, showJiFen, seasonMsgData.getLeagueSeasonMsg().get(currPosition).getRankFlag(), season, "1",findLeagueSeason(season));
                    }
                }
                // The picker list is built in the same order as getLeagueSeasonMsg, so a picker
                // index is also an index into that list.
                if (seasonMsgData.getLeagueSeasonMsg() == null) return;
                List<String> seasonList = new ArrayList<>();
                for (int i = 0; i < seasonMsgData.getLeagueSeasonMsg().size(); i++) {
                    seasonList.add(seasonMsgData.getLeagueSeasonMsg().get(i).getSeason());
                }
                showSeasonPicker(seasonList);

            }
        }, throwable -> {
        });
    }

    /**
     * Returns the first season whose name equals the argument, after copying the league-level
     * leagueMsg onto it so child pages built from the bean see league data. Null when nothing is
     * loaded, the name is empty, or no season matches.
     */
    private LeagueSeasonMsgBean findLeagueSeason(String season) {
        if (seasonMsgData == null) {
            return null;
        }
        if (!TextUtils.isEmpty(season)) {
            for (int p = 0; p < seasonMsgData.getLeagueSeasonMsg().size(); p++) {
                if (seasonMsgData.getLeagueSeasonMsg().get(p).getSeason().equals(season)) {
                    seasonMsgData.getLeagueSeasonMsg().get(p).setLeagueMsg(seasonMsgData.getLeagueMsg().getLeagueMsg());
                    return seasonMsgData.getLeagueSeasonMsg().get(p);

                }
            }
        }
        return null;
    }

    private boolean isSummaryShown() {
        return "1".equals(summaryFlag);
    }

    /**
     * Counts both values because football builds the score page for either; the basketball paths
     * of the listeners test "1" directly instead.
     */
    private boolean isScoreShown() {
        return "1".equals(pointsFlag) || "2".equals(pointsFlag);
    }

    /**
     * Codes passed to the chart pages: football player 1, football team 2, basketball player 3,
     * basketball team 4.
     */
    private String getTabType(boolean isMember) {
        if (isMember) {
            if ("2".equals(navigator)) {
                return "3";//篮球 球员
            } else {
                return "1";//足球 球员
            }
        } else {
            if ("2".equals(navigator)) {
                return "4";//篮球 球队
            } else {
                return "2";//足球 球队
            }
        }
    }

    /**
     * Builds the season wheel; the OK button in the custom layout calls returnData, which delivers
     * the current wheel index to onOptionsSelect, then closes the dialog. A tap outside cancels
     * without a selection.
     */
    private void showSeasonPicker(List<String> seasonList) {
        pickerView = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking the season already shown rebuilds nothing.
                if (binding.seasonTv.getText().toString().equals(seasonList.get(options1))) {
                    return;
                }
                // Guards the index against the season list before reading the bean.
                if (seasonMsgData.getLeagueSeasonMsg().size() > options1) {
                    if (seasonMsgData.getLeagueSeasonMsg().get(options1) == null)
                        return;
                    // Tabs are rebuilt only for seasons with at least one sub-league. For other
                    // seasons the label, pages and flags stay those of the previous season.
                    if (seasonMsgData.getLeagueSeasonMsg().get(options1).getSubLeagueList() != null && seasonMsgData.getLeagueSeasonMsg().get(options1).getSubLeagueList().size() > 0) {
                        binding.seasonTv.setText(seasonList.get(options1));
                        // Analytics event; the category name depends on the sport.
                        doClickType("1".equals(navigator) ? "home_match_database_tab" : "home_match_database_tab_basket", "赛季筛选确定");
                        pointsFlag = seasonMsgData.getLeagueSeasonMsg().get(options1).getScoreFlag();
                        if ("1".equals(seasonMsgData.getLeagueSeasonMsg().get(options1).getKnockoutFlag())) {
                            pointsFlag = "1";
                        }
                        summaryFlag = seasonMsgData.getLeagueSeasonMsg().get(options1).getSummaryFlag();
                        //给对应的赛季赋值
                        seasonMsgData.getLeagueSeasonMsg().get(options1).setLeagueMsg(seasonMsgData.getLeagueMsg().getLeagueMsg());
                        if (seasonMsgData.getLeagueSeasonMsg().get(options1) != null) {
                            // needCheck 1 tries to keep the current kind of tab; the season's
                            // scoreDefault is only the fallback.
                            setupTabs(1, seasonMsgData.getLeagueSeasonMsg().get(options1).getScoreDefault(), seasonMsgData.getLeagueSeasonMsg().get(options1).getRankFlag(), seasonMsgData.getLeagueSeasonMsg().get(options1).getSeason(), "1", seasonMsgData.getLeagueSeasonMsg().get(options1));
                        }
                    }
                }
            }
        }).setLayoutRes(R.layout.sel_money_dialog, new com.bigkoo.pickerview.listener.CustomListener() {

            @Override
            public void customLayout(View v) {
                // Enlarges the wheel's text.
                WheelView wv = v.findViewById(R.id.options1);
                wv.setTextSize(20);
                TextView btn_ok = v.findViewById(R.id.btn_ok);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).setBgColor(Color.WHITE).setTitleBgColor(Color.WHITE).build();
        pickerView.setPicker(seasonList);
    }

    /**
     * 初始化tab和tab中数据
     */
    private void setupTabs(int needCheck, String scoreFlag, String shootFlag, String season, String round, LeagueSeasonMsgBean item) {

        // Clearing in place also empties the list the previous adapter still refers to.
        fragments.clear();

        FragmentManager fragmentManager = getChildFragmentManager();
        // Old pages of these five types are removed synchronously, so they are gone before the new
        // adapter adds its pages; the state-loss variant does not throw if the host state is
        // already saved.
        if (fragmentManager != null && !fragmentManager.getFragments().isEmpty()) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof ChartTeamFragment || fragment instanceof WorldCupMatchFragment|| fragment instanceof WorldCupRankShootFragment|| fragment instanceof ChartMemberFragment|| fragment instanceof WorldCupRankScoreFragment) {
                    fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                }
            }
        }

        //1足球 2篮球
        if ("1".equals(navigator)) {
            //显示综合
            if ("1".equals(item.getSummaryFlag())) {
                // Football order: summary if the bean's summaryFlag is "1", score if pointsFlag is
                // "1" or "2", then either player and team charts (rankFlag "1") or one shooter
                // page, then schedule. Both listeners hard-code indices for this order.
                binding.summaryRb.setVisibility(View.VISIBLE);
                if (null != summaryFragment) {
                    summaryFragment = null;
                }
                summaryFragment = LeagueSummaryFragment.newInstance(select, leagueId,item.getSeason());
                fragments.add(summaryFragment);
            } else {
                binding.summaryRb.setVisibility(View.GONE);
            }
            //显示积分
            if ("1".equals(pointsFlag)) {
                if (scoreFragment != null) {
                    scoreFragment = null;
                }
                // Marking example: subRound "12", sub-leagues "10" and "12"; "12" becomes current
                // only if its isHasScore is "1", and "10" is set to "0". Without showSubLeague "1"
                // or without subRound the flags stay as the server sent them.
                if ("1".equals(item.getShowSubLeague()) && !TextUtils.isEmpty(subRound)) {
                    for (int s = 0; s < item.getSubLeagueList().size(); s++) {
                        if (subRound.equals(item.getSubLeagueList().get(s).getSubLeagueId())) {
                            if ("1".equals(item.getSubLeagueList().get(s).getIsHasScore())) {
                                item.getSubLeagueList().get(s).setIsCurrent("1");
                            } else {
                                item.getSubLeagueList().get(s).setIsCurrent("0");
                            }
                        } else {
                            item.getSubLeagueList().get(s).setIsCurrent("0");
                        }
                    }
                }
                // The page receives the bean with the current sub-league marks applied above.
                scoreFragment = WorldCupRankScoreFragment.newInstance(navigator, leagueId, select, item);
                binding.scoreRb.setText("积分榜");
                binding.scoreRb.setVisibility(View.VISIBLE);
                fragments.add(scoreFragment);
            } else if ("2".equals(pointsFlag)) {
                if (scoreFragment != null) {
                    scoreFragment = null;
                }
                if ("1".equals(item.getShowSubLeague()) && !TextUtils.isEmpty(subRound)) {
                    for (int s = 0; s < item.getSubLeagueList().size(); s++) {
                        if (subRound.equals(item.getSubLeagueList().get(s).getSubLeagueId())) {
                            if ("1".equals(item.getSubLeagueList().get(s).getIsHasScore())) {
                                item.getSubLeagueList().get(s).setIsCurrent("1");
                            } else {
                                item.getSubLeagueList().get(s).setIsCurrent("0");
                            }
                        } else {
                            item.getSubLeagueList().get(s).setIsCurrent("0");
                        }
                    }
                }
                scoreFragment = WorldCupRankScoreFragment.newInstance(navigator, leagueId, select, item);
                binding.scoreRb.setText("积分榜");
                binding.scoreRb.setVisibility(View.VISIBLE);
                fragments.add(scoreFragment);
            } else {
                binding.scoreRb.setVisibility(View.GONE);
            }
            if ("1".equals(shootFlag)) {
                // False here means two chart pages, so the listeners use five-page football
                // indices.
                hasShootChart = false;
                ChartMemberFragment memberFragment = ChartMemberFragment.newInstance(season, leagueId, getTabType(true), select, navigator);
                ChartTeamFragment teamFragment = ChartTeamFragment.newInstance(season, leagueId, getTabType(false), select, navigator);
                binding.teamRb.setVisibility(View.VISIBLE);
                binding.shootRb.setText("球员榜");
                binding.teamRb.setText("球队榜");
                fragments.add(memberFragment);
                fragments.add(teamFragment);
            } else {
                // True here means a single shooter page instead of the player and team charts.
                hasShootChart = true;
                binding.teamRb.setVisibility(View.GONE);
                WorldCupRankShootFragment shootFragment = WorldCupRankShootFragment.newInstance(season, leagueId, select);
                binding.shootRb.setText("射手榜");
                fragments.add(shootFragment);
            }
            binding.vsRb.setText("赛程");
            // The schedule page is always last, which is why fallbacks jump to fragments.size() -
            // 1; every build passes round "1".
            WorldCupMatchFragment matchFragment = WorldCupMatchFragment.newInstance(navigator, season, leagueId, round, item, select, seasonMsgData.getLeagueMsg().getLeagueType());
            fragments.add(matchFragment);
        } else {
            //显示积分
            if ("1".equals(pointsFlag)) {
                //篮球积分
                if (scoreFragment != null) {
                    scoreFragment = null;
                }
                // Basketball order: ranking (only pointsFlag "1"), then player and team charts
                // when rankFlag "1", then schedule; there is no summary page and pointsFlag "2"
                // shows no ranking.
                scoreFragment = WorldCupRankScoreFragment.newInstance(navigator, leagueId, select, item);
                binding.scoreRb.setText("排名");
                binding.scoreRb.setVisibility(View.VISIBLE);
                fragments.add(scoreFragment);
            } else {
                binding.scoreRb.setVisibility(View.GONE);
            }
            if ("1".equals(shootFlag)) {
                // True here means the two chart pages, the opposite of the football branch.
                hasShootChart = true;
                ChartMemberFragment memberFragment = ChartMemberFragment.newInstance(season, leagueId, getTabType(true), select, navigator);
                ChartTeamFragment teamFragment = ChartTeamFragment.newInstance(season, leagueId, getTabType(false), select, navigator);
                binding.shootRb.setVisibility(View.VISIBLE);
                binding.teamRb.setVisibility(View.VISIBLE);
                binding.shootRb.setText("球员榜");
                binding.teamRb.setText("球队榜");
                fragments.add(memberFragment);
                fragments.add(teamFragment);
            } else {
                // Both chart buttons are hidden, leaving at most ranking and schedule.
                hasShootChart = false;
                binding.teamRb.setVisibility(View.GONE);
                binding.shootRb.setVisibility(View.GONE);
            }
            binding.vsRb.setText("赛程");
            WorldCupMatchFragment matchFragment = WorldCupMatchFragment.newInstance(navigator, season, leagueId, round, item, select, seasonMsgData.getLeagueMsg().getLeagueType());
            fragments.add(matchFragment);
        }
        // A new adapter on each build; its item ids come from the new instances, so it creates
        // fresh pages instead of reusing the removed ones.
        pagerAdapter = null;
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive, e.g. with five pages up to four
        // neighbours on each side stay attached.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Season switch: reopen the page matching the checked tab if its label is still the one
        // recorded in currentTabTitle.
        if (needCheck == 1) {
            int position = -1;
            if ("1".equals(navigator)) {
                // Example: the score tab was checked with title matching its label; the new list
                // is searched for the score page and its index is used.
                if (binding.scoreRb.isChecked() && binding.scoreRb.getText().toString().equals(currentTabTitle)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof WorldCupRankScoreFragment) {
                            position = i;
                            currentTabTitle = binding.scoreRb.getText().toString().trim();
                            break;
                        }
                    }
                } else if (binding.shootRb.isChecked() && binding.shootRb.getText().toString().equals(currentTabTitle)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        // This football button is labelled either for players or for shooters, so
                        // either page type counts.
                        if (fragments.get(i) instanceof ChartMemberFragment || fragments.get(i) instanceof WorldCupRankShootFragment) {
                            position = i;
                            currentTabTitle = binding.shootRb.getText().toString().trim();
                            break;
                        }
                    }
                } else if (binding.teamRb.isChecked() && binding.teamRb.getText().toString().equals(currentTabTitle)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof ChartTeamFragment) {
                            position = i;
                            currentTabTitle = binding.teamRb.getText().toString().trim();
                            break;
                        }
                    }
                } else if (binding.vsRb.isChecked() && binding.vsRb.getText().toString().equals(currentTabTitle)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof WorldCupMatchFragment) {
                            position = i;
                            currentTabTitle = binding.vsRb.getText().toString().trim();
                            break;
                        }
                    }
                }
            } else {
                if (binding.scoreRb.isChecked() && binding.scoreRb.getText().toString().equals(currentTabTitle)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof WorldCupRankScoreFragment) {
                            position = i;
                            currentTabTitle = binding.scoreRb.getText().toString().trim();
                            break;
                        }
                    }
                } else if (binding.shootRb.isChecked() && binding.shootRb.getText().toString().equals(currentTabTitle)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof ChartMemberFragment) {
                            position = i;
                            currentTabTitle = binding.shootRb.getText().toString().trim();
                            break;
                        }
                    }
                } else if (binding.teamRb.isChecked() && binding.teamRb.getText().toString().equals(currentTabTitle)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof ChartTeamFragment) {
                            position = i;
                            currentTabTitle = binding.teamRb.getText().toString().trim();
                            break;
                        }
                    }
                } else if (binding.vsRb.isChecked() && binding.vsRb.getText().toString().equals(currentTabTitle)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof WorldCupMatchFragment) {
                            position = i;
                            currentTabTitle = binding.vsRb.getText().toString().trim();
                            break;
                        }
                    }
                }
            }
            // -1 means no matching page exists in the new list.
            if (-1 != position) {
                binding.viewPager.setCurrentItem(position);
            } else {
                // With scoreFlag "1" the first page is opened and the score tab checked; otherwise
                // the schedule tab, always the last page.
                if ("1".equals(scoreFlag)) {
                    binding.viewPager.setCurrentItem(0);
                    binding.scoreRb.setChecked(true);
                    currentTabTitle = binding.scoreRb.getText().toString().trim();
                } else {
                    binding.vsRb.setChecked(true);
                    currentTabTitle = binding.vsRb.getText().toString().trim();
                    binding.viewPager.setCurrentItem(fragments.size() - 1);
                }
            }
        } else {
            //处理初始跳转
            int targetPosition = 0;
            if (skipPosition == 1) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof LeagueSummaryFragment) {
                        targetPosition = i;
                        break;
                    }
                }
                binding.summaryRb.setChecked(true);
                currentTabTitle = binding.summaryRb.getText().toString().trim();
                binding.viewPager.setCurrentItem(targetPosition);
            } else if (skipPosition == 2) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof WorldCupRankScoreFragment) {
                        targetPosition = i;
                        break;
                    }
                }
                binding.scoreRb.setChecked(true);
                currentTabTitle = binding.scoreRb.getText().toString().trim();
                binding.viewPager.setCurrentItem(targetPosition);
            } else if (skipPosition == 3) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof ChartMemberFragment) {
                        targetPosition = i;
                        break;
                    }
                }
                binding.shootRb.setChecked(true);
                currentTabTitle = binding.shootRb.getText().toString().trim();
                binding.viewPager.setCurrentItem(targetPosition);
            } else if (skipPosition == 4) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof ChartTeamFragment) {
                        targetPosition = i;
                        break;
                    }
                }
                binding.teamRb.setChecked(true);
                currentTabTitle = binding.teamRb.getText().toString().trim();
                binding.viewPager.setCurrentItem(targetPosition);
            } else if (skipPosition == 5) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof WorldCupMatchFragment) {
                        targetPosition = i;
                        break;
                    }
                }
                binding.vsRb.setChecked(true);
                currentTabTitle = binding.vsRb.getText().toString().trim();
                binding.viewPager.setCurrentItem(targetPosition);
            } else {
                // Without a jump request, the score page is opened when scoreFlag is "1",
                // otherwise the last (schedule) page.
                if ("1".equals(scoreFlag)) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof WorldCupRankScoreFragment) {
                            targetPosition = i;
                            break;
                        }
                    }
                    binding.viewPager.setCurrentItem(targetPosition);
                    binding.scoreRb.setChecked(true);
                    currentTabTitle = binding.scoreRb.getText().toString().trim();
                } else {
                    binding.vsRb.setChecked(true);
                    currentTabTitle = binding.vsRb.getText().toString().trim();
                    binding.viewPager.setCurrentItem(fragments.size() - 1);
                }
            }
        }

        // Replaces any earlier listener and is attached after the initial selection, so the checks
        // made on the first build do not pass through it. It maps a radio id to a page index for
        // the current layout.
        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if ("1".equals(navigator)) {
                // Football with one shooter page: summary 0, score 1, shooter 2, schedule 3; each
                // missing summary or score page moves later pages down by one.
                if (hasShootChart) {
                    if (isScoreShown()) {
                        if (checkedId == R.id.summaryRb) {
                            binding.viewPager.setCurrentItem(0);
                        } else if (checkedId == R.id.scoreRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 1 : 0);
                        } else if (checkedId == R.id.vsRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 3 : 2);
                        } else if (checkedId == R.id.shootRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 2 : 1);
                        }
                    } else {
                        if (checkedId == R.id.summaryRb) {
                            binding.viewPager.setCurrentItem(0);
                        } else if (checkedId == R.id.vsRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 2 : 1);
                        } else if (checkedId == R.id.shootRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 1 : 0);
                        }
                    }
                } else {
                    // Football with two chart pages: summary 0, score 1, player 2, team 3,
                    // schedule 4, with the same down-shifts.
                    if (isScoreShown()) {
                        if (checkedId == R.id.summaryRb) {
                            binding.viewPager.setCurrentItem(0);
                        } else if (checkedId == R.id.scoreRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 1 : 0);
                        } else if (checkedId == R.id.vsRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 4 : 3);
                        } else if (checkedId == R.id.shootRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 2 : 1);
                        } else if (checkedId == R.id.teamRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 3 : 2);
                        }
                    } else {
                        if (checkedId == R.id.summaryRb) {
                            binding.viewPager.setCurrentItem(0);
                        } else if (checkedId == R.id.vsRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 3 : 2);
                        } else if (checkedId == R.id.shootRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 1 : 0);
                        } else if (checkedId == R.id.teamRb) {
                            binding.viewPager.setCurrentItem(isSummaryShown() ? 2 : 1);
                        }
                    }
                }
            } else {
                //篮球
                if (hasShootChart) {
                    // Basketball with charts: ranking 0, player 1, team 2, schedule 3; without
                    // ranking each index drops by one.
                    if ("1".equals(pointsFlag)) {
                        if (checkedId == R.id.scoreRb) {
                            binding.viewPager.setCurrentItem(0);
                        } else if (checkedId == R.id.vsRb) {
                            binding.viewPager.setCurrentItem(3);
                        } else if (checkedId == R.id.shootRb) {
                            binding.viewPager.setCurrentItem(1);
                        } else if (checkedId == R.id.teamRb) {
                            binding.viewPager.setCurrentItem(2);
                        }
                    } else {
                        if (checkedId == R.id.vsRb) {
                            binding.viewPager.setCurrentItem(2);
                        } else if (checkedId == R.id.shootRb) {
                            binding.viewPager.setCurrentItem(0);
                        } else if (checkedId == R.id.teamRb) {
                            binding.viewPager.setCurrentItem(1);
                        }
                    }
                } else {
                    // Basketball without charts: ranking 0 and schedule 1, or schedule alone at 0.
                    if ("1".equals(pointsFlag)) {
                        if (checkedId == R.id.scoreRb) {
                            binding.viewPager.setCurrentItem(0);
                        } else if (checkedId == R.id.vsRb) {
                            binding.viewPager.setCurrentItem(1);
                        }
                    } else {
                        if (checkedId == R.id.vsRb) {
                            binding.viewPager.setCurrentItem(0);
                        }
                    }
                }
            }
            // Records the tab title for later season switches and reports the tab click.
            if (checkedId == R.id.summaryRb) {
                currentTabTitle = binding.summaryRb.getText().toString().trim();
                doClickType("1".equals(navigator) ? "home_match_database_tab" : "home_match_database_tab_basket", binding.summaryRb.getText().toString().trim());
            } else if (checkedId == R.id.scoreRb) {
                currentTabTitle = binding.scoreRb.getText().toString().trim();
                doClickType("1".equals(navigator) ? "home_match_database_tab" : "home_match_database_tab_basket", binding.scoreRb.getText().toString().trim());
            } else if (checkedId == R.id.shootRb) {
                currentTabTitle = binding.shootRb.getText().toString().trim();
                doClickType("1".equals(navigator) ? "home_match_database_tab" : "home_match_database_tab_basket", binding.shootRb.getText().toString().trim());
            } else if (checkedId == R.id.teamRb) {
                currentTabTitle = binding.teamRb.getText().toString().trim();
                doClickType("1".equals(navigator) ? "home_match_database_tab" : "home_match_database_tab_basket", binding.teamRb.getText().toString().trim());
            } else if (checkedId == R.id.vsRb) {
                currentTabTitle = binding.vsRb.getText().toString().trim();
                doClickType("1".equals(navigator) ? "home_match_database_tab" : "home_match_database_tab_basket", binding.vsRb.getText().toString().trim());
            }
        });

        // addOnPageChangeListener adds rather than replaces, so each build registers one more
        // listener; all read the same fields and check the same button. Checking a button fires
        // the tab listener, which asks for the page already shown.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Inverse of the tab mapping: the page index is turned back into the radio button
                // for the same layout.
                if ("1".equals(navigator)) {
                    if (hasShootChart) {
                        if (isScoreShown()) {
                            if (isSummaryShown()) {
                                if (i == 0) {
                                    binding.summaryRb.setChecked(true);
                                } else if (2 == i) {
                                    binding.shootRb.setChecked(true);
                                } else if (1 == i) {
                                    binding.scoreRb.setChecked(true);
                                } else if (3 == i) {
                                    binding.vsRb.setChecked(true);
                                }
                            } else {
                                if (i == 0) {
                                    binding.scoreRb.setChecked(true);
                                } else if (2 == i) {
                                    binding.vsRb.setChecked(true);
                                } else if (1 == i) {
                                    binding.shootRb.setChecked(true);
                                }
                            }
                        } else {
                            if (isSummaryShown()) {
                                if (1 == i) {
                                    binding.shootRb.setChecked(true);
                                } else if (i == 0) {
                                    binding.summaryRb.setChecked(true);
                                } else if (2 == i) {
                                    binding.vsRb.setChecked(true);
                                }
                            } else {
                                if (1 == i) {
                                    binding.vsRb.setChecked(true);
                                } else if (i == 0) {
                                    binding.shootRb.setChecked(true);
                                }
                            }
                        }
                    } else {
                        if (isScoreShown()) {
                            if (isSummaryShown()) {
                                if (i == 0) {
                                    binding.summaryRb.setChecked(true);
                                } else if (3 == i) {
                                    binding.teamRb.setChecked(true);
                                } else if (2 == i) {
                                    binding.shootRb.setChecked(true);
                                } else if (1 == i) {
                                    binding.scoreRb.setChecked(true);
                                } else if (4 == i) {
                                    binding.vsRb.setChecked(true);
                                }
                            } else {
                                if (i == 0) {
                                    binding.scoreRb.setChecked(true);
                                } else if (3 == i) {
                                    binding.vsRb.setChecked(true);
                                } else if (2 == i) {
                                    binding.teamRb.setChecked(true);
                                } else if (1 == i) {
                                    binding.shootRb.setChecked(true);
                                }
                            }
                        } else {
                            if (isSummaryShown()) {
                                if (i == 0) {
                                    binding.summaryRb.setChecked(true);
                                } else if (2 == i) {
                                    binding.teamRb.setChecked(true);
                                } else if (1 == i) {
                                    binding.shootRb.setChecked(true);
                                } else if (3 == i) {
                                    binding.vsRb.setChecked(true);
                                }
                            } else {
                                if (i == 0) {
                                    binding.shootRb.setChecked(true);
                                } else if (2 == i) {
                                    binding.vsRb.setChecked(true);
                                } else if (1 == i) {
                                    binding.teamRb.setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    //篮球
                    if (hasShootChart) {
                        if ("1".equals(pointsFlag)) {
                            if (i == 0) {
                                binding.scoreRb.setChecked(true);
                            } else if (3 == i) {
                                binding.vsRb.setChecked(true);
                            } else if (2 == i) {
                                binding.teamRb.setChecked(true);
                            } else if (1 == i) {
                                binding.shootRb.setChecked(true);
                            }
                        } else {
                            if (i == 0) {
                                binding.shootRb.setChecked(true);
                            } else if (2 == i) {
                                binding.vsRb.setChecked(true);
                            } else if (1 == i) {
                                binding.teamRb.setChecked(true);
                            }
                        }
                    } else {
                        if ("1".equals(pointsFlag)) {
                            if (i == 0) {
                                binding.scoreRb.setChecked(true);
                            } else if (1 == i) {
                                binding.vsRb.setChecked(true);
                            }
                        } else {
                            if (i == 0) {
                                binding.vsRb.setChecked(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Pager over the shared page list; every page stays in the list, so the adapter never builds
     * pages itself.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            // Keeps the caller's list object, so setupTabs' clear and refill show through here.
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Fragment's identity hash is the item id; FragmentPagerAdapter tags pages by item id,
            // so a new instance at the same position is not mistaken for a removed one.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page counts as changed when the data set changes, so none is kept at its old
            // position.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
