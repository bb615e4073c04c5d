/*
 * Shows the paged feed of posts from followed users and keeps it in step with app-wide events. The
 * first load waits until the page first becomes visible. loadData fetches pages of pageSize items,
 * using page and a maxTime cursor taken from the first page, and appends them to dataList for the
 * adapter. EventBus handlers patch avatars or counters in dataList or trigger a full refresh. When
 * scrolling stops, the visible posts' ids are reported after three seconds, and any new scroll or
 * onDestroy cancels the pending report.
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

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.databinding.FragmentCommunityType1Binding;
import com.sylevo.cp365.adapter.NewestCommunityAdapter;
import com.sylevo.cp365.caibodata.CommunityDataBean;

import app.util2.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.LevelHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.sylevo.cp365.event.RefreshEvent;
import app.event.ItemHeader;
import app.event.RangeConfig;

import org.greenrobot.eventbus.EventBus;

public class FocusCommunityFragment extends BaseVisiableFragment {
    FragmentCommunityType1Binding binding;
    private String userName;
    /**
     * Next page number to request. It is reset to 1 on refresh and advanced after each successful
     * reply that carries a data list.
     */
    private int page;
    NewestCommunityAdapter adapter;
    private int pageSize = 20;
    private Disposable timerDisposable;
    private LoadMoreHelper pager;
    private List<CommunityDataBean.DataBean> dataList = new ArrayList<>();
    /**
     * Guards the one-time setup of the state view and the first load in onVisibleToUserChanged.
     */
    private boolean firstLoad = true;
    /**
     * Cursor taken from the first-page reply and sent with every later page. It is cleared on
     * refresh.
     */
    private String maxTime = "";

    public static FocusCommunityFragment newInstance(String userName) {
        Bundle args = new Bundle();
        args.putString("userName", userName);
        FocusCommunityFragment fragment = new FocusCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the userName that newInstance put into the arguments, defaulting to an empty
        // string.
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityType1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        loadData(true, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Only the first visible transition loads; later visibility changes keep the current list.
        if (isVisibleToUser && firstLoad) {
            //延迟加载
            firstLoad = false;
            // Retry from the state view restores the content state and reloads from page 1 with
            // the loading indicator.
            initStateView(binding.recyclerView, new BaseFragment.RetryCallback() {
                @Override
                public void onRetry() {
                    showStateShow();
                    loadData(true, true);
                }
            });
            loadData(true, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemHeader h) {
        // Headers with no text are ignored.
        if (TextUtils.isEmpty(h.getHeader()))
            return;
        int index = -1;
        // Every post by the current user gets the new header URL. index keeps the last match and
        // only decides whether one notifyDataSetChanged is needed, so nothing redraws when the
        // user has no post in the list.
        for (int k = 0; k < dataList.size(); k++) {
            if (getUserName().equals(dataList.get(k).getUserName())) {
                index = k;
                dataList.get(k).setHeadwearUrl(h.getHeader());
            }
        }
        if (index != -1) {
            //只有本人的帖子才修改头像
            dataList.get(index).setHeadwearUrl(h.getHeader());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(RangeConfig range) {
        int temp = -1;
        // The last post whose blogId equals the label is chosen, and its praise flag and its
        // praise, comment and forward counts are overwritten from the four range values. A label
        // matching no post changes nothing.
        for (int se = 0; se < dataList.size(); se++) {
            if (range.getLabel().equals(dataList.get(se).getBlogId())) {
                temp = se;
            }
        }
        if (temp != -1) {
            dataList.get(temp).setIsPraised(range.getMinValue());
            dataList.get(temp).setPraiseCount(range.getMaxValue());
            dataList.get(temp).setCommentCount(range.getStartValue());
            dataList.get(temp).setForwardCount(range.getEndValue());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(final LevelHolder message) {
        // Only level 0 reloads. loadData itself posts LevelHolder(-1) after each response and
        // after a failed refresh; this handler ignores -1, so a reload never triggers another.
        if (message.getLevel() == 0) {
            loadData(true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending visibility report keeps it from firing after the fragment is
        // destroyed.
        cancelTimer();
    }

    private void readArguments(Bundle bundle) {
        userName = bundle.getString("userName", "");
    }

    private void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private void saveLookData(String blogId) {
        // Sends the ";"-joined blog ids with type "3". The result is only logged and errors are
        // ignored.
        mAppClient.saveUserLookDetail(this, getUserName(), "3", blogId, status -> {
            LogUtils.logMessage("saveLookData......" + status.getCode());
        }, throwable -> {
        });
    }


    private void reportVisibleItems(RecyclerView recyclerView) {
        // No report while the list is hidden, off screen or has no visible area.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE)
            return;
        if (!recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect()))
            return;
        try {
            int[] range = new int[2];
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Any other layout manager leaves range as {0, 0}, for which the loop below adds no
            // ids.
            if (layoutManager instanceof LinearLayoutManager) {
                range = findVisibleRange((LinearLayoutManager) layoutManager);
            }
            if (range == null || range.length < 2)
                return;

            // Cancelling first keeps a single pending report, so only the last resting scroll
            // position is reported.
            cancelTimer();

            final int[] visibleRange = range;
            timerDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Clears the finished timer's reference so cancelTimer has nothing left to
                        // dispose.
                        cancelTimer();
                        LogUtils.logMessage("\u5c4f\u5e55\u5185\u53ef\u89c1\u6761\u76ee\u7684\u8d77\u59cb\u4f4d\u7f6e\uff1a" + visibleRange[0] + "---" + visibleRange[1]);
                        StringBuilder value = new StringBuilder();
                        // The report starts one item before the first visible position, clamped to
                        // 0, and stops before the last visible position and before the end of
                        // dataList. For example, visible positions 3 to 6 give the ids at indices
                        // 2, 3, 4 and 5, joined as "a;b;c;d;". Positions 0 to 2 give indices 0 and
                        // 1.
                        int start = visibleRange[0] - 1;
                        if (start < 0) {
                            start = 0;
                        }
                        for (int h = start; h < visibleRange[1] && h < dataList.size(); h++) {
                            value.append(dataList.get(h).getBlogId()).append(";");
                        }
                        LogUtils.logMessage("\u5c4f\u5e55\u5185\u53ef\u89c1\u6761\u76ee\u7684\u8d77\u59cb\u4f4d\u7f6e\uff1a........" + value.toString());
                        saveLookData(value.toString());
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private int[] findVisibleRange(LinearLayoutManager layoutManager) {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        return new int[]{firstPosition, lastPosition};
    }

    private void updateEmptyState() {
        if (dataList.size() == 0) {
            showStateEmpty();
        } else {
            showStateHide();
        }
    }

    final void loadData(final boolean isresh, boolean showLoading) {
        // A refresh restarts from page 1 with an empty cursor. The request then carries "1" for a
        // refresh and "0" otherwise.
        if (isresh) {
            maxTime = "";
            page = 1;
        }
        mAppClient.getFollowBlogList(this, showLoading, maxTime, getUserName(), String.valueOf(pageSize), String.valueOf(page), isresh ? "1" : "0", bean -> {
            EventBus.getDefault().post(new LevelHolder(-1));
            if ("0000".equals(bean.getCode())) {
                // maxTime is taken only from a first-page reply, so later pages keep paging
                // against the same cursor.
                if (page == 1) {
                    maxTime = bean.getMaxTime();
                }

                // The old list is cleared only after a refresh succeeds, so a failed refresh keeps
                // the posts already shown.
                if (isresh) {
                    dataList.clear();
                }
                if (bean.getData() != null) {
                    List<CommunityDataBean.DataBean> lists = bean.getData();
                    if (lists != null) {
                        // finishLoadMore receives true only for an empty page. For example, after
                        // a refresh returns 20 items page becomes 2, and a later reply with no
                        // items passes true.
                        pager.finishLoadMore(lists.size() < 1);
                        dataList.addAll(lists);
                        page++;
                    }
                }
                updateEmptyState();
                adapter.setPostList(dataList);
                adapter.notifyDataSetChanged();
                // After a refresh the list jumps back to the top.
                if (isresh)
                    binding.recyclerView.scrollToPosition(0);
            } else {
                updateEmptyState();
            }
        }, throwable -> {
            // A failed load-more shows the pager's retry item. A failed refresh shows the error
            // state and still posts LevelHolder(-1), as the success path does.
            if (!isresh) {
                pager.showRetry();
            } else {
                showStateError();
                EventBus.getDefault().post(new LevelHolder(-1));
            }
        });
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CommunityItemListener listener = new CommunityItemListener(this);
        // The adapter gets dataList and this fragment's CommunityItemListener, which handles row
        // taps.
        adapter = new NewestCommunityAdapter(getActivity(),
                2, dataList, new ArrayList<>(), null, listener);
        binding.recyclerView.setAdapter(adapter);
        pager = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // The pager's load-more request fetches the next page with the loading indicator.
                loadData(false, true);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);
        //上报屏幕内可见条目
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A report is scheduled only when scrolling comes to rest; dragging or settling
                // cancels any pending one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(recyclerView);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    cancelTimer();
                } else {
                    cancelTimer();
                }
            }
        });
    }

    /**
     * Loading is driven by onVisibleToUserChanged instead, so this stays empty.
     */
    @Override
    protected void lazyLoad() {

    }
}
