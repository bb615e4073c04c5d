/*
 * Shows a pull-to-refresh, paged list of group-buy schemes for one lottery code. The list is
 * fetched with request type 1603 and sorted by a code built from the entry type and the chosen
 * sort button. Entry type 2 first requests current issues (type 1626) and stores each lottery's
 * issue in the lotteries list before loading the first page; other entry types take the issue and
 * time from the launching intent. The lotteries list is the shared lookup for titles and issues,
 * so it must be filled before the title bar, picker and requests read it. ResponseSuccess either
 * replaces the rows or appends to them, depending on the loading flag.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.handmark.pulltorefresh.cp365library.PullToRefreshBase;
import com.handmark.pulltorefresh.cp365library.PullToRefreshListView;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.know.R;
import com.sylevo.net.bean.IssueBean;
import com.sylevo.net.data.BuyTogetherItem;
import com.sylevo.net.data.BuyTogetherPage;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.net.request.BuyTogetherRequest;
import com.sylevo.net.response.CurrentIssueResponse;
import app.lottery2.DrawableUtils;
import log.Logger;
import app.common.text.StringUtil;
import com.zentarex.control.LotteryPicker;
import com.zentarex.control.LotteryPickerItem;
import com.zentarex.control.PickerListener;
import com.zentarex.widget.ActionMenu;
import com.zentarex.widget.ListController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import app.data.LotteryItem;

/**
 * The activity is its own click and checked-change listener, so the sort buttons and the radio
 * group call straight into onClick and onCheckedChanged below.
 */
public class NewBuyTogetherZuiXinRenQiActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    PullToRefreshListView lv;
    ArrayList<BuyTogetherItem> buyTogethers;
    /**
     * -1 marks "no index"; ResponseSuccess resets firstItemIndex on a fresh load and lastItemIndex
     * on an appended page.
     */
    short firstItemIndex = -1;
    short lastItemIndex = -1;
    BuyTogetherAdapter btAdapter;
    ListController listCtrl;
    LotteryPicker picker;
    String lotteryCode;
    /**
     * Read from the intent; 2 turns on the lottery picker, sort bar and right menu, while 0 and 1
     * each fix a single sort code.
     */
    byte entryType;
    public static String lotteryIssueKey = "lotteryIssue";
    public static String typeKey = "type";
    public static String lotteryIdKey = "lotteryid";
    public static String sysTimeKey = "systime";
    /**
     * Used both as the request's page size and as the threshold for deciding whether another page
     * exists.
     */
    private final int pageSize = 20;

    /**
     * 3 sorts by progress, 4 by record and 5 by money, matching the branches in buildSortType; it
     * starts on progress.
     */
    public byte sortType = 3;
    LinearLayout ll_title;
    RadioGroup rgroup_title;
    RadioButton btn_bymoney, btn_byprogress, btn_byzhanji, btn_search;
    ImageView img_title_bottom;
    /**
     * Each flag only matters while its sort is active: true picks the code ending in A, false the
     * one ending in D.
     */
    boolean bymoneyIsUp, byprogressIsUp, byzhanjiIsUp;
    /**
     * Half the width difference between the indicator and the progress button, computed once after
     * layout and reused by onCheckedChanged to centre the indicator under any button.
     */
    int margin;
    ActionMenu moreMenuPopup;
    ArrayList<Integer> menuIcons;
    ArrayList<String> menuTitles;

    /**
     * 启动路线
     */
    public static Intent newIntent(Context lc, String lotteryIssue, byte type, String lotteryid, String systime) {
        // All four extras are always put, because readIntentExtras and onCreate read them from
        // getExtras() without a null check.
        Intent intent = new Intent(lc, NewBuyTogetherZuiXinRenQiActivity.class);
        Bundle extras = new Bundle();
        extras.putString(NewBuyTogetherZuiXinRenQiActivity.lotteryIssueKey, lotteryIssue);
        extras.putByte(NewBuyTogetherZuiXinRenQiActivity.typeKey, type);
        extras.putString(NewBuyTogetherZuiXinRenQiActivity.lotteryIdKey, lotteryid);
        extras.putString(NewBuyTogetherZuiXinRenQiActivity.sysTimeKey, systime);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buytogetherhall_layout);
        // Must run first: initLotteryList, initTitleBar and initViews all branch on entryType, and
        // title lookups need lotteryCode.
        readIntentExtras();

        // The lotteries list has to exist before the picker is built from it and before
        // applyLotteryInfo writes issues into it.
        initLotteryList();
        // Entry type 2 has no issue in the intent, so it asks the server for current issues and
        // loads the page only when that answer (1626) arrives.
        if (entryType == 2) {
            initLotteryPicker();
            RequestSender.send(getClassName(),
                    RequestFactory.createCurrentIssueRequest(getHandler(), getClientInfo(), (byte) 3));

        } else {
            // Other entry types trust the issue and time passed in by newIntent and request the
            // first page at once.
            applyLotteryInfo(lotteryCode, getIntent().getExtras().getString(lotteryIssueKey),
                    getIntent().getExtras().getString(sysTimeKey));
            loadBuyTogetherPage(0);
        }

        initTitleBar();
        initViews();
        initLogoWaitDialog(true);
    }
    
    /**
     * Centres the indicator image under the progress button, which is the default sort.
     */
    private void updateIndicatorPosition(int top){
    	
    	int width = img_title_bottom.getWidth();
        LinearLayout.LayoutParams lp_bottom = (LinearLayout.LayoutParams) img_title_bottom.getLayoutParams();
        // Example: an indicator 120 px wide over a 100 px button gives margin 10, so a button
        // whose left edge is at 200 px puts the indicator at 190 px.
        margin = (width - btn_byprogress.getWidth()) / 2;
        lp_bottom.leftMargin = btn_byprogress.getLeft() - margin;
        img_title_bottom.setLayoutParams(lp_bottom);
    }

    private void initLotteryPicker() {
        picker = new LotteryPicker(this, 1, pickerListener, "彩种选择", getLotteryPickerItems());
    }

    private void readIntentExtras() {
        // Bundle.getByte returns 0 when the key is absent, which selects the "DD" sort path.
        entryType = getIntent().getExtras().getByte(typeKey);
        lotteryCode = getIntent().getExtras().getString(lotteryIdKey);
        // An empty code falls back to "001" and is saved as the hall's selected lottery.
        if (StringUtil.isEmpty((Object) lotteryCode)) {
            lotteryCode = "001";
            PrefsHelper.putString(this, "buytogetherhallsellottery", lotteryCode);
        }
    }

    private void initTitleBar() {
        // Only entry type 2 gets the clickable header that opens the picker, plus the right-hand
        // menu.
        if (entryType == 2) {
            showjingcaiHead(getLotteryTitle(lotteryCode) + "合买大厅", titleClickListener);
            initRightMenu();
            refreshTitleItems();
        } else {
            setTitle(getLotteryTitle(lotteryCode) + "合买大厅");
        }

        // The default right button is hidden in both modes; entry type 2 then relies on the image
        // button set in initRightMenu.
        setRighttButtonVisiable(false);
        setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
    }

    private void initViews() {
        lv = (PullToRefreshListView) super.findViewById(R.id.pull_refresh_list);
        buyTogethers = new ArrayList<BuyTogetherItem>();
        btAdapter = new BuyTogetherAdapter(this, buyTogethers, adapterListener);
        // The controller binds the pull-to-refresh list to the adapter and calls refreshListener
        // when the user asks for more rows.
        listCtrl = new ListController((byte) 10, lv, btAdapter, refreshListener);

        ll_title = (LinearLayout) findViewById(R.id.buytogetherhall_ll_title);
        rgroup_title = (RadioGroup) findViewById(R.id.buytogetherhall_rgroup_title);
        btn_bymoney = (RadioButton) findViewById(R.id.buytogetherhall_rbtn_bymoney);
        btn_byprogress = (RadioButton) findViewById(R.id.buytogetherhall_rbtn_byprogress);
        btn_byzhanji = (RadioButton) findViewById(R.id.buytogetherhall_rbtn_byzhanji);
        btn_search = (RadioButton) findViewById(R.id.buytogetherhall_btn_search);
        img_title_bottom = (ImageView) findViewById(R.id.buytogetherhall_img_title_bottom);

        // Without entry type 2 the sort bar is hidden and none of its listeners are attached.
        if (entryType != 2) {
            ll_title.setVisibility(View.GONE);
        } else {
            rgroup_title.setOnCheckedChangeListener(this);
            btn_bymoney.setOnClickListener(this);
            btn_byprogress.setOnClickListener(this);
            btn_byzhanji.setOnClickListener(this);
            btn_search.setOnClickListener(this);
            // Posted so it runs after layout; before that, getWidth and getLeft return 0 and the
            // margin would be wrong.
            btn_byprogress.post(new Runnable() {
                public void run() {
                	updateIndicatorPosition(0);
                }
            });
        }
    }

    /**
     * Builds the lookup that title, issue and picker methods search by code; each call appends, so
     * it must run only once.
     */
    private void initLotteryList() {
        LotteryItem item = new LotteryItem(
                this, "001", "");
        lotteries.add(item);
        lotteries.add(new LotteryItem(this, "113", ""));
        lotteries.add(new LotteryItem(this, "002", ""));
        lotteries.add(new LotteryItem(this, "003", ""));
        lotteries.add(new LotteryItem(this, "108", ""));
        lotteries.add(new LotteryItem(this, "109", ""));
        lotteries.add(new LotteryItem(this, "110", ""));
        lotteries.add(new LotteryItem(this, "201", ""));
        // Codes "202" and "203" are left out of the picker list when entry type is 2.
        if (entryType != 2) {
            lotteries.add(new LotteryItem(this, "202", ""));
            lotteries.add(new LotteryItem(this, "203", ""));
        }
        lotteries.add(new LotteryItem(this, "400", ""));
        lotteries.add(new LotteryItem(this, "300", ""));
        lotteries.add(new LotteryItem(this, "301", ""));
        lotteries.add(new LotteryItem(this, "200", ""));

    }

    /**
     * Stored in a field so the ListController keeps one listener instance for the activity's life.
     */
    final PullToRefreshBase.OnRefreshListener refreshListener = new RefreshListener(this);

    /** A tap on a row opens its scheme, where the user joins it. */
    final View.OnClickListener adapterListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each row view's tag must be an Integer index into buyTogethers, set by the adapter.
            BuyTogetherItem item = buyTogethers.get((Integer) v.getTag());
            startActivity(MyBetRecordInfoActivity.createIntent(context, item.orderId, 0));
        }
    };

    /**
     * Static and holding only a weak reference, so a pending refresh callback does not keep a
     * closed activity alive; if it has been collected, the refresh is dropped.
     */
    static class RefreshListener implements PullToRefreshBase.OnRefreshListener {
        WeakReference<NewBuyTogetherZuiXinRenQiActivity> reference;

        RefreshListener(NewBuyTogetherZuiXinRenQiActivity activity) {
            super();
            reference = new WeakReference<NewBuyTogetherZuiXinRenQiActivity>(activity);
        }

        @Override
        public void onRefresh() {
            NewBuyTogetherZuiXinRenQiActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            activity.refreshList();
        }

    }

    int page = 1;
    private boolean loading = false;

    /**
     * Loads the next page: it asks for page + 1 and leaves loading false, so the response appends
     * instead of replacing.
     */
    final void refreshList() {
        String times = getLotteryIssue(lotteryCode);
        String sortType2 = "";
        if (entryType == 0) {
            sortType2 = "DD";
        } else if (entryType == 1) {
            sortType2 = "AD";
        } else {
            // A sortType outside 3 to 5 leaves the sort code empty.
            if (sortType == 3) {
                sortType2 = byprogressIsUp ? "AA" : "AD";
            } else if (sortType == 4) {
                sortType2 = byzhanjiIsUp ? "ZJA" : "ZJD";
            } else if (sortType == 5) {
                sortType2 = bymoneyIsUp ? "MA" : "MD";
            }
        }

        // Example: after the first page has arrived, page is 1, so this requests page 2 of 20
        // rows.
        RequestSender.send(getClassName(), RequestFactory.createBuyTogetherRequest(getHandler(),
                getClientInfo(), lotteryCode, times, 0, 0, 0, 2, 0,
                pageSize, page + 1, 0, sortType2));
    }

    @Override
    public void NeedResend(int connectType, Message message) {
        // Only requests the base activity still holds for this type can be resent.
        RequestBean requestBean = getRequestBean(connectType);
        if (requestBean == null) {
            return;
        }

        // Only list requests (1603) are resent; a failed current-issue request (1626) is not
        // retried here.
        if (connectType == 1603) {
            BuyTogetherRequest jcB = (BuyTogetherRequest) requestBean;
            RequestSender.send(getClassName(), jcB);
        }
    }

    @Override
    public void ResponseError(int connectType, Message message, boolean deal) {
        // Errors only close the wait dialog, so the list keeps whatever rows it already has.
        closeLogoWaitDialog();
    }

    String firstIssue = "";
    ArrayList<IssueBean> beans = new ArrayList<IssueBean>();

    @Override
    public void ResponseSuccess(int connectType, Message message) {
        // Current-issue answer: it fills issues for every lottery, then loads the first page of
        // the selected one.
        if (connectType == 1626) {
            CurrentIssueResponse response = (CurrentIssueResponse) message.obj;
            // Kept whole for the sports lottery screens opened by openLottery; the loop below
            // stores only the text before the last space.
            firstIssue = response.getServerTime();
            beans = response.issues;
            int lotteryCount = beans.size();
            for (int i = 0; i < lotteryCount; i++) {
                IssueBean bean = beans.get(i);
                // The server time must contain a space, otherwise lastIndexOf returns -1 and
                // substring throws. The trimmed time is used as the issue only for codes 200 to
                // 203 when their issue is empty.
                applyLotteryInfo(bean.lotteryId, bean.issue, firstIssue.substring(0, firstIssue.lastIndexOf(" ")));
            }
            loadBuyTogetherPage(0);

        } else if (connectType == 1603) {
            // Closed before the null check, so an empty answer still dismisses the wait dialog.
            closeLogoWaitDialog();
            if (message.obj != null) {
                BuyTogetherPage bto = (BuyTogetherPage) message.obj;
                // loading is true only for a load started by loadBuyTogetherPage: the old rows are
                // cleared and the controller reset. Otherwise the new page is appended.
                if (loading) {
                    loading = false;
                    buyTogethers.clear();
                    firstItemIndex = -1;
                    listCtrl.reset();
                } else {
                    lastItemIndex = -1;
                }
                // After a fresh load, page goes from 0 to 1, so the next refreshList asks for page
                // 2.
                page++;
                // Example: a full page of 20 means more may follow; 13 rows means this was the
                // last page.
                boolean hasMore = bto.count >= pageSize;
                buyTogethers.addAll(bto.items);
                listCtrl.updateData(hasMore, buyTogethers);
            }
            // The picker is shown once per install, on the first list answer in entry type 2, and
            // the flag is then cleared.
            if (PrefsHelper.getBoolean(this, "firstloadbuytogetherhall") && entryType == 2) {
                showLotteryPicker();
                PrefsHelper.putBoolean(this, "firstloadbuytogetherhall", false);
            }
        }
    }

    protected void initRightMenu() {
        // Converts 150 dp to pixels; at density 2.0 the menu is 300 px wide.
        int moreMenuPopupWidth = (int) (150 * displayMetrics.density);
        moreMenuPopup = new ActionMenu(this, getTitleItems(), moreMenuPopupWidth, new MoreMenuListener(this));
        setTitleRightImageButton(R.drawable.actionmenu_more_bg, moreMenuPopup.anchorClickListener);
    }

    /**
     * Starts a fresh load from page 1. curPage is passed through to the request as is;
     * onActivityResult passes 4 and the sort buttons pass 0.
     */
    private void loadBuyTogetherPage(int curPage) {
        String times = getLotteryIssue(lotteryCode);
        // Without an issue for the selected lottery nothing is requested, and the user gets a
        // toast instead.
        if (StringUtil.isEmpty((Object) times)) {
            showToast("暂无期次");
            closeLogoWaitDialog();
            return;
        }
        // page is reset to 0 so the request asks for page 0 + 1 = 1, and ResponseSuccess moves it
        // to 1.
        page = 0;
        // Tells ResponseSuccess to replace the rows instead of appending them.
        loading = true;
        String sortType2 = buildSortType();
        Logger.debug("buytogether_sorttype", sortType2);
    	RequestSender.send(getClassName(), RequestFactory.createBuyTogetherRequest(getHandler(),
                getClientInfo(), lotteryCode, times, 0, 0, 0, 2, 0, pageSize, page + 1, curPage, sortType2));

    }

    /**
     * Maps entry type and sort state to the server's sort code; refreshList applies the same
     * mapping inline.
     */
    private String buildSortType() {
        String sortType2 = "";
        if (entryType == 0) {
            sortType2 = "DD";
        } else if (entryType == 1) {
            sortType2 = "AD";
        } else {
            if (sortType == 3) {
                sortType2 = byprogressIsUp ? "AA" : "AD";
            } else if (sortType == 4) {
                sortType2 = byzhanjiIsUp ? "ZJA" : "ZJD";
            } else if (sortType == 5) {
                sortType2 = bymoneyIsUp ? "MA" : "MD";
            }
        }
        return sortType2;
    }

    /**
     * Opens the betting screen for an issue's lottery code; a code that no branch matches does
     * nothing.
     */
    public void openLottery(IssueBean e, boolean isOpen) {
        if (e.getLotteryCode().equals("012") || e.getLotteryCode().equals("013") || e.getLotteryCode().equals("019") || e.getLotteryCode().equals("018")) { // 快三
            startActivity(KuaiSanActivity.newIntent(this, e.getIssue(), isOpen, e.getLotteryCode()));
        } else if (e.getLotteryCode().equals("001")) {// 双色球
            startActivity(GCShuangseqiuActivity.createIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("006")) { // 时时彩
            startActivity(ShiShiCaiActivity.newIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("014")) { // 重庆时时彩
            startActivity(ChongQingShiShiCaiActivity.newIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("002")) {// 福彩3D
            startActivity(FuCai3DActivity.createIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("113")) {// 大乐透
            startActivity(GCBigLotteryActivity.createIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("119")) {
            // These two branches pass an empty issue, unlike the others, which pass the bean's
            // issue.
            startActivity(ShiYiXuanWuActivity.newIntent(this, "", isOpen, e.getLotteryCode()));
        } else if (e.getLotteryCode().equals("011")) { // 快乐10分
            startActivity(HappyTenActivity.newIntent(this, "", isOpen));
        } else if (e.getLotteryCode().equals("108")) { // 排列3
            startActivity(PaiLieThreeActivity.createIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("003")) {// 七乐彩
            startActivity(SevenHappyActivity.newIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("109")) {// 排列5
            startActivity(LotteryRankFiveActivity.createIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("110")) {// 七星彩
            startActivity(LotterySevenStartActivity.createSimpleIntent(this, e.getIssue(), isOpen));
        } else if (e.getLotteryCode().equals("201")) {// 竞彩足球
            // The sports lottery branches require a login and only show a toast otherwise.
            if (!isLogin()) {
                showToast(getString(R.string.nologintoast));
            } else {
                // firstIssue here is the full server time saved from the 1626 answer, not an issue
                // number.
                startActivity(JingcaiZuQiuNewAcitivity.newIntent(this, false, firstIssue, false, isOpen));
            }
        } else if (e.getLotteryCode().equals("300")) {// 胜负彩
            if (!isLogin()) {
                showToast(getString(R.string.nologintoast));
            } else {
                startActivity(ShengfuRenJiuActivity.newIntent(this, false, 14, e.getIssue(), e.getEndTime(), false, isOpen));
            }
        } else if (e.getLotteryCode().equals("301")) {// 任选9
            if (!isLogin()) {
                showToast(getString(R.string.nologintoast));
            } else {
                startActivity(ShengfuRenJiuActivity.newIntent(this, false, 9, e.getIssue(), e.getEndTime(), false, isOpen));
            }
        } else if (e.getLotteryCode().equals("400")) {// 北单
            if (!isLogin()) {
                showToast(getString(R.string.nologintoast));
            } else {
                startActivity(BeiDanActivity.newIntent(this, false, false, isOpen));
            }
        } else if (e.getLotteryCode().equals("200")) {// 竞彩篮球
            if (!isLogin()) {
                showToast(getString(R.string.nologintoast));
            } else {
                startActivity(JingcaiBasketBallActivity.newIntent(this, firstIssue, false, isOpen));
            }
        }
    }

    /**
     * Built once, so the header keeps a single listener that holds the activity weakly.
     */
    final View.OnClickListener titleClickListener = new TitleClickHandler(
            this);

    /**
     * Static with a weak reference, so the header does not keep a destroyed activity alive.
     */
    static class TitleClickHandler implements View.OnClickListener {
        WeakReference<NewBuyTogetherZuiXinRenQiActivity> reference;

        TitleClickHandler(NewBuyTogetherZuiXinRenQiActivity reference) {
            super();
            this.reference = new WeakReference<NewBuyTogetherZuiXinRenQiActivity>(reference);
        }

        @Override
        public void onClick(View v) {
            NewBuyTogetherZuiXinRenQiActivity activity = reference.get();
            if (activity == null){
            	return;
            }
            // The clicked view must be a Button; its text is compared with buyTitle and startTitle
            // to pick the action.
            activity.onTitleItemClicked(((Button) v).getText().toString());
        }

    }

    /**
     * Shared by the header button and the right menu, both of which pass a title string.
     */
    public void onTitleItemClicked(String title) {
        if (title.equals(buyTitle)) {
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_hemaidating_caizhongxuanze_pop");
            showLotteryPicker();
        } else if (title.equals(startTitle)) {
            // Uses the issue beans from the 1626 answer; if none match the current code, nothing
            // opens.
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).lotteryId.equals(lotteryCode)) {
                    com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_hemaidating_faqi_pop");
                    openLottery(beans.get(i), true);
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 33 with RESULT_OK reloads the list, and it passes 4 as curPage.
            if (requestCode == 33){
            	loadBuyTogetherPage(4);
            }
        }
    }

    /**
     * Updates only the arrows and the indicator; changing the sort and reloading happen in
     * onClick.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = 0;
        Logger.debug("buytogether-onchecked", "type==" + sortType);
        // The checked button shows an up or down arrow from its direction flag, and the other two
        // get the transparent drawable.
        switch (checkedId) {
        case R.id.buytogetherhall_rbtn_bymoney:
            index = 2;
            if (bymoneyIsUp) {
                btn_bymoney.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.buytogether_title_up, 0);
            } else {
                btn_bymoney.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.buytogether_title_down, 0);
            }
            btn_byprogress.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.buytogether_title_trans, 0);
            btn_byzhanji.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.buytogether_title_trans, 0);
            break;

        case R.id.buytogetherhall_rbtn_byprogress:
            index = 0;
            if (byprogressIsUp) {
                btn_byprogress.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.buytogether_title_up, 0);
            } else {
                btn_byprogress.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.buytogether_title_down, 0);
            }
            btn_bymoney.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.buytogether_title_trans, 0);
            btn_byzhanji.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.buytogether_title_trans, 0);
            break;

        case R.id.buytogetherhall_rbtn_byzhanji:
            index = 1;
            if (byzhanjiIsUp) {
                btn_byzhanji.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.buytogether_title_up, 0);
            } else {
                btn_byzhanji.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.buytogether_title_down, 0);
            }
            btn_byprogress.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.buytogether_title_trans, 0);
            btn_bymoney.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.buytogether_title_trans, 0);
            break;

        default:
            break;

        }

        // index 0, 1 and 2 move the indicator under the progress, record and money buttons,
        // subtracting the same margin so it stays centred.
        if (index == 0) {
            LinearLayout.LayoutParams lp_bottom = (LinearLayout.LayoutParams) img_title_bottom
                    .getLayoutParams();
            lp_bottom.leftMargin = btn_byprogress.getLeft() - margin;
            img_title_bottom.setLayoutParams(lp_bottom);
        } else if (index == 1) {
            LinearLayout.LayoutParams lp_bottom = (LinearLayout.LayoutParams) img_title_bottom
                    .getLayoutParams();
            lp_bottom.leftMargin = btn_byzhanji.getLeft() - margin;
            img_title_bottom.setLayoutParams(lp_bottom);
        } else if (index == 2) {
            LinearLayout.LayoutParams lp_bottom = (LinearLayout.LayoutParams) img_title_bottom
                    .getLayoutParams();
            lp_bottom.leftMargin = btn_bymoney.getLeft() - margin;
            img_title_bottom.setLayoutParams(lp_bottom);
        }
    }

    @Override
    public void onClick(View v) {

        // A tap on the active sort flips its direction; a tap on another sort switches to it and
        // keeps that sort's last direction. Either way the list is reloaded.
        if (v.equals(btn_bymoney)) {
            if (sortType == 5) {
                bymoneyIsUp = !bymoneyIsUp;
                if (bymoneyIsUp) {
                    btn_bymoney.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.buytogether_title_up, 0);
                } else {
                    btn_bymoney.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.buytogether_title_down, 0);
                }
            } else {
                sortType = 5;
            }
            // The reload runs before the wait dialog opens; if no issue exists,
            // loadBuyTogetherPage shows a toast and returns early.
            loadBuyTogetherPage(0);
            startLogoWaitDialog();
        }
        if (v.equals(btn_byprogress)) {
            if (sortType == 3) {
                byprogressIsUp = !byprogressIsUp;
                if (byprogressIsUp) {
                    btn_byprogress.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.drawable.buytogether_title_up, 0);
                } else {
                    btn_byprogress.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.drawable.buytogether_title_down, 0);
                }
            } else {
                sortType = 3;
            }
            loadBuyTogetherPage(0);
            startLogoWaitDialog();
        }

        if (v.equals(btn_byzhanji)) {
            if (sortType == 4) {
                byzhanjiIsUp = !byzhanjiIsUp;
                if (byzhanjiIsUp) {
                    btn_byzhanji.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.buytogether_title_up, 0);
                } else {
                    btn_byzhanji.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.buytogether_title_down, 0);
                }
            } else {
                sortType = 4;
            }
            loadBuyTogetherPage(0);
            startLogoWaitDialog();
        }

        // The search button only opens the search screen and does not change the sort.
        if (v.equals(btn_search)) {
            startActivity(SearchEditActivity.createIntent(context));
        }
    }

    /**
     * Marks only the first lottery whose code matches as selected and gives it the issue; an
     * unknown code changes nothing.
     */
    public void setLotteryInfo(String lotteryCode, String issue) {
        int count = lotteries.size();
        for (int i = 0; i < count; i++) {
            LotteryItem lottery = lotteries.get(i);
            if (lottery.getCode().equals(lotteryCode)) {
                lottery.setIssue(issue);
                lottery.setSelected(true);
                break;
            }
        }
    }

    /**
     * A non-empty issue is always stored. An empty one is replaced by the fallback only for the
     * four sports codes, and other lotteries keep the issue they were built with.
     */
    public void applyLotteryInfo(String code, String issue, String firstIssue) {
        if (issue != null && !issue.equals("")) {
            setLotteryInfo(code, issue);
        } else if (code.equals("200") || code.equals("201") || code.equals("202") || code.equals("203")) { //竞彩足球，竞彩篮球,竞彩猜
            setLotteryInfo(code, firstIssue);
        }
    }

    /**
     * Filled once by initLotteryList and searched in order by code, so with duplicate codes the
     * first entry wins.
     */
    ArrayList<LotteryItem> lotteries = new ArrayList<LotteryItem>();

    /**
     * Reuses the existing lists. With false both stay empty; with true, titles and icons are added
     * in matching order, so index i of one pairs with index i of the other.
     */
    public void buildTitleItems(boolean buyTogether) {
        if (menuTitles == null) {
            menuTitles = new ArrayList<String>();
        } else {
            menuTitles.clear();
        }
        if (menuIcons == null) {
            menuIcons = new ArrayList<Integer>();
        } else {
            menuIcons.clear();
        }

        if (buyTogether) {
            menuTitles.add(buyTitle);
            menuIcons.add(R.drawable.gctab_buytogether_ico);
            menuTitles.add(startTitle);
            menuIcons.add(R.drawable.icon_starthemai);
        }
    }

    /**
     * These strings are both the menu labels and the keys onTitleItemClicked compares against.
     */
    String buyTitle = "彩种选择", startTitle = "发起合买";

    /**
     * Returns "" for a code that is not in the list, and loadBuyTogetherPage then shows the "no
     * issue" toast.
     */
    public String getLotteryIssue(String lotteryCode) {
        int count = lotteries.size();
        for (int i = 0; i < count; i++) {
            LotteryItem lottery = lotteries.get(i);
            if (lottery.getCode().equals(lotteryCode)) {
                return lottery.getIssue();
            }
        }
        return "";
    }

    /**
     * Rebuilds the menu lists first, so menu positions match menuTitles when MoreMenuListener
     * looks them up.
     */
    public ArrayList<ImgAndText> getTitleItems() {
        refreshTitleItems();

        ArrayList<ImgAndText> items = new ArrayList<ImgAndText>();
        for (int i = 0; i < menuTitles.size(); i++) {
            ImgAndText img = new ImgAndText(menuIcons.get(i), menuTitles.get(i));
            items.add(img);
        }
        return items;
    }

    public String getLotteryTitle(String lotteryCode) {
        int count = lotteries.size();
        for (int i = 0; i < count; i++) {
            LotteryItem lottery = lotteries.get(i);
            if (lottery.getCode().equals(lotteryCode)) {
                return lottery.getTitle();
            }
        }
        return "";
    }

    public void refreshTitleItems() {
        buildTitleItems(true);
    }

    /**
     * The picker exists only in entry type 2; initLotteryPicker runs in onCreate only on that
     * path.
     */
    public void showLotteryPicker() {
        picker.refresh();
        picker.show();
    }

    ArrayList<LotteryPickerItem> lotteryPickerItems;

    /**
     * Built once and cached; the initial selected state comes from lotteryCode at the time of the
     * first call.
     */
    public ArrayList<LotteryPickerItem> getLotteryPickerItems() {
        if (lotteryPickerItems == null) {
            lotteryPickerItems = new ArrayList<LotteryPickerItem>();

            int count = lotteries.size();
            for (int i = 0; i < count; i++) {
                LotteryItem lottery = lotteries.get(i);
                // Exactly the entry matching the current code starts as selected.
                boolean selected = lottery.getCode().equals(lotteryCode);
                LotteryPickerItem item = new LotteryPickerItem(
                        lottery.getTitle(), selected, selected,
                        lottery.getCode());
                lotteryPickerItems.add(item);
            }

        }
        return lotteryPickerItems;
    }

    /**
     * Switches the hall to the picked lottery, updates the header, logs an analytics event and
     * reloads from page 1.
     */
    private void onLotterySelected(LotteryPickerItem item) {
        lotteryCode = item.getValue().toString();
        // Codes "202" and "203" are not saved as the remembered hall lottery.
        if (!DrawableUtils.containsString(lotteryCode, new String[] { "202", "203" })) {
            PrefsHelper.putString(this, "buytogetherhallsellottery", lotteryCode);
        }

        // The header title comes from the lotteries lookup, so an unknown code shows only the
        // suffix.
        showjingcaiHead(getLotteryTitle(lotteryCode) + "合买大厅", titleClickListener);

        if (lotteryCode.equals("001")) {
            com.umeng.analytics.MobclickAgent.onEvent(context,
                    "event_goucai_hemaidating_caizhong_shuangseqiu",
                    getLotteryTitle(lotteryCode));
        } else if (lotteryCode.equals("113")) {
            com.umeng.analytics.MobclickAgent.onEvent(context,
                    "event_goucai_hemaidating_caizhong_daletou",
                    getLotteryTitle(lotteryCode));
        } else if (lotteryCode.equals("201")) {
            com.umeng.analytics.MobclickAgent.onEvent(context,
                    "event_goucai_hemaidating_caizhong_jingcaizuqiu",
                    getLotteryTitle(lotteryCode));
        } else {
            com.umeng.analytics.MobclickAgent.onEvent(context, "event_goucai_hemaidating_caizhong",
                    getLotteryTitle(lotteryCode));
        }
        // The wait dialog opens before the request; an empty issue closes it again inside
        // loadBuyTogetherPage.
        startLogoWaitDialog();
        loadBuyTogetherPage(0);
    }

    final PickerListener pickerListener = new LotteryPickerCallback(this);

    /**
     * Weak reference again: a selection made after the activity has gone is ignored.
     */
    static class LotteryPickerCallback implements PickerListener {

        WeakReference<NewBuyTogetherZuiXinRenQiActivity> reference;

        LotteryPickerCallback(NewBuyTogetherZuiXinRenQiActivity reference) {
            this.reference = new WeakReference<NewBuyTogetherZuiXinRenQiActivity>(reference);
        }

        @Override
        public void onItemSelected(int position, LotteryPickerItem item,
                boolean selected) {
            
            NewBuyTogetherZuiXinRenQiActivity activity = reference.get();
            if (activity == null){
            	return;
            }
            
            activity.onLotterySelected(item);
        }

        /**
         * Dismissing the picker has no effect; the hall keeps its current lottery.
         */
        @Override
        public void onDismiss(boolean cancelled) {

        }

    }

    /**
     * Routes right-menu taps through the same title handler as the header.
     */
    static class MoreMenuListener implements AdapterView.OnItemClickListener {
        WeakReference<NewBuyTogetherZuiXinRenQiActivity> reference;

        MoreMenuListener(NewBuyTogetherZuiXinRenQiActivity activity) {
            reference = new WeakReference<NewBuyTogetherZuiXinRenQiActivity>(activity);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NewBuyTogetherZuiXinRenQiActivity activity = reference.get();
            if (activity == null) {
                return;
            }

            // position indexes menuTitles directly, which relies on getTitleItems having built the
            // menu items in that same order.
            activity.onTitleItemClicked(activity.menuTitles.get(position));
        }

    }
}
