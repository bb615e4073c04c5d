/*
 * Shows the account self-service menu and gates its account screens behind an identity check.
 * onResume reloads the user's authentication and mobile-binding flags, greys out and disables rows
 * to match, and queries a count whose positive reply shows a tip. Each of the four account rows
 * stores a code from 62 to 65 and starts the check. dispatchAction receives the outcome and, on a
 * result of 1, opens the matching screen with account fields as extras. The FAQ, draw-time and web
 * rows open their screens directly. showInfo lets those screens display the extras they were
 * given.
 */
package com.sylevo.caibo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.KfsxData;
import com.sylevo.caibo.service.CaiboService;

public class SelfServiceActivity extends NeedIdentityActivity implements View.OnClickListener {
	private RelativeLayout editInfoLayout;
	private RelativeLayout bindMobileLayout;
	private RelativeLayout changeInfoLayout;
	private RelativeLayout bankCardLayout;
	private RelativeLayout faqLayout;
	private RelativeLayout kaijiangTimeLayout;
	private RelativeLayout customWebLayout;
	private TextView jieBangMobileView;
	private TextView editInfoView;
	private TextView changeInfoView;
	private TextView bankCardView;
	private TextView tipView;

	/**
	 * Boolean objects that are set on each onResume; onClick unboxes mobileUnbound.
	 */
	Boolean authenticated;
	Boolean mobileUnbound;

	public ResponseCallback requestHandler = new ResponseCallback() {
		@Override
		@SuppressLint("NewApi")
		public void handleMessage(Message msg) {
			// Replies are ignored unless the inherited active flag is set.
			if (SelfServiceActivity.this.active) {
				int type = msg.what;
				int code = msg.arg1;
				if (type == 0) {
					closeLogoWaitDialog();
					switch (code) {
					// The 409 reply carries KfsxData: an sxnum above 0 shows the tip, and 0 or
					// less hides it.
					case 409:
						if (msg.obj != null) {
							KfsxData mDatasAll;
							mDatasAll = (KfsxData) msg.obj;
							if (mDatasAll.sxnum > 0) {
								showTip();
							} else {
								hideTip();
							}
						}
						break;
					}
				}
			}
		}
	};

	@Override
	public void NeedResend(int requestCode, Message message) {

	}

	@Override
	public void ResponseError(int requestCode, Message message, boolean showDialog) {

	}

	@Override
	public void ResponseSuccess(int requestCode, Message message) {
		super.ResponseSuccess(requestCode, message);
	}

	/**
	 * The byte code is kept in identityType before verifying. Login type "0" asks for the
	 * login password, and any other type calls verifyIdentity with an empty first argument.
	 */
	private void checkLoginAndVerify(byte cType) {
		this.identityType = cType;
		if (getLoginType().equals("0")) {
			promptPassword("请输入登录密码");
		} else {
			requestVerify("", "1");
		}
	}

