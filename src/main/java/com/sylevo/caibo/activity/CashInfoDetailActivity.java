/*
 * Shows the detail page for one funds record passed in through the intent. A static createIntent
 * overload packs one of four record classes under the key "allcashinfo", together with a type
 * byte. onCreate reads the byte, binds the views, and then calls showCashInfo, which uses the byte
 * to pick the class to cast the record to and the fields to fill. Only type 17 records can carry
 * courier details; when they do, a phone row appears, and tapping it opens a dialog that can start
 * the dialer. onDestroy drops the record references.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.protocol.response.CashInfoResponse.CashDetailInfo;
import com.sylevo.protocol.response.FreezeDetailResponse;
import com.sylevo.protocol.response.FreezeDetailResponse.FreezeItem;
import com.sylevo.protocol.response.RechargeRecordResponse;
import com.sylevo.protocol.response.RechargeRecordResponse.PrizeInfo;
import com.sylevo.protocol.response.WithdrawRecordResponse;
import com.sylevo.protocol.response.WithdrawRecordResponse.RechargeInfo;
import com.zentarex.common.util.StringUtils;

/**
 * 资金明细详情
 */
public class CashInfoDetailActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Filled only for type 17. The other three record fields are likewise filled only for their
	 * own type, so at most one of the four is non-null.
	 */
	CashDetailInfo cashRecord;
	WithdrawRecordResponse.RechargeInfo rechargeInfo;//充值信息
	FreezeDetailResponse.FreezeItem withdrawInfo;//提现信息
	RechargeRecordResponse.PrizeInfo prizeInfo;//奖级信息
	TextView timeView;//时间Tv
	TextView moneyView;//钱数额
	TextView typeView;//类型View
	TextView stateView;//状态
	TextView orderNoView;//订单号
	TextView noteView;//说明
	RelativeLayout phoneLayout;//电话布局
	TextView expressOrderNoView;//快递号
	TextView expressOrderNameView;;//快递名
	LinearLayout stateLayout;//状态Ll
	LinearLayout expressLayout;//快递Ll
	LinearLayout expressNameLayout;//快递nameLl
	TextView expressLineView;//快递Line
	TextView expressNameLineView;//快递nameLine
    /**
     * Read from the "type" extra in onCreate before showCashInfo runs. showCashInfo handles 17,
     * 18, 19 and 20; any other value leaves the page as the layout defines it.
     */
    byte type;//类型
	/**
	 * Appended after "tel:" when the user picks the first item of the call dialog.
	 */
	private String serviceNumber = "4000000000";

	/**
	 * The record is stored as Serializable, so it must be paired with type 18, the case that casts
	 * it back to FreezeItem; a mismatched type makes that cast throw ClassCastException.
	 */
	public static Intent createIntent(Context context,FreezeItem withDrawRecordInfo,byte type){
		Intent intent = new Intent(context, CashInfoDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("allcashinfo", withDrawRecordInfo);
		bundle.putByte("type", type);
		intent.putExtras(bundle);
		return intent;
	}
	
	/**
	 * Pair with type 19, the case that casts the stored record back to PrizeInfo.
	 */
	public static Intent createIntent(Context context,PrizeInfo withDrawRecordInfo,byte type){
		Intent intent = new Intent(context, CashInfoDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("allcashinfo", withDrawRecordInfo);
		bundle.putByte("type", type);
		intent.putExtras(bundle);
		return intent;
	}
	
	/**
	 * Pair with type 20, the case that casts the stored record back to RechargeInfo.
	 */
	public static Intent createIntent(Context context,RechargeInfo withDrawRecordInfo,byte type){
		Intent intent = new Intent(context, CashInfoDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("allcashinfo", withDrawRecordInfo);
		bundle.putByte("type", type);
		intent.putExtras(bundle);
		return intent;
	}
	
	/**
	 * Pair with type 17, the only type whose record fills the note and can show the courier rows.
	 */
	public static Intent createIntent(Context context,CashDetailInfo withDrawRecordInfo,byte type){
		Intent intent = new Intent(context, CashInfoDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("allcashinfo", withDrawRecordInfo);
		bundle.putByte("type", type);
		intent.putExtras(bundle);
		return intent;
	}
	
	
	
	/**
	 * 初始化view
	 */
	private void initViews() {
		// Must run before showCashInfo, which writes into the views looked up here.
		moneyView = (TextView) findViewById(R.id.cashinfodetail_tv_money);
		noteView = (TextView) findViewById(R.id.cashinfodetail_tv_note);
		orderNoView = (TextView) findViewById(R.id.cashinfodetail_tv_orderno);
		stateView = (TextView) findViewById(R.id.cashinfodetail_tv_state);
		timeView = (TextView) findViewById(R.id.cashinfodetail_tv_time);
		typeView = (TextView) findViewById(R.id.cashinfodetail_tv_type);
		stateLayout = (LinearLayout) findViewById(R.id.ll_state);
		phoneLayout = (RelativeLayout) findViewById(R.id.phone_rl);
		
		expressLayout = (LinearLayout) findViewById(R.id.kuaidi_ll);
		expressNameLayout = (LinearLayout) findViewById(R.id.kuaidiname_ll);
		expressOrderNoView = (TextView) findViewById(R.id.cashinfodetail_tv_kdorderno);
		expressOrderNameView = (TextView) findViewById(R.id.cashinfodetail_tv_kdordername);
		expressLineView = (TextView) findViewById(R.id.kuaidi_line_tv);
		expressNameLineView = (TextView) findViewById(R.id.kuaidiname_line_tv);
		
		// The phone row is the only view that sends its clicks to onClick.
		phoneLayout.setOnClickListener(this);
	}
	
	/**
	 * 设置现金信息概要
	 */
	private void showCashInfo(Bundle bundle) {
		// Each case casts the "allcashinfo" extra to the class its createIntent overload stored,
		// then fills the shared views from that record.
		switch (type) {
		case 18:
			stateLayout.setVisibility(View.VISIBLE);
			noteView.setVisibility(View.GONE);
			withdrawInfo = (FreezeItem) bundle.get("allcashinfo");
			String money = withdrawInfo.amount;
			money = StringUtils.formatMoney(money);
			// The formatted amount must contain a decimal point. For a value formatted as 12.50,
			// the split gives 12, shown in the default style, and 50, shown as .50 in grey #6c6c6c
			// at size 16, followed by 元 at size 14.
			moneyView.setText(helper.fromHtml(
					money.split("\\.")[0]
							+ helper.fontText("#6c6c6c", 16, "." + money.split("\\.")[1])
							+ helper.fontText("#6c6c6c", 14, "元")));
			// Concatenating with "" turns a null field into the text "null" instead of passing
			// null to setText.
			timeView.setText(withdrawInfo.time + "");
			typeView.setText(withdrawInfo.typeName + "");
			stateView.setText(withdrawInfo.state + "");
			orderNoView.setText(withdrawInfo.orderNo + "");
			break;
		case 20:
			stateLayout.setVisibility(View.VISIBLE);
			noteView.setVisibility(View.GONE);
			rechargeInfo = (RechargeInfo) bundle
					.get("allcashinfo");
			String rechargeMoney = rechargeInfo.amount;
			rechargeMoney = StringUtils.formatMoney(rechargeMoney);
			moneyView.setText(helper.fromHtml(
					rechargeMoney.split("\\.")[0]
							+ helper.fontText("#6c6c6c", 16, "." + rechargeMoney.split("\\.")[1])
							+ helper.fontText("#6c6c6c", 14, "元")));
			timeView.setText(rechargeInfo.time + "");
			typeView.setText(rechargeInfo.typeName + "");
			stateView.setText(rechargeInfo.state + "");
			orderNoView.setText(rechargeInfo.orderNo + "");
			break;
		case 19:
			stateLayout.setVisibility(View.VISIBLE);
			noteView.setVisibility(View.GONE);
			prizeInfo = (PrizeInfo) bundle
					.get("allcashinfo");
			String prizeMoney = prizeInfo.amount;
			prizeMoney = StringUtils.formatMoney(prizeMoney);
			moneyView.setText(helper.fromHtml(
					prizeMoney.split("\\.")[0]
							+ helper.fontText("#6c6c6c", 16, "." + prizeMoney.split("\\.")[1])
							+ helper.fontText("#6c6c6c", 14, "元")));
			timeView.setText(prizeInfo.time + "");
			typeView.setText(prizeInfo.typeName + "");
			stateView.setText(prizeInfo.state + "");
			orderNoView.setText(prizeInfo.orderNo + "");
			break;
		// Type 17 leaves the state row as laid out and keeps the note visible, filling it further
		// down.
		case 17:
			cashRecord = (CashDetailInfo) bundle
					.get("allcashinfo");
			// When sourceType is "20", the amount shown is sourceAmount; otherwise it is amount.
			// Either one is turned into a string before formatting.
			String realMoney = cashRecord.sourceType.equals("20") ? "" + cashRecord.sourceAmount
					: "" + cashRecord.amount;
			realMoney = StringUtils.formatMoney(realMoney);
			// Every branch of this chain sets the time and the split amount the same way, so
			// typeName and inOutType do not change what is displayed here.
			if (cashRecord.typeName.equals("奖金派送")) {

				timeView.setText(cashRecord.time + "");
				moneyView.setText(helper.fromHtml(
						realMoney.split("\\.")[0]
								+ helper.fontText("#6c6c6c", 16, "." + realMoney.split("\\.")[1])
								+ helper.fontText("#6c6c6c", 14, "元")));
			} else if (cashRecord.typeName.equals("提现成功")) {

				timeView.setText(cashRecord.time + "");
				moneyView.setText(helper.fromHtml(
						realMoney.split("\\.")[0]
								+ helper.fontText("#6c6c6c", 16, "." + realMoney.split("\\.")[1])
								+ helper.fontText("#6c6c6c", 14, "元")));
			} else if (cashRecord.typeName.equals("账户充值")) {

				timeView.setText(cashRecord.time + "");
				moneyView.setText(helper.fromHtml(
						realMoney.split("\\.")[0]
								+ helper.fontText("#6c6c6c", 16, "." + realMoney.split("\\.")[1])
								+ helper.fontText("#6c6c6c", 14, "元")));
			} else if (cashRecord.typeName.equals("奖励账户加款")){

				timeView.setText(cashRecord.time + "");
				moneyView.setText(helper.fromHtml(
						realMoney.split("\\.")[0]
								+ helper.fontText("#6c6c6c", 16, "." + realMoney.split("\\.")[1])
								+ helper.fontText("#6c6c6c", 14, "元")));
			}else if (cashRecord.inOutType.equals("2")){

				timeView.setText(cashRecord.time + "");
				moneyView.setText(helper.fromHtml(
						realMoney.split("\\.")[0]
								+ helper.fontText("#6c6c6c", 16, "." + realMoney.split("\\.")[1])
								+ helper.fontText("#6c6c6c", 14, "元")));
			
			}else{
				timeView.setText(cashRecord.time + "");
				moneyView.setText(helper.fromHtml(
						realMoney.split("\\.")[0]
								+ helper.fontText("#6c6c6c", 16, "." + realMoney.split("\\.")[1])
								+ helper.fontText("#6c6c6c", 14, "元")));
			}
			// Runs for every type 17 record, whichever branch ran above.
			typeView.setText(cashRecord.typeName + "");
			orderNoView.setText(cashRecord.orderNo + "");
			noteView.setText(cashRecord.note + "");
			
			// A courier number counts only when it is non-empty and not "-". Then its row, its
			// divider line and the phone row become visible.
			if(!StringUtils.isEmpty((Object) cashRecord.expressNo) && !cashRecord.expressNo.equals("-")){
				expressLayout.setVisibility(View.VISIBLE);
				expressLineView.setVisibility(View.VISIBLE);
				phoneLayout.setVisibility(View.VISIBLE);
				expressOrderNoView.setText(cashRecord.expressNo);
			}
			
			// The courier name is tested the same way but separately, so either field on its own
			// is enough to show the phone row.
			if(!StringUtils.isEmpty((Object) cashRecord.expressName) && !cashRecord.expressName.equals("-")){
				expressNameLayout.setVisibility(View.VISIBLE);
				expressNameLineView.setVisibility(View.VISIBLE);
				expressOrderNameView.setText(cashRecord.expressName);
				phoneLayout.setVisibility(View.VISIBLE);
			}
			break;

		// An unknown type byte leaves every view as the layout defines it.
		default:
			break;
		}
	}
	

	@Override
	public void NeedResend(int key, Message msg) {
		
	}

	@Override
	public void ResponseError(int key, Message msg, boolean viewable) {
		
	}

	@Override
	public void ResponseSuccess(int key, Message msg) {
		
	}

	@Override
	public void onClick(View arg0) {
		// Only the phone row registers this listener, so this test passes just for that row.
		if (arg0.equals(phoneLayout)) {
			showCallDialog();
		}
	}
	
	/**
	 * 初始化标题
	 */
	private void initTitle() {
		setTitle("详情");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightButton((byte) 2, -1, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cashinfodetail_layout);
		// getExtras is used without a null check, so the intent must come from a createIntent
		// overload or carry the same extras.
		Bundle bundle = getIntent().getExtras();
		type = bundle.getByte("type");
		// The order matters: type must be read and the views bound before showCashInfo uses them.
		initTitle();
		initViews();
		showCashInfo(bundle);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases whichever record showCashInfo stored for this page.
		if (cashRecord !=null) {
			cashRecord = null;
		}
		if (rechargeInfo !=null) {
			rechargeInfo = null;
		}
		if (withdrawInfo !=null) {
			withdrawInfo = null;
		}
		if (prizeInfo !=null) {
			prizeInfo = null;
		}
	}
	
	/**
	 * 显示电话
	 */
	private void showCallDialog() {
		// Index 0 is the label shown to the user and index 1 cancels. The number actually dialed
		// comes from serviceNumber, not from this label.
		final String[] items = { "400-000-0000", "取消" };
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("是否要拨打示例客服电话：");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				if (item == 0) {
					Intent intent = new Intent();
					// ACTION_DIAL opens the dialer with the number filled in and needs no permission.
					// Either choice dismisses the dialog.
					intent = new Intent(Intent.ACTION_DIAL, Uri
							.parse("tel:" + serviceNumber));
					startActivity(intent);
				}
				dialog.dismiss();
			}
		});
		builder.show();
	}
}
