/*
 * Lets a signed-in user redeem a cash voucher by code. The use button accepts at most one press
 * every two seconds. If the account lacks a bound mobile or authentication, the button shows a
 * prompt dialog whose OK starts an identity request; otherwise it sends the code through
 * CaiboService with this activity's handler. Replies arrive in ResponseSuccess: key 836 carries
 * the voucher result text, shown in a one-button dialog, and key 118 carries a mobile number that
 * is masked and shown through resultHandler.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.service.CaiboService;
import log.Logger;
import com.zentarex.common.util.StringUtils;

import java.util.Hashtable;

/**现金券
 */
public class CashPaperActivity extends NeedIdentityActivity implements
		View.OnClickListener {

	private Button useButton;
	private EditText codeEdit;
	private TextView phoneView;
	private AlertDialog dialog;
	private Button cancelButton;
	private Button okButton;
	private TextView tipView;
	private String tipMessage;

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	/**
	 * Created on the thread that builds the activity, so a number received in ResponseSuccess
	 * reaches phoneView through that thread's queue. Message what 1 is the only one it handles.
	 */
	private Handler resultHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				maskPhone(mobile);
				phoneView.setText(mobile);
			}
		}
	};

	/**
	 * 发送请求
	 * 
	 */
	private void sendRequest(byte which) {
		// identityType records which request started the identity check. Login type "0" goes
		// through requestIdentity with mode 3; any other login type requests identity for login.
		identityType = which;

		// 判断登录类型
		if (getLoginType().equals("0")) {
			setIdentityStatus(which, (byte) 3);
		} else {
			requestVerify("", "1");
		}

	}

	/**
	 * Overwrites the inherited mobile field with its masked form. Both display paths call this
	 * before setText, so phoneView only receives the masked value.
	 */
	private void maskPhone(String str) {
		mobile = StringUtils.maskMiddle(str, 2, 4);
	}

	/**
	 * 初始化界面元素
	 */
	private void initViews() {
		useButton = (Button) findViewById(R.id.use);
		codeEdit = (EditText) findViewById(R.id.et_code);
		phoneView = (TextView) findViewById(R.id.phonenum);
		mobile = getUserMobile();
		maskPhone(mobile);
		phoneView.setText(mobile);
		useButton.setOnClickListener(this);
		setTitle("使用现金券");
		setTitleLeftImageButton(R.drawable.title_btn_back, this);

	}

	public void ResponseSuccess(int key, Message msg) {
		super.ResponseSuccess(key, msg);
		if (key == 118) {
			final Hashtable<String, Object> hashTab = (Hashtable<String, Object>) msg.obj;

			// The key 118 reply must be a Hashtable that holds "mobile".
			mobile = hashTab.get("mobile").toString();

			resultHandler.sendEmptyMessage(1);
		}

		if (key == 836) {
			String jsonStr = (String) msg.obj;
			Logger.d("DEBUG", jsonStr);
			// The reply is split on commas, and the second field becomes the tip whatever the
			// first field says. It therefore needs at least two fields. An empty tip shows no
			// dialog.
			String result[] = jsonStr.split(",");
			if (result[0].equals("0")) {
				tipMessage = result[1];
			} else {
				tipMessage = result[1];
			}
			if (!StringUtils.isEmpty((Object) tipMessage)) {
				showTipDialog(2);
			}

		}
	}

	@Override
	public void NeedResend(int key, Message msg) {

	}

	@Override
	public void ResponseError(int key, Message msg, boolean viewable) {

	}

	/**
	 * 显示帐户安全提示
	 */
	public void showTipDialog(int which) {
		// setContentView comes after show() so that the custom layout replaces the alert's own
		// content. Each call builds a new dialog and overwrites the dialog field that the cancel
		// button dismisses.
		dialog = new AlertDialog.Builder(CashPaperActivity.this).show();
		dialog.setContentView(R.layout.cashpaper_dialog);
		dialog.setCanceledOnTouchOutside(false);// 这里设置点击Dialog外部任何区域都不会让Dialog消失
		tipView = (TextView) dialog.findViewById(R.id.tishimsg);
		cancelButton = (Button) dialog.findViewById(R.id.dialog_cancle);
		okButton = (Button) dialog.findViewById(R.id.dialog_ok);

		// Mode 1 keeps the layout's own text and both buttons. Any other mode shows tipMessage
		// with only a "知道了" button.
		if (which != 1) {
			tipView.setText(tipMessage);
			okButton.setVisibility(View.GONE);
			cancelButton.setText("知道了");
		}
		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
	}

	/**
	 * Starts at 0, so the first press always passes the two-second check.
	 */
	long lastClickTime;

	@Override
	public void onClick(View view) {
		if (view.equals(getLeftImgButton())) {
			finish();
		}

		switch (view.getId()) {
		case R.id.dialog_cancle:
			dialog.dismiss();
			break;
		case R.id.dialog_ok:
			// OK in the mode 1 dialog starts the identity request tagged 51.
			sendRequest((byte) 51);
			break;
		case R.id.use:
			// A press within 2000 ms of the last accepted press is ignored, and the timestamp is
			// updated only when a press is accepted.
			if (System.currentTimeMillis() - lastClickTime >= 2000) {
				lastClickTime = System.currentTimeMillis();
				if (isAccountIncomplete()) {
					showTipDialog(1);
				} else {
					String codeStr = codeEdit.getText().toString();
					String token = CaiboApp.getInstance().getToken();
					String userName = getUserName();

					if (StringUtils.isEmpty((Object) codeStr)) {
						showToast("请先输入现金券号码");
					} else {
						CaiboService.getInstance().useCashPaper(getHandler(),
								userName, codeStr, token);
					}
				}
			}
			break;

		}
	}

	/**
	 * True when the mobile is not bound, when authentication is missing, or both.
	 */
	private boolean isAccountIncomplete() {
		boolean mobHasBond = CaiboApp.getInstance().getCurrentAccount().isBindMobile();
		boolean auth = CaiboApp.getInstance().getCurrentAccount().isAuthentication();
		boolean result = false;
		if (!mobHasBond || !auth) {
			result = true;
		}

		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cashpaper_layout);

		initViews();
	}
}
