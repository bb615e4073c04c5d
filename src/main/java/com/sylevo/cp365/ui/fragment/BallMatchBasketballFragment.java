/*
 * Shows a paged list of basketball matches for one issue and keeps the scores of pending and live
 * matches current by polling. Pull-to-refresh, the load-more helper, the issue picker and lazy
 * loading all lead to loadMatches, which fills the shared matchList that the nested adapter
 * renders. A successful refresh starts a Timer whose SyncScoreTask sends the play ids of matches
 * in state "0" or "1" to the sync call and merges the returned status and scores into the same
 * list objects. The timer is replaced whenever the server reports a new nonzero interval, and it
 * is cancelled when the fragment becomes invisible or is destroyed.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.activity.BasketballForcastActivity;
import com.sylevo.caibo.databinding.FragmentScorelivebasketballBinding;
import com.sylevo.caibo.databinding.ItemBallMatchBinding;
import com.sylevo.cp365.caibodata.IssueData;
import com.sylevo.cp365.caibodata.ScoreLiveBasketMatchListData;
import com.sylevo.cp365.caibodata.ScoreliveBasketMatch;
import com.sylevo.cp365.caibodata.SyncBasketballData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.glideutil.GlideUtils;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.util.SpanHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment whose first load waits for both the view and visibility (see lazyLoad); every network
 * result is observed on the main thread before it touches views or matchList.
 */
public class BallMatchBasketballFragment extends LazyLoadFragment {

    /**
     * Issue choices for the picker dialog; fetched on the first tap of the issue label and reused
     * afterwards while non-empty.
     */
    List<IssueData> issueList = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so changes made here show after
     * notifyDataSetChanged without passing a new list.
     */
    List<ScoreliveBasketMatch> matchList = new ArrayList<>();
    FragmentScorelivebasketballBinding binding;
    String issue;
    /**
     * Next page to request; reset to 1 on refresh and incremented after each successful page, so
     * after pages 1 and 2 load it holds 3.
     */
    int pageIndex = 1;
    /**
     * Polling period in seconds; 10 gives a first sync 10000 ms after a refresh and another every
     * 10000 ms after that.
     */
    int refreshInterval = 10;
    /**
     * At most one timer runs, because startSyncTimer cancels any previous one before creating a
     * new one.
     */
    Timer refreshTimer;

    LoadMoreHelper refreshLoader;
    /**
     * Set in onActivityCreated; lazyLoad ignores calls until it is true, so binding is not used
     * before the view exists.
     */
    boolean isViewReady;

