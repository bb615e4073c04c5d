package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.expert.data.RecommendPlanListData;

/**
 * Open-VIP button of the no-unlocks-left dialog. It reports under the same event key as the close
 * button, told apart by its label, then opens VIP purchase.
 */
class OpenVipDialogListener implements ProjectFreeExplainDialog.ActionListener {

    final MyTakePlanFragment fragment;
    final String erAgintOrderId;
    final RecommendPlanListData.BallPlanEntity.DataBean bean;

    OpenVipDialogListener(MyTakePlanFragment fragment, String erAgintOrderId,
                          RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.fragment = fragment;
        this.erAgintOrderId = erAgintOrderId;
        this.bean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        fragment.doClickTypeMoreParam("limit_free_open_vip", "开通VIP",
            erAgintOrderId, bean.getExpertsNickName());
        VIPCenterBuyActivity.start(fragment.getContext());
    }
}
