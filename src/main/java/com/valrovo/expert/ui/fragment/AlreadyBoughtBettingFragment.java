/*
 * Shows a paged list of the user's bought plans for one lottery class code, filtered by status
 * tabs. newInstance stores the code, onCreate reads it, and onViewCreated builds the adapter,
 * load-more helper, refresh handler and tabs. onActivityCreated then makes the first request. All
 * loads go through loadBets, which shares page, bettingStatus and bettingList and discards replies
 * from requests that are no longer the latest. Event handlers either mark one order as appraised
 * or reload the list.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.google.android.material.tabs.TabLayout;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.AlreadyBoughtBettingAdapter;
import com.valrovo.expert.data.BoughtBettingInfo;
import com.valrovo.expert.databinding.AlreadyBoughtBettingBinding;

import event.CommentResultEvent;
import event.TokenHolder;

import api.banner.ErrorToastConsumer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

public class AlreadyBoughtBettingFragment extends BaseFragment {


    private String lotteryClassCode;
    /**
     * Status sent with each request; "0" for the first tab, then the selected tab's position as a
     * string.
     */
    private String bettingStatus = "0";
    private List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList = new ArrayList<>();

    private AlreadyBoughtBettingAdapter adapter;

    private LoadMoreHelper loadMoreHelper;
    private int pageSize = 20;


    AlreadyBoughtBettingBinding binding;

    private int page;
    /**
     * Incremented by every loadBets call; a reply is applied only while its captured number still
     * matches.
     */
    private int requestSeq;
    /**
     * The default four tabs; onViewCreated swaps in a two-tab or five-tab set for certain codes.
     */
    private String tabTitles[] = new String[]{"全部", "未开", "荐中", "未中"};

    public static AlreadyBoughtBettingFragment newInstance(String lotteryClassCode) {
        AlreadyBoughtBettingFragment fragment = new AlreadyBoughtBettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lotteryClassCode", lotteryClassCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadBets(boolean refresh) {

        if (refresh) {
            page = 1;
        }
        // Switching from "全部" (request 2) to "未开" (request 3) before request 2 answers makes
        // request 2's reply stale, so it is dropped.
        final int seq = ++requestSeq;
        // Built when the request starts, so the toast uses the activity attached at that moment.
        final ErrorToastConsumer errorToast = new ErrorToastConsumer(getActivity());
        api.getMyBuyPlanList("001",lotteryClassCode,
                getUserName(),
                bettingStatus,
                String.valueOf(page),
                String.valueOf(pageSize),"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BoughtBettingInfo>() {
                    @Override
                    public void accept(BoughtBettingInfo data) throws Exception {
                        // A stale reply changes nothing, not even the refresh frame, so it cannot
                        // overwrite rows loaded for the newer tab.
                        if (seq != requestSeq) {
                            return;
                        }
                        binding.d.refreshComplete();
                        // A null reply or a code other than "0000" closes load-more with false and
                        // keeps the rows already shown.
                        if (data == null || !"0000".equals(data.getResultCode())) {
                            loadMoreHelper.finishLoadMore(false);
                            return;
                        }
                        // Only a refresh decides the empty state: an empty first page shows
                        // binding.b and binding.c, and any rows hide them.
                        if (refresh) {
                            bettingList.clear();
                            if(data.getResult().getData().size()==0){
                                binding.b.setVisibility(View.VISIBLE);
                                binding.c.setVisibility(View.VISIBLE);
                            }else{
                                binding.b.setVisibility(View.GONE);
                                binding.c.setVisibility(View.GONE);
                            }
                        }
                        page++;
                        bettingList.addAll(data.getResult().getData());
                        adapter.notifyDataSetChanged();
                        // A short page ends paging: with 20 requested, 12 rows passes true and 20
                        // passes false.
                        loadMoreHelper.finishLoadMore(data.getResult().getData().size() < pageSize);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the latest request updates the refresh and load-more state, but
                        // every failure, stale or not, shows its toast.
                        if (seq == requestSeq) {
                            binding.d.refreshComplete();
                            loadMoreHelper.finishLoadMore(false);
                        }
                        errorToast.accept(throwable);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the adapter and load-more helper exist; the first load is
        // page 1 with status "0".
        loadBets(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the code stays null.
        if (getArguments() != null) {
            lotteryClassCode = getArguments().getString("lotteryClassCode");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.already_bought_betting, container, false);
        // The shared layout's filter words, empty note and list are the module page's; this page
        // filters by its tabs.
        binding.boughtAll.setVisibility(View.GONE);
        binding.boughtNoOpen.setVisibility(View.GONE);
        binding.boughtRight.setVisibility(View.GONE);
        binding.boughtWrong.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.GONE);
        binding.noDataButton.setVisibility(View.GONE);
        binding.ptrFrame.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(TokenHolder message) {
        // Marks the first order whose ID equals the token as appraised and redraws; with no match
        // nothing changes.
        int selected = -1;
        if(bettingList.size() > 0 ){
            for (int i = 0; i < bettingList.size(); i++) {
                if (message.getToken().equals(bettingList.get(i).getER_AGINT_ORDER_ID())) {//找到选中的订单
                    selected = i;
                    break;
                }
            }

            if (selected != -1) {
                bettingList.get(selected).setIsAppraise("1");
                adapter.notifyDataSetChanged();
            }
        }

    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Code "204" gets two tabs, "202" gets five, and any other code keeps the default four.
        if(lotteryClassCode.equals("204")){
            tabTitles = new String[]{"全部", "未开"};
        }else if(lotteryClassCode.equals("202")){
            tabTitles = new String[]{"全部", "未开", "荐中", "未中","走盘"};
        }
        adapter = new AlreadyBoughtBettingAdapter(bettingList);

        // The list view is bound to the same bettingList that loadBets fills.
        RecyclerView recyclerView = binding.e;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        DividerDecoration divider = new DividerDecoration(getActivity(), 0);
        divider.setColor(R.color.color_tv_black_10);
        binding.e.addItemDecoration(divider);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadBets(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.e, adapter);

        // Pull-to-refresh reloads page 1 under the current status.
        setPtrFrame(binding.d);
        binding.d.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadBets(true);
            }
        });

        // The first tab is drawn in the selected colour because TabLayout selects the first tab
        // that is added.
        for(int i =0;i < tabTitles.length;i ++){
            TextView tv = new TextView(getActivity());
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if(i == 0){
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.color_333333));
            }else{
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.color_666666));
            }

            tv.setText(tabTitles[i]);
            TabLayout.Tab tab = binding.f.newTab();
            binding.f.addTab(tab.setCustomView(tv));
        }
        // The listener is added after the tabs, so the initial selection raises no callback and
        // the first load comes from onActivityCreated.
        binding.f.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14);
                    tv.setTextColor(getResources().getColor(R.color.color_333333));
                }

                // Tab position becomes the status string of the same number; the third tab "荐中"
                // sends "2" and reloads from page 1.
                if(tab.getPosition() == 0){
                    bettingStatus = "0";
                }else if(tab.getPosition() == 1){
                    bettingStatus = "1";
                }else if(tab.getPosition() == 2){
                    bettingStatus = "2";
                }else if(tab.getPosition() == 3){
                    bettingStatus = "3";
                }else if(tab.getPosition() == 4){
                    bettingStatus = "4";
                }
                loadBets(true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() instanceof TextView) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14);
                    tv.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.c.setOnClickListener(v->{
            try {
                // Opens an activity looked up by class name with both tab extras at 0; if the
                // class is absent the stack trace is printed and nothing opens.
                Intent intent = new Intent(getContext(), Class.forName("com.sylevo.cp365.ui.activity.BallHomeTabActivity"));
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 0);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Subscribe
    public void onEvent(CommentResultEvent message) {

        // A comment result reloads from page 1 under the tab now selected.
        loadBets(true);

    }

}
