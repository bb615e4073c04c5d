/*
 * Shows a subscription's usage history in a paged list with pull-to-refresh and load-more.
 * onCreate reads subscribeId and the isNum flag from the intent. initViews sets the header and
 * adapter mode from that flag and wires refresh and load-more to loadRecords, and then the first
 * page is loaded. loadRecords fetches one page for the current user and subscribeId on an IO
 * thread, handles the result on the main thread, and updates records, the list given to the
 * adapter.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivitySetSubsRecordBinding;
import com.sylevo.cp365.adapter.SubsHistoryAdapter;
import com.valrovo.expert.data.SubsHistoryBean;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import ptr.AbstractRefreshChecker;

public class SubsHistoryRecordActivity extends BaseActivity {

    private ActivitySetSubsRecordBinding binding;

    private SubsHistoryAdapter historyAdapter;
    private LoadMoreHelper loadMoreHelper;
    private String subscribeId = "";
    /**
     * Read from "isNum"; start omits it, so Bundle.getBoolean gives false and the normal header is
     * shown.
     */
    private boolean isNumMode = false;
    /**
     * The next page to request, counting from 1. A refresh resets it to 1, and it advances only
     * after a page with data arrives.
     */
    private int pageIndex = 1;
    public List<SubsHistoryBean.ResultBean.DataBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_subs_record);
        // Both start helpers put a bundle carrying subscribeId, so the extras are present when the
        // screen is launched through them.
        subscribeId = getIntent().getExtras().getString("subscribeId");
        isNumMode = getIntent().getExtras().getBoolean("isNum");

        initViews();
        loadRecords(true);
    }


    private void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new SubsHistoryAdapter(this, records);
        // The adapter's expert mode and the visible header both follow isNumMode.
        historyAdapter.setExpertMode(isNumMode);
        if (isNumMode) {
            binding.numHeader.setVisibility(View.VISIBLE);
            binding.normalHeader.setVisibility(View.GONE);
        } else {
            binding.numHeader.setVisibility(View.GONE);
            binding.normalHeader.setVisibility(View.VISIBLE);
        }
        // Reaching the end of the list calls loadRecords(false) to fetch the next page.
        loadMoreHelper = new LoadMoreHelper(
                new LoadMoreHelper.LoadMoreCallback() {
                    @Override
                    public void onLoadMore() {
                        loadRecords(false);
                    }

                    @Override
                    public void onRetry() {

                    }
                }, binding.recyclerView, historyAdapter
        );

        setupPullToRefresh(binding.ptrFrameLayout);
        // Pull-to-refresh reloads from page 1.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadRecords(true);
            }
        });
        binding.ptrFrameLayout.disableWhenHorizontalMove(true);

        binding.backButton.setOnClickListener(view -> {finish();});
    }

    public static void startForNum(Context mContext, String subscribeId, boolean isNum) {
        Intent intent = new Intent(mContext, SubsHistoryRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("subscribeId", subscribeId);
        bundle.putBoolean("isNum", isNum);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
    public static void start(Context mContext, String subscribeId) {
        Intent intent = new Intent(mContext, SubsHistoryRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("subscribeId", subscribeId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void loadRecords(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        ExpertApiClient.getInstance().getSubscribeUseDetail(getUserName(), subscribeId, String.valueOf(pageIndex))
                .subscribeOn(Schedulers.io())
                .compose(this.<SubsHistoryBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SubsHistoryBean>() {
                    @Override
                    public void accept(SubsHistoryBean data) throws Exception {
                        // The refresh indicator is stopped for every response, including load-more
                        // ones.
                        binding.ptrFrameLayout.refreshComplete();
                        if (data == null) {
                            return;
                        }
                        if ("0000".equals(data.getResultCode())) {
                            if (refresh) {
                                // An empty first page shows the empty view in place of the list
                                // and returns before records is cleared.
                                if (data.getResult()==null || data.getResult().getData() == null || data.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                    binding.ptrFrameLayout.setVisibility(View.GONE);
                                    loadMoreHelper.finishLoadMore(true);
                                    return;
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                    binding.ptrFrameLayout.setVisibility(View.VISIBLE);
                                }
                                // Old records are dropped only once a refresh brings data, so they
                                // stay in the list until then.
                                records.clear();
                            }
                            if (data.getResult() == null || data.getResult().getData() == null) {
                                loadMoreHelper.finishLoadMore(true);
                                return;
                            }
                            pageIndex++;
                            records.addAll(data.getResult().getData());
                            historyAdapter.notifyDataSetChanged();
                            // Passes true for a page of fewer than 20 records, the same value used
                            // when no data came back. For example, 13 records give true and 20
                            // give false.
                            loadMoreHelper.finishLoadMore(data.getResult().getData().size() >= 20 ? false : true);
                        } else {
                            // A result code other than "0000" shows the server's description and
                            // leaves pageIndex unchanged.
                            showToast(data.getResultDesc());
                        }
                    }
                }, throwable -> {
                    binding.ptrFrameLayout.refreshComplete();
                    // Only a failed load-more ends the load-more state with false; a failed
                    // refresh just stops the indicator before the error toast.
                    if (!refresh) {
                        loadMoreHelper.finishLoadMore(false);
                    }
                    new ErrorToastConsumer(this).accept(throwable);
                });

    }

}
