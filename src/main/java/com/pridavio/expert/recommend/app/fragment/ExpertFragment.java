/*
 * Builds a screen of expert recommendations as a pull-to-refresh list with three header views
 * above it: a plain header, a header with the roll link, headline news, category shortcuts and a
 * paged grid of expert types, and an in-list tab bar. Below the headers the list shows one of
 * three paged recommendation lists. Each tab has its own backing list, adapter and page counters,
 * so switching tabs swaps the ListView adapter while every list keeps its rows. Scrolling past the
 * in-list bar shows a floating copy, and onScroll moves the selected tab between
 * selectPositionMiddle and selectPositionFloat, setting the inactive one to -1. ServiceRequest
 * callbacks fill the lists and notify the adapters, and a String posted on EventBus can also
 * switch tabs. initView needs the inflater saved in setContentView, and the listeners and load
 * callbacks use views that initView creates.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.BannerH5Activity;
import com.pridavio.expert.recommend.app.activity.FigureDetailActivity;
import com.pridavio.expert.recommend.app.activity.MyAttentionActivity;
import com.pridavio.expert.recommend.app.activity.ProfessorDetailActivity;
import com.pridavio.expert.recommend.app.activity.RollRecommendActivity;
import com.pridavio.expert.recommend.app.activity.SearchActivity;
import com.pridavio.expert.recommend.app.activity.SpecialistCustomizeActivity;
import com.pridavio.expert.recommend.app.adapter.SearchSchemeAdapter;
import com.pridavio.expert.recommend.app.adapter.SpecialistNumbersAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.BannerBean;
import com.pridavio.expert.recommend.app.model.ExpertNewsBean;
import com.pridavio.expert.recommend.app.model.ExpertTypesBean;
import com.pridavio.expert.recommend.app.model.RollState;
import com.pridavio.expert.recommend.app.model.ResultState;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.pridavio.expert.recommend.app.model.SpecialistNumbers;
import com.pridavio.expert.recommend.app.model.SpecialistNumbersOut;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 专家推荐
 */

public class ExpertFragment extends BaseFragment implements AbsListView.OnScrollListener {

    /**
     * title 标题
     */
    private TextView title;
    /**
     * Label and underline pairs of the floating tab bar; setTableSelectUi restyles them together.
     */
    TextView bettingFloatTv;
    View bettingFloatView;
    TextView asiaFloatTv;
    View asiaFloatView;
    TextView numberFloatTv;
    View numberFloatView;
    /**
     * Pull-to-refresh container around the list. The list load callbacks call refreshComplete on
     * it whether the load came from a pull, from start-up or from load-more.
     */
    PtrFrameLayout mPtrFrameLayout;
    ListView listView;
    /**
     * Holder for the second list header. loadExpertNews and doTypeData write into its views, so
     * they depend on initView having built it.
     */
    ViewHolder vholder;
    private ViewHolderUse holderUse;
    private MiddleViewHolder middleVholder;
    /**
     * Footer holder shared by the three tabs. It is handed to the base helpers that show or remove
     * the footer, and it is removed before each adapter swap or refresh.
     */
    FooterHolder vFooterHolder;
    SearchSchemeAdapter bettingAdapter;
    SearchSchemeAdapter asiaAdapter;
    SpecialistNumbersAdapter numbersAdapter;
    /**
     * Backing lists of the three tabs. The load callbacks change them in place: they clear on page
     * 1, then addAll, then notify the matching adapter. The fields themselves are never
     * reassigned.
     */
    ArrayList<SearchSpecialistScheme> bettingDatas = new ArrayList<>();
    ArrayList<SearchSpecialistScheme> asiaDatas = new ArrayList<>();
    ArrayList<SpecialistNumbers> numbersDatas = new ArrayList<>();
    /**
     * Next page to request for each tab, starting at 1. A refresh resets one counter to 1, and
     * onScrollStateChanged increments a counter before comparing it with the matching total.
     */
    int curPageBet = 1;
    int curPageAsia = 1;
    int curPageNum = 1;
    /**
     * Page counts taken from each tab's latest successful response. They stay 0 until a response
     * arrives, so until then page 2 fails the bound check and no extra page is requested.
     */
    int totalPageBet;
    int totalPageAsia;
    int totalPageNum;
    /**
     * Number of expert type pages, ceil(size / 8). doTypeData sets it, and the dot listener and
     * getCurrentPosition read it.
     */
    int typePage;
    /**
     * Rows asked for in every list request, for all three tabs.
     */
    private int pageSize = 10;
    private LinearLayout rbBettingFloat;
    private LinearLayout rbAsiaFloat;
    private LinearLayout rbNumberFloat;
    private LinearLayout floatLayout;
    private LinearLayout nullLayout;
    /**
     * Set by onScroll while the list's last or second-to-last row is on screen.
     * onScrollStateChanged reads it to decide on loading the next page.
     */
    private boolean mLastItemVisible;
    /**
     * Stays true until the first betting or Asia response arrives, whether it succeeds or fails.
     * Only loadBettingDatas reads it, so later betting loads run without the wait dialog.
     */
    boolean isShowWaitDialog = true;
    private List<BannerBean.ResultEntity> mList;
    ArrayList<ExpertNewsBean.ResultBean> newsList = new ArrayList<>();
    ArrayList<ExpertTypesBean.ResultBean> typeList = new ArrayList<>();
    ArrayList<Fragment> typeFragments = new ArrayList<>();
    /**
     * Counter that each new ExpertTypeAdapter increments and copies, giving that adapter's item
     * IDs their own upper 32 bits.
     */
    long typeAdapterGeneration;
    /**
     * Written by onScroll and read by checkCanDoRefresh. It is true only while the list's first
     * row is the top visible one.
     */
    boolean canDoRefresh = true;
    private LayoutInflater inflater;

    /**
     * Entry to RollRecommendActivity. It lives in the second header, so ViewHolder's constructor
     * assigns it, and getRollState toggles its visibility.
     */
    RelativeLayout rollLayout;

