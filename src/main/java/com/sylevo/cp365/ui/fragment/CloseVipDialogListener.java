package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendPlanListData;
import com.valrovo.expert.data.RecommendedProgramListData;

/**
 * Only logs the close choice with the plan id and expert name. Dismissing the dialog is not done
 * here.
 *
 * Close action of the dialog shown when no free unlocks remain. It only records the click with the
 * order id and author nickname and never navigates.
 *
 * Close button of the VIP dialog, shown when no free unlocks remain. It only reports the click,
 * with the order id and expert nickname.
 */
class CloseVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    ExpertRecommendFragment fragment;
    String orderId;

    FollowHadFragment followFragment;
    RecommendedProgramListData.BallPlanEntity.DataBean bean;

    MyTakePlanFragment takePlanFragment;
    String erAgintOrderId;
    RecommendPlanListData.BallPlanEntity.DataBean planBean;

    CloseVipDialogListener(ExpertRecommendFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    CloseVipDialogListener(FollowHadFragment fragment, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.followFragment = fragment;
        this.bean = bean;
        this.orderId = orderId;
    }

    CloseVipDialogListener(MyTakePlanFragment fragment, String erAgintOrderId,
                           RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.takePlanFragment = fragment;
        this.erAgintOrderId = erAgintOrderId;
        this.planBean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        if (followFragment != null) {
            String name = bean.getEXPERTS_NICK_NAME();
            followFragment.doClickTypeMoreParam("limit_free_open_vip", "关闭", orderId, name);
            return;
        }
        if (takePlanFragment != null) {
            takePlanFragment.doClickTypeMoreParam("limit_free_open_vip", "关闭",
                erAgintOrderId, planBean.getExpertsNickName());
            return;
        }
        fragment.doClickTypeMoreParam("limit_free_open_vip", "关闭", orderId, fragment.expertsName);
    }
}
