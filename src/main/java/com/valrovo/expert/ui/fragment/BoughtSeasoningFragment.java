/*
 * Shows a paged list of flavoring bag data for the current user, filtered by two tabs. loadData
 * sends the page, a page size of 20 and tabStatus; a refresh restarts at page 1 and clears the
 * list, and each success appends rows and advances page. The first load in onActivityCreated,
 * pull-to-refresh and tab changes all call it as a refresh, while LoadMoreHelper calls it to fetch
 * the next page. All requests go into one CompositeDisposable, which is cleared with the view.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.google.android.material.tabs.TabLayout;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.data.FlavoringBagData;
import com.valrovo.expert.databinding.FragmentAlreadyBoughtSeasoningBinding;
import com.valrovo.expert.ui.activity.FlavoringBagActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import api.banner.ErrorToastConsumer;

import ptr.AbstractRefreshChecker;

public class BoughtSeasoningFragment extends BaseFragment {


    /**
     * Next page to request. It is 0 until the first refresh sets it to 1, and it advances only
     * after a successful response.
     */
    private int page;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ArrayList<FlavoringBagData.ResultBean.DataBean> dataList = new ArrayList<>();
    private FlavoringBagActivity.FlavoringBagAdapter adapter;

    public void loadData(boolean isRefresh) {
        // Every call shows the wait dialog; both callbacks and onDestroyView close it.
        showDialog(getString(R.string.str_please_wait));

        if (isRefresh) {
            page = 1;
        }
        ErrorToastConsumer errorToastConsumer = new ErrorToastConsumer(getActivity());
        // getUserName() identifies the user, 20 is the page size and tabStatus is the selected
        // tab's filter.
        disposables.add(apiService.getFlavoringBagList(getUserName(), page, 20, tabStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(flavoringBagData -> {
                    closeDialog();
                    binding.ptrFrameLayout.refreshComplete();
                    // A null body or any other result code leaves the list and page untouched.
                    if (flavoringBagData != null && "0000".equals(flavoringBagData.getResultCode())) {
                        // Only a refresh clears the list and updates the empty view, judged by the
                        // size of this first page.
                        if (isRefresh) {
                            dataList.clear();
                            if (flavoringBagData.getResult().getData().size() == 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                            }
                        }
                        // page now names the next page; for example, a refresh loads page 1 and
                        // leaves 2 for the next load-more.
                        page++;
                        dataList.addAll(flavoringBagData.getResult().getData());
                        adapter.notifyDataSetChanged();
                        // Passes true when fewer than 20 rows came back; for example, 20 rows give
                        // false and 7 give true.
                        loadMoreHelper.finishLoadMore((flavoringBagData.getResult().getData().size() < 20));
                    } else {
                        loadMoreHelper.finishLoadMore(false);
                    }
                }, throwable -> {
                    closeDialog();
                    binding.ptrFrameLayout.refreshComplete();
                    // A failure passes false and does not advance page, so a later load-more asks
                    // for the same page.
                    loadMoreHelper.finishLoadMore(false);
                    errorToastConsumer.accept(throwable);
                }));
    }

    FragmentAlreadyBoughtSeasoningBinding binding;
    private LoadMoreHelper loadMoreHelper;

    /**
     * Matches the first tab; the tab listener sets "2" for position 0 and "3" for position 1.
     */
    private String tabStatus = "2";

    /**
     * Titles in tab order; each position matches the tabStatus value set in onTabSelected.
     */
    private String[] tabTitles = {"全部", "未开"};

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated has built the adapter and LoadMoreHelper that loadData uses.
        loadData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // Also closes a wait dialog whose request was just disposed and will never call back.
        closeDialog();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_already_bought_seasoning, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        DividerDecoration decoration = new DividerDecoration(getActivity(), 0);

        decoration.setColorRes(R.color.color_f1f1f1);
        binding.recyclerView.addItemDecoration(decoration);


        // Built over dataList, which loadData changes in place before calling
        // notifyDataSetChanged.
        adapter = new FlavoringBagActivity.FlavoringBagAdapter(getActivity(), dataList, true);


        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);


        setPtrFrame(binding.ptrFrameLayout);

        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {

                loadData(true);
            }
        });

        // One custom TextView per title; the first starts in the selected color and the rest in
        // the unselected one.
        for (int i = 0; i < tabTitles.length; i++) {
            TextView tab = new TextView(getActivity());
            tab.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            if (i == 0) {
                tab.setTextSize(14f);
                tab.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                tab.setTextSize(14f);
                tab.setTextColor(getResources().getColor(R.color.color_666666));
            }
            tab.setText(tabTitles[i]);
            TabLayout.Tab tab1 = binding.tabLayout.newTab();
            binding.tabLayout.addTab(tab1.setCustomView(tab));


        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selected tab text turns dark and unselected text lighter, both at 14sp.
                if (tab.getCustomView() instanceof TextView) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14f);
                    tv.setTextColor(getResources().getColor(R.color.color_333333));
                }

                if (tab.getPosition() == 0) {

                    tabStatus = "2"; // 全部

                } else if (tab.getPosition() == 1) {

                    tabStatus = "3"; // 未开
                }
                // A tab change reloads from page 1 with the new filter, replacing the list.
                loadData(true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() instanceof TextView) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14f);
                    tv.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
