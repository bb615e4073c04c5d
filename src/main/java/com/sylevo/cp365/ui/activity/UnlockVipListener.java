/*
 * Handles the VIP button of the dialog shown while free unlocks remain. It logs a
 * limit_free_unlock event labelled for VIP, with the plan's order id and the expert's nickname,
 * then opens the VIP purchase screen.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

class UnlockVipListener implements ProjectFreeExplainDialog.ActionListener {
	final CutPriceDetailActivity activity;
	final RecommendedProgramListData.BallPlanEntity.DataBean bean;
	final String orderId;

	UnlockVipListener(CutPriceDetailActivity ctx, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
		this.activity = ctx;
		this.bean = bean;
		this.orderId = orderId;
	}

	@Override
	public void onAction(ProjectFreeExplainDialog dialog) {
		String expertName = bean.getEXPERTS_NICK_NAME();
		activity.logHdEventFull("limit_free_unlock", "开通VIP", orderId, expertName);
		VIPCenterBuyActivity.start(activity);
	}
}
