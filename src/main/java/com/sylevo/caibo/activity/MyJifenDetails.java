/*
 * Shows the user's points history, award packs and coupons as three tabs, each a paged
 * pull-to-load list. Clicking a tab sets the static tabType, swaps the visible content layout and
 * indicator image, and calls loadData for a first page when that tab's list is empty. loadData
 * sends the request for the current tab. ResponseSuccess picks a branch by flag, then replaces or
 * appends to that tab's list, advances its page counter and passes the list to the tab's
 * PullListHelper. Each tab keeps its own page counter, request id and item list, and its adapter
 * reads that list when rows are drawn.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.api.model.AwardItem;
import com.sylevo.api.model.JifenDetailItem;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.api.response.AwardResponse;
import com.sylevo.protocol.response.CouponListResult;
import com.sylevo.api.response.JifenResponse;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Implements OnClickListener so one onClick handles the three tab layouts and the title bar's
 * right button.
 */
public class MyJifenDetails extends BaseActivity implements View.OnClickListener {

    TextView awardCountText, couponCountText;
    TextView pointsText;
    ImageView titleImgOne, titleImgTwo, titleImgThree;
    RelativeLayout emptyLayout;
    TextView tipsText;
    PullListHelper jifenHelper, awardHelper, couponHelper;
    DetailAdapter detailAdapter;
    ListView jifenList, awardList, couponList;
    PtrFrameLayout pullRefreshJifen, pullRefreshAward, pullRefreshCoupon;
    TextView getOfMonthText, useOfMonthText; // 本月获得，使用
    ArrayList<JifenDetailItem> detailItems;
    ArrayList<AwardItem> awardItems;
    ExchangeAdapter couponAdapter;
    AwardAdapter awardAdapter;
    public ArrayList<YhmItem> couponItems;

    String jifenValue;
    LinearLayout awardTabLayout, couponTabLayout, jifenTabLayout;
    LinearLayout jifenContentLayout, awardContentLayout, couponContentLayout;
    /**
     * Page counters hold how many pages have arrived for each tab; loadData(true) sets the counter
     * to 0 before a first-page request, and every request asks for counter + 1.
     */
    private byte jifenPage = 1;
    private byte awardPage = 1;
    private byte couponPage = 1;
    /**
     * Also the hasNext threshold in ResponseSuccess: a page with fewer than 10 items turns
     * load-more off.
     */
    final byte pageSize = 10;
    // 1: points detail, 2: award packs, 3: coupons
    public static int tabType = 1;
    /**
     * -1 marks the next response for that tab as a first page, so ResponseSuccess replaces the
     * list instead of appending; loadData(false) stores the id returned by requestSender.send,
     * which makes later responses append.
     */
    private short jifenRequestId = -1;
    private short awardRequestId = -1;
    private short couponRequestId = -1;
    /**
     * Replaced in initViews by the "shuomingjifen" extra and passed to ShuoMing_Jifen when the
     * right title button is clicked.
     */
    String ruleText = "0";

    /**
     * The keys "myjifen" and "shuomingjifen" must match the ones initViews reads; an Intent
     * without extras makes getExtras() return null, and initViews fails on its first lookup.
     */
    public static Intent createIntent(Context context, String jifen, String ruleText) {

        Intent intent = new Intent(context, MyJifenDetails.class);
        Bundle bundle = new Bundle();
        bundle.putString("myjifen", jifen);
        bundle.putString("shuomingjifen", ruleText);
        intent.putExtras(bundle);

        return intent;
    }

    private void initTitleBar() {

        setTitle("我的积分");
        setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
        // Passing this as the listener routes the right button to onClick, which matches it
        // through getRightImgButton().
        setTitleRightImageButton(R.drawable.icon_playwayinfos, this);
    }

