/*
 * Shows a paged ListView of matches for the lottery source passed as the argument, with
 * pull-to-refresh and load-on-scroll-to-bottom, and opens a detail screen when a match is tapped.
 * getLeastMatchList is the only request path; curPage, totalPage and datas are shared between it,
 * the refresh handler and the scroll listener. setContentView creates the footer holder that
 * initView and the listeners pass around; initView builds the adapter and requests the first page,
 * and setListener wires refresh (back to page 1) and scroll paging (page + 1, bounded by
 * totalPage). A blocking wait dialog is shown only until the first response arrives.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Intent;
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

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.CompetitionAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.LeastMatchListInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link CompetitionChildFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CompetitionChildFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    LinearLayout emptyLayout;
    private TextView emptyTv;
    public ArrayList<LeastMatchListInfo.LeastMatchInfo> datas = new ArrayList<>();

    /**
     * Sent as the request "source" and handed to the adapter; stays "" until onCreate reads the
     * argument.
     */
    String lotteryType = "";
    /**
     * True only until the first response or failure, so later pages and refreshes load without the
     * dialog.
     */
    boolean isShowWaitDialog = true;
    int curPage = 1;//当前页 默认为1
    /**
     * Taken from the last successful response; 0 before any, so any scroll paging before then
     * finds curPage above it and just removes the footer.
     */
    int totalPage;//总共的页数
    boolean mLastItemVisible;// 是否可以加载更多（是否到达底部）
    ListView lv_competition;
    CompetitionAdapter adapter;
    PtrFrameLayout mPtrFrameLayout;
    FooterHolder vFooterHolder;

    public CompetitionChildFragment() {
        // Required empty public constructor
    }

    /**
     * 欲赛事列表
     */
    final void getLeastMatchList() {
        // Only the first request shows the dialog.
        if(isShowWaitDialog){
            startLogoWaitDialog();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("source", lotteryType);
        params.put("currPage", curPage);
        params.put("pageSize", 20);

        new ServiceRequest(getActivity()).request("sMGExpertService,getLeastMatchList",
                params,
                new ResultCallback<LeastMatchListInfo>() {
                    @Override
                    public void onSuccess(LeastMatchListInfo model) {
                        // Rows are taken only when the response carries page info; otherwise the
                        // page counts as not loaded.
                        if(model != null && model.getResult().getPageInfo() != null){
                            // Page 1 (initial load or refresh) replaces the list; later pages
                            // append.
                            if (curPage == 1 && !datas.isEmpty()) {
                                datas.clear();
                            }
                            datas.addAll(model.getResult().getData());
                            adapter.notifyDataSetChanged();
                            // Empty state follows the adapter count after the update, so an empty
                            // page 1 shows it and any rows hide it.
                            if (adapter.getCount() ==0){
                                emptyLayout.setVisibility(View.VISIBLE);
                            }else{
                                emptyLayout.setVisibility(View.GONE);
                            }
                            totalPage = model.getResult().getPageInfo().getTotalPage();
                        } else if (curPage > 1) {
                            curPage--;
                        }
                        // Both outcomes close the dialog, clear its flag and end the pull refresh,
                        // so neither stays stuck.
                        closeLogoWaitDialog();
                        isShowWaitDialog = false;
                        mPtrFrameLayout.refreshComplete();
                    }

                    @Override
                    public void onFailed() {
                        // Shows a "network request failed" toast, then rolls the page back as in
                        // the success path.
                        ToastUtil.show(activity, "网络请求失败！");
                        if (curPage > 1) {
                            curPage--;
                        }
                        closeLogoWaitDialog();
                        isShowWaitDialog = false;
                        mPtrFrameLayout.refreshComplete();
                    }

                });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CompetitionChildFragment.
     */
    public static CompetitionChildFragment newInstance(String param1) {
        CompetitionChildFragment fragment = new CompetitionChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_scheme_layout);
        emptyTv = (TextView) view.findViewById(R.id.empty_scheme_tv);
         // Sets the hint text shown in the empty layout.
         emptyTv.setText(getString(R.string.str_empty_hint_match));
        mPtrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.fragment_competition_child_ptrFrameLayout);
        setPtrFrame(mPtrFrameLayout);


        lv_competition = (ListView) view.findViewById(R.id.lv_competition_child);
        // The footer starts hidden; it is shown only while a further page is loading.
        setFootVisible(lv_competition,vFooterHolder,false);
        // Adapter shares the datas list and the lottery source, so list changes reach it through
        // notifyDataSetChanged.
        adapter = new CompetitionAdapter(activity,datas,lotteryType);
        lv_competition.setAdapter(adapter);

        // First page request, made with the wait dialog because isShowWaitDialog is still true.
        getLeastMatchList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lotteryType stays "" when no arguments were given.
        if (getArguments() != null) {
            lotteryType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the wait dialog when the fragment stops, so it is not left showing over a request
        // still in flight.
        closeLogoWaitDialog();
    }

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_competition_child, container, false);
        // Footer holder is created here so initView and the listeners all use this one instance.
        vFooterHolder = new FooterHolder(inflater);
        // Inflate the layout for this fragment
        return view;
    }

    @Override
    protected void setListener() {
        lv_competition.setOnItemClickListener(onItemClickListener);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh removes the footer and resets to page 1; the old rows are replaced once
                // page 1 arrives.
                removeFooter(lv_competition,vFooterHolder);
                curPage = 1;
                getLeastMatchList();
            }
        });

        // 上拉加载监听
        lv_competition.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging fires when scrolling stops with the bottom reached; curPage is raised
                // before the check, e.g. with totalPage 3 and curPage 3 it becomes 4, exceeds 3,
                // and only the footer is removed.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mLastItemVisible == true) {
                    curPage++;
                    if (curPage <= totalPage) {
                        setFootVisible(lv_competition,vFooterHolder,true);
                        getLeastMatchList();
                    } else {
                        removeFooter(lv_competition,vFooterHolder);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Counts as bottom when the last visible index is within one of the end: first 10,
                // visible 9, total 20 gives 19 >= 19, true.
                mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);

            }
        });

    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tap position indexes datas directly.
            LeastMatchListInfo.LeastMatchInfo info = datas.get(position);
            if ("1".equals(lotteryType)){
                // Sends an analytics event named by the host and guest short names, only for
                // lotteryType "1".
                com.umeng.analytics.MobclickAgent.onEvent(view.getContext(),"Zj_saicheng_20161014_jingcai",(info.getHostNameSimply()+"VS"+info.getGuestNameSimply()));
            }
            try {
                // Target activity is resolved by class name at runtime; if the class is not found,
                // the stack trace is printed and no screen opens.
                Intent intent = new Intent(getActivity(), Class.forName("com.sylevo.cp365.ui.activity.CompetitionSchemeExpertActivity"));
                Bundle bundle = new Bundle();
                bundle.putString("playId", info.getPlayId());
                bundle.putString("ccId", info.getCcId());
                bundle.putString("lotterySource",lotteryType);
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    };

}
