package com.pridavio.expert.recommend.app.base;

import android.content.DialogInterface;

/**
 * The only button of a plain alert: closes it.
 */
class AlertDefaultListener implements DialogInterface.OnClickListener {

	final ExpertBaseFragment fragment;

	AlertDefaultListener(ExpertBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
