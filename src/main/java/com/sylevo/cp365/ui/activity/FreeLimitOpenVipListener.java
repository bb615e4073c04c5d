/*
 * Handles the open-VIP action of the limited-free explanation dialog. It logs a
 * "limit_free_open_vip" event with the open-VIP label, the source and the expert nickname, then
 * starts the VIP purchase page from the plan detail activity.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.corelib.http.bean.PlanDetailData;

class FreeLimitOpenVipListener implements ProjectFreeExplainDialog.ActionListener {
    final BallPlanDetailActivity activity;
    final PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean;
    final String source;

    FreeLimitOpenVipListener(BallPlanDetailActivity activity, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean, String source) {
        this.activity = activity;
        this.bean = bean;
        this.source = source;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String name = bean.getEXPERTS_NICK_NAME();
        activity.logHdEventFull("limit_free_open_vip", "开通VIP", source, name);
        VIPCenterBuyActivity.start(activity);
    }
}
