/*
 * Confirms a single-match lottery bet under lottery code "400". It takes the chosen matches, pass
 * types, note count and issue from its launch Intent, lists them with the stake, and submits them
 * as a bet, a saved scheme, a joint purchase or a follow order. onCreate restores the extras, sets
 * up the title buttons and the list, and at once sends a save or bet request built from the
 * selection strings; the reply to request 1535 or 1558 fills in the bonus range. Direct bets and
 * saves go through submitTicket, which posts order request 1332; ResponseSuccess turns its result
 * into a payment screen, a result dialog, an automatic resubmission or an error prompt. saveFlag
 * and isSavedScheme are shared across these steps and must be set before submitTicket runs,
 * because both the progress text and the response handling read them.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.GenDanAcitivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.protocol.model.BetMatch;
import com.sylevo.protocol.model.OrderResult;
import com.sylevo.protocol.request.CreateRequest;
import com.sylevo.protocol.request.QueryRequest;
import com.sylevo.protocol.request.SaveRequest;
import com.sylevo.data.response.BonusRangeResponse;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.zentarex.common.BallDrawer;
import com.zentarex.common.BetHelper;
import com.zentarex.common.ActivityUtil;
import log.Logger;
import com.zentarex.common.util.BetCodec;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.BallAdapter;

import java.util.ArrayList;

public class BeiDanQRActivity extends BaseZuCaiActivity {
    /**
     * The keys below are written by createIntent and read back by restoreArguments, so both sides
     * must keep using the same constants.
     */
    static String BET_COUNT_KEY = "mBetCount";
    static String SELECTED_LIST_KEY = "userselectedlist";
    static String PASS_TYPE_LIST_KEY = "chuanfa";
    static String ISSUE_NUMBER_KEY = "qici";
    static String LOG_TAG = "JingcaiQRActivity";
    static String PLAY_TYPE_KEY = "playtype";
    static String IS_CHAODAN_KEY = "ischaodan";
    /**
     * restoreArguments reads this key and, when the value is non-empty, it replaces the default
     * saveFlag. createIntent never writes it, so only a caller that builds its own extras can set
     * it.
     */
    public static String TAG_IS_SAVE_BET = "tag_issavebetbd";
    BallAdapter adapter;
    public ArrayList<BetMatch> selectedMatches;
    public ArrayList<String> selectedOptions;
    /**
     * Limit on totalAmount used by the bet and follow buttons, which show a toast when it is
     * exceeded.
     */
    private int maxTotalAmount = 200000;
    /**
     * Sent as the last field of every order request. The bet and follow buttons reset it to "1".
     * The save button, the iso2Version "1" direct submit, the follow hand-off and the code-10
     * resubmission set it to "0".
     */
    String saveFlag = "1";
    /**
     * True while a scheme save is in progress. The save button sets it. The bet and follow buttons
     * clear it, and so does the result dialog when it opens the saved record.
     */
    boolean isSavedScheme = false;
    private View.OnClickListener editButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Reopens the selection screen with the current issue, joint flag, matches, pass types
            // and mode so the user can edit them. This screen is not finished, so it stays on the
            // back stack.
            Intent intent = BeiDanActivity.createIntent(BeiDanQRActivity.this, period, isJointPurchase(), selectedMatches,
                    selectedOptions, getSettingMode());
            startActivity(intent);
        }
    };

    /**
     * Packs the bet into extras under the shared keys. The two lists go in as Serializable, so
     * BetMatch must stay serializable for restoreArguments to cast them back.
     */
    public static Intent createIntent(Context ctx, int mmBetCount, ArrayList<BetMatch> userSelectedList,
                                      ArrayList<String> uPSTypeList, String qici, byte playType, boolean iscd, boolean ishm) {
        Intent i = new Intent(ctx, BeiDanQRActivity.class);
        Bundle extras = new Bundle();
        extras.putInt(BET_COUNT_KEY, mmBetCount);
        extras.putSerializable(SELECTED_LIST_KEY, userSelectedList);
        extras.putSerializable(PASS_TYPE_LIST_KEY, uPSTypeList);
        extras.putString(ISSUE_NUMBER_KEY, qici);
        extras.putByte(PLAY_TYPE_KEY, playType);
        extras.putBoolean(IS_CHAODAN_KEY, iscd);
        extras.putBoolean("ishemai", ishm);
        i.putExtras(extras);

        return i;
    }

    /**
     * Encodes the current selections into the bet content string by passing the play-type code,
     * pass types, matches, note count, multiple and mode code to BetCodec. Each submit path calls
     * it again, so the string always reflects the current multiple.
     */
    private String buildBetParams(byte playType, String mmBetCount, String mnMultiple) {
        String mCipValue =
                BetCodec.encode(BetHelper.getPlayTypeCode(playType), selectedOptions, selectedMatches, mmBetCount,
                        mnMultiple, getSettingModeCode());
        return mCipValue;
    }

    /**
     * Must run before showConfirmDialog, which reads the matches, the mode and the joint flag set
     * here.
     */
    private void restoreArguments(Bundle arguments) {
        noteCount = arguments.getInt(BET_COUNT_KEY);
        // Each note costs 2 per unit of multiple. For example, 3 notes at multiple 5 give 3 × 2 ×
        // 5 = 30.
        totalAmount = noteCount * 2 * multiple;
        selectedMatches = (ArrayList<BetMatch>) arguments.getSerializable(SELECTED_LIST_KEY);
        selectedOptions = (ArrayList<String>) arguments.getSerializable(PASS_TYPE_LIST_KEY);
        period = arguments.getString(ISSUE_NUMBER_KEY);
        setSettingMode(arguments.getByte(PLAY_TYPE_KEY));
        setLotteryConfirmTitle(LotteryUtil.getLotteryName("400"), period);
        // The joint-purchase flag comes from IS_CHAODAN_KEY. It decides later whether the save
        // button is shown and whether buildSelectionStrings sends a save or a bet request.
        setJointPurchase(arguments.getBoolean(IS_CHAODAN_KEY));
        if (!StringUtils.isEmpty(arguments.getString(TAG_IS_SAVE_BET)))
            saveFlag = arguments.getString(TAG_IS_SAVE_BET);

    }

    private void sendBetRequest(String mCipValue, byte mPlanCount, String mmPassTypeInfo, String mCdid,
                                String mbetCodes, byte playType) {

        // The multiple arrives already narrowed to a byte by the caller. The bet codes passed here
        // are the per-match option-index string.
        RequestSender.send(getClassName(), RequestFactory.createBetRequest(getHandler(), getClientInfo(), mCipValue,
                mPlanCount, mmPassTypeInfo, mCdid, playType, mbetCodes, (byte) 2, getSettingModeCode(), period));
    }

    private void sendSaveRequest(String mCipValue, byte mPlanCount, String mmPassTypeInfo, String mCdid,
                                 String mbetCodes, int riseNumber) {

        // The 'a' and 'd' characters are stripped from the SP code string before sending.
        // riseNumber is narrowed to a byte, so a multiple above 127 wraps; for example, 200
        // becomes -56.
        RequestSender.send(getClassName(), RequestFactory.createSaveRequest(getHandler(), getClientInfo(), mCipValue,
                mPlanCount, mmPassTypeInfo, mCdid, mbetCodes.replace("a", "").replace("d", ""), (byte) riseNumber, "400",
                BetHelper.getPlayTypeCode(getSettingModeCode())));

    }


    /**
     * Common exit for direct bets, saves and resubmissions. The first argument becomes the prefix
     * of the plan id, and cdPERCENT is appended to the issue to form the period field of the
     * order.
     */
    private void submitTicket(String playType, String drawCode, String planInfo, int planAmount, byte openType,
                              byte safeFlag, short multiple, int riseType, String cdPERCENT) {

        // Only saveFlag "0" can show the saving text. Even then, iso2Version "1" without a saved
        // scheme still shows the betting text.
        if (saveFlag.equals("0")) {
            if (iso2Version.equals("1") && !isSavedScheme) {
                showProgressDialog(BeiDanQRActivity.this, "正在投注,请稍候......");
            } else {
                showProgressDialog(BeiDanQRActivity.this, "正在保存,请稍候......");
            }

        } else {
            showProgressDialog(BeiDanQRActivity.this, "正在投注,请稍候");
        }

        // Joins the first argument to the last match's plan code. For example, "400" and "P9" give
        // "400$P9". With no matches the result is "400$".
        String cpzhid = playType + "$" + nextSequence();

        // The period field is the issue plus the suffix. For example, issue "5001" with "@1" gives
        // "5001@1". Code-10 resubmissions change only the suffix number.
        RequestSender.send(getClassName(), RequestFactory.createOrderRequest(getHandler(), getClientInfo(), cpzhid, drawCode,
                period + cdPERCENT, planInfo, planAmount, openType, safeFlag, multiple, riseType, saveFlag));

    }


    /**
     * Builds the semicolon-separated request strings from the selections. Matches without a
     * selection add nothing to the code strings but still count toward mPlanCount. Dan matches are
     * listed by id whether selected or not. Each buffer is then stripped of its trailing
     * separator.
     */
    private void buildSelectionStrings(ArrayList<BetMatch> matches, ArrayList<String> passTypes) {
        int passTypesLength = passTypes.size();
        int matchesLength = matches.size();

        StringBuffer betCodes = new StringBuffer();
        StringBuffer passTypeInfo = new StringBuffer();
        StringBuffer danCodes = new StringBuffer();
        StringBuffer cgSPBetCodes = new StringBuffer();


        StringBuffer spValue = new StringBuffer();
        String mmIDNF;
        byte mPlanCount = 0;

        for (int matchIndex = 0; matchIndex < matchesLength; matchIndex++) {

            BetMatch match = matches.get(matchIndex);


            if (BetHelper.hasSelection(match, getSettingModeCode())) {
                String[] brtdVal;
                String mcin;

                // Mode codes 5 and 10 read the three fixed options. Every other mode walks the
                // option list of the current mode. Both branches write the same three strings.
                if (getSettingModeCode() == 5 || getSettingModeCode() == 10) {
                    brtdVal = collectFixedOptions(match);
                    mcin =  brtdVal[0];
                    mmIDNF = brtdVal[1];
                    // Trace: match 101 with the first and third options selected at SP 1.5 and 3.2
                    // gives "101:1;" here, "101:1.5,3.2;" for the SP codes and "101:0,2;" for the
                    // index string.
                    betCodes.append(match.matchId).append(":").append(1).append(';');
                    cgSPBetCodes.append(match.matchId).append(":").append(mcin).append(';');
                    spValue.append(match.matchId).append(":").append(mmIDNF).append(';');

                } else {

                    brtdVal = collectMatchOptions(match);
                    mcin = brtdVal[0];
                    mmIDNF = brtdVal[1];

                    betCodes.append(match.matchId).append(":").append(1).append(';');
                    cgSPBetCodes.append(match.matchId).append(":").append(mcin).append(';');
                    spValue.append(match.matchId).append(":").append(mmIDNF).append(';');

                }


            }

            if (match.isDan) {
                danCodes.append(match.matchId).append(',');
            }

            // Counts every match in the list, selected or not, and wraps as a byte past 127.
            mPlanCount++;

        }

        for (int passTypeIndex = 0; passTypeIndex < passTypesLength; passTypeIndex++) {
            // Each pass type has "串" replaced by "x". For example, ["2串1", "3串1"] becomes
            // "2x1;3x1;", which is trimmed to "2x1;3x1" below.
            passTypeInfo.append(passTypes.get(passTypeIndex).replaceAll("串", "x")).append(';');
        }

        StringBuffer ticketSelections = new StringBuffer();
        if (passTypeInfo.length() > 0) {
            ticketSelections.append(passTypeInfo.subSequence(0, passTypeInfo.length() - 1));
        }

        StringBuffer betCodeForCQSSC = new StringBuffer();
        if (betCodes.length() > 0) {
            betCodeForCQSSC.append(betCodes.substring(0, betCodes.length() - 1));
        }
        StringBuffer cdIdForSingleMatch = new StringBuffer("");
        if (danCodes.length() != 0) {
            cdIdForSingleMatch.append(danCodes.substring(0, danCodes.length() - 1));
        }
        StringBuffer spBetCodes = new StringBuffer();
        if (cgSPBetCodes.length() > 0) {
            spBetCodes.append(cgSPBetCodes.substring(0, cgSPBetCodes.length() - 1));
        }
        // Unlike the other buffers, this one is trimmed without a length check, so at least one
        // match must have a selection before this runs.
        String sp_string = spValue.substring(0, spValue.length() - 1);

        // A non-joint purchase sends the SP code string with the multiple as an int. A joint
        // purchase sends the index string with the multiple cast to a byte.
        if (!isJointPurchase()) {
            sendSaveRequest(betCodeForCQSSC.toString(), mPlanCount, ticketSelections.toString(),
                    cdIdForSingleMatch.toString(), spBetCodes.toString(), multiple);
        } else {
            sendBetRequest(betCodeForCQSSC.toString(), mPlanCount, ticketSelections.toString(),
                    cdIdForSingleMatch.toString(), sp_string, (byte) multiple);
        }
    }


    /**
     * Checks the first, second and third flags in that order, so the SP values and the indexes 0,
     * 1, 2 stay aligned. With nothing selected, both result strings are empty.
     */
    private String[] collectFixedOptions(BetMatch match) {
        StringBuffer spValue = new StringBuffer();
        StringBuffer indexValues = new StringBuffer();
        String[] brtdVal = new String[2];
        if (match.firstSelected) {
            spValue.append(match.firstSp).append(',');
            indexValues.append("0" + ",");
        }
        if (match.secondSelected) {
            spValue.append(match.secondSp).append(',');
            indexValues.append("1" + ",");
        }
        if (match.thirdSelected) {
            spValue.append(match.thirdSp).append(',');
            indexValues.append("2" + ",");
        }

        brtdVal[0] = spValue.length() > 0 ? spValue.substring(0, spValue.length() - 1) : "";
        brtdVal[1] = indexValues.length() > 0 ? indexValues.substring(0, indexValues.length() - 1) : "";

        return brtdVal;
    }

    /**
     * Returns the SP values and the option indexes for the selected options of the current mode,
     * each joined by commas.
     */
    private String[] collectMatchOptions(BetMatch match) {
        // collect all selected options
        StringBuffer bufferValues = new StringBuffer();

        StringBuffer indexValues = new StringBuffer();

        String[] brtdVal = new String[2];

        int total = match.getOptions(getSettingMode()).size();
        final int spfOptionCount = match.getSpValues().length;
        // choose the right SP
        for (int i = 0; i < total; i++) {
            if (match.getOptions(getSettingMode()).get(i).isSelected()) {
                // A selected option whose index has no SP value is skipped. If the mode has more
                // options than getSpValues, those extra options never reach the request.
                if (i < spfOptionCount) {
                    StringUtils.appendWithSeparator(bufferValues, match.getSpValues()[i], ",");
                    StringUtils.appendWithSeparator(indexValues, "" + i, ",");
                }
            }
        }
        StringUtils.removeTrailing(bufferValues, ",");

        StringUtils.removeTrailing(indexValues, ",");

        brtdVal[0] = bufferValues.toString();

        brtdVal[1] = indexValues.toString();

        return brtdVal;
    }

    @Override
    public void refreshTotal() {
        showNotesSummary(noteCount, selectedOptions, multiple);
    }

    /**
     * Sets up the title bar, the list and the button listeners, then sends the initial request
     * through buildSelectionStrings. Only a non-joint purchase gets the save button.
     */
    private void showConfirmDialog() {
        if (!isJointPurchase()) {
            setTitleRightButton("保存", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(
                            context,
                            "event_goucai_baocunfangan_baocun",
                            "北京单场");
                    saveFlag = "0";
                    String mmBetCount = String.valueOf(noteCount);
                    String mnMultiple = String.valueOf(multiple);
                    String mCipValue =
                            buildBetParams(getSettingModeCode(), mmBetCount, mnMultiple);
                    String playType =
                            BetHelper.getPlayTypeCode(getSettingModeCode());
                    // An amount of 100000 or more is rejected before anything is encoded, and no
                    // request is sent.
                    if (totalAmount >= 100000) {
                        new ConfirmDialog(context, 2, new DialogCallback() {

                            @Override
                            public boolean onResult(int resultCode, Object... values) {
                                return true;
                            }

                        }, "保存失败", "方案金额不能超过10万").show();
                    } else {
                        // isSavedScheme is set before submitTicket, so the progress text and the
                        // response handler both treat this as a save.
                        isSavedScheme = true;
                        submitTicket("400", playType, mCipValue, totalAmount, (byte) 0, privacyLevel,
                                multiple, 0, "@1");
                    }

                }

            });

            // In joint-purchase mode, the left button edits the selections and the right button
            // goes home instead of saving.
            setTitleLeftImageButton(R.drawable.title_btn_back, this.backClickListener);
        } else {
            this.setTitleLeftButton("编辑", editButtonClickListener);
            this.setTitleRightButton("首页", homeClickListener);
        }
        if (iso2Version.equals("0")) {
            betButton.setText("提交购彩");

        } else {
            betButton.setText("提交购彩");
        }

        // The adapter is created with the current mode so each row shows the options of that mode.
        adapter = new BallAdapter(this, selectedMatches, getSettingMode());
        selectedBallList.setAdapter(adapter);
        addButton.setOnClickListener(this);
        subtractButton.setOnClickListener(this);
        betButton.setOnClickListener(this);
        refreshTotal();
        // Runs last because it reads the restored lists and sends the first network request for
        // this screen.
        buildSelectionStrings(selectedMatches, selectedOptions);

    }

    /**
     * Uses the plan code of the last selected match, or "" when the list is empty.
     */
    private String nextSequence() {
        String mcpzhid = "";
        int matchesCount = selectedMatches.size();
        if (matchesCount > 0) {
            mcpzhid =
                    selectedMatches.get(matchesCount - 1).getPlanCode();

        }
        if (!StringUtils.isEmpty(mcpzhid)) {
            mcpzhid =
                    mcpzhid;
        }
        return mcpzhid;
    }

    @Override
    public void NeedResend(int requestType, Message msg) {
        super.NeedResend(requestType, msg);
        RequestBean requestBean = getRequestBean(requestType);
        if (requestBean != null) {
            if(requestType == 1535) {
                QueryRequest request = (QueryRequest) requestBean;
                RequestSender.send(getClassName(), request);
            } else if(requestType == 1558){
                SaveRequest request = (SaveRequest) requestBean;
                RequestSender.send(getClassName(), request);
            }
            else if(requestType == 1332){
                CreateRequest request = (CreateRequest) requestBean;
                RequestSender.send(getClassName(), request);
            }

        }
    }

    @Override
    public void ResponseError(int requestType, Message msg, boolean cancel) {
        super.ResponseError(requestType, msg, cancel);
    }

    @Override
    public void ResponseSuccess(int requestType, Message msg) {
        // Types 1535 and 1558 carry a bonus range. Only 1332, the order request, goes through the
        // result-code handling.
        super.ResponseSuccess(requestType, msg);
        if (requestType != 1535 && requestType != 1558) {
            if (requestType == 1332) {
                final OrderResult response = (OrderResult) msg.obj;

                if (response.code == 0) {
                    // An unpaid order ("0") that is not a save goes straight to the payment screen
                    // with the total, balance, order id and play type, so the balance and the
                    // result dialog are left untouched.
                    if(!TextUtils.isEmpty(response.payStatus)&&response.payStatus.equals("0")&&!isSavedScheme){
                        startActivity(CommitOrderActivity.createIntent(context,"" +
                                        totalAmount,
                                "" + balanceAmount, response.orderId,
                                "400",
                                BetHelper.getPlayTypeCode(getSettingModeCode()), ""));
                    }else {
                        // The balance is reduced locally only for a direct bet outside iso2Version
                        // "1". Saves and order-mode submissions leave it untouched.
                        if (!isSavedScheme && !iso2Version.equals("1")) {
                            clearCache("400", period,
                                    getSettingMode());
                            availableBalance -= totalAmount;
                            showBalance(availableBalance);
                            setResult(RESULT_OK);
                        }

                        // The label is added only when the time is non-empty, so a missing time
                        // stays empty instead of showing a bare label.
                        String mpre = response.drawTime;
                        String mpdt = response.payoutTime;
                        if (!StringUtils.isEmpty(mpre)) {
                            mpre = "预计开奖时间： " + mpre;
                        }
                        if (!StringUtils.isEmpty(mpdt)) {
                            mpdt = "预计派奖时间： " + mpdt;

                        }
                        // In iso2Version "1" a successful bet also goes to the payment screen.
                        // Saves and all other versions show the result dialog.
                        if (iso2Version.equals("1") && !isSavedScheme) {

                            startActivity(CommitOrderActivity.createIntent(context,"" +
                                            totalAmount,
                                    "" + balanceAmount, response.orderId,
                                    "400",
                                    BetHelper.getPlayTypeCode(getSettingModeCode()), ""));


                        } else {
                            this.showSchemeSavedDialog(new DialogCallback() {

                                @Override
                                public boolean onResult(int resultCode, Object... values) {
                                    MobclickAgent.onEvent(context, "event_goumai_chenggong", "北京单场");

                                    doMobClick(ActivityUtil.getEventId((byte) 80, "400"));

                                    // Result 0 opens the saved-scheme record for a save, or the
                                    // bet record for a bet, flagged by the joint setting, and then
                                    // finishes this screen.
                                    if (resultCode == 0) {
                                        if (isSavedScheme) {
                                            isSavedScheme = false;
                                            Intent i =
                                                    SavedBetRecordInfoActivity.createIntent(context,
                                                            response.orderId, "", "", "",
                                                            "", "", "");

                                            startActivity(i);

                                        } else {
                                            Intent i;
                                            if (isJointPurchase()) {
                                                i =
                                                        MyBetRecordInfoActivity.createIntent(context,
                                                                response.orderId, true, 1);
                                            } else {
                                                i =
                                                        MyBetRecordInfoActivity.createIntent(context,
                                                                response.orderId, false, 1);

                                            }
                                            startActivity(i);

                                        }
                                        finish();

                                    }

                                    // Result -1 with the "addictSwitch" preference set to "1"
                                    // requests the user info again through initViews.
                                    if (resultCode == -1
                                            && PrefsHelper.getString(context, "addictSwitch").equals("1")) {
                                        initViews();
                                    }

                                    return true;
                                }

                            }, mpre, mpdt, isSavedScheme);
                        }
                    }
                } else if (response.code == 10) {
                    // For code 10 the outcome depends on state. A saved scheme only gets a toast,
                    // iso2Version "1" resubmits automatically, and anything else asks the user.
                    if (isSavedScheme) {
                        showToast("该方案已保存");
                        return;
                    } else if (iso2Version.equals("1")) {
                        // Each retry increments the counter and uses it as the suffix. For
                        // example, a counter of 1 becomes 2 and the order is sent with "@2".
                        sequenceCounter = sequenceCounter + 1;
                        saveFlag = "0";
                        String mmBetCount = String.valueOf(noteCount);
                        String mnMultiple = String.valueOf(multiple);
                        String mCipValue =
                                buildBetParams(getSettingModeCode(), mmBetCount, mnMultiple);
                        submitTicket("400",
                                BetHelper.getPlayTypeCode(getSettingModeCode()), mCipValue,
                                totalAmount, (byte) 0, privacyLevel, multiple, 0,
                                "@" + sequenceCounter);
                    } else {
                        showResubmitDialog();
                    }
                } else if (response.code == 2) {
                    // Code 2 is the insufficient-balance reply. Code 9 opens a web page built by
                    // CustomWebActivity.
                    showNotEnoughMoneyDialog(getHandler(), this);
                } else if (response.code == 9) {
                    startActivity(CustomWebActivity.getActivityWebIntent(this));
                } else if (response.code != 4) {
                    // Any code other than 0, 10, 2, 9 and 4 shows a message looked up by request
                    // type 1332 and the code. Code 4 reaches the last branch, which shows the
                    // server message as an issue mismatch.
                    showToast(BallDrawer.getErrorMessage((short) 1332, (short) response.code));
                } else {
                    showIssueMismatch(response.message);
                }
            }
        } else {
            // The server sends the bonus per unit of multiple, so both ends are scaled. For
            // example, "2.5" and "10" at multiple 3 show 7.5 and 30. A parse or cast failure is
            // only logged.
            try {
                BonusRangeResponse bonusRange = (BonusRangeResponse) msg.obj;
                minBonusPerUnit = Double.parseDouble(bonusRange.minBonus);
                maxBonusPerUnit = Double.parseDouble(bonusRange.maxBonus);
                showBonusRange(minBonusPerUnit * multiple, maxBonusPerUnit * multiple);
                Logger.debug(LOG_TAG, bonusRange.maxBonus + "," + bonusRange.minBonus);
            } catch (Exception e) {
                Logger.debug(LOG_TAG, e.getMessage());
            }
        }
    }

    @Override
    protected void submitOrder(String drawCode) {

        if (this.availableBalance < totalAmount) {
            this.showNotEnoughMoney(this);
        } else {
            String mmBetCount = String.valueOf(noteCount);
            String mnMultiple = String.valueOf(multiple);
            String mCipValue = buildBetParams(getSettingModeCode(), mmBetCount, mnMultiple);
            submitTicket("400", BetHelper.getPlayTypeCode(getSettingModeCode()), mCipValue,
                    totalAmount, (byte) 0, privacyLevel, multiple, 0, drawCode);
        }
    }

    /**
     * 请求个人信息
     */
    public void initViews() {
        // Also called from the result dialog to refresh the account after result -1.
        String mUserId = getUserName();
        RequestSender.send(getClassName(),
                RequestFactory.createUserInfoRequest(getHandler(), getClientInfo(), mUserId));
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first, such as the multiple buttons set up in
        // showConfirmDialog.
        super.onClick(v);
        if (v.equals(betButton)) {
            // Both flags are reset first, so a press after a save is always treated as a bet.
            saveFlag = "1";
            isSavedScheme = false;

            // Without a login, the login screen opens with request code 12 and no amount checks
            // run.
            if (!isLogin()) {
                startActivityForResult(new Intent(context, LoginHomeActivity.class), 12);

            } else {
                // Checks run in this order: the 100000 limit, the balance, maxTotalAmount, the
                // agreement arrow, then the joint-buy box. Only the first failing check reports.
                if (totalAmount >= 100000) {

                    new ConfirmDialog(context, 2, new DialogCallback() {

                        @Override
                        public boolean onResult(int resultCode, Object... values) {
                            return true;
                        }

                    }, "提示", "方案金额不能超过10万").show();
                } else if (totalAmount > balanceAmount) {// 余额过低
                    ConfirmDialog com = new ConfirmDialog(BeiDanQRActivity.this,
                            new DialogCallback() {

                                @Override
                                public boolean onResult(int whichItem, Object... values) {
                                    if (whichItem == 0) {
                                        needRefreshBalance = true;
                                        Intent i =
                                                new Intent(BeiDanQRActivity.this, RechargeActivity.class);
                                        startActivity(i);
                                    }
                                    return true;
                                }
                            });
                    com.setTitleText("");
                    com.setMessageText("余额不足是否充值");
                    com.setConfirmText("确定");
                    com.show();
                } else if (totalAmount > maxTotalAmount) {
                    showToast("投注总金额不能超过20万.");
                } else if (arrowImageView.getVisibility() == View.GONE) {
                    showToast("请同意约彩彩票用户协议");
                } else if (jointBuyCheckBox.isChecked()) {
                    String mmBetCount = String.valueOf(noteCount);
                    String mnMultiple = String.valueOf(multiple);
                    String mCipValue =
                            buildBetParams(getSettingModeCode(), mmBetCount, mnMultiple);
                    String playType =
                            BetHelper.getPlayTypeCode(getSettingModeCode());
                    // A joint buy hands the encoded bet, total, balance, mode, issue, multiple and
                    // plan id to the joint-purchase screen with request code 1. This screen sends
                    // no order itself.
                    startActivityForResult(BuyTogetherDetailActivity
                            .createIntentWithCommission(this, String.valueOf(totalAmount),
                                    String.valueOf(availableBalance), "400", playType,
                                    getSettingMode(), mCipValue, period, multiple, "01",
                                    isJointPurchase(), nextSequence()), 1);
                    MobclickAgent.onEvent(context, "event_goucai_touzhu_hemai_caizhong",
                            "北京单场");
                    MobclickAgent.onEvent(context, "event_goucai_hemai_faqi_caizhong",
                            "北京单场");
                } else {
                    // Outside iso2Version "1" the base class confirms the bet. In iso2Version "1" it
                    // is submitted at once as "@1" with saveFlag "0".
                    if (!iso2Version.equals("1")) {
                        super.confirmBet();
                    } else {
                        saveFlag = "0";
                        String mmBetCount = String.valueOf(noteCount);
                        String mnMultiple = String.valueOf(multiple);
                        String mCipValue =
                                buildBetParams(getSettingModeCode(), mmBetCount, mnMultiple);
                        submitTicket("400",
                                BetHelper.getPlayTypeCode(getSettingModeCode()), mCipValue,
                                totalAmount, (byte) 0, privacyLevel, multiple, 0, "@1");
                    }
                    MobclickAgent.onEvent(context, "event_goucai_touzhu_caizhong", "北京单场");
                }
            }
        } else if (v.equals(followButton)) {
            // Follow orders pass the same checks as the bet button and must also reach a total of
            // at least 100.
            saveFlag = "1";
            isSavedScheme = false;

            if (!isLogin()) {
                startActivityForResult(new Intent(context, LoginHomeActivity.class), 12);
            } else {
                if (totalAmount >= 100000) {

                    new ConfirmDialog(context, 2, new DialogCallback() {

                        @Override
                        public boolean onResult(int resultCode, Object... values) {
                            return true;
                        }

                    }, "提示", "方案金额不能超过10万").show();
                } else if (totalAmount > balanceAmount) {// 余额过低
                    ConfirmDialog com = new ConfirmDialog(BeiDanQRActivity.this,
                            new DialogCallback() {

                                @Override
                                public boolean onResult(int whichItem, Object... values) {
                                    if (whichItem == 0) {
                                        needRefreshBalance = true;
                                        Intent i = new Intent(BeiDanQRActivity.this, RechargeActivity.class);
                                        startActivity(i);
                                    }
                                    return true;
                                }
                            });
                    com.setTitleText("");
                    com.setMessageText("余额不足是否充值");
                    com.setConfirmText("确定");
                    com.show();
                } else if (totalAmount > maxTotalAmount) {
                    showToast("投注总金额不能超过20万.");
                } else if (this.arrowImageView.getVisibility() == View.GONE) {
                    showToast("请同意约彩彩票用户协议");
                } else if (totalAmount < 100) {
                    showToast("发起跟单不得少于100元");
                } else {
                    saveFlag = "0";
                    String mmBetCount = String.valueOf(noteCount);
                    String mnMultiple = String.valueOf(multiple);
                    String mCipValue =
                            buildBetParams(getSettingModeCode(), mmBetCount, mnMultiple);
                    String playType =
                            BetHelper.getPlayTypeCode(getSettingModeCode());
                    // The follow order is handed to the follow screen with the encoded bet, total,
                    // privacy level, multiple and balance. saveFlag is set to "0" but no request
                    // is sent from here.
                    startActivity(GenDanAcitivity.createIntent(this, issueNumber, getSettingMode(), period,
                            mCipValue, totalAmount, privacyLevel, multiple, 0, balanceAmount));
                }
            }

        } else if (v.equals(getLeftButton())) {
            // Result 1 tells the caller the user left through the left button.
            setResult(1);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shows the issue footer for lottery "400" before the arguments are restored.
        showIssueFooter("400");

        // Caps the multiple at 10000 before the list is built. Larger multiples still wrap when
        // later cast to a byte.
        setMaxMultiple((short) 10000);
        restoreArguments(getIntent().getExtras());

        showConfirmDialog();

        // Runs after the initial save or bet request sent from showConfirmDialog.
        requestUserInfo();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While joint purchase is on, the back key is not passed to the base class. The left
            // title button is then the way out.
            if (isJointPurchase()) {
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
