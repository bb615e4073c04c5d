/*
 * Shows a paged list of football matches for the open lottery issues, grouped under dated headers,
 * and keeps live scores current while the fragment lives. Loading starts once the view exists and
 * the fragment is visible: loadIssues fetches the issue list, updateOpenIssues picks the open
 * ones, and loadMatches pages through each open issue in turn, 20 matches per request. Every
 * fetched match is kept in the shared matches list, and the adapter is rebuilt from that list.
 * After a refresh that returns matches, a Timer runs SyncTimerTask every minute; it sends the ids
 * of listed matches and merges new, changed and finished entries back into matches while holding
 * the lock on that list. MatchAdapter binds each row, derives the sticky header groups and sends
 * follow and unfollow requests through the api it is given.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.ForcastActivity;
import com.sylevo.caibo.databinding.ScoreFootballBinding;
import com.sylevo.cp365.adapter.BaseRecyclerAdapter;
import com.sylevo.cp365.caibodata.AttentionMatchData;
import com.sylevo.cp365.caibodata.IssueData;
import com.sylevo.cp365.caibodata.ScoreLiveListData;
import com.sylevo.cp365.caibodata.ScoreLiveMatch;
import com.sylevo.cp365.caibodata.SyncMatchListData;
import com.sylevo.cp365.network.AttentionService;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import app.widget.LoadMoreHelper;
import com.valrovo.expert.util.DateUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lifecycle order matters here: onCreateView inflates the binding, onViewCreated builds the
 * adapter and the load-more helper, and onActivityCreated sets created and triggers the first
 * load, so the created flag keeps lazyLoad idle until those exist.
 */
public class ScoreFootBallMatchFragment extends LazyLoadFragment {
    ScoreFootballBinding binding;
    LoadMoreHelper loadMoreController;
    /**
     * Sent as the filter argument on both the list and sync requests; it stays "all" because
     * nothing in this class changes it.
     */
    String lotteryFilter = "all";
    MatchAdapter adapter;
    /**
     * Next page to request for the current issue; reset to 1 on refresh and when paging moves to
     * the next open issue, and incremented after each successful response.
     */
    int page;
    /**
     * Position in openIssues of the issue being paged; loadMatches advances it when a page returns
     * fewer than 20 matches.
     */
    int issueIndex = 0;
    /**
     * Runs SyncTimerTask on its own background thread, which is why reads and writes of matches
     * are wrapped in synchronized blocks.
     */
    Timer syncTimer;
    /**
     * Master copy of every loaded match; the timer thread reads it while the main thread writes
     * it, and the adapter is refilled from it after each sync.
     */
    List<ScoreLiveMatch> matches = new ArrayList<>();
    List<IssueData> issues = new ArrayList<>();
    /**
     * Built by updateOpenIssues in reverse list order: the newest open issue comes first, followed
     * by every issue before it in issues.
     */
    List<IssueData> openIssues = new ArrayList<>();
    /**
     * Set in onActivityCreated so lazyLoad does nothing before the binding and adapter exist.
     */
    boolean created;
    /**
     * Issue sent with the next list or sync request; on refresh it is replaced by the issue the
     * server reports.
     */
    String issue;

    /**
     * Creates the fragment with an empty argument bundle; it reads no arguments.
     */
    public static ScoreFootBallMatchFragment newInstance() {
        Bundle bundle = new Bundle();
        ScoreFootBallMatchFragment indexBallFragment = new ScoreFootBallMatchFragment();
        indexBallFragment.setArguments(bundle);
        return indexBallFragment;
    }

    /**
     * Removes from matches every entry whose id equals a not-started entry the server now reports
     * with status "2". It copies the server's result, status, scores and start into the local
     * object and marks it with bg type "1". The removed local objects are returned so the sync can
     * reinsert them elsewhere. Local entries whose id is absent, or whose server status differs,
     * stay where they are, and if matches holds the same id twice, both are moved.
     */
    private List<ScoreLiveMatch> moveFinishedMatches(List<ScoreLiveMatch> noStartList) {
        List<ScoreLiveMatch> result = new ArrayList<>();
        for (int i = 0; i < noStartList.size(); i++) {
            ScoreLiveMatch netMatch = noStartList.get(i);
            Iterator<ScoreLiveMatch> iterator = matches.iterator();
            while (iterator.hasNext()) {
                ScoreLiveMatch match = iterator.next();
                if (match.getMatchId().equals(netMatch.getMatchId()) && netMatch.getStatus().equals("2")) {
                    match.setCaiguo(netMatch.getCaiguo());
                    match.setStatus(netMatch.getStatus());
                    match.setMatchId(netMatch.getMatchId());
                    match.setScoreHost(netMatch.getScoreHost());
                    match.setAwayHost(netMatch.getAwayHost());
                    match.setStart(netMatch.getStart());
                    match.setMatchBgType("1");
                    result.add(match);
                    // Removing through the iterator keeps the loop valid while the list shrinks.
                    iterator.remove();
                }
            }
        }
        return result;
    }

