/*
 * Shows a month's gold-flow entries in a pull-to-refresh list with load-more paging. The first
 * load runs in onViewFirstShow. Later loads come from pull-to-refresh, the load-more callbacks, or
 * a MonthSelectedEvent whose tab type matches this fragment's. Every load goes through
 * loadGoldFlow with the current year and month, and its rows land in flowList, which the adapter
 * reads directly.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import log.Logger;
import app.widget.LoadMoreHelper;

import com.valrovo.corelib.http.bean.GoldFlow;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.FragmentSalesVolumeListBinding;
import com.valrovo.expert.databinding.ItemSalesOtherBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import event.MonthSelectedEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

public class SalesOtherListFragment extends BaseVisiableFragment {

    private FragmentSalesVolumeListBinding binding;
    /**
     * Read from the "tab_type" argument; onEvent reacts only to events that carry the same value.
     */
    private int tabType = 0;

    /**
     * Shared by reference with IntegralAdapter, so changing it here and then calling
     * notifyDataSetChanged is what updates the rows.
     */
    private ArrayList<GoldFlow.IntegralListBean> flowList = new ArrayList<>();


    private IntegralAdapter adapter;
    private LoadMoreHelper loadMoreAdapter;
    private int page;

    /**
     * Empty until set from the arguments or by onEvent, and passed unchanged to every request.
     */
    private String year = "";
    private String month = "";

    private void initView() {
        binding.salesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new IntegralAdapter(flowList);
        loadMoreAdapter = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadGoldFlow(false, year, month);
            }

            @Override
            public void onRetry() {
                // Retry restarts as a refresh rather than repeating the failed load-more.
                loadGoldFlow(true, year, month);
            }
        }, binding.salesRecyclerView, adapter);

        setPtrFrame(binding.salesPtrFrameLayout);
        binding.salesPtrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadGoldFlow(true, year, month);
            }
        });
    }

    /**
     * On a response with code "0000", a refresh replaces flowList and a load-more appends to it.
     * Any other code, or an error, only stops the pull indicator and leaves the list as it was.
     */
    public void loadGoldFlow(boolean isRefresh, String year, String month) {
        if (isRefresh) {
            page = 1;
        }

        mAppClient.getGoldFlow(getUserID(), getUserName(), "", "", "0", "1", year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goldFlow -> {
                    binding.salesPtrFrameLayout.refreshComplete();
                    if ("0000".equals(goldFlow.getCode())) {
                        if (isRefresh) {
                            flowList.clear();
                        }
                        page++;
                        flowList.addAll(goldFlow.getIntegralList());
                        adapter.notifyDataSetChanged();
                        loadMoreAdapter.finishLoadMore(true);
                        // The empty view appears only after a refresh that leaves no rows; every
                        // successful load-more hides it, even one that added nothing.
                        if (isRefresh && flowList.size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    // Errors are only logged and the pull indicator released; the rows stay as
                    // they were.
                    Logger.logMessage("throwable is:" + throwable.toString());
                    binding.salesPtrFrameLayout.refreshComplete();
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_volume_list, container, false);
        // Defaults are 0 for the tab type and "" for year and month, so later loads use these
        // until onEvent replaces them.
        if (getArguments() != null) {
            tabType = getArguments().getInt("tab_type", 0);

            year = getArguments().getString("year", "");
            month = getArguments().getString("month", "");
        }

        // The same layout is used by SalesVolumeListFragment, which shows topHeader instead; this
        // fragment shows topHeader2.
        binding.topHeader2.setVisibility(View.VISIBLE);
        binding.topHeader.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(MonthSelectedEvent event) {
        // A matching event replaces year and month and reloads as a refresh; events for other tab
        // types are ignored.
        if (tabType == event.getTabType()) {
            year = event.getYear();
            month = event.getMonth();
            loadGoldFlow(true, year, month);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        loadGoldFlow(true, year, month);
    }

    static class IntegralAdapter extends DataBoundAdapter<ItemSalesOtherBinding> {

        private ArrayList<GoldFlow.IntegralListBean> items = new ArrayList<>();

        public IntegralAdapter(ArrayList<GoldFlow.IntegralListBean> items) {
            super(R.layout.item_sales_other);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemSalesOtherBinding> holder, int position) {
            GoldFlow.IntegralListBean listBean = items.get(position);
            holder.binding.date.setText(listBean.getCreate_time());
            holder.binding.lotteryClass.setText(listBean.getOpt_type3_info());
            holder.binding.income.setText(listBean.getGoal_amount());
        }

        @Override
        public int getItemCount() {
            return items != null && !items.isEmpty() ? items.size() : 0;
        }
    }
}
