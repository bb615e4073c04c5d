/*
 * Lists plan entries for one lottery class and play type via getBallPlanList, filtered by a sort
 * type and league name that callers can change. onCreate reads the newInstance arguments, falling
 * back to defaults. The first load starts in onViewCreated, once the adapter and paging helper
 * exist. loadData is the one path for the first load, pull-down, load-more, OrderRefreshEvent and
 * outside filter changes. It records the filter in fields, resets the page on refresh and appends
 * each successful page to the list shared with the adapter.
 */
package com.valrovo.expert.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.widget.LoadMoreHelper;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BallBettingAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.databinding.BallBettingBinding;
import com.valrovo.expert.data.BallExpertPlanBean;
import com.valrovo.expert.event.OrderRefreshEvent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 竞技彩 - 计划
 */

public class BallBettingFragment extends BaseFragment {
    BallBettingBinding binding;

    /**
     * Each value goes under its own key for onCreate to read back; null or missing values fall
     * back to defaults there.
     */
    public static BallBettingFragment newInstance(String lotteryClassCode, String playType,
                                                  String leagueName, String sortType) {
        BallBettingFragment fragment = new BallBettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ball_lotteryClassCode", lotteryClassCode);
        bundle.putString("ball_playType", playType);
        bundle.putString("league_name", leagueName);
        bundle.putString("sort_type", sortType);
        fragment.setArguments(bundle);
        return fragment;
    }


    private String lotteryClassCode = "-201";//彩种
    private String playType = "";//玩法
    private String sortType = "9";//排序方式
    private String leagueName = "";//联赛名称
    private ArrayList<BallExpertPlanBean.BallPlanEntity.DataBean> dataList = new ArrayList<>();
    private BallBettingAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    private int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString with a default returns that default only when the key is missing or maps
            // to null, so an empty string passes through; only sortType is also checked for empty.
            // Example: newInstance(null, "", "", "") yields lotteryClassCode "-201" and sortType
            // "9".
            lotteryClassCode = getArguments().getString("ball_lotteryClassCode", "-201");
            playType = getArguments().getString("ball_playType", "");
            leagueName = getArguments().getString("league_name", "");
            sortType = getArguments().getString("sort_type", "");
            if (TextUtils.isEmpty(sortType)) {
                sortType = "9";
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ball_betting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        adapter = new BallBettingAdapter(dataList, true);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Load-more reuses the filter stored by the last loadData call.
                loadData(false, sortType, leagueName);
            }
        }, binding.recyclerView, adapter);

        initPtrFrameLayout(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true, sortType, leagueName);
            }
        });
        // The first load runs here rather than in onActivityCreated; binding, adapter and
        // loadMoreHelper are all set by this point.
        loadData(true, sortType, leagueName);
    }

    /**
     * Public so callers can change the sort and league. The values are stored in fields, so later
     * refreshes, load-more calls and events keep them. Example: loadData(true, "3", "X") sends
     * page 1 with those values, and the next pull-down repeats them.
     */
    public void loadData(final boolean refresh, String sortType, String leagueName) {
        this.sortType = sortType;
        this.leagueName = leagueName;
        if (refresh) {
            page = 1;
        }
        // lotteryClassCode and playType come only from arguments; the page size of 20 matches the
        // setNoMore check below.
        apiService.getBallPlanList(getUserName(), lotteryClassCode, playType, page, 20, sortType, leagueName, "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        binding.ptrFrameLayout.refreshComplete();
                    }
                })
                .subscribe(new Consumer<BallExpertPlanBean>() {
                    @Override
                    public void accept(BallExpertPlanBean ballPlanBean) {
                        binding.ptrFrameLayout.refreshComplete();
                        // Only result code "0000" updates the list; with any other code or a
                        // failure, the old rows stay.
                        if (ballPlanBean != null && "0000".equals(ballPlanBean.getResultCode())) {
                            if (refresh) {
                                dataList.clear();
                                // The empty view follows only the first page of a refresh;
                                // load-more never toggles it.
                                if (ballPlanBean.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                            // The page advances only on success, so a failed load-more asks for
                            // the same page next time.
                            page++;
                            dataList.addAll(ballPlanBean.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // Fewer than 20 rows marks the last page; exactly 20 keeps load-more
                            // enabled even if the next page turns out empty.
                            loadMoreHelper.setNoMore(ballPlanBean.getResult().getData().size() < 20);
                        }
                    }
                }, new ErrorConsumer(getActivity()));
    }

    /**
     * Reloads from page 1 with the current filter.
     */
    @Subscribe
    public void onEvent(OrderRefreshEvent event) {
        loadData(true, sortType, leagueName);
    }
}
