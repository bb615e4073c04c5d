package com.pridavio.expert.recommend.app.base;

import android.content.DialogInterface;

import com.valrovo.corelib.util.callback.AlertCallback;

/**
 * The cancel button of an alert: closes it and tells the callback.
 */
class AlertCancelListener implements DialogInterface.OnClickListener {

	final ExpertBaseFragment fragment;

	final AlertCallback callback;

	AlertCancelListener(ExpertBaseFragment fragment, AlertCallback callback) {
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (callback != null) {
			callback.onCancel();
		}
	}
}
