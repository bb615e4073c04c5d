/*
 * Shows the logged-in user's followed football matches in a pull-to-refresh list and keeps the
 * in-progress ones up to date. When the page is visible, lazyLoad and a pull-down both call
 * loadAttentionData. It fetches the full followed list and replaces the shared matches list; if
 * the list is not empty, it also starts a one-minute timer. Each timer tick sends the in-progress
 * matches as JSON. The reply's new and old lists are then folded back into matches: replaced rows
 * are dropped, scores are merged by mergeAttentionMatches and rows are regrouped by lottery in
 * rebuildMatchList. The nested adapter draws the same list and follows or unfollows a match
 * through the service passed in from onActivityCreated.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.ForcastActivity;
import com.sylevo.caibo.databinding.ScoreLiveAttentionBinding;
import com.sylevo.caibo.databinding.ScoreLiveItemBinding;
import com.sylevo.cp365.caibodata.AttentionMatchData;
import com.sylevo.cp365.caibodata.ScoreLiveMatch;
import com.sylevo.cp365.caibodata.SyncAttentionData;
import com.sylevo.cp365.caibodata.SyncAttentionRequestData;
import com.sylevo.cp365.network.AttentionService;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.EmptyAttentionEvent;
import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ScoreFootBallAttentionFragment extends LazyLoadFragment {
    ScoreLiveAttentionBinding binding;
    /**
     * Shared with the adapter, which gets this same list instance, and used as the lock for edits
     * made from the sync reply and the unfollow callback. Title rows (isTitle) are skipped by the
     * merge, regroup and sync steps.
     */
    List<ScoreLiveMatch> matches = new ArrayList<>();
    ScoreLiveAttentionAdapter adapter;
    /**
     * Set in onActivityCreated; until then lazyLoad returns early, because the adapter's service
     * is not set yet.
     */
    boolean viewCreated;
    /**
     * Starts true so that the first empty result posts one EmptyAttentionEvent. It is cleared
     * after posting or on the logged-out path, and nothing in this class sets it back to true.
     */
    boolean notifiedEmpty = true;
    /**
     * At most one timer is kept; startRefreshTimer cancels the old one before creating another.
     */
    Timer refreshTimer;

    public static ScoreFootBallAttentionFragment newInstance() {
        Bundle args = new Bundle();
        ScoreFootBallAttentionFragment fragment = new ScoreFootBallAttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //回传的比分数据和原本比分数据整合，并返回已经完场的集合
    public List<ScoreLiveMatch> mergeAttentionMatches(List<ScoreLiveMatch> old) {
        // For each returned match h, scans matches for the row with the same lottery id and match
        // id and copies status, result and start into it, plus the scores when they differ.
        // matchTeamColor records which side changed: both "3", host "1", away "2", neither "0".
        // matchBgType "1" marks a changed score. Example: a row at 1-0 with a reply of 1-0 and
        // start "2" is removed and returned as finished; a reply of 2-0 with start "2" stays in
        // place with color "1" and background "1".
        List<ScoreLiveMatch> finished = new ArrayList<>();
        for (ScoreLiveMatch h : old) {
            //寻找既定比赛，用新比分赋值
            Iterator<ScoreLiveMatch> iterator = matches.iterator();
            while (iterator.hasNext()) {
                ScoreLiveMatch m = iterator.next();
                if (m.isTitle) {
                    continue;
                }
                if (m.getLotteryId().equals(h.getLotteryId()) && m.getMatchId().equals(h.getMatchId())) {
                    m.setStatus(h.getStatus());
                    //这里计算比分和比赛状态是否变化
                    m.setCaiguo(h.getCaiguo());

                    // Calls equals on h's scores, so the returned matches must carry non-null
                    // score strings.
                    if (!h.getScoreHost().equals(m.getScoreHost())
                            || !h.getAwayHost().equals(m.getAwayHost())) {

                        m.matchBgType="1";
                        if (!h.getScoreHost().equals(m.getScoreHost())
                                && !h.getAwayHost().equals(m.getAwayHost())) {
                            m.setMatchTeamColor("3");
                        } else if (!h.getScoreHost().equals(m.getScoreHost())) {
                            m.setMatchTeamColor("1");
                        } else {
                            m.setMatchTeamColor("2");
                        }
                        m.setScoreHost(h.getScoreHost());
                        m.setAwayHost(h.getAwayHost());
                    } else {
                        m.matchBgType="0";
                        m.setMatchTeamColor("0");
                    }
                    m.setStart(h.getStart());

                    // Only rows whose score did not change this round are checked for full time,
                    // so a row with a new score keeps its highlighted place even if its start is
                    // now "2".
                    if (!m.matchBgType.equals("1")) {
                        if (m.getStart().equals("2")) {
                            m.matchBgType="1";
                            finished.add(m);
                            // Removing through the iterator lets the scan continue without a
                            // ConcurrentModificationException.
                            iterator.remove();
                        } else {
                            m.matchBgType="0";
                        }
                    }
                }
            }
        }
        return finished;
    }

    public void rebuildMatchList(List<ScoreLiveMatch> waiting, List<ScoreLiveMatch> finished) {
        // Groups the current non-title rows by lottery id. Each waiting match goes to the front of
        // its group and each finished one to the end; the groups are then flattened back into
        // matches and the adapter is refreshed. Waiting matches are inserted one at a time at
        // index 0, so their order is reversed: waiting [A, B] in the same lottery gives B, A, then
        // the older rows. Groups come out in HashMap key order, and title rows are not carried
        // over. Either argument may be null.
        Map<String, List<ScoreLiveMatch>> allGroup = new HashMap<>();
        for (ScoreLiveMatch m : matches) {
            if (m.isTitle) {
                continue;
            }
            if (!allGroup.containsKey(m.getLotteryId())) {
                allGroup.put(m.getLotteryId(), new ArrayList<ScoreLiveMatch>());
            }
            List<ScoreLiveMatch> list = allGroup.get(m.getLotteryId());
            list.add(m);
        }

        if (waiting != null) {
            for (ScoreLiveMatch m : waiting) {
                if (!allGroup.containsKey(m.getLotteryId())) {
                    allGroup.put(m.getLotteryId(), new ArrayList<ScoreLiveMatch>());
                }
                List<ScoreLiveMatch> list = allGroup.get(m.getLotteryId());
                list.add(0, m);
            }
        }
        if (finished != null) {
            for (ScoreLiveMatch m : finished) {
                if (!allGroup.containsKey(m.getLotteryId())) {
                    allGroup.put(m.getLotteryId(), new ArrayList<ScoreLiveMatch>());
                }
                List<ScoreLiveMatch> list = allGroup.get(m.getLotteryId());
                list.add(m);
            }
        }

        List<ScoreLiveMatch> newMatches = new ArrayList<>();
        for (String key : allGroup.keySet()) {
            List<ScoreLiveMatch> list = allGroup.get(key);
            newMatches.addAll(list);
        }

        matches.clear();
        matches.addAll(newMatches);
        adapter.notifyDataSetChanged();
    }

    /**
     * Cancelling first stops repeated successful loads from stacking tasks. The first sync runs
     * one minute after this call and then once a minute on the Timer's own thread.
     */
    public void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        refreshTimer = new Timer();
        // 1 * 60 * 1000 = 60000 ms, used for both the initial delay and the period.
        refreshTimer.schedule(new AttentionSyncTask(), 1 * 60 * 1000, 1 * 60 * 1000);
    }

    public String buildSyncRequestJson() {
        // Builds a JSON object keyed by lottery id, where each value is a list of issue/matchId
        // entries for the matches whose start is "1". It returns an empty string when none
        // qualify, which AttentionSyncTask treats as nothing to send. It reads matches under the
        // lock because it runs on the timer thread.
        Map<String, List<SyncAttentionRequestData>> requestData = new HashMap<>();
        synchronized (matches) {
        for (ScoreLiveMatch m : matches) {
            if (m.isTitle) {
                continue;
            }

            //只同步进行中的比赛数据
            if (!m.getStart().equals("1")) {
                continue;
            }

            if (!requestData.containsKey(m.getLotteryId())) {
                requestData.put(m.getLotteryId(), new ArrayList<SyncAttentionRequestData>());
            }
            List<SyncAttentionRequestData> value = requestData.get(m.getLotteryId());
            SyncAttentionRequestData v = new SyncAttentionRequestData();
            v.setIssue(m.getIssue());
            v.setMatchId(m.getMatchId());
            value.add(v);
        }
        }

        if (requestData.size() == 0) {
            return "";
        }

        Gson gson = new Gson();
        return gson.toJson(requestData);
    }

    class AttentionSyncTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread. Only building the request happens there; observeOn moves
            // the reply handling to the main thread, where the list and adapter are changed.
            if (!isLogin()) {
                return;
            }

            String userId = CaiboApp.getInstance().getCurrentAccount().userId;
            String json = buildSyncRequestJson();
            if (json.isEmpty()) {
                return;
            }
            mAppClient.syncAttentionMatches(userId, json)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SyncAttentionData>() {
                        @Override
                        public void accept(SyncAttentionData data) {
                            // A null reply leaves the list and its highlights as they were.
                            if (data == null) {
                                return;
                            }

                            // The steps run in this order: clear every highlight, drop the old
                            // copies of rows that come back in newList, merge oldList, and finally
                            // let rebuildMatchList put the newList rows at the front of their
                            // groups.
                            synchronized (matches) {
                            //把所有数据的背景都设置为白色
                            for (ScoreLiveMatch m : matches) {
                                if (m.isTitle) {
                                    continue;
                                }
                                m.matchBgType="0";
                                m.setMatchTeamColor("0");
                            }

                            List<ScoreLiveMatch> waiting = data.getNewList();
                            if (waiting != null) {
                                for (ScoreLiveMatch m : waiting) {
                                    // The incoming row is marked highlighted, and the existing row
                                    // with the same lottery id and match id is removed so the
                                    // match is not listed twice after the rebuild.
                                    m.matchBgType="1";

                                    //原来列表中的同一场比赛移除
                                    Iterator<ScoreLiveMatch> iterator = matches.iterator();
                                    while (iterator.hasNext()) {
                                        ScoreLiveMatch c = iterator.next();
                                        if (c.isTitle) {
                                            continue;
                                        }
                                        if (c.getLotteryId().equals(m.getLotteryId()) && c.getMatchId().equals(m.getMatchId())) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }

                            List<ScoreLiveMatch> finished = data.getOldList();
                            // A null oldList becomes an empty list, so rebuildMatchList only adds
                            // the newList rows.
                            if (finished == null) {
                                finished = new ArrayList<>();
                            } else {
                                finished = mergeAttentionMatches(finished);
                            }
                            rebuildMatchList(waiting, finished);
                            }
                        }
                    }, new ErrorHandler(getActivity()) {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                        }
                    });
        }
    }

    @Override
    protected void lazyLoad() {
        // Both guards are needed because this is called from onActivityCreated, and the parent
        // pager calls it directly on its current page whenever the parent loads again.
        if (!viewCreated) {
            return;
        }

        if (!isVisible) {
            return;
        }

        //显示加载view
        binding.loadingView.setVisibility(View.VISIBLE);

        loadAttentionData();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        // Only cancels the timer and keeps the reference; the next successful load replaces it
        // through startRefreshTimer.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    public void loadAttentionData() {
        // Logged-out path: shows the login layout, empties the list and ends both the pull-refresh
        // and loading indicators. It also clears notifiedEmpty, so no empty-list event is posted
        // later from this instance.
        if (!isLogin()) {
            notifiedEmpty = false;
            binding.loginLayout.setVisibility(View.VISIBLE);
            synchronized (matches) {
                matches.clear();
            }
            binding.emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            binding.ptrFrameLayout.refreshComplete();
            binding.loadingView.setVisibility(View.GONE);
            return;
        } else {
            binding.loginLayout.setVisibility(View.GONE);
        }

        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        mAppClient.getAttentionMatches(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ScoreLiveMatch>>() {
                    @Override
                    public void accept(List<ScoreLiveMatch> datas) {
                        // Ends the pull-refresh before the null check so the indicator stops
                        // whatever comes back.
                        binding.ptrFrameLayout.refreshComplete();
                        if (datas == null) {
                            return;
                        }
                        if (datas.size() > 0) {
                            // The sync is only scheduled when there are followed matches to keep
                            // current.
                            startRefreshTimer();
                            //有数据时隐藏空白
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            //没有数据时显示空白
                            binding.emptyView.setVisibility(View.VISIBLE);
                            // The event is posted at most once per fragment instance, on the first
                            // empty result while notifiedEmpty is still true.
                            if (notifiedEmpty) {
                                notifiedEmpty = false;
                                EmptyAttentionEvent event = new EmptyAttentionEvent();
                                EventBus.getDefault().post(event);
                            }
                        }

                        // Taken under the lock because the timer thread reads this list in
                        // buildSyncRequestJson.
                        synchronized (matches) {
                            matches.clear();
                            matches.addAll(datas);
                        }
                        adapter.notifyDataSetChanged();
                        //隐藏加载view
                        binding.loadingView.setVisibility(View.GONE);
                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        binding.ptrFrameLayout.refreshComplete();
                        //隐藏加载view
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The follow buttons need the service. lazyLoad is called again here because viewCreated
        // has only now become true.
        adapter.setService(mAppClient);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ScoreLiveAttentionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_scoreliveattention, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the periodic sync once the fragment is destroyed.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is given the matches list itself, so every later change to matches shows
        // after a notify call.
        adapter = new ScoreLiveAttentionAdapter(matches);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        setPtrFrame(binding.ptrFrameLayout);
        // A pull-down reloads the full list; if the result is not empty, that also restarts the
        // timer.
        binding.ptrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadAttentionData();
            }
        });
    }

    /**
     * Binds each ScoreLiveMatch to the item layout. Because it holds the fragment's own list,
     * removing an unfollowed match here also changes the fragment's data.
     */
    static class ScoreLiveAttentionAdapter extends BaseBindingAdapter<ScoreLiveItemBinding> {
        List<ScoreLiveMatch> matches;
        AttentionService service;

        public ScoreLiveAttentionAdapter(List<ScoreLiveMatch> matches) {
            super(R.layout.item_score_live_atten);
            this.matches = matches;
        }

        public void setService(AttentionService service) {
            this.service = service;
        }

        @Override
        protected void onBindItem(final BindingViewHolder<ScoreLiveItemBinding> holder, final int position) {
            final ScoreLiveMatch match = matches.get(position);
            holder.binding.setMatch(match);
            holder.binding.infoText.setVisibility(View.GONE);
            holder.binding.leagueNameText.setText(match.getLeagueName());
            holder.binding.issueText.setText(DateUtils.formatIssue(match.getIssue()));


            // Score text gets a separate color while the match is in progress (start "1").
            if ("1".equals(match.getStart())){
                holder.binding.hostScoreText.setTextColor(Color.parseColor("#166FF4"));
                holder.binding.awayScoreText.setTextColor(Color.parseColor("#166FF4"));
            }else {
                holder.binding.hostScoreText.setTextColor(Color.parseColor("#484848"));
                holder.binding.awayScoreText.setTextColor(Color.parseColor("#484848"));
            }


            // start "0" shows the kickoff time as HH:mm. For "1", a status of "中" shows the
            // two-line half-time label, and a status containing an apostrophe is shown at 20sp.
            // For "2", a status of "延" shows the delayed label; any other status shows the
            // finished label plus the kickoff time.
            switch (match.getStart()) {
                case "0":
                    holder.binding.matchStatusText.setText(DateUtils.formatTime(match.getMatchTime(),"HH:mm"));
                    holder.binding.matchStatusText.setTextColor(Color.parseColor("#484848"));
                    holder.binding.matchStatusText.setTextSize(12);
                    holder.binding.matchStatusText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

                    break;
                case "1":
                    if ("中".equals(match.getStatus())){
                        holder.binding.matchStatusText.setText("中场\n休息");
                        holder.binding.matchStatusText.setTextColor(Color.parseColor("#484848"));
                        holder.binding.matchStatusText.setTextSize(12);

                        holder.binding.matchStatusText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    }else {
                        if (match.getStatus().contains("'")){
                            holder.binding.matchStatusText.setText(match.getStatus());
                            holder.binding.matchStatusText.setTextColor(Color.parseColor("#484848"));
                            holder.binding.matchStatusText.setTextSize(20);
                            holder.binding.matchStatusText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                        }else {
                            holder.binding.matchStatusText.setTextColor(Color.parseColor("#484848"));
                            holder.binding.matchStatusText.setTextSize(12);
                            holder.binding.matchStatusText.getPaint().setTypeface(Typeface.DEFAULT);
                        }
                    }
                    break;
                case "2":
                    holder.binding.matchStatusText.setTextColor(Color.parseColor("#484848"));
                    holder.binding.matchStatusText.setTextSize(14);
                    if ("延".equals(match.getStatus())){
                        holder.binding.matchStatusText.setText("延迟");
                        holder.binding.matchStatusText.getPaint().setTypeface(Typeface.DEFAULT);
                    }else {
                        holder.binding.matchStatusText.setText("已完赛\n"+DateUtils.formatTime(match.getMatchTime(),"HH:mm"));
                        holder.binding.matchStatusText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    break;
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The score passed on is "- - -" when the match has not started or either
                    // score is empty; otherwise it reads like "2 - 1". The last int argument is 0
                    // for a match that has not started and 1 otherwise.
                    String so = "0".equals(match.getStart()) || TextUtils.isEmpty(match.getAwayHost()) || TextUtils.isEmpty(match.getScoreHost()) ? "- - -" : match.getScoreHost() + " - " + match.getAwayHost();

                    // The label is the recommendation count followed by a fixed suffix, for
                    // example 5 gives "5条推荐".
                    String mn = match.getZjtj_count() + "条推荐";
                    Intent i = ForcastActivity.createIntent(v.getContext(), match.getMatchId(), match.getHostImg(), match.getAwayImg(),match.getHome(), match.getAway(), mn, so, "0".equals(match.getStart()) ? 0 : 1, true);
                    v.getContext().startActivity(i);

                }
            });

            holder.binding.attentionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the app-wide login check, because the adapter is static and has no
                    // access to the fragment's isLogin.
                    if (!CaiboApp.getInstance().isLogin()) {
                        showToast("请先登录", v.getContext());
                        return;
                    }

                    // isAttention "0" follows the match unless it has finished (start "2"), "1"
                    // unfollows it, and any other value only shows an error toast.
                    if (match.getIsAttention().equals("0")) {
                        if (!match.getStart().equals("2")) {
                            String userId = CaiboApp.getInstance().getCurrentAccount().userId;
                            service.attentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe(new Consumer<AttentionMatchData>() {
                                        @Override
                                        public void accept(AttentionMatchData data) {
                                            if (data != null && data.getResult().equals("succ")) {
                                                showToast("关注成功", holder.itemView.getContext());
                                                match.setIsAttention("1");
                                                // Uses the position captured when the row was bound
                                                // to refresh just this row.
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
                        service.cancelAttentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<AttentionMatchData>() {
                                    @Override
                                    public void accept(AttentionMatchData data) {
                                        if (data != null && data.getResult().equals("succ")) {
                                            showToast("取消关注成功", holder.itemView.getContext());
                                            match.setIsAttention("0");
                                            // A successful unfollow removes the row from the
                                            // shared list under the same lock the fragment uses,
                                            // then redraws the whole list because the positions
                                            // shift.
                                            synchronized (matches) {
                                                matches.remove(match);
                                            }
                                            notifyDataSetChanged();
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

        public void showToast(String text, Context context) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }
    }
}
