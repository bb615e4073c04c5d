/*
 * Shows the user's bought plans for one category, chosen by the argument passed to newInstance and
 * read into lotteryType in onCreate. onCreateView inflates the layout and builds the shared
 * footer, onViewCreated runs initView to bind views, create three adapters and request page 1, and
 * onActivityCreated then attaches the listeners. Each request sends a parameter map through
 * ServiceRequest, and its callback stores the total page count, clears or appends rows in the list
 * shared with that adapter, and switches between the list and the empty view. Filter tabs store a
 * condition code that every later request sends, pull-to-refresh reloads page 1, and scrolling to
 * the end loads the next page.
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
import com.pridavio.expert.recommend.app.adapter.SchemeListAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.data.BoughtBettingInfo;
import com.pridavio.expert.recommend.app.model.BoughtListInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已购方案fragment
 */
public class BoughtBettingFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Bundle key under which newInstance stores the category and onCreate reads it back into
     * lotteryType.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Created at the start of initView, before any request is made, so no list method may run
     * earlier.
     */
    private ServiceRequest apiUtils;

    /**
     * One pull-to-refresh frame per category; initView shows only the frame matching lotteryType
     * and hides the other two.
     */
    PtrFrameLayout mPtrFrameLayoutBetting, mPtrFrameLayoutFigure ,mPtrFrameLayoutAsia;
    /**
     * Single footer holder shared by all three lists; it is created in onCreateView, so it exists
     * before initView passes it to setFootVisible.
     */
    FooterHolder vFooterHolder;
    /**
     * Set by onScroll when the last or next-to-last row is on screen, then read when scrolling
     * stops to decide whether to request another page.
     */
    boolean mLastItemVisibleBetting ,mLastItemVisibleAsia ;
    private boolean mLastItemVisibleFigure;

    /**
     * Filter tabs; onClick maps each one to a condition code and recolors all five through
     * setTableSelect.
     */
    private TextView allTv;
    private TextView noOpenTv;
    private TextView rightTv;
    private TextView wrongTv;
    private TextView waterTv;

    //竞彩
    ListView bettingListView;
    /**
     * Each adapter wraps its list by reference, so the callbacks change the list and then call
     * notifyDataSetChanged to redraw.
     */
    SchemeListAdapter betAdapter;

    //数字
    ListView numberListView;
    private SchemeListAdapter figureAdapter;


    //亚洲
    ListView asiaListView;
    SchemeListAdapter asiaAdapter;



    //分页 相关
    //竞彩
    int curPageBet = 1;
    /**
     * Total page count from the last successful betting response; it is 0 until the first reply,
     * so an early scroll moves curPageBet to 2, finds 2 > 0 and only removes the footer.
     */
    int totalPageBetting;
    //亚盘
    int curPageAsia = 1;
    int totalPageAsia;
    //数字
    int curPageNum  = 1;
    private int totalPageFigure;

    /**
     * Read from UserManager in initView and sent as the userName parameter of every request.
     */
    String userNum;

    /**
     * Sent unchanged as the pageSize parameter; the server pages with it, while the client only
     * counts pages.
     */
    String pageSize = "20"; //每页显示数据个数

    //没有数据时展示
    ImageView iv_act_bought_nothing;
    Button btn_havearest;

    /**
     * 已购方案 - 竞彩
     * */
    public final static String TYPE_BETTING = "-201";
    /**
     * 已购方案 - 亚盘
     */
    public final static String TYPE_ASIA = "202";
    /**
     * 已购方案 - 串⊙
     * */
    public final static String TYPE_BUNCH = "201";
    /**
     * 已购方案 - 数字
     */
    public final static String TYPE_NUMBER = "3";

    private Intent intent;
    /**
     * Backing lists for the adapters; the request callbacks clear them on page 1 and append to
     * them on later pages.
     */
    List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList = new ArrayList<>();//竞彩
    List<BoughtBettingInfo.ResultEntity.DataEntity> asiaList = new ArrayList<BoughtBettingInfo.ResultEntity.DataEntity>();//亚洲

    private List<BoughtListInfo.ResultEntity.DataEntity> figureList = new ArrayList<BoughtListInfo.ResultEntity.DataEntity>();

    /**
     * Filter code sent with each request; "0" until a tab click passes another value through
     * refresh.
     */
    private String condition = "0";
    /**
     * Category taken from the fragment arguments and compared with the TYPE_ constants; if it
     * matches none of them, initView attaches no adapter and loads nothing.
     */
    String lotteryType;//专家彩种类型,竞彩，数字

    /**
     *    将已购方案列表 分为竞彩，亚洲，数字，三个数据来源，
     * */
    final void getBoughtListAsia(String expertClassCode, String userName, String curPage, String pageSize) {
        // Same parameters as the betting request except that the lottery class code is TYPE_BUNCH,
        // which is also the lotteryType value that shows this list.
        final Map<String, Object> map = new HashMap<>();
        map.put("expertClassCode", expertClassCode);
        map.put("lotteryClassCode", TYPE_BUNCH);//串⊙
        map.put("userName", userName);
        map.put("condition", condition);
        map.put("curPage", curPage);
        map.put("pageSize", pageSize);
        map.put("levelType", "1");
        // Both callbacks close the wait dialog and end the pull animation, so a pull-to-refresh
        // stops spinning whether the request succeeds or fails.
        apiUtils.request("zjtjIndexService,getMyBuyPlanList", map, new ResultCallback<BoughtBettingInfo>() {
            @Override
            public void onFailed() {
                // The list and curPageAsia are left as they are on failure.
                closeLogoWaitDialog();
                mPtrFrameLayoutAsia.refreshComplete();
            }

            @Override
            public void onSuccess(BoughtBettingInfo boughtBettingInfo) {
                closeLogoWaitDialog();
                mPtrFrameLayoutAsia.refreshComplete();
                // The list is made visible before the result code is checked; it is hidden again
                // below only if the merged list turns out empty.
                iv_act_bought_nothing.setVisibility(View.GONE);
                btn_havearest.setVisibility(View.GONE);
                mPtrFrameLayoutAsia.setVisibility(View.VISIBLE);
                asiaListView.setVisibility(View.VISIBLE);
                // Only a result code of "0000" changes the list; any other code leaves the old
                // rows on screen.
                if ("0000".equals(boughtBettingInfo.getResultCode())) {
                    totalPageAsia = boughtBettingInfo.getResult().getPageInfo().getTotalPage();
                    // An empty page removes the footer, so the loading row does not stay under the
                    // list.
                    if (boughtBettingInfo.getResult().getData().size() == 0) {
                        removeFooter(asiaListView, vFooterHolder);
                    }
                    // Page 1 means a fresh load, so the old rows are replaced; e.g. after refresh
                    // sets curPageAsia to 1, the reply clears the rows of the previous filter
                    // before adding its own.
                    if (curPageAsia == 1) {
                        asiaList.clear();
                    }
                    asiaList.addAll(boughtBettingInfo.getResult().getData());
                    asiaAdapter.notifyDataSetChanged();
                    // Checked after the merge, so an empty later page keeps earlier rows and only
                    // an empty result overall shows the empty view.
                    if (asiaList.size() == 0) {
                        iv_act_bought_nothing.setVisibility(View.VISIBLE);
                        btn_havearest.setVisibility(View.VISIBLE);
                        mPtrFrameLayoutAsia.setVisibility(View.GONE);
                        asiaListView.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Stores the category in the arguments Bundle, which onCreate reads back into lotteryType.
     */
    public static BoughtBettingFragment newInstance(String param1) {
        BoughtBettingFragment fragment = new BoughtBettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public BoughtBettingFragment() {
        // Required empty public constructor
    }

    /**
     * 根据 目前页面 lotteryType  (竞彩，亚洲，数字),刷新列表
     *
     * @param condition "所有方案",未开奖, 已中奖, 未中奖, 已退款
     *
     * */
    private void refresh(String condition) {
        // The new condition is kept for later paging requests, and all three counters restart at 1
        // so the next reply replaces rows.
        this.condition = condition;
        curPageBet = 1;
        curPageAsia = 1;
        curPageNum = 1;
        // Only the active category's list is cleared and reloaded; clearing first keeps the old
        // filter's rows from showing while the request is pending. For TYPE_NUMBER the list is
        // cleared and no request is made.
        if (TYPE_BETTING.equals(lotteryType)) {
            bettingList.clear();
            betAdapter.notifyDataSetChanged();
            getBoughtListBetting("001", userNum, curPageBet + "", pageSize);
        } else if (TYPE_BUNCH.equals(lotteryType)) {
            asiaList.clear();
            asiaAdapter.notifyDataSetChanged();
            getBoughtListAsia("001", userNum, curPageAsia + "", pageSize);
        } else if (TYPE_NUMBER.equals(lotteryType)) {
            figureList.clear();
            figureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds the three lists and frames, applies setPtrFrame to each frame and hides each footer;
     * it uses vFooterHolder, so it must run after onCreateView.
     */
    private void refreshListView(View view) {
        bettingListView = (ListView) view.findViewById(R.id.lv_act_bought);
        numberListView = (ListView) view.findViewById(R.id.lv_act_bought_figure);
        asiaListView = (ListView) view.findViewById(R.id.three_bought_asia_lv);

        mPtrFrameLayoutBetting = (PtrFrameLayout) view.findViewById(R.id.act_bought_betting_ptrFrameLayout);
        mPtrFrameLayoutFigure = (PtrFrameLayout) view.findViewById(R.id.act_bought_figure_ptrFrameLayout);
        mPtrFrameLayoutAsia = (PtrFrameLayout) view.findViewById(R.id.three_bought_asia_ptrFrameLayout);
        setPtrFrame(mPtrFrameLayoutBetting);
        setPtrFrame(mPtrFrameLayoutFigure);
        setPtrFrame(mPtrFrameLayoutAsia);

        setFootVisible(bettingListView, vFooterHolder, false);
        setFootVisible(numberListView, vFooterHolder, false);
        setFootVisible(asiaListView, vFooterHolder, false);
    }
    /**
     * The first tab turns blue and the four others get the default text color; callers pass all
     * five tabs, so every click recolors all of them.
     */
    private void setTableSelect(TextView selectedTV, TextView unSelectTV1, TextView unSelectTV2, TextView unSelectTV3, TextView unSelectTV4) {
        selectedTV.setTextColor(getResources().getColor(R.color.color_text_blue));
        unSelectTV1.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        unSelectTV2.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        unSelectTV3.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        unSelectTV4.setTextColor(getResources().getColor(R.color.color_tv_black_87));
    }


    /**
     * 竞彩列表 获得数据
     *
     * */
    public void getBoughtListBetting(String expertClassCode, String userName, String curPage, String pageSize) {
        // Same parameters as the Asia request, but the lottery class code is TYPE_BETTING.
        Map<String, Object> map = new HashMap<>();
        map.put("expertClassCode", expertClassCode);
        map.put("lotteryClassCode", TYPE_BETTING);//竞彩
        map.put("userName", userName);
        map.put("condition", condition);
        map.put("curPage", curPage);
        map.put("pageSize", pageSize);
        map.put("levelType", "1");
        apiUtils.request("zjtjIndexService,getMyBuyPlanList", map, new ResultCallback<BoughtBettingInfo>() {
            @Override
            public void onFailed() {
                closeLogoWaitDialog();
                mPtrFrameLayoutBetting.refreshComplete();
                // Rolls the counter back so the next scroll asks for the failed page again: with
                // curPageBet 3 and a failed request for "3", curPageBet goes to 2 and the next
                // scroll moves it back to 3. Page 1 is never rolled back, and a counter that has
                // already moved on is left alone.
                if (curPageBet > 1 && curPage.equals(String.valueOf(curPageBet))) {
                    curPageBet--;
                }
            }

            @Override
            public void onSuccess(BoughtBettingInfo boughtBettingInfo) {
                closeLogoWaitDialog();
                mPtrFrameLayoutBetting.refreshComplete();
                // Replies for a page beyond the current counter are dropped; e.g. a late reply for
                // page 3 that arrives after a refresh has reset curPageBet to 1 fails 3 <= 1 and
                // is ignored.
                if ("0000".equals(boughtBettingInfo.getResultCode()) && Integer.parseInt(curPage) <= curPageBet) {
                    totalPageBetting = boughtBettingInfo.getResult().getPageInfo().getTotalPage();
                    if (boughtBettingInfo.getResult().getData().size() == 0) {
                        removeFooter(bettingListView, vFooterHolder);
                    }
                    // Hides the other two frames and the empty view before showing the betting
                    // list.
                    mPtrFrameLayoutFigure.setVisibility(View.GONE);
                    mPtrFrameLayoutAsia.setVisibility(View.GONE);
                    iv_act_bought_nothing.setVisibility(View.GONE);
                    btn_havearest.setVisibility(View.GONE);
                    mPtrFrameLayoutBetting.setVisibility(View.VISIBLE);
                    bettingListView.setVisibility(View.VISIBLE);
                    // A counter of 1 means a fresh load, so the rows of the previous filter or
                    // pull are dropped before the new page is added.
                    if (curPageBet == 1) {
                        bettingList.clear();
                    }
                    bettingList.addAll(boughtBettingInfo.getResult().getData());
                    betAdapter.notifyDataSetChanged();
                    if (bettingList.size() == 0) {
                        iv_act_bought_nothing.setVisibility(View.VISIBLE);
                        btn_havearest.setVisibility(View.VISIBLE);
                        mPtrFrameLayoutBetting.setVisibility(View.GONE);
                        bettingListView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    @Override
    protected void initView(View view) {
        // Order matters: the request helper and user name are set before any request,
        // refreshListView binds the lists before the adapters are attached, and the empty view is
        // bound before a reply can show it.
        apiUtils = new ServiceRequest(activity);
        allTv = (TextView) view.findViewById(R.id.bought_title_tv_all);
        noOpenTv = (TextView) view.findViewById(R.id.bought_title_tv_no_open);
        rightTv = (TextView) view.findViewById(R.id.bought_title_tv_right);
        wrongTv = (TextView) view.findViewById(R.id.bought_title_tv_wrong);
        waterTv = (TextView) view.findViewById(R.id.bought_title_tv_water);

        userNum = UserManager.getInstance((Context) activity).getExpertsname();

        refreshListView(view);

        iv_act_bought_nothing = (ImageView) view.findViewById(R.id.iv_act_bought_nothing);
        btn_havearest = (Button) view.findViewById(R.id.btn_havearest);

        // Each adapter gets its own list in a different argument slot and null in the other two,
        // so the first argument and the filled slot must match.
        betAdapter = new SchemeListAdapter("betting", getActivity(), null, bettingList, null);
        figureAdapter = new SchemeListAdapter("figure", getActivity(), figureList, null, null);
        asiaAdapter = new SchemeListAdapter("asia", getActivity(), null, null, asiaList);

        // waterTv is hidden in all three branches. Each branch shows only its own frame and list
        // and attaches its adapter; the betting and bunch branches also request page 1, while the
        // number branch makes no request.
        if (TYPE_BETTING.equals(lotteryType)) {//加载竞彩方案
            waterTv.setVisibility(View.GONE);
            mPtrFrameLayoutBetting.setVisibility(View.VISIBLE);
            mPtrFrameLayoutAsia.setVisibility(View.GONE);
            mPtrFrameLayoutFigure.setVisibility(View.GONE);

            bettingListView.setVisibility(View.VISIBLE);
            asiaListView.setVisibility(View.GONE);
            numberListView.setVisibility(View.GONE);
            bettingListView.setAdapter(betAdapter);

            getBoughtListBetting("001", userNum, curPageBet + "", pageSize);
        } else if (TYPE_BUNCH.equals(lotteryType)) {
            waterTv.setVisibility(View.GONE);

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
        }


    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Listeners are attached here because the views were bound by initView during
        // onViewCreated, which runs before this method.
        super.onActivityCreated(savedInstanceState);
        setListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Tabs map to condition codes "0" to "4" in the order all, not opened, right, wrong,
        // water; each click highlights the tapped tab and reloads from page 1.
        int id = v.getId();
        if (id == R.id.bought_title_tv_all) {

            setTableSelect(allTv, noOpenTv, rightTv, wrongTv, waterTv);

            refresh("0");

        } else if (id == R.id.bought_title_tv_no_open) {

            setTableSelect(noOpenTv, allTv, rightTv, wrongTv, waterTv);
            refresh("1");
        } else if (id == R.id.bought_title_tv_right) {

            setTableSelect(rightTv, noOpenTv, allTv, wrongTv, waterTv);

            refresh("2");

        } else if (id == R.id.bought_title_tv_wrong) {
            setTableSelect(wrongTv, noOpenTv, rightTv, allTv, waterTv);

            refresh("3");

        } else if (id == R.id.bought_title_tv_water) {
            setTableSelect(waterTv, noOpenTv, rightTv, wrongTv, allTv);
            refresh("4");
        }


    }

    @Override
    protected void setListener() {
        allTv.setOnClickListener(this);
        noOpenTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        wrongTv.setOnClickListener(this);
        waterTv.setOnClickListener(this);

        // The empty-view button returns result code 1000 with group1 set to 0 and group2 set by
        // category (0 for betting, 1 for bunch, 2 for number), then finishes the host activity.
        btn_havearest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TYPE_BETTING.equals(lotteryType)) {
                    Intent intent = new Intent();
                    intent.putExtra("group1", 0);
                    intent.putExtra("group2", 0);
                    activity.setResult(1000, intent);
                    activity.finish();
                } else if (TYPE_BUNCH.equals(lotteryType)) {
                    Intent intent = new Intent();
                    intent.putExtra("group1", 0);
                    intent.putExtra("group2", 1);//串
                    activity.setResult(1000, intent);
                    activity.finish();
                } else if (TYPE_NUMBER.equals(lotteryType)) {
                    Intent intent = new Intent();
                    intent.putExtra("group1", 0);
                    intent.putExtra("group2", 2);//数字
                    activity.setResult(1000, intent);
                    activity.finish();
                }
            }
        });


        // Pull-to-refresh removes the footer, resets the counter to 1 and reloads, so the callback
        // clears the list before adding the new first page.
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
        // The number frame resets its counter and ends the refresh at once without making a
        // request.
        mPtrFrameLayoutFigure.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(numberListView, vFooterHolder);
                curPageNum = 1;
                frame.refreshComplete();
            }
        });

        //竞彩
        bettingListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last or next-to-last row is showing: with 20 rows, a first visible
                // row of 12 and 7 rows on screen, 12 + 7 = 19 >= 19.
                mLastItemVisibleBetting = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The counter goes up before the check; with totalPageBetting 3 and curPageBet 3,
                // it becomes 4, which is more than 3, so only the footer is removed.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mLastItemVisibleBetting) {
                    curPageBet++;
                    if (curPageBet <= totalPageBetting) {
                        setFootVisible(bettingListView, vFooterHolder, true);
                        getBoughtListBetting("001", userNum, curPageBet + "", pageSize);
                    } else {
                        removeFooter(bettingListView, vFooterHolder);
                    }

                }
            }
        });
        //亚盘
        asiaListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same rule as the betting list: true once the last or next-to-last row is on
                // screen.
                mLastItemVisibleAsia = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mLastItemVisibleAsia) {
                    // Same paging as the betting list, compared against totalPageAsia from the
                    // last successful Asia reply.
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

        //方案竞彩点击
        bettingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The detail screen is looked up by class name at runtime; if the class cannot
                    // be found, the stack trace is printed and nothing opens.
                    Intent intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.SchemeDetailsBettingActivity"));

                    Bundle bundle = new Bundle();
                    // The tapped position indexes bettingList directly, because betAdapter is
                    // built on that list; lottery_type 0 marks a betting plan.
                    bundle.putString("scheme_id", bettingList.get(position).getER_AGINT_ORDER_ID());
                    bundle.putInt("lottery_type", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        //方案  亚盘点击
        asiaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.SchemeDetailsBettingActivity"));

                    Bundle bundle = new Bundle();
                    // Uses the same detail screen as the betting list, with asiaList indexed by
                    // position and lottery_type 6.
                    bundle.putString("scheme_id", asiaList.get(position).getER_AGINT_ORDER_ID());
                    bundle.putInt("lottery_type", 6);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns no view; the layout comes from the onCreateView override below.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments lotteryType stays null, so no branch in initView matches and
            // nothing loads.
            lotteryType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the footer holder is built with the same
        // inflater before initView needs it.
        View view = inflater.inflate(R.layout.fragment_bought_scheme_child, container, false);
        vFooterHolder = new FooterHolder(inflater);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here so the views, adapters and first request exist before
        // onActivityCreated attaches listeners.
        initView(view);
    }



}
