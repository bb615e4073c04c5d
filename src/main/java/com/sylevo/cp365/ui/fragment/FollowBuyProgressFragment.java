/*
 * Shows who has followed one order: a header with expected commission, follower count, followed
 * amount and last refresh time, above a paged list of followers. The order id comes in through
 * newInstance and is read in onCreate. onViewCreated wraps FollowBuyProgressAdapter in a
 * HeaderRecyclerAdapter with a header and a footer, and hands the wrapper to LoadMoreHelper.
 * Pull-to-refresh and the helper both reach loadData through loadMoreListener. loadData fetches
 * twenty entries per page into progressList, which the inner adapter reads, and updates the header
 * on each successful response.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.cp365.caibodata.FollowBuyProgressData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import app.widget.LoadMoreHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FollowBuyProgressFragment extends BaseFragment {
    @BindView(R.id.followbuyer_ptrframe) PtrFrameLayout mPtrFrameLayout;
    FollowBuyProgressAdapter adapter;
    //下拉刷新与滚动到底加载更多
    LoadMoreHelper.LoadMoreListener loadMoreListener = new LoadMoreHelper.LoadMoreListener() {
        @Override
        public void onRefresh() {
            loadData(true);
        }

        @Override
        public void onLoadMore() {
            loadData(false);
        }
    };
    LoadMoreHelper loadMoreHelper;
    /**
     * Shared with FollowBuyProgressAdapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<FollowBuyProgressData.ProgressData.ProgressBean> progressList = new ArrayList<>();

    /**
     * These header views are found in onViewCreated; loadData writes to them, so it relies on
     * onActivityCreated running after onViewCreated.
     */
    TextView commissionView;    //预计佣金
    TextView followCountView;   //跟单人数
    TextView followMoneyView;   //跟单金额
    TextView refreshTimeView;   //刷新时间
    TextView questionMarkView;  //预计佣金问号按钮
    String orderId;
    /**
     * Reset to 1 on refresh and incremented after each response that carries data.
     */
    int pageNum;    //请求的页码

    public static FollowBuyProgressFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("ORDERID",orderId);
        FollowBuyProgressFragment fragment = new FollowBuyProgressFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followbuyerlist,container,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        // A missing argument leaves the order id empty.
        orderId = argument.getString("ORDERID","");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh uses the same refresh path as the helper, so both restart paging
                // the same way.
                loadMoreListener.onRefresh();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FollowBuyProgressAdapter(progressList);
        // The inner adapter knows nothing of the header and footer; its positions index
        // progressList directly.
        HeaderRecyclerAdapter headerRecyclerAdapter = new HeaderRecyclerAdapter(adapter);
        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list while the wrapper adds it.
        ViewGroup header = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.followbuyprogress_header, mRecyclerView, false);
        commissionView = (TextView) header.findViewById(R.id.followbuyprogress_header_tv_followcommission);
        followCountView = (TextView) header.findViewById(R.id.followbuyprogress_header_tv_followcount);
        followMoneyView = (TextView) header.findViewById(R.id.followbuyprogress_header_tv_followmoney);
        refreshTimeView = (TextView) header.findViewById(R.id.followbuyprogress_header_tv_refreshtime);
        questionMarkView = (TextView) header.findViewById(R.id.followcommission_questionmark);
        questionMarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question mark opens an explanation that the commission is only an estimate.
                showAlert("预计佣金根据每个跟单者预计奖金估算,店主实际出票时,赔率会有变化,可能存在误差","说明");
            }
        });
        headerRecyclerAdapter.addHeaderView(header);

        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.followbuyprogress_footer, mRecyclerView, false);
        headerRecyclerAdapter.addFooterView(footer);

        // LoadMoreHelper receives the wrapper, which includes the header and footer.
        loadMoreHelper = new LoadMoreHelper(loadMoreListener,mRecyclerView,headerRecyclerAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page loads once the activity exists; unlike the list fragment, no loading
        // overlay is shown.
        loadData(true);
    }

    public void loadData(final boolean isRefresh){
        // Same paging as the list fragment: the offset (pageNum - 1) * 20 + 1 gives 1, 21 and 41
        // for pages 1 to 3.
        if(isRefresh) pageNum = 1;
        mAppClient.getFollowBuyProgress(orderId,(pageNum-1)*20+1,20).compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<FollowBuyProgressData>() {
            @Override
            public void accept(FollowBuyProgressData data) {
                if(data!=null){
                    // Only code "0000" counts as success; any other code shows the server message
                    // as a toast and leaves the list unchanged, and a null response is ignored.
                    if(data.getCode().equals("0000")){
                        if(data.getData()!=null){          //如果刷新，则从头开始
                            if(isRefresh){
                                progressList.clear();
                            }
                            // pageNum advances only when data is present, so a failed page or a
                            // response without data asks for the same page again.
                            pageNum++;
                            FollowBuyProgressData.ProgressData progressData = data.getData();
                            // Every page overwrites the header totals, so they show the latest
                            // response.
                            commissionView.setText(progressData.getCommission_amount());
                            followCountView.setText(progressData.getFollow_number());
                            followMoneyView.setText(progressData.getFollow_amount());
                            //设置刷新的时间
                            org.joda.time.DateTime date = org.joda.time.DateTime.now();
                            // Year, month, day and hour are printed without padding and only the
                            // minute is padded, so 9 hours 5 minutes shows as 9:05; Locale.US
                            // keeps the digits ASCII.
                            refreshTimeView.setText(date.getYear()+"."+date.getMonthOfYear()+"."+date.getDayOfMonth()+" "+date.getHourOfDay()+":"+String.format(java.util.Locale.US, "%02d", date.getMinuteOfHour()));
                            //添加数据到适配器
                            progressList.addAll(progressData.getList());
                            adapter.notifyDataSetChanged();
                            //设置是否可以继续加载
                            loadMoreHelper.setNoMoreData(progressData.getList().size()<20);
                        }
                    }else{
                        showToast(data.getMsg());
                    }
                }
            }
        }, new ErrorHandler(getActivity()){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
                mPtrFrameLayout.refreshComplete();
                // Only load-more failures show the helper's error row.
                if(!isRefresh){
                    loadMoreHelper.showLoadMoreError();
                }
            }
        }, new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                // Completion stops the pull-to-refresh header after both refresh and load-more.
                mPtrFrameLayout.refreshComplete();
            }
        });
    }
    /**
     * Plain adapter over progressList: one row per follower, filled from the bean's commission,
     * nickname, curr and rev_time values.
     */
    static class FollowBuyProgressAdapter extends RecyclerView.Adapter<FollowBuyProgressAdapter.ProgressHolder>{

        List<FollowBuyProgressData.ProgressData.ProgressBean> items;

        public FollowBuyProgressAdapter(List<FollowBuyProgressData.ProgressData.ProgressBean> items) {
            this.items = items;
        }

        @Override
        public ProgressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View menuView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followbuyprogress,parent,false);
            return new ProgressHolder(menuView);
        }

        @Override
        public void onBindViewHolder(ProgressHolder holder, int position) {
            FollowBuyProgressData.ProgressData.ProgressBean progressItem = items.get(position);
            holder.tv_commission.setText(progressItem.getCommission_amount());
            holder.tv_nickname.setText(progressItem.getNick_name());
            holder.tv_no.setText(progressItem.getCurr());
            holder.tv_time.setText(progressItem.getRev_time());
            // Only the last row hides its divider; rows are recycled, so the else branch must set
            // it back to visible.
            if(position==items.size()-1) holder.divider.setVisibility(View.GONE);
            else holder.divider.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The fields are filled by ButterKnife.bind in the constructor through the matching
         * _ViewBinding class.
         */
        static class ProgressHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.followbuyprogress_item_tv_commission) TextView tv_commission;
            @BindView(R.id.followbuyprogress_item_tv_nickname) TextView tv_nickname;
            @BindView(R.id.followbuyprogress_item_tv_no) TextView tv_no;
            @BindView(R.id.followbuyprogress_item_tv_time) TextView tv_time;
            @BindView(R.id.followbuyprogress_item_divider) View divider;

            public ProgressHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }

    }
}
