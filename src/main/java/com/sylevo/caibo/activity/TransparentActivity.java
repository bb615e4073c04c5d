/*
 * Runs identity checks with no screen of its own. On creation a logged-out user goes to login. A
 * logged-in user whose account lacks a bound phone or authentication starts verification with code
 * 51, and anyone else goes to the application list. Each redirect finishes this activity.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import app.dialog.ResultCallback;
import widget.InputPwdDialog;

/**
 * 透明背景的Activity，用于处理需要验证的业务流程
 */
public class TransparentActivity extends NeedIdentityActivity {
	@Override
	public void ResponseSuccess(int tag, Message msg) {
		super.ResponseSuccess(tag, msg);
	}
	
	@Override
	protected void promptPassword(String password) {
		// For login type "0" a password dialog is shown, seeded with the given password; any other
		// type verifies with type "1" and an empty password, without prompting.
		String loginType = getLoginType();
		if (loginType.equals("0")) {
			InputPwdDialog dialog = new InputPwdDialog(context,
					new ResultCallback() {
						@Override
						public boolean onResult(int ctrlId, Object... params) {
							// 0x0b submits the entered password; 0x0c cancels and closes the
							// activity.
							if (ctrlId == 0x0b) {
								String psw = (String) params[0];
								requestVerify(psw, "0");
							} else if (ctrlId == 0x0c) {
								finish();
							}
							return false;
						}
					}, password);
			dialog.show();
		} else {
			requestVerify("", "1");
		}
	}

	/**
	 * Created on the first call and reused, and shown only when not already displayed, so repeated
	 * failures do not stack dialogs.
	 */
	ConfirmDialog dialog;
	
	@Override
	public void showPasswordDialog() {
		if (dialog == null) {
			dialog = new ConfirmDialog(this,
					2,
					new DialogCallback() {
						@Override
						public boolean onAction(int ctrlId, Object... params) {
							if (ctrlId == 0x00) {
								// identityType here is the byte code stored by loginByType(), not the
								// string from getLoginType(). Codes 3 and 4 retry verification
								// before the activity finishes.
								if (identityType == 4
										|| identityType == 3) {
									if (getLoginType().equals("0")) {
										dispatchAction(identityType,
												new Object[] { Integer.valueOf(3) });
									}
								}
								// Confirming always finishes, whether or not a retry was
								// dispatched.
								finish();
							}
							return true;
						}
					}, "提示", "您输入的密码不正确");
		}
		if (!dialog.isDisplayed()) {
			dialog.show();
		}
	}

	private void checkAccountStatus() {
		if (!isLogin()) {
			// 跳登录界面
			Intent intent = new Intent(TransparentActivity.this,
					LoginHomeActivity.class);
			startActivity(intent);
			overridePendingTransition(-1, -1);
			finish();
		} else {
			boolean isUnbindedPhoneNumber = !CaiboApp.getInstance().getAccount()
					.isBindMobile();
			boolean isUnRealName = !CaiboApp.getInstance().getAccount()
					.isAuthentication();
			// Either missing step routes the user through verification with code 51 instead of the
			// application list.
			if (isUnbindedPhoneNumber || isUnRealName) {
				loginByType((byte) 51);
			} else {
				// 跳APP列表
				Intent intent = new Intent(TransparentActivity.this,
						ApplicationListActivity.class);
				startActivity(intent);
				overridePendingTransition(-1, -1);
				finish();
			}
		}
	}
	
	
	private void loginByType(byte appCode) {
		// Stored before verifying so showPasswordDialog() can later check which code was in progress.
		identityType = appCode;
		String type = getLoginType();
		if (type.equals("0")) {
			// Type "0" goes through setIdentityStatus with status 3; other types verify directly,
			// as in promptPassword.
			setIdentityStatus(appCode,
					(byte) 3);
		} else {
			requestVerify("", "1");
		}
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkAccountStatus();

	}

}
