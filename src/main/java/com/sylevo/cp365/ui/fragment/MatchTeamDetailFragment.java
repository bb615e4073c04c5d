/*
 * Shows a match's team lineups as one scrolling list and can share parts of that list as a single
 * image. When the page becomes visible it requests the lineup, and bindData turns a successful
 * response into typed rows that are submitted to the adapter attached in onViewCreated: section
 * headers, referee stats, grouped starting blocks, paired player rows, or an empty placeholder.
 * The share action reveals header and footer views on the main thread and waits a second. It then
 * re-renders the starting and substitute sections off-screen through the same adapter and hands
 * both bitmaps to ShareBitmapMerger, which stacks them and saves them to a file that the final
 * observer opens in the share dialog. The public setters write into the binding, so they need
 * onCreateView to have run.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentTeamDetailBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.caibodata.MatchGroupData;
import com.sylevo.cp365.ui.adapter.TeamDetailAdapter;

import app.util.AppUtils;
import app.util.ImageUtils;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Extends BaseVisiableFragment, whose onVisibleToUserChanged callback drives the lineup load;
 * mAppClient, closeDialog, showWhat, showhdLoading and closeHdDialog are not declared here and
 * come from a superclass.
 */
public class MatchTeamDetailFragment extends BaseVisiableFragment {

    /**
     * Filled in onCreate from the Bundle built by newInstance; playId is sent with the lineup
     * request, and the two team names label the lineup blocks and the two-team titles.
     */
    private String playId;
    private int matchType;
    private String homeName;
    private String guestName;
    private String matchTime;
    /**
     * Public so ShareBitmapMerger can measure and shoot the share header and footer views; null
     * until onCreateView runs.
     */
    public FragmentTeamDetailBinding binding;
    //主队阵容
    private List<MatchGroupData.DataBean.UserBean> homeLineup = new ArrayList<>();
    //客队阵容
    private List<MatchGroupData.DataBean.UserBean> awayLineup = new ArrayList<>();
    private boolean loaded = false;
    /**
     * Starts true so the first time the page becomes visible triggers exactly one loadData; later
     * visibility changes reload only after a failed request.
     */
    private boolean pendingLoad = true;
    private long visibleStartTime = 0L;
    /**
     * The list currently attached to the adapter; renderItem uses it as the parent when inflating
     * off-screen holders, and renderRange takes its width.
     */
    private RecyclerView recyclerView;
    private TeamDetailAdapter adapter;
    /**
     * Replaced on each successful response and loaded into the share header's QR view when sharing
     * starts; it stays empty until a response carries one.
     */
    private String qrCode = "";

    private void markLoaded() {
        if (loaded) return;
        loaded = true;

    }

    /**
     * Only successful responses reach bindData; the error callback re-arms pendingLoad, so a failed
     * request leaves the list as it was and the next visible change loads again.
     */
    private void loadData() {
        mAppClient.getLineup(this, playId, data -> bindData(data), error -> {
            pendingLoad = true;
        });
    }

