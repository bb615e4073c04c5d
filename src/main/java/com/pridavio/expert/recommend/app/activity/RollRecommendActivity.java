/*
 * Shows a paged list of in-play match recommendations with pull-to-refresh, fetching pages of 20
 * from a remote service through requestRollList. Request results, pull, scroll and item clicks go
 * to separate listener and callback objects, each built with this activity, which share its
 * package-private fields such as matches, curPage and needLoading. While the screen is resumed, a
 * timer task is scheduled to run at once and then every 60 seconds. Pausing cancels the task, and
 * destroying cancels the timer as well.
 */
package com.pridavio.expert.recommend.app.activity;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.RollRecommendAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.RollRecommendBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 滚球推荐
 *
 */
public class RollRecommendActivity extends BaseActivity {

    private TextView titleView;

    PtrFrameLayout refreshLayout;
    ListView listView;
    RollRecommendAdapter listAdapter;
    LinearLayout emptyLayout;
    FooterHolder footerAdapter;
    private LayoutInflater inflater;

    ArrayList<RollRecommendBean.ResultBean.MatchesPlayingBean> matches = new ArrayList<>();

    boolean isLoading;
    boolean needLoading = true;
    int curPage = 1;
    int firstVisibleItem = 0, visibleItemCount = 0, totalItemCount = 0;

    private Timer refreshTimer = null;
    private RollRecommendRefreshTask refreshTask = null;
    Handler handler = new RollRecommendHandler(this);

    /**
     * Asks for the page held in curPage with a fixed page size of 20, so callers must set curPage
     * first. The loading dialog is shown only while needLoading is true, and the reply goes to a
     * callback built with this activity.
     */
    final void requestRollList() {
        if (needLoading) {
            startLoadingDialog();
        }
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("curPage", curPage + "");
        parameters.put("pageSize", 20);
        ServiceRequest serviceRequest = new ServiceRequest(context);
        serviceRequest.request("zjtjIndexService,getGqMatchInfoList", parameters, new RollRecommendListCallback(this));
    }

    private void initTitleBar() {
        titleView = findViewById(R.id.title_name_tv);
        titleView.setText(R.string.str_roll_recommend);
        findViewById(R.id.title_return_iv).setOnClickListener(new RollRecommendBackListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roll_recommend;
    }

    @Override
    protected void initView() {
        initTitleBar();
        inflater = LayoutInflater.from(context);

        emptyLayout = findViewById(R.id.roll_recommend_empty_layout);
        footerAdapter = new FooterHolder(inflater);
        refreshLayout = findViewById(R.id.roll_recommend_ptrFrameLayout);
        setPtrFrame(refreshLayout);

        listView = findViewById(R.id.roll_recommend_lv);
        // The footer starts hidden because no page has been loaded yet.
        setFootVisible(listView, footerAdapter, false);
        listAdapter = new RollRecommendAdapter(context, matches);
        listView.setAdapter(listAdapter);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setListener() {
        refreshLayout.setPtrHandler(new RollRecommendPtrHandler(this));

        listView.setOnItemClickListener(new RollRecommendItemClickListener(this));

        listView.setOnScrollListener(new RollRecommendScrollListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the task is cancelled, so no refresh fires while paused; the Timer and its thread
        // are kept for reuse in onResume.
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        // A cancelled TimerTask cannot be scheduled again, so every resume builds a new task. A
        // delay of 0 makes the first run immediate, and it then repeats every 60000 ms (one
        // minute).
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        refreshTask = null;
        refreshTask = new RollRecommendRefreshTask(this);
        refreshTimer.schedule(refreshTask, 0, 60000);
    }

    @Override
    protected void onDestroy() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        // Timer.cancel stops the timer thread, and the field is nulled so that a later onResume
        // would create a fresh Timer.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDestroy();
    }

}
