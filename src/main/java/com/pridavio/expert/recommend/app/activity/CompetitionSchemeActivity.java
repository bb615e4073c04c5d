/*
 * Shows the recommended schemes for one match in a pull-to-refresh list, and lets a logged-in
 * expert go on to publish a scheme for that match. The match comes from intent extras: a
 * serialized match, a ccId, a playId and a source code. initData uses these to set the title,
 * attach the adapter and request the first page of schemes. Network replies and list, refresh and
 * title-bar events go to helper objects built with this activity, so the package-private fields
 * and final methods are state they share with it. initView must run before initData and
 * setListener, because both use the views it binds.
 */
package com.pridavio.expert.recommend.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.valrovo.expert.adapter.RecommendSchemeAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.LeastMatchDetailInfo;
import com.pridavio.expert.recommend.app.model.LeastMatchListInfo;
import com.pridavio.expert.recommend.app.model.PageInfo;
import com.valrovo.expert.data.UserBaseInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.FooterHolder;
import com.pridavio.expert.recommend.app.util.NameAuthUtils;
import com.pridavio.expert.recommend.app.util.TimeFormatUtil;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CompetitionSchemeActivity extends BaseActivity {

    ListView listView;
    private TextView titleView;
    private View specialistHeader;
    private View schemeHeader;
    private TextView teamOneView;
    private TextView teamOneRankView;
    private TextView competitionNameView;
    private TextView teamTwoView;
    private TextView teamTwoRankView;
    private TextView competitionTimeView;
    LinearLayout emptyLayout;

    private LayoutInflater inflater;
    FooterHolder inflaterAdapter;

    private String userId;
    private String iconUrl;
    private String nickName;
    String identityNumber;
    String mobile;

    /**
     * Comes from the "data" extra or is built once by createLeastMatch; its playId selects the
     * schemes in loadSchemes, and onClick passes it on to the release screen.
     */
    private LeastMatchListInfo.LeastMatchInfo leastMatchInfo = null;
    RecommendSchemeAdapter schemeAdapter;
    PageInfo pageInfo = null;
    boolean loaded;
    boolean enabled = true;
    PtrFrameLayout ptrLayout;
    private final int maxRetry = 3;
    Intent intent = null;
    private String leagueName = "";
    private String ccId = "";
    /**
     * Starts as the ccId in initData; fillMatchInfo then appends the team names to it.
     */
    private StringBuffer matchSummary = new StringBuffer();
    int schemeListType;
    String statusFlag = "0";

    /**
     * When true, loadSchemes opens a loading dialog before it sends the request.
     */
    boolean showProgress = true;
    String sourceCode = "1";//方案来源
    /**
     * onClick adds each plain count to its God counterpart and blocks publishing once the sum
     * reaches 3; sourceCode "1" uses the betting pair and "2" uses the asia pair.
     */
    int bettingNum = 0;
    int asiaNum = 0;
    int bettingNumGod = 0;
    int asiaNumGod = 0;
    UserBaseInfo.UserInfo userInfo = null;
    /**
     * Sent as currPage with every scheme request; it starts at page 1.
     */
    int currPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.act_competition_scheme;
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.title_name_tv);
        emptyLayout = (LinearLayout) findViewById(R.id.competition_detail_empty_layout);

        listView = (ListView) findViewById(R.id.lv_recommend_scheme);
        // Both headers are inflated without a parent; only schemeHeader is bound, so fillMatchInfo
        // writes into the second header.
        specialistHeader = getLayoutInflater().inflate(R.layout.fragment_specialist_head_use, null);
        schemeHeader = getLayoutInflater().inflate(R.layout.header_competition_scheme, null);
        bindHeaderViews(schemeHeader);
        // The order of these calls puts the specialist header above the match header; item click
        // positions include both header rows.
        listView.addHeaderView(specialistHeader);
        listView.addHeaderView(schemeHeader);

        inflater = LayoutInflater.from(context);
        inflaterAdapter = new FooterHolder(inflater);
        ptrLayout = (PtrFrameLayout) findViewById(R.id.act_recommend_ptrFrameLayout);
        setPtrFrame(ptrLayout);//设置头部刷新类
        // The footer starts hidden, so no load-more row shows before the first page arrives.
        setFootVisible(listView, inflaterAdapter, false);
    }

    @Override
    protected void initData() {
        // The launch intent is kept in the field because loadSchemes reads its "playId" extra when
        // no match object was passed in.
        intent = getIntent();
        if (intent.hasExtra("data")) {
            leastMatchInfo = (LeastMatchListInfo.LeastMatchInfo) intent.getSerializableExtra("data");
            ccId = leastMatchInfo.getCcId();
        }
        if (intent.hasExtra("source")) {
            sourceCode = intent.getStringExtra("source");
        }

        // This check runs after the "data" extra is read, so an explicit ccId extra overrides the
        // match's own ccId.
        if (intent.hasExtra("ccId")) {
            ccId = intent.getStringExtra("ccId");
        }
        // The expert's profile is loaded from the extras only when no logged-in user with an
        // experts name is stored.
        if (intent.hasExtra("userId")) {
            /**处理专家用户身份*/
            UserBaseInfo.UserInfo mUserInfoExperts = UserManager.getUserInfo(this);
            if (mUserInfoExperts == null || TextUtils.isEmpty(mUserInfoExperts.getExpertsname())) {
                userId = intent.getStringExtra("userId");
                iconUrl = intent.getStringExtra("iconUrl");
                nickName = intent.getStringExtra("nickName");
                identityNumber = intent.getStringExtra("IDENTITYNUMBER");
                mobile = intent.getStringExtra("MOBILE");

                // userId is the first argument, which loadExpertInfo sends to the server as
                // expertsName.
                loadExpertInfo(userId, nickName, iconUrl);
            }
        } else {
            // Without a userId extra, a stored user with source "1" and expert code "001" has its
            // publish status checked at once.
            userInfo = UserManager.getUserInfo(this);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getSource())) {
                if (userInfo.getSource().equals("1")) {
                    if ("001".equals(userInfo.getExpertCodeArray())) {
                        checkPublishStatus();
                    }
                }
            }
        }
        // The title uses only the ccId, because the team names arrive later through fillMatchInfo.
        String title = String.format(resources.getString(R.string.str_title_name_act_competition_scheme), ccId);
        matchSummary.append(ccId);
        titleView.setText(title);
        initTitleBar();

        // The adapter is created only after the "source" extra has been read, so it gets the final
        // sourceCode.
        schemeAdapter = new RecommendSchemeAdapter<>(context, sourceCode);
        listView.setAdapter(schemeAdapter);

        // The first load passes a null PageInfo to the callback.
        loadSchemes(null);
    }

    private void bindHeaderViews(View headerView) {
        teamOneView = (TextView) headerView.findViewById(R.id.tv_team_one);
        teamOneRankView = (TextView) headerView.findViewById(R.id.tv_team_one_ranking);
        competitionNameView = (TextView) headerView.findViewById(R.id.tv_competition_name);
        teamTwoView = (TextView) headerView.findViewById(R.id.tv_team_two);
        teamTwoRankView = (TextView) headerView.findViewById(R.id.tv_team_two_ranking);
        competitionTimeView = (TextView) headerView.findViewById(R.id.tv_competition_time);
    }

    /**
     * Fills the match header and extends matchSummary. Example: with ccId "7", host "A" and guest
     * "B", the summary becomes "7 AVSB", with no spaces around VS. Every call appends again rather
     * than replacing the text.
     */
    final void fillMatchInfo(LeastMatchDetailInfo.MatchInfo leastMatchInfo) {
        teamOneView.setText(leastMatchInfo.getHostNameSimply());
        teamOneRankView.setText(leastMatchInfo.getHostRankNumber());
        competitionNameView.setText(leastMatchInfo.getLeagueNameSimply());
        teamTwoView.setText(leastMatchInfo.getGuestNameSimply());
        teamTwoRankView.setText(leastMatchInfo.getGuestRankNumber());
        // The match time is formatted with the pattern from the str_format_datetime_start string.
        competitionTimeView.setText(TimeFormatUtil.formatTime(leastMatchInfo.getMatchTime(), resources.getString(R.string.str_format_datetime_start)));

        leagueName = leastMatchInfo.getLeagueNameSimply();
        matchSummary.append(" " + leastMatchInfo.getHostNameSimply() + "VS" + leastMatchInfo.getGuestNameSimply());
    }

    @Override
    protected void setListener() {
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(new ScrollListener(this));
        ptrLayout.setPtrHandler(new PtrRefreshHandler(this));
    }

    /**
     * Requests one page of 20 schemes for the match. The reply goes to SchemeListCallback together
     * with the given PageInfo.
     */
    final void loadSchemes(final PageInfo mPageInfo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("currPage", currPage);
        params.put("pageSize", "20");
        params.put("source", sourceCode);
        params.put("levelType", "1");
        // playId comes from the match object first, then from the "playId" extra; if neither is
        // present, the request has no playId at all.
        if (leastMatchInfo != null) {
            params.put("playId", leastMatchInfo.getPlayId());
        } else if (intent.hasExtra("playId")) {
            params.put("playId", intent.getStringExtra("playId"));
        }

        if (showProgress) {
            startLoadingDialog();
        }
        ServiceRequest get = new ServiceRequest(context);
        get.request("sMGExpertService,getAginOrderListByPlayId", params, new SchemeListCallback(this, mPageInfo));
    }

    /**
     * The first parameter is sent as expertsName, with null or empty sent as "". nickName and
     * iconUrl are not sent; they only go to the callback.
     */
    private void loadExpertInfo(String identityNumber, String nickName, String iconUrl) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName", TextUtils.isEmpty(identityNumber) ? "" : identityNumber);
        ServiceRequest get = new ServiceRequest(context);
        get.request("expertService,getExpertBaseInfo", params, new ExpertInfoCallback(this, identityNumber, nickName, iconUrl));
    }

    //未传入赛事时，根据详情数据创建赛事信息
    final void createLeastMatch(LeastMatchDetailInfo.MatchInfo matchInfo) {
        // Runs only while no match exists, so a match from the intent, or one built earlier, is
        // never replaced.
        if (leastMatchInfo == null) {
            leastMatchInfo = new LeastMatchListInfo.LeastMatchInfo();
            leastMatchInfo.setCcId(matchInfo.getCCId());
            leastMatchInfo.setGuestNameSimply(matchInfo.getGuestNameSimply());
            leastMatchInfo.setHostNameSimply(matchInfo.getHostNameSimply());
            leastMatchInfo.setMatchStatus(matchInfo.getMatch_STATUS());
            leastMatchInfo.setMatchTime(matchInfo.getMatchTime());
            leastMatchInfo.setPlayId(matchInfo.getPlay_ID());
            leastMatchInfo.setRq(matchInfo.getRq());
            // parseInt throws NumberFormatException on a null or non-numeric value. leastMatchInfo
            // is already assigned at that point, so it keeps only the fields set before the
            // failure.
            leastMatchInfo.setRangQiu(Integer.parseInt(matchInfo.getRang_QIU()));
            leastMatchInfo.setShengPingFu(Integer.parseInt(matchInfo.getSheng_PING_FU()));
            leastMatchInfo.setSpfSp(matchInfo.getSpf_SP());
            leastMatchInfo.setRangQiuSp(matchInfo.getRang_QIU_SP());
            leastMatchInfo.setGuestRankNumber(matchInfo.getGuestRankNumber());
            leastMatchInfo.setHostRankNumber(matchInfo.getHostRankNumber());
            leastMatchInfo.setLeagueNameSimply(matchInfo.getLeagueNameSimply());
            leastMatchInfo.setInfoSource(matchInfo.getInfoSource());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 51 is handled: the returned data is saved as
        // the user, then the publish status is checked if a user is now stored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 51:
                    UserManager.saveUserInfo(this, data);

                    if (UserManager.getUserInfo(context) != null) {
                        checkPublishStatus();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the release button is handled; a click on any other view does nothing.
        if (v.getId() == R.id.btn_release_scheme) {
            UserBaseInfo.UserInfo info = UserManager.getUserInfo(this);
            // A user without an experts name is sent to log in, and none of the checks below run.
            if (info == null || TextUtils.isEmpty(info.getExpertsname())) {
                ToastUtil.showToast(context, R.string.str_toast_please_login);
                UserManager.toLogin(this);
                return;
            }
            userInfo = info;
            // When the app's package name matches the hard-coded one, a dialog is shown instead of
            // all the status checks below.
            if ("com.sylevo.caipiao365".equals(getPackageName())) {
                new ReleaseDialog(activity).show();
            } else {
                // Expert code "002" cannot publish here; the toast depends on whether sourceCode
                // is "1" or "2", and any other source shows nothing.
                if (userInfo != null && userInfo.getExpertCodeArray().equals("002")) {
                    if ("1".equals(sourceCode)) {
                        ToastUtil.showToast(context, R.string.str_toast_auth_user_num_not_release_ath);
                    } else if ("2".equals(sourceCode)) {
                        ToastUtil.showToast(context, R.string.str_toast_auth_user_num_not_release_asia);
                    }
                } else {
                    // This local variable shadows the intent field, so the launch intent that
                    // loadSchemes reads stays untouched.
                    Intent intent = null;
                    /**判断当前用户是否为专家*/
                    if (TextUtils.isEmpty(userInfo.getSource()) || userInfo.getSource().equals("-1")) {//不是专家的时候跳转到专家申请界面
                        startExpertApply();
                    } else if (UserManager.getUserInfo(getApplicationContext()).getExpertsStatus().equals("1")) {//是专家的时候，程序走这里

                            UserBaseInfo.UserInfo mUserInfoExperts = UserManager.getUserInfo(context);
                            if ("2".equals(userInfo.getSmgAuditStatus())) {
                                if ("1".equals(mUserInfoExperts.getSource())) {
                                    // Example: sourceCode "1", bettingNum 2 and bettingNumGod 1
                                    // give 3 ≥ 3, so the toast shows and no screen opens. The
                                    // limit applies only when the stored source is "1".
                                    if ("1".equals(sourceCode) && (bettingNum + bettingNumGod) >= 3) {
                                        ToastUtil.showToast(context, R.string.str_release_betting);
                                        return;
                                    } else if ("2".equals(sourceCode) && (asiaNum + asiaNumGod) >= 3) {
                                        ToastUtil.showToast(context, R.string.str_release_asia);
                                        return;
                                    }
                                }
                                // The release screen gets the match and all four counters, so it
                                // can apply the same limits.
                                intent = new Intent(context, ReleaseAthleticsActivity.class);
                                intent.putExtra("data", leastMatchInfo);
                                intent.putExtra("sourceCode", sourceCode);
                                intent.putExtra("bettingNum", bettingNum);
                                intent.putExtra("asiaNum", asiaNum);
                                intent.putExtra("bettingNumGod", bettingNumGod);
                                intent.putExtra("asiaNumGod", asiaNumGod);
                            } else if (mUserInfoExperts.getSmgAuditStatus().equals("")) {
                                if (mUserInfoExperts.getDigAuditStatus().equals("") || mUserInfoExperts.getDigAuditStatus().equals("3")) {
                                    startExpertApply();
                                } else {
                                    ToastUtil.showText(getApplicationContext(), "已经发起过审核，不能重复操作");
                                }
                            } else if (mUserInfoExperts.getSmgAuditStatus().equals("3")){
                                if (mUserInfoExperts.getDigAuditStatus().equals("") || mUserInfoExperts.getDigAuditStatus().equals("3")) {
                                    startExpertApply();
                                } else {
                                    ToastUtil.showText(getApplicationContext(), "已经发起过审核，不能重复操作");
                                }
                            }else {
                                ToastUtil.showText(getApplicationContext(), "已经发起过审核，不能重复操作");
                            }
                    }
                    else if("2".equals(UserManager.getUserInfo(getApplicationContext()).getExpertsStatus())){
                        ToastUtil.showToast(context,R.string.str_fr_mine_release_cant_project);
                        return;
                    } else if (UserManager.getUserInfo(getApplicationContext()).getExpertsStatus().equals("0")) {
                        if (UserManager.getUserInfo(getApplicationContext()).getSmgAuditStatus().equals("")){
                            if (UserManager.getUserInfo(getApplicationContext()).getDigAuditStatus().equals("") || UserManager.getUserInfo(getApplicationContext()).getDigAuditStatus().equals("3")) {
                                startExpertApply();
                            } else {
                                ToastUtil.showText(getApplicationContext(), "已经发起过审核，不能重复操作");
                            }
                        }else if (UserManager.getUserInfo(getApplicationContext()).getSmgAuditStatus().equals("3")){
                            if (UserManager.getUserInfo(getApplicationContext()).getDigAuditStatus().equals("") || UserManager.getUserInfo(getApplicationContext()).getDigAuditStatus().equals("3")) {
                                startExpertApply();
                            } else {
                                ToastUtil.showText(getApplicationContext(), "已经发起过审核，不能重复操作");
                            }
                        }
                        else {
                            ToastUtil.showText(getApplicationContext(), "已经发起过审核，不能重复操作");
                        }
                    }
                    // intent is set only on the release-screen path; every other branch has
                    // already started an activity, shown a toast, or done nothing.
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        }
    }
    private void startExpertApply() {
        // There are three routes. If NameAuthUtils.check passes, the real-name screen is started,
        // loaded by class name. Otherwise, a user with both a lottery mobile and an identity
        // number goes to ApplyForSpecialist. Anyone else gets a screen to add those details,
        // opened without a transition animation.
        if (NameAuthUtils.check(this)) {
            try {
                this.startActivity(new Intent(this, Class.forName("com.sylevo.caibo.activity.TrueNameCheckForExpert")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showText(this, "实名认证：ClassNotFoundException");
            }
        } else if (!TextUtils.isEmpty(UserManager.getUserInfo(getApplicationContext()).getMobileLottery()) && !TextUtils.isEmpty(UserManager.getUserInfo(getApplicationContext()).getIdentityNumber())){
            this.startActivity(new Intent(this,ApplyForSpecialist.class));
        } else {
            try {
                // If this class cannot be loaded, only the stack trace is printed and no toast is
                // shown.
                this.startActivity(new Intent(this.getApplicationContext(), Class.forName("com.sylevo.cp365.ui.activity.ExpertAddInfoActivity")));
                this.overridePendingTransition(0, 0);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The listener is created when the activity is constructed and attached in setListener.
     */
    private AdapterView.OnItemClickListener itemClickListener = new SchemeItemClickListener(this);

    /**
     * 初始化标题栏，包括返回键和搜索键
     */

    private void initTitleBar() {

        ImageView mReturn = (ImageView) findViewById(R.id.title_return_iv);
        ImageView mSearch = (ImageView) findViewById(R.id.title_search_iv);
        // The search icon is made visible here.
        mSearch.setVisibility(View.VISIBLE);
        mReturn.setOnClickListener(new ReturnClickListener(this));
        mSearch.setOnClickListener(new SearchClickListener(this));
    }

    /**
     * 判断是否专家，及是否认证
     */
    final void checkPublishStatus() {
        // Both parameters are read from the stored user, so a stored user must exist before this
        // is called; the two callers in this class check for one first.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName", UserManager.getUserInfo(context).getExpertsname());
        params.put("expertsClassCode", UserManager.getUserInfo(context).getExpertCodeArray());
        ServiceRequest get = new ServiceRequest(context);
        get.request("expertService,checkPublishInfo", params, new PublishCheckCallback(this));
    }
}
