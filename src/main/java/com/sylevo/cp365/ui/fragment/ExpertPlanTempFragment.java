/*
 * Shows one expert's Temp plans (on-sale and history) in the same layouts as the plan-order
 * screen. The header holds the trend strip and the on-sale RecyclerView, and history pages are
 * appended below through a HeaderViewRecyclerAdapter driven by LoadMoreHelper. The trend here
 * comes from a list of per-issue values rather than a comma-separated string, and plans are
 * identified by spotOrderId. onViewCreated must build the adapters, header and loadMoreHelper
 * before onViewFirstShow asks for page 1. ReloadEvent, RefreshEvent type 1, login and ItemTag
 * events reload the lists or patch them.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentExpertPlanOrderBinding;
import com.sylevo.caibo.databinding.HeaderBallPlanOrderBinding;
import com.sylevo.cp365.adapter.PlanTempListSubAdapter;
import com.sylevo.cp365.ui.activity.BallPlanTempActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.TempExpertListData;
import com.valrovo.expert.customview.PlanTrendView;
import com.valrovo.expert.data.PlanTrendData;

import app.net.api.ApiRequests;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import event.ReloadEvent;
import app.event.ItemTag;

import com.sylevo.cp365.event.RefreshEvent;

import app.common.SpannableBuilder;

import app.util2.DisplayUtils;

public class ExpertPlanTempFragment extends BaseVisiableFragment {
    public static final int DEFAULT_INDEX = 0;

    FragmentExpertPlanOrderBinding binding;

    /**
     * nextPage holds the page to request next: 1 after a refresh, then one higher after each
     * applied response, so the second request of a session asks for page 2.
     */
    private int currentPage, nextPage;

    //专家名
    private String expertsName = "";
    private String orderId = "";
    private String lotteryClassCode = "0";

    private PlanTempListSubAdapter onSaleAdapter, historyAdapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * Shared with the two adapters built in onViewCreated; the code edits these lists in place and
     * then notifies.
     */
    private ArrayList<TempExpertListData.PlanListBean> onSalePlanList = new ArrayList<>();
    private ArrayList<TempExpertListData.PlanListBean> historyPlanList = new ArrayList<>();

    private boolean tableExpanded = false;

    private ArrayList<String> hitStrings = new ArrayList<>();

    private HeaderBallPlanOrderBinding headerBinding;
    private HeaderViewRecyclerAdapter headerAdapter;

    private Disposable disposable;
    private boolean initialized = true;
    private boolean noMoreData = false;


    private void refreshPlans(boolean refresh, String code) {
        fetchPlanList(refresh, code);
    }

    private void loadFirstPage() {
        refreshPlans(true, "0");
    }


    /**
     * A refresh restarts at page 1 with the loading dialog shown, while a load-more uses nextPage
     * as left by the last bind. Whatever the outcome, the dialog is closed, but only a "0"
     * response code changes the trend, the lists or the paging.
     */
    private void fetchPlanList(final boolean refresh, final String isLogin) {
        if (refresh) {
            currentPage = 1;
            showhdLoading();

            noMoreData = false;
            nextPage = 1;
        }
        ApiRequests.getTempExpertList(getUserName(), expertsName, nextPage, data -> {
            closeHdDialog();

            if ("0".equals(data.getCode())) {
                if (refresh) {
                    // Only a refresh rebuilds the trend; later pages leave it untouched.
                    showTrend(data.getData().getContinueMap());
                }
                bindPlanData(data.getData());
                // No history list, or fewer than 20 history entries, tells LoadMoreHelper there is
                // nothing more to load.
                loadMoreHelper.finishLoadMore(data.getData().getHistoryPlanList() == null || data.getData().getHistoryPlanList().size() < 20);

            }
        }, error -> {
            closeHdDialog();
        });

    }

    private void initHeaderView() {
    }

    /**
     * A null or empty recentTrend hides the trend header, container and footer; otherwise each
     * entry becomes one PlanTrendData and a count summary is written.
     */
    private void showTrend(TempExpertListData.ContinueMap map) {
        if (map.getRecentTrend() == null || map.getRecentTrend().isEmpty()) {
            headerBinding.trendContainer.setVisibility(View.GONE);
            headerBinding.trendHeader.setVisibility(View.GONE);
            headerBinding.trendFooter.setVisibility(View.GONE);

        } else {

                headerBinding.trendContainer.setVisibility(View.VISIBLE);
                headerBinding.trendHeader.setVisibility(View.VISIBLE);
                headerBinding.trendFooter.setVisibility(View.VISIBLE);

                List<PlanTrendData> list = new ArrayList<>();
                // For entries "1", "0", "1" this yields hit statuses 1, 2, 1 in the same order.
                for (int i = 0; i < map.getRecentTrend().size(); i++) {
                    PlanTrendData data = new PlanTrendData();
                    // anything other than "1" counts as a miss
                    data.setHIT_STATUS("1".equals(map.getRecentTrend().get(i)) ? "1" : "2");
                    list.add(data);
                }
                PlanTrendView trendView = new PlanTrendView(getContext(), list);
                // The previous trend view at index 0 is dropped first, so a refresh replaces the
                // strip rather than adding a second one.
                if (headerBinding.trendContainer.getChildCount() >= 1) {
                    headerBinding.trendContainer.removeViewAt(0);
                }
                headerBinding.trendContainer.addView(trendView, 0);

                SpannableBuilder builder = new SpannableBuilder();
                // A total of 8 with 5 hits and 3 misses reads 近8期走势： 5红  3黑, with only the hit
                // count in #F64646.
                String trendText = builder.styleText("#333333", DisplayUtils.fontSizeToPx(13), "近" + map.getTotalCount() + "期走势：")
                        + builder.styleText("#F64646", DisplayUtils.fontSizeToPx(13), map.getHitCount() + "红")
                        + builder.styleText("#333333", DisplayUtils.fontSizeToPx(13), "  " + map.getNoHitCount() + "黑");

                headerBinding.trendSummary.setText(builder.toSpanned(trendText));


        }
    }

    /**
     * Applies one response page: page 1 clears both lists and refills the on-sale part, then
     * nextPage advances and history entries are appended. A null page returns with nothing
     * changed.
     */
    private void bindPlanData(TempExpertListData.DataBean data) {
        if (data == null) {
            return;
        }

        // first page: on-sale plans are only delivered with it
        if (nextPage == 1) {
            historyPlanList.clear();

            onSalePlanList.clear();

            // When the on-sale list is null or empty, onSaleEmptyView takes the place of the
            // nested list.
            if (data.getOnSalePlanList() != null && data.getOnSalePlanList().size() > 0) {
                onSalePlanList.addAll(data.getOnSalePlanList());
                if (onSalePlanList.size() > 0) {
                    headerBinding.onSaleRecyclerView.setVisibility(View.VISIBLE);
                    headerBinding.onSaleEmptyView.setVisibility(View.GONE);

                    if (historyPlanList.size() <= 0) {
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
        // Because the increment follows the page-1 test, that test still refers to the page this
        // response answered; moving it up would make page 1 append to stale entries.
        nextPage++;

        binding.contentLayout.setVisibility(View.VISIBLE);
        if (data.getHistoryPlanList() != null && data.getHistoryPlanList().size() > 0) {
            historyPlanList.addAll(data.getHistoryPlanList());
        }
        // The empty view appears only when neither list has any entries.
        if (historyPlanList.size() > 0 || onSalePlanList.size() > 0) {
            headerBinding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            headerBinding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

        }

        headerAdapter.notifyDataSetChanged();
        noMoreData = data.getHistoryPlanList() == null || data.getHistoryPlanList().size() < 20;
    }

    public static ExpertPlanTempFragment newInstance(String expertsName, String orderId, String lotteryClassCode) {
        ExpertPlanTempFragment fragment = new ExpertPlanTempFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertsName);
        bundle.putString("ORDERID", orderId);
        bundle.putString("LOTTERYCLASSCODE", lotteryClassCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            expertsName = getArguments().getString("EXPERTSNAME");
            orderId = getArguments().getString("ORDERID");
            lotteryClassCode = getArguments().getString("LOTTERYCLASSCODE");
        }
        if (mAppClient == null)
            mAppClient = CaiboApp.getInstance().getAppClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_plan_order, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Marks the plan whose spotOrderId equals the event tag as bought, buy status "1". Only the
     * first match changes and only that row is redrawn, which works because onSaleAdapter is bound
     * straight to the nested list, so indexes match.
     */
    @Subscribe
    public void onEvent(ItemTag pair) {
        int selectPosition = -1;
        for (int i = 0; i < onSalePlanList.size(); i++) {
            TempExpertListData.PlanListBean tempBean = onSalePlanList.get(i);
            if (tempBean.getSpotOrderId().equals(pair.getTag())) {
                selectPosition = i;
                tempBean.setBuyStatus("1");
                break;
            }
        }

        if (selectPosition != -1) {
            onSaleAdapter.notifyItemChanged(selectPosition);
        }

    }

    /**
     * A successful login reloads everything from page 1.
     */
    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        refreshPlans(true, "1");
    }

    /**
     * Builds the adapters, header and loadMoreHelper that every fetch callback uses, so it has to
     * finish before the first request.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initHeaderView();
        //初始化列表
        RecyclerView lvContent = binding.recyclerView;
        lvContent.setLayoutManager(new LinearLayoutManager(lvContent.getContext()));
        onSaleAdapter = new PlanTempListSubAdapter(onSalePlanList, 1);
        onSaleAdapter.setItemClickListener(position -> {

            BallPlanTempActivity.startPlanDetail(getContext(), onSalePlanList.get(position).getSpotOrderId(), "专家_临场_在售");

        });


        historyAdapter = new PlanTempListSubAdapter(historyPlanList, 2);
        // Opening a history detail needs a login, and a tap without one goes to the login screen;
        // on-sale taps open the detail directly by spotOrderId.
        historyAdapter.setItemClickListener(position -> {
            if (isLogin())
                BallPlanTempActivity.startPlanDetail(getContext(), historyPlanList.get(position).getSpotOrderId(), "专家_临场_历史");
            else
                Navigator.goLogin(getContext());

        });

        headerAdapter = new HeaderViewRecyclerAdapter(historyAdapter);

        // The header is inflated against the RecyclerView for layout parameters only and then
        // attached as headerAdapter's header.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_ball_plan_order, binding.recyclerView, false);
        headerAdapter.addHeaderView(headerBinding.getRoot());

        headerBinding.onSaleRecyclerView.setFocusable(false);
        headerBinding.onSaleRecyclerView.setLayoutManager(new LinearLayoutManager(headerBinding.onSaleRecyclerView.getContext()));
        headerBinding.onSaleRecyclerView.setAdapter(onSaleAdapter);

        // Load-more asks for nextPage without resetting anything; onRetry has no effect.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onRetry() {
            }

            @Override
            public void onLoadMore() {
                refreshPlans(false, "0");
            }
        }, binding.recyclerView, headerAdapter);
        // With nested scrolling off, the outer RecyclerView does the scrolling for the header's
        // inner list.
        headerBinding.onSaleRecyclerView.setNestedScrollingEnabled(false);

        // Both table controls are hidden here, so historyAdapter keeps the type it was constructed
        // with.
        headerBinding.tableGuide.setVisibility(View.GONE);
        headerBinding.tableSwitch.setVisibility(View.GONE);
    }


    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();

        // Page 1 is requested the first time the view becomes visible.
        loadFirstPage();
    }

    /**
     * Any ReloadEvent reloads from page 1, whatever it carries.
     */
    @Subscribe
    public void onEvent(ReloadEvent pair) {
        refreshPlans(true, "0");

    }


    @Subscribe
    public void onEvent(RefreshEvent s) {
        // Only type 1 triggers a reload; other RefreshEvent types are ignored.
        if (s.getType() == 1)
            refreshPlans(true, "1");

    }

}
