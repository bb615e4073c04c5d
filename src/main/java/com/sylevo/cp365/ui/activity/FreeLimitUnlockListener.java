/*
 * Handles the unlock action of the limited-free explanation dialog. After logging a
 * "limit_free_unlock" event with the source and the expert nickname, it loads a reward ad and asks
 * the activity to open the linked order only when the ad reports success.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.corelib.http.bean.PlanDetailData;

import app.util.ScreenAdUtil;

import callbacks.Callback2;

class FreeLimitUnlockListener implements ProjectFreeExplainDialog.ActionListener {
    final BallPlanDetailActivity activity;
    final PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean;
    final String source;

    FreeLimitUnlockListener(BallPlanDetailActivity activity, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean, String source) {
        this.activity = activity;
        this.bean = bean;
        this.source = source;

    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String name = bean.getEXPERTS_NICK_NAME();
        activity.logHdEventFull("limit_free_unlock", "解锁方案", source, name);
        // The error callback is empty, so a failed ad leaves the order unopened and shows the user
        // nothing.
        ScreenAdUtil.loadRewardAd(2, activity, new Callback2() {
            @Override
            public void onSuccess() {
                activity.openOtherOrder(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
