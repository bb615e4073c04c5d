/*
 * Shows a pull-to-refresh ranking list for one type and lottery id, fetched as a single page of 20
 * rows from the expert API. onCreate reads the arguments, onViewCreated builds the list and
 * adapter, and onActivityCreated sends the first request; the fragment lifecycle runs that after
 * the view exists, so the adapter is ready when results arrive. The adapter is given the same
 * dataList object, and each response refills it and calls notifyDataSetChanged. Pulling down, or
 * calling setLotteryId with a new id, repeats the request.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.sylevo.cp365.adapter.RankListAdapter;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.ui.activity.FollowBetRecordInfoActivity;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.data.RankListData;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RankListFragment extends BaseFragment {

    RankListAdapter adapter;
    /**
     * List object handed to the adapter; it is changed only in the main-thread response callback
     * and read by position in the click handler.
     */
    ArrayList<RankListData.ResultBean.DataBean> dataList = new ArrayList<RankListData.ResultBean.DataBean>();
    /**
     * Query parameters for getRankList; lotteryId can later change through setLotteryId.
     */
    String type;
    String lotteryId;
    @BindView(R.id.ranklist_ptrframe)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.ranklist_empty_content)
    View emptyView;

    /**
     * Stores both values in the arguments bundle, so they are still there when the fragment is
     * recreated; onCreate reads them back.
     */
    public static RankListFragment newInstance(String type, String lotteryId) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putString("LOTTERYID", lotteryId);
        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setLotteryId(String lotteryId) {
        // Reloads only when the id actually changes and mAppClient exists; otherwise it returns
        // without storing the id. A null argument throws here.
        if (lotteryId.equals(this.lotteryId) || null == mAppClient) return;
        this.lotteryId = lotteryId;
        loadData(true);
    }

    /**
     * Requests page 1 with 20 rows. bindToLifecycle ties the subscription to the fragment's
     * lifecycle, and observeOn delivers results on the main thread, where views can be touched.
     * Every caller passes true, so each successful load replaces the list.
     */
    private void loadData(final boolean isRefresh) {
        ExpertApi.getInstance().getRankList(lotteryId, type, String.valueOf(1), String.valueOf(20), this.getUserID())
                .compose(this.<RankListData>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RankListData>() {
                    @Override
                    public void accept(RankListData data) throws Exception {
                        // Ends the pull-down indicator whatever the result code is.
                        mPtrFrameLayout.refreshComplete();
                        // Only result code "0000" changes the list; any other code leaves the old
                        // rows.
                        if (data != null && data.getResultCode().equals("0000")) {
                            if (isRefresh) {
                                dataList.clear();
                                // A refresh with 0 rows shows the empty view; with 3 rows it hides
                                // it.
                                if (data.getResult().getData().size() == 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                            dataList.addAll(data.getResult().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    final ErrorHandler errorHandler = new ErrorHandler(getActivity());

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stops the indicator before handing the error on, so a failed request
                        // does not leave it spinning.
                        mPtrFrameLayout.refreshComplete();
                        errorHandler.accept(throwable);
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
        type = getArguments().getString("TYPE", "1");
        lotteryId = getArguments().getString("LOTTERYID", "-201");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RankListAdapter(dataList, mRecyclerView.getContext(), new OnItemClickListener() {
            @Override
            public void onclick(View view, int pos) {
                // pos indexes dataList directly, so it must be the adapter position of a data row.
                RankListData.ResultBean.DataBean data = dataList.get(pos);
                Intent intent = FollowBetRecordInfoActivity.newIntent(getActivity(),data.getEXPERTS_CLASS_CODE());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(adapter);
        ColorDividerDecoration decoration = new ColorDividerDecoration(getActivity(), 0);
        decoration.setColorRes(R.color.black_10);
        mRecyclerView.addItemDecoration(decoration);
    }
}
