/*
 * Lists plan entries for a single lottery class code via getBallPlanList, with play type and
 * league left empty and only the sort type variable. The first load runs in onActivityCreated.
 * Pull-down, load-more and OrderRefreshEvent all call loadData, which resets or advances the page
 * and appends results to the list the adapter shows. Each request's subscription goes into a
 * CompositeDisposable that is cleared when the view is destroyed, so no callback reaches the
 * binding after that.
 */
package com.valrovo.expert.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.widget.LoadMoreHelper;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BallNumberAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.databinding.BallNumberBinding;
import com.valrovo.expert.data.BallExpertPlanBean;
import com.valrovo.expert.event.OrderRefreshEvent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 数字彩
 */

public class BallNumberFragment extends BaseFragment {
    BallNumberBinding binding;

    public static BallNumberFragment newInstance(String lotteryClassCode) {
        BallNumberFragment fragment = new BallNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("number_lotteryClassCode", lotteryClassCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null when no arguments were set, and passed to the request unchanged.
     */
    private String lotteryClassCode;//彩种
    private String sortType = "9";//排序方式
    private ArrayList<BallExpertPlanBean.BallPlanEntity.DataBean> dataList = new ArrayList<>();
    private BallNumberAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    private int page;
    /**
     * Holds the pending requests; clear() disposes them but leaves the container open for new
     * ones, unlike dispose(), so it serves every re-created view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lotteryClassCode = getArguments().getString("number_lotteryClassCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ball_number, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        adapter = new BallNumberAdapter(dataList);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page with the sort type stored by the last loadData call.
                loadData(false, sortType);
            }
        }, binding.recyclerView, adapter);

        initPtrFrameLayout(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true, sortType);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial load from page 1, once the adapter and paging helper exist.
        loadData(true, sortType);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the view goes away, so their callbacks never reach a
        // destroyed binding.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Stores sortType for later calls. Example: after a successful refresh page is 2, so a
     * load-more then asks for page 2.
     */
    public void loadData(final boolean refresh, String sortType) {
        this.sortType = sortType;
        if (refresh) {
            page = 1;
        }
        // Created while the request is made, so it captures the activity attached at that moment;
        // the error callback below reuses it.
        final ErrorConsumer errorConsumer = new ErrorConsumer(getActivity());
        // The page size of 20 matches the setNoMore threshold below.
        disposables.add(apiService.getBallPlanList(getUserName(), lotteryClassCode, "", page, 20, sortType, "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BallExpertPlanBean>() {
                    @Override
                    public void accept(BallExpertPlanBean ballPlanBean) {
                        binding.ptrFrameLayout.refreshComplete();
                        // A non-"0000" code or a null body leaves both the list and the empty view
                        // as they were.
                        if (ballPlanBean != null && "0000".equals(ballPlanBean.getResultCode())) {
                            // Old rows are cleared only when a refresh succeeds.
                            if (refresh) {
                                dataList.clear();
                                if (ballPlanBean.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                            page++;
                            dataList.addAll(ballPlanBean.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // 20 rows keep load-more on; 7 rows mark the end of the list.
                            loadMoreHelper.setNoMore(ballPlanBean.getResult().getData().size() < 20);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Ends the pull-down indicator, then hands the error to ErrorConsumer.
                        binding.ptrFrameLayout.refreshComplete();
                        errorConsumer.accept(throwable);
                    }
                }));
    }

    @Subscribe
    public void onEvent(OrderRefreshEvent event) {
        // Skips the reload while no view exists, because loadData's callbacks use the binding.
        if (getView() == null) {
            return;
        }
        loadData(true, sortType);
    }
}
