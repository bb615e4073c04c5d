/*
 * Loads the invited friends who have not ordered yet, page by page, into a RecyclerView with
 * pull-to-refresh and load-more. loadOrders is the single path for all three triggers: the first
 * load and a refresh reset page to 1 and replace orders, while load-more appends to it.
 * WaitOrderAdapter reads orders directly, so the list changes only in the response callback and is
 * followed by notifyDataSetChanged. The empty view is recomputed after every answer, whether it
 * succeeded or failed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityWaitOrderBinding;
import com.sylevo.caibo.databinding.ItemWaitOrderBinding;
import com.sylevo.cp365.caibodata.HdWaitOrderListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Invite orders that are still waiting, opened from the invite page: the invited friends who have
 * not ordered yet, 20 a page.
 */
public class WaitOrderActivity extends BaseActivity {

    private ActivityWaitOrderBinding binding;

    private WaitOrderAdapter orderAdapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * page is the next page number to request. A refresh restarts it at 1, and each successful
     * batch advances it by one.
     */
    private int page = 1;
    /**
     * Sent as the page size and also compared with each batch's length to decide whether more
     * pages remain.
     */
    private final int pageSize = 20;
    /**
     * Shared by loadOrders and WaitOrderAdapter; an index in this list is the adapter position.
     */
    private List<HdWaitOrderListData.DataBean> orders = new ArrayList<>();

    public static void start(Context fromActivity) {
        Intent intent = new Intent(fromActivity, WaitOrderActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wait_order);
        initView();
        loadOrders(true);
    }

    private void initView() {
        setupPullToRefresh(binding.refreshLayout);
        binding.refreshLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadOrders(true);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new WaitOrderAdapter();
        binding.recyclerView.setAdapter(orderAdapter);
        // The helper calls onLoadMore when the list nears its end, and that call requests the next
        // page without a reset.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadOrders(false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, orderAdapter);
    }

    private void loadOrders(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Page and size are sent as strings. For example, after two full batches page is 3, so the
        // next load-more asks for "3" and "20".
        appClient.getHdWaitOrderList(this, getUserName(), page + "", pageSize + "", response -> {
            // The spinner is stopped on every answer, including non-"0000" codes, so a failed
            // refresh does not hang.
            binding.refreshLayout.refreshComplete();
            if ("0000".equals(response.getCode())) {
                if (isRefresh) {
                    // The old rows are dropped only once a refresh has succeeded, so a failed
                    // refresh keeps them.
                    orders.clear();
                }
                List<HdWaitOrderListData.DataBean> data = response.getData();
                if (data != null) {
                    // A batch shorter than pageSize ends paging.
                    loadMoreHelper.finishLoadMore(data.size() < pageSize);
                    orders.addAll(data);
                    // Page advances only when data is non-null. A batch of 20 keeps load-more
                    // open, while a batch of 7 passes true and ends paging.
                    page++;
                }
                orderAdapter.notifyDataSetChanged();
            } else {
                showToast(response.getMessage());
            }
            binding.emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        }, throwable -> {
            // A failed load-more shows the retry footer, and a failed refresh just stops the
            // spinner. In both cases orders keeps its contents.
            if (!isRefresh) {
                loadMoreHelper.showRetry();
            } else {
                binding.refreshLayout.refreshComplete();
            }
            binding.emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private class WaitOrderAdapter extends DataBoundAdapter<ItemWaitOrderBinding> {

        WaitOrderAdapter() {
            super(R.layout.item_wait_order);
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemWaitOrderBinding> holder, int position) {
            holder.binding.userMobileText.setText(orders.get(position).getUSER_MOBILE());
            holder.binding.createTimeText.setText(orders.get(position).getCREATE_TIME());
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