    private void initViews() {

        Bundle arguments = getIntent().getExtras();
        jifenValue = arguments.getString("myjifen");
        ruleText = arguments.getString("shuomingjifen");
        awardTabLayout = (LinearLayout) findViewById(R.id.myjiangpin_ll);
        awardCountText = (TextView) findViewById((R.id.myjiangpin_num_tv));
        titleImgOne = (ImageView) findViewById(R.id.jifen_title_img_one);
        couponTabLayout = (LinearLayout) findViewById(R.id.myyhm_ll);
        couponCountText = (TextView) findViewById(R.id.myyhm_num_tv);
        titleImgTwo = (ImageView) findViewById(R.id.jifen_title_img_two);
        jifenTabLayout = (LinearLayout) findViewById(R.id.myjifen_ll);
        pointsText = (TextView) findViewById(R.id.myjifen_num_tv);
        titleImgThree = (ImageView) findViewById(R.id.jifen_title_img_three);

        jifenContentLayout = (LinearLayout) findViewById(R.id.myjifen_content_ll);
        awardContentLayout = (LinearLayout) findViewById(R.id.myjifen_jiangping_content_ll);
        couponContentLayout = (LinearLayout) findViewById(R.id.myjifen_yhm_content_ll);

        emptyLayout = (RelativeLayout) findViewById(R.id.null_rl);
        tipsText = (TextView) findViewById(R.id.pulltorefresh_tv_tips);

        awardTabLayout.setOnClickListener(this);
        couponTabLayout.setOnClickListener(this);
        jifenTabLayout.setOnClickListener(this);

        // The image with cp_jifen_title_bottom marks the selected tab: titleImgThree for points,
        // titleImgOne for awards and titleImgTwo for coupons, the same mapping onClick uses.
        titleImgOne.setBackgroundResource(R.drawable.fengge_new);
        titleImgTwo.setBackgroundResource(R.drawable.fengge_new);
        titleImgThree.setBackgroundResource(R.drawable.cp_jifen_title_bottom);

        // The points tab is shown first, matching the tabType of 1 that onCreate sets before this
        // runs.
        awardContentLayout.setVisibility(View.GONE);
        couponContentLayout.setVisibility(View.GONE);
        jifenContentLayout.setVisibility(View.VISIBLE);

        getOfMonthText = (TextView) findViewById(R.id.myjifen_getofmoth_tv);
        useOfMonthText = (TextView) findViewById(R.id.myjifen_useofmonth_tv);

        jifenList = (ListView) findViewById(R.id.myjifen_list);
        pullRefreshJifen = (PtrFrameLayout) findViewById(R.id.ptr_jifen);
        awardList = (ListView) findViewById(R.id.myjiangpin_list);
        pullRefreshAward = (PtrFrameLayout) findViewById(R.id.ptr_jingping);
        couponList = (ListView) findViewById(R.id.myyhm_list);
        pullRefreshCoupon = (PtrFrameLayout) findViewById(R.id.ptr_yhm);

        setPtrFrame(pullRefreshJifen);
        setPtrFrame(pullRefreshAward);
        setPtrFrame(pullRefreshCoupon);

        // Created before the adapters because AwardAdapter and ExchangeAdapter read these fields
        // directly, not through the null-checking getters.
        couponItems = new ArrayList<YhmItem>();
        awardItems = new ArrayList<AwardItem>();

        detailAdapter = new DetailAdapter();
        awardAdapter = new AwardAdapter();
        couponAdapter = new ExchangeAdapter();

        // All three helpers share listListener, so a load-more from any list calls
        // loadData(false), which picks the request by tabType; the list being scrolled must be the
        // selected tab's list.
        jifenHelper = new PullListHelper((byte) 16, jifenList, detailAdapter, listListener, pullRefreshJifen);
        jifenHelper.setLoadMoreEnabled(true);
        awardHelper = new PullListHelper((byte) 16, awardList, awardAdapter, listListener, pullRefreshAward);
        awardHelper.setLoadMoreEnabled(true);
        couponHelper = new PullListHelper((byte) 16, couponList, couponAdapter, listListener, pullRefreshCoupon);
        couponHelper.setLoadMoreEnabled(true);

        // On a new activity detailItems is null, so the getter returns an empty list and the first
        // points page is requested; the else branch only redraws a list that already exists.
        if (getDetailItems().size() == 0) {
            loadData(true);
        } else {
            detailAdapter.notifyDataSetChanged();
        }

        pointsText.setText(jifenValue);

        // Counts saved in preferences by earlier responses appear at once; when nothing is saved,
        // the labels wait for ResponseSuccess to fill them.
        if (!StringUtils.isEmpty((Object) PrefsHelper.getString(context, "youhuimanumhongbao"))) {
            couponCountText.setText(PrefsHelper.getString(context, "youhuimanumhongbao"));
        }
        if (!StringUtils.isEmpty((Object) PrefsHelper.getString(context, "winpacknum"))) {
            awardCountText.setText(PrefsHelper.getString(context, "winpacknum"));
        }
    }

