package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.expert.data.RecommendPlanListData;

/**
 * VIP button of the unlock dialog. It is reported under the unlock event key with the "开通VIP"
 * label, then opens VIP purchase without using an unlock.
 */
class UnlockVipDialogListener implements ProjectFreeExplainDialog.ActionListener {

    final MyTakePlanFragment fragment;
    final String erAgintOrderId;
    final RecommendPlanListData.BallPlanEntity.DataBean bean;

    UnlockVipDialogListener(MyTakePlanFragment fragment, String erAgintOrderId,
                            RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.fragment = fragment;
        this.erAgintOrderId = erAgintOrderId;
        this.bean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        fragment.doClickTypeMoreParam("limit_free_unlock", "开通VIP",
            erAgintOrderId, bean.getExpertsNickName());
        VIPCenterBuyActivity.start(fragment.getContext());
    }
}
