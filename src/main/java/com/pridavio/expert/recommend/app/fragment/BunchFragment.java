/*
 * Shows a paged, pull-to-refresh RecyclerView of plans fetched from one of three remote list
 * services, chosen by the type argument. onCreate reads type and canDoRefresh from the arguments,
 * onViewCreated builds the adapter over the shared datas list and the load-more helper, and
 * onActivityCreated then requests the first page, so every load callback finds the adapter and
 * helper already set up. The three loaders share currentPage and datas: a refresh resets the page
 * to 1 and replaces the rows on success, each successful response appends its rows and advances
 * the page, and a short page turns load-more off.
 */
package com.pridavio.expert.recommend.app.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridavio.expert.recommend.app.R;
import com.valrovo.expert.adapter.BunchAdapter;
import com.pridavio.expert.recommend.app.base.ExpertBaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.databinding.FragmentBunchBinding;
import com.valrovo.expert.data.BunchBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.valrovo.corelib.customview.ListLoadHelper;
import com.valrovo.corelib.customview.LoadMoreListener;
import com.valrovo.corelib.util.decoration.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BunchFragment extends ExpertBaseFragment {

    private static final String ARG_TYPE = "type";
    private static final String ARG_REFRESH = "canDoRefresh";

    public static final int TYPE_EXPERT = 0;
    public static final int TYPE_SUPERIOR = 1;
    public static final int TYPE_RANK = 2;

    /**
     * Selects both the service and the adapter mode; read from the arguments in onCreate and left
     * at 0 (TYPE_EXPERT) when there are none.
     */
    int type;

    FragmentBunchBinding mBinding;
    BunchAdapter adapter;
    /**
     * Rows requested per page; also the threshold that decides whether another page may exist.
     */
    int pageSize = 20;
    /**
     * Next page to request, 1-based; the first load is always a refresh, so it is set to 1 before
     * any request goes out.
     */
    int currentPage;

    /**
     * When false, the pull gesture never starts a refresh; the initial load and load-more still
     * run.
     */
    boolean canDoRefresh;

    /**
     * The adapter is built over this same list, so loaders change it in place and then notify the
     * adapter instead of handing it a new list.
     */
    ArrayList<BunchBean.ResultBean.DataBean> datas = new ArrayList<>();

    ListLoadHelper mRecyclerViewUtil;

    /**
     * Values go into the arguments Bundle, which the framework restores with the fragment, rather
     * than into fields that would be lost on recreation.
     */
    public static BunchFragment newInstance(int type, boolean canDoRefresh) {
        BunchFragment fragment = new BunchFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putBoolean(ARG_REFRESH, canDoRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one page of the expert plan list; isRefresh resets to page 1, and the page only
     * advances on a "0000" result, so a failed or rejected request leaves the same page to be
     * asked for again.
     */
    public void loadStart(final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode", "001");
        params.put("lotteryClassCode", "201");
        params.put("curPage", currentPage);
        params.put("pageSize", pageSize);

        new ServiceRequest(getActivity()).request("zjtjIndexService,getCrazySportExpertsPlanList", params, new ResultCallback<BunchBean>() {
            @Override
            public void onSuccess(BunchBean model) {
                // Called before the result check so the pull header is dismissed even when the
                // result code is not "0000".
                mBinding.ptrFrameLayout.refreshComplete();
                if (model != null && "0000".equals(model.getResultCode())) {
                    if (isRefresh) {
                        // Cleared only once the refresh response is in hand, so the old rows stay
                        // on screen until their replacement arrives.
                        datas.clear();
                        if (model.getResult().getData().size() == 0) {
                            //显示空
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.emptyView.setVisibility(View.GONE);
                        }
                    }

                    // Example: a refresh loads page 1 and sets currentPage to 2, so the next
                    // load-more asks for page 2.
                    currentPage += 1;
                    datas.addAll(model.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // A page shorter than pageSize is taken as the last one: 13 rows (< 20) stop
                    // load-more, while exactly 20 allow one more request that may come back empty.
                    mRecyclerViewUtil.setNoMoreData(model.getResult().getData().size() < pageSize);
                }
            }

            @Override
            public void onFailed() {
                // Failure changes neither datas nor currentPage.
                mBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    /**
     * Same paging flow as loadStart but against the master plan list service, adding the user
     * name, type "0" and orderFlag "1".
     */
    final void loadPie(final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userName", getUserName());
        params.put("expertClassCode", "001");
        params.put("lotteryClassCode", "201");
        params.put("type", "0");
        params.put("orderFlag", "1");
        params.put("curPage", currentPage);
        params.put("pageSize", pageSize);

        new ServiceRequest(getActivity()).request("zjtjIndexService,getCrazySportMasterPlanList", params, new ResultCallback<BunchBean>() {
            @Override
            public void onSuccess(BunchBean model) {
                mBinding.ptrFrameLayout.refreshComplete();
                if (model != null && "0000".equals(model.getResultCode())) {
                    if (isRefresh) {
                        datas.clear();
                        if (model.getResult().getData().size() == 0) {
                            //显示空
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.emptyView.setVisibility(View.GONE);
                        }
                    }

                    currentPage += 1;
                    datas.addAll(model.getResult().getData());
                    adapter.notifyDataSetChanged();
                    mRecyclerViewUtil.setNoMoreData(model.getResult().getData().size() < pageSize);
                }
            }

            @Override
            public void onFailed() {
                mBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    /**
     * Same paging flow against the rank plan list service, adding the user name and orderFlag "0".
     */
    final void loadRank(final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userName", getUserName());
        params.put("expertClassCode", "001");
        params.put("lotteryClassCode", "201");
        params.put("orderFlag", "0");
        params.put("curPage", currentPage);
        params.put("pageSize", pageSize);

        new ServiceRequest(getActivity()).request("zjtjIndexService,getCrazySportExpertsRankPlanList", params, new ResultCallback<BunchBean>() {
            @Override
            public void onSuccess(BunchBean model) {
                mBinding.ptrFrameLayout.refreshComplete();
                if (model != null && "0000".equals(model.getResultCode())) {
                    if (isRefresh) {
                        datas.clear();
                        if (model.getResult().getData().size() == 0) {
                            //显示空
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.emptyView.setVisibility(View.GONE);
                        }
                    }

                    currentPage += 1;
                    datas.addAll(model.getResult().getData());
                    adapter.notifyDataSetChanged();
                    mRecyclerViewUtil.setNoMoreData(model.getResult().getData().size() < pageSize);

                }
            }

            @Override
            public void onFailed() {
                mBinding.ptrFrameLayout.refreshComplete();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial load is a refresh; it runs here because onViewCreated has already created the
        // adapter and load helper that the callbacks use.
        switch (type) {
            case TYPE_EXPERT:
                loadStart(true);
                break;
            case TYPE_SUPERIOR:
                loadPie(true);
                break;
            case TYPE_RANK:
                loadRank(true);
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays TYPE_EXPERT and canDoRefresh stays false.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            canDoRefresh = getArguments().getBoolean(ARG_REFRESH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bunch, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Expert and superior lists share adapter mode "0"; the rank list uses "1".
        if (type == TYPE_EXPERT || TYPE_SUPERIOR == type) {
            adapter = new BunchAdapter(datas, "0");
        } else if (TYPE_RANK == type) {
            adapter = new BunchAdapter(datas, "1");
        }


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mBinding.recyclerView.getContext()));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 0);
        itemDecoration.setColorRes(R.color.color_tv_black_10);
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        // The helper watches the RecyclerView for load-more and dispatches to the same loader by
        // type with isRefresh false; doRefresh is empty because refresh comes from the pull frame
        // below.
        mRecyclerViewUtil = new ListLoadHelper(new LoadMoreListener() {
            @Override
            public void doLoadMore() {
                switch (type) {
                    case TYPE_EXPERT:
                        loadStart(false);
                        break;
                    case TYPE_SUPERIOR:
                        loadPie(false);
                        break;
                    case TYPE_RANK:
                        loadRank(false);
                        break;
                }
            }

            @Override
            public void doRefresh() {

            }
        }, mBinding.recyclerView, adapter);


        setPtrFrame(mBinding.ptrFrameLayout);

        mBinding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false blocks the gesture outright; otherwise the default check
                // decides, based on the content view.
                if (!canDoRefresh) {
                    return false;
                }
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads page 1 from the same service the initial load used.
                switch (type) {
                    case TYPE_EXPERT:
                        loadStart(true);
                        break;
                    case TYPE_SUPERIOR:
                        loadPie(true);
                        break;
                    case TYPE_RANK:
                        loadRank(true);
                        break;
                }
            }
        });

    }
}
