/*
 * Shows a match-analysis screen that compares the home and away teams. It shows each team's last
 * five handicap results as trend views, followed by rows comparing win rates, goals, over/under,
 * odd/even, goal totals and half/full-time results. onCreate reads the team names and match id,
 * onCreateView caches the binding's views, and onViewCreated fills the header and sets the help
 * icons. lazyLoad runs three separate requests. Their results are kept in analyseData and
 * technicalData, and the refresh methods rebuild their rows from those fields, both when data
 * arrives and when a radio tab changes. Every comparison row is an item_analysis_feature view read
 * through FeatureItemHolder, with a host bar sized by width and a guest bar shown as progress.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentPanpeiTrendBinding;
import com.sylevo.caibo.databinding.ItemAnalysisFeatureBinding;
import com.sylevo.cp365.caibodata.AnalyseFeature;
import com.sylevo.cp365.caibodata.ForcastMainData;
import com.sylevo.cp365.caibodata.TechnicalSideData;
import com.sylevo.cp365.customview.PanPeiTrendView;

import api.banner.ErrorToastConsumer;
import app.util.NumberParser;
import app.util2.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment needs an arguments Bundle before onCreate, and its view fields are only usable
 * after onCreateView. Every request and refresh therefore runs after both of those steps.
 */
public class PanPeiTrendFragment extends LazyLoadFragment {

    /**
     * The binding is inflated in onCreateView, and the view fields below are copies of its
     * children, so the rest of the class uses those fields instead of the binding.
     */
    private FragmentPanpeiTrendBinding binding;
    private String hostName;
    private String guestName;
    LinearLayout hostLeagueContainer;
    LinearLayout guestLeagueContainer;
    TextView hostNameView;
    TextView guestNameView;
    TextView hostLeagueSumView;
    TextView guestLeagueSumView;
    LinearLayout achievementsSection;
    LinearLayout goalsLoseSection;
    LinearLayout hostFormSection;
    LinearLayout guestFormSection;
    LinearLayout goalsTotalSection;
    LinearLayout winLossSection;
    LinearLayout achievementsContainer;
    RadioButton goalsLoseAllRadio;
    RadioButton goalsLoseHostRadio;
    RadioButton goalsLoseGuestRadio;
    RadioGroup goalsLoseGroup;
    LinearLayout goalsLoseContainer;
    RadioButton overUnderAllRadio;
    RadioButton overUnderHostRadio;
    RadioButton overUnderGuestRadio;
    RadioGroup overUnderGroup;
    LinearLayout overUnderContainer;
    RadioButton danshuanAllRadio;
    RadioButton danshuanHostRadio;
    RadioButton danshuanGuestRadio;
    RadioGroup danshuanGroup;
    LinearLayout danshuanContainer;
    RadioButton goalsTotalAllRadio;
    RadioButton goalsTotalHostRadio;
    RadioButton goalsTotalGuestRadio;
    RadioGroup goalsTotalGroup;
    LinearLayout goalsTotalContainer;
    RadioButton winLossAllRadio;
    RadioButton winLossHostRadio;
    RadioButton winLossGuestRadio;
    RadioGroup winLossGroup;
    LinearLayout winLossContainer;
    ImageView helpTrendIcon;
    ImageView helpStrategyIcon;
    ImageView helpAttackDefenseIcon;
    ImageView helpOverUnderIcon;
    ImageView helpDanshuangIcon;
    ImageView helpTotalGoalsIcon;
    ImageView helpHalfFullIcon;
    LinearLayout leagueContainer;

    /**
     * analyseData is filled by loadAnalyseFeature and read by the achievements, over/under,
     * odd/even and half/full refreshes. It stays null until a response with data arrives, and the
     * radio listeners check for that.
     */
    private AnalyseFeature.DataBean analyseData;
    /**
     * technicalData is filled by loadTechnicalSide and read by refreshGoalsLose and
     * refreshGoalsTotal. The goals radio listeners check it for null in the same way.
     */
    private TechnicalSideData.DataBean technicalData;

    /**
     * Both fields are private and only read, so every trend request sends these initial values.
     */
    private String leagueFilter = "";
    private String leagueSubType = "0";
    // The first refresh with "all" checked is automatic and is not tracked as a click
    private boolean firstOverUnder = true;
    /**
     * firstDanshuan plays the same part for the odd/even section that firstOverUnder plays for
     * over/under.
     */
    private boolean firstDanshuan = true;
    /**
     * playId is read from the arguments in onCreate, and each of the three requests uses it.
     */
    private String playId;
    /**
     * viewCreated is set in onViewCreated. lazyLoad checks it so that no request can finish and
     * write into view fields that onCreateView has not assigned yet.
     */
    private boolean viewCreated;

