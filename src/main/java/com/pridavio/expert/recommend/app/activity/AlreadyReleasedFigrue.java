/*
 * Lists an expert's published plans under two tabs, "new" and "his", and fetches them by named
 * calls through ServiceRequest. Each tab has its own ListView, pull-to-refresh frame,
 * FigureAdapter, data list, page counter and searchType. listType records the open tab. loadByType
 * shows that tab's views and asks for page 1, with the class code taken from filterIndex. A status
 * popup sets the searchType of the open tab and reloads page 1. Paging, refresh, item clicks and
 * responses are handled by helper classes that each receive this activity. initView finds every
 * view and creates apiClient before setupLists starts the first request.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.FigureAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.valrovo.expert.data.AlreadyFigureHis;
import com.valrovo.expert.data.AlreadyFigureNew;
import com.valrovo.expert.data.UserBaseInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import log.Logger;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlreadyReleasedFigrue extends BaseActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {

    // 顶部标题
    private TextView titleTv;
    TextView noHistoryTv;

    // 专家头部
    private RadioGroup specialistRadioGroup;

    // 状态筛选
    private TextView leftFilter;
    private TextView rightFilter;

    ListView newList;
    ListView historyList;
    FigureAdapter newAdapter;
    FigureAdapter historyAdapter;

    // 状态筛选弹出框
    PopupWindow filterPopup;

    // 没有方案
    ImageView noProjectImg;
    Button actionButton;

    // 头部
    private RadioButton rbOne;
    private RadioButton rbTwo;
    private RadioButton rbThree;
    private RadioButton rbFour;
    private RadioButton rbFive;

    UserBaseInfo.UserInfo userInfo;
    String expertsName;
    Intent intent;
    private LayoutInflater inflater;
    FooterHolder loadHelper;
    private ServiceRequest apiClient;
    /**
     * Either "new" or "his"; loadByType acts only on these two values.
     */
    private String listType = "new";
    boolean hasHeader;
    boolean hasMoreData;
    /**
     * Checked only by requestNewList, so history requests never open the loading dialog.
     */
    boolean showLoading = true;
    private RadioButton rbNewRecommend;
    private RadioButton rbHistory;
    private RadioGroup figureRadioGroup;
    private RadioGroup historyFigureGroup;
    /**
     * Ranges from 1 to 5; getLotteryClassCode turns it into the class code that is sent with each
     * request.
     */
    int filterIndex = 1;
    PtrFrameLayout newPtrFrame;
    PtrFrameLayout historyPtrFrame;

    List<AlreadyFigureHis.ResultEntity.DataEntity> historyData = new ArrayList<>();
    List<AlreadyFigureNew.ResultEntity.DataEntity> newData = new ArrayList<>();
    /**
     * Sent as a string in the request body, like the page numbers.
     */
    String pageSize = "20";
    /**
     * Next page to ask for in each tab; every reload resets it to 1.
     */
    int newPage = 1, historyPage = 1;

    private String lotteryClassCode = "";
    /**
     * Status filter codes for each tab. "0" means all statuses, and the popup sets "1" to "4".
     */
    String newSearchType = "0", historySearchType = "0";
    int tempPage, tempCount;
    String releaseLotteryCode = "";
    boolean canRelease;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_released;
    }

    /**
     * 最新请求数据的接口
     */
    public void requestNewList(final String expertsName, final String searchType, final String lotteryClassCode, final String currPage, final String pageSize) {
        // The dialog opens only when showLoading is set; the request itself is sent either way.
        if (showLoading) {
            startLoadingDialog();
        }

        // Every value is a string. For the first load of the new tab with all classes, the body is
        // expertsName, searchType "0", lotteryClassCode "", currPage "1" and pageSize "20".
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("expertsName", expertsName);
        bodyParams.put("searchType", searchType);
        bodyParams.put("lotteryClassCode", lotteryClassCode);
        bodyParams.put("currPage", currPage);
        bodyParams.put("pageSize", pageSize);

        Logger.log("数字彩已发最新 bodyParams = " + bodyParams.toString());
        // The response goes to NewListCallback together with the requested page string; this
        // method returns without waiting for it.
        apiClient.request("expertService,getDigitalPublishedNewPlanList", bodyParams, new NewListCallback(this, currPage));
    }

    /**
     * 历史请求数据接口
     */
    public void requestHistoryList(final String expertsName, final String searchType, final String lotteryClassCode, final String currPage, final String pageSize) {
        // Same body as requestNewList, but it sends no loading dialog and uses the history service
        // name.
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("expertsName", expertsName);
        bodyParams.put("searchType", searchType);
        bodyParams.put("lotteryClassCode", lotteryClassCode);
        bodyParams.put("currPage", currPage);
        bodyParams.put("pageSize", pageSize);

        Logger.log("数字彩已发历史 bodyParams = " + bodyParams.toString());
        apiClient.request("expertService,getDigitalPublishedHisPlanList", bodyParams, new HistoryListCallback(this, currPage));
    }

    private void setupLists() {
        // Both adapters are built from the same newData and historyData lists and differ only in
        // the type string passed first.
        newAdapter = new FigureAdapter("new", context, newData, historyData);
        historyAdapter = new FigureAdapter("his", context, newData, historyData);

        // Each list gets its own header instance; figureRadioGroup and rbOne to rbFive all point
        // into the new list's header, created last.
        View historyHead = createFigureHeadView();
        historyFigureGroup = (RadioGroup) historyHead.findViewById(R.id.rg_figure);
        setFigureCheckListener(historyFigureGroup);
        View head = createFigureHeadView();
        figureRadioGroup = (RadioGroup) head.findViewById(R.id.rg_figure);
        setFigureCheckListener(figureRadioGroup);
        // Each header is added before setAdapter on its list, which older Android versions require
        // for ListView headers.
        newList.addHeaderView(head);
        newList.setAdapter(newAdapter);
        historyList.addHeaderView(historyHead);
        historyList.setAdapter(historyAdapter);

        // Starts the first request only after both lists have their headers and adapters.
        loadByType();
    }

    /**
     * Returns both tabs to their start state: empty lists on screen, searchType "0", filterIndex 1
     * (class code "") and page 1.
     */
    final void resetData() {
        newData.clear();
        historyData.clear();
        newAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();

        historySearchType = "0";
        newSearchType = "0";
        filterIndex = 1;

        newPage = 1;
        historyPage = 1;
    }

    /**
     * Always restarts at page 1 and resets the tab's searchType to "0", the same code the "all"
     * option uses, even if a status filter was chosen. The class code still follows filterIndex.
     */
    final void loadByType() {
        if (listType.equals("new")) {
            newPage = 1;
            // Only the chosen tab's list and pull frame stay visible; the other tab's pair is
            // hidden.
            newList.setVisibility(View.VISIBLE);
            newPtrFrame.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.GONE);
            historyPtrFrame.setVisibility(View.GONE);
            newSearchType = "0";
            requestNewList(expertsName, newSearchType, getLotteryClassCode(), "" + newPage, pageSize);
        } else if (listType.equals("his")) {
            historyPage = 1;
            newList.setVisibility(View.GONE);
            newPtrFrame.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
            historyPtrFrame.setVisibility(View.VISIBLE);
            historySearchType = "0";
            requestHistoryList(expertsName, historySearchType, getLotteryClassCode(), "" + historyPage, pageSize);
        }
    }

    private void setFigureCheckListener(RadioGroup rg) {
            rg.setOnCheckedChangeListener(new FigureCheckedListener(this));
    }

    @Override
    protected void initView() {
        // Must exist before setupLists, because setupLists calls loadByType, which sends a request
        // through apiClient.
        apiClient = new ServiceRequest(activity);
        userInfo = UserManager.getUserInfo(context);

        // Sent as expertsName in every list request from this screen.
        expertsName = UserManager.getUserInfo(context).getExpertsname();

        titleTv = (TextView) findViewById(R.id.title_name_tv);
        noHistoryTv = (TextView) findViewById(R.id.tv_no_history_number);

        specialistRadioGroup = (RadioGroup) findViewById(R.id.specialist_head_radiogroup_number);

        leftFilter = (TextView) findViewById(R.id.iv_left_number);
        rightFilter = (TextView) findViewById(R.id.iv_right_number);

        newList = (ListView) findViewById(R.id.lv_already_released_number);
        noProjectImg = (ImageView) findViewById(R.id.iv_act_released_noproject_number);
        actionButton = (Button) findViewById(R.id.btn_havearest_number);

        rbNewRecommend = (RadioButton) findViewById(R.id.rb_released_new_recomment_number);
        rbHistory = (RadioButton) findViewById(R.id.rb_released_history_number);

        historyList = (ListView) findViewById(R.id.lv_already_released2_number);
        // Starts hidden because listType starts as "new".
        historyList.setVisibility(View.GONE);

        inflater = LayoutInflater.from(context);
        // A single FooterHolder is shared by both lists.
        loadHelper = new FooterHolder(inflater);

        newPtrFrame = (PtrFrameLayout) findViewById(
                R.id.new_already_released_ptrFrameLayout_number);
        setPtrFrame(newPtrFrame);
        removeFooter(newList, loadHelper);

        historyPtrFrame = (PtrFrameLayout) findViewById(
                R.id.history_already_released_ptrFrameLayout_number);
        setPtrFrame(historyPtrFrame);
        removeFooter(historyList, loadHelper);

        // Runs last, because it needs the lists, pull frames and apiClient set up above.
        setupLists();
    }

    @Override
    protected void initData() {
        titleTv.setText(R.string.str_already_released_title);
        initReturnButton();

        // Read from the launching intent; apart from the log below, nothing in this class reads
        // these two values.
        releaseLotteryCode = getIntent().getStringExtra("numberCode");
        canRelease = getIntent().getBooleanExtra("canRelease", false);
        Logger.log("数字彩已发 releaseLotteryCode = " + releaseLotteryCode + ",canRelease = " + canRelease);
    }

    private void initReturnButton() {
        View returnImg2 = findViewById(R.id.title_return_iv);
        returnImg2.setOnClickListener(new ReturnClickListener(this));
    }

    @Override
    protected void setListener() {
        newPtrFrame.setPtrHandler(new NewPtrHandler(this));
        historyPtrFrame.setPtrHandler(new HistoryPtrHandler(this));

        newList.setOnScrollListener(new NewScrollListener(this));
        historyList.setOnScrollListener(new HistoryScrollListener(this));

        leftFilter.setOnClickListener(this);
        rightFilter.setOnClickListener(this);
        // The right filter belongs to the history tab, so it cannot be clicked while the new tab
        // is checked.
        if (rbNewRecommend.isChecked()) {
            rightFilter.setClickable(false);
        }
        specialistRadioGroup.setOnCheckedChangeListener(this);

        newList.setOnItemClickListener(new NewItemClickListener(this));
        historyList.setOnItemClickListener(new HistoryItemClickListener(this));

        actionButton.setOnClickListener(new ActionClickListener(this));
    }

    // 按筛选序号返回彩种编码
    final String getLotteryClassCode() {
        // Example: filterIndex 3 gives "113". A value outside 1 to 5 matches no case and returns
        // whatever lotteryClassCode already held.
        switch (filterIndex) {
            case 1:
                lotteryClassCode = "";
                break;
            case 2:
                lotteryClassCode = "001";
                break;
            case 3:
                lotteryClassCode = "113";
                break;
            case 4:
                lotteryClassCode = "002";
                break;
            case 5:
                lotteryClassCode = "108";
                break;
        }
        return lotteryClassCode;
    }

    /**
     * Each call inflates a new header and looks up rb_one to rb_five inside that header, not in
     * the activity layout.
     */
    public View createFigureHeadView() {
        View view = LayoutInflater.from(context).
                inflate(R.layout.released_head_view_figure, null);
        rbOne = (RadioButton) view.findViewById(R.id.rb_one);
        rbTwo = (RadioButton) view.findViewById(R.id.rb_two);
        rbThree = (RadioButton) view.findViewById(R.id.rb_three);
        rbFour = (RadioButton) view.findViewById(R.id.rb_four);
        rbFive = (RadioButton) view.findViewById(R.id.rb_five);

        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Dropping the popup forces the next filter click to build a new one, whose labels depend
        // on which tab is checked.
        if (i == R.id.rb_released_new_recomment_number) {
            filterPopup = null;
            listType = "new";
            rightFilter.setClickable(false);
            leftFilter.setClickable(true);
            leftFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.fliter_down), null);
            rightFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.sales_down), null);

            // filterIndex is reset before loadByType, so the request for the new tab goes out with
            // class code "".
            filterIndex = 1;
            loadByType();

            ((RadioButton) figureRadioGroup.getChildAt(0)).setChecked(true);
            newAdapter.notifyDataSetChanged();
            // Runs after loadByType has already sent its request; the response comes back later
            // through the callback.
            removeFooter(newList, loadHelper);
        } else if (i == R.id.rb_released_history_number) {
            filterPopup = null;
            listType = "his";
            rightFilter.setClickable(true);
            leftFilter.setClickable(false);
            rightFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.fliter_down), null);
            leftFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.sales_down), null);

            // filterIndex is reset in the same way as for the new tab, so the history request also
            // uses class code "".
            filterIndex = 1;
            loadByType();

            ((RadioButton) historyFigureGroup.getChildAt(0)).setChecked(true);
            historyAdapter.notifyDataSetChanged();
            removeFooter(historyList, loadHelper);
        }
    }

    /**
     * 状态筛选弹出框
     */
    private void createFilterPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.fliter_bought_number_layout, null);
        contentView.findViewById(R.id.tv_fliter_bought_all_number).setOnClickListener(this);
        TextView notOpenTv = (TextView) contentView.findViewById(R.id.tv_fliter_bought_not_open_number);
        notOpenTv.setOnClickListener(this);
        TextView rightTv = (TextView) contentView.findViewById(R.id.tv_fliter_bought_right_number);
        rightTv.setOnClickListener(this);
        TextView wrongTv = (TextView) contentView.findViewById(R.id.tv_fliter_bought_wrong_number);
        wrongTv.setOnClickListener(this);
        TextView noPassTv = (TextView) contentView.findViewById(R.id.tv_fliter_bought_no_pass_number);
        noPassTv.setOnClickListener(this);

        // The new tab offers four statuses. In the history tab, notOpenTv and rightTv get the
        // right and wrong labels, wrongTv is hidden, and noPassTv keeps the text and visibility
        // from its layout.
        if (rbNewRecommend.isChecked()) {
            notOpenTv.setText(R.string.str_fliter_tv_state_saleing);
            rightTv.setText(R.string.str_flitre_tv_state_stop_sale);
            wrongTv.setText(R.string.str_fliter_tv_state_checking);
            noPassTv.setText(R.string.str_fliter_tv_state_no_pass);
            noPassTv.setVisibility(View.VISIBLE);
        } else {
            notOpenTv.setText(R.string.str_fliter_tv_state_right);
            rightTv.setText(R.string.str_fliter_tv_state_wrong);
            wrongTv.setVisibility(View.GONE);
        }

        // The popup fills the parent and is focusable. The true argument makes the popup take
        // focus.
        filterPopup = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        // Touches on the popup body go to FilterTouchListener, which is given this activity.
        contentView.setOnTouchListener(new FilterTouchListener(this));
    }

    /**
     * 切换筛选窗口
     */
    private void toggleFilterPopup() {
        // filterPopup is not cleared after dismiss. So the first click creates the popup and
        // onClick shows it, and later clicks dismiss it and onClick shows the same popup again. A
        // tab switch clears it, so the next click builds a new one.
        if (filterPopup != null) {
            filterPopup.dismiss();
        } else {
            createFilterPopup();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left_number) {
            toggleFilterPopup();
            // Relies on toggleFilterPopup leaving filterPopup non-null, which holds on both of its
            // paths.
            filterPopup.showAsDropDown(v);
        } else if (id == R.id.iv_right_number) {
            toggleFilterPopup();
            filterPopup.showAsDropDown(v);
        } else if (id == R.id.btn_havearest_number) {
            // 无操作
        } else if (id == R.id.tv_fliter_bought_all_number) {
            // The checked tab decides which list is cleared and reloaded. "All" sets that tab's
            // searchType to "0" and goes back to page 1.
            if (rbNewRecommend.isChecked()) {
                //全部
                newData.clear();
                newAdapter.notifyDataSetChanged();
                newSearchType = "0";
                newPage = 1;
                // Page is sent as the literal "1", which matches newPage after the reset.
                requestNewList(expertsName, newSearchType, getLotteryClassCode(), "1", pageSize);
            } else {
                historyData.clear();
                historyAdapter.notifyDataSetChanged();
                historySearchType = "0";
                historyPage = 1;
                requestHistoryList(expertsName, historySearchType, getLotteryClassCode(), "1", pageSize);
            }
            filterPopup.dismiss();
        } else if (id == R.id.tv_fliter_bought_not_open_number) {
            // Status code "1" is used for both tabs, even though the label differs: "on sale" in
            // the new tab and "right" in the history tab.
            if (rbNewRecommend.isChecked()) {
                newData.clear();
                newAdapter.notifyDataSetChanged();
                newSearchType = "1";
                newPage = 1;
                requestNewList(expertsName, newSearchType, getLotteryClassCode(), "1", pageSize);
            } else {
                historyData.clear();
                historyAdapter.notifyDataSetChanged();
                historySearchType = "1";
                historyPage = 1;
                requestHistoryList(expertsName, historySearchType, getLotteryClassCode(), "1", pageSize);
            }
            filterPopup.dismiss();
        } else if (id == R.id.tv_fliter_bought_right_number) {
            // Status code "2" is used for both tabs: "stopped" in the new tab and "wrong" in the
            // history tab.
            if (rbNewRecommend.isChecked()) {
                newData.clear();
                newAdapter.notifyDataSetChanged();
                newSearchType = "2";
                newPage = 1;
                requestNewList(expertsName, newSearchType, getLotteryClassCode(), "1", pageSize);
            } else {
                historyData.clear();
                historyAdapter.notifyDataSetChanged();
                historySearchType = "2";
                historyPage = 1;
                requestHistoryList(expertsName, historySearchType, getLotteryClassCode(), "1", pageSize);
            }
            filterPopup.dismiss();
        } else if (id == R.id.tv_fliter_bought_wrong_number) {
            // wrongTv is shown only in the new tab's popup, so this branch reloads only the new
            // list, with code "3".
            newData.clear();
            newAdapter.notifyDataSetChanged();
            newSearchType = "3";
            newPage = 1;
            requestNewList(expertsName, newSearchType, getLotteryClassCode(), "1", pageSize);
            filterPopup.dismiss();
        } else if (id == R.id.tv_fliter_bought_no_pass_number) {
            // Always reloads the new list with code "4", whichever tab is open.
            newData.clear();
            newAdapter.notifyDataSetChanged();
            newSearchType = "4";
            newPage = 1;
            requestNewList(expertsName, newSearchType, getLotteryClassCode(), "1", pageSize);
            filterPopup.dismiss();
        }
    }
}
