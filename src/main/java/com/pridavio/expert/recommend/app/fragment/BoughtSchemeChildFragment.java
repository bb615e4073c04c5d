/*
 * Shows the bought plans for the name taken from UserManager as one of three paged,
 * pull-to-refresh lists. Which list is used depends on the type string given to newInstance and
 * read in onCreate. initView shows only the matching frame and list, attaches its adapter and
 * requests page 1; setListener then wires the filter tabs, pull refresh, scroll paging, the
 * empty-state button and item clicks. The three fetch methods call the same service with different
 * type codes. Each one adds the returned rows to the list behind its adapter and records a page
 * counter and a total page count for that list. The filter condition is captured per request, so a
 * successful reply sent for an earlier tab is dropped.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.SchemeDetailsActivity;
import com.pridavio.expert.recommend.app.adapter.BoughtSchemeAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.BoughtBettingInfo;
import com.pridavio.expert.recommend.app.model.BoughtListInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoughtSchemeChildFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Each of these values is compared with lotteryType to choose the list, adapter and request
     * this fragment uses; the betting and asia values equal the lotteryClassCode their fetch
     * methods send.
     */
    public static final String TYPE_BETTING = "-201";
    public static final String TYPE_ASIA = "202";
    public static final String TYPE_NUMBER = "3";
    private static final String ARG_PARAM1 = "param1";
    ListView bettingListView;
    ListView numberListView;
    ListView asiaListView;
    PtrFrameLayout mPtrFrameLayoutBetting;
    PtrFrameLayout mPtrFrameLayoutFigure;
    PtrFrameLayout mPtrFrameLayoutAsia;
    /**
     * One footer holder is built in setContentView and passed to every footer call for all three
     * lists.
     */
    FooterHolder vFooterHolder;
    /**
     * Set by each list's onScroll when its end is near, and read on the next idle scroll state to
     * decide whether to load another page.
     */
    boolean mLastItemVisibleBetting;
    boolean mLastItemVisibleFigure;
    boolean mLastItemVisibleAsia;
    /**
     * Total pages stay 0 until a successful reply arrives, so before then scroll paging raises the
     * counter past the bound, removes the footer and sends nothing.
     */
    int totalPageBetting;
    /**
     * Page counters start at 1, are reset to 1 by refresh and by pull refresh, and are sent as
     * strings.
     */
    int curPageBet = 1;
    int totalPageFigure;
    int curPageAsia = 1;
    int totalPageAsia;
    int curPageNum = 1;
    String pageSize = "20";
    String userNum;
    Intent intent;
    String lotteryType;
    BoughtSchemeAdapter betAdapter, figureAdapter, asiaAdapter;
    List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList = new ArrayList<>();
    List<BoughtBettingInfo.ResultEntity.DataEntity> asiaList = new ArrayList<>();
    List<BoughtListInfo.ResultEntity.DataEntity> figureList = new ArrayList<>();
    private TextView allTv;
    private TextView noOpenTv;
    private TextView rightTv;
    private TextView wrongTv;
    private TextView waterTv;
    private ServiceRequest apiUtils;
    /**
     * Sent as the condition of every request; "0" matches the all tab, and onClick sets "0" to
     * "4".
     */
    private String condition = "0";
    Button btn_havearest;
    ImageView iv_act_bought_nothing;

    /**
     * Stores the type under ARG_PARAM1 so onCreate can read it back into lotteryType before
     * initView runs.
     */
    public static BoughtSchemeChildFragment newInstance(String param1) {
        BoughtSchemeChildFragment fragment = new BoughtSchemeChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the new filter and resets all three counters to 1, but clears and refetches only the
     * list for this fragment's type.
     */
    private void refresh(String data) {
        condition = data;
        curPageBet = 1;
        curPageAsia = 1;
        curPageNum = 1;
        if (TYPE_BETTING.equals(lotteryType)) {
            bettingList.clear();
            // Notifying right after the clear removes the old rows at once, before the new reply
            // arrives.
            betAdapter.notifyDataSetChanged();
            getBoughtListBetting("001", userNum, curPageBet + "", pageSize);
        } else if (TYPE_ASIA.equals(lotteryType)) {
            asiaList.clear();
            asiaAdapter.notifyDataSetChanged();
            getBoughtListAsia("001", userNum, curPageAsia + "", pageSize);
        } else if (TYPE_NUMBER.equals(lotteryType)) {
            figureList.clear();
            figureAdapter.notifyDataSetChanged();
            getBoughtListNumber("002", userNum, curPageNum + "", pageSize);
        }
    }

    /**
     * 初始化刷新和listview
     */
    private void refreshListView(View view) {
        bettingListView = (ListView) view.findViewById(R.id.lv_act_bought);
        numberListView = (ListView) view.findViewById(R.id.lv_act_bought_figure);
        asiaListView = (ListView) view.findViewById(R.id.three_bought_asia_lv);
        mPtrFrameLayoutBetting = (PtrFrameLayout) view
                .findViewById(R.id.act_bought_betting_ptrFrameLayout);
        mPtrFrameLayoutFigure = (PtrFrameLayout) view
                .findViewById(R.id.act_bought_figure_ptrFrameLayout);
        mPtrFrameLayoutAsia = (PtrFrameLayout) view.findViewById(R.id.three_bought_asia_ptrFrameLayout);
        // All three frames get the same base setup here; setListener attaches their refresh
        // handlers later.
        setPtrFrame(mPtrFrameLayoutBetting);
        setPtrFrame(mPtrFrameLayoutFigure);
        setPtrFrame(mPtrFrameLayoutAsia);
        // The shared footer holder must already exist, which is why setContentView creates it
        // before initView runs.
        setFootVisible(bettingListView, vFooterHolder, false);
        setFootVisible(numberListView, vFooterHolder, false);
        setFootVisible(asiaListView, vFooterHolder, false);
    }

    /**
     * Colors the first view blue and the other four black, so passing the tapped tab first makes
     * it the only highlighted one.
     */
    private void setTableSelect(TextView select, TextView t2, TextView t3,
                                TextView t4, TextView t5) {
        select.setTextColor(getResources().getColor(R.color.color_text_blue));
        t2.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        t3.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        t4.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        t5.setTextColor(getResources().getColor(R.color.color_tv_black_87));
    }

    /**
     * Nothing to load here; the first request is sent at the end of initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        allTv = (TextView) view.findViewById(R.id.bought_title_tv_all);
        noOpenTv = (TextView) view.findViewById(R.id.bought_title_tv_no_open);
        rightTv = (TextView) view.findViewById(R.id.bought_title_tv_right);
        wrongTv = (TextView) view.findViewById(R.id.bought_title_tv_wrong);
        waterTv = (TextView) view.findViewById(R.id.bought_title_tv_water);
        // Read once here and sent as userName on every later request, including refreshes and
        // later pages.
        userNum = UserManager.getInstance((Context) activity).getExpertsname();
        refreshListView(view);
        iv_act_bought_nothing= (ImageView) view.findViewById(R.id.iv_act_bought_nothing);
        btn_havearest= (Button) view.findViewById(R.id.btn_havearest);
        // Each adapter receives only its own list, with null in the other two slots, and is
        // attached below only for the active type.
        betAdapter = new BoughtSchemeAdapter("betting", activity, null, bettingList, null);
        figureAdapter = new BoughtSchemeAdapter("figure", activity, figureList, null, null);
        asiaAdapter = new BoughtSchemeAdapter("asia", activity, null, null, asiaList);

        apiUtils = new ServiceRequest(activity);
        // Exactly one frame and one list is made visible, and the water tab shows only for the
        // asia type. A type that matches none of the constants attaches no adapter and sends no
        // request.
        if (TYPE_BETTING.equals(lotteryType)) {
            waterTv.setVisibility(View.GONE);
            mPtrFrameLayoutBetting.setVisibility(View.VISIBLE);
            mPtrFrameLayoutAsia.setVisibility(View.GONE);
            mPtrFrameLayoutFigure.setVisibility(View.GONE);
            bettingListView.setVisibility(View.VISIBLE);
            asiaListView.setVisibility(View.GONE);
            numberListView.setVisibility(View.GONE);
            bettingListView.setAdapter(betAdapter);
            getBoughtListBetting("001", userNum, curPageBet + "", pageSize);
        } else if (TYPE_ASIA.equals(lotteryType)) {
            waterTv.setVisibility(View.VISIBLE);
            mPtrFrameLayoutBetting.setVisibility(View.GONE);
            mPtrFrameLayoutAsia.setVisibility(View.VISIBLE);
            mPtrFrameLayoutFigure.setVisibility(View.GONE);
            bettingListView.setVisibility(View.GONE);
            asiaListView.setVisibility(View.VISIBLE);
            numberListView.setVisibility(View.GONE);
            asiaListView.setAdapter(asiaAdapter);
            getBoughtListAsia("001", userNum, curPageAsia + "", pageSize);
        } else if (TYPE_NUMBER.equals(lotteryType)) {
            waterTv.setVisibility(View.GONE);
            mPtrFrameLayoutBetting.setVisibility(View.GONE);
            mPtrFrameLayoutAsia.setVisibility(View.GONE);
            mPtrFrameLayoutFigure.setVisibility(View.VISIBLE);
            bettingListView.setVisibility(View.GONE);
            asiaListView.setVisibility(View.GONE);
            numberListView.setVisibility(View.VISIBLE);
            numberListView.setAdapter(figureAdapter);
            getBoughtListNumber("002", userNum, curPageNum + "", pageSize);
        }
    }

    /**
     * Only getBoughtListBetting reads this flag, and either callback clears it, so the wait dialog
     * shows only until the first betting reply of the fragment.
     */
    boolean isShowWaitDialog = true;

    /**
     * 胜负彩、任九 查询
     */
    public void getBoughtListBetting(String expertType, String number, String page, String size) {
        if (isShowWaitDialog) {
            startLogoWaitDialog();
        }
        // The request carries the type code, the name, the current filter, the page, the page size
        // and a fixed levelType of "1".
        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode", expertType);
        params.put("lotteryClassCode", "-201");
        params.put("userName", number);
        params.put("condition", condition);
        params.put("curPage", page);
        params.put("pageSize", size);
        params.put("levelType", "1");
        // The filter and page are captured so the callbacks can tell whether this reply still
        // matches the current tab and page counter.
        final String reqCondition = condition;
        final String reqPage = page;
        apiUtils.request("zjtjIndexService,getMyBuyPlanList", params, new ResultCallback<BoughtBettingInfo>() {
            @Override
            public void onSuccess(BoughtBettingInfo bettingInfo) {
                // A successful reply for a filter that has since changed is ignored, so rows from
                // the old tab never join the new list.
                if (!reqCondition.equals(condition)) {
                    return;
                }
                isShowWaitDialog = false;
                closeLogoWaitDialog();
                mPtrFrameLayoutBetting.refreshComplete();
                // Only "0000" updates the list; any other code just ends the dialog and the pull
                // animation and leaves the rows as they were.
                if ("0000".equals(bettingInfo.getResultCode())) {
                    totalPageBetting = bettingInfo.getResult().getPageInfo().getTotalPage();
                    // An empty page removes the footer, which ends the loading row shown by scroll
                    // paging.
                    if (bettingInfo.getResult().getData().size() == 0) {
                        removeFooter(bettingListView, vFooterHolder);
                    }
                    mPtrFrameLayoutFigure.setVisibility(View.GONE);
                    mPtrFrameLayoutAsia.setVisibility(View.GONE);
                    iv_act_bought_nothing.setVisibility(View.GONE);
                    btn_havearest.setVisibility(View.GONE);
                    mPtrFrameLayoutBetting.setVisibility(View.VISIBLE);
                    bettingListView.setVisibility(View.VISIBLE);
                    // Page 1 replaces the list, so a pull or tab refresh shows fresh rows, while
                    // later pages are appended.
                    if (curPageBet == 1) {
                        bettingList.clear();
                    }
                    bettingList.addAll(bettingInfo.getResult().getData());
                    betAdapter.notifyDataSetChanged();
                    // The list size is checked after the merge, so the empty image and button
                    // appear only when no rows exist at all, not when a later page comes back
                    // empty.
                    if(bettingList.size()==0){
                        iv_act_bought_nothing.setVisibility(View.VISIBLE);
                        btn_havearest.setVisibility(View.VISIBLE);
                        mPtrFrameLayoutBetting.setVisibility(View.GONE);
                        bettingListView.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onFailed() {
                isShowWaitDialog = false;
                closeLogoWaitDialog();
                mPtrFrameLayoutBetting.refreshComplete();
                // Steps the counter back only if the tab and counter still match this request. For
                // example, a failed page "2" returns curPageBet to 1, so the next bottom scroll
                // asks for 2 again. If a pull has meanwhile reset the counter to 1, "2" no longer
                // matches and nothing changes.
                if (reqCondition.equals(condition) && reqPage.equals(curPageBet + "") && curPageBet > 1) {
                    curPageBet--;
                }
            }
        });
    }

    /**
     * 数字彩查询
     */
    public void getBoughtListNumber(String expertType, String number, String page, String size) {
        // Same request shape as the betting query but with an empty lotteryClassCode, and no wait
        // dialog is started here.
        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode", expertType);
        params.put("lotteryClassCode", "");
        params.put("userName", number);
        params.put("condition", condition);
        params.put("curPage", page);
        params.put("pageSize", size);
        params.put("levelType", "1");
        final String reqCondition = condition;
        apiUtils.request("zjtjIndexService,getMyBuyPlanList", params, new ResultCallback<BoughtListInfo>() {
            @Override
            public void onSuccess(BoughtListInfo bettingInfo) {
                if (!reqCondition.equals(condition)) {
                    return;
                }
                closeLogoWaitDialog();
                mPtrFrameLayoutFigure.refreshComplete();
                // The empty state is hidden and the list shown before the result code is checked,
                // so a reply with a code other than "0000" still brings the list back into view.
                iv_act_bought_nothing.setVisibility(View.GONE);
                btn_havearest.setVisibility(View.GONE);
                mPtrFrameLayoutFigure.setVisibility(View.VISIBLE);
                numberListView.setVisibility(View.VISIBLE);
                if ("0000".equals(bettingInfo.getResultCode())) {
                    totalPageFigure = bettingInfo.getResult().getPageInfo().getTotalPage();
                    if (bettingInfo.getResult().getData().size() == 0) {
                        removeFooter(numberListView, vFooterHolder);
                    }
                    // As in the betting query, page 1 replaces the rows and later pages are
                    // appended.
                    if (curPageNum == 1) {
                        figureList.clear();
                    }
                    figureList.addAll(bettingInfo.getResult().getData());
                    figureAdapter.notifyDataSetChanged();
                    if(figureList.size()==0){
                        iv_act_bought_nothing.setVisibility(View.VISIBLE);
                        btn_havearest.setVisibility(View.VISIBLE);
                        mPtrFrameLayoutFigure.setVisibility(View.GONE);
                        numberListView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed() {
                closeLogoWaitDialog();
                mPtrFrameLayoutFigure.refreshComplete();
                // Uses the page argument itself for the match; with curPageNum 3 and a failed page
                // "3", the counter drops to 2.
                if (reqCondition.equals(condition) && page.equals(curPageNum + "") && curPageNum > 1) {
                    curPageNum--;
                }
            }
        });
    }

    /**
     * 亚盘查询界面查询
     */
    public void getBoughtListAsia(String expertType, String number, String page, String size) {
        // Mirrors the number query, sending lotteryClassCode "202" and parsing the reply as
        // BoughtBettingInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode", expertType);
        params.put("lotteryClassCode", "202");
        params.put("userName", number);
        params.put("condition", condition);
        params.put("curPage", page);
        params.put("pageSize", size);
        params.put("levelType", "1");
        final String reqCondition = condition;
        apiUtils.request("zjtjIndexService,getMyBuyPlanList", params, new ResultCallback<BoughtBettingInfo>() {
            @Override
            public void onSuccess(BoughtBettingInfo bettingInfo) {
                if (!reqCondition.equals(condition)) {
                    return;
                }
                closeLogoWaitDialog();
                mPtrFrameLayoutAsia.refreshComplete();
                iv_act_bought_nothing.setVisibility(View.GONE);
                btn_havearest.setVisibility(View.GONE);
                mPtrFrameLayoutAsia.setVisibility(View.VISIBLE);
                asiaListView.setVisibility(View.VISIBLE);
                // With "0000", the total page count, the footer, the page 1 clear and the empty
                // check follow the same rules as the other two queries.
                if ("0000".equals(bettingInfo.getResultCode())) {
                    totalPageAsia = bettingInfo.getResult().getPageInfo().getTotalPage();
                    if (bettingInfo.getResult().getData().size() == 0) {
                        removeFooter(asiaListView, vFooterHolder);
                    }
                    if (curPageAsia == 1) {
                        asiaList.clear();
                    }
                    asiaList.addAll(bettingInfo.getResult().getData());
                    asiaAdapter.notifyDataSetChanged();
                    if(asiaList.size()==0){
                        iv_act_bought_nothing.setVisibility(View.VISIBLE);
                        btn_havearest.setVisibility(View.VISIBLE);
                        mPtrFrameLayoutAsia.setVisibility(View.GONE);
                        asiaListView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed() {
                closeLogoWaitDialog();
                mPtrFrameLayoutAsia.refreshComplete();
                // Steps the asia counter back under the same three conditions as the other lists.
                if (reqCondition.equals(condition) && page.equals(curPageAsia + "") && curPageAsia > 1) {
                    curPageAsia--;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab passes its own view first to setTableSelect and sends its own condition to
        // refresh, from "0" for all to "4" for water.
        switch (v.getId()) {
            case R.id.bought_title_tv_all:
                setTableSelect(allTv, noOpenTv, rightTv, wrongTv, waterTv);
                refresh("0");
                break;
            case R.id.bought_title_tv_no_open:
                setTableSelect(noOpenTv, allTv, rightTv, wrongTv, waterTv);
                refresh("1");
                break;
            case R.id.bought_title_tv_right:
                setTableSelect(rightTv, noOpenTv, allTv, wrongTv, waterTv);
                refresh("2");
                break;
            case R.id.bought_title_tv_wrong:
                setTableSelect(wrongTv, noOpenTv, rightTv, allTv, waterTv);
                refresh("3");
                break;
            case R.id.bought_title_tv_water:
                setTableSelect(waterTv, noOpenTv, rightTv, wrongTv, allTv);
                refresh("4");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type must be read here, before initView, because initView chooses the list from
        // lotteryType.
        if (getArguments() != null) {
            lotteryType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // The footer holder is made from the same inflater as the layout.
        View view = inflater.inflate(R.layout.fragment_bought_scheme_child, container, false);
        vFooterHolder = new FooterHolder(inflater);
        return view;
    }

    @Override
    protected void setListener() {
        // Every view used below is assigned in initView, so this must run after initView has run.
        allTv.setOnClickListener(this);
        noOpenTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        wrongTv.setOnClickListener(this);
        waterTv.setOnClickListener(this);
        btn_havearest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets result code 1000 with group1 0 and a group2 of 0, 1 or 3 by type, then
                // closes the host activity; a type matching none of the constants does nothing.
                if(TYPE_BETTING.equals(lotteryType)){
                    Intent intent=new Intent();
                    intent.putExtra("group1",0);
                    intent.putExtra("group2",0);
                    activity.setResult(1000,intent);
                    activity.finish();
                }else if(TYPE_ASIA.equals(lotteryType)){
                    Intent intent=new Intent();
                    intent.putExtra("group1",0);
                    intent.putExtra("group2",1);
                    activity.setResult(1000,intent);
                    activity.finish();
                }else if(TYPE_NUMBER.equals(lotteryType)){
                    Intent intent=new Intent();
                    intent.putExtra("group1",0);
                    intent.putExtra("group2",3);
                    activity.setResult(1000,intent);
                    activity.finish();
                }
            }
        });
        // A pull removes the footer and restarts at page 1; the success callback then replaces the
        // rows instead of appending.
        mPtrFrameLayoutBetting.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(bettingListView, vFooterHolder);
                curPageBet = 1;
                getBoughtListBetting("001", userNum, curPageBet + "", pageSize);
            }
        });
        mPtrFrameLayoutAsia.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(asiaListView, vFooterHolder);
                curPageAsia = 1;
                getBoughtListAsia("001", userNum, curPageAsia + "", pageSize);
            }
        });
        mPtrFrameLayoutFigure.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(numberListView, vFooterHolder);
                curPageNum = 1;
                getBoughtListNumber("002", userNum, curPageNum + "", pageSize);
            }
        });
        bettingListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Counts the end as reached one row early. With 20 rows, first 12 and 7 visible,
                // 12 + 7 = 19 ≥ 20 − 1, so the flag is true.
                mLastItemVisibleBetting = totalItemCount > 0
                        && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && mLastItemVisibleBetting) {
                    // The page counter goes up before the bound check and is stepped back only
                    // when the request fails.
                    // With totalPageBetting 3, the next idle scroll at the bottom makes it 4,
                    // removes the footer and sends nothing. Each further scroll there raises it
                    // again until a pull or tab refresh resets it to 1.
                    curPageBet++;
                    // Within the bound, the footer is shown while the next page loads; otherwise
                    // it is removed.
                    if (curPageBet <= totalPageBetting) {
                        setFootVisible(bettingListView, vFooterHolder, true);
                        getBoughtListBetting("001", userNum, curPageBet + "", pageSize);
                    } else {
                        removeFooter(bettingListView, vFooterHolder);
                    }
                }
            }
        });
        numberListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same one-row-early end check as the betting list.
                mLastItemVisibleFigure = totalItemCount > 0
                        && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);


            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && mLastItemVisibleFigure) {
                    // Same step-and-check paging as the betting list: the counter goes up first
                    // and is bounded by totalPageFigure.
                    curPageNum++;
                    if (curPageNum <= totalPageFigure) {
                        setFootVisible(numberListView, vFooterHolder, true);
                        getBoughtListNumber("002", userNum, curPageNum + "", pageSize);
                    } else {
                        removeFooter(numberListView, vFooterHolder);
                    }
                }
            }
        });
        asiaListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same one-row-early end check as the other two lists.
                mLastItemVisibleAsia = totalItemCount > 0
                        && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && mLastItemVisibleAsia) {
                    // Same paging as the other lists, bounded by totalPageAsia.
                    curPageAsia++;
                    if (curPageAsia <= totalPageAsia) {
                        setFootVisible(asiaListView, vFooterHolder, true);
                        getBoughtListAsia("001", userNum, curPageAsia + "", pageSize);
                    } else {
                        removeFooter(asiaListView, vFooterHolder);
                    }
                }
            }
        });
        bettingListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used directly as an index into bettingList, and the
                // details screen gets lottery_type 0 with the row's order id as scheme_id.
                intent= new Intent(activity, SchemeDetailsActivity.class);
                intent.putExtra("lottery_type",0);
                intent.putExtra("scheme_id",bettingList.get(position).getER_AGINT_ORDER_ID());
                startActivity(intent);
            }
        });

        asiaListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same as the betting click, but with lottery_type 5 and the id taken from
                // asiaList.
                intent= new Intent(activity, SchemeDetailsActivity.class);
                intent.putExtra("lottery_type",5);
                intent.putExtra("scheme_id",asiaList.get(position).getER_AGINT_ORDER_ID());
                startActivity(intent);
            }
        });

        numberListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the row's LOTTEY_CLASS_CODE to lottery_type: "001" gives 1, "113" gives 2,
                // "002" gives 3 and "108" gives 4. Any other code leaves 0, the same value the
                // betting list sends.
                int a=0;
                if(figureList.get(position).getLOTTEY_CLASS_CODE().equals("001")){
                    a=1;
                }else if(figureList.get(position).getLOTTEY_CLASS_CODE().equals("113")){
                    a=2;
                }else if(figureList.get(position).getLOTTEY_CLASS_CODE().equals("002")){
                    a=3;
                }else if(figureList.get(position).getLOTTEY_CLASS_CODE().equals("108")){
                    a=4;
                }
                intent= new Intent(activity, SchemeDetailsActivity.class);
                intent.putExtra("lottery_type",a);
                intent.putExtra("scheme_id",figureList.get(position).getER_AGINT_ORDER_ID());
                startActivity(intent);
            }
        });
    }

}
