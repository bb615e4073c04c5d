package com.sylevo.caibo.activity;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.core.model.BetDetail;
import com.sylevo.core.model.BetRecord;
import com.sylevo.core.util.LotteryUtil;
import com.zentarex.common.BallDrawer;
import com.zentarex.common.image.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.BallGridView;
import com.valrovo.corelib.util.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Detail screen for one bet record. It fills the prize, group-buy, draw and bet-content sections
 * from a BetRecord delivered in a Message.
 */
public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance of this screen. Each record update overwrites it
     * with 32 or 33.
     */
    public static byte betMode;
    LinearLayout awardLayout;
    TextView awardText;
    TextView infoView;
    Button actionButton;
    TextView amountText;
    TextView basicAboveBetWayText;
    TextView basicBetCountText;
    TextView basicAboveMultipleText;
    TextView statusText;
    TextView basicZhongJiangStateText;
    TextView amountText2;
    TextView basicTimeText;
    TextView basicShortNoText;
    TextView basicLongNoText;
    TextView dateText;
    TextView pairText;
    TextView chuangFaText;
    TextView footerText;
    LinearLayout detailLayout;
    TextView jiangJinTipsText;
    RelativeLayout shareLayout;
    RelativeLayout followLayout;
    LinearLayout commissionLayout;
    LinearLayout ballContainer;
    TextView hemaiScheduleText;
    TextView awardText2;
    TextView hemaiZiGouText;
    TextView fanAnXuanYanText;
    TextView faqiRenText;
    TextView commissionText;
    TextView guaranteeText;
    ImageView giftImage;
    TextView expireText;
    FrameLayout frameTop;
    FrameLayout frameMiddle;
    FrameLayout frameBottom;
    TextView longNoTitleText;
    LinearLayout bonusOptTitleLayout;
    LinearLayout bonusContainer;
    TextView actionLabelLeft;
    TextView actionLabelRight;
    Button actionButton3;
    BetRecord betRecord;
    LinearLayout numbersLayout;
    TextView cancelHintText;
    TextView bottomHintText;
    FrameLayout frameLeft;
    FrameLayout frameCenter;
    FrameLayout frameRight;
    TextView buyTogetherLevel1Text;
    TextView buyTogetherLevel2Text;
    TextView buyTogetherLevel3Text;
    TextView buyTogetherLevel4Text;
    TextView buyTogetherLevel5Text;
    TextView buyTogetherLevel6Text;
    LinearLayout infoLayout;
    LinearLayout ballLayout;
    LinearLayout betContentTitleLayout;
    LinearLayout itemContainer;
    LinearLayout luckyBlueTipLayout;
    TextView moreBetContentTipsText;
    LinearLayout playHintLayout;
    LinearLayout faqLayout;
    TextView availableBuyNumText;
    Button rebuyButton;
    LinearLayout bottomLayout;
    BallGridView ballView;
    String ballKey;
    int extraCount;
    int planCount;
    TextView cancelTip;
    TextView cancelText;
    TextView infoText;
    ImageButton editButton;
    ArrayList<BetDetail> betItems;
    String orderNo;
    String lotteryCode;
    String copyBuyLabel = "抄单购买";
    String scoreLiveLabel = "比分直播";
    String inviteBuyLabel = "邀请他人购买";
    String shareLabel = "分享";
    String cancelLabel = "撤单";
    String createTime;
    String bettingLabel;
    double amount;
    short statusCode;
    boolean hasPendingData;
    boolean isPaused;
    boolean autoRefresh;
    boolean allMatched;
    EditImageListener imageOptions;

    /**
     * Plain holder for one row of the bonus-optimisation list. Fields start as empty strings, so
     * unset fields display as blank rather than null.
     */
    static class BetItem {
        String label = "";
        String betContent = "";
        String awayTeam = "";
        String score = "";
        String betNumber = "";
        String amount = "";
        String bonus = "";
    }

    /**
     * Fills the whole screen from msg.obj, which must be a BetRecord. Sections are decided in
     * order: prize text, award time, group-buy panel, draw balls, then bet content. A later
     * section may overwrite text an earlier one set. The early return for an unsupported play type
     * skips everything after it.
     */
    private void updateRecordView(Message msg) {
        statusCode = -1;
        betRecord = (BetRecord) msg.obj;
        // Records whose lotteryId is in digitalLotteryCodes get mode 32, all others 33. This must
        // be set before the isType32/isType33 branches below.
        betMode = digitalLotteryCodes.contains(betRecord.lotteryId) ? (byte) 32
                : (byte) 33;
        orderNo = LotteryUtil.getLotteryName(betRecord.lotteryId);
        // True when the viewer is not the initiator. It later hides the long-number block.
        hasPendingData = !betRecord.initiatorName.equals(getNickName());
        if (orderNo.equals("排列三")) {
            setTitle("排列3");
            actionLabelLeft.setText(("排列3"));
        } else if (orderNo.equals("排列五")) {
            setTitle("排列5");
            actionLabelLeft.setText("排列5");
        } else {
            actionLabelLeft.setText(orderNo);
            setTitle(orderNo);
        }
        // The special issue label is shown as-is. An empty issue, or one starting with "-", clears
        // both labels. Any other issue gets the "期" suffix.
        if (betRecord.issue.equals("我的过关")) {
            titleBar.leftButton.setText(betRecord.issue);
            actionLabelRight.setText(betRecord.issue);
        } else if (isStatus201Option06Or07() || betRecord.issue.startsWith("-") || betRecord.issue.equals("")) {
            titleBar.leftButton.setText("");
            actionLabelRight.setText("");
        } else {
            titleBar.leftButton.setText(betRecord.issue + "期");
            actionLabelRight.setText(betRecord.issue + "期");
        }
        createTime = betRecord.orderTime;
        buildRightMenu();

        String text1 = "";
        // A won record takes priority over the big-prize flag and the predicted-bonus branches.
        if (betRecord.winState.equals("中奖")) {
            footerText.setTextColor(this.getResources().getColor(R.color.hemai_textleft));
            awardLayout.setVisibility(View.VISIBLE);
            // An empty bonus becomes a single space so the equals calls and string concatenation
            // below see a non-null value.
            if (matchesBetField(getNickName()) && (betRecord.bonus == null || betRecord.bonus.equals(""))) {
                betRecord.bonus = " ";
            }
            // A missing after-tax bonus, including the literal text "null", becomes " ". That
            // space is the marker that suppresses the tax lines below.
            if (betRecord.afterTaxBonus == null || betRecord.afterTaxBonus.equals("") || betRecord.afterTaxBonus.equals("null")) {
                betRecord.afterTaxBonus = " ";
            }
            text1 = HtmlTextUtil.coloredText("#454545", getDensityBySP(24),
                    "中奖 ")
                    + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(24),
                    betRecord.bonus)
                    + HtmlTextUtil.coloredText("#454545", getDensityBySP(24), " 元");
            String text2 = "";
            // The pre-tax/after-tax pair is shown only when an after-tax value exists and differs
            // from the bonus.
            if (!betRecord.bonus.equals(betRecord.afterTaxBonus) && !betRecord.afterTaxBonus.equals(" ")) {
                text1 = HtmlTextUtil.coloredText("#454545", getDensityBySP(24),
                        "中奖 ")
                        + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(24),
                        betRecord.bonus)
                        + HtmlTextUtil.coloredText("#454545", getDensityBySP(24), " 元")
                        + HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(12), "(税前)");
                text2 = HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(13),
                        "税后奖金为  ")
                        + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(14),
                        betRecord.afterTaxBonus)
                        + HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(13), " 元");
            }
            // A group buy with a positive share amount replaces the texts above with the share and
            // the total.
            if (betRecord.buyType.contains("合买") && amount > 0) {
                if (!betRecord.bonus.equals(betRecord.afterTaxBonus)
                        && !betRecord.afterTaxBonus.equals(" ")) {
                    double fZJ = Double.parseDouble(betRecord.bonus.trim());
                    double fZJAt = Double.parseDouble(betRecord.afterTaxBonus);
                    // 按税后比例折算本单奖金，保留两位小数
                    double fMoney = Math.round(amount * fZJAt / fZJ * 100.0) / 100.0;
                    text1 = HtmlTextUtil.coloredText("#454545", getDensityBySP(14),
                            "本单中奖 ")
                            + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(16),
                            String.valueOf(amount))
                            + HtmlTextUtil.coloredText("#454545", getDensityBySP(14),
                            " 元")
                            + HtmlTextUtil.coloredText("#454545", getDensityBySP(14),
                            "   总奖金 ")
                            + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(16),
                            String.valueOf(betRecord.bonus))
                            + HtmlTextUtil.coloredText("#454545", getDensityBySP(14),
                            " 元");

                    text2 = HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(13),
                            "税后本单 ")
                            + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(14),
                            String.valueOf(fMoney))
                            + HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(13),
                            " 元")
                            + HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(13),
                            "   税后总奖金 ")
                            + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(14),
                            String.valueOf(fZJAt))
                            + HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(13),
                            " 元");
                } else {
                    text1 = HtmlTextUtil.coloredText("#454545", getDensityBySP(16),
                            "本单中奖 ")
                            + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(18),
                            String.valueOf(amount)) + HtmlTextUtil.coloredText("#454545", getDensityBySP(16), " 元");
                    text2 = HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(13),
                            "总奖金 ")
                            + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(14),
                            String.valueOf(betRecord.bonus))
                            + HtmlTextUtil.coloredText("#b6b6b6", getDensityBySP(13), " 元");
                }
            }
            awardText.setText(HtmlTextUtil.fromHtml(text1));
            infoView.setText(HtmlTextUtil.fromHtml(text2));
            infoView.setVisibility(View.VISIBLE);
        } else if (betRecord.bigPrizeFlag.equals("1")) {// 是否中过大奖
            awardLayout.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(this);
            awardText.setText(getString(R.string.usaward_detail));
        } else if (betRecord.predictBonus != null && !betRecord.predictBonus.equals("")) {// 预计奖金
            awardLayout.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
            text1 = HtmlTextUtil.coloredText("#454545", DensityUtils.dp2px(16),
                    "预计奖金 ")
                    + HtmlTextUtil.coloredText("#ff3b30", DensityUtils.dp2px(18),
                    betRecord.predictBonus)
                    + HtmlTextUtil
                    .coloredText("#454545", DensityUtils.dp2px(16), " 元");
            awardText.setVisibility(View.VISIBLE);
            // A predicted bonus of "0" hides the amount line, while the award layout itself stays
            // visible.
            if (betRecord.predictBonus.equals("0")) {
                awardText.setVisibility(View.GONE);
            }
            awardText.setText(HtmlTextUtil.fromHtml(text1));
        }

        // Runs only with a non-empty award time and a non-zero line count. It replaces whatever
        // awardText was set above but keeps text1 as its first line.
        if (!StringUtils.isEmpty(betRecord.awardTime)
                && betRecord.lineCount != 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date awardDate = null;
            // A parse failure leaves the date null. The comparison below then fails and the award
            // time itself is shown.
            try {
                awardDate = format.parse(betRecord.awardTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date orderDate = null;
            try {
                orderDate = format.parse(betRecord.orderTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Both variants are built, and the ternary below chooses which one is displayed.
            String awardTimeHtml = new StringBuilder().append(text1)
                    .append(StringUtils.isEmpty(text1) ? "" : "\n")
                    .append(HtmlTextUtil.coloredText("#454545", getDensityBySP(14), "预计派奖时间"))
                    .append(HtmlTextUtil.coloredText("#ff0000", getDensityBySP(15), betRecord.awardTime))
                    .toString();
            // 派奖时间早于下单时间时提示等待官方派奖
            String html = awardDate != null && orderDate != null && awardDate.getTime() < orderDate.getTime()
                    ? new StringBuilder().append(text1)
                    .append(StringUtils.isEmpty(text1) ? "" : "\n")
                    .append(HtmlTextUtil.coloredText("#ff0000", getDensityBySP(14), "等待官方派奖"))
                    .toString()
                    : awardTimeHtml;
            awardText.setText(HtmlTextUtil.fromHtml(html));
            awardLayout.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
        }

        if (betRecord.buyType.contains("合买")) {
            if (isNotExpired()) {
                // The schedule is expected to contain '%'. The number before the last '%' is read,
                // e.g. "85%" gives 85.
                String hemaiSchedule = betRecord.schedule.substring(0, betRecord.schedule.lastIndexOf("%"));
                double iSchedule = Double.valueOf(hemaiSchedule);
                // Under 100 percent and not cancelled marks the plan as still open for buying.
                if (iSchedule < 100 && !betRecord.orderStatus.equals("撤单")) {
                    isPaused = true;
                    setupDetailPanel();
                }
            }

            followLayout.setVisibility(View.VISIBLE);
            guaranteeText.setText(HtmlTextUtil
                    .fromHtml(HtmlTextUtil.coloredText("#505050", getDensityBySP(12), "保底 ")
                            + HtmlTextUtil.coloredText("#13a3ff", getDensityBySP(12),
                            betRecord.guaranteeAmount)
                            + HtmlTextUtil.coloredText("#505050",
                            getDensityBySP(12), " 元")));

            if (betRecord.buyerCount.equals("-")) {
                awardText2.setText(betRecord.buyerCount);
            } else {
                awardText2.setText(betRecord.buyerCount + " 人认购");
            }
            // 方案进度
            hemaiScheduleText.setText(betRecord.schedule.subSequence(0,
                    betRecord.schedule.length() - 1));

            // The first character is dropped and the remainder must parse as a whole number, e.g.
            // "+5" gives 5.
            final String cStr = betRecord.commission.substring(1) + "";
            final int c = Integer.parseInt(cStr);
            // 提成
            commissionText.setText(HtmlTextUtil
                    .fromHtml(HtmlTextUtil.coloredText("#505050", getDensityBySP(12), "提成 ")
                            + HtmlTextUtil.coloredText("#ff0000", getDensityBySP(12),
                            c + "")
                            + HtmlTextUtil.coloredText("#505050",
                            getDensityBySP(12), " %")));
            hemaiZiGouText
                    .setText(HtmlTextUtil.fromHtml(HtmlTextUtil.coloredText("#505050",
                            getDensityBySP(12), "自购    ")
                            + HtmlTextUtil.coloredText("#13a3ff", getDensityBySP(12),
                            betRecord.selfBuyAmount.replace(".00", "") + "")
                            + HtmlTextUtil.coloredText("#505050",
                            getDensityBySP(12), " 元")));

            // On an auto refresh, the ball key and counts from the first load are kept rather than
            // re-read. An empty extraNumber counts as 0.
            if (!autoRefresh) {
                ballKey = betRecord.planTitle + betRecord.planTitleSuffix;
                planCount = betRecord.planCount;
                extraCount = StringUtils.isEmpty(betRecord.extraNumber) ? 0 : Integer.parseInt(betRecord.extraNumber);
            }
            // && binds tighter than ||, so this reads (autoRefresh && planCount > 0) ||
            // betRecord.planCount > 0.
            if (autoRefresh && planCount > 0 || (betRecord.planCount > 0)) {

                // A null or blank display title falls back to the plan title.
                if (betRecord.displayTitle == null || betRecord.displayTitle.trim().equals("")) {
                    betRecord.displayTitle = betRecord.planTitle;
                }
                giftImage.setVisibility(View.VISIBLE);
                // Only the exact value "1" enables it. A null value is treated as off.
                final boolean showCp = betRecord.showCp != null && betRecord.showCp.equals("1") ? true : false;
                ballView = new BallGridView(this, betRecord.planTitle, ballKey,
                        extraCount, planCount, showCp, betRecord.displayTitle,
                        imageOptions);
                ballContainer.addView(ballView.getView());
            } else {
                fanAnXuanYanText.setVisibility(View.VISIBLE);
                bettingLabel = betRecord.declaration;
                fanAnXuanYanText.setText(betRecord.declaration);
            }

            faqiRenText.setText(betRecord.initiatorName);
            // "已截期" is shortened to "截期". Any other deadline state is shown unchanged.
            expireText
                    .setText((betRecord.deadlineState.equals("已截期") ? "截期"
                            : betRecord.deadlineState));

            commissionLayout.setVisibility(View.VISIBLE);
            shareLayout.setOnClickListener(this);

            // The '#'-separated offer amounts map by position to the six frames. Index 0 goes to
            // frameTop and index 5 to frameRight. Entries past index 5 are ignored.
            final String[] offerMoneyStr = betRecord.offerMoney.split("#");

            // With fewer than six entries, all frames are hidden first, so frames beyond the
            // supplied entries stay hidden.
            if (offerMoneyStr.length < 6) {
                frameTop.setVisibility(View.GONE);
                frameMiddle.setVisibility(View.GONE);
                frameBottom.setVisibility(View.GONE);
                frameLeft.setVisibility(View.GONE);
                frameCenter.setVisibility(View.GONE);
                frameRight.setVisibility(View.GONE);
            }
            // The loop runs only with at least three entries. Each entry must parse as an integer.
            // A positive value shows its frame, and zero or less hides it.
            for (int i = 0; offerMoneyStr.length > 2 && i < offerMoneyStr.length; i++) {
                String offerStr = offerMoneyStr[i];
                switch (i) {
                    case 0:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameTop.setVisibility(View.VISIBLE);
                            buyTogetherLevel1Text.setText(offerStr);
                        } else {
                            frameTop.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameMiddle.setVisibility(View.VISIBLE);
                            buyTogetherLevel2Text.setText(offerStr);
                        } else {
                            frameMiddle.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameBottom.setVisibility(View.VISIBLE);
                            buyTogetherLevel3Text.setText(offerStr);
                        } else {
                            frameBottom.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameLeft.setVisibility(View.VISIBLE);
                            buyTogetherLevel4Text.setText(offerStr);
                        } else {
                            frameLeft.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameCenter.setVisibility(View.VISIBLE);
                            buyTogetherLevel5Text.setText(offerStr);
                        } else {
                            frameCenter.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameRight.setVisibility(View.VISIBLE);
                            buyTogetherLevel6Text.setText(offerStr);
                        } else {
                            frameRight.setVisibility(View.GONE);
                        }
                        break;
                }

            }
        }

        if (isPaused) {
            availableBuyNumText.setText(betRecord.availableBuyNum);
        }
        if (isType33()) {
            if (betRecord.lotteryId.equals("201") || betRecord.lotteryId.equals("202")) {
                numbersLayout.setVisibility(View.VISIBLE);
                cancelTip.setVisibility(View.GONE);
            } else if (betRecord.lotteryId.equals("400")) {
                numbersLayout.setVisibility(View.VISIBLE);
                cancelHintText.setVisibility(View.VISIBLE);
                bottomHintText.setVisibility(View.VISIBLE);
                // Iterates lineCount rather than betLines.size(), so betLines must hold at least
                // lineCount entries.
                for (int i = 0; i < betRecord.lineCount; i++) {
                    if (betRecord.betLines.get(i).contains("取消")) {
                        cancelText.setVisibility(View.VISIBLE);
                    }
                }
            } else if (betRecord.lotteryId.equals("200")
                    && (betRecord.playType.equals("07") || betRecord.playType
                    .equals("09")) && betRecord.winState.contains("中奖")) {
                numbersLayout.setVisibility(View.VISIBLE);
                infoText.setVisibility(View.VISIBLE);
            }
        }

        // The prize tip is shown only for mode-33 single-pass wins outside the isStatus200Or203
        // case.
        if (!isType32() && !isStatus200Or203() && betRecord.passType.equals("单关")
                && betRecord.winState.equals("中奖")) {
            jiangJinTipsText.setVisibility(View.VISIBLE);
        } else {
            jiangJinTipsText.setVisibility(View.GONE);
        }
        amountText2.setText(betRecord.totalAmount);
        basicAboveMultipleText.setText(betRecord.multiple + "倍");
        basicBetCountText.setText("共" + betRecord.betCount + "注");
        basicAboveBetWayText.setText(betRecord.betWay);
        if (betRecord.mixType.contains("2x1")) { // 竞彩混投二选一 彩种名称显示
            amountText.setText("竞彩混投二选一");

        } else {
            amountText.setText(LotteryUtil.getPlayName(betRecord.playType, betRecord.lotteryId));
        }

        statusText.setText(betRecord.orderStatus);

        // A win state of "0" is displayed as waiting for the draw.
        basicZhongJiangStateText.setText(betRecord.winState.equals("0") ? "等待开奖"
                : betRecord.winState);

        basicTimeText.setText(betRecord.betTime);

        basicShortNoText.setText(betRecord.shortNo);
        String pair = betRecord.issuePair;
        // An issue pair containing '|' is preferred over lotteryCode, which then must be non-null.
        // Each '|' is shown as '/'.
        if (pair != null && pair.contains("|")) {
            dateText.setVisibility(View.VISIBLE);
            pairText.setText(pair.replace("|", "/"));
        } else if (lotteryCode.contains("|")) {
            dateText.setVisibility(View.VISIBLE);
            pairText.setText(lotteryCode.replace("|", "/"));
        }

        StringBuilder builder = new StringBuilder();
        if (betRecord.longNo != null) {
            // Example: "a,b,c,d" becomes "a\nb\nc\n......". With three or fewer parts, every comma
            // becomes a line break.
            String[] longNo = betRecord.longNo.split(",");
            if (longNo.length > 3) {
                for (int i = 0; i < 3; i++) {
                    builder.append(longNo[i]);
                    builder.append("\n");
                }
                builder.append("......");
            } else {
                builder.append(betRecord.longNo.replaceAll(",", "\n"));
            }

        }
        basicLongNoText.setText(builder.toString());

        // Normalised to an empty string so the replaceAll and trim calls below cannot meet null.
        if (betRecord.passType == null) {
            betRecord.passType = "";
        }
        // Example: "2x1,3x1" becomes "2串1 3串1".
        String chuan = betRecord.passType.replaceAll("x", "串").replaceAll(",", " ");
        if (!betRecord.passType.trim().equals("")) {
            chuangFaText.setText(chuan);
        } else {
            chuangFaText.setVisibility(View.GONE);
        }

        String codes = betRecord.longNo;
        // The long number is shown only to the initiator, and only when it is non-empty.
        if (!hasPendingData && codes != null && !codes.equals("")) {
            basicLongNoText.setVisibility(View.VISIBLE);
            longNoTitleText.setVisibility(View.VISIBLE);
        } else {
            basicLongNoText.setVisibility(View.GONE);
            longNoTitleText.setVisibility(View.GONE);
        }

        this.detailLayout.setVisibility(View.VISIBLE);

        // Editing is offered only on the user's own order while its ticket is pending or being
        // issued.
        if (matchesBetField(getNickName()) && (betRecord.orderStatus.equals("待出票") || betRecord.orderStatus.equals("出票中"))) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
        }

        String lottery = betRecord.lotteryId;
        ArrayList<String> lines = betRecord.betLines;
        String nickName = CaiboApp.getInstance().getCurrentAccount().nickName;

        if (isType32()) {
            // The draw balls are shown only when draw numbers exist and drawFlag is "1".
            // allMatched records this and later gates the FAQ and hint panels.
            if ((betRecord.drawNumbers != null) && (betRecord.drawFlag.equals("1"))) {
                infoLayout.setVisibility(View.VISIBLE);

                final List<String> convertedNumbers = LotteryUtil
                        .splitNumbers(betRecord.drawNumbers);
                View ball = layoutInflater.inflate(R.layout.ll_shuzicai_kaijiangballs,
                        null);
                LinearLayout left = (LinearLayout) ball
                        .findViewById(R.id.shuzicai_ball_left);
                LinearLayout right = (LinearLayout) ball
                        .findViewById(R.id.shuzicai_ball_right);
                TextView luckyBlueText = (TextView) ball
                        .findViewById(R.id.shuzicaikaijiangball_ssq_luckyblue);
                if (betRecord.lotteryId.equals("122")) {
                    LinearLayout layoutPocker = (LinearLayout) ball
                            .findViewById(R.id.shuzicaikaijiangball_pocker);
                    layoutPocker.setVisibility(View.VISIBLE);
                    luckyBlueText.setVisibility(View.GONE);
                    luckyBlueTipLayout.setVisibility(View.GONE);
                    TextView txtPocker = (TextView) ball
                            .findViewById(R.id.shuzicaikaijiangball_pocker_tv_type);
                    BallDrawer.drawPoker(betRecord.drawNumbers, layoutPocker, txtPocker);
                } else if (betRecord.lotteryId.equals("113")) {
                    luckyBlueText.setVisibility(View.GONE);
                    luckyBlueTipLayout.setVisibility(View.GONE);
                    BallDrawer.drawBalls(betRecord.drawNumbers, betRecord.lotteryId, left, right,
                            14, true);
                } else if (betRecord.lotteryId.equals("001")) {
                    // The extra number is shown only when it is exactly two characters long.
                    if (!StringUtils.isEmpty(betRecord.extraNumber)
                            && betRecord.extraNumber.length() == 2) {
                        luckyBlueText.setVisibility(View.VISIBLE);
                        luckyBlueText.setText(betRecord.extraNumber);
                        luckyBlueTipLayout.setVisibility(View.VISIBLE);
                        BallDrawer.drawBalls(betRecord.drawNumbers, betRecord.lotteryId, left, right, 14,
                                true);
                    } else {
                        BallDrawer.drawBalls(betRecord.drawNumbers, betRecord.lotteryId, left, right, 14,
                                true);
                        luckyBlueText.setVisibility(View.GONE);
                        luckyBlueTipLayout.setVisibility(View.GONE);
                    }
                } else {
                    luckyBlueText.setVisibility(View.GONE);
                    luckyBlueTipLayout.setVisibility(View.GONE);
                    BallDrawer.drawBalls(betRecord.drawNumbers, betRecord.lotteryId, left, right, 14, true);
                }

                fillBallNumbers(lottery, convertedNumbers);
                ballLayout.addView(ball);
                allMatched = true;
                bottomLayout.setVisibility(View.VISIBLE);
                // Own order: buy again. Otherwise copy-buy when a copy item exists. Otherwise the
                // bottom bar is hidden.
                if (matchesBetField(getNickName())) {
                    rebuyButton.setText("再次购买");
                } else if (hasCopyBuyItem()) {
                    rebuyButton.setText("抄单购买");
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
            } else {
                allMatched = false;
                ballLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                // A non-blank countdown wins over the waiting text. Neither is added if
                // drawNumbers holds something else.
                if (!betRecord.drawCountdown.trim().equals("")) {
                    infoLayout.setVisibility(View.VISIBLE);
                    ballLayout.addView(createTitleView("距离开奖还有："
                            + betRecord.drawCountdown));
                } else if (betRecord.drawNumbers.equals("等待开奖")) {
                    infoLayout.setVisibility(View.VISIBLE);
                    ballLayout.addView(createTitleView("等待开奖"));
                }
            }
        }

        // Visibility rules for other users' views. The first matching rule wins, so their order
        // matters. Only the last branch renders the actual bet content.
        if (betRecord.initiatorName != null && !betRecord.initiatorName.equals(nickName)
                && betRecord.drawNumbers != null && betRecord.drawNumbers.startsWith("未截期")) {
            this.itemContainer.addView(createTitleView("未截期，暂不公开！"));
        } else if (betRecord.initiatorName != null && !betRecord.initiatorName.equals(nickName)
                && betRecord.secrecy.equals("2") && betRecord.deadlineState != null
                && !betRecord.deadlineState.startsWith("已截期")) {
            itemContainer.addView(createTitleView("截止后公开！"));
        } else if (betRecord.initiatorName != null && !matchesBetField(nickName)
                && betRecord.secrecy.equals("4")) {
            itemContainer.addView(createTitleView("方案隐身！"));
        } else if (betRecord.initiatorName != null && !betRecord.initiatorName.equals(nickName)
                && betRecord.secrecy.equals("1")) {
            if (isType32()) {
                betContentTitleLayout.setVisibility(View.VISIBLE);
            }

            itemContainer.addView(createTitleView("方案保密！"));
        } else if (betRecord.initiatorName != null && !betRecord.initiatorName.equals(nickName)
                && betRecord.secrecy.equals("3") && lines.size() == 0) {
            if (isType32()) {
                betContentTitleLayout.setVisibility(View.VISIBLE);
            }
            itemContainer.addView(createTitleView("方案仅对跟单者公开！"));
        } else {
            // 显示奖金优化入口
            if (betRecord.optimizeType.equals("jjyh")) {
                bonusOptTitleLayout.setVisibility(View.VISIBLE);
                bonusContainer.setVisibility(View.VISIBLE);
                basicAboveMultipleText.setVisibility(View.GONE);
                basicAboveBetWayText.setVisibility(View.GONE);
                ArrayList<BetItem> optItems = new ArrayList<BetItem>();
                parseMatchList(optItems);
                showBonusOptions(optItems);
            }
            if (hasSingleHttpLink()) {
                if (isType32()) {
                    addSingleBetViews(betRecord.singleUploadContent, itemContainer);
                } else {
                    itemContainer.addView(createTitleView("单式上传"));
                }
            } else {
                if (isType32()) {
                    // Only play types "00" and "01" are rendered here. Any other play type shows a
                    // toast, detaches the right button and returns. That skips the panels and
                    // message below.
                    if (betRecord.lotteryId.equals("113")
                            && (!betRecord.playType.equals("00") && !betRecord.playType.equals("01"))) {
                        showToast("暂不支持此彩种");
                        getRightImgButton().setOnClickListener(null);
                        return;
                    }
                    betContentTitleLayout.setVisibility(View.VISIBLE);
                    addBetItems(betRecord.betLines);
                    // The tip appears only for exactly 50 lines; 49 or 51 lines do not show it.
                    if (lines.size() == 50) {
                        moreBetContentTipsText.setVisibility(View.VISIBLE);
                    }
                    if (isPaused) {
                        infoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (betRecord.detailFlag.equals("1")) {
                        actionButton3.setVisibility(View.VISIBLE);
                        actionButton3.setOnClickListener(this);
                    } else {
                        actionButton3.setVisibility(View.GONE);
                        actionButton3.setOnClickListener(null);
                    }
                    // Rebuilt on every update, so entries from a previous record are not carried
                    // over.
                    betItems = new ArrayList<BetDetail>();
                    parseBetDetails(betItems, betRecord.betLines, betRecord.lotteryId); // 解析数据
                    if (betRecord.lotteryId.equals("303")) {
                        addJinQiuCaiViews(betItems);
                    } else if (betRecord.lotteryId.equals("302")) {
                        addBanQuanChangViews(betItems);
                    } else {
                        addMatchItems(betItems);
                    }
                }

                // The FAQ and play-hint panels apply only to the user's own order once the draw is
                // shown. A lost order hides the FAQ and shows the hint, except for lotteries "111"
                // and "122". A won order hides both. An undrawn order shows the FAQ unless it is
                // "流标" or "撤单".
                if (matchesBetField(getNickName())) {
                    if (allMatched) {
                        if (betRecord.winState.equals("中奖") || betRecord.winState.equals("未中奖")) {
                            if (betRecord.winState.equals("未中奖") && !betRecord.lotteryId.equals("111")) {
                                faqLayout.setVisibility(View.GONE);
                                if (!betRecord.lotteryId.equals("122")) {
                                    playHintLayout.setVisibility(View.VISIBLE);
                                } else {
                                    playHintLayout.setVisibility(View.GONE);
                                }
                            } else {
                                faqLayout.setVisibility(View.GONE);
                                playHintLayout.setVisibility(View.GONE);
                            }
                        } else {
                            faqLayout.setVisibility(View.VISIBLE);
                            if (betRecord.orderStatus.equals("流标") || betRecord.orderStatus.equals("撤单")) {
                                faqLayout.setVisibility(View.GONE);
                                playHintLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    faqLayout.setVisibility(View.GONE);
                    playHintLayout.setVisibility(View.GONE);
                }
                // Any message attached to the record is toasted last, after the screen is filled.
                if (!StringUtils.isEmpty(betRecord.message)) {
                    showToast(betRecord.message);
                }
            }

        }
    }

}
