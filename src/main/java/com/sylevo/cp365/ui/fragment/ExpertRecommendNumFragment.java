/*
 * Shows an expert's number-lottery page: a row of lottery tabs, then one header holding labels, a
 * planning entry, a record trend, a ranking banner, on-sale plans and a per-lottery history table,
 * all above a RecyclerView of user comments. Loading starts in onActivityCreated, which fetches
 * the tab codes. Their arrival selects a tab and calls loadData, which refreshes the
 * SalePlanAdapter coupon state and only then asks for the expert detail. The detail is stored in
 * detailData and drives bindDetail and bindPlansForTab. bindPlansForTab ends by clicking a history
 * tab, and that click's handler reads detailData, so a detail response must arrive before any
 * history tab is used.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.DisplayUtils;
import app.util2.LotteryNames;
import com.sylevo.cp365.event.RefreshEvent;
import app.common.ExpertHelper;
import app.common.SpannableBuilder;
import app.net.api.ApiRequests;
import api.banner.ExpertApiClient;
import app.common.text.StyledTextParser;
import app.rx.ApiUrls;
import app.util.CouponHelper;
import app.util.NumberParser;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentExpertRecommendNumBinding;
import com.sylevo.caibo.databinding.HeaderNumBettingOnsaleBinding;
import com.sylevo.cp365.adapter.ExpertLabelAdapter;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.CommentDetailActivity;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.R;
import com.valrovo.expert.customview.PlanTrendView;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.data.ExpertLotteryBean;
import com.valrovo.expert.data.PlanTrendData;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Needs its arguments from newInstance. Every network callback writes to headerBinding, so each
 * one assumes onViewCreated has already built the header.
 */
public class ExpertRecommendNumFragment extends BaseFragment {

    /**
     * Cells of the history table's header row, found in createHeaderView. Column 0 holds the issue
     * label, and the setTabStyle methods relabel and recolour columns 1 to 13. The 3D style hides
     * column 13.
     */
    private TextView labelColumn0;
    private TextView labelColumn1;
    private TextView labelColumn2;
    private TextView labelColumn3;
    private TextView labelColumn4;
    private TextView labelColumn5;
    private TextView labelColumn6;
    private TextView labelColumn7;
    private TextView labelColumn8;
    private TextView labelColumn9;
    private TextView labelColumn10;
    private TextView labelColumn11;
    private TextView labelColumn12;
    private TextView labelColumn13;
    /**
     * Package-private, together with headerBinding, so RankBannerConsumer can reach the header
     * views.
     */
    FragmentExpertRecommendNumBinding binding;
    HeaderNumBettingOnsaleBinding headerBinding;
    private BallPlanDetailActivity.CommentAdapter commentAdapter;
    private LoadMoreHelper loadMoreHelper;
    private int pageIndex;
    private int requestPage;
    private String expertName = "";
    private String orderId = "";
    /**
     * Current tab code: "0" is the all tab, and "001", "113", "002" and "108" are single
     * lotteries. onCreate replaces it with the argument value, and a tab click changes it. Every
     * request, loadRankBanner and bindPlansForTab read it.
     */
    private String lotteryClassCode = "0";
    /**
     * The last successful detail response. The showHistory methods read its plan map, so they must
     * not run before loadDetail has stored one.
     */
    private ExpertDetailData.DataBean detailData;
    /**
     * Copied out of each detail response by bindDetail and handed to salePlanAdapter by
     * bindPlansForTab. subscribeNewFlag goes in as the adapter's gameCode.
     */
    private String vipStatus;
    private String subscribeNewFlag;
    /**
     * Each of these is rebuilt on every click of its history tab.
     */
    private FigureDetailActivity.FigureDetailAdapter historyAdapter113;
    private FigureDetailActivity.FigureDetailAdapter historyAdapter002;
    private FigureDetailActivity.FigureDetailAdapter historyAdapter108;
    private FigureDetailActivity.FigureDetailAdapter historyAdapter001;
    private SalePlanAdapter salePlanAdapter;

    private ArrayList<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> newPlanList = new ArrayList<>();
    private ArrayList<BettingExpertDetailBean.ResultEntity.HistoryPlanListEntity> historyPlanList = new ArrayList<>();
    private ArrayList<String> lotteryCodes = new ArrayList<>();
    /**
     * Given to salePlanAdapter by reference. Clearing and refilling it here, followed by
     * notifyDataSetChanged, updates the on-sale list.
     */
    private List<ExpertDetailData.DataBean.PlanMapBean.SalePlanListBean> salePlans = new ArrayList<>();
    /**
     * Each list is refilled from detailData only by its own showHistory method. The other three
     * keep whatever they last held, and all four go to every history adapter.
     */
    private List<ExpertDetailData.DataBean.PlanMapBean.HistoryList001Bean> historyList001 = new ArrayList<>();
    private List<ExpertDetailData.DataBean.PlanMapBean.HistoryList113Bean> historyList113 = new ArrayList<>();
    private List<ExpertDetailData.DataBean.PlanMapBean.HistoryList002Bean> historyList002 = new ArrayList<>();
    private List<ExpertDetailData.DataBean.PlanMapBean.HistoryList108Bean> historyList108 = new ArrayList<>();
    /**
     * Only the tab-label request is kept here, and onDestroy disposes it.
     */
    private Disposable subscription;
    /**
     * Makes the first bind of the all tab log a different analytics label from later binds.
     */
    private boolean firstLoad = true;
    private HeaderViewRecyclerAdapter headerAdapter;
    private boolean refreshPending = false;
    private boolean lotteryTabsLoaded;
    private ArrayList<AppraiseCommentData.DataBean> comments = new ArrayList<>();

