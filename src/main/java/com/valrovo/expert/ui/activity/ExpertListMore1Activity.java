/*
 * Lists celebrity experts one page at a time and offers six category entries plus search.
 * loadExperts(true) runs from onCreate to fetch page 1; LoadMoreHelper calls loadExperts(false) as
 * the list nears its end, and each successful reply appends to dataList, which the adapter shows.
 * Tapping a category starts ExpertListMore2Activity with that category's tab index.
 */
package com.valrovo.expert.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.ExpertMoreAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.data.ExpertListMoreData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ExpertListMore1Activity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private ExpertMoreAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter, so changes must be followed by a notify
     * call.
     */
    private ArrayList<ExpertListMoreData.ResultBean.DataBean> dataList;
    private FrameLayout searchLayout;
    private LinearLayout footballLayout;
    private LinearLayout tvLayout;
    private LinearLayout reporterLayout;
    private LinearLayout lotteryLayout;
    private LinearLayout goodLayout;
    private LinearLayout aceLayout;

    private LoadMoreHelper loadMoreHelper;
    /**
     * Holds the next page number to request: reset to 1 on refresh and advanced only after a good
     * reply.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_list_more);
        setTitle("名人专家");
        recyclerView = findViewById(R.id.expert_more_list1_recyclerView);
        emptyView = findViewById(R.id.ranklist_empty_content);
        searchLayout = findViewById(R.id.fl_search1);
        footballLayout = findViewById(R.id.expert_football);
        tvLayout = findViewById(R.id.expert_tv);
        reporterLayout = findViewById(R.id.expert_reporter);
        lotteryLayout = findViewById(R.id.expert_lottery);
        goodLayout = findViewById(R.id.expert_good);
        aceLayout = findViewById(R.id.expert_ace);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        footballLayout.setOnClickListener(this);
        tvLayout.setOnClickListener(this);
        reporterLayout.setOnClickListener(this);
        lotteryLayout.setOnClickListener(this);
        goodLayout.setOnClickListener(this);
        aceLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        initList();
        loadExperts(true);
    }

    private void initList() {
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list instance that loadExperts clears and fills.
        adapter = new ExpertMoreAdapter(this, dataList, "from_more");
        // The helper watches recyclerView through the adapter and calls onLoadMore to fetch the
        // next page.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadExperts(false);
            }
        }, recyclerView, adapter);

        ColorDividerDecoration decoration = new ColorDividerDecoration(this, 0);
        decoration.setDividerColor(R.color.black_10);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * position becomes the "type" extra, which the second list activity uses as its tab index. For
     * example, 4 selects the fifth tab, whose fragment is built with "5".
     */
    private void openMoreList(int position) {
        Intent intent = new Intent(this, ExpertListMore2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void loadExperts(boolean isRefresh) {
        // The dialog is shown for load-more requests too, not only for the first load.
        showProgressDialog(getString(R.string.str_please_wait));
        if (isRefresh) page = 1;
        // Requests 20 items per page. For example, a refresh fetches page 1 and leaves page at 2,
        // and the next load-more fetches page 2 and leaves it at 3.
        apiService.getExpertListMore(page, 20, getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertListMoreData>() {
                    @Override
                    public void accept(ExpertListMoreData expertListMoreData) throws Exception {
                        dismissProgressDialog();
                        // On a null or non-"0000" result, the dialog is still dismissed, but the
                        // list, the empty view and the page counter are left untouched; a
                        // load-more offers to retry.
                        if (expertListMoreData == null || !"0000".equals(expertListMoreData.getResultCode())) {
                            if (!isRefresh) loadMoreHelper.showRetry();
                            return;
                        }
                        // The empty view is decided only on refresh; a load-more that returns
                        // nothing leaves it as it was.
                        if (isRefresh) {
                            dataList.clear();
                            if (expertListMoreData.getResult().getData().size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                        page++;
                        dataList.addAll(expertListMoreData.getResult().getData());
                        adapter.notifyDataSetChanged();
                        // A page shorter than 20 items, such as 13, marks the list as complete so
                        // no further load-more is triggered.
                        loadMoreHelper.setNoMoreData(expertListMoreData.getResult().getData().size() < 20);
                    }
                }, new ErrorConsumer(ExpertListMore1Activity.this) {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissProgressDialog();
                        if (!isRefresh) loadMoreHelper.showRetry();
                        super.accept(throwable);
                    }
                });

        // Logged when the request is sent, so it fires on every load whatever the outcome.
        MobclickAgent.onEvent(this, "event_expertmore_deafult_list");
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity. Each category opens its tab index, in the order football
        // 0, TV 1, reporter 2, lottery 3, good 4 and ace 5, matching the tab order of the second
        // list activity.
        if (view.equals(footballLayout)) {
            openMoreList(0);
            MobclickAgent.onEvent(this, "event_expertmore_football");
        } else if (view.equals(searchLayout)) {
            startActivity(new Intent(view.getContext(), SearchActivity.class));
            MobclickAgent.onEvent(this, "event_expertmore_search");

        } else if (view.equals(tvLayout)) {
            openMoreList(1);
            MobclickAgent.onEvent(this, "event_expertmore_tv");

        } else if (view.equals(reporterLayout)) {
            openMoreList(2);
            MobclickAgent.onEvent(this, "event_expertmore_reporter");

        } else if (view.equals(lotteryLayout)) {
            openMoreList(3);
            MobclickAgent.onEvent(this, "event_expertmore_lottery");

        } else if (view.equals(goodLayout)) {
            openMoreList(4);
            MobclickAgent.onEvent(this, "event_expertmore_basketball");

        } else if (view.equals(aceLayout)) {
            openMoreList(5);
            MobclickAgent.onEvent(this, "event_expertmore_master");

        }
    }
}
