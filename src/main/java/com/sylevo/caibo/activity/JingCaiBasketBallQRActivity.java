/*
 * Drives the confirmation step for a set of basketball match picks: it unpacks the picks and pass
 * types from the Intent, lists them, and lets the user change the multiple, place the bet, save
 * it, start a joint purchase or start a follow scheme. onCreate must call readArguments before
 * setupViews, because setupViews reads betItems, selectedItems and the mode, and then immediately
 * calls submitBets. submitBets turns every match into delimited strings and sends one of three
 * bonus requests. ResponseSuccess shows the returned bonus range scaled by the multiple, and
 * handles bet-submit results by opening an order or record screen, retrying or showing an error.
 * The fields saveFlag and isSaveOnly, together with the inherited noteCount, multiple and
 * totalAmount, carry state between the click handlers and the response callbacks.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.core.request.BetSubmitRequest;
import com.sylevo.core.request.BonusRangeRequest;
import com.sylevo.core.request.JointBonusRequest;
import com.sylevo.core.response.BonusRangeData;
import com.sylevo.api.model.BetResult;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.ui.activity.GenDanAcitivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import com.zentarex.common.BallDrawer;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.PlayTypeHelper;
import log.Logger;
import com.zentarex.common.util.SchemeBuilder;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.SelectedMatchAdapter;

import java.util.ArrayList;

/*
 * 竞彩篮球确认界面
 * */

public class JingCaiBasketBallQRActivity extends BaseZuCaiActivity implements View.OnClickListener {

    /**
     * Matches handed in through the Intent; the list is read in readArguments and handed back
     * unchanged to the edit screen.
     */
    public ArrayList<JingcaiBean> betItems;
    /**
     * Pass-type labels; submitBets rewrites each one for the request by replacing 串 with x.
     */
    public ArrayList<String> selectedItems;

    SelectedMatchAdapter adapter;

    /**
     * Upper bound compared with totalAmount using a strict greater-than in both click branches.
     */
    private int maxTotal = 100000;

