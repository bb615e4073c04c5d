/*
 * Shows a paged list of the user's red-packet records with pull-to-refresh and load-more. Every
 * load goes through loadRecords. A refresh resets to page 1 and bumps a generation counter, while
 * load-more keeps the current page. Each reply, handled on the main thread, appends rows to the
 * list the adapter shares and then advances the page. The generation check drops replies to
 * requests that started before the latest refresh.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityRedpacketRecordBinding;
import com.sylevo.caibo.databinding.ItemRedpacketRecordLayoutBinding;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.data.RedpacketRecordBean;

import app.util2.DisplayUtils;
import app.widget.LoadMoreHelper;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RedpacketRecordActivity extends BaseActivity {
    private ActivityRedpacketRecordBinding binding;
    /**
     * The same list object is handed to the adapter, so rows reach the screen by clearing or
     * adding here and then calling notifyDataSetChanged.
     */
    private ArrayList<RedpacketRecordBean.ResultBean.DataBean> records = new ArrayList<>();
    private RedpacketRecordAdapter adapter;
    /**
     * Next page to request. A refresh sets it to 1, and it grows only after a successful reply, so
     * a page that failed is asked for again on the next load.
     */
    private int page;
    /**
     * Counts refreshes. Each request captures the value when it starts, and its callbacks compare
     * that value with the current one.
     */
    private int requestGeneration;
    private LoadMoreHelper loadMoreHelper;

    public static void start(Context context) {
        Intent intent = new Intent(context, RedpacketRecordActivity.class);
        Bundle bundle = new Bundle();

        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedpacketRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("红包记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration dividerDecoration = new DividerDecoration(this, 0);
        dividerDecoration.setColorRes(R.color.color_F2F2F2);
        dividerDecoration.setMarginLeft(DisplayUtils.dpToPxRounded(15));
        dividerDecoration.setMarginRight(DisplayUtils.dpToPxRounded(15));
        binding.recyclerView.addItemDecoration(dividerDecoration);
        adapter = new RedpacketRecordAdapter(records);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Load-more reuses loadRecords without resetting page or generation, so it
                // continues from the last page that arrived.
                loadRecords(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);
        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadRecords(true);
            }
        });
        loadRecords(true);
    }

    private void loadRecords(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            requestGeneration++;
        }
        final int generation = requestGeneration;
        final ErrorToastConsumer errorToastConsumer = new ErrorToastConsumer(this);
        // Asks for 20 rows per page on an io thread and delivers the callbacks on the main thread,
        // since they touch views and the shared list; bindToLifecycle ties the subscription to the
        // activity's lifecycle.
        ExpertApiClient.getInstance().getMyRedPList(getUserName(), page, 20)
            .subscribeOn(Schedulers.io())
            .compose(this.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<RedpacketRecordBean>() {
                @Override
                public void accept(RedpacketRecordBean redpacketRecordBean) throws Exception {
                    // Example: a load-more for page 3 starts with generation 1, then the user
                    // pulls to refresh, which makes it 2. When the page 3 reply arrives, 1 differs
                    // from 2, so it is dropped rather than appended after the new first page.
                    if (generation != requestGeneration) {
                        return;
                    }
                    // Any reply from the current generation stops the refresh indicator, even one
                    // that carries no usable data.
                    binding.ptrFrameLayout.refreshComplete();

                    // Rows are taken only when the result code is "0000" and the data list is
                    // non-null. Any other reply leaves the list, the page and the load-more state
                    // as they were.
                    if (redpacketRecordBean != null && "0000".equals(redpacketRecordBean.getResultCode()) && redpacketRecordBean.getResult().getData() != null) {
                        if (isRefresh) {
                            // A refresh replaces the rows only once its reply arrives, so the old
                            // list stays visible while the request runs.
                            records.clear();
                        }
                        page ++;
                        records.addAll(redpacketRecordBean.getResult().getData());
                        adapter.notifyDataSetChanged();
                        // A page with fewer than 20 rows is reported as the last: 20 rows passes
                        // false, while 7 rows or an empty page passes true.
                        loadMoreHelper.finishLoadMore(redpacketRecordBean.getResult().getData().size() < 20);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A stale failure still shows its toast but leaves the indicator alone,
                    // because a newer refresh owns it.
                    if (generation == requestGeneration) {
                        binding.ptrFrameLayout.refreshComplete();
                    }
                    errorToastConsumer.accept(throwable);
                }
            });
    }

    static class RedpacketRecordAdapter extends RecyclerView.Adapter<RedpacketRecordAdapter.RecordViewHolder> {
        private ArrayList<RedpacketRecordBean.ResultBean.DataBean> records;

        public RedpacketRecordAdapter(ArrayList<RedpacketRecordBean.ResultBean.DataBean> records) {
            this.records = records;
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemRedpacketRecordLayoutBinding binding = ItemRedpacketRecordLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecordViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            RedpacketRecordBean.ResultBean.DataBean item = records.get(position);
            holder.createTimeView.setText(item.getCreateTime());
            holder.amountView.setText(holder.amountView.getResources().getString(com.valrovo.expert.R.string.str_dollar) + item.getAmount());
            // Status "0", "1" and "2" get the in-progress, success and failed labels. Any other
            // value, null included, clears the text so a recycled row does not keep an old label.
            if ("0".equals(item.getStatus())) {
                holder.statusView.setText("进行中");
            } else if ("1".equals(item.getStatus())) {
                holder.statusView.setText("成功");
            } else if ("2".equals(item.getStatus())) {
                holder.statusView.setText("失败");
            } else {
                holder.statusView.setText("");
            }
        }

        @Override
        public int getItemCount() {
            if (records == null) {
                return 0;
            }
            return records.size();
        }

        static class RecordViewHolder extends RecyclerView.ViewHolder {
            TextView createTimeView;
            TextView amountView;
            TextView statusView;
            private ItemRedpacketRecordLayoutBinding binding;

            public RecordViewHolder(ItemRedpacketRecordLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.createTimeView = binding.tvCreateTime;
                this.amountView = binding.tvAmount;
                this.statusView = binding.tvStatus;
            }
        }
    }
}
