package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.expert.data.RecommendedProgramListData;

/**
 * Open-VIP action of the dialog shown when no free unlocks remain. It records the click under
 * "limit_free_open_vip", then opens the VIP purchase screen.
 */
class OpenVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final FollowHadFragment fragment;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String orderId;

    OpenVipDialogListener(FollowHadFragment fragment, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.fragment = fragment;
        this.bean = bean;
        this.orderId = orderId;
    }
    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String name = bean.getEXPERTS_NICK_NAME();
        fragment.doClickTypeMoreParam("limit_free_open_vip", "开通VIP", orderId, name);
        VIPCenterBuyActivity.start(fragment.getContext());
    }
}
