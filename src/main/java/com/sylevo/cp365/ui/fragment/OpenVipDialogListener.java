package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.expert.data.RecommendPlanListData;
import com.valrovo.expert.data.RecommendedProgramListData;

/**
 * Open-VIP action of the dialog shown when no free unlocks remain. It records the click under
 * "limit_free_open_vip", then opens the VIP purchase screen.
 *
 * Open-VIP button of the no-unlocks-left dialog. It reports under the same event key as the close
 * button, told apart by its label, then opens VIP purchase.
 */
class OpenVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    ExpertRecommendFragment fragment;
    String orderId;

    FollowHadFragment followFragment;
    RecommendedProgramListData.BallPlanEntity.DataBean bean;

    MyTakePlanFragment takePlanFragment;
    String erAgintOrderId;
    RecommendPlanListData.BallPlanEntity.DataBean planBean;

    OpenVipDialogListener(ExpertRecommendFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    OpenVipDialogListener(FollowHadFragment fragment, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.followFragment = fragment;
        this.bean = bean;
        this.orderId = orderId;
    }

    OpenVipDialogListener(MyTakePlanFragment fragment, String erAgintOrderId,
                          RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.takePlanFragment = fragment;
        this.erAgintOrderId = erAgintOrderId;
        this.planBean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        if (followFragment != null) {
            String name = bean.getEXPERTS_NICK_NAME();
            followFragment.doClickTypeMoreParam("limit_free_open_vip", "开通VIP", orderId, name);
            VIPCenterBuyActivity.start(followFragment.getContext());
            return;
        }
        if (takePlanFragment != null) {
            takePlanFragment.doClickTypeMoreParam("limit_free_open_vip", "开通VIP",
                erAgintOrderId, planBean.getExpertsNickName());
            VIPCenterBuyActivity.start(takePlanFragment.getContext());
            return;
        }
        // Logs under "limit_free_open_vip", the no-free-count dialog, then opens the VIP purchase
        // page.
        fragment.doClickTypeMoreParam("limit_free_open_vip", "开通VIP", orderId, fragment.expertsName);
        VIPCenterBuyActivity.start(fragment.getContext());
    }
}
