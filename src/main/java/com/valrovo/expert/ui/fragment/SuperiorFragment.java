/*
 * Shows a paged list of specialist schemes for the one lottery class code passed in through the
 * arguments, fetched with apiService.searchSpecialistScheme. The request always uses the current
 * sortType and pageIndex, and the replies fill the schemes list that the adapter shares. Sort
 * clicks, pull-to-refresh and the first load all reload from page 1, while scrolling to the end
 * appends the next page. The lifecycle order matters: onCreate reads the code, onCreateView builds
 * the binding, onViewCreated creates the adapter and load-more helper, and only then does
 * onActivityCreated start the first load, whose callback uses all of them.
 */
package com.valrovo.expert.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.SchemeAdapter;
import com.valrovo.expert.databinding.FragmentSuperiorBinding;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.valrovo.expert.api.ErrorConsumer;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 高手列表
 */
public class SuperiorFragment extends BaseFragment {

    /**
     * Created in onCreateView; the sort handlers and both request callbacks reach every view
     * through it.
     */
    FragmentSuperiorBinding binding;

    /**
     * Created in onViewCreated; after each successful page it is told whether more pages remain.
     */
    private LoadMoreHelper loadMoreHelper;

    /**
     * Next page number to request. A reset sets it to 1, and each successful reply adds one, so
     * after the first page it holds 2.
     */
    private int pageIndex;
    //每页数量
    private int pageSize = 20;
    //列表
    private SchemeAdapter schemeAdapter;
    //列表数据
    private ArrayList<SearchSpecialistScheme> schemes = new ArrayList<>();


    //获取数据的参数
    private String expertClassCode = "001";
    /**
     * Default used only when there are no arguments; onCreate replaces it with the code passed to
     * newInstance.
     */
    private String lotteryClassCode = "-201";
    //排序字段
    private String sortType = "0";
    /**
     * Picks the direction of the next price click: false gives sortType "2" with the drop icon and
     * then flips to true; the next click gives "1" with the rise icon. The other sort handlers set
     * it back to false.
     */
    private boolean priceAscending = false;