	/**
	 * values[0] must print as an integer, or parseInt throws; only 1 opens a screen. The request
	 * codes are the ones onClick stores. Code 62 passes nickname, real name and mobile; 63 and 64
	 * pass the ID card in place of the mobile; 65 passes the ID card, the mobile and the bank
	 * fields.
	 */
	@Override
	protected void dispatchAction(int requestCode, Object... values) {
		String result = values[0].toString();
		if (Integer.parseInt(result) == 1) {
			Intent intent = new Intent();
			if (requestCode == 62) {
				intent.setClass(SelfServiceActivity.this, SelfService_JieBangNum.class);
				Bundle bundle = new Bundle();
				bundle.putString("nick_name", nickName);
				bundle.putString("truename", trueName);
				bundle.putString("mobile", mobile);
				intent.putExtras(bundle);
				startActivity(intent);
			} else if (requestCode == 63) {
				intent.setClass(SelfServiceActivity.this, SelfService_EditInfo.class);
				Bundle bundle = new Bundle();
				bundle.putString("nick_name", nickName);
				bundle.putString("truename", trueName);
				bundle.putString("user_id_card", userIdCard);
				intent.putExtras(bundle);
				startActivity(intent);
			} else if (requestCode == 64) {
				intent.setClass(SelfServiceActivity.this, SelfService_ChangeInfo.class);
				Bundle bundle = new Bundle();
				bundle.putString("nick_name", nickName);
				bundle.putString("truename", trueName);
				bundle.putString("user_id_card", userIdCard);
				intent.putExtras(bundle);
				startActivity(intent);
			} else if (requestCode == 65) {
				intent.setClass(SelfServiceActivity.this, SelfService_BankCard.class);
				Bundle bundle = new Bundle();
				bundle.putString("nick_name", nickName);
				bundle.putString("truename", trueName);
				bundle.putString("user_id_card", userIdCard);
				bundle.putString("mobile", mobile);
				bundle.putString("bankNo", bankNo);
				bundle.putString("bankName", bankName);
				bundle.putString("bank_address", bankAddress);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}

	}

	protected void initViews() {
		bindMobileLayout = (RelativeLayout) findViewById(R.id.selfservice_1);
		editInfoLayout = (RelativeLayout) findViewById(R.id.selfservice_2);
		changeInfoLayout = (RelativeLayout) findViewById(R.id.selfservice_3);
		bankCardLayout = (RelativeLayout) findViewById(R.id.selfservice_4);
		faqLayout = (RelativeLayout) findViewById(R.id.selfservice_5);
		kaijiangTimeLayout = (RelativeLayout) findViewById(R.id.selfservice_6);
		customWebLayout = (RelativeLayout) findViewById(R.id.selfservice_7);
		jieBangMobileView = (TextView) findViewById(R.id.jiebangmobile);
		editInfoView = (TextView) findViewById(R.id.editinfo);
		changeInfoView = (TextView) findViewById(R.id.changeinfo);
		bankCardView = (TextView) findViewById(R.id.bankcard);
		tipView = (TextView) findViewById(R.id.selfservice_tishi);

		bindMobileLayout.setOnClickListener(this);
		editInfoLayout.setOnClickListener(this);
		changeInfoLayout.setOnClickListener(this);
		bankCardLayout.setOnClickListener(this);
		faqLayout.setOnClickListener(this);
		kaijiangTimeLayout.setOnClickListener(this);
		customWebLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (v.equals(bindMobileLayout)) {
			// A user without a bound mobile gets a toast and no identity check.
			if (mobileUnbound) {
				showToast("您还没有绑定手机号码，无需解绑");
			} else {
				checkLoginAndVerify((byte) 62);
			}
		} else if (v.equals(editInfoLayout)) {
			// When the user is not authenticated, onResume disables this row and the next, so
			// their clicks do not arrive here.
			checkLoginAndVerify((byte) 63);
		} else if (v.equals(changeInfoLayout)) {
			checkLoginAndVerify((byte) 64);
		} else if (v.equals(bankCardLayout)) {
			checkLoginAndVerify((byte) 65);
		} else if (v.equals(faqLayout)) {
			openFaqHelp();
		} else if (v.equals(kaijiangTimeLayout)) {
			intent.setClass(SelfServiceActivity.this, SelfService_kaijiangtime.class);
			startActivity(intent);
		} else if (v.equals(customWebLayout)) {
			startActivity(CustomWebActivity.getQtServiceIntent(this));
			// Opening the web service row clears the tip until the next count reply.
			hideTip();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylottery_selfservice_layout);
		setTitle("自助服务");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		baseLayout.rightButton.setVisibility(View.GONE);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reread on every resume, so changes made in the sub-screens show on return.
		authenticated = CaiboApp.getInstance().getCurrentUser().isAuthentication();
		mobileUnbound = !CaiboApp.getInstance().getCurrentUser().isBindMobile();
		if (mobileUnbound) {
			jieBangMobileView.setTextColor(Color.parseColor("#C8C8C8"));
		} else {
			jieBangMobileView.setTextColor(Color.parseColor("#000000"));
		}

		if (!authenticated) {
			editInfoView.setTextColor(Color.parseColor("#C8C8C8"));
			changeInfoView.setTextColor(Color.parseColor("#C8C8C8"));
			editInfoLayout.setEnabled(false);
			changeInfoLayout.setEnabled(false);
		} else {
			editInfoView.setTextColor(Color.parseColor("#000000"));
			changeInfoView.setTextColor(Color.parseColor("#000000"));
			editInfoLayout.setEnabled(true);
			changeInfoLayout.setEnabled(true);
		}
		// Sent on each resume; the reply arrives in requestHandler as code 409.
		CaiboService.getInstance().queryKfsxNum(requestHandler, getUserID());
	}

	private void showTip() {
		tipView.setVisibility(View.VISIBLE);
	}

	private void hideTip() {
		tipView.setVisibility(View.GONE);
	}

	/**
	 * Shows the account details that this menu hands on to its screens (the verification reply's
	 * fields): each extra in its row; rows whose extra a screen is not given stay hidden.
	 */
	static void showInfo(Activity activity, Bundle extras) {
		// keys and values are parallel arrays: the extra at index i fills the view at index i.
		// Example: the bundle of code 62 (nick_name, truename, mobile) shows three rows and hides
		// the other four. A null extras hides all seven rows.
		String[] keys = {"nick_name", "truename", "user_id_card", "mobile", "bankNo", "bankName", "bank_address"};
		int[] values = {R.id.selfservice_nickname, R.id.selfservice_truename, R.id.selfservice_idcard,
				R.id.selfservice_mobile, R.id.selfservice_bankno, R.id.selfservice_bankname, R.id.selfservice_bankaddress};
		for (int i = 0; i < keys.length; i++) {
			String value = extras == null ? null : extras.getString(keys[i]);
			TextView view = (TextView) activity.findViewById(values[i]);
			view.setText(value);
			((View) view.getParent()).setVisibility(value == null ? View.GONE : View.VISIBLE);
		}
	}

	private void openFaqHelp() {
		// Passes the inherited context and the number 15 to FAQHelpActivity.createIntent.
		this.startActivity(FAQHelpActivity.createIntent(context, 15));
	}

}
