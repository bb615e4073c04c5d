/*
 * Dialog action for the open-VIP button of the dialog shown while free counts remain. It logs a
 * limit_free_unlock event with the VIP label, the order id and the expert nickname, then opens the
 * VIP purchase screen.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

class HistoryPlanUnlockVipListener implements ProjectFreeExplainDialog.ActionListener {
    final HistoryPlanListActivity activity;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String orderId;

    HistoryPlanUnlockVipListener(HistoryPlanListActivity activity, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.activity = activity;
        this.bean = bean;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        final String expertName = bean.getEXPERTS_NICK_NAME();
        activity.logHdEventFull("limit_free_unlock", "开通VIP", orderId, expertName);
        VIPCenterBuyActivity.start(activity);
    }
}
