/*
 * Shows the user's purchased betting plans for one lottery class code as a paged list, filtered by
 * one of four condition tabs. Tab clicks and pull-to-refresh call loadData(true) to restart at
 * page 1, while the list helper's load-more calls loadData(false) to append the next page. Each
 * request is numbered in requestSeq so that only the newest response updates the list, paging
 * state and empty view. Rows collect in datas, which is handed to the adapter, and the first load
 * runs from onActivityCreated after onViewCreated has wired up the views.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.BoughtBettingAdapter;
import com.pridavio.expert.recommend.app.base.ExpertBaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.databinding.AlreadyBoughtBettingBinding;
import com.valrovo.expert.data.BoughtBettingInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.valrovo.corelib.customview.ListLoadHelper;
import com.valrovo.corelib.customview.ListLoadListener;
import com.valrovo.corelib.util.decoration.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：已购投注
 */

public class AlreadyBoughtBettingFragment extends ExpertBaseFragment implements View.OnClickListener {
    /**
     * Argument key that newInstance writes and onCreate reads back into lotteryClassCode.
     */
    private static final String ARG_LOTTERYCLASSCODE = "lotteryClassCode";

    AlreadyBoughtBettingBinding mBinding;
    BoughtBettingAdapter adapter;
    ListLoadHelper mRecyclerViewUtil;
    /**
     * Page sent as curPage; a refresh resets it to 1 and each successful response advances it by
     * one.
     */
    int currentPage;
    String lotteryClassCode;
    private String condition = "0";//	条件(0:所有记录，1：未开奖，2：中奖，3：未中奖)
    /**
     * Passed to the adapter; cleared when a refreshed response arrives and extended by every
     * successful page.
     */
    List<BoughtBettingInfo.ResultEntity.DataEntity> datas = new ArrayList<>();
    /**
     * Sent as the page size and also used to detect the last page: a page with fewer rows ends
     * load-more.
     */
    int pageSize = 20;
    /**
     * Counter bumped for each request; callbacks compare their captured number against it to drop
     * responses from requests that were superseded.
     */
    private int requestSeq;

