package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.data.BallPlanDetailBean;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.data.LeastMatchDetailInfo;
import com.pridavio.expert.recommend.app.model.LimitOdds;
import com.pridavio.expert.recommend.app.model.ListDiscountInfo;
import com.pridavio.expert.recommend.app.model.ListGameInfo;
import com.pridavio.expert.recommend.app.model.ListLeagueTypeInfo;
import com.pridavio.expert.recommend.app.model.ListPriceInfo;
import com.valrovo.expert.databinding.ActivitySportReleaseBinding;
import app.util.AppUtils;
import com.valrovo.expert.util.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses api, showToast, getUserName, getExpertsStatus and the progress-dialog helpers, none of
 * which are declared here, so they come from BaseActivity or its ancestors. All network callbacks
 * are observed on the main thread, so the fields below are only touched from the UI thread.
 */
public class SportReleaseActivity extends BaseActivity {

    /**
     * Assigned in onCreate before anything else runs; every view access in the class goes through
     * it, so no helper may be called before setContentView has produced it.
     */
    ActivitySportReleaseBinding binding;

    /**
     * Remaining publish quotas for the four kinds. They filter the scheme-type picker, pick the
     * initial kind when no class code is given, are decremented by one after each successful
     * submit, and are passed back into createIntent by the dialog's again button.
     */
    private int bettingNumber;
    private int bunchNumber;
    private int basketballNumber;
    private int asiaNumber;
    /**
     * Non-null only when the screen was opened with "schemeDetailInfo" to republish an existing
     * plan. Most picker openers return at once while it is set, which locks scheme, date, league,
     * first match and play type to the stored values.
     */
    private BallPlanDetailBean planDetail;
    /**
     * Odds floors from getLimitOdds, used by isBelowMinimum. They stay 0 until that response
     * arrives or when the server sends an empty value, and with a floor of 0 any non-negative odds
     * pass, e.g. 1.20 < 0 is false.
     */
    private float multipleChoiceOdds;
    private float doubleSelectionOdds;
    /**
     * Set only when a -201 plan is being republished; it reopens the second league and second
     * match pickers, which are otherwise locked by a non-null planDetail.
     */
    private boolean editingFootballPlan;
    /**
     * Built once by initDialog and reused by showSuccessDialog; laterButton closes the screen and
     * againButton relaunches it with the current quotas.
     */
    private AlertDialog successDialog;
    private Button laterButton;
    private Button againButton;
    private TextView dialogContent;

    /**
     * 选择器类型
     */
    private final int TYPE_SCHEME = 6;
    /**
     * Picker mode codes. They equal the literals passed to setSelectType and switched on in
     * applyPickerSelection and onSelectorConfirm: 0 first league, 1 first match, 2 price, 3
     * discount, 4 date, 5 football play type, 6 scheme type, 7 second league, 8 second match, 9
     * basketball play type.
     */
    private final int TYPE_PRICE = 2;
    private final int TYPE_DISCOUNT = 3;
    private final int TYPE_DATE = 4;
    private final int TYPE_LEAGUE = 0;
    private final int TYPE_MATCH = 1;
    private final int TYPE_PLAY = 5;
    private final int TYPE_SECOND_LEAGUE = 7;
    private final int TYPE_SECOND_MATCH = 8;
    private final int TYPE_BASKETBALL_PLAY = 9;

    /**
     * Leagues of the currently selected date, taken from leagueMap by selectDate, and
     * index-aligned with leagueNames so a picker index picks both the label and the league ID.
     * Null until the first league response and reset to null on a scheme switch.
     */
    private List<ListLeagueTypeInfo.LeagueTypeInfo> leagueList = null;
    /**
     * Games of the last requested league, index-aligned with gameNames. The first-match and
     * second-match pickers share this list, so choosing a second league replaces the games offered
     * for the first match too.
     */
    private List<ListGameInfo.GameInfo> gameList = null;
    /**
     * Price and discount entries from the server, index-aligned with priceNames and discountNames;
     * applyPickerSelection reads the value at the picker index from the entry list and the label
     * from the names list.
     */
    private List<ListPriceInfo.PriceInfo> priceList = null;
    private List<ListDiscountInfo.DiscountInfo> discountList = null;
    /**
     * Filled with the four scheme labels in initData. onSchemeTypeClick removes labels whose quota
     * is zero, and the removal lasts for the life of the activity.
     */
    private List<String> schemeTypeNames = new ArrayList<>();
    /**
     * Distinct match dates in first-seen order, filled by groupLeaguesByDate and cleared on a
     * scheme switch so a refetch does not duplicate them.
     */
    private List<String> dateNames = new ArrayList<>();
    private List<String> leagueNames = new ArrayList<>();
    private List<String> gameNames = new ArrayList<>();
    /**
     * Holds exactly two labels after initData; updateSPFWR replaces the second one with a version
     * carrying the handicap, and index 0 or 1 is stored as playType.
     */
    private List<String> playTypeNames = new ArrayList<>();
    private List<String> priceNames = new ArrayList<>();
    private List<String> discountNames = new ArrayList<>();
    private List<String> basketballPlayNames = new ArrayList<>();

    /**
     * Which list the shared picker is showing; -1 means no picker choice yet, and selectDate
     * resets it to -1. onFirstMatchClick and onSecondMatchClick use -1 together with an empty
     * firstMatchName to tell that no league has been picked.
     */
    private int selectType = -1;
    /**
     * Value sent as "price"; getPrice sets it to the highest all-digit price, and the price picker
     * then sets it from the chosen entry.
     */
    private String price = "";
    /**
     * Discount coefficient sent as "discount", set by getDiscount, the discount picker, or forced
     * to the first entry when the price label is "免费".
     */
    private String discount = "";
    /**
     * Date string passed to getGame for both league pickers; set by the date picker and by
     * selectDate.
     */
    private String matchDate = "";
    /**
     * Sent as "free_status": "1" when the refund box is checked or the kind is 亚盘 by default, "0"
     * otherwise; 2串1 and basketball force "0".
     */
    private String freeStatus = "0";
    /**
     * Only filled when the screen starts from a preset match; a non-empty value lets the
     * first-match picker open before any league is picked.
     */
    private String firstMatchName = "";

    //第一场比赛信息
    private ListGameInfo.GameInfo firstGame = null;

    //第二场比赛信息
    private ListGameInfo.GameInfo secondGame = null;

    /**
     * 比赛是否支持胜平负、大小分玩法
     */
    private boolean firstSupportSpf = true;
    /**
     * False when the first or second match lacks the 胜平负 odds. Either being false makes
     * applyPickerSelection refuse play type 0 and makes onSubmitClick reject play type 0;
     * secondSupportSpf changes only when a second match is confirmed.
     */
    private boolean secondSupportSpf = true;
    /**
     * True when the first basketball match offers 大小分; when false, basketball play type 0 is
     * refused in the picker, in refreshBasketballOdds and on submit.
     */
    private boolean supportDaxiao = true;

    /**
     * Football play type shared by both matches: 0 sends play code "10" with the 胜平负 odds, 1 sends
     * "01" with the 让球 odds. basketballPlayType likewise maps 0 to "29" and 1 to "27".
     */
    private int playType = 0;
    private int basketballPlayType = 0;
    /**
     * Leagues grouped by match date, filled by groupLeaguesByDate and cleared on a scheme switch
     * because that method only appends.
     */
    private Map<String, List<ListLeagueTypeInfo.LeagueTypeInfo>> leagueMap = new HashMap<>();
    /**
     * hostRq, predictResult and the free_ fields are written as side effects of getFootballContent
     * or getBasketballContent, so they are only current after one of those has run for the pending
     * submit.
     */
    private String hostRq = "";
    private String predictResult = "";
    private String freeRecommendContent = "";
    private String freeHostRq = "";
    private String freePredictResult = "";
    /**
     * Drives layout choice, validation rules, submit button colouring, the plan type code sent
     * with league and game requests, and which submit method runs.
     */
    private String lotteryClassCode = "-201";

    /**
     * Values parsed by showAsiaOdds for the two 亚盘 rows: play code, handicap string and the "host
     * guest" odds pair; getAsiaParams copies one row's values according to the selected flag.
     */
    private String asiaPlayTypeOne = "";
    private String asiaPlayTypeTwo;
    private String asiaRqOne = "";
    private String asiaRqTwo = "";
    private String asiaSpOne = "";
    private String asiaSpTwo = "";

    /**
     * At most one of these is true at a time, because each ButtonHandler selection method sets one
     * and clears the other three; date changes clear all four.
     */
    private boolean winOneSelected;
    private boolean loseOneSelected;
    private boolean winTwoSelected;
    private boolean loseTwoSelected;

