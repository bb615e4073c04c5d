/*
 * Shows a paged list of historical expert plans in a pull-to-refresh RecyclerView and sends each
 * tap to the matching detail screen. loadPlans fetches pages of 10 into planList, which
 * HomeRecommendAdapter renders directly, so refresh, load-more and the response callback all share
 * that list and pageNum. A tap on a free-limited plan runs checkUnlockPlan, which asks the server
 * for the remaining free count and shows an option dialog wired to the four HistoryPlan listener
 * classes. Those listeners call back into logHdEventFull, or into openPlanDetail, which consumes a
 * free count before opening the detail screen.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityHistoryPlanListBinding;
import com.sylevo.cp365.adapter.HomeRecommendAdapter;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.R;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.DialogUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.common.ExpertHelper;

import ptr.AbstractRefreshChecker;

/**
 * 历史专家战绩
 */

public class HistoryPlanListActivity extends BaseActivity {

    private ActivityHistoryPlanListBinding binding;
    private HomeRecommendAdapter adapter;
    private LoadMoreHelper loadMoreController;

    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and advanced only after a
     * response with non-null data, so a request that brings no data asks for the same page again.
     */
    private int pageNum;
    /**
     * False until the first response arrives. While false, each load shows the blocking
     * please-wait dialog; after that, refresh and load-more rely on their own indicators.
     */
    private boolean dataLoaded = false;
    /**
     * The adapter holds this same list, which is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean> planList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryPlanListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("历史战绩");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeRecommendAdapter(planList);

        adapter.setItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Free-limited plans need a logged-in user and a server check before opening.
                // Other plans open at once: special lottery codes go to the number-scheme detail
                // screen, and all others go to the ball plan detail screen.
                final RecommendedProgramListData.BallPlanEntity.DataBean bean = planList.get(position);
                if (ExpertHelper.isFreeLimited(bean.getUserIdentity())) {
                    if (!isLogin()) {
                        Navigator.goLogin(HistoryPlanListActivity.this);
                    } else {
                        checkUnlockPlan(bean);
                    }
                } else {
                    if (ExpertHelper.isSpecialLottery(bean.getLOTTEY_CLASS_CODE())) {
                        startActivity(SchemeDetailNumberActivity.createIntent(HistoryPlanListActivity.this,
                                bean.getER_AGINT_ORDER_ID(),
                                bean.getLOTTEY_CLASS_CODE(),
                                false));
                    } else {
                        startActivity(BallPlanDetailActivity.getIntent2(HistoryPlanListActivity.this,
                                bean.getER_AGINT_ORDER_ID(),
                                bean.getLOTTEY_CLASS_CODE()));
                    }
                }
            }
        });

        loadMoreController = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Appends the next page using the current pageNum.
                loadPlans(false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);

        setupPullToRefresh(binding.ptrFrameLayout);
        // Pull-to-refresh reloads from page 1, and the list is replaced only when the response
        // arrives.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPlans(true);
            }
        });

        // Initial load; because dataLoaded is still false, it also shows the please-wait dialog.
        loadPlans(true);
    }

    private void loadPlans(final boolean refresh) {
        if (!dataLoaded) {
            onRequestStart(getString(R.string.str_please_wait));
        }
        if (refresh) {
            pageNum = 1;
        }

        // Requests pageNum with a page size of 10 on the io scheduler and delivers on the main
        // thread. It is bound to the activity lifecycle, so results stop arriving once the
        // activity ends. Errors go to ErrorToastConsumer.
        ExpertApiClient.getInstance()
               .getH5HistoryExpertsPlanList(getUserName(), pageNum, 10)
               .subscribeOn(Schedulers.io())
               .compose(bindToLifecycle())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Consumer<RecommendedProgramListData>() {
                   @Override
                   public void accept(RecommendedProgramListData data) throws Exception {
                       // The progress and refresh indicators are cleared before the null checks,
                       // so a response without data still stops them but leaves the list and
                       // pageNum untouched.
                       dataLoaded = true;
                       onRequestFinish();
                       binding.ptrFrameLayout.refreshComplete();
                       if (data != null && data.getResult() != null && data.getResult().getData() != null) {
                           // Old items are cleared only here, after new data has arrived, so a
                           // refresh that brings no data keeps the current list on screen.
                           if (refresh) {
                               planList.clear();
                           }
                           pageNum++;
                           planList.addAll(data.getResult().getData());
                           adapter.notifyDataSetChanged();
                           // A page shorter than 10 tells the helper there is no more data. For
                           // example, 7 items on page 3 ends paging, while exactly 10 allows one
                           // more request, which may return an empty page.
                           loadMoreController.finishLoadMore(data.getResult().getData().size() < 10);
                       }
                   }
               }, new ErrorToastConsumer(this));

    }

    /**
     * Asks the server how many free unlocks the user has left for this plan, then chooses a dialog
     * or a direct unlock based on the response code.
     */
    private void checkUnlockPlan(final RecommendedProgramListData.BallPlanEntity.DataBean bean) {
        final String planId = bean.getER_AGINT_ORDER_ID();
        appClient.fetchFreeOrderCount(this, getUserName(), planId, data -> {
            if ("0000".equals(data.getCode())) {
                // If the count is "0", dialog type 2 shows both titles and is wired to the close
                // and open-VIP listeners. Any other count uses dialog type 1, which shows the
                // count and is wired to the reward-ad unlock and unlock-VIP listeners.
                if ("0".equals(data.getData().getSurplusCount())) {
                    DialogUtils.showOptionDialog(HistoryPlanListActivity.this,
                            2,
                            data.getData().getTitle(),
                            data.getData().getTitle1(),
                            new HistoryPlanCloseListener(HistoryPlanListActivity.this, bean, planId),
                            new HistoryPlanOpenVipListener(HistoryPlanListActivity.this, bean, planId));
                } else {
                    DialogUtils.showOptionDialog(HistoryPlanListActivity.this,
                            1,
                            data.getData().getTitle(),
                            data.getData().getSurplusCount(),
                            new HistoryPlanUnlockListener(HistoryPlanListActivity.this, bean, planId),
                            new HistoryPlanUnlockVipListener(HistoryPlanListActivity.this, bean, planId));
                }
            } else if ("0721".equals(data.getCode())) {
                // Code "0721" skips the dialog and goes straight to consuming a free count and
                // opening the detail screen.
                openPlanDetail(bean);
            } else {
                // Any other code shows the server message and opens nothing.
                showToast(data.getMessage());
            }
        }, throwable -> showToast("解锁失败，请重试"));
    }

