/*
 * Handles the open-VIP button of the dialog shown when no free unlocks remain. It logs a
 * limit_free_open_vip event labelled for VIP, with the plan's order id and the expert's nickname,
 * then opens the VIP purchase screen from the cut detail activity.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

class OpenVipListener implements ProjectFreeExplainDialog.ActionListener {
	final CutPriceDetailActivity activity;
	final RecommendedProgramListData.BallPlanEntity.DataBean bean;
	final String orderId;

	OpenVipListener(CutPriceDetailActivity ctx, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
		this.activity = ctx;
		this.bean = bean;
		this.orderId = orderId;
	}

	@Override
	public void onAction(ProjectFreeExplainDialog dialog) {
		String expertName = bean.getEXPERTS_NICK_NAME();
		activity.logHdEventFull("limit_free_open_vip", "开通VIP", orderId, expertName);
		VIPCenterBuyActivity.start(activity);
	}
}
