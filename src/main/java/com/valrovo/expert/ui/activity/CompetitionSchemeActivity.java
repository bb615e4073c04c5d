/*
 * Shows a list of recommended schemes for one match, identified by a ccId and playId taken from
 * the launching Intent, below two header views inside a pull-to-refresh layout. onCreate binds the
 * views and adds the headers, then initData reads the extras, sets the title and adapter and
 * starts the first load; listeners are attached last. loadSchemes runs the expertService request
 * on the IO scheduler and hands the result to LoadSchemesAction on the main thread, with failures
 * routed to ErrorAction. showMatchHeader and buildMatchInfo fill the header text and a fallback
 * matchInfo from a match detail record.
 */
package com.valrovo.expert.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.sylevo.cp365.callback.ErrorAction;
import com.valrovo.expert.adapter.RecommendSchemeAdapter;
import com.valrovo.expert.data.LeastMatchDetailInfo;
import com.pridavio.expert.recommend.app.model.LeastMatchListInfo;
import com.pridavio.expert.recommend.app.model.PageInfo;
import com.valrovo.expert.util.ActivityResultHelper;
import app.common.DateUtil;
import com.valrovo.expert.util.ListViewUtil;
import com.valrovo.corelib.util.LogUtil;
import com.valrovo.expert.util.ViewHolderFactory;

