/*
 * Shows the signed-in user's subscribed plans in a paged, pull-to-refresh list, with a VIP banner
 * and countdown above it. onCreateView binds the views, onViewCreated wires the adapter, load-more
 * and refresh handlers, and onViewFirstShow starts the first plan and VIP loads. loadPlans shares
 * page and planList with the adapter and with item clicks. Tapping a free-limited plan goes
 * through checkUnlock and jumpToPlanDetail, which check and then spend a free view before opening
 * the detail screen. loadVipStatus feeds startCountdown, and when the timer ends the banner is
 * hidden and the list is reloaded.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.FragmentMyTakePlanBinding;
import com.sylevo.cp365.adapter.MatchRecommendAdapter;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.expert.data.RecommendPlanListData;

import app.util.DialogUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import text.TextStyleUtil;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.common.DateUtil;
import app.common.ExpertHelper;

import ptr.AbstractRefreshChecker;

public class MyTakePlanFragment extends BaseVisiableFragment {

    RecyclerView recyclerView;
    PtrFrameLayout ptrFrame;
    TextView emptyView;
    ConstraintLayout vipLayout;
    TextView vipText;
    TextView countdownText;
    RunTextView countdownRunText;

    /**
     * Read from the arguments in onCreate. mParam1 is sent as a query argument in every loadPlans
     * request.
     */
    private String mParam1;
    private String mParam2;

    private MatchRecommendAdapter adapter;
    private LoadMoreHelper loadMoreController;
    /**
     * The adapter is built on this same list, so clearing or appending here and then calling
     * notifyDataSetChanged updates the rows. Item clicks index into it by adapter position.
     */
    private ArrayList<RecommendPlanListData.BallPlanEntity.DataBean> planList = new ArrayList<>();
    /**
     * Next page to request. It stays 0 until a refresh sets it to 1, and only a successful
     * response advances it: a refresh asks for page 1 and leaves 2, and the next load-more asks
     * for 2.
     */
    private int page;

    /**
     * At most one timer is kept. startCountdown and onDestroyView cancel and null it before it is
     * replaced or dropped.
     */
    private CountDownTimer countDownTimer;

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    public static MyTakePlanFragment newInstance(String param1, String param2) {
        MyTakePlanFragment fragment = new MyTakePlanFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    private FragmentMyTakePlanBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyTakePlanBinding.inflate(inflater, container, false);
        // These fields must be set here, because onViewCreated and the load callbacks use them
        // directly.
        recyclerView = binding.takeRecyclerview;
        ptrFrame = binding.takePtrframelayout;
        emptyView = binding.emptyTv;
        vipLayout = binding.layoutActivity;
        vipText = binding.textDes;
        countdownText = binding.textCounttime;
        countdownRunText = binding.textCounttimeSmall;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer's callbacks touch the views and call loadPlans, so it is stopped once the view
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new MatchRecommendAdapter(planList);
        adapter.setItemClickListener(new MatchRecommendAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RecommendPlanListData.BallPlanEntity.DataBean bean = planList.get(position);
                // The free-limited check comes before the lottery-type check. Such plans need a
                // login and an unlock check instead of opening their detail directly.
                if (ExpertHelper.isFreeLimited(bean.getUserIdentity())) {
                    if (isLogin()) {
                        checkUnlock(bean);
                    } else {
                        Navigator.goLogin(getContext());
                    }
                } else if (ExpertHelper.isSpecialLottery(bean.getLyClassCode())) {
                    //数字彩
                    startActivity(SchemeDetailNumberActivity.createIntentWithSource(getContext(), bean.getErAgintOrderId(), bean.getLyClassCode(), false,
                        "已订阅方案"));
                } else {
                    //竞彩
                    startActivity(BallPlanDetailActivity.createIntentWithSource(getContext(), bean.getErAgintOrderId(), bean.getLyClassCode(), "已订阅方案"));
                }
            }
        });

        // Load-more requests the next page without resetting it, so new results are appended to
        // planList.
        loadMoreController = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPlans(false);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, adapter);

        setPtrFrame(ptrFrame);
        // A pull-to-refresh resets to page 1 and replaces the list.
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPlans(true);
            }
        });
        ptrFrame.disableWhenHorizontalMove(true);
    }

    /**
     * Asks the server how many free views remain for this order. On "0000" with a count of "0", it
     * shows the type-2 dialog with the VIP listeners. With any other count it shows the type-1
     * dialog, passing the count as its second text. "0721" skips the dialogs and goes straight to
     * jumpToPlanDetail. Other codes show the server's message, and a failed call shows a generic
     * unlock-failed toast.
     */
    private void checkUnlock(RecommendPlanListData.BallPlanEntity.DataBean bean) {
        String orderId = bean.getErAgintOrderId();
        mAppClient.fetchFreeOrderCount(this, getUserName(), orderId, data -> {
            if ("0000".equals(data.getCode())) {
                if ("0".equals(data.getData().getSurplusCount())) {
                    // 开通VIP
                    DialogUtils.showOptionDialog(MyTakePlanFragment.this.getActivity(), 2,
                        data.getData().getTitle(), data.getData().getTitle1(),
                        new CloseVipDialogListener(MyTakePlanFragment.this, orderId, bean),
                        new OpenVipDialogListener(MyTakePlanFragment.this, orderId, bean));
                } else {
                    //解锁方案
                    DialogUtils.showOptionDialog(MyTakePlanFragment.this.getActivity(), 1,
                        data.getData().getTitle(), data.getData().getSurplusCount(),
                        new UnlockPlanDialogListener(MyTakePlanFragment.this, orderId, bean),
                        new UnlockVipDialogListener(MyTakePlanFragment.this, orderId, bean));
                }
            } else if ("0721".equals(data.getCode())) {
                jumpToPlanDetail(bean);
            } else {
                showToast(data.getMessage());
            }
        }, error -> {
            showToast("解锁失败，请重试");
        });
    }

    /**
     * Spends one free view through consumeFreeOrderCount. Only a "0000" reply opens a detail
     * screen, chosen by lottery type as in the item click but without the source label. Any other
     * reply shows the server's message. The screen is started from the application context, not
     * the fragment.
     */
    final void jumpToPlanDetail(RecommendPlanListData.BallPlanEntity.DataBean bean) {
        String orderId = bean.getErAgintOrderId();
        mAppClient.consumeFreeOrderCount(this, getUserName(), orderId, status -> {
            if ("0000".equals(status.getCode())) {
                if (ExpertHelper.isSpecialLottery(bean.getLyClassCode())) {
                    //数字彩
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.createIntent(
                        CaiboApp.getInstance().getApplicationContext(), orderId, bean.getLyClassCode(), false));
                } else {
                    //竞彩
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.createIntent(
                        CaiboApp.getInstance().getApplicationContext(), orderId, bean.getLyClassCode()));
                }
            } else {
                showToast(status.getMessage());
            }
        }, error -> {
            showToast("解锁失败，请重试");
        });
    }

    /**
     * Both times are parsed with the same pattern, and the remaining time is clamped at 0.
     * Example: an end 90 minutes after the server time gives 5,400,000 ms, which is under the
     * 86,400,000 ms (24 hour) limit, so a timer ticking every second starts. An end 30 hours away
     * only writes the end time into vipText, with no timer. An empty end time returns early and
     * leaves any running timer alone.
     */
    public void startCountdown(String endTime, String currentTime) {
        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long nowMilli = DateUtil.parseToMillis(currentTime, "yyyy-MM-dd HH:mm:ss");
        long endMilli = DateUtil.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss");
        // remaining time measured against the server time
        long remain = endMilli <= nowMilli ? 0L : endMilli - nowMilli;

        if (remain > 86400000L) {
            vipText.setText(endTime);
        } else {
            // With remain at 0, CountDownTimer calls onFinish at once, so an expired offer hides
            // the banner and reloads right away.
            countDownTimer = new CountDownTimer(remain, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownText.setText("剩余 " + DateUtil.hours(millisUntilFinished) + ":" + DateUtil.minutes(millisUntilFinished) + ":"
                        + DateUtil.seconds(millisUntilFinished) + ".");
                    countdownRunText.animateNumber(9.0F);
                }

                @Override
                public void onFinish() {
                    vipLayout.setVisibility(View.GONE);
                    loadPlans(true);
                    // The field is cleared so a later startCountdown or onDestroyView does not act
                    // on a finished timer.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Does nothing when logged out. Each request asks for 20 items of the current page.
     */
    public void loadPlans(boolean refresh) {
        if (!isLogin()) {
            return;
        }
        if (refresh) {
            page = 1;
        }
        // bindToLifecycle ties the request to the fragment's lifecycle. Results come back on the
        // main thread, which the view updates below require.
        ExpertApiClient.getInstance().getSubExpertsOrdersNew(getUserName(), "", mParam1, page, 20)
            .subscribeOn(Schedulers.io())
            .compose(this.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<RecommendPlanListData>() {
                @Override
                public void accept(RecommendPlanListData data) throws Exception {
                    // Called on every response, including load-more ones, so the pull indicator
                    // never stays spinning.
                    ptrFrame.refreshComplete();
                    // A missing result body hides the list and shows the empty view, even on a
                    // load-more.
                    if (data == null || data.getResult() == null || data.getResult().getData() == null) {
                        emptyView.setVisibility(View.VISIBLE);
                        ptrFrame.setVisibility(View.GONE);
                        return;
                    }
                    if ("0000".equals(data.getResultCode())) {
                        if (refresh) {
                            planList.clear();
                            // Only a refresh decides between the empty view and the list, based on
                            // whether page 1 has any items.
                            if (data.getResult().getData().size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                ptrFrame.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                ptrFrame.setVisibility(View.GONE);
                            }
                        }
                        page++;
                        planList.addAll(data.getResult().getData());
                        adapter.notifyDataSetChanged();
                        // A short page marks the end. For example, 45 plans come back as 20, 20
                        // and 5, and the 5 is below 20, so load-more stops after the third page.
                        loadMoreController.finishLoadMore(data.getResult().getData().size() < 20);
                    } else {
                        // On an error code the page and list are left unchanged, so the next load
                        // asks for the same page.
                        showToast(data.getResultDesc());
                    }
                }
            }, new Consumer<Throwable>() {
                private final ErrorToastConsumer errorToast = new ErrorToastConsumer(getActivity());

                @Override
                public void accept(Throwable throwable) throws Exception {
                    ptrFrame.refreshComplete();
                    // Passing false keeps load-more enabled, and page was not advanced, so another
                    // load-more retries the same page.
                    loadMoreController.finishLoadMore(false);
                    errorToast.accept(throwable);
                }
            });
    }

    /**
     * The banner is shown only when the code is "0000" and isEnjoy is "1". That path also styles
     * the text and starts the countdown. Other replies hide it, and a failed call leaves the
     * banner as it was.
     */
    public void loadVipStatus() {
        mAppClient.getChargeHint(this, getUserName(), bean -> {
            if ("0000".equals(bean.getCode())) {
                if ("1".equals(bean.getData().getIsEnjoy())) {
                    vipLayout.setVisibility(View.VISIBLE);
                    app.common.text.StringUtil2.setStyledText(vipText, bean.getData().getText(), 14, "#FFE3DE", 18, "#FFE3DE");
                    startCountdown(bean.getData().getExpireTime(), bean.getData().getServiceTime());
                } else {
                    vipLayout.setVisibility(View.GONE);
                }
            } else {
                vipLayout.setVisibility(View.GONE);
            }
        }, error -> {
        });
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        // Both loads need a user name, so nothing is fetched while logged out.
        if (isLogin()) {
            loadPlans(true);
            loadVipStatus();
        }
    }
}
