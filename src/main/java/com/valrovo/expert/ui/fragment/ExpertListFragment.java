/*
 * Shows a paged list of expert schemes for one lottery type. newInstance stores the type in the
 * arguments, and onCreate reads it and picks the scheme type. onViewCreated builds SchemeAdapter
 * over the schemes list and attaches LoadMoreHelper, and onActivityCreated starts the first
 * refresh. loadData runs the request on the io scheduler and applies the reply on the main thread.
 * LoadMoreHelper calls loadData(false) to append later pages. The page counter and the schemes
 * list are shared state: a refresh resets page to 1 and clears the list, and each applied reply
 * moves page forward by one.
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
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.SchemeAdapter;
import com.pridavio.expert.recommend.app.databinding.FragmentBettingBinding;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.valrovo.expert.api.ErrorConsumer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 专家的列表
 */
public class ExpertListFragment extends BaseFragment {

    /**
     * Next page to request; it starts at 0, but the first loadData(true) sets it to 1 before any
     * request is made.
     */
    private int page;
    private int pageSize = 20;
    private String lotteryType;
    private String schemeType;
    /**
     * Passed to SchemeAdapter's constructor and then changed in place with clear and addAll, each
     * change followed by notifyDataSetChanged.
     */
    private ArrayList<SearchSpecialistScheme> schemes = new ArrayList<>();
    private LoadMoreHelper loadMoreHelper;
    private SchemeAdapter adapter;
    FragmentBettingBinding binding;

    public static ExpertListFragment newInstance(String lotteryType) {
        ExpertListFragment bettingFragment = new ExpertListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lotteryType", lotteryType);
        bettingFragment.setArguments(bundle);
        return bettingFragment;
    }

    /**
     * refresh true restarts at page 1 and replaces the list; false asks for the current page and
     * appends. The loading indicator is shown first and hidden on both the success path and the
     * error path.
     */
    public void loadData(final boolean refresh) {
        showLoading(getString(R.string.str_please_wait));
        if (refresh) {
            page = 1;
        }
        // The request runs on the io scheduler and its reply comes back on the main thread,
        // because the callback touches views and the adapter.
        apiService.searchSpecialistScheme(schemeType, page, pageSize, lotteryType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchSpecialistSchemeOut>() {
                    @Override
                    public void accept(SearchSpecialistSchemeOut searchSpecialistSchemeOut) {
                        hideLoading();
                        // A null reply, or one whose result code is not "0000", only hides the
                        // loading indicator; the list, page and empty view stay as they were.
                        if (searchSpecialistSchemeOut != null && "0000".equals(searchSpecialistSchemeOut.getResultCode())) {
                            if (refresh) {
                                schemes.clear();
                                // The empty view is updated only on a refresh, so an empty page
                                // appended later leaves it unchanged.
                                if (searchSpecialistSchemeOut.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                            // page advances only after a reply is applied: a refresh sets it to 1,
                            // success makes it 2, and the next load-more asks for page 2.
                            page++;
                            schemes.addAll(searchSpecialistSchemeOut.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // A short page marks the end: 20 items keep load-more active, while 7
                            // items set no-more.
                            loadMoreHelper.setNoMore(searchSpecialistSchemeOut.getResult().getData().size() < pageSize);
                        }
                    }
                }, new ErrorConsumer(getActivity()) {
                    @Override
                    public void accept(Throwable throwable) {
                        // The ErrorConsumer base handling runs first and then the indicator is
                        // hidden; page is not changed, so another attempt asks for the same page.
                        super.accept(throwable);
                        hideLoading();
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load is started here, after onCreate has read the arguments and onViewCreated
        // has created the adapter and loadMoreHelper that the success callback uses.
        loadData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lotteryType = getArguments().getString("lotteryType");
            // An empty or missing lotteryType selects "002", and any other value selects "001";
            // without arguments both fields stay null.
            schemeType = TextUtils.isEmpty(lotteryType) ? "002" : "001";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_betting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SchemeAdapter(schemes);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        ColorDividerDecoration itemDecoration = new ColorDividerDecoration(getActivity(), 0);
        itemDecoration.setColorRes(R.color.color_tv_black_10);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Only onLoadMore does work; refreshing is started from onActivityCreated, not through the
        // helper.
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
}