import in.srain.cube.views.ptr.PtrFrameLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompetitionSchemeActivity extends BaseActivity {


    /**
     * Set from the "data" extra, or built later by buildMatchInfo; while it is null, loadSchemes
     * falls back to the "playId" extra.
     */
    private LeastMatchListInfo.LeastMatchInfo matchInfo = null;
    //赛事方案-
    RecommendSchemeAdapter schemeAdapter;

    ListView schemeListView;

    LinearLayout emptyLayout;

    /* 标题 */
    private TextView titleTextView;

    PageInfo pageInfo = null;

    int listPosition;

    boolean loading;
    //期盼下拉刷新
    PtrFrameLayout refreshLayout;

    ViewHolderFactory viewHolderFactory;

    private View competitionHeaderView;
    private View specialistHeaderView;

    private TextView teamOneText;
    private TextView teamOneRankingText;
    private TextView competitionNameText;
    private TextView teamTwoText;
    private TextView teamTwoRankingText;
    private TextView competitionTimeText;

    private LayoutInflater inflater;

    /**
     * Starts as the ccId; each call to showMatchHeader appends another " Host VS Guest" suffix.
     */
    private StringBuffer titleBuilder = new StringBuffer();
    private String ccId = "";
    /**
     * Page number sent with each request; loadSchemes uses this field rather than its pageInfo
     * argument.
     */
    int pageNumber = 1;
    boolean initialized = true;
    boolean showWaitingTip = true;
    String source = "1";
    private String leagueName = "";


    /**
     * 初始化标题栏及初始化Adapter
     */
    private void initData() {
        // Assigns the intent field that loadSchemes reads when matchInfo is null, so initData must
        // run before any load.
        intent = getIntent();
        if (intent.hasExtra("data")) {
            matchInfo = (LeastMatchListInfo.LeastMatchInfo) intent.getSerializableExtra("data");
            ccId = matchInfo.getCcId();
            LogUtil.log("赛事方案ccId=" + ccId);
        }
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source");
        }

        // Checked after "data", so an explicit ccId extra overrides the one from the serialized
        // match.
        if (intent.hasExtra("ccId")) {
            ccId = intent.getStringExtra("ccId");
            LogUtil.log("赛事方案什么情况");
        }

        accountManager.refresh();
        // The title shows the ccId formatted into the string resource; titleTextView must already
        // be bound, which onCreate does before calling here.
        String titleFormat = String.format(getResources().getString(R.string.str_title_name_act_competition_scheme), ccId);

        titleBuilder.append(ccId);
        titleTextView.setText(titleFormat);
        initTitleBar();
        schemeAdapter = new RecommendSchemeAdapter(this, source);
        schemeListView.setAdapter(schemeAdapter);
        loadSchemes(null);
    }


    Intent intent = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shendan_act_competition_scheme);
        titleTextView = (TextView) findViewById(R.id.title_name_tv);
        emptyLayout = (LinearLayout) findViewById(R.id.competition_detail_empty_layout);
        schemeListView = (ListView) findViewById(R.id.lv_recommend_scheme);
        specialistHeaderView = getLayoutInflater().inflate(R.layout.shendan_fragment_specialist_head_use, null);
        competitionHeaderView = getLayoutInflater().inflate(R.layout.shendan_header_competition_scheme, null);
        // Called twice, first on the competition header and then on refreshLayout. The second call
        // overwrites all six text fields, so they end up pointing at the views with those ids
        // found under refreshLayout.
        bindHeaderViews(competitionHeaderView);
        schemeListView.addHeaderView(specialistHeaderView);
        schemeListView.addHeaderView(competitionHeaderView);
        inflater = LayoutInflater.from(this);
        viewHolderFactory = new ViewHolderFactory(inflater);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.act_recommend_ptrFrameLayout);
        bindHeaderViews(refreshLayout);
        ListViewUtil.setup(schemeListView, viewHolderFactory, false);
        // Views and headers must exist before initData sets the adapter and starts loading, and
        // listeners are bound only after that.
        initData();
        bindListeners();
    }

    /**
     * 绑定下拉刷新头界面上控件
     *
     * @param view
     */
    private void bindHeaderViews(View view) {
        // The btn_release_scheme id must resolve under the given view, because its lookup result
        // is used without a null check.
        teamOneText = (TextView) view.findViewById(R.id.tv_team_one);
        teamOneRankingText = (TextView) view.findViewById(R.id.tv_team_one_ranking);
        competitionNameText = (TextView) view.findViewById(R.id.tv_competition_name);
        teamTwoText = (TextView) view.findViewById(R.id.tv_team_two);
        teamTwoRankingText = (TextView) view.findViewById(R.id.tv_team_two_ranking);
        competitionTimeText = (TextView) view.findViewById(R.id.tv_competition_time);
        //投过隐藏右上角发布按钮
        view.findViewById(R.id.btn_release_scheme).setVisibility(View.GONE);
    }


    /**
     * 向下拉刷新头界面显示比赛信息
     *
     * @param detailInfo
     */
    void showMatchHeader(LeastMatchDetailInfo.MatchInfo detailInfo) {
        teamOneText.setText(detailInfo.getHostNameSimply());
        teamOneRankingText.setText(detailInfo.getHostRankNumber());
        competitionNameText.setText(detailInfo.getLeagueNameSimply());
        teamTwoText.setText(detailInfo.getGuestNameSimply());
        teamTwoRankingText.setText(detailInfo.getGuestRankNumber());
        competitionTimeText.setText(DateUtil.format(detailInfo.getMatchTime(), getResources().getString(R.string.str_format_datetime_start)));
        leagueName = detailInfo.getLeagueNameSimply();
        titleBuilder.append(" " + detailInfo.getHostNameSimply() + "VS" + detailInfo.getGuestNameSimply());
        LogUtil.log("赛事明细 initHeaderData");
    }

    /**
     * 加载赛事方案列表
     *
     * @param pageInfo
     */
    void loadSchemes(PageInfo pageInfo) {
        // playId stays empty when there is neither a matchInfo nor a "playId" extra, and the
        // request is still sent with that empty value.
        String playId = "";
        if (matchInfo != null) {
            playId = matchInfo.getPlayId();
        } else {
            if (intent.hasExtra("playId")) {
                playId = intent.getStringExtra("playId");
            }
        }
        if (showWaitingTip) {
            showLoading("请稍后");
        }
        expertService.getAginOrderListByPlayId("sMGExpertService,getAginOrderListByPlayId", pageNumber, source, playId, "1")
                .subscribeOn(Schedulers.io()) // "切换"到IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadSchemesAction(this, pageInfo), new ErrorAction(this));
    }


    //为界面上控件绑定方法
    private void bindListeners() {
        schemeListView.setOnItemClickListener(itemClickListener);
        schemeListView.setOnScrollListener(new ScrollListener(this));
        refreshLayout.setPtrHandler(new PtrRefreshHandler(this));
    }


    //方案列表的ItemClick事件
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);



    /**
     * 构建比赛信息数据
     *
     * @param matchDetail
     */
    void buildMatchInfo(LeastMatchDetailInfo.MatchInfo matchDetail) {
        // Fills matchInfo only when the screen was opened without a "data" extra; after that,
        // loadSchemes reads playId from it instead of from the extra.
        if (matchInfo == null) {
            matchInfo = new LeastMatchListInfo.LeastMatchInfo();
            matchInfo.setCcId(matchDetail.getCCId());
            matchInfo.setGuestNameSimply(matchDetail.getGuestNameSimply());
            matchInfo.setHostNameSimply(matchDetail.getHostNameSimply());
            matchInfo.setMatchStatus(matchDetail.getMatch_STATUS());
            matchInfo.setMatchTime(matchDetail.getMatchTime());
            matchInfo.setPlayId(matchDetail.getPlay_ID());
            matchInfo.setRq(matchDetail.getRq());
            // Integer.parseInt throws NumberFormatException if either field is null or not a whole
            // number; "-1" parses, but "0.5" does not.
            matchInfo.setRangQiu(Integer.parseInt(matchDetail.getRang_QIU()));
            matchInfo.setShengPingFu(Integer.parseInt(matchDetail.getSheng_PING_FU()));
            matchInfo.setSpfSp(matchDetail.getSpf_SP());
            matchInfo.setRangQiuSp(matchDetail.getRang_QIU_SP());
            matchInfo.setGuestRankNumber(matchDetail.getGuestRankNumber());
            matchInfo.setHostRankNumber(matchDetail.getHostRankNumber());
            matchInfo.setLeagueNameSimply(matchDetail.getLeagueNameSimply());
            LogUtil.log("赛事明细initLeastMatchInfo");
        }
    }


    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        ImageView titleReturnIv = (ImageView) findViewById(R.id.title_return_iv);
        ImageView titleSearchIv = (ImageView) findViewById(R.id.title_search_iv);
        //设置搜索按钮是否隐藏
        titleSearchIv.setVisibility(View.GONE);
        titleReturnIv.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 51 are handled; all others are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 51:
                    ActivityResultHelper.handle(this, data, expertService, accountManager);
                    break;
            }
        }
    }
}
