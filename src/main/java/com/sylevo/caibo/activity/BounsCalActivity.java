/*
 * Bonus calculator screen for two lotteries, identified by the type codes "001" and "113" passed
 * in through newIntent. On start it builds fixed option lists and wires the views, and the first
 * time each lottery is shown it requests that lottery's latest issues. Replies come back through
 * onRequestSuccess, which fills the issue picker, draws the newest issue's balls and asks for that
 * issue's details to decide whether the calculate button is enabled. The user sets counts of
 * picked and matched balls in modal grid dialogs, each backed by a DialogConfig list that keeps a
 * pending flag and a committed flag per option. Pressing calculate sends the counts and the issue
 * to LotteryDataManager, and a BounsCal reply, handled under id 800, is shown in a tier-by-tier
 * result dialog. The calculate button's text doubles as its enabled state.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.BounsCal;
import com.sylevo.caibo.db.LotteryDetails;
import com.sylevo.caibo.db.LotteryList;

import app.util2.LotteryNames;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.text.StringUtil2;

import app.dialog.AlertDialogView;
import app.dialog.DialogConfig;
import app.dialog.ResultCallback;

import adapter.MoneyAdapter;
import app.api.LotteryDataManager;
import app.lottery.text.BetTextFormatter;
import app.lottery2.LotteryViews;
import statusbar.StatusBarUtil;

/**
 * 奖金计算类
 */
public class BounsCalActivity extends BaseStaticsActivity implements OnClickListener {

    /**
     * Extras key shared by newIntent, which writes the lottery type code, and onCreate, which
     * reads it back into lotteryType.
     */
    private static String KEY_LOTTERY_ID = "key_lotteryid";

    /**
     * Marker images: updateLotteryView shows oneImage for "001" and twoImage for "113", hiding the
     * other one.
     */
    ImageView oneImage;
    ImageView twoImage;

    /**
     * 红色球选号
     */
    TextView redPickTitle;
    /**
     * Grid of the number dialog opened most recently; every number dialog reassigns it when it
     * opens, so it never keeps a link to an earlier dialog's grid.
     */
    GridView chooseNumGrid;

    /**
     * These adapter fields are reassigned each time a number dialog opens. The grid click
     * listeners read the field when a cell is tapped, so they notify the adapter created last,
     * which is the open dialog's own adapter as long as only one modal dialog is open at a time.
     */
    DltRedAdapter dltRedAdapter;
    SsqRedAdapter ssqRedAdapter;

    /**
     * 蓝色球选号
     */

    TextView bluePickTitle;
    /**
     * Shared by the blue-ball dialogs of both lotteries, so it follows the same open-one-at-a-time
     * rule as the red adapters above.
     */
    SsqBlueAdapter ssqBlueAdapter;

    /**
     * 红色球命中
     */
    TextView redHitTitle;
    /**
     * 蓝色球命中
     */
    TextView blueHitTitle;

    /**
     * Titles of the dialogs opened for "113" by showRedPickDialog and its siblings; the title
     * fields without the suffix belong to the "001" dialogs, whose methods carry the Alt suffix
     * instead.
     */
    TextView redPickTitleAlt;
    TextView bluePickTitleAlt;
    TextView redHitTitleAlt;
    TextView blueHitTitleAlt;

    GridView chooseMoneyGrid;

    /**
     * Adapter of the issue picker, built anew each time showSsqMoneyDialog or showDltMoneyDialog
     * opens, over ssqIssues or dltIssues.
     */
    MoneyAdapter chooseMoneyAdapter;
    /**
     * closeButton and okButton are reassigned by every dialog when it opens, and listeners are
     * attached right after, so each dialog's buttons keep their own listeners even after the
     * fields move on.
     */
    Button ssqButton;
    Button dltButton;
    Button closeButton;
    Button okButton;
    Button closeWinButton;
    /**
     * Issue-to-drawn-number map built afresh by each issue list reply and then stored as
     * ssqIssueMap or dltIssueMap, so that per-lottery field and this one share one map object.
     */
    HashMap<String, String> issueNumberMap;

    /**
     * Per-lottery maps from issue title to drawn numbers, read when an issue is picked or a
     * lottery is switched back to, to redraw the balls. updateLotteryView creates an empty one
     * before the first list request, and the list reply replaces it.
     */
    HashMap<String, String> ssqIssueMap;
    HashMap<String, String> dltIssueMap;
    // 奖金计算按钮
    Button calculateButton;
    /**
     * The result dialog's views below are looked up again every time showBonusDialog builds a new
     * dialog, so they always point at the latest one.
     */
    TextView moneyBounsText;
    // 一等奖
    TextView oneBounsText;
    TextView twoBounsText;
    TextView threeBounsText;
    TextView fourBounsText;
    TextView fiveBounsText;
    TextView sixBounsText;
    TextView sevenBounsText;
    TextView eightBounsText;
    TextView nineBounsText;
    TextView addThreeBounsText;
    TextView addFourBounsText;
    TextView oneCountText;
    TextView twoCountText;
    TextView threeCountText;
    TextView fourCountText;
    TextView fiveCountText;
    TextView sixCountText;
    TextView sevenCountText;
    TextView eightCountText;
    TextView nineCountText;
    TextView addThreeCountText;
    TextView addFourCountText;
    /**
     * In the result dialog, rows seven to nine are shown only for "113"; the two extra rows are
     * hidden for both lotteries.
     */
    RelativeLayout sevenRow;
    RelativeLayout eightRow;
    RelativeLayout nineRow;
    RelativeLayout addFourRow;
    RelativeLayout sanAddRow;
    // 玩法选择条布局
    LinearLayout dltLayout;
    /**
     * Bet-mode choices inside dltLayout: normal prices each bet at 2 and additional at 3 in the
     * text written to betCountText.
     */
    LinearLayout zhuijiaLayout;
    LinearLayout putongLayout;
    ImageView putongImage;
    ImageView zhuijiaImage;
    // 球的布局
    LinearLayout leftRedBallLayout;
    LinearLayout rightBlueBallLayout;
    // 各个选项的区域,需要监测其事件响应
    RelativeLayout issueChooseLayout;
    RelativeLayout redBetLayout;
    RelativeLayout blueBetLayout;
    RelativeLayout redHitLayout;
    RelativeLayout blueHitLayout;
    /**
     * Shows the current issue with a trailing 期. Calculation strips that one character to get the
     * issue sent, and the issue dialogs compare the whole text with the newest issue plus 期.
     */
    TextView issueText;
    /**
     * Counts of picked and matched balls, always written from the option titles or the defaults in
     * updateLotteryView. The two pick texts carry betCountWatcher; all four are sent as strings
     * with the calculate request.
     */
    TextView redBetNumText;
    TextView blueBetNumText;
    TextView redHitNumText;
    TextView blueHitNumText;
    /**
     * Holds text of the form "N注,M元"; the bet-mode clicks parse N back out of it.
     */
    TextView betCountText;

    // 模拟对话框
    AlertDialog chooseMoneyDialog; // 期次选择
    /**
     * Dialogs of the "001" number pickers; the fields with the Alt suffix below hold the "113"
     * ones.
     */
    AlertDialog redPickDialog;
    AlertDialog bluePickDialog;
    AlertDialog redHitDialog;
    AlertDialog blueHitDialog;

    /**
     * "113" dialogs, each replaced whenever its show method runs again.
     */
    AlertDialog redPickDialogAlt;
    AlertDialog bluePickDialogAlt;
    AlertDialog redHitDialogAlt;
    AlertDialog blueHitDialogAlt;

    /**
     * Latest result dialog; every bonus reply builds a new one and overwrites this field.
     */
    AlertDialog bonusDialog;
    /**
     * 选号控件的弹出
     */

    ArrayList<DialogConfig> redNumbersSix;
    /**
     * Option lists for the number dialogs; with redNumbersSix above, their contents are:
     * redNumbersSix 6–20, blueNumbersSixteen 1–16, blueNumbersSeven 0–6, blueNumbersTwo 0–1,
     * redNumbersThirtyFive 5–35, blueNumbersEleven 2–12, redNumbersFive 0–5, blueNumbersThree 0–2.
     * In each DialogConfig, cancelable holds the pending choice inside an open dialog and
     * canceledOnTouchOutside the committed one.
     */
    ArrayList<DialogConfig> redNumbersThirtyFive;
    ArrayList<DialogConfig> redNumbersFive;
    /**
     * Issue titles from the list reply, at most ten, with index 0 treated everywhere as the newest
     * issue. updateLotteryView creates each list empty when it is still null, and that same step
     * sends the list request, so a non-null list means the request was made.
     */
    ArrayList<DialogConfig> ssqIssues;
    ArrayList<DialogConfig> dltIssues;
    ArrayList<DialogConfig> blueNumbersSixteen;
    ArrayList<DialogConfig> blueNumbersSeven;
    ArrayList<DialogConfig> blueNumbersTwo;
    ArrayList<DialogConfig> blueNumbersEleven;
    ArrayList<DialogConfig> blueNumbersThree;

