/*
 * Shows one user's bet records as a pull-to-refresh, paged list in which a title row is inserted
 * before the first record of each day. The intent factories store the viewing mode in extras, and
 * onCreate reads them, derives the request type and sends the first page. List gestures then call
 * requestData to restart at page one or loadMore for the next page. Both paths reply through
 * ResponseSuccess, which uses the refreshing flag to choose between replacing and appending rows,
 * while pageNo, lastDate and betList carry state from page to page. A row click either returns a
 * share text to the caller or opens a detail screen.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.net.request.ResendRequest;
import com.sylevo.net.response.BetListResponse;
import com.sylevo.net.response.BetListResponse.BetItem;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import com.zentarex.common.ActivityUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BetRecordActivity extends BaseActivity implements View.OnClickListener
{

    ListView listView;

    com.zentarex.widget.PullListHelper listHelper;

    PtrFrameLayout ptrFrame;

    BetRecordAdapter adapter;

    String username;

    String nickname = "";

    String userId;

    boolean isWin;

    boolean isOther;

    boolean isAward;

    TextView tipsView;

    ImageView nullImage;

    /**
     * Id of the pending refresh request, or -1 when none is in flight; onDestroy cancels it while
     * it is set.
     */
    private short requestId = -1;

    /**
     * Same as requestId, for the request sent by loadMore.
     */
    private short loadMoreRequestId = -1;

    /**
     * Number of pages received so far; requestData resets it to 0 and both request paths ask for
     * page pageNo + 1, so the first reply raises it to 1.
     */
    private int pageNo = 1;

    /**
     * Record count reported by the last reply; it also bounds the row loop in ResponseSuccess.
     */
    private int totalCount = 0;

    /**
     * Backing rows for the adapter and list helper, holding both records and date title rows, so
     * click positions index into it directly.
     */
    private List<BetItem> betList = new ArrayList<BetItem>();

    /**
     * List filter sent with each request: "2" for saved schemes, "1" for winning bets, "0"
     * otherwise, as chosen in onCreate.
     */
    String type = "0";

    boolean isSavedBet = false;// 是否为保存方案列表

    /**
     * Records per page; a reply with at least this many counts as having a next page.
     */
    final int pageSize = 20;

    Context context;

    /**
     * When true, a row click hands a share text back to the caller instead of opening details.
     */
    boolean isFromBlog;

    /**
     * True from requestData until its reply arrives, telling ResponseSuccess to replace the list
     * rather than append to it.
     */
    boolean refreshing;

    /**
     * Builds the launch intent for the normal or other-user list; the extra keys written here must
     * match those read in onCreate.
     */
    public static Intent newIntent(Context context, String username, String nickname, boolean isWin, String userId,
            boolean isOther)
    {
        Intent i = new Intent(context, BetRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("iswin", isWin);
        bundle.putString("nickname", nickname);
        bundle.putString("userid", userId);
        bundle.putBoolean("isother", isOther);
        i.putExtras(bundle);
        return i;
    }

    /**
     * Same extras as newIntent plus isFromblog, which turns row clicks into returning a share
     * result.
     */
    public static Intent newIntentFromBlog(Context context, String username, String nickname, boolean isWin, String userId,
            boolean isOther, boolean isFromBlog)
    {
        Intent i = new Intent(context, BetRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("iswin", isWin);
        bundle.putString("nickname", nickname);
        bundle.putString("userid", userId);
        bundle.putBoolean("isother", isOther);
        bundle.putBoolean("isFromblog", isFromBlog);
        i.putExtras(bundle);
        return i;
    }

    /**
     * Opens the current user's own data screen when the given name equals the logged-in account's
     * nickName, and the public profile for userId otherwise; onClick passes nickname as the name.
     */
    private void openPersonalPage(String userId, String username)
    {
        if (username.equals(CaiboApp.getInstance().getCurrentAccount().nickName))
        {
            startActivity(new Intent(this, MyDataActivity.class));
        }
        else
        {
            startActivity(PersonalInformationActivity.createIntent(context, userId, username, 1));
        }
    }

    /**
     * Same extras as newIntent plus savebetrecord, which switches onCreate to type "2" and the
     * title to saved schemes.
     */
    public static Intent newSavedIntent(Context context, String username, String nickname, boolean isWin, String userId,
            boolean isOther, boolean isSavedBet)
    {
        Intent i = new Intent(context, BetRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("iswin", isWin);
        bundle.putString("nickname", nickname);
        bundle.putString("userid", userId);
        bundle.putBoolean("isother", isOther);
        bundle.putBoolean("savebetrecord", isSavedBet);// 是否为保存方案列表
        i.putExtras(bundle);
        return i;
    }

    /**
     * Picks the title by priority: award, then other user, then saved schemes, then winning versus
     * all. Only the last branch, the viewer's own bet lists, calls requestUpdate and
     * setValueAndNotify.
     */
    private void setupTitle()
    {
        setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
        setRighttButtonVisiable(false);

        if (isAward)
        {
            setTitle("奖励彩票");
        }
        else if (isOther)
        {
            setTitle("他的彩票");
        }
        else if (isSavedBet)
        {
            setTitle("我的保存方案");
        }
        else
        {
            if (isWin)
            {
                setTitle("中奖彩票");
            }
            else
            {
                setTitle("我的彩票");
            }

            CaiboService.getInstance().requestUpdate(1, getHandler(), 1, 1);
            CaiboApp.getInstance().setValueAndNotify(19, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = this;

        // isAward comes from the isUsAward extra, which none of the factories above write, so
        // callers that want award mode add it themselves; boolean extras that are absent read as
        // false.
        Bundle b = getIntent().getExtras();
        username = b.getString("username");
        isWin = b.getBoolean("iswin");
        nickname = b.getString("nickname");
        userId = b.getString("userid");
        isOther = b.getBoolean("isother");
        isAward = b.getBoolean("isUsAward");
        isFromBlog = b.getBoolean("isFromblog");
        isSavedBet = b.getBoolean("savebetrecord");
        // Saved mode takes precedence over the win flag when choosing the request type.
        if (isSavedBet)
        {
            type = "2";
        }
        else
        {
            type = isWin ? "1" : "0";
        }

        setContentView(R.layout.newpullrefreshnewlist);

        setupTitle();

        // initViews must run before requestData so that listHelper, nullImage and tipsView exist
        // when the reply arrives.
        initViews();

        requestData();
        initLogoWaitDialog(true);

    }

    /**
     * Restarts the list at page one: pageNo becomes 0 and the request asks for page 0 + 1. With no
     * username it only shows a toast and sends nothing, though refreshing is still set. Award mode
     * uses the award request with its extra "1" argument; other modes use the plain bet list
     * request.
     */
    private void requestData()
    {
        pageNo = 0;

        refreshing = true;
        if (username == null)
        {

            showToast("该用户信息暂时无法查看");
        }
        else
        {
            if (isAward)
            {
                requestId = RequestSender.send(getClassName(),
                        RequestFactory.createAwardBetListRequest(getHandler(), getClientInfo(), "0", pageSize, pageNo + 1,
                                username, type, "1", ""));
            }
            else
            {
                requestId = RequestSender.send(getClassName(),
                        RequestFactory.createBetListRequest(getHandler(), getClientInfo(), "0", pageSize, pageNo + 1,
                                username, type, ""));
            }
        }
    }

    private void initViews()
    {

        listView = (ListView) findViewById(R.id.pull_refresh_list);
        ptrFrame = (PtrFrameLayout) findViewById(R.id.ptr_new_list);
        this.setPtrFrame(ptrFrame);

        tipsView = (TextView) findViewById(R.id.pulltorefresh_tv_tips);
        nullImage = (ImageView) findViewById(R.id.null_img);

        // The adapter and helper share the betList reference, so the rows appended in
        // ResponseSuccess are what they display.
        adapter = new BetRecordAdapter(betList, context, (byte) 16, isOther, isSavedBet);

        listHelper = new com.zentarex.widget.PullListHelper((byte) 8, listView, adapter, itemListener, ptrFrame);
    }

    ItemListener itemListener = new ItemListener()
    {

        @Override
        public void onItemClick(com.zentarex.widget.PullListHelper p, View view, int position)
        {

            // position counts title rows too, since betList holds them; a click on a title row
            // does nothing.
            BetItem item = betList.get(position);

            if (!item.isTitle)
            {

                if (isFromBlog)
                {
                    if (item.openType.equals("4"))// 隐藏方案
                    {
                        showToast("隐藏方案不能分享");
                    }
                    else
                    {
                        // The share text is the item name followed by its detail, and the link
                        // carries the schemeId; both go back to the caller as the result intent
                        // before the screen closes.
                        StringBuffer sb = new StringBuffer();
                        sb.append(item.name);
                        sb.append(item.detail);

                        String faxqstring = item.schemeId;
                        Intent intent = new Intent(BetRecordActivity.this, SearchContactActivity.class);
                        intent.putExtra("fangan_pronum_before", "分享" + sb.toString());
                        intent.putExtra("fangan_pronum", " http://share.example/faxq=" + faxqstring + " ");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                else
                {

                    String detailId = item.lotteryId;
                    // The id is normalised by LotteryUtil before it is checked against
                    // noShowBetRecordLotteries, numberLotteries and zucaiLotteries.
                    detailId = LotteryUtil.convertLotteryId(detailId);

                    if (noShowBetRecordLotteries.contains(detailId))
                    {
                        showToast(getResources().getString(R.string.cannotshowthisdetail));
                    }
                    else
                    {
                        String tag = "";

                        // The click event id and the tag passed to the detail screen depend only
                        // on the win flag.
                        if (isWin)
                        {
                            doMobClick(ActivityUtil.getEventId((byte) 24, ""));
                            tag = "winlottery";
                        }
                        else
                        {
                            doMobClick(ActivityUtil.getEventId((byte) 23, ""));
                            tag = "alllottery";
                        }
                        // Saved schemes of a number or football lottery open the saved-scheme
                        // detail; this test must come before the two below, which would otherwise
                        // match the same ids.
                        if (isSavedBet && (numberLotteries.contains(detailId) || zucaiLotteries.contains(detailId)))
                        {
                            Intent intent = SavedBetRecordInfoActivity.newIntent(context, item.schemeId, "", detailId,
                                    nickname, "", "", "");
                            startActivity(intent);
                        }
                        else if (numberLotteries.contains(detailId))
                        {
                            // amount must parse as a double; a non-numeric value makes parseDouble
                            // throw NumberFormatException here.
                            Intent intent = MyBetRecordInfoActivity.createIntent(context, item.schemeId,
                                    Double.parseDouble(item.amount), item.betStatus, item.winStatus, nickname, detailId, 0,
                                    tag);
                            startActivity(intent);
                        }
                        else if (zucaiLotteries.contains(detailId))
                        {
                            // Same target and arguments as the number-lottery branch; the two
                            // branches differ only in which id set matched.
                            Intent intent = MyBetRecordInfoActivity.createIntent(context, item.schemeId,
                                    Double.parseDouble(item.amount), item.betStatus, item.winStatus, nickname, detailId, 0,
                                    tag);
                            startActivity(intent);
                        }
                        else
                        {
                            showToast(getResources().getString(R.string.cannotshowthisdetail));
                        }

                    }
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
            requestData();
        }

        @Override
        public void onLoadMore()
        {
            loadMore();
        }

    };

    @Override
    protected void onResume()
    {
        super.onResume();
        // Award mode reloads page one on every resume, including the first resume right after
        // onCreate's own request.
        if (isAward)
        {
            requestData();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // The ids are -1 when no request is in flight, so only live requests are cancelled.
        if (requestId != -1)
        {
            RequestSender.getInstance().cancel(requestId);
            requestId = -1;
        }
        if (loadMoreRequestId != -1)
        {
            RequestSender.getInstance().cancel(loadMoreRequestId);
            loadMoreRequestId = -1;
        }
        if (betList != null)
        {
            betList.clear();
            betList = null;
        }
        if (adapter != null)
        {
            adapter = null;
        }
    }

    @Override
    public void onClick(View v)
    {
        // Only the title's right image button reacts, opening the listed user's profile by
        // nickname.
        if (v.equals(getRightImgButton()))
        {
            openPersonalPage(userId, nickname);
        }
    }

    @Override
    public void ResponseSuccess(int caseKey, Message msg)
    {
        switch (caseKey)
        {
            // Both reply keys are handled alike and carry a BetListResponse.
            case 1570:
            case 1580:
                // A refresh reply clears the rows and lastDate first, so the new page starts a
                // fresh date grouping; a load-more reply keeps both, so a page that continues the
                // previous day adds no second title.
                if (refreshing)
                {
                    listHelper.refreshComplete();
                    refreshing = false;
                    lastDate = "";
                    betList.clear();
                    requestId = -1;
                }
                else
                {
                    loadMoreRequestId = -1;
                }
                pageNo++;
                BetListResponse response = (BetListResponse) msg.obj;
                totalCount = response.count;
                // Example: a reply of 20 records sets hasNext and one of 7 does not; if exactly 20
                // were left, the next load returns 0 records.
                boolean hasNext = totalCount >= pageSize;

                // 按日期分组，日期变化时插入标题行
                for (int i = 0; i < totalCount; i++)
                {
                    BetItem item = response.items.get(i);

                    String createTime = "";
                    if (item.time.startsWith("20"))
                    {
                        // For a time starting with "20", characters 5 to 9 are kept, the month and
                        // day of a yyyy-MM-dd stamp; times in other formats are compared whole.
                        createTime = item.time.substring(5, 10);
                    }
                    else
                    {
                        createTime = item.time;
                    }

                    // Example: records on days A, A, B become five rows: title A, record, record,
                    // title B, record. Each title row copies the full time of its first record.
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

                // pageNo is 1 only after the first reply since a refresh, so the placeholder shows
                // only for an empty first page.
                if (pageNo == 1 && totalCount == 0)
                {
                    nullImage.setVisibility(View.VISIBLE);
                    tipsView.setVisibility(View.VISIBLE);
                }
                else
                {
                    nullImage.setVisibility(View.GONE);
                    tipsView.setVisibility(View.GONE);
                }

                listHelper.setData(hasNext, betList);
                // Loading stops when a page came back short but non-empty, or when a later page
                // came back empty.
                if (totalCount != 0 && !hasNext)
                {
                    listHelper.setNoMoreData();
                }
                else if (pageNo != 1 && totalCount == 0)
                {
                    listHelper.setNoMoreData();
                }
                closeLogoWaitDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void ResponseError(int caseKey, Message msg, boolean isNetWorkError)
    {
        // Any failure stops the pull indicator and closes the dialog; refreshing and the request
        // ids are left unchanged.
        listHelper.refreshComplete();
        closeLogoWaitDialog();
    }

    @Override
    public void NeedResend(int caseKey, Message msg)
    {
        // Only key 1570 is resent, using the stored request bean; other keys are dropped.
        RequestBean bean = getRequestBean(caseKey);

        if (bean != null && caseKey == 1570)
        {
            ResendRequest request = (ResendRequest) bean;
            RequestSender.send(getClassName(), request);
        }
    }

    /**
     * Asks for page pageNo + 1 without changing pageNo or refreshing; pageNo rises only when the
     * reply arrives, so a second load before then repeats the same page number.
     */
    public void loadMore()
    {
        if (username == null)
        {

            showToast("该用户信息暂时无法查看");
        }
        else
        {
            if (isAward)
            {
                loadMoreRequestId = RequestSender.send(getClassName(),
                        RequestFactory.createAwardBetListRequest(getHandler(), getClientInfo(), "0", pageSize, pageNo + 1,
                                username, type, "1", ""));
            }
            else
            {
                loadMoreRequestId = RequestSender.send(getClassName(),
                        RequestFactory.createBetListRequest(getHandler(), getClientInfo(), "0", pageSize, pageNo + 1,
                                username, type, ""));
            }
        }

    }

    /**
     * Month-and-day key of the last record added; it carries over between pages and is reset by
     * each refresh reply.
     */
    String lastDate = "";
}
