/*
 * Guards an action behind a password check and then a profile-completeness check. A caller stores
 * an action code through setIdentityStatus or applyIdentityStatus. This shows the password prompt,
 * or for login types other than "0" asks the server at once. requestVerify sends the request, and
 * the reply handled in ResponseSuccess does one of three things: it shows a wrong-password notice,
 * passes the stored code to dispatchAction, or checks that mobile and real-name data are present.
 * identityType and the account fields copied from the reply are the state these steps share.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.CompleteInfoActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.valrovo.expert.provider.AccountCache;

import app.api.LotteryDataManager;
import app.dialog.AlertDialogView;
import app.dialog.ResultCallback;
import app.common.text.StringUtil2;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import widget.InputPwdDialog;

import java.util.Hashtable;

/**
 * Base screen that makes the user re-enter the login password before an action. Subclasses
 * override dispatchAction, onIdentityCancelled and onPasswordConfirmed. The server's verdict
 * arrives as command 118 in ResponseSuccess.
 */
public class NeedIdentityActivity extends BaseActivity {

	/**
	 * Action code chosen by the caller. Codes listed in isIdentityRequired send a correct-password
	 * reply to dispatchAction; any other code, such as 0 or 66, sends it to checkCompleteInfo.
	 */
	public byte identityType = 0;
	/**
	 * These fields are filled from the command 118 reply in ResponseSuccess and stay empty until a
	 * reply arrives.
	 */
	String bankNo = "";
	String bankName = "";
	String bankBindStatus = "";
	String bankAddress = "";
	String trueName = "";
	String userIdCard = "";
	public String mobile = "";
	String nickName = "";

	/**
	 * Created on first use in showPasswordDialog and reused afterwards.
	 */
	AlertDialogView passwordDialog;

	/**
	 * Set when the user leaves for the recharge screen, so the screen asks for the balance again
	 * on its return.
	 */
	boolean needRefreshBalance = false;

	/**
	 * Tells that the balance does not cover the bet. 确定 opens the recharge screen (the Alipay one
	 * for login type "4") and marks the balance for a refresh.
	 */
	public void showNotEnoughMoneyDialog(MessageHandler handler, final Context context) {
		new ConfirmDialog(context, 2, new DialogCallback() {
			@Override
			public boolean onCallback(int which, Object... params) {
				// Only button index 0 opens the recharge screen; any other index does nothing
				// here.
				if (which == 0) {
					needRefreshBalance = true;
					Intent intent = new Intent();
					if (getLoginType().equals("4")) {
						intent.setClass(context, AlipayActivity.class);
					} else {
						intent.setClass(context, RechargeActivity.class);
					}
					context.startActivity(intent);
				}
				return true;
			}
		}, "提示", "余额不足是否充值").show();
	}

