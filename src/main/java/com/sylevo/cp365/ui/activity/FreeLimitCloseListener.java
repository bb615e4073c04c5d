/*
 * Handles the close action of the limited-free explanation dialog. It only logs a
 * "limit_free_open_vip" event with the close label, the source and the expert nickname from the
 * order bean, and opens nothing; the dialog argument is unused.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.corelib.http.bean.PlanDetailData;

class FreeLimitCloseListener implements ProjectFreeExplainDialog.ActionListener {
    final BallPlanDetailActivity activity;
    final PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean;
    final String source;

    FreeLimitCloseListener(BallPlanDetailActivity activity, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean, String source) {
        this.activity = activity;
        this.bean = bean;
        this.source = source;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String name = bean.getEXPERTS_NICK_NAME();
        activity.logHdEventFull("limit_free_open_vip", "关闭", source, name);
    }
}
