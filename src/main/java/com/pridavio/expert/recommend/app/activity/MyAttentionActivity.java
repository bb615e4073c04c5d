/*
 * Lists plans from experts the user follows in a RecyclerView with pull-to-refresh and paging, 20
 * items per request. initView sets up the title bar, the adapter over schemeList, a divider, a
 * ListLoadHelper and the PtrFrameLayout handler, and gives each helper a callback holding this
 * activity. Every onStart calls loadData(true), so the list is requested again from page 1
 * whenever the screen starts.
 */
package com.pridavio.expert.recommend.app.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.ExpertSchemeAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.corelib.customview.ListLoadHelper;
import com.valrovo.corelib.util.decoration.DividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyAttentionActivity extends BaseActivity {
    private RecyclerView recyclerView;
    ExpertSchemeAdapter expertAdapter;
    ImageView emptyImage;

    private TextView titleText;
    private TextView rightText;
    PtrFrameLayout refreshLayout;
    /**
     * Starts at 0 as an int field. loadData(true) sets it to 1 before the first request.
     */
    int currentPage;
    ListLoadHelper loadMoreHelper;
    /**
     * Created with the activity, so the adapter built in initView gets a non-null list.
     */
    ArrayList<SearchSpecialistScheme> schemeList = new ArrayList<>();

    /**
     * While true, loadData shows the loading dialog before requesting.
     */
    boolean isFirstLoad = true;

    int pageSize = 20;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected void initView() {

        titleText = (TextView) findViewById(R.id.title_name_tv);

        rightText = (TextView) findViewById(R.id.title_right_tv);

        emptyImage = (ImageView) findViewById(R.id.iv_my_no_attention);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        refreshLayout = (PtrFrameLayout) findViewById(R.id.my_attention_ptrFrameLayout);

        titleText.setText(R.string.str_fr_mine_my_attention);

        rightText.setText(R.string.str_more_focus);

        // Runs before the adapter is built and only needs the title views found above.
        initListeners();

        expertAdapter = new ExpertSchemeAdapter(schemeList);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), 0);
        dividerItemDecoration.setDividerColor(R.color.color_tv_black_10);
        recyclerView.addItemDecoration(dividerItemDecoration);

        loadMoreHelper = new ListLoadHelper(new LoadMoreCallback(this), recyclerView, expertAdapter);

        setPtrFrame(refreshLayout);

        refreshLayout.setPtrHandler(new RefreshHandler(this));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStart() {

        super.onStart();

        loadData(true);
    }

    /**
     * true resets to page 1. false sends currentPage unchanged, so any move to a later page has to
     * happen before this call. The flag is also passed on to AttentionListCallback.
     */
    final void loadData(boolean isFreash) {

        if (isFreash) {
            currentPage = 1;
        }
        if (isFirstLoad) {
            startLoadingDialog();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", UserManager.getUserInfo(context).getExpertsname());
        // This request uses the key currentPage rather than curPage, and sends pageSize as an int
        // rather than a string.
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("levelType", "1");
        params.put("flag", "1");
        new ServiceRequest(context).request("zjtjIndexService,getMyFocusExpertsPlanList", params, new AttentionListCallback(this, isFreash));
    }

    private void initListeners() {

        findViewById(R.id.title_return_iv).setOnClickListener(new AttentionReturnClickListener(this));

        // Shown here with the more-focus label that initView put on it.
        rightText.setVisibility(View.VISIBLE);

        rightText.setOnClickListener(new AttentionRightClickListener(this));
    }
}
