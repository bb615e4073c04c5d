/*
 * Handles the unlock button of the dialog shown while free unlocks remain. It logs a
 * limit_free_unlock event, loads a reward ad and, when the ad reports success, opens the plan
 * through the activity's openPlanDetail, which also consumes a free unlock.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.ScreenAdUtil;

import callbacks.Callback2;

class UnlockPlanListener implements ProjectFreeExplainDialog.ActionListener {
	final CutPriceDetailActivity activity;
	final RecommendedProgramListData.BallPlanEntity.DataBean bean;
	final String orderId;

	UnlockPlanListener(CutPriceDetailActivity ctx, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
		this.activity = ctx;
		this.bean = bean;
		this.orderId = orderId;
	}

	@Override
	public void onAction(ProjectFreeExplainDialog dialog) {
		String expertName = bean.getEXPERTS_NICK_NAME();
		activity.logHdEventFull("limit_free_unlock", "解锁方案", orderId, expertName);
		// openPlanDetail runs only from onSuccess, so a free unlock is consumed only after the ad
		// reports success.
		ScreenAdUtil.loadRewardAd(2, activity, new Callback2() {
			@Override
			public void onSuccess() {
				activity.openPlanDetail(bean);
			}

			@Override
			public void onError(int code, String errMsg) {

			}
		});
	}
}
