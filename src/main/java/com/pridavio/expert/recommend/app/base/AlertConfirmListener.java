package com.pridavio.expert.recommend.app.base;

import android.content.DialogInterface;

import com.valrovo.corelib.util.callback.AlertCallback;

/**
 * The confirm button of an alert: closes it and tells the callback.
 */
class AlertConfirmListener implements DialogInterface.OnClickListener {

	final ExpertBaseFragment fragment;

	final AlertCallback callback;

	AlertConfirmListener(ExpertBaseFragment fragment, AlertCallback callback) {
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (callback != null) {
			callback.onConfirm();
		}
	}
}
