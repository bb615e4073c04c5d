/*
 * Shows a paged list of basketball matches, grouped under sticky headers by issue, and keeps live
 * scores current by polling. Once the view exists and is visible, lazyLoad loads the issue list
 * and filters it. It then calls requestMatches(true), which fetches page 1 of the first issue.
 * Later pages, and then later issues, come through LoadMoreHelper. Each refresh starts a Timer,
 * whose task sends the play ids of unfinished matches to the sync endpoint and merges the returned
 * scores into the shared matches list. The fields page, issue and issueIndex are the paging cursor
 * that requestMatches reads and advances.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.activity.BasketballForcastActivity;
import com.sylevo.caibo.databinding.FragmentScoreBasketballRealTimeBinding;
import com.sylevo.cp365.adapter.BaseBasketMatchAdapter;
import com.sylevo.cp365.caibodata.IssueData;
import com.sylevo.cp365.caibodata.ScoreLiveBasketMatchListData;
import com.sylevo.cp365.caibodata.ScoreliveBasketMatch;
import com.sylevo.cp365.caibodata.SyncBasketballData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import app.widget.LoadMoreHelper;
import com.valrovo.expert.util.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ScoreBasketBallMatchFragment extends LazyLoadFragment {
    /**
     * Issues still to page through, in the order filterIssues builds them. requestMatches walks
     * this list from index 0.
     */
    List<IssueData> issues = new ArrayList<>();
    /**
     * The raw issue list from the server, kept so filterIssues can rebuild issues from it.
     */
    List<IssueData> allIssues = new ArrayList<>();
    /**
     * Every match now loaded into the list. The Timer thread reads it through getPlayIds, so
     * changes to it are made inside synchronized (matches).
     */
    List<ScoreliveBasketMatch> matches = new ArrayList<>();
    /**
     * Next page to request for the current issue. It is reset to 1 on refresh and whenever paging
     * moves on to the next issue.
     */
    int page = 1;
    /**
     * The issue now being paged. It is stamped onto each loaded match and sent with every sync
     * request.
     */
    String issue;
    int issueIndex = 0;
    FragmentScoreBasketballRealTimeBinding binding;
    ScoreBasketBallMatchAdapter adapter;
    LoadMoreHelper loadMoreHelper;

    Timer timer;
    /**
     * Polling period in seconds. A sync reply replaces it when the reply's refreshtime is non-zero
     * and differs from it.
     */
    int refreshInterval = 10; //default

    /**
     * Stays false until onActivityCreated, which keeps lazyLoad from touching binding before the
     * view is built.
     */
    boolean viewCreated;


    /**
     * Cancels any running timer before scheduling a new one, so old and new schedules never run
     * side by side. The delay and period are both refreshInterval * 1000 ms: with 10 the first
     * sync runs after 10000 ms and then every 10000 ms, on the Timer's own thread.
     */
    public void startSyncTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new SyncMatchesTask(), refreshInterval * 1000, refreshInterval * 1000);

    }

    @Override
    protected void lazyLoad() {
        // Nothing loads unless both flags hold. This lets the method be called safely before the
        // view exists.
        if (viewCreated && isVisible) {
            binding.loadingView.setVisibility(View.VISIBLE);
            // loadIssues goes on to call requestMatches(true) once the issue list arrives.
            loadIssues();
        }
    }


    public static ScoreBasketBallMatchFragment newInstance() {

        Bundle args = new Bundle();
        ScoreBasketBallMatchFragment fragment = new ScoreBasketBallMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // walks the issues from the end and keeps them from the first one with state "1" on
    private void filterIssues() {
        // Example: allIssues states [0,1,0,2] at indices 0..3. Walking back, indices 3 and 2 are
        // skipped, index 1 starts adding, and index 0 follows, so issues becomes [index1, index0].
        // If no issue has state "1", issues stays empty.
        issues.clear();
        boolean startAdd = false;
        for (int i = allIssues.size() - 1; i >= 0; i--) {
            if (allIssues.get(i).getState().equals("1")) {
                startAdd = true;
            }
            if (startAdd) {
                issues.add(allIssues.get(i));
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The login menu is inflated only for users who are not logged in.
        if (!isLogin()) {
            inflater.inflate(R.menu.common_menu_login, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_score_basketball_real_time, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.extraView.setVisibility(View.GONE);

        setPtrFrame(binding.ptrFrameLayout);

        // Pull-to-refresh reloads from page 1 of the first issue.
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestMatches(true);
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ScoreBasketBallMatchAdapter();


        // The decoration groups rows using the adapter's getHeaderId. It caches headers, so the
        // observer below clears that cache on every notifyDataSetChanged.
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(decoration);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });
        // onRefresh restarts from the first issue. onLoadMore fetches the next page, or page 1 of
        // the next issue, as set up by the last response.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
                requestMatches(true);
            }

            @Override
            public void onLoadMore() {
                requestMatches(false);

            }
        }, binding.recyclerView, adapter);
    }



    /**
     * Requests 20 matches per page with a fixed first argument of "0". A refresh resets the cursor
     * to page 1 of issues[0], or to an empty issue when the list is empty.
     */
    public void requestMatches(final boolean refresh) {
        if (refresh) {
            page = 1;
            issue = issues.size() > 0 ? issues.get(0).getIssue() : "";
            issueIndex = 0;
        }
        mAppClient.getBasketballMatchList("0", issue, page, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreLiveBasketMatchListData>() {
                    @Override
                    public void accept(ScoreLiveBasketMatchListData data) throws Exception {
                        // The pull indicator is stopped first, whether or not data came back.
                        binding.ptrFrameLayout.refreshComplete();
                        if (data != null) {
                            if (refresh) {
                                // On refresh the issue the server returns replaces the requested
                                // one, so attachIssue below stamps the server's value.
                                issue = data.getIssue();
                                synchronized (matches) {
                                    // Cleared under the lock because the Timer thread may be
                                    // reading the list in getPlayIds.
                                    matches.clear();
                                }
                                adapter.clear();
                                if (data.getMatchList().size() > 0) {
                                    binding.emptyView.setVisibility(View.GONE);
                                } else {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                            List<ScoreliveBasketMatch> tempMatches = data.getMatchList();
                            // Every row needs its issue for the sticky header id and header text.
                            tempMatches = attachIssue(tempMatches);
                            synchronized (matches) {
                                matches.addAll(tempMatches);
                            }
                            // The page advances only after a non-null response, so a failed
                            // request is retried with the same page.
                            page++;

                            adapter.addAll(tempMatches);
                            adapter.notifyDataSetChanged();

                            loadMoreHelper.setNoMoreData(data.getMatchList().size() < 20);

                            if (refresh) {
                                // Only a refresh restarts polling; loading more pages leaves the
                                // current schedule alone.
                                startSyncTimer();
                            }
                            // Fewer than 20 rows means the current issue is used up. Example:
                            // issues[0] returns 12 rows, so issueIndex becomes 1 and the next
                            // onLoadMore asks for page 1 of issues[1]. When no issue is left,
                            // load-more is switched off.
                            if (data.getMatchList().size() < 20) {
                                // load next issues
                                issueIndex++;
                                if (issueIndex < issues.size()) {
                                    issue = issues.get(issueIndex).getIssue();
                                    page = 1;
                                    loadMoreHelper.setNoMoreData(false);
                                } else {
                                    loadMoreHelper.setNoMoreData(true);
                                }
                            } else {
                                loadMoreHelper.setNoMoreData(false);
                            }
                        } else {
                            // A null response is reported as a failure only when loading more, so
                            // the footer can offer a retry.
                            if (!refresh)
                                loadMoreHelper.setLoadFailed();
                        }
                        binding.loadingView.setVisibility(View.GONE);
                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // The same UI reset as the success path, so neither the spinner nor the
                        // refresh indicator is left showing after an error.
                        binding.ptrFrameLayout.refreshComplete();
                        loadMoreHelper.setLoadFailed();
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });


    }

    /**
     * Changes the given list in place and returns that same list.
     */
    private List<ScoreliveBasketMatch> attachIssue(List<ScoreliveBasketMatch> tempMatches) {
        for (int i = 0; i < tempMatches.size(); i++) {
            tempMatches.get(i).setIssue(issue);
        }
        return tempMatches;
    }

    public void loadIssues() {
        // A null list keeps the previous allIssues, but the filter and the refresh still run.
        mAppClient.getIssueList("200")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<IssueData>>() {
                    @Override
                    public void accept(List<IssueData> issueSimpleDatas) throws Exception {
                        if (issueSimpleDatas != null) {
                            allIssues.clear();
                            allIssues.addAll(issueSimpleDatas);
                        }
                        filterIssues();
                        requestMatches(true);
                    }
                }, new ErrorHandler());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because by now onViewCreated has built binding, adapter and loadMoreHelper,
        // which lazyLoad needs.
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Each row is a match; sticky headers group the rows by their issue string.
     */
    static class ScoreBasketBallMatchAdapter extends BaseBasketMatchAdapter<RecyclerView.ViewHolder>
            implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {


        @Override
        public long getHeaderId(int position) {
            // The header id is the issue parsed as yyyy-MM-dd in milliseconds, so matches with the
            // same issue share a header. A parse failure returns 0, which puts every unparsable
            // issue under one header.
            String issue = getItem(position).getIssue();
            long headerId = 0;
            try {
                headerId = DateUtils.parseToMillis(issue, "yyyy-MM-dd");
            } catch (Exception e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }
            return headerId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_scorelivefootball_header, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position).getIssue()
                    + " "
                    + DateUtils.describeDate(getItem(position).getIssue()));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_score_basket_ball_match, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Declared final so the click listener can capture it.
            final ScoreliveBasketMatch match = getItem(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: state "1" with host "88" and guest "80" gives "88 - 80". State "0",
                    // or either score empty, gives "- - -". The last argument passed on is 0 for
                    // state "0" and 1 for any other state.
                    String score = ((!"0".equals(match.getState()) &&
                            !TextUtils.isEmpty(match.getGuestscore()) &&
                            !TextUtils.isEmpty(match.getHostscore())) ? match.getHostscore() +
                            " - " + match.getGuestscore() : "- - -");

                    v.getContext().startActivity(BasketballForcastActivity.createIntentWithDetails(v.getContext(),
                            match.getPlayId(), score, match.getZjtj_count() + "条推荐", "0".equals(match.getState()) ? 0 : 1));
                }
            });

            TextView zjtjView = (TextView) holder.itemView.findViewById(R.id.id_zjtj_count);
            TextView hostNameView = (TextView) holder.itemView.findViewById(R.id.hostname);
            TextView guestNameView = (TextView) holder.itemView.findViewById(R.id.guestname);
            TextView startTimeView = (TextView) holder.itemView.findViewById(R.id.starttime);
            TextView hostScoreView = (TextView) holder.itemView.findViewById(R.id.id_host_score);
            TextView guestScoreView = (TextView) holder.itemView.findViewById(R.id.id_guest_score);
            TextView matchNoView = (TextView) holder.itemView.findViewById(R.id.matchno);
            TextView ligeNameView = (TextView) holder.itemView.findViewById(R.id.leaguename);

            matchNoView.setText(match.getMatchNo());
            hostNameView.setText(match.getHostName());
            guestNameView.setText(match.getGuestName());
            ligeNameView.setText(match.getLiansainame());
            hostScoreView.setText(match.getHostscore());
            guestScoreView.setText(match.getGuestscore());

            // The expert-count label is hidden when the count string is exactly "0".
            zjtjView.setVisibility("0".equals(match.getZjtj_count()) ? View.GONE : View.VISIBLE);
            zjtjView.setText(match.getZjtj_count() + "位专家解读");

            // Scores are hidden for state "0" and shown for every other state.
            hostScoreView.setVisibility("0".equals(match.getState()) ? View.GONE : View.VISIBLE);
            guestScoreView.setVisibility("0".equals(match.getState()) ? View.GONE : View.VISIBLE);

            // Only states "1" and "2" set a score colour; in state "0" the scores are hidden.
            switch (match.getState()) {
                case "0":
                    break;
                case "1":
                    hostScoreView.setTextColor(Color.parseColor("#166FF4"));
                    guestScoreView.setTextColor(Color.parseColor("#166FF4"));
                    break;
                case "2":
                    hostScoreView.setTextColor(Color.parseColor("#484848"));
                    guestScoreView.setTextColor(Color.parseColor("#484848"));
                    break;
            }

            // State "0" shows the formatted start time. State "1" shows the live status, with one
            // specific status value given fixed two-line text in regular weight. State "2" shows a
            // finished label above the start time.
            switch (match.getState()) {
                case "0":
                    startTimeView.setText(DateUtils.formatDate(match.getMatchStartTime(), "MM-dd HH:mm", "HH:mm"));
                    startTimeView.setTextColor(Color.parseColor("#484848"));
                    startTimeView.setTextSize(12f);
                    startTimeView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    break;
                case "1":
                    if ("中场".equals(match.getStatus())) {
                        startTimeView.setText("中场\n休息");
                        startTimeView.setTextColor(Color.parseColor("#484848"));
                        startTimeView.setTextSize(12f);
                        startTimeView.getPaint().setTypeface(Typeface.DEFAULT);
                    } else {
                        // Spaces become line breaks, so a status such as "Q3 05:12" prints as "Q3"
                        // over "05:12".
                        startTimeView.setText(match.getStatus().replace(" ", "\n"));
                        startTimeView.setTextColor(Color.parseColor("#484848"));
                        startTimeView.setTextSize(14f);
                        startTimeView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    break;
                case "2":
                    startTimeView.setTextColor(Color.parseColor("#484848"));
                    startTimeView.setTextSize(14f);
                    startTimeView.setText("已完场\n" + DateUtils.formatDate(match.getMatchStartTime(), "MM-dd HH:mm", "HH:mm"));
                    startTimeView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling once the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onInvisible() {
        // Polling stops while the fragment is hidden. In this class only startSyncTimer schedules
        // it again, on a refresh or on an interval change.
        super.onInvisible();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Builds a comma-separated list of play ids for matches in state "0" or "1", reading under the
     * lock. Example: states 0, 2, 1 with ids a, b, c give "a,c". The result is empty when no match
     * is unfinished.
     */
    public String getPlayIds() {
        StringBuilder pidsBuilder = new StringBuilder();
        synchronized (matches) {
            for (ScoreliveBasketMatch match : matches) {
                if (match.getState().equals("0") || match.getState().equals("1")) {
                    if (!TextUtils.isEmpty(pidsBuilder.toString())) {
                        pidsBuilder.append(",");
                    }
                    pidsBuilder.append(match.getPlayId());
                }
            }
        }
        return pidsBuilder.toString();
    }

    /**
     * run executes on the Timer thread. The sync result is delivered on the main thread, where
     * merging and redrawing take place.
     */
    class SyncMatchesTask extends TimerTask {
        @Override
        public void run() {

            final String pids = getPlayIds();

            // No request is sent when every loaded match is finished.
            if (!TextUtils.isEmpty(pids)) {
                mAppClient.syncBasketballMatches(issue, pids)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SyncBasketballData>() {
                            @Override
                            public void accept(SyncBasketballData data) throws Exception {
                                if (data == null || data.getBasketMatches() == null) {
                                    return;
                                }

                                // A new interval from the server reschedules polling at once,
                                // cancelling the timer that ran this task.
                                if (refreshInterval != data.getRefreshtime() && data.getRefreshtime() != 0) {
                                    refreshInterval = data.getRefreshtime();
                                    startSyncTimer();
                                }
                                // Pairs local and returned matches by play id.
                                for (ScoreliveBasketMatch match : matches) {
                                    for (ScoreliveBasketMatch newMatch : data.getBasketMatches()) {
                                        if (match.getPlayId().equals(newMatch.getPlayId())) {

                                            // A match moving from not started "0" to live "1"
                                            // triggers a full reload, which also restarts polling.
                                            // Merging stops there.
                                            if (match.getState().equals("0")
                                                    && newMatch.getState().equals("1")) {
                                                requestMatches(true);
                                                return;
                                            }

                                            // Half-time score, status text and state are always
                                            // taken from the server. Scores are copied only when
                                            // they differ, so the change can be recorded.
                                            match.setBcbf(newMatch.getBcbf());
                                            match.setStatus(newMatch.getStatus());
                                            match.setState(newMatch.getState());

                                            //check the score update
                                            if (!match.getGuestscore().equals(newMatch.getGuestscore())) {
                                                match.matchTeamColor = "2";
                                                match.setGuestscore(newMatch.getGuestscore());
                                            }

                                            // matchTeamColor ends as "2" when only the guest score
                                            // changed, "1" when only the host score changed, and
                                            // "3" when both did. With no change, it keeps whatever
                                            // value an earlier sync set.
                                            if (!match.getHostscore().equals(newMatch.getHostscore())) {
                                                if (match.matchTeamColor.equals("2")) {
                                                    match.matchTeamColor = "3";
                                                } else {
                                                    match.matchTeamColor = "1";
                                                }
                                                match.setHostscore(newMatch.getHostscore());
                                            }
                                        }
                                    }
                                }
                                // One redraw after every match is merged. This also clears the
                                // sticky header cache through the observer.
                                adapter.notifyDataSetChanged();
                            }
                        }, new ErrorHandler());
            }
        }
    }
}