    /**
     * Shared by the six outcome boxes, the refund box and the two basketball result boxes. Within
     * one match at most two outcomes may be checked: checking a third is reverted at once, and
     * setChecked(false) re-enters this listener with the other two still checked, so it only
     * repeats a no-op uncheck.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Example for the first match: check 胜 with nothing else checked and it gets the
            // "first" tag; then check 负 and it gets "second"; then checking 平 finds 胜 and 负 both
            // checked and unchecks 平 again.
            if (buttonView.getId() == R.id.odds_win_one) {//第一场胜
                if (areBothChecked(binding.oddsDeuceOne, binding.oddsLoseOne)) {
                    binding.oddsWinOne.setChecked(false);
                } else {
                    updateBetCheckBox(isChecked, binding.oddsWinOne, binding.oddsDeuceOne, binding.oddsLoseOne);
                }
            } else if (buttonView.getId() == R.id.odds_deuce_one) {//第一场平
                if (areBothChecked(binding.oddsWinOne, binding.oddsLoseOne)) {
                    binding.oddsDeuceOne.setChecked(false);
                } else {
                    updateBetCheckBox(isChecked, binding.oddsDeuceOne, binding.oddsWinOne, binding.oddsLoseOne);
                }
            } else if (buttonView.getId() == R.id.odds_lose_one) {//第一场负
                if (areBothChecked(binding.oddsDeuceOne, binding.oddsWinOne)) {
                    binding.oddsLoseOne.setChecked(false);
                } else {
                    updateBetCheckBox(isChecked, binding.oddsLoseOne, binding.oddsWinOne, binding.oddsDeuceOne);
                }
            } else if (buttonView.getId() == R.id.odds_win_two) {//第二场胜
                if (areBothChecked(binding.oddsDeuceTwo, binding.oddsLoseTwo)) {
                    binding.oddsWinTwo.setChecked(false);
                } else {
                    updateBetCheckBox(isChecked, binding.oddsWinTwo, binding.oddsDeuceTwo, binding.oddsLoseTwo);
                }
            } else if (buttonView.getId() == R.id.odds_deuce_two) {//第二场平
                if (areBothChecked(binding.oddsWinTwo, binding.oddsLoseTwo)) {
                    binding.oddsDeuceTwo.setChecked(false);
                } else {
                    updateBetCheckBox(isChecked, binding.oddsDeuceTwo, binding.oddsWinTwo, binding.oddsLoseTwo);
                }
            } else if (buttonView.getId() == R.id.odds_lose_two) {//第二场负
                if (areBothChecked(binding.oddsDeuceTwo, binding.oddsWinTwo)) {
                    binding.oddsLoseTwo.setChecked(false);
                } else {
                    updateBetCheckBox(isChecked, binding.oddsLoseTwo, binding.oddsWinTwo, binding.oddsDeuceTwo);
                }
            } else if (buttonView.getId() == R.id.refund_check) {//免费选项
                // Reads the box state rather than isChecked; both agree here, and the stored
                // string is what getSingleParams and getAsiaParams send.
                freeStatus = binding.refundCheck.isChecked() ? "1" : "0";
            } else if (buttonView.getId() == R.id.basketball_result_left) {
                // The two basketball results are mutually exclusive; unchecking the other box
                // re-enters this listener with isChecked false, which changes nothing further.
                if (binding.basketballResultLeft.isChecked())
                    binding.basketballResultRight.setChecked(false);
            } else if (buttonView.getId() == R.id.basketball_result_right) {
                if (binding.basketballResultRight.isChecked())
                    binding.basketballResultLeft.setChecked(false);
            }
            // Runs for every change, including the re-entrant calls caused by the reverts above,
            // so the submit button colour always follows the final box state.
            updateSubmitButton();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sport_release);
        binding.setHandler(new ButtonHandler());
        initView();
        initData();
        getLimitPrice();
        getPrice(lotteryClassCode);
        getDiscount();
    }

    private void initView() {
        // Remaining publish quotas per type; a missing extra counts as 0.
        // The expert module's callers name the first three bettingNumAlready, bunchNumAlready and
        // basketballNum.
        bettingNumber = getIntent().getIntExtra("bettingNumber", getIntent().getIntExtra("bettingNumAlready", 0));
        bunchNumber = getIntent().getIntExtra("bunchNumber", getIntent().getIntExtra("bunchNumAlready", 0));
        basketballNumber = getIntent().getIntExtra("basketballNumber", getIntent().getIntExtra("basketballNum", 0));
        asiaNumber = getIntent().getIntExtra("asiaNumber", 0);
        // Only createIntentWithMatch puts this extra; for the other launchers it is null and falls
        // back to "-201", after which the quotas decide the kind below.
        lotteryClassCode = getIntent().getStringExtra("lotteryClassCode");
        if (TextUtils.isEmpty(lotteryClassCode))
            lotteryClassCode = "-201";


        // A preset match skips the date, league and match pickers: the game is taken from the
        // extra, its league's games are requested so the match can still be changed, and the
        // labels are filled directly. Basketball labels list the guest first, like fillPickerItems
        // does.
        if (getIntent().hasExtra("leastMatchInfo")) {
            getLeagueInfo();
            // getExtras() is non-null here because hasExtra just found a key in it.
            firstGame = (ListGameInfo.GameInfo) getIntent().getExtras().getSerializable("leastMatchInfo");
            getGame(firstGame.getMatch_DATE(), firstGame.getLeague_ID());
            binding.matchDate.setText(firstGame.getMatch_DATE());
            binding.firstLeague.setText(firstGame.getLeague_NAME_SIMPLY());
            if ("204".equals(lotteryClassCode))
                firstMatchName = firstGame.getCc_ID() + "  " + firstGame.getGuest_NAME_SIMPLY() + "  VS  " + firstGame.getHost_NAME_SIMPLY();
            else
                firstMatchName = firstGame.getCc_ID() + "  " + firstGame.getHost_NAME_SIMPLY() + "  VS  " + firstGame.getGuest_NAME_SIMPLY();
            binding.firstMatch.setText(firstMatchName);
        }
        //方案详情
        if (getIntent().hasExtra("schemeDetailInfo")) {
            planDetail = (BallPlanDetailBean) getIntent().getSerializableExtra("schemeDetailInfo");
            lotteryClassCode = planDetail.getResult().getPlanInfo().getLotteryClassCode();
            binding.schemeType.setTextColor(getResources().getColor(R.color.black_54));
            binding.matchDate.setTextColor(getResources().getColor(R.color.black_54));
            binding.playType.setTextColor(getResources().getColor(R.color.black_54));
            binding.firstLeague.setTextColor(getResources().getColor(R.color.black_54));
            binding.firstMatch.setTextColor(getResources().getColor(R.color.black_54));
            binding.secondLeague.setTextColor(getResources().getColor(R.color.black_54));
            binding.secondMatch.setTextColor(getResources().getColor(R.color.black_54));
            binding.basketballPlayType.setTextColor(getResources().getColor(R.color.black_54));

        }


        // Without a stored plan, 204 and 202 from the Intent are honoured; otherwise the default
        // -201 layout is kept while bettingNumber is positive. Example: quotas 0, 0, 2, 1 reach
        // the bettingNumber <= 0 branch, skip 2串1, and choose 篮彩 with code 204.
        if (planDetail == null) {
            if ("204".equals(lotteryClassCode)) {
                binding.schemeTitleLabel.setText("方案标题：");
                binding.recommendReasonLabel.setText("推荐理由：");
                binding.schemeType.setText("篮彩");
                freeStatus = "0";
                binding.playTypeLayout.setVisibility(View.VISIBLE);
                binding.footballPlayTypeLayout.setVisibility(View.GONE);
                binding.basketballPlayTypeLayout.setVisibility(View.VISIBLE);
                binding.basketballOddsLayout.setVisibility(View.VISIBLE);
                binding.footballOddsLayout.setVisibility(View.GONE);
                binding.freeLayout.setVisibility(View.GONE);
                binding.firstMatchLayout.setVisibility(View.GONE);
                binding.secondMatchLayout.setVisibility(View.GONE);

            } else if ("202".equals(lotteryClassCode)) {
                binding.schemeTitleLabel.setText("方案标题：");
                binding.recommendReasonLabel.setText("推荐理由：");
                binding.schemeType.setText("亚盘");
                freeStatus = "1";
                binding.playTypeLayout.setVisibility(View.GONE);
                binding.footballPlayTypeLayout.setVisibility(View.GONE);
                binding.basketballPlayTypeLayout.setVisibility(View.GONE);
                binding.basketballOddsLayout.setVisibility(View.GONE);
                binding.footballOddsLayout.setVisibility(View.GONE);
                binding.freeLayout.setVisibility(View.VISIBLE);
                binding.asiaOddsLayout.setVisibility(View.VISIBLE);
                binding.firstMatchLayout.setVisibility(View.GONE);
                binding.secondMatchLayout.setVisibility(View.GONE);
            } else if (bettingNumber <= 0) {
                if (bunchNumber > 0) {
                    binding.schemeType.setText("2串1");
                    lotteryClassCode = "201";
                    freeStatus = "0";
                    binding.schemeTitleLabel.setText("方案标题：");
                    binding.recommendReasonLabel.setText("推荐理由：");
                    binding.firstMatchTitle.setText("第一场比赛");
                    binding.secondMatchTitle.setText("第二场比赛");
                    binding.firstMatchLayout.setVisibility(View.VISIBLE);
                    binding.secondMatchLayout.setVisibility(View.VISIBLE);
                    binding.bunchLayout.setVisibility(View.VISIBLE);
                    binding.freeLayout.setVisibility(View.GONE);
                } else if (basketballNumber > 0) {
                    binding.schemeType.setText("篮彩");
                    lotteryClassCode = "204";
                    freeStatus = "0";
                    binding.playTypeLayout.setVisibility(View.VISIBLE);
                    binding.footballPlayTypeLayout.setVisibility(View.GONE);
                    binding.basketballPlayTypeLayout.setVisibility(View.VISIBLE);
                    binding.basketballOddsLayout.setVisibility(View.VISIBLE);
                    binding.footballOddsLayout.setVisibility(View.GONE);
                    binding.freeLayout.setVisibility(View.GONE);
                    binding.firstMatchLayout.setVisibility(View.GONE);
                    binding.secondMatchLayout.setVisibility(View.GONE);
                } else {
                    binding.schemeType.setText("亚盘");
                    lotteryClassCode = "202";
                    freeStatus = "1";
                    binding.playTypeLayout.setVisibility(View.GONE);
                    binding.footballPlayTypeLayout.setVisibility(View.GONE);
                    binding.basketballPlayTypeLayout.setVisibility(View.GONE);
                    binding.basketballOddsLayout.setVisibility(View.GONE);
                    binding.footballOddsLayout.setVisibility(View.GONE);
                    binding.freeLayout.setVisibility(View.VISIBLE);
                    binding.asiaOddsLayout.setVisibility(View.VISIBLE);
                    binding.firstMatchLayout.setVisibility(View.GONE);
                    binding.secondMatchLayout.setVisibility(View.GONE);
                }
            }
        }

        // Tags record selection order for getFootballContent: "normal" unselected, "first" chosen
        // first, "second" chosen second.
        binding.oddsWinOne.setTag("normal");
        binding.oddsWinTwo.setTag("normal");
        binding.oddsDeuceOne.setTag("normal");
        binding.oddsDeuceTwo.setTag("normal");
        binding.oddsLoseOne.setTag("normal");
        binding.oddsLoseTwo.setTag("normal");

        // Listeners are attached before initDialog and before initData runs, so the refund box
        // changes made in initData also go through the listener and update freeStatus and the
        // submit colour.
        binding.basketballResultRight.setOnCheckedChangeListener(checkedChangeListener);
        binding.basketballResultLeft.setOnCheckedChangeListener(checkedChangeListener);

        binding.oddsWinOne.setOnCheckedChangeListener(checkedChangeListener);
        binding.oddsWinTwo.setOnCheckedChangeListener(checkedChangeListener);
        binding.oddsDeuceOne.setOnCheckedChangeListener(checkedChangeListener);
        binding.oddsDeuceTwo.setOnCheckedChangeListener(checkedChangeListener);
        binding.oddsLoseOne.setOnCheckedChangeListener(checkedChangeListener);
        binding.oddsLoseTwo.setOnCheckedChangeListener(checkedChangeListener);
        binding.refundCheck.setOnCheckedChangeListener(checkedChangeListener);

        // Bounds match onSubmitClick: titles 12 to 20 characters, reasons 100 to 1200.
        binding.schemeTitle.addTextChangedListener(new LimitTextWatcher(20, 12));
        binding.recommendReason.addTextChangedListener(new LimitTextWatcher(1200, 100));

        initDialog();
    }

    /**
     * sp holds two space-separated odds. For play 0 the first goes on the right box as 大 and the
     * second on the left as 小; for play 1 the right box is 客 and the left is 主. Example sp "1.75
     * 1.95", handicap "210.5": handicap label "210.5", right "大(1.75)", left "小(1.95)". With fewer
     * than two tokens only the handicap label changes.
     */
    private void showBasketBall(int play, String sp, String comityball) {
        String[] split = sp.split(" ");
        if (play == 0) {//大小分
            binding.basketballHandicap.setText(comityball);
            if (split.length > 1) {
                binding.basketballResultRight.setText(String.format("大(%s)", split[0]));
                binding.basketballResultLeft.setText(String.format("小(%s)", split[1]));
            }
        } else if (1 == play) {//让分
            binding.basketballHandicap.setText("主" + comityball);
            if (split.length > 1) {
                binding.basketballResultRight.setText(String.format("客" + "(%s)", split[0]));
                binding.basketballResultLeft.setText(String.format("主" + "(%s)", split[1]));
            }
        }
    }