    /**
     * Rebuilds the whole row list from one response and replaces the adapter's list in a single
     * submitList call. The loading dialog is closed first, whatever the response; a code other
     * than "0000" or a null data body leaves the rows on screen untouched. Row view types used
     * here: 2 is a section header whose layoutMode captureSection searches for, 1 is referee
     * stats, 8 is one team's grouped starting block, 5 is a two-team title, 7 is one home/away
     * player pair and 6 is the empty placeholder.
     */
    private void bindData(MatchGroupData data) {
        closeDialog();
        if ("0000".equals(data.getCode())) {
            if (data.getData() != null) {
                MatchGroupData.DataBean dataBean = data.getData();
                // Read before the lineup flags are checked, so the share QR code updates even when
                // neither lineup section is built.
                qrCode = dataBean.getQrCode();
                List<TeamDetailAdapter.TeamDetailItem> rows = new ArrayList<>();
                // Current-match sections are built only when the server sets this flag to "1".
                if ("1".equals(dataBean.getHasLineUp())) {
                    //裁判统计
                    if ("1".equals(dataBean.getReferee_statistics())) {
                        TeamDetailAdapter.TeamDetailItem headItem = new TeamDetailAdapter.TeamDetailItem();
                        headItem.viewType = 2;
                        headItem.text = "裁判统计";
                        // layoutMode 2 is also used by the previous-match starting header;
                        // captureSection is only asked for modes 0 and 1, so neither of these
                        // sections is captured.
                        headItem.layoutMode = 2;
                        rows.add(headItem);
                        TeamDetailAdapter.TeamDetailItem item = new TeamDetailAdapter.TeamDetailItem();
                        item.viewType = 1;
                        item.judge = new TeamDetailAdapter.TeamDetailItem.JudgeInfo();
                        item.judge.title = dataBean.getReferee_name();
                        item.judge.leftName = dataBean.getFavorite_win_rate();
                        item.judge.leftValue = dataBean.getFavorite_win_rate_text();
                        item.judge.rightName = dataBean.getAvg_yellow_cards();
                        item.judge.rightValue = dataBean.getAvg_yellow_cards_text();
                        rows.add(item);
                    }


                    TeamDetailAdapter.TeamDetailItem lastLineUpHeadItem1 = new TeamDetailAdapter.TeamDetailItem();
                    lastLineUpHeadItem1.viewType = 2;
                    lastLineUpHeadItem1.text = "首发阵容";
                    // layoutMode 0 opens the range captured by captureSectionZero, which takes in
                    // both starting blocks and stops at the substitutes header.
                    lastLineUpHeadItem1.layoutMode = 0;
                    rows.add(lastLineUpHeadItem1);

                    //主队分组
                    if (dataBean.getHost_lineup() != null && dataBean.getHost_lineup().size() > 0) {
                        // The fields are replaced only when the new list is non-empty, so an empty
                        // host lineup keeps the previous players and adds no block.
                        homeLineup.clear();
                        homeLineup.addAll(dataBean.getHost_lineup());
                        // Order 0 keeps the position groups in ascending order from 0 to 5 for the
                        // home block.
                        List<List<MatchGroupData.DataBean.UserBean>> groups = groupByPosition(homeLineup, 0);
                        TeamDetailAdapter.TeamDetailItem item = new TeamDetailAdapter.TeamDetailItem();
                        item.viewType = 8;
                        item.lineup = new TeamDetailAdapter.TeamDetailItem.LineupInfo();
                        item.lineup.lineupRows = groups;
                        item.lineup.isUpLineup = true; // 主队
                        item.hostTeamShape = dataBean.getHost_array();
                        item.hostCoachName = dataBean.getHost_coach();
                        item.hostTeamName = homeName;
                        item.avgAge = dataBean.getHost_line_up_age_avg();
                        item.avgHeight = dataBean.getHost_line_up_height_avg();
                        item.avgValue = dataBean.getHost_line_up_market_value();
                        rows.add(item);
                    }


                    //客队分组
                    if (dataBean.getAway_lineup() != null && dataBean.getAway_lineup().size() > 0) {
                        awayLineup.clear();
                        awayLineup.addAll(dataBean.getAway_lineup());
                        // Order 1 reverses the group order, so the away block runs from position 5
                        // down to 0.
                        List<List<MatchGroupData.DataBean.UserBean>> groups = groupByPosition(awayLineup, 1);
                        TeamDetailAdapter.TeamDetailItem item = new TeamDetailAdapter.TeamDetailItem();
                        item.viewType = 8;
                        item.lineup = new TeamDetailAdapter.TeamDetailItem.LineupInfo();
                        item.lineup.lineupRows = groups;
                        item.lineup.isUpLineup = false; // 客队
                        item.hostTeamShape = dataBean.getAway_array();
                        item.hostCoachName = dataBean.getGuest_coach();
                        item.hostTeamName = guestName;
                        item.avgAge = dataBean.getAway_line_up_age_avg();
                        item.avgHeight = dataBean.getAway_line_up_height_avg();
                        item.avgValue = dataBean.getAway_line_up_market_value();
                        rows.add(item);
                    }

                    TeamDetailAdapter.TeamDetailItem lastLineUpHeadItem2 = new TeamDetailAdapter.TeamDetailItem();
                    lastLineUpHeadItem2.viewType = 2;
                    lastLineUpHeadItem2.text = "替补阵容";
                    // layoutMode 1 opens the range captured by captureSectionOne. That range runs
                    // to the next header: the previous-match header when that part exists,
                    // otherwise the end of the list.
                    lastLineUpHeadItem2.layoutMode = 1;
                    rows.add(lastLineUpHeadItem2);


                    TeamDetailAdapter.TeamDetailItem lastLineUpHeadDualItem2 = new TeamDetailAdapter.TeamDetailItem();
                    lastLineUpHeadDualItem2.viewType = 5;
                    lastLineUpHeadDualItem2.dualTitle = new TeamDetailAdapter.TeamDetailItem.DualTitleInfo();
                    lastLineUpHeadDualItem2.dualTitle.title = homeName;
                    lastLineUpHeadDualItem2.dualTitle.leftTime = guestName;
                    // Values are joined by string concatenation, so a null from the bean appears
                    // as the text "null".
                    lastLineUpHeadDualItem2.dualTitle.leftContent1 = "身价：" + dataBean.getHost_back_up_market_value();
                    lastLineUpHeadDualItem2.dualTitle.leftContent2 = "平均年龄：" + dataBean.getHost_back_up_age_avg() + "岁";
                    lastLineUpHeadDualItem2.dualTitle.rightContent1 = "身价：" + dataBean.getAway_back_up_market_value();
                    lastLineUpHeadDualItem2.dualTitle.rightContent2 = "平均年龄：" + dataBean.getAway_back_up_age_avg() + "岁";
                    rows.add(lastLineUpHeadDualItem2);

                    List<MatchGroupData.DataBean.UserBean> host_backup = dataBean.getHost_backup();
                    List<MatchGroupData.DataBean.UserBean> away_backup = dataBean.getAway_backup();
                    // One row per index up to the longer bench, and a null list counts as size 0.
                    // For example, 7 home and 5 away substitutes give 7 rows, and the last two
                    // have rightUser null.
                    int spSize = 0;
                    int size1 = (host_backup == null) ? 0 : host_backup.size();
                    int size2 = (away_backup == null) ? 0 : away_backup.size();
                    spSize = Math.max(size1, size2);
                    for (int i = 0; i < spSize; i++) {
                        TeamDetailAdapter.TeamDetailItem item = new TeamDetailAdapter.TeamDetailItem();
                        item.viewType = 7;
                        item.leftUser = (host_backup != null && i < host_backup.size()) ? host_backup.get(i) : null;
                        item.rightUser = (away_backup != null && i < away_backup.size()) ? away_backup.get(i) : null;
                        item.leftRowTag = dataBean.getHost_array();
                        item.rightRowTag = dataBean.getAway_array();
                        item.trackingName = "替补";
                        rows.add(item);
                    }


                }

                // Previous-match sections do not depend on hasLineUp and come after any
                // current-match rows, so the list may hold either part, both parts or neither.
                if ("1".equals(dataBean.getHasLastLineUp())) {
                    //上一场项目阵容
                    TeamDetailAdapter.TeamDetailItem lastLineUpHeadItem1 = new TeamDetailAdapter.TeamDetailItem();
                    lastLineUpHeadItem1.viewType = 2;
                    lastLineUpHeadItem1.text = "上一场比赛首发阵容";
                    lastLineUpHeadItem1.layoutMode = 2;
                    rows.add(lastLineUpHeadItem1);

                    TeamDetailAdapter.TeamDetailItem lastLineUpHeadDualItem1 = new TeamDetailAdapter.TeamDetailItem();
                    lastLineUpHeadDualItem1.viewType = 5;
                    lastLineUpHeadDualItem1.dualTitle = new TeamDetailAdapter.TeamDetailItem.DualTitleInfo();
                    lastLineUpHeadDualItem1.dualTitle.title = homeName;
                    lastLineUpHeadDualItem1.dualTitle.leftTime = guestName;
                    lastLineUpHeadDualItem1.dualTitle.leftName = dataBean.getLast_host_time();
                    lastLineUpHeadDualItem1.dualTitle.rightName = dataBean.getLast_away_time();
                    lastLineUpHeadDualItem1.dualTitle.leftContent1 = "身价：" + dataBean.getLast_host_line_up_market_value();
                    lastLineUpHeadDualItem1.dualTitle.leftContent2 = "平均年龄：" + dataBean.getLast_host_line_up_age_avg() + "岁";
                    lastLineUpHeadDualItem1.dualTitle.rightContent1 = "身价：" + dataBean.getLast_away_line_up_market_value();
                    lastLineUpHeadDualItem1.dualTitle.rightContent2 = "平均年龄：" + dataBean.getLast_away_line_up_age_avg() + "岁";
                    rows.add(lastLineUpHeadDualItem1);

                    List<MatchGroupData.DataBean.UserBean> host_lineup = dataBean.getLast_host_lineup();
                    List<MatchGroupData.DataBean.UserBean> away_lineup = dataBean.getLast_away_lineup();
                    int count1 = 0;
                    int size1 = (host_lineup == null) ? 0 : host_lineup.size();
                    int size2 = (away_lineup == null) ? 0 : away_lineup.size();
                    count1 = Math.max(size1, size2);
                    // Same longest-list pairing as the substitutes above, here applied to the
                    // previous match's starters.
                    for (int i = 0; i < count1; i++) {
                        TeamDetailAdapter.TeamDetailItem item = new TeamDetailAdapter.TeamDetailItem();
                        item.viewType = 7;
                        item.leftUser = (host_lineup != null && i < host_lineup.size()) ? host_lineup.get(i) : null;
                        item.rightUser = (away_lineup != null && i < away_lineup.size()) ? away_lineup.get(i) : null;
                        item.leftRowTag = dataBean.getHost_array();
                        item.rightRowTag = dataBean.getAway_array();
                        item.trackingName = "上一场首发";
                        rows.add(item);
                    }

                    //上一场替补阵容
                    TeamDetailAdapter.TeamDetailItem lastBackupItem1 = new TeamDetailAdapter.TeamDetailItem();
                    lastBackupItem1.viewType = 2;
                    lastBackupItem1.text = "上一场比赛替补阵容";
                    // layoutMode 3 is not one of the modes captureSection is asked for; this
                    // header only separates the previous-match starters from the previous-match
                    // bench.
                    lastBackupItem1.layoutMode = 3;
                    rows.add(lastBackupItem1);

                    TeamDetailAdapter.TeamDetailItem lastBackupDualItem = new TeamDetailAdapter.TeamDetailItem();
                    lastBackupDualItem.viewType = 5;
                    lastBackupDualItem.dualTitle = new TeamDetailAdapter.TeamDetailItem.DualTitleInfo();
                    lastBackupDualItem.dualTitle.title = homeName;
                    lastBackupDualItem.dualTitle.leftTime = guestName;
                    lastBackupDualItem.dualTitle.leftName = dataBean.getLast_host_time();
                    lastBackupDualItem.dualTitle.rightName = dataBean.getLast_away_time();
                    lastBackupDualItem.dualTitle.leftContent1 = "身价：" + dataBean.getLast_host_back_up_market_value();
                    lastBackupDualItem.dualTitle.leftContent2 = "平均年龄：" + dataBean.getLast_host_back_up_age_avg() + "岁";
                    lastBackupDualItem.dualTitle.rightContent1 = "身价：" + dataBean.getLast_away_back_up_market_value();
                    lastBackupDualItem.dualTitle.rightContent2 = "平均年龄：" + dataBean.getLast_away_back_up_age_avg() + "岁";
                    rows.add(lastBackupDualItem);

                    List<MatchGroupData.DataBean.UserBean> last_host_backup = dataBean.getLast_host_backup();
                    List<MatchGroupData.DataBean.UserBean> last_away_backup = dataBean.getLast_away_backup();
                    int ssssSize = 0;
                    int size10 = (last_host_backup == null) ? 0 : last_host_backup.size();
                    int size11 = (last_away_backup == null) ? 0 : last_away_backup.size();
                    ssssSize = Math.max(size10, size11);
                    for (int i = 0; i < ssssSize; i++) {
                        TeamDetailAdapter.TeamDetailItem item = new TeamDetailAdapter.TeamDetailItem();
                        item.viewType = 7;
                        item.leftUser = (last_host_backup != null && i < last_host_backup.size()) ? last_host_backup.get(i) : null;
                        item.rightUser = (last_away_backup != null && i < last_away_backup.size()) ? last_away_backup.get(i) : null;
                        item.leftRowTag = dataBean.getHost_array();
                        item.rightRowTag = dataBean.getAway_array();
                        item.trackingName = "上一场替补";
                        rows.add(item);
                    }
                }
                // Empty only when neither flag is "1"; a single viewType 6 row then stands for the
                // empty state instead of leaving the list blank.
                if (rows.isEmpty()) {
                    TeamDetailAdapter.TeamDetailItem item = new TeamDetailAdapter.TeamDetailItem();
                    item.viewType = 6;
                    rows.add(item);
                }

                Logger.logMessage("Team rows size:" + rows.size());
                // Rows are dropped if no adapter exists yet. The submitted list is what
                // captureSection and renderRange later read back through getCurrentList.
                if (adapter != null) {
                    adapter.submitList(rows);
                }
            }
        }
    }