    /**
     * The code goes into the arguments bundle rather than a field, so onCreate can read it back
     * even when the fragment is recreated.
     */
    public static SuperiorFragment newInstance(String lotteryClassCode) {
        SuperiorFragment fragment = new SuperiorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lotteryClassCode", lotteryClassCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first view passed in is the selected column and turns blue, and the other three turn
     * black. Each handler passes the columns in a different order. The reload from page 1 then
     * uses the sortType the caller has just set.
     */
    private void highlightSortColumn(TextView v1, TextView v2, TextView v3, TextView v4) {
        v1.setTextColor(getResources().getColor(R.color.color_text_blue));
        v2.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        v3.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        v4.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        loadSchemes(true);
    }

    /**
     * With reset true, the request is for page 1, and on success the list is cleared and the empty
     * view is updated. With false, the next page is appended and the empty view stays as it was.
     */
    private void loadSchemes(final boolean reset) {
        showProgressDialog(getString(R.string.str_please_wait));
        if (reset) pageIndex = 1;
        final ErrorConsumer errorConsumer = new ErrorConsumer(getActivity());
        // The request runs on an io thread and its results arrive on the main thread, because both
        // callbacks touch views.
        apiService.searchSpecialistScheme(lotteryClassCode, pageIndex, pageSize,
                getUserName(), sortType, expertClassCode, "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SearchSpecialistSchemeOut>() {
            @Override
            public void accept(SearchSpecialistSchemeOut out) throws Exception {
                dismissProgressDialog();
                // Called on every reply, including load-more replies, so a pull-to-refresh header
                // never stays open.
                binding.ptrFrameLayout.refreshComplete();
                // Only result code "0000" changes the list; any other code just closes the dialog
                // and the header without a message.
                if (out != null && "0000".equals(out.getResultCode())) {
                    if (reset) {
                        // The old rows are cleared only once the new reply has arrived, so they
                        // stay on screen while a reload is running.
                        schemes.clear();
                        if (out.getResult().getData().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    }
                    // Advanced only on success, so a failed load-more asks for the same page
                    // again.
                    pageIndex++;
                    schemes.addAll(out.getResult().getData());
                    schemeAdapter.notifyDataSetChanged();
                    // A short page marks the end. With 20 per page, a reply of 13 rows stops
                    // further loading, while exactly 20 allows one more request, which may return
                    // 0 rows.
                    loadMoreHelper.setNoMoreData(out.getResult().getData().size() < pageSize);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissProgressDialog();
                binding.ptrFrameLayout.refreshComplete();
                // The dialog and header are closed first; reporting the error is left to
                // ErrorConsumer.
                errorConsumer.accept(throwable);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This first load runs after onViewCreated has created the adapter and load-more helper,
        // which the success callback needs.
        super.onActivityCreated(savedInstanceState);
        //数据加载
        loadSchemes(true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lotteryClassCode = getArguments().getString("lotteryClassCode");
        }
    }

    //布局文件加载用onCreateView方法
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is the binding root, and every later view lookup goes through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_superior_basketball, container, false);
        // Exposes SortClickHandler to the layout's data binding, so each sort column's click goes
        // to one of its methods.
        binding.setSortHandler(new SortClickHandler());
        return binding.getRoot();
    }

    //布局文件已加载完成，在onViewCreated里写代码
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SuperiorHomeFragment's second page passes "204"; for that code, two views named for
        // basketball are hidden.
        if (lotteryClassCode.equals("204")) {
            binding.basketballHiddenView.setVisibility(View.GONE);
            binding.basketballHiddenLayout.setVisibility(View.GONE);
        }
        //列表
        //把列表数据加入列表
        schemeAdapter = new SchemeAdapter(schemes);
        //列表的填充与显示
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        //添加线
        ColorDividerDecoration decoration = new ColorDividerDecoration(getActivity(), 0);
        // A divider drawn in this colour is added between the rows.
        decoration.setColorResource(R.color.color_tv_black_10);
        binding.recyclerView.addItemDecoration(decoration);
        //列表的下加载更多的功能
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                loadSchemes(false);
            }
        }, binding.recyclerView, schemeAdapter);
        //下拉刷新
        setupPullToRefresh(binding.ptrFrameLayout);
        // Pulling down reloads page 1 with whatever sort is currently chosen.
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadSchemes(true);
            }
        });
    }

    /**
     * Each method sets sortType ("0" default, "1" or "2" price, "3" grade, "4" hit rate), sets the
     * price icon, highlights its column, and reloads through highlightSortColumn. It then logs an
     * analytics event, but only for codes "-201" and "202", so "204" sends none.
     */
    public class SortClickHandler {

        /**
         * 重置
         */
        public void resetSort() {
            binding.priceSortIcon.setImageResource(R.drawable.icon_price_default);
            priceAscending = false;
            sortType = "0";
            highlightSortColumn(binding.defaultSortText, binding.priceSortText, binding.gradeSortText, binding.hitRateSortText);
            // 重置的事件统计
            if ("-201".equals(lotteryClassCode)) {
                MobclickAgent.onEvent(getActivity(), "Zj_gaoshou_20161014_jingcai_zonghe");
            } else if ("202".equals(lotteryClassCode)) {
                MobclickAgent.onEvent(getActivity(), "Zj_gaoshou_20161014_yapan_zonghe");
            }
        }

        /**
         * 按价格
         */
        public void togglePriceSort() {
            // The branch reads the old value before flipping it: starting from false, the first
            // click sorts with "2" and the second with "1".
            if (priceAscending) {
                sortType = "1";
                binding.priceSortIcon.setImageResource(R.drawable.icon_price_rise);
            } else {
                sortType = "2";
                binding.priceSortIcon.setImageResource(R.drawable.icon_price_drop);
            }
            priceAscending = !priceAscending;// 价格筛选取反
            highlightSortColumn(binding.priceSortText, binding.gradeSortText, binding.hitRateSortText, binding.defaultSortText);
            // 价格的事件统计
            if ("-201".equals(lotteryClassCode)) {
                MobclickAgent.onEvent(getActivity(), "Zj_gaoshou_20161014_jingcai_jiage");
            } else if ("202".equals(lotteryClassCode)) {
                MobclickAgent.onEvent(getActivity(), "Zj_gaoshou_20161014_yapan_jiage");
            }
        }

        /**
         * 按等级
         */
        public void sortByGrade() {
            // Leaving price sorting resets the icon and the direction, so the next price click
            // starts again with "2".
            binding.priceSortIcon.setImageResource(R.drawable.icon_price_default);
            priceAscending = false;
            sortType = "3";
            highlightSortColumn(binding.gradeSortText, binding.defaultSortText, binding.priceSortText, binding.hitRateSortText);
            // 等级的事件统计
            if ("-201".equals(lotteryClassCode)) {
                MobclickAgent.onEvent(getActivity(), "Zj_gaoshou_20161014_jingcai_dengji");
            } else if ("202".equals(lotteryClassCode)) {
                MobclickAgent.onEvent(getActivity(), "Zj_gaoshou_20161014_yapan_dengji");
            }
        }

        /**
         * 按中奖率
         */
        public void sortByHitRate() {
            binding.priceSortIcon.setImageResource(R.drawable.icon_price_default);
            priceAscending = false;
            sortType = "4";
            highlightSortColumn(binding.hitRateSortText, binding.defaultSortText, binding.priceSortText, binding.gradeSortText);
            // 中奖率事件统计
            if ("-201".equals(lotteryClassCode)) {
                MobclickAgent.onEvent(getActivity(), "Zj_gaoshou_20161014_jingcai_mingzhonglv");
            } else if ("202".equals(lotteryClassCode)) {
                MobclickAgent.onEvent(getActivity(), "Zj_gaoshou_20161014_yapan_mingzhonglv");
            }
        }
    }
}
