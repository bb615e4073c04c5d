/*
 * Shows one expert's plan orders: an on-sale list inside a header, a trend summary, and a paged
 * history list below them. onViewCreated builds the two adapters, the header and the
 * LoadMoreHelper. First show calls refreshData, which fetches coupons and then page 1; reaching
 * the end of the list loads the next page without coupons. The page counter is shared:
 * requestPlanList sends it and bindPlanData increments it after each successful response. Events
 * mark a bought order and force a refresh.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentExpertPlanOrderBinding;
import com.sylevo.caibo.databinding.HeaderBallPlanOrderBinding;
import com.sylevo.cp365.adapter.PlanMagicListSubAdapter;
import com.sylevo.cp365.ui.activity.BallMagicPlanActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.PlanMagicExpertListData;
import com.valrovo.expert.customview.PlanTrendView;
import com.valrovo.expert.data.PlanTrendData;

import app.net.api.ApiRequests;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.event.ItemCaption;

import com.sylevo.cp365.event.RefreshEvent;

import app.common.SpannableBuilder;

import app.util2.DisplayUtils;

public class ExpertMagicPlanFragment extends BaseVisiableFragment {
    public static final int DEFAULT_TYPE = 0;
    private String expertName = "";
    private String orderId = "";
    private String lotteryClassCode = "0";
    private ArrayList<PlanMagicExpertListData.DataBean.OnSaleListBean> onSaleList = new ArrayList<>();
    private ArrayList<PlanMagicExpertListData.DataBean.OnSaleListBean> historyList = new ArrayList<>();

    FragmentExpertPlanOrderBinding binding;
    private Disposable disposable;
    private boolean isLoading = false;
    private ArrayList<String> recentHits = new ArrayList<>();
    private HeaderViewRecyclerAdapter headerAdapter;
    private HeaderBallPlanOrderBinding headerBinding;
    private LoadMoreHelper refreshHelper;
    /**
     * Next page to request. A refresh resets it to 1, so inside bindPlanData a value of 1 means
     * the first page is being bound.
     */
    private int page;
    private PlanMagicListSubAdapter onSaleAdapter;
    private PlanMagicListSubAdapter historyAdapter;
    private int pageCounter;
    private boolean firstLoad = true;

    private boolean isLastPage = false;

    /**
     * On refresh, the coupon list is emptied and refetched first. The plan request follows in
     * every outcome (code "0", another code, or an error), but only code "0" installs the coupons.
     */
    private void loadData(boolean isRefresh, String buyStatus) {
        if (isRefresh) {
            onSaleAdapter.setCouponList(new ArrayList<>());
            ApiRequests.getNewUserCouponsWithTag(ExpertMagicPlanFragment.this, getUserName(), planCouponBean -> {
                if ("0".equals(planCouponBean.getCode())) {
                    onSaleAdapter.setCouponList(planCouponBean.getData().getCanUseCouponList());
                    requestPlanList(isRefresh, buyStatus);
                } else {
                    requestPlanList(isRefresh, buyStatus);
                }
            }, throwable -> {
                requestPlanList(isRefresh, buyStatus);
            });
        } else {
            requestPlanList(isRefresh, buyStatus);
        }
    }

    private void refreshData() {
        loadData(true, "0");
    }

    /**
     * A refresh resets paging and shows the loading dialog; the dialog is closed on both a
     * response and an error.
     */
    private void requestPlanList(boolean isRefresh, String buyStatus) {
        if (isRefresh) {
            pageCounter = 1;
            showhdLoading();
            isLastPage = false;
            page = 1;
        }
        ApiRequests.getMagicExpertList(getUserName(), expertName, page, bean -> {
            closeHdDialog();
            if ("0".equals(bean.getCode())) {
                if (isRefresh) {
                    // The trend is shown only on refresh, since later pages do not change it.
                    showHitTrend(bean.getData().getLatest20Hit());
                }
                bindPlanData(bean.getData());
                // The argument is true when the history is null or holds fewer than 20 items; with
                // 13 items, for example, no further page is expected.
                refreshHelper.finishLoadMore(bean.getData().getHistoryList() == null || bean.getData().getHistoryList().size() < 20);
            }
        }, throwable -> closeHdDialog());
    }

    private void initStatus() {
    }

    /**
     * Entries equal to "1" count as hits. For ["1","0","1"], the summary reports 3 entries, 2 red
     * and 1 black. A null or empty list hides the trend views.
     */
    private void showHitTrend(List<String> trendList) {
        if (trendList != null && trendList.size() > 0) {
            headerBinding.trendContainer.setVisibility(View.VISIBLE);
            headerBinding.trendDivider.setVisibility(View.VISIBLE);
            headerBinding.trendTitle.setVisibility(View.VISIBLE);
            List<PlanTrendData> trendData = new ArrayList<>();
            int hitNum = 0;
            for (int i = 0; i < trendList.size(); i++) {
                PlanTrendData trend = new PlanTrendData();
                trend.setHIT_STATUS(trendList.get(i));
                trendData.add(trend);
                if ("1".equals(trendList.get(i))) {
                    hitNum += 1;
                }
            }
            PlanTrendView mPlanTrendView = new PlanTrendView(getContext(), trendData);
            // Replacing the view at index 0 keeps repeated refreshes from stacking trend views.
            if (headerBinding.trendContainer.getChildCount() >= 1) {
                headerBinding.trendContainer.removeViewAt(0);
            }
            headerBinding.trendContainer.addView(mPlanTrendView, 0);
            SpannableBuilder spannableBuilder = new SpannableBuilder();
            headerBinding.trendSummary.setText(spannableBuilder.toSpanned(
                    spannableBuilder.colored("#333333", DisplayUtils.fontSizeToPx(13), "近" + trendList.size() + "单走势：")
                    + spannableBuilder.colored("#F64646", DisplayUtils.fontSizeToPx(13), hitNum + "红")
                    + spannableBuilder.colored("#333333", DisplayUtils.fontSizeToPx(13), "  " + (trendList.size() - hitNum) + "黑")));
        } else {
            headerBinding.trendContainer.setVisibility(View.GONE);
            headerBinding.trendDivider.setVisibility(View.GONE);
            headerBinding.trendTitle.setVisibility(View.GONE);
        }
    }


    /**
     * Only the first page resets both lists and fills the on-sale list; later pages just append
     * history.
     */
    private void bindPlanData(PlanMagicExpertListData.DataBean planList) {
        if (planList == null) {
            return;
        }
        if (page == 1) {
            historyList.clear();
            onSaleList.clear();
            if (planList.getOnSaleList() != null && planList.getOnSaleList().size() > 0) {
                onSaleList.addAll(planList.getOnSaleList());
                if (onSaleList.size() > 0) {
                    headerBinding.onSaleRecyclerView.setVisibility(View.VISIBLE);
                    headerBinding.onSaleEmptyView.setVisibility(View.GONE);
                    if (historyList.size() == 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    headerBinding.onSaleRecyclerView.setVisibility(View.GONE);
                    headerBinding.onSaleEmptyView.setVisibility(View.VISIBLE);

                }
                onSaleAdapter.notifyDataSetChanged();
            } else {
                headerBinding.onSaleRecyclerView.setVisibility(View.GONE);
                headerBinding.onSaleEmptyView.setVisibility(View.VISIBLE);
            }
        }
        // From here on, page 2 means the first page has just been bound.
        page++;
        binding.contentLayout.setVisibility(View.VISIBLE);
        if (planList.getHistoryList() != null && planList.getHistoryList().size() > 0) {
            historyList.addAll(planList.getHistoryList());
        }
        if(historyList.size()>0||onSaleList.size()>0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Example: the first page has 2 on-sale items and no history, so page is now 2; the
            // list stays visible and the empty view shows for the history part.
            if(historyList.size()==0&&page==2){
                headerBinding.emptyView.setVisibility(View.VISIBLE);
            }else{
                headerBinding.emptyView.setVisibility(View.GONE);
            }
        }else{
            headerBinding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        headerAdapter.notifyDataSetChanged();
        isLastPage = planList.getHistoryList() == null || planList.getHistoryList().size() < 20;
    }

    /**
     * The three keys are read back in onCreate.
     */
    public static ExpertMagicPlanFragment newInstance(String expertName, String orderId, String lotteryClassCode) {
        ExpertMagicPlanFragment fragment = new ExpertMagicPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("ORDERID", orderId);
        bundle.putString("LOTTERYCLASSCODE", lotteryClassCode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            expertName = bundle.getString("EXPERTSNAME");
            orderId = bundle.getString("ORDERID");
            lotteryClassCode = bundle.getString("LOTTERYCLASSCODE");
        }
        // Filled only when the base class has not already set mAppClient.
        if (mAppClient == null) {
            mAppClient = CaiboApp.getInstance().getAppClient();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_plan_order, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Marks the first on-sale order whose id equals the caption as bought ("1") and redraws only
     * that row; with no match nothing changes.
     */
    @Subscribe
    public void onEvent(ItemCaption data) {
        int index = -1;
        for (int i = 0; i < onSaleList.size(); i++) {
            if (onSaleList.get(i).getOrderId().equals(data.getCaption())) {
                index = i;
                onSaleList.get(i).setBuyStatus("1");
                break;
            }
        }
        if (index != -1) {
            onSaleAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatus();
        // The on-sale adapter (type 1) sits in the header's nested list, and the history adapter
        // (type 2) is wrapped by the header adapter. bindPlanData changes onSaleList and
        // historyList in place and then notifies these adapters.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        onSaleAdapter = new PlanMagicListSubAdapter(onSaleList, 1);
        onSaleAdapter.setCouponList(new ArrayList<>());
        onSaleAdapter.setOnItemClickListener(position -> {
            BallMagicPlanActivity.startPlanDetail(getContext(), onSaleList.get(position).getOrderId(), "专家_神单_在售");
        });
        historyAdapter = new PlanMagicListSubAdapter(historyList, 2);
        historyAdapter.setCouponList(new ArrayList<>());
        // History items require login before opening details; on-sale items do not.
        historyAdapter.setOnItemClickListener(position -> {
            if (isLogin()) {
                BallMagicPlanActivity.startPlanDetail(getContext(), historyList.get(position).getOrderId(), "专家_神单_在售");
            } else {
                Navigator.goLogin(getContext());
            }
        });
        headerAdapter = new HeaderViewRecyclerAdapter(historyAdapter);
        headerBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_ball_plan_order, binding.recyclerView, false);
        headerAdapter.addHeaderView(headerBinding.getRoot());
        headerBinding.onSaleTitle.setText("在售神单");
        headerBinding.onSaleRecyclerView.setFocusable(false);
        headerBinding.onSaleRecyclerView.setLayoutManager(new LinearLayoutManager(headerBinding.onSaleRecyclerView.getContext()));
        headerBinding.onSaleRecyclerView.setAdapter(onSaleAdapter);
        // Loading more requests the next page without the coupon fetch; retry does nothing.
        refreshHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {

            @Override
            public void onLoadMore() {
                loadData(false, "0");
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerAdapter);
        // Keeps the header's list from scrolling on its own inside the outer list.
        headerBinding.onSaleRecyclerView.setNestedScrollingEnabled(false);
        headerBinding.filterLayout.setVisibility(View.GONE);
        headerBinding.titleLayout.setVisibility(View.GONE);
    }

    /**
     * Data is first requested when the view is first shown, not when it is created.
     */
    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        refreshData();
    }

    /**
     * Type 1 reloads from page 1 together with the coupons; other types are ignored.
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        if (event.getType() == 1) {
            loadData(true, "1");
        }
    }
}
