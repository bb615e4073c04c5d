/*
 * Shows one status tab of football matches as a paged list that keeps updating, filtered by league
 * and, for status 2, by issue date. loadScoreList fetches pages of 20 into the shared matches list
 * that MatchAdapter draws. A refresh resets the page, stores the issue it returns and, when rows
 * come back, starts a 60-second timer. The timer's task syncs scores for in-play and not-started
 * rows and reorders the list. League tabs, the filter popup and date tabs each rebuild the query
 * fields and trigger a refresh; code that touches matches from the timer path locks on the list
 * itself.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.ForcastActivity;
import com.sylevo.caibo.databinding.FragmentScoreFootballRealTimeBinding;
import com.sylevo.caibo.databinding.ItemScoreLiveFootballBinding;
import com.sylevo.cp365.caibodata.AttentionMatchData;
import com.sylevo.cp365.caibodata.IssueData;
import com.sylevo.cp365.caibodata.LeagueBean;
import com.sylevo.cp365.caibodata.ScoreLiveListData;
import com.sylevo.cp365.caibodata.ScoreLiveMatch;
import com.sylevo.cp365.caibodata.SyncMatchListData;
import com.sylevo.cp365.customview.LeagueFilterPopup;
import com.sylevo.cp365.customview.LeagueView;
import com.sylevo.cp365.network.AttentionService;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import app.widget.LoadMoreHelper;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.util.DateUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ScoreFootBallRealTimeFragment extends LazyLoadFragment implements LeagueFilterPopup.OnFilterChangeListener{
    /**
     * Puts status into the arguments; onCreate reads it back, falling back to 5 when the key is
     * absent.
     */
    public static ScoreFootBallRealTimeFragment newInstance(int status){
        Bundle args = new Bundle();
        args.putInt("status",status);
        ScoreFootBallRealTimeFragment fragment = new ScoreFootBallRealTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    FragmentScoreFootballRealTimeBinding binding;
    LoadMoreHelper loadMoreHelper;
    MatchAdapter adapter;

    /**
     * Next page to request: a refresh resets it to 1, and each successful response adds one, so
     * after a refresh it is 2.
     */
    int pageNum;
    /**
     * Sent as the first list argument. It also picks the layout in onViewCreated and whether
     * issues are loaded (only for 2).
     */
    int status;
    String matchTotal;
    String matchCountJx;
    /**
     * Replaced by each refresh response or by a date tab click, and sent with every list and sync
     * request.
     */
    String issue;
    /**
     * Either comma-joined names of the selected leagues or one tab's label with digits stripped.
     * Date tab clicks and onFilterCleared set it to empty.
     */
    String leagueNames;
    /**
     * Holds "all" or "201". Sent with requests and copied into the adapter's filter, which picks
     * how match numbers are shown.
     */
    String lotteryType = "all";

    Timer refreshTimer;
    boolean isPrepared;
    /**
     * Lets loadIssues run at most once per fragment instance, on the first successful status-2
     * response.
     */
    boolean needIssueLoad = true;
    /**
     * True until the first successful response copies its league list into leagueFilters.
     */
    boolean leagueListLoaded = true;

    /**
     * The same list instance the adapter reads. The timer thread reads it through getMatchIds, and
     * list writes lock on it.
     */
    List<ScoreLiveMatch> matches = new ArrayList<>();
    /**
     * Leagues shown as tabs and handed to the filter popup as the current choice; leagueFilters is
     * the full set offered in the popup.
     */
    ArrayList<LeagueBean> selectedLeagues = new ArrayList<>();
    ArrayList<LeagueBean> leagueFilters = new ArrayList<>();
    /**
     * When true, the next successful response replaces both league lists and redraws the tabs; a
     * date tab click sets it again.
     */
    boolean needLeagueRefresh = true;
    List<IssueData> issues = new ArrayList<>();
    /**
     * At most seven issues taken from issues by buildDateIssues, one per date tab.
     */
    List<IssueData> dateIssues = new ArrayList<>();

    /**
     * Collects, under the list lock, the IDs of rows whose start equals startType and joins them
     * with commas. For example, rows with start "1" and IDs 11 and 12 give "11,12". No match gives
     * an empty string.
     */
    private String getMatchIds(String startType) {
        String ids = "";
        if (matches != null) {
            StringBuilder sbid = new StringBuilder();
            synchronized (matches) {
            for (int i = 0; i < matches.size(); i++) {
                ScoreLiveMatch matche = matches.get(i);
                String start = matche.getStart();
                String matcheId = matche.getMatchId();
                if (start.equals(startType)) {
                    sbid.append(matcheId).append(",");
                }
            }
            }

            ids = sbid.toString();
            // Drops the trailing comma. The length check keeps substring from running on an empty
            // builder.
            if (ids.length() > 0) {
                ids = sbid.substring(0, ids.length() - 1);
            }
        }

        return ids;
    }


    /**
     * Runs on the Timer thread. The sync request goes to the io scheduler, and its result is
     * applied on the main thread, so list changes and notify happen there.
     */
    class RefreshTimerTask extends TimerTask {
        @Override
        public void run() {
            // The adapter draws start "1" as in play (blue scores) and "0" as not started (kickoff
            // time); only these two groups are synced.
            String lId = getMatchIds("1");
            String b = getMatchIds("0");
            String matchIds = getUserID();
            // getUserID's value is sent as the first sync argument, with a fixed fallback when it
            // is empty.
            if (TextUtils.isEmpty(matchIds)) matchIds = "434861";
            // Skips the request when no row is in play or pending, for example after a refresh
            // that cleared the list.
            if (TextUtils.isEmpty(lId) && TextUtils.isEmpty(b)) return;
            mAppClient.syncScoreLiveList(matchIds, lId, b,lotteryType, issue, "", leagueNames)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<SyncMatchListData>() {
                        @Override
                        public void accept(SyncMatchListData syncMatchListData) {
                            if (syncMatchListData != null) {
                                synchronized (matches) {
                                // Clears last round's highlight from every non-title row, so only
                                // changes from this sync stay highlighted.
                                for (ScoreLiveMatch match : matches) {
                                    if (!match.isTitle) {
                                        match.matchBgType = "0";
                                        match.setMatchTeamColor("0");
                                    }
                                }
                                // Counts new plus old rows and is used below as an insertion
                                // index.
                                int total = 0;
                                List<ScoreLiveMatch> newMatchList = syncMatchListData.getNewList();
                                if (newMatchList != null) {
                                    total += newMatchList.size();
                                    // Each new row is highlighted, and any existing row with the
                                    // same lottery and match ID is removed so the re-insert at the
                                    // top does not duplicate it.
                                    for (ScoreLiveMatch match : newMatchList) {
                                        match.matchBgType = "1";

                                        Iterator<ScoreLiveMatch> iterator = matches.iterator();
                                        while (iterator.hasNext()) {
                                            ScoreLiveMatch mt = iterator.next();
                                            if (!mt.isTitle) {
                                                if (mt.getLotteryId().equals(match.getLotteryId()) && mt.getMatchId().equals(match.getMatchId())) {
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                    }
                                }
                                List<ScoreLiveMatch> liveMatchList = syncMatchListData.getOldList();
                                List<ScoreLiveMatch> matchList = new ArrayList<>();
                                List<ScoreLiveMatch> preMatchList = new ArrayList<>();
                                if (liveMatchList != null) {
                                    total += liveMatchList.size();
                                    // Updates rows in place and returns those that have just
                                    // finished, already removed from matches.
                                    matchList = updateLiveMatches(liveMatchList);
                                }
                                List<ScoreLiveMatch> noStartMatchList = syncMatchListData.getNoStartList();
                                if (noStartMatchList != null) {
                                    // Returns rows whose status turned "2", already removed from
                                    // matches, for reinsertion below.
                                    preMatchList = updateEndedMatches(noStartMatchList);
                                }

                                // Each add at index 0 puts the new rows on top in reverse order of
                                // newMatchList.
                                if (newMatchList != null) {
                                    for (ScoreLiveMatch match : newMatchList) {
                                        matches.add(0, match);
                                    }
                                }

                                // Finished rows go in at total minus their count. For example, 2
                                // new, 3 old and 1 moved gives total 5 and index 4. Adding each at
                                // the same index reverses their order.
                                for (ScoreLiveMatch match : matchList) {
                                    matches.add(total-matchList.size(), match);
                                }

                                // Rows from the no-start list go in at index total, again reversed
                                // by repeated inserts at one index.
                                for (ScoreLiveMatch match : preMatchList) {
                                    matches.add(total , match);
                                }

                                // Positions shift throughout the list, so the whole adapter is
                                // redrawn.
                                adapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }, new ErrorHandler(getActivity()));
        }
    }


    /**
     * Each update is matched to rows by lottery ID and match ID, skipping title rows. Status and
     * caiguo are always copied. Scores are compared to set the highlight: team color "3" when both
     * scores changed, "1" for home only, "2" for away only, "0" when unchanged. Start is then
     * copied. Rows with unchanged scores whose start became "2" are pulled out and returned. For
     * example, stored 1-0 and update 2-0 gives bg "1" and color "1".
     */
    public  List<ScoreLiveMatch>  updateLiveMatches(List<ScoreLiveMatch> liveMatchList) {
        List<ScoreLiveMatch> moveMatchList = new ArrayList<>();
        for (ScoreLiveMatch liveMatch : liveMatchList) {
            Iterator<ScoreLiveMatch> iterator = matches.iterator();
            while (iterator.hasNext()) {
                ScoreLiveMatch match = iterator.next();
                if (match.isTitle) continue;
                if (match.getLotteryId().equals(liveMatch.getLotteryId()) && match.getMatchId().equals(liveMatch.getMatchId())) {
                    match.setStatus(liveMatch.getStatus());
                    match.setCaiguo(liveMatch.getCaiguo());
                    // getAwayHost is compared as the away score, next to getScoreHost as the home
                    // score.
                    if (liveMatch.getScoreHost().equals(match.getScoreHost()) && liveMatch.getAwayHost().equals(match.getAwayHost())) {
                        match.matchBgType = "0";
                        match.setMatchTeamColor("0");
                    } else {
                        match.matchBgType = "1";
                        if (!liveMatch.getScoreHost().equals(match.getScoreHost()) && !liveMatch.getAwayHost().equals(match.getAwayHost())) {
                            match.setMatchTeamColor("3");
                        } else if (!liveMatch.getScoreHost().equals(match.getScoreHost())) {
                            match.setMatchTeamColor("1");
                        } else {
                            match.setMatchTeamColor("2");
                        }
                        // New scores are stored only after the comparison, because the comparison
                        // needs the old values.
                        match.setScoreHost(liveMatch.getScoreHost());
                        match.setAwayHost(liveMatch.getAwayHost());
                    }
                    match.setStart(liveMatch.getStart());
                    // Only rows with no score change this round can be moved. A row whose score
                    // changed stays where it is, highlighted.
                    if(!match.matchBgType.equals("1")) {
                        if (match.getStart().equals("2")) {
                            match.matchBgType = "1";
                            moveMatchList.add(match);
                            // Removal goes through the iterator, so the loop over matches can keep
                            // running.
                            iterator.remove();
                        } else {
                            match.matchBgType = "0";
                        }
                    }
                }
            }
        }
        return moveMatchList;
    }


    /**
     * Matches rows by match ID alone, with title rows included. An update is copied only when its
     * status is "2"; the row is then highlighted, removed and returned, and other updates leave
     * their rows as they are.
     */
    private List<ScoreLiveMatch> updateEndedMatches(List<ScoreLiveMatch> noStartMatchList) {
        List<ScoreLiveMatch> moveMatchList = new ArrayList<>();
        for (int i = 0; i < noStartMatchList.size(); i++) {
            ScoreLiveMatch noStartMatch = noStartMatchList.get(i);
            Iterator<ScoreLiveMatch> iterator = matches.iterator();
            while (iterator.hasNext()) {
                ScoreLiveMatch match = iterator.next();
                if (match.getMatchId().equals(noStartMatch.getMatchId())) {
                    if (noStartMatch.getStatus().equals("2")) {
                        match.setCaiguo(noStartMatch.getCaiguo());
                        match.setStatus(noStartMatch.getStatus());
                        match.setMatchId(noStartMatch.getMatchId());
                        match.setScoreHost(noStartMatch.getScoreHost());
                        match.setAwayHost(noStartMatch.getAwayHost());
                        match.setStart(noStartMatch.getStart());
                        match.setMatchBgType("1");
                        moveMatchList.add(match);
                        iterator.remove();
                    }
                }
            }
        }
        return moveMatchList;
    }

    /**
     * Builds beans.size()+1 tabs: index 0 is "全部" and starts selected, then one tab per league
     * labelled with the name followed directly by its count. For example, two leagues give three
     * tabs.
     */
    private void renderLeagueTabs(List<LeagueBean> beans){
        binding.leagueLayout.removeAllViews();
        for (int i = 0; i <= beans.size(); i++) {
            LeagueView leagueView = new LeagueView(getContext());
            leagueView.setPadding(20, 0, 20, 0);
            if (i == 0) {
                leagueView.setText("全部");
                leagueView.setSelected(true);
            } else {
                // The count is appended straight after the name, which is why the click handler
                // strips digits. For example, a label X12 becomes X.
                leagueView.setText(beans.get(i - 1).getLeague_name() + beans.get(i - 1).getLeague_count());
                leagueView.setSelected(false);
            }
            leagueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking any tab resets lotteryType to "all", so the adapter returns to
                    // weekday-plus-number labels.
                    LeagueView v1 = (LeagueView) v;
                    lotteryType = "all";
                    if(adapter!=null){
                        adapter.setFilter(lotteryType);
                    }
                    // Deselects every tab first, so only the clicked one stays selected.
                    for (int i = 0; i < binding.leagueLayout.getChildCount(); i++) {
                        LeagueView leagueView = (LeagueView) binding.leagueLayout.getChildAt(i);
                        leagueView.setSelected(false);
                    }
                    v1.setSelected(true);
                    v1.setTextColor(getContext().getResources().getColor(R.color.color_484848));
                    leagueNames = "全部".equals(v1.getText().toString()) ? "" : v1.getText().toString().replaceAll("\\d+", "");
                    // For "全部" the names of all selectedLeagues are joined again, so that tab
                    // still limits the query to the chosen set. Otherwise only the clicked league
                    // is queried.
                    if ("全部".equalsIgnoreCase(((LeagueView) v).getText().toString())) {
                        StringBuilder sb = new StringBuilder();
                        int size = selectedLeagues.size();
                        for (int i = 0; i < size; i++) {
                            if (i == size - 1) {
                                sb.append(selectedLeagues.get(i).getLeague_name());
                            } else {
                                sb.append(selectedLeagues.get(i).getLeague_name()).append(",");
                            }
                        }
                        leagueNames = sb.toString();
                    } else {
                        leagueNames = v1.getText().toString().replaceAll("\\d+", "");
                    }
                    // Shows the loading view. loadScoreList hides it on both success and failure.
                    binding.loadingView.setVisibility(View.VISIBLE);
                    loadScoreList(true, leagueNames);
                }
            });
            binding.leagueLayout.addView(leagueView);
        }
    }


    @Override
    public void onLeagueListSelected(List<LeagueBean> leagueList) {
        lotteryType = "all";
        if(adapter!=null){
            adapter.setFilter(lotteryType);
        }
        selectedLeagues.clear();
        selectedLeagues.addAll(leagueList);
        renderLeagueTabs(selectedLeagues);
        StringBuilder sb = new StringBuilder();
        int size = selectedLeagues.size();

        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                sb.append(selectedLeagues.get(i).getLeague_name());
            } else {
                sb.append(selectedLeagues.get(i).getLeague_name()).append(",");
            }
        }
        leagueNames = sb.toString();
        loadScoreList(true, leagueNames);
    }

    /**
     * Requests page pageNum of 20 rows. On success it stops the pull indicator. A refresh also
     * stores the issue, clears matches and starts or skips the timer. The page is then counted,
     * league lists are filled when flagged, and rows are appended and drawn. Load-more is marked
     * finished when fewer than 20 rows arrive: 20 rows allow another page, 7 end it.
     */
    public void loadScoreList(boolean refresh, String leagueName) {
        if (refresh) pageNum = 1;
        mAppClient.getScoreLiveList(String.valueOf(status), getUserID(), lotteryType, issue, pageNum, 20, "1", leagueName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<ScoreLiveListData>() {
                    @Override
                    public void accept(ScoreLiveListData scoreLiveListData) {
                        binding.ptrFrameLayout.refreshComplete();
                        if (scoreLiveListData != null) {
                            if (refresh) {
                                issue = scoreLiveListData.getIssue();
                                synchronized (matches) {
                                    matches.clear();
                                }
                                if (scoreLiveListData.getMatchList().size() > 0) {
                                    // startRefreshTimer cancels any earlier timer. When the
                                    // refresh is empty, an earlier timer keeps running, but it
                                    // finds no IDs in the cleared list and returns early.
                                    startRefreshTimer();
                                } else {
                                    showToast("暂无该彩期的比赛列表！");
                                }
                            }
                            // Runs after both refresh and load-more, so the next load-more asks
                            // for the following page.
                            pageNum++;

                            if(leagueListLoaded) {
                                leagueListLoaded = false;
                                leagueFilters.clear();
                                leagueFilters.addAll(scoreLiveListData.getLeaguenameJx());
                            }

                            // Issues load only after the first successful response, and only on
                            // the status-2 tab.
                            if (status == 2 && needIssueLoad) {
                                needIssueLoad = false;
                                loadIssues();
                            }
                            // The response's league list replaces both the tab set and the popup
                            // set, and the tabs are redrawn.
                            if (needLeagueRefresh) {
                                needLeagueRefresh = false;
                                selectedLeagues.clear();
                                for (LeagueBean bean : scoreLiveListData.getLeaguenameJx()) {
                                    selectedLeagues.add(bean);
                                }
                                leagueFilters.clear();
                                leagueFilters.addAll(scoreLiveListData.getLeaguenameJx());
                                renderLeagueTabs(selectedLeagues);
                            }
                            matchTotal = scoreLiveListData.getMatch_total();
                            matchCountJx = scoreLiveListData.getMatch_count_jx();
                            synchronized (matches) {
                                matches.addAll(scoreLiveListData.getMatchList());
                            }

                            adapter.notifyDataSetChanged();
                            // Fewer than 20 rows means the last page, so load-more is told there
                            // is nothing further.
                            loadMoreHelper.finishLoad(scoreLiveListData.getMatchList().size() < 20);
                            binding.loadingView.setVisibility(View.GONE);
                        }


                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // A failed page load marks load-more as failed. A failed refresh
                        // stops the pull-to-refresh indicator. Either way the loading view goes.
                        if (!refresh) {
                            loadMoreHelper.loadFailed();
                        } else {
                            binding.ptrFrameLayout.refreshComplete();
                        }
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Adds one tab per date issue, from the last entry back to index 0, so dateIssues[0] is added
     * last. Each tab's tag holds its index into dateIssues. The date text is the part after the
     * last "-" of the issue; for example, an issue ending in -07 shows 07.
     */
    private void renderDateTabs(){
        for (int i = dateIssues.size() - 1; i >= 0; i--) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_schedule_view_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            inflate.setLayoutParams(layoutParams);
            inflate.setTag(i);
            TextView week = (TextView) inflate.findViewById(R.id.id_week);
            TextView date = (TextView) inflate.findViewById(R.id.id_date);
            // Index 0 is labelled "今天" and drawn highlighted. The other tabs show DateUtils'
            // weekday for their issue.
            if (i == 0) {
                week.setTextColor(getResources().getColor(R.color.color_166FF4));
                date.setTextColor(getResources().getColor(R.color.color_166FF4));
                week.setText("今天");
                date.setText(dateIssues.get(i).getIssue().substring(dateIssues.get(i).getIssue().lastIndexOf("-") + 1));
            } else {
                date.setText(dateIssues.get(i).getIssue().substring(dateIssues.get(i).getIssue().lastIndexOf("-") + 1));
                week.setText(DateUtils.getWeekDay(dateIssues.get(i).getIssue()));
            }

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag maps the clicked tab back to its dateIssues entry. All tabs are
                    // greyed, then the clicked one is highlighted.
                    int tag = (int) v.getTag();
                    for (int i = 0; i < binding.dateLayout.getChildCount(); i++) {
                        View child = binding.dateLayout.getChildAt(i);
                        TextView tv = (TextView) child.findViewById(R.id.id_date);
                        TextView tv0 = (TextView) child.findViewById(R.id.id_week);
                        tv0.setTextColor(getResources().getColor(R.color.color_999));
                        tv.setTextColor(getResources().getColor(R.color.color_999));

                    }
                    TextView tv1 = (TextView) v.findViewById(R.id.id_date);
                    TextView tv2 = (TextView) v.findViewById(R.id.id_week);
                    tv1.setTextColor(getResources().getColor(R.color.color_166FF4));
                    tv2.setTextColor(getResources().getColor(R.color.color_166FF4));
                    // Switching the date sets the issue, clears the league names and selection,
                    // and flags needLeagueRefresh, so the next response supplies tabs for the new
                    // issue.
                    issue = dateIssues.get(tag).getIssue();
                    needLeagueRefresh = true;
                    leagueNames = "";
                    selectedLeagues.clear();
                    binding.loadingView.setVisibility(View.VISIBLE);
                    loadScoreList(true, leagueNames);
                }
            });
            binding.dateLayout.addView(inflate);
        }
    }

    /**
     * Skips issues before the first one whose state is "1", then keeps up to seven from that one
     * on, itself included. For example, states 0,0,1,… start at index 2 and take indexes 2 to 8.
     * If no state is "1", the list stays empty.
     */
    private void buildDateIssues(){
        dateIssues.clear();
        boolean start = false;
        for (int i = 0; i < issues.size(); i++) {
            if ("1".equals(issues.get(i).getState())) start = true;
            if (start) {
                if(dateIssues.size()<7) dateIssues.add(issues.get(i));
            }
        }
    }

    /**
     * Fetches issues for "201". The stored list is replaced only on a non-null result, and the
     * date list and tabs are built from whatever is stored.
     */
    public void loadIssues(){
        mAppClient.getIssueList("201")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<IssueData>>() {
                    @Override
                    public void accept(List<IssueData> issueDataList) {
                        if(issueDataList!=null) {
                            issues.clear();
                            issues.addAll(issueDataList);
                        }
                        buildDateIssues();
                        renderDateTabs();
                    }
                }, new ErrorHandler());
    }

    @Override
    protected void lazyLoad() {
        // Runs only after onCreate has set isPrepared and while the inherited visibility flag is
        // set.
        if (!isPrepared || !isVisible) {
            return;
        }
        binding.loadingView.setVisibility(View.VISIBLE);
        loadScoreList(true, leagueNames);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated runs before onActivityCreated, so the adapter exists when the attention
        // service is handed to it here.
        lazyLoad();
        adapter.setListener(mAppClient);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab's status comes only from the arguments set in newInstance.
        status = getArguments().getInt("status",5);
        isPrepared = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field; every view access in this fragment goes through it.
        binding = (FragmentScoreFootballRealTimeBinding) androidx.databinding.DataBindingUtil.inflate(inflater,R.layout.fragment_score_football_real_time,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refresh timer so its task no longer fires once the fragment is destroyed.
        if(refreshTimer!=null) refreshTimer.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Status 1 hides the date tabs, and status 3 hides both the date tabs and the league
        // filter; every other status shows both.
        switch (status){
            case 1:
                binding.dateLayout.setVisibility(View.GONE);
                break;
            case 3:
                binding.dateLayout.setVisibility(View.GONE);
                binding.filterLayout.setVisibility(View.GONE);
                break;
        }
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads page 1 with the current league names.
                loadScoreList(true, leagueNames);
            }
        });

        // The adapter wraps the same matches list, so changes made here appear after a notify
        // call.
        adapter = new MatchAdapter(matches);
        // The helper's refresh reloads page 1, and its load-more requests pageNum without clearing
        // the list.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener(){
            @Override
            public void onRefresh() {
                loadScoreList(true, leagueNames);
            }

            @Override
            public void onLoadMore() {
                loadScoreList(false, leagueNames);
            }
        },binding.recyclerView,adapter);
        binding.filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.maskView.setVisibility(View.VISIBLE);
                // The popup gets this fragment as its listener, plus the full league set and the
                // current choice. The mask stays visible until the popup is dismissed.
                LeagueFilterPopup leagueFilterPopup = new LeagueFilterPopup(getActivity(), ScoreFootBallRealTimeFragment.this, leagueFilters, selectedLeagues);
                leagueFilterPopup.showAsDropDown(binding.topLayout);
                leagueFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.maskView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    public void onFilterCleared() {
        lotteryType = "201";
        if(adapter!=null){
            adapter.setFilter(lotteryType);
        }
        leagueNames = "";
        loadScoreList(true,leagueNames);
    }

    /**
     * Binds each ScoreLiveMatch to a row. The filter picks the match-number text and start picks
     * the status text style. A row click opens ForcastActivity, and the attention button follows
     * or unfollows the match through AttentionService.
     */
    static class MatchAdapter extends BaseBindingAdapter<ItemScoreLiveFootballBinding> {
        List<ScoreLiveMatch> matches;
        AttentionService listener;
        /**
         * "all" shows weekday plus lottery number, and "201" shows xh1. Any other value sets no
         * match number.
         */
        private String filter="all";
        public MatchAdapter(List<ScoreLiveMatch> matches) {
            super(R.layout.item_scorelivefootball);
            this.matches = matches;
        }

        public void setListener(AttentionService listener) {
            this.listener = listener;
        }

        @Override
        protected void bindItem(final BindingViewHolder<ItemScoreLiveFootballBinding> holder, final int position) {
            final ScoreLiveMatch match =  matches.get(position);
            holder.binding.setMatch(match);
            holder.binding.expertCount.setText(match.getZjtj_count()+"位专家推荐");
            holder.binding.leagueName.setText(match.getLeagueName());
            if(filter.equalsIgnoreCase("all")) {
                holder.binding.matchNumber.setText(DateUtils.getWeekDay(match.getMatchTime()) + match.getLotteryNumber());
            }else if(filter.equalsIgnoreCase("201")){
                holder.binding.matchNumber.setText(match.getXh1());
            }
            // Start "1" draws both scores in blue; any other start draws them grey.
            if("1".equals(match.getStart())){
                holder.binding.homeScore.setTextColor(Color.parseColor("#166FF4"));
                holder.binding.awayScore.setTextColor(Color.parseColor("#166FF4"));
            }else {
                holder.binding.homeScore.setTextColor(Color.parseColor("#484848"));
                holder.binding.awayScore.setTextColor(Color.parseColor("#484848"));
            }
            // Start "0" shows the kickoff time. Start "1" shows "中场\n休息" when status is "中", a
            // minute reading such as 67' at size 20, or other status text at size 14. Start "2"
            // shows "延迟" for "延", otherwise "已完赛" with the kickoff time.
            switch (match.getStart()){
                case "0":

                    holder.binding.matchStatus.setText(DateUtils.formatDate(match.getMatchTime(),"HH:mm"));
                    holder.binding.matchStatus.setTextColor(Color.parseColor("#484848"));
                    holder.binding.matchStatus.setTextSize(12);
                    holder.binding.matchStatus.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

                    break;
                case "1":
                    if("中".equals(match.getStatus())){
                        holder.binding.matchStatus.setText("中场\n休息");
                        holder.binding.matchStatus.setTextColor(Color.parseColor("#484848"));
                        holder.binding.matchStatus.setTextSize(12);
                        holder.binding.matchStatus.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    }else if(match.getStatus().contains("'")){
                        holder.binding.matchStatus.setText(match.getStatus());
                        holder.binding.matchStatus.setTextColor(Color.parseColor("#484848"));
                        holder.binding.matchStatus.setTextSize(20);
                        holder.binding.matchStatus.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    }else {
                        holder.binding.matchStatus.setText(match.getStatus());
                        holder.binding.matchStatus.setTextColor(Color.parseColor("#484848"));
                        holder.binding.matchStatus.setTextSize(14);
                        holder.binding.matchStatus.getPaint().setTypeface(Typeface.DEFAULT);
                    }
                    break;
                case "2":
                    holder.binding.matchStatus.setTextColor(Color.parseColor("#484848"));
                    holder.binding.matchStatus.setTextSize(14);
                    if("延".equals(match.getStatus())){
                        holder.binding.matchStatus.setText("延迟");
                        holder.binding.matchStatus.getPaint().setTypeface(Typeface.DEFAULT);
                    }else {
                        holder.binding.matchStatus.setText("已完赛\n" + DateUtils.formatDate(match.getMatchTime(), "HH:mm"));
                        holder.binding.matchStatus.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    break;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows "- - -" when the match has not started or either score is empty,
                    // otherwise "home - away". The last argument is 0 for not started and 1
                    // otherwise.
                    String score = "0".equals(match.getStart())||TextUtils.isEmpty(match.getAwayHost())||TextUtils.isEmpty(match.getScoreHost())?"- - -":match.getScoreHost()+" - "+match.getAwayHost();
                    v.getContext().startActivity(ForcastActivity.createIntent(v.getContext(),match.getMatchId(),match.getHostImg(),match.getAwayImg(),match.getHome(),match.getAway(),match.getZjtj_count()+"条推荐",score,"0".equals(match.getStart())?0:1));
                }
            });
            holder.binding.attentionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Following requires a logged-in account; without one only a toast is shown.
                    if (!CaiboApp.getInstance().isLogin()) {
                        showToast("请先登录", v.getContext());
                        return;
                    }
                    String status = match.getStart();
                    // IsAttention "0" follows, but not when start is "2". "1" unfollows, and any
                    // other value only shows an error toast.
                    if (match.getIsAttention().equals("0")) {
                        if (!status.equals("2")) {
                            String userId = CaiboApp.getInstance().getCurrentAccount().userId;
                            // observeOn comes before subscribeOn here, the reverse of the unfollow
                            // call. Both still apply, so the request runs on io and the result
                            // arrives on the main thread.
                            listener.attentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe(new io.reactivex.functions.Consumer<AttentionMatchData>() {
                                        @Override
                                        public void accept(AttentionMatchData attentionMatchData) {
                                            // Only the result "succ" counts as success. The flag
                                            // is then flipped and the row redrawn at the position
                                            // captured when it was bound.
                                            if (attentionMatchData != null && attentionMatchData.getResult().equals("succ")) {
                                                showToast("关注成功", holder.itemView.getContext());
                                                match.setIsAttention("1");
                                                notifyItemChanged(position);
                                            } else {
                                                showToast("关注失败", holder.itemView.getContext());
                                            }
                                        }
                                    }, new ErrorHandler());
                        } else {
                            showToast("已结束的比赛无法关注", holder.itemView.getContext());
                        }

                    } else if (match.getIsAttention().equals("1")) {
                        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
                        listener.cancelAttentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.functions.Consumer<AttentionMatchData>() {
                                    @Override
                                    public void accept(AttentionMatchData attentionMatchData) {
                                        if (attentionMatchData != null && attentionMatchData.getResult().equals("succ")) {
                                            showToast("取消关注成功", holder.itemView.getContext());
                                            match.setIsAttention("0");
                                            notifyItemChanged(position);
                                        } else {
                                            showToast("取消关注失败", holder.itemView.getContext());
                                        }
                                    }
                                }, new ErrorHandler());
                    } else {
                        showToast("该比赛异常", holder.itemView.getContext());
                    }
                }
            });
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        /**
         * Shows a short toast; the rows pass their own view's context.
         */
        public void showToast(String toast, Context context) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the shared list, so it follows the fragment's changes
            // once notified.
            return matches.size();
        }
    }



    /**
     * Cancels any earlier timer, then runs the sync task on a new Timer thread after 60 seconds
     * and every 60 seconds after that.
     */
    public void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new RefreshTimerTask(), 60000, 60000);
    }
}