    /**
     * Walks issues from the end; once an issue in state "1" is met, that issue and every issue
     * before it in the list are added. Example: states 0,1,0,1,0 at indices 0 to 4 give openIssues
     * made of the issues at 3, 2, 1 and 0, in that order. With no state "1" issue, openIssues
     * stays empty.
     */
    private void updateOpenIssues() {
        openIssues.clear();
        boolean isOpen = false;
        for (int i = issues.size() - 1; i >= 0; i--) {
            if (issues.get(i).getState().equals("1")) {
                isOpen = true;
            }
            if (isOpen) {
                openIssues.add(issues.get(i));
            }
        }
    }

    /**
     * Applies server updates to local non-title matches that share both lottery id and match id.
     * Changed scores mark the row with bg "1" and a team color: "3" when both scores moved, "1"
     * when only the host score moved and "2" when only the away score moved; unchanged scores
     * reset both to "0". A row whose scores did not change but whose start is now "2" is removed
     * from matches and returned so the caller can move it. Rows with a score change stay in place
     * even if finished. The sync calls this while holding the lock on matches.
     */
    public List<ScoreLiveMatch> updateMatches(List<ScoreLiveMatch> newList) {
        List<ScoreLiveMatch> result = new ArrayList<>();
        for (ScoreLiveMatch netMatch : newList) {
            Iterator<ScoreLiveMatch> iterator = matches.iterator();
            while (iterator.hasNext()) {
                ScoreLiveMatch match = iterator.next();
                if (!match.isTitle) {
                    if (match.getLotteryId().equals(netMatch.getLotteryId()) && match.getMatchId().equals(netMatch.getMatchId())) {
                        match.setStatus(netMatch.getStatus());
                        match.setCaiguo(netMatch.getCaiguo());

                        // The scores are compared before they are overwritten below, so the team
                        // color reflects what changed in this update.
                        if (netMatch.getScoreHost().equals(match.getScoreHost())
                                && netMatch.getAwayHost().equals(match.getAwayHost())) {
                            match.matchBgType = "0";
                            match.setMatchTeamColor("0");
                        } else {
                            match.matchBgType = "1";


                            if (!netMatch.getScoreHost().equals(match.getScoreHost()) && !netMatch.getAwayHost().equals(match.getAwayHost())){
                                match.setMatchTeamColor("3");
                            }else  if (!netMatch.getScoreHost().equals(match.getScoreHost())) {
                                   match.setMatchTeamColor("1");
                                } else {
                                    match.setMatchTeamColor("2");
                                }
                            match.setScoreHost(netMatch.getScoreHost());
                                match.setAwayHost(netMatch.getAwayHost());

                        }
                        match.setStart(netMatch.getStart());
                        // Only rows without a score change reach this check, because a score
                        // change has already set bg "1".
                        if (!match.matchBgType.equals("1")) {
                            if (match.getStart().equals("2")) {
                                match.matchBgType = "1";
                                result.add(match);
                                iterator.remove();
                            } else {
                                match.matchBgType = "0";
                            }
                        }
                    }

                }

            }

        }
        return result;
    }

