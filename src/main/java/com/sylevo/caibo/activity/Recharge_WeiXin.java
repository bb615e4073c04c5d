/*
 * Lets the user top up an account through WeChat Pay: they type an amount or tap a preset button,
 * may pick a coupon from yhmList in a bottom dialog, and submit a recharge order. ResponseSuccess
 * handles each reply by request code: 1423 shows the balance, 1616 turns the returned prepay
 * fields into a PayReq for the WeChat SDK, and 1635 stores the coupon list. The amount watcher
 * filters yhmList into availableYhmList, which the dialog, getYhmCode and getYhmMinAmount all
 * read. On submit, the chosen coupon is recovered from the coupon button's label, so the dialog
 * and the submit path are linked only through that text.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.api.request.RechargeOrderRequest;
import com.sylevo.protocol.response.CouponListResult;
import com.sylevo.net.response.WxPayResult;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.BrandListAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

public class Recharge_WeiXin extends BaseActivity implements View.OnClickListener {
	EditText amountEdit;
	Button submitButton;
	Button button5,button10,button15,button20,button30,button50,button100,button150,button200,button300;
	TextView moneyView;
	double freezeCash,balance;
	TextView userNameView;
	String userName;
	AlertDialog dialog;
	ListView brandListView;
	BrandListAdapter adapter;
	TextView doneView,cancelView,tipView;
	private IWXAPI wxApi;
	Button yhmButton;

	/**
	 * Runs on every edit of the amount, including edits made by the preset buttons, and decides
	 * which coupons the entered amount qualifies for.
	 */
	TextWatcher amountWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Resetting the label drops any earlier "已选择" selection, so after changing the amount
			// the user must pick the coupon again or the submit sends no code.
			yhmButton.setText("使用优惠码");
			if (yhmList == null || yhmList.size() <= 0) {
				yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
				yhmButton.setEnabled(false);
			} else {
				int amount = 0;
				if (!StringUtils.isEmpty((Object) amountEdit.getText().toString())) {
					amount = parseInteger(amountEdit.getText().toString());
				}
				// the list is ordered from the highest threshold to the lowest
				int minAmount = 0;
				int maxAmount = 0;
				// When the lowest threshold is empty, both bounds stay 0, so any positive amount
				// falls to the last branch and every coupon becomes available.
				if (!StringUtils.isEmpty((Object) yhmList.get(yhmList.size() - 1).threshold)) {
					minAmount = parseInteger(yhmList.get(yhmList.size() - 1).threshold);
					maxAmount = parseInteger(yhmList.get(0).threshold);
				}
				// With thresholds [100, 50, 10]: an amount of 5 disables the button, 60 yields
				// [50, 10], and 200 yields all three.
				if (amount < minAmount) {
					yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
					yhmButton.setEnabled(false);
				} else if (amount >= minAmount && amount <= maxAmount) {
					availableYhmList.clear();
					int index = 0;
					// Finds the first, and so the highest, threshold the amount reaches; every
					// entry from there to the end is at or below the amount.
					for (int i = 0; i < yhmList.size(); i++) {
						if (amount >= parseInteger(yhmList.get(i).threshold)) {
							index = i;
							break;
						}
					}
					for (int i = index; i < yhmList.size(); i++) {
						availableYhmList.add(i - index, yhmList.get(i));
					}

					yhmButton.setEnabled(true);
					yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				} else {
					availableYhmList.clear();
					availableYhmList.addAll(yhmList);
					yhmButton.setEnabled(true);
					yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
				}
			}
		}
	};

	/**
	 * Holds the prepay values from the 1616 reply; they are copied into the PayReq in the same
	 * step.
	 */
	String partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;

	private void submitRecharge(String amount, String yhmCode) {
		userName = getUserName();
		requestSender.send(this.getClassName(), RequestFactory.createRechargeRequest(getHandler(), getClientInfo(), amount, userName, "1", "", yhmCode));

		showDialog(this, null);
		MobclickAgent.onEvent(context, "event_wodecaipiao_chongzhi_queren_fangshi", "微信充值");
	}

	/**
	 * The right title button uses this activity as its listener, so its click arrives in onClick
	 * through the getRightButton check.
	 */
	private void initTitleBar() {
		setTitle("微信充值");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);

		setTitleRightButton("首页", this);

		// Removing the background leaves the right button showing only its text.
		baseLayout.rightButton.setBackgroundDrawable(null);
	}

	private void initViews() {
		amountEdit = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
		amountEdit.addTextChangedListener(amountWatcher);
		userNameView = (TextView) findViewById(R.id.recharge_username);
		tipView = (TextView) findViewById(R.id.weixin_tixing_tv);
		moneyView = (TextView) findViewById(R.id.recharge_usermoney);
		submitButton = (Button) findViewById(R.id.tijiao_btn);

		button5=(Button) findViewById(R.id.btn_5);
		button10=(Button) findViewById(R.id.btn_10);
		button15=(Button) findViewById(R.id.btn_15);
		button20=(Button) findViewById(R.id.btn_20);
		button30=(Button) findViewById(R.id.btn_30);
		button50=(Button) findViewById(R.id.btn_50);
		button100=(Button) findViewById(R.id.btn_100);
		button150=(Button) findViewById(R.id.btn_150);
		button200=(Button) findViewById(R.id.btn_200);
		button300=(Button) findViewById(R.id.btn_300);

		explainLayout = (RelativeLayout)findViewById(R.id.shuoming_imgbtn_rl);
		explainLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		button5.setOnClickListener(this);
		button10.setOnClickListener(this);
		button15.setOnClickListener(this);
		button20.setOnClickListener(this);
		button30.setOnClickListener(this);
		button50.setOnClickListener(this);
		button100.setOnClickListener(this);
		button150.setOnClickListener(this);
		button200.setOnClickListener(this);
		button300.setOnClickListener(this);

		tipView.setText(Html.fromHtml("充值后，消费充值金额的<font color='red'>30%</font>可提现"));
		yhmButton = (Button) findViewById(R.id.yhm_btn);
		yhmButton.setOnClickListener(this);
	}

	private void requestAccountInfo() {
		userName = getUserName();
		requestSender.send(this.getClassName(), RequestFactory.createAccountSkimRequest(getHandler(), getClientInfo(), userName));

		showDialog(this, null);
	}

	@Override
	public void NeedResend(int requestCode, Message msg) {
		RequestBean request = getRequestBean(requestCode);
		if (request != null) {
			if (requestCode == 1423) {
				AccountSkimRequest req = (AccountSkimRequest) request;
				requestSender.send(this.getClassName(), req);
			} else if (requestCode == 1616) {
				RechargeOrderRequest req = (RechargeOrderRequest) request;
				requestSender.send(this.getClassName(), req);
			} 
		}
	}

	@Override
	public void ResponseError(int what, Message msg, boolean see) {
	}

	@Override
	public void ResponseSuccess(int requestCode, Message msg) {
		switch (requestCode) {
		case 1423:
			NewAccountSkimInfo data = (NewAccountSkimInfo) msg.obj;

			String balanceStr = data.accountBalance;
			String freezeCashStr = data.freezeCash;

			// Both strings must be numeric, because parseDouble throws otherwise. freezeCash is
			// stored but only the balance is shown.
			balance = Double.parseDouble(balanceStr);
			freezeCash = Double.parseDouble(freezeCashStr);
			moneyView.setText(balance + "");
			userNameView.setText(CaiboApp.getInstance().getCurrentUser().nickName);
			break;
		case 1616:
			WxPayResult prePayInfo = (WxPayResult) msg.obj;
			// The app is registered with the server-supplied appId before sendReq. Without an
			// appId a toast is shown and no payment starts.
			if (!TextUtils.isEmpty(prePayInfo.appId)) {
				wxApi.registerApp(prePayInfo.appId);
				partnerId = prePayInfo.partnerId;
				prepayId = prePayInfo.prepayId;
				packageValue = prePayInfo.packageValue;
				nonceStr = prePayInfo.nonceStr;
				timeStamp = prePayInfo.timeStamp;
				sign = prePayInfo.sign;

				PayReq req = new PayReq();
				req.appId = prePayInfo.appId;
				req.partnerId = partnerId;
				req.prepayId = prepayId;
				req.nonceStr = nonceStr;
				req.timeStamp = timeStamp;
				req.packageValue = packageValue;
				req.sign = prePayInfo.sign;
				wxApi.sendReq(req);
			} else {
				showToast("无法获取APPID");
			}
			break;

		case 1635:
			CouponListResult result = (CouponListResult) msg.obj;
			yhmList = new ArrayList<YhmItem>();
			// The button visibility changes here, but availableYhmList is rebuilt only on the next
			// amount edit.
			yhmList = result.yhmItems;
			if (yhmList.size() == 0) {
				yhmButton.setVisibility(View.GONE);
			} else {
				yhmButton.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * yhmList is the full server list. availableYhmList is the subset the current amount qualifies
	 * for, and it backs the dialog adapter.
	 */
	public ArrayList<YhmItem> yhmList = new ArrayList<YhmItem>();
	public ArrayList<YhmItem> availableYhmList = new ArrayList<YhmItem>();
	String selectedYhmItem = "";
	
	/**
	 * Returns the code of the first available coupon with this name. It returns "" when none
	 * matches, such as for the empty name used when nothing was chosen.
	 */
	public String getYhmCode(String name) {
		for (int i = 0; i < availableYhmList.size(); i++) {
			if (name.equals(availableYhmList.get(i).getName())) {
				return availableYhmList.get(i).getCode();
			}
		}
		return "";
	}
	
	/**
	 * Rebuilds the bottom dialog each time it is opened and resets hasSelection, so a tap from an
	 * earlier opening does not count.
	 */
	public void showYhmDialog() {
		hasSelection = false;
		dialog = new AlertDialog.Builder(context).show();
		dialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);
		dialog.setCanceledOnTouchOutside(false);
		doneView = (TextView) dialog.getWindow().findViewById(R.id.done_tv);
		cancelView = (TextView) dialog.getWindow().findViewById(R.id.cancle_tv);
		brandListView = (ListView) dialog.getWindow().findViewById(R.id.brand_cat_listview);
		adapter = new BrandListAdapter(context, availableYhmList);
		brandListView.setAdapter(adapter);
		brandListView.setSelector(new ColorDrawable(Color.GRAY));
		adapter.notifyDataSetChanged();
		brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				hasSelection = true;
				selectedYhmItem = availableYhmList.get(position).getName();
			}
		});
		doneView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With a selection, the label becomes "已选择" plus the name. For a name like "A(B)",
				// "A" is drawn at 18sp and "(B)" at 12sp. Without a selection, the label stays as
				// it was.
				if (hasSelection) {
					String str = "已选择";
					str += helper.wrapSized("#ffffff", getDensityBySP(18), selectedYhmItem.contains("(") ? selectedYhmItem.substring(0, selectedYhmItem.indexOf("(")) + helper.wrapSized("#ffffff", getDensityBySP(12), selectedYhmItem.substring(selectedYhmItem.indexOf("("))) : selectedYhmItem);
					str += "";
					yhmButton.setText(helper.toHtml(str));
					dialog.dismiss();
				} else {
					dialog.dismiss();
				}
			}
		});
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	boolean hasSelection = false;

	/**
	 * Returns "0" when no available coupon has this name, and the submit path treats 0 as "no
	 * coupon".
	 */
	public String getYhmMinAmount(String name) {

		for (int i = 0; i < availableYhmList.size(); i++) {
			if (name.equals(availableYhmList.get(i).getName())) {
				return availableYhmList.get(i).getMinAmount();
			}
		}
		return "0";
	}

	RelativeLayout explainLayout;

	@Override
	public void onClick(View view) {
		// The title button is checked before the switch, not as one of its cases.
		if (view.equals(getRightButton())) {
			openBallHome();
		}
		switch (view.getId()) {
		case R.id.yhm_btn:
			// The dialog needs an amount, because availableYhmList comes from it; with an empty
			// field, a prompt asks the user to enter one first.
			if (!StringUtils.isEmpty(amountEdit.getText())) {
				showYhmDialog();
			} else {
				new ConfirmDialog(context, 2, new DialogCallback() {

					@Override
					public boolean onCallback(int type, Object... params) {
						return true;
					}
				}, "", "亲，请先输入金额再选择优惠码").show();
			}
			break;
		case R.id.tijiao_btn:
			String amount = amountEdit.getText().toString();

			String selectedYhmName = "";
			// Only a label that carries the "已选择" prefix counts as a selection. Removing the
			// prefix gives back the name that the done handler wrote.
			if (yhmButton.getText().toString().contains("已选择")) {
				selectedYhmName = yhmButton.getText().toString().replace("已选择","");
			}
			String yhmCode = getYhmCode(selectedYhmName);
			int yhmMinAmount = Integer.parseInt(getYhmMinAmount(selectedYhmName));

			// An empty or sub-1 amount is refused. Integer.parseInt requires the text to be a
			// whole number.
			if (amount.equals("") || Integer.parseInt(amount) < 1) {
				showToast("限整数,最少充1元");
			} else {
				// If the code is empty or its minimum is 0, the coupon is dropped. Otherwise, with
				// a minimum of 50, an amount of 30 shows a toast and breaks out, so no request is
				// sent.
				if (StringUtils.isEmpty((Object) yhmCode) || yhmMinAmount == 0) {
					yhmCode = "";
				} else {
					if (Integer.parseInt(amount) < yhmMinAmount) {
						showToast("至少充值" + yhmMinAmount + "元才能使用该优惠码！");
						break;
					}
				}
				submitRecharge(amount, yhmCode);
			}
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
			// Copies the preset label into the field, which fires the watcher, and moves the
			// cursor to the end.
			String se = ((Button)view).getText().toString();
			amountEdit.setText(se);
			amountEdit.setSelection(se.length());
			break;
		}


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.recharge_weixin);
		wxApi = WXAPIFactory.createWXAPI(this, null);
		wxApi.unregisterApp();
		initTitleBar();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		wxApi.unregisterApp();
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
	}

	@Override
	protected void onResume() {
		// The balance is refreshed on every resume. The list is fetched only when isInGoucaiArray(14)
		// allows it.
		super.onResume();
		requestAccountInfo();
		if (this.isInGoucaiArray(14)) {
			requestLotteryData();
		}
	}
}
