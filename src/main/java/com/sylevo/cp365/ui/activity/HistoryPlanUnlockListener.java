/*
 * Dialog action for the unlock button of the dialog shown while free counts remain. It logs a
 * limit_free_unlock event, then loads a reward ad. Once the ad reports success, it calls
 * HistoryPlanListActivity.openPlanDetail, which consumes a free count and opens the plan.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.ScreenAdUtil;

import callbacks.Callback2;

class HistoryPlanUnlockListener implements ProjectFreeExplainDialog.ActionListener {
    final HistoryPlanListActivity activity;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String orderId;

    HistoryPlanUnlockListener(HistoryPlanListActivity activity, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.activity = activity;
        this.bean = bean;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        final String expertName = bean.getEXPERTS_NICK_NAME();
        activity.logHdEventFull("limit_free_unlock", "解锁方案", orderId, expertName);

        // On an ad error nothing happens, so the plan is not opened and no free count is consumed.
        ScreenAdUtil.loadRewardAd(2, activity, new Callback2() {
            @Override
            public void onSuccess() {
                activity.openPlanDetail(bean);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }
}
