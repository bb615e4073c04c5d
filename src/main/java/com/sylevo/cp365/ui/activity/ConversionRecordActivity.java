/*
 * Shows a paged list of records from getTreasureRecords, fetched 20 at a time with type "2", with
 * pull-to-refresh and load-more at the end of the list. The refresh handler and both
 * LoadMoreHelper callbacks all lead into loadRecords. loadRecords restarts from page 1 when
 * refresh is true and otherwise appends the next page. The records list is shared with the
 * adapter, so it is changed in place and the adapter is notified afterwards.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityConversionRecordBinding;
import com.sylevo.cp365.adapter.ConversionRecordAdapter;
import com.sylevo.cp365.caibodata.TreasureRecordData;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import java.util.ArrayList;
import java.util.List;

public class ConversionRecordActivity extends BaseActivity {
    ActivityConversionRecordBinding binding;
    private ConversionRecordAdapter adapter;
    /**
     * The adapter is built on this same list instance, so it must be cleared or filled in place,
     * never reassigned.
     */
    private List<TreasureRecordData.TreasureRecord> records = new ArrayList<>();
    private LoadMoreHelper loadMoreHelper;
    /**
     * Holds the next page to request. It is reset to 1 on refresh and raised after each successful
     * reply, so a refresh leaves it at 2.
     */
    int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversion_record);
        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadRecords(true);
            }
        });
        adapter = new ConversionRecordAdapter(this, records);
        binding.recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        binding.recyclerView.addItemDecoration(decoration);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadRecords(false);
            }

            @Override
            public void onRetry() {
                loadRecords(false);
            }
        }, binding.recyclerView, adapter);
        binding.backButton.setOnClickListener(v -> finish());
        loadRecords(true);
    }

    /**
     * Requests page pageIndex. Only a refresh clears the old rows and updates the empty view;
     * load-more appends.
     */
    private void loadRecords(Boolean refresh){
        if(refresh) {
            pageIndex = 1;
        }
        appClient.getTreasureRecords(this, getUserName(), "2", pageIndex, 20, disposable -> {
            // Called on success and on failure, so the pull-to-refresh header always stops.
            binding.ptrFrameLayout.refreshComplete();
            if(disposable.getCode().equals("0000")){
                pageIndex ++;
                // The empty view is only updated on refresh, so a load-more page with no rows
                // leaves it hidden.
                if(refresh){
                    records.clear();
                    if(disposable.getData().size() == 0){
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                }
                records.addAll(disposable.getData());
                adapter.notifyDataSetChanged();
                // The flag is true when the page came back short: 13 rows gives true, 20 rows
                // gives false.
                loadMoreHelper.finishLoadMore(disposable.getData().size() >= 20 ? false : true);
            }else {
                showToast(disposable.getMessage());
                // Retry is only offered for load-more. A failed refresh just shows the server
                // message.
                if(!refresh) {
                    loadMoreHelper.showRetry();
                }
            }
        }, throwable -> {
            // A network error on refresh only stops the header, with no toast.
            binding.ptrFrameLayout.refreshComplete();
            if(!refresh) {
                loadMoreHelper.showRetry();
            }
        });
    }
}
