/*
 * Lets the user pick free plans from a paged list and sends the picked plans back through
 * EventBus. The comma-separated ids passed to start are split into ids, and incoming plans whose
 * order id is among them arrive already selected. Toggling a row flips the select flag on that
 * plan object. confirmSelection removes the unselected plans from plans and posts that same list
 * before finishing. The request subscription is kept so onDestroy can dispose it.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityProjectSelectBinding;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.sylevo.cp365.ui.fragment.BettingExpertPlanFragment;
import com.valrovo.expert.data.BettingExpertDetailBean;

import log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.ListIterator;

import statusbar.StatusBarUtil;

import api.banner.ExpertApiClient;

/**
 * 免费方案选择
 */

public class ProjectSelectActivity extends BaseActivity{
    /**
     * Another reference to this activity, used where code calls self instead of this.
     */
    public ProjectSelectActivity self = this;
    private ActivityProjectSelectBinding binding;
    private BettingExpertPlanFragment.NewAdapter2 adapter;
    private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans = new ArrayList<>();
    private Disposable subscription;
    /**
     * The next page to request: set to 1 on refresh and increased after each "0000" response.
     */
    private int page;
    private String[] ids;

    /**
     * Stores the ids string, for example "12,34", under "projectId", which onCreate splits.
     */
    public static void start(Activity context, String ids) {
        Bundle b = new Bundle();
        Intent starter = new Intent(context, ProjectSelectActivity.class);
        b.putString("projectId", ids);
        starter.putExtras(b);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_select);
        binding.setActivity(this);
        // start always puts this extra. Splitting on commas turns "12,34" into ["12","34"], and an
        // empty string gives a single empty entry.
        ids = getIntent().getStringExtra("projectId").split(",");
        init();
    }

    private void init() {
        StatusBarUtil.setStatusBarColor(self, getResources().getColor(R.color.white), true);
        setupRecycler();
        // The recycler and state view are set up before the first load, so the load callbacks can
        // switch states and notify the adapter.
        refreshPlans();
    }

    public void close3() {
        self.finish();
    }

    /**
     * 初始化RecycleView
     */
    private void setupRecycler() {
        // The adapter gets plans by reference, so the changes in addPlans and the row toggles show
        // after a notify.
        adapter = new BettingExpertPlanFragment.NewAdapter2(plans);

        //布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerMain.setAdapter(adapter);

        binding.recyclerMain.setLayoutManager(layoutManager);
        // Retry switches back to the content state and reloads from page 1.
        initStateView(binding.recyclerMain, new BaseFragment.RetryCallback() {
            @Override
            public void onRetry() {
                showStateContent();
                refreshPlans();

            }
        });

        //点击事件
        adapter.setListener(new BettingExpertPlanFragment.NewAdapter2.OnPlanActionListener() {
            @Override
            public void onItemClick(BettingExpertDetailBean.ResultEntity.NewPlanListEntity plan) {

            }

            @Override
            public void onSelectClick(int position, BettingExpertDetailBean.ResultEntity.NewPlanListEntity plan) {
                // Flips the select flag on the plan at the clicked position and redraws the whole
                // list; any number of plans can be selected.
                boolean isSelect=plans.get(position).isSelect();
                if (isSelect){
                    plans.get(position).setSelect(false);
                }else {
                    plans.get(position).setSelect(true);

                }
                adapter.notifyDataSetChanged();
            }

        });
    }

    /*
     获取方案
     * */
    private void refreshPlans() {
        loadPlans(true);
    }

    /**
     * Refresh clears plans before the request is sent, so the list is empty while loading. The
     * subscription field is overwritten on each call, so onDestroy disposes only the latest
     * request.
     */
    private void loadPlans(final boolean isRefresh) {
        if(isRefresh){
            plans.clear();
            page = 1;
        }

        subscription = ExpertApiClient.getInstance().getFreePlanList(
                "erHdService,getRedPlatExpertInfoNew",
                "0",
                getUserName(),
                "001",
                getUserName(),
                "",
                "0",
                "0",
                "0",
                "",
                "",
                String.valueOf(page), 1)


                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BettingExpertDetailBean>() {
                    @Override
                    public void accept(BettingExpertDetailBean expertDetailBean) {
                        Logger.logMessage("选择免费方案返回值 = " + new Gson().toJson(expertDetailBean));
                        // Only "0000" counts as success. Any other code shows the server's
                        // description and the error state, and the page does not advance.
                        if ("0000".equals(expertDetailBean.getResultCode())) {
                            page++;
                            addPlans(expertDetailBean);
                        } else {
                            showToast(expertDetailBean.getResultDesc());
                            showStateError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a request error, the list is redrawn as it stands and the error state
                        // is shown.
                        adapter.notifyDataSetChanged();
                        showStateError();
                    }
                });

    }

    /*
    添加方案详情*/
    private void addPlans(BettingExpertDetailBean expertDetailBean) {
        // Keeps only plans that have at least one match, and marks a kept plan as selected when
        // its order id equals an entry in ids. For example, with ids ["34"] and incoming order ids
        // 12 (two matches), 34 (one match) and 56 (no matches), it adds 12 unselected and 34
        // selected, and drops 56.
        if (expertDetailBean.getResult().getNewPlanList() != null) {
            for (int i = 0; i < expertDetailBean.getResult().getNewPlanList().size(); i++) {
                if (expertDetailBean.getResult().getNewPlanList().get(i).getMatchs() != null && expertDetailBean.getResult().getNewPlanList().get(i).getMatchs().size() > 0) {
                    for (int j = 0; j < ids.length; j++) {
                        if (ids[j].equals(expertDetailBean.getResult().getNewPlanList().get(i).getErAgintOrderId())){
                            expertDetailBean.getResult().getNewPlanList().get(i).setSelect(true);
                            break;
                        }
                    }
                    plans.add(expertDetailBean.getResult().getNewPlanList().get(i));
                }
            }

            if (plans.size() > 0) {
                showStateEmpty();
                binding.layoutRecycle.setVisibility(View.VISIBLE);
            } else {
                showStateLoading();
            }
            adapter.notifyDataSetChanged();
        } else {
            showStateLoading();
        }
    }

    /*
    * 确认选择*/
    public void confirmSelection() {
        // Does nothing while plans is empty, so the screen stays open. The iterator's remove
        // changes the list without a ConcurrentModificationException.
        if (plans.size()>0){
            //移除未选择的对象
            ListIterator<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> iterator = plans.listIterator();
            while (iterator.hasNext()) {
                BettingExpertDetailBean.ResultEntity.NewPlanListEntity good = iterator.next();
                if (!good.isSelect()) {
                    iterator.remove();
                }
            }

            // Posts this activity's own list object, now holding only the selected plans, to
            // subscribers of that list type.
            org.greenrobot.eventbus.EventBus.getDefault().post(plans);
            Logger.logMessage("shuliang = "+plans.size());
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the latest request from calling back into this destroyed activity.
        if (subscription != null) {
            subscription.dispose();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
