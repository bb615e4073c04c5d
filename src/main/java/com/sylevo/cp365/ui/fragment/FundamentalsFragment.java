/*
 * Shows a football match's analysis page: standings, head-to-head, recent form, strength
 * comparison, goal timing, total goals, half/full-time results, over/under, odd/even, corners and
 * upcoming matches, all requested by playId. Loading starts when the page first becomes visible,
 * with the banner, strength, standings and head-to-head. The strength reply, whether it succeeds
 * or fails, starts a one-time second wave for the other sections. Sections that receive data
 * announce themselves with SectionEvent. Scrolling posts TitledCodeRecord for the section in view,
 * and DualRecord events jump the scroll view to a section. Radio groups and league popups change
 * shared request fields and reload only their own section.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFundamentalsBinding;
import com.sylevo.caibo.databinding.ItemAnalysisLoseSpreadBinding;
import com.sylevo.cp365.adapter.AnalyseGoalAdapter;
import com.sylevo.cp365.adapter.AnalyseTimeAdapter;
import com.sylevo.cp365.adapter.FenxiDataAdapter;
import com.sylevo.cp365.adapter.FutureMatchAdapter;
import com.sylevo.cp365.adapter.HistoryBattleTitleAdapter;
import com.sylevo.cp365.adapter.ZhanJiAdapter;
import com.sylevo.cp365.caibodata.AnalyseFeature;
import com.sylevo.cp365.caibodata.DsDxCornerData;
import com.sylevo.cp365.caibodata.StrengthContrastData;
import com.sylevo.cp365.caibodata.TechnicalSideData;
import com.sylevo.cp365.customview.BannerView;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;
import com.sylevo.cp365.dialog.PopLeagueFilterView;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.valrovo.corelib.http.bean.AnalyzeEventsData;
import com.valrovo.corelib.http.bean.HistoryBattleListData;
import com.valrovo.corelib.util.recyclerutil.DividerGridItemDecoration;
import com.valrovo.expert.data.AdData;

import app.net.api.ApiRequests;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.BannerCodeEvent;
import app.event.DualRecord;
import app.event.LabelPair;
import event.LeagueFilterEvent;
import app.event.SectionEvent;
import app.event.TitledCodeRecord;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * 足球分析子页
 */
public class FundamentalsFragment extends BaseVisiableFragment {

    /**
     * leagueId, leagueName, leagueShortName, season and subLeagueId come from the arguments. They
     * are only used to open the league detail screen from the standings link.
     */
    private String	leagueId;
    /**
     * The team names fill the header labels and are handed to the record adapters. They are set
     * once in onCreate from the arguments.
     */
    private String	hostName;
    private String	guestName;
    /**
     * Match key sent with every request. Incoming DualRecord titles are compared with it, so this
     * fragment only reacts to events for its own match. It is also attached to every event this
     * fragment posts.
     */
    private String	playId;
    /**
     * One adapter class serves three lists. The head-to-head adapter is built with mode 0 and the
     * two recent-form adapters with mode 1, each given a team name. All three are created once in
     * onViewCreated; later replies only swap their data.
     */
    private ZhanJiAdapter clashHistoryAdapter;
    private ZhanJiAdapter hostRecentAdapter;
    private ZhanJiAdapter guestRecentAdapter;
    private FutureMatchAdapter hostFutureAdapter;
    private FutureMatchAdapter guestFutureAdapter;
    LayoutInflater inflater;
    /**
     * Read once from preferences in onCreate, with a default of false. When true, onViewCreated
     * reweights the three fight title rows.
     */
    private boolean analyseHidden;

    /**
     * Created in onCreateView. Every listener and request callback below reads and writes views
     * through it.
     */
    public FragmentFundamentalsBinding	binding;

    private String	leagueName = "";
    private String	leagueShortName = "";
    private String	guestRecentNum = "";
    private String dataType = "0";
    private String season = ""; //赛季
    private String subLeagueId = "";
    /**
     * Both values come from newInstance. They only decide whether the first load is deferred to a
     * later visible call (see onVisibleToUserChanged).
     */
    private int		tzPosition = -1;
    private int		currentPosition = -1;
    /**
     * Full schedule pages for each team, delivered by a LabelPair event. While a URL is empty, its
     * schedule link does nothing.
     */
    private String hostScheduleUrl = "";
    private String guestScheduleUrl = "";

    /**
     * guestLeagueList is filled from the host side of the recent-form reply and feeds the type 1
     * popup opened from relativeLayout3. hostLeagueList is filled from the guest side and feeds
     * the type 2 popup from relativeLayout2. Both are cleared and refilled in place, so a popup
     * built later reads the latest reply.
     */
    private List<HistoryBattleListData.DataBean.LeagueBean> guestLeagueList = new ArrayList<>();
    private List<HistoryBattleListData.DataBean.LeagueBean> hostLeagueList  = new ArrayList<>();
    private boolean scrollPending      = false;     //跳转中（外部点击 tab），暂时抑制滚动检测
    private int     tabSelectedMask    = 0;/* 当前选中 tab 的位掩码，0 表示未选择 */
    private int     visibleState       = 0;         // 0=未加载 / 1=已加载 / 2=待下次可见时加载
    private boolean dataLoaded         = false;     // 仅加载一次数据
    /**
     * Holds the ads behind the banner images in the same order, so a click position indexes
     * straight into it. It is cleared and refilled on each successful banner reply.
     */
    private ArrayList<AdData.AdBean> adList         = new ArrayList<>();
    private String                   clashCount     = "";   //历史交锋的场次数
    private String                   clashScope     = "";   //历史交锋的主客类型
    private String                   recentCount    = "";   //近期战绩的场次数
    private String guestRecentFilter    = "";   //近期战绩的主客类型
    private String                   guestRecentParam   = "";   //近期战绩的赛事参数
    private String hostRecentParam     = "";   //主队近期战绩的参数
    private String                   guestRecentParamCopy = ""; //客队近期战绩的参数
    /**
     * Starting at "0" makes the first recent-form load bind both teams. Any filter change sets it
     * to "1" or "2", and from then on only that team rebinds.
     */
    private String                   recentMode     = "0";  //近期战绩的模式（主队: "1"  客队: "2"  主客队: "0"）
    private String hostRecentCount = "";   //主队近期战绩的场次数
    private String guestRecentCount = "";  //客队近期战绩的场次数
    private String hostRecentFilter = "";  //主队近期战绩的主客类型
    private String guestSideFilter = "";   //客队近期战绩的主客类型

    /**
     * Packs the match values and both positions into the arguments bundle under the keys onCreate
     * reads back; position is stored as tzPosition. Arguments are restored by the framework when
     * the fragment is recreated, unlike plain fields.
     */
    public static FundamentalsFragment newInstance(int position, int currentPosition, String hostName, String guestName, String playId, String leagueId, String leagueName, String leagueShortName, String season, String subLeagueId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_hname", hostName);
        bundle.putString("key_gname", guestName);
        bundle.putString("key_playid", playId);
        bundle.putString("key_leagueid", leagueId);
        bundle.putString("key_league_name", leagueName);
        bundle.putString("key_league_name_short", leagueShortName);
        bundle.putString("season", season);
        bundle.putString("subLeagueId", subLeagueId);
        bundle.putInt("tzPosition", position);
        bundle.putInt("currentPosition", currentPosition);

        FundamentalsFragment fragment = new FundamentalsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Copies the arguments into fields before any view exists, so onViewCreated can label
        // views and build adapters with the team names. season and subLeagueId fall back to empty
        // text when the key is missing; an empty season sends the standings link to its score
        // screen.
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
        hostName = getArguments().getString("key_hname");
        guestName = getArguments().getString("key_gname");
        playId = getArguments().getString("key_playid");
        leagueId = getArguments().getString("key_leagueid");
        leagueName = getArguments().getString("key_league_name");
        leagueShortName = getArguments().getString("key_league_name_short");
        season = getArguments().getString("season", "");
        subLeagueId = getArguments().getString("subLeagueId", "");
        tzPosition = getArguments().getInt("tzPosition");
        currentPosition = getArguments().getInt("currentPosition");

        // The flag is read from the application context rather than the activity, so it is
        // available here before the view is created.
        analyseHidden = PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(), "key_match_analyse_hide", false);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout through data binding and keeps the binding for every later view
        // access. The fragment's view is the binding root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fundamentals, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelPair d2) {
        // The first value is the host schedule URL and the second is the guest one. The handler
        // runs on the main thread, so the click listeners read the latest pair.
        hostScheduleUrl = d2.getFirst();
        guestScheduleUrl = d2.getSecond();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Five lists get their layout managers and adapters here and keep them. Later replies only
        // swap data and notify, so the adapters have to exist before the first load, which begins
        // on visibility rather than in this method.
        FullyLinearLayoutManager clashHistoryManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView9.setLayoutManager(clashHistoryManager);
        clashHistoryAdapter = new ZhanJiAdapter(0, hostName);
        binding.recyclerView9.setAdapter(clashHistoryAdapter);

        FullyLinearLayoutManager hostRecentManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView10.setLayoutManager(hostRecentManager);
        hostRecentAdapter = new ZhanJiAdapter(1, hostName);
        binding.recyclerView10.setAdapter(hostRecentAdapter);

        FullyLinearLayoutManager guestRecentManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView5.setLayoutManager(guestRecentManager);
        guestRecentAdapter = new ZhanJiAdapter(1, guestName);
        binding.recyclerView5.setAdapter(guestRecentAdapter);

        FullyLinearLayoutManager hostFutureManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView8.setLayoutManager(hostFutureManager);
        // The upcoming-match adapters start without data. loadFuture supplies both lists when that
        // section has matches.
        hostFutureAdapter = new FutureMatchAdapter(null);
        binding.recyclerView8.setAdapter(hostFutureAdapter);

        FullyLinearLayoutManager guestFutureManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView7.setLayoutManager(guestFutureManager);
        guestFutureAdapter = new FutureMatchAdapter(null);
        binding.recyclerView7.setAdapter(guestFutureAdapter);

        // Team names go into several section headers. More labels are set at the end of this
        // method.
        binding.textView16.setText(hostName);
        binding.textView29.setText(hostName);
        binding.textView10.setText(hostName);
        binding.textView14.setText(guestName);
        binding.textView28.setText(guestName);
        binding.textView8.setText(guestName);

