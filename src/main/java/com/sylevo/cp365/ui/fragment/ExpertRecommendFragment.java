/*
 * Shows one expert's plans: a row of lottery-class tabs, the plans on sale, a paged history list
 * under a header of stats, trend, league and comment sections, and the free-unlock flow for
 * limited plans. Loading runs as a fixed chain. onActivityCreated calls loadTabs, whose response
 * builds the tabs and calls loadPlanData. On a first load that fetches coupons before
 * loadExpertDetail, whose response drives bindDetail, bindPlans and, once per first load,
 * loadComments. expertsName, orderId, lotteryClassCode and page are shared along the chain, and a
 * tab tap changes lotteryClassCode and restarts it from loadPlanData. Tapping a limited plan goes
 * through unlockPlan and the dialog listener classes, which call back into openPlanDetail and
 * doClickTypeMoreParam.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AdReporter;
import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;
import org.greenrobot.eventbus.EventBus;
import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import app.common.SpannableBuilder;
import app.rx.ApiUrls;
import app.net.api.ApiRequests;
import app.util2.DisplayUtils;
import log.Logger;
import app.util.DialogUtils;
import app.util.NumberParser;
import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentExpertRecommendBinding;
import com.sylevo.caibo.databinding.HeaderBallBettingOnsaleBinding;
import com.sylevo.cp365.adapter.AllianceExpertsAdapter;
import com.sylevo.cp365.adapter.ExpertLabelAdapter;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.CommentDetailActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.customview.PlanTrendView;
import com.valrovo.expert.data.PlanTrendData;
import com.valrovo.expert.data.StaticsData;
import com.valrovo.expert.databinding.ItemTabInfoBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.sylevo.cp365.event.RefreshEvent;

/**
 * Views and adapters are built in onViewCreated before loadTabs runs in onActivityCreated, so
 * every network callback here can use headerBinding, planAdapter and loadMoreHelper.
 */
public class ExpertRecommendFragment extends BaseFragment {

    /**
     * Tab that starts selected when lotteryClassCode matches none of the codes loadTabs receives.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Package-visible so the dialog listener classes can send it with their click reports; it is
     * filled from the arguments in onCreate and sent as the expert key of every request here.
     */
    String expertsName = "";
    private String orderId = "";
    /**
     * Code of the current tab, "0" until the arguments or a tab tap change it; bindDetail shows
     * the master section only for "0", and loadComments fetches comments for "0" or for an
     * alliance owner.
     */
    private String lotteryClassCode = "0";

    /**
     * Held so onDestroy can dispose the tab request, which is not bound to the lifecycle.
     */
    private Disposable requestDisposable;
    /**
     * Only one VIP miss-out lookup runs at a time: checkVipMissOut disposes the previous one
     * before starting another.
     */
    private Disposable expertDisposable;
    private BettingExpertPlanFragment.NewAdapter planAdapter;
    /**
     * On-sale plans; bindPlans empties and refills it on every detail response, including
     * load-more pages.
     */
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> newPlans = new ArrayList<>();
    private HeaderViewRecyclerAdapter headerAdapter;
    private BettingExpertPlanFragment.HistoryAdapter historyAdapter;
    /**
     * History plans shared by the list and table adapters, so switching layout needs no reload;
     * bindPlans clears it only when page is 1 and appends otherwise.
     */
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> historyPlans = new ArrayList<>();
    private BallPlanDetailActivity.CommentAdapter commentAdapter;
    private BettingExpertPlanFragment.HistoryTableAdapter historyTableAdapter;
    /**
     * True while the table adapter is the one inside headerAdapter; the table button flips it.
     */
    private boolean historyTableMode = false;
    private HeaderBallBettingOnsaleBinding headerBinding;
    private LoadMoreHelper loadMoreHelper;

    /**
     * Codes in the order the tabs are shown, so a tab position indexes straight into this list.
     */
    private ArrayList<String> tabCodes = new ArrayList<>();
    private boolean tabLoaded = false;
    private boolean firstLoad = true;
    private boolean hasMore = false;
    /**
     * Next history page to request; a first load resets it to 1 and bindPlans adds one after each
     * accepted response.
     */
    private int page;
    private int pageIndex;
    /**
     * Set by the channel check in loadTabs and read in loadExpertDetail before tabRl is shown;
     * false until then.
     */
    private boolean showTabRl;

    private ArrayList<AppraiseCommentData.DataBean> comments = new ArrayList<>();
    FragmentExpertRecommendBinding binding;