    public static AlreadyBoughtBettingFragment newInstance(String lotteryClassCode) {
        AlreadyBoughtBettingFragment fragment = new AlreadyBoughtBettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LOTTERYCLASSCODE, lotteryClassCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments this stays null, and onViewCreated calls equals on it, so the
            // fragment is meant to be built through newInstance.
            lotteryClassCode = getArguments().getString(ARG_LOTTERYCLASSCODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.already_bought_betting, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For code "204" the win and lose filter tabs are hidden, leaving only the all and
        // not-yet-drawn filters.
        if (lotteryClassCode.equals("204")) {
            mBinding.boughtRight.setVisibility(View.GONE);
            mBinding.boughtWrong.setVisibility(View.GONE);
        }

        adapter = new BoughtBettingAdapter(datas);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mBinding.recyclerView.getContext()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 0);
        dividerItemDecoration.setColor(R.color.color_tv_black_10);
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        // Load-more appends the next page; the helper's refresh callback is empty because
        // refreshing is driven by the pull-to-refresh handler below.
        mRecyclerViewUtil = new ListLoadHelper(new ListLoadListener() {
            @Override
            public void doLoadMore() {
                loadData(false);
            }

            @Override
            public void doRefresh() {
            }

        }, mBinding.recyclerView, adapter);
        setPtrFrame(mBinding.ptrFrame);

        mBinding.ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }
        });

        mBinding.boughtAll.setOnClickListener(this);
        mBinding.boughtNoOpen.setOnClickListener(this);
        mBinding.boughtRight.setOnClickListener(this);
        mBinding.boughtWrong.setOnClickListener(this);

        // The empty-state button finishes the host activity with result code 1000 and a
        // group1/group2 pair chosen by the lottery code; any other code makes the button do
        // nothing.
        mBinding.noDataButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              if ("-201".equals(lotteryClassCode)) {
                                                  Intent i = new Intent();
                                                  i.putExtra("group1", 0);
                                                  i.putExtra("group2", 0);
                                                  getActivity().setResult(1000, i);
                                                  getActivity().finish();
                                              } else if ("204".equals(lotteryClassCode)) {
                                                  Intent i = new Intent();
                                                  i.putExtra("group1", 0);
                                                  i.putExtra("group2", 1);
                                                  getActivity().setResult(1000, i);
                                                  getActivity().finish();
                                              } else if ("201".equals(lotteryClassCode)) {
                                                  Intent i = new Intent();
                                                  i.putExtra("group1", 0);
                                                  i.putExtra("group2", 2);
                                                  getActivity().setResult(1000, i);
                                                  getActivity().finish();
                                              }
                                          }
                                      }
        );
    }

    @Override
    public void onClick(View v) {
        // Highlights the tapped tab, stores its condition (0 to 3), then reloads from page 1 so
        // the list matches the new filter.
        int i = v.getId();
        if (i == R.id.bought_all) {
            setTableSelect(mBinding.boughtAll, mBinding.boughtNoOpen, mBinding.boughtRight, mBinding.boughtWrong);
            condition = "0";
        } else if (i == R.id.bought_no_open) {
            setTableSelect(mBinding.boughtNoOpen, mBinding.boughtAll, mBinding.boughtRight, mBinding.boughtWrong);
            condition = "1";
        } else if (i == R.id.bought_right) {
            setTableSelect(mBinding.boughtRight, mBinding.boughtNoOpen, mBinding.boughtAll, mBinding.boughtWrong);
            condition = "2";
        } else if (i == R.id.bought_wrong) {
            setTableSelect(mBinding.boughtWrong, mBinding.boughtNoOpen, mBinding.boughtRight, mBinding.boughtAll);
            condition = "3";
        }
        loadData(true);
    }

    /**
     * The first view gets the blue selected color and the other three the default black, so the
     * order of the last three arguments does not matter.
     */
    private void setTableSelect(TextView selectView, TextView unSelectView, TextView unSelectView2, TextView unSelectView3) {
        selectView.setTextColor(getResources().getColor(R.color.color_text_blue));
        unSelectView.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        unSelectView2.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        unSelectView3.setTextColor(getResources().getColor(R.color.color_tv_black_87));
    }

    public void loadData(final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertClassCode", "001");
        params.put("lotteryClassCode", lotteryClassCode);
        params.put("userName", getUserName());
        params.put("condition", condition);
        params.put("curPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("levelType", "1");
        // Captures this request's number, e.g. tapping two tabs quickly issues 1 and then 2, and
        // the response tagged 1 is ignored.
        final int seq = ++requestSeq;
        new ServiceRequest(getActivity()).request("zjtjIndexService,getMyBuyPlanList", params, new ResultCallback<BoughtBettingInfo>() {
            @Override
            public void onSuccess(BoughtBettingInfo result) {
                // A stale response also skips refreshComplete; the newer request's callback ends
                // the refresh indicator instead.
                if (seq != requestSeq) {
                    return;
                }
                mBinding.ptrFrame.refreshComplete();
                // Only result code "0000" counts as success; any other result leaves the list
                // untouched and just re-enables load-more.
                if (result != null && "0000".equals(result.getResultCode())) {
                    if (isRefresh) {
                        datas.clear();
                        // The empty-state view is decided only on a refresh, from whether the
                        // first page came back empty.
                        if (result.getResult().getData().size() == 0) {
                            mBinding.noDataText.setVisibility(View.VISIBLE);
                            mBinding.noDataButton.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.noDataText.setVisibility(View.GONE);
                            mBinding.noDataButton.setVisibility(View.GONE);
                        }
                    }
                    // After a refresh sets page 1, a successful response moves it to 2, so the
                    // next load-more asks for page 2.
                    currentPage++;
                    datas.addAll(result.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // With pageSize 20, a page of 20 rows keeps load-more enabled, while 13 rows
                    // marks the end of the data.
                    mRecyclerViewUtil.setNoMoreData(result.getResult().getData().size() < pageSize ? true : false);
                } else {
                    mRecyclerViewUtil.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed() {
                // On failure the list keeps its rows and currentPage stays put, so the next
                // load-more retries the same page.
                mBinding.ptrFrame.refreshComplete();
                mRecyclerViewUtil.setNoMoreData(false);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial load of page 1 with the default condition "0" once the activity and views exist.
        loadData(true);
    }

}
