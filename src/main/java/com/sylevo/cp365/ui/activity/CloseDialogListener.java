/*
 * Handles the close button of the option dialog shown when no free unlocks remain. It only logs a
 * limit_free_open_vip event with the close label, the recommended plan's order id and the expert's
 * nickname, and opens nothing.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

class CloseDialogListener implements ProjectFreeExplainDialog.ActionListener {
	final CutPriceDetailActivity activity;
	final RecommendedProgramListData.BallPlanEntity.DataBean bean;
	final String orderId;

	CloseDialogListener(CutPriceDetailActivity ctx, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
		this.activity = ctx;
		this.bean = bean;
		this.orderId = orderId;
	}

	@Override
	public void onAction(ProjectFreeExplainDialog dialog) {
		String expertName = bean.getEXPERTS_NICK_NAME();
		activity.logHdEventFull("limit_free_open_vip", "关闭", orderId, expertName);
	}
}