    /**
     * Package-private so that HistoryPlanUnlockListener can call it after a reward ad. It asks the
     * server to consume a free count for the plan. Only on code "0000" does it open the detail
     * screen; otherwise it shows the server message.
     */
    final void openPlanDetail(final RecommendedProgramListData.BallPlanEntity.DataBean bean) {
        final String planId = bean.getER_AGINT_ORDER_ID();
        appClient.consumeFreeOrderCount(HistoryPlanListActivity.this,
                getUserName(),
                bean.getER_AGINT_ORDER_ID(),
                data -> {
                    if ("0000".equals(data.getCode())) {
                        if (ExpertHelper.isSpecialLottery(bean.getLOTTEY_CLASS_CODE())) {
                            // Starts the detail screen from the application context and routes by
                            // lottery code in the same way as a direct tap.
                            CaiboApp.getInstance().getApplicationContext()
                                    .startActivity(SchemeDetailNumberActivity.createIntent(CaiboApp.getInstance().getApplicationContext(),
                                            planId,
                                            bean.getLOTTEY_CLASS_CODE(),
                                            false));
                        } else {
                            CaiboApp.getInstance().getApplicationContext()
                                    .startActivity(BallPlanDetailActivity.getIntent2(CaiboApp.getInstance().getApplicationContext(),
                                            planId,
                                            bean.getLOTTEY_CLASS_CODE()));
                        }
                    } else {
                        showToast(data.getMessage());
                    }
                }, throwable -> showToast("解锁失败，请重试"));

    }
}
