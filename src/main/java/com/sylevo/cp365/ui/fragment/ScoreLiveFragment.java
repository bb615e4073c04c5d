/*
 * Shows a paged list of live match scores for one lottery id and issue, and keeps it current with
 * a sync request every 60 seconds. loadMatches fills the shared matches list, which the adapter
 * reads directly. A clear load that returns matches starts the refresh timer. Each RefreshTask
 * sends the ids of matches grouped by start state, then on the main thread clears old highlights,
 * puts new matches at the top, and moves matches that just reached start "2" or finished into
 * slots after the synced block. The adapter either opens a match or, in attention mode, follows or
 * unfollows it.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.FragmentScoreLiveBinding;
import com.sylevo.caibo.databinding.ScoreLiveAttentionItemBinding;
import com.sylevo.cp365.callback.OnMatchItemClickListener;
import com.sylevo.cp365.caibodata.AttentionMatchData;
import com.sylevo.cp365.caibodata.IssueData;
import com.sylevo.cp365.caibodata.ScoreLiveListData;
import com.sylevo.cp365.caibodata.ScoreLiveMatch;
import com.sylevo.cp365.caibodata.SyncMatchListData;
import com.sylevo.cp365.network.AttentionService;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.util.JingcaiZuQiuIntents;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.know.R;
import com.zentarex.widget.LoadingDialog;
import app.widget.LoadMoreHelper;
import app.widget.LoadMoreHelper.LoadMoreListener;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ScoreLiveFragment extends LazyLoadFragment {
    FragmentScoreLiveBinding binding;
    /**
     * Next page to request. It starts at 0, but the first load is always a clear load that sets it
     * to 1, and each non-null reply adds one.
     */
    int page = 0;
    /**
     * Read from the arguments in onCreate, defaulting to "201", and also used to pick the title
     * text in onViewCreated.
     */
    String lotteryId;

    /**
     * Shared with the adapter by reference and used as the lock for list changes, because
     * RefreshTask reads it on the Timer thread while the main thread changes it.
     */
    List<ScoreLiveMatch> matches = new ArrayList<>();
    /**
     * Issue list cached after the first successful fetch; clicking the issue text only requests it
     * while this is empty.
     */
    List<IssueData> issues = new ArrayList<>();
    ScoreLiveAdapter adapter;

    LoadMoreHelper loadMoreHelper;
    /**
     * When true, the menu shows the "complete" item and the adapter is in attention mode, where
     * taps follow or unfollow instead of opening the match.
     */
    boolean attentionOnly;
    /**
     * Set in onActivityCreated so lazyLoad does not touch the binding or adapter before they
     * exist.
     */
    boolean viewReady;

    /**
     * A cancelled Timer cannot be scheduled again, so startRefreshTimer always creates a new one.
     */
    Timer refreshTimer;

    /**
     * Sent with every list and sync request. It is null until the first clear load copies the
     * server's issue, or the issue dialog sets a chosen one.
     */
    String issue;

    public static ScoreLiveFragment newInstance(String lotteryid) {
        Bundle bundle = new Bundle();
        bundle.putString("lotteryid", lotteryid);
        ScoreLiveFragment fragment = new ScoreLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For each incoming record whose status is "2", finds the listed match with the same match id
     * (lottery id is not compared). It copies result, status, scores and start into the listed
     * object, highlights it, and moves it from matches into the returned list. Example: listed [A,
     * B, C] with incoming B at status "2" leaves matches [A, C] and returns [B]. The sync callback
     * calls it while holding the matches lock.
     */
    private List<ScoreLiveMatch> takeFinishedMatches(List<ScoreLiveMatch> newlist) {
        List<ScoreLiveMatch> finishedlist = new ArrayList<>();
        for (int i = 0; i < newlist.size(); i++) {
            ScoreLiveMatch caiboMatch = newlist.get(i);
            Iterator<ScoreLiveMatch> it = matches.iterator();
            while (it.hasNext()) {
                ScoreLiveMatch yileMatch = it.next();
                if (yileMatch.getMatchId().equals(caiboMatch.getMatchId()) && caiboMatch.getStatus().equals
                        ("2")) {
                    yileMatch.setCaiguo(caiboMatch.getCaiguo());
                    yileMatch.setStatus(caiboMatch.getStatus());
                    yileMatch.setMatchId(caiboMatch.getMatchId());
                    yileMatch.setScoreHost(caiboMatch.getScoreHost());
                    yileMatch.setAwayHost(caiboMatch.getAwayHost());
                    yileMatch.setStart(caiboMatch.getStart());
                    yileMatch.setMatchBgType("1");
                    finishedlist.add(yileMatch);
                    it.remove();
                }
            }
        }
        return finishedlist;
    }//结束的比赛

    /**
     * Collects the ids of matches whose start value equals the argument, comma-joined with the
     * trailing comma trimmed. For example, ids 11 and 12 give "11,12", and no match gives "". It
     * locks matches because RefreshTask calls it on the Timer thread.
     */
    private String joinMatchIds(String start) {
        String reply = "";
        if (matches != null) {
            StringBuilder builder = new StringBuilder();
            synchronized (matches) {
            for (int i = 0; i < matches.size(); i++) {
                ScoreLiveMatch jczqMatch = matches.get(i);
                String isStart = jczqMatch.getStart();
                String matchid = jczqMatch.getMatchId();
                if (isStart.equals(start)) {
                    builder.append(matchid);
                    builder.append(",");//最后再去掉最后一个逗号
                }
            }
            }
            reply = builder.toString();

            if (reply.length() > 0) {
                reply = reply.substring(0, reply.length() - 1);
            }
        }
        return reply;
    }

    /**
     * Makes the activity rebuild its menu, so onCreateOptionsMenu picks the menu for the current
     * login and attentionOnly state.
     */
    private void refreshOptionsMenu() {
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Applies synced records to listed non-title matches with the same lottery id and match id,
     * and returns the matches it removes from the list so the caller can reinsert them. Status and
     * result are always copied. A score change highlights the row, colours the changed side, plays
     * the loading view and copies the new scores. A match whose scores did not change and whose
     * start is now "2" is highlighted and moved. The sync callback calls it under the matches
     * lock.
     */
    public List<ScoreLiveMatch> updateMatches(List<ScoreLiveMatch> oldList) {
        List<ScoreLiveMatch> refreshList = new ArrayList<>();//实时插队的比赛

        for (ScoreLiveMatch syncmatch : oldList) {
            Iterator<ScoreLiveMatch> it = matches.iterator();
            while (it.hasNext()) {
                ScoreLiveMatch match = it.next();
                if (match.isTitle) {
                    continue;
                }
                if (match.getLotteryId().equals(syncmatch.getLotteryId())) {
                    if (match.getMatchId().equals(syncmatch.getMatchId())) {
                        match.setStatus(syncmatch.getStatus());
                        match.setCaiguo(syncmatch.getCaiguo());
                        if (syncmatch.getScoreHost().equals(match.getScoreHost()) &&
                            syncmatch.getAwayHost().equals(match.getAwayHost())) {
                            match.matchBgType = "0";
                            match.setMatchTeamColor("0");
                        } else {
                            match.matchBgType = "1";
                            // Example: listed 1:0 and synced 1:1 leave the host score equal and
                            // change only the away score, so the last branch picks "2".
                            if (!syncmatch.getScoreHost().equals(match.getScoreHost()) &&
                                !syncmatch.getAwayHost().equals(match.getAwayHost())) {
                                match.setMatchTeamColor("3");   //两队比分都变色
                            } else if (!syncmatch.getScoreHost().equals(match.getScoreHost())) {
                                match.setMatchTeamColor("1");   //主队比分变色
                            } else {
                                match.setMatchTeamColor("2");   //客队比分变色
                            }

                            // The scores are copied only after the colour is chosen, because the
                            // comparisons above must read the old values.
                            loadingView.play(1);
                            match.setScoreHost(syncmatch.getScoreHost());
                            match.setAwayHost(syncmatch.getAwayHost());

                        }
                        match.setStart(syncmatch.getStart());
                        // Only rows with unchanged scores reach this check, since a score change
                        // already set matchBgType to "1". So a match that reaches start "2" in the
                        // same sync as a score change stays where it is.
                        if (!match.matchBgType.equals("1")) {
                            if (match.getStart().equals("2")) {
                                match.matchBgType = "1";   //插队比赛的背景色

                                refreshList.add(match);//插队
                                it.remove();
                            } else {
                                match.matchBgType = "0";
                            }
                        }
                    }
                }
            }
        }


        return refreshList;
    }

    /**
     * Requests one page of 20 for lotteryId and issue. With isClearList it restarts at page 1, and
     * on reply replaces the list and adopts the server's issue. Any non-null reply appends its
     * matches and advances page. A null reply marks a failed load only for a non-clear load, while
     * an error always does. Both paths end pull-to-refresh and hide the loading layout.
     */
    public void loadMatches(boolean isClearList) {
        if (isClearList) {
            page = 1;
        }
        mAppClient.getScoreLiveList(getUserName(), lotteryId, issue, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreLiveListData>() {
                    @Override
                    public void accept(ScoreLiveListData data) {
                        binding.ptrFrameLayout.refreshComplete();
                        if (data != null) {
                            if (isClearList) {
                                // The reply's issue replaces the requested one, so a null issue on
                                // the first load becomes the server's issue, and later pages and
                                // syncs use it.
                                issue = data.getIssue();

                                binding.issueText.setText(data.getIssue());
                                synchronized (matches) {
                                    matches.clear();
                                }

                                // An empty first page shows a toast and leaves any existing timer
                                // untouched instead of starting one.
                                if (data.getMatchList().size() > 0) {
                                    startRefreshTimer();
                                } else {
                                    showToast("暂无该彩期的比赛列表！");
                                }
                            }

                            page++;

                            synchronized (matches) {
                                matches.addAll(data.getMatchList());
                            }
                            adapter.notifyDataSetChanged();
                            // For example, a full page of 20 keeps load-more on, while a page of 7
                            // marks the end.
                            loadMoreHelper.setNoMore(data.getMatchList().size() < 20);
                        } else {
                            if (!isClearList) {
                                loadMoreHelper.onLoadFailed();
                            }
                        }
                        binding.loadingLayout.setVisibility(View.GONE);

                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        binding.ptrFrameLayout.refreshComplete();
                        loadMoreHelper.onLoadFailed();
                        binding.loadingLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Cancels any earlier timer before scheduling, so repeated clear loads do not stack timers.
     * The first sync runs 60 s after the call, then every 60 s.
     */
    public void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new RefreshTask(), 60000, 60000);
    }

    /**
     * Lists the cached issues by name. Picking one sets issue and reloads from page 1, which also
     * restarts the timer when matches come back. With an empty cache the dialog has no items.
     */
    public void showIssueDialog() {
        final String[] issueNames = new String[issues.size()];
        int i = 0;
        for (IssueData issueData : issues) {
            issueNames[i] = issueData.getIssue();
            i++;
        }
        new AlertDialog.Builder(getActivity()).setItems(issueNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                issue = issueNames[which];
                loadMatches(true);
            }
        }).setTitle("期次设置").create().show();
    }

    /**
     * Shows the loading layout and does a clear load only when viewReady and isVisible are both
     * true.
     */
    @Override
    protected void lazyLoad() {
        if (viewReady && isVisible) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            loadMatches(true);
        }
    }

    /**
     * Stops periodic syncs while hidden. The field is not cleared, and the next clear load that
     * returns matches schedules a new timer.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    /**
     * This runs after onViewCreated, so the binding and adapter already exist. Setting viewReady
     * before lazyLoad lets the first visible load run, and pull-to-refresh always reloads from
     * page 1.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMatches(true);
            }
        });
        viewReady = true;
        lazyLoad();

        // mAppClient serves as the AttentionService for follow and unfollow taps; it must be set
        // before any tap in attention mode.
        adapter.setAttentionListener(mAppClient);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lotteryId = getArguments().getString("lotteryid", "201");
    }

    /**
     * A logged-out user gets the login menu. Otherwise attentionOnly selects the menu that leaves
     * attention mode, and its absence selects the one that enters it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!isLogin()) {
            inflater.inflate(R.menu.common_menu_login, menu);
        } else {
            if (attentionOnly) {
                inflater.inflate(R.menu.scorelive_complete, menu);
            } else {
                inflater.inflate(R.menu.scorelive_attention, menu);
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentScoreLiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_scorelive, container, false);
        return binding.getRoot();
    }

    /**
     * Cancelling the timer here stops syncs firing after the fragment is destroyed; the loading
     * view is released as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        if (loadingView != null) {
            loadingView.release();
        }
    }

    /**
     * Created in onViewCreated; updateMatches plays it whenever a synced score differs.
     */
    LoadingDialog loadingView;

    /**
     * Both attention items flip attentionOnly, rebuild the menu and rebind every row so each one
     * sees the new mode. Every item is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.common_menu_id_login:
                startActivity(new Intent(getActivity(), LoginHomeActivity.class));
                break;
            case R.id.scorelive_menu_attention:
                attentionOnly = true;
                refreshOptionsMenu();
                adapter.setAttentionMode(attentionOnly);
                adapter.notifyDataSetChanged();
                break;
            case R.id.scorelive_menu_complete:
                attentionOnly = false;
                refreshOptionsMenu();
                adapter.setAttentionMode(attentionOnly);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Rebuilding the menu on each start keeps it matched to the current login state, for example
     * after returning from LoginHomeActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshOptionsMenu();
    }

    /**
     * The adapter receives the matches list itself, so changes made elsewhere appear after a
     * notify. Any lottery id other than the four in the switch leaves the title empty.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView = new LoadingDialog(getActivity());
        loadingView.init();

        String title = "";

        switch (lotteryId) {
            case "201":
                title = "竞彩";
                break;

            case "300":
                title = "足彩";
                break;

            case "400":
                title = "北单";
                break;

            case "cs":
                title = "中超";
                break;
        }

        binding.titleText.setText(title);

        ColorDividerDecoration itemDecoration = new ColorDividerDecoration(getActivity(), 0);
        itemDecoration.setColorRes(R.color.black_10);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ScoreLiveAdapter(matches);

        // Scrolling to the end fetches the next page; the helper's refresh callback does a clear
        // load.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                loadMatches(true);
            }

            @Override
            public void onLoadMore() {
                loadMatches(false);
            }
        }, binding.recyclerView, adapter);

        binding.issueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Issues are fetched only while the cache is empty. A null reply leaves it empty
                // and shows no dialog, so the next click tries again.
                if (issues.size() == 0) {
                    mAppClient.getIssueList(lotteryId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<IssueData>>() {
                                @Override
                                public void accept(List<IssueData> issueDatas) {
                                    if (issueDatas != null) {
                                        issues.clear();
                                        issues.addAll(issueDatas);
                                        showIssueDialog();
                                    }

                                }
                            }, new ErrorHandler());
                } else {
                    showIssueDialog();
                }
            }
        });
    }

    /**
     * run executes on the Timer thread. It builds the id lists under the lock, skips the request
     * when both are empty, and makes every list change in the main-thread callback under the lock.
     */
    class RefreshTask extends TimerTask {

        @Override
        public void run() {
            // Matches with start "1" form the first id list and start "0" the second. Matches with
            // any other start, such as "2", are not synced.
            final String nostart = joinMatchIds("1");
            String wasstart = joinMatchIds("0");
            if (!TextUtils.isEmpty(nostart) || !TextUtils.isEmpty(wasstart)) {
                mAppClient.syncScoreLiveList(getUserName(), nostart, wasstart, lotteryId, issue)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SyncMatchListData>() {
                            @Override
                            public void accept(SyncMatchListData data) {
                                if (data == null) {
                                    return;
                                }
                                // Highlights from the previous sync are cleared first, so only
                                // this reply's changes stay marked.
                                synchronized (matches) {
                                for (ScoreLiveMatch match : matches) {
                                    if (!match.isTitle) {
                                        match.matchBgType = "0";
                                        match.setMatchTeamColor("0");
                                    }
                                }

                                // count is the size of the new list plus the old list, for example
                                // 2 new and 5 old give 7. The insert positions below are measured
                                // from it.
                                int count = 0;
                                List<ScoreLiveMatch> newList = data.getNewList();//新开比赛
                                if (newList != null) {
                                    count += newList.size();
                                    // Each new record replaces any listed match with the same
                                    // lottery id and match id, so it is not shown twice after
                                    // being inserted at the top.
                                    for (ScoreLiveMatch synmatch : newList) {
                                        synmatch.matchBgType = "1";
                                        Iterator<ScoreLiveMatch> iter = matches.iterator();
                                        while (iter.hasNext()) {
                                            ScoreLiveMatch match = iter.next();
                                            if (match.isTitle) {
                                                continue;
                                            }
                                            if (match.getLotteryId().equals(synmatch.getLotteryId())) {
                                                if (match.getMatchId().equals(synmatch.getMatchId())) {
                                                    iter.remove();
                                                }
                                            }
                                        }
                                    }
                                }


                                List<ScoreLiveMatch> oldList = data.getOldList();//老比赛
                                List<ScoreLiveMatch> refreshList = new ArrayList<>();//实时插队的比赛
                                List<ScoreLiveMatch> finishedList = new ArrayList<>();//结束的比赛放到底部
                                if (oldList != null) {

                                    count += oldList.size();

                                    refreshList = updateMatches(oldList);
                                }

                                List<ScoreLiveMatch> newlist = data.getNoStartList();//未开始的比赛中，把结束的比赛找出来， 放到底部
                                if (newlist != null) {
                                    finishedList = takeFinishedMatches(newlist);
                                }


                                // Inserting each one at index 0 reverses their order: new records
                                // [X, Y] end up as Y, X at the top.
                                if (newList != null) {
                                    for (ScoreLiveMatch synmatch : newList) {
                                        matches.add(0, synmatch);//最顶部
                                    }
                                }


                                // Each moved match goes in at count minus their number, in front
                                // of the previous one. For example, count 7 with 2 moved inserts
                                // both at 5, so the second sits at 5 and the first at 6.
                                for (ScoreLiveMatch match : refreshList) {
                                    matches.add(count - refreshList.size(), match);
                                }

                                // Finished matches all go in at count, which also reverses their
                                // order, and they land directly after the moved ones.
                                for (ScoreLiveMatch match : finishedList) {
                                    matches.add(count, match);
                                }

                                adapter.notifyDataSetChanged();
                                }
                            }
                        }, new ErrorHandler(getActivity()));
            }
        }
    }

    /**
     * Binds each match row and handles its tap. It reads the fragment's list directly, and
     * attentionMode decides whether a tap opens the match or toggles following.
     */
    static class ScoreLiveAdapter extends BaseBindingAdapter<ScoreLiveAttentionItemBinding> {
        List<ScoreLiveMatch> matches;
        boolean attentionMode;
        AttentionService attentionListener;

        public ScoreLiveAdapter(List<ScoreLiveMatch> matches) {
            super(R.layout.scoreliveattention_item);
            this.matches = matches;
        }

        public void setAttentionListener(AttentionService listener) {
            attentionListener = listener;
        }

        @Override
        protected void onBindItem(final BindingViewHolder<ScoreLiveAttentionItemBinding> holder, final int position) {
            holder.binding.setMatch(matches.get(position));
            holder.binding.setAttentionMode(attentionMode);
            // position is captured at bind time and used to refresh that row after a follow or
            // unfollow reply.
            holder.binding.setItemClickListener(new OnMatchItemClickListener() {
                @Override
                public void onItemClick(final ScoreLiveMatch match) {
                    if (attentionMode) {
                        // An isAttention of "0" can be followed unless start is "2", and "1" can
                        // be unfollowed. Any other value only shows an error toast.
                        if (match.getIsAttention().equals("0")) {   //未关注
                            if (!match.getStart().equals("2")) {    //未结束可关注
                                String userId = CaiboApp.getInstance().getCurrentAccount().userId;
                                attentionListener.attentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .subscribe(new Consumer<AttentionMatchData>() {
                                            @Override
                                            public void accept(AttentionMatchData data) {
                                                // Only a result of "succ" updates the flag and the
                                                // row; a null or any other reply shows the failure
                                                // toast.
                                                if (data != null && data.getResult().equals("succ")) {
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

                        } else if (match.getIsAttention().equals("1")) {    //已关注
                            String userId = CaiboApp.getInstance().getCurrentAccount().userId;
                            attentionListener.cancelAttentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<AttentionMatchData>() {
                                        @Override
                                        public void accept(AttentionMatchData data) {
                                            if (data != null && data.getResult().equals("succ")) {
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
                    } else {
                        // Outside attention mode, a tap opens the match screen with its id,
                        // lottery, issue, start state and live URL.
                        Intent intent = JingcaiZuQiuIntents.createMatchIntent(holder.itemView.getContext(), match.getMatchId(), match.getLotteryId(), match.getIssue(), match.getStart(), match.getLiveUrl());
                        holder.itemView.getContext().startActivity(intent);
                    }
                }
            });
        }

        /**
         * This static nested class has no fragment to toast from, so callers pass the row's
         * context.
         */
        public void showToast(String text, Context context) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }

        public void setAttentionMode(boolean isAttention) {
            attentionMode = isAttention;
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }
    }
}
