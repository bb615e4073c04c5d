/*
 * Shows one expert's plans as either the on-sale list or the history list, chosen by the "type"
 * argument, and lets the user select up to 5 of them. Pages come from ApiRequests.getExpertDetail
 * and are merged by updatePlanList into lists that back adapters from BettingExpertPlanFragment.
 * Selections are saved as JSON in CacheManager and restored by plan id on later loads. Selecting
 * in one list first checks the sibling fragment held by RelationPlanActivity, because on-sale and
 * history plans cannot be selected together. onViewCreated must build the adapters and
 * loadMoreHelper before any response reaches updatePlanList.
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

import cache.CacheManager;
import app.widget.LoadMoreHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentExpertPlanBinding;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.ui.activity.RelationPlanActivity;
import com.valrovo.corelib.http.bean.ExpertDetailData;

import app.net.api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil2;

public class ExpertPlanFragment extends BaseFragment {
    /**
     * A type of 0 gives the on-sale list and any other value gives the history list; onCreate
     * reads both arguments back under the same keys.
     */
    public static ExpertPlanFragment newInstance(String expertName, int type) {
        ExpertPlanFragment fragment = new ExpertPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set in onCreateView; d is the RecyclerView and b is shown in its place when the current list
     * is empty.
     */
    FragmentExpertPlanBinding binding;
    /**
     * expertName, planKeyword and filterType are sent unchanged as request parameters in
     * requestPlans.
     */
    private String            expertName = "";
    private String            planKeyword     = "";
    private String            filterType      = "0";
    private BettingExpertPlanFragment.NewAdapter                                        newAdapter;
    private BettingExpertPlanFragment.HistoryAdapter historyAdapter;
    /**
     * Both adapters keep these exact list objects, so the lists are cleared and refilled in place,
     * never reassigned.
     */
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean>         onSalePlans = new ArrayList<>();
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean>    historyPlans    = new ArrayList<>();
    /**
     * Filled only when updatePlanList runs with type 0 or 1, and kept across later calls, so a
     * restored selection is applied again to each later page.
     */
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean>         cachedOnSalePlans;
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean>    cachedHistoryPlans;
    private LoadMoreHelper loadMoreHelper;
    /**
     * This is the next page to request: a loading refresh sets it to 1, and each accepted response
     * in updatePlanList adds 1.
     */
    private int pageNumber;
    private int pageStart;
    //0-在售 其他-历史
    private int planType = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            expertName = bundle.getString("EXPERTSNAME");
            planKeyword = "";
            filterType = "0";
            // A missing "type" defaults to 0, the on-sale list.
            planType = bundle.getInt("type", 0);

        }

        // mAppClient comes from BaseFragment and is filled from the application only when it is
        // still null.
        if (mAppClient == null) {
            mAppClient = CaiboApp.getInstance().getAppClient();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_plan, container, false);
        return binding.getRoot();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.d.setLayoutManager(new LinearLayoutManager(binding.d.getContext()));
        newAdapter = new BettingExpertPlanFragment.NewAdapter(onSalePlans);
        newAdapter.setType(1);
        newAdapter.setClickListener(new NewPlanClickListener(this));
        // This mirrors NewPlanClickListener for history items, checking the on-sale fragment
        // instead of the history one.
        historyAdapter = new BettingExpertPlanFragment.HistoryAdapter(historyPlans, (bean, method, position) -> {

            // The host must be a RelationPlanActivity, or this cast throws ClassCastException.
            RelationPlanActivity activity = (RelationPlanActivity) getActivity();
            ExpertPlanFragment fragment = activity.getOnSaleFragment();
            if (fragment != null) {
                ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> plans = fragment.getNewPlans();
                int selected = 0;
                for (ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean planListBean : plans) {
                    if (planListBean.isSelect()) {
                        selected++;
                    }
                }

                // If any on-sale plan is selected, the user is asked first; "clear" deselects
                // every on-sale plan and then toggles this one, while the other choice changes
                // nothing.
                if (selected > 0) {
                    DialogHelper.showChoiceDialog(CaiboApp.getInstance().getCurrentActivity(), "", "不能同时选择在售方案、复盘方案，要清除当前勾选吗", "清除", "不清除", dialog -> {

                        ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> plans1 = fragment.getNewPlans();
                        for (ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean planListBean : plans1) {
                            planListBean.setSelect(false);
                            fragment.getNewAdapter().notifyDataSetChanged();
                        }
                        selectHistoryPlan(bean);
                    }, dialog -> {
                    });
                } else {
                    selectHistoryPlan(bean);
                }
            } else {
                selectHistoryPlan(bean);
            }
        });
        historyAdapter.setType(1);
        // The adapter passed here is fixed by planType at view creation, matching the list this
        // fragment shows.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the page held in pageNumber, without the loading dialog and
                // with load type "0".
                reloadPlans(false, "0");
            }

            @Override
            public void onRetry() {

            }
        }, binding.d, planType == 0 ? newAdapter : historyAdapter);

    }

    /**
     * Deselecting is always allowed; selecting is refused with a toast once 5 history plans are
     * already selected, so with 5 selected a sixth tap changes nothing.
     */
    private void selectHistoryPlan(ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean) {
        if (bean.isSelect()) {
            bean.setSelect(false);
            historyAdapter.notifyDataSetChanged();
        } else {
            int libCount = 0;
            for (ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean historyPlanListBean : historyPlans) {
                if (historyPlanListBean.isSelect()) {
                    libCount++;
                }
            }
            if (libCount >= 5) {
                ToastUtil2.showToastText(CaiboApp.getInstance().getApplicationContext(), "最多只能选择5个方案");
            } else {
                bean.setSelect(true);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This is package-private so NewPlanClickListener can call it after its cross-list check; the
     * 5-plan limit counts only onSalePlans.
     */
    final void selectNewPlan(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        if (bean.isSelect()) {
            bean.setSelect(false);
            newAdapter.notifyDataSetChanged();
        } else {
            int libCount = 0;
            for (ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean planListBean : onSalePlans) {
                if (planListBean.isSelect()) {
                    libCount++;
                }
            }
            if (libCount >= 5) {
                ToastUtil2.showToastText(CaiboApp.getInstance().getApplicationContext(), "最多只能选择5个方案");
            } else {
                bean.setSelect(true);
                newAdapter.notifyDataSetChanged();
            }
        }
    }

    private void reloadPlans(boolean showLoading, String loadType) {
        //带加载框刷新时重置列表适配器状态
        if (showLoading) {
            // Only a refresh with the dialog resets the on-sale adapter's discount flag and coupon
            // lists; load-more pages keep them.
            newAdapter.setDiscountEnabled(false);
            newAdapter.setUsedCoupons(new ArrayList<>());
            newAdapter.setNewCoupons(new ArrayList<>());
        }
        requestPlans(showLoading, loadType);
    }

    public BettingExpertPlanFragment.HistoryAdapter getHistoryAdapter() {
        return historyAdapter;
    }

    public ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> getHistoryPlans() {
        return historyPlans;
    }

    /**
     * A loading refresh restarts at page 1. Otherwise the page left by the last response is
     * requested, with a page size of 20. Type 2 is passed on, so no saved selection is re-read
     * from the cache here. Lists cached by an earlier type 0 or 1 call are still applied. A request
     * error closes the loading dialog, ends the load-more state and shows a toast.
     */
    private void requestPlans(boolean showLoading, String loadType) {
        pageStart = 1;
        if (showLoading) {
            showhdLoading();
            pageNumber = 1;
        }
        ApiRequests.getExpertDetail("1", getUserName(), planKeyword,
                expertName, filterType, pageNumber + "", "20", "", "", "001", loadType, response -> {
                    closeHdDialog();
                    // A code of "0" marks success; any other code only shows the server message
                    // and does not end the load-more state.
                    if ("0".equals(response.getCode())) {
                        updatePlanList(response.getData(), 2);
                        if (planType == 0) {
                            // The flag is true when fewer than 20 plans came back or the list is
                            // null: a page of 20 passes false, and a page of 13 passes true.
                            loadMoreHelper.finishLoadMore(!(response.getData().getPlanMap().getNewPlanList() != null && response.getData().getPlanMap().getNewPlanList().size() >= 20));
                        } else {
                            loadMoreHelper.finishLoadMore(!(response.getData().getPlanMap().getHistoryPlanList() != null && response.getData().getPlanMap().getHistoryPlanList().size() >= 20));
                        }
                    } else {
                        showToast(response.getMsg());
                    }
                }, error -> {
                    closeHdDialog();
                    loadMoreHelper.finishLoadMore(false);
                    showToast("网络异常，请稍后重试");
                });

    }

    /**
     * Types 0 and 1 re-read the saved on-sale or history selection from the cache; any other type
     * skips that step. Nothing changes, pageNumber included, unless the data, its plan map and its
     * expert map are all non-null.
     */
    public void updatePlanList(ExpertDetailData.DataBean expertBean, int type) {
        if (type == 0) {
            String value = CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).getString("select_onsale");
            if (!TextUtils.isEmpty(value)) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                cachedOnSalePlans = gson.fromJson(value, new TypeToken<List<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean>>() {
                }.getType());

            }
        } else if (1 == (type)) {
            String value = CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).getString("select_history");
            if (!TextUtils.isEmpty(value)) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                cachedHistoryPlans = gson.fromJson(value, new TypeToken<List<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean>>() {
                }.getType());
            }

        }
        if (expertBean != null && expertBean.getPlanMap() != null && expertBean.getExpertMap() != null) {
            // The on-sale list is cleared on every response, but the history list only on page 1,
            // so history pages add up while on-sale shows just the latest response.
            onSalePlans.clear();
            if (pageNumber == 1) {
                historyPlans.clear();
            }
            // After page 1 is applied, pageNumber becomes 2, which is the page load-more asks for
            // next.
            pageNumber++;
            ExpertDetailData.DataBean.PlanMapBean planMapBean = expertBean.getPlanMap();
            if (planType == 0) {

                if (planMapBean.getNewPlanList() != null && planMapBean.getNewPlanList() != null) {
                    for (int m = 0; m < planMapBean.getNewPlanList().size(); m++) {
                        // On-sale plans with a null or empty match list are left out of the shown
                        // list.
                        if (planMapBean.getNewPlanList().get(m).getMatchs() != null && planMapBean.getNewPlanList().get(m).getMatchs().size() > 0) {
                            //恢复之前的勾选
                            if (cachedOnSalePlans != null && cachedOnSalePlans.size() > 0) {
                                ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean = planMapBean.getNewPlanList().get(m);
                                for (int j = 0; j < cachedOnSalePlans.size(); j++) {
                                    // A saved selection is matched by getErAgintOrderId, so it
                                    // survives a reload even though the plan objects are new.
                                    if (bean.getErAgintOrderId().equals(cachedOnSalePlans.get(j).getErAgintOrderId())) {
                                        bean.setSelect(true);
                                    }
                                }
                            }

                            onSalePlans.add(planMapBean.getNewPlanList().get(m));
                        }
                    }
                    // When every plan was filtered out, the placeholder b replaces the list d.
                    if (onSalePlans.size() > 0) {
                        binding.b.setVisibility(View.GONE);
                        binding.d.setVisibility(View.VISIBLE);
                    } else {
                        binding.b.setVisibility(View.VISIBLE);
                        binding.d.setVisibility(View.GONE);
                    }
                    newAdapter.notifyDataSetChanged();
                }
            } else {


                if (planMapBean.getHistoryPlanList() != null && planMapBean.getHistoryPlanList().size() > 0) {
                    // Saved history selections are marked on the new page before it is appended.
                    if (cachedHistoryPlans != null && cachedHistoryPlans.size() > 0) {
                        for (int m = 0; m < planMapBean.getHistoryPlanList().size(); m++) {
                            ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean bean = planMapBean.getHistoryPlanList().get(m);
                            for (int j = 0; j < cachedHistoryPlans.size(); j++) {
                                if (bean.getErAgintOrderId().equals(cachedHistoryPlans.get(j).getErAgintOrderId())) {
                                    bean.setSelect(true);
                                }
                            }
                        }
                    }
                    // New history items are appended after those already shown, keeping their
                    // server order.
                    historyPlans.addAll(planMapBean.getHistoryPlanList());
                }
                if (historyPlans.size() > 0) {
                    binding.b.setVisibility(View.GONE);
                    binding.d.setVisibility(View.VISIBLE);
                } else {
                    binding.b.setVisibility(View.VISIBLE);
                    binding.d.setVisibility(View.GONE);
                }
                historyAdapter.notifyDataSetChanged();
            }
        }

    }

    public BettingExpertPlanFragment.NewAdapter getNewAdapter() {
        return newAdapter;
    }

    public ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> getNewPlans() {
        return onSalePlans;
    }

    /**
     * Stores the selected on-sale plans as JSON under "select_onsale" and empties
     * "select_history", so only one kind of selection is ever saved. An empty selection writes
     * "[]", which restores nothing; the empty string written to the other key is skipped by the
     * isEmpty check in updatePlanList.
     */
    public void saveSelectedNewPlans() {
        ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> select = new ArrayList<>();
        for (int i = 0; i < onSalePlans.size(); i++) {
            if (onSalePlans.get(i).isSelect()) {
                select.add(onSalePlans.get(i));
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(select);
        CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).put("select_onsale", json);
        CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).put("select_history", "");
    }

    /**
     * This mirrors saveSelectedNewPlans: history selections go under "select_history" and
     * "select_onsale" is emptied.
     */
    public void saveSelectedHistoryPlans() {
        ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> select = new ArrayList<>();
        for (int i = 0; i < historyPlans.size(); i++) {
            if (historyPlans.get(i).isSelect()) {
                select.add(historyPlans.get(i));
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(select);
        CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).put("select_history", json);
        CacheManager.getInstance(CaiboApp.getInstance().getApplicationContext()).put("select_onsale", "");


    }
}
