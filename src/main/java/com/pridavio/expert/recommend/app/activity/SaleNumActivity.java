/*
 * Shows an expert's monthly sales, made of a summary for the chosen year and month and a grouped,
 * expandable list of sale details, with a year/month picker overlay and pull-to-refresh. It
 * extends ExpandableListActivity directly and runs its own setup from onCreate in a fixed order:
 * initView, initData, initListener. The expert name comes from the launching Intent.
 * requestSalesInfo and requestSalesDetail send it with the selected year and month to a remote
 * service, and mergeSalesData folds each detail page into groups keyed by day name before
 * refreshing the adapter.
 */
package com.pridavio.expert.recommend.app.activity;

import android.app.Activity;
import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.SalesAdapter;
import com.pridavio.expert.recommend.app.model.SalesDetaliBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.valrovo.expert.customview.PickerView;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月销量
 */
public class SaleNumActivity extends ExpandableListActivity implements View.OnClickListener {
    private ExpandableListView expandableList;
    private Activity activity;
    private ServiceRequest networkClient;
    private SalesAdapter salesAdapter;

    boolean isRefreshing;
    PtrFrameLayout refreshLayout;

    private RelativeLayout timeSelectLayout;
    private RelativeLayout timerLayout;
    PickerView leftPicker;
    PickerView rightPicker;
    private TextView cancelView;
    private TextView sureView;
    private List<String> years;
    private List<String> months;
    private int currentYear;
    private int currentMonth;
    String selectedYear;//记录选择的年份
    String selectedMonth;//记录选择的月份

    private TextView yearView;
    private TextView monthView;
    TextView salesNumView;
    private TextView salesMoneyView;
    TextView salesMoneyNumView;
    private TextView titleView;

    int pageIndex;
    /**
     * salesData is the list given to the adapter. mergedData collects groups across pages and is
     * copied into salesData after each merge.
     */
    ArrayList<SalesDetaliBean.ResultEntity.DataEntity> salesData = new ArrayList<>();
    ArrayList<SalesDetaliBean.ResultEntity.DataEntity> mergedData = new ArrayList<>();
    int curPage = 1;
    String pageSize = "20";
    String userName = "";

    /**
     * The "userName" key is the one initView reads back.
     */
    public static Intent newIntent(Context context, String userName) {
        Intent intent = new Intent(context, SaleNumActivity.class);
        intent.putExtra("userName", userName);
        return intent;
    }

