/*
 * Lists two groups of experts, requested with class codes 001 and 002, in one grid with
 * pull-to-refresh and load-more. initData fetches both groups, each with its own page counter,
 * backing list and adapter, and the grid starts bound to the 001 adapter. Both groups reload from
 * page 1 on every onStart after the first, and on an OK result for request codes 1, 101 or 102. An
 * EventBus subscription, registered in getLayoutId and removed in onDestroy, redraws one adapter
 * when the matching message arrives.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.SpecialistCustomizeAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.SpecialistCustomize;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import log.Logger;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SpecialistCustomizeActivity extends BaseActivity{
    private RadioGroup tabGroup;
    RadioButton bettingTab;
    private RadioButton numbersTab;
    private TextView titleView;

    ImageView emptyIcon;
    GridView gridView;
    RelativeLayout loadFooter;
    private FooterHolder loadMoreFooter;
    int bettingTotal, numbersTotal;
    PtrFrameLayout refreshLayout;
    SpecialistCustomizeAdapter bettingAdapter, numbersAdapter;
    ArrayList<SpecialistCustomize> bettingList = new ArrayList<>();
    ArrayList<SpecialistCustomize> numbersList = new ArrayList<>();
    /**
     * Page counters start at 1 and are reset to 1 before every full reload.
     */
    int bettingPage = 1, numbersPage = 1;

    /**
     * Only the 001 request checks this flag; the 002 request never opens the loading dialog, so a
     * paired reload shows at most one dialog.
     */
    boolean showLoading = true;
    boolean loadingMore;
    private LayoutInflater inflater;
    /**
     * Only the first onStart sees this true and clears it without reloading, because initData has
     * already sent both first-page requests.
     */
    private boolean skipRefresh = true;//进入时候会自动刷新

    @Override
    protected int getLayoutId() {
        // Registration happens before the layout is returned; onDestroy undoes it after
        // super.onDestroy.
        EventBus.getDefault().register(this);//eventbus动态注册
        return R.layout.activity_specialist_customize;
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.title_name_tv);
        tabGroup = (RadioGroup) findViewById(R.id.specialist_customize_radiogroup);
        emptyIcon = (ImageView) findViewById(R.id.iv_no_attention);
        gridView = (GridView) findViewById(R.id.specialist_customize_gridView);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.specialist_customize_ptrFrameLayout);
        setPtrFrame(refreshLayout);
        bettingAdapter = new SpecialistCustomizeAdapter(this ,bettingList);
        // Only the 001 adapter is bound to the grid here; the 002 adapter is created but not
        // attached in this class.
        gridView.setAdapter(bettingAdapter);
        numbersAdapter = new SpecialistCustomizeAdapter(this, numbersList);
        bettingTab = (RadioButton) findViewById(R.id.specialist_customize_rb_betting);
        numbersTab = (RadioButton) findViewById(R.id.specialist_customize_rb_numbers);
        bettingAdapter.setExpertClassCode("001");
        //引用界面加载更多
        inflater = LayoutInflater.from(context);
        loadMoreFooter = new FooterHolder(inflater);
        loadFooter = (RelativeLayout) findViewById(R.id.customize_load_footer);
    }

    @Override
    protected void initData() {
        titleView.setText(R.string.str_specialist_invite);
        initReturnButton();
        bindTabListener();
        //加载两类专家数据
        loadBettingExperts();
        loadNumbersExperts();
    }

    @Override
    protected void setListener() {
        // 专家项点击
        gridView.setOnItemClickListener(new CustomizeItemClickListener(this));
        // 下拉刷新
        refreshLayout.setPtrHandler(new CustomizeRefreshHandler(this));
        // 加载更多
        gridView.setOnScrollListener(new CustomizeScrollListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Requests page bettingPage of 20 experts with class code 001 and type 0. userName is the
     * logged-in user's expert name, or an empty string when no user is stored.
     */
    final void loadBettingExperts(){
        if(showLoading)
            startLoadingDialog();
        int pageSize = 20;
        ServiceRequest request = new ServiceRequest(context);
        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode","001");
        params.put("userName",UserManager.getUser(context)==null?"":UserManager.getUser(context).getExpertsname());
        params.put("curPage", bettingPage);
        params.put("pageSize", pageSize);
        params.put("type", "0");
        request.send("zjtjIndexService,getErExpertsList", params, new CustomizeBettingCallback(this));
    }

    /**
     * Same request as loadBettingExperts with class code 002 and numbersPage, but with no loading
     * dialog.
     */
    final void loadNumbersExperts(){
        int pageSize = 20;
        ServiceRequest request = new ServiceRequest(context);
        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode","002");
        params.put("userName",UserManager.getUser(context)==null?"":UserManager.getUser(context).getExpertsname());
        params.put("curPage", numbersPage);
        params.put("pageSize", pageSize);
        params.put("type", "0");
        request.send("zjtjIndexService,getErExpertsList", params, new CustomizeNumbersCallback(this));
    }

    private void initReturnButton() {
        findViewById(R.id.title_return_iv).setOnClickListener(new CustomizeReturnListener(this));
    }

    private void bindTabListener() {
        tabGroup.setOnCheckedChangeListener(new CustomizeTabChangeListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("SpecialistCustomizeActivity resultCode = "+resultCode);
        // Request codes 1, 101 and 102 all reload both lists from page
        // 1; other codes do nothing.
        if(resultCode == RESULT_OK){
            if(requestCode == 1){
                bettingPage = 1;
                loadBettingExperts();
                numbersPage = 1;
                loadNumbersExperts();
            }else if(requestCode == 101){
                bettingPage = 1;
                loadBettingExperts();
                numbersPage = 1;
                loadNumbersExperts();
            }else if(requestCode == 102){
                bettingPage = 1;
                loadBettingExperts();
                numbersPage = 1;
                loadNumbersExperts();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册
    }

    /**
     * Runs before super.onStart. Every call after the first, such as returning from another
     * screen, resets both pages to 1 and requests them again.
     */
    @Override
    protected void onStart() {
        if(skipRefresh){
            skipRefresh = false;
        }else{
            bettingPage = 1;
            loadBettingExperts();
            numbersPage = 1;
            loadNumbersExperts();
        }
        super.onStart();
    }

    @Subscribe //订阅消息
    public void onEventMainThread(String message){
        if("focusExpertBet".equals(message)&&null != bettingAdapter){
            bettingAdapter.notifyDataSetChanged();
        }
        if("focusExpertNum".equals(message)&&null != numbersAdapter){
            numbersAdapter.notifyDataSetChanged();
        }
    }
}