    /**
     * Value returned by the request calls; only queryIssueBonus tests it, calling onPageReady when
     * it is above zero.
     */
    short requestResult;
    /**
     * Current lottery code, "001" or "113"; most branches in this class do nothing for any other
     * value.
     */
    String lotteryType;
    /**
     * Sent with the calculate request: "1" for normal bets and "2" for additional ones, set from
     * normalBetSelected just before sending.
     */
    String betTypeCode = "1";
    /**
     * Bet mode read by betCountWatcher for the price and by calculate for betTypeCode; both
     * lottery buttons reset it to true.
     */
    boolean normalBetSelected = true;
    /**
     * These flags start true and turn false when that lottery's issue list reply arrives. The
     * lottery buttons restore issue, button state and balls only when the flag is false, leaving
     * the first load to the reply handler.
     */
    boolean dltLoaded = true;
    boolean ssqLoaded = true;
    /**
     * Details of each lottery's newest issue. When none with draw info are held, an empty
     * placeholder sits here, and the lottery buttons and issue dialogs ask for the details again.
     */
    LotteryDetails ssqDetails;
    LotteryDetails dltDetails;

    // 计算注数
    public int getBetCount() {
        // Returns the doubled combination count from calculateBetCount, i.e. the price at 2 per
        // bet, not the bet count.
        return calculateBetCount();
    }

    /**
     * 注数计算方法
     */
    public int calculateBetCount() {
        // Reads the two pick counts back from the texts and doubles the helper's combination
        // count, so the result is the cost at 2 per bet: if the helper gives 7 for the current
        // counts, this returns 14. Any lottery code other than "001" and "113" yields 0.
        int normalBallCount = 0;
        int specialBallCount = 0;
        // Integer.parseInt needs plain integers; the pick texts are only ever written with option
        // titles or with the defaults in updateLotteryView.
        normalBallCount = Integer.parseInt(redBetNumText.getText().toString());
        specialBallCount = Integer.parseInt(blueBetNumText.getText().toString()); // 不是红蓝球都一样的
        int betCount = 0;
        // "001" combines the red and blue counts with the six-one helper, "113" with the five-two
        // helper.
        if (lotteryType.equals("001")) {
            betCount = BetTextFormatter.sixOneCombinations(normalBallCount,
                    specialBallCount)
                    * 2;
        } else if (lotteryType.equals("113")) {
            betCount = BetTextFormatter.fiveTwoCombinations(normalBallCount,
                    specialBallCount)
                    * 2;
        }
        return betCount;
    }

    /**
     * app的监听器
     *
     * @param message
     */
    @Override
    public void onSpecialMessage(int code, Message message) {
        // 什么都不做
    }

    /**
     * Called for any request outcome; it calls onPrepared, the counterpart of the onPageReady
     * calls made when requests are sent.
     */
    @Override
    public void onRequestResult(int id, Message msg, boolean success) {
        onPrepared();
    }

    /**
     * Dispatches on request id: 354 carries the issue list, 800 the bonus result and 353 one
     * issue's details. Each id is tested in its own if, and onPrepared runs first whatever the id.
     */
    @Override
    public void onRequestSuccess(int id, Message msg) {
        onPrepared();
        // 获取开奖期次列表的请求
        if (id == 354) {
            LotteryList lotteryList = (LotteryList) msg.obj;
            // A new map on every list reply, so entries from the other lottery never mix in; it is
            // stored below as the map of the current lottery.
            issueNumberMap = new HashMap<String, String>();
            if (lotteryList.lotteryByIssues != null) {
                // Takes at most ten issues from the reply: 15 entries give 10, 4 entries give all
                // 4.
                int lotteryListSize = lotteryList.lotteryByIssues.size();
                int lotteryListMaxSize = 10;
                if (lotteryListSize >= 10) {
                    lotteryListSize = lotteryListMaxSize;
                }
                // Each pass maps the issue title to its drawn numbers and adds the title as an
                // unselected option to the current lottery's issue list.
                for (int i = 0; i < lotteryListSize; i++) {
                    String lotteryNumber = lotteryList.lotteryByIssues.elementAt(i).lotteryNumber
                            .toString();
                    String issueNumber = lotteryList.lotteryByIssues.elementAt(i).issue
                            .toString();
                    // 用一个map把期号和号码对应起来
                    issueNumberMap.put(issueNumber, lotteryNumber);
                    // Draws the newest issue's numbers; each pass repeats the call with element 0,
                    // so the balls shown are always the newest issue's.
                    LotteryViews.showDoubleColorBalls(
                            lotteryList.lotteryByIssues.elementAt(0).lotteryNumber,
                            lotteryType, leftRedBallLayout, rightBlueBallLayout, 7);
                    // Issues are filed under the lottery shown when the reply arrives, read from
                    // lotteryType, not under the lottery the request was made for.
                    if (lotteryType.equals("001")) {
                        ssqIssues.add(new DialogConfig(
                                lotteryList.lotteryByIssues
                                        .elementAt(i).issue, false, false));
                    } else if (lotteryType.equals("113")) {
                        dltIssues.add(new DialogConfig(
                                lotteryList.lotteryByIssues
                                        .elementAt(i).issue, false, false));
                    }
                }
                // The newest issue becomes the shown issue, matching resetSelections below, which
                // commits index 0 of the issue list.
                issueText.setText(lotteryList.lotteryByIssues
                        .elementAt(0).issue
                        + "期");

                // Clearing the loaded flag tells the lottery buttons that issues now exist.
                // Details for the newest issue are requested only when none with draw info are
                // held.
                if (lotteryType.equals("113")) {
                    dltLoaded = false;
                    dltIssueMap = issueNumberMap;
                    if (dltDetails == null
                            || StringUtil2
                            .isEmpty(dltDetails.openLotteryInfos)) {
                        // The empty placeholder makes later checks see a non-null object whose
                        // info is still empty, so they keep asking until a reply with draw info
                        // replaces it under id 353.
                        dltDetails = new LotteryDetails();
                        String msgTitle = LotteryNames.DLT_TITLE
                                + dltIssues.get(0).getTitle().toString() + "期";
                        requestResult = LotteryDataManager
                                .getInstance().requestLotteryDetails(getCommonHandler(), lotteryType,
                                        dltIssues.get(0).getTitle().toString(), "0", 5, 1, msgTitle);
                    }
                } else if (lotteryType.equals("001")) {
                    ssqLoaded = false;
                    // The map built above replaces the empty one updateLotteryView created before
                    // the request.
                    ssqIssueMap = issueNumberMap;
                    if (ssqDetails == null
                            || StringUtil2
                            .isEmpty(ssqDetails.openLotteryInfos)) {
                        ssqDetails = new LotteryDetails();
                        String msgTitle = LotteryNames.SSQ + ssqIssues.get(0).getTitle().toString() + "期";
                        requestResult = LotteryDataManager
                                .getInstance().requestLotteryDetails(getCommonHandler(), lotteryType, ssqIssues.get(0).getTitle().toString(), "0", 5, 1, msgTitle);
                    }
                }

                // Commits the first option of every list of this lottery, so the dialogs open on
                // the newest issue and on the counts updateLotteryView wrote.
                resetSelections();
            }
        }
        // 奖金查询的请求
        if (id == 800) {
            // Result of a calculate request; showBonusDialog reads lotteryType to decide which
            // tiers to fill.
            BounsCal bounsCal = (BounsCal) msg.obj;
            showBonusDialog(bounsCal);
        }
        // 获取指定期号的开奖信息
        if (id == 353) {
            LotteryDetails lotteryDetails = (LotteryDetails) msg.obj;
            // Only details with results are stored. An empty response keeps the placeholder, so
            // the next switch or ok on the newest issue asks again. They are stored under the
            // lottery the reply names, which the user may have switched away from meanwhile.
            if (!StringUtil2
                    .isEmpty(lotteryDetails.openLotteryInfos)) {
                // 有开奖结果时保存下来
                if ("001".equals(lotteryDetails.lotteryId)) {
                    ssqDetails = lotteryDetails;
                } else if ("113".equals(lotteryDetails.lotteryId)) {
                    dltDetails = lotteryDetails;
                }
            }
            // The button follows this response, even when it is not stored, if it is the shown
            // lottery's.
            if (lotteryType.equals(lotteryDetails.lotteryId)) {
                updateBonusButton(lotteryDetails);
            }
        }
    }

    // 更新奖金计算按钮的事件
    public void updateBonusButton(LotteryDetails lotteryDetails) {
        // Sets background and text together, because onClick treats the text "计算" as the sign that
        // calculation is allowed. Empty draw info disables the button; any other value enables it.
        if (StringUtil2
                .isEmpty(lotteryDetails.openLotteryInfos)) {
            calculateButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
            calculateButton.setText("官方未公布不能计算");
        } else {
            calculateButton.setBackgroundResource(R.drawable.cal_bouns_bg);
            calculateButton.setText("计算");
        }
    }

    // 显示奖金的计算结果的列表
    public void showBonusDialog(BounsCal bounsCal) {
        // The dialog is shown first and its window content then replaced by the result layout, so
        // every findViewById below must come after setContentView.
        bonusDialog = new AlertDialog.Builder(this).show();
        bonusDialog.getWindow().setContentView(R.layout.jiangjin_ssq);
        // Only the close button dismisses it.
        bonusDialog.setCanceledOnTouchOutside(false);
        // The result layout reuses the ok button id for its close button.
        closeWinButton = (Button) bonusDialog.getWindow().findViewById(
                R.id.shuoming_ok_btn);
        sevenRow = (RelativeLayout) bonusDialog.getWindow().findViewById(
                R.id.rl_seven);
        eightRow = (RelativeLayout) bonusDialog.getWindow().findViewById(
                R.id.rl_eight);
        nineRow = (RelativeLayout) bonusDialog.getWindow().findViewById(
                R.id.rl_nine);

        addFourRow = (RelativeLayout) bonusDialog.getWindow().findViewById(
                R.id.rl_add_four);
        sanAddRow = (RelativeLayout) bonusDialog.getWindow().findViewById(
                R.id.rl_san_add);
        moneyBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.moneybouns_tv);

        oneCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.one_zhushu);
        twoCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.two_zhushu);

        threeCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.three_zhushu);
        fourCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.four_zhushu);

        fiveCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.five_zhushu);
        sixCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.six_zhushu);

        sevenCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.seven_zhushu);
        eightCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.eight_zhushu);

        nineCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.nine_zhushu);
        addThreeCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.addthree_zhushu);

        addFourCountText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.addfour_zhushu);

        oneBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.one_bouns_tv);
        twoBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.two_bouns_tv);
        threeBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.three_bouns_tv);
        fourBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.four_bouns_tv);

        fiveBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.five_bouns_tv);
        sixBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.six_bouns_tv);
        sevenBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.seven_bouns_tv);
        eightBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.eight_bouns_tv);
        nineBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.nine_bouns_tv);
        addThreeBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.add_three_bouns_tv);
        addFourBounsText = (TextView) bonusDialog.getWindow().findViewById(
                R.id.add_four_bouns_tv);

        ImageView sevenLineView = (ImageView) bonusDialog.getWindow().findViewById(
                R.id.seven_line_view);
        ImageView eightLineView = (ImageView) bonusDialog.getWindow().findViewById(
                R.id.eight_line_view);
        ImageView nineLineView = (ImageView) bonusDialog.getWindow().findViewById(
                R.id.nine_line_view);
        // "001" fills six tiers and hides rows seven to nine with their separators; "113" fills
        // nine tiers and shows them. Both hide the two extra rows, whose texts are never set.
        if (lotteryType.equals("001")) {
            oneCountText.setText(bounsCal.num_1);
            twoCountText.setText(bounsCal.num_2);
            threeCountText.setText(bounsCal.num_3);
            fourCountText.setText(bounsCal.num_4);
            fiveCountText.setText(bounsCal.num_5);
            sixCountText.setText(bounsCal.num_6);
            oneBounsText.setText(bounsCal.award_1);
            twoBounsText.setText(bounsCal.award_2);
            threeBounsText.setText(bounsCal.award_3);
            fourBounsText.setText(bounsCal.award_4);
            fiveBounsText.setText(bounsCal.award_5);
            sixBounsText.setText(bounsCal.award_6);
            sevenRow.setVisibility(View.GONE);
            eightRow.setVisibility(View.GONE);
            nineRow.setVisibility(View.GONE);
            sevenLineView.setVisibility(View.GONE);
            eightLineView.setVisibility(View.GONE);
            nineLineView.setVisibility(View.GONE);
            addFourRow.setVisibility(View.GONE);
            sanAddRow.setVisibility(View.GONE);
        } else if (lotteryType.equals("113")) {
            oneCountText.setText(bounsCal.num_1);
            twoCountText.setText(bounsCal.num_2);
            threeCountText.setText(bounsCal.num_3);
            fourCountText.setText(bounsCal.num_4);
            fiveCountText.setText(bounsCal.num_5);
            sixCountText.setText(bounsCal.num_6);
            sevenCountText.setText(bounsCal.num_7);
            eightCountText.setText(bounsCal.num_8);
            nineCountText.setText(bounsCal.num_9);
            oneBounsText.setText(bounsCal.award_1);
            twoBounsText.setText(bounsCal.award_2);
            threeBounsText.setText(bounsCal.award_3);
            fourBounsText.setText(bounsCal.award_4);
            fiveBounsText.setText(bounsCal.award_5);
            sixBounsText.setText(bounsCal.award_6);
            sevenBounsText.setText(bounsCal.award_7);
            eightBounsText.setText(bounsCal.award_8);
            nineBounsText.setText(bounsCal.award_9);
            sevenRow.setVisibility(View.VISIBLE);
            eightRow.setVisibility(View.VISIBLE);
            nineRow.setVisibility(View.VISIBLE);
            sevenLineView.setVisibility(View.VISIBLE);
            eightLineView.setVisibility(View.VISIBLE);
            nineLineView.setVisibility(View.VISIBLE);
            addFourRow.setVisibility(View.GONE);
            sanAddRow.setVisibility(View.GONE);
        }
        // The total is written for both lotteries; for any other code it is the only value filled
        // in.
        moneyBounsText.setText(bounsCal.totalaward);

        // 弹出的监听器
        final AlertDialog shownDialog = bonusDialog;
        // The listener captures the dialog in a final local rather than reading bonusDialog, so a
        // later result dialog that overwrites the field cannot make this button close the wrong
        // one.
        closeWinButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                shownDialog.dismiss();
            }
        });

    }

    /**
     * Issue picker for "113". Opening copies committed choices into pending ones, so closing
     * without ok leaves the committed issue as it was; ok commits the pending issue, redraws its
     * balls and updates the calculate button.
     */
    public void showDltMoneyDialog() {
        // 选择大乐透的期次
        chooseMoneyDialog = new AlertDialog.Builder(this).show();
        // Content is replaced after show, as in the other dialogs, so the lookups below depend on
        // this line running first.
        chooseMoneyDialog.getWindow().setContentView(R.layout.qici_dialog_lay);
        chooseMoneyDialog.setCanceledOnTouchOutside(false);

        closeButton = (Button) chooseMoneyDialog.getWindow().findViewById(
                R.id.shuoming_close_btn);
        okButton = (Button) chooseMoneyDialog.getWindow().findViewById(
                R.id.shuoming_ok_btn);

        chooseMoneyGrid = (GridView) chooseMoneyDialog.getWindow().findViewById(
                R.id.control_choosemoney_gv);
        // 遍历grid的值
        syncSelection(dltIssues);
        // The adapter draws straight from dltIssues, so flag changes show after
        // notifyDataSetChanged without copying the list.
        chooseMoneyAdapter = new MoneyAdapter(context, dltIssues);
        chooseMoneyGrid.setAdapter(chooseMoneyAdapter);
        chooseMoneyAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseMoneyGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(dltIssues);
                // Clearing all pending flags first keeps exactly one pending issue, even when the
                // same cell is tapped twice.
                dltIssues.get(position).cancelable = true;
                chooseMoneyAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 设置并且关闭
                // 首先遍历一下
                if (dltIssues != null && dltIssues.size() > 0) {
                    // Commits the pending issue and clears the committed flag of every other one.
                    // If none is pending, every committed flag is cleared and issueText keeps its
                    // old value.
                    for (int i = 0; i < dltIssues.size(); i++) {
                        if (dltIssues.get(i).cancelable) {
                            dltIssues.get(i).canceledOnTouchOutside = true;
                            // 这一句比较恶心
                            issueText.setText(dltIssues.get(i).getTitle()
                                    .toString()
                                    + "期");
                            // 根据期号来进行显示其下面的红蓝球
                            String lotteryNumber = dltIssueMap.get(dltIssues.get(
                                    i).getTitle().toString());
                            // Draws the picked issue's numbers, looked up by title in dltIssueMap,
                            // which the list reply filled under the same titles.
                            LotteryViews.showDoubleColorBalls(lotteryNumber,
                                    lotteryType, leftRedBallLayout,
                                    rightBlueBallLayout, 14);

                        } else {
                            dltIssues.get(i).canceledOnTouchOutside = false;
                        }
                    }
                    // 选中第一个与选中最新的不同的情况,更新奖金计算按钮的文字和事件
                    if (!issueText.getText().equals(
                            dltIssues.get(0).getTitle().toString()
                                    + "期")) {
                        // Reached when the shown issue is not the newest, compared as full "…期"
                        // text; older issues are enabled without any check of their details.
                        calculateButton
                                .setBackgroundResource(R.drawable.cal_bouns_bg);
                        calculateButton.setText("计算");
                    } else if (issueText.getText().equals(
                            dltIssues.get(0).getTitle().toString()
                                    + "期")
                            && StringUtil2.isEmpty(dltDetails.openLotteryInfos)) {
                        // 改变背景和文字
                        calculateButton
                                .setBackgroundResource(R.drawable.cal_bouns_noclick);
                        // Newest issue whose details still lack draw info: the button stays
                        // disabled and the details are requested again; a 353 reply with info
                        // re-enables it. The newest issue with stored info leaves the button as it
                        // was.
                        calculateButton.setText("官方未公布不能计算");
                        // 再请求一次
                        queryIssueBonus(LotteryNames.DLT_TITLE, dltIssues.get(0).getTitle()
                                .toString());
                    }
                }
                // Dismisses through the field, which still holds this dialog while only one issue
                // picker is open.
                chooseMoneyDialog.dismiss();

            }

        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMoneyDialog.dismiss();
            }
        });

    }

    /**
     * Requests one issue's details for the lottery shown now; prefix and issue only build the
     * message title. LotteryDetails replies are handled under id 353, which stores them and
     * updates the button.
     */
    private void queryIssueBonus(String prefix, String issue) {
        // 请求指定期次的开奖信息,prefix和issue用来拼接提示语
        String msgTitle = prefix + issue + "期";
        requestResult = LotteryDataManager
                .getInstance().requestLotteryDetails(getCommonHandler(), lotteryType, issue, "0", 5, 1,  msgTitle);

        // onPageReady runs only when the request call returns above zero.
        if (requestResult > 0) {
            // 下令转圈圈
            onPageReady();
        }
    }

    // 大乐透蓝色球命中的方法
    public void showBlueHitDialog() {
        // Matched-blue picker for "113", offering 0–2 from blueNumbersThree and writing the choice
        // to blueHitNumText. Like every number dialog here, it syncs pending from committed on
        // open, keeps one pending cell per tap, commits on ok and just dismisses on close.
        blueHitDialogAlt = new AlertDialog.Builder(this).show();
        blueHitDialogAlt.getWindow().setContentView(R.layout.choose_num_bounscal);
        blueHitDialogAlt.setCanceledOnTouchOutside(false);
        blueHitTitleAlt = (TextView) blueHitDialogAlt.getWindow().findViewById(
                R.id.control_alarmdialog_title);
        blueHitTitleAlt.setText("我的命中-蓝球");
        closeButton = (Button) blueHitDialogAlt.getWindow().findViewById(
                R.id.close_btn);
        okButton = (Button) blueHitDialogAlt.getWindow().findViewById(R.id.ok_btn);
        chooseNumGrid = (GridView) blueHitDialogAlt.getWindow().findViewById(
                R.id.choose_num_gv);

        // Without this copy, pending flags left by an earlier visit closed with close would show
        // as selected.
        syncSelection(blueNumbersThree);
        ssqBlueAdapter = new SsqBlueAdapter(context, blueNumbersThree);
        chooseNumGrid.setAdapter(ssqBlueAdapter);
        ssqBlueAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseNumGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(blueNumbersThree);
                // One pending cell at a time: all are cleared, then the tapped position is marked.
                blueNumbersThree.get(position).cancelable = true;
                ssqBlueAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 第一步应该是设置好数据
                if (blueNumbersThree != null && blueNumbersThree.size() > 0) {
                    // Commits the single pending option and writes its title as the count; every
                    // other option loses its committed flag.
                    for (int i = 0; i < blueNumbersThree.size(); i++) {
                        if (blueNumbersThree.get(i).cancelable) {
                            blueNumbersThree.get(i).canceledOnTouchOutside = true;
                            // 把这个数据赋值到相关的控件上去
                            blueHitNumText.setText(blueNumbersThree.get(i).getTitle()
                                    .toString());
                        } else {
                            blueNumbersThree.get(i).canceledOnTouchOutside = false;
                        }
                    }
                }
                // 然后退出弹出框
                blueHitDialogAlt.dismiss();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                blueHitDialogAlt.dismiss();
            }
        });
    }

    // 大乐透蓝色球选号的方法
    public void showBluePickDialog() {
        // Picked-blue picker for "113", offering 2–12 from blueNumbersEleven. Its ok writes
        // blueBetNumText, whose watcher recomputes the bet count and price at once.
        bluePickDialogAlt = new AlertDialog.Builder(this).show();
        bluePickDialogAlt.getWindow().setContentView(R.layout.choose_num_bounscal);
        bluePickDialogAlt.setCanceledOnTouchOutside(false);
        bluePickTitleAlt = (TextView) bluePickDialogAlt.getWindow().findViewById(
                R.id.control_alarmdialog_title);
        bluePickTitleAlt.setText("我的选择-蓝球");
        closeButton = (Button) bluePickDialogAlt.getWindow().findViewById(
                R.id.close_btn);
        okButton = (Button) bluePickDialogAlt.getWindow().findViewById(R.id.ok_btn);
        chooseNumGrid = (GridView) bluePickDialogAlt.getWindow().findViewById(
                R.id.choose_num_gv);

        syncSelection(blueNumbersEleven);
        ssqBlueAdapter = new SsqBlueAdapter(context, blueNumbersEleven);
        chooseNumGrid.setAdapter(ssqBlueAdapter);
        ssqBlueAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseNumGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(blueNumbersEleven);
                blueNumbersEleven.get(position).cancelable = true;
                ssqBlueAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 第一步应该是设置好数据
                if (blueNumbersEleven != null && blueNumbersEleven.size() > 0) {
                    for (int i = 0; i < blueNumbersEleven.size(); i++) {
                        if (blueNumbersEleven.get(i).cancelable) {
                            // Setting blueBetNumText below fires betCountWatcher, so betCountText
                            // is already updated when the dialog closes.
                            blueNumbersEleven.get(i).canceledOnTouchOutside = true;
                            // 把这个数据赋值到相关的控件上去
                            blueBetNumText.setText(blueNumbersEleven.get(i).getTitle()
                                    .toString());
                        } else {
                            blueNumbersEleven.get(i).canceledOnTouchOutside = false;
                        }
                    }
                }
                // 然后退出弹出框
                bluePickDialogAlt.dismiss();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bluePickDialogAlt.dismiss();
            }
        });
    }

    // 大乐透红色球命中的方法
    public void showRedHitDialog() {
        // Matched-red picker for "113", offering 0–5 from redNumbersFive. redHitNumText has no
        // watcher and is only read when calculating.
        redHitDialogAlt = new AlertDialog.Builder(this).show();
        redHitDialogAlt.getWindow().setContentView(R.layout.choose_num_bounscal);
        redHitDialogAlt.setCanceledOnTouchOutside(false);
        redHitTitleAlt = (TextView) redHitDialogAlt.getWindow().findViewById(
                R.id.control_alarmdialog_title);
        redHitTitleAlt.setText("我的命中-红球");
        closeButton = (Button) redHitDialogAlt.getWindow().findViewById(
                R.id.close_btn);
        okButton = (Button) redHitDialogAlt.getWindow().findViewById(R.id.ok_btn);
        chooseNumGrid = (GridView) redHitDialogAlt.getWindow().findViewById(
                R.id.choose_num_gv);

        // Red dialogs of "113" use DltRedAdapter and its own cell layout.
        syncSelection(redNumbersFive);
        dltRedAdapter = new DltRedAdapter(context, redNumbersFive);
        chooseNumGrid.setAdapter(dltRedAdapter);
        dltRedAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseNumGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(redNumbersFive);
                redNumbersFive.get(position).cancelable = true;
                dltRedAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 第一步应该是设置好数据
                if (redNumbersFive != null && redNumbersFive.size() > 0) {
                    for (int i = 0; i < redNumbersFive.size(); i++) {
                        if (redNumbersFive.get(i).cancelable) {
                            redNumbersFive.get(i).canceledOnTouchOutside = true;
                            // 把这个数据赋值到相关的控件上去
                            redHitNumText.setText(redNumbersFive.get(i).getTitle()
                                    .toString());
                        } else {
                            redNumbersFive.get(i).canceledOnTouchOutside = false;
                        }
                    }
                }
                // 然后退出弹出框
                redHitDialogAlt.dismiss();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                redHitDialogAlt.dismiss();
            }
        });
    }

    // 大乐透红色球选号的方法
    public void showRedPickDialog() {
        // Picked-red picker for "113", offering 5–35 from redNumbersThirtyFive; its ok updates
        // redBetNumText and so the bet count.
        redPickDialogAlt = new AlertDialog.Builder(this).show();
        redPickDialogAlt.getWindow().setContentView(R.layout.choose_num_bounscal);
        redPickDialogAlt.setCanceledOnTouchOutside(false);
        redPickTitleAlt = (TextView) redPickDialogAlt.getWindow().findViewById(
                R.id.control_alarmdialog_title);
        redPickTitleAlt.setText("我的选择-红球");

        closeButton = (Button) redPickDialogAlt.getWindow().findViewById(
                R.id.close_btn);
        okButton = (Button) redPickDialogAlt.getWindow().findViewById(R.id.ok_btn);
        chooseNumGrid = (GridView) redPickDialogAlt.getWindow().findViewById(
                R.id.choose_num_gv);
        // Only this dialog sets the column count; each dialog inflates its own grid, so the others
        // keep the layout's value.
        chooseNumGrid.setNumColumns(4);
        syncSelection(redNumbersThirtyFive);
        dltRedAdapter = new DltRedAdapter(context, redNumbersThirtyFive);
        chooseNumGrid.setAdapter(dltRedAdapter);
        dltRedAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseNumGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(redNumbersThirtyFive);
                redNumbersThirtyFive.get(position).cancelable = true;
                dltRedAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 第一步应该是设置好数据
                if (redNumbersThirtyFive != null && redNumbersThirtyFive.size() > 0) {
                    for (int i = 0; i < redNumbersThirtyFive.size(); i++) {
                        if (redNumbersThirtyFive.get(i).cancelable) {
                            redNumbersThirtyFive.get(i).canceledOnTouchOutside = true;
                            // 把这个数据赋值到相关的控件上去
                            redBetNumText.setText(redNumbersThirtyFive.get(i).getTitle()
                                    .toString());
                        } else {
                            redNumbersThirtyFive.get(i).canceledOnTouchOutside = false;
                        }
                    }
                }
                // 然后退出弹出框
                redPickDialogAlt.dismiss();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                redPickDialogAlt.dismiss();
            }
        });
    }

    public void showBlueHitDialogAlt() {
        // Matched-blue picker for "001", offering 0–1 from blueNumbersTwo and writing to
        // blueHitNumText.
        blueHitDialog = new AlertDialog.Builder(this).show();
        blueHitDialog.getWindow().setContentView(R.layout.choose_num_bounscal);
        blueHitDialog.setCanceledOnTouchOutside(false);
        blueHitTitle = (TextView) blueHitDialog.getWindow().findViewById(
                R.id.control_alarmdialog_title);
        blueHitTitle.setText("我的命中-蓝球");
        closeButton = (Button) blueHitDialog.getWindow().findViewById(R.id.close_btn);
        okButton = (Button) blueHitDialog.getWindow().findViewById(R.id.ok_btn);
        chooseNumGrid = (GridView) blueHitDialog.getWindow().findViewById(
                R.id.choose_num_gv);

        syncSelection(blueNumbersTwo);
        ssqBlueAdapter = new SsqBlueAdapter(context, blueNumbersTwo);
        chooseNumGrid.setAdapter(ssqBlueAdapter);
        ssqBlueAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseNumGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(blueNumbersTwo);
                blueNumbersTwo.get(position).cancelable = true;
                ssqBlueAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 第一步应该是设置好数据
                if (blueNumbersTwo != null && blueNumbersTwo.size() > 0) {
                    for (int i = 0; i < blueNumbersTwo.size(); i++) {
                        if (blueNumbersTwo.get(i).cancelable) {
                            blueNumbersTwo.get(i).canceledOnTouchOutside = true;
                            // 把这个数据赋值到相关的控件上去
                            blueHitNumText.setText(blueNumbersTwo.get(i).getTitle()
                                    .toString());
                        } else {
                            blueNumbersTwo.get(i).canceledOnTouchOutside = false;
                        }
                    }
                }
                // 然后退出弹出框
                blueHitDialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                blueHitDialog.dismiss();
            }
        });
    }

    public void showBluePickDialogAlt() {
        // Picked-blue picker for "001", offering 1–16 from blueNumbersSixteen; ok writes
        // blueBetNumText and the watcher refreshes the bet count.
        bluePickDialog = new AlertDialog.Builder(this).show();
        bluePickDialog.getWindow().setContentView(R.layout.choose_num_bounscal);
        bluePickDialog.setCanceledOnTouchOutside(false);
        bluePickTitle = (TextView) bluePickDialog.getWindow().findViewById(
                R.id.control_alarmdialog_title);
        bluePickTitle.setText("我的选择-蓝球");
        closeButton = (Button) bluePickDialog.getWindow().findViewById(R.id.close_btn);
        okButton = (Button) bluePickDialog.getWindow().findViewById(R.id.ok_btn);
        chooseNumGrid = (GridView) bluePickDialog.getWindow().findViewById(
                R.id.choose_num_gv);

        syncSelection(blueNumbersSixteen);
        ssqBlueAdapter = new SsqBlueAdapter(context, blueNumbersSixteen);
        chooseNumGrid.setAdapter(ssqBlueAdapter);
        ssqBlueAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseNumGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(blueNumbersSixteen);
                blueNumbersSixteen.get(position).cancelable = true;
                ssqBlueAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 第一步应该是设置好数据
                if (blueNumbersSixteen != null && blueNumbersSixteen.size() > 0) {
                    for (int i = 0; i < blueNumbersSixteen.size(); i++) {
                        if (blueNumbersSixteen.get(i).cancelable) {
                            blueNumbersSixteen.get(i).canceledOnTouchOutside = true;
                            // 把这个数据赋值到相关的控件上去
                            blueBetNumText.setText(blueNumbersSixteen.get(i).getTitle()
                                    .toString());
                        } else {
                            blueNumbersSixteen.get(i).canceledOnTouchOutside = false;
                        }
                    }
                }
                // 然后退出弹出框
                bluePickDialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bluePickDialog.dismiss();
            }
        });
    }

    public void showRedHitDialogAlt() {
        // Matched-red picker for "001", offering 0–6 from blueNumbersSeven with the red cells of
        // SsqRedAdapter, and writing to redHitNumText.
        redHitDialog = new AlertDialog.Builder(this).show();
        redHitDialog.getWindow().setContentView(R.layout.choose_num_bounscal);
        redHitDialog.setCanceledOnTouchOutside(false);
        redHitTitle = (TextView) redHitDialog.getWindow().findViewById(
                R.id.control_alarmdialog_title);
        redHitTitle.setText("我的命中-红球");
        closeButton = (Button) redHitDialog.getWindow().findViewById(R.id.close_btn);
        okButton = (Button) redHitDialog.getWindow().findViewById(R.id.ok_btn);
        chooseNumGrid = (GridView) redHitDialog.getWindow().findViewById(
                R.id.choose_num_gv);

        syncSelection(blueNumbersSeven);
        ssqRedAdapter = new SsqRedAdapter(context, blueNumbersSeven);
        chooseNumGrid.setAdapter(ssqRedAdapter);
        ssqRedAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseNumGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(blueNumbersSeven);
                blueNumbersSeven.get(position).cancelable = true;
                ssqRedAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 第一步应该是设置好数据
                if (blueNumbersSeven != null && blueNumbersSeven.size() > 0) {
                    for (int i = 0; i < blueNumbersSeven.size(); i++) {
                        if (blueNumbersSeven.get(i).cancelable) {
                            blueNumbersSeven.get(i).canceledOnTouchOutside = true;
                            // 把这个数据赋值到相关的控件上去
                            redHitNumText.setText(blueNumbersSeven.get(i).getTitle()
                                    .toString());
                        } else {
                            blueNumbersSeven.get(i).canceledOnTouchOutside = false;
                        }
                    }
                }
                // 然后退出弹出框
                redHitDialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                redHitDialog.dismiss();
            }
        });
    }

    public void showRedPickDialogAlt() {
        // Picked-red picker for "001", offering 6–20 from redNumbersSix; ok writes redBetNumText
        // and the watcher recomputes the price.
        redPickDialog = new AlertDialog.Builder(this).show();
        redPickDialog.getWindow().setContentView(R.layout.choose_num_bounscal);
        redPickDialog.setCanceledOnTouchOutside(false);
        redPickTitle = (TextView) redPickDialog.getWindow().findViewById(
                R.id.control_alarmdialog_title);
        redPickTitle.setText("我的选择-红球");
        closeButton = (Button) redPickDialog.getWindow().findViewById(R.id.close_btn);
        okButton = (Button) redPickDialog.getWindow().findViewById(R.id.ok_btn);
        chooseNumGrid = (GridView) redPickDialog.getWindow().findViewById(
                R.id.choose_num_gv);

        syncSelection(redNumbersSix);
        ssqRedAdapter = new SsqRedAdapter(context, redNumbersSix);
        chooseNumGrid.setAdapter(ssqRedAdapter);
        ssqRedAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseNumGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(redNumbersSix);
                redNumbersSix.get(position).cancelable = true;
                ssqRedAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 第一步应该是设置好数据
                if (redNumbersSix != null && redNumbersSix.size() > 0) {
                    for (int i = 0; i < redNumbersSix.size(); i++) {
                        if (redNumbersSix.get(i).cancelable) {
                            redNumbersSix.get(i).canceledOnTouchOutside = true;
                            // 把这个数据赋值到相关的控件上去
                            redBetNumText.setText(redNumbersSix.get(i).getTitle()
                                    .toString());
                        } else {
                            redNumbersSix.get(i).canceledOnTouchOutside = false;
                        }
                    }
                }
                // 然后退出弹出框
                redPickDialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                redPickDialog.dismiss();
            }
        });
    }

    /**
     * Issue picker for "001": the same flow as showDltMoneyDialog over ssqIssues, ssqIssueMap and
     * ssqDetails.
     */
    public void showSsqMoneyDialog() {
        // 选择双色球的期次
        chooseMoneyDialog = new AlertDialog.Builder(this).show();
        chooseMoneyDialog.getWindow().setContentView(R.layout.qici_dialog_lay);
        chooseMoneyDialog.setCanceledOnTouchOutside(false);

        closeButton = (Button) chooseMoneyDialog.getWindow().findViewById(
                R.id.shuoming_close_btn);
        okButton = (Button) chooseMoneyDialog.getWindow().findViewById(
                R.id.shuoming_ok_btn);

        chooseMoneyGrid = (GridView) chooseMoneyDialog.getWindow().findViewById(
                R.id.control_choosemoney_gv);
        // 遍历grid的值
        syncSelection(ssqIssues);
        // Built over ssqIssues, so the grid shows the titles the list reply added, newest first.
        chooseMoneyAdapter = new MoneyAdapter(context, ssqIssues);
        chooseMoneyGrid.setAdapter(chooseMoneyAdapter);
        chooseMoneyAdapter.notifyDataSetChanged();

        // 点击的时候只能选中一个
        chooseMoneyGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 事件响应的时候首先要把数据初始化
                clearSelection(ssqIssues);
                ssqIssues.get(position).cancelable = true;
                chooseMoneyAdapter.notifyDataSetChanged();
            }
        });

        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 设置并且关闭
                // 首先遍历一下
                if (ssqIssues != null && ssqIssues.size() > 0) {
                    for (int i = 0; i < ssqIssues.size(); i++) {
                        // The pending issue becomes committed and shown; the others are
                        // uncommitted in the else branch.
                        if (ssqIssues.get(i).cancelable) {
                            ssqIssues.get(i).canceledOnTouchOutside = true;
                            issueText.setText(ssqIssues.get(i).getTitle()
                                    .toString()
                                    + "期");
                            // 根据期号来进行显示其下面的红蓝球
                            String lotteryNumber = ssqIssueMap.get(ssqIssues
                                    .get(i).getTitle().toString());
                            // Balls come from ssqIssueMap by the picked title.
                            LotteryViews.showDoubleColorBalls(lotteryNumber,
                                    lotteryType, leftRedBallLayout,
                                    rightBlueBallLayout, 14);

                        } else {
                            ssqIssues.get(i).canceledOnTouchOutside = false;
                        }
                    }
                    // 选中的期次不是最新一期时,奖金计算按钮恢复可计算状态
                    if (!issueText.getText().equals(
                            ssqIssues.get(0).getTitle().toString()
                                    + "期")) {
                        // Not the newest issue: the button is enabled without checking any
                        // details.
                        calculateButton.setBackgroundResource(R.drawable.cal_bouns_bg);
                        calculateButton.setText("计算");
                    } else if (issueText.getText().equals(
                            ssqIssues.get(0).getTitle().toString()
                                    + "期")
                            && StringUtil2.isEmpty(ssqDetails.openLotteryInfos)) {
                        // 改变背景和文字
                        calculateButton
                                .setBackgroundResource(R.drawable.cal_bouns_noclick);
                        // Newest issue with empty details: disabled until a 353 reply with draw
                        // info arrives for this lottery.
                        calculateButton.setText("官方未公布不能计算");
                        // 再请求一次
                        queryIssueBonus(LotteryNames.SSQ, ssqIssues.get(0).getTitle()
                                .toString());
                    }
                }
                // Dismisses through the field, which holds this picker while it is the only one
                // open.
                chooseMoneyDialog.dismiss();

            }

        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMoneyDialog.dismiss();
            }
        });
    }

    /**
     * Builds each option list once and skips any list already built, so a second call keeps
     * earlier choices. Every option starts with both flags false; selectFirstOnly later commits
     * the first. Each range starts at the default updateLotteryView writes, so committing index 0
     * agrees with the shown count.
     */
    public void initNumberLists() {
        // 初始化各个需要使用的列表
        if (redNumbersSix == null) {
            redNumbersSix = new ArrayList<DialogConfig>();
            // 6 to 20 inclusive gives 15 options, the first matching the "001" default red count
            // of 6.
            for (int i = 6; i <= 20; i++) {
                DialogConfig config = new DialogConfig(String.valueOf(i),
                        false, false);
                redNumbersSix.add(config);
            }
        }
        if (blueNumbersSixteen == null) {
            blueNumbersSixteen = new ArrayList<DialogConfig>();
            for (int i = 1; i <= 16; i++) {
                DialogConfig config = new DialogConfig(String.valueOf(i),
                        false, false);
                blueNumbersSixteen.add(config);
            }
        }
        if (blueNumbersSeven == null) {
            blueNumbersSeven = new ArrayList<DialogConfig>();
            // 0 to 6 inclusive gives 7 options for matched red balls of "001".
            for (int i = 0; i <= 6; i++) {
                DialogConfig config = new DialogConfig(String.valueOf(i),
                        false, false);
                blueNumbersSeven.add(config);
            }
        }
        if (blueNumbersTwo == null) {
            blueNumbersTwo = new ArrayList<DialogConfig>();
            for (int i = 0; i <= 1; i++) {
                DialogConfig config = new DialogConfig(String.valueOf(i),
                        false, false);
                blueNumbersTwo.add(config);
            }
        }
        if (redNumbersThirtyFive == null) {
            redNumbersThirtyFive = new ArrayList<DialogConfig>();
            // 5 to 35 inclusive gives 31 options, the first matching the "113" default red count
            // of 5.
            for (int i = 5; i <= 35; i++) {
                DialogConfig config = new DialogConfig(String.valueOf(i),
                        false, false);
                redNumbersThirtyFive.add(config);
            }
        }
        if (blueNumbersEleven == null) {
            blueNumbersEleven = new ArrayList<DialogConfig>();
            for (int i = 2; i <= 12; i++) {
                DialogConfig config = new DialogConfig(String.valueOf(i),
                        false, false);
                blueNumbersEleven.add(config);
            }
        }
        if (redNumbersFive == null) {
            redNumbersFive = new ArrayList<DialogConfig>();
            for (int i = 0; i <= 5; i++) {
                DialogConfig config = new DialogConfig(String.valueOf(i),
                        false, false);
                redNumbersFive.add(config);
            }
        }
        if (blueNumbersThree == null) {
            blueNumbersThree = new ArrayList<DialogConfig>();
            for (int i = 0; i <= 2; i++) {
                DialogConfig config = new DialogConfig(String.valueOf(i),
                        false, false);
                blueNumbersThree.add(config);
            }
        }
    }

    // 清除所有选项的选中状态
    public void clearSelection(ArrayList<DialogConfig> numbers) {
        // Clears pending flags only; committed flags stay, so a dialog closed without ok still
        // reopens on the committed choice.
        for (int i = 0; i < numbers.size(); i++) {
            numbers.get(i).cancelable = false;
        }
    }

    /**
     * Commits index 0 and uncommits all others without touching pending flags; the next
     * syncSelection copies this in. For issue lists index 0 is the newest issue. An empty list is
     * left unchanged.
     */
    public void selectFirstOnly(ArrayList<DialogConfig> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            if (i == 0) {
                numbers.get(i).canceledOnTouchOutside = true;
            } else {
                numbers.get(i).canceledOnTouchOutside = false;
            }
        }

    }

    /**
     * Copies each committed flag into the pending flag when a dialog opens, so the grid starts on
     * the current choice.
     */
    public void syncSelection(ArrayList<DialogConfig> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            numbers.get(i).cancelable = numbers.get(i).canceledOnTouchOutside;
        }
    }

    // 恢复默认的选择,每个列表只选中第一项
    public void resetSelections() {
        // Picks the lists by the current lottery; the lottery buttons in onClick make the same
        // resets inline.
        if (lotteryType.equals("001")) {
            // 双色球
            selectFirstOnly(ssqIssues);
            selectFirstOnly(redNumbersSix);
            selectFirstOnly(blueNumbersSeven);
            selectFirstOnly(blueNumbersSixteen);
            selectFirstOnly(blueNumbersTwo);
        } else if (lotteryType.equals("113")) {
            // 大乐透
            selectFirstOnly(dltIssues);
            selectFirstOnly(redNumbersThirtyFive);
            selectFirstOnly(redNumbersFive);
            selectFirstOnly(blueNumbersEleven);
            selectFirstOnly(blueNumbersThree);
        }
    }

    // 各控件的点击事件
    @Override
    public void onClick(View v) {
        // Compares the clicked view with the stored views; lottery-specific branches open the
        // dialog for "001" or "113" and do nothing for other codes.
        if (v.equals(issueChooseLayout)) {
            if (lotteryType.equals("001")) {
                showSsqMoneyDialog();
            } else if (lotteryType.equals("113")) {
                showDltMoneyDialog();
            }
        } else if (v.equals(calculateButton)) {
            // The event is logged before the state check, so presses on the disabled button are
            // counted too.
            CaiboApp.getInstance().trackHdEventWithRole("bouns_cal_btn", 0);
            // The text is the enabled state set by updateBonusButton, the issue dialogs and the
            // lottery buttons.
            if (calculateButton.getText().toString().equals("计算")) {
                // Paired with the onPrepared call made when the reply comes back.
                onPageReady();
                String redBetNum = redBetNumText.getText().toString();
                String blueBetNum = blueBetNumText.getText().toString();
                String redHitNum = redHitNumText.getText().toString();
                String blueHitNum = blueHitNumText.getText().toString();
                // 下注方式是在用户选择的时候确定的
                if (normalBetSelected == true) {
                    // Only "113" can reach "2": the lottery buttons reset normalBetSelected to
                    // true and the mode choices live inside dltLayout, which "001" hides.
                    betTypeCode = "1";
                } else {
                    betTypeCode = "2";
                }
                // Drops the last character, the 期 suffix: "12345期" gives "12345".
                String issue = issueText.getText().toString()
                        .substring(0, issueText.getText().toString().length() - 1);
                // The bonus reply is handled under id 800 in onRequestSuccess, which opens the
                // result dialog.
                LotteryDataManager.getInstance().requestBonus(issue, lotteryType, redBetNum, blueBetNum, redHitNum, blueHitNum, betTypeCode, getCommonHandler());
            } else {
                // Disabled state: only an explanation is shown, and the callback just returns
                // true.
                new AlertDialogView(context, 2, new ResultCallback() {

                    @Override
                    public boolean onResult(int event, Object... args) {
                        return true;
                    }
                }, "提示", "在官方公布各奖级之前\n不能计算当期\n可计算往期").show();
            }

        } else if (v.equals(dltButton)) {
            // The mode is reset and lotteryType set before updateLotteryView, so betCountWatcher,
            // fired by its setText calls, uses the "113" formula and the normal price.
            normalBetSelected = true;
            dltLayout.setVisibility(View.VISIBLE);
            putongImage.setBackgroundResource(R.drawable.dlt_touzhu_select);
            zhuijiaImage.setBackgroundResource(R.drawable.dlt_touzhu_normal);
            lotteryType = "113";
            // On the first visit this requests the issue list; later visits restore the newest
            // issue, button and balls in the block below.
            updateLotteryView();
            // Recommits index 0 everywhere so the dialogs agree with the defaults
            // updateLotteryView just wrote.
            selectFirstOnly(dltIssues);
            selectFirstOnly(redNumbersThirtyFive);
            selectFirstOnly(redNumbersFive);
            selectFirstOnly(blueNumbersEleven);
            selectFirstOnly(blueNumbersThree);
            // 大乐透的期次已经加载过
            if (dltLoaded == false) {
                // 还没有官方的开奖信息
                if (dltDetails == null
                        || StringUtil2.isEmpty(dltDetails.openLotteryInfos)) {
                    calculateButton
                            .setBackgroundResource(R.drawable.cal_bouns_noclick);
                    calculateButton.setText("官方未公布不能计算");
                    // 再来一次开奖结果的请求
                    queryIssueBonus(LotteryNames.DLT_TITLE, dltIssues.get(0).getTitle()
                            .toString());
                } else {
                    // 恢复状态
                    calculateButton.setBackgroundResource(R.drawable.cal_bouns_bg);
                    calculateButton.setText("计算");
                }
                // Always returns to the newest issue, whatever was picked before leaving this
                // lottery.
                issueText.setText(dltIssues.get(0).getTitle()
                        .toString()
                        + "期");
                // 根据期号来进行显示其下面的红蓝球
                String lotteryNumber = dltIssueMap.get(dltIssues.get(0)
                        .getTitle().toString());
                LotteryViews.showDoubleColorBalls(lotteryNumber, lotteryType,
                        leftRedBallLayout, rightBlueBallLayout, 14);
            }
        } else if (v.equals(ssqButton)) {

            // Mirrors the branch above for "001"; dltLayout is hidden, so the mode reset to normal
            // cannot be changed while this lottery is shown.
            normalBetSelected = true;
            // 切换到双色球
            dltLayout.setVisibility(View.GONE);
            lotteryType = "001";
            updateLotteryView();
            // Reset after updateLotteryView, so the committed options match the counts it just
            // wrote.
            selectFirstOnly(ssqIssues);
            selectFirstOnly(redNumbersSix);
            selectFirstOnly(blueNumbersSeven);
            selectFirstOnly(blueNumbersSixteen);
            selectFirstOnly(blueNumbersTwo);
            // 双色球的期次已经加载过
            if (ssqLoaded == false) {
                // 还没有官方的开奖信息
                if (ssqDetails == null
                        || StringUtil2
                        .isEmpty(ssqDetails.openLotteryInfos)) {
                    // 背景和文字
                    calculateButton
                            .setBackgroundResource(R.drawable.cal_bouns_noclick);
                    calculateButton.setText("官方未公布不能计算");
                    queryIssueBonus(LotteryNames.SSQ, ssqIssues.get(0).getTitle()
                            .toString());
                } else {
                    // 恢复状态
                    calculateButton.setBackgroundResource(R.drawable.cal_bouns_bg);
                    calculateButton.setText("计算");
                }
                // Returns to the newest issue and redraws its balls from ssqIssueMap.
                issueText.setText(ssqIssues.get(0).getTitle()
                        .toString()
                        + "期");
                // 根据期号来进行显示其下面的红蓝球
                String lotteryNumber = ssqIssueMap.get(ssqIssues.get(0)
                        .getTitle().toString());
                LotteryViews.showDoubleColorBalls(lotteryNumber, lotteryType,
                        leftRedBallLayout, rightBlueBallLayout, 14);
            }
        } else if (v.equals(redBetLayout)) {

            // The red pick dialog opened depends on the lottery: "001" uses the Alt method and
            // "113" the plain one; the three branches below follow the same pattern.
            if (lotteryType.equals("001")) {
                // 双色球红球号码选择
                showRedPickDialogAlt();
            } else if (lotteryType.equals("113")) {
                // 大乐透的红球号码选择
                showRedPickDialog();
            }
        } else if (v.equals(blueBetLayout)) {
            // 蓝色球下注
            if (lotteryType.equals("001")) {
                // 双色球
                showBluePickDialogAlt();
            } else if (lotteryType.equals("113")) {
                // 大乐透
                showBluePickDialog();
            }
        } else if (v.equals(blueHitLayout)) {
            // 蓝色球命中
            if (lotteryType.equals("001")) {
                // 双色球
                showBlueHitDialogAlt();
            } else if (lotteryType.equals("113")) {
                // 大乐透
                showBlueHitDialog();
            }

        } else if (v.equals(redHitLayout)) {
            // 红色球命中
            if (lotteryType.equals("001")) {
                // 双色球
                showRedHitDialogAlt();
            } else if (lotteryType.equals("113")) {
                // 大乐透
                showRedHitDialog();
            }
        } else if (v.equals(putongLayout)) {
            // 只在大乐透看到
            // 设置为普通投注,与之响应的是注数按照2元每注来进行计算
            normalBetSelected = true;
            // normalBetSelected also sets the price betCountWatcher writes later and the
            // betTypeCode sent on calculate.
            putongImage.setBackgroundResource(R.drawable.dlt_touzhu_select);
            zhuijiaImage.setBackgroundResource(R.drawable.dlt_touzhu_normal);
            // 根据当前注数重新计算金额
            String betCountStr = betCountText.getText().toString();
            // betCountText holds "N注,M元" from betCountWatcher; the part before 注 is the bet count,
            // so "7注,21元" gives 7.
            String firstBetCount = betCountStr.split("注")[0];
            int realCount = Integer.parseInt(firstBetCount);
            // Rewritten at 2 per bet: 7 bets show as "7注,14元".
            betCountText.setText(realCount + "注," + realCount * 2 + "元");
        } else if (v.equals(zhuijiaLayout)) {
            // 说明是大乐透追加投注
            // 设置为追加投注,注数按照3元每注来进行计算
            normalBetSelected = false;
            // Additional mode; the flag is read by the watcher and by calculate.
            zhuijiaImage.setBackgroundResource(R.drawable.dlt_touzhu_select);
            putongImage.setBackgroundResource(R.drawable.dlt_touzhu_normal);
            // 根据当前注数重新计算金额
            String betCountStr = betCountText.getText().toString();
            String firstBetCount = betCountStr.split("注")[0];
            int realCount = Integer.parseInt(firstBetCount);
            // Rewritten at 3 per bet: "7注,14元" becomes "7注,21元".
            betCountText.setText(realCount + "注," + realCount * 3 + "元");
        }
    }

    /**
     * Finds the main screen views and routes every tappable one to onClick. Must run after
     * lotteryType is read and the number lists are built, because its last step,
     * updateLotteryView, depends on the lottery code.
     */
    private void initViews() {
        // 各个类型的按钮
        ssqButton = (Button) findViewById(R.id.bouns_shuangseqiu_btn);
        // Button labels come from LotteryNames, which also supplies the prefixes of the request
        // titles.
        ssqButton.setText(LotteryNames.SSQ);
        dltButton = (Button) findViewById(R.id.bouns_daletou_btn);
        dltButton.setText(LotteryNames.DLT);
        // 各个选项
        issueChooseLayout = (RelativeLayout) findViewById(R.id.ll_choose_qici);
        issueText = (TextView) findViewById(R.id.issue_tv);
        dltLayout = (LinearLayout) findViewById(R.id.dlt_ll_bouns);
        zhuijiaLayout = (LinearLayout) findViewById(R.id.zhuijia_bouns);
        putongLayout = (LinearLayout) findViewById(R.id.putong_bouns);
        putongImage = (ImageView) findViewById(R.id.putong_img);
        zhuijiaImage = (ImageView) findViewById(R.id.zhuijia_img);
        // 球的部分
        leftRedBallLayout = (LinearLayout) findViewById(R.id.left_redball_ll);
        rightBlueBallLayout = (LinearLayout) findViewById(R.id.right_blueball_ll);
        betCountText = (TextView) findViewById(R.id.bouns_zhushu);

        redBetLayout = (RelativeLayout) findViewById(R.id.rl_choose_redbal_touzhu);
        blueBetLayout = (RelativeLayout) findViewById(R.id.rl_choose_bluebal_touzhu);
        redBetNumText = (TextView) findViewById(R.id.red_touzhu_num);
        blueBetNumText = (TextView) findViewById(R.id.blue_touzhu_num);

        redHitLayout = (RelativeLayout) findViewById(R.id.rl_choose_redbal_mingzhong);
        blueHitLayout = (RelativeLayout) findViewById(R.id.rl_choose_bluebal_mingzhong);
        redHitNumText = (TextView) findViewById(R.id.red_mingzhong_num);
        blueHitNumText = (TextView) findViewById(R.id.blue_mingzhong_num);

        calculateButton = (Button) findViewById(R.id.cal_bouns_btn);
        oneImage = (ImageView) findViewById(R.id.img_one);
        twoImage = (ImageView) findViewById(R.id.img_two);
        // 放到控件响应的事件捕捉中
        dltButton.setOnClickListener(this);
        ssqButton.setOnClickListener(this);
        calculateButton.setOnClickListener(this);
        issueChooseLayout.setOnClickListener(this);
        blueBetLayout.setOnClickListener(this);
        redBetLayout.setOnClickListener(this);
        blueHitLayout.setOnClickListener(this);
        redHitLayout.setOnClickListener(this);
        // 这两者只会在大乐透的时候得到显示
        putongLayout.setOnClickListener(this);
        zhuijiaLayout.setOnClickListener(this);
        // 当红蓝球的号码变化的时候
        redBetNumText.addTextChangedListener(betCountWatcher);
        // Both pick counts drive the bet count; the hit counts have no watcher.
        blueBetNumText.addTextChangedListener(betCountWatcher);

        // Only "113" shows the bet-mode bar, starting on normal.
        if (lotteryType.equals("001")) {
            // 隐藏玩法预选
            dltLayout.setVisibility(View.GONE);
        } else if (lotteryType.equals("113")) {
            // 显示玩法预选
            dltLayout.setVisibility(View.VISIBLE);
            putongImage.setBackgroundResource(R.drawable.dlt_touzhu_select);
            normalBetSelected = true;
        }

        // Runs last, so the watchers attached above fire on its default counts and fill
        // betCountText before the user does anything.
        updateLotteryView();
    }

    /**
     * Writes the lottery's default counts (6 and 1 for "001", 5 and 2 for "113", matches 0 and 0),
     * makes only the other lottery's button clickable, and on the first visit creates the issue
     * list and map and requests the issue list.
     */
    private void updateLotteryView() {
        // 首先更新球的部分,然后更新左右球区域的提示背景logo
        if (lotteryType.equals("001")) {
            // Red is written before blue, so the watcher runs twice; the second run, with both new
            // counts, gives the text that stays.
            redBetNumText.setText("6");
            blueBetNumText.setText("1");
            redHitNumText.setText("0");
            blueHitNumText.setText("0");
            // The shown lottery's button cannot be pressed again until the other one is chosen.
            ssqButton.setClickable(false);
            dltButton.setClickable(true);
            ssqButton.setTextColor(Color.BLACK);
            dltButton.setTextColor(getResources().getColor(R.color.bounstitle));
            oneImage.setVisibility(View.VISIBLE);
            twoImage.setVisibility(View.INVISIBLE);

            // A null list means this lottery was never requested; once created, switching back
            // never requests again.
            if (ssqIssues == null) {
                ssqIssues = new ArrayList<DialogConfig>();
                ssqIssueMap = new HashMap<String, String>();
                // The list reply is handled under id 354 in onRequestSuccess, which keeps at most
                // ten issues.
                LotteryDataManager.getInstance().requestLotteryList(getCommonHandler(), lotteryType,
                        1, 10);
                // Paired with the onPrepared call made when the list reply arrives.
                onPageReady();
            }
        } else if (lotteryType.equals("113")) {
            redBetNumText.setText("5");
            blueBetNumText.setText("2");
            redHitNumText.setText("0");
            blueHitNumText.setText("0");
            ssqButton.setClickable(true);
            dltButton.setClickable(false);
            dltButton.setTextColor(Color.BLACK);
            ssqButton.setTextColor(getResources().getColor(R.color.bounstitle));
            oneImage.setVisibility(View.INVISIBLE);
            twoImage.setVisibility(View.VISIBLE);
            if (dltIssues == null) {
                dltIssues = new ArrayList<DialogConfig>();
                dltIssueMap = new HashMap<String, String>();
                LotteryDataManager.getInstance().requestLotteryList(getCommonHandler(), lotteryType,
                        1, 10);
                onPageReady();
            }
        }
    }

    /**
     * A field initializer, so it already exists when initViews attaches it during onCreate. It
     * runs on every change of either pick count.
     */
    TextWatcher betCountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 在内容改变的时候计算购买的注数
            int betCount = getBetCount();
            // betCount is twice the bets, so betCount / 2 is the bet count and betCount the normal
            // price; with 7 bets betCount is 14 and betCost 7 * 3 = 21.
            int betCost = betCount / 2 * 3;
            // 更新控件
            if (normalBetSelected == true) {
                // Normal mode shows "7注,14元" for 7 bets.
                betCountText.setText(betCount / 2 + "注," + betCount + "元");
            } else {
                // Additional mode shows "7注,21元" for 7 bets.
                betCountText.setText(betCount / 2 + "注," + betCost + "元");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // 暂时没用
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 暂时没用
        }
    };

    /**
     * Puts the lottery code under KEY_LOTTERY_ID for onCreate to read.
     */
    public static Intent newIntent(Context context, String idString) {
        Intent intent = new Intent(context, BounsCalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LOTTERY_ID, idString);
        // The new-task flag lets callers start this screen from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Back closes the screen through the base class listener; the right button is hidden.
     */
    private void initTitleBar() {
        setTitleText("计算");
        showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
        setRightButtonVisible(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        setContentView(R.layout.bonuscalculation_layout);
        Bundle bundle = getIntent().getExtras();
        // Read before the lists and views are set up, since initViews branches on it and its first
        // updateLotteryView depends on it.
        lotteryType = bundle.getString(KEY_LOTTERY_ID);
        // Lists are built before the views, so every later selectFirstOnly call and dialog finds
        // them non-null.
        initNumberLists();
        initTitleBar();
        initViews();
        onFlagChanged(true);
    }

    /**
     * Grid adapter over a DialogConfig list for the red cells of "001". Item clicks in the
     * activity read the lists by position rather than through getItem or getItemId.
     */
    public class SsqRedAdapter extends BaseAdapter {

        ArrayList<DialogConfig> items;
        LayoutInflater inflater;
        Context context;

        public SsqRedAdapter(Context context, ArrayList<DialogConfig> items) {
            super();
            inflater = LayoutInflater.from(context);
            this.context = context;
            setItems(items);
        }

        /**
         * Falls back to a new empty list when none was given, so getCount returns 0 instead of
         * failing.
         */
        public ArrayList<DialogConfig> getItems() {
            if (items == null) {
                items = new ArrayList<DialogConfig>();
            }
            return items;
        }

        public void setItems(ArrayList<DialogConfig> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return getItems().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // Cells are recycled; the holder keeps the CheckBox lookup from the first inflation.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.choose_num_ssqred, null);// 获取list列表项布局文件的View
                holder = new ViewHolder2();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.numcheckbox);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            DialogConfig config = getItems().get(position);

            holder.checkBox.setText(config.getTitle());
            // Checked state and text colour follow the pending flag, not the committed one, so
            // taps show before ok is pressed.
            holder.checkBox.setChecked(config.cancelable);

            // Both colours are set because a recycled cell may still carry the other state.
            if (config.cancelable == true) {
                holder.checkBox.setTextColor(Color.WHITE);
            } else
                holder.checkBox.setTextColor(Color.BLACK);

            return convertView;
        }

        class ViewHolder2 {
            CheckBox checkBox;
        }
    }

    /**
     * Same scheme as SsqRedAdapter, inflating the red cell layout used by the "113" dialogs.
     */
    public class DltRedAdapter extends BaseAdapter {
        ArrayList<DialogConfig> items;
        LayoutInflater inflater;
        Context context;

        public DltRedAdapter(Context context, ArrayList<DialogConfig> items) {
            super();
            inflater = LayoutInflater.from(context);
            this.context = context;
            setItems(items);
        }

        public ArrayList<DialogConfig> getItems() {
            if (items == null) {
                items = new ArrayList<DialogConfig>();
            }
            return items;
        }

        public void setItems(ArrayList<DialogConfig> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return getItems().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            if (convertView == null) {
                // Only the inflated cell layout differs from the other two adapters.
                convertView = inflater.inflate(R.layout.choose_num_dltred, null);// 获取list列表项布局文件的View
                holder = new ViewHolder2();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.numcheckbox);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            DialogConfig config = getItems().get(position);

            holder.checkBox.setText(config.getTitle());
            holder.checkBox.setChecked(config.cancelable);

            if (config.cancelable == true) {
                holder.checkBox.setTextColor(Color.WHITE);
            } else
                holder.checkBox.setTextColor(Color.BLACK);

            return convertView;
        }

        class ViewHolder2 {
            CheckBox checkBox;
        }
    }

    /**
     * Same scheme with the blue cell layout; it serves the blue dialogs of both lotteries.
     */
    public class SsqBlueAdapter extends BaseAdapter {
        ArrayList<DialogConfig> items;
        LayoutInflater inflater;
        Context context;

        public SsqBlueAdapter(Context context, ArrayList<DialogConfig> items) {
            super();
            inflater = LayoutInflater.from(context);
            this.context = context;
            setItems(items);
        }

        public ArrayList<DialogConfig> getItems() {
            if (items == null) {
                items = new ArrayList<DialogConfig>();
            }
            return items;
        }

        public void setItems(ArrayList<DialogConfig> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return getItems().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.choose_num_ssqblue, null);// 获取list列表项布局文件的View
                holder = new ViewHolder2();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.numcheckbox);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            DialogConfig config = getItems().get(position);

            holder.checkBox.setText(config.getTitle());
            // Checked while the option is pending, so an open dialog shows the cell about to be
            // committed.
            holder.checkBox.setChecked(config.cancelable);

            if (config.cancelable == true) {
                holder.checkBox.setTextColor(Color.WHITE);
            } else
                holder.checkBox.setTextColor(Color.BLACK);

            return convertView;
        }

        class ViewHolder2 {
            CheckBox checkBox;
        }
    }
}
