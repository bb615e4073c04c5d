/*
 * Handles the open-VIP button of the dialog checkUnlock shows while free unlocks remain. It logs
 * the click with the plan's order id and author nickname, then opens the VIP purchase screen.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.expert.data.RecommendedProgramListData;

class UnlockOpenVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final FollowHadFragment fragment;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String orderId;

    UnlockOpenVipDialogListener(FollowHadFragment fragment, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.fragment = fragment;
        this.bean = bean;
        this.orderId = orderId;
    }
    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        // The event takes the label, order id and nickname in that order. The plan itself is not
        // opened or unlocked here.
        String name = bean.getEXPERTS_NICK_NAME();
        fragment.doClickTypeMoreParam("limit_free_unlock", "开通VIP", orderId, name);
        VIPCenterBuyActivity.start(fragment.getContext());
    }
}
