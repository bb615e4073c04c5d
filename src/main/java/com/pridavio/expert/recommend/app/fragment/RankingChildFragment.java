/*
 * Shows three paged, pull-to-refresh rankings of experts for one lottery type given at creation,
 * and lets the user pick filter conditions from a full-screen drop-down list. Each of three title
 * bars opens the popup with its own string array. A picked row is stored in the current type's
 * choice array (bettingPosition or asiaPosition), the titles are relabelled, and
 * initSelectionAndGetDatas shows the frame for the chosen rank type and asks for its first page.
 * getCompetitionExpertList sends the choices, each plus one, with a page number to a service and
 * fills the matching list in its callback. initView must run before initData, because initData
 * attaches the condition adapter to the list view that initPopupWindow creates.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.FigureDetailActivity;
import com.pridavio.expert.recommend.app.adapter.RankingListAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.RankingExpertBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingChildFragment extends BaseFragment {

    /**
     * lotteryType is compared with these two codes to choose between bettingPosition and
     * asiaPosition; when it matches neither, no request is sent and no choice is stored.
     */
    public static final String TYPE_BETTING = "-201";
    public static final String TYPE_ASIA = "202";

    /**
     * Bundle key that newInstance writes and onCreate reads back into lotteryType.
     */
    private static final String ARG_PARAM1 = "param1";


    /**
     * If no arguments were set it keeps its initial value, which matches neither type code, so
     * initSelectionAndGetDatas sends no request.
     */
    String lotteryType = "";

    private TextView ll_bg_transparent;

    private LinearLayout titleHitLayout;
    LinearLayout titleAllLayout;
    private LinearLayout titleWeekLayout;

    private TextView titleHitTv;
    private TextView titleAllTv;
    private TextView titleWeekTv;

    private ImageView titleHitIv;
    private ImageView titleAllIv;
    private ImageView titleWeekIv;

    private ImageView popLineIv;
    private TextView emptyHintTv;

    /**
     * The choice slot the open popup edits. It is only ever 0, 2 or 3, set by setSelectTVColor
     * when a title is highlighted, and read by the condition list click and the popup dismiss
     * listener.
     */
    int selectPosition = 0;
    /**
     * Zero-based row picked for each title slot of the betting type: slot 0 week, slot 2 all, slot
     * 3 the hit title, whose row is the rank type. No code in this class writes slot 1, so it
     * stays 2. Each value is sent plus one, so the defaults give rankType 1, timeSpan 1,
     * expertType 3 and chooseType 1.
     */
    int[] bettingPosition = {0, 2, 0, 0};
    /**
     * Same layout and defaults as bettingPosition, used when lotteryType is the asia code; the two
     * arrays keep separate choices.
     */
    private int[] asiaPosition = {0, 2, 0, 0};

    /**
     * Loaded in initData from three string array resources. The popup shows one of them, and
     * initConditionSelect indexes them with the stored rows, so each stored row must be below the
     * length of its array.
     */
    private String[] stringConditions1;
    private String[] stringConditions2;
    private String[] stringConditions3;

    private MyConditionAdapter myConditionAdapter;
    PopupWindow popupWindowCondition;
    private ListView lv_condition;
    LinearLayout emptyLayout;

    PtrFrameLayout mPtrFrameLayoutHit;
    PtrFrameLayout mPtrFrameLayoutHot;
    PtrFrameLayout mPtrFrameLayoutReturn;

    ListView lv_hitrate_list;
    ListView lv_hot_list;
    ListView lv_returnrate_list;

    /**
     * One footer holder is shared by all three lists; setFootVisible and removeFooter are called
     * with it on whichever list is loading.
     */
    FooterHolder vFooterHolder;

    RankingListAdapter adapter;
    RankingListAdapter adapter2;
    RankingListAdapter adapter3;

    /**
     * Backing lists owned here and handed to the adapters in initView. onSuccess clears or appends
     * to them in place and then notifies the matching adapter, and the item click handlers index
     * them by the clicked position.
     */
    List<RankingExpertBean.ExpertInfo> hitRateList;
    List<RankingExpertBean.ExpertInfo> hotList;
    List<RankingExpertBean.ExpertInfo> returnRateList;

    /**
     * Total page counts from the last successful reply for each rank type. They are zero until a
     * reply arrives, so a load-more scroll before any reply finds page 2 above the total and only
     * removes the footer.
     */
    int totalPageHitRate;
    int totalPageHot;
    int totalPageReturnRate;

    /**
     * Set by each list's onScroll when the end of the list is in view, and read when scrolling
     * stops to decide whether to load the next page.
     */
    boolean mLastItemVisibleHit;
    boolean mLastItemVisibleHot;
    boolean mLastItemVisibleReturn;

    /**
     * Sent as pageSize with every request.
     */
    private String cPageSize = "20";

    /**
     * Next page to ask for in each list, starting at 1. Pull-to-refresh and a pageFlag of "0"
     * reset it to 1, and the idle scroll handler raises it by one.
     */
    int hitRatePage = 1;//当前页
    int hotPage = 1;//当前页
    int returnRatePage = 1;//当前页

    /**
     * True until the first successful reply, so the logo wait dialog only appears for requests
     * made before that; a failure leaves it true.
     */
    boolean isShowWaitDialog = true;


    /**
     * Expert name of the signed-in user if UserManager has one, filled in setListener and passed
     * on to FigureDetailActivity.
     */
    String loginUserName = "";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment RankingChildFragment.
     */
    public static RankingChildFragment newInstance(String param1) {
        // The value becomes lotteryType in onCreate, so it must be TYPE_BETTING or TYPE_ASIA for
        // the fragment to load anything.
        RankingChildFragment fragment = new RankingChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public RankingChildFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the value newInstance stored; a missing key gives null, which also matches
            // neither type code.
            lotteryType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any wait dialog left open by an unfinished request while the fragment is stopped.
        closeLogoWaitDialog();
    }

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking_child, container, false);
        // The footer is built from the same inflater and reused by all three lists.
        vFooterHolder = new FooterHolder(inflater);
        return view;
    }

    @Override
    protected void initView(View view) {
        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_scheme_layout);
        emptyHintTv = (TextView) view.findViewById(R.id.empty_scheme_tv);
        emptyHintTv.setText(getString(R.string.str_empty_hint_rank));


        titleHitLayout = (LinearLayout) view.findViewById(R.id.ranking_child_title_layout_hit);
        titleWeekLayout = (LinearLayout) view.findViewById(R.id.ranking_child_title_layout_week);
        titleAllLayout = (LinearLayout) view.findViewById(R.id.ranking_child_title_layout_all);

        popLineIv = (ImageView) view.findViewById(R.id.ranking_child_pop_line);

        titleHitTv = (TextView) view.findViewById(R.id.ranking_child_title_tv_hit);
        titleWeekTv = (TextView) view.findViewById(R.id.ranking_child_title_tv_week);
        titleAllTv = (TextView) view.findViewById(R.id.ranking_child_title_tv_all);

        titleHitIv = (ImageView) view.findViewById(R.id.ranking_child_title_iv_hit);
        titleWeekIv = (ImageView) view.findViewById(R.id.ranking_child_title_iv_week);
        titleAllIv = (ImageView) view.findViewById(R.id.ranking_child_title_iv_all);

        lv_hitrate_list = (ListView) view.findViewById(R.id.ranking_child_lv_hit);
        lv_hot_list = (ListView) view.findViewById(R.id.ranking_child_lv_hot);
        lv_returnrate_list = (ListView) view.findViewById(R.id.ranking_child_lv_return);

        mPtrFrameLayoutHit = (PtrFrameLayout) view.findViewById(R.id.ranking_child_ptrFrameLayout_hit);
        mPtrFrameLayoutHot = (PtrFrameLayout) view.findViewById(R.id.ranking_child_ptrFrameLayout_hot);
        mPtrFrameLayoutReturn = (PtrFrameLayout) view.findViewById(R.id.ranking_child_ptrFrameLayout_return);

        setPtrFrame(mPtrFrameLayoutHit);
        setPtrFrame(mPtrFrameLayoutHot);
        setPtrFrame(mPtrFrameLayoutReturn);


        // Building the popup here also assigns lv_condition, which initData needs.
        initPopupWindow();

        hitRateList = new ArrayList<>();
        hotList = new ArrayList<>();
        returnRateList = new ArrayList<>();

        // The second argument (0, 1 or 2) tells each adapter which list it renders. Each adapter
        // wraps its own backing list, so later changes to these lists appear after
        // notifyDataSetChanged.
        adapter = new RankingListAdapter(getActivity(), 0, hitRateList);
        adapter2 = new RankingListAdapter(getActivity(), 1, hotList);
        adapter3 = new RankingListAdapter(getActivity(), 2, returnRateList);

        setFootVisible(lv_hitrate_list, vFooterHolder, false);
        setFootVisible(lv_hot_list, vFooterHolder, false);
        setFootVisible(lv_returnrate_list, vFooterHolder, false);


        lv_hitrate_list.setAdapter(adapter);
        lv_hot_list.setAdapter(adapter2);
        lv_returnrate_list.setAdapter(adapter3);
    }

    @Override
    protected void setListener() {

        titleHitLayout.setOnClickListener(clickListener);
        titleWeekLayout.setOnClickListener(clickListener);
        titleAllLayout.setOnClickListener(clickListener);

        // The user info is read up to three times. The name is kept only when the info exists and
        // the expert name is non-empty; otherwise loginUserName stays empty.
        if (UserManager.getUserInfo((Context) getActivity()) != null && !TextUtils.isEmpty(UserManager.getUserInfo((Context) getActivity()).getExpertsname())) {
            loginUserName = UserManager.getUserInfo((Context) getActivity()).getExpertsname();
        }


        // Opens a detail screen for the tapped expert, chosen by class code. "002" opens
        // FigureDetailActivity with the name, class code, signed-in name and lottery class code.
        // "001" opens an activity looked up by class name, with a bundle holding the name, an
        // empty order id and the lottery class code. Any other code does nothing. The position
        // indexes the backing list directly.
        lv_hitrate_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                RankingExpertBean.ExpertInfo expertInfo = hitRateList.get(position);
                String expertsClassCode = expertInfo.getExpertsClassCode();
                if ("002".equals(expertsClassCode)) {
                    Intent intent = new Intent(getActivity(), FigureDetailActivity.class);
                    intent.putExtra("expertsName", expertInfo.getExpertsName());
                    intent.putExtra("expertsClassCode", expertInfo.getExpertsClassCode());
                    intent.putExtra("loginUserName", loginUserName);
                    intent.putExtra("lotteryClassCode", expertInfo.getLotteyClassCode());
                    startActivity(intent);
                } else if ("001".equals(expertsClassCode)) {
                    Intent intent = null;
                    try {
                        // Class.forName resolves the target at run time; if that class is absent,
                        // the catch below prints the stack trace and no screen opens.
                        intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.ExpertDetailBettingActivity"));
                        Bundle mBundle = new Bundle();
                        mBundle.putString("EXPERTSNAME", expertInfo.getExpertsName());
                        mBundle.putString("ORDERID", "");
                        mBundle.putString("LOTTERYCLASSCODE", expertInfo.getLotteyClassCode());
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Same routing as the hit list, reading from hotList.
        lv_hot_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RankingExpertBean.ExpertInfo expertInfo = hotList.get(position);
                String expertsClassCode = expertInfo.getExpertsClassCode();
                if ("002".equals(expertsClassCode)) {
                    Intent intent = new Intent(getActivity(), FigureDetailActivity.class);
                    intent.putExtra("expertsName", expertInfo.getExpertsName());
                    intent.putExtra("expertsClassCode", expertInfo.getExpertsClassCode());
                    intent.putExtra("loginUserName", loginUserName);
                    intent.putExtra("lotteryClassCode", expertInfo.getLotteyClassCode());
                    startActivity(intent);
                } else if ("001".equals(expertsClassCode)) {
                    Intent intent = null;
                    try {
                        intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.ExpertDetailBettingActivity"));
                        Bundle mBundle = new Bundle();
                        mBundle.putString("EXPERTSNAME", expertInfo.getExpertsName());
                        mBundle.putString("ORDERID", "");
                        mBundle.putString("LOTTERYCLASSCODE", expertInfo.getLotteyClassCode());
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Same routing again, reading from returnRateList.
        lv_returnrate_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                RankingExpertBean.ExpertInfo expertInfo = returnRateList.get(position);
                String expertsClassCode = expertInfo.getExpertsClassCode();
                if ("002".equals(expertsClassCode)) {
                    Intent intent = new Intent(getActivity(), FigureDetailActivity.class);
                    intent.putExtra("expertsName", expertInfo.getExpertsName());
                    intent.putExtra("expertsClassCode", expertInfo.getExpertsClassCode());
                    intent.putExtra("loginUserName", loginUserName);
                    intent.putExtra("lotteryClassCode", expertInfo.getLotteyClassCode());
                    startActivity(intent);
                } else if ("001".equals(expertsClassCode)) {
                    Intent intent = null;
                    try {
                        intent = new Intent(getActivity(), Class.forName("com.valrovo.expert.ui.activity.ExpertDetailBettingActivity"));
                        Bundle mBundle = new Bundle();
                        mBundle.putString("EXPERTSNAME", expertInfo.getExpertsName());
                        mBundle.putString("ORDERID", "");
                        mBundle.putString("LOTTERYCLASSCODE", expertInfo.getLotteyClassCode());
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Pull-to-refresh removes the footer and resets the page to 1, so onSuccess clears the
        // list before adding rows; pageFlag "1" keeps that page. The fetch uses the rank type from
        // the stored choice, which is the type whose frame initSelectionAndGetDatas made visible.
        mPtrFrameLayoutHit.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(lv_hitrate_list, vFooterHolder);
                hitRatePage = 1;
                initSelectionAndGetDatas("1");
            }
        });
        // Load more: each time scrolling stops with the end in view, the page goes up by one.
        // While the page is within totalPageHitRate, the footer shows and that page is fetched
        // with pageFlag "1" so it is kept; otherwise the footer is removed. Example: with 3 total
        // pages, stops at the end ask for pages 2 and 3, then a third stop makes the page 4 and
        // only removes the footer.
        lv_hitrate_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && mLastItemVisibleHit) {
                    hitRatePage++;
                    if (hitRatePage <= totalPageHitRate) {
                        setFootVisible(lv_hitrate_list, vFooterHolder, true);
                        initSelectionAndGetDatas("1");
                    } else {
                        removeFooter(lv_hitrate_list, vFooterHolder);

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // The end counts as visible one item early. With 20 items and 5 shown from item
                // 15, 15 + 5 = 20 reaches 20 - 1 = 19. An empty list never counts.
                mLastItemVisibleHit = (totalItemCount > 0)
                        && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
            }
        });

        // Same refresh steps as the hit list, for the hot list and hotPage.
        mPtrFrameLayoutHot.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(lv_hot_list, vFooterHolder);
                hotPage = 1;
                initSelectionAndGetDatas("1");
            }
        });
        // Same load-more rule as the hit list, using hotPage, totalPageHot and
        // mLastItemVisibleHot.
        lv_hot_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && mLastItemVisibleHot) {
                    hotPage++;
                    if (hotPage <= totalPageHot) {
                        setFootVisible(lv_hot_list, vFooterHolder, true);
                        initSelectionAndGetDatas("1");
                    } else {
                        removeFooter(lv_hot_list, vFooterHolder);

                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mLastItemVisibleHot = (totalItemCount > 0)
                        && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);

            }
        });

        // Same refresh steps, for the return list and returnRatePage.
        mPtrFrameLayoutReturn.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                removeFooter(lv_returnrate_list, vFooterHolder);
                returnRatePage = 1;
                initSelectionAndGetDatas("1");
            }
        });
        // Same load-more rule, using returnRatePage, totalPageReturnRate and
        // mLastItemVisibleReturn.
        lv_returnrate_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && mLastItemVisibleReturn) {
                    returnRatePage++;
                    if (returnRatePage <= totalPageReturnRate) {
                        setFootVisible(lv_returnrate_list, vFooterHolder, true);
                        initSelectionAndGetDatas("1");
                    } else {
                        removeFooter(lv_returnrate_list, vFooterHolder);

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mLastItemVisibleReturn = (totalItemCount > 0)
                        && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
            }
        });
    }

    /**
     * Each title opens the popup with its slot index: hit opens slot 3, week slot 0, all slot 2.
     * hotFlag records whether the hit title opened it, which the condition click uses to show or
     * hide the all title for the betting type.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ranking_child_title_layout_hit) {
                hotFlag = true;
                showPop(3);
            } else if (id == R.id.ranking_child_title_layout_week) {
                hotFlag = false;
                showPop(0);
            } else if (id == R.id.ranking_child_title_layout_all) {
                hotFlag = false;
                showPop(2);
            }
        }
    };

    /**
     * Loads the array for the slot into the shared adapter and checks the row stored for that slot
     * in the current type's choice array. It then shows the popup under popLineIv and highlights
     * the title, which also stores the slot in selectPosition. Example: slot 0 with
     * bettingPosition {0, 2, 0, 0} shows the week array with row 0 checked. A slot other than 0, 2
     * or 3 keeps the previous array.
     */
    final void showPop(int position) {
        switch (position) {
            case 0:
                myConditionAdapter.setDatas(stringConditions2);
                break;
            case 2:
                myConditionAdapter.setDatas(stringConditions3);
                break;
            case 3:
                myConditionAdapter.setDatas(stringConditions1);
                break;
        }
        if (TYPE_BETTING.equals(lotteryType)) {
            myConditionAdapter.setSelection(bettingPosition[position]);
        } else if (TYPE_ASIA.equals(lotteryType)) {
            myConditionAdapter.setSelection(asiaPosition[position]);
        }
        myConditionAdapter.notifyDataSetChanged();
        if (popupWindowCondition != null) {
            popupWindowCondition.showAsDropDown(popLineIv);
        } else {
            // Rebuilds the popup first if the field is null.
            initPopupWindow();
            popupWindowCondition.showAsDropDown(popLineIv);
        }

        setSelectTVColor(position, true);
    }

    @Override
    protected void initData() {
        // The all title is shown for the betting type and hidden for the asia type; the condition
        // list can change this again for the betting type.
        if (TYPE_BETTING.equals(lotteryType)) {
            titleAllLayout.setVisibility(View.VISIBLE);
        } else if (TYPE_ASIA.equals(lotteryType)) {
            titleAllLayout.setVisibility(View.GONE);
        }
        stringConditions1 = getResources().getStringArray(R.array.strs_ranking_condition_hit);
        stringConditions2 = getResources().getStringArray(R.array.strs_ranking_condition_week);
        stringConditions3 = getResources().getStringArray(R.array.strs_ranking_condition_all);

        // lv_condition was assigned by initPopupWindow during initView, so this must run after it.
        myConditionAdapter = new MyConditionAdapter();
        lv_condition.setAdapter(myConditionAdapter);

        // pageFlag "0" resets the selected list's page to 1 and loads the first page.
        initSelectionAndGetDatas("0");
    }

    /**
     * True only while the popup was opened from the hit title; the condition click reads it.
     */
    boolean hotFlag = false;
    /**
     * Shows the pull frame for the rank type chosen in slot 3 and hides the other two. It then
     * picks that list's page (reset to 1 when pageFlag is "0", kept otherwise) and requests it,
     * sending slots 3, 0, 1 and 2, each plus one, as rankType, timeSpan, expertType and
     * chooseType. Example: asiaPosition {1, 2, 0, 0} with pageFlag "0" shows the hit frame and
     * sends rankType 1, timeSpan 2, expertType 3, chooseType 1 and curPage 1. A slot 3 value
     * outside 0 to 2 changes no frame and asks for page 1.
     */
    final void initSelectionAndGetDatas(String pageFlag) {
        int currentPage;
        if (TYPE_BETTING.equals(lotteryType)) {
            if (1 == (bettingPosition[3] + 1)) {
                mPtrFrameLayoutHit.setVisibility(View.VISIBLE);
                mPtrFrameLayoutHot.setVisibility(View.GONE);
                mPtrFrameLayoutReturn.setVisibility(View.GONE);
                hitRatePage = "0".equals(pageFlag) ? 1 : hitRatePage;
                currentPage = hitRatePage;
            } else if (2 == (bettingPosition[3] + 1)) {
                mPtrFrameLayoutHit.setVisibility(View.GONE);
                mPtrFrameLayoutHot.setVisibility(View.VISIBLE);
                mPtrFrameLayoutReturn.setVisibility(View.GONE);
                hotPage = "0".equals(pageFlag) ? 1 : hotPage;
                currentPage = hotPage;
            } else if (3 == (bettingPosition[3] + 1)) {
                mPtrFrameLayoutHit.setVisibility(View.GONE);
                mPtrFrameLayoutHot.setVisibility(View.GONE);
                mPtrFrameLayoutReturn.setVisibility(View.VISIBLE);
                returnRatePage = "0".equals(pageFlag) ? 1 : returnRatePage;
                currentPage = returnRatePage;
            } else {
                currentPage = 1;
            }


            getCompetitionExpertList(String.valueOf(bettingPosition[3] + 1), String.valueOf(bettingPosition[0] + 1),
                    String.valueOf(bettingPosition[1] + 1), String.valueOf(bettingPosition[2] + 1), String.valueOf(currentPage));
        } else if (TYPE_ASIA.equals(lotteryType)) {

            if (1 == (asiaPosition[3] + 1)) {
                mPtrFrameLayoutHit.setVisibility(View.VISIBLE);
                mPtrFrameLayoutHot.setVisibility(View.GONE);
                mPtrFrameLayoutReturn.setVisibility(View.GONE);
                hitRatePage = "0".equals(pageFlag) ? 1 : hitRatePage;
                currentPage = hitRatePage;
            } else if (2 == (asiaPosition[3] + 1)) {
                mPtrFrameLayoutHit.setVisibility(View.GONE);
                mPtrFrameLayoutHot.setVisibility(View.VISIBLE);
                mPtrFrameLayoutReturn.setVisibility(View.GONE);
                hotPage = "0".equals(pageFlag) ? 1 : hotPage;
                currentPage = hotPage;
            } else if (3 == (asiaPosition[3] + 1)) {
                mPtrFrameLayoutHit.setVisibility(View.GONE);
                mPtrFrameLayoutHot.setVisibility(View.GONE);
                mPtrFrameLayoutReturn.setVisibility(View.VISIBLE);
                returnRatePage = "0".equals(pageFlag) ? 1 : returnRatePage;
                currentPage = returnRatePage;
            } else {
                currentPage = 1;
            }
            getCompetitionExpertList(String.valueOf(asiaPosition[3] + 1), String.valueOf(asiaPosition[0] + 1),
                    String.valueOf(asiaPosition[1] + 1), String.valueOf(asiaPosition[2] + 1), String.valueOf(currentPage));
        }
    }

    private void initPopupWindow() {
        // Builds the full-screen condition popup. Its list click and dismiss handlers depend on
        // selectPosition, hotFlag and the current choice array.
        View contentViewCondition = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_ranking_condition_select, null);


        lv_condition = (ListView) contentViewCondition.findViewById(R.id.lv_condition);
        ll_bg_transparent = (TextView) contentViewCondition
                .findViewById(R.id.ll_bg_transparent);
        // Tapping the transparent area around the list closes the popup without changing any
        // choice.
        ll_bg_transparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowCondition != null) {
                    popupWindowCondition.dismiss();
                }
            }
        });

        lv_condition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // For the betting type, picking row 1 from the hit title hides the all title, and
                // any other row shows it. For the asia type the all title stays as initData left
                // it.
                if (TYPE_BETTING.equals(lotteryType) && hotFlag) {
                    if (1 == position) {
                        titleAllLayout.setVisibility(View.GONE);
                    } else{
                        titleAllLayout.setVisibility(View.VISIBLE);
                    }
                }

                // This reads the stored choices before setSelection stores the new choice, so the
                // footer comes off the list chosen until now.
                int[] positions = TYPE_ASIA.equals(lotteryType) ? asiaPosition : bettingPosition;
                if (1 == (positions[3] + 1)) {
                    removeFooter(lv_hitrate_list, vFooterHolder);
                } else if (2 == (positions[3] + 1)) {
                    removeFooter(lv_hot_list, vFooterHolder);
                } else if (3 == (positions[3] + 1)) {
                    removeFooter(lv_returnrate_list, vFooterHolder);
                }

                // Stores the row in the slot the popup was opened from, then relabels the titles
                // and reloads the first page of the list now chosen.
                setSelection(selectPosition, position);
                initConditionSelect();
                initSelectionAndGetDatas("0");
                if (popupWindowCondition != null) {
                    popupWindowCondition.dismiss();
                }
            }
        });

        popupWindowCondition = new PopupWindow(contentViewCondition,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindowCondition.setBackgroundDrawable(new BitmapDrawable());
        // On any dismiss, including those from setSelection and the list click, the highlighted
        // title returns to black text and a down arrow.
        popupWindowCondition.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setSelectTVColor(selectPosition, false);
            }
        });
    }

    /**
     * Checks the row in the adapter and stores it in slot itemPosition of the current type's
     * choice array; a lotteryType matching neither code stores nothing. It also closes the popup,
     * so the dismiss listener resets the title colour.
     */
    final void setSelection(int itemPosition, int conditionPosition) {
        myConditionAdapter.setSelection(conditionPosition);
        if (TYPE_BETTING.equals(lotteryType)) {
            bettingPosition[itemPosition] = conditionPosition;
        } else if (TYPE_ASIA.equals(lotteryType)) {
            asiaPosition[itemPosition] = conditionPosition;
        }
        if (popupWindowCondition != null) {
            popupWindowCondition.dismiss();
        }
    }

    /**
     * Relabels the week, all and hit titles from their arrays at the stored rows of slots 0, 2 and
     * 3; slot 1 has no title here.
     */
    final void initConditionSelect() {
        if (TYPE_BETTING.equals(lotteryType)) {
            titleWeekTv.setText(stringConditions2[bettingPosition[0]]);
            titleAllTv.setText(stringConditions3[bettingPosition[2]]);
            titleHitTv.setText(stringConditions1[bettingPosition[3]]);
        } else if (TYPE_ASIA.equals(lotteryType)) {
            titleWeekTv.setText(stringConditions2[asiaPosition[0]]);
            titleAllTv.setText(stringConditions3[asiaPosition[2]]);
            titleHitTv.setText(stringConditions1[asiaPosition[3]]);
        }
    }

    /**
     * Slots 0, 2 and 3 map to the week, all and hit titles. Selecting turns the title blue with an
     * up arrow and records the slot in selectPosition. Clearing restores black text and a down
     * arrow without touching selectPosition. Any other value does nothing.
     */
    final void setSelectTVColor(int position, boolean isSelect) {
        switch (position) {
            case 0:
                if (isSelect) {
                    selectPosition = position;
                    titleWeekTv.setTextColor(getResources().getColor(R.color.color_tv_blue));
                    titleWeekIv.setImageResource(R.drawable.icon_ranking_arrow_top);
                } else {
                    titleWeekTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    titleWeekIv.setImageResource(R.drawable.icon_ranking_arrow_down);
                }
                break;
            case 2:
                if (isSelect) {
                    selectPosition = position;
                    titleAllTv.setTextColor(getResources().getColor(R.color.color_tv_blue));
                    titleAllIv.setImageResource(R.drawable.icon_ranking_arrow_top);
                } else {
                    titleAllTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    titleAllIv.setImageResource(R.drawable.icon_ranking_arrow_down);
                }
                break;
            case 3:
                if (isSelect) {
                    selectPosition = position;
                    titleHitTv.setTextColor(getResources().getColor(R.color.color_tv_blue));
                    titleHitIv.setImageResource(R.drawable.icon_ranking_arrow_top);
                } else {
                    titleHitTv.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    titleHitIv.setImageResource(R.drawable.icon_ranking_arrow_down);
                }
                break;

        }
    }

    /**
     * Adapter for the popup list, reused for all three titles: showPop swaps in the array with
     * setDatas and the checked row with setSelection.
     */
    class MyConditionAdapter extends BaseAdapter {

        private String[] stringConditions;

        private LayoutInflater mInflater;

        /**
         * Row shown as checked; setSelection changes it and redraws the list.
         */
        private int lvSelectPosition = 0;

        public MyConditionAdapter() {
            mInflater = LayoutInflater.from(getActivity());
        }

        final void setDatas(String[] stringConditions) {
            this.stringConditions = stringConditions;
        }

        @Override
        public int getCount() {
            // Gives zero rows until setDatas is first called.
            return stringConditions == null ? 0 : stringConditions.length;
        }

        @Override
        public Object getItem(int position) {
            return stringConditions[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses row views through the ViewHolder tag. Only the row equal to lvSelectPosition
         * shows the check icon and blue text; every other row hides the icon with INVISIBLE and
         * uses black text.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_condition, parent, false);
                holder = new ViewHolder();
                holder.tvCondition = (TextView) convertView.findViewById(R.id.tv_condition);
                holder.iv_condition_select = (ImageView) convertView.findViewById(R.id.iv_condition_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvCondition.setText(stringConditions[position]);
            if (lvSelectPosition == position) {
                holder.iv_condition_select.setVisibility(View.VISIBLE);
                holder.tvCondition.setTextColor(getResources().getColor(R.color.color_tv_blue));
            } else {
                holder.iv_condition_select.setVisibility(View.INVISIBLE);
                holder.tvCondition.setTextColor(getResources().getColor(R.color.color_tv_black));
            }
            return convertView;
        }

        class ViewHolder {
            ImageView iv_condition_select;
            TextView tvCondition;
        }

        public void setSelection(int position) {
            lvSelectPosition = position;
            notifyDataSetChanged();
        }

    }

    /**
     * Sends one ranking request with the lottery type, the four choice values, the page, the fixed
     * page size and levelType. rankType routes the reply: 1 to the hit list, 2 to the hot list, 3
     * to the return list. curPage "1" replaces the list and other pages append to it. rankType and
     * curPage are final because the callback reads them.
     */
    private void getCompetitionExpertList(final String rankType, String timeSpan, String expertType, String chooseType, final String curPage) {
        if (isShowWaitDialog) {
            startLogoWaitDialog();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("lotteyClassCode", lotteryType);
        map.put("rankType", rankType);
        map.put("timeSpan", timeSpan);
        map.put("expertType", expertType);
        map.put("chooseType", chooseType);
        map.put("curPage", curPage);
        map.put("pageSize", cPageSize);
        map.put("levelType", "1");
        ServiceRequest serviceRequest = new ServiceRequest(getActivity());
        serviceRequest.request("zjtjIndexService,getExpertsRankList", map, new ResultCallback<RankingExpertBean>() {

            @Override
            public void onFailed() {
                ToastUtil.show(getActivity(), R.string.str_toast_not_internet);
                closeLogoWaitDialog();
                if ("1".equals(rankType)) {
                    mPtrFrameLayoutHit.refreshComplete();
                } else if ("2".equals(rankType)) {
                    mPtrFrameLayoutHot.refreshComplete();
                } else if ("3".equals(rankType)) {
                    mPtrFrameLayoutReturn.refreshComplete();
                }
            }

            @Override
            public void onSuccess(RankingExpertBean rankingExpertBean) {
                // A null reply only stops the refresh spinner before the dialog is closed below.
                if (rankingExpertBean != null) {
                    // Only the result code "0000" updates data; any other code just stops the
                    // refresh for that rank type.
                    if (rankingExpertBean.getResultCode().equals("0000")) {
                        List<RankingExpertBean.ExpertInfo> list = rankingExpertBean.getResult().getData();

                        if ("1".equals(rankType)) {
                            // Each reply replaces the total page count, which bounds the next
                            // load-more.
                            totalPageHitRate = rankingExpertBean.getResult().getPageInfo().getTotalPage();
                            mPtrFrameLayoutHit.refreshComplete();
                            // A first-page reply replaces the list, so a refresh does not
                            // duplicate rows, while later pages append. The empty layout is shown
                            // only when the adapter then reports no rows.
                            if ("1".equals(curPage)) hitRateList.clear();
                            hitRateList.addAll(list);
                            adapter.notifyDataSetChanged();
                            if (adapter.getCount() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                        } else if ("2".equals(rankType)) {
                            // Same steps for the hot list and adapter2.
                            totalPageHot = rankingExpertBean.getResult().getPageInfo().getTotalPage();
                            mPtrFrameLayoutHot.refreshComplete();
                            if ("1".equals(curPage)) hotList.clear();
                            hotList.addAll(list);
                            adapter2.notifyDataSetChanged();
                            if (adapter2.getCount() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                        } else if ("3".equals(rankType)) {
                            // Same steps for the return list and adapter3.
                            totalPageReturnRate = rankingExpertBean.getResult().getPageInfo().getTotalPage();
                            mPtrFrameLayoutReturn.refreshComplete();
                            if ("1".equals(curPage)) returnRateList.clear();
                            returnRateList.addAll(list);
                            adapter3.notifyDataSetChanged();
                            if (adapter3.getCount() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if ("1".equals(rankType)) {
                            mPtrFrameLayoutHit.refreshComplete();
                        } else if ("2".equals(rankType)) {
                            mPtrFrameLayoutHot.refreshComplete();
                        } else if ("3".equals(rankType)) {
                            mPtrFrameLayoutReturn.refreshComplete();
                        }
                    }
                } else {
                    if ("1".equals(rankType)) {
                        mPtrFrameLayoutHit.refreshComplete();
                    } else if ("2".equals(rankType)) {
                        mPtrFrameLayoutHot.refreshComplete();
                    } else if ("3".equals(rankType)) {
                        mPtrFrameLayoutReturn.refreshComplete();
                    }
                }
                // Runs after every reply, null or not, and stops later requests from showing the
                // wait dialog.
                closeLogoWaitDialog();
                isShowWaitDialog = false;
            }
        });
    }
}
