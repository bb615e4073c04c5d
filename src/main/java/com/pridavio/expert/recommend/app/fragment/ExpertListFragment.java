/*
 * Shows a paged list of expert schemes loaded from a remote service, with pull-to-refresh and
 * load-more. newInstance stores the lottery type and refresh flag as arguments, and onCreate reads
 * them back and derives an expert class code. onViewCreated wires the adapter, the load-more
 * helper and the pull handler. onActivityCreated then starts the first refresh, which needs the
 * binding and adapter from onViewCreated to exist. Both refresh and load-more go through loadData,
 * whose success callback updates the shared currentPage and datas.
 */
package com.pridavio.expert.recommend.app.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.ExpertSchemeAdapter;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.databinding.FragmentBettingBinding;
import com.pridavio.expert.recommend.app.base.ExpertBaseFragment;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.valrovo.corelib.customview.ListLoadHelper;
import com.valrovo.corelib.customview.LoadListener;
import com.valrovo.corelib.util.decoration.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExpertListFragment extends ExpertBaseFragment {
    private static final String ARG_TYPE = "lotteryType";
    private static final String ARG_REFRESH = "canDoRefresh";
    ExpertSchemeAdapter adapter;
    ListLoadHelper mRecyclerViewUtil;
    FragmentBettingBinding mBinding;
    /**
     * Holds the next page to request: loadData(true) resets it to 1, and each successful response
     * with code "0000" advances it by one.
     */
    int currentPage;//起始页
    /**
     * Sent as the request size, and also compared with each response's size to decide whether more
     * pages exist.
     */
    int pageSize = 20; //每页数量
    private String lotteryClassCode;
    private String expertClassCode;
    /**
     * The adapter is built over this same list, so it is only cleared and appended in place, never
     * replaced, and notifyDataSetChanged shows the changes.
     */
    ArrayList<SearchSpecialistScheme> datas = new ArrayList<>();
    /**
     * When false, the pull handler refuses every pull gesture, so only load-more can fetch data.
     */
    boolean canDoRefresh;

    /**
     * Passing the values through arguments lets onCreate read them again when the system recreates
     * the fragment.
     */
    public static ExpertListFragment newInstance(String lotteryType, boolean canDoRefresh) {

        ExpertListFragment fragment = new ExpertListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, lotteryType);
        args.putBoolean(ARG_REFRESH, canDoRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A refresh requests page 1, while load-more requests whatever currentPage holds. Old rows are
     * cleared only on success, so a failed refresh keeps the current list on screen.
     */
    public void loadData(final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("expertClassCode", expertClassCode);
        map.put("curPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("lotteryClassCode", lotteryClassCode);
        map.put("levelType", "1");

        new ServiceRequest(getActivity()).request("zjtjIndexService,getExpertsPlanList", map, new ResultCallback<SearchSpecialistSchemeOut>() {
            @Override
            public void onSuccess(SearchSpecialistSchemeOut response) {
                // Called before the null check so the pull indicator stops even when no response
                // body arrives.
                mBinding.ptrFrameLayout.refreshComplete();
                if (response == null) {
                    return;
                }

                // Any other result code leaves the list, the empty view and the page counter
                // untouched.
                if ("0000".equals(response.getResultCode())) {
                    if (isRefresh) {
                        datas.clear();
                        if (response.getResult().getData().size() == 0) {
                            mBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.emptyView.setVisibility(View.GONE);
                        }
                    }

                    // Example: a refresh requests page 1, and success moves the counter to 2, so
                    // the next load-more requests page 2.
                    currentPage ++;

                    datas.addAll(response.getResult().getData());

                    adapter.notifyDataSetChanged();

                    // fewer items than a full page means there is nothing more to load
                    mRecyclerViewUtil.setNoMoreData(response.getResult().getData().size() < pageSize);
                }
            }

            @Override
            public void onFailed() {
                mBinding.ptrFrameLayout.refreshComplete();
                // Clears the no-more-data flag. Because currentPage was not advanced, the next
                // load-more asks for the same page again.
                mRecyclerViewUtil.setNoMoreData(false);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            lotteryClassCode = getArguments().getString(ARG_TYPE);
            canDoRefresh = getArguments().getBoolean(ARG_REFRESH);
            // A null or empty lottery type selects "002", and any other value selects "001".
            expertClassCode = TextUtils.isEmpty(lotteryClassCode) ? "002" : "001";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_betting, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ExpertSchemeAdapter(datas);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mBinding.recyclerView.getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 0);
        itemDecoration.setDividerColor(R.color.color_tv_black_10);
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        // doRefresh is empty because refresh is driven by the pull handler's onRefreshBegin, and
        // this helper only triggers paging.
        mRecyclerViewUtil = new ListLoadHelper(new LoadListener() {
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
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Defers to the default handler's check only when refreshing was enabled through
                // newInstance.
                if (canDoRefresh) {
                    return super.checkCanDoRefresh(frame, content, header);
                } else {
                    return false;
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A completed pull reloads from page 1, replacing the list once the response
                // succeeds.
                loadData(true);
            }
        });

    }
}
