/*
 * Shows the paged usage records of one set-meal purchase, named by the pay_id extra. loadRecords
 * fetches pages of 50 from useSetMealCartDetail; pull-to-refresh reloads from page 1 and replaces
 * the list, while LoadMoreHelper asks for the next page and appends to it. RecordAdapter reads
 * that same list, puts a year header over each year's first row and opens a detail screen that
 * fits each record's kind on tap.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivitySetMealRecordBinding;
import com.sylevo.caibo.databinding.ItemSetmealRecordLayoutBinding;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.data.SetMealRecordEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.common.DateUtil;

public class SetMealRecordActivity extends BaseActivity {
    /**
     * Shared by reference with recordAdapter; loadRecords clears and extends it, then notifies the
     * adapter.
     */
    private ArrayList<SetMealRecordEntity.ResultBean.DataBean> records = new ArrayList<>();

    private RecordAdapter recordAdapter;

    /**
     * Next page to request: set to 1 on refresh and raised only after a page that came back with
     * data.
     */
    private int pageIndex;

    private String payId = "";

    private LoadMoreHelper loadMoreHelper;

    private ActivitySetMealRecordBinding viewBinding;

    /**
     * Stores payId under "pay_id", the key onCreate reads; newIntent returns the same intent.
     */
    public static Intent createIntent(Context context, String payId) {
        Intent intent = new Intent(context, SetMealRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pay_id", payId);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent newIntent(Context context, String payId) {
        return createIntent(context, payId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySetMealRecordBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setTitle("使用记录");
        // Falls back to an empty id when the key is absent.
        payId = getIntent().getExtras().getString("pay_id", "");

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration decoration = new DividerDecoration(this, 0);
        decoration.setDividerColor(R.color.color_F2F2F2);
        viewBinding.recyclerView.addItemDecoration(decoration);
        recordAdapter = new RecordAdapter(records);

        // A pull on the layout reloads the list from page 1.
        setupPullToRefresh(viewBinding.ptrLayout);
        viewBinding.ptrLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadRecords(true);
            }
        });
        // Reaching the end of the list loads the next page; retry does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadRecords(false);
            }

            @Override
            public void onRetry() {

            }
        }, viewBinding.recyclerView, recordAdapter);
        // The first load runs as a refresh so pageIndex starts at 1.
        loadRecords(true);
    }

    private void loadRecords(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        ExpertApiClient.getInstance().useSetMealCartDetail(getUserName(), String.valueOf(pageIndex), String.valueOf(50), payId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SetMealRecordEntity>() {
                    @Override
                    public void accept(SetMealRecordEntity entity) throws Exception {
                        // Called before any check so the pull indicator stops also for a null
                        // response or an error code.
                        viewBinding.ptrLayout.refreshComplete();
                        if (entity == null) {
                            return;
                        }
                        if ("0000".equals(entity.getResultCode())) {
                            // A refresh clears the old rows before appending and switches to the
                            // empty view when the first page has no rows.
                            if (isRefresh) {
                                records.clear();
                                if (entity.getResult() == null || entity.getResult().getData() == null || entity.getResult().getData().size() == 0) {
                                    viewBinding.emptyLayout.setVisibility(View.VISIBLE);
                                    viewBinding.ptrLayout.setVisibility(View.GONE);
                                } else {
                                    viewBinding.emptyLayout.setVisibility(View.GONE);
                                    viewBinding.ptrLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            // With no data block the list is redrawn and loading more is marked
                            // finished without raising pageIndex.
                            if (entity.getResult() == null || entity.getResult().getData() == null) {
                                recordAdapter.notifyDataSetChanged();
                                loadMoreHelper.finishLoadMore(true);
                                return;
                            }
                            // Example: 50 rows raise pageIndex to 2 and finishLoadMore(false)
                            // leaves paging open; 37 rows pass true, since a short page is the
                            // last.
                            pageIndex++;
                            records.addAll(entity.getResult().getData());
                            recordAdapter.notifyDataSetChanged();
                            loadMoreHelper.finishLoadMore(entity.getResult().getData().size() < 50);
                        } else {
                            // Any code other than "0000" hides the list, even after earlier pages
                            // loaded.
                            viewBinding.emptyLayout.setVisibility(View.VISIBLE);
                            viewBinding.ptrLayout.setVisibility(View.GONE);
                            showToast(entity.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    static class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        private ArrayList<SetMealRecordEntity.ResultBean.DataBean> records;

        public RecordAdapter(ArrayList<SetMealRecordEntity.ResultBean.DataBean> records) {
            this.records = records;
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemSetmealRecordLayoutBinding binding = ItemSetmealRecordLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecordViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            final SetMealRecordEntity.ResultBean.DataBean bean = records.get(position);
            // A year header appears on the first row and wherever the year of create_time, read as
            // "yyyy-MM-dd HH:mm", differs from the previous row, so rows in year order give one
            // header per year.
            if (position == 0
                    || position - 1 >= 0
                    && !DateUtil.convertFormat(bean.getCreate_time(), "yyyy-MM-dd HH:mm", "yyyy").equals(DateUtil.convertFormat(records.get(position - 1).getCreate_time(), "yyyy-MM-dd HH:mm", "yyyy"))) {
                holder.dateHeaderView.setVisibility(View.VISIBLE);
                holder.dateHeaderView.setText(DateUtil.convertFormat(bean.getCreate_time(), "yyyy-MM-dd HH:mm", "yyyy") + "年");
            } else {
                holder.dateHeaderView.setVisibility(View.GONE);
            }
            // Month-day and hour-minute come from the same create_time string.
            holder.dateView.setText(DateUtil.convertFormat(bean.getCreate_time(), "yyyy-MM-dd HH:mm", "MM-dd"));
            holder.timeView.setText(DateUtil.convertFormat(bean.getCreate_time(), "yyyy-MM-dd HH:mm", "HH:mm"));
            holder.nickNameView.setText(bean.getNick_name());
            holder.className.setText(bean.getClass_code_name());
            holder.numView.setText(bean.getNum());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A miss-compensate card opens the plan detail by spot order id whatever its
                    // class code; class codes 001, 113, 108 and 002 open
                    // SchemeDetailNumberActivity and all other codes open BallPlanDetailActivity,
                    // both by agint order id.
                    if (bean.isIzMissCompensateCard()) {
                        BallPlanTempActivity.startPlanDetail(v.getContext(), bean.getSpot_order_id(), "使用记录");
                    } else if ("001".equals(bean.getClass_code()) ||
                            "113".equals(bean.getClass_code()) ||
                            "108".equals(bean.getClass_code()) ||
                            "002".equals(bean.getClass_code())) {
                        v.getContext().startActivity(SchemeDetailNumberActivity.getDetailIntent(v.getContext(), bean.getAgint_order_id(), bean.getClass_code() ,true));
                    } else {
                        v.getContext().startActivity(BallPlanDetailActivity.getIntent2(v.getContext(), bean.getAgint_order_id(), bean.getClass_code()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return records == null ? 0 : records.size();
        }

        /**
         * Maps the item binding's views to the names onBindViewHolder uses; nickNameView is bound
         * to time0Tv.
         */
        static class RecordViewHolder extends RecyclerView.ViewHolder {
            TextView dateHeaderView;

            TextView dateView;

            TextView timeView;

            TextView nickNameView;

            TextView className;

            TextView numView;

            private ItemSetmealRecordLayoutBinding binding;

            public RecordViewHolder(ItemSetmealRecordLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                dateHeaderView = binding.titleDescTv;
                dateView = binding.nameDescTv;
                timeView = binding.time1Tv;
                nickNameView = binding.time0Tv;
                className = binding.classDescTv;
                numView = binding.residueDescTv;
            }
        }
    }


}
