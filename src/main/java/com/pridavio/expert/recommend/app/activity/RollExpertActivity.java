/*
 * Shows a paged list of experts for a play id, loaded 20 at a time from the service, with
 * pull-to-refresh and scroll-based paging. curPage, totalPages, refreshing and isFirstLoad are
 * shared with the handler, listeners and ExpertListCallback, each of which is built with this
 * activity. While the activity is resumed a timer task runs at once and then every 60 seconds; the
 * task is cancelled on pause and the timer on destroy.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.RollExpertBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class RollExpertActivity extends BaseActivity {

    FooterHolder footerAdapter;
    private LayoutInflater inflater;

    private TextView titleText;

    ListView expertListView;
    PtrFrameLayout refreshLayout;
    ArrayList<RollExpertBean.ResultBean.RollExpertInfo> expertList = new ArrayList<>();
    RollExpertAdapter expertAdapter;

    /**
     * Only the first load shows the loading dialog.
     */
    boolean isFirstLoad = true;
    int curPage = 1;
    int totalPages = 0;

    boolean refreshing;
    private String playId = "";

    private Timer refreshTimer = null;
    private RefreshTimerTask refreshTask = null;

    Handler handler = new ExpertHandler(this);

    public static Intent createIntent(Context context, String playId) {
        Intent intent = new Intent(context, RollExpertActivity.class);
        intent.putExtra("playId",playId);
        return intent;
    }

    /**
     * Sends the expert account, or an empty name when no user or name is stored, with the current
     * page as a string and a page size of 20.
     */
    final void loadExperts() {
        String userName = "";
        if (UserManager.getUserInfo(context) != null && !TextUtils.isEmpty(UserManager.getUserInfo(context).getExpertsname()))
            userName = UserManager.getUserInfo(context).getExpertsname();

        if(isFirstLoad) {
            startLoadingDialog();
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("playId", playId);
        params.put("userName",userName);//专家账号
        params.put("curPage", "" + curPage);//当前页码
        params.put("pageSize", 20);
        ServiceRequest service = new ServiceRequest(context);
        service.request("zjtjIndexService,getGqMatchRecommendList", params, new ExpertListCallback(this));
    }



    private void initTitle() {
        titleText = (TextView) findViewById(R.id.title_name_tv);
        titleText.setText(R.string.str_roll_expert_list);
        findViewById(R.id.title_return_iv).setOnClickListener(new RollTitleBackListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roll_expert;
    }

    @Override
    protected void initView() {
        initTitle();
        inflater = LayoutInflater.from(context);
        footerAdapter = new FooterHolder(inflater);
        expertListView = (ListView) findViewById(R.id.roll_expert_lv);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.roll_expert_ptrFrameLayout);
        setPtrFrame(refreshLayout);
        setFootVisible(expertListView,footerAdapter,false);

        expertAdapter = new RollExpertAdapter(this,activity, expertList);
        expertListView.setAdapter(expertAdapter);
    }

    @Override
    protected void initData() {
        // playId stays empty when the intent lacks the extra.
        if(getIntent().hasExtra("playId")) playId = getIntent().getStringExtra("playId");
    }

    @Override
    protected void setListener() {
        refreshLayout.setPtrHandler(new PtrRefreshHandler2(this));
        expertListView.setOnScrollListener(new ScrollLoadListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful result for request code 51, stores the returned user info and reloads
        // the list for that account.
        if (RESULT_OK == resultCode && 51 == requestCode) {
            UserManager.saveUserInfo(context, data);
            loadExperts();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the periodic refresh while paused; the timer thread is kept for the next resume.
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Timer is created once and reused across resumes.
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        // A cancelled TimerTask cannot be scheduled again, so each resume makes a new one.
        refreshTask = null;
        refreshTask = new RefreshTimerTask(this);
        // Runs immediately, then every 60,000 ms.
        refreshTimer.schedule(refreshTask, 0, 60 * 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer ends its background thread.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDestroy();
    }
}
