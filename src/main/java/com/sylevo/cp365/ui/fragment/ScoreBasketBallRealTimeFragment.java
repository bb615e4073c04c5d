/*
 * Shows a live basketball score list whose mode comes from the "status" argument, loading matches
 * page by page from mAppClient into one shared list that the inner adapter renders. Mode 1 first
 * fetches the issue list, picks up to seven issues for dateList and then loads matches. Mode 2
 * loads matches first, then fetches issues and builds date tabs once after its first answer; other
 * modes load only through the pull-to-refresh and load-more callbacks. Each refreshing load
 * restarts a Timer whose SyncTask sends the play ids of unfinished matches, copies the returned
 * scores into the shared list, marks the sides that changed in matchTeamColor and has the Handler
 * clear those marks two seconds later. The timer is cancelled when the fragment becomes invisible
 * or is destroyed.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.sylevo.caibo.activity.BasketballForcastActivity;
import com.sylevo.caibo.databinding.FragmentScoreBasketballRealTimeBinding;
import com.sylevo.caibo.databinding.ItemScoreBasketBallBinding;
import com.sylevo.cp365.caibodata.IssueData;
import com.sylevo.cp365.caibodata.ScoreLiveBasketMatchListData;
import com.sylevo.cp365.caibodata.ScoreliveBasketMatch;
import com.sylevo.cp365.caibodata.SyncBasketballData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.util.DateUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields below are used both by main-thread callbacks and by the Timer thread; matches is the
 * single list the adapter reads, and it is locked where it is cleared, appended or scanned for
 * play ids.
 */
public class ScoreBasketBallRealTimeFragment extends LazyLoadFragment {
    FragmentScoreBasketballRealTimeBinding binding;
    /**
     * Mode from the arguments: 1 and 2 start loading in lazyLoad, and 1 and 3 hide the date tabs.
     */
    int status;
    boolean activityCreated;
    /**
     * Issues shown as date tabs, at most 7, starting from the first issue whose state is "1";
     * index 0 is labelled today.
     */
    List<IssueData> dateList = new ArrayList<>();
    List<IssueData> allIssues = new ArrayList<>();
    List<ScoreliveBasketMatch> matches = new ArrayList<>();
    ScoreBasketAdapter adapter;
    /**
     * Issue sent with each match request and each sync; a refreshing answer replaces it with the
     * issue the server reports.
     */
    String currentIssue;
    /**
     * 1-based page to request next.
     */
    int page = 1;
    /**
     * Short pages seen since the last mode-1 refresh; the first one switches to dateList[0], the
     * second stops load-more.
     */
    int emptyPageCount = 0;
    LoadMoreHelper loadMoreHelper;
    /**
     * Sync period in seconds; a non-zero refreshtime from a sync answer replaces it.
     */
    int refreshInterval = 10;
    Timer refreshTimer;
    /**
     * Lets mode 2 fetch issues and build date tabs only after its first match answer.
     */
    boolean firstLoad = true;

