/*
 * Shows a paged list of paid groups with pull-to-refresh, load-more and an empty state. Each load
 * requests the page held in `pageIndex` and moves it forward after a successful response. A
 * sequence number drops successful responses that belong to a request older than the latest one. A
 * refresh or a received event resets to page 1, and that page clears the list before its rows are
 * added.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityChatGroupPayedListBinding;
import com.sylevo.cp365.adapter.ChatGroupPayedAdapter;
import com.valrovo.corelib.http.bean.ChatGroupPayedListData;

import app.net.api.ApiRequests;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.event.ViewMode;

import ptr.AbstractRefreshChecker;

public class ChatGroupPayedActivity extends BaseStaticsActivity {

    private List<ChatGroupPayedListData.DataBean> payedList = new ArrayList<>();
    private ActivityChatGroupPayedListBinding binding;
    private ChatGroupPayedAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * The next page to request; it starts at 1 and advances only after a successful response.
     */
    private int pageIndex = 1;
    /**
     * Counts load requests, so a successful response can tell whether a newer request has started
     * since it was sent.
     */
    private int requestSeq;

    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ChatGroupPayedActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group_payed_list);
        setTitle("专享社群");
        initView();
        initData();
    }

    @Override
    protected void onEventReceived(int type) {
        super.onEventReceived(type);
        initData();
    }


    private void loadPayedList() {
        // Example: a load-more is sent as request 3, then a refresh as request 4. When request 3's
        // response arrives, `requestSeq` is 4, so that response is dropped.
        final int seq = ++requestSeq;
        ApiRequests.getGroupPayedList(String.valueOf(pageIndex), data -> {
            if (seq != requestSeq) {
                return;
            }
            binding.ptr.refreshComplete();
            // The empty view is hidden first and shown again only for an empty first page.
            binding.emptyLl.setVisibility(View.GONE);
            if ("0".equals(data.getCode())) {
                if (pageIndex == 1) {
                    payedList.clear();
                    if (data.getData().isEmpty()) {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                }
                payedList.addAll(data.getData());
                pageIndex++;
                adapter.notifyDataSetChanged();
                // A page shorter than 20 rows marks the end: 20 rows allow another load, 7 do not.
                loadMoreHelper.finishLoadMore(data.getData().size() < 20);
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> {
            // After a failure `pageIndex` is unchanged, so the next load asks for the same page.
            binding.ptr.refreshComplete();
        });
    }

    private void initData() {
        pageIndex = 1;
        loadPayedList();
    }

    private void initView() {
        setupPullToRefresh(binding.ptr);
        binding.ptr.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                pageIndex = 1;
                loadPayedList();
            }
        });

        adapter = new ChatGroupPayedAdapter(payedList);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPayedList();
            }

            @Override
            public void onRetry() {

            }
        }, binding.list, adapter);

        binding.look.setOnClickListener(v -> {
            BallHomeTabActivity.start(this, ViewMode.HOME_TAB, 5);
        });
    }
}