    /**
     * Stores the three values under the keys onCreate reads back, so they come back through the
     * fragment arguments when the system re-creates the fragment.
     */
    public static ExpertRecommendFragment newInstance(String expertsName, String orderId, String LotteryClassCode) {
        ExpertRecommendFragment f = new ExpertRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertsName);
        bundle.putString("ORDERID", orderId);
        bundle.putString("LOTTERYCLASSCODE", LotteryClassCode);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the header, adapters and listeners are set up in onViewCreated
        // once binding exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_recommend, container, false);
        return binding.getRoot();
    }

    /**
     * Called once per first load after the detail arrives; no code shown here makes these views
     * visible again.
     */
    private void hideRankViews() {
        headerBinding.expertRank.setVisibility(View.GONE);
        headerBinding.rankLine.setVisibility(View.GONE);
    }

    /**
     * Used when comments are not fetched for this tab, when they come back empty or with a code
     * other than "0000", or when the request fails.
     */
    private void hideCommentViews() {
        headerBinding.commentTitleLayout.setVisibility(View.GONE);
        headerBinding.commentTopLine.setVisibility(View.GONE);
        headerBinding.commentLine.setVisibility(View.GONE);
        headerBinding.commentRecyclerView.setVisibility(View.GONE);
    }

    private void initDefaults() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDefaults();
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(binding.historyRecyclerView.getContext()));
        planAdapter = new BettingExpertPlanFragment.NewAdapter(newPlans);
        // Limited-free plans go to the unlock flow, with login first. Other plans are logged, then
        // either pass through the VIP miss-out check or open directly.
        planAdapter.setClickListener(new BettingExpertPlanFragment.NewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
                if (ExpertHelper.isFreeLimited(bean.getUserIdentity())) {
                    if (isLogin()) {
                        unlockPlan(bean);
                    } else {
                        Navigator.goLogin(getContext());
                    }
                    return;
                }

                EventBus.getDefault().post(new StaticsData("ball_betting_detail_expert_zaishou", "0"));
                if ("1".equals(bean.getVipMissOut())) {
                    // The no_show_vip preference, false by default, lets the user skip the
                    // miss-out check; both paths end at the same detail screen with the same
                    // source label.
                    if (!NetworkUtils2.getBoolean(getActivity(), "no_show_vip", false)) {
                        checkVipMissOut(getUserName(), bean);
                    } else {
                        ExpertHelper.startBallPlanDetailWithSource(getContext(), bean.getErAgintOrderId(), bean.getLotteryClassCode(), "作者详情-在售方案");
                    }

                } else {
                    ExpertHelper.startBallPlanDetailWithSource(getContext(), bean.getErAgintOrderId(), bean.getLotteryClassCode(), "作者详情-在售方案");
                }
            }
        });
        // A logged-out tap on a history item asks for login with flag 59; onLoginSuccess then
        // reloads coupons and detail from page 1.
        historyAdapter = new BettingExpertPlanFragment.HistoryAdapter(historyPlans, (bean, orderId, lotteryClassCode) -> {
            doMobClick("event_expertdetail_history");
            if (isLogin()) {
                ExpertHelper.startBallPlanDetailWithSource(getContext(), orderId, lotteryClassCode, "作者详情-历史方案");
            } else {
                ExpertHelper.loginForResult(getContext(), 59);
            }
        });
        // headerAdapter wraps the history list and carries the header view, so the header stays in
        // place while swapAdapter switches between the list and table layouts.
        headerAdapter = new HeaderViewRecyclerAdapter(historyAdapter);
        // Same click handling as the list adapter, except that a logged-out tap calls plain login
        // without a result flag.
        historyTableAdapter = new BettingExpertPlanFragment.HistoryTableAdapter(historyPlans, (orderId, lotteryClassCode) -> {
            doMobClick("event_expertdetail_history");
            if (isLogin()) {
                ExpertHelper.startBallPlanDetailWithSource(getContext(), orderId, lotteryClassCode, "作者详情-历史方案");
            } else {
                ExpertHelper.login(getContext());
            }
        });


        // The header is inflated with the history RecyclerView as parent for its layout params but
        // not attached; it enters the list only through headerAdapter.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_ball_betting_onsale, binding.historyRecyclerView, false);
        headerAdapter.addHeaderView(headerBinding.getRoot());
        // The on-sale list sits inside the scrolling header. It is made unfocusable, and nested
        // scrolling is turned off below, so the outer history list does the scrolling.
        headerBinding.onsaleList.setFocusable(false);
        headerBinding.onsaleList.setLayoutManager(new LinearLayoutManager(headerBinding.onsaleList.getContext()));
        headerBinding.onsaleList.setAdapter(planAdapter);
        commentAdapter = new BallPlanDetailActivity.CommentAdapter(comments);
        commentAdapter.setMode(1);
        headerBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(headerBinding.commentRecyclerView.getContext()));
        headerBinding.commentRecyclerView.setAdapter(commentAdapter);

        // Load-more calls loadPlanData with isFirst false, which skips the coupon request and
        // keeps page as bindPlans left it; onRetry does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPlanData(false, "0", false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.historyRecyclerView, headerAdapter);
        headerBinding.onsaleList.setNestedScrollingEnabled(false);
        // Each tap swaps the adapter inside headerAdapter, reports the layout it switches to, and
        // sets the button icon for the other state.
        headerBinding.buttonHistoryTable.setOnClickListener(v -> {
            if (!historyTableMode) {
                doClickType("event_expertdetail_history_type", "表格版");
                headerAdapter.swapAdapter(historyTableAdapter);
                historyTableMode = true;
                headerBinding.buttonHistoryTable.setImageResource(R.drawable.icon_table_false);
            } else {
                doClickType("event_expertdetail_history_type", "列表版");
                headerAdapter.swapAdapter(historyAdapter);
                headerBinding.buttonHistoryTable.setImageResource(R.drawable.icon_table_true);
                historyTableMode = false;
            }
        });
        headerBinding.buttonHistoryHint.setOnClickListener(v -> DialogUtils.showTextConfirm(getActivity(), "说明", "1.历史战绩列表按照结算时间倒序排列；\n2.串关按照所含赛事场次单独计算，每场按照算奖时间结算排列；如6串1，若全部命中，则战绩为6场红", "知道了", dialog -> {
        }));
        // The floating hint shows only the first time this header is built for these preferences:
        // the key defaults to true and is set to false as soon as it reads true.
        if (PreferenceHelper.getBooleanOrDefault(getActivity(), "key_table_list_show", true)) {
            PreferenceHelper.putBoolean(getActivity(), "key_table_list_show", false);
            headerBinding.popClose.setVisibility(View.VISIBLE);
            headerBinding.popClose.setOnClickListener(v -> headerBinding.popClose.setVisibility(View.GONE));
        } else {
            headerBinding.popClose.setVisibility(View.GONE);
        }
    }

    /**
     * Any login finished through this fragment reloads coupons and detail from page 1 with
     * onResult true, so the host activity is bound again as well.
     */
    @Override
    protected void onLoginSuccess(int flag) {
        super.onLoginSuccess(flag);
        loadPlanData(true, "0", true);
    }

    /**
     * The lookup is bound to the lifecycle and its result goes to VipMissOutConsumer, which holds
     * the tapped plan; failures are shown through ErrorToastConsumer.
     */
    public void checkVipMissOut(String userName, ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        if (expertDisposable != null) {
            expertDisposable.dispose();
        }
        expertDisposable = ExpertApiClient.getInstance().getVipMissOrderDes(userName)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipMissOutConsumer(this, bean), new ErrorToastConsumer(getActivity()));
    }

    /**
     * A failed request is only logged, with no retry, so neither the tabs nor the plans load in
     * that case.
     */
    private void loadTabs() {
        requestDisposable = ExpertApiClient.getInstance().getShowLabel(expertsName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabBean -> {
                    if (tabBean != null) {
                        // Only a "0000" code with a result list builds tabs; another code shows
                        // its description, and a null body does nothing.
                        if ("0000".equals(tabBean.getResultCode()) && tabBean.getResult() != null) {
                            tabCodes.clear();
                            tabCodes.addAll(tabBean.getResult());
                            // Picks the last index whose code equals lotteryClassCode; for
                            // example, codes [0, -201, 204] with lotteryClassCode "204" select
                            // index 2.
                            int select = DEFAULT_INDEX;
                            for (int i = 0; i < tabCodes.size(); i++) {
                                if (lotteryClassCode.equals(tabCodes.get(i))) {
                                    select = i;
                                }
                            }
                            List<TabItem> items = new ArrayList<>();
                            for (int i = 0; i < tabCodes.size(); i++) {
                                if (select == i) {
                                    items.add(new TabItem(getTabName(tabCodes.get(i)), true));
                                } else {
                                    items.add(new TabItem(getTabName(tabCodes.get(i)), false));
                                }
                            }
                            // With more than seven tabs TabAdapter fixes each width at a seventh
                            // and the strip scrolls, so the right margin of the strip is dropped.
                            if (items.size() > 7) {
                                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.tab.getLayoutParams();
                                param.rightMargin = 0;
                                binding.tab.setLayoutParams(param);
                            }
                            binding.tab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            TabAdapter adapter = new TabAdapter(items);
                            adapter.setOnTabClickListener(new TabAdapter.OnTabClickListener() {
                                @Override
                                public void onClick(int position) {
                                    // Changing the code and then loading with isFirst true
                                    // restarts paging at page 1 and refetches coupons; onResult
                                    // false keeps the host activity from being bound again.
                                    lotteryClassCode = tabCodes.get(position);
                                    doClickType("ball_betting_detail_expert_tab", getTabName(lotteryClassCode));
                                    loadPlanData(true, "0", false);
                                }
                            });
                            // The default-tab report always names the first code, whichever tab
                            // was selected above.
                            doClickType("ball_betting_detail_expert_tab", getTabName(tabCodes.get(0)) + "（默认）");
                            binding.tab.setAdapter(adapter);
                            // showTabRl ends true only when the list holds at least one id and
                            // none equals the app channel. A match hides the tab strip at once and
                            // stops the loop, and an empty list leaves the flag false.
                            for (String channelId : AdReporter.channelIds) {
                                if (channelId.equals(CaiboApp.getInstance().getChannel())) {
                                    binding.tabRl.setVisibility(View.GONE);
                                    showTabRl = false;
                                    break;
                                } else {
                                    showTabRl = true;
                                }
                            }
                            // Plan loading waits for the tabs, so lotteryClassCode and showTabRl
                            // are settled before loadExpertDetail reads them.
                            loadPlanData(true, "0", true);
                            tabLoaded = true;
                        } else {
                            showToast(tabBean.getResultDesc());
                        }
                    }
                }, throwable -> {
                    Logger.logMessage("throwable is:" + throwable.toString());
                });
    }

    /**
     * Maps a tab code to its title, used both for the tab text and in click reports; an unknown
     * code yields an empty title that still becomes a tab. For "-201" one channel id gets a
     * different label.
     */
    private String getTabName(String code) {
        switch (code) {
            case "0":
                return "全部";
            case "-201":
                if ("27003100007".equals(CaiboApp.getInstance().getChannel())) {
                    return "官足";
                }
                return "竞足";
            case "210":
                return "篮串";
            case "201":
                return "足串";
            case "202":
                return "其他";
            case "204":
                return "篮球";
            case "205":
                return "任九";
            case "208":
                return "单场";
        }
        return "";
    }

    /**
     * Binds the tab strip. Selection lives in each TabItem's selected flag, and a tap moves it,
     * redraws every tab, then tells the listener.
     */
    public static class TabAdapter extends DataBoundAdapter<ItemTabInfoBinding> {
        private List<TabItem> items;
        private int selectedPosition = 0;
        private int tabWidth;
        private OnTabClickListener listener;

        public TabAdapter(List<TabItem> items) {
            super(com.valrovo.expert.R.layout.item_tab_info);
            this.items = items;
            if (items.size() > 7) {
                // Width is the screen width less 30dp, divided by the tab count, capped at seven.
                // For example, at 1080px wide with 30dp as 90px, eight tabs get 990 / 7 = 141px
                // each, three tabs 330px.
                tabWidth = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(30)) * 1F / 7);
            } else {
                tabWidth = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(30)) * 1F / items.size());
            }
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemTabInfoBinding> holder, final int position) {
            TabItem item = items.get(position);
            if (1 == selectedPosition) {
                ViewGroup.LayoutParams layoutParams = holder.binding.tabLayout.getLayoutParams();
                layoutParams.width = tabWidth;
                layoutParams.height = DisplayUtils.dpToPxRounded(28);
                holder.binding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                holder.binding.tabLayout.getLayoutParams().width = tabWidth;
                holder.binding.tabText.setTextSize(12F / DisplayUtils.getMildScale());
            }
            holder.binding.tabText.setText(item.getTitle());
            // Dividers appear only between inner tabs, never at the first, second or last
            // position; with five tabs, only positions 2 and 3 get one.
            if (position != 0 && position != 1 && position != items.size() - 1) {
                holder.binding.tabDivider.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tabDivider.setVisibility(View.GONE);
            }
            // Unselected text uses the same color the middle tabs use as their selected
            // background, so text and fill swap on selection.
            if (item.selected) {
                holder.binding.tabText.setTextColor(Color.WHITE);
            } else {
                holder.binding.tabText.setTextColor(0xFFCE160E);
            }
            // The background depends on position: a lone tab, the first tab, the last tab and the
            // middle tabs each use their own shape, and only middle tabs show the side lines.
            if (position == 0 && items.size() == 1) {
                holder.binding.leftLine.setVisibility(View.GONE);
                holder.binding.rightLine.setVisibility(View.GONE);
                if (item.selected) {
                    holder.binding.tabText.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_solid_f46464_6);
                } else {
                    holder.binding.tabText.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_left_empty_f46464_6);
                }
            } else if (position == 0) {
                holder.binding.leftLine.setVisibility(View.GONE);
                holder.binding.rightLine.setVisibility(View.GONE);
                if (item.selected) {
                    holder.binding.tabText.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_left_solid_f46464_6);
                } else {
                    holder.binding.tabText.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_left_empty_f46464_6);
                }
            } else if (position == items.size() - 1) {
                holder.binding.leftLine.setVisibility(View.GONE);
                holder.binding.rightLine.setVisibility(View.GONE);
                if (item.selected) {
                    holder.binding.tabText.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_right_solid_f46464_6);
                } else {
                    holder.binding.tabText.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_right_empty_f46464_6);
                }
            } else {
                holder.binding.leftLine.setVisibility(View.VISIBLE);
                holder.binding.rightLine.setVisibility(View.VISIBLE);
                if (item.selected) {
                    holder.binding.tabText.setBackgroundColor(0xFFCE160E);
                } else {
                    holder.binding.tabText.setBackgroundColor(0xFFFFFFFF);
                }
            }

            // Uses the position captured at bind time. The click clears every flag, sets this one,
            // redraws the whole strip, then reports the position so the listener in loadTabs can
            // look up tabCodes.
            holder.binding.tabText.setOnClickListener(v -> {
                for (TabItem i : items) {
                    i.setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero tabs.
            if (items == null || items.isEmpty()) {
                return 0;
            }
            return items.size();
        }

        public void setOnTabClickListener(OnTabClickListener listener) {
            this.listener = listener;
        }

        public interface OnTabClickListener {
            void onClick(int position);
        }
    }

    /**
     * Title and selection flag of one tab; TabAdapter clicks change the flag in place.
     */
    public static class TabItem {
        private String title;
        private boolean selected;

        public TabItem(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Tabs, and through them all data, load here, after onViewCreated has built the header and
     * adapters the callbacks use.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadTabs();
    }

    /**
     * Requests one page of 20 for the current tab code and page. isFirst shows a loading dialog
     * and restarts at page 1, while load-more keeps the page that bindPlans advanced.
     */
    private void loadExpertDetail(boolean isFirst, String showDefaultPlan, boolean onResult) {
        pageIndex = 1;
        if (isFirst) {
            showhdLoading();
            hasMore = false;
            page = 1;
        }
        // The page size of 20 matches the threshold used by finishLoadMore below.
        ApiRequests.getExpertDetail("0", getUserName(), orderId, expertsName, lotteryClassCode, String.valueOf(page), "20", "", "", "001", showDefaultPlan, bean -> {
            closeHdDialog();
            if ("0".equals(bean.getCode())) {
                // The review link shows only when the expert map carries a blog message with a
                // non-empty blog id; the separator line shows in its place otherwise.
                if (bean.getData().getExpertMap() != null && bean.getData().getExpertMap().getOrderBlogMsg() != null && !TextUtils.isEmpty(bean.getData().getExpertMap().getOrderBlogMsg().getBlogId())) {
                    headerBinding.planReviewLayout.setVisibility(View.VISIBLE);
                    headerBinding.planReviewLine.setVisibility(View.GONE);
                    headerBinding.planReviewContent.setText(bean.getData().getExpertMap().getOrderBlogMsg().getContent());
                    headerBinding.planReviewLayout.setOnClickListener(planReviewView -> {
                        doClickType("ball_betting_detail_to_post", isLogin() ? "登录" : "未登录");
                        PostContentActivity.start(planReviewView.getContext(), bean.getData().getExpertMap().getOrderBlogMsg().getBlogId());
                    });
                } else {
                    headerBinding.planReviewLayout.setVisibility(View.GONE);
                    headerBinding.planReviewLine.setVisibility(View.VISIBLE);
                }
                // The tab strip is only ever shown here, never hidden: that happens when the
                // channel check allowed it and the expert is not an alliance owner.
                if (showTabRl) {
                    if (bean.getData().getExpertMap().getAllianceMsg() == null || !"1".equals(bean.getData().getExpertMap().getAllianceMsg().getIsOwner())) {
                        binding.tabRl.setVisibility(View.VISIBLE);
                    }
                }
                // Alliance owners get their member list loaded; everyone else has it hidden.
                if (bean.getData().getExpertMap().getAllianceMsg() != null && "1".equals(bean.getData().getExpertMap().getAllianceMsg().getIsOwner())) {
                    loadAllianceExperts(bean.getData().getExpertMap().getAllianceMsg().getId());
                } else {
                    headerBinding.allianceExpertsList.setVisibility(View.GONE);
                }
                // The header is bound before the plans; onResult decides whether bindDetail also
                // hands the data to the host activity.
                bindDetail(bean.getData(), onResult);
                bindPlans(bean.getData());
                // Passes true when the history list is missing or has fewer than 20 plans; 20
                // entries pass false, 7 pass true.
                loadMoreHelper.finishLoadMore(bean.getData().getPlanMap().getHistoryPlanList() == null || bean.getData().getPlanMap().getHistoryPlanList().size() < 20);
                // Comments and rank hiding run only on a first load, so paging does not fetch them
                // again.
                if (isFirst) {
                    loadComments(bean.getData().getExpertMap().getAllianceMsg() != null && "1".equals(bean.getData().getExpertMap().getAllianceMsg().getIsOwner()));
                    hideRankViews();
                }
            } else {
                showToast(bean.getMsg());
            }
        }, throwable -> {
            // On failure the loading dialog closes and load-more is finished with false.
            closeHdDialog();
            loadMoreHelper.finishLoadMore(false);
        });
    }

    /**
     * Shows members in a five-column grid. An empty list, a code other than "0" or an error leaves
     * the list's visibility as it was.
     */
    private void loadAllianceExperts(String allianceId) {
        ApiRequests.getAllianceMembers(allianceId, allianceExpertsBeanBaseData -> {
            if ("0".equals(allianceExpertsBeanBaseData.getCode())) {
                if (!allianceExpertsBeanBaseData.getData().isEmpty()) {
                    headerBinding.allianceExpertsList.setVisibility(View.VISIBLE);
                    headerBinding.allianceExpertsList.setLayoutManager(new GridLayoutManager(getContext(), 5));
                    headerBinding.allianceExpertsList.setAdapter(new AllianceExpertsAdapter(allianceExpertsBeanBaseData.getData()));
                }
            }
        }, throwable -> {
        });
    }

    /**
     * Fetches up to three comments (page 1, size 3) for the "0" tab or for an alliance owner;
     * other tabs hide the section.
     */
    private void loadComments(boolean isAlliance) {
        if ("0".equals(lotteryClassCode) || isAlliance) {
            mAppClient.getAppraiseList(this, "", expertsName, "", 1, 3,
                    apiRequest -> {
                        if ("0000".equals(apiRequest.getCode()) && apiRequest.getData() != null && apiRequest.getData().size() > 0) {
                            headerBinding.commentTitle.setText("用户评价（" + apiRequest.getAppraise_co() + "）");
                            headerBinding.commentTitleLayout.setVisibility(View.VISIBLE);
                            headerBinding.commentTopLine.setVisibility(View.VISIBLE);
                            headerBinding.commentLine.setVisibility(View.VISIBLE);
                            headerBinding.commentRecyclerView.setVisibility(View.VISIBLE);
                            comments.clear();
                            comments.addAll(apiRequest.getData());
                            commentAdapter.notifyDataSetChanged();
                            // The link to all comments appears only when the total exceeds the
                            // three shown, and an unparsable count reads as 0 and hides it; "5"
                            // shows the link, "3" hides it.
                            if (NumberParser.parseIntTrimmed(apiRequest.getAppraise_co(), 0) <= 3) {
                                headerBinding.commentAllTitle.setVisibility(View.GONE);
                            } else {
                                headerBinding.commentAllTitle.setVisibility(View.VISIBLE);
                                headerBinding.commentAllTitle.setOnClickListener(v -> {
                                    doClickType("ball_betting_detail_comment_all");
                                    CommentDetailActivity.start(headerBinding.commentAllTitle.getContext(), expertsName, orderId, lotteryClassCode, "001");
                                });
                            }
                        } else {
                            hideCommentViews();
                        }
                    }, throwable -> {
                        hideCommentViews();
                    });
        } else {
            hideCommentViews();
        }
    }

    /**
     * Binds the header sections from one detail response. It expects subscribeMap, hdVipMap,
     * expertMatchMap, expertStatusMap and recordMap in every response.
     */
    private void bindDetail(ExpertDetailData.DataBean data, boolean postEvent) {

        ExpertDetailData.DataBean.ExpertMapBean expertMap = data.getExpertMap();
        ExpertDetailData.DataBean.SubscribeMapBean subscribeMap = data.getSubscribeMap();
        ExpertDetailData.DataBean.HdVipMapBean hdVipMap = data.getHdVipMap();
        ExpertDetailData.DataBean.ExpertMatchMapBean expertMatchMap = data.getExpertMatchMap();
        ExpertDetailData.DataBean.ExpertStatusMapBean expertStatusMap = data.getExpertStatusMap();
        ExpertDetailData.DataBean.RecordMapBean recordMap = data.getRecordMap();

        // The host activity gets the data too only when postEvent is true (first loads from
        // loadTabs, login and refresh events) and the host is a BallBettingDetailActivity.
        if (postEvent && getActivity() != null && getActivity() instanceof BallBettingDetailActivity) {
            ((BallBettingDetailActivity) getActivity()).bindExpertDetail(data);
        }
        // Passes the subscribe flag to clearState and the VIP status as pay type before bindPlans
        // refreshes the on-sale list.
        if (planAdapter != null) {
            planAdapter.clearState(subscribeMap.getIsSubscribeNew());
            planAdapter.setPayType(hdVipMap.getVipStatus());
        }
        // Shows up to three league names and hides unused slots; two leagues fill slots 0 and 1
        // and hide slot 2.
        if (expertMatchMap.getLeagueMatch() != null && expertMatchMap.getLeagueMatch().size() != 0) {
            headerBinding.titleLayout.setVisibility(View.VISIBLE);
            if (expertMatchMap.getLeagueMatch().size() > 0) {
                headerBinding.matchNameTv0.setVisibility(View.VISIBLE);
                headerBinding.matchNameTv0.setText(expertMatchMap.getLeagueMatch().get(0).getShowLeagueName());
            } else {
                headerBinding.matchNameTv0.setVisibility(View.GONE);
            }
            if (expertMatchMap.getLeagueMatch().size() > 1) {
                headerBinding.matchNameTv1.setVisibility(View.VISIBLE);
                headerBinding.matchNameTv1.setText(expertMatchMap.getLeagueMatch().get(1).getShowLeagueName());
            } else {
                headerBinding.matchNameTv1.setVisibility(View.GONE);
            }
            if (expertMatchMap.getLeagueMatch().size() > 2) {
                headerBinding.matchNameTv2.setVisibility(View.VISIBLE);
                headerBinding.matchNameTv2.setText(expertMatchMap.getLeagueMatch().get(2).getShowLeagueName());
            } else {
                headerBinding.matchNameTv2.setVisibility(View.GONE);
            }
            headerBinding.goMatchDistribute.setOnClickListener(v -> {
                doClickType("ball_betting_detail_match");
                ExpertHelper.startMatchDistribute(v.getContext(), expertsName, lotteryClassCode, "001");
            });
        } else {
            headerBinding.titleLayout.setVisibility(View.GONE);
        }
        // The span count equals the label count, so all labels sit in one row.
        if (data.getExpertMatchMap() != null && data.getExpertMatchMap().getExpertMatch() != null && data.getExpertMatchMap().getExpertMatch().size() > 0) {
            headerBinding.labelList.setVisibility(View.VISIBLE);
            headerBinding.labelListHint.setVisibility(View.VISIBLE);
            headerBinding.labelList.setLayoutManager(new GridLayoutManager(getContext(), data.getExpertMatchMap().getExpertMatch().size()));
            headerBinding.labelList.setAdapter(new ExpertLabelAdapter(data.getExpertMatchMap().getExpertMatch()));
        } else {
            headerBinding.labelList.setVisibility(View.GONE);
            headerBinding.labelListHint.setVisibility(View.GONE);
        }

        // The master section shows only on the "0" tab with non-empty content; its link passes the
        // expert and user names in the page query.
        if (!"0".equals(lotteryClassCode) || TextUtils.isEmpty(expertStatusMap.getPlanningContent())) {
            headerBinding.expertMasterLayout.setVisibility(View.GONE);
        } else {
            headerBinding.expertMasterLayout.setVisibility(View.VISIBLE);
            headerBinding.masterContent.setText(expertStatusMap.getPlanningContent());
            headerBinding.expertMasterLayout.setOnClickListener(v -> {
                doClickType("ball_betting_detail_master");
                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), ApiUrls.getAltModuleUrl() + "plannerApp/planner.html?expertName=" + expertsName + "&userName=" + getUserName());
            });
        }

        // The trend block needs a non-empty recent list in the 10-game record map; otherwise the
        // trend, hint and radio group are all hidden.
        if (recordMap.getRecentOrderRecordList() != null && recordMap.getRecentOrderRecordList().size() > 0) {
            headerBinding.trendPlan.setVisibility(View.VISIBLE);
            headerBinding.trendHint.setVisibility(View.VISIBLE);
            headerBinding.clashOfHistoryGroupCount.setVisibility(View.VISIBLE);

            headerBinding.clashOfHistoryGroupCount.setVisibility(View.VISIBLE);
            // The first drawing follows whichever radio button is checked, so a reload keeps the
            // earlier choice between 10 and 30.
            if (headerBinding.clashOfHistory10Count.isChecked()) {
                bindTrend(recordMap);
            } else {
                bindTrend(data.getRecordMap30());
            }

            // Both labels are reset to bare numbers and only the chosen one gets its suffix, then
            // the matching record map is drawn; each bind replaces this listener.
            headerBinding.clashOfHistoryGroupCount.setOnCheckedChangeListener((radioGroup, i) -> {
                headerBinding.clashOfHistory10Count.setText("10");
                headerBinding.clashOfHistory20Count.setText("30");
                if (i == R.id.clash_of_history_10_count) {
                    headerBinding.clashOfHistory10Count.setText("10场");
                    bindTrend(recordMap);
                    doClickType("expert_detail_record", "10场");
                } else if (i == R.id.clash_of_history_20_count) {
                    headerBinding.clashOfHistory20Count.setText("30场");
                    bindTrend(data.getRecordMap30());
                    doClickType("expert_detail_record", "30场");
                }
            });
        } else {
            headerBinding.trendPlan.setVisibility(View.GONE);
            headerBinding.trendHint.setVisibility(View.GONE);
            headerBinding.clashOfHistoryGroupCount.setVisibility(View.GONE);
        }

        // The top separator shows when any of the labels, the leagues or the trend is visible.
        if (headerBinding.labelList.getVisibility() != View.GONE
                || headerBinding.titleLayout.getVisibility() != View.GONE
                || headerBinding.trendPlan.getVisibility() != View.GONE) {
            headerBinding.topTopLine.setVisibility(View.VISIBLE);
        } else {
            headerBinding.topTopLine.setVisibility(View.GONE);
        }
    }

    /**
     * Turns each recent hit status into one trend point, replaces the previous trend view, and
     * writes the summary; total 10, red 7, black 3 gives 近10场走势：7红  3黑.
     */
    private void bindTrend(ExpertDetailData.DataBean.RecordMapBean recordMap) {
        List<PlanTrendData> plans = new ArrayList<>();
        for (int i = 0; i < recordMap.getRecentOrderRecordList().size(); i++) {
            PlanTrendData bean = new PlanTrendData();
            bean.setHIT_STATUS(recordMap.getRecentOrderRecordList().get(i));
            plans.add(bean);
        }
        PlanTrendView trendPlan = new PlanTrendView(getContext(), plans);
        headerBinding.trendPlan.removeAllViews();
        headerBinding.trendPlan.addView(trendPlan);
        SpannableBuilder builder = new SpannableBuilder();
        headerBinding.trendHint.setText(builder.fromHtml(builder.colorSizeText("#333333", DisplayUtils.fontSizeToPx(13), "近" + recordMap.getTotal_num() + "场走势：") + builder.colorSizeText("#F64646", DisplayUtils.fontSizeToPx(13), recordMap.getRed_num() + "红") + builder.colorSizeText("#333333", DisplayUtils.fontSizeToPx(13), "  " + recordMap.getBlack_num() + "黑")));
    }

    /**
     * Asks the server how many free unlocks remain for this plan before offering any choice; a
     * failure only shows a toast.
     */
    private void unlockPlan(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        String erAgintOrderId = bean.getErAgintOrderId();
        mAppClient.fetchFreeOrderCount(this, getUserName(), erAgintOrderId, data -> {
                    if ("0000".equals(data.getCode())) {
                        // Zero remaining gives dialog type 2 with the close and open-VIP
                        // listeners. Any other count gives type 1, which shows the count and
                        // offers the ad unlock or VIP.
                        if ("0".equals(data.getData().getSurplusCount())) {
                            DialogUtils.showOptionDialog(getActivity(), 2, data.getData().getTitle(), data.getData().getTitle1(),
                                    new CloseVipDialogListener(this, erAgintOrderId),
                                    new OpenVipDialogListener(this, erAgintOrderId));
                        } else {
                            DialogUtils.showOptionDialog(getActivity(), 1, data.getData().getTitle(), data.getData().getSurplusCount(),
                                    new UnlockPlanDialogListener(this, erAgintOrderId, bean),
                                    new UnlockVipDialogListener(this, erAgintOrderId));
                        }
                    } else if ("0721".equals(data.getCode())) {
                        openPlanDetail(bean);
                    } else {
                        showToast(data.getMessage());
                    }
                },
                throwable -> {
                    showToast("解锁失败，请重试");
                });
    }

    /**
     * Package-visible and final so UnlockPlanDialogListener can call it after a reward ad
     * succeeds. It consumes one free unlock on the server and opens the plan only on "0000".
     */
    final void openPlanDetail(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        String erAgintOrderId = bean.getErAgintOrderId();
        mAppClient.consumeFreeOrderCount(this, getUserName(), erAgintOrderId,
                status -> {
                    if ("0000".equals(status.getCode())) {
                        // Special lottery classes open the number-scheme screen and the rest open
                        // ball plan detail; both screens start from the application context rather
                        // than the fragment.
                        if (ExpertHelper.isSpecialLottery(bean.getLotteryClassCode())) {
                            CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity
                                    .createIntent(CaiboApp.getInstance().getApplicationContext(), erAgintOrderId,
                                            bean.getLotteryClassCode(), false));
                        } else {
                            CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity
                                    .getIntent2(CaiboApp.getInstance().getApplicationContext(),
                                            erAgintOrderId, bean.getLotteryClassCode()));
                        }
                    } else {
                        showToast(status.getMessage());
                    }
                },
                throwable -> {
                    showToast("解锁失败，请重试");
                });
    }

    /**
     * On a first load the adapter's coupon state is cleared before the coupon request. Every
     * outcome of that request, failure included, continues to loadExpertDetail, so plans load
     * after the coupon state is set. Load-more skips coupons.
     */
    private void loadPlanData(boolean isFirst, String showDefaultPlan, boolean onResult) {
        if (isFirst) {
            planAdapter.setDiscountEnabled(false);
            planAdapter.setUsedCoupons(new ArrayList<>());
            planAdapter.setNewCoupons(new ArrayList<>());
            ApiRequests.getNewUserCouponsWithTag(this, getUserName(), bean -> {
                if ("0".equals(bean.getCode())) {
                    // 可用 红包
                    planAdapter.setUsedCoupons(bean.getData().getCanUseCouponList());
                    // Only new users get the discount, the new-user coupons and the amount passed
                    // as coupon code.
                    if ("1".equals(bean.getData().getIsNewUser())) {
                        planAdapter.setDiscountEnabled(true);
                        planAdapter.setNewCoupons(bean.getData().getNewUserCouponList());
                        planAdapter.setCouponCode(bean.getData().getNeedPayMoney());
                        loadExpertDetail(isFirst, showDefaultPlan, onResult);
                    } else {
                        planAdapter.setDiscountEnabled(false);
                        loadExpertDetail(isFirst, showDefaultPlan, onResult);
                    }
                } else {
                    planAdapter.setDiscountEnabled(false);
                    loadExpertDetail(isFirst, showDefaultPlan, onResult);
                }
            }, throwable -> {
                planAdapter.setDiscountEnabled(false);
                loadExpertDetail(isFirst, showDefaultPlan, onResult);
            });
        } else {
            loadExpertDetail(isFirst, showDefaultPlan, onResult);
        }
    }

    private void bindPlans(ExpertDetailData.DataBean data) {
        // A response without data, planMap or expertMap changes nothing, so page does not advance
        // either.
        if (data != null && data.getPlanMap() != null && data.getExpertMap() != null) {
            newPlans.clear();
            // On the first page the history is replaced, later pages append; a first load requests
            // page 1, clears, then sets page to 2, and the next load-more requests page 2 and
            // appends.
            if (page == 1) {
                historyPlans.clear();
            }
            page++;
            binding.historyPerformance.setVisibility(View.VISIBLE);
            ExpertDetailData.DataBean.PlanMapBean planMap = data.getPlanMap();
            if (planMap.getHistoryPlanList() != null && planMap.getHistoryPlanList().size() > 0) {
                historyPlans.addAll(planMap.getHistoryPlanList());
            }

            // newPlans has just been cleared, so this check turns on historyPlans alone.
            if (historyPlans.size() <= 0 && newPlans.size() <= 0) {
                headerBinding.historyEmptyText.setVisibility(View.VISIBLE);
            } else {
                headerBinding.historyEmptyText.setVisibility(View.GONE);
            }
            headerAdapter.notifyDataSetChanged();
            hasMore = planMap.getHistoryPlanList() == null || planMap.getHistoryPlanList().size() < 20;
            if (planMap.getNewPlanList() != null && planMap.getNewPlanList() != null) {
                // Only on-sale plans with at least one match are kept; the empty text shows when
                // none are.
                for (int i = 0; i < planMap.getNewPlanList().size(); i++) {
                    if (planMap.getNewPlanList().get(i).getMatchs() != null && planMap.getNewPlanList().get(i).getMatchs().size() > 0) {
                        newPlans.add(planMap.getNewPlanList().get(i));
                    }
                }
                if (newPlans.size() > 0) {
                    headerBinding.onsaleList.setVisibility(View.VISIBLE);
                    headerBinding.onsaleEmptyText.setVisibility(View.GONE);
                } else {
                    headerBinding.onsaleList.setVisibility(View.GONE);
                    headerBinding.onsaleEmptyText.setVisibility(View.VISIBLE);
                }
                planAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments overwrite the field defaults when present; mAppClient falls back to the
        // app's client when the base class left it unset.
        Bundle arg = getArguments();
        if (arg != null) {
            expertsName = arg.getString("EXPERTSNAME");
            orderId = arg.getString("ORDERID");
            lotteryClassCode = arg.getString("LOTTERYCLASSCODE");
        }
        if (null == mAppClient) {
            mAppClient = CaiboApp.getInstance().getAppClient();
        }
    }


    @Override
    public void onDestroy() {
        // Only the tab request is disposed here; expertDisposable is tied to the lifecycle through
        // bindToLifecycle.
        super.onDestroy();
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        // Only type 1 reloads, and it passes "1" as showDefaultPlan.
        if (event.getType() == 1) {
            // isFirst and onResult are true as well, so paging restarts and the host activity
            // receives the new detail.
            loadPlanData(true, "1", true);
        }
    }

}