    /**
     * Every argument goes out as a string. The page number is also passed to the callback together
     * with this activity, and the flag is fixed at "1" in both requests.
     */
    final void requestSalesDetail(String expertName, String year, String month, String curPage, String pageSize) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("expertName", expertName);
        parameters.put("year", year);
        parameters.put("month", month);
        parameters.put("curPage", curPage);
        parameters.put("pageSize", pageSize);
        parameters.put("flag", "1");
        networkClient.request("zjtjIndexService,getMonthSalesDetail", parameters, new SaleNumDetailCallback(this, curPage));
    }

    /**
     * Groups from a new page can share a day name with groups already loaded. Those rows are
     * appended to the existing group, and unmatched groups are added at the end.
     */
    final void mergeSalesData(List<SalesDetaliBean.ResultEntity.DataEntity> responseData) {
        int groupCount = 0;
        //在合并上一页数据和加载的下一页数据，因为有可能有相同的排在一个分组里面。
        for (int i = 0; i < responseData.size(); i++) {
            // 下一页的新数据，在上面的集合里面没有，就加到上面集合
            SalesDetaliBean.ResultEntity.DataEntity dataEntity = responseData.get(i);
            String name = dataEntity.getMonthDayName();
            boolean isNew = false;
            int position = -1;
            for (int j = 0; j < mergedData.size(); j++) {
                // A null day name in the response would throw here. The loop does not break, so if
                // several groups share a name, the last one found receives the rows. isNew becomes
                // true when a match exists.
                if (name.equals(mergedData.get(j).getMonthDayName())) {
                    isNew = true;
                    position = j;
                }
            }
            // Example: mergedData holds group "03-12" with 3 rows, and the page brings "03-12"
            // with 2 rows and "03-11" with 4. "03-12" grows to 5 rows, and "03-11" is appended as
            // a new group.
            if (!isNew) {
                mergedData.add(dataEntity);
            } else {
                for (int m = 0; m < responseData.get(i).getMonthDayData().size(); m++) {
                    mergedData.get(position).getMonthDayData().add(responseData.get(i).getMonthDayData().get(m));
                }
            }
        }

        // salesData then holds the same entity objects as mergedData, so rows appended in later
        // merges change what the adapter shows.
        salesData.clear();
        salesData.addAll(mergedData);
        // Every group the adapter reports is expanded, so both new and enlarged groups appear
        // opened.
        groupCount = salesAdapter.getGroupCount();
        for (int gp = 0; gp < groupCount; gp++) {
            expandableList.expandGroup(gp);
        }
        salesAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化Picker数据
     */
    private void initPicker() {
        // Only the current year and the one before are offered, as labels such as "<year>年", with
        // the current year first.
        years = new ArrayList<>();
        years.add(currentYear + "年");
        years.add((currentYear - 1) + "年");

        months = new ArrayList<>();
        // Months become "01 月" through "12 月". The first two characters are always the two-digit
        // month, which onClick relies on when it trims the selection.
        for (int i = 1; i <= 12; i++) {
            String month = "";
            if (i < 10) {
                month = "0" + i + " 月";
            } else {
                month = i + " 月";
            }
            months.add(month);
        }

        leftPicker.setData(years);
        leftPicker.setOnSelectListener(new SaleNumYearSelectListener(this));

        // Index currentMonth - 1 preselects the current month; for example, month 3 gives index 2,
        // which is "03 月".
        rightPicker.setDataAndSelect(months, currentMonth - 1);
        rightPicker.setOnSelectListener(new SaleNumMonthSelectListener(this));
    }

    private void initTitleBar() {
        findViewById(R.id.title_return_iv).setOnClickListener(new SaleNumBackListener(this));
    }

    protected void initView() {
        // getStringExtra returns null when the extra is absent, and that value is then sent as the
        // expert name.
        userName = getIntent().getStringExtra("userName");
        titleView = findViewById(R.id.title_name_tv);
        yearView = findViewById(R.id.tv_act_sales_year);
        monthView = findViewById(R.id.tv_act_sales_month);
        salesNumView = findViewById(R.id.tv_act_sales_num);
        salesMoneyView = findViewById(R.id.tv_act_sales_money);
        salesMoneyNumView = findViewById(R.id.tv_act_sales_money_num);
        // ExpandableListActivity requires its list to use the android.R.id.list id in the content
        // layout.
        expandableList = (ExpandableListView) findViewById(android.R.id.list);
        expandableList.setGroupIndicator(null);
        expandableList.setDivider(null);
        timeSelectLayout = findViewById(R.id.rl_time_select);
        timerLayout = findViewById(R.id.include_timer);
        leftPicker = findViewById(R.id.pv_left);
        rightPicker = findViewById(R.id.pv_right);
        cancelView = findViewById(R.id.tv_cancle);
        sureView = findViewById(R.id.tv_sure);

        // 下拉刷新
        refreshLayout = findViewById(R.id.saleNum_ptrFrameLayout);
        setupRefresh(refreshLayout);
    }

    /**
     * The header is built with the activity field, so onCreate must set that field before initView
     * calls this. A ratio of 0.6 means a pull of 60% of the header's height triggers a refresh.
     */
    public void setupRefresh(PtrFrameLayout frame) {
        // header
        PullToRefreshHeader header = new PullToRefreshHeader(activity);
        frame.setHeaderView(header);
        frame.addPtrUIHandler(header);
        frame.setRatioOfHeaderHeightToRefresh(0.6f);
    }

    /**
     * The year and month are also handed to the callback, so the reply can be matched to the
     * period it was requested for.
     */
    public void requestSalesInfo(String expertName, String year, String month) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("expertName", expertName);
        parameters.put("year", year);
        parameters.put("month", month);
        parameters.put("flag", "1");
        networkClient.request("zjtjIndexService,getMonthSalesInfo", parameters, new SaleNumInfoCallback(this, year, month));
    }

    protected void initData() {
        // Calendar.MONTH counts from 0, hence the +1. Months below 10 are zero-padded to the
        // two-digit form the requests use, so 3 becomes "03".
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        selectedYear = currentYear + "";
        if (currentMonth < 10) {
            selectedMonth = "0" + currentMonth;
        } else {
            selectedMonth = currentMonth + "";
        }

        yearView.setText(currentYear + "年");
        monthView.setText(currentMonth + "月");

        // The client must exist before requestSalesInfo runs below, or the request would fail.
        networkClient = new ServiceRequest(activity);

        titleView.setText(R.string.str_act_sales_title_name);
        // 首次，选择的月和年的数据为当月和当年的数据
        requestSalesInfo(userName, selectedYear, selectedMonth);
        initTitleBar();
        initPicker();

        // The adapter is bound after the first summary request has already gone out.
        salesAdapter = new SalesAdapter(activity, salesData);
        expandableList.setAdapter(salesAdapter);
        expandableList.setOnGroupClickListener(new SaleNumGroupClickListener(this));
    }

    protected void initListener() {
        timeSelectLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        refreshLayout.setPtrHandler(new SaleNumPtrHandler(this));

        expandableList.setOnScrollListener(new SaleNumScrollListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_time_select) {
            // 选择时间
            timerLayout.setVisibility(View.VISIBLE);
            // The list is disabled while the picker overlay is open; cancel and sure both enable
            // it again.
            expandableList.setEnabled(false);

        } else if (id == R.id.tv_cancle) {
            // 取消操作
            timerLayout.setVisibility(View.GONE);
            expandableList.setEnabled(true);

        } else if (id == R.id.tv_sure) {
            // 确定按钮操作
            curPage = 1;
            timerLayout.setVisibility(View.GONE);
            expandableList.setEnabled(true);

            // substring(0, 2) and substring(0, 4) keep only the digits. "03" and "03 月" both give
            // "03", and a year with or without the 年 suffix gives its four digits.
            monthView.setText(TextUtils.isEmpty(selectedMonth) ? (currentMonth + "月") : (selectedMonth.substring(0, 2) + " 月"));
            yearView.setText(TextUtils.isEmpty(selectedYear) ? (currentYear + "年") : (selectedYear.substring(0, 4) + "年"));
            // An empty year falls back to the current year with the 年 suffix, and the substring in
            // the request then trims it back to digits.
            selectedYear = TextUtils.isEmpty(selectedYear) ? (currentYear + "年") : selectedYear;
            requestSalesInfo(userName, selectedYear.substring(0, 4), selectedMonth.substring(0, 2));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and activity must be set before
        // setupRefresh uses it. initData needs the views, and initListener needs the views found
        // in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_num);
        activity = this;
        initView();
        initData();
        initListener();
    }
}
