/*
 * Shows a paged news list for one sport type, lazily loading page 1 the first time the fragment
 * becomes visible and again on pull-to-refresh, then pages of 20 on scroll through LoadMoreHelper.
 * Sport types "-1" and "-2" use the audit list endpoint as football or basketball; all other types
 * use the general endpoint, and after each refresh recommendation slots are written over some
 * entries. dataList, page and loaded are the state shared across calls. The callbacks in loadData
 * touch ptrFrame, adapter and loadMoreHelper, so onCreateView and onViewCreated must have run
 * before any load starts. Video playback is released when the page is hidden or a detail is
 * opened.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentNormalChannelNewsBinding;
import com.sylevo.cp365.adapter.WorldCupNewsAdapter;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.valrovo.expert.data.GetRecommendPosition;

import app.util.LivePlayerManager;
import app.util.NumberParser;

import log.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ptr.AbstractRefreshChecker;

import com.sylevo.cp365.event.HomeRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class NormalChannelNewsFragment extends LazyLoadFragment {


    RecyclerView recyclerView;

    PtrFrameLayout ptrFrame;

    TextView emptyView;

    /**
     * Next page to request on a load-more; it stays 0 until the first successful response, which
     * sets it to the page just received plus one.
     */
    private int page;
    private String tag = "";

    private String sportType;
    private String channelName;
    private String categoryId;

    private LoadMoreHelper loadMoreHelper;
    private WorldCupNewsAdapter adapter;
    private FragmentNormalChannelNewsBinding binding;
    /**
     * Passed to the adapter in onViewCreated; every change below is followed by a
     * notifyDataSetChanged call so the list matches it.
     */
    private ArrayList<SportsHomeInfo.DataEntity> dataList = new ArrayList<>();
    /**
     * Set only by a successful refresh, so a failed first load leaves it false and lazyLoad tries
     * again.
     */
    private boolean loaded;//是否已经加载过一次数据

    /**
     * A refresh asks for page 1 and clears the list before appending; a load-more asks for the
     * stored page and appends. isShowLoading is passed straight to the client call.
     */
    private void loadData(boolean isRefresh, boolean isShowLoading) {
        final int requestPage = isRefresh ? 1 : page;
                // The two branches differ only in endpoint, in clearing the adapter's ad cache and
                // in calling loadAds after a refresh.
                if ("-1".equals(sportType) || "-2".equals(sportType)) {
            mAppClient.getInfoPostListAudit(isShowLoading, "-1".equals(sportType) ? "football" : "basketball", requestPage, 20, getUserName()).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SportsHomeInfo>() {
                @Override
                public void accept(SportsHomeInfo info) throws Exception {
                    // Runs before the null and code checks, so the pull-to-refresh header closes
                    // even when the response is unusable.
                    ptrFrame.refreshComplete();

                    if (info==null){
                        return;
                    }
                    // Any code other than "0000" shows the server message and leaves the list,
                    // page and empty view unchanged.
                    if ("0000".equals(info.getCode())) {
                        if (isRefresh) {
                            dataList.clear();
                            adapter.clearAdCache();
                            loaded = true;

                            // The empty view and list swap visibility only on a refresh; a
                            // load-more that returns nothing leaves both as they are.
                            if (info.getData().size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                ptrFrame.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                ptrFrame.setVisibility(View.GONE);
                            }
                        }
                        page = requestPage + 1;
                        // A missing or unparsable preference gives 0, which appends the page
                        // unchanged.
                        int step = NumberParser.parseIntSafe(PreferenceHelper.getString2(getContext(), "key_chuanshj_step"), 0);
                        if (step > 0) {
                            for (int i = 0; i < info.getData().size(); i++) {
                                dataList.add(info.getData().get(i));
                                // Example: with step 5 and 20 items, markers go in after indices
                                // 5, 10 and 15, so 23 entries are appended; index 0 never gets one
                                // because of the i > 0 check.
                                if (i > 0 && i % step == 0) {
                                    SportsHomeInfo.DataEntity mDataEntity = new SportsHomeInfo.DataEntity();
                                    mDataEntity.setType_flag(-100);
                                    dataList.add(mDataEntity);
                                }
                            }
                        } else {
                            dataList.addAll(info.getData());
                        }
                        adapter.notifyDataSetChanged();
                        // Passes true when the page held fewer than 20 items and false for a full
                        // page; the error path below passes false.
                        loadMoreHelper.finishLoadMore(info.getData().size() >= 20 ? false : true);
                    } else {
                        showToast(info.getMessage());
                    }
                }
            }, e -> {
                // On a network or parsing error only the refresh and load-more states are closed;
                // the list and page are kept.
                ptrFrame.refreshComplete();
                loadMoreHelper.finishLoadMore(false);
            });
        } else {
            // Here compose comes before subscribeOn, the reverse of the audit branch, and the page
            // size is again 20.
            mAppClient.getInfoPostList(isShowLoading, sportType, "1", requestPage, 20, "").compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SportsHomeInfo>() {
                @Override
                public void accept(SportsHomeInfo info) {
                    ptrFrame.refreshComplete();

                    if (info == null) return;
                    if ("0000".equals(info.getCode())) {
                        if (isRefresh) {
                            dataList.clear();
                            loaded = true;
                            if (info.getData().size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                ptrFrame.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                ptrFrame.setVisibility(View.GONE);
                            }
                        }
                        page = requestPage + 1;
                        int step = NumberParser.parseIntSafe(PreferenceHelper.getString2(getContext(), "key_chuanshj_step"), 0);
                        if (step > 0) {
                            for (int i = 0; i < info.getData().size(); i++) {
                                dataList.add(info.getData().get(i));
                                if (i > 0 && i % step == 0) {
                                    SportsHomeInfo.DataEntity mDataEntity = new SportsHomeInfo.DataEntity();
                                    mDataEntity.setType_flag(-100);
                                    dataList.add(mDataEntity);
                                }
                            }
                        } else {
                            dataList.addAll(info.getData());
                        }
                        // Recommendation slots are only fetched after a refresh, so entries
                        // appended by later pages are never overwritten.
                        if (isRefresh) {
                            loadAds();
                        }
                        adapter.notifyDataSetChanged();
                        loadMoreHelper.finishLoadMore(info.getData().size() >= 20 ? false : true);
                    } else {
                        showToast(info.getMessage());
                    }
                }
            }, e -> {
                ptrFrame.refreshComplete();
                loadMoreHelper.finishLoadMore(false);
            });
        }

    }

    /**
     * Creates a new instance of this fragment with the given arguments.
     *
     * @return A new instance of fragment NormalChannelNewsFragment.
     */
    public static NormalChannelNewsFragment newInstance(String param1, String param2, String param3, String param4) {
        NormalChannelNewsFragment fragment = new NormalChannelNewsFragment();
        // Keys must match those read in onCreate: param1 is the sport type, param2 the channel
        // name, param3 the category id, param4 the tag.
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("param3", param3);
        args.putString("param4", param4);
        fragment.setArguments(args);
        return fragment;
    }

    public int adCount = 0;//计数 控制是否需要展示适配器

    public void loadAds() {
        mAppClient.getRecommendPosition(NormalChannelNewsFragment.this, data -> {
            if (data == null || !"0000".equals(data.getCode())) {
                //接口异常，不展示出广告位
                return;
            }
            List<GetRecommendPosition.DataBean> recommendPosition = data.getData();
            if (recommendPosition == null) {
                return;
            }
            // Reset on every fetch so the slots placed in this pass are numbered from 0 in list
            // order.
            adCount = 0;
            //控制插入广告位置，position 从第0个开始
            for (int i = 0; i < recommendPosition.size(); i++) {
                // Only entries with recommendation type "7" place a slot; all others are skipped.
                if ("7".equals(recommendPosition.get(i).getRecomType())) {
                    // Breaking here also skips every later entry, but the adapter update below still runs.
                    if (!TextUtils.isEmpty(recommendPosition.get(i).getPosition()) && Integer.parseInt(recommendPosition.get(i).getPosition()) >= dataList.size()) {
                        //如果广告位置超出了dataList的长度，执行dataList.set会造成数组越界的问题
                        break;
                    }

                    if (!TextUtils.isEmpty(recommendPosition.get(i).getPosition())) {
                        SportsHomeInfo.DataEntity mDataEntity = new SportsHomeInfo.DataEntity();
                        mDataEntity.setType_flag(-101);
                        mDataEntity.setAdvertisingPosition(adCount);
                        adCount++;
                        // Overwrites the entry at that index rather than inserting. Example: with
                        // 25 entries and positions "3" then "30", index 3 becomes a slot with
                        // advertising position 0, and the loop stops at 30.
                        dataList.set(Integer.parseInt(recommendPosition.get(i).getPosition()), mDataEntity);
                    }
                }
            }
            //没有广告位置，不执行刷新
            if (adCount == 0) {
                return;
            }
            // The full recommendation list, not only the type "7" entries, is handed to the
            // adapter.
            adapter.setRecommendList(recommendPosition);
            adapter.notifyDataSetChanged();
        }, tb -> Logger.logMessage("插入广告有异常 = " + tb.getMessage()));
    }

    /**
     * Resets the adapter's video view and releases the shared player; nothing happens before the
     * adapter exists.
     */
    void releaseAdapter() {
        if (adapter != null) {
            adapter.resetVideoView();
            LivePlayerManager.getInstance().release();
        }
    }

    /**
     * Set by the caller through setPosition; canRefresh allows pull-to-refresh only while it is 0.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void lazyLoad() {
        // Loads only once, and only after both visibility and activity creation have been flagged,
        // whichever of the two happens last.
        if (!loaded && isVisible && isActivityCreated) {
            loadData(true, false);

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment is already visible before its activity is created.
        lazyLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, sportType stays null and the general endpoint is called with null.
        if (getArguments() != null) {
            sportType = getArguments().getString("param1");
            channelName = getArguments().getString("param2");
            categoryId = getArguments().getString("param3");
            tag = getArguments().getString("param4");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentNormalChannelNewsBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        ptrFrame = binding.ptrFrameLayout;
        emptyView = binding.empty;

        return binding.getRoot();
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Stops any playing video when the page is hidden.
        releaseAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new WorldCupNewsAdapter(getActivity(), dataList);
        adapter.setListener(new WorldCupNewsAdapter.ItemActionListener() {
            @Override
            public void onLinkOpen() {
            }

            @Override
            public void onAdClose(int position) {
                // The index comes from the adapter, so it refers to the current dataList,
                // including any marker and slot entries.
                dataList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDetailOpen() {
                // Playback is stopped before a detail screen opens.
                releaseAdapter();
            }
        });

        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Load-more shows the loading indicator and requests the stored page; onRetry does
                // nothing.
                loadData(false, true);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, adapter);
        setPtrFrame(ptrFrame);
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // A manual refresh records the click, posts a HomeRefreshEvent on the default
                // EventBus, then reloads page 1 with the loading indicator shown.
                doClickType("home_match_refresh");
                HomeRefreshEvent event = new HomeRefreshEvent();
                EventBus.getDefault().post(event);
                loadData(true, true);
            }

            @Override
            public boolean canRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when this fragment's position is 0 and the list is
                // scrolled to its top.
                return position == 0 && AbstractRefreshChecker.isContentAtTop(frame, content, header);
            }
        });
    }
}
