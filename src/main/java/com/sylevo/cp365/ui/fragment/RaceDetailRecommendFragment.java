/*
 * Shows one match's recommendation tab as a list with three header views (banner, plan-spread
 * statistics, and a filter bar) followed by either expert plans (recommendMode 0) or god plans
 * (recommendMode 2), plus a floating copy of the mode radios and filter tabs that appears once the
 * list scrolls past the headers. Loading starts on first visibility: for plans, reloadAll fetches
 * spread info, banner and filter tabs, and the filter-tab reply sets lotteryClassValue and
 * playTypeValue before coupons and then the first plan page are requested. pageNum, recommendMode
 * and the filter values are shared by every loader, and loadPlanList and loadMagicList drop
 * replies that arrive after the mode changed. Plan clicks go through login, free-unlock, VIP and
 * payment flows, and event-bus handlers mark adapter rows as bought.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.SimpleLoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentMatchRecommendFilterBinding;
import com.sylevo.caibo.databinding.FragmentMatchRecommendStatisticsBinding;
import com.sylevo.cp365.adapter.MatchMultiRecommendAdapter;
import com.sylevo.cp365.adapter.PlanSpreadAdapter;
import com.sylevo.cp365.adapter.SpreadSampleAdapter;
import com.sylevo.cp365.customview.BannerView;
import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.dialog.PopPayView;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PlanSpreadListActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.MatchSpreadData;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.RecommendPlanListData;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.databinding.ItemTabMatchBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.DialogUtils;
import app.util.ImageUtils;
import app.util.ScreenAdUtil;

import callbacks.Callback2;

import app.util2.ActivityTracker;
import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import app.net.api.ApiRequests;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.event.AdJumpEvent;
import app.event.DataStateEvent;
import app.event.EmptyButtonEvent;
import app.event.ItemCaption;
import app.event.LoginEvent;
import app.event.MatchFilterEvent;

import com.sylevo.cp365.event.RefreshEvent;

import json.JsonObject2;

import popup.PopupBuilder;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class RaceDetailRecommendFragment extends BaseVisiableFragment {



    /**
     * Main list; its adapter is a HeaderViewRecyclerAdapter wrapping the plan adapter, with the
     * banner, statistics and filter headers added in that order in onViewCreated.
     */
    RecyclerView schemeRecyclerView;
    /**
     * Floating bar holding the fragment's own mode radios and tab lists; the scroll listener
     * toggles it so it only shows once the filter header or a list item reaches the top.
     */
    private LinearLayout selectView;



    /**
     * Set by the pay popup callback when payment does not report "0", or from outside through
     * setPurchased; read back by isPurchased.
     */
    boolean hasPurchased;
    private BannerView bannerView;

    /**
     * Makes onVisibleToUserChanged run its initial load only on the first time the fragment
     * becomes visible.
     */
    private boolean firstVisible = true;


    /**
     * Set once a spread-info reply with code "0" arrives.
     */
    private boolean spreadLoaded = false;


    /**
     * Floating category and sort tab row; hidden in mode 2 together with the matching row in the
     * filter header, since those tabs only filter the expert plan list.
     */
    ConstraintLayout tabRootView;
    /**
     * Floating radio container; hidden together with the header's radio container when the magic
     * mode is switched off in settings or the match type and subId rule it out.
     */
    private RelativeLayout scrollLayout;
    private RadioGroup radioGroup;
    private RadioButton planRadio;
    private RadioButton magicRadio;
    private MatchMultiRecommendAdapter adapter;
    /**
     * Page size sent with every plan and god-plan request; a plan page shorter than this also
     * triggers appending the history list.
     */
    private final int pageSize = 30;
    /**
     * playId, lotteryClassCode, clickType, skipType, matchType, subId and forceShowMagic come from
     * the arguments written by newInstance; lotteryClassValue and playTypeValue are filled from
     * the checked filter tabs.
     */
    private String playId = "";
    private String playTypeValue = "";
    private String lotteryClassValue = "";
    private String lotteryClassCode = "";
    /**
     * Next page to request, shared by the plan and god-plan loaders; each loader resets it to 1 on
     * a fresh load and increments it after every accepted reply, so switching modes must go
     * through a fresh load.
     */
    private int pageNum = 1;
    private String clickType = "";
    private ArrayList<AdData.AdBean> adList = new ArrayList<>();
    /**
     * Defaults to "0" both here and when the argument is absent; sent as-is to the filter-tab
     * request.
     */
    private String skipType = "0";

    private RelativeLayout bannerRootView;

    /**
     * Label of the selected category tab, used in analytics values; stays empty until the filter
     * tabs load.
     */
    private String playTypeName = "";
    /**
     * Sort-tab label used in analytics; this default is replaced by the checked sort item once the
     * filter tabs load.
     */
    private String winStreakName = "连红数";


    /**
     * Price from the spread-info reply, passed to the pay popup; stays "0" until spread info
     * loads.
     */
    String amount = "0";

    private View bannerLayout;
    private FragmentMatchRecommendStatisticsBinding statisticsBinding;
    private FragmentMatchRecommendFilterBinding filterBinding;
    RecyclerView rightTabRecyclerView;
    RecyclerView tabRecyclerView;
    /**
     * Triggers onLoadMore for the current mode and is told after each page whether that page came
     * back empty.
     */
    SimpleLoadMoreHelper loadMoreHelper;



    //0方案，1特殊，2神单
    private int recommendMode = 0;
    /**
     * These two flags stop the header radios and the floating radios from re-triggering each
     * other: each listener clears the other's flag while it mirrors its check onto the other
     * group, so one tap runs refreshByMode once.
     */
    private boolean bottomRadioEnabled = true;
    private boolean topRadioEnabled = true;
    /**
     * "1" and "2" are compared here; "2" switches spread-list start mode, sample grid width and
     * radio visibility, and "1" decides which side shows the host team.
     */
    private String matchType;
    private boolean forceShowMagic;
    private String subId;
    /**
     * Makes postPurchaseEvent post a DataStateEvent at most once per fragment instance; it is
     * never cleared.
     */
    private boolean reported = false;



    /**
     * Holds the last VIP-miss-out request so a new call can dispose the previous one first.
     */
    private Disposable disposable;

    /**
     * Packs the arguments into a Bundle read back in onCreate; note the label parameter is stored
     * under "key_lotteryclasscode" and becomes lotteryClassCode.
     */
    public static RaceDetailRecommendFragment newInstance(String playid,
                                                          String label, String clickType, String skipType, String matchType, String subId
    , boolean forceShow) {
        RaceDetailRecommendFragment fragment = new RaceDetailRecommendFragment();
        Bundle args = new Bundle();
        args.putString("playId", playid);
        args.putString("key_lotteryclasscode", label);
        args.putString("skipType", skipType);
        args.putString("clickType", clickType);
        args.putString("matchType", matchType);
        args.putString("subId", subId);
        args.putBoolean("forceShowMagic",forceShow);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reports the lottery class code passed in the arguments as this fragment's defined name.
     */
    @Override
    protected String getDefinedName() {
        return lotteryClassCode;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments all fields keep their defaults, so lotteryClassCode stays "" and
        // matchType and subId stay null.
        if (getArguments() != null) {
            playId = getArguments().getString("playId");
            lotteryClassCode = getArguments().getString("key_lotteryclasscode");
            clickType = getArguments().getString("clickType");
            // Bundle.getString with a default also returns "0" when the key exists but holds null.
            skipType = getArguments().getString("skipType", "0");
            matchType = getArguments().getString("matchType");
            subId = getArguments().getString("subId");
            forceShowMagic = getArguments().getBoolean("forceShowMagic");

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // Only looks up views here; adapters, headers and listeners are set in onViewCreated once
        // the view exists.
        View root = inflater.inflate(R.layout.fragment_racedetail_recommend, container, false);
        schemeRecyclerView = root.findViewById(R.id.scheme_recyclerview);
        selectView = root.findViewById(R.id.select_view);
        tabRootView = root.findViewById(R.id.tab_root_view);
        scrollLayout = root.findViewById(R.id.scroll);
        radioGroup = root.findViewById(R.id.radio_group);
        planRadio = root.findViewById(R.id.plan);
        magicRadio = root.findViewById(R.id.plan_magic);

        tabRecyclerView = root.findViewById(R.id.tab_tab);
        rightTabRecyclerView = root.findViewById(R.id.tab_right);
       
        return root;
    }

    /**
     * A login broadcast reloads spread info, filter tabs (and through them coupons and plans) and
     * the banner without opening the pay popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        reloadAll(true, 0);
    }

    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);

        // 19 is the request code showPayPopup uses when it sends the user to log in, so passing 1
        // makes loadSpreadInfo reopen the pay popup after the reload when the spread is still
        // unbought.
        if (requestCode == 19) {
            reloadAll(true, 1);
        } else if (requestCode == 52) {
            // For request code 52 a Flutter page opens with titleTag "1" instead of reloading; a
            // failure building the JSON is swallowed.
            try {
                JsonObject2 jsonObject2 = new JsonObject2();
                jsonObject2.put("titleTag", "1");
                FlutterCommonActivity.start(getActivity(), 0, jsonObject2.toString());
            } catch (Exception e) {

            }
        } else {
            reloadAll(true, 0);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One adapter serves both modes; switchType selects which kind of rows it shows (0 for
        // plans and 2 for god plans in the load callbacks, 3 while a mode switch is loading).
        adapter = new MatchMultiRecommendAdapter();
        adapter.setOnPlanSelectListener(new MatchMultiRecommendAdapter.PlanSelectListener() {
            @Override
            public void onPlanSelected(int position, RecommendPlanListData.BallPlanEntity.DataBean bean) {

                // Every plan click needs a logged-in user; otherwise the login screen opens and no
                // analytics event is sent.
                if (!isLogin()) {
                    Navigator.goLogin(getContext());
                    return;
                }

                // A plan with close status "3" opens its detail directly, skipping the unlock and
                // VIP checks; special lotteries get the number-scheme detail screen, the rest the
                // ball plan detail.
                if ("3".equals(bean.getCloseStatus())) {
                    if (ExpertHelper.isSpecialLottery(bean.getLyClassCode())) {
                        startActivity(SchemeDetailNumberActivity.createIntent(getContext(), bean.getErAgintOrderId(), bean.getLyClassCode(), false));
                    } else {
                        startActivity(BallPlanDetailActivity.getIntentWithSource(getContext(), bean.getErAgintOrderId(), bean.getLyClassCode(), "比赛详情-推荐"));
                    }

                } else {
                    // Open plans go in this order: free-limited users go through unlockPlan, then
                    // special lotteries, then VIP-miss-out plans get the VIP check unless the
                    // "no_show_vip" preference is set, and everything else opens the detail page.
                    if (ExpertHelper.isFreeLimited(bean.getUserIdentity())) {
                        if (isLogin()) {
                            unlockPlan(bean);
                        } else {
                            Navigator.goLogin(getContext());
                        }
                    } else if (ExpertHelper.isSpecialLottery(bean.getLyClassCode())) {
                        startActivity(SchemeDetailNumberActivity.createIntent(getContext(), bean.getErAgintOrderId(), bean.getLyClassCode(), false));
                    } else if ("1".equals(bean.getVipMissOut()) && isLogin()) {
                        if (!NetworkUtils2.getBoolean(getActivity(), "no_show_vip", false)) {
                            checkVipMissOut(getUserName(), bean);
                        } else {
                            startActivity(BallPlanDetailActivity.getIntentWithSource(getContext(), bean.getErAgintOrderId(), bean.getLyClassCode(), "比赛详情-推荐"));
                        }
                    } else {
                        startActivity(BallPlanDetailActivity.getIntentWithSource(getContext(), bean.getErAgintOrderId(), bean.getLyClassCode(), "比赛详情-推荐"));
                    }
                }

                // Codes "204" and "210" choose the first analytics event; the value joins the
                // category label, sort label and row position, e.g. "A", "B" and position 4 give
                // "A_B4".
                if ("204".equals(lotteryClassCode) || lotteryClassCode.equals("210")) {
                    Map<String, String> map = new HashMap<>();

                    doClickType("match_detail_recommend_detail_2", playTypeName + "_" + winStreakName + position);
                } else {
                    Map<String, String> map = new HashMap<>();

                    doClickType("match_detail_recommend_detail_1", playTypeName + "_" + winStreakName + position);

                }


            }
        });

        // The load-more helper watches schemeRecyclerView and asks the current mode for its next
        // page: mode 0 goes through reloadAll(false) to loadPlans without resetting pageNum, mode
        // 2 through loadMagicList(false).
        HeaderViewRecyclerAdapter headViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        loadMoreHelper = new SimpleLoadMoreHelper(new SimpleLoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (recommendMode == 0) {
                    reloadAll(false, 0);
                } else if (1 == recommendMode) {
                    loadSpecialPlans(false);
                } else if (2 == recommendMode) {
                    loadMagicList(false);
                }
            }
        }, schemeRecyclerView, headViewRecyclerAdapter);

        // Headers are inflated against schemeRecyclerView without attaching, so they take list
        // layout params and are added to the header adapter below.
        bannerLayout = LayoutInflater.from(getContext()).inflate(R.layout.fragment_match_recommend_banner, schemeRecyclerView, false);
        statisticsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_match_recommend_statistics, schemeRecyclerView, false);
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_match_recommend_filter, schemeRecyclerView, false);

        schemeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);



            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Inspects the first child on screen: the floating bar shows when that child is a
                // plan item (has item_root) or carries all three filter-bar views, as the filter
                // header does, and hides while the banner or statistics header is on top.
                View view = recyclerView.getChildAt(0);
                RelativeLayout rv = view.findViewById(R.id.item_root);
                RelativeLayout gv = view.findViewById(R.id.scroll);
                ConstraintLayout tabRoot = view.findViewById(R.id.tab_item_root_view);
                View bottom = view.findViewById(R.id.tab_item_bottom_line);

                if (rv == null && (gv == null || tabRoot == null || bottom == null)) {
                    selectView.setVisibility(View.GONE);
                } else {
                    selectView.setVisibility(View.VISIBLE);
                }

            }
        });

        // Order here fixes the header positions 0, 1 and 2, which is why the loaders scroll to
        // position 2 to land on the filter bar.
        headViewRecyclerAdapter.addHeaderView(bannerLayout);
        headViewRecyclerAdapter.addHeaderView(statisticsBinding.getRoot());
        headViewRecyclerAdapter.addHeaderView(filterBinding.getRoot());

        // With the magic setting on, both radio containers are hidden and the mode stays 0.
        if (SettingsPrefs.getBoolean3(CaiboApp.getInstance().getApplicationContext(), "key_expert_magic", false)) {
            scrollLayout.setVisibility(View.GONE);
            filterBinding.scroll.setVisibility(View.GONE);
        } else {
            // These setChecked calls run before the radio listeners are attached below, so they
            // only set the mode; the matching load happens on first visibility.
            if (forceShowMagic) {
                filterBinding.planMagic.setChecked(true);
                magicRadio.setChecked(true);
                recommendMode = 2;
            } else if (!TextUtils.isEmpty(subId)) {
                // subId switches to mode 2 only when it lacks "01" and contains "02": "02" gives
                // mode 2, "0102" keeps mode 0.
                if (!subId.contains("01")) {
                    if (subId.contains("02")) {
                        filterBinding.planMagic.setChecked(true);
                        magicRadio.setChecked(true);
                        recommendMode = 2;
                    }
                }
                // For match type "2" the radios are hidden unless subId contains "02"; a null
                // matchType never matches here.
                if ("2".equals(matchType) && !subId.contains("02")) {
                    scrollLayout.setVisibility(View.GONE);
                    filterBinding.scroll.setVisibility(View.GONE);
                }

            }
        }



        // Header radio group: when its flag allows, it mirrors the choice onto the floating group,
        // sets the mode, toggles both tab rows and reloads through refreshByMode.
        filterBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (topRadioEnabled) {

                    // Clearing bottomRadioEnabled makes the floating group's listener ignore the
                    // setChecked below, which fires synchronously.
                    bottomRadioEnabled = false;

                    if (i == R.id.plan) {
                        planRadio.setChecked(true);
                        recommendMode = 0;
                        Logger.logMessage("radio select 0");
                        tabRootView.setVisibility(View.VISIBLE);
                       filterBinding. tabItemRootView.setVisibility(View.VISIBLE);
                        refreshByMode();
                        if ("204".equals(lotteryClassCode) || lotteryClassCode.equals("210")) {
                            doClickType("match_plan_tab_sort", "篮球_方案tab");
                        } else {
                            doClickType("match_plan_tab_sort", "足球_方案tab");
                        }
                    } else if (i == R.id.plan_magic) {
                        magicRadio.setChecked(true);
                        recommendMode = 2;
                        Logger.logMessage("radio select 2");
                        tabRootView.setVisibility(View.GONE);
                       filterBinding. tabItemRootView.setVisibility(View.GONE);
                        refreshByMode();
                        if ("204".equals(lotteryClassCode) || lotteryClassCode.equals("210")) {
                            doClickType("match_plan_tab_sort", "篮球_神单tab");
                        } else {
                            doClickType("match_plan_tab_sort", "足球_神单tab");
                        }
                    }

                    bottomRadioEnabled = true;
                }
            }
        });


        // Floating radio group, mirrored onto the header group with the same flag trick in
        // reverse; both groups use the ids plan and plan_magic, so the same id tests work for
        // each.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (bottomRadioEnabled) {

                    topRadioEnabled = false;

                    if (i == R.id.plan) {
                       filterBinding. plan.setChecked(true);
                        recommendMode = 0;
                        Logger.logMessage("radio select top 0");
                        tabRootView.setVisibility(View.VISIBLE);
                       filterBinding. tabItemRootView.setVisibility(View.VISIBLE);
                        refreshByMode();
                        if ("204".equals(lotteryClassCode) || lotteryClassCode.equals("210")) {
                            doClickType("match_plan_tab_sort", "篮球_方案tab");
                        } else {
                            doClickType("match_plan_tab_sort", "足球_方案tab");
                        }
                    } else if (i == R.id.plan_magic) {
                        filterBinding.planMagic.setChecked(true);
                        recommendMode = 2;
                        Logger.logMessage("radio select top 2");
                        tabRootView.setVisibility(View.GONE);
                        filterBinding. tabItemRootView.setVisibility(View.GONE);
                        refreshByMode();
                        if ("204".equals(lotteryClassCode) || lotteryClassCode.equals("210")) {
                            doClickType("match_plan_tab_sort", "篮球_神单tab");
                        } else {
                            doClickType("match_plan_tab_sort", "足球_神单tab");
                        }
                    }

                    topRadioEnabled = true;
                }
            }
        });


        bannerView = bannerLayout.findViewById(R.id.banner);
        bannerRootView = bannerLayout.findViewById(R.id.banner_root_view);
        // Both spread buttons share the same rule: require login, then if the previous tracked
        // activity is the spread list, finish this activity to return to it instead of opening
        // another copy.
        statisticsBinding.spreadMore.setOnClickListener(v -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            if(ActivityTracker.getPrevious() instanceof PlanSpreadListActivity&&getActivity()!=null){
                getActivity().finish();
                return;
            }
            // Match type "2" starts the spread list with 3; other types use the default start.
            if ("2".equals(matchType)) {
                PlanSpreadListActivity.start(getContext(), 3);
            } else {
                PlanSpreadListActivity.start(getContext());
            }

        });
        statisticsBinding.spreadListButton.setOnClickListener(v -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            if(ActivityTracker.getPrevious() instanceof PlanSpreadListActivity&&getActivity()!=null){
                getActivity().finish();
                return;
            }
            if ("2".equals(matchType)) {
                PlanSpreadListActivity.start(getContext(), 3);
            } else {
                PlanSpreadListActivity.start(getContext());
            }

        });

        // Logs the click with the clickType argument before showing the pay popup, which itself
        // handles login.
        statisticsBinding.buyButton.setOnClickListener(v -> {
            doClickType("match_plan_list_spread_buy", clickType);
            showPayPopup();
        });

        // The empty-state button only broadcasts an event; whoever handles it decides what to do.
        filterBinding.emptyButton.setOnClickListener(v -> {
            EventBus.getDefault().post(new EmptyButtonEvent());
        });

    }


    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInvisibleInit) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInvisibleInit);
        // Runs only on the first change to visible; later visibility changes, and a first call
        // while invisible, return early without loading.
        if (isVisibleToUser && firstVisible) {
            firstVisible = false;
        } else {
            return;
        }
        if (recommendMode == 0) {
            reloadAll(true, 0);
        } else if (2 == recommendMode) {
            tabRootView.setVisibility(View.GONE);
            filterBinding.tabItemRootView.setVisibility(View.GONE);
            loadMagicList(true);
            loadSpreadInfo(0);
            loadBanner();
            loadFilterTabs(false);
        }
    }


    /**
     * A plan purchase elsewhere marks the matching plan row bought; runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        adapter.markRecommendPurchased(event.getId());
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread.
     */
    @Subscribe
    public void onEvent(ItemCaption event) {
        adapter.markGodPurchased(event.getCaption());
    }

    /**
     * Logs the filter title, joined with "+" to the subtitle when one exists, then reloads the
     * first plan page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchFilterEvent event) {
        doClickType("match_plan_filter", TextUtils.isEmpty(event.getSubTitle()) ? event.getTitle() : event.getTitle() + "+" + event.getSubTitle());
        loadPlanList();
    }

    /**
     * Consumes one free unlock for the order and opens its detail from the application context
     * when the reply code is "0000"; any other code shows the server message and a network error
     * shows a retry toast.
     */
    final void openPlanDetail(RecommendPlanListData.BallPlanEntity.DataBean bean) {
        String orderId = bean.getErAgintOrderId();
        mAppClient.consumeFreeOrderCount(this, getUserName(), orderId, data -> {
            if ("0000".equals(data.getCode())) {
                if (ExpertHelper.isSpecialLottery(bean.getLyClassCode())) {
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.createIntent(CaiboApp.getInstance().getApplicationContext(), orderId, bean.getLyClassCode(),false));
                } else {
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntent2(CaiboApp.getInstance().getApplicationContext(), orderId, bean.getLyClassCode()));
                }
            } else {
                showToast(data.getMessage());
            }
        }, error -> {
            showToast("解锁失败，请重试");
        });
    }

    /**
     * Asks how many free unlocks remain, then either offers unlocking with a reward ad or, with
     * none left, offers the VIP purchase; code "0721" opens the plan straight away through
     * openPlanDetail.
     */
    private void unlockPlan(RecommendPlanListData.BallPlanEntity.DataBean bean) {
        String orderId = bean.getErAgintOrderId();

        mAppClient.fetchFreeOrderCount(this, getUserName(), orderId, data -> {
            if ("0000".equals(data.getCode())) {
                // A remaining count of "0" shows the option dialog in style 2 with the reply's two
                // titles; both buttons log their choice and only the second opens the VIP purchase
                // page.
                if ("0".equals(data.getData().getSurplusCount())) {
                    DialogUtils.showOptionDialog(getActivity(), 2, data.getData().getTitle(), data.getData().getTitle1(),
                            new ProjectFreeExplainDialog.ActionListener() {
                                @Override
                                public void onAction(ProjectFreeExplainDialog dialog) {
                                    doClickTypeMoreParam("limit_free_open_vip", "关闭", orderId, bean.getExpertsNickName());

                                }
                            },
                            new ProjectFreeExplainDialog.ActionListener() {
                                @Override
                                public void onAction(ProjectFreeExplainDialog dialog) {
                                    doClickTypeMoreParam("limit_free_open_vip", "开通VIP", orderId, bean.getExpertsNickName());
                                    VIPCenterBuyActivity.start(getContext());


                                }
                            });
                } else {
                    // Otherwise style 1 shows the remaining count; choosing unlock plays a reward
                    // ad of type 2 and only its success calls openPlanDetail, which consumes the
                    // free count, while an ad error does nothing.
                    DialogUtils.showOptionDialog(getActivity(), 1, data.getData().getTitle(), data.getData().getSurplusCount(),
                            new ProjectFreeExplainDialog.ActionListener() {
                                @Override
                                public void onAction(ProjectFreeExplainDialog dialog) {
                                    doClickTypeMoreParam("limit_free_unlock", "解锁方案", orderId, bean.getExpertsNickName());

                                    ScreenAdUtil.loadRewardAd(2, getActivity(), new Callback2() {
                                        @Override
                                        public void onSuccess() {
                                            openPlanDetail(bean);
                                        }

                                        @Override
                                        public void onError(int code, String message) {

                                        }
                                    });
                                }
                            },
                            new ProjectFreeExplainDialog.ActionListener() {
                                @Override
                                public void onAction(ProjectFreeExplainDialog dialog) {
                                    doClickTypeMoreParam("limit_free_unlock", "开通VIP", orderId, bean.getExpertsNickName());
                                    VIPCenterBuyActivity.start(getContext());

                                }
                            });
                }
            } else if ("0721".equals(data.getCode())) {
                openPlanDetail(bean);
            } else {
                showToast(data.getMessage());
            }
        }, error -> {
            showToast("解锁失败，请重试");
        });
    }

    /**
     * Fetches the user's balance and shows the pay popup with that balance and the spread amount;
     * a logged-out user is sent to login with request code 19, which onLoginSuccess answers by
     * reloading with the popup reopened.
     */
    private void showPayPopup() {
        if (isLogin()) {
            ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserMoney>() {
                        @Override
                        public void accept(UserMoney userMoney) {
                            // A null reply or any other result code shows nothing but the result
                            // description toast; network errors are ignored.
                            if (null != userMoney) {
                                if ("0000".equals(userMoney.getResultCode())) {
                                    String userValidFee = userMoney.getResult().getUserValidFee();

                                    PopPayView view = new PopPayView(getContext(), (BaseActivity) getActivity(), userValidFee, amount);
                                    view.setType(5);
                                    view.setOnClicklistener((which, msg) -> {
                                        doClickType("other_detail_confirm_pay", "方案分布");
                                        // When the popup's first message is "0" the hosting
                                        // MatchAnalysisActivity confirms payment with false; any
                                        // other value only marks this fragment as purchased.
                                        if ("0".equals(msg[0])) {
                                            ((MatchAnalysisActivity) getActivity()).confirmPayment(false);
                                        } else {
                                            hasPurchased = true;
                                        }
                                    });
                                    PopupBuilder.with(getContext()).setView(view).show("pay");
                                } else {
                                    showToast(userMoney.getResultDesc());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
        } else {
            Navigator.goLogin(getActivity(), 19);
        }

    }


    /**
     * Reports the flag set by the pay popup or setPurchased.
     */
    public boolean isPurchased() {
        //是否购买了方案
        return hasPurchased;
    }

    /**
     * Requests the VIP-miss-out description; the reply goes to VipMissOutConsumer with this
     * fragment and the clicked plan, errors to a toast consumer.
     */
    public void checkVipMissOut(String userName, RecommendPlanListData.BallPlanEntity.DataBean bean) {
        // Disposing first keeps at most one of these requests alive, so repeated clicks do not
        // stack replies; the request is also bound to the fragment lifecycle.
        if (null != disposable) {
            disposable.dispose();
        }
        disposable = ExpertApiClient.getInstance().getVipMissOrderDes(userName)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipMissOutConsumer(this,bean),
                        new ErrorToastConsumer(getActivity()));
    }

    /**
     * Loads the plan-spread block for this match; mode 1 opens the pay popup once the unbought
     * view is set up with samples, any other value just renders.
     */
    public void loadSpreadInfo(final int mode) {
        ApiRequests.getMatchSpreadDetail(getUserName(), matchType, playId, d -> {
            // Only code "0" updates the view; other codes leave the statistics header as it was,
            // and network errors are only logged.
            if ("0".equals(d.getCode())) {
                spreadLoaded = true;
                ViewGroup.LayoutParams params = statisticsBinding.statisticsContent.getLayoutParams();
                MatchSpreadData.DataBean data = d.getData();
                statisticsBinding.hintIcon.setOnClickListener(view -> {
                    SpreadHintDialogFragment dialogFragment = SpreadHintDialogFragment.newInstance();
                    dialogFragment.show(getChildFragmentManager(), "hint");
                });
                statisticsBinding.hintView.setOnClickListener(view -> {
                    SpreadHintDialogFragment dialogFragment = SpreadHintDialogFragment.newInstance();
                    dialogFragment.show(getChildFragmentManager(), "hint");
                });

                // The amount is kept for showPayPopup and also handed to the hosting activity,
                // which must be a MatchAnalysisActivity.
                amount = data.getAmount();
                ((MatchAnalysisActivity) getActivity()).setLiveUrl(amount);

                // Buy status "1" shows the full spread list and hides every locked and sample
                // view; anything else shows the locked sample grid with the buy button.
                if ("1".equals(data.getBuyStatus())) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    statisticsBinding.hintView.setVisibility(View.GONE);
                    statisticsBinding.spreadListButton.setVisibility(View.GONE);
                    statisticsBinding.buyButton.setVisibility(View.GONE);
                    statisticsBinding.lockedBackground.setVisibility(View.GONE);
                    statisticsBinding.lockedCover.setVisibility(View.GONE);
                    statisticsBinding.sampleTitle.setVisibility(View.GONE);
                    statisticsBinding.sampleLayout.setVisibility(View.GONE);
                    statisticsBinding.sampleRecyclerView.setVisibility(View.GONE);

                    statisticsBinding.spreadRecyclerView.setVisibility(View.VISIBLE);
                    statisticsBinding.spreadDetailView.setVisibility(View.VISIBLE);
                    PlanSpreadAdapter schedule = new PlanSpreadAdapter(data.getPlayTypeDetail(), "", matchType);
                    statisticsBinding.spreadRecyclerView.setLayoutManager(new LinearLayoutManager(statisticsBinding.spreadRecyclerView.getContext()));
                    statisticsBinding.spreadRecyclerView.setAdapter(schedule);
                    statisticsBinding.spreadRecyclerView.setNestedScrollingEnabled(false);
                    statisticsBinding.boughtView.setVisibility(View.VISIBLE);
                    statisticsBinding.unboughtView.setVisibility(View.GONE);
                } else {
                    statisticsBinding.hintView.setVisibility(View.VISIBLE);
                    statisticsBinding.spreadListButton.setVisibility(View.VISIBLE);
                    statisticsBinding.boughtView.setVisibility(View.GONE);
                    statisticsBinding.unboughtView.setVisibility(View.VISIBLE);
                    // The sample grid only appears when the reply has play type names; with none,
                    // the buy button and locked views keep their previous visibility.
                    if (null != data.getPlayTypeName() && data.getPlayTypeName().size() > 0) {
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        statisticsBinding.buyButton.setVisibility(View.VISIBLE);
                        statisticsBinding.lockedBackground.setVisibility(View.VISIBLE);
                        statisticsBinding.lockedCover.setVisibility(View.VISIBLE);
                        statisticsBinding.sampleTitle.setVisibility(View.VISIBLE);
                        statisticsBinding.sampleLayout.setVisibility(View.VISIBLE);
                        statisticsBinding.sampleRecyclerView.setVisibility(View.VISIBLE);

                        statisticsBinding.spreadRecyclerView.setVisibility(View.GONE);
                        statisticsBinding.spreadDetailView.setVisibility(View.GONE);

                        statisticsBinding.sampleTitle.setText(data.getTitle());
                        // Match type "2" uses two grid columns, others three.
                        if ("2".equals(matchType)) {
                            statisticsBinding.sampleRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        } else {
                            statisticsBinding.sampleRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        }
                        statisticsBinding.sampleRecyclerView.setAdapter(new SpreadSampleAdapter(data.getPlayTypeName(), matchType));
                        ViewGroup.LayoutParams parames = statisticsBinding.sampleLayout.getLayoutParams();
                        // The sample layout grows to 48 scaled units when the names need a second
                        // row, else 40: with match type "2", three names exceed two columns and
                        // give 48, while three names on the three-column grid give 40.
                        if ("2".equals(matchType)) {
                            if (data.getPlayTypeName().size() > 2) {
                                parames.height = DisplayUtils.scaleToPxRounded(48);
                            } else {

                                parames.height = DisplayUtils.scaleToPxRounded(40);
                            }
                        } else {
                            if (data.getPlayTypeName().size() > 3) {
                                parames.height = DisplayUtils.scaleToPxRounded(48);
                            } else {

                                parames.height = DisplayUtils.scaleToPxRounded(40);
                            }
                        }
                        if (mode == 1) {
                            showPayPopup();
                        }
                    }
                }
            }
        }, new app.net.ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.logMessage("......" + throwable.toString());
            }
        });
    }

    /**
     * Match type "1" puts the host on the left and the guest on the right; every other type swaps
     * them, and each name gets its host or guest suffix to match its side.
     */
    public void setTeamInfo(String hostLogo, String guestLogo, String hostName, String guestName) {
        if ("1".equals(matchType)) {
            ImageUtils.loadImage(getContext(), hostLogo, statisticsBinding.leftTeamLogo, -1, -1);
            ImageUtils.loadImage(getContext(), guestLogo, statisticsBinding.rightTeamLogo, -1, -1);
        } else {
            ImageUtils.loadImage(getContext(), guestLogo, statisticsBinding.leftTeamLogo, -1, -1);
            ImageUtils.loadImage(getContext(), hostLogo, statisticsBinding.rightTeamLogo, -1, -1);
        }
        if ("1".equals(matchType)) {
            statisticsBinding.leftTeamName.setText(hostName + "(主)");
            statisticsBinding.rightTeamName.setText(guestName + "(客)");
        } else {
            statisticsBinding.leftTeamName.setText(guestName + "(客)");
            statisticsBinding.rightTeamName.setText(hostName + "(主)");
        }
    }

    /**
     * Loads the banner ads for position "108", the stored banner location and this match; a failed
     * request only closes any progress dialog.
     */
    private void loadBanner() {
        ExpertApiClient.getInstance().getCarouselImagesByPlay("108", PreferenceHelper.getStringOrDefault(getContext(), "key_bannerlocation", ""), playId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdData>() {
                    @Override
                    public void accept(AdData data) {
                        if (data != null && "0000".equals(data.getResultCode())) {
                            adList.clear();
                            adList.addAll(data.getResult());
                            // With ads, the banner header gets 57.5dp height and shows each ad's
                            // Android image; an empty or failed reply shrinks it to 1 pixel so the
                            // header stays in the list at position 0 without taking space.
                            if (adList.size() > 0) {
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bannerRootView.getLayoutParams();
                                lp.height = DisplayUtils.dpToPx(57.5f);
                                bannerRootView.setLayoutParams(lp);
                                List<String> list = new ArrayList<>();
                                for (AdData.AdBean bean : adList) {
                                    list.add(bean.getAndroidImgUrl());
                                }
                                bannerView.setData(list);
                                bannerView.setListener(new BannerView.OnBannerClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        doClickType("ball_match_recommend_banner", String.valueOf(position));
                                        // An ad with code "123" posts AdJumpEvent instead of
                                        // opening the ad; positions index the adList captured at
                                        // this load.
                                        if ("123".equals(adList.get(position).getCode())) {
                                            EventBus.getDefault().post(new AdJumpEvent());
                                        } else {
                                            CaiboApp.getInstance().openAdLoggedIn(adList.get(position));
                                        }
                                    }
                                });
                                bannerView.setVisibility(View.VISIBLE);
                            } else {
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bannerRootView.getLayoutParams();
                                lp.height = 1;
                                bannerRootView.setLayoutParams(lp);
                            }
                        } else {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bannerRootView.getLayoutParams();
                            lp.height = 1;
                            bannerRootView.setLayoutParams(lp);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        closeDialog();
                    }
                });
    }

    /**
     * Reloads the list for the current mode from page 1; switchType(3) is set first so old rows of
     * the other mode are not shown while the request runs, and the callbacks switch to 0 or 2.
     */
    private void refreshByMode() {
        if (recommendMode == 0) {
            adapter.switchType(3);
            loadPlanList();
        } else if (1 == recommendMode) {
            loadSpecialPlans(true);
        } else if (2 == recommendMode) {
            adapter.switchType(3);
            filterBinding.emptyText.setVisibility(View.GONE);
            loadMagicList(true);
        }
    }

    private void loadSpecialPlans(final boolean empty) {

    }

    /**
     * Fetches a page of god plans; empty true restarts from page 1 and marks the first page, which
     * is when the adapter type and empty state are reset.
     */
    private void loadMagicList(final boolean empty) {
        if (empty) {
            pageNum = 1;
        }
        ApiRequests.getGodPlanList(playId, pageNum, pageSize, data -> {
            // The reply is ignored once the user has left mode 2, so a late god-plan reply never
            // lands in the plan list.
            if (recommendMode == 2) {
                if ("0".equals(data.getCode())) {

                    if (empty) {
                        adapter.switchType(2);
                        // An empty but non-null first page shows the empty text without its button
                        // and a top bar titled from the reply's extra block, which opens the god
                        // list page on click; a null page falls to the else branch.
                        if (data.getData() != null && data.getData().isEmpty()) {
                            filterBinding.emptyText.setVisibility(View.VISIBLE);
                            filterBinding.emptyButton.setVisibility(View.GONE);
                            filterBinding.topLayout.setVisibility(View.VISIBLE);
                            filterBinding.topLayoutContent.setText(data.getExtra().getTitle());
                            filterBinding.topLayout.setOnClickListener(new GodListClickListener(this, data));

                        } else {
                            filterBinding.emptyText.setVisibility(View.GONE);
                            filterBinding.topLayout.setVisibility(View.GONE);
                        }

                    }
                    // pageNum advances even for an empty page; the adapter gets the extra block
                    // before the plans are appended.
                    pageNum++;
                    adapter.setGodExtra(data.getExtra());
                    adapter.addGodPlans(data.getData());
                    // On a fresh load with the floating bar visible, the list jumps to position 2,
                    // the filter header, so the new results start right under it.
                    if (empty && selectView.getVisibility() == View.VISIBLE) {
                        schemeRecyclerView.getLayoutManager().scrollToPosition(2);
                    }
                    // An empty page tells the helper loading is finished; a non-empty page keeps
                    // load-more active.
                    loadMoreHelper.finishLoadMore(data.getData().size() < 1);
                } else {
                    if (empty) {
                        adapter.switchType(2);
                        adapter.notifyDataSetChanged();
                        filterBinding.emptyText.setVisibility(View.VISIBLE);
                        filterBinding.emptyButton.setVisibility(View.GONE);
                        filterBinding.topLayout.setVisibility(View.GONE);
                    }
                }
            }
        }, new app.net.ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (recommendMode == 2 && empty) {
                    adapter.switchType(2);
                    adapter.notifyDataSetChanged();
                    filterBinding.emptyText.setVisibility(View.VISIBLE);
                    filterBinding.emptyButton.setVisibility(View.GONE);
                    filterBinding.topLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reloads the first page of expert plans with the current category and sort values; used by
     * tab, sort and filter changes, and unlike loadPlans it neither refreshes coupons nor reports
     * DataStateEvent.
     */
    private void loadPlanList() {
        pageNum = 1;


        ExpertApiClient.getInstance().getRecExpertsPlanList(getUserName(), lotteryClassValue, pageNum, pageSize, playTypeValue, "", "", "", playId,"")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendPlanListData>() {
                    @Override
                    public void accept(RecommendPlanListData data) {
                        // Replies arriving after the user switched away from mode 0 are dropped.
                        if (recommendMode == 0) {
                            if (null != data && null != data.getResult()) {
                                adapter.switchType(0);
                                // The empty state is only shown when both the page and the history
                                // list are empty; either list alone counts as content.
                                if ((null != data.getResult().getData() && data.getResult().getData().size() > 0) || ((null != data.getResult().getExtra() && null != data.getResult().getExtra().getHistory40AgintOrderList() && data.getResult().getExtra().getHistory40AgintOrderList().size() > 0))) {
                                    filterBinding.emptyText.setVisibility(View.GONE);
                                    filterBinding.topLayout.setVisibility(View.GONE);
                                } else {
                                    showEmptyState();
                                }
                                pageNum++;
                                adapter.addRecommendPlans(data.getResult().getData());
                                // The history list is appended after the regular page whenever the
                                // page holds fewer than pageSize items, e.g. 12 plans of 30 are
                                // followed by the history orders.
                                if (null != data.getResult() && null != data.getResult().getExtra() && null != data.getResult().getExtra().getHistory40AgintOrderList() && data.getResult().getData().size() < pageSize) {
                                    adapter.addRecommendPlans(data.getResult().getExtra().getHistory40AgintOrderList());
                                }
                                if (selectView.getVisibility() == View.VISIBLE) {
                                    schemeRecyclerView.getLayoutManager().scrollToPosition(2);
                                }
                                loadMoreHelper.finishLoadMore(data.getResult().getData().size() < 1);
                            } else {
                                adapter.switchType(0);
                                adapter.notifyDataSetChanged();
                                showEmptyState();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (recommendMode == 0) {
                            adapter.switchType(0);
                            adapter.notifyDataSetChanged();
                            showEmptyState();
                        }
                    }
                });

    }

    /**
     * With reloadPlans true, clears the coupon state, fetches the user's coupons and then loads
     * the first plan page; with false it only loads the next page.
     */
    private void loadUserCoupons(final boolean reloadPlans) {
        if (reloadPlans) {
            adapter.setCouponChecked(false);
            // Resetting before the request keeps the previous user's coupons from staying in the
            // adapter when this request fails.
            adapter.setRecommendCoupons(new ArrayList<>());
            adapter.setMagicCoupons(new ArrayList<>());
            // Every outcome, including errors and non-"0" codes, ends in loadPlans, so coupon
            // trouble never blocks the plan list; only new users ("1") also get the new-user
            // coupons and the payment filter.
            ApiRequests.getNewUserCouponsWithTag(this, getUserName(), data -> {
                if ("0".equals(data.getCode())) {
                    adapter.setRecommendCoupons(data.getData().getCanUseCouponList());
                    if ("1".equals(data.getData().getIsNewUser())) {
                        adapter.setCouponChecked(true);
                        adapter.setMagicCoupons(data.getData().getNewUserCouponList());
                        adapter.setOrderFilter(data.getData().getNeedPayMoney());
                        loadPlans(reloadPlans);
                    } else {
                        adapter.setCouponChecked(false);
                        loadPlans(reloadPlans);
                    }
                } else {
                    adapter.setCouponChecked(false);
                    loadPlans(reloadPlans);
                }
            }, error -> {
                adapter.setCouponChecked(false);
                loadPlans(reloadPlans);
            });
        } else {
            loadPlans(reloadPlans);
        }
    }

    /**
     * Loads a page of expert plans; reloadPlans true restarts from page 1, resets the adapter
     * type, reports the data state once and handles the empty state.
     */
    private void loadPlans(final boolean reloadPlans) {
        if (reloadPlans) {
            pageNum = 1;
        }
        ExpertApiClient.getInstance().getRecExpertsPlanList(getUserName(), lotteryClassValue, pageNum, pageSize, playTypeValue, "", "", "", playId,"")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendPlanListData>() {
                    @Override
                    public void accept(RecommendPlanListData data) {
                        // A missing result reports state 0 and shows the empty state without
                        // touching pageNum.
                        if (data == null || data.getResult() == null) {
                            postPurchaseEvent(0);
                            showEmptyState();
                            return;
                        }
                        // Only a fresh load reports state 1 when plans or history exist and 0
                        // otherwise; load-more pages just append.
                        if (reloadPlans) {
                            adapter.switchType(0);
                            if ((null != data.getResult().getData() && data.getResult().getData().size() > 0) || ((null != data.getResult().getExtra() && null != data.getResult().getExtra().getHistory40AgintOrderList() && data.getResult().getExtra().getHistory40AgintOrderList().size() > 0))) {
                                filterBinding.emptyText.setVisibility(View.GONE);
                                postPurchaseEvent(1);
                            } else {
                                postPurchaseEvent(0);
                                showEmptyState();
                            }
                        }
                        pageNum++;
                        adapter.addRecommendPlans(data.getResult().getData());
                        if (null != data.getResult() && null != data.getResult().getExtra() && null != data.getResult().getExtra().getHistory40AgintOrderList() && data.getResult().getData().size() < pageSize) {
                            adapter.addRecommendPlans(data.getResult().getExtra().getHistory40AgintOrderList());
                        }
                        if (reloadPlans && selectView.getVisibility() == View.VISIBLE) {
                            schemeRecyclerView.getLayoutManager().scrollToPosition(2);
                        }

                        // Uses the size of the regular page only, so a page filled only by history
                        // still ends loading.
                        loadMoreHelper.finishLoadMore(data.getResult().getData().size() < 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        postPurchaseEvent(0);
                    }
                });
    }

    /**
     * Posts a DataStateEvent with the given state only on the first call; later results for this
     * fragment are never reported.
     */
    private void postPurchaseEvent(int state) {
        if (!reported) {
            reported = true;
            DataStateEvent event = new DataStateEvent();
            event.setState(state);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Shows the empty text and its button and hides the god-list top bar used in mode 2.
     */
    private void showEmptyState() {
        filterBinding.emptyText.setVisibility(View.VISIBLE);
        filterBinding.emptyButton.setVisibility(View.VISIBLE);
        filterBinding.topLayout.setVisibility(View.GONE);
    }

    /**
     * reloadPlan false only loads the next plan page; true reloads spread info (passing openPay on
     * as its mode), filter tabs and banner, while the plans come from the filter-tab reply so they
     * use the new tab values.
     */
    private void reloadAll(final boolean reloadPlan, final int openPay) {
        if (!reloadPlan) {
            loadUserCoupons(false);
        }
        if (reloadPlan) {
            loadSpreadInfo(openPay);
        }
        if (reloadPlan) {
            loadFilterTabs(true);
        }
        if (reloadPlan) {
            loadBanner();
        }
    }

    /**
     * Fetches the category and sort tabs, stores the checked values used by plan requests, builds
     * a header and a floating adapter for each tab list, and with reloadPlan true continues to the
     * coupon and plan load.
     */
    private void loadFilterTabs(final boolean reloadPlan) {
        // Codes "204" and "210" send "1" for the last flag, any other code "0"; a reply code other
        // than "0000" or an error leaves the tabs and plans unloaded.
        mAppClient.findExpertsAgintSearchInfo(this, getUserName(), skipType, playId, lotteryClassCode.equals("204") || lotteryClassCode.equals("210") ? "1" : "0", data -> {
            if ("0000".equals(data.getCode())) {
                List<ExpertRecommendFragment.TabItem> tabItems = new ArrayList<>();
                // If several entries are checked, the last one sets lotteryClassValue and
                // playTypeName; if none is, the previous values stay.
                for (int i = 0; i < data.getData().getLotteryClassCodeList().size(); i++) {
                    tabItems.add(new ExpertRecommendFragment.TabItem(data.getData().getLotteryClassCodeList().get(i).getName(), "1".equals(data.getData().getLotteryClassCodeList().get(i).getCheck())));
                    if ("1".equals(data.getData().getLotteryClassCodeList().get(i).getCheck())) {
                        lotteryClassValue = data.getData().getLotteryClassCodeList().get(i).getValue();
                        playTypeName = data.getData().getLotteryClassCodeList().get(i).getName();

                    }
                }
                if ("204".equals(lotteryClassCode) || lotteryClassCode.equals("210")) {
                    doClickType("match_plan_tab_sort", "篮球_" + playTypeName + "（默认）");
                } else {
                    doClickType("match_plan_tab_sort", "足球_" + playTypeName + "（默认）");
                }
                //列表头部的分类tab
                filterBinding.tabList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The header and floating adapters share the same tabItems list, so a click in one
                // updates the shared selection and only the other adapter needs notifying to
                // redraw.
                TabAdapter tabTabAdapter = new TabAdapter(tabItems, 0);
                TabAdapter topAdapter = new TabAdapter(tabItems, 0);

                // topAdapter sits in the header's tab list and tabTabAdapter in the floating one;
                // either click stores the chosen value, logs it, refreshes the twin and reloads
                // page 1.
                topAdapter.setTabListener(new ExpertRecommendFragment.TabAdapter.OnTabClickListener() {
                    @Override
                    public void onClick(int position) {
                        lotteryClassValue = data.getData().getLotteryClassCodeList().get(position).getValue();
                        playTypeName = data.getData().getLotteryClassCodeList().get(position).getName();

                        if ("204".equals(lotteryClassCode) || lotteryClassCode.equals("210")) {
                            doClickType("match_plan_tab_sort", "篮球_" + playTypeName);
                        } else {
                            doClickType("match_plan_tab_sort", "足球_" + playTypeName);
                        }
                        tabTabAdapter.notifyDataSetChanged();
                        loadPlanList();
                    }
                });
                filterBinding.tabList.setAdapter(topAdapter);

                //悬浮栏的分类tab
                tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                tabTabAdapter.setTabListener(new ExpertRecommendFragment.TabAdapter.OnTabClickListener() {
                    @Override
                    public void onClick(int position) {
                        lotteryClassValue = data.getData().getLotteryClassCodeList().get(position).getValue();
                        playTypeName = data.getData().getLotteryClassCodeList().get(position).getName();

                        if ("204".equals(lotteryClassCode) || lotteryClassCode.equals("210")) {
                            doClickType("match_plan_tab_sort", "篮球_" + playTypeName);
                        } else {
                            doClickType("match_plan_tab_sort", "足球_" + playTypeName);
                        }
                        topAdapter.notifyDataSetChanged();
                        loadPlanList();
                    }
                });
                tabRecyclerView.setAdapter(tabTabAdapter);

                //列表头部的排序tab
                List<ExpertRecommendFragment.TabItem> items = new ArrayList<>();
                // The sort list works the same way: the checked entry sets playTypeValue and the
                // sort label, and leftAdapter (header) and topRightAdapter (floating) share the
                // items list.
                for (int i = 0; i < data.getData().getPlayTypeList().size(); i++) {
                    items.add(new ExpertRecommendFragment.TabItem(data.getData().getPlayTypeList().get(i).getName(), "1".equals(data.getData().getPlayTypeList().get(i).getCheck())));
                    if ("1".equals(data.getData().getPlayTypeList().get(i).getCheck())) {
                        playTypeValue = data.getData().getPlayTypeList().get(i).getValue();
                        winStreakName = data.getData().getPlayTypeList().get(i).getName();
                    }
                }
                filterBinding.rightList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                TabAdapter leftAdapter = new TabAdapter(items, 1);
                TabAdapter topRightAdapter = new TabAdapter(items, 1);
                leftAdapter.setTabListener(new ExpertRecommendFragment.TabAdapter.OnTabClickListener() {
                    @Override
                    public void onClick(int position) {
                        playTypeValue = data.getData().getPlayTypeList().get(position).getValue();
                        winStreakName = data.getData().getPlayTypeList().get(position).getName();

                        doClickType("match_plan_sort", winStreakName);
                        topRightAdapter.notifyDataSetChanged();
                        loadPlanList();
                    }
                });
                filterBinding.rightList.setAdapter(leftAdapter);

                //悬浮栏的排序tab
                rightTabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                topRightAdapter.setTabListener(new ExpertRecommendFragment.TabAdapter.OnTabClickListener() {
                    @Override
                    public void onClick(int position) {
                        playTypeValue = data.getData().getPlayTypeList().get(position).getValue();
                        winStreakName = data.getData().getPlayTypeList().get(position).getName();

                        doClickType("match_plan_sort", winStreakName);
                        leftAdapter.notifyDataSetChanged();
                        loadPlanList();
                    }
                });
                rightTabRecyclerView.setAdapter(topRightAdapter);

                // Coupons and then plans are requested only after the tab values above are set, so
                // the first plan page uses the checked category and sort.
                if (reloadPlan) {
                    loadUserCoupons(true);
                }
            }
        }, error -> {

        });
    }

    /**
     * Lets the host override the purchase flag reported by isPurchased.
     */
    public void setPurchased(boolean hasPurchased) {
        this.hasPurchased = hasPurchased;
    }

    /**
     * Single-choice tab strip over ExpertRecommendFragment.TabItem; mode 0 styles category tabs
     * and mode 1 sort tabs, and the item list is shared, not copied, so selection changes show in
     * any adapter bound to the same list.
     */
    public static class TabAdapter extends DataBoundAdapter<ItemTabMatchBinding> {

        private ExpertRecommendFragment.TabAdapter.OnTabClickListener tabListener;
        private List<ExpertRecommendFragment.TabItem> items;
        private int mode;

        public TabAdapter(List<ExpertRecommendFragment.TabItem> items, int mode) {
            super(com.valrovo.expert.R.layout.item_tab_match);
            this.items = items;
            this.mode = mode;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemTabMatchBinding> holder, int position) {
            ExpertRecommendFragment.TabItem item = items.get(position);
            holder.binding.tabText.setText(item.getTitle());
            holder.binding.tabText.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            // Mode 0 uses 13sp text, 6 scaled units of side padding and selected text colour
            // 0xffce160e on a plain background; mode 1 uses 12sp, 14 units, and a selected
            // background drawable besides the colour.
            if (mode == 0) {
                holder.binding.tabText.setTextSize(13);
                holder.binding.tabText.setPadding(DisplayUtils.scaleToPxRounded(6), 0, DisplayUtils.scaleToPxRounded(6), 0);
                if (item.isSelected()) {
                    holder.binding.tabText.setTextColor(0xffce160e);
                } else {
                    holder.binding.tabText.setTextColor(0xff333333);
                }
            } else {
                holder.binding.tabText.setTextSize(12);
                holder.binding.tabText.setPadding(DisplayUtils.scaleToPxRounded(14), 0, DisplayUtils.scaleToPxRounded(14), 0);
                if (item.isSelected()) {
                    holder.binding.tabText.setTextColor(0xffce160e);
                    holder.binding.tabText.setBackgroundResource(R.drawable.app_rec_ffffff_3);
                } else {
                    holder.binding.tabText.setTextColor(0xff999999);
                    holder.binding.tabText.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                }
            }
            // A click clears every item's selection, selects this one, redraws, then calls the
            // listener with the position captured when the row was bound.
            holder.binding.tabText.setOnClickListener(v -> {
                for (ExpertRecommendFragment.TabItem i : items) {
                    i.setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
                if (null != tabListener) {
                    tabListener.onClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields 0 rows.
            return null == items || items.isEmpty() ? 0 : items.size();
        }

        public void setTabListener(ExpertRecommendFragment.TabAdapter.OnTabClickListener tabListener) {
            this.tabListener = tabListener;
        }

    }

}
