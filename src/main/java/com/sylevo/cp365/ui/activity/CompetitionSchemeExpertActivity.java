/*
 * Shows the recommendation plans published for one match, with the match details in a header above
 * a paged, pull-to-refresh list. onCreate reads the play id, expert name and lottery source from
 * the launching Intent. It then wires the RecyclerView through a header-wrapping adapter and a
 * load-more helper, and requests the first page. loadOrderList fetches on an IO thread and hands
 * results to OrderListCallback on the main thread, while planList is the list the adapter is built
 * over. The header's release button leads to a real-name check, the expert application screen or
 * the add-info screen, depending on the current user's state.
 */
package com.sylevo.cp365.ui.activity;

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

import com.pridavio.expert.recommend.app.activity.ApplyForSpecialist;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.adapter.CompetitionSchemeAdapter;
import com.sylevo.know.R;
import com.valrovo.corelib.adapter.HeaderWrapAdapter;
import com.valrovo.corelib.customview.ListLoadHelper;
import com.valrovo.corelib.util.decoration.DividerItemDecoration;
import com.valrovo.expert.data.LeastMatchDetailInfo;
import com.pridavio.expert.recommend.app.model.ListGameInfo;
import com.sylevo.cp365.callback.ErrorAction;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.util.AuthUtil;
import app.common.DateUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompetitionSchemeExpertActivity extends BaseActivity {

    private RecyclerView recyclerView;
    PtrFrameLayout ptrFrameLayout;
    /**
     * pageIndex is the page sent with each list request; loadOrderList(true) resets it to 1 before
     * fetching.
     */
    int pageIndex, page, pageCount, rankingType;
    CompetitionSchemeAdapter schemeAdapter;
    ListLoadHelper loadingDialog;
    /**
     * Backing list for the plan rows; onCreate hands this same list to CompetitionSchemeAdapter
     * when it builds it.
     */
    ArrayList<LeastMatchDetailInfo.PlanListInfo> planList = new ArrayList<>();

    private ViewGroup headerView;
    private TextView teamOneTv, teamOneRankingTv, teamTwoTv, teamTwoRankingTv, competitionNameTv, competitionTimeTv;
    private TextView titleNameTv;
    private String playId = "";
    private String expertName = "";
    /**
     * Built once by fillGameInfo from the first match it is given; it stays null until then.
     */
    ListGameInfo.GameInfo gameInfo = null;
    /**
     * Defaults to "1"; onCreate replaces it with the "lotterySource" extra when present and
     * restores "1" if that extra is empty. newIntent never sets that extra, so screens opened
     * through it keep "1".
     */
    String lotterySource = "1";

    /**
     * The play id goes under "playId" and the expert name under the same key that onCreate reads
     * it back from.
     */
    public static Intent newIntent(Context context, String playId, String expertName) {
        Intent intent = new Intent(context, CompetitionSchemeExpertActivity.class);
        intent.putExtra("playId", playId);
        intent.putExtra("", expertName);
        return intent;
    }

    void fillGameInfo(LeastMatchDetailInfo.MatchInfo match) {
        // Only the first call fills gameInfo; later calls with another match leave it unchanged.
        if (null == gameInfo) {
            gameInfo = new ListGameInfo.GameInfo();
            gameInfo.setCc_ID(match.getCCId());
            gameInfo.setGuest_NAME_SIMPLY(match.getGuestNameSimply());
            gameInfo.setHost_NAME_SIMPLY(match.getHostNameSimply());
            gameInfo.setMatch_STATUS(match.getMatch_STATUS());
            gameInfo.setMatch_TIME(match.getMatchTime());
            gameInfo.setPlay_ID(match.getPlay_ID());
            gameInfo.setRq(match.getRq());
            // Integer.parseInt throws NumberFormatException for text that is not an integer.
            // Because gameInfo was already assigned above, such a throw leaves it non-null but
            // partly filled, and later calls skip it.
            gameInfo.setRang_QIU(Integer.parseInt(match.getRang_QIU()));
            gameInfo.setSheng_PING_FU(Integer.parseInt(match.getSheng_PING_FU()));
            gameInfo.setSpf_SP(match.getSpf_SP());
            gameInfo.setRang_QIU_SP(match.getRang_QIU_SP());
            gameInfo.setLeague_NAME_SIMPLY(match.getLeagueNameSimply());
            gameInfo.setMatch_ID(match.getMatchId());
            gameInfo.setMatch_DATE(match.getMatch_DATA());
            gameInfo.setLeague_ID(match.getLeague_id());
            gameInfo.setRangfen_sf(match.getRangfen_sf());
            gameInfo.setRangfen_sp(match.getRangfen_sp());
            gameInfo.setRangfen_comityball(match.getRangfen_comityball());//让分
            gameInfo.setDaxiao_fen(match.getDaxiao_fen());
            gameInfo.setDaxiao_sp(match.getDaxiao_sp());
            gameInfo.setDaxiao_comityball(match.getDaxiao_comityball());//盘口

        }

    }

    /**
     * Shows the wait prompt first, then sends the given string as "expertsName" to the
     * expertService check; PublishTimesCallback receives the reply.
     */
    private void checkPublishResidueTimes(String pwd) {
        onRequestStart(getString(R.string.str_please_wait));

        Map<String, Object> map = new HashMap<>();
        map.put("expertsName", pwd);
        new ServiceRequest(this).request("expertService,checkPublishResidueTimes", map, new PublishTimesCallback(this));
    }

    /**
     * 拉取推荐列表数据
     */
    void loadOrderList(boolean needClear) {
        // A clearing load always restarts at page 1; otherwise whatever pageIndex currently holds
        // is requested.
        if (needClear) pageIndex = 1;

        // The request runs on the IO scheduler and its result or error is delivered on the main
        // thread. needClear is passed on to OrderListCallback, and failures go to ErrorAction.
        ExpertApi.getInstance()
                .getOrderListByPlayId("sMGExpertService,getAginOrderListByPlayId", pageIndex, lotterySource, playId, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListCallback(this, needClear), new ErrorAction(this));
    }


    /**
     * Picks one of three screens, checked in order: the real-name check when AuthUtil requires it,
     * then the specialist application, then the add-info screen.
     */
    final void onReleaseClick() {
        if (AuthUtil.needTrueNameCheck(this)) {
            try {
                // The check screen is loaded by class name at runtime; if that class is absent,
                // the exception is printed and nothing opens.
                startActivity(new Intent(this, Class.forName("com.sylevo.caibo.activity.TrueNameCheckForExpert")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else if (CaiboApp.getInstance().getCurrentUser().isAuthentication() && CaiboApp.getInstance().getCurrentUser().isBindMobile()) {
            startActivity(new Intent(this, ApplyForSpecialist.class));
        } else {
            startActivity(new Intent(getApplicationContext(), ExpertAddInfoActivity.class));
            // Passing 0, 0 turns off the enter and exit animation for this one transition.
            overridePendingTransition(0, 0);
        }
    }


    void showMatchInfo(LeastMatchDetailInfo.MatchInfo match) {
        // For source "4" the guest team is shown first and the host second, and the ranking views
        // are not touched. For any other source the host comes first and both rankings are filled.
        if ("4".equals(lotterySource)) {
            teamOneTv.setText(match.getGuestNameSimply() + "");
            teamTwoTv.setText(match.getHostNameSimply() + "");
        } else {
            teamOneTv.setText(match.getHostNameSimply());
            teamOneRankingTv.setText(match.getHostRankNumber());
            teamTwoTv.setText(match.getGuestNameSimply());
            teamTwoRankingTv.setText(match.getGuestRankNumber());
        }

        competitionNameTv.setText(match.getLeagueNameSimply());
        competitionTimeTv.setText(DateUtil.formatDate(match.getMatchTime(), ""));
    }

    private void initTitleBar() {
        ImageView leftImg = (ImageView) findViewById(R.id.title_return_iv);
        ImageView rightImg = (ImageView) findViewById(R.id.title_search_iv);
        rightImg.setVisibility(View.VISIBLE);
        leftImg.setOnClickListener(new BackClickListener(this));
        rightImg.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_competition_scheme_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.ptrFrameLayout);
        titleNameTv = (TextView) findViewById(R.id.title_name_tv);
        initTitleBar();

        // Each extra is read only if present, so a missing one keeps the field's default.
        if (getIntent().hasExtra("playId")) {
            playId = getIntent().getStringExtra("playId");
        }
        if (getIntent().hasExtra("")) {
            expertName = getIntent().getStringExtra("");
        }
        if (getIntent().hasExtra("lotterySource")) {
            lotterySource = getIntent().getStringExtra("lotterySource");
        }
        // Covers an extra that was present but empty, which hasExtra alone would let through.
        if (TextUtils.isEmpty(lotterySource)) {
            lotterySource = "1";
        }
        titleNameTv.setText(String.format("", expertName));

        schemeAdapter = new CompetitionSchemeAdapter(planList, lotterySource);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 0);
        dividerItemDecoration.setDividerColor(R.color.black_10);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Wraps the plan adapter so that the header can sit as an extra row above the plans.
        HeaderWrapAdapter scmAdapter = new HeaderWrapAdapter(schemeAdapter);

        // The RecyclerView is passed for layout parameters only; with attachToRoot false the
        // header is not attached here but added through the wrapping adapter below.
        headerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.shendan_header_competition_scheme, recyclerView, false);
        teamOneTv = (TextView) headerView.findViewById(R.id.tv_team_one);
        teamOneRankingTv = (TextView) headerView.findViewById(R.id.tv_team_one_ranking);
        competitionNameTv = (TextView) headerView.findViewById(R.id.tv_competition_name);
        teamTwoTv = (TextView) headerView.findViewById(R.id.tv_team_two);
        teamTwoRankingTv = (TextView) headerView.findViewById(R.id.tv_team_two_ranking);
        competitionTimeTv = (TextView) headerView.findViewById(R.id.tv_competition_time);

        scmAdapter.addHeaderView(headerView);

        // The helper is given the RecyclerView, the wrapping adapter and a LoadMoreCallback bound
        // to this activity.
        loadingDialog = new ListLoadHelper(new LoadMoreCallback(this), recyclerView, scmAdapter);

        setupPullToRefresh(ptrFrameLayout);
        // Pull-to-refresh is set up by the base class first, then RefreshHandler receives the pull
        // events.
        ptrFrameLayout.setPtrHandler(new RefreshHandler(this));

        // The first page is requested only after the adapter, header views and refresh handler are
        // in place.
        loadOrderList(true);
        headerView.findViewById(R.id.btn_release_scheme).setOnClickListener(new ReleaseClickListener(this));

    }

}
