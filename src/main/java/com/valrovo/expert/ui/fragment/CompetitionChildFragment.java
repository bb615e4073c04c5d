/*
 * Lists matches for one category in a ListView, loading pages from ExpertApi.getLeastMatchList,
 * with pull-to-refresh and automatic loading at the bottom of the list. onCreate reads the
 * category, and onViewCreated builds the adapter, starts the first load, then sets the refresh
 * handler and the scroll listener. The scroll listener and the load callbacks share pageNum,
 * totalPage and matchList. The scroll listener raises pageNum before a request, the error callback
 * steps it back, and each successful response sets totalPage, which bounds further paging.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.CompetitionChildAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.pridavio.expert.recommend.app.model.LeastMatchListInfo;
import com.valrovo.expert.util.FooterLoader;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CompetitionChildFragment extends BaseFragment {
    private PtrFrameLayout refreshLayout;                                       //刷新layout
    private ListView listView;                                                  //列表
    private CompetitionChildAdapter adapter;                                    //适配器
    private FooterLoader.FooterHolder statusHelper;
    private boolean isAtBottom;//是否到达最下面
    private LinearLayout emptyLayout;
    private TextView emptyText;

    private String category = "";                                              //参数
    public ArrayList<LeastMatchListInfo.LeastMatchInfo> matchList = new ArrayList<>();
    /**
     * The 1-based page to request; a pull refresh sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * The progress dialog is shown only while this is true; only the success callback clears it,
     * so a failed first load shows the dialog again on the next attempt.
     */
    private boolean firstLoad = true;
    /**
     * Stays 0 until a response with page info arrives, so no scroll load runs before that.
     */
    private int totalPage;

    public CompetitionChildFragment() {
    }

    /**
     * The key "param1" must match the one read in onCreate.
     */
    public static CompetitionChildFragment newInstance(String param1) {
        CompetitionChildFragment fragment = new CompetitionChildFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getString("param1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.shendan_fragment_competition_child, container, false);
        statusHelper = new FooterLoader.FooterHolder(inflater);
        return view;
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_scheme_layout);
        emptyText = (TextView) view.findViewById(R.id.empty_scheme_tv);
        emptyText.setText(getString(R.string.str_empty_hint_match));
        refreshLayout = (PtrFrameLayout) view.findViewById(R.id.fragment_competition_child_ptrFrameLayout);
        initPtrFrameLayout(refreshLayout);
        listView = (ListView) view.findViewById(R.id.lv_competition_child);

        // The adapter holds matchList itself, so the callbacks change the list in place and then
        // notify the adapter.
        adapter = new CompetitionChildAdapter(getActivity(), matchList, category);
        listView.setAdapter(adapter);
        loadMatches();
        listView.setOnItemClickListener(itemClickListener);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With pageNum at 1, the success callback clears the old items before adding the
                // new page.
                pageNum = 1;
                loadMatches();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loading starts only when scrolling settles while the bottom is reached. Example:
                // with totalPage 3 and pageNum 3, an idle stop at the bottom makes pageNum 4 and
                // sends no request; a pull refresh sets it back to 1.
                if (scrollState == SCROLL_STATE_IDLE && isAtBottom) {
                    pageNum++;
                    if (pageNum <= totalPage) {  //防止pageNum超过总页数
                        loadMatches();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 30 items, first visible 22 and 7 visible gives 29 >= 29, so the bottom
                // counts as reached one row before the last item.
                isAtBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
            }
        });
    }

    private void loadMatches() {
        if (firstLoad) {
            showProgressDialog("请稍候");
        }
        ExpertApi.getLeastMatchList(category, pageNum, "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<LeastMatchListInfo>() {
            @Override
            public void accept(LeastMatchListInfo leastMatchListInfo) throws Exception {
                // Without page info the list and totalPage are left unchanged, but the dialog and
                // refresh still end below.
                if (leastMatchListInfo != null && leastMatchListInfo.getResult().getPageInfo() != null) {
                    if (pageNum == 1) {
                        if (!matchList.isEmpty()) {
                            matchList.clear();
                        }
                    }
                    matchList.addAll(leastMatchListInfo.getResult().getData());
                    adapter.notifyDataSetChanged();
                    // The empty view follows the adapter's count after the merge, so it shows only
                    // when no items exist at all.
                    if (adapter.getCount() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    totalPage = leastMatchListInfo.getResult().getPageInfo().getTotalPage();
                }

                // Runs whether or not the response was used, so the dialog and refresh header end
                // on every success callback.
                dismissProgressDialog();
                firstLoad = false;
                refreshLayout.refreshComplete();
            }
        }, new Consumer<Throwable>() {
            // Built once per loadMatches call, when the subscription is made.
            private final ErrorConsumer errorConsumer = new ErrorConsumer(getActivity());

            @Override
            public void accept(Throwable throwable) throws Exception {
                // Undoes the scroll listener's increment so the same page is retried, and never
                // drops below 1. Example: loading page 3 fails, pageNum goes back to 2, and the
                // next bottom stop requests 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                dismissProgressDialog();
                refreshLayout.refreshComplete();
                errorConsumer.accept(throwable);
            }
        });
    }
}
