/*
 * Shows a confirmation screen for a match-pool bet scheme passed in through buildIntent, where the
 * user changes the multiple and then buys, saves, starts a joint purchase or starts a follow
 * order. onCreate runs readArguments first. It maps lotteryType 14 to lottery code "300" with play
 * "01" and lotteryType 9 to "301" with play "02". setupViews then builds the list of picked
 * matches and the bet-number prefix. Server calls go through submitBet, and ResponseSuccess,
 * ResponseError and NeedResend handle event 1332. operationType and isSchemeSaved are shared
 * between the click handlers and the response handling, and they decide how a reply is read.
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

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.api.model.BetResult;
import com.sylevo.core.data.MatchSimple;
import com.sylevo.protocol.model.MatchListData;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.core.request.BuyLotteryRequest;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.ui.activity.GenDanAcitivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.util.BetNumberUtil;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.MatchAdapter;

import java.util.ArrayList;

public class ShiSiChangQRActivity extends BaseZuCaiActivity implements View.OnClickListener {
	/**
	 * Bundle keys written by buildIntent and read back in readArguments; KEY_IS_SAVE_BET is
	 * public, and readArguments copies its string into operationType when it is non-empty.
	 */
	static String KEY_BET_DATA = "shengfucai";
	static String KEY_ISSUE = "issu";
	static String KEY_LOTTERY_TYPE = "shengfutype";
	static String KEY_BET_COUNT = "betcount";
	static String KEY_BETTING_SOURCE = "bettingsource";
	public static String KEY_IS_SAVE_BET = "tag_issavebet";
	/**
	 * Scheme from the intent; only its matches with a win, draw or lose pick are listed, while
	 * initViews reads its last match regardless of picks.
	 */
	MatchListData betScheme;
	MatchAdapter matchAdapter;
	int lotteryType;
    /**
     * Ceiling that the bet and follow click paths compare against totalAmount.
     */
    private int maxTotalAmount = 1500000;
    /**
     * Last argument of the bet request: "1" is set by the bet and follow buttons, and "0" is set
     * by save, follow hand-off and the iso2Version "1" submit paths.
     */
    String operationType="1";
    /**
     * Set true only by the save button just before sending, and cleared by the bet and follow
     * buttons or when the success dialog opens the saved record; ResponseSuccess uses it to tell a
     * save reply from a purchase reply.
     */
    boolean isSchemeSaved=false;
	/**
	 * The joint-purchase flag goes under KEY_BETTING_SOURCE, while isHemai is stored under the
	 * literal key "ishemai" rather than one of the constants.
	 */
	public static Intent buildIntent(Context c, MatchListData betScheme, String issue,
			int lotteryType, int betNotes, boolean bettingSource, boolean isHemai) {
		Intent it = new Intent(c, ShiSiChangQRActivity.class);
		Bundle b = new Bundle();
		b.putSerializable(KEY_BET_DATA, betScheme);
		b.putString(KEY_ISSUE, issue);
		b.putInt(KEY_LOTTERY_TYPE, lotteryType);
		b.putInt(KEY_BET_COUNT, betNotes);
		b.putBoolean(KEY_BETTING_SOURCE, bettingSource);
		b.putBoolean("ishemai",isHemai);
		it.putExtras(b);
		return it;
	}

	/**
	 * A lotteryType other than 14 or 9 leaves lotteryCode and playType as they were (null on first
	 * read), and the footer and title then receive that value.
	 */
	private void readArguments(Bundle b) {
		lotteryType = b.getInt(KEY_LOTTERY_TYPE);
		betScheme = (MatchListData) b.getSerializable(KEY_BET_DATA);
		period = b.getString(KEY_ISSUE);
		noteCount = b.getInt(KEY_BET_COUNT);
		setTitle("投注详情");
		if(lotteryType==14){
		    lotteryCode="300";
		    playType="01";
		}else if(lotteryType==9){
		    lotteryCode="301";
		    playType="02";
		}
        // Must follow the mapping above, because both the footer and the title are built from
        // lotteryCode.
        showIssueFooter(lotteryCode);
        setLotteryConfirmTitle(LotteryUtil.getLotteryName(lotteryCode), period);
        // The betting-source flag puts the screen into joint-purchase mode, which setupViews,
        // onKeyDown and the reply handling check.
        setJointPurchase(b.getBoolean(KEY_BETTING_SOURCE));
        if (!StringUtils.isEmpty((Object) b.getString(KEY_IS_SAVE_BET))) {
            operationType = b.getString(KEY_IS_SAVE_BET);
        }
	}
	 /**
	  * Picks the progress text by mode: with operationType "0", the betting text is used only when
	  * iso2Version is "1" and no save is pending, and the saving text otherwise; with any other
	  * operationType a plain dialog shows the betting text.
	  */
	 private void submitBet(String team, String type, String no, int note, byte endTime, String cutOffTime,
	            byte shareType, short multiple) {
	        if (operationType.equals("0")) {
	            if (iso2Version.equals("1") && !isSchemeSaved) {
	                showProgressDialog(this, "正在投注,请稍候......");
	            } else {
	                showProgressDialog(this, "正在保存,请稍候......");
	            }
	        } else {
	            showDialog(this, "正在投注,请稍候......");
	        }
	        // Callers pass team as lotteryCode + "$" + initViews() and cutOffTime as period plus
	        // an "@" suffix, so the same builder serves buy, save and retry.
	        requestSender.send(getClassName(), RequestFactory
	                .createBetRequest(getHandler(), getClientInfo(), team, type, cutOffTime, no, note, endTime, shareType, multiple, 0, operationType));
	    }
	 /**
	  * Keeps the requested type as the identity type. Login type "0" asks for the password with
	  * code 2; any other type verifies at once.
	  */
	 private void submitByType(byte type) {
	        // showConfirmDialog passes 0x33 here and ResponseSuccess passes the loginType of a
	        // code 4 reply; Byte.parseByte throws on a non-numeric loginType.
	        identityType = type;
	        if (getLoginType().equals("0")) {
	            setIdentityStatus(type, (byte) 2);
	        } else {
	            requestVerify("", "1");
	        }
	    }
    /**
     * Prefix for BetNumberUtil.buildBetNumber, set in setupViews: "01#" for one note, "02#" for
     * several, and "03#" for a pick-9 scheme with more than nine matches picked.
     */
    private String playTypePrefix;
    private String lotteryCode;
    private String playType;
	/**
	 * In non-joint mode the title bar gets a save button and a back arrow; in joint mode it gets
	 * edit and home buttons. Both modes then fill the list, wire the buttons, compute
	 * playTypePrefix and refresh the total.
	 */
	private void setupViews() {
	    if(!isJointPurchase()){
	        setTitleRightButton("保存", new View.OnClickListener() { //保存按钮
	            @Override
	            public void onClick(View v) {
	                if (!isLogin()) {
	                    Intent it = new Intent(ShiSiChangQRActivity.this, LoginHomeActivity.class);
	                    startActivity(it);
	                } else {
	                    if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("300")) {
	                        MobclickAgent.onEvent(context, "event_goucai_baocunfangan_baocun", "胜负彩");
	                    } else if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("301")) {
	                        MobclickAgent.onEvent(context, "event_goucai_baocunfangan_baocun", "任选9");
	                    }
	                    // Set before the limit check, so a refused save still leaves operationType
	                    // at "0" until the bet or follow button resets it.
	                    operationType = "0";
	                    String no = BetNumberUtil.buildBetNumber(playTypePrefix, betScheme);
	                    // A total of 100000 or more is refused with a dialog: 99999 is saved,
	                    // while 100000 is not.
	                    if (totalAmount >= 100000) {
	                        new ConfirmDialog(context, 2, new DialogCallback() {
	                            @Override
	                            public boolean onButtonClick(int buttonIndex, Object... params) {
	                                return true;
	                            }
	                        }, "保存失败", "方案金额不能超过10万").show();
	                    } else {
	                        // Marked before sending, so that submitBet shows the saving text and
	                        // ResponseSuccess treats the reply as a save.
	                        isSchemeSaved = true;
	                        submitBet(lotteryCode + "$" + initViews(), playType, no, totalAmount, (byte) 0, period + "@1",
	                                privacyLevel, multiple);
	                    }
	                }
	            }
	        });
	        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        }else{
            setTitleLeftButton("编辑", editClickListener);
            setTitleRightButton("首页", homeClickListener);
        }
		if(iso2Version.equals("0")){
	        betButton.setText("提交购彩");
	    }else{
	        betButton.setText("提交购彩");
	    }
		// The adapter gets only the matches with a pick, not the whole scheme.
		matchAdapter = new MatchAdapter(this, buildSelectedMatches());
		selectedBallList.setAdapter(matchAdapter);
		addButton.setOnClickListener(this);
		subtractButton.setOnClickListener(this);
		betButton.setOnClickListener(this);
	    // Worked cases: noteCount 1 gives "01#", and noteCount 4 gives "02#".
	    playTypePrefix = noteCount == 1 ? "01#" : "02#";
        // For pick-9, this counts the matches with any outcome picked: eleven picked matches
        // switch the prefix to "03#", while exactly nine keep the note-based prefix.
        if (lotteryType == 9) {
            int count = 0;
            for (int i = 0; i < betScheme.matches.size(); i++) {
                MatchSimple match = betScheme.matches.get(i); // 所选场次
                if (match.winSelected || match.drawSelected || match.loseSelected) {
                    count++;
                }
            }
            if (count > 9) {
                playTypePrefix = "03#";
            }
        }
		expectedBonusText.setVisibility(View.GONE);

		// Runs last, so that noteCount from readArguments and the current multiple are in place.
		refreshTotal();
	}

	/**
	 * Keeps the scheme's order and drops matches with none of the three outcomes picked; the
	 * result is empty when nothing is picked.
	 */
	private ArrayList<MatchSimple> buildSelectedMatches() {
		ArrayList<MatchSimple> selected = new ArrayList<MatchSimple>();
		for (int i = 0; i < betScheme.matches.size(); i++) {
			MatchSimple match = betScheme.matches.get(i); // 所选场次
			if (match.winSelected || match.drawSelected || match.loseSelected) {
				selected.add(match);
			}
		}
		return selected;
	}

	@Override
	public void NeedResend(int event, Message msg) {
        super.NeedResend(event, msg);
        RequestBean param = getRequestBean(event);
        if (param == null) {
            return;
        }
        switch (event) {
        case 1332:
            BuyLotteryRequest bc = (BuyLotteryRequest) param;
            requestSender.send(getClassName(), bc);
            break;
        default:
            break;
        }
    }

    @Override
    public void ResponseError(int event, Message msg, boolean isNetworkError) {
        // For 1332 only a failure toast is added, and isNetworkError is handled only by the base
        // call.
        super.ResponseError(event, msg, isNetworkError);
        switch(event){
        case 1332:
            showToast("投注失败..");
            break;
        }
        
    }
	@Override
    public void ResponseSuccess(int event, Message msg) {
        super.ResponseSuccess(event, msg);

        switch (event) {
        case 1332:
            // For this event msg.obj must hold a BetResult, or the cast throws.
            BetResult result = (BetResult) msg.obj;
            if (result.code == 0) {
                // A purchase reply with payType "0" goes straight to CommitOrderActivity with the
                // amount, the balance, the order id and the code derived again from lotteryType.
                if (!TextUtils.isEmpty(result.payType) && result.payType.equals("0") && !isSchemeSaved) {
                    startActivity(CommitOrderActivity.newIntent(context, "" + totalAmount,
                            "" + balanceAmount, result.orderId, lotteryType == 14 ? "300" : "301", "", ""));
                } else {
                    // Only for a purchase outside the iso2Version "1" flow: clears the cached
                    // selection, deducts locally and returns RESULT_OK to the caller. For example,
                    // availableBalance 500 with totalAmount 20 shows 480.
                    if (!isSchemeSaved&&!iso2Version.equals("1")) {
                        showToast(result.message);
                        clearCache(lotteryType == 14 ? "300" : "301", period, ShengfuRenJiuActivity.play_type);
                        availableBalance -= totalAmount;
                        showBalance(availableBalance);
                        setResult(Activity.RESULT_OK);
                    }
                    String prize = result.drawTime;
                    String award = result.awardTime;
                    // The labels are prefixed only when a time is present, so empty values reach
                    // the dialog unchanged.
                    if (!StringUtils.isEmpty((Object) prize)) {
                        prize = "预计开奖时间： " + prize;
                    }
                    if (!StringUtils.isEmpty((Object) award)) {
                        award = "预计派奖时间： " + award;
                    }
                    // A purchase in the iso2Version "1" flow opens the order page instead of the
                    // result dialog.
                    if(iso2Version.equals("1") && !isSchemeSaved){
                        startActivity(CommitOrderActivity.newIntent(context, "" + totalAmount, "" + balanceAmount, result.orderId, lotteryType == 14 ? "300" : "301", "", ""));
                    }else{
                        DialogCallback callback = new DialogCallback() {
                            @Override
                            public boolean onButtonClick(int buttonIndex, Object... params) {
                                if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("300")) {
                                    MobclickAgent.onEvent(context, "event_goumai_chenggong", "胜负彩");
                                    doMobClick(ActivityUtil.getEventId((byte) 80, "300"));
                                } else if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("301")) {
                                    MobclickAgent.onEvent(context, "event_goumai_chenggong", "任选9");
                                    doMobClick(ActivityUtil.getEventId((byte) 80, "301"));
                                }
                                // Button 0 opens the saved record and clears isSchemeSaved after a
                                // save, or opens the bet record with the joint-purchase flag after
                                // a purchase; either way this screen then closes.
                                if (buttonIndex == 0) {
                                    if (isSchemeSaved) {
                                        isSchemeSaved = false;
                                        Intent intent = SavedBetRecordInfoActivity.newIntent(context, result.orderId, "", "", "", "", "", "");
                                        startActivity(intent);
                                    } else {
                                        // 我的方案详情(投注)
                                        Intent intent = isJointPurchase() ? MyBetRecordInfoActivity.createIntent(
                                                context, result.orderId, true, 1) : MyBetRecordInfoActivity
                                                .createIntent(context, result.orderId, false, 1);
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                                // Button -1 sends the anti-addiction request only when the stored
                                // "addictSwitch" preference is "1".
                                if (buttonIndex == -1) {
                                    if (PrefsHelper.getString(context, "addictSwitch").equals("1")) {
                                        nextSequence();
                                    }
                                }
                                return true;
                            }
                        };
                        showSchemeSavedDialog(callback, prize, award, isSchemeSaved);
                    }
                }
            } else if (result.code == 10) {
                // After a purchase in iso2Version "1" mode, the request is re-sent as operation
                // "0" with the next suffix: if sequenceCounter was 1, the cut-off becomes period +
                // "@2". In other modes the resubmit dialog is shown. After a save, code 10 only
                // reports that the scheme is already saved.
                if (!isSchemeSaved) {
                    if (iso2Version.equals("1")) {
                        sequenceCounter++;
                        operationType = "0";
                        String no = BetNumberUtil.buildBetNumber(playTypePrefix, betScheme);
                        submitBet(lotteryCode + "$" + initViews(), playType, no, totalAmount, (byte) 0, period
                                + "@" + sequenceCounter, privacyLevel, multiple);
                    } else {
                        showResubmitDialog();
                    }

                } else {
                    showToast("该方案已保存");
                }
            } else if (result.code == 2) {
                showNotEnoughMoneyDialog(getHandler(),this);
            } else if (result.code == 9) {
                startActivity(CustomWebActivity.getActivityWebIntent(this));
            } else {
                showToast(result.message);
                // Code 4 shows the message first and then starts identity handling with the
                // server's loginType.
                if(result.code == 4){
                    submitByType(Byte.parseByte(result.loginType));
                }
            }
            break;
        }
    }

	@Override
	protected void submitOrder(String orderNumberSuffix) {
        if (totalAmount > availableBalance) {
            showNotEnoughMoney(this);
        } else {
            String no = BetNumberUtil.buildBetNumber(playTypePrefix, betScheme);
            submitBet(lotteryCode + "$" + initViews(), playType, no, totalAmount, (byte) 0,
                    period + orderNumberSuffix, privacyLevel, multiple);
        }
    }

    @Override
    public void refreshTotal() {
        // The total comes only from noteCount and the multiple.
        showTotalAmount(noteCount, multiple);
    }

	/**
	 * Returns the matchId of the scheme's last match, picked or not, or "" when the scheme has no
	 * matches; callers put it after lotteryCode and "$".
	 */
	public String initViews() {
		String attachs = "";
		if (betScheme.matches.size() > 0) {
			attachs = betScheme.matches.get(betScheme.matches.size() - 1).matchId;
		}
		return attachs;
	}
    /**
     * The positive button (index 0) starts identity handling with type 0x33; the dialog is
     * returned unshown, and callers call show.
     */
    public ConfirmDialog showConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 1, new DialogCallback() {
            @Override
            public boolean onButtonClick(int buttonIndex, Object... params) {
                if (buttonIndex == 0) {
                    submitByType((byte) 0x33);
                }
                return true;
            }
        }, "提示", "为了更好的保护您的购彩信息，请先完善您的个人信息");
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("完善信息");
        return confirmDialog;
    }
	@Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(betButton)) {
            // Resets to plain buy mode so that an earlier save does not change how the next reply
            // is read.
            operationType = "1";
            isSchemeSaved = false;
            if (!isLogin()) {
                Intent it = new Intent(context, LoginHomeActivity.class);
                // The login screen is started with request code 12.
                startActivityForResult(it, 12);
            } else if (isIdentityComplete() && isAccountComplete()) {
                // A hidden arrow image means the agreement has not been accepted.
                if (arrowImageView.getVisibility() == View.GONE) {
                    showToast("请同意示例平台用户协议");
                } else if (totalAmount >= 100000) {
                    new ConfirmDialog(context, 2, new DialogCallback() {
                        @Override
                        public boolean onButtonClick(int buttonIndex, Object... params) {
                            return true;
                        }
                    }, "提示", "方案金额不能超过10万").show();
                } else if (totalAmount > maxTotalAmount) {
                    showToast("投注总金额不能超过150万.");
                } else if (totalAmount > balanceAmount) {
                    ConfirmDialog dialog = new ConfirmDialog(ShiSiChangQRActivity.this, new DialogCallback() {
                        @Override
                        public boolean onButtonClick(int buttonIndex, Object... params) {
                            if (buttonIndex == 0) {
                                needRefreshBalance = true;
                                Intent it = new Intent(ShiSiChangQRActivity.this, RechargeActivity.class);
                                startActivity(it);
                            }
                            return true;
                        }
                    });
                    dialog.setTitleText("");
                    dialog.setContentText("余额不足是否充值");
                    dialog.setPositiveText("确定");
                    dialog.show();
                } else if (jointBuyCheckBox.isChecked()) {
                    if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("300")) {
                        MobclickAgent.onEvent(context, "event_goucai_hemai_faqi_caizhong", "胜负彩");
                    } else if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("301")) {
                        MobclickAgent.onEvent(context, "event_goucai_hemai_faqi_caizhong", "任选9");
                    }

                    String no = BetNumberUtil.buildBetNumber(playTypePrefix, betScheme);
                    Intent intent;
                    if (!isJointPurchase()) {
                        intent = BuyTogetherDetailActivity.createIntentWithCommission(ShiSiChangQRActivity.this,
                                String.valueOf(totalAmount), String.valueOf(availableBalance), lotteryCode, playType, ShengfuRenJiuActivity.play_type, no, period,
                                multiple, "", false, initViews());
                    } else {// 编辑
                        intent = BuyTogetherDetailActivity.createIntentWithCommission(ShiSiChangQRActivity.this,
                                String.valueOf(totalAmount), String.valueOf(availableBalance), lotteryCode, playType, ShengfuRenJiuActivity.play_type, no, period,
                                multiple, "", true, initViews());
                    }
                    startActivityForResult(intent, 1);

                    if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("300")) {
                        MobclickAgent.onEvent(context, "event_goucai_touzhu_hemai_caizhong", "胜负彩");
                    } else if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("301")) {
                        MobclickAgent.onEvent(context, "event_goucai_touzhu_hemai_caizhong", "任选9");
                    }
                } else {
                    if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("300")) {
                        MobclickAgent.onEvent(context, "event_goucai_touzhu_caizhong", "胜负彩");
                    } else if (!StringUtils.isEmpty((Object) lotteryCode) && lotteryCode.equals("301")) {
                        MobclickAgent.onEvent(context, "event_goucai_touzhu_caizhong", "任选9");
                    }
                    // Outside iso2Version "1" the base confirmBet takes over. In "1" mode the
                    // scheme is sent directly as operation "0" with suffix "@1".
                    if(!iso2Version.equals("1")){
                        confirmBet();
                    }else{
                        operationType = "0";
                        String no = BetNumberUtil.buildBetNumber(playTypePrefix, betScheme);
                        submitBet(lotteryCode + "$" + initViews(), playType, no, totalAmount, (byte) 0,
                                period + "@" + 1, privacyLevel, multiple);
                    }
                }
            } else {
            	showConfirmDialog().show();
            }
        } else if (v.equals(getLeftButton())) {
            // The left title button returns RESULT_FIRST_USER to the caller and closes this
            // screen.
            setResult(Activity.RESULT_FIRST_USER);
            finish();
        } else if (v.equals(followButton)) {
            operationType = "1";
            isSchemeSaved = false;
            if (!isLogin()) {
                Intent it = new Intent(context, LoginHomeActivity.class);
                startActivityForResult(it, 12);
            } else if (isIdentityComplete() && isAccountComplete()) {
                if (arrowImageView.getVisibility() == View.GONE) {
                    showToast("请同意示例平台用户协议");
                } else if (totalAmount >= 100000) {
                    new ConfirmDialog(context, 2, new DialogCallback() {
                        @Override
                        public boolean onButtonClick(int buttonIndex, Object... params) {
                            return true;
                        }
                    }, "提示", "方案金额不能超过10万").show();
                } else if (totalAmount > maxTotalAmount) {
                    showToast("投注总金额不能超过150万.");
                } else if (totalAmount < 100) {
                    // A follow order needs at least 100, so a totalAmount of 98 stops here.
                    showToast("发起跟单不得少于100元");
                } else if (totalAmount > balanceAmount) {
                    ConfirmDialog dialog = new ConfirmDialog(ShiSiChangQRActivity.this, new DialogCallback() {
                        @Override
                        public boolean onButtonClick(int buttonIndex, Object... params) {
                            if (buttonIndex == 0) {
                                needRefreshBalance = true;
                                Intent it = new Intent(ShiSiChangQRActivity.this, RechargeActivity.class);
                                startActivity(it);
                            }
                            return true;
                        }
                    });
                    dialog.setTitleText("");
                    dialog.setContentText("余额不足是否充值");
                    dialog.setPositiveText("确定");
                    dialog.show();
                } else {
                    // The follow path sets operation "0" and hands the bet number, amount, privacy
                    // level, multiple and balance to GenDanAcitivity instead of submitting here.
                    operationType = "0";
                    String no = BetNumberUtil.buildBetNumber(playTypePrefix, betScheme);
                    Intent intent = GenDanAcitivity.newIntent(ShiSiChangQRActivity.this, issueNumber, playType, period, no, totalAmount,
                            privacyLevel, multiple, 0, balanceAmount);
                    startActivity(intent);
                }
            } else {
            	showConfirmDialog().show();
            }
        }
    }
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMaxMultiple((short) 99);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		readArguments(bundle);
		setupViews();
        if (isLogin()) {
            requestUserInfo();
        }
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In joint-purchase mode the back key is consumed and does nothing; other keys, and back
        // outside that mode, go to the base class.
        if (keyCode != KeyEvent.KEYCODE_BACK || !isJointPurchase()) {
            return super.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }
    /**
     * Reopens ShengfuRenJiuActivity with the lottery type, period, joint-purchase flag and scheme,
     * passing false and "1"; this screen stays open.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            Intent intent = ShengfuRenJiuActivity.newIntent(ShiSiChangQRActivity.this, false, lotteryType, period, "1", isJointPurchase(), betScheme);
            startActivity(intent);
        }
    };
    /**
     * Sends the anti-addiction request for the current user name; the success dialog's -1 button
     * reaches this when the preference switch is "1".
     */
    public void nextSequence() {
        String userName = getUserName();
        requestSender.send(getClassName(), RequestFactory.createAntiAddictionRequest(getHandler(), getClientInfo(), userName));
    }
}
