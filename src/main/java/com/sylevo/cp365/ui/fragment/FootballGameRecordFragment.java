/*
 * Lists a user's betting records page by page, 20 per request, under date headers, with
 * pull-to-refresh and load-more. loadRecords fetches a page. On success, appendRecords turns the
 * records into rows in the list the adapter also holds, inserting a header whenever the date
 * changes, and the adapter is told to redraw. The page counter and lastDate are the state shared
 * between calls: a refresh resets both, while load-more continues from them, so a page that starts
 * on the same day as the previous one adds no second header. Tapping a record opens its order
 * detail.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sylevo.cp365.caibodata.FootballGameRecordData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.ui.activity.BasketballGameDetailActivity;
import com.sylevo.cp365.ui.activity.FootballGameDetailActivity;
import com.sylevo.know.R;
import com.zentarex.common.BallDrawer;
import app.widget.LoadMoreHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FootballGameRecordFragment extends BaseFragment {

    @BindView(R.id.footballgame_ptrframe)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * The same list object is handed to RecordAdapter, so rows added or cleared here are exactly
     * what the adapter shows; it mixes header rows (isTitle) with record rows.
     */
    ArrayList<FootballGameRecordData.RecordBean> records = new ArrayList<>();
    RecordAdapter recordAdapter;
    LoadMoreHelper loadMoreHelper;
    /**
     * Next page to request; set to 1 by a refresh and advanced after each successful response.
     */
    int page;
    /**
     * The lottery whose records are listed: "201" (football), "200" (basketball); "" lists
     * every lottery.
     */
    String lotteryId = "201";
    /**
     * The name that each record row shows.
     */
    String lotteryName = "足球竞猜";
    /**
     * Date key of the last row appended. It is carried across pages and reset to empty on refresh,
     * so a fresh list starts a new run of headers.
     */
    String lastDate = "";

    public static FootballGameRecordFragment newInstance() {

        Bundle args = new Bundle();

        FootballGameRecordFragment fragment = new FootballGameRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_footballgamerecord, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load is a refresh, which sets page to 1 before the request.
        loadRecords(true);
    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordAdapter = new RecordAdapter(records);
        // The adapter receives the current field values, so reassigning lotteryId or lotteryName
        // afterwards does not reach an adapter that is already built.
        recordAdapter.lotteryId = lotteryId;
        recordAdapter.lotteryName = lotteryName;
        // Pull-to-refresh and load-more both end in loadRecords: true restarts at page 1, and
        // false asks for the next page.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
                loadRecords(true);
            }

            @Override
            public void onLoadMore() {
                loadRecords(false);
            }
        }, mRecyclerView, recordAdapter);
        setPtrFrame(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadRecords(true);
            }
        });

    }


    public void loadRecords(final boolean refresh) {
        // Only a refresh resets the page. A load-more reuses the value left by the last success,
        // so a failed request does not skip a page.
        if (refresh) page = 1;
        mAppClient.getFootballGameRecord(getUserName(), page, 20, lotteryId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<FootballGameRecordData>() {
                    @Override
                    public void accept(FootballGameRecordData data) {
                        // The response can arrive after the fragment is detached; in that case no
                        // views are touched.
                        if (!isAdded()) return;
                        if (refresh) {
                            // The old rows are cleared only once the new first page has arrived,
                            // so the list stays visible while a refresh is running.
                            records.clear();
                            if (data.getData().size() == 0) {
                                tv_empty.setVisibility(View.VISIBLE);
                            } else {
                                tv_empty.setVisibility(View.GONE);
                            }
                            lastDate = "";
                        }
                        // Example: a refresh requests page 1 and succeeds, page becomes 2, and the
                        // next load-more requests page 2.
                        page++;
                        appendRecords(data.getData());
                        // A page shorter than 20 is treated as the last one. Exactly 20 allows
                        // another load-more, which may come back empty.
                        loadMoreHelper.setNoMoreData(data.getData().size() < 20);
                        recordAdapter.notifyDataSetChanged();
                        mPtrFrameLayout.refreshComplete();
                        // An empty first page also hides the load-more footer, leaving the
                        // empty-state text.
                        if (refresh && data.getData().size() == 0) {
                            loadMoreHelper.setFooterVisible(false);
                        }
                    }
                }, new ErrorHandler(getActivity()) {
                    @Override
                    public void accept(Throwable e) {

                        super.accept(e);
                        // The view can already be unbound when the error arrives, so the null
                        // check guards the refresh indicator.
                        if (mPtrFrameLayout != null) {
                            mPtrFrameLayout.refreshComplete();
                        }
                    }
                });
    }


    /**
     * A record gets a header row in front of it whenever its date key differs from the previous
     * row's. Records must therefore arrive grouped by day; a day split by another day would get
     * two headers.
     */
    public void appendRecords(List<FootballGameRecordData.RecordBean> records) {
        for (FootballGameRecordData.RecordBean record : records) {
            String date = record.getCreate_time();
            // For a value shaped like "yyyy-MM-dd HH:mm:ss", characters 5 to 9 give "MM-dd". A
            // value of 10 characters or fewer is used whole as the key.
            if (date.length() > 10) {
                date = date.substring(5, 10);
            }

            // 日期变化时插入一条标题项
            if (!date.equals(lastDate)) {
                FootballGameRecordData.RecordBean title = new FootballGameRecordData.RecordBean();
                title.isTitle = true;
                title.setTitle(date);
                // The header's week label is the second element of the array that
                // BallDrawer.getDateWeek returns for the full time string.
                String[] w = BallDrawer.getDateWeek(record.getCreate_time());
                title.week = w[1];
                this.records.add(title);

            }
            lastDate = date;
            this.records.add(record);
        }
    }


    /**
     * Uses a single view type: every row inflates the same layout, and bindItemHolder shows either
     * the header part or the record part of it.
     */
    static class RecordAdapter extends RecyclerView.Adapter {
        /**
         * This initial list is replaced in the constructor by the fragment's list.
         */
        ArrayList<FootballGameRecordData.RecordBean> records = new ArrayList<>();
        String lotteryId;
        String lotteryName;

        public RecordAdapter(ArrayList<FootballGameRecordData.RecordBean> records) {
            this.records = records;
        }

        /**
         * Amounts above 9999 are divided by 10000, given two decimals and the suffix. For example,
         * "12345" gives 1.2345, formatted as "1.23". Values up to 9999, empty strings and null are
         * returned unchanged, and non-numeric text makes parseDouble throw.
         */
        private String formatAmount(String amount) {
            if (!TextUtils.isEmpty(amount)) {
                double payMoney = Double.parseDouble(amount);
                if (payMoney > 9999.0) {
                    DecimalFormat format = new DecimalFormat("##0.00");
                    amount = format.format(payMoney / 10000) + "万";
                }
            }
            return amount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footballgame, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            bindItemHolder((ItemHolder) holder, position);
        }

        public void bindItemHolder(ItemHolder holder, final int position) {
            final FootballGameRecordData.RecordBean record = records.get(position);


            // Views are recycled, so each branch sets the visibility of both parts and of the
            // divider rather than relying on the previous binding.
            if (record.isTitle) {

                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.contentLayout.setVisibility(View.GONE);

                holder.dateText.setText(record.getTitle());
                holder.weekText.setText(record.week);
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
                // The divider is hidden under a record that is followed by a header, so each day's
                // group ends without a line; the last row keeps its divider visible.
                if (position < records.size() - 1) {
                    FootballGameRecordData.RecordBean nextRecord = records.get(position + 1);
                    if (nextRecord.isTitle) {
                        holder.lineView.setVisibility(View.GONE);
                    } else {
                        holder.lineView.setVisibility(View.VISIBLE);
                    }
                }
                holder.titleLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.VISIBLE);
                String bet = formatAmount(record.getAmount());
                holder.betText.setText(bet + "金豆");
                holder.winStateText.setText(record.getBonus_status_explain());
                // Only bonus status "2" shows the win amount; any other status hides it. The
                // status must not be null, since equals is called on it.
                if (record.getBonus_status().equals("2")) {
                    holder.winNumText.setVisibility(View.VISIBLE);
                    String win = formatAmount(record.getBonus_amount());
                    holder.winNumText.setText(win + "金豆");
                } else {
                    holder.winNumText.setVisibility(View.GONE);
                }
                // Every record row shows the same lottery name, the one copied from the fragment.
                holder.lotteryText.setText(lotteryName);
            }


            // Header rows get this listener too, but their content part is GONE, so it cannot be
            // tapped there.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Basketball records open the basketball order detail, the others the football one.
                    view.getContext().startActivity("200".equals(lotteryId)
                            ? BasketballGameDetailActivity.createIntent(view.getContext(), record.getAgint_order_id())
                            : FootballGameDetailActivity.createIntent(view.getContext(), record.getAgint_order_id()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        /**
         * Looks up the row's views once, when the holder is created, so binding only sets values.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            LinearLayout titleLayout;
            TextView dateText;
            TextView weekText;
            RelativeLayout contentLayout;
            TextView betText;
            TextView winStateText;
            TextView winNumText;
            TextView lotteryText;
            View lineView;

            public ItemHolder(View itemView) {
                super(itemView);
                titleLayout = (LinearLayout) itemView.findViewById(R.id.footballgame_item_ll_title);
                dateText = (TextView) itemView.findViewById(R.id.footballgame_item_date);
                weekText = (TextView) itemView.findViewById(R.id.footballgame_item_weak);
                contentLayout = (RelativeLayout) itemView.findViewById(R.id.footballgame_item_rl_content);
                betText = (TextView) itemView.findViewById(R.id.footballgame_item_tv_betmoney);
                winStateText = (TextView) itemView.findViewById(R.id.footballgame_item_tv_winstate);
                winNumText = (TextView) itemView.findViewById(R.id.footballgame_item_tv_winNum);
                lineView = itemView.findViewById(R.id.item_record_line);
                lotteryText = (TextView) itemView.findViewById(R.id.footballgame_item_tv_lotteryname);
            }
        }
    }
}
