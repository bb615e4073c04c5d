/*
 * Shows a paged list of entries fetched with getNineList in a pull-to-refresh RecyclerView. The
 * "nine_type" argument picks a dataType code once, in onCreate. Every later request goes through
 * loadData: the first load from onActivityCreated, a pull-down, a scroll-triggered load-more and
 * an OrderRefreshEvent. loadData shares the page counter and dataList with the adapter. A refresh
 * resets page to 1, and each successful response appends its rows and moves page on by one.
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
import com.valrovo.expert.adapter.ArbitraryNineAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.databinding.BallBettingBinding;
import com.valrovo.expert.data.ArbitraryNineBean;
import com.valrovo.expert.event.OrderRefreshEvent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 任意九
 */

public class ArbitraryNineFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and read by every response callback in loadData.
     */
    BallBettingBinding binding;

    /**
     * Stores the list kind under "nine_type", which onCreate reads back; fragment arguments are
     * kept when the system re-creates the fragment.
     */
    public static ArbitraryNineFragment newInstance(String nineType) {
        ArbitraryNineFragment fragment = new ArbitraryNineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nine_type", nineType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String nineType;//排序方式

    /**
     * Handed to the adapter by reference and changed only in place with clear and addAll, so the
     * adapter always sees the current rows after a notify.
     */
    private ArrayList<ArbitraryNineBean.NineEntity.DataBean> dataList = new ArrayList<>();
    private ArbitraryNineAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * Next page to request: it starts at 0, is set to 1 by every refresh and is incremented after
     * each successful page.
     */
    private int page;
    /**
     * Request code sent to getNineList; it stays empty when nine_type matches neither known value.
     */
    private String dataType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nineType = getArguments().getString("nine_type");
            // Maps "nine_price" to "3" and "nine_hot" to "5"; any other or missing value leaves
            // dataType as "".
            if ("nine_price".equals(nineType)) {
                dataType = "3";
            } else if ("nine_hot".equals(nineType)) {
                dataType = "5";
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
        ColorDividerDecoration dividerDecoration = new ColorDividerDecoration(getActivity(), 0);
        dividerDecoration.setColor(R.color.color_f1f1f1);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        adapter = new ArbitraryNineAdapter(dataList, false);
        // Only onLoadMore acts, asking for the next page without clearing; refreshing is driven by
        // the PtrFrameLayout handler below.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadData(false, dataType);
            }
        }, binding.recyclerView, adapter);
        initPtrFrameLayout(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true, dataType);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after the binding, adapter and loadMoreHelper all exist for
        // the response to update.
        loadData(true, dataType);
    }

    /**
     * Writes dataType back into the field so later load-more and refresh calls reuse it; a refresh
     * sets page to 1 before the request, while a load-more uses the page left by the last success.
     */
    public void loadData(final boolean refresh, String dataType) {
        this.dataType = dataType;
        if (refresh) {
            page = 1;
        }
        apiService.getNineList("1", dataType, getUserName(), page, 20, "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArbitraryNineBean>() {
                    @Override
                    public void accept(ArbitraryNineBean arbitraryNineBean) {
                        // Ends the pull-down indicator for every response, including ones rejected
                        // by the check below.
                        binding.ptrFrameLayout.refreshComplete();
                        // Only result code "0000" changes the list; any other code or a null body
                        // leaves the current rows as they are.
                        if (arbitraryNineBean != null && "0000".equals(arbitraryNineBean.getResultCode())) {
                            // Clearing waits for a successful response, so a failed refresh keeps
                            // the old rows on screen; the empty view is updated only on refresh.
                            if (refresh) {
                                dataList.clear();
                                if (arbitraryNineBean.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                            // Example: a refresh sends page 1 and then sets page to 2, so the next
                            // load-more asks for page 2.
                            page++;
                            dataList.addAll(arbitraryNineBean.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // A short page ends paging: 20 rows keep load-more on and 13 rows mark
                            // no more, matching the page size of 20 in the request.
                            loadMoreHelper.setNoMore(arbitraryNineBean.getResult().getData().size() < 20);
                        }
                    }
                }, new ErrorConsumer(getActivity()) {
                    @Override
                    public void accept(Throwable throwable) {
                        // ErrorConsumer handles the error first, then the pull-down indicator is
                        // stopped.
                        super.accept(throwable);
                        binding.ptrFrameLayout.refreshComplete();
                    }
                });
    }

    /**
     * Reloads from page 1 with the current dataType.
     */
    @Subscribe
    public void onEvent(OrderRefreshEvent event) {
        loadData(true, dataType);
    }
}
