/*
 * Shows a paged list of invite orders fetched through appClient, with pull-to-refresh and
 * load-more. A refresh resets page to 1 and clears orders before adding the response, while
 * load-more appends to the same orders list that the adapter holds. The adapter draws a header row
 * at position 0 and maps each later row n to orders[n-1]. The empty view is recomputed after every
 * response, on success and on failure.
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
import com.sylevo.caibo.databinding.ItemHasGettenBinding;
import com.sylevo.cp365.caibodata.HdInviteOrderListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;
import java.util.List;

public class HaveGettenActivity extends BaseActivity {

    private ActivityWaitOrderBinding binding;

    private InviteOrderAdapter orderAdapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * Next page number to request. A refresh sets it to 1, and each successful page that returns
     * data increments it.
     */
    private int page = 0;
    private final int pageSize = 20;
    private List<HdInviteOrderListData.DataBean> orders = new ArrayList<>();

    private void loadOrders(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Page and size go out as strings, for example "1" and "20", together with the current
        // user name.
        appClient.getHdInviteOrderList(this, getUserName(),	page + "", pageSize + "", response -> {
            // Stops the pull-to-refresh spinner on every response, including responses whose code
            // is not "0000".
            binding.refreshLayout.refreshComplete();
            if ("0000".equals(response.getCode())) {
                if (isRefresh) {
                    // Only a refresh clears the list, so load-more appends. The clear sits inside
                    // the success branch, so a failed refresh leaves the old rows in place.
                    orders.clear();
                }
                if (response.getData() != null) {
                    List<HdInviteOrderListData.DataBean> data = response.getData();
                    if (data != null) {
                        // A page shorter than pageSize tells the helper that no more pages remain.
                        // For example, 13 items is fewer than 20, so loading ends.
                        loadMoreHelper.finishLoadMore(data.size() < pageSize);
                        orders.addAll(data);
                        page++;
                    }
                }
                updateEmptyView();
                // orders is the list the adapter was built with, so the reference stays the same
                // and the notify redraws every row.
                orderAdapter.setOrders(orders);
                orderAdapter.notifyDataSetChanged();
            } else {
                updateEmptyView();
            }
        }, throwable -> {
            // A failed load-more switches the helper to its retry state. A failed refresh only
            // stops the spinner.
            if (!isRefresh) {
                loadMoreHelper.showRetry();
            } else {
                binding.refreshLayout.refreshComplete();
            }
            updateEmptyView();
        });
    }

    /**
     * Shows the empty view when no orders are held, and hides it otherwise.
     */
    private void updateEmptyView() {
        if (orders.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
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
        // The adapter and the activity share one orders list instance, so changes made in
        // loadOrders are visible to the adapter.
        orderAdapter = new InviteOrderAdapter(orders);
        binding.recyclerView.setAdapter(orderAdapter);
        // Scrolling near the end calls onLoadMore, which requests the next page without clearing
        // the list.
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

    public static void start(Context fromActivity) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(fromActivity, HaveGettenActivity.class);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wait_order);
        initData();
        initView();
    }

    private void initData() {
    }

    private class InviteOrderAdapter extends DataBoundAdapter<ItemHasGettenBinding> {

        private List<HdInviteOrderListData.DataBean> orders;

        public InviteOrderAdapter(List<HdInviteOrderListData.DataBean> orders) {
            super(R.layout.item_has_getten);
            this.orders = orders;
        }

        public void setOrders(List<HdInviteOrderListData.DataBean> orders) {
            this.orders = orders;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemHasGettenBinding> holder, int position) {
            ItemHasGettenBinding binding = holder.binding;
            // Row 0 is a header: it is styled grey at 14sp and no order data is bound to it. Every
            // row sets both colour and size, because a view holder can be recycled between the
            // header and data rows.
            if (position == 0) {
                binding.userMobileText.setTextColor(getResources().getColor(R.color.color_999999));
                binding.userMobileText.setTextSize(14);
                binding.createTimeText.setTextColor(getResources().getColor(R.color.color_999999));
                binding.createTimeText.setTextSize(14);
                binding.amountText.setTextColor(getResources().getColor(R.color.color_999999));
                binding.amountText.setTextSize(14);
                binding.cashAmountText.setTextColor(getResources().getColor(R.color.color_999999));
                binding.cashAmountText.setTextSize(14);
            } else {
                binding.userMobileText.setTextColor(getResources().getColor(R.color.color_333333));
                binding.userMobileText.setTextSize(12);
                binding.createTimeText.setTextColor(getResources().getColor(R.color.color_333333));
                binding.createTimeText.setTextSize(12);
                binding.amountText.setTextColor(getResources().getColor(R.color.color_333333));
                binding.amountText.setTextSize(12);
                binding.cashAmountText.setTextColor(getResources().getColor(R.color.color_333333));
                binding.cashAmountText.setTextSize(12);
                // Data rows are offset by one because of the header, so position 1 shows
                // orders[0].
                binding.userMobileText.setText(orders.get(position - 1).getUSER_MOBILE());
                binding.createTimeText.setText(orders.get(position - 1).getCREATE_TIME());
                binding.amountText.setText(orders.get(position - 1).getAMOUNT());
                binding.cashAmountText.setText(orders.get(position - 1).getCASH_AMOUNT());
            }
        }

        @Override
        public int getItemCount() {
            // Adds one row for the header, so an empty order list still gives a count of 1.
            return orders.size() + 1;
        }
    }
}
