/*
 * Asks the user to finish their identity details before going on. If isIdentityComplete() already
 * holds, the activity closes at once; otherwise a two-button dialog is shown and its result picks
 * the next step.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;

import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

public class TrueNameCheckForExpert extends NeedIdentityActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isIdentityComplete())
			buildPerfectInfoDialog().show();
		else
			finish();
	}

	public ConfirmDialog buildPerfectInfoDialog() {
		ConfirmDialog dialog = new ConfirmDialog(context, 1, new DialogCallback() {
			@Override
			public boolean onResult(int resultCode, Object... args) {
				// Result 0 starts the check and -1 closes the screen; any other code does nothing,
				// and true is returned for every code.
				if (resultCode == 0) {
					startTrueNameCheck((byte) 66);
				} else if (resultCode == -1) {
					finish();
				}
				return true;
			}
		}, "提示", "为了更好的保护您的购彩信息，请先完善您的个人信息");
		dialog.setCancelText("取消");
		dialog.setConfirmText("完善信息");
		return dialog;
	}

	private void startTrueNameCheck(byte from) {
		identityType = from;
		// Login type "0" sets status 2 for the stored identity type directly; any other type goes
		// through requestVerify.
		if (getLoginType().equals("0")) {
			setIdentityStatus(identityType, (byte) 2);
		} else {
			requestVerify("", "1");
		}
	}
}