    ItemListener listListener = new ItemListener() {

        // Pull-down refresh does nothing, so the lists change only through first loads and
        // load-more.
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {

            loadData(false);
        }

        @Override
        public void onItemClick(PullListHelper helper, View view, int position) {

        }

        @Override
        public void onClick(View view, int position) {

        }
    };

    /**
     * A first load resets the selected tab's counter to 0 and its request id to -1, then asks for
     * page 1. Otherwise it asks for counter + 1 and records the returned id. Example: after two
     * points pages jifenPage is 2, so load-more asks for page 3. A tabType outside 1 to 3 sends
     * nothing.
     */
    public void loadData(boolean isFirstLoad) {

        if (isFirstLoad) {
            if (tabType == 1) {
                jifenPage = 0;
                jifenRequestId = -1;
                requestSender.send(getClassName(), RequestFactory.getJifenDetail(getHandler(),
                        getClientInfo(), (byte) (jifenPage + 1), pageSize, getUserName()));
            } else if (tabType == 2) {
                awardPage = 0;
                awardRequestId = -1;
                requestSender.send(getClassName(), RequestFactory.getAwardList(getHandler(), getClientInfo(), getUserName(), (byte) (awardPage + 1), pageSize));
            } else if (tabType == 3) {
                couponPage = 0;
                couponRequestId = -1;
                // Coupons take short page and size arguments, use a literal size of 10 rather than
                // pageSize, and pass a fixed "1".
                requestSender.send(getClassName(), RequestFactory.getCouponList(getHandler(), getClientInfo(), "1", (short) (couponPage + 1), (short) 10));
            }
        } else {
            if (tabType == 1) {
                jifenRequestId = requestSender.send(getClassName(), RequestFactory.getJifenDetail(getHandler(), getClientInfo(), (byte) (jifenPage + 1), pageSize, getUserName()));
            } else if (tabType == 2) {
                awardRequestId = requestSender.send(getClassName(), RequestFactory.getAwardList(getHandler(), getClientInfo(), getUserName(), (byte) (awardPage + 1), pageSize));
            } else if (tabType == 3) {
                couponRequestId = requestSender.send(getClassName(), RequestFactory.getCouponList(getHandler(), getClientInfo(), "1", (short) (couponPage + 1), (short) 10));
            }
        }
    }

