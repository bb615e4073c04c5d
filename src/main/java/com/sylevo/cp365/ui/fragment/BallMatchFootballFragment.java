/*
 * Shows a paged, pull-to-refresh list of football matches for one lottery type and issue, and
 * keeps that list current by polling. loadMatches fetches 20 rows per page into matchList, and the
 * adapter reads that list directly. A refresh that returns rows starts a timer, and every 60
 * seconds it sends the ids of started and not-started matches to the sync call. The sync reply
 * clears all highlights, applies score and status changes, and moves rows from the reply's three
 * lists toward the top of matchList before redrawing. matchList is read on the timer thread and
 * changed on the main thread, so the code wraps its bulk reads and writes in synchronized blocks
 * on the list itself.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.ForcastActivity;
import com.sylevo.caibo.databinding.FragmentScoreLiveBinding;
import com.sylevo.caibo.databinding.ItemBallMatchBinding;
import com.sylevo.cp365.caibodata.IssueData;
import com.sylevo.cp365.caibodata.ScoreLiveListData;
import com.sylevo.cp365.caibodata.ScoreLiveMatch;
import com.sylevo.cp365.caibodata.SyncMatchListData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.zentarex.widget.LoadingDialog;
import app.widget.LoadMoreHelper;
import app.widget.LoadMoreHelper.LoadMoreListener;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.glideutil.GlideUtils;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import app.util.AppUtils;
import com.valrovo.expert.util.DateUtils;
import com.valrovo.expert.util.SpanHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BallMatchFootballFragment extends LazyLoadFragment {

    FragmentScoreLiveBinding binding;

    /**
     * Same list object the adapter reads, so its order is the order on screen; the sync task
     * reorders it in place.
     */
    List<ScoreLiveMatch> matchList = new ArrayList<>();
    MatchAdapter adapter;
    /**
     * Choices for the issue dialog; filled on the first tap of the issue text and reused after
     * that.
     */
    List<IssueData> issueList = new ArrayList<>();
    /**
     * Next page to request; refresh sets it to 1 and each successful load adds one, so the initial
     * 0 is replaced before the first lazyLoad request.
     */
    int page = 0;
    LoadMoreHelper loadMoreHelper;
    Timer syncTimer;
    LoadingDialog loadingDialog;

    /**
     * Set in onActivityCreated after the pull handler is installed; lazyLoad does nothing before
     * then, so loadMatches cannot run before adapter and loadMoreHelper exist.
     */
    boolean ready;

    String lotteryId;
    /**
     * Starts null and is replaced by the issue the server returns on each refresh, or by the one
     * picked in the dialog.
     */
    String issue;

    /**
     * The id is stored under "lotteryid" and read back in onCreate, where "201" is the default if
     * the key is absent.
     */
    public static BallMatchFootballFragment newInstance(String lotteryId) {
        Bundle args = new Bundle();
        args.putString("lotteryid", lotteryId);
        BallMatchFootballFragment fragment = new BallMatchFootballFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For each reported match whose status is "2", copies its result fields onto the entry with
     * the same id in matchList, highlights it (bgType "1"), removes it and returns it so the
     * caller can reinsert it. Entries with no same-id row, or with any other status, stay where
     * they are. The caller holds the lock on matchList.
     */
    private List<ScoreLiveMatch> updateStartedMatches(List<ScoreLiveMatch> list) {
        List<ScoreLiveMatch> newStartList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ScoreLiveMatch matchItem = list.get(i);
            for (Iterator<ScoreLiveMatch> it = matchList.iterator();
                 it.hasNext(); ) {
                ScoreLiveMatch match = it.next();
                if (match.getMatchId().equals(matchItem.getMatchId())) {
                    if (matchItem.getStatus().equals("2")) {
                        match.setCaiguo(matchItem.getCaiguo());
                        match.setStatus(matchItem.getStatus());
                        match.setMatchId(matchItem.getMatchId());
                        match.setScoreHost(matchItem.getScoreHost());
                        match.setAwayHost(matchItem.getAwayHost());
                        match.setStart(matchItem.getStart());
                        match.setMatchBgType("1");
                        newStartList.add(match);
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while the inner loop is still walking matchList.
                        it.remove();
                    }
                }
            }
        }
        return newStartList;
    }

    /**
     * Returns the ids of matches whose start value equals startType as one comma-separated string;
     * for example ids 11 and 12 with start "1" give "11,12", and no matches give an empty string.
     * It runs on the timer thread, hence the lock.
     */
    private String joinMatchIds(String startType) {
        String matchIds = "";
        if (matchList != null) {
            StringBuilder sb = new StringBuilder();
            synchronized (matchList) {
            for (int i = 0; i < matchList.size(); i++) {
                ScoreLiveMatch match = matchList.get(i);
                String start = match.getStart();
                String matchId = match.getMatchId();
                if (start.equals(startType)) {
                    sb.append(matchId + ",");
                }
            }
            }
            matchIds = sb.toString();
            // Drops the trailing comma left by the loop.
            if (matchIds.length() > 0) {
                matchIds = matchIds.substring(0, matchIds.length() - 1);
            }
        }
        return matchIds;
    }

    /**
     * Applies sync entries to non-title rows with the same lottery and match id. Status and result
     * are always copied. If both scores are unchanged the row is unhighlighted. Otherwise it is
     * highlighted, its team colour records which side changed, loadingDialog.play(1) is called and
     * the scores are copied. Rows whose scores did not change and whose new start is "2" are
     * highlighted, removed and returned for reinsertion.
     */
    public List<ScoreLiveMatch> updateMatches(List<ScoreLiveMatch> list) {
        List<ScoreLiveMatch> newMatchList = new ArrayList<>();
        for (ScoreLiveMatch matchItem : list) {
            for (Iterator<ScoreLiveMatch> it = matchList
                    .iterator(); it.hasNext(); ) {
                ScoreLiveMatch match = it.next();
                if (!match.isTitle && match.getLotteryId().equals(matchItem.getLotteryId())) {
                    if (match.getMatchId().equals(matchItem.getMatchId())) {
                        match.setStatus(matchItem.getStatus());
                        match.setCaiguo(matchItem.getCaiguo());
                        if (matchItem.getScoreHost()
                                .equals(match.getScoreHost())
                                && matchItem.getAwayHost().equals(match.getAwayHost())) {
                            match.matchBgType = "0";
                            match.setMatchTeamColor("0");
                        } else {
                            match.matchBgType = "1";
                            // Colour "1" when only the host score changed, "2" when only the away
                            // score changed, "3" when both did; e.g. 1-0 to 2-0 gives "1", and 1-0
                            // to 1-1 gives "2".
                            if (matchItem.getScoreHost()
                                    .equals(match.getScoreHost()) || matchItem.getAwayHost()
                                    .equals(match.getAwayHost())) {
                                if (!matchItem.getScoreHost()
                                        .equals(match.getScoreHost())) {
                                    //主队射球
                                    match.setMatchTeamColor("1");
                                } else {
                                    match.setMatchTeamColor("2");
                                }
                            } else {
                                match.setMatchTeamColor("3");
                            }
                            loadingDialog.play(1);

                            // The scores are copied only after the comparisons above, which need
                            // the old values.
                            match.setScoreHost(matchItem.getScoreHost());
                            match.setAwayHost(matchItem.getAwayHost());
                        }
                        match.setStart(matchItem.getStart());
                        // Only rows whose scores did not change reach this branch.
                        if (!match.matchBgType.equals("1")) {
                            if (!match.getStart().equals("2")) {
                                //不是比赛结果过来的将背景色恢复
                                match.matchBgType = "0";
                            } else {
                                match.matchBgType = "1";
                                newMatchList.add(match);
                                it.remove();
                            }
                        }
                    }
                }
            }
        }
        return newMatchList;
    }

    /**
     * With refresh it restarts at page 1 and replaces the list; otherwise it appends the next
     * page. It requests 20 rows on the io scheduler and handles the reply on the main thread.
     */
    public void loadMatches(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        mAppClient.getScoreLiveList(getUserName(), lotteryId, issue, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreLiveListData>() {
                    @Override
                    public void accept(ScoreLiveListData result) {
                        binding.ptrFrameLayout.refreshComplete();
                        if (result != null) {
                            if (refresh) {
                                issue = result.getIssue();
                                binding.issueText.setText(result.getIssue());
                                // Cleared under the same lock the timer thread takes in
                                // joinMatchIds.
                                synchronized (matchList) {
                                    matchList.clear();
                                }
                                if (result.getMatchList()
                                        .size() > 0) {
                                    // Polling starts only when the refreshed issue has matches; an
                                    // empty issue shows a toast instead, and any earlier timer
                                    // keeps running but finds no ids and returns early.
                                    startSyncTimer();
                                } else {
                                    showToast("暂无该彩期的比赛列表！");
                                }
                            }
                            page++;
                            synchronized (matchList) {
                                matchList.addAll(result.getMatchList());
                            }
                            adapter.notifyDataSetChanged();
                            // Passes true when fewer than 20 rows came back, e.g. 13, marking this
                            // as the last page for the helper.
                            loadMoreHelper.loadMoreFinished(result.getMatchList()
                                    .size() < 20);
                        } else if (!refresh) {
                            loadMoreHelper.loadMoreError();
                        }
                        binding.loadingLayout.setVisibility(View.GONE);
                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        binding.ptrFrameLayout.refreshComplete();
                        loadMoreHelper.loadMoreError();
                        binding.loadingLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Cancels any existing timer first, so repeated refreshes never stack two sync tasks. The task
     * runs on the Timer's own background thread, not the main thread.
     */
    public void startSyncTimer() {
        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer = null;
        }
        syncTimer = new Timer();
        // 每60秒同步一次比赛数据
        syncTimer.schedule(new MatchSyncTask(), 60000, 60000);
    }

    /**
     * Copies the issue strings in list order, so the picked index maps straight to issueList.
     * Picking one stores it and reloads from page 1, and that refresh then sets issue to whatever
     * the server returns.
     */
    public void showIssueDialog() {
        int i = 0;
        final String[] issues = new String[issueList.size()];
        for (IssueData data : issueList) {
            issues[i++] = data.getIssue();
        }

        new AlertDialog.Builder(getActivity())
                .setItems(issues, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        issue = issues[which];
                        loadMatches(true);
                    }
                })
                .setTitle("期次设置")
                .create().show();
    }

    @Override
    protected void lazyLoad() {
        // Each call that passes both checks shows the loading view and reloads page 1.
        if (ready && isVisible) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            loadMatches(true);
        }
    }

    /**
     * Stops polling while hidden; the next refresh with rows creates a new Timer, since a
     * cancelled java.util.Timer cannot schedule again.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (syncTimer != null) {
            syncTimer.cancel();
        }
    }

    /**
     * Runs after onViewCreated, so adapter, loadMoreHelper and loadingDialog already exist when
     * ready is set and lazyLoad may start the first load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle saved) {
        super.onActivityCreated(saved);


        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptr) {
                loadMatches(true);
            }
        });

        ready = true;
        lazyLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lotteryId = getArguments().getString("lotteryid", "201");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        binding = (FragmentScoreLiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_scorelive, container, false);
        return binding.getRoot();
    }

    /**
     * Cancels polling so the timer thread stops reading matchList, and releases the dialog created
     * in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (syncTimer != null) {
            syncTimer.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.release();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before any load can run, because updateMatches calls loadingDialog.play(1) when
        // a score changes.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.init();

        String playType = "";
        // An id outside these four cases leaves the label empty.
        switch (lotteryId) {
            case "201":
                playType = "竞彩";
                break;
            case "300":
                playType = "足彩";
                break;
            case "400":
                playType = "北单";
                break;
            case "cs":
                playType = "中超";
                break;
        }
        binding.lotteryName.setText(playType);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same matchList object, so changes made here and in the sync task
        // appear after notifyDataSetChanged.
        adapter = new MatchAdapter(matchList);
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
                // Issues are fetched only while the cache is empty; a null reply opens no dialog
                // and leaves the cache empty, so the next tap fetches again.
                if (issueList.size() == 0) {
                    mAppClient.getIssueList(
                            lotteryId).subscribeOn(io.reactivex.schedulers.Schedulers
                            .io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                                    .mainThread())
                            .subscribe(new Consumer<List<IssueData>>() {
                                @Override
                                public void accept(List<IssueData> list) {
                                    if (list != null) {
                                        issueList.clear();
                                        issueList.addAll(list);
                                        showIssueDialog();
                                    }
                                }
                            }, new ErrorHandler());
                } else {
                    showIssueDialog();
                }
                // The analytics event is sent on every tap, whether or not the dialog opens.
                MobclickAgent.onEvent(getActivity(), "ball_match_date_football");
            }
        });
    }

    /**
     * Runs on the Timer thread. It collects ids there, skips the request when there are no started
     * and no not-started matches, and handles the reply on the main thread.
     */
    class MatchSyncTask extends TimerTask {

        @Override
        public void run() {
            final String startedIds = joinMatchIds("1");
            final String notStartedIds = joinMatchIds("0");
            if (TextUtils.isEmpty(startedIds) && TextUtils.isEmpty(notStartedIds)) {
                return;
            }
            mAppClient.syncScoreLiveList(getUserName(), startedIds, notStartedIds, lotteryId, issue)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SyncMatchListData>() {
                        @Override
                        public void accept(SyncMatchListData syncMatchListData) {
                            //把matchList所有数据颜色恢复
                            if (syncMatchListData != null) {
                                // The whole reply is applied under the list lock, so joinMatchIds
                                // on the timer thread never reads a half-rebuilt list.
                                synchronized (matchList) {
                                for (ScoreLiveMatch match : matchList) {
                                    if (!match.isTitle) {
                                        match.matchBgType = "0";
                                        match.setMatchTeamColor("0");
                                    }
                                }
                                // Ends as the size of newList plus oldList and serves as the
                                // insertion point for the later groups.
                                int count = 0;
                                //从新排的比赛放到前面显示，并离开未开赛列表
                                List<ScoreLiveMatch> newList = syncMatchListData.getNewList();
                                if (newList != null) {
                                    count += newList.size();
                                    // Each newList row is highlighted and any existing copy is
                                    // removed, so it is not shown twice once it is re-added at the
                                    // top.
                                    for (ScoreLiveMatch matchItem : newList) {
                                        matchItem.matchBgType = "1";
                                        for (Iterator<ScoreLiveMatch> it = matchList
                                                .iterator(); it.hasNext(); ) {
                                            ScoreLiveMatch match = it.next();
                                            if (!match.isTitle && match.getLotteryId()
                                                    .equals(matchItem.getLotteryId())) {
                                                if (match.getMatchId()
                                                        .equals(matchItem.getMatchId())) {
                                                    it.remove();
                                                }
                                            }
                                        }
                                    }
                                }
                                //同步进球比赛的比赛信息
                                List<ScoreLiveMatch> oldList = syncMatchListData.getOldList();
                                List<ScoreLiveMatch> newOldMatchList = new ArrayList<>();
                                List<ScoreLiveMatch> newToStartMatchList = new ArrayList<>();
                                if (oldList != null) {
                                    count += oldList.size();
                                    newOldMatchList = updateMatches(oldList);
                                }

                                //同步开赛比赛
                                List<ScoreLiveMatch> noStartList = syncMatchListData
                                        .getNoStartList();
                                if (noStartList != null) {
                                    newToStartMatchList = updateStartedMatches(noStartList);
                                }

                                //从新排的比赛放到前面显示，并离开未开赛列表
                                if (newList != null) {
                                    for (ScoreLiveMatch match : newList) {
                                        // Each row goes in at index 0, so the group ends up
                                        // reversed: newList A, B becomes B, A at the top.
                                        matchList.add(0, match);
                                    }
                                }

                                //进球的比赛放到从新排的比赛后面
                                for (ScoreLiveMatch match : newOldMatchList) {
                                    // Example: with newList of 2 and oldList of 3, of which 1
                                    // finished with unchanged scores, count is 5 and that row goes
                                    // to index 4.
                                    matchList.add(count - newOldMatchList.size(), match);
                                }

                                //开赛的比赛放到进球比赛后面
                                for (ScoreLiveMatch match : newToStartMatchList) {
                                    // Rows from updateStartedMatches go in at index count, and
                                    // each later one pushes the earlier ones down, so this group
                                    // is reversed too.
                                    matchList.add(count, match);
                                }

                                adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }, new ErrorHandler(getActivity()));
        }
    }

    /**
     * Binds rows from the list it is given and never changes that list.
     */
    static class MatchAdapter extends BaseBindingAdapter<ItemBallMatchBinding> {

        SpanHelper spanBuilder;
        List<ScoreLiveMatch> matches;

        public MatchAdapter(List<ScoreLiveMatch> matches) {
            super(R.layout.item_ball_match);
            this.matches = matches;
            spanBuilder = new SpanHelper();
        }

        @Override
        protected void onBindItem(final BindingViewHolder<ItemBallMatchBinding> holder, int position) {
            final ScoreLiveMatch match = matches.get(position);
            GlideUtils.loadImage(holder.binding.hostLogo.getContext(), match.getHostImg(), holder.binding.hostLogo, R.drawable
                    .user_img_bg, -1);
            GlideUtils.loadImage(holder.binding.awayLogo.getContext(), match.getAwayImg(), holder.binding.awayLogo, R.drawable
                    .user_img_bg, -1);
            // Each name is drawn at 15dp, followed by a smaller 12dp coloured host or away tag.
            holder.binding.hostName.setText(spanBuilder
                    .toSpanned(spanBuilder.buildColorText("#333333", DensityUtils.dip2px(15), match.getHome()) +
                            spanBuilder.buildColorText("#ef2b2b", DensityUtils.dip2px(12), "(主)")));
            holder.binding.awayName.setText(spanBuilder
                    .toSpanned(spanBuilder.buildColorText("#333333", DensityUtils.dip2px(15), match.getAway()) +
                            spanBuilder.buildColorText("#2d7dff", DensityUtils.dip2px(12), "(客)")));
            holder.binding.matchInfo.setText(match.getLeagueName() + "  " + match.getXh() + "  " +
                    DateUtils.formatTime(match.getMatchTime(), "MM-dd HH:mm"));
            // Start "1" is treated as live and "2" as finished; any other value shows the
            // not-started layout.
            if ("1".equals(match.getStart())) {
                holder.binding.scoreText.setText(match.getScoreHost() + " - " + match.getAwayHost());
                holder.binding.scoreText.setTextColor(Color.parseColor("#333333"));
                holder.binding.liveStatus.setVisibility(View.VISIBLE);
                holder.binding.recommendCount.setVisibility(View.GONE);
                holder.binding.finishStatus.setVisibility(View.GONE);

                // A status that begins with a digit gets the in-progress prefix, e.g. "45" becomes
                // the prefix plus 45; other text is shown as is.
                if (!TextUtils.isEmpty(match.getStatus()) && match.getStatus().length() > 0) {
                    String firstStr = match.getStatus().substring(0, 1);
                    if (AppUtils.isNumeric(firstStr)) {
                        holder.binding.liveStatus.setText("进行中" + match.getStatus());
                    } else {
                        holder.binding.liveStatus.setText(match.getStatus());
                    }
                }
            } else if ("2".equals(match.getStart())) {
                holder.binding.scoreText.setText(match.getScoreHost() + " - " + match.getAwayHost());
                holder.binding.scoreText.setTextColor(Color.parseColor("#333333"));
                holder.binding.liveStatus.setVisibility(View.GONE);
                holder.binding.recommendCount.setVisibility(View.GONE);
                holder.binding.finishStatus.setVisibility(View.VISIBLE);
                holder.binding.finishStatus.setText(match.getStatus());
            } else {
                holder.binding.scoreText.setText("- - -");
                holder.binding.scoreText.setTextColor(Color.parseColor("#999999"));
                holder.binding.liveStatus.setVisibility(View.GONE);
                holder.binding.recommendCount.setVisibility(View.VISIBLE);
                holder.binding.finishStatus.setVisibility(View.GONE);
                holder.binding.recommendCount.setText(match.getZjtj_count() + "条推荐");
            }
            // Start "0" opens the forecast screen. A finished match, or one with no live URL, does
            // nothing. Any other match opens its live URL in a web page.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(match.getStart())) {
                        v.getContext()
                                .startActivity(ForcastActivity.createIntent(v.getContext(), match
                                                .getMatchId(),
                                        match.getHostImg(), match.getAwayImg(),
                                        match.getHome(), match.getAway(), match
                                                .getZjtj_count() +
                                                "条推荐", "- - -", 0));
                    } else if ("2".equals(match.getStart()) || TextUtils.isEmpty(match
                            .getLiveUrl())) {

                    } else {
                        Intent intent = CustomWebActivity.createIntent(v.getContext(), match.getLiveUrl
                                (), "比赛直播");
                        v.getContext().startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns zero for a null or empty list.
            return matches == null || matches.isEmpty() ? 0 : matches.size();
        }
    }
}