        binding.textView11.setOnClickListener(v -> {
            doClickType("match_detail_all_scorerank");
            // After tracking the click, this opens league detail. Without a season it shows the
            // score view; otherwise it opens the round view with the season and subLeagueId.
            if (TextUtils.isEmpty(season)) {
                LeagueDataDetailActivity.startWithShowScore(getContext(), leagueName, leagueId, "1", leagueShortName, "1");
            } else {
                LeagueDataDetailActivity.startWithRound(getContext(), leagueName, leagueId, "1", leagueShortName, season, subLeagueId);
            }
        });

        /* 进失球切换 */
        binding.radioGroup5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The chosen button maps to the scope sent with the goal-timing request: empty
                // text for all matches, "1" for home, "2" for away. Each change reloads and
                // replaces the section's single item view.
                if (i == R.id.goal_loss_left_rb) {
                    doClickType("match_detail_analysis_sub_tab","进失球：全部");
                    loadGoalLoss("");
                } else if (i == R.id.goal_loss_middle_rb) {
                    doClickType("match_detail_analysis_sub_tab","进失球：主场");
                    loadGoalLoss("1");
                } else if (i == R.id.goal_loss_right_rb) {
                    doClickType("match_detail_analysis_sub_tab","进失球：客场");
                    loadGoalLoss("2");
                }
            }
        });
        binding.radioGroup4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same scope mapping for first-goal timing. Only that request and its container,
                // linearLayout13, are refreshed.
                if (i == R.id.goal_loss_left_first_rb) {
                    doClickType("match_detail_analysis_sub_tab","首进失球：全部");
                    loadFirstGoalLoss("");
                } else if (i == R.id.goal_loss_middle_first_rb) {
                    doClickType("match_detail_analysis_sub_tab","首进失球：主场");
                    loadFirstGoalLoss("1");
                } else if (i == R.id.goal_loss_right_first_rb) {
                    doClickType("match_detail_analysis_sub_tab","首进失球：客场");
                    loadFirstGoalLoss("2");
                }
            }
        });

        // Each info icon calls showWhat with the section's title and help text.
        binding.imageView7.setOnClickListener(v -> showWhat("积分排名", "本场比赛主客队双方在该赛事中的积分排名。每场足球赛事胜积 3 分，平积 1 分，负不积分。若两队积分相同，则会根据净胜球数、进球数等其他因素来确定排名。"));
        binding.imageView11.setOnClickListener(v -> showWhat("历史交锋", "本场比赛主客队双方历史交手赛果数据，可筛选最近10场、20场、30场赛事数据，也可筛选同主场、同赛事数据。"));
        binding.imageView10.setOnClickListener(v -> showWhat("近期战绩", "分别统计本场比赛主客队双方近期比赛的数据。支持筛选某个赛事数据，近10场、20场、30场数据，该球队作为主场、客场的数据。"));
        binding.imageView17.setOnClickListener(v -> showWhat("战绩特征", "本场比赛主客队双方分别面对该赛事前10名、后10名球队时获胜的概率。"));
        binding.imageView22.setOnClickListener(v -> showWhat("总进球对比", "本场比赛主客队双方本赛季进球数分布对比（7代表7球及以上）。"));
        binding.imageView1.setOnClickListener(v -> showWhat("半/全场胜负统计（近两赛季）", "本场比赛主客队双方近两赛季半全场赛果分布统计。"));
        binding.imageView3.setOnClickListener(v -> showWhat("大小", "展示本赛季主队主场、主队客场、客队主场、客队客场的大、小、走的赛事场数及对应概率。"));
        binding.imageView2.setOnClickListener(v -> showWhat("单双", "展示本赛季主队全部场次、主队主场场次、主队客场场次、客队全部场次、客队主场场次、客队客场场次的总进球数单数或双数的场次数及对应概率。"));
        binding.imageView6.setOnClickListener(v -> showWhat("角球数据", "展示近30场赛事中主队主场、主队客场、客队主场、客队客场的大、小、走的角球赛事场数及对应概率。"));
        binding.imageView16.setOnClickListener(v -> showWhat("未来赛事", "本场比赛主客队双方未来三场比赛。"));

        /* 滚动时按当前所在区块通知选中对应的 tab */
        binding.scrollInterceptScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Picks the section at the current scroll position and posts it as the selected
                // tab. Scrolling down checks sections from the lowest one upward. The first
                // visible section whose top is at or above scrollY wins. Example: head-to-head at
                // 800 and recent form at 1500 with scrollY 900 scrolling down: every lower section
                // is skipped, recent form fails 900 ≥ 1500, and head-to-head matches, posting
                // index 6. The else-if chain picks at most one section per event.
                if (scrollY > oldScrollY) {
                    if (binding.linearLayout11.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayout11.getTop()) {
                        // If this tab's bit is already set, nothing is posted again. After a jump
                        // requested by DualRecord, scrollPending swallows the first match instead,
                        // so the jump is not echoed back. Otherwise the bit is recorded and
                        // TitledCodeRecord is posted with the tab index and this match's playId.
                        if (!isSectionExpanded(0)) {
                            if (scrollPending) { scrollPending = false; return; }
                            tabSelectedMask = 1;
                            EventBus.getDefault().post(new TitledCodeRecord(0, playId, "未来"));
                            return;
                        }
                    } else if (binding.linearLayout7.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayout7.getTop()) {
                        if (!isSectionExpanded(1)) {
                            if (scrollPending) { scrollPending = false; return; }
                            tabSelectedMask = 2;
                            EventBus.getDefault().post(new TitledCodeRecord(1, playId, "大小"));
                            return;
                        }
                    } else if (binding.linearLayout15.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayout15.getTop()) {
                        if (!isSectionExpanded(2)) {
                            if (scrollPending) { scrollPending = false; return; }
                            tabSelectedMask = 4;
                            EventBus.getDefault().post(new TitledCodeRecord(2, playId, "进球"));
                            return;
                        }
                    } else if (binding.linearLayout2.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayout2.getTop()) {
                        if (!isSectionExpanded(3)) {
                            if (scrollPending) { scrollPending = false; return; }
                            tabSelectedMask = 8;
                            EventBus.getDefault().post(new TitledCodeRecord(3, playId, "半/全场"));
                            return;
                        }
                    } else if (binding.linearLayout37.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayout37.getTop()) {
                        if (!isSectionExpanded(4)) {
                            if (scrollPending) { scrollPending = false; return; }
                            tabSelectedMask = 16;
                            EventBus.getDefault().post(new TitledCodeRecord(4, playId, "总进球"));
                            return;
                        }
                    } else if (binding.linearLayout32.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayout32.getTop()) {
                        if (!isSectionExpanded(5)) {
                            if (scrollPending) { scrollPending = false; return; }
                            tabSelectedMask = 32;
                            EventBus.getDefault().post(new TitledCodeRecord(5, playId, "近期"));
                            return;
                        }
                    } else if (binding.linearLayout18.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayout18.getTop()) {
                        if (!isSectionExpanded(6)) {
                            if (scrollPending) { scrollPending = false; return; }
                            tabSelectedMask = 64;
                            EventBus.getDefault().post(new TitledCodeRecord(6, playId, "交锋"));
                            return;
                        }
                    } else if (binding.linearLayout24.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayout24.getTop()) {
                        if (!isSectionExpanded(7)) {
                            if (scrollPending) { scrollPending = false; return; }
                            tabSelectedMask = 128;
                            EventBus.getDefault().post(new TitledCodeRecord(7, playId, "积分"));
                            return;
                        }
                    }
                } else if (binding.linearLayout24.getVisibility() == View.VISIBLE && scrollY < binding.linearLayout18.getTop()) {
                    if (!isSectionExpanded(7)) {
                        if (scrollPending) { scrollPending = false; return; }
                        tabSelectedMask = 128;
                        EventBus.getDefault().post(new TitledCodeRecord(7, playId, "积分"));
                        return;
                    }
                } else if (binding.linearLayout18.getVisibility() == View.VISIBLE && scrollY < binding.linearLayout32.getTop()) {
                    if (!isSectionExpanded(6)) {
                        if (scrollPending) { scrollPending = false; return; }
                        tabSelectedMask = 64;
                        EventBus.getDefault().post(new TitledCodeRecord(6, playId, "交锋"));
                        return;
                    }
                } else if (binding.linearLayout32.getVisibility() == View.VISIBLE && scrollY < binding.linearLayout37.getTop()) {
                    if (!isSectionExpanded(5)) {
                        if (scrollPending) { scrollPending = false; return; }
                        tabSelectedMask = 32;
                        EventBus.getDefault().post(new TitledCodeRecord(5, playId, "近期"));
                        return;
                    }
                } else if (binding.linearLayout37.getVisibility() == View.VISIBLE && scrollY < binding.linearLayout2.getTop()) {
                    if (!isSectionExpanded(4)) {
                        if (scrollPending) { scrollPending = false; return; }
                        tabSelectedMask = 16;
                        EventBus.getDefault().post(new TitledCodeRecord(4, playId, "总进球"));
                        return;
                    }
                } else if (binding.linearLayout2.getVisibility() == View.VISIBLE && scrollY < binding.linearLayout15.getTop()) {
                    if (!isSectionExpanded(3)) {
                        if (scrollPending) { scrollPending = false; return; }
                        tabSelectedMask = 8;
                        EventBus.getDefault().post(new TitledCodeRecord(3, playId, "半/全场"));
                        return;
                    }
                } else if (binding.linearLayout15.getVisibility() == View.VISIBLE && scrollY < binding.linearLayout7.getTop()) {
                    if (!isSectionExpanded(2)) {
                        if (scrollPending) { scrollPending = false; return; }
                        tabSelectedMask = 4;
                        EventBus.getDefault().post(new TitledCodeRecord(2, playId, "进球"));
                        return;
                    }
                } else if (binding.linearLayout7.getVisibility() == View.VISIBLE && scrollY < binding.linearLayout11.getTop()) {
                    if (!isSectionExpanded(1)) {
                        if (scrollPending) { scrollPending = false; return; }
                        tabSelectedMask = 2;
                        EventBus.getDefault().post(new TitledCodeRecord(1, playId, "大小"));
                        return;
                    }
                }
            }
        });


        /* 近期战绩-客队 */
        binding.radioGroup7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The count labels reset to bare numbers, then the chosen one gets the 场 suffix,
                // so only the checked button shows it.
                binding.radioButton16.setText("10");
                binding.radioButton17.setText("20");
                binding.radioButton18.setText("30");
                if (i == R.id.recent_record_guest_10_count) {
                    recentCount = "10";
                    recentMode = "2";
                    binding.radioButton16.setText("10场");
                    doClickType("match_detail_analysis_sub_tab","近期战绩客：10场");
                } else if (i == R.id.recent_record_guest_20_count) {
                    recentCount = "20";
                    recentMode = "2";
                    binding.radioButton17.setText("20场");
                    doClickType("match_detail_analysis_sub_tab","近期战绩客：20场");
                } else if (i == R.id.recent_record_guest_30_count) {
                    recentCount = "30";
                    recentMode = "2";
                    binding.radioButton18.setText("30场");
                    doClickType("match_detail_analysis_sub_tab","近期战绩客：30场");
                }
                // The guest's saved league and scope are copied into the shared request fields,
                // and the new count is kept as the guest's own. Example: choosing 20 while the
                // guest scope is "1" sends count 20, scope "1" and mode "2".
                guestRecentParam = guestRecentParamCopy;
                guestRecentCount = recentCount;
                guestRecentFilter = guestSideFilter;
                // recentCount and guestRecentFilter are the values sent. Each side keeps its own
                // count and filter, which are copied in before reloading.
                loadRecentRecords();
            }
        });
        /* 近期战绩-客队 */
        binding.radioGroup6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Scope values for the guest: empty text for all matches, then "1" and "2" for the
                // other two buttons. The mode is set to "2" so only the guest's list rebinds.
                if (i == R.id.recent_record_guest_all) {
                    guestRecentFilter = "";
                    recentMode = "2";
                    doClickType("match_detail_analysis_sub_tab","近期战绩-客队：全部");
                } else if (i == R.id.recent_record_guest_host) {
                    guestRecentFilter = "1";
                    recentMode = "2";
                    doClickType("match_detail_analysis_sub_tab","近期战绩-客队：主场");
                } else if (i == R.id.recent_record_guest_league) {
                    guestRecentFilter = "2";
                    recentMode = "2";
                    doClickType("match_detail_analysis_sub_tab","近期战绩-客队：本赛事");
                }
                // The new scope is saved as the guest's own, and the guest's saved count is put
                // back into recentCount. Switching scope therefore keeps the last count picked for
                // this team instead of one picked for the host.
                guestRecentParam = guestRecentParamCopy;
                guestSideFilter = guestRecentFilter;
                recentCount = guestRecentCount;
                loadRecentRecords();
            }
        });
        /* 近期战绩-主队 */
        binding.radioGroup9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Host counterpart of the guest count group. The labels reset, then the checked
                // one gets its suffix, and the mode becomes "1".
                binding.radioButton22.setText("10");
                binding.radioButton23.setText("20");
                binding.radioButton24.setText("30");
                if (i == R.id.recent_record_host_10_count) {
                    recentCount = "10";
                    recentMode = "1";
                    binding.radioButton22.setText("10场");
                    doClickType("match_detail_analysis_sub_tab","近期战绩主：10场");
                } else if (i == R.id.recent_record_host_20_count) {
                    recentCount = "20";
                    recentMode = "1";
                    binding.radioButton23.setText("20场");
                    doClickType("match_detail_analysis_sub_tab","近期战绩主：20场");
                } else if (i == R.id.recent_record_host_30_count) {
                    recentCount = "30";
                    recentMode = "1";
                    binding.radioButton24.setText("30场");
                    doClickType("match_detail_analysis_sub_tab","近期战绩主：30场");
                }
                // The host's saved league and scope are copied into the shared request fields, and
                // the chosen count is saved as hostRecentCount before reloading.
                guestRecentParam = hostRecentParam;
                hostRecentCount = recentCount;
                guestRecentFilter = hostRecentFilter;
                loadRecentRecords();
            }
        });
        /* 近期战绩-主队 */
        binding.radioGroup8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Host scope uses the same values, empty, "1" and "2", written into the shared
                // scope field.
                if (i == R.id.recent_record_host_all) {
                    guestRecentFilter = "";
                    recentMode = "1";
                    doClickType("match_detail_analysis_sub_tab","近期战绩-主队：全部");
                } else if (i == R.id.recent_record_host_host) {
                    guestRecentFilter = "1";
                    recentMode = "1";
                    doClickType("match_detail_analysis_sub_tab","近期战绩-主队：主场");
                } else if (i == R.id.recent_record_host_league) {
                    guestRecentFilter = "2";
                    recentMode = "1";
                    doClickType("match_detail_analysis_sub_tab","近期战绩-主队：本赛事");
                }
                // The new scope is saved as hostRecentFilter, and the host's saved count is
                // restored into recentCount, so each team keeps its own count across scope
                // changes.
                guestRecentParam = hostRecentParam;
                hostRecentFilter = guestRecentFilter;
                recentCount = hostRecentCount;
                loadRecentRecords();
            }
        });


        /* 历史交锋 */
        binding.radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                /* 先恢复各按钮的文字，再标记选中的场次 */
                binding.textView5.setText("10");
                binding.textView6.setText("20");
                binding.textView7.setText("30");

                // clashCount is sent as the number of matches, and clashScope stays as last
                // chosen. Reloading with 1 makes an empty result show the no-data text instead of
                // hiding the whole section.
                if (i == R.id.clash_of_history_10_count) {
                    clashCount = "10";
                    doClickType("match_detail_analysis_sub_tab", "历史交锋：10场");
                    binding.textView5.setText("10场");
                } else if (i == R.id.clash_of_history_20_count) {
                    clashCount = "20";
                    doClickType("match_detail_analysis_sub_tab", "历史交锋：20场");
                    binding.textView6.setText("20场");
                } else if (i == R.id.clash_of_history_30_count) {
                    clashCount = "30";
                    doClickType("match_detail_analysis_sub_tab", "历史交锋：30场");
                    binding.textView7.setText("30场");
                }
                loadClashHistory(1);
            }
        });
        binding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.clash_of_history_all) {
                    doClickType("match_detail_analysis_sub_tab", "历史交锋：全部");
                    clashScope = "";
                } else if (i == R.id.clash_of_history_host) {
                    doClickType("match_detail_analysis_sub_tab", "历史交锋：主场");
                    clashScope = "1";
                } else if (i == R.id.clash_of_history_league) {
                    doClickType("match_detail_analysis_sub_tab", "历史交锋：本赛事");
                    clashScope = "2";
                }
                // A scope change reloads with the current count, also in filter mode.
                loadClashHistory(1);
            }
        });

        binding.relativeLayout3.setOnClickListener(v -> {
            // Window position of the filter button. Its horizontal centre is passed to the popup
            // as the arrow position: x 300 with width 200 gives 400.
            int[] location = new int[2];
            binding.relativeLayout3.getLocationInWindow(location);
            Logger.logMessage("value is :" + location[0] + "......" + location[1]);
            int tabIndex = location[0] + binding.relativeLayout3.getWidth() / 2;//得到箭头的位置
            // Measuring with unspecified specs gives the popup's natural height, which is handed
            // to it before display.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);

            // Type 1 goes with guestLeagueList, which bindHostRecent fills with the host team's
            // leagues. onEvent(LeagueFilterEvent) treats type 1 as the host side.
            PopLeagueFilterView popLeagueFilterView = new PopLeagueFilterView(getActivity(), 1, guestLeagueList, tabIndex);
            popLeagueFilterView.measure(w, h);
            popLeagueFilterView.setViewMeasuredHeight(popLeagueFilterView.getMeasuredHeight());

            PopupBuilder.with(getActivity())
                    .anchor(binding.relativeLayout3).location(location)
                    .position(PopupPosition.Bottom)
                    .content(popLeagueFilterView).show();
        });

        binding.relativeLayout2.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.relativeLayout2.getLocationInWindow(location);
            Logger.logMessage("value is :" + location[0] + "......" + location[1]);
            int tabIndex = location[0] + binding.relativeLayout2.getWidth() / 2;//得到箭头的位置
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);

            // Type 2 goes with hostLeagueList, which bindGuestRecent fills with the guest team's
            // leagues. onEvent(LeagueFilterEvent) treats type 2 as the guest side.
            PopLeagueFilterView popLeagueFilterView = new PopLeagueFilterView(getActivity(), 2, hostLeagueList, tabIndex);
            popLeagueFilterView.measure(w, h);
            popLeagueFilterView.setViewMeasuredHeight(popLeagueFilterView.getMeasuredHeight());

            PopupBuilder.with(getActivity())
                    .anchor(binding.relativeLayout2).location(location)
                    .position(PopupPosition.Bottom)
                    .content(popLeagueFilterView).show();
        });

        // When the preference flag is set, each of the three title rows gives title and host
        // weights 115 and 245 and sets the other three to 0. Spare width then goes only to title
        // and host, split 115 to 245. The params are changed in place before the first layout
        // pass.
        if (analyseHidden) {
            LinearLayout.LayoutParams fightTitle1TitleParam = (LinearLayout.LayoutParams) binding.fightTitle1.title.getLayoutParams();
            LinearLayout.LayoutParams fightTitle1HostParam = (LinearLayout.LayoutParams) binding.fightTitle1.host.getLayoutParams();
            LinearLayout.LayoutParams fightTitle1Space1Param = (LinearLayout.LayoutParams) binding.fightTitle1.space1.getLayoutParams();
            LinearLayout.LayoutParams fightTitle1GuestParam = (LinearLayout.LayoutParams) binding.fightTitle1.guest.getLayoutParams();
            LinearLayout.LayoutParams fightTitle1Space2Param = (LinearLayout.LayoutParams) binding.fightTitle1.space2.getLayoutParams();
            fightTitle1TitleParam.weight = 115;
            fightTitle1HostParam.weight = 245;
            fightTitle1Space1Param.weight = 0;
            fightTitle1GuestParam.weight = 0;
            fightTitle1Space2Param.weight = 0;
            LinearLayout.LayoutParams fightTitle3TitleParam = (LinearLayout.LayoutParams) binding.fightTitle3.title.getLayoutParams();
            LinearLayout.LayoutParams fightTitle3HostParam = (LinearLayout.LayoutParams) binding.fightTitle3.host.getLayoutParams();
            LinearLayout.LayoutParams fightTitle3Space1Param = (LinearLayout.LayoutParams) binding.fightTitle3.space1.getLayoutParams();
            LinearLayout.LayoutParams fightTitle3GuestParam = (LinearLayout.LayoutParams) binding.fightTitle3.guest.getLayoutParams();
            LinearLayout.LayoutParams fightTitle3Space2Param = (LinearLayout.LayoutParams) binding.fightTitle3.space2.getLayoutParams();
            fightTitle3TitleParam.weight = 115;
            fightTitle3HostParam.weight = 245;
            fightTitle3Space1Param.weight = 0;
            fightTitle3GuestParam.weight = 0;
            fightTitle3Space2Param.weight = 0;
            LinearLayout.LayoutParams fightTitle2TitleParam = (LinearLayout.LayoutParams) binding.fightTitle2.title.getLayoutParams();
            LinearLayout.LayoutParams fightTitle2HostParam = (LinearLayout.LayoutParams) binding.fightTitle2.host.getLayoutParams();
            LinearLayout.LayoutParams fightTitle2Space1Param = (LinearLayout.LayoutParams) binding.fightTitle2.space1.getLayoutParams();
            LinearLayout.LayoutParams fightTitle2GuestParam = (LinearLayout.LayoutParams) binding.fightTitle2.guest.getLayoutParams();
            LinearLayout.LayoutParams fightTitle2Space2Param = (LinearLayout.LayoutParams) binding.fightTitle2.space2.getLayoutParams();
            fightTitle2TitleParam.weight = 115;
            fightTitle2HostParam.weight = 245;
            fightTitle2Space1Param.weight = 0;
            fightTitle2GuestParam.weight = 0;
            fightTitle2Space2Param.weight = 0;
        }

        // Schedule links open a web page only after LabelPair has delivered a non-empty URL; until
        // then, clicks are ignored and not tracked.
        binding.hostScheduleView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(hostScheduleUrl)) {
                doClickType("match_detail_analysis_sub_tab","未来赛事主队：完整赛程");
                startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), hostScheduleUrl, "1"));
            }
        });
        binding.guestScheduleView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(guestScheduleUrl)) {
                doClickType("match_detail_analysis_sub_tab","未来赛事客队：完整赛程");
                startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), guestScheduleUrl, "1"));
            }
        });

        binding.textView33.setText(hostName);
        binding.textView40.setText(hostName);
        binding.textView1.setText(hostName);
        binding.textView2.setText(guestName);
        binding.textView41.setText(guestName);
        binding.textView42.setText(guestName);
    }

    /* 首次可见时，若当前位置为 0 且投注位置不为 0，则推迟到下次可见时再加载 */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeChanged) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeChanged);

        // visibleState moves from 0 to 1 on the first visible call, or from 0 to 2 when loading is
        // deferred. State 2 becomes 1 on the next visible call. At 1 nothing reloads, so
        // loadAllData runs at most once. Example: currentPosition 0 with tzPosition 3 defers;
        // currentPosition 0 with tzPosition 0, or any non-zero currentPosition, loads at once.
        if (isVisibleToUser) {
            if (visibleState == 0) {
                if (currentPosition != 0 || tzPosition == 0) {
                    visibleState = 1;
                    loadAllData();
                } else {
                    visibleState = 2;
                }
            } else if (visibleState == 2) {
                visibleState = 1;
                loadAllData();
            }
        }
    }

    private boolean isSectionExpanded(int index) {
        // Tests bit index of tabSelectedMask: index 3 checks the value 8. Shift binds tighter than
        // &, so this reads (mask >> index) & 1.
        return (tabSelectedMask >> index & 1) == 1;
    }

    private void loadOnce() {
        // Guards the second load wave. loadStrength calls this from both its success and error
        // paths, and the flag stops a repeat call from fetching again.
        if (!dataLoaded) {
            dataLoaded = true;
            loadAll();
        }
    }

    private void loadAll() {
        // Second wave: recent form, over/under, upcoming matches, feature and half/full data,
        // total goals, and both goal-timing charts. The goal-timing requests start with the empty
        // all-matches scope.
        loadRecentRecords();
        loadOverUnder();
        loadFuture();
        loadAnalyseFeature();
        loadTechnicalSide();
        loadGoalLoss("");
        loadFirstGoalLoss("");
    }

    private void loadAllData() {
        // First wave, started by visibility. The loadStrength reply starts loadAll, so every other
        // section waits on that reply.
        loadBanner();
        loadStrength();
        loadStandings();
        loadClashHistory(0);
    }

    @Subscribe
    public void onEvent(DualRecord event) {
        // Only events whose title equals this match's playId apply. Codes 1 to 8 jump to sections
        // from top to bottom, from standings to upcoming matches; other codes do nothing. This
        // handler has no thread mode, so it runs on the thread that posts the event.
        if (playId.equals(event.getTitle())) {
            if (event.getCode() == 1) {
                // Before scrolling, scrollPending is set so the resulting scroll callback does not
                // post the tab back. The mask is cleared so the next user scroll posts its section
                // even if it is the same one as before.
                scrollPending = true;
                tabSelectedMask = 0;
                int scrollY = binding.linearLayout24.getTop();
                binding.scrollInterceptScrollView.scrollTo(0, scrollY);
            } else if (event.getCode() == 2) {
                scrollPending = true;
                tabSelectedMask = 0;
                int scrollY = binding.linearLayout18.getTop();
                binding.scrollInterceptScrollView.scrollTo(0, scrollY);
            } else if (event.getCode() == 3) {
                scrollPending = true;
                tabSelectedMask = 0;
                int scrollY = binding.linearLayout32.getTop();
                binding.scrollInterceptScrollView.scrollTo(0, scrollY);
            } else if (event.getCode() == 4) {
                scrollPending = true;
                tabSelectedMask = 0;
                int scrollY = binding.linearLayout37.getTop();
                binding.scrollInterceptScrollView.scrollTo(0, scrollY);
            } else if (event.getCode() == 5) {
                scrollPending = true;
                tabSelectedMask = 0;
                int scrollY = binding.linearLayout2.getTop();
                binding.scrollInterceptScrollView.scrollTo(0, scrollY);
            } else if (event.getCode() == 6) {
                scrollPending = true;
                tabSelectedMask = 0;
                int scrollY = binding.linearLayout15.getTop();
                binding.scrollInterceptScrollView.scrollTo(0, scrollY);
            } else if (event.getCode() == 7) {
                scrollPending = true;
                tabSelectedMask = 0;
                int scrollY = binding.linearLayout7.getTop();
                binding.scrollInterceptScrollView.scrollTo(0, scrollY);
            } else if (event.getCode() == 8) {
                scrollPending = true;
                tabSelectedMask = 0;
                int scrollY = binding.linearLayout11.getTop();
                binding.scrollInterceptScrollView.scrollTo(0, scrollY);
            }
        }
    }

    /* 近期战绩按赛事筛选（1：主队，2：客队） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeagueFilterEvent event) {
        // Type 1 applies the chosen league to the host. The league becomes both the request's
        // league and the host's saved league, and the host's saved count and scope are restored.
        // The label is updated and the host records reload. Type 2 does the same for the guest
        // with its own saved values.
        if (event.getType() == 1) {
            recentMode = "1";
            guestRecentParam = event.getLeagueId();
            hostRecentParam = event.getLeagueId();
            recentCount = hostRecentCount;
            guestRecentFilter = hostRecentFilter;
            binding.hostLeagueFilterText.setText(event.getLeagueName());
            loadRecentRecords();
        } else if (event.getType() == 2) {
            recentMode = "2";
            guestRecentParam = event.getLeagueId();
            guestRecentParamCopy = event.getLeagueId();
            recentCount = guestRecentCount;
            guestRecentFilter = guestSideFilter;
            binding.guestLeagueFilterText.setText(event.getLeagueName());
            loadRecentRecords();
        }
    }


    private void loadBanner() {
        // Requests banner ads for this match, sending the saved banner location, or empty text
        // when none is stored. Only result code 0000 with at least one ad shows the banner; any
        // other reply hides its container.
        ExpertApiClient.getInstance()
                .getCarouselImagesByPlay("133", PreferenceHelper.getStringOrDefault(getContext(), "key_bannerlocation", ""), playId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdData>() {
                    @Override
                    public void accept(AdData adData) {
                        if (adData != null && "0000".equals(adData.getResultCode())) {
                            adList.clear();
                            adList.addAll(adData.getResult());
                            if (adList.size() > 0) {
                                // The banner height is set to 60 scaled units before the image
                                // URLs are given to it.
                                binding.banner.setHeight(DisplayUtils.scaleToPxRounded(60));
                                List<String> mData = new ArrayList<>();
                                for (AdData.AdBean adBean : adList) {
                                    mData.add(adBean.getAndroidImgUrl());
                                }
                                binding.banner.setData(mData);
                                binding.banner.setListener(new BannerView.OnBannerClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        // Each click is tracked with its position. An ad whose
                                        // code equals the literal checked here posts
                                        // BannerCodeEvent instead of opening. Any other ad is
                                        // passed to openAdLoggedIn.
                                        doClickType("ball_match_fundamentals_banner", String.valueOf(position));
                                        if ("123".equals(adList.get(position).getCode())) {
                                            EventBus.getDefault().post(new BannerCodeEvent());
                                            return;
                                        }
                                        CaiboApp.getInstance().openAdLoggedIn(adList.get(position));
                                    }
                                });
                                binding.bannerContainer.setVisibility(View.VISIBLE);
                            } else {
                                binding.bannerContainer.setVisibility(View.GONE);
                            }
                        } else {
                            binding.bannerContainer.setVisibility(View.GONE);
                        }
                    }
                }, e1 -> closeDialog());
    }

    /* 近期战绩 */
    private void loadRecentRecords() {
        // Sends the shared fields, so callers set recentCount, guestRecentFilter, recentMode and
        // guestRecentParam first. A code "0" reply announces section 2 and binds the side named by
        // recentMode: "0" both, "1" host, "2" guest. Other codes and errors leave the lists as
        // they were.
        ApiRequests.getFootballRecentBattles(this, playId, recentCount, guestRecentFilter, recentMode, guestRecentParam, data -> {
            if ("0".equals(data.getCode())) {
                EventBus.getDefault().post(new SectionEvent(2, playId, "近期"));
                if ("0".equals(recentMode)) {
                    bindHostRecent(data.getData().getHostMap());
                    bindGuestRecent(data.getData().getGuestMap());
                } else if ("1".equals(recentMode)) {
                    bindHostRecent(data.getData().getHostMap());
                } else if ("2".equals(recentMode)) {
                    bindGuestRecent(data.getData().getGuestMap());
                }
            }
        }, e1 -> {

        });
    }

    private void bindGuestRecent(HistoryBattleListData.DataBean guestMap) {
        // A new summary adapter is built for the ratio rows on every reply. The match list reuses
        // guestRecentAdapter with new data and team id. The guest's leagues go into hostLeagueList
        // for the type 2 popup. The no-data text shows when the list is null or empty.
        HistoryBattleTitleAdapter titleAdapter = new HistoryBattleTitleAdapter(guestMap.getRatioList());
        binding.recyclerView13.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView13.setAdapter(titleAdapter);
        guestRecentAdapter.setData(guestMap.getDataList());
        guestRecentAdapter.setTeamId(guestMap.getTeamId());
        guestRecentAdapter.notifyDataSetChanged();
        hostLeagueList.clear();
        hostLeagueList.addAll(guestMap.getLeagueList());
        if (guestMap.getDataList() != null && guestMap.getDataList().size() > 0) {
            binding.textView23.setVisibility(View.GONE);
        } else {
            binding.textView23.setVisibility(View.VISIBLE);
        }
    }

    private void bindHostRecent(HistoryBattleListData.DataBean hostMap) {
        // Host mirror of bindGuestRecent. The host's leagues go into guestLeagueList for the type
        // 1 popup, and textView26 is the no-data text.
        HistoryBattleTitleAdapter titleAdapter = new HistoryBattleTitleAdapter(hostMap.getRatioList());
        binding.recyclerView14.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView14.setAdapter(titleAdapter);
        guestLeagueList.clear();
        guestLeagueList.addAll(hostMap.getLeagueList());
        hostRecentAdapter.setData(hostMap.getDataList());
        hostRecentAdapter.setTeamId(hostMap.getTeamId());
        hostRecentAdapter.notifyDataSetChanged();
        if (hostMap.getDataList() != null && hostMap.getDataList().size() > 0) {
            binding.textView26.setVisibility(View.GONE);
        } else {
            binding.textView26.setVisibility(View.VISIBLE);
        }
    }

    /* 实力对比 */
    private void loadStrength() {
        // Code 0000 shows the strength section and fills five bars: overall strength, league
        // record, home/away record, goals per match and goals conceded per match. Any other code
        // or an error hides the section. Either way loadOnce follows, so the second wave starts
        // whatever the outcome.
        mAppClient.loadStrengthContrast(this, playId, strength -> {
            if ("0000".equals(strength.getCode())) {
                binding.linearLayout28.setVisibility(View.VISIBLE);
                binding.relativeLayout4.setVisibility(View.VISIBLE);
                StrengthContrastData.DataBean.TotalBean totalBean = strength.getData().getTotal();
                StrengthContrastData.DataBean.HostBean hostBean = strength.getData().getHost();
                StrengthContrastData.DataBean.GuestBean guestBean = strength.getData().getGuest();

                float hostSl = NumberParser.parseFloatSafe(totalBean.getHostSl(), 0f);
                float guestSl = NumberParser.parseFloatSafe(totalBean.getGuestSl(), 0f);
                LinearLayout.LayoutParams hostLayoutParams = (LinearLayout.LayoutParams) binding.imageView13.getLayoutParams();
                // The host bar's weight is the host value as a percentage of the guest value. For
                // example, strengths of 3 and 2 give a weight of 150. Text that does not parse
                // counts as 0, and a guest value that is not positive gives an even split of 100.
                hostLayoutParams.weight = barWeight(hostSl, guestSl);
                binding.imageView13.setLayoutParams(hostLayoutParams);
                // The labels show the raw server text, so a value that failed to parse still
                // appears as sent while its bar uses 0.
                binding.textView30.setText(totalBean.getHostSl());
                binding.textView31.setText(totalBean.getGuestSl());

                float hostZl = NumberParser.parseFloatSafe(totalBean.getHostZl(), 0f);
                float guestZl = NumberParser.parseFloatSafe(totalBean.getGuestZl(), 0f);
                LinearLayout.LayoutParams hostLayoutParams2 = (LinearLayout.LayoutParams) binding.imageView18.getLayoutParams();
                hostLayoutParams2.weight = barWeight(hostZl, guestZl);
                binding.imageView18.setLayoutParams(hostLayoutParams2);
                // Record line built as wins 胜, draws 平, losses 负, then the points in the given
                // colour at font size 9, all passed through mFontUtil.parse.
                String hostZlZq = hostBean.getWin() + "胜" + hostBean.getSame() + "平" + hostBean.getLose() + "负 积";
                binding.textView34.setText(mFontUtil.parse(hostZlZq + mFontUtil.colorText("#D93635", DisplayUtils.fontSizeToPx(9), hostBean.getZlScore()) + "分"));

                String guestZlZq = guestBean.getWin() + "胜" + guestBean.getSame() + "平" + guestBean.getLose() + "负 积";
                binding.textView35.setText(mFontUtil.parse(guestZlZq + mFontUtil.colorText("#D93635", DisplayUtils.fontSizeToPx(9), guestBean.getZlScore()) + "分"));

                /* 主客战绩 */
                float hostZk = NumberParser.parseFloatSafe(totalBean.getHostZk(), 0f);
                float guestZk = NumberParser.parseFloatSafe(totalBean.getGuestZk(), 0f);
                LinearLayout.LayoutParams hostZzParams = (LinearLayout.LayoutParams) binding.imageView20.getLayoutParams();
                hostZzParams.weight = barWeight(hostZk, guestZk);
                binding.imageView20.setLayoutParams(hostZzParams);
                // The home/away line uses the same-venue counts and zkScore, in the same format as
                // the record line above.
                String hostZkZq = hostBean.getWinSame() + "胜" + hostBean.getSameSame() + "平" + hostBean.getLoseSame() + "负 积";
                binding.textView37.setText(mFontUtil.parse(hostZkZq + mFontUtil.colorText("#D93635", DisplayUtils.fontSizeToPx(9), hostBean.getZkScore()) + "分"));

                String guestZkZq = guestBean.getWinSame() + "胜" + guestBean.getSameSame() + "平" + guestBean.getLoseSame() + "负 积";
                binding.textView38.setText(mFontUtil.parse(guestZkZq + mFontUtil.colorText("#D93635", DisplayUtils.fontSizeToPx(9), guestBean.getZkScore()) + "分"));

                /* 场均进球 */
                float hostJq = NumberParser.parseFloatSafe(totalBean.getHostJq(), 0f);
                float guestJq = NumberParser.parseFloatSafe(totalBean.getGuestJq(), 0f);
                LinearLayout.LayoutParams hostJqParams = (LinearLayout.LayoutParams) binding.imageView8.getLayoutParams();
                hostJqParams.weight = barWeight(hostJq, guestJq);
                binding.imageView8.setLayoutParams(hostJqParams);
                // The goals-per-match labels show each team's own average from its bean, while the
                // bar weight compares the totals.
                binding.textView19.setText(mFontUtil.parse("场均进球" + mFontUtil.colorText("#D93635", DisplayUtils.fontSizeToPx(9), hostBean.getCjjq()) + "个"));

                binding.textView20.setText(mFontUtil.parse("场均进球" + mFontUtil.colorText("#D93635", DisplayUtils.fontSizeToPx(9), guestBean.getCjjq()) + "个"));

                /* 场均失球 */
                float hostSq = NumberParser.parseFloatSafe(totalBean.getHostSq(), 0f);
                float guestSq = NumberParser.parseFloatSafe(totalBean.getGuestSq(), 0f);
                LinearLayout.LayoutParams hostSqParams = (LinearLayout.LayoutParams) binding.imageView4.getLayoutParams();
                hostSqParams.weight = barWeight(hostSq, guestSq);
                binding.imageView4.setLayoutParams(hostSqParams);
                binding.textView3.setText(mFontUtil.parse("场均失球" + mFontUtil.colorText("#D93635", DisplayUtils.fontSizeToPx(9), hostBean.getCjsq()) + "个"));

                binding.textView4.setText(mFontUtil.parse("场均失球" + mFontUtil.colorText("#D93635", DisplayUtils.fontSizeToPx(9), guestBean.getCjsq()) + "个"));
            } else {
                binding.linearLayout28.setVisibility(View.GONE);
                binding.relativeLayout4.setVisibility(View.GONE);
            }
            loadOnce();
        }, e1 -> {
            loadOnce();
            binding.linearLayout28.setVisibility(View.GONE);
            binding.relativeLayout4.setVisibility(View.GONE);
        });
    }

    /* 加载积分 */
    private void loadStandings() {
        mAppClient.getHdMatchIntegral(this, playId, data -> {
            // With no data, or with both lists empty, the title, body and footer are hidden and no
            // section event is posted. Otherwise section 0 is announced, and each side binds its
            // list or hides only its own container when empty. Errors change nothing.
            if (data.getData() == null) {
                binding.integralTitleLayout.setVisibility(View.GONE);
                binding.linearLayout24.setVisibility(View.GONE);
                binding.integralFooterLayout.setVisibility(View.GONE);
                return;
            }
            if (data.getData().getHomeList().size() == 0 && data.getData().getGuestList().size() == 0) {
                binding.integralTitleLayout.setVisibility(View.GONE);
                binding.linearLayout24.setVisibility(View.GONE);
                binding.integralFooterLayout.setVisibility(View.GONE);
                return;
            }
            EventBus.getDefault().post(new SectionEvent(0, playId, "积分"));
            if (data.getData().getHomeList().size() > 0) {
                binding.hostIntegralView.bindHomeList(data.getData().getHomeList());
            } else {
                binding.hostIntegralContainer.setVisibility(View.GONE);
            }
            if (data.getData().getGuestList().size() > 0) {
                binding.guestIntegralView.bindGuestList(data.getData().getGuestList());
                return;
            }
            binding.guestIntegralContainer.setVisibility(View.GONE);
        }, e1 -> {

        });
    }

    /* 未来赛事 */
    private void loadFuture() {
        mAppClient.getMatchFuture(this, playId, data -> {
            // Both teams need at least one upcoming match; otherwise the header and lists are
            // hidden. With data, section 7 is announced and both adapters get their lists. Errors
            // change nothing.
            if (data.getData() != null && data.getData().getHomeList().size() > 0
                    && data.getData().getGuestList().size() > 0) {
                EventBus.getDefault().post(new SectionEvent(7, playId, "未来"));
                binding.linearLayout11.setVisibility(View.VISIBLE);
                binding.frameLayout1.setVisibility(View.VISIBLE);
                hostFutureAdapter.setData(data.getData().getHomeList());
                hostFutureAdapter.notifyDataSetChanged();
                guestFutureAdapter.setData(data.getData().getGuestList());
                guestFutureAdapter.notifyDataSetChanged();
            } else {
                binding.linearLayout11.setVisibility(View.GONE);
                binding.frameLayout1.setVisibility(View.GONE);
            }
        }, e1 -> {

        });
    }

    /* 进失球 */
    private void loadGoalLoss(String where) {
        // where is the scope from the radio group, with empty text for all matches. Code "0" shows
        // the section, announces index 5 and rebuilds one item view. Other codes and errors hide
        // the section.
        ApiRequests.getFootballGoalEvents(this, playId, where, analyzeEventsData -> {
            if ("0".equals(analyzeEventsData.getCode())) {
                binding.linearLayout15.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new SectionEvent(5, playId, "进球"));

                final ItemAnalysisLoseSpreadBinding itemBinding;
                // Old content is removed first, so each reload leaves exactly one item in the
                // container.
                binding.linearLayout12.removeAllViews();
                AnalyzeEventsData.DataBean.HostMapBean hostMapBean = analyzeEventsData.getData().getHostMap();
                AnalyzeEventsData.DataBean.HostMapBean guestMapBean = analyzeEventsData.getData().getGuestMap();

                itemBinding = ItemAnalysisLoseSpreadBinding.inflate(getLayoutInflater(),
                        binding.linearLayout12, false);
                itemBinding.hostName.setText(hostMapBean.getTeam_name());
                ImageUtils.loadImage(itemBinding.hostLogo.getContext(),
                        hostMapBean.getTeam_logo(), itemBinding.hostLogo, -1, -1);
                itemBinding.guestName.setText(guestMapBean.getTeam_name());
                ImageUtils.loadImage(itemBinding.guestLogo.getContext(),
                        guestMapBean.getTeam_logo(), itemBinding.guestLogo, -1, -1);

                itemBinding.hostGoal.setText(hostMapBean.getGoal());
                itemBinding.hostLose.setText(hostMapBean.getLose());
                itemBinding.guestGoal.setText(guestMapBean.getGoal());
                itemBinding.guestLose.setText(guestMapBean.getLose());

                // The span equals the host bucket count, so every bucket sits in one row. The
                // guest grid uses the same host count. The time grid has one more column: with 10
                // buckets, its 11 columns hold the 11 labels below.
                itemBinding.hostList.setLayoutManager(new GridLayoutManager(getContext(), hostMapBean.getDataList().size()));
                // Adapter modes 0 and 1 mark the host and guest rows here; loadFirstGoalLoss uses
                // 2 and 3 for the same rows.
                itemBinding.hostList.setAdapter(new AnalyseGoalAdapter(hostMapBean.getDataList(), 0));

                itemBinding.timeList.setLayoutManager(new GridLayoutManager(getContext(), hostMapBean.getDataList().size() + 1));
                // Eleven fixed minute labels, with 45 placed between 40 and 50. The list is
                // rebuilt on every reply.
                List<String> timeList = new ArrayList<>();
                timeList.add("0'");
                timeList.add("10'");
                timeList.add("20'");
                timeList.add("30'");
                timeList.add("40'");
                timeList.add("45'");
                timeList.add("50'");
                timeList.add("60'");
                timeList.add("70'");
                timeList.add("80'");
                timeList.add("90'+");
                itemBinding.timeList.setAdapter(new AnalyseTimeAdapter(timeList));

                itemBinding.guestList.setLayoutManager(new GridLayoutManager(getContext(), hostMapBean.getDataList().size()));
                itemBinding.guestList.setAdapter(new AnalyseGoalAdapter(guestMapBean.getDataList(), 1));

                binding.linearLayout12.addView(itemBinding.getRoot());
            } else {
                binding.linearLayout15.setVisibility(View.GONE);
            }
        }, e -> {
            binding.linearLayout15.setVisibility(View.GONE);
        });
    }

    /* 首进失球 */
    private void loadFirstGoalLoss(String where) {
        // Same layout as loadGoalLoss, but for first goals. A non-"0" code or an error leaves the
        // previous content and visibility untouched, and no section event is posted.
        ApiRequests.getFootballFirstGoalEvents(this, playId, where, analyzeEventsData -> {
            if ("0".equals(analyzeEventsData.getCode())) {
                binding.linearLayout13.removeAllViews();
                AnalyzeEventsData.DataBean.HostMapBean hostMapBean = analyzeEventsData.getData().getHostMap();
                AnalyzeEventsData.DataBean.HostMapBean guestMapBean = analyzeEventsData.getData().getGuestMap();

                final ItemAnalysisLoseSpreadBinding itemBinding;
                itemBinding = ItemAnalysisLoseSpreadBinding.inflate(getLayoutInflater(),
                        binding.linearLayout13, false);
                itemBinding.hostName.setText(hostMapBean.getTeam_name());
                ImageUtils.loadImage(itemBinding.hostLogo.getContext(),
                        hostMapBean.getTeam_logo(), itemBinding.hostLogo, -1, -1);
                itemBinding.guestName.setText(guestMapBean.getTeam_name());
                ImageUtils.loadImage(itemBinding.guestLogo.getContext(),
                        guestMapBean.getTeam_logo(), itemBinding.guestLogo, -1, -1);

                // 主队列表的起点对齐主队队徽，终点对齐父布局
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(itemBinding.root);
                constraintSet.connect(R.id.hostList_goal, ConstraintSet.START, R.id.goal_loss_host_logo, ConstraintSet.START, DisplayUtils.scaleToPxRounded(4));
                constraintSet.connect(R.id.hostList_goal, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, DisplayUtils.scaleToPxRounded(19));
                constraintSet.applyTo(itemBinding.root);

                itemBinding.hostList.setLayoutManager(new GridLayoutManager(getContext(), hostMapBean.getDataList().size()));
                itemBinding.hostList.setAdapter(new AnalyseGoalAdapter(hostMapBean.getDataList(), 2));

                itemBinding.timeList.setLayoutManager(new GridLayoutManager(getContext(), hostMapBean.getDataList().size() + 1));
                List<String> timeList = new ArrayList<>();
                timeList.add("0'");
                timeList.add("10'");
                timeList.add("20'");
                timeList.add("30'");
                timeList.add("40'");
                timeList.add("45'");
                timeList.add("50'");
                timeList.add("60'");
                timeList.add("70'");
                timeList.add("80'");
                timeList.add("90'+");
                itemBinding.timeList.setAdapter(new AnalyseTimeAdapter(timeList));

                itemBinding.guestList.setLayoutManager(new GridLayoutManager(getContext(), hostMapBean.getDataList().size()));
                itemBinding.guestList.setAdapter(new AnalyseGoalAdapter(guestMapBean.getDataList(), 3));

                binding.linearLayout13.addView(itemBinding.getRoot());
            }
        }, e1 -> {

        });
    }

    /* 历史交锋 */
    private void loadClashHistory(int nonRecent) {
        /* nonRecent: 0-首次加载，1-切换筛选条件 */
        ApiRequests.getFootballHistoryBattles(this, playId, clashCount, clashScope, (zhanJiData) -> {
            // Success needs code "0" and a non-empty ratio list. The no-data text then hides, the
            // header, frame and list show, the summary adapter is rebuilt, and the match list
            // reuses clashHistoryAdapter. Section 1 is announced after binding.
            if ("0".equals(zhanJiData.getCode()) && zhanJiData.getData().getRatioList() != null && zhanJiData.getData().getRatioList().size() > 0) {
                binding.textView15.setVisibility(View.GONE);
                binding.linearLayout18.setVisibility(View.VISIBLE);
                binding.frameLayout2.setVisibility(View.VISIBLE);
                binding.linearLayout17.setVisibility(View.VISIBLE);
                HistoryBattleTitleAdapter clashAdapter = new HistoryBattleTitleAdapter(zhanJiData.getData().getRatioList());
                binding.recyclerView6.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerView6.setAdapter(clashAdapter);
                clashHistoryAdapter.setData(zhanJiData.getData().getDataList());
                clashHistoryAdapter.setTeamId(zhanJiData.getData().getTeamId());
                clashHistoryAdapter.notifyDataSetChanged();

                EventBus.getDefault().post(new SectionEvent(1, playId, "交锋"));
            } else {
                // On the first load, an empty or failed reply hides the whole section. After a
                // filter change only the list hides and textView15 shows, leaving the header and
                // filters in place. The error path applies the same split.
                if (nonRecent == 0) {
                    binding.linearLayout18.setVisibility(View.GONE);
                    binding.frameLayout2.setVisibility(View.GONE);
                } else {
                    binding.linearLayout17.setVisibility(View.GONE);
                    binding.textView15.setVisibility(View.VISIBLE);
                }
            }
        }, e1 -> {
            if (nonRecent == 0) {
                binding.linearLayout18.setVisibility(View.GONE);
                binding.frameLayout2.setVisibility(View.GONE);
            } else {
                binding.linearLayout17.setVisibility(View.GONE);
                binding.textView15.setVisibility(View.VISIBLE);
            }
        });
    }

    /* 大小、单双和角球数据 */
    private void loadOverUnder() {
        mAppClient.getDsDxCorner(this, playId, mHistoryDxDsBattle -> {
            // Code 0000 builds six four-column grids from twelve strings each. In over/under and
            // corners, each row holds home count, home rate, away count and away rate, with rows
            // for big, small and 走. Other codes and errors change nothing.
            if ("0000".equals(mHistoryDxDsBattle.getCode())) {

                DsDxCornerData.DataBean dataBean = mHistoryDxDsBattle.getData();

                ArrayList<String> hostDxList = new ArrayList<>();
                hostDxList.add(dataBean.getHostHomeBig());
                hostDxList.add(dataBean.getHostHomeBigRate());
                hostDxList.add(dataBean.getHostAwayBig());
                hostDxList.add(dataBean.getHostAwayBigRate());
                hostDxList.add(dataBean.getHostHomeSmall());
                hostDxList.add(dataBean.getHostHomeSmallRate());
                hostDxList.add(dataBean.getHostAwaySmall());
                hostDxList.add(dataBean.getHostAwaySmallRate());
                hostDxList.add(dataBean.getHostHomeZou());
                hostDxList.add(dataBean.getHostHomeZouRate());
                hostDxList.add(dataBean.getHostAwayZou());
                hostDxList.add(dataBean.getHostAwayZouRate());

                // One decoration instance, set for four columns, is added to all six grids.
                DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(getContext(), 4);
                FenxiDataAdapter hostDxAdapter = new FenxiDataAdapter(hostDxList);
                binding.recyclerView4.setLayoutManager(new GridLayoutManager(getContext(), 4));
                binding.recyclerView4.addItemDecoration(dividerGridItemDecoration);
                binding.recyclerView4.setAdapter(hostDxAdapter);
                // A null first host value hides the over/under section's three layouts, guest part
                // included. Only a non-null value announces section 6. The odd/even and corner
                // blocks use the same test on their host lists but post no event.
                if (hostDxList.get(0) == null) {
                    binding.linearLayout7.setVisibility(View.GONE);
                    binding.linearLayout8.setVisibility(View.GONE);
                    binding.linearLayout6.setVisibility(View.GONE);
                } else {
                    EventBus.getDefault().post(new SectionEvent(6, playId, "大小"));
                    binding.linearLayout7.setVisibility(View.VISIBLE);
                    binding.linearLayout8.setVisibility(View.VISIBLE);
                    binding.linearLayout6.setVisibility(View.VISIBLE);
                }

                ArrayList<String> guestDxList = new ArrayList<>();
                guestDxList.add(dataBean.getGuestHomeBig());
                guestDxList.add(dataBean.getGuestHomeBigRate());
                guestDxList.add(dataBean.getGuestAwayBig());
                guestDxList.add(dataBean.getGuestAwayBigRate());
                guestDxList.add(dataBean.getGuestHomeSmall());
                guestDxList.add(dataBean.getGuestHomeSmallRate());
                guestDxList.add(dataBean.getGuestAwaySmall());
                guestDxList.add(dataBean.getGuestAwaySmallRate());
                guestDxList.add(dataBean.getGuestHomeZou());
                guestDxList.add(dataBean.getGuestHomeZouRate());
                guestDxList.add(dataBean.getGuestAwayZou());
                guestDxList.add(dataBean.getGuestAwayZouRate());

                FenxiDataAdapter guestDxAdapter = new FenxiDataAdapter(guestDxList);
                binding.recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 4));
                binding.recyclerView3.addItemDecoration(dividerGridItemDecoration);
                binding.recyclerView3.setAdapter(guestDxAdapter);

                // Odd/even rows are total, home and away, each holding odd count, odd rate, even
                // count and even rate.
                ArrayList<String> hostDsList = new ArrayList<>();
                hostDsList.add(dataBean.getHostTotalDan());
                hostDsList.add(dataBean.getHostTotalDanRate());
                hostDsList.add(dataBean.getHostTotalShuang());
                hostDsList.add(dataBean.getHostTotalShuangRate());
                hostDsList.add(dataBean.getHostHomeDan());
                hostDsList.add(dataBean.getHostHomeDanRate());
                hostDsList.add(dataBean.getHostHomeShuang());
                hostDsList.add(dataBean.getHostHomeShuangRate());
                hostDsList.add(dataBean.getHostAwayDan());
                hostDsList.add(dataBean.getHostAwayDanRate());
                hostDsList.add(dataBean.getHostAwayShuang());
                hostDsList.add(dataBean.getHostAwayShuangRate());

                FenxiDataAdapter hostDsAdapter = new FenxiDataAdapter(hostDsList);
                binding.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));
                binding.recyclerView2.addItemDecoration(dividerGridItemDecoration);
                binding.recyclerView2.setAdapter(hostDsAdapter);
                if (hostDsList.get(0) == null) {
                    binding.linearLayout4.setVisibility(View.GONE);
                    binding.linearLayout5.setVisibility(View.GONE);
                    binding.linearLayout3.setVisibility(View.GONE);
                } else {
                    binding.linearLayout4.setVisibility(View.VISIBLE);
                    binding.linearLayout5.setVisibility(View.VISIBLE);
                    binding.linearLayout3.setVisibility(View.VISIBLE);
                }

                ArrayList<String> guestDsList = new ArrayList<>();
                guestDsList.add(dataBean.getGuestTotalDan());
                guestDsList.add(dataBean.getGuestTotalDanRate());
                guestDsList.add(dataBean.getGuestTotalShuang());
                guestDsList.add(dataBean.getGuestTotalShuangRate());
                guestDsList.add(dataBean.getGuestHomeDan());
                guestDsList.add(dataBean.getGuestHomeDanRate());
                guestDsList.add(dataBean.getGuestHomeShuang());
                guestDsList.add(dataBean.getGuestHomeShuangRate());
                guestDsList.add(dataBean.getGuestAwayDan());
                guestDsList.add(dataBean.getGuestAwayDanRate());
                guestDsList.add(dataBean.getGuestAwayShuang());
                guestDsList.add(dataBean.getGuestAwayShuangRate());

                FenxiDataAdapter guestDsAdapter = new FenxiDataAdapter(guestDsList);
                binding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 4));
                binding.recyclerView1.addItemDecoration(dividerGridItemDecoration);
                binding.recyclerView1.setAdapter(guestDsAdapter);

                ArrayList<String> hostCornerList = new ArrayList<>();
                hostCornerList.add(dataBean.getHostHomeCornerBig());
                hostCornerList.add(dataBean.getHostHomeCornerBigRate());
                hostCornerList.add(dataBean.getHostAwayCornerBig());
                hostCornerList.add(dataBean.getHostAwayCornerBigRate());
                hostCornerList.add(dataBean.getHostHomeCornerSmall());
                hostCornerList.add(dataBean.getHostHomeCornerSmallRate());
                hostCornerList.add(dataBean.getHostAwayCornerSmall());
                hostCornerList.add(dataBean.getHostAwayCornerSmallRate());
                hostCornerList.add(dataBean.getHostHomeCornerZou());
                hostCornerList.add(dataBean.getHostHomeCornerZouRate());
                hostCornerList.add(dataBean.getHostAwayCornerZou());
                hostCornerList.add(dataBean.getHostAwayCornerZouRate());

                FenxiDataAdapter hostCornerAdapter = new FenxiDataAdapter(hostCornerList);
                binding.recyclerView12.setLayoutManager(new GridLayoutManager(getContext(), 4));
                binding.recyclerView12.addItemDecoration(dividerGridItemDecoration);
                binding.recyclerView12.setAdapter(hostCornerAdapter);
                if (hostCornerList.get(0) == null) {
                    binding.linearLayout21.setVisibility(View.GONE);
                    binding.linearLayout22.setVisibility(View.GONE);
                    binding.linearLayout20.setVisibility(View.GONE);
                } else {
                    binding.linearLayout21.setVisibility(View.VISIBLE);
                    binding.linearLayout22.setVisibility(View.VISIBLE);
                    binding.linearLayout20.setVisibility(View.VISIBLE);
                }

                ArrayList<String> guestCornerList = new ArrayList<>();
                guestCornerList.add(dataBean.getGuestHomeCornerBig());
                guestCornerList.add(dataBean.getGuestHomeCornerBigRate());
                guestCornerList.add(dataBean.getGuestAwayCornerBig());
                guestCornerList.add(dataBean.getGuestAwayCornerBigRate());
                guestCornerList.add(dataBean.getGuestHomeCornerSmall());
                guestCornerList.add(dataBean.getGuestHomeCornerSmallRate());
                guestCornerList.add(dataBean.getGuestAwayCornerSmall());
                guestCornerList.add(dataBean.getGuestAwayCornerSmallRate());
                guestCornerList.add(dataBean.getGuestHomeCornerZou());
                guestCornerList.add(dataBean.getGuestHomeCornerZouRate());
                guestCornerList.add(dataBean.getGuestAwayCornerZou());
                guestCornerList.add(dataBean.getGuestAwayCornerZouRate());

                FenxiDataAdapter guestCornerAdapter = new FenxiDataAdapter(guestCornerList);
                binding.recyclerView11.setLayoutManager(new GridLayoutManager(getContext(), 4));
                binding.recyclerView11.addItemDecoration(dividerGridItemDecoration);
                binding.recyclerView11.setAdapter(guestCornerAdapter);
            }
        }, e1 -> {

        });
    }

    private void loadAnalyseFeature() {
        // One reply feeds both the form-feature section and the half/full-time section.
        // bindToLifecycle ties the subscription to the fragment's lifecycle, and errors go to
        // ErrorToastConsumer. A null reply or null data hides both sections.
        mAppClient.getPlayAnalysis(playId)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AnalyseFeature>() {
                    @Override
                    public void accept(AnalyseFeature analyseFeature) throws Exception {
                        if (analyseFeature != null && analyseFeature.getData() != null) {
                            bindAchievements(analyseFeature.getData());
                            bindWinLoss(analyseFeature.getData());
                            return;
                        }
                        binding.linearLayout31.setVisibility(View.GONE);
                        binding.linearLayout2.setVisibility(View.GONE);
                    }
                }, new ErrorToastConsumer());
    }

    private void loadTechnicalSide() {
        // Feeds the total-goals section. A null reply or null data hides it, and errors go to
        // ErrorToastConsumer.
        mAppClient.getSeasonTechnicalById(playId)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TechnicalSideData>() {
                    @Override
                    public void accept(TechnicalSideData technicalSideData) {
                        if (technicalSideData != null && technicalSideData.getData() != null) {
                            bindTotalGoals(technicalSideData.getData());
                            return;
                        }
                        binding.linearLayout37.setVisibility(View.GONE);
                    }
                }, new ErrorToastConsumer());
    }

    private int roundRate(String value) {
        // Parses the text as a float, using 0 when parsing fails, and rounds to the nearest int:
        // "66.6" gives 67. Used as progress for the guest bars.
        return Math.round(NumberParser.parseFloatSafe(value, 0f));
    }

    /**
     * Host bar weight as a percentage of the guest value, or 100 when the guest value is not positive.
     */
    private float barWeight(float host, float guest) {
        // A host value of 0 against any positive guest value gives weight 0. A negative guest
        // value also falls back to 100.
        return guest > 0f ? host * 100f / guest : 100f;
    }

    /**
     * 战绩特征（对前10名/对后10名）
     *
     * @param data 数据
     */
    private void bindAchievements(AnalyseFeature.DataBean data) {
        // Missing achievements hide the section. Two rows, against the top ten and the bottom ten,
        // are inflated unattached, filled, and added after removeAllViews, so a rebind replaces
        // the rows rather than appending.
        AnalyseFeature.DataBean.AchievementsBean achievementsBean = data.getAchievements();
        if (achievementsBean == null) {
            binding.linearLayout31.setVisibility(View.GONE);
            return;
        }
        binding.linearLayout31.setVisibility(View.VISIBLE);
        View topView = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, binding.linearLayout30, false);
        View bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, binding.linearLayout30, false);

        PanPeiTrendFragment.FeatureItemHolder topHolder = new PanPeiTrendFragment.FeatureItemHolder(topView);
        PanPeiTrendFragment.FeatureItemHolder bottomHolder = new PanPeiTrendFragment.FeatureItemHolder(bottomView);
        //调整组件的宽度
        ViewGroup.LayoutParams layoutParams = topHolder.barFrame.getLayoutParams();
        // The bar frame and guest bar are fixed at 80 scaled units, the same 80 that scales the
        // host bar width below.
        layoutParams.width = DisplayUtils.scaleToPxRounded(80);
        topHolder.barFrame.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = bottomHolder.barFrame.getLayoutParams();
        layoutParams1.width = DisplayUtils.scaleToPxRounded(80);
        bottomHolder.barFrame.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = topHolder.guestBarView.getLayoutParams();
        layoutParams2.width = DisplayUtils.scaleToPxRounded(80);
        topHolder.guestBarView.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = bottomHolder.guestBarView.getLayoutParams();
        layoutParams3.width = DisplayUtils.scaleToPxRounded(80);
        bottomHolder.guestBarView.setLayoutParams(layoutParams3);

        topHolder.hostValueView.setText(achievementsBean.getHost_head_10_win());
        topHolder.titleView.setText("对前10名");
        topHolder.guestValueView.setText(achievementsBean.getGuest_head_10_win());
        // The guest bar is a progress value from the rounded rate; the host bar below is drawn by
        // width instead.
        topHolder.guestBarView.setProgress(roundRate(achievementsBean.getGuest_head_10_win_rate()));

        bottomHolder.hostValueView.setText(achievementsBean.getHost_foot_10_win());
        bottomHolder.titleView.setText("对后10名");
        bottomHolder.guestValueView.setText(achievementsBean.getGuest_foot_10_win());
        bottomHolder.guestBarView.setProgress(roundRate(achievementsBean.getGuest_foot_10_win_rate()));

        ViewGroup.LayoutParams layoutParams4 = topHolder.hostBarView.getLayoutParams();
        // Host bar width is rate/100 of 80 dp, rounded before conversion: a rate of 62.5 gives 50
        // dp, and unparseable text gives 0.
        layoutParams4.width = DisplayUtils.dpToPxRounded(Math.round(NumberParser.parseFloatSafe(achievementsBean.getHost_head_10_win_rate(), 0f) / 100f * 80f));
        topHolder.hostBarView.setLayoutParams(layoutParams4);
        ViewGroup.LayoutParams layoutParams5 = bottomHolder.hostBarView.getLayoutParams();
        layoutParams5.width = DisplayUtils.dpToPxRounded(Math.round(NumberParser.parseFloatSafe(achievementsBean.getHost_foot_10_win_rate(), 0f) / 100f * 80f));
        bottomHolder.hostBarView.setLayoutParams(layoutParams5);

        binding.linearLayout30.removeAllViews();
        binding.linearLayout30.addView(topView);
        binding.linearLayout30.addView(bottomView);
    }

    /* 总进球 */
    private void bindTotalGoals(TechnicalSideData.DataBean data) {
        // An empty or null list hides the section. Otherwise section 3 is announced and the rows
        // are rebuilt, one per goal count, after clearing the old ones.
        List<TechnicalSideData.DataBean.GoalsTotalBean> goalsTotal = data.getGoalsTotal();
        if (goalsTotal == null || goalsTotal.size() == 0) {
            binding.linearLayout37.setVisibility(View.GONE);
            return;
        }

        EventBus.getDefault().post(new SectionEvent(3, playId, "总进球"));
        binding.linearLayout37.setVisibility(View.VISIBLE);
        binding.linearLayout36.removeAllViews();
        // max is the largest count on either side, so the largest value draws a full-length bar.
        // Example: with max 12, host 6 gives 40 dp and guest 3 gives progress 25. When every count
        // is 0, max stays 0 and float 0/0 is NaN, which Math.round and the int cast both turn into
        // 0, so all bars are empty.
        int max = 0;
        for (int i = 0; i < goalsTotal.size(); i++) {
            if ((NumberParser.parseIntSafe(goalsTotal.get(i).getHostSum(), 0)) > max)
                max = NumberParser.parseIntSafe(goalsTotal.get(i).getHostSum(), 0);
            if ((NumberParser.parseIntSafe(goalsTotal.get(i).getGuestSum(), 0)) > max)
                max = NumberParser.parseIntSafe(goalsTotal.get(i).getGuestSum(), 0);
        }
        for (int i = 0; i < goalsTotal.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, binding.linearLayout36, false);
            PanPeiTrendFragment.FeatureItemHolder holder = new PanPeiTrendFragment.FeatureItemHolder(view);
            holder.hostValueView.setText(goalsTotal.get(i).getHostSum());
            // Each row's title is the goal count followed by 球.
            holder.titleView.setText(goalsTotal.get(i).getGoal() + "球");
            holder.guestValueView.setText(goalsTotal.get(i).getGuestSum());
            setBarWidth(holder.hostBarView, goalsTotal.get(i).getHostSum(), max);
            int progress = (int) (NumberParser.parseIntTrimmed(goalsTotal.get(i).getGuestSum(), 0) * 100f / max);
            holder.guestBarView.setProgress(progress);
            binding.linearLayout36.addView(view);
        }
    }

    /* 半/全场胜负统计 */
    private void bindWinLoss(AnalyseFeature.DataBean data) {
        List<AnalyseFeature.DataBean.WinLossBean> winlossdata;
        // The checked radio picks the list: all matches, host side or guest side. If none is
        // checked, the list is null.
        if (binding.radioButton1.isChecked()) {
            winlossdata = data.getWin_Loss_all();
        } else if (binding.radioButton2.isChecked()) {
            winlossdata = data.getWin_Loss_host();
        } else if (binding.radioButton3.isChecked()) {
            winlossdata = data.getWin_Loss_guest();
        } else {
            winlossdata = null;
        }
        binding.linearLayout1.removeAllViews();
        // Only the all-matches choice hides the section when its list is empty. With host or guest
        // checked, an empty or null list keeps the section visible with no rows.
        if (binding.radioButton1.isChecked() && (winlossdata == null || winlossdata.size() == 0)) {
            binding.linearLayout2.setVisibility(View.GONE);
            return;
        }
        binding.linearLayout2.setVisibility(View.VISIBLE);
        // Section 4 is announced on every bind, including each radio switch.
        EventBus.getDefault().post(new SectionEvent(4, playId, "半全场"));
        if (winlossdata != null) {
            int maxCount = 0;
            // Counts arrive with a 场 suffix, which is removed before parsing. maxCount is the
            // largest count on either side and scales the bars as in bindTotalGoals: with maxCount
            // 8, a count of 2 gives 20 dp and progress 25.
            for (int i = 0; i < winlossdata.size(); i++) {
                if ((NumberParser.parseIntSafe(winlossdata.get(i).getHost().replace("场", ""), 0)) > maxCount)
                    maxCount = NumberParser.parseIntSafe(winlossdata.get(i).getHost().replace("场", ""), 0);
                if ((NumberParser.parseIntSafe(winlossdata.get(i).getGuest().replace("场", ""), 0)) > maxCount)
                    maxCount = NumberParser.parseIntSafe(winlossdata.get(i).getGuest().replace("场", ""), 0);
            }

            for (int i = 0; i < winlossdata.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, binding.linearLayout1, false);
                PanPeiTrendFragment.FeatureItemHolder holder = new PanPeiTrendFragment.FeatureItemHolder(view);
                holder.hostValueView.setText(winlossdata.get(i).getHost());
                holder.titleView.setText(winlossdata.get(i).getName());
                holder.guestValueView.setText(winlossdata.get(i).getGuest());
                setBarWidth(holder.hostBarView, winlossdata.get(i).getHost().replace("场", ""), maxCount);
                holder.guestBarView.setProgress((int) (NumberParser.parseIntTrimmed(winlossdata.get(i).getGuest().replace("场", ""), 0) * 100f / maxCount));

                binding.linearLayout1.addView(view);
            }

        }
        // The listener is replaced on each call and captures this reply, so switching the radio
        // rebinds from the same data without another request.
        binding.radioGroup1.setOnCheckedChangeListener((group, checkedId) -> bindWinLoss(data));
    }

    private void setBarWidth(ImageView pb, String value, int max) {
        ViewGroup.LayoutParams layoutParams = pb.getLayoutParams();
        // Width in dp is value/max of 80, rounded, then converted to pixels: 5 of 10 gives 40 dp.
        // Text that fails to parse gives 0, and a max of 0 gives NaN, which rounds to 0.
        layoutParams.width = DisplayUtils.dpToPxRounded(Math.round(NumberParser.parseFloatSafe(value, 0f) * 1.0f / max * 80f));
        pb.setLayoutParams(layoutParams);
    }
}
