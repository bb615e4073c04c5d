/*
 * Shows a paged, pull-to-refresh list of experts filtered by a type string taken from the
 * arguments. onViewCreated looks up the views and wires the pull frame to loadData(true). It also
 * wires LoadMoreHelper to advance page and call loadData(false), and onActivityCreated starts the
 * first refresh. page and items are shared between the callers and the reply handlers. The
 * onLoadMore caller moves page forward before the request, and loadData moves it back when an
 * append fails, so a failed append leaves page where it was before the attempt.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.ExpertMoreAdapter;
import com.valrovo.expert.data.ExpertListMoreData;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 专家的列表
 */
public class ExpertListMoreFragment extends BaseFragment {
    private String type;
    /**
     * Passed to ExpertMoreAdapter's constructor and changed in place by loadData, then followed by
     * notifyDataSetChanged.
     */
    ArrayList<ExpertListMoreData.ResultBean.DataBean> items = new ArrayList<>();
    private int pageSize = 20;
    private ExpertMoreAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    /**
     * page is the page being requested. onLoadMore advances it before calling loadData, and
     * loadData resets it to 1 on refresh or steps it back when a load-more does not succeed.
     */
    private int page;
    private PtrFrameLayout refreshLayout;
    private LinearLayout emptyView;

    public static ExpertListMoreFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        ExpertListMoreFragment fragment = new ExpertListMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * refresh true requests page 1 and replaces items; false requests the current page and
     * appends. The page number and page size are sent as strings, with an empty second argument.
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        ExpertApi.getInstance().getExpertListMore(String.valueOf(page), "", type,String.valueOf(pageSize))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertListMoreData>() {
                    @Override
                    public void accept(ExpertListMoreData data) {
                        // Called on every reply, load-more included, so the pull frame is released
                        // whichever way the request was started.
                        refreshLayout.refreshComplete();
                        // On a refresh, a reply with another result code changes nothing; on a
                        // load-more it goes to the rollback branch below.
                        if (data != null && data.getResultCode().equals("0000")) {
                            if (refresh) {
                                items.clear();
                                if (data.getResult().getData().size() == 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                            items.addAll(data.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // For example, 20 items keep load-more active, while 12 items set
                            // no-more.
                            loadMoreHelper.setNoMore(data.getResult().getData().size()<pageSize);
                        } else if (!refresh) {
                            page--;
                            loadMoreHelper.showRetry();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // One ErrorConsumer per subscription, called only after the local state has
                    // been restored.
                    private final ErrorConsumer errorConsumer = new ErrorConsumer(getActivity());

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.refreshComplete();
                        // Only a load-more is rolled back, because a refresh sets page to 1
                        // itself.
                        if (!refresh) {
                            page--;
                            loadMoreHelper.showRetry();
                        }
                        errorConsumer.accept(throwable);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after onViewCreated has set refreshLayout, emptyView, adapter
        // and loadMoreHelper, which the callbacks dereference.
        loadData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments being present, as newInstance always sets them; a missing "TYPE" key
        // gives "1".
        type = getArguments().getString("TYPE", "1");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_expertmore_list, container, false);

        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.include_recyclerview);
        refreshLayout = (PtrFrameLayout) view.findViewById(R.id.expertmorelist_ptrframe);
        emptyView = (LinearLayout) view.findViewById(R.id.ranklist_empty_content);
        // The frame is set up through the BaseFragment helper before the refresh handler is
        // attached.
        initPtrFrame(refreshLayout);
        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExpertMoreAdapter(getContext(), items,"from_more_list");
        recyclerView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // page is moved forward before the request so that loadData asks for the next
                // page; after a refresh it goes from 1 to 2.
                page++;
                loadData(false);
            }
        }, recyclerView, adapter);
        //添加纯颜色的分割线
        ColorDividerDecoration itemDecoration = new ColorDividerDecoration(getActivity(), 0);
        itemDecoration.setColorRes(R.color.black_10);
        recyclerView.addItemDecoration(itemDecoration);
    }

}
