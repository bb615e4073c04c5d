/*
 * A paged community feed that keeps its posts in the blogs list, which the adapter shares, and
 * rebuilds that list from server pages. The first load happens the first time the fragment becomes
 * visible. Bus events, load-more and retry trigger further loads. For type 1, a refresh also
 * fetches recommended videos in parallel and inserts them as one row after the first post. Other
 * bus events patch single posts in place. After scrolling stops, the ids of the visible posts are
 * sent to the server once the list has stayed still for three seconds.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import app.widget.LoadMoreHelper;

import com.huawei.hms.framework.common.NetworkUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentCommunityType1Binding;
import com.sylevo.cp365.adapter.NewestCommunityAdapter;
import com.sylevo.cp365.caibodata.CommunityByIdBean;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.caibodata.HDVideoListData;

import app.util.NumberParser;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import event.LevelHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.NameOnlyHolder;
import app.event.CommunityPoll;
import app.event.ItemHeader;
import app.event.RangeConfig;
import app.event.AmountHolder;

import org.greenrobot.eventbus.EventBus;

public class NewestCommunityFragment extends BaseVisiableFragment {

    FragmentCommunityType1Binding binding;
    NewestCommunityAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * page is the next page to request. It starts at 1, advances after each successful result with
     * data, and is reset to 1 on refresh; for type 1 the reset happens only when the cached page
     * is stale.
     */
    private int pageSize = 20;
    private int page = 1;
    /**
     * The adapter receives this same list at construction and again in handleListResult. Changing
     * it and then notifying the adapter is how updates reach the screen.
     */
    private List<CommunityDataBean.DataBean> blogs = new ArrayList<>();
    /**
     * Feed type read from the arguments. Type 1 enables the interval-based page reuse and the
     * video row, and LevelHolder events reload only types 0 and 1.
     */
    private int type = 1;
    /**
     * Makes sure the state view setup and the first load run only the first time the fragment
     * becomes visible.
     */
    private boolean firstLoad = true;
    /**
     * The pending three-second report timer; it is null when no report is scheduled.
     */
    private Disposable reportDisposable;

    /**
     * Minutes a type 1 refresh may keep its current page. onCreate overwrites this from the stored
     * config.
     */
    private int cacheIntervalMinutes = 60;
    /**
     * The minute (epoch millis / 60000) of the last type 1 refresh, compared against
     * cacheIntervalMinutes. It starts at 0.
     */
    private long lastRequestMinute;

    public static NewestCommunityFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        NewestCommunityFragment fragment = new NewestCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readTypeArgument(Bundle args) {
        // getInt returns 0 when the key is absent, so a fragment created without newInstance gets
        // type 0, not the field default of 1.
        type = args.getInt("type");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTypeArgument(getArguments());
        // The interval is stored as a string and parsed with 60 as the fallback value.
        String configInterTime = PreferenceHelper.getStringOrDefault(
                getContext(), "key_community_intertime", "60"
        );
        cacheIntervalMinutes = NumberParser.parseIntSafe(configInterTime, 60);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityType1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending visibility report so it cannot fire after the fragment is destroyed.
        cancelDelayedReport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NameOnlyHolder nameOnlyHolder) {
        // Fetches one post by the name the event carries. On a "0000" code it puts the post first
        // in the list, redraws and scrolls to the top. Errors are ignored.
        mAppClient.getBlogDetail(getUserName(), nameOnlyHolder.getName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommunityByIdBean>() {
                    @Override
                    public void accept(@NonNull CommunityByIdBean result) throws Exception {
                        if ("0000".equals(result.getCode())) {
                            CommunityDataBean.DataBean temp = result.getData();
                            blogs.add(0, temp);
                            adapter.notifyDataSetChanged();
                            binding.recyclerView.scrollToPosition(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // The retry callback shows the state view again and reloads with the loading flag set,
        // while this first load passes false.
        if (isVisibleToUser && firstLoad) {
            firstLoad = false;
            initStateView(binding.recyclerView, new RetryCallback() {
                @Override
                public void onRetry() {
                    showStateShow();
                    loadData(true, true);
                }
            });
            loadData(true, false);
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommunityPoll poll) {
        // Finds the post whose blog id, as a string, equals the poll's title. It copies the voted
        // value and options onto that post's vote message and stops at the first match.
        if (poll != null) {
            for (int i = 0; i < blogs.size(); i++) {
                if (poll.getTitle().equals(blogs.get(i).getBlogId() + "")) {
                    blogs.get(i).getVoteMsg().setVoted(poll.getDescription());
                    blogs.get(i).getVoteMsg().setOptionList(poll.getOptions());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onEvent(RangeConfig data) {
        // The loop has no break, so the last post whose id equals the label is chosen. The event's
        // values map to the post as follows: min is the praised state, max the praise count, start
        // the comment count and end the forward count.
        int index = -1;
        for (int i = 0; i < blogs.size(); i++) {
            if (data.getLabel().equals(blogs.get(i).getBlogId())) {
                index = i;
            }
        }
        if (index != -1) {
            blogs.get(index).setIsPraised(data.getMinValue());
            blogs.get(index).setPraiseCount(data.getMaxValue());
            blogs.get(index).setCommentCount(data.getStartValue());
            blogs.get(index).setForwardCount(data.getEndValue());
            // A repeat count of zero clears the hot comment's blog id. Otherwise the step value
            // and repeat count become the hot comment's praised state and praise count.
            if (data.getRepeatCount() == 0) {
                if (blogs.get(index).getHotComment() != null) {
                    blogs.get(index).getHotComment().setBlogId("");
                }
            } else {
                if (blogs.get(index).getHotComment() != null) {
                    blogs.get(index).getHotComment().setIsPraised(data.getStepValue());
                    blogs.get(index).getHotComment().setPraiseCount(data.getRepeatCount());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Updates the headwear of every post by the current user. An empty header is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemHeader itemHeader) {
        if (!TextUtils.isEmpty(itemHeader.getHeader())) {
            int index = -1;
            for (int i = 0; i < blogs.size(); i++) {
                if (getUserName().equals(blogs.get(i).getUserName())) {
                    index = i;
                    blogs.get(i).setHeadwearUrl(itemHeader.getHeader());
                }
            }
            // The adapter is redrawn only if at least one post belongs to the current user.
            if (index != -1) {
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AmountHolder blockUser) {
        // An amount of 1 reloads only when the list is empty, so a feed that already has posts
        // keeps them.
        if (1 == blockUser.getAmount()) {
            if (blogs.size() == 0) {
                loadData(true, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LevelHolder levelHolder) {
        // Level 1 refreshes a type 1 feed and level 2 a type 0 feed; any other pair is ignored.
        // The LevelHolder(-1) this class posts therefore never triggers a reload here.
        if (1 == levelHolder.getLevel() && 1 == type) {
            loadData(true, true);
        } else if (2 == levelHolder.getLevel() && 0 == type) {
            loadData(true, true);
        }
    }

    final void loadData(final boolean refresh, boolean loading) {
        // On a type 1 refresh, the current page is kept unless more than cacheIntervalMinutes have
        // passed since the last refresh or the network is down. With 60 minutes, refreshes at
        // minutes 100 and 150 keep the page, and a next one at 211 resets it because 61 > 60. The
        // timestamp updates on every type 1 refresh, so frequent refreshes keep delaying the
        // reset.
        if (type == 1 && refresh) {
            long curr = System.currentTimeMillis() / 60000;
            if (curr - lastRequestMinute > cacheIntervalMinutes || !NetworkUtil.isNetworkAvailable(CaiboApp.getInstance().getApplicationContext())) {
                page = 1;
            }
            lastRequestMinute = curr;
            maxTime = "";
        } else if (refresh) {
            page = 1;
            maxTime = "";
        }

        if (type == 1 && refresh) {
            // Two requests run in parallel; the list is built once both have answered
            final AtomicInteger count = new AtomicInteger(2);
            final List<HDVideoListData.DataBean> videoList = new ArrayList<>();
            // A one-element array lets the lambdas pass the blog result to whichever callback
            // finishes last. It stays null if the blog request failed.
            final CommunityDataBean[] dataBeans = new CommunityDataBean[1];

            mAppClient.queryRecommendVideos(
                    this, data -> {
                        // Whichever callback brings the counter to 0 builds the list. Videos are
                        // kept only with a "0000" code, so a failed video request just leaves the
                        // video list empty.
                        int ss = count.decrementAndGet();
                        Logger.logMessage("community video list :" + ss);
                        if ("0000".equals(data.getCode())) {
                            videoList.addAll(data.getData());
                        }
                        if (ss == 0) {
                            handleListResult(refresh, dataBeans[0], videoList);
                        }
                    }, error -> {
                        // If the blog request failed earlier, dataBeans[0] is still null here, and
                        // handleListResult only updates the state view.
                        int ss = count.decrementAndGet();
                        if (ss == 0) {
                            handleListResult(refresh, dataBeans[0], videoList);
                        }
                    });

            // The refresh flag is sent as "1" for a refresh and "0" for load-more, together with
            // maxTime, page, page size and type as strings.
            mAppClient.getOwnBlogList(this, loading, maxTime, getUserName(), String.valueOf(pageSize), String.valueOf(page), !refresh ? "0" : "1", String.valueOf(type)
                    , result -> {
                        int ss = count.decrementAndGet();
                        Logger.logMessage("community blog list :" + ss);
                        dataBeans[0] = result;
                        if (ss == 0) {
                            handleListResult(refresh, result, videoList);
                        }
                    }, error -> {
                        // If the blog request fails last, the error state is shown even when
                        // videos arrived. If it fails first, the video callback finishes instead,
                        // with a null result.
                        int ss = count.decrementAndGet();
                        if (ss == 0) {
                            if (!refresh) {
                                loadMoreHelper.showRetry();
                            } else {
                                showStateError();
                                EventBus.getDefault().post(new LevelHolder(-1));
                            }
                        }
                    });
        } else {
            // Non-type-1 feeds, and type 1 load-more, use only the blog list request and pass an
            // empty video list.
            mAppClient.getOwnBlogList(this, loading, maxTime, getUserName(), String.valueOf(pageSize), String.valueOf(page), !refresh ? "0" : "1", String.valueOf(type)
                    , result -> {
                        handleListResult(refresh, result, new ArrayList<>());
                    }, error -> {
                        if (!refresh) {
                            loadMoreHelper.showRetry();
                        } else {
                            showStateError();
                            EventBus.getDefault().post(new LevelHolder(-1));
                        }
                    });
        }
    }

    /**
     * Cursor taken from a page 1 result and sent with later requests; every refresh clears it.
     */
    private String maxTime = "";

    private void handleListResult(boolean refresh, CommunityDataBean result, List<HDVideoListData.DataBean> dataBeans) {
        // LevelHolder(-1) is posted for every result, success or not, just as on the error paths.
        EventBus.getDefault().post(new LevelHolder(-1));
        if (result != null && "0000".equals(result.getCode())) {
            // Only a page 1 result sets maxTime, so later pages keep sending the cursor from the
            // first page.
            if (page == 1) {
                maxTime = result.getMaxTime();
            }
            // A refresh clears the list and new rows start at 0. Load-more starts at the current
            // end, and that start is the range later reported to the adapter.
            int startPosition;
            if (refresh) {
                blogs.clear();
                startPosition = 0;
            } else {
                startPosition = blogs.size();
            }

            List<CommunityDataBean.DataBean> list = null;
            int count = 0;
            if (result.getData() == null) {
            } else if (result.getData() == null) {
            } else {
                list = result.getData();
                if (list != null) {
                    count = list.size();
                    loadMoreHelper.finishLoadMore(list.size() < 1);
                    blogs.addAll(list);
                    // The video row goes at index 1, after the first post, only when videos were
                    // returned and the list has at least two rows. Every other path passes an
                    // empty video list, so only a type 1 refresh adds it.
                    if (dataBeans.size() > 0 && blogs.size() > 1) {
                        // Placeholder item (type 100) that shows the video list
                        CommunityDataBean.DataBean dataBean = new CommunityDataBean.DataBean();
                        dataBean.setType(100);
                        adapter.setVideoList(dataBeans);
                        blogs.add(1, dataBean);
                    }
                    // page advances after any successful result whose data is non-null, even an
                    // empty page.
                    page++;
                }
            }

            updateStateView();

            adapter.setPostList(blogs);
            // A refresh redraws everything and scrolls to the top. Load-more notifies only the
            // appended range: 20 posts after 40 rows inserts positions 40 to 59.
            if (refresh) {
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.notifyItemRangeInserted(startPosition, count);
            }
        } else {
            updateStateView();
        }
    }

    private void initView() {
        // Layout manager whose default item params are full width with wrap-content height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public LayoutParams generateDefaultLayoutParams() {
                return new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                );
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NewestCommunityAdapter(getActivity(), type, blogs, new ArrayList<>(), null
                , new ItemActionCallback(this)
        );

        // Load-more runs only after a page has loaded, meaning page is no longer 1. The retry
        // callback does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                if (page != 1) {
                    doClickType("community_to_loadmore", userType);
                    loadData(false, true);
                }
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);

        // Any drag or fling cancels a pending report, and settling to idle schedules a new one.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView listView, int newState) {
                super.onScrollStateChanged(listView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当前界面处于静止状态
                    reportVisibleItems(listView);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //当前界面处于滚动状态
                    cancelDelayedReport();
                } else {
                    //当前界面处于惯性滚动状态
                    cancelDelayedReport();
                }
            }
        });
    }

    /**
     * Returns the first and last visible adapter positions. LinearLayoutManager gives
     * RecyclerView.NO_POSITION (-1) for both when nothing is visible.
     */
    private int[] getVisiblePositions(LinearLayoutManager linearLayoutManager) {
        int[] pos = new int[]{
                linearLayoutManager.findFirstVisibleItemPosition(),
                linearLayoutManager.findLastVisibleItemPosition(),
        };
        return pos;
    }

    private void reportVisibleItems(RecyclerView recyclerView) {
        // Nothing is scheduled unless the list is shown and has a visible rectangle on screen.
        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE && recyclerView.isShown()) {
            Rect r = new Rect();
            boolean localVisible = recyclerView.getGlobalVisibleRect(r);
            if (localVisible) {
                try {
                    // pair stays {0, 0} for a layout manager that is not linear, which gives an
                    // empty id string.
                    int[] pair = new int[2];
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        pair = getVisiblePositions((LinearLayoutManager) layoutManager);
                    }
                    if (pair != null) {
                        if (pair.length < 2) {
                            return;
                        }
                        final int[] finalRange = pair;
                        // The earlier timer is cancelled first, so at most one report is pending.
                        cancelDelayedReport();
                        // Report the visible items once the list has stayed still for 3 seconds
                        reportDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // The fired timer disposes itself, which sets reportDisposable
                                    // back to null.
                                    cancelDelayedReport();
                                    Logger.logMessage("屏幕内可见条目的起始位置：" + finalRange[0] + "---" + finalRange[1]);
                                    StringBuilder value = new StringBuilder();

                                    // Ids are collected from one row before the first visible
                                    // position (clamped at 0) up to, but not including, the last
                                    // visible one. With first 3 and last 7 this gives rows 2 to 6,
                                    // each followed by ';'.
                                    int i = finalRange[0] - 1 >= 0 ? finalRange[0] - 1 : 0;
                                    for (; i < finalRange[1]; i++) {
                                        CommunityDataBean.DataBean dataBean = blogs.get(i);
                                        value.append(dataBean.getBlogId()).append(";");
                                    }
                                    Logger.logMessage("屏幕内可见条目的起始位置：........" + value.toString());
                                    saveLookRecord(value.toString());
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void cancelDelayedReport() {
        if (reportDisposable != null) {
            reportDisposable.dispose();
            reportDisposable = null;
        }
    }

    private void saveLookRecord(String value) {
        // Sends the ';'-separated id string with the fixed argument "3". The status is only logged
        // and errors are dropped.
        mAppClient.saveUserLookDetail(this, getUserName(), "3", value,
                baseStatus -> {
                    Logger.logMessage("saveLookData......" + baseStatus.getCode());
                }, error -> {

                });
    }

    private int pendingCount = 0;

    private int retryCount = 0;

    private void updateStateView() {
        // An empty list shows the empty state; otherwise the state view is hidden.
        if (blogs.size() == 0) {
            showStateEmpty();
        } else {
            showStateHide();
        }
    }

}
