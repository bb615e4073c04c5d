/*
 * Shows a paged, pull-to-refresh list of the signed-in user's bought plans for one match state,
 * and reloads page 1 every minute while the fragment is resumed. The state given to newInstance is
 * read in onCreate, and initData maps it to a condition code. loadData sends that code with the
 * user name and current page, and its callback merges rows into the datas list the adapter shows.
 * A Timer thread posts message 1 to the handler, which resets curPage and reloads. Scrolling to
 * the end requests further pages up to totalPage, and tapping a row opens its scheme detail.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.RollSchemeDetailActivity;
import com.valrovo.expert.adapter.RollBoughtAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.RollBoughtBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import log.Logger;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RollBoughtFragment extends BaseFragment {
    /**
     * Values for the matchState argument; the adapter also receives the raw state string.
     */
    public static final String MATCH_BEFORE = "matchBefore";
    public static final String MATCH_ING = "matchIng";
    public static final String MATCH_FINISH = "matchFinish";

    private static final String PARAM_STATE = "matchState";

    PtrFrameLayout mPtrFrameLayout;
    ListView listView;
    RollBoughtAdapter adapter;
    FooterHolder vFooterHolder;

    ArrayList<RollBoughtBean.ResultBean.RollBoughtInfo> datas = new ArrayList<>();

    /**
     * Set from arguments in onCreate; a null or unknown state matches no branch in initData, so
     * condition keeps its initial value.
     */
    private String matchState = "";

    /**
     * The wait dialog shows only until the first successful reply clears this flag, so later
     * refreshes and timer reloads run without it; a failed load leaves it set.
     */
    boolean isShowWaitDialog = true;
    /**
     * curPage is the page to request next, and totalPage is the page count from the last good
     * reply. totalPage is 0 until then, so any scroll-triggered next page is refused.
     */
    int curPage = 1;
    int totalPage = 0;
    /**
     * Written by onScroll and read when scrolling stops to decide whether to page.
     */
    boolean mLastItemVisible;
    private String condition = "";
    //定时器
    private Timer timer = null;
    private AlarmTask alarmTask = null;
    /**
     * Bound to the looper of the thread that builds the fragment, so ticks from the Timer thread
     * become reloads on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Logger.debug("=========滚球已购方案 定时任务========");
                // Timer reloads always restart at page 1, which replaces the rows instead of
                // appending to them.
                curPage = 1;
                loadData();
            }
        }
    };

    public static RollBoughtFragment newInstance(String matchState) {
        RollBoughtFragment fragment = new RollBoughtFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_STATE, matchState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // MATCH_ING gives condition 0, MATCH_BEFORE gives 1 and MATCH_FINISH gives 2.
        if (MATCH_ING.equals(matchState)) {
            condition = "0";
        } else if (MATCH_BEFORE.equals(matchState)) {
            condition = "1";
        } else if (MATCH_FINISH.equals(matchState)) {
            condition = "2";
        }
    }

    @Override
    protected void initView(View view) {
        mPtrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.roll_bought_ptrFrameLayout);
        setPtrFrame(mPtrFrameLayout);

        listView = (ListView) view.findViewById(R.id.roll_bought_listView);
        // The footer stays hidden until a next-page load starts.
        setFootVisible(listView, vFooterHolder, false);

        adapter = new RollBoughtAdapter(activity, datas,matchState);
        listView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchState = getArguments().getString(PARAM_STATE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling the task on pause stops the periodic reload while the fragment is hidden. The
        // Timer itself lives until onDestroy.
        if (alarmTask != null) {
            alarmTask.cancel();
            alarmTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // One Timer is reused across resumes, but each resume needs a new task because a cancelled
        // TimerTask cannot be scheduled again.
        if (timer == null) {
            timer = new Timer();
        }
        if (alarmTask != null) {
            alarmTask.cancel();
        }
        alarmTask = null;
        alarmTask = new AlarmTask();
        // A delay of 0 makes each resume load page 1 at once, then again every 60 000 ms.
        timer.schedule(alarmTask, 0, 1 * 60 * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling the Timer ends its background thread, and a later onResume would create a
            // new one.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_roll_bought, container, false);
        // The footer is built here because initView passes it to setFootVisible.
        vFooterHolder = new FooterHolder(inflater);
        return rootView;
    }

    @Override
    protected void setListener() {
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Pull-to-refresh drops the footer and reloads from page 1.
                removeFooter(listView, vFooterHolder);
                curPage = 1;
                loadData();
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging fires only when scrolling stops with the end in view. Example: with
                // totalPage 3 and curPage 1, page 2 is requested. At curPage 3 the next attempt
                // makes it 4, which exceeds 3, so the footer is removed instead.
                if (scrollState == SCROLL_STATE_IDLE && mLastItemVisible) {
                    curPage++;
                    if (curPage <= totalPage) {
                        setFootVisible(listView, vFooterHolder, true);
                        loadData();
                    } else {
                        removeFooter(listView, vFooterHolder);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Treats the end as reached one row early. With 20 items, first visible 12 and 7
                // visible, 19 >= 19 holds.
                mLastItemVisible = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen for the order id of the tapped row.
                startActivity(RollSchemeDetailActivity.newIntent(activity, datas.get(position).getER_AGINT_ORDER_ID()));
            }
        });
    }

    final void loadData() {
        String username = "";
        // Without user info or an expert name, userName is sent empty.
        if (UserManager.getUserInfo((Context) activity) != null && !TextUtils.isEmpty(UserManager.getUserInfo((Context) activity).getExpertsname())){
            username = UserManager.getUserInfo((Context) activity).getExpertsname();
        }
        if (isShowWaitDialog) startLogoWaitDialog();
        // The page is captured so the callback can tell which request it answers after curPage has
        // moved on.
        final int requestPage = curPage;

        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode", "001");
        params.put("lotteryClassCode", "203");
        params.put("userName", username);
        params.put("condition",condition);
        params.put("curPage", curPage);
        params.put("pageSize", 20);

        new ServiceRequest(activity).request("zjtjIndexService,getMyBuyGqPlanList", params, new ResultCallback<RollBoughtBean>() {
            @Override
            public void onSuccess(RollBoughtBean result) {
                closeLogoWaitDialog();
                isShowWaitDialog = false;
                mPtrFrameLayout.refreshComplete();
                // Only result code "0000" changes the list. Other codes just end the refresh and
                // keep the current rows.
                // Replies for a page past the current one, sent before a reset to page 1, are
                // ignored.
                if ("0000".equals(result.getResultCode()) && requestPage <= curPage) {
                    totalPage = result.getResult().getPageInfo().getTotalPage();
                    Logger.debug("滚球已购方案 totalPage = " + totalPage + ",size = " + result.getResult().getData().size());
                    // Page 1 replaces the rows and later pages append to them.
                    if (1 == requestPage && !datas.isEmpty()) {
                        datas.clear();
                    }

                    datas.addAll(result.getResult().getData());
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailed() {
                closeLogoWaitDialog();
                mPtrFrameLayout.refreshComplete();
                // A failed next-page request rolls curPage back, so the next scroll asks for that
                // page again. Example: page 3 fails, curPage drops to 2, and the next scroll
                // retries page 3. Page 1 and stale replies leave curPage alone.
                if (requestPage > 1 && requestPage == curPage) {
                    curPage--;
                }
            }
        });
    }

    // Posts a reload message to the handler on every timer tick
    class AlarmTask extends TimerTask {

        @Override
        public void run() {
            // what = 1 is the only code the handler acts on.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }
}
