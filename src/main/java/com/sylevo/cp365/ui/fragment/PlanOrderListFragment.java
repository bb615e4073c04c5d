/*
 * Lists the signed-in user's plan orders, filtered by the type and selectType arguments, and loads
 * them pageSize at a time into the plans list shared with PlanOrderListAdapter. No request is made
 * until the page is first shown (onViewFirstShow). After that, @Subscribe handlers reload the list
 * when the filter changes, when a purchase event arrives for one type, or when a refresh event
 * arrives. A TextPair event instead marks one bought plan in place without a reload. Tapping a row
 * opens the detail of its first plan, and requires login.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.event.TextPair;
import app.net.api.ApiRequests;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentPlanOrderListBinding;
import com.sylevo.cp365.adapter.PlanOrderListAdapter;
import com.sylevo.cp365.ui.activity.BallPlanOrderActivity;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.PlanOrderListActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.PlanOrderListData;

import event.NameHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.BuyPlanEvent;
import com.sylevo.cp365.event.RefreshEvent;

public class PlanOrderListFragment extends BaseVisiableFragment {

    private PlanOrderListAdapter adapter;
    private int startPage;
    /**
     * Holds the next page to request. It is 1 after a reload and goes up by one after each
     * successful reply.
     */
    private int pageIndex;
    private final int pageSize = 20;
    FragmentPlanOrderListBinding binding;
    /**
     * Starts at "1". The arguments in onCreate and NameHolder events replace it.
     */
    private String selectType = "1";

    private String type = "000";
    private ArrayList<PlanOrderListData.DataBean> plans = new ArrayList<>();
    private LoadMoreHelper loadMoreHelper;
    private boolean loadingMore = false;
    private Disposable disposable;

    /**
     * Becomes true in onViewFirstShow. A filter change that arrives earlier only stores
     * selectType, and the first show then loads with it.
     */
    private boolean isShown = false;
    private ArrayList<String> planIds = new ArrayList<>();

    private boolean canLoadMore = true;
    private boolean noMoreData = false;


    public PlanOrderListFragment() {

    }

    private void loadPlans(boolean reload, String status) {
        reloadPlans(reload, status);
    }

    /**
     * Requests page pageIndex for the current type and selectType. A reload resets paging and
     * shows the loading dialog, but plans are cleared only inside a successful reply, so a failed
     * refresh keeps the old rows. Example: with pages 1 and 2 loaded, pageIndex is 3; a reload
     * asks for page 1 again and leaves pageIndex at 2 on success.
     */
    private void reloadPlans(boolean reload, String status) {
        if (reload) {
            pageIndex = 1;
            showhdLoading();
            noMoreData = false;
            startPage = 1;
        }
        // The empty view stays hidden while a request runs. It is shown again only when a reload
        // ends empty or fails.
        binding.emptyView.setVisibility(View.GONE);
        ApiRequests.getPlanOrderList(getUserName(), type, selectType, pageIndex, pageSize, response -> {
            closeHdDialog();
            // Only a code of "0" counts as success. Each success also refreshes the host
            // activity's header.
            if ("0".equals(response.getCode())) {
                updateActivityTitle();
                if (reload) {
                    plans.clear();
                }
                // pageIndex advances even when data is null, so the next load-more asks for the
                // following page.
                pageIndex++;
                if (response.getData() != null) plans.addAll(response.getData());
                adapter.notifyDataSetChanged();
                if (response.getData() != null) {
                    // The list is marked finished only when a page returns no items at all, so a
                    // page holding 3 items still allows another load-more.
                    loadMoreHelper.finishLoadMore(response.getData().size() < 1);
                }
                if(reload && plans.size() == 0){
                    binding.emptyView.setVisibility(View.VISIBLE);
                }

            } else {
                // For a non-success code, a reload shows the empty view and a load-more calls
                // finishLoadMore(true). A network error below calls finishLoadMore(false) instead.
                if(reload){
                    binding.emptyView.setVisibility(View.VISIBLE);
                }else {
                    loadMoreHelper.finishLoadMore(true);
                }

            }
        }, throwable -> {
            closeHdDialog();
            if(reload){
                binding.emptyView.setVisibility(View.VISIBLE);
            }else {
                loadMoreHelper.finishLoadMore(false);
            }
        });
    }

    private void initEmptyState() {
    }

    private void reload() {
        loadPlans(true,"0");
    }

    /**
     * Both strings are read back in onCreate. A fragment created without arguments keeps the
     * defaults "000" and "1".
     */
    public static PlanOrderListFragment createWithType(String titleType,String selectTypes) {
        PlanOrderListFragment f = new PlanOrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", titleType);
        args.putString("selectType",selectTypes);
        f.setArguments(args);
        return f;
    }

    /**
     * The header is refreshed only when the host is a PlanOrderListActivity.
     */
    private void updateActivityTitle() {
        if (getActivity() != null && getActivity() instanceof PlanOrderListActivity) {
            ((PlanOrderListActivity) getActivity()).initHeader();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            selectType = args.getString("selectType");
        }

        // Falls back to the app-wide client when the base class has not supplied one.
        if (mAppClient == null) {
            mAppClient = CaiboApp.getInstance().getAppClient();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_plan_order_list, container,false);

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
     * Stores the new filter, and reloads only if the page has already been shown.
     */
    @Subscribe
    public void onEvent(NameHolder nameHolder){
        selectType = nameHolder.getName();
        if(isShown){
            reload();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEmptyState();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        adapter = new PlanOrderListAdapter(plans);
        // Without login, the tap goes to the login screen. Otherwise it opens the detail for the
        // first entry of the row's planList, so each tapped row must carry at least one plan.
        adapter.setOnItemClickListener(new PlanOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!BaseActivity.isLogin()) {
                    Navigator.goLogin(getContext());
                    return;
                }
                PlanOrderListData.DataBean dataBean = plans.get(position);
                BallPlanOrderActivity.startPlanDetail(getContext(), dataBean.getPlanList().get(0).getIssueId(), "计划单列表");
            }
        });
        adapter.setType(1);
        // Reaching the end of the list loads the next page without clearing the list.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPlans(false, "0");
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);

    }

    /**
     * The first time the page becomes visible, it marks itself shown and makes the first request.
     */
    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        isShown = true;
        reload();
    }

    /**
     * Purchase events trigger a reload only when this fragment's type is "999".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyPlanEvent buyPlanEvent) {
        if ("999".equals(type)) {
            reload();
        }
    }

    /**
     * Only a refresh event of type 1 reloads from page 1.
     */
    @Subscribe
    public void onEvent(RefreshEvent refreshEvent){
        if(refreshEvent.getType() == 1){
            loadPlans(true, "1");
        }

    }

    /**
     * Finds the plan whose issueId equals the pair's first value and whose planId equals its
     * second. It marks that plan bought, changes its subtitle and redraws its row. The break ends
     * only the scan of the current row's planList, so later rows are still checked, and
     * itemChanged keeps the last matching row.
     */
    @Subscribe
    public void onEvent(TextPair textPair) {
        int itemChanged = -1;
        for (int i = 0; i < plans.size(); i++) {
            for (int j = 0; j < plans.get(i).getPlanList().size(); j++) {
                if (plans.get(i).getPlanList().get(j).getIssueId().equals(textPair.getFirst()) && plans.get(i).getPlanList().get(j).getPlanId().equals(textPair.getSecond())) {
                    plans.get(i).getPlanList().get(j).setBuyStatus("1");
                    plans.get(i).getPlanList().get(j).setSubTitle("查看");
                    itemChanged = i;
                    break;
                }
            }

        }
        if(itemChanged != -1) {
            adapter.notifyItemChanged(itemChanged);
        }

    }
}
