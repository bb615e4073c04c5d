package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.ScreenAdUtil;

import callbacks.Callback2;

/**
 * Unlock action of the dialog shown while free unlocks remain. It records the click and loads a
 * reward ad. The plan is unlocked and opened only when the ad reports success; errors do nothing.
 */
class UnlockPlanDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final FollowHadFragment fragment;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String orderId;

    UnlockPlanDialogListener(FollowHadFragment fragment, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.fragment = fragment;
        this.bean = bean;
        this.orderId = orderId;
    }
    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String name = bean.getEXPERTS_NICK_NAME();
        fragment.doClickTypeMoreParam("limit_free_unlock", "解锁方案", orderId, name);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onError(int type, String message) {

            }

            @Override
            public void onSuccess() {
                fragment.openPlanDetail(bean);
            }
        };
        ScreenAdUtil.loadRewardAd(2, fragment.getActivity(), callback2);
    }
}
