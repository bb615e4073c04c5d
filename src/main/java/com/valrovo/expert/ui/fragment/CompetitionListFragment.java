/*
 * Shows a paged RecyclerView list of matches for one lotteryType, with pull-to-refresh and
 * scroll-to-load-more. onCreate reads lotteryType, onViewCreated builds the list, adapter,
 * LoadMoreHelper and refresh handler, and onActivityCreated starts the first fresh load. loadData
 * serves all three entry points: a fresh load resets page to 1, and each accepted response clears
 * or appends matchList, advances page and sets the no-more-data flag on the main thread.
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
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.CompetitionListAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.pridavio.expert.recommend.app.model.LeastMatchListInfo;
import com.valrovo.expert.databinding.FragmentCompetitionListBinding;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CompetitionListFragment extends BaseFragment {


    /**
     * Set in onCreateView; the load callbacks reach the refresh layout and empty view through it.
     */
    FragmentCompetitionListBinding binding;
    /**
     * The 1-based page to request next; it is 0 until the first fresh load sets it to 1.
     */
    private int page;
    private LoadMoreHelper loadMoreHelper;
    private String lotteryType = "";//参数
    /**
     * Used only to detect the last page; the request itself does not carry it.
     */
    private int pageSize = 20;
    /**
     * The adapter holds this same list, so the callbacks change it in place and then notify.
     */
    public ArrayList<LeastMatchListInfo.LeastMatchInfo> matchList = new ArrayList<>();
    private CompetitionListAdapter adapter;

    public CompetitionListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the value under "lotteryType", the key onCreate reads back.
     */
    public static CompetitionListFragment newInstance(String param1) {
        CompetitionListFragment fragment = new CompetitionListFragment();
        Bundle args = new Bundle();
        args.putString("lotteryType", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so binding, adapter and loadMoreHelper exist when the response
        // arrives.
        loadData(true);
    }

    /**
     * A fresh load requests page 1 and replaces the list; a non-fresh load requests the current
     * page and appends to it.
     */
    private void loadData(final boolean fresh) {
        if (fresh) {
            page = 1;
        }
        // Created at call time, bound to the activity attached then.
        final ErrorConsumer errorConsumer = new ErrorConsumer(getActivity());
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // because the callbacks touch views and matchList.
        ExpertApi.getLeastMatchList(lotteryType, page, "0").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<LeastMatchListInfo>() {
            @Override
            public void accept(LeastMatchListInfo leastMatchListInfos) throws Exception {
                // The refresh header is ended before the response is checked, so it ends even when
                // the response is dropped.
                binding.ptrFrameLayout.refreshComplete();
                // Only a non-null response whose result code equals "0000" changes the list.
                if (leastMatchListInfos != null && "0000".equals(leastMatchListInfos.getResultCode())) {
                    // The empty view is set only by a fresh load, from the size of that first
                    // page.
                    if (fresh) {
                        matchList.clear();
                        if (leastMatchListInfos.getResult().getData().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    }
                    // page advances only after an accepted response. Example: a fresh load
                    // requests 1 and leaves page at 2, so the next load-more requests 2.
                    page++;
                    matchList.addAll(leastMatchListInfos.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // Example with pageSize 20: 15 items turn loading off; exactly 20 items keep
                    // it on until a shorter page arrives.
                    loadMoreHelper.setNoMoreData(leastMatchListInfos.getResult().getData().size() < pageSize);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // page is not advanced on failure, so the next load retries the same page.
                binding.ptrFrameLayout.refreshComplete();
                errorConsumer.accept(throwable);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lotteryType = getArguments().getString("lotteryType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_competition_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        ColorDividerDecoration cd = new ColorDividerDecoration(getActivity(), 0);
        cd.setDividerColor(R.color.color_tv_black_10);
        binding.recyclerView.addItemDecoration(cd);
        // The adapter must exist before LoadMoreHelper, which takes it as an argument.
        adapter = new CompetitionListAdapter(matchList, lotteryType);

        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadMore() {
                // Scrolling near the end appends the next page.
                loadData(false);
            }
        }, binding.recyclerView, adapter);

        initPtrFrameLayout(binding.ptrFrameLayout);
        // The base-class helper prepares the layout above, and a pull gesture then runs a fresh
        // load.
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }
        });
    }

}
