/*
 * Shows a paged list from getBunchList in a RecyclerView with dividers and no pull-to-refresh. The
 * first page loads in onActivityCreated, and further pages load when the scroll helper asks for
 * more. Both go through loadData, which shares the page counter and dataList with the adapter.
 */
package com.valrovo.expert.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BunchAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.pridavio.expert.recommend.app.databinding.FragmentBettingBinding;
import com.valrovo.expert.data.BunchBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class BunchExpertFragment extends BaseFragment {
    FragmentBettingBinding binding;
    private ArrayList<BunchBean.ResultBean.DataBean> dataList = new ArrayList<>();
    private BunchAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * Next page to request: 1 after a refresh, incremented after each successful response.
     */
    private int page;
    /**
     * Sent as the page size and also used as the end-of-list threshold, so the two stay in step if
     * it changes.
     */
    private int pageSize = 20;

    /**
     * The arguments bundle is empty; no settings are passed.
     */
    public static BunchExpertFragment newInstance() {
        BunchExpertFragment fragment = new BunchExpertFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_betting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter reads dataList directly; loadData fills it and then notifies.
        adapter = new BunchAdapter(dataList, "0");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        ColorDividerDecoration dividerDecoration = new ColorDividerDecoration(getActivity(), 0);
        dividerDecoration.setColor(R.color.color_tv_black_10);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        // Only load-more acts; onRefresh is empty and no other refresh path is set up here.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        }, binding.recyclerView, adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData(true);
    }

    /**
     * refresh=true restarts at page 1; false asks for the page left by the last success, so a
     * failed request repeats the same page.
     */
    public void loadData(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        apiService.getBunchList(page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<BunchBean>() {
            @Override
            public void accept(BunchBean bunchBean) {
                // Only "0000" results change the list; other results and errors keep the current
                // rows.
                if (bunchBean != null && "0000".equals(bunchBean.getResultCode())) {
                    if (refresh) {
                        dataList.clear();
                        // The empty view is set only from the first page of a refresh.
                        if (bunchBean.getResult().getData().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    }
                    page++;
                    dataList.addAll(bunchBean.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // Example with pageSize 20: 20 rows keep load-more on, while 5 rows end it.
                    loadMoreHelper.setNoMore(bunchBean.getResult().getData().size() < pageSize);
                }
            }
        }, new ErrorConsumer(getActivity()));
    }
}
