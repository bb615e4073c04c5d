/*
 * Shows one ranking of follow-bet orders for a lottery, paged twenty at a time, with
 * pull-to-refresh and load-more. The type and lottery id come in as arguments from newInstance and
 * are read in onCreate. onViewCreated wires the refresh header, adapter and LoadMoreHelper, and
 * onActivityCreated starts the first load. Every load goes through loadOrders, which fills
 * orderList, the list the adapter displays, and keeps the next page in pageNum. Tapping a row
 * opens the record detail screen for that order.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.cp365.adapter.FollowBuyListAdapter;
import com.sylevo.cp365.caibodata.FollowBuyData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.ui.activity.FollowBetRecordInfoActivity;
import com.sylevo.know.R;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class FollowBuyListFragment extends BaseFragment {


    @BindView(R.id.followbuylist_ptrframe) PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.followorderlist_empty_content) View emptyView;
    /**
     * The same instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    ArrayList<FollowBuyData.OrderData> orderList = new ArrayList<>();
    byte type;
    FollowBuyListAdapter adapter;
    String lotteryId;
    /**
     * Reset to 1 on refresh and advanced after each successful page.
     */
    int pageNum;    //页码
    LoadMoreHelper loadMoreHelper;

    /**
     *
     * @param type 1:人气   3：金额  9：战绩
     */
    public static FollowBuyListFragment newInstance(byte type,String lotteryId) {
        Bundle args = new Bundle();
        args.putByte("TYPE",type);
        args.putString("LOTTERYID",lotteryId);
        FollowBuyListFragment fragment = new FollowBuyListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followbuy_list,container,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        // Missing arguments fall back to type 0 and the default id given here.
        type = argument.getByte("TYPE",(byte) 0);
        lotteryId = argument.getString("LOTTERYID","001");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //读取本地保存的跟单编号，再刷新列表
                String savedNum = PrefsHelper.getString(getActivity(), "key_savefollownum", "");
                // The saved ids are joined by '#', so splitting gives the array the adapter uses
                // to mark them.
                adapter.setFavoriteOrderIds(savedNum.split("#"));
                loadOrders(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FollowBuyListAdapter(orderList,mRecyclerView.getContext(),new OnItemClickListener() {
            @Override
            public void onclick(View v, int position) {
                // The detail screen receives the clicked row's favorite order id.
                FollowBuyData.OrderData orderData = orderList.get(position);
                Intent intent = FollowBetRecordInfoActivity.newIntent(getActivity(), orderData.getFavorite_order_id());
                startActivity(intent);
            }
        });
        // Refresh and load-more from the helper both go into loadOrders and differ only in whether
        // paging restarts.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
                loadOrders(true);
            }

            @Override
            public void onLoadMore() {
                loadOrders(false);
            }
        },mRecyclerView,adapter);
        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(getActivity(), 0);
        colorDividerDecoration.setDividerColor(R.color.black_10);
        mRecyclerView.addItemDecoration(colorDividerDecoration);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is asynchronous, so showLoading runs before any result arrives; closeLoading
        // in the completion and error handlers hides it again.
        loadOrders(true);
        showLoading();
    }

    private void loadOrders(final boolean isRefresh) {
        // A refresh restarts paging and load-more keeps pageNum. The offset sent is (pageNum - 1)
        // * 20 + 1, so page 1 starts at 1 and page 3 at 41, with 20 rows each time.
        if(isRefresh) pageNum = 1;
        mAppClient.getFollowBuyList("",lotteryId, String.valueOf(this.type), (pageNum - 1) * 20 + 1, 20).compose(bindToLifecycle()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<FollowBuyData>() {
            @Override
            public void accept(FollowBuyData data) {
                // On refresh the old rows are dropped and the empty view follows this page's size;
                // load-more pages never change the empty view.
                if(isRefresh) {
                    orderList.clear();
                    if (data.getData().size() == 0) emptyView.setVisibility(View.VISIBLE);
                    else emptyView.setVisibility(View.GONE);
                }

                // Advancing only on success means a failed load-more asks for the same page again.
                pageNum++;
                orderList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                // A short page ends paging: 20 rows leave load-more on, while 7 rows turn it off.
                loadMoreHelper.setNoMoreData(data.getData().size()<20);
            }
        },new ErrorHandler(getActivity()){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
                if(mPtrFrameLayout!=null) mPtrFrameLayout.refreshComplete();
                closeLoading();
                // Only load-more failures show the helper's error row; a failed refresh just stops
                // the refresh header and the loading view.
                if(!isRefresh) loadMoreHelper.showLoadMoreError();
            }
        },new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        if(mPtrFrameLayout!=null) mPtrFrameLayout.refreshComplete();
                        closeLoading();
                    }
                }
        );
    }

    /**
     * Reloads from page 1 only when the id differs and mAppClient is set; otherwise the stored id
     * stays unchanged, so a repeated or early call does nothing.
     */
    public void setLotteryId(String id){
        if(!id.equals(lotteryId)&&mAppClient!=null) {
            lotteryId = id;
            loadOrders(true);
        }

    }
}