    public ExpertRecommendNumFragment() {
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Loading starts here because, by this point, onViewCreated has created headerBinding,
     * salePlanAdapter and commentAdapter, and the callbacks use all three.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLotteryTabs();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The keys match those written by newInstance. With no arguments, the field defaults stay
        // in place.
        Bundle arg = getArguments();
        if (arg != null) {
            expertName = arg.getString("EXPERTSNAME");
            orderId = arg.getString("ORDERID");
            lotteryClassCode = arg.getString("LOTTERYCLASSCODE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, com.sylevo.caibo.R.layout.fragment_expert_recommend_num, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the comments are adapter items. Everything else lives in one header view added to
        // headerAdapter, so the plans, history and tabs scroll together with the comments.
        commentAdapter = new BallPlanDetailActivity.CommentAdapter(comments);
        commentAdapter.setMode(1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        headerAdapter = new HeaderViewRecyclerAdapter(commentAdapter);

        // The adapter gets the salePlans list itself, so later changes to salePlans reach it.
        salePlanAdapter = new SalePlanAdapter(getContext(), lotteryClassCode, salePlans);
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.sylevo.caibo.R.layout.header_num_betting_onsale, binding.recyclerView, false);
        // The column header row is added to the history ListView before any adapter is set on it.
        headerBinding.historyListView.addHeaderView(createHeaderView());
        headerBinding.salePlanListView.setAdapter(salePlanAdapter);

        headerAdapter.addHeaderView(headerBinding.getRoot());
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerAdapter);

        headerBinding.tab001View.setText(LotteryNames.NAME_001);
        headerBinding.tab113View.setText(LotteryNames.NAME_113);
        headerBinding.tab002View.setText(LotteryNames.NAME_002);
        headerBinding.tab108View.setText(LotteryNames.NAME_108);
        // Each history tab colours itself red and the other three grey, applies the header style
        // for its lottery, then refills the history list from detailData. The 002 and 108 tabs
        // share the 3D style.
        headerBinding.tab001View.setOnClickListener(v -> {
            headerBinding.tab001View.setTextColor(0xffe54738);
            headerBinding.tab113View.setTextColor(0xff999999);
            headerBinding.tab002View.setTextColor(0xff999999);
            headerBinding.tab108View.setTextColor(0xff999999);
            setTabStyle001();
            showHistory001();
        });

        headerBinding.tab113View.setOnClickListener(v -> {
            headerBinding.tab001View.setTextColor(0xff999999);
            headerBinding.tab113View.setTextColor(0xffe54738);
            headerBinding.tab002View.setTextColor(0xff999999);
            headerBinding.tab108View.setTextColor(0xff999999);
            setTabStyle113();
            showHistory113();
        });
        headerBinding.tab002View.setOnClickListener(v -> {
            headerBinding.tab001View.setTextColor(0xff999999);
            headerBinding.tab113View.setTextColor(0xff999999);
            headerBinding.tab002View.setTextColor(0xffe54738);
            headerBinding.tab108View.setTextColor(0xff999999);
            setTabStyle3D();
            showHistory002();
        });
        headerBinding.tab108View.setOnClickListener(v -> {
            headerBinding.tab001View.setTextColor(0xff999999);
            headerBinding.tab113View.setTextColor(0xff999999);
            headerBinding.tab002View.setTextColor(0xff999999);
            headerBinding.tab108View.setTextColor(0xffe54738);
            setTabStyle3D();

            showHistory108();
        });
    }

    /**
     * Only type 1 events reload. They pass "1" as isRequest, where tab loads pass "0".
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        if (event.getType() == 1) {
            loadData(true, "1");
        }
    }

    /**
     * With refresh, the detail request waits for the coupon answer, because every branch of that
     * callback, including the error one, ends in loadDetail. Without refresh, loadDetail is called
     * at once. The comment request below is sent immediately in both cases and does not wait for
     * either.
     */
    private void loadData(boolean refresh, String isRequest) {
        if (refresh) {
            // The coupon state is cleared before the request, so earlier offers are not applied
            // while the new answer is pending.
            salePlanAdapter.setNewUser(false);
            salePlanAdapter.setCanUseCoupons(new ArrayList<>());
            salePlanAdapter.setNewUserCoupons(new ArrayList<>());
            ApiRequests.getNewUserCouponsWithTag(this
                    , getUserName()
                    , bean -> {
                        // A "0" code always sets the usable coupons. A new-user flag of "1" also
                        // sets the new-user coupons and the amount to pay.
                        if ("0".equals(bean.getCode())) {
                            salePlanAdapter.setCanUseCoupons(bean.getData().getCanUseCouponList());
                            if ("1".equals(bean.getData().getIsNewUser())) {
                                salePlanAdapter.setNewUser(true);
                                salePlanAdapter.setNewUserCoupons(bean.getData().getNewUserCouponList());
                                salePlanAdapter.setPayMoney(bean.getData().getNeedPayMoney());
                                loadDetail(refresh, isRequest);
                            } else {
                                salePlanAdapter.setNewUser(false);
                                loadDetail(refresh, isRequest);
                            }
                        } else {
                            salePlanAdapter.setNewUser(false);
                            loadDetail(refresh, isRequest);
                        }
                    }
                    , e -> {
                        // A failed coupon request still loads the detail, with no new-user offer.
                        salePlanAdapter.setNewUser(false);
                        loadDetail(refresh, isRequest);
                    }
            );
        } else {
            loadDetail(refresh, isRequest);
        }
        // Created lazily and shared with loadRankBanner.
        if (mAppClient == null) mAppClient = new AppClient();
        // user comments are only shown on the "all" tab
        if ("0".equals(lotteryClassCode)) {
            mAppClient.getAppraiseList(this, "", expertName, "", 1, 3, data -> {
                // Comments show only for code "0000" with a non-empty list. Any other reply, and
                // any error, hides them through clearComments.
                if ("0000".equals(data.getCode()) && data.getData() != null && data.getData().size() > 0) {
                    // The title carries the total comment count from the reply, not the number of
                    // comments in this page.
                    headerBinding.commentTitleView.setText("用户评价（" + data.getAppraise_co() + "）");
                    headerBinding.commentTitleLayout.setVisibility(View.VISIBLE);
                    headerBinding.commentDivider.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    comments.clear();
                    comments.addAll(data.getData());
                    commentAdapter.notifyDataSetChanged();
                    loadMoreHelper.finishLoadMore(true);
                    // The more link appears only when the total count parses to more than 3. An
                    // unparsable count gives 0 and hides it. For example, "5" shows the link and
                    // "3" hides it.
                    if (NumberParser.parseIntTrimmed(data.getAppraise_co(), 0) <= 3) {
                        headerBinding.commentMoreView.setVisibility(View.GONE);
                    } else {
                        headerBinding.commentMoreView.setVisibility(View.VISIBLE);
                        // The more page opens for the current expert, order and lottery code.
                        headerBinding.commentMoreView.setOnClickListener(v -> {
                            CommentDetailActivity.start(headerBinding.commentMoreView.getContext(), expertName, orderId, lotteryClassCode, "002");
                        });
                    }
                } else {
                    clearComments();
                }
            }, e -> {
                clearComments();
            });
        } else {
            clearComments();
        }
    }

    /**
     * pageIndex is reset to 1 on every call. requestPage is reset only on refresh, so a call
     * without refresh asks again for the current requestPage. The page size sent is "20". An error
     * closes the loading dialog and shows a toast, and the views keep their last content.
     */
    private void loadDetail(boolean refresh, String isRequest) {
        pageIndex = 1;
        if (refresh) {
            showhdLoading();
            refreshPending = false;
            requestPage = 1;
        }

        ApiRequests.getExpertDetail("0", getUserName(), orderId, expertName, lotteryClassCode, String.valueOf(requestPage), "20", "", "", "002", isRequest, new app.net.ResultCallback<ExpertDetailData>() {
            @Override
            public void accept(ExpertDetailData data) {
                // The dialog is closed before the code is checked, so it closes on server errors
                // as well as on success.
                closeHdDialog();
                if ("0".equals(data.getCode())) {
                    // detailData must be set before bindPlansForTab, because the history tab click
                    // it triggers reads detailData.
                    detailData = data.getData();
                    bindDetail(data.getData());
                    bindPlansForTab();
                } else {
                    showToast(data.getMsg());
                }
            }
        }, new app.net.ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                closeHdDialog();
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Builds the history table's header row. It is inflated without a parent so it can be added as
     * a ListView header. Only column 0 gets its text here; the setTabStyle methods fill the rest.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_lv_figure_detail, null);
        labelColumn0 = view.findViewById(R.id.text0);
        labelColumn1 = view.findViewById(R.id.text1);
        labelColumn2 = view.findViewById(R.id.text2);
        labelColumn3 = view.findViewById(R.id.text3);
        labelColumn4 = view.findViewById(R.id.text4);
        labelColumn5 = view.findViewById(R.id.text5);
        labelColumn6 = view.findViewById(R.id.text6);
        labelColumn7 = view.findViewById(R.id.tex7);
        labelColumn8 = view.findViewById(R.id.tex8);
        labelColumn9 = view.findViewById(R.id.tex9);
        labelColumn10 = view.findViewById(R.id.tex10);
        labelColumn11 = view.findViewById(R.id.tex11);
        labelColumn12 = view.findViewById(R.id.tex12);
        labelColumn13 = view.findViewById(R.id.tex13);
        labelColumn0.setText("期号");
        return view;
    }

    /**
     * Fetches the tab codes on the io scheduler and handles them on the main thread. The banner
     * request at the end starts right away, without waiting for the tabs.
     */
    private void loadLotteryTabs() {
        subscription = ExpertApiClient.getInstance().getShowLabel(expertName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertLotteryBean>() {
                    @Override
                    public void accept(ExpertLotteryBean data) {
                        // A null reply leaves the tab row hidden and starts no data load.
                        if (null == data)
                            return;
                        if ("0000".equals(data.getResultCode()) && data.getResult() != null) {
                            lotteryCodes.clear();
                            lotteryCodes.addAll(data.getResult());
                            // The last code equal to lotteryClassCode becomes the selected index.
                            // If none matches, index 0 is highlighted while lotteryClassCode keeps
                            // its value, so the data still loads for that code. For example, codes
                            // "0", "001", "113" with lotteryClassCode "113" select index 2.
                            int firstSelectIndex = 0;
                            for (int i = 0; i < lotteryCodes.size(); i++) {
                                if (lotteryClassCode.equals(lotteryCodes.get(i)))
                                    firstSelectIndex = i;
                            }
                            List<ExpertRecommendFragment.TabItem> list = new ArrayList<>();
                            for (int i = 0; i < lotteryCodes.size(); i++) {
                                if (firstSelectIndex == i) {
                                    list.add(new ExpertRecommendFragment.TabItem(tabTitle(lotteryCodes.get(i)), true));
                                } else {
                                    list.add(new ExpertRecommendFragment.TabItem(tabTitle(lotteryCodes.get(i)), false));
                                }
                            }
                            binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            ExpertRecommendFragment.TabAdapter adapter = new ExpertRecommendFragment.TabAdapter(list);
                            adapter.setOnTabClickListener(new ExpertRecommendFragment.TabAdapter.OnTabClickListener() {
                                @Override
                                public void onClick(int position) {
                                    // The code is switched before reloading, so loadData,
                                    // loadRankBanner and bindPlansForTab all see the new tab.
                                    lotteryClassCode = lotteryCodes.get(position);
                                    loadData(true, "0");
                                    loadRankBanner();
                                }
                            });
                            binding.tabRecyclerView.setAdapter(adapter);
                            binding.tabLayout.setVisibility(View.VISIBLE);
                            // The first detail load happens only here, once the tabs have arrived.
                            // An error reply or a failed tab request leaves the page without plan
                            // data.
                            loadData(true, "0");
                            lotteryTabsLoaded = true;
                        } else {
                            showToast(data.getResultDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });

        loadRankBanner();
    }

    /**
     * Maps a tab code to its title. Any code outside the five cases gives an empty title.
     */
    private String tabTitle(String lotteryCode) {
        String result = "";
        switch (lotteryCode) {
            case "0":
                result = "全部";
                break;
            case "001":
                result = LotteryNames.NAME_001;
                break;
            case "002":
                result = LotteryNames.NAME_002;
                break;
            case "113":
                result = LotteryNames.NAME_113;
                break;
            case "108":
                result = LotteryNames.NAME_108;
                break;
        }
        return result;
    }

    /**
     * Used for both 002 and 108. It puts blue text on one background for columns 1 to 12, hides
     * column 13 and sets twelve labels.
     */
    public void setTabStyle3D() {
        int color = Color.parseColor("#11A3FF");
        setTextColors(color);
        labelColumn13.setVisibility(View.GONE);
        labelColumn1.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn2.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn3.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn4.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn5.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn6.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn7.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn8.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn9.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn10.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn11.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn12.setBackgroundResource(R.color.coloe_view_black_5);
        labelColumn1.setText("独胆");
        labelColumn2.setText("双胆");
        labelColumn3.setText("三胆");
        labelColumn4.setText("杀1码");
        labelColumn5.setText("5码复式");
        labelColumn6.setText("6码复式");
        labelColumn7.setText("包星");
        labelColumn8.setText("5码定位");
        labelColumn9.setText("和值");
        labelColumn10.setText("三跨度");
        labelColumn11.setText("组选");
        labelColumn12.setText("直选");
    }

    /**
     * Colours columns 1 to 13; column 0 keeps its own colour.
     */
    private void setTextColors(int color) {
        labelColumn1.setTextColor(color);
        labelColumn2.setTextColor(color);
        labelColumn3.setTextColor(color);
        labelColumn4.setTextColor(color);
        labelColumn5.setTextColor(color);
        labelColumn6.setTextColor(color);
        labelColumn7.setTextColor(color);
        labelColumn8.setTextColor(color);
        labelColumn9.setTextColor(color);
        labelColumn10.setTextColor(color);
        labelColumn11.setTextColor(color);
        labelColumn12.setTextColor(color);
        labelColumn13.setTextColor(color);
    }

    /**
     * White text on three background bands: columns 1 to 7, columns 8 and 9, and columns 10 to 13.
     * It shows column 13 again in case the 3D style hid it.
     */
    private void setTabStyle113() {
        int color = Color.parseColor("#ffffff");
        setTextColors(color);
        labelColumn13.setVisibility(View.VISIBLE);
        labelColumn1.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn2.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn3.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn4.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn5.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn6.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn7.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn8.setBackgroundResource(R.color.color_bg_blue_88);
        labelColumn9.setBackgroundResource(R.color.color_bg_blue_88);
        labelColumn10.setBackgroundResource(R.color.color_FFAB5D);
        labelColumn11.setBackgroundResource(R.color.color_FFAB5D);
        labelColumn12.setBackgroundResource(R.color.color_FFAB5D);
        labelColumn13.setBackgroundResource(R.color.color_FFAB5D);
        labelColumn1.setText("20码");
        labelColumn2.setText("10码");
        labelColumn3.setText("3胆");
        labelColumn4.setText("独胆");
        labelColumn5.setText("杀6码");
        labelColumn6.setText("龙头");
        labelColumn7.setText("凤尾");
        labelColumn8.setText("3码");
        labelColumn9.setText("杀6码");
        labelColumn10.setText("10+3");
        labelColumn11.setText("9+2");
        labelColumn12.setText("8+2");
        labelColumn13.setText("7+2");
    }

    /**
     * Same colours and layout as setTabStyle113. Only the labels of columns 2, 9 and 10 differ.
     * The all tab also uses this style.
     */
    private void setTabStyle001() {
        int color = Color.parseColor("#ffffff");
        setTextColors(color);
        labelColumn13.setVisibility(View.VISIBLE);
        labelColumn1.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn2.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn3.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn4.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn5.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn6.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn7.setBackgroundResource(R.color.color_bg_red_88);
        labelColumn8.setBackgroundResource(R.color.color_bg_blue_88);
        labelColumn9.setBackgroundResource(R.color.color_bg_blue_88);
        labelColumn10.setBackgroundResource(R.color.color_FFAB5D);
        labelColumn11.setBackgroundResource(R.color.color_FFAB5D);
        labelColumn12.setBackgroundResource(R.color.color_FFAB5D);
        labelColumn13.setBackgroundResource(R.color.color_FFAB5D);
        labelColumn1.setText("20码");
        labelColumn2.setText("12码");
        labelColumn3.setText("3胆");
        labelColumn4.setText("独胆");
        labelColumn5.setText("杀6码");
        labelColumn6.setText("龙头");
        labelColumn7.setText("凤尾");
        labelColumn8.setText("3码");
        labelColumn9.setText("杀3码");
        labelColumn10.setText("12+3");
        labelColumn11.setText("9+2");
        labelColumn12.setText("8+2");
        labelColumn13.setText("7+2");
    }

    /**
     * Hands the detail to the host activity when it is a BallBettingDetailActivity, then fills the
     * header sections. The response must carry the VIP, subscribe, expert-status and record maps,
     * because they are read without null checks.
     */
    private void bindDetail(ExpertDetailData.DataBean data) {
        if (getActivity() != null && getActivity() instanceof BallBettingDetailActivity) {
            ((BallBettingDetailActivity) getActivity()).bindExpertDetail(data);
        }
        ExpertDetailData.DataBean.SubscribeMapBean subscribeMap = data.getSubscribeMap();
        ExpertDetailData.DataBean.ExpertStatusMapBean expertStatusMap = data.getExpertStatusMap();
        ExpertDetailData.DataBean.RecordMapBean recordMap = data.getRecordMap();

        vipStatus = data.getHdVipMap().getVipStatus();
        subscribeNewFlag = subscribeMap.getIsSubscribeNew();

        if (data.getExpertMatchMap() != null && data.getExpertMatchMap().getExpertMatch() != null && data.getExpertMatchMap().getExpertMatch().size() > 0) {
            headerBinding.labelRecyclerView.setVisibility(View.VISIBLE);
            // One grid column per label keeps all labels in a single row.
            headerBinding.labelRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), data.getExpertMatchMap().getExpertMatch().size()));
            headerBinding.labelRecyclerView.setAdapter(new ExpertLabelAdapter(data.getExpertMatchMap().getExpertMatch()));
        } else {
            headerBinding.labelRecyclerView.setVisibility(View.GONE);
        }

        // The planning entry appears only on the all tab and only with non-empty content. Its
        // click opens a web page whose query carries the expert and user names.
        if ("0".equals(lotteryClassCode) && !TextUtils.isEmpty(expertStatusMap.getPlanningContent())) {
            headerBinding.planningLayout.setVisibility(View.VISIBLE);
            headerBinding.planningContentView.setText(expertStatusMap.getPlanningContent());
            headerBinding.planningLayout.setOnClickListener(v -> {
                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), ApiUrls.getAltModuleUrl() + "plannerApp/planner.html?expertName=" + expertName + "&userName=" + getUserName());
            });
        } else {
            headerBinding.planningLayout.setVisibility(View.GONE);
        }