    /**
     * Splits the label at its first "(": the part before uses text_big_style and the rest
     * text_small_style. Example "主(1.90)" renders "主" big and "(1.90)" small; text without "(" or
     * starting with it is left as plain text.
     */
    private void applyTitleSpan(TextView textView) {
        String upper = textView.getText().toString();
        int parenIndex = upper.indexOf("(");
        if (parenIndex > 0) {
            SpannableString sb = new SpannableString(upper);
            sb.setSpan(new TextAppearanceSpan(this, R.style.text_big_style), 0, parenIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new TextAppearanceSpan(this, R.style.text_small_style), parenIndex, upper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sb, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * The first view becomes the selected button with a blue background and the coloured odds
     * span; the other three get the white background and the plain span, so callers pass the
     * clicked label first.
     */
    private void setSelectedStyle(TextView vSand1, TextView vSand2, TextView vSand3, TextView vSand4) {
        vSand1.setTextColor(getResources().getColor(R.color.color_tv_white));
        vSand1.setBackgroundResource(R.drawable.bg_btn_blue_120_60);
        applyColoredTitleSpan(vSand1);
        vSand2.setTextColor(getResources().getColor(R.color.color_release_scheme_blue_off));
        vSand2.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        applyTitleSpan(vSand2);
        vSand3.setTextColor(getResources().getColor(R.color.color_release_scheme_blue_off));
        vSand3.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        applyTitleSpan(vSand3);
        vSand4.setTextColor(getResources().getColor(R.color.color_release_scheme_blue_off));
        vSand4.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        applyTitleSpan(vSand4);

    }

    /**
     * 根据亚盘赔率（玩法编号_主赔率_客赔率）和受球数设置亚盘标签
     */
    private void showAsiaOdds(String asianSp, String rq) {
        // Both strings are needed; if either is empty nothing changes. rq tokens give the handicap
        // for row one and row two; when only one token arrives asiaRqTwo keeps its earlier value.
        if (!TextUtils.isEmpty(asianSp) && !TextUtils.isEmpty(rq)) {
            String[] rqs = rq.split(" ");
            if (rqs.length == 1) {
                asiaRqOne = rqs[0];
            } else if (rqs.length >= 2) {
                asiaRqOne = rqs[0];
                asiaRqTwo = rqs[1];
            }
            // Each space-separated entry must have at least three "_" parts: play code, host odds,
            // guest odds. Example "x_0.95_0.85" sets asiaPlayTypeOne "x", asiaSpOne "0.95 0.85"
            // and the labels "主(0.95)" and "客(0.85)". A single entry hides row two; extra entries
            // beyond two are ignored.
            String[] dataWR = asianSp.split(" ");
            if (1 == dataWR.length) {
                binding.asiaRowOne.setVisibility(View.VISIBLE);
                binding.asiaRowTwo.setVisibility(View.GONE);
                String[] first = dataWR[0].split("_");
                binding.asiaHostOne.setText(String.format("主(%s)", first[1]));
                binding.asiaGuestOne.setText(String.format("客(%s)", first[2]));
                binding.asiaHandicapOne.setText(asiaRqOne);
                asiaPlayTypeOne = first[0];
                asiaSpOne = first[1] + " " + first[2];
            } else if (dataWR.length >= 2) {
                binding.asiaRowOne.setVisibility(View.VISIBLE);
                binding.asiaRowTwo.setVisibility(View.VISIBLE);
                String[] first = dataWR[0].split("_");
                String[] second = dataWR[1].split("_");
                binding.asiaHostOne.setText(String.format("主(%s)", first[1]));
                binding.asiaGuestOne.setText(String.format("客(%s)", first[2]));
                binding.asiaHandicapOne.setText(asiaRqOne);
                binding.asiaHostTwo.setText(String.format("主(%s)", second[1]));
                binding.asiaGuestTwo.setText(String.format("客(%s)", second[2]));
                binding.asiaHandicapTwo.setText(asiaRqTwo);
                asiaPlayTypeOne = first[0];
                asiaPlayTypeTwo = second[0];
                asiaSpOne = first[1] + " " + first[2];
                asiaSpTwo = second[1] + " " + second[2];
            }
        }
    }

    /**
     * Same split as applyTitleSpan, but the odds part uses text_small_style_color; only
     * setSelectedStyle uses it, for the selected button.
     */
    private void applyColoredTitleSpan(TextView textView) {
        String upper = textView.getText().toString();
        int parenIndex = upper.indexOf("(");
        if (parenIndex > 0) {
            SpannableString sb = new SpannableString(upper);
            sb.setSpan(new TextAppearanceSpan(this, R.style.text_big_style), 0, parenIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new TextAppearanceSpan(this, R.style.text_small_style_color), parenIndex, upper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sb, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Resets colours and backgrounds of all four 亚盘 buttons without rebuilding their spans; used
     * when a new date clears the selection.
     */
    private void setUnselectedStyle(TextView vSand1, TextView vSand2, TextView vSand3, TextView vSand4) {
        vSand1.setTextColor(getResources().getColor(R.color.color_release_scheme_blue_off));
        vSand1.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        vSand2.setTextColor(getResources().getColor(R.color.color_release_scheme_blue_off));
        vSand2.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        vSand3.setTextColor(getResources().getColor(R.color.color_release_scheme_blue_off));
        vSand3.setBackgroundResource(R.drawable.bg_btn_white_120_60);
        vSand4.setTextColor(getResources().getColor(R.color.color_release_scheme_blue_off));
        vSand4.setBackgroundResource(R.drawable.bg_btn_white_120_60);
    }


    /**
     * Read by onSelectorConfirm after applyPickerSelection; selectDate may have reset the field to
     * -1 by then only in case 4, after its branch was already chosen.
     */
    public int getSelectType() {
        return this.selectType;
    }

    public void setSelectType(int type) {
        this.selectType = type;
    }


    /**
     * 按钮点击响应类
     */
    public class ButtonHandler {

        /**
         * Removes labels whose quota is zero and shows the picker only when at least two kinds
         * remain. Example: quotas 1, 0, 0, 0 leave only "竞足", so nothing opens and the kind cannot
         * be changed.
         */
        public void onSchemeTypeClick() {
            if (planDetail != null) return;

            if (bettingNumber <= 0)
                schemeTypeNames.remove("竞足");
            if (bunchNumber <= 0)
                schemeTypeNames.remove("2串1");
            if (basketballNumber <= 0)
                schemeTypeNames.remove("篮彩");
            if (asiaNumber <= 0)
                schemeTypeNames.remove("亚盘");
            if (bettingNumber + bunchNumber + basketballNumber + asiaNumber > 0 && schemeTypeNames.size() > 1) {
                binding.picker.setData(schemeTypeNames);
                setSelectType(6);
                binding.pickerLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * dateNames stays empty until a league response has been grouped, so early taps do
         * nothing.
         */
        public void onDateClick() {
            if (planDetail != null) return;

            if (dateNames.size() != 0) {
                setSelectType(4);
                binding.picker.setData(dateNames);
                binding.pickerLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Requires a date label, and reads leagueList, which selectDate fills once the league
         * response has been grouped.
         */
        public void onLeagueClick() {
            if (planDetail != null) return;

            if (TextUtils.isEmpty(binding.matchDate.getText().toString())) {
                showToast("请选择日期");
            } else if (leagueList.size() != 0) {
                setSelectType(0);
                binding.picker.setData(leagueNames);
                binding.pickerLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The toast fires only before any league choice on a screen not opened with a preset
         * match; otherwise the picker opens when getGame has delivered names.
         */
        public void onFirstMatchClick() {
            if (planDetail != null) return;

            if (selectType == -1 && TextUtils.isEmpty(firstMatchName)) {
                showToast("您还没有选择赛事");
            } else if (gameNames.size() != 0) {
                binding.picker.setData(gameNames);
                setSelectType(1);
                binding.pickerLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Opens without checking match data; support for play type 0 is checked when the choice is
         * confirmed.
         */
        public void onPlayClick() {
            if (planDetail != null) return;

            binding.picker.setData(playTypeNames);
            setSelectType(5);
            binding.pickerLayout.setVisibility(View.VISIBLE);
        }

        public void onBasketballPlayClick() {
            if (planDetail != null) return;

            binding.picker.setData(basketballPlayNames);
            setSelectType(9);
            binding.pickerLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Allowed for new plans and for republished -201 plans. The second match may only be
         * chosen after a date and a first match, and it uses the same leagueNames as the first
         * league.
         */
        public void onSecondLeagueClick() {
            if (editingFootballPlan || planDetail == null) {
                if (TextUtils.isEmpty(binding.matchDate.getText().toString())) {
                    showToast("请选择日期");
                }
                else if (TextUtils.isEmpty(binding.firstMatch.getText())) {
                    showToast("请先选择第一场比赛");
                }
                else if (leagueList.size() != 0) {
                    setSelectType(7);
                    binding.picker.setData(leagueNames);
                    binding.pickerLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Same gating as the second league; gameNames then holds the games of whichever league was
         * confirmed last.
         */
        public void onSecondMatchClick() {
            if (editingFootballPlan || planDetail == null) {
                if (TextUtils.isEmpty(binding.firstMatch.getText())) {
                    showToast("请先选择第一场比赛");
                } else if (selectType == -1 && TextUtils.isEmpty(firstMatchName)) {
                    showToast("您还没有选择赛事");
                } else if (gameNames.size() != 0) {
                    binding.picker.setData(gameNames);
                    setSelectType(8);
                    binding.pickerLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Not locked by planDetail, so price and discount can still change when republishing a
         * plan.
         */
        public void onPriceClick() {
            binding.picker.setData(priceNames);
            setSelectType(2);
            binding.pickerLayout.setVisibility(View.VISIBLE);
        }

        /**
         * A free price forces the no-discount entry, so the discount picker is refused while the
         * price label reads "免费".
         */
        public void onDiscountClick() {
            if (binding.price.getText().toString().equals("免费")) {
                showToast("您选择的价格为免费，折扣只能为无折扣");
            } else {
                binding.picker.setData(discountNames);
                setSelectType(3);
                binding.pickerLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hides the picker without applying anything; selectType keeps its value until the next
         * opener sets it.
         */
        public void hideSelectorPanel() {
            binding.pickerLayout.setVisibility(View.GONE);
        }

        /**
         * Two phases: applyPickerSelection first copies the chosen index into labels and fields,
         * then the switch does the dependent work, clearing later choices, refetching lists or
         * redrawing odds, for the same selectType.
         */
        public void onSelectorConfirm() {
            binding.pickerLayout.setVisibility(View.GONE);
            applyPickerSelection();


            switch (getSelectType()) {
                // A new first league invalidates the first match; the next getGame response
                // replaces gameList and gameNames for this league and the stored matchDate.
                case 0: {
                    firstGame = null;
                    binding.firstMatch.setText("");
                    getGame(matchDate, (leagueList.get(binding.picker.getSelected())).getID());
                    break;
                }
                // firstGame was just set by applyPickerSelection. For basketball, 大小分 is preferred
                // when offered, otherwise 让分胜负; if the game offers neither, the previous play type
                // and odds labels remain.
                case 1: {
                    if ("204".equals(lotteryClassCode)) {//篮彩
                        if (1 == firstGame.getDaxiao_fen()) {//显示大小分
                            basketballPlayType = 0;
                            supportDaxiao = true;
                            binding.basketballPlayType.setText(basketballPlayNames.get(0));
                            showBasketBall(basketballPlayType, firstGame.getDaxiao_sp(), firstGame.getDaxiao_comityball());
                        } else if (1 == firstGame.getRangfen_sf()) {
                            basketballPlayType = 1;
                            supportDaxiao = false;
                            binding.basketballPlayType.setText(basketballPlayNames.get(1));
                            showBasketBall(basketballPlayType, firstGame.getRangfen_sp(), firstGame.getRangfen_comityball());
                        }
                    } else if ("202".equals(lotteryClassCode)) {
                        showAsiaOdds(firstGame.getAsian_sp(), firstGame.getRq());
                    } else {
                        // Football: a game without 胜平负 odds forces play type 1 and relabels it
                        // with the game's handicap through updateSPFWR.
                        if (firstGame.getSheng_PING_FU() == 1) {
                            playType = 0;
                            firstSupportSpf = true;
                        } else {
                            firstSupportSpf = false;
                            playType = 1;
                            updateSPFWR(firstGame.getRq());
                        }

                        if (playType == 0) {
                            binding.playType.setText(playTypeNames.get(0));
                            showOdds(firstGame.getSpf_SP());
                        } else if (playType == 1 && playTypeNames.size() > 1) {
                            binding.playType.setText(playTypeNames.get(1));
                            showOdds(firstGame.getRang_QIU_SP());
                        }

                    }
                    break;
                }
                // A new date invalidates both matches, all outcome labels and any 亚盘 choice;
                // selectDate then rebuilds leagueNames and leagueList for that date and resets
                // selectType to -1.
                case 4: {
                    firstGame = null;
                    secondGame = null;
                    binding.firstLeague.setText("");
                    binding.firstMatch.setText("");
                    binding.secondLeague.setText("");
                    binding.secondMatch.setText("");
                    resetBetButtons();
                    binding.asiaHostOne.setText("主");
                    binding.asiaGuestOne.setText("客");
                    binding.asiaHostTwo.setText("主");
                    binding.asiaGuestTwo.setText("客");
                    binding.asiaHandicapOne.setText("受球");
                    binding.asiaHandicapTwo.setText("受球");
                    setWinOneSelected(false);
                    setLoseOneSelected(false);
                    setWinTwoSelected(false);
                    setLoseTwoSelected(false);
                    setUnselectedStyle(binding.asiaHostOne, binding.asiaGuestOne, binding.asiaHostTwo, binding.asiaGuestTwo);

                    selectDate(matchDate);
                    break;
                }
                // discountList entry 0 is used as the no-discount entry, so choosing a free price
                // overwrites any earlier discount; this needs the discount response to have
                // arrived.
                case 2: {
                    if (binding.price.getText().toString().equals("免费"))
                    {
                        binding.discount.setText(discountList.get(0).getDiscountName());
                        discount = discountList.get(0).getDiscountCoeff();
                    }
                    break;
                }
                // Redraws both matches' odds for the play type that applyPickerSelection accepted
                // or left unchanged.
                case 5: {
                    refreshFootballOdds();
                    break;
                }
                // secondGame was just set. Under play type 0, a second game without 胜平负 odds gets
                // a toast and keeps its old labels, and secondSupportSpf now blocks play type 0 at
                // submit.
                case 8: {
                    if (secondGame.getSheng_PING_FU() == 1) {
                        secondSupportSpf = true;
                    } else {
                        secondSupportSpf = false;
                    }
                    if (playType == 0) {
                        if (secondGame.getSheng_PING_FU() == 1) {
                            showOdds2(secondGame.getSpf_SP());
                            break;
                        }
                        showToast("当前比赛不支持此玩法");
                        break;
                    }
                    if (playType == 1) {
                        showOdds2(secondGame.getRang_QIU_SP());
                    }
                    break;
                }
                // Redraws basketball labels for the play type applyPickerSelection accepted.
                case 9: {
                    refreshBasketballOdds();
                    break;
                }
                // Switching kind discards everything tied to the old kind. The name lists are
                // cleared because fillPickerItems and groupLeaguesByDate only append, and the
                // branch below reads back the label applyPickerSelection just wrote.
                case 6: {//大类方案切换
                    firstGame = null;
                    secondGame = null;
                    priceList = null;
                    gameList = null;
                    leagueList = null;
                    binding.matchDate.setText("");
                    binding.firstLeague.setText("");
                    binding.firstMatch.setText("");
                    binding.secondLeague.setText("");
                    binding.secondMatch.setText("");
                    binding.schemeTitle.setText("");
                    binding.recommendReason.setText("");
                    leagueNames.clear();
                    gameNames.clear();
                    priceNames.clear();
                    dateNames.clear();
                    leagueMap.clear();
                    resetBetButtons();

                    // The 竞足 branch sets labels and layouts but leaves freeStatus at its current
                    // value, unlike 2串1 and 篮彩, which force "0".
                    if ("竞足".equals(binding.schemeType.getText())) {
                        lotteryClassCode = "-201";
                        binding.schemeTitleLabel.setText("主推方案标题：");
                        binding.recommendReasonLabel.setText("主推推荐理由：");
                        binding.firstMatchTitle.setText("主推方案");
                        binding.secondMatchTitle.setText("免费方案");
                        binding.firstMatchLayout.setVisibility(View.VISIBLE);
                        binding.secondMatchLayout.setVisibility(View.GONE);
                        binding.bunchLayout.setVisibility(View.GONE);
                        binding.freeLayout.setVisibility(View.VISIBLE);
                        binding.basketballOddsLayout.setVisibility(View.GONE);
                        binding.basketballPlayTypeLayout.setVisibility(View.GONE);
                        binding.footballPlayTypeLayout.setVisibility(View.VISIBLE);
                        binding.playTypeLayout.setVisibility(View.VISIBLE);
                        binding.footballOddsLayout.setVisibility(View.VISIBLE);
                        binding.asiaOddsLayout.setVisibility(View.GONE);
                    } else if ("亚盘".equals(binding.schemeType.getText())) {
                        binding.schemeTitleLabel.setText("方案标题：");
                        binding.recommendReasonLabel.setText("推荐理由：");
                        lotteryClassCode = "202";
                        binding.firstMatchLayout.setVisibility(View.GONE);
                        binding.secondMatchLayout.setVisibility(View.GONE);
                        binding.bunchLayout.setVisibility(View.GONE);
                        binding.freeLayout.setVisibility(View.VISIBLE);
                        binding.basketballOddsLayout.setVisibility(View.GONE);
                        binding.basketballPlayTypeLayout.setVisibility(View.GONE);
                        binding.footballPlayTypeLayout.setVisibility(View.GONE);
                        binding.playTypeLayout.setVisibility(View.GONE);
                        binding.footballOddsLayout.setVisibility(View.GONE);
                        binding.asiaOddsLayout.setVisibility(View.VISIBLE);
                    } else if ("2串1".equals(binding.schemeType.getText())) {
                        lotteryClassCode = "201";
                        freeStatus = "0";
                        binding.schemeTitleLabel.setText("方案标题：");
                        binding.recommendReasonLabel.setText("推荐理由：");
                        binding.firstMatchTitle.setText("第一场比赛");
                        binding.secondMatchTitle.setText("第二场比赛");
                        binding.firstMatchLayout.setVisibility(View.VISIBLE);
                        binding.secondMatchLayout.setVisibility(View.VISIBLE);
                        binding.bunchLayout.setVisibility(View.VISIBLE);
                        binding.freeLayout.setVisibility(View.GONE);
                        binding.basketballOddsLayout.setVisibility(View.GONE);
                        binding.basketballPlayTypeLayout.setVisibility(View.GONE);
                        binding.footballPlayTypeLayout.setVisibility(View.VISIBLE);
                        binding.playTypeLayout.setVisibility(View.VISIBLE);
                        binding.footballOddsLayout.setVisibility(View.VISIBLE);
                        binding.asiaOddsLayout.setVisibility(View.GONE);
                    } else if ("篮彩".equals(binding.schemeType.getText())) {
                        binding.schemeTitleLabel.setText("方案标题：");
                        binding.recommendReasonLabel.setText("推荐理由：");
                        lotteryClassCode = "204";
                        freeStatus = "0";
                        binding.firstMatchLayout.setVisibility(View.GONE);
                        binding.secondMatchLayout.setVisibility(View.GONE);
                        binding.bunchLayout.setVisibility(View.GONE);
                        binding.freeLayout.setVisibility(View.GONE);
                        binding.basketballOddsLayout.setVisibility(View.VISIBLE);
                        binding.basketballPlayTypeLayout.setVisibility(View.VISIBLE);
                        binding.footballPlayTypeLayout.setVisibility(View.GONE);
                        binding.playTypeLayout.setVisibility(View.VISIBLE);
                        binding.footballOddsLayout.setVisibility(View.GONE);
                        binding.asiaOddsLayout.setVisibility(View.GONE);
                    }

                    // Both requests use the class code just chosen; getPrice also resets the price
                    // label and value to the highest price of the new list.
                    getPrice(lotteryClassCode);//重新选择了大类方案，要重新查询价格
                    getLeagueInfo();//重新选择大类方案，要重新查询联赛
                    break;
                }
                // Clears only the second match; the reloaded games replace the shared gameList, so
                // the first match picker also shows this league afterwards.
                case 7: {
                    secondGame = null;
                    binding.secondMatch.setText("");
                    getGame(matchDate, (leagueList.get(binding.picker.getSelected())).getID());
                    break;
                }
                default:
                    break;
            }
            // Runs after every confirm, including refused play-type choices.
            updateSubmitButton();//根据填写的信息控制提交颜色

        }

        /**
         * Validation order: required fields for the kind, play type support, odds floors, title
         * and reason lengths, then the same-match check. The first failure shows a toast and
         * stops, so only one message is shown per tap.
         */
        public void onSubmitClick() {
            if ("-201".equals(lotteryClassCode) || "201".equals(lotteryClassCode)) {//竞足、2串1
                if ("-201".equals(lotteryClassCode)) {
                    // For -201 the second row is the optional free plan; once any of its league,
                    // match or outcome fields is filled, hasSecondMatch makes all of them
                    // required.
                    if (hasSecondMatch()) {
                        if (TextUtils.isEmpty(binding.matchDate.getText()) || TextUtils.isEmpty(binding.firstLeague.getText()) || TextUtils.isEmpty(binding.firstMatch.getText()) || TextUtils.isEmpty(binding.discount.getText()) || TextUtils.isEmpty(binding.price.getText()) || areAllUnchecked(binding.oddsWinOne, binding.oddsDeuceOne, binding.oddsLoseOne) || TextUtils.isEmpty(binding.secondLeague.getText()) || TextUtils.isEmpty(binding.secondMatch.getText()) || areAllUnchecked(binding.oddsWinTwo, binding.oddsDeuceTwo, binding.oddsLoseTwo)) {
                            showToast("有必选项未选");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(binding.matchDate.getText()) || TextUtils.isEmpty(binding.firstLeague.getText()) || TextUtils.isEmpty(binding.firstMatch.getText()) || TextUtils.isEmpty(binding.discount.getText()) || TextUtils.isEmpty(binding.price.getText()) || areAllUnchecked(binding.oddsWinOne, binding.oddsDeuceOne, binding.oddsLoseOne)) {
                            showToast("有必选项未选");
                            return;
                        }
                    }
                } else if ("201".equals(lotteryClassCode)) {
                    if (TextUtils.isEmpty(binding.matchDate.getText()) || TextUtils.isEmpty(binding.firstLeague.getText()) || TextUtils.isEmpty(binding.firstMatch.getText()) || TextUtils.isEmpty(binding.discount.getText()) || TextUtils.isEmpty(binding.price.getText()) || areAllUnchecked(binding.oddsWinOne, binding.oddsDeuceOne, binding.oddsLoseOne) || TextUtils.isEmpty(binding.secondLeague.getText()) || TextUtils.isEmpty(binding.secondMatch.getText()) || areAllUnchecked(binding.oddsWinTwo, binding.oddsDeuceTwo, binding.oddsLoseTwo)) {
                        showToast("有必选项未选");
                        return;
                    }
                }

                // Play type 0 needs 胜平负 odds on both matches; secondSupportSpf stays true unless a
                // second match without them was confirmed.
                if (playType == 0 && (!firstSupportSpf || !secondSupportSpf)) {
                    showToast("当前比赛不支持此玩法");
                    return;
                }
                // Only the first match's choice is checked against the floors, hence the "第一场比赛"
                // prefix for 2串1.
                if (isOddsTooLow()) {
                    if ("201".equals(lotteryClassCode)) {
                        showToast("第一场比赛单选≥" + multipleChoiceOdds + "，双选≥" + doubleSelectionOdds);
                        return;
                    }
                    showToast("单选≥" + multipleChoiceOdds + "，双选≥" + doubleSelectionOdds);
                    return;
                }
            } else if ("204".equals(lotteryClassCode)) {
                if (TextUtils.isEmpty(binding.matchDate.getText()) || TextUtils.isEmpty(binding.firstLeague.getText()) || TextUtils.isEmpty(binding.firstMatch.getText()) || TextUtils.isEmpty(binding.discount.getText()) || TextUtils.isEmpty(binding.price.getText()) || areBothUnchecked(binding.basketballResultRight, binding.basketballResultLeft)) {
                    showToast("有必选项未选");
                    return;
                }
                if (basketballPlayType == 0 && !supportDaxiao) {
                    showToast("当前比赛不支持此玩法");
                    return;
                }
            } else if ("202".equals(lotteryClassCode)) {
                if (TextUtils.isEmpty(binding.matchDate.getText()) || TextUtils.isEmpty(binding.firstLeague.getText()) || TextUtils.isEmpty(binding.firstMatch.getText()) || TextUtils.isEmpty(binding.discount.getText()) || TextUtils.isEmpty(binding.price.getText()) || noAsiaSelected()) {
                    showToast("有必选项未选");
                    return;
                }
            }

            // Lengths count Editable characters. Example: an 11-character title fails with
            // "方案标题为12~20字", while 12 to 20 pass.
            if (TextUtils.isEmpty(binding.schemeTitle.getText().toString())) {
                showToast("方案标题不能为空");
            } else if (binding.schemeTitle.getText().length() > 20 || binding.schemeTitle.getText().length() < 12) {
                showToast("方案标题为12~20字");
            } else if (TextUtils.isEmpty(binding.recommendReason.getText().toString())) {
                showToast("推荐理由不能为空");
            } else if (binding.recommendReason.getText().length() > 1200 || binding.recommendReason.getText().length() < 100) {
                showToast("推荐理由100~1200字以内");
            } else {
                // Matches are compared by play ID; 2串1 always needs two different games, while
                // -201 compares only when a free second match is present.
                if ("201".equals(lotteryClassCode)) {
                    if (firstGame.getPlay_ID().equals(secondGame.getPlay_ID())) {
                        showToast("不支持同一场比赛2串1");
                    } else {
                        submitTwoMatch();
                    }
                } else if ("-201".equals(lotteryClassCode)) {
                    if (hasSecondMatch() && firstGame.getPlay_ID().equals(secondGame.getPlay_ID())) {
                        showToast("不支持主推方案和免费方案是同一场比赛");
                    } else {
                        submitSingleMatch();
                    }
                } else if ("204".equals(lotteryClassCode)) {
                    submitBasketball();
                } else if ("202".equals(lotteryClassCode)) {
                    submitAsiaPlan();
                }
            }
        }

        /**
         * 亚盘 choice for the row-one host: this label is highlighted, and the flags make it the
         * only selection that getAsiaParams will read.
         */
        public void onWinOneSelected() {
            setSelectedStyle(binding.asiaHostOne, binding.asiaGuestOne, binding.asiaHostTwo, binding.asiaGuestTwo);
            setWinOneSelected(true);
            setLoseOneSelected(false);
            setWinTwoSelected(false);
            setLoseTwoSelected(false);
            updateSubmitButton();
        }

        /**
         * Row-one guest choice; the argument order puts the clicked label first for
         * setSelectedStyle.
         */
        public void onLoseOneSelected() {
            setSelectedStyle(binding.asiaGuestOne, binding.asiaHostOne, binding.asiaHostTwo, binding.asiaGuestTwo);
            setWinOneSelected(false);
            setLoseOneSelected(true);
            setWinTwoSelected(false);
            setLoseTwoSelected(false);
            updateSubmitButton();
        }

        /**
         * Row-two host choice; getAsiaParams will read the row-two play code, handicap and odds.
         */
        public void onWinTwoSelected() {
            setSelectedStyle(binding.asiaHostTwo, binding.asiaHostOne, binding.asiaGuestOne, binding.asiaGuestTwo);
            setWinOneSelected(false);
            setLoseOneSelected(false);
            setWinTwoSelected(true);
            setLoseTwoSelected(false);
            updateSubmitButton();
        }

        /**
         * Row-two guest choice, sent with result "负".
         */
        public void onLoseTwoSelected() {
            setSelectedStyle(binding.asiaGuestTwo, binding.asiaHostOne, binding.asiaHostTwo, binding.asiaGuestOne);
            setWinOneSelected(false);
            setLoseOneSelected(false);
            setWinTwoSelected(false);
            setLoseTwoSelected(true);
            updateSubmitButton();
        }
    }


    /**
     * Plain flag accessors; noAsiaSelected and getAsiaParams read them, and the ButtonHandler
     * selection methods and the date reset write them.
     */
    public void setWinOneSelected(boolean select) {
        winOneSelected = select;
    }

    public void setLoseOneSelected(boolean select) {
        loseOneSelected = select;
    }

    public boolean isWinOneSelected() {
        return winOneSelected;
    }

    public void setWinTwoSelected(boolean select) {
        winTwoSelected = select;
    }

    public boolean isLoseOneSelected() {
        return loseOneSelected;
    }

    public void setLoseTwoSelected(boolean select) {
        loseTwoSelected = select;
    }

    public boolean isWinTwoSelected() {
        return winTwoSelected;
    }

    public boolean isLoseTwoSelected() {
        return loseTwoSelected;
    }

    //-201竞足
    private void submitSingleMatch() {
        // The request runs on an io thread and its result on the main thread. A null response only
        // dismisses the progress dialog; "0000" decrements bettingNumber before showSuccessDialog,
        // so the dialog and its again button see the new count; other codes show the server's
        // description.
        showProgressDialog(this.getResources().getString(R.string.str_please_wait));
        api.releasePlan(getSingleParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DoBuyPlan>() {
            @Override
            public void accept(DoBuyPlan response) {
                dismissProgressDialog();
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        bettingNumber -= 1;
                        showSuccessDialog();
                    } else {
                        showToast(response.getResultDesc());
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    /**
     * Builds the -201 request from firstGame and the form; firstGame must be set, which the
     * required match label normally ensures.
     */
    private Map<String, Object> getSingleParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("dadtaSource", "1");
        params.put("leagueName", binding.firstLeague.getText().toString());//联赛名称
        // 0 becomes "10" and 1 becomes "01"; initData maps a stored "10" back to 胜平负 support when
        // a plan is republished.
        params.put("playTypeCode", playType == 0 ? "10" : "01");
        params.put("matchTime", firstGame.getMatch_TIME());//比赛时间
        params.put("discount", discount);//折扣
        params.put("expertsName", getUserName());
        params.put("recommendTitle", binding.schemeTitle.getText().toString());//方案标题
        params.put("price", price);//价格
        // Must be evaluated before the hostRq and predictResult lines and the free_ block, because
        // getFootballContent is what writes those fields.
        params.put("recommendContent", getFootballContent());//推荐内容
        params.put("hostRq", hostRq);
        params.put("predictResult", predictResult);//选择的状态
        params.put("matchId", firstGame.getMatch_ID());//比赛ID
        params.put("free_status", freeStatus);//是否免费
        params.put("recommendExplain", binding.recommendReason.getText().toString());//推荐理由
        params.put("lotteryClassCode", "-201");
        params.put("playId", firstGame.getPlay_ID());
        params.put("matchStatus", firstGame.getMatch_STATUS());
        params.put("ccId", firstGame.getCc_ID());
        params.put("awayName", firstGame.getGuest_NAME_SIMPLY());
        params.put("expertsClassCode", "001");
        params.put("homeName", firstGame.getHost_NAME_SIMPLY());
        params.put("odds", firstGame.getSpf_SP());
        params.put("rqOdds", firstGame.getRang_QIU_SP());//让球赔率
        params.put("asian_sp", "");//亚盘赔率
        params.put("clientType", "1");
        params.put("publishVersion", AppUtils.getVersionName(this));//版本号
        params.put("sdStatus", "0");
        // The free plan fields are added only when a second row is filled; the free plan shares
        // playType with the main plan.
        if (hasSecondMatch()) {
            params.put("free_leagueName", binding.secondLeague.getText().toString());
            params.put("free_playTypeCode", playType == 0 ? "10" : "01");
            params.put("free_matchTime", secondGame.getMatch_TIME());
            params.put("free_hostRq", freeHostRq);
            params.put("free_predictResult", freePredictResult);
            params.put("free_matchId", secondGame.getMatch_ID());
            params.put("free_recommendContent", freeRecommendContent);
            params.put("free_playId", secondGame.getPlay_ID());
            params.put("free_ccId", secondGame.getCc_ID());
            params.put("free_awayName", secondGame.getGuest_NAME_SIMPLY());
            params.put("free_homeName", secondGame.getHost_NAME_SIMPLY());
            params.put("free_odds", secondGame.getSpf_SP());
            params.put("free_rqOdds", secondGame.getRang_QIU_SP());
        }

        return params;
    }

    private void submitTwoMatch() {
        showProgressDialog(this.getResources().getString(R.string.str_please_wait));
        // Same response handling as submitSingleMatch, but posts through releaseBunchPlan and
        // decrements bunchNumber.
        api.releaseBunchPlan(getBunchParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DoBuyPlan>() {
            @Override
            public void accept(DoBuyPlan response) {
                dismissProgressDialog();
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        bunchNumber -= 1;
                        showSuccessDialog();
                    } else {
                        showToast(response.getResultDesc());
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    /**
     * Pair values are joined as first|second, e.g. matchId "m1|m2". recommendContent, hostRq and
     * predictResult get the same shape from getFootballContent, which must run before they are
     * put.
     */
    private Map<String, Object> getBunchParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("dadtaSource", "1");
        params.put("discount", discount);//折扣
        params.put("price", price);//价格
        params.put("expertsName", getUserName());
        params.put("recommendTitle", binding.schemeTitle.getText().toString());//方案标题
        params.put("recommendExplain", binding.recommendReason.getText().toString());//推荐理由
        params.put("lotteryClassCode", "201");
        params.put("expertsClassCode", "001");
        params.put("free_status", freeStatus);//是否免费
        params.put("asian_sp", "");//亚盘赔率
        params.put("clientType", "1");
        params.put("publishVersion", AppUtils.getVersionName(this));//版本号
        params.put("sdStatus", "0");
        params.put("passType", "2x1");
        params.put("recommendContent", getFootballContent());//推荐内容
        params.put("hostRq", hostRq);

        params.put("leagueName", binding.firstLeague.getText().toString() + "|" + binding.secondLeague.getText().toString());//联赛名称
        params.put("predictResult", predictResult);//选择的状态
        params.put("matchId", firstGame.getMatch_ID() + "|" + secondGame.getMatch_ID());//比赛ID
        params.put("playId", firstGame.getPlay_ID() + "|" + secondGame.getPlay_ID());
        params.put("matchStatus", firstGame.getMatch_STATUS() + "|" + secondGame.getMatch_STATUS());
        params.put("ccId", firstGame.getCc_ID() + "|" + secondGame.getCc_ID());
        params.put("awayName", firstGame.getGuest_NAME_SIMPLY() + "|" + secondGame.getGuest_NAME_SIMPLY());
        params.put("homeName", firstGame.getHost_NAME_SIMPLY() + "|" + secondGame.getHost_NAME_SIMPLY());
        params.put("odds", firstGame.getSpf_SP() + "|" + secondGame.getSpf_SP());
        params.put("matchTime", firstGame.getMatch_TIME() + "|" + secondGame.getMatch_TIME());//比赛时间
        params.put("rqOdds", firstGame.getRang_QIU_SP() + "|" + secondGame.getRang_QIU_SP());//让球赔率
        // Both halves share playType, so this is "10|10" or "01|01".
        params.put("playTypeCode", (playType == 0 ? "10" : "01") + "|" + (playType == 0 ? "10" : "01"));

        return params;
    }

    private void submitBasketball() {
        showProgressDialog(this.getResources().getString(R.string.str_please_wait));
        // Same response handling as the other submits, but posts through releaseBasketballPlan and
        // decrements basketballNumber.
        api.releaseBasketballPlan(getBasketballParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DoBuyPlan>() {
            @Override
            public void accept(DoBuyPlan response) {
                dismissProgressDialog();
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        basketballNumber -= 1;
                        showSuccessDialog();
                    } else {
                        showToast(response.getResultDesc());
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    /**
     * Builds the 204 request. Play type 0 sends code "29" with the 大小分 line and odds, type 1 sends
     * "27" with the 让分 line and odds.
     */
    private Map<String, Object> getBasketballParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("leagueName", binding.firstLeague.getText().toString());
        params.put("playTypeCode", basketballPlayType == 0 ? "29" : "27");
        params.put("matchTime", firstGame.getMatch_TIME());
        params.put("discount", discount);
        params.put("expertsName", getUserName());
        params.put("recommendTitle", binding.schemeTitle.getText().toString());
        params.put("price", price);
        params.put("hostRq", basketballPlayType == 0 ? firstGame.getDaxiao_comityball() : firstGame.getRangfen_comityball());
        // getBasketballContent sets predictResult, so it must run before the next line reads it.
        params.put("recommendContent", getBasketballContent());
        params.put("predictResult", predictResult);
        params.put("matchId", firstGame.getMatch_ID());
        params.put("free_status", freeStatus);
        params.put("recommendExplain", binding.recommendReason.getText().toString());
        params.put("lotteryClassCode", "204");
        params.put("playId", firstGame.getPlay_ID());
        params.put("matchStatus", firstGame.getMatch_STATUS());
        params.put("ccId", firstGame.getCc_ID());
        params.put("awayName", firstGame.getGuest_NAME_SIMPLY());
        params.put("expertsClassCode", "001");
        params.put("homeName", firstGame.getHost_NAME_SIMPLY());
        params.put("odds", basketballPlayType == 0 ? firstGame.getDaxiao_sp() : firstGame.getRangfen_sp());
        params.put("clientType", "1");
        params.put("publishVersion", AppUtils.getVersionName(this));
        return params;
    }

    private void submitAsiaPlan() {
        showProgressDialog(this.getResources().getString(R.string.str_please_wait));
        // Posts through the same releasePlan call as the -201 plan; the map from getAsiaParams
        // carries code "202". Success decrements asiaNumber.
        api.releasePlan(getAsiaParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DoBuyPlan>() {
            @Override
            public void accept(DoBuyPlan response) {
                dismissProgressDialog();
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        asiaNumber -= 1;
                        showSuccessDialog();
                    } else {
                        showToast(response.getResultDesc());
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    /**
     * Picks the row and result from the one selected flag. Example: row-two guest chosen gives the
     * row-two play code, handicap and odds, with result "负" and content "<host> (<handicap>) 负".
     * With no flag set every value stays empty, which onSubmitClick rules out first.
     */
    private Map<String, Object> getAsiaParams() {
        String playTypeCode = "";
        String rq = "";
        String sp = "";
        String result = "";
        if (isWinOneSelected()) {
            playTypeCode = asiaPlayTypeOne;
            rq = asiaRqOne;
            sp = asiaSpOne;
            result = "胜";
        } else if (isLoseOneSelected()) {
            playTypeCode = asiaPlayTypeOne;
            rq = asiaRqOne;
            sp = asiaSpOne;
            result = "负";
        } else if (isWinTwoSelected()) {
            playTypeCode = asiaPlayTypeTwo;
            rq = asiaRqTwo;
            sp = asiaSpTwo;
            result = "胜";
        } else if (isLoseTwoSelected()) {
            playTypeCode = asiaPlayTypeTwo;
            rq = asiaRqTwo;
            sp = asiaSpTwo;
            result = "负";
        }

        Map<String, Object> params = new HashMap<>();
        params.put("dadtaSource", "2");
        params.put("leagueName", binding.firstLeague.getText().toString());//联赛
        params.put("playTypeCode", playTypeCode);
        params.put("matchTime", firstGame.getMatch_TIME());
        params.put("discount", discount);
        params.put("expertsName", getUserName());
        params.put("recommendTitle", binding.schemeTitle.getText().toString());
        params.put("price", price);
        params.put("recommendContent", firstGame.getHost_NAME_SIMPLY() + " (" + rq + ") " + result);
        params.put("hostRq", rq);
        params.put("predictResult", result);
        params.put("matchId", firstGame.getMatch_ID());
        params.put("free_status", freeStatus);
        params.put("recommendExplain", binding.recommendReason.getText().toString());
        params.put("lotteryClassCode", "202");
        params.put("playId", firstGame.getPlay_ID());
        params.put("matchStatus", firstGame.getMatch_STATUS());
        params.put("ccId", firstGame.getCc_ID());
        params.put("awayName", firstGame.getGuest_NAME_SIMPLY());
        params.put("expertsClassCode", "001");
        params.put("homeName", firstGame.getHost_NAME_SIMPLY());
        // For 亚盘 the chosen pair of odds goes in "rqOdds" and "odds" is sent empty.
        params.put("odds", "");
        params.put("rqOdds", sp);
        params.put("clientType", "1");
        params.put("publishVersion", AppUtils.getVersionName(this));
        params.put("sdStatus", "0");
        return params;
    }

    /**
     * 返回发布方案初始页面
     */
    public static Intent createIntent(Context context, int bettingNumber, int bunchNumber, int basketballNumber, int asiaNumber) {
        // Carries only the four quotas, so initView falls back to "-201" and picks the kind from
        // the quotas; the success dialog's again button uses it with the updated counts.
        Intent i = new Intent(context, SportReleaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bettingNumber", bettingNumber);
        bundle.putInt("bunchNumber", bunchNumber);
        bundle.putInt("basketballNumber", basketballNumber);
        bundle.putInt("asiaNumber", asiaNumber);
        i.putExtras(bundle);
        return i;
    }

    /**
     * 返回发布方案页面，并带上方案详情
     */
    public static Intent createIntentWithScheme(Context context, int bettingNumber, int bunchNumber, int basketballNumber, int asiaNumber, BallPlanDetailBean schemeDetailInfo) {
        // The plan detail travels as a Serializable extra and is read back with
        // getSerializableExtra in initView.
        Intent i = new Intent(context, SportReleaseActivity.class);
        i.putExtra("bettingNumber", bettingNumber);
        i.putExtra("bunchNumber", bunchNumber);
        i.putExtra("basketballNumber", basketballNumber);
        i.putExtra("asiaNumber", asiaNumber);
        i.putExtra("schemeDetailInfo", schemeDetailInfo);
        return i;

    }

    /**
     * Starts the screen on a known match: initView reads "leastMatchInfo" and "lotteryClassCode"
     * from these extras and fills date, league and match without the pickers.
     */
    public static Intent createIntentWithMatch(Context context, int bettingNumber, int bunchNumber, int basketballNumber, int asiaNumber, String lotteryCode, ListGameInfo.GameInfo gameInfo) {
        Intent i = new Intent(context, SportReleaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bettingNumber", bettingNumber);
        bundle.putInt("bunchNumber", bunchNumber);
        bundle.putInt("basketballNumber", basketballNumber);
        bundle.putSerializable("leastMatchInfo", gameInfo);
        bundle.putString("lotteryClassCode", lotteryCode);
        bundle.putInt("asiaNumber", asiaNumber);
        i.putExtras(bundle);
        return i;
    }

    /**
     * Shows a toast when the text exceeds maxLength but never trims it; the bounds are enforced
     * only by onSubmitClick. Both construction sites pass a minLength other than -1, so the range
     * message is the one shown, e.g. 1201 reason characters give "请输入 100 ~ 1200个字".
     */
    private class LimitTextWatcher implements TextWatcher {
        private int      maxLength = 20;
        private int      minLength = -1;

        private CharSequence temp;

        public LimitTextWatcher(int maxLength, int minLength) {
            this.maxLength = maxLength;
            this.minLength = minLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // minLength only changes the wording; both branches compare against maxLength alone.
            if (minLength == -1) {
                if (temp.length() > maxLength) {
                    showToast("最多支持输入 " + maxLength + " 个字");
                }
            } else {
                if (temp.length() > maxLength) {
                    showToast("请输入 " + minLength + " ~ " +
                            maxLength + "个字");
                }
            }
            // Keeps the submit colour in step with typing, since an empty title or reason turns it
            // grey.
            updateSubmitButton();
        }
    }

    /**
     * 选中时先选的标记为 first，后选的标记为 second；取消时剩余的选项改为 first
     */
    private void updateBetCheckBox(boolean isChecked, CheckBox target, CheckBox other1, CheckBox other2) {
        // Example: with nothing checked, checking 平 tags it "first"; checking 胜 next tags it
        // "second"; unchecking 平 resets it to "normal" and promotes 胜 to "first". other1 is
        // promoted before other2 when both are checked.
        if (isChecked) {
            if (!other1.isChecked() && !other2.isChecked()) {
                target.setBackgroundResource(R.drawable.bg_recommend_first);
                target.setTag("first");
            } else {
                target.setBackgroundResource(R.drawable.bg_recommend_second);
                target.setTag("second");
            }
        } else {
            target.setBackgroundResource(R.drawable.bg_recommend_normal);
            target.setTag("normal");
            if (other1.isChecked()) {
                other1.setBackgroundResource(R.drawable.bg_recommend_first);
                other1.setTag("first");
            } else if (other2.isChecked()) {
                other2.setBackgroundResource(R.drawable.bg_recommend_first);
                other2.setTag("first");
            }
        }
    }

    /**
     * Small check-box predicates shared by the listener, validation and the submit colouring.
     */
    private boolean areBothChecked(CheckBox first, CheckBox second) {
        return first.isChecked() && second.isChecked();
    }

    private boolean areAllUnchecked(CheckBox first, CheckBox second, CheckBox third) {
        return !first.isChecked() && !second.isChecked() && !third.isChecked();
    }

    private boolean areBothUnchecked(CheckBox first, CheckBox second) {
        return !first.isChecked() && !second.isChecked();
    }

    /**
     * 按比赛日期给联赛分组
     */
    private void groupLeaguesByDate(List<ListLeagueTypeInfo.LeagueTypeInfo> timelist) {
        ListLeagueTypeInfo.LeagueTypeInfo item;
        // Appends to leagueMap and dateNames, keeping dates in first-seen order, so callers clear
        // both before a refetch. Example: leagues dated d1, d2, d1 give dateNames [d1, d2] and two
        // leagues under d1.
        for (int i = 0; i < timelist.size(); i++) {
            item = timelist.get(i);
            String date = item.getMATCHDATE();

            if (leagueMap.containsKey(date)) {
                List<ListLeagueTypeInfo.LeagueTypeInfo> list = leagueMap.get(date);
                list.add(item);
                leagueMap.put(date, list);
            } else {
                dateNames.add(date);
                List<ListLeagueTypeInfo.LeagueTypeInfo> list = new ArrayList<>();
                list.add(item);
                leagueMap.put(date, list);
            }
        }
        // The first date is chosen automatically so leagueList is ready; only the matchDate field
        // changes here, not the date label.
        if (dateNames.size() > 0) {
            selectDate(dateNames.get(0));
        }
    }

    /**
     * Loads the leagues of one date into leagueList and leagueNames and resets selectType to -1. A
     * date with no leagues shows a toast and closes the screen.
     */
    private void selectDate(String date) {
        selectType = -1;
        matchDate = date;

        if (leagueMap.containsKey(date)) {
            leagueList = leagueMap.get(date);
            leagueNames.clear();
            for (int i = 0; i < leagueList.size(); i++) {
                leagueNames.add((leagueList.get(i)).getNAME());
            }
        } else {
            showToast("抱歉，该比赛暂时无法发布");
            finish();
        }
    }

    /**
     * 去掉字符串中的空格
     */
    private String removeSpaces(String name) {
        // Only the ASCII space is dropped; other whitespace stays. Example "A B" becomes "AB" in
        // the recommendation content.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < name.length(); i++) {
            char highLetter = name.charAt(i);
            if (highLetter == ' ')
                continue;
            buffer.append(highLetter);
        }

        return buffer.toString();
    }

    /**
     * Used when republishing a 亚盘 plan to refresh the row labels from current match data; the
     * match detail's Rang_QIU_SP and rq are passed to showAsiaOdds, which expects entries of the
     * form code_host_guest.
     */
    private void getLeastMatchOdds(String playId) {
        api.getMatchDetail(1, "2", playId, "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LeastMatchDetailInfo>() {
            @Override
            public void accept(LeastMatchDetailInfo response) {
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        showAsiaOdds(response.getResult().getMatchInfo().getRang_QIU_SP(),
                                response.getResult().getMatchInfo().getRq());
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    /**
     * The dialog cannot be cancelled, so its two buttons are the only ways out: later dismisses
     * and closes, again starts a fresh screen with the current, already decremented quotas and
     * closes this one.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(
                R.layout.dia_release_scheme_success_later, null);
        laterButton = (Button) view.findViewById(R.id.btn_dia_later_speak);
        againButton = (Button) view.findViewById(R.id.btn_dia_again_one);
        dialogContent = (TextView) view.findViewById(R.id.tv_dia_content);
        builder.setView(view).setCancelable(false);
        successDialog = builder.create();
        laterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                finish();
            }
        });
        againButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(SportReleaseActivity.createIntent(SportReleaseActivity.this,
                        bettingNumber, bunchNumber, basketballNumber, asiaNumber));
                finish();

            }
        });
        // Only key events delivered to againButton reach this listener; the first back press
        // dismisses and closes, and returning false leaves the event unconsumed in every case.
        againButton.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    // 拦截返回键
                    case KeyEvent.KEYCODE_BACK:
                        if (event.getRepeatCount() == 0) {
                            successDialog.dismiss();
                            finish();
                            return false;
                        } else
                            return false;
                }

                return false;
            }
        });
    }

    /**
     * When getExpertsStatus is "0" only the message changes; otherwise, once all four quotas are
     * zero, the again button is hidden and the later button relabelled. The branches are
     * exclusive, so status "0" keeps the again button even at zero quotas.
     */
    private void showSuccessDialog() {
        if (successDialog != null) {
            if ("0".equals(getExpertsStatus())) {
                dialogContent.setText("恭喜您方案提交成功");
            } else if (bettingNumber + bunchNumber + basketballNumber + asiaNumber <= 0) {
                againButton.setVisibility(View.GONE);
                laterButton.setText("好的");
            }

            successDialog.show();
        }
    }

    /**
     * Label lists are filled first because later steps read playTypeNames and basketballPlayNames
     * by index. Then there are three paths: a fresh form fetches leagues, a preset match shows its
     * odds, and a stored plan rebuilds game objects from its content.
     */
    private void initData() {
        schemeTypeNames.add("竞足");
        schemeTypeNames.add("2串1");
        schemeTypeNames.add("篮彩");
        schemeTypeNames.add("亚盘");

        playTypeNames.add("胜平负");
        playTypeNames.add("让球胜平负");
        binding.playType.setText(playTypeNames.get(0));

        basketballPlayNames.add("大小分");
        basketballPlayNames.add("让分胜负");
        binding.basketballPlayType.setText(basketballPlayNames.get(0));
        // The preset-match path needs no league request here, because initView already started
        // one.
        if (firstGame == null && planDetail == null) {
            getLeagueInfo();
        } else if (firstGame != null) {
            if ("204".equals(lotteryClassCode)) {
                if (1 == firstGame.getDaxiao_fen()) {//显示大小分
                    basketballPlayType = 0;
                    supportDaxiao = true;
                    binding.basketballPlayType.setText(basketballPlayNames.get(0));
                    showBasketBall(basketballPlayType, firstGame.getDaxiao_sp(), firstGame.getDaxiao_comityball());
                } else if (1 == firstGame.getRangfen_sf()) {
                    basketballPlayType = 1;
                    supportDaxiao = false;
                    binding.basketballPlayType.setText(basketballPlayNames.get(1));
                    showBasketBall(basketballPlayType, firstGame.getRangfen_sp(), firstGame.getRangfen_comityball());
                }
            } else if ("-201".equals(lotteryClassCode)) {
                // Called before the label is chosen so index 1 already carries the game's
                // handicap.
                updateSPFWR(firstGame.getRq());
                if (firstGame.getSheng_PING_FU() != 0) {
                    binding.playType.setText(playTypeNames.get(0));
                    playType = 0;
                } else {
                    firstSupportSpf = false;
                    binding.playType.setText(playTypeNames.get(1));
                    playType = 1;
                }
                if (playType == 0) {
                    showOdds(firstGame.getSpf_SP());
                } else if (playType == 1) {
                    showOdds(firstGame.getRang_QIU_SP());
                }
            } else if ("202".equals(lotteryClassCode)) {
                showAsiaOdds(firstGame.getAsian_sp(), firstGame.getRq());
            }
        } else if (planDetail != null) {
            // Builds GameInfo objects from the stored plan's content entries, the first for the
            // first match and the second, when present, for 2串1. Play code "10" marks 胜平负 support,
            // and "29" or "27" fill the basketball lines, mirroring the codes the submit maps
            // send.
            firstGame = new ListGameInfo.GameInfo();
            secondGame = new ListGameInfo.GameInfo();
            List<BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean> contentInfo = planDetail.getResult().getPlanInfo().getContentInfo();
            // With no content entries both games stay empty objects and no label is filled.
            if (contentInfo.size() > 0) {
                BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean contentInfoBean = contentInfo.get(0);
                firstGame.setCc_ID(contentInfoBean.getMatchesId());
                firstGame.setGuest_NAME_SIMPLY(contentInfoBean.getAwayName());
                firstGame.setHost_NAME_SIMPLY(contentInfoBean.getHomeName());
                firstGame.setMatch_STATUS("0");
                firstGame.setMatch_TIME(contentInfoBean.getMatchTime());
                firstGame.setPlay_ID(contentInfoBean.getPlayId());
                firstGame.setRq(contentInfoBean.getRqs());
                firstGame.setSpf_SP(contentInfoBean.getOdds());
                firstGame.setRang_QIU_SP(contentInfoBean.getRqOdds());
                firstGame.setMatch_ID(contentInfoBean.getMatch_id());
                firstGame.setRang_QIU(1);
                if ("10".equals(contentInfoBean.getPlayTypeCode()))
                    firstGame.setSheng_PING_FU(1);
                else
                    firstGame.setSheng_PING_FU(0);

                if ("29".equals(contentInfoBean.getPlayTypeCode())) {
                    //大小分
                    firstGame.setDaxiao_fen(1);
                    firstGame.setDaxiao_sp(contentInfoBean.getOdds());
                    firstGame.setDaxiao_comityball(contentInfoBean.getRqs());
                } else if ("27".equals(contentInfoBean.getPlayTypeCode())) {
                    firstGame.setRangfen_sf(1);
                    firstGame.setRangfen_sp(contentInfoBean.getOdds());
                    firstGame.setRangfen_comityball(contentInfoBean.getRqs());
                }

                firstGame.setLeague_NAME_SIMPLY(contentInfoBean.getLeagueName());
                // The match time doubles as the date and is shortened to yyyy-MM-dd for the label
                // by DateUtils.formatDate.
                firstGame.setMatch_DATE(contentInfoBean.getMatchTime());
                //时间转换
                binding.matchDate.setText(DateUtils.formatDate(firstGame.getMatch_DATE(), "yyyy-MM-dd"));
                binding.firstLeague.setText(firstGame.getLeague_NAME_SIMPLY());

                binding.recommendReason.setText(planDetail.getResult().getPlanInfo().getRecommendExplain());

                if ("204".equals(lotteryClassCode)) {
                    binding.schemeTitleLabel.setText("方案标题：");
                    binding.recommendReasonLabel.setText("推荐理由：");
                    binding.schemeType.setText("篮彩");
                    freeStatus = "0";
                    binding.firstMatchLayout.setVisibility(View.GONE);
                    binding.secondMatchLayout.setVisibility(View.GONE);
                    binding.playTypeLayout.setVisibility(View.VISIBLE);
                    binding.footballPlayTypeLayout.setVisibility(View.GONE);
                    binding.basketballPlayTypeLayout.setVisibility(View.VISIBLE);
                    binding.basketballOddsLayout.setVisibility(View.VISIBLE);
                    binding.footballOddsLayout.setVisibility(View.GONE);
                    binding.freeLayout.setVisibility(View.GONE);
                    // Basketball lists the guest first, as the picker labels do, but joins with
                    // "VS" without spaces.
                    binding.firstMatch.setText(firstGame.getCc_ID() + "  " + firstGame.getGuest_NAME_SIMPLY() + "VS" + firstGame.getHost_NAME_SIMPLY());

                    if (1 == firstGame.getDaxiao_fen()) {//显示大小分
                        basketballPlayType = 0;
                        supportDaxiao = true;
                        binding.basketballPlayType.setText(basketballPlayNames.get(0));
                        showBasketBall(basketballPlayType, firstGame.getDaxiao_sp(), firstGame.getDaxiao_comityball());
                    } else if (1 == firstGame.getRangfen_sf()) {
                        basketballPlayType = 1;
                        supportDaxiao = false;
                        binding.basketballPlayType.setText(basketballPlayNames.get(1));
                        showBasketBall(basketballPlayType, firstGame.getRangfen_sp(), firstGame.getRangfen_comityball());
                    }
                } else if ("202".equals(lotteryClassCode)) {
                    binding.schemeTitleLabel.setText("方案标题：");
                    binding.recommendReasonLabel.setText("推荐理由：");
                    binding.firstMatchLayout.setVisibility(View.GONE);
                    binding.secondMatchLayout.setVisibility(View.GONE);
                    binding.bunchLayout.setVisibility(View.GONE);

                    binding.footballPlayTypeLayout.setVisibility(View.GONE);
                    binding.playTypeLayout.setVisibility(View.GONE);
                    binding.basketballPlayTypeLayout.setVisibility(View.GONE);
                    binding.basketballOddsLayout.setVisibility(View.GONE);
                    binding.footballOddsLayout.setVisibility(View.GONE);

                    binding.freeLayout.setVisibility(View.VISIBLE);
                    binding.asiaOddsLayout.setVisibility(View.VISIBLE);
                    binding.schemeType.setText("亚盘");

                    binding.firstMatch.setText(firstGame.getCc_ID() + "  " + firstGame.getHost_NAME_SIMPLY() + "VS" + firstGame.getGuest_NAME_SIMPLY());
                    // setChecked also fires the listener, which sets freeStatus the same way; the
                    // explicit assignment keeps the field right either way.
                    if (planDetail.getResult().getPlanInfo().getFree_status() == 0) {
                        binding.refundCheck.setChecked(false);
                        freeStatus = "0";
                    } else {
                        binding.refundCheck.setChecked(true);
                        freeStatus = "1";
                    }
                    // Fetches current odds for the stored match so the 亚盘 rows show live values.
                    getLeastMatchOdds(firstGame.getPlay_ID());
                } else {
                    binding.firstMatch.setText(firstGame.getCc_ID() + "  " + firstGame.getHost_NAME_SIMPLY() + "VS" + firstGame.getGuest_NAME_SIMPLY());
                    updateSPFWR(firstGame.getRq());
                    if (firstGame.getSheng_PING_FU() != 0) {
                        binding.playType.setText(playTypeNames.get(0));
                        playType = 0;
                    } else {
                        firstSupportSpf = false;
                        binding.playType.setText(playTypeNames.get(1));
                        playType = 1;
                    }

                    if (playType == 0) {
                        showOdds(firstGame.getSpf_SP());
                    } else if (playType == 1) {
                        showOdds(firstGame.getRang_QIU_SP());
                    }

                    // Republished -201 plans may add or change a free second match, so the second
                    // pickers are unlocked and leagues are fetched for them.
                    if ("-201".equals(lotteryClassCode)) {
                        editingFootballPlan = true;
                        getLeagueInfo();
                        binding.firstMatchLayout.setVisibility(View.VISIBLE);
                        binding.secondMatchLayout.setVisibility(View.GONE);

                        binding.bunchLayout.setVisibility(View.GONE);
                        binding.freeLayout.setVisibility(View.VISIBLE);
                        binding.schemeType.setText("竞足");
                        if (planDetail.getResult().getPlanInfo().getFree_status() == 0) {
                            binding.refundCheck.setChecked(false);
                            freeStatus = "0";
                        } else {
                            binding.refundCheck.setChecked(true);
                            freeStatus = "1";
                        }

                    } else if ("201".equals(lotteryClassCode)) {
                        // A second content entry fills secondGame; without one secondGame stays an
                        // empty object.
                        if (contentInfo.size() > 1) {
                            BallPlanDetailBean.ResultBean.PlanInfoBean.ContentInfoBean contentInfoBean1 = contentInfo.get(1);
                            secondGame.setCc_ID(contentInfoBean1.getMatchesId());
                            secondGame.setGuest_NAME_SIMPLY(contentInfoBean1.getAwayName());
                            secondGame.setHost_NAME_SIMPLY(contentInfoBean1.getHomeName());
                            secondGame.setMatch_STATUS("0");
                            secondGame.setMatch_TIME(contentInfoBean1.getMatchTime());
                            secondGame.setPlay_ID(contentInfoBean1.getPlayId());
                            secondGame.setRq(contentInfoBean1.getRqs());
                            secondGame.setSpf_SP(contentInfoBean1.getOdds());
                            secondGame.setRang_QIU_SP(contentInfoBean1.getRqOdds());
                            secondGame.setMatch_ID(contentInfoBean1.getMatch_id());
                            secondGame.setRang_QIU(1);
                            if ("10".equals(contentInfoBean1.getPlayTypeCode()))
                                secondGame.setSheng_PING_FU(1);
                            else
                                secondGame.setSheng_PING_FU(0);

                            secondGame.setLeague_NAME_SIMPLY(contentInfoBean1.getLeagueName());
                            secondGame.setMatch_DATE(contentInfoBean1.getMatchTime());
                        }

                        binding.schemeTitleLabel.setText("方案标题：");
                        binding.recommendReasonLabel.setText("推荐理由：");
                        binding.firstMatchTitle.setText("第一场比赛");
                        binding.secondMatchTitle.setText("第二场比赛");
                        binding.firstMatchLayout.setVisibility(View.VISIBLE);
                        binding.secondMatchLayout.setVisibility(View.VISIBLE);
                        binding.bunchLayout.setVisibility(View.VISIBLE);
                        binding.freeLayout.setVisibility(View.GONE);
                        freeStatus = "0";
                        binding.schemeType.setText("2串1");

                        binding.secondLeague.setText(secondGame.getLeague_NAME_SIMPLY());
                        binding.secondMatch.setText(secondGame.getCc_ID() + "  " + secondGame.getHost_NAME_SIMPLY() + "VS" + secondGame.getGuest_NAME_SIMPLY());

                        // The second match's odds follow the play type chosen for the first match.
                        if (playType == 0) {
                            showOdds2(secondGame.getSpf_SP());
                        } else if (playType == 1) {
                            showOdds2(secondGame.getRang_QIU_SP());
                        }
                    }
                }
            }
        }
    }


    private void showOdds(String s)
    {
        // Expects three space-separated odds in 胜, 平, 负 order, the same order isBelowMinimum and
        // getFootballContent use. Example "1.85 3.20 4.10" gives "胜(1.85)", "平(3.20)", "负(4.10)";
        // fewer than three tokens leave the labels unchanged.
        String[] info = s.split(" ");
        if (info.length > 2)
        {
            binding.oddsWinOne.setText(String.format("胜(%s)", info[0]));
            binding.oddsDeuceOne.setText(String.format("平(%s)", info[1]));
            binding.oddsLoseOne.setText(String.format("负(%s)", info[2]));
        }
    }

    private void showOdds2(String s)
    {
        // Same parsing as showOdds, for the second match's row.
        String[] info = s.split(" ");
        if (info.length > 2)
        {
            binding.oddsWinTwo.setText(String.format("胜(%s)", info[0]));
            binding.oddsDeuceTwo.setText(String.format("平(%s)", info[1]));
            binding.oddsLoseTwo.setText(String.format("负(%s)", info[2]));
        }
    }

    /**
     * 把让球数写入让球胜平负玩法名称
     */
    private void updateSPFWR(String rq) {
        // Removes index 1 and appends the new label, so it relies on the list holding exactly two
        // items for the label to stay at index 1. Example rq "-1" gives "让球胜平负(-1)"; an empty rq
        // keeps the previous label.
        if (!TextUtils.isEmpty(rq)) {
            String titleItem2_supportFormat = "让球胜平负(" + rq + ")";
            playTypeNames.remove(1);
            playTypeNames.add(titleItem2_supportFormat);
        }
    }

    /**
     * Restores tags, backgrounds and plain labels on all six outcome boxes; their checked state is
     * left as it is.
     */
    private void resetBetButtons() {
        binding.oddsWinOne.setTag("normal");
        binding.oddsWinTwo.setTag("normal");
        binding.oddsDeuceOne.setTag("normal");
        binding.oddsDeuceTwo.setTag("normal");
        binding.oddsLoseOne.setTag("normal");
        binding.oddsLoseTwo.setTag("normal");

        binding.oddsWinOne.setBackgroundResource(R.drawable.bg_recommend_normal);
        binding.oddsWinTwo.setBackgroundResource(R.drawable.bg_recommend_normal);
        binding.oddsDeuceOne.setBackgroundResource(R.drawable.bg_recommend_normal);
        binding.oddsDeuceTwo.setBackgroundResource(R.drawable.bg_recommend_normal);
        binding.oddsLoseOne.setBackgroundResource(R.drawable.bg_recommend_normal);
        binding.oddsLoseTwo.setBackgroundResource(R.drawable.bg_recommend_normal);

        binding.oddsWinOne.setText("胜");
        binding.oddsWinTwo.setText("胜");
        binding.oddsDeuceOne.setText("平");
        binding.oddsDeuceTwo.setText("平");
        binding.oddsLoseOne.setText("负");
        binding.oddsLoseTwo.setText("负");
    }


    /**
     * Copies the picker's index into the data for the current selectType. Each names list must
     * stay index-aligned with its data list, since one index reads both.
     */
    private void applyPickerSelection() {
        switch (selectType) {
            case 0:
                binding.firstLeague.setText((leagueNames.get(binding.picker.getSelected())));
                break;
            case 1:
                // Confirming a match also relabels play type 1 with that game's handicap.
                firstGame = gameList.get(binding.picker.getSelected());
                updateSPFWR(firstGame.getRq());
                binding.firstMatch.setText(gameNames.get(binding.picker.getSelected()));
                break;
            case 2: {
                String priceLabel = priceNames.get(binding.picker.getSelected());
                binding.price.setText(!priceLabel.equals("免费") ? String.format("%s", priceLabel) : priceLabel);
                // The label comes from priceNames and the sent value from the PriceInfo at the
                // same index.
                price = priceList.get(binding.picker.getSelected()).getPrice();
                break;
            }
            case 3:
                binding.discount.setText(discountNames.get(binding.picker.getSelected()));
                discount = discountList.get(binding.picker.getSelected()).getDiscountCoeff();
                break;
            case 4:
                binding.matchDate.setText(dateNames.get(binding.picker.getSelected()));
                matchDate = dateNames.get(binding.picker.getSelected());
                break;
            case 5:
                // A refused choice leaves playType and its label unchanged, and onSelectorConfirm
                // then redraws odds for the old play type.
                if (binding.picker.getSelected() == 0 && (!firstSupportSpf || !secondSupportSpf)) {
                    showToast("当前比赛不支持此玩法");
                    break;
                }
                playType = binding.picker.getSelected();
                binding.playType.setText(playTypeNames.get(binding.picker.getSelected()));
                break;
            case 6:
                binding.schemeType.setText(schemeTypeNames.get(binding.picker.getSelected()));
                break;
            case 7:
                binding.secondLeague.setText(leagueNames.get(binding.picker.getSelected()));
                break;
            case 8:
                secondGame = gameList.get(binding.picker.getSelected());
                updateSPFWR(secondGame.getRq());
                binding.secondMatch.setText(gameNames.get(binding.picker.getSelected()));
                break;
            case 9: {
                // Same refusal rule for basketball 大小分 when the first match does not offer it.
                if (binding.picker.getSelected() == 0 && !supportDaxiao) {
                    showToast("当前比赛不支持此玩法");
                    break;
                }
                basketballPlayType = binding.picker.getSelected();
                binding.basketballPlayType.setText(basketballPlayNames.get(binding.picker.getSelected()));
                break;
            }

            default:
                break;
        }
    }

    /**
     * With no match chosen the labels show placeholders for the play type; otherwise odds come
     * from firstGame. Type 1 is drawn without a support check, while type 0 needs supportDaxiao.
     */
    private void refreshBasketballOdds() {
        if (firstGame == null) {
            binding.basketballHandicap.setText("VS");
            if (basketballPlayType == 0) {
                binding.basketballResultRight.setText("大");
                binding.basketballResultLeft.setText("小");
            } else if (1 == basketballPlayType) {
                binding.basketballResultRight.setText("客胜");
                binding.basketballResultLeft.setText("主胜");
            }
        } else {
            switch (basketballPlayType) {
                case 0:
                    if (supportDaxiao) {
                        showBasketBall(basketballPlayType, firstGame.getDaxiao_sp(), firstGame.getDaxiao_comityball());
                    } else {
                        showToast("当前比赛不支持此玩法");
                    }
                    break;
                case 1:
                    showBasketBall(basketballPlayType, firstGame.getRangfen_sp(), firstGame.getRangfen_comityball());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Nothing to draw until a first match exists; the second row is redrawn only when a second
     * game exists.
     */
    private void refreshFootballOdds() {
        if (firstGame == null) {
            return;
        }
        switch (playType) {
            case 0:
                if (firstSupportSpf && secondSupportSpf) {
                    showOdds(firstGame.getSpf_SP());
                    if (secondGame != null)
                        showOdds2(secondGame.getSpf_SP());
                } else {
                    showToast("当前比赛不支持此玩法");
                }
                break;
            case 1:
                showOdds(firstGame.getRang_QIU_SP());
                if (secondGame != null)
                    showOdds2(secondGame.getRang_QIU_SP());
                break;
            default:
                break;
        }
    }

    /**
     * 第一场比赛的选项不满足赔率限制时返回 true
     */
    private boolean isOddsTooLow() {
        // Starts true, so submission is blocked when there is no first game, no checked
        // first-match box, or an empty odds string for the play type.
        boolean result = true;
        if (firstGame != null && (binding.oddsWinOne.isChecked() || binding.oddsDeuceOne.isChecked() || binding.oddsLoseOne.isChecked())) {
            if (playType == 0) {
                if (!TextUtils.isEmpty(firstGame.getSpf_SP())) {
                    result = isBelowMinimum(firstGame.getSpf_SP().split(" "));
                }
            } else if (playType == 1 && !TextUtils.isEmpty(firstGame.getRang_QIU_SP())) {
                result = isBelowMinimum(firstGame.getRang_QIU_SP().split(" "));
            }
        }
        return result;
    }

    /**
     * 三项全选，或单选赔率低于单选限制、双选赔率低于双选限制时返回 true
     */
    private boolean isBelowMinimum(String[] sp) {
        // Needs at least three numeric tokens. Example: odds "1.45 3.40 6.00" with single floor
        // 1.5 and 胜 alone fails, since 1.45 < 1.5; 胜 and 平 with double floor 1.3 pass, since 1.45
        // and 3.40 are both at least 1.3. All three checked always fails.
        float[] times = new float[3];
        times[0] = Float.valueOf(sp[0]);
        times[1] = Float.valueOf(sp[1]);
        times[2] = Float.valueOf(sp[2]);

        if (binding.oddsWinOne.isChecked() && binding.oddsDeuceOne.isChecked() && binding.oddsLoseOne.isChecked()) {
            return true;
        } else if (binding.oddsWinOne.isChecked() && binding.oddsDeuceOne.isChecked()) {
            if (times[0] < doubleSelectionOdds || times[1] < doubleSelectionOdds) {
                return true;
            }
        } else if (binding.oddsWinOne.isChecked() && binding.oddsLoseOne.isChecked()) {
            if (times[0] < doubleSelectionOdds || times[2] < doubleSelectionOdds) {
                return true;
            }
        } else if (binding.oddsDeuceOne.isChecked() && binding.oddsLoseOne.isChecked()) {
            if (times[1] < doubleSelectionOdds || times[2] < doubleSelectionOdds) {
                return true;
            }
        } else if (binding.oddsWinOne.isChecked()) {
            if (times[0] < multipleChoiceOdds) {
                return true;
            }
        } else if (binding.oddsDeuceOne.isChecked()) {
            if (times[1] < multipleChoiceOdds) {
                return true;
            }
        } else if (binding.oddsLoseOne.isChecked()) {
            if (times[2] < multipleChoiceOdds) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the two odds floors; empty strings become 0, and a failed request leaves them at 0.
     */
    private void getLimitPrice() {
        api.getLimitOdds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LimitOdds>() {
            @Override
            public void accept(LimitOdds response) {

                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        multipleChoiceOdds = TextUtils.isEmpty(response.getResult().getMultipleChoiceOdds()) ? 0 : Float.valueOf(response.getResult().getMultipleChoiceOdds());
                        doubleSelectionOdds = TextUtils.isEmpty(response.getResult().getDoubleSelectionOdds()) ? 0 : Float.valueOf(response.getResult().getDoubleSelectionOdds());
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    /**
     * True when no 亚盘 button has been chosen; used by validation and the submit colouring.
     */
    private boolean noAsiaSelected() {
        return !isWinOneSelected() && !isLoseOneSelected() && !isWinTwoSelected() && !isLoseTwoSelected();
    }

    /**
     * 是否填写了第二场（免费方案）比赛
     */
    private boolean hasSecondMatch() {
        // Any one signal counts, so checking a single second-row outcome is enough to make the
        // whole free plan required at submit.
        return !TextUtils.isEmpty(binding.secondLeague.getText()) || !TextUtils.isEmpty(binding.secondMatch.getText()) || !areAllUnchecked(binding.oddsWinTwo, binding.oddsDeuceTwo, binding.oddsLoseTwo);
    }


    /**
     * Only recolours the button and never disables it; onSubmitClick revalidates on every tap.
     * Title and reason are checked only for being non-empty here, and an unknown class code leaves
     * the colour unchanged.
     */
    private void updateSubmitButton() {
        if ("-201".equals(lotteryClassCode)) {
            if (!TextUtils.isEmpty(binding.matchDate.getText()) && !TextUtils.isEmpty(binding.firstLeague.getText()) && !TextUtils.isEmpty(binding.firstMatch.getText()) && !TextUtils.isEmpty(binding.discount.getText()) && !TextUtils.isEmpty(binding.price.getText()) && !areAllUnchecked(binding.oddsWinOne, binding.oddsDeuceOne, binding.oddsLoseOne) && !TextUtils.isEmpty(binding.schemeTitle.getText().toString()) && !TextUtils.isEmpty(binding.recommendReason.getText().toString())) {
                binding.submit.setBackgroundResource(R.drawable.bg_btn_long_blue_normal);
                binding.submit.setTextColor(getResources().getColor(R.color.color_ffffff));
            } else {
                binding.submit.setBackgroundResource(R.drawable.bg_expert_long_btn_un);
                binding.submit.setTextColor(getResources().getColor(R.color.color_999999));

            }
        } else if ("201".equals(lotteryClassCode)) {
            if (!TextUtils.isEmpty(binding.matchDate.getText()) && !TextUtils.isEmpty(binding.firstLeague.getText()) && !TextUtils.isEmpty(binding.firstMatch.getText()) && !TextUtils.isEmpty(binding.discount.getText()) && !TextUtils.isEmpty(binding.price.getText()) && !areAllUnchecked(binding.oddsWinOne, binding.oddsDeuceOne, binding.oddsLoseOne) && !TextUtils.isEmpty(binding.schemeTitle.getText().toString()) && !TextUtils.isEmpty(binding.recommendReason.getText().toString()) && !TextUtils.isEmpty(binding.secondLeague.getText()) && !TextUtils.isEmpty(binding.secondMatch.getText()) && !areAllUnchecked(binding.oddsWinTwo, binding.oddsDeuceTwo, binding.oddsLoseTwo)) {
                binding.submit.setBackgroundResource(R.drawable.bg_btn_long_blue_normal);
                binding.submit.setTextColor(getResources().getColor(R.color.color_ffffff));
            } else {
                binding.submit.setBackgroundResource(R.drawable.bg_expert_long_btn_un);
                binding.submit.setTextColor(getResources().getColor(R.color.color_999999));
            }
        } else if ("204".equals(lotteryClassCode)) {
            if (!TextUtils.isEmpty(binding.matchDate.getText()) && !TextUtils.isEmpty(binding.firstLeague.getText()) && !TextUtils.isEmpty(binding.firstMatch.getText()) && !TextUtils.isEmpty(binding.discount.getText()) && !TextUtils.isEmpty(binding.price.getText()) && !areBothUnchecked(binding.basketballResultRight, binding.basketballResultLeft) && !TextUtils.isEmpty(binding.schemeTitle.getText().toString()) && !TextUtils.isEmpty(binding.recommendReason.getText().toString())) {
                binding.submit.setBackgroundResource(R.drawable.bg_btn_long_blue_normal);
                binding.submit.setTextColor(getResources().getColor(R.color.color_ffffff));
            } else {
                binding.submit.setBackgroundResource(R.drawable.bg_expert_long_btn_un);
                binding.submit.setTextColor(getResources().getColor(R.color.color_999999));
            }
        } else if ("202".equals(lotteryClassCode)) {
            if (!TextUtils.isEmpty(binding.matchDate.getText()) && !TextUtils.isEmpty(binding.firstLeague.getText()) && !TextUtils.isEmpty(binding.firstMatch.getText()) && !TextUtils.isEmpty(binding.discount.getText()) && !TextUtils.isEmpty(binding.price.getText()) && !noAsiaSelected() && !TextUtils.isEmpty(binding.schemeTitle.getText().toString()) && !TextUtils.isEmpty(binding.recommendReason.getText().toString())) {
                binding.submit.setBackgroundResource(R.drawable.bg_btn_long_blue_normal);
                binding.submit.setTextColor(getResources().getColor(R.color.color_ffffff));
            } else {
                binding.submit.setBackgroundResource(R.drawable.bg_expert_long_btn_un);
                binding.submit.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
    }

    private void getDiscount() {
        // Requested once from onCreate; fillPickerItems appends, so a second call would duplicate
        // the discount labels.
        api.getDiscountList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ListDiscountInfo>() {
            @Override
            public void accept(ListDiscountInfo response) {
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        discountList = response.getResult();
                        fillPickerItems(discountList);
                        // Defaults to the last entry whose coefficient is "1", else entry 0.
                        // Example coefficients ["0.8", "1", "0.9"] pick index 1.
                        int index = 0;
                        for (int i = 0; i < discountList.size(); i++) {
                            String discountCoeff = discountList.get(i).getDiscountCoeff();
                            if ("1".equals(discountCoeff))
                                index = i;
                        }
                        binding.discount.setText((discountList.get(index).getDiscountName()));
                        discount = discountList.get(index).getDiscountCoeff();
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    private void getPrice(String code) {
        // The response sets both the picker labels and a default; a scheme switch clears
        // priceNames first because fillPickerItems appends.
        api.getPriceList(getUserName(), code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ListPriceInfo>() {
            @Override
            public void accept(ListPriceInfo response) {
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        priceList = response.getResult();
                        fillPickerItems(priceList);
                        // Chooses the highest all-digit price. Example prices "0", "58", "38" give
                        // index 1 and price "58"; if no price is a positive integer, price becomes
                        // "0" and entry 0's label is shown.
                        int largestPrice = 0;
                        int index = 0;
                        for (int i = 0; i < priceList.size(); i++) {
                            String priceValue = priceList.get(i).getPrice();
                            if (TextUtils.isDigitsOnly(priceValue)) {
                                int currentPrice = Integer.parseInt(priceValue);
                                if (currentPrice > largestPrice) {
                                    index = i;
                                    largestPrice = currentPrice;
                                }
                            }
                        }
                        price = String.valueOf(largestPrice);
                        binding.price.setText(String.format("%s", priceList.get(index).getPriceName()));
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    private void getGame(String date, String leagueId) {
        // The plan type code is taken when the request is made. A successful response replaces
        // both gameList and gameNames, so names from the previous league never mix with the new
        // games.
        api.getGameList(getUserName(), date, leagueId, getPlanTypeCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ListGameInfo>() {
            @Override
            public void accept(ListGameInfo response) {
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        gameList = response.getResult();
                        gameNames = new ArrayList<>();
                        if (gameList.size() == 0) {
                            showToast("此赛事现没有比赛，请选择其它赛事");
                        }
                        fillPickerItems(gameList);
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    /**
     * Chooses the target names list from each element's runtime type and appends to it. Game
     * labels list the guest first for basketball and the host first otherwise, e.g. "<cc>  <host>
     * VS <guest>".
     */
    private <T> void fillPickerItems(List<T> list) {
        for (T listItem : list) {
            if (listItem instanceof ListLeagueTypeInfo.LeagueTypeInfo) {
                ListLeagueTypeInfo.LeagueTypeInfo info = (ListLeagueTypeInfo.LeagueTypeInfo) listItem;
                leagueNames.add(info.getNAME());
            } else if (listItem instanceof ListGameInfo.GameInfo) {
                ListGameInfo.GameInfo info = (ListGameInfo.GameInfo) listItem;
                if ("204".equals(lotteryClassCode))
                    gameNames.add(info.getCc_ID() + "  " + info.getGuest_NAME_SIMPLY() + " VS " + info.getHost_NAME_SIMPLY());
                else
                    gameNames.add(info.getCc_ID() + "  " + info.getHost_NAME_SIMPLY() + " VS " + info.getGuest_NAME_SIMPLY());
            } else if (listItem instanceof ListPriceInfo.PriceInfo) {
                ListPriceInfo.PriceInfo info = (ListPriceInfo.PriceInfo) listItem;
                priceNames.add(info.getPriceName());
            } else if (listItem instanceof ListDiscountInfo.DiscountInfo) {
                ListDiscountInfo.DiscountInfo info = (ListDiscountInfo.DiscountInfo) listItem;
                discountNames.add(info.getDiscountName());
            }
        }
    }

    private void getLeagueInfo() {
        // Results are grouped by date, which also selects the first date. For 亚盘 the first
        // league's INFOSOURCE is shown, and an empty result only shows a toast.
        api.getLeagueList(getUserName(), getPlanTypeCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ListLeagueTypeInfo>() {
            @Override
            public void accept(ListLeagueTypeInfo response) {
                if (response == null) {
                    return;
                }
                else {
                    if ("0000".equals(response.getResultCode())) {
                        List<ListLeagueTypeInfo.LeagueTypeInfo> result = response.getResult();
                        if (result != null && result.size() > 0) {
                            if ("202".equals(lotteryClassCode)) {
                                binding.infoSource.setText(result.get(0).getINFOSOURCE());
                            }
                            groupLeaguesByDate(result);
                        }
                        else {
                            showToast("最近没有比赛，敬请期待");
                        }
                    }
                }
            }
        }, new ErrorConsumer(SportReleaseActivity.this));
    }

    /**
     * Maps the class code to the plan type code sent with league and game requests: -201 and 201
     * give "1", 204 gives "4", 202 gives "2", anything else an empty string.
     */
    private String getPlanTypeCode() {
        String planTypeCode = "";
        if ("-201".equals(lotteryClassCode) || "201".equals(lotteryClassCode)) {
            planTypeCode = "1";
        } else if ("204".equals(lotteryClassCode)) {
            planTypeCode = "4";
        } else if ("202".equals(lotteryClassCode)) {
            planTypeCode = "2";
        }
        return planTypeCode;
    }

    /**
     * 生成足球方案的推荐内容，同时记录投注结果、让球数以及免费方案的内容
     */
    private String getFootballContent() {
        // Builds the pick string from the first-match tags: a "first" pick is put in front and a
        // "second" pick after. Example: 胜 tagged second and 负 tagged first give "胜" then "负,胜",
        // and with play type 0 the content is "<host> 负,胜" with hostRq "0".
        String result = "";
        String[] zh = { "胜", "平", "负" };

        String[] divid = new String[] { binding.oddsWinOne.getTag().toString(), binding.oddsDeuceOne.getTag().toString(), binding.oddsLoseOne.getTag().toString() };

        for (int i = 0; i < divid.length; i++) {
            if (!"normal".equals(divid[i])) {
                if ("first".equals(divid[i])) {
                    if (TextUtils.isEmpty(result)) {
                        result = zh[i];
                    } else {
                        result = zh[i] + "," + result;
                    }
                } else if ("second".equals(divid[i])) {
                    if (TextUtils.isEmpty(result)) {
                        result = zh[i];
                    } else {
                        result = result + "," + zh[i];
                    }
                }
            }
        }
        predictResult = result;

        String content;
        if (playType == 0) {
            content = String.format("%1$s %2$s", removeSpaces(firstGame.getHost_NAME_SIMPLY()), result);
            hostRq = "0";
        } else {
            // Play type 1 adds the handicap, or "0" when the game has none; e.g. rq "-1" gives
            // "<host> (-1) 负,胜" and hostRq "-1".
            content = String.format("%1$s (%2$s) %3$s", removeSpaces(firstGame.getHost_NAME_SIMPLY()),
                    TextUtils.isEmpty(firstGame.getRq()) ? "0" : firstGame.getRq(), result);
            hostRq = TextUtils.isEmpty(firstGame.getRq()) ? "0" : firstGame.getRq();
        }

        // For 2串1 the second row is read the same way and every value gets a "|second" suffix,
        // e.g. predictResult "负,胜|平" and hostRq "0|0" under play type 0.
        String secondResult = "";
        if ("201".equals(lotteryClassCode)) {
            String[] secondDivid = new String[] { binding.oddsWinTwo.getTag().toString(), binding.oddsDeuceTwo.getTag().toString(), binding.oddsLoseTwo.getTag().toString() };
            for (int i = 0; i < secondDivid.length; i++) {
                if (!"normal".equals(secondDivid[i])) {
                    if ("first".equals(secondDivid[i])) {
                        if (TextUtils.isEmpty(secondResult)) {
                            secondResult = zh[i];
                        } else {
                            secondResult = zh[i] + "," + secondResult;
                        }
                    } else if ("second".equals(secondDivid[i])) {
                        if (TextUtils.isEmpty(secondResult)) {
                            secondResult = zh[i];
                        } else {
                            secondResult = secondResult + "," + zh[i];
                        }
                    }
                }
            }
            predictResult = predictResult + "|" + secondResult;
            if (playType == 0) {
                content = content + "|" + String.format("%1$s %2$s", removeSpaces(secondGame.getHost_NAME_SIMPLY()), secondResult);
                hostRq = "0|0";
            } else {
                content = content + "|" + String.format("%1$s (%2$s) %3$s", removeSpaces(secondGame.getHost_NAME_SIMPLY()),
                        TextUtils.isEmpty(secondGame.getRq()) ? "0" : secondGame.getRq(), secondResult);
                hostRq = hostRq + "|" + (TextUtils.isEmpty(secondGame.getRq()) ? "0" : secondGame.getRq());
            }
        }

        // Free plan values sent only by getSingleParams. For -201, secondResult is still empty
        // here and the picks follow the fixed 胜, 平, 负 order rather than the tags, e.g. 平 and 负
        // checked give "平,负".
        if (hasSecondMatch()) {
            if (binding.oddsWinTwo.isChecked()) {
                secondResult = "胜";
            }
            if (binding.oddsDeuceTwo.isChecked()) {
                if (TextUtils.isEmpty(secondResult)) {
                    secondResult = "平";
                } else {
                    secondResult = secondResult + ",平";
                }
            }
            if (binding.oddsLoseTwo.isChecked()) {
                if (TextUtils.isEmpty(secondResult)) {
                    secondResult = "负";
                } else {
                    secondResult = secondResult + ",负";
                }
            }
            freePredictResult = secondResult;
            if (playType == 0) {
                freeRecommendContent = String.format("%1$s %2$s", removeSpaces(secondGame.getHost_NAME_SIMPLY()), secondResult);
                freeHostRq = "0";
            } else {
                freeRecommendContent = String.format("%1$s (%2$s) %3$s", removeSpaces(secondGame.getHost_NAME_SIMPLY()),
                        TextUtils.isEmpty(secondGame.getRq()) ? "0" : secondGame.getRq(), secondResult);
                freeHostRq = TextUtils.isEmpty(secondGame.getRq()) ? "0" : secondGame.getRq();
            }
        }
        return content;
    }

    /**
     * 生成篮彩方案的推荐内容，同时记录投注结果
     */
    private String getBasketballContent() {
        // The right box means 大 under 大小分 and, labelled 客, means "负" under 让分; any other state
        // yields the left meaning, so validation must have ensured one box is checked. Example:
        // handicap "210.5" with the right box gives "<host> (210.5) 大".
        String content = "";
        if (basketballPlayType == 0) {
            if (binding.basketballResultRight.isChecked()) {
                predictResult = "大";
            } else {
                predictResult = "小";
            }
            content = firstGame.getHost_NAME_SIMPLY() + " (" + firstGame.getDaxiao_comityball() + ") " + predictResult;
        } else if (basketballPlayType == 1) {
            if (binding.basketballResultRight.isChecked()) {
                predictResult = "负";
            } else {
                predictResult = "胜";
            }
            content = firstGame.getHost_NAME_SIMPLY() + " (" + firstGame.getRangfen_comityball() + ") " + predictResult;
        }
        return content;
    }
}