    BasketballMatchAdapter adapter;


    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static BallMatchBasketballFragment newInstance() {

        Bundle args = new Bundle();

        BallMatchBasketballFragment fragment = new BallMatchBasketballFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be set here because onViewCreated and every load callback reach views only
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scorelivebasketball, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both this pull-to-refresh handler and the LoadMoreHelper's onRefresh call
        // loadMatches(true), so either gesture resets to page 1.
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                loadMatches(true);
            }
        });

        binding.issueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The issue list is fetched only while the cache is empty; a null response leaves
                // it empty, so the next tap tries again. The analytics event below is logged on
                // every tap, whether or not a fetch happens.
                if (issueList.size() == 0) {

                    mAppClient.getIssueList("200").subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<IssueData>>() {
                                @Override
                                public void accept(List<IssueData> data) {
                                    if (data != null) {
                                        issueList.clear();
                                        issueList.addAll(data);
                                        showIssueDialog();
                                    }
                                }
                            }, new ErrorHandler());
                } else {
                    showIssueDialog();
                }
                MobclickAgent.onEvent(getActivity(), "ball_match_date_basketball");
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BasketballMatchAdapter(matchList);
        // LoadMoreHelper gets the adapter and RecyclerView here; loadMatches later tells it
        // whether the last page was reached or a load failed.
        refreshLoader = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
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
     * Requests page pageIndex of 20 matches for the current issue, which is null until a response
     * or a dialog choice sets it. On a refresh the response's issue replaces the current one, the
     * list is cleared before new items are appended, and the sync timer restarts; a load-more only
     * appends. Fewer than 20 items tells the helper the end is reached, e.g. 13 items ends paging
     * while 20 keeps it open.
     */
    public void loadMatches(final boolean refresh) {

        if (refresh) {
            pageIndex = 1;
        }
        mAppClient.getBasketballMatchList("", issue, pageIndex, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreLiveBasketMatchListData>() {
                    @Override
                    public void accept(ScoreLiveBasketMatchListData data) {
                        // Called on every response so the pull-to-refresh header closes even when
                        // data is null.
                        binding.ptrFrameLayout.refreshComplete();
                        if (data != null) {
                            if (refresh) {
                                issue = data.getIssue();
                                binding.issueTv.setText(issue);
                                adapter.setIssue(issue);
                                synchronized (matchList) {
                                    matchList.clear();
                                }
                                // The empty view depends only on the first page; an empty later
                                // page leaves it unchanged.
                                if (data.getMatchList().size() > 0) {
                                    binding.emptyView.setVisibility(View.GONE);
                                } else {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                }
                            }

                            // This lock matches the one in getPlayIds, which reads the list from
                            // the timer thread.
                            synchronized (matchList) {
                                matchList.addAll(data.getMatchList());
                            }
                            pageIndex++;
                            adapter.notifyDataSetChanged();
                            refreshLoader.loadMoreFinish(data.getMatchList().size() < 20);
                            if (refresh)
                                startSyncTimer();
                        } else if (!refresh) {
                            // A null refresh response only closes the header and the loading view;
                            // the list and the timer stay as they were.
                            refreshLoader.loadMoreError();
                        }
                        binding.loadingView.setVisibility(View.GONE);
                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        binding.ptrFrameLayout.refreshComplete();
                        // Reported on failure for both refresh and load-more.
                        refreshLoader.loadMoreError();
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Builds the dialog items in issueList order; picking one sets issue and reloads from page 1,
     * after which the issue returned by the server is shown on the label.
     */
    public void showIssueDialog() {

        final String[] issueNames = new String[issueList.size()];
        int index = 0;
        for (IssueData issueBean : issueList) {
            issueNames[index++] = issueBean.getIssue();
        }
        AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        alertDialog.setItems(issueNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                issue = issueNames[which];
                loadMatches(true);
            }
        })
                .setTitle("期次设置").create().show();

    }

    /**
     * Renders one row per match from the list reference it was given, without copying the list.
     */
    static class BasketballMatchAdapter extends BaseBindingAdapter<ItemBallMatchBinding> {
        private List<ScoreliveBasketMatch> matchList;
        private String issue;

        SpanHelper spanHelper;

        public BasketballMatchAdapter(List<ScoreliveBasketMatch> matchList) {
            super(R.layout.item_ball_match);
            this.matchList = matchList;
            spanHelper = new SpanHelper();
        }

        @Override
        protected void onBindItem(final BindingViewHolder<ItemBallMatchBinding> holder, int position) {

            final ScoreliveBasketMatch item = matchList.get(position);
            GlideUtils.loadImage(holder.binding.guestLogoIv.getContext(), item.getGuestflg(), holder.binding.guestLogoIv, R.drawable.user_img_bg, -1);
            GlideUtils.loadImage(holder.binding.hostLogoIv.getContext(), item.getHostflg(), holder.binding.hostLogoIv, R.drawable.user_img_bg, -1);
            // Drops any bracketed suffix from the name, e.g. "Team A[3]" becomes "Team A"; a null
            // or empty name becomes "".
            String guestname = TextUtils.isEmpty(item.getGuestName()) ? "" : (item.getGuestName().contains("[") ? item.getGuestName().substring(0, item.getGuestName().indexOf("[")) : item.getGuestName());
            String hostname = TextUtils.isEmpty(item.getHostName()) ? "" : (item.getHostName().contains("[") ? item.getHostName().substring(0, item.getHostName().indexOf("[")) : item.getHostName());
            // The name and its tag are joined as HTML and styled by SpanHelper: 15dp dark text for
            // the name and 12dp coloured text for the tag.
            holder.binding.guestNameTv.setText(spanHelper.fromHtml(spanHelper.getColorSizeText("#333333", DensityUtils.dip2px(15), guestname) + spanHelper.getColorSizeText("#2d7dff", DensityUtils.dip2px(12), "(客)")));
            holder.binding.hostNameTv.setText(spanHelper.fromHtml(spanHelper.getColorSizeText("#333333", DensityUtils.dip2px(15), hostname) + spanHelper.getColorSizeText("#ef2b2b", DensityUtils.dip2px(12), "(主)")));
            holder.binding.matchInfoTv.setText(item.getLiansainame() + "  " + item.getMatchNo() + "  " + item.getMatchStartTime());

            // State "1" shows the score with the live status, "2" shows the score with the
            // finished status, and any other state shows a placeholder score with the
            // recommendation count.
            if ("1".equals(item.getState())) {

                holder.binding.scoreTv.setText(item.getGuestscore() + " - " + item.getHostscore());
                holder.binding.scoreTv.setTextColor(Color.parseColor("#333333"));

                holder.binding.liveStatusTv.setVisibility(View.VISIBLE);
                holder.binding.recommendCountTv.setVisibility(View.GONE);
                holder.binding.finishStatusTv.setVisibility(View.GONE);

                holder.binding.liveStatusTv.setText(item.getStatus());
            } else if ("2".equals(item.getState())) {
                holder.binding.scoreTv.setText(item.getGuestscore() + " - " + item.getHostscore());
                holder.binding.scoreTv.setTextColor(Color.parseColor("#333333"));

                holder.binding.liveStatusTv.setVisibility(View.GONE);
                holder.binding.recommendCountTv.setVisibility(View.GONE);
                holder.binding.finishStatusTv.setVisibility(View.VISIBLE);

                holder.binding.finishStatusTv.setText(item.getStatus());
            } else {

                holder.binding.scoreTv.setText("- - -");
                holder.binding.scoreTv.setTextColor(Color.parseColor("#999999"));

                holder.binding.liveStatusTv.setVisibility(View.GONE);
                holder.binding.recommendCountTv.setVisibility(View.VISIBLE);
                holder.binding.finishStatusTv.setVisibility(View.GONE);
                holder.binding.recommendCountTv.setText(item.getZjtj_count() + "条推荐");
            }

            // Only rows in state "0" open the forecast screen; tapping a live or finished row does
            // nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(item.getState())) {
                        v.getContext().startActivity(BasketballForcastActivity.createIntentWithDetails(v.getContext(), item.getPlayId(), "- - -", item.getZjtj_count() + "条推荐",0));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list and an empty list both count as 0 items.
            return matchList == null || matchList.isEmpty() ? 0 : matchList.size();
        }

        public void setIssue(String s) {
            this.issue = s;
        }
    }

    /**
     * Runs on the Timer's own thread; getPlayIds is read there, while the network call goes to the
     * io scheduler and its result is handled on the main thread.
     */
    class SyncScoreTask extends TimerTask {

        @Override
        public void run() {
            final String playIds = getPlayIds();
            // No request is sent when no match is in state "0" or "1", so the timer keeps firing
            // but sends nothing.
            if (!TextUtils.isEmpty(playIds)) {
                mAppClient.syncBasketballMatches(issue, playIds).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SyncBasketballData>() {
                            @Override
                            public void accept(SyncBasketballData data) {
                                if (data != null && data.getBasketMatches() != null) {

                                    // A zero refresh time is ignored; any other new value replaces
                                    // the interval and restarts the timer, e.g. 30 reschedules at
                                    // 30000 ms.
                                    if (refreshInterval != data.getRefreshtime() && data.getRefreshtime() != 0) {
                                        refreshInterval = data.getRefreshtime();
                                        startSyncTimer();
                                    }

                                    // Matches are paired by play id in a nested loop over both
                                    // lists.
                                    for (ScoreliveBasketMatch basketMatch : matchList) {
                                        for (final ScoreliveBasketMatch syncBasketMatch : data.getBasketMatches()) {
                                            if (basketMatch.getPlayId().equals(syncBasketMatch.getPlayId())) {
                                                // a match that has just started needs a full reload
                                                if (basketMatch.getState().equals("0") && syncBasketMatch.getState().equals("1")) {
                                                    loadMatches(true);
                                                    // The return ends the handling of this response at
                                                    // once, so notifyDataSetChanged and the colour reset
                                                    // below are skipped and the reload redraws the list.
                                                    return;
                                                }
                                                basketMatch.setBcbf(syncBasketMatch.getBcbf());
                                                basketMatch.setStatus(syncBasketMatch.getStatus());
                                                basketMatch.setState(syncBasketMatch.getState());
                                                // matchTeamColor records which score changed: "2"
                                                // guest only, "1" host only, "3" both; e.g. guest
                                                // 80→82 and host 78→80 gives "2" first, then "3".
                                                if (!basketMatch.getGuestscore().equals(syncBasketMatch.getGuestscore())) {
                                                    basketMatch.matchTeamColor = "2";
                                                    basketMatch.setGuestscore(syncBasketMatch.getGuestscore());
                                                }
                                                if (!basketMatch.getHostscore().equals(syncBasketMatch.getHostscore())) {
                                                    if (basketMatch.matchTeamColor.equals("2")) {
                                                        basketMatch.matchTeamColor = "3";
                                                    } else {
                                                        basketMatch.matchTeamColor = "1";
                                                    }
                                                    basketMatch.setHostscore(syncBasketMatch.getHostscore());
                                                }

                                            }
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    // Message 1 is handled by colorHandler two seconds later.
                                    colorHandler.sendEmptyMessageDelayed(1, 2000);
                                }
                            }
                        }, new ErrorHandler());
            }
        }
    }

    // resets the score highlight colours after a short delay
    Handler colorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    // Clears the flag on every match, including matches the last sync did not
                    // change.
                    for (ScoreliveBasketMatch basketMatch : matchList) {
                        basketMatch.matchTeamColor = "0";
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Cancelling first means repeated refreshes or interval changes never stack timers; the first
     * run waits one full period.
     */
    public void startSyncTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new SyncScoreTask(), refreshInterval * 1000, refreshInterval * 1000);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view is ready and the fragment is visible; either loadMatches
        // callback hides the loading view again.
        if (isViewReady && isVisible) {
            binding.loadingView.setVisibility(View.VISIBLE);

            loadMatches(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The timer is not recreated when the fragment becomes visible again; polling resumes only
        // after a successful refresh restarts it.
        if (refreshTimer != null)
            refreshTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null)
            refreshTimer.cancel();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before lazyLoad so that a fragment that is already visible loads at
        // once.
        isViewReady = true;
        lazyLoad();

    }

    /**
     * Joins the play ids of matches in state "0" or "1" with commas, e.g. ids 11, 12 and 15, where
     * 12 is finished, give "11,15"; returns "" when none qualify.
     */
    public String getPlayIds() {
        StringBuilder playIdsBuilder = new StringBuilder();

        synchronized (matchList) {
            for (ScoreliveBasketMatch basketMatch : matchList) {
                if (basketMatch.getState().equals("0") || basketMatch.getState().equals("1")) {
                    // A comma goes before every id except the first.
                    if (!TextUtils.isEmpty(playIdsBuilder.toString()))
                        playIdsBuilder.append(",");
                    playIdsBuilder.append(basketMatch.getPlayId());
                }
            }
        }
        return playIdsBuilder.toString();
    }
}
