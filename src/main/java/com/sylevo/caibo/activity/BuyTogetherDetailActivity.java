/*
 * Runs the screen that starts a joint purchase. It reads the plan's total shares and the user's
 * balance from the launching Intent. The user sets how many shares to subscribe, how many to
 * guarantee and a commission of 0 to 10, and the screen submits the bet. initViews binds the
 * widgets; initFromBundle then seeds the fields and views, and text watchers keep subscribeCount,
 * guaranteeCount and guaranteeMax in step while refreshing the amount-due line. A buy click goes
 * through confirmBet and a confirm dialog to submitBet, and ResponseSuccess dispatches replies by
 * method id. The static sSerial suffix is shared by every instance and appended to the issue, so
 * each resubmission after a duplicate-bet reply carries a new suffix.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.api.model.BetResult;
import com.sylevo.api.model.BuyTogetherBetData;
import com.sylevo.api.request.BettingRequest;
import com.sylevo.protocol.request.CancelRequest;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.protocol.response.ResultDialogResponse;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;
import com.zentarex.common.BallDrawer;
import log.Logger;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.BetSuccessDialog;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.NoticeDialog;
import com.zentarex.control.SingleChoiceView;
import com.zentarex.widget.SavePlanWidget;

import java.util.ArrayList;

public class BuyTogetherDetailActivity extends NeedIdentityActivity
		implements View.OnClickListener {
	static String TAG=BuyTogetherDetailActivity.class.getSimpleName();
	/**
	 * Keys of the Bundle written by the two factory methods and read back in initFromBundle;
	 * EXTRA_TAG_IS_SAVE_BET is only read, so it takes effect only if a caller puts it.
	 */
	static String EXTRA_JINE="jine";
	static String EXTRA_YUE="yue";
	static String EXTRA_LOTTERY_TYPE="lotterytype";
	static String EXTRA_PLAY_TYPE="playtype";
	static String EXTRA_PLAY_NUM="playnum";
	static String EXTRA_QICI="qici";
	static String EXTRA_MULTIPLE="multiple";
	static String EXTRA_FANGSHI="fangshi";
	static String EXTRA_IS_CHAODAN="ischaodan";
	static String EXTRA_CLIENT_PLAY_TYPE="clientplaytype";
	static String EXTRA_TAG_LAST_GAME_ID = "taglastgameid";
	static String EXTRA_TAG_IS_SAVE_BET="tag_issavebet_hm";
	
	Button btnAdd;
	Button btnSubtract;
	SingleChoiceView singleChoiceView;
	LinearLayout topLayout;
	TextView tvMoney;
	TextView tvPayAndBalance;
	Button btnBuyAdd;
	Button btnBuy;
	Button btnGuarantee;
	EditText etSubscribe;
	EditText etCommission;
	EditText etGuarantee;
	Button btnBuySubtract;
	ImageButton btnHelp;
	
	String lotteryType="";
	String playType="";
	String playNum="";
	String issueNo="";
	String wayType="";
	short multiple=1;
	
	String lastGameId;
	boolean isChaodan;
	
	/**
	 * Upper limit, in yuan, on subscribe plus guarantee, checked on the buy click; 1500000 matches
	 * the 1.5 million named in the toast.
	 */
	private int maxTotal=1500000;
	/**
	 * Shares cost 1 yuan each, so these share counts are also amounts. minShares is the rounded-up
	 * 1% of totalShares, and guaranteeMax is totalShares minus subscribeCount.
	 */
	int subscribeCount=0;
	int guaranteeMax = 0;
	int totalShares=0;
	int minShares=0;
	int guaranteeCount=0;
	/**
	 * Kept between 0 and 10 by updateCommission and by the commission text watcher.
	 */
	byte commission=0;
	byte clientPlayType=0;
	/**
	 * -1 means the balance is not yet known; refreshPayInfo then shows a fetching note and a query
	 * is sent.
	 */
	double balance=0.00;
	/**
	 * Suffix used by confirmBet. Resubmissions instead build theirs from sSerial.
	 */
	String betSuffix="@1";
	BuyTogetherBetData pendingBetRequest;
	/**
	 * Static, so the counter survives across instances of this screen and keeps growing for the
	 * life of the process.
	 */
	static int sSerial=1;
	/**
	 * Builds the launch Intent, including the client play type and the last game id. createIntent
	 * leaves both out, so initFromBundle then reads them as 0 and null.
	 */
	public static Intent createIntentWithCommission(Context context, String jine, String yue,
			String lotteryType, String playType, byte clientPlayType, String playNum, String qici, short multiple,
			String fangshi, boolean isChaodan,String taglastgameid)
	{
		Intent intent = new Intent(context,BuyTogetherDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_JINE, jine);
		bundle.putString(EXTRA_YUE, yue);
		bundle.putString(EXTRA_LOTTERY_TYPE, lotteryType);
		bundle.putString(EXTRA_PLAY_TYPE, playType);
		bundle.putByte(EXTRA_CLIENT_PLAY_TYPE, clientPlayType);
		bundle.putString(EXTRA_PLAY_NUM, playNum);
		bundle.putString(EXTRA_QICI, qici);
		bundle.putShort(EXTRA_MULTIPLE, multiple);
		bundle.putString(EXTRA_FANGSHI, fangshi);
		bundle.putBoolean(EXTRA_IS_CHAODAN, isChaodan);
		bundle.putString(EXTRA_TAG_LAST_GAME_ID, taglastgameid);
		intent.putExtras(bundle);
		return intent;
	}
	public static Intent createIntent(Context context, String jine, String yue, 
			String lotteryType, String playType, String playNum, String qici, short multiple,
			String fangshi, boolean isChaodan)
	{
		Intent intent = new Intent(context,BuyTogetherDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_JINE, jine);
		bundle.putString(EXTRA_YUE, yue);
		bundle.putString(EXTRA_LOTTERY_TYPE, lotteryType);
		bundle.putString(EXTRA_PLAY_TYPE, playType);
		bundle.putString(EXTRA_PLAY_NUM, playNum);
		bundle.putString(EXTRA_QICI, qici);
		bundle.putShort(EXTRA_MULTIPLE, multiple);
		bundle.putString(EXTRA_FANGSHI, fangshi);
		bundle.putBoolean(EXTRA_IS_CHAODAN, isChaodan);
		intent.putExtras(bundle);
		return intent;
	}
	
	/**
	 * Shows the plan's total shares at 1 yuan each.
	 */
	private void setPlanCountText(int totalShares) {
		tvMoney.setText(Html.fromHtml("当前方案共<font color='red'>"+totalShares+"</font>份,每份<font color='red'>1</font>元"));
	}
	/**
	 * A balance of -1 is the not-yet-known marker and prints a fetching note instead of a number.
	 */
	private void refreshPayInfo(int payShouldSay,double balance) {
		if (balance!=-1) {
			tvPayAndBalance.setText(Html.fromHtml("应付<font color='red'>"+payShouldSay+"</font>元,余额<font color='red'>"+balance+"</font>元"));
		}else{
			tvPayAndBalance.setText(Html.fromHtml("应付<font color='red'>"+payShouldSay+"</font>元,余额:获取中..."));
		}
	}
	/**
	 * Writes into views, so it must run after initViews. Example: jine "250" gives 250/100 = 2
	 * with a remainder, so minShares = 3; the subscribe hint shows 3 and guaranteeMax = 247.
	 * Integer.parseInt throws if jine is not numeric.
	 */
	private void initFromBundle(Bundle bundle) {
		multiple=bundle.getShort(EXTRA_MULTIPLE);
		lotteryType=bundle.getString(EXTRA_LOTTERY_TYPE);
		playType=bundle.getString(EXTRA_PLAY_TYPE);
		clientPlayType=bundle.getByte(EXTRA_CLIENT_PLAY_TYPE);
		playNum=bundle.getString(EXTRA_PLAY_NUM);
		lastGameId=bundle.getString(EXTRA_TAG_LAST_GAME_ID);
		issueNo=bundle.getString(EXTRA_QICI);
		setLotteryConfirmTitle(LotteryUtil.getLotteryName(lotteryType),issueNo);
		wayType=bundle.getString(EXTRA_FANGSHI); 
		isChaodan=bundle.getBoolean(EXTRA_IS_CHAODAN);
		totalShares=Integer.parseInt(bundle.getString(EXTRA_JINE));
		if (totalShares%100==0) {
			minShares = totalShares/100;
		}else{
			minShares = totalShares/100+1;
		}
		setPlanCountText(totalShares);
		subscribeCount=minShares;
		etSubscribe.setHint(""+subscribeCount);
		guaranteeMax=totalShares - subscribeCount;
		updateRemainingHint(guaranteeMax);
		
		// A yue of "-1" means the caller had no balance, so one is requested and applied when the
		// 1567 reply arrives.
		balance=Double.parseDouble((bundle.getString(EXTRA_YUE)));
		if (balance==-1) {
			queryBalance();
		}
		refreshPayInfo(getTotalAmount(), balance);
		// Writing the guarantee and commission text fires their watchers, which store the values
		// back into the fields.
		setGuaranteeCount(guaranteeCount);
		updateCommission(commission);
		// When the field loses focus, empty text becomes 0 and anything below minShares is raised
		// to minShares. The setText call fires subscribeWatcher, which stores the value.
		etSubscribe.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					EditText tv=(EditText)v;
					String subscribeCount=tv.getText().toString();
					tv.setSelection(subscribeCount.length());
					if (subscribeCount.trim().equals("")) {
						subscribeCount="0";
					}
					subscribeCount=Integer.parseInt(subscribeCount)<minShares?String.valueOf(minShares):subscribeCount;
					tv.setText(subscribeCount);
				}
			}
		});
		// Only the lower bound of 0 is applied on focus loss; the upper bound guaranteeMax is
		// enforced by guaranteeWatcher.
		etGuarantee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					EditText tv=(EditText)v;
					String guaranteeCount=tv.getText().toString();
					tv.setSelection(guaranteeCount.length());
					if (guaranteeCount.trim().equals("")) {
						guaranteeCount="0";
					}
					guaranteeCount=Integer.parseInt(guaranteeCount)<=0?String.valueOf(0):guaranteeCount;
					tv.setText(guaranteeCount);
				}
			}
		});		
		// Overrides the default "1" only when the extra is present and non-empty.
		if (!StringUtils.isEmpty(bundle.getString(EXTRA_TAG_IS_SAVE_BET))) {
			saveTag = bundle.getString(EXTRA_TAG_IS_SAVE_BET);
		}
	}
	/**
	 * If the reply names the current issue, the user may switch to it and resubmit with the
	 * current serial suffix, which is not advanced. Otherwise the dialog only informs.
	 */
	private void showCutoffDialog(final BetResult co)
	{
		if (!StringUtils.isEmpty(co.currentIssue)){
			new ConfirmDialog(context, 1, new DialogCallback() {
				
				@Override
				public boolean onCallback(int result, Object... data) {
					if (result==0) {
						issueNo=co.currentIssue;
				        submitBet(currentBetSuffix());
					}
					return true;
				}
			},"提示",issueNo+"期已截止,当前只能投注"+co.currentIssue+"期,是否继续投注?").show();
		}else{
			new ConfirmDialog(context, 1, new DialogCallback() {
				@Override
				public boolean onCallback(int result, Object... data) {
					return true;
				}
			}, "提示", "此彩种已经截期").show();
		}
	}
	/**
	 * Adds the delta to the stored commission, clamps to 0 to 10 and writes the text; the watcher
	 * then stores the result. Example: 10 plus 1 gives 11, shown as 10. The stored value is at
	 * most 10, so the byte sum cannot overflow.
	 */
	private void updateCommission(byte commission) {
		commission=(byte) (this.commission+commission);
		commission=commission<=0?0:commission;
		commission=commission<10?commission:10;
		etCommission.setText(""+commission);
	}
	/**
	 * setText fires subscribeWatcher; the cursor is moved to the end.
	 */
	private void setSubscribeCount(int subscribeCount){
		etSubscribe.setText(""+subscribeCount);
		etSubscribe.setSelection(etSubscribe.getText().length());
	}
	
	/**
	 * Static, so the last chosen disclosure mode carries over to the next instance. The default 1
	 * matches choice index 0.
	 */
	private static byte sShareType=1;
	public void setShareType(byte type)
	{
		sShareType=type;
	}
	String defaultPlayName="";
	
	SavePlanWidget planWidget;
	/**
	 * The balance check compares shares against yuan at 1 yuan per share. Example: subscribe 3,
	 * guarantee 0 and balance 2.5 shows the recharge prompt. While the balance is still -1, any
	 * positive total also shows that prompt.
	 */
	private void submitBet(String betSuffix) {
		
		if (subscribeCount + guaranteeCount > balance) {
			showNotEnoughMoneyDialog2(this);
		}else{
			showProgressDialog(BuyTogetherDetailActivity.this, "正在投注,请稍候");
			pendingBetRequest= new BuyTogetherBetData();
			// The id sent becomes lotteryType$lastGameId. lotteryType itself keeps the plain id,
			// which the code-4 and cache checks below compare against.
			String lotteryId=lotteryType;
			if(!StringUtils.isEmpty(lastGameId)) lotteryId = lotteryType + '$' + lastGameId;
			pendingBetRequest.lotteryId=lotteryId;
			pendingBetRequest.issue=issueNo+betSuffix;
			pendingBetRequest.playType = playType;
			pendingBetRequest.playNum = playNum;
			pendingBetRequest.multiple=multiple;
			pendingBetRequest.totalShares=totalShares;
			pendingBetRequest.subscribeCount=subscribeCount;
			pendingBetRequest.guaranteeCount=guaranteeCount;
			pendingBetRequest.commission=commission;
			pendingBetRequest.shareType=sShareType;
			pendingBetRequest.password="";
			pendingBetRequest.source="牛彩";
			String remark="";
			// A custom remark is used only when the plan widget's selected type is 5; otherwise
			// the fixed default description is sent.
			if (planWidget.getSelectedType()==5) {
				remark=planWidget.getRemark();
			}
			pendingBetRequest.description=remark.equals("")?"我出方案你收益,跟的多赚得多":remark;
			pendingBetRequest.betMode=wayType;
			pendingBetRequest.saveTag=saveTag;
			requestSender.send(getClassName(), RequestFactory.createBuyTogetherRequest(getHandler(), getClientInfo(), pendingBetRequest));
			// Reset after sending, so only the first submission carries a tag read from the
			// Intent.
			saveTag = "1";
		}
	}
	private void updateRemainingHint(int maxRemaining) {
	}
	/**
	 * The parameter only chooses which message appears; the message text itself names the field
	 * issueNo.
	 */
	private void showExpiredDialog(String issueNo){
		
		String message;
		if (!StringUtils.isEmpty(issueNo)) {
			message="您选择的"+this.issueNo+"期已截止,请重新投注";
		}else{
			message="此彩种已经截期";
		}
		new ConfirmDialog(context, 1, new DialogCallback() {
			@Override
			public boolean onCallback(int result, Object... data) {
				return true;
			}
		}, "提示",message).show();

	}
	private void initViews() {
		setTitle("发起合买");
		setLeftButtonVisible(false);
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setRighttButtonVisiable(false);
		
		// The widget must exist before its view is added to topLayout and before submitBet and the
		// responses read it.
		planWidget = new SavePlanWidget(this, null);
		tvMoney=(TextView) findViewById(R.id.buytogether_money);
		tvPayAndBalance=(TextView) findViewById(R.id.buytogether_paymoneyandyue);
		btnBuy = (Button) findViewById(R.id.buytogether_btntouzhu);
		btnGuarantee=(Button)findViewById(R.id.buytogether_btnbaodi);
		etSubscribe=(EditText)findViewById(R.id.buytogether_rengou);
		etCommission=(EditText)findViewById(R.id.buytogether_ticheng);
		singleChoiceView=(SingleChoiceView)findViewById(R.id.buytogether_singchoice);
		topLayout=(LinearLayout)findViewById(R.id.buytogether_topLin);
		topLayout.addView(planWidget.getView());
		etGuarantee=(EditText)findViewById(R.id.buytogether_baodi);
		btnAdd=(Button)findViewById(R.id.buytogether_add);
		btnSubtract=(Button)findViewById(R.id.buytogether_subtract);
		btnBuyAdd=(Button) findViewById(R.id.buytogether_buy_add);
		btnBuySubtract=(Button) findViewById(R.id.buytogether_buy_subtract);
		btnHelp=(ImageButton) findViewById(R.id.help);
		btnAdd.setOnClickListener(this);
		btnSubtract.setOnClickListener(this);
		btnBuyAdd.setOnClickListener(this);
		btnBuySubtract.setOnClickListener(this);
		btnGuarantee.setOnClickListener(this);
		btnBuy.setOnClickListener(this);
		btnHelp.setOnClickListener(this);
		etCommission.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Values above 10 or below 0 are rewritten, and the rewrite re-enters this
				// watcher, which then stores the clamped value. Example: typing "15" sets "10",
				// and 10 is stored. Empty text stores 0.
				if (!s.toString().equals("")) {
					int commission=Integer.parseInt(s.toString());
					if (commission>10) {
						etCommission.setText("10");
					}else if (commission<0) {
						etCommission.setText("0");
					}else{
						BuyTogetherDetailActivity.this.commission=Byte.parseByte(etCommission.getText().toString());
					}
				}else{
					BuyTogetherDetailActivity.this.commission=0;
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		etSubscribe.addTextChangedListener(subscribeWatcher);
		etGuarantee.addTextChangedListener(guaranteeWatcher);
		
		//设置方案公开方式选项
		ArrayList<String> chioces = new ArrayList<String>();
		chioces.add("公开");chioces.add("保密");
		chioces.add("截止后公开");chioces.add("跟单公开");
		// Index 0 is preselected; picks reach singleChoiceListener.
		singleChoiceView.init(this, chioces, 0, singleChoiceListener, -1);
	}
	private void setGuaranteeCount(int guaranteeCount) {
		etGuarantee.setText(""+guaranteeCount);
		etGuarantee.setSelection(etGuarantee.getText().length());
	}
	/**
	 * The reply comes back to ResponseSuccess under id 1567.
	 */
	private void queryBalance() {
		String userName = getUserName();
			requestSender.send(getClassName(), RequestFactory.createQueryAccountRequest(getHandler(), getClientInfo() ,userName));
	}
	/**
	 * Changes the field directly with a floor of 1, not minShares. subscribeWatcher ignores values
	 * below minShares, so the field can sit below the minimum until confirmBet rejects it.
	 */
	private void changeSubscribeCount(int delta){
		subscribeCount+=delta;
		if (subscribeCount <= 0) {
			subscribeCount=1;
		}
		etSubscribe.setText(""+subscribeCount);
		etSubscribe.setSelection(etSubscribe.getText().toString().length());
	}
	private String nextBetSuffix()
	{
		sSerial++;
		return "@"+sSerial;
	}
	private String currentBetSuffix()
	{
		return "@"+sSerial;
	}
	/**
	 * Empty text counts as minShares. Values above totalShares are rewritten to totalShares, which
	 * re-enters this watcher. Values from minShares to totalShares are stored and reduce
	 * guaranteeMax. Example: total 250 and subscribe 200 give guaranteeMax 50, so a guarantee of
	 * 80 is cut to 50. Values below minShares change nothing.
	 */
	TextWatcher subscribeWatcher=new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String str=s.toString();
			str = str.equals("")?String.valueOf(minShares):str;
				int subscribeCount=Integer.parseInt(""+str);
				
				if (subscribeCount>totalShares) {
					setSubscribeCount(totalShares);
				}else if (subscribeCount>=minShares) {
					BuyTogetherDetailActivity.this.subscribeCount=subscribeCount;
					guaranteeMax = totalShares-BuyTogetherDetailActivity.this.subscribeCount;
					String guaranteeCountStr=etGuarantee.getText().toString();
					guaranteeCountStr=guaranteeCountStr.equals("")?"0":guaranteeCountStr;
					int guaranteeCount=Integer.parseInt(guaranteeCountStr);
					if (guaranteeCount>guaranteeMax) {
						setGuaranteeCount(guaranteeMax);
					}
					updateRemainingHint(guaranteeMax);
					int payShouldSay=getTotalAmount();
					refreshPayInfo(payShouldSay, balance);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}
	};
	/**
	 * Empty text counts as 0. Values outside 0 to guaranteeMax are rewritten, which re-enters this
	 * watcher; values in range are stored and update the amount due.
	 */
	TextWatcher guaranteeWatcher=new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String str=s.toString();
			str = str.equals("")?"0":str;
				int guaranteeCount=Integer.parseInt(""+str);
				
				if (guaranteeCount>guaranteeMax) {
					setGuaranteeCount(guaranteeMax);
				}else if (guaranteeCount<0) {
					setGuaranteeCount(0);
				}else{
					BuyTogetherDetailActivity.this.guaranteeCount=guaranteeCount;
					int payShouldSay=getTotalAmount();
					refreshPayInfo(payShouldSay, balance);
				}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};
	/**
	 * Checks the stored count first: total 250 with subscribe 2 gives 200 < 250 and a toast. It
	 * then re-reads the text, where empty means minShares. A parse exception is only logged, and
	 * the confirm dialog is still shown.
	 */
	private void confirmBet() {
		try {
			if (subscribeCount*100<totalShares) {
				showToast("最少认购份数不能少于总分数的1%");
				return;
			}
			String subscribeStr=etSubscribe.getText().toString();
			if(subscribeStr==null || subscribeStr.equals("")){
				subscribeCount=minShares;
			}else{
				int temp=Integer.parseInt(subscribeStr);
				if (temp<minShares) {
					showToast("最少认购份数不能少于总分数的1%");
					return;
				}
				subscribeCount = temp;
			}
		} catch (Exception e2) {
			Logger.log(TAG, e2.getMessage());
		}
		new ConfirmDialog(context, 1, new DialogCallback() {
			@Override
			public boolean onCallback(int where, Object... data) {
				if(where==0){
					// On confirm, an analytics event records the lottery name, then the bet is
					// sent with betSuffix.
					MobclickAgent.onEvent(context, "event_goucai_hemai_faqiqueding_caizhong", getLotteryName(lotteryType));
					submitBet(betSuffix);
				}
				return true;
			}
		},"提示","确认投注吗?").show();
	}
	public void showNotEnoughMoneyDialog2(Context context) {
		showNotEnoughMoneyDialog(getHandler(),context);
	}
	
	/**
	 * Opens the joint-purchase help page for this lottery with request code 1.
	 */
	private void openHelp(){
		startActivityForResult(HelpActivity.buildIntentWithName(this, HelpActivity.HEMAI, lotteryType), 1);
	}
	
	/**
	 * When true, a successful bet skips the balance deduction and the plan handling and shows the
	 * save-plan dialog. The buy click sets it false.
	 */
	boolean isSavingPlan=false;
	String saveTag = "1";//是否是保存方案
	/**
	 * recordType and recordId are passed to MyBetRecordInfoActivity after a successful bet.
	 */
	String recordType;
	int recordId;
	/**
	 * Looks up the stored request for the method id and sends it again; unknown ids and missing
	 * requests are ignored.
	 */
	@Override
	public void NeedResend(int methodId, Message msg) {
		RequestBean request=getRequestBean(methodId);
		if (request!=null) {
			switch (methodId) {
			case 1567: 
				CancelRequest balance=(CancelRequest)request;
				requestSender.send(getClassName(), balance);
				break;
			case 1539:
				BettingRequest bettingRequest=(BettingRequest)request;
				requestSender.send(getClassName(), bettingRequest);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void ResponseError(int methodId, Message msg, boolean isException) {
	}

	/**
	 * super handles the reply first; the switch then handles the balance reply (1567), the bet
	 * result (1539), the recharge redirect (1534) and the notice (1623).
	 */
	@Override
	public void ResponseSuccess(int methodId, Message msg) {
		super.ResponseSuccess(methodId, msg);
		switch (methodId) {
		case 1567:
			BalanceResponse response=(BalanceResponse)msg.obj;
			balance=Double.parseDouble(response.balance);
			refreshPayInfo(getTotalAmount(), balance);
			break;
		case 1539:
			// Code 1 is success, 10 a repeated bet, 9 opens a web activity, and 4 goes to the
			// cutoff handling below; any other code gets a looked-up error toast.
			final BetResult co=(BetResult) msg.obj;
			if (co.code==1) {//成功
				if(!isSavingPlan){
					showToast("购买成功");
					// Only the subscribed shares are taken off the shown balance; the guarantee is
					// not.
					balance-=subscribeCount;
					refreshPayInfo(getTotalAmount(), balance);
					// The record id and plan id are kept only when the widget's type is 3 or 4 and
					// it is checked, which is also when the plan is sent; otherwise they are reset
					// to 0 and "".
					recordId=planWidget.getRecordId();
					recordType =co.planId;
					if ((planWidget.getSelectedType() == 3 || planWidget.getSelectedType() == 4) && planWidget.isChecked()) {
						planWidget.setPlanId(co.planId);
						planWidget.sendPlan(requestSender, co.planId, (byte)1, getUserName(), "");
					}else{
						recordId=0;
						recordType ="";
					}
					// A lottery in zucaiLotteries gets its saved selection cleared. Ids 200 to
					// 203 are cleared by play type alone, and the others also by issue.
					int flag = zucaiLotteries.contains(lotteryType)?33:32;
					if(flag==33){ // 投注成功后清除上次投注内容
						if(lotteryType.equals("201")||lotteryType.equals("200")||
								lotteryType.equals("202")||lotteryType.equals("203")){
							clearCache(lotteryType, clientPlayType);
						}else{
						clearCache(lotteryType,issueNo,clientPlayType);
						}
					}
				}
				String stopTime = co.drawTime;
				String endTime=co.prizeTime;
				// Each label is added only to a non-empty value; an empty time passes through as
				// it is.
				stopTime=StringUtils.isEmpty((Object)stopTime)?stopTime:"预计开奖时间： "+stopTime;
				endTime=StringUtils.isEmpty((Object)endTime)?endTime:"预计派奖时间： "+endTime;

				showSaveDialog(new DialogCallback() {
					@Override
					public boolean onCallback(int where, Object... data) {
						// Choice 0 opens the saved-plan or bet-record page and finishes with
						// RESULT_OK. Choice -1 runs the anti-addiction check when the
						// "addictSwitch" preference is "1".
						if(where==0){
							if (isSavingPlan) {
								isSavingPlan=false;
								Intent intent= SavedBetRecordInfoActivity.buildIntent(context,
										co.planId, "", "", "", "", "", "");
								startActivity(intent);
								setResult(RESULT_OK);
							}else{
								Intent intent = MyBetRecordInfoActivity.createIntent(context, co.planId, isChaodan, 
										true, recordType, recordId,1);
								startActivity(intent);
								setResult(RESULT_OK);
							}
							finish();
						}
						if (where == -1){
							//是否防沉迷
							String addictSwitch = PrefsHelper.getString(context, "addictSwitch");
							if(addictSwitch!=null&&addictSwitch.equals("1")){
								//防沉迷
								checkAntiAddiction();
							}
						}
					    return true;
					}
				},stopTime,endTime);
			}else if (co.code==10) { //{返回码 10重复投注}
				if (!isSavingPlan) {
					showRebetDialog();
				}
			}else if (co.code==9) {//活动
				startActivity(CustomWebActivity.getActivityWebIntent(this));
			}else{
				String msgString = BallDrawer.getErrorMessage((short)1539,(short)co.code);
				// For a lottery not in zucaiLotteries, or when isChaodan is set, the user is
				// offered the current issue. Ids 300, 301 and 400 get the expired dialog, and the
				// rest a toast.
				if (co.code==4) {
					if(isChaodan||!zucaiLotteries.contains(lotteryType)){
						showCutoffDialog(co);
					}else{
						if (lotteryType.equals("300")||lotteryType.equals("301")||lotteryType.equals("400")) {
							showExpiredDialog(co.currentIssue);
						}else{
							showToast(msgString); 
						}
					}
				}else
				 showToast(msgString);
			}
			break;
		case 1534:
			if(msg.obj!=null){
				// Makes onStart re-query the balance when the user comes back from recharging.
				// Login type "4" is sent to AlipayActivity instead of RechargeActivity.
				needRefreshBalance=true;
				Intent intent=new Intent();
				if(getLoginType().equals("4")){
					//如果是支付宝登录跳转到支付宝充值
					intent.setClass(context, AlipayActivity.class);
				}else{
					intent.setClass(context, RechargeActivity.class);
				}
				startActivity(intent);
			}
			break;
		case 1623:
			ResultDialogResponse dr = (ResultDialogResponse)msg.obj;
			String content = dr.content;
			byte type = dr.type;
			// The notice is shown only when the flag is "1".
			if(dr.flag.equals("1")){
				new NoticeDialog(context , content ,type).show();
			}
			break;
		default:
			break;
		}

	}
	/**
	 * Index -1 carries the picked position in objects[0]; positions 0 to 3 map to share types 1 to
	 * 4.
	 */
	DialogCallback singleChoiceListener=new DialogCallback() {
		
		@Override
		public boolean onCallback(int index, Object... objects) {
			//设置发起方案的是否保密
			if (index==-1) {
				int temp=Integer.parseInt(objects[0].toString());
				if (temp==0) {
					setShareType((byte) 1);
				}
				if (temp==1) {
					setShareType((byte) 2);
				}
				if (temp==2) {
					setShareType((byte) 3);
				}
				if (temp==3) {
					setShareType((byte) 4);
				}
			}
			return false;
		}
	};

	@Override
	protected void dispatchAction(int which, Object... data) {
		super.dispatchAction(which, data);
		// Starts confirmBet when action 57 arrives with a first argument of 1.
		if (Integer.parseInt(data[0].toString())==1 && which==57) {
			confirmBet();
		}
	}
	@Override
	public void onClick(View v) {
		// The commission buttons step by 1 within 0 to 10, and the subscribe buttons step by 1
		// with a floor of 1. The guarantee button fills in the current guaranteeMax.
		if (v.equals(btnAdd)) {
			updateCommission((byte)1);
		}else if (v.equals(btnSubtract)) {
			updateCommission((byte)(-1));
		}else if (v.equals(btnBuyAdd)) {
			changeSubscribeCount(1);
		}else if (v.equals(btnBuySubtract)) {
			changeSubscribeCount(-1);
		}else if (v.equals(btnGuarantee)) {
			setGuaranteeCount(guaranteeMax);
		}else if (v.equals(btnBuy)) {
			isSavingPlan = false;
			// Example: subscribe 1000000 plus guarantee 600000 is 1600000, above 1500000, so a
			// toast is shown and nothing is sent.
			if(getTotalAmount()>maxTotal){
				showToast("投注总金额不能超过150万.");
			}else{
				confirmBet();
			}
		}else if (v.equals(btnHelp)) {
			openHelp();
		}
	}
	/**
	 * Adds the stored subscribe count to the guarantee read from the text, with empty text as 0.
	 * Example: subscribe 3 and an empty guarantee give 3.
	 */
	public int getTotalAmount() {
		String guaranteeCountStr=etGuarantee.getText().toString();
		guaranteeCountStr=guaranteeCountStr.equals("")?"0":guaranteeCountStr;
		int guaranteeCount=Integer.parseInt(guaranteeCountStr);
		return subscribeCount+guaranteeCount;
	}
	public String getLotteryName(String lotteryId)
	{
		// Maps lottery ids to display names for the analytics event; unknown ids give
		// defaultPlayName, which is empty.
		if(lotteryId.equals("119"))
			return "新11选5";
		else if(lotteryId.equals("124"))
			return "新11选5";
		else if(lotteryId.equals("107"))
			return "江西11选5";
		else if(lotteryId.equals("121"))
			return "广东11选5";
		else if(lotteryId.equals("111"))
			return "22选5";
		else if(lotteryId.equals("113"))
			return "大乐透";
		else if(lotteryId.equals("002"))
			return "福彩3D";
		else if(lotteryId.equals("108"))
			return "排列3";
		else if(lotteryId.equals("109"))
			return "排列5";
		else if(lotteryId.equals("003"))
			return "七乐彩";
		else if(lotteryId.equals("110"))
			return "七星彩";
		else if(lotteryId.equals("006"))
			return "黑龙江时时彩";
		else if(lotteryId.equals("014"))
			return "老时时彩";
		else if(lotteryId.equals("001"))
			return "双色球";	
		else if(lotteryId.equals("011"))
			return "快乐十分";
		else if(lotteryId.equals("122"))
			return "快乐扑克";
		else if(lotteryId.equals("012"))
			return "新快三";
		else if(lotteryId.equals("013"))
			return "江苏快三";
		else if(lotteryId.equals("018"))
			return "吉林快三";
		else if(lotteryId.equals("020"))
			return "新快3";
		else if(lotteryId.equals("019"))
			return "湖北快三";
		else if(lotteryId.equals("400"))
			return "北京单场";		
		else if(lotteryId.equals("201"))
			return "竞彩足球";	
		else if(lotteryId.equals("200"))
			return "竞彩篮球";	
		else if(lotteryId.equals("301"))
			return "任选九";
		else if(lotteryId.equals("300"))
			return "胜负彩";	
		else if(lotteryId.equals("201bf"))
			return "竞彩比分";	
		else if(lotteryId.equals("201dg"))
			return "竞彩单关";	
		else if(lotteryId.equals("400sf"))
			return "胜负过关";	
		else
			return defaultPlayName;
	}
	//是否防沉迷
	public void checkAntiAddiction(){
		// Sends the anti-addiction query for the current user through the same sender and handler
		// as the other requests.
		String userId = getUserName();
		requestSender.send(getClassName() , RequestFactory.createAntiAddictionRequest(getHandler(), getClientInfo(), userId));
	}
	//重复投注时询问是否再次投注
	protected void showRebetDialog(){
		// Each confirmation advances the shared serial, so the resent issue differs from the last
		// one, for example "@1" becomes "@2".
		new ConfirmDialog(context, 1, new DialogCallback() {
			@Override
			public boolean onCallback(int where, Object... data) {
				if (where==0) {
					submitBet(nextBetSuffix());
				}
				return true;
			}
		},"提示","您已成功投注过此方案，是否需要再次投注?").show(); 
	}
	public void showSaveDialog(DialogCallback where, String stopTime, String endTime) {
		// Both dialogs share the callback built in ResponseSuccess, so choice codes mean the same
		// thing in either.
		if (isSavingPlan) {
			new ConfirmDialog(context, 1, where, "方案保存成功", "是否查看方案？").show();
		}else{
			new BetSuccessDialog(this, where, stopTime, endTime).show();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: the layout must be set before initViews finds the views, and the views
		// must exist before initFromBundle fills them.
		setContentView(R.layout.buytogetherdetail);
		initViews();
		initFromBundle(getIntent().getExtras());
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	@Override
	protected void onStart() {
		super.onStart();
		// The flag is set by the recharge redirect and cleared after this query, so coming back
		// from recharging refreshes the balance once.
		if(needRefreshBalance){
			queryBalance();
		}
		needRefreshBalance=false;
	}
	@Override
	protected void onStop() {
		super.onStop();
		// planWidget is created in initViews, so it can be null if onCreate did not get that far.
		if (planWidget != null) {
			planWidget.stop();
		}
	}
}
