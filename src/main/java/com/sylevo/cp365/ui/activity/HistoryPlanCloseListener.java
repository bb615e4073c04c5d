/*
 * Dialog action for the close button of the option dialog that HistoryPlanListActivity shows when
 * the remaining free count is "0". It only logs a limit_free_open_vip event with the plan's order
 * id and the expert nickname.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

class HistoryPlanCloseListener implements ProjectFreeExplainDialog.ActionListener {
    final HistoryPlanListActivity activity;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String orderId;

    HistoryPlanCloseListener(HistoryPlanListActivity activity, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.activity = activity;
        this.bean = bean;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        final String expertName = bean.getEXPERTS_NICK_NAME();
        activity.logHdEventFull("limit_free_open_vip", "关闭", orderId, expertName);
    }
}
