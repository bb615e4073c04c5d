/*
 * Lists the user's bargain records in a paged RecyclerView, filtered by five status tabs that map
 * by index to the status codes "0" to "4". One method, loadRecords, serves pull-to-refresh, tab
 * changes, resume and load-more, and they share pageIndex, status and the records list. A reset
 * restarts from page 1 and clears the list when the reply arrives. Pages hold 20 items, and a
 * shorter page ends loading more.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.databinding.ActivityMyCutPriceRecordBinding;
import com.sylevo.cp365.adapter.UltimateAdapter;
import com.valrovo.expert.R;
import com.valrovo.expert.data.RecommendedProgramListData;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import ptr.AbstractRefreshChecker;

public class MyCutPriceRecordActivity extends BaseActivity {
    private ActivityMyCutPriceRecordBinding binding;
    private String[] tabTitles = new String[]{"全部", "砍价中", "待购买", "砍价成功", "砍价失败"};
    /**
     * Parallel to tabTitles by index: the tab at position i sends tabStatuses[i].
     */
    private String[] tabStatuses = new String[]{"0", "1", "2", "3", "4"};
    /**
     * Never assigned, so it stays 0 and the first tab ("全部", status "0") starts selected.
     */
    private int selectedTab;
    private UltimateAdapter adapter;
    private LoadMoreHelper loadMoreHelper;

    private Disposable disposable;
    private String status;
    private int pageIndex;
    private ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCutPriceRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("砍价记录");

        // Tabs are added before the selection listener is attached, so selecting the initial tab
        // here triggers no load. The first load comes from onResume.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == selectedTab) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]), true);
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]), false);
            }
        }

        status = tabStatuses[selectedTab];

        binding.cutRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadRecords(true);
            }
        });
        // The adapter holds the same records list that loadRecords fills, so notifyDataSetChanged
        // is enough to show new items.
        adapter = new UltimateAdapter(records, true);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadRecords(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.cutRecyclerView, adapter);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs resets to page 1 for the new status. Reselecting the current tab
                // does nothing.
                status = tabStatuses[tab.getPosition()];
                loadRecords(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecords(true);
    }

    private void loadRecords(boolean isReset) {
        // The previous request is disposed first, so only the latest call's reply updates the
        // list. For example, a tab switch during a load-more drops the load-more reply.
        if (disposable != null) {
            disposable.dispose();
        }
        onRequestStart(getString(R.string.str_please_wait));

        if (isReset) {
            pageIndex = 1;
        }

        // For example, after a reset pageIndex is 1. A full reply of 20 items moves it to 2, and
        // the next load-more asks for page 2.
        disposable = ExpertApiClient.getInstance().getOrderCutList(getUserName(), status, String.valueOf(pageIndex), String.valueOf(20))
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendedProgramListData>() {
                    @Override
                    public void accept(RecommendedProgramListData data) throws Exception {
                        // The refresh header and the wait indicator end on every reply, including
                        // a null one or an error code.
                        binding.ptrFrameLayout.refreshComplete();
                        onRequestFinish();

                        if (data == null) {
                            return;
                        }

                        if ("0000".equals(data.getResultCode()) && data.getResult() != null) {
                            if (isReset) {
                                records.clear();
                                // Whether the list is empty is decided only on reset. An empty
                                // first page hides the list and shows emptyTv, and load-more never
                                // changes this.
                                if (data.getResult().getData() == null || data.getResult().getData().size() == 0) {
                                    binding.emptyTv.setVisibility(View.VISIBLE);
                                    binding.ptrFrameLayout.setVisibility(View.GONE);
                                } else {
                                    binding.emptyTv.setVisibility(View.GONE);
                                    binding.ptrFrameLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            // pageIndex advances on every successful reply, even an empty one.
                            pageIndex++;
                            if (data.getResult().getData() != null) {
                                records.addAll(data.getResult().getData());
                            }
                            adapter.notifyDataSetChanged();
                            // True means no more pages remain. It is passed when the page is null
                            // or holds fewer than 20 items; for example, 13 items gives true and
                            // 20 gives false.
                            loadMoreHelper.finishLoadMore(data.getResult().getData() == null || data.getResult().getData().size() < 20);
                        } else {
                            // A code other than "0000" leaves the list and the page number
                            // unchanged and shows the server's description.
                            showToast(data.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }
}
