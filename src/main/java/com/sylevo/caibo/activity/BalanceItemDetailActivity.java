/*
 * Shows the detail of one balance record passed in the intent extras. newIntent packs the record
 * under "allcashinfo" together with a type byte. onCreate reads the type and binds the four text
 * views. fillData then casts the extra to the response class that matches the type (17 to 20) and
 * writes the amount, time and type name into the views. fillData writes to the views, so it has to
 * run after initViews.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.util.MoneyUnitUtil;
import com.sylevo.protocol.response.CashInfoResponse;
import com.sylevo.protocol.response.FreezeDetailResponse;
import com.sylevo.protocol.response.RechargeRecordResponse;
import com.sylevo.protocol.response.WithdrawRecordResponse;
import com.zentarex.common.util.StringUtils;

public class BalanceItemDetailActivity extends BaseActivity implements OnClickListener{
	RechargeRecordResponse.PrizeInfo bjCashInfo;
	WithdrawRecordResponse.RechargeInfo bnCashInfo;
	FreezeDetailResponse.FreezeItem accountCashInfo;
	CashInfoResponse.CashDetailInfo cashInfo;
	TextView moneyView,noteView,timeView,typeView;
	
	byte type;
	/**
	 * The type byte has to agree with the record's class, because fillData chooses its cast from
	 * the type alone.
	 */
	public static Intent newIntent(Context context,CashInfoResponse.CashDetailInfo allcashinfo,byte type) {
		Intent intent = new Intent(context, BalanceItemDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("allcashinfo", allcashinfo);
		bundle.putByte("type", type);
		intent.putExtras(bundle);
		return intent;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_balance_detail);
		Bundle bundle=getIntent().getExtras();
		// Bundle.getByte returns 0 when the key is absent; 0 matches no case in fillData, so the
		// views keep their layout text.
		type=bundle.getByte("type");
		setListeners();
		initViews();
		// initViews runs first because every case in fillData writes into the views it binds.
		fillData(bundle);
	}
	private void initViews() {
		findViewById(R.id.header).setVisibility(View.GONE);
		moneyView = (TextView) findViewById(R.id.cashinfodetail_tv_money);
		noteView = (TextView)findViewById(R.id.cashinfodetail_tv_note);
		timeView = (TextView)findViewById(R.id.cashinfodetail_tv_time);
		typeView = (TextView)findViewById(R.id.cashinfodetail_tv_type);
	}
	private void fillData(Bundle bundle) {
		switch (type) {
		case 17:
			cashInfo = (CashInfoResponse.CashDetailInfo) bundle.get("allcashinfo");
			// A record whose code is "20" shows amountForCode20 instead of amount. For example,
			// code "20" with amountForCode20 of 5 shows "5" whatever amount holds.
			final String showMoney20 = StringUtils.orEmpty(cashInfo.code.equals("20")?""+cashInfo.amountForCode20:""+cashInfo.amount);

			// The four type names matched below are always drawn as credits with a leading "+".
			// Any other name takes its sign from direction. The figure is drawn at 30 sp and the
			// unit at 14 sp, both black.
			if(cashInfo.typeName.equals("奖金派送"))
			{
				timeView.setText(""+cashInfo.time);
				moneyView.setText(helper.fromHtml(helper.span("#000000", getDensityBySP(30), "+" + showMoney20) +helper.span("#000000", getDensityBySP(14), MoneyUnitUtil.getUnit())));
			}
			else if(cashInfo.typeName.equals("提现成功"))
			{
				timeView.setText(""+cashInfo.time);
				moneyView.setText(helper.fromHtml(helper.span("#000000", getDensityBySP(30), "+" + showMoney20) +helper.span("#000000", getDensityBySP(14), MoneyUnitUtil.getUnit())));
			}
			else if(cashInfo.typeName.equals("账户充值"))
			{
				timeView.setText(""+cashInfo.time);
				moneyView.setText(helper.fromHtml(helper.span("#000000", getDensityBySP(30), "+" + showMoney20) +helper.span("#000000", getDensityBySP(14), MoneyUnitUtil.getUnit())));
			}
			else if(cashInfo.typeName.equals("奖励账户加款"))
			{
				timeView.setText(""+cashInfo.time);
				moneyView.setText(helper.fromHtml(helper.span("#000000", getDensityBySP(30), "+" + showMoney20) +helper.span("#000000", getDensityBySP(14), MoneyUnitUtil.getUnit())));
			}
			else
			{
				// Direction "2" marks a debit and gets "-". Any other direction shows the bare
				// figure, so amount 3 shows "3" rather than "+3".
				if (cashInfo.direction.equals("2")) {
					timeView.setText("" + cashInfo.time);
					moneyView.setText(helper.fromHtml(helper.span("#000000", getDensityBySP(30), "-" + showMoney20) +helper.span("#000000", getDensityBySP(14), MoneyUnitUtil.getUnit())));
				} else {
					timeView.setText("" + cashInfo.time);
					moneyView.setText(helper.fromHtml(helper.span("#000000", getDensityBySP(30), showMoney20) +helper.span("#000000", getDensityBySP(14), MoneyUnitUtil.getUnit())));
				}
			}
			typeView.setText("" + cashInfo.typeName);
			noteView.setText("" + cashInfo.note);
			if (StringUtils.isNull((Object) cashInfo.accountNo) || cashInfo.accountNo.equals("-")) {

			} else {
				
			}
			if (StringUtils.isNull((Object) cashInfo.orderNo) || cashInfo.orderNo.equals("-")) {
				
			} else {
				
			}

			break;
		
		case 18:
			// For the three record kinds below, the note row is hidden and the amount is split at
			// its decimal point.
			noteView.setVisibility(View.GONE);
			accountCashInfo = (FreezeDetailResponse.FreezeItem) bundle.get("allcashinfo");
			String moneytwo = StringUtils.orEmpty(accountCashInfo.amount);
			// This expects the amount to contain a '.'. For example, "12.50" draws "12" plain,
			// then ".50" at 16 and "元" at 14, both grey. For "1.2.3" only "1" and ".2" are shown.
			moneyView.setText(helper.fromHtml(moneytwo.split("\\.")[0]
					+ helper.span("#6c6c6c", 16, "." + moneytwo.split("\\.")[1]) + helper.span("#6c6c6c", 14, "元")));
			timeView.setText("" + accountCashInfo.time);
			typeView.setText("" + accountCashInfo.type);
			break;
		case 19:
			noteView.setVisibility(View.GONE);
			bjCashInfo = (RechargeRecordResponse.PrizeInfo) bundle.get("allcashinfo");
			String moneythree = StringUtils.orEmpty(bjCashInfo.amount);
			moneyView.setText(helper.fromHtml(moneythree.split("\\.")[0]
					+ helper.span("#6c6c6c", 16, "." + moneythree.split("\\.")[1]) + helper.span("#6c6c6c", 14, "元")));
			timeView.setText("" + bjCashInfo.time);
			typeView.setText("" + bjCashInfo.typeName);
			break;
		case 20:
			noteView.setVisibility(View.GONE);
			bnCashInfo = (WithdrawRecordResponse.RechargeInfo) bundle.get("allcashinfo");
			String moneyfour = StringUtils.orEmpty(bnCashInfo.amount);
			moneyView.setText(helper.fromHtml(moneyfour.split("\\.")[0]
					+ helper.span("#6c6c6c", 16, "." + moneyfour.split("\\.")[1]) + helper.span("#6c6c6c", 14, "元")));
			timeView.setText("" + bnCashInfo.time);
			typeView.setText("" + bnCashInfo.typeName);
			break;
		}
	}

	private void setListeners() {
		findViewById(R.id.iconBack).setOnClickListener(backClickListener);
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Only one of the four record fields is ever set, by whichever case fillData took; all of
		// them are dropped here.
		if (cashInfo != null) {
			cashInfo = null;
		}
		if (bnCashInfo != null) {
			bnCashInfo = null;
		}
		
		if (accountCashInfo != null) {
			accountCashInfo = null;
		}
		
		if (bjCashInfo != null) {
			bjCashInfo = null;
		}
		
	}
	private String servicePhone = "4000000000";
	@Override
	public void onClick(View v) {
		
	}
	@Override
	public void ResponseSuccess(int taskId, Message msg) {
		
	}
	@Override
	public void ResponseError(int taskId, Message msg, boolean isSessionOut) {
		
	}
	@Override
	public void NeedResend(int taskId, Message msg) {
		
	}

}
