/*
 * Shows one expert's plan orders in a single scrolling list. A header holds the trend strip, the
 * on-sale plans in their own nested RecyclerView and the empty views, and the history plans below
 * it are paged in through a HeaderViewRecyclerAdapter. onCreate reads the arguments, onViewCreated
 * builds the adapters, header and LoadMoreHelper, and onViewFirstShow then requests page 1;
 * fetchPlanList and bindPlanData rely on those objects already existing. Paging state lives in
 * nextPage and the two plan lists, which a refresh resets and a load-more appends to. Login,
 * RefreshEvent type 1 and TextPair events reload the lists or patch them from outside.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentExpertPlanOrderBinding;
import com.sylevo.caibo.databinding.HeaderBallPlanOrderBinding;
import com.sylevo.cp365.adapter.PlanOrderListSubAdapter;
import com.sylevo.cp365.ui.activity.BallPlanOrderActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.PlanOrderExpertListData;
import com.valrovo.corelib.http.bean.PlanOrderListData;
import com.valrovo.expert.customview.PlanTrendView;
import com.valrovo.expert.data.PlanTrendData;

import app.net.api.ApiRequests;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.event.TextPair;

import app.common.SpannableBuilder;

import app.util2.DisplayUtils;

import com.sylevo.cp365.event.RefreshEvent;

public class ExpertPlanOrderFragment extends BaseVisiableFragment {
    public static final int DEFAULT_INDEX = 0;

    FragmentExpertPlanOrderBinding binding;

    /**
     * nextPage is the page number sent with the next request: a refresh sets it to 1 and every
     * successful bind increments it, so a first load asks for page 1 and the following load-more
     * asks for page 2.
     */
    private int currentPage, nextPage;

    //专家名
    private String expertsName = "";
    private String orderId = "";
    private String lotteryClassCode = "0";

    private PlanOrderListSubAdapter onSaleAdapter, historyAdapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * Both lists are handed to their adapters in onViewCreated; bindPlanData and onEvent change
     * them in place and then notify the adapter rather than replacing the lists.
     */
    private ArrayList<PlanOrderListData.DataBean.PlanListBean> onSalePlanList = new ArrayList<>();
    private ArrayList<PlanOrderListData.DataBean.PlanListBean> historyPlanList = new ArrayList<>();

    /**
     * Tracks the table switch: false means history rows use adapter type 0, true means type 1.
     */
    private boolean tableExpanded = false;

    private ArrayList<String> hitStrings = new ArrayList<>();

    private HeaderBallPlanOrderBinding headerBinding;
    private HeaderViewRecyclerAdapter headerAdapter;

    private Disposable disposable;
    private boolean initialized = true;
    private boolean noMoreData = false;


    private void requestPlans(boolean refresh, String code) {
        fetchPlanList(refresh, code);
    }

    private void loadFirstPage() {
        requestPlans(true, "0");
    }


    /**
     * A refresh resets paging to page 1 and shows the loading dialog; a load-more keeps nextPage
     * as the previous bind left it. The dialog is closed on both success and error, but data is
     * applied only when the response code is "0", so any other code leaves the lists and paging
     * unchanged.
     */
    private void fetchPlanList(final boolean refresh, final String isLogin) {
        if (refresh) {
            currentPage = 1;
            showhdLoading();

            noMoreData = false;
            nextPage = 1;
        }
        ApiRequests.getPlanOrderExperts(getUserName(), expertsName, nextPage, data -> {
            closeHdDialog();

            if ("0".equals(data.getCode())) {
                if (refresh) {
                    // The trend strip is rebuilt only on a refresh, so loading further history
                    // pages leaves it as it is.
                    showTrend(data.getData().getContinueMap());
                }
                bindPlanData(data.getData());
                // A page with no history list or fewer than 20 entries is reported to
                // LoadMoreHelper as the last one.
                loadMoreHelper.finishLoadMore(data.getData().getHistoryPlanList() == null || data.getData().getHistoryPlanList().size() < 20);

            }
        }, error -> {
            closeHdDialog();
        });

    }

    private void initHeaderView() {
    }

    /**
     * Builds the trend from a comma-separated hit string, one PlanTrendData per token, and writes
     * a summary of the total, hit and no-hit counts; an empty string hides the trend header,
     * container and footer.
     */
    private void showTrend(PlanOrderExpertListData.ContinueMap map) {
        if (TextUtils.isEmpty(map.getHitStr())) {
            headerBinding.trendContainer.setVisibility(View.GONE);
            headerBinding.trendHeader.setVisibility(View.GONE);
            headerBinding.trendFooter.setVisibility(View.GONE);

        } else {
            String[] hits = map.getHitStr().split(",");
            // Splitting a non-empty string can still give no tokens: "," split on commas drops its
            // trailing empty strings and returns length 0, which takes the hidden branch below.
            if (hits.length > 0) {
                headerBinding.trendContainer.setVisibility(View.VISIBLE);
                headerBinding.trendHeader.setVisibility(View.VISIBLE);
                headerBinding.trendFooter.setVisibility(View.VISIBLE);

                List<PlanTrendData> list = new ArrayList<>();
                for (int i = 0; i < hits.length; i++) {
                    PlanTrendData data = new PlanTrendData();
                    data.setHIT_STATUS(hits[i]);
                    list.add(data);
                }
                PlanTrendView trendView = new PlanTrendView(getContext(), list);
                // The container keeps the trend view at index 0, so the old one is removed before
                // the new one is added; otherwise each refresh would stack another strip.
                if (headerBinding.trendContainer.getChildCount() >= 1) {
                    headerBinding.trendContainer.removeViewAt(0);
                }
                headerBinding.trendContainer.addView(trendView, 0);

                SpannableBuilder builder = new SpannableBuilder();
                // With a total of 10, 7 hits and 3 misses this builds 近10期走势： in #333333, 7红 in
                // #F64646 and "  3黑" in #333333, all at size 13 converted by
                // DisplayUtils.fontSizeToPx.
                String trendText = builder.styleText("#333333", DisplayUtils.fontSizeToPx(13), "近" + map.getTotalCount() + "期走势：")
                        + builder.styleText("#F64646", DisplayUtils.fontSizeToPx(13), map.getHitCount() + "红")
                        + builder.styleText("#333333", DisplayUtils.fontSizeToPx(13), "  " + map.getNoHitCount() + "黑");

                headerBinding.trendSummary.setText(builder.toSpanned(trendText));
            } else {
                headerBinding.trendContainer.setVisibility(View.GONE);
                headerBinding.trendHeader.setVisibility(View.GONE);
                headerBinding.trendFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies one response page. On page 1 it clears both lists and refills the on-sale list with
     * its visibility; then it advances nextPage, appends the history entries and switches between
     * the list and the empty view. A null page returns without changing anything.
     */
    private void bindPlanData(PlanOrderExpertListData.DataBean data) {
        if (data == null) {
            return;
        }

        // first page: on-sale plans are only delivered with it
        if (nextPage == 1) {
            historyPlanList.clear();

            onSalePlanList.clear();

            // A null or empty on-sale list shows onSaleEmptyView in place of the nested list.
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
        // The increment comes after the page-1 test so that the test still sees the page this
        // response belongs to; moving it earlier would make page 1 append to the old lists.
        nextPage++;

        binding.contentLayout.setVisibility(View.VISIBLE);
        if (data.getHistoryPlanList() != null && data.getHistoryPlanList().size() > 0) {
            historyPlanList.addAll(data.getHistoryPlanList());
        }
        // The empty view is shown only when both lists are empty after this page.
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

    public static ExpertPlanOrderFragment newInstance(String expertsName, String orderId, String lotteryClassCode) {
        ExpertPlanOrderFragment fragment = new ExpertPlanOrderFragment();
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
     * Marks a bought on-sale plan: TextPair's first value is matched to the plan id and its second
     * to the issue id. Only the first match is changed, to buy status "1" with subtitle 查看, and
     * only its row is redrawn. onSaleAdapter drives the nested list directly, so list index and
     * adapter position are the same.
     */
    @Subscribe
    public void onEvent(TextPair pair) {
        int selectPosition = -1;
        for (int i = 0; i < onSalePlanList.size(); i++) {
            PlanOrderListData.DataBean.PlanListBean tempBean = onSalePlanList.get(i);
            if (tempBean.getIssueId().equals(pair.getSecond()) && tempBean.getPlanId().equals(pair.getFirst())) {
                selectPosition = i;
                tempBean.setBuyStatus("1");
                tempBean.setSubTitle("查看");
                break;
            }
        }

        if (selectPosition != -1) {
            onSaleAdapter.notifyItemChanged(selectPosition);
        }

    }

    /**
     * After a login the whole list is reloaded from page 1.
     */
    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        requestPlans(true, "1");
    }

    /**
     * Wires the lists. This must run before the first fetch, because the fetch callbacks use
     * headerBinding, both adapters and loadMoreHelper.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initHeaderView();
        //初始化列表
        RecyclerView lvContent = binding.recyclerView;
        lvContent.setLayoutManager(new LinearLayoutManager(lvContent.getContext()));
        onSaleAdapter = new PlanOrderListSubAdapter(onSalePlanList, 1);
        onSaleAdapter.setOnItemClickListener(position -> {

            BallPlanOrderActivity.startPlanDetail(getContext(), onSalePlanList.get(position).getIssueId(), "专家_计划单_在售");

        });


        historyAdapter = new PlanOrderListSubAdapter(historyPlanList, 2);
        historyAdapter.setOnItemClickListener(position -> {
            // History details need a login, and a tap without one opens the login screen instead;
            // on-sale details open without this check.
            if (isLogin())
                BallPlanOrderActivity.startPlanDetail(getContext(), historyPlanList.get(position).getIssueId(), "专家_计划单_历史");
            else
                Navigator.goLogin(getContext());

        });

        headerAdapter = new HeaderViewRecyclerAdapter(historyAdapter);

        // Inflated with the RecyclerView as layout parent but not attached to it, then added as
        // the header view of headerAdapter.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_ball_plan_order, binding.recyclerView, false);
        headerAdapter.addHeaderView(headerBinding.getRoot());

        headerBinding.onSaleRecyclerView.setFocusable(false);
        headerBinding.onSaleRecyclerView.setLayoutManager(new LinearLayoutManager(headerBinding.onSaleRecyclerView.getContext()));
        headerBinding.onSaleRecyclerView.setAdapter(onSaleAdapter);

        // onLoadMore requests without a refresh, so nextPage carries on from the last bind;
        // onRetry does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onRetry() {
            }

            @Override
            public void onLoadMore() {
                requestPlans(false, "0");
            }
        }, binding.recyclerView, headerAdapter);
        // Nested scrolling is turned off on the inner list so that scrolling is left to the outer
        // RecyclerView.
        headerBinding.onSaleRecyclerView.setNestedScrollingEnabled(false);

        headerBinding.tableSwitch.setOnClickListener(v -> {
            if (!tableExpanded) {
                historyAdapter.setType(1);
                historyAdapter.notifyDataSetChanged();
                tableExpanded = true;
                headerBinding.tableSwitch.setImageResource(R.drawable.icon_table_false);
            } else {
                historyAdapter.setType(0);
                historyAdapter.notifyDataSetChanged();
                headerBinding.tableSwitch.setImageResource(R.drawable.icon_table_true);
                tableExpanded = false;
            }
        });

        // The table guide stays visible until it is tapped once; the tap stores false under
        // key_table_plan_list_show, so later views start with it hidden.
        if (PreferenceHelper.getBooleanOrDefault(getActivity(), "key_table_plan_list_show", true)) {
            headerBinding.tableGuide.setVisibility(View.VISIBLE);
            headerBinding.tableGuide.setOnClickListener(v -> {
                PreferenceHelper.putBoolean(getActivity(), "key_table_plan_list_show", false);
                headerBinding.tableGuide.setVisibility(View.GONE);
            });
        } else {
            headerBinding.tableGuide.setVisibility(View.GONE);

        }
    }


    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();

        // The first load waits until the view is first shown instead of running in onViewCreated.
        loadFirstPage();
    }

    @Subscribe
    public void onEvent(RefreshEvent pair) {
        if (pair.getType() == 1)
            requestPlans(true, "1");

    }

}
