package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendPlanListData;

/**
 * Close button of the VIP dialog, shown when no free unlocks remain. It only reports the click,
 * with the order id and expert nickname.
 */
class CloseVipDialogListener implements ProjectFreeExplainDialog.ActionListener {

    final MyTakePlanFragment fragment;
    final String erAgintOrderId;
    final RecommendPlanListData.BallPlanEntity.DataBean bean;

    CloseVipDialogListener(MyTakePlanFragment fragment, String erAgintOrderId,
                           RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.fragment = fragment;
        this.erAgintOrderId = erAgintOrderId;
        this.bean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        fragment.doClickTypeMoreParam("limit_free_open_vip", "关闭",
            erAgintOrderId, bean.getExpertsNickName());
    }
}
