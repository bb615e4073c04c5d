package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendPlanListData;

import app.util.ScreenAdUtil;

import callbacks.RewardAdCallback;

/**
 * Unlock button of the dialog shown while free unlocks remain. It reports the click, then shows a
 * reward ad; the plan is unlocked and opened only when the ad reports success.
 */
class UnlockPlanDialogListener implements ProjectFreeExplainDialog.ActionListener {

    final MyTakePlanFragment fragment;
    final String erAgintOrderId;
    final RecommendPlanListData.BallPlanEntity.DataBean bean;

    UnlockPlanDialogListener(MyTakePlanFragment fragment, String erAgintOrderId,
                             RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.fragment = fragment;
        this.erAgintOrderId = erAgintOrderId;
        this.bean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        fragment.doClickTypeMoreParam("limit_free_unlock", "解锁方案",
            erAgintOrderId, bean.getExpertsNickName());
        ScreenAdUtil.loadRewardAd(2, fragment.getActivity(), new RewardAdCallback() {
            @Override
            public void onSuccess() {
                fragment.jumpToPlanDetail(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
