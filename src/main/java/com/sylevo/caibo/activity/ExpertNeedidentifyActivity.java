/*
 * Runs an identity check with no title bar and closes itself once the check ends. onCreate reads
 * the byte FROMTYPE and startIdentify either sets an identity status or sends a verify request,
 * depending on the login type. The verify reply under key 118 either closes the screen or shows
 * the password dialog again. Cancelling, confirming the password and any onRequestResult call also
 * close it. One dispatched action opens DrawMoneyActivity before closing.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.util.Hashtable;

public class ExpertNeedidentifyActivity extends NeedIdentityActivity {
	public static final int DEFAULT_TYPE = 0x00000000;

	@Override
	public void onRequestResult(int key, Message msg, boolean errorOccured) {
		super.onRequestResult(key, msg, errorOccured);
		this.finish();
	}

	@Override
	public void onRequestSuccess(int key, Message msg) {
		super.onRequestSuccess(key, msg);
		if (key == 118) {
			if (msg.obj != null) { //返回数据正确
				Hashtable<String, Object> ht = (Hashtable<String, Object>) msg.obj;
				String code = ht.get("code").toString();
				if (code.equals("0")) {//验证成功
					// With code "0", the screen stays open only when the gesture lock dialog is
					// due for the first time, the lock type is not 2 and the login type is "0";
					// otherwise it closes.
					if(this.isFirstShowGestureLockDialog()&&this.getGestureLockType()!=2&&this.getLoginType().equals("0")){
					}else{
						this.finish();
					}
					
				} else if (code.equals("1")) {//验证失败
					this.showPasswordDialog();
				} else {//验证错误
					this.finish();
				}
			}
		}

	}

	@Override
	protected void onIdentityCancelled() {
		super.onIdentityCancelled();
		this.finish();
	}

	@Override
	protected void onPasswordConfirmed() {
		super.onPasswordConfirmed();
		this.finish();
	}

	@Override
	protected void dispatchAction(int type, Object... args) {
		super.dispatchAction(type, args);
		// args[0] must be present and parse as an int, or this throws.
		int event = Integer.parseInt(args[0].toString());
		if (event==1&&type == 1) {
			Intent intent = new Intent(context, DrawMoneyActivity.class);
			trackEvent("event_wodecaipiao_tikuan_shurumima");
			startActivity(intent);
			this.finish();
		}
	}

	public void startIdentify(byte type) {
		this.identityType = type;
		if (this.getLoginType().equals("0")) {
			this.setIdentityStatus(type, (byte) 2);
		} else {
			requestVerify("", "1");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseLayout.titleBar.setVisibility(View.GONE);
		// getExtras must be non-null; a missing FROMTYPE reads as 0.
		byte type = getIntent().getExtras().getByte("FROMTYPE");
		this.startIdentify(type);
	}

}
