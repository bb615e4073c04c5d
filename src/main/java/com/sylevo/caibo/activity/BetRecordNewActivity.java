/*
 * Shows a user's booked orders on two tabs, all orders or winning ones, which share one ListView
 * and pull-to-refresh frame through two list helpers. Tab changes and list gestures go through
 * refreshData and loadMoreData, which request order lists from CaiboService with flag "0" on the
 * orders tab and "1" on the other, keeping a page counter per tab. ResponseSuccess fills orderList
 * from key 839 replies and betList from key 1570 or 1580 replies. In both lists it inserts a title
 * row at each change of day, using the shared lastDate. Leaving by either back path posts a
 * HomeRefreshEvent.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sylevo.protocol.base.RequestBean;
import com.sylevo.net.request.ResendRequest;
import com.sylevo.net.response.BetListResponse;
import com.sylevo.net.response.BetListResponse.BetItem;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.OrderList;
import com.sylevo.caibo.model.OrderResponse;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.event.HomeRefreshEvent;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import log.Logger;

import org.greenrobot.eventbus.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BetRecordNewActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener
{

    ListView listView;

    PtrFrameLayout ptrFrame;

    LinearLayout betLayout, orderLayout;

    /**
     * Both helpers wrap the same ListView and frame, one per adapter; the order helper is the one
     * fed by order-list replies.
     */
    com.zentarex.widget.PullListHelper betHelper, orderHelper;

    /**
     * Set by refreshData for the tab being refreshed; firstBetLoad tells a 1570 or 1580 reply to
     * replace the bet rows.
     */
    boolean firstBetLoad, firstOrderLoad;

    BetRecordAdapter betAdapter;

    OrderRecordAdapter orderAdapter;

    String username;

    String nickname = "";

    String userId;

    TextView tipsView;

    ImageView nullImage;

    RadioGroup radioGroup;

    RadioButton orderRadio, betRadio;

    private short betRequestId = -1;

    private short orderRequestId = -1;

    /**
     * Page counters per tab, reset to 0 on refresh; each tab's request asks for its counter + 1.
     */
    private int betPageNo = 1;

    private int orderPageNo = 1;

    private List<BetItem> betList = new ArrayList<BetItem>();

    /**
     * Rows for the order adapter, records plus date title rows; row clicks index into this list on
     * both tabs.
     */
    private List<OrderList> orderList = new ArrayList<OrderList>();

    final int pageSize = 20;

    Context context;

    /**
     * Set by refreshData and cleared only by loadMoreData; while it is true, an 839 reply replaces
     * orderList instead of appending to it.
     */
    boolean refreshing;

    /**
     * True while the orders tab is selected; it picks the request flag and which page counter
     * moves.
     */
    boolean showOrders = true;

    /**
     * Sends the update request and notification for every launch type; the title text itself is
     * set in onCreate.
     */
    private void setupTitle()
    {
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setRighttButtonVisiable(false);

        CaiboService.getInstance().requestUpdate(1, getHandler(), 1, 1);
        CaiboApp.getInstance().setValueAndNotify(19, 0);
    }

    /**
     * Launch type: 0 for all orders, anything else for winning ones; it stays 0 when the extra is
     * absent.
     */
    int type = 0;

    /**
     * The booked orders of a user; type 0 shows all of them, 1 the winning ones.
     */
    public static Intent createIntent(Context context, String username, String nickname, String userId, int type)
    {
        Intent intent = new Intent(context, BetRecordNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("nickname", nickname);
        bundle.putString("userid", userId);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = this;

        Bundle bundle = getIntent().getExtras();
        username = bundle.getString("username");
        nickname = bundle.getString("nickname");
        userId = bundle.getString("userid");
        if (getIntent().hasExtra("type"))
        {
            type = bundle.getInt("type");
        }

        setContentView(R.layout.mybetrecordlayout);
        setTitle(type == 0 ? "全部预约" : "中奖预约");
        // Type 0 starts on the orders tab and any other type on the bets tab; the choice takes
        // effect through radioGroup.check in initViews.
        showOrders = type == 0 ? true : false;

        // No request is sent here: the first load comes from onCheckedChanged when initViews
        // checks the starting tab.
        setupTitle();
        initViews();
        initLogoWaitDialog(true);

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if (betRequestId != -1)
        {
            RequestSender.getInstance().cancel(betRequestId);
            betRequestId = -1;
        }
        if (orderRequestId != -1)
        {
            RequestSender.getInstance().cancel(orderRequestId);
            orderRequestId = -1;
        }
        if (betList != null)
        {
            betList.clear();
            betList = null;
        }
        if (betAdapter != null)
        {
            betAdapter = null;
        }
    }

    private void initViews()
    {
        listView = (ListView) findViewById(R.id.pull_refresh_list_order);
        ptrFrame = (PtrFrameLayout) findViewById(R.id.ptr_betrecord);
        this.setPtrFrame(ptrFrame);

        betLayout = (LinearLayout) findViewById(R.id.mybetll_order);
        orderLayout = (LinearLayout) findViewById(R.id.myorderll_order);

        tipsView = (TextView) findViewById(R.id.pulltorefresh_tv_tips);
        nullImage = (ImageView) findViewById(R.id.null_img);

        betAdapter = new BetRecordAdapter(betList, context, (byte) 16, false, false);
        orderAdapter = new OrderRecordAdapter(orderList, context);
        betHelper = new com.zentarex.widget.PullListHelper((byte) 8, listView, betAdapter, itemListener, ptrFrame);
        orderHelper = new com.zentarex.widget.PullListHelper((byte) 21, listView, orderAdapter, itemListener, ptrFrame);

        radioGroup = (RadioGroup) findViewById(R.id.mylottery_radgroup);
        orderRadio = (RadioButton) findViewById(R.id.myorder_rad);
        betRadio = (RadioButton) findViewById(R.id.mybet_rad);

        // The bottom drawable marks the selected tab; onCheckedChanged moves it between the two
        // buttons.
        betRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        orderRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.buytogetherhall_title_bottom_img);

        radioGroup.setOnCheckedChangeListener(this);

        Logger.d("TAG", "initView");
        // The listener is registered before this call, so the check runs onCheckedChanged and,
        // through it, the first refresh.
        radioGroup.check(showOrders ? R.id.myorder_rad : R.id.mybet_rad);

    }

    /**
     * Subscribers to HomeRefreshEvent on the default EventBus receive it when this screen is left
     * by back.
     */
    private void postRefreshEvent()
    {
        EventBus.getDefault().post(new HomeRefreshEvent());
    }

    ItemListener itemListener = new ItemListener()
    {

        @Override
        public void onItemClick(com.zentarex.widget.PullListHelper p, View view, int position)
        {

            // Clicks read orderList whatever the tab, since both tabs fill it through order-list
            // replies; title rows are ignored.
            OrderList item = orderList.get(position);

            if (!item.isTitle)
            {

                // lotteryType is turned into a String so it can be looked up in the id sets.
                String lotteryId = item.lotteryType + "";

                if (numberLotteries.contains(lotteryId) || zucaiLotteries.contains(lotteryId))
                {
                    // Opens the saved-scheme detail with both order ids, the member name and the
                    // status, marked by the constant HAVEORDERID.
                    Intent intent = SavedBetRecordInfoActivity.newIntent(context, item.orderid, item.longOrderId,
                            lotteryId, nickname, item.muserName, item.status, "HAVEORDERID");
                    startActivity(intent);
                }
                else
                {
                    showToast(getResources().getString(R.string.cannotshowthisdetail));
                }
            }
        }

        @Override
        public void onClick(View view, int position)
        {

        }

        @Override
        public void onRefresh()
        {
            refreshData();
        }

        @Override
        public void onLoadMore()
        {
            loadMoreData();
        }

    };

    @Override
    public void ResponseSuccess(int caseKey, Message msg)
    {

        // The wait dialog closes on every reply, handled or not.
        closeLogoWaitDialog();

        switch (caseKey)
        {
            case 1570:
            case 1580:
                // A 1570 or 1580 reply after a bet refresh clears the bet rows and lastDate before
                // appending; otherwise it appends.
                if (firstBetLoad)
                {
                    ptrFrame.refreshComplete();
                    firstBetLoad = false;
                    lastDate = "";
                    betList.clear();
                    betRequestId = -1;
                }
                else
                {

                    orderRequestId = -1;
                }
                // Same paging rules as the order case below: a full page of 20 means more may
                // follow, while a short non-empty page or an empty later page ends loading.
                betPageNo++;
                BetListResponse betResponse = (BetListResponse) msg.obj;
                int betTotalCount = betResponse.count;
                boolean betHasNext = betTotalCount >= pageSize;

                // 按日期分组，日期变化时插入标题行
                for (int i = 0; i < betTotalCount; i++)
                {
                    BetItem item = betResponse.items.get(i);

                    String createTime = "";
                    if (item.time.startsWith("20"))
                    {
                        // For a time starting with "20", characters 5 to 9, the month and day of a
                        // yyyy-MM-dd stamp, form the grouping key; times in other formats are
                        // compared whole.
                        createTime = item.time.substring(5, 10);
                    }
                    else
                    {
                        createTime = item.time;
                    }

                    if (!lastDate.equals("") && lastDate.equals(createTime))
                    {
                        betList.add(item);
                    }
                    else
                    {
                        lastDate = createTime;

                        BetItem newItem = new BetItem();
                        newItem.isTitle = true;
                        newItem.time = item.time;
                        betList.add(newItem);
                        betList.add(item);
                    }
                }

                if (betPageNo == 1 && betTotalCount == 0)
                {
                    nullImage.setVisibility(View.VISIBLE);
                    tipsView.setVisibility(View.VISIBLE);
                }
                else
                {
                    nullImage.setVisibility(View.GONE);
                    tipsView.setVisibility(View.GONE);
                }

                betHelper.setData(betHasNext, betList);
                if (betTotalCount != 0 && !betHasNext)
                {
                    betHelper.setNoMoreData();
                }
                else if (betPageNo != 1 && betTotalCount == 0)
                {
                    betHelper.setNoMoreData();
                }
                break;
            // Order-list replies answer both tabs' requests, so whichever tab is showing has its
            // page counter raised.
            case 839:
                if (refreshing)
                {
                    ptrFrame.refreshComplete();
                    firstOrderLoad = false;
                    lastDate = "";
                    orderList.clear();

                }
                if (showOrders)
                {
                    orderPageNo++;
                }
                else
                {
                    betPageNo++;
                }
                OrderResponse orderResponse = (OrderResponse) msg.obj;
                int orderTotalCount = orderResponse.count;
                // Example: a reply of 20 orders keeps loading enabled, while 7 orders are appended
                // and then no more data is set.
                boolean orderHasNext = orderTotalCount >= pageSize;
                for (int i = 0; i < orderTotalCount; i++)
                {
                    OrderList item = orderResponse.orders.get(i);

                    String createTime = "";
                    if (item.createtime.startsWith("20"))
                    {
                        createTime = item.createtime.substring(5, 10);
                    }
                    else
                    {
                        createTime = item.createtime;
                    }

                    // Example: orders on days A, B, B become five rows: title A, order, title B,
                    // order, order. lastDate is shared with the bet rows.
                    if (!lastDate.equals("") && lastDate.equals(createTime))
                    {
                        orderList.add(item);
                    }
                    else
                    {
                        lastDate = createTime;

                        OrderList newItem = new OrderList();
                        newItem.isTitle = true;
                        newItem.createtime = item.createtime;
                        orderList.add(newItem);
                        orderList.add(item);
                    }
                }

                // The placeholder shows only when the first page of the tab on screen is empty.
                if ((showOrders ? orderPageNo : betPageNo) == 1 && orderTotalCount == 0)
                {
                    nullImage.setVisibility(View.VISIBLE);
                    tipsView.setVisibility(View.VISIBLE);
                }
                else
                {
                    nullImage.setVisibility(View.GONE);
                    tipsView.setVisibility(View.GONE);
                }
                orderHelper.setData(orderHasNext, orderList);
                if (orderTotalCount != 0 && !orderHasNext)
                {
                    orderHelper.setNoMoreData();
                }
                else if ((showOrders ? orderPageNo : betPageNo) != 1 && orderTotalCount == 0)
                {
                    orderHelper.setNoMoreData();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void ResponseError(int caseKey, Message msg, boolean isNetWorkError)
    {
        ptrFrame.refreshComplete();
        closeLogoWaitDialog();
    }

    @Override
    public void NeedResend(int caseKey, Message msg)
    {
        RequestBean bean = getRequestBean(caseKey);
        ResendRequest request;
        if (bean != null && caseKey == 1570)
        {
            request = (ResendRequest) bean;
            RequestSender.send(getClassName(), request);
        }
    }

    /**
     * Restarts the current tab at page one: the tab's counter goes to 0 and page 0 + 1 is
     * requested while the wait dialog shows. With no username only a toast appears and nothing is
     * sent.
     */
    public void refreshData()
    {
        Logger.d("TAG", "doRefreshData");

        if (username == null)
        {
            showToast("该用户信息暂时无法查看");
        }
        else
        {
            refreshing = true;
            this.startLogoWaitDialog();
            if (showOrders)
            {
                orderPageNo = 0;
                firstOrderLoad = true;
                CaiboService.getInstance().requestOrderList(getHandler(), orderPageNo + 1, pageSize, username, "0");
            }
            else
            {
                betPageNo = 0;
                firstBetLoad = true;
                CaiboService.getInstance().requestOrderList(getHandler(), betPageNo + 1, pageSize, username, "1");
            }
        }
    }

    /**
     * Asks for the page after the current tab's counter; the counter moves only when the reply
     * arrives.
     */
    public void loadMoreData()
    {
        if (username == null)
        {
            showToast("该用户信息暂时无法查看");
        }
        else
        {
            refreshing = false;
            if (showOrders)
            {
                CaiboService.getInstance().requestOrderList(getHandler(), orderPageNo + 1, pageSize, username, "0");
            }
            else
            {
                CaiboService.getInstance().requestOrderList(getHandler(), betPageNo + 1, pageSize, username, "1");
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId)
    {
        switch (checkId)
        {
            // check() in initViews reports the first selection twice, so only the first call for
            // the orders tab skips the refresh. Selecting the bets tab always refreshes and ends
            // that skip.
            case R.id.myorder_rad:
                showOrders = true;

                // Any pull still in progress is ended before the tab switches.
                ptrFrame.refreshComplete();
                // Both tab cases hide betLayout and show orderLayout; the tabs differ only in the
                // request flag and the underline.
                betLayout.setVisibility(View.GONE);
                orderLayout.setVisibility(View.VISIBLE);

                betRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                orderRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.buytogetherhall_title_bottom_img);

                // 首次选中时不重复请求
                if (firstCheck)
                {
                    firstCheck = false;
                }
                else
                {
                    refreshData();
                }
                break;
            case R.id.mybet_rad:
                showOrders = false;
                // Clearing firstCheck here means that any later switch to the orders tab
                // refreshes.
                firstCheck = false;
                ptrFrame.refreshComplete();
                betLayout.setVisibility(View.GONE);
                orderLayout.setVisibility(View.VISIBLE);

                orderRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                betRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.buytogetherhall_title_bottom_img);

                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v)
    {

    }

    /**
     * The title back button posts the refresh event before finishing, like the hardware back path
     * in onKeyDown.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener()
    {

        @Override
        public void onClick(View v)
        {
            postRefreshEvent();
            finish();
        }
    };

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Month-and-day key of the last row added; the bet and order groupings share it, and each
     * refresh reply resets it.
     */
    String lastDate = "";

    /**
     * Stays true until the first tab selection.
     */
    boolean firstCheck = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The event is posted, but the key still goes to the superclass, so the default back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            postRefreshEvent();
        }
        return super.onKeyDown(keyCode, event);
    }
}
