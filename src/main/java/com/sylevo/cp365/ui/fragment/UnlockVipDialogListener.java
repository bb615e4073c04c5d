/*
 * Handles the VIP choice of the dialog shown while free unlocks remain: it reports the click under
 * the unlock event key with the VIP label, then opens VIP purchase from the host.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.expert.data.RecommendPlanListData;

/**
 * Two constructors, one per host; onAction uses the take-plan host when it is set and the expert
 * fragment otherwise.
 */
class UnlockVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    ExpertRecommendFragment fragment;
    String orderId;

    MyTakePlanFragment takePlanFragment;
    String erAgintOrderId;
    RecommendPlanListData.BallPlanEntity.DataBean bean;

    UnlockVipDialogListener(ExpertRecommendFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    UnlockVipDialogListener(MyTakePlanFragment fragment, String erAgintOrderId,
                            RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.takePlanFragment = fragment;
        this.erAgintOrderId = erAgintOrderId;
        this.bean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        if (takePlanFragment != null) {
            takePlanFragment.doClickTypeMoreParam("limit_free_unlock", "开通VIP",
                erAgintOrderId, bean.getExpertsNickName());
            VIPCenterBuyActivity.start(takePlanFragment.getContext());
            return;
        }
        // Reports with the orderId given by unlockPlan and the fragment's current expertsName.
        fragment.doClickTypeMoreParam("limit_free_unlock", "开通VIP", orderId, fragment.expertsName);
        VIPCenterBuyActivity.start(fragment.getContext());
    }
}
