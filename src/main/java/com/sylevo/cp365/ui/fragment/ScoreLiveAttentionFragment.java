/*
 * Shows the logged-in user's followed matches as rows grouped under section titles, and refreshes
 * their scores once a minute. refreshData fetches the full list, and groupMatches rebuilds the
 * shared matches list, which the adapter reads directly. After a non-empty fetch, startTimer
 * schedules ScoreRefreshTask, which sends the rows whose start is "1" and merges the reply back
 * through updateMatchStatus and mergeMatches. The matches list is read on the timer thread and
 * rebuilt on the main thread, so both sides synchronize on it. A remove mode, switched from the
 * options menu, turns row clicks into follow and unfollow requests.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ScoreLiveAttentionBinding;
import com.sylevo.caibo.databinding.ScoreLiveAttentionItemBinding;
import com.sylevo.cp365.callback.OnMatchItemClickListener;
import com.sylevo.cp365.caibodata.AttentionMatchData;
import com.sylevo.cp365.caibodata.ScoreLiveMatch;
import com.sylevo.cp365.caibodata.SyncAttentionData;
import com.sylevo.cp365.caibodata.SyncAttentionRequestData;
import com.sylevo.cp365.network.AttentionService;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.EmptyAttentionEvent;
import com.sylevo.cp365.util.JingcaiZuQiuIntents;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.know.R;
import com.zentarex.widget.LoadingDialog;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ScoreLiveAttentionFragment extends LazyLoadFragment {

    /**
     * Period in milliseconds, 60 000 or one minute, used both as the first delay and as the repeat
     * interval of the refresh task.
     */
    public static final int DELAY = 1000 * 60;
    ScoreLiveAttentionBinding binding;
    ScoreLiveAttentionAdapter adapter;
    /**
     * The fragment's copy decides which menu is inflated; onOptionsItemSelected sets it and the
     * adapter's copy together.
     */
    boolean removeMode;

    /**
     * Flat list of title rows and match rows. The adapter holds this same instance, so every
     * rebuild must change it in place and then notify. Writers and buildSyncJson lock on it.
     */
    List<ScoreLiveMatch> matches = new ArrayList<>();
    Timer timer;

    /**
     * Lets EmptyAttentionEvent be posted at most once per fragment instance; a logged-out refresh
     * also clears it, so no event is posted after that.
     */
    boolean firstTip = true;

    /**
     * Adds a title row and then the items; an empty group adds nothing, so a section without
     * matches gets no header.
     */
    private void addSection(List<ScoreLiveMatch> datas, List<ScoreLiveMatch> destscorelist, String s) {
        if (datas.size() > 0) {
            ScoreLiveMatch item = new ScoreLiveMatch();
            item.isTitle = true;
            item.title = s;
            destscorelist.add(item);
            destscorelist.addAll(datas);
        }
    }

    /**
     * Binds title rows and match rows with one item layout; the click listener acts on the bound
     * match, and remove mode decides what a click does.
     */
    static class ScoreLiveAttentionAdapter extends DataBoundAdapter<ScoreLiveAttentionItemBinding> {
        List<ScoreLiveMatch> matches;
        boolean removeMode;

        public ScoreLiveAttentionAdapter(List<ScoreLiveMatch> matches) {
            super(R.layout.scoreliveattention_item);
            this.matches = matches;
        }

        /**
         * Must be set before any remove-mode click sends a request; onActivityCreated sets it to
         * the fragment's client.
         */
        AttentionService attentionService;

        public void setService(AttentionService attentionService) {
            this.attentionService = attentionService;
        }

        /**
         * In normal mode a click opens the match screen. In remove mode the action depends on
         * isAttention: "0" sends a follow request (refused with a toast when start is "2"), "1"
         * sends an unfollow request, and any other value only shows a toast. On a "succ" result
         * the flag is flipped locally and only this row is rebound, so the list is not fetched
         * again; position is the one captured at bind time.
         */
        @Override
        protected void bindItem(final DataBoundViewHolder<ScoreLiveAttentionItemBinding> holder, final int position) {
            final ScoreLiveMatch item = matches.get(position);
            holder.binding.setMatch(item);
            holder.binding.setRemoveMode(removeMode);
            holder.binding.setListener(new OnMatchItemClickListener() {
                @Override
                public void onItemClick(final ScoreLiveMatch match) {
                    if (!removeMode) {
                        Intent intent = JingcaiZuQiuIntents.createMatchIntent(holder.itemView.getContext(), match.getMatchId(), match.getLotteryId(), match.getIssue(), match.getStart(), match.getLiveUrl());
                        holder.itemView.getContext().startActivity(intent);

                    } else {
                        if (match.getIsAttention().equals("0")) {
                            if (!match.getStart().equals("2")) {

                                String userId = CaiboApp.getInstance().getCurrentUser().userId;
                                attentionService.attentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .subscribe(new Consumer<AttentionMatchData>() {
                                            @Override
                                            public void accept(AttentionMatchData attentionMatchData) {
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
                            String userId = CaiboApp.getInstance().getCurrentUser().userId;
                            attentionService.cancelAttentionMatch(userId, match.getMatchId(), match.getLotteryId(), match.getIssue())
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

        public void showToast(String toast, Context context) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        /**
         * Affects only rows bound afterwards, so callers follow it with notifyDataSetChanged.
         */
        public void setMode(boolean removeMode) {
            this.removeMode = removeMode;
        }
    }

    LoadingDialog loadingDialog;

    public static ScoreLiveAttentionFragment newInstance() {

        Bundle args = new Bundle();

        ScoreLiveAttentionFragment fragment = new ScoreLiveAttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_scoreliveattention, container, false);
        return binding.getRoot();
    }


    /**
     * Applies the server's unchanged-list entries to the local rows with the same lottery id and
     * match id. It copies status and result, sets highlight fields from score changes, and updates
     * start. Rows that had no score change and whose start is now "2" are removed from matches and
     * returned, so mergeMatches can append them at the end of their group.
     */
    public List<ScoreLiveMatch> updateMatchStatus(List<ScoreLiveMatch> oldlist) {
        List<ScoreLiveMatch> itemsForRemove = new ArrayList<>();

        for (ScoreLiveMatch match : oldlist) {
            for (Iterator<ScoreLiveMatch> iterator = matches.iterator(); iterator.hasNext(); ) {
                ScoreLiveMatch localmatch = iterator.next();
                if (!localmatch.isTitle) {
                    // A row is matched on lottery id and match id together; the same match id
                    // under another lottery id is a different row.
                    if (localmatch.getLotteryId().equals(match.getLotteryId()) && localmatch.getMatchId().equals(match.getMatchId())) {
                        localmatch.setStatus(match.getStatus());
                        localmatch.setCaiguo(match.getCaiguo());

                        if (match.getScoreHost().equals(localmatch.getScoreHost()) && match.getAwayHost().equals(localmatch.getAwayHost())) {
                            localmatch.matchBgType = "0";//没有进球，上下都没变色
                            localmatch.setMatchTeamColor("0");
                        } else {
                            localmatch.matchBgType = "1";//有进球，上下可能变色
                            // Example: local 1-0 and server 2-0 means the host score differs and
                            // the away score does not, so the colour is "1"; 2-1 from 1-0 gives
                            // "3"; 1-1 from 1-0 gives "2".
                            if (!match.getScoreHost().equals(localmatch.getScoreHost()) && !match.getAwayHost().equals(localmatch.getAwayHost())) {
                                localmatch.setMatchTeamColor("3");//都变色
                            } else if (!match.getScoreHost().equals(localmatch.getScoreHost())) {
                                localmatch.setMatchTeamColor("1");
                            } else {
                                localmatch.setMatchTeamColor("2");
                            }
                            // Called once for each row whose score changed in this sync, before
                            // the new scores are stored.
                            loadingDialog.play(1);
                            localmatch.setScoreHost(match.getScoreHost());
                            localmatch.setAwayHost(match.getAwayHost());
                        }
                        localmatch.setStart(match.getStart());
                        // A row with a score change keeps its place even if it has just ended;
                        // only rows without a change can be moved out. iterator.remove is used
                        // because removing through the list inside this loop would throw
                        // ConcurrentModificationException.
                        if (!localmatch.matchBgType.equals("1")) {
                            if (localmatch.getStart().equals("2")) {
                                localmatch.matchBgType = "1";
                                itemsForRemove.add(localmatch);
                                iterator.remove();
                            } else {
                                localmatch.matchBgType = "0";
                            }
                        }
                    }
                }
            }
        }
        return itemsForRemove;
    }

    /**
     * Puts the remaining match rows into groups by lottery id (title rows are dropped), places
     * changed matches at the front of their group and ended ones at the back, and hands the result
     * to groupMatches for sectioning.
     */
    public void mergeMatches(List<ScoreLiveMatch> newList, List<ScoreLiveMatch> itemsForRemove) {
        Map<String, List<ScoreLiveMatch>> maps = new HashMap<>();
        for (ScoreLiveMatch matchTemp : matches) {
            if (!matchTemp.isTitle) {
                if (!maps.containsKey(matchTemp.getLotteryId())) {
                    maps.put(matchTemp.getLotteryId(), new ArrayList<ScoreLiveMatch>());
                }
                List<ScoreLiveMatch> temp_ = maps.get(matchTemp.getLotteryId());
                temp_.add(matchTemp);
            }
        }
        //把changList按类型放在最上面
        if (newList != null) {
            for (ScoreLiveMatch match : newList) {
                if (!maps.containsKey(match.getLotteryId())) {
                    maps.put(match.getLotteryId(), new ArrayList<ScoreLiveMatch>());
                }
                List<ScoreLiveMatch> temp_ = maps.get(match.getLotteryId());
                // Each insert goes to the front, so newList [C, D] over the existing [A, B] gives
                // [D, C, A, B]; an ended E is then appended, giving [D, C, A, B, E].
                temp_.add(0, match);
            }
        }
        if (itemsForRemove != null) {
            //把结束的都放到最后
            for (ScoreLiveMatch match : itemsForRemove) {
                if (!maps.containsKey(match.getLotteryId())) {
                    maps.put(match.getLotteryId(), new ArrayList<ScoreLiveMatch>());
                }
                List<ScoreLiveMatch> temp_ = maps.get(match.getLotteryId());
                temp_.add(match);
            }
        }
        //合并新列表
        List<ScoreLiveMatch> scorelist = new ArrayList<>();
        // HashMap order is unspecified, but groupMatches sorts rows into sections anyway; only the
        // relative order of the "300", "302" and "303" groups inside their shared section follows
        // this iteration.
        for (String c : maps.keySet()) {
            scorelist.addAll(maps.get(c));
        }

        groupMatches(scorelist);
    }

    /**
     * Rebuilds matches in place in a fixed section order, with a title row before each non-empty
     * section. Lottery ids other than the six listed match no case and are dropped. The notify
     * call runs after the lock is released, and every caller in this class runs on the main
     * thread.
     */
    private void groupMatches(List<ScoreLiveMatch> scorelist) {
        synchronized (matches) {
        // Clearing also removes the old title rows; addSection adds fresh ones for the sections
        // that still have matches.
        matches.clear();
        List<ScoreLiveMatch> datas_300 = new ArrayList<>();
        List<ScoreLiveMatch> datas_201 = new ArrayList<>();
        List<ScoreLiveMatch> datas400 = new ArrayList<>();
        List<ScoreLiveMatch> datas_cs = new ArrayList<>();
        for (ScoreLiveMatch match : scorelist) {
            switch (match.getLotteryId()) {
                case "300":
                case "302":
                case "303":
                    datas_300.add(match);
                    break;

                case "201":
                    datas_201.add(match);
                    break;

                case "400":
                    datas400.add(match);
                    break;

                case "cs":
                    datas_cs.add(match);
                    break;

            }
        }

        addSection(datas_300, matches, "足彩");
        addSection(datas_201, matches, "竞彩");
        addSection(datas400, matches, "北单");
        addSection(datas_cs, matches, "中超");
        }

        adapter.notifyDataSetChanged();
    }

    private void invalidateMenu() {
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Runs on the Timer's background thread; only the request starts there, and observeOn moves
     * handling of the reply to the main thread. No request is sent while logged out or when no row
     * has start "1".
     */
    class ScoreRefreshTask extends TimerTask {

        @Override
        public void run() {
            if (isLogin()) {
                String userId = CaiboApp.getInstance().getCurrentUser().userId;
                final String json = buildSyncJson();
                if (!json.isEmpty()) {
                    mAppClient.syncAttentionMatches(userId, json)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<SyncAttentionData>() {
                                @Override
                                public void accept(SyncAttentionData data) {
                                    if (data != null) {
                                        // The order of steps matters. Highlights from the previous
                                        // sync are cleared first. Local copies of changed matches
                                        // are then removed, so each comes back once, at the top,
                                        // from newList. The remaining rows are updated in place,
                                        // and the list is rebuilt last.
                                        synchronized (matches) {
                                        //已经结束的比赛需要去掉
                                        //未结束进球或状态变化不需要去掉
                                        //已经结束的排在后面

                                        //先重置所有比赛的变色状态
                                        for (ScoreLiveMatch match : matches) {
                                            if (!match.isTitle) {
                                                match.matchBgType = "0";
                                                match.setMatchTeamColor("0");
                                            }
                                        }

                                        //把changList按类型放在最上面
                                        List<ScoreLiveMatch> changList = data.getNewList();

                                        //把有变化的去掉
                                        if (changList != null) {
                                            for (ScoreLiveMatch match : changList) {
                                                // Marks each changed match for highlighting before
                                                // mergeMatches places it.
                                                match.matchBgType = "1";
                                                //从本地列表删除已经有的
                                                for (Iterator<ScoreLiveMatch> iterator = matches.iterator(); iterator.hasNext(); ) {
                                                    ScoreLiveMatch localmatch = iterator.next();
                                                    if (!localmatch.isTitle) {
                                                        if (localmatch.getLotteryId().equals(match.getLotteryId()) && localmatch.getMatchId().equals(match.getMatchId())) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        //更新没变化的比赛的状态
                                        List<ScoreLiveMatch> oldList = data.getOldList();
                                        List<ScoreLiveMatch> itemsForRemove = new ArrayList<>();
                                        if (oldList != null) {
                                            // Runs after changed matches are removed, so a match
                                            // that appears in both lists is updated only through
                                            // its new copy.
                                            itemsForRemove = updateMatchStatus(oldList);
                                        }


                                        //合并列表
                                        mergeMatches(changList, itemsForRemove);
                                        }
                                    }
                                }
                            },
                                    new ErrorHandler(ScoreLiveAttentionFragment.this.getActivity()) {
                                        @Override
                                        public void accept(Throwable e) {
                                            super.accept(e);
                                        }
                                    });
                }
            }
        }
    }

    /**
     * Collects only match rows whose start is "1", groups their issue and match id by lottery id,
     * and serializes that map with Gson. An empty string means nothing to sync, and the refresh
     * task then sends no request. Reads matches under its lock because this runs on the timer
     * thread.
     */
    public String buildSyncJson() {
        Map<String, List<SyncAttentionRequestData>> maps = new HashMap<>();
        synchronized (matches) {
        for (ScoreLiveMatch match : matches) {
            if (!match.isTitle) {
                if (match.getStart().equals("1")) {
                    if (!maps.containsKey(match.getLotteryId())) {
                        maps.put(match.getLotteryId(), new ArrayList<SyncAttentionRequestData>());
                    }
                    List<SyncAttentionRequestData> matchdatas = maps.get(match.getLotteryId());
                    SyncAttentionRequestData data = new SyncAttentionRequestData();
                    data.setIssue(match.getIssue());
                    data.setMatchId(match.getMatchId());
                    matchdatas.add(data);
                }
            }
        }
        }
        if (maps.size() == 0) {
            return "";
        } else {
            Gson gson = new Gson();
            return gson.toJson(maps);
        }
    }

    /**
     * Cancels any earlier timer first, so at most one refresh task is scheduled after each call;
     * it is called after every non-empty fetch.
     */
    public void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new ScoreRefreshTask(), DELAY, DELAY);
    }

    boolean needLoad;

    /**
     * needLoad is set only in onActivityCreated, after the adapter has its service, so visibility
     * calls before that load nothing. The loading view shown here is hidden by refreshData on a
     * non-null result, on an error, or when logged out.
     */
    @Override
    protected void lazyLoad() {
        if (needLoad && isVisible) {
            binding.loadingView.setVisibility(View.VISIBLE);
            refreshData();
        }
    }

    /**
     * Stops the periodic sync while hidden; the next non-empty refresh schedules a new timer.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Fetches the whole followed list when logged in, or empties the list and shows the login
     * prompt when not. It is used for the first load, for pull-to-refresh and after login.
     */
    public void refreshData() {
        if (isLogin()) {

            binding.loginView.setVisibility(View.GONE);

            String userId = CaiboApp.getInstance().getCurrentUser().userId;


            mAppClient.getAttentionMatches(userId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<ScoreLiveMatch>>() {
                        @Override
                        public void accept(List<ScoreLiveMatch> matchDetailDatas) {
                            // The pull-to-refresh header is closed on every reply, including a
                            // null one.
                            binding.ptrFrameLayout.refreshComplete();
                            if (matchDetailDatas != null) {
                                if (matchDetailDatas.size() > 0) {
                                    // The timer is started or restarted only when the fetched list
                                    // is non-empty.
                                    startTimer();
                                    binding.emptyView.setVisibility(View.GONE);
                                } else {
                                    binding.emptyView.setVisibility(View.VISIBLE);

                                    if (firstTip) {
                                        firstTip = false;
                                        EventBus.getDefault().post(new EmptyAttentionEvent());
                                    }
                                }
                                // Runs for an empty list too, so rows from an earlier load are
                                // cleared.
                                groupMatches(matchDetailDatas);
                                binding.loadingView.setVisibility(View.GONE);
                            }
                        }
                    }, new ErrorHandler() {
                        @Override
                        public void accept(Throwable e) {
                            super.accept(e);
                            binding.ptrFrameLayout.refreshComplete();
                            binding.loadingView.setVisibility(View.GONE);
                        }
                    });
        } else {
            // With no user there is nothing to show; firstTip is cleared so a later empty result
            // posts no event.
            firstTip = false;
            binding.loginView.setVisibility(View.VISIBLE);

            synchronized (matches) {
                matches.clear();
            }
            binding.emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            binding.ptrFrameLayout.refreshComplete();
            binding.loadingView.setVisibility(View.GONE);
        }
    }


    /**
     * Wires the adapter to the network client and allows lazyLoad to run; the adapter already
     * exists because onViewCreated has run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter.setService(mAppClient);
        needLoad = true;
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created with the view and released in onDestroy; updateMatchStatus calls play(1) on it
        // whenever a score changes.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.init();

        // Receives the fragment's own matches list, not a copy, so groupMatches changes show after
        // a notify.
        adapter = new ScoreLiveAttentionAdapter(matches);

        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(getActivity(), 0);
        colorDividerDecoration.setDividerColor(R.color.black_10);

        binding.recyclerView.addItemDecoration(colorDividerDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        setPtrFrame(binding.ptrFrameLayout);

        // Pull-to-refresh runs the same full fetch as the first load, not the incremental sync.
        binding.ptrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });
    }

    /**
     * Request code 1 is the login screen started from the menu; on success the menu is rebuilt for
     * the logged-in state and the list is loaded if the fragment is visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            invalidateMenu();
            lazyLoad();
        }
    }

    /**
     * Stops the refresh task and frees the dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.release();
        }
    }

    /**
     * Three menus: a login item when logged out, a complete item while in remove mode, and
     * otherwise the item that enters remove mode.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!isLogin()) {
            inflater.inflate(R.menu.common_menu_login, menu);
        } else if (removeMode) {
            inflater.inflate(R.menu.scorelive_complete, menu);
        } else {
            inflater.inflate(R.menu.scorelive_removeattention, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Switching remove mode changes only what row clicks do and which menu item shows; all rows
     * are rebound and the menu is rebuilt so the other toggle item appears. Returns true for every
     * item, including ones not listed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.common_menu_id_login:
                startActivityForResult(new Intent(getActivity(), LoginHomeActivity.class), 1);
                break;
            case R.id.scorelive_menu_complete:
                removeMode = false;
                if (adapter != null) {
                    adapter.setMode(removeMode);
                    adapter.notifyDataSetChanged();
                    invalidateMenu();
                }
                break;
            case R.id.scorelive_menu_removeattention:
                removeMode = true;
                if (adapter != null) {
                    adapter.setMode(removeMode);
                    adapter.notifyDataSetChanged();
                    invalidateMenu();
                }
                break;
        }
        return true;
    }
}