    /**
     * Requests one page of 20 matches for the current issue. A refresh restarts at page 1 of the
     * first open issue, or an empty issue when none is open. When that response arrives, it clears
     * both matches and the adapter and starts the sync timer only if the page is not empty. A
     * short page moves on to the next open issue. For example, with three open issues, a page of
     * 12 from the first sets issueIndex and page to 1, so the next load-more fetches the second
     * issue; once the third issue returns a short page, loadMoreFinish receives true.
     */
    public void loadMatches(final boolean refresh) {
        if (refresh) {
            this.page = 1;
            this.issue = openIssues.size() > 0 ? openIssues.get(0).getIssue() : "";
            issueIndex = 0;
        }
        this.mAppClient.getScoreLiveList("0", getUserID(), lotteryFilter, this.issue, this.page, 20, "1", "").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreLiveListData>() {
                    @Override
                    public void accept(ScoreLiveListData data) {
                        // Ends the pull-to-refresh spinner on every successful response, including
                        // load-more responses and null bodies.
                        binding.ptrFrameLayout.refreshComplete();
                        if (data != null) {
                            if (refresh) {
                                // The server's issue replaces the one requested, while issueIndex
                                // stays 0.
                                issue = data.getIssue();
                                // Clearing under the lock keeps a running SyncTimerTask from
                                // reading the list while it changes.
                                synchronized (matches) {
                                    matches.clear();
                                }
                                adapter.clearData();
                                if (data.getMatchList().size() > 0) {
                                    restartSyncTimer();
                                } else {
                                    showToast("暂无该彩期的比赛列表！");
                                }
                            }
                            // Incremented here, but overwritten with 1 below when the current
                            // issue is exhausted.
                            page++;
                            synchronized (matches) {
                                matches.addAll(data.getMatchList());
                            }
                            adapter.addData(data.getMatchList());
                            adapter.notifyDataSetChanged();
                            if (data.getMatchList().size() < 20) {
                                // current issue exhausted: continue with the next open issue
                                issueIndex++;
                                if (issueIndex < openIssues.size()) {
                                    issue = openIssues.get(issueIndex).getIssue();
                                    page = 1;
                                    loadMoreController.loadMoreFinish(false);
                                } else {
                                    loadMoreController.loadMoreFinish(true);
                                }
                            } else {
                                loadMoreController.loadMoreFinish(false);
                            }
                            binding.loadingView.setVisibility(View.GONE);
                        }

                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // A failed load-more is reported to the helper; a failed refresh only
                        // stops the spinner and leaves the previous list in place.
                        if (!refresh) {
                            loadMoreController.loadMoreError();
                        } else {
                            binding.ptrFrameLayout.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Replaces any earlier timer so only this schedule keeps firing; the first sync runs 60
     * seconds after the call and then every 60 seconds.
     */
    public void restartSyncTimer() {
        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer = null;
        }
        syncTimer = new Timer();
        syncTimer.schedule(new SyncTimerTask(), 60000, 60000);
    }

    /**
     * Builds a comma-separated list of the ids of matches whose start equals the given code. For
     * example, ids 11, 12 and 13 with starts "1", "0" and "1" give "11,13" for "1". Returns ""
     * when nothing matches. It runs on the timer thread, so it reads matches under the list's
     * lock.
     */
    private String joinMatchIds(String start) {
        String matchIds = "";
        if (matches != null) {
            StringBuilder builder = new StringBuilder();
            synchronized (matches) {
            for (int i = 0; i < matches.size(); i++) {
                ScoreLiveMatch match = matches.get(i);
                String matchStart = match.getStart();
                String matchId = match.getMatchId();
                if (matchStart.equals(start)) {
                    builder.append(matchId).append(",");
                }
            }
            }
            matchIds = builder.toString();
            // Drops the trailing comma left by the loop.
            if (matchIds.length() > 0) {
                matchIds = matchIds.substring(0, matchIds.length() - 1);
            }
        }
        return matchIds;
    }

    /**
     * Fetches the issue list and keeps the previous issues if the body is null. It then recomputes
     * openIssues and only afterwards starts a refreshing match load, because loadMatches takes its
     * first issue from openIssues. A failed request goes only to ErrorHandler, and no match load
     * follows.
     */
    public void loadIssues() {
        this.mAppClient.getIssueList("201")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<IssueData>>() {
                    @Override
                    public void accept(List<IssueData> issueDatas) {
                        if (issueDatas != null) {
                            issues.clear();
                            issues.addAll(issueDatas);
                        }
                        updateOpenIssues();
                        loadMatches(true);
                    }
                }, new ErrorHandler());
    }

    /**
     * Runs the first load only when the view is created and the fragment is visible; the loading
     * view stays shown until a match page arrives.
     */
    @Override
    protected void lazyLoad() {
        if (created && isVisible) {
            binding.loadingView.setVisibility(View.VISIBLE);
            loadIssues();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // created must be set before lazyLoad, which checks it; the adapter already exists here
        // because onViewCreated runs earlier in the fragment lifecycle.
        super.onActivityCreated(savedInstanceState);
        created = true;
        lazyLoad();
        // The adapter needs this api before any follow or unfollow tap.
        adapter.setApi(mAppClient);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ScoreFootballBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_score_football_match, container, false);
        return binding.getRoot();
    }

    /**
     * Cancelling the timer stops further sync tasks once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (syncTimer != null) {
            syncTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);
        // Pulling down reloads from the first open issue.
        binding.ptrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMatches(true);
            }
        });
        adapter = new MatchAdapter();
        final StickyRecyclerHeadersDecoration headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(headerDecoration);
        // A full notifyDataSetChanged reports onChanged, and clearing the decoration's header
        // cache lets the sticky headers follow the rebuilt list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerDecoration.invalidateHeaders();
            }

        });
        // The helper routes both its refresh and its load-more callbacks to loadMatches, with
        // refresh set to match.
        loadMoreController = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
                loadMatches(true);
            }

            @Override
            public void onLoadMore() {
                loadMatches(false);
            }
        }, binding.recyclerView, adapter);
    }

    /**
     * Runs on the Timer's thread each minute and asks the server for changes to the matches
     * already listed. The response is handled on the main thread, where the merge runs under the
     * lock on matches and the adapter is then refilled from it.
     */
    class SyncTimerTask extends TimerTask {
        @Override
        public void run() {
            String startMatchIds = joinMatchIds("1");
            String noStartMatchIds = joinMatchIds("0");
            String lotteryId = getUserID();
            // Falls back to a fixed id when no user id is available.
            if (TextUtils.isEmpty(lotteryId)) {
                lotteryId = "434861";
            }
            // Skips the request when no listed match has start "0" or "1", for example when every
            // listed match is finished.
            if (!TextUtils.isEmpty(startMatchIds) || !TextUtils.isEmpty(noStartMatchIds)) {
                mAppClient.syncScoreLiveList(lotteryId, startMatchIds, noStartMatchIds, lotteryFilter, issue, "", "")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SyncMatchListData>() {
                            @Override
                            public void accept(SyncMatchListData data) {
                                if (data != null) {
                                    // Highlights from the previous sync are cleared first, so bg
                                    // types and colors from earlier syncs do not carry over.
                                    synchronized (matches) {
                                    for (int i = 0; i < matches.size(); i++) {
                                        ScoreLiveMatch scoreLiveMatch = matches.get(i);
                                        if (!scoreLiveMatch.isTitle) {
                                            scoreLiveMatch.matchBgType = "0";
                                            scoreLiveMatch.setMatchTeamColor("0");
                                        }
                                    }
                                    // Adds up the sizes of the server's new and old lists; the
                                    // total is used below as the insertion offset.
                                    int itemTotalNumb = 0;
                                    List<ScoreLiveMatch> newList = data.getNewList();
                                    if (newList != null) {
                                        itemTotalNumb += newList.size();
                                        // Each new entry displaces any local row with the same
                                        // lottery id and match id before it is reinserted at the
                                        // top.
                                        for (ScoreLiveMatch newV : newList) {
                                            newV.matchBgType = "1";
                                            for (Iterator<ScoreLiveMatch> iterator = matches.iterator(); iterator.hasNext(); ) {
                                                ScoreLiveMatch next = iterator.next();
                                                if (!next.isTitle) {
                                                    if (next.getLotteryId().equals(newV.getLotteryId()) && next.getMatchId().equals(newV.getMatchId())) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    List<ScoreLiveMatch> oldList = new ArrayList<>();
                                    List<ScoreLiveMatch> oldMovedList = data.getOldList();
                                    if (oldMovedList != null) {
                                        itemTotalNumb += oldMovedList.size();
                                        oldList = updateMatches(oldMovedList);
                                    }

                                    List<ScoreLiveMatch> noStartMovedList = new ArrayList<>();
                                    List<ScoreLiveMatch> noStartList = data.getNoStartList();
                                    if (noStartList != null) {
                                        noStartMovedList = moveFinishedMatches(noStartList);
                                    }

                                    //如果之前的List包含这些数据(noStartMovedList和oldMovedList只包含matchBgType="1"的数据)
                                    //就需要先把旧的数据删除后 重新插入新的数据
                                    if (newList != null) {
                                        // Inserting each entry at index 0 puts the new entries at
                                        // the top in reverse server order; for example, new
                                        // entries A and B end up as B then A.
                                        for (ScoreLiveMatch newV : newList) {
                                            matches.add(0, newV);
                                        }
                                    }
                                    // Finished rows returned by updateMatches go at itemTotalNumb
                                    // minus their count. For example, 2 new entries and 3 old ones
                                    // give itemTotalNumb 5, so a single finished old row goes to
                                    // index 4.
                                    for (ScoreLiveMatch oldV : oldList) {
                                        matches.add(itemTotalNumb - oldList.size(), oldV);
                                    }

                                    // Rows moved by moveFinishedMatches go at index itemTotalNumb;
                                    // each insert pushes the previous one down, so they end up in
                                    // reverse order.
                                    for (ScoreLiveMatch noStartMoved : noStartMovedList) {
                                        matches.add(itemTotalNumb, noStartMoved);
                                    }
                                    // The adapter is rebuilt from matches rather than patched, and
                                    // notifyDataSetChanged also refreshes the sticky headers
                                    // through the observer.
                                    adapter.clearData();
                                    adapter.addData(matches);
                                    adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }, new ErrorHandler(getActivity()));
            }
        }
    }

    /**
     * Being a static nested class, it holds no reference to the fragment; it binds rows, derives
     * header groups from each match's issue date and sends follow requests through api.
     */
    static class MatchAdapter extends BaseRecyclerAdapter<ScoreLiveMatch, RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        /**
         * Set by setApi; both follow and unfollow taps call through it.
         */
        AttentionService api;

        /**
         * The header id is the issue date parsed to milliseconds, so rows with the same issue date
         * share one header. Any issue that fails to parse maps to 0, so all such rows fall into
         * one group.
         */
        @Override
        public long getHeaderId(int position) {
            String issue = getItem(position).getIssue();
            long currentIssueTime;
            try {
                currentIssueTime = DateUtils.stringToMillis(issue, "yyyy-MM-dd");
            } catch (Exception e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                currentIssueTime = 0L;
            }
            return currentIssueTime;
        }

        /**
         * The header view is an anonymous ViewHolder subclass because RecyclerView.ViewHolder is
         * abstract.
         */
        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scorelivefootball_header, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView textView = (TextView) holder.itemView;
            // Header text is the issue string followed by its weekday.
            textView.setText(getItem(position).getIssue() + " " + DateUtils.getWeekDay(getItem(position).getIssue()));
        }

        public void setApi(AttentionService api) {
            this.api = api;
        }

        public void showToast(String msg, Context context) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

        /**
         * Binds teams, scores, league, weekday and a time cell whose text and style depend on the
         * start code. Scores are hidden when start is "0", and the follow icon is hidden when
         * start is "2". The click listeners capture this match and position at bind time.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final ScoreLiveMatch match = getItem(position);
            TextView zjtjCount = (TextView) holder.itemView.findViewById(R.id.id_zjtj_count);
            TextView scoreHost = (TextView) holder.itemView.findViewById(R.id.id_host_score);
            TextView host = (TextView) holder.itemView.findViewById(R.id.hostname);
            TextView acctiveName = (TextView) holder.itemView.findViewById(R.id.guestname);
            TextView awayhost = (TextView) holder.itemView.findViewById(R.id.id_guest_score);
            TextView league = (TextView) holder.itemView.findViewById(R.id.id_league);
            TextView week = (TextView) holder.itemView.findViewById(R.id.id_week);
            TextView matchTime = (TextView) holder.itemView.findViewById(R.id.match_time);

            host.setText(match.getHome());
            acctiveName.setText(match.getAway());
            final ImageView isAtten = (ImageView) holder.itemView.findViewById(R.id.isAtten);
            scoreHost.setVisibility(match.getStart().equals("0") ? View.GONE : View.VISIBLE);
            awayhost.setVisibility(match.getStart().equals("0") ? View.GONE : View.VISIBLE);
            scoreHost.setText(match.getScoreHost());
            awayhost.setText(match.getAwayHost());
            isAtten.setVisibility(match.getStart().equals("2") ? View.GONE : View.VISIBLE);
            isAtten.setImageResource(match.getIsAttention().equals("1") ? R.drawable.ic_scorelive_isatten : R.drawable.ic_scorelive_notatten);
            zjtjCount.setText(match.getZjtj_count() + "位专家推荐");
            // Hides the recommendation count when it is exactly "0".
            zjtjCount.setVisibility("0".equals(match.getZjtj_count()) ? View.GONE : View.VISIBLE);
            league.setText(match.getLeagueName());
            week.setText(DateUtils.getWeekDay(match.getMatchTime()));

            // Rows with start "1" get a separate score color; every other row uses the darker
            // default.
            if ("1".equals(match.getStart())){
                scoreHost.setTextColor(Color.parseColor("#166FF4"));
                awayhost.setTextColor(Color.parseColor("#166FF4"));
            }else{
                scoreHost.setTextColor(Color.parseColor("#484848"));
                awayhost.setTextColor(Color.parseColor("#484848"));
            }

            // Every branch sets text size and typeface because row views are recycled; a start
            // code other than "0", "1" or "2" matches no case, and the time cell's settings are
            // left unchanged.
            switch (match.getStart()) {
                case "0":
                    matchTime.setText(DateUtils.formatTime(match.getMatchTime(), "HH:mm"));
                    matchTime.setTextColor(Color.parseColor("#484848"));
                    matchTime.setTextSize(12);
                    matchTime.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

                    break;
                case "1":
                    // Status "中" shows a fixed two-line label, a status containing an apostrophe
                    // is shown large and bold, and any other status is shown as is at size 14.
                    if ("中".equals(match.getStatus())) {
                        matchTime.setText("中场\n休息");
                        matchTime.setTextColor(Color.parseColor("#484848"));
                        matchTime.setTextSize(12);
                        matchTime.getPaint().setTypeface(Typeface.DEFAULT);
                    } else if (match.getStatus().contains("'")) {
                        matchTime.setText(match.getStatus());
                        matchTime.setTextColor(Color.parseColor("#484848"));
                        matchTime.setTextSize(20);
                        matchTime.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

                    } else {
                        matchTime.setText(match.getStatus());
                        matchTime.setTextColor(Color.parseColor("#484848"));
                        matchTime.setTextSize(14);
                        matchTime.getPaint().setTypeface(Typeface.DEFAULT);
                    }
                    break;
                case "2":
                    matchTime.setTextColor(Color.parseColor("#484848"));
                    matchTime.setTextSize(14);
                    // Status "延" shows a fixed label; any other status shows the finished label
                    // above the kickoff time.
                    if ("延".equals(match.getStatus())) {
                        matchTime.setText("延迟");
                        matchTime.getPaint().setTypeface(Typeface.DEFAULT);
                    } else {
                        matchTime.setText("已完赛\n" + DateUtils.formatTime(match.getMatchTime(), "HH:mm"));
                        matchTime.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

                    }
                    break;
            }
            // Opens the forecast screen. The score reads "- - -" when start is "0" or either score
            // is empty, and "host - away" otherwise; the last argument is 0 when start is "0" and
            // 1 otherwise.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String score = "0".equals(match.getStart()) || TextUtils.isEmpty(match.getAwayHost()) || TextUtils.isEmpty(match.getScoreHost()) ? "- - -" : match.getScoreHost() + " - " + match.getAwayHost();
                    v.getContext().startActivity(ForcastActivity.createIntent(v.getContext(), match.getMatchId(), match.getHostImg(), match.getAwayImg(), match.getHome(), match.getAway(), match.getZjtj_count() + "条推荐", score, "0".equals(match.getStart()) ? 0 : 1));
                }
            });
            isAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Following needs a logged-in account: isAttention "0" sends a follow, "1"
                    // sends an unfollow, and any other value only shows a toast.
                    if (!CaiboApp.getInstance().isLogin()) {
                        showToast("请先登录", v.getContext());
                    } else {
                        if (match.getIsAttention().equals("0")) {
                            // A match with start "2" cannot be followed, but one already followed
                            // can still be unfollowed below.
                            if (!match.getStart().equals("2")) {
                                final String userId = CaiboApp.getInstance().getCurrentAccount().userId;
                                // observeOn comes before subscribeOn here; RxJava applies
                                // subscribeOn to the source wherever it appears, so the request
                                // still runs on the io scheduler and the result arrives on the
                                // main thread.
                                api.attentionMatch(userId, match.getMatchId(),
                                        match.getLotteryId(), match.getIssue()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .subscribe(new Consumer<AttentionMatchData>() {
                                            @Override
                                            public void accept(AttentionMatchData attentionMatchData) {
                                                // Only a result of "succ" counts as success; the
                                                // local flag then flips and the row at the bound
                                                // position is redrawn.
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
                            final String userId = CaiboApp.getInstance().getCurrentAccount().userId;
                            api.cancelAttentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<AttentionMatchData>() {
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
                }
            });
        }

        /**
         * The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; all child
         * views are looked up in onBindViewHolder instead of being cached here.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scorelivefootball_match, parent, false)) {
            };
        }
    }
}
