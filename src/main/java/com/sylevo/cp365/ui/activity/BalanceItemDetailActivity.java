/*
 * Shows the user's cash flow records in a list with pull-to-refresh and load-more paging. Requests
 * go out through RequestSender with 20 records per page; page counts the pages already loaded,
 * each request asks for page + 1, and a successful response with request id 1025 moves page on by
 * one. The adapter holds the same list object as the activity, so records placed in cashRecords
 * show up once the adapter is notified. Title rows and record rows share a single item layout, and
 * bindItem switches between the two.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.activity.RequestSender;
import com.sylevo.caibo.databinding.SportsCashRecordBinding;
import com.sylevo.cp365.caibodata.SportsCashRecordBean;
import com.sylevo.know.R;
import com.sylevo.protocol.request.RequestFactory;
import app.widget.LoadMoreHelper;
import com.valrovo.expert.util.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class BalanceItemDetailActivity extends com.sylevo.caibo.activity.BaseActivity
{

    final int PAGE_SIZE = 20;
    SportsCashRecordBinding binding;
    /**
     * Number of pages already loaded; the next request asks for page + 1.
     */
    private int page = 1;
    private short requestId = -1;
    private ArrayList<SportsCashRecordBean.CashInfoBean> cashRecords = new ArrayList<>();
    private CashFlowAdapter adapter;
    private LoadMoreHelper pagingHelper;

    private String lastId = "";

    /**
     * A first-time load sets page to 0, so it asks for page 1; a later call asks for the page
     * after the last one that succeeded.
     */
    private void loadCashRecords(boolean isFirstTime) {
        if (isFirstTime) {
            page = 0;
        }
        // The id returned by send is stored here; the callbacks receive their own requestId
        // argument.
        requestId = RequestSender.send(getClassName(), RequestFactory.createCashRecordRequest(getHandler(), getClientInfo(), PAGE_SIZE, page + 1));
    }

    @Override
    public void NeedResend(int requestId, Message message) {

    }

    @Override
    public void ResponseError(int requestId, Message message, boolean hasText) {
        // The pull indicator is stopped on any failure, and the generic toast shows only when
        // hasText is false.
        binding.ptrFrameLayout.refreshComplete();
        if (!hasText) {
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void ResponseSuccess(int requestId, Message message) {
        // Only request id 1025 moves the page on. Starting from a refresh, page is 0 and page 1 is
        // requested; a success makes page 1, so the next load-more asks for page 2.
        if (requestId == 1025) {
            page++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SportsCashRecordBinding) DataBindingUtil.setContentView(this, R.layout.activity_sports_cash_record);
        adapter = new CashFlowAdapter(cashRecords, this);
        // Scrolling to the end loads the next page, and onReload does nothing here.
        pagingHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onReload() {
            }

            @Override
            public void onLoadMore() {
                loadCashRecords(false);
            }
        }, binding.recyclerView, adapter);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // lastId is cleared before the refresh, which then reloads from page 1.
                lastId = "";
                loadCashRecords(true);
            }
        });
        binding.backButton.setOnClickListener(e -> {
            finish();
        });
        // The first page is requested as soon as the screen is built, before any pull.
        loadCashRecords(true);
    }

    /**
     * The list passed in is held by reference, not copied, so it must be the activity's own
     * cashRecords.
     */
    static class CashFlowAdapter extends RecyclerView.Adapter {

        ArrayList<SportsCashRecordBean.CashInfoBean> items = new ArrayList<>();
        Context context;

        public CashFlowAdapter(ArrayList<SportsCashRecordBean.CashInfoBean> arraylist, Context context) {
            this.items = arraylist;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createHolder(viewGroup, i);
        }

        /**
         * The same layout is inflated for every row, whatever the view type; bindItem later hides
         * one of its two parts.
         */
        public ItemHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cash_flow_new, parent, false);
            ItemHolder itemHolder = new ItemHolder(view);
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindItem((ItemHolder)viewHolder, i);
        }

        public void bindItem(ItemHolder vh, int position) {
            SportsCashRecordBean.CashInfoBean info = items.get(position);
            // Title rows show the part of create_time before the first space, so "yyyy-MM-dd
            // HH:mm:ss" shows "yyyy-MM-dd".
            if (info.isTitle()) {
                vh.contentLayout.setVisibility(View.GONE);
                vh.titleText.setVisibility(View.VISIBLE);
                // Holders are reused, so a title row has to drop the click listener a record row
                // may have left on it.
                vh.itemView.setOnClickListener(null);
                vh.titleText.setText(info.getCreate_time().split(" ")[0]);
            } else {
                vh.contentLayout.setVisibility(View.VISIBLE);
                vh.titleText.setVisibility(View.GONE);
                vh.dateText.setText(DateUtils.formatDate(info.getCreate_time(), "MM-dd"));
                vh.timeText.setText(DateUtils.formatDate(info.getCreate_time(), "HH:mm"));
                vh.balanceText.setText("余额" + info.getAfter_amount());
                vh.moneyText.setText(info.getAmount());
                // Amounts containing "+" are shown in red and all others in black at 70% opacity
                // (alpha B3).
                if (info.getAmount().contains("+")) {
                    vh.moneyText.setTextColor(Color.parseColor("#ef2b2b"));
                } else {
                    vh.moneyText.setTextColor(Color.parseColor("#B3000000"));
                }
                vh.remarkText.setText(info.getExplain());
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The record bound to this row is captured and passed straight to the
                        // detail screen.
                        context.startActivity(BalanceDetailActivity.newIntent(context, info));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            TextView dateText;
            TextView timeText;
            TextView moneyText;
            TextView balanceText;
            TextView remarkText;
            TextView titleText;
            RelativeLayout contentLayout;

            public ItemHolder(View view) {
                super(view);
                titleText = (TextView) view.findViewById(R.id.tv_title_cash);
                contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
                dateText = (TextView) view.findViewById(R.id.tv_flow_date);
                timeText = (TextView) view.findViewById(R.id.tv_flow_time);
                moneyText = (TextView) view.findViewById(R.id.tv_flow_money);
                balanceText = (TextView) view.findViewById(R.id.tv_flow_balance);
                remarkText = (TextView) view.findViewById(R.id.tv_flow_forwhat);
            }
        }
    }
}
