/*
 * Shows a month's profit details in a pull-to-refresh list, fetched from ExpertApiClient twenty
 * rows per page. onCreateView reads the tab type, year and month from the arguments, then calls
 * initView, which wires refresh and load-more and starts the first load right away. A
 * MonthSelectedEvent with a matching tab type swaps in the new month and reloads. Requests are
 * collected in a CompositeDisposable that is cleared when the view is destroyed. Rows are drawn by
 * ProfitAdapter, which reads profitList directly.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.DisplayUtils;
import app.widget.LoadMoreHelper;

import com.valrovo.expert.R;
import com.valrovo.expert.data.MonthProfitDetail;
import com.valrovo.expert.databinding.FragmentSalesVolumeListBinding;
import com.valrovo.expert.databinding.ItemSalesVolumeBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import event.MonthSelectedEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

public class SalesVolumeListFragment extends com.valrovo.expert.ui.fragment.BaseFragment {

    private FragmentSalesVolumeListBinding binding;
    private int tabType = 0;

    private ArrayList<MonthProfitDetail.ResultEntity.DataEntity> profitList = new ArrayList<>();

    private ProfitAdapter adapter;
    private LoadMoreHelper loadMoreAdapter;
    /**
     * The next page number to request. It is set to 1 on refresh and advanced after each
     * successful page, so a refresh asks for "1" and the following load-more asks for "2".
     */
    private int page;
    /**
     * One container for the fragment's whole lifetime; requests started by any view instance are
     * added here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private String year = "";
    private String month = "";

    /**
     * Stores the arguments under the keys that onCreateView reads back. A null year or month comes
     * back as "", because Bundle.getString with a default also returns the default for a stored
     * null.
     */
    public static SalesVolumeListFragment newInstance(int tabType, String year, String month) {
        SalesVolumeListFragment fragment = new SalesVolumeListFragment();
        Bundle args = new Bundle();
        args.putInt("tab_type", tabType);

        args.putString("year", year);
        args.putString("month", month);
        fragment.setArguments(args);

        return fragment;
    }

    private void initView() {

        binding.salesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ProfitAdapter(profitList);
        loadMoreAdapter = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadProfitDetail(false, year, month);
            }

            @Override
            public void onRetry() {
                // Retry reloads from page 1 instead of repeating the failed page.
                loadProfitDetail(true, year, month);
            }
        }, binding.salesRecyclerView, adapter);

        setPtrFrame(binding.salesPtrFrameLayout);
        binding.salesPtrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadProfitDetail(true, year, month);
            }
        });

        // The first load runs as soon as the view is wired, using the year and month already read
        // from the arguments.
        loadProfitDetail(true, year, month);
    }

    /**
     * On code "0000", a refresh replaces profitList and a load-more appends to it. A null response
     * or any other code only stops the pull indicator. An error also finishes load-more with false
     * and shows a toast.
     */
    public void loadProfitDetail(boolean isRefresh, String year, String months) {
        if (isRefresh) {
            page = 1;
        }

        disposables.add(ExpertApiClient.getInstance().getMonthProfitDetail(getUserName(), year, months, String.valueOf(page), String.valueOf(20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MonthProfitDetail>() {
                    @Override
                    public void accept(MonthProfitDetail monthProfitDetail) throws Exception {
                        binding.salesPtrFrameLayout.refreshComplete();
                        if (monthProfitDetail != null && "0000".equals(monthProfitDetail.getResultCode())) {
                            if (isRefresh) {
                                profitList.clear();
                            }
                            page++;
                            profitList.addAll(monthProfitDetail.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // 每页 20 条，不足一页即没有更多
                            loadMoreAdapter.finishLoadMore(monthProfitDetail.getResult().getData().size() < 20);
                            // The empty view appears only when a refresh yields no rows; any
                            // successful load-more hides it.
                            if (isRefresh && profitList.size() == 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.salesPtrFrameLayout.refreshComplete();
                        loadMoreAdapter.finishLoadMore(false);
                        new ErrorToastConsumer(getContext()).accept(throwable);
                    }
                }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_volume_list, container, false);
        if (getArguments() != null) {
            tabType = getArguments().getInt("tab_type", 0);

            year = getArguments().getString("year", "");
            month = getArguments().getString("month", "");
        }

        binding.topHeader.setVisibility(View.VISIBLE);
        binding.topHeader2.setVisibility(View.GONE);

        // initView runs after the arguments are read, because it starts a load that uses year and
        // month.
        initView();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending requests so their callbacks no longer touch this binding.
        // Unlike dispose(), it leaves the container open for requests from a recreated view.
        disposables.clear();
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(MonthSelectedEvent event) {
        // Only the fragment whose tab type matches reacts: it replaces year and month and reloads
        // from page 1.
        if (tabType == event.getTabType()) {
            year = event.getYear();
            month = event.getMonth();
            loadProfitDetail(true, year, month);
        }
    }

    static class ProfitAdapter extends DataBoundAdapter<ItemSalesVolumeBinding> {

        private ArrayList<MonthProfitDetail.ResultEntity.DataEntity> items = new ArrayList<>();

        public ProfitAdapter(ArrayList<MonthProfitDetail.ResultEntity.DataEntity> items) {
            super(R.layout.item_sales_volume);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemSalesVolumeBinding> holder, int position) {
            MonthProfitDetail.ResultEntity.DataEntity entity = items.get(position);

            // The cast requires itemLayout's parent to be a LinearLayout; the branches below
            // change the margins on this params object.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.itemLayout.getLayoutParams();
            //隔行变色
            if (position % 2 == 0) {
                // Position 0 gets opaque white, position 1 a light grey, position 2 white again,
                // and so on.
                holder.binding.rowBackground.setBackgroundColor(0xFFFFFFFF);
            } else {
                holder.binding.rowBackground.setBackgroundColor(0xFFF9F9F9);
            }

            // Day, lottery class, price and profit are set for every row. Order text, second-line
            // visibility and margins are set only by the branches below, so a row whose experts
            // code is neither "001" nor "002", and whose lottery code is not "205", keeps the
            // values its reused holder last had.
            holder.binding.day.setText(entity.getDAY_NAME());
            holder.binding.lotteryClass.setText(entity.getLOTTERY_CLASS_NAME());
            holder.binding.price.setText(entity.getPRICE());
            holder.binding.profit.setText(entity.getPROFIT_AMOUNT());
            //显示为 第xx期次
            if ("002".equals(entity.getEXPERTS_CLASS_CODE())
                    || "205".equals(entity.getLOTTERY_CLASS_CODE())) {
                // The "002"/"205" test comes first, so a row with experts code "001" and lottery
                // code "205" gets this issue line, not ORDER_INFO. The issue number is wrapped in
                // a fixed prefix and suffix and shown on one line.
                holder.binding.orderInfo.setText("第" + entity.getER_ISSUE() + "期次");
                holder.binding.orderInfoSecond.setVisibility(View.GONE);

                // One-line rows use margins of 15 above and below.
                layoutParams.topMargin = DisplayUtils.scaleToPxRounded(15);
                layoutParams.bottomMargin = DisplayUtils.scaleToPxRounded(15);

            } else if ("001".equals(entity.getEXPERTS_CLASS_CODE())) {
                //ORDER_INFO 以竖线分隔，前后两段分两行显示
                if ("201".equals(entity.getLOTTERY_CLASS_CODE())) {
                    // Only this branch shows the second line, and it uses margins of 5 where the
                    // one-line branches use 15.
                    holder.binding.orderInfoSecond.setVisibility(View.VISIBLE);

                    // The bracket class makes "|" literal in the split. "A|B" fills both lines
                    // with A and B. "A|B|C" shows only A and B. Text with no bar gives length 1,
                    // so the first line shows it whole and the second line is cleared.
                    String[] infos = entity.getORDER_INFO().split("[|]");
                    if (infos.length > 1) {
                        holder.binding.orderInfo.setText(infos[0]);
                        holder.binding.orderInfoSecond.setText(infos[1]);
                    } else {
                        holder.binding.orderInfo.setText(entity.getORDER_INFO());
                        holder.binding.orderInfoSecond.setText("");
                    }

                    layoutParams.topMargin = DisplayUtils.scaleToPxRounded(5);
                    layoutParams.bottomMargin = DisplayUtils.scaleToPxRounded(5);
                } else {
                    // Other lottery codes under experts code "001" show ORDER_INFO whole on a
                    // single line.
                    holder.binding.orderInfoSecond.setVisibility(View.GONE);
                    holder.binding.orderInfo.setText(entity.getORDER_INFO());

                    layoutParams.topMargin = DisplayUtils.scaleToPxRounded(15);
                    layoutParams.bottomMargin = DisplayUtils.scaleToPxRounded(15);
                }
            }
        }

        @Override
        public int getItemCount() {
            return items != null && !items.isEmpty() ? items.size() : 0;
        }
    }
}