    /**
     * Installed only in joint-purchase mode (see setupViews); it reopens the selection screen with
     * the current scheme id, joint flag, both lists and mode so the picks can be changed.
     */
    private View.OnClickListener editListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = JingcaiBasketBallActivity.createIntent(JingCaiBasketBallQRActivity.this, getSchemeId(),
                    isJointPurchase(), betItems, selectedItems, getSettingMode());
            startActivity(intent);
        }
    };

    /**
     * These keys must stay identical between createIntent and readArguments, since each value is
     * written under one key and read back under the same key.
     */
    static String betCountKey = "mBetCount";
    static String selectedListKey = "userselectedlist";
    static String chuanfaKey = "chuanfa";
    static String qiciKey = "qici";
    static String TAG = "JingCaiBasketBallQRActivity";
    static String playTypeKey = "playtype";
    static String chaodanKey = "ischaodan";
    static String saveBetTagKey = "tag_issavebet_jcbasketqr";

    /**
     * Packs the picks into a Bundle; both lists go in as Serializable and readArguments casts them
     * back to ArrayList of the same element types.
     */
    public static Intent createIntent(Context context, int mbetcount, ArrayList<JingcaiBean> userselectedlist,
            ArrayList<String> chuanfa, String qici, byte modetype_playType, boolean ischaodan, boolean ishemai) {

        Intent intent = new Intent(context, JingCaiBasketBallQRActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(betCountKey, mbetcount);
        bundle.putSerializable(selectedListKey, userselectedlist);
        bundle.putSerializable(chuanfaKey, chuanfa);
        bundle.putString(qiciKey, qici);
        bundle.putByte(playTypeKey, modetype_playType);
        bundle.putBoolean(chaodanKey, ischaodan);
        bundle.putBoolean("ishemai", ishemai);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * "1" for bet and follow clicks, "0" after the save button; submitOrder passes it to submitBet
     * as the save argument, and readArguments overrides it only when the bundle holds a non-empty
     * value.
     */
    String saveFlag = "1";
    /**
     * True only between a save-button press and the dialog action that resets it; it picks the
     * progress text, skips the order screen and balance deduction on success, and turns result
     * code 10 into a toast.
     */
    boolean isSaveOnly = false;

    /**
     * Every caller passes getSettingModeCode() as modeCode; the range literal is passed through
     * unchanged to SchemeBuilder.
     */
    private String buildSchemeString(byte modeCode, String betCount, String betAmount, String multiple, boolean isSort) {
        return SchemeBuilder.build(PlayTypeHelper.getModeCode(getSettingModeCode()), selectedItems, betItems,
                betCount, betAmount, multiple, "0-0,5.01-42.24", isSort, modeCode);
    }

    private void readArguments(Bundle args) {
        setSchemeId(args.getString(qiciKey));
        this.noteCount = args.getInt(betCountKey);
        // Each note costs 2, so for example 6 notes at multiple 3 give 36; multiple holds whatever
        // value the base class set before this runs.
        this.totalAmount = this.noteCount * 2 * this.multiple;
        betItems = (ArrayList<JingcaiBean>) args.getSerializable(selectedListKey);
        selectedItems = (ArrayList<String>) args.getSerializable(chuanfaKey);
        if (!TextUtils.isEmpty(getSchemeId())) {
            // The period is the first piece of the split scheme id, and it is set only when an id
            // was supplied, so period keeps its earlier value otherwise.
            period = BallDrawer.splitScheme(getSchemeId())[0];
        }
        setLotteryConfirmTitle(LotteryUtil.getLotteryName("200"));
        setSettingMode(args.getByte(playTypeKey));
        // Mode 18 shows the footer for lottery code "203", and every other mode shows "200"; the
        // same choice recurs wherever a lottery id is sent.
        showIssueFooter(getSettingMode() == 18 ? "203" : "200");
        setJointPurchase(args.getBoolean(chaodanKey));

        // Only a non-empty stored tag replaces the default "1".
        if (!StringUtils.isEmpty((Object) args.getString(saveBetTagKey))) {
            saveFlag = args.getString(saveBetTagKey);
        }
    }

    /**
     * The isSaveOnly parameter shadows the field; when the parameter is "0", the field together
     * with iso2Version decides between the betting and saving messages.
     */
    private void submitBet(String schemes, byte adminChannel, byte privacyLevel, String isSaveOnly) {
        if (isSaveOnly.equals("0")) {
            if (iso2Version.equals("1") && !this.isSaveOnly)
                showProgressDialog(this, "正在投注,请稍候......");
            else
                showProgressDialog(this, "正在保存,请稍候......");
        } else {
            showProgressDialog(this, "正在投注,请稍候......");
        }

        // The tag of the last match is appended after a "$", so "X@1" becomes "X@1$" plus the tag,
        // and with no matches just "X@1$".
        schemes += "$" + getLastItemId();

        RequestSender.send(getClassName(),
                RequestFactory.createBetRequest(
                        getHandler(),
                        getClientInfo(),
                        schemes,
                        adminChannel,
                        privacyLevel,
                        isSaveOnly));
    }

    /**
     * Used only for joint purchase; the privacy level is fixed at 1 and the mode code and period
     * travel with the request.
     */
    private void submitBetRequest(String schemes, byte mode, String names, String ids, String endTime, byte isSort) {
        RequestSender.send(getClassName(),
                RequestFactory.createJointBonusRequest(getHandler(),
                        getClientInfo(),
                        schemes,
                        mode,
                        names,
                        ids,
                        isSort,
                        endTime,
                        (byte) 1, // privacy_level
                        getSettingModeCode(), // mode_code
                        period // period
                ));
    }

    /**
     * Used for non-joint bets outside mode 18; the int passed as shareable is narrowed to a byte,
     * and the lottery code is fixed at "200".
     */
    private void submitBetWithType(String schemes, byte mode_type, String names, String ids, String endtime,
            int shareable) {
        RequestSender.send(getClassName(),
                RequestFactory.createBonusRangeRequest(getHandler(),
                        getClientInfo(),
                        schemes,
                        mode_type,
                        names,
                        ids,
                        endtime,
                        (byte) shareable,
                        "200", PlayTypeHelper.getPlayCode(getSettingModeCode())));
    }

    /**
     * Mode 18 non-joint variant; it sends lottery code "203", the mode as text and the two extra
     * strings that submitBets builds only for that mode.
     */
    private void submitBetWithPlayType(String schemes, byte mode_type, String names, String ids, String endtime,
            int ischase, String matchInfo, String redBagInfo) {
        RequestSender.send(getClassName(),
                RequestFactory.createMixedBonusRequest(getHandler(),
                        getClientInfo(),
                        schemes,
                        mode_type,
                        names,
                        ids,
                        endtime,
                        (byte) ischase,
                        "203", String.valueOf(getSettingMode()), matchInfo, redBagInfo));

    }

    /**
     * Walks betItems once and fills several buffers: matchInfo holds "no:1;" per valid match,
     * optionNames holds "no:indexes;", ids holds banker matches, and strMatchInfo, redBagScheme
     * and redBagInfo hold per-option detail. It then joins the pass types and sends exactly one
     * bonus request, chosen by the joint flag and the mode.
     */
    private void submitBets(ArrayList<JingcaiBean> betItems, ArrayList<String> userselectedlist) {
        int count2 = userselectedlist.size();
        int count = betItems.size();
        StringBuffer matchInfo = new StringBuffer();
        StringBuffer optionNames = new StringBuffer();
        StringBuffer ids = new StringBuffer();

        String schemes;
        // A byte counter raised for every item, valid or not; it is sent in the mode_type slot.
        byte count1 = 0;

        StringBuffer strMatchInfo = new StringBuffer();
        StringBuffer redBagInfo = new StringBuffer();
        StringBuffer redBagScheme = new StringBuffer();

        for (int i = 0; i < count; i++) {
            JingcaiBean bean = betItems.get(i);
            // Invalid matches contribute nothing except, through isDan below, a banker id and the
            // counter.
            if (PlayTypeHelper.isValidMatch(bean, getSettingModeCode())) {
                String[] matchOptions = null;
                String singleFlag = "";
                // The mode code picks how the picks are read: 13 uses the flat code list, 18 uses
                // grouped per-play codes, and any other value uses the two checkbox options.
                if (getSettingModeCode() == 13) {

                    matchOptions = buildSelectionParts(bean);
                } else if (getSettingModeCode() == 18) {
                    // Parts from buildBasketballParts: 0 all odds grouped by "|", 1 option
                    // indexes, 2 codes led by "|,", 3 to 6 the same for single-eligible picks plus
                    // the tag flag at 4. Dashes in the codes become # before any prefixes are
                    // added.
                    String[] parts = buildBasketballParts(bean);
                    String options = parts[0].replace("|", ",");
                    String optionIndexes = parts[1];
                    String optionCodes = parts[2].replace("-", "#");
                    String singleOptions = parts[3].replace("|", ",");
                    singleFlag = parts[4];
                    String singleIndexes = parts[5];
                    String singleCodes = parts[6].replace("-", "#");
                    strMatchInfo.append(bean.matchNo).append(":");
                    if (singleFlag != null && singleFlag.length() > 0) {
                        redBagScheme.append(bean.matchNo).append(":");
                    }
                    String[] singleOptionArray = singleOptions.split(",");
                    // Wrapping commas make contains(",1,") match a whole index and not a digit
                    // inside "11"; for example "0,7" becomes ",0,7,".
                    String singleIndexList = "," + singleIndexes + ",";
                    String[] singleIndexArray = singleIndexList.split(",");
                    // 按所选玩法给选项代码加上玩法前缀
                    if (singleIndexList.contains(",0,") || singleIndexList.contains(",1,")) {
                        // Each replaceFirst turns the next "|," into a play prefix, in the order
                        // 06, 07, 09, 08, and only for plays that have a picked index. For example
                        // "|,a,b|,c" with indexes 0,1,4 becomes ",-06_a,b,-09_c".
                        singleCodes = singleCodes.replaceFirst("\\|,", ",-06_");
                    }
                    if (singleIndexList.contains(",2,") || singleIndexList.contains(",3,")) {
                        singleCodes = singleCodes.replaceFirst("\\|,", ",-07_");
                    }
                    if (singleIndexList.contains(",4,") || singleIndexList.contains(",5,")) {
                        singleCodes = singleCodes.replaceFirst("\\|,", ",-09_");
                    }
                    // Splitting ",x,y," drops the trailing empty string, so the last element is
                    // the last index; an empty index list splits to a zero-length array, which the
                    // guard below handles.
                    int lastSingleIndex = 0;
                    if (singleIndexArray != null && singleIndexArray.length > 0) {
                        lastSingleIndex = Integer.parseInt(singleIndexArray[singleIndexArray.length - 1]);
                    }
                    // Only the last index is tested for 08, and since indexes are appended in
                    // match order, the largest picked index sits last.
                    if (lastSingleIndex > 5) {
                        singleCodes = singleCodes.replaceFirst("\\|,", ",-08_");
                    }
                    // Removing the first ",-" and splitting turns ",-06_a,b,-09_c" into "06_a",
                    // "b", "-09_c"; the leading dash of later prefixes is joined to the previous
                    // entry in the later ",-" to "-" step.
                    String[] singleCodeArray = singleCodes.replaceFirst(",-", "").split(",");
                    // Entries are written only when the match has single-eligible picks, in the
                    // form code(extra)|odds followed by a comma.
                    if (singleFlag != null && singleFlag.length() > 0) {
                        for (int j = 0; j < singleOptionArray.length; j++) {
                            redBagScheme.append(singleCodeArray[j]);
                            // Codes containing 让分 get the handicap in parentheses, and those with
                            // 大 or 小 get the part of lineInfo after its first comma, for example
                            // "x,185.5" gives "(185.5)".
                            if (singleCodeArray[j].contains("让分")) {
                                redBagScheme.append("(");
                                redBagScheme.append(bean.getHandicap());
                                redBagScheme.append(")");
                            } else if (singleCodeArray[j].contains("大") || singleCodeArray[j].contains("小")) {
                                redBagScheme.append("(");
                                redBagScheme.append(bean.lineInfo.split(",", 2)[1]);
                                redBagScheme.append(")");
                            }
                            redBagScheme.append("|");
                            redBagScheme.append(singleOptionArray[j]);
                            redBagScheme.append(",");
                        }
                    }
                    // If this match added nothing, the last character is the previous match's "/",
                    // so deleting it and appending "/" again leaves the buffer unchanged.
                    if (redBagScheme != null && redBagScheme.length() > 0) {
                        redBagScheme.delete(redBagScheme.length() - 1, redBagScheme.length());
                    }
                    redBagScheme.append("/");
                    // The full pick list goes through the same prefix steps as the single-eligible
                    // list above and is written into strMatchInfo.
                    String[] optionArray = options.split(",");
                    String optionIndexList = "," + optionIndexes + ",";
                    String[] optionIndexArray = optionIndexList.split(",");
                    if (optionIndexList.contains(",0,") || optionIndexList.contains(",1,")) {
                        optionCodes = optionCodes.replaceFirst("\\|,", ",-06_");
                    }
                    if (optionIndexList.contains(",2,") || optionIndexList.contains(",3,")) {
                        optionCodes = optionCodes.replaceFirst("\\|,", ",-07_");
                    }
                    if (optionIndexList.contains(",4,") || optionIndexList.contains(",5,")) {
                        optionCodes = optionCodes.replaceFirst("\\|,", ",-09_");
                    }
                    // This check has no length guard, so it needs a non-empty index list.
                    if (Integer.parseInt(optionIndexArray[optionIndexArray.length - 1]) > 5) {
                        optionCodes = optionCodes.replaceFirst("\\|,", ",-08_");
                    }
                    String[] optionCodeArray = optionCodes.replaceFirst(",-", "").split(",");
                    for (int j = 0; j < optionArray.length; j++) {
                        strMatchInfo.append(optionCodeArray[j]);
                        if (optionCodeArray[j].contains("让分")) {
                            strMatchInfo.append("(");
                            strMatchInfo.append(bean.getHandicap());
                            strMatchInfo.append(")");
                        } else if (optionCodeArray[j].contains("大") || optionCodeArray[j].contains("小")) {
                            strMatchInfo.append("(");
                            strMatchInfo.append(bean.lineInfo.split(",", 2)[1]);
                            strMatchInfo.append(")");
                        }
                        strMatchInfo.append("|");
                        strMatchInfo.append(optionArray[j]);
                        strMatchInfo.append(",");
                    }
                    // Drops the comma after the last option before the "/" that separates matches.
                    strMatchInfo.delete(strMatchInfo.length() - 1, strMatchInfo.length());
                    strMatchInfo.append("/");
                    // For mode 18 the second element is the comma-wrapped index list, and that is
                    // what optionNames records.
                    matchOptions = new String[] { options, optionIndexList };
                } else {
                    matchOptions = getSelectionParts(bean);
                }

                // Every valid match counts once in the scheme string, whatever it picked.
                matchInfo.append(bean.matchNo).append(":").append(1).append(";");


                // Outside mode 18, strMatchInfo gets "no:odds;" here, because mode 18 already
                // wrote its slash-separated detail above.
                if (getSettingModeCode() != 18) {
                    strMatchInfo.append(bean.matchNo).append(":").append(matchOptions[0]).append(";");
                } else {
                    // 1 marks a match that has single-eligible picks and 0 one that has none, one
                    // entry per valid match.
                    if (!singleFlag.equals("") && singleFlag.length() > 0) {
                        redBagInfo.append(bean.matchNo).append(":").append("1").append(";");
                    } else {
                        redBagInfo.append(bean.matchNo).append(":").append("0").append(";");
                    }

                }

                optionNames.append(bean.matchNo).append(":").append(matchOptions[1]).append(";");
            }
            // The banker flag is read even for matches that failed validation.
            if (bean.isDan) {
                ids.append(bean.matchNo).append(",");
            }
            count1++;
        }

        StringBuffer strMatch = new StringBuffer();
        // For example "2串1" and "3串1" become "2x1;3x1" after the trim below; an empty list gives
        // "", which the calls replace with 单关.
        for (int i = 0; i < count2; i++) {
            strMatch.append(userselectedlist.get(i).replaceAll("串", "x")).append(";");
        }

        String strUserSelected = strMatch.length() == 0 ? "" : strMatch.subSequence(0,
                strMatch.length() - 1).toString();

        // Needs at least one valid match: with matchInfo empty, substring(0, -1) throws.
        schemes = matchInfo.substring(0, matchInfo.length() - 1).toString();

        String names = "";
        // Banker ids without the trailing comma; with no bankers the string stays empty.
        if (ids.length() != 0) {
            names = ids.substring(0, ids.length() - 1);
        }

        // Mode code 18 adds this literal suffix to the id list, even when the list is empty.
        if (getSettingModeCode() == 18) {
            names = names + "@huntou";
        }

        String betDetail = "";

        StringUtils.removeTrailing(strMatchInfo, "/");
        betDetail = strMatchInfo.toString();
        // Joins the dash of a later play prefix to the previous entry, e.g. "2.0,-09_c" becomes
        // "2.0-09_c".
        betDetail = betDetail.replace(",-", "-");
        // Also needs a valid match; it is sent only on the joint path.
        String endTime = optionNames.substring(0, optionNames.length() - 1);

        // Routing: non-joint with mode 18 goes to the mixed request, other non-joint bets go to
        // the range request, and joint purchase goes to submitBetRequest.
        if (!isJointPurchase()) {

            if (getSettingMode() == 18) {

                StringUtils.removeTrailing(redBagScheme, "/");
                String matchDetail = redBagScheme.toString();
                matchDetail = matchDetail.replace(",-", "-");

                String detail = "";

                // Trailing ";" removed; with no valid match the detail stays empty.
                if (redBagInfo.length() > 0) {
                    detail = redBagInfo.toString();
                    detail = detail.substring(0, redBagInfo.length() - 1);
                }

                // By position, betDetail fills the endtime parameter and multiple fills ischase.
                submitBetWithPlayType(schemes,
                        count1,
                        strUserSelected.equals("") ? "单关" : strUserSelected,
                        names,
                        betDetail,
                        multiple,
                        matchDetail,
                        detail);

            } else {
                // By position, betDetail fills endtime and multiple is narrowed to a byte as
                // shareable.
                submitBetWithType(schemes,
                        count1,
                        strUserSelected.equals("") ? "单关" : strUserSelected,
                        names,
                        betDetail,
                        multiple // shareable

                );
            }

        } else {
            // The multiple is cast to a byte here before the call.
            submitBetRequest(schemes,
                    count1, // mode_type
                    strUserSelected.equals("") ? "单关" : strUserSelected, // names
                    names, // ids
                    endTime,
                    (byte) multiple // shareable
            );
        }
    }

    /**
     * Two-checkbox case: index 0 stands for firstChecked and 1 for secondChecked. For example both
     * checked with values 1.7 and 2.1 give ["1.7,2.1", "0,1"], and none checked gives two empty
     * strings.
     */
    private String[] getSelectionParts(JingcaiBean match) {
        StringBuffer selection = new StringBuffer();
        StringBuffer betDetail = new StringBuffer();
        String[] result;
        result = new String[2];
        if (match.firstChecked) {
            selection.append(match.firstValue + ",");
            betDetail.append("0" + ",");
        }
        if (match.secondChecked) {
            selection.append(match.secondValue + ",");
            betDetail.append("1" + ",");
        }

        String schemes = selection.length() > 0 ?
                selection.substring(0, selection.length() - 1) : "",
                names = betDetail.length() > 0 ?
                        betDetail.substring(0, betDetail.length() - 1) : "";

        result[0] = schemes;
        result[1] = names;
        return result;
    }

    /**
     * Stores the type in identityType first; login type "0" sets the identity status directly with
     * 2, and any other type starts verification.
     */
    private void requestWithType(byte reqtype) {

        identityType = reqtype;
        if (getLoginType().equals("0")) {
            setIdentityStatus(reqtype, (byte) 2);
        } else {
            requestVerify("", "1");
        }
    }

    /**
     * Splits selectedCodes on "_" into exactly four play groups and maps each code to its index in
     * the mode-18 option list. It collects odds, indexes and codes, plus a second set holding only
     * the picks whose play the bean marks single-eligible, which is grouped the same way with "|".
     */
    private String[] buildBasketballParts(JingcaiBean match) {
        StringBuffer selection = new StringBuffer();
        StringBuffer betDetail = new StringBuffer();
        StringBuffer isEndTime = new StringBuffer();

        StringBuffer winSchemes = new StringBuffer();
        StringBuffer winBetDetail = new StringBuffer();
        StringBuffer winEndTime = new StringBuffer();

        StringBuffer handleFlag = new StringBuffer();

        String[] homeSelection, selections;
        homeSelection = PlayTypeHelper.getOptionCodes((byte) 18);
        selections = match.getOdds();

        int resultCount = homeSelection.length;

        // 没有数据判断
        int count = 0;
        ArrayList<String> mSelectedSps = new ArrayList<String>();
        // The limit of 4 keeps any further "_" inside the fourth group; any other group count
        // leaves the list empty, so every part comes back empty or prefix-only.
        String[] selectData = match.getSelectedCodes().split("_", 4);
        // For example "A,B___C" gives the list A, B, |, C, |, because a "|" follows each group
        // that had at least one non-empty code.
        if (selectData.length == 4) {
            for (int i = 0; i < 4; i++) {
                boolean hasData = false;
                String[] data = selectData[i].split(",");
                if (data != null && data.length > 0) {
                    count = data.length;
                    for (int j = 0; j < count; j++) {
                        if (data[j].length() > 0) {
                            hasData = true;
                            mSelectedSps.add(data[j]);
                        }
                    }
                }
                if (hasData) {
                    mSelectedSps.add("|");
                }
            }
        }

        // For each collected entry, the inner loop finds its option index j; j decides the play
        // group: 0–1, 2–3, 4–5, and above 5.
        int selectionCount = mSelectedSps.size(), selectionsCount = selections.length;
        for (int i = 0; i < selectionCount; i++) {
            for (int j = 0; j < resultCount; j++) {
                if (mSelectedSps.get(i).equals(homeSelection[j])) {
                    // Odds and codes are used only when the odds array lines up one to one with
                    // the option codes.
                    if (selectionsCount == resultCount) {
                        selection.append(selections[j] + ",");

                        if (j < 2 && match.isWinLoseSingle()) {
                            winSchemes.append(selections[j] + ",");
                            winEndTime.append(j + ",");
                            winBetDetail.append(mSelectedSps.get(i) + ",");
                        }

                        if (j > 1 && j < 4 && match.isHandicapSingle()) {
                            winSchemes.append(selections[j] + ",");
                            winEndTime.append(j + ",");
                            winBetDetail.append(mSelectedSps.get(i) + ",");
                        }

                        if (j > 3 && j < 6 && match.isTotalSingle()) {
                            winSchemes.append(selections[j] + ",");
                            winEndTime.append(j + ",");
                            winBetDetail.append(mSelectedSps.get(i) + ",");
                        }

                        if (j > 5 && match.isPointDiffSingle()) {
                            winSchemes.append(selections[j] + ",");
                            winEndTime.append(j + ",");
                            winBetDetail.append(mSelectedSps.get(i) + ",");
                        }

                        betDetail.append(mSelectedSps.get(i) + ",");
                    }
                    // The index is recorded even when the odds do not line up, so the index list
                    // can hold entries while selection stays empty.
                    isEndTime.append(j + ",");
                    // The first matching option code wins.
                    break;
                }
                // A group marker: the trailing comma is dropped and "|" is appended, so betDetail
                // groups end in "|," and selection groups in "|".
                if (mSelectedSps.get(i).equals("|")) {
                    StringUtils.removeTrailing(selection, ",");
                    StringUtils.removeTrailing(betDetail, ",");
                    betDetail.append(mSelectedSps.get(i) + ",");
                    selection.append("|");

                    if (match.isWinLoseSingle() || match.isHandicapSingle() || match.isTotalSingle()
                            || match.isPointDiffSingle()) {

                        // Single-eligible buffers get a separator only when the current group added
                        // content, so a group with nothing single-eligible adds no empty group.
                        if (winSchemes.length() > 0 && winSchemes.charAt(winSchemes.length() - 1) == ',') {
                            // Only single-eligible groups that got entries are closed, so a group
                            // with no single-eligible picks leaves no empty slot.
                            StringUtils.removeTrailing(winSchemes, ",");
                            StringUtils.removeTrailing(winBetDetail, ",");

                            winSchemes.append("|");
                            winBetDetail.append(mSelectedSps.get(i) + ",");

                            // The match tag is added once, and a non-empty result is the flag
                            // submitBets tests.
                            if (handleFlag.indexOf(match.getTag()) < 0) {
                                handleFlag.append(match.getTag());
                            }

                        }
                    }
                    break;
                }
            }
        }

        // Trailing "|" is trimmed first, then any comma before it.
        StringUtils.removeTrailing(selection, "|");
        StringUtils.removeTrailing(selection, ",");

        StringUtils.removeTrailing(winSchemes, "|");
        StringUtils.removeTrailing(winSchemes, ",");
        StringUtils.removeTrailing(isEndTime, ",");
        StringUtils.removeTrailing(winEndTime, ",");

        // Drops the final group marker; the "|," prefix added on return gives the first group a
        // marker that submitBets can turn into a play prefix.
        StringUtils.removeTrailing(betDetail, "|,");
        StringUtils.removeTrailing(winBetDetail, "|,");

        return new String[] { selection.toString(), isEndTime.toString(), "|," + betDetail.toString(),
                winSchemes.toString(), handleFlag.toString(), winEndTime.toString(), "|," + winBetDetail.toString() };
    }

    /**
     * Mode 13 variant with one flat comma list; it returns the odds and the indexes, e.g. codes
     * matching option positions 0 and 2 give indexes "0,2".
     */
    private String[] buildSelectionParts(JingcaiBean match) {
        StringBuffer selection = new StringBuffer();
        StringBuffer betDetail = new StringBuffer();
        String[] homeSelection, selections;
        homeSelection = PlayTypeHelper.getOptionCodes((byte) 13);
        String[] mSelectSPs = match.getSelectedCodes().split(",");
        selections = match.getOdds();
        int resultCount = homeSelection.length;
        int selected = mSelectSPs.length, selectionCount = selections.length;
        for (int i = 0; i < selected; i++) {
            for (int j = 0; j < resultCount; j++) {
                if (mSelectSPs[i].equals(homeSelection[j])) {
                    if (selectionCount == resultCount) {
                        selection.append(selections[j] + ",");
                    }
                    // As in the mode 18 builder, the index is kept even when the odds do not line
                    // up.
                    betDetail.append(j + ",");
                    break;
                }
            }
        }

        String schemes = selection.length() > 0 ?
                selection.substring(0, selection.length() - 1) : "",
                names = betDetail.length() > 0 ?
                        betDetail.substring(0, betDetail.length() - 1) : "";

        return new String[] { schemes, names };
    }

    /**
     * True only in mode 18 when some match has extra info or an extra note; onCreate then hides
     * the follow button.
     */
    private boolean nextSequence() {

        if (getSettingMode() == 18) {
            for (JingcaiBean bean : betItems) {
                if (!(TextUtils.isEmpty(bean.getExtraInfo()) && TextUtils.isEmpty(bean.getExtraNote()))) {
                    return true;
                }
            }
        }

        return false;
    }

    private void setupViews() {
        // Non-joint mode gets save and back buttons, while joint mode gets edit and home buttons
        // instead.
        if (!isJointPurchase()) {
            setTitleRightButton("保存", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Saving needs a login; without one, only the login screen opens.
                    if (!isLogin()) {
                        startActivity(new Intent(JingCaiBasketBallQRActivity.this, LoginHomeActivity.class));
                    } else {
                        MobclickAgent.onEvent(context, "event_goucai_baocunfangan_baocun", "竞彩篮球");
                        // Marks the pending submission as a save and builds the scheme with the
                        // current note count, amount and multiple.
                        saveFlag = "0";
                        String betCount = String.valueOf(noteCount);
                        String betAmount = String.valueOf(totalAmount);
                        String multiple = String.valueOf(JingCaiBasketBallQRActivity.this.multiple);
                        String schemes_short = buildSchemeString(getSettingModeCode(), betCount, betAmount, multiple,
                                false);

                        // Saving stops at 100000 or more with a dialog, before any request is
                        // sent.
                        if (totalAmount >= 100000) {
                            new ConfirmDialog(context, 2,
                                    new DialogCallback() {

                                        @Override
                                        public boolean onCallback(int which, Object... params) {
                                            return true;
                                        }
                                    }, "保存失败", "方案金额不能超过10万").show();
                            return;
                        }

                        // The field is set before submitBet so that it shows the saving message,
                        // and so that the response handler treats the result as a save.
                        isSaveOnly = true;
                        // "@1" is the first sequence suffix, and submitBet then appends "$" and
                        // the last match tag; privacyLevel fills the adminChannel slot and 1 fills
                        // the privacy slot.
                        submitBet(schemes_short + "@1",
                                privacyLevel,
                                (byte) 1,
                                "0");
                    }
                }
            });
            setTitleLeftImageButton(R.drawable.title_btn_back, backListener);

            if (iso2Version.equals("0")) {
                betButton.setText("提交购彩");
            } else {
                betButton.setText("提交购彩");
            }

        } else { // 合买
            setTitleLeftButton("编辑", editListener);
            setTitleRightButton("首页", homeClickListener);
        }
        // The adapter shows the same betItems list that submitBets formats.
        adapter = new SelectedMatchAdapter(this, betItems, getSettingModeCode());
        selectedBallList.setAdapter(adapter);
        addButton.setOnClickListener(this);
        subtractButton.setOnClickListener(this);
        betButton.setOnClickListener(this);
        refreshTotal();
        // Requests the bonus range as soon as the screen is built; the reply is shown in
        // ResponseSuccess.
        submitBets(betItems, selectedItems);
    }

    /**
     * Returns the tag of the last match, or an empty string when there are no matches.
     */
    private String getLastItemId() {
        String tag = "";
        int count = betItems.size();
        if (count > 0) {
            tag = betItems.get(count - 1).getTag();
        }
        if (!StringUtils.isEmpty((Object) tag)) {
        }
        return tag;
    }

    @Override
    public void NeedResend(int request_id, Message msg) {
        super.NeedResend(request_id, msg);

        // Resends the stored request object for the id; ids with nothing stored, and ids other
        // than the three listed, are ignored.
        RequestBean data = getRequestBean(request_id);

        if (data == null) {
            return;
        }

        if (request_id == 1558) {
            JointBonusRequest baseRequest = (JointBonusRequest) data;
            RequestSender.send(getClassName(), baseRequest);
        } else if (request_id == 1535) {
            BonusRangeRequest baseRequest = (BonusRangeRequest) data;
            RequestSender.send(getClassName(), baseRequest);
        } else if (request_id == 1228) {
            BetSubmitRequest baseRequest = (BetSubmitRequest) data;
            RequestSender.send(getClassName(), baseRequest);
        }
    }

    @Override
    public void ResponseError(int request_id, Message msg, boolean notNetwork) {
        super.ResponseError(request_id, msg, notNetwork);
    }

    @Override
    public void ResponseSuccess(int request_id, Message msg) {
        super.ResponseSuccess(request_id, msg);

        // These three response ids are read as BonusRangeData holding per-unit bonus strings.
        if (request_id == 1558 || request_id == 1535 || request_id == 1618) {
            try {
                BonusRangeData bonus = (BonusRangeData) msg.obj;
                minBonusPerUnit = Double.parseDouble(bonus.minBonus);
                maxBonusPerUnit = Double.parseDouble(bonus.maxBonus);

                // For example a minimum of 3.2 and a maximum of 15.6 at multiple 5 show 16.0 and
                // 78.0; unparsable values are caught and only logged.
                showBonusRange(minBonusPerUnit * multiple, maxBonusPerUnit * multiple);
                Logger.debug(TAG, bonus.maxBonus + "," + bonus.minBonus);
            } catch (Exception e) {
                Logger.debug(TAG, e.getMessage());
            }

        } else if (request_id == 1228) {
            BetResult result = (BetResult) msg.obj;
            if (result.code == 0) {
                // A pay state of "0" on a real bet goes straight to the order screen and skips the
                // success dialog.
                if (!TextUtils.isEmpty(result.payState) && result.payState.equals("0") && !isSaveOnly) {
                    startActivity(CommitOrderActivity.createIntent(context, totalAmount + "", balanceAmount + "",
                            result.orderId,
                            BallDrawer.getPlayType(getSettingMode()) == 18 ? "203" : "200",
                            PlayTypeHelper.getPlayCode(getSettingModeCode()), ""));

                    return;
                }

                // Direct bets with iso2Version other than "1" clear the cached picks and deduct
                // the amount locally, e.g. a balance of 100 with a 36 bet shows 64.
                if (isSaveOnly == false && !iso2Version.equals("1")) {
                    clearCache("200", getSettingMode());
                    // 更新用户的可用余额
                    availableBalance -= totalAmount;
                    showBalance(availableBalance);
                    setResult(Activity.RESULT_OK);
                }
                String endTime1 = result.drawTime;
                String endTime2 = result.awardTime;
                // Labels are added only to non-empty times.
                if (!StringUtils.isEmpty((Object) endTime1)) {
                    endTime1 = "预计开奖时间： " + endTime1;
                }
                if (!StringUtils.isEmpty((Object) endTime2)) {
                    endTime2 = "预计派奖时间： " + endTime2;
                }

                // With iso2Version "1", a successful bet opens the order screen instead of the
                // dialog.
                if (iso2Version.equals("1") && !isSaveOnly) {
                    startActivity(CommitOrderActivity.createIntent(context, totalAmount + "", balanceAmount + "",
                            result.orderId,
                            BallDrawer.getPlayType(getSettingMode()) == 18 ? "203" : "200",
                            PlayTypeHelper.getPlayCode(getSettingModeCode()), ""));
                    return;
                }
                // Kept final for use inside the dialog callback.
                final String redirectOrder = result.orderId;
                showSchemeSavedDialog(new DialogCallback() {
                    @Override
                    public boolean onCallback(int which, Object... params) {
                        MobclickAgent.onEvent(context, "event_goumai_chenggong", "竞彩篮球");

                        doMobClick(ActivityUtil.getEventId((byte) 80, "200"));
                        // which -1 sends a user-check request only when the stored addictSwitch
                        // preference is "1".
                        if (which == -1) {
                            String addStatus = PrefsHelper.getString(context, "addictSwitch");
                            if (addStatus != null && addStatus.equals("1")) {
                                showConfirmDialog();
                            }
                        }

                        // which 0 opens the saved-scheme record after a save, or the bet record
                        // with the joint flag otherwise, and then closes this screen.
                        if (which == 0) {
                            // The flag is cleared before leaving, so a later bet from this
                            // instance is not treated as a save.
                            if (isSaveOnly) {
                                isSaveOnly = false;
                                Intent intent = SavedBetRecordInfoActivity.createIntent(context,
                                        redirectOrder, "", "", "", "", "", "");

                                startActivity(intent);
                            } else {
                                Intent intent = isJointPurchase() ? MyBetRecordInfoActivity.createIntent(context,
                                        redirectOrder, Boolean.valueOf(true), 1) : MyBetRecordInfoActivity.createIntent(
                                        context, redirectOrder, Boolean.valueOf(false), 1);

                                startActivity(intent);
                            }

                            finish();
                        }
                        return true;
                    }
                }, endTime1, endTime2, isSaveOnly);
            } else if (result.code == 10) {
                // Code 10: for a real bet, iso2Version other than "1" asks the user to resubmit,
                // and iso2Version "1" resends at once with the next sequence number; for a save it
                // only reports that the scheme was already saved.
                if (!isSaveOnly) {
                    if (!iso2Version.equals("1"))
                        showResubmitDialog();
                    else {
                        // Each automatic retry raises the counter, so successive retries send "@"
                        // plus a higher number.
                        sequenceCounter++;
                        String betCount = String.valueOf(noteCount);
                        String betAmount = String.valueOf(totalAmount);
                        String multiple = String.valueOf(this.multiple);
                        String schemes_short = buildSchemeString(getSettingModeCode(), betCount, betAmount, multiple,
                                false);
                        submitBet(schemes_short + "@" + sequenceCounter, privacyLevel, (byte) 1, "0");
                    }
                } else {
                    showToast("该方案已保存");
                }
            } else if (result.code == 2) {
                // Code 2 shows the not-enough-money dialog, and code 9 opens a web page.
                showNotEnoughMoneyDialog(getHandler(), this);
            } else if (result.code == 9) {
                startActivity(CustomWebActivity.getActivityWebIntent(this));
            } else {
                // Any other code is turned into a message by looking it up together with 1228.
                showToast(BallDrawer.getErrorMessage((short) 1228, result.code));
            }

        }

    }

    /**
     * Checks availableBalance, while the bet button checks balanceAmount; the scheme id is
     * appended as given, with no "@" added here.
     */
    @Override
    protected void submitOrder(String schemeID) {
        if (availableBalance < totalAmount) {
            showNotEnoughMoney(this);
        } else {
            String betCount = String.valueOf(noteCount);
            String betAmount = String.valueOf(totalAmount);
            String multiple = String.valueOf(this.multiple);
            String schemes_short = buildSchemeString(getSettingModeCode(), betCount, betAmount, multiple, false);
            submitBet(schemes_short + schemeID, privacyLevel, (byte) 1, saveFlag);
        }

    }

    /**
     * Delegates the amount display to the base class using the note count, pass types and
     * multiple.
     */
    @Override
    public void refreshTotal() {
        // 计算金额方法
        showNotesSummary(noteCount, selectedItems, multiple);
    }

    /**
     * Builds the dialog without showing it; the OK action (which 0) starts the identity request
     * with type 51.
     */
    public ConfirmDialog initViews() {
        ConfirmDialog cm = new ConfirmDialog(context, 1, new DialogCallback() {
            @Override
            public boolean onCallback(int which, Object... params) {
                if (which == 0) {
                    // 跳转完善信息界面
                    requestWithType((byte) 51);
                }
                return true;
            }
        }, "提示", "为了更好的保护您的购彩信息，请先完善您的个人信息");
        cm.setCancelText("取消");
        cm.setOkText("完善信息");
        return cm;
    }

    /**
     * Sends a user-check request for the current user name; it shows no dialog itself.
     */
    public void showConfirmDialog() {
        String userName = getUserName();
        RequestSender.send(getClassName(), RequestFactory.createUserCheckRequest(getHandler(), getClientInfo(), userName));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The bet button runs these gates in order and stops at the first failure: login, identity
        // and account, agreement, amount cap, balance, and then joint or direct submission.
        if (v.equals(betButton)) {
            // Resets save state so that a response arriving after this click is treated as a real
            // bet.
            saveFlag = "1";
            isSaveOnly = false;

            // Login uses request code 12 so that the result comes back to this activity.
            if (!isLogin()) {
                startActivityForResult(new Intent(context, LoginHomeActivity.class), 12);
                return;
            }

            if (!(isIdentityComplete() && isAccountComplete())) {
                initViews().show();
                return;
            }

            // A hidden arrow image means the agreement has not been accepted.
            if (arrowImageView.getVisibility() == View.GONE) {
                showToast("请同意示例彩票用户协议");
                return;
            }

            // Amounts of 100000 or more are stopped with a dialog before the toast check below.
            if (totalAmount >= 100000) {
                new ConfirmDialog(context, 2,
                        new DialogCallback() {

                            @Override
                            public boolean onCallback(int which, Object... params) {
                                return true;
                            }
                        }, "提示", "方案金额不能超过10万").show();

                return;
            }

            if (totalAmount > maxTotal) {
                showToast("投注总金额不能超过10万.");
                return;
            }

            // Compares against balanceAmount. needRefreshBalance is set before the recharge screen
            // opens.
            if (totalAmount > balanceAmount) {

                // OK (which 0) opens the recharge screen; cancelling just closes the dialog.
                ConfirmDialog mRechargeDialog = new ConfirmDialog(this, new DialogCallback() {
                    @Override
                    public boolean onCallback(int which, Object... params) {

                        if (which == 0) {
                            needRefreshBalance = true;
                            Intent mIntent = new Intent(JingCaiBasketBallQRActivity.this, RechargeActivity.class);
                            startActivity(mIntent);
                        }

                        return true;
                    }
                });
                mRechargeDialog.setTitleText("");
                mRechargeDialog.setMessageText("余额不足是否充值");
                mRechargeDialog.setOkText("确定");
                mRechargeDialog.show();

                return;
            }

            // With the joint box checked, the scheme goes to the joint-purchase detail screen
            // under request code 1 and no bet request is sent from here.
            if (jointBuyCheckBox.isChecked()) {// 合买
                String betCount = String.valueOf(noteCount);
                String betAmount = String.valueOf(totalAmount);
                String multiple = String.valueOf(JingCaiBasketBallQRActivity.this.multiple);
                String unifiedBayway = PlayTypeHelper.getPlayCode(getSettingModeCode());
                String schemes_short = buildSchemeString(getSettingModeCode(), betCount, betAmount, multiple, false);

                Intent intent = BuyTogetherDetailActivity.createIntentWithCommission(
                        this,
                        String.valueOf(totalAmount), // 总金额
                        String.valueOf(availableBalance), // 当前余额
                        (BallDrawer.getPlayType(getSettingMode()) == 18 ? "203" : "200"), // lottery_id
                        unifiedBayway,
                        getSettingMode(), // play_type
                        schemes_short, // schemes
                        period, // 期号
                        JingCaiBasketBallQRActivity.this.multiple, // 倍投
                        "01",
                        isJointPurchase(), // 超单
                        getLastItemId() // 比赛信息
                );
                startActivityForResult(intent, 1);
                MobclickAgent.onEvent(context, "event_goucai_touzhu_hemai_caizhong", "竞彩篮球");
                // 购彩页面 合买发起彩种
                MobclickAgent.onEvent(context, "event_goucai_hemai_faqi_caizhong", "竞彩篮球");
            } else {
                // A direct bet either goes through the base class's confirmBet, or, with
                // iso2Version "1", is sent at once with sequence suffix "@1".
                MobclickAgent.onEvent(context, "event_goucai_touzhu_caizhong", "竞彩篮球");
                // 处理正常投注
                if (!iso2Version.equals("1")) {
                    confirmBet();
                } else {
                    String betCount = String.valueOf(noteCount);
                    String betAmount = String.valueOf(totalAmount);
                    String multiple = String.valueOf(JingCaiBasketBallQRActivity.this.multiple);
                    String schemes = buildSchemeString(getSettingModeCode(), betCount, betAmount, multiple, false);
                    submitBet(schemes + "@1", privacyLevel, (byte) 1, "0");
                }
            }
        } else if (v.equals(followButton)) {
            // The follow button repeats the bet-button gates, but its recharge dialog does not set
            // needRefreshBalance.
            saveFlag = "1";
            isSaveOnly = false;

            if (!isLogin()) {
                startActivityForResult(new Intent(context, LoginHomeActivity.class), 12);
                return;
            }

            if (!(isIdentityComplete() && isAccountComplete())) {
                initViews().show();
                return;
            }

            if (arrowImageView.getVisibility() == View.GONE) {
                showToast("请同意示例彩票用户协议");
                return;
            }

            if (totalAmount >= 100000) {
                new ConfirmDialog(context, 2,
                        new DialogCallback() {
                            @Override
                            public boolean onCallback(int which, Object... params) {
                                return true;
                            }
                        }, "提示", "方案金额不能超过10万").show();

                return;
            }

            if (totalAmount > maxTotal) {
                showToast("投注总金额不能超过10万.");
                return;
            }

            if (totalAmount > balanceAmount) {

                ConfirmDialog mRechargeDialog = new ConfirmDialog(this, new DialogCallback() {
                    @Override
                    public boolean onCallback(int which, Object... params) {

                        if (which == 0) {
                            Intent mIntent = new Intent(JingCaiBasketBallQRActivity.this, RechargeActivity.class);
                            startActivity(mIntent);
                        }

                        return true;
                    }
                });
                mRechargeDialog.setTitleText("");
                mRechargeDialog.setMessageText("余额不足是否充值");
                mRechargeDialog.setOkText("确定");
                mRechargeDialog.show();

                return;
            }

            // 发起跟单
            if (totalAmount < 100) {
                // Follow schemes must total at least 100; a 36 total, for example, stops here even
                // after passing every earlier check.
                showToast("发起跟单不得少于100元");
                return;
            }

            String betCount = String.valueOf(noteCount);
            String betAmount = String.valueOf(totalAmount);
            String multiple = String.valueOf(JingCaiBasketBallQRActivity.this.multiple);
            String schemes = buildSchemeString(getSettingModeCode(), betCount, betAmount, multiple, false);
            // The follow screen receives the issue number, mode, period, scheme, amount, privacy
            // level, multiple, a fixed 0 and the balance.
            startActivity(GenDanAcitivity.createIntent(this, issueNumber,
                    getSettingMode(), // 投注方式
                    period, // 彩期Code
                    schemes, // 投注内容
                    totalAmount, // 投注金额
                    privacyLevel,
                    JingCaiBasketBallQRActivity.this.multiple,
                    0, balanceAmount)); // 余额
        } else if (v.equals(getLeftButton())) {
            // Result code 1 tells the caller that the user left through the left button.
            setResult(1);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Arguments must be read first, because setupViews and its immediate bonus request depend
        // on them.
        readArguments(getIntent().getExtras());
        setupViews();

        // User info is requested only for a logged-in user.
        if (isLogin()) {
            requestUserInfo();
        }

        // Follow is hidden for modes 14 and 12, and for mode 18 when some match carries extra info
        // or a note.
        if (getSettingMode() == 14 || getSettingMode() == 12 || nextSequence()) {
            followButton.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // In joint-purchase mode the back key is swallowed without calling super, so leaving
        // relies on the title buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK && isJointPurchase()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
