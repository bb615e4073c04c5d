/*
 * Lets a signed-in user top up their account with a card number and password and shows the current
 * balance. onResume and the "continue" button both call requestAccountInfo; submitRecharge sends
 * the card request. Replies come back through ResponseSuccess, keyed by request code: 1118 or 1125
 * is a recharge result, 1423 is the balance and 1635 is the coupon list. NeedResend re-sends the
 * stored request for a code. Each dialog wires its buttons either to this activity's onClick or to
 * its own listeners.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.CouponListAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.net.data.CouponItem;
import com.sylevo.net.request.AccountInfoRequest;
import com.sylevo.protocol.request.RechargeRequest;
import com.sylevo.net.response.CouponListResponse;
import com.sylevo.net.result.ResponseResult;
import com.zentarex.control.DialogListener;
import com.zentarex.control.PromptDialog;

import java.util.ArrayList;

public class PaymentByDiyicaiCardActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Refreshed from getUserName on every balance request, so it follows the current login.
	 */
	String userName;
	EditText cardIdEdit;// 财金卡的卡号编辑
	EditText cardPwdEdit;// 财金卡的密码编辑

	TextView userMoneyText;
	TextView userNameText;

	ImageButton problemButton;// 充值疑难解答按钮
	ImageButton explainButton;// 充值说明按钮
	Button submitButton;// 提交按钮
	Button closeButton;
	Button continueButton;// 继续充值
	Button successButton;// 充值成功
	/**
	 * Parsed from the 1423 reply; only this value is shown, while freezeCash is kept but not
	 * displayed.
	 */
	double accountBalance;// 用户账户余额

	double freezeCash;// 用户冻结金额

	AlertDialog explainDialog;// 财金卡说明对话框
	AlertDialog responseDialog;// 充值成功对话框

	RelativeLayout phoneLayout, explainLayout;// 说明对话框中的电话按钮，说明按钮区域
	Button couponButton;

	AlertDialog couponDialog;// 优惠码对话框
	CouponListAdapter couponAdapter;
	TextView doneText, cancelText;
	ListView brandListView;

	/**
	 * Any message it receives triggers a fresh balance request; the success dialog's continue
	 * button posts an empty message here.
	 */
	Handler messageHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			requestAccountInfo();
		}

	};
	/**
	 * Dialed by callServicePhone; the dialog shows a separately formatted label, so the two must
	 * be kept in step by hand.
	 */
	private String servicePhone = "4005550100";
	/**
	 * Reset each time the coupon dialog opens and set by a row tap; it decides whether "done"
	 * rewrites the coupon button.
	 */
	boolean couponSelected = false;
	public ArrayList<CouponItem> coupons = new ArrayList<CouponItem>();// 优惠码list

	/**
	 * Name of the last tapped coupon. It survives reopening the dialog, but couponSelected keeps a
	 * stale name from being applied.
	 */
	String selectedCoupon = "";

	// 判断字符串是否为null或空串
	private Boolean isNotEmpty(String string) {
		// The null test comes first so equals is never called on a null reference.
		if ((string == null) || (string.equals(""))) {
			return false;
		} else {
			return true;
		}
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, PaymentByDiyicaiCardActivity.class);
	}

	/**
	 * 请求用户余额，锁定余额
	 */
	private void requestAccountInfo() {
		userName = getUserName();
		RequestSender.send(getClassName(), RequestFactory.createAccountInfoRequest(
				getHandler(), getClientInfo(), userName));
		// Shows the base class's waiting dialog while the balance request is pending.
		showDialog(this, null);

	}

	/**
	 * 初始化组件
	 */
	private void initViews() {
		setTitle("彩金卡充值");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitleRightButton("首页", this);
		baseLayout.rightButton.setBackgroundDrawable(null);

		cardIdEdit = (EditText) findViewById(R.id.payment_diyiciacard_edit_cradid);
		cardPwdEdit = (EditText) findViewById(R.id.payment_diyiciacard_edit_cradpwd);
		userMoneyText = (TextView) findViewById(R.id.recharge_usermoney);
		userNameText = (TextView) findViewById(R.id.recharge_username);

		submitButton = (Button) findViewById(R.id.tijiao_btn);
		explainButton = (ImageButton) findViewById(R.id.shuoming_imgbtn);
		explainLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
		submitButton.setOnClickListener(this);
		// The listener sits on the layout around the explain button, so onClick matches the layout
		// id shuoming_imgbtn_rl, not the button's id.
		explainLayout.setOnClickListener(this);
		couponButton = (Button) findViewById(R.id.yhm_btn);
		couponButton.setOnClickListener(this);
	}

	/**
	 * 拨打客服电话
	 */
	private void callServicePhone() {
		String qiutan[] = { "400-555-0100", "取消" };
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("是否要拨打365客服电话：");
		builder.setItems(qiutan, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Index 0 is the number entry; index 1 ("取消") only falls through to dismiss.
				if (which == 0) {
					Intent iTelPhone = new Intent();
					// ACTION_DIAL opens the dialer with the number filled in, which needs no call
					// permission.
					iTelPhone.setAction(Intent.ACTION_DIAL);
					iTelPhone.setData(Uri.parse("tel:" + servicePhone));
					startActivity(iTelPhone);

				}
				dialog.dismiss();
			}

		});
		builder.show();
	}

	@Override
	public void NeedResend(int CODE, Message msg) {
		// A null bean means nothing was stored for this code, so nothing is re-sent.
		RequestBean bean = getRequestBean(CODE);
		if (bean != null) {
			if (CODE == 1423) {
				AccountInfoRequest recharge = (AccountInfoRequest) bean;
				RequestSender.send(getClassName(), recharge);
			} else if (CODE == 1125 || CODE == 1118) {
				RechargeRequest caijinka = (RechargeRequest) bean;
				RequestSender.send(getClassName(), caijinka);
			}
		}
	}

	@Override
	public void ResponseError(int CODE, Message msg, boolean NeedResend) {

	}

	@Override
	public void ResponseSuccess(int CODE, Message msg) {
		switch (CODE) {
		case 1118:
		case 1125:// 支付请求
			ResponseResult caijinzf = (ResponseResult) msg.obj;
			// Code 1 means the recharge succeeded and opens the success dialog; the server message
			// is toasted in every case, success or not.
			if (caijinzf.code == 1) {
				showResponseDialog(context);
				doMobClick(com.zentarex.common.ActivityUtil.getEventId(153, "caijinkachongzhi"));
			}
			showToast(caijinzf.getMessage());
			break;
		case 1423:// 账户余额查询
			NewAccountSkimInfo acafi = (NewAccountSkimInfo) msg.obj;

			String accountBalance1 = acafi.accountBalance;
			String freezeCash1 = acafi.freezeCash;
			// Double.parseDouble throws on text that is not a number, and on null.
			accountBalance = Double.parseDouble(accountBalance1);
			freezeCash = Double.parseDouble(freezeCash1);

			// Double-to-string concatenation formats the value, so a balance of "12" displays as
			// "12.0".
			userMoneyText.setText(accountBalance + "");
			userNameText.setText(CaiboApp.getInstance().getCurrentUser().nickName);
			break;
		case 1635:// 优惠券列表
			CouponListResponse bzBean = (CouponListResponse) msg.obj;
			coupons = new ArrayList<CouponItem>();
			coupons = bzBean.couponList;
			// An empty list hides the coupon button; any coupons make it visible again.
			if (coupons.size() == 0) {
				couponButton.setVisibility(View.GONE);
			} else {
				couponButton.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}

	public void submitRecharge() {
		String cardId = cardIdEdit.getText().toString();
		String cardPwd = cardPwdEdit.getText().toString();
		if (isNotEmpty(cardId) && isNotEmpty(cardPwd)) {
			// For example, a 13-character card id with an 8-character password is sent, while a
			// 12-character id or a 7-character password only shows the toast.
			if (cardId.length() >= 13 && cardPwd.length() == 8) {
				// Passes type 4, the card id and the password; the coupon chosen in the dialog is
				// not passed here.
				RequestSender.send(
						getClassName(),
						RequestFactory.createRechargeRequest(getHandler(),
								getClientInfo(), 4, cardId,
								cardPwd, null, ""));
				// The waiting dialog covers the recharge request until a reply arrives.
				super.showDialog(this, null);
				MobclickAgent.onEvent(context,
						"event_wodecaipiao_chongzhi_queren_fangshi", "彩金卡充值");
			} else {
				showToast("卡号必须大于或等于13位，密码必须为8位");
			}
		} else {
			showToast("请输入卡号和密码");
		}
	}

	/**
	 * 充值成功对话框
	 * 
	 * @param context
	 */
	public void showResponseDialog(Context context) {
		responseDialog = new AlertDialog.Builder(context).show();
		// The custom layout is set after show() because showing the dialog installs its default
		// layout, which would replace content set earlier.
		responseDialog.getWindow().setContentView(R.layout.response_dialog);
		problemButton = (ImageButton) responseDialog
				.findViewById(R.id.chongzhiproblem_imgbtn);
		continueButton = (Button) responseDialog
				.findViewById(R.id.jixuchongzhi_btn);
		successButton = (Button) responseDialog
				.findViewById(R.id.succhongzhi_btn);
		// All three buttons are routed to this activity's onClick by their ids.
		problemButton.setOnClickListener(this);
		continueButton.setOnClickListener(this);
		successButton.setOnClickListener(this);

	}

	/**
	 * 优惠码dialog
	 */
	public void showCouponDialog() {
		couponSelected = false;
		couponDialog = new AlertDialog.Builder(context).show();
		couponDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
		WindowManager.LayoutParams attributes = couponDialog.getWindow()
				.getAttributes();
		// Sized to full width and pinned to the bottom, and it cannot be dismissed by touching
		// outside, so the user must press done or cancel.
		attributes.width = WindowManager.LayoutParams.FILL_PARENT;
		attributes.gravity = Gravity.BOTTOM;
		couponDialog.getWindow().setAttributes(attributes);
		couponDialog.setCanceledOnTouchOutside(false);
		doneText = (TextView) couponDialog.getWindow()
				.findViewById(R.id.done_tv);
		cancelText = (TextView) couponDialog.getWindow().findViewById(
				R.id.cancle_tv);
		brandListView = (ListView) couponDialog.getWindow().findViewById(
				R.id.brand_cat_listview);
		couponAdapter = new CouponListAdapter(context, coupons);
		brandListView.setAdapter(couponAdapter);
		brandListView.setSelector(new ColorDrawable(Color.GRAY));
		couponAdapter.notifyDataSetChanged();
		brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				couponSelected = true;
				// The position indexes the same coupons list the adapter was built from.
				selectedCoupon = coupons.get(position).getName();

			}

		});
		doneText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (couponSelected) {
					// A name such as "A(B)" renders as "A" at 18sp followed by "(B)" at 12sp, both
					// white; a name without "(" renders whole at 18sp.
					String temp = "已选择"
							+ helper.wrapFont(
									"#ffffff",
									getDensityBySP(18),
									selectedCoupon
											.contains("(") ? selectedCoupon
											.substring(0,
													selectedCoupon.indexOf("("))
											+ helper
													.wrapFont("#ffffff",
															getDensityBySP(12),
															selectedCoupon
																	.substring(selectedCoupon
																			.indexOf("(")))
											: selectedCoupon);
					couponButton.setText(helper.fromHtml(temp + ""));
					couponDialog.dismiss();
				} else {
					couponDialog.dismiss();

				}

			}
		});
		cancelText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				couponDialog.dismiss();

			}
		});
	}

	// 财金卡充值说明对话框。
	public void showExplainDialog(Context context) {
		explainDialog = new AlertDialog.Builder(context).show();
		explainDialog.getWindow().setContentView(R.layout.shuoming_recharge_caijinka);
		closeButton = (Button) explainDialog.getWindow().findViewById(
				R.id.shuoming_close_btn);
		phoneLayout = (RelativeLayout) explainDialog.getWindow().findViewById(
				R.id.relativeLayout_phone);
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				explainDialog.dismiss();

			}
		});
		phoneLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				callServicePhone();
			}
		});
	}

	@Override
	public void onClick(View view) {
		// The title's right button ("首页") is checked before the id switch and opens the home
		// screen.
		if (view.equals(getRightButton())) {
			openBallHome();
		}
		switch (view.getId()) {

		case R.id.yhm_btn:
			// A coupon may be chosen only after both card fields are filled; otherwise a prompt
			// asks for them first.
			if (!app.common.text.StringUtil.isEmpty(cardIdEdit.getText())
					&& !app.common.text.StringUtil.isEmpty(cardPwdEdit)) {
				showCouponDialog();
			} else {
				new PromptDialog(context, 2,
						new DialogListener() {

							@Override
							public boolean onAction(int type, Object... values) {
								return true;
							}
						}, "", "亲，请先输入卡号和密码再选择优惠码").show();

			}
			break;
		case R.id.tijiao_btn:
			submitRecharge();
			break;
		case R.id.shuoming_imgbtn_rl:

			showExplainDialog(this);
			break;

		case R.id.reflesh:
			requestAccountInfo();
			break;
		case R.id.chongzhiproblem_imgbtn:
			showExplainDialog(PaymentByDiyicaiCardActivity.this);
			break;
		case R.id.jixuchongzhi_btn:
			// Dismisses the success dialog and refreshes the balance through messageHandler,
			// leaving the card fields as they are.
			responseDialog.dismiss();
			messageHandler.sendEmptyMessage(0);
			break;
		case R.id.succhongzhi_btn:
			// Reports RESULT_OK to the calling activity before closing.
			setResult(Activity.RESULT_OK);
			finish();
			responseDialog.dismiss();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymentbydiyicaicard);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The balance is requested on every resume, including a return from the dialer.
		requestAccountInfo();
		if (isInGoucaiArray(7)) {
		}

	}

}