	/**
	 * Only login type "0" shows the password dialog; every other type sends an empty password with
	 * type "1", so the server decides without user input. Button 11 submits the typed password.
	 * Button 12 skips the check for action codes 3 and 4, passing 2 to dispatchAction, and cancels
	 * for any other code.
	 */
	protected void promptPassword(String hint) {
		if (this.getLoginType().equals("0")) {
			InputPwdDialog pwdDialog = new InputPwdDialog(this, new ResultCallback() {
				@Override
				public boolean onResult(int btnIndex, Object... args) {
					if (btnIndex == 11) {
						String pwd = (String) args[0];
						requestVerify(pwd, "0");
					} else if (btnIndex == 12) {
						if (identityType == 4) {
							 dispatchAction(identityType, 2);
						} else if (identityType == 3){
							 dispatchAction(identityType, 2);
						} else {
							onIdentityCancelled();
						}
					}
					return false;
				}
			}, hint);
			// Cancelling the dialog, for example with the back key, always calls
			// onIdentityCancelled, even for codes 3 and 4, unlike button 12.
			pwdDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					onIdentityCancelled();
				}
			});
			pwdDialog.show();
		} else {
			this.requestVerify("", "1");
		}
	}

	protected void requestVerify(String pwd, String loginType) {
		// The progress dialog is shown before sending; the reply reaches ResponseSuccess through
		// the common handler.
		this.showProgressDialog(this, "获取数据中,请稍候....");
		String loginName = CaiboApp.getInstance().getCurrentAccount().nickName;
		// 如果cache为空，读历史loginName
		if (loginName == null || loginName.trim().equals("")){
			loginName = PreferenceHelper.getString2(this, "lastAccout_loginname");
		}
		LotteryDataManager.getInstance().verifyLoginPassword(loginName, pwd, getCommonHandler(), loginType);
	}

	protected void onIdentityCancelled() {

	}

	protected void onPasswordConfirmed() {

	}

	/**
	 * Passes 1 so dispatchAction can tell a correct password (1) from a check skipped with button
	 * 12 (2) or a confirmed wrong-password notice (3).
	 */
	protected void onIdentityVerified() {
		dispatchAction(identityType, 1);
	}

	/**
	 * Hook for subclasses: what is the stored action code and args[0] tells how the check ended
	 * (1, 2 or 3).
	 */
	protected void dispatchAction(int what, Object... args) {
		
	}
	/**
	 * True for the listed codes only; 0, 66 and every other value send a correct-password reply to
	 * checkCompleteInfo instead.
	 */
	public boolean isIdentityRequired() {
		return identityType == 1 || identityType == 2
				|| identityType == 3
				|| identityType == 4
				|| identityType == 5
				|| identityType == 6
				|| identityType == 55
				|| identityType == 56
				|| identityType == 57
				|| identityType == 60
				|| identityType == 61
				|| identityType == 62
				|| identityType == 63
				|| identityType == 64
				|| identityType == 65
				;
	}

	/**
	 * The real-name check has been passed.
	 */
	public boolean isIdentityComplete() {
		return CaiboApp.getInstance().getCurrentAccount().isAuthentication();
	}

	/**
	 * A mobile number is bound to the account.
	 */
	public boolean isAccountComplete() {
		return CaiboApp.getInstance().getCurrentAccount().isBindMobile();
	}

	/**
	 * The notice is built once and shown only when not already on screen, so repeated
	 * wrong-password replies do not stack dialogs. Confirming it calls onPasswordConfirmed and,
	 * for codes 3 and 4 under login type "0", dispatchAction with 3.
	 */
	public void showPasswordDialog() {
		if (passwordDialog == null) {
			passwordDialog = new AlertDialogView(this, 2, new ResultCallback() {
				@Override
				public boolean onResult(int btnIndex, Object... args) {
					if (btnIndex == 0) {
						onPasswordConfirmed();
						if ((identityType == 4 || identityType == 3) && getLoginType().equals("0")) {
							dispatchAction(identityType, 3);
						}
					}
					return true;
				}
			}, "提示", "您输入的密码不正确");
		}
		if (!passwordDialog.isDialogShowing()) {
			passwordDialog.show();
		}
	}

	public void setIdentityStatus(byte identityType, byte errCode) {
		applyIdentityStatus(identityType, errCode, false);
	}

	/**
	 * The code is stored first so the reply handler can read it. errCode 1, 2 or 3 picks the
	 * prompt text, and any other errCode stores the code without prompting.
	 */
	public void applyIdentityStatus(byte identityType, byte errCode, boolean doubleCheck) {
		this.identityType = identityType;
		if (errCode == 1) {
			this.promptPassword("由于长时间未操作,您需要重新输入密码后才能选择");
		} else if (errCode == 2) {
			this.promptPassword("请输入登录密码");
		} else if (errCode == 3) {
			this.promptPassword("查看身份信息，请输入登录密码。");
		}
	}

	@Override
	public void ResponseSuccess(int commandType, Message msg) {
		if (commandType == 118) {
			if (msg.obj != null) {
				Hashtable info = (Hashtable) msg.obj;
				// Each value is read with toString, so every one of these keys must be present in
				// the reply.
				String status = info.get("code").toString();
				bankNo = info.get("bankNo").toString();
				bankName = info.get("bankName").toString();
				bankBindStatus = info.get("bankBindStatus").toString();
				bankAddress = info.get("bank_address").toString();
				trueName = info.get("true_name").toString();
				userIdCard = info.get("user_id_card").toString();
				mobile = info.get("mobile").toString();
				nickName = info.get("nick_name").toString();
				// The mobile number is also saved under "phonenum" in the settings file.
				PreferenceHelper.putString(this, "phonenum",
						mobile);
				// Status "0" means the password was accepted: codes from isIdentityRequired go to
				// onIdentityVerified and others to checkCompleteInfo. Status "1" shows the
				// wrong-password notice, and any other status does nothing.
				if (status.equals("0")) {
					if (isIdentityRequired()) {
						if (identityType == 4
								|| identityType == 5
								|| identityType == 6
								) {
							if (getLoginType().equals("0")) {
								onIdentityVerified();
							} else {
								onIdentityVerified();
							}
						} else {
							 onIdentityVerified();
						}
					} else { 
						checkCompleteInfo(info);
					}
				} else if (status.equals("1")) {
					this.showPasswordDialog();
				}

			}
		}
	}

	protected void checkCompleteInfo(Hashtable info) {
		boolean completeInfo = CaiboApp.getInstance().getCurrentAccount().isBindMobile();
		boolean currentAuthentication = CaiboApp.getInstance().getCurrentAccount().isAuthentication();
		// Info counts as complete when a mobile is bound and the real-name data is present. For
		// login type "0" that data is the account's authentication flag; for other login types the
		// reply must carry a non-empty true_name and user_id_card.
		if ((!getLoginType().equals("0") ? !StringUtil2.isEmpty(info
				.get("true_name")) && !StringUtil2
				.isEmpty(info.get("user_id_card"))
				: currentAuthentication)
				&& completeInfo) {
			// When info is complete, only action code 66 closes the screen.
			if (identityType == 66) {
				finish();
			}
		} else {
			// The completion screen opens with the profile fields; its last argument is true when
			// either audit status equals "2".
			startActivity(CompleteInfoActivity.createIntentWithInfo(this, getNickName(), getHeadPortrait(), getExpertsIntroduction(), "2".equals(getSmgAuditStatus()) || "2".equals(getDigAuditStatus())));
			showToast("请先完善信息");
			// The current screen closes unless it is BallHomeTabActivity, compared by class name.
			if(!getClassName().equals(BallHomeTabActivity.class.getName())) {
				this.finish();
			}
			if (identityType == 66) {
				finish();
			}
		}
	}

	@Override
	public void ResponseError(int commandType, Message msg, boolean isError) {

	}

	@Override
	public void NeedResend(int commandType, Message msg) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}
	

    /**
     * Each of these getters reads one field of the cached account while logged in and returns an
     * empty string otherwise.
     */
    public String getDigAuditStatus() {
        if (isLogin()) {
            AccountCache cache = AccountCache.getInstance(getApplicationContext());
            return cache.getAccount().digAuditStatus;
        } else {
            return "";
        }
    }

    public String getExpertsIntroduction() {
        if (isLogin()) {
            AccountCache cache = AccountCache.getInstance(getApplicationContext());
            return cache.getAccount().expertsIntroduction;
        } else {
            return "";
        }
    }


    public String getHeadPortrait() {
        if (isLogin()) {
            AccountCache cache = AccountCache.getInstance(getApplicationContext());
            return cache.getAccount().headPortrait;
        } else {
            return "";
        }
    }

    public String getSmgAuditStatus() {
        if (isLogin()) {
            AccountCache cache = AccountCache.getInstance(getApplicationContext());
            return cache.getAccount().smgAuditStatus;
        } 
        return "";
    }


}