        // The trend section depends only on the 10-record list having entries. The 30-record map
        // is used without its own check.
        if (recordMap.getRecentOrderRecordList() != null && recordMap.getRecentOrderRecordList().size() > 0) {
            headerBinding.trendContainer.setVisibility(View.VISIBLE);
            headerBinding.trendTextView.setVisibility(View.VISIBLE);
            headerBinding.recordRadioGroup.setVisibility(View.VISIBLE);
            headerBinding.recordDivider.setVisibility(View.VISIBLE);
            // The radio button that is already checked picks the record set, so a reload keeps the
            // user's choice of 10 or 30.
            if (headerBinding.record10Button.isChecked()) {
                showRecordTrend(recordMap);
            } else {
                showRecordTrend(data.getRecordMap30());
            }
            // The listener is set again on every bind, replacing the old one, so it always uses
            // this response's record maps. Both labels are reset, and the unit is added only to
            // the checked one.
            headerBinding.recordRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                headerBinding.record10Button.setText("10");
                headerBinding.record30Button.setText("30");
                if (checkedId == com.sylevo.caibo.R.id.clash_of_history_10_count) {
                    headerBinding.record10Button.setText("10" + "场");
                    showRecordTrend(recordMap);
                    doClickType("expert_detail_record", "10场");
                } else if (checkedId == com.sylevo.caibo.R.id.clash_of_history_20_count) {
                    headerBinding.record30Button.setText("30" + "场");
                    showRecordTrend(data.getRecordMap30());
                    doClickType("expert_detail_record", "30场");
                }
            });
        } else {
            headerBinding.trendContainer.setVisibility(View.GONE);
            headerBinding.trendTextView.setVisibility(View.GONE);
            headerBinding.recordRadioGroup.setVisibility(View.GONE);
            // With no trend, the record divider takes the same visibility as the label row.
            if (headerBinding.labelRecyclerView.getVisibility() == View.GONE) {
                headerBinding.recordDivider.setVisibility(View.GONE);
            } else {
                headerBinding.recordDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the all tab asks for the top ranking. RankBannerConsumer shows or hides the banner on a
     * reply. An error, or any other tab, hides it.
     */
    private void loadRankBanner() {
        if ("0".equals(lotteryClassCode)) {
            if (mAppClient == null) {
                mAppClient = new AppClient();
            }
            mAppClient.getRankingTopOne(expertName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RankBannerConsumer(this),
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable e) throws Exception {
                                    headerBinding.rankLayout.setVisibility(View.GONE);
                                    headerBinding.rankDivider.setVisibility(View.GONE);
                                }
                            }
                    );
        } else {
            headerBinding.rankLayout.setVisibility(View.GONE);
            headerBinding.rankDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the comment title and divider and empties the comment list.
     */
    private void clearComments() {
        headerBinding.commentTitleLayout.setVisibility(View.GONE);
        headerBinding.commentDivider.setVisibility(View.GONE);
        comments.clear();
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Draws the hit trend and its caption from one record map. The caller must pass a map whose
     * record list is not null.
     */
    private void showRecordTrend(ExpertDetailData.DataBean.RecordMapBean recordMapBean) {
        List<PlanTrendData> list = new ArrayList<>();
        // Each entry becomes one PlanTrendData holding that entry as its hit status, in list
        // order.
        for (int i = 0; i < recordMapBean.getRecentOrderRecordList().size(); i++) {
            PlanTrendData data = new PlanTrendData();
            data.setHIT_STATUS(recordMapBean.getRecentOrderRecordList().get(i));
            list.add(data);
        }
        PlanTrendView view = new PlanTrendView(getContext(), list);
        // The old trend view is removed first, so repeated binds never stack views.
        headerBinding.trendContainer.removeAllViews();
        headerBinding.trendContainer.addView(view);

        // The caption joins three 13-size pieces: the total count, the red count in a second
        // colour, and the black count. For example, total 10, red 7 and black 3 gives 近10场走势：7红
        // 3黑.
        SpannableBuilder builder = new SpannableBuilder();
        headerBinding.trendTextView.setText(builder.build(
                builder.colored(
                        "#333333",
                        DisplayUtils.fontSizeToPx(13),
                        "近" + recordMapBean.getTotal_num() + "场走势："
                )
                + builder.colored(
                        "#F64646",
                        DisplayUtils.fontSizeToPx(13),
                        recordMapBean.getRed_num() + "红"
                )
                + builder.colored(
                        "#333333",
                        DisplayUtils.fontSizeToPx(13),
                        "  " + recordMapBean.getBlack_num() + "黑"
                )
        ));
    }

    /**
     * Every branch logs the tab, applies the header style, and refills salePlans from the matching
     * sale list, leaving it empty when that list is null. It then hands the VIP and subscribe
     * flags to the adapter, toggles the empty view and clicks a history tab. A code outside these
     * five changes nothing.
     */
    private void bindPlansForTab() {
        if (lotteryClassCode.equals("001")) {
            doClickType("ball_betting_detail_expert_tab", LotteryNames.NAME_001);
            setTabStyle001();
            salePlans.clear();
            if (detailData.getPlanMap().getSalePlanList_001() != null) {
                salePlans.addAll(detailData.getPlanMap().getSalePlanList_001());
            }
            salePlanAdapter.setGameCode(subscribeNewFlag);
            salePlanAdapter.setVipFlag(vipStatus);
            salePlanAdapter.notifyDataSetChanged();
            if (salePlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            // performClick runs the tab's listener at once, so the history table is rebuilt from
            // detailData before this method returns.
            headerBinding.tab001View.performClick();
        } else if (lotteryClassCode.equals("113")) {
            doClickType("ball_betting_detail_expert_tab", LotteryNames.NAME_113);
            setTabStyle113();
            salePlans.clear();
            if (detailData.getPlanMap().getSalePlanList_113() != null) {
                salePlans.addAll(detailData.getPlanMap().getSalePlanList_113());
            }
            salePlanAdapter.setGameCode(subscribeNewFlag);
            salePlanAdapter.setVipFlag(vipStatus);
            salePlanAdapter.notifyDataSetChanged();
            if (salePlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            headerBinding.tab113View.performClick();
        } else if (lotteryClassCode.equals("002")) {
            doClickType("ball_betting_detail_expert_tab", "3D");
            setTabStyle3D();
            salePlans.clear();
            if (detailData.getPlanMap().getSalePlanList_002() != null) {
                salePlans.addAll(detailData.getPlanMap().getSalePlanList_002());
            }
            salePlanAdapter.setGameCode(subscribeNewFlag);
            salePlanAdapter.setVipFlag(vipStatus);
            salePlanAdapter.notifyDataSetChanged();
            if (salePlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            headerBinding.tab002View.performClick();
        } else if (lotteryClassCode.equals("108")) {
            doClickType("ball_betting_detail_expert_tab", LotteryNames.NAME_108);
            setTabStyle3D();
            salePlans.clear();
            if (detailData.getPlanMap().getSalePlanList_108() != null) {
                salePlans.addAll(detailData.getPlanMap().getSalePlanList_108());
            }
            salePlanAdapter.setGameCode(subscribeNewFlag);
            salePlanAdapter.setVipFlag(vipStatus);
            salePlanAdapter.notifyDataSetChanged();
            if (salePlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            headerBinding.tab108View.performClick();
        } else if (lotteryClassCode.equals("0")) {
            if (firstLoad) {
                firstLoad = false;
                doClickType("ball_betting_detail_expert_tab", "全部（默认）");
            } else {
                doClickType("ball_betting_detail_expert_tab", "全部");
            }
            setTabStyle001();
            salePlans.clear();
            if (detailData.getPlanMap().getSalePlanList() != null) {
                salePlans.addAll(detailData.getPlanMap().getSalePlanList());
            }
            salePlanAdapter.setGameCode(subscribeNewFlag);
            salePlanAdapter.setVipFlag(vipStatus);
            salePlanAdapter.notifyDataSetChanged();
            if (salePlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            headerBinding.tab001View.performClick();
        }
    }

    /**
     * Builds a fresh adapter on every call, passing it the tab code and all four lists. An empty
     * list hides the whole ListView, header row included.
     */
    private void showHistory113() {
        historyList113.clear();
        if (detailData.getPlanMap().getHistoryList_113() != null) {
            historyList113.addAll(detailData.getPlanMap().getHistoryList_113());
        }
        if (historyList113.size() > 0) {
            headerBinding.historyListView.setVisibility(View.VISIBLE);
            historyAdapter113 = new FigureDetailActivity.FigureDetailAdapter(getContext(), "113", historyList001, historyList113, historyList002, historyList108);
            headerBinding.historyListView.setAdapter(historyAdapter113);
            historyAdapter113.notifyDataSetChanged();
        } else {
            headerBinding.historyListView.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as showHistory113, for the 002 list.
     */
    private void showHistory002() {
        historyList002.clear();
        if (detailData.getPlanMap().getHistoryList_002() != null) {
            historyList002.addAll(detailData.getPlanMap().getHistoryList_002());
        }
        if (historyList002.size() > 0) {
            headerBinding.historyListView.setVisibility(View.VISIBLE);
            historyAdapter002 = new FigureDetailActivity.FigureDetailAdapter(getContext(), "002", historyList001, historyList113, historyList002, historyList108);
            headerBinding.historyListView.setAdapter(historyAdapter002);
            historyAdapter002.notifyDataSetChanged();
        } else {
            headerBinding.historyListView.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as showHistory113, for the 108 list.
     */
    private void showHistory108() {
        historyList108.clear();
        if (detailData.getPlanMap().getHistoryList_108() != null) {
            historyList108.addAll(detailData.getPlanMap().getHistoryList_108());
        }
        if (historyList108.size() > 0) {
            headerBinding.historyListView.setVisibility(View.VISIBLE);
            historyAdapter108 = new FigureDetailActivity.FigureDetailAdapter(getContext(), "108", historyList001, historyList113, historyList002, historyList108);
            headerBinding.historyListView.setAdapter(historyAdapter108);
            historyAdapter108.notifyDataSetChanged();
        } else {
            headerBinding.historyListView.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as showHistory113, for the 001 list.
     */
    private void showHistory001() {
        historyList001.clear();
        if (detailData.getPlanMap().getHistoryList_001() != null) {
            historyList001.addAll(detailData.getPlanMap().getHistoryList_001());
        }
        if (historyList001.size() > 0) {
            headerBinding.historyListView.setVisibility(View.VISIBLE);
            historyAdapter001 = new FigureDetailActivity.FigureDetailAdapter(getContext(), "001", historyList001, historyList113, historyList002, historyList108);
            headerBinding.historyListView.setAdapter(historyAdapter001);
            historyAdapter001.notifyDataSetChanged();
        } else {
            headerBinding.historyListView.setVisibility(View.GONE);
        }
    }

    public void showEmptyView() {
        headerBinding.emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        headerBinding.emptyView.setVisibility(View.GONE);
    }

    /**
     * The keys written here must match those read in onCreate.
     */
    public static ExpertRecommendNumFragment newInstance(String expertName, String orderId, String lotteryClassCode) {
        ExpertRecommendNumFragment fragment = new ExpertRecommendNumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("ORDERID", orderId);
        bundle.putString("LOTTERYCLASSCODE", lotteryClassCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * ListView adapter over the on-sale plans. The plan list is the one the owner passed in, while
     * the two coupon lists belong to the adapter and are replaced through the setters. Each row's
     * price button depends on gameCode, vipFlag, newUser, payMoney and both coupon lists.
     */
    public static class SalePlanAdapter extends BaseAdapter {
        private Context context;
        private String lotteryCode = "001";
        private List<ExpertDetailData.DataBean.PlanMapBean.SalePlanListBean> salePlans = new ArrayList<>();
        private String gameCode;
        private String vipFlag;
        private boolean newUser = false;
        private String payMoney = "";
        private List<NewUserRedBean.NewUserCouponListBean> newUserCoupons = new ArrayList<>();
        private List<NewUserRedBean.NewUserCouponListBean> canUseCoupons = new ArrayList<>();

        public SalePlanAdapter(Context context, String lotteryCode, List<ExpertDetailData.DataBean.PlanMapBean.SalePlanListBean> salePlans) {
            this.context = context;
            this.lotteryCode = lotteryCode;
            this.salePlans = salePlans;
        }

        /**
         * Copies into the adapter's own list. The argument must not be null, because it goes
         * straight to addAll.
         */
        public void setCanUseCoupons(List<NewUserRedBean.NewUserCouponListBean> canUseCoupons) {
            this.canUseCoupons.clear();
            this.canUseCoupons.addAll(canUseCoupons);
        }

        public void setNewUserCoupons(List<NewUserRedBean.NewUserCouponListBean> newUserCoupons) {
            this.newUserCoupons.clear();
            this.newUserCoupons.addAll(newUserCoupons);
        }

        public void setGameCode(String gameCode) {
            this.gameCode = gameCode;
        }

        @Override
        public int getCount() {
            return salePlans.size();
        }

        @Override
        public Object getItem(int position) {
            return salePlans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its PlanViewHolder tag when one is given. Otherwise it inflates a
         * row and caches the row's views in the tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PlanViewHolder holder;
            View view;
            if (convertView == null) {
                holder = new PlanViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.item_detail_figure_newrecomment, null);
                holder.gameName = view.findViewById(R.id.tv_figure_gamename);
                holder.gameTime = view.findViewById(R.id.tv_figure_game_time);
                holder.endTime = view.findViewById(R.id.endTimeView);
                holder.recommendTitle = view.findViewById(R.id.recommendView);
                holder.memoryView = view.findViewById(R.id.memonyView);
                holder.fraudPriceView = view.findViewById(R.id.fraud_price_tv);
                holder.itemLayout = view.findViewById(R.id.rl_item);
                holder.timeBefore = view.findViewById(R.id.time_before);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (PlanViewHolder) convertView.getTag();
            }
            holder.timeBefore.setText(salePlans.get(position).getDateBefore());
            holder.gameTime.setText(salePlans.get(position).getErIssue() + "期");
            holder.endTime.setText(salePlans.get(position).getCloseTime());
            holder.recommendTitle.setText(salePlans.get(position).getRecommendTitle());
            bindPriceButton(
                    holder.memoryView,
                    holder.fraudPriceView,
                    salePlans.get(position).getDiscountPrice(),
                    salePlans.get(position).getBuyStatus(),
                    salePlans.get(position).getVipPric()
            );
            // The listener is set on every bind, so a recycled row opens the plan at its current
            // position.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CaiboApp.getInstance().onEvent("expert_zaishou");
                    openOrderDetail(v.getContext(), salePlans.get(position).getErAgintOrderId(), salePlans.get(position).getLotteryClassCode());
                }
            });
            holder.gameName.setText(salePlans.get(position).getLotteryClassCodeName());
            return view;
        }

        // shows "free", "view" or the coupon-adjusted price for a plan
        private void bindPriceButton(final TextView memoryView, final TextView fraudPriceView, String discountPrice, String buyStatus, String vipPric) {
            // An empty price, or one that parses to 0.0, shows free. For gameCode "2" or "3", the
            // row shows view with the price struck through. Otherwise a bought plan, with
            // buyStatus "1", shows view, and any other plan goes to CouponHelper with the
            // new-user, VIP, pay and coupon state. For example, "18" with gameCode "2" gives view
            // plus a struck 18 and its unit.
            if (!TextUtils.isEmpty(discountPrice) && 0.0 != ExpertHelper.parseDoubleSafe(discountPrice)) {
                if ("2".equals(gameCode) || "3".equals(gameCode)) {
                    memoryView.setText("查看");
                    fraudPriceView.setText(discountPrice + context.getResources().getString(R.string.str_unit));
                    // setFlags replaces all paint flags, so anti-aliasing is set again alongside
                    // the strike-through.
                    fraudPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    fraudPriceView.setVisibility(View.VISIBLE);
                } else {
                    if("1".equals(buyStatus)){
                        memoryView.setText("查看");
                        fraudPriceView.setVisibility(View.GONE);
                    }else {
                        CouponHelper.applyCouponText("0", "0", "2", memoryView, fraudPriceView, newUser, "1".equals(vipFlag), payMoney, discountPrice, vipPric, new StyledTextParser(), newUserCoupons, canUseCoupons);
                    }
                }
            } else {
                memoryView.setText("免费");
                fraudPriceView.setVisibility(View.GONE);
            }
        }

        public void setVipFlag(String vipFlag) {
            this.vipFlag = vipFlag;
        }

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        /**
         * The source label passed here tags the detail page as opened from the author's on-sale
         * list.
         */
        private void openOrderDetail(Context context, String orderId, String code) {
            ExpertHelper.startSchemeDetailNumberWithSource(context, orderId, code, "作者详情-在售方案");
        }

        /**
         * Caches a row's views so that a reused row skips findViewById.
         */
        static class PlanViewHolder {
            private TextView gameName;
            private TextView gameTime;
            private TextView endTime;
            private TextView recommendTitle;
            private TextView memoryView;
            private TextView fraudPriceView;
            private RelativeLayout itemLayout;
            private TextView timeBefore;
        }

    }
}
