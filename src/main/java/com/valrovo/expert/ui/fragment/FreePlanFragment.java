/*
 * Shows free plans for an expert class code in a pull-to-refresh list, choosing one of two
 * adapters by that code. The pull gesture and the first display call loadData(true), and
 * LoadMoreHelper calls loadData(false) to append. page starts at 1, is reset on a refresh and
 * moves forward after each applied reply. The page size is a fixed 20, used both in the request
 * and in the end-of-list check.
 */
package com.valrovo.expert.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.widget.LoadMoreHelper;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BallBettingAdapter;
import com.valrovo.expert.adapter.BallNumberAdapter;
import com.valrovo.expert.databinding.FragmentFreeplanBinding;
import com.valrovo.expert.data.BallExpertPlanBean;
import com.valrovo.expert.api.ErrorConsumer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 免费方案界面
 */
public class FreePlanFragment extends BaseFragment {
    String classCode;
    /**
     * Shared with whichever adapter onViewCreated builds, and changed in place by loadData.
     */
    ArrayList<BallExpertPlanBean.BallPlanEntity.DataBean> plans = new ArrayList<>();
    FragmentFreeplanBinding binding;
    /**
     * Next page to request.
     */
    int page = 1;
    RecyclerView.Adapter adapter;
    LoadMoreHelper loadMoreHelper;

    public static FreePlanFragment newInstance(String classCode) {
        Bundle args = new Bundle();
        args.putString("expertclasscode", classCode);
        FreePlanFragment fragment = new FreePlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the current page with 20 items and the user name from getUserName; refresh restarts
     * at page 1 and replaces the plans.
     */
    public void loadData(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        apiService.getFreePlans(classCode, page, 20, getUserName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BallExpertPlanBean>() {
                    @Override
                    public void accept(BallExpertPlanBean data) {
                        // Released on every reply, so a load-more reply also ends any pull
                        // animation.
                        binding.refreshLayout.refreshComplete();
                        if (data != null && "0000".equals(data.getResultCode())) {
                            if (refresh) {
                                plans.clear();
                                if (data.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                            // A refresh sets page to 1, and a successful reply makes it 2 for the
                            // next load-more.
                            page++;
                            plans.addAll(data.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // A full page of 20 keeps load-more active; fewer items mark the end.
                            loadMoreHelper.setNoMore(data.getResult().getData().size() < 20);
                        }
                    }
                }, new ErrorConsumer(getActivity()) {
                    @Override
                    public void accept(Throwable throwable) {
                        // The base handling runs first and then the frame is released; for a
                        // load-more the helper is told of the error, and page is unchanged so a
                        // retry repeats the same page.
                        super.accept(throwable);
                        binding.refreshLayout.refreshComplete();
                        if (!refresh) {
                            loadMoreHelper.onLoadMoreError();
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load, after the binding, adapter and loadMoreHelper exist.
        loadData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing key gives "001"; arguments come from newInstance.
        classCode = getArguments().getString("expertclasscode", "001");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_freeplan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPtrFrame(binding.refreshLayout);
        binding.refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }
        });


        // "001" selects BallBettingAdapter and any other code selects BallNumberAdapter; both
        // listeners are anonymous and implement nothing here.
        if (classCode.equals("001")) {
            adapter = new BallBettingAdapter(plans, new BallBettingAdapter.OnPlanClickListener() {
            });
        } else {
            adapter = new BallNumberAdapter(plans, new BallNumberAdapter.OnExpertPlanClickListener() {
            });
        }
        // onLoadMore only calls loadData, since loadData moves page forward itself on success.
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