    /**
     * Only flags 1610, 1635 and 1638 are handled, each cast to its own response type; any other
     * flag is ignored.
     */
    @Override
    public void ResponseSuccess(int successFlag, Message msg) {

        if (successFlag == 1610) {
            JifenResponse mResult = (JifenResponse) msg.obj;
            // A request id of -1 marks a first page: the monthly totals are shown and a fresh list
            // replaces the old one, so the items below start from empty.
            if (jifenRequestId == -1) {
                getOfMonthText.setText(mResult.getOfMonth);
                useOfMonthText.setText(mResult.useOfMonth);
                detailItems = new ArrayList<JifenDetailItem>();
            }
            // The counter advances on every response, even an empty page.
            jifenPage++;
            int count = mResult.getItems().size();
            // Example: 10 items give hasNext true and keep load-more on; 4 items give false.
            boolean hasNext = count >= pageSize ? true : false;
            for (int i = 0; i < count; i++) {
                getDetailItems().add(mResult.getItems().get(i));
            }
            // updateData gets the same list object that DetailAdapter reads through
            // getDetailItems, so a replaced list reaches both.
            jifenHelper.updateData(hasNext, getDetailItems());

            // When the list is empty and its tab is selected, the whole content area is swapped for
            // the shared empty layout with a tab-specific tip. Tab switching in onClick hides this
            // layout again.
            if (getDetailItems().size() == 0 && tabType == 1) {
                emptyLayout.setVisibility(View.VISIBLE);
                tipsText.setText("最近三个月无相关记录");
                jifenContentLayout.setVisibility(View.GONE);
            }
        } else if (successFlag == 1635) {
            CouponListResult couponResult = (CouponListResult) msg.obj;
            if (couponRequestId == -1) {
                couponItems = new ArrayList<YhmItem>();
            }

            // The label takes total only when no count is saved yet. After that the saved value is
            // overwritten on every response, and the label shows it on the next initViews.
            if (StringUtils.isEmpty((Object) PrefsHelper.getString(context, "youhuimanumhongbao"))) {
                couponCountText.setText(couponResult.total + "");
            }
            PrefsHelper.putString(context, "youhuimanumhongbao", couponResult.total + "");
            couponPage++;
            int count = couponResult.items.size();
            boolean hasNext = count >= pageSize ? true : false;
            for (int i = 0; i < count; i++) {
                getCouponItems().add(couponResult.items.get(i));
            }
            couponHelper.updateData(hasNext, getCouponItems());

            if (getCouponItems().size() == 0 && tabType == 3) {
                emptyLayout.setVisibility(View.VISIBLE);
                tipsText.setText("您还没有优惠码");
                couponContentLayout.setVisibility(View.GONE);
            }
        } else if (successFlag == 1638) {
            AwardResponse awardResult = (AwardResponse) msg.obj;
            // Same first-page rule as the points branch; award responses carry no monthly totals.
            if (awardRequestId == -1) {
                awardItems = new ArrayList<AwardItem>();
            }

            // Same show-then-save rule as the coupon count, under the "winpacknum" key.
            if (StringUtils.isEmpty((Object) PrefsHelper.getString(context, "winpacknum"))) {
                awardCountText.setText(awardResult.total + "");
            }
            PrefsHelper.putString(context, "winpacknum", awardResult.total + "");
            awardPage++;
            int count = awardResult.items.size();
            boolean hasNext = count >= pageSize ? true : false;
            for (int i = 0; i < count; i++) {
                getAwardItems().add(awardResult.items.get(i));
            }
            awardHelper.updateData(hasNext, getAwardItems());

            if (getAwardItems().size() == 0 && tabType == 2) {
                emptyLayout.setVisibility(View.VISIBLE);
                tipsText.setText("您还没有奖品包");
                awardContentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failures leave lists, page counters and request ids unchanged, so a later load-more asks for
     * the same page again.
     */
    @Override
    public void ResponseError(int failedFlag, Message msg, boolean isNetworkFailed) {

    }

    @Override
    public void NeedResend(int failedFlag, Message msg) {

    }

    /**
     * Creates the list on first use, so callers never get null; ResponseSuccess may swap in a new
     * list, which later calls return.
     */
    public ArrayList<JifenDetailItem> getDetailItems() {

        if (detailItems == null) {
            detailItems = new ArrayList<JifenDetailItem>();
        }
        return detailItems;
    }

    public ArrayList<AwardItem> getAwardItems() {

        if (awardItems == null) {
            awardItems = new ArrayList<AwardItem>();
        }
        return awardItems;
    }

    public ArrayList<YhmItem> getCouponItems() {

        if (couponItems == null) {
            couponItems = new ArrayList<YhmItem>();
        }
        return couponItems;
    }

    /**
     * Each tab branch sets tabType before loadData so the request matches the tab. It loads a
     * first page only when that tab's list is empty, moves the indicator image, and hides the
     * shared empty layout, which ResponseSuccess may show again for an empty result.
     */
    @Override
    public void onClick(View v) {

        if (v.equals(awardTabLayout)) {
            tabType = 2;
            if (getAwardItems().size() == 0) {
                loadData(true);
            } else {
                awardAdapter.notifyDataSetChanged();
            }
            titleImgOne.setBackgroundResource(R.drawable.cp_jifen_title_bottom);
            titleImgTwo.setBackgroundResource(R.drawable.fengge_new);
            titleImgThree.setBackgroundResource(R.drawable.fengge_new);
            awardContentLayout.setVisibility(View.VISIBLE);
            couponContentLayout.setVisibility(View.GONE);
            jifenContentLayout.setVisibility(View.GONE);

            emptyLayout.setVisibility(View.GONE);
        } else if (v.equals(couponTabLayout)) {
            tabType = 3;
            if (getCouponItems().size() == 0) {
                loadData(true);
            } else {
                couponAdapter.notifyDataSetChanged();
            }
            titleImgOne.setBackgroundResource(R.drawable.fengge_new);
            titleImgTwo.setBackgroundResource(R.drawable.cp_jifen_title_bottom);
            titleImgThree.setBackgroundResource(R.drawable.fengge_new);
            awardContentLayout.setVisibility(View.GONE);
            couponContentLayout.setVisibility(View.VISIBLE);
            jifenContentLayout.setVisibility(View.GONE);

            emptyLayout.setVisibility(View.GONE);
        } else if (v.equals(jifenTabLayout)) {
            tabType = 1;
            if (getDetailItems().size() == 0) {
                loadData(true);
            } else {
                awardAdapter.notifyDataSetChanged();
            }
            titleImgOne.setBackgroundResource(R.drawable.fengge_new);
            titleImgTwo.setBackgroundResource(R.drawable.fengge_new);
            titleImgThree.setBackgroundResource(R.drawable.cp_jifen_title_bottom);
            awardContentLayout.setVisibility(View.GONE);
            couponContentLayout.setVisibility(View.GONE);
            jifenContentLayout.setVisibility(View.VISIBLE);

            emptyLayout.setVisibility(View.GONE);
        } else if (v.equals(getRightImgButton())) {
            Intent intent = ShuoMing_Jifen.createIntent(context, ruleText);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.myjifen_detail_layout);
        // tabType is static and outlives earlier instances, so it is reset here before initViews,
        // whose first loadData reads it.
        MyJifenDetails.tabType = 1;
        initTitleBar();
        initViews();
    }

    /**
     * getItem and getItemId return null and 0, so rows are built only from getDetailItems by
     * position.
     */
    class DetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return getDetailItems().size();
        }

        @Override
        public Object getItem(int arg0) {

            return null;
        }

        @Override
        public long getItemId(int arg0) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            JifenDetailItem detailItem = getDetailItems().get(position);
            DetailHolder holder = null;

            if (convertView == null) {
                holder = new DetailHolder();
                convertView = getLayoutInflater().inflate(R.layout.myjifen_detail_item, null);
                holder.dateText = (TextView) convertView.findViewById(R.id.myjifen_time_year);
                holder.timeText = (TextView) convertView.findViewById(R.id.myjifen_time_hour);
                holder.typeText = (TextView) convertView.findViewById(R.id.myjifen_type);
                holder.gainText = (TextView) convertView.findViewById(R.id.myjifen_getcore);
                holder.useText = (TextView) convertView.findViewById(R.id.myjifen_usecore);
                convertView.setTag(holder);
            } else {
                holder = (DetailHolder) convertView.getTag();
            }
            // getTime() must contain a space: the text before it fills the date cell and the
            // second space-separated part fills the time cell, as in "A B"; with no space, the [1]
            // lookup throws ArrayIndexOutOfBoundsException.
            String date = detailItem.getTime().split(" ")[0];
            String time = detailItem.getTime().split(" ")[1];

            holder.dateText.setText("" + date);
            holder.timeText.setText("" + time);
            holder.typeText.setText(detailItem.getTypeName());
            // changeType "1" is a gain shown with "+", and "2" is a use shown with "-". The other
            // cell is cleared because rows are recycled, and any other value leaves both cells as
            // the recycled row had them.
            if (detailItem.getChangeType().equals("1")) {
                holder.gainText.setText("+" + detailItem.getScore());
                holder.useText.setText("");
            } else if (detailItem.getChangeType().equals("2")) {
                holder.useText.setText("-" + detailItem.getScore());
                holder.gainText.setText("");
            }

            return convertView;
        }
    }

