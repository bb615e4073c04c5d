/*
 * Shows a paged list of bought plans in a RecyclerView with pull-to-refresh, load-more and two
 * tabs. Selecting a tab sets orderStatus and reloads from page 1. A pull also reloads page 1, and
 * load-more asks for the next page. loadData requests on the io scheduler and handles the reply on
 * the main thread, and it drops any reply whose status no longer matches the current tab. When a
 * refresh returns nothing, an empty view appears, and its action opens another activity looked up
 * by class name.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.banner.ErrorToastConsumer;

import app.widget.LoadMoreHelper;

import com.google.android.material.tabs.TabLayout;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.ArbitraryNineAdapter;
import com.valrovo.expert.data.ArbitraryNineBean;
import com.valrovo.expert.databinding.FragmentAlreadyBoughtNineBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import ptr.AbstractRefreshChecker;

public class BoughtNineFragment extends BaseFragment {
    FragmentAlreadyBoughtNineBinding binding;
    /**
     * The next page to request. It is reset to 1 on refresh and incremented after each successful
     * page.
     */
    private int page;
    /**
     * "2" matches tab 0, which is selected at start.
     */
    private String orderStatus = "2";
    private String[] tabTitles = new String[]{"全部", "未开"};
    private LoadMoreHelper loadMoreHelper;
    private ArbitraryNineAdapter adapter;
    /**
     * Shared with the adapter by reference. It is changed in place and then notifyDataSetChanged
     * is called.
     */
    private ArrayList<ArbitraryNineBean.NineEntity.DataBean> items = new ArrayList<>();

    public static BoughtNineFragment newInstance() {
        BoughtNineFragment fragment = new BoughtNineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Records which tab the request was made for. If the user switches tabs before the reply
        // arrives, orderStatus differs and the old reply is dropped.
        final String requestStatus = orderStatus;
        final Consumer<? super Throwable> errorConsumer = new ErrorToastConsumer(getActivity());
        // Asks for 20 rows per page, the same count used below to detect the last page.
        api.getArbitraryNinePlanList("1", "1", getUserName(), page, 20, orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArbitraryNineBean>() {
                    @Override
                    public void accept(ArbitraryNineBean bean) {
                        // A stale reply is ignored completely, including refreshComplete, because
                        // the newer request will end the refresh.
                        if (!requestStatus.equals(orderStatus)) {
                            return;
                        }
                        binding.ptrFrameLayout.refreshComplete();
                        // Only a "0000" result code is applied. Any other code leaves the list and
                        // the load-more state untouched.
                        if (bean != null && "0000".equals(bean.getResultCode())) {
                            if (isRefresh) {
                                items.clear();
                                // The empty views are toggled only on refresh, so an empty later
                                // page does not show them.
                                if (bean.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                    binding.emptyActionView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyActionView.setVisibility(View.GONE);
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                            page++;
                            items.addAll(bean.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // A short page means there are no more pages. For example, 13 rows
                            // pass true, while exactly 20 rows pass false and allow another fetch.
                            loadMoreHelper.finishLoadMore(bean.getResult().getData().size() < 20);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (requestStatus.equals(orderStatus)) {
                            binding.ptrFrameLayout.refreshComplete();
                            // Ends the refresh and load-more only for the current tab. The error
                            // toast below is shown either way.
                            loadMoreHelper.finishLoadMore(false);
                        }
                        errorConsumer.accept(throwable);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after onViewCreated has built the adapter and loadMoreHelper
        // that loadData's callbacks use.
        loadData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_already_bought_nine, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), 0);
        dividerDecoration.setDividerColor(R.color.color_f1f1f1);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        adapter = new ArbitraryNineAdapter(items, true);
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
            public void onRefreshStart(PtrFrameLayout ptrFrame) {
                loadData(true);
            }
        });

        TextView textView;
        for (int i = 0; i < tabTitles.length; i++) {
            textView = new TextView(getActivity());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The first tab starts selected, so it gets the darker colour. Both tabs use the same
            // size.
            if (i == 0) {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_666666));
            }
            textView.setText(tabTitles[i]);
            TabLayout.Tab tab = binding.tabLayout.newTab();
            binding.tabLayout.addTab(tab.setCustomView(textView));
        }
        // Added after the tabs, so adding the first tab (which selects it) does not trigger a
        // second initial load. Reselecting the current tab does not reload.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView) {
                    TextView tmp = (TextView) (tab.getCustomView());
                    tmp.setTextSize(14);
                    tmp.setTextColor(getResources().getColor(R.color.color_333333));
                }

                if (tab.getPosition() == 0) {
                    orderStatus = "2";
                } else if (tab.getPosition() == 1) {
                    orderStatus = "3";
                }
                loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView) {
                    TextView tmp = (TextView) (tab.getCustomView());
                    tmp.setTextSize(14);
                    tmp.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.emptyActionView.setOnClickListener((clickedView)->{
            try {
                // The activity is looked up by name at run time. If the class is absent, the
                // exception is printed and nothing opens. The extras ask for tab 0 and item 0.
                Intent intent = new Intent(getContext(), Class.forName("com.sylevo.cp365.ui.activity.BallHomeTabActivity"));
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 0);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
    }
}
