/*
 * Shows one subscribed-experts list page, with pull-to-refresh, paged loading and an optional
 * time-limited offer banner. onCreate reads the list type and class code, onCreateView binds the
 * views, and onViewCreated builds the adapter, load-more helper and refresh handler that all call
 * loadData. loadData fills dataList, which the adapter reads directly. onViewFirstShow triggers
 * the first list load and loadEnjoyStatus, which shows the banner and may start a countdown. When
 * that countdown ends it hides the banner and reloads the list.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.common.DateUtil;
import app.common.text.StringUtil2;
import app.event.ContentRecord;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.FragmentMyTakeExpertBinding;
import com.sylevo.cp365.ui.activity.TakeDetailActivity;
import com.sylevo.cp365.ui.activity.TakeListActivity;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.expert.data.TakeListBean;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import ptr.AbstractRefreshChecker;

import org.greenrobot.eventbus.EventBus;

public class MyTakeExpertFragment extends BaseVisiableFragment{
    private FragmentMyTakeExpertBinding binding;
    RecyclerView recyclerView;
    PtrFrameLayout ptrFrame;
    LinearLayout emptyLayout;
    ConstraintLayout enjoyLayout;
    TextView enjoyTitle;
    TextView countDownText;
    RunTextView discountView;
    CardView subscribeCard;
    private TakeListActivity.TakeAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * Next page number to request: reset to 1 on refresh and advanced after each successful page.
     */
    private int page;
    /**
     * type defaults to "1" but is overwritten in onCreate whenever arguments exist, so a missing
     * "arg_type" key leaves it null, which matches neither "1" nor "2" below.
     */
    private String classCode, type = "1";
    /**
     * Backing list handed to the adapter in onViewCreated, so loadData edits it in place and then
     * notifies the adapter.
     */
    private ArrayList<TakeListBean.ResultBean.DataBean> dataList = new ArrayList<>();
    private CountDownTimer countDownTimer;

    /**
     * The keys written here are read back in onCreate.
     */
    public static MyTakeExpertFragment newInstance(String classCode, String type) {
        MyTakeExpertFragment fragment = new MyTakeExpertFragment();
        Bundle args = new Bundle();
        args.putString("arg_type", type);
        args.putString("classCode", classCode);
        fragment.setArguments(args);
        return fragment;
    }

    public void startCountDown(String endTime, String nowTime) {

        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        // Only one timer is kept alive, so a second banner load cancels the earlier countdown
        // before starting another.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        long startMillis = DateUtil.parseMillis(nowTime, "yyyy-MM-dd HH:mm:ss");
        long expireMillis = DateUtil.parseMillis(endTime, "yyyy-MM-dd HH:mm:ss");
        // An end time at or before the server time gives an interval of 0. Android's
        // CountDownTimer then runs onFinish straight away on start, hiding the banner and
        // reloading.
        if (expireMillis <= startMillis) {
            startMillis = expireMillis;
        }
        long interval = expireMillis - startMillis;

        // more than a day left: show the end time instead of counting down
        if (interval > 24 * 60 * 60 * 1000) {
            enjoyTitle.setText(endTime);
            return;
        }

        // Ticks every 1000 ms, and each tick rebuilds the "剩余 h:m:s." text from the remaining
        // milliseconds.
        countDownTimer = new CountDownTimer(interval, 1000) {
            @Override
            public void onTick(long remainTimeMs) {
                countDownText.setText("剩余 " + DateUtil.hours(remainTimeMs) + ":" + DateUtil.minutes(remainTimeMs) + ":" +
                        DateUtil.seconds(remainTimeMs) + ".");

                discountView.animateNumber(9f);

            }

            @Override
            public void onFinish() {
                enjoyLayout.setVisibility(View.GONE);
                // Reloads from page 1 once the offer period is over, and clears the field so a
                // later startCountDown sees no live timer.
                loadData(true);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        };
        countDownTimer.start();
    }

    public void loadData(final boolean isRefresh) {
        // adapter is only created in onViewCreated, so calls arriving before the view exists are
        // dropped.
        if (!isLogin() || adapter == null) {
            return;
        }

        // Only list type "2" turns on the adapter's renew mode.
        adapter.setRenew("2".equals(type));

        if (isRefresh) {
            page = 1;
        }
        // Requests 20 items per page for the current page. bindToLifecycle ties the subscription
        // to this fragment's lifecycle, and results are handled on the main thread.
        ExpertApiClient.getInstance().getSubscribeExpertsListByUser(getUserName(), type, classCode, page, 20).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TakeListBean>() {
            @Override
            public void accept(TakeListBean result) throws Exception {
                // Stops the pull-to-refresh indicator on every reply, including null and
                // non-"0000" results.
                ptrFrame.refreshComplete();
                if (result == null) {
                    return;
                }
                if ("0000".equals(result.getResultCode())) {
                    //set data
                    if (isRefresh) {
                        // An empty first page swaps the list for the empty layout and marks
                        // loading as finished.
                        if (result.getResult() == null || result.getResult().getData() == null || result.getResult().getData().size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            ptrFrame.setVisibility(View.GONE);
                            loadMoreHelper.finishLoadMore(true);
                            return;
                        }
                        emptyLayout.setVisibility(View.GONE);
                        ptrFrame.setVisibility(View.VISIBLE);
                        // Old rows are cleared only after a non-empty first page arrives, so a
                        // failed or empty refresh keeps the previous list.
                        dataList.clear();
                    }
                    page++;
                    dataList.addAll(result.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // A short page means the end was reached. For example, 20 rows leave load-more
                    // open, while 13 rows close it.
                    loadMoreHelper.finishLoadMore(result.getResult().getData().size() < 20);

                } else {
                    showToast(result.getResultDesc());
                }
            }
        }, throwable -> {
            ptrFrame.refreshComplete();
            // Only a load-more call resets the helper's loading state here. A failed refresh only
            // stops the refresh indicator.
            if (!isRefresh) {
                loadMoreHelper.finishLoadMore(false);
            }
            new ErrorToastConsumer(getActivity()).accept(throwable);
        });
    }

    public void loadEnjoyStatus() {
        mAppClient.getChargeHint(this, getUserName(), expertEnjoy -> {
            // The banner is shown only when the code is "0000" and isEnjoy is "1". Any other reply
            // hides it, and a request error leaves it as it was.
            if ("0000".equals(expertEnjoy.getCode())) {
                if ("1".equals(expertEnjoy.getData().getIsEnjoy())) {
                    //活动中
                    enjoyLayout.setVisibility(View.VISIBLE);
                    // The styled text is set before startCountDown, which may overwrite it with
                    // the end time when more than a day remains.
                    StringUtil2.setStyledText(enjoyTitle, expertEnjoy.getData().getText(), 14, "#FFE3DE", 18, "#FFE3DE");
                    startCountDown(expertEnjoy.getData().getExpireTime(), expertEnjoy.getData().getServiceTime());
                } else {
                    enjoyLayout.setVisibility(View.GONE);
                }
            } else {
                enjoyLayout.setVisibility(View.GONE);
            }

        }, throwable -> {
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("arg_type");
            classCode = getArguments().getString("classCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields are assigned here so that onViewCreated, loadData and the timer can use
        // them.
        binding = FragmentMyTakeExpertBinding.inflate(inflater,container,false);
        recyclerView = binding.takeRecyclerview;
        ptrFrame = binding.takePtrframelayout;
        emptyLayout = binding.layoutEmpty;
        enjoyLayout = binding.layoutActivity;
        enjoyTitle = binding.textDes;
        countDownText = binding.textCounttime;
        discountView = binding.textCounttimeSmall;
        subscribeCard = binding.goSubsCard;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks and onFinish from touching views after they are destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The third argument is 2 for type "1" and 3 for any other type.
        adapter = new TakeListActivity.TakeAdapter(dataList, true, "1".equals(type) ? 2 : 3);
        adapter.setListener(new listener.ItemClickListener2() {
            @Override
            public void onClick(int position) {
                // Looks up the tapped row in the same dataList the adapter displays.
                TakeDetailActivity.start(getActivity(), dataList.get(position).getEXPERTS_NAME(),
                        dataList.get(position).getEXPERTS_CLASS_CODE(), false);
            }
        });
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Each scroll-triggered load fetches the next page and appends it.
                loadData(false);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, adapter);

        setPtrFrame(ptrFrame);
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true);
            }
        });
        // Keeps horizontal swipes, such as paging in the parent ViewPager, from starting a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        subscribeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaiboApp.getInstance().trackEvent("take_list_already_sub", "去订阅");
                // Posts event code 13, which MyTakeFragment.onEvent answers by moving its pager to
                // page 0.
                EventBus.getDefault().post(new ContentRecord(13));
            }
        });
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        if(isLogin()){
            loadData(true);
            loadEnjoyStatus();
        }
    }
}