    /**
     * All three loads need both the visible flag and a created view. The three requests are
     * independent and fill separate sections, so their responses can arrive in any order. A
     * repeated call fetches everything again, and each render clears its container before adding
     * rows, so rows are not doubled.
     */
    @Override
    protected void lazyLoad() {
        if (isVisible && viewCreated) {
            loadForecast(playId);
            loadAnalyseFeature();
            loadTechnicalSide();
        }
    }

    /**
     * The request subscribes on the io scheduler and is bound to the fragment lifecycle. Results
     * are delivered on the main thread because the refresh methods change views. Errors go to
     * ErrorToastConsumer, and in that case no section is hidden.
     */
    private void loadAnalyseFeature() {
        mAppClient.getPlayAnalysis(playId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AnalyseFeature>() {
                    @Override
                    public void accept(AnalyseFeature feature) throws Exception {
                        // analyseData is stored before the four refreshes because each of them
                        // reads the field directly. If the response or its data is null, the
                        // sections listed in the else branch are hidden instead.
                        if (feature != null && feature.getData() != null) {
                            analyseData = feature.getData();
                            refreshAchievements();
                            refreshOverUnder();
                            refreshDanshuan();
                            refreshWinLoss();
                        } else {
                            hideAchievementsSection();
                            hideFormSection(hostFormSection);
                            hideFormSection(guestFormSection);
                            hideFormSection(winLossSection);
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * This works like loadAnalyseFeature but for the goals sections. technicalData is stored
     * before refreshGoalsLose and refreshGoalsTotal, which read it, and a null response hides both
     * sections.
     */
    private void loadTechnicalSide() {
        mAppClient.getSeasonTechnicalById(playId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TechnicalSideData>() {
                    @Override
                    public void accept(TechnicalSideData data) {
                        if (data != null && data.getData() != null) {
                            technicalData = data.getData();
                            refreshGoalsLose();
                            refreshGoalsTotal();
                        } else {
                            hideFormSection(goalsLoseSection);
                            hideFormSection(goalsTotalSection);
                        }
                    }
                }, new ErrorToastConsumer());
    }

    private void hideAchievementsSection() {
        hideFormSection(achievementsSection);
    }

    /**
     * GONE removes the section from the layout completely. refreshAchievements, refreshGoalsLose,
     * refreshGoalsTotal and refreshWinLoss set their own section back to VISIBLE when later data
     * has content.
     */
    private void hideFormSection(LinearLayout section) {
        section.setVisibility(View.GONE);
    }

    /**
     * This runs after onCreateView, so the cached views exist, and after onCreate, so the team
     * names are already set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set here, once the views exist, because lazyLoad will not start any request
        // until it is true.
        viewCreated = true;
        hostNameView.setText(hostName);
        guestNameView.setText(guestName);

        // Each help icon calls showWhat with the section's title and a one-line explanation of
        // what that section measures.
        helpTrendIcon.setOnClickListener(v -> PanPeiTrendFragment.this.showWhat("盘赔走势", "对阵双方最近5场比赛的赢、输盘走势"));
        helpStrategyIcon.setOnClickListener(v -> PanPeiTrendFragment.this.showWhat("战绩特征", "指对阵双方在面对前10名和后10名时获胜的概率"));
        helpAttackDefenseIcon.setOnClickListener(v -> PanPeiTrendFragment.this.showWhat("攻防对比", "指对阵双方本赛季的平均进、失球之间的对比"));
        helpOverUnderIcon.setOnClickListener(v -> PanPeiTrendFragment.this.showWhat("上下盘统计", "指对阵双方本赛季盘路走势统计"));
        helpDanshuangIcon.setOnClickListener(v -> PanPeiTrendFragment.this.showWhat("单双数统计", "指对阵双方本赛季进球单、双的统计"));
        helpTotalGoalsIcon.setOnClickListener(v -> PanPeiTrendFragment.this.showWhat("总进球对比", "指对阵双方本赛季进球数分布对比（0 - 7，其中7为7球及以上）"));
        helpHalfFullIcon.setOnClickListener(v -> PanPeiTrendFragment.this.showWhat("半全场胜负统计", "指对阵双方近两赛季半全场赛果分布统计"));
    }

    /**
     * Radio listeners are attached here, after the view exists. Checking a tab calls the matching
     * refresh, which reads the checked button again to pick its data and, for over/under and
     * odd/even, logs the click through doClickType.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each listener only re-renders its section from cached data, and does nothing until the
        // matching response has arrived, because the refresh methods dereference analyseData or
        // technicalData directly.
        goalsLoseGroup.setOnCheckedChangeListener((group, checkedId) -> { if (technicalData != null) refreshGoalsLose(); });
        overUnderGroup.setOnCheckedChangeListener((group, checkedId) -> { if (analyseData != null) refreshOverUnder(); });
        danshuanGroup.setOnCheckedChangeListener((group, checkedId) -> { if (analyseData != null) refreshDanshuan(); });
        goalsTotalGroup.setOnCheckedChangeListener((group, checkedId) -> { if (technicalData != null) refreshGoalsTotal(); });
        winLossGroup.setOnCheckedChangeListener((group, checkedId) -> { if (analyseData != null) refreshWinLoss(); });
    }

    /**
     * The rate text is parsed to a float, with 0f passed as the default, and rounded to the
     * nearest int for ProgressBar.setProgress. For example, "62.5" becomes 63 and "40" becomes 40.
     */
    private int parseRate(String rateStr) {
        return Math.round(NumberParser.parseFloatSafe(rateStr, 0f));
    }

    /**
     * The request asks for a trend record with the arguments 10 and 20 and the league filter
     * fields. Only the first five entries per team are drawn, one PanPeiTrendView per team. A null
     * response or an error hides leagueContainer instead of showing a toast. subscribeOn still
     * moves the upstream subscription to the io scheduler, even though it comes after observeOn in
     * the chain.
     */
    private void loadForecast(String playId) {
        mAppClient.getZhanjiRecord(playId, 10, 20, leagueFilter, leagueSubType)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ForcastMainData>() {
                    @Override
                    public void accept(ForcastMainData forcastMainData) {
                        if (forcastMainData != null) {
                            // These lists hold at most the first five entries for each team, in
                            // the order the response gives them.
                            List<ForcastMainData.LeaguePlayBean> hostPlayBeanLis = new ArrayList<>();
                            List<ForcastMainData.LeaguePlayBean> guestPlayBeanList = new ArrayList<>();
                            // Old trend views are removed first, so a repeated lazyLoad replaces
                            // them and does not stack them.
                            guestLeagueContainer.removeAllViews();
                            hostLeagueContainer.removeAllViews();
                            // Each count is capped at five. For example, 8 host entries give
                            // hleaguelen 5, while 3 guest entries give gleaguelen 3.
                            int hleaguelen = forcastMainData.getHostLeaguePlay().size() < 5 ? forcastMainData.getHostLeaguePlay().size() : 5;
                            int gleaguelen = forcastMainData.getGuestLeaguePlay().size() < 5 ? forcastMainData.getGuestLeaguePlay().size() : 5;
                            for (int i = 0; i < hleaguelen; i++) {
                                hostPlayBeanLis.add(forcastMainData.getHostLeaguePlay().get(i));
                            }
                            for (int i = 0; i < gleaguelen; i++) {
                                guestPlayBeanList.add(forcastMainData.getGuestLeaguePlay().get(i));
                            }
                            // The sum texts are set even when a team's list is empty, so they
                            // always show the latest response.
                            hostLeagueSumView.setText(forcastMainData.getHostLeaguePlaySum());
                            guestLeagueSumView.setText(forcastMainData.getGuestLeaguePlaySum());
                            // A trend view is added only for a team that has entries, so an empty
                            // side leaves its container empty.
                            if (hostPlayBeanLis.size() > 0) {
                                PanPeiTrendView panPeiTrendView = new PanPeiTrendView(getContext(), "", hostPlayBeanLis);
                                hostLeagueContainer.addView(panPeiTrendView);
                            }
                            if (guestPlayBeanList.size() > 0) {
                                PanPeiTrendView panPeiTrendView = new PanPeiTrendView(getContext(), "", guestPlayBeanList);
                                guestLeagueContainer.addView(panPeiTrendView);
                            }
                            // leagueContainer stays visible if at least one team has entries, and
                            // is hidden only when both lists are empty.
                            if (hostPlayBeanLis.size() == 0 && guestPlayBeanList.size() == 0) {
                                leagueContainer.setVisibility(View.GONE);
                            } else {
                                leagueContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            leagueContainer.setVisibility(View.GONE);
                        }
                    }
                }, e -> leagueContainer.setVisibility(View.GONE));
    }

    /**
     * The binding is inflated with attachToParent false because the fragment manager attaches the
     * returned root itself. Every view field that other methods use is assigned here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPanpeiTrendBinding.inflate(inflater, container, false);

        hostLeagueContainer = binding.hostLeagueContainer;
        guestLeagueContainer = binding.guestLeagueContainer;
        hostNameView = binding.hostNameView;
        guestNameView = binding.guestNameView;
        hostLeagueSumView = binding.hostLeagueSumView;
        guestLeagueSumView = binding.guestLeagueSumView;
        achievementsSection = binding.achievementsSection;
        goalsLoseSection = binding.goalsLoseSection;
        hostFormSection = binding.hostFormSection;
        guestFormSection = binding.guestFormSection;
        goalsTotalSection = binding.goalsTotalSection;
        winLossSection = binding.winLossSection;
        achievementsContainer = binding.achievementsContainer;
        goalsLoseAllRadio = binding.goalsLoseAllRadio;
        goalsLoseHostRadio = binding.goalsLoseHostRadio;
        goalsLoseGuestRadio = binding.goalsLoseGuestRadio;
        goalsLoseGroup = binding.goalsLoseGroup;
        goalsLoseContainer = binding.goalsLoseContainer;
        overUnderAllRadio = binding.overUnderAllRadio;
        overUnderHostRadio = binding.overUnderHostRadio;
        overUnderGuestRadio = binding.overUnderGuestRadio;
        overUnderGroup = binding.overUnderGroup;
        overUnderContainer = binding.overUnderContainer;
        danshuanAllRadio = binding.danshuanAllRadio;
        danshuanHostRadio = binding.danshuanHostRadio;
        danshuanGuestRadio = binding.danshuanGuestRadio;
        danshuanGroup = binding.danshuanGroup;
        danshuanContainer = binding.danshuanContainer;
        goalsTotalAllRadio = binding.goalsTotalAllRadio;
        goalsTotalHostRadio = binding.goalsTotalHostRadio;
        goalsTotalGuestRadio = binding.goalsTotalGuestRadio;
        goalsTotalGroup = binding.goalsTotalGroup;
        goalsTotalContainer = binding.goalsTotalContainer;
        winLossAllRadio = binding.winLossAllRadio;
        winLossHostRadio = binding.winLossHostRadio;
        winLossGuestRadio = binding.winLossGuestRadio;
        winLossGroup = binding.winLossGroup;
        winLossContainer = binding.winLossContainer;
        helpTrendIcon = binding.helpTrendIcon;
        helpStrategyIcon = binding.helpStrategyIcon;
        helpAttackDefenseIcon = binding.helpAttackDefenseIcon;
        helpOverUnderIcon = binding.helpOverUnderIcon;
        helpDanshuangIcon = binding.helpDanshuangIcon;
        helpTotalGoalsIcon = binding.helpTotalGoalsIcon;
        helpHalfFullIcon = binding.helpHalfFullIcon;
        leagueContainer = binding.leagueContainer;

        return binding.getRoot();
    }

    /**
     * The arguments must be a Bundle holding the keys key_hname, key_gname and key_playid. The
     * names fill the header in onViewCreated, and the id drives all three requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        hostName = args.getString("key_hname");
        guestName = args.getString("key_gname");
        playId = args.getString("key_playid");
    }

    /**
     * This builds two rows: win counts against the top 10 and against the bottom 10. Unlike the
     * other sections, it uses a 90dp bar scale instead of setBarWidth's 110dp, and it resizes
     * barFrame and the guest bar to match. A null achievements object hides the section.
     */
    private void refreshAchievements() {
        AnalyseFeature.DataBean.AchievementsBean achievements = analyseData.getAchievements();
        if (achievements == null) {
            hideAchievementsSection();
            return;
        }
        achievementsSection.setVisibility(View.VISIBLE);
        View headItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, achievementsContainer, false);
        View footItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, achievementsContainer, false);
        FeatureItemHolder headHolder = new FeatureItemHolder(headItem);
        FeatureItemHolder footHolder = new FeatureItemHolder(footItem);

        // The bar frame and the guest ProgressBar of both rows are set to 90dp, so the host bar's
        // width, measured against that same 90dp, lines up with the guest bar's scale.
        ViewGroup.LayoutParams barParams = headHolder.barFrame.getLayoutParams();
        barParams.width = DisplayUtils.dpToPxRounded(90);
        headHolder.barFrame.setLayoutParams(barParams);
        barParams = footHolder.barFrame.getLayoutParams();
        barParams.width = DisplayUtils.dpToPxRounded(90);
        footHolder.barFrame.setLayoutParams(barParams);
        barParams = headHolder.guestBarView.getLayoutParams();
        barParams.width = DisplayUtils.dpToPxRounded(90);
        headHolder.guestBarView.setLayoutParams(barParams);
        barParams = footHolder.guestBarView.getLayoutParams();
        barParams.width = DisplayUtils.dpToPxRounded(90);
        footHolder.guestBarView.setLayoutParams(barParams);

        // The host and guest values are shown as the raw count strings, and the guest rate is
        // shown as rounded progress through parseRate.
        headHolder.hostValueView.setText(achievements.getHost_head_10_win());
        headHolder.titleView.setText("对前10名");
        headHolder.guestValueView.setText(achievements.getGuest_head_10_win());
        headHolder.guestBarView.setProgress(parseRate(achievements.getGuest_head_10_win_rate()));
        footHolder.hostValueView.setText(achievements.getHost_foot_10_win());
        footHolder.titleView.setText("对后10名");
        footHolder.guestValueView.setText(achievements.getGuest_foot_10_win());
        footHolder.guestBarView.setProgress(parseRate(achievements.getGuest_foot_10_win_rate()));

        barParams = headHolder.hostBarView.getLayoutParams();
        // The host bar width is rate / 100 * 90dp, rounded before the dp conversion. For example,
        // a rate of "50" gives 45dp and "33.3" gives 29.97, which rounds to 30dp.
        barParams.width = DisplayUtils.dpToPxRounded(Math.round(NumberParser.parseFloatSafe(achievements.getHost_head_10_win_rate(), 0f) / 100 * 90));
        headHolder.hostBarView.setLayoutParams(barParams);
        barParams = footHolder.hostBarView.getLayoutParams();
        barParams.width = DisplayUtils.dpToPxRounded(Math.round(NumberParser.parseFloatSafe(achievements.getHost_foot_10_win_rate(), 0f) / 100 * 90));
        footHolder.hostBarView.setLayoutParams(barParams);

        // Old rows are removed only after the new ones have been built, right before the two new
        // rows are added.
        achievementsContainer.removeAllViews();
        achievementsContainer.addView(headItem);
        achievementsContainer.addView(footItem);
    }

    /**
     * The host bar width is rate / 100 * 110dp, rounded to whole dp and then converted to pixels.
     * For example, "40" gives 44dp, "100" gives the full 110dp, and a rate parsed as 0 gives a
     * zero-width bar.
     */
    private void setBarWidth(ImageView bar, String rateStr) {
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        params.width = DisplayUtils.dpToPxRounded(Math.round(NumberParser.parseFloatSafe(rateStr, 0f) / 100 * 110));
        bar.setLayoutParams(params);
    }

    /**
     * This picks the over/under data for the checked tab. Each tab's bean uses its own set of
     * getters (all_, h_ or g_), and all three write into the same locals. It then draws an over
     * row and an under row. A null bean for the checked tab, or no tab checked, leaves the
     * container empty.
     */
    private void refreshOverUnder() {
        AnalyseFeature.DataBean.OverUnderBean overUnderBean = null;
        String hostAllShang = "";
        String hostAllShangRate = "";
        String guestAllShang = "";
        String guestAllShangRate = "";
        String hostAllXia = "";
        String hostAllXiaRate = "";
        String guestAllXia = "";
        String guestAllXiaRate = "";
        if (overUnderAllRadio.isChecked()) {
            // The flag is cleared only once, so any later render with "all" checked is logged,
            // including a repeat load from loadAnalyseFeature. Renders on the host and guest tabs
            // are logged every time.
            if (firstOverUnder) {
                firstOverUnder = false;
            } else {
                doClickType("match_detail_analysis_sub_tab", "上下盘统计：全部");
            }
            // A missing bean for the checked tab leaves the list empty.
            overUnderBean = analyseData.getOver_under_all();
            if (overUnderBean == null) {
                overUnderContainer.removeAllViews();
                return;
            }
            hostAllShang = overUnderBean.getAll_h_shang();
            hostAllShangRate = overUnderBean.getAll_h_shang_rate();
            guestAllShang = overUnderBean.getAll_g_shang();
            guestAllShangRate = overUnderBean.getAll_g_shang_rate();
            hostAllXia = overUnderBean.getAll_h_xia();
            hostAllXiaRate = overUnderBean.getAll_h_xia_rate();
            guestAllXia = overUnderBean.getAll_g_xia();
            guestAllXiaRate = overUnderBean.getAll_g_xia_rate();
        } else if (overUnderHostRadio.isChecked()) {
            doClickType("match_detail_analysis_sub_tab", "上下盘统计：主场");
            overUnderBean = analyseData.getOver_under_host();
            if (overUnderBean == null) {
                overUnderContainer.removeAllViews();
                return;
            }
            hostAllShang = overUnderBean.getH_h_shang();
            hostAllShangRate = overUnderBean.getH_h_shang_rate();
            guestAllShang = overUnderBean.getH_g_shang();
            guestAllShangRate = overUnderBean.getH_g_shang_rate();
            hostAllXia = overUnderBean.getH_h_xia();
            hostAllXiaRate = overUnderBean.getH_h_xia_rate();
            guestAllXia = overUnderBean.getH_g_xia();
            guestAllXiaRate = overUnderBean.getH_g_xia_rate();
        } else if (overUnderGuestRadio.isChecked()) {
            doClickType("match_detail_analysis_sub_tab", "上下盘统计：客场");
            overUnderBean = analyseData.getOver_under_guest();
            if (overUnderBean == null) {
                overUnderContainer.removeAllViews();
                return;
            }
            hostAllShang = overUnderBean.getG_h_shang();
            hostAllShangRate = overUnderBean.getG_h_shang_rate();
            guestAllShang = overUnderBean.getG_g_shang();
            guestAllShangRate = overUnderBean.getG_g_shang_rate();
            hostAllXia = overUnderBean.getG_h_xia();
            hostAllXiaRate = overUnderBean.getG_h_xia_rate();
            guestAllXia = overUnderBean.getG_g_xia();
            guestAllXiaRate = overUnderBean.getG_g_xia_rate();
        }
        // This clear is what empties the container when no tab is checked, because then
        // overUnderBean is still null and the method returns right after.
        overUnderContainer.removeAllViews();
        if (overUnderBean == null) {
            return;
        }
        View shangItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, overUnderContainer, false);
        View xiaItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, overUnderContainer, false);
        FeatureItemHolder shangHolder = new FeatureItemHolder(shangItem);
        FeatureItemHolder xiaHolder = new FeatureItemHolder(xiaItem);
        shangHolder.hostValueView.setText(hostAllShang);
        shangHolder.titleView.setText("上盘");
        shangHolder.guestValueView.setText(guestAllShang);
        // The host side shows its rate as the ImageView's width on the 110dp scale, and the guest
        // side shows its rate as ProgressBar progress.
        setBarWidth(shangHolder.hostBarView, hostAllShangRate);
        shangHolder.guestBarView.setProgress(parseRate(guestAllShangRate));
        xiaHolder.hostValueView.setText(hostAllXia);
        xiaHolder.titleView.setText("下盘");
        xiaHolder.guestValueView.setText(guestAllXia);
        setBarWidth(xiaHolder.hostBarView, hostAllXiaRate);
        xiaHolder.guestBarView.setProgress(parseRate(guestAllXiaRate));
        overUnderContainer.addView(shangItem);
        overUnderContainer.addView(xiaItem);
    }

    /**
     * This has the same structure as refreshOverUnder, but uses the odd/even beans and the
     * firstDanshuan flag. It draws an odd-goals row and an even-goals row for the checked tab, and
     * leaves the container empty when that tab's bean is null.
     */
    private void refreshDanshuan() {
        AnalyseFeature.DataBean.DanshuanBean danshuanBean = null;
        String hostAllDan = "";
        String hostAllDanRate = "";
        String guestAllDan = "";
        String guestAllDanRate = "";
        String hostAllShuang = "";
        String hostAllShuangRate = "";
        String guestAllShuang = "";
        String guestAllShuangRate = "";
        if (danshuanAllRadio.isChecked()) {
            if (firstDanshuan) {
                firstDanshuan = false;
            } else {
                doClickType("match_detail_analysis_sub_tab", "单双数统计：全部");
            }
            danshuanBean = analyseData.getDanshuan_all();
            if (danshuanBean == null) {
                danshuanContainer.removeAllViews();
                return;
            }
            hostAllDan = danshuanBean.getAll_h_dan();
            hostAllDanRate = danshuanBean.getAll_h_dan_rate();
            guestAllDan = danshuanBean.getAll_g_dan();
            guestAllDanRate = danshuanBean.getAll_g_dan_rate();
            hostAllShuang = danshuanBean.getAll_h_shuang();
            hostAllShuangRate = danshuanBean.getAll_h_shuang_rate();
            guestAllShuang = danshuanBean.getAll_g_shuang();
            guestAllShuangRate = danshuanBean.getAll_g_shuang_rate();
        } else if (danshuanHostRadio.isChecked()) {
            doClickType("match_detail_analysis_sub_tab", "单双数统计：主场");
            danshuanBean = analyseData.getDanshuan_host();
            if (danshuanBean == null) {
                danshuanContainer.removeAllViews();
                return;
            }
            hostAllDan = danshuanBean.getH_h_dan();
            hostAllDanRate = danshuanBean.getH_h_dan_rate();
            guestAllDan = danshuanBean.getH_g_dan();
            guestAllDanRate = danshuanBean.getH_g_dan_rate();
            hostAllShuang = danshuanBean.getH_h_shuang();
            hostAllShuangRate = danshuanBean.getH_h_shuang_rate();
            guestAllShuang = danshuanBean.getH_g_shuang();
            guestAllShuangRate = danshuanBean.getH_g_shuang_rate();
        } else if (danshuanGuestRadio.isChecked()) {
            doClickType("match_detail_analysis_sub_tab", "单双数统计：客场");
            danshuanBean = analyseData.getDanshuan_guest();
            if (danshuanBean == null) {
                danshuanContainer.removeAllViews();
                return;
            }
            hostAllDan = danshuanBean.getG_h_dan();
            hostAllDanRate = danshuanBean.getG_h_dan_rate();
            guestAllDan = danshuanBean.getG_g_dan();
            guestAllDanRate = danshuanBean.getG_g_dan_rate();
            hostAllShuang = danshuanBean.getG_h_shuang();
            hostAllShuangRate = danshuanBean.getG_h_shuang_rate();
            guestAllShuang = danshuanBean.getG_g_shuang();
            guestAllShuangRate = danshuanBean.getG_g_shuang_rate();
        }
        danshuanContainer.removeAllViews();
        if (danshuanBean == null) {
            return;
        }
        View danItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, danshuanContainer, false);
        View shuangItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, danshuanContainer, false);
        FeatureItemHolder danHolder = new FeatureItemHolder(danItem);
        FeatureItemHolder shuangHolder = new FeatureItemHolder(shuangItem);
        danHolder.hostValueView.setText(hostAllDan);
        danHolder.titleView.setText("单数");
        danHolder.guestValueView.setText(guestAllDan);
        setBarWidth(danHolder.hostBarView, hostAllDanRate);
        danHolder.guestBarView.setProgress(parseRate(guestAllDanRate));
        shuangHolder.hostValueView.setText(hostAllShuang);
        shuangHolder.titleView.setText("双数");
        shuangHolder.guestValueView.setText(guestAllShuang);
        setBarWidth(shuangHolder.hostBarView, hostAllShuangRate);
        shuangHolder.guestBarView.setProgress(parseRate(guestAllShuangRate));
        danshuanContainer.addView(danItem);
        danshuanContainer.addView(shuangItem);
    }

    /**
     * This draws one row per entry in the checked tab's half/full-time list. Only an empty or null
     * list on the "all" tab hides the whole section. An empty host or guest list leaves the
     * section visible with no rows. When no tab is checked, the list is null and the container is
     * only cleared.
     */
    private void refreshWinLoss() {
        List<AnalyseFeature.DataBean.WinLossBean> list = null;
        if (winLossAllRadio.isChecked()) {
            list = analyseData.getWin_Loss_all();
        } else if (winLossHostRadio.isChecked()) {
            list = analyseData.getWin_Loss_host();
        } else if (winLossGuestRadio.isChecked()) {
            list = analyseData.getWin_Loss_guest();
        }
        winLossContainer.removeAllViews();
        if (winLossAllRadio.isChecked() && (list == null || list.size() == 0)) {
            hideFormSection(winLossSection);
            return;
        }
        // The section is made visible again here, because an earlier render on the "all" tab may
        // have hidden it.
        winLossSection.setVisibility(View.VISIBLE);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, winLossContainer, false);
                FeatureItemHolder holder = new FeatureItemHolder(item);
                holder.hostValueView.setText(list.get(i).getHost());
                holder.titleView.setText(list.get(i).getName());
                holder.guestValueView.setText(list.get(i).getGuest());
                // Each entry supplies its own row title, count strings and rate strings. The host
                // rate sets the bar width and the guest rate sets the progress, as in the other
                // sections.
                setBarWidth(holder.hostBarView, list.get(i).getHost_rate());
                holder.guestBarView.setProgress(parseRate(list.get(i).getGuest_rate()));
                winLossContainer.addView(item);
            }
        }
    }

    /**
     * The holder binds one item_analysis_feature view and exposes its parts: a host value and bar
     * on one side, a center title, and a guest value and ProgressBar on the other. barFrame is
     * resized only by refreshAchievements.
     */
    static class FeatureItemHolder {
        private ItemAnalysisFeatureBinding binding;
        TextView hostValueView;
        ImageView hostBarView;
        TextView titleView;
        ProgressBar guestBarView;
        TextView guestValueView;
        FrameLayout barFrame;

        FeatureItemHolder(View itemView) {
            binding = ItemAnalysisFeatureBinding.bind(itemView);
            hostValueView = binding.hostValueView;
            hostBarView = binding.hostBarView;
            titleView = binding.titleView;
            guestBarView = binding.guestBarView;
            guestValueView = binding.guestValueView;
            barFrame = binding.barFrame;
        }
    }

    /**
     * This builds two rows from the goals summary: average goals scored and average goals conceded
     * for each team, with ratios drawn on the 110dp scale. A null summary hides the section, and
     * the old rows are cleared only once the new ones are built.
     */
    private void refreshGoalsLose() {
        TechnicalSideData.DataBean.GoalsLoseSumBean loseBean = technicalData.getGoalsLoseSum();
        if (loseBean == null) {
            hideFormSection(goalsLoseSection);
            return;
        }
        goalsLoseSection.setVisibility(View.VISIBLE);
        View headItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, goalsLoseContainer, false);
        View footItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, goalsLoseContainer, false);
        FeatureItemHolder homeGoalsLoseHolder = new FeatureItemHolder(headItem);
        FeatureItemHolder awayGoalsLoseHolder = new FeatureItemHolder(footItem);
        homeGoalsLoseHolder.hostValueView.setText(loseBean.getHostAverageGoal());
        homeGoalsLoseHolder.titleView.setText("平均进球");
        homeGoalsLoseHolder.guestValueView.setText(loseBean.getGuestAverageGoal());
        setBarWidth(homeGoalsLoseHolder.hostBarView, loseBean.getHostAverageGoalRatio());
        homeGoalsLoseHolder.guestBarView.setProgress(parseRate(loseBean.getGuestAverageGoalRatio()));
        awayGoalsLoseHolder.hostValueView.setText(loseBean.getHostAverageloseGoal());
        awayGoalsLoseHolder.titleView.setText("平均失球");
        awayGoalsLoseHolder.guestValueView.setText(loseBean.getGuestAverageloseGoal());
        setBarWidth(awayGoalsLoseHolder.hostBarView, loseBean.getHostAverageloseGoalRatio());
        awayGoalsLoseHolder.guestBarView.setProgress(parseRate(loseBean.getGuestAverageloseGoalRatio()));
        goalsLoseContainer.removeAllViews();
        goalsLoseContainer.addView(headItem);
        goalsLoseContainer.addView(footItem);
    }

    /**
     * This draws one row per goal-count entry, titled with the goal count followed by "球". The
     * count strings come from getHostSum and getGuestSum. getHostGoal sets the host bar width and
     * getGuestGoal the guest progress. A null or empty list hides the section.
     */
    private void refreshGoalsTotal() {
        List<TechnicalSideData.DataBean.GoalsTotalBean> list = technicalData.getGoalsTotal();
        if (list == null || list.size() == 0) {
            hideFormSection(goalsTotalSection);
            return;
        }
        goalsTotalSection.setVisibility(View.VISIBLE);
        // The container is cleared before the loop so a repeat load replaces the rows and does not
        // add to them.
        goalsTotalContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_analysis_feature, goalsTotalContainer, false);
            FeatureItemHolder holder = new FeatureItemHolder(item);
            holder.hostValueView.setText(list.get(i).getHostSum());
            holder.titleView.setText(list.get(i).getGoal() + "球");
            holder.guestValueView.setText(list.get(i).getGuestSum());
            setBarWidth(holder.hostBarView, list.get(i).getHostGoal());
            holder.guestBarView.setProgress(parseRate(list.get(i).getGuestGoal()));
            goalsTotalContainer.addView(item);
        }
    }
}
