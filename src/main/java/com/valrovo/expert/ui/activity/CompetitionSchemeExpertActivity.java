/*
 * Shows the betting plans published for one match under a match header, and lets a signed-in
 * expert start publishing a plan for that match. The two builder methods put playId, ccId and an
 * optional lotterySource into the intent, and onCreate reads them back before wiring the header,
 * adapter, load-more helper and pull-to-refresh and starting the first load. loadPlanList requests
 * pages on an io thread and applies each reply on the main thread: it advances pageIndex, fills
 * the header, appends to planList and caches the match once in gameInfo. The header's release
 * button checks login and expert status in order; on the one allowed path, startReleaseIfAllowed
 * fetches the remaining publish counts and opens SportReleaseActivity with the cached gameInfo.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.PlanListAdapter;
import com.valrovo.expert.data.LeastMatchDetailInfo;
import com.pridavio.expert.recommend.app.model.ListGameInfo;
import com.pridavio.expert.recommend.app.model.PublishRemain;
import com.valrovo.expert.api.ErrorConsumer;
import app.util.AppUtils;
import com.valrovo.expert.util.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CompetitionSchemeExpertActivity extends BaseActivity {
    private PtrFrameLayout refreshLayout;
    private RecyclerView recyclerView;
    private ViewGroup headerView;//顶部header

    private TextView teamOneText;//球队1
    private TextView teamOneRankText;//球队1排名
    private TextView competitionNameText;//赛事名称
    private TextView teamTwoText;//球队2
    private TextView teamTwoRankText;//球队2排名
    private TextView competitionTimeText;//赛事时间

    private TextView titleText;
    LoadMoreHelper loadMoreHelper;//加载更多帮助类
    private PlanListAdapter planAdapter;
    private ColorDividerDecoration grayDecoration;
    private ColorDividerDecoration whiteDecoration;

    /**
     * Shared by reference with planAdapter, so loadPlanList changes it in place and then calls
     * notifyDataSetChanged rather than passing a new list.
     */
    private ArrayList<LeastMatchDetailInfo.PlanListInfo> planList = new ArrayList<>();//赛事方案列表
    private String playId = "";
    private String ccId = "";
    private String lotterySource = "1";//方案来源 2:亚盘 4:篮球 其他:竞彩
    /**
     * Next page to request: set to 1 on refresh and raised by one after each reply with result
     * code "0000", so load-more continues from there.
     */
    private int pageIndex;
    /**
     * Remaining publish counts, written by startReleaseIfAllowed; a field whose value comes back
     * empty keeps its earlier value, which starts at 0.
     */
    private int jcSingleRemain;
    private int jcCombineRemain;
    private int basketballRemain;
    private int asianRemain;
    /**
     * Built from the first reply with code "0000" and never replaced afterwards; while it is still
     * null, the release path shows the limit toast instead of opening the release screen.
     */
    private ListGameInfo.GameInfo gameInfo = null;

    /**
     * Leaves out lotterySource, so onCreate keeps its default of "1".
     */
    public static Intent buildIntent(Context context, String playId, String ccId) {
        Intent intent = new Intent(context, CompetitionSchemeExpertActivity.class);
        Bundle b = new Bundle();
        b.putString("playId", playId);
        b.putString("ccId", ccId);
        intent.putExtras(b);
        return intent;
    }

    public static Intent buildIntentWithSource(Context context, String playId, String ccId, String lotterySource) {
        Intent intent = new Intent(context, CompetitionSchemeExpertActivity.class);
        Bundle b = new Bundle();
        b.putString("playId", playId);
        b.putString("ccId", ccId);
        b.putString("lotterySource", lotterySource);
        intent.putExtras(b);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_competition_scheme_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.ptrFrameLayout);
        titleText = (TextView) findViewById(R.id.title_name_tv);
        initTitleBar();
        // Missing extras leave the field defaults in place; the request uses playId, while ccId
        // only appears in the title.
        if (getIntent().hasExtra("playId")) {
            playId = getIntent().getStringExtra("playId");
        }
        if (getIntent().hasExtra("ccId")) {
            ccId = getIntent().getStringExtra("ccId");
        }
        if (getIntent().hasExtra("lotterySource")) {
            lotterySource = getIntent().getStringExtra("lotterySource");
        }
        // An extra that is present but null or empty also falls back to "1", so the adapter and
        // the release branch always get a non-empty source.
        if (TextUtils.isEmpty(lotterySource))
            lotterySource = "1";
        titleText.setText(String.format("赛事方案-%s", ccId));
        planAdapter = new PlanListAdapter(planList, lotterySource);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Both decorations are created once so that loadPlanList can remove and re-add the same
        // instances instead of stacking new ones on every page.
        grayDecoration = new ColorDividerDecoration(this, 0);
        grayDecoration.setDividerColor(R.color.color_tv_black_10);
        whiteDecoration = new ColorDividerDecoration(this, 0);
        whiteDecoration.setDividerColor(R.color.white);


        HeaderRecyclerAdapter headerAdapter = new HeaderRecyclerAdapter(planAdapter);
        // Inflated against recyclerView without attaching, so its layout params resolve and the
        // header adapter can add it as the list header.
        headerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.shendan_header_competition_scheme, recyclerView, false);
        teamOneText = (TextView) headerView.findViewById(R.id.tv_team_one);
        teamOneRankText = (TextView) headerView.findViewById(R.id.tv_team_one_ranking);
        competitionNameText = (TextView) headerView.findViewById(R.id.tv_competition_name);
        teamTwoText = (TextView) headerView.findViewById(R.id.tv_team_two);
        teamTwoRankText = (TextView) headerView.findViewById(R.id.tv_team_two_ranking);
        competitionTimeText = (TextView) headerView.findViewById(R.id.tv_competition_time);
        headerAdapter.addHeaderView(headerView);
        // Only load-more is handled here and it appends the next page; pull-to-refresh is driven
        // by the PtrFrameLayout handler below, so onRefresh stays empty.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadPlanList(false);
            }
        }, recyclerView, headerAdapter);
        initPullToRefresh(refreshLayout);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPlanList(true);
            }
        });
        loadPlanList(true);

        // Checks run in order: not logged in goes to login; expert class "002" is refused; an
        // empty or "-1" expert id goes to authentication; then the expert state decides. State "1"
        // publishes only when audit status is "2" and class is "001". Empty or "3" audit and apply
        // statuses reopen authentication, and any other status shows the already-submitted toast.
        // A state other than "0", "1" or "2" does nothing.
        headerView.findViewById(R.id.btn_release_scheme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    AppUtils.goToLogin(CompetitionSchemeExpertActivity.this);
                } else if ("002".equals(getExpertClassCode())) {
                    showToast("数字彩专家不能发布竟彩方案");
                } else if (TextUtils.isEmpty(getExpertId()) || "-1".equals(getExpertId())) {
                    goToExpertAuth();
                } else if ("1".equals(getExpertState())) {
                    if ("2".equals(getAuditStatus()) && "001".equals(getExpertClassCode())) {
                        startReleaseIfAllowed();
                    } else if (TextUtils.isEmpty(getAuditStatus()) || getAuditStatus().equals("3")) {
                        if (TextUtils.isEmpty(getApplyStatus()) || getApplyStatus().equals("3")) {
                            goToExpertAuth();
                        } else {
                            showToast("已经发起过审核，不能重复操作");
                        }
                    } else {
                        showToast("已经发起过审核，不能重复操作");
                    }
                } else if ("2".equals(getExpertState())) {
                    showToast("您当前为冻结状态，不能发布方案");
                } else if ("0".equals(getExpertState())) {
                    if (TextUtils.isEmpty(getAuditStatus()) || "3".equals(getAuditStatus())) {
                        if (TextUtils.isEmpty(getApplyStatus()) || "3".equals(getApplyStatus())) {
                            goToExpertAuth();
                        } else {
                            showToast("已经发起过审核，不能重复操作");
                        }
                    } else {
                        showToast("已经发起过审核，不能重复操作");
                    }
                }
            }
        });
    }

    /**
     * With an incomplete profile, the info screen is looked up by class name; if that class is
     * absent, the ClassNotFoundException is printed and no screen opens. A complete profile goes
     * to ApplyForSpecialist instead.
     */
    private void goToExpertAuth() {
        if (!isInfoComplete()) {
            Intent intent = null;
            try {
                intent = new Intent(CompetitionSchemeExpertActivity.this, Class.forName("com.sylevo.cp365.ui.activity.ExpertAddInfoActivity"));
                startActivity(intent);
                overridePendingTransition(0, 0);
            } catch (ClassNotFoundException e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }
        } else {
            Intent intent = new Intent(CompetitionSchemeExpertActivity.this, ApplyForSpecialist.class);
            startActivity(intent);
        }
    }

    /**
     * Copies the match only on the first call, so later pages never change the cached game.
     * Rang_QIU and Sheng_PING_FU must be integer strings, because Integer.parseInt throws
     * NumberFormatException for anything else, including null.
     */
    private void fillGameInfo(LeastMatchDetailInfo.MatchInfo matchInfo) {
        if (gameInfo == null) {
            gameInfo = new ListGameInfo.GameInfo();
            gameInfo.setCc_ID(matchInfo.getCCId());
            gameInfo.setGuest_NAME_SIMPLY(matchInfo.getGuestNameSimply());
            gameInfo.setHost_NAME_SIMPLY(matchInfo.getHostNameSimply());
            gameInfo.setMatch_STATUS(matchInfo.getMatch_STATUS());
            gameInfo.setMatch_TIME(matchInfo.getMatchTime());
            gameInfo.setPlay_ID(matchInfo.getPlay_ID());
            gameInfo.setRq(matchInfo.getRq());
            gameInfo.setRang_QIU(Integer.parseInt(matchInfo.getRang_QIU()));
            gameInfo.setSheng_PING_FU(Integer.parseInt(matchInfo.getSheng_PING_FU()));
            gameInfo.setSpf_SP(matchInfo.getSpf_SP());
            gameInfo.setRang_QIU_SP(matchInfo.getRang_QIU_SP());
            gameInfo.setLeague_NAME_SIMPLY(matchInfo.getLeagueNameSimply());
            gameInfo.setMatch_ID(matchInfo.getMatchId());
            gameInfo.setMatch_DATE(matchInfo.getMatch_DATA());
            gameInfo.setLeague_ID(matchInfo.getLeague_id());
            gameInfo.setAsian_sp(matchInfo.getRang_QIU_SP());
            gameInfo.setRangfen_sf(matchInfo.getRangfen_sf());
            gameInfo.setRangfen_sp(matchInfo.getRangfen_sp());
            gameInfo.setRangfen_comityball(matchInfo.getRangfen_comityball());
            gameInfo.setDaxiao_fen(matchInfo.getDaxiao_fen());
            gameInfo.setDaxiao_sp(matchInfo.getDaxiao_sp());
            gameInfo.setDaxiao_comityball(matchInfo.getDaxiao_comityball());
        }
    }

    /**
     * The loading dialog is shown for load-more as well as refresh. A refresh restarts at page 1,
     * otherwise the stored pageIndex is requested.
     */
    private void loadPlanList(final boolean refresh) {
        showLoading(getString(R.string.str_please_wait));
        if (refresh)
            pageIndex = 1;
        apiService.getMatchPlanList(pageIndex,
                lotterySource, playId, "0")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LeastMatchDetailInfo>() {
                    @Override
                    public void accept(LeastMatchDetailInfo info) {
                        // The dialog and the refresh indicator are closed for any reply before the
                        // result code is checked. A reply without "0000" changes neither the list
                        // nor the page, and stream errors go to ErrorConsumer.
                        closeLoading();
                        refreshLayout.refreshComplete();
                        if (info != null && "0000".equals(info.getResultCode())) {
                            // The list is cleared only inside the "0000" branch, so a failed
                            // refresh keeps the rows already shown.
                            if (refresh) {
                                planList.clear();
                            }

                            // Example: a refresh requests page 1 and sets pageIndex to 2, so the
                            // next load-more requests page 2.
                            pageIndex++;
                            fillGameInfo(info.getResult().getMatchInfo());
                            bindMatchHeader(info.getResult().getMatchInfo());
                            planList.addAll(info.getResult().getPlanList());
                            // Both decorations are removed first so that repeated loads never add
                            // one twice; the gray divider is added back only when there is at
                            // least one plan.
                            recyclerView.removeItemDecoration(whiteDecoration);
                            recyclerView.removeItemDecoration(grayDecoration);
                            if (planList.size() > 0) {
                                recyclerView.addItemDecoration(whiteDecoration);
                                recyclerView.addItemDecoration(grayDecoration);
                            } else {
                                recyclerView.addItemDecoration(whiteDecoration);
                            }
                            // A page with fewer than 20 plans ends paging. For example, 13 plans
                            // sets no-more-data, while exactly 20 keeps load-more on even if the
                            // next page turns out empty.
                            loadMoreHelper.setNoMoreData(info.getResult().getPlanList().size() < 20);
                            planAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * Makes the search icon visible; the return icon finishes this screen and the search icon
     * opens SearchActivity.
     */
    private void initTitleBar() {
        ImageView returnButton = (ImageView) findViewById(R.id.title_return_iv);
        ImageView searchButton = (ImageView) findViewById(R.id.title_search_iv);
        searchButton.setVisibility(View.VISIBLE);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CompetitionSchemeExpertActivity.this, SearchActivity.class));
            }
        });
    }

    /**
     * Source "4" shows the guest first, marked "(客)", and the host second, marked "(主)", without
     * setting the rank views. Every other source shows the host first, with ranks for both teams.
     */
    private void bindMatchHeader(LeastMatchDetailInfo.MatchInfo matchInfo) {
        if ("4".equals(lotterySource)) {
            teamOneText.setText(matchInfo.getGuestNameSimply() + "(客)");
            teamTwoText.setText(matchInfo.getHostNameSimply() + "(主)");
        } else {
            teamOneText.setText(matchInfo.getHostNameSimply());
            teamOneRankText.setText(matchInfo.getHostRankNumber());
            teamTwoText.setText(matchInfo.getGuestNameSimply());
            teamTwoRankText.setText(matchInfo.getGuestRankNumber());
        }
        competitionNameText.setText(matchInfo.getLeagueNameSimply());
        competitionTimeText.setText(DateUtils.formatDate(matchInfo.getMatchTime(), "MM月dd日 HH:mm开赛"));
    }

    /**
     * Asks for the user's remaining publish counts before opening the release screen; empty count
     * strings keep the previous values, and a non-numeric string makes Integer.valueOf throw.
     */
    private void startReleaseIfAllowed() {
        showLoading(getString(R.string.str_please_wait));
        apiService.getPublishRemain(getUserName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PublishRemain>() {
                    @Override
                    public void accept(PublishRemain publishRemain) {
                        if (publishRemain != null) {
                            closeLoading();
                            if ("0000".equals(publishRemain.getResultCode())) {
                                if (!TextUtils.isEmpty(publishRemain.getResult().getJcSingle())) {
                                    jcSingleRemain = Integer.valueOf(publishRemain.getResult().getJcSingle());
                                }
                                if (!TextUtils.isEmpty(publishRemain.getResult().getJcCombine())) {
                                    jcCombineRemain = Integer.valueOf(publishRemain.getResult().getJcCombine());
                                }
                                if (!TextUtils.isEmpty(publishRemain.getResult().getBasketBall())) {
                                    basketballRemain = Integer.valueOf(publishRemain.getResult().getBasketBall());
                                }
                                if (!TextUtils.isEmpty(publishRemain.getResult().getAsian())) {
                                    asianRemain = Integer.valueOf(publishRemain.getResult().getAsian());
                                }
                                // The source decides which count must be positive and which type
                                // string is passed: "4" uses the basketball count with "204", "2"
                                // uses the asian count with "202", and any other source uses the
                                // sum of single and combine counts with an empty string. For
                                // example, 0 single and 2 combine is allowed. A null gameInfo
                                // always gives the limit toast.
                                if ("4".equals(lotterySource)) {
                                    if (basketballRemain > 0 && gameInfo != null) {
                                        startActivity(SportReleaseActivity.createIntentWithMatch(CompetitionSchemeExpertActivity.this, jcSingleRemain, jcCombineRemain, basketballRemain, asianRemain, "204", gameInfo));
                                    } else {
                                        showToast("篮彩已到达最高限制发布次数");
                                    }
                                } else if ("2".equals(lotterySource)) {
                                    if (asianRemain > 0 && gameInfo != null) {
                                        startActivity(SportReleaseActivity.createIntentWithMatch(CompetitionSchemeExpertActivity.this, jcSingleRemain, jcCombineRemain, basketballRemain, asianRemain, "202", gameInfo));
                                    } else {
                                        showToast("亚盘已到达最高限制发布次数");
                                    }
                                } else {
                                    if (jcSingleRemain + jcCombineRemain > 0 && gameInfo != null) {
                                        startActivity(SportReleaseActivity.createIntentWithMatch(CompetitionSchemeExpertActivity.this, jcSingleRemain, jcCombineRemain, basketballRemain, asianRemain, "", gameInfo));
                                    } else {
                                        showToast("已到达最高限制发布次数");
                                    }
                                }
                            } else if ("9999".equals(publishRemain.getResultCode())) {
                                showToast(publishRemain.getResultDesc());
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }

}
