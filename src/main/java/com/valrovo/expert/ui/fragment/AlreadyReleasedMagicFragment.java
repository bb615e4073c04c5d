/*
 * Lists the user's published magic plans in a paged pull-to-refresh list that reuses the betting
 * layout. loadPlans serves both refresh and load-more: a refresh restarts at page 1 and clears the
 * list once the response arrives, and each page with code "0" is appended. The publish button is
 * visible only when the first page comes back empty, and it starts publishing through a reflective
 * call.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.http.bean.PubMagicPlanData;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.AlreadyMagicPlanAdapter;
import com.valrovo.expert.databinding.AlreadyReleasedBettingBinding;

import app.net.api.ApiRequests;

import app.util2.DisplayUtils;
import log.Logger;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AlreadyReleasedMagicFragment extends BaseFragment {

    AlreadyReleasedBettingBinding binding;

    private List<PubMagicPlanData.DataBean> dataList = new ArrayList<>();

    /**
     * Next page to request; set to 1 by a refresh and advanced only by pages accepted with code
     * "0".
     */
    private int pageIndex;

    /**
     * Not sent with the request; used only to judge whether a page was the last.
     */
    private int pageSize = 20;

    AlreadyMagicPlanAdapter adapter;

    private int selectedPosition = -1;

    private LoadMoreHelper loadMoreHelper;

    /**
     * plush true means refresh. Both the success and the error callback stop the pull-to-refresh
     * indicator first.
     */
    private void loadPlans(boolean plush) {
        if (plush) pageIndex = 1;

        ApiRequests.getPubMagicPlans(getUserName(), pageIndex, d -> {
            binding.ptrFrameLayout.refreshComplete();
            // Any other code keeps the current rows and calls finishLoadMore with false, the same
            // value a full page passes.
            if ("0".equals(d.getCode())) {
                if (plush) {
                    dataList.clear();

                    if (d.getData().size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        // The publish button is tied to the empty view: both show only when the
                        // refreshed first page has no rows.
                        binding.publishButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                        binding.publishButton.setVisibility(View.GONE);
                    }
                }

                pageIndex++;
                dataList.addAll(d.getData());
                adapter.notifyDataSetChanged();
                // The flag is true only for a short page, for example 7 rows against pageSize 20.
                loadMoreHelper.finishLoadMore(d.getData().size() < pageSize);
            } else {
                loadMoreHelper.finishLoadMore(false);
            }
        }, (e) -> {
            // On failure the error is only logged, with no toast; the indicator is stopped and
            // finishLoadMore gets false.
            Logger.logMessage("already magic:" + e.toString());
            binding.ptrFrameLayout.refreshComplete();
            loadMoreHelper.finishLoadMore(false);
        });
    }

    public static AlreadyReleasedMagicFragment newInstance() {
        AlreadyReleasedMagicFragment fragment = new AlreadyReleasedMagicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the adapter and loadMoreHelper exist before the first
        // load.
        loadPlans(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.already_released_betting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's 最新/历史推荐 radios are the expert module's; this page has a single list.
        binding.radioGroup.setVisibility(View.GONE);

        binding.publishButton.setText("去发单");
        adapter = new AlreadyMagicPlanAdapter(dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), DisplayUtils.dpToPxRounded(4));
        dividerDecoration.setColorRes(R.color.color_f4f4f4);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPlans(false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout ptrFrameLayout) {
                loadPlans(true);
            }
        });

        binding.publishButton.setOnClickListener(v -> {
            try {
                // Calls UserUtil's public no-argument static method startPublishMagic by
                // reflection; any failure, including the method being absent, is only printed.
                UserUtil.class.getMethod("startPublishMagic").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