    /**
     * Reads awardItems directly, so the list must already exist from initViews or ResponseSuccess.
     */
    class AwardAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return awardItems.size();
        }

        @Override
        public Object getItem(int arg0) {

            return null;
        }

        @Override
        public long getItemId(int arg0) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            AwardItem awardItem = awardItems.get(position);
            AwardHolder holder = null;
            if (convertView == null) {
                holder = new AwardHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_award, null);
                holder.numText = (TextView) convertView.findViewById(R.id.item_award_num_tv);
                holder.typeText = (TextView) convertView.findViewById(R.id.item_award_type_tv);
                holder.getWayText = (TextView) convertView.findViewById(R.id.item_award_getway_tv);
                holder.timeText = (TextView) convertView.findViewById(R.id.item_award_time_tv);
                holder.leftLayout = (RelativeLayout) convertView.findViewById(R.id.item_award_left_rl);
                holder.shiwuTopText = (TextView) convertView.findViewById(R.id.item_shiwu_top_tv);
                holder.shiwuBottomText = (TextView) convertView.findViewById(R.id.item_shiwu_bottom_tv);
                convertView.setTag(holder);
            } else {
                holder = (AwardHolder) convertView.getTag();
            }

            holder.timeText.setText(awardItem.time);
            holder.getWayText.setText(awardItem.getWay);

            String date = "", time = "";
            // prizeInfo is used only when it splits into exactly two parts, the first as date and
            // the second as time; otherwise both stay empty. Example: "X 5元" gives date "X" and
            // time "5元".
            if (awardItem.prizeInfo.split(" ").length == 2) {
                date = StringUtils.isEmpty((Object) awardItem.prizeInfo.split(" ")[0]) ? "" : awardItem.prizeInfo.split(" ")[0];
                time = StringUtils.isEmpty((Object) awardItem.prizeInfo.split(" ")[1]) ? "" : awardItem.prizeInfo.split(" ")[1];
            }
            // Type "1" shows the amount and caption views, and type "2" shows the shiwu texts
            // instead; any other type keeps the visibility of the recycled row.
            if (awardItem.type.equals("1")) {
                holder.numText.setVisibility(View.VISIBLE);
                holder.typeText.setVisibility(View.VISIBLE);
                holder.shiwuBottomText.setVisibility(View.GONE);
                holder.shiwuTopText.setVisibility(View.GONE);
                if (awardItem.getWay.equals("抽奖")) {
                    holder.leftLayout.setBackgroundResource(R.drawable.item_award_caijin);
                } else {
                    holder.leftLayout.setBackgroundResource(R.drawable.item_award_yh);
                }
                // An amount such as "5元" is rebuilt as "5" at getDensityBySP(18) and "元" at
                // getDensityBySP(12), both in #ffffff. Text without 元 passes through unchanged.
                if (time.contains("元")) {
                    time = helper.buildStyledText("#ffffff", getDensityBySP(18), time.replace("元", "")) + helper.buildStyledText("#ffffff", getDensityBySP(12), "元");
                }
                holder.numText.setText(helper.toStyledText(time));
                holder.typeText.setText(date);
            } else if (awardItem.type.equals("2")) {
                holder.numText.setVisibility(View.GONE);
                holder.typeText.setVisibility(View.GONE);
                holder.shiwuBottomText.setVisibility(View.VISIBLE);
                holder.shiwuTopText.setVisibility(View.VISIBLE);
                holder.leftLayout.setBackgroundResource(R.drawable.item_award_shiwu);
                // Only the bottom text is set; the top text keeps what the layout or a recycled
                // row holds.
                holder.shiwuBottomText.setText(date);
            }
            return convertView;
        }
    }

    /**
     * Reads couponItems directly, so the list must already exist from initViews or
     * ResponseSuccess.
     */
    class ExchangeAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return couponItems.size();
        }

        @Override
        public Object getItem(int arg0) {

            return null;
        }

        @Override
        public long getItemId(int arg0) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            YhmItem exchangeYhmItem = couponItems.get(position);
            ExchangeHolder holder = null;
            if (convertView == null) {
                holder = new ExchangeHolder();
                convertView = getLayoutInflater().inflate(R.layout.exchangeyhm_item, null);
                holder.moneyText = (TextView) convertView.findViewById(R.id.jifen_item_inmoney_tv);
                holder.jifenNumText = (TextView) convertView.findViewById(R.id.item_jifen_num_tv);
                holder.exchangeNumText = (TextView) convertView.findViewById(R.id.item_jifen_exnum_tv);
                holder.rightLayout = (RelativeLayout) convertView.findViewById(R.id.item_right_rl);
                holder.changeNumText = (TextView) convertView.findViewById(R.id.change_num_tv);
                holder.needJifenText = (TextView) convertView.findViewById(R.id.needjifen_tv);
                convertView.setTag(holder);
            } else {
                holder = (ExchangeHolder) convertView.getTag();
            }
            holder.moneyText.setText(exchangeYhmItem.money);
            // The three count views are hidden on every coupon row.
            holder.changeNumText.setVisibility(View.GONE);
            holder.exchangeNumText.setVisibility(View.GONE);
            holder.jifenNumText.setVisibility(View.GONE);
            holder.needJifenText.setText(exchangeYhmItem.needJifen);
            // Status "0" is usable: the layout is enabled, and a click logs a MobclickAgent event
            // and opens RechargeActivity. "1" and "2" disable it with the used or expired
            // background. Disabling matters because a recycled row may still hold the listener set
            // for a status-"0" row.
            if (exchangeYhmItem.status.equals("0")) {
                holder.rightLayout.setBackgroundResource(R.drawable.jifen_item_yh_right_bg);
                holder.rightLayout.setEnabled(true);
                holder.rightLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        MobclickAgent.onEvent(context, "event_wodecaipiao_myjifen_youhuima_shiyong");
                        Intent intent = new Intent(MyJifenDetails.this, RechargeActivity.class);
                        startActivity(intent);
                    }
                });
            } else if (exchangeYhmItem.status.equals("1")) {
                holder.rightLayout.setBackgroundResource(R.drawable.jifen_item_yh_right_used);
                holder.rightLayout.setEnabled(false);
            } else if (exchangeYhmItem.status.equals("2")) {
                holder.rightLayout.setBackgroundResource(R.drawable.jifen_item_yh_right_outtime);
                holder.rightLayout.setEnabled(false);
            }
            return convertView;
        }
    }

    class DetailHolder {

        TextView dateText; // 年，月
        TextView timeText; // 小时，分钟
        TextView typeText; // 获得类型
        TextView gainText; // 获取数
        TextView useText; // 使用数
    }

    /**
     * Stored in the row's tag so getView looks up these child views once per inflated row.
     */
    class AwardHolder {

        TextView numText, typeText, getWayText, timeText, shiwuTopText, shiwuBottomText;
        RelativeLayout leftLayout;
    }

    /**
     * Stored in the row's tag so getView looks up these child views once per inflated row.
     */
    class ExchangeHolder {

        TextView moneyText, jifenNumText, exchangeNumText, needJifenText, changeNumText;
        RelativeLayout rightLayout;
    }

}
