/*
 * Runs a bank-card top-up screen: it shows the user's balance, lets the user type or pick an
 * amount, offers server-supplied coupons that fit that amount, and on submit asks the server for
 * an order before handing it to a pay SDK screen. Server replies arrive through ResponseSuccess
 * keyed by request id: 1423 carries the account summary, 1562 the order and 1635 the coupon list.
 * The amount watcher filters bonusList into availableBonusList. The coupon dialog picks from that
 * list and writes the choice into the coupon button's text, and submitCharge reads the choice back
 * from that text. The static paySuccess flag links launching the payment to showing the result
 * dialog when the screen resumes.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.BrandListAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.protocol.request.TonglianRequest;
import com.sylevo.protocol.response.CouponListResult;
import com.sylevo.pay.order.TonglianOrder;
import log.Logger;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

public class CreditCardChargeActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Static, so it outlives this instance while the payment screen is in front; it is set when an
	 * order is handed to payment, read in onResume and cleared in showResponseDialog.
	 */
	public static boolean paySuccess = false;
	AlertDialog bonusDialog;
	BrandListAdapter bonusAdapter;
	TextView doneText;
	TextView cancelText;
	ListView brandListView;
	EditText amountEdit;
	TextView userNameText;
	TextView creditText;
	TextView userMoneyText;
	TextView explainText;
	String userName;
	ImageButton explainImageButton;
	LinearLayout proLayout;
	double accountBalance;
	double freezeCash;// 冻结资金
	AlertDialog responseDialog;
	// 资金说明
	RelativeLayout explainLayout;
	Button yhmButton;
	Button submitButton;
	Button btn5;
	Button btn10;
	Button btn15;
	Button btn20;
	Button btn30;
	Button btn50;
	Button btn100;
	Button btn150;
	Button btn200;
	Button btn300;
	Button continueButton;
	Button successButton;
	/**
	 * Recomputes which coupons fit each time the amount field is edited.
	 */
	TextWatcher amountWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		// The code treats bonusList as ordered by applyAmount from largest (index 0) to smallest
		// (last). Example with thresholds [100, 50, 20]: amount 10 is below 20, so the button is
		// disabled; amount 150 is above 100, so every coupon is offered; amount 60 falls in range,
		// the first threshold it reaches is 50 at index 1, and availableBonusList becomes [50,
		// 20].
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Resetting the label drops any earlier coupon choice, since submitCharge only sees a
			// choice when the label contains "已选择"; a changed amount therefore needs a new pick.
			yhmButton.setText("使用优惠码");
			if (bonusList != null && bonusList.size() > 0) {
				int applyMinValue = 0;
				int applyMaxValue = 0;
				int currentValue = 0;
				// An empty amount field counts as 0.
				if (!StringUtils.isEmpty((Object) amountEdit.getText().toString())) {
					currentValue = parseInteger(amountEdit.getText().toString());
				}
				// Only the last entry's applyAmount is checked for emptiness; when it is empty
				// both bounds stay 0.
				if (!StringUtils.isEmpty((Object) bonusList.get(bonusList.size() - 1).applyAmount)) {
					applyMinValue = parseInteger(bonusList.get(bonusList.size() - 1).applyAmount);
					applyMaxValue = parseInteger(bonusList.get(0).applyAmount);
				}
				if (currentValue < applyMinValue) {
					yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
					yhmButton.setEnabled(false);
				} else if (currentValue < applyMinValue || currentValue > applyMaxValue) {
					availableBonusList.clear();
					availableBonusList.addAll(bonusList);
					yhmButton.setEnabled(true);
					yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				} else {
					availableBonusList.clear();
					int tempIndex = 0;
					// Stops at the first, and so the largest, threshold the amount meets; under
					// the assumed ordering every later entry is at or below it.
					for (int i = 0; i < bonusList.size(); i++) {
						if (currentValue >= parseInteger(bonusList.get(i).applyAmount)) {
							tempIndex = i;
							break;
						}
					}
					// Copies that tail to the front of availableBonusList, keeping its order.
					for (int i = tempIndex; i < bonusList.size(); i++) {
						availableBonusList.add(i - tempIndex, bonusList.get(i));
					}
					yhmButton.setEnabled(true);
					yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				}
			} else {
				// With no coupons loaded the button stays disabled whatever the amount.
				yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
				yhmButton.setEnabled(false);
			}
		}
	};

	/**
	 * Opens the pay-with-bind screen for merchantNo, filling the bean with the server's user name
	 * and trade order id; the outcome comes back to onActivityResult under request code 10000.
	 */
	private void startUmpPay(String merchantNo, int price, String orderId, String jyUserName, String jyOrderId) {
		UmpPayInfoBean bean = new UmpPayInfoBean();
		bean.setName(jyUserName);
		bean.setIsEidtable("0");
		bean.setId(jyOrderId);
		UmpayQuickPay.requestPayWithBind(this, merchantNo, "", "", "", bean, 10000);
	}

	/**
	 * Any message reloads the account summary; the continue button in the result dialog posts one.
	 */
	Handler reloadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			requestAccountInfo();
		}
	};

	/**
	 * Sends the account-summary request (id 1423) for the current user name and shows a progress
	 * dialog; ResponseSuccess fills the balance and nickname from the reply.
	 */
	private void requestAccountInfo() {
		userName = getUserName();
		RequestBean localRequestBean = RequestFactory.createAccountSkimRequest(getHandler(), getClientInfo(), userName);
		requestSender.send(getClassName(), localRequestBean);
		showDialog(this, null);
	}

	/**
	 * 初始化界面组件
	 */
	private void initViews() {

		// The funds-explanation area is hidden on this screen.
		explainLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
		explainLayout.setVisibility(View.GONE);
		explainText = (TextView) findViewById(R.id.shuo_tv);
		explainImageButton = (ImageButton) findViewById(R.id.shuoming_imgbtn);
		explainText.setVisibility(View.GONE);
		explainImageButton.setVisibility(View.GONE);

		creditText = (TextView) findViewById(R.id.credit_tv);
		amountEdit = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
		// Attached once here; the amount buttons set text on this field, so they trigger the
		// watcher too.
		amountEdit.addTextChangedListener(amountWatcher);
		userNameText = (TextView) findViewById(R.id.recharge_username);
		userMoneyText = (TextView) findViewById(R.id.recharge_usermoney);

		submitButton = (Button) findViewById(R.id.tijiao_btn);

		btn5 = (Button) findViewById(R.id.btn_5);
		btn10 = (Button) findViewById(R.id.btn_10);
		btn15 = (Button) findViewById(R.id.btn_15);
		btn20 = (Button) findViewById(R.id.btn_20);
		btn30 = (Button) findViewById(R.id.btn_30);
		btn50 = (Button) findViewById(R.id.btn_50);
		btn100 = (Button) findViewById(R.id.btn_100);
		btn150 = (Button) findViewById(R.id.btn_150);
		btn200 = (Button) findViewById(R.id.btn_200);
		btn300 = (Button) findViewById(R.id.btn_300);

		// All these clicks go to onClick, which tells them apart by view id.
		submitButton.setOnClickListener(this);
		btn5.setOnClickListener(this);
		btn10.setOnClickListener(this);
		btn15.setOnClickListener(this);
		btn20.setOnClickListener(this);
		btn30.setOnClickListener(this);
		btn50.setOnClickListener(this);
		btn100.setOnClickListener(this);
		btn150.setOnClickListener(this);
		btn200.setOnClickListener(this);
		btn300.setOnClickListener(this);

		amountEdit.setSelection(amountEdit.getText().length());
		creditText.setVisibility(View.VISIBLE);

		yhmButton = (Button) findViewById(R.id.yhm_btn);
		yhmButton.setOnClickListener(this);

	}



	/**
	 * Validates the amount and the chosen coupon, then requests an order (id 1562) and shows a
	 * wait dialog; ResponseSuccess continues from the reply.
	 */
	private void submitCharge() {

		String amountStr = amountEdit.getText().toString().trim();
		String yhmresult;
		// The coupon choice exists only as button text: the "已选择" prefix is stripped and the rest
		// is matched against coupon names.
		if (yhmButton.getText().toString().contains("已选择")) {
			yhmresult = yhmButton.getText().toString().replace("已选择", "");
		} else {
			yhmresult = "";
		}
		// This yields the coupon id; no match gives "" here and a minimum of "0" on the next line.
		String chooseId = getBonusDisplayName(yhmresult);
		// Integer.parseInt here and below requires plain integer text, both for the coupon minimum
		// and for the amount.
		int yhmMinSelect = Integer.parseInt(getBonusMinAmount(yhmresult));
		if (amountStr.equals("") || Integer.parseInt(amountStr) < 1) {
			showToast("限整数,最少充1元");
		} else {
			// No coupon, or a zero minimum, sends an empty coupon id.
			if (StringUtils.isEmpty((Object) chooseId) || yhmMinSelect == 0) {
				chooseId = "";
			} else {
				// Example: a coupon with minimum 50 and an amount of 30 shows a toast and returns
				// without sending any request.
				if (Integer.parseInt(amountStr) < yhmMinSelect) {
					showToast("至少充值" + yhmMinSelect + "元才能使用该优惠码！");
					return;
				}
			}

			RequestBean tonglianOrderRequest = RequestFactory.createTonglianOrderRequest(getHandler(), getClientInfo(), amountStr, chooseId);
			requestSender.send(getClassName(), tonglianOrderRequest);

			String dialogMessage = "请稍候...";

			showDialog(this, dialogMessage);
			//umeng统计充值方式
			MobclickAgent.onEvent(context, "event_wodecaipiao_chongzhi_queren_fangshi", "信用卡充值");
		}
	}

	/**
	 * The right title button is wired to onClick, which opens the home screen for it.
	 */
	private void initTitleBar() {
		setTitle("银联卡充值");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightButton("首页", this);
		baseLayout.rightButton.setBackgroundDrawable(null);
	}

	/**
	 * Resends the stored request bean for the account (1423) or order (1562) request; other ids
	 * are dropped.
	 */
	@Override
	public void NeedResend(int reqId, Message msg) {
		RequestBean localRequestBean = getRequestBean(reqId);
		if (localRequestBean != null) {
			if (reqId == 1423) {

				AccountSkimRequest localAccountSkimRequest = (AccountSkimRequest)localRequestBean;
				requestSender.send(getClassName(), localAccountSkimRequest);
			} else if (reqId == 1562) {

				TonglianRequest tonglianRequest = (TonglianRequest)localRequestBean;
				requestSender.send(getClassName(), tonglianRequest);
			}
		}

	}

	@Override
	public void ResponseError(int reqId, Message msg, boolean canHandle) {
	}

	/**
	 * Dispatches server replies by request id, each cast matching what that request returns.
	 */
	@Override
	public void ResponseSuccess(int reqId, Message msg) {
		switch (reqId) {
		case 1423:


			NewAccountSkimInfo newAccountSkimInfo = (NewAccountSkimInfo)msg.obj;

			String accountBalance = newAccountSkimInfo.accountBalance;
			String freezeCash = newAccountSkimInfo.freezeCash;

			// Both figures are kept as doubles, while the label shows the original string.
			this.accountBalance = Double.parseDouble(accountBalance);
			this.freezeCash = Double.parseDouble(freezeCash);
			// BigDecimal's string constructor rejects surrounding whitespace, hence the trim;
			// toPlainString avoids exponent notation.
			userMoneyText.setText(new java.math.BigDecimal(accountBalance.trim()).toPlainString());
			userNameText.setText(CaiboApp.getInstance().getAccount().nickName);

			break;
		case 1562:

			TonglianOrder tonglianOrder = (TonglianOrder)msg.obj;

			// A reply code of 0 means the order was created.
			boolean resultISTrue = tonglianOrder.code == 0;// 0表示成功

			if (resultISTrue) {
				String merchantNo = tonglianOrder.merchantNo;
				int price = tonglianOrder.price;
				String orderId = tonglianOrder.orderId;
				String jyUserName = tonglianOrder.userName;
				String jyOrderId = tonglianOrder.tradeOrderId;
				startUmpPay(merchantNo, price, orderId, jyUserName, jyOrderId);
				// Set as soon as the payment screen is launched, not from its result, so onResume
				// shows the result dialog on the next return.
				paySuccess = true;
			} else {
				String responeMessage = tonglianOrder.message;
				showToast(responeMessage);
			}
			break;
		case 1635:
			CouponListResult couponListResult = (CouponListResult)msg.obj;
			bonusList = new ArrayList<YhmItem>();
			// Replaces the whole coupon list; the watcher reads the new list on the next amount
			// edit.
			bonusList = couponListResult.couponList;
			if (bonusList.size() == 0) {
				yhmButton.setVisibility(View.GONE);
			} else {
				yhmButton.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * Returns the id of the first coupon whose name equals the argument, or "" when none does.
	 */
	public String getBonusDisplayName(String name) {
		String result = "";
		for (int i = 0; i < bonusList.size(); i++) {
			if (name.equals(bonusList.get(i).getName())) {
				return bonusList.get(i).getId();
			}
		}
		return result;
	}

	/**
	 * Returns the minAmount text of the first coupon with that name, or "0" when none matches,
	 * which submitCharge treats as no coupon.
	 */
	public String getBonusMinAmount(String name) {
		String result = "0";
		for (int j = 0; j < bonusList.size(); j++) {
			if (name.equals(bonusList.get(j).getName())) {
				return bonusList.get(j).getMinAmount();
			}
		}
		return result;
	}

	/**
	 * 优惠码dialog
	 */
	boolean bonusSelected = false;

	/**
	 * Shows a full-width dialog pinned to the bottom, listing availableBonusList as filtered by
	 * the watcher. A row tap only records the name; done writes it into the coupon button and
	 * cancel discards it.
	 */
	public void showBonusDialog() {
		// Reset on each opening, so pressing done without a tap leaves the button as it was.
		bonusSelected = false;
		bonusDialog = new AlertDialog.Builder(context).show();
		bonusDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
		WindowManager.LayoutParams dialogParams = bonusDialog.getWindow().getAttributes();
		dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialogParams.gravity = Gravity.BOTTOM;
		bonusDialog.getWindow().setAttributes(dialogParams);
		bonusDialog.setCanceledOnTouchOutside(false);
		doneText = (TextView) bonusDialog.getWindow().findViewById(R.id.done_tv);
		cancelText = (TextView) bonusDialog.getWindow().findViewById(R.id.cancle_tv);

		brandListView = (ListView) bonusDialog.getWindow().findViewById(R.id.brand_cat_listview);

		bonusAdapter = new BrandListAdapter(context, availableBonusList);
		brandListView.setAdapter(bonusAdapter);
		brandListView.setSelector(new ColorDrawable(0xFF888888));
		bonusAdapter.notifyDataSetChanged();

		brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				bonusSelected = true;
				selectedBonus = availableBonusList.get(position).getName();
			}
		});

		doneText.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (bonusSelected) {
					// Builds HTML text: the main name at 18sp and any part from the first "(" at
					// 12sp. Example: "Coupon(over 50)" gives "Coupon" large and "(over 50)" small,
					// prefixed by "已选择".
					String yhmFullName = "已选择"
							+ helper.fontText(
									"#ffffff",
									getDensityBySP(18),
									selectedBonus.contains("(") ? selectedBonus.substring(0, selectedBonus.indexOf("(")) + helper.fontText("#ffffff", getDensityBySP(12), selectedBonus.substring(selectedBonus.indexOf("("))) : selectedBonus) + "";
					yhmButton.setText(helper.toHtml(yhmFullName));
					bonusDialog.dismiss();
				} else {
					bonusDialog.dismiss();
				}
			}
		});
		cancelText.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bonusDialog.dismiss();
			}
		});
	}

	// 调用系统对话框
	public void showResponseDialog(Context context) {
		// Cleared first so the dialog appears once per payment launch; its continue button reloads
		// the balance through reloadHandler, and its success button closes this screen with
		// RESULT_OK.
		paySuccess = false;
		responseDialog = new AlertDialog.Builder(context).show();
		responseDialog.getWindow().setContentView(R.layout.response_dialog);
		proLayout = (LinearLayout) responseDialog.findViewById(R.id.chongzhipro_ll);
		proLayout.setVisibility(View.GONE);
		continueButton = (Button) responseDialog.findViewById(R.id.jixuchongzhi_btn);
		successButton = (Button) responseDialog.findViewById(R.id.succhongzhi_btn);
		continueButton.setOnClickListener(this);
		successButton.setOnClickListener(this);
	}

	/**
	 * Holds the full server list, the filtered list shown in the dialog, and the name of the row
	 * last tapped.
	 */
	ArrayList<YhmItem> bonusList = new ArrayList<YhmItem>();
	ArrayList<YhmItem> availableBonusList = new ArrayList<YhmItem>();
	String selectedBonus = "";

	/**
	 * Request code 10000 is the one startUmpPay uses; its result intent carries the SDK's code,
	 * order id and message, and the message is shown whatever the code. Any other request code
	 * shows a failure toast.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (10000 == requestCode) {
		    Logger.log("retCode:" + data.getStringExtra("umpResultCode") + "&&orderId:" + data.getStringExtra("orderId"));
			Toast.makeText(this, data.getStringExtra("umpResultMessage"), Toast.LENGTH_LONG).show();
		} else {
			showToast("支付失败");
		}
	}

	/**
	 * Handles the title button, the amount presets, the coupon button and the result dialog's
	 * buttons by view id.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(getRightButton())) {
			openBallHome();
		}
		switch (v.getId()) {
		case R.id.tijiao_btn:
			submitCharge();
			break;
		case R.id.btn_5:
		case R.id.btn_10:
		case R.id.btn_15:
		case R.id.btn_20:
		case R.id.btn_30:
		case R.id.btn_50:
		case R.id.btn_100:
		case R.id.btn_150:
		case R.id.btn_200:
		case R.id.btn_300:
			// A preset's label is the amount itself; writing it fires the watcher, and the cursor
			// moves to the end.
			String amout = ((Button)v).getText().toString().trim();
			amountEdit.setText(amout);
			amountEdit.setSelection(amout.length());
			break;
		case R.id.yhm_btn:
			// Coupons need an amount first, because the dialog lists what the watcher filtered for
			// that amount.
			if (!StringUtils.isEmpty(amountEdit.getText())) {
				showBonusDialog();
			} else {
				ConfirmDialog confirmDialog = new ConfirmDialog(context,
																2,
																new DialogCallback() {

																	@Override
																	public boolean onCallback(int callbackType, Object... params) {
																		return true;
																	}
																},
																"",
																"亲，请先输入金额再选择优惠码");
				confirmDialog.show();
			}
			break;
		case R.id.reflesh:
			requestAccountInfo();
			break;
		case R.id.jixuchongzhi_btn:
			responseDialog.dismiss();
			// Reloading through the handler refreshes the balance before another top-up.
			reloadHandler.sendEmptyMessage(0);
			break;

		case R.id.succhongzhi_btn:
			this.setResult(RESULT_OK);
			finish();
			responseDialog.dismiss();
			break;
		}

	}

	/**
	 * The title bar is set up before the views; the balance and coupons load in onResume, not
	 * here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alipay);
		initTitleBar();
		initViews();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// paySuccess was set when the order went to payment, so returning from that screen shows
		// the result dialog.
		if (paySuccess) {
			showResponseDialog(this);
		}
		// The balance is refreshed on every resume. The coupon list is fetched only when
		// isInGoucaiArray(4) is true.
		requestAccountInfo();
		if (isInGoucaiArray(4)) {
			requestLotteryData();
		}
	}

}
