/*
 * Shows a user's sales for a chosen year and month: an order count and amount at the top and a
 * paged, day-grouped list in an expandable list. Confirming a month runs loadMonthSummary, which
 * on success requests page pageNo through loadSalesPage. Each page response goes to mergeData,
 * which folds rows into day groups in groupedList and copies them into dataList, the list the
 * adapter was built with. Pull-to-refresh reloads page 1, and a scroll that stops at the bottom
 * asks for the next page up to totalPage. Both requests are added to disposables, so a new month
 * choice and onDestroy can drop pending ones.
 */
package com.valrovo.expert.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.SaleNumAdapter;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.customview.PickerView;
import com.valrovo.expert.api.ExpertApi;
import com.pridavio.expert.recommend.app.model.SaleNumYearAndMonth;
import com.pridavio.expert.recommend.app.model.SalesDetaliBean;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SaleNumActivity extends BaseActivity implements View.OnClickListener {
    private TextView                monthText,yearText;
    private TextView                salesNumText,salesMoneyText;
    private ExpandableListView      salesList;
    private RelativeLayout timeSelectLayout,timerLayout;
    private TextView                cancelText,sureText;
    PickerView                      leftPicker,rightPicker;
    /**
     * Years carry a 年 suffix and months are zero-padded with " 月", e.g. "07 月", so requests take
     * substring(0, 4) of a year and substring(0, 2) of a month to get the digits.
     */
    private List<String>          yearList,monthList;
    private int                     currentYear,currentMonth;
    /**
     * Hold either the plain digits set by initData or the raw picker strings such as "07 月"; both
     * forms begin with the digits, which is why every request takes a substring of them.
     */
    private String                  selectedYear,selectedMonth;
    private SaleNumAdapter adapter;
    /**
     * pageNo is the last page requested, starting at 1; totalPage comes from the latest successful
     * page response and is 0 until one arrives.
     */
    private int pageNo=1,totalPage;
    private String pageSize="20";
    private PtrFrameLayout         refreshLayout;
    private boolean isBottom;
    /**
     * dataList is the list handed to the adapter, and groupedList builds up day groups across
     * pages. Both are cleared only when a page-1 response arrives, so the previous month stays on
     * screen until then.
     */
    private ArrayList<SalesDetaliBean.ResultEntity.DataEntity>dataList=new ArrayList<>();
    private ArrayList<SalesDetaliBean.ResultEntity.DataEntity>groupedList=new ArrayList<>();
    /**
     * clear() in onClick keeps it usable for new requests, while dispose() in onDestroy also
     * disposes anything added later.
     */
    private final CompositeDisposable disposables=new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_num);
        initViews();
        initData();
        initListeners();
    }

    protected void initViews(){
        yearText = (TextView) findViewById(R.id.tv_act_sales_year);
        monthText = (TextView) findViewById(R.id.tv_act_sales_month);
        salesNumText = (TextView) findViewById(R.id.tv_act_sales_num);
        salesMoneyText= (TextView) findViewById(R.id.tv_act_sales_money_num);
        salesList = (ExpandableListView) findViewById(android.R.id.list);
        salesList.setGroupIndicator(null);
        salesList.setDivider(null);
        timeSelectLayout = (RelativeLayout) findViewById(R.id.rl_time_select);
        timerLayout = (RelativeLayout) findViewById(R.id.include_timer);
        leftPicker = (PickerView) findViewById(R.id.pv_left);
        rightPicker=(PickerView) findViewById(R.id.pv_right);
        cancelText = (TextView) findViewById(R.id.tv_cancle);
        sureText = (TextView) findViewById(R.id.tv_sure);
        refreshLayout= (PtrFrameLayout) findViewById(R.id.saleNum_ptrFrameLayout);
        initPtrFrameLayout(refreshLayout);
    }

    @Override
    public void initPtrFrameLayout(PtrFrameLayout ptrFrameLayout){
        // The header is both the header view and a UI handler, so it follows the pull; a refresh
        // starts once the pull reaches 0.6 of the header height.
        PullToRefreshHeader header = new PullToRefreshHeader(this);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setRatioOfHeaderHeightToRefresh(0.6f);
    }

    /***
     * 发请求 年和月的销量概况
     * @param year
     * @param month
     */
    public void loadMonthSummary(final String year, final String month){
        // The page load is chained after a successful summary; a failed or non-"0000" summary
        // leaves the list unrequested.
        disposables.add(ExpertApi.getSalesSummary(getUserName(),year,month).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Consumer<SaleNumYearAndMonth>() {
                   @Override
                   public void accept(SaleNumYearAndMonth saleNumYearAndMonth){
                       if(null!=saleNumYearAndMonth&&"0000".equals(saleNumYearAndMonth.getResultCode())){
                               salesNumText.setText(saleNumYearAndMonth.getResult().getMONTH_ORDER_NUM() + "");
                               salesMoneyText.setText(String.valueOf(saleNumYearAndMonth.getResult().getMOTH_AMOUNT()));
                               // pageNo is read when the response arrives, so it is 1 after a
                               // month change and at start-up.
                               loadSalesPage(year, month, pageNo+"", pageSize);
                       }
                   }
               }, new ErrorConsumer(this)));
    }

    /***
     * 加载销量明细表
     * @param year
     * @param month
     * @param pageNo
     * @param pageSize
     */
    private void loadSalesPage(String year,String month,final String pageNo,String pageSize){
        final ErrorConsumer errorConsumer = new ErrorConsumer(this);
        disposables.add(ExpertApi.getSalesDetail(getUserName(), year, month, pageNo, pageSize)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Consumer<SalesDetaliBean>() {
                     @Override
                     public void accept(SalesDetaliBean salesDetaliBean){
                         // Runs for every delivered response, success code or not, so the pull
                         // header is released; totalPage is updated before merging.
                         refreshLayout.refreshComplete();
                         if(null!=salesDetaliBean&&"0000".equals(salesDetaliBean.getResultCode())){
                             totalPage=salesDetaliBean.getResult().getPageInfo().getTotalPage();
                             if("1".equals(pageNo)){
                                 dataList.clear();
                                 groupedList.clear();
                             }
                             mergeData(salesDetaliBean.getResult().getData());
                         }
                     }
                 }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                         // A failed page is requested again on the next scroll to the bottom.
                         if(SaleNumActivity.this.pageNo>1&&SaleNumActivity.this.pageNo==Integer.parseInt(pageNo)){
                             SaleNumActivity.this.pageNo--;
                         }
                         errorConsumer.accept(throwable);
                     }
                 }));
    }

    /***
     * 合并解析到的数据 同一天的硬放一块 加载更多时适用
     * @param loadList
     */
    private void mergeData(List<SalesDetaliBean.ResultEntity.DataEntity> loadList){

        for(int i=0;i<loadList.size();i++){
            SalesDetaliBean.ResultEntity.DataEntity data=  loadList.get(i);
            String sameDate=data.getMonthDayName();
            boolean isSame=false;
            int sameIndex=-1;
            for(int j=0;j<groupedList.size();j++){
                if(sameDate.equals(groupedList.get(j).getMonthDayName())){
                    isSame=true;
                    sameIndex=j;
                }
            }
            if(!isSame){
                groupedList.add(data);
            }else{
               for(int k=0;k<loadList.get(i).getMonthDayData().size();k++){
                   groupedList.get(sameIndex).getMonthDayData().add(loadList.get(i).getMonthDayData().get(k));
               }
            }
        }
        dataList.clear();
        dataList.addAll(this.groupedList);
        // Every group is expanded, and since the group click listener returns true, tapping a
        // group never collapses it.
        for(int l=0;l<adapter.getGroupCount();l++){
            salesList.expandGroup(l);
        }
        adapter.notifyDataSetChanged();
    }


    protected void initData(){
        // Calendar.MONTH counts from 0, hence the +1; the month is zero-padded, e.g. 3 becomes
        // "03", to match the picker's first two characters.
        currentYear= Calendar.getInstance().get(Calendar.YEAR);
        currentMonth= Calendar.getInstance().get(Calendar.MONTH)+1;
        selectedYear=currentYear+"";
        if(currentMonth<10){
            selectedMonth="0"+currentMonth;
        }else{
            selectedMonth=currentMonth+"";
        }
        yearText.setText(currentYear+"年");
        monthText.setText(currentMonth+"月");
        // Called before the adapter is set, which works because the callback is posted to the main
        // thread and so runs only after onCreate returns.
        loadMonthSummary(selectedYear,selectedMonth);
        initPickers();
        adapter=new SaleNumAdapter(this,dataList);
        salesList.setAdapter(adapter);
        salesList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l){
                return true;
            }
        });
    }

    /***
     * 初始化年和月的左右滚动选择器
     */
    private void initPickers(){
        yearList=new ArrayList<>();
        yearList.add(currentYear+"年");
        yearList.add((currentYear-1)+"年");
        monthList=new ArrayList<>();
        for(int i=1;i<=12;i++){
            if(i<10){
                monthList.add("0"+i+" 月");
            }else{
                monthList.add(i+" 月");
            }
        }
        leftPicker.setData(yearList);
        leftPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String year){
                selectedYear = year;
            }
        });
        // Starts on the current month, index currentMonth-1 in the 12-entry list; only the current
        // and previous years can be picked.
        rightPicker.setDataAndSelect(monthList,currentMonth-1);
        rightPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String month){
                selectedMonth=month;
            }
        });
    }

    protected void initListeners(){
        timeSelectLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);
        // 下拉刷新监听
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame){
                // 正在刷新
                pageNo=1;
                // Reloads page 1 for the current selection, but not the summary at the top.
                loadSalesPage(selectedYear.substring(0, 4), selectedMonth.substring(0, 2), pageNo + "", pageSize);
            }
        });

        // listview滚动监听
        salesList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView absListView,int firstVisibleItem,int visibleItemCount,int totalItemCount){
                // Counts as the bottom once the visible range reaches the second-to-last item,
                // e.g. total 30, first visible 20 and 9 visible give 29 ≥ 29.
                if(totalItemCount>0&&(firstVisibleItem+visibleItemCount>=totalItemCount-1)){
                       isBottom=true;
                }else{
                    isBottom=false;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView listView,int scrollState){
                if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
                    if(isBottom){
                        // Goes up on each idle stop at the bottom even past totalPage, and then no
                        // request is sent; a pull refresh or a new month resets it to 1.
                        pageNo++;
                        if(pageNo<=totalPage) {
                            loadSalesPage(selectedYear.substring(0, 4), selectedMonth.substring(0, 2), pageNo + "", pageSize);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.rl_time_select){
                timerLayout.setVisibility(View.VISIBLE);
                // The list is disabled while the picker overlay is open and enabled again when it
                // closes, by cancel or by confirm.
                salesList.setEnabled(false);
        } else if (id == R.id.tv_cancle){
                timerLayout.setVisibility(View.GONE);
                salesList.setEnabled(true);
        } else if (id == R.id.tv_sure){
                // Requests still pending for the previous month are dropped.
                disposables.clear();
                pageNo=1;
                timerLayout.setVisibility(View.GONE);
                salesList.setEnabled(true);
                // The labels show the raw picker strings, e.g. "07 月", and fall back to the
                // current month or year when empty; selectedYear gets the same fallback so the
                // substring below has four digits.
                monthText.setText(TextUtils.isEmpty(selectedMonth)?currentMonth+"月":selectedMonth);
                yearText.setText(TextUtils.isEmpty(selectedYear)?currentYear+"年":selectedYear);
                selectedYear=TextUtils.isEmpty(selectedYear)?currentYear+"年":selectedYear;
                loadMonthSummary(selectedYear.substring(0, 4), selectedMonth.substring(0,2));
        }
    }

    @Override
    protected void onDestroy(){
        // Disposes any pending summary or page request so its callback no longer reaches this
        // finished screen's views.
        disposables.dispose();
        super.onDestroy();
    }
}