    /**
     * Puts status into the arguments so onCreate can read it, including when the system recreates
     * the fragment.
     */
    public static ScoreBasketBallRealTimeFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        ScoreBasketBallRealTimeFragment fragment = new ScoreBasketBallRealTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds one tab per dateList entry, walking the list backwards so the entry at index 0 is added
     * last. Each tab's tag holds its dateList index, which the click handler uses to set
     * currentIssue and reload.
     */
    private void buildDateTabs() {
        for (int i = dateList.size() - 1; i >= 0; i--) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_schedule_view_item, null);
            // Weight 1 gives every tab an equal share of the layout.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            view.setTag(i);
            TextView week = (TextView) view.findViewById(R.id.id_week);
            TextView date = (TextView) view.findViewById(R.id.id_date);
            // Index 0 starts highlighted and labelled 今天 (today); the others show a weekday from
            // DateUtils.getWeekName.
            if (i == 0) {
                week.setTextColor(getResources().getColor(R.color.color_166FF4));
                date.setTextColor(getResources().getColor(R.color.color_166FF4));
                week.setText("今天");
                // Shows the part after the last hyphen, e.g. "aa-bb-cc" gives "cc"; with no hyphen
                // lastIndexOf gives -1 and the whole issue shows.
                date.setText(dateList.get(i).getIssue().substring(dateList.get(i).getIssue().lastIndexOf("-") + 1));
            } else {
                date.setText(dateList.get(i).getIssue().substring(dateList.get(i).getIssue().lastIndexOf("-") + 1));
                week.setText(DateUtils.getWeekName(dateList.get(i).getIssue()));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Greys every tab first so only the clicked one stays highlighted.
                    for (int i = 0; i < binding.dateTabLayout.getChildCount(); i++) {
                        View childView = binding.dateTabLayout.getChildAt(i);
                        TextView date = (TextView) childView.findViewById(R.id.id_date);
                        TextView week = (TextView) childView.findViewById(R.id.id_week);
                        week.setTextColor(getResources().getColor(R.color.color_999));
                        date.setTextColor(getResources().getColor(R.color.color_999));
                    }
                    TextView date = (TextView) v.findViewById(R.id.id_date);
                    TextView week = (TextView) v.findViewById(R.id.id_week);
                    date.setTextColor(getResources().getColor(R.color.color_166FF4));
                    week.setTextColor(getResources().getColor(R.color.color_166FF4));
                    // The tag was set from the loop index, so it maps back to the matching
                    // dateList entry.
                    int position = (int) v.getTag();
                    currentIssue = dateList.get(position).getIssue();
                    binding.loadingView.setVisibility(View.VISIBLE);
                    // Tabs are hidden in mode 1, the only mode whose refresh overwrites
                    // currentIssue, so this request uses the clicked issue.
                    loadMatches(true);
                }
            });
            binding.dateTabLayout.addView(view);
        }
    }

    /**
     * Set once an issue with state "1" is found; reset at the start of each selectIssueRange call.
     */
    boolean started = false;

    /**
     * Takes issues from the first one whose state is "1" onward, whatever their later states,
     * until dateList holds 7. E.g. states "2","2","1","0" add the last two. The cap counts entries
     * already in dateList, which this method does not clear.
     */
    private void selectIssueRange() {
        started = false;
        for (int i = 0; i < allIssues.size(); i++) {
            IssueData item = allIssues.get(i);
            if (item.getState().equals("1")) {
                started = true;
            }
            if (started && dateList.size() < 7) {
                dateList.add(allIssues.get(i));
            }
        }
    }

    /**
     * Requests a page of 20 matches for status and currentIssue. A refresh restarts at page 1 and,
     * on answer, replaces the list, adopts the server's issue and restarts the sync timer; a
     * non-refresh appends. Both update the load-more state, and mode 1 may chain a second load.
     */
    public void loadMatches(final boolean refresh) {
        if (refresh) {
            page = 1;
            if (1 == status) {
                // Mode 1 refreshes start from dateList[1], or from an empty issue when there are
                // fewer than two dates, and reset the short-page count.
                currentIssue = dateList.size() > 1 ? dateList.get(1).getIssue() : "";
                emptyPageCount = 0;
            }
        }
        mAppClient.getBasketballMatchList(String.valueOf(status), currentIssue, page, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ScoreLiveBasketMatchListData>() {
            @Override
            public void accept(ScoreLiveBasketMatchListData response) {
                // Ends the pull-to-refresh animation for every answer, including null.
                binding.ptrFrameLayout.refreshComplete();
                if (response != null) {
                    if (refresh) {
                        currentIssue = response.getIssue();
                        adapter.setIssue(currentIssue);
                        // Locked as in getPlayIds, since the sync timer thread reads this list.
                        synchronized (matches) {
                            matches.clear();
                        }
                        // For any status other than 2, this reads dateList[0]. Without date
                        // issues (statuses 3 and 5 never load them, status 1 may find none) the
                        // empty view follows the answer, as for status 2.
                        if (status == 2 || dateList.isEmpty() || TextUtils.equals(currentIssue, dateList.get(0).getIssue())) {
                            if (response.getMatchList() != null && response.getMatchList()
                                    .size() != 0) {
                                binding.emptyView.setVisibility(View.GONE);
                            } else {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (response.getMatchList() != null) {
                        synchronized (matches) {
                            matches.addAll(response.getMatchList());
                        }
                    }
                    // A null or failed answer leaves page unchanged, so the next load asks for the
                    // same page again.
                    page++;
                    adapter.notifyDataSetChanged();
                    if (refresh) {
                        // Only refreshes restart the timer, so appended pages keep the current
                        // sync schedule.
                        restartRefreshTimer();
                    }
                    // The issues loaded here do not trigger another loadMatches, because
                    // loadIssues reloads matches only in mode 1.
                    if (status == 2 && firstLoad) {
                        firstLoad = false;
                        loadIssues();
                    }
                    // For status 1, a refresh first loads dateList[1]. If that page returns fewer
                    // than 20 matches, the first short page switches to dateList[0] and loads its
                    // page 1 as an append, so the list goes on into that issue. A second short
                    // page ends load-more, as does the first without date issues. A null match
                    // list leaves emptyPageCount unchanged.
                    if (1 == status) {
                        if (null!=response.getMatchList()&&response.getMatchList().size() < 20) {
                            emptyPageCount++;
                            if (emptyPageCount < 2 && !dateList.isEmpty()) {
                                currentIssue = dateList.get(0).getIssue();
                                page = 1;
                                loadMoreHelper.setNoMoreData(false);
                                loadMatches(false);
                            } else {
                                loadMoreHelper.setNoMoreData(true);
                            }
                        } else {
                            loadMoreHelper.setNoMoreData(false);
                        }
                    } else {
                        // Other modes: a page shorter than 20 ends load-more, while a null list
                        // keeps it open.
                        loadMoreHelper.setNoMoreData((null!=response.getMatchList()&&response.getMatchList().size() < 20));
                    }
                } else if (!refresh) {
                    loadMoreHelper.loadFailed();
                }
                binding.loadingView.setVisibility(View.GONE);
            }
        }, new ErrorHandler() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                binding.ptrFrameLayout.refreshComplete();
                loadMoreHelper.loadFailed();
                binding.loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches issues and replaces allIssues when the answer is non-null; dateList and the tabs are
     * rebuilt even on null, from the previous allIssues. Mode 1 then refreshes matches, since its
     * refresh reads dateList[1].
     */
    public void loadIssues() {
        mAppClient.getIssueList("200").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<IssueData>>() {
                    @Override
                    public void accept(List<IssueData> response) {
                        if (response != null) {
                            allIssues.clear();
                            allIssues.addAll(response);
                        }
                        selectIssueRange();
                        buildDateTabs();
                        if (status == 1) {
                            loadMatches(true);
                        }
                    }
                }, new ErrorHandler());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The login menu is added only when the user is not logged in.
        if (!isLogin()) {
            inflater.inflate(R.menu.common_menu_login, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 5 when the argument is missing; lazyLoad starts nothing for that mode.
        status = getArguments().getInt("status", 5);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // onViewCreated runs before onActivityCreated, so binding, adapter and loadMoreHelper
        // exist by the time this flag lets lazyLoad proceed.
        activityCreated = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Also needs isVisible from LazyLoadFragment, so loading waits until the view exists and
        // the page is visible.
        if (activityCreated && isVisible) {
            binding.loadingView.setVisibility(View.VISIBLE);
            if (status == 1) {
                loadIssues();
            } else if (status == 2) {
                loadMatches(true);
            }
        }
    }

    @Override
    protected void onInvisible() {
        // Stops syncing while hidden; the next refreshing load starts a new timer.
        super.onInvisible();
        if (null != refreshTimer) {
            refreshTimer.cancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentScoreBasketballRealTimeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_score_basketball_real_time, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so SyncTask stops firing once the fragment is gone.
        if (null != refreshTimer) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Modes 1 and 3 hide the date tabs; other modes keep the visibility set in the layout.
        switch (status) {
            case 1:
                binding.dateTabLayout.setVisibility(View.GONE);
                break;
            case 3:
                binding.dateTabLayout.setVisibility(View.GONE);
        }
        setPtrFrame(binding.ptrFrameLayout);
        // Pulling down always reloads from page 1.
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadMatches(true);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Divider height of 5 dp, converted to pixels.
        ColorDividerDecoration decoration = new ColorDividerDecoration(getActivity(), DensityUtils.dp2px(5));
        binding.recyclerView.addItemDecoration(decoration);
        // The adapter keeps this same matches list, so clearing and appending here show up after
        // notifyDataSetChanged.
        adapter = new ScoreBasketAdapter(matches);
        // LoadMoreHelper gets the list view and adapter, and calls back for a refresh and for the
        // next page.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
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

    public void restartRefreshTimer() {
        // A new Timer is created each time because a cancelled Timer cannot schedule tasks again.
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        refreshTimer = new Timer();
        // First run after refreshInterval seconds, then every refreshInterval seconds; the default
        // 10 gives 10000 ms.
        refreshTimer.schedule(new SyncTask(), refreshInterval * 1000, refreshInterval * 1000);
    }

    // Play ids of matches that have not finished yet, joined by commas
    public String getPlayIds() {
        // Keeps states "0" and "1"; e.g. ids a, b, c with states 0, 2, 1 give "a,c". An empty
        // result makes SyncTask skip its request.
        StringBuilder playIds = new StringBuilder();
        synchronized (matches) {
            for (ScoreliveBasketMatch match : matches) {
                if (match.getState().equals("0") || match.getState().equals("1")) {
                    if (!TextUtils.isEmpty(playIds.toString())) {
                        playIds.append(",");
                    }
                    playIds.append(match.getPlayId());
                }
            }
        }
        return playIds.toString();
    }

    /**
     * Runs on the Timer thread; only getPlayIds and the request start there, while the answer is
     * handled on the main thread through observeOn.
     */
    class SyncTask extends TimerTask {

        @Override
        public void run() {
            String playIds = getPlayIds();
            // With no unfinished matches, this tick sends nothing and the timer keeps running.
            if (!TextUtils.isEmpty(playIds)) {
                mAppClient.syncBasketballMatches(currentIssue, playIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SyncBasketballData>() {
                            @Override
                            public void accept(SyncBasketballData response) {
                                if (response != null && response.getBasketMatches() != null) {
                                    // A new non-zero period from the server restarts the timer,
                                    // cancelling the one that runs this task; zero or an equal
                                    // value keeps the schedule.
                                    if (refreshInterval != response.getRefreshtime() && response.getRefreshtime() != 0) {
                                        refreshInterval = response.getRefreshtime();
                                        restartRefreshTimer();
                                    }
                                    // Pairs local and server rows by playId in a nested loop.
                                    for (ScoreliveBasketMatch innerMatch : matches) {
                                        for (ScoreliveBasketMatch outMatch : response.getBasketMatches()) {
                                            if (innerMatch.getPlayId().equals(outMatch.getPlayId())) {
                                                // A match that has just started (state "0" to "1")
                                                // triggers a full refresh and returns at once,
                                                // skipping the remaining updates, the redraw and the
                                                // delayed mark reset for this answer.
                                                if (innerMatch.getState().equals("0") && outMatch.getState().equals("1")) {
                                                    loadMatches(true);
                                                    return;
                                                }
                                                innerMatch.setBcbf(outMatch.getBcbf());
                                                innerMatch.setStatus(outMatch.getStatus());
                                                innerMatch.setState(outMatch.getState());
                                                // matchTeamColor marks which side scored: "2" guest,
                                                // "1" host, "3" both. E.g. guest 50 to 52 and host
                                                // 48 to 50 give "2", then "3".
                                                if (!innerMatch.getGuestscore().equals(outMatch.getGuestscore())) {
                                                    innerMatch.matchTeamColor = "2";
                                                    innerMatch.setGuestscore(outMatch.getGuestscore());
                                                }
                                                if (!innerMatch.getHostscore().equals(outMatch.getHostscore())) {
                                                    if (innerMatch.matchTeamColor.equals("2")) {
                                                        innerMatch.matchTeamColor = "3";
                                                    } else {
                                                        innerMatch.matchTeamColor = "1";
                                                    }
                                                    innerMatch.setHostscore(outMatch.getHostscore());
                                                }
                                            }
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    // Two seconds later the handler sets every mark back to "0"
                                    // and redraws.
                                    handler.sendEmptyMessageDelayed(1, 2000);
                                }
                            }
                        }, new ErrorHandler());
            }

        }
    }

    /**
     * Built without a Looper argument, so it uses the Looper of the thread that constructs the
     * fragment; only message 1 is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    for (ScoreliveBasketMatch match : matches) {
                        match.matchTeamColor = "0";
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Any exception while resetting the marks is printed and not rethrown.
                ThrowableExtension.printStackTrace(e);
            }
        }
    };


    /**
     * Static, so it holds no reference to the fragment; it renders the list it was given.
     */
    static class ScoreBasketAdapter extends BaseBindingAdapter<ItemScoreBasketBallBinding> {
        List<ScoreliveBasketMatch> matches;
        String issue;

        public ScoreBasketAdapter(List<ScoreliveBasketMatch> matches) {
            super(R.layout.item_score_basket_ball);
            this.matches = matches;
        }

        @Override
        protected void onBindItem(BindingViewHolder<ItemScoreBasketBallBinding> holder, final int position) {
            // Binds the match to the row, then sets the click target, expert count, score colours
            // and status text from the match state.
            final ScoreliveBasketMatch match = matches.get(position);
            holder.binding.setMatch(match);
            holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows "- - -" before the start or when either score is empty, otherwise the
                    // host score first, e.g. "98 - 95"; the last argument is 0 for state "0" and 1
                    // for every other state.
                    String score = "0".equals(match.getState()) || TextUtils.isEmpty(match.getGuestscore())
                            || TextUtils.isEmpty(match.getHostscore()) ? "- - -" : (match.getHostscore() + " - " + match.getGuestscore());
                    v.getContext().startActivity(BasketballForcastActivity.createIntentWithDetails(
                            v.getContext(), match.getPlayId(),score, match.getZjtj_count() + "条推荐",
                            "0".equals(match.getState()) ? 0 : 1));
                }
            });
            holder.binding.expertCountTv.setText(match.getZjtj_count() + "位专家解读");
            // Scores are blue in state "1" and dark grey in state "2"; other states leave whatever
            // colour the row view already has.
            switch (match.getState()) {
                case "1":
                    holder.binding.hostScoreTv.setTextColor(Color.parseColor("#166FF4"));
                    holder.binding.guestScoreTv.setTextColor(Color.parseColor("#166FF4"));
                    break;
                case "2":
                    holder.binding.hostScoreTv.setTextColor(Color.parseColor("#484848"));
                    holder.binding.guestScoreTv.setTextColor(Color.parseColor("#484848"));
                    break;
                default:
            }
            switch (match.getState()) {
                case "1":
                    // Half-time ("中场") becomes two lines, "中场" and "休息", in a smaller regular
                    // face; other live statuses put each space on a new line in bold size 14.
                    if ("中场".equals(match.getStatus())) {
                        holder.binding.statusTv.setText("中场\n休息");
                        holder.binding.statusTv.setTextColor(Color.parseColor("#484848"));
                        holder.binding.statusTv.setTextSize(12);
                        holder.binding.statusTv.getPaint().setTypeface(Typeface.DEFAULT);
                    } else {
                        holder.binding.statusTv.setText(match.getStatus().replace(" ", "\n"));
                        holder.binding.statusTv.setTextColor(Color.parseColor("#484848"));
                        holder.binding.statusTv.setTextSize(14);
                        holder.binding.statusTv.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    break;
                case "2":
                    holder.binding.statusTv.setTextColor(Color.parseColor("#484848"));
                    holder.binding.statusTv.setTextSize(14);
                    // Finished matches show 已完场 (finished) above the start time formatted by
                    // DateUtils.
                    holder.binding.statusTv.setText("已完场\n" + DateUtils.formatDate(match.getMatchStartTime(), "MM-dd HH:mm", "HH:mm"));
                    holder.binding.statusTv.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    break;
                case "0":
                    // Unstarted matches show only the start time; the fall-through into default
                    // adds nothing.
                    holder.binding.statusTv.setText(DateUtils.formatDate(match.getMatchStartTime(), "MM-dd HH:mm", "HH:mm"));
                    holder.binding.statusTv.setTextColor(Color.parseColor("#484848"));
                    holder.binding.statusTv.setTextSize(12);
                    holder.binding.statusTv.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                default:
            }
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        @Override
        public int getItemCount() {
            // Reads the size of the shared list, so the row count follows the fragment's clears
            // and appends.
            return matches.size();
        }
    }
}
