package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

/**
 * Close action of the dialog shown when no free unlocks remain. It only records the click with the
 * order id and author nickname and never navigates.
 */
class CloseVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final FollowHadFragment fragment;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String orderId;

    CloseVipDialogListener(FollowHadFragment fragment, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.fragment = fragment;
        this.bean = bean;
        this.orderId = orderId;
    }
    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String name = bean.getEXPERTS_NICK_NAME();
        fragment.doClickTypeMoreParam("limit_free_open_vip", "关闭", orderId, name);
    }
}
