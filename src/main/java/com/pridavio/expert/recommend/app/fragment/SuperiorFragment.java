/*
 * Lists plans for one lottery class code in a RecyclerView with pull-to-refresh, load-more and
 * four sort choices. The code comes from the newInstance arguments. The data-bound layout calls
 * Presenter methods, which set orderFlag and the sort icon, recolour the four labels and reload
 * from page 1. loadData keeps currentPage as the next page to fetch, replaces rows on refresh and
 * appends otherwise. It also tells ListLoadHelper when a short page ends the list. The first load
 * starts in onActivityCreated, after the binding and helper exist.
 */
package com.pridavio.expert.recommend.app.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.ExpertSchemeAdapter;
import com.pridavio.expert.recommend.app.base.ExpertBaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.databinding.FragmentSuperiorBinding;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.valrovo.corelib.customview.ListLoadHelper;
import com.valrovo.corelib.customview.OnLoadListener;
import com.valrovo.corelib.util.decoration.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SuperiorFragment extends ExpertBaseFragment {
    /**
     * Next page to request. loadData resets it to 1 on refresh and increments it after each good
     * reply.
     */
    int currentPage;
    int pageSize = 20;
    ArrayList<SearchSpecialistScheme> datas = new ArrayList<>();
    ExpertSchemeAdapter adapter;

    ListLoadHelper mRecyclerViewUtil;
    FragmentSuperiorBinding mBinding;

    private static final String ARG_LOTTERYCLASSCODE = "lotteryClassCode";
    /**
     * Fixed request codes; the argument from newInstance replaces lotteryClassCode when arguments
     * are present.
     */
    private String expertClassCode = "001";
    private String lotteryClassCode = "-201";
    /**
     * orderFlag is the sort sent to the server: comprehensive sets 0, priceSort sets 1 or 2, star
     * sets 3 and hit sets 4. isRise picks which price order the next price tap uses.
     */
    String orderFlag = "0";
    boolean isRise = false;

    public static SuperiorFragment newInstance(String lotteryClassCode) {
        SuperiorFragment fragment = new SuperiorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LOTTERYCLASSCODE, lotteryClassCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lotteryClassCode = getArguments().getString(ARG_LOTTERYCLASSCODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_superior_basketball, container, false);
        mBinding.setPresenter(new Presenter());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For code 204, two parts of the layout are hidden.
        if(lotteryClassCode.equals("204")) {
            mBinding.hideableView.setVisibility(View.GONE);
            mBinding.hideableLayout.setVisibility(View.GONE);
        }

        // The adapter is built on datas, which loadData fills.
        adapter = new ExpertSchemeAdapter(datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mBinding.recyclerView.getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), 0);
        decoration.setDividerColor(R.color.color_tv_black_10);
        mBinding.recyclerView.addItemDecoration(decoration);

        // doRefresh is empty because refreshing goes through the pull-to-refresh frame below; the
        // helper only drives load-more.
        mRecyclerViewUtil = new ListLoadHelper(new OnLoadListener() {
            @Override
            public void doRefresh() {
            }

            @Override
            public void doLoadMore() {
                loadData(false);
            }
        }, mBinding.recyclerView, adapter);

        setPtrFrame(mBinding.ptrFrameLayout);
        mBinding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadData(true);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here because it needs mBinding and mRecyclerViewUtil, both set in
        // onViewCreated.
        loadData(true);
    }

    final void loadData(final boolean isRefresh) {
        if (isRefresh) {
            // Refresh restarts at page 1. Load-more reuses currentPage, which is already one past
            // the last page received.
            currentPage = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userName", getUserName());
        params.put("expertClassCode", expertClassCode);
        params.put("lotteyClassCode", lotteryClassCode);
        params.put("orderFlag", orderFlag);
        params.put("curPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("levelType","1");
        new ServiceRequest(getActivity()).request("zjtjIndexService,getMasterPlanList", params, new ResultCallback<SearchSpecialistSchemeOut>() {
            @Override
            public void onSuccess(SearchSpecialistSchemeOut result) {
                mBinding.ptrFrameLayout.refreshComplete();
                // A null result, another result code or onFailed only ends the refresh, leaving
                // the rows and currentPage unchanged.
                if (result != null && "0000".equals(result.getResultCode())) {
                    // Rows are cleared only on refresh, and the empty view reflects only that
                    // first page's size.
                    if (isRefresh) {
                        datas.clear();
                        if(result.getResult().getData().size() == 0){
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                        } else{
                            mBinding.emptyView.setVisibility(View.GONE);
                        }
                    }
                    // Example: a refresh requests page 1, and success makes currentPage 2, so the
                    // next load-more asks for page 2.
                    currentPage++;
                    datas.addAll(result.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // A page shorter than pageSize means there is nothing more to load
                    mRecyclerViewUtil.setNoMoreData(result.getResult().getData().size() < pageSize);
                }
            }

            @Override
            public void onFailed() {
                mBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    /**
     * The first label turns blue and the other three turn to the default colour. Every tab change
     * then reloads from page 1 with the current orderFlag.
     */
    final void select(TextView on, TextView off1, TextView off2,TextView off3) {
        on.setTextColor(getResources().getColor(R.color.color_text_blue));
        off1.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        off2.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        off3.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        loadData(true);
    }

    /**
     * Set on the binding as its presenter. Each method sets orderFlag before select triggers the
     * reload.
     */
    public class Presenter {

        public void comprehensive() {
            // Leaving the price sort resets its icon and isRise, so the next price tap starts with
            // orderFlag 2.
            mBinding.priceSortIv.setImageResource(R.drawable.icon_price_default);
            isRise = false;
            orderFlag = "0";
            select(mBinding.comprehensiveTv,mBinding.priceTv,mBinding.starTv,mBinding.hitTv);
        }

        public void priceSort() {
            // Price taps alternate. The first tap, with isRise false, sends 2 with the drop icon,
            // the next sends 1 with the rise icon, and so on.
            if (isRise) {
                orderFlag = "1";
                mBinding.priceSortIv.setImageResource(R.drawable.icon_price_rise);
            } else {
                orderFlag = "2";
                mBinding.priceSortIv.setImageResource(R.drawable.icon_price_drop);
            }
            isRise = !isRise;
            select(mBinding.priceTv,mBinding.starTv,mBinding.hitTv,mBinding.comprehensiveTv);
        }

        public void hit() {
            mBinding.priceSortIv.setImageResource(R.drawable.icon_price_default);
            isRise = false;
            orderFlag = "4";
            select(mBinding.hitTv,mBinding.comprehensiveTv,mBinding.priceTv,mBinding.starTv);
        }

        public void star() {
            mBinding.priceSortIv.setImageResource(R.drawable.icon_price_default);
            isRise = false;
            orderFlag = "3";
            select(mBinding.starTv,mBinding.comprehensiveTv,mBinding.priceTv,mBinding.hitTv);
        }
    }
}