    /**
     * Packs the match arguments under the keys that onCreate reads back. onCreate calls
     * getArguments without a null check, so instances are expected to come from this factory.
     */
    public static MatchTeamDetailFragment newInstance(int matchType, String playId, String homeName, String guestName, String matchTime) {
        Bundle args = new Bundle();
        args.putInt("key_type", matchType);
        args.putString("key_playid", playId);
        args.putString("h_name", homeName);
        args.putString("g_name", guestName);
        args.putString("key_time", matchTime);
        MatchTeamDetailFragment fragment = new MatchTeamDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playId = getArguments().getString("key_playid");
        matchType = getArguments().getInt("key_type");
        homeName = getArguments().getString("h_name");
        guestName = getArguments().getString("g_name");
        matchTime = getArguments().getString("key_time");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment machinery attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created once per fragment instance and attached to each newly created
        // RecyclerView; calls with the same view skip this block.
        if (recyclerView != binding.getRoot().findViewById(R.id.rvTeamDetail)) {
            recyclerView = binding.getRoot().findViewById(R.id.rvTeamDetail);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                if (adapter == null) adapter = new TeamDetailAdapter();
                // The listener is set again for each new RecyclerView. The first action explains
                // the starting-lineup term, and the second starts the screenshot share.
                adapter.setListener(new TeamDetailAdapter.SectionListener() {
                    @Override
                    public void onFirstAction() {
                        showWhat("首发阵容", "指该场比赛对阵双方首发出场的球员");
                    }

                    @Override
                    public void onSecondAction() {
                        shareScreenshot();
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        }
        // Only the first call changes the flag; later view recreations leave it true.
        markLoaded();
    }


    /**
     * Visibility changes reported by the base class are the only trigger for loadData in this
     * class.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser && pendingLoad) {
            // Cleared before loadData so that repeated visibility events do not send duplicate
            // requests while one is in flight; only the error callback sets it again.
            pendingLoad = false;
            visibleStartTime = System.currentTimeMillis();
            loadData();
        }
    }

    // 按球员位置 0~5 分组，每组倒序；order 为 1 时整体倒序
    private List<List<MatchGroupData.DataBean.UserBean>> groupByPosition(
            List<MatchGroupData.DataBean.UserBean> list,
            int order) {
        // Example: players A, B, C and D at locations 0, 1, 1 and 2 give [[A], [C, B], [D]], and
        // with order 1 the result is [[D], [C, B], [A]].
        List<MatchGroupData.DataBean.UserBean> group0 = new ArrayList<>();
        List<MatchGroupData.DataBean.UserBean> group1 = new ArrayList<>();
        List<MatchGroupData.DataBean.UserBean> group2 = new ArrayList<>();
        List<MatchGroupData.DataBean.UserBean> group3 = new ArrayList<>();
        List<MatchGroupData.DataBean.UserBean> group4 = new ArrayList<>();
        List<MatchGroupData.DataBean.UserBean> group5 = new ArrayList<>();

        // A player whose location is null or outside "0" to "5" matches no branch and is left out
        // of every group.
        for (MatchGroupData.DataBean.UserBean b : list) {
            String loc = b.getPlayer_location();
            if ("0".equals(loc)) {
                group0.add(b);
            } else if ("1".equals(loc)) {
                group1.add(b);
            } else if ("2".equals(loc)) {
                group2.add(b);
            } else if ("3".equals(loc)) {
                group3.add(b);
            } else if ("4".equals(loc)) {
                group4.add(b);
            } else if ("5".equals(loc)) {
                group5.add(b);
            }
        }

        // Empty positions produce no group, so a group's index need not equal its position number.
        // renderItem pairs each entry here with the lineup block child view at the same index.
        List<List<MatchGroupData.DataBean.UserBean>> finalGroups = new ArrayList<>();
        if (!group0.isEmpty()) {
            Collections.reverse(group0);
            finalGroups.add(group0);
        }
        if (!group1.isEmpty()) {
            Collections.reverse(group1);
            finalGroups.add(group1);
        }
        if (!group2.isEmpty()) {
            Collections.reverse(group2);
            finalGroups.add(group2);
        }
        if (!group3.isEmpty()) {
            Collections.reverse(group3);
            finalGroups.add(group3);
        }
        if (!group4.isEmpty()) {
            Collections.reverse(group4);
            finalGroups.add(group4);
        }
        if (!group5.isEmpty()) {
            Collections.reverse(group5);
            finalGroups.add(group5);
        }

        if (1 == order) {
            Collections.reverse(finalGroups);
        }
        return finalGroups;
    }

    /**
     * These header setters write straight into binding, so they must run after onCreateView.
     */
    public void setHostTeamName(String name) {
        binding.tvHostName.setText(name);
    }

    public void setHostLogo(String icon) {
        ImageUtils.loadImage(getContext(), icon, binding.ivHostLogo, R.drawable.default_match, R.drawable.default_match);
    }

    public void setMatchStatus(String time) {
        binding.tvMatchStatus.setText(time);
    }

    public void setGuestLogo(String icon) {
        ImageUtils.loadImage(getContext(), icon, binding.ivGuestLogo, R.drawable.default_match, R.drawable.default_match);
    }

    public void setGuestTeamName(String name) {
        binding.tvGuestName.setText(name);
    }

    public void setScore(String text) {
        binding.tvScore.setText(text);
    }

    public void setSubtitle(String text) {
        binding.tvSubtitle.setText(text);
    }

    /**
     * A null or empty round hides the view instead of showing blank text.
     */
    public void setRound(String round) {
        if (TextUtils.isEmpty(round)) {
            binding.tvRound.setVisibility(View.GONE);
        } else {
            binding.tvRound.setVisibility(View.VISIBLE);
            binding.tvRound.setText(round);
        }
    }

    public void setRound2(String round) {
        binding.tvRound2.setText(round);
    }

    /**
     * The two wrappers fix the layoutMode values that shareScreenshot captures: 0 for the starting
     * section and 1 for the substitutes section.
     */
    private Bitmap captureSectionZero() {
        return captureSection(0);
    }

    private Bitmap captureSectionOne() {
        return captureSection(1);
    }

    // 截取从指定分组标题到下一个分组标题之前的所有条目
    private Bitmap captureSection(int layoutMode) {
        if (recyclerView == null || adapter == null) return null;
        List<TeamDetailAdapter.TeamDetailItem> list = adapter.getCurrentList();
        if (list == null || list.isEmpty()) return null;

        // The first header whose layoutMode matches starts the range. If none matches, the method
        // returns null and that section is left out of the share image.
        int startIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            TeamDetailAdapter.TeamDetailItem item = list.get(i);
            if (item.viewType == 2 && item.layoutMode == layoutMode) {
                startIndex = i;
                break;
            }
        }
        if (startIndex == -1) return null;

        // The range ends just before the next header of any mode, or at the last row. Example:
        // rows [header0, home block, away block, header1, title, pair, pair, header2] give 0..2
        // for mode 0 and 3..6 for mode 1.
        int endIndex = -1;
        for (int i = startIndex + 1; i < list.size(); i++) {
            TeamDetailAdapter.TeamDetailItem item = list.get(i);
            if (item.viewType == 2) {
                endIndex = i - 1;
                break;
            }
        }
        if (endIndex == -1) endIndex = list.size() - 1;

        return renderRange(startIndex, endIndex);
    }

    private Bitmap renderRange(int startIndex, int endIndex) {
        if (recyclerView == null || adapter == null) return null;
        if (startIndex < 0 || endIndex < startIndex) return null;
        // Width comes from the on-screen list; before that list is laid out its width is 0, and
        // the screen width is used instead.
        int contentWidth = recyclerView.getWidth();
        if (contentWidth <= 0) contentWidth = DisplayUtils.getScreenWidth();

        List<TeamDetailAdapter.TeamDetailItem> list = adapter.getCurrentList();
        if (list == null || list.isEmpty()) return null;

        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        int start = startIndex;
        int end = endIndex;
        int totalHeight = 0;

        // Each row is rendered on its own; rows that fail to render are skipped and add no height.
        for (int i = start; i <= end && i < list.size(); i++) {
            TeamDetailAdapter.TeamDetailItem item = list.get(i);
            Bitmap bmp = renderItem(item, i, contentWidth);
            if (bmp != null) {
                bitmaps.add(bmp);
                totalHeight += bmp.getHeight();
            }
        }
        if (bitmaps.isEmpty()) return null;

        // Stacks the row bitmaps top to bottom in one image of their summed height. For example,
        // rows 120, 300 and 80 px tall give a 500 px bitmap with the rows drawn at 0, 120 and 420.
        Bitmap out = Bitmap.createBitmap(contentWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        paint.setDither(true);
        int topOffset = 0;
        for (Bitmap b : bitmaps) {
            canvas.drawBitmap(b, 0, topOffset, paint);
            topOffset += b.getHeight();
            // Row bitmaps belong to this method and are recycled once they have been copied into
            // out.
            b.recycle();
        }
        return out;
    }

    private Bitmap renderItem(TeamDetailAdapter.TeamDetailItem item, int position, int width) {
        if (recyclerView == null || adapter == null) return null;
        try {
            // Builds a fresh holder through the adapter instead of reusing an on-screen view, so
            // rows that are scrolled out of sight can be drawn too; recyclerView serves only as
            // the parent for inflation.
            int vt = adapter.getItemViewType(position);
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recyclerView, vt);
            if (holder == null || holder.itemView == null) return null;

            adapter.onBindViewHolder(holder, position);

            View itemView = holder.itemView;
            // Exact width with unspecified height lets the row take its natural height; a zero
            // measured size returns null, and renderRange skips the row.
            itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            int w = itemView.getMeasuredWidth();
            int h = itemView.getMeasuredHeight();
            if (w <= 0 || h <= 0) return null;
            itemView.layout(0, 0, w, h);

            // 等待图片加载并强制同步加载以确保绘制
            if (item != null && item.viewType == 7 && holder instanceof TeamDetailAdapter.GroupRowVH) {
                // Player photos are fetched with Glide's blocking get() and set directly, so the
                // drawn bitmap shows them rather than placeholders. Glide does not allow get() on
                // the main thread, so this path has to run on a background thread.
                TeamDetailAdapter.GroupRowVH g = (TeamDetailAdapter.GroupRowVH) holder;
                if (item.leftUser != null && !TextUtils.isEmpty(item.leftUser.getPlayer_image())) {
                    try {
                        String url = item.leftUser.getPlayer_image();
                        // Relative image paths get the file host prefixed; values that already
                        // start with "http" pass through unchanged.
                        if (!url.startsWith("http")) {
                            url = "http://file.matchcenter.example" + url;
                        }
                        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.icon_head_chart_member).error(R.drawable.icon_head_chart_member).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
                        Bitmap bitmap = null;
                        // The header view has not gone through a normal layout pass and may report
                        // 0, in which case a fixed fallback size is requested.
                        bitmap = Glide.with(itemView.getContext()).asBitmap().load(url).apply(options).submit(g.leftHeader.getWidth() > 0 ? g.leftHeader.getWidth() : DisplayUtils.scaleToPxRounded(30), g.leftHeader.getHeight() > 0 ? g.leftHeader.getHeight() : DisplayUtils.scaleToPxRounded(30)).get();
                        if (bitmap != null) {
                            g.leftHeader.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        // A failed load is only logged, and the row is still drawn with whatever
                        // the bind left in the view.
                        Logger.logMessage("load left image error: " + e.getMessage());
                    }
                }
                if (item.rightUser != null && !TextUtils.isEmpty(item.rightUser.getPlayer_image())) {
                    try {
                        String url = item.rightUser.getPlayer_image();
                        if (!url.startsWith("http")) {
                            url = "http://file.matchcenter.example" + url;
                        }
                        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.icon_head_chart_member).error(R.drawable.icon_head_chart_member).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
                        Bitmap bitmap = null;
                        bitmap = Glide.with(itemView.getContext()).asBitmap().load(url).apply(options).submit(g.rightHeader.getWidth() > 0 ? g.rightHeader.getWidth() : 100, g.rightHeader.getHeight() > 0 ? g.rightHeader.getHeight() : 100).get();
                        if (bitmap != null) {
                            g.rightHeader.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        Logger.logMessage("load right image error: " + e.getMessage());
                    }
                }
            }

            // 等待阵容图片加载
            if (item != null && item.viewType == 8 && holder instanceof TeamDetailAdapter.LineupBlockVH) {
                // Groups and cells are matched to the block's child views by index, up to the
                // smaller of the two counts on each level; players beyond the available child
                // views get no image load.
                TeamDetailAdapter.LineupBlockVH b = (TeamDetailAdapter.LineupBlockVH) holder;
                if (item.lineup != null && item.lineup.lineupRows != null && b.container != null) {
                    for (int groupIndex = 0; groupIndex < item.lineup.lineupRows.size() && groupIndex < b.container.getChildCount(); groupIndex++) {
                        List<MatchGroupData.DataBean.UserBean> group = item.lineup.lineupRows.get(groupIndex);
                        View groupView = b.container.getChildAt(groupIndex);
                        if (groupView instanceof android.widget.LinearLayout && group != null) {
                            android.widget.LinearLayout groupLayout = (android.widget.LinearLayout) groupView;
                            for (int userIndex = 0; userIndex < group.size() && userIndex < groupLayout.getChildCount(); userIndex++) {
                                MatchGroupData.DataBean.UserBean user = group.get(userIndex);
                                View cellView = groupLayout.getChildAt(userIndex);
                                // Each cell is expected to hold an ImageView with id img; cells
                                // without one are skipped.
                                ImageView img = cellView.findViewById(R.id.img);
                                if (img != null && user != null && !TextUtils.isEmpty(user.getPlayer_image())) {
                                    try {
                                        String url = user.getPlayer_image();
                                        if (!url.startsWith("http")) {
                                            url = "http://file.matchcenter.example" + url;
                                        }
                                        int wImg = img.getWidth();
                                        int hImg = img.getHeight();
                                        if (wImg <= 0 || hImg <= 0) {
                                            wImg = DisplayUtils.scaleToPxRounded(24);
                                            hImg = DisplayUtils.scaleToPxRounded(24);
                                        }
                                        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.icon_head_chart_member).error(R.drawable.icon_head_chart_member).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
                                        Bitmap bitmap = null;
                                        bitmap = Glide.with(itemView.getContext())
                                                .asBitmap().load(url).apply(options).submit(wImg, hImg)
                                                .get();
                                        if (bitmap != null) {
                                            img.setImageBitmap(bitmap);
                                        }
                                    } catch (Exception e) {
                                        Logger.logMessage("load lineup player image error: " + e.getMessage());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Drawn only after the measure, the layout and the image loads, into a bitmap of the
            // measured size.
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            itemView.draw(c);
            return bmp;
        } catch (Exception e) {
            // Any exception while creating, binding, loading or drawing returns null, which
            // renderRange treats as a skipped row.
            Logger.logMessage("buildBitmapForItemOnMainThread error: " + e.getMessage());
            return null;
        }
    }

    private void shareScreenshot() {
        // One Rx chain: prepare the share views on the main thread, wait a second, capture the two
        // list sections, merge and save them in ShareBitmapMerger, then open the share dialog with
        // the saved file.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        Logger.logMessage("share picture start");
                        // The QR image and app branding are set before capture so that
                        // ShareBitmapMerger's shots of the header and footer include them.
                        ImageUtils.loadRemoteImage(getContext(), qrCode, binding.ivQrCode, -1, -1);
                        binding.shareTopLayout.setVisibility(View.VISIBLE);
                        binding.shareBottomLayout.setVisibility(View.VISIBLE);
                        binding.ivAppIcon.setImageResource(AppUtils.getLauncherIconRes());
                        binding.ivAppIcon2.setImageResource(AppUtils.getLauncherIconRes());
                        binding.tvShareTitle.setText(getString(R.string.app_name) + "|比赛阵容");
                        binding.tvAppName.setText(getString(R.string.app_name));
                        showhdLoading();

                        // A single empty-string emission only triggers the next steps; its value
                        // is ignored downstream.
                        emitter.onNext("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).delay(1000, TimeUnit.MILLISECONDS).flatMap(new Function<String, Observable<Bitmap[]>>() {
                    @Override
                    public Observable<Bitmap[]> apply(String s) throws Exception {
                        // delay emits on RxJava's computation scheduler by default, so this
                        // capture and the blocking Glide loads in renderItem run off the main
                        // thread. Section one is captured first, but the array puts section zero
                        // first, so the starting lineup sits above the substitutes in the merged
                        // image.
                        Logger.logMessage("share picture flatMap bitmap");
                        Bitmap b1 = captureSectionOne();
                        Bitmap b0 = captureSectionZero();
                        return Observable.just(new Bitmap[]{b0, b1});
                    }
                }).flatMap(new ShareBitmapMerger(this)).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.logMessage("share picture ........onSubscribe:");
                    }

                    @Override
                    public void onNext(String s) {
                        Logger.logMessage("share picture........onNext:");
                        // The share header and footer are hidden again once the image exists,
                        // which restores the normal page.
                        binding.shareTopLayout.setVisibility(View.GONE);
                        binding.shareBottomLayout.setVisibility(View.GONE);
                        closeHdDialog();
                        // The saved image is found by rebuilding the same directory and file name
                        // that ShareBitmapMerger wrote; the two names must stay in step.
                        final File file = ImageUtils.getCameraShareDir(CaiboApp.getInstance().getApplicationContext());
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File sharefile = new File(file, "cp365shot_match_share_array.png");

                        ShareNewsUtil wxShareUtils = new ShareNewsUtil.Builder(getActivity()).setImgPath(sharefile.getAbsolutePath()).setShareType("img").setQQVisible(View.GONE).setType(2).create();
                        wxShareUtils.show(binding.shareAnchorView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the share views are hidden and the loading dialog closed, and
                        // no share dialog opens.
                        Logger.logMessage("share picture........onError:" + e.toString());
                        binding.shareTopLayout.setVisibility(View.GONE);
                        binding.shareBottomLayout.setVisibility(View.GONE);
                        closeHdDialog();
                    }

                    @Override
                    public void onComplete() {
                        Logger.logMessage("share picture........onComplete:");
                        binding.shareTopLayout.setVisibility(View.GONE);
                        binding.shareBottomLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Stacks bitmaps vertically at the widest width and the summed height, left-aligned over the
     * optional background color. Example: widths 1080, 1000 and 1080 with heights 600, 900 and 300
     * give a 1080x1800 bitmap with tops at 0, 600 and 1500. The first element is read without a
     * size check, so the list must hold at least one bitmap.
     */
    public Bitmap mergeBitmaps(String statrcolor, ArrayList<Bitmap> bitmaps) {
        int height = 0;
        int w = bitmaps.get(0).getWidth();
        int h = bitmaps.get(0).getHeight();
        for (int i = 1; i < bitmaps.size(); i++) {
            if (w < bitmaps.get(i).getWidth()) {
                w = bitmaps.get(i).getWidth();
            }
            h += bitmaps.get(i).getHeight();
        }

        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        if (statrcolor != null && !statrcolor.isEmpty())
            canvas.drawColor(Color.parseColor(statrcolor));

        Paint pWhite = new Paint();
        pWhite.setDither(true);
        canvas.drawBitmap(bitmaps.get(0), 0, 0, pWhite);
        for (int i = 1; i < bitmaps.size(); i++) {
            height = height + bitmaps.get(i - 1).getHeight();
            canvas.drawBitmap(bitmaps.get(i), 0, height, pWhite);
        }
        return newBitmap;
    }

    /**
     * Writes the bitmap as PNG to the given path. Any exception is caught and printed, so the
     * caller gets no sign of a failure.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        try {
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 40, out);
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