    int selectPositionFloat = 0;    //0:竞彩推荐  1：亚盘推荐  2：数字推荐
    int selectPositionMiddle = 0;    //0:竞彩推荐  1：亚盘推荐  2：数字推荐

    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_specialist_lottery, container, false);
        this.inflater = inflater;
        return v;
    }

    @Override
    protected void initData() {
        loadInitialData();
    }

    /**
     * Sends every start-up request at once, and each callback updates only its own part of the
     * screen. Only the betting load may open the wait dialog; the number and Asia lists load
     * quietly, so their tabs can show rows without another request.
     */
    private void loadInitialData() {
        getRollState();
        loadBettingDatas(true);
        loadNumbersDatas(false);
        loadAsiaDatas(false);
        getGatewayUrl();
        loadExpertNews();
        loadTypeExpert();
    }

    /**
     * Stores the response's result in mACache under the key gateway_url, but only when the result
     * code is "0000". A failure or any other code writes nothing.
     */
    private void getGatewayUrl() {
        HashMap<String, Object> map = new HashMap<>();
        new ServiceRequest(activity).request("zjtjIndexService,getGatewayUrl", map, new ResultCallback<ResultState>() {
            @Override
            public void onSuccess(ResultState result) {
                if ("0000".equals(result.getResultCode())) {
                    mACache.put("gateway_url", result.getResult());
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Walks every returned entry and acts only on entries of type "0". For those, whetherShow "1"
     * shows rollLayout and any other value hides it, so with several such entries the last one
     * decides. An empty result, another code or a failure leaves the visibility unchanged.
     */
    private void getRollState() {
        HashMap<String, Object> map = new HashMap<>();
        new ServiceRequest(activity).request("zjtjIndexService,getBowlsPicture", map, new ResultCallback<RollState>() {
            @Override
            public void onSuccess(RollState result) {
                if ("0000".equals(result.getResultCode()) && result.getResult().size() > 0) {
                    for (int i = 0; i < result.getResult().size(); i++) {
                        if ("0".equals(result.getResult().get(i).getType())) {
                            if ("1".equals(result.getResult().get(i).getWhetherShow())) {
                                rollLayout.setVisibility(View.VISIBLE);
                            } else {
                                rollLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * 获取标题栏左右按钮
     */
    private void addTitleButton(View v) {
        // 返回按钮
        ImageView returnIv = (ImageView) v.findViewById(R.id.title_return_iv);
        final ImageView searchIv = (ImageView) v.findViewById(R.id.title_search_iv);
        searchIv.setVisibility(View.VISIBLE);
        // Hides the back button when the running package name equals any of the three names held
        // in these string resources. The button still gets its click listener below, which
        // finishes the host activity.
        if (getString(R.string.str_packageName_win).equals(activity.getPackageName())
                || getString(R.string.str_packageName_forecast).equals(activity.getPackageName())
                || getString(R.string.str_packageName_know).equals(activity.getPackageName())) {
            returnIv.setVisibility(View.GONE);
        }
        // 绑定监听事件
        returnIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });
        //搜索
        searchIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The search icon, made visible above for every package, opens
                        // SearchActivity with no extras.
                        Intent intent = new Intent(activity, SearchActivity.class);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate until the unregister in onDestroy. EventBus throws if
        // the same subscriber registers twice while already registered, so these two calls must
        // stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        // Handles only selectBetting, selectAsia and selectNumber and ignores any other string. It
        // updates whichever tab bar is active. While the floating bar is GONE that is the in-list
        // bar. Otherwise it is the floating bar, and the list also jumps to position 2, the
        // in-list bar, so the chosen tab's rows start right under it.
        if (View.GONE == floatLayout.getVisibility()) {
            if ("selectBetting".equals(msg)) {
                selectPositionMiddle = 0;
                setTableSelectUi(middleVholder.bettingMiddleTv, middleVholder.bettingMiddleView
                        , middleVholder.asiaMiddleTv, middleVholder.asiaMiddleView
                        , middleVholder.numberMiddleTv, middleVholder.numberMiddleView);
                // The footer is removed before the adapter swap so that a loading footer left by
                // the previous tab does not show under the new one.
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(bettingAdapter);
                bettingAdapter.notifyDataSetChanged();

            } else if ("selectAsia".equals(msg)) {
                selectPositionMiddle = 1;
                setTableSelectUi(middleVholder.asiaMiddleTv, middleVholder.asiaMiddleView
                        , middleVholder.bettingMiddleTv, middleVholder.bettingMiddleView
                        , middleVholder.numberMiddleTv, middleVholder.numberMiddleView);
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(asiaAdapter);
                asiaAdapter.notifyDataSetChanged();

            } else if ("selectNumber".equals(msg)) {
                selectPositionMiddle = 2;
                setTableSelectUi(middleVholder.numberMiddleTv, middleVholder.numberMiddleView
                        , middleVholder.bettingMiddleTv, middleVholder.bettingMiddleView
                        , middleVholder.asiaMiddleTv, middleVholder.asiaMiddleView);
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(numbersAdapter);
                numbersAdapter.notifyDataSetChanged();
            }

        } else {
            if ("selectBetting".equals(msg)) {
                selectPositionFloat = 0;
                setTableSelectUi(bettingFloatTv, bettingFloatView
                        , asiaFloatTv, asiaFloatView
                        , numberFloatTv, numberFloatView);
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(bettingAdapter);
                bettingAdapter.notifyDataSetChanged();
                listView.setSelection(2);

            } else if ("selectAsia".equals(msg)) {
                selectPositionFloat = 1;
                setTableSelectUi(asiaFloatTv, asiaFloatView
                        , bettingFloatTv, bettingFloatView
                        , numberFloatTv, numberFloatView);
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(asiaAdapter);
                asiaAdapter.notifyDataSetChanged();
                listView.setSelection(2);

            } else if ("selectNumber".equals(msg)) {
                selectPositionFloat = 2;
                setTableSelectUi(numberFloatTv, numberFloatView
                        , bettingFloatTv, bettingFloatView
                        , asiaFloatTv, asiaFloatView);
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(numbersAdapter);
                numbersAdapter.notifyDataSetChanged();
                listView.setSelection(2);
            }
        }
    }

    @Override
    protected void initView(View v) {
        // Builds all views and holders; bindListeners and the load callbacks later use these
        // fields directly.
        bindViews(v, inflater);
    }

    /**
     * 初始化view
     */
    private void initHeadView(LayoutInflater inflater) {
        // Inflated with a null parent because ListView.addHeaderView attaches it later.
        // ViewHolder's constructor also assigns rollLayout and wires this header's click targets.
        View headView = inflater.inflate(R.layout.fragment_specialist_head, null);
        vholder = new ViewHolder(headView);
    }

    private void initMiddleView(LayoutInflater inflater) {
        // Inflates the in-list tab bar, whose holder wires the three tab clicks, and the plain
        // first header, which only needs its view kept.
        View headView = inflater.inflate(R.layout.expert_middle_head_layout, null);
        middleVholder = new MiddleViewHolder(headView);

        View headViewUse = inflater.inflate(R.layout.fragment_specialist_head_use, null);
        holderUse = new ViewHolderUse(headViewUse);
    }

    /**
     * 初始化界面控件
     */
    private void bindViews(View v, LayoutInflater inflater) {
        // disableWhenHorizontalMove keeps the pull-to-refresh from reacting to horizontal drags,
        // which leaves those drags to the types ViewPager inside the header.
        mPtrFrameLayout = (PtrFrameLayout) v.findViewById(R.id.fragment_specialist_ptrFrameLayout);
        setPtrFrame(mPtrFrameLayout);
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        title = (TextView) v.findViewById(R.id.title_name_tv);
        title.setText(R.string.str_specialist);
        addTitleButton(v);
        //广告链接列表
        mList = new ArrayList<BannerBean.ResultEntity>();
        //加载page item
        listView = (ListView) v.findViewById(R.id.fragment_specialist_lottery_lv);

        //初始化头部中部
        initHeadView(inflater);
        initMiddleView(inflater);

        //footer 加载更多
        vFooterHolder = new FooterHolder(inflater);
        // Each adapter receives its tab's backing list, which the load callbacks fill later;
        // before any response the lists are empty.
        bettingAdapter = new SearchSchemeAdapter(activity, bettingDatas);
        asiaAdapter = new SearchSchemeAdapter(activity, asiaDatas);
        numbersAdapter = new SpecialistNumbersAdapter(activity, numbersDatas);
        // The order of addHeaderView fixes list positions: 0 is holderUse, 1 is vholder, 2 is the
        // in-list tab bar, and data rows start at 3. The item click offset of 3, setSelection(2)
        // and the firstVisibleItem >= 2 test in onScroll all depend on this order.
        listView.addHeaderView(holderUse.headView);
        listView.addHeaderView(vholder.headView);
        listView.addHeaderView(middleVholder.middleView);
        setFootVisible(listView, vFooterHolder, false);
        // Betting is the starting tab, which matches both selectors starting at 0.
        listView.setAdapter(bettingAdapter);
        floatLayout = (LinearLayout) v.findViewById(R.id.float_head_layout);

        rbBettingFloat = (LinearLayout) v.findViewById(R.id.three_expert_float_betting);
        rbAsiaFloat = (LinearLayout) v.findViewById(R.id.three_expert_float_asia);
        rbNumberFloat = (LinearLayout) v.findViewById(R.id.three_expert_float_numbers);
        bettingFloatTv = (TextView) v.findViewById(R.id.three_expert_float_betting_tv);
        bettingFloatView = v.findViewById(R.id.three_expert_float_betting_view);
        asiaFloatTv = (TextView) v.findViewById(R.id.three_expert_float_asia_tv);
        asiaFloatView = v.findViewById(R.id.three_expert_float_asia_view);
        numberFloatTv = (TextView) v.findViewById(R.id.three_expert_float_numbers_tv);
        numberFloatView = v.findViewById(R.id.three_expert_float_numbers_view);
        nullLayout = (LinearLayout) v.findViewById(R.id.expert_empty_layout);
    }


    @Override
    protected void setListener() {
        bindListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the wait dialog when the fragment stops, so it cannot stay up while a betting
        // request is still unanswered.
        closeLogoWaitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onUserInfochanged() {
    }

    /**
     * 绑定界面事件监听
     */
    protected void bindListeners() {
        // rollLayout is assigned inside ViewHolder's constructor during initView, so this method
        // must run after initView or this call throws a NullPointerException.
        rollLayout.setOnClickListener(onClickListener);
        rbBettingFloat.setOnClickListener(onClickListener);
        rbAsiaFloat.setOnClickListener(onClickListener);
        rbNumberFloat.setOnClickListener(onClickListener);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Empty when no user is logged in or the user has no expertsname; the detail
                // screen receives it as loginUserName.
                String logName = "";
                if (UserManager.getLoggedUser(getActivity()) != null && !TextUtils.isEmpty(UserManager.getLoggedUser(getActivity()).getExpertsname())) {
                    logName = UserManager.getLoggedUser(getActivity()).getExpertsname();
                }
                Intent intent = null;
                // 列表前三项是头部，数据从第3项开始
                if (0 == selectPositionFloat || 0 == selectPositionMiddle) {
                    if (position < 3 || position - 3 >= bettingDatas.size()) {
                    } else {
                        // Logs an analytics event tagged with the expert's nick name before the
                        // detail screen opens.
                        com.umeng.analytics.MobclickAgent.onEvent(view.getContext(), "Zj_zishen_20161014_jingcai", bettingDatas.get(position - 3).getEXPERTS_NICK_NAME());
                        intent = new Intent(activity, ProfessorDetailActivity.class);
                        // Betting and Asia both open ProfessorDetailActivity with class code
                        // "001". They differ only in lotteryClassCode, "-201" here and "202" for
                        // Asia, the same codes their list requests send.
                        intent.putExtra("expertsClassCode", "001");
                        intent.putExtra("loginUserName", logName);
                        intent.putExtra("expertsName", bettingDatas.get(position - 3).getEXPERTS_NAME());
                        intent.putExtra("orderId", bettingDatas.get(position - 3).getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", "-201");
                    }
                } else if (1 == selectPositionFloat || 1 == selectPositionMiddle) {
                    if (position < 3 || position - 3 >= asiaDatas.size()) {
                    } else {
                        com.umeng.analytics.MobclickAgent.onEvent(view.getContext(), "Zj_zishen_20161014_yapan", asiaDatas.get(position - 3).getEXPERTS_NICK_NAME());
                        intent = new Intent(activity, ProfessorDetailActivity.class);
                        intent.putExtra("expertsClassCode", "001");
                        intent.putExtra("loginUserName", logName);
                        intent.putExtra("expertsName", asiaDatas.get(position - 3).getEXPERTS_NAME());
                        intent.putExtra("orderId", asiaDatas.get(position - 3).getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", "202");
                    }
                } else if (2 == selectPositionFloat || 2 == selectPositionMiddle) {
                    if (position < 3 || position - 3 >= numbersDatas.size()) {
                    } else {
                        com.umeng.analytics.MobclickAgent.onEvent(view.getContext(), "Zj_zishen_20161014_shuzicai", numbersDatas.get(position - 3).getEXPERTS_NICK_NAME());
                        // Number experts open FigureDetailActivity with class code "002". The
                        // lottery class code comes from the row itself, because their list request
                        // sends an empty code.
                        intent = new Intent(activity, FigureDetailActivity.class);
                        intent.putExtra("expertsName", numbersDatas.get(position - 3).getEXPERTS_NAME());
                        intent.putExtra("expertsClassCode", "002");
                        intent.putExtra("loginUserName", logName);
                        intent.putExtra("orderId", numbersDatas.get(position - 3).getER_AGINT_ORDER_ID());
                        intent.putExtra("lotteryClassCode", numbersDatas.get(position - 3).getLOTTEY_CLASS_CODE());
                    }
                }
                // intent stays null for header, footer or out-of-range taps, so nothing starts.
                if (intent != null) {
                    startActivity(intent);
                }

            }
        });
        listView.setOnScrollListener(this);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when canDoRefresh is true (first row at the top)
                // and the library's default content check also allows it.
                return canDoRefresh && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only the tab named by selectPositionMiddle reloads, starting from page 1 so its
                // callback clears the list before adding. A pull is possible only at the top of
                // the list, and there onScroll has moved the selection into selectPositionMiddle.
                // News and the types grid reload too, while the other two tabs keep their rows.
                removeFooter(listView, vFooterHolder);
                if (selectPositionMiddle == 0) {
                    curPageBet = 1;
                    loadBettingDatas(true);
                } else if (1 == selectPositionMiddle) {
                    curPageAsia = 1;
                    loadAsiaDatas(true);
                } else if (2 == selectPositionMiddle) {
                    curPageNum = 1;
                    loadNumbersDatas(true);
                }
                loadTypeExpert();
                loadExpertNews();
            }
        });
    }

    /**
     * Shared click handler for the roll entry, the floating tabs and the second header's
     * shortcuts, chosen by view ID. A floating tab click restyles the floating bar, swaps the
     * adapter and jumps to position 2, the same steps the event handler takes.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent;
            int id = v.getId();
            if (id == R.id.expert_head_roll_layout) {
                intent = new Intent(activity, RollRecommendActivity.class);

                startActivity(intent);

            } else if (id == R.id.three_expert_float_betting) {
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_jingcai");
                selectPositionFloat = 0;
                setTableSelectUi(bettingFloatTv, bettingFloatView
                        , asiaFloatTv, asiaFloatView
                        , numberFloatTv, numberFloatView);
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(bettingAdapter);
                bettingAdapter.notifyDataSetChanged();
                listView.setSelection(2);

            } else if (id == R.id.three_expert_float_asia) {
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_yapan");
                selectPositionFloat = 1;
                setTableSelectUi(asiaFloatTv, asiaFloatView
                        , bettingFloatTv, bettingFloatView
                        , numberFloatTv, numberFloatView);
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(asiaAdapter);
                asiaAdapter.notifyDataSetChanged();
                listView.setSelection(2);
            } else if (id == R.id.three_expert_float_numbers) {
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_shuzicai");
                selectPositionFloat = 2;
                setTableSelectUi(numberFloatTv, numberFloatView
                        , bettingFloatTv, bettingFloatView
                        , asiaFloatTv, asiaFloatView);
                removeFooter(listView, vFooterHolder);
                listView.setAdapter(numbersAdapter);
                numbersAdapter.notifyDataSetChanged();
                listView.setSelection(2);

            } else if (id == R.id.expert_tv_layout) {
                // Each of the six category shortcuts opens SearchActivity through newIntent with a
                // fixed label for that category, then logs a matching analytics event.
                intent = SearchActivity.newIntent(getActivity(), "TV名嘴带你看推荐");
                startActivity(intent);
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_TV名嘴");
            } else if (id == R.id.expert_reporter_layout) {
                intent = SearchActivity.newIntent(getActivity(), "媒体记者带你看推荐");
                startActivity(intent);
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_媒体记者");
            } else if (id == R.id.expert_football_layout) {
                intent = SearchActivity.newIntent(getActivity(), "足球名将带你看推荐");
                startActivity(intent);
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_足球名将");
            } else if (id == R.id.expert_lottery_layout) {
                intent = SearchActivity.newIntent(getActivity(), "彩票专家带你看推荐");
                startActivity(intent);
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_彩票专家");
            } else if (id == R.id.expert_good_layout) {
                intent = SearchActivity.newIntent(getActivity(), "连红牛人带你看推荐");
                startActivity(intent);
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_连红牛人");
            } else if (id == R.id.expert_ace_layout) {
                intent = SearchActivity.newIntent(getActivity(), "民间高手带你看推荐");
                startActivity(intent);
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming_民间高手");
            } else if (id == R.id.expert_face_layout) {
                // The face layout opens SpecialistCustomizeActivity with no extras.
                intent = new Intent(getActivity(), SpecialistCustomizeActivity.class);
                startActivity(intent);
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_lianpu");
            } else if (id == R.id.expert_attention_layout) {
                com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_guanzhu");
                // Opening MyAttentionActivity needs a logged user with a non-empty expertsname.
                // Otherwise UserManager.startLogin runs instead, after the analytics event has
                // already been logged.
                if (UserManager.getLoggedUser(getActivity()) == null || TextUtils.isEmpty(UserManager.getLoggedUser(getActivity()).getExpertsname())) {
                    UserManager.startLogin(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), MyAttentionActivity.class));
                }
            }
        }
    };

    /**
     * Holds the second list header. Its constructor also sets the fragment field rollLayout and
     * attaches the shared onClickListener to the eight shortcut layouts. That listener is a field
     * initializer, so it already exists when initView builds this holder.
     */
    class ViewHolder {
        View headView;
        LinearLayout headNewsLayout;
        LinearLayout dotLayout;
        ViewPager typesViewPager;
        LinearLayout newsLayout;

        private LinearLayout tvLayout;
        private LinearLayout reporterLayout;
        private LinearLayout footballLayout;
        private LinearLayout lotteryLayout;
        private LinearLayout goodLayout;
        private LinearLayout aceLayout;
        private RelativeLayout faceLayout;
        private RelativeLayout attentionLayout;

        public ViewHolder(View v) {
            headView = v;

            rollLayout = (RelativeLayout) headView.findViewById(R.id.expert_head_roll_layout);
            headNewsLayout = (LinearLayout) headView.findViewById(R.id.expert_news_layout);
            dotLayout = (LinearLayout) headView.findViewById(R.id.expert_dot_layout);
            typesViewPager = (ViewPager) headView.findViewById(R.id.expert_type_viewpager);
            tvLayout = (LinearLayout) headView.findViewById(R.id.expert_tv_layout);
            reporterLayout = (LinearLayout) headView.findViewById(R.id.expert_reporter_layout);
            footballLayout = (LinearLayout) headView.findViewById(R.id.expert_football_layout);
            lotteryLayout = (LinearLayout) headView.findViewById(R.id.expert_lottery_layout);
            goodLayout = (LinearLayout) headView.findViewById(R.id.expert_good_layout);
            aceLayout = (LinearLayout) headView.findViewById(R.id.expert_ace_layout);
            faceLayout = (RelativeLayout) headView.findViewById(R.id.expert_face_layout);
            attentionLayout = (RelativeLayout) headView.findViewById(R.id.expert_attention_layout);

            newsLayout = (LinearLayout) headView.findViewById(R.id.expert_news);

            tvLayout.setOnClickListener(onClickListener);
            reporterLayout.setOnClickListener(onClickListener);
            footballLayout.setOnClickListener(onClickListener);
            lotteryLayout.setOnClickListener(onClickListener);
            goodLayout.setOnClickListener(onClickListener);
            aceLayout.setOnClickListener(onClickListener);
            faceLayout.setOnClickListener(onClickListener);
            attentionLayout.setOnClickListener(onClickListener);
            typesViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Highlights the dot of the selected page and dims the rest. The loop covers
                    // typePage dots, the count doTypeData created, and getCurrentPosition folds
                    // the pager position into that range.
                    for (int i = 0; i < typePage; i++) {
                        ImageView imageView = (ImageView) dotLayout.getChildAt(i);
                        if (getCurrentPosition(position) == i) {
                            imageView.setImageResource(R.drawable.icon_expert_dot_on);
                        } else {
                            imageView.setImageResource(R.drawable.icon_expert_dot_off);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Holds the first list header, which this class only places at list position 0.
     */
    class ViewHolderUse {
        View headView;

        public ViewHolderUse(View v) {
            headView = v;
        }
    }

    /**
     * Holds the in-list tab bar at list position 2. Its tab clicks restyle this bar and swap the
     * adapter but, unlike the floating tabs, do not scroll, because this bar is already on screen.
     */
    class MiddleViewHolder {
        View middleView;

        private LinearLayout bettingMiddleRb;
        private LinearLayout asiaMiddleRb;
        private LinearLayout numberMiddleRb;
        TextView bettingMiddleTv;
        View bettingMiddleView;
        TextView asiaMiddleTv;
        View asiaMiddleView;
        TextView numberMiddleTv;
        View numberMiddleView;

        public MiddleViewHolder(View v) {
            middleView = v;


            bettingMiddleRb = (LinearLayout) middleView.findViewById(R.id.three_expert_middle_betting);
            asiaMiddleRb = (LinearLayout) middleView.findViewById(R.id.three_expert_middle_asia);
            numberMiddleRb = (LinearLayout) middleView.findViewById(R.id.three_expert_middle_numbers);
            bettingMiddleTv = (TextView) middleView.findViewById(R.id.three_expert_middle_betting_tv);
            bettingMiddleView = middleView.findViewById(R.id.three_expert_middle_betting_view);
            asiaMiddleTv = (TextView) middleView.findViewById(R.id.three_expert_middle_asia_tv);
            asiaMiddleView = middleView.findViewById(R.id.three_expert_middle_asia_view);
            numberMiddleTv = (TextView) middleView.findViewById(R.id.three_expert_middle_numbers_tv);
            numberMiddleView = middleView.findViewById(R.id.three_expert_middle_numbers_view);

            bettingMiddleRb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_jingcai");
                    selectPositionMiddle = 0;
                    setTableSelectUi(bettingMiddleTv, bettingMiddleView
                            , asiaMiddleTv, asiaMiddleView
                            , numberMiddleTv, numberMiddleView);
                    removeFooter(listView, vFooterHolder);
                    listView.setAdapter(bettingAdapter);
                    bettingAdapter.notifyDataSetChanged();
                }
            });
            asiaMiddleRb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_yapan");
                    selectPositionMiddle = 1;
                    setTableSelectUi(asiaMiddleTv, asiaMiddleView
                            , bettingMiddleTv, bettingMiddleView
                            , numberMiddleTv, numberMiddleView);
                    removeFooter(listView, vFooterHolder);
                    listView.setAdapter(asiaAdapter);
                    asiaAdapter.notifyDataSetChanged();
                }
            });
            numberMiddleRb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_shuzicai");
                    selectPositionMiddle = 2;
                    setTableSelectUi(numberMiddleTv, numberMiddleView
                            , bettingMiddleTv, bettingMiddleView
                            , asiaMiddleTv, asiaMiddleView);
                    removeFooter(listView, vFooterHolder);
                    listView.setAdapter(numbersAdapter);
                    numbersAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Requests page curPageBet of betting plans with class "001" and lottery "-201". A "0000"
     * result on page 1 clears the list first, so a refresh replaces it, while later pages append.
     * totalPageBet is taken from the response. Every response closes the dialog, clears
     * isShowWaitDialog and ends any pull-to-refresh.
     */
    void loadBettingDatas(boolean isRefresh) {
        if (isShowWaitDialog) {
            startLogoWaitDialog();
        }
        ServiceRequest r = new ServiceRequest(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode", "001");//专家分类代码
        params.put("curPage", curPageBet);
        params.put("pageSize", pageSize);
        params.put("lotteryClassCode", "-201");
        params.put("levelType", "1");
        r.request("zjtjIndexService,getExpertsPlanList", params, new ResultCallback<SearchSpecialistSchemeOut>() {
            @Override
            public void onSuccess(SearchSpecialistSchemeOut x) {
                if ("0000".equals(x.getResultCode())) {
                    if (curPageBet == 1 && !bettingDatas.isEmpty()) {
                        bettingDatas.clear();
                    }
                    bettingDatas.addAll(x.getResult().getData());
                    bettingAdapter.notifyDataSetChanged();
                    // totalPageBet is replaced on every successful page, so onScrollStateChanged
                    // always compares against the count from the latest response.
                    totalPageBet = x.getResult().getPageInfo().getTotalPage();
                }
                closeLogoWaitDialog();
                isShowWaitDialog = false;
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public void onFailed() {
                closeLogoWaitDialog();
                isShowWaitDialog = false;
                mPtrFrameLayout.refreshComplete();
                // A failed later page steps the counter back and removes the footer, so the next
                // load-more asks for the same page again. For example, a failed page 3 sets
                // curPageBet back to 2, and the next scroll to the end raises it to 3 again.
                if (curPageBet > 1) {
                    curPageBet--;
                    removeFooter(listView, vFooterHolder);
                }
            }
        });
    }

    /**
     * Follows loadBettingDatas for lottery class "202" with its own list, counter and total. It
     * never opens the wait dialog, yet its response also clears isShowWaitDialog. A failure keeps
     * curPageAsia at the page that was asked for.
     */
    void loadAsiaDatas(boolean isRefresh) {
        ServiceRequest r = new ServiceRequest(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode", "001");//专家分类代码
        params.put("curPage", curPageAsia);
        params.put("pageSize", pageSize);
        params.put("lotteryClassCode", "202");
        params.put("levelType", "1");
        r.request("zjtjIndexService,getExpertsPlanList", params, new ResultCallback<SearchSpecialistSchemeOut>() {
            @Override
            public void onSuccess(SearchSpecialistSchemeOut x) {
                if ("0000".equals(x.getResultCode())) {
                    if (curPageAsia == 1 && !asiaDatas.isEmpty()) {
                        asiaDatas.clear();
                    }
                    asiaDatas.addAll(x.getResult().getData());
                    asiaAdapter.notifyDataSetChanged();

                    totalPageAsia = x.getResult().getPageInfo().getTotalPage();
                }
                closeLogoWaitDialog();
                isShowWaitDialog = false;
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public void onFailed() {
                closeLogoWaitDialog();
                isShowWaitDialog = false;
                mPtrFrameLayout.refreshComplete();
            }
        });
    }

    /**
     * Number plans use class "002" and an empty lottery code and are parsed into
     * SpecialistNumbersOut. These callbacks touch neither the wait dialog nor isShowWaitDialog,
     * and a failure keeps curPageNum as it was.
     */
    void loadNumbersDatas(boolean isRefresh) {
        ServiceRequest r = new ServiceRequest(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("expertClassCode", "002");//专家分类代码
        params.put("curPage", curPageNum);
        params.put("pageSize", pageSize);
        params.put("lotteryClassCode", "");//(空)
        params.put("levelType", "1");
        r.request("zjtjIndexService,getExpertsPlanList", params, new ResultCallback<SpecialistNumbersOut>() {
            @Override
            public void onSuccess(SpecialistNumbersOut x) {
                if ("0000".equals(x.getResultCode())) {
                    if (curPageNum == 1 && !numbersDatas.isEmpty()) {
                        numbersDatas.clear();
                    }
                    numbersDatas.addAll(x.getResult().getData());
                    numbersAdapter.notifyDataSetChanged();

                    totalPageNum = x.getResult().getPageInfo().getTotalPage();
                }
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public void onFailed() {
                mPtrFrameLayout.refreshComplete();
            }
        });
    }

    /**
     * 获取专家头条信息
     */
    void loadExpertNews() {
        ServiceRequest r = new ServiceRequest(getActivity());
        HashMap<String, Object> params = new HashMap<>();
        r.request("expertService,getHomeExpertsHeadLineInfo", params, new ResultCallback<ExpertNewsBean>() {
            @Override
            public void onSuccess(ExpertNewsBean x) {
                // On a "0000" result the news list is replaced and every row view is rebuilt, with
                // old rows removed first so repeated refreshes do not stack copies. An empty list
                // hides the headline block. A null response, another code or a failure leaves the
                // previous rows in place.
                if (x != null && "0000".equals(x.getResultCode())) {
                    newsList.clear();
                    newsList.addAll(x.getResult());
                    if (newsList.size() > 0) {
                        vholder.headNewsLayout.setVisibility(View.VISIBLE);
                        vholder.newsLayout.removeAllViews();
                        View newsView;
                        for (int i = 0; i < newsList.size(); i++) {
                            // index is copied into a final local so that each row's listener reads
                            // its own entry of newsList when clicked.
                            final int index = i;
                            newsView = LayoutInflater.from(getActivity()).inflate(R.layout.item_expert_news_layout, vholder.newsLayout, false);
                            ((TextView) newsView.findViewById(R.id.expert_news_item_label)).setText(newsList.get(i).getArticleName());
                            ((TextView) newsView.findViewById(R.id.expert_news_item_title)).setText(newsList.get(i).getArticleTitle());
                            vholder.newsLayout.addView(newsView);
                            // A row click logs the article title, then opens BannerH5Activity with
                            // that row's link and title.
                            newsView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    com.umeng.analytics.MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_toutiao", newsList.get(index).getArticleTitle());
                                    // H5界面
                                    v.getContext().startActivity(BannerH5Activity.createIntent(getActivity(), newsList.get(index).getArticleLinkUrl(),newsList.get(index).getArticleTitle()));
                                }
                            });
                        }
                    } else {
                        vholder.headNewsLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * 请求类型专家
     */
    void loadTypeExpert() {
        ServiceRequest r = new ServiceRequest(getActivity());
        HashMap<String, Object> params = new HashMap<>();
        r.request("expertService,getHomeExpertsInfo", params, new ResultCallback<ExpertTypesBean>() {
            @Override
            public void onSuccess(ExpertTypesBean x) {
                if (x != null && "0000".equals(x.getResultCode())) {
                    typeList.clear();
                    typeList.addAll(x.getResult());
                    // doTypeData has to fill typeFragments before the adapter is set, because
                    // getCount and getItem read that list. A new adapter is built for each
                    // successful response, so the pager rebuilds its pages.
                    doTypeData();
                    vholder.typesViewPager.setAdapter(new ExpertTypeAdapter(getChildFragmentManager()));
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Pages over typeFragments. FragmentPagerAdapter finds fragments it already added by a tag
     * built from getItemId. The per-adapter generation in the upper 32 bits gives each new adapter
     * different IDs, so after a refresh the pager adds the new fragments instead of reattaching
     * those of the previous adapter.
     */
    class ExpertTypeAdapter extends FragmentPagerAdapter {

        /**
         * Incremented once per construction, so the first adapter gets 1, the next 2, and so on
         * for the life of the fragment.
         */
        private final long generation = ++typeAdapterGeneration;

        public ExpertTypeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public long getItemId(int position) {
            // Example: the second adapter has generation 2, so position 1 gives (2 << 32) | 1 =
            // 8589934593, while the first adapter's position 1 gave 4294967297. Positions here are
            // never negative, so the OR cannot reach the upper half.
            return (generation << 32) | position;
        }

        @Override
        public int getCount() {
            return typeFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return typeFragments.get(position);
        }
    }


    /**
     * 切换选项卡的选中状态
     */
    void setTableSelectUi(TextView tv1, View v1, TextView tv2, View v2, TextView tv3, View v3) {
        // The first pair is the selected tab: its label turns blue and its underline shows. The
        // other labels turn black and their underlines become INVISIBLE rather than GONE, so the
        // bar keeps its layout.
        tv1.setTextColor(getResources().getColor(R.color.color_text_blue));
        tv2.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        tv3.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
    }

    /**
     * 将类型专家按每页8个分页
     */
    void doTypeData() {
        // Old dots are removed first because doTypeData runs again on every successful types
        // response.
        vholder.dotLayout.removeAllViews();
        ImageView imageView;
        LinearLayout.LayoutParams params;
        int size = typeList.size();
        // Ceiling of size / 8. For 19 types, 19 % 8 = 3, so typePage = 2 + 1 = 3, with pages of 8,
        // 8 and 3. Zero types give zero pages, no dots and no fragments.
        typePage = size % 8 == 0 ? size / 8 : size / 8 + 1;
        for (int i = 0; i < typePage; i++) {
            imageView = new ImageView(getContext());
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // This margin is in pixels, not dp, so the gap between dots changes with screen
            // density.
            params.rightMargin = 14;
            // The first dot starts highlighted because a newly set adapter shows page 0.
            if (i == 0) {
                imageView.setImageResource(R.drawable.icon_expert_dot_on);
            } else {
                imageView.setImageResource(R.drawable.icon_expert_dot_off);
            }
            imageView.setLayoutParams(params);
            vholder.dotLayout.addView(imageView);
        }
        typeFragments.clear();
        // Page counts up to five are split with fixed bounds of 8, 16, 24 and 32, and the last
        // page takes the remainder. For one page, the whole typeList field is handed to a single
        // fragment.
        if (1 == typePage) {
            typeFragments.add(TypeOfExpertFragment.newInstance(typeList));
        } else if (2 == typePage) {
            ArrayList<ExpertTypesBean.ResultBean> type1 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type2 = new ArrayList<>();
            for (int i = 0; i < typeList.size(); i++) {
                if (i < 8) {
                    type1.add(typeList.get(i));
                } else {
                    type2.add(typeList.get(i));
                }
            }
            typeFragments.add(TypeOfExpertFragment.newInstance(type1));
            typeFragments.add(TypeOfExpertFragment.newInstance(type2));
        } else if (3 == typePage) {
            ArrayList<ExpertTypesBean.ResultBean> type1 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type2 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type3 = new ArrayList<>();
            for (int i = 0; i < typeList.size(); i++) {
                if (i < 8) {
                    type1.add(typeList.get(i));
                } else if (i < 16) {
                    type2.add(typeList.get(i));
                } else {
                    type3.add(typeList.get(i));
                }
            }
            typeFragments.add(TypeOfExpertFragment.newInstance(type1));
            typeFragments.add(TypeOfExpertFragment.newInstance(type2));
            typeFragments.add(TypeOfExpertFragment.newInstance(type3));
        } else if (4 == typePage) {
            ArrayList<ExpertTypesBean.ResultBean> type1 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type2 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type3 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type4 = new ArrayList<>();
            for (int i = 0; i < typeList.size(); i++) {
                if (i < 8) {
                    type1.add(typeList.get(i));
                } else if (i < 16) {
                    type2.add(typeList.get(i));
                } else if (i < 24) {
                    type3.add(typeList.get(i));
                } else {
                    type4.add(typeList.get(i));
                }
            }
            typeFragments.add(TypeOfExpertFragment.newInstance(type1));
            typeFragments.add(TypeOfExpertFragment.newInstance(type2));
            typeFragments.add(TypeOfExpertFragment.newInstance(type3));
            typeFragments.add(TypeOfExpertFragment.newInstance(type4));
        } else if (5 == typePage) {
            ArrayList<ExpertTypesBean.ResultBean> type1 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type2 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type3 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type4 = new ArrayList<>();
            ArrayList<ExpertTypesBean.ResultBean> type5 = new ArrayList<>();
            for (int i = 0; i < typeList.size(); i++) {
                if (i < 8) {
                    type1.add(typeList.get(i));
                } else if (i < 16) {
                    type2.add(typeList.get(i));
                } else if (i < 24) {
                    type3.add(typeList.get(i));
                } else if (i < 32) {
                    type4.add(typeList.get(i));
                } else {
                    type5.add(typeList.get(i));
                }
            }
            typeFragments.add(TypeOfExpertFragment.newInstance(type1));
            typeFragments.add(TypeOfExpertFragment.newInstance(type2));
            typeFragments.add(TypeOfExpertFragment.newInstance(type3));
            typeFragments.add(TypeOfExpertFragment.newInstance(type4));
            typeFragments.add(TypeOfExpertFragment.newInstance(type5));
        } else {
            // More than five pages use subList slices, each copied into a new ArrayList, and page
            // p covers indexes p * 8 up to min((p + 1) * 8, size). With 45 types there are 6
            // pages, and page 5 covers indexes 40 to 44.
            for (int p = 0; p < typePage; p++) {
                typeFragments.add(TypeOfExpertFragment.newInstance(new ArrayList<ExpertTypesBean.ResultBean>(typeList.subList(p * 8, Math.min((p + 1) * 8, size)))));
            }
        }
    }

    /**
     * 用来获取实际整理出来的pager位置
     */
    int getCurrentPosition(int position) {
        // Folds a pager position into 0 to typePage - 1; with 3 pages, position 4 maps to 1.
        // typePage must be above zero here.
        int currentPosition = position;
        currentPosition = currentPosition % typePage;
        return currentPosition;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last visible row is the final or second-to-last item. With totalItemCount
        // 13, first 5 and 7 visible, 12 >= 12 holds. With first 4, 11 >= 12 fails.
        mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        // A pull-to-refresh is allowed only with the first header at the very top.
        if (firstVisibleItem == 0) {
            canDoRefresh = true;
        } else {
            canDoRefresh = false;
        }
        // Position 2 is the in-list tab bar. Once it is the top row or has scrolled off, the
        // floating bar shows, the selected tab is copied from selectPositionMiddle into
        // selectPositionFloat, and the middle one is set to -1. That copy therefore runs once per
        // crossing, not on every scroll callback.
        if (firstVisibleItem >= 2) {
            floatLayout.setVisibility(View.VISIBLE);
            if (selectPositionMiddle == 0) {
                selectPositionFloat = 0;
                setTableSelectUi(bettingFloatTv, bettingFloatView
                        , asiaFloatTv, asiaFloatView
                        , numberFloatTv, numberFloatView);
                selectPositionMiddle = -1;
            } else if (1 == selectPositionMiddle) {

                selectPositionFloat = 1;
                setTableSelectUi(asiaFloatTv, asiaFloatView
                        , bettingFloatTv, bettingFloatView
                        , numberFloatTv, numberFloatView);
                selectPositionMiddle = -1;
            } else if (2 == selectPositionMiddle) {
                selectPositionFloat = 2;
                setTableSelectUi(numberFloatTv, numberFloatView
                        , bettingFloatTv, bettingFloatView
                        , asiaFloatTv, asiaFloatView);
                selectPositionMiddle = -1;
            }
        } else {
            // Back below the threshold the floating bar hides and the selection moves the other
            // way, from float to middle, with selectPositionFloat set to -1.
            floatLayout.setVisibility(View.GONE);
            if (selectPositionFloat == 0) {
                selectPositionMiddle = 0;
                setTableSelectUi(middleVholder.bettingMiddleTv, middleVholder.bettingMiddleView
                        , middleVholder.asiaMiddleTv, middleVholder.asiaMiddleView
                        , middleVholder.numberMiddleTv, middleVholder.numberMiddleView);
                selectPositionFloat = -1;
            } else if (1 == selectPositionFloat) {
                selectPositionMiddle = 1;
                setTableSelectUi(middleVholder.asiaMiddleTv, middleVholder.asiaMiddleView
                        , middleVholder.bettingMiddleTv, middleVholder.bettingMiddleView
                        , middleVholder.numberMiddleTv, middleVholder.numberMiddleView);
                selectPositionFloat = -1;
            } else if (2 == selectPositionFloat) {
                selectPositionMiddle = 2;
                setTableSelectUi(middleVholder.numberMiddleTv, middleVholder.numberMiddleView
                        , middleVholder.bettingMiddleTv, middleVholder.bettingMiddleView
                        , middleVholder.asiaMiddleTv, middleVholder.asiaMiddleView);
                selectPositionFloat = -1;
            }
        }
    }

    /**
     * 滑动状态变化时的回调函数
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more runs when scrolling settles with the end of the list on screen. It keys on
        // selectPositionFloat, which onScroll keeps at a tab index only while the floating bar is
        // shown. At -1 nothing loads.
        if (scrollState == SCROLL_STATE_IDLE && mLastItemVisible) {
            removeFooter(listView, vFooterHolder);
            if (selectPositionFloat == 0) {
                // The counter advances before the check. With totalPageBet 3 and curPageBet 3, it
                // becomes 4 and fails 4 <= 3, so setFootProgressVisible gets false and no request
                // is sent.
                curPageBet++;
                if (curPageBet <= totalPageBet) {
                    setFootProgressVisible(true, listView, vFooterHolder);
                    loadBettingDatas(true);
                } else {
                    setFootProgressVisible(false, listView, vFooterHolder);
                }
            } else if (1 == selectPositionFloat) {
                curPageAsia++;
                if (curPageAsia <= totalPageAsia) {
                    setFootProgressVisible(true, listView, vFooterHolder);
                    loadAsiaDatas(true);
                } else {
                    setFootProgressVisible(false, listView, vFooterHolder);
                }
            } else if (2 == selectPositionFloat) {
                curPageNum++;
                if (curPageNum <= totalPageNum) {
                    setFootProgressVisible(true, listView, vFooterHolder);
                    loadNumbersDatas(true);
                } else {
                    setFootProgressVisible(false, listView, vFooterHolder);
                }
            }
        }
    }
}
