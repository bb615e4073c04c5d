/*
 * Shows a paged list of follow records for one match state, fetched through ExpertApi into
 * boughtItems, which the adapter renders. The match state arrives in the arguments in onCreate and
 * is mapped to a request code in onActivityCreated, and the views and listeners are wired in
 * onViewCreated. Loads come from pull-to-refresh, from scrolling to the bottom for the next page,
 * and from a Timer that fires immediately and then every minute while resumed. Each trigger and
 * the response callbacks share currentPage and totalPages.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.RollBoughtAdapter;
import com.pridavio.expert.recommend.app.model.RollBoughtBean;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.util.FooterLoader;
import com.valrovo.expert.ui.activity.RollSchemeDetailActivity;
import com.valrovo.expert.api.ExpertApi;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚单所有的跟单列表
 */
public class RollBoughtFragment extends BaseFragment {

    private PtrFrameLayout ptrLayout;
    private ListView listView;
    private FooterLoader.FooterHolder footerHolder;
    private RollBoughtAdapter adapter;

    /**
     * Set by onScroll and read when scrolling stops, so only an idle list at its end asks for
     * another page.
     */
    private boolean atBottom;
    private ArrayList<RollBoughtBean.ResultBean.RollBoughtInfo> boughtItems = new ArrayList<>();
    private String matchState = "";
    /**
     * The loading indicator is shown only until the first successful response.
     */
    private boolean isFirstLoad = true;
    private int currentPage = 1;
    /**
     * Stays 0 until a response succeeds, so a bottom scroll before then falls into the
     * no-more-pages branch.
     */
    private int totalPages = 0;
    /**
     * Stays empty if matchState matches none of the three known values.
     */
    private String matchStateCode = "";
    private Timer refreshTimer = null;
    private RefreshTimerTask refreshTask = null;


    /**
     * The state is stored under the same "matchState" key that onCreate reads back.
     */
    public static RollBoughtFragment newInstance(String matchState) {
        RollBoughtFragment fragment = new RollBoughtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("matchState", matchState);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void loadData() {
        if (isFirstLoad) {
            showLoading();
        }
        // Captured so the failure handler rolls back only the page this request asked for, not one
        // changed by a later trigger.
        final int requestedPage = currentPage;
        final ErrorConsumer errorConsumer = new ErrorConsumer(getActivity());
        ExpertApi.a(getUserName(), matchStateCode, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RollBoughtBean>() {
                    @Override
                    public void accept(RollBoughtBean rollBoughtBean) {
                        ptrLayout.refreshComplete();
                        hideLoading();
                        isFirstLoad = false;
                        // Only result code "0000" changes the list; any other code just ends the
                        // refresh and loading states.
                        if (rollBoughtBean != null && "0000".equals(rollBoughtBean.getResultCode())) {
                            totalPages = rollBoughtBean.getResult().getPageInfo().getTotalPage();
                            // Page 1 replaces the list and later pages append, e.g. page 2 of 5
                            // adds its rows after page 1's.
                            if (1 == currentPage && !boughtItems.isEmpty()) {
                                boughtItems.clear();
                            }
                            boughtItems.addAll(rollBoughtBean.getResult().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ptrLayout.refreshComplete();
                        hideLoading();
                        // If a page-3 request fails while currentPage is still 3, it drops to 2 so
                        // the next bottom scroll asks for page 3 again; page 1 is never
                        // decremented.
                        if (requestedPage > 1 && currentPage == requestedPage) {
                            currentPage--;
                        }
                        errorConsumer.accept(throwable);
                    }
                });
    }

    protected void resolveMatchCode() {
        if ("matchIng".equals(matchState)) {
            matchStateCode = "0";
        } else if ("matchBefore".equals(matchState)) {
            matchStateCode = "1";
        } else if ("matchFinish".equals(matchState)) {
            matchStateCode = "2";
        }
    }

    protected void initViews(View view) {
        ptrLayout = (PtrFrameLayout) view.findViewById(R.id.roll_bought_ptrFrameLayout);
        setPtrColor(ptrLayout);
        listView = (ListView) view.findViewById(R.id.roll_bought_listView);
        setFooterLoader(listView, footerHolder, false);
        // The adapter holds the same boughtItems list, so notifyDataSetChanged after clear or
        // addAll shows the new rows.
        adapter = new RollBoughtAdapter(getActivity(), boughtItems, matchState);
        listView.setAdapter(adapter);
        setListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate has read matchState and before onResume starts the timer, so the
        // first request already carries the code.
        resolveMatchCode();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            matchState = getArguments().getString("matchState");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_roll_bought, container, false);
        // Created here because initViews, called from onViewCreated, hands it to setFooterLoader.
        footerHolder = new FooterLoader.FooterHolder(inflater);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops periodic reloads but keeps the Timer thread; onDestroy cancels the Timer
        // itself.
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    public void onDestroy() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        // A TimerTask cannot be scheduled twice, so any old one is cancelled and a fresh one is
        // scheduled with no delay and a 60,000 ms period.
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        refreshTask = null;
        refreshTask = new RefreshTimerTask();
        refreshTimer.schedule(refreshTask, 0, 1000 * 60);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    class RefreshTimerTask extends TimerTask {
        @Override
        public void run() {
            // The Timer runs this on its own thread, so it only posts a message and the Handler
            // does the reload on the thread it was created on.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Resetting to page 1 makes each periodic reload replace the list rather than append.
            if (msg.what == 1) {
                //更新界面
                currentPage = 1;
                loadData();
            }
        }
    };

    protected void setListeners() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                setFooterLoader(listView, footerHolder);
                // Pull-to-refresh restarts at page 1, so loadData clears the old rows on success.
                currentPage = 1;
                loadData();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && atBottom) {
                    // The page is raised before the bound check, e.g. with totalPages 3 and
                    // currentPage 3 it becomes 4, no request is sent and the plain footer is
                    // shown.
                    currentPage++;
                    if (currentPage <= totalPages) {
                        setFooterLoader(listView, footerHolder, true);
                        loadData();
                    } else {
                        setFooterLoader(listView, footerHolder);
                    }
                }


            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True within one row of the end, e.g. firstVisibleItem 15 plus visibleItemCount 4
                // is 19, which reaches 20 minus 1.
                atBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= (totalItemCount - 1);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes boughtItems directly, and that row's order id opens
                // the detail screen.
                startActivity(RollSchemeDetailActivity.newIntent(getActivity(), boughtItems.get(position).getER_AGINT_ORDER_ID()));
            }
        });
    }
}
